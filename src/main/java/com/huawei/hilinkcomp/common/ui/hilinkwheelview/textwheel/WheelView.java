/*
 * Draws a vertical wheel of adapter strings that the user drags or flings, with the current item
 * shown at the centre. An optional label sits beside it and a centre drawable is drawn over it.
 * onMeasure and onDraw reach calculateLayoutWidth and createLayouts, which turn a window of items
 * from buildText into StaticLayouts. drawItems, drawValue and drawCenterRect then paint them.
 * Touch goes through a GestureDetector into doScroll, which adds to the shared mScrollingOffset
 * and moves mCurrentItem each time the offset passes a whole item height. Flings and the final
 * snap run as a Handler message loop driven by a Scroller. Any change of current item, adapter or
 * cyclic mode drops the item layouts, and the next draw rebuilds them.
 */
package com.huawei.hilinkcomp.common.ui.hilinkwheelview.textwheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.WheelAdapter;
import com.huawei.smarthome.hilink.R;

import java.util.LinkedList;
import java.util.List;

public class WheelView extends View {
    private static final int DEFAULT_PADDING = 10;
    /**
     * Static field, so initData in any instance overwrites the horizontal padding shared by every
     * WheelView.
     */
    private static int sPaddiing = DEFAULT_PADDING;
    private static final int LABEL_DEFAULT_OFFSET = 16;
    /**
     * Also static and overwritten by initData; it is the gap between the items column and the
     * label column.
     */
    private static int sLabelOffset = LABEL_DEFAULT_OFFSET;
    private static final int DEFAULT_VISIBLE_ITEMS = 3;
    private static final int DEFAULT_RESOURCE = -1;
    private static final int DEFAULT_SPACE = 44;
    private static final float DEFAULT_TEXT_SIZE = -1.0f;
    private static final int EMUI_VISIBLE_NUM = 5;
    private static final int NUMBER_DOUBLE = 2;
    private static final int NUMBER_MAX = Integer.MAX_VALUE;

    // Additional items height (is added to standard text item height)
    private static final int ITEM_DEFAULT_HEIGHT = 80;
    /**
     * Passed as the extra line spacing to every StaticLayout. initData replaces the default with a
     * dimension, and initResourcesIfNecessary replaces it again when mIsEmui5 is set.
     */
    private int sAdditionalItemHeight = ITEM_DEFAULT_HEIGHT;

    // Additional items space (is added to the items width)
    private int sAdditionalItemsSpace = DEFAULT_SPACE;
    private static final int ITEM_OFFSET = 0;
    // Scrolling duration
    private static final int SCROLLING_DURATION = 400;

    // Min delta for scrolling
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    // Center drawable alpha while scrolling is enabled
    private static final int SCROLL_ENABLE_ALPHA = 100;

    // Center drawable alpha while scrolling is disabled
    private static final int SCROLL_DISABLE_ALPHA = 30;
    // Current scrolling offset
    private int mScrollingOffset;
    // Scroller data
    private Scroller mScroller;
    /**
     * Last Scroller Y seen by the handler, so each tick applies only the change since the previous
     * one. onFling seeds it with an absolute pixel position, and justify resets it to 0 because
     * startScroll begins at 0.
     */
    private int mLastScrollY;
    private GestureDetector mGestureDetector;
    /**
     * Set by the first onScroll and cleared by finishScrolling. While set, buildText keeps the
     * current item in the moving items layout and the separate value layout is dropped.
     */
    private boolean mIsScrollingPerformed;
    private boolean mIsScrollEnable = true;
    // Animation handler for scrolling and justifying
    private Handler mAnimationHandler =
            new Handler() {
                // Each tick moves the Scroller on, applies the Y change through doScroll and
                // reposts the same message id until the Scroller is done. A finished
                // MESSAGE_SCROLL (fling) then hands over to justify, which starts a
                // MESSAGE_JUSTIFY run. A finished MESSAGE_JUSTIFY, or a null message, ends in
                // finishScrolling.
                @Override
                public void handleMessage(Message msg) {
                    mScroller.computeScrollOffset();

                    int currY = mScroller.getCurrY();
                    // The Y change is negated into a wheel delta: a Scroller moving from 300 to
                    // 350 gives doScroll(-50).
                    int delta = mLastScrollY - currY;
                    mLastScrollY = currY;

                    if (delta != 0) {
                        doScroll(delta);
                    }

                    // scrolling is not finished when it comes to final Y
                    // so, finish it manually
                    if (Math.abs(currY - mScroller.getFinalY()) < MIN_DELTA_FOR_SCROLLING) {
                        mScroller.forceFinished(true);
                    }
                    // A null message is never reposted, so it falls through to finishScrolling.
                    if (!mScroller.isFinished() && msg != null) {
                        mAnimationHandler.sendEmptyMessage(msg.what);
                    } else if (msg != null && msg.what == MESSAGE_SCROLL) {
                        justify();
                    } else {
                        finishScrolling();
                    }
                }
            };

    // Listeners
    private List<OnWheelChangedListener> mChangingListeners = new LinkedList<>();

    // TextSize
    private int mLabelSize = DEFAULT_RESOURCE;

    /**
     * Inset in dp on each side of the centre band when mIsEmui5 is set.
     */
    private static final int DEFAULT_BOUND_DP = 50;

    private static final int EMUI_TEXT_SIZE = 18;
    private WheelAdapter mAdapter = null;
    /**
     * Adapter index of the selected item; setCurrentItem keeps it inside 0 to count-1.
     */
    private int mCurrentItem = 0;

    // Widths
    private int mItemsWidth = 0;

    /**
     * Pixel width of the label column from calculateLayoutWidth; it stays 0 when there is no
     * label.
     */
    private int mLabelWidth = 0;

    // Count of visible items
    private int mVisibleItems = DEFAULT_VISIBLE_ITEMS;

    // Item height
    private int mItemHeight = 0;

    // Text paints
    private TextPaint mItemsPaint;

    private TextPaint mValuePaint;

    private TextPaint mLabelPaint;

    // Layouts
    private StaticLayout mItemsLayout;

    private StaticLayout mLabelLayout;

    private StaticLayout mValueLayout;

    // Label & center drawable
    private String mLabel;

    /**
     * Read only when the centre drawable is first created, and nothing clears that drawable, so
     * later calls to setCenterDrawableResource have no effect.
     */
    private int mCenterDrawableResource = DEFAULT_RESOURCE;

    /**
     * DEFAULT_TEXT_SIZE (-1) is a sentinel meaning the dimension resource is used. The paint reads
     * this value only when it is first created.
     */
    private float mItemTextSize = DEFAULT_TEXT_SIZE;

    private float mValueTextSize = DEFAULT_TEXT_SIZE;

    private Drawable mCenterDrawableEdit;

    // Cyclic
    private boolean mIsCyclic = false;

    // Constructor
    public WheelView(@NonNull Context context) throws NullPointerException {
        super(context);
        initData(context);
    }

    public WheelView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        initData(context);
    }

    public WheelView(@NonNull Context context, AttributeSet attrs, int defStyle)
            throws NullPointerException {
        super(context, attrs, defStyle);
        initData(context);
    }

    /**
     * Joins addItems = mVisibleItems/2 + 1 items on each side of the current one, one per line.
     * With 3 visible items, addItems is 2 and indices current-2 to current+2 give five lines. When
     * useCurrent is false, the current item's line is left empty rather than removed, so every
     * line keeps its position.
     */
    private String buildText(boolean useCurrent) {
        StringBuilder itemsText = new StringBuilder();
        int addItems = mVisibleItems / 2 + 1;

        for (int i = mCurrentItem - addItems; i <= mCurrentItem + addItems; i++) {
            if (useCurrent || i != mCurrentItem) {
                String text = getTextItem(i);
                if (!TextUtils.isEmpty(text)) {
                    itemsText.append(text);
                }
            }
            // A separator follows every line but the last, even when the item text is empty. The
            // layout therefore always has 2*addItems+1 lines, which getItemHeight and drawItems
            // rely on.
            if (i < mCurrentItem + addItems) {
                itemsText.append(System.lineSeparator());
            }
        }
        return itemsText.toString();
    }

    private SpannableStringBuilder calStyle(String itemText) {
        int length = itemText.length();
        String newLine = CommonLibUtils.getNewLineCharacter();
        SpannableStringBuilder builder = new SpannableStringBuilder(itemText);
        int firstNewlineIndex = itemText.indexOf(newLine);
        if (firstNewlineIndex < 0 || firstNewlineIndex >= length) {
            return builder;
        }
        int secondNewlineIndex = itemText.indexOf(newLine, firstNewlineIndex + 1);
        if (secondNewlineIndex < 0 || secondNewlineIndex >= length) {
            return builder;
        }
        int thirdNewlineIndex = itemText.indexOf(newLine, secondNewlineIndex + 1);
        if (thirdNewlineIndex < 0 || thirdNewlineIndex >= length) {
            return builder;
        }
        int fourthNewlineIndex = itemText.indexOf(newLine, thirdNewlineIndex + 1);
        if (fourthNewlineIndex < 0 || fourthNewlineIndex >= length) {
            return builder;
        }
        int fifthNewlineIndex = itemText.indexOf(newLine, fourthNewlineIndex + 1);
        if (fifthNewlineIndex < 0 || fifthNewlineIndex >= length) {
            return builder;
        }
        // Colors the lines between the second and the fifth line break
        int startIndex = secondNewlineIndex;
        int endIndex = fifthNewlineIndex;
        // A relative size of 1.0 leaves the text size unchanged; the span exists so that
        // updateDrawState can set the colour each time it is drawn.
        final float fontSize = 1.0f;
        RelativeSizeSpan sizeSpan =
                new RelativeSizeSpan(fontSize) {
                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        if (textPaint == null) {
                            return;
                        }
                        super.updateDrawState(textPaint);
                        textPaint.setColor(
                                ContextCompat.getColor(
                                        getContext(), R.color.router_color_black_50alpha));
                    }
                };
        builder.setSpan(sizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Items width is the maximum character count times the ceiling of one "0" width, plus
     * sAdditionalItemsSpace. For example, a length of 2, a digit width of 20 and a space of 44
     * give 84. The label width is measured with mValuePaint. It also creates the paints first,
     * since the measuring needs them.
     */
    private int calculateLayoutWidth(int widthSize, int mode) {
        initResourcesIfNecessary();

        int maxLength = getMaxTextLength();
        if (maxLength > 0) {
            double textWidth = Math.ceil(Layout.getDesiredWidth("0", mItemsPaint));
            mItemsWidth = maxLength * (int) textWidth;
        } else {
            mItemsWidth = 0;
        }
        mItemsWidth += sAdditionalItemsSpace; // make it some more

        mLabelWidth = 0;
        if (mLabel != null && mLabel.length() > 0) {
            mLabelWidth = (int) Math.ceil(Layout.getDesiredWidth(mLabel, mValuePaint));
        }
        boolean recalculate = false;
        if (mode == MeasureSpec.EXACTLY) {
            recalculate = true;
        } else {
            int maxWidth = widthSize;
            // Outside EXACTLY mode the wanted width is items plus label plus padding on both
            // sides, plus the label offset when there is a label, and at least the suggested
            // minimum.
            widthSize = mItemsWidth + mLabelWidth + 2 * sPaddiing;
            if (mLabelWidth > 0) {
                widthSize += sLabelOffset;
            }

            // Check against our minimum width
            widthSize = Math.max(widthSize, getSuggestedMinimumWidth());

            if (mode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthSize, maxWidth);
                recalculate = true;
            }
        }

        // Splits the final width between the columns. With a width of 300, offset 16 and padding
        // 10, pureWidth is 264. Items 84 and label 42 then become 84*264/126 = 176 and 264-176 =
        // 88. Without a label the items get pureWidth + sLabelOffset, which is the width minus
        // both paddings.
        if (recalculate) {
            // recalculate width
            int pureWidth = widthSize - sLabelOffset - sPaddiing * 2;
            // Both widths are zeroed here, so the label branch below is skipped and the items
            // width becomes pureWidth + sLabelOffset.
            if (pureWidth <= 0) {
                mItemsWidth = mLabelWidth = 0;
            }
            if (mLabelWidth > 0 && mItemsWidth + mLabelWidth != 0) {
                mItemsWidth = (int) (mItemsWidth * (pureWidth * 1.0) / (mItemsWidth + mLabelWidth));
                mLabelWidth = pureWidth - mItemsWidth;
            } else {
                mItemsWidth = pureWidth + sLabelOffset;
            }
        }

        // Layouts are built only for a positive items width; onDraw draws items and value only
        // under the same condition.
        if (mItemsWidth > 0) {
            createLayouts(mItemsWidth, mLabelWidth);
        }

        return widthSize;
    }

    /**
     * Removes both kinds of pending animation message so that only one loop is ever running.
     */
    private void clearMessages() {
        mAnimationHandler.removeMessages(MESSAGE_SCROLL);
        mAnimationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    /**
     * A layout is rebuilt when it is missing or wider than the new width, and is widened in place
     * otherwise. The value layout is built only when not scrolling. While scrolling it is nulled,
     * because the items layout then carries the current item.
     */
    private void createLayouts(int widthItems, int widthLabel) {
        if (mItemsLayout == null || mItemsLayout.getWidth() > widthItems) {
            if (mIsEmui5) {
                mItemsLayout =
                        new StaticLayout(
                                calStyle(buildText(mIsScrollingPerformed)),
                                mItemsPaint,
                                widthItems,
                                Layout.Alignment.ALIGN_CENTER,
                                1.0f,
                                sAdditionalItemHeight,
                                false);
            } else {
                mItemsLayout =
                        new StaticLayout(
                                buildText(mIsScrollingPerformed),
                                mItemsPaint,
                                widthItems,
                                Layout.Alignment.ALIGN_CENTER,
                                1.0f,
                                sAdditionalItemHeight,
                                false);
            }
        } else {
            mItemsLayout.increaseWidthTo(widthItems);
        }

        if (!mIsScrollingPerformed && (mValueLayout == null || mValueLayout.getWidth() > widthItems)) {
            String text = getAdapter() != null ? getAdapter().getItem(mCurrentItem) : null;
            text = TextUtils.isEmpty(text) ? "" : text;
            mValueLayout =
                    new StaticLayout(
                            text,
                            mValuePaint,
                            widthItems,
                            Layout.Alignment.ALIGN_CENTER,
                            1.0f,
                            sAdditionalItemHeight,
                            false);
        } else if (mIsScrollingPerformed) {
            mValueLayout = null;
        } else {
            // Reached only when not scrolling and the existing value layout is no wider than
            // widthItems.
            mValueLayout.increaseWidthTo(widthItems);
        }

        if (widthLabel > 0) {
            if (mLabelLayout == null || mLabelLayout.getWidth() > widthLabel) {
                mLabelLayout =
                        new StaticLayout(
                                mLabel,
                                mLabelPaint,
                                widthLabel,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                sAdditionalItemHeight,
                                false);
            } else {
                mLabelLayout.increaseWidthTo(widthLabel);
            }
        }
    }

    /**
     * Scrolls the wheel
     *
     * @param delta the scrolling value
     */
    private void doScroll(int delta) {
        if (mAdapter == null) {
            return;
        }

        mScrollingOffset += delta;

        int itemHeight = getItemHeight();
        itemHeight = itemHeight == 0 ? 1 : itemHeight;

        int count = mScrollingOffset / itemHeight;

        int pos = mCurrentItem - count;
        // Cyclic mode wraps the position. A non-cyclic drag clamps it and shrinks count so the
        // overscroll pixels past either end stay in the offset. Other calls simply clamp.
        if (mIsCyclic && mAdapter.getItemsCount() > 0) {
            // fix position by rotating
            while (pos < 0) {
                pos += mAdapter.getItemsCount();
            }
            pos %= mAdapter.getItemsCount();
        } else if (mIsScrollingPerformed) {
            if (pos < 0) {
                count = mCurrentItem;
                pos = 0;
            } else if (pos >= mAdapter.getItemsCount()) {
                // With 10 items, current 8, offset -200 and height 60: count is -3 and pos would
                // be 11. It becomes pos 9 with count -1, leaving an offset of -200 + 60 = -140 as
                // overscroll.
                count = mCurrentItem - mAdapter.getItemsCount() + 1;
                pos = mAdapter.getItemsCount() - 1;
            }
        } else {
            // fix position
            pos = Math.max(pos, 0);
            pos = Math.min(pos, mAdapter.getItemsCount() - 1);
        }

        // Saved first because setCurrentItem calls invalidateLayouts, which zeroes
        // mScrollingOffset.
        int offset = mScrollingOffset;
        if (pos != mCurrentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }

        // update offset
        mScrollingOffset = offset - count * getItemHeight();
        // Folds an offset larger than the view height into the range from one height up to two.
        // For a height of 300, 700 becomes 100 and then 400.
        if (mScrollingOffset > getHeight() && getHeight() != 0) {
            mScrollingOffset %= getHeight();
            mScrollingOffset += getHeight();
        }
    }

    /**
     * With mIsEmui5 set, it draws a band one item high across the width, inset by DEFAULT_BOUND_DP
     * on each side. Otherwise it draws a square centred in the view whose half-side is the smaller
     * of half the width and the top of the centre row. With width 400, height 300 and item 60,
     * bound is min(200, 120), giving (80, 30, 320, 270).
     */
    private void drawCenterRect(Canvas canvas) {
        int center = getHeight() / 2;
        int offset = getItemHeight() / 2;
        int left = getWidth() / 2;
        int x = center - offset;
        int bound = Math.min(left, x);
        if (mIsEmui5) {
            mCenterDrawableEdit.setBounds(
                    CommonLibUtils.dip2px(getContext(), DEFAULT_BOUND_DP),
                    center - offset,
                    getWidth() - CommonLibUtils.dip2px(getContext(), DEFAULT_BOUND_DP),
                    center + offset);
        } else {
            mCenterDrawableEdit.setBounds(left - bound, center - bound, left + bound, center + bound);
        }

        mCenterDrawableEdit.draw(canvas);
    }

    /**
     * Draws items
     *   @param canvas the canvas for drawing
     * */
    private void drawItems(Canvas canvas) {
        canvas.save();

        int top = mItemsLayout.getLineTop(1);
        if (mLabelLayout != null) {
            // With a label, the items are shifted right by half the label width plus half the
            // label offset, each halved with integer division.
            canvas.translate(mLabelWidth / 2 + sLabelOffset / 2, -top + mScrollingOffset);
        } else {
            canvas.translate(0, -top + mScrollingOffset);
        }

        if (mIsLeft) {
            canvas.translate(mItemPadding, 0);
        }
        if (mIsRight) {
            canvas.translate(-mItemPadding, 0);
        }

        // Under mIsEmui5 the same colour is used whether or not scrolling is enabled; otherwise
        // the disabled state takes a different colour resource.
        if (mIsScrollEnable) {
            if (mIsEmui5) {
                mItemsPaint.setColor(
                        ContextCompat.getColor(getContext(), R.color.router_color_black_30alpha));
            } else {
                mItemsPaint.setColor(
                        ContextCompat.getColor(getContext(), R.color.router_color_black_40alpha));
            }
        } else {
            if (mIsEmui5) {
                mItemsPaint.setColor(
                        ContextCompat.getColor(getContext(), R.color.router_color_black_30alpha));
            } else {
                mItemsPaint.setColor(
                        ContextCompat.getColor(getContext(), R.color.router_color_black_15alpha));
            }
        }
        mItemsPaint.drawableState = getDrawableState();
        mItemsLayout.draw(canvas);

        canvas.restore();
    }

    /**
     * Horizontal shift applied by drawItems and drawValue when mIsLeft or mIsRight is set;
     * initData loads it from a dimension.
     */
    private int mItemPadding = 0;

    private boolean mIsLeft = false;

    private boolean mIsRight = false;

    /**
     * Draws value and label layout
     *   @param canvas the canvas for drawing
     * */
    private void drawValue(Canvas canvas) {
        if (mIsLeft) {
            canvas.translate(mItemPadding, 0);
        }
        if (mIsRight) {
            canvas.translate(-mItemPadding, 0);
        }
        if (mIsScrollEnable) {
            if (mIsEmui5) {
                mValuePaint.setColor(ContextCompat.getColor(
                        getContext(), R.color.router_product_num_dialog_checked_color));
                mValuePaint.setFakeBoldText(true);
            } else {
                mValuePaint.setColor(
                        ContextCompat.getColor(getContext(), R.color.parent_ctrl_model_time_txt_sel));
            }
        } else {
            if (mIsEmui5) {
                mValuePaint.setColor(ContextCompat.getColor(
                        getContext(), R.color.router_product_num_dialog_checked_color));
                mValuePaint.setFakeBoldText(true);
            } else {
                mValuePaint.setColor(
                        ContextCompat.getColor(getContext(), R.color.parent_ctrl_model_time_txt_sel2));
            }
        }
        mValuePaint.drawableState = getDrawableState();
        mLabelPaint.setColor(
                ContextCompat.getColor(getContext(), R.color.parent_ctrl_model_time_txt_sel));

        if (mIsEmui5) {
            mLabelPaint.setColor(ContextCompat.getColor(
                    getContext(), R.color.router_product_num_dialog_checked_color));
            mLabelPaint.setFakeBoldText(true);
        }

        Rect bounds = new Rect();
        // Bounds of the middle line of the items layout, which give the vertical position for both
        // the label and the current value.
        mItemsLayout.getLineBounds(mVisibleItems / 2, bounds);

        // draw label
        if (mLabelLayout != null) {
            canvas.save();
            canvas.translate(
                    mItemsWidth + sLabelOffset, bounds.top + CommonLibUtils.dip2px(getContext(), 1));
            mLabelLayout.draw(canvas);
            canvas.restore();
        }

        // draw current value
        if (mValueLayout != null) {
            canvas.save();
            if (mLabelLayout != null) {
                canvas.translate(mLabelWidth / 2 + sLabelOffset / 2, bounds.top + mScrollingOffset);
            } else {
                canvas.translate(0, bounds.top + mScrollingOffset);
            }
            mValueLayout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Height is one item height per visible item minus one extra spacing: 60*3 - 20 = 160. A null
     * layout gives 0, so it only works after the layouts have been built.
     */
    private int getDesiredHeight(Layout layout) {
        if (layout == null) {
            return 0;
        }

        int desired = getItemHeight() * mVisibleItems - sAdditionalItemHeight;

        // Check against our minimum height
        desired = Math.max(desired, getSuggestedMinimumHeight());

        return desired;
    }

    /**
     * Returns text item by index
     *
     * @param index the item index
     * @return the item, or an empty string if there is none
     */
    private String getTextItem(int index) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return "";
        }
        int count = mAdapter.getItemsCount();
        if ((index < 0 || index >= count) && !mIsCyclic) {
            return "";
        } else {
            while (index < 0) {
                index = count + index;
            }
        }

        index %= count;
        return mAdapter.getItem(index);
    }

    /**
     * Returns height of wheel item
     *
     * @return the item height
     */
    private int getItemHeight() {
        if (mItemHeight != 0) {
            return mItemHeight;
        }

        if (mItemsLayout != null && mItemsLayout.getLineCount() > 2) {
            mItemHeight = mItemsLayout.getLineTop(2) - mItemsLayout.getLineTop(1);
            return mItemHeight;
        }

        return getHeight() / mVisibleItems;
    }

    /**
     * Calculates max text length for wheel items
     *
     * @return the max text length
     */
    private int getMaxTextLength() {
        WheelAdapter adapter = getAdapter();
        if (adapter == null) {
            return 0;
        }

        int adapterLength = adapter.getMaximumLength();
        if (adapterLength > 0) {
            return adapterLength;
        }

        String maxText = null;
        int addItems = mVisibleItems / 2;
        for (int i = Math.max(mCurrentItem - addItems, 0);
             i < Math.min(mCurrentItem + mVisibleItems, adapter.getItemsCount());
             i++) {
            String text = adapter.getItem(i);
            if (text != null && (maxText == null || maxText.length() < text.length())) {
                maxText = text;
            }
        }

        return maxText != null ? maxText.length() : 0;
    }

    /** Initializes resources. */
    private void initData(Context context) {
        mGestureDetector = new GestureDetector(context, mGestureListener);
        mGestureDetector.setIsLongpressEnabled(false);
        mScroller = new Scroller(context);
        sAdditionalItemHeight =
                getResources().getDimensionPixelSize(R.dimen.parent_control_model_sel_hw);
        sAdditionalItemsSpace =
                getResources().getDimensionPixelSize(R.dimen.parent_control_model_additional_item_space);
        sLabelOffset =
                getResources().getDimensionPixelSize(R.dimen.parent_control_model_emui8_label_offset);

        sPaddiing = getResources().getDimensionPixelSize(R.dimen.parent_control_model_padding);

        mItemPadding = getResources().getDimensionPixelSize(R.dimen.parent_control_no_device_txt_size);
    }

    /**
     * The paints and the centre drawable are created once and never reset. mIsEmui5 and the text
     * size setters therefore only take effect if set before the first measure or draw. mIsEmui5
     * here also forces 5 visible items. The alpha and the transparent background are reapplied on
     * every call.
     */
    private void initResourcesIfNecessary() {
        if (mItemsPaint == null) {
            mItemsPaint = new TextPaint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            float fontSize =
                    getResources().getDimensionPixelSize(R.dimen.parent_control_model_item_tx_size);
            //在非选择状态下，wheelView中的字符size值
            if (mIsEmui5) {
                fontSize =
                        getResources().getDimensionPixelSize(R.dimen.parent_control_model_date_item_text_size);
                mVisibleItems = EMUI_VISIBLE_NUM;
                sAdditionalItemHeight =
                        getResources().getDimensionPixelSize(R.dimen.host_device_list_devider_height);
                sAdditionalItemsSpace =
                        getResources().getDimensionPixelSize(R.dimen.host_device_list_devider_height);
            }
            fontSize = mItemTextSize != DEFAULT_TEXT_SIZE ? mItemTextSize : fontSize;
            mItemsPaint.setTextSize(fontSize);
        }

        if (mValuePaint == null) {
            mValuePaint = new TextPaint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            //在选择状态下，wheelView中的字符size值
            float fontSize =
                    getResources().getDimensionPixelSize(R.dimen.parent_control_model_item_tx_size);
            fontSize = mValueTextSize != DEFAULT_TEXT_SIZE ? mValueTextSize : fontSize;
            mValuePaint.setTextSize(fontSize);
        }
        if (mLabelPaint == null) {
            mLabelPaint = new TextPaint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            // 在选择状态下，wheelView中的字符size值
            float fontSize = getResources().getDimensionPixelSize(R.dimen.parent_control_model_item_tx_size);
            fontSize = mLabelSize != DEFAULT_RESOURCE ? mLabelSize : fontSize;
            mLabelPaint.setTextSize(fontSize);
        }

        if (mCenterDrawableEdit == null) {
            int resource = R.drawable.ic_circle_choose;
            resource = mCenterDrawableResource != DEFAULT_RESOURCE ? mCenterDrawableResource : resource;
            Bitmap temp = BitmapFactory.decodeResource(getResources(), resource);
            mCenterDrawableEdit = new BitmapDrawable(getResources(), temp);
        }

        if (mIsScrollEnable) {
            mCenterDrawableEdit.setAlpha(SCROLL_ENABLE_ALPHA);
        } else {
            mCenterDrawableEdit.setAlpha(SCROLL_DISABLE_ALPHA);
        }
        setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Drops the item and value layouts and the offset but keeps the label layout; onDraw rebuilds
     * them through createLayouts.
     */
    private void invalidateLayouts() {
        mItemsLayout = null;
        mValueLayout = null;
        mScrollingOffset = 0;
    }

    /**
     * Snaps to the nearest item. Past half an item height, the target is shifted by itemHeight+1
     * toward the neighbour so the animation crosses into it. With height 60 and offset 40, it
     * scrolls to 40 - 61 = -21. The handler then feeds doScroll +21, which pushes the offset to 61
     * and moves one item.
     */
    private void justify() {
        if (mAdapter == null) {
            return;
        }
        mLastScrollY = 0;
        int offset = mScrollingOffset;
        int itemHeight = getItemHeight();
        boolean needToIncrease =
                offset > 0 ? mCurrentItem < mAdapter.getItemsCount() : mCurrentItem > 0;
        if ((mIsCyclic || needToIncrease) && Math.abs((float) offset) > (float) itemHeight / 2) {
            if (offset < 0) {
                offset += (itemHeight + 1);
            } else {
                offset -= (itemHeight + 1);
            }
        }
        // Offsets within one pixel finish at once instead of starting an animation.
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            mScroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(MESSAGE_JUSTIFY);
        } else {
            finishScrolling();
        }
    }

    /**
     * Clears first so a new animation replaces any running loop rather than running beside it.
     */
    private void setNextMessage(int message) {
        clearMessages();
        mAnimationHandler.sendEmptyMessage(message);
    }

    private void startScrolling() {
        if (!mIsScrollingPerformed) {
            mIsScrollingPerformed = true;
        }
    }

    /**
     * Clearing the layouts and offset makes the next draw rebuild the value layout, since the flag
     * is now false.
     */
    public void finishScrolling() {
        if (mIsScrollingPerformed) {
            mIsScrollingPerformed = false;
        }
        invalidateLayouts();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Notifies changing listeners
     *
     * @param oldValue the old wheel value
     * @param newValue the new wheel value
     */
    public void notifyChangingListeners(int oldValue, int newValue) {
        // Null entries are skipped; each listener gets the wheel with the old and new index.
        for (OnWheelChangedListener listener : mChangingListeners) {
            if (listener != null) {
                listener.onChanged(this, oldValue, newValue);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        super.onDraw(canvas);

        if (mItemsLayout == null) {
            if (mItemsWidth == 0) {
                calculateLayoutWidth(getWidth(), MeasureSpec.EXACTLY);
            } else {
                createLayouts(mItemsWidth, mLabelWidth);
            }
        }
        if (mItemsWidth > 0) {
            canvas.save();
            canvas.translate(sPaddiing, 0);
            drawItems(canvas);
            drawValue(canvas);
            canvas.restore();
        }

        drawCenterRect(canvas);
    }

    private GestureDetector.SimpleOnGestureListener mGestureListener =
            new GestureDetector.SimpleOnGestureListener() {
                // Touching during an animation stops it and drops pending messages; otherwise it
                // returns false, so a plain tap-up reaches justify.
                @Override
                public boolean onDown(MotionEvent e) {
                    if (mIsScrollingPerformed) {
                        mScroller.forceFinished(true);
                        clearMessages();
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onFling(
                        MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // The fling starts from the absolute pixel position of the current item.
                    // Non-cyclic limits are 0 to count*height, and cyclic ones ±Integer.MAX_VALUE.
                    // The vertical velocity is negated and halved.
                    mLastScrollY = mCurrentItem * getItemHeight() + mScrollingOffset;

                    int itemCount = mAdapter != null ? mAdapter.getItemsCount() : 0;
                    int temp = mIsCyclic ? Integer.MAX_VALUE : (itemCount) * getItemHeight();
                    int min = mIsCyclic ? -temp : 0;

                    mScroller.fling(0, mLastScrollY, 0, (int) -velocityY / 2, 0, 0, min, temp);
                    setNextMessage(MESSAGE_SCROLL);
                    return true;
                }

                // Scrolling
                @Override
                public boolean onScroll(
                        MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // distanceY is positive when the finger moves up, so it is negated to move the
                    // wheel with the finger.
                    startScrolling();
                    doScroll((int) -distanceY);
                    return true;
                }
            };
    /**
     * The handler reposts the same id, so a loop keeps its kind until it ends.
     */
    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;

    private boolean mIsEmui5 = false;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Get sizes
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Content width
        int width = calculateLayoutWidth(widthSize, widthMode);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = getDesiredHeight(mItemsLayout);

            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getAdapter() == null) {
            return true;
        }
        if (!mIsScrollEnable) {
            return true;
        }
        if (event != null) {
            if (!mGestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
                justify();
            }
        }
        return true;
    }

    /**
     * The current index is kept, and the layouts are dropped so the next draw reads the new
     * adapter.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.mAdapter = adapter;
        invalidateLayouts();
        invalidate();
    }

    public void setCenterDrawableResource(int resource) {
        mCenterDrawableResource = resource;
    }

    /**
     * Non-cyclic indices outside the range are ignored, and cyclic ones wrap (10 items: -1 becomes
     * 9). A real change resets the layouts, notifies listeners and updates the accessibility text.
     */
    public void setCurrentItem(int index) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return;
        }
        if (index < 0 || index >= mAdapter.getItemsCount()) {
            if (!mIsCyclic) {
                return;
            } else {
                while (index < 0) {
                    index += mAdapter.getItemsCount();
                }
                index %= mAdapter.getItemsCount();
            }
        }
        if (index != mCurrentItem) {
            invalidateLayouts();
            int old = mCurrentItem;
            mCurrentItem = index;

            notifyChangingListeners(old, mCurrentItem);
            invalidate();
            setContentDescription(mAdapter.getItem(mCurrentItem));
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        }
    }

    /**
     * Drops the layouts so buildText and getTextItem pick up the new wrapping on the next draw.
     */
    public void setCyclic(boolean isCyclic) {
        this.mIsCyclic = isCyclic;
        invalidate();
        invalidateLayouts();
    }

    /**
     * Read at measure and draw time. The visible count, spacing and paint size it selects are
     * fixed when the paints are first created.
     */
    public void setEmui5(boolean isEmui5) {
        mIsEmui5 = isEmui5;
    }

    /**
     * Sets the item text size
     *
     * @param size new item size in sp
     */
    public void setItemTextSize(float size) {
        // Converts sp to pixels; it is used only if the items paint has not been created yet.
        mItemTextSize = CommonLibUtils.sp2px(getContext(), size);
    }

    /**
     * Sets the label
     *
     * @param newLabel the label to set
     */
    public void setLabel(String newLabel) {
        // A null label is ignored. Only the label layout is dropped and the view redrawn; the
        // column widths are worked out again at the next measure.
        if (newLabel == null) {
            return;
        }
        if (mLabel == null || !mLabel.equals(newLabel)) {
            mLabel = newLabel;
            mLabelLayout = null;
            invalidate();
        }
    }

    /**
     * Sets the label text size
     *
     * @param labelSize the label text size to set, in sp
     */
    public void setLabelSize(int labelSize) {
        mLabelSize = CommonLibUtils.sp2px(getContext(), labelSize);
    }

    /**
     * Sets the value text size
     *
     * @param size new value size in sp
     */
    public void setValueTextSize(float size) {
        mValueTextSize = CommonLibUtils.sp2px(getContext(), size);
    }

    /**
     * Only triggers a redraw; existing layouts keep their line count until they are rebuilt, and
     * mIsEmui5 overrides the count to 5 when the paints are first created.
     */
    public void setVisibleItems(int count) {
        mVisibleItems = count;
        invalidate();
    }

    /** Wheel changed listener interface */
    public interface OnWheelChangedListener {
        /**
         * Callback method to be invoked when current item changed
         *
         * @param wheel the wheel view whose state has changed
         * @param oldValue the old value of current item
         * @param newValue the new value of current item
         */
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }
}
