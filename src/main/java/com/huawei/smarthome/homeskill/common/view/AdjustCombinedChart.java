/*
 * Provides a combined bar-and-circle chart where each of up to six x positions can be dragged up
 * or down to set its value inside a configurable range. DataHolder owns one bar data set and one
 * line data set kept in step, with the same x index and the same y. It also owns a list of
 * original integer values used when reporting and labelling temperatures. init installs the custom
 * renderer and creates the holder; setData pads the holder's sets to six points at the current
 * adjust maximum, so axis and adjust ranges are meant to be set first. A touch-down picks the
 * nearest point, moves rewrite its value through DataHolder.setEntryValue, and touch-up commits
 * the rounded value, while AdjustBarChartRenderer draws each bar over a rounded background track.
 */
package com.huawei.smarthome.homeskill.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil;
import cafebabe.ColorUtils2;
import cafebabe.CommonUtils;
import cafebabe.DoubleUtils;
import cafebabe.Logger;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UnknownFormatConversionException;

/**
 * Chart that turns vertical drags on a bar into edits of that bar's value; the finger is handled
 * in onTouchEvent, while the library's own drag, zoom and highlight gestures are switched off by
 * initBarChart.
 */
public class AdjustCombinedChart extends CombinedChart {
    private static final String TAG = AdjustCombinedChart.class.getSimpleName();

    /**
     * Six serves three roles: the visible x range, the count completeDataCount pads up to, and the
     * cap on entries addPoint appends to each data set.
     */
    private static final float VISIBLE_X_RANGE_MAXIMUM = 6.0f;
    /**
     * Half-unit margin added on both sides by setXdAxisRange so the first and last bars, centred
     * on integer x values, are not cut in half; e.g. setXdAxisRange(0, 5) gives an axis of -0.5 to
     * 5.5.
     */
    private static final float X_AXIS_DEVIATION = 0.5f;
    private static final float X_LABEL_AND_LINE_Y_OFFSET = 24f;
    /**
     * Smaller value-label size in dp, used by drawValues only for the unset-temperature text in a
     * few languages; AXIS_TEXT_SIZE is the normal size.
     */
    private static final float AXIS_TEXT_SIZE_MIN = 8f;
    private static final float AXIS_TEXT_SIZE = 10f;
    private static final float EXTRA_OFFSETS = 15f;
    private static final float SLIDING_DAMP = 0.5f;
    /**
     * Tolerance, in y-axis value units, within which isCanSlide accepts the finger as still on the
     * grabbed point.
     */
    private static final float CAN_SLIDE_DEVIATION = 1f;
    private static final float BAR_RADIUS = 10.0f;
    private static final float BAR_HOLD_RADIUS = 6.0f;
    /**
     * Passed to BarData.setBarWidth but read back by AdjustBarChartRenderer as dp rather than x
     * units, because that renderer feeds its buffer with zero width and adds the width itself.
     */
    private static final float BAR_WIDTH = 20.0f;
    /**
     * Second arguments to ColorUtils2.getColor next to the resource colours; the background value
     * ends up as the bar set's highlight colour, which the renderer paints as the track behind
     * each bar.
     */
    private static final String BAR_BACKGROUND = "#0D18181A";
    private static final String BAR_SLIDING_COLOR = "#0A59F7";

    private int mTouchSlop;
    /**
     * Point grabbed on ACTION_DOWN; null means no drag is in progress. Its x, rounded, is the
     * entry index that value updates write to, and it is reset to null on ACTION_UP.
     */
    private Highlight mTouchHighLight = null;
    private DataHolder mDataHolder;
    /**
     * Stored ordered by setAdjustRange and 0 until then; getAdjustMinimum and getAdjustMaximum
     * intersect it with the y-axis range before any use.
     */
    private float mAdjustMaximum = 0;
    private float mAdjustMinimum = 0;
    // 上次触摸X坐标位置
    private float mLastMotionX = 0;
    // 上次触摸Y坐标位置
    private float mLastMotionY = 0;
    /**
     * Value to commit on ACTION_UP: it starts at the grabbed point's y and changes during moves,
     * either rounded or pinned to a bound.
     */
    private float mNewMoveY = 0;
    /**
     * When false, onTouchEvent returns false right after asking the parent not to intercept, so no
     * point can be dragged.
     */
    private boolean mIsAdjustable = true;

    /**
     * Each constructor reaches the library's Chart constructor, which calls init(); field
     * initialisers of this class run only after that, so init assigns only fields that have no
     * initialiser and its values survive.
     */
    public AdjustCombinedChart(Context context) {
        super(context);
    }

    public AdjustCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustCombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Pads the holder's data sets so six slots exist, resets the chart, fixes offsets, a six-unit
     * visible window and no scaling, then hands the data to the superclass. The padding shows up
     * only if data wraps the holder's own data sets, as DataHolder.getCombinedData does.
     */
    @Override
    public void setData(CombinedData data) {
        completeDataCount();
        clear();

        // 设置最小偏移
        setMinOffset(0.0f);
        // 在图表上下两侧额外预留空间
        setExtraOffsets(0.0f, EXTRA_OFFSETS, 0.0f, EXTRA_OFFSETS);
        // 设置图表在同一屏幕刻度范围内显示的自变量最大值范围
        setVisibleXRangeMaximum(VISIBLE_X_RANGE_MAXIMUM);
        // 禁用缩放
        setScaleEnabled(false);

        // Deferred through the view's message queue, so the viewport offsets are recomputed after
        // this call and super.setData have finished.
        post(this::resetViewPortOffsets);

        super.setData(data);
    }

    /**
     * Adds points at the next x indices until both sets reach six, each at the effective adjust
     * maximum truncated to int and then clamped by addPoint. Example: four line and four bar
     * entries with effective maximum 30 add (4, 30) and (5, 30). The value comes from the current
     * axis and adjust ranges, so those must be set before this runs.
     */
    private void completeDataCount() {
        int dataCount = Math.min(DataHolder.getLineDataSetOf(mDataHolder).getEntryCount(),
            DataHolder.getBarDataSetOf(mDataHolder).getEntryCount());
        // The extra equality test covers a count of exactly six, which the strict comparison
        // misses.
        if (dataCount > VISIBLE_X_RANGE_MAXIMUM || DoubleUtils.isEqual(dataCount, VISIBLE_X_RANGE_MAXIMUM)) {
            return;
        }
        for (float i = dataCount; i < VISIBLE_X_RANGE_MAXIMUM; i++) {
            mDataHolder.addPoint((int) i, (int) getAdjustMaximum());
        }
    }

    /**
     * 柱状图数据集
     *
     * @return BarDataSet
     */
    @NonNull
    private static BarDataSet getBarDataSet() {
        BarDataSet barDataSet = new BarDataSet(new ArrayList<>(), "");
        barDataSet.setColor(ColorUtils2.getColor(R.color.emui_activated, BAR_SLIDING_COLOR));
        barDataSet.setValueTextColor(
            ColorUtils2.getColor(R.color.emui_color_secondary, "#000000"));
        barDataSet.setValueTextSize(AXIS_TEXT_SIZE);
        // Tap and drag highlighting are disabled, so this colour is not used for highlights;
        // AdjustBarChartRenderer paints it as the track behind each bar.
        barDataSet.setHighLightColor(ColorUtils2.getColor(R.color.adjust_combined_chart_bar_bgd, BAR_BACKGROUND));
        return barDataSet;
    }

    /**
     * Line set with a transparent line and hidden values, so only its ringed circles are drawn;
     * DataHolder keeps them at the same x and y as the bars, placing one circle on each bar top.
     */
    @NonNull
    private static LineDataSet getLineDataSet() {
        LineDataSet lineDataSet = new LineDataSet(new ArrayList<>(), "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setCircleColors(Color.parseColor(BAR_SLIDING_COLOR));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setCircleColor(ColorUtils2.getColor(R.color.emui_activated, BAR_SLIDING_COLOR));
        lineDataSet.setColor(Color.TRANSPARENT);
        lineDataSet.setCircleHoleRadius(BAR_HOLD_RADIUS);
        lineDataSet.setCircleRadius(BAR_RADIUS);
        return lineDataSet;
    }

    /**
     * Y轴是否可调节
     *
     * @param adjustable Y轴是否可调节
     */
    public void setAdjustable(boolean adjustable) {
        mIsAdjustable = adjustable;
    }

    /**
     * Runs the library setup first, then swaps in AdjustCombinedChartRenderer so bars go through
     * AdjustBarChartRenderer, and creates the DataHolder so it exists before any setData call.
     */
    @Override
    public void init() {
        super.init();
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
        mRenderer = new AdjustCombinedChartRenderer(this, mAnimator, mViewPortHandler);
        initBarChart();
        initChartAxis();
        initDataHolder();
    }

    /**
     * Every built-in highlight, drag and zoom gesture is turned off while touch stays enabled,
     * leaving onTouchEvent as the code that reacts to the finger.
     */
    private void initBarChart() {
        getLegend().setEnabled(false);
        getDescription().setEnabled(false);
        setDrawGridBackground(false);
        setHighlightPerTapEnabled(false);
        setHighlightPerDragEnabled(false);
        // 禁用双击缩放与双指缩放
        setDoubleTapToZoomEnabled(false);
        setPinchZoom(false);
        // 禁用拖拽事件
        setDragEnabled(false);
        // 设置触摸事件可用
        setTouchEnabled(true);
        // 设置没有数据时显示的文本
        setNoDataText("");
    }

    /**
     * Only the left axis is used; it stays enabled but draws no line, grid or labels, and its
     * range drives the value-to-pixel mapping and the effective adjust bounds.
     */
    private void initChartAxis() {
        getAxisRight().setEnabled(false);
        YAxis yAxis = getYdAxis();
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLinesBehindData(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(false);
        yAxis.setEnabled(true);
        XAxis xAxis = getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole numbers, matching the integer x indices of the
        // entries.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(AXIS_TEXT_SIZE);
        xAxis.setTextColor(ColorUtils2.getColor(R.color.emui_color_tertiary, "#000000"));
        xAxis.setGridColor(ColorUtils2.getColor(R.color.adjust_combined_chart_bar_bgd, BAR_BACKGROUND));
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(X_LABEL_AND_LINE_Y_OFFSET);
    }

    private void initDataHolder() {
        mDataHolder = new DataHolder(this);
    }

    private YAxis getYdAxis() {
        return getAxisLeft();
    }

    /**
     * X轴显示范围
     *
     * @param xAxisMinimum X轴显示最小值
     * @param xAxisMaximum X轴显示最大值
     */
    public void setXdAxisRange(int xAxisMinimum, int xAxisMaximum) {
        // Arguments may come in either order; the smaller minus 0.5 and the larger plus 0.5 become
        // the bounds.
        getXAxis().setAxisMinimum(Math.min(xAxisMinimum, xAxisMaximum) - X_AXIS_DEVIATION);
        getXAxis().setAxisMaximum(Math.max(xAxisMinimum, xAxisMaximum) + X_AXIS_DEVIATION);
    }

    /**
     * Y轴显示范围
     *
     * @param yAxisMinimum Y轴显示最小值
     * @param yAxisMaximum Y轴显示最大值
     */
    public void setYdAxisRange(float yAxisMinimum, int yAxisMaximum) {
        // Order-insensitive like setXdAxisRange; this range also caps the effective adjust range
        // through getAdjustMinimum and getAdjustMaximum.
        getYdAxis().setAxisMinimum(Math.min(yAxisMinimum, yAxisMaximum));
        getYdAxis().setAxisMaximum(Math.max(yAxisMinimum, yAxisMaximum));
    }

    /**
     * Y轴可调整范围
     *
     * @param adjustMinimum 可调整下限
     * @param adjustMaximum 可调整上限
     */
    public void setAdjustRange(float adjustMinimum, float adjustMaximum) {
        // The effective range is the intersection with the y-axis range: axis 0..40 with adjust
        // 16..30 gives 16..30, while adjust 10..50 gives 10..40.
        mAdjustMinimum = Math.min(adjustMinimum, adjustMaximum);
        mAdjustMaximum = Math.max(adjustMinimum, adjustMaximum);
    }

    /**
     * 设置X轴标签的Y方向偏移
     *
     * @param offset 偏移量
     */
    public void setXaxisYoffset(float offset) {
        getXAxis().setYOffset(offset);
    }

    /**
     * 设置自定义格式化器
     *
     * @param formatter 自定义格式化器
     */
    public void setXdAxisValueFormatter(IAxisValueFormatter formatter) {
        // A null formatter is ignored and the current one kept.
        if (formatter == null) {
            return;
        }
        getXAxis().setValueFormatter(formatter);
    }

    /**
     * 获取图表数据处理对象
     *
     * @return 返回图表数据处理对象
     */
    public AdjustCombinedChart.DataHolder getDataHolder() {
        return mDataHolder;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            Logger.info(true, TAG, "onTouchEvent event=null");
            return false;
        }

        // 当图表嵌套滚动控件时，同意滚动控件的触摸，阻止其父容器拦截事件
        getParent().requestDisallowInterceptTouchEvent(true);
        // Checked after the parent request, so a non-adjustable chart still asks its parent not to
        // intercept yet returns false.
        if (!mIsAdjustable) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 关闭触摸指示标功能
                setHighlightPerDragEnabled(false);
                setDragXEnabled(false);
                mLastMotionX = event.getX();
                mLastMotionY = event.getY();
                // Nearest point to the touch, or null when none is found, in which case move and
                // up events change nothing.
                mTouchHighLight = getHighlightByTouchPoint(event.getX(), event.getY());
                if (mTouchHighLight != null) {
                    // Seeds the commit value with the point's current y, so a tap without movement
                    // writes back the same value.
                    mNewMoveY = mTouchHighLight.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                if (mTouchHighLight != null) {
                    slideSpecifiedPosition(event);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (mTouchHighLight != null) {
                    // Writes the last rounded or pinned value; a move that last mapped to 22.6
                    // displayed 22.6 but left 23 here to commit.
                    notifyCombinedDataChanged(mNewMoveY);
                }
                mTouchHighLight = null;
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 判断是否可调整到对应位置
     *
     * @param event MotionEvent
     * @return 是 或 否
     */
    private boolean isCanSlide(MotionEvent event) {
        if (mTouchHighLight == null) {
            Logger.debug(true, TAG, "isCanSlide mTouchHighLight=null");
            return true;
        }
        // Only the y of the touch is converted; the x argument is ignored. Example: a grabbed
        // point at 20 with the finger mapping to 20.6 gives true, and at 21.2 gives false, since
        // the window is a strict ±1.
        float newValue = (float) getTransformer(mTouchHighLight.getAxis()).getValuesByTouchPoint(0, event.getY()).y;
        return mTouchHighLight.getY() < newValue + CAN_SLIDE_DEVIATION
            && mTouchHighLight.getY() > newValue - CAN_SLIDE_DEVIATION;
    }

    /**
     * Returns true when the pixel moveY lies between the pixels of the effective maximum and
     * minimum, bounds included. Screen y grows downward, so the maximum maps to the smaller pixel:
     * with 30 at 100 px and 16 at 380 px, moveY 200 gives true and 50 gives false.
     */
    private boolean isOutOfRangeAxis(Transformer transformer, float moveY) {
        YAxis yAxis = getYdAxis();
        float axisMaximum = (float) transformer
            .getPixelForValues(0f, Math.min(yAxis.getAxisMaximum(), mAdjustMaximum)).y;
        float axisMinimum = (float) transformer
            .getPixelForValues(0f, Math.max(yAxis.getAxisMinimum(), mAdjustMinimum)).y;
        return moveY >= axisMaximum &&  moveY <= axisMinimum;

    }
    /**
     * Inside the range the entry follows the finger with the unrounded value while mNewMoveY keeps
     * the rounded one for ACTION_UP. Outside it, the point is pinned to the bound it passed,
     * written only on the first such move because mNewMoveY is compared with the bound first.
     * Example: range 16..30 and a finger mapping to 33 set the point to 30 once; further upward
     * moves do nothing.
     */
    private void slideSpecifiedPosition(MotionEvent event) {
        Transformer transformer = getTransformer(mTouchHighLight.getAxis());
        // Without a transformer the touch cannot be converted to a value, so the move is ignored.
        if (transformer == null) {
            return;
        }
        float newValue = (float) transformer.getValuesByTouchPoint(0, event.getY()).y;
        if (isOutOfRangeAxis(transformer, event.getY())) {
            notifyCombinedDataChanged(newValue);
            mNewMoveY = Math.round(newValue);
        } else {
            float axisMaximum = getAdjustMaximum();
            float axisMinimum = getAdjustMinimum();
            if (mNewMoveY != axisMaximum && newValue > axisMaximum) {
                mNewMoveY = axisMaximum;
                notifyCombinedDataChanged(mNewMoveY);
            }
            if (mNewMoveY != axisMinimum && newValue < axisMinimum) {
                mNewMoveY = axisMinimum;
                notifyCombinedDataChanged(mNewMoveY);
            }
        }

    }

    /**
     * Y 轴上限
     *
     * @return 实际上限
     */
    private float getAdjustMaximum() {
        // Smaller of the adjust maximum and the axis maximum, so a point cannot be dragged above
        // the drawn range.
        return Math.min(mAdjustMaximum, getYdAxis().getAxisMaximum());
    }

    /**
     * Y 轴下限
     *
     * @return 实际下限
     */
    private float getAdjustMinimum() {
        return Math.max(mAdjustMinimum, getYdAxis().getAxisMinimum());
    }

    /**
     * Values outside the effective range are dropped, which also screens the unrounded value
     * passed from slideSpecifiedPosition. The index is the grabbed point's rounded x, so
     * mTouchHighLight must be non-null, and both callers check that. Both data sets and
     * originalData are updated before the chart recomputes with notifyDataSetChanged.
     */
    private void notifyCombinedDataChanged(float newValue) {
        if (newValue < getAdjustMinimum() || newValue > getAdjustMaximum()) {
            return;
        }
        int index = Math.round(mTouchHighLight.getX());
        DataHolder.updateEntryValue(mDataHolder, index, newValue);
        notifyDataSetChanged();

    }

    /**
     * Combined renderer that creates renderers only for bar and line data, in the chart's draw
     * order, using AdjustBarChartRenderer for bars; other combined data types get no renderer.
     */
    public static final class AdjustCombinedChartRenderer extends CombinedChartRenderer {
        private static final String TAG = AdjustCombinedChartRenderer.class.getSimpleName();

        private AdjustCombinedChartRenderer(CombinedChart chart, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void createRenderers() {
            // mChart holds the chart weakly; if it is gone or not a CombinedChart, this returns
            // before clearing and leaves the previous renderer list.
            if (!(mChart.get() instanceof CombinedChart)) {
                Logger.debug(true, TAG, "createRenderers mChart not instanceof CombinedChart");
                return;
            }
            // Cleared and rebuilt on each call, so the renderers match whichever bar and line data
            // are present now.
            mRenderers.clear();
            CombinedChart chart = (CombinedChart) mChart.get();
            if (chart == null) {
                Logger.debug(true, TAG, "AdjustCombinedChartRenderer chart=null");
                return;
            }
            for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
                switch (order) {
                    case BAR:
                        if (chart.getBarData() != null) {
                            mRenderers.add(new AdjustBarChartRenderer(chart, mAnimator, mViewPortHandler));
                        }
                        break;
                    case LINE:
                        if (chart.getLineData() != null) {
                            mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
                        }
                        break;
                    default:
                        break;
                }

            }

        }
    }

    /**
     * Owns the chart's two parallel data sets and the per-index original values. Line and bar
     * entries share x index and y: addPoint appends to both, and setEntryValue replaces both at
     * one index. originalData is indexed by x and read by getYdataSet and formatTemperatureValue,
     * where values below 16 count as unset.
     */
    public static final class DataHolder {
        public static final String TAG = "AdjustCombinedChart$b";

        public final LineDataSet lineDataSet;
        public final BarDataSet barDataSet;

        public AdjustCombinedChart chart;
        /**
         * setEntryValue overwrites one index with the dragged value truncated to int, and
         * setOriginalData replaces the whole contents.
         */
        public List<Integer> originalData = new ArrayList<>();

        /**
         * Keeps the chart so addPoint can clamp against its current effective range and
         * setEntryValue can reach its current data.
         */
        public DataHolder(@NonNull AdjustCombinedChart chart) {
            this.chart = chart;
            this.lineDataSet = AdjustCombinedChart.getLineDataSet();
            this.barDataSet = AdjustCombinedChart.getBarDataSet();
        }

        /**
         * 更新Y轴上某点数据
         *
         * @param holder 操作对象
         * @param index 索引
         * @param newValue 更新后的值
         */
        public static void updateEntryValue(DataHolder holder, int index, float newValue) {
            holder.setEntryValue(index, newValue);
        }

        /**
         * 获取折线数据集合
         *
         * @param holder 操作对象
         * @return 获取折线数据集合
         */
        public static LineDataSet getLineDataSetOf(DataHolder holder) {
            return holder.lineDataSet;
        }

        /**
         * 获取柱状图数据集合
         *
         * @param holder 操作对象
         * @return 柱状图数据集合
         */
        public static BarDataSet getBarDataSetOf(DataHolder holder) {
            return holder.barDataSet;
        }

        /**
         * 格式化文本
         *
         * @param strPattern 格式化字符串
         * @param value 输入值
         * @param entry Entry
         * @param dataSetIndex 数据集合索引
         * @param handler ViewPortHandler
         * @return 格式化文本
         */
        public static String formatIntValue(String strPattern,
            float value, Entry entry, int dataSetIndex, ViewPortHandler handler) {
            // The value is rounded before formatting, so strPattern must take one integer
            // argument; e.g. pattern "%d%%" with 41.6 yields "42%". Only
            // UnknownFormatConversionException is caught, and then the bare integer is returned.
            int valueInt = Math.round(value);
            try {
                return String.format(Locale.ENGLISH, strPattern, valueInt);
            } catch (UnknownFormatConversionException exception) {
                Logger.debug(true, TAG, "setValueFormatter UnknownException format=", strPattern);
            }
            return String.valueOf(valueInt);
        }

        /**
         * Clamps originValue into the effective adjust range and appends it at x = index to each
         * set that still has fewer than six entries. With range 16..30, 35 becomes 30 and 10
         * becomes 16. originalData is not touched here; setOriginalData fills it.
         */
        public void addPoint(int index, int originValue) {
            float minimum = chart.getAdjustMinimum();
            float maximum = chart.getAdjustMaximum();
            float evaluable = Math.min(originValue, maximum);
            float value = Math.max(evaluable, minimum);
            if (lineDataSet.getEntryCount() < VISIBLE_X_RANGE_MAXIMUM) {
                lineDataSet.addEntry(new Entry(index, value));
            }
            if (barDataSet.getEntryCount() < VISIBLE_X_RANGE_MAXIMUM) {
                barDataSet.addEntry(new BarEntry(index, value));
            }
        }

        /**
         * Empties both data sets but leaves originalData as it is.
         */
        public void clearData() {
            lineDataSet.clear();
            barDataSet.clear();
        }

        public BarDataSet getBarDataSet() {
            return barDataSet;
        }

        /**
         * Wraps the holder's own data set objects, so later edits through setEntryValue reach the
         * chart that was given this data. The bar width set here is read as dp by
         * AdjustBarChartRenderer.
         */
        public CombinedData getCombinedData() {
            CombinedData data = new CombinedData();
            LineData lineData = new LineData(lineDataSet);
            data.setData(lineData);

            BarData barData = new BarData(barDataSet);
            barData.setBarWidth(AdjustCombinedChart.BAR_WIDTH);
            data.setData(barData);
            return data;
        }

        /**
         * 将Y轴值恢复为原本的数据
         *
         * @return List
         */
        public List<Integer> getYdataSet() {
            // Builds one value per non-null bar entry, in entry order, using entry x as the index
            // into originalData; where the original is 16 or more, or missing, the bar's y is
            // truncated to int. Example: originalData [10, 22] and bars at 16.0 and 25.7 give [10,
            // 25].
            List<Integer> yList = new ArrayList<>();
            for (BarEntry entry : barDataSet.getValues()) {
                if (entry == null) {
                    continue;
                }
                int index = (int) entry.getX();
                // 原始值低于16时保留原始值
                if (index < originalData.size() && originalData.get(index) < 16) {
                    yList.add(originalData.get(index));
                } else {
                    yList.add((int) entry.getY());
                }
            }
            return yList;
        }

        /**
         * Installs a formatter that prints each bar value through formatIntValue with unit as the
         * pattern; null keeps the current formatter.
         */
        public void setBarValueUnit(String unit) {
            if (unit == null) {
                return;
            }
            barDataSet.setValueFormatter((value, entry, dataSetIndex, handler) ->
                formatIntValue(unit, value, entry, dataSetIndex, handler));
        }

        /**
         * Same as setBarValueUnit, but labels go through formatTemperatureValue, so indices whose
         * original value is missing or below 16 show the unset-temperature string.
         */
        public void setBarValueUnitForTemp(String unit) {
            if (unit == null) {
                return;
            }
            barDataSet.setValueFormatter((value, entry, dataSetIndex, handler) ->
                formatTemperatureValue(unit, value, entry, dataSetIndex, handler));
        }

        /**
         * Looks up the original value at the entry's rounded x; a null result or a value below 16
         * gives the unset string, otherwise the rounded y is formatted with strPattern. Example:
         * original 22 and y 24.4 with pattern "%d°" give "24°", while original 12 gives the unset
         * text whatever y is.
         */
        public final String formatTemperatureValue(String strPattern,
            float value, Entry entry, int dataSetIndex, ViewPortHandler handler) {
            if (entry == null) {
                return BaseUtil.getStringById(R.string.temperature_unsetted);
            }
            int xValue = Math.round(entry.getX());
            int yValue = Math.round(entry.getY());
            Integer originValue = CommonUtils.getOrNull(originalData, xValue);
            if (originValue == null || originValue < 16) {
                return BaseUtil.getStringById(R.string.temperature_unsetted);
            }

            try {
                return String.format(Locale.ENGLISH, strPattern, yValue);
            } catch (UnknownFormatConversionException exception) {
                Logger.debug(true, TAG, "setValueFormatter UnknownException format=", strPattern);
            }
            return String.valueOf(yValue);
        }

        /**
         * Reads the chart's current data, so setData must already have run. Only the first line
         * and the first bar data set change, each entry replaced by a new one at x = index, which
         * assumes list position index holds x = index. When line data exists, an index outside it
         * returns before the bar set is touched.
         */
        public final void setEntryValue(int index, float newValue) {
            CombinedData combinedData = chart.getCombinedData();
            LineData lineData = combinedData.getLineData();
            if (lineData != null) {
                ILineDataSet iLineData = lineData.getDataSets().get(0);
                if (index < 0 || index >= iLineData.getEntryCount()) {
                    return;
                }
                if (iLineData instanceof LineDataSet) {
                    ((LineDataSet) iLineData).getValues().set(index, new Entry(index, newValue));
                }
            }
            BarData barData = combinedData.getBarData();
            if (barData != null) {
                IBarDataSet iBarData = barData.getDataSets().get(0);
                if (index >= 0 && index < iBarData.getEntryCount() && iBarData instanceof BarDataSet) {
                    ((BarDataSet) iBarData).getValues().set(index, new BarEntry(index, newValue));

                    if (originalData != null && index < originalData.size()) {
                        // Keeps the truncated value, e.g. 22.7 is stored as 22 while the bar holds
                        // 22.7; once it is 16 or more, getYdataSet and the temperature labels
                        // treat it as set.
                        originalData.set(index, (int) newValue);
                    }
                }
            }

        }

        /**
         * Copies the given values into the existing list instead of keeping a reference to origin.
         */
        public void setOriginalData(List<Integer> origin) {
            originalData.clear();
            originalData.addAll(origin);
        }
    }

    /**
     * Bar renderer that paints, for each visible bar, a background track with a half-round top and
     * then the value bar over it, both at a width given in dp. The BarBuffer holds four floats per
     * bar, left, top, right and bottom, which the offset constants index.
     */
    public static final class AdjustBarChartRenderer extends BarChartRenderer {
        private static final float DOUBLE = 2f;
        /**
         * Start 180 and sweep 180 cover the upper half of the oval, which forms the round cap of
         * the track.
         */
        private static final int ARC_START_ANGLE = 180;
        private static final int ARC_SWEEP_ANGLE = 180;
        private static final int BUFFER_RIGHT_OFFSET = 2;
        private static final int BUFFER_BOTTOM_OFFSET = 3;
        private static final int BUFFER_LOCATION_OFFSET = 4;
        /**
         * Separate paint for the track, so mRenderPaint keeps the data set colour for the value
         * bar.
         */
        private Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private AdjustBarChartRenderer(BarDataProvider chart, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
            mBarPaint.setStyle(Paint.Style.FILL);
        }

        /**
         * The buffer is fed with zero bar width, so each bar's left and right both equal its
         * centre pixel; the half width added on each side comes from the bar data width taken as
         * dp. Bars left of the viewport are skipped, and the first bar past the right edge ends
         * drawing.
         */
        @Override
        public void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
            if (dataSet == null || canvas == null || mBarBuffers == null) {
                return;
            }

            float phaseX = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();

            BarBuffer buffer = mBarBuffers[index];
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setBarWidth(0f);
            buffer.feed(dataSet);

            YAxis.AxisDependency axis = dataSet.getAxisDependency();
            buffer.setInverted(mChart.isInverted(axis));
            mChart.getTransformer(axis).pointValuesToPixel(buffer.buffer);

            mBarPaint.setColor(dataSet.getHighLightColor());
            mRenderPaint.setColor(dataSet.getColor());
            float contentTopCoordinateInPx = 0f;
            // Example: a bar width of 20 dp on a screen with density 3 is 60 px, giving 30 px on
            // each side of the centre.
            float barHalfWidth = Utils.convertDpToPixel(mChart.getBarData().getBarWidth()) / DOUBLE;
            for (int j = 0; j < buffer.size(); j += 4) {
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + BUFFER_RIGHT_OFFSET])) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                    return;
                }
                // Computed once per call from the first bar: its pixel height over its value gives
                // pixels per unit, which is rounded and doubled to place the track top below
                // contentTop. Example: value 20 drawn 300 px tall gives 15 px per unit, so the
                // track starts 30 px under contentTop.
                if (DoubleUtils.isEqual(contentTopCoordinateInPx, 0)) {
                    BarEntry entry = dataSet.getEntryForIndex(0);
                    float originYPxInHeight = buffer.buffer[BUFFER_BOTTOM_OFFSET] - buffer.buffer[1];
                    contentTopCoordinateInPx = Math.round(originYPxInHeight / entry.getY()) * DOUBLE
                        + mViewPortHandler.contentTop();
                }
                float barLeft = buffer.buffer[j] - barHalfWidth;
                float barRight = buffer.buffer[j + BUFFER_RIGHT_OFFSET] + barHalfWidth;

                // 绘制柱形背景
                canvas.drawRect(barLeft, contentTopCoordinateInPx, barRight,
                    buffer.buffer[j + BUFFER_BOTTOM_OFFSET], mBarPaint);
                // 绘制背景顶部圆弧
                RectF rectF = new RectF(barLeft, contentTopCoordinateInPx - barHalfWidth,
                    barRight, contentTopCoordinateInPx + barHalfWidth);
                // The cap is a half disc of radius barHalfWidth centred on the track top; with
                // FILL style and useCenter false, the arc closes along its chord.
                canvas.drawArc(rectF, ARC_START_ANGLE, ARC_SWEEP_ANGLE, false, mBarPaint);
                // 绘制数值柱形
                canvas.drawRect(barLeft, buffer.buffer[j + 1], barRight,
                    buffer.buffer[j + BUFFER_BOTTOM_OFFSET], mRenderPaint);
            }
        }

        /**
         * Draws each visible value as text at the content top rather than above its bar, so the
         * labels sit in one row over the tracks. Stacked sets and sets that should not draw values
         * are skipped, and the buffer length is scaled by the animation phase.
         */
        @Override
        public void drawValues(Canvas canvas) {
            // if values are drawn
            if (!isDrawingValuesAllowed(mChart) || mBarBuffers == null) {
                return;
            }

            final List<IBarDataSet> bars = mChart.getBarData().getDataSets();
            for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {
                IBarDataSet dataSet = bars.get(i);
                if (!shouldDrawValues(dataSet) || dataSet.isStacked()) {
                    continue;
                }
                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);
                AbstractBuffer<IBarDataSet> buffer = mBarBuffers[i];
                IValueFormatter formatter = dataSet.getValueFormatter();
                float phaseX = mAnimator.getPhaseX();
                float bufferLen = buffer.buffer.length * phaseX;

                // The language is read for each data set; for bo, ug and en the unset-temperature
                // label is drawn at 8 dp, and all other text at 10 dp.
                String language = Locale.getDefault().getLanguage();
                boolean isSpecialLanguage =
                    TextUtils.equals(language, "bo") || TextUtils.equals(language, "ug") || TextUtils.equals(language, "en");
                for (int j = 0; j < bufferLen; j += BUFFER_LOCATION_OFFSET) {
                    float valueX = buffer.buffer[j];
                    float valueY = buffer.buffer[j + 1];
                    // Left and right coincide after drawDataSet's zero-width feed, so this is the
                    // bar's centre pixel.
                    float barCenterX = (valueX + buffer.buffer[j + 2]) / 2f;
                    if (!mViewPortHandler.isInBoundsRight(barCenterX)) {
                        break;
                    }
                    if (!mViewPortHandler.isInBoundsY(valueY)) {
                        continue;
                    }

                    if (mViewPortHandler.isInBoundsLeft(barCenterX)) {
                        // Four floats per bar, so buffer position j maps to entry j / 4.
                        int entryIndex = j / BUFFER_LOCATION_OFFSET;
                        BarEntry entry = dataSet.getEntryForIndex(entryIndex);
                        boolean drawBelow = !dataSet.isDrawValuesEnabled();

                        // Returns from the whole method, ending labels for this and any later data
                        // set.
                        if (drawBelow) {
                            return;
                        }
                        String valueText = formatter.getFormattedValue(entry.getY(), entry, i, mViewPortHandler);
                        if (isSpecialLanguage && TextUtils.equals(valueText,
                            BaseUtil.getStringById(R.string.temperature_unsetted))) {
                            mValuePaint.setTextSize(DensityUtilsBase.dipToPx(AdjustCombinedChart.AXIS_TEXT_SIZE_MIN));
                        } else {
                            mValuePaint.setTextSize(DensityUtilsBase.dipToPx(AdjustCombinedChart.AXIS_TEXT_SIZE));
                        }
                        // contentTop is passed as the y position, so a label's height on screen
                        // does not depend on its bar's value.
                        drawValue(canvas, formatter, entry.getY(), entry, i, barCenterX,
                            mViewPortHandler.contentTop(), dataSet.getValueTextColor(entryIndex));
                    }
                }
            }
        }
    }
}
