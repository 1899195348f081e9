/*
 * List view that ignores the height limit it is given and measures against a near-unbounded
 * AT_MOST height, so its height covers all of its items.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 按全部子项高度测量自身高度的ListView，可放在ScrollView内使用
 */
public class CustomMeasureListView extends ListView {
    public CustomMeasureListView(Context context) {
        super(context);
    }

    public CustomMeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMeasureListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size the 30 size bits of a MeasureSpec can hold.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
