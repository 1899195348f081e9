/*
 * Builds and sends the cloud requests behind the recommendation pages and turns their JSON replies
 * into beans for a HomeModel.Callback. Two music calls go through ContentSpeakerCloudHttp: one
 * fetches the personalized column list and the other fetches the user's recommendation switch.
 * Both treat a non-200 code, a non-string body, a parse error or a result code other than "000000"
 * as failure. The home-page request first gathers the stored user id, the current speaker and an
 * access token, returning silently if any is missing. It then posts a body whose queryMode comes
 * from the stored recommendation mode. Every method is static and keeps no state.
 */
package com.huawei.smarthome.content.speaker.business.recommend.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.recommend.bean.HwMusicPersonalizedData;
import com.huawei.smarthome.content.speaker.business.recommend.bean.HwMusicRecommendData;
import com.huawei.smarthome.content.speaker.business.recommend.bean.HwMusicUserConfigsInfo;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendData;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;
import com.huawei.smarthome.content.speaker.common.callback.ResponseCallback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.core.network.ContentOperationCloud;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个性化内容请求接口
 *
 */
public class RecommendRequestUtil {
    /**
     * 推荐首页的页面类型
     */
    private static final String RECOMMEND_PAGE_TYPE = "8";

    /**
     * 华为音乐推荐页面的页面类型
     */
    private static final String HW_MUSIC_RECOMMEND_PAGE_TYPE = "630";

    /**
     * Initial map capacity for the two query parameters of the music recommendation request.
     */
    private static final int LENGTH_TWO = 2;

    private static final String TAG = RecommendRequestUtil.class.getSimpleName();

    /**
     * 个性化推荐标识：开
     */
    private static final String RECOMMEND_SWITCH_OPEN = "1";

    /**
     * http请求头的bearer信息
     */
    private static final String HTTP_HEADER_BEARER = "Bearer ";

    private RecommendRequestUtil() {
    }

    /**
     * 华为音乐的推荐接口
     *
     * @param callback 推荐数据回调
     */
    public static void getHwMusicRecommendData(HomeModel.Callback<List<HwMusicPersonalizedData>> callback) {
        Map<String, Object> paramMap = new HashMap<String, Object>(LENGTH_TWO);
        paramMap.put("pageType", HW_MUSIC_RECOMMEND_PAGE_TYPE);
        paramMap.put("hasRecommend", "1");
        // The lambda is the response handler; a null callback is tolerated on every path, so the
        // request still runs and only logs.
        ContentSpeakerCloudHttp.getHwMusicData(DomainKeyEnum.MUSIC_OPERATION_SERVICE.name(), paramMap,
                (int httpCode, String message, Object body) -> {
                    // A non-200 code or a non-string body is reported through onFail, like the
                    // JSON error path below.
                    if (httpCode != 200 || !(body instanceof String)) {
                        Log.warn(TAG, "getHwMusicRecommendData fail, errorCode:", httpCode);
                        if (callback != null) {
                            callback.onFail(new Exception("getHwMusicRecommendData code is error"));
                        }
                        return;
                    }
                    Log.info(TAG, "getHwMusicRecommendData : ", httpCode);
                    try {
                        HwMusicRecommendData recommendData =
                            JSON.parseObject(body.toString(), HwMusicRecommendData.class);
                        // A null result or a result code other than "000000" is also reported
                        // through onFail.
                        boolean isError = getDataCheck(recommendData);
                        if (isError) {
                            if (callback != null) {
                                callback.onFail(new Exception("getHwMusicRecommendData data is error"));
                            }
                            return;
                        }
                        if (callback != null) {
                            // The column list is passed on as parsed, without its own check.
                            List<HwMusicPersonalizedData> personalizedData = recommendData.getColumnInfoExs();
                            callback.onSuccess(personalizedData);
                        }
                    } catch (JSONException | NumberFormatException error) {
                        Log.error(TAG, "getHwMusicRecommendData JSONException");
                        if (callback != null) {
                            callback.onFail(error);
                        }
                    }
                });
    }

    /**
     * 华为音乐推荐数据校验
     *
     * @param recommendData 推荐数据
     * @return true表示有错误，false表示没有错误
     */
    private static boolean getDataCheck(HwMusicRecommendData recommendData) {
        // Returns true for failure: a null bean or a missing result block counts as an error
        // before any code is read.
        if (recommendData == null || recommendData.getResult() == null) {
            Log.warn(TAG, "getHwMusicRecommendData data is error");
            return true;
        }
        IotResultBean result = recommendData.getResult();
        // Only the exact code "000000" counts as success; for example "000001" returns true and
        // the caller reports onFail.
        if (!ObjectUtils.isEquals("000000", result.getResultCode())) {
            Log.warn(TAG, "getHwMusicRecommendData fail,", result.getResultCode());
            return true;
        }
        return false;
    }

    /**
     * 获取华为音乐推荐的开关状态
     *
     * @param callback 开关状态回调
     */
    public static void getHwMusicRecommendSwitch(HomeModel.Callback<Boolean> callback) {
        // Sends an empty parameter map to the user-config service; the switch is on only when
        // recommendSwitch equals "1".
        ContentSpeakerCloudHttp.getHwMusicData(DomainKeyEnum.MUSIC_USER_CONFIG.name(), new HashMap<>(0),
                (int httpCode, String message, Object body) -> {
                    // Failures here go through callbackFail, which holds the null check on the
                    // callback.
                    if (httpCode != 200 || !(body instanceof String)) {
                        callbackFail(callback, new Exception("getHwMusicRecommendStatus code is error"));
                        Log.warn(TAG, "getHwMusicRecommendStatus fail, errorCode:", httpCode);
                        return;
                    }
                    Log.info(TAG, "getHwMusicRecommendStatus : ", httpCode);
                    try {
                        HwMusicUserConfigsInfo userConfigsInfo =
                            JSON.parseObject(body.toString(), HwMusicUserConfigsInfo.class);
                        // isGetSuccess returns true when the reply is unusable, so true here means
                        // failure.
                        boolean fail = isGetSuccess(userConfigsInfo);
                        if (fail) {
                            callbackFail(callback, new Exception("getHwMusicRecommendStatus configsInfo is error"));
                            return;
                        }
                        HwMusicUserConfigsInfo.UserConfigsInfoBean configsInfoBean =
                            userConfigsInfo.getUserConfigsInfo();
                        if (callback != null) {
                            // Any switch value other than "1" yields onSuccess(false) rather than
                            // onFail.
                            callback.onSuccess(
                                ObjectUtils.isEquals(configsInfoBean.getRecommendSwitch(), RECOMMEND_SWITCH_OPEN));
                        }
                    } catch (JSONException | NumberFormatException error) {
                        callbackFail(callback, error);
                        Log.error(TAG, "getHwMusicRecommendStatus JSONException");
                    }
                });
    }

    /**
     * Also requires the userConfigsInfo block, because the caller reads it without a null check
     * once this returns false.
     */
    private static boolean isGetSuccess(HwMusicUserConfigsInfo recommendStatus) {
        if (recommendStatus == null || recommendStatus.getResult() == null
            || recommendStatus.getUserConfigsInfo() == null) {
            Log.warn(TAG, "getHwMusicPersonalizedStatus data is error");
            return true;
        }
        HwMusicUserConfigsInfo.ResultBean result = recommendStatus.getResult();
        if (!ObjectUtils.isEquals("000000", result.getResultCode())) {
            Log.warn(TAG, "getHwMusicPersonalizedStatus fail,", result.getResultCode());
            return true;
        }
        return false;
    }

    /**
     * Shared null guard for failure reports; its parameter type is fixed to Boolean, so only the
     * switch request uses it.
     */
    private static void callbackFail(HomeModel.Callback<Boolean> callback, Exception e) {
        if (callback != null) {
            callback.onFail(e);
        }
    }

    /**
     * 请求个性化推荐数据
     *
     * @param recommendIds 创意id数组
     * @param callback RecommendModel的回调
     */
    public static void requestRecommendData(String[] recommendIds, HomeModel.Callback<RecommendData> callback) {
        // A null callback stops the request outright, because the response handler below calls it
        // without a check.
        if (callback == null) {
            Log.warn(TAG, "RecommendData is null");
            return;
        }

        // These three entries form the first map passed to getRecommendHomePage, apart from the
        // body that getBody builds.
        Map<String, Object> map = new HashMap<>(3);
        // If the user id, the current speaker or the access token is missing, the method returns
        // without calling the callback, so the caller gets neither success nor failure.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (ObjectUtils.isEmpty(userId)) {
            Log.warn(TAG, "userId is null");
            return;
        }
        map.put("x-uid", userId);

        DeviceInfoEntity info = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (info == null) {
            Log.warn(TAG, "requestRecommendData current speaker is null");
            return;
        }
        map.put("deviceId", info.getDeviceId());

        String tag = TAG;
        String accessToken = SpeakerDatabaseApi.getAccessToken(tag);
        if (TextUtils.isEmpty(accessToken)) {
            Log.warn(tag, "authorization is null");
            return;
        }
        // The token gets a "Bearer " prefix; for example, token abc is sent as "Bearer abc".
        map.put("Authorization", HTTP_HEADER_BEARER + accessToken);

        // Only handleSuccess is overridden here; the caller's callback is handed to
        // ResponseCallback's constructor.
        ContentOperationCloud.getRecommendHomePage(map, getBody(info, recommendIds), new ResponseCallback(callback) {
            @Override
            public void handleSuccess(String message) {
                try {
                    // A reply that fails to parse is reported through onFail with the caught
                    // exception.
                    RecommendData recommendData = JSON.parseObject(message, RecommendData.class);
                    Log.info(TAG, "requestRecommendData RecommendData");
                    callback.onSuccess(recommendData);
                } catch (JSONException | NumberFormatException error) {
                    Log.error(TAG, "RecommendData exception");
                    callback.onFail(error);
                }
            }
        });
    }

    /**
     * The body holds page type "8", charging enabled, the speaker's product id, its role, the
     * query mode and the content ids array as given.
     */
    private static HashMap<String, Object> getBody(DeviceInfoEntity mRecommendInfo, String[] ids) {
        HashMap<String, Object> bodyMap = new HashMap<String, Object>(5);
        bodyMap.put("pageType", RECOMMEND_PAGE_TYPE);
        bodyMap.put("enableCharge", "true");
        bodyMap.put("prodId", mRecommendInfo.getProdId());
        // A role service value of 1 maps to ROLE_YO; any other value maps to ROLE_XE.
        bodyMap.put("roleType",
            DeviceListSingleton.getInstance().getRoleService(mRecommendInfo.getDeviceId()) == 1
                ? "ROLE_YO"
                : "ROLE_XE");
        String queryMode = getQueryMode();
        bodyMap.put("queryMode", queryMode);
        bodyMap.put("contentIDs", ids);
        return bodyMap;
    }

    private static String getQueryMode() {
        // Reads the stored mode; for example 2 gives "A", and 0 falls to the default "M".
        int mode = DbConfig.getInt(RecommendConstants.RECOMMEND_MODE);
        String queryMode;
        // 1为儿童模式，2为有声模式，其余为音乐模式
        if (mode == 1) {
            queryMode = "C";
        } else if (mode == 2) {
            queryMode = "A";
        } else {
            queryMode = "M";
        }
        return queryMode;
    }
}
