/*
 * Binds the pattern-creation screen's layout: inflate builds the view tree from
 * activity_create_pattern_lock and hands the root to bind. bind looks up the pattern lock view and
 * the title text and stores them, with the root, in final fields. Callers use getRoot as the
 * content view and reach both children through the public fields, so no later lookups by id are
 * needed.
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

public final class ActivityCreatePatternLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PatternLockView createPatternLockView;

  @NonNull
  public final TextView tvPatternTitle;

  private ActivityCreatePatternLockBinding(@NonNull RelativeLayout rootView,
      @NonNull PatternLockView createPatternLockView, @NonNull TextView tvPatternTitle) {
    this.rootView = rootView;
    this.createPatternLockView = createPatternLockView;
    this.tvPatternTitle = tvPatternTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and a given parent only supplies layout parameters. Attaching is
    // done by addView, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_create_pattern_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePatternLockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this block, so only the first missing view is
    // reported, and the order of lookups decides which one that is.
    missingId: {
      id = R.id.createPatternLockView;
      PatternLockView createPatternLockView = ViewBindings.findChildViewById(rootView, id);
      if (createPatternLockView == null) {
        break missingId;
      }

      id = R.id.tvPatternTitle;
      TextView tvPatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityCreatePatternLockBinding((RelativeLayout) rootView, createPatternLockView,
          tvPatternTitle);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/tvPatternTitle, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
