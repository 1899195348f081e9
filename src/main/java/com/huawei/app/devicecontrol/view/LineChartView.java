/*
 * Draws a horizontally scrollable line chart as a custom Android View, with a gradient fill under
 * the line, circles at the points, a value axis, a grid and a speech-bubble tooltip for a tapped
 * point. Callers pass data, style and type through the setters. refreshLayout then turns them into
 * geometry (edges, spacing, axis step, scroll limit) and a fresh set of Paints, which every draw
 * method reads. It runs lazily from onDraw after onMeasure clears needsLayout. Touch drags move
 * currentOffset, which shifts every point's x. A tap sets selectedX, and the marker and tooltip
 * resolve it to a point index. startAnimation scrolls to the last point and then selects it.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.FillType;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.DoubleUtils;
import cafebabe.FloatFormatUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * line chart view
 *
 */
public class LineChartView extends View {
    /**
     * Index of the vertical grid line drawn at a fixed x as the right frame of the plot, rather
     * than scrolling with the data.
     */
    private static final int MAX_INDEX = 6;

    /**
     * Radius in pixels of every point circle; also used to extend the clip rectangle so circles on
     * the top and bottom grid lines are not cut.
     */
    private static final float CIRCLE_RADIUS = 12F;

    /**
     * Horizontal movement in pixels below which a gesture counts as a tap rather than a drag.
     */
    private static final int MAXIMUM_TRANSLATION = 3;

    public Context context;

    /**
     * Minimum top coordinate of the tooltip
     */
    public int minY = 0;

    /**
     * Width reserved at the left for value labels; it becomes leftEdge and can only grow when a
     * label is wider than the default.
     */
    public int axisLabelWidth;

    public int rightPadding;

    public int topPadding;

    public int bottomPadding;

    /**
     * Pixel distance between adjacent points, one sixth of the plot width, so seven points fit
     * across the visible area.
     */
    public float horizontalSpacing;

    public Paint axisTextPaint;

    public Paint labelPaint;

    public Paint tooltipTextPaint;

    public Rect textBoundsRect = new Rect();

    public Rect labelBoundsRect = new Rect();

    public Path linePath = new Path();

    public Path fillPath = new Path();

    public Path gridPath = new Path();

    public Paint gridPaint;

    public Paint pointFillPaint;

    public Paint pointStrokePaint;

    public Paint dashedGridPaint;

    public Paint linePaint;

    public Paint fillPaint;

    public Paint tooltipPaint;

    public Paint selectedPointPaint;

    public Paint selectedStrokePaint;

    public int cornerRadius;

    public float tooltipHalfWidth;

    public float tooltipHalfHeight;

    public float arrowHalfHeight;

    public float arrowDepth;

    /**
     * Raw x of the ACTION_DOWN; each move's delta is measured from here, not from the previous
     * move.
     */
    public float touchDownX;

    public float touchPosX;

    /**
     * Distance dragged in the current gesture; added to baseOffset on ACTION_UP to make the scroll
     * permanent.
     */
    public float moveDeltaX;

    /**
     * Copy of the last move delta, checked on ACTION_UP to tell a tap from a drag.
     */
    public float tapDistance;

    /**
     * Scroll offset committed at the end of the previous drag or animation.
     */
    public float baseOffset;

    /**
     * Live horizontal scroll added to every point x; drags keep it between maxScroll and 0.
     */
    public float currentOffset;

    /**
     * Most negative allowed offset, which brings the last point to the right edge; 0 when all
     * points already fit.
     */
    public int maxScroll;

    /**
     * Screen x of the last tap or of the animated final selection; 0 is read as "nothing selected"
     * by the marker and tooltip.
     */
    public float selectedX;

    /**
     * Screen position of the selected point; drawTooltipAbove may move the y upward so the bubble
     * stays in range.
     */
    public float selectedPixelX;

    public float selectedPixelY;

    /**
     * Horizontal shift applied when the tooltip is moved beside the point instead of above it.
     */
    public float tooltipWidth;

    public float tooltipOffsetY;

    public int selectedIndex;

    /**
     * True right after a tap or the animation's end, so the marker recomputes selectedIndex from
     * selectedX; a drag clears it.
     */
    public boolean isSelecting;

    public RectF tooltipRect;

    public String touchDataUnit = "";

    /**
     * Value represented by one grid division, as returned by computeNiceMax; the top label is
     * verticalStep times (verticalLabelCount - 1).
     */
    public float verticalStep;

    /**
     * Gradient stops for the area fill: a style colour at the top and 0 (fully transparent) at the
     * baseline.
     */
    public int[] gradientColors;

    public String[] xLabels;

    public Float[] values;

    public String[] yLabels;

    public int verticalLabelCount;

    /**
     * Pixel gap between horizontal grid lines.
     */
    public float verticalGridSpacing;

    /**
     * 折线图样式：用不同的颜色进行区分
     */
    public int lineStyle = 100;

    /**
     * X of the first point when unscrolled and of the plot's left clip edge; equal to
     * axisLabelWidth.
     */
    public float leftEdge;

    /**
     * Y of the zero value, where the fill closes and the x labels hang below.
     */
    public float baselineY;

    /**
     * Unscrolled x of the last point, used for maxScroll and the animation's final selection.
     */
    public int lastPointX;

    /**
     * Ticks counted by the scroll animation; each adds a tenth of maxScroll to the offset.
     */
    public int stepCount;

    /**
     * Right clip edge of the plot: axisLabelWidth plus the plot width.
     */
    public int rightEdge;

    public CountDownTimer animationTimer;

    /**
     * Despite its name, false means the geometry must be recomputed; onMeasure sets it false and
     * refreshLayout sets it true.
     */
    public boolean needsLayout;

    public boolean drawDottedHorizontalLines;

    public boolean drawVerticalLines;

    public boolean drawCurvedBrokenLine;

    public boolean circleConnectBrokenLine;

    /**
     * Pixel height of the value range from baseline to top grid line; valueToHeight scales values
     * into it.
     */
    public float chartHeight;

    public String chartType;

    public LineChartView(Context context) {
        this(context, null);
    }

    /**
     * Defaults: six value labels, solid horizontal lines, and vertical lines shown.
     */
    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.needsLayout = false;
        verticalLabelCount = 6;
        this.drawDottedHorizontalLines = false;
        this.drawVerticalLines = true;
        this.context = context;
    }

    /**
     * Asks the parent not to intercept touch events, so horizontal drags inside a scrolling
     * container reach onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * A method which fills the background with colors
     */
    public final void drawFill(Canvas canvas) {
        for (int i = 0; i < this.xLabels.length; i++) {
            float pointX = this.leftEdge + this.currentOffset + (this.horizontalSpacing * i);
            // Points more than one spacing outside the plot are skipped, but the nearest point
            // beyond each edge is kept so the line runs to the clip edge.
            if (pointX < this.leftEdge - this.horizontalSpacing) {
                continue;
            }
            if (pointX > this.rightEdge + this.horizontalSpacing) {
                break;
            }
            float pointY = this.baselineY - valueToHeight(this.values[i]);

            if (i == 0) {
                this.linePath.moveTo(pointX, pointY);
                this.fillPath.moveTo(pointX, pointY);
            } else if (this.drawCurvedBrokenLine) {
                float prevX = this.leftEdge + this.currentOffset + (this.horizontalSpacing * (i - 1));
                float prevY = this.baselineY - valueToHeight(this.values[i - 1]);
                this.fillPath.cubicTo(midpoint(prevX, pointX), prevY, midpoint(prevX, pointX), pointY, pointX, pointY);
                this.linePath.cubicTo(midpoint(prevX, pointX), prevY, midpoint(prevX, pointX), pointY, pointX, pointY);
            } else {
                this.linePath.lineTo(pointX, pointY);
                this.fillPath.lineTo(pointX, pointY);
            }
        }

        // Closes the fill area down to the baseline at the plot's right and left edges.
        this.fillPath.lineTo(this.rightEdge, this.baselineY);
        this.fillPath.lineTo(this.leftEdge, this.baselineY);
        this.fillPath.close();

        // Vertical gradient from y 0 to the baseline, fading from the style colour to transparent.
        Shader gradientShader = new LinearGradient(0, 0, 0, this.baselineY, this.gradientColors, null, Shader.TileMode.CLAMP);
        this.fillPaint.setShader(gradientShader);

        canvas.drawPath(this.fillPath, this.fillPaint);
        canvas.drawPath(this.linePath, this.linePaint);
    }

    /**
     * A method which draws the data points
     */
    public final void drawPoints(Canvas canvas) {
        for (int i = 0; i < this.xLabels.length; i++) {
            float pointX = this.leftEdge + this.currentOffset + (this.horizontalSpacing * i);
            float pointY = this.baselineY - valueToHeight(this.values[i]);
            canvas.drawCircle(pointX, pointY, CIRCLE_RADIUS, this.pointFillPaint);
            if (!this.circleConnectBrokenLine) {
                canvas.drawCircle(pointX, pointY, CIRCLE_RADIUS, pointStrokePaint);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.animationTimer != null) {
            this.animationTimer.cancel();
            this.animationTimer = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!this.needsLayout) {
            // Layout runs before the null check, so the first draw after onMeasure recomputes
            // geometry whenever data is present.
            refreshLayout();
        }
        if (canvas == null || this.xLabels == null) {
            return;
        }
        this.linePath.reset();
        this.fillPath.reset();
        canvas.save();
        drawVerticalGrid(canvas);
        canvas.clipRect(this.leftEdge, this.topPadding - CIRCLE_RADIUS, this.rightEdge, this.baselineY + CIRCLE_RADIUS);
        drawFill(canvas);
        drawPoints(canvas);
        canvas.restore();
        drawSelectedPoints(canvas);
        drawSelectionMarker(canvas);
        drawGridLines(canvas);
        drawXLabels(canvas);
        canvas.save();
        drawYLabels(canvas);
        drawTooltip(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.needsLayout = false;
        int DEFAULT_HEIGHT = LayoutSizeUtil.dpToPxFor(getContext(), 140F);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize);
        } else {
            setMeasuredDimension(widthSize, DEFAULT_HEIGHT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchPosX = touchDownX;
                moveDeltaX = 0f;
                tapDistance = 0f;
                break;
            case MotionEvent.ACTION_MOVE:
                // Any move ends the tap-selection mode, so the marker keeps its last index while
                // scrolling.
                isSelecting = false;
                touchPosX = event.getX();
                moveDeltaX = touchPosX - touchDownX;
                tapDistance = moveDeltaX;

                // Small jitter does not scroll and does not redraw.
                if (Math.abs(moveDeltaX) < MAXIMUM_TRANSLATION) {
                    return true;
                }

                currentOffset = baseOffset + moveDeltaX;

                // Dragging past the start clamps the offset to 0 and resets the committed offset.
                // Dragging past the end clamps it to maxScroll and commits that value.
                if (currentOffset > 0) {
                    baseOffset = 0f;
                    moveDeltaX = 0f;
                    currentOffset = 0f + moveDeltaX;
                } else if (currentOffset < maxScroll) {
                    currentOffset = maxScroll;
                    baseOffset = maxScroll;
                    moveDeltaX = 0f;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                baseOffset = baseOffset + moveDeltaX;
                // With no move, touchPosX is still the down position, so the tap selects the point
                // nearest where the finger went down.
                if (Math.abs(tapDistance) < MAXIMUM_TRANSLATION) {
                    selectedX = touchPosX;
                    isSelecting = true;
                    invalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Every label is offset by half the width of the first label, so labels of equal width centre
     * under their points. They sit two text heights below the baseline.
     */
    public final void drawXLabels(Canvas canvas) {
        for (int i = 0; i < this.xLabels.length; i++) {
            this.axisTextPaint.getTextBounds(this.xLabels[0], 0, this.xLabels[0].length(), this.textBoundsRect);
            // Paints a label in the background colour when it has scrolled left of the axis area,
            // hiding it under the value labels.
            setHorizontalAxisTextPaintColor(this.leftEdge + this.currentOffset + (this.horizontalSpacing * i) - (this.textBoundsRect.width() * 0.5F) + (this.axisTextPaint.measureText(this.xLabels[i]) * 0.5F));
            canvas.drawText(this.xLabels[i], this.leftEdge + this.currentOffset + (this.horizontalSpacing * i) - (this.textBoundsRect.width() * 0.5F), this.baselineY + (this.textBoundsRect.height() * 2), this.axisTextPaint);
        }
    }

    /**
     * A method which draws axis text
     */
    public final void drawYLabels(Canvas canvas) {
        for (int i = 0; i < this.yLabels.length; i++) {
            if (this.yLabels[i] != null) {
                this.labelPaint.getTextBounds(this.yLabels[i], 0, this.yLabels[i].length(), this.labelBoundsRect);
                canvas.drawText(this.yLabels[i], (this.leftEdge - this.labelBoundsRect.width()) - 24F, (this.baselineY - (this.verticalGridSpacing * i)) + (this.labelBoundsRect.height() * 0.5F), this.labelPaint);
            }
        }
    }

    /**
     * A method which draws horizontal grid lines
     */
    public final void drawGridLines(Canvas canvas) {
        float startX = this.leftEdge;
        // Six spacings plus the axis width, which matches rightEdge apart from truncation to int.
        float stopX = (int) (this.horizontalSpacing * 6) + this.axisLabelWidth;
        for (int i = 0; i < this.yLabels.length; i++) {
            float lineY1 = this.baselineY - (this.verticalGridSpacing * i);
            float lineY2 = this.baselineY - (this.verticalGridSpacing * i);

            if (i == 0 || i == this.yLabels.length - 1) {
                canvas.drawLine(startX, lineY1, stopX, lineY2, this.gridPaint);
            } else {
                if (this.drawDottedHorizontalLines) {
                    this.gridPath.moveTo(startX, lineY1);
                    this.gridPath.lineTo(stopX, lineY2);
                    canvas.drawPath(this.gridPath, this.dashedGridPaint);
                    this.gridPath.reset();
                } else {
                    canvas.drawLine(startX, lineY1, stopX, lineY2, this.gridPaint);
                }
            }
        }
    }

    /**
     * Redraws the first point when the chart is at its start and the last point when at its end,
     * outside the plot clip, so those circles are not cut in half at the edges.
     */
    public final void drawSelectedPoints(Canvas canvas) {
        if (this.values == null || this.values.length == 0) {
            return;
        }

        if (this.currentOffset == 0.0F) {
            canvas.drawCircle(this.leftEdge + this.currentOffset, this.baselineY - valueToHeight(this.values[0]), CIRCLE_RADIUS, this.pointFillPaint);
            if (!this.circleConnectBrokenLine) {
                canvas.drawCircle(this.leftEdge + this.currentOffset, this.baselineY - valueToHeight(this.values[0]), CIRCLE_RADIUS, this.pointStrokePaint);
            }
        }

        // Compared with a tolerance because maxScroll is an int and currentOffset a float.
        if (Math.abs(this.currentOffset - this.maxScroll) < 0.1F) {
            int i = this.values.length - 1;
            if (i < 0) {
                return;
            }

            canvas.drawCircle(this.leftEdge + this.currentOffset + (this.horizontalSpacing * i), this.baselineY - valueToHeight(this.values[i]), CIRCLE_RADIUS, this.pointFillPaint);
            if (!this.circleConnectBrokenLine) {
                canvas.drawCircle(this.leftEdge + this.currentOffset + (this.horizontalSpacing * i), this.baselineY - valueToHeight(this.values[i]), CIRCLE_RADIUS, this.pointStrokePaint);
            }
        }
    }

    public final void drawSelectionMarker(Canvas canvas) {
        // A zero selectedX means no selection; zero spacing would make the index division
        // meaningless.
        if (this.selectedX != 0.0D && this.horizontalSpacing != 0) {
            if (this.isSelecting) {
                // Rounds to the nearest point. Example: leftEdge 105, offset -310, spacing 155,
                // tap at 600 gives (600 - 105 + 310) / 155 = 5.19, so index 5 at x 570. A tap that
                // lands outside the plot keeps the previous index.
                int newSelectedIndex = Math.round((this.selectedX - this.leftEdge - this.currentOffset) / this.horizontalSpacing);
                int newSelectedPixelX = (int) (this.leftEdge + this.currentOffset + (this.horizontalSpacing * newSelectedIndex));
                if ((this.leftEdge < newSelectedPixelX || DoubleUtils.isEqual(this.leftEdge, newSelectedPixelX))
                        && (newSelectedPixelX < this.rightEdge || DoubleUtils.isEqual(this.rightEdge, newSelectedPixelX))) {
                    this.selectedIndex = newSelectedIndex;
                }
            }

            // Recomputed every frame from the index, so the marker follows the point while
            // scrolling and is skipped when the point leaves the plot.
            int selectedPixelX = (int) (this.leftEdge + this.currentOffset + (this.horizontalSpacing * this.selectedIndex));
            if (this.rightEdge < selectedPixelX || selectedPixelX < this.leftEdge || this.selectedIndex < 0 || this.selectedIndex >= this.values.length) {
                return;
            }

            canvas.drawCircle(selectedPixelX, this.baselineY - valueToHeight(this.values[this.selectedIndex]), CIRCLE_RADIUS, this.selectedPointPaint);
            canvas.drawCircle(selectedPixelX, this.baselineY - valueToHeight(this.values[this.selectedIndex]), CIRCLE_RADIUS, this.selectedStrokePaint);
        }
    }

    /**
     * A method which draws the balloon on the display
     */
    public final void drawTooltip(Canvas canvas) {
        if (this.selectedX == 0.0F) {
            return;
        }

        this.selectedPixelX = this.leftEdge + this.currentOffset + (this.horizontalSpacing * this.selectedIndex);
        // Nothing is drawn when the selected point has scrolled out of the plot or the index is
        // outside the data.
        if (this.selectedPixelX < this.leftEdge || this.selectedPixelX > (this.horizontalSpacing * 6) + this.axisLabelWidth || this.selectedIndex < 0 || this.selectedIndex >= this.values.length) {
            return;
        }

        this.selectedPixelY = this.baselineY - valueToHeight(this.values[this.selectedIndex]);

        float tooltipLeft = this.selectedPixelX - this.tooltipHalfWidth;
        float tooltipTop = this.selectedPixelY - this.tooltipHalfHeight - this.tooltipOffsetY;
        float tooltipRight = this.selectedPixelX + this.tooltipHalfWidth;
        float tooltipBottom = this.selectedPixelY + this.tooltipHalfHeight - this.tooltipOffsetY;
        boolean isOutOfRange = false;

        if (tooltipLeft < this.leftEdge || tooltipRight > this.rightEdge) {
            isOutOfRange = true;
        }
        if (tooltipTop < this.minY || isOutOfRange) {
            // The side bubble is the centred box shifted right by tooltipWidth and centred on the
            // point's height. Example, default type: half width 24 dp and shift 35 dp place it
            // from 11 dp to 59 dp right of the point.
            float sideStartX = tooltipLeft + this.tooltipWidth;
            float sideTop = this.selectedPixelY - this.tooltipHalfHeight;
            float sideEndX = this.selectedPixelX + this.tooltipHalfWidth + this.tooltipWidth;
            float sideBottom = this.selectedPixelY + this.tooltipHalfHeight;
            if (sideEndX < this.rightEdge || DoubleUtils.isEqual(sideEndX, this.rightEdge)) {
                drawTooltipBeside(canvas, sideStartX, sideTop, sideEndX, sideBottom);
                return;
            }
            drawTooltipAbove(canvas, sideTop, sideBottom);
            return;
        }

        this.tooltipRect = new RectF(tooltipLeft, tooltipTop, tooltipRight, tooltipBottom);
        canvas.drawRoundRect(this.tooltipRect, this.cornerRadius, this.cornerRadius, this.tooltipPaint);
        Path trianglePath = new Path();
        trianglePath.setFillType(FillType.EVEN_ODD);
        // The triangle base starts 2 px inside the bubble so no seam shows between bubble and
        // arrow; its tip points down at the point.
        trianglePath.moveTo(this.selectedPixelX - this.arrowHalfHeight, tooltipBottom - 2);
        trianglePath.lineTo(this.selectedPixelX, tooltipBottom + this.arrowDepth);
        trianglePath.lineTo(this.selectedPixelX + this.arrowHalfHeight, tooltipBottom - 2);
        trianglePath.close();
        canvas.drawPath(trianglePath, this.tooltipPaint);

        Paint.FontMetricsInt fontMetrics = this.tooltipTextPaint.getFontMetricsInt();
        // Baseline that centres the font's top-to-bottom box in the bubble: the midpoint of the
        // rect minus half of top plus bottom.
        int textOffset = (int) ((this.tooltipRect.bottom + this.tooltipRect.top - fontMetrics.bottom - fontMetrics.top) * 0.5F);
        this.tooltipTextPaint.setTextAlign(Paint.Align.CENTER);
        // The text is the value's Float string followed by touchDataUnit.
        canvas.drawText(new StringBuilder(5).append(this.values[this.selectedIndex]).append(this.touchDataUnit).toString(), this.selectedPixelX, textOffset, this.tooltipTextPaint);
    }

    /**
     * A method which draws vertical grid lines
     */
    public final void drawVerticalGrid(Canvas canvas) {
        if (!this.drawVerticalLines) {
            return;
        }

        for (int i = 0; i < this.xLabels.length; i++) {
            float lineX;
            if (i == 0 || i == MAX_INDEX) {
                lineX = this.leftEdge + (this.horizontalSpacing * i);
                setChartLinePaintColor(lineX);
                canvas.drawLine(lineX, this.baselineY, this.leftEdge + (this.horizontalSpacing * i), this.topPadding, this.gridPaint);
            } else {
                lineX = this.leftEdge + this.currentOffset + (this.horizontalSpacing * i);
                setChartLinePaintColor(lineX);
                canvas.drawLine(lineX, this.baselineY, lineX, this.topPadding, this.gridPaint);
            }
        }
    }

    /**
     * The fill's top colour follows lineStyle; the second stop, 0, is fully transparent.
     */
    private int[] getLineBackgroundColor() {
        int color = this.lineStyle == 200 ? ContextCompat.getColor(getContext(), R.color.line_chart_broken_line_bg_paint_color_blue)
            : (this.lineStyle == 100 ? ContextCompat.getColor(getContext(), R.color.line_chart_broken_line_bg_paint_color_green)
                : ContextCompat.getColor(getContext(), R.color.line_chart_broken_line_bg_paint_color_white));
        return new int[] {color, 0};
    }

    /**
     * Builds verticalLabelCount labels from 0 upward in steps of verticalStep. The "nimovaLamp"
     * type uses two decimals and the others one. The label area then widens if the top value does
     * not fit.
     */
    private void getVerticalLabels() {
        float verticalValue;
        this.yLabels = new String[this.verticalLabelCount];
        for (int i = 0; i < this.yLabels.length; i++) {
            if ("nimovaLamp".equals(this.chartType)) {
                verticalValue = this.verticalStep * i;
                this.yLabels[i] = FloatFormatUtil.formatToTwoDecimals(verticalValue);
            } else {
                float value = this.verticalStep * i;
                float roundValue = FloatFormatUtil.roundToOneDecimal(value);
                this.yLabels[i] = String.valueOf(roundValue);
            }
        }

        // The top value plus 16 dp of margin is measured with labelPaint, so initLabelPaint must
        // run first.
        verticalValue = this.verticalLabelCount * this.verticalStep - this.verticalStep;
        int newWidth = Math.round(this.labelPaint.measureText(String.valueOf(verticalValue))) + LayoutSizeUtil.dpToPx(16F);
        if (newWidth > this.axisLabelWidth) {
            this.axisLabelWidth = newWidth;
        }
    }

    /**
     * A method which initializes the components
     */
    public void refreshLayout() {
        if (this.xLabels == null) {
            return;
        }

        this.needsLayout = true;
        initPaddings();

        // Needs a non-empty values array with no nulls; setLineChartData only stores non-empty
        // lists.
        double max = Collections.max(Arrays.asList(this.values));
        this.verticalStep = TypeConverter.doubleToFloat(computeNiceMax((float) max));

        initLabelPaint();
        getVerticalLabels();

        // Despite its name, this is the plot width; if it works out to zero, the full measured
        // width is used instead.
        int leftPadding = this.getMeasuredWidth() - this.axisLabelWidth - this.rightPadding;
        if (leftPadding == 0) {
            leftPadding = this.getMeasuredWidth();
        }
        this.horizontalSpacing = leftPadding / 6F;
        // The vertical layout uses a fixed 140 dp height rather than the measured height.
        int height = LayoutSizeUtil.dpToPxFor(getContext(), 140F);

        if ("nimovaLamp".equals(this.chartType)) {
            if (this.verticalLabelCount != 0) {
                // For this type the 140 dp minus bottom padding is split into verticalLabelCount
                // equal bands. The top band becomes topPadding, so the baseline lands at height
                // minus bottomPadding.
                this.verticalGridSpacing = (height - this.bottomPadding) / TypeConverter.intToFloat(this.verticalLabelCount);
                this.chartHeight = (this.verticalLabelCount - 1) * this.verticalGridSpacing;
                this.topPadding = TypeConverter.floatToInt(this.verticalGridSpacing);
            }
        } else {
            this.chartHeight = height - this.topPadding - this.bottomPadding;
            this.verticalGridSpacing = this.chartHeight / (this.yLabels.length - 1);
        }

        this.leftEdge = this.axisLabelWidth;
        this.baselineY = this.chartHeight + this.topPadding;
        this.lastPointX = (int) (this.leftEdge + this.horizontalSpacing * (this.xLabels.length - 1));
        this.rightEdge = this.axisLabelWidth + leftPadding;
        // Example: width 1080, axis 105, right padding 45 and spacing 155 with 12 points give
        // lastPointX 1810 and maxScroll -775. With seven or fewer points the result is 0, so the
        // chart cannot scroll.
        this.maxScroll = Math.min(0, this.getWidth() - this.lastPointX - this.rightPadding);
        initGridPaint();
        initDashedGridPaint();
        initAxisTextPaint();
        initTooltipTextPaint();
        initLinePaint();
        initCirclePaint();
        initSelectedPaint();
        initPointStrokePaint();
        initSelectedStrokePaint();
        initFillPaint();
        initTooltipPaint();
        // Must follow initPaddings, because the default type copies topPadding into minY.
        initDimensions();
        this.gradientColors = getLineBackgroundColor();
        invalidate();
    }

    /**
     * Paint for the x labels; its colour is changed per label while drawing.
     */
    public final void initAxisTextPaint() {
        this.axisTextPaint = new Paint();
        if ("nimovaLamp".equals(this.chartType)) {
            this.axisTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_axis_text_paint_color));
            this.axisTextPaint.setTextSize(LayoutSizeUtil.dpToPxFor(this.context, 10F));
        } else {
            this.axisTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
            this.axisTextPaint.setAlpha(153);
            this.axisTextPaint.setTextSize(LayoutSizeUtil.dpToPxFor(this.context, 9F));
        }
        this.axisTextPaint.setStrokeWidth(2.0F);
        this.axisTextPaint.setAntiAlias(true);
    }

    /**
     * Resets the paddings to their dp defaults on every layout, undoing any widening from a
     * previous pass.
     */
    public final void initPaddings() {
        this.axisLabelWidth = LayoutSizeUtil.dpToPxFor(this.context, 35F);
        this.rightPadding = LayoutSizeUtil.dpToPxFor(this.context, 15F);
        this.topPadding = LayoutSizeUtil.dpToPxFor(this.context, 11F);
        this.bottomPadding = LayoutSizeUtil.dpToPxFor(this.context, 19F);
    }

    /**
     * Must run before getVerticalLabels, which measures the widest label with this paint.
     */
    public final void initLabelPaint() {
        this.labelPaint = new Paint();
        if ("nimovaLamp".equals(this.chartType)) {
            this.labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_axis_text_paint_color));
            this.labelPaint.setTextSize(LayoutSizeUtil.dpToPxFor(this.context, 10F));
        } else {
            this.labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
            this.labelPaint.setAlpha(64);
            this.labelPaint.setTextSize(LayoutSizeUtil.dpToPxFor(this.context, 11F));
        }
        this.labelPaint.setStrokeWidth(2.0F);
        this.labelPaint.setAntiAlias(true);
    }

    private void setHorizontalAxisTextPaintColor(float textLeft) {
        // Positions that round to less than the axis width get the background colour. In the
        // visible case alpha 153 is reapplied, because setColor replaces the alpha with the
        // colour's own.
        if (Math.round(textLeft) < this.axisLabelWidth) {
            if ("nimovaLamp".equals(this.chartType)) {
                this.axisTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.reading_lamp_line_chart_background));
            } else {
                this.axisTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_normal_background));
            }
        } else {
            if ("nimovaLamp".equals(this.chartType)) {
                this.axisTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_axis_text_paint_color));
            } else {
                this.axisTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
                this.axisTextPaint.setAlpha(153);
            }
        }
    }

    private void setChartLinePaintColor(float lineX) {
        // Lines scrolled under the value-label area take the background colour. Alpha 26 is set
        // after every setColor, since setColor resets it.
        if (Math.round(lineX) < this.axisLabelWidth) {
            if ("nimovaLamp".equals(this.chartType)) {
                this.gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.reading_lamp_line_chart_background));
            } else {
                this.gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_normal_background));
            }
        } else {
            if ("nimovaLamp".equals(this.chartType)) {
                this.gridPaint.setColor(Color.WHITE);
            } else {
                this.gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
            }
        }
        this.gridPaint.setAlpha(26);
    }

    public final void initGridPaint() {
        this.gridPaint = new Paint();
        if ("nimovaLamp".equals(this.chartType)) {
            this.gridPaint.setColor(Color.WHITE);
        } else {
            this.gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
        }
        this.gridPaint.setAlpha(0x1A);
        this.gridPaint.setAntiAlias(true);
        this.gridPaint.setStrokeWidth(LayoutSizeUtil.dpToPxFor(this.context, 0.5F));
    }

    public final void initDashedGridPaint() {
        this.dashedGridPaint = new Paint();

        if ("nimovaLamp".equals(this.chartType)) {
            this.dashedGridPaint.setColor(Color.BLACK);
        } else {
            this.dashedGridPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
        }
        this.dashedGridPaint.setAlpha(0x33);
        this.dashedGridPaint.setAntiAlias(true);
        this.dashedGridPaint.setStyle(Style.STROKE);
        this.dashedGridPaint.setStrokeWidth(LayoutSizeUtil.dpToPxFor(this.context, 0.5F));
        // Dash pattern of 10 px on and 10 px off.
        this.dashedGridPaint.setPathEffect(new DashPathEffect(new float[] {10F, 10F}, 0.0F));
    }

    public final void initLinePaint() {
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        if (this.lineStyle == 200) {
            this.linePaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_broken_line_paint_color_blue));
        } else if (this.lineStyle == 100) {
            this.linePaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_broken_line_paint_color_green));
        } else {
            this.linePaint.setColor(Color.WHITE);
        }
        this.linePaint.setStrokeWidth(LayoutSizeUtil.dpToPxFor(this.context, 1.5F));
        this.linePaint.setStyle(Style.STROKE);
    }

    /**
     * Fill colour of every data point circle, following lineStyle.
     */
    public final void initCirclePaint() {
        this.pointFillPaint = new Paint();
        if (this.lineStyle == 200) {
            this.pointFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_circle_bg_paint_color_blue));
        } else if (this.lineStyle == 100) {
            this.pointFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_circle_bg_paint_color_green));
        } else {
            this.pointFillPaint.setColor(Color.WHITE);
        }

        this.pointFillPaint.setAntiAlias(true);
        this.pointFillPaint.setStyle(Style.FILL);
    }

    public final void initPointStrokePaint() {
        this.pointStrokePaint = new Paint();
        this.pointStrokePaint.setColor(Color.WHITE);
        setPaintAttributes(this.pointStrokePaint);
    }

    public final void initFillPaint() {
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Style.FILL);
    }

    public final void initTooltipPaint() {
        this.tooltipPaint = new Paint();

        this.tooltipPaint.setAntiAlias(true);
        if (this.lineStyle == 200) {
            this.tooltipPaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_prompt_box_paint_color_blue));
        } else if (this.lineStyle == 100) {
            this.tooltipPaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_prompt_box_paint_color_green));
        } else {
            this.tooltipPaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_prompt_box_paint_color_gray));
        }
    }

    public final void initTooltipTextPaint() {
        this.tooltipTextPaint = new Paint();
        this.tooltipTextPaint.setColor(Color.WHITE);
        this.tooltipTextPaint.setAntiAlias(true);
        this.tooltipTextPaint.setTextSize(LayoutSizeUtil.dpToPxFor(this.context, 11F));
    }

    public final void initSelectedPaint() {
        this.selectedPointPaint = new Paint();
        this.selectedPointPaint.setColor(Color.WHITE);
        this.selectedPointPaint.setAntiAlias(true);
        this.selectedPointPaint.setStyle(Style.FILL);
    }

    public final void initSelectedStrokePaint() {
        this.selectedStrokePaint = new Paint();
        if (this.lineStyle == 200) {
            this.selectedStrokePaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_circle_bg_paint_color_blue));
        } else if (this.lineStyle == 100) {
            this.selectedStrokePaint.setColor(ContextCompat.getColor(getContext(), R.color.line_chart_circle_bg_paint_color_green));
        } else {
            this.selectedStrokePaint.setColor(Color.WHITE);
        }
        setPaintAttributes(this.selectedStrokePaint);
    }

    /**
     * Shared stroke settings for the point and selection rings: anti-aliased, round caps, 4 px
     * wide.
     */
    private void setPaintAttributes(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStrokeCap(Cap.ROUND);
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(4.0F);
    }

    /**
     * Tooltip sizes per chart type. Half sizes are stored because the centred bubble extends half
     * each way from the point.
     */
    public final void initDimensions() {
        if ("nimovaLamp".equals(this.chartType)) {
            this.cornerRadius = LayoutSizeUtil.dpToPxFor(getContext(), 6F);
            this.tooltipHalfWidth = LayoutSizeUtil.dpToPxFor(getContext(), 54F) * 0.5F;
            this.tooltipHalfHeight = LayoutSizeUtil.dpToPxFor(getContext(), 30F) * 0.5F;
            this.arrowHalfHeight = LayoutSizeUtil.dpToPxFor(this.context, 12F) * 0.5F;
            this.arrowDepth = LayoutSizeUtil.dpToPxFor(this.context, 8F);
            this.tooltipOffsetY = LayoutSizeUtil.dpToPxFor(this.context, 30F);
            this.tooltipWidth = LayoutSizeUtil.dpToPxFor(this.context, 50F);
        } else {
            this.cornerRadius = LayoutSizeUtil.dpToPxFor(this.context, 10F);
            this.tooltipHalfWidth = LayoutSizeUtil.dpToPxFor(this.context, 48F) * 0.5F;
            this.tooltipHalfHeight = LayoutSizeUtil.dpToPxFor(this.context, 20F) * 0.5F;
            this.arrowHalfHeight = LayoutSizeUtil.dpToPxFor(this.context, 6F) * 0.5F;
            this.arrowDepth = LayoutSizeUtil.dpToPxFor(this.context, 4F);
            this.tooltipWidth = LayoutSizeUtil.dpToPxFor(this.context, 35F);
            this.tooltipOffsetY = LayoutSizeUtil.dpToPxFor(this.context, 25F);
            this.minY = this.topPadding;
        }
    }

    /**
     * Draws the bubble to the left of the selected point, with an arrow pointing right at it. The
     * bubble is lifted when its bottom is below baseline + half height - offset and pinned to
     * topPadding when the top is above minY. selectedPixelY is updated to the arrow's height.
     */
    public final void drawTooltipAbove(Canvas canvas, float tooltipTop, float tooltipBottom) {
        // Right edge of the bubble. Example, default type: 24 dp - 35 dp puts it 11 dp left of the
        // point, and the left edge is one full width further left.
        float tooltipRight = this.selectedPixelX + this.tooltipHalfWidth - this.tooltipWidth;
        float baselineTop = this.baselineY + this.tooltipHalfHeight - this.tooltipOffsetY;
        float rectTop;

        if (tooltipBottom > baselineTop) {
            // Moves the centre up so the bubble's bottom lands exactly on baselineTop.
            this.selectedPixelY = (this.selectedPixelY - tooltipBottom) + baselineTop;
            tooltipBottom = this.selectedPixelY + this.tooltipHalfHeight;
            rectTop = this.selectedPixelY - this.tooltipHalfHeight;
        } else {
            rectTop = tooltipTop;
        }
        // Uses the original top, so the top clamp wins over the baseline shift when both apply.
        if (tooltipTop < this.minY) {
            this.selectedPixelY = this.topPadding + this.tooltipHalfHeight;
            rectTop = this.topPadding;
            tooltipBottom = this.selectedPixelY + this.tooltipHalfHeight;
        }

        // Dividing the half width by 0.5 gives the full bubble width.
        this.tooltipRect = new RectF(tooltipRight - (this.tooltipHalfWidth / 0.5F), rectTop, tooltipRight, tooltipBottom);
        canvas.drawRoundRect(this.tooltipRect, this.cornerRadius, this.cornerRadius, this.tooltipPaint);
        Path triPath = new Path();
        triPath.setFillType(FillType.EVEN_ODD);
        triPath.moveTo(tooltipRight - 2, this.selectedPixelY - this.arrowHalfHeight);
        triPath.lineTo(tooltipRight - 2, this.selectedPixelY + this.arrowHalfHeight);
        triPath.lineTo(tooltipRight + this.arrowDepth - 2, this.selectedPixelY);
        triPath.close();
        canvas.drawPath(triPath, this.tooltipPaint);

        Paint.FontMetricsInt fontMetrics = this.tooltipTextPaint.getFontMetricsInt();
        int textOffset = (int) ((this.tooltipRect.bottom + this.tooltipRect.top - fontMetrics.bottom - fontMetrics.top) * 0.5F);
        this.tooltipTextPaint.setTextAlign(Paint.Align.CENTER);
        // The text is only drawn when the index is within the data.
        if (this.selectedIndex >= 0 && this.selectedIndex < this.values.length) {
            canvas.drawText(new StringBuilder(5).append(this.values[this.selectedIndex]).append(this.touchDataUnit).toString(), this.tooltipRect.centerX(), textOffset, this.tooltipTextPaint);
        }
    }

    /**
     * Draws the right-side bubble whose horizontal edges were computed by drawTooltip. The
     * vertical position is clamped the same way as in drawTooltipAbove, but using a local arrowY,
     * so selectedPixelY is left unchanged.
     */
    public final void drawTooltipBeside(Canvas canvas, float sideStartX, float tooltipTop, float sideEndX, float tooltipBottom) {
        float pointY = this.selectedPixelY;
        float baselineTop = this.baselineY + this.tooltipHalfHeight - this.tooltipOffsetY;
        float arrowY;
        float rectTop;

        if (tooltipBottom > baselineTop) {
            arrowY = (pointY - tooltipBottom) + baselineTop;
            tooltipBottom = arrowY + this.tooltipHalfHeight;
            rectTop = arrowY - this.tooltipHalfHeight;
        } else {
            rectTop = tooltipTop;
            arrowY = pointY;
        }
        if (tooltipTop < this.minY) {
            // Reduces to topPadding plus half the bubble height, so the bubble's top sits on
            // topPadding.
            arrowY = pointY + (this.topPadding - pointY + this.tooltipHalfHeight);
            rectTop = arrowY - this.tooltipHalfHeight;
            tooltipBottom = arrowY + this.tooltipHalfHeight;
        }

        this.tooltipRect = new RectF(sideStartX, rectTop, sideEndX, tooltipBottom);
        canvas.drawRoundRect(this.tooltipRect, this.cornerRadius, this.cornerRadius, this.tooltipPaint);
        Path triPath = new Path();
        triPath.setFillType(FillType.EVEN_ODD);
        triPath.moveTo(sideStartX + 2.0F, arrowY - this.arrowHalfHeight);
        triPath.lineTo(sideStartX + 2.0F, this.arrowHalfHeight + arrowY);
        // The arrow's tip points left toward the point, arrowDepth beyond the bubble's left edge.
        triPath.lineTo(sideStartX - this.arrowDepth + 2.0F, arrowY);
        triPath.close();
        canvas.drawPath(triPath, this.tooltipPaint);

        Paint.FontMetricsInt fontMetrics = this.tooltipTextPaint.getFontMetricsInt();
        int textOffset = (int) ((this.tooltipRect.bottom + this.tooltipRect.top - fontMetrics.bottom - fontMetrics.top) * 0.5F);
        this.tooltipTextPaint.setTextAlign(Paint.Align.CENTER);
        if (this.values == null || this.selectedIndex < 0 || this.selectedIndex >= this.values.length) {
            return;
        }
        canvas.drawText(new StringBuilder(5).append(this.values[this.selectedIndex]).append(this.touchDataUnit).toString(), this.tooltipRect.centerX(), textOffset, this.tooltipTextPaint);
    }

    /**
     * Scales a value into pixels above the baseline. Example: step 20 with six labels gives an
     * axis maximum of 100, so 50 maps to half of chartHeight. A zero maximum maps every value to
     * 0.
     */
    public final float valueToHeight(float value) {
        float maxValueForAxis = this.verticalStep * (this.verticalLabelCount - 1);
        if (maxValueForAxis == 0.0f) {
            return 0.0f;
        }
        return (value / maxValueForAxis) * this.chartHeight;
    }

    public final float midpoint(float point1, float point2) {
        return (point2 + point1) * 0.5F;
    }

    /**
     * Returns the value per grid division, not the axis maximum. Default type, 5 divisions: 37
     * gives ceil(7.4) = 8 (top 40); 73 gives ceil(7.3) * 2 = 16 (top 80); 1234 gives 13 * 20 =
     * 260. The "nimovaLamp" type rounds up to hundredths, twentieths, halves or whole numbers
     * depending on size. Example: 1.3 gives ceil(26 / 5) / 20 = 0.3.
     */
    public final double computeNiceMax(float epMaxValue) {
        int desiredSplits = this.verticalLabelCount - 1;

        double niceMax;
        if ("nimovaLamp".equals(this.chartType)) {
            if ((epMaxValue < 0.2F) || DoubleUtils.isEqual(epMaxValue, 0.2F)) {
                niceMax = Math.ceil((epMaxValue * 100.0F) / desiredSplits) / 100.0D;
            } else if ((epMaxValue < 2.0F) || DoubleUtils.isEqual(epMaxValue, 2.0F)) {
                niceMax = Math.ceil((epMaxValue * 20.0F) / desiredSplits) / 20.0D;
            } else if (epMaxValue <= 12.0F) {
                niceMax = Math.ceil((epMaxValue * 2.0F) / desiredSplits) / 2.0D;
            } else {
                niceMax = Math.ceil(epMaxValue / desiredSplits);
            }
        } else {
            // These fixed steps suit five divisions; with another verticalLabelCount the top label
            // can land far from the data maximum.
            if (epMaxValue <= 5.0F) {
                niceMax = 1.0D;
            } else if ((epMaxValue < 50.0F) || DoubleUtils.isEqual(epMaxValue, 50.0D)) {
                niceMax = Math.ceil(epMaxValue / desiredSplits);
            } else if (epMaxValue <= 100.0F) {
                niceMax = Math.ceil((epMaxValue / desiredSplits) / 2.0F) * 2.0D;
            } else if (epMaxValue <= 200.0F) {
                niceMax = 40.0D;
            } else if (epMaxValue <= 500.0F) {
                niceMax = 100.0D;
            } else if (epMaxValue <= 1000.0F) {
                niceMax = 200.0D;
            } else {
                niceMax = Math.ceil(epMaxValue / 100.0F) * 20.0D;
            }
        }

        return niceMax;
    }

    public void setCircleConnectBrokenLine(boolean circleConnectBrokenLine) {
        this.circleConnectBrokenLine = circleConnectBrokenLine;
    }

    public void setDrawBrokenLineOfCurve(boolean drawCurvedBrokenLine) {
        this.drawCurvedBrokenLine = drawCurvedBrokenLine;
    }

    public void setDrawHorizontalLineDottedLines(boolean drawDottedHorizontalLines) {
        this.drawDottedHorizontalLines = drawDottedHorizontalLines;
    }

    public void setDrawVerticalLines(boolean drawVerticalLines) {
        this.drawVerticalLines = drawVerticalLines;
    }

    /**
     * Keeps the most recent pointNum entries. Example: 24 entries with pointNum 12 keep indices 12
     * to 23. Input is ignored when empty, of unequal sizes or with a non-positive count. Nothing
     * is redrawn or laid out here; geometry is rebuilt on the next draw after onMeasure, or by
     * calling refreshLayout.
     */
    public void setLineChartData(List<String> labels, List<Float> values, int pointNum) {
        if (labels == null || labels.isEmpty() || values == null || values.isEmpty() || pointNum <= 0) {
            return;
        }
        if (labels.size() != values.size()) {
            return;
        }

        if (pointNum < labels.size()) {
            labels = labels.subList(labels.size() - pointNum, labels.size());
            values = values.subList(values.size() - pointNum, values.size());
        }

        this.xLabels = new String[labels.size()];
        labels.toArray(this.xLabels);
        this.values = new Float[values.size()];
        values.toArray(this.values);
    }

    public void setStyle(int style) {
        this.lineStyle = style;
    }

    public void setTouchDataUnit(String unit) {
        this.touchDataUnit = unit;
    }

    public void setType(String type) {
        this.chartType = type;
    }

    /**
     * Counts below 3 are ignored, leaving at least two grid divisions.
     */
    public void setVerticalLabelCount(int verticalLabelCount) {
        if (verticalLabelCount < 3) {
            return;
        }
        this.verticalLabelCount = verticalLabelCount;
    }

    public void startAnimation() {
        startAnimationTimer();
    }

    /**
     * Scrolls the chart to its last point over 500 ms and then selects it
     */
    public void startAnimationTimer() {
        this.animationTimer = new CountDownTimer(500L, 50L) {
            @Override
            public void onFinish() {
                // Sets the final state directly instead of relying on ten ticks having run. It
                // also commits baseOffset so a later drag continues from the end.
                currentOffset = maxScroll;
                baseOffset = maxScroll;
                moveDeltaX = 0.0F;
                isSelecting = true;
                // The last point's on-screen x, so the marker and tooltip select it.
                touchPosX = lastPointX + currentOffset;
                selectedX = touchPosX;
                stepCount = 0;
                // postInvalidate rather than invalidate, because the redraw is requested from the
                // timer's callback.
                LineChartView.this.postInvalidate();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                stepCount++;
                currentOffset = maxScroll * stepCount / TypeConverter.intToFloat(10);
                isSelecting = false;
                LineChartView.this.postInvalidate();
            }
        };
        this.animationTimer.start();
    }
}
