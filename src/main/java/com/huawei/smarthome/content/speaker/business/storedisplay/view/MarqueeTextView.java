/*
 * Overrides three state queries with constants, ignoring the view's real focus, selection and
 * scroll state; the constructors only pass their arguments on to the base text view.
 */
package com.huawei.smarthome.content.speaker.business.storedisplay.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终处于聚焦和选中状态的文本控件，使跑马灯效果持续滚动
 */
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    /**
     * Returning false for every direction tells any caller asking about horizontal scroll, such as
     * a parent weighing a drag gesture, that this view has nothing to scroll.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
