/*
 * A WebView that records its vertical scroll offset and, at the start of each touch, decides
 * whether parent views may intercept the gesture. onScrollChanged keeps scrollY current.
 * onTouchEvent combines it with the screen width to place a horizontal band: a press inside the
 * band keeps touches in the web view, and a press outside lets parents take them. Touch mode 1
 * skips this check.
 */
package com.huawei.smarthome.common.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;

/**
 * 沉浸web视图
 *
 */
@SuppressLint("NewApi")
public class ImmersiveWebview extends WebView {
    /**
     * Dp sizes and reference widths used only in onTouchEvent. The band's offset scales with
     * contentWidth/720 and its height with contentWidth/1320.
     */
    private static final float CONTENT_HEIGHT_DP = 620.0f;

    private static final float TOP_HEIGHT_DP = 76.0f;

    private static final float BOTTOM_HEIGHT_DP = 120.0f;

    private static final float TOP_TLEFT_RIGHT_DP = 20.0f;

    private static final int TOP_TLEFT_DPI = 720;

    private static final int TOP_TLEFT_DDP = 1320;

    /**
     * Read once when the class loads; onTouchEvent queries the width again on each press.
     */
    public static final float screenWidth = ScreenUtils.getScreenWidth();

    public Context context;

    /**
     * The last vertical scroll offset in pixels. It is subtracted in onTouchEvent, so the band
     * moves up as the page scrolls.
     */
    public int scrollY;

    /**
     * Set only by the two-argument constructor. A value of 1 turns off the interception check; any
     * other value, including the default 0, keeps it.
     */
    public int mTouchMode;

    public ImmersiveWebview(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ImmersiveWebview(@NonNull Context context, int mTouchMode) {
        super(context);
        this.mTouchMode = mTouchMode;
        this.context = context;
    }

    public ImmersiveWebview(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return super.canScrollVertically(direction);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollY = t;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        float touchY = event.getRawY();
        float distanceScreenY;
        // The check runs only on ACTION_DOWN, and the parent flag then holds for the rest of the
        // gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN && mTouchMode != 1) {
            // 仅当按下位置落在页面顶部的内容区域内时，禁止父布局拦截触摸事件
            float topHeight = LayoutSizeUtil.dpToPxFor(context, TOP_HEIGHT_DP);
            float contentWidth = ScreenUtils.getScreenWidth() - LayoutSizeUtil.dpToPxFor(context, TOP_TLEFT_RIGHT_DP);
            // Example at density 3 on a 1080px screen: contentWidth = 1080 - 60 = 1020, top = 228
            // and offset = 1020/720*120 = 170, so distanceScreenY = 398 - scrollY. The band height
            // is 1020/1320*620 ≈ 479, so at scrollY 0 a raw Y between 398 and about 877 blocks
            // parent interception.
            distanceScreenY = topHeight + contentWidth / TOP_TLEFT_DPI * BOTTOM_HEIGHT_DP - scrollY;
            if (touchY > distanceScreenY && touchY < contentWidth / (TOP_TLEFT_DDP * 1f) * CONTENT_HEIGHT_DP + distanceScreenY) {
                requestDisallowInterceptTouchEvent(true);
            } else {
                requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }

    public interface ScrollChangedListener {
    }

    public interface TouchMovedListener {
    }

    public void setOnTouchMovedListener(TouchMovedListener touchMovedListener) {
    }

    public void setOnScrollChangedListener(ScrollChangedListener onScrollChangedListener) {
    }
}
