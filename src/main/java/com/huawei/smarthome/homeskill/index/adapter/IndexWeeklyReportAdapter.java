/*
 * Drives the weekly report screen as a ListAdapter of IndexReportEntity, which DiffUtil compares
 * with equals. Each entity's getType picks the layout: 2 is a title, 3 and 4 are left and right
 * description cards, 5 is a bar chart, 6 is a subtitle, 1001 is an empty-data placeholder, and any
 * other value is a plain item. Plain items are numbered by how many plain items come after the
 * last chart before them. They also get corner and divider styling from the positions of all title
 * rows. The chart holder draws one bar per day of the adapter's DateRange, with a dashed line at
 * the top rounded value and, when it is far enough from both ends, at the daily average.
 */
package com.huawei.smarthome.homeskill.index.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.DoubleUtils;
import cafebabe.ItemViewBinder;
import cafebabe.LocaleUtil2;
import cafebabe.CalendarDate;
import cafebabe.CalendarDate.DateRange;
import cafebabe.Logger3;
import cafebabe.OptionalUtils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.widget.RoundedBarChart;
import com.huawei.smarthome.homeskill.index.activity.IndexWeeklyReportActivity;
import com.huawei.smarthome.homeskill.index.entity.IndexDailyDetailsBean;
import com.huawei.smarthome.homeskill.index.entity.IndexReportEntity;
import com.huawei.smarthome.homeskill.index.view.EmptyDataItemViewHolder;
import com.huawei.smarthome.homeskill.index.view.ItemViewHolder;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 周报告详情页适配器
 *
 */
public class IndexWeeklyReportAdapter extends ListAdapter<IndexReportEntity, RecyclerView.ViewHolder> {
    /**
     * Log lines from this adapter carry the activity's simple name.
     */
    private static final String TAG = IndexWeeklyReportActivity.class.getSimpleName();
    @NonNull
    private final Context context;

    @NonNull
    private final DateRange dateRange;

    private int itemPosition = 0;

    /**
     * 构造函数
     *
     * @param context context
     * @param dateRange dateRange
     */
    public IndexWeeklyReportAdapter(@Nullable Context context, @Nullable DateRange dateRange) {
        // Because identity is also decided by equals, an edited entity counts as a different item,
        // so DiffUtil removes the old row and inserts a new one instead of updating it in place.
        super(new DiffUtil.ItemCallback<IndexReportEntity>() {
            @Override
            public boolean areItemsTheSame(@NonNull IndexReportEntity oldItem, @NonNull IndexReportEntity newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull IndexReportEntity oldItem, @NonNull IndexReportEntity newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
        // Null arguments fall back to the application context and today's range, which keeps both
        // fields non-null.
        this.context = OptionalUtils.getOrSupply(context, BaseUtil2::getAppContext);
        this.dateRange = OptionalUtils.getOrSupply(dateRange, DateRange::ofToday);
    }

    @Override
    public int getItemViewType(int position) {
        List<IndexReportEntity> currentList = getCurrentList();
        // Out-of-range positions and null entities report type 1, which onCreateViewHolder sends
        // to the plain-item layout.
        if (position < 0 || position >= currentList.size()) {
            return 1;
        }

        IndexReportEntity reportEntity = currentList.get(position);
        if (reportEntity != null) {
            return reportEntity.getType();
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<IndexReportEntity> currentList = getCurrentList();
        if (position < 0 || position >= currentList.size()) {
            return;
        }
        IndexReportEntity entity = currentList.get(position);
        if (entity == null) {
            return;
        }
        // The holder's class, not the view type, picks the binding, so types 3 and 4 bind the same
        // way through DescriptionViewHolder.
        if (holder instanceof ReportTitleViewHolder) {
            ReportTitleViewHolder viewHolder = (ReportTitleViewHolder) holder;
            viewHolder.getTitleView().setText(entity.getTitle());
        } else if (holder instanceof DescriptionViewHolder) {
            DescriptionViewHolder viewHolder = (DescriptionViewHolder) holder;
            bindDescriptionItem(viewHolder, entity);
        } else if (holder instanceof ItemChartViewHolder) {
            ItemChartViewHolder viewHolder = (ItemChartViewHolder) holder;
            // The chart resets the running row counter, so list items after each chart are
            // numbered from 0 again.
            itemPosition = 0;
            ItemChartViewHolder.bind(viewHolder, entity, dateRange);
        } else if (holder instanceof SubTitleViewHolder) {
            SubTitleViewHolder viewHolder = (SubTitleViewHolder) holder;
            viewHolder.getSubTitle().setText(entity.getSubTitle());
        } else if (holder instanceof EmptyDataItemViewHolder) {
            EmptyDataItemViewHolder viewHolder = (EmptyDataItemViewHolder) holder;
            bindEmptyItem(viewHolder, entity);
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // itemPosition counts plain items in the list since the last chart, not the adapter
            // position, and is derived from the list so that binding order does not matter.
            itemPosition = countPlainItemsBefore(currentList, position);
            ItemViewBinder.getInstance().bindItem(viewHolder, entity, itemPosition);
            // Title positions are found again with a full scan of the list on every plain-item
            // bind.
            ItemViewBinder.getInstance()
                .setRoundedCornersDivide(viewHolder, position, getReportTitlePositions(), currentList.size());
            itemPosition++;
        } else {
            Logger3.info(true, TAG, "onBindViewHolder: never reached");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 and any value not listed here fall to the default plain-item layout.
        switch (viewType) {
            case 2:
                // Inflates with the adapter's context, which may be the application context,
                // rather than the parent's.
                View headView = LayoutInflater.from(context).inflate(R.layout.item_report_title_layout, parent, false);
                return new ReportTitleViewHolder(headView);
            case 3:
                View leftView = LayoutInflater.from(context).inflate(R.layout.item_description_left_layout, parent,
                    false);
                return new DescriptionViewHolder(leftView);
            case 4:
                View rightView = LayoutInflater.from(context).inflate(R.layout.item_description_right_layout,
                    parent, false);
                return new DescriptionViewHolder(rightView);
            case 5:
                View chartView = LayoutInflater.from(context).inflate(R.layout.item_chart_layout, parent, false);
                return new ItemChartViewHolder(chartView);
            case 6:
                View subTitleView = LayoutInflater.from(context).inflate(R.layout.item_sub_title, parent, false);
                return new SubTitleViewHolder(subTitleView);
            case 1001:
                View emptyView = LayoutInflater.from(context).inflate(R.layout.index_empty_data_item_layout,
                    parent, false);
                return new EmptyDataItemViewHolder(emptyView);
            default:
                View defaultView = LayoutInflater.from(context).inflate(R.layout.list_view_item_layout,
                    parent, false);
                return new ItemViewHolder(defaultView);
        }
    }

    /**
     * No view is checked for null, so both description layouts must contain all seven IDs that
     * DescriptionViewHolder looks up.
     */
    private void bindDescriptionItem(@NonNull DescriptionViewHolder holder, @NonNull IndexReportEntity data) {
        holder.getIcon().setImageResource(data.getImageResourceId());
        holder.getTimesTitle().setText(data.getTitle());
        holder.getTimes().setText(data.getUseTimes());
        holder.getTimesCompare().setText(data.getUseTimesCompare());
        holder.getAverageTitle().setText(data.getSubTitle());
        holder.getAverageTimes().setText(data.getAverageUseTimes());
        holder.getAverageTimesCompare().setText(data.getAverageUseTimesCompare());
    }

    /**
     * Walks back from the row just above position until it meets a chart (type 5) or the top of
     * the list, counting only plain-item types and skipping nulls. For example, with types [5, 2,
     * 1, 1, 6, 1] and position 5, it skips 6, counts two 1s, skips 2 and stops at 5, returning 2.
     */
    private int countPlainItemsBefore(@NonNull List<IndexReportEntity> list, int position) {
        int count = 0;
        for (int i = position - 1; i >= 0; i--) {
            IndexReportEntity item = list.get(i);
            if (item == null) {
                continue;
            }
            int type = item.getType();
            if (type == 5) {
                break;
            }
            if (type != 2 && type != 3 && type != 4 && type != 6 && type != 1001) {
                count++;
            }
        }
        return count;
    }

    /**
     * Unlike the description binding, missing views are tolerated here.
     */
    private void bindEmptyItem(@NonNull EmptyDataItemViewHolder holder, @NonNull IndexReportEntity data) {
        AppCompatImageView emptyImage = holder.getEmptyImage();
        if (emptyImage != null) {
            emptyImage.setImageResource(data.getImageResourceId());
        }
        TextView emptyDescription = holder.getEmptyDescription();
        if (emptyDescription != null) {
            emptyDescription.setText(data.getEmptyItemDescription());
        }
    }

    /**
     * Lists the indexes of every type-2 entity in the current list, in ascending order.
     */
    private List<Integer> getReportTitlePositions() {
        List<Integer> result = new ArrayList<>();
        List<IndexReportEntity> currentList = getCurrentList();
        for (int i = 0; i < currentList.size(); i++) {
            IndexReportEntity entity = currentList.get(i);
            if (entity != null && entity.getType() == 2) {
                result.add(i);
            }
        }
        return result;
    }

    /**
     * 子布局标题
     *
     */
    public static class SubTitleViewHolder extends RecyclerView.ViewHolder {
        private final HwTextView subTitle;

        /**
         * 构造函数
         *
         * @param itemView 视图
         */
        public SubTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            subTitle = itemView.findViewById(R.id.report_sub_title);
        }

        public HwTextView getSubTitle() {
            return subTitle;
        }
    }

    /**
     * 标题
     *
     */
    public static class ReportTitleViewHolder extends RecyclerView.ViewHolder {
        private final HwTextView titleView;

        public ReportTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.report_title);
        }

        public HwTextView getTitleView() {
            return titleView;
        }
    }

    /**
     * description视图容器
     *
     */
    public static class DescriptionViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final HwTextView timesTitle;
        private final HwTextView times;
        private final HwTextView timesCompare;

        private final HwTextView averageTitle;
        private final HwTextView averageTimes;
        private final HwTextView averageTimesCompare;

        public DescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.report_icon);
            timesTitle = itemView.findViewById(R.id.report_times_title);
            times = itemView.findViewById(R.id.index_weekly_report_times);
            timesCompare = itemView.findViewById(R.id.report_times_compare);
            averageTitle = itemView.findViewById(R.id.report_average_times_title);
            averageTimes = itemView.findViewById(R.id.report_average_times);
            averageTimesCompare = itemView.findViewById(R.id.report_average_times_compare);
        }

        public ImageView getIcon() {
            return icon;
        }

        public HwTextView getTimesTitle() {
            return timesTitle;
        }

        public HwTextView getTimes() {
            return times;
        }

        public HwTextView getTimesCompare() {
            return timesCompare;
        }

        public HwTextView getAverageTitle() {
            return averageTitle;
        }

        public HwTextView getAverageTimes() {
            return averageTimes;
        }

        public HwTextView getAverageTimesCompare() {
            return averageTimesCompare;
        }
    }

    /**
     * 内容
     *
     */
    public static class ItemChartViewHolder extends RecyclerView.ViewHolder {
        /**
         * Used by roundUpToTen, which rounds the y-axis maximum up to the next multiple of this
         * factor.
         */
        private static final int LABEL_ROUND_FACTOR = 10;
        private static final float CHART_MARGIN = 8f;
        private static final float BAR_WIDTH = 0.5f;
        private static final float LIMIT_LINE_WIDTH = 1.5f;
        private static final float ENABLE_DASHED_LINE = 16f;
        private static final float DISABLE_DASHED_LINE = 8f;
        private static final float LABEL_TEXT_SIZE = 12f;
        /**
         * The average is shown only if it lies at least this fraction of the axis height away from
         * both zero and the maximum.
         */
        private static final float NEAREST_VALUE_THRESHOLD = 0.15f;
        private static final float MIN_DATA_VALUE = 0f;
        private static final int MIN_CHART_HEIGHTWITH = 10;
        private static final String SET_XAXIS_FORMATTER = "ccccc";
        private static final String DATE_FORMAT_KEY = "yyyyMMdd";

        private final RoundedBarChart chart;

        /**
         * Lets the outer adapter trigger a bind without calling the private bindChartData
         * directly.
         */
        public static void bind(ItemChartViewHolder holder, IndexReportEntity data, DateRange dateRange) {
            holder.bindChartData(data, dateRange);
        }

        public ItemChartViewHolder(@NonNull View itemView) {
            super(itemView);
            chart = itemView.findViewById(R.id.index_chart);
            // Settings that do not depend on the data are applied once per holder here. Per-data
            // settings are applied on each bind in setupAxisLabels.
            setupChart();
        }

        @NonNull
        private LimitLine createLimitLine(float value) {
            LimitLine limitLine = new LimitLine(value);
            limitLine.setLineWidth(LIMIT_LINE_WIDTH);
            limitLine.setLineColor(ContextCompat.getColor(itemView.getContext(), R.color.index_weekly_chart_limit_line_color));
            // Gives a dashed line with 16-unit dashes, 8-unit gaps and no phase offset.
            limitLine.enableDashedLine(ENABLE_DASHED_LINE, DISABLE_DASHED_LINE, 0f);
            return limitLine;
        }

        /**
         * Linear scan; on a tie the earlier element wins. A null or empty array returns the target
         * unchanged, so the formatter compares against the raw value.
         */
        private float findNearestValue(float[] array, float target) {
            if (array == null || array.length <= 0) {
                return target;
            }

            int closestIndex = 0;
            float closestDiff = Math.abs(target - array[0]);

            for (int i = 1; i < array.length; i++) {
                float diff = Math.abs(target - array[i]);
                if (diff < closestDiff) {
                    closestDiff = diff;
                    closestIndex = i;
                }
            }
            return array[closestIndex];
        }

        /**
         * First raises the value to at least 10, then rounds it up to a multiple of 10. For
         * example, 0 gives 10, 23 gives 30 and 40 stays 40.
         */
        private int roundUpToTen(int value) {
            value = Math.max(MIN_CHART_HEIGHTWITH, value);
            int remainder = value % LABEL_ROUND_FACTOR;
            return ((value / LABEL_ROUND_FACTOR) + (remainder == 0 ? 0 : 1)) * LABEL_ROUND_FACTOR;
        }

        private void setupChart() {
            chart.setTouchEnabled(false);
            chart.setScaleEnabled(false);
            chart.setPinchZoom(false);
            chart.setDrawBarShadow(false);
            chart.getDescription().setEnabled(false);
            chart.getLegend().setEnabled(false);
            // Passes null so that no placeholder text is set for a chart without data.
            chart.setNoDataText(null);
            // 最小边距
            chart.setMinOffset(MIN_DATA_VALUE);
            // 顶部和底部的额外边距
            chart.setExtraTopOffset(CHART_MARGIN);
            chart.setExtraBottomOffset(CHART_MARGIN);

            setupAxes();
        }

        private void setupAxes() {
            Resources resources = itemView.getResources();
            Typeface typeface =
                Typeface.create(resources.getString(R.string.emui_text_font_family_regular), Typeface.NORMAL);

            Context context = itemView.getContext();

            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(false);
            xAxis.setYOffset(CHART_MARGIN);
            xAxis.setTypeface(typeface);
            xAxis.setTextSize(LABEL_TEXT_SIZE);
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_tertiary));

            // The start axis is hidden but still gets its minimum here and its maximum in
            // setupAxisLabels, which keeps its range the same as the end axis.
            YAxis axisStart = chart.getAxisStart();
            axisStart.setEnabled(false);
            axisStart.setAxisMinimum(MIN_DATA_VALUE);

            YAxis axisEnd = chart.getAxisEnd();
            axisEnd.setDrawAxisLine(false);
            axisEnd.setDrawGridLines(false);
            // The zero line stands in for a baseline, since the end axis draws neither its axis
            // line nor grid lines.
            axisEnd.setDrawZeroLine(true);
            axisEnd.setZeroLineWidth(2f);
            axisEnd.setAxisMinimum(MIN_DATA_VALUE);
            axisEnd.setZeroLineColor(ContextCompat.getColor(context, R.color.index_weekly_chart_limit_line_color));
            axisEnd.setTypeface(typeface);
            axisEnd.setTextSize(LABEL_TEXT_SIZE);
            axisEnd.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_tertiary));
        }

        private boolean shouldShowAverage(float average, float maxValue) {
            // For example, with a maximum of 30 the threshold is 4.5, so averages of 3 and 27 are
            // hidden and 10 is shown.
            float threshold = (maxValue - MIN_DATA_VALUE) * NEAREST_VALUE_THRESHOLD;
            return Math.abs(average - MIN_DATA_VALUE) >= threshold && Math.abs(average - maxValue) >= threshold;
        }

        @NonNull
        private Map<String, Integer> buildDailyValueMap(@Nullable List<IndexDailyDetailsBean> dailyDetails) {
            Map<String, Integer> result = new HashMap<>();
            if (dailyDetails != null) {
                for (IndexDailyDetailsBean item : dailyDetails) {
                    if (item != null) {
                        result.put(Integer.toString(item.getDate()), item.getDailyValue());
                    }
                }
            }
            return result;
        }

        private void setupAxisLabels(@NonNull List<String> xLabels, @NonNull String zeroLineLabel, int yMax, float average) {
            XAxis xAxis = chart.getXAxis();
            xAxis.setLabelCount(xLabels.size());
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The float position is truncated to an index, and any position outside the
                    // label list gets an empty label.
                    int index = (int) value;
                    return (index < 0 || index >= xLabels.size()) ? "" : xLabels.get(index);
                }
            });

            final int roundedYMax = roundUpToTen(yMax);
            YAxis axisEnd = chart.getAxisEnd();
            YAxis axisStart = chart.getAxisStart();
            axisStart.setAxisMaximum(roundedYMax);
            // Clears the lines from an earlier bind so that a recycled holder does not collect
            // extra lines.
            axisEnd.removeAllLimitLines();
            axisEnd.setAxisMaximum(roundedYMax);
            // Asks for one label per unit, for example 31 for a maximum of 30. The renderer may
            // pick fewer, which is why the values below are snapped to its entries.
            axisEnd.setLabelCount(roundedYMax + 1);
            // Computes the axis entries now so that mEntries holds the entries for the new range
            // before the nearest-value lookups.
            chart.getRendererEndYAxis()
                .computeAxis(axisEnd.getAxisMinimum(), axisEnd.getAxisMaximum(), axisEnd.isInverted());

            // Snapping zero, the average and the maximum to actual entries lets the formatter
            // match them by equality. Every other entry gets an empty label.
            final float roundedZero = findNearestValue(axisEnd.mEntries, 0);
            final float roundedAverage = findNearestValue(axisEnd.mEntries, average);
            final float roundedLimit = findNearestValue(axisEnd.mEntries, roundedYMax);
            final boolean shouldShowAverage = shouldShowAverage(average, roundedYMax);

            Resources resources = itemView.getResources();
            axisEnd.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Zero is checked first, so if the average snaps to the same entry as zero,
                    // the zero label wins.
                    if (DoubleUtils.isEqual(value, roundedZero)) {
                        return zeroLineLabel;
                    } else if (shouldShowAverage && DoubleUtils.isEqual(value, roundedAverage)) {
                        return resources.getString(R.string.index_weekly_chart_label_average);
                    } else if (DoubleUtils.isEqual(value, roundedLimit)) {
                        return Integer.toString(roundedYMax);
                    }
                    return "";
                }
            });

            // The line is drawn at the exact average, while its label sits on the nearest axis
            // entry.
            if (shouldShowAverage) {
                axisEnd.addLimitLine(createLimitLine(average));
            }
            axisEnd.addLimitLine(createLimitLine(roundedYMax));
            // Redraws with the new data, labels and limit lines.
            chart.invalidate();
        }

        private void bindChartData(@NonNull IndexReportEntity data, @NonNull DateRange dateRange) {
            if (chart == null) {
                return;
            }

            // The end date is moved one day forward so that the loop, which stops before it,
            // includes the range's last day. For example, a 7-day range gives 7 bars.
            CalendarDate endDate = dateRange.getEndDate().plusDays(1);
            Map<String, Integer> dateMap = buildDailyValueMap(data.getDailyDetails());

            List<String> dateLabels = new ArrayList<>();
            List<Integer> dailyValues = new ArrayList<>();

            CalendarDate date = dateRange.getStartDate();
            float sum = 0f;
            while (date.isBefore(endDate)) {
                // Days with no entry in the map count as 0 and still get a bar and a label.
                int dailyValue = OptionalUtils.orDefault(dateMap.get(date.format(DATE_FORMAT_KEY)), 0);
                dateLabels.add(date.format(SET_XAXIS_FORMATTER, LocaleUtil2.getLocale()));
                dailyValues.add(dailyValue);
                sum += dailyValue;
                date = date.plusDays(1);
            }

            // 计算平均值
            float average = !dailyValues.isEmpty() ? sum / (float) dailyValues.size() : 0f;

            // 当 RTL 模式下，反转索引情况分布的数据列表
            if (chart.isRtl()) {
                // Reversed after the average is computed, which does not affect the average, so
                // bar index 0 is the last day in right-to-left layouts.
                Collections.reverse(dateLabels);
                Collections.reverse(dailyValues);
            }

            // 构建条形图数据
            BarDataSet dataSet = new BarDataSet(new ArrayList<>(), null);
            for (int i = 0; i < dailyValues.size(); i++) {
                // Each bar's x value is its list index, which the x-axis formatter maps back to a
                // label.
                dataSet.addEntry(new BarEntry(i, dailyValues.get(i)));
            }

            Context context = itemView.getContext();
            // Makes sure the fill list is non-null before the gradient colors are applied.
            if (dataSet.getFills() == null) {
                dataSet.setFills(new ArrayList<>());
            }
            dataSet.setGradientColor(
                ContextCompat.getColor(context, R.color.index_weekly_chart_bar_from_color),
                ContextCompat.getColor(context, R.color.index_weekly_chart_bar_to_color));
            // Recomputes the minimum and maximum so that getYMax reflects the entries just added.
            dataSet.calcMinMax();

            BarData barData = new BarData(dataSet);
            barData.setDrawValues(false);
            barData.setBarWidth(BAR_WIDTH);

            chart.setData(barData);
            // The zero-line label is the string from data.getResId formatted with "0". The y
            // maximum is the largest daily value rounded to an int, which roundUpToTen then lifts
            // to a multiple of 10.
            setupAxisLabels(dateLabels, context.getString(data.getResId(), Integer.toString(0)),
                Math.round(dataSet.getYMax()), average);
        }
    }
}
