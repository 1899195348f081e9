/*
 * Derives a responsive grid of 4, 8 or 12 columns from the screen width and turns it into cached
 * sizes for rows, scrolling rows, zones, pages, tabs, dialogs, buttons and the HiRes image stack.
 * reset() reads the screen size, picks the column count, then fills each field in a fixed order
 * because later calculations read fields set earlier: margin and gutter before column width, gaps
 * before item widths, image count before the size array and the overlap. Most getters just return
 * these cached values, and a few view helpers write them into layout params. When the context is a
 * LifecycleOwner, a LiveBus event runs reset() again so the values follow screen changes.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.core.livebus.LiveBus;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 屏幕片区管理类
 *
 */
public class AbsScreenColumn {
    public static final int DEFAULT_WIDTH = 0;
    /**
     * Column counts returned by calculateColumnCount; nearly every switch in this class branches
     * on them, with the four-column case usually reached through default.
     */
    public static final int COLUMN_COUNT_FOUR = 4;
    public static final int COLUMN_COUNT_EIGHT = 8;
    public static final int COLUMN_COUNT_TWELVE = 12;
    /**
     * Ratio between the widths of neighbouring HiRes images when twelve columns are active;
     * HI_RES_IMAGE_SCALE_RATIO applies otherwise.
     */
    public static final double HI_RES_IMAGE_SCALE_RATIO_IN_LAND_PAD = 0.9;

    /**
     * Middle Screen
     */
    public static final int SMALL_SCREEN_DP = 600;

    /**
     * 840dp is large Screen
     */
    public static final int MIDDLE_SCREEN_DP = 840;

    /**
     * image_height / image_width
     */
    private static final float IMAGE_HEIGHT_RATIO = 0.5625f;

    private static final String TAG = "AbsScreenColumn";

    /**
     * image_height / image_width
     */
    private static final float COMMAND_RATIO = 0.5635f;

    /**
     * Card height as a fraction of the content width (screen minus both layout margins), used
     * outside the twelve-column layout.
     */
    private static final float HI_RES_RATIO = 0.4286f;
    private static final double HI_RES_IMAGE_SCALE_RATIO = 0.8;
    /**
     * Widest HiRes image in column units on eight or twelve columns: 2.5 columns plus two gutters.
     */
    private static final float HI_RES_MAX_IMAGE_RATIO_BY_COLUMN = 2.5f;
    private static final int PERMISSION_DESCRIPTION_DIALOG_COLUMN_COUNT = 6; // 背景宽: 6列 + 5间距
    private static final int PERMISSION_DESCRIPTION_DIALOG_COLUMN_COUNT_LAND = 10; // 背景宽: 10列 + 9间距

    /**
     * Source of every resource lookup and of screen metrics; it may be null, which getDimension,
     * isBigPhone, isScreenLandscape and reset handle by returning early.
     */
    protected Context mContext;

    /**
     * 屏幕宽度
     */
    private float mScreenWidth;

    /**
     * 屏幕高度
     */
    private float mScreenHeight;

    /**
     * 屏幕片区数量
     */
    private int mColumnCount;

    /**
     * 控件左右边距
     */
    private float mLayoutMargin;

    /**
     * 列间距
     */
    private float mGutterWidth;

    /**
     * 单列宽度
     */
    private float mColumnWidth;

    /**
     * 屏幕一排item数量
     */
    private int mHorizontalItemCount = 3;

    /**
     * 屏幕一行item宽度
     */
    private float mHorizontalItemWidth;

    /**
     * 一行控件间距，不包含左右边距
     */
    private float mHorizontalItemMargin;

    /**
     * 带左右边距的一行控件宽度
     */
    private float mHorizontalItemWidthWidthMargin;

    /**
     * 带左右边距的一行图片宽度
     */
    private float mHorizontalImageWidthWidthMargin;

    /**
     * 屏幕一行技能item数量
     */
    private int mHorizontalScrollItemCountSkill;

    /**
     * 屏幕一行item数量
     */
    private int mHorizontalScrollItemCount;

    /**
     * 场景屏幕上方 -指令布局
     */
    private float mHorizontalScrollItemCountCommand;

    /**
     * Leading inset returned by getDeviceListMargin: the layout margin plus mPaddingCountCommand
     * column-and-gutter widths, or item_margin16 when that count is zero.
     */
    private float mPaddingWidthCommand;

    /**
     * Number of column-plus-gutter steps in mPaddingWidthCommand: 0, 1 or 2 for four, eight and
     * twelve columns.
     */
    private int mPaddingCountCommand;

    /**
     * 屏幕一行item间距
     */
    private float mHorizontalScrollItemMargin;

    /**
     * 屏幕一行item左右露出item长度
     */
    private float mHorizontalScrollItemDisplayWidth;

    /**
     * 屏幕一行item宽度
     */
    private float mHorizontalScrollItemWidth;

    /**
     * 屏幕一行item宽度
     */
    private float mHorizontalScrollItemWidthCommand;

    /**
     * 卡通剧场导航item宽度
     */
    private float mHorizontalCartoonItemWidth;

    /**
     * 垂直控件间距（行间距）
     */
    private float mVerticalItemMargin;

    /**
     * 屏幕一列item数量
     */
    private int mZoneCount;

    /**
     * 片区左右边距 for large screen
     */
    private float mZoneMargin;

    /**
     * 屏幕一列item左右露出item长度
     */
    private float mZoneDisplayWidth;

    /**
     * 屏幕一列套餐宽度
     */
    private float mZoneWidth;

    /**
     * 热歌榜图片布局宽度 宽 数组样式 单屏的
     */
    private float mZoneJustWidth;

    /**
     * 数组样式控件的左边间距
     */
    private float mZoneItemLayoutMargin;

    /**
     * 屏幕一列套餐宽度
     */
    private float mZoneItemWidth;

    /**
     * 屏幕一行移动端页面数量
     */
    private int mPageCount;

    /**
     * 移动端页面间距
     */
    private float mPageMargin;

    /**
     * 移动端页面左右露出item长度
     */
    private float mPageDisplayWidth;

    /**
     * 移动端页面宽度
     */
    private float mPageWidth;

    /**
     * 移动端直播语音条item左右露出item长度(推荐长辈，HiRes借鉴该值)
     */
    private float mRecommendTopic;

    /**
     * 移动端HiResCard高度
     */
    private float mHiResCardHeight;

    /**
     * 移动端HiResCard控件最大宽度
     */
    private float mHiResMaxImageSize;

    /**
     * 移动端HiRes部分图片数量，中间的是最大的那一张，向边缘递减
     */
    private int mHiResImageCount;

    /**
     * 移动端HiRes部分图片大小，存储每张图片的宽度，相邻的图片大小比例相同，向边缘缩小
     * 比如separator是0.8，那么中间的图片大小是100dp，旁边的图片大小是80dp，再下一个就是64dp，依次类推
     */
    private SparseIntArray mHiResImageSizeArray;

    /**
     * HiRes图片有重叠，需要加上一个margin，不然摆放不下
     */
    private float mHiResImageObscureWidth;

    /**
     * HiRes的FrameLayout宽，除去左右边距就是屏幕宽度
     */
    private float mHiResAnimLayoutWidth;

    /**
     * 标签tab总宽度
     */
    private float mTabLayoutWidth;

    /**
     * 标签tab item宽度
     */
    private float mTabItemWidth;

    /**
     * 标题区和列表区的上下间距
     */
    private float mColumnHeaderMargin;

    /**
     * 对话框宽高
     */
    private float mDialogWidth;

    /**
     * 权限描述对话框宽高
     */
    private float mPermissionDescDialogWidth;

    /**
     * 对话框的bottom与屏幕边的间距
     */
    private float mDialogMarginBottom;

    /**
     * hwButton最小宽度
     */
    private int mHwButtonMinWidth;

    /**
     * hwButton最大宽度
     */
    private int mHwButtonMaxWidth;

    /**
     * 是否进入平板模式
     */
    private boolean mIsPadScreen;

    /**
     * 时钟搜索边距
     */
    private int mClockSearchMargin;

    /**
     * 容器宽度
     *
     * @param context 上下文信息
     */
    public AbsScreenColumn(Context context) {
        this.mContext = context;

        // Computes every size at once so the getters hold values as soon as the constructor
        // returns.
        reset();

        // 屏幕属性变化时重新计算
        if (mContext instanceof LifecycleOwner) {
            LifecycleOwner activity = (LifecycleOwner) mContext;
            // The observer is registered against the context as a LifecycleOwner; a plain Context
            // gets no observer, so its values change only when reset() is called directly.
            LiveBus.get("ScreenPropertyChanged")
                    .allowNullValue()
                    .observe(activity, (o) -> {
                        reset();
                    });
        }
    }

    /**
     * Width of one cartoon navigation item: the screen minus a leading layout margin, the gaps
     * between items and a trailing inset (the layout margin on eight or more columns, dp_32
     * otherwise), split over mHorizontalScrollItemCount. It needs mHorizontalScrollItemMargin,
     * which reset() sets a few steps earlier.
     */
    private float calculateCartoonItemWidth() {
        int itemCount = mHorizontalScrollItemCount;
        if (itemCount == 0) {
            return 0;
        }
        // 横向边距间距
        float totalMarginWidth =
                mLayoutMargin + (itemCount - 1) * mHorizontalScrollItemMargin + (isPad() ?
                mLayoutMargin :
                ResUtil.getInstance().getDimension(R.dimen.dp_32));
        // 算出单个图片宽度
        float itemWidth = (mScreenWidth - totalMarginWidth) / mHorizontalScrollItemCount;
        return itemWidth;
    }

    /**
     * Inset equal to the layout margin plus one column and gutter on eight columns, or two of each
     * on twelve; four columns use the layout margin alone. The float is truncated to int.
     */
    private int calculateClockSearchMargin() {
        float margin;
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
                margin = getGutterWidth() + getColumnWidth() + getLayoutMargin();
                break;
            case COLUMN_COUNT_TWELVE:
                margin = 2 * getGutterWidth() + 2 * getColumnWidth() + getLayoutMargin();
                break;
            default:
                margin = getLayoutMargin();
                break;
        }
        return (int) margin;
    }

    private float calculateColumnHeaderMargin() {
        return mContext.getResources().getDimension(R.dimen.item_margin24);
    }

    /**
     * Null-safe resource read used by the hot-song and zone-height getters: yields 0 when the
     * context or its resources are missing instead of throwing.
     */
    private float getDimension(@DimenRes int dimResId) {
        if (mContext == null) {
            return 0f;
        }
        Resources resources = mContext.getResources();
        if (resources == null) {
            return 0f;
        }
        return resources.getDimension(dimResId);
    }

    /**
     * 重置mColumnWidth
     */
    private float calculateColumnWidth() {
        // Guards the division; mColumnCount stays 0 only when reset() returned before choosing a
        // count.
        if (mColumnCount == 0) {
            return 0;
        }
        // Two outer margins plus one gutter between each pair of columns. For instance four
        // columns, width 360, margin 12 and gutter 8 give 24 + 24 = 48 and (360 - 48) / 4 = 78.
        float totalMarginWidth = 2 * mLayoutMargin + (mColumnCount - 1) * mGutterWidth;
        return (mScreenWidth - totalMarginWidth) / mColumnCount;
    }

    private float calculateDialogMarginBottom() {
        return mContext.getResources().getDimension(R.dimen.item_margin16);
    }

    /**
     * Eight and twelve columns size dialogs to four columns and three gutters; four columns span
     * the full content width between the layout margins.
     */
    private float calculateDialogWidth() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                return mColumnWidth * 4 + mGutterWidth * 3;
            default:
                return mScreenWidth - mLayoutMargin * 2;
        }
    }

    /**
     * Subtracts one horizontal item and its gap on both sides for eight or twelve columns, and on
     * one side only for four columns, after the layout margins. Needs mHorizontalItemWidth and
     * mHorizontalItemMargin from earlier in reset().
     */
    private float calculateHiResAnimLayoutWidth() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                return mScreenWidth - (mLayoutMargin + mHorizontalItemWidth + mHorizontalItemMargin) * 2;
            default:
                return mScreenWidth - mLayoutMargin * 2 - mHorizontalItemWidth - mHorizontalItemMargin;
        }
    }

    /**
     * Outside twelve columns the height scales with the content width; at twelve it is the fixed
     * widget_hi_res_card_height dimension.
     */
    private float calculateHiResCardHeight() {
        if (mColumnCount != COLUMN_COUNT_TWELVE) {
            return (mScreenWidth - mLayoutMargin * 2) * HI_RES_RATIO;
        }
        return mContext.getResources().getDimension(R.dimen.widget_hi_res_card_height);
    }

    /**
     * Odd counts keep one largest image with equal numbers on each side: three images below twelve
     * columns, five at twelve.
     */
    private int calculateHiResImageCount() {
        if (mColumnCount != COLUMN_COUNT_TWELVE) {
            return 3;
        }
        return 5;
    }

    private float calculateHiResImageObscureWidth() {
        // Zero or one image needs no overlap, and this early return also keeps the final division
        // from dividing by zero.
        if (mHiResImageCount == 0 || mHiResImageCount == 1) {
            return 0;
        }
        float allObscureWidth;
        // The width kept clear beside the image stack matches the two branches of
        // calculateHiResAnimLayoutWidth, so the remaining width is exactly the space the stack
        // must fit into.
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                allObscureWidth = 2 * (mHorizontalItemMargin + mHorizontalItemWidth + mLayoutMargin);
                break;
            default:
                allObscureWidth = 2 * mLayoutMargin + mHorizontalItemMargin + mHorizontalItemWidth;
                break;
        }
        float remainWidth = this.mScreenWidth - allObscureWidth;
        int allImageWidth = 0;
        // Sums only the inner entries, skipping slot 0 and the last slot, which leaves exactly
        // mHiResImageCount widths because the array has two extra slots.
        for (int i = 1; i < mHiResImageSizeArray.size() - 1; i++) {
            allImageWidth += mHiResImageSizeArray.get(i);
        }
        // Any excess of the images over the free width is shared across the mHiResImageCount - 1
        // joins between neighbours. For instance sizes 64, 80 and 100 sum to 244; with 200 free
        // the overlap is 44 / 2 = 22 per join. A negative result means the images fit with room to
        // spare.
        float width = allImageWidth - remainWidth;
        return width / (mHiResImageCount - 1);
    }

    /**
     * Fills mHiResImageSizeArray with mHiResImageCount + 2 widths that shrink geometrically with
     * distance from the largest slot; it must run after mHiResMaxImageSize and mHiResImageCount
     * are set and before the overlap width is computed.
     */
    private void calculateHiResImageSizeArray() {
        // HiRes，图片从左到右，从大到小，中间的图片最大，图片数量应是奇数
        int imageArrayLength = mHiResImageCount + 2;
        // The array is created once and reused, so a caller holding the instance from
        // getHiResImageSizeArray sees the refreshed sizes after a reset.
        if (mHiResImageSizeArray == null) {
            mHiResImageSizeArray = new SparseIntArray(imageArrayLength);
        }
        double separator = HI_RES_IMAGE_SCALE_RATIO;
        if (mColumnCount == AbsScreenColumn.COLUMN_COUNT_TWELVE) {
            separator = HI_RES_IMAGE_SCALE_RATIO_IN_LAND_PAD;
        }
        // Clearing before appending keeps the keys at 0 to length - 1 with no leftovers from a
        // longer previous layout.
        mHiResImageSizeArray.clear();
        // Index mHiResImageCount is the slot of the current card in HiResLayoutManager, the last
        // visible slot, drawn on top; the largest entry belongs there, not at the array centre.
        int middleIndex = mHiResImageCount;
        for (int i = 0; i < imageArrayLength; i++) {
            // Distance from the largest slot. With three images, max 100 and ratio 0.8, indices 0
            // to 4 have distances 3, 2, 1, 0, 1 and sizes 51, 64, 80, 100, 80, each truncated to
            // int.
            int index = i > middleIndex ? i - middleIndex : middleIndex - i;
            int size = (int) (mHiResMaxImageSize * Math.pow(separator, index));
            mHiResImageSizeArray.append(i, size);
        }
    }

    /**
     * Eight or twelve columns derive the largest image from the grid (two gutters plus 2.5
     * columns); four columns use the widget_hi_res_card_max_image_size dimension.
     */
    private float calculateHiResMaxImageSize() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                return mGutterWidth * 2 + mColumnWidth * HI_RES_MAX_IMAGE_RATIO_BY_COLUMN;
            default:
                return mContext.getResources().getDimension(R.dimen.widget_hi_res_card_max_image_size);
        }
    }

    /**
     * 计算带左右边距的单个图片宽度
     */
    private float calculateHorizontalImageWidthWithMargin() {
        // Reserves one scroll margin per item rather than one per gap, plus both layout margins;
        // with one item on four columns the width is the screen minus two layout margins and one
        // margin.
        if (mHorizontalScrollItemCountSkill == 0) {
            return 0f;
        }
        float totalMarginWidth = 2 * mLayoutMargin + mHorizontalScrollItemCountSkill * mHorizontalScrollItemMargin;
        return (mScreenWidth - totalMarginWidth) / mHorizontalScrollItemCountSkill;
    }

    /**
     * Six items per row on eight or twelve columns, three on four; the value is the divisor for
     * mHorizontalItemWidth and the with-margin row width.
     */
    private int calculateHorizontalItemCount() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                return 6;
            default:
                return 3;
        }
    }

    /**
     * 屏幕一行item间距
     */
    private float calculateHorizontalItemMargin() {
        switch (mColumnCount) {
            case COLUMN_COUNT_TWELVE:
                return mContext.getResources().getDimension(R.dimen.item_margin12);
            default:
                return mContext.getResources().getDimension(R.dimen.item_margin8);
        }
    }

    /**
     * 屏幕一行item宽度
     */
    private float calculateHorizontalItemWidth() {
        // Items are separated by count - 1 gaps inside both layout margins; three items on 360
        // with margins 12 and gaps 8 give (360 - 24 - 16) / 3 = 106.67.
        if (mHorizontalItemCount == 0) {
            return 0;
        }
        float totalMarginWidth = 2 * mLayoutMargin + (mHorizontalItemCount - 1) * mHorizontalItemMargin;
        float itemWidth = (mScreenWidth - totalMarginWidth) / mHorizontalItemCount;
        Log.info(TAG, "calculateHorizontalItemWidth:" + itemWidth);
        return itemWidth;
    }

    /**
     * 计算带左右边距的一行图片宽度
     */
    private float calculateHorizontalItemWidthWithMargin() {
        if (mHorizontalItemCount == 0) {
            return 0f;
        }
        // Divides the content width evenly without subtracting gaps between items, so the result
        // is wider than mHorizontalItemWidth whenever there are gaps.
        float totalMarginWidth = 2 * mLayoutMargin;
        return (mScreenWidth - totalMarginWidth) / mHorizontalItemCount;
    }

    /**
     * Same split as the horizontal item count: six for eight or twelve columns, three for four.
     */
    private int calculateHorizontalScrollItemCount() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                return 6;
            default:
                return 3;
        }
    }

    /**
     * 场景屏幕上方 -指令布局
     */
    private int calculateHorizontalScrollItemCountCommand() {
        // Four items for eight or twelve columns, two for four; stored in a float field and used
        // as the divisor in calculateHorizontalScrollItemWidthCommand.
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                return 4;
            default:
                return 2;
        }
    }

    /**
     * Maps four, eight and twelve columns to one, two and three items; any other count also falls
     * to one.
     */
    private int calculateHorizontalScrollItemCountSkill() {
        Log.info(TAG, mColumnCount);
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
                return 2;
            case COLUMN_COUNT_TWELVE:
                return 3;
            case COLUMN_COUNT_FOUR:
            default:
                return 1;
        }
    }

    private float calculateHorizontalScrollItemDisplayWidth() {
        return mContext.getResources().getDimension(R.dimen.item_margin12);
    }

    /**
     * Gap between scroll items: item_margin12 at twelve columns, item_margin8 otherwise; several
     * width calculations later in reset() read it.
     */
    private float calculateHorizontalScrollItemMargin() {
        switch (mColumnCount) {
            case COLUMN_COUNT_TWELVE:
                return mContext.getResources().getDimension(R.dimen.item_margin12);
            default:
                return mContext.getResources().getDimension(R.dimen.item_margin8);
        }
    }

    /**
     * 屏幕一行item宽度
     */
    private float calculateHorizontalScrollItemWidth() {
        if (mHorizontalScrollItemCount == 0) {
            return 0;
        }
        // Only the leading layout margin is removed; each item carries its own gap and the
        // trailing mHorizontalScrollItemDisplayWidth leaves part of the next item visible. For
        // instance three items, screen 360, margin 12, gaps 8 and display 12 give (360 - 12 - 24 -
        // 12) / 3 = 104.
        float totalMarginWidth =
                mLayoutMargin + mHorizontalScrollItemCount * mHorizontalScrollItemMargin
                        + mHorizontalScrollItemDisplayWidth;
        float itemWidth = (mScreenWidth - totalMarginWidth) / mHorizontalScrollItemCount;
        Log.info(TAG, "calculateHorizontalScrollItemWidth:" + itemWidth);
        return itemWidth;
    }

    /**
     * 屏幕一行item宽度
     */
    private float calculateHorizontalScrollItemWidthCommand() {
        if (mHorizontalScrollItemCountCommand == 0) {
            return 0;
        }
        // Same layout as the plain scroll item but divided by the command item count;
        // getHorizontalScrollItemHeightCommand scales the result by COMMAND_RATIO to get the
        // height.
        float totalMarginWidth = mLayoutMargin
                + mHorizontalScrollItemCountCommand * mHorizontalScrollItemMargin
                + mHorizontalScrollItemDisplayWidth;
        float itemWidth = (mScreenWidth - totalMarginWidth) / mHorizontalScrollItemCountCommand;
        return itemWidth;
    }

    /**
     * Eight columns cap the button at six columns and five gutters; twelve columns take the screen
     * less six gutters and four columns; four columns take the screen less two gutters. The result
     * is truncated to int.
     */
    private int calculateHwButtonMaxWidth() {
        float maxWidth = 0f;
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
                maxWidth = 5 * getGutterWidth() + 6 * getColumnWidth();
                break;
            case COLUMN_COUNT_TWELVE:
                maxWidth = getScreenWidth() - 6 * getGutterWidth() - 4 * getColumnWidth();
                break;
            default:
                maxWidth = getScreenWidth() - 2 * getGutterWidth();
                break;
        }
        return (int) maxWidth;
    }

    /**
     * Minimum button width: two columns and two gutters on four columns, three columns and two
     * gutters on eight, four columns and three gutters on twelve, truncated to int.
     */
    private int calculateHwButtonMinWidth() {
        float minWidth = 0f;
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
                minWidth = 2 * getGutterWidth() + 3 * getColumnWidth();
                break;
            case COLUMN_COUNT_TWELVE:
                minWidth = 3 * getGutterWidth() + 4 * getColumnWidth();
                break;
            default:
                minWidth = 2 * getGutterWidth() + 2 * getColumnWidth();
                break;
        }
        return (int) minWidth;
    }

    private int calculatePaddingCountCommand() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
                return 1;
            case COLUMN_COUNT_TWELVE:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Returns the item_margin16 dimension when no column steps apply; otherwise the layout margin
     * plus that many column-and-gutter widths, so eight columns add one step and twelve add two.
     */
    private float calculatePaddingWidthCommand() {
        if (mPaddingCountCommand == 0) {
            return mContext.getResources().getDimension(R.dimen.item_margin16);
        }
        float itemWidth = mGutterWidth + mColumnWidth;
        return mLayoutMargin + mPaddingCountCommand * itemWidth;
    }

    private int calculatePageCount() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * On eight or twelve columns the visible part of the next page is whatever remains of the
     * layout margin after the page gap, so mPageMargin must be set first.
     */
    private float calculatePageDisplayWidth() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                return mLayoutMargin - mPageMargin;
            default:
                return mContext.getResources().getDimension(R.dimen.item_margin12);
        }
    }

    private float calculatePageMargin() {
        switch (mColumnCount) {
            case COLUMN_COUNT_TWELVE:
                return mContext.getResources().getDimension(R.dimen.item_margin12);
            default:
                return mContext.getResources().getDimension(R.dimen.item_margin8);
        }
    }

    /**
     * 计算单个移动端页面的宽度
     */
    private float calculatePageWidth() {
        if (mPageCount == 0) {
            return 0f;
        }
        // One leading layout margin, one gap per page and the peek width are removed before
        // splitting; on four columns a single page fills almost the whole width.
        float totalMarginWidth = mLayoutMargin + mPageCount * mPageMargin + mPageDisplayWidth;
        return (mScreenWidth - totalMarginWidth) / mPageCount;
    }

    /**
     * Eight columns use six columns and five gutters, twelve use ten columns and nine gutters,
     * four columns use the full content width.
     */
    private float calculatePermissionDescDialogWidth() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
                return mColumnWidth * PERMISSION_DESCRIPTION_DIALOG_COLUMN_COUNT + mGutterWidth *
                        (PERMISSION_DESCRIPTION_DIALOG_COLUMN_COUNT - 1);
            case COLUMN_COUNT_TWELVE:
                return mColumnWidth * PERMISSION_DESCRIPTION_DIALOG_COLUMN_COUNT_LAND + mGutterWidth *
                        (PERMISSION_DESCRIPTION_DIALOG_COLUMN_COUNT_LAND - 1);
            default:
                return mScreenWidth - mLayoutMargin * 2;
        }
    }

    /**
     * Eight and twelve columns split the content width into four items with three gaps; four
     * columns split it into two with one gap.
     */
    private float calculateRecommendTopic() {
        float contentWidth = this.mScreenWidth - mLayoutMargin * 2;
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                int columnCount = 4; // 这部分在8和12列的分界是4列，所以是个常量
                float recommendTopicWidth =
                        (contentWidth - mHorizontalScrollItemMargin * (columnCount - 1)) / columnCount;
                return recommendTopicWidth;
            default:
                return (contentWidth - mHorizontalScrollItemMargin) / 2;
        }
    }

    /**
     * Five tab items with four left-right margin pairs fill mTabLayoutWidth, so the layout width
     * must be computed first.
     */
    private float calculateTabItemWidth() {
        float margin = mContext.getResources().getDimension(R.dimen.main_tab_margin_left);
        float marginRight = mContext.getResources().getDimension(R.dimen.main_tab_margin_right);
        return (mTabLayoutWidth - (margin + marginRight) * 4) / 5;
    }

    /**
     * Eight or twelve columns give the tab bar half the content width; four columns build it from
     * four main_tab_width items and three left-right margin pairs.
     */
    private float calculateTabLayoutWidth() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                return (mScreenWidth - mLayoutMargin * 2) / 2;
            default:
                float itemMargin = mContext.getResources().getDimension(R.dimen.main_tab_margin_left) +
                        mContext.getResources().getDimension(R.dimen.main_tab_margin_right);
                float itemWidth = 4 * mContext.getResources().getDimension(R.dimen.main_tab_width);
                return 3 * itemMargin + itemWidth;
        }
    }

    private float calculateVerticalItemMargin() {
        return mContext.getResources().getDimension(R.dimen.item_margin16);
    }

    /**
     * One zone per screen on four columns, two on eight, three on twelve.
     */
    private int calculateZoneCount() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
                return 2;
            case COLUMN_COUNT_TWELVE:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * At twelve columns the visible slice of the next zone is the layout margin left after the
     * zone gap; other counts use item_margin12.
     */
    private float calculateZoneDisplayWidth() {
        switch (mColumnCount) {
            case COLUMN_COUNT_TWELVE:
                return mLayoutMargin - mZoneMargin;
            default:
                return mContext.getResources().getDimension(R.dimen.item_margin12);
        }
    }

    /**
     * Zone fields depend on each other in this order: count, margin, display width, then the
     * widths; reordering would read values left over from the previous reset.
     */
    private void calculateZoneInfo() {
        this.mZoneCount = calculateZoneCount();
        this.mZoneMargin = calculateZoneMargin();
        this.mZoneDisplayWidth = calculateZoneDisplayWidth();
        this.mZoneWidth = calculateZoneWidth();
        this.mZoneJustWidth = calculateZoneJustWidth();
        this.mZoneItemLayoutMargin = calculateZoneItemLayoutMargin();
        this.mZoneItemWidth = calculateZoneItemWidth();
    }

    private float calculateZoneItemLayoutMargin() {
        return this.mContext.getResources().getDimension(R.dimen.item_margin12);
    }

    /**
     * 图片两边线距
     */
    private float calculateZoneItemWidth() {
        if (this.mContext == null || this.mZoneCount == 0) {
            return 0;
        }
        // 推荐区域显示在两端
        float margin = 2 * mZoneItemLayoutMargin
                + 2 * mContext.getResources().getDimension(R.dimen.item_margin8);
        return (mZoneWidth - margin) / 3;
    }

    /**
     * 一整屏图片位置信息 如热歌榜
     */
    private float calculateZoneJustWidth() {
        if (mZoneCount == 0) {
            return 0f;
        }
        // Zones that fill the screen exactly, with both layout margins and count - 1 gaps but no
        // peek of a further zone.
        float totalMarginWidth = 2 * mLayoutMargin + (mZoneCount - 1) * mZoneMargin;
        return (mScreenWidth - totalMarginWidth) / mZoneCount;
    }

    private float calculateZoneMargin() {
        switch (mColumnCount) {
            case COLUMN_COUNT_TWELVE:
                return mContext.getResources().getDimension(R.dimen.item_margin12);
            default:
                return mContext.getResources().getDimension(R.dimen.item_margin8);
        }
    }

    /**
     * 计算单个片区的宽度
     */
    private float calculateZoneWidth() {
        if (mZoneCount == 0) {
            return 0f;
        }
        // As with the scroll rows, only a leading layout margin is removed and each zone carries
        // one gap, leaving mZoneDisplayWidth of the next zone visible. Eight columns, screen 720,
        // margin 12, gap 8 and display 12 give (720 - 12 - 16 - 12) / 2 = 340.
        float totalMarginWidth = mLayoutMargin + mZoneCount * mZoneMargin + mZoneDisplayWidth;
        return (mScreenWidth - totalMarginWidth) / mZoneCount;
    }

    /**
     * Widths at or above 840 give twelve columns, at or above 600 give eight, anything smaller
     * gives four; this value drives every other calculation.
     */
    public int calculateColumnCount() {
        int screenWidth = DensityUtils.getScreenWidth(mContext);
        if (screenWidth >= AbsScreenColumn.MIDDLE_SCREEN_DP) {
            return AbsScreenColumn.COLUMN_COUNT_TWELVE;
        }
        if (screenWidth >= AbsScreenColumn.SMALL_SCREEN_DP) {
            return AbsScreenColumn.COLUMN_COUNT_EIGHT;
        }
        return AbsScreenColumn.COLUMN_COUNT_FOUR;
    }

    /**
     * Eight and twelve columns centre dialogs; four columns anchor them to the bottom.
     */
    public int calculateDialogPosition() {
        switch (mColumnCount) {
            case COLUMN_COUNT_EIGHT:
            case COLUMN_COUNT_TWELVE:
                return Gravity.CENTER;
            default:
                return Gravity.BOTTOM;
        }
    }

    /**
     * Gutter of item_margin24, item_margin12 or item_margin8 for twelve, eight and four columns;
     * it must follow calculateColumnCount in reset().
     */
    public float calculateGutterWidth() {
        switch (mColumnCount) {
            case AbsScreenColumn.COLUMN_COUNT_TWELVE:
                return this.mContext.getResources().getDimension(R.dimen.item_margin24);
            case AbsScreenColumn.COLUMN_COUNT_EIGHT:
                return this.mContext.getResources().getDimension(R.dimen.item_margin12);
            default:
                return this.mContext.getResources().getDimension(R.dimen.item_margin8);
        }
    }

    /**
     * Outer margin is item_margin24 at twelve columns and item_margin12 for eight and four.
     */
    public float calculateLayoutMargin() {
        if (this.mColumnCount == AbsScreenColumn.COLUMN_COUNT_TWELVE) {
            return this.mContext.getResources().getDimension(R.dimen.item_margin24);
        }
        return this.mContext.getResources().getDimension(R.dimen.item_margin12);
    }

    public int getActualScreenHeight() {
        return DensityUtils.getActualScreenHeight(mContext);
    }

    public int getActualScreenWidth() {
        return DensityUtils.getActualScreenWidth(mContext, false);
    }

    public int getClockSearchMargin() {
        return mClockSearchMargin;
    }

    /**
     * 获取列的数量
     *
     * @return 屏幕片区数量
     */
    public int getColumnCount() {
        return mColumnCount;
    }

    /**
     * 标题区和列表区间距
     *
     * @return 间距
     */
    public float getColumnHeaderMargin() {
        return mColumnHeaderMargin;
    }

    /**
     * 获取列宽
     *
     * @return 列宽
     */
    public float getColumnWidth() {
        return mColumnWidth;
    }

    public float getDeviceListMargin() {
        return mPaddingWidthCommand;
    }

    public float getDialogMarginBottom() {
        return mDialogMarginBottom;
    }

    public float getDialogWidth() {
        return mDialogWidth;
    }

    /**
     * 获取列间距
     *
     * @return 列间距
     */
    public float getGutterWidth() {
        return mGutterWidth;
    }

    public float getHiResAnimLayoutWidth() {
        return mHiResAnimLayoutWidth;
    }

    public float getHiResCardHeight() {
        return mHiResCardHeight;
    }

    public int getHiResImageCount() {
        return mHiResImageCount;
    }

    public float getHiResImageObscureWidth() {
        return mHiResImageObscureWidth;
    }

    public SparseIntArray getHiResImageSizeArray() {
        return mHiResImageSizeArray;
    }

    public float getHiResMaxImageSize() {
        return mHiResMaxImageSize;
    }

    public float getHorizontalCartoonItemMargin() {
        return mHorizontalCartoonItemWidth;
    }

    /**
     * 获取屏幕一排item数量
     *
     * @return 屏幕一排item数量
     */
    public int getHorizontalItemCount() {
        return mHorizontalItemCount;
    }

    public float getHorizontalItemMargin() {
        return mHorizontalItemMargin;
    }

    /**
     * 屏幕一行item宽度
     *
     * @return 屏幕一行item宽度
     */
    public float getHorizontalItemWidth() {
        return mHorizontalItemWidth;
    }

    public float getHorizontalItemWidthWidthMargin() {
        return mHorizontalImageWidthWidthMargin;
    }

    public float getHorizontalItemWidthWidthMarginHeight() {
        return mHorizontalImageWidthWidthMargin * IMAGE_HEIGHT_RATIO;
    }

    public int getHorizontalScrollItemCount() {
        return mHorizontalScrollItemCount;
    }

    public float getHorizontalScrollItemDisplayWidth() {
        return mHorizontalScrollItemDisplayWidth;
    }

    /**
     * Height at COMMAND_RATIO of the command item width.
     */
    public float getHorizontalScrollItemHeightCommand() {
        return mHorizontalScrollItemWidthCommand * COMMAND_RATIO;
    }

    public float getHorizontalScrollItemMargin() {
        return mHorizontalScrollItemMargin;
    }

    /**
     * 获取rv绑定的item的宽度
     *
     * @return item的宽度
     */
    public float getHorizontalScrollItemWidth() {
        return mHorizontalScrollItemWidth;
    }

    public float getHorizontalScrollItemWidthCommand() {
        return mHorizontalScrollItemWidthCommand;
    }

    /**
     * Splits the zone item width plus item_height53, minus item_margin4, into three rows;
     * dimensions come through the null-safe getDimension, so a missing context only drops those
     * terms.
     */
    public float getHotSongItemHeightSize() {
        return (getZoneItemWidth() + getDimension(R.dimen.item_height53)
                - getDimension(R.dimen.item_margin4)) / 3;
    }

    /**
     * Row height less item_margin8, leaving room around the image inside the row.
     */
    public float getHotSongItemImageSize() {
        return getHotSongItemHeightSize() - getDimension(R.dimen.item_margin8);
    }

    public float getHotSongItemLayoutSize() {
        return getZoneItemWidth() + getDimension(R.dimen.item_height53);
    }

    public int getHwButtonMaxWidth() {
        return mHwButtonMaxWidth;
    }

    public int getHwButtonMinWidth() {
        return mHwButtonMinWidth;
    }

    /**
     * 获取控件边距
     *
     * @return 控件边距
     */
    public float getLayoutMargin() {
        return mLayoutMargin;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public float getPageDisplayWidth() {
        return mPageDisplayWidth;
    }

    public float getPageMargin() {
        return mPageMargin;
    }

    public float getPageWidth() {
        return mPageWidth;
    }

    public float getPermissionDescDialogWidth() {
        return mPermissionDescDialogWidth;
    }

    public float getRecommendTopic() {
        return mRecommendTopic;
    }

    /**
     * 获取屏幕高度。
     *
     * @return 屏幕高度
     */
    public float getScreenHeight() {
        return mScreenHeight;
    }

    /**
     * 获取屏幕宽度。
     *
     * @return 屏幕宽度
     */
    public float getScreenWidth() {
        return mScreenWidth;
    }

    /**
     * 获取Dialog内容分享宽度
     */
    public int getShareDialogWidth() {
        // Five column-plus-gutter steps, which holds one more gutter than five columns alone,
        // truncated to int.
        return (int) (5 * (mColumnWidth + mGutterWidth));
    }

    public float getTabItemWidth() {
        return mTabItemWidth;
    }

    public float getTabLayoutWidth() {
        return mTabLayoutWidth;
    }

    public float getVerticalItemMargin() {
        return mVerticalItemMargin;
    }

    /**
     * 根据列数量，获取控件宽度
     *
     * @param count 多少列
     * @return 控件宽度
     */
    public float getWidthWithColumnCount(int count) {
        // Zero or negative counts log and return 0 rather than a negative width.
        if (count <= 0) {
            Log.info(TAG, "get width with column count 0");
            return 0f;
        }
        // Gutters are counted only between columns; three columns give 3 * column + 2 * gutter.
        return getColumnWidth() * count + getGutterWidth() * (count - 1);
    }

    public float getZoneColumnHeight() {
        return getZoneItemWidth() + getDimension(R.dimen.item_height91);
    }

    public int getZoneCount() {
        return mZoneCount;
    }

    public float getZoneDisplayWidth() {
        return mZoneDisplayWidth;
    }

    public float getZoneItemLayoutMargin() {
        return mZoneItemLayoutMargin;
    }

    public float getZoneItemWidth() {
        return mZoneItemWidth;
    }

    public float getZoneJustWidth() {
        return mZoneJustWidth;
    }

    public float getZoneMargin() {
        return mZoneMargin;
    }

    public float getZoneWidth() {
        return mZoneWidth;
    }

    /**
     * 是否是大屏手机
     *
     * @return boolean
     */
    public boolean isBigPhone() {
        if (mContext == null) {
            return false;
        }
        // Depends on DensityUtils.getGridModel returning the literal big_phone; TextUtils.equals
        // also copes with a null model.
        String model = DensityUtils.getGridModel(mContext);
        return TextUtils.equals(model, "big_phone");
    }

    public boolean isEnterPadMode() {
        return mIsPadScreen;
    }

    public boolean isFoldScreen() {
        // True only for exactly eight columns, unlike isPad, which also covers twelve.
        return mColumnCount == 8;
    }

    public boolean isPad() {
        return mColumnCount >= AbsScreenColumn.COLUMN_COUNT_EIGHT;
    }

    public boolean isScreenLandscape() {
        if (mContext == null) {
            return false;
        }
        return mContext.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 刷新AbsScreenColumn
     */
    public final void reset() {
        // 重新设置屏幕宽高
        this.mScreenWidth = this.getActualScreenWidth();
        this.mScreenHeight = this.getActualScreenHeight();
        Log.info(TAG, "reset: ", mScreenWidth, mScreenHeight);
        // Screen size is read before this check, so with no context or resources the derived
        // fields keep their previous values, which are zero on the first run except the default
        // item count of 3.
        if (mContext == null || mContext.getResources() == null) {
            Log.warn(TAG, "context or resources is null");
            return;
        }
        // Column count, margin and gutter come first because almost every later calculation
        // switches on the count or subtracts these widths.
        this.mColumnCount = calculateColumnCount();
        this.mLayoutMargin = calculateLayoutMargin();
        this.mGutterWidth = calculateGutterWidth();
        this.mColumnWidth = calculateColumnWidth();
        this.mHorizontalItemCount = calculateHorizontalItemCount();
        this.mHorizontalItemMargin = calculateHorizontalItemMargin();
        this.mHorizontalItemWidth = calculateHorizontalItemWidth();
        this.mHorizontalItemWidthWidthMargin = calculateHorizontalItemWidthWithMargin();
        this.mHorizontalScrollItemCountSkill = calculateHorizontalScrollItemCountSkill();
        this.mHorizontalScrollItemCount = calculateHorizontalScrollItemCount();
        this.mHorizontalScrollItemCountCommand = calculateHorizontalScrollItemCountCommand();
        this.mPaddingCountCommand = calculatePaddingCountCommand();
        this.mPaddingWidthCommand = calculatePaddingWidthCommand();
        this.mHorizontalScrollItemMargin = calculateHorizontalScrollItemMargin();
        this.mHorizontalImageWidthWidthMargin = calculateHorizontalImageWidthWithMargin();
        this.mHorizontalScrollItemDisplayWidth = calculateHorizontalScrollItemDisplayWidth();
        this.mHorizontalScrollItemWidth = calculateHorizontalScrollItemWidth();
        this.mHorizontalScrollItemWidthCommand = calculateHorizontalScrollItemWidthCommand();
        this.mHorizontalCartoonItemWidth = calculateCartoonItemWidth();
        this.mVerticalItemMargin = calculateVerticalItemMargin();
        calculateZoneInfo();
        this.mPageCount = calculatePageCount();
        this.mPageMargin = calculatePageMargin();
        this.mPageDisplayWidth = calculatePageDisplayWidth();
        this.mPageWidth = calculatePageWidth();
        this.mHiResCardHeight = calculateHiResCardHeight();
        this.mHiResMaxImageSize = calculateHiResMaxImageSize();
        this.mHiResImageCount = calculateHiResImageCount();
        // The size array must exist before the overlap width, which sums its entries and divides
        // by the image count set just above.
        calculateHiResImageSizeArray();
        this.mHiResImageObscureWidth = calculateHiResImageObscureWidth();
        this.mHiResAnimLayoutWidth = calculateHiResAnimLayoutWidth();
        // Tab layout width is stored before the tab item width, which divides it.
        this.mTabLayoutWidth = calculateTabLayoutWidth();
        this.mTabItemWidth = calculateTabItemWidth();
        this.mColumnHeaderMargin = calculateColumnHeaderMargin();
        this.mDialogWidth = calculateDialogWidth();
        this.mPermissionDescDialogWidth = calculatePermissionDescDialogWidth();
        this.mDialogMarginBottom = calculateDialogMarginBottom();
        this.mRecommendTopic = calculateRecommendTopic();
        // Button and clock widths go through the getters, which by now return this run's column
        // and gutter values.
        this.mHwButtonMinWidth = calculateHwButtonMinWidth();
        this.mHwButtonMaxWidth = calculateHwButtonMaxWidth();
        this.mClockSearchMargin = calculateClockSearchMargin();
    }

    /**
     * 根据屏幕宽度，重新设定组件比例
     *
     * @param layout 需要设定的组件
     * @return 控件宽度
     */
    public float resetItemLayoutSize(ViewGroup layout) {
        if (layout == null) {
            return 0;
        }
        // Applies the cached row item width, truncated to int, and returns the untruncated value.
        float width = getHorizontalItemWidth();
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = (int) width;
        layout.setLayoutParams(params);
        return width;
    }

    /**
     * The view must be non-null and already carry layout params, which are changed in place and
     * reassigned.
     */
    public void resetSceneItemLayoutSize(View localHorizontalItemLayout) {
        float width = getHorizontalItemWidthWidthMargin();
        ViewGroup.LayoutParams params = localHorizontalItemLayout.getLayoutParams();
        params.width = (int) width;
        localHorizontalItemLayout.setLayoutParams(params);
    }

    public float resetZoneColumnItemLayoutSize(View param) {
        if (param == null) {
            return 0;
        }
        float width = getZoneItemWidth();
        ViewGroup.LayoutParams params = param.getLayoutParams();
        // The applied width is a third of the zone width less two zone margins, while the returned
        // value is the cached mZoneItemWidth computed from item margins, so the two numbers are
        // separate figures.
        params.width = (int) ((mZoneWidth - mZoneMargin * 2) / 3);
        param.setLayoutParams(params);

        return width;
    }

    /**
     * 按照屏幕适配比例，设置ImageView大小
     *
     * @param passLoveImageView 需要设置大小的ImageView
     */
    public void resizeImageViewSizeWithScale(ImageView passLoveImageView, int iconWidthDp) {
        if (passLoveImageView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = passLoveImageView.getLayoutParams();
        // Writes the same value to width and height, giving a square view; no density conversion
        // happens here.
        layoutParams.width = iconWidthDp;
        layoutParams.height = iconWidthDp;
        passLoveImageView.setLayoutParams(layoutParams);
    }

    /**
     * Overrides the computed margin only until the next reset(), which recomputes it.
     */
    public void setClockSearchMargin(int dialogWidth) {
        mClockSearchMargin = dialogWidth;
    }

    /**
     * 根据屏幕宽度，重新设定组件比例
     *
     * @param layout 需要设定的组件
     */
    public void resetItemLayoutSize(ViewGroup layout, int itemWidth) {
        if (layout == null) {
            return;
        }
        // Writes the caller's width unchanged into the existing layout params, which must already
        // be attached.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = itemWidth;
        layout.setLayoutParams(params);
    }
}
