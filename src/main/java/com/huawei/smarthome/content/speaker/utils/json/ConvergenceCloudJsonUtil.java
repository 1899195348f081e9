/*
 * Reads state out of a cloud push payload whose first entry under "devices" carries an "info"
 * object. getInfo does the shared unwrapping and copies the top-level "timestamp" into that info
 * as "responseTimestamp", and every other method starts from its result. The speaker volume, the
 * capability range and the audio player block are each read from a key of that info. Each method
 * returns a fixed fallback (-1, 0, null or "") instead of throwing when a level is missing.
 */
package com.huawei.smarthome.content.speaker.utils.json;

import android.text.TextUtils;

import cafebabe.LogUtil4;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.business.players.bean.AudioplayerResult;

import org.json.JSONException;

/**
 * 解析云侧推送结果的各个状态值
 *
 */
public class ConvergenceCloudJsonUtil {
    private static final String TAG = ConvergenceCloudJsonUtil.class.getSimpleName();

    private static final String NAME = "name";

    private static final String NAMESPACE = "namespace";

    private static final String RANGE = "range";

    private static final String RESPONSE_TIMESTAMP = "responseTimestamp";

    private static final String CAP_JSON_STR = "jsonArrayStr";

    /**
     * Escaped because replaceAll treats its pattern as a regex, and a lone "[" would not compile;
     * a lone "]" is already a literal, so SPLIT_SYMBOL_RIGHT_BRACKET needs no escape.
     */
    private static final String SPLIT_SYMBOL_LEFT_BRACKET = "\\[";

    private static final String SPLIT_SYMBOL_RIGHT_BRACKET = "]";

    private ConvergenceCloudJsonUtil() {
    }

    /**
     * Returns info.speaker.volume, or -1 when the payload, info, "speaker" or "volume" is absent,
     * so callers can tell a missing volume from a volume of zero.
     */
    public static int getSpeakerVolume(String payload) {
        JSONObject info = getInfo(payload);
        if (info == null || !info.containsKey("speaker")) {
            LogUtil4.warn(TAG, "get speaker volume wrong info");
            return -1;
        }
        JSONObject speaker = info.getJSONObject("speaker");
        if (speaker == null || !speaker.containsKey("volume")) {
            LogUtil4.warn(TAG, "get speaker volume wrong speaker");
            return -1;
        }
        return speaker.getIntValue("volume");
    }

    /**
     * 根据接口返回值判断当前播放进度
     *
     * @param payload 接口返回值
     * @return 当前进度
     */
    public static int getPlayProgress(String payload) {
        AudioplayerResult audioPlayerResult = getAudioPlayerResult(payload);
        // A missing or unparsable audio player block reports progress 0, the same value as a track
        // at its start.
        if (audioPlayerResult == null) {
            return 0;
        }
        return audioPlayerResult.getCurrentProgress();
    }

    /**
     * 根据接口Json返回值判断当前播放状态
     *
     * @param payload 接口返回值
     * @return 当前播放状态
     * @throws JSONException json解析异常
     */
    public static org.json.JSONObject getAudioplayer(String payload, String audioplayerResult)
            throws JSONException {
        AudioplayerResult audioPlayerResult = getAudioPlayerResult(payload);
        if (audioPlayerResult == null) {
            return null;
        }
        // The second argument is passed unchanged to AudioplayerResult.getEventJson, which builds
        // the returned object.
        return audioPlayerResult.getEventJson(audioplayerResult);
    }

    /**
     * 解析mean的路由
     *
     * @param payload        接口返回值
     * @param namespace      data数据类型
     * @param capabilityname 输出事件
     * @return 路由
     */
    public static String parseCapabilitySetRange(String payload, String namespace, String capabilityname) {
        if (TextUtils.isEmpty(payload) || TextUtils.isEmpty(namespace) || TextUtils.isEmpty(capabilityname)) {
            LogUtil4.warn(TAG, "parseCapabilitySetRange wrong parameters");
            return "";
        }
        try {
            JSONObject info = getInfo(payload);
            if (info == null || !info.containsKey("capabilitySet")) {
                LogUtil4.warn(TAG, "parseCapabilitySetRange no namespace");
                return "";
            }
            JSONObject capabilitySet = info.getJSONObject("capabilitySet");
            JSONArray array = capabilitySet.getJSONArray(CAP_JSON_STR);
            if (array == null) {
                LogUtil4.warn(TAG, "parseCapabilitySetRange no json array");
                return "";
            }
            // Entries of capabilitySet.jsonArrayStr must match both namespace and name. The first
            // match decides the result even when its range is empty, so later entries with the
            // same pair are never read.
            for (int index = 0; index < array.size(); index++) {
                JSONObject object = array.getJSONObject(index);
                if (object == null) {
                    continue;
                }
                if (!TextUtils.equals(object.getString(NAMESPACE), namespace)) {
                    continue;
                }
                if (!TextUtils.equals(object.getString(NAME), capabilityname)) {
                    continue;
                }
                String range = object.getString(RANGE);
                if (TextUtils.isEmpty(range)) {
                    return "";
                }
                // For example, a range of "[0,100]" becomes "0,100". Every bracket is removed, not
                // just the outer pair.
                range = range.replaceAll(SPLIT_SYMBOL_LEFT_BRACKET, "");
                range = range.replaceAll(SPLIT_SYMBOL_RIGHT_BRACKET, "");
                return range;
            }
        } catch (com.alibaba.fastjson.JSONException error) {
            // A fastjson error, such as capabilitySet or an array entry not being an object, ends
            // the search and falls through to the empty result.
            LogUtil4.error(TAG, "parseCapabilitySetRange error");
        }
        return "";
    }

    private static AudioplayerResult getAudioPlayerResult(String payload) {
        JSONObject info = getInfo(payload);
        if (info == null || !info.containsKey("audioplayer") || !info.containsKey(RESPONSE_TIMESTAMP)) {
            LogUtil4.warn(TAG, "getAudioPlayerResult wrong info");
            return null;
        }
        // The audioplayer block is re-read as a string and bound to AudioplayerResult. The
        // timestamp is then set on the bean because it sits beside the block in info, not inside
        // it.
        AudioplayerResult audioplayerInfo = FastJsonUtils
            .parseObject(info.getString("audioplayer"), AudioplayerResult.class);
        if (audioplayerInfo != null) {
            audioplayerInfo.setResponseTimestamp(info.getString(RESPONSE_TIMESTAMP));
        }
        return audioplayerInfo;
    }

    /**
     * 根据接口返回值获取info信息
     *
     * @param payload 接口返回值
     * @return 设备信息
     */
    public static JSONObject getInfo(String payload) {
        if (TextUtils.isEmpty(payload)) {
            return null;
        }
        // FastJsonUtils.parseObject returns an empty object for malformed text, so bad JSON ends
        // at the "devices" check below rather than raising an exception.
        JSONObject response = FastJsonUtils.parseObject(payload);
        if (response == null || !response.containsKey("devices")) {
            LogUtil4.warn(TAG, "getInfo wrong response");
            return null;
        }
        JSONArray devices = response.getJSONArray("devices");
        if (devices.isEmpty()) {
            LogUtil4.warn(TAG, "getInfo wrong devices array");
            return null;
        }
        // Only the first device is read, and any further entries are ignored.
        JSONObject device = devices.getJSONObject(0);
        if (device == null || !device.containsKey("info")) {
            LogUtil4.warn(TAG, "getInfo wrong device");
            return null;
        }
        String timestamp = response.getString("timestamp");

        JSONObject info = null;
        // A non-object "info", such as a string, yields null. The returned object is the one held
        // inside the parsed response, so the put below adds the timestamp to that object directly.
        Object infoObject = device.get("info");
        if (infoObject instanceof JSONObject) {
            info = (JSONObject) infoObject;
            info.put(RESPONSE_TIMESTAMP, timestamp);
        }

        return info;
    }
}
