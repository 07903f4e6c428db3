/*
 * Stand-in for SpinKit's DoubleBounce (com.github.ybq.android.spinkit.style), a library no registry
 * serves; written for this project, called members only: two circles growing and shrinking out of step.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class DoubleBounce extends Sprite {

    public DoubleBounce() {
        super(2000);
    }

    @Override
    protected void draw(Canvas canvas, Rect b, float f) {
        float r = b.width() / 2f;
        int alpha = paint.getAlpha();
        for (int i = 0; i < 2; i++) {
            float scale = (float) Math.abs(Math.sin(Math.PI * (f + i * 0.5f)));
            paint.setAlpha(alpha * 6 / 10);
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r * scale, paint);
        }
        paint.setAlpha(alpha);
    }
}
