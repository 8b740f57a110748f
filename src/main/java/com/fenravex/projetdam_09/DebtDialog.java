/*
 * Dialog form that records a new debt: who, how much, a description, a start date and a deadline,
 * plus whether the user owes or is owed. Both dates are chosen through date pickers that open when
 * their field gains focus and write into two calendars. On Add, all five text fields must be
 * non-empty and the amount must parse; the values then go to StatisticData.addDebt and the dialog
 * closes.
 */
package com.fenravex.projetdam_09;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DebtDialog extends DialogFragment {
    /**
     * Both calendars start at the current time and keep its hours and minutes, since the pickers
     * set only year, month and day.
     */
    private final Calendar myCalendarStart = Calendar.getInstance();
    private final Calendar myCalendarEnd = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { // defines the xml file for the fragment
        // attachToRoot is false because the DialogFragment adds the returned view itself.
        View view = inflater.inflate(R.layout.add_debt_dialog, container, false);


        RadioButton rbIOwe = view.findViewById(R.id.rbIOwe);
        RadioButton rbOweMe = view.findViewById(R.id.rbOweMe);
        TextView tvDialogTitle = view.findViewById(R.id.tvAddDebtDialogTitle);
        EditText etDebtName = view.findViewById(R.id.etDebtName);
        EditText etDebtAmount = view.findViewById(R.id.etDebtAmount);
        EditText etDebtDesc = view.findViewById(R.id.etDebtDesc);
        EditText etDebtAddDate = view.findViewById(R.id.etDebtDate);
        EditText etDebtDeadLine = view.findViewById(R.id.etDebtDeadLine);
        Button cmdDismissDebt = view.findViewById(R.id.cmdDebtDismiss);
        Button cmdAddDebt = view.findViewById(R.id.cmdAddDebt);

        tvDialogTitle.setText(getString(R.string.add_debt_title));

        // Start Date
        DatePickerDialog.OnDateSetListener startDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The month is zero-based, as DatePicker delivers it and Calendar expects it.
                myCalendarStart.set(Calendar.YEAR, year);
                myCalendarStart.set(Calendar.MONTH, month);
                myCalendarStart.set(Calendar.DAY_OF_MONTH, day);

                //fill the textEdit with the chosen date
                etDebtAddDate.setText(Utils.myDateFormat(myCalendarStart.getTimeInMillis()));
            }
        };

        // Show the date picker when the field gains focus
        etDebtAddDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The listener also fires when focus is lost; checking hasFocus opens the picker
                // only on entry.
                if (view.hasFocus()) {
                    // The picker opens on the last chosen date, or on today before any choice.
                    new DatePickerDialog(getActivity(), startDate, myCalendarStart.get(Calendar.YEAR),
                            myCalendarStart.get(Calendar.MONTH), myCalendarStart.get(Calendar.DATE)).show();
                }
            }
        });

        // End Date
        DatePickerDialog.OnDateSetListener endDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                myCalendarEnd.set(Calendar.YEAR, year);
                myCalendarEnd.set(Calendar.MONTH, month);
                myCalendarEnd.set(Calendar.DAY_OF_MONTH, day);

                //fill the textEdit with the chosen date
                etDebtDeadLine.setText(Utils.myDateFormat(myCalendarEnd.getTimeInMillis()));
            }
        };

        etDebtDeadLine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (view.hasFocus()) {
                    new DatePickerDialog(getActivity(), endDate, myCalendarEnd.get(Calendar.YEAR),
                            myCalendarEnd.get(Calendar.MONTH), myCalendarEnd.get(Calendar.DATE)).show();
                }
            }
        });



        cmdAddDebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five fields are required; if any one is empty, the all_required message
                // shows and nothing is saved.
                if (
                        !etDebtName.getText().toString().isEmpty() &&
                                !etDebtAmount.getText().toString().isEmpty() &&
                                !etDebtAddDate.getText().toString().isEmpty() &&
                                !etDebtDeadLine.getText().toString().isEmpty() &&
                                !etDebtDesc.getText().toString().isEmpty()
                ) {
                    int debtType = 0;
                    // Type 1 marks a debt the user owes and 2 one owed to the user; DebtManager's
                    // two tabs query with these same values.
                    if (rbIOwe.isChecked()) debtType = 1;
                    else debtType = 2;

                    ContentValues cv = new ContentValues();
                    cv.put("type", debtType);
                    cv.put("name", etDebtName.getText().toString());
                    try {
                        // Float.parseFloat accepts forms such as "1e3" or a leading minus sign, so
                        // such amounts are stored as parsed.
                        cv.put("amount", Float.parseFloat(etDebtAmount.getText().toString()));
                    } catch (NumberFormatException e) {
                        // An amount that is no number, such as ".", counts as missing.
                        Toast.makeText(getActivity(), getString(R.string.all_required), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Stored dates come from the calendars, not from the field text; the text only
                    // has to be non-empty.
                    cv.put("add_date", Utils.myDateInMillis(myCalendarStart.getTimeInMillis()));
                    cv.put("deadline_date", Utils.myDateInMillis(myCalendarEnd.getTimeInMillis()));
                    cv.put("description", etDebtDesc.getText().toString());

                    // A result above -1 counts as success.
                    long response = new StatisticData(getActivity()).addDebt(cv);
                    if (response > -1)
                        Toast.makeText(getActivity(), getString(R.string.success), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getActivity(), getString(R.string.general_error), Toast.LENGTH_SHORT).show();
                    // The dialog closes after either outcome, so a failed insert still discards
                    // the form.
                    DebtDialog.this.dismiss();

                }else {
                    Toast.makeText(getActivity(), getString(R.string.all_required), Toast.LENGTH_SHORT).show();
                }

            }
        });




        cmdDismissDebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DebtDialog.this.dismiss();
            }
        });
        return view;
    }
}
