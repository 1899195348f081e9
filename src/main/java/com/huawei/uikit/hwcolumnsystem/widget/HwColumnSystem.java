package com.huawei.uikit.hwcolumnsystem.widget;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The responsive column grid: a window below 600dp wide has 4 columns, below 840dp 8, wider 12,
 * with 24dp margins and 24dp gutters. The column type tells how many columns a piece of content
 * spans: 0 all of them, 1 (buttons) 2, 4 and 4, 2 (dialogs) 4, 5 and 6, 3 (cards, lists) 4, 6 and 8.
 */
public class HwColumnSystem {
    private static final int MARGIN_DP = 24;

    private static final int GUTTER_DP = 24;

    private static final int[][] SPANS = {{4, 8, 12}, {2, 4, 4}, {4, 5, 6}, {4, 6, 8}};

    private int mColumnType;

    private int mWidth;

    private float mDensity;

    public HwColumnSystem(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mWidth = metrics.widthPixels;
        mDensity = metrics.density;
    }

    public void setColumnType(int columnType) {
        mColumnType = columnType >= 0 && columnType < SPANS.length ? columnType : 0;
    }

    /**
     * Works the grid out for a window of the given size in pixels and density.
     */
    public void updateConfigation(Context context, int width, int height, float density) {
        mWidth = width;
        mDensity = density > 0 ? density : context.getResources().getDisplayMetrics().density;
    }

    public int getTotalColumnCount() {
        float widthDp = mWidth / mDensity;
        if (widthDp < 600) {
            return 4;
        }
        return widthDp < 840 ? 8 : 12;
    }

    public int getMargin() {
        return (int) (MARGIN_DP * mDensity);
    }

    private int getGutter() {
        return (int) (GUTTER_DP * mDensity);
    }

    /**
     * Width in pixels of the columns that content of the column type spans, gutters between them
     * included.
     */
    public int getMaxColumnWidth() {
        int total = getTotalColumnCount();
        float columnWidth = (mWidth - 2f * getMargin() - (total - 1) * getGutter()) / total;
        int index = total == 4 ? 0 : (total == 8 ? 1 : 2);
        int span = SPANS[mColumnType][index];
        return (int) (span * columnWidth + (span - 1) * getGutter());
    }
}
