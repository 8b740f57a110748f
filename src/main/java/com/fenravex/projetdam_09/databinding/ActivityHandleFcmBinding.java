/*
 * Binds activity_handle_fcm, a layout with no required child views, so the binding holds only its
 * RelativeLayout root for use as a content view.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenravex.projetdam_09.R;

public final class ActivityHandleFcmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityHandleFcmBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleFcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleFcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView adds the root only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_handle_fcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleFcmBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no children to look up. A null root fails here
    // with the message rootView, and a root that is not a RelativeLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHandleFcmBinding((RelativeLayout) rootView);
  }
}
