/*
 * Draws a horizontally scrollable chart with Y-axis labels, dashed grid rows and a bottom axis
 * line, leaving item layout, the series itself, the highlight and tap handling to subclasses.
 * setAxisList copies the data, computeRange finds integer bounds, and getOrdinateLabels widens
 * them to multiples of five before building the labels. onMeasure calls measureLayout for the
 * vertical metrics. Each onDraw then runs computeLayoutMetrics for the horizontal metrics before
 * drawing anything. Drags and decaying flings move mScrollOffset through scrollContent, which
 * keeps the selection visible and redraws.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.DoubleUtils;
import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

public abstract class HornChartView extends View {
    protected static final float CHART_RATIO = 0.5f;
    public Paint mPaint;
    public float mTextBaseline;
    public float mTextHeight;
    public final ArrayList<String> mAbscissaList = new ArrayList<>(30);
    public final ArrayList<String> mOrdinateLabels = new ArrayList<>(30);
    public final ArrayList<Float> mOrdinateList = new ArrayList<>(30);
    /**
     * Index of the highlighted item, or -1 for none. setAbscissaList sets it to the last item.
     */
    public int mSelectedIndex = -1;
    /**
     * Items visible per screen, kept in 2..7 by setShowDataCount.
     */
    public int mShowDataCount = 7;
    public int mHighlightColor;
    public float mAbscissaTextHeight;
    public float mChartLeft;
    public float mChartTop;
    public float mChartRight;
    public float mChartBottom;
    public float mChartWidth;
    public float mContentHeight;
    public float mItemWidth;
    public float mMinOffset = 0.0F;
    /**
     * Horizontal scroll position, kept by scrollContent between mMinOffset and 0. More negative
     * values show later items.
     */
    public float mScrollOffset = 0.0F;
    public int mMaxValue = 0;
    public int mMinValue = 0;
    public int mOrdinateColor;
    public float mOrdinateTextSize;
    public float mAxisMargin;
    public float mLabelMargin;
    public float mAxisLineWidth;
    public int mAxisLineColor;
    public float mGridLineWidth;
    public float mGridDashLength;
    public float mGridDashGap;
    public float mRowHeight;
    public int mGridColor;
    public float mAxisY;
    public float mRowSpacing;
    /**
     * Number of grid rows; one more ordinate label than rows is built, so that each row edge gets
     * a label.
     */
    public int mGridRowCount = 5;
    public float mFlingThreshold;
    public float mDownTouchX = 0.0F;
    public float mLastTouchX = 0.0F;
    public int mLabelMaxWidth;
    public float mAbscissaTextSize;
    public int mAbscissaColor;

    public boolean mIsTemperatureType = true;

    public float mDistanceX = 0;

    public FlingRunnable mFlingRun = null;

    /**
     * Values at or below this are left out when computeRange finds the data range.
     */
    public int mMinOrdinateValue = 0;
    /**
     * True while a fling runnable is posted, so the next ACTION_DOWN knows to cancel it.
     */
    public boolean mIsStop = false;

    public HornChartView(Context context) {
        this(context, null);
    }

    public HornChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HornChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * 设置单曲线图纵坐标值的最小值
     *
     * @param minValue 纵坐标的最小值
     */
    public void setMinAbscissaValue(int minValue) {
        mMinOrdinateValue = minValue;
    }

    public abstract void layoutItems();

    public abstract float computeItemWidth();

    public abstract void onTap(float tapX);

    public abstract void drawSeries(Canvas canvas, float leadOffset);

    public abstract void drawHighlight(Canvas canvas, float leadOffset);

    /**
     * 获取纵坐标的值是否是水温
     *
     * @return 是否是水温
     */
    public boolean isTemperatureType() {
        return mIsTemperatureType;
    }

    /**
     * 设置纵坐标的值是否是水温
     *
     * @param isTemperatureType 是否是水温
     */
    public void setTemperatureType(boolean isTemperatureType) {
        mIsTemperatureType = isTemperatureType;
    }

    /**
     * 重置滑动偏移并重绘
     *
     * @param isReset 是否恢复初始状态
     */
    public void reset(boolean isReset) {
        // With false, only a redraw happens and the current scroll position is kept.
        if (isReset) {
            mMinOffset = 0.0F;
            mScrollOffset = 0.0F;
        }
        invalidate();
    }

    /**
     * Runs on every draw because it depends on getWidth() and on the current labels. Item width
     * must be computed before layoutItems, since subclasses position items from it.
     */
    public void computeLayoutMetrics() {
        mLabelMaxWidth = 0;
        mPaint.setTextSize(mOrdinateTextSize);
        mPaint.setStyle(Paint.Style.FILL);
        Rect r = new Rect();

        if (!mOrdinateLabels.isEmpty()) {
            for (String label : mOrdinateLabels) {
                if (label == null) {
                    continue;
                }
                mPaint.getTextBounds(label, 0, label.length(), r);
                int width = r.width();
                if (width > mLabelMaxWidth) {
                    mLabelMaxWidth = width;
                }
            }
        }

        // The plot starts after the widest label plus a margin. For example, padding 10, widest
        // label 24 and margin 9 put mChartLeft at 43.
        mChartLeft = getPaddingLeft() + mLabelMaxWidth + mLabelMargin;
        mChartRight = getWidth() - getPaddingRight();
        mChartWidth = mChartRight - mChartLeft;
        mItemWidth = computeItemWidth();
        layoutItems();
    }

    public final void drawGridLines(Canvas canvas) {
        mPaint.setColor(mGridColor);
        mPaint.setStrokeWidth(mGridLineWidth);
        mPaint.setStyle(Paint.Style.FILL);
        // Whole dash-plus-gap cycles that fit across the chart. With width 303 and cycle 6 this
        // gives 50 dashes, and the 3px left over is drawn as a short tail below.
        int segmentCount = (int) (mChartWidth / (mGridDashLength + mGridDashGap));

        for (int row = 1; row < mGridRowCount + 1; row++) {
            // Row mGridRowCount lands on mChartTop and row 1 lands one step above the bottom. The
            // bottom line itself is drawn as the solid axis line by drawAxisLine.
            float y = mChartTop + (mRowHeight + mGridLineWidth) * (mGridRowCount - row);
            for (int seg = 0; seg < segmentCount; seg++) {
                float startX = mChartLeft + (mGridDashLength + mGridDashGap) * seg;
                float endX = startX + mGridDashLength;
                canvas.drawLine(startX, y, endX, y, mPaint);
            }
            float remainingStart = mChartLeft + (mGridDashLength + mGridDashGap) * segmentCount;
            if (remainingStart < mChartRight) {
                canvas.drawLine(remainingStart, y, mChartRight, y, mPaint);
            }
        }
    }

    public final void drawAxisLine(Canvas canvas) {
        mPaint.setStrokeWidth(mAxisLineWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mAxisLineColor);

        // The line is shifted down by half its width so that its top edge sits on mAxisY.
        canvas.drawLine(mChartLeft, mAxisY + mAxisLineWidth * .5f, mChartRight, mAxisY + mAxisLineWidth * .5f, mPaint);
    }

    public final void drawOrdinateLabels(Canvas canvas) {
        mPaint.setTextSize(mOrdinateTextSize);
        mPaint.setColor(mOrdinateColor);
        mPaint.setStyle(Paint.Style.FILL);
        // Right-aligned text lets every label end at the same x, just before the label margin.
        mPaint.setTextAlign(Paint.Align.RIGHT);
        if (mOrdinateLabels.isEmpty()) {
            return;
        }
        int count = mOrdinateLabels.size();
        for (int i = 0; i < count; i++) {
            // Label 0 is the lowest value, so it goes to the bottom row and the last label goes to
            // mChartTop. Adding mTextBaseline centres each label vertically on its grid line.
            float labelY = mChartTop + (mRowHeight + mGridLineWidth) * (count - 1 - i) + mTextBaseline;
            float labelRight = getPaddingLeft() + mLabelMaxWidth;
            canvas.drawText(mOrdinateLabels.get(i), labelRight, labelY, mPaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        computeLayoutMetrics();
        drawOrdinateLabels(canvas);
        drawGridLines(canvas);
        drawAxisLine(canvas);
        float clipLeft = mChartLeft;
        mPaint.setColor(Color.WHITE);
        // The layer spans only the chart's horizontal extent, so series and highlight drawn at
        // scrolled positions are clipped away from the label column. restoreToCount must follow
        // both draws.
        int saveCount = canvas.saveLayer(clipLeft, 0, mChartRight, getMeasuredHeight(), mPaint);
        drawSeries(canvas, clipLeft);
        drawHighlight(canvas, clipLeft);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Vertical metrics are computed here so that mContentHeight is ready for the height
        // decision below.
        measureLayout();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int scaledHeight = (int) (mContentHeight + 0.5f);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Unless the parent forces an exact height, the view takes its content height rounded to
        // the nearest pixel.
        int height = scaledHeight;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int finalHeightSpec = MeasureSpec.makeMeasureSpec(height, heightMode);
        super.onMeasure(widthMeasureSpec, finalHeightSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        float currentPos;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clearing the last delta keeps a previous gesture's motion from triggering a
                // fling or blocking a tap.
                mDistanceX = 0;
                mDownTouchX = event.getX();
                mLastTouchX = event.getX();
                // A touch during a fling stops it by removing the posted runnable.
                if (mIsStop) {
                    mIsStop = false;
                    if (mFlingRun != null) {
                        removeCallbacks(mFlingRun);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                currentPos = event.getX();
                // Only the delta since the previous MOVE is kept. The last delta of the drag is
                // what ACTION_UP compares with the fling threshold.
                mDistanceX = currentPos - mLastTouchX;
                currentPos = event.getX();
                mLastTouchX = currentPos;
                scrollContent(mDistanceX);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(mDistanceX) > mFlingThreshold) {
                    mIsStop = true;
                    // One runnable is reused across flings. Only its starting velocity is
                    // replaced.
                    if (mFlingRun == null) {
                        mFlingRun = new FlingRunnable(mDistanceX);
                    } else {
                        mFlingRun.setVelocity(mDistanceX);
                    }
                    post(mFlingRun);
                }
                currentPos = event.getX();
                // A tap needs the exact same x as the down event. Any horizontal movement at all
                // counts as a drag.
                if (currentPos == mDownTouchX) {
                    onTap(mDownTouchX);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public final void initPaint(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1f);
        mPaint.setStyle(Paint.Style.FILL);

        // Sizes are converted from sp/dp to pixels once, here, so every later layout calculation
        // works in pixels.
        mOrdinateTextSize = LayoutSizeUtil.spToPx(context, 12F);
        mOrdinateColor = ContextCompat.getColor(context, R.color.black_50alpha);
        mAbscissaTextSize = LayoutSizeUtil.spToPx(context, 12F);
        mAbscissaColor = ContextCompat.getColor(context, R.color.black_50alpha);
        mHighlightColor = ContextCompat.getColor(context, R.color.color_water_boiler_text_blue);
        mAxisMargin = LayoutSizeUtil.dpToPxFor(context, 4.5F);
        mLabelMargin = LayoutSizeUtil.dpToPxFor(context, 6F);

        mAxisLineWidth = LayoutSizeUtil.dpToPxFor(context, 0.5F);
        mAxisLineColor = ContextCompat.getColor(context, R.color.black_20alpha);
        mGridLineWidth = LayoutSizeUtil.dpToPxFor(context, 0.25F);
        mGridDashLength = LayoutSizeUtil.dpToPxFor(context, 4F);
        mGridDashGap = LayoutSizeUtil.dpToPxFor(context, 2F);
        mRowHeight = LayoutSizeUtil.dpToPxFor(context, 32F);
        mGridColor = ContextCompat.getColor(context, R.color.black_20alpha);

        // Both the fling start test in onTouchEvent and the fling stop test in FlingRunnable use
        // this per-event distance.
        mFlingThreshold = LayoutSizeUtil.spToPx(context, 6F);
    }

    public final void computeRange() {
        int count = mOrdinateList.size();

        // An empty list, from null or empty data, resets the range to its initial values. The
        // first element above mMinOrdinateValue seeds min and max, or the last one if none is.
        if (count == 0) {
            mMaxValue = 0;
            mMinValue = 0;
            return;
        }
        int start = 0;
        // The last index is never skipped, so when no value exceeds the minimum, the last element
        // seeds min and max on its own.
        while (start < count - 1 && mOrdinateList.get(start) <= mMinOrdinateValue) {
            start++;
        }
        float maxData = mOrdinateList.get(start);
        float minData = mOrdinateList.get(start);
        // Values at or below mMinOrdinateValue are ignored. For example, [0, 12.5, 30.7, 0] with
        // minimum 0 starts at index 1 and gives max 30.7 and min 12.5.
        for (int i = start + 1; i < count; i++) {
            if (mOrdinateList.get(i) > mMinOrdinateValue) {
                if (maxData < mOrdinateList.get(i)) {
                    maxData = mOrdinateList.get(i);
                }

                if (minData > mOrdinateList.get(i)) {
                    minData = mOrdinateList.get(i);
                }
            }
        }
        // The casts truncate toward zero, so 30.7 becomes 30 and 12.5 becomes 12.
        mMaxValue = (int)maxData;
        mMinValue = (int)minData;
    }

    public final void adjustAxisRange() {
        // This always moves strictly outward to a multiple of five. Max 30 becomes 35 and min 12
        // becomes 5. Because integer division truncates toward zero, a min of -3 becomes -5.
        mMaxValue = (mMaxValue / 5 + 1) * 5;
        mMinValue = (mMinValue / 5 - 1) * 5;
    }

    private void getOrdinateLabels() {
        adjustAxisRange();
        // Integer division can leave a remainder, in which case the top label falls short of
        // mMaxValue. With 5..35 over five rows the gap is 6, giving labels 5, 11, 17, 23, 29 and
        // 35.
        int gap = (mMaxValue - mMinValue) / mGridRowCount;
        // adjustAxisRange runs on each call, so this must be called once per computeRange, or the
        // range widens again.
        mOrdinateLabels.clear();
        for (int i = 0; i < mGridRowCount + 1; i++) {
            mOrdinateLabels.add(String.valueOf(mMinValue + i * gap));
        }
    }

    public final void measureLayout() {
        mPaint.setTextSize(mOrdinateTextSize);
        mPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mTextHeight = Math.abs(fm.bottom - fm.top);
        // Font top is negative and bottom positive, so half their sum is the shift from a line's y
        // to a baseline that centres the text. For example, top -14 and bottom 4 give 5.
        mTextBaseline = Math.abs(fm.bottom + fm.top) * CHART_RATIO;
        mPaint.setTextSize(mAbscissaTextSize);
        Paint.FontMetrics abFm = mPaint.getFontMetrics();
        mAbscissaTextHeight = Math.abs(abFm.bottom - abFm.top);
        // Half a text height of headroom keeps the top label, which is centred on mChartTop, from
        // being clipped.
        mChartTop = getPaddingTop() + mTextHeight * CHART_RATIO;
        mRowSpacing = (mRowHeight + mGridLineWidth) * mGridRowCount;
        // The axis sits a full mGridRowCount steps below the top, at the position of the missing
        // bottom grid row.
        mAxisY = mChartTop - mGridLineWidth * CHART_RATIO + mRowSpacing;
        mContentHeight
            = mAxisY + mAxisLineWidth + mAxisMargin + mAbscissaTextHeight + getPaddingBottom();
        mChartBottom
            = mContentHeight - getPaddingBottom() - Math.abs(abFm.bottom);
    }

    /**
     * 设置折线图数据
     *
     * @param abscissaList 横坐标列表
     * @param ordinateList 纵坐标列表
     */
    public void setAxisList(ArrayList<String> abscissaList, ArrayList<Float> ordinateList) {
        setAbscissaList(abscissaList);
        setOrdinateList(ordinateList);
    }

    /**
     * 设置横坐标列表
     *
     * @param abscissaList 横坐标列表
     */
    public void setAbscissaList(ArrayList<String> abscissaList) {
        if (!mAbscissaList.isEmpty()) {
            mAbscissaList.clear();
        }
        if (abscissaList != null) {
            mAbscissaList.addAll(abscissaList);
            // With an empty list this becomes -1, meaning no selection. A null list clears the old
            // labels but leaves the selection unchanged.
            mSelectedIndex = mAbscissaList.size() - 1;
            setShowDataCount(abscissaList.size());
        }
    }

    /**
     * 设置纵坐标列表
     *
     * @param ordinateList 纵坐标列表
     */
    public void setOrdinateList(ArrayList<Float> ordinateList) {
        if (!mOrdinateList.isEmpty()) {
            mOrdinateList.clear();
        }
        if (ordinateList != null) {
            mOrdinateList.addAll(ordinateList);
        }
        // The range must be computed before the labels, because getOrdinateLabels widens mMaxValue
        // and mMinValue in place.
        computeRange();
        getOrdinateLabels();
    }

    /**
     * 设置单屏展示的数据数量。
     *
     * @param showDataCount 数据数量
     */
    public void setShowDataCount(int showDataCount) {
        // Clamps to 2..7, for example 1 becomes 2, 5 stays 5 and 30 becomes 7.
        if (showDataCount >= 7) {
            mShowDataCount = 7;
        } else if (showDataCount < 2) {
            mShowDataCount = 2;
        } else {
            mShowDataCount = showDataCount;
        }
    }

    /**
     * 获取选中的数据的索引
     *
     * @return 所选数据的索引
     */
    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * 设置选中的数据的索引
     *
     * @param selectedIndex 所选数据的索引
     */
    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
    }

    public int getStartIndex() {
        // When DoubleUtils.isEqual reports a zero item width, the whole data range counts as
        // visible.
        if (DoubleUtils.isEqual(mItemWidth, 0)) {
            return 0;
        }
        // First item fully on screen. For example, offset -250 and width 100 give ceil(2.5) = 3.
        return (int) Math.ceil(Math.abs(mScrollOffset) / mItemWidth);
    }

    public int getEndIndex() {
        if (DoubleUtils.isEqual(mItemWidth, 0)) {
            return mOrdinateList.size();
        }
        // Last visible index. With offset -250, chart width 600 and item width 100, this gives
        // floor(8.5) = 8.
        return (int) Math.floor((Math.abs(mScrollOffset) + mChartWidth) / mItemWidth);
    }

    public float getDistanceX() {
        return mDistanceX;
    }

    public final void scrollContent(float distanceX) {
        // A zero lower bound means the content fits, so scrolling is disabled.
        if (DoubleUtils.isEqual(mMinOffset, 0.0f)) {
            return;
        }
        mScrollOffset += distanceX;
        // 右边界校验，防止滑出容器外
        if (mScrollOffset > 0) {
            mScrollOffset = 0;
        }
        if (mScrollOffset < mMinOffset) {
            mScrollOffset = mMinOffset;
        }
        int selected = getSelectedIndex();
        if (selected == -1) {
            invalidate();
            return;
        }
        int clamped = selected;
        // A selection scrolled out of view snaps to the nearest visible index. For example, index
        // 1 with start index 3 becomes 3.
        if (getSelectedIndex() < getStartIndex()) {
            clamped = getStartIndex();
        } else if (getSelectedIndex() > getEndIndex()) {
            clamped = getEndIndex();
        }
        if (clamped != selected) {
            setSelectedIndex(clamped);
        }
        invalidate();
    }

    /**
     * Each run scrolls by a decaying velocity and reposts itself every 20 ms until the velocity
     * drops below mFlingThreshold.
     */
    public class FlingRunnable implements Runnable {
        public float mVelocity;

        public FlingRunnable(float initVelocity) {
            mVelocity = initVelocity;
        }

        public final void setVelocity(float velocity) {
            mVelocity = velocity;
        }

        @Override
        public void run() {
            // The small leftover velocity is applied one last time and the runnable is not
            // reposted, which ends the fling.
            if (Math.abs(mVelocity) < mFlingThreshold) {
                mIsStop = false;
                scrollContent(mVelocity);
                return;
            }
            // The velocity shrinks by a factor of 1.2 each frame, for example 30, then 25, then
            // about 20.8.
            mVelocity /= 1.2F;
            float distance = mVelocity;
            scrollContent(distance);
            // When an edge is reached, zeroing the velocity makes the next scheduled run stop the
            // fling.
            if (mScrollOffset >= 0 || mScrollOffset <= mMinOffset) {
                mVelocity = 0;
            }
            postDelayed(this, 20L);
        }
    }
}
