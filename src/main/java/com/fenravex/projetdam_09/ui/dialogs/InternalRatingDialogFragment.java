/*
 * Inflates the rating layout and wires its two buttons: one stores the stop flag, opens the store
 * page through Utils.rateUsPlayStore and closes the dialog, the other stores the flag and closes.
 */
package com.fenravex.projetdam_09.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.fenravex.projetdam_09.R;
import com.fenravex.projetdam_09.Utils;

/**
 * Asks the user to rate the app. Both buttons set SHOW_RATING_DIALOG in prefs "prefs", so
 * MyBaseActivity does not show the dialog again.
 */
public class InternalRatingDialogFragment extends DialogFragment {

    /**
     * The system recreates fragments through an empty public constructor.
     */
    public InternalRatingDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_rating_dialog_fragment, container, false);

        Button btnRate = view.findViewById(R.id.btnLaunchPlayStoreRating);
        Button btnDismiss = view.findViewById(R.id.btnDismissRatingDialog);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the store opens, so the choice holds even if the user
                // never comes back.
                stopShowing();
                Utils.rateUsPlayStore(getActivity());
                dismiss();
            }
        });

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopShowing();
                dismiss();
            }
        });
        return view;
    }

    private void stopShowing() {
        // apply writes in the background and returns at once.
        getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putInt("SHOW_RATING_DIALOG", 1)
                .apply();
    }
}
