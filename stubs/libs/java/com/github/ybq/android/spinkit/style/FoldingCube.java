/*
 * Stand-in for SpinKit's FoldingCube (com.github.ybq.android.spinkit.style), a library no registry
 * serves; written for this project, called members only: a square of four cubes, rotated 45 degrees,
 * that fold in and out one after another.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class FoldingCube extends Sprite {

    public FoldingCube() {
        super(2400);
    }

    @Override
    protected void draw(Canvas canvas, Rect b, float f) {
        float half = b.width() / 2f * 0.7f;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        canvas.save();
        canvas.rotate(45, cx, cy);
        int[][] order = {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}};
        for (int i = 0; i < 4; i++) {
            float phase = (f * 4 - i + 4) % 4;             // each cube shows during its part of the cycle
            float shown = phase < 1 ? phase : phase < 3 ? 1 : 4 - phase;
            float left = order[i][0] < 0 ? cx - half : cx;
            float top = order[i][1] < 0 ? cy - half : cy;
            canvas.drawRect(left, top, left + half * shown, top + half, paint);
        }
        canvas.restore();
    }
}
