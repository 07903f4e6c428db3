package com.eltedex.associate.panApplication.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.eltedex.associate.R;

import java.util.ArrayList;

/**
 * Spinner adapters of the PAN screens: one text row (ref_spinner_pan) per choice.
 */
public class PanSpinnerAdapter {

    public static class SpinnerAdapter extends ArrayAdapter<String> {

        public SpinnerAdapter(Context context, ArrayList<String> items) {
            super(context, R.layout.ref_spinner_pan, R.id.spinnerTextView, items);
            setDropDownViewResource(R.layout.ref_spinner_pan);
        }
    }
}
