/*
 * Stand-in for HintCase (com.joanfuentes.hintcase), a library no registry serves; written for this
 * project, with only the members the project's code calls. show() lays a dimmed overlay over the root view,
 * with a hole (the shape) around the target and the hint block above or below it; a touch anywhere
 * closes it.
 */
package com.joanfuentes.hintcase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * show() adds one full-size overlay to the root view and does nothing while that overlay is still
 * up. The overlay darkens everything in its own layer and clears the target's shape with a CLEAR
 * paint at the current size. It moves the hint block below a target in the upper half and above
 * one in the lower half. A finished touch starts the hide animator and removes the overlay when it
 * ends, and further touches are ignored meanwhile. Without an animator the size jumps straight to
 * 1 on show or 0 on hide.
 */
public class HintCase {

    private final ViewGroup root;
    private View target;
    private Shape shape;
    private ShapeAnimator showAnimator;
    private ShapeAnimator hideAnimator;
    private HintContentHolder hintBlock;
    private Overlay overlay;

    public HintCase(View rootView) {
        root = (ViewGroup) rootView;
    }

    public HintCase setTarget(View target, Shape shape) {
        this.target = target;
        this.shape = shape;
        return this;
    }

    public HintCase setShapeAnimators(ShapeAnimator showAnimator, ShapeAnimator hideAnimator) {
        this.showAnimator = showAnimator;
        this.hideAnimator = hideAnimator;
        return this;
    }

    public HintCase setHintBlock(HintContentHolder hintBlock) {
        this.hintBlock = hintBlock;
        return this;
    }

    public void show() {
        if (overlay != null) return;
        overlay = new Overlay(root.getContext());
        if (hintBlock != null) overlay.addView(hintBlock.getView(root.getContext(), this, overlay));
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        run(overlay, showAnimator, 1f, null);
    }

    private void hide() {
        final Overlay shown = overlay;
        if (shown == null) return;
        overlay = null;
        shown.closing = true;
        run(shown, hideAnimator, 0f, () -> root.removeView(shown));
    }

    /** Moves the hole of o to finalSize through the animator (at once without one), then runs end. */
    private void run(final Overlay o, ShapeAnimator animator, float finalSize, final Runnable end) {
        if (animator == null) {
            o.size = finalSize;
            o.invalidate();
            if (end != null) end.run();
            return;
        }
        animator.animator(a -> {
            o.size = (float) a.getAnimatedValue();
            o.invalidate();
        }, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (end != null) end.run();
            }
        }).start();
    }

    private class Overlay extends FrameLayout {

        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF targetRect = new RectF();
        private float size;
        private boolean closing;

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        private void locateTarget() {
            int[] mine = new int[2];
            int[] its = new int[2];
            getLocationInWindow(mine);
            target.getLocationInWindow(its);
            targetRect.set(its[0] - mine[0], its[1] - mine[1], its[0] - mine[0] + target.getWidth(), its[1] - mine[1] + target.getHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (getChildCount() == 0 || target == null) return;
            locateTarget();
            View block = getChildAt(0);
            // the block goes below a target in the upper half, above one in the lower half
            block.setTranslationY(targetRect.centerY() < getHeight() / 2f
                    ? targetRect.bottom : targetRect.top - block.getHeight());
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(0xCC, 0, 0, 0));
            if (target != null && shape != null) {
                locateTarget();
                shape.draw(canvas, targetRect, size, clear);
            }
            canvas.restoreToCount(layer);
            super.dispatchDraw(canvas);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (closing) return false;
            if (event.getActionMasked() == MotionEvent.ACTION_UP) hide();
            return true;
        }
    }
}
