/*
 * Draws a breathing-rate chart from candle data: each entry becomes a rounded bar from its open to
 * its close value, with whisker lines out to its high and low. For each visible data set, a first
 * pass converts the bars to pixels. It finds the highest bar top whose close reaches mBreathMax
 * and the lowest bar bottom whose open falls under mBreathMin, and it labels the first such bar on
 * each side. Those two heights bound one vertical gradient, which every flagged bar shares in the
 * second, drawing pass. mBodyBuffers, mShadowBuffers and the paints are reused across all drawing
 * calls, and drawHighlighted uses a paint that drawData creates.
 */
package com.huawei.smarthome.laboratory.view;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import cafebabe.AppGlobals;
import cafebabe.LogUtil;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.renderer.LineScatterCandleRadarRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.huawei.smarthome.laboratory.R;

import java.util.List;

/**
 * 呼吸频率柱状图的渲染器
 */
public class BreathChartRenderer extends LineScatterCandleRadarRenderer {
    private static final String TAG = "BreathChartRenderer";
    private static final int DP_VALUE = 12;
    private static final float DP_VALUE_FIVE = 5;
    /**
     * Corner radius, in pixels, used on both axes of every rounded bar body and highlight
     * rectangle.
     */
    private static final float RADIUS = 20;
    /**
     * Half the bar slot width in x-axis units; each bar spans x plus or minus OFFSET, narrowed by
     * the data set's bar space on each side.
     */
    private static final float OFFSET = 0.5f;
    private static final float VALUE_TWO = 2f;
    /**
     * Gradient stops, paired index by index with the four-color arrays: the outer 20% at each end
     * blends toward the max or min color, and the middle 60% stays normal.
     */
    private static final float[] GRADIENT_RELATIVE_POSITION = new float[] {0f, 0.2f, 0.8f, 1f};

    /**
    * 数据集起始点中最大值和最小值的颜色值
    */
    @ColorInt
    private final int[] mGradMinMaxColors;

    /**
    * 数据集起始点中的最小值的颜色值
    */
    @ColorInt
    private final int[] mGradMinColors;

    /**
    * 数据集起始点中的最大值的颜色值
    */
    @ColorInt
    private final int[] mGradMaxColors;

    /**
     * 呼吸频率正常范围的值，可在外部修改
     */
    private int mBreathMax = Integer.MAX_VALUE;
    /**
     * Both bounds start at the int extremes, and only after setBreathRange replaces them can
     * ordinary breathing values cross either threshold.
     */
    private int mBreathMin = Integer.MIN_VALUE;

    /**
     * the candle chart.
      */
    private CandleDataProvider mChart;

    /**
     * paint for the range line (high,low)
     */
    private Paint mRangePaint;

    /**
    * 选中的矩形Paint配置
    */
    private Paint mHighLightPaint;

    /**
     * 阴影线的坐标
     */
    private float[] mShadowBuffers = new float[8];

    /**
     * 最大值的颜色
     */
    @ColorInt
    private final int mMaxColor;

    /**
     * 最小值的颜色
     */
    @ColorInt
    private final int mMinColor;

    /**
    * 正常的颜色
    */
    @ColorInt
    private final int mNormColor;

    /**
     * 装入矩形区域的坐标
     */
    private float[] mBodyBuffers = new float[4];

    /**
    * 最大最小值的渐变色
    */
    private LinearGradient mLgMinMax;

    /**
    * 最小值的渐变色
    */
    private LinearGradient mLgMin;

    /**
    * 最大值的渐变色
    */
    private LinearGradient mLgMax;

    /**
     * The three colors are resolved once here. Each four-color array lines up with
     * GRADIENT_RELATIVE_POSITION, top stop first, and puts the normal color on any end that has no
     * out-of-range side.
     */
    public BreathChartRenderer(CandleDataProvider chart, ChartAnimator animator,
        ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mMaxColor = AppGlobals.getColor(R.color.maximum_purple);
        mMinColor = AppGlobals.getColor(R.color.minimum_yellow);
        // 中间颜色
        mNormColor = AppGlobals.getColor(R.color.breath_chart_bar_color);
        // 最小值和最大值都有
        mGradMinMaxColors = new int[] {
            mMaxColor,
            mNormColor,
            mNormColor,
            mMinColor
        };

        // 最小值的渐变色
        mGradMinColors = new int[] {
            mNormColor,
            mNormColor,
            mNormColor,
            mMinColor
        };

        // 最大值的渐变色
        mGradMaxColors = new int[] {
            mMaxColor,
            mNormColor,
            mNormColor,
            mNormColor
        };
    }

    /**
     * No chart buffers are allocated, because this renderer works in its own fixed mBodyBuffers
     * and mShadowBuffers arrays.
     */
    @Override
    public void initBuffers() {
        // do nothing
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        // The loop index is the data set index, passed down so that value labels are formatted for
        // the right set.
        for (int index = 0, len = candleData.getDataSetCount(); index < len; index++) {
            ICandleDataSet set = candleData.getDataSetByIndex(index);
            if (set == null || !set.isVisible()) {
                continue;
            }
            drawDataSetAndValuesInternal(c, set, index);
        }
    }

    /**
    * 统一在这里面画
    *
    * @param canvas 画布
    * @param set    柱状图中单条数据的实体
     * @param dataSetIndex dataSetIndex
    */
    private void drawDataSetAndValuesInternal(Canvas canvas, ICandleDataSet set, int dataSetIndex) {
        final Transformer trans = mChart.getTransformer(set.getAxisDependency());
        // 初始化画笔
        initDrawData(set);
        // 设置最大值和最小值的初始值
        float maxRatio = Integer.MAX_VALUE;
        // These are sentinels: maxRatio tracks the smallest pixel top (highest on screen) and
        // minRatio the largest pixel bottom. If either keeps its start value, no bar crossed that
        // side.
        float minRatio = Integer.MIN_VALUE;
        // isDraw and isDrawMin let only the first over-max bar and the first under-min bar in the
        // visible range get a value label.
        boolean isDraw = false;
        boolean isDrawMin = false;

        // 计算渐变区域
        for (int index = mXBounds.min, max = Math.min(mXBounds.range + mXBounds.min, set.getEntryCount());
            index <= max; index++) {
            CandleEntry entry = set.getEntryForIndex(index);
            if (entry == null) {
                continue;
            }
            // mBodyBuffers now holds pixel coordinates: [1] is the close (top) edge and [3] the
            // open (bottom) edge, and x is the bar's horizontal center.
            setBodyBuffersData(entry, trans, mAnimator.getPhaseY(), set);
            float x = (mBodyBuffers[0] + mBodyBuffers[2]) / VALUE_TWO;
            float open = entry.getOpen();
            float close = entry.getClose();

            // 获取渐变的最大值
            if (Math.round(close) >= mBreathMax) {
                // A bar is flagged when its rounded close reaches the upper bound: with mBreathMax
                // 20, a close of 19.5 rounds to 20 and counts, while 19.4 does not. Math.min keeps
                // the highest top because pixel y grows downward.
                maxRatio = Math.min(maxRatio, mBodyBuffers[1]);
                float offset = Utils.convertDpToPixel(3f);
                if (!isDraw) {
                    // 在渐变区域画出值
                    drawValue(canvas,
                        set.getValueFormatter(),
                        close,
                        entry,
                        dataSetIndex,
                        x,
                        mBodyBuffers[1] - offset,
                        mMaxColor);
                    isDraw = true;
                }
            }
            // 获取渐变的最小值
            if (Math.round(open) + 1 <= mBreathMin) {
                // A bar is flagged when its rounded open is below the lower bound: with mBreathMin
                // 12, an open of 11.4 gives 11 + 1 = 12 and counts, while 11.5 gives 13 and does
                // not. Math.max keeps the lowest bottom.
                minRatio = Math.max(minRatio, mBodyBuffers[3]);
                // Text is drawn with y as its baseline, so a label under the bar needs a larger
                // offset than the 3dp label above a bar to clear the bar edge.
                float offset = Utils.convertDpToPixel(12f);
                if (!isDrawMin) {
                    drawValue(canvas,
                        set.getValueFormatter(),
                        open,
                        entry,
                        dataSetIndex,
                        x,
                        mBodyBuffers[3] + offset,
                        mMinColor);
                    isDrawMin = true;
                }
            }
        }
        // 某一侧没有越界值时，用绘图区域的边界作为渐变端点
        if (maxRatio == Integer.MAX_VALUE) {
            // Falling back to the plot area's edges gives the gradient a finite span when only one
            // side, or neither, has flagged bars.
            maxRatio = mViewPortHandler.contentTop();
        }
        if (minRatio == Integer.MIN_VALUE) {
            minRatio = mViewPortHandler.contentBottom();
        }
        // 设置渐变器
        setGradientColor(maxRatio, minRatio);
        // Same visible range as the first loop; max is the last visible index, inclusive.
        for (int index = mXBounds.min, max = Math.min(mXBounds.range + mXBounds.min, set.getEntryCount());
             index <= max; index++) {
            CandleEntry entry = set.getEntryForIndex(index);
            if (entry == null) {
                continue;
            }
            // 画阴影线
            setShadowData(entry, mAnimator.getPhaseY(), trans, canvas, set);
            // Each body must be recomputed here, because mBodyBuffers is shared and the first pass
            // left only the last converted entry in it.
            setBodyBuffersData(entry, trans, mAnimator.getPhaseY(), set);
            // The shader is chosen per bar, but all three gradients use the same absolute
            // coordinates, so flagged bars show matching colors at the same screen height.
            setRenderPaintColor(entry);
            canvas.drawRoundRect(mBodyBuffers[0],
                mBodyBuffers[1],
                mBodyBuffers[2],
                mBodyBuffers[3],
                RADIUS,
                RADIUS,
                mRenderPaint);

        }

    }

    /**
     * Runs once per data set before both passes. It resets mRenderPaint's color to normal and
     * copies it for the whisker and highlight paints, clearing the shader on each copy because the
     * copy would otherwise inherit a gradient left on mRenderPaint by an earlier set or frame.
     */
    private void initDrawData(ICandleDataSet set) {
        // 计算可见的数据范围
        mXBounds.set(mChart, set);
        // 设置UI文字配置
        applyValueTextStyle(set);
        // 设置画笔
        mRenderPaint.setStrokeWidth(set.getShadowWidth());
        mRenderPaint.setStyle(set.getIncreasingPaintStyle());
        mRenderPaint.setColor(mNormColor);
        mRangePaint = new Paint(mRenderPaint);
        mRangePaint.setShader(null);
        mHighLightPaint = new Paint(mRenderPaint);
        mHighLightPaint.setShader(null);
    }

    /**
     * Fills mBodyBuffers with left, top, right and bottom in value units and converts them to
     * pixels in place; for example, x 3 with bar space 0.1 spans 2.6 to 3.4. Scaling close and
     * open by phaseY makes the bars grow from zero while the chart animates.
     */
    private void setBodyBuffersData(CandleEntry entry, Transformer trans, float phaseY, ICandleDataSet set) {
        float barSpace = set.getBarSpace();
        float x = entry.getX();
        float open = entry.getOpen();
        float close = entry.getClose();
        float left = x - OFFSET + barSpace;
        float right = x + OFFSET - barSpace;
        mBodyBuffers[0] = left;
        mBodyBuffers[1] = close * phaseY;
        mBodyBuffers[2] = right;
        mBodyBuffers[3] = open * phaseY;
        trans.pointValuesToPixel(mBodyBuffers);
    }

    /**
     * 设置渐变色
     *
     * @param maxBuffer 纵轴坐标
     * @param minBuffer 纵轴坐标
     */
    private void setGradientColor(float maxBuffer, float minBuffer) {
        // All three shaders span the same vertical line, from the highest over-max top to the
        // lowest under-min bottom. For a span from y 100 to y 500, 100 to 180 blends from the top
        // color into normal, 180 to 420 stays normal, and 420 to 500 blends to the bottom color.
        // CLAMP holds the end colors beyond that span.
        mLgMinMax = new LinearGradient(0,
            maxBuffer,
            0,
            minBuffer,
            mGradMinMaxColors,
            GRADIENT_RELATIVE_POSITION,
            Shader.TileMode.CLAMP);
        mLgMin = new LinearGradient(0,
            maxBuffer,
            0,
            minBuffer,
            mGradMinColors,
            GRADIENT_RELATIVE_POSITION,
            Shader.TileMode.CLAMP);
        mLgMax = new LinearGradient(0,
            maxBuffer,
            0,
            minBuffer,
            mGradMaxColors,
            GRADIENT_RELATIVE_POSITION,
            Shader.TileMode.CLAMP);
    }

    /**
     * 设置画笔颜色
     *
     * @param entry entry
     */
    private void setRenderPaintColor(CandleEntry entry) {
        // Uses the same rounding rules as the first pass of drawDataSetAndValuesInternal, so a bar
        // gets a gradient exactly when it fed into the gradient bounds.
        float open = entry.getOpen();
        float close = entry.getClose();
        boolean isMaxRed = Math.round(close) >= mBreathMax;
        boolean isMinRed = Math.round(open) + 1 <= mBreathMin;
        // A bar crossing both bounds gets the two-ended gradient; an unflagged bar gets no shader,
        // which leaves the solid mNormColor set by initDrawData.
        if (isMaxRed && isMinRed) {
            mRenderPaint.setShader(mLgMinMax);
        } else if (isMaxRed) {
            mRenderPaint.setShader(mLgMax);
        } else if (isMinRed) {
            mRenderPaint.setShader(mLgMin);

        } else {
            // 设置正常的颜色值
            mRenderPaint.setShader(null);
        }
    }

    private void setShadowData(CandleEntry entry, float phaseY, Transformer trans, Canvas canvas, ICandleDataSet set) {
        if (entry == null) {
            return;
        }
        float x = entry.getX();
        float open = entry.getOpen();
        float close = entry.getClose();
        float high = entry.getHigh();
        float low = entry.getLow();
        // The four points make two segments for drawLines: high to close above the body, and low
        // to open below it. All of them are converted to pixels in place.
        mShadowBuffers[0] = x;
        mShadowBuffers[2] = x;
        mShadowBuffers[4] = x;
        mShadowBuffers[6] = x;
        mShadowBuffers[1] = high * phaseY;
        mShadowBuffers[3] = close * phaseY;
        mShadowBuffers[5] = low * phaseY;
        mShadowBuffers[7] = open * phaseY;
        trans.pointValuesToPixel(mShadowBuffers);
        // mRangePaint is forced to a stroke in the data set's shadow color, whatever paint style
        // was copied into it from mRenderPaint.
        mRangePaint.setColor(set.getShadowColor());
        mRangePaint.setStyle(Paint.Style.STROKE);
        canvas.drawLines(mShadowBuffers, mRangePaint);
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            LogUtil.warnWithFile(true, TAG, "drawing values is not allow");
            return;
        }
        CandleData data = mChart.getCandleData();
        List<ICandleDataSet> dataSets = data.getDataSets();
        for (int index = 0; index < dataSets.size(); index++) {
            ICandleDataSet dataSet = dataSets.get(index);
            // Skips null sets, sets whose values should not be drawn, and empty sets.
            if (!(dataSet != null && shouldDrawValues(dataSet) && dataSet.getEntryCount() >= 1)) {
                continue;
            }
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            // positions holds x, y pixel pairs, one pair per entry starting at mXBounds.min, so
            // pair k maps back to entry mXBounds.min + k.
            float[] positions = trans.generateTransformedValuesCandle(dataSet, mAnimator.getPhaseX(),
                    mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            // 与上边的距离
            float yOffset = Utils.convertDpToPixel(DP_VALUE_FIVE);
            // 值的格式
            IValueFormatter formatter = dataSet.getValueFormatter();
            // The icon offset is taken from a pooled instance and converted from dp to pixels; it
            // goes back to the pool after this set's loop.
            MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);
            // index1 steps by two, because the compound assignment narrows the float constant, so
            // it always points at an x value.
            for (int index1 = 0; index1 < positions.length; index1 += VALUE_TWO) {
                float x = positions[index1];
                float y = positions[index1 + 1];
                // 三个条件要同时判断，不能只判断其中一个
                if (!(mViewPortHandler.isInBoundsRight(x) && mViewPortHandler.isInBoundsLeft(x)
                    && mViewPortHandler.isInBoundsY(y))) {
                    // Points outside the viewport are skipped, and later points in the same set
                    // are still drawn.
                    continue;
                }
                int innerIndex = index1 / 2;
                // Stops this set's loop once the mapped entry index runs past the data set.
                if (mXBounds.min + innerIndex >= dataSet.getEntryCount()) {
                    LogUtil.warnWithFile(true, TAG, "out of index");
                    break;
                }
                CandleEntry entry = dataSet.getEntryForIndex(mXBounds.min + innerIndex);
                // The label shows the entry's high value 5dp above the point, colored by
                // innerIndex, the offset from mXBounds.min.
                if (dataSet.isDrawValuesEnabled()) {
                    drawValue(c,
                        formatter,
                        entry.getHigh(),
                        entry,
                        index, x, y - yOffset,
                        dataSet.getValueTextColor(innerIndex));
                }
                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                    Drawable icon = entry.getIcon();
                    Utils.drawImage(c,
                            icon,
                            (int) (x + iconsOffset.x),
                            (int) (y + iconsOffset.y),
                            icon.getIntrinsicWidth(),
                            icon.getIntrinsicHeight());
                }
            }
            MPPointF.recycleInstance(iconsOffset);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        // do nothing
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {
        // Nothing is drawn for a null canvas or a null or empty highlight array.
        if (canvas == null || indices == null || indices.length == 0) {
            return;
        }
        CandleData candleData = mChart.getCandleData();
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            ICandleDataSet set = candleData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            CandleEntry candleEntry = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(candleEntry, set)) {
                continue;
            }
            // The highlight point is the midpoint of low and high, scaled by the animation phase;
            // for example, low 12 and high 18 give 15.
            float lowValue = candleEntry.getLow() * mAnimator.getPhaseY();
            float highValue = candleEntry.getHigh() * mAnimator.getPhaseY();
            float y = (lowValue + highValue) / VALUE_TWO;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            Transformer transformer = mChart.getTransformer(set.getAxisDependency());
            MPPointD mpPointD = transformer.getPixelForValues(candleEntry.getX(), y);
            // Records the computed pixel point on the Highlight object before the highlight lines
            // are drawn through it.
            high.setDraw((float) mpPointD.x, (float) mpPointD.y);
            drawHighlightLines(canvas, (float) mpPointD.x, (float) mpPointD.y, set);

            // 画选中的矩形
            float x = candleEntry.getX();
            // Rebuilds the same body rectangle as setBodyBuffersData, overwriting the shared
            // mBodyBuffers.
            float barSpace = set.getBarSpace();
            mBodyBuffers[0] = x - OFFSET + barSpace;
            mBodyBuffers[1] = candleEntry.getClose() * mAnimator.getPhaseY();
            mBodyBuffers[2] = x + OFFSET - barSpace;
            mBodyBuffers[3] = candleEntry.getOpen() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(mBodyBuffers);
            // mHighLightPaint is created in initDrawData, so drawData must have run before
            // highlights are drawn; the rectangle is filled in the select color over the bar.
            mHighLightPaint.setColor(AppGlobals.getColor(R.color.breath_chart_bar_color_select));
            canvas.drawRoundRect(mBodyBuffers[0],
                mBodyBuffers[1],
                mBodyBuffers[2],
                mBodyBuffers[3],
                RADIUS,
                RADIUS,
                mHighLightPaint);
        }
    }

    /**
     * 设置正常区间
     *
     * @param breathMax 最大呼吸频率
     * @param breathMin 最小呼吸频率
     */
    public void setBreathRange(int breathMax, int breathMin) {
        // Takes effect on the next draw, because both passes and setRenderPaintColor read these
        // thresholds each time drawData runs.
        this.mBreathMin = breathMin;
        this.mBreathMax = breathMax;
    }

}
