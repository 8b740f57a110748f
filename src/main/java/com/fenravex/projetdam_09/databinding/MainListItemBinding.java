/*
 * Binds main_list_item, whose root is a single TextView, so bind needs no lookups: it casts the
 * root and stores it twice, as rootView and as label.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenravex.projetdam_09.R;

public final class MainListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private MainListItemBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflated TextView itself comes back; attaching with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListItemBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would reject a null root before the cast, so it is checked
    // here and reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label and getRoot() are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView label = (TextView) rootView;

    return new MainListItemBinding((TextView) rootView, label);
  }
}
