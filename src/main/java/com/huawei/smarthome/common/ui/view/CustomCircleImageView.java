/*
 * Draws a bitmap drawable clipped to a circle: the circle is drawn into a transparent bitmap the
 * size of the source, the source is composited into it with SRC_IN, and the result is scaled onto
 * the view. Drawables that are not bitmap drawables are drawn by the superclass unchanged.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片控件
 */
public class CustomCircleImageView extends AppCompatImageView {
    public Rect srcRect = new Rect();

    public Rect dstRect = new Rect();

    /**
     * SRC_IN keeps source pixels only where the destination already has alpha, which is where the
     * circle was drawn.
     */
    public Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public Paint maskPaint = new Paint();

    public CustomCircleImageView(Context context) {
        this(context, null);
    }

    public CustomCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 得到源图像
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap rawBitmap = ((BitmapDrawable) drawable).getBitmap();
            srcRect.left = 0;
            srcRect.right = rawBitmap.getWidth();
            srcRect.top = 0;
            srcRect.bottom = rawBitmap.getHeight();
            maskPaint.setAntiAlias(true);
            // 首先画一个圆形
            Bitmap circleBitmap = Bitmap.createBitmap(rawBitmap.getWidth(), rawBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas circleCanvas = new Canvas(circleBitmap);
            circleCanvas.drawARGB(0, 0, 0, 0);
            // The circle is centred in the bitmap, with a radius of half its shorter side, so
            // non-square bitmaps are masked by a circle that fits inside them.
            float half = Math.min(rawBitmap.getWidth(), rawBitmap.getHeight()) / 2.0f;
            circleCanvas.drawCircle(rawBitmap.getWidth() / 2.0f, rawBitmap.getHeight() / 2.0f, half, maskPaint);
            // 在原来的位置画图像
            maskPaint.setXfermode(xfermode);
            // Source and destination rects are both the full source bitmap, so the image lands
            // unscaled under the circle.
            circleCanvas.drawBitmap(rawBitmap, srcRect, srcRect, maskPaint);
            // 画到目标canvas
            srcRect.left = 0;
            srcRect.right = circleBitmap.getWidth();
            srcRect.top = 0;
            srcRect.bottom = circleBitmap.getHeight();
            dstRect.left = 0;
            dstRect.right = getWidth();
            dstRect.top = 0;
            dstRect.bottom = getHeight();
            // Reset clears the SRC_IN mode and antialiasing so the final draw onto the view is a
            // plain copy.
            maskPaint.reset();
            // Stretches the circular bitmap to the full view size; a 200 by 100 view showing a 100
            // by 100 bitmap would show the circle as an ellipse twice as wide as tall.
            canvas.drawBitmap(circleBitmap, srcRect, dstRect, maskPaint);
        } else {
            super.onDraw(canvas);
        }
    }
}
