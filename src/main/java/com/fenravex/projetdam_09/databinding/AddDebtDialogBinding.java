/*
 * Holds typed references to the views of the add_debt_dialog layout: two buttons, five edit texts,
 * five TextInputLayout wrappers, two radio buttons and a title text view. inflate builds the
 * LinearLayout tree and passes it to bind, or callers call bind on a tree that is already
 * inflated. bind checks all fifteen children by ID in constructor order and throws a
 * NullPointerException naming the first absent one, so a built instance has every field set.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenravex.projetdam_09.R;

public final class AddDebtDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cmdAddDebt;

  @NonNull
  public final Button cmdDebtDismiss;

  @NonNull
  public final EditText etDebtAmount;

  @NonNull
  public final EditText etDebtDate;

  @NonNull
  public final EditText etDebtDeadLine;

  @NonNull
  public final EditText etDebtDesc;

  @NonNull
  public final EditText etDebtName;

  /**
   * The TextInputLayout fields are looked up separately from the EditText fields, and bind never
   * checks which wrapper holds which edit text, so the pairing comes only from the layout.
   */
  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutDate;

  @NonNull
  public final TextInputLayout inputLayoutDeadLine;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutUser;

  /**
   * rbIOwe and rbOweMe are two independent lookups; whether selecting one clears the other depends
   * on how the layout groups them, not on this class.
   */
  @NonNull
  public final RadioButton rbIOwe;

  @NonNull
  public final RadioButton rbOweMe;

  @NonNull
  public final TextView tvAddDebtDialogTitle;

  /**
   * The constructor does no null checks of its own; it relies on bind having rejected every absent
   * view before it is called.
   */
  private AddDebtDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cmdAddDebt,
      @NonNull Button cmdDebtDismiss, @NonNull EditText etDebtAmount, @NonNull EditText etDebtDate,
      @NonNull EditText etDebtDeadLine, @NonNull EditText etDebtDesc, @NonNull EditText etDebtName,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull TextInputLayout inputLayoutDate,
      @NonNull TextInputLayout inputLayoutDeadLine, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutUser, @NonNull RadioButton rbIOwe,
      @NonNull RadioButton rbOweMe, @NonNull TextView tvAddDebtDialogTitle) {
    this.rootView = rootView;
    this.cmdAddDebt = cmdAddDebt;
    this.cmdDebtDismiss = cmdDebtDismiss;
    this.etDebtAmount = etDebtAmount;
    this.etDebtDate = etDebtDate;
    this.etDebtDeadLine = etDebtDeadLine;
    this.etDebtDesc = etDebtDesc;
    this.etDebtName = etDebtName;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutDate = inputLayoutDate;
    this.inputLayoutDeadLine = inputLayoutDeadLine;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutUser = inputLayoutUser;
    this.rbIOwe = rbIOwe;
    this.rbOweMe = rbOweMe;
    this.tvAddDebtDialogTitle = tvAddDebtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDebtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller must place getRoot(), for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDebtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it when requested, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_debt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDebtDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, and only the first absent view in
      // this sequence is reported even if later ones are absent too. Example: if both etDebtDate
      // and rbOweMe are missing, the loop stops at etDebtDate and the message names that view.
      id = R.id.cmdAddDebt;
      Button cmdAddDebt = ViewBindings.findChildViewById(rootView, id);
      if (cmdAddDebt == null) {
        break missingId;
      }

      id = R.id.cmdDebtDismiss;
      Button cmdDebtDismiss = ViewBindings.findChildViewById(rootView, id);
      if (cmdDebtDismiss == null) {
        break missingId;
      }

      id = R.id.etDebtAmount;
      EditText etDebtAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDebtAmount == null) {
        break missingId;
      }

      id = R.id.etDebtDate;
      EditText etDebtDate = ViewBindings.findChildViewById(rootView, id);
      if (etDebtDate == null) {
        break missingId;
      }

      id = R.id.etDebtDeadLine;
      EditText etDebtDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (etDebtDeadLine == null) {
        break missingId;
      }

      id = R.id.etDebtDesc;
      EditText etDebtDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDebtDesc == null) {
        break missingId;
      }

      id = R.id.etDebtName;
      EditText etDebtName = ViewBindings.findChildViewById(rootView, id);
      if (etDebtName == null) {
        break missingId;
      }

      id = R.id.input_layout_amount;
      TextInputLayout inputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_date;
      TextInputLayout inputLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDate == null) {
        break missingId;
      }

      id = R.id.input_layout_deadLine;
      TextInputLayout inputLayoutDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDeadLine == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_user;
      TextInputLayout inputLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUser == null) {
        break missingId;
      }

      id = R.id.rbIOwe;
      RadioButton rbIOwe = ViewBindings.findChildViewById(rootView, id);
      if (rbIOwe == null) {
        break missingId;
      }

      id = R.id.rbOweMe;
      RadioButton rbOweMe = ViewBindings.findChildViewById(rootView, id);
      if (rbOweMe == null) {
        break missingId;
      }

      id = R.id.tvAddDebtDialogTitle;
      TextView tvAddDebtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDebtDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups succeed, so a root of
      // another type fails here with a ClassCastException rather than with a missing-view message.
      return new AddDebtDialogBinding((LinearLayout) rootView, cmdAddDebt, cmdDebtDismiss,
          etDebtAmount, etDebtDate, etDebtDeadLine, etDebtDesc, etDebtName, inputLayoutAmount,
          inputLayoutDate, inputLayoutDeadLine, inputLayoutName, inputLayoutUser, rbIOwe, rbOweMe,
          tvAddDebtDialogTitle);
    }
    // getResourceName resolves id against the resources of rootView's context and throws
    // Resources.NotFoundException if the ID is not known there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
