/*
 * Sizes home-screen cards in dp from the layout. The column count is how many 162 dp cards, with
 * 12 dp gaps and both side margins, fit the content area; a screen width of 470 or more widens a
 * two-column grid to three. The card width splits a base width among those columns, and the height
 * divides that width by a ratio picked from the display mode and the font scale. Home cards use
 * the content-area width as their base, and resident cards use the actual screen width.
 */
package com.huawei.iotplatform.appcommon.ui.utils;

import android.content.Context;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.FontScaleUtil;

/**
 * 折叠屏、平板工具类
 *
 */
public class FoldScreenUtils {

    private static final String TAG = FoldScreenUtils.class.getSimpleName();

    /**
     * Pad折叠屏/平板子列数
     */
    public static final int PAD_SUB_COLUMN = 3;

    /**
     * 卡片比例
     */
    public static final float CARD_BIG_DISPLAY_MODE_ASPECT_RATIO = 1.3f;
    public static final float CARD_SMALL_DISPLAY_MODE_ASPECT_RATIO = 1.75f;
    public static final float CARD_ASPECT_RATIO = 1.5f;

    /**
     * 字体变大时卡片比例
     */
    public static final float CARD_BIG_FONT_RATIO = 1f;

    /**
     * 默认列数
     */
    public static final int DEFAULT_COLUMN = 2;

    /**
     * 最小卡片高度
     */
    public static final int MIN_CARD_HEIGHT = 108;

    /**
     * 最小卡片宽度
     */
    public static final int MIN_CARD_WIDTH = 162;

    public static final float DEVICE_IMG_HEIGHT_SCALE = 33.6f;

    private static final int DP_VALUE_TWELVE = 12;

    private FoldScreenUtils() {
    }

    /**
     * 获取卡片的宽度
     *
     * @param context     上下文
     * @param baseContentWidth 根据列数得到的基准区域宽度
     * @return 卡片的宽度
     */
    private static int getCardWidth(Context context, int baseContentWidth) {
        int leftMargin;
        // Only the first margin is read and doubled, so both sides count as equal; a null or empty
        // array means no margin.
        int[] margins = DensityUtils.getMainLayoutMargin(context, 0, 0,
                DEFAULT_COLUMN);
        if (null == margins || margins.length <= 0) {
            leftMargin = 0;
        } else {
            leftMargin = DensityUtils.pxToDip(context, margins[0] * 2);
        }

        int itemSpace = getRealItemSpace(context);

        int cardColumn = getOptimalCardColumn(getOptimalHomeCardColumn(context));
        if (cardColumn == 0) {
            return MIN_CARD_WIDTH;
        }
        // Example: base 400, margin 32, gap 12 and 2 columns give (400 - 32 - 12) / 2 = 178;
        // widened to 3 columns, (400 - 32 - 24) / 3 = 114.
        return (baseContentWidth - leftMargin - itemSpace * (cardColumn - 1)) / cardColumn;
    }

    /**
     * 获取卡片的高度
     *
     * @param width 卡片的宽度
     * @return 卡片的高度
     */
    private static int getHeight(int width) {
        float divider = CARD_ASPECT_RATIO;
        if (DensityUtils.isSmallDisplayMode()) {
            // 如果是小屏幕，高度占比会比较大
            divider = CARD_SMALL_DISPLAY_MODE_ASPECT_RATIO;
        } else if (DensityUtils.isBigDisplayMode()) {
            divider = CARD_BIG_DISPLAY_MODE_ASPECT_RATIO;
        }

        // A system font scale above 1.99 replaces the display-mode ratio with 1, so the card is
        // square before the 108 floor applies. Example: width 178 at ratio 1.5 gives 118, while
        // 150 at 1.75 gives 85 and is raised to 108.
        int cardHeight = (int) (width / (FontScaleUtil.getSystemFontScale() > 1.99f
                ? CARD_BIG_FONT_RATIO : divider));
        return Math.max(cardHeight, MIN_CARD_HEIGHT);
    }

    /**
     * 调整栅格列数
     *
     * @param column 调整前的列数
     * @return 调整后的列数
     */
    public static int getOptimalCardColumn(int column) {
        int screenWidth = DensityUtils.getScreenWidth(SdkConfigHolder.getAppContext());
        //设备宽度大于等于470且为默认列数时使用3列
        boolean isPadScreen = (screenWidth >= 470) && (column == 2);
        // Only a count of exactly 2 is changed; other counts pass through even on wide screens.
        return isPadScreen ? 3 : column;
    }

    /**
     * 获取最佳列数
     *
     * @param context 上下文
     * @return 最佳列数
     */
    public static int getOptimalHomeCardColumn(Context context) {
        if (context == null) {
            return DEFAULT_COLUMN;
        }
        // 列表区域宽度
        int contentWidth = DensityUtils.pxToDip(context, DensityUtils.getContentAreaWidth(context));
        // 最佳列数，初始值为默认列数
        int optimalColumn = DEFAULT_COLUMN;
        // 左右边距宽度
        int[] margins = DensityUtils.getMainLayoutMargin(context, 0, 0, optimalColumn);
        int configWidth = (margins != null && margins.length > 0)
                ? DensityUtils.pxToDip(context, margins[0] * 2) : 0;
        //实际item间隔为12dip
        int itemSpace = getRealItemSpace(context);
        int roundWidth = 0;

        while (roundWidth < contentWidth) {
            // Each pass measures the width needed for one more column than the current count and
            // then increments; the loop stops once that width reaches the content width.
            roundWidth = MIN_CARD_WIDTH * (optimalColumn + 1) + itemSpace * optimalColumn + configWidth;
            optimalColumn++;
        }
        // Returns the last count before the next column stopped fitting. Example: content 600,
        // margin 32, gap 12: 3 columns need 542 and 4 need 716, so 3 is returned. For positive
        // content the first pass always runs, so at least 2 is returned; zero or negative content
        // gives 1.
        return optimalColumn - 1;
    }

    /**
     * 获取文件夹内卡片列数
     *
     * @param context 上下文
     * @return 列数
     */
    public static int getRealFolderItemColumn(Context context) {
        if (DensityUtilsBase.isPadLandscape(context)) {
            return PAD_SUB_COLUMN;
        }
        return DEFAULT_COLUMN;
    }

    /**
     * 卡片间距，固定为12dp
     *
     * @param context 上下文
     * @return item间隔
     */
    public static int getRealItemSpace(Context context) {
        // The context is not consulted, so the gap is always 12 dp.
        return DP_VALUE_TWELVE;
    }

    /**
     * 获取最佳主页卡片高度
     *
     * @param context 上下文
     * @return 卡片高度
     */
    public static int getOptimalHomeCardHeight(Context context) {
        if (context == null) {
            return MIN_CARD_HEIGHT;
        }
        return getHeight(getOptimalHomeCardWidth(context));
    }

    /**
     * 获取最佳主页卡片宽度
     *
     * @param context 上下文
     * @return 卡片宽度
     */
    public static int getOptimalHomeCardWidth(Context context) {
        if (context == null) {
            return MIN_CARD_WIDTH;
        }
        int width = DensityUtils.pxToDip(context, DensityUtils.getContentAreaWidth(context));
        return getCardWidth(context, width);
    }

    /**
     * 获取最佳常驻卡片高度
     *
     * @param context 上下文
     * @return 卡片高度
     */
    public static int getOptimalResidentCardHeight(Context context) {
        if (context == null) {
            return MIN_CARD_HEIGHT;
        }
        return getHeight(getOptimalResidentCardWidth(context));
    }

    /**
     * 获取最佳常驻卡片宽度
     *
     * @param context 上下文
     * @return 最佳常驻卡片宽度
     */
    public static int getOptimalResidentCardWidth(Context context) {
        if (context == null) {
            return MIN_CARD_WIDTH;
        }
        int width = DensityUtils.pxToDip(context, DensityUtils.getActualScreenWidth(context));
        return getCardWidth(context, width);
    }
}
