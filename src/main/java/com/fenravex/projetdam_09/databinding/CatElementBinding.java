/*
 * Binds the cat_element layout. inflate builds the view tree, optionally adds it to a parent, and
 * hands the root to bind. bind looks up the image and text children by ID and wraps them with the
 * root in an immutable holder. The root also serves as clCatElement, so that field and getRoot()
 * are the same ConstraintLayout. bind checks catPic first, then txtCat; the first one absent is
 * named in the NullPointerException it throws.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

public final class CatElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView catPic;

  @NonNull
  public final ConstraintLayout clCatElement;

  @NonNull
  public final TextView txtCat;

  private CatElementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView catPic,
      @NonNull ConstraintLayout clCatElement, @NonNull TextView txtCat) {
    this.rootView = rootView;
    this.catPic = catPic;
    this.clCatElement = clCatElement;
    this.txtCat = txtCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from parent
    // without adding the view, and makes it return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.cat_element, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatElementBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.catPic;
      ImageView catPic = ViewBindings.findChildViewById(rootView, id);
      if (catPic == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than by lookup; a root of any other
      // type throws ClassCastException here.
      ConstraintLayout clCatElement = (ConstraintLayout) rootView;

      id = R.id.txtCat;
      TextView txtCat = ViewBindings.findChildViewById(rootView, id);
      if (txtCat == null) {
        break missingId;
      }

      return new CatElementBinding((ConstraintLayout) rootView, catPic, clCatElement, txtCat);
    }
    // For example, a missing txtCat is reported as "com.fenravex.projetdam_09:id/txtCat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
