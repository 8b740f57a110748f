/*
 * Holds typed references to the views of the card_depense layout: a RelativeLayout root holding a
 * CardView, an image view and three text views. inflate builds the tree and passes it to bind, or
 * callers call bind on a tree that is already inflated, such as a recycled list item. bind checks
 * the five children by ID in constructor order and throws a NullPointerException naming the first
 * absent one.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

public final class CardDepenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardDesc;

  /**
   * The CardView is a looked-up child, not the root; getRoot returns the enclosing RelativeLayout.
   */
  @NonNull
  public final CardView cvDepenseDtls;

  @NonNull
  public final TextView depDate;

  @NonNull
  public final ImageView imgDespenseDtls;

  @NonNull
  public final TextView txtMontant;

  private CardDepenseBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardDesc,
      @NonNull CardView cvDepenseDtls, @NonNull TextView depDate,
      @NonNull ImageView imgDespenseDtls, @NonNull TextView txtMontant) {
    this.rootView = rootView;
    this.cardDesc = cardDesc;
    this.cvDepenseDtls = cvDepenseDtls;
    this.depDate = depDate;
    this.imgDespenseDtls = imgDespenseDtls;
    this.txtMontant = txtMontant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDepenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the item gets no sizing from a list
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDepenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list or container as parent with attachToParent false gives the card layout
    // params from it without adding it; true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.card_depense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDepenseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups follow constructor order. If both depDate and txtMontant are absent, the lookup
      // stops at depDate and only that view is reported.
      id = R.id.cardDesc;
      TextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.cvDepenseDtls;
      CardView cvDepenseDtls = ViewBindings.findChildViewById(rootView, id);
      if (cvDepenseDtls == null) {
        break missingId;
      }

      id = R.id.depDate;
      TextView depDate = ViewBindings.findChildViewById(rootView, id);
      if (depDate == null) {
        break missingId;
      }

      id = R.id.imgDespenseDtls;
      ImageView imgDespenseDtls = ViewBindings.findChildViewById(rootView, id);
      if (imgDespenseDtls == null) {
        break missingId;
      }

      id = R.id.txtMontant;
      TextView txtMontant = ViewBindings.findChildViewById(rootView, id);
      if (txtMontant == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so another root type
      // fails here with a ClassCastException.
      return new CardDepenseBinding((RelativeLayout) rootView, cardDesc, cvDepenseDtls, depDate,
          imgDespenseDtls, txtMontant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
