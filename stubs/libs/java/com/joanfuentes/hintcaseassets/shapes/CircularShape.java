/*
 * Stand-in for HintCase assets (com.joanfuentes.hintcaseassets), a library no registry serves;
 * written for this project, with only the members the project's code calls. A round hole around the target.
 */
package com.joanfuentes.hintcaseassets.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.joanfuentes.hintcase.Shape;

public class CircularShape extends Shape {

    @Override
    public void draw(Canvas canvas, RectF target, float size, Paint clearPaint) {
        float radius = (float) Math.hypot(target.width(), target.height()) / 2f;
        canvas.drawCircle(target.centerX(), target.centerY(), radius * size, clearPaint);
    }
}
