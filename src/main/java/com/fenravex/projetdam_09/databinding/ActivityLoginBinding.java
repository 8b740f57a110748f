/*
 * Binds the login screen's layout, activity_login, and exposes its pattern lock view and title
 * text in final fields. inflate creates the tree and hands its root to bind. bind resolves both
 * children in order and throws, naming the first one absent, before any binding is built.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.patternlockview.PatternLockView;
import com.fenravex.projetdam_09.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PatternLockView loginPatternLockView;

  @NonNull
  public final TextView tvPatternTitle;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull PatternLockView loginPatternLockView, @NonNull TextView tvPatternTitle) {
    this.rootView = rootView;
    this.loginPatternLockView = loginPatternLockView;
    this.tvPatternTitle = tvPatternTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. attachToParent true adds the root by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup exits this block with id kept at the missing view. loginPatternLockView is
    // checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.loginPatternLockView;
      PatternLockView loginPatternLockView = ViewBindings.findChildViewById(rootView, id);
      if (loginPatternLockView == null) {
        break missingId;
      }

      id = R.id.tvPatternTitle;
      TextView tvPatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, loginPatternLockView,
          tvPatternTitle);
    }
    // A missing tvPatternTitle, for example, gives a message with its full resource name, such as
    // package:id/tvPatternTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
