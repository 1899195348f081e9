/*
 * WebView that notifies an optional listener after each onDraw pass, so callers learn when it has
 * drawn a frame.
 */
package com.huawei.smarthome.vmall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {
    public OnDrawListener drawListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw so the frame is already drawn; with no listener set, nothing is
        // called.
        if (drawListener != null) {
            drawListener.onDrawn();
        }
    }

    public void setOnDrawListener(OnDrawListener listener) {
        this.drawListener = listener;
    }

    public interface OnDrawListener {
        void onDrawn();
    }
}
