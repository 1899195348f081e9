/*
 * Draws a non-interactive environment chart with MPAndroidChart that shows one kind of series at a
 * time: either rounded range bars built from RangeCandleEntry values or a smoothed line.
 * CombinedDataBuilder fills the data sets and hands a CombinedData holding only the chosen kind to
 * setData. setData sizes the x axis to the entry count before passing the data on to the base
 * chart. init swaps in a custom animator, a right-axis label renderer and
 * EnvironmentCombinedRenderer. That renderer keeps a CombinedStyleAdapter and builds one line or
 * candle renderer from the adapter's type, colors and bar width. Every draw step goes only to that
 * one renderer, so nothing is drawn until an adapter is set and createRenderers has run.
 */
package com.huawei.smarthome.homeskill.common.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger3;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合图表LineChart+CandleStickChart
 */
public class EnvironmentCombinedChart extends CombinedChart {
    private static final String TAG = EnvironmentCombinedChart.class.getSimpleName();
    private static final float POLYLINE_WIDTH = 1.5f;
    private static final float CIRCLE_RADIUS = 3f;
    private static final float CIRCLE_VALUE_FONT_SIZE = 10f;
    private static final float DASHED_LINE_LENGTH = 10f;
    private static final float DASHED_SPACE_LENGTH = 5f;
    /**
     * Half an x unit added on each side of the x axis range, so bars and points centered on the
     * first and last whole x values are not cut in half.
     */
    private static final float X_AXIS_DEVIATION = 0.5f;
    private static final float Y_AXIS_DEVIATION = 0.11f; // y轴最大最小值偏移
    private static final int X_AXIS_FONT_SIZE = 10;
    private static final int Y_AXIS_FONT_SIZE = 9;
    private static final int X_AXIS_COLUMN_COUNT = 7;
    private static final int Y_AXIS_COLUMN_COUNT = 4;
    private static final int KEEP_DECIMAL_POINT = 1;
    /**
     * Extra chart offsets passed to setExtraOffsets. initChartAxis puts LAYOUT_PADDING_SPACING in
     * the bottom slot, while setData puts LAYOUT_PADDING_RIGHT there.
     */
    private static final int LAYOUT_PADDING_LEFT = 32;
    private static final int LAYOUT_PADDING_TOP = 20;
    private static final int LAYOUT_PADDING_RIGHT = 12;
    private static final int LAYOUT_PADDING_BOTTOM = 12;
    private static final int LAYOUT_PADDING_SPACING = 4;
    /**
     * ARGB hex strings read with Color.parseColor. The leading byte is alpha, so the axis line and
     * the labels are translucent white.
     */
    private static final String X_AXIS_LINE_COLOR = "#33FFFFFF";
    private static final String Y_AXIS_FONT_COLOR = "#99FFFFFF";
    private static final String X_AXIS_FONT_COLOR = "#99FFFFFF";

    /**
     * Largest number of x units shown at once. It is also the width of the fixed x range used when
     * there are this many entries or fewer.
     */
    public static final int X_VISIBLE_RANGE = 13;
    private static final int ANIMATOR_HOUR_TIME = 80;
    private static final float ANIM_PHASE_X_DEVIATION = 0.06f;

    public EnvironmentCombinedChart(Context context) {
        super(context);
    }

    public EnvironmentCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnvironmentCombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Candle entry for one range. The constructor passes open and close both as the shadow high
     * and low and as the body, so getHigh equals open and getLow equals close. The candle renderer
     * sets mIsVisibleHide on the entries holding the lowest and highest values it has seen, and
     * only those entries get value labels.
     */
    public static final class RangeCandleEntry extends CandleEntry {
        private boolean mIsVisibleHide = false;

        public RangeCandleEntry(float x, float open, float close) {
            super(x, open, close, open, close);
        }

        /**
         * Upper end of the range, whichever of open and close is larger. For example, open 25 and
         * close 18 give 25, and getLowestY gives 18.
         */
        public float getHighestY() {
            return Math.max(getOpen(), getClose());
        }

        public float getLowestY() {
            return Math.min(getOpen(), getClose());
        }
    }

    /**
     * Series kind. setData and createRenderers compare the int codes, so the builder's type and
     * the adapter's type must match for anything to be drawn.
     */
    public enum CombinedType {
        CANDLE_STICK(0),
        LINE(1);

        private final int mType;

        /**
         * CombinedType constructor
         *
         * @param type int Combined类型 0-蜡烛图，1-折线图
         */
        CombinedType(int type) {
            mType = type;
        }

        private int getType() {
            return mType;
        }
    }

    /**
     * Holds one candle set and one line set, styled by getCandleDataSet and getLineDataSet, plus
     * one CombinedData that is reused across setData calls. Callers add entries, pick a type and
     * then call setData. The fields are public, so they can also be replaced directly.
     */
    public static final class CombinedDataBuilder {
        public CombinedType combinedType = CombinedType.CANDLE_STICK;
        public CombinedData combinedData = new CombinedData();
        public CandleDataSet candleDataSet = getCandleDataSet();
        public LineDataSet lineDataSet = getLineDataSet();

        /**
         * 添加蜡烛Entry
         *
         * @param candleEntry RangeCandleEntry 蜡烛图表上的单个点
         */
        public void addCandleEntry(RangeCandleEntry candleEntry) {
            // Appends to the candle set only. Line entries come in through setLineDataSet or
            // through the public lineDataSet field.
            candleDataSet.addEntry(candleEntry);
        }

        /**
         * 清空数据集合
         */
        public void clearData() {
            // Empties both sets in place without touching any chart. Call setData afterwards to
            // push the change.
            candleDataSet.clear();
            lineDataSet.clear();
        }

        /**
         * 获取组合表的类型
         *
         * @return CombinedType
         */
        public CombinedType getCombinedType() {
            return combinedType;
        }

        /**
         * 设置Combined类型 0-蜡烛图，1-折线图
         *
         * @param combinedType CombinedType
         */
        public void setCombinedType(CombinedType combinedType) {
            this.combinedType = combinedType;
        }

        /**
         * 设置表数据
         *
         * @param chart EnvironmentCombinedChart 组合表
         */
        public void setData(EnvironmentCombinedChart chart) {
            // With no chart, nothing is built and the CombinedData is left as it was.
            if (chart == null) {
                return;
            }

            // The types are compared by their int codes. Data of the other type is removed from
            // the CombinedData first.
            if (combinedType.getType() == CombinedType.LINE.getType()) {
                combinedData.setData((CandleData) null);
                // A new LineData wraps the current set on each call, so a set swapped in by
                // setLineDataSet is picked up here.
                combinedData.setData(new LineData(lineDataSet));
            } else if (combinedType.getType() == CombinedType.CANDLE_STICK.getType()) {
                combinedData.setData((LineData) null);
                combinedData.setData(new CandleData(candleDataSet));
            } else {
                return;
            }
            // Goes through the chart's own setData override, which also resets the offsets and the
            // x axis range for the entry count.
            chart.setData(combinedData);
        }

        /**
         * 设置Line数据集
         *
         * @param lineDataSet LineDataSet 折线图表Line的集合
         */
        public void setLineDataSet(LineDataSet lineDataSet) {
            // A null set is ignored and the current set stays in place.
            if (lineDataSet == null) {
                return;
            }
            // The old set is emptied before it is replaced, so any other holder of that object
            // sees it empty afterwards.
            this.lineDataSet.clear();
            this.lineDataSet = lineDataSet;
        }
    }

    /**
     * Implemented by both renderers. createRenderers adds a renderer to its list only if it
     * implements this interface, and only after passing it the adapter.
     */
    public interface StyleDataInitializer {
        void initData(CombinedStyleAdapter adapter);
    }

    /**
     * 组合图的工具适配器
     */
    public abstract static class CombinedStyleAdapter {
        /**
         * Base color. The line renderer uses it for the line, the end dot and the label. The
         * candle renderer uses it for the bars and their labels.
         */
        @ColorInt
        public abstract int getNormalColor();

        /**
         * Color used to draw a highlighted dot or a highlighted bar.
         */
        @ColorInt
        public abstract int getSelectedColor();

        /**
         * Bar width in dp. The candle renderer converts it to pixels and halves it to get the cap
         * radius.
         */
        public abstract float getCandleWidth();

        /**
         * Decides which renderer createRenderers builds.
         */
        public abstract CombinedType getCombinedType();
    }

    /**
     * 环境质量图表渲染器：CandleStick+Line
     */
    public static final class EnvironmentCombinedRenderer extends CombinedChartRenderer {
        /**
         * Null until setEnvironmentCombinedAdapter runs. While it is null, createRenderers builds
         * nothing and getRenderer returns null.
         */
        private CombinedStyleAdapter mAdapter;

        private EnvironmentCombinedRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        private CombinedStyleAdapter getCombineAdapter() {
            return mAdapter;
        }

        private void setCombinedAdapter(CombinedStyleAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public void createRenderers() {
            // The list is cleared first, so a rebuild never keeps a renderer for the previous
            // type.
            mRenderers.clear();
            // In the library mChart is a weak reference, so the chart may already be gone. The
            // instanceof check also covers null.
            Chart chart = mChart.get();
            if (mAdapter == null || !(chart instanceof CombinedChart)) {
                return;
            }
            CombinedChart combined = (CombinedChart) chart;
            DataRenderer dataRenderer = null;
            // The line branch needs line data. The candle branch needs only combined data, so it
            // can build a candle renderer while the data holds only a line; that renderer then
            // finds no candle data and draws nothing.
            if (mAdapter.getCombinedType().getType() == CombinedType.LINE.getType()) {
                if (combined.getLineData() == null) {
                    return;
                }
                dataRenderer = new EnvironmentLineRenderer(combined, mAnimator, mViewPortHandler);
            } else if (mAdapter.getCombinedType().getType() == CombinedType.CANDLE_STICK.getType()) {
                if (combined.getCombinedData() == null) {
                    return;
                }
                dataRenderer = new EnvironmentCandleStickRenderer(combined, mAnimator, mViewPortHandler);
            } else {
                Logger3.info(true, TAG, "createRenderers dataRenderer not support");
            }

            // The style is applied before the renderer goes into the list, so a listed renderer
            // has its colors and radius set.
            if (dataRenderer instanceof StyleDataInitializer) {
                ((StyleDataInitializer) dataRenderer).initData(mAdapter);
                mRenderers.add(dataRenderer);
            }
        }

        /**
         * createRenderers adds at most one renderer, so the first entry is the active one.
         */
        private DataRenderer getRenderer() {
            if (mAdapter == null || mRenderers.size() == 0) {
                return null;
            }

            return mRenderers.get(0);
        }

        @Override
        public void drawData(Canvas c) {
            // Each draw step goes to the single renderer instead of the base loop over all
            // renderers. With no renderer, the step is skipped.
            DataRenderer renderer = getRenderer();
            if (renderer == null) {
                return;
            }

            renderer.drawData(c);
        }

        @Override
        public void drawValues(Canvas c) {
            DataRenderer renderer = getRenderer();
            if (renderer == null) {
                return;
            }

            renderer.drawValues(c);
        }

        @Override
        public void drawExtras(Canvas c) {
            DataRenderer renderer = getRenderer();
            if (renderer == null) {
                return;
            }

            renderer.drawExtras(c);
        }

        @Override
        public void initBuffers() {
            // Only the active renderer has buffers to set up.
            DataRenderer renderer = getRenderer();
            if (renderer == null) {
                return;
            }

            renderer.initBuffers();
        }
    }

    /**
     * Chart animator whose phase changes redraw the chart through the listener given at
     * construction. init passes a listener that calls postInvalidate.
     */
    public static final class EnvironmentChartAnimator extends ChartAnimator {
        private ValueAnimator.AnimatorUpdateListener mUpdateListener;

        private EnvironmentChartAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
            mUpdateListener = updateListener;
        }

        /**
         * animateX
         *
         * @param duration int 动画时长
         */
        private void animateX(int duration, float startPhaseX, Easing.EasingFunction easing) {
            ObjectAnimator animatorX = getAnimator(duration, startPhaseX, easing);
            // The listener is added to each new animator, so every frame redraws with the new
            // phaseX.
            animatorX.addUpdateListener(mUpdateListener);
            animatorX.start();
        }

        private ObjectAnimator getAnimator(int duration, float startPhaseX, Easing.EasingFunction easing) {
            // ObjectAnimator drives this ChartAnimator's phaseX property by name through its
            // setter. It runs from startPhaseX up to 1, the fully revealed state.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "phaseX", startPhaseX, 1f);
            animatorX.setInterpolator(easing);
            animatorX.setDuration(duration);
            return animatorX;
        }
    }

    /**
     * Line renderer that draws the series as a cubic Bezier in the adapter's normal color. It puts
     * one dot and one value label on the last entry, and marks a highlight with a filled dot in
     * the selected color.
     */
    public static final class EnvironmentLineRenderer extends LineChartRenderer implements StyleDataInitializer {
        private static final int INVALID_INDEX = -1;
        private static final float LINE_BLUR_MASK_RADIUS = 0.3f; // 线条虚化半径
        private static final int LINE_NODE_OFFSET = 2;
        private static final int LINE_RADIUS_TEXT_SCALE = 2;
        /**
         * Value text is raised by the circle radius times this factor. The result is halved when
         * circles are off.
         */
        private static final float LINE_RADIUS_SCALE = 1.75f;
        /**
         * Two floats per point, x then y. Used both for the circle buffer and as the step through
         * transformed value arrays.
         */
        private static final int CIRCLES_BUFFER_LENGTH = 2;

        /**
         * Reused for every circle, so drawing dots allocates no arrays.
         */
        private final float[] mCirclesBuffer = new float[CIRCLES_BUFFER_LENGTH];
        /**
         * Second path; drawPath converts and draws it after cubicPath.
         */
        private final Path mDottedPath = new Path();
        private int mLineColor;
        private int mSelectedLineColor;

        private EnvironmentLineRenderer(@NonNull LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void drawDataSet(Canvas canvas, ILineDataSet dataSet) {
            if (dataSet == null || dataSet.getEntryCount() < 1) {
                return;
            }
            // The width comes from the data set. A SOLID blur keeps the stroke opaque and blurs
            // only outside its edge, which softens the line.
            mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
            mRenderPaint.setMaskFilter(new BlurMaskFilter(LINE_BLUR_MASK_RADIUS, BlurMaskFilter.Blur.SOLID));
            drawCubicBezier(dataSet);
            // The path effect is cleared after drawing, so a dash set during drawing does not
            // carry over to later uses of the shared paint.
            mRenderPaint.setPathEffect(null);
        }

        @Override
        public void drawCubicBezier(ILineDataSet dataSet) {
            if (dataSet == null) {
                return;
            }
            // The base curve is drawn first. cubicPath is then reset and rebuilt below, reusing
            // the same path object.
            super.drawCubicBezier(dataSet);
            cubicPath.reset();
            // Visible index window for this set. range is max minus min, so a value below 1 means
            // at most one visible entry and no segment to draw.
            mXBounds.set(mChart, dataSet);
            if (mXBounds.range < 1) {
                return;
            }
            mDottedPath.reset();
            // phaseY scales every y, so the curve grows from zero during a y animation. intensity
            // sets how far the control points lie from each entry.
            float phaseY = mAnimator.getPhaseY();
            float intensity = dataSet.getCubicIntensity();
            // 三阶贝塞尔曲线控制点
            if (mXBounds.range >= 1) {
                if (!setBezierPath(dataSet, phaseY, intensity)) {
                    return;
                }
            }
            drawPath(dataSet);
        }

        private void drawPath(ILineDataSet dataSet) {
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mRenderPaint.setColor(mLineColor);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            // pathValueToPixel rewrites the path in place from chart values to pixels, so each
            // path must be rebuilt before it is drawn again.
            trans.pathValueToPixel(cubicPath);
            // Drawn onto the bitmap canvas that the base line renderer's drawData prepares for its
            // paths.
            mBitmapCanvas.drawPath(cubicPath, mRenderPaint);
            mRenderPaint.setPathEffect(null);
            trans.pathValueToPixel(mDottedPath);
            mBitmapCanvas.drawPath(mDottedPath, mRenderPaint);
        }

        private boolean setBezierPath(ILineDataSet dataSet, float phaseY, float intensity) {
            // 三阶贝塞尔曲线控制点
            int min = mXBounds.min; // get the first renderer entry
            // Clamped to 0 in case the window starts below the first index.
            Entry cur = dataSet.getEntryForIndex(Math.max(min, 0));
            if (cur == null) {
                Logger3.debug(true, TAG, "setBezierPath current=null");
                return false;
            }
            // The path starts at the first visible entry, already scaled by phaseY.
            cubicPath.moveTo(cur.getX(), cur.getY() * phaseY);
            // Takes the entry before the window, or the first entry itself when min is 0. In that
            // case the first control point uses the slope from cur to next.
            Entry prev = dataSet.getEntryForIndex(Math.max(min - 1, 0));
            Entry next = cur;
            // Index of the entry already fetched as afterNext. When the loop reaches that index,
            // next is carried over instead of being fetched again.
            int nextIndex = INVALID_INDEX;
            // Last visible index, inclusive.
            int lastIndex = mXBounds.min + mXBounds.range;
            for (int j = min + 1; j <= lastIndex; j++) {
                if (nextIndex != j) {
                    next = dataSet.getEntryForIndex(j);
                }
                // At the last entry, afterNext repeats it, so the final control point uses the
                // slope from cur to that last entry.
                if (j + 1 < dataSet.getEntryCount()) {
                    nextIndex = j + 1;
                } else {
                    nextIndex = j;
                }
                Entry afterNext = dataSet.getEntryForIndex(nextIndex);
                // 求贝塞尔曲线控制点
                float prevDx = (next.getX() - prev.getX()) * intensity;
                float prevDy = (next.getY() - prev.getY()) * intensity;
                float curDx = (afterNext.getX() - cur.getX()) * intensity;
                float curDy = (afterNext.getY() - cur.getY()) * intensity;
                float[] position1 = {
                    cur.getX() + prevDx,
                    (cur.getY() + prevDy) * phaseY};
                float[] position2 = {
                    next.getX() - curDx,
                    (next.getY() - curDy) * phaseY};
                float[] position = {
                    next.getX(),
                    next.getY() * phaseY};
                if (lastIndex != INVALID_INDEX && j > lastIndex) {
                    mDottedPath.cubicTo(position1[0], position1[1], position2[0], position2[1], position[0], position[1]);
                } else {
                    // Adds the segment from cur to next through both control points. The dotted
                    // path's pen moves to the end point, so it follows the last drawn vertex.
                    cubicPath.cubicTo(position1[0], position1[1], position2[0], position2[1], position[0], position[1]);
                    mDottedPath.moveTo(position[0], position[1]);
                }
                // Shifts the window one entry right. afterNext becomes next and is reused on the
                // next pass.
                prev = cur;
                cur = next;
                next = afterNext;
            }
            return true;
        }

        @Override
        public void initData(CombinedStyleAdapter adapter) {
            if (adapter == null) {
                return;
            }
            // Colors are read once here. A later adapter change reaches the renderer only when
            // renderers are rebuilt.
            mLineColor = adapter.getNormalColor();
            mSelectedLineColor = adapter.getSelectedColor();
        }

        @Override
        public void drawValues(Canvas canvas) {
            if (canvas == null) {
                return;
            }
            // Uses the base check of the chart's entry count against its maximum visible value
            // count.
            if (!isDrawingValuesAllowed(mChart)) {
                return;
            }

            LineData lineData = mChart.getLineData();
            if (lineData == null) {
                return;
            }

            List<ILineDataSet> dataSets = lineData.getDataSets();
            for (ILineDataSet dataSet : dataSets) {
                if (dataSet == null || !shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1 || !dataSet.isDrawValuesEnabled()) {
                    continue;
                }
                applyValueTextStyle(dataSet);
                // For example, radius 6 times 1.75 is 10.5, which truncates to 10 px above the
                // point. With circles off it becomes 5.
                int move = (int) (dataSet.getCircleRadius() * LINE_RADIUS_SCALE);
                if (!dataSet.isDrawCirclesEnabled()) {
                    move = move / LINE_RADIUS_TEXT_SCALE;
                }
                mXBounds.set(mChart, dataSet);
                Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
                if (transformer == null) {
                    continue;
                }
                float phaseX = mAnimator.getPhaseX();
                float phaseY = mAnimator.getPhaseY();
                // Returns pixel x,y pairs for entries min through max, already scaled by phaseX
                // and phaseY.
                float[] valuesBuffer = transformer.generateTransformedValuesLine(dataSet, phaseX, phaseY, mXBounds.min, mXBounds.max);
                IValueFormatter formatter = dataSet.getValueFormatter();
                for (int i = 0; i < valuesBuffer.length; i += CIRCLES_BUFFER_LENGTH) {
                    float x = valuesBuffer[i];
                    float y = valuesBuffer[i + 1];
                    // Points come in x order, so the first one past the right edge ends the loop.
                    if (!mViewPortHandler.isInBoundsRight(x)) {
                        break;
                    }
                    if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                        continue;
                    }
                    // Pair index i maps back to entry index i/2 + min. For example, i = 6 with min
                    // 3 is entry 6.
                    Entry entry = dataSet.getEntryForIndex(i / CIRCLES_BUFFER_LENGTH + mXBounds.min);
                    // Only the entry whose x value equals entryCount - 1 gets a label. With x
                    // values 0, 1, 2 and so on, that is the last entry.
                    if (entry.getX() != dataSet.getEntryCount() - 1) {
                        continue;
                    }

                    // The label sits move pixels above the point, in the adapter's normal color.
                    drawValue(canvas, formatter, entry.getY(), entry, i, x, y - move, mLineColor);
                }
            }
        }

        @Override
        public void drawCircles(Canvas canvas) {
            if (canvas == null) {
                return;
            }

            mRenderPaint.setStyle(Paint.Style.FILL);
            float phaseY = mAnimator.getPhaseY();
            // The reusable buffer starts at zero before each pass.
            mCirclesBuffer[0] = 0;
            mCirclesBuffer[1] = 0;
            ChartData chartData = mChart.getLineData();
            if (chartData == null) {
                return;
            }

            List<ILineDataSet> dataSets = chartData.getDataSets();
            mRenderPaint.setColor(mLineColor);
            mCirclePaintInner.setColor(mLineColor);
            for (ILineDataSet dataSet : dataSets) {
                if (dataSet == null || !dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0) {
                    continue;
                }
                Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
                if (trans == null) {
                    continue;
                }
                mXBounds.set(mChart, dataSet);
                // Inclusive last index of the visible window.
                int boundsRangeCount = mXBounds.range + mXBounds.min;
                for (int j = mXBounds.min; j <= boundsRangeCount; j++) {
                    Entry entry = dataSet.getEntryForIndex(j);
                    if (entry == null) {
                        break;
                    }
                    mCirclesBuffer[0] = entry.getX();
                    mCirclesBuffer[1] = entry.getY() * phaseY;
                    // Converts the single point to pixels in place. y is scaled by phaseY, so the
                    // dot follows the animated line.
                    trans.pointValuesToPixel(mCirclesBuffer);
                    if (!mViewPortHandler.isInBoundsRight(mCirclesBuffer[0])) {
                        break;
                    }

                    if (!mViewPortHandler.isInBoundsLeft(mCirclesBuffer[0]) || !mViewPortHandler.isInBoundsY(mCirclesBuffer[1])) {
                        continue;
                    }
                    if (j == dataSet.getEntryCount() - 1) { // 只绘制最后一个点的位置
                        // 绘制点
                        canvas.drawCircle(mCirclesBuffer[0], mCirclesBuffer[1], dataSet.getCircleRadius(), mRenderPaint);
                    }
                }
            }
        }

        @Override
        public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
            if (canvas == null || highlights.length == 0) {
                return;
            }

            // Highlight dots use the selected color from the adapter.
            mHighlightPaint.setColor(mSelectedLineColor);
            mHighlightPaint.setStyle(Paint.Style.FILL);
            LineData lineData = mChart.getLineData();
            if (lineData == null) {
                return;
            }
            int lineDataCount = lineData.getEntryCount();
            // Only the first highlight is used. Its x and y pick the closest entry in each set.
            Highlight highlight = highlights[0];
            for (int i = 0; i < lineDataCount; i++) {
                ILineDataSet set = lineData.getDataSetByIndex(i);
                if (set == null) {
                    continue;
                }
                Entry entry = set.getEntryForXValue(highlight.getX(), highlight.getY());
                // Skips a null entry and any entry the x animation has not yet revealed.
                if (!isInBoundsX(entry, set)) {
                    continue;
                }

                MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY() * mAnimator.getPhaseY());
                final float x = (float) pix.x;
                final float y = (float) pix.y;
                // Records the drawn pixel position on the highlight.
                highlight.setDraw(x, y);
                // 绘制选中点
                canvas.drawCircle(x, y, set.getCircleRadius(), mHighlightPaint);
            }
        }
    }

    /**
     * Draws each RangeCandleEntry as a vertical rounded bar from open to close in the normal
     * color. Only the bars holding the lowest and highest values get labels, and a highlighted bar
     * is redrawn in the selected color.
     */
    public static final class EnvironmentCandleStickRenderer extends CandleStickChartRenderer implements StyleDataInitializer {
        private static final int BODY_BUFFERS_LENGTH = 4;
        private static final int RANGE_CANDLE_BUFFER = 2; // number of entries Rendered for rang candle
        private static final int BODY_BUFFERS_RIGHT = 2;
        private static final int BODY_BUFFERS_BOTTOM = 3;
        private static final int HALF_CIRCLE_ANGLE = 180;
        private static final int VALUE_STEP = 2;
        private static final float VALUE_FONT_SIZE = 10;
        private static final float VALUE_OFFSET = 4.0f;
        private static final float DOUBLE = 2.0f;

        /**
         * Two pixel points for one bar, x and y for the lower value and then for the upper value.
         * Reused for every bar.
         */
        private final float[] mBodyBuffers = new float[BODY_BUFFERS_LENGTH];
        /**
         * Slot 0 keeps the entry with the lowest value seen and slot 1 the highest. As a field it
         * lasts across draws, so an entry from an earlier pass stays until a new one beats it.
         */
        private final RangeCandleEntry[] mRangeCandleBuffer = new RangeCandleEntry[RANGE_CANDLE_BUFFER];
        private final Path mCandlePath = new Path();
        private int mCandleColor;
        private int mCandleSelectedColor;
        /**
         * Half the bar width in pixels. Used as the cap radius and as the bar's half width.
         */
        private float mCandleRadius;

        private EnvironmentCandleStickRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void drawDataSet(Canvas canvas, ICandleDataSet dataSet) {
            if (canvas == null || dataSet == null) {
                return;
            }
            mXBounds.set(mChart, dataSet);
            mRenderPaint.setColor(mCandleColor);
            mRenderPaint.setStyle(Paint.Style.FILL);
            Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
            int dataSetEntryCount = dataSet.getEntryCount();
            // Walks the visible index window inclusive. Indices past the entry count are skipped.
            for (int i = mXBounds.min; i <= mXBounds.range + mXBounds.min; i++) {
                if (i >= dataSetEntryCount) {
                    continue;
                }
                CandleEntry candle = dataSet.getEntryForIndex(i);
                // Entries of other types are neither drawn nor counted toward the lowest and
                // highest.
                if (!(candle instanceof RangeCandleEntry)) {
                    continue;
                }
                RangeCandleEntry entry = ((RangeCandleEntry) candle);
                RangeCandleEntry lowCandle = mRangeCandleBuffer[0];
                RangeCandleEntry highCandle = mRangeCandleBuffer[1];
                // The comparison is strict, so on a tie the entry seen first keeps the slot. The
                // entry it replaces loses its label flag.
                if (lowCandle == null || lowCandle.getLowestY() > entry.getLowestY()) {
                    if (lowCandle != null) {
                        lowCandle.mIsVisibleHide = false;
                    }
                    mRangeCandleBuffer[0] = entry;
                }

                if (highCandle == null || highCandle.getHighestY() < entry.getHighestY()) {
                    if (highCandle != null) {
                        highCandle.mIsVisibleHide = false;
                    }
                    mRangeCandleBuffer[1] = entry;
                }
                drawCandleEntry(canvas, transformer, candle, mRenderPaint);
            }
            // Flags are set after the loop, so only the final holder of each slot is labeled. One
            // entry can fill both slots.
            for (RangeCandleEntry candleEntry : mRangeCandleBuffer) {
                if (candleEntry == null) {
                    continue;
                }
                candleEntry.mIsVisibleHide = true;
            }
        }

        private void drawCandleEntry(Canvas canvas, Transformer transformer, CandleEntry candle, Paint candleEntryPaint) {
            float phaseY = mAnimator.getPhaseY();
            float x = candle.getX();
            float open = candle.getOpen();
            float close = candle.getClose();
            float top = Math.min(open, close);
            float bottom = Math.max(open, close);
            mBodyBuffers[0] = x;
            mBodyBuffers[1] = top * phaseY;
            mBodyBuffers[BODY_BUFFERS_RIGHT] = x;
            mBodyBuffers[2 + 1] = bottom * phaseY;
            transformer.pointValuesToPixel(mBodyBuffers);
            // On screen y grows downward, so with a normal axis mBodyBuffers[1] is the lower end
            // and mBodyBuffers[3] the upper end. Both are shifted up by the radius to place the
            // cap centers.
            float buffersRight = mBodyBuffers[1] - mCandleRadius;
            float centerX = mBodyBuffers[0];
            float buffersLeft = centerX - mCandleRadius;
            float buffersBottom = mBodyBuffers[BODY_BUFFERS_BOTTOM] - mCandleRadius;
            // If the two ends are closer than the radius, one dot is drawn. For example, ends at
            // pixels 200 and 195 with radius 8 give a span of 5, below 8, so a dot is drawn
            // centered at 192.
            if (buffersRight - buffersBottom < mCandleRadius) {
                canvas.drawCircle(centerX, buffersRight, mCandleRadius, candleEntryPaint);
            } else {
                float bodyRight = mBodyBuffers[BODY_BUFFERS_RIGHT] + mCandleRadius; // 蜡烛主体控制点右
                RectF rectF = new RectF(buffersLeft, buffersRight - mCandleRadius, bodyRight, mBodyBuffers[1]);
                mCandlePath.reset();
                mCandlePath.moveTo(buffersLeft, buffersRight);
                // Starts at 180 degrees, the left side. The negative sweep runs through the bottom
                // to the right, which forms the lower cap.
                mCandlePath.arcTo(rectF, HALF_CIRCLE_ANGLE, -HALF_CIRCLE_ANGLE);
                mCandlePath.lineTo(bodyRight, buffersBottom); // 蜡烛主体顶部控制点
                rectF.set(buffersLeft, buffersBottom, bodyRight, mBodyBuffers[BODY_BUFFERS_BOTTOM] + mCandleRadius);
                // Starts at 360 degrees, the right side, and sweeps back through the top to the
                // left, which forms the upper cap.
                mCandlePath.arcTo(rectF, 2 * HALF_CIRCLE_ANGLE, -HALF_CIRCLE_ANGLE);
                // Closes the shape with the left side back down to the start.
                mCandlePath.lineTo(buffersLeft, buffersRight);
                canvas.drawPath(mCandlePath, candleEntryPaint);
            }
        }

        @Override
        public void drawData(Canvas canvas) {
            ChartData chartData = mChart.getCandleData();
            if (chartData == null) {
                return;
            }

            List<ICandleDataSet> dataSets = chartData.getDataSets();
            for (ICandleDataSet dataSet : dataSets) {
                if (dataSet == null || !dataSet.isVisible()) {
                    continue;
                }

                // Hidden sets are skipped, and each visible set is drawn by the override above.
                drawDataSet(canvas, dataSet);
            }
        }

        @Override
        public void drawValues(Canvas canvas) {
            if (canvas == null || !isDrawingValuesAllowed(mChart)) {
                return;
            }

            if (mChart.getCandleData() == null) {
                return;
            }

            // Labels wait until both animation phases reach 1, so they never appear on a moving
            // bar.
            if (mAnimator.getPhaseX() < 1 || mAnimator.getPhaseY() < 1) {
                return;
            }

            List<ICandleDataSet> dataSets = mChart.getCandleData().getDataSets();
            for (ICandleDataSet dataSet : dataSets) {
                if (dataSet == null || !shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1) {
                    continue;
                }
                drawValues(canvas, dataSet);
            }
        }

        private void drawValues(Canvas canvas, ICandleDataSet dataSet) {
            applyValueTextStyle(dataSet);
            Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            float phaseX = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();
            float[] valuesBuffer = transformer.generateTransformedValuesCandle(dataSet, phaseX, phaseY, mXBounds.min, mXBounds.max);
            // The size is fixed at 10 dp whatever the set's text size. At 3 px per dp, the text is
            // 30 px and textOffset is 42 px.
            float textFontSize = Utils.convertDpToPixel(VALUE_FONT_SIZE);
            mValuePaint.setTextSize(textFontSize);
            float textOffset = textFontSize + Utils.convertDpToPixel(VALUE_OFFSET);
            IValueFormatter formatter = dataSet.getValueFormatter();
            for (int i = 0; i < valuesBuffer.length; i += VALUE_STEP) {
                float x = valuesBuffer[i];
                float y = valuesBuffer[i + 1];
                if (!mViewPortHandler.isInBoundsRight(x)) {
                    break;
                }

                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                    continue;
                }
                CandleEntry entry = dataSet.getEntryForIndex(i / VALUE_STEP + mXBounds.min);
                // Only the bars flagged by drawDataSet, the lowest and the highest, get labels.
                if (!(entry instanceof RangeCandleEntry) || !((RangeCandleEntry) entry).mIsVisibleHide) {
                    continue;
                }
                // Only the y of each result is used. phaseY is 1 here, so unscaled values match
                // the drawn bar.
                MPPointD openPix = transformer.getPixelForValues(x, entry.getOpen());
                MPPointD closePix = transformer.getPixelForValues(x, entry.getClose());
                // The open label sits textOffset below the open end's pixel y. The close label
                // sits one text height above the close end.
                float openOffset = (float) (openPix.y + textOffset);
                float closeOffset = (float) (closePix.y - textFontSize);
                // getHigh is the open value and getLow is the close value, so equal ends give one
                // label, not two.
                if (entry.getHigh() != entry.getLow()) {
                    drawValue(canvas, formatter, entry.getHigh(), entry, i, x, openOffset, mCandleColor);
                }

                drawValue(canvas, formatter, entry.getLow(), entry, i, x, closeOffset, mCandleColor);
            }
        }

        @Override
        public void drawHighlighted(Canvas canvas, Highlight[] indices) {
            CandleData chartData = mChart.getCandleData();
            if (canvas == null || chartData == null) {
                return;
            }

            mHighlightPaint.setColor(mCandleSelectedColor);
            mHighlightPaint.setStyle(Paint.Style.FILL);
            for (Highlight high : indices) {
                if (high == null) {
                    continue;
                }
                // The highlight's data set index picks the set. Sets with highlighting disabled
                // are skipped.
                ICandleDataSet set = chartData.getDataSetByIndex(high.getDataSetIndex());
                if (set == null || !set.isHighlightEnabled()) {
                    continue;
                }
                Transformer transformer = mChart.getTransformer(set.getAxisDependency());
                CandleEntry entry = set.getEntryForXValue(high.getX(), high.getY());
                // Skips a null entry and any entry the x animation has not yet revealed.
                if (!isInBoundsX(entry, set)) {
                    continue;
                }

                if (entry instanceof RangeCandleEntry) {
                    // The bar is painted again over itself, in the selected color and with the
                    // same shape.
                    drawCandleEntry(canvas, transformer, entry, mHighlightPaint);
                }
            }
        }

        @Override
        public void initData(CombinedStyleAdapter adapter) {
            if (adapter == null) {
                return;
            }
            mCandleColor = adapter.getNormalColor();
            mCandleSelectedColor = adapter.getSelectedColor();
            // For example, a width of 8 dp at 2 px per dp gives 16 px, so the radius is 8 px.
            mCandleRadius = Utils.convertDpToPixel(adapter.getCandleWidth()) / DOUBLE;
        }
    }

    @Override
    public void init() {
        // super.init builds the default animator, axis renderers and renderer, which are replaced
        // afterwards. The animator comes first because the new renderer takes it.
        super.init();
        // Every animation frame posts a redraw.
        mAnimator = new EnvironmentChartAnimator(animation -> postInvalidate());
        // The right axis gets the label renderer. It uses the right axis transformer that
        // super.init created.
        mAxisRendererRight = new YdAxisLabelRenderer(mViewPortHandler, getYdAxis(), mRightAxisTransformer);
        if (mAxisRendererRight instanceof YdAxisLabelRenderer) {
            ((YdAxisLabelRenderer) mAxisRendererRight).setLabelHeight(LAYOUT_PADDING_TOP); // y轴上的文本和y轴bar的偏移
        }
        mRenderer = new EnvironmentCombinedRenderer(this, mAnimator, mViewPortHandler);
        // Chart-level settings and axis styling are applied once the custom parts are in place.
        initCombinedChart();
        initChartAxis();
    }

    @Nullable
    private CombinedStyleAdapter getCombinedAdapter() {
        if (mRenderer instanceof EnvironmentCombinedRenderer) {
            return ((EnvironmentCombinedRenderer) mRenderer).getCombineAdapter();
        }
        return null;
    }

    /**
     * The right axis is the visible y axis. The left one is hidden in initChartAxis.
     */
    public YAxis getYdAxis() {
        // 右边的YAxis
        return getAxisRight();
    }

    /**
     * 设置组合图类型渲染器
     *
     * @param adapter CombinedStyleAdapter 渲染器
     */
    public void setEnvironmentCombinedAdapter(CombinedStyleAdapter adapter) {
        if (adapter == null) {
            Logger3.debug(true, TAG, "setDoubleLineTools tools=null");
            return;
        }
        // Only the adapter is stored. The renderer list is rebuilt the next time createRenderers
        // runs, and until then draws use the old list.
        if (mRenderer instanceof EnvironmentCombinedRenderer) {
            ((EnvironmentCombinedRenderer) mRenderer).setCombinedAdapter(adapter);
            postInvalidate();
        }
    }

    /**
     * 设置x显示范围
     *
     * @param min int 最小显示的值
     * @param max int 最大显示的值
     */
    public void setXdAxisRange(int min, int max) {
        // For example, min 0 and max 12 set the axis to -0.5 through 12.5.
        getXAxis().setAxisMinimum(min - X_AXIS_DEVIATION);
        getXAxis().setAxisMaximum(max + X_AXIS_DEVIATION);
    }

    /**
     * 设置x的格式化器
     *
     * @param formatter IAxisValueFormatter 格式化器
     */
    public void setXdAxisValueFormatter(IAxisValueFormatter formatter) {
        if (formatter == null) {
            return;
        }
        getXAxis().setValueFormatter(formatter);
    }

    /**
     * 设置y轴标签名称
     *
     * @param labelName String Y坐标轴的标签名
     */
    public void setYdAxisLabelName(String labelName) {
        if (labelName == null) {
            Logger3.info(true, TAG, "setLabelText labelName=null");
            return;
        }
        if (!(mAxisRendererRight instanceof YdAxisLabelRenderer)) {
            Logger3.info(true, TAG, "setLabelText mAxisRendererRight=null");
            return;
        }
        ((YdAxisLabelRenderer) mAxisRendererRight).setLabelName(labelName);
        postInvalidate();
    }

    /**
     * 设置y轴显示范围
     *
     * @param min         float 最小显示的值
     * @param max         float 最大显示的值
     * @param isOffSetAll boolean 是否两头偏移
     */
    public void setYdAxisRange(float min, float max, boolean isOffSetAll) {
        float yAxisDeviation = (max - min) > 4 ? (max - min) * Y_AXIS_DEVIATION : 0.11f * 4; // 4表示间隔，0.11是系数
        if (!isOffSetAll) { // 如果不用两头偏移则为零
            yAxisDeviation = 0;
        }
        // For example, min 10 and max 30 have a span of 20, giving 2.2 and an axis of 7.8 to 32.2.
        // A span of 3 uses 0.44, giving min - 0.44 to max + 0.44.
        setYdAxisMinimum(min - yAxisDeviation);
        setYdAxisMaximum(max + yAxisDeviation);
    }

    /**
     * 设置Y轴的格式化器
     *
     * @param formatter IAxisValueFormatter 格式化器
     */
    public void setYdAxisValueFormatter(IAxisValueFormatter formatter) {
        if (formatter == null) {
            return;
        }
        getYdAxis().setValueFormatter(formatter);
    }

    private void initChartAxis() {
        // The left axis is hidden but still has its range set by setYdAxisMinimum and
        // setYdAxisMaximum. Data sets depend on the left axis by default in the library.
        getAxisLeft().setDrawAxisLine(false);
        getAxisLeft().setEnabled(false);

        int lineColor = Color.parseColor(X_AXIS_LINE_COLOR);
        // 配置x轴
        XAxis xAxis = getXAxis();
        xAxis.setTextColor(Color.parseColor(X_AXIS_FONT_COLOR));
        xAxis.setAxisLineColor(lineColor);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(X_AXIS_FONT_SIZE);
        // Seven labels, not forced, so the library may choose fewer at rounded positions.
        xAxis.setLabelCount(X_AXIS_COLUMN_COUNT, false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置X轴标签在底部
        // The x labels are pushed LAYOUT_PADDING_RIGHT units below the axis line.
        xAxis.setYOffset(LAYOUT_PADDING_RIGHT);

        // 配置y轴
        YAxis yAxis = getYdAxis();
        yAxis.setTextSize(Y_AXIS_FONT_SIZE);
        yAxis.setDrawAxisLine(false);
        yAxis.setTextColor(Color.parseColor(Y_AXIS_FONT_COLOR));
        yAxis.setGridColor(lineColor);
        // Forced to exactly four labels spread evenly from the axis minimum to its maximum.
        yAxis.setLabelCount(Y_AXIS_COLUMN_COUNT, true);
        yAxis.setXOffset(LAYOUT_PADDING_SPACING);
        // With minimum offset 0, only the extra offsets below pad the content.
        setMinOffset(0);
        setExtraOffsets(LAYOUT_PADDING_LEFT, LAYOUT_PADDING_TOP, LAYOUT_PADDING_RIGHT, LAYOUT_PADDING_SPACING);
    }

    private void initCombinedChart() {
        getLegend().setEnabled(false);
        getDescription().setEnabled(false);
        setDrawGridBackground(false);
        setHighlightPerTapEnabled(true);
        setHighlightPerDragEnabled(false);
        setDragEnabled(false);
        setPinchZoom(false);
        setDrawMarkers(false);
        // All touch is off, so no drag, zoom or tap reaches the chart.
        setTouchEnabled(false);
        // Empty text, so nothing shows before data is set.
        setNoDataText("");
    }

    private static CandleDataSet getCandleDataSet() {
        CandleDataSet candle = new CandleDataSet(new ArrayList<>(), "");
        // Values start off. The renderers' shouldDrawValues check skips this set until a caller
        // enables them.
        candle.setDrawValues(false);
        candle.setValueFormatter(new DefaultValueFormatter(KEEP_DECIMAL_POINT));// 只保留一位小数
        candle.setShadowColorSameAsCandle(true);
        return candle;
    }

    /**
     * Entry count of the first candle set only. Returns 0 when the data is null or has no sets.
     */
    private int getDataCount(CandleData candleData) {
        if (candleData == null) {
            Logger3.debug(true, TAG, "getDataCount candleData=null");
            return 0;
        }
        List<ICandleDataSet> candleDataSetList = candleData.getDataSets();
        if (candleDataSetList == null || candleDataSetList.size() == 0) {
            Logger3.debug(true, TAG, "getDataCount dataSet=null");
            return 0;
        }
        ICandleDataSet dataSet = candleDataSetList.get(0);
        return dataSet.getEntryCount();
    }

    /**
     * Entry count of the first line set only. Returns 0 when the data is null or has no sets.
     */
    private int getDataCount(LineData lineData) {
        if (lineData == null) {
            Logger3.debug(true, TAG, "getDataCount lineData=null");
            return 0;
        }
        List<ILineDataSet> lineDataSetList = lineData.getDataSets();
        if (lineDataSetList == null || lineDataSetList.size() == 0) {
            Logger3.debug(true, TAG, "getDataCount dataSet=null");
            return 0;
        }
        ILineDataSet dataSet = lineDataSetList.get(0);
        return dataSet.getEntryCount();
    }

    private void refreshAxisPosition(int dataCount) {
        // Runs only when both custom parts installed by init are present.
        if (!(mAnimator instanceof EnvironmentChartAnimator)) {
            Logger3.debug(true, TAG, "refreshAxisPosition mAnimator no DailyChartAnimator");
            return;
        }
        if (!(mRenderer instanceof EnvironmentCombinedRenderer)) {
            Logger3.debug(true, TAG, "refreshAxisPosition mRenderer no SolidDottedLineRenderer");
            return;
        }
        setVisibleXRangeMaximum(X_VISIBLE_RANGE);
        // For example, 24 entries give an axis of -0.5 to 23.5 scrolled to x 23, showing 13 units.
        // Five entries keep the fixed -0.5 to 12.5 range, leaving empty slots on the right.
        if (dataCount > X_VISIBLE_RANGE) {
            setXdAxisRange(0, dataCount - 1);
            moveViewToX(dataCount - 1); // 移动到最右侧
        } else {
            setXdAxisRange(0, X_VISIBLE_RANGE - 1);
        }
    }

    @Override
    public void setData(CombinedData data) {
        if (data == null) {
            Logger3.info(true, TAG, "setData CombinedData data = null");
            return;
        }
        // Earlier data is cleared before any check below, so data with neither kind leaves the
        // chart empty.
        clear();
        Logger3.g(true, TAG, "setData refresh chart");
        setScaleEnabled(false);
        setMinOffset(0);
        // Offsets are reapplied on every data change, with 12 units at the bottom.
        setExtraOffsets(LAYOUT_PADDING_LEFT, LAYOUT_PADDING_TOP, LAYOUT_PADDING_RIGHT, LAYOUT_PADDING_RIGHT);
        int dataCount;
        // Candle data takes precedence when both kinds are present.
        if (data.getCandleData() != null) {
            dataCount = getDataCount(data.getCandleData());
        } else if (data.getLineData() != null) {
            dataCount = getDataCount(data.getLineData());
        } else {
            return;
        }

        refreshAxisPosition(dataCount);
        // Posted, so offsets are recomputed after the new data and axis range are in place.
        post(this::resetViewPortOffsets);
        // The base chart receives the data last, after the axis range has been set for its entry
        // count.
        super.setData(data);
    }

    public static LineDataSet getLineDataSet() {
        LineDataSet set = new LineDataSet(new ArrayList<>(), "");
        // Ten units on and five off, starting at phase 0.
        set.enableDashedLine(DASHED_LINE_LENGTH, DASHED_SPACE_LENGTH, 0); // 设置折现为虚线
        set.setLineWidth(POLYLINE_WIDTH);
        set.setCircleRadius(CIRCLE_RADIUS);
        set.setDrawCircleHole(false);
        set.setDrawValues(false);
        set.setValueTextSize(CIRCLE_VALUE_FONT_SIZE);
        set.setDrawCircles(true);
        return set;
    }

    private void setYdAxisMaximum(float max) {
        // Both axes get the same maximum, so the visible right-axis labels match the scale the
        // data is drawn against.
        getAxisRight().setAxisMaximum(max);
        getAxisLeft().setAxisMaximum(max);
    }

    private void setYdAxisMinimum(float min) {
        // Both axes get the same minimum, for the same reason as the maximum.
        getAxisRight().setAxisMinimum(min);
        getAxisLeft().setAxisMinimum(min);
    }
}
