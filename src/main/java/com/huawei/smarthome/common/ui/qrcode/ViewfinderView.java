package com.huawei.smarthome.common.ui.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 扫码界面的取景框视图
 */
public final class ViewfinderView extends View {
    private ConcurrentHashMap<ResultPoint, String> possibleResultPoints = new ConcurrentHashMap<>(5);

    /**
     * This constructor is used when the class is built from an XML resource.
     *
     * @param context The Context
     * @param attrs   The AttributeSet
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        // Only the XML constructor is declared, so this view can only be created from a layout
        // resource, not with a plain Context.
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
