/*
 * A GridView that measures itself at the full height of all its rows, so it shows every item
 * without scrolling and can sit inside a scrolling parent.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 按内容展开全部高度、不可滚动的GridView
 *
 */
public class NoScrollGridView extends GridView {
    // 右移的位数
    private static final int RIGHT_SHIFT_RANGE = 2;

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置测量参数
     *
     * @param widthMeasureSpec 宽
     * @param heightMeasureSpec 高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 右移两位，得到MeasureSpec可容纳的最大尺寸
        heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> RIGHT_SHIFT_RANGE,
                        View.MeasureSpec.AT_MOST);
        // An AT_MOST spec at the largest representable size makes GridView measure every row
        // instead of a scrollable window.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
