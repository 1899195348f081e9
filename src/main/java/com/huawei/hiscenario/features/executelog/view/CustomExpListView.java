/*
 * Every measure pass swaps the parent's height constraint for an AT_MOST bound of 150000, so the
 * list is sized by its expanded rows rather than by the height its parent offers.
 */
package com.huawei.hiscenario.features.executelog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * description 自定义ExpandableListView
 */
public class CustomExpListView extends ExpandableListView {
    public CustomExpListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CustomExpListView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 防止listview的子视图增加而不显示新增视图
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(150000, MeasureSpec.AT_MOST));
    }
}
