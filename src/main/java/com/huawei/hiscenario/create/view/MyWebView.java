/*
 * Web view that calls an optional listener at the start of each onDraw, before the superclass
 * draws, so callers can react when frames are drawn.
 */
package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.huawei.secure.android.common.webview.SafeWebView;

public class MyWebView extends SafeWebView {
    public OnDrawListener drawListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Fires on every draw pass, not just the first one.
        if (drawListener != null) {
            drawListener.onDrawn();
        }
        super.onDraw(canvas);
    }

    public void setDf(OnDrawListener df) {
        this.drawListener = df;
    }

    public interface OnDrawListener {
        void onDrawn();
    }
}
