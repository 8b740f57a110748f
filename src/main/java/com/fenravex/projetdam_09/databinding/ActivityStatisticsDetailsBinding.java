/*
 * Holds typed references to the views of the activity_statistics_details layout: an ad view, two
 * linear layouts, a nested toolbar binding and the two total text views. Callers either call
 * inflate, which builds the view tree and passes it to bind, or call bind on a tree that is
 * already inflated. bind looks up each required view by ID in a fixed order and throws a
 * NullPointerException naming the first absent one, so an instance never holds a null field.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.fenravex.projetdam_09.R;

public final class ActivityStatisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewStats;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The toolbar is exposed as its own binding rather than as a plain View, so its children are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvStatTotalExpenses;

  @NonNull
  public final TextView tvStatTotalIncome;

  private ActivityStatisticsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewStats, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ToolBarBinding toolBar,
      @NonNull TextView tvStatTotalExpenses, @NonNull TextView tvStatTotalIncome) {
    this.rootView = rootView;
    this.adViewStats = adViewStats;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.toolBar = toolBar;
    this.tvStatTotalExpenses = tvStatTotalExpenses;
    this.tvStatTotalIncome = tvStatTotalIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching always off, so it only supplies layout params; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_statistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.adView_stats;
      AdView adViewStats = ViewBindings.findChildViewById(rootView, id);
      if (adViewStats == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar view is handed to ToolBarBinding.bind before the text views are checked, so
      // any exception from that call surfaces before a later missing view could be reported.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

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

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a tree with
      // a different root type passes the ID checks and then fails here with a ClassCastException.
      return new ActivityStatisticsDetailsBinding((ConstraintLayout) rootView, adViewStats,
          linearLayout, linearLayout2, binding_toolBar, tvStatTotalExpenses, tvStatTotalIncome);
    }
    // id still holds the last lookup tried, which is the first missing view in the order above,
    // e.g. "com.fenravex.projetdam_09:id/linearLayout2".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
