/*
 * FrameLayout that asks its parent not to intercept touches when a finger goes down and lets it
 * intercept again when the finger lifts. This lets children receive the whole gesture, for example
 * inside a scrolling parent.
 */
package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchableChildrenFrameLayout extends FrameLayout {
    public TouchableChildrenFrameLayout(@NonNull Context context) {
        super(context);
    }

    public TouchableChildrenFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableChildrenFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The event then goes to the children through normal dispatch, whatever the action.
        return super.dispatchTouchEvent(ev);
    }
}
