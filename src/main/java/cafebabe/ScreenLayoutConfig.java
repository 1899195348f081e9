/*
 * Computes the pixel metrics for a responsive layout and keeps them in public fields for other
 * code to read. A single instance, built lazily from the application context, serves the whole
 * process. resetLayout reads the usable screen size, picks a tier of 4, 8 or 12 from the width,
 * then fills the fields in a fixed order, because many calc methods read fields written earlier in
 * the same pass. The constructor and each screen property event from EventBus4 rerun that pass.
 * The get and calc methods mostly combine those fields with resource dimensions.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseIntArray;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.content.music.R;

public class ScreenLayoutConfig {
    /**
     * Log tag shared by every LogUtil6 call in this class.
     */
    public static final String TAG = "w50";

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees the fields the constructor set.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static volatile ScreenLayoutConfig instance;

    public static final Object LOCK = new Object();

    public float itemLeftMargin;
    public float pageMargin;
    public int rowItemCount;
    public float itemSpacing;
    public float itemEndMargin;
    public float contentWidth;
    public float itemWidthInRow;
    public float innerPadding;
    public float rowSpacingExtra;
    public int spanCount;
    public float marginStart;
    public float marginEnd;
    public float cardSpacing;
    public float cardHeight;
    public float maxImageSize;
    /**
     * Number of hi-res items: 3, or 5 at tier 12. It also serves as the center index in
     * buildHiResImageSizes.
     */
    public int hiResCount;
    /**
     * Maps position index to image size, with hiResCount + 2 entries. Rebuilt on each reset and
     * summed by calcHiResGap.
     */
    public SparseIntArray hiResImageSizes;
    public float hiResGap;
    public float availableWidth;
    public float tabsWidth;
    public float tabSpacing;
    public float outerMargin;
    public float widgetWidth;
    public float bottomMargin;
    public float sidePadding;
    public float itemInnerWidth;
    public float itemGap;
    /**
     * Usable width after the pad tab offset is removed; nearly every width here is a share of it.
     */
    public float screenWidth;
    public float contentOffset;
    public int gutter;
    public int layoutWidth;
    public float screenHeight;
    public float marginEndPx;
    public float itemWidthPx;
    public float pageSize;
    public float widthPaddingCalc;
    public float itemColumns;
    public int alignment;
    public float gapWidth;
    public float horizontalGap;
    public float itemWidth;
    public float itemWidthAlt;
    public float itemWidthLast;
    public float itemWidthSingle;
    /**
     * Bound to this instance and registered in the constructor, so each screen property event
     * reruns resetLayout.
     */
    public EventBus4.Listener screenListener = event -> onScreenPropertyChanged(event);
    /**
     * Starting values, kept if resetLayout finds no context or resources.
     */
    public int tier = 4;
    public int displayColumns = 1;
    public int visibleColumns = 1;
    public int rowCount = 1;
    public Context context;

    /**
     * resetLayout runs before the listener is registered, so the fields are filled before any
     * event can trigger a recompute.
     */
    public ScreenLayoutConfig(Context context) {
        this.context = context;
        resetLayout();
        EventBus4.register(this.screenListener, 2, "onScreenPropertyChanged");
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from each building an instance and registering a second
     * listener.
     */
    public static ScreenLayoutConfig getInstance() {
        if (instance == null) {
            Object obj = LOCK;
            synchronized (obj) {
                if (instance == null) {
                    instance = new ScreenLayoutConfig(ContentPlaybackUtils.getAppContext());
                }
            }
        }
        return instance;
    }

    /**
     * Divides what remains after side padding, one gapWidth per column, horizontalGap and 12 dip
     * among visibleColumns. For example, at density 1 with width 360, padding 0, 2 columns and
     * gaps of 12: (360 - 24 - 12 - 12) / 2 = 156. Zero columns return 0.
     */
    public final float calcScrollItemWidth() {
        int columns = this.visibleColumns;
        if (columns == 0) {
            return 0.0f;
        }
        float used = this.sidePadding + columns * this.gapWidth + this.horizontalGap + DensityUtilsBase.dipToPx(12.0f);
        float width = (this.screenWidth - used) / this.visibleColumns;
        LogUtil6.e(TAG, "calculateHorizontalScrollItemWidth:" + width);
        return width;
    }

    /**
     * Same split without the 12 dip allowance, over itemColumns, which is 2 on the narrow tier and
     * 4 on tiers 8 and 12.
     */
    public final float calcColumnItemWidth() {
        float columns = this.itemColumns;
        if (columns == 0.0f) {
            return 0.0f;
        }
        float used = this.sidePadding + this.gapWidth * columns + this.horizontalGap;
        return (this.screenWidth - used) / columns;
    }

    /**
     * Needs no zero check, because getVisibleCountByTier returns only 2, 4 or 6.
     */
    public final float calcVisibleScrollItemWidth() {
        int count = getVisibleCountByTier();
        float used = this.sidePadding + this.gapWidth * count + this.horizontalGap + DensityUtilsBase.dipToPx(12.0f);
        float width = (this.screenWidth - used) / count;
        LogUtil6.e(TAG, "calculateHorizontalScrollItemWidth:" + width);
        return width;
    }

    /**
     * Charges count - 1 gaps, one between each pair of neighbours, rather than one per item; count
     * is 3, 4 or 6.
     */
    public final float calcTierScrollItemWidth() {
        int count = getCountByTier();
        float used = this.sidePadding + (count - 1) * this.gapWidth + this.horizontalGap + DensityUtilsBase.dipToPx(12.0f);
        float width = (this.screenWidth - used) / count;
        LogUtil6.e(TAG, "calculateHorizontalScrollItemWidth:" + width);
        return width;
    }

    /**
     * Tier 8 adds six columns and five gaps. Tier 12 subtracts four columns and six gaps from the
     * screen. Other tiers subtract two gaps. The float result is truncated to int.
     */
    public final int calcLayoutWidthTier() {
        int tier = this.tier;
        if (tier != 8) {
            if (tier != 12) {
                return (int) (getScreenWidth() - getItemGap() * 2.0f);
            }
            return (int) (getScreenWidth() - getItemGap() * 6.0f - getItemInnerWidth() * 4.0f);
        }
        return (int) (getItemGap() * 5.0f + getItemInnerWidth() * 6.0f);
    }

    /**
     * Width of a run of columns and gaps: two columns and two gaps on the narrow tier, three and
     * two at tier 8, four and three at tier 12. For example, gap 8 and column 84 give 16 + 168 =
     * 184.
     */
    public final int getGutterByTier() {
        int tier = this.tier;
        float total;
        if (tier == 8) {
            total = getItemGap() * 2.0f + getItemInnerWidth() * 3.0f;
        } else if (tier == 12) {
            total = getItemGap() * 3.0f + getItemInnerWidth() * 4.0f;
        } else {
            total = getItemGap() * 2.0f + getItemInnerWidth() * 2.0f;
        }
        return (int) total;
    }

    public final int getTierColumnCount() {
        int tier = this.tier;
        if (tier != 8) {
            return tier != 12 ? 1 : 3;
        }
        return 2;
    }

    /**
     * Supplies sidePadding in resetLayout. With 0 here, every sidePadding term in the calculations
     * below adds nothing.
     */
    public float getHeaderOffset() {
        return 0.0f;
    }

    /**
     * Number of column-plus-gap steps the first item is shifted by: 0, 1 or 2 depending on tier.
     */
    public final int getAlignmentByTier() {
        int tier = this.tier;
        if (tier != 8) {
            return tier != 12 ? 0 : 2;
        }
        return 1;
    }

    /**
     * Alignment 0 uses the 16 margin resource. Otherwise the item starts that many steps past
     * sidePadding; for example, alignment 2, gap 24, column 60 and padding 0 give 2 * 84 = 168.
     */
    public final float calcFirstItemMargin() {
        int alignment = this.alignment;
        if (alignment == 0) {
            return DensityUtils.getDimension(R.dimen.item_margin16);
        }
        return this.sidePadding + alignment * (this.itemGap + this.itemInnerWidth);
    }

    public final int getSpanByTier() {
        int tier = this.tier;
        return (tier != 8 && tier != 12) ? 1 : 2;
    }

    /**
     * Wide tiers read marginStart, so resetLayout sets marginStart before calling this. The narrow
     * tier uses the 12 margin resource.
     */
    public final float calcItemMarginEnd() {
        int tier = this.tier;
        if (tier != 8 && tier != 12) {
            return DensityUtils.getDimension(R.dimen.item_margin12);
        }
        return this.sidePadding - this.marginStart;
    }

    public final float getRowGapByTier() {
        return this.tier != 12 ? DensityUtils.getDimension(R.dimen.item_margin8) : DensityUtils.getDimension(R.dimen.item_margin12);
    }

    /**
     * Subtracts sidePadding, one marginStart per card and a trailing marginEnd, then divides by
     * spanCount; 0 spans return 0. It reads all three fields, so it runs after them in
     * resetLayout.
     */
    public final float calcCardWidth() {
        int count = this.spanCount;
        if (count == 0) {
            return 0.0f;
        }
        float used = this.sidePadding + count * this.marginStart + this.marginEnd;
        return (this.screenWidth - used) / count;
    }

    /**
     * On the narrow tier, two items share the padded width minus one gap. On tiers 8 and 12, four
     * items share it minus three gaps; for example, 800 and gap 16 give (800 - 48) / 4 = 188.
     */
    public final float calcContentOffset() {
        float width = getScreenWidth() - getSidePadding() * 2.0f;
        int tier = this.tier;
        if (tier != 8 && tier != 12) {
            return (width - getGapWidth()) / 2.0f;
        }
        return (width - getGapWidth() * 3.0f) / 4.0f;
    }

    /**
     * Reads tabsWidth, so it must run after calcTabsWidth. What remains after three
     * left-plus-right margin pairs is split into four.
     */
    public final float calcTabSpacing() {
        float marginLeft = DensityUtils.getDimension(R.dimen.main_tab_margin_left);
        float marginRight = DensityUtils.getDimension(R.dimen.main_tab_margin_right);
        return (this.tabsWidth - (marginLeft + marginRight) * 3.0f) / 4.0f;
    }

    /**
     * Narrow tier: four fixed tab widths plus three margin pairs. Wide tiers: half the padded
     * screen width.
     */
    public final float calcTabsWidth() {
        int tier = this.tier;
        if (tier != 8 && tier != 12) {
            return DensityUtils.getDimension(R.dimen.main_tab_width) * 4.0f
                    + (DensityUtils.getDimension(R.dimen.main_tab_margin_left)
                    + DensityUtils.getDimension(R.dimen.main_tab_margin_right)) * 3.0f;
        }
        return (this.screenWidth - this.sidePadding * 2.0f) / 2.0f;
    }

    public final float getItemMargin16() {
        return DensityUtils.getDimension(R.dimen.item_margin16);
    }

    public final int getColumnCount() {
        return getTierColumnCount();
    }

    public final float calcItemEndMargin() {
        return this.tier != 12 ? DensityUtils.getDimension(R.dimen.item_margin12) : this.sidePadding - this.itemSpacing;
    }

    /**
     * Order matters: the end margin reads itemSpacing, the row width reads rowItemCount,
     * itemSpacing and itemEndMargin, and the module gap reads contentWidth and innerPadding, which
     * are set just before it.
     */
    public final void updateItemLayout() {
        this.rowItemCount = getColumnCount();
        this.itemSpacing = getItemSpacing8();
        this.itemEndMargin = calcItemEndMargin();
        this.contentWidth = calcRowWidth();
        this.itemWidthInRow = calcItemWidthInRow();
        this.innerPadding = getItemMargin12();
        this.rowSpacingExtra = calcItemModuleGap();
    }

    public final float getItemMargin12() {
        return DensityUtils.getDimension(R.dimen.item_margin12);
    }

    /**
     * Returns 0 when there are no row items. Otherwise it takes contentWidth, subtracts two 8
     * margins and two innerPadding, and divides by 3.
     */
    public final float calcItemModuleGap() {
        if (this.rowItemCount == 0) {
            return 0.0f;
        }
        float used = DensityUtils.getDimension(R.dimen.item_margin8) * 2.0f + this.innerPadding * 2.0f;
        return (this.contentWidth - used) / 3.0f;
    }

    /**
     * Subtracts padding on both sides and count - 1 gaps. For example, tier 12 with 3 items, width
     * 900, padding 0 and gap 12 gives (900 - 24) / 3 = 292.
     */
    public final float calcItemWidthInRow() {
        int count = this.rowItemCount;
        if (count == 0) {
            return 0.0f;
        }
        float used = this.sidePadding * 2.0f + (count - 1) * this.itemSpacing;
        return (this.screenWidth - used) / count;
    }

    public final float getItemSpacing8() {
        return this.tier != 12 ? DensityUtils.getDimension(R.dimen.item_margin8) : DensityUtils.getDimension(R.dimen.item_margin12);
    }

    /**
     * Unlike calcItemWidthInRow, charges one itemSpacing per item plus itemEndMargin instead of
     * count - 1 gaps.
     */
    public final float calcRowWidth() {
        int count = this.rowItemCount;
        if (count == 0) {
            return 0.0f;
        }
        float used = this.sidePadding + count * this.itemSpacing + this.itemEndMargin;
        return (this.screenWidth - used) / count;
    }

    public int getScreenHeightPx() {
        return DensityUtils.getScreenHeight(this.context);
    }

    /**
     * A width of 840 or more gives 12, and 600 or more gives 8, so 700 gives 8. Narrower screens
     * still get 8 when the pad magic-window landscape check holds; otherwise 4.
     */
    public int computeGridTier() {
        int screenWidth = DensityUtils.getScreenWidth(this.context);
        if (screenWidth >= 840) {
            return 12;
        }
        if (screenWidth >= 600) {
            return 8;
        }
        if (DensityUtils.isPadLandscapeMagic(ContentPlaybackUtils.getAppContext())) {
            return 8;
        }
        return 4;
    }

    public int getUsableScreenWidth() {
        return DensityUtils.getActualScreenWidth(this.context) - getPadWidthOffset();
    }

    public final float getItemMargin24() {
        return DensityUtils.getDimension(R.dimen.item_margin24);
    }

    public float getItemInnerWidth() {
        return this.itemInnerWidth;
    }

    /**
     * Treats tier as the column count. For example, tier 4, width 360, padding 0 and gap 8 give
     * (360 - 24) / 4 = 84. Needs sidePadding and itemGap already set.
     */
    public final float calcItemWidthInner() {
        int tier = this.tier;
        if (tier == 0) {
            return 0.0f;
        }
        float used = this.sidePadding * 2.0f + (tier - 1) * this.itemGap;
        return (this.screenWidth - used) / tier;
    }

    public float getItemGap() {
        return this.itemGap;
    }

    public final float getBottomMargin() {
        return DensityUtils.getDimension(R.dimen.item_margin12);
    }

    public int getDisplayColumns() {
        return this.displayColumns;
    }

    /**
     * 80 is Gravity.BOTTOM, used on the narrow tier; 17 is Gravity.CENTER, used on tiers 8 and 12.
     */
    public int getGravityByTier() {
        int tier = this.tier;
        return (tier != 8 && tier != 12) ? 80 : 17;
    }

    public float getItemWidthPx() {
        return this.itemWidthPx;
    }

    public final float calcWidgetWidth() {
        int tier = this.tier;
        if (tier != 8 && tier != 12) {
            return this.screenWidth - this.sidePadding * 2.0f;
        }
        return this.itemInnerWidth * 4 + this.itemGap * 3;
    }

    public float getWidthPaddingCalc() {
        return this.widthPaddingCalc;
    }

    public SparseIntArray getHiResImageSizeArray() {
        return this.hiResImageSizes;
    }

    public float getItemSpacingByTier() {
        int tier = this.tier;
        if (tier != 8) {
            return tier != 12 ? DensityUtils.getDimension(R.dimen.item_margin8) : DensityUtils.getDimension(R.dimen.item_margin24);
        }
        return DensityUtils.getDimension(R.dimen.item_margin12);
    }

    /**
     * Maps a stored 0 to 1, so the result is never 0.
     */
    public int getRowCount() {
        int count = this.rowCount;
        return count == 0 ? 1 : count;
    }

    /**
     * The narrow tier removes padding, one item width and one end margin. Wide tiers remove
     * padding, item and margin on both sides.
     */
    public final float calcAvailableWidth() {
        int tier = this.tier;
        if (tier != 8 && tier != 12) {
            return this.screenWidth - this.sidePadding * 2.0f - this.itemWidthPx - this.marginEndPx;
        }
        return this.screenWidth - (this.sidePadding + this.itemWidthPx + this.marginEndPx) * 2.0f;
    }

    /**
     * Height as a fraction of itemWidth: 0.66 on tiers 8 and up, 1.33 otherwise. For example, 150
     * gives 99 or 199.5.
     */
    public float getCardHeight() {
        return this.itemWidth * (isWideScreen() ? 0.66f : 1.33f);
    }

    /**
     * Below tier 12, 0.4286 of the padded width, so 360 with padding 0 gives about 154.3. Tier 12
     * uses a resource.
     */
    public final float calcCardHeight() {
        if (this.tier != 12) {
            return (this.screenWidth - this.sidePadding * 2.0f) * 0.4286f;
        }
        return DensityUtils.getDimension(R.dimen.widget_hi_res_card_height);
    }

    public float getGapWidth() {
        return this.gapWidth;
    }

    public final int getHiResCountByTier() {
        return this.tier != 12 ? 3 : 5;
    }

    public float getItemWidth() {
        return this.itemWidth;
    }

    /**
     * Needs the array from buildHiResImageSizes. With 0 or 1 items there is no gap, so it returns
     * 0. Otherwise it sums the sizes at indices 1 to size - 2, subtracts the available width and
     * spreads the rest over hiResCount - 1 gaps. For example, sizes 51, 64, 80, 100, 80 give a sum
     * of 244, and with 200 available the result is (244 - 200) / 2 = 22.
     */
    public final float calcHiResGap() {
        int count = this.hiResCount;
        if (count != 0 && count != 1) {
            int tier = this.tier;
            float used;
            if (tier != 8 && tier != 12) {
                float sidePadding = this.sidePadding;
                used = this.itemWidthPx + sidePadding + this.marginEndPx + sidePadding;
            } else {
                used = 2.0f * (this.sidePadding + this.itemWidthPx + this.marginEndPx);
            }
            float available = this.screenWidth - used;
            int total = 0;
            for (int index = 1; index < this.hiResImageSizes.size() - 1; index++) {
                total += this.hiResImageSizes.get(index);
            }
            return (total - available) / (this.hiResCount - 1);
        }
        return 0.0f;
    }

    public float getItemWidthSingle() {
        return this.itemWidthSingle;
    }

    /**
     * Ratio is 0.8 below tier 12 and 0.9 at tier 12. For example, tier 4 with count 3 and max 100
     * gives distances 3, 2, 1, 0, 1 and sizes 51, 64, 80, 100, 80 after truncation.
     */
    public final void buildHiResImageSizes() {
        int center = this.hiResCount;
        int size = center + 2;
        // Allocated once and reused; the clear below empties it before refilling.
        if (this.hiResImageSizes == null) {
            this.hiResImageSizes = new SparseIntArray(size);
        }
        double ratio = this.tier != 12 ? 0.8d : 0.9d;
        this.hiResImageSizes.clear();
        // sizes shrink geometrically with the distance from the center index
        for (int index = 0; index < size; index++) {
            int distance = index > center ? index - center : center - index;
            int imageSize = (int) (this.maxImageSize * Math.pow(ratio, distance));
            this.hiResImageSizes.append(index, imageSize);
        }
    }

    public float getDoubleItemWidthLast() {
        return this.itemWidthLast * 2.0f;
    }

    public final float calcMaxImageSize() {
        int tier = this.tier;
        if (tier != 8 && tier != 12) {
            return DensityUtils.getDimension(R.dimen.widget_hi_res_card_max_image_size);
        }
        return this.itemInnerWidth * 2.5f + this.itemGap * 2.0f;
    }

    public float getItemWidthLast() {
        return this.itemWidthLast;
    }

    /**
     * Reads gapWidth and rowCount, so resetLayout sets both first. A zero rowCount returns 0.
     */
    public final float calcWidthPadding() {
        int count = this.rowCount;
        if (count == 0) {
            return 0.0f;
        }
        float used = this.sidePadding * 2.0f + this.gapWidth * count + this.horizontalGap + DensityUtilsBase.dipToPx(12.0f);
        return (this.screenWidth - used) / this.rowCount;
    }

    public float getSidePadding() {
        return this.sidePadding;
    }

    public final int getColumnCountForLayout() {
        return getTierColumnCount();
    }

    public float getScaledContentWidth() {
        float width = this.screenWidth - this.gapWidth * 2.0f;
        if (isWideScreen()) {
            return width * (this.tier < 12 ? 0.55f : 0.375f);
        }
        return width;
    }

    public float getMarginEnd() {
        return this.tier != 12 ? DensityUtils.getDimension(R.dimen.item_margin12) : DensityUtils.getDimension(R.dimen.item_margin16);
    }

    public float getScreenWidth() {
        return this.screenWidth;
    }

    /**
     * Charges displayColumns + 1 margins, one before each column and one after the last, then
     * divides by the original count. For example, 1 column, width 360 and margin 12 give (360 -
     * 24) / 1 = 336.
     */
    public final float calcHorizontalItemWidth() {
        int columns = this.displayColumns;
        if (columns == 0) {
            return 0.0f;
        }
        columns++;
        float spacing = columns * getMarginEnd();
        float width = (this.screenWidth - spacing) / this.displayColumns;
        LogUtil6.e(TAG, "calculateHorizontalItemWidth:" + width);
        return width;
    }

    /**
     * Only a pad with magic window off gets the landscape tab width as its offset; a null context
     * gives 0.
     */
    public final int getPadWidthOffset() {
        if (this.context == null) {
            return 0;
        }
        boolean magicWindowEnable = DensityUtils.getMagicWindowEnable();
        if (DensityUtilsBase.isPad() && !magicWindowEnable) {
            return this.context.getResources().getDimensionPixelOffset(R.dimen.main_tab_width_pad_landscape);
        }
        return 0;
    }

    public final float calcPageSize() {
        int columns = this.displayColumns;
        if (columns == 0) {
            return 0.0f;
        }
        float used = this.sidePadding * 2.0f;
        return (this.screenWidth - used) / columns;
    }

    public int getRowItemCount() {
        return this.rowItemCount;
    }

    public final int getVisibleColumns() {
        return this.tier != 12 ? 2 : 3;
    }

    public boolean isWideScreen() {
        return this.tier >= 8;
    }

    public final int getSpanByTierAlt() {
        int tier = this.tier;
        return (tier != 8 && tier != 12) ? 2 : 4;
    }

    /**
     * 2 is Configuration.ORIENTATION_LANDSCAPE.
     */
    public boolean isLandscape() {
        Context context = this.context;
        if (context == null) {
            return false;
        }
        return context.getResources().getConfiguration().orientation == 2;
    }

    public int getVisibleCountByTier() {
        int tier = this.tier;
        if (tier != 8) {
            return tier != 12 ? 2 : 6;
        }
        return 4;
    }

    /**
     * The event payload is not read; the whole layout is recomputed.
     */
    public final void onScreenPropertyChanged(EventBus4.Event2 event) {
        resetLayout();
    }

    public int getRowCountByTier() {
        LogUtil6.e(TAG, this.tier);
        return getTierColumnCount();
    }

    /**
     * Screen size is refreshed even without resources. The other fields change only when context
     * and resources exist; otherwise they keep their previous values.
     */
    public void resetLayout() {
        this.screenWidth = getUsableScreenWidth();
        this.screenHeight = getScreenHeightPx();
        LogUtil6.e(TAG, "reset: ", this.screenWidth, this.screenHeight);
        Context context = this.context;
        if (context != null && context.getResources() != null) {
            // Set first, because most later values branch on it.
            this.tier = computeGridTier();
            // sidePadding and itemGap must precede calcItemWidthInner, which reads both.
            this.sidePadding = getHeaderOffset();
            this.itemGap = getItemSpacingByTier();
            this.itemInnerWidth = calcItemWidthInner();
            this.displayColumns = getColumnCountForLayout();
            this.marginEndPx = getMarginEnd();
            this.horizontalGap = getHorizontalGap();
            this.itemWidthPx = calcHorizontalItemWidth();
            this.pageSize = calcPageSize();
            // Set after itemWidthPx and pageSize, which do not read it, and before the widths that
            // do.
            this.gapWidth = getGapWidthByTier();
            this.rowCount = getRowCountByTier();
            this.widthPaddingCalc = calcWidthPadding();
            this.visibleColumns = getVisibleColumns();
            this.itemColumns = getSpanByTierAlt();
            this.alignment = getAlignmentByTier();
            this.itemLeftMargin = calcFirstItemMargin();
            this.itemWidth = calcScrollItemWidth();
            this.itemWidthAlt = calcColumnItemWidth();
            this.itemWidthLast = calcTierScrollItemWidth();
            this.itemWidthSingle = calcVisibleScrollItemWidth();
            this.pageMargin = getItemMargin16();
            updateItemLayout();
            // spanCount and marginStart must precede marginEnd and cardSpacing, which read them.
            this.spanCount = getSpanByTier();
            this.marginStart = getRowGapByTier();
            this.marginEnd = calcItemMarginEnd();
            this.cardSpacing = calcCardWidth();
            this.cardHeight = calcCardHeight();
            // maxImageSize and hiResCount feed buildHiResImageSizes, whose array calcHiResGap then
            // sums.
            this.maxImageSize = calcMaxImageSize();
            this.hiResCount = getHiResCountByTier();
            buildHiResImageSizes();
            this.hiResGap = calcHiResGap();
            this.availableWidth = calcAvailableWidth();
            // tabsWidth must be set before calcTabSpacing reads it.
            this.tabsWidth = calcTabsWidth();
            this.tabSpacing = calcTabSpacing();
            this.outerMargin = getItemMargin24();
            this.widgetWidth = calcWidgetWidth();
            this.bottomMargin = getBottomMargin();
            this.contentOffset = calcContentOffset();
            this.gutter = getGutterByTier();
            this.layoutWidth = calcLayoutWidthTier();
            return;
        }
        LogUtil6.g(TAG, "context or resources is null");
    }

    public final int getCountByTier() {
        int tier = this.tier;
        if (tier != 8) {
            return tier != 12 ? 3 : 6;
        }
        return 4;
    }

    public final float getHorizontalGap() {
        return DensityUtils.getDimension(R.dimen.item_margin12);
    }

    public final float getGapWidthByTier() {
        return this.tier != 12 ? DensityUtils.getDimension(R.dimen.item_margin12) : DensityUtils.getDimension(R.dimen.item_margin16);
    }
}
