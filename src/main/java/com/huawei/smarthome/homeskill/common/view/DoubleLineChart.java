/*
 * Draws a line chart on top of the charting library's LineChart. Each line is stroked with a
 * vertical colour gradient. Tapping a column opens a popup with the lowest and highest value found
 * there, and the chart jumps to the newest points. init swaps in a custom data renderer and
 * right-axis label renderer and registers the chart as its own value-selected listener. Callers
 * build sets from getLineDataSet, then call setData, setYdAxisRange and setDoubleLineTools. The
 * renderer holds the tools object and its gradient stops, and the chart reads the tools back
 * through getHolder whenever a value is selected.
 */
package com.huawei.smarthome.homeskill.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ColorUtils2;
import cafebabe.Logger;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the right axis is shown and used as the value axis; the left axis is disabled but gets the
 * same limits so that both transformers stay in step.
 */
public class DoubleLineChart extends LineChart implements OnChartValueSelectedListener {
    /**
     * 每页x轴可见范围
     */
    public static final int X_VISIBLE_RANGE = 4;

    /**
     * y轴值域上下留白比例
     */
    public static final float PADDING_PERCENT = 0.11f;

    private static final String TAG = "DoubleLineChart";

    /**
     * Label count handed to the x axis without forcing, so the library may show fewer labels than
     * this.
     */
    private static final int X_AXIS_COLUMN_COUNT = 4;

    /**
     * Forced label count on the right axis, so exactly four evenly spaced gridlines and labels
     * span the limits set by setYdAxisRange.
     */
    private static final int Y_AXIS_COLUMN_COUNT = 4;

    private static final int X_AXIS_FONT_SIZE = 9;

    private static final int Y_AXIS_FONT_SIZE = 10;

    /**
     * Fallback colour strings are used by ColorUtils2 alongside the resource ids; the resource
     * colour is what the chart normally shows.
     */
    private static final String X_AXIS_FONT_COLOR = "#66000000";  // #66000000透明度40%黑

    private static final String Y_AXIS_FONT_COLOR = "#66000000";

    private static final String AXIS_LINE_COLOR = "#1A000000";

    private static final float AXIS_LINE_WIDTH = 0.5f;

    private static final float X_AXIS_GRANULARITY = 1.0f;

    /**
     * Extra margin in x units added on both sides of the axis range, so the first and last points
     * and their circles are not clipped at the content edges.
     */
    private static final float X_AXIS_DEVIATION = 0.2f;

    private static final float Y_AXIS_X_OFFSET = 8.0f;

    private static final float LINE_WIDTH = 1.5f;

    private static final float CIRCLE_RADIUS = 3.0f;

    private static final float DASHED_LINE_LENGTH = 15.0f;

    private static final float DASHED_SPACE_LENGTH = 5.0f;

    /**
     * getLocationInWindow fills a two-slot array with the x and y window position.
     */
    private static final int LOCATION_LENGTH = 2;

    /**
     * Values are in dp; the library converts axis offsets and extra offsets to pixels. The top
     * padding is also passed to the label renderer as the height it has for the axis name.
     */
    private static final float X_AXIS_Y_OFFSET = 12.0f;

    private static final float LAYOUT_PADDING_LEFT = 16.0f;
    private static final float LAYOUT_PADDING_TOP = 30.0f;
    private static final float LAYOUT_PADDING_RIGHT = 8.0f;
    private static final float LAYOUT_PADDING_BOTTOM = 8.0f;

    /**
     * A single popup instance is created in init and reused for every tap; it is dismissed on
     * detach, on state save, on move and when nothing is selected.
     */
    private MarkerPopup mMarkerWindow;

    public DoubleLineChart(Context context) {
        super(context);
    }

    public DoubleLineChart(Context context, AttributeSet set) {
        super(context, set);
    }

    public DoubleLineChart(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }

    @Override
    public void init() {
        // super.init must run first because it creates the animator, view port handler,
        // transformers and axes that the replacement renderers below are built from.
        super.init();
        mMarkerWindow = new MarkerPopup(getContext());
        // Closing the popup in any way also clears the highlight state and redraws, so the dashed
        // indicator and highlighted circles disappear together with the popup.
        mMarkerWindow.setOnDismissListener(() -> {
            mIndicesToHighlight = null;
            mChartTouchListener.setLastHighlighted(null);
            postInvalidate();
        });
        // Replaces the default right-axis renderer so that the axis name set through
        // setYdAxisLabelName is drawn inside the top padding.
        YdAxisLabelRenderer temp = new YdAxisLabelRenderer(mViewPortHandler, getYdAxis(), mRightAxisTransformer);
        mAxisRendererRight = temp;
        if (temp instanceof YdAxisLabelRenderer) {
            temp.setLabelHeight(LAYOUT_PADDING_TOP);
        }
        DoubleLineRenderer renderer =
                new DoubleLineRenderer(this, mAnimator, mViewPortHandler);
        mRenderer = renderer;
        // Axis styling runs after the renderers are replaced, so it is applied to the axis objects
        // those renderers already hold.
        initLineChart();
        initChartAxis();  // 在初始化后调整字体颜色
    }

    @Override
    public void onDetachedFromWindow() {
        mMarkerWindow.dismiss();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 宽度取父容器的测量宽度
        ViewParent viewParent = getParent();
        // The parent's measured width is used in place of the view's own width, so the chart
        // content spans the container even when this view is laid out narrower.
        int width = viewParent instanceof View ? ((View) viewParent).getMeasuredWidth() : w;
        super.onSizeChanged(width, h, oldw, oldh);
    }

    @Override
    public void onNothingSelected() {
        mMarkerWindow.dismiss();
    }

    /**
     * Returns the entry count of the longest data set, ignoring null sets; 0 on a null or empty
     * list. setData uses it to decide whether the chart must scroll.
     */
    private int getMaxDataCount(@NonNull LineData data) {
        int maxCount = 0;
        List<ILineDataSet> dataSets = data.getDataSets();
        if (dataSets == null || dataSets.size() == 0) {
            Logger.d(true, TAG, "getLineDataCount dataSet=null");
            return 0;
        }
        for (ILineDataSet dataSet : dataSets) {
            if (dataSet == null) {
                continue;
            }
            maxCount = Math.max(maxCount, dataSet.getEntryCount());
        }
        return maxCount;
    }

    private void initLineChart() {
        getLegend().setEnabled(false);
        getDescription().setEnabled(false);
        setDrawGridBackground(false);
        // Only single taps select a value; dragging, pinch zoom and the library's own marker are
        // off because the popup replaces the marker.
        setHighlightPerTapEnabled(true);
        setHighlightPerDragEnabled(false);
        setDragEnabled(false);
        setPinchZoom(false);
        setDrawMarkers(false);
        setTouchEnabled(true);
        setNoDataText("");
        setOnChartValueSelectedListener(this);
    }

    /**
     * The left axis is hidden; the right axis, reached through getYdAxis, carries the gridlines
     * and value labels.
     */
    private void initChartAxis() {
        getAxisLeft().setDrawAxisLine(false);
        getAxisLeft().setEnabled(false);
        XAxis xAxis = getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ColorUtils2.getColor(R.color.double_line_chart_line_color, AXIS_LINE_COLOR));
        xAxis.setDrawGridLines(false); // 不绘制X轴网格线
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(X_AXIS_FONT_SIZE);
        xAxis.setTextColor(ColorUtils2.getColor(R.color.emui_color_tertiary, X_AXIS_FONT_COLOR));
        xAxis.setLabelCount(X_AXIS_COLUMN_COUNT, false);
        xAxis.setAxisLineWidth(AXIS_LINE_WIDTH);
        xAxis.setYOffset(X_AXIS_Y_OFFSET);
        xAxis.setGranularity(X_AXIS_GRANULARITY);
        YAxis yAxis = getYdAxis();
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(AXIS_LINE_WIDTH);
        yAxis.setGridColor(ColorUtils2.getColor(R.color.double_line_chart_line_color, AXIS_LINE_COLOR));
        yAxis.setLabelCount(Y_AXIS_COLUMN_COUNT, true);
        yAxis.setTextColor(ColorUtils2.getColor(R.color.emui_color_tertiary, Y_AXIS_FONT_COLOR));
        yAxis.setTextSize(Y_AXIS_FONT_SIZE);
        yAxis.setXOffset(Y_AXIS_X_OFFSET);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            Logger.i(true, TAG, "onTouchEvent event=null");
            return false;
        }
        // 移动时关闭气泡，不处理该事件
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            closePopupWindow();
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    @Nullable
    public Parcelable onSaveInstanceState() {
        // The popup window is not part of saved state, so it is closed before the view state is
        // saved.
        mMarkerWindow.dismiss();
        return super.onSaveInstanceState();
    }

    /**
     * Returns null while the renderer is not the custom one or no tools have been set;
     * onValueSelected then does nothing.
     */
    @Nullable
    private DoubleLineTools getHolder() {
        if (mRenderer instanceof DoubleLineRenderer) {
            return ((DoubleLineRenderer) mRenderer).getDoubleLineHolder();
        }
        return null;
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        DoubleLineTools holder = getHolder();
        if (holder == null) {
            return;
        }
        if (entry == null) {
            Logger.d(true, TAG, "onValueSelected entry=null");
            return;
        }
        if (highlight == null) {
            Logger.d(true, TAG, "onValueSelected highlight=null");
            return;
        }
        // 筛选最大最小值
        ChartData<?> data = getLineData();
        if (data == null) {
            return;
        }
        // Walks data sets by index up to the data's entry count and skips null sets, collecting
        // the entry each set has at the tapped x.
        int dataSize = data.getEntryCount();
        // big and small start at the tapped value, so with a single set both equal it. Example:
        // sets with 18 and 25 at x = 3 give small 18 and big 25.
        float big = highlight.getY();
        float small = highlight.getY();
        for (int i = 0; i < dataSize; ++i) {
            ILineDataSet dataSet = (ILineDataSet) data.getDataSetByIndex(i);
            if (dataSet == null) {
                continue;
            }
            // getEntryForXValue returns the entry closest to the tapped x in each set, so sets
            // whose x values differ still contribute their nearest point.
            Entry tp = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
            if (tp == null) {
                continue;
            }
            big = Math.max(big, tp.getY());
            small = Math.min(small, tp.getY());
        }
        // 气泡显示
        mMarkerWindow.dismiss();
        // Looks up the highlight again at the tapped column and the top of the content area, which
        // yields the pixel position used to anchor the popup.
        Highlight hl = getHighlightByTouchPoint(highlight.getXPx(), mViewPortHandler.getContentRect().top);
        if (hl == null) {
            Logger.i(true, TAG, "onValueSelected high=null");
            return;
        }
        // showAsDropDown offsets from the bottom of the anchor view, so subtracting the chart
        // height turns the point's pixel y into an offset measured from the view's bottom edge.
        float y = hl.getYPx() - mViewPortHandler.getChartHeight();
        // The tools fill the popup before it is placed, because positionAt measures the content
        // view to centre it.
        holder.updateMarker(entry.getX(), small, big, mMarkerWindow);
        MarkerPopup.showAt(mMarkerWindow, DoubleLineChart.this, hl.getXPx(), y);
    }

    /**
     * Null check covers calls that arrive before init has created the popup.
     */
    public void closePopupWindow() {
        if (mMarkerWindow == null) {
            return;
        }
        mMarkerWindow.dismiss();
    }

    /**
     * Example: with 7 points the x axis runs from -0.2 to 6.2, four units are visible, and the
     * view scrolls so x = 6 is in view; with 3 points it runs from -0.2 to 3.2 and does not
     * scroll.
     */
    private void refreshAxisPosition(int maxDataCount) {
        setVisibleXRangeMaximum(X_VISIBLE_RANGE);  // 点数大于可视范围需要设置可视范围X
        // 跳转到数据最后的界面。
        if (maxDataCount > X_VISIBLE_RANGE) {
            // The range is set from index 0, so the x values of the entries are expected to be
            // their indices 0..count-1.
            setXdAxisRange(0, (maxDataCount - 1));
            moveViewToX(maxDataCount - 1);
        } else {
            setXdAxisRange(0, X_VISIBLE_RANGE - 1); // 点数不足，显示定宽
        }
    }

    @Override
    public void setData(LineData data) {
        if (data == null) {
            Logger.i(true, TAG, "setData data = null");
            return;
        }
        // clear drops the previous data and highlights before the offsets and axis range are
        // rebuilt for the new data.
        clear();
        setScaleEnabled(false);
        setMinOffset(0.0f);
        // Fixed extra offsets replace the library's computed minimum offset; the top value leaves
        // room for the axis name drawn by the label renderer.
        setExtraOffsets(LAYOUT_PADDING_LEFT, LAYOUT_PADDING_TOP, LAYOUT_PADDING_RIGHT, LAYOUT_PADDING_BOTTOM);
        refreshAxisPosition(getMaxDataCount(data));
        // Posted so the offsets are recomputed on the next loop pass, after super.setData below
        // has stored the data.
        post(this::resetViewPortOffsets);
        super.setData(data);
    }

    /**
     * Both limits are widened by X_AXIS_DEVIATION; example: 0 and 3 give an axis from -0.2 to 3.2.
     */
    private void setXdAxisRange(int minVal, int maxVal) {
        getXAxis().setAxisMinimum(minVal - X_AXIS_DEVIATION);
        getXAxis().setAxisMaximum(maxVal + X_AXIS_DEVIATION);
    }

    /**
     * Limits go to both axes because each data set may depend on either one, and the left axis
     * keeps its own transformer.
     */
    private void setYdAxisMaximum(float max) {
        getAxisRight().setAxisMaximum(max);
        getAxisLeft().setAxisMaximum(max);
    }

    private void setYdAxisMinimum(float min) {
        getAxisRight().setAxisMinimum(min);
        getAxisLeft().setAxisMinimum(min);
    }

    /**
     * 设置双线Y轴名称
     *
     * @param labelName String
     */
    public void setYdAxisLabelName(String labelName) {
        if (labelName == null) {
            Logger.i(true, TAG, "setLabelText labelName=null");
            return;
        }
        // The name is stored only in the custom renderer created in init; any other renderer
        // leaves the call without effect.
        YAxisRenderer temp = mAxisRendererRight;
        if (!(temp instanceof YdAxisLabelRenderer)) {
            Logger.i(true, TAG, "setLabelText mAxisRendererRight=null");
            return;
        }
        ((YdAxisLabelRenderer) temp).setLabelName(labelName);
        postInvalidate();
    }

    /**
     * 按范围设置双线值域，上下各留白差值的11%（差值不大于4时固定留白0.44）
     *
     * @param minVal float
     * @param maxVal float
     */
    public void setYdAxisRange(float minVal, float maxVal) {
        // The padding is 11% of the span when the span exceeds 4, else a fixed 0.44. Example: 20
        // to 30 gives padding 1.1 and limits 18.9 to 31.1; 20 to 22 gives padding 0.44 and limits
        // 19.56 to 22.44.
        float diff = maxVal - minVal;
        diff = diff > X_VISIBLE_RANGE ? (PADDING_PERCENT * diff) : (X_AXIS_COLUMN_COUNT * PADDING_PERCENT);
        setYdAxisMinimum(minVal - diff);
        setYdAxisMaximum(maxVal + diff);
    }

    /**
     * 设置X轴格式化回调
     *
     * @param formatter IAxisValueFormatter
     */
    public void setXdAxisValueFormatter(IAxisValueFormatter formatter) {
        if (formatter == null) {
            return;
        }
        getXAxis().setValueFormatter(formatter);
    }

    /**
     * 设置Y轴格式化回调
     *
     * @param formatter IAxisValueFormatter
     */
    public void setYdAxisValueFormatter(IAxisValueFormatter formatter) {
        if (formatter == null) {
            return;
        }
        getYdAxis().setValueFormatter(formatter);
    }

    /**
     * The right axis is the value axis in this chart; every y-axis setting here goes through this
     * getter.
     */
    public YAxis getYdAxis() {
        return getAxisRight();
    }

    /**
     * 设置气泡显示回调
     *
     * @param tools DoubleLineTools
     */
    public void setDoubleLineTools(DoubleLineTools tools) {
        if (tools == null) {
            Logger.d(true, TAG, "setDoubleLineTools tools=null");
            return;
        }
        // The tools are stored only when the renderer is the custom one, and storing them also
        // rebuilds the gradient stops from getLineColors.
        DataRenderer tp = mRenderer;
        if (tp instanceof DoubleLineRenderer) {
            ((DoubleLineRenderer) tp).setDoubleLineTools(tools);
            postInvalidate();
        }
    }

    /**
     * Returns a fresh, empty linear set with circles on, values hidden and a dashed vertical
     * highlight of 15 on and 5 off; the caller adds the entries.
     */
    public static LineDataSet getLineDataSet() {
        LineDataSet set = new LineDataSet(new ArrayList<>(), "");
        set.setDrawValues(false);
        set.setDrawCircles(true);
        set.setLineWidth(LINE_WIDTH);
        set.setHighlightLineWidth(LINE_WIDTH);
        set.setDrawVerticalHighlightIndicator(true);
        set.setDrawCircleHole(false);
        set.setHighLightColor(ColorUtils2.getColor(R.color.double_line_chart_line_color, AXIS_LINE_COLOR));
        // The set colour is used for the line only while no gradient stops exist, and always for
        // the outer ring of each circle.
        set.setColor(ColorUtils2.getColor(R.color.emui_card_panel_bg, "#FFFFFF"));
        set.enableDashedHighlightLine(DASHED_LINE_LENGTH, DASHED_SPACE_LENGTH, 0);
        set.setCircleRadius(CIRCLE_RADIUS);
        set.setMode(LineDataSet.Mode.LINEAR);
        return set;
    }

    /**
     * 双线图样式提供者
     */
    public static abstract class DoubleLineTools {
        /**
         * 比例渐变取色
         * 范围：0.0f~1.0f
         *
         * @return ArrayList<ColorRange>
         */
        public abstract ArrayList<ColorRange> getLineColors();

        /**
         * 气泡刷新回调
         *
         * @param time        X轴时间
         * @param lowestVal   最低值
         * @param normalVal   通常值
         * @param markerPopup MarkerPopup
         */
        public void updateMarker(float time, float lowestVal, float normalVal, MarkerPopup markerPopup) {
        }
    }

    /**
     * 气泡弹窗
     */
    public static final class MarkerPopup extends PopupWindow {
        /**
         * Offsets are in pixels: the popup sits 14 dp above the point, and the arrow half-width is
         * half of 28 dp.
         */
        public final float verticalOffset;
        public final float arrowHalfWidth;
        public final Context context;
        public final View arrowView;
        public final TextView lowestValueView;
        public final TextView normalValueView;

        public MarkerPopup(@NonNull Context context) {
            super(context);
            this.context = context;
            // Touches outside the popup dismiss it, which runs the chart's dismiss listener and
            // clears the highlight.
            setOutsideTouchable(true);
            verticalOffset = Utils.convertDpToPixel(14.f);
            arrowHalfWidth = Utils.convertDpToPixel(28.f) * 0.5f;
            View view = LayoutInflater.from(context).inflate(R.layout.chart_marker_layout, null);
            setContentView(view);
            // A transparent background lets the inflated layout provide the visible bubble shape.
            setBackgroundDrawable(new ColorDrawable(0));
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            normalValueView = view.findViewById(R.id.chart_marker_tv_value_normal);
            lowestValueView = view.findViewById(R.id.chart_marker_tv_value_lowest);
            arrowView = view.findViewById(R.id.chart_marker_arrow);
        }

        /**
         * Places the popup above the given point in the anchor view's own pixel coordinates.
         */
        public static void showAt(MarkerPopup markerPopup, View view, float x, float y) {
            markerPopup.positionAt(view, x, y);
        }

        public final void positionAt(View view, float x, float y) {
            View view1 = getContentView();
            // Measuring with unspecified specs gives the content's natural size, which is needed
            // before the popup is shown.
            view1.measure(0, 0);
            float width = view1.getMeasuredWidth();
            float halfWidth = width * 0.5f;
            // By default the arrow is shifted to the popup's centre, which sits over the point
            // because the popup starts half a width to its left.
            float moveOffset = halfWidth - arrowHalfWidth;
            int[] location = new int[LOCATION_LENGTH];
            view.getLocationInWindow(location);
            // Near the left edge the shift is capped by the point's window x minus half the arrow.
            // Example: width 120 and half-arrow 14 give 46; a point at window x 40 caps it to 26.
            if (moveOffset > (x - arrowHalfWidth + location[0])) {
                moveOffset = x - arrowHalfWidth + location[0];
            }
            arrowView.setTranslationX(moveOffset);
            // x is shifted left by half the width to centre the popup on the point; y moves up by
            // the popup height and the gap so it sits above the point.
            showAsDropDown(view, (int) (x - halfWidth), (int) (y - view1.getMeasuredHeight() - verticalOffset));
        }

        public final GradientDrawable getMarkerDrawable(TextView textView) {
            // Index 0 of getCompoundDrawables is the left drawable; the shape resource is loaded
            // only when none is set yet, so later calls reuse and recolour the same drawable.
            Drawable drawable = textView.getCompoundDrawables()[0];
            if (drawable == null) {
                drawable = context.getDrawable(R.drawable.shape_chart_marker_circle);
            }
            if (drawable != null) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
            // Null when the drawable is not a GradientDrawable, in which case callers skip
            // recolouring but still set the text.
            return drawable instanceof GradientDrawable ? (GradientDrawable) drawable : null;
        }

        /**
         * 显示最小值，颜色可变
         *
         * @param color     int
         * @param lowestVal string
         */
        public void showLowest(@ColorInt int color, String lowestVal) {
            // Makes the lowest row visible again, so calling this after showNormal shows both
            // rows; the reverse order leaves the lowest row hidden.
            GradientDrawable drawable = getMarkerDrawable(lowestValueView);
            if (drawable != null) {
                drawable.setColor(color);
            }
            lowestValueView.setVisibility(VISIBLE);
            lowestValueView.setText(lowestVal);
        }

        /**
         * 显示通常值,颜色可变
         *
         * @param color     int
         * @param normalVal string
         */
        public void showNormal(@ColorInt int color, String normalVal) {
            GradientDrawable drawable = getMarkerDrawable(normalValueView);
            if (drawable != null) {
                drawable.setColor(color);
            }
            // showNormal hides the lowest row, so a popup with both values must call showNormal
            // before showLowest.
            lowestValueView.setVisibility(GONE);
            normalValueView.setText(normalVal);
        }
    }

    /**
     * 渐变带
     */
    public static final class ColorRange {
        /**
         * start and end are fractions of the content height measured from the top, as used by the
         * gradient in drawLinear.
         */
        public float start;
        public float end;
        @ColorInt
        public int color;

        public ColorRange(@FloatRange(from = 0.0, to = 1.0) float start,
                @FloatRange(from = 0.0, to = 1.0) float end, @ColorInt int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }

        public static int getColor(ColorRange c) {
            return c.color;
        }

        public static float getStart(ColorRange c) {
            return c.start;
        }

        public static float getEnd(ColorRange c) {
            return c.end;
        }
    }

    /**
     * Draws every data set as straight segments with a shared vertical gradient, draws two-ring
     * circles at visible points, and joins the highlighted points across sets with a dashed path.
     */
    public static final class DoubleLineRenderer extends LineChartRenderer {
        /**
         * Two floats per point (x and y), and the factor used to turn point counts into buffer
         * lengths.
         */
        private static final int LINE_RANGE_OFFSET = 2;  // 求双线范围对应index量

        private static final int ENTRY_PAIR_MIN = LINE_RANGE_OFFSET;   // 生成点对最小数

        private static final int ENTRY_PAIR_MAX = LINE_RANGE_OFFSET * LINE_RANGE_OFFSET;  // 生成点对最大数
        private static final float LINE_CIRCLE_PADDING = 2.0f;
        // 高亮点之间的连线
        private final Path mHighlightLinePath = new Path();
        // 线段坐标缓存初始长度
        private static final int LINE_BUFFER_LENGTH = 2 * LINE_RANGE_OFFSET;
        /**
         * Reused across draws and grown in drawLinear when a set has more entries than it can
         * hold.
         */
        private float[] mLineBuffer = new float[LINE_BUFFER_LENGTH];
        private DoubleLineTools mTools;
        /**
         * Set together with mPositions in setHighlightLines; both are null until tools are set,
         * which makes drawLinear fall back to the set colour.
         */
        private int[] mColors;  // 双线渐变插值色缓存
        private float[] mPositions; // 双线渐变值位置缓存

        private DoubleLineRenderer(@NonNull LineDataProvider provider,
                ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(provider, animator, viewPortHandler);
        }

        private DoubleLineTools getDoubleLineHolder() {
            return mTools;
        }

        /**
         * Left empty so no value labels are drawn above points.
         */
        @Override
        public void drawValues(Canvas c) {
            // 无需绘制渐变线对应LABEL
        }

        /**
         * Draws a filled circle at each set's point nearest the tapped x and records a path
         * through those points in set order.
         */
        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            if (c == null || indices.length == 0) {
                return;
            }
            // 画笔设为填充
            mRenderPaint.setStyle(Paint.Style.FILL);
            // 选取点画点+画线
            ChartData<?> data = mChart.getLineData();
            if (data == null) {
                return;
            }
            int dataCount = data.getEntryCount();
            // The path is rebuilt on every draw, so it only links the points of the current
            // highlight.
            mHighlightLinePath.reset();
            Highlight des = indices[0];
            for (int i = 0; i < dataCount; ++i) {
                ILineDataSet set = (ILineDataSet) data.getDataSetByIndex(i);
                if (set == null) {
                    continue;
                }
                // Each set is matched by the first highlight's x, so one tap marks the same column
                // on every line.
                Entry entry = set.getEntryForXValue(des.getX(), des.getY());
                if (isInBoundsX(entry, set)) {
                    MPPointD pix = mChart.getTransformer(set.getAxisDependency()).
                            getPixelForValues(entry.getX(), entry.getY() * mAnimator.getPhaseY());
                    float x = (float) pix.x;
                    float y = (float) pix.y;
                    des.setDraw(x, y);
                    c.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                    // The path starts at the first set's point and continues to each later set's
                    // point, giving a segment between the lines at the tapped column.
                    if (i == 0) {
                        mHighlightLinePath.moveTo(x, y);
                    } else {
                        mHighlightLinePath.lineTo(x, y);
                    }
                }
            }
            // The connecting path is drawn with the first set's highlight colour, width and dash.
            drawHighlightLines(c, (ILineDataSet) data.getDataSetByIndex(0));
        }

        /**
         * The path effect is cleared afterwards because mRenderPaint is shared with the circle and
         * highlight drawing.
         */
        @Override
        public void drawDataSet(Canvas c, ILineDataSet dataSet) {
            if (dataSet == null || dataSet.getEntryCount() < 1) {
                return;
            }
            mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
            mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
            drawLinear(c, dataSet);
            mRenderPaint.setPathEffect(null);
        }

        /**
         * Runs after the lines are drawn, so mRenderPaint still carries the gradient shader or set
         * colour that drawLinear left on it.
         */
        @Override
        public void drawCircles(Canvas c) {
            if (c == null) {
                return;
            }
            mRenderPaint.setStyle(Paint.Style.FILL);
            LineData data = mChart.getLineData();
            if (data == null) {
                return;
            }
            List<ILineDataSet> dataSets = data.getDataSets();
            // The outer ring is 2 dp wider than the circle radius, giving a border in the set
            // colour around a gradient-filled centre.
            float radPadding = Utils.convertDpToPixel(LINE_CIRCLE_PADDING);
            for (ILineDataSet dataSet : dataSets) {
                if (dataSet == null) {
                    continue;
                }
                mCirclePaintInner.setColor(dataSet.getColor());
                if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled()
                        || dataSet.getEntryCount() == 0) {
                    continue;
                }
                mXBounds.set(mChart, dataSet);
                // mXBounds gives the first visible index and a range, so the loop covers visible
                // entries only and skips any outside the x bounds.
                int entryEnd = mXBounds.range + mXBounds.min;
                for (int i = mXBounds.min; i <= entryEnd; ++i) {
                    Entry tp = dataSet.getEntryForIndex(i);
                    if (!isInBoundsX(tp, dataSet)) {
                        continue;
                    }
                    Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
                    MPPointD pixel = trans.getPixelForValues(tp.getX(), tp.getY() * mAnimator.getPhaseY());
                    float cx = (float) pixel.x;
                    float cy = (float) pixel.y;
                    // 外环圆，使用数据集颜色
                    c.drawCircle(cx, cy, dataSet.getCircleRadius() + radPadding, mCirclePaintInner);
                    // 内环渐变色圆
                    c.drawCircle(cx, cy, dataSet.getCircleRadius(), mRenderPaint);
                }
            }
        }

        @Override
        public void drawLinear(Canvas c, ILineDataSet dataSet) {
            if (c == null || dataSet == null) {
                return;
            }
            // 是否阶梯线
            boolean isStepline = dataSet.getMode() == LineDataSet.Mode.STEPPED;
            // 每个点生成的坐标数：阶梯线4，普通线2
            int entryPairCount = (isStepline ? ENTRY_PAIR_MAX : ENTRY_PAIR_MIN);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            Transformer trans
                    = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            // 更新缓存容量
            int maturedEntrySize = entryPairCount * dataSet.getEntryCount();
            maturedEntrySize = Math.max(maturedEntrySize, entryPairCount);
            // Needed floats are 4 per entry for plain lines; when too small, the buffer grows to
            // 16 per entry. Example: 5 entries need 20 and get 80.
            if (mLineBuffer.length < maturedEntrySize * LINE_RANGE_OFFSET) {
                int newLen = maturedEntrySize * (LINE_BUFFER_LENGTH * LINE_RANGE_OFFSET);
                mLineBuffer = new float[newLen];
            }
            // Returning early when the first visible entry is missing leaves the paint as it was.
            Entry entry = dataSet.getEntryForIndex(mXBounds.min);
            if (entry == null) {
                return;
            }
            // 渐变色缓存有效时使用渐变，否则使用数据集颜色
            if (mColors != null && mPositions != null && mColors.length == mPositions.length) {
                RectF rect = mChart.getContentRect();
                mRenderPaint.setShader(new LinearGradient(0, rect.top, 0, rect.bottom, mColors,
                        mPositions, Shader.TileMode.CLAMP));
            } else {
                mRenderPaint.setColor(dataSet.getColor());
            }
            // 左点取前一索引（首点取自身），右点取当前索引
            boolean hasDrew = setLineBufferSuccess(dataSet, isStepline);
            if (hasDrew) {
                trans.pointValuesToPixel(mLineBuffer);
                // Example: indices 0 to 2 give range 2, so 3 points times 2 pairs times 2 floats
                // draw 12 values, matching the 12 written by setLineBufferSuccess.
                int drawOffset = mXBounds.range + 1;
                drawOffset = Math.max(drawOffset * entryPairCount, entryPairCount);
                c.drawLines(mLineBuffer, 0, LINE_RANGE_OFFSET * drawOffset, mRenderPaint);
            }
            mRenderPaint.setPathEffect(null);
        }

        /**
         * Fills mLineBuffer in value units, which drawLinear then converts to pixels; returns true
         * when at least one segment was written.
         */
        private boolean setLineBufferSuccess(ILineDataSet dataSet, boolean isStepline) {
            // 填充缓存数据(每两点一个数据对，可实现渐变)
            float phaseY = mAnimator.getPhaseY();
            int minIndex = mXBounds.min;
            int validCount = 0;
            for (int x = minIndex; x <= mXBounds.range + mXBounds.min; x++) {
                // For index 0 the left point is the entry itself, so the loop needs no separate
                // first-point case.
                int mostLeftIndex = (0 == x) ? 0 : (x - 1);
                Entry left = dataSet.getEntryForIndex(mostLeftIndex);
                int actualIndex = x;
                Entry right = dataSet.getEntryForIndex(actualIndex);
                if (left == null || right == null) {
                    continue;
                }
                // 找到首点X坐标
                mLineBuffer[validCount] = left.getX();
                mLineBuffer[validCount + LINE_RANGE_OFFSET - 1] = left.getY() * phaseY;
                // 阶梯线
                if (isStepline) {
                    mLineBuffer[validCount + LINE_RANGE_OFFSET] = right.getX();
                    mLineBuffer[validCount + LINE_RANGE_OFFSET + 1] = left.getY() * phaseY;
                    mLineBuffer[validCount + LINE_RANGE_OFFSET + LINE_RANGE_OFFSET] = right.getX();
                    mLineBuffer[validCount + LINE_RANGE_OFFSET + LINE_RANGE_OFFSET + 1] = left.getY() * phaseY;
                    validCount += ENTRY_PAIR_MAX + LINE_RANGE_OFFSET;
                } else {
                    validCount += ENTRY_PAIR_MIN;
                }
                // The right point closes the segment; with linear mode each index writes four
                // floats: left x, left y, right x, right y.
                mLineBuffer[validCount] = right.getX();
                mLineBuffer[validCount + 1] = right.getY() * phaseY;
                validCount += LINE_RANGE_OFFSET;
            }
            // False when every pair in the visible range was missing, so drawLinear skips
            // drawLines.
            return validCount > 0;
        }

        // 沿高亮点连线绘制高亮线
        private void drawHighlightLines(Canvas c, ILineScatterCandleRadarDataSet set) {
            if (set == null) {
                return;
            }
            // Style comes from the given set, so all highlighted points are joined with the first
            // set's dashed highlight settings.
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }

        /**
         * Replaces both the tools used for the popup and the gradient stops read from them.
         */
        private void setDoubleLineTools(DoubleLineTools tools) {
            mTools = tools;
            setHighlightLines(tools);
        }

        /**
         * A null or empty list returns early and keeps the previous stops.
         */
        private void setHighlightLines(DoubleLineTools tools) {
            ArrayList<ColorRange> range = tools.getLineColors();
            if (range == null) {
                return;
            }
            int colorRangeNumber = range.size();
            if (colorRangeNumber == 0) {
                return;
            }
            // 每个渐变带对应一对颜色和位置
            int lineGradientColorNumber = LINE_RANGE_OFFSET * colorRangeNumber;
            int[] colors = new int[lineGradientColorNumber];
            float[] pos = new float[lineGradientColorNumber];
            int index = 0;
            for (ColorRange tp : range) {
                if (tp == null) {
                    continue;
                }
                colors[index] = ColorRange.getColor(tp);
                index++;
                colors[index] = ColorRange.getColor(tp);
                index++;
                // Example: bands (0 to 0.5, red) and (0.5 to 1, blue) give colours red, red, blue,
                // blue at positions 0, 0.5, 0.5, 1.
                pos[index - LINE_RANGE_OFFSET] = ColorRange.getStart(tp);
                pos[index - 1] = ColorRange.getEnd(tp);
            }
            // 更新渐变缓存
            mColors = colors;
            mPositions = pos;
        }
    }
}
