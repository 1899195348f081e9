/*
 * Decides whether to prompt the user about sensor response settings after device data comes back
 * from the cloud. A check runs only while sIsOpen is set and no prompt is showing, more than seven
 * days after the stored show time, and while fewer than two clicks are stored. It then scans the
 * listed products for a responseSetting service holding out-of-range values and posts one
 * SensorSettingEvent. The show time and click count are stored as strings and read as 0 when
 * missing or non-numeric.
 */
package com.huawei.smarthome.homeservice.manager.device;

import cafebabe.CollectionUtil2;
import cafebabe.Logger4;
import cafebabe.EventBus3;
import cafebabe.JsonUtils3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 传感器参数设置管理类
 *
 */
public class SensorSettingsManager {
    private static final String TAG = "com.huawei.smarthome.homeservice.manager.device.SensorSettingsManager";

    private static final List<String> SENSOR_LIST = Collections
            .unmodifiableList(Arrays.asList("2CQG", "2CQH", "27W6", "2BDI"));
    private static final String CHECK_SID = "responseSetting";
    private static final String START_DELAY = "startDelay";
    private static final String STOP_DELAY = "stopDelay";
    private static final String COOLING_DURATION = "coolingDuration";
    private static final String SENSOR_SETTINGS_SHOW_TIME = "sensor_settings_show_time";
    /**
     * 7 × 24 × 3600 × 1000 = 604,800,000 ms, which is seven days; the product still fits in an int
     * before it is widened to long.
     */
    private static final long SENSOR_SETTINGS_NOT_SHOW_TIME = 7 * 24 * 3600 * 1000;
    private static final String SENSOR_SETTINGS_CLICK_COUNT = "sensor_settings_click_count";
    /**
     * Prompts stop once the stored click count reaches 2.
     */
    private static final int SENSOR_SETTINGS_CLICK_COUNT_LIMIT = 2;
    /**
     * Limits used by checkData: startDelay of 10 or more, stopDelay below 300 or above 9000, or
     * coolingDuration of 100 or more each trigger the prompt.
     */
    private static final int START_DELAY_LAGER_VALUE = 10;
    private static final int STOP_DELAY_LAGER_VALUE = 9000;
    private static final int STOP_DELAY_LESS_VALUE = 300;
    private static final int COOLING_DURATION_LAGER_VALUE = 100;

    /**
     * 是否正在显示
     */
    private static boolean sIsShowing = false;
    /**
     * 是否开启传感器设置功能
     */
    private static boolean sIsOpen = false;

    private SensorSettingsManager() {
    }

    /**
     * 添加小人点击计数
     */
    public static void addSensorSettingsClickCount() {
        // A missing or non-numeric stored count is replaced with 1, so the first click is still
        // counted.
        String count = DataBaseApi.getInternalStorage(SENSOR_SETTINGS_CLICK_COUNT);
        try {
            DataBaseApi.setInternalStorage(SENSOR_SETTINGS_CLICK_COUNT, Integer.toString(Integer.parseInt(count) + 1));
        } catch (NumberFormatException exception) {
            DataBaseApi.setInternalStorage(SENSOR_SETTINGS_CLICK_COUNT, Integer.toString(1));
        }
    }

    /**
     * Returns true at the first field out of range, checking startDelay, then stopDelay, then
     * coolingDuration, and skipping missing fields. Example: startDelay 5 with stopDelay 200
     * returns true at stopDelay, while startDelay 5, stopDelay 600 and coolingDuration 50 return
     * false.
     */
    private static boolean checkData(String data) {
        JSONObject json = JsonUtils3.parseJsonObject(data);
        Integer startDelay = JsonUtils3.getInteger(json, START_DELAY);
        if (startDelay != null && startDelay >= START_DELAY_LAGER_VALUE) {
            return true;
        }
        Integer stopDelay = JsonUtils3.getInteger(json, STOP_DELAY);
        if (stopDelay != null && (stopDelay < STOP_DELAY_LESS_VALUE || stopDelay > STOP_DELAY_LAGER_VALUE)) {
            return true;
        }
        Integer coolingDuration = JsonUtils3.getInteger(json, COOLING_DURATION);
        return coolingDuration != null && coolingDuration >= COOLING_DURATION_LAGER_VALUE;
    }

    /**
     * 检查是否需要显示传感器设置
     *
     * @param data 云端返回设备信息
     */
    public static void checkSensorSetting(List<AiLifeDeviceEntity> data) {
        if (!isNeedCheck()) {
            return;
        }
        // Stops at the first matching service of any device, so at most one event is posted per
        // call. sIsShowing then makes later calls return early.
        for (AiLifeDeviceEntity temp : data) {
            if (temp != null && SENSOR_LIST.contains(temp.getProdId())) {
                List<ServiceEntity> serviceList = temp.getServices();
                if (CollectionUtil2.isEmpty(serviceList)) {
                    continue;
                }
                for (ServiceEntity service : serviceList) {
                    if (service != null && CHECK_SID.equals(service.getServiceId()) && checkData(service.getData())) {
                        sIsShowing = true;
                        EventBus3.post(new EventBus3.EventMessage("SensorSettingEvent"));
                        return;
                    }
                }
            }
        }
    }

    private static int getSensorSettingClickCount() {
        String count = DataBaseApi.getInternalStorage(SENSOR_SETTINGS_CLICK_COUNT);
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException exception) {
            return 0;
        }
    }

    private static long getSensorSettingsShowTime() {
        String showTime = DataBaseApi.getInternalStorage(SENSOR_SETTINGS_SHOW_TIME);
        long nowTime = 0;
        try {
            nowTime = Long.parseLong(showTime);
        } catch (NumberFormatException exception) {
            // 无效值时按0处理
        }
        return nowTime;
    }

    private static boolean isNeedCheck() {
        if (!sIsOpen) {
            Logger4.infoWithFile(true, TAG, "sensor setting feed not open");
            return false;
        }
        long nowTime = System.currentTimeMillis();
        // With no stored show time this reads 0, so the elapsed time is the whole current epoch
        // time and the seven-day gate passes.
        long showTime = getSensorSettingsShowTime();
        long time = nowTime - showTime;
        int clickCount = getSensorSettingClickCount();
        return !sIsShowing && time > SENSOR_SETTINGS_NOT_SHOW_TIME && clickCount < SENSOR_SETTINGS_CLICK_COUNT_LIMIT;
    }

    /**
     * 设置传感器卡片显示时间
     *
     * @param timestamp 时间戳
     */
    public static void setSensorSettingsShowTime(long timestamp) {
        // Stored as a decimal string. isNeedCheck reads it back with Long.parseLong and measures
        // the seven-day gap from it.
        DataBaseApi.setInternalStorage(SENSOR_SETTINGS_SHOW_TIME, Long.toString(timestamp));
    }
}
