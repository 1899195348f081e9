/*
 * Scanner overlay view that, as shown, draws only what the base View draws, because onDraw defers
 * straight to View. The constructor prepares a Paint, resolves the viewfinder blue from resources
 * and creates an empty set for ZXing ResultPoint values. When the view leaves its window,
 * onDetachedFromWindow releases the frame and laser bitmaps.
 */
package com.huawei.smarthome.family.qrcode.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.zxing.ResultPoint;
import com.huawei.smarthome.family.R;

import java.util.Collection;
import java.util.HashSet;

/**
 *  Viewfinder overlay of the QR code scanner.
 *
 */
public final class ViewfinderView extends View {

    /**
     * The constant TAG.
     */
    private static final String TAG = ViewfinderView.class.getSimpleName();

    /**
     * The constant LOCK.
     */
    public static final Object LOCK = new Object();

    /**
     * The Paint.
     */
    private final Paint mPaint;

    /**
     * The Context.
     */
    public Context mContext;

    /**
     * The Viewfinder color.
     */
    private final int viewfinderColor;

    private int maskAlpha = 0;

    private Bitmap frameBitmap = null;

    private Bitmap laserBitmap = null;

    public Collection<ResultPoint> resultPoints;

    /**
     * The result-point set starts empty with an initial capacity of 5. The blue is read once here,
     * so it does not follow later resource changes.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        viewfinderColor = ContextCompat.getColor(context, R.color.qrcode_viewfinder_blue);
        resultPoints = new HashSet<ResultPoint>(5);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each bitmap is recycled only if it is present and not already recycled, so a repeated
        // detach is harmless. The field is then nulled, so a later attach can tell the bitmap is
        // gone.
        if (frameBitmap != null && !frameBitmap.isRecycled()) {
            frameBitmap.recycle();
            frameBitmap = null;
        }
        if (laserBitmap != null && !laserBitmap.isRecycled()) {
            laserBitmap.recycle();
            laserBitmap = null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
