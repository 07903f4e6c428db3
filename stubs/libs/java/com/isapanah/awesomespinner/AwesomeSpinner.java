/*
 * Stand-in for AwesomeSpinner (com.isapanah.awesomespinner), a library no registry serves; written
 * for this project. The project only inflates it from a layout (no member is called), so it is a
 * frame holding a plain Spinner.
 */
package com.isapanah.awesomespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Spinner;

public class AwesomeSpinner extends FrameLayout {

    public AwesomeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new Spinner(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
