/*
 * Reports a selection even when the position is already chosen. Each setSelection checks
 * beforehand whether the position is the current one, lets the base Spinner act, then calls the
 * stored listener itself only in that case. The listener has to be given through
 * setOnItemSelectedEvenIfUnchangedListener, which keeps it in a field and also registers it with
 * the base class for ordinary changes.
 */
package com.eltedex.associate.functions;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A Spinner whose listener also hears a selection of the item that is already selected
 * (a plain Spinner reports only changes).
 */
public class SpinnerPlus extends AppCompatSpinner {
    /**
     * Set only by setOnItemSelectedEvenIfUnchangedListener; a listener passed to
     * setOnItemSelectedListener alone hears changes only.
     */
    private OnItemSelectedListener listener;

    public SpinnerPlus(Context context) {
        super(context);
    }

    public SpinnerPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        // Measured before super, because afterwards the current position always equals position.
        boolean unchanged = position == getSelectedItemPosition();
        super.setSelection(position);
        if (unchanged && listener != null) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean unchanged = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (unchanged && listener != null) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    public void setOnItemSelectedEvenIfUnchangedListener(OnItemSelectedListener listener) {
        this.listener = listener;
        setOnItemSelectedListener(listener);
    }
}
