/*
 * A ScrollView whose touch interception and touch handling catch an IllegalArgumentException
 * thrown by the superclass and log it. The event is then reported as neither intercepted nor
 * consumed.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 捕获触摸事件处理中 IllegalArgumentException 的 ScrollView
 *
 */
public class BaseScrollView extends ScrollView {
    private static final String TAG = BaseScrollView.class.getSimpleName();

    public BaseScrollView(Context context) {
        super(context);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "onTouchEvent() IllegalArgumentException:");
        }
        // Both overrides return super's result, and false only when super threw.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "onTouchEvent() IllegalArgumentException:");
        }
        return false;
    }
}
