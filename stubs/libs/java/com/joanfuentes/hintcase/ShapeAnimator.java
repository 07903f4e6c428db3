/*
 * Stand-in for HintCase (com.joanfuentes.hintcase), a library no registry serves; written for this
 * project, with only the members the project's code calls. Animates the hole of the hint overlay from one
 * size to another (0 = no hole, 1 = full size).
 */
package com.joanfuentes.hintcase;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class ShapeAnimator {

    private final float from;
    private final float to;

    protected ShapeAnimator(float from, float to) {
        this.from = from;
        this.to = to;
    }

    ValueAnimator animator(ValueAnimator.AnimatorUpdateListener onFrame, AnimatorListenerAdapter onEnd) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(onFrame);
        animator.addListener(onEnd);
        return animator;
    }
}
