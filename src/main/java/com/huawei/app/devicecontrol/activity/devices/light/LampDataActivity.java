/*
 * Shows a desk lamp's usage statistics: first-use date, days in use with total hours, progress
 * toward 10000 hours, average daily hours, a tanh-based ranking figure, study-time line charts, a
 * star display and a count of completed timer tasks. onCreate runs initView, initData and
 * initListener in that order. initData reads the intent extras, fills the text views, then starts
 * two independent async loads: loadHistory feeds the charts, today's time and the stars, and
 * requestDeviceHistory feeds the task section. historyList is shared with tab switching. The
 * selected star lists are shared with a handler loop that calls blinkStars every two seconds until
 * onDestroy clears it.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;
import cafebabe.RequestCallback2;
import cafebabe.HistoryDataCollector;
import cafebabe.CloudApi2;
import cafebabe.LogUtil4;
import cafebabe.FloatFormatUtil;
import cafebabe.DateUtils3;
import cafebabe.LayoutSizeUtil;
import cafebabe.AppGlobals;
import cafebabe.AppCommonUtils;
import cafebabe.FastJsonUtils2;
import cafebabe.DeviceHistoryUtils;

import com.google.android.material.tabs.TabLayout;
import com.huawei.app.devicecontrol.activity.devices.purifier.HistoryDataActivity;
import com.huawei.app.devicecontrol.view.LineChartView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 台灯数据详情页
 *
 */
public class LampDataActivity extends BaseActivity {
    public static final String TAG = LampDataActivity.class.getSimpleName();

    /**
     * Computed once, when the class loads, from the application context: 8dp in pixels, used as
     * each tab's left and right margin in alignTabTextWidths.
     */
    public static final int tabMarginPx = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 8);
    public View backView;
    public TextView firstUsingTimeTv;
    public TextView totalDateTv;
    public TextView completionTv;
    public TextView studyTimeTv;
    public TextView surpassTv;
    public TabLayout tabLayout;
    public ImageView loadingIv;
    public TextView loadingTipTv;
    public TextView todayTimeTv;
    public LineChartView lineChart7;
    public LineChartView lineChart30;
    public LineChartView lineChart60;
    public LineChartView lineChart90;
    public ImageView smallStar1;
    public ImageView smallStar2;
    public ImageView smallStar3;
    public ImageView smallStar4;
    public ImageView smallStar5;
    public ImageView bigStar1;
    public ImageView bigStar2;
    public ImageView bigStar3;
    public ImageView bigStar4;
    public View tomatoDataLayout;
    public TextView tomatoDataTv;

    /**
     * Epoch milliseconds as a string from the intent; read as a float to count days and as a long
     * to build the date text.
     */
    public String firstUsingTime;
    /**
     * Total usage in minutes as a string; parseHours divides it by 60.
     */
    public String totalTime;
    /**
     * Last entry of the fetched history, shown as today's time; stays null until a non-empty list
     * arrives.
     */
    public HistoryDataActivity.HistoryEntry latestHistory;
    /**
     * Null until loadHistory succeeds; updateChart returns early while it is null, so switching
     * tabs before then changes nothing.
     */
    public List<HistoryDataActivity.HistoryEntry> historyList;

    public List<ImageView> smallStars;
    public List<ImageView> bigStars;
    /**
     * Both selected lists are written by updateStarsForPoint and read on every blinkStars tick.
     */
    public List<ImageView> selectedSmallStars;
    public List<ImageView> selectedBigStars;

    /**
     * 星星闪烁 Handler
     */
    public Handler handler = new BlinkHandler(this);
    public String deviceId;

    /**
     * 定时切换星星选中状态的Handler
     *
     */
    public static class BlinkHandler extends WeakHandler2<LampDataActivity> {
        public BlinkHandler(LampDataActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(LampDataActivity reference, Message msg) {
            // With no activity to act on, it returns without scheduling another message, which
            // ends the blink loop.
            if (reference == null) {
                return;
            }
            reference.blinkStars();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lamp_data);

        // initView must come first because initData and initListener use the views it looks up.
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping every pending message stops the blink loop, so no queued tick calls blinkStars
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    private void initListener() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                finish();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    private void initView() {
        backView = findViewById(R.id.back_iv);
        firstUsingTimeTv = findViewById(R.id.lamp_data_first_using_time_tv);
        totalDateTv = findViewById(R.id.lamp_data_total_date_tv);
        completionTv = findViewById(R.id.lamp_data_percentage_of_completion_tv);
        studyTimeTv = findViewById(R.id.lamp_data_study_time_tv);
        surpassTv = findViewById(R.id.lamp_data_surpass_percentage_tv);
        todayTimeTv = findViewById(R.id.lamp_data_study_time_of_today_tv);
        tabLayout = findViewById(R.id.lamp_study_time_tablayout);
        loadingIv = findViewById(R.id.lamp_loading_iv);
        loadingTipTv = findViewById(R.id.lamp_loading_tip_tv);
        lineChart7 = findViewById(R.id.lamp_line_chart_study_time_date_7);
        lineChart30 = findViewById(R.id.lamp_line_chart_study_time_date_30);
        lineChart60 = findViewById(R.id.lamp_line_chart_study_time_date_60);
        lineChart90 = findViewById(R.id.lamp_line_chart_study_time_date_90);
        smallStar1 = findViewById(R.id.lamp_data_small_star1);
        smallStar2 = findViewById(R.id.lamp_data_small_star2);
        smallStar3 = findViewById(R.id.lamp_data_small_star3);
        smallStar4 = findViewById(R.id.lamp_data_small_star4);
        smallStar5 = findViewById(R.id.lamp_data_small_star5);
        bigStar1 = findViewById(R.id.lamp_data_big_star1);
        bigStar2 = findViewById(R.id.lamp_data_big_star2);
        bigStar3 = findViewById(R.id.lamp_data_big_star3);
        bigStar4 = findViewById(R.id.lamp_data_big_star4);
        tomatoDataLayout = findViewById(R.id.lamp_data_tomato_data_ll);
        tomatoDataTv = findViewById(R.id.lamp_data_tomato_data_tv);
        setStatusBarColor2();

        // 在界面初始化时，拿到mTextView控件的宽度，动态的设置宽度
        tabLayout.post(this::alignTabTextWidths);
    }

    private void initData() {
        // Tabs are added before the intent checks, so they are present even when the page closes
        // early.
        initTabs();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        firstUsingTime = safeIntent.getStringExtra("firstUsingTime");
        totalTime = safeIntent.getStringExtra("totalTime");
        deviceId = safeIntent.getStringExtra("devId");
        // Every statistic needs both values, so the page closes if either one is missing.
        if (TextUtils.isEmpty(firstUsingTime) || TextUtils.isEmpty(totalTime)) {
            finish();
            return;
        }

        firstUsingTimeTv.setText(formatFirstUsingTime(firstUsingTime));
        totalDateTv.setText(buildAccompanyDaysText());
        completionTv.setText(buildCompletionText());
        studyTimeTv.setText(getString(R.string.lamp_data_study_time, computeStudyHours(totalTime, firstUsingTime)));
        surpassTv.setText(getString(R.string.lamp_data_surpass_percentage,
                computeSurpassPercent(totalTime, firstUsingTime)));

        // Must run before either load result arrives, because updateStarsForPoint calls hideStars,
        // which iterates these lists.
        initStarLists();

        // The two requests do not depend on each other and may finish in either order.
        loadHistory();
        requestDeviceHistory();
    }

    /**
     * 根据首次使用时间计算陪伴天数
     *
     * @param firstUsingTime 开始使用的时间
     * @return 陪伴天数
     */
    private int getAccompanyDays(String firstUsingTime) {
        float time;
        try {
            time = Float.parseFloat(firstUsingTime);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "getTotalDate NumberFormatException");
            return 0;
        }

        //  先算使用天数
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TypeConverter.floatToLong(time));
        long timeLong = calendar.getTime().getTime();

        Calendar rightNow = Calendar.getInstance();
        long rightNowLong = rightNow.getTime().getTime();
        // Counts whole 24-hour periods between first use and now, discarding any partial day.
        int days = (int) ((rightNowLong - timeLong) / (1000L * 60 * 60 * 24));

        //  再看一下头尾的系数，对算出的天数进行加减
        rightNow.add(Calendar.DATE, -days);
        rightNow.add(Calendar.DATE, -1);
        if (calendar.get(Calendar.DATE) == rightNow.get(Calendar.DATE)) {
            days += 1;
        }

        // Adds one so the first day is counted; in the example above, 2 becomes 3 (the 10th, 11th
        // and 12th). If the value cannot be parsed, the method returns 0 instead.
        return days + 1;
    }

    @NonNull
    public final SpannableString buildAccompanyDaysText() {
        // Rounded to one decimal so the formatted text and the span search below work from the
        // same value.
        float hours = FloatFormatUtil.roundToOneDecimal(parseHours(totalTime));
        int accompanyDates = getAccompanyDays(firstUsingTime);
        String totalDateFormat = getString(R.string.lamp_data_accompany_dates, accompanyDates, hours);

        SpannableString spannableString = new SpannableString(totalDateFormat);
        //  设置hours加粗和字号加大
        String hoursStr = String.valueOf(hours);
        // Uses the last match. If the resource text renders the hours differently from
        // String.valueOf, the position is -1 and the text is returned without styling.
        int hoursPosition = totalDateFormat.lastIndexOf(hoursStr);
        if (hoursPosition >= 0) {
            StyleSpan spanBold = new StyleSpan(Typeface.BOLD);
            int flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
            spannableString.setSpan(spanBold, hoursPosition, hoursPosition + hoursStr.length(), flag);
            // AbsoluteSizeSpan(int) takes pixels, so 25dp is converted first.
            int sp = LayoutSizeUtil.dpToPxFor(this, 25);
            AbsoluteSizeSpan spanSizePosition = new AbsoluteSizeSpan(sp);
            spannableString.setSpan(spanSizePosition, hoursPosition, hoursPosition + hoursStr.length(),  flag);
        }
        return spannableString;
    }

    /**
     * Treats the input as minutes, so "90" gives 1.5. Unparsable input counts as 0 minutes.
     */
    public final float parseHours(String totalTime) {
        float minutes;
        try {
            minutes = Float.parseFloat(totalTime);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "getTotalHours NumberFormatException");
            minutes = 0;
        }
        return minutes / 60;
    }

    @NonNull
    public final SpannableString buildCompletionText() {
        // Formats to two decimals and parses the result back, so the resource receives the same
        // rounded value that the span search looks for.
        String completionText = formatDecimal(computeCompletionPercent(totalTime));
        float completionFloat;
        try {
            completionFloat = Float.parseFloat(completionText);
        } catch (NumberFormatException e) {
            completionFloat = 0;
            LogUtil4.errorWithFile(true, TAG, "getCompletionSpannableString NumberFormatException");
        }

        String completionFormat = getString(R.string.lamp_data_percentage_of_completion, completionFloat);

        SpannableString spannableString = new SpannableString(completionFormat);
        //  设置百分比加粗和字号加大
        String completionPercent = new StringBuilder(6).append(completionText).append("%").toString();
        int completionPercentPosition = completionFormat.lastIndexOf(completionPercent);
        if (completionPercentPosition < 0) {
            return spannableString;
        } else {
            StyleSpan spanBold = new StyleSpan(Typeface.BOLD);
            int flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
            spannableString.setSpan(spanBold, completionPercentPosition,
                    completionPercentPosition + completionPercent.length(), flag);
            int sp = LayoutSizeUtil.dpToPxFor(this, 21);
            AbsoluteSizeSpan spanSizePercent = new AbsoluteSizeSpan(sp);
            spannableString.setSpan(spanSizePercent, completionPercentPosition,
                    completionPercentPosition + completionPercent.length(), flag);
        }
        return spannableString;
    }

    public final float computeCompletionPercent(String totalTime) {
        // Progress toward 10000 hours as a percentage: 3000 minutes is 50 hours, 50 / 10000 * 100
        // = 0.5.
        return parseHours(totalTime) / 10000 * 100;
    }

    public final float computeStudyHours(String totalTime, String firstUsingTime) {
        int totalDays = getAccompanyDays(firstUsingTime);
        // getAccompanyDays returns 0 on unparsable input; this check avoids dividing by zero.
        if (totalDays == 0) {
            return 0;
        } else {
            return parseHours(totalTime) / totalDays;
        }
    }

    public final int computeSurpassPercent(String totalTime, String firstUsingTime) {
        int totalDays = getAccompanyDays(firstUsingTime);
        if (totalDays == 0) {
            return 0;
        }
        float studyHour = parseHours(totalTime) / totalDays;
        // Averages of 24 hours a day or more are capped at 99, and non-positive averages give 0.
        if (studyHour >= 24) {
            return 99;
        } else if (studyHour <= 0) {
            return 0;
        }

        // tanh maps the daily average onto a curve that rises toward 100. For 2.5 hours a day,
        // tanh(0.5) ≈ 0.462, so the result is 46.
        double doubleValue = Math.tanh(studyHour / 5) * 100;
        return (int) doubleValue;
    }

    public final String formatDecimal(float decimal) {
        // The English symbols make the separator '.', which Float.parseFloat in
        // buildCompletionText can read back.
        DecimalFormat decimalFormat = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return decimalFormat.format(decimal);
    }

    public final String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        // Gives chart axis labels such as "03.05" for March 5.
        SimpleDateFormat format = new SimpleDateFormat("MM.dd", Locale.ENGLISH);
        return format.format(date);
    }

    public final String formatFirstUsingTime(String firstUsingTime) {
        try {
            // Parsed as a long here; if parsing fails, the date text is empty.
            long longTime = Long.parseLong(firstUsingTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(longTime);
            Date date = calendar.getTime();

            SimpleDateFormat format = new SimpleDateFormat(getString(R.string.lamp_data_data_fomat), Locale.ENGLISH);
            return format.format(date);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "formatDate NumberFormatException");
            return "";
        }
    }

    public final void initStarLists() {
        // The list order sets which view each index refers to in the pickers: five small stars and
        // four big ones.
        smallStars = new ArrayList<>(5);
        smallStars.add(smallStar1);
        smallStars.add(smallStar2);
        smallStars.add(smallStar3);
        smallStars.add(smallStar4);
        smallStars.add(smallStar5);
        bigStars = new ArrayList<>(4);
        bigStars.add(bigStar1);
        bigStars.add(bigStar2);
        bigStars.add(bigStar3);
        bigStars.add(bigStar4);
    }

    public final void loadHistory() {
        HistoryDataCollector history = new HistoryDataCollector();
        history.fetchStatistics(deviceId, new HistoryDataCollector.HistoryCallback() {
            @Override
            public void onSuccess(List<HistoryDataActivity.HistoryEntry> list) {
                historyList = list;
                // Draws the 7-day range first, matching the first tab, which TabLayout selects by
                // default.
                updateChart(historyList, 7);
                // For an empty list the chart is shown with no points, and today's text and the
                // stars are left as they were.
                if (historyList.size() - 1 < 0) {
                    return;
                }
                // The last entry is treated as today's record.
                latestHistory = historyList.get(historyList.size() - 1);
                todayTimeTv.setText(getString(R.string.lamp_data_used_time_taday,
                        convertMinutesToHours(latestHistory.getAmount())));
                updateStarsForPoint(latestHistory);
            }

            @Override
            public void onFailure() {
                loadingIv.setBackgroundResource(R.drawable.lamp_disable_connected_network);
                loadingTipTv.setText(getString(R.string.IDS_Airpurifier_Chart_No_Network));
                todayTimeTv.setText(getString(R.string.lamp_data_used_time_taday_no_data));
                // latestHistory is null if no success arrived earlier, so all four big stars are
                // shown and no blink loop starts.
                updateStarsForPoint(latestHistory);
            }
        });
    }

    /**
     * 初始化tablayout
     */
    public final void initTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.IDS_Airpurifier_Last_Seven_Day)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.IDS_Airpurifier_Last_Thirty_Day)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.IDS_Airpurifier_Last_Sixty_Day)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.IDS_Airpurifier_Last_Ninety_Day)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @HAInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab is still reported to analytics but does not change the chart.
                if (tab == null) {
                    ViewClickInstrumentation.selectClickOnTabLayout(this, tab);
                    return;
                }
                onTabSelected2(tab.getPosition());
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

    public final void onTabSelected2(int position) {
        // Positions follow the tab order in initTabs: 7, 30, 60 and 90 days.
        switch (position) {
            case 0:
                updateChart(historyList, 7);
                break;
            case 1:
                updateChart(historyList, 30);
                break;
            case 2:
                updateChart(historyList, 60);
                break;
            case 3:
                updateChart(historyList, 90);
                break;
            default:
                break;
        }
    }

    /**
     * 数据处理：将HistoryEntry列表转换为X轴和Y轴的数据
     *
     */
    public final void updateChart(List<HistoryDataActivity.HistoryEntry> historyList, int rangeDays) {
        if (historyList == null) {
            return;
        }
        ArrayList<String> xData = new ArrayList<>(historyList.size());
        ArrayList<Float> yData = new ArrayList<>(historyList.size());
        // With fewer entries than the range, every non-null entry is plotted, so the chart can
        // have fewer points than the range.
        if (historyList.size() < rangeDays) {
            // 数据少于 rangeDays，全部添加
            for (HistoryDataActivity.HistoryEntry entry : historyList) {
                if (entry == null) {
                    continue;
                }
                xData.add(formatDate(entry.getDate()));
                yData.add(convertMinutesToHours(entry.getAmount()));
            }
        } else {
            // 数据多于 rangeDays，取最新的 rangeDays 条
            int dataSize = historyList.size();
            // Takes the newest rangeDays entries from the end of the list. For 100 entries and a
            // 30-day range, that is indexes 70 through 99 in order.
            for (int i = 0; i < rangeDays; ++i) {
                xData.add(formatDate(historyList.get(dataSize - rangeDays + i).getDate()));
                yData.add(convertMinutesToHours(historyList.get(dataSize - rangeDays + i).getAmount()));
            }
        }

        // The loading image and tip are hidden once any list has been processed, even an empty
        // one.
        loadingIv.setVisibility(View.GONE);
        loadingTipTv.setVisibility(View.GONE);
        showChart(rangeDays, xData, yData);
    }

    public final void showChart(int rangeDays, ArrayList<String> xData, ArrayList<Float> yData) {
        // Makes exactly one of the four charts visible. Any other range leaves the charts as they
        // were, though the loading views are already hidden by then.
        switch (rangeDays) {
            case 7:
                lineChart7.setVisibility(View.VISIBLE);
                lineChart30.setVisibility(View.GONE);
                lineChart60.setVisibility(View.GONE);
                lineChart90.setVisibility(View.GONE);
                setupChart(lineChart7, xData, yData, 7);
                break;
            case 30:
                lineChart7.setVisibility(View.GONE);
                lineChart30.setVisibility(View.VISIBLE);
                lineChart60.setVisibility(View.GONE);
                lineChart90.setVisibility(View.GONE);
                setupChart(lineChart30, xData, yData, 30);
                break;
            case 60:
                lineChart7.setVisibility(View.GONE);
                lineChart30.setVisibility(View.GONE);
                lineChart60.setVisibility(View.VISIBLE);
                lineChart90.setVisibility(View.GONE);
                setupChart(lineChart60, xData, yData, 60);
                break;
            case 90:
                lineChart7.setVisibility(View.GONE);
                lineChart30.setVisibility(View.GONE);
                lineChart60.setVisibility(View.GONE);
                lineChart90.setVisibility(View.VISIBLE);
                setupChart(lineChart90, xData, yData, 90);
                break;
            default:
                break;
        }
    }

    /**
     * barCount is the range length, not the data size, so a shorter list is laid out within the
     * full range.
     */
    public final void setupChart(LineChartView chart, ArrayList<String> xData, List<Float> yData, int barCount) {
        chart.setTouchDataUnit("h");
        chart.setStyle(300);
        chart.setType("nimovaLamp");
        chart.setDrawHorizontalLineDottedLines(false);
        chart.setDrawVerticalLines(false);
        chart.setDrawBrokenLineOfCurve(true);
        chart.setCircleConnectBrokenLine(true);
        chart.setVerticalLabelCount(5);
        chart.setLineChartData(xData, yData, barCount);
        // Posted so the refresh and animation run after the view has handled its visibility change
        // and the new data.
        chart.post(() -> {
            chart.refreshLayout();
            chart.startAnimation();
        });
    }

    /**
     * 更新星星显示
     */
    public final void updateStarsForPoint(HistoryDataActivity.HistoryEntry historyEntry) {
        // Clears stars left from any previous call before showing the new selection.
        hideStars();
        if (historyEntry == null) {
            // With no entry, all four big stars are shown. The early return skips blinkStars and
            // leaves the selected lists untouched.
            bigStar1.setVisibility(View.VISIBLE);
            bigStar2.setVisibility(View.VISIBLE);
            bigStar3.setVisibility(View.VISIBLE);
            bigStar4.setVisibility(View.VISIBLE);
            return;
        } else {
            // The hour value is truncated to whole hours. Each 6 hours gives one big star and the
            // remainder gives small stars: 14 hours gives 2 big and 2 small.
            int amount = (int) convertMinutesToHours(historyEntry.getAmount());
            int bigStarCount = amount / 6;
            // pickBigStars only handles 0 to 4. At 30 hours or more, the count reaches 5, falls to
            // default and returns no big stars.
            selectedBigStars = pickBigStars(bigStarCount);
            for (ImageView star : selectedBigStars) {
                if (star == null) {
                    continue;
                }
                star.setVisibility(View.VISIBLE);
            }
            // A remainder of 0 to 5 fits the five small stars.
            int remainder = amount % 6;
            selectedSmallStars = pickSmallStars(remainder);
            for (ImageView star : selectedSmallStars) {
                if (star == null) {
                    continue;
                }
                star.setVisibility(View.VISIBLE);
            }
        }

        // Starts the two-second blink loop for the stars just chosen.
        blinkStars();
    }

    public final void hideStars() {
        for (ImageView star : bigStars) {
            if (star == null) {
                continue;
            }
            star.setVisibility(View.GONE);
        }
        for (ImageView star : smallStars) {
            if (star == null) {
                continue;
            }
            star.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a random subset of exactly bigStarCount big stars for counts 0 to 4, built by
     * removing random elements from a full copy.
     */
    public final List<ImageView> pickBigStars(int bigStarCount) {
        List<ImageView> pickStars = new ArrayList<>(bigStars.size());
        switch (bigStarCount) {
            case 0:
                break;
            case 1:
                int index = randomIndex(bigStars.size());
                if (index >= 0 && index < bigStars.size()) {
                    pickStars.add(bigStars.get(index));
                }
                break;
            case 2:
                pickStars.addAll(bigStars);
                // With four stars this removes two random ones, leaving two in their original
                // order.
                for (int i = 0; i < bigStars.size() - 2; ++i) {
                    pickStars.remove(randomIndex(pickStars.size()));
                }
                break;
            case 3:
                pickStars.addAll(bigStars);
                // Removes one random star, leaving three.
                pickStars.remove(randomIndex(pickStars.size()));
                break;
            case 4:
                pickStars.addAll(bigStars);
                break;
            default:
                break;
        }
        return pickStars;
    }

    public final int randomIndex(int bound) {
        SecureRandom sr = AppCommonUtils.getSecureRandomInstance();
        // SecureRandom.nextInt(bound) returns 0 up to bound - 1 and throws
        // IllegalArgumentException if bound is not positive. Every caller passes the size of a
        // list that is still non-empty.
        return sr.nextInt(bound);
    }

    public final List<ImageView> pickSmallStars(int smallStarCount) {
        List<ImageView> pickStars = new ArrayList<>(smallStars.size());
        pickStars.addAll(smallStars);
        // Removes size minus count random stars. For a count of 2, three of the five are removed,
        // leaving two in list order; a count of 0 removes all five.
        for (int i = 0; i < smallStars.size() - smallStarCount; ++i) {
            pickStars.remove(randomIndex(pickStars.size()));
        }
        return pickStars;
    }

    public final void blinkStars() {
        for (ImageView star : selectedBigStars) {
            if (star == null) {
                continue;
            }
            // Flips the selected state of each chosen star, so they alternate between their two
            // states on every tick.
            star.setSelected(!star.isSelected());
        }
        for (ImageView star : selectedSmallStars) {
            if (star == null) {
                continue;
            }
            star.setSelected(!star.isSelected());
        }
        // Queues the next tick in 2000 ms. BlinkHandler calls back into this method, so the loop
        // repeats until onDestroy clears the queue.
        handler.sendEmptyMessageDelayed(0, 2000);
    }


    /**
     * 将HistoryEntry中以分钟为单位的时间，转换为以小时为单位
     *
     * @param amount 分钟
     * @return 小时
     */
    public final float convertMinutesToHours(float amount) {
        // Divides minutes by 60 before rounding. The same value sets today's text, the chart's y
        // values and, once truncated, the star counts.
        return FloatFormatUtil.roundToOneDecimal(amount / 60);
    }

    /**
     * 展示番茄钟数据
     *
     * @param obj 接口返回的数据对象
     */
    public final void showTomatoData(Object obj) {
        // Only String payloads are parsed; any other payload type leaves the task section
        // unchanged.
        if (obj instanceof String) {
            DeviceHistoryEntity result = (DeviceHistoryEntity) FastJsonUtils2.parseObjectOfClass((String) obj,
            DeviceHistoryEntity.class);
            if (result == null) {
                LogUtil4.warnWithFile(true, TAG, "result is null");
                return;
            }
            int completedTasks = countCompletedTasks(result);
            // Zero tasks leaves the section as it is. Each task counts as 25 minutes of hours, so
            // 3 tasks give 75 / 60 = 1.25.
            if (completedTasks > 0) {
                tomatoDataLayout.setVisibility(View.VISIBLE);
                tomatoDataTv.setText(getString(R.string.lamp_tomato_clock_data, completedTasks,
                        (float) completedTasks * 25 / 60));
            }
        }
    }

    /**
     * 获取近7天的完成的任务
     *
     * @param result 历史数据
     * @return 任务数
     */
    public final int countCompletedTasks(DeviceHistoryEntity result) {
        // Counts records whose data parses to a map with "complete" equal to 1. Records that are
        // null or whose data cannot be parsed are skipped.
        int count = 0;
        List<DeviceHistoryListEntity> list = result.getDeviceHistoryEntities();
        if (list == null) {
            LogUtil4.warnWithFile(true, TAG, "list is null");
            return count;
        }
        for (DeviceHistoryListEntity deviceHistoryListEntity : list) {
            if (deviceHistoryListEntity == null) {
                continue;
            }
            Map<String, Object> stringObjectMap = JsonParser.parseMap(deviceHistoryListEntity.getData());
            if (stringObjectMap == null) {
                LogUtil4.warnWithFile(true, TAG, "stringObjectMap is null");
                continue;
            }
            Object type = stringObjectMap.get("complete");
            // Only an Integer value of 1 counts; a Long, a string or any other value is ignored.
            if (type instanceof Integer) {
                if (((Integer) type) == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    @NonNull
    public final GetDeviceHistoryDataEntity buildHistoryRequest() {
        GetDeviceHistoryDataEntity dataRequest = new GetDeviceHistoryDataEntity();
        // The window runs from seven days before the current UTC time up to that time.
        String currentUtcTime = DeviceHistoryUtils.getCurrentUtcTime();
        Date currentUtcDate = DateUtils3.parseUtcToDate(currentUtcTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentUtcDate);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        Date pastUtcDate = calendar.getTime();
        String pastUtcTime = DateUtils3.formatUtc(pastUtcDate);
        dataRequest.setStartTime(pastUtcTime);
        dataRequest.setEndTime(currentUtcTime);
        // Requests the first page of up to 1000 records; no further page is requested.
        dataRequest.setPageNo(0L);
        dataRequest.setPageSize(1000L);
        dataRequest.setServiceId("tomatoRlt");
        return dataRequest;
    }

    public final void requestDeviceHistory() {
        GetDeviceHistoryDataEntity request = buildHistoryRequest();
        // The request is scoped to the current home ID from DeviceManager, plus this page's device
        // ID.
        CloudApi2.getInstance().getDeviceHistoryData(DeviceManager.getInstance().getHomeId(),
                deviceId, request, new RequestCallback2() {
                    @Override
                    public void onRequestSuccess(int errorCode, Object data) {
                        showTomatoData(data);
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        // A failure is only logged, and the task section stays as the layout
                        // defines it.
                        LogUtil4.warnWithFile(true, TAG, "getDeviceHistory failure", errorCode);
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void setStatusBarColor2() {
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.lamp_dat_backgound_color_blue));
    }

    private void alignTabTextWidths() {
        try {
            // The first child of TabLayout is expected to be the LinearLayout that holds the tab
            // views; anything else leaves the tabs unchanged.
            View childAt0 = tabLayout.getChildAt(0);
            if (!(childAt0 instanceof LinearLayout)) {
                return;
            }
            LinearLayout tabLayout = (LinearLayout) childAt0;
            for (int i = 0; i < tabLayout.getChildCount(); ++i) {
                View child = tabLayout.getChildAt(i);
                if (child == null) {
                    continue;
                }
                // Reads the tab view's private mTextView field by reflection. If a tab lacks that
                // field, the exception is caught below and the remaining tabs are left unchanged.
                Field field = child.getClass().getDeclaredField("mTextView");
                field.setAccessible(true);
                Object textView = field.get(child);
                if (!(textView instanceof TextView)) {
                    continue;
                }
                TextView textView1 = (TextView) textView;
                child.setPadding(0, 0, 0, 0);
                int width = textView1.getWidth();
                if (width == 0) {
                    // A tab that has not been laid out yet reports width 0. measure(0, 0) passes
                    // UNSPECIFIED specs, so the view reports its natural text width instead.
                    textView1.measure(0, 0);
                    width = textView1.getMeasuredWidth();
                }
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) params;
                    // Each tab is sized to its own text width, with padding removed and an 8dp
                    // margin on each side providing the spacing.
                    params1.width = width;
                    params1.leftMargin = tabMarginPx;
                    params1.rightMargin = tabMarginPx;
                    child.setLayoutParams(params1);
                    child.invalidate();
                }
            }
        } catch (NoSuchFieldException e) {
            LogUtil4.errorWithFile(true, "historyDataActivity can't get mTextView");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, "historyDataActivity can't Accessible");
        }
    }
}
