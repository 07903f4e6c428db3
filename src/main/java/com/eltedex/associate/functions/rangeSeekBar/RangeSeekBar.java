/*
 * Draws a grey track, a dark segment between two round thumbs and each thumb's value above it, and
 * moves the thumbs by touch. Positions are kept as normalizedMin and normalizedMax in 0..1 with
 * min never above max; normalize and denormalize map them to and from values between absoluteMin
 * and absoluteMax, rebuilding the number type of absoluteMin. setRangeValues must come first:
 * until then drawing and touch are skipped, and the value setters and getters need both bounds.
 */
package com.eltedex.associate.functions.rangeSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A bar with two thumbs that pick a range between an absolute minimum and maximum. The values
 * are of the number type the range was set with (Long, Integer, Double or Float). The listener
 * hears of a change when a thumb is let go, or while it moves if notifyWhileDragging is set.
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T extends Number> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<T> bar, T minValue, T maxValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T absoluteMin;
    private T absoluteMax;
    /** Selected positions, 0..1 along the bar. */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    private boolean notifyWhileDragging;
    private int textColor = Color.BLACK;
    private OnRangeSeekBarChangeListener<T> listener;
    /**
     * Which thumb the current gesture moves; chosen on ACTION_DOWN and kept until the next one.
     */
    private boolean draggingMin;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At least 48dp tall; onMeasure uses this as the suggested minimum height.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public void setRangeValues(T min, T max) {
        absoluteMin = min;
        absoluteMax = max;
        // A new range resets the selection to the whole range.
        normalizedMin = 0d;
        normalizedMax = 1d;
        invalidate();
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setSelectedMinValue(T value) {
        // Clamped to 0..1 by normalize and then to the current max, so the min thumb never passes
        // the max thumb; raising the max first allows a higher min.
        normalizedMin = Math.min(normalize(value), normalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        // Mirror of the min setter: never below the current min.
        normalizedMax = Math.max(normalize(value), normalizedMin);
        invalidate();
    }

    public T getSelectedMinValue() {
        return denormalize(normalizedMin);
    }

    public T getSelectedMaxValue() {
        return denormalize(normalizedMax);
    }

    /** colorRes is a colour resource id. */
    public void setTextAboveThumbsColor(int colorRes) {
        textColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    private double normalize(T value) {
        double min = absoluteMin.doubleValue();
        double span = absoluteMax.doubleValue() - min;
        // Example: bounds 10 and 110, value 60 gives 0.5; 200 clamps to 1. Equal bounds give 0
        // instead of dividing by zero.
        return span == 0 ? 0d : Math.max(0d, Math.min(1d, (value.doubleValue() - min) / span));
    }

    @SuppressWarnings("unchecked")
    private T denormalize(double normalized) {
        // Example: bounds 0 and 10 at 0.333 give 3.33, returned as Integer 3 when the bounds are
        // Integers.
        double value = absoluteMin.doubleValue() + normalized * (absoluteMax.doubleValue() - absoluteMin.doubleValue());
        // The type comes from absoluteMin: Long and Integer round to nearest, Float narrows, any
        // other type comes back as a Double.
        if (absoluteMin instanceof Long) {
            return (T) Long.valueOf(Math.round(value));
        } else if (absoluteMin instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(value));
        } else if (absoluteMin instanceof Float) {
            return (T) Float.valueOf((float) value);
        }
        return (T) Double.valueOf(value);
    }

    private float padding() {
        // Side margin of a quarter of the height, wider than the thumb radius of a sixth, so
        // thumbs at 0 and 1 stay inside the view.
        return getHeight() / 4f;
    }

    private float toX(double normalized) {
        // Example: width 400, height 80 gives padding 20 and a track from x 20 to 380; 0.5 maps to
        // 200.
        return (float) (padding() + normalized * (getWidth() - 2 * padding()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; height takes the 48dp minimum unless the spec is exact
        // or caps it lower.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No range set yet, so nothing to draw.
        if (absoluteMin == null) {
            return;
        }
        float y = getHeight() * 0.65f;
        float radius = getHeight() / 6f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(0), y, toX(1), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(toX(normalizedMin), y, toX(normalizedMax), y, paint);
        canvas.drawCircle(toX(normalizedMin), y, radius, paint);
        canvas.drawCircle(toX(normalizedMax), y, radius, paint);
        paint.setColor(textColor);
        paint.setTextSize(radius * 1.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Labels come from the getters, so they show the typed value: Integer bounds print 3, not
        // 3.33.
        canvas.drawText(String.valueOf(getSelectedMinValue()), toX(normalizedMin), y - 2 * radius, paint);
        canvas.drawText(String.valueOf(getSelectedMaxValue()), toX(normalizedMax), y - 2 * radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored while disabled, before a range exists, or when the view is too
        // narrow to have a track, which also keeps the division below from reaching zero.
        if (!isEnabled() || absoluteMin == null || getWidth() <= 2 * padding()) {
            return false;
        }
        // Finger x turned into 0..1 along the track and clamped, so dragging past either end stops
        // at 0 or 1.
        double position = Math.max(0d, Math.min(1d, (event.getX() - padding()) / (getWidth() - 2 * padding())));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the nearer thumb, ties going to min: min 0.2, max 0.6, touch 0.45 picks
                // max (0.15 away against 0.25). When the thumbs coincide, a touch left of them
                // takes min, and so does any touch when both sit at 1, since max could not move
                // further.
                draggingMin = normalizedMin == normalizedMax
                        ? position < normalizedMin || normalizedMax >= 1d
                        : Math.abs(position - normalizedMin) <= Math.abs(position - normalizedMax);
                // The thumb jumps to the touch at once; returning true claims the gesture so MOVE
                // and UP follow.
                moveThumb(position);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(position);
                if (notifyWhileDragging) {
                    notifyListener();
                }
                return true;
            case MotionEvent.ACTION_UP:
                moveThumb(position);
                // Lifting always notifies, even if dragging already reported the same values.
                notifyListener();
                return true;
            default:
                // Other actions, ACTION_CANCEL among them, leave the thumb where it was last moved
                // and notify no one.
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(double position) {
        if (draggingMin) {
            // Clamped against the other thumb, so dragging min past max stops at max.
            normalizedMin = Math.min(position, normalizedMax);
        } else {
            normalizedMax = Math.max(position, normalizedMin);
        }
        invalidate();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
