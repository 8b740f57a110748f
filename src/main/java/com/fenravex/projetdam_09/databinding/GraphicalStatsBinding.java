/*
 * Binds the graphical_stats layout, a LinearLayout root around one ViewPager. inflate creates the
 * tree and routes it through bind, which fetches the pager by ID and wraps it with the root. If
 * the pager is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenravex.projetdam_09.R;

public final class GraphicalStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpCharts;

  private GraphicalStatsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpCharts) {
    this.rootView = rootView;
    this.vpCharts = vpCharts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphicalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root; attaching, when asked, is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.graphical_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicalStatsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.vpCharts;
      ViewPager vpCharts = ViewBindings.findChildViewById(rootView, id);
      if (vpCharts == null) {
        break missingId;
      }

      // The root is cast only after the pager is found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new GraphicalStatsBinding((LinearLayout) rootView, vpCharts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
