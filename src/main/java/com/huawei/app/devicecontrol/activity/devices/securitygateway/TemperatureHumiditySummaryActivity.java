/*
 * Shows a temperature or humidity trend chart for one device over the last 24 hours, 7 days or 30
 * days, with max, min and average figures. The intent gives the device and picks humidity (type 1)
 * or temperature, and the radio buttons set mTimeSpan, which indexes the parallel ACCURACY,
 * FORMATS, OFFSET_SECONDS and LABEL_NUMS arrays. Each loadData call shows a loading page and asks
 * DeviceController for statistics. On success, handleResult builds a row of time slots filled with
 * placeholders and writes each record's average into the slot whose label matches its time. It
 * then trims empty slots at both ends and tracks the extremes. Results reach the screen through
 * SummaryHandler messages: 3 for no data, 4 for a network error, 5 to draw the chart and figures.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import cafebabe.DeviceController;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.WeakHandler2;
import cafebabe.DeviceHistoryUtils;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.view.HornLineChartView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.servicetype.StatisticsDataEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 温湿度折线图界面，显示温湿度趋势
 */
public class TemperatureHumiditySummaryActivity extends BiBaseActivity implements View.OnClickListener {
    public static final String TAG = TemperatureHumiditySummaryActivity.class.getSimpleName();

    // 按小时拉取数据: 2017040915
    //  按天拉取数据 : 20170409
    public static final String[] ACCURACY = { "HOUR", "DAILY", "DAILY" };
    /**
     * Patterns used by parseTime to read a record's time string; entry i must match the
     * granularity of ACCURACY[i], so the four span arrays must stay in step and be indexed only
     * with 0, 1 or 2.
     */
    public static final String[] FORMATS = { "yyyyMMddHH", "yyyyMMdd", "yyyyMMdd" };
    // 秒数，一天/七天/30天
    public static final long[] OFFSET_SECONDS = { 24 * 60 * 60, 7 * 24 * 60 * 60, 30 * 24 * 60 * 60 };
    // 横轴总数据量: 24小时 或 7天 或 30天
    public static final int[] LABEL_NUMS = { 24, 7, 30 };

    // 无数据时Y轴的填充值，小于横轴最小值，不显示
    private static final int TEMPERATURE_VALUE_MIN = -250;
    // 折线图横轴最小值，只有数据值大于它时才显示记录
    private static final int MIN_VALUE = -200;

    @Override
    public void setTranslucentWindows() {
        // Sets the status bar to a nearly opaque light gray (alpha 243, each colour channel 242).
        DeviceHistoryUtils.setStatusBarStyle(this, Color.argb(243, 242, 242, 242), true);
    }

    public AppCompatRadioButton mRbHour;     // 24小时
    public AppCompatRadioButton mRbWeek;     // 7天
    public AppCompatRadioButton mRbMonth;    // 30天
    public HornLineChartView mLineChartView;   // 折线图图
    public LinearLayout mEmptyView;    // 空页面
    public ImageView mEmptyImg;
    public TextView mEmptyText;

    public TextView mMax;  // 最大值
    public TextView mMin;  // 最小值
    public TextView mAvg;  // 平均值

    public View mTempDesc;  // 温度说明
    public View mHumiDesc;  // 湿度说明
    public TextView mUnit;   // 温度/湿度 单位
    public ImageView mBack;
    public ImageView mIHornInfo;
    public TextView mTitle;
    public TextView mHumitureType;  // 温湿度范围说明
    public TextView mHumitureComment;  // 统计说明

    // 温湿度折线图
    // X轴的刻度标签（时间）
    public ArrayList<String> mAxisXTimes = new ArrayList<>(30);
    // Y轴数据，对应温湿度值
    public ArrayList<Float> mAxisYNums = new ArrayList<>(30);

    // 显示类型：1为湿度，其他为温度
    public int mActivityType;
    // 跨度选择
    public int mTimeSpan;

    /**
     * The sentinel MIN_VALUE means no record has been seen yet; loadData resets both fields before
     * each request and handleResult seeds them from the first record.
     */
    public int mMaxData = -200;
    public int mMinData = -200;

    public String mDeviceId;

    /**
     * Created in initData before the first request is sent, because the request callback posts its
     * results to it.
     */
    public TemperatureHumiditySummaryActivity.SummaryHandler mHandler;

    /**
     * Holds the activity only weakly, so handleMessage gets null once it is gone and then ignores
     * the message. Messages 3 and 4 swap the chart for an empty page with a no-data or no-network
     * picture. Message 5 shows the chart and fills the figures.
     */
    public static class SummaryHandler extends WeakHandler2<TemperatureHumiditySummaryActivity> {
        public SummaryHandler(TemperatureHumiditySummaryActivity temperatureHumiditySummaryActivity) {
            super(temperatureHumiditySummaryActivity);
        }

        @Override
        public void handleMessage(TemperatureHumiditySummaryActivity weakObj, Message msg) {
            if (weakObj == null || msg == null) {
                return;
            }

            switch (msg.what) {
                case 3: // 没数据展示
                    weakObj.mEmptyView.setVisibility(View.VISIBLE);
                    weakObj.mEmptyImg.setImageResource(R.drawable.tem_hum_no_data);
                    weakObj.mEmptyText.setText(R.string.no_data_tips);
                    weakObj.mLineChartView.setVisibility(View.GONE);
                    break;
                case 4: // 网络错误
                    weakObj.mEmptyView.setVisibility(View.VISIBLE);
                    weakObj.mEmptyImg.setImageResource(R.drawable.ihorn_no_network);
                    weakObj.mEmptyText.setText(R.string.IDS_Airpurifier_Chart_No_Network);
                    weakObj.mLineChartView.setVisibility(View.GONE);
                    break;
                case 5: // 更新温湿度折线图
                    weakObj.mEmptyView.setVisibility(View.GONE);
                    weakObj.mLineChartView.setVisibility(View.VISIBLE);
                    weakObj.showLineChart();
                    weakObj.updateStatisticsView();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before initListener and initData, because both use the views it looks
        // up and loadData reads the device id and type it stores.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temhum_summary);

        initView();
        initListener();
        initData();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the click instrumentation before returning, as every
        // other path does at the end.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // Each range button sets mTimeSpan, updates the description text and reloads; a reply for
        // the previously selected span is then dropped by the check inside loadData.
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.rb_hour) {
            // 按小时统计(24H)
            mTimeSpan = 0;
            mHumitureComment.setText(R.string.siemens_air_detector_statistics_chart_data_comment_hours);
            loadData();
        } else if (view.getId() == R.id.rb_week) {
            // 按天统计（7天）
            mTimeSpan = 1;
            mHumitureComment.setText(R.string.siemens_air_detector_statistics_chart_data_comment_7days);
            loadData();
        } else if (view.getId() == R.id.rb_month) {
            // 按月统计（30天）
            mTimeSpan = 2;
            mHumitureComment.setText(R.string.siemens_air_detector_statistics_chart_data_comment_30days);
            loadData();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    private void initView() {
        mTempDesc = findViewById(R.id.ll_temperature_description);
        mHumiDesc = findViewById(R.id.ll_humidity_description);
        mUnit = findViewById(R.id.tv_unit);
        mLineChartView = findViewById(R.id.linechartview);
        mTitle = findViewById(R.id.title);
        mBack = findViewById(R.id.back);
        mIHornInfo = findViewById(R.id.right);
        mIHornInfo.setVisibility(View.GONE);

        // 时间轴按键
        mRbHour = findViewById(R.id.rb_hour);
        mRbWeek = findViewById(R.id.rb_week);
        mRbMonth = findViewById(R.id.rb_month);

        // 空页面
        mEmptyView = findViewById(R.id.empty_view);
        mEmptyImg = findViewById(R.id.empty_img);
        mEmptyText = findViewById(R.id.empty_text);

        mMax = findViewById(R.id.max_value);
        mMin = findViewById(R.id.min_value);
        mAvg = findViewById(R.id.avg_value);
        mHumitureType = findViewById(R.id.humiture_scope);
        mHumitureComment = findViewById(R.id.humiture_description);

        // 显示不同的折线图
        if (getIntent() != null) {
            // A missing start_activity_type defaults to 0, so anything other than 1 shows
            // temperature; both values stored here are read by every later request.
            SafeIntent intent = new SafeIntent(getIntent());
            mDeviceId = intent.getStringExtra("summary_device_id");
            mActivityType = intent.getIntExtra("start_activity_type", 0);

            if (mActivityType == 1) {
                // 湿度
                mLineChartView.setTemperatureType(false);
                mUnit.setText(getString(R.string.seven_unit, getString(R.string.seven_hum_precent)));
                mHumitureType.setText(R.string.ihorn_hum_scope);
                mTempDesc.setVisibility(View.GONE);
                mHumiDesc.setVisibility(View.VISIBLE);
                mTitle.setText(R.string.humidity);
            } else {
                // 温度
                mLineChartView.setTemperatureType(true);
                mUnit.setText(getString(R.string.seven_unit, getString(R.string.seven_tem_sign)));
                mHumitureType.setText(R.string.ihorn_tem_scope);
                mTempDesc.setVisibility(View.VISIBLE);
                mHumiDesc.setVisibility(View.GONE);
                mTitle.setText(R.string.temperature);
            }
        }
    }

    private void initListener() {
        mBack.setOnClickListener(this);
        mRbHour.setOnClickListener(this);
        mRbWeek.setOnClickListener(this);
        mRbMonth.setOnClickListener(this);
    }

    private void initData() {
        mHandler = new TemperatureHumiditySummaryActivity.SummaryHandler(this);
        loadData();
    }

    /**
     * Starts an asynchronous statistics query for the current span and device. The page shows the
     * loading state and the figures show "-" until a reply leads to message 5 with at least one
     * valid slot.
     */
    public final void loadData() {
        // 折线图加载中....
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyImg.setImageResource(R.drawable.ihorn_loading);
        mEmptyText.setText(R.string.IDS_Airpurifier_Chart_Loading_Data);
        mLineChartView.setVisibility(View.GONE);
        // Resetting to the sentinel lets handleResult take the first record of the new reply as
        // the starting max and min.
        mMaxData = MIN_VALUE;
        mMinData = MIN_VALUE;
        mMax.setText("-");
        mMin.setText("-");
        mAvg.setText("-");

        // The window ends now, in epoch seconds; for span 1, start is end minus 604800, seven days
        // earlier.
        long end = new Date().getTime() / 1000;
        long start = end - OFFSET_SECONDS[mTimeSpan];

        GetDeviceStatisticsDataEntity request = new GetDeviceStatisticsDataEntity();
        request.setServiceId("airDetector");
        request.setCharacter(mActivityType == 1 ? "humidity" : "temperature");
        request.setStartTime(start);
        request.setEndTime(end);
        request.setAccuracy(ACCURACY[mTimeSpan]);

        // Captures the span this request was made for. If another range is picked before the reply
        // arrives, the reply is discarded, so an old span's data never fills slots sized and
        // labelled for the new one.
        final int requestSpan = mTimeSpan;
        DeviceController.getInstance().getDeviceStatisticsData(mDeviceId, request, (errorCode, message, data) -> {
            if (requestSpan != mTimeSpan) {
                return;
            }
            // Only error codes -3 and -10 switch to the no-network page; a failed call with any
            // other code sends no message.
            if (errorCode == 0 && data != null) {
                // The reply data is turned back into a JSON string and parsed as a list of
                // records.
                List<StatisticsDataEntity> statisticsList = FastJsonUtils2.parseList(data.toString(),
                        StatisticsDataEntity.class);
                handleResult(statisticsList);
            } else if (errorCode == -3 || errorCode == -10) {
                // 网络异常时显示无网络页面
                mHandler.sendEmptyMessage(4);
            }
        });
    }

    /**
     * Builds the chart data from one reply. A null or empty list goes straight to the no-data
     * page. Otherwise, slots are rebuilt for the current span and each record fills its slot and
     * widens the extremes. Empty end slots are trimmed, and message 5 asks the handler to draw.
     */
    public final void handleResult(List<StatisticsDataEntity> statisticsList) {
        if (statisticsList == null || statisticsList.isEmpty()) {
            mHandler.sendEmptyMessage(3);
            return;
        }

        initDataQueue();
        for (StatisticsDataEntity statistics : statisticsList) {
            if (statistics == null) {
                continue;
            }

            // The slot receives the record's average, while the extremes below use its max and
            // minimum fields.
            setAxisYNums(statistics);

            // Raw values are integers in hundredths, so 2356 becomes 23.56 and the int cast keeps
            // 23; casts truncate toward zero, so -5.5 becomes -5.
            float maxV = statistics.getMax() * 0.01F;
            float minV = statistics.getMinimum() * 0.01F;
            // The sentinel check seeds both extremes from the first non-null record; later records
            // can only widen them.
            if (mMaxData == MIN_VALUE) {
                mMaxData = (int) maxV;
                mMinData = (int) minV;
            } else {
                if (mMaxData < maxV) {
                    mMaxData = (int) maxV;
                }

                if (mMinData > minV) {
                    mMinData = (int) minV;
                }
            }
        }

        // 0.去掉头尾小于-200的数据(没设备、没采集到数据)
        // 1.空数据，不显示；
        // 2.数组数据类型为浮点数，而原始数据类型为整数，所以要除以100；
        removeAllInvalidData();
        mHandler.sendEmptyMessage(5);
    }

    // 按时间标签设置对应的Y轴数值
    public final void setAxisYNums(StatisticsDataEntity statistics) {
        // A record whose time cannot be parsed gets an empty label, and a record outside the
        // prepared slots matches nothing. Only the first slot with an equal label is written.
        String strTime = buildAxisXItem(statistics);
        int size = mAxisXTimes.size();
        for (int index = 0; index < size; index++) {
            // 找到对应时间点，设置该点的数值
            if (TextUtils.equals(mAxisXTimes.get(index), strTime)) {
                mAxisYNums.set(index, parseScale(statistics));
                break;
            }
        }
    }

    // 去掉头/尾巴无效数据
    // 首部效验：从下标0往后判断每个数据是否小于最小值（-200），如果小于最小值，则设为无效数据，继续循环；
    // 尾部效验：从数据集合的尾部下标往前判断每个数据是否小于最小值（-200），如果小于最小值，则设为无效数据，继续循环；
    // 直接从集合中删除无效数据，保证所有数据都是有效数据
    public final int removeAllInvalidData() {
        // Labels are removed at the same indices as values, so both lists stay aligned. Example:
        // [-250, 21.5, -250, 22.0, -250] becomes [21.5, -250, 22.0]; the interior gap stays and is
        // hidden by the chart's minimum.
        int index = 0;
        int length = mAxisYNums.size();

        // 首部校验：数据小于最小值时，则设为无效数据
        for (; index < length; index++) {
            if (mAxisYNums.get(index) > MIN_VALUE) {
                // 反向遍历以下标0为终点，删除前面小于最小值的无效数据
                break;
            }
        }
        // 去除无效数据
        for (int i = index - 1; i >= 0; i--) {
            // Removing from the highest index down leaves the lower indices still to be removed
            // unchanged.
            mAxisXTimes.remove(i);
            mAxisYNums.remove(i);
        }

        // 尾部校验：从尾部往前删除无效数据，保留下标0
        for (index = mAxisYNums.size() - 1; index > 0; index--) {
            // The loop stops at index 1, so the first element is never removed here. When every
            // slot was invalid, the leading pass has already emptied both lists, size minus one is
            // -1, and this loop does not run.
            if (mAxisYNums.get(index) > MIN_VALUE) {
                break;
            }
            mAxisXTimes.remove(index);
            mAxisYNums.remove(index);
        }

        return mAxisYNums.size();
    }

    // 初始化队列数据；用最小值来填充初始化的数据；
    public final void initDataQueue() {
        // Fresh lists sized for the span replace the old ones. Each slot starts at
        // TEMPERATURE_VALUE_MIN (-250), so a slot with no record stays below MIN_VALUE.
        mAxisXTimes.clear();
        mAxisYNums.clear();
        mAxisXTimes = new ArrayList<>(LABEL_NUMS[mTimeSpan]);
        mAxisYNums = new ArrayList<>(LABEL_NUMS[mTimeSpan]);

        // 初始化队列
        Calendar cal = Calendar.getInstance();
        int labelNum = LABEL_NUMS[mTimeSpan];
        // Each case steps back labelNum units and then forward one unit per slot, so the last slot
        // is the current hour or day. For example, at 15:40 the 24-hour case yields hours 16
        // through 23 of yesterday, then 0 through 15 of today.
        switch (mTimeSpan) {
            case 2: // 30天
                cal.add(Calendar.DAY_OF_WEEK, -labelNum);
                while (labelNum > 0) {
                    cal.add(Calendar.DATE, 1);
                    mAxisXTimes.add(buildAxisXLabel(cal));
                    mAxisYNums.add((float) TEMPERATURE_VALUE_MIN);
                    labelNum--;
                }
                break;
            case 1: // 7天
                cal.add(Calendar.DAY_OF_WEEK, -labelNum);
                while (labelNum > 0) {
                    cal.add(Calendar.DAY_OF_WEEK, 1);
                    mAxisXTimes.add(buildAxisXLabel(cal));
                    mAxisYNums.add((float) TEMPERATURE_VALUE_MIN);
                    labelNum--;
                }
                break;
            case 0: // 24H
            default:
                cal.add(Calendar.HOUR_OF_DAY, -labelNum);
                while (labelNum > 0) {
                    cal.add(Calendar.HOUR_OF_DAY, 1);
                    mAxisXTimes.add(buildAxisXLabel(cal));
                    mAxisYNums.add((float) TEMPERATURE_VALUE_MIN);
                    labelNum--;
                }
                break;
        }
    }

    /**
     * 根据统计数据的时间构建横轴标签
     */
    public final String buildAxisXItem(StatisticsDataEntity statistics) {
        // An empty string stands for a missing or unparsable time.
        Calendar cal = parseTime(statistics.getTime());
        if (cal == null) {
            return "";
        }
        return buildAxisXLabel(cal);
    }

    public final Calendar parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            Calendar cal = Calendar.getInstance();
            // The pattern follows the current span; span 0 reads "2017040915" as 15:00 on that
            // date, so replies must use the granularity requested through ACCURACY.
            SimpleDateFormat sdf = new SimpleDateFormat(FORMATS[mTimeSpan]);
            cal.setTime(sdf.parse(time));
            return cal;
        } catch (ParseException e) {
            LogUtil4.errorWithFile(true, TAG, "parse time error ", time);
            return null;
        }
    }

    // 横轴标签（时间）
    public final String buildAxisXLabel(Calendar cal) {
        switch (mTimeSpan) {
            case 1:
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and is used directly as the
                // array index, so the array is read only at positions 1 to 7.
                int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                return getResources().getStringArray(R.array.IDS_device_week_of_day)[dayOfWeek];
            case 2:
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DATE);
                // MONTH is zero-based, hence the +1 for display.
                return getString(R.string.time_month_day, month + 1, day);
            case 0:
            default:
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                return getString(R.string.time_hour, hour);
        }
    }

    // 设置温湿度值
    public final void showLineChart() {
        if (mAxisXTimes == null || mAxisYNums == null) {
            return;
        }

        // Both lists are empty when the trim removed every slot, for example when no record time
        // matched any slot.
        if (mAxisXTimes.isEmpty() || mAxisYNums.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyImg.setImageResource(R.drawable.tem_hum_no_data);
            mEmptyText.setText(R.string.no_data_tips);
            mLineChartView.setVisibility(View.GONE);
            return;
        }

        // MIN_VALUE is passed as the chart minimum so placeholder slots left inside the range are
        // not drawn.
        mLineChartView.setAxisList(mAxisXTimes, mAxisYNums);
        mLineChartView.setMinAbscissaValue(MIN_VALUE);
        mLineChartView.reset(true);
    }

    public final float parseScale(StatisticsDataEntity data) {
        // The average in hundredths is scaled and rounded to one decimal: 2356 gives "23.6", then
        // 23.6f. Locale.ENGLISH keeps a dot as the decimal mark so parseFloat can read it.
        String formatted = String.format(Locale.ENGLISH, "%.1f", data.getAverage() * 0.01F);
        try {
            return Float.parseFloat(formatted);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "parse to float error");
            // A value that fails to parse is stored as 0.
            return 0;
        }
    }

    /**
     * The average is taken over slot values above MIN_VALUE, which are the rounded per-period
     * averages, and is then truncated to int. Max and min come from the per-record extremes. For
     * example, slots [21.5, -250, 22.0] give 43.5 over 2, shown as 21.
     */
    public final void updateStatisticsView() {
        int dataLength = mAxisYNums.size();
        int invalidCount = 0;
        float sum = 0;
        for (Float value : mAxisYNums) {
            if (value > MIN_VALUE) {
                sum += value;
            } else {
                invalidCount++;
            }
        }

        // With no valid slot, the figures keep the "-" set by loadData.
        if (dataLength > invalidCount) {
            mMax.setText(String.valueOf(mMaxData));
            mMin.setText(String.valueOf(mMinData));
            mAvg.setText(String.valueOf((int) (sum / (dataLength - invalidCount))));
        }
    }
}
