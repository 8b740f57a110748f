/*
 * Gives typed access to the activity_stat_details layout. It holds a banner AdView, three
 * LinearLayout sections, two total text views and an included toolbar. The inflate overloads build
 * the tree and hand its root to bind. bind first casts the root, then checks each child ID in
 * order, and wraps the toolbar include in its own binding. A missing child makes bind throw a
 * NullPointerException naming it, so no binding is created with an absent view.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.fenravex.projetdam_09.R;

@SuppressWarnings("all")
public final class ActivityStatDetailsBinding implements ViewBinding {
  /**
   * The same object as activityStatDetails, since bind derives both from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityStatDetails;

  @NonNull
  public final AdView adViewDetails;

  @NonNull
  public final LinearLayout lLAccount;

  @NonNull
  public final LinearLayout llSatsDetailsTotalInfo;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Holds the binding of the included toolbar layout, giving access to the toolbar's inner views.
   */
  @NonNull
  public final ToolBarBinding toolBarStatDetails;

  @NonNull
  public final TextView tvStatDetailsTotalExpense;

  @NonNull
  public final TextView tvStatDetailsTotalIncome;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private ActivityStatDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStatDetails, @NonNull AdView adViewDetails,
      @NonNull LinearLayout lLAccount, @NonNull LinearLayout llSatsDetailsTotalInfo,
      @NonNull LinearLayout mainContent, @NonNull ToolBarBinding toolBarStatDetails,
      @NonNull TextView tvStatDetailsTotalExpense, @NonNull TextView tvStatDetailsTotalIncome) {
    this.rootView = rootView;
    this.activityStatDetails = activityStatDetails;
    this.adViewDetails = adViewDetails;
    this.lLAccount = lLAccount;
    this.llSatsDetailsTotalInfo = llSatsDetailsTotalInfo;
    this.mainContent = mainContent;
    this.toolBarStatDetails = toolBarStatDetails;
    this.tvStatDetailsTotalExpense = tvStatDetailsTotalExpense;
    this.tvStatDetailsTotalIncome = tvStatDetailsTotalIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and its root layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only when requested. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_stat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the failing ID.
    // Example: if mainContent is missing, the three lookups before it succeed, id becomes
    // R.id.mainContent, and the exception names that resource.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // first.
      RelativeLayout activityStatDetails = (RelativeLayout) rootView;

      id = R.id.adView_details;
      AdView adViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (adViewDetails == null) {
        break missingId;
      }

      id = R.id.lLAccount;
      LinearLayout lLAccount = ViewBindings.findChildViewById(rootView, id);
      if (lLAccount == null) {
        break missingId;
      }

      id = R.id.llSatsDetailsTotalInfo;
      LinearLayout llSatsDetailsTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSatsDetailsTotalInfo == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tool_bar_stat_details;
      // Found as a plain View because it is the root of the included toolbar layout.
      // ToolBarBinding.bind then checks that layout's children.
      View toolBarStatDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolBarStatDetails == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBarStatDetails = ToolBarBinding.bind(toolBarStatDetails);

      id = R.id.tvStatDetailsTotalExpense;
      TextView tvStatDetailsTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvStatDetailsTotalExpense == null) {
        break missingId;
      }

      id = R.id.tvStatDetailsTotalIncome;
      TextView tvStatDetailsTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvStatDetailsTotalIncome == null) {
        break missingId;
      }

      // Only reachable when all seven lookups succeeded, so every argument passed here is
      // non-null.
      return new ActivityStatDetailsBinding((RelativeLayout) rootView, activityStatDetails,
          adViewDetails, lLAccount, llSatsDetailsTotalInfo, mainContent,
          binding_toolBarStatDetails, tvStatDetailsTotalExpense, tvStatDetailsTotalIncome);
    }
    // Used only after a break. It looks up the resource name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
