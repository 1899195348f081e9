package com.huawei.smarthome.homeskill.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import cafebabe.Logger3;

/**
 * Scrollview ex
 *
 */
public class BaseScrollView extends ScrollView {
    public static final String TAG = BaseScrollView.class.getSimpleName();

    /**
     * Constructor
     *
     * @param context  context
     * @param attrs    attrs
     * @param defStyle defStyle
     */
    public BaseScrollView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public BaseScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor
     *
     * @param context context
     */
    public BaseScrollView(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent me) {
        // An IllegalArgumentException from ScrollView's handling is logged and dropped instead of
        // crashing the app.
        try {
            return super.onInterceptTouchEvent(me);
        } catch (IllegalArgumentException exception) {
            Logger3.error(TAG, "onInterceptTouchEvent error");
        }
        // Returns false only when super threw, so this view does not claim the gesture then.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            return super.onTouchEvent(motionEvent);
        } catch (IllegalArgumentException exception) {
            Logger3.error(TAG, "onTouchEvent error ");
        }
        // Returns false only when super threw, so later events in the same gesture are not
        // delivered to this view then.
        return false;
    }
}
