/*
 * Computes and caches the home screen card grid: how many columns fit, how wide each card is and
 * how tall it should be. Widths come from DensityUtils2 screen and margin values converted with
 * StringUtils3.dpToPx. Heights are derived from the width through a density and font-scale
 * dependent ratio. Column count and card size are kept in public static volatile fields. Each is
 * computed lazily by its getter the first time and reused until resetCache clears the flags.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.common.lib.base.LanguageUtil;

/**
 * 首页卡片布局计算类，负责卡片列数、尺寸、间距等布局参数的计算与缓存。
 *
 */
public class CardLayoutCalculator {
    public static final String LOG_TAG = "um4";

    private static final int CARD_COLUMN_COUNT_LANDSCAPE = 4;
    private static final int CARD_COLUMN_COUNT_SPREAD = 3;
    private static final int CARD_COLUMN_COUNT_NARROW = 2;
    private static final int CARD_GAP = 12;
    private static final int DEFAULT_CARD_WIDTH = 162;
    private static final int DEFAULT_CARD_HEIGHT = 108;
    private static final int MIN_CARD_HEIGHT_DP = 108;
    /**
     * Width-to-height divisors, where a larger ratio gives a flatter card: width 324 gives 185
     * with 1.75, 216 with 1.5 and 249 with 1.3.
     */
    private static final float CARD_HEIGHT_RATIO_SMALL = 1.75f;
    private static final float CARD_HEIGHT_RATIO_BIG = 1.3f;
    private static final float CARD_HEIGHT_RATIO_DEFAULT = 1.5f;
    private static final float LARGE_FONT_SCALE_THRESHOLD = 1.99f;
    private static final float LARGE_FONT_CARD_HEIGHT_RATIO = 0.9f;
    private static final int SPREAD_SCREEN_WIDTH_DP = 470;

    /**
     * Shared cache. Each flag marks its values as filled by initCardColumn or initCardSize, and
     * resetCache clears only the flags. The fields are volatile but not locked, so concurrent
     * first calls may both run the init method.
     */
    public static volatile boolean sColumnInitialized;
    public static volatile boolean sSizeInitialized;
    public static volatile int sCardColumn;
    public static volatile int sCardSizeWidth;
    public static volatile int sCardSizeHeight;

    /**
     * 计算卡片列宽
     *
     * @param context 上下文
     * @param availableWidthPx 可用宽度（像素）
     * @return 列宽（像素）
     */
    public static int calcColumnWidth(Context context, int availableWidthPx) {
        // The first computed margin is doubled to cover both sides of the content area before it
        // is converted to pixels.
        int[] result = DensityUtils2.computeMargins(context, 0, 0, 2);
        int margin = 0;
        if (result != null && result.length > 0) {
            margin = StringUtils3.dpToPx(context, result[0] * 2);
        }
        int spacing = getCardGap(context);
        int column = getCardColumnCount(context);
        int cardWidth = DEFAULT_CARD_WIDTH;
        if (column != 0) {
            // The margin and one gap between each pair of columns are subtracted, then the rest is
            // split evenly with integer division. For example, 1080 px available, a 96 px margin
            // and 2 columns give (1080 - 96 - 12) / 2 = 486. A zero column count keeps the 162
            // default.
            cardWidth = (availableWidthPx - margin - (spacing * (column - 1))) / column;
        }
        return cardWidth;
    }

    /**
     * 计算卡片高度
     *
     * @param cardWidth 卡片宽度
     * @return 卡片高度
     */
    public static int calcCardDimension(int cardWidth) {
        float fontScale = LanguageUtil.getSystemFontScale();
        float ratio = CARD_HEIGHT_RATIO_DEFAULT;
        if (DensityUtils2.isDensitySmaller()) {
            ratio = CARD_HEIGHT_RATIO_SMALL;
        } else if (DensityUtils2.isDensityBigger()) {
            ratio = CARD_HEIGHT_RATIO_BIG;
        }
        // A font scale above 1.99 overrides any density ratio, so cards become taller than they
        // are wide: width 486 gives 540.
        if (fontScale > LARGE_FONT_SCALE_THRESHOLD) {
            ratio = LARGE_FONT_CARD_HEIGHT_RATIO;
        }
        // Truncated height with a floor of 108: width 150 / 1.5 = 100, which is raised to 108.
        return Math.max((int) (cardWidth / ratio), MIN_CARD_HEIGHT_DP);
    }

    /**
     * 获取卡片列数
     *
     * @param context 上下文
     * @return 列数
     */
    public static int getCardColumnCount(Context context) {
        // A cached value is returned as soon as the flag is set, even if the screen has changed
        // since then; call resetCache to force a recount.
        if (sColumnInitialized) {
            return sCardColumn;
        }
        initCardColumn(context);
        return sCardColumn;
    }

    /**
     * 获取卡片高度
     *
     * @param context 上下文
     * @return 卡片高度
     */
    public static int getCardHeight(Context context) {
        // Height and width share one flag, so a single initCardSize call fills both getters.
        if (sSizeInitialized) {
            return sCardSizeHeight;
        }
        initCardSize(context);
        return sCardSizeHeight;
    }

    /**
     * 获取卡片宽度
     *
     * @param context 上下文
     * @return 卡片宽度
     */
    public static int getCardWidth(Context context) {
        if (sSizeInitialized) {
            return sCardSizeWidth;
        }
        initCardSize(context);
        return sCardSizeWidth;
    }

    /**
     * 根据列宽计算卡片尺寸
     *
     * @param context 上下文
     * @return 卡片高度
     */
    public static int getCardSize(Context context) {
        // Unlike getCardHeight, this path is never cached. It starts from getContentWidthInset
        // rather than the margin-adjusted width, and returns a height.
        if (context == null) {
            return MIN_CARD_HEIGHT_DP;
        }
        int availableWidth = getAvailableColumnWidth(context);
        return calcCardDimension(availableWidth);
    }

    /**
     * 获取可用列宽
     *
     * @param context 上下文
     * @return 可用列宽
     */
    public static int getAvailableColumnWidth(Context context) {
        if (context == null) {
            return DEFAULT_CARD_WIDTH;
        }
        int screenWidth = StringUtils3.dpToPx(context,
            DensityUtils2.getContentWidthInset(context));
        return calcColumnWidth(context, screenWidth);
    }

    /**
     * 计算列数
     *
     * @param context 上下文
     * @return 列数
     */
    public static int getColumnCount(Context context) {
        // Decided from device state alone and independent of the cached sCardColumn: pad landscape
        // gives 4, a spread large screen 3, otherwise 2.
        if (DensityUtils2.isPadLandscape(context)) {
            return CARD_COLUMN_COUNT_LANDSCAPE;
        }
        if (isLargeScreenLayout()) {
            return CARD_COLUMN_COUNT_SPREAD;
        }
        return CARD_COLUMN_COUNT_NARROW;
    }

    /**
     * 计算每列对应的数量
     *
     * @param context 上下文
     * @return 列数
     */
    public static int getScreenWidthPerColumn(Context context) {
        int columnCount = getColumnCount(context);
        // Integer division, so with 8 items per page and 3 columns the result is 2. The column
        // count here is at least 2, so it is never zero.
        return HomeGroupManager.getItemsPerPage() / columnCount;
    }

    /**
     * 卡片与卡片间间隙
     *
     * @param context 上下文
     * @return 间距
     */
    public static int getCardGap(Context context) {
        // The context is ignored; the gap is the constant 12, used as is in the pixel arithmetic.
        return CARD_GAP;
    }

    /**
     * 初始化卡片列数
     *
     * @param context 上下文
     */
    public static void initCardColumn(Context context) {
        int columnCount = CARD_COLUMN_COUNT_NARROW;
        if (context != null) {
            int screenWidth = StringUtils3.dpToPx(context,
                DensityUtils2.getMarginAdjustedWidth(context));
            int marginPadding = 0;
            int[] result = DensityUtils2.computeMargins(context, 0, 0, 2);
            if (result != null && result.length > 0) {
                marginPadding = StringUtils3.dpToPx(context, result[0] * 2);
            }
            int spacing = getCardGap(context);
            int count = CARD_COLUMN_COUNT_NARROW;
            int initRequiredWidth = 0;
            // Grows the count until cards of 162 plus gaps plus margin reach the screen width,
            // then backs off by one. For example, 1000 px with a 48 px margin: 4 cards need 732, 5
            // need 906 and 6 need 1080, so 5 columns. Any positive width yields at least 2.
            while (initRequiredWidth < screenWidth) {
                count++;
                initRequiredWidth = (count * DEFAULT_CARD_WIDTH)
                    + (spacing * (count - 1)) + marginPadding;
            }
            columnCount = count - 1;
        }
        int screenWidthDp = DensityUtils2.getScreenWidthDp(AppGlobals.getAppContext());
        Logger4.info(true, LOG_TAG, "initCardColumn screenWidth", screenWidthDp);
        int adjustedCount = columnCount;
        // A screen at least 470 dp wide that fits only 2 columns is widened to 3.
        if (screenWidthDp >= SPREAD_SCREEN_WIDTH_DP && columnCount == CARD_COLUMN_COUNT_NARROW) {
            adjustedCount = CARD_COLUMN_COUNT_SPREAD;
        }
        // This tests the original count, not adjustedCount, so a 2 that was just raised to 3 is
        // not raised again to 4. Only a fitted 3 on a spread large screen outside magic window
        // becomes 4.
        if (isLargeScreenLayout() && columnCount == CARD_COLUMN_COUNT_SPREAD
            && !DensityUtils2.isMagicWindowActive()) {
            adjustedCount = CARD_COLUMN_COUNT_LANDSCAPE;
        }
        sCardColumn = adjustedCount;
        sColumnInitialized = true;
        Logger4.info(true, LOG_TAG, "card column: ", sCardColumn);
    }

    /**
     * 初始化卡片宽高
     *
     * @param context 上下文
     */
    public static void initCardSize(Context context) {
        int cardSizeWidth = DEFAULT_CARD_WIDTH;
        int cardSizeHeight = DEFAULT_CARD_HEIGHT;
        if (context != null) {
            int screenWidth = StringUtils3.dpToPx(context,
                DensityUtils2.getMarginAdjustedWidth(context));
            // calcColumnWidth calls getCardColumnCount, so sizing a card may also initialise and
            // cache the column count.
            cardSizeWidth = calcColumnWidth(context, screenWidth);
            cardSizeHeight = calcCardDimension(cardSizeWidth);
        }
        // A null context still marks the size as initialised, with the defaults 162 x 108.
        sCardSizeWidth = cardSizeWidth;
        sCardSizeHeight = cardSizeHeight;
        sSizeInitialized = true;
        Logger4.info(true, LOG_TAG, "card size: ", sCardSizeWidth, " x ", sCardSizeHeight);
    }

    /**
     * 判断是否为大屏布局
     *
     * @return 是否为大屏布局
     */
    public static boolean isLargeScreenLayout() {
        // Uses the application context from AppGlobals, not a caller's context, so it takes no
        // parameter.
        return DensityUtils2.isSpecialHuaweiDevice()
            && DensityUtils2.isScreenSpreaded(AppGlobals.getAppContext());
    }

    /**
     * 重置缓存标志位
     */
    public static void resetCache() {
        // Only the flags are cleared. The old values stay readable in the fields until the next
        // getter recomputes them.
        sColumnInitialized = false;
        sSizeInitialized = false;
    }
}
