/*
 * Gives typed access to the activity_pie_graphic_analytics layout, a RelativeLayout root holding a
 * pie chart and its title. inflate builds the tree and then bind looks up both children, throwing
 * a NullPointerException that names whichever one is missing.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.fenravex.projetdam_09.R;

@SuppressWarnings("all")
public final class ActivityPieGraphicAnalyticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart mPieChartAnalytic;

  @NonNull
  public final TextView pieChartTitle;

  /**
   * Private, so instances only come from bind once both views have been found.
   */
  private ActivityPieGraphicAnalyticsBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChart mPieChartAnalytic, @NonNull TextView pieChartTitle) {
    this.rootView = rootView;
    this.mPieChartAnalytic = mPieChartAnalytic;
    this.pieChartTitle = pieChartTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPieGraphicAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPieGraphicAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. Requesting it with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pie_graphic_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPieGraphicAnalyticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.mPieChartAnalytic;
      PieChart mPieChartAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (mPieChartAnalytic == null) {
        break missingId;
      }

      id = R.id.pieChartTitle;
      TextView pieChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivityPieGraphicAnalyticsBinding((RelativeLayout) rootView, mPieChartAnalytic,
          pieChartTitle);
    }
    // Reached only through a break. The resource name of the failing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
