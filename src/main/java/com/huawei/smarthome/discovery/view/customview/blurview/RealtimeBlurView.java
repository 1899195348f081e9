package com.huawei.smarthome.discovery.view.customview.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * 毛玻璃遮罩：在其后内容之上铺一层半透明的遮罩色
 */
public class RealtimeBlurView extends View {
    private static final int DEFAULT_OVERLAY_COLOR = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);

    private float mBlurRadius;

    private int mOverlayColor = DEFAULT_OVERLAY_COLOR;

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getBlurRadius() {
        return mBlurRadius;
    }

    public void setBlurRadius(float radius) {
        if (mBlurRadius != radius) {
            mBlurRadius = radius;
            invalidate();
        }
    }

    public int getOverlayColor() {
        return mOverlayColor;
    }

    public void setOverlayColor(int color) {
        if (mOverlayColor != color) {
            mOverlayColor = color;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mOverlayColor);
    }
}
