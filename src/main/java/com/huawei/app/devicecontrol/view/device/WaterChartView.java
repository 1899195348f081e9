/*
 * Draws the shared frame of a scrollable water chart, and leaves the point spacing, x labels and
 * data to subclasses. Each pass starts in measureHeights, which fixes the vertical layout from
 * text metrics and grid settings. onDraw then runs computeLayout for the horizontal bounds and
 * draws the y labels, dashed grid and axes. It hands the plot area to drawXLabels and drawData
 * inside a layer limited to chartLeft..chartRight. All draw steps share one Paint, so each step
 * sets its own style, color and width. Drags and flings go through scroll; a tap with no movement
 * goes to onChartClick.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.FloatFormatUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

public abstract class WaterChartView extends View {
    public float dashOff;
    public float dashOn;

    /**
     * 坐标轴背景的高度
     */
    public float gridHeight;

    /**
     * 坐标轴背景的间隔距离
     */
    public float gridSpacing;

    /**
     * 坐标轴背景线的width
     */
    public float gridStrokeWidth;

    /**
     * x坐标轴线的width
     */
    public float horizontalLineWidth;

    /**
     * 坐标轴的高度
     */
    public float contentHeight;

    /**
     * Y轴最大的文字的宽度
     */
    public int yLabelMaxWidth;

    /**
     * 该View使用的画笔
     */
    public Paint paint;

    /**
     * x轴label间距
     */
    public float xLabelGap;

    /**
     * x轴label文字size
     */
    public float xLabelTextSize;

    /**
     * y轴label文字颜色
     */
    public int yLabelColor;

    /**
     * y轴label文字size
     */
    public float yLabelTextSize;

    /**
     * x轴label基线
     */
    public float xLabelBaselineY;

    /**
     * 坐标轴的X轴宽度
     */
    public float chartWidth;

    /**
     * 坐标轴的左边间隙距离
     */
    public float chartLeft;

    /**
     * 坐标轴右边界的X坐标
     */
    public float chartRight;

    /**
     * X轴基线的Y坐标
     */
    public float chartTop;

    /**
     * 最上面一条网格线的Y坐标
     */
    public float chartBottom;

    /**
     * 坐标轴节点之间的距离
     */
    public float stepWidth;

    /**
     * x轴上显示的String集合
     */
    public ArrayList<String> xLabels = new ArrayList<>(7);

    /**
     * Y轴上显示的String集合
     */
    public ArrayList<String> yLabels = new ArrayList<>(7);

    /**
     * 每个节点的Y值
     */
    public ArrayList<Float> values = new ArrayList<>(7);

    /**
     * Y轴的最大值
     */
    public float maxValue = 0;

    /**
     * Most negative allowed scrollOffset; while it is 0, scroll leaves the offset untouched and
     * only calls onScrolled.
     */
    public float minScrollOffset = 0;

    /**
     * Horizontal shift of the plot, kept between minScrollOffset and 0 by scroll; getStartIndex
     * and getEndIndex read it to find the visible points.
     */
    public float scrollOffset = 0;

    /**
     * True while a FlingRunnable is posted; ACTION_DOWN uses it to cancel that runnable.
     */
    public boolean flinging = false;

    public OnChartClickListener clickListener;

    public FlingRunnable flingRunnable;

    /**
     * Per-event move distance in px: a release above it starts a fling, and a running fling stops
     * once its speed falls below it.
     */
    public float minFlingSpeed;

    public boolean showYAxis = false;

    public boolean showTopStroke = false;

    public boolean showRightStroke = false;

    public boolean showFirstYLabel = false;

    public boolean highlightOnClickOutside = true;

    /**
     * Once set, updateYLabels takes maxValue as given instead of the largest data value.
     */
    public boolean maxValueSet = false;

    /**
     * Gaps between y labels and count of dashed grid lines; drawYLabels expects gridCount + 1
     * labels, which updateYLabels and setYLableList both produce.
     */
    public int gridCount = 4;

    public boolean chartClickable = true;

    public float lastTouchX = 0;

    /**
     * Compared with the release x to tell a tap from a drag.
     */
    public float downX = 0;

    /**
     * Distance of the latest ACTION_MOVE only; on release it serves as the fling speed.
     */
    public float scrollDelta = 0;

    /**
     * -1 means no point is selected.
     */
    public int selectedIndex = -1;

    public float xLabelTextHeight;

    /**
     * Added to a line's y so y-label text is centered vertically on that line.
     */
    public float yLabelBaseline;

    public float yLabelTextHeight;

    public OnSelectedDataChangedListener selectedDataListener = null;

    public int horizontalLineColor;

    public float yAxisWidth;

    public int yAxisColor;

    public float topStrokeWidth;

    public int topStrokeColor;

    public float rightStrokeWidth;

    public int rightStrokeColor;

    public int xLabelColor;

    public int gridColor;

    public int selectedLabelColor;

    public float yLabelGap;

    public WaterChartView(Context context) {
        this(context, null);
    }

    public WaterChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Field initializers have already run, so the lists and gridCount exist when initDefaults
        // builds the default y labels.
        initDefaults(context);
    }

    /**
     * Must run before computeLayout and drawing, since they read chartBottom, chartTop and
     * gridHeight. onMeasure calls it.
     */
    public final void measureHeights() {
        paint.setTextSize(yLabelTextSize);
        paint.setStyle(Paint.Style.FILL);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        yLabelTextHeight = Math.abs(fontMetrics.bottom - fontMetrics.top);
        yLabelBaseline = Math.abs(fontMetrics.bottom + fontMetrics.top) * 0.5f;

        paint.setTextSize(xLabelTextSize);
        fontMetrics = paint.getFontMetrics();
        xLabelTextHeight = Math.abs(fontMetrics.bottom - fontMetrics.top);

        // The top grid line sits half a y-label height below the padding, so the top label is not
        // clipped.
        chartBottom = getPaddingTop() + yLabelTextHeight * 0.5f;
        gridHeight = (gridSpacing + gridStrokeWidth) * gridCount;
        // Example at density 1 with the defaults: gridHeight = (24 + 0.25) * 4 = 97. With
        // chartBottom 6, chartTop = 6 - 0.125 + 97 = 102.875, the top edge of where the lowest
        // grid line would be.
        chartTop = chartBottom - gridStrokeWidth * 0.5f + gridHeight;
        contentHeight = chartTop + horizontalLineWidth + xLabelGap + xLabelTextHeight + getPaddingBottom();
        // Places the x-label baseline so the font's descent just fits above the bottom padding.
        xLabelBaselineY = contentHeight - getPaddingBottom() - Math.abs(fontMetrics.bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning true even here keeps the view receiving the rest of the gesture.
        if (e == null) {
            return true;
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared so a tap with no move cannot start a fling from an old delta.
                scrollDelta = 0;
                downX = e.getX();
                lastTouchX = e.getX();
                // A new touch stops a running fling so the finger takes over the scroll.
                if (flinging) {
                    flinging = false;
                    if (flingRunnable != null) {
                        removeCallbacks(flingRunnable);
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Measured from the previous event, not from ACTION_DOWN, so each move scrolls
                // only by the new distance.
                scrollDelta = e.getX() - lastTouchX;
                lastTouchX = e.getX();
                scroll(scrollDelta);
                break;

            case MotionEvent.ACTION_UP:
                // Example: if the last move covered 30 px and minFlingSpeed is 6 px, a fling
                // starts at 30 px per tick.
                if (Math.abs(scrollDelta) > minFlingSpeed) {
                    flinging = true;
                    // One runnable is kept and reused; setSpeed restarts it with the new speed.
                    if (flingRunnable == null) {
                        flingRunnable = new FlingRunnable(scrollDelta);
                    } else {
                        // fling runnable class, force update it data.
                        flingRunnable.setSpeed(scrollDelta);
                    }
                    post(flingRunnable);
                }
                // Exact equality means any horizontal movement cancels the click.
                if (e.getX() == downX && chartClickable) {
                    onChartClick(downX);
                }
                break;

            default:
                break;
        }
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureHeights();

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height comes from the layout computed by measureHeights unless the parent fixes it
        // exactly.
        int height = Math.round(contentHeight);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, heightMode));
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }

        // Recomputed on every draw because the width and y-label widths may have changed since the
        // last frame.
        computeLayout();
        drawYLabels(canvas);
        drawGrid(canvas);
        drawAxes(canvas);

        // The opaque white paint makes the layer composite at full alpha. The layer bounds clip
        // anything subclasses draw left of chartLeft or right of chartRight, such as scrolled
        // points.
        paint.setColor(Color.WHITE);
        int saveCount = canvas.saveLayer(chartLeft, 0, chartRight, getMeasuredHeight(), paint);
        drawXLabels(canvas, chartLeft);
        drawData(canvas, chartLeft);
        canvas.restoreToCount(saveCount);
    }

    public void computeLayout() {
        // Reset so that shorter new labels shrink the left margin.
        yLabelMaxWidth = 0;
        paint.setTextSize(yLabelTextSize);
        paint.setStyle(Paint.Style.FILL);

        Rect r = new Rect();
        if (yLabels != null && !yLabels.isEmpty()) {
            for (String yLabel : yLabels) {
                String s = yLabel;
                if (!TextUtils.isEmpty(s)) {
                    paint.getTextBounds(s, 0, s.length(), r);
                    int width = r.width();
                    if (width > yLabelMaxWidth) {
                        yLabelMaxWidth = width;
                    }
                }
            }
        }
        // Example: paddingLeft 0, widest label 20 px and gap 6 px give chartLeft 26, plus
        // yAxisWidth when the y axis is shown.
        chartLeft = getPaddingLeft() + yLabelMaxWidth + yLabelGap;
        if (showYAxis) {
            chartLeft += yAxisWidth;
        }
        chartRight = getWidth() - getPaddingRight();
        if (showRightStroke) {
            chartRight -= rightStrokeWidth;
        }
        chartWidth = chartRight - chartLeft;
        // Set after chartWidth because subclasses divide chartWidth to get the step.
        stepWidth = computeStepWidth();
        // Hook for subclasses once every horizontal bound is known.
        onPrepareLayout();
    }

    public void onPrepareLayout() {
    }

    public void drawAxes(Canvas canvas) {
        drawBaseline(canvas);
        if (showYAxis) {
            drawYAxis(canvas);
        }
        if (showTopStroke) {
            drawTopStroke(canvas);
        }
        if (showRightStroke) {
            drawRightStroke(canvas);
        }
    }

    public void redraw() {
        invalidate();
    }

    public final void drawYLabels(Canvas canvas) {
        paint.setTextSize(yLabelTextSize);
        paint.setColor(yLabelColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);

        if (yLabels != null && !yLabels.isEmpty()) {
            int N = yLabels.size();
            for (int i = 0; i < N; i++) {
                // Label 0 sits on the baseline and is drawn only when showFirstYLabel is set.
                if (i == 0 && !showFirstYLabel) {
                    continue;
                }
                // Label i sits on grid line N - 1 - i counted from the top. With N = 5, label 4
                // lands on the top line at chartBottom plus the centering offset.
                float y = chartBottom + (gridSpacing + gridStrokeWidth) * (N - 1 - i) + yLabelBaseline;
                canvas.drawText(yLabels.get(i),
                        getPaddingLeft() + yLabelMaxWidth, y, paint);
            }
        }
    }

    public abstract float computeStepWidth();

    public final void drawGrid(Canvas canvas) {
        // 画X轴的背景灰色虚线
        paint.setColor(gridColor);
        paint.setStrokeWidth(gridStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Dashes of dashOn px drawn, then dashOff px skipped.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[] {dashOn, dashOff}, 0);
        paint.setPathEffect(dashPathEffect);
        // Index gridCount is the top line at chartBottom; the baseline (index 0) is left to
        // drawBaseline.
        for (int i = 1; i <= gridCount; i++) {
            if (i == gridCount && showTopStroke) {
                // 如果最顶(右)上面有线段，那个顶线就不画了
                continue;
            }
            float y = chartBottom + (gridSpacing + gridStrokeWidth) * (gridCount - i);
            Path path = new Path();
            path.moveTo(chartLeft, y);
            path.lineTo(chartRight, y);
            canvas.drawPath(path, paint);
        }
        // Cleared so later lines with the shared paint are solid.
        paint.setPathEffect(null);
    }

    public void drawBaseline(Canvas canvas) {
        paint.setStrokeWidth(horizontalLineWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(horizontalLineColor);

        // Extended over the y-axis and right-stroke strips so the baseline meets those lines at
        // the corners.
        float left = chartLeft;
        if (showYAxis) {
            left -= yAxisWidth;
        }
        float right = chartRight;
        if (showRightStroke) {
            right += rightStrokeWidth;
        }
        // Shifted down by half its width so the line's upper edge lies on chartTop.
        float y = chartTop + horizontalLineWidth * 0.5f;
        if (canvas != null) {
            canvas.drawLine(left, y, right, y, paint);
        }
    }

    public void drawYAxis(Canvas canvas) {
        paint.setStrokeWidth(yAxisWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(yAxisColor);
        // Centers the axis in the strip computeLayout reserved left of chartLeft.
        float x = chartLeft - yAxisWidth * 0.5f;
        if (canvas != null) {
            canvas.drawLine(x, chartTop, x, chartBottom, paint);
        }
    }

    public void drawTopStroke(Canvas canvas) {
        paint.setStrokeWidth(topStrokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(topStrokeColor);

        float left = chartLeft;
        if (showYAxis) {
            left -= yAxisWidth;
        }
        float right = chartRight;
        if (showRightStroke) {
            right += rightStrokeWidth;
        }
        float top = chartBottom;
        if (showTopStroke) {
            // Raises the line by half the difference between rightStrokeWidth and the grid stroke
            // width, 0.125dp with the defaults. With the default widths this keeps its lower edge
            // level with that of the top grid line it replaces.
            top -= (rightStrokeWidth - gridStrokeWidth) * 0.5f;
        }
        if (canvas != null) {
            canvas.drawLine(left, top, right, top, paint);
        }
    }

    public void drawRightStroke(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        paint.setStrokeWidth(rightStrokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(rightStrokeColor);

        // Centers the stroke in the strip computeLayout removed from the right of the plot.
        float x = chartRight + rightStrokeWidth * 0.5f;
        canvas.drawLine(x, chartTop, x, chartBottom, paint);

    }

    public abstract void drawXLabels(Canvas canvas, float offset);

    public abstract void drawData(Canvas canvas, float offset);

    public int getStartIndex() {
        if (stepWidth == 0) {
            return 0;
        } else {
            // First point at or right of the plot's left edge. Example: scrollOffset -130,
            // stepWidth 50 gives ceil(2.6) = 3.
            return (int) Math.ceil(Math.abs(scrollOffset) / stepWidth);
        }
    }

    public int getEndIndex() {
        if (stepWidth == 0) {
            if (values == null || values.isEmpty()) {
                return 0;
            } else {
                return values.size() - 1;
            }
        } else {
            // Last point left of the right edge. With the same offset and chartWidth 300:
            // floor(430 / 50) = 8. The result can exceed the last data index.
            return (int) Math.floor((Math.abs(scrollOffset) + chartWidth) / stepWidth);
        }
    }

    public boolean isHighlightOnClickOutside() {
        return highlightOnClickOutside;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * Reports the current selection; subclasses update selectedIndex before calling this.
     */
    public void onChartClick(float x) {
        if (clickListener != null) {
            clickListener.onClick(selectedIndex);
        }
    }

    /**
     * Hook run after every scroll call, even when minScrollOffset is 0 and nothing moved.
     */
    public void onScrolled(float delta) {
    }

    public void notifySelectionChanged(int oldIndex, int newIndex) {
        if (selectedDataListener != null) {
            selectedDataListener.onSelectionChanged(oldIndex, newIndex);
        }
    }

    public void setWaterChatOnClickListener(OnChartClickListener listener) {
        clickListener = listener;
    }

    public void setOnSelectedDataChangedListener(OnSelectedDataChangedListener listener) {
        selectedDataListener = listener;
    }

    public void setOnMoveListener(OnMoveListener listener) {
    }

    public final void initDefaults(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.FILL);

        // Sizes are given in sp or dp and converted to px for this device.
        yLabelTextSize = LayoutSizeUtil.spToPx(getContext(), 9.0f);
        yLabelColor = ContextCompat.getColor(getContext(), R.color.color_water_chart_view_text);
        xLabelTextSize = LayoutSizeUtil.spToPx(getContext(), 12.0f);
        xLabelColor = ContextCompat.getColor(getContext(), R.color.color_water_chart_view_text);
        selectedLabelColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_text_blue);

        xLabelGap = LayoutSizeUtil.dpToPxFor(getContext(), 4.5f);
        yLabelGap = LayoutSizeUtil.dpToPxFor(getContext(), 6f);
        int color = ContextCompat.getColor(getContext(), R.color.color_water_chart_view_line);
        horizontalLineWidth = LayoutSizeUtil.dpToPxFor(getContext(), 0.5f);
        horizontalLineColor = color;
        yAxisWidth = horizontalLineWidth;
        yAxisColor = color;
        topStrokeWidth = horizontalLineWidth;
        topStrokeColor = color;
        rightStrokeWidth = horizontalLineWidth;
        rightStrokeColor = color;

        gridStrokeWidth = LayoutSizeUtil.dpToPxFor(getContext(), 0.25f);
        dashOn = LayoutSizeUtil.dpToPxFor(getContext(), 4f);
        dashOff = LayoutSizeUtil.dpToPxFor(getContext(), 2f);
        gridSpacing = LayoutSizeUtil.dpToPxFor(getContext(), 24f);

        gridColor = ContextCompat.getColor(getContext(), R.color.color_water_chart_view_line);

        minFlingSpeed = LayoutSizeUtil.spToPx(context, 6.0f);

        // With no data yet, this yields maxValue 1 and labels from 0 to 1 in quarter steps.
        updateYLabels(values);
    }

    /**
     * Example: data max 7.3 is rounded up to 8. The step is 8 / 4 = 2, giving labels for 0, 2, 4,
     * 6 and 8. A max below 1, including empty data, becomes 1. A preset maxValue is also rounded
     * up, because the rounded value replaces it.
     */
    public final void updateYLabels(ArrayList<Float> values) {
        float value;
        if (maxValueSet) {
            value = maxValue;
        } else {
            value = findMaxValue(values);
        }

        if (value < 1) {
            maxValue = 1;
        } else {
            maxValue = TypeConverter.doubleToFloat(Math.ceil(value));
        }
        float step = maxValue / gridCount;

        yLabels.clear();
        yLabels.add("0");

        for (int i = 1; i <= gridCount; i++) {
            yLabels.add(FloatFormatUtil.formatToTwoDecimals(i * step));
        }
    }

    public final void scroll(float delta) {
        if (minScrollOffset != 0) {
            scrollOffset += delta;
            // Clamps to [minScrollOffset, 0]: positive offsets would move the first point right of
            // chartLeft.
            if (scrollOffset > 0) {
                scrollOffset = 0;
            }
            if (scrollOffset < minScrollOffset) {
                scrollOffset = minScrollOffset;
            }
            int lastIndex = getSelectedIndex();
            int index = lastIndex;
            // Example: visible indices 3..8 and selection 1 move the selection to 3 and notify
            // listeners with (1, 3). No selection (-1) is left alone.
            if (index != -1) {
                if (getSelectedIndex() < getStartIndex()) {
                    index = getStartIndex();
                }
                if (getSelectedIndex() > getEndIndex()) {
                    index = getEndIndex();
                }

                if (index != lastIndex) {
                    setSelectedIndex(index);
                    notifySelectionChanged(lastIndex, index);
                }
            }
            invalidate();
        }
        onScrolled(delta);
    }

    /**
     * Null entries are skipped and the result never drops below 0, so all-negative data gives 0.
     */
    public final float findMaxValue(ArrayList<Float> values) {
        float max = 0.0f;
        if (values != null && !values.isEmpty()) {
            for (Float value : values) {
                if (value != null && max < value) {
                    max = value;
                }
            }
        }
        return max;
    }

    /**
     * Copies the entries, so later changes to the caller's list do not affect the chart.
     */
    public void setValueList(ArrayList<Float> values) {
        if (this.values == null) {
            this.values = new ArrayList<>(7);
        } else {
            this.values.clear();
        }

        if (values != null) {
            this.values.addAll(values);
        }

        // A null list gives a max of 0, so maxValue becomes 1 unless a max was set.
        updateYLabels(values);
    }

    public void setXAxisLableList(ArrayList<String> labels) {
        if (xLabels == null) {
            xLabels = new ArrayList<>(7);
        } else {
            xLabels.clear();
        }

        if (labels != null) {
            xLabels.addAll(labels);
        }
    }

    /**
     * Uses the given labels as is and sizes the grid to fit: five labels give four grid gaps. A
     * later setValueList or setYLableMax rebuilds labels through updateYLabels and replaces these.
     */
    public void setYLableList(ArrayList<String> labels, float maxValue) {
        if (labels == null || labels.size() - 1 < 0) {
            return;
        }

        gridCount = labels.size() - 1;
        maxValueSet = true;

        try {
            // The last label is taken as the top value; if it is not a number, the maxValue
            // argument is used instead.
            this.maxValue = Float.parseFloat(labels.get(labels.size() - 1));
        } catch (NumberFormatException e) {
            this.maxValue = maxValue;
        }

        if (yLabels == null) {
            yLabels = new ArrayList<>(7);
        } else {
            yLabels.clear();
        }

        yLabels.addAll(labels);
    }

    /**
     * Labels are rebuilt at once; the value is rounded up to a whole number, and anything below 1
     * becomes 1.
     */
    public void setYLableMax(float maxValue) {
        maxValueSet = true;
        this.maxValue = maxValue;
        updateYLabels(values);
    }

    /**
     * Values of 0 or less are ignored. Neither labels nor layout are rebuilt until updateYLabels
     * and measureHeights run again.
     */
    public void setHorizontalGridCount(int count) {
        if (count > 0) {
            gridCount = count;
        }
    }

    public void setChartClickable(boolean clickable) {
        chartClickable = clickable;
    }

    public void setDrawYAxis(boolean drawYAxisFlag) {
        this.showYAxis = drawYAxisFlag;
    }

    public void setDrawTopStroke(boolean drawTopFlag) {
        this.showTopStroke = drawTopFlag;
    }

    public void setDrawRightStroke(boolean drawRightFlag) {
        this.showRightStroke = drawRightFlag;
    }

    public void setDrawFirstYLableFlag(boolean flag) {
        showFirstYLabel = flag;
    }

    public void setHighLightOnClickOutside(boolean flag) {
        highlightOnClickOutside = flag;
    }

    public float getValue(int index) {
        if (values != null && index >= 0 && index < values.size()) {
            return values.get(index);
        }
        // Float.MAX_VALUE marks an index with no value, since 0 is a valid reading.
        return Float.MAX_VALUE;
    }

    public String getXLabel(int index) {
        if (xLabels != null && index >= 0 && index < xLabels.size()) {
            return xLabels.get(index);
        }
        return "";
    }

    public interface OnMoveListener {
    }

    public interface OnChartClickListener {
        void onClick(int index);
    }

    public interface OnSelectedDataChangedListener {
        void onSelectionChanged(int oldIndex, int newIndex);
    }

    /**
     * Moves the chart in decaying steps every 20 ms until the speed falls under minFlingSpeed.
     */
    public class FlingRunnable implements Runnable {

        public float velocity;

        public FlingRunnable(float velocity) {
            this.velocity = velocity;
        }

        @Override
        public void run() {
            // Example with speed 30 and minFlingSpeed 6: steps 25, 20.8, 17.4, 14.5, 12.1, 10.0,
            // 8.4, 7.0, 5.8, then one last 5.8 step, and the fling ends.
            if (Math.abs(velocity) < minFlingSpeed) {
                flinging = false;
                scroll(velocity);
            } else {
                velocity = velocity / 1.2f;
                scroll(velocity);
                // At either scroll limit the speed is zeroed, so the next tick takes the stop
                // branch.
                if (scrollOffset >= 0 || scrollOffset <= minScrollOffset) {
                    velocity = 0;
                }
                // Reposting keeps the fling alive until the stop branch; ACTION_DOWN removes it
                // early.
                postDelayed(this, 20);
            }
        }

        public void setSpeed(float speed) {
            velocity = speed;
        }
    }
}
