package com.huawei.uikit.hwunifiedinteract.widget;

import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Turns generic motion events (a mouse wheel, a rotary crown) into scroll calls on its listener.
 */
public class HwGenericEventDetector {
    private final float mHorizontalScrollFactor;

    private final float mVerticalScrollFactor;

    private OnScrollListener mOnScrollListener;

    public HwGenericEventDetector(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mHorizontalScrollFactor = configuration.getScaledHorizontalScrollFactor();
        mVerticalScrollFactor = configuration.getScaledVerticalScrollFactor();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    /**
     * Returns true when the event was a scroll that the listener handled.
     */
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (mOnScrollListener == null || event.getAction() != MotionEvent.ACTION_SCROLL
            || !event.isFromSource(InputDevice.SOURCE_CLASS_POINTER) && !event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER)) {
            return false;
        }
        return mOnScrollListener.onScrollBy(mHorizontalScrollFactor, mVerticalScrollFactor, event);
    }

    /**
     * Told of each scroll, with the factors that turn one scroll unit into pixels.
     */
    public interface OnScrollListener {
        boolean onScrollBy(float horizontalScrollFactor, float verticalScrollFactor, MotionEvent event);
    }
}
