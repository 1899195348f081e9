/*
 * Fetches the child age group setting from the speaker cloud and turns an age group index into
 * display text. getAgeGroupSetting posts a request for the childAge key and passes the parsed
 * integer, or 0 on any unusable response, to the callback. getAgeGroupSettingString indexes into a
 * list of labels built by getStringArrays. That method formats each entry of the age_group string
 * array with its age bounds and caches the result under a lock in a copy-on-write list.
 */
package com.huawei.smarthome.content.speaker.business.mine.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 年龄分组管理类
 *
 */
public class AgeGroupManager {
    private static final String TAG = AgeGroupManager.class.getSimpleName();

    private static final String CHILD_AGE = "childAge";

    /**
     * Keys sent as keyNameArray in the request body.
     */
    private static final String[] BODY_PARAM = new String[]{CHILD_AGE};

    private static final int AGE_END_NUMBER = 60;

    /**
     * Bounds for labels 1 to 7 of the age_group array: label i gets AGE_NUMBER[i - 1], so label 1
     * is formatted with 0 and 3. The last label gets only AGE_END_NUMBER.
     */
    private static final int[][] AGE_NUMBER = new int[][]{{0, 3}, {4, 6}, {7, 9}, {10, 12}, {13, 17},
        {18, 34}, {35, 59}};

    private static final String AGE_ZERO_NUMBER = "";

    private static final int INITIAL_CAPACITY_THREE = 3;

    private static final int DEFAULT_AGE_INDEX = 0;

    private static final int DEFAULT_AGE_NUMBER_INDEX = 1;

    private static final Object LOCK = new Object();

    /**
     * 缓存年龄段字符串列表
     */
    private static volatile CopyOnWriteArrayList<String> sAgeString = new CopyOnWriteArrayList<>();

    private AgeGroupManager() {
    }

    /**
     * 获取年龄分组设置信息
     *
     * @param callback 请求结果回调
     */
    public static void getAgeGroupSetting(ICallback<Integer> callback) {
        Log.info(TAG, "getAgeGroupSetting");
        if (callback == null) {
            Log.warn(TAG, "callback is null");
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("keyNameArray", BODY_PARAM);
        Map<String, String> tokenMap = new HashMap<>(2);
        tokenMap.put("method", "POST");
        tokenMap.put("url",
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.GET_AGE_GROUP_URL.name()));
        ContentSpeakerCloudHttp.sendToSpeakerCloud(new HashMap<>(INITIAL_CAPACITY_THREE), param,
                new HashMap<>(INITIAL_CAPACITY_THREE), tokenMap, (code, msg, object) -> {
                    // Any response that is not a non-empty String yields 0, which
                    // getAgeGroupSettingString maps to AGE_ZERO_NUMBER.
                    if (!(object instanceof String)) {
                        callback.callback(0);
                        return;
                    }
                    String data = (String) object;
                    if (TextUtils.isEmpty(data)) {
                        callback.callback(0);
                        return;
                    }
                    int childAge = 0;
                    try {
                        // A missing childAge key gives null, which Integer.parseInt rejects with
                        // NumberFormatException, so that case also ends as 0.
                        childAge = Integer.parseInt(JSON.parseObject(data).getString(CHILD_AGE));
                    } catch (NumberFormatException | JSONException exception) {
                        Log.error(TAG, "parse int is error");
                    }
                    Log.info(TAG, "getAgeGroup", childAge);
                    callback.callback(childAge);
                });
    }

    /**
     * 获取设置的年龄分组字符串
     *
     * @param ageNumber 请求中的age值
     * @return 对应的年龄字符串
     */
    public static String getAgeGroupSettingString(int ageNumber) {
        Context context = BaseUtil.getAppContext();
        if (context == null || context.getResources() == null) {
            return AGE_ZERO_NUMBER;
        }

        String[] ageStrings = getStringArrays();
        // ageNumber is used directly as an index. Index 0 maps to AGE_ZERO_NUMBER, and negative or
        // too large values, or an empty cache, return it too.
        if (ageNumber < 0 || ageNumber >= ageStrings.length) {
            return AGE_ZERO_NUMBER;
        }

        return ageStrings[ageNumber];
    }

    private static String[] getStringArrays() {
        synchronized (LOCK) {
            // The list is built once and then reused by every call. If resources cannot be read
            // while it is still empty, a zero-length array is returned and the build is retried on
            // the next call.
            Context context = BaseUtil.getAppContext();
            // 已有缓存或无法读取资源时直接返回缓存
            if (!sAgeString.isEmpty() || context == null || context.getResources() == null) {
                Object[] array = sAgeString.toArray();
                return Arrays.copyOf(array, array.length, String[].class);
            }

            String[] stringArrays = context.getResources().getStringArray(R.array.age_group);

            // 值初始化
            String[] ageStrings = new String[stringArrays.length];
            ageStrings[DEFAULT_AGE_INDEX] = AGE_ZERO_NUMBER;
            for (int i = 0; i < stringArrays.length; i++) {
                if (i == DEFAULT_AGE_INDEX) {
                    continue;
                }

                // Example with a nine-entry array: index 0 stays AGE_ZERO_NUMBER, and indices 1 to
                // 7 get their pairs from AGE_NUMBER, so index 7 gets 35 and 59. Index 8, the last,
                // is formatted with 60.
                if (i == stringArrays.length - DEFAULT_AGE_NUMBER_INDEX) {
                    ageStrings[stringArrays.length - DEFAULT_AGE_NUMBER_INDEX] = String.format(Locale.ENGLISH,
                            stringArrays[stringArrays.length - DEFAULT_AGE_NUMBER_INDEX], AGE_END_NUMBER);
                } else if (i <= AGE_NUMBER.length) {
                    ageStrings[i] = String.format(
                            Locale.ENGLISH, stringArrays[i], AGE_NUMBER[i - 1][0], AGE_NUMBER[i - 1][1]);
                }
            }

            // The cache is only written while LOCK is held. Callers receive a copied String array,
            // so they cannot change the cached list.
            sAgeString.addAll(Arrays.asList(ageStrings));

            Object[] array = sAgeString.toArray();
            return Arrays.copyOf(array, array.length, String[].class);
        }
    }
}
