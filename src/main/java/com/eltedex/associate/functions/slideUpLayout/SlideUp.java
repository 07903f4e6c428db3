package com.eltedex.associate.functions.slideUpLayout;

import android.view.View;

/**
 * A panel that slides over the bottom of its screen.
 */
public class SlideUp {

    private final View sliderView;

    public SlideUp(View sliderView) {
        this.sliderView = sliderView;
    }

    /** Hides the panel at once, without the slide. */
    public void hideImmediately() {
        sliderView.animate().cancel();
        sliderView.setVisibility(View.GONE);
    }
}
