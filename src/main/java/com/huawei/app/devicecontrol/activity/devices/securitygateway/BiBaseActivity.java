/*
 * Measures how long a page stays visible and reports it as a "key_device_statistic" event.
 * onCreate starts the timer, decides once whether reporting is on, and reads product id, SN and
 * model from the launching intent. The paused flag, set through setPaused, chooses whether onPause
 * or onDestroy sends the report, and a resume after a pause restarts the timer. A static variant
 * reports from given values and hashes the SN first.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.SwitchPropertyHelper;
import cafebabe.Sha256Utils;

import com.google.gson.Gson;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 用于BI的界面
 */
public class BiBaseActivity extends BaseActivity {
    public String deviceSn;

    public String deviceModel;

    public String productId;

    public String pageName;

    public long startTime;

    /**
     * Fixed in onCreate from shouldReportStatistics; when false, neither onPause nor onDestroy
     * reports.
     */
    public boolean reportEnabled;

    /**
     * Chooses the reporting point: true reports in onPause, false reports in onDestroy.
     */
    public boolean paused = false;

    public String getPageName() {
        return "mainpage";
    }

    public boolean shouldReportStatistics() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        pageName = getPageName();
        reportEnabled = shouldReportStatistics();
        // The extras are read through SafeIntent and any of them may be null, which later makes
        // reportPageDuration return early.
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            productId = intent.getStringExtra("device_product_id");
            deviceSn = intent.getStringExtra("device_sn");
            deviceModel = intent.getStringExtra("device_model");
        }
    }

    /**
     * 时间转化
     *
     * @param time UTCTime
     * @return String
     */
    public static String formatTime(long time) {
        // A new formatter per call gives a 14-digit string in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        Date date = new Date(time);
        return dateFormat.format(date);
    }

    /**
     * 上报页面停留时长统计。
     */
    public void reportPageDuration() {
        // Both product id and SN are required; if either is missing, nothing is reported.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (TextUtils.isEmpty(deviceSn)) {
            return;
        }
        long endTime = System.currentTimeMillis();
        String duration = String.valueOf(endTime - startTime);

        String startTimeStr = formatTime(startTime);
        String endTimeStr = formatTime(endTime);

        Gson gson = new Gson();
        Map<String, String> biInfo = new HashMap<>(5);
        biInfo.put("start_time", startTimeStr);
        biInfo.put("end_time", endTimeStr);
        biInfo.put("device_product_id", productId);
        biInfo.put("duration", duration);
        biInfo.put("page", pageName);

        // SN and model go as separate arguments, and only the five timing and page keys are
        // serialized.
        BiReportEventUtil.reportH5EventWithSn("key_device_statistic",
                gson.toJson(biInfo), deviceSn, deviceModel, productId);
    }

    // onpause调用后，再执行pageduition统计
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void onDestroy() {
        // Reports on destroy unless a report was already sent on pause and the page has not resumed.
        if (reportEnabled && !paused) {
            reportPageDuration();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports only if the flag was already set when onPause runs; the next onResume then
        // restarts the timer.
        if (reportEnabled && paused) {
            reportPageDuration();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            startTime = System.currentTimeMillis();
            paused = false;
        }
    }

    /**
     * 上报页面停留时长统计
     *
     * @param startTime  开始时间
     * @param productId  设备类型
     * @param deviceSn   设备SN
     * @param pageName   页面名
     * @param deviceModel 设备模型
     */
    public static void reportDeviceStatistic(long startTime, String productId, String deviceSn,
            String pageName, String deviceModel) {
        // Product id, SN and page name are all required. The model falls back to a lookup by
        // product id. The SN is hashed before it is placed in the map, and the map is sent through
        // reportH5Event instead of the SN-taking call.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (TextUtils.isEmpty(deviceSn)) {
            return;
        }
        if (TextUtils.isEmpty(pageName)) {
            return;
        }

        long endTime = System.currentTimeMillis();
        String startTimeStr = SwitchPropertyHelper.formatDate("yyyyMMddHHmmss", new Date(startTime));
        String endTimeStr = SwitchPropertyHelper.formatDate("yyyyMMddHHmmss", new Date(endTime));
        Map<String, String> biInfo = new HashMap<>(5);
        biInfo.put("start_time", startTimeStr);
        biInfo.put("end_time", endTimeStr);
        biInfo.put("device_product_id", productId);
        if (!TextUtils.isEmpty(deviceModel)) {
            biInfo.put("device_model", deviceModel);
        } else {
            biInfo.put("device_model",
                    BiReportEventUtil.getDeviceModelFromMainHelp(productId));
        }
        biInfo.put("duration", String.valueOf(endTime - startTime));
        biInfo.put("page", pageName);
        // 设备SN 脱敏
        deviceSn = Sha256Utils.maskHashedId(deviceSn);
        biInfo.put("device_sn", deviceSn);

        Gson gson = new Gson();
        BiReportEventUtil.reportH5Event("key_device_statistic", gson.toJson(biInfo));
    }
}
