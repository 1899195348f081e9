/*
 * Draws a vertical picker whose rows come from a PlayWheelAdapter. Neighbouring rows are stacked
 * into one centred StaticLayout in the normal paint, while the current row is drawn separately in
 * a larger paint, with a smaller unit suffix, between two boundary lines. Drags feed doScroll
 * directly; flings, programmatic scroll calls and the final snap run a Scroller whose positions a
 * handler polls by reposting messages. doScroll accumulates a pixel offset, turns whole row
 * heights into a change of current item through setCurrentItem, and keeps the remainder for
 * drawing. A finished fling or scroll is followed by justifyWheel, whose snap ends in
 * finishScrolling, which notifies scroll listeners and rebuilds the layouts.
 */
package com.huawei.smarthome.content.speaker.common.widget.timer.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Message;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hilink.framework.kit.utils.StaticHandler;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.widget.timer.interfaces.PlayOnVerticalWheelChangedListener;
import com.huawei.smarthome.content.speaker.common.widget.timer.interfaces.PlayOnVerticalWheelScrollListener;
import com.huawei.smarthome.content.speaker.common.widget.timer.interfaces.PlayWheelAdapter;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 竖直滚轮view，播放模块封装
 */
public class PlayVerticalWheelView extends View {
    /**
     * init
     */
    private static final int DEFAULT_NUMBER = 0;

    /**
     * TAG
     */
    private static final String TAG = "PlayVerticalWheelView";

    /**
     * 初始化substring的初始下标。
     */
    private static final int SUBSTRING_INIT_INDEX = 0;

    /**
     * 宽度默认最小值为0
     */
    private static final int WIDTH_MIN_DEFAULT = 0;

    /**
     * 高度默认最小值为0
     */
    private static final int HEIGHT_MIN_DEFAULT = 0;

    /**
     * 默认scale高度为0
     */
    private static final int ITEM_HEIGHT_SCALE_MIN_DEFAULT = 0;

    /**
     * Line-spacing multiplier passed with mAdditionalItemHeight to every StaticLayout built here,
     * so the row pitch is one text line plus that extra spacing.
     */
    private static final int SPACING_MULTIPLE = 1;

    /**
     * Shadow radius and vertical shift for the selected paint, applied only when
     * mIsChineseCharacters is false while initData runs.
     */
    private static final float SHADOW_LAYER_RADIUS = 0.1F;

    private static final float SHADOW_LAYER_DY = 0.1F;

    private static final int SHADOW_COLOR = 0xFFC0C0C0;

    /**
     * Divisor for halving sizes and for finding the middle row; with 5 visible items the middle
     * row index is 5 / 2 = 2.
     */
    private static final int HALF_DIVISOR = 2;

    /**
     * Boundary line stroke width in dp, converted to pixels in initData.
     */
    private static final float STROKE_WIDTH_DP = 0.5F;

    /**
     * 默认item额外行间距 (dp)
     */
    private static final int ADDITIONAL_ITEM_HEIGHT = 25;

    /**
     * Text size
     */
    private static final int SELECTED_ITEM_TEXT_SIZE = 22;
    /**
     * Default unselected text size in dp, used when the styled attribute is absent.
     */
    private static final int NORMAL_ITEM_TEXT_SIZE = 17;

    /**
     * Wheel item width
     */
    private static final int ITEM_WIDTH = 420;

    /**
     * Visible items
     */
    private static final int DEFAULT_ITEM_COUNT = 5;
    /**
     * Visible count at which the lower boundary line would sit exactly on the view's bottom edge,
     * so drawCenterBoundaryLines lifts it by 1 dp.
     */
    private static final int VISIBLE_ITEMS_COUNT = 2;

    /**
     * Scrolling duration
     */
    private static final int SCROLLING_DURATION = 400;

    /**
     * Minimum delta for scrolling to start
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    /**
     * 单位文字大小 (sp)
     */
    private static final int TEXT_SIZE_SP = 12;

    /**
     * Initial capacity of the builder that joins the displayed rows.
     */
    private static final int TEXT_VIEW_STRING_BUILDER_INIT = 32;


    /**
     * Item To Move Max Num
     */
    private static final int ITEM_TO_SCROLL_NUM_MAX = 1000;


    /**
     * 最小可视文本长度的下标
     */
    private static final int VISIBLE_TEXT_LENGTH_INDEX = 1;

    /**
     * 滚轮列表最小值下标
     */
    private static final int POSITION_MIN_INDEX = 0;

    /**
     * 收到滚动消息数
     */
    private static final int MSG_SCROLL = 0x00;

    /**
     * 收到校正消息数
     */
    private static final int MSG_JUSTIFY = 0x01;

    /**
     * 最小行数
     */
    private static final int MIN_LINE_COUNT = 2;

    /**
     * 第一行行数
     */
    private static final int ITEM_FIRST = 1;

    /**
     * 第二行行数
     */
    private static final int ITEM_SECOND = 2;
    /**
     * Lower bound for fling Y in non-circular mode and for the duration accepted by scroll.
     */
    private static final int OFFSET_MIN_INDEX = 0;

    /**
     * 滑动最大位移值，设置2147483647
     */
    private static final int SCROLLER_MAX_Y = Integer.MAX_VALUE;

    /**
     * 滚动时长最大值，单位毫秒
     */
    private static final int SCROLL_TIME_MAX = 60 * 60 * 1000;

    /**
     * Thin sans-serif face shared by all instances, created on the first construction and applied
     * only to paints built with mIsChineseCharacters false.
     */
    private static Typeface sTypeface;

    /**
     * Source of row texts; while it is null, touch handling, doScroll and justifyWheel do nothing
     * and every row renders empty.
     */
    private PlayWheelAdapter mWheelAdapter = null;

    /**
     * 竖直滚轮中间可显示数目
     */
    private int mVisibleItemsCount = DEFAULT_ITEM_COUNT;

    /**
     * 单个item高度，默认0，规避 height/0
     */
    private int mItemHeightScale = ITEM_HEIGHT_SCALE_MIN_DEFAULT;

    /**
     * item额外行间距
     */
    private float mAdditionalItemHeight;

    /**
     * 竖直滚轮view的宽
     */
    private int mWidth;

    /**
     * 竖直滚轮view的高
     */
    private int mHeight;

    /**
     * Set by finishScrolling and cleared only by startScrolling; while set, doScroll ignores every
     * delta, including those of a running animation.
     */
    private boolean mIsWheelFinished;

    /**
     * Long press is disabled in initData, so pressing and holding and then moving still produces
     * onScroll drags.
     */
    private GestureDetector mGestureDetector;

    /**
     * 竖直中间加载textView
     */
    private StaticLayout mNormalItemsLayout;

    /**
     * 竖直中间选中textView
     */
    private StaticLayout mSelectedItemLayout;

    /**
     * Horizontal inset, in pixels, of both ends of each boundary line.
     */
    private float mMarginLeftAndRight = 0;

    /**
     * Scale line
     */
    private Paint mSelectedItemBoundaryLinePaint;

    /**
     * Selected row text size in pixels, from the styled attribute or 22 dp; together with the
     * normal size it fixes mOffsetHeight.
     */
    private float mSelectedItemTextSize;

    private float mNormalItemsTextSize;

    /**
     * label offset (用于 文字垂直居中显示)
     */
    private int mOffsetHeight;

    /**
     * Picks the default font and, for the selected paint, the shadow; it is read only in initData,
     * so it shapes the paints created during construction.
     */
    private boolean mIsChineseCharacters = true;

    /**
     * True between startScrolling and finishScrolling; while true the current row is drawn inside
     * the normal layout and the separate selected layout is dropped.
     */
    private boolean mIsCurrentScrollingState;

    /**
     * Used of drawing only
     */
    private TextPaint mSelectedItemPaint;

    /**
     * Paint for every line of mNormalItemsLayout, including the current row while scrolling.
     */
    private TextPaint mNormalItemsPaint;

    /**
     * Adapter index of the middle row; setCurrentItem only stores indices from 0 to count - 1.
     */
    private int mCurrentScrollItem = POSITION_MIN_INDEX;

    /**
     * Pixel shift of the drawn rows from their resting position; a positive value moves rows down
     * toward earlier indices. doScroll folds whole row heights of it into the current item, and
     * invalidateLayouts resets it to 0.
     */
    private int mCurrentScrolledOffset;

    /**
     * Drives flings, programmatic scrolls and snaps; only the animation handler reads its Y
     * values, turning their change into doScroll deltas.
     */
    private Scroller mWheelScroller;

    /**
     * Last Scroller Y consumed by the handler; each animation start sets it to the scroller's
     * starting Y so the first delta is measured from there.
     */
    private int mPreviousScrollY;

    /**
     * 竖直滚轮是否无限滚动，默认可以
     */
    private boolean mIsCircularScroll = true;

    /**
     * Receives the old and new index each time setCurrentItem changes the middle row.
     */
    private List<PlayOnVerticalWheelChangedListener> mVerticalWheelChangedListeners =
            new LinkedList<PlayOnVerticalWheelChangedListener>();

    /**
     * Told when a scroll starts in startScrolling and when it ends in finishScrolling.
     */
    private List<PlayOnVerticalWheelScrollListener> mVerticalWheelScrollingListeners =
            new LinkedList<PlayOnVerticalWheelScrollListener>();

    /**
     * Suffix appended to the selected row's text and to the content description, never to the
     * other rows.
     */
    private String mUnit = "";
    /**
     * 滚动动画消息处理
     */
    private VerticalWheelViewHandler mAnimationHandler = new VerticalWheelViewHandler(this);

    /**
     * Runs one animation step per message: it reads the scroller, feeds the Y change to doScroll
     * and resends the same message until the scroller finishes. A finished MSG_SCROLL (fling or
     * scroll call) then triggers justifyWheel, while a finished MSG_JUSTIFY ends with
     * finishScrolling.
     */
    public static class VerticalWheelViewHandler extends StaticHandler<PlayVerticalWheelView> {
        public VerticalWheelViewHandler(PlayVerticalWheelView obj) {
            super(obj);
        }

        @Override
        public void handleMessage(PlayVerticalWheelView object, Message msg) {
            if (object == null || msg == null) {
                return;
            }
            if (object.mWheelScroller == null) {
                return;
            }
            Scroller wheelScroller = object.mWheelScroller;
            wheelScroller.computeScrollOffset();
            int currY = wheelScroller.getCurrY();
            // Scroller Y and wheel offset run in opposite directions: a falling Y gives a positive
            // delta that moves rows down. Example: previous 120, current 100, so doScroll(20).
            int delta = object.mPreviousScrollY - currY;
            object.mPreviousScrollY = currY;
            if (delta != 0) {
                object.doScroll(delta);
            }
            // scrolling is not finished when it comes to final Y
            // so, finish it manually
            if (Math.abs(currY - wheelScroller.getFinalY()) < MIN_DELTA_FOR_SCROLLING) {
                wheelScroller.forceFinished(true);
            }
            // Reposting the same what keeps the loop going; the what chosen when the animation
            // began decides which step follows it.
            if (!wheelScroller.isFinished()) {
                if (object.mAnimationHandler != null) {
                    object.mAnimationHandler.sendEmptyMessage(msg.what);
                }
            } else if (msg.what == MSG_SCROLL) {
                object.justifyWheel();
            } else {
                object.finishScrolling();
            }
        }

    };


    /**
     * Turns touch gestures into wheel motion: a press stops a running animation, a drag scrolls
     * directly, and a fling starts a Scroller animation.
     */
    private GestureDetector.SimpleOnGestureListener mGestureListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Stops a running fling, scroll or snap and drops its queued messages, leaving
                    // the current offset for the following drag or up event to continue from.
                    if (mIsCurrentScrollingState && mWheelScroller != null) {
                        mWheelScroller.forceFinished(true);
                        clearMessages();
                        return true;
                    }
                    return false;
                }


                /**
                 * 惯性滑动
                 *
                 * @param e1 MotionEvent e1
                 * @param e2 MotionEvent e2
                 * @param velocityX float
                 * @param velocityY float
                 * @return boolean value
                 */
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2,
                        float velocityX, float velocityY) {
                    // The fling starts from the wheel's absolute position, current index times row
                    // height plus offset; index 3, height 60 and offset 10 give 190.
                    mPreviousScrollY = mCurrentScrollItem * getItemHeightScale()
                            + mCurrentScrolledOffset;
                    int minY = OFFSET_MIN_INDEX;
                    int maxY = SCROLLER_MAX_Y;
                    if (mWheelAdapter != null) {
                        // Without circular scrolling the fling stays between 0 and count times row
                        // height; circular mode opens the range to plus and minus
                        // Integer.MAX_VALUE.
                        maxY = mWheelAdapter.getItemsCount() * getItemHeightScale();
                    }
                    if (mIsCircularScroll) {
                        maxY = SCROLLER_MAX_Y;
                        minY = -maxY;
                    }
                    if (mWheelScroller != null) {
                        // Velocity is negated and halved, so a downward fling lowers the
                        // scroller's Y, which the handler turns into positive deltas that move
                        // toward earlier items.
                        mWheelScroller.fling(
                                POSITION_MIN_INDEX, mPreviousScrollY,
                                POSITION_MIN_INDEX, (int) -velocityY / HALF_DIVISOR,
                                POSITION_MIN_INDEX, POSITION_MIN_INDEX,
                                minY, maxY);
                    }
                    setNextMessage(MSG_SCROLL);
                    return true;
                }

                /**
                 * 拖动滚轮
                 *
                 * @param e1 MotionEvent e1
                 * @param e2 MotionEvent e2
                 * @param distanceX  value  distanceX
                 * @param distanceY value  distanceY
                 * @return boolean
                 */
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // startScrolling must run first because it clears mIsWheelFinished, without
                    // which doScroll would drop the drag. distanceY is the previous finger Y minus
                    // the current one, so negating it makes a downward drag a positive offset.
                    startScrolling();
                    doScroll((int) -distanceY);
                    return true;
                }
            };

    /**
     * PlayVerticalWheelView
     *
     * @param context {@link Context}
     */
    public PlayVerticalWheelView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * PlayVerticalWheelView
     *
     * @param context {@link Context}
     * @param attrs {@link AttributeSet}
     */
    public PlayVerticalWheelView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * PlayVerticalWheelView
     *
     * @param context {@link Context}
     * @param attrs {@link AttributeSet}
     * @param defStyleAttr defStyleAttr
     */
    public PlayVerticalWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewData(context, attrs, defStyleAttr);
    }

    /**
     * Reads the styled sizes from the theme and then builds the detector, scroller and paints; if
     * any step yields null they stay unset, and touch handling and setFontTypeface then skip their
     * work.
     */
    private void initViewData(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            return;
        }
        Resources.Theme theme = context.getTheme();
        // A null attrs still yields a TypedArray, so initData falls back to the default sizes.
        if (theme == null) {
            return;
        }
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.PlayVerticalWheelView, defStyleAttr, 0);
        if (array == null) {
            return;
        }
        initData(context, array);
    }

    /**
     * Must run before any layout is built, since every StaticLayout uses the paints and spacing
     * set here.
     */
    private void initData(Context context, TypedArray array) {
        mGestureDetector = new GestureDetector(context, mGestureListener);
        mGestureDetector.setIsLongpressEnabled(false);
        mWheelScroller = new Scroller(context);
        try {
            // Each dimension falls back to a dp default converted to pixels when the attribute is
            // not set.
            mSelectedItemTextSize = array.getDimension(
                    R.styleable.PlayVerticalWheelView_selectedItemTextSize,
                    DensityUtils.dipToPx(context, SELECTED_ITEM_TEXT_SIZE));
            mNormalItemsTextSize = array.getDimension(R.styleable.PlayVerticalWheelView_normalItemsTextSize,
                    DensityUtils.dipToPx(context, NORMAL_ITEM_TEXT_SIZE));

            mAdditionalItemHeight = array.getDimension(
                    R.styleable.PlayVerticalWheelView_additionalItemHeight,
                    DensityUtils.dipToPx(context, ADDITIONAL_ITEM_HEIGHT)
            );
        } finally {
            // Recycling in finally returns the TypedArray even if reading a dimension throws.
            array.recycle();
        }

        // Half the size difference, used to lift the larger selected text so it stays centred in
        // its row; with the defaults it is (22 dp - 17 dp) / 2 in pixels. It is computed only
        // here, so the later size setters leave it unchanged.
        mOffsetHeight = (int) ((mSelectedItemTextSize - mNormalItemsTextSize) / HALF_DIVISOR);

        if (sTypeface == null) {
            sTypeface = Typeface.create("sans-serif-thin", Typeface.NORMAL);
        }
        // Both branches use anti-aliasing; only the non-Chinese style also switches to the thin
        // typeface.
        if (mNormalItemsPaint == null) {
            if (mIsChineseCharacters) {
                mNormalItemsPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            } else {
                mNormalItemsPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                mNormalItemsPaint.setTypeface(sTypeface);
            }
            mNormalItemsPaint.density = getResources().getDisplayMetrics().density;
            mNormalItemsPaint.setTextSize(mNormalItemsTextSize);
            mNormalItemsPaint.setColor(ContextCompat.getColor(
                    getContext(), R.color.wheel_view_item_unselected));
        }
        if (mSelectedItemPaint == null) {
            // The non-Chinese selected paint also dithers and casts a faint grey shadow.
            int fontFlag = TextPaint.ANTI_ALIAS_FLAG | TextPaint.DITHER_FLAG;
            if (mIsChineseCharacters) {
                mSelectedItemPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            } else {
                mSelectedItemPaint = new TextPaint(fontFlag);
                mSelectedItemPaint.setShadowLayer(SHADOW_LAYER_RADIUS, 0f, SHADOW_LAYER_DY, SHADOW_COLOR);
                mSelectedItemPaint.setTypeface(sTypeface);
            }
            mSelectedItemPaint.density = getResources().getDisplayMetrics().density;
            mSelectedItemPaint.setTextSize(mSelectedItemTextSize);
            mSelectedItemPaint.setColor(ContextCompat.getColor(getContext(), R.color.wheel_view_item_selected));
        }
        if (mSelectedItemBoundaryLinePaint == null) {
            mSelectedItemBoundaryLinePaint = new Paint();
            mSelectedItemBoundaryLinePaint.setStrokeWidth(DensityUtils.dipToPx(getContext(), STROKE_WIDTH_DP));
            mSelectedItemBoundaryLinePaint.setStrokeCap(Paint.Cap.ROUND);
            mSelectedItemBoundaryLinePaint.setColor(ContextCompat.getColor(getContext(),
                    R.color.wheel_view_item_sideline));
        }
    }

    /**
     * clear pending scroll and justify messages
     */
    private void clearMessages() {
        // Both kinds are removed so that a new animation loop does not run alongside an old one;
        // setNextMessage relies on this before posting.
        if (mAnimationHandler != null) {
            mAnimationHandler.removeMessages(MSG_SCROLL);
            mAnimationHandler.removeMessages(MSG_JUSTIFY);
        }
    }

    /**
     * 获取{@link StaticLayout} 的高度
     *
     * @param layout {@link StaticLayout}
     * @return {@link Integer}
     */
    private int getDesiredHeight(Layout layout) {
        // Without a built layout, which is the case on the first measure, a throwaway layout at
        // the fixed 420 px width is built from the current rows to find the row pitch.
        if (layout == null) {
            StaticLayout tempStaticLayout = StaticLayout.Builder.obtain(
                    getDisplayedItems(mIsCurrentScrollingState),
                    SUBSTRING_INIT_INDEX,
                    getDisplayedItems(mIsCurrentScrollingState).length(),
                    mNormalItemsPaint,
                    ITEM_WIDTH)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(mAdditionalItemHeight, SPACING_MULTIPLE)
                    .setIncludePad(false)
                    .build();
            int cacheSingleHeight = getItemHeightScales(tempStaticLayout);
            // Example: a row pitch of 60 px and 5 visible rows ask for 300 px, unless the
            // suggested minimum height is larger.
            int cacheHeight = cacheSingleHeight * mVisibleItemsCount;
            return Math.max(cacheHeight, getSuggestedMinimumHeight());
        }
        int desiredHeight = getItemHeightScale() * mVisibleItemsCount;
        // Check against our minimum height
        return Math.max(desiredHeight, getSuggestedMinimumHeight());
    }

    /**
     * Joins the texts from mVisibleItemsCount / 2 + 1 rows above the current index to as many
     * below, one per line; with 5 visible rows that is current - 3 to current + 3, seven lines,
     * and the outer two stay hidden until the wheel is dragged. Outside scrolling the current
     * row's line is left empty because drawSelectedItem paints it, and missing texts also leave
     * empty lines so every row keeps its place.
     */
    private String getDisplayedItems(boolean isCurrentScollingBoolean) {
        StringBuilder builder = new StringBuilder(TEXT_VIEW_STRING_BUILDER_INIT);
        int addItemSize = mVisibleItemsCount / HALF_DIVISOR + 1;
        // 首位不够的字符串值，则往前取
        for (int index = mCurrentScrollItem - addItemSize; index <= mCurrentScrollItem + addItemSize; index++) {
            if (isCurrentScollingBoolean || index != mCurrentScrollItem) {
                String itemsText = getItemTextByIndex(index);

                if (itemsText != null) {
                    builder.append(getModifiedText(itemsText));
                }
            }

            // Separators go only between lines, so seven rows produce six separators and no
            // trailing empty line.
            if (index < mCurrentScrollItem + addItemSize) {
                builder.append(System.lineSeparator());
            }
        }
        return builder.toString();
    }

    /**
     * Maps any index to adapter text: in range directly, otherwise wrapped when circular (with 12
     * items, -2 becomes 10 and 13 becomes 1) or null when not.
     */
    private String getItemTextByIndex(int index) {
        if (mWheelAdapter == null || mWheelAdapter.getItemsCount() == 0) {
            return null;
        }
        int itemsCount = mWheelAdapter.getItemsCount();
        if ((index >= 0 && index < itemsCount) || mIsCircularScroll) {
            int position = index;
            while (position < 0) {
                position = position + itemsCount;
            }
            position = position % itemsCount;
            return mWheelAdapter.getItem(position);
        }
        return null;
    }

    /**
     * Shortens text until its width in the selected paint falls below the view width. The first
     * pass measures the whole string again and each later pass drops one trailing character; at
     * least one character is kept, so while mWidth is still 0 every non-empty text shrinks to its
     * first character.
     */
    private String getModifiedText(String itemText) {
        String text = itemText;
        int textLength = itemText.length();
        int textModified = (int) Layout.getDesiredWidth(text, mSelectedItemPaint);
        while (textModified >= mWidth && textLength > 0) {
            text = itemText.substring(0, textLength);
            textLength = textLength - VISIBLE_TEXT_LENGTH_INDEX;
            textModified = (int) Layout.getDesiredWidth(text, mSelectedItemPaint);
        }
        return text;
    }

    /**
     * Rebuilds the normal layout when it is absent or wider than the requested width, and
     * otherwise only widens it. The selected layout follows the same rule but only outside
     * scrolling; while scrolling it is dropped, so the current row appears in the normal layout
     * instead.
     */
    private void createLayouts(int widthSize) {
        int width = widthSize;
        if (mNormalItemsLayout == null || mNormalItemsLayout.getWidth() > width) {
            mNormalItemsLayout = StaticLayout.Builder.obtain(
                    getDisplayedItems(mIsCurrentScrollingState),
                    SUBSTRING_INIT_INDEX,
                    getDisplayedItems(mIsCurrentScrollingState).length(),
                    mNormalItemsPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(mAdditionalItemHeight, SPACING_MULTIPLE)
                    .setIncludePad(false)
                    .build();
        } else {
            mNormalItemsLayout.increaseWidthTo(width);
        }

        if (!mIsCurrentScrollingState) {
            String labelText = null;
            if (mSelectedItemLayout == null || mSelectedItemLayout.getWidth() > width) {
                if (getWheelAdapter() != null) {
                    // setCurrentItem keeps mCurrentScrollItem in range, so the adapter is asked
                    // directly without wrapping.
                    labelText = getWheelAdapter().getItem(mCurrentScrollItem);
                }
                mSelectedItemLayout = StaticLayout.Builder.obtain(
                        constructSpannableStr(labelText),
                        SUBSTRING_INIT_INDEX,
                        constructSpannableStr(labelText).length(),
                        mSelectedItemPaint,
                        width)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                        .setLineSpacing(mAdditionalItemHeight, SPACING_MULTIPLE)
                        .setIncludePad(false)
                        .build();
            } else {
                mSelectedItemLayout.increaseWidthTo(width);
            }
        } else {
            mSelectedItemLayout = null;
        }
    }

    /**
     * Returns the text plus unit, with the unit part drawn at 12 sp, trimming trailing characters
     * until the width in the selected paint falls below mWidth or the index reaches 0; a null text
     * gives an empty string.
     */
    private SpannableString constructSpannableStr(String text) {
        if (text == null) {
            return new SpannableString("");
        }
        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(DensityUtils.sp2Px(getContext(),TEXT_SIZE_SP));

        String textAndUnit = text + mUnit;
        int first;
        SpannableString spanString;
        // first starts at the full length and falls by one per pass, and the string is cut to
        // first characters after each failed fit, so the first cut leaves it whole and trimming
        // starts one pass later.
        for (first = textAndUnit.length(); ; first = first - VISIBLE_TEXT_LENGTH_INDEX) {
            spanString = new SpannableString(textAndUnit);

            // The unit span is applied only while first is still past the end of the number text.
            if (first > text.length()) {

                spanString.setSpan(textSizeSpan, text.length(), textAndUnit.length(), 33);
            }

            if (!((int) Layout.getDesiredWidth(
                    spanString, mSelectedItemPaint) >= mWidth && first > POSITION_MIN_INDEX)) {
                break;
            }
            textAndUnit = textAndUnit.substring(0, first);
        }
        return spanString;
    }


    /**
     * 重置滚轮view
     */
    public void updateWheelView() {
        // Drops both layouts and the offset so the next onDraw rebuilds them from the adapter;
        // this is needed after the adapter's data changes, because the layouts hold the row texts.
        invalidateLayouts();
        invalidate();
    }

    /**
     * Nulling the layouts makes onDraw rebuild them, and resetting the offset draws rows at rest;
     * this is why doScroll saves the offset before calling setCurrentItem.
     */
    private void invalidateLayouts() {
        mNormalItemsLayout = null;
        mSelectedItemLayout = null;
        mCurrentScrolledOffset = POSITION_MIN_INDEX;
    }

    /**
     * 设置分割线
     *
     * @param canvas canvas
     */
    private void drawCenterBoundaryLines(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // centerY marks the top edge of the middle row and topLineY its bottom edge: with row
        // height 60 and 5 rows they are 120 and 180.
        int centerY = mItemHeightScale * (mVisibleItemsCount / HALF_DIVISOR);
        int topLineY = mItemHeightScale * (mVisibleItemsCount / HALF_DIVISOR)
                + mItemHeightScale;
        // mVisibleItemsCount = 2 时，底线上移，保证在画布内显示
        if (mVisibleItemsCount == VISIBLE_ITEMS_COUNT) {
            topLineY = topLineY - DensityUtils.dipToPx(getContext(), 1.0F);
        }
        canvas.drawLine(mMarginLeftAndRight, centerY, getWidth() - mMarginLeftAndRight,
                centerY, mSelectedItemBoundaryLinePaint);
        canvas.drawLine(mMarginLeftAndRight, topLineY, getWidth() - mMarginLeftAndRight,
                topLineY, mSelectedItemBoundaryLinePaint);
    }

    /**
     * 绘制背景数据
     *
     * @param canvas canvas
     */
    private void drawNormalItems(Canvas canvas) {

        canvas.save();
        canvas.translate(POSITION_MIN_INDEX,
                -mItemHeightScale + (int) mAdditionalItemHeight / HALF_DIVISOR + mCurrentScrolledOffset);
        // normal items
        if (mNormalItemsLayout != null) {
            mNormalItemsLayout.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * draw layout
     *
     * @param canvas canvas
     */
    private void drawSelectedItem(Canvas canvas) {
        // current value label
        if (mSelectedItemLayout != null) {
            canvas.save();
            // Same middle-row position as the normal layout, lifted by mOffsetHeight for the
            // larger text and moved with mCurrentScrolledOffset.
            canvas.translate(POSITION_MIN_INDEX,
                    mItemHeightScale * (mVisibleItemsCount / HALF_DIVISOR)
                            + (int) mAdditionalItemHeight / HALF_DIVISOR
                            - mOffsetHeight + mCurrentScrolledOffset);
            mSelectedItemLayout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * @param canvas canvas
     */
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The layouts are rebuilt here after invalidateLayouts; the boundary lines are drawn
        // first, so the text goes over them.
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        if (mNormalItemsLayout == null) {
            createLayouts(mWidth);
        }
        drawCenterBoundaryLines(canvas);
        canvas.save();
        drawNormalItems(canvas);
        drawSelectedItem(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width always takes the spec size; height takes an exact spec, otherwise the height from
        // an earlier measure, otherwise row pitch times visible count from getDesiredHeight.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            mHeight = height;
        } else {
            mHeight = mHeight > HEIGHT_MIN_DEFAULT ? mHeight :
                    getDesiredHeight(mNormalItemsLayout);
        }
        setMeasuredDimension(mWidth, mHeight);

    }

    @Override
    public void onSizeChanged(int width, int heightNew, int widthOld, int heightOld) {
        super.onSizeChanged(width, heightNew, widthOld, heightOld);
        // Records the new width and rebuilds or widens the layouts for it; a zero width leaves
        // them untouched.
        mWidth = width;
        if (width > 0) {
            createLayouts(width);
        }
    }

    /*
     * 处理用户触摸动作的回调方法。
     * 当View中发生触摸动作时，系统将调用此方法。
     * 此触摸事件可能是一个单击、一个按下之后是一些移动，最后还有一个向上事件，这些事件将通过激活onTouchEvent分别报告。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event returns true, even without an adapter, so the view keeps receiving the rest
        // of each gesture.
        if (getWheelAdapter() != null && event != null && mGestureDetector != null) {
            // 先交给mGestureDetector处理，未处理的抬起事件则校正滚轮位置
            if (!mGestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
                justifyWheel();
            }
        }
        return true;
    }

    /**
     * Snaps the wheel to a row: a leftover offset above half a row moves on to the next row,
     * otherwise the wheel returns to the current one. With row height 60, offset 20 starts a
     * scroll of 20 whose deltas total -20 and bring the offset to 0; offset 40 becomes 40 - 61 =
     * -21, the deltas total +21, the offset reaches 61 and doScroll steps to the previous item
     * with 1 left over. The extra 1 makes the sum cross a full row despite integer division.
     */
    private void justifyWheel() {
        if (mWheelAdapter == null) {
            return;
        }
        mPreviousScrollY = POSITION_MIN_INDEX;
        int offset = mCurrentScrolledOffset;
        int needToScroll = getItemHeightScale();
        // 数据小于最低值且滚轮到了底部，不滚动
        boolean needToIncrease = offset > 0 ? mCurrentScrollItem < mWheelAdapter.getItemsCount()
                : mCurrentScrollItem > POSITION_MIN_INDEX;
        if ((mIsCircularScroll || needToIncrease) &&
                (float) Math.abs(offset) > (float) needToScroll / HALF_DIVISOR) {
            if (offset < POSITION_MIN_INDEX) {
                offset += needToScroll + 1;
            } else {
                offset -= needToScroll + 1;
            }
        }
        // An offset of at most 1 px is left as it is, and scrolling ends at once.
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING && mWheelScroller != null) {
            mWheelScroller.startScroll(POSITION_MIN_INDEX, POSITION_MIN_INDEX,
                    POSITION_MIN_INDEX, offset, SCROLLING_DURATION);
            setNextMessage(MSG_JUSTIFY);
        } else {
            finishScrolling();
        }
    }

    /**
     * Adds a pixel delta to the offset and turns whole row heights into a change of current item,
     * keeping the remainder. With height 60 and index 5, offset 130 gives itemCount 2, index 3 and
     * offset 10; offset -70 gives itemCount -1 because division truncates toward zero, index 6 and
     * offset -10.
     */
    private void doScroll(int delta) {
        if (mIsWheelFinished || mWheelAdapter == null) {
            return;
        }
        mCurrentScrolledOffset += delta;
        int singleItemHeight = getItemHeightScale();
        // Row height can be 0 before any layout or size exists; the delta then stays in the offset
        // but no row change happens.
        if (singleItemHeight == 0) {
            return;
        }
        int itemCount = mCurrentScrolledOffset / singleItemHeight;

        int position = mCurrentScrollItem - itemCount;
        int length = mWheelAdapter.getItemsCount();
        if (mIsCircularScroll && length > 0) {// 循环
            while (position < 0) {
                position = position + length;
            }
            position = position % length;
        } else if (mIsCurrentScrollingState) { // 非循环，到边界
            // While scrolling without wrap, the step is clamped and itemCount cut to match, so the
            // offset keeps the excess: count 10, index 8 and itemCount -3 give position 11,
            // clamped to 9 with itemCount -1.
            if (position < 0) {
                itemCount = mCurrentScrollItem;
                position = 0;
            } else if (position >= length) {
                itemCount = mCurrentScrollItem - length + 1;
                position = length - 1;
            } else {
                Log.info(TAG, "position = ", position, "mWheelAdapter.getItemsCount() = ",
                        length);
            }
        } else {
            // Outside the scrolling state only the position is clamped; itemCount keeps its value,
            // so the offset still drops the full number of rows.
            position = Math.max(position, 0);
            position = Math.min(position, length - 1);
        }

        // Saved because setCurrentItem calls invalidateLayouts, which zeroes
        // mCurrentScrolledOffset.
        int offset = mCurrentScrolledOffset;
        if (position != mCurrentScrollItem) {
            setCurrentItem(position);
        } else {
            invalidate();
        }

        // 更新滚动偏移
        mCurrentScrolledOffset = offset - itemCount * getItemHeightScale();
        int height = getHeight();
        // An offset beyond the view height is folded: height 300 and offset 700 become 700 % 300 +
        // 300 = 400.
        if (mCurrentScrolledOffset > height && height != HEIGHT_MIN_DEFAULT) {
            mCurrentScrolledOffset = mCurrentScrolledOffset % height + height;
        }
    }

    /**
     * Replaces any queued animation step with one of the given kind, which starts the handler
     * loop.
     */
    private void setNextMessage(int message) {
        clearMessages();
        if (mAnimationHandler != null) {
            mAnimationHandler.sendEmptyMessage(message);
        }
    }

    /**
     * Clears mIsWheelFinished on every call, but notifies start listeners only on the first call
     * of a scroll.
     */
    private void startScrolling() {
        mIsWheelFinished = false;
        if (!mIsCurrentScrollingState) {
            mIsCurrentScrollingState = true;
            notifyScrollingListenersAboutStart();
        }
    }


    private int getItemHeightScale() {
        if (mItemHeightScale != ITEM_HEIGHT_SCALE_MIN_DEFAULT) {
            return mItemHeightScale;
        }

        if (mNormalItemsLayout != null && mNormalItemsLayout.getLineCount() >= MIN_LINE_COUNT) {
            mItemHeightScale = (int) (mNormalItemsLayout.getLineTop(ITEM_SECOND) - mNormalItemsLayout.getLineTop(
                    ITEM_FIRST));
            return mItemHeightScale;
        }
        Log.info(TAG, "mNormalItemsLayout");
        if (mVisibleItemsCount == 0) {
            return mItemHeightScale;
        }

        return getHeight() / mVisibleItemsCount;
    }

    /**
     * Same rule as getItemHeightScale but for a given layout, which lets getDesiredHeight size the
     * view from a throwaway layout and still cache the pitch.
     */
    private int getItemHeightScales(StaticLayout layout) {
        if (mItemHeightScale != ITEM_HEIGHT_SCALE_MIN_DEFAULT) {
            return mItemHeightScale;
        }

        if (layout != null && layout.getLineCount() >= MIN_LINE_COUNT) {
            mItemHeightScale = (int) (layout.getLineTop(ITEM_SECOND) - layout.getLineTop(ITEM_FIRST));
            return mItemHeightScale;
        }
        Log.info(TAG, "normalItemsLayout");
        if (mVisibleItemsCount == 0) {
            return mItemHeightScale;
        }

        return getHeight() / mVisibleItemsCount;
    }


    public void setScaleUnit(String unit) {
        // Null keeps the previous unit; a new unit shows once the selected layout is rebuilt.
        if (unit == null) {
            return;
        }
        mUnit = unit;
    }

    /**
     * 设置字体，列表
     *
     * @param typeface 字体
     */
    public void setFontTypeface(Typeface typeface) {
        // Does nothing until initData has created both paints.
        if (typeface == null || mNormalItemsPaint == null || mSelectedItemPaint == null) {
            return;
        }
        mNormalItemsPaint.setTypeface(typeface);
        mSelectedItemPaint.setTypeface(typeface);
        invalidate();
    }

    /**
     * Scroll the wheel
     *
     * @param itemsToScroll items to scroll
     * @param time scrolling duration
     */
    public void scroll(int itemsToScroll, int time) {
        // Animates the wheel forward by itemsToScroll rows over time ms, accepting 0 to 1000 rows
        // and 0 ms to one hour. The scroller runs from the current offset to itemsToScroll times
        // row height; with offset 0, 3 rows and height 60 the deltas total -180, which doScroll
        // turns into index + 3, and startScrolling clears mIsWheelFinished so those deltas are
        // applied.
        if (mWheelScroller == null || itemsToScroll < POSITION_MIN_INDEX
                || itemsToScroll > ITEM_TO_SCROLL_NUM_MAX || time < OFFSET_MIN_INDEX
                || time > SCROLL_TIME_MAX) {
            return;
        }
        mWheelScroller.forceFinished(true);
        mPreviousScrollY = mCurrentScrolledOffset;

        int offset = itemsToScroll * getItemHeightScale();
        mWheelScroller.startScroll(POSITION_MIN_INDEX, mPreviousScrollY,
                POSITION_MIN_INDEX, offset - mPreviousScrollY, time);
        setNextMessage(MSG_SCROLL);
        startScrolling();
    }


    /**
     * 滚轮滑动插值器
     *
     * @param interpolator {@link Interpolator}
     */
    public void setInterpolator(Interpolator interpolator) {
        // Stops any animation and swaps in a new Scroller, which later flings, scrolls and snaps
        // use.
        if (mWheelScroller != null) {
            mWheelScroller.forceFinished(true);
        }
        mWheelScroller = new Scroller(getContext(), interpolator);
    }

    /**
     * 设置是否无限滚动，默认可以
     *
     * @param isCircular 是否无限滚动
     */
    public void setCircularScroll(boolean isCircular) {
        // Layouts are dropped so rows past the ends are rebuilt as wrapped text or as empty lines
        // under the new mode.
        mIsCircularScroll = isCircular;
        invalidate();
        invalidateLayouts();
    }

    /**
     * 可见item数目
     *
     * @return 可见item数目
     */
    public int getVisibleItemsCount() {
        return mVisibleItemsCount;
    }

    /**
     * Interface 定点滚动时
     */
    public void setCurrScrollItem(int index) {
        // Goes through setCurrentItem, so out-of-range indices are wrapped or ignored and change
        // listeners are notified.
        setCurrentItem(index);
    }

    /**
     * 获取currScrollIndex
     */
    public int getCurrScrollItem() {
        return mCurrentScrollItem;
    }

    /**
     * 设置已选中item字体大小,规格是sp
     */
    public void setSelectedItemTextSize(int size) {
        // Takes sp; the selected paint gets the new size at once, but mOffsetHeight keeps the
        // value computed in initData.
        float tempTextSize = DensityUtils.sp2Px(getContext(), size);
        mSelectedItemTextSize = tempTextSize;
        if (mSelectedItemPaint != null) {
            mSelectedItemPaint.setTextSize(tempTextSize);
        }

    }

    /**
     * 设置未选中item字体大小
     */
    public void setNormalItemsTextSize(int size) {
        // Takes sp; mOffsetHeight and any row pitch already cached in mItemHeightScale keep their
        // earlier values.
        float tempTextSize = DensityUtils.sp2Px(getContext(), size);
        mNormalItemsTextSize = tempTextSize;
        if (mNormalItemsPaint != null) {
            mNormalItemsPaint.setTextSize(tempTextSize);
        }
    }

    public void setAdditionalItemHeight(float additionalItemHeight) {
        // Converts dp to pixels; only layouts built afterwards use the new spacing, and a pitch
        // already cached in mItemHeightScale is kept.
        mAdditionalItemHeight = DensityUtils.dipToPx(getContext(),additionalItemHeight);
    }

    /**
     * 设置 textView 的样式，列表
     *
     * @param isChineseCharacters 是否为汉字
     */
    public void setChineseCharactersStyle(boolean isChineseCharacters) {
        mIsChineseCharacters = isChineseCharacters;
    }

    public void setMarginLeftAndRight(float marginLeftAndRight) {
        // Takes pixels and affects only the boundary lines.
        mMarginLeftAndRight = marginLeftAndRight;
    }


    /**
     * 设置currentItem
     *
     * @param currentScrollItem currentScrollItem
     */
    public void setCurrentItem(int currentScrollItem) {
        // An empty or missing adapter makes the call a no-op. With 12 items, -1 becomes 11 and 13
        // becomes 1 when circular; without wrap both are ignored.
        if (mWheelAdapter == null || mWheelAdapter.getItemsCount() == POSITION_MIN_INDEX) {
            return;
        }
        int itemCount = mWheelAdapter.getItemsCount();
        int currentScollIndex = currentScrollItem;
        if (currentScollIndex < POSITION_MIN_INDEX || currentScollIndex >= itemCount) {
            if (!mIsCircularScroll) {
                return;
            }
            int index = currentScollIndex;
            while (index < 0) {
                index = index + itemCount;
            }
            index = index % itemCount;
            currentScollIndex = index;
        }
        // Only a real change drops the layouts (which also zeroes the offset), notifies listeners
        // and updates the accessibility text with the unit.
        if (currentScollIndex != mCurrentScrollItem) {
            invalidateLayouts();

            int old = mCurrentScrollItem;
            mCurrentScrollItem = currentScollIndex;

            notifyVerticalWheelChangedListeners(old, currentScollIndex);
            invalidate();

            setContentDescription(mWheelAdapter.getItem(mCurrentScrollItem) + mUnit);
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        }
    }

    /**
     * setWheelAdapter
     *
     * @param adapter {@link PlayWheelAdapter}
     */
    public void setWheelAdapter(PlayWheelAdapter adapter) {
        // The new adapter is read when onDraw rebuilds the layouts; mCurrentScrollItem is not
        // changed by this call.
        mWheelAdapter = adapter;
        invalidateLayouts();
        invalidate();
    }

    /**
     * 获取Adapter
     *
     * @return {@link PlayWheelAdapter}
     */
    public PlayWheelAdapter getWheelAdapter() {
        return mWheelAdapter;
    }

    public void setVerticalWheelChangedListeners(PlayOnVerticalWheelChangedListener
            onVerticalWheelChangedListener) {
        // Null is ignored; duplicates are kept, so a listener added twice is called twice.
        if (onVerticalWheelChangedListener != null) {
            mVerticalWheelChangedListeners.add(onVerticalWheelChangedListener);
        }
    }

    public void removeVerticalWheelChangedListeners(PlayOnVerticalWheelChangedListener
            onVerticalWheelChangedListeners) {
        if (onVerticalWheelChangedListeners != null) {
            // Removes one occurrence only.
            mVerticalWheelChangedListeners.remove(onVerticalWheelChangedListeners);
        }
    }

    /**
     * Called by setCurrentItem after the new index is stored, so getCurrScrollItem already returns
     * newValue inside the callback.
     */
    public void notifyVerticalWheelChangedListeners(int oldValue, int newValue) {
        for (PlayOnVerticalWheelChangedListener item : mVerticalWheelChangedListeners) {
            if (item != null) {
                item.onChanged(this, oldValue, newValue);
            }
        }
    }

    public void addScrollingListener(
            PlayOnVerticalWheelScrollListener scrollingListener) {
        // Null is ignored; duplicates are kept.
        if (scrollingListener != null) {
            mVerticalWheelScrollingListeners.add(scrollingListener);
        }
    }

    public void removeScrollingListener(
            PlayOnVerticalWheelScrollListener scrollingListener) {
        if (scrollingListener != null) {
            mVerticalWheelScrollingListeners.remove(scrollingListener);
        }
    }

    /**
     * Notifies listeners about starting scrolling
     */
    public void notifyScrollingListenersAboutStart() {
        for (PlayOnVerticalWheelScrollListener item : mVerticalWheelScrollingListeners) {
            if (item != null) {
                item.onScrollingStarted(this);
            }
        }
    }

    /**
     * Notifies listeners about ending scrolling
     */
    public void notifyScrollingListenersAboutEnd() {
        for (PlayOnVerticalWheelScrollListener item : mVerticalWheelScrollingListeners) {
            if (item != null) {
                item.onScrollingFinished(this);
            }
        }
    }

    /**
     * Ends a scroll: it blocks further doScroll deltas, notifies end listeners once, and rebuilds
     * the layouts so the current row is drawn large again. Dropping the layouts also zeroes the
     * offset, which discards any remainder.
     */
    public void finishScrolling() {
        mIsWheelFinished = true;
        if (mIsCurrentScrollingState) {
            notifyScrollingListenersAboutEnd();
            mIsCurrentScrollingState = false;
        }
        invalidateLayouts();
        invalidate();
    }
}
