/*
 * Claims every touch gesture for itself, so its child views never receive touch events.
 */
package com.huawei.smarthome.discovery.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 拦截全部触摸事件的搜索区域线性布局
 *
 */
public class SearchLinearLayout extends LinearLayout {
    public SearchLinearLayout(Context context) {
        super(context);
    }

    public SearchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true on ACTION_DOWN routes the whole gesture to this layout's own onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {

        //拦截所有触摸事件，不分发给子视图
        return true;
    }

}
