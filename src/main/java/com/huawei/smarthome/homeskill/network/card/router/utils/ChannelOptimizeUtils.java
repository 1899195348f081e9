/*
 * Parses comma-separated channel scan strings, where each position holds a score for one channel,
 * into raw scores, quality grades, sorted rankings and a best-channel verdict. Grading goes
 * through getChannelStatus, which reads limits from cloud-config JSON cached in app
 * SharedPreferences and falls back to a default model when that config is absent or invalid.
 * getWifiInfoList writes the current channel into the static sChannel before sorting, so the
 * shared comparator can put it first among ties. getMedusaNetWork5gQuality folds per-band status
 * codes into one value and persists it under a device-specific key.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.smarthome.homeskill.network.card.router.entity.CloudConfigModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.RouterInfoModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusIoMedusaEntityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelOptimizeUtils {
    /**
     * wifi网络状态的标识
     */
    public static final String KEY_WIFI_STATUS = "key_wifi_status";
    /**
     * 逗号分隔符
     */
    public static final String COMMA_SEPARATED = ",";
    /**
     * Private SharedPreferences file holding the cached cloud config; getObject reads the JSON
     * stored under KEY_CLOUD_CONFIG_JSON from it.
     */
    private static final String SHARED_PREFERENCES_FILE_NAME = "router_common_cloud_config_file";
    private static final String KEY_CLOUD_CONFIG_JSON = "common_cloud_config";
    /**
     * 默认的信道数值
     */
    public static final int CHANNEL_DEFAULT_VALUE = 0;
    /**
     * 信道值分隔符
     */
    private static final String CHANNEL_VALUE_SPLITTER = ",";
    /**
     * 常规区域
     */
    private static final int AREA_GENERAL = 1;
    private static final int SORT_COUNT = 1;
    public static final int CHANNEL_UPPER_LIMIT = 7;
    public static final int CHANNEL_LOWER_LIMIT = 3;
    /**
     * 信道质量：很好
     */
    public static final int CHANNEL_STATE_GOOD_VALUE = 10;
    /**
     * 信道质量：差
     */
    public static final int CHANNEL_STATE_BAD_VALUE = 20;
    private static final String TAG = "ChannelOptimizeUtils";
    /**
     * Written by getWifiInfoList and read by sComparator, so it must be set before each sort that
     * relies on it.
     */
    private static int sChannel;
    /**
     * Orders entries by value, highest first. On equal values the entry whose key is sChannel
     * comes first, then lower channel numbers. Example with sChannel 11: (1,5),(6,8),(11,5) sorts
     * to (6,8),(11,5),(1,5). Null entries or values compare as equal.
     */
    private static Comparator<Map.Entry<Integer, Integer>> sComparator = new Comparator<Map.Entry<Integer, Integer>>() {
        @Override
        public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
            if (o1 == null || o2 == null || o2.getValue() == null || o1.getValue() == null) {
                return 0;
            }
            if (o2.getValue().equals(o1.getValue())) {
                if (o1.getKey() == sChannel) {
                    return -1;
                } else if (o2.getKey() == sChannel) {
                    return 1;
                }
                return o1.getKey() - o2.getKey();
            }
            return o2.getValue() - o1.getValue();
        }
    };

    /**
     * Holds only static helpers; the private constructor keeps it from being instantiated.
     */
    private ChannelOptimizeUtils() {

    }

    /**
     * 将信道值整体平移，使最大值变为10
     *
     * @param oldValue 旧的值
     * @return 新的差值结果
     */
    public static String getChannelDiffValue(String oldValue) {
        // A single value with no comma is rejected, so at least two entries are needed.
        if (TextUtils.isEmpty(oldValue) || !oldValue.contains(",")) {
            return "";
        }
        String[] split = oldValue.split(CHANNEL_VALUE_SPLITTER);
        int[] dystack = new int[split.length];
        // max starts at 0, so input whose parsed values are all zero or negative hits the early
        // return below and comes back unchanged.
        int max = CHANNEL_DEFAULT_VALUE;
        for (int i = 0; i < split.length; i++) {
            dystack[i] = NumberParser.parseStringNum(split[i]);
            max = Math.max(dystack[i], max);
        }
        if (max == CHANNEL_DEFAULT_VALUE) {
            return oldValue;
        }
        // The offset lifts the highest score to exactly 10. Example: "3,7,5" has max 7 and offset
        // 3, giving "6,10,8".
        int value = CHANNEL_STATE_GOOD_VALUE - max;
        StringBuffer buffer = new StringBuffer(256);
        for (int i = 0; i < dystack.length; i++) {
            dystack[i] = dystack[i] + value;
            // Leaves out the separator after the last element so the output keeps the input's
            // shape.
            if (i == dystack.length - 1) {
                buffer.append(dystack[i] + "");
            } else {
                buffer.append(dystack[i] + CHANNEL_VALUE_SPLITTER);
            }
        }
        String newValue = buffer.toString();
        LogUtil.i(TAG, "oldValue :", oldValue, "newValue:", newValue);
        return newValue;
    }

    /**
     * 得到信道状态值
     *
     * @param channelValue 信道值
     * @return 信道状态
     */
    public static int getChannelStatus(int channelValue) {
        CloudConfigModel.OptimizeChannelConfigModel cloudChannelConfig = getOptimizeChannelConfig();
        // 若优化信道配置模型对象为空，则处理使用本地的默认值
        if (cloudChannelConfig == null) {
            cloudChannelConfig = new CloudConfigModel.OptimizeChannelConfigModel();
            LogUtil.i(TAG, "localChannelConfig", cloudChannelConfig.getLowerLimit(),
                    cloudChannelConfig.getUpperLimit());
        } else {
            LogUtil.i(TAG, "cloudChannelConfig", cloudChannelConfig.getLowerLimit(),
                    cloudChannelConfig.getUpperLimit());
        }
        LogUtil.i(TAG, "channelValue", channelValue);
        // Grades against the limits: negative gives Integer.MIN_VALUE, below the lower limit gives
        // 20, below the upper limit gives 10, anything else gives 0. With limits 3 and 7, scores
        // 2, 5 and 8 give 20, 10 and 0.
        int state = Integer.MIN_VALUE;
        if (channelValue < 0) {
            state = Integer.MIN_VALUE;
        } else if (channelValue < cloudChannelConfig.getLowerLimit()) {
            state = CHANNEL_STATE_BAD_VALUE;
        } else if (channelValue < cloudChannelConfig.getUpperLimit()) {
            state = CHANNEL_STATE_GOOD_VALUE;
        } else {
            state = CHANNEL_DEFAULT_VALUE;
        }
        return state;
    }

    /**
     * 通过信道号得到信道值
     *
     * @param result  信道结果
     * @param numlist 信道号列表
     * @param channel 信道号
     * @return 当前信道在当前结果中值
     */
    public static int getChannelValue(String result, String numlist, int channel) {
        // Returns -1 when either list is empty or has no comma, or when the channel is not found.
        if (TextUtils.isEmpty(result)
                || TextUtils.isEmpty(numlist)
                || !result.contains(",")
                || !numlist.contains(",")) {
            return -1;
        }
        String[] numStack = numlist.split(",");
        String[] resultStack = result.split(",");
        if (numStack == null
                || numStack.length == 0
                || resultStack == null
                || resultStack.length == 0) {
            return -1;
        }
        int max = 0;
        for (int i = 0; i < resultStack.length; i++) {
            max = Math.max(max, NumberParser.parseStringNum(resultStack[i]));
        }
        // Finds the channel's position in numlist and returns the score at that same position in
        // result. Example: numlist "1,6,11", result "4,8,2", channel 6 gives index 1 and returns
        // 8. Matching is exact text, so " 6" would not match 6.
        for (int n = 0; n < numStack.length; n++) {
            if ((String.valueOf(channel)).equalsIgnoreCase(numStack[n])
                    && n < resultStack.length
                    && !TextUtils.isEmpty(resultStack[n])) {
                return NumberParser.parseStringNum(resultStack[n]);
            }
        }
        return -1;
    }

    /**
     * 获取信道最大和信道当前值
     *
     * @param result  信道结果
     * @param channel 当前信道
     * @return 保存信道最大和信道当前值的int类型数组
     */
    public static int[] getMaxValueAndCurrentValue(String result, int channel) {
        if (TextUtils.isEmpty(result)) {
            Logger3.warn(TAG, "the channel value is null");
            return new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE};
        }
        String[] resultStack = result.split(",");
        // Both start at Integer.MIN_VALUE, which signals "no data" when the string has no parsable
        // entries or the channel is out of range.
        int max = Integer.MIN_VALUE;
        int current = Integer.MIN_VALUE;
        for (int i = 0; i < resultStack.length; i++) {
            max = Math.max(NumberParser.parseStringNum(resultStack[i]), max);
            // The channel is a 1-based position, not a channel number. "4,8,2" with channel 2
            // returns {8, 8}; channel 5 returns {8, Integer.MIN_VALUE}.
            if (channel == (i + 1)) {
                current = NumberParser.parseStringNum(resultStack[i]);
            }
        }
        return new int[]{max, current};
    }

    /**
     * 获取5g网络状态
     *
     * @param mWifiStatusIoMedusaEntityModel WiFiStatusIo 实体时模型
     * @return 5g网络状态
     */
    public static int getMedusaNetWork5gQuality(WifiStatusIoMedusaEntityModel mWifiStatusIoMedusaEntityModel) {
        if (mWifiStatusIoMedusaEntityModel == null) {
            return -1;
        }
        List<WifiStatusIoMedusaEntityModel.WifiStatus> wifiStatusList = mWifiStatusIoMedusaEntityModel.getWifiStatus();
        if (wifiStatusList == null || wifiStatusList.isEmpty()) {
            return -1;
        }
        // Each band starts at -1. A later entry for the same band overwrites an earlier one, and
        // the result is the largest code across all three bands, 2.4GHz included.
        int two4GHZStatus = -1;
        int five1GHZStatus = -1;
        int five2GHZStatus = -1;
        for (WifiStatusIoMedusaEntityModel.WifiStatus wifiStatus : wifiStatusList) {
            if (wifiStatus == null) {
                continue;
            }
            List<WifiStatusIoMedusaEntityModel.ChannelInfo> channelInfoList = wifiStatus.getChannelInfo();
            for (WifiStatusIoMedusaEntityModel.ChannelInfo channelInfo : channelInfoList) {
                if (channelInfo == null) {
                    continue;
                }
                String frequencyBand = channelInfo.getFrequencyBand();
                if ("2.4GHz".equals(frequencyBand)) {
                    two4GHZStatus = (channelInfo.getStatus() == 0) ? 0 : channelInfo.getStatus();
                } else if ("5GHz".equals(frequencyBand)) {
                    five1GHZStatus = (channelInfo.getStatus() == 0) ? 0 : channelInfo.getStatus();
                } else if ("5GHz_2".equals(frequencyBand)) {
                    five2GHZStatus = (channelInfo.getStatus() == 0) ? 0 : channelInfo.getStatus();
                }
            }
        }
        int status5G = Math.max(two4GHZStatus, Math.max(five2GHZStatus, five1GHZStatus));
        // Stores the combined status as text under the device id followed by KEY_WIFI_STATUS, so
        // each device keeps its own cached value.
        EmuiRouterSharePreferenceUtil.setString(DeviceParameterProvider.getInstance().getDeviceId() + KEY_WIFI_STATUS,
                String.valueOf(status5G));
        return status5G;
    }

    /**
     * 获取object
     *
     * @param key   关键字
     * @param clazz Class对象
     * @return object
     */
    private static <T> T getObject(String key, Class<T> clazz) {
        // Returns null when nothing is stored under the key or the stored string is empty;
        // otherwise the result is whatever FastJsonUtils parses from the JSON.
        SharedPreferences sharedPreferences =
                AppGlobals.getAppContext().getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        String jsonStr = sharedPreferences.getString(key, null);
        T result = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            result = FastJsonUtils.parseObject(jsonStr, clazz);
        }
        return result;
    }

    /**
     * 获取优化信道配置模型的对象
     *
     * @return 优化信道配置模型对象
     */
    private static CloudConfigModel.OptimizeChannelConfigModel getOptimizeChannelConfig() {
        CloudConfigModel model = getObject(KEY_CLOUD_CONFIG_JSON, CloudConfigModel.class);
        if (model == null || model.getOptimizeChannelConfig() == null) {
            return null;
        }
        CloudConfigModel.OptimizeChannelConfigModel optimizeChannelConfig = model.getOptimizeChannelConfig();
        // Rejects a negative lower limit or an upper limit not above the lower one, so callers
        // fall back to the default model instead of grading with inverted bounds.
        if (optimizeChannelConfig.getLowerLimit() < 0
                || optimizeChannelConfig.getUpperLimit() <= optimizeChannelConfig.getLowerLimit()) {
            return null;
        }
        return optimizeChannelConfig;
    }

    /**
     * 通过信道值得到当前值的状态
     *
     * @param result  信道结果
     * @param numlist 信道号列表
     * @param channel 信道号
     * @return 信道状态
     */
    public static int getStateByChannelValue(String result, String numlist, int channel) {
        // Uses the same lookup as getChannelValue but returns the graded state. Every failure path
        // returns 0, which is also the grade getChannelStatus gives to scores at or above the
        // upper limit, so callers cannot tell the two apart.
        if (TextUtils.isEmpty(result)
                || TextUtils.isEmpty(numlist)
                || !result.contains(",")
                || !numlist.contains(",")) {
            return 0;
        }
        String[] numStack = numlist.split(",");
        String[] resultStack = result.split(",");
        if (numStack == null
                || numStack.length == 0
                || resultStack == null
                || resultStack.length == 0) {
            return 0;
        }
        int max = 0;
        for (int i = 0; i < resultStack.length; i++) {
            max = Math.max(max, NumberParser.parseStringNum(resultStack[i]));
        }
        for (int i = 0; i < numStack.length; i++) {
            if ((String.valueOf(channel)).equalsIgnoreCase(numStack[i])
                    && i < resultStack.length
                    && !TextUtils.isEmpty(resultStack[i])) {
                return getChannelStatus(NumberParser.parseStringNum(resultStack[i]));
            }
        }
        return 0;
    }

    /**
     * 得到网络状态信息列表
     *
     * @param numlist      信道号列表
     * @param result       信道结果数据
     * @param currentchannel 当前信道
     * @return 得到网络状态信息列表
     */
    public static List<Map.Entry<Integer, Integer>> getWifiInfoList(String numlist, String result, int currentchannel) {
        // Must happen before sortMap, because the comparator reads sChannel to break ties; the
        // early returns below still update it.
        sChannel = currentchannel;
        List<Map.Entry<Integer, Integer>> tempList = new ArrayList<>(10);
        if (TextUtils.isEmpty(numlist) || TextUtils.isEmpty(result)) {
            Logger3.warn(TAG, "channelList or value is null");
            return tempList;
        }
        String[] numStack = numlist.split(",");
        String[] resultStack = result.split(",");
        // The two lists are paired by position, so any length mismatch yields an empty list rather
        // than misaligned pairs.
        if (numStack.length != resultStack.length) {
            Logger3.warn(TAG, "channelNum.length and channelValue.length is not equals");
            return tempList;
        }
        HashMap<Integer, Integer> tempMap = new HashMap<>(16);
        int i = 0;
        int len = numStack.length;
        while (i < len) {
            // Keys are channel numbers and values are scores; if a channel number repeats, its
            // later score replaces the earlier one.
            tempMap.put(NumberParser.parseStringNum(numStack[i]), NumberParser.parseStringNum(resultStack[i]));
            i++;
        }
        return sortMap(tempMap);
    }

    private static List<Map.Entry<Integer, Integer>> sortMap(HashMap<Integer, Integer> oldMap) {
        List<Map.Entry<Integer, Integer>> entryList = new ArrayList<>(oldMap.entrySet());
        if (oldMap.isEmpty()) {
            return entryList;
        }
        Collections.sort(entryList, sComparator);
        return entryList;
    }

    /**
     * 是否是最优信道
     *
     * @param wifiFrequency 信道状态列表
     * @return 是否是最优信道
     */
    public static boolean isBestChannel(List<RouterInfoModel.WifiStatus> wifiFrequency) {
        // An absent or empty list counts as best.
        if (wifiFrequency == null || wifiFrequency.isEmpty()) {
            return true;
        }
        // 以最后一个可判断信道的状态为准
        boolean isBest = true;
        for (RouterInfoModel.WifiStatus status : wifiFrequency) {
            if (status == null) {
                continue;
            }
            String value = status.getValue();
            // One band with no usable score string makes the whole check return true at once,
            // whatever other bands reported.
            if (TextUtils.isEmpty(value) || !value.contains(",")) {
                return true;
            }
            String[] valueSplitStack = value.split(",");
            int channel = status.getChannel();
            // A channel of 0 or less, or past the end, leaves the previous band's verdict in
            // place.
            if (channel >= 1 && channel <= valueSplitStack.length) {
                // A band counts as best only when the score at its 1-based channel position is
                // exactly 10. Example: value "10,20,10" with channel 2 reads 20, so it is not
                // best.
                isBest = NumberParser.parseStringNum(valueSplitStack[channel - 1]) == CHANNEL_STATE_GOOD_VALUE;
            }
        }
        return isBest;
    }

    /**
     * 得到最大值和当前值
     *
     * @param result       数据信息
     * @param customResult 当前数据
     * @param channel      当前信道
     * @return 最大值和当前值
     */
    public static int[] getMaxValueAndCurrentValue(String result, String customResult, int channel) {
        // customResult lists channel numbers matched by position to the scores in result, unlike
        // the two-argument overload, which treats the channel as a position.
        if (TextUtils.isEmpty(result) || TextUtils.isEmpty(customResult)) {
            Logger3.warn(TAG, "the channel value or channelList is null");
            return new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE};
        }
        String[] resultStack = result.split(",");
        String[] customResultSplit = customResult.split(",");
        if (resultStack.length != customResultSplit.length) {
            return new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE};
        }
        int max = Integer.MIN_VALUE;
        int current = Integer.MIN_VALUE;
        int i = 0;
        while (i < customResultSplit.length) {
            max = Math.max(NumberParser.parseStringNum(resultStack[i]), max);
            // Example: result "4,8,2", customResult "1,6,11", channel 11 returns {8, 2}. If the
            // channel number appears more than once, the last match sets current.
            if (NumberParser.parseStringNum(customResultSplit[i]) == channel) {
                current = NumberParser.parseStringNum(resultStack[i]);
            }
            i++;
        }
        return new int[]{max, current};
    }

    /**
     * 获取信道状态
     *
     * @param result  扫描结果
     * @param channel 当前信道
     * @return 信道状态
     */
    public static int getStateByChannelValue(String result, int channel) {
        if (TextUtils.isEmpty(result)) {
            return 0;
        }
        if (!result.contains(",")) {
            return 0;
        }
        String[] resultStack = result.split(",");
        if (resultStack == null || resultStack.length == 0) {
            return 0;
        }
        // Channel is a 1-based position; anything outside 1 to the list length returns 0 before
        // indexing. Example: "3,8" with channel 2 grades the score 8.
        if (channel > resultStack.length || channel < 1) {
            return 0;
        }
        return getChannelStatus(NumberParser.parseStringNum(resultStack[channel - 1]));
    }
}
