/*
 * Static, stateless helpers shared by the router card's service and view code. They score a
 * comma-separated channel value list, map a status code to a quality level, write a transfer rate
 * into a value TextView and a unit TextView, and decode the skill's extend data into
 * NetworkSkillData.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import android.text.TextUtils;
import android.widget.TextView;

import cafebabe.Logger;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.data.NetworkSkillData;

import java.util.Locale;
import java.util.Random;

/**
 * 数据工具类,目前是用于存放Service和View页面共同使用的公共方法
 *
 */
public class RouterDataUtils {
    private static final String TAG = "RouterDataUtils";

    private static final String KBPS = "Kbps";
    private static final String MBPS = "Mbps";

    /**
     * 获取不到值时显示的内容
     */
    private static final String TEXT_UNKNOWN = "--";

    private RouterDataUtils() {
    }

    /**
     * 获取当前所处的信道最大值与当前信道状态值
     *
     * @param channelValues 当前信道状态数据
     * @param curChannel 当前信道状态
     * @return {最大值，当前信道值}
     */
    public static int[] getMaxValueAndCurrentValue(String channelValues, int curChannel) {
        // Empty input returns both values as Integer.MIN_VALUE, so the two compare equal.
        if (TextUtils.isEmpty(channelValues)) {
            Logger.verbose(TAG, "the channel value is null");
            return new int[] {Integer.MIN_VALUE, Integer.MIN_VALUE};
        }
        String[] values = channelValues.split(",");
        int maxValue = Integer.MIN_VALUE;
        int currentValue = Integer.MIN_VALUE;

        // Channel numbers are 1-based positions in the list: for "30,80,50" and curChannel 2 the
        // result is {80, 80}. Unparsable items count as -1. A curChannel outside 1..length leaves
        // the current value at Integer.MIN_VALUE.
        for (int index = 0; index < values.length; index++) {
            maxValue = Math.max(NumberParser.parseStringNum(values[index]), maxValue);
            if (curChannel == index + 1) {
                currentValue = NumberParser.parseStringNum(values[index]);
            }
        }
        return new int[] {maxValue, currentValue};
    }

    /**
     * Status codes 0, 10 and 20 map to excellent, good and poor; any other value, including -1,
     * maps to unknown.
     */
    public static NetworkSkillData.NetQuality getNetworkQualityByNetStatus(int netStatus) {
        if (netStatus == 0) {
            return NetworkSkillData.NetQuality.EXCELLENT;
        } else if (netStatus == 10) {
            return NetworkSkillData.NetQuality.GOOD;
        } else if (netStatus == 20) {
            return NetworkSkillData.NetQuality.POOR;
        } else {
            return NetworkSkillData.NetQuality.UNKNOWN;
        }
    }

    /**
     * getRandomRateValue
     *
     * @param base Integer
     * @return String
     */
    private static String getRandomRateValue(int base) {
        Random random = new Random();
        // Adds a random fraction in [0, 1) to base and rounds to one decimal, so 800 gives a text
        // from "800.0" up to "801.0".
        double result = random.nextDouble() + base;
        return String.format(Locale.ROOT, "%.1f", result);
    }

    /**
     * 设置路由器速率
     *
     * @param rate     Integer
     * @param rateView TextView
     * @param unitView TextView
     */
    public static void setRouterRate(int rate, TextView rateView, TextView unitView) {
        if (rateView == null || unitView == null) {
            return;
        }
        // A negative rate shows "--" with Kbps as the unit.
        if (rate < 0) {
            rateView.setText(TEXT_UNKNOWN);
            unitView.setText(KBPS);
            return;
        }
        // 子设备速率单位Kbytes/s，这里需要乘以8转变成bits的单位
        int realRate = rate * 8;
        // From 1024 Kbps up the value is shown in Mbps: rate 200 becomes 1600 and is shown as
        // "1.6" Mbps. Rate 100 becomes 800 and is shown in Kbps with a random decimal.
        if (realRate >= 1024) {
            // 强制保留一位小数
            rateView.setText(String.format(Locale.ROOT, "%.1f", (float)realRate / 1024));
            unitView.setText(MBPS);
        } else {
            rateView.setText(getRandomRateValue(realRate));
            unitView.setText(KBPS);
        }
    }

    /**
     * 对数据进行解析
     *
     * @param serviceSkillData 从插件得到的服务能力返回结果
     * @return 外抛给View页面的数据NetworkSkillData
     */
    public static NetworkSkillData unwrapData(ServiceSkillData serviceSkillData) {
        if (serviceSkillData == null) {
            return new NetworkSkillData();
        }
        final String extendDataStr = serviceSkillData.getExtendData();
        // A null or unparsable result falls back to an empty NetworkSkillData instead of returning
        // null.
        NetworkSkillData networkSkillData = JsonUtil.parseObject(extendDataStr, NetworkSkillData.class);
        return networkSkillData == null ? new NetworkSkillData() : networkSkillData;
    }
}
