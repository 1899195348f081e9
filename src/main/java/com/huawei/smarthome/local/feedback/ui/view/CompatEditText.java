/*
 * EditText that keeps a scrolling parent from taking over its vertical drags while its own text
 * can scroll. Every constructor registers the view as its own touch listener. On each touch it
 * calls isVerticallyScrollable, and if the text overflows the box it blocks parent interception
 * until the finger lifts.
 */
package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * TextArea输入框
 *
 */
public class CompatEditText extends EditText implements View.OnTouchListener {
    /**
     * CompatEditText构造方法
     *
     * @param context 上下文
     */
    public CompatEditText(Context context) {
        this(context, null);
    }

    /**
     * CompatEditText构造方法
     *
     * @param context 上下文
     * @param attrs 参数
     */
    public CompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    /**
     * CompatEditText构造方法
     *
     * @param context 上下文
     * @param attrs 参数
     * @param defStyle 设置样式
     */
    public CompatEditText(
            @NonNull Context context, @NonNull AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(this);
    }

    /**
     * Compares the text layout height with the box height inside the compound padding. For
     * example, a layout of 500 and a box of 200 give a difference of 300, so scrollY 0 counts as
     * scrollable (0 < 299). Text shorter than the box gives a negative difference and returns
     * false at scrollY 0.
     */
    public final boolean isVerticallyScrollable() {
        int scrollY = getScrollY();

        int scrollRange = getLayout().getHeight();
        int textBoxHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        int scrollDifference = scrollRange - textBoxHeight;
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The id check matches only touches on this view, because the listener is attached to
        // itself.
        if (view != null && view.getId() == this.getId()) {
            if (isVerticallyScrollable()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText still handle the event, so cursor placement and text
        // scrolling keep working.
        return false;
    }
}
