/*
 * A ScrollView that refuses touch events while its first child is shorter than its own measured
 * height, letting short content pass touches on; taller content scrolls normally.
 */
package com.huawei.plugin.remotelog.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 内容高度小于自身高度时不处理滑动事件
 */
public class TextScrollView extends ScrollView {
    public TextScrollView(Context context, AttributeSet attrs) {
        super( context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View view = getChildAt(0);
        if (view != null) {
            int height = getMeasuredHeight();
            // Equal heights still scroll, and with no child every event goes to ScrollView.
            if (view.getHeight() < height) {
                return false;
            }
        }
        return super.onTouchEvent(ev);
    }
}
