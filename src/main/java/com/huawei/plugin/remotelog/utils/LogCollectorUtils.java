/*
 * Log-collection helpers with no shared state. They map device and audio state to a failure code,
 * parse "key;number" result lines into a map, and decode UTF-8 bytes into a string.
 */
package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import cafebabe.LogUtil7;

import com.huawei.audiobluetooth.api.AudioBluetoothApi;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogCollectorUtils {
    private static final String TAG = "LogCollectorUtils";

    private static final String SEMICOLON = ";";

    private static final int OPEN_RESULT_LENGTH = 2;

    /**
     * 返回日志收集失败结果
     *
     * @param context   applicationContext
     * @param deviceMac device mac address
     * @param isApp 是否Wear APP日志
     * @return 结果greater than 0 for valid value and smaller than 0 for invalid value
     */
    public static int getFailState(Context context, String deviceMac, boolean isApp) {
        // A disconnected device or an app-log request returns -101 before any audio state is read.
        if (!AudioBluetoothApi.getInstance().isDeviceConnected(deviceMac) || isApp) {
            return -101;
        }
        Object audioManagerObj = context.getSystemService(Context.AUDIO_SERVICE);
        // Active music playback wins over call mode: music gives 105, an in-call mode gives 104,
        // and anything else falls through to -1.
        if (audioManagerObj instanceof AudioManager) {
            AudioManager audioManager = (AudioManager) audioManagerObj;
            if (audioManager.isMusicActive()) {
                return 105;
            } else if (audioManager.getMode() == AudioManager.MODE_IN_CALL) {
                return 104;
            }
        }
        return -1;
    }

    /**
     * 返回日志获取结果
     *
     * @param resultSet 返回手表collector结果字符串
     * @return 返回从手表collector结果字符串解析出来的结果表
     */
    public static Map<String, Integer> getResultMap(List<String> resultSet) {
        HashMap<String, Integer> results = new HashMap<>();
        if (resultSet == null || resultSet.isEmpty()) {
            return results;
        }

        for (String line : resultSet) {
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            // Example: "cpu;3" becomes the entry cpu -> 3. "a;b;3" has three parts and is skipped.
            // "a;" splits into one part because trailing empty strings are dropped, so it is
            // skipped too. A repeated key keeps the last value.
            String[] elements = line.split(SEMICOLON);
            if (elements.length != OPEN_RESULT_LENGTH) {
                continue;
            }
            try {
                // A non-numeric value is logged and only that line is dropped.
                int value = Integer.parseInt(elements[1]);
                results.put(elements[0], value);
            } catch (NumberFormatException e) {
                LogUtil7.error(TAG, "parse int error: " + elements[1]);
            }
        }
        return results;
    }

    /**
     * 将字节码转化成字符串
     *
     * @param jsonByte json byte
     * @return json str
     */
    public static String getStringContent(byte[] jsonByte) {
        // Stays empty if decoding fails; UTF-8 is a charset every Java platform must support.
        String json = "";
        try {
            json = new String(jsonByte, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil7.error(TAG, "change error");
        }
        return json;
    }
}
