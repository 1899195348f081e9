/*
 * Builds an air purifier's history screen. It shows two totals passed in the launch intent
 * (cleaned air volume and collected dust weight), a row of tree icons derived from the air volume,
 * and two tabbed line-chart sections covering the last 7, 30, 60 or 90 days. After the views are
 * bound, initData fills the totals and tabs, then asks the cloud statistics service for daily CAV
 * and CMW data for the device. Each response is parsed into HistoryResponseDataEntity items,
 * turned into one HistoryEntry per day with gaps filled, padded to at least seven days and drawn
 * on a 7-day chart. The resulting lists stay in airVolumeHistoryList and dustWeightHistoryList,
 * which the tab listeners reuse to redraw longer windows; until a list arrives, tab changes in
 * that section draw nothing.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppCommonUtils;
import cafebabe.BiAnalyticsManager;
import cafebabe.CloudApiClient;
import cafebabe.Logger4;
import cafebabe.RequestCallback2;
import cafebabe.StatusBarHelper2;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.google.android.material.tabs.TabLayout;
import com.huawei.app.devicecontrol.view.LineChartView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each section owns four chart views, one per window length, and the showChartN methods keep
 * exactly one of the four visible at a time.
 */
public class HistoryDataActivity extends BaseActivity {
    private static final String LOG_TAG = "HistoryDataActivity";

    private HwAppBar appBar;

    private TextView effectTextView;

    private TextView warningTextView;

    private LinearLayout treeLayout;

    private TextView airVolumeTextView;

    private TextView dustWeightTextView;

    private TextView tipTextView;

    private LineChartView airLineChart;

    private LineChartView airVolume30LineChart;

    private LineChartView airVolume60LineChart;

    private LineChartView airVolume90LineChart;

    private RelativeLayout tipPictureLayout;

    private ImageView tipPictureView;

    private RelativeLayout dustTipPictureLayout;

    private ImageView dustTipPictureView;

    private TextView dustTipTextView;

    private TextView tipTextView1;

    private TextView tipTextView2;

    private LineChartView dustLineChart7;

    private LineChartView dustLineChart30;

    private LineChartView dustLineChart60;

    private LineChartView dustLineChart90;

    private TabLayout coolPlayTabLayout;

    private TabLayout particulateMatterTabLayout;

    /**
     * Stays null until a CAV response has been processed by showHistoryChart; the air tab listener
     * checks for null before redrawing, and showAirMoreTip reads its size.
     */
    private List<HistoryEntry> airVolumeHistoryList;

    /**
     * Same life cycle as airVolumeHistoryList, but filled from the CMW response and read by the
     * dust tab listener and showDustMoreTip.
     */
    private List<HistoryEntry> dustWeightHistoryList;

    /**
     * Derived once in initData from the CAV extra and read only by updateTreeView.
     */
    private int treeCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window info is set up on the inherited mScreenUtils before super.onCreate runs.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        StatusBarHelper2.getInstance().setStatusBarDark(this, true);
        initStatusBar(R.color.aircleaner_normal_background);
        // The order below matters: initView binds the views that initData writes to, initData adds
        // the tabs that setTabCustomViews then restyles, and the listeners are registered only
        // after the tabs exist, so adding them reaches no chart listener.
        setContentView(R.layout.activity_history_data);
        initView();
        initData();
        initTabListeners();
        setTabCustomViews(coolPlayTabLayout);
        setTabCustomViews(particulateMatterTabLayout);
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    public void onStart() {
        super.onStart();
        // BI recording starts only when both the serial number and the product id extras are
        // present; otherwise the method returns without recording.
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            String deviceSn = intent.getStringExtra("airCleaner_sn");
            String pdId = getIntent().getStringExtra("air_cleaner_product_id");
            if (deviceSn == null || pdId == null) {
                return;
            }
            AppCommonUtils.startBiRecord(deviceSn, pdId);
            AppCommonUtils.markHistoryDataPage();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the collected BI info under the statistics key each time the screen stops,
        // whether or not onStart started a record.
        BiAnalyticsManager.getInstance(this)
            .onEventWithParam("key_device_statistic", 0, AppCommonUtils.getBiInfo());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // All eight charts are re-laid out and redrawn, including the hidden ones, so a chart
        // shown later after a rotation or resize uses the new size.
        refreshChartLayout(airLineChart);
        refreshChartLayout(airVolume30LineChart);
        refreshChartLayout(airVolume60LineChart);
        refreshChartLayout(airVolume90LineChart);
        refreshChartLayout(dustLineChart7);
        refreshChartLayout(dustLineChart30);
        refreshChartLayout(dustLineChart60);
        refreshChartLayout(dustLineChart90);
    }

    private void initData() {
        if (getIntent() == null) {
            return;
        }
        // Missing extras fall back to 0, so the totals then read "0" and the tree row is hidden.
        SafeIntent safeIntent = new SafeIntent(getIntent());
        int cav = safeIntent.getIntExtra("CAV", 0);
        airVolumeTextView.setText(String.valueOf(cav));
        int dustWeight = safeIntent.getIntExtra("CMW", 0);
        dustWeightTextView.setText(String.valueOf(dustWeight));
        // One tree for every 30 units of cleaned air volume
        treeCount = cav / 30;
        // With CAV 95 the integer division gives 3 trees. Any value below 30 gives 0, which hides
        // the tree row and its caption.
        updateTreeView();
        initAirTabs();
        String deviceId = safeIntent.getStringExtra("deviceId");
        // Without a deviceId no statistics request is sent and both sections keep their initial
        // tip picture and text.
        if (deviceId != null) {
            requestStatistics(deviceId);
        }
    }

    /**
     * Must run before initData and the tab setup, because every later step dereferences these
     * fields.
     */
    private void initView() {
        coolPlayTabLayout = findViewById(R.id.coolplay_tablayout);
        particulateMatterTabLayout = findViewById(R.id.particulate_matter_tablayout);
        airLineChart = findViewById(R.id.line_chart_air);
        airVolume30LineChart = findViewById(R.id.line_chart_air_volume30);
        airVolume60LineChart = findViewById(R.id.line_chart_air_volume60);
        airVolume90LineChart = findViewById(R.id.line_chart_air_volume90);
        dustLineChart7 = findViewById(R.id.line_chart_particulate_matter7);
        dustLineChart30 = findViewById(R.id.line_chart_particulate_matter30);
        dustLineChart60 = findViewById(R.id.line_chart_particulate_matter60);
        dustLineChart90 = findViewById(R.id.line_chart_particulate_matter90);
        airVolumeTextView = findViewById(R.id.history_air_volume_tv);
        dustWeightTextView = findViewById(R.id.history_dust_weight_tv);
        tipPictureLayout = findViewById(R.id.tip_picture_rl);
        tipPictureView = findViewById(R.id.tip_picture_iv);
        tipTextView = findViewById(R.id.tip_tv);
        dustTipPictureLayout = findViewById(R.id.dust_tip_picture_rl);
        dustTipPictureView = findViewById(R.id.dust_tip_picture_iv);
        dustTipTextView = findViewById(R.id.dust_tip_tv);
        effectTextView = findViewById(R.id.effect_tv);
        treeLayout = findViewById(R.id.tree_ll);
        tipTextView1 = findViewById(R.id.tip_tv1);
        tipTextView2 = findViewById(R.id.tip_tv2);
        initHistoryDataTitle();
        warningTextView = findViewById(R.id.aircleaner_history_data_warning);
    }

    private void initHistoryDataTitle() {
        appBar = findViewById(R.id.aircleaner_history_data_title);
        // Configures the title bar's text, font, colour and size, and makes the back icon close
        // the activity.
        appBar.setTitle(getString(R.string.IDS_Airpurifier_Historical_Data));
        Typeface typeface = Typeface.create(getString(R.string.emui_text_font_family_medium), 0);
        appBar.setTitleTypeface(typeface);
        appBar.setTitleColor(ContextCompat.getColor(this, R.color.aircleaner_text_color));
        appBar.setTitleSize(24);
        appBar.setLeftIconImage(R.drawable.aircleaner_ic_back);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    private void initAirTabs() {
        // The title order fixes the tab positions 0 to 3 that showAirHistory and showDustHistory
        // map to 7, 30, 60 and 90 days. Both layouts receive identical tabs.
        List<String> titles = new ArrayList<>(4);
        titles.add(getString(R.string.IDS_Airpurifier_Last_Seven_Day));
        titles.add(getString(R.string.IDS_Airpurifier_Last_Thirty_Day));
        titles.add(getString(R.string.IDS_Airpurifier_Last_Sixty_Day));
        titles.add(getString(R.string.IDS_Airpurifier_Last_Ninety_Day));
        for (String title : titles) {
            coolPlayTabLayout.addTab(coolPlayTabLayout.newTab().setText(title));
            particulateMatterTabLayout.addTab(particulateMatterTabLayout.newTab().setText(title));
        }
    }

    private void initDustChart(LineChartView lineChart, ArrayList<String> titles, List<Float> values, int maxEntryCount) {
        // Dust charts use the "mg" unit for touch readouts. The data is set before the animation
        // starts, and the layout refresh is posted to run on a later turn of the UI thread rather
        // than inside this call.
        lineChart.setTouchDataUnit("mg");
        lineChart.setStyle(200);
        lineChart.setLineChartData(titles, values, maxEntryCount);
        lineChart.startAnimation();
        lineChart.post(() -> refreshDustChart(lineChart));
    }

    private static void refreshDustChart(LineChartView lineChartView) {
        lineChartView.refreshLayout();
    }

    private void refreshChartLayout(LineChartView lineChartView) {
        // Forces a new measure and layout pass plus a redraw, used after configuration changes.
        lineChartView.requestLayout();
        lineChartView.invalidate();
    }

    private void setDustTabListener() {
        particulateMatterTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @HAInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Until the CMW data has loaded, selecting a tab only runs the analytics hook. The
                // hook is called on both paths, so every selection is reported.
                if (dustWeightHistoryList == null || tab == null) {
                    ViewClickInstrumentation.selectClickOnTabLayout(this, tab);
                    return;
                }
                showDustHistory(tab.getPosition());
                ViewClickInstrumentation.selectClickOnTabLayout(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setAirTabListener() {
        coolPlayTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @HAInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                if (airVolumeHistoryList == null || tab == null) {
                    ViewClickInstrumentation.selectClickOnTabLayout(this, tab);
                    return;
                }
                showAirHistory(tab.getPosition());
                ViewClickInstrumentation.selectClickOnTabLayout(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void showDustHistory(int position) {
        // Position 0 hides the "more" tip. The other positions show it only when more than seven
        // days of data exist, via showDustMoreTip.
        switch (position) {
            case 0:
                showHistoryChart(dustWeightHistoryList, 7, false);
                tipTextView2.setVisibility(View.GONE);
                break;
            case 1:
                showHistoryChart(dustWeightHistoryList, 30, false);
                showDustMoreTip();
                break;
            case 2:
                showHistoryChart(dustWeightHistoryList, 60, false);
                showDustMoreTip();
                break;
            case 3:
                showHistoryChart(dustWeightHistoryList, 90, false);
                showDustMoreTip();
                break;
            default:
                break;
        }
    }

    private void showAirHistory(int position) {
        // Mirrors showDustHistory for the air-volume section, using tipTextView1 instead of
        // tipTextView2.
        switch (position) {
            case 0:
                showHistoryChart(airVolumeHistoryList, 7, true);
                tipTextView1.setVisibility(View.GONE);
                break;
            case 1:
                showHistoryChart(airVolumeHistoryList, 30, true);
                showAirMoreTip();
                break;
            case 2:
                showHistoryChart(airVolumeHistoryList, 60, true);
                showAirMoreTip();
                break;
            case 3:
                showHistoryChart(airVolumeHistoryList, 90, true);
                showAirMoreTip();
                break;
            default:
                break;
        }
    }

    private void showChart90(boolean isAirVolume, ArrayList<String> timeList, ArrayList<Float> dataList) {
        // Shows only the 90-day chart of the chosen section and fills it. The 7, 30 and 60-day
        // variants below follow the same pattern with their own chart and window.
        if (isAirVolume) {
            airLineChart.setVisibility(View.GONE);
            airVolume30LineChart.setVisibility(View.GONE);
            airVolume60LineChart.setVisibility(View.GONE);
            airVolume90LineChart.setVisibility(View.VISIBLE);
            initAirChart(airVolume90LineChart, timeList, dataList, 90);
        } else {
            dustLineChart7.setVisibility(View.GONE);
            dustLineChart30.setVisibility(View.GONE);
            dustLineChart60.setVisibility(View.GONE);
            dustLineChart90.setVisibility(View.VISIBLE);
            initDustChart(dustLineChart90, timeList, dataList, 90);
        }
    }

    private void showChart7(boolean isAirVolume, ArrayList<String> timeList, ArrayList<Float> dataList) {
        // The 7-day air chart is the field named airLineChart, not one with a number in its name.
        if (isAirVolume) {
            airLineChart.setVisibility(View.VISIBLE);
            airVolume30LineChart.setVisibility(View.GONE);
            airVolume60LineChart.setVisibility(View.GONE);
            airVolume90LineChart.setVisibility(View.GONE);
            initAirChart(airLineChart, timeList, dataList, 7);
        } else {
            dustLineChart7.setVisibility(View.VISIBLE);
            dustLineChart30.setVisibility(View.GONE);
            dustLineChart60.setVisibility(View.GONE);
            dustLineChart90.setVisibility(View.GONE);
            initDustChart(dustLineChart7, timeList, dataList, 7);
        }
    }

    private void showChart60(boolean isAirVolume, ArrayList<String> timeList, ArrayList<Float> dataList) {
        if (isAirVolume) {
            airLineChart.setVisibility(View.GONE);
            airVolume30LineChart.setVisibility(View.GONE);
            airVolume60LineChart.setVisibility(View.VISIBLE);
            airVolume90LineChart.setVisibility(View.GONE);
            initAirChart(airVolume60LineChart, timeList, dataList, 60);
        } else {
            dustLineChart7.setVisibility(View.GONE);
            dustLineChart30.setVisibility(View.GONE);
            dustLineChart60.setVisibility(View.VISIBLE);
            dustLineChart90.setVisibility(View.GONE);
            initDustChart(dustLineChart60, timeList, dataList, 60);
        }
    }

    private void showChart30(boolean isAirVolume, ArrayList<String> timeList, ArrayList<Float> dataList) {
        if (isAirVolume) {
            airLineChart.setVisibility(View.GONE);
            airVolume30LineChart.setVisibility(View.VISIBLE);
            airVolume60LineChart.setVisibility(View.GONE);
            airVolume90LineChart.setVisibility(View.GONE);
            initAirChart(airVolume30LineChart, timeList, dataList, 30);
        } else {
            dustLineChart7.setVisibility(View.GONE);
            dustLineChart30.setVisibility(View.VISIBLE);
            dustLineChart60.setVisibility(View.GONE);
            dustLineChart90.setVisibility(View.GONE);
            initDustChart(dustLineChart30, timeList, dataList, 30);
        }
    }

    private void initAirChart(LineChartView lineChart, ArrayList<String> timeList, List<Float> dustWeightHistoryList,
            int maxEntryCount) {
        // Air charts use cubic metres as the touch unit. The parameter named dustWeightHistoryList
        // carries whatever values the caller passes, which is the air-volume data here.
        lineChart.setStyle(100);
        lineChart.setTouchDataUnit("m\u00b3");
        lineChart.setLineChartData(timeList, dustWeightHistoryList, maxEntryCount);
        lineChart.startAnimation();
        lineChart.post(() -> refreshChart(lineChart));
    }

    private static void refreshChart(LineChartView lineChartView) {
        lineChartView.refreshLayout();
    }

    /**
     * Stores the given list in the matching field, which is what later enables the tab listeners,
     * and hides that section's placeholder picture before drawing.
     */
    private void showHistoryChart(List<HistoryEntry> historyEntryList, int maxEntryCount, boolean isAirVolume) {
        if (historyEntryList == null) {
            return;
        }
        if (isAirVolume) {
            airVolumeHistoryList = historyEntryList;
            tipPictureLayout.setVisibility(View.GONE);
        } else {
            dustWeightHistoryList = historyEntryList;
            dustTipPictureLayout.setVisibility(View.GONE);
        }
        ArrayList<String> timeArray = new ArrayList<>(historyEntryList.size());
        ArrayList<Float> dataArray = new ArrayList<>(historyEntryList.size());
        // If there are fewer entries than the window, for example 5 entries on the 30-day tab, all
        // 5 are passed and the chart receives fewer points than maxEntryCount.
        if (historyEntryList.size() < maxEntryCount) {
            for (int i = 0; i < historyEntryList.size(); i++) {
                timeArray.add(formatDate(historyEntryList.get(i).getDate()));
                dataArray.add(historyEntryList.get(i).getAmount());
            }
        } else {
            // Only the most recent maxEntryCount entries are shown
            for (int i = 0; i < maxEntryCount; i++) {
                // With 20 entries and a window of 7, the index runs from 13 to 19, keeping the
                // newest seven in their original oldest-first order.
                timeArray.add(formatDate(historyEntryList.get(historyEntryList.size() - maxEntryCount + i).getDate()));
                dataArray.add(historyEntryList.get(historyEntryList.size() - maxEntryCount + i).getAmount());
            }
        }
        // A window other than 7, 30, 60 or 90 builds the arrays but draws nothing.
        switch (maxEntryCount) {
            case 7:
                showChart7(isAirVolume, timeArray, dataArray);
                break;
            case 30:
                showChart30(isAirVolume, timeArray, dataArray);
                break;
            case 60:
                showChart60(isAirVolume, timeArray, dataArray);
                break;
            case 90:
                showChart90(isAirVolume, timeArray, dataArray);
                break;
            default:
                break;
        }
    }

    private String formatDate(Date date) {
        // A null date, as produced when a time string failed to parse, becomes an empty axis
        // label.
        if (date == null) {
            return "";
        }
        // A new formatter is created per call. Locale.ENGLISH keeps the month/day digits in ASCII
        // regardless of the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.ENGLISH);
        return dateFormat.format(date);
    }

    private void showDustMoreTip() {
        // The tip is only ever shown here, never hidden, so it stays as the 7-day branch of
        // showDustHistory left it when the list has seven or fewer entries.
        if (dustWeightHistoryList.size() > 7) {
            tipTextView2.setVisibility(View.VISIBLE);
        }
    }

    private void showAirMoreTip() {
        if (airVolumeHistoryList.size() > 7) {
            tipTextView1.setVisibility(View.VISIBLE);
        }
    }

    private void updateTreeView() {
        // Zero or negative counts hide both the caption and the row.
        if (treeCount <= 0) {
            effectTextView.setVisibility(View.GONE);
            treeLayout.setVisibility(View.GONE);
            return;
        }
        // The plural form is chosen by treeCount and the same number is formatted into the text.
        effectTextView.setText(getResources().getQuantityString(R.plurals.IDS_Airpurifier_Total_Trees_Number, treeCount,
            treeCount));
        // Nine equally weighted slots are always added. Slots past treeCount stay INVISIBLE rather
        // than GONE so the trees keep their spacing; with 3 trees, slots 0 to 2 show and 3 to 8
        // are blank. The row is not cleared first, so this expects a single call on an empty
        // layout.
        for (int index = 0; index < 9; index++) {
            ImageView view = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            view.setLayoutParams(layoutParams);
            if (index > treeCount - 1) {
                view.setVisibility(View.INVISIBLE);
            }
            view.setImageResource(R.drawable.tree);
            treeLayout.addView(view);
        }
        if (treeCount > 9) {
            // Replace the last tree with an ellipsis placed in the middle of the row
            TextView view = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
            layoutParams.topMargin = 16;
            view.setLayoutParams(layoutParams);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            view.setText("...");
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            view.setTextColor(
                ContextCompat.getColor(this, R.color.aircleaner_text_color));
            // For 12 trees, inserting at index 4 and then dropping the last child leaves four
            // trees, the ellipsis and four trees, so the row still has nine children.
            treeLayout.addView(view, 4);
            treeLayout.removeViewAt(treeLayout.getChildCount() - 1);
        }

    }

    private void initTabListeners() {
        setAirTabListener();
        setDustTabListener();
    }

    /**
     * Produces one entry per calendar day, in response order. It adds filler days between
     * consecutive response items and after the last one up to today. Filler days only appear when
     * each item's time is later than the previous entry's date. Items on day 1 and day 4 give day
     * 1, day 2, day 3, day 4, then fillers toward today.
     */
    private List<HistoryEntry> convertToEntries(List<HistoryResponseDataEntity> responseEntityList) {
        List<HistoryEntry> historyEntryList = new ArrayList<>(responseEntityList.size());
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        for (int index = 0; index < responseEntityList.size(); index++) {
            HistoryResponseDataEntity responseEntity = responseEntityList.get(index);
            // The first item has no predecessor, so no gap is filled before it. When it is also
            // the only item, the days after it up to today are filled here, because the else
            // branch never runs.
            if (index == 0) {
                historyEntryList.add(toHistoryEntry(responseEntityList.get(0)));
                if (responseEntityList.size() == 1) {
                    try {
                        historyEntryList.addAll(
                            fillMissingDates(sourceDateFormat.parse(responseEntity.getTime()), getToday()));
                    } catch (ParseException exception) {
                        Logger4.errorWithFile(true, LOG_TAG, "format time failed");
                    }
                }
            } else {
                try {
                    // The time is parsed inside the argument list before anything is added, so an
                    // unparsable time skips both the gap and the item itself, and the loop
                    // continues with the next one.
                    historyEntryList.addAll(
                        fillMissingDates(historyEntryList.get(historyEntryList.size() - 1).getDate(),
                            sourceDateFormat.parse(responseEntity.getTime())));
                    historyEntryList.add(toHistoryEntry(responseEntityList.get(index)));
                    if (index == responseEntityList.size() - 1) {
                        // getToday carries the current time of day, so at any moment after
                        // midnight the filler reaches today's date itself. An item three days back
                        // yields two days ago, yesterday and today.
                        historyEntryList.addAll(
                            fillMissingDates(sourceDateFormat.parse(responseEntity.getTime()), getToday()));
                    }
                } catch (ParseException exception) {
                    Logger4.errorWithFile(true, LOG_TAG, "format time failed");
                }
            }
        }
        return historyEntryList;
    }

    /**
     * The amount is max minus min for the day; "150" and "120" give 30. If a number fails to
     * parse, the entry keeps its date and a 0 amount. A bad time string gives a null date via
     * parseDate.
     */
    private HistoryEntry toHistoryEntry(HistoryResponseDataEntity responseEntity) {
        HistoryEntry historyEntry = new HistoryEntry();
        try {
            historyEntry.setDate(parseDate(responseEntity.getTime()));
            historyEntry.setAmount(
                Float.parseFloat(responseEntity.getMax()) - Float.parseFloat(responseEntity.getMin()));
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, LOG_TAG, "addLineCharInfo NumberFormatException");
        }
        return historyEntry;
    }

    // Creates empty entries for each day strictly between start and end
    private List<HistoryEntry> fillMissingDates(Date start, Date end) {
        List<HistoryEntry> historyEntryList = new ArrayList<>();
        if (start.before(addDays(end, -1))) {
            HistoryEntry historyEntry = new HistoryEntry();
            Date nextDay = getNextDay(start);
            historyEntry.setDate(nextDay);
            historyEntryList.add(historyEntry);
            historyEntryList.addAll(fillMissingDates(nextDay, end));
        }
        return historyEntryList;
    }

    private Date getNextDay(Date date) {
        // Calendar.add on DATE moves by one calendar day and keeps the time of day, so dates
        // parsed at midnight stay at midnight.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    private Date addDays(Date date, int amount) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, amount);
        return calendar.getTime();
    }

    private Date getToday() {
        // Returns the current instant, not the start of the day, which affects where
        // fillMissingDates stops.
        final Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    private Date parseDate(String input) {
        // Expects compact year-month-day digits. It returns null on failure, which later yields an
        // empty label in formatDate.
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        try {
            return sourceDateFormat.parse(input);
        } catch (ParseException exception) {
            Logger4.errorWithFile(true, LOG_TAG, "format date error");
            return null;
        }
    }

    /**
     * One day's value for the charts; filler and padding entries leave amount at 0.
     */
    public static class HistoryEntry {
        public Date date;

        public float amount;

        public float getAmount() {
            return amount;
        }

        /**
         * Returns a clone, so a caller that modifies the returned date does not change the stored
         * one.
         */
        public Date getDate() {
            if (date == null) {
                return null;
            }
            Object object = date.clone();
            if (object instanceof Date) {
                return (Date) object;
            }
            return null;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        /**
         * Stores a clone of the argument; null clears the date.
         */
        public void setDate(Date date) {
            if (date == null) {
                this.date = null;
                return;
            }
            Object object = date.clone();
            if (object instanceof Date) {
                this.date = (Date) object;
            } else {
                this.date = null;
            }
        }
    }

    private void requestStatistics(String deviceId) {
        // Sends two independent requests with the same device id. Each callback updates only its
        // own section, so the sections can fill in either order, and one can fail while the other
        // succeeds.
        String mCAV = "CAV";
        requestStatisticsData(mCAV, deviceId);
        String mCMW = "CMW";
        requestStatisticsData(mCMW, deviceId);
    }

    private void requestStatisticsData(final String character, String deviceId) {
        // The service takes Unix seconds, hence the division; the start time below is subtracted
        // in the same unit.
        long endTime = System.currentTimeMillis() / 1000L;
        GetDeviceStatisticsDataEntity entity = new GetDeviceStatisticsDataEntity();
        // Asks for daily buckets, which convertToEntries then treats as one item per calendar day.
        entity.setAccuracy("DAILY");
        entity.setCharacter(character);
        entity.setServiceId("airPurifying");
        // Start roughly ninety days before now
        entity.setStartTime(endTime - 7775940L);
        entity.setEndTime(endTime);
        // The callback tells the two requests apart through the captured character value rather
        // than through the response content.
        CloudApiClient.getInstance().getDeviceStatistics(deviceId, entity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int retCode, Object responseData) {
                // Only string payloads are parsed; any other object is ignored and the section
                // keeps its placeholder.
                if (!(responseData instanceof String)) {
                    return;
                }
                if (TextUtils.equals(character, "CAV")) {
                    updateHistoryData((String) responseData, true);
                } else if (TextUtils.equals(character, "CMW")) {
                    updateHistoryData((String) responseData, false);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorObject) {
                // On failure the placeholder picture and text switch to the no-network state. The
                // placeholder stays visible because only showHistoryChart hides it.
                if ("CAV".equals(character)) {
                    tipPictureView.setBackgroundResource(R.drawable.aircleaner_no_network);
                    tipTextView.setText(getString(R.string.IDS_Airpurifier_Chart_No_Network));
                } else if ("CMW".equals(character)) {
                    dustTipPictureView.setBackgroundResource(R.drawable.aircleaner_no_network);
                    dustTipTextView.setText(getString(R.string.IDS_Airpurifier_Chart_No_Network));
                }
            }
        });
    }

    private void updateHistoryData(String responseData, boolean isAirVolume) {
        List<HistoryResponseDataEntity> responseEntityList = null;
        try {
            // A parse failure leaves the list null, and the method then returns silently with the
            // placeholder unchanged.
            responseEntityList = JSON.parseArray(responseData, HistoryResponseDataEntity.class);
        } catch (JSONException | NumberFormatException exception) {
            Logger4.errorWithFile(true, LOG_TAG, "JSON conversion failed or Number format is abnormal");
        }
        if (responseEntityList == null) {
            return;
        }
        // An empty array is reported as not enough data instead of drawing an empty chart.
        if (responseEntityList.isEmpty()) {
            if (isAirVolume) {
                tipPictureView.setBackgroundResource(R.drawable.aircleaner_no_history_data);
                tipTextView.setText(getString(R.string.aircleaner_Not_Enough_Data));
            } else {
                dustTipPictureView.setBackgroundResource(R.drawable.aircleaner_no_history_data);
                dustTipTextView.setText(getString(R.string.aircleaner_Not_Enough_Data));
            }
            return;
        }
        List<HistoryEntry> historyEntryList = convertToEntries(responseEntityList);
        int historySize = historyEntryList.size();
        if (historySize < 7) {
            // Pad with empty days before the first entry so at least a week is shown
            Date newDate = historyEntryList.get(0).getDate();
            // With 4 entries the loop runs 3 times, inserting first-1 day, then first-2, then
            // first-3 at index 0, so the list stays oldest first and reaches seven days.
            for (int index = 0; index < 7 - historySize; index++) {
                HistoryEntry newHistoryEntry = new HistoryEntry();
                newHistoryEntry.setDate(addDays(newDate, -(index + 1)));
                newHistoryEntry.setAmount(0);
                historyEntryList.add(0, newHistoryEntry);
            }
        }
        // The warning line appears once either section has received non-empty data.
        warningTextView.setVisibility(View.VISIBLE);
        // The first draw always uses the 7-day window, whatever tab is selected at that moment.
        // Storing the list here is what lets later tab selections redraw.
        showHistoryChart(historyEntryList, 7, isAirVolume);
    }

    private View createTabView(String tabName) {
        // Inflates the tab layout resource and returns the text view found inside it, carrying the
        // tab's original title.
        View tabView = View.inflate(this, R.layout.view_tab_view_text, null);
        TextView textView = tabView.findViewById(R.id.tab_item_text_view);
        textView.setText(tabName);
        return textView;
    }

    private void setTabCustomViews(TabLayout tabLayout) {
        // Swaps each tab's default view for the custom text view. Tabs without text are left as
        // they are, and a layout with no tabs is untouched.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getText() != null) {
                tab.setCustomView(createTabView(tab.getText().toString()));
            }
        }
    }

    /**
     * Filled by JSON.parseArray through its public setters, so JSON keys must match the setter
     * names such as time, max and min. In this file only time, max and min are read; max and min
     * arrive as strings and are converted in toHistoryEntry.
     */
    public static class HistoryResponseDataEntity {
        private String mAccuracy;

        private String mTime;

        private String mMax;

        private String mMin;

        private String mAvg;

        private float mSum;

        private int mCount;

        public String getAccuracy() {
            return mAccuracy;
        }

        public String getAvg() {
            return mAvg;
        }

        public int getCount() {
            return mCount;
        }

        public String getMax() {
            return mMax;
        }

        public String getMin() {
            return mMin;
        }

        public float getSum() {
            return mSum;
        }

        public String getTime() {
            return mTime;
        }

        public void setAccuracy(String accuracy) {
            mAccuracy = accuracy;
        }

        public void setAvg(String avg) {
            mAvg = avg;
        }

        public void setCount(int count) {
            mCount = count;
        }

        public void setMax(String max) {
            mMax = max;
        }

        public void setMin(String min) {
            mMin = min;
        }

        public void setSum(float sum) {
            mSum = sum;
        }

        public void setTime(String time) {
            mTime = time;
        }
    }
}
