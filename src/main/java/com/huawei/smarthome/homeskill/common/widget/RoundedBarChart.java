/*
 * A bar chart whose bars, bar shadows and highlights are all drawn as rounded rectangles. Top and
 * bottom radii come from XML or the setters as fractions of bar width and are clamped at zero.
 * Each radius change builds a new RoundedBarChartRenderer to replace the chart's renderer, and
 * initialises its buffers when data is already present. For each data set, the renderer feeds and
 * transforms the bar buffer, then draws every visible bar through one rounded-path routine, with
 * an optional vertical gradient from the data set's fills. The start and end axis helpers swap
 * left and right in right-to-left layouts.
 */
package com.huawei.smarthome.homeskill.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import cafebabe.RtlLayoutUtil;
import cafebabe.Logger3;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.huawei.smarthome.homeskill.R;

public class RoundedBarChart extends BarChart {
    private static final String TAG = RoundedBarChart.class.getSimpleName();

    /**
     * Fractions of bar width, not pixels. They are never negative after getValidRadius.
     */
    private float mTopRadius;
    private float mBottomRadius;

    /**
     * RoundedBarChart constructor
     *
     * @param context context
     * @param attributeSet attributeSet
     */
    public RoundedBarChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // With no context the radii stay 0 and the renderer set up by the base chart stays in
        // place.
        if (context == null) {
            Logger3.error(true, TAG, "init: context is null");
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.RoundedBarChart, 0, 0);
        if (typedArray == null) {
            Logger3.error(true, TAG, "init: typedArray is null");
            return;
        }

        mTopRadius = getValidRadius(typedArray.getFloat(R.styleable.RoundedBarChart_topRadius, 0f));
        mBottomRadius = getValidRadius(typedArray.getFloat(R.styleable.RoundedBarChart_bottomRadius, 0f));
        // Replaces the base chart's renderer. The renderer keeps its own final copies of the
        // radii, so any later radius change needs a new renderer.
        mRenderer = new RoundedBarChartRenderer(this, mAnimator, mViewPortHandler, mTopRadius, mBottomRadius);

        typedArray.recycle();
    }

    private float getValidRadius(float radius) {
        // A negative radius becomes 0, which gives square corners.
        return Math.max(radius, 0f);
    }

    /**
     * return the YAxis of axisRight by Rtl
     *
     * @return YAxis
     */
    public YAxis getAxisEnd() {
        // In right-to-left layouts the end side is the left axis.
        return isRtl() ? getAxisLeft() : getAxisRight();
    }

    /**
     * return the YAxis of axisLeft by Rtl
     *
     * @return YAxis
     */
    public YAxis getAxisStart() {
        return isRtl() ? getAxisRight() : getAxisLeft();
    }

    /**
     * return the YAxisRenderer of rendererRightYAxis by Rtl
     *
     * @return YAxisRenderer
     */
    public YAxisRenderer getRendererEndYAxis() {
        return isRtl() ? getRendererLeftYAxis() : getRendererRightYAxis();
    }

    /**
     * return the YAxisRenderer of rendererLeftYAxis by Rtl
     *
     * @return YAxisRenderer
     */
    public YAxisRenderer getRendererStartYAxis() {
        return isRtl() ? getRendererRightYAxis() : getRendererLeftYAxis();
    }

    /**
     * 返回顶部圆角半径
     *
     * @return float
     */
    public float getTopRadius() {
        return mTopRadius;
    }

    /**
     * 设置顶部半径并重新初始化 {@link RoundedBarChartRenderer}
     *
     * @param topRadius 半径，等于1表明以柱子宽度为半径
     */
    public void setTopRadius(float topRadius) {
        setRadius(topRadius, mBottomRadius);
    }

    /**
     * 返回底部圆角半径
     *
     * @return float
     */
    public float getBottomRadius() {
        return mBottomRadius;
    }

    /**
     * 设置底部半径，等于1表明以柱子宽度为半径
     *
     * @param bottomRadius 半径
     */
    public void setBottomRadius(float bottomRadius) {
        setRadius(mTopRadius, bottomRadius);
    }

    /**
     * 设置顶部和底部半径，等于1表明以柱子宽度为半径
     *
     * @param topRadius 上半径
     * @param bottomRadius 下半径
     */
    public void setRadius(float topRadius, float bottomRadius) {
        mTopRadius = getValidRadius(topRadius);
        mBottomRadius = getValidRadius(bottomRadius);
        mRenderer = new RoundedBarChartRenderer(this, mAnimator, mViewPortHandler, mTopRadius, mBottomRadius);
        // A new renderer has no bar buffers. Building them here when data already exists lets the
        // next draw use the new radii at once.
        if (getBarData() != null) {
            mRenderer.initBuffers();
        }
    }

    /**
     * check whether the layout is rtl
     *
     * @return true is rtl
     */
    public boolean isRtl() {
        // Decided by the static RtlLayoutUtil call, not by this view's own layout direction.
        return RtlLayoutUtil.isRtl();
    }

    /**
     * 自定义渲染器，继承自 {@link BarChartRenderer}
     */
    public static class RoundedBarChartRenderer extends BarChartRenderer {
        private static final String TAG = RoundedBarChartRenderer.class.getSimpleName();
        /**
         * Each bar takes four consecutive floats in the BarBuffer, at the offsets below: left,
         * top, right, bottom.
         */
        private static final int RECT_SIZE = 4;
        private static final int RECT_LEFT_INDEX = 0;
        private static final int RECT_TOP_INDEX = 1;
        private static final int RECT_RIGHT_INDEX = 2;
        private static final int RECT_BOTTOM_INDEX = 3;

        private final float mTopRadius;
        private final float mBottomRadius;

        // 用于缓存阴影矩形
        private final RectF mBarShadowRectBuffer = new RectF();

        /**
         * the constructor of RoundedBarChartRenderer
         *
         * @param chart 需要作渲染的图表
         * @param animator 图表动画
         * @param handler 计算图表尺寸
         * @param topRadius 上方半径比例
         * @param bottomRadius 下方半径比例
         */
        private RoundedBarChartRenderer(BarDataProvider chart, ChartAnimator animator,
            ViewPortHandler handler, float topRadius, float bottomRadius) {
            // The constructor is private, so only RoundedBarChart creates renderers, and it always
            // passes radii that are already clamped.
            super(chart, animator, handler);
            mTopRadius = topRadius;
            mBottomRadius = bottomRadius;
        }

        private void drawDataSetInternal(Canvas canvas, IBarDataSet dataSet, BarBuffer buffer) {
            // With a single color, the paint color is set once for all bars. Otherwise each bar
            // takes the color at its entry index, i / 4.
            boolean isSingleColorMode = dataSet.getColors().size() == 1;
            if (isSingleColorMode) {
                mRenderPaint.setColor(dataSet.getColor());
            }

            // Bars come in x order. A bar whose right edge is left of the viewport is skipped, and
            // the first bar whose left edge is past the right edge ends the loop.
            for (int i = 0; i < buffer.size(); i += RECT_SIZE) {
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[i + RECT_RIGHT_INDEX])) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[i])) {
                    break;
                }

                if (!isSingleColorMode) {
                    mRenderPaint.setColor(dataSet.getColor(i / RECT_SIZE));
                }

                // When fills exist, the first fill's gradient is applied, and then the bar's own
                // fill gradient overrides it if it has at least two colors. Either gradient runs
                // from the first color at the bar's bottom to the second at its top, mirrored
                // beyond that span.
                if (dataSet.getFills() != null && !dataSet.getFills().isEmpty()) {
                    Fill fill = dataSet.getFill(0);
                    if (fill != null && fill.getGradientColors() != null && fill.getGradientColors().length >= 2) {
                        int[] gradientColor = fill.getGradientColors();
                        mRenderPaint.setShader(new LinearGradient(buffer.buffer[i], buffer.buffer[i + RECT_BOTTOM_INDEX],
                                buffer.buffer[i], buffer.buffer[i + RECT_TOP_INDEX], gradientColor[0], gradientColor[1],
                                Shader.TileMode.MIRROR));
                    }
                    Fill gradientColors = dataSet.getFill(i / RECT_SIZE);
                    if (gradientColors != null && gradientColors.getGradientColors() != null && gradientColors
                            .getGradientColors().length >= 2) {
                        int[] gradientColor = gradientColors.getGradientColors();
                        mRenderPaint.setShader(new LinearGradient(buffer.buffer[i], buffer.buffer[i + RECT_BOTTOM_INDEX],
                                buffer.buffer[i], buffer.buffer[i + RECT_TOP_INDEX], gradientColor[0], gradientColor[1],
                                Shader.TileMode.MIRROR));
                    }
                }

                // Buffer values are already pixels, because drawDataSet converts them before
                // calling this method.
                final RectF barRect = new RectF(buffer.buffer[i], buffer.buffer[i + RECT_TOP_INDEX],
                    buffer.buffer[i + RECT_RIGHT_INDEX], buffer.buffer[i + RECT_BOTTOM_INDEX]);
                drawRoundRect(canvas, barRect, mRenderPaint);

                // The border is stroked with the same rounded path, on top of the fill.
                if (dataSet.getBarBorderWidth() > 0.f) {
                    drawRoundRect(canvas, barRect, mBarBorderPaint);
                }
            }
        }

        /**
         * 绘制圆角矩形
         *
         * @param canvas 画布
         * @param barRect 矩形
         * @param paint 画笔
         */
        private void drawRoundRect(@NonNull Canvas canvas, @NonNull RectF barRect, @NonNull Paint paint) {
            // For a bar from x = 100 to 140, a top radius of 0.25 gives 10 px top corners, and a
            // bottom radius of 0 keeps the bottom square.
            final float barWidth = Math.abs(barRect.left - barRect.right);
            // 以柱子宽度为半径做标准化，比如设置半径0.5则为半个柱子宽
            float topRectRadius = mTopRadius * barWidth;
            float bottomRectRadius = mBottomRadius * barWidth;

            Path path = new Path();
            // The radii array lists x,y pairs for top-left, top-right, bottom-right and
            // bottom-left, so the first four values round the top and the last four round the
            // bottom.
            path.addRoundRect(barRect, new float[]{
                topRectRadius, topRectRadius, topRectRadius, topRectRadius,
                bottomRectRadius, bottomRectRadius, bottomRectRadius, bottomRectRadius},
                Path.Direction.CCW);
            canvas.drawPath(path, paint);
        }

        @Override
        public void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
            // An index outside mBarBuffers has no prepared buffer, so nothing is drawn for it.
            if (canvas == null || dataSet == null || index < 0 || index >= mBarBuffers.length) {
                Logger3.warn(TAG, "drawDataSet: illegal arguments");
                return;
            }

            Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
            mBarBorderPaint.setColor(dataSet.getBarBorderColor());
            // Border width is given in dp and converted to pixels.
            mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

            final float phaseX = mAnimator.getPhaseX();

            // 绘制带圆角的阴影背景
            if (mChart.isDrawBarShadowEnabled()) {
                mShadowPaint.setColor(dataSet.getBarShadowColor());
                final float barWidth = mChart.getBarData().getBarWidth();
                final float barWidthHalf = barWidth / 2F;
                // The number of shadows follows the x-animation phase: 10 entries at phase 0.35
                // draw ceil(3.5) = 4 shadows, capped at the entry count.
                final int shadowCount = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX),
                        dataSet.getEntryCount());
                for (int i = 0; i < shadowCount; i++) {
                    final BarEntry bar = dataSet.getEntryForIndex(i);
                    if (bar == null) {
                        continue;
                    }

                    final float x = bar.getX();
                    mBarShadowRectBuffer.left = x - barWidthHalf;
                    mBarShadowRectBuffer.right = x + barWidthHalf;
                    // Only left and right are set before the transform. Top and bottom are then
                    // overwritten with the content bounds, so each shadow spans the full chart
                    // height.
                    transformer.rectValueToPixel(mBarShadowRectBuffer);

                    if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                        continue;
                    }
                    if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) {
                        break;
                    }

                    mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                    mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();
                    drawRoundRect(canvas, mBarShadowRectBuffer, mShadowPaint);
                }
            }

            // 绘制自定义圆角柱子
            final float phaseY = mAnimator.getPhaseY();
            BarBuffer buffer = mBarBuffers[index];
            // The phases scale the entries for animation. feed writes four value-space floats per
            // entry, and pointValuesToPixel converts them to pixels in place.
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            // On an inverted axis, the bars are fed with top and bottom swapped.
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.setBarWidth(mChart.getBarData().getBarWidth());

            buffer.feed(dataSet);

            transformer.pointValuesToPixel(buffer.buffer);
            drawDataSetInternal(canvas, dataSet, buffer);
        }

        @Override
        public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
            if (canvas == null || highlights == null) {
                Logger3.warn(TAG, "drawHighlighted: illegal arguments");
                return;
            }

            BarData barData = mChart.getBarData();
            for (Highlight highlight : highlights) {
                if (highlight == null) {
                    continue;
                }

                IBarDataSet dataSet = barData.getDataSetByIndex(highlight.getDataSetIndex());
                if (dataSet == null || !dataSet.isHighlightEnabled()) {
                    continue;
                }

                // Finds the entry at the highlighted x and y. Entries outside the visible x range
                // are skipped.
                BarEntry e = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
                if (!isInBoundsX(e, dataSet)) {
                    continue;
                }

                mHighlightPaint.setColor(dataSet.getHighLightColor());
                mHighlightPaint.setAlpha(dataSet.getHighLightAlpha());

                // A stacked bar in full-bar mode is highlighted from minus its negative sum up to
                // its positive sum: values {3, -2, 4} span -2 to 7. Otherwise a stacked bar uses
                // only the selected segment's range, and a plain bar spans 0 to its value.
                boolean isStack = highlight.getStackIndex() >= 0 && e.isStacked();

                final float y1;
                final float y2;
                if (isStack) {
                    if (mChart.isHighlightFullBarEnabled()) {
                        y1 = e.getPositiveSum();
                        y2 = -e.getNegativeSum();
                    } else {
                        Range range = e.getRanges()[highlight.getStackIndex()];

                        y1 = range.from;
                        y2 = range.to;
                    }
                } else {
                    y1 = e.getY();
                    y2 = 0.f;
                }

                Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
                // prepareBarHighlight fills mBarRect in pixels, half a bar width on each side of
                // x, and setHighlightDrawPos records that rectangle on the highlight.
                prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2F, trans);
                setHighlightDrawPos(highlight, mBarRect);

                // Uses the bar's rounded shape, so the overlay matches the bar's corners.
                drawRoundRect(canvas, mBarRect, mHighlightPaint);
            }
        }
    }
}
