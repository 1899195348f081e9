/*
 * Computes responsive layout sizes from a column grid and applies them to Android views, dialog
 * windows and paddings. The screen width in dp from getScreenWidth, stretched by a width/height
 * factor in magic-window mode, picks a grid mode at the 840, 600 and 360 dp thresholds. That mode
 * fixes the column count, while the mode-keyed gridMargins table supplies gutters and outer
 * margins. getLeftAndRightMargin and getMainLayoutMargin turn these into margins that many width
 * helpers build on, and the update and apply methods convert dp to pixels and write LayoutParams
 * or padding. Static fields hold process-wide state: edge widths that only setEdgeWidth changes,
 * and caches for the magic-window flag, the density display mode and the 4-inch check, each filled
 * on first query and reused afterwards. The magic-window flag comes from reflective calls into
 * platform classes looked up by name, trying one API first and falling back to a second.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Extends DensityUtilsBase, whose static helpers (dipToPx, getAppContext, isPad and others) are
 * called both qualified and unqualified throughout.
 */
public class DensityUtils extends DensityUtilsBase {

    /**
     * Gutter and margin values keyed by mode 0 to 3, filled by the static block at the end of the
     * class; any other key makes getGutterByMode and the margin getters return 0, and a zero
     * gutter makes getLeftAndRightMargin return zero margins.
     */
    public static final HashMap<Integer, GridMargin> gridMargins = new HashMap<>(10);

    public static final String logTag = DensityUtils.class.getSimpleName();

    public static boolean isDensityCached = false;

    public static boolean isDisplayModeCached = false;

    /**
     * -1 means not yet computed; initDisplayMode2 sets 0, 1 or 2. It stays -1 when the app context
     * is unavailable, so isBigDisplayMode and isSmallDisplayMode both return false and retry on
     * their next call.
     */
    public static int displayMode = -1;

    /**
     * Set to true by isMagicWinEnabledEx when its reflective query throws or returns a
     * non-Boolean; isMagicWinEnabledByApps reads it to decide whether to query the apps map, and
     * clears it when that call returns a Map.
     */
    public static boolean isMagicWinException = false;

    /**
     * Null until is4InchesScreen first computes an answer; from then on that answer is returned
     * for every context without measuring again.
     */
    public static Boolean cached4InchScreen = null;

    /**
     * Tri-state cache for getMagicWindowEnable: -1 unknown, 0 disabled, 1 enabled. Only
     * getMagicWindowEnable writes it, so the first answer holds for the rest of the process.
     */
    public static int magicWindowEnableCache = -1;

    /**
     * Edge widths in pixels, written only by setEdgeWidth; the getters, getActualScreenWidth,
     * getViewWidthByGrid and the curved-screen padding helper read them at call time.
     */
    public static int sLeftEdgeWidth = 0;

    public static int sRightEdgeWidth = 0;

    /**
     * Applies the PadLandscapeMagic factor to a pixel width
     */
    public static float adjustForPadLandscapeMagic(Context context, float px) {
        // Example: widthPixels 1600 and heightPixels 1280 give a factor of 1.25, so 1600 px
        // becomes 2000 px; outside that mode the value passes through unchanged.
        if (isPadLandscapeMagic(context)) {
            return px * getPadLandscapeMagicFactor(context);
        }
        return px;
    }

    /**
     * The pad mobile phone activity width: the width of 6 columns including the gutters between them.
     */
    public static int getActivityWidth(Context context) {
        if (null == context) {
            return 0;
        }
        // Mode 2 margins with nothing subtracted; offset[0] comes back in pixels, so pxToDip turns
        // it back into dp before it enters the column formula.
        int[] offset = getMainLayoutMargin(context, 0, 0, 2);
        int grid = getGutterByMode(2);
        int columns = getColumns(context);
        int columnWidth = getColumnWidth(context, pxToDip(context, offset[0]), grid, columns);
        // Example: a pad whose screen is 1280 dp wide, mode 2 margin 12 and gutter 12: column
        // width (1280 - 24 - 132) / 12 = 93 by integer division, giving 93 * 6 + 12 * 5 = 618 dp
        // before conversion to pixels.
        return DensityUtilsBase.dipToPx(columnWidth * 6 + grid * 5);
    }

    /**
     * Get page actual screen width
     */
    public static int getActualScreenWidth(Context context) {
        DisplayMetrics dm = DensityUtilsBase.getDisplayMetrics(context);
        // Zero pixel width returns 0 at once instead of going through the edge subtraction.
        if (dm.widthPixels == 0) {
            return 0;
        }
        int width = dm.widthPixels;
        int edgeWidth = getLeftEdgeWidth();
        // The left edge width is subtracted for both sides and sRightEdgeWidth is not consulted;
        // example: 1080 px with a 20 px left edge gives 1040 px. Negative results are clamped to 0
        // on the next line.
        int actualScreenWidth = width - edgeWidth - edgeWidth;
        actualScreenWidth = actualScreenWidth > 0 ? actualScreenWidth : 0;
        return actualScreenWidth;
    }

    /**
     * Integer dp column width: screen width minus both outer paddings and the gutters between
     * columns, split evenly and truncated. Example: 360 dp, padding 24, gutter 12, 4 columns gives
     * (360 - 48 - 36) / 4 = 69.
     */
    public static int getColumnWidth(Context context, int startPadding, int grid, int columns) {
        return (getScreenWidth(context) - 2 * startPadding - (columns - 1) * grid) / columns;
    }

    /**
     * Obtains the number of grid columns.
     *
     * @return Number of grid columns
     */
    public static int getColumns() {
        return getColumns(DensityUtilsBase.getAppContext());
    }

    public static int getContentAreaWidth(Context context) {
        if (null == context) {
            return 0;
        }
        // Both operands here are pixels: the actual width from display metrics and the 96 dp
        // reserve after dipToPx.
        int screenWidth = getActualScreenWidth(context);
        // The 96 dp reserve is taken only when both the region check and the pad-landscape check
        // pass; in every other case the full actual width is returned.
        if (!CustCommUtil.isChinaRegion() || !DensityUtilsBase.isPadLandscape(context)) {
            return screenWidth;
        }
        int partBWidth = DensityUtilsBase.dipToPx(context, 96.0f);
        return screenWidth - partBWidth;
    }

    /**
     * Obtains the device type.
     * <p>1: mobile device;
     * 2: MateX;
     * 3: Pad.</p>
     *
     * @return Device type
     */
    public static String getDeviceType() {
        // The ternary order gives isMateX precedence, so a device for which both checks pass is
        // typed "2".
        return Integer.toString(DensityUtilsBase.isMateX() ? 2 : DensityUtilsBase.isPad() ? 3 : 1);
    }

    /**
     * Obtains a dimension value from the resources.
     *
     * @param xmlId dimension resource ID
     * @return Dimension value, or 0 if it cannot be read
     */
    public static float getDimension(int xmlId) {
        return getDimension(DensityUtilsBase.getAppContext(), xmlId);
    }

    public static String getGridMode(Context context) {
        if (context == null) {
            return "";
        }
        // The width already includes any magic-window stretch, so the same device can land in a
        // wider mode while that mode is active.
        int width = getScreenWidth(context);
        if (width >= 840) {
            return "pad_land";
        } else if (width >= 600) {
            return "pad_port";
        } else if ((width >= 360) && isPadLandscapeMagic(context)) {
            // BIG_PHONE adaptation for MagicWindow mode
            return "pad_land_magic";
        } else if ((width >= 360) && isPad(context)) {
            // BIG_PHONE adaptation for split-screen mode
            return "pad_small";
        } else {
            return "normal";
        }

    }

    /**
     * Reports the split-screen small pad mode as big phone mode
     */
    public static String getGridModeWithBigPhone(Context context) {
        // Only "pad_small" is renamed; every other mode, including "pad_land_magic", is returned
        // as getGridMode reports it.
        if (StringUtil.isEquals(getGridMode(context), "pad_small")) {
            return "big_phone";
        } else {
            return getGridMode(context);
        }
    }

    /**
     * Gutter in dp for a mode key; 0 for keys outside the table, which getLeftAndRightMargin
     * treats as a reason to return zero margins.
     */
    public static int getGutterByMode(int mode) {
        GridMargin gridModel = gridMargins.get(mode);
        if (gridModel != null) {
            return gridModel.getGutter();
        }
        return 0;
    }

    /**
     * Get the left and right margins in dp of the grid columns from offsetFrom to offsetTo.
     * <p>The mode parameter is used for adaptation.
     * If paddings are needed, the next method is recommended.</p>
     */
    public static float[] getLeftAndRightMargin(Context context, int offsetFrom, int offsetTo, int mode) {
        float[] margins = new float[2];
        margins[0] = 0;
        margins[1] = 0;

        // Negative or reversed ranges and a null context yield {0, 0}, which callers such as
        // getViewWidthByGrid and the paddings overload read as failure.
        if (offsetFrom < 0 || offsetTo < 0 || offsetFrom > offsetTo || context == null) {
            return margins;
        }
        String gridMode = getGridMode(context);
        if (TextUtils.isEmpty(gridMode)) {
            return margins;
        }

        // An unknown mode has gutter 0 and stops here with zero margins.
        int gutter = getGutterByMode(mode);
        if (gutter == 0) {
            return margins;
        }

        int margin;
        int gridCols;
        // Each grid mode fixes the column count and outer margin; "pad_small" and any other mode
        // fall to the else branch and get zeros. Phone-sized modes use getPhoneMargin, a switch
        // that does not read gridMargins.
        if (TextUtils.equals("pad_land", gridMode)) {
            gridCols = 12;
            margin = getPadLindMargin(mode);
        } else if (TextUtils.equals("pad_port", gridMode)) {
            gridCols = 8;
            margin = getPadPorOrMatexMargin(mode);
        } else if (TextUtils.equals("normal", gridMode)
                || StringUtil.isEquals("pad_land_magic", gridMode)) {
            gridCols = 4;
            margin = getPhoneMargin(mode);
        } else {
            return margins;
        }

        // Both ends must lie inside the grid; for example offsetTo 8 on the 8-column portrait grid
        // returns zeros.
        if (offsetFrom >= gridCols || offsetTo >= gridCols) {
            return margins;
        }

        int screenWidth = getScreenWidth(context);
        // width of one column plus one gutter
        float itemWithGutter = (screenWidth - 2.0f * margin - (gridCols - 1.0f) * gutter) / gridCols + gutter;
        // The left margin covers the outer margin plus every column-and-gutter before offsetFrom;
        // the right margin covers those after offsetTo. Continuing the example, columns 10 to 11
        // give 10 * 78 + 24 = 804 dp and 0 * 78 + 24 = 24 dp.
        margins[0] = offsetFrom * itemWithGutter + margin;
        margins[1] = itemWithGutter * (gridCols - offsetTo - 1) + margin;
        return margins;
    }

    public static int getLeftEdgeWidth() {
        return sLeftEdgeWidth;
    }

    /**
     * @return Whether MagicWindow mode is enabled
     */
    public static boolean getMagicWindowEnable() {
        return getMagicWindowEnable(DensityUtilsBase.getAppContext());
    }

    public static int[] getMainLayoutMargin(Context context, int mode) {
        // Shorthand with 12 dp subtracted from each side; on a "normal" phone the fixed 12 dp
        // margin therefore becomes 0.
        return getMainLayoutMargin(context, 12, 12, mode);
    }

    /**
     * Packs the four margin values into an array.
     *
     * @return The margins in the given order
     */
    public static int[] getMargins(int margin1, int margin2, int margin3, int margin4) {
        // Order is start or left, top, end or right, bottom; updateMargin, updatePadding and
        // getWrapContentWidth read indices 0 and 2 as the horizontal sides.
        int[] temp = new int[4];
        temp[0] = margin1;
        temp[1] = margin2;
        temp[2] = margin3;
        temp[3] = margin4;
        return temp;
    }

    /**
     * Ratio of width to height from one DisplayMetrics, returned only in magic-window mode; in
     * every other case 1.0, so multiplying or dividing by it leaves a value unchanged. Zero width
     * or height also gives 1.0, which keeps the division below from dividing by zero.
     */
    public static float getPadLandscapeMagicFactor(Context context) {
        if (context == null) {
            return 1.0f;
        }
        if (context.getResources() == null) {
            return 1.0f;
        }
        if (!isPadLandscapeMagic(context)) {
            return 1.0f;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dm.widthPixels == 0 || dm.heightPixels == 0) {
            return 1.0f;
        }

        return dm.widthPixels / (float) dm.heightPixels;
    }

    /**
     * padLandMargin from the table, 0 for unknown modes; getMainLayoutMargin also uses it for any
     * pad, whatever the grid mode.
     */
    public static int getPadLindMargin(int mode) {
        GridMargin gridModel = gridMargins.get(mode);
        if (gridModel != null) {
            return gridModel.getPadLandMargin();
        }
        return 0;
    }

    /**
     * padPortMargin from the table, 0 for unknown modes; used for the 8-column portrait grid.
     */
    public static int getPadPorOrMatexMargin(int mode) {
        GridMargin gridModel = gridMargins.get(mode);
        if (gridModel != null) {
            return gridModel.getPadPortMargin();
        }
        return 0;
    }

    public static int getPhoneMargin(int mode) {
        // Phone margins are fixed here rather than read from gridMargins: 24 dp for modes 0 and 1,
        // 12 for mode 2, and 0 for any other key, including mode 3, which then makes
        // getViewWidthByGrid return 0 on phone grids.
        switch (mode) {
            case 0:
            case 1:
                return 24;

            case 2:
                return 12;
            default:
                return 0;
        }
    }

    /**
     * Obtains the popup window width in pixels from the grid margins of the current screen.
     */
    public static int getPopupWindowWidth(Context context) {
        if (context == null) {
            return 0;
        }

        int screenWidth = getScreenWidth(context);
        int titleLenType;

        int startPos, endPos;
        float[] marginWidth;
        // Each branch asks for the last two columns of its grid (12, 4 or 8 columns) with mode 0,
        // so the popup spans two columns and the gutter between them. Example: 360 dp phone, mode
        // 0: column plus gutter 84, margins 192 and 24, width 360 - 216 = 144 dp. A "pad_small"
        // grid yields zero margins and the full screen width.
        if (screenWidth >= 840) {
            startPos = 10;
            endPos = 11;
            titleLenType = 0;
            marginWidth = getLeftAndRightMargin(context, startPos, endPos, titleLenType);
        } else if (screenWidth < 600) {
            startPos = 2;
            endPos = 3;
            titleLenType = 0;
            marginWidth = getLeftAndRightMargin(context, startPos, endPos, titleLenType);
        } else {
            startPos = 6;
            endPos = 7;
            titleLenType = 0;
            marginWidth = getLeftAndRightMargin(context, startPos, endPos, titleLenType);
        }
        // The dp width is converted with dipToPx before returning.
        return marginWidth.length != 2 ? 0 : dipToPx(context, screenWidth - marginWidth[0] - marginWidth[1]);
    }

    /**
     * Get real device metrics
     */
    public static DisplayMetrics getRealMetrics(Context context) {
        // Needs an Activity somewhere in the ContextWrapper chain; an application context yields
        // null, which the update methods treat as a reason to change nothing.
        Activity activity = scanForActivity(context);
        DisplayMetrics dm = null;
        if (activity != null) {
            dm = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getRealMetrics(dm);
        }
        return dm;
    }

    /**
     * Obtains the real display metrics through the window service of the context
     */
    public static DisplayMetrics getRealMetricsByContext(Context context) {

        // Always returns a non-null object: with a null context, a service that is not a
        // WindowManager or no display, the metrics stay as constructed and read as 0 wide and
        // high.
        DisplayMetrics displayMetrics = new DisplayMetrics();

        if (context == null) {
            return displayMetrics;
        }

        Object windsevice = context.getSystemService(Context.WINDOW_SERVICE);
        if (!(windsevice instanceof WindowManager)) {
            return displayMetrics;
        }

        WindowManager windowManager = (WindowManager) windsevice;
        Display display = windowManager.getDefaultDisplay();
        if (null == display) {
            return displayMetrics;
        }
        // Obtains the pixel width and height.
        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    public static int getRealScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        // Physical pixels from getRealMetrics; 0 when no Activity is behind the context.
        DisplayMetrics dm = getRealMetrics(context);
        if (null == dm) {
            return 0;
        }
        return dm.heightPixels;
    }

    public static int getRealScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }

        // Physical pixels from getRealMetrics, unlike getScreenWidth which returns dp; 0 when no
        // Activity is behind the context.
        DisplayMetrics dm = getRealMetrics(context);
        if (null == dm) {
            return 0;
        }
        return dm.widthPixels;
    }

    public static int getRightEdgeWidth() {
        return sRightEdgeWidth;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        if (context.getResources() == null) {
            return 0;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Rounded dp height, scaled by the same width/height factor as widths in magic-window
        // mode. Example: 1280 px, factor 1.25, density 2 gives 1600 / 2 = 800 dp.
        int widthPixels = (int) (adjustForPadLandscape(context, dm.heightPixels) / dm.density + 0.5f);
        return widthPixels;
    }

    /**
     * Obtain the screen width of the module.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }

        if (context.getResources() == null) {
            return 0;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The grid-mode thresholds (840, 600, 360) are all compared against this value. Example:
        // 1080 px at density 3 gives 360 dp; in magic-window mode, 1600 px with factor 1.25 at
        // density 2 gives 1000 dp.
        final float widthPixels = adjustForPadLandscapeMagic(context, dm.widthPixels);
        // A density near zero returns 0, which getGridMode classifies as "normal".
        if (Math.abs(dm.density) > 0.000001f) {
            return (int) (widthPixels / dm.density + 0.5f);
        }
        return 0;
    }

    /**
     * Get screen width adapt pad
     */
    public static int getScreenWidthAdaptPad(Context context) {
        DisplayMetrics dm = getRealMetrics(context);
        if (null == dm) {
            return 0;
        }
        // Returns the real display height in pixels of the Activity found behind the context; 0
        // when none is found.
        return dm.heightPixels;
    }

    public static int getTabWidth(Context context) {
        int result = 0;
        // The 96 dp reserve is returned only when all three hold: the region check, pad landscape,
        // and the cached magic-window flag off; otherwise the result stays 0.
        if (CustCommUtil.isChinaRegion()) {
            // Only China is controlled
            boolean padLand = DensityUtilsBase.isPadLandscape(context);
            if (padLand) {
                if (!getMagicWindowEnable()) {
                    result = DensityUtilsBase.dipToPx(context, 96.0f);
                }
            }
        }
        return result;
    }

    /**
     * Obtains the width spanned by the given number of grid columns (fixed width)
     * <p>
     * The input parameters are the number of grids (1~N) and the grid margin mode.
     *
     * @return Returns the fixed width. The unit of the calculated value is dp.
     */
    public static float getViewWidthByGrid(Context context, int gridNum, int mode) {
        // Width in dp of columns 0 to gridNum - 1: screen width minus the two margins
        // getLeftAndRightMargin reports, minus both edge widths. Example: 360 dp phone, mode 0,
        // gridNum 4: margins 24 and 24, so with zero edges the result is 312 = 4 * 60 + 3 * 24.
        if (context == null) {
            return 0;
        }
        if (gridNum <= 0) {
            return 0;
        }
        float[] offset = getLeftAndRightMargin(context, 0, gridNum - 1, mode);
        // A zero margin means the range or mode did not fit the grid (gridNum beyond the column
        // count, "pad_small", or mode 3 on a phone), so 0 is returned instead of a full-screen
        // width.
        if (offset[0] == 0 || offset[1] == 0) {
            return 0;
        }
        int leftEdgeWidth = pxToDip(context, getLeftEdgeWidth());
        int rightEdgeWidth = pxToDip(context, getRightEdgeWidth());
        return getScreenWidth(context) - leftEdgeWidth - rightEdgeWidth - offset[0] - offset[1];
    }

    /**
     * Obtain the grid width of the class (adapted to the Harmony system)
     */
    public static float getViewWidthByGridForHarmonyOs(Context context, int gridNum, int mode) {
        if (context == null) {
            return 0;
        }
        if (gridNum <= 0) {
            return 0;
        }
        // Unlike getViewWidthByGrid, this builds the width from getMainLayoutMargin, where any pad
        // uses the landscape margin, and takes the column count from the app context through
        // getColumns().
        int[] offset = getMainLayoutMargin(context, 0, 0, mode);
        int margin = pxToDip(context, offset[0]);
        int grid = getGutterByMode(mode);
        int columns = getColumns();
        int columnWidth = getColumnWidth(context, margin, grid, columns);

        // Result is gridNum columns plus the gutters between them, in dp; example: column 75 and
        // gutter 12 with gridNum 3 give 225 + 24 = 249.
        return columnWidth * gridNum + (gridNum - 1) * grid;
    }

    /**
     * The caller supplies margin and gutter in dp. Example: 360 dp, margin 24, gutter 12, gridNum
     * 2: column 69, result 69 * 2 + 12 = 150; a negative result, when gutters exceed the screen,
     * is raised to 0.
     */
    public static int getWidthByColumns(Context context, int margin, int grid, int gridNum) {
        if (gridNum <= 0) {
            return 0;
        }
        int columns = getColumns(context);
        int columnWidth = getColumnWidth(context, margin, grid, columns);
        int result = columnWidth * gridNum + (gridNum - 1) * grid;
        result = Math.max(result, 0);
        return result;
    }

    public static int getWidthByColumnsForPad(Context context, int gridNum, int mode) {
        // Only modes 0 to 2 are accepted. context is dereferenced below without a null check.
        if (gridNum <= 0 || mode < 0 || mode > 2) {
            return 0;
        }

        int totalColumns = 12;
        // Twelve columns always span the longer screen side, so the result does not depend on
        // which side is the width.
        int longerLen = Math.max(getScreenWidth(context), getScreenHeight(context));
        int margin = getBigPhoneMargin(mode);
        int gutter = getGutterByMode(mode);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int navigationBarHeight = (int) (DensityUtilsBase.getNavigationBarHeight(context) / dm.density + 0.5f);

        // In pad portrait the navigation bar height, converted to dp with the same rounding, is
        // added to the longer side.
        if (isPadPort(context) && 0 != navigationBarHeight) {
            longerLen += navigationBarHeight;
            Log.info(true, logTag, "longerLen: update ", longerLen);
        }

        // Example: 800 x 1280 dp, mode 1 (big-phone margin 24, gutter 12): (1280 - 48 - 132) / 12
        // = 91.67 dp; gridNum 4 gives 4 * 91.67 + 36 = 402.67, truncated to 402.
        float columnWidth = (longerLen - 2 * margin - (totalColumns - 1) * gutter) / (float) totalColumns;

        return (int) (gridNum * columnWidth + (gridNum - 1) * gutter);
    }

    /**
     * Obtains the screen pixel width minus the grid margins of the current screen.
     */
    public static int getWrapContentWidth(Context context, int mode) {
        HashMap<String, int[]> marginsMap = buildMarginMap(context, mode);
        int screenWidth = getScreenWidth(context);
        String padMode;
        // Own thresholds: every width from 360 to 599 dp uses "big_phone", pads included. The
        // result is the pixel width minus entries 0 and 2; example: on a "big_phone" screen with
        // mode 1 (gutter 12) each side is dipToPx(24 - 12).
        if (screenWidth >= 840) {
            padMode = "pad_land";
        } else if (screenWidth >= 600) {
            padMode = "pad_port";
        } else if (screenWidth >= 360) {
            padMode = "big_phone";
        } else {
            padMode = "normal";
        }

        int[] margins = marginsMap.get(padMode);
        if (null == margins || margins.length < 4) {
            Log.error(true, logTag, "margins is null");
            return DensityUtilsBase.getScreenPixelWidth(context);
        }

        return DensityUtilsBase.getScreenPixelWidth(context) - margins[0] - margins[2];
    }

    /**
     * bigPhoneMargin from the table, 0 for unknown modes.
     */
    public static int getBigPhoneMargin(int mode) {
        GridMargin gridModel = gridMargins.get(mode);
        if (gridModel != null) {
            return gridModel.getBigPhoneMargin();
        }
        return 0;
    }

    public static int getMagicSplitWidth(Context context, int modeKey, float screenRatio) {
        // A ratio above 0.56 takes 2 columns, otherwise 3; the dp width comes from
        // getViewWidthByGrid, so it is 0 when the columns do not fit the current grid.
        boolean wide = screenRatio > 0.56f;
        float width = wide ? getViewWidthByGrid(context, 2, modeKey) : getViewWidthByGrid(context, 3, modeKey);
        int pxWidth = DensityUtilsBase.dipToPx(context, width);
        return pxWidth;
    }

    /**
     * The specification is 10 inches.
     * The longer side of the real display is used. If it is 960 dp or more, it is a 10-inch tablet.
     */
    public static boolean is10InchesScreen(Context context) {
        // Falls back to the app context. The longer real side decides, so orientation does not
        // matter; example: 2560 x 1600 px at density 2 gives 1280 dp and true. Empty metrics give
        // 0 dp and false.
        context = null == context ? DensityUtilsBase.getAppContext() : context;
        if (null == context) {
            return false;
        }

        DisplayMetrics dm = getRealMetricsByContext(context);
        if (null == dm) {
            return false;
        }

        int screenWidth = Math.max(dm.widthPixels, dm.heightPixels);
        int screenWidthDip = pxToDip(context, screenWidth);
        boolean isSatisfyWidth = screenWidthDip >= 960;
        return isSatisfyWidth;
    }

    /**
     * The maximum length and width of a 4-inch screen are used for screen determination.
     * If the screen width is greater than or equal to 360 and smaller than 800, this condition is met.
     */
    public static boolean is4InchesScreen(Context context) {
        // The first computed answer is reused even for a different context; a null context with no
        // app context returns false without caching.
        if (null != cached4InchScreen) {
            return cached4InchScreen;
        }

        context = null == context ? DensityUtilsBase.getAppContext() : context;
        if (null == context) {
            return false;
        }

        DisplayMetrics dm = getRealMetricsByContext(context);
        if (null == dm) {
            return false;
        }

        int screenWidth = Math.max(dm.widthPixels, dm.heightPixels);
        int screenWidthDip = pxToDip(context, screenWidth);
        // Example: 1080 x 2340 px at density 3 gives a longer side of 780 dp, inside [360, 800),
        // so true.
        boolean isSatisfyWidth = screenWidthDip >= 360 && screenWidthDip < 800;
        cached4InchScreen = isSatisfyWidth;
        return cached4InchScreen;
    }

    /**
     * Is the Activity enable-MagicWindow?
     */
    public static boolean isActivityMagicWindowEnable(Activity activity) {
        Log.info(true, logTag, "isActivityMagicWindowEnable");
        if (activity == null) {
            return false;
        }

        Resources resources = activity.getResources();
        if (resources == null) {
            return false;
        }

        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return false;
        }

        // Detection is textual: Configuration.toString() is searched for either of two markers.
        // Unlike isPadLandscapeMagic, the cached enable flag is not consulted.
        String configurationstr = configuration.toString();
        if (TextUtils.isEmpty(configurationstr)) {
            return false;
        }

        boolean isMagic =
                configurationstr.contains("hwMultiwindow-magic") || configurationstr.contains("hw-magic-windows");

        Log.info(true, logTag, "isActivityMagicWindowEnable result : ", isMagic);
        return isMagic;
    }

    public static boolean isBigDisplayMode() {
        // displayMode is computed lazily on first use; 2 means the current densityDpi is above the
        // default.
        if (displayMode != -1) {
            return displayMode == 2;
        }

        initDisplayMode2();
        return displayMode == 2;
    }

    public static boolean isFatScreen(int screenWidth, int screenHeight) {
        // Zero dimensions return false before dividing. Example: 1200 x 1600 gives 0.75 and true;
        // 1080 x 2340 gives about 0.46 and false.
        if (screenWidth == 0 || screenHeight == 0) {
            return false;
        }

        float screeRatio = screenWidth * 1.0f / screenHeight;
        return screeRatio > 0.65;
    }

    /**
     * MagicWindow mode determined from the configuration string
     *
     * @return {@code boolean}
     */
    public static boolean isPadLandscapeMagic(Context context) {
        // Both conditions are needed: the per-app enable flag, cached after the first reflective
        // query, and a configuration string containing either marker. The flag is checked first,
        // so with it off the configuration is never read.
        boolean enable = getMagicWindowEnable(context);
        if (!enable) {
            return false;
        }

        if (null == context || context.getResources() == null || context.getResources().getConfiguration() == null) {
            Log.warn(true, logTag, "isPadLandscapeMagic has null");
            return false;
        }

        String configurationstr = context.getResources().getConfiguration().toString();
        if (configurationstr == null) {
            return false;
        }
        return (configurationstr.contains("hw-magic-windows") || configurationstr.contains("hwMultiwindow-magic"));
    }

    /**
     * Determines whether the device is a Pad in portrait orientation.
     *
     * @return {@code boolean}
     */
    public static boolean isPadPort(Context context) {
        if (null == context || context.getResources() == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }
        // Pad detection uses the context-free isPad(), while the orientation comes from this
        // context's configuration.
        int orientation = configuration.orientation;
        return DensityUtilsBase.isPad() && orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Judging RTL
     *
     * @return boolean
     */
    public static boolean isRtl() {
        // Direction follows the default locale, not the resolved layout direction of any view.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    }

    /**
     * Whether the display density is smaller than the default density
     */
    public static boolean isSmallDisplayMode() {
        if (displayMode != -1) {
            // Lazily computed like isBigDisplayMode; 0 means the current densityDpi is below the
            // default.
            return displayMode == 0;
        }

        initDisplayMode2();
        return displayMode == 0;
    }

    public static int getBottomDialogWidth(Context context, int mode, WindowManager.LayoutParams lp) {
        // Side effects on lp: gravity becomes BOTTOM and y becomes 16 dp in pixels. The returned
        // width spans 4 grid columns and is 0 when those columns do not fit.
        float bottomDialogWidth = getViewWidthByGrid(context, 4, mode);
        int pxWidth = DensityUtilsBase.dipToPx(context, bottomDialogWidth);
        lp.gravity = Gravity.BOTTOM;
        lp.y = DensityUtilsBase.dipToPx(context, 16);
        return pxWidth;
    }

    public static int getDialogWidth(Context context, int mode, WindowManager.LayoutParams lp, float screenWidth,
            float screeRatio) {
        float dialogWidth;
        // The column count rises as the screen gets taller relative to its width: at 840 dp and
        // up, a ratio above 1.33 takes 4 columns, else 5; at 600 to 839 dp, above 0.75 takes 3,
        // else 4. Example: 1280 x 800 dp has ratio 1.6, so 4 columns centred.
        if (screenWidth >= 840) {
            int columns = screeRatio > 1.33f ? 4 : 5;
            dialogWidth = getViewWidthByGrid(context, columns, mode);
        } else if (screenWidth >= 600) {
            int columns = screeRatio > 0.75f ? 3 : 4;
            dialogWidth = getViewWidthByGrid(context, columns, mode);
        } else {
            // Below 600 dp both paths return early and set gravity themselves: CENTER for the
            // split width, BOTTOM for the bottom dialog.
            if (isPadLandscapeMagic(context)) {
                // MagicWindow rule
                int pxWidth = getMagicSplitWidth(context, mode, screeRatio);
                lp.gravity = Gravity.CENTER;
                return pxWidth;
            } else {
                return getBottomDialogWidth(context, mode, lp);
            }
        }

        int pxWidth = DensityUtilsBase.dipToPx(context, dialogWidth);
        lp.gravity = Gravity.CENTER;
        return pxWidth;
    }

    public static Context getActivityContext(Context defaultContext) {
        // The current activity's base context is preferred; defaultContext is used when no
        // activity is tracked.
        return ActivityTaskUtil.getInstance().currentActivity() != null ? ActivityTaskUtil.getInstance()
                .currentActivity()
                .getBaseContext() : defaultContext;
    }

    public static HashMap<String, int[]> buildMarginMap(Context context, int mode) {
        int grid = getGutterByMode(mode);
        // pad_land uses columns 3 to 8 and pad_port columns 1 to 6, both measured on the current
        // screen's grid, with one gutter taken back from each side. Example: 960 dp "pad_land",
        // mode 0: both margins are 258 dp, minus 24 gives 234 dp per side, leaving 492 dp for
        // columns 3 to 8 plus one gutter on each side.
        float[] margins = getLeftAndRightMargin(context, 3, 8, mode);
        int[] margin1 = getMargins(dipToPx(context, margins[0] - grid), 0,
                dipToPx(context, margins[1] - grid), 0);
        float[] margins2 = getLeftAndRightMargin(context, 1, 6, mode);
        int[] margin2 = getMargins(dipToPx(context, margins2[0] - grid), 0,
                dipToPx(context, margins2[1] - grid), 0);
        // big_phone gets 24 dp minus the gutter per side, whatever the grid; normal gets all
        // zeros.
        int[] margin3 = getMargins(dipToPx(context, 24 - grid), 0, dipToPx(context, 24 - grid), 0);
        int[] margin4 = getMargins(0, 0, 0, 0);

        HashMap<String, int[]> paddingMap = new HashMap<>(4);
        paddingMap.put("big_phone", margin3);
        paddingMap.put("pad_land", margin1);
        paddingMap.put("pad_port", margin2);
        paddingMap.put("normal", margin4);
        return paddingMap;
    }

    public static void applyMarginForScreen(Context context, View view, int wideMargin, int mediumMargin,
            int sailorMargin) {
        // Only views whose params are MarginLayoutParams change. The width tier comes from the
        // view's own context, while dp-to-px conversion uses the given context.
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int gridWidth = getScreenWidth(view.getContext());
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Relative params get start and end margins so right-to-left layouts mirror; others
            // get left and right. The same tier choice feeds both branches.
            if (marginLayoutParams.isMarginRelative()) {
                float margin =
                        gridWidth >= 840 ? wideMargin : (gridWidth >= 600
                                ? mediumMargin
                                : sailorMargin);
                marginLayoutParams.setMarginStart(DensityUtilsBase.dipToPx(context, margin));
                marginLayoutParams.setMarginEnd(DensityUtilsBase.dipToPx(context, margin));
            } else {
                float margin =
                        gridWidth >= 840 ? wideMargin : (gridWidth >= 600
                                ? mediumMargin
                                : sailorMargin);
                marginLayoutParams.leftMargin = DensityUtilsBase.dipToPx(context, margin);
                marginLayoutParams.rightMargin = DensityUtilsBase.dipToPx(context, margin);
            }
            view.setLayoutParams(marginLayoutParams);
            view.requestLayout();
        }
    }

    /**
     * Apply Margin according to screen size and grid
     */
    public static void applyMarginForScreenDefault(View view, int wideOffset, int mediumOffset, int sailorOffset) {
        // The app context does the dp-to-px conversion; the tier still comes from the view's
        // context.
        Context appContext = DensityUtilsBase.getAppContext();
        applyMarginForScreen(appContext, view, wideOffset, mediumOffset, sailorOffset);
    }

    public static float adjustForPadLandscape(Context context, float px) {
        // Same scaling as adjustForPadLandscapeMagic; getScreenHeight uses this one.
        if (isPadLandscapeMagic(context)) {
            return px * getPadLandscapeMagicFactor(context);
        }
        return px;
    }

    /**
     * Rounds half up: 50 px at density 3 gives 16.67 + 0.5, truncated to 17. Without a context,
     * resources or metrics the value comes back unchanged, so callers then work in pixels.
     */
    public static int pxToDip(Context context, int px) {
        if (context == null) {
            return px;
        }

        Resources resources = context.getResources();
        if (resources == null) {
            return px;
        }

        DisplayMetrics dm = resources.getDisplayMetrics();
        if (dm == null) {
            return px;
        }

        int widthPixels = (int) (px / dm.density + 0.5f);
        return widthPixels;
    }

    public static int getMagicSplitWidthNarrow(Context context, int modeKey, float screenRatio) {
        // Same rule as getMagicSplitWidth but one column wider: 3 columns above ratio 0.56, else
        // 4.
        boolean wide = screenRatio > 0.56f;
        float width = wide ? getViewWidthByGrid(context, 3, modeKey) : getViewWidthByGrid(context, 4, modeKey);
        int pxWidth = DensityUtilsBase.dipToPx(context, width);
        return pxWidth;
    }

    public static int getDialogWidthCompact(Context context, int mode, WindowManager.LayoutParams layoutParams,
            float screenWidth, float screeRatio) {
        float dialogWidth;
        // One column more than getDialogWidth in each wide tier: 5 or 6 at 840 dp and up, 4 or 5
        // at 600 to 839 dp. screenWidth is rounded before comparing, so 839.6 counts as 840.
        if (Math.round(screenWidth) >= 840) {
            int columns = screeRatio > 1.33f ? 5 : 6;
            dialogWidth = getViewWidthByGrid(context, columns, mode);
        } else if (Math.round(screenWidth) < 600) {
            if (isPadLandscapeMagic(context)) {
                // MagicWindow rule
                int pxWidth = getMagicSplitWidthNarrow(context, mode, screeRatio);
                layoutParams.gravity = Gravity.CENTER;
                return pxWidth;
            } else {
                return getBottomDialogWidth(context, mode, layoutParams);
            }
        } else {
            int columns = screeRatio > 0.75f ? 4 : 5;
            dialogWidth = getViewWidthByGrid(context, columns, mode);
        }

        int pxWidth = DensityUtilsBase.dipToPx(context, dialogWidth);
        layoutParams.gravity = Gravity.CENTER;
        return pxWidth;
    }

    /**
     * Sets the display mode: 2 when the density is above the default, 0 when below, 1 otherwise
     */
    public static void initDisplayMode2() {
        Context context = DensityUtilsBase.getAppContext();
        // When the app context or its configuration is unavailable, displayMode is left as it was,
        // so the lazy getters try again later.
        if (context != null && context.getResources() != null && context.getResources().getConfiguration() != null) {
            int currentDensityDpi = context.getResources().getConfiguration().densityDpi;
            int defaultDensityDpi = DensityUtilsBase.getDefaultDisplayDensity();

            if (currentDensityDpi > defaultDensityDpi) {
                displayMode = 2;
            } else if (currentDensityDpi < defaultDensityDpi) {
                displayMode = 0;
            } else {
                displayMode = 1;
            }
        }
    }

    public static void setDialogAttributes(Window window, Context context) {
        // Applies the mode 2 dialog sizing to the window.
        updateDialogForHarmonyOs(window, context, 2);
    }

    /**
     * Sets the left and right edge widths in pixels
     */
    public static void setEdgeWidth(int leftEdgeWidth, int rightEdgeWidth) {
        // Only stores the values; nothing already sized is recalculated.
        sLeftEdgeWidth = leftEdgeWidth;
        sRightEdgeWidth = rightEdgeWidth;
    }

    public static void setWidthByGridAttrs(View view, int gridMode, int gridNum) {
        if (view == null) {
            return;
        }
        Context context = DensityUtilsBase.getAppContext();
        // The width is computed with the app context, not the view's; setWidthOfView receives the
        // dp value with true.
        float width = getViewWidthByGrid(context, gridNum, gridMode);
        DensityUtilsBase.setWidthOfView(view, width, true);
    }

    public static void setsDisplayMode() {
        // Recomputes unconditionally, unlike the lazy getters that compute only while displayMode
        // is -1.
        initDisplayMode2();
    }

    public static int spToPx(Context context, float sp) {
        if (context == null) {
            return (int) sp;
        }

        Resources resources = context.getResources();
        if (resources == null) {
            return (int) sp;
        }

        DisplayMetrics dm = resources.getDisplayMetrics();
        if (dm == null) {
            return (int) sp;
        }

        // scaledDensity carries the user's font scale: 14 sp at 3.0 gives 42.5, truncated to 42.
        // Without metrics the sp value comes back as the pixel count.
        int widthPixels = (int) (sp * dm.scaledDensity + 0.5f);
        return widthPixels;
    }

    /**
     * Sets the same start and end padding on the view according to the screen width.
     *
     * @param view : view whose padding needs to be adjusted
     * @param wide : padding in dp when the screen width is at least 840 dp
     * @param port : padding in dp when the screen width is at least 600 dp
     * @param fold : padding in dp on smaller screens
     */
    public static void applyPaddingByScreen(View view, int wide, int port, int fold) {
        if (view == null || view.getContext() == null) {
            return;
        }
        int widOffest = getScreenWidth(view.getContext());
        // Example: a 700 dp screen picks port. Top and bottom padding are set to 0, replacing any
        // vertical padding the view had.
        widOffest = widOffest >= 840 ? wide : (widOffest >= 600 ? port : fold);
        widOffest = DensityUtilsBase.dipToPx(widOffest);
        view.setPadding(widOffest, 0, widOffest, 0);
    }

    public static boolean isMagicWinEnabledByApps(Context context) {

        // Two stages: isMagicWinEnabledEx runs first and sets or clears isMagicWinException; only
        // when it failed is the apps map queried.
        boolean isEnableTemp = isMagicWinEnabledEx(context);
        Log.info(true, logTag, "getHwMagicWinEnabled sIsException = ", isMagicWinException, " isEnable = ",
                isEnableTemp);
        if (!isMagicWinException) {
            return isEnableTemp;
        }

        try {
            String classStr = "com.huawei.android.magicwin.HwMagicWindowManager";
            Class classDemo = Class.forName(classStr);
            Method methodDemo = classDemo.getMethod("getHwMagicWinEnabledApps");
            Object obj = methodDemo.invoke(null);
            if (!(obj instanceof Map)) {
                return false;
            }
            // A Map result means the second API answered, so the flag is cleared before the
            // lookup.
            isMagicWinException = false;

            Map map = (Map<String, Boolean>) obj;
            // The map is keyed by this app's package name from SdkConfigHolder; only a Boolean
            // value is returned, and an absent key or any other value ends in false.
            if (map.containsKey(SdkConfigHolder.getPackageName(context))) {
                Log.info(true, logTag, " getHwMagicWinEnabled is true");
                obj = map.get(SdkConfigHolder.getPackageName(context));
                if (obj instanceof Boolean) {
                    isEnableTemp = (boolean) obj;
                    Log.info(true, logTag, " getHwMagicWinEnabled isEnableTemp = ", isEnableTemp);
                    return isEnableTemp;
                }
            }

        } catch (ClassNotFoundException ex) {
            Log.error(true, logTag, "getHwMagicWinEnabled invalid class");
        } catch (NoSuchMethodException ex) {
            Log.error(true, logTag, "getHwMagicWinEnabled invalid method");
        } catch (SecurityException ex) {
            Log.error(true, logTag, "getHwMagicWinEnabled SecurityException");
        } catch (IllegalArgumentException ex) {
            Log.error(true, logTag, "getHwMagicWinEnabled invalid argument");
        } catch (IllegalAccessException ex) {
            Log.error(true, logTag, "getHwMagicWinEnabled IllegalAccessException");
        } catch (InvocationTargetException ex) {
            Log.error(true, logTag, "getHwMagicWinEnabled InvocationTargetException");
        }
        return false;

    }

    /**
     * Update app bar layout
     * <p>
     * Left and right padding: 8 dp
     *
     * @param actionBarLayoutView actionBarLayoutView
     */
    public static void updateAppBar(View actionBarLayoutView) {
        if (null == actionBarLayoutView) {
            return;
        }
        int padding = 8;
        actionBarLayoutView.setPadding(DensityUtilsBase.dipToPx(padding), 0, DensityUtilsBase.dipToPx(padding), 0);
    }

    /**
     * Update app bar layout for harmony os
     * <p>
     * Left padding: 8 dp plus the left edge width
     * <p>
     * Right padding: 8 dp plus the left edge width
     *
     * @param actionBarLayoutView actionBarLayoutView
     */
    public static void updateAppBarForHarmonyOs(View actionBarLayoutView) {
        if (null == actionBarLayoutView) {
            return;
        }
        // Both sides add getLeftEdgeWidth, already in pixels, to 8 dp converted with dipToPx.
        actionBarLayoutView.setPadding(
                DensityUtilsBase.dipToPx(8) + getLeftEdgeWidth(),
                0,
                DensityUtilsBase.dipToPx(8) + getLeftEdgeWidth(),
                0);
    }

    /**
     * Update the bottom button width by screen width
     *
     * @param view view
     */
    public static void updateBottomButtonForHarmonyOs(View view, Context context, int mode) {
        if (null == view || null == context) {
            return;
        }
        LayoutParams layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        // getRealMetrics acts only as a guard here: with no Activity behind the context, nothing
        // changes.
        DisplayMetrics displayMetrics = getRealMetrics(context);
        if (displayMetrics == null) {
            return;
        }

        int screenWidth = getScreenWidth(context);
        float buttonWidth;
        // 8, 6 or 4 columns by width tier, computed by the grid-margin method and converted to
        // pixels.
        if (screenWidth >= 840) {
            buttonWidth = getViewWidthByGridForHarmonyOs(context, 8, mode);
        } else if (screenWidth >= 600) {
            buttonWidth = getViewWidthByGridForHarmonyOs(context, 6, mode);
        } else {
            buttonWidth = getViewWidthByGridForHarmonyOs(context, 4, mode);
        }

        layoutParams.width = DensityUtilsBase.dipToPx(context, buttonWidth);
        view.setLayoutParams(layoutParams);
    }

    public static void updateButtonSpacing(Context context, View buttonA, View buttonB) {
        if (null == context || null == buttonA || null == buttonB) {
            return;
        }

        LayoutParams layoutParams1 = buttonA.getLayoutParams();
        LayoutParams layoutParams2 = buttonB.getLayoutParams();
        MarginLayoutParams marginLayoutParams1 = null;
        MarginLayoutParams marginLayoutParams2 = null;

        // Both buttons need MarginLayoutParams; otherwise an error is logged and nothing changes.
        if ((layoutParams1 instanceof MarginLayoutParams) && (layoutParams2 instanceof MarginLayoutParams)) {
            marginLayoutParams1 = (MarginLayoutParams) layoutParams1;
            marginLayoutParams2 = (MarginLayoutParams) layoutParams2;
        }

        if (marginLayoutParams1 == null || marginLayoutParams2 == null) {
            Log.error(true, logTag, "layoutParams is null");
            return;
        }

        int screenWidth = getScreenWidth(context);
        int spacing;
        // The gap is A's end margin plus B's start margin: 6 + 6 = 12 dp at 600 dp and up, 8 + 8 =
        // 16 dp below.
        if (screenWidth >= 600) {
            spacing = 6;
        } else {
            spacing = 8;
        }

        marginLayoutParams1.setMarginEnd(DensityUtilsBase.dipToPx(context, spacing));
        marginLayoutParams2.setMarginStart(DensityUtilsBase.dipToPx(context, spacing));
        buttonA.setLayoutParams(layoutParams1);
        buttonB.setLayoutParams(layoutParams2);
    }

    /**
     * Set the button width
     *
     * @param view button view
     */
    public static void updateButtonWidth(View view) {
        if (null == view) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        int pxWidth;
        Context context = DensityUtilsBase.getAppContext();
        int width = DensityUtils.getScreenWidth(context);
        int sailorDisplay = 3;
        // Below 600 dp a LinearLayout child gets weight 1 together with a width from dipToPx(0),
        // so the weight decides its size; at 600 dp and up the weight is 0 and the explicit width
        // applies.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            if (width >= 600) {
                linearLayoutParams.weight = 0;
            } else {
                linearLayoutParams.weight = 1f;
            }

        }

        // 4 columns at 840 dp and up, 3 columns from 600 dp, both with mode 1 and the app context.
        if (width >= 840) {
            int gridOffset = 4;
            float pxWidthTemp = DensityUtils.getViewWidthByGrid(DensityUtilsBase.getAppContext(), gridOffset, 1);
            pxWidth = DensityUtilsBase.dipToPx(pxWidthTemp);
        } else if (width < 600) {
            pxWidth = DensityUtilsBase.dipToPx(0);
        } else {
            float pxWidthTemp =
                    DensityUtils.getViewWidthByGrid(DensityUtilsBase.getAppContext(), sailorDisplay, 1);
            pxWidth = DensityUtilsBase.dipToPx(pxWidthTemp);
        }

        layoutParams.width = pxWidth;

        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the dialog window width and gravity according to the screen size
     *
     * @param window window
     */
    public static void updateDialogForHarmonyOs(Window window, Context context, int mode) {
        if (null == window || null == context) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (null == layoutParams) {
            return;
        }
        DisplayMetrics displayMetrics = getRealMetrics(context);
        if (displayMetrics == null) {
            return;
        }
        // Width and height are dp values, so the ratio is independent of density.
        float screenWidth = getScreenWidth(context);
        float screenHeight = getScreenHeight(context);
        Log.debug(true, logTag, "screenWidth:", screenWidth, "screenHeight", screenHeight);
        float ratio = screenWidth / screenHeight;
        int dialogWidth;
        // getPhysicsScreenSize under 12 selects the compact rules, otherwise the wide rules; both
        // set gravity on the same params object.
        if (DensityUtilsBase.getPhysicsScreenSize(context) < 12.0) {
            dialogWidth = getDialogWidthCompact(context, mode, layoutParams, screenWidth, ratio);
        } else {
            dialogWidth = getDialogWidth(context, mode, layoutParams, screenWidth, ratio);
        }
        // In magic-window mode the width is divided by the width/height factor, undoing the
        // stretch getScreenWidth applied; example: factor 1.25 turns 500 px into 400 px. A zero
        // width is kept as 0.
        layoutParams.width =
                isPadLandscapeMagic(context) && (dialogWidth != 0) ? (int) (dialogWidth / getPadLandscapeMagicFactor(
                        context)) : dialogWidth;
        window.setAttributes(layoutParams);
    }

    /**
     * Update guide view margin for harmony OS
     */
    public static void updateGuideViewMarginForHarmonyOs(View view, int port, int mode) {
        Context appContext = DensityUtilsBase.getAppContext();
        // Grid values come from the app context; margins are port plus 4 columns and 5 gutters at
        // 840 dp and up, 2 columns and 3 gutters without port from 600 dp, and port alone below.
        int[] offset = getMainLayoutMargin(appContext, 0, 0, mode);
        int grid = getGutterByMode(mode);
        int columns = getColumns();
        int columnWidth = getColumnWidth(appContext, pxToDip(appContext, offset[0]), grid, columns);
        applyMarginForScreenDefault(view,
                port + columnWidth * 4 + grid * 5,
                columnWidth * 2 + grid * 3,
                port);
    }

    /**
     * Update the homepage margin
     *
     * @param view View View
     */
    public static void updateHomeMargin(View view, int[] margin) {
        // Only indices 0 and 2, in pixels, are applied as start/end or left/right; top and bottom
        // keep their values, unlike updateMargin(View, int[]).
        if (null == view || margin == null || margin.length < 4) {
            Log.error(true, logTag, "view||margins is null");
            return;
        }

        LayoutParams layoutParams = view.getLayoutParams();
        MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof MarginLayoutParams) {
            marginLayoutParams = (MarginLayoutParams) layoutParams;
        }

        if (marginLayoutParams == null) {
            Log.error(true, logTag, "layoutParams is null");
            return;
        }
        if (marginLayoutParams.isMarginRelative()) {
            marginLayoutParams.setMarginStart(margin[0]);
            marginLayoutParams.setMarginEnd(margin[2]);
        } else {
            marginLayoutParams.leftMargin = margin[0];
            marginLayoutParams.rightMargin = margin[2];
        }

        view.setLayoutParams(marginLayoutParams);
        view.requestLayout();
    }

    /**
     * View the title start and end margin in general
     *
     * @param view View
     */
    public static void updateMargin(View view) {
        if (null == view || null == view.getContext()) {
            Log.error(true, logTag, "view||margins is null");
            return;
        }
        // Margins are the mode 0 grid margins less 12 dp per side, so a normal phone gets 0 and a
        // pad gets 24 - 12 = 12 dp.
        int[] margin = getMainLayoutMargin(view.getContext(), 0);
        updateMargin(view, margin);
    }

    /**
     * Custom padding Settings
     *
     * @param view      View
     * @param marginArr {@code int [] }
     */
    public static void updatePadding(View view, int[] marginArr) {
        if (null == view || marginArr == null || marginArr.length < 4) {
            Log.error(true, logTag, "view||margins is null");
            return;
        }
        // Values are pixels in the order left, top, right, bottom.
        view.setPadding(marginArr[0], marginArr[1], marginArr[2], marginArr[3]);
    }

    /**
     * Sets the view width by grid columns on pads, otherwise sets its padding and the given width
     */
    public static void updatePaddingViewWidth(View view, int[] columns, int mode, int me, int showNum) {
        if (view == null || columns == null || columns.length < 2) {
            return;
        }

        // Horizontal padding is cleared first, so on pads the view ends with no side padding.
        view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
        LayoutParams layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }

        int mainMargin = 8;
        mainMargin = DensityUtilsBase.dipToPx(mainMargin);
        int marginTwelve = DensityUtilsBase.dipToPx(showNum);
        String deviceMode = getGridModeWithBigPhone(view.getContext());
        // On "pad_land" and "pad_port" the width spans columns[0] or columns[1] grid columns in
        // the given mode. Elsewhere the side padding is showNum dp, plus 8 dp on "big_phone", and
        // the width is me as given.
        if (StringUtil.isEquals("pad_land", deviceMode)) {
            layoutParams.width = DensityUtilsBase.dipToPx(getViewWidthByGrid(view.getContext(), columns[0], mode));
        } else if (StringUtil.isEquals("pad_port", deviceMode)) {
            layoutParams.width = DensityUtilsBase.dipToPx(getViewWidthByGrid(view.getContext(), columns[1], mode));
        } else {
            if (StringUtil.isEquals("big_phone", deviceMode)) {
                marginTwelve += mainMargin;
            }
            view.setPadding(marginTwelve, view.getPaddingTop(), marginTwelve, view.getPaddingBottom());
            layoutParams.width = me;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * View key margin according to xLightMargin
     *
     * @param view View
     */
    public static void updateViewMargin(View view) {
        int threeXLightMargin = 12;
        // 12 dp is subtracted from the grid margin, so on phones the start and end margins become
        // 0.
        updateViewMargin(view, threeXLightMargin);
    }

    /**
     * View the start and end margins of a key according to a general adaptation algorithm
     *
     * @param view View
     */
    public static void updateViewMarginForHarmonyOs(Context context, View view) {
        if (view == null) {
            return;
        }

        // The start offset is the left edge width in dp plus 12 dp, used as port with mode 2 on
        // every tier.
        int dx = pxToDip(context, getLeftEdgeWidth());
        int margin = 12;
        dx += margin;
        updateViewMarginForHarmonyOs(context, view, dx, 2);
    }

    /**
     * View the padding displayed in general
     *
     * @param view View
     */
    public static void updateViewPadding(View view) {
        int largeScreenPadding = 32;
        int smallScreenPadding = 32;
        int narrowScreenPadding = 0;
        int thinScreenPadding = 0;
        // 32 dp on wide screens, reduced to 16 dp between 600 and 839 dp by the 16 dp cut in the
        // five-argument overload, and 0 on small screens.
        updateViewPadding(view, largeScreenPadding, smallScreenPadding, narrowScreenPadding, thinScreenPadding);
    }

    /**
     * View the padding displayed on the harmonyOS
     *
     * @param view View
     */
    public static void updateViewPaddingForHarmonyOs(View view, int port, int mode) {
        Context appContext = DensityUtilsBase.getAppContext();
        // Grid values come from the app context; padding is port plus 2 columns and 2 gutters at
        // 840 dp and up, port plus 1 column and 1 gutter from 600 dp, and port alone below.
        int[] offset = getMainLayoutMargin(appContext, 0, 0, mode);
        int grid = getGutterByMode(mode);
        int columns = getColumns();
        int columnWidth = getColumnWidth(appContext, pxToDip(appContext, offset[0]), grid, columns);
        applyPaddingByScreen(view,
                port + columnWidth * 2 + grid * 2,
                port + columnWidth + grid,
                port);
    }

    /**
     * Update the View width
     *
     * @param view View to be set
     * @param dp   Width to be set
     */
    public static void updateViewWidth(View view, int dp) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        // setLayoutParams is skipped when the width already matches, so no layout pass is
        // requested for an unchanged width.
        if (layoutParams.width != dp) {
            layoutParams.width = dp;
            view.setLayoutParams(layoutParams);
        }
    }

    public static void updateViewWidthByColumns(Context context, View view, int margin, int grid, int gridNum) {
        if (context == null || view == null) {
            return;
        }

        int pixWidth = getWidthByColumns(context, margin, grid, gridNum);
        // getWidthByColumns works in dp; the conversion to pixels happens here.
        pixWidth = DensityUtilsBase.dipToPx(context, pixWidth);
        updateViewWidth(view, pixWidth);
    }

    /**
     * Adjust the specified view to four columns
     *
     * @param view View
     */
    public static void updateViewWidthByFourColumns(View view, int mode, int threeXLightMargin) {
        Context appContext = DensityUtilsBase.getAppContext();
        int[] offset = getMainLayoutMargin(appContext, 0, 0, mode);
        int grid = getGutterByMode(mode);
        int columns = getColumns();
        // Grids of 4 columns or fewer are left unchanged.
        if (columns <= 4) {
            return;
        }
        int columnWidth = getColumnWidth(appContext, pxToDip(appContext, offset[0]), grid, columns);

        // Each side gets half of the columns beyond 4 with their gutters, plus the base margin.
        // Example: 600 dp pad, mode 1 (margin 24, gutter 12, 8 columns): column (600 - 48 - 84) /
        // 8 = 58; curWidth = 58 * 4 / 2 + 12 * 4 / 2 + 12 = 152 dp.
        int curWidth = columnWidth * (columns - 4) / 2 + grid * (columns - 4) / 2 + threeXLightMargin;
        applyMarginForScreenDefault(view, curWidth, curWidth, threeXLightMargin);
    }

    public static void updateViewWidthByMode(View view, Context context, int mode, int offset) {
        if (null == view || context == null) {
            return;
        }
        LayoutParams layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        DisplayMetrics displayMetrics = getRealMetrics(context);
        if (displayMetrics == null) {
            return;
        }

        int screenWidth = getScreenWidth(context);
        float tabWidth;
        // 8, 6 or 4 columns by tier plus offset dp, then converted to pixels.
        if (screenWidth >= 840) {
            tabWidth = getViewWidthByGrid(context, 8, mode) + offset;
        } else if (screenWidth >= 600) {
            tabWidth = getViewWidthByGrid(context, 6, mode) + offset;
        } else {
            tabWidth = getViewWidthByGrid(context, 4, mode) + offset;
        }

        layoutParams.width = DensityUtilsBase.dipToPx(context, tabWidth);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the view to the width of 6 grid columns when the screen width is from 600 dp up to 840 dp;
     * other screens are left unchanged.
     *
     * @param view View
     */
    public static void updateViewWidthForDoubleButton(View view, Context context) {
        int screenWidth = getScreenWidth(context);
        int columns;
        // Only the 600 to 839 dp tier is changed, with mode 0 and 6 columns.
        if (screenWidth >= 600 && screenWidth < 840) {
            columns = 6;
            setWidthByGridAttrs(view, 0, columns);
        }
    }

    /**
     * Update the width information of the view (adapted to the Harmony system)
     *
     * @param view View
     */
    public static void updateViewWidthForHarmonyOs(View view, Context context) {
        // Passes 2 as the third argument, which that overload uses as the mode.
        updateViewWidthForHarmonyOs(view, context, 2);
    }

    /**
     * Adds the left and right edge widths to the view padding once, after the next global layout
     */
    public static void updateViewsPaddingForCurvedScreen(View view) {
        if (view == null) {
            return;
        }
        ViewTreeObserver treeObserver = view.getViewTreeObserver();
        // Runs once: the listener removes itself after the first global layout, so the edges are
        // added a single time, using values read when layout happens. Calling this twice on a view
        // adds the edges twice.
        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final View targetView = view;

            @Override
            public void onGlobalLayout() {
                targetView.setPadding(targetView.getPaddingLeft() + getLeftEdgeWidth(),
                        targetView.getPaddingTop(),
                        targetView.getPaddingRight() + getRightEdgeWidth(),
                        targetView.getPaddingBottom());
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Sets the WebView container width and margins according to the grid mode
     */
    public static void updateWebViewContainMargin(View webViewContainer, int mode) {
        if (webViewContainer == null) {
            return;
        }
        LayoutParams webViewParams = webViewContainer.getLayoutParams();
        if (null == webViewParams) {
            return;
        }
        MarginLayoutParams marginParams;

        if (webViewParams instanceof MarginLayoutParams) {
            marginParams = (MarginLayoutParams) webViewParams;
        } else {
            marginParams = new MarginLayoutParams(webViewParams);
        }

        // Start and end margins are cleared before the mode is checked.
        marginParams.setMarginStart(0);
        marginParams.setMarginEnd(0);
        int grayMarginDimen = 24;
        int margin = dipToPx(grayMarginDimen);

        int[] columns = {8, 8};
        String deviceMode = getGridModeWithBigPhone(webViewContainer.getContext());
        // On pads the width spans 8 columns; on "big_phone" 24 dp start and end margins are set
        // and the width matches the parent, as in every other mode.
        if (StringUtil.isEquals("pad_land", deviceMode)) {
            webViewParams.width = dipToPx(getViewWidthByGrid(webViewContainer.getContext(), columns[0], mode));
        } else if (StringUtil.isEquals("pad_port", deviceMode)) {
            webViewParams.width = dipToPx(getViewWidthByGrid(webViewContainer.getContext(), columns[1], mode));
        } else {
            if (StringUtil.isEquals("big_phone", deviceMode)) {
                marginParams.setMarginStart(margin);
                marginParams.setMarginEnd(margin);
            }
            webViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        webViewContainer.setLayoutParams(webViewParams);
    }

    public static boolean isMagicWinEnabledEx(Context context) {
        // A static method is looked up by name and called with the app's package name. A Boolean
        // result clears isMagicWinException; each exception and any non-Boolean result falls
        // through to set it to true and return false.
        try {
            String classStr = "com.huawei.android.magicwin.HwMagicWindowManagerEx";
            Class<?> classDemo = Class.forName(classStr);
            Method methodDemo = classDemo.getMethod("getHwMagicWinEnabled", String.class);
            Object obj = methodDemo.invoke(null, SdkConfigHolder.getPackageName(context));
            if (obj instanceof Boolean) {
                boolean isEnable = (boolean) obj;
                isMagicWinException = false;
                Log.info(true, logTag, " getHwMagicWindowEnable isEnable = ", isEnable);
                return isEnable;
            }

        } catch (ClassNotFoundException ex) {
            Log.error(true, logTag, "getHwMagicWindowEnable invalid class");
        } catch (NoSuchMethodException ex) {
            Log.error(true, logTag, "getHwMagicWindowEnable invalid method");
        } catch (SecurityException ex) {
            Log.error(true, logTag, "getHwMagicWindowEnable SecurityException");
        } catch (IllegalArgumentException ex) {
            Log.error(true, logTag, "getHwMagicWindowEnable invalid argument");
        } catch (IllegalAccessException ex) {
            Log.error(true, logTag, "getHwMagicWindowEnable IllegalAccessException");
        } catch (InvocationTargetException ex) {
            Log.error(true, logTag, "getHwMagicWindowEnable InvocationTargetException");
        }
        isMagicWinException = true;
        return false;

    }

    /**
     * Obtains the number of grid columns.
     *
     * @return Number of grid columns
     */
    public static int getColumns(Context context) {
        // Modes other than "pad_land" and "pad_port", including "pad_small" and "pad_land_magic",
        // get 4 columns.
        String deviceMode = getGridMode(context);
        int column;
        if (StringUtil.isEquals("pad_land", deviceMode)) {
            column = 12;
        } else if (StringUtil.isEquals("pad_port", deviceMode)) {
            column = 8;
        } else {
            column = 4;
        }
        return column;
    }

    /**
     * Obtains a dimension value from the resources.
     *
     * @param context Context
     * @param xmlId   dimension resource ID
     * @return Dimension value, or 0 if it cannot be read
     */
    public static float getDimension(Context context, int xmlId) {
        if (null == context || context.getResources() == null) {
            return 0;
        }
        try {
            // Resources.getDimension returns the value scaled to pixels; a missing ID is logged
            // and gives 0.
            return context.getResources().getDimension(xmlId);
        } catch (Resources.NotFoundException exception) {
            Log.error(true, logTag, "getDimension Resources is invalid");
            return 0;
        }

    }

    /**
     * Obtain the margins of a view spanning the given grid columns, reduced by the given paddings.
     *
     * @param offsetFrom start column of the view
     * @param offsetTo   end column of the view
     * @return start, top, end and bottom margins in pixels
     */
    public static int[] getLeftAndRightMargin(Context context, int offsetFrom, int offsetTo, int mode,
            Map<String, Integer> paddings) {
        int[] margin = new int[4];
        if (context == null) {
            return margin;
        }

        int offset_left = 0;
        int offset_top = 0;
        int offset_right = 0;
        int offset_bottom = 0;

        // Paddings are dp values under the keys offset_left, offset_top, offset_right and
        // offset_bottom; absent keys count as 0.
        if (!StringUtil.isEmptyMap(paddings)) {
            offset_left = paddings.containsKey("offset_left") ? paddings.get("offset_left") : 0;
            offset_top = paddings.containsKey("offset_top") ? paddings.get("offset_top") : 0;
            offset_right = paddings.containsKey("offset_right") ? paddings.get("offset_right") : 0;
            offset_bottom = paddings.containsKey("offset_bottom") ? paddings.get("offset_bottom") : 0;
        }
        float[] marginOffset = getLeftAndRightMargin(context, offsetFrom, offsetTo, mode);
        // Zero margins mean the grid rejected the range, so the all-zero array is returned and the
        // paddings are ignored.
        if (marginOffset[0] == 0 && marginOffset[1] == 0) {
            return margin;
        }
        // Left and right paddings are subtracted from the grid margins while top and bottom pass
        // through; all four are then converted to pixels. Example: a 24 dp left margin with
        // offset_left 8 gives 16 dp.
        marginOffset[0] -= offset_left;
        marginOffset[1] -= offset_right;
        margin[0] = DensityUtilsBase.dipToPx(context, marginOffset[0]);
        margin[1] = DensityUtilsBase.dipToPx(context, offset_top);
        margin[2] = DensityUtilsBase.dipToPx(context, marginOffset[1]);
        margin[3] = DensityUtilsBase.dipToPx(context, offset_bottom);

        return margin;
    }

    public static boolean getMagicWindowEnable(Context context) {
        boolean isMagicWinEnable;
        // The first call runs the reflective queries with whatever context is passed and caches
        // the answer; later calls return the cache whatever the context.
        if (magicWindowEnableCache == -1) {
            isMagicWinEnable = isMagicWinEnabledByApps(context);
            magicWindowEnableCache = isMagicWinEnable ? 1 : 0;
        } else {
            isMagicWinEnable = magicWindowEnableCache == 1;
        }

        return isMagicWinEnable;
    }

    public static int[] getMainLayoutMargin(Context context, int leftRight, int rightLeft, int mode) {
        int[] margin = new int[4];

        if (context == null) {
            return margin;
        }
        String deviceMode = getGridModeWithBigPhone(context);
        if (StringUtil.isEmpty(deviceMode)) {
            return margin;
        }

        int standardMargin;

        // Pad detection comes before the grid mode, so every pad in either orientation uses the
        // mode's landscape margin. On a non-pad, "pad_land" and "pad_land_magic" reach the else
        // branch and get zeros.
        if (DensityUtilsBase.isPad(context)) {
            standardMargin = getPadLindMargin(mode);
        } else if (StringUtil.isEquals("pad_port", deviceMode)) {
            standardMargin = getPadPorOrMatexMargin(mode);
        } else if (StringUtil.isEquals("big_phone", deviceMode)) {
            standardMargin = getBigPhoneMargin(mode);
        } else if (StringUtil.isEquals("normal", deviceMode)) {
            int twelve = 12;
            standardMargin = twelve;
        } else {
            return margin;
        }

        // Each side is the standard margin minus its argument, in pixels; example: mode 1 on a big
        // phone with leftRight 12 gives dipToPx(24 - 12).
        margin[0] = DensityUtilsBase.dipToPx(context, standardMargin - leftRight);
        margin[2] = DensityUtilsBase.dipToPx(context, standardMargin - rightLeft);
        /* top & bottom is 0 */
        margin[1] = 0;
        margin[3] = 0;
        return margin;
    }

    public static void updateMargin(View view, Context context, HashMap<String, int[]> marginsMap) {
        if (null == view || marginsMap == null || marginsMap.isEmpty()) {
            Log.error(true, logTag, "view||margins is null");
            return;
        }

        LayoutParams layoutParams = view.getLayoutParams();
        MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof MarginLayoutParams) {
            marginLayoutParams = (MarginLayoutParams) layoutParams;
        }

        if (marginLayoutParams == null) {
            Log.error(true, logTag, "layoutParams is null");
            return;
        }

        int screenWidth = getScreenWidth(context);
        // Looks up "pad_land", "pad_port", "pad_small" or "normal"; a 360 to 599 dp non-pad uses
        // "normal". A map from buildMarginMap has no "pad_small" entry, so that case logs and
        // returns.
        String deviceMode = "normal";
        if (screenWidth >= 840) {
            deviceMode = "pad_land";
        } else if (screenWidth >= 600) {
            deviceMode = "pad_port";
        } else if ((screenWidth >= 360) && DensityUtilsBase.isPad(context)) {
            // BIG_PHONE split-screen adaptation mode marks
            deviceMode = "pad_small";
        }

        int[] margins = marginsMap.get(deviceMode);
        if (null == margins || margins.length < 4) {
            Log.error(true, logTag, "margins is null");
            return;
        }
        // All four values are applied, in pixels; relative params take start and end so
        // right-to-left layouts mirror.
        if (marginLayoutParams.isMarginRelative()) {
            marginLayoutParams.setMarginStart(margins[0]);
            marginLayoutParams.setMarginEnd(margins[2]);
            marginLayoutParams.topMargin = margins[1];
            marginLayoutParams.bottomMargin = margins[3];
        } else {
            marginLayoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        }

        view.setLayoutParams(marginLayoutParams);
        view.requestLayout();
    }

    /**
     * Sets the start and end margins of the view to the grid margin minus the given value.
     *
     * @param view          View
     * @param paddingTabDpi Value in dp subtracted from the grid margin
     */
    public static void updateViewMargin(View view, int paddingTabDpi) {
        if (view == null || view.getContext() == null) {
            return;
        }
        int xLightMargin;
        // The grid margin is mode 1 on pads or a fixed 12 dp elsewhere, less paddingTabDpi per
        // side; example: "pad_land" with paddingTabDpi 12 gives 24 - 12 = 12 dp.
        String deviceMode = getGridMode(view.getContext());
        if (StringUtil.isEquals("pad_land", deviceMode)) {
            xLightMargin = getPadLindMargin(1);
        } else if (StringUtil.isEquals("pad_port", deviceMode)) {
            xLightMargin = getPadPorOrMatexMargin(1);
        } else {
            int twelve = 12;
            xLightMargin = twelve;
        }

        if (0 == xLightMargin) {
            return;
        }

        LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            if (marginLayoutParams.isMarginRelative()) {
                marginLayoutParams.setMarginStart(DensityUtilsBase.dipToPx(view.getContext(), xLightMargin - paddingTabDpi));
                marginLayoutParams.setMarginEnd(DensityUtilsBase.dipToPx(view.getContext(), xLightMargin - paddingTabDpi));
            } else {
                marginLayoutParams.leftMargin = DensityUtilsBase.dipToPx(view.getContext(), xLightMargin - paddingTabDpi);
                marginLayoutParams.rightMargin = DensityUtilsBase.dipToPx(view.getContext(), xLightMargin - paddingTabDpi);
            }
            view.setLayoutParams(marginLayoutParams);
            view.requestLayout();
        }
    }

    public static void updateViewMarginForHarmonyOs(Context context, View view, int port, int mode) {
        if (null == context || view == null) {
            return;
        }
        // Example: 360 dp normal phone, mode 2: margin 12 dp, gutter 12, 4 columns, so column (360
        // - 24 - 36) / 4 = 75. This tier is below 600 dp, so port alone applies; wide and medium
        // would be port + 174 and port + 87.
        int[] offset = getMainLayoutMargin(context, 0, 0, mode);
        int grid = getGutterByMode(mode);
        int columns = getColumns(context);
        int columnWidth = getColumnWidth(context, pxToDip(context, offset[0]), grid, columns);
        applyMarginForScreen(context, view,
                port + columnWidth * 2 + grid * 2,
                port + columnWidth + grid,
                port);
    }

    /**
     * update the padding according the screen
     *
     * @param view   View
     * @param wideLeftOffset    The left padding in dp when the screen width is at least 600 dp
     *                          (reduced by 16 dp below 840 dp).
     * @param halfLeftOffset    The right padding in dp when the screen width is at least 600 dp
     *                          (reduced by 16 dp below 840 dp).
     * @param sailorLeftOffset  The left padding in dp in small screen mode.
     * @param sailorRightOffset The right padding in dp in small screen mode.
     */
    public static void updateViewPadding(View view, int wideLeftOffset, int halfLeftOffset, int sailorLeftOffset,
            int sailorRightOffset) {
        if (view == null) {
            return;
        }

        int widOffest;
        int widOffestEnd;
        Context context = DensityUtilsBase.getAppContext();

        // The tier comes from the view's context while dp conversion uses the app context. From
        // 600 to 839 dp both offsets lose 16 dp; vertical padding is set to 0.
        int gridWidth = getScreenWidth(view.getContext());
        if (gridWidth >= 840) {
            widOffest = DensityUtilsBase.dipToPx(context, wideLeftOffset);
            widOffestEnd = DensityUtilsBase.dipToPx(context, halfLeftOffset);
        } else if (gridWidth < 600) {
            widOffest = DensityUtilsBase.dipToPx(context, sailorLeftOffset);
            widOffestEnd = DensityUtilsBase.dipToPx(context, sailorRightOffset);
        } else {
            widOffest = DensityUtilsBase.dipToPx(context, wideLeftOffset - 16);
            widOffestEnd = DensityUtilsBase.dipToPx(context, halfLeftOffset - 16);
        }

        view.setPadding(widOffest, 0, widOffestEnd, 0);
    }

    /**
     * Update the width information of the view
     *
     * @param view View
     */
    public static void updateViewWidth(View view, Context context) {
        if (null == view || context == null) {
            return;
        }
        LayoutParams layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        DisplayMetrics displayMetrics = getRealMetrics(context);
        if (displayMetrics == null) {
            return;
        }

        int screenWidth = getScreenWidth(context);
        int columns;
        int tabWidth;
        // 4 columns at 840 dp and up and 3 from 600 dp, both with mode 2; below that, half of the
        // real pixel width of the Activity's display.
        if (screenWidth >= 840) {
            columns = 4;
            tabWidth = DensityUtilsBase.dipToPx(context, getViewWidthByGrid(context, columns, 2));
        } else if (screenWidth >= 600) {
            columns = 3;
            tabWidth = DensityUtilsBase.dipToPx(context, getViewWidthByGrid(context, columns, 2));
        } else {
            tabWidth = displayMetrics.widthPixels / 2;
        }

        layoutParams.width = tabWidth;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Update the width information of the view (adapted to the Harmony system)
     *
     * @param view View
     */
    public static void updateViewWidthForHarmonyOs(View view, Context context, int gutter) {
        if (null == view || context == null) {
            return;
        }
        LayoutParams layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        DisplayMetrics displayMetrics = getRealMetrics(context);
        if (displayMetrics == null) {
            return;
        }

        int screenWidth = getScreenWidth(context);
        int columns;
        int tabWidth;
        // The third argument is passed on as the mode of getViewWidthByGridForHarmonyOs; otherwise
        // this matches updateViewWidth(View, Context).
        if (screenWidth >= 840) {
            columns = 4;
            tabWidth = DensityUtilsBase.dipToPx(context, getViewWidthByGridForHarmonyOs(context, columns, gutter));
        } else if (screenWidth >= 600) {
            columns = 3;
            tabWidth = DensityUtilsBase.dipToPx(context, getViewWidthByGridForHarmonyOs(context, columns, gutter));
        } else {
            tabWidth = displayMetrics.widthPixels / 2;
        }

        layoutParams.width = tabWidth;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Update the specified view margin and set the left and right spacing
     *
     * @param headerContainer headerContainer
     * @param marginArr       {@code int [] }
     */
    public static void updateMargin(View headerContainer, int[] marginArr) {
        if (null == headerContainer || marginArr == null || marginArr.length < 4) {
            Log.error(true, logTag, "view||margins is null");
            return;
        }

        LayoutParams layoutParams = headerContainer.getLayoutParams();
        MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof MarginLayoutParams) {
            marginLayoutParams = (MarginLayoutParams) layoutParams;
        }

        if (marginLayoutParams == null) {
            Log.error(true, logTag, "layoutParams is null");
            return;
        }
        // Indices 0 and 2 go to start/end or left/right, while indices 1 and 3 always set top and
        // bottom, all in pixels.
        if (marginLayoutParams.isMarginRelative()) {
            marginLayoutParams.setMarginStart(marginArr[0]);
            marginLayoutParams.setMarginEnd(marginArr[2]);
        } else {
            marginLayoutParams.leftMargin = marginArr[0];
            marginLayoutParams.rightMargin = marginArr[2];
        }
        marginLayoutParams.topMargin = marginArr[1];
        marginLayoutParams.bottomMargin = marginArr[3];
        headerContainer.setLayoutParams(marginLayoutParams);
        headerContainer.requestLayout();
    }

    /**
     * View the start and end margins of a key according to a general adaptation algorithm
     *
     * @param view View
     */
    public static void updateViewMarginForHarmonyOs(View view) {
        // Uses the app context for both the edge width and the grid.
        DensityUtils.updateViewMarginForHarmonyOs(DensityUtilsBase.getAppContext(), view);
    }

    /**
     * Update the width information of the view (adapted to the Harmony system)
     *
     * @param view View
     */
    public static void updateViewWidthForHarmonyOs(View view, Context context, int gutter, int mode) {
        if (null == view || context == null) {
            return;
        }
        LayoutParams layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        DisplayMetrics displayMetrics = getRealMetrics(context);
        if (displayMetrics == null) {
            return;
        }

        int screenWidth = getScreenWidth(context);
        int columns;
        int tabWidth;
        if (screenWidth >= 840) {
            columns = 4;
            tabWidth = DensityUtilsBase.dipToPx(context, getViewWidthByGridForHarmonyOs(context, columns, mode));
        } else if (screenWidth >= 600) {
            columns = 3;
            tabWidth = DensityUtilsBase.dipToPx(context, getViewWidthByGridForHarmonyOs(context, columns, mode));
        } else {
            // The width is not enough for update the margin
            tabWidth = displayMetrics.widthPixels / 2;
            // If the view is already wider than half the real width, its margins are set instead,
            // with gutter as port and mode 2, and the width is left alone. getWidth() is 0 before
            // layout, so on an unmeasured view the half width is set.
            if (view.getWidth() > tabWidth) {
                updateViewMarginForHarmonyOs(view, gutter, 2);
                return;
            }
        }

        layoutParams.width = tabWidth;
        view.setLayoutParams(layoutParams);
    }

    /**
     * View the start and end margins of a key according to a general adaptation algorithm
     *
     * @param view View
     */
    public static void updateViewMarginForHarmonyOs(View view, int gutter, int mode) {
        // The current activity's base context is used when one is tracked, else the app context.
        updateViewMarginForHarmonyOs(getActivityContext(DensityUtilsBase.getAppContext()), view, gutter, mode);
    }

    /**
     * Holds one mode's dp values; model repeats the map key. The fields are public and mutable, so
     * changing an instance in gridMargins changes every later result for that mode.
     */
    public static class GridMargin {
        public int model;

        public int gutter;

        public int padPortMargin;

        public int padLandMargin;

        public int bigPhoneMargin;

        public GridMargin(int model, int gutter, int padPortMargin, int padLandMargin, int bigPhoneMargin) {
            this.model = model;
            this.gutter = gutter;
            this.padPortMargin = padPortMargin;
            this.padLandMargin = padLandMargin;
            this.bigPhoneMargin = bigPhoneMargin;
        }

        public int getGutter() {
            return gutter;
        }

        public int getPadPortMargin() {
            return padPortMargin;
        }

        public int getPadLandMargin() {
            return padLandMargin;
        }

        public int getBigPhoneMargin() {
            return bigPhoneMargin;
        }

        public int getModel() {
            return model;
        }
    }

    static {
        // Four modes only: 0 and 3 have gutter 24 and all margins 24, 1 has gutter 12 with margins
        // 24, 2 has 12 throughout. getPhoneMargin does not read this table.
        gridMargins.put(0, new GridMargin(0, 24, 24, 24, 24));
        gridMargins.put(1, new GridMargin(1, 12, 24, 24, 24));
        gridMargins.put(2, new GridMargin(2, 12, 12, 12, 12));
        gridMargins.put(3, new GridMargin(3, 24, 24, 24, 24));
    }

    /**
     * The activity behind the context, unwrapping context wrappers; null when there is none.
     */
    private static Activity scanForActivity(Context context) {
        // Unwraps ContextWrapper layers recursively; a chain that ends without an Activity, such
        // as an application context, returns null.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof android.content.ContextWrapper) {
            return scanForActivity(((android.content.ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
