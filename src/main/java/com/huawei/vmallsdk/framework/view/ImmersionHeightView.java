/*
 * A LinearLayout sized or padded by the system status bar height. applyAttributes, run from each
 * constructor, looks up the platform dimension status_bar_height and reads the use_type attribute.
 * With use_type 0 the view is a placeholder exactly as tall as the status bar. With use_type 1 it
 * measures normally but gets the status bar height as top padding.
 */
package com.huawei.vmallsdk.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.vmallsdk.framework.R;

/**
 * 按状态栏高度占位或设置顶部内边距的布局
 */
public class ImmersionHeightView extends LinearLayout {
    /**
     * Stays 0 when the platform status_bar_height dimension is not found.
     */
    public int statusBarHeight = 0;

    /**
     * Read from use_type; 0 is the default. Values other than 0 and 1 measure normally with no
     * extra padding.
     */
    public int useType = 0;

    public ImmersionHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public final void applyAttributes(@Nullable AttributeSet attrsSet) {
        // getIdentifier returns 0 when the dimension is missing, so the resourceId > 0 check keeps
        // statusBarHeight at 0 in that case.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        if (null != attrsSet) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrsSet, R.styleable.ImmersionHeightView);
            useType = typedArray.getInt(R.styleable.ImmersionHeightView_use_type, 0);
            typedArray.recycle();
        }
        // use_type为1时以状态栏高度作为顶部内边距
        if (useType == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 0 - 高度固定为状态栏高度  其他 - 正常测量
        if (useType == 0) {
            // The height ignores the parent's spec and the children; only the width follows the
            // spec.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public ImmersionHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }
}
