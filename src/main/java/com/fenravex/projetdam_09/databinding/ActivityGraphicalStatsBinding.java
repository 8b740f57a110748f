/*
 * Binds the statistics screen's layout, activity_graphical_stats, whose root is a
 * ConstraintLayout, and holds its chart, card, spinner and toolbar views in final fields. inflate
 * builds the tree, and bind resolves each view by id in a fixed order. bind throws with the name
 * of the first view that is missing, so a binding that is returned has every field non-null.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.fenravex.projetdam_09.R;

public final class ActivityGraphicalStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bar chart view from the MPAndroidChart library. bind requires the view under this id to be a
   * BarChart.
   */
  @NonNull
  public final BarChart barChartStats;

  @NonNull
  public final ConstraintLayout clSubToolbar;

  @NonNull
  public final CardView cvBarChartStats;

  @NonNull
  public final CardView cvPieChartStats;

  @NonNull
  public final PieChart mPieChartStats;

  @NonNull
  public final Spinner spPeriodList;

  /**
   * Binding of the included toolbar layout rather than the raw view, and its children come through
   * this object.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityGraphicalStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChartStats, @NonNull ConstraintLayout clSubToolbar,
      @NonNull CardView cvBarChartStats, @NonNull CardView cvPieChartStats,
      @NonNull PieChart mPieChartStats, @NonNull Spinner spPeriodList,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.barChartStats = barChartStats;
    this.clSubToolbar = clSubToolbar;
    this.cvBarChartStats = cvBarChartStats;
    this.cvPieChartStats = cvPieChartStats;
    this.mPieChartStats = mPieChartStats;
    this.spPeriodList = spPeriodList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphicalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphicalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and parent only supplies layout parameters. addView attaches when
    // requested and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_graphical_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphicalStatsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out with id still naming that view, and views later in the
    // order are never checked.
    missingId: {
      id = R.id.barChartStats;
      BarChart barChartStats = ViewBindings.findChildViewById(rootView, id);
      if (barChartStats == null) {
        break missingId;
      }

      id = R.id.clSubToolbar;
      ConstraintLayout clSubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clSubToolbar == null) {
        break missingId;
      }

      id = R.id.cvBarChartStats;
      CardView cvBarChartStats = ViewBindings.findChildViewById(rootView, id);
      if (cvBarChartStats == null) {
        break missingId;
      }

      id = R.id.cvPieChartStats;
      CardView cvPieChartStats = ViewBindings.findChildViewById(rootView, id);
      if (cvPieChartStats == null) {
        break missingId;
      }

      id = R.id.mPieChartStats;
      PieChart mPieChartStats = ViewBindings.findChildViewById(rootView, id);
      if (mPieChartStats == null) {
        break missingId;
      }

      id = R.id.spPeriodList;
      Spinner spPeriodList = ViewBindings.findChildViewById(rootView, id);
      if (spPeriodList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is an include. ToolBarBinding.bind then builds the typed
      // wrapper.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // Cast to ConstraintLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityGraphicalStatsBinding((ConstraintLayout) rootView, barChartStats,
          clSubToolbar, cvBarChartStats, cvPieChartStats, mPieChartStats, spPeriodList,
          binding_toolbar);
    }
    // A missing spPeriodList, for instance, leaves id as R.id.spPeriodList, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
