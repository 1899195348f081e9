/*
 * A LinearLayout that caps its measured width at the span HwColumnSystem gives for its column
 * type. The span is worked out afresh from the screen's display metrics on every measure.
 * setColumnType stores the type and requests a new layout; with the type at -1, widths pass
 * through untouched.
 */
package com.huawei.uikit.hwcolumnlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

/**
 * A layout no wider than the columns of its column type (see HwColumnSystem); with no type set it
 * takes the width it is given.
 */
public class HwColumnLinearLayout extends LinearLayout {
    private static final int NO_COLUMN_TYPE = -1;

    private int mColumnType = NO_COLUMN_TYPE;

    public HwColumnLinearLayout(Context context) {
        super(context);
    }

    public HwColumnLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwColumnLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColumnType(int columnType) {
        mColumnType = columnType;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = widthMeasureSpec;
        if (mColumnType != NO_COLUMN_TYPE) {
            HwColumnSystem columnSystem = new HwColumnSystem(getContext());
            columnSystem.setColumnType(mColumnType);
            int maxWidth = columnSystem.getMaxColumnWidth();
            int size = MeasureSpec.getSize(widthMeasureSpec);
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            // The cap applies when the parent leaves the width open or offers more than the span.
            // EXACTLY stays EXACTLY at the smaller width, and the other modes become AT_MOST. On a
            // 1080-pixel screen at density 3, type 1 spans 2 * 180 + 72 = 432 pixels.
            if (maxWidth > 0 && (mode == MeasureSpec.UNSPECIFIED || size > maxWidth)) {
                widthSpec = MeasureSpec.makeMeasureSpec(maxWidth,
                    mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightMeasureSpec);
    }
}
