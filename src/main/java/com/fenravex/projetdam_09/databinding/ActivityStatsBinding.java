/*
 * Holds typed references to the views of the activity_stats layout: the root RelativeLayout, an ad
 * container, a list view, a nested toolbar binding and the income and expense total text views.
 * inflate builds the tree and passes it to bind, or callers call bind on an existing tree. bind
 * looks up each child by ID in a fixed order and throws a NullPointerException naming the first
 * absent one.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

public final class ActivityStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, because bind fills it with the root itself
   * rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout activityStats;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ListView listStats;

  @NonNull
  public final ToolBarBinding toolBarStats;

  @NonNull
  public final TextView tvStatTotalExpenses;

  @NonNull
  public final TextView tvStatTotalIncome;

  private ActivityStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStats, @NonNull FrameLayout adViewContainer,
      @NonNull ListView listStats, @NonNull ToolBarBinding toolBarStats,
      @NonNull TextView tvStatTotalExpenses, @NonNull TextView tvStatTotalIncome) {
    this.rootView = rootView;
    this.activityStats = activityStats;
    this.adViewContainer = adViewContainer;
    this.listStats = listStats;
    this.toolBarStats = toolBarStats;
    this.tvStatTotalExpenses = tvStatTotalExpenses;
    this.tvStatTotalIncome = tvStatTotalIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below;
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a tree whose root is not a RelativeLayout throws
      // ClassCastException at once, before any missing child can be reported.
      RelativeLayout activityStats = (RelativeLayout) rootView;

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.listStats;
      ListView listStats = ViewBindings.findChildViewById(rootView, id);
      if (listStats == null) {
        break missingId;
      }

      id = R.id.tool_bar_stats;
      View toolBarStats = ViewBindings.findChildViewById(rootView, id);
      if (toolBarStats == null) {
        break missingId;
      }
      // The found toolbar view is wrapped by ToolBarBinding.bind, and the result is stored as
      // toolBarStats.
      ToolBarBinding binding_toolBarStats = ToolBarBinding.bind(toolBarStats);

      id = R.id.tvStatTotalExpenses;
      TextView tvStatTotalExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvStatTotalExpenses == null) {
        break missingId;
      }

      id = R.id.tvStatTotalIncome;
      TextView tvStatTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvStatTotalIncome == null) {
        break missingId;
      }

      return new ActivityStatsBinding((RelativeLayout) rootView, activityStats, adViewContainer,
          listStats, binding_toolBarStats, tvStatTotalExpenses, tvStatTotalIncome);
    }
    // id names the first failed lookup. activityStats never sets id, because the root cannot be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
