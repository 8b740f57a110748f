/*
 * Wraps one row of the list_per_object_element layout, a LinearLayout root with two text views.
 * inflate builds the row, and bind finds both text views by ID, first tvPerObjElement1 and then
 * tvPerObjElement2. It returns a holder that keeps them and the root together. If either is
 * absent, bind throws a NullPointerException naming the first one missing, so a row without both
 * views is never bound.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

public final class ListPerObjectElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPerObjElement1;

  @NonNull
  public final TextView tvPerObjElement2;

  private ListPerObjectElementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPerObjElement1, @NonNull TextView tvPerObjElement2) {
    this.rootView = rootView;
    this.tvPerObjElement1 = tvPerObjElement1;
    this.tvPerObjElement2 = tvPerObjElement2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPerObjectElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPerObjectElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root, not parent; with attachToParent
    // true, the row is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.list_per_object_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPerObjectElementBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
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

      // A root other than a LinearLayout fails here with ClassCastException even when both text
      // views were found.
      return new ListPerObjectElementBinding((LinearLayout) rootView, tvPerObjElement1,
          tvPerObjElement2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
