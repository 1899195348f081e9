package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Column layout of the store pages: how many product columns fit the current screen width, the square cell
 * size that follows from it, and the side margins of phones and pads.
 */
public class AutoScreenColumn {
    private static final int PAD_MIN_WIDTH_DP = 600;

    private static final int LARGE_MIN_WIDTH_DP = 840;

    private static final int PHONE_MARGIN_DP = 16;

    private static final int PAD_MARGIN_DP = 24;

    private static final int GUTTER_DP = 8;

    private static final int PAGE_ROWS = 5;

    /** Extra inset of a cell container on each side, taken off when a caller asks for it. */
    private static final int CELL_OFFSET_DP = 4;

    private final Context context;

    private int screenWidthPx;

    private float density;

    private int columns;

    public AutoScreenColumn(Context context) {
        this.context = context;
        updateScreenMetrics();
    }

    /**
     * True on a pad: the smallest screen side is at least 600 dp.
     */
    public static boolean isPadDevice(Context context) {
        return context != null
            && context.getResources().getConfiguration().smallestScreenWidthDp >= PAD_MIN_WIDTH_DP;
    }

    /**
     * Gives the view the default side padding of the screen it is on (16 dp on phones, 24 dp on pads).
     */
    public static void applyDefaultPadding(View view) {
        if (view == null) {
            return;
        }
        float viewDensity = view.getResources().getDisplayMetrics().density;
        int margin = Math.round((isPadDevice(view.getContext()) ? PAD_MARGIN_DP : PHONE_MARGIN_DP) * viewDensity);
        view.setPadding(margin, view.getPaddingTop(), margin, view.getPaddingBottom());
    }

    /**
     * Reads the screen width again, after a rotation or a fold change.
     */
    public void updateScreenMetrics() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidthPx = metrics.widthPixels;
    }

    /**
     * Columns that fit the current width: 2 below 600 dp, 3 below 840 dp, else 4.
     */
    public int getColumnCount() {
        Configuration configuration = context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp > 0 ? configuration.screenWidthDp : (int) (screenWidthPx / density);
        if (widthDp < PAD_MIN_WIDTH_DP) {
            return 2;
        }
        return widthDp < LARGE_MIN_WIDTH_DP ? 3 : 4;
    }

    /**
     * The column count a page set with {@link #setColumns(int)}, else the one that fits the screen.
     */
    public int getColumns() {
        return columns > 0 ? columns : getColumnCount();
    }

    /** Span count of a product grid: one span per column. */
    public int getSpanCount() {
        return getColumns();
    }

    /** Products asked for per page: enough for {@link #PAGE_ROWS} full rows of the grid. */
    public int getPageSize() {
        return getColumns() * PAGE_ROWS;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    /**
     * Makes the cell container a square that fills one column and returns its side in px.
     */
    public int applyGroupSquareSize(FrameLayout group) {
        return applyGroupSquareSizeWithOffset(group, false);
    }

    /**
     * As {@link #applyGroupSquareSize(FrameLayout)}; with offset the container's inset on both sides is taken off.
     */
    public int applyGroupSquareSizeWithOffset(FrameLayout group, boolean withOffset) {
        int count = getColumns();
        int margin = dp(isPadDevice(context) ? PAD_MARGIN_DP : PHONE_MARGIN_DP);
        int size = (screenWidthPx - 2 * margin - (count - 1) * dp(GUTTER_DP)) / count;
        if (withOffset) {
            size -= 2 * dp(CELL_OFFSET_DP);
        }
        size = Math.max(size, 0);
        if (group != null) {
            setSize(group, size);
        }
        return size;
    }

    public void setSquareImageSize(ImageView imageView, int size) {
        if (imageView != null) {
            setSize(imageView, size);
        }
    }

    /**
     * Keeps the floating button the screen's side margin away from the end and bottom edges.
     */
    public void applyMargins(ImageButton button) {
        if (button == null || !(button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
        int margin = dp(isPadDevice(context) ? PAD_MARGIN_DP : PHONE_MARGIN_DP);
        params.setMarginEnd(margin);
        params.rightMargin = margin;
        params.bottomMargin = margin;
        button.setLayoutParams(params);
    }

    private void setSize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(size, size);
        } else {
            params.width = size;
            params.height = size;
        }
        view.setLayoutParams(params);
    }

    private int dp(int value) {
        return Math.round(value * density);
    }
}
