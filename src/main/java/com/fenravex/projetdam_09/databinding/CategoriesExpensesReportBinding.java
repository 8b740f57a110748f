/*
 * Wraps the categories_expenses_report layout, a LinearLayout root holding a ListView and two text
 * views. inflate builds the tree and passes its root to bind. bind resolves the three children by
 * ID in a fixed order and returns a holder only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first one missing. The root is not looked up but cast to
 * LinearLayout when the holder is built.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

public final class CategoriesExpensesReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listPerObjectDetails;

  @NonNull
  public final TextView tvPerObjElement1;

  @NonNull
  public final TextView tvPerObjElement2;

  private CategoriesExpensesReportBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listPerObjectDetails, @NonNull TextView tvPerObjElement1,
      @NonNull TextView tvPerObjElement2) {
    this.rootView = rootView;
    this.listPerObjectDetails = listPerObjectDetails;
    this.tvPerObjElement1 = tvPerObjElement1;
    this.tvPerObjElement2 = tvPerObjElement2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesExpensesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesExpensesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, which bind needs;
    // attachToParent true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.categories_expenses_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesExpensesReportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the error: if the list and the second text view are both absent,
      // only the list's ID is reported.
      id = R.id.listPerObjectDetails;
      ListView listPerObjectDetails = ViewBindings.findChildViewById(rootView, id);
      if (listPerObjectDetails == null) {
        break missingId;
      }

      // These are the same ID names that ListPerObjectElementBinding looks up; each binding
      // searches only the tree under the view it is given.
      id = R.id.tvPerObjElement1;
      TextView tvPerObjElement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPerObjElement1 == null) {
        break missingId;
      }

      id = R.id.tvPerObjElement2;
      TextView tvPerObjElement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPerObjElement2 == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a wrongly typed root surfaces as
      // ClassCastException only once every child has been found.
      return new CategoriesExpensesReportBinding((LinearLayout) rootView, listPerObjectDetails,
          tvPerObjElement1, tvPerObjElement2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
