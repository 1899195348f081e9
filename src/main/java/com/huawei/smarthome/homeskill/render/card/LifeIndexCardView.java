/*
 * Renders the life smart index card: a date range, totals for device control and scene triggers
 * with the number styled, and a bar chart of daily values over whole weeks; a tap opens
 * IndexMainActivity. createContentView binds the views and configures the chart once. setupContent
 * then requires LifeIndexCardData, runs updateView (counts, visibility, and the chart through
 * updateChartData) and then updateTextColors. Weekday labels and bar values walk the same dates
 * and are both reversed in RTL, so each column keeps its label. With no index data the card shows
 * "- -" counts and placeholder bars of 1 against a fixed axis maximum of 10.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.CalendarDate;
import cafebabe.CardData;
import cafebabe.DeviceOnlineUtil;
import cafebabe.RtlLayoutUtil;
import cafebabe.LifeIndexCardData;
import cafebabe.LocaleUtil2;
import cafebabe.Logger;
import cafebabe.NormalStartActivityUtil;
import cafebabe.OptionalUtils;
import cafebabe.Throttle;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.widget.RoundedBarChart;
import com.huawei.smarthome.homeskill.index.activity.IndexMainActivity;
import com.huawei.smarthome.homeskill.index.entity.IndexDailyDetailsBean;
import com.huawei.smarthome.homeskill.index.entity.IndexDetailUserUsageInfoEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生活智能指数卡片View
 *
 */
@SuppressLint("ViewConstructor")
public class LifeIndexCardView extends BaseCardView {
    public static final String TAG = "LifeIndexCardView";

    /**
     * mContentView stays null until createContentView runs; setupContent checks it before touching
     * any other view field.
     */
    public View mContentView;
    public TextView mIndexText;
    public TextView mDateRangeText;
    public View mDataContainer;
    public View mEmptyContainer;
    public TextView mIndexNotUsedText;
    public View mDeviceUseContainer;
    public TextView mDeviceUseCountText;
    public TextView mDeviceUsedText;
    public View mSceneTriggerContainer;
    public TextView mSceneTriggerCountText;
    public TextView mSceneUsedText;
    public RoundedBarChart mChart;

    /**
     * 构造函数
     *
     * @param context 使用环境界面
     * @param data 卡片显示的数据
     */
    public LifeIndexCardView(Context context, CardData data) {
        super(context, data);
        // This card always uses card type 0, whatever its data holds.
        setCardType(0);
    }

    @Override
    public View createContentView(Context context) {
        mContentView = inflateView(context, R.layout.card_house_smart_index_layout, null);
        mIndexText = mContentView.findViewById(R.id.ailife_index);
        mDateRangeText = mContentView.findViewById(R.id.date_range);
        mDataContainer = mContentView.findViewById(R.id.data_container);
        mEmptyContainer = mContentView.findViewById(R.id.empty_container);
        mIndexNotUsedText = mContentView.findViewById(R.id.index_not_used);
        mDeviceUseContainer = mContentView.findViewById(R.id.device_use_content);
        mDeviceUseCountText = mContentView.findViewById(R.id.device_use_count);
        mDeviceUsedText = mContentView.findViewById(R.id.device_used);
        mSceneTriggerContainer = mContentView.findViewById(R.id.scene_trigger_content);
        mSceneTriggerCountText = mContentView.findViewById(R.id.scene_trigger_count);
        mSceneUsedText = mContentView.findViewById(R.id.scene_used);
        mChart = mContentView.findViewById(R.id.chart);
        // setupChart needs mChart, so it must follow the findViewById that assigns it.
        setupChart();
        mContentView.setOnClickListener(this::onContentClicked);
        return mContentView;
    }

    @Override
    public void setupContent() {
        if (mContentView == null) {
            Logger.log(TAG, "refreshView: mContentView is null");
            return;
        }

        if (!(data instanceof LifeIndexCardData)) {
            Logger.d(true, TAG, "refreshView: mData is not instance of LifeIndexCardData");
            return;
        }

        LifeIndexCardData cardData = (LifeIndexCardData) data;
        updateView(cardData);
        // Colors are applied after every content refresh, not only once when the views are
        // created.
        updateTextColors();
    }

    public final void updateView(@NonNull LifeIndexCardData cardData) {
        mDateRangeText.setText(cardData.getDateRange().format(context, 65560));
        IndexDetailUserUsageInfoEntity indexData = cardData.getIndexData();
        Resources res = getResources();
        // With no index data both count blocks stay visible and show the "- -" placeholder, and
        // the chart is drawn in its empty style.
        if (indexData == null) {
            mDeviceUseCountText
                .setText(buildUsageCountText(-1, res.getColor(R.color.index_card_device_use_color)));
            mSceneTriggerCountText
                .setText(buildUsageCountText(-1, res.getColor(R.color.index_card_scene_trigger_color)));
            updateChartData(cardData);
            mDeviceUseContainer.setVisibility(View.VISIBLE);
            mSceneTriggerContainer.setVisibility(View.VISIBLE);
            mDataContainer.setVisibility(View.VISIBLE);
            mEmptyContainer.setVisibility(View.GONE);
        } else {
            // Only a positive total shows a block; zero or a negative total hides it, and its
            // count text is then left unchanged.
            boolean hasDeviceUseData = indexData.getDevCtrlSumNums() > 0;
            boolean hasSceneTriggerData = indexData.getRuleTriggerSumNums() > 0;
            if (hasDeviceUseData) {
                mDeviceUseCountText
                    .setText(buildUsageCountText(indexData.getDevCtrlSumNums(),
                        res.getColor(R.color.index_card_device_use_color)));
            }
            if (hasSceneTriggerData) {
                mSceneTriggerCountText
                    .setText(buildUsageCountText(indexData.getRuleTriggerSumNums(),
                        res.getColor(R.color.index_card_scene_trigger_color)));
                ViewGroup.LayoutParams contentLayoutParams = mSceneTriggerContainer.getLayoutParams();
                if (contentLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) contentLayoutParams)
                        .setMarginStart(hasDeviceUseData ? res.getDimensionPixelSize(R.dimen.cs_12_dp) : 0);
                } else {
                    Logger.log(TAG, "updateView: contentLayoutParams is not instance of MarginLayoutParams");
                }
            }
            boolean hasAnyData = hasDeviceUseData || hasSceneTriggerData;
            // When both totals are zero the chart is not rebuilt and the empty container replaces
            // the data container.
            if (hasAnyData) {
                updateChartData(cardData);
            }
            mDeviceUseContainer.setVisibility(hasDeviceUseData ? View.VISIBLE : View.GONE);
            mSceneTriggerContainer.setVisibility(hasSceneTriggerData ? View.VISIBLE : View.GONE);
            mDataContainer.setVisibility(hasAnyData ? View.VISIBLE : View.GONE);
            mEmptyContainer.setVisibility(hasAnyData ? View.GONE : View.VISIBLE);
        }
    }

    public final void updateChartData(@NonNull LifeIndexCardData cardData) {
        IndexDetailUserUsageInfoEntity indexData = cardData.getIndexData();
        List<String> labels = getWeekdayLabels(cardData.getDateRange());
        // The axes are set before the data, so the empty flag fixes the Y maximum that the
        // placeholder bars are drawn against.
        setupAxes(labels, indexData == null);
        List<IBarDataSet> dataSets = new ArrayList<>();
        Resources res = getResources();
        if (indexData == null) {
            // Two placeholder sets with value 1 on every day make the empty chart look like the
            // two-series layout.
            for (int i = 0; i < 2; i++) {
                BarDataSet barDataSet = createBarDataSet(null, cardData.getDateRange(), 1f);
                barDataSet.setColor(res.getColor(R.color.index_card_chart_empty_color));
                dataSets.add(barDataSet);
            }
        } else {
            // Only series with a positive total are added, so the chart can hold zero, one or two
            // data sets here.
            if (indexData.getDevCtrlSumNums() > 0) {
                BarDataSet barDataSet = buildBarDataSet(indexData.getDevCtrlDailyDetails(), cardData.getDateRange());
                setBarGradient(barDataSet, res.getColor(R.color.index_card_chart_device_use_from_color),
                    res.getColor(R.color.index_card_chart_device_use_to_color));
                dataSets.add(barDataSet);
            }
            if (indexData.getRuleTriggerSumNums() > 0) {
                BarDataSet barDataSet = buildBarDataSet(indexData.getRuleTriggerDailyDetails(), cardData.getDateRange());
                setBarGradient(barDataSet, res.getColor(R.color.index_card_chart_scene_trigger_from_color),
                    res.getColor(R.color.index_card_chart_scene_trigger_to_color));
                dataSets.add(barDataSet);
            }
        }

        // RTL 布局时反转数据集顺序
        if (isRtl()) {
            Collections.reverse(dataSets);
        }

        BarData barData = new BarData(dataSets);
        mChart.setData(barData);

        int dataSetCount = barData.getDataSetCount();
        if (dataSetCount > 1) {
            // 多个数据集时按组排列柱状图
            float barSpace = (1f - (dataSetCount - 1) * 0.28f) / dataSetCount - 0.16f;
            barData.setBarWidth(barSpace);
            // Groups are laid out from the axis minimum, using a group space of 0.28 and a bar
            // space of 0.16, the values used in the width formula.
            barData.groupBars(mChart.getXAxis().getAxisMinimum(), 0.28f, 0.16f);
        } else {
            // A single set keeps the same 0.2 bar width as each bar of a two-set group.
            barData.setBarWidth(0.2f);
        }

        // The chart must be notified and invalidated, or it keeps drawing its previous data.
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }

    @NonNull
    public final List<String> getWeekdayLabels(@NonNull CalendarDate.DateRange dateRange) {
        // The loop runs from the start date's getFirstDateOfWeek up to, but not including, the day
        // after the end date's getLastDateOfWeek. The chart therefore spans whole weeks even when
        // the range does not.
        CalendarDate endDate = dateRange.getEndDate().getLastDateOfWeek().plusDays(1);
        List<String> labels = new ArrayList<>();
        for (CalendarDate date = dateRange.getStartDate().getFirstDateOfWeek(); date.isBefore(endDate); date =
            date.plusDays(1)) {
            // One label per day, in the same order as the values built by createBarDataSet.
            labels.add(date.format("ccccc", LocaleUtil2.getLocale()));
        }
        if (isRtl()) {
            Collections.reverse(labels);
        }
        return labels;
    }

    @NonNull
    public final BarDataSet buildBarDataSet(@Nullable List<IndexDailyDetailsBean> dailyDetails,
            @NonNull CalendarDate.DateRange dateRange) {
        // Real series use 0 for days without a record, while the empty-state placeholder passes 1.
        return createBarDataSet(dailyDetails, dateRange, 0f);
    }

    @NonNull
    public final BarDataSet createBarDataSet(@Nullable List<IndexDailyDetailsBean> dailyDetails,
            @NonNull CalendarDate.DateRange dateRange, float emptyValue) {
        // Records are keyed by getDate written as a decimal string and looked up by the date
        // formatted as yyyyMMdd, so getDate must give those same digits. Null records are skipped,
        // and a later duplicate date overwrites an earlier one.
        Map<String, Float> valueMap = new HashMap<>();
        if (dailyDetails != null) {
            for (IndexDailyDetailsBean dailyDetail : dailyDetails) {
                if (dailyDetail != null) {
                    valueMap.put(Integer.toString(dailyDetail.getDate()), (float) dailyDetail.getDailyValue());
                }
            }
        }
        // This is the same week-aligned date walk as getWeekdayLabels, which keeps the value count
        // equal to the label count.
        CalendarDate endDate = dateRange.getEndDate().getLastDateOfWeek().plusDays(1);
        List<Float> values = new ArrayList<>();
        for (CalendarDate date = dateRange.getStartDate().getFirstDateOfWeek(); date.isBefore(endDate); date =
            date.plusDays(1)) {
            values.add(OptionalUtils.getOrDefault(valueMap.get(date.format("yyyyMMdd")), emptyValue));
        }
        // The reversal mirrors the one on the labels, so value i still lines up with label i in
        // RTL.
        if (isRtl()) {
            Collections.reverse(values);
        }
        List<BarEntry> entryList = new ArrayList<>();
        BarDataSet barDataSet = new BarDataSet(entryList, null);
        for (int i = 0, iSize = values.size(); i < iSize; i++) {
            // Each bar's x value is its list index, which the axis formatter maps back to a
            // weekday label.
            barDataSet.addEntry(new BarEntry(i, values.get(i)));
        }
        barDataSet.setDrawValues(false);
        return barDataSet;
    }

    public final boolean isRtl() {
        return RtlLayoutUtil.isRtl();
    }

    public final SpannableString buildUsageCountText(
        int count, int innerColor) {
        Resources res = getResources();
        // A count of -1 marks "no data": it shows "- -" and picks the plural form for quantity 0.
        String countStr = count == -1 ? "- -" : Integer.toString(count);
        String formattedText =
            res.getQuantityString(R.plurals.homeskill_times, count == -1 ? 0 : count, countStr);
        SpannableString str = new SpannableString(formattedText);
        // Only the first occurrence of the number is styled; if the localized string does not
        // contain it, the text is returned without spans.
        int numberIndex = formattedText.indexOf(countStr);
        if (numberIndex >= 0) {
            int numberEndIndex = numberIndex + countStr.length();
            str.setSpan(new TypefaceSpan(res.getString(R.string.emui_text_font_family_medium)), numberIndex,
                numberEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ForegroundColorSpan(innerColor), numberIndex, numberEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The true flag makes 16 a dip size, so the number scales with screen density.
            str.setSpan(new AbsoluteSizeSpan(16, true), numberIndex, numberEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    public final void setupChart() {
        // The chart is display-only: touch, scaling and pinch zoom are all disabled.
        mChart.setTouchEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.getDescription().setEnabled(false);
        mChart.getLegend().setEnabled(false);
        mChart.setNoDataText(null);
        mChart.setMinOffset(0f);
        mChart.setExtraTopOffset(8f);
        mChart.setExtraBottomOffset(8f);
        Resources res = getResources();
        Typeface typeface = Typeface.create(res.getString(R.string.emui_text_font_family_regular), Typeface.NORMAL);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setYOffset(4f);
        xAxis.setTypeface(typeface);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(res.getColor(R.color.emui_color_text_tertiary));

        // Both Y axes are hidden but floored at 0; null axes are skipped.
        for (YAxis axis : Arrays.asList(mChart.getAxisLeft(), mChart.getAxisRight())) {
            if (axis == null) {
                continue;
            }
            axis.setEnabled(false);
            axis.setAxisMinimum(0f);
        }
    }

    public final void setupAxes(@NonNull List<String> labels, boolean isEmpty) {
        XAxis xAxis = mChart.getXAxis();
        // The label count matches the number of days, so the axis can show a label for each bar.
        xAxis.setLabelCount(labels.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                // The x value is truncated to an index, and out-of-range indices give a blank
                // label.
                return index >= 0 && index < labels.size() ? labels.get(index) : "";
            }
        });

        for (YAxis axis : Arrays.asList(mChart.getAxisLeft(), mChart.getAxisRight())) {
            if (axis == null) {
                continue;
            }
            // An empty chart gets a fixed maximum of 10 so the placeholder bars of 1 stay short;
            // real data resets the maximum so the axis scales automatically.
            if (isEmpty) {
                axis.setAxisMaximum(10f);
            } else {
                axis.resetAxisMaximum();
            }
        }
    }

    public final void setBarGradient(BarDataSet barDataSet, int fromColor, int toColor) {
        // This makes sure the data set has a non-null fills list before the gradient is set.
        if (barDataSet.getFills() == null) {
            barDataSet.setFills(new ArrayList<>());
        }
        barDataSet.setGradientColor(fromColor, toColor);
    }

    public final void updateTextColors() {
        mIndexText.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
        mDateRangeText.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_secondary));
        mDeviceUseCountText.setTextColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        mDeviceUsedText.setTextColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        mSceneTriggerCountText.setTextColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        mSceneUsedText.setTextColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        mIndexNotUsedText.setTextColor(ContextCompat.getColor(context, R.color.emui_color_tertiary));
        mChart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_tertiary));
    }

    @HAInstrumented
    public final void onContentClicked(View view) {
        // Both the throttled and the normal path report the click to the instrumentation.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        openIndexActivity();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void openIndexActivity() {
        // The activity starts only after the tap animation ends, and not at all if context is null
        // by then.
        DeviceOnlineUtil.scaleTapAnimation(this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (context == null) {
                    Logger.d(true, TAG, "onCreateView: mContext is null");
                    return;
                }
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), IndexMainActivity.class.getName());
                // NEW_TASK lets the start succeed even when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                NormalStartActivityUtil.startActivity(context, intent);
            }
        });
    }

    public static String getLogTag() {
        return TAG;
    }
}
