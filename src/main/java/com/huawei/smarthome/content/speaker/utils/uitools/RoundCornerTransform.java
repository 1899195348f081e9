/*
 * Glide transformation that returns a copy of the loaded image with its corners rounded to a fixed
 * radius. transform first paints an opaque rounded rectangle as a mask, then draws the source
 * through SRC_IN so only the pixels inside that mask remain.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角图片，用于Glide的圆角控制类
 */
public class RoundCornerTransform extends BitmapTransformation {
    private static final String TAG = "RoundCornerTransform";

    /**
     * 绘制图片的圆角半径radius
     */
    private int mRadius;

    /**
     * 构造函数
     *
     * @param radius 绘制图片的圆角半径
     */
    public RoundCornerTransform(int radius) {
        // Used as both the x and y corner radius, in bitmap pixels.
        mRadius = radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source size and does not use outWidth or outHeight; ARGB_8888 gives
        // the cut-off corners an alpha channel so they can be transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        // 按照指定的半径绘制图片
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        // A fresh paint is used because the mask must be drawn normally, while the source must use
        // SRC_IN. With radius 16, a 100x100 image loses the area outside a 16px arc at each
        // corner.
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 绘制交集。 显示上层
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return output;
    }
}
