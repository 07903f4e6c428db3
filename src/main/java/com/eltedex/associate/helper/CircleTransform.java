/*
 * Crops the bitmap Picasso hands in to its centred square, draws that square through a
 * BitmapShader as a filled circle on a new transparent ARGB_8888 bitmap, and recycles each
 * intermediate bitmap.
 */
package com.eltedex.associate.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops an image to a circle: the largest centred square, masked
 * round.
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Example: 400x300 gives size 300, x 50, y 0, so the middle 300x300 is kept.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap square = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when the crop is the whole image, so only a
        // separate source is recycled here.
        if (square != source) {
            source.recycle();
        }
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float radius = size / 2f;
        new Canvas(circle).drawCircle(radius, radius, radius, paint);
        // Drawing through the shader is done, so the square is no longer needed.
        square.recycle();
        return circle;
    }

    @Override
    public String key() {
        // Picasso uses this in its cache keys; the transformation has no settings, so one fixed
        // key suffices.
        return "circle";
    }
}
