/*
 * Binds the debt manager screen's layout, activity_debt_manager, and holds each required child
 * view in a final field. inflate builds the tree and hands the root to bind. bind checks each view
 * by id in a fixed order and fails with the name of the first one that is absent. The two included
 * layouts are wrapped in their own binding classes, so callers reach their children through
 * myIncludeNaiveAd and toolbarDebtManager rather than by id.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

public final class ActivityDebtManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView debtManagerAddNew;

  @NonNull
  public final TextView debtManagerIowe;

  @NonNull
  public final TextView debtManagerOweMe;

  @NonNull
  public final ImageView ivTopDebtManager;

  /**
   * Wraps the included native-ad container layout, and its inner views are reached through this
   * nested binding.
   */
  @NonNull
  public final MyNativeAdContainerLayoutBinding myIncludeNaiveAd;

  @NonNull
  public final ProgressBar progressBarDebtManager;

  @NonNull
  public final RecyclerView rvDebtManager;

  @NonNull
  public final NestedScrollView scrollId;

  /**
   * Nested binding for the included toolbar layout, built by ToolBarBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final ToolBarBinding toolbarDebtManager;

  private ActivityDebtManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView debtManagerAddNew,
      @NonNull TextView debtManagerIowe, @NonNull TextView debtManagerOweMe,
      @NonNull ImageView ivTopDebtManager, @NonNull MyNativeAdContainerLayoutBinding myIncludeNaiveAd,
      @NonNull ProgressBar progressBarDebtManager, @NonNull RecyclerView rvDebtManager,
      @NonNull NestedScrollView scrollId, @NonNull ToolBarBinding toolbarDebtManager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.debtManagerAddNew = debtManagerAddNew;
    this.debtManagerIowe = debtManagerIowe;
    this.debtManagerOweMe = debtManagerOweMe;
    this.ivTopDebtManager = ivTopDebtManager;
    this.myIncludeNaiveAd = myIncludeNaiveAd;
    this.progressBarDebtManager = progressBarDebtManager;
    this.rvDebtManager = rvDebtManager;
    this.scrollId = scrollId;
    this.toolbarDebtManager = toolbarDebtManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebtManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no container: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebtManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent only lends layout parameters. The explicit addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debt_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebtManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view, so the
    // views after it are not checked.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.debtManagerAddNew;
      TextView debtManagerAddNew = ViewBindings.findChildViewById(rootView, id);
      if (debtManagerAddNew == null) {
        break missingId;
      }

      id = R.id.debtManagerIowe;
      TextView debtManagerIowe = ViewBindings.findChildViewById(rootView, id);
      if (debtManagerIowe == null) {
        break missingId;
      }

      id = R.id.debtManagerOweMe;
      TextView debtManagerOweMe = ViewBindings.findChildViewById(rootView, id);
      if (debtManagerOweMe == null) {
        break missingId;
      }

      id = R.id.ivTopDebtManager;
      ImageView ivTopDebtManager = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDebtManager == null) {
        break missingId;
      }

      id = R.id.my_include_naive_ad;
      // An include is found as a plain View under its include id, then wrapped by the included
      // layout's own bind call below.
      View myIncludeNaiveAd = ViewBindings.findChildViewById(rootView, id);
      if (myIncludeNaiveAd == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method before the
      // remaining lookups run.
      MyNativeAdContainerLayoutBinding binding_myIncludeNaiveAd = MyNativeAdContainerLayoutBinding.bind(myIncludeNaiveAd);

      id = R.id.progressBarDebtManager;
      ProgressBar progressBarDebtManager = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDebtManager == null) {
        break missingId;
      }

      id = R.id.rvDebtManager;
      RecyclerView rvDebtManager = ViewBindings.findChildViewById(rootView, id);
      if (rvDebtManager == null) {
        break missingId;
      }

      id = R.id.scrollId;
      NestedScrollView scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
        break missingId;
      }

      id = R.id.toolbarDebtManager;
      View toolbarDebtManager = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDebtManager == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbarDebtManager = ToolBarBinding.bind(toolbarDebtManager);

      // Casting the root assumes the layout's top element is a RelativeLayout, and any other type
      // throws ClassCastException.
      return new ActivityDebtManagerBinding((RelativeLayout) rootView, adViewContainer,
          debtManagerAddNew, debtManagerIowe, debtManagerOweMe, ivTopDebtManager,
          binding_myIncludeNaiveAd, progressBarDebtManager, rvDebtManager, scrollId,
          binding_toolbarDebtManager);
    }
    // Reached only after a break. If rvDebtManager were absent, id would be R.id.rvDebtManager,
    // and getResourceName would give its full name, such as package:id/rvDebtManager, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
