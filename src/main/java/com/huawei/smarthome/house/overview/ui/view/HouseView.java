/*
 * A FrameLayout that hosts the overview WebView: setWebView adds the given view as a child and
 * ignores null, and clear removes every child. The measure and layout overrides only call the
 * FrameLayout versions.
 */
package com.huawei.smarthome.house.overview.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * HouseOverview houseView
 *
 */
public class HouseView extends FrameLayout {
    public HouseView(Context context) {
        super(context);
    }

    /**
     * clear view
     *
     */
    public void clear() {
        // Removes the WebView so that it no longer has this container as its parent.
        removeAllViews();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * set web view
     *
     * @param webView webView
     */
    public void setWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        addView(webView);
    }

    public HouseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
