/*
 * Builds a dialog listing expenses from the row string passed in its arguments. onCreateDialog
 * splits that string on ';' and queries StatisticData by timestamp or by category id. It copies
 * the rows into DepenseItems, closes the database and shows them in a ListView under a title taken
 * from the string's first field.
 */
package com.fenravex.projetdam_09.fragments;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenravex.projetdam_09.DepenseItem;
import com.fenravex.projetdam_09.ListeCategories;
import com.fenravex.projetdam_09.R;
import com.fenravex.projetdam_09.StatDetailsBoxAdapter;
import com.fenravex.projetdam_09.StatisticData;

import java.util.ArrayList;

/**
 * Lists the expenses behind one report row of FragStat. The arguments hold "type" and the row's
 * "data": "day date;amount;id;timestamp" for perPeriodStats, "name;amount;id" for byCategory.
 */
public class MyDialogStatFragment extends DialogFragment {

    /**
     * Arguments set here are kept by the fragment, so the dialog can be built again after the
     * activity is recreated.
     */
    public static MyDialogStatFragment newInstance(Bundle args) {
        MyDialogStatFragment fragment = new MyDialogStatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String type = getArguments().getString("type");
        // E.g. byCategory data "Food;42.50;3" gives the title Food and category id 3; the amount
        // field is not read.
        String[] fields = getArguments().getString("data").split(";");

        StatisticData data = new StatisticData(getActivity());
        Cursor cursor;
        // Any other type, null included, takes the category branch.
        if ("perPeriodStats".equals(type)) {
            // The expenses saved with exactly that timestamp.
            cursor = data.getExpensesByDate(Long.parseLong(fields[3]));
        } else {
            // All of the category's expenses: a negative limit means no limit in SQLite.
            cursor = data.getExpenses(Integer.parseInt(fields[2]), -1, 0);
        }

        ArrayList<DepenseItem> listExpenses = new ArrayList<>();
        // A null or empty cursor leaves the list empty, and the dialog shows only its title and OK
        // button.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Looked up per row, since a timestamp query can return expenses of several
                // categories.
                String categoryName = ListeCategories.getCategoryName(getActivity(), cursor.getInt(cursor.getColumnIndex("categories_id")));
                int imageCat = ListeCategories.getImageId(getActivity(), categoryName);
                listExpenses.add(new DepenseItem(cursor.getInt(0), imageCat,
                        cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getLong(cursor.getColumnIndex("date")),
                        cursor.getFloat(cursor.getColumnIndex("amount")), categoryName));
            } while (cursor.moveToNext());
        }
        // Runs after every row is copied, since the cursor is not read after this.
        StatisticData.closeDataBase();

        ListView listView = new ListView(getActivity());
        listView.setAdapter(new StatDetailsBoxAdapter(getActivity(), R.layout.card_depense, listExpenses));

        View titleView = getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_title, null);
        TextView title = titleView.findViewById(R.id.tvAlertTitle);
        title.setText(fields[0]);

        return new AlertDialog.Builder(getActivity())
                .setCustomTitle(titleView)
                .setView(listView)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
