/*
 * Builds ViewPager pages that each show one wake-up detail record as a total-count text plus a bar
 * chart of that record's current data. The constructor copies the detail list once from the
 * FamilyCareDataManager singleton, so the page count and page contents come from that snapshot.
 * instantiateItem inflates a page, keeps its text view and chart in shared fields, then calls
 * refreshItem to fill them. setupChart then styles the chart, setupAxes fixes both y axes, and
 * bindChartData turns the values into bars. Because those fields are overwritten for every
 * inflated page, refreshItem and the chart methods always act on the page inflated most recently.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import cafebabe.FamilyCareDataManager;
import cafebabe.LogUtil;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.chart.CustomBarChart;
import com.huawei.smarthome.laboratory.chart.CustomMarkerView;
import com.huawei.smarthome.laboratory.entity.DetailsEntity;
import com.huawei.smarthome.laboratory.entity.WakeUpDetailsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 唤醒详情适配器
 */
public class WakeUpDetailPagerAdapter extends PagerAdapter {
    public static final String LOG_TAG = WakeUpDetailPagerAdapter.class.getSimpleName();
    public TextView todayAverageView;
    public CustomBarChart barChart;
    public Context context;
    /**
     * Snapshot of the manager's list; if the manager returns null this stays empty and the pager
     * shows no pages.
     */
    public List<DetailsEntity> wakeUpDetails = new ArrayList<>();

    public WakeUpDetailPagerAdapter(@NonNull Context context) {
        this.context = context;
        List<DetailsEntity> list = FamilyCareDataManager.getInstance().getWakeUpDetails();
        if (list != null) {
            wakeUpDetails.addAll(list);
        }
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is keyed by its own inflated view, which is what instantiateItem returns.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only View keys are removed, matching the objects instantiateItem hands back.
        if (object instanceof View) {
            if (container != null) {
                container.removeView((View) object);
            }
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container, int position) {
        if (container == null) {
            return null;
        }
        // Not attached at inflate time because the view is added to the container explicitly after
        // it is filled.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_wake_up_details, container,
                false);
        // These fields must be set before refreshItem runs, since refreshItem and setupChart write
        // only through them.
        todayAverageView = view.findViewById(R.id.today_average);
        barChart = view.findViewById(R.id.chart);
        refreshItem(position);
        container.addView(view);
        return view;
    }

    /**
     * 计算当前数据
     *
     * @param data 数据
     * @return 总数据
     */
    public final int sumCurrentData(List<Integer> data) {
        // Null elements are skipped, so [2, null, 3] gives 5, and an empty list gives 0.
        int size = data.size();
        if (size == 0) {
            return 0;
        }
        int sum = 0;
        for (Integer i : data) {
            if (i == null) {
                continue;
            }
            sum += i;
        }
        return sum;
    }

    /**
     * 刷新
     *
     * @param position 位置
     */
    public final void refreshItem(int position) {
        // A position past the end of the list leaves the page's views as inflated.
        if (wakeUpDetails.size() <= position) {
            return;
        }
        DetailsEntity detailsEntity = wakeUpDetails.get(position);
        // Entries of any other DetailsEntity type leave the page unfilled.
        if (!(detailsEntity instanceof WakeUpDetailsEntity)) {
            return;
        }
        WakeUpDetailsEntity mSleepDetailsEntity = (WakeUpDetailsEntity) detailsEntity;
        ArrayList<Integer> nullList = new ArrayList<>();
        // Null lists are replaced on the entity itself, so sumCurrentData and bindChartData can
        // iterate without null checks.
        if (mSleepDetailsEntity.getCurrentData() == null) {
            mSleepDetailsEntity.setCurrentData(nullList);
        }
        if (mSleepDetailsEntity.getHistoryData() == null) {
            mSleepDetailsEntity.setHistoryData(nullList);
        }
        int averageSleepCurrent = sumCurrentData(mSleepDetailsEntity.getCurrentData());
        // The int is turned into a string because setText(int) would treat it as a string resource
        // id.
        todayAverageView.setText(averageSleepCurrent + "");
        setupChart(mSleepDetailsEntity);
    }

    @Override
    public int getCount() {
        return wakeUpDetails.size();
    }

    /**
     * 设置柱状图
     *
     * @param mSleepDetailsEntity 柱状图数据
     */
    public final void setupChart(WakeUpDetailsEntity mSleepDetailsEntity) {
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setNoDataText(context.getString(R.string.family_care_no_data));
        barChart.setScaleEnabled(false);
        // The marker is bound to this chart so it can be drawn over a touched bar.
        CustomMarkerView mv = new CustomMarkerView(context, R.layout.layout_custom_marker);
        mv.setChartView(barChart);
        barChart.setMarker(mv);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setLabelCount(6);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                LogUtil.info(true, getLogTag(), "getAxisLabel X : ", value);
                // Bars sit at x equal to their list index, so index 7 is labelled "7:00".
                return (int) value + ":00";
            }
        });
        // Axes are configured before data is bound and the chart is redrawn.
        setupAxes();
        barChart.getLegend().setEnabled(false);
        barChart.animateXY(1000, 1000);
        bindChartData(mSleepDetailsEntity);
    }

    public final void setupAxes() {
        YAxis axisRight = barChart.getAxisRight();
        // Both y axes are pinned to 0 to 3 with three labels, so the scale does not follow the
        // data.
        axisRight.setAxisMaximum(3.0f);
        axisRight.setAxisMinimum(0.0f);
        axisRight.setLabelCount(3);
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setAxisMaximum(3.0f);
        axisLeft.setAxisMinimum(0.0f);
        axisLeft.setLabelCount(3);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);
        axisRight.setDrawAxisLine(false);
        // Only the right axis draws grid lines, dashed 5 px on and 5 px off; the left axis labels
        // are blanked below so only right-side labels show.
        axisRight.setDrawGridLines(true);
        axisRight.setTextColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        axisRight.setGridColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        axisRight.enableGridDashedLine(5f, 5f, 0f);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return "";
            }
        });
    }

    public final void bindChartData(WakeUpDetailsEntity entity) {
        final ArrayList<BarEntry> yValues = new ArrayList<>();
        List<Integer> currentData = entity.getCurrentData();
        // Each bar's x is its list index, so a null value leaves a gap instead of shifting later
        // bars: [1, null, 2] gives bars at x 0 and x 2.
        for (int i = 0; i < currentData.size(); i++) {
            if (currentData.get(i) == null) {
                continue;
            }
            yValues.add(new BarEntry(i, currentData.get(i)));
        }
        BarDataSet set;
        set = new BarDataSet(yValues, "today");
        set.setDrawValues(false);
        set.setColor(ContextCompat.getColor(context, R.color.emui_motion_detail_today_dot));
        BarData data = new BarData();
        data.addDataSet(set);
        // Each bar spans a tenth of one x unit; fit-bars then pads the x range so the outer bars
        // are not clipped.
        data.setBarWidth(0.1f);
        barChart.setData(data);
        barChart.setFitBars(true);
        barChart.invalidate();
    }
}
