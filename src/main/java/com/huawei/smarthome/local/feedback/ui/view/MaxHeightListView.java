package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 带有最大高度的ListView，如果超过了最大高度，则会带上滚动条
 *
 */
public class MaxHeightListView extends ListView {
    public int maxHeight;

    /**
     * MaxHeightListView的构造方法
     *
     * @param context 上下文
     */
    public MaxHeightListView(Context context) {
        super(context);
    }

    /**
     * MaxHeightListView的构造方法
     *
     * @param context 上下文
     * @param attrs 参数
     */
    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * MaxHeightListView的构造方法
     *
     * @param context 上下文
     * @param attrs 参数
     * @param defStyle 样式
     */
    public MaxHeightListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A positive maxHeight replaces the parent's height spec with AT_MOST maxHeight, so the list
     * sizes to its content up to that cap and scrolls beyond it. A value of zero or less keeps the
     * normal spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureHeight = heightMeasureSpec;
        if (maxHeight > 0) {
            measureHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, measureHeight);
    }

    /**
     * setMaxHeight 设置最大高度
     * @param maxHeight   最大高度
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
