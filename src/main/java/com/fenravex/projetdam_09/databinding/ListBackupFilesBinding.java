/*
 * Binds the list_backup_files layout, a ConstraintLayout root that must contain a ListView with ID
 * lvBackupFiles. Both inflate overloads end in bind, which looks the list up among the root's
 * descendants. If it is found, bind wraps it with the root; if not, bind throws a
 * NullPointerException with the ID's resource name.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

public final class ListBackupFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvBackupFiles;

  private ListBackupFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvBackupFiles) {
    this.rootView = rootView;
    this.lvBackupFiles = lvBackupFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBackupFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBackupFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it while keeping it unattached; an attach,
    // if asked, follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_backup_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBackupFilesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lvBackupFiles;
      ListView lvBackupFiles = ViewBindings.findChildViewById(rootView, id);
      if (lvBackupFiles == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookup, so a missing list is reported before
      // a wrong root type.
      return new ListBackupFilesBinding((ConstraintLayout) rootView, lvBackupFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
