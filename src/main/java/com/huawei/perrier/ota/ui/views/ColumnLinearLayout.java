package com.huawei.perrier.ota.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * Page container of the accessory screens that keeps its content to the middle columns on wide windows:
 * full width below 600 dp, 6 of 8 columns up to 840 dp and 8 of 12 columns above, centred by side padding.
 */
public class ColumnLinearLayout extends LinearLayout {
    private static final int SMALL_WIDTH_DP = 600;

    private static final int MIDDLE_WIDTH_DP = 840;

    public ColumnLinearLayout(Context context) {
        super(context);
    }

    public ColumnLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the side padding for the current width of the window (after creation and each configuration change).
     */
    public void applyColumnLayout(Context context, Window window) {
        DisplayMetrics metrics = (context != null ? context : getContext()).getResources().getDisplayMetrics();
        int widthPx = metrics.widthPixels;
        if (window != null && window.getDecorView().getWidth() > 0) {
            widthPx = window.getDecorView().getWidth();
        }
        float widthDp = widthPx / metrics.density;
        int contentWidth;
        if (widthDp < SMALL_WIDTH_DP) {
            contentWidth = widthPx;
        } else if (widthDp < MIDDLE_WIDTH_DP) {
            contentWidth = widthPx * 6 / 8;
        } else {
            contentWidth = widthPx * 8 / 12;
        }
        int side = (widthPx - contentWidth) / 2;
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
    }

    public void adaptLayout(Context context, Window window) {
        applyColumnLayout(context, window);
    }

    public void adjustColumns(Context context, Window window) {
        applyColumnLayout(context, window);
    }

    public void updateColumnLayout(Context context, Window window) {
        applyColumnLayout(context, window);
    }
}
