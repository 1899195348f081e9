/*
 * Draws the water chart as bars: one bar per value, with dataCount slots across the chart width,
 * scrolled horizontally through the inherited scrollOffset. It sets the slot width and starts
 * scrolled to the last page. It works out the visible indexes from the scroll position, and
 * hit-tests taps against bar positions to change the selection. The selected bar and its label get
 * their own colours.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.LayoutSizeUtil;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

public class WaterBarChartView extends WaterChartView {
    public int dataCount = 7;

    public float barWidth;

    public int normalColor;

    public int selectedColor;

    /**
     * Extra tap width added on each side of a bar.
     */
    public float hitPadding;

    public WaterBarChartView(Context context) {
        this(context, null);
    }

    public WaterBarChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterBarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBarStyle();
    }

    public final void initBarStyle() {
        barWidth = LayoutSizeUtil.dpToPx(getContext(), 6.f);
        normalColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_bar_normal);
        selectedColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_bar_selected);
        hitPadding = LayoutSizeUtil.dpToPx(getContext(), 8.f);
    }

    @Override
    public void onPrepareLayout() {
        super.onPrepareLayout();
        if (values == null) {
            return;
        }
        // Runs only when the data overflows one page and no minimum scroll is set yet. The chart
        // jumps to the end so the last dataCount values show: 10 values, dataCount 7 and stepWidth
        // 50 give -150. Once the limit is set, later layout passes leave scrollOffset alone.
        if (values.size() > dataCount && minScrollOffset == 0) {
            minScrollOffset = -(values.size() - dataCount) * stepWidth;
            scrollOffset = minScrollOffset;
        }
    }

    @Override
    public float computeStepWidth() {
        // For example, chartWidth 350 with dataCount 7 gives 50 per slot.
        return chartWidth / dataCount;
    }

    @Override
    public int getEndIndex() {
        // Before a step width exists, every value counts as visible.
        if (stepWidth == 0) {
            if (values == null) {
                return 0;
            }
            return values.isEmpty() ? 0 : values.size() - 1;
        }
        // The end index is the last slot whose centre lies within the visible width. With
        // scrollOffset -150, chartWidth 350 and stepWidth 50, floor((500 - 25) / 50) gives 9.
        float centerEndVisibleXFromScrollOffset = Math.abs(scrollOffset) + chartWidth;
        return TypeConverter.doubleToInt(Math.floor((centerEndVisibleXFromScrollOffset - stepWidth * 0.5f) / stepWidth));
    }

    @Override
    public int getStartIndex() {
        if (stepWidth == 0) {
            return 0;
        }
        float centerStartVisibleXFromScrollOffset = Math.abs(scrollOffset);
        // This is the first slot whose centre is at or past the scrolled-off width; with the same
        // numbers, ceil((150 - 25) / 50) gives 3, so bars 3 to 9 are visible.
        return (int) Math.ceil((centerStartVisibleXFromScrollOffset - stepWidth * 0.5f) / stepWidth);
    }

    @Override
    public void onChartClick(float x) {
        if (xLabels == null || xLabels.isEmpty()) {
            return;
        }
        int idx = -1;
        for (int i = 0, size = xLabels.size(); i < size; i++) {
            // Bar centres are in view coordinates. The hit zone is half a bar plus hitPadding on
            // each side, open on the left and closed on the right. Where neighbouring zones
            // overlap, the lower index wins because the loop stops at its first match.
            float pos = chartLeft + (i + 0.5f) * stepWidth + scrollOffset;
            if (x > pos - barWidth * 0.5f - hitPadding && x <= pos + barWidth * 0.5f + hitPadding) {
                idx = i;
                break;
            }
        }
        int last = getSelectedIndex();
        // Tapping the bar that is already selected, or missing every bar while nothing is
        // selected, ends here with no callbacks.
        if (idx == last) {
            return;
        }
        // If this returns true, a miss keeps the current selection; otherwise a miss clears it to
        // -1.
        if (isHighlightOnClickOutside() && idx == -1) {
            return;
        }
        setSelectedIndex(idx);
        redraw();
        // Listeners receive the old index, then the new one, after the redraw; the parent's click
        // handling runs last.
        super.notifySelectionChanged(last, idx);
        super.onChartClick(x);
    }

    @Override
    public void drawData(Canvas canvas, float startDrawX) {
        paint.setStrokeWidth(LayoutSizeUtil.spToPx(getContext(), 1.f));
        if (canvas == null) {
            return;
        }
        // Drawing is skipped when maxValue is near zero, because it is the divisor in the bar
        // height.
        if (values == null || Math.abs(maxValue) < 1e-06f) {
            return;
        }

        int valueCount = values.size();
        for (int i = 0; i < valueCount; i++) {
            if (i == getSelectedIndex()) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(normalColor);
            }
            float x = (i + 0.5f) * stepWidth + startDrawX + scrollOffset;
            // Bars grow upward from chartTop, scaled so that maxValue reaches gridHeight;
            // gridHeight 300, maxValue 100 and value 50 give 150 px.
            float height = gridHeight / maxValue * values.get(i);
            // A tall bar is a straight body topped with a half circle of radius barWidth / 2, so
            // its total height still equals height. With barWidth 18 and height 150, the body ends
            // 141 px above chartTop.
            if (height > barWidth * 0.5f) {
                float endNoArcY = chartTop - (height - barWidth * 0.5f);
                Path path = new Path();
                path.moveTo(x - barWidth * 0.5f, chartTop);
                path.lineTo(x - barWidth * 0.5f, endNoArcY);
                path.lineTo(x + barWidth * 0.5f, endNoArcY);
                path.lineTo(x + barWidth * 0.5f, chartTop);
                path.addArc(new RectF(x - barWidth * 0.5f, endNoArcY - barWidth * 0.5f,
                        x + barWidth * 0.5f, endNoArcY + barWidth * 0.5f), 180, 180);
                canvas.drawPath(path, paint);
            } else {
                // A bar no taller than the cap radius is drawn only as the top half of an oval
                // barWidth wide and 2 x height tall.
                float padding = chartTop - height;
                canvas.drawArc(new RectF(x - barWidth * 0.5f, padding,
                        x + barWidth * 0.5f, chartTop + height), 180, 180, false, paint);
            }
        }
    }

    @Override
    public void drawXLabels(Canvas canvas, float startDrawX) {
        paint.setTextSize(xLabelTextSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        if (xLabels == null || canvas == null) {
            return;
        }
        int labelCount = xLabels.size();
        for (int i = 0; i < labelCount; i++) {
            // Labels use the same slot centre as the bars, so each one sits at its bar's x.
            float startX = (i + 0.5f) * stepWidth + startDrawX + scrollOffset;
            if (i == getSelectedIndex()) {
                paint.setColor(selectedLabelColor);
            } else {
                paint.setColor(xLabelColor);
            }
            canvas.drawText(xLabels.get(i), startX, xLabelBaselineY, paint);
        }
    }

    /**
     * 设置单页展示的条目数
     *
     * @param dataCount 单页展示的条目数
     */
    public void setShowDataCount(int dataCount) {
        // Values of zero or less are ignored, which keeps dataCount at least 1 as the divisor in
        // computeStepWidth.
        if (dataCount > 0) {
            this.dataCount = dataCount;
        }
    }
}
