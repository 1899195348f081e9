/*
 * A HwRecyclerView with over-scroll and physical fling turned off in every constructor, whose
 * onLayout logs runtime exceptions thrown during layout instead of letting them propagate.
 * Illegal-argument and illegal-state failures are only logged. Any other runtime exception is
 * logged and then resetLayoutCounter zeroes RecyclerView's private mLayoutOrScrollCounter by
 * reflection.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Field;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;
import cafebabe.ReflectionUtil;

import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import cafebabe.ReflectionUtil4;

/**
 * 捕获布局异常的 recyclerview
 *
 */
public class SafeLayoutRecyclerView extends HwRecyclerView {
    public static final String TAG = SafeLayoutRecyclerView.class.getSimpleName();

    public SafeLayoutRecyclerView(Context context) {
        super(context);
        disableOverScrollAndFling();
    }

    public SafeLayoutRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        disableOverScrollAndFling();
    }

    public SafeLayoutRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableOverScrollAndFling();
    }

    private void disableOverScrollAndFling() {
        enableOverScroll(false);
        enablePhysicalFling(false);
    }

    public final void resetLayoutCounter() {
        Class<?> recyclerViewClass = ReflectionUtil4.loadClass(RecyclerView.class.getName());
        String fieldName = "mLayoutOrScrollCounter";
        Object innerObject = null;
        try {
            LogUtil.infoWithFile(true, TAG, "start resetRecyclerViewValue");
            innerObject = this;
            // The field is looked up on RecyclerView, not on this subclass, because
            // getDeclaredField only sees fields declared directly on the class it is called on.
            Field counterField = RecyclerView.class.getDeclaredField(fieldName);
            counterField.setAccessible(true);
            // RecyclerView raises this counter on entering layout or scroll and lowers it on
            // leaving. An exception midway can leave it raised, so it is set back to zero here.
            counterField.setInt(innerObject, 0);
        } catch (NoSuchFieldException e) {
            LogUtil.errorWithFile(true, TAG, "onLayout NoSuchFieldException or IllegalAccessException");
        } catch (IllegalAccessException e) {
            LogUtil.errorWithFile(true, TAG, "onLayout InstantiationException or IllegalAccessException");
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (IllegalArgumentException e) {
            LogUtil.errorWithFile(true, TAG, "onLayout Illegal ArgumentException");
        } catch (IllegalStateException e) {
            LogUtil.errorWithFile(true, TAG, "onLayout Illegal StateException");
        } catch (RuntimeException e) {
            LogUtil.errorWithFile(true, TAG, "onLayout RuntimeException");
            resetLayoutCounter();
        }
    }
}
