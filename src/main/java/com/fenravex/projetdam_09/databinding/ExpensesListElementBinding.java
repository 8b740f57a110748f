/*
 * Holds the views of one expense list entry: a ConstraintLayout root containing an inner
 * container, a card, a category image and four text views. inflate produces the entry tree, and
 * bind resolves all seven children by ID, returning a holder only when every one is present.
 * Unlike in the cat element binding, the container field here is a child found by lookup, not the
 * root, so getRoot() and clExpenseElementContainer are distinct views. bind throws a
 * NullPointerException naming the first absent child, in declaration order.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

public final class ExpensesListElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inner container resolved as a descendant of rootView; it is not the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout clExpenseElementContainer;

  @NonNull
  public final CardView cvExpensesListElement;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  private ExpensesListElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpenseElementContainer,
      @NonNull CardView cvExpensesListElement, @NonNull ImageView ivCategory,
      @NonNull TextView tvAmount, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clExpenseElementContainer = clExpenseElementContainer;
    this.cvExpensesListElement = cvExpensesListElement;
    this.ivCategory = ivCategory;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpensesListElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params, since no parent is given to
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpensesListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true, the root is added by hand
    // after inflation, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.expenses_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpensesListElementBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each of the seven lookups sets id before its search, so a break leaves id at the failing
      // one; with ivCategory and tvDate both absent, ivCategory is reported.
      id = R.id.clExpenseElementContainer;
      ConstraintLayout clExpenseElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (clExpenseElementContainer == null) {
        break missingId;
      }

      id = R.id.cvExpensesListElement;
      CardView cvExpensesListElement = ViewBindings.findChildViewById(rootView, id);
      if (cvExpensesListElement == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Only the root is cast here; each child's type was inferred from its assignment to
      // findChildViewById's generic result, so a wrongly typed child fails at that assignment with
      // ClassCastException.
      return new ExpensesListElementBinding((ConstraintLayout) rootView, clExpenseElementContainer,
          cvExpensesListElement, ivCategory, tvAmount, tvCategory, tvDate, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
