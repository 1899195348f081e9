/*
 * Picasso transformation that draws the source through a rounded-rectangle mask, so pixels outside
 * the rounded corners become transparent in a new bitmap of the same size. With
 * setIsTwoCorner(true) only the top two corners stay rounded.
 */
package com.huawei.iotplatform.appcommon.ui.picasso;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

public class RoundCornerTransform implements Transformation {
    private static final String TAG = "RoundCornerTransform";

    private boolean mIsTwoCorner;

    private int mRadius;

    public RoundCornerTransform(int radius) {
        mRadius = radius;
    }

    @Override
    public String key() {
        // The key holds the radius and the corner variant, so each variant has its own cache key.
        return "RoundCornerTransform : mRadius = " + mRadius + ", mIsTwoCorner = " + mIsTwoCorner;
    }

    public void setIsTwoCorner(boolean isTwoCorner) {
        mIsTwoCorner = isTwoCorner;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();

        int height = source.getHeight();

        Bitmap newBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(newBitmap);

        Paint paint = new Paint();

        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        RectF rectF = new RectF(new Rect(0, 0, width, height));

        // Paints the mask; its opaque area decides which source pixels survive the SRC_IN draw.
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);

        if(mIsTwoCorner) {

            // The rectangle runs from y = mRadius down to the bottom, squaring off the lower
            // corners: for 100 by 80 with radius 10 it covers (0,10)-(100,80), leaving only the
            // top corners round.
            RectF rect2F = new RectF(0, mRadius, width, height);

            canvas.drawRect(rect2F, paint);

        }

        Paint paint2 = new Paint();

        // SRC_IN keeps image pixels only where the mask was painted, so the corners outside it
        // stay transparent.
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(source, 0, 0, paint2);

        // Picasso expects the input recycled once a new bitmap is returned.
        source.recycle();

        return newBitmap;
    }
}
