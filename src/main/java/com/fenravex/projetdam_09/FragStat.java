/*
 * Shows one expense statistic, chosen by the "type" string in the fragment's arguments. For most
 * types it inflates the shared report layout, reads a Cursor from a new StatisticData, turns each
 * row into a semicolon-separated string and hands those strings to a ListPerObjAdapter that fills
 * the ListView. Rows of the category list and of the period list open a MyDialogStatFragment that
 * receives the row string and a type. The period view keeps its start date in the myCalendar field
 * and its end date in a local Calendar. A change to the end-date text is what runs each period
 * query, so the start-date pickers rewrite that text to refresh the list.
 */
package com.fenravex.projetdam_09;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenravex.projetdam_09.fragments.MyDialogStatFragment;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One fragment class serves every statistic screen; the branch taken inside onCreateView depends
 * only on the "type" argument, so callers must set arguments before the fragment is shown.
 */
public class FragStat extends Fragment {

    /**
     * Holds the view from the last branch that inflated one and is what onCreateView returns; the
     * "graphicalStats" branch does not assign it.
     */
    View rootView;
    /**
     * Column header labels of the shared report layout; the category branch leaves them as the
     * layout defines them.
     */
    TextView tvLabelLeft, tvLabelRight;

    /**
     * Start date of the period view, kept as a field so a picked start date survives between
     * picker openings; until a date is picked it holds the moment the fragment was created.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must hold a "type" entry, since each branch calls
        // bundle.get("type").equals(...) directly; a type matching no branch returns rootView
        // without inflating anything.
        Bundle bundle = getArguments();
        //liste de depesnses maximal journalière
        if (bundle.get("type").equals("maxExpensePerDay")){
            ArrayList<String> liste = new ArrayList<>();
            rootView = inflater.inflate(R.layout.categories_expenses_report,container,false);
            ListView listView = rootView.findViewById(R.id.listPerObjectDetails);
            tvLabelLeft = rootView.findViewById(R.id.tvPerObjElement1);
            tvLabelLeft.setText(getString(R.string.day));
            tvLabelRight = rootView.findViewById(R.id.tvPerObjElement2);
            tvLabelRight.setText(getResources().getString(R.string.maxValuesLabel));

            StatisticData statisticData = new StatisticData(getActivity());
            Cursor cursor = statisticData.getMaxExpensesPerDay();
            if (cursor != null && cursor.getCount() > 0){
                if (cursor.moveToFirst()){
                    do {
                        // Column 0 is read as a millisecond timestamp and column 1 as the amount,
                        // giving a row such as "<formatted date>;25.5" for an amount of 25.5f;
                        // ListPerObjAdapter receives these strings as its items.
                        liste.add(Utils.myDateFormat(cursor.getLong(0))+";"+cursor.getFloat(1));
                    } while (cursor.moveToNext());
                    // The adapter is created only after the loop, so an empty or null cursor
                    // leaves the ListView with no adapter and the list shows nothing.
                    ListPerObjAdapter adapter = new ListPerObjAdapter(getActivity(),R.layout.list_per_object_element,liste);
                    listView.setAdapter(adapter);
                }
                cursor.close();
            }
        }
        //liste de depesnses minimal journalière
        else if (bundle.get("type").equals("minExpensePerDay")){
            ArrayList<String> liste = new ArrayList<>();
            rootView = inflater.inflate(R.layout.categories_expenses_report,container,false);
            ListView listView = rootView.findViewById(R.id.listPerObjectDetails);
            tvLabelLeft = rootView.findViewById(R.id.tvPerObjElement1);
            tvLabelLeft.setText(getString(R.string.day));
            tvLabelRight = rootView.findViewById(R.id.tvPerObjElement2);
            tvLabelRight.setText(getString(R.string.minValuesLabel));

            StatisticData statisticData = new StatisticData(getActivity());
            Cursor cursor = statisticData.getMinExpensesPerDay();
            if (cursor != null && cursor.getCount() > 0){
                if (cursor.moveToFirst()){
                    do {
                        // Unlike the maximum list, each row here is prefixed with the weekday name
                        // from Utils.getDayName, built from the same column 0 timestamp.
                        liste.add(Utils.getDayName(cursor.getLong(0))+" "+Utils.myDateFormat(cursor.getLong(0))+";"+cursor.getFloat(1));
                    } while (cursor.moveToNext());
                    ListPerObjAdapter adapter = new ListPerObjAdapter(getContext(),R.layout.list_per_object_element,liste);
                    listView.setAdapter(adapter);
                }
                cursor.close();
            }
        }
        //depense moyenne par jour
        else if (bundle.get("type").equals("byAvgPerDay")){
            ArrayList<String> liste = new ArrayList<>();
            rootView = inflater.inflate(R.layout.categories_expenses_report,container,false);
            ListView listView = rootView.findViewById(R.id.listPerObjectDetails);
            tvLabelLeft = rootView.findViewById(R.id.tvPerObjElement1);
            tvLabelLeft.setText(getString(R.string.day));
            tvLabelRight = rootView.findViewById(R.id.tvPerObjElement2);
            tvLabelRight.setText(getResources().getString(R.string.valAvgPerDay));

            StatisticData statisticData = new StatisticData(getActivity());
            Cursor cursor = statisticData.getExpensesAveragePerDay();
            if (cursor != null && cursor.getCount() > 0){
                if (cursor.moveToFirst()){
                    do {
                        // Same row shape as the minimum list: weekday name, formatted date, then
                        // the average from column 1 after the semicolon.
                        liste.add(Utils.getDayName(cursor.getLong(0))+" "+Utils.myDateFormat(cursor.getLong(0))+";"+cursor.getFloat(1));
                    } while (cursor.moveToNext());
                    ListPerObjAdapter adapter = new ListPerObjAdapter(getActivity(),R.layout.list_per_object_element,liste);
                    listView.setAdapter(adapter);
                }
                cursor.close();
            }
        }
        //depense par categorie
        else if (bundle.get("type").equals("byCategory")){
            ArrayList<String> liste = new ArrayList<>();

            rootView = inflater.inflate(R.layout.categories_expenses_report,container,false);
            ListView listView = rootView.findViewById(R.id.listPerObjectDetails);

            StatisticData statisticData = new StatisticData(getActivity());
            // Cursor columns are read as 0 = category id, 1 = category name, 2 = total amount.
            Cursor cursor = statisticData.getTotalExpensesAmountByCategory();
            if (cursor != null && cursor.getCount() > 0){
                if (cursor.moveToFirst()){
                    do {
                        // Row string is "name;total;id", e.g. a category named Food with id 3 and
                        // total 40.0 becomes "Food;40.0;3"; the trailing id travels to the dialog
                        // inside the string.
                        liste.add(cursor.getString(1)+";"+cursor.getFloat(2)+";"+cursor.getInt(0));
                    } while (cursor.moveToNext());
                    ListPerObjAdapter adapter = new ListPerObjAdapter(getActivity(),R.layout.list_per_object_element,liste);
                    listView.setAdapter(adapter);
                }
                cursor.close();

                // The listener is registered only when the cursor had rows; position indexes liste
                // directly because the adapter was built from that same list in the same order.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle dialogArgs = new Bundle();
                        dialogArgs.putString("data", liste.get(position));
                        dialogArgs.putString("type", "byCategory");
                        MyDialogStatFragment dialog = MyDialogStatFragment.newInstance(dialogArgs);
                        // getActivity() must still be attached at click time, since its fragment
                        // manager hosts the dialog.
                        dialog.show(getActivity().getSupportFragmentManager(), null);
                    }
                });
            }
        }
        //depense total par jour
        else if (bundle.get("type").equals("totalExpenesPerDay")){
            ArrayList<String> liste = new ArrayList<>();
            rootView = inflater.inflate(R.layout.categories_expenses_report,container,false);
            ListView listView = rootView.findViewById(R.id.listPerObjectDetails);
            tvLabelLeft = rootView.findViewById(R.id.tvPerObjElement1);
            tvLabelLeft.setText("Jour");
            tvLabelRight = rootView.findViewById(R.id.tvPerObjElement2);
            tvLabelRight.setText("Total");

            StatisticData statisticData = new StatisticData(getActivity());
            Cursor cursor = statisticData.getTotalExpensesAmountPerDay();
            if (cursor != null && cursor.getCount() > 0){
                if (cursor.moveToFirst()){
                    do {
                        liste.add((Utils.getDayName(cursor.getLong(0))+" "+Utils.myDateFormat(cursor.getLong(0))+";"+cursor.getFloat(1)));
                    } while (cursor.moveToNext());
                    ListPerObjAdapter adapter = new ListPerObjAdapter(getActivity(),R.layout.list_per_object_element,liste);
                    listView.setAdapter(adapter);
                }
                cursor.close();
            }
        }
        //liste de toutes les transactions
        else if (bundle.get("type").equals("transactions")){
            ArrayList<String> liste = new ArrayList<>();
            rootView = inflater.inflate(R.layout.categories_expenses_report,container,false);
            ListView listView = rootView.findViewById(R.id.listPerObjectDetails);
            tvLabelLeft = rootView.findViewById(R.id.tvPerObjElement1);
            tvLabelLeft.setText(getString(R.string.transaction));
            tvLabelRight = rootView.findViewById(R.id.tvPerObjElement2);
            tvLabelRight.setText(getString(R.string.account));

            StatisticData statisticData = new StatisticData(getActivity());
            Cursor cursor = statisticData.getAllTransactions();
            if (cursor != null && cursor.getCount() > 0){
                if (cursor.moveToFirst()){
                    do {
                        // Transaction rows read column 1 as the date, column 2 as the operation
                        // text and column 3 as the amount; the account header sits over the amount
                        // column, and column 0 is not read.
                        liste.add((Utils.myDateFormat(cursor.getLong(1))+" "+getString(R.string.operation)+" : "+cursor.getString(2)+";"+cursor.getFloat(3)));
                    } while (cursor.moveToNext());
                    ListPerObjAdapter adapter = new ListPerObjAdapter(getActivity(),R.layout.list_per_object_element,liste);
                    listView.setAdapter(adapter);
                }
                cursor.close();
            }
        }
        //statistiques graphiques
        else if (bundle.get("type").equals("graphicalStats")){
            // Starts a separate activity instead of building a list, so the value returned below
            // is whatever rootView already held.
            startActivity(new Intent(getContext(), GraphicalStatsActivity.class));
        }
        //depenses sur une periode choisie
        else if (bundle.get("type").equals("perPeriodStats")){
            rootView = inflater.inflate(R.layout.per_period_stats,container,false);
            EditText etStartDate = rootView.findViewById(R.id.etStartDate), etEndDate = rootView.findViewById(R.id.etEndDate);
            ListView lvPeriodList = rootView.findViewById(R.id.listPerPeriodStats);

            // Shared by the text watcher, which refills it, and the row click listener, which
            // reads the clicked row from it.
            final ArrayList<String> list = new ArrayList<>();
            // Local end date captured by the listeners; only year, month and day are ever set on
            // it, so its time of day stays the moment this branch ran.
            Calendar endCalendar = Calendar.getInstance();

            // The click listener handles taps while the field already has focus; the focus
            // listener below handles the tap that gives it focus, so both paths open the same
            // picker.
            etStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            // monthOfYear from DatePicker is zero-based like Calendar.MONTH, so
                            // March arrives as 2 and is stored unchanged.
                            myCalendar.set(Calendar.YEAR, year);
                            myCalendar.set(Calendar.MONTH, monthOfYear);
                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            etStartDate.setText(Utils.myDateFormat(myCalendar.getTimeInMillis()));
                            // Once an end date is there, the list follows the new start date.
                            if (etEndDate.length() > 0) etEndDate.setText(etEndDate.getText().toString());
                        }

                    };

                    // The picker opens on the date myCalendar currently holds, i.e. the last
                    // picked start date or the creation day.
                    new DatePickerDialog(getActivity(), date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });

            etStartDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Opens the picker only when focus is gained, not when it is lost.
                    if (v.hasFocus()){
                        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                myCalendar.set(Calendar.YEAR, year);
                                myCalendar.set(Calendar.MONTH, monthOfYear);
                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                etStartDate.setText(Utils.myDateFormat(myCalendar.getTimeInMillis()));
                                // Setting the end field to its own text still fires onTextChanged,
                                // which reruns the query with the new start date.
                                if (etEndDate.length() > 0) etEndDate.setText(etEndDate.getText().toString());
                            }

                        };

                        new DatePickerDialog(getActivity(), date, myCalendar
                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                }
            });

            etEndDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (v.hasFocus()){
                        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // Only the end calendar changes here; the refresh comes from the
                                // setText below, which triggers the text watcher.
                                endCalendar.set(Calendar.YEAR, year);
                                endCalendar.set(Calendar.MONTH, monthOfYear);
                                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                etEndDate.setText(Utils.myDateFormat(endCalendar.getTimeInMillis()));
                            }

                        };

                        // Opens on the current end date, which is today until one is picked.
                        new DatePickerDialog(getActivity(), date, endCalendar.get(Calendar.YEAR),endCalendar.get(Calendar.MONTH),
                                endCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                }
            });

            etEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            endCalendar.set(Calendar.YEAR, year);
                            endCalendar.set(Calendar.MONTH, monthOfYear);
                            endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            etEndDate.setText(Utils.myDateFormat(endCalendar.getTimeInMillis()));
                        }

                    };

                    new DatePickerDialog(getActivity(), date, endCalendar.get(Calendar.YEAR),endCalendar.get(Calendar.MONTH),
                            endCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });

            // recharge la liste des depenses quand la date de fin change
            etEndDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every change of the end-date text, including the rewrites done by
                    // the start-date pickers, and may run before any start date was picked, in
                    // which case myCalendar's creation time is used.
                    StatisticData statisticData = new StatisticData(getActivity());
                    // The list is emptied and a fresh adapter over it set before querying, so a
                    // query with no rows leaves an empty list rather than the previous results.
                    if (list.size() > 0) {
                        list.clear();
                    }
                    ListPerObjAdapter adapter = new ListPerObjAdapter(getActivity(),R.layout.list_per_object_element,list);
                    lvPeriodList.setAdapter(adapter);
                    // The period begins at the start of the picked start day. The end bound carries
                    // that time of day: picking 1 to 5 March at 14:30 queries 1 March 00:00 to 5 March 14:30.
                    Cursor cursor = statisticData.getExpensesPerPeriod(Utils.myDateInMillis(myCalendar.getTimeInMillis()), endCalendar.getTimeInMillis());
                    // Debug log of the raw start calendar time before conversion.
                    Log.d("TAG", "onTextChanged: "+myCalendar.getTimeInMillis());
                    if (cursor != null && cursor.getCount() > 0){
                        // The adapter is detached while rows are added, then set again and
                        // notified once the list is full.
                        lvPeriodList.setAdapter(null);
                        if (cursor.moveToFirst()){
                            do {
                                Log.d("TAG", "onTextChanged: "+cursor.getLong(3));
                                // Period rows use column 3 as the timestamp, column 4 as the
                                // amount and column 0 as the id, e.g. "<day>
                                // <date>;12.0;7;<timestamp>"; the dialog receives all four fields
                                // inside this string.
                                list.add((Utils.getDayName(cursor.getLong(3))+" "+Utils.myDateFormat(cursor.getLong(3)))+";"+cursor.getFloat(4)+";"+cursor.getInt(0)+";"+cursor.getLong(3));
                            } while (cursor.moveToNext());
                            lvPeriodList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                        cursor.close();

                        // Re-registered on each refresh that returns rows, replacing the earlier
                        // listener; it reads from list, which now holds the latest query.
                        lvPeriodList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Bundle dialogArgs = new Bundle();
                                dialogArgs.putString("data", list.get(position));
                                dialogArgs.putString("type", "perPeriodStats");
                                MyDialogStatFragment dialog = MyDialogStatFragment.newInstance(dialogArgs);
                                dialog.show(getActivity().getSupportFragmentManager(), null);
                            }
                        });
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // Returns the view inflated by the chosen branch; for "graphicalStats" or an unmatched
        // type it is the field's prior value, which is null on a first call.
        return rootView;
    }
}
