/*
 * Sizes list divider views with the HwColumnSystem grid. getDisplayMetrics fills static fields
 * with the screen metrics and a margin adjustment that depends on whether the device is a tablet.
 * The divider layout method reads those fields, calling getDisplayMetrics first only when no
 * metrics have been cached yet. Later calls reuse the cached values until getDisplayMetrics runs
 * again. The class also reports the OS version as a double and checks it against 9.0.
 */
package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

/**
 * 列表工具栏
 *
 */
public class RemoteLogColumnUtil {
    private static final String TAG = "RemoteLogColumnUtil";

    private static final int MARGINS_DEFAULT_MODIFY = 8;

    private static final int MARGINS_SLATE_MODIFY = 0;

    private static final int GUTTER_DEFAULT_MODIFY = 8;

    private static final int GUTTER_SLATE_MODIFY = 12;

    private static final int MULTIPLIER_MARGINS = 2;

    private static final float DIVIDER_MARGIN_START = 56.0f;

    private static final int COLUMN_COUNTS = 8;

    public static final double VERSION_P = 9.0;

    private static int sMarginModify;

    private static DisplayMetrics sDisplayMetrics;

    private static int sGutterModify;

    private RemoteLogColumnUtil() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A new object is cached on every call; with a null context or no WindowManager it stays
        // unfilled but is still stored and returned.
        sDisplayMetrics = new DisplayMetrics();
        if (context != null) {
            Object windowServiceObject = context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager windowManager = null;
            if (windowServiceObject instanceof WindowManager) {
                windowManager = (WindowManager) windowServiceObject;
            }
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(sDisplayMetrics);
            }
        }
        // Tablets get margin adjustment 0 and gutter 12; other devices get 8 and 8. Both values
        // are set together with the metrics.
        if (DeviceUtils.isTablet()) {
            sMarginModify = MARGINS_SLATE_MODIFY;
            sGutterModify = GUTTER_SLATE_MODIFY;
        } else {
            sMarginModify = MARGINS_DEFAULT_MODIFY;
            sGutterModify = GUTTER_DEFAULT_MODIFY;
        }
        Log.i(TAG, "displayMetrics = " + sDisplayMetrics);
        return sDisplayMetrics;
    }

    public static double getEmuiVersion() {
        // HarmonyOS devices use the platform-version property with its first part kept; others use
        // the EMUI property with its first part dropped.
        if (OsUtils.isHarmonyOs()) {
            Log.i(TAG, "current system is HarmonyOS");
            return OsVersion.getHarmonyOsVersion().getDoubleVersion();
        } else {
            Log.i(TAG, "current system is Emui device");
            return OsVersion.getEmuiOsVersion().getDoubleVersion();
        }
    }

    private static int getRingSafePadding() {
        // Always 0, so subtracting it from the divider width changes nothing.
        return 0;
    }

    public static boolean isSupportNewVersion() {
        // For example, 10.1 gives true, while the 0.0 returned on any parse failure gives false.
        return getEmuiVersion() >= RemoteLogColumnUtil.VERSION_P;
    }

    public static void setHwColumnListDividerLayout(View view, boolean isFirstLine) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        setHwColumnListDividerLayout(context, view, isFirstLine);
    }

    private static void setMargins(View view, int marginStart, int marginEnd) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views whose params are not MarginLayoutParams keep their layout unchanged.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(marginStart);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(marginEnd);
            view.setLayoutParams(layoutParams);
        }
    }

    private static void setViewLayoutParams(View view, int newWidth) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = newWidth;
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }

    public static void setHwColumnListDividerLayout(Context context, View divider, boolean isFirstLine) {
        if (context == null || divider == null) {
            return;
        }
        if (sDisplayMetrics == null) {
            getDisplayMetrics(context);
        }
        HwColumnSystem column = new HwColumnSystem(context);
        column.setColumnType(1);
        // The grid is given a width widened by the margin adjustment on both sides: on a phone
        // with width 1080 and density 3, that is 1080 + 8 * 3 * 2 = 1128.
        column.updateConfigation(context, (int) (sDisplayMetrics.widthPixels
            + sMarginModify * sDisplayMetrics.density * MULTIPLIER_MARGINS), sDisplayMetrics.heightPixels,
            sDisplayMetrics.density);
        int widthModule = sDisplayMetrics.widthPixels;
        // With the values set by getDisplayMetrics, the tablet adjustment is 0, so both branches
        // of this case give widthPixels.
        if (column.getTotalColumnCount() >= COLUMN_COUNTS) {
            widthModule = DeviceUtils.isTablet()
                ? (int) (sDisplayMetrics.widthPixels - sMarginModify * sDisplayMetrics.density * MULTIPLIER_MARGINS)
                : sDisplayMetrics.widthPixels;
        } else {
            // Example: a max column width of 1000, a grid margin of 72, density 3 and adjustment 8
            // give 1000 + (72 - 24) * 2 = 1096.
            widthModule = (int) (column.getMaxColumnWidth() + (column.getMargin() - sMarginModify
                * sDisplayMetrics.density) * MULTIPLIER_MARGINS);
        }
        // Negative margins on both sides stretch the divider over the grid margins. A first-line
        // divider keeps its start at 0 and is shortened by Utils.dip2px(context, 56).
        if (!isFirstLine) {
            setMargins(divider, -column.getMargin(), -column.getMargin());
        } else {
            setMargins(divider, 0, -column.getMargin());
            widthModule -= Utils.dip2px(context, DIVIDER_MARGIN_START);
        }
        // Sets the computed width and requests a new layout pass so the divider is measured again.
        setViewLayoutParams(divider, widthModule - getRingSafePadding());
    }
}
