/*
 * Stand-in for HintCase (com.joanfuentes.hintcase), a library no registry serves; written for this
 * project, with only the members the project's code calls. The shape of the hole the hint overlay cuts
 * around its target.
 */
package com.joanfuentes.hintcase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class Shape {

    /** Clears, with clearPaint, the hole around target at the given size (0 = none, 1 = full). */
    public abstract void draw(Canvas canvas, RectF target, float size, Paint clearPaint);
}
