/*
 * Stand-in for SpinKit's ThreeBounce (com.github.ybq.android.spinkit.style), a library no registry
 * serves; written for this project, called members only: three dots in a row, growing in turn.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class ThreeBounce extends Sprite {

    public ThreeBounce() {
        super(1400);
    }

    @Override
    protected void draw(Canvas canvas, Rect b, float f) {
        float r = b.width() / 6f;
        for (int i = 0; i < 3; i++) {
            float scale = (float) Math.abs(Math.sin(Math.PI * (f - i * 0.16f)));
            canvas.drawCircle(b.left + r + i * 2 * r, b.exactCenterY(), r * scale, paint);
        }
    }
}
