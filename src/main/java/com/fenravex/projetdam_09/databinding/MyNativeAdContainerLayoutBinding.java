/*
 * Binds my_native_ad_container_layout, a CardView root holding a FrameLayout and a ProgressBar.
 * inflate builds the card and hands it to bind, which takes the card itself as cvNativeAd and
 * looks up the other two by ID, placeholder first. When both are present, bind builds the holder;
 * otherwise it throws a NullPointerException naming the first missing ID. cvNativeAd and getRoot()
 * return the same CardView.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

public final class MyNativeAdContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvNativeAd;

  /**
   * The field name is the camel-case form of the fl_adplaceholder ID that bind looks up.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ProgressBar progressBarNativeAd;

  private MyNativeAdContainerLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cvNativeAd, @NonNull FrameLayout flAdplaceholder,
      @NonNull ProgressBar progressBarNativeAd) {
    this.rootView = rootView;
    this.cvNativeAd = cvNativeAd;
    this.flAdplaceholder = flAdplaceholder;
    this.progressBarNativeAd = progressBarNativeAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNativeAdContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNativeAdContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card comes back rather than parent; attaching, when asked,
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.my_native_ad_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNativeAdContainerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even if both children exist.
      CardView cvNativeAd = (CardView) rootView;

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.progressBarNativeAd;
      ProgressBar progressBarNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNativeAd == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same card.
      return new MyNativeAdContainerLayoutBinding((CardView) rootView, cvNativeAd, flAdplaceholder,
          progressBarNativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
