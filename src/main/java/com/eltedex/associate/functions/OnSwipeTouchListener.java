/*
 * Feeds each touch on a view to a GestureDetector and calls onSwipeRight when a fling moves right
 * far and fast enough.
 */
package com.eltedex.associate.functions;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that reports a swipe to the right; screens override onSwipeRight.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Both limits are raw pixels and pixels per second, not dp, so the swipe needs less finger
     * travel on dense screens.
     */
    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;
    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouch claim ACTION_DOWN, so the view keeps receiving the
                // gesture and onFling can fire.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float dx = e2.getX() - e1.getX();
                // Example: dx 150, dy 40, velocityX 800 passes; dx 150 with dy 200 fails as mostly
                // vertical; a leftward fling has dx below 0 and never passes.
                if (dx > SWIPE_DISTANCE && Math.abs(dx) > Math.abs(e2.getY() - e1.getY())
                        && Math.abs(velocityX) > SWIPE_VELOCITY) {
                    onSwipeRight();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Does nothing by default; subclasses override it.
     */
    public void onSwipeRight() {
    }
}
