/*
 * Static helpers that convert between maps, objects and the stereo entity by way of a JsonUtil
 * JSON round trip, and that read display metrics from an activity's window manager. The
 * conversions log a JSONException and return null, so callers must null-check their results.
 * getMetrics instead always returns a DisplayMetrics object, which stays unfilled when no activity
 * or window manager is available. The private constructor keeps the class from being instantiated.
 */
package com.huawei.smarthome.content.speaker.business.stereo.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.huawei.smarthome.content.speaker.business.stereo.bean.StereoInfo;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.JsonUtil;

import java.util.Map;

import org.json.JSONException;

/**
 * 立体声common工具类
 */
public class CommonUtils {
    private static final String TAG = CommonUtils.class.getSimpleName();

    private CommonUtils() {
    }

    /**
     * map 转立体声实体类
     *
     * @param map 数据
     * @return StereoInfo
     */
    public static StereoInfo getStereoEntity(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        // Stays null when parsing throws, so a null return means either the map was null or its
        // data could not be parsed.
        StereoInfo stereoInfo = null;
        try {
            // Serializes the map to JSON text so JsonUtil can parse it into the entity.
            stereoInfo = JsonUtil.fromJson(JsonUtil.toJson(map), StereoInfo.class);
        } catch (JSONException e) {
            Log.error(TAG, "getStereoEntity json data is error");
        }
        return stereoInfo;
    }

    /**
     * 获取metrics
     *
     * @param context 上下文
     * @return metrics
     */
    public static DisplayMetrics getMetrics(Activity context) {
        final DisplayMetrics metrics = new DisplayMetrics();
        // A null activity yields the freshly constructed, unfilled metrics instead of null, so
        // callers can read fields without a check.
        if (context == null) {
            return metrics;
        }
        Object manager = context.getSystemService(Context.WINDOW_SERVICE);
        // The instanceof check also rejects a null service result, leaving the metrics unfilled.
        if (manager instanceof WindowManager) {
            ((WindowManager) manager).getDefaultDisplay().getMetrics(metrics);
        }
        return metrics;
    }

    /**
     * 将对象转换为map
     *
     * @param objectInfo 对象
     * @return map
     */
    public static Map<String, Object> objToMap(Object objectInfo) {
        // Returns null when either JSON step throws; otherwise the map holds only what JsonUtil
        // writes for the object.
        Map<String, Object> result = null;
        try {
            result = JsonUtil.jsonToMap(JsonUtil.toJson(objectInfo));
        } catch (JSONException e) {
            Log.error(TAG, "objToMap parse error");
        }
        return result;
    }
}
