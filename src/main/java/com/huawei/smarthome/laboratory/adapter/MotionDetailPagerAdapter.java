/*
 * Builds one page per motion details entry, each showing the totals of today's and the history
 * values, a comparison sentence and a line chart of both series. The entries are copied once from
 * FamilyCareDataManager in the constructor. instantiateItem inflates a page, stores its views in
 * the adapter's fields and calls bindPage. bindPage sums both series and sets the header texts,
 * then calls setupChart, which configures the chart, calls setupAxes to read the maxima left by
 * the sums, and finally calls fillChartData. The view fields and maxima are shared, so each page
 * must be fully bound before the next instantiateItem overwrites them.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import cafebabe.FamilyCareDataManager;
import cafebabe.LogUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.chart.CustomMarkerView;
import com.huawei.smarthome.laboratory.entity.DetailsEntity;
import com.huawei.smarthome.laboratory.entity.MotionDetailsEntity;
import com.huawei.smarthome.laboratory.view.CircleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 移动侦测详情的ViewPager Adapter
 */
public class MotionDetailPagerAdapter extends PagerAdapter {
    public static final String TAG = "MotionDetailPagerAdapter";

    public Context context;

    /**
     * These view fields point at the views of the most recently instantiated page only.
     */
    public TextView todayAverageView;

    public TextView historyAverageView;

    public TextView summaryView;

    public CircleView todayDot;

    public CircleView historyDot;

    public LineChart chart;

    /**
     * Hold the largest value seen in each series for the page being bound. bindPage resets them,
     * sumValues raises them, and setupAxes reads them.
     */
    public int maxHistory;

    public int maxToday;

    /**
     * A snapshot of the manager's list taken at construction, so getCount stays at its size even
     * if the manager's data changes.
     */
    public List<DetailsEntity> details = new ArrayList<>();

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public MotionDetailPagerAdapter(@NonNull Context context) {
        this.context = context;
        // A null list from the manager leaves the adapter with no pages.
        List<DetailsEntity> tempDetails = FamilyCareDataManager.getInstance().getMotionDetails();
        if (tempDetails != null) {
            details.addAll(tempDetails);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View && container != null) {
            container.removeView((View) object);
        }
    }

    /**
     * Returns the sum of the non-null values and raises the matching maximum as it goes. For
     * example, [2, null, 5] returns 7 and lifts the maximum to at least 5. An empty list resets
     * the matching maximum to 0 and returns 0.
     */
    public final int sumValues(List<Integer> data, boolean isToday) {
        int result = 0;
        int dataSize = data.size();
        if (dataSize == 0) {
            if (isToday) {
                maxToday = 0;
            } else {
                maxHistory = 0;
            }
            return result;
        }

        for (Integer integer : data) {
            if (integer == null) {
                continue;
            }
            if (isToday) {
                maxToday = Math.max(maxToday, integer);
            } else {
                maxHistory = Math.max(maxHistory, integer);
            }
            result += integer;
        }
        return result;
    }

    public final String toText(int value) {
        return String.valueOf(value);
    }

    @Override
    public int getCount() {
        return details.size();
    }

    public final void bindPage(int position) {
        todayDot.setCircleColor(ContextCompat.getColor(context, R.color.emui_motion_detail_today_dot));
        historyDot.setCircleColor(ContextCompat.getColor(context, R.color.emui_motion_detail_history_dot));

        // The dot colours are set before this check, so an out-of-range position or a non-motion
        // entry still gets coloured dots but keeps the layout's default texts and chart.
        if (details.size() <= position) {
            return;
        }
        DetailsEntity tempDetails = details.get(position);
        if (!(tempDetails instanceof MotionDetailsEntity)) {
            return;
        }

        MotionDetailsEntity entity = (MotionDetailsEntity) tempDetails;
        // One shared empty list is stored for whichever series is null, so the code below can read
        // both series without null checks.
        ArrayList<Integer> lists = new ArrayList<>();
        if (entity.getCurrentData() == null) {
            entity.setCurrentData(lists);
        }

        if (entity.getHistoryData() == null) {
            entity.setHistoryData(lists);
        }

        // Reset so that maxima from an earlier page do not raise this page's axis, since sumValues
        // only ever raises them.
        maxToday = 0;
        maxHistory = 0;
        int todayValue = sumValues(entity.getCurrentData(), true);
        int historyValue = sumValues(entity.getHistoryData(), false);

        // 获取头部数值和结尾的文字描述
        todayAverageView.setText(toText(todayValue));
        historyAverageView.setText(toText(historyValue));

        // For example, a today total of 12 and a history total of 9 picks the high text. Equal
        // totals, including two empty series, pick the equal text.
        if (todayValue > historyValue) {
            summaryView.setText(R.string.family_care_motion_high);
        } else if (todayValue < historyValue) {
            summaryView.setText(R.string.family_care_motion_low);
        } else {
            summaryView.setText(R.string.family_care_motion_equal);
        }

        // 初始化chart
        setupChart(entity);
    }

    public final void setupChart(MotionDetailsEntity entity) {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(true);
        chart.setDrawGridBackground(false);
        chart.setNoDataText(context.getString(R.string.family_care_no_data));
        MarkerView mv = new CustomMarkerView(context, R.layout.layout_custom_marker);
        mv.setChartView(chart);
        chart.setMarker(mv);

        XAxis xAxis = chart.getXAxis();
        // One x label slot per history point, so the label count follows the history series
        // length, not today's.
        xAxis.setLabelCount(entity.getHistoryData().size());
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The float value is truncated to an index, and every third index gets an hour
                // label: 6 gives 6:00, while 7 gives an empty label.
                int index = (int) value;
                LogUtil.info(true, TAG, "getAxisLabel X : ", value);
                if (index % 3 == 0) {
                    return index + ":00";
                } else {
                    return "";
                }
            }
        });

        // setupAxes must run after bindPage's sums, because it sizes the y axes from maxToday and
        // maxHistory.
        setupAxes();
        chart.getLegend().setEnabled(false);

        // 动画
        chart.animateXY(1000, 1000);

        fillChartData(entity);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent and added to the container by hand below.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_motion_details, null);
        todayAverageView = view.findViewById(R.id.today_average);
        historyAverageView = view.findViewById(R.id.history_average);
        summaryView = view.findViewById(R.id.summary_txt);
        todayDot = view.findViewById(R.id.today_dot);
        historyDot = view.findViewById(R.id.history_dot);
        chart = view.findViewById(R.id.chart);

        // bindPage fills this page through the fields just assigned, so it must follow the lookups
        // above.
        bindPage(position);
        container.addView(view);
        return view;
    }

    public final void setupAxes() {
        YAxis axisRight = chart.getAxisRight();
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawGridLines(true);
        axisRight.setTextSize(8f);
        axisRight.setTextColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        axisRight.setGridColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        axisRight.enableGridDashedLine(5f, 5f, 0f);

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);
        // Left axis labels are blanked, so values only show on the right axis, which also draws
        // the dashed grid.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return "";
            }
        });
        axisLeft.setAxisMinimum(0);
        axisRight.setAxisMinimum(0);

        // Both y axes share one range, from 0 to the larger maximum, with one label per unit. For
        // example, maxima 4 and 7 give 0 to 7 with 7 labels. Both maxima start at 0 and only rise,
        // so max is never negative, and when it is 0 a fixed range of 0 to 6 is used.
        int max = Math.max(maxHistory, maxToday);

        if (max != 0) {
            axisLeft.setAxisMaximum(max);
            axisRight.setAxisMaximum(max);
            axisLeft.setLabelCount(max);
            axisRight.setLabelCount(max);
        } else {
            axisLeft.setAxisMaximum(6);
            axisRight.setAxisMaximum(6);
            axisLeft.setLabelCount(6);
            axisRight.setLabelCount(6);
        }
    }

    public final void fillChartData(MotionDetailsEntity entity) {
        // 历史平均数据

        ArrayList<Entry> historyValues = new ArrayList<>();
        List<Integer> historyData = entity.getHistoryData();

        // Null points are skipped, but x stays the list index, so gaps do not shift later points:
        // [3, null, 5] gives entries at x 0 and x 2.
        for (int i = 0; i < historyData.size(); i++) {
            Integer historyPoint = historyData.get(i);
            if (historyPoint != null) {
                historyValues.add(new Entry(i, historyPoint));
            }
        }


        LineDataSet setA = new LineDataSet(historyValues, "history");
        setA.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        setA.setCubicIntensity(0.2f);
        setA.setLineWidth(2f);
        setA.setDrawFilled(true);
        setA.setDrawCircles(false);
        setA.setDrawValues(false);
        Drawable borderDrawableA = context.getDrawable(R.drawable.fade_history);
        setA.setFillDrawable(borderDrawableA);
        setA.setColor(ContextCompat.getColor(context, R.color.emui_motion_detail_history_dot));

        LineData lineData = new LineData();
        lineData.addDataSet(setA);

        // Today数据

        ArrayList<Entry> todayValues = new ArrayList<>();
        List<Integer> todayData = entity.getCurrentData();
        for (int i = 0; i < todayData.size(); i++) {
            Integer todayPoint = todayData.get(i);
            if (todayPoint != null) {
                todayValues.add(new Entry(i, todayPoint));
            }
        }

        // Today's set uses the same curve settings as the history set; only the fill drawable and
        // the colour differ.
        LineDataSet setB = new LineDataSet(todayValues, "today");
        setB.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        setB.setCubicIntensity(0.2f);
        setB.setDrawValues(false);
        setB.setLineWidth(2f);
        setB.setDrawFilled(true);
        setB.setDrawCircles(false);
        Drawable borderDrawableB = context.getDrawable(R.drawable.fade_today);
        setB.setFillDrawable(borderDrawableB);
        setB.setColor(ContextCompat.getColor(context, R.color.emui_motion_detail_today_dot));

        lineData.addDataSet(setB);


        // setData replaces any earlier data on this chart, and invalidate triggers the redraw.
        chart.setData(lineData);
        chart.invalidate();
    }
}
