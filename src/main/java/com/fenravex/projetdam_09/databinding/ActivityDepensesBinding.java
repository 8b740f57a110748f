/*
 * Binds the expenses screen's layout, activity_depenses, and holds every required child in a final
 * field, including two included layouts wrapped in their own bindings. inflate builds the view
 * tree and passes the root to bind. bind checks each child in a fixed order and throws on the
 * first one absent, naming it. The root is exposed twice, through getRoot and through
 * activityDepenses, which hold the same object.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

public final class ActivityDepensesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root and stores it here as well, without a lookup.
   */
  @NonNull
  public final RelativeLayout activityDepenses;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout llBalance;

  /**
   * Typed as RelativeLayout, so a view with this id of another type fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llNoResult;

  /**
   * Binding of the included native-ad container, so its inner views need no separate lookup.
   */
  @NonNull
  public final MyNativeAdContainerLayoutBinding myIncludeNaiveAd;

  @NonNull
  public final RecyclerView rvListExpenses;

  @NonNull
  public final NestedScrollView scrollId;

  /**
   * Binding of the included toolbar, found under the id tool_bar_dep.
   */
  @NonNull
  public final ToolBarBinding toolBarDep;

  @NonNull
  public final TextView tvExpensesTotalExpenses;

  @NonNull
  public final TextView tvExpensesTotalIncome;

  @NonNull
  public final TextView tvNoResult;

  private ActivityDepensesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDepenses, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout llBalance, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llNoResult, @NonNull MyNativeAdContainerLayoutBinding myIncludeNaiveAd,
      @NonNull RecyclerView rvListExpenses, @NonNull NestedScrollView scrollId,
      @NonNull ToolBarBinding toolBarDep, @NonNull TextView tvExpensesTotalExpenses,
      @NonNull TextView tvExpensesTotalIncome, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.activityDepenses = activityDepenses;
    this.adViewContainer = adViewContainer;
    this.llBalance = llBalance;
    this.llContent = llContent;
    this.llNoResult = llNoResult;
    this.myIncludeNaiveAd = myIncludeNaiveAd;
    this.rvListExpenses = rvListExpenses;
    this.scrollId = scrollId;
    this.toolBarDep = toolBarDep;
    this.tvExpensesTotalExpenses = tvExpensesTotalExpenses;
    this.tvExpensesTotalIncome = tvExpensesTotalIncome;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepensesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no container applies layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below attaches only when asked,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_depenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepensesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks here with id naming the missing view, so the order below decides which
    // absent view is reported.
    missingId: {
      // The root needs no lookup, only the cast. The cast throws ClassCastException unless the
      // layout's top element is a RelativeLayout.
      RelativeLayout activityDepenses = (RelativeLayout) rootView;

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llContent;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNoResult;
      LinearLayout llNoResult = ViewBindings.findChildViewById(rootView, id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.my_include_naive_ad;
      // The include is first found as a generic View, and its typed binding comes from the nested
      // bind call that follows.
      View myIncludeNaiveAd = ViewBindings.findChildViewById(rootView, id);
      if (myIncludeNaiveAd == null) {
        break missingId;
      }
      MyNativeAdContainerLayoutBinding binding_myIncludeNaiveAd = MyNativeAdContainerLayoutBinding.bind(myIncludeNaiveAd);

      id = R.id.rvListExpenses;
      RecyclerView rvListExpenses = ViewBindings.findChildViewById(rootView, id);
      if (rvListExpenses == null) {
        break missingId;
      }

      id = R.id.scrollId;
      NestedScrollView scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
        break missingId;
      }

      id = R.id.tool_bar_dep;
      View toolBarDep = ViewBindings.findChildViewById(rootView, id);
      if (toolBarDep == null) {
        break missingId;
      }
      // Exceptions from the nested toolbar bind propagate unchanged and stop the lookups that
      // follow.
      ToolBarBinding binding_toolBarDep = ToolBarBinding.bind(toolBarDep);

      id = R.id.tvExpensesTotalExpenses;
      TextView tvExpensesTotalExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvExpensesTotalExpenses == null) {
        break missingId;
      }

      id = R.id.tvExpensesTotalIncome;
      TextView tvExpensesTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvExpensesTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // rootView and activityDepenses are passed as the same instance.
      return new ActivityDepensesBinding((RelativeLayout) rootView, activityDepenses,
          adViewContainer, llBalance, llContent, llNoResult, binding_myIncludeNaiveAd,
          rvListExpenses, scrollId, binding_toolBarDep, tvExpensesTotalExpenses,
          tvExpensesTotalIncome, tvNoResult);
    }
    // If tvNoResult were absent, id is R.id.tvNoResult, and getResourceName yields its full name,
    // such as package:id/tvNoResult, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
