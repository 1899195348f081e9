/*
 * Caches speaker profiles by product id and fetches missing ones asynchronously through
 * AiLifeProxy. A cache miss in getSpeakerProfile returns null at once and starts a request. When
 * the callback reports code 0 and the JSON parses, the entity is stored and, if requested, a
 * GET_SPEAKER_PROFILE_SUCCESS event is posted so callers can ask again and get a hit. The
 * DeviceInfoEntity overloads only unwrap the product id.
 */
package com.huawei.smarthome.content.speaker.utils.speaker;

import android.text.TextUtils;

import cafebabe.EventBus4;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.SpeakerProfileEntity;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.thread.AiLifeProxyUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 调用 hilink ,获取设备的配置信息
 *
 */
public class SpeakerProfileManager {
    /**
     * Event name posted through EventBus4 after a profile is stored with isNeedToPublish true;
     * subscribers re-read the cache when they receive it.
     */
    public static final String GET_SPEAKER_PROFILE_SUCCESS = "get_speaker_profile_SUCCESS";
    private static final String TAG = SpeakerProfileManager.class.getSimpleName();

    /**
     * 使用容量
     */
    private static final int DEFAULT_CAPACITY = 1;

    /**
     * Written from the proxy callback and read by callers, hence concurrent; entries are only ever
     * put here, so a product id fetched once is served from memory afterwards.
     */
    private static Map<String, SpeakerProfileEntity> sSpeakerProfileConfigMap = new ConcurrentHashMap<>(DEFAULT_CAPACITY);

    private SpeakerProfileManager() {}

    /**
     * 查询speak profile
     *
     * @param device 设备
     * @return SpeakerProfileEntity
     */
    public static SpeakerProfileEntity getSpeakerProfile(DeviceInfoEntity device) {
        if (device == null) {
            return null;
        } else {
            return getSpeakerProfile(device.getProdId());
        }
    }

    /**
     * 请求speak profile
     *
     * @param device            设备
     * @param isNeedToPublish 是否需要发布
     */
    public static void requestDeviceProfile(DeviceInfoEntity device, boolean isNeedToPublish) {
        if (device == null) {
            Log.warn(true, TAG, "requestDeviceProfile: deviceEntity == null");
        } else {
            requestDeviceProfile(device.getProdId(), isNeedToPublish);
        }
    }

    public static SpeakerProfileEntity getSpeakerProfile(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return null;
        } else {
            SpeakerProfileEntity result = null;
            // Each miss sends a new request, so several calls made before the first reply each
            // trigger one; the map rejects null values, so a present key yields a non-null result.
            if (sSpeakerProfileConfigMap.containsKey(prodId)) {
                result = sSpeakerProfileConfigMap.get(prodId);
            } else {
                // Publishing is always requested on this path, so the caller learns when a later
                // call will hit.
                requestDeviceProfile(prodId, true);
            }
            return result;
        }
    }

    public static void requestDeviceProfile(String productId, boolean isNeedToPublish) {
        Log.info(true, TAG, "requestDeviceProfile");
        AiLifeProxy aiLifeProxy = AiLifeProxyUtil.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Log.warn(true, TAG, "requestDeviceProfile proxy is null");
        } else {
            aiLifeProxy.getDeviceProfile(
                    productId,
                    new BaseCallback<String>() {
                        @Override
                        public void onResult(int i, String s, String data) {
                            Log.info(true, TAG, "getDeviceProfile: code = ", i);
                            // Any non-zero code is logged and dropped: nothing is cached and no
                            // event is posted, so the next getSpeakerProfile call retries.
                            if (0 == i) {
                                SpeakerProfileEntity speakerProfileEntity = FastJsonUtils.parseObject(data, SpeakerProfileEntity.class);
                                if (speakerProfileEntity == null) {
                                    Log.warn(TAG, "getDeviceProfile: speakerProfileEntity = null");
                                } else {
                                    // 保存speak profile
                                    sSpeakerProfileConfigMap.put(productId, speakerProfileEntity);

                                    if (isNeedToPublish) {
                                        EventBus4.post(new EventBus4.Event2(GET_SPEAKER_PROFILE_SUCCESS));
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
