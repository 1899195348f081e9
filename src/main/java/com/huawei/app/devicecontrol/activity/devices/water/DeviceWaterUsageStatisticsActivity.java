/*
 * Shows drinking-water usage history passed in the launching intent as a list of daily entries,
 * using three charts over the newest 7, 30 and 90 entries and check boxes that switch between
 * them. onCreate reads the extras and copies each non-null entry's vertical value into values. It
 * then finds the views, wires listeners and binds all three charts up front, so later tab switches
 * only change visibility. The tip texts show the label and value of a selected chart point, and
 * the summary row shows total, maximum and average over the active window. selectedChart and
 * selectedCheckBox track the active pair, while selectedIndex7 and selectedIndex30 remember each
 * bar chart's last selection so switching back restores it.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppCommonUtils;
import cafebabe.FloatFormatUtil;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.app.devicecontrol.view.device.WaterBarChartView;
import com.huawei.app.devicecontrol.view.device.WaterChartView;
import com.huawei.app.devicecontrol.view.device.WaterLineChartView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterStatisticsEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 饮用水统计
 *
 */
public class DeviceWaterUsageStatisticsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Last slot of a 7-entry window, so the newest day is selected by default.
     */
    private static final int DEFAULT_SELECT_POSITION_7 = 6;

    /**
     * Last slot of a 30-entry window.
     */
    private static final int DEFAULT_SELECT_POSITION_30 = 29;

    /**
     * Last slot of a 90-entry window.
     */
    private static final int DEFAULT_SELECT_POSITION_90 = 89;

    public ImageView backButton;

    public TextView titleText;

    public CheckBox checkBox7;

    public CheckBox checkBox30;

    public CheckBox checkBox90;

    public TextView tipMsgText;

    public TextView tipVolText;

    public WaterBarChartView barChart7;

    public WaterBarChartView bar30Chart;

    public WaterLineChartView lineChart90;

    /**
     * Chart currently visible; selectChart hides it before showing the newly chosen one.
     */
    public WaterChartView selectedChart;

    /**
     * Check box paired with selectedChart, kept checked and bold while it is active.
     */
    public CheckBox selectedCheckBox;

    public TextView totalText;

    public TextView totalInfoText;

    public TextView maxText;

    public TextView averageText;

    /**
     * Entries from the intent in their received order, possibly including nulls; each chart takes
     * the last width elements.
     */
    public ArrayList<DeviceWaterStatisticsEntity> statisticsEntities = new ArrayList<>(90);

    /**
     * Vertical values of non-null entries only, read by updateSummary, so it can be shorter than
     * statisticsEntities.
     */
    public ArrayList<Float> values = new ArrayList<>(90);

    /**
     * Last point tapped on the 7-entry chart, passed back as the selection when that tab is
     * reopened.
     */
    public int selectedIndex7;

    /**
     * Last selection reported by the 30-entry chart, restored the same way when its tab is
     * reopened.
     */
    public int selectedIndex30;

    public String productId;

    public String deviceSn;

    /**
     * Recorded in onCreate and passed to the statistics report in onDestroy.
     */
    public long startTime;

    public String deviceModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_water_usage_statistics);
        startTime = System.currentTimeMillis();
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            productId = intent.getStringExtra("device_product_id");
            deviceSn = intent.getStringExtra("device_sn");
            deviceModel = intent.getStringExtra("device_model");
            Serializable serializableExtra = intent.getSerializableExtra("key_statistic");
            // Only a list extra is accepted; convertToList turns it into typed entities, and a
            // missing or different extra leaves the list empty so no chart gets data.
            if (serializableExtra instanceof ArrayList<?>) {
                List<DeviceWaterStatisticsEntity> tempStatisticsEntities = AppCommonUtils.convertToList(
                    serializableExtra, DeviceWaterStatisticsEntity.class);
                statisticsEntities.addAll(tempStatisticsEntities);
            }
        }

        for (DeviceWaterStatisticsEntity statisticsEntity : statisticsEntities) {
            if (statisticsEntity == null) {
                continue;
            }
            values.add(statisticsEntity.getVerticalValue());
        }
        // Views must be found before the listeners and the default selection use them.
        initView();
        initListener();
        initDefaultSelection();
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.water_startup_title_action_bar));
    }

    @Override
    public void onDestroy() {
        // Reports under this tag with the time recorded in onCreate, when the screen is torn down.
        BiBaseActivity.reportDeviceStatistic(startTime, productId, deviceSn,
            "waterDispenserLog", deviceModel);
        super.onDestroy();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    private void initView() {
        backButton = findViewById(R.id.iv_title_back);
        titleText = findViewById(R.id.tv_title_name);
        checkBox7 = findViewById(R.id.cb_waterStat_data7);
        checkBox30 = findViewById(R.id.cb_waterStat_data30);
        checkBox90 = findViewById(R.id.cb_waterStat_data90);
        tipMsgText = findViewById(R.id.tv_waterStat_tipMsg);
        tipVolText = findViewById(R.id.tv_waterStat_tipVol);
        barChart7 = findViewById(R.id.wbc_waterStat_barChart7);
        bar30Chart = findViewById(R.id.wbc_waterStat_barChart30);
        lineChart90 = findViewById(R.id.wlc_waterStat_lineChart90);
        totalText = findViewById(R.id.tv_waterStat_total);
        totalInfoText = findViewById(R.id.tv_waterStat_totalInfo);
        maxText = findViewById(R.id.tv_waterStat_max);
        averageText = findViewById(R.id.tv_waterStat_average);

        backButton.setOnClickListener(this);
        checkBox7.setOnClickListener(this);
        checkBox30.setOnClickListener(this);
        checkBox90.setOnClickListener(this);
    }

    private void initListener() {
        // The 7-entry chart reports taps while the 30-entry chart reports selection changes; both
        // store the index so selectChart can restore the tip texts later.
        barChart7.setWaterChatOnClickListener(new WaterChartView.OnChartClickListener() {
            @Override
            public void onClick(int selectedIndex) {
                selectedIndex7 = selectedIndex;
                refreshChartDetail(barChart7, selectedIndex);
            }
        });
        bar30Chart.setOnSelectedDataChangedListener(new WaterChartView.OnSelectedDataChangedListener() {
            @Override
            public void onSelectionChanged(int oldSelection, int newSelection) {
                selectedIndex30 = newSelection;
                refreshChartDetail(bar30Chart, selectedIndex30);
            }
        });
    }

    private void initDefaultSelection() {
        titleText.setText(R.string.water_bioler_drinking_statistics);
        // The 7-entry tab starts active, but all three charts are bound here, each with its newest
        // point selected.
        selectedCheckBox = checkBox7;
        selectedCheckBox.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        selectedChart = barChart7;
        selectedIndex7 = DEFAULT_SELECT_POSITION_7;
        bindChartData(barChart7, 7, selectedIndex7);
        updateSummary(7);
        selectedIndex30 = DEFAULT_SELECT_POSITION_30;
        bindChartData(bar30Chart, 30, selectedIndex30);

        // Each bind also refreshes the tip texts, so after this method they hold whatever the
        // 90-entry chart's call wrote last.
        bindChartData(lineChart90, 90, DEFAULT_SELECT_POSITION_90);
        // Taps are turned off for the 90-entry line chart, so its selection stays at
        // DEFAULT_SELECT_POSITION_90.
        lineChart90.setChartClickable(false);
    }

    /**
     * Fills the summary row for the newest width values with their total, largest value and total
     * divided by width, each formatted to two decimals; an empty list shows zero for all three.
     */
    public final void updateSummary(int width) {
        totalInfoText.setText(getString(R.string.water_bioler_statistics_total, width));
        if (values == null || values.isEmpty()) {
            totalText.setText(FloatFormatUtil.formatToTwoDecimals(0f));
            maxText.setText(FloatFormatUtil.formatToTwoDecimals(0f));
            averageText.setText(FloatFormatUtil.formatToTwoDecimals(0f));
            return;
        }
        // max starts at 0, so the shown maximum is never below 0.
        float total = 0, max = 0, average;
        int size = values.size();
        // Walks only the last width entries; with width 7 and 10 values, i runs 3..9. If fewer
        // values than width exist, i starts at 0 and the loop sums all of them.
        for (int i = Math.max(0, size - width); i < size; i++) {
            total += values.get(i);
            if (max <= values.get(i)) {
                max = values.get(i);
            }
        }
        totalText.setText(FloatFormatUtil.formatToTwoDecimals(total));
        maxText.setText(FloatFormatUtil.formatToTwoDecimals(max));
        // Divides by width rather than by the count summed: seven values adding up to 14 give
        // 2.00.
        average = total / width;
        averageText.setText(FloatFormatUtil.formatToTwoDecimals(average));
    }

    /**
     * Loads the chart with the labels and values of the newest width entries, skipping nulls, then
     * selects selectedIndex, redraws and updates the tip texts for that point. With no entries it
     * returns before touching the chart or the tips.
     */
    public final void bindChartData(final WaterChartView waterChartView, int width, int selectedIndex) {
        ArrayList<String> horizontalValues;
        ArrayList<Float> verticalValues;
        if (statisticsEntities == null || statisticsEntities.isEmpty()) {
            return;
        }
        horizontalValues = new ArrayList<>(width);
        verticalValues = new ArrayList<>(width);
        int size = statisticsEntities.size();
        for (int i = Math.max(0, size - width); i < size; i++) {
            if (statisticsEntities.get(i) != null) {
                horizontalValues.add(statisticsEntities.get(i).getHorizontalValue());
                verticalValues.add(statisticsEntities.get(i).getVerticalValue());
            }
        }
        waterChartView.setXAxisLableList(horizontalValues);
        waterChartView.setValueList(verticalValues);
        waterChartView.setSelectedIndex(selectedIndex);
        waterChartView.redraw();
        refreshChartDetail(waterChartView, selectedIndex);
    }

    /**
     * Writes the selected point's x label into the day template and its value, to two decimals,
     * into the volume tip; an index of -1 or a null chart leaves both texts unchanged.
     */
    public final void refreshChartDetail(WaterChartView waterChartView, int selectedIndex) {
        if (selectedIndex != -1 && null != waterChartView) {
            String day = waterChartView.getXLabel(selectedIndex);
            float value = waterChartView.getValue(selectedIndex);
            tipMsgText.setText(getString(R.string.water_bioler_statistics_day, day));
            tipVolText.setText(FloatFormatUtil.formatToTwoDecimals(value));
        }
    }

    /**
     * Makes the given check box and chart the active pair, restores the tip texts from
     * selectedIndex and recomputes the summary over indexOfWidth values.
     */
    public final void selectChart(CheckBox selected, WaterChartView chartView, int indexOfWidth, int selectedIndex) {
        // A CheckBox toggles itself before its click listener runs, so tapping the active tab
        // would uncheck it; re-checking keeps exactly one tab checked.
        if (selected == selectedCheckBox) {
            selectedCheckBox.setChecked(true);
            return;
        } else {
            // The previous pair is unchecked, hidden and unbolded before the new one takes over.
            selectedCheckBox.setChecked(false);
            selectedChart.setVisibility(View.GONE);
            selectedCheckBox.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        if (selected != null) {
            selected.setChecked(true);
            selectedCheckBox = selected;
            selectedCheckBox.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        if (chartView != null) {
            chartView.setVisibility(View.VISIBLE);
            selectedChart = chartView;
            refreshChartDetail(chartView, selectedIndex);
        }
        updateSummary(indexOfWidth);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view still goes to the click instrumentation before returning, just as every
        // non-null click does at the end.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.cb_waterStat_data7) {
            selectChart(checkBox7, barChart7, 7, selectedIndex7);
        } else if (view.getId() == R.id.cb_waterStat_data30) {
            selectChart(checkBox30, bar30Chart, 30, selectedIndex30);
        } else if (view.getId() == R.id.cb_waterStat_data90) {
            // The 90-entry chart always uses its fixed default index because taps are off for it.
            selectChart(checkBox90, lineChart90, 90, DEFAULT_SELECT_POSITION_90);
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
