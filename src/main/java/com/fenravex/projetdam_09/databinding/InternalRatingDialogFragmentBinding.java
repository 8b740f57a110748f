/*
 * Collects the views of a rating dialog layout: two MaterialButtons, an image, a RatingBar and two
 * text views under a ConstraintLayout root. inflate creates the tree, optionally adds it to a
 * parent, and always finishes in bind, which resolves the six children by ID one after another.
 * bind builds the immutable holder only when all six exist. The first one missing stops the
 * search, and its resource name goes into the thrown NullPointerException. The fields are public
 * and final, so callers read the views straight from the holder and cannot swap them.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenravex.projetdam_09.R;

public final class InternalRatingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are typed MaterialButton, so the layout must declare that class or a subclass for
   * these IDs, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnDismissRatingDialog;

  @NonNull
  public final MaterialButton btnLaunchPlayStoreRating;

  @NonNull
  public final ImageView ivRatingDialog;

  @NonNull
  public final RatingBar ratingBarDialog;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvRatingTitle;

  private InternalRatingDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismissRatingDialog,
      @NonNull MaterialButton btnLaunchPlayStoreRating, @NonNull ImageView ivRatingDialog,
      @NonNull RatingBar ratingBarDialog, @NonNull TextView tvRatingText,
      @NonNull TextView tvRatingTitle) {
    this.rootView = rootView;
    this.btnDismissRatingDialog = btnDismissRatingDialog;
    this.btnLaunchPlayStoreRating = btnLaunchPlayStoreRating;
    this.ivRatingDialog = ivRatingDialog;
    this.ratingBarDialog = ratingBarDialog;
    this.tvRatingText = tvRatingText;
    this.tvRatingTitle = tvRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalRatingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalRatingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than parent; parent, if
    // given, only supplies layout params, and a null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.internal_rating_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalRatingDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these six lookups fixes which ID is reported when several are missing:
      // buttons first, then the image, the rating bar, the body text and the title.
      id = R.id.btnDismissRatingDialog;
      MaterialButton btnDismissRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissRatingDialog == null) {
        break missingId;
      }

      id = R.id.btnLaunchPlayStoreRating;
      MaterialButton btnLaunchPlayStoreRating = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchPlayStoreRating == null) {
        break missingId;
      }

      id = R.id.ivRatingDialog;
      ImageView ivRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingDialog == null) {
        break missingId;
      }

      id = R.id.ratingBarDialog;
      RatingBar ratingBarDialog = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDialog == null) {
        break missingId;
      }

      id = R.id.tvRatingText;
      TextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // Every child is non-null at this point, matching the @NonNull fields; the root cast is the
      // last step that can fail.
      return new InternalRatingDialogFragmentBinding((ConstraintLayout) rootView,
          btnDismissRatingDialog, btnLaunchPlayStoreRating, ivRatingDialog, ratingBarDialog,
          tvRatingText, tvRatingTitle);
    }
    // id holds the ID that failed, for example "com.fenravex.projetdam_09:id/tvRatingTitle" when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
