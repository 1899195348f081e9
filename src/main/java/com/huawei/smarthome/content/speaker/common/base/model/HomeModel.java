/*
 * Static gateway that builds requests for the speaker content screens and turns the replies into
 * beans for callers. Most public methods read the current or selected speaker from
 * DeviceListSingleton or SpeakerDeviceIdManager, an access token from SpeakerDatabaseApi and an
 * endpoint address from DomainManagerUtils. They then send through ContentSpeakerCloudHttp,
 * ContentSkillHagCloudHttp or ContentOperationCloud. Replies come back in lambdas or callback
 * subclasses, are parsed with fastjson, Gson or org.json, and are handed to Callback,
 * RequestCallback or SpeakerCallback. The class's static state is the recommend bean read from a
 * bundled asset, built once under LOCK. getConfigData and handleConfigSuccess also keep the cloud
 * configuration and its last-modify time in DbConfig, and the next getConfigData call sends that
 * time back.
 */
package com.huawei.smarthome.content.speaker.common.base.model;

import android.text.TextUtils;

import cafebabe.EventBus4;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonSyntaxException;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.edu.bean.DayPlanBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.DayPlanResult;
import com.huawei.smarthome.content.speaker.business.edu.bean.RecommendCourse;
import com.huawei.smarthome.content.speaker.business.music.bean.IotHomeMusicData;
import com.huawei.smarthome.content.speaker.business.skill.bean.LogoUrlDetailsEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.LogoUrlEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.RecommendBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.SkillContract;
import com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceCommandBean;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.bean.IotConfigBean;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;
import com.huawei.smarthome.content.speaker.common.callback.RequestCallback;
import com.huawei.smarthome.content.speaker.common.callback.ResponseCallback;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiSwitchUtil;
import com.huawei.smarthome.content.speaker.core.network.ContentOperationCloud;
import com.huawei.smarthome.content.speaker.core.network.ContentSkillHagCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.json.GsonUtil;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerDeviceIdManager;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取模块数据
 */
public class HomeModel {
    /**
     * Prefix joined to the access token for the Authorization header. Of the methods here only
     * getIotMusicData uses this constant; getAudioAndChildData writes the literal, and
     * getBannerData and requestRecommendCourse send the raw token.
     */
    private static final String HTTP_HEADER_BEARER = "Bearer ";
    private static final String TAG = "HomeModel";

    /**
     * Monitor for the lazy load in getRecommendData. It guards both sParsedBean and the write to
     * sDataBean, so the asset is parsed and its icon URLs prefixed by one thread at a time.
     */
    private static final Object LOCK = new Object();
    /**
     * Query parameter key whose value getParamMap picks from the skill request type.
     */
    private static final String KEY_ORDER_TYPE = "orderType";
    /**
     * HTTP status that the speaker and HAG cloud lambdas compare errorCode against. Any other code
     * is reported through onFail or onRequestFail; the two capability methods test the literal 200
     * with the same meaning.
     */
    public static final int SUCCESS_CODE = 200;

    // 推荐技能提供静态数据文件的文件名称
    private static final String RECOMMEND_NAME = "Recommend.json";

    // recommendation 请求分页偏移量
    private static final int OFFSET = 0;

    // recommendation 请求分页大小
    private static final int PAGE_SIZE = 30;

    // 请求大数据拉去数据类型
    private static final String PAGE_TYPE = "HOMEPAGE";

    /**
     * Published recommend bean. Being volatile lets the unlocked fast path in getRecommendData see
     * the bean with its URLs already rewritten. It stays null until a parse succeeds, so a failed
     * parse is retried on the next call.
     */
    private static volatile RecommendBean sDataBean;

    // Bean being prepared under LOCK before it is published to sDataBean
    private static RecommendBean sParsedBean;

    /**
     * The class has only static members; the private constructor keeps it from being instantiated.
     */
    private HomeModel() {
    }

    /**
     * 用户回调接口
     *
     * @param <T> 监听的对象
     */
    public interface Callback<T> {
        /**
         * 请求成功处理数据
         *
         * @param data 回调数据
         */
        void onSuccess(T data);

        /**
         * 请求失败回调
         *
         * @param e 回调异常
         */
        void onFail(Exception e);
    }

    /**
     * 课程效果
     *
     * @param albumPlanId 课程编号
     * @param lessonNum 课程编号
     * @param palyType 播放类型
     * @param callback 结果回调
     */
    public static void executeLesson(String albumPlanId, int lessonNum, int palyType, SpeakerCallback callback) {
        // A null callback ends the call with only a log, since there is nowhere to report a
        // result.
        if (callback == null) {
            Log.warn(TAG, "play lesson callback is null");
            return;
        }
        // An empty plan id or a negative lesson number is reported as onResult(-1, "", null) and
        // no request is sent. Lesson 0 passes this check.
        if (TextUtils.isEmpty(albumPlanId) || lessonNum < 0) {
            Log.warn(TAG, "play lesson's param is invalid");
            callback.onResult(-1, "", null);
            return;
        }
        // Headers come from the current speaker through getDeviceHeaders. A null map means there
        // is no current speaker, and both null and empty reuse the same -1 result path.
        Map<String, Object> headersTmp = getDeviceHeaders();
        if (headersTmp == null || headersTmp.size() <= 0) {
            Log.warn(TAG, "execute lesson header device info is invalid");
            callback.onResult(-1, "", null);
            return;
        }
        // The lesson fields go into one nested org.json object under "lessonInfo", and palyType is
        // sent as "planType". For example, plan "p1", lesson 3 and type 2 give
        // {"lessonInfo":{"albumPlanId":"p1","lessonNum":3,"planType":2}}.
        Map<String, Object> bodyMap = new HashMap<>(2);
        JSONObject lessonInfo = new JSONObject();
        try {
            lessonInfo.put("albumPlanId", albumPlanId);
            lessonInfo.put("lessonNum", lessonNum);
            lessonInfo.put("planType", palyType);
            bodyMap.put("lessonInfo", lessonInfo);
        } catch (JSONException err) {
            Log.error(TAG, "put course info error");
        }
        // postUrl fixes the method to POST and resolves the URL from URL_EXECUTE_LESSON. The
        // caller's callback is handed straight to the transport, so it receives the cloud reply
        // without any parsing here.
        Map<String, String> parmaMap = postUrl(DomainKeyEnum.URL_EXECUTE_LESSON);
        ContentSpeakerCloudHttp.sendToSpeakerCloud(headersTmp, bodyMap, new HashMap<>(0), parmaMap, callback);
    }

    /**
     * 获取闹钟铃声
     *
     * @param callback 自定义结果回调
     */
    public static void getAlarmsTones(SpeakerCallback callback) {
        // Unlike most requests here, this one has no guard on a missing speaker. The id helpers
        // fall back to an empty value instead.
        Log.info(TAG, "getAlarmsTones start");
        if (callback == null) {
            Log.warn(TAG, "getAlarmsTones callback is null");
            return;
        }
        // deviceId and prodID come from getDeviceId and getProdId. A speaker chosen in
        // SpeakerDeviceIdManager therefore wins over the current speaker from DeviceListSingleton.
        Map<String, Object> headers = new HashMap<>(16);
        headers.put("deviceId", getDeviceId());
        headers.put("prodID", getProdId());
        Map<String, Object> params = new HashMap<>(16);
        Map<String, Object> body = new HashMap<>(16);
        // The url map tells sendToSpeakerCloud to GET the clock tones address. The params and body
        // maps stay empty.
        Map<String, String> urlMap = new HashMap<>(2);
        urlMap.put("method", "GET");
        urlMap.put("url", DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.CLOCK_TONES_URL.name()));
        // The lambda only logs the code and forwards all three arguments unchanged, so the caller
        // judges both success and failure.
        ContentSpeakerCloudHttp.sendToSpeakerCloud(headers, params, body, urlMap, (errorCode, method, data) -> {
            Log.info(TAG, "getAlarmsTones errorCode: ", errorCode);
            callback.onResult(errorCode, method, data);
        });
    }

    /**
     * 获取儿童音乐数据
     *
     * @param pageId       页面类型
     * @param contentIDs   内容id列表
     * @param callback     结果回调
     */
    public static void getAudioAndChildData(String pageId, String[] contentIDs, Callback<AudioAndChildBean> callback) {
        Log.info(TAG, "getAudioAndChildData", pageId);
        // With a null callback there is nowhere to report a result, so the request is skipped.
        if (callback == null) {
            Log.warn(TAG, "audio and child callback is null");
            return;
        }
        // 构造请求头和请求参数
        Map<String, Object> headers = new HashMap<>(1);
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        // If there is no current speaker with a device id, or later no token, the method returns
        // without calling the callback. The caller then sees neither onSuccess nor onFail.
        if (deviceInfo == null || ObjectUtils.isEmpty(deviceInfo.getDeviceId())) {
            Log.warn(TAG, "get currentSpeaker is null");
            return;
        }
        String authorization = SpeakerDatabaseApi.getAccessToken("getAudioAndChildData");
        if (TextUtils.isEmpty(authorization)) {
            Log.warn(TAG, "getAudioAndChildData authorization is null");
            return;
        }
        // The token is sent with a Bearer prefix, and the speaker's xin device id goes in
        // x-deviceid.
        headers.put("Authorization", "Bearer " + authorization);
        headers.put("x-deviceid", deviceInfo.getXinDevId());
        // The role comes from the role service lookup for this device id. A value of 1 maps to
        // "ROLE_YO" and any other value to "ROLE_XE".
        String role = DeviceListSingleton.getInstance().getRoleService(deviceInfo.getDeviceId()) == 1 ? "ROLE_YO" : "ROLE_XE";
        String prodId = deviceInfo.getProdId();
        // contentIDs is put in as the array itself, and enableCharge is fixed to true.
        Map<String, Object> params = new HashMap<>(1);
        params.put("prodId", prodId);
        params.put("roleType", role);
        params.put("pageType", pageId);
        params.put("enableCharge", true);
        params.put("contentIDs", contentIDs);
        // 发送数据获取请求
        ContentOperationCloud.getAudioAndChild(headers, params, new ResponseCallback(callback) {
            @Override
            public void handleSuccess(String res) {
                try {
                    // fastjson parse errors and number conversion errors are turned into onFail
                    // with the original exception. Whatever parseObject returns otherwise goes to
                    // onSuccess.
                    AudioAndChildBean data = JSON.parseObject(res, AudioAndChildBean.class);
                    callback.onSuccess(data);
                } catch (com.alibaba.fastjson.JSONException | NumberFormatException err) {
                    Log.error(TAG, "parse audio and child json error");
                    callback.onFail(err);
                }
            }
        });
    }

    /**
     * 获取banner数据
     *
     * @param pageId     栏目id
     * @param contentIDs 内容id列表
     * @param callback   结果回调
     */
    public static void getBannerData(String pageId, String[] contentIDs, Callback<BannerBean> callback) {
        Log.info(TAG, "getBannerData", pageId);
        // A null callback skips the request, as in the other methods here.
        if (callback == null) {
            Log.warn(TAG, "banner callback is null");
            return;
        }
        // 构造请求头和请求参数
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        // A missing speaker or device id ends the call without notifying the callback, and so does
        // a missing token below.
        if (deviceInfo == null || ObjectUtils.isEmpty(deviceInfo.getDeviceId())) {
            Log.warn(TAG, "get currentSpeaker is null");
            return;
        }
        // Same role rule as getAudioAndChildData: a role service value of 1 gives "ROLE_YO",
        // anything else "ROLE_XE".
        String role = DeviceListSingleton.getInstance().getRoleService(deviceInfo.getDeviceId()) == 1 ? "ROLE_YO" : "ROLE_XE";
        String prodId = deviceInfo.getProdId();
        // Here the page id is sent as "columnID", and isForSale is fixed to false.
        Map<String, Object> params = new HashMap<>(5);
        params.put("columnID", pageId);
        params.put("prodId", prodId);
        params.put("roleType", role);
        params.put("isForSale", false);
        params.put("contentIDs", contentIDs);
        Map<String, Object> headers = new HashMap<>(3);
        // The token is read with the tag string shown. It is sent as Authorization without a
        // Bearer prefix, unlike getAudioAndChildData.
        String authorization = SpeakerDatabaseApi.getAccessToken("getAudioAndChildData");
        if (TextUtils.isEmpty(authorization)) {
            Log.warn(TAG, "getAudioAndChildData authorization is null");
            return;
        }
        headers.put("Authorization", authorization);
        // 发送数据获取请求
        ContentOperationCloud.getBanner(headers, params, new ResponseCallback(callback) {
            @Override
            public void handleSuccess(String res) {
                try {
                    // Parse errors become onFail with the caught exception. Otherwise the parsed
                    // bean goes to onSuccess.
                    BannerBean data = JSON.parseObject(res, BannerBean.class);
                    callback.onSuccess(data);
                } catch (com.alibaba.fastjson.JSONException | NumberFormatException err) {
                    Log.error(TAG, "parse banner json error");
                    callback.onFail(err);
                }
            }
        });
    }

    /**
     * 获取配置文件
     */
    public static void getConfigData() {
        // The stored last-modify time is sent with the request. Anything that is not a String,
        // including a missing entry, falls back to an empty time. handleConfigSuccess writes a new
        // time after each accepted reply.
        Object lastModifyTime = DbConfig.get("IotCloudConfigLastTime");
        String time = "";
        if (lastModifyTime instanceof String) {
            time = (String) lastModifyTime;
        }
        // ResponseCallback is given null because no caller is waiting. The outcome only shows up
        // in the log, in DbConfig, in AarApp and in the posted event.
        ContentOperationCloud.getConfig(time, null, new ResponseCallback(null) {
            @Override
            public void handleSuccess(String res) {
                // A parse failure leaves the bean null, so it takes the same early return as a
                // reply without a result block.
                IotConfigBean iotConfigBean = null;
                try {
                    iotConfigBean = JSON.parseObject(res, IotConfigBean.class);
                } catch (com.alibaba.fastjson.JSONException | NumberFormatException err) {
                    Log.error(TAG, "parse iot config json error");
                }
                if (iotConfigBean == null || iotConfigBean.getResult() == null) {
                    Log.warn(TAG, "iot config bean or result is null");
                    return;
                }
                IotResultBean result = iotConfigBean.getResult();
                // ContentOperationCloud.isSuccess checks the result block. On failure the code and
                // message are logged and the stored config is left untouched.
                if (!ContentOperationCloud.isSuccess(result)) {
                    Log.warn(TAG, "get config fail: " + result.getResultCode() + ", msg: " + result.getResultMessage());
                    return;
                }
                // From here the config is stored and published; see handleConfigSuccess.
                handleConfigSuccess(iotConfigBean);
            }
        });
    }

    /**
     * 获取设备命令信息
     *
     * @param callback 回调方法
     */
    public static void getDeviceCommandData(Callback<DeviceCommandBean> callback) {
        // Reads device command data through ContentOperationCloud, which builds the request
        // itself. This class only parses the reply.
        Log.info(TAG, "getDeviceCommandData");
        if (callback == null) {
            Log.warn(TAG, "callback is null");
            return;
        }
        // Only handleSuccess is overridden. Other outcomes are left to ResponseCallback, which
        // receives the caller's callback.
        ContentOperationCloud.getDeviceCommand(new ResponseCallback(callback) {
            @Override
            public void handleSuccess(String res) {
                try {
                    // fastjson or number errors reach the caller as onFail with the caught
                    // exception.
                    DeviceCommandBean bean = JSON.parseObject(res, DeviceCommandBean.class);
                    callback.onSuccess(bean);
                } catch (com.alibaba.fastjson.JSONException | NumberFormatException err) {
                    Log.error(TAG, "parse json error");
                    callback.onFail(err);
                }
            }
        });
    }

    /**
     * get header for speaker cloud
     *
     * @return Map<String, Object>
     */
    private static Map<String, Object> getDeviceHeaders() {
        // Returns null when there is no current speaker. executeLesson treats that as invalid
        // input.
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfo == null) {
            Log.warn(TAG, "generate device header failed");
            return null;
        }
        Map<String, Object> map = new HashMap<>(6);
        // A role type of 1 maps to "ROLE_YO" and anything else to "ROLE_XE". Together with prodID,
        // the fixed client version and deviceId this makes four headers, the same set
        // getLearningPlan builds inline.
        String role = deviceInfo.getRoleType() == 1 ? "ROLE_YO" : "ROLE_XE";
        map.put("role", role);
        map.put("prodID", deviceInfo.getProdId());
        map.put("x-client-version", "14.1.1.302");
        map.put("deviceId", deviceInfo.getDeviceId());
        return map;
    }

    /**
     * 获取设备信息
     *
     * @return xindeviceId
     */
    private static String getDeviceId() {
        // Prefers the xin device id chosen in SpeakerDeviceIdManager. When that is empty it falls
        // back to the current speaker's xin id, or to an empty string when there is no current
        // speaker.
        String defaultId = SpeakerDeviceIdManager.getInstance().getXinDeviceId();
        if (!TextUtils.isEmpty(defaultId)) {
            Log.info(TAG, "getDeviceId select deviceId");
        } else {
            DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
            defaultId = deviceInfoEntity != null ? deviceInfoEntity.getXinDevId() : "";
            Log.warn(TAG, "getDeviceId default aar currentSpeaker deviceId");
        }
        return defaultId;
    }

    /**
     * 体验改进状态 读取
     */
    public static void getExperienceState() {
        // Reads the user behaviour reporting switch from the cloud and applies it to BiSwitchUtil.
        // Nothing is returned to a caller.
        Log.info(TAG, "getExperienceState");
        Map<String, Object> params = new HashMap<>(1);
        // Asks only for the "switch" key. keyNameArray travels in the params map.
        String[] keyNames = new String[]{"switch"};
        params.put("keyNameArray", keyNames);
        Map<String, Object> body = new HashMap<>(1);
        // This map carries the method and address that sendToSpeakerCloud needs. The request
        // itself is sent with an empty header map.
        Map<String, String> headers = new HashMap<>(2);
        headers.put("method", "POST");
        headers.put("url", DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_POST_FIND_INFO.name()));
        ContentSpeakerCloudHttp.sendToSpeakerCloud(new HashMap<>(1), params, body, headers, (errorCode, method, data) -> {
            Log.info(TAG, "getExperienceState code = ", errorCode);
            // errorCode is only logged. The reply is judged by its content, and any non-empty data
            // is parsed through its toString.
            if (data != null && !TextUtils.isEmpty(data.toString())) {
                try {
                    // The "switch" value is itself JSON text, so it is parsed a second time. For
                    // example, {"switch":"{\"userbehavior\":true}"} ends in
                    // updateReportSwitchStatus(true, true).
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data.toString());
                    if (jsonObject == null || !jsonObject.containsKey("switch")) {
                        Log.warn(TAG, "getExperienceState switch is null");
                        return;
                    }
                    String switchValue = jsonObject.getString("switch");
                    if (TextUtils.isEmpty(switchValue)) {
                        Log.warn(TAG, "getExperienceState switchValue is null");
                        return;
                    }
                    com.alibaba.fastjson.JSONObject switchObject = JSON.parseObject(switchValue);
                    // A missing level at any step returns early with a log, which leaves the
                    // report switch as it was.
                    if (switchObject == null || !switchObject.containsKey("userbehavior")) {
                        Log.warn(TAG, "getExperienceState userbehavior is null");
                        return;
                    }
                    // getBooleanValue reads the flag that was just confirmed present. The first
                    // argument to updateReportSwitchStatus is always true on this path.
                    boolean switchState = switchObject.getBooleanValue("userbehavior");
                    BiSwitchUtil.updateReportSwitchStatus(true, switchState);
                    Log.info(TAG, "getExperienceState switchState: ", switchState);
                } catch (com.alibaba.fastjson.JSONException | NumberFormatException exception) {
                    Log.error(TAG, "getExperienceState JSONException");
                }
            } else {
                Log.warn(TAG, "getExperienceState response is null");
            }
        });
    }

    /**
     * 获取主页音乐
     *
     * @param callback 回调方法
     */
    public static void getIotMusicData(Callback<IotHomeMusicData> callback) {
        // With a null callback there is nowhere to report a result, so nothing is sent.
        if (callback == null) {
            Log.warn(TAG, "getIotMusicData is null");
            return;
        }
        // The user id comes from internal storage under "last_id" and is sent as x-uid. A missing
        // user, speaker or token each ends the call with a log and no callback.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (ObjectUtils.isEmpty(userId)) {
            Log.warn(TAG, "userId is null");
            return;
        }
        Map<String, Object> headers = new HashMap<>(3);
        headers.put("x-uid", userId);
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfo == null) {
            Log.warn(TAG, "current speaker is null");
            return;
        }
        headers.put("deviceId", deviceInfo.getDeviceId());
        String authorization = SpeakerDatabaseApi.getAccessToken("getIotMusicData");
        if (TextUtils.isEmpty(authorization)) {
            Log.warn(TAG, "authorization is null");
            return;
        }
        headers.put("Authorization", HTTP_HEADER_BEARER + authorization);
        // The product id is passed as a ready-made query string. For example, prodId "P1" gives
        // "?prodId=P1".
        String param = "?prodId=" + deviceInfo.getProdId();
        ContentOperationCloud.getMusicHomePage(param, headers, new ResponseCallback(callback) {
            @Override
            public void handleSuccess(String res) {
                try {
                    // fastjson or number errors go to onFail. The parsed bean goes to onSuccess.
                    IotHomeMusicData homeMusicData = JSON.parseObject(res, IotHomeMusicData.class);
                    Log.info(TAG, "getIotMusicData homeMusicData");
                    callback.onSuccess(homeMusicData);
                } catch (com.alibaba.fastjson.JSONException | NumberFormatException err) {
                    Log.info(TAG, "getIotMusicData homeMusicData：", err.getMessage());
                    callback.onFail(err);
                }
            }
        });
    }

    /**
     * 获取今日推荐学习计划
     *
     * @param callback   回调
     */
    public static void getLearningPlan(RequestCallback<DayPlanBean, Exception> callback) {
        // A null callback ends the call, and so does a missing current speaker below; the latter
        // is only logged.
        if (callback == null) {
            Log.warn(TAG, "get learning plan callback is null");
            return;
        }
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfo == null) {
            Log.warn(TAG, "get learning plan current speaker is null");
            return;
        }
        // These are the same four headers getDeviceHeaders builds: role by role type, prodID, the
        // fixed client version and deviceId.
        Map<String, Object> headers = new HashMap<>(6);
        String role = deviceInfo.getRoleType() == 1 ? "ROLE_YO" : "ROLE_XE";
        headers.put("role", role);
        headers.put("prodID", deviceInfo.getProdId());
        headers.put("x-client-version", "14.1.1.302");
        headers.put("deviceId", deviceInfo.getDeviceId());
        Map<String, Object> bodyParams = new HashMap<>(2);
        // from and to both hold today's date in yyyy-MM-dd form, so the query covers a single day.
        // A new formatter is made on each call, so none is shared between threads.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dataStr = df.format(new Date());
        bodyParams.put("from", dataStr);
        bodyParams.put("to", dataStr);
        Map<String, Object> params = new HashMap<>(0);
        Map<String, String> urlInfo = new HashMap<>(2);
        urlInfo.put("url", DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_QUERY_DAY_PLAN.name()));
        urlInfo.put("method", "POST");
        ContentSpeakerCloudHttp.sendToSpeakerCloud(headers, bodyParams, params, urlInfo, (errorCode, method, data) -> {
            Log.info(TAG, "get learning plan: ", errorCode);
            // Only a 200 with a String payload is parsed. Anything else fails with the code in the
            // message, for example "code: 500".
            if (errorCode == SUCCESS_CODE && data instanceof String) {
                String inResult = (String) data;
                try {
                    DayPlanResult result = JSON.parseObject(inResult, DayPlanResult.class);
                    // A reply counts as success only if it parses, its code is 0 and it carries a
                    // result. The log shows the returned code, or "-1" when parsing gave null.
                    if (result == null || result.getCode() != 0 || result.getResult() == null) {
                        Object code = result != null ? Integer.valueOf(result.getCode()) : "-1";
                        Log.warn(TAG, "get learning plan failed: ", code);
                        callback.onRequestFail(new Exception("get result failed"));
                        return;
                    }
                    DayPlanBean bean = result.getResult();
                    // The inner DayPlanBean, not the wrapper, goes to onRequestSuccess.
                    callback.onRequestSuccess(bean);
                } catch (com.alibaba.fastjson.JSONException | NumberFormatException err) {
                    Log.error(TAG, "parse day plan result error");
                    callback.onRequestFail(new Exception("parse day plan result error"));
                }
            } else {
                callback.onRequestFail(new Exception("code: " + errorCode));
            }
        });
    }

    /**
     * Builds the query params for getSkillData: categories "", carousel false, order "none", plus
     * an orderType picked by type. RECENT gives "newOrder" and HOT gives "hotOrder". RECOMMEND
     * gives "specifiedOrder" with offset 0 and pageSize 30. Any other type, including null, keeps
     * only the fixed keys.
     */
    private static Map<String, Object> getParamMap(SkillContract.RequestDataType requestDataType) {
        Map<String, Object> params = new HashMap<>();
        params.put("categories", "");
        params.put("carousel", false);
        params.put("order", "none");
        if (requestDataType == SkillContract.RequestDataType.RECENT) {
            params.put(KEY_ORDER_TYPE, "newOrder");
        } else if (requestDataType == SkillContract.RequestDataType.HOT) {
            params.put(KEY_ORDER_TYPE, "hotOrder");
        } else if (requestDataType == SkillContract.RequestDataType.RECOMMEND) {
            params.put(KEY_ORDER_TYPE, "specifiedOrder");
            // 请求分页偏移量
            params.put("offset", OFFSET);
            // 预期页大小
            params.put("pageSize", PAGE_SIZE);
        } else {
            Log.warn(TAG, "getSkillData other");
        }
        return params;
    }

    /**
     * 获取产品id
     * 首先取已选音箱的prodId,如果为空，再取当前音箱的prodId
     *
     * @return prodId
     */
    private static String getProdId() {
        // Prefers the product id chosen in SpeakerDeviceIdManager. It falls back to the current
        // speaker's prodId, or to an empty string when there is no current speaker.
        String defaultId = SpeakerDeviceIdManager.getInstance().getProdId();
        if (!TextUtils.isEmpty(defaultId)) {
            Log.info(TAG, "getProdId select prodId");
        } else {
            DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
            defaultId = deviceInfoEntity != null ? deviceInfoEntity.getProdId() : "";
            Log.warn(TAG, "getProdId default aar currentSpeaker prodId");
        }
        return defaultId;
    }

    /**
     * 获取推荐页数据
     *
     * @return RecommendBean
     */
    public static RecommendBean getRecommendData() {
        Log.info(TAG, "getRecommendData");
        // Once the bean is published this check returns it without taking the lock.
        if (sDataBean != null) {
            return sDataBean;
        }
        // Double-checked locking. The second null test inside the lock stops a thread that waited
        // from parsing and prefixing again after another thread has published.
        synchronized (LOCK) {
            if (sDataBean == null) {
                // Reads the bundled Recommend.json asset. It is parsed with Gson here, whereas the
                // network replies in this class go through fastjson.
                String json = ResUtil.getInstance().readAssetsFile(RECOMMEND_NAME);
                try {
                    // The bean's URLs are rewritten before it is published to the field. Only
                    // threads that pass the inner null check call the rewrite, and they hold the
                    // lock, so each URL gets the base prefix once.
                    sParsedBean = GsonUtil.fromJson(json, RecommendBean.class);
                    // initRecommendDataIconUrl works on sParsedBean, so it must run after the
                    // parse and before the publish below.
                    initRecommendDataIconUrl();
                    sDataBean = sParsedBean;
                } catch (JsonSyntaxException e) {
                    // On a JsonSyntaxException sDataBean stays null. This call returns null, and a
                    // later call reads the asset again.
                    Log.error(TAG, "getSkillData DataBean err");
                }
            }
        }
        // Can be null when the parse threw or produced no bean.
        return sDataBean;
    }

    /**
     * 获取是否支持创建自定义定时播放任务
     *
     * @param callback 回调方法
     */
    public static void getSkillCapability(Callback<JSONObject> callback) {
        // A null callback ends the call. Every later problem is reported through onFail.
        if (callback == null) {
            Log.warn(TAG, "is support timer play is null");
            return;
        }
        // Unlike getSpeakerCommonCapability, this uses only the current speaker and sends empty
        // headers. A missing speaker or xin id reaches the caller as an IllegalArgumentException
        // in onFail.
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "get device info current speaker is null");
            callback.onFail(new IllegalArgumentException("current speaker is null"));
            return;
        }
        String xinDevId = deviceInfoEntity.getXinDevId();
        if (TextUtils.isEmpty(xinDevId)) {
            Log.warn(TAG, "get device info xin dev id is empty");
            callback.onFail(new IllegalArgumentException("current speaker xin dev id is empty"));
            return;
        }
        // The body asks for the single key device_skill_capability for this xin id. postUrl
        // supplies POST and the find-by-key address.
        Map<String, Object> body = new HashMap<>(2);
        body.put("keyNameArray", new String[] {"device_skill_capability"});
        body.put("deviceId", xinDevId);
        Map<String, String> urlMap = postUrl(DomainKeyEnum.URL_FIND_BY_KEY);
        ContentSpeakerCloudHttp.sendToSpeakerCloud(new HashMap<>(2), body, new HashMap<>(), urlMap, (errorCode, method, data) -> {
            // A code other than 200, or a payload that is not a String, fails. Otherwise
            // handleDeviceCapabilityData parses and normalises the reply.
            if (errorCode != 200 || !(data instanceof String)) {
                Log.warn(TAG, "get device capability failed: ", errorCode);
                callback.onFail(new Exception("request capability failed"));
                return;
            }
            handleDeviceCapabilityData(callback, (String) data);
        });
    }

    /**
     * 获取技能的热门最新故事数据
     *
     * @param requestDataType 请求类型
     * @param callback        回调方法
     */
    public static void getSkillData(SkillContract.RequestDataType requestDataType, Callback<IDataBean> callback) {
        // With a null callback there is nowhere to report a result, so the request is skipped.
        Log.info(TAG, "getSkillData");
        if (callback == null) {
            Log.warn(TAG, "callback is null");
            return;
        }
        // Headers carry the IoT device id, the role string from getRole and prodID. With no
        // current speaker the method returns without calling the callback.
        Map<String, Object> headersTmp = new HashMap<>();
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfo == null) {
            Log.warn(TAG, "getSkillData getDeviceId is null");
            return;
        }
        headersTmp.put("deviceId", deviceInfo.getDeviceId());
        headersTmp.put("role", deviceInfo.getRole());
        headersTmp.put("prodID", deviceInfo.getProdId());
        Map<String, Object> bodyMap = new HashMap<>();
        // The body holds an empty "parameter" object. The query comes from getParamMap.
        bodyMap.put("parameter", new HashMap<>());
        Map<String, Object> parmaMap = getParamMap(requestDataType);
        Map<String, String> map = new HashMap<>(2);
        map.put("method", "GET");
        map.put("url", DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.SKILL_URL.name()));
        // A 200 with a String payload goes to handleResponseDataType. Only RECOMMEND is parsed
        // there, so HOT and RECENT callers receive onSuccess(null).
        ContentSpeakerCloudHttp.sendToSpeakerCloud(headersTmp, bodyMap, parmaMap, map, (errorCode, method, data) -> {
            Log.info(TAG, "getSkillData", errorCode);
            if (errorCode == SUCCESS_CODE && data instanceof String) {
                handleResponseDataType(requestDataType, callback, (String) data);
            } else {
                callback.onFail(new Exception("errorCode: " + errorCode));
            }
        });
    }

    /**
     * 携伴技能
     *
     * @param requestDateType 卡片类型
     * @param callback   回调方法
     */
    public static void getSkillHagData(String requestDateType, Callback<IDataBean> callback) {
        // The card type is masked with SecurityUtils2.maskText before it is logged.
        Log.info(TAG, "getSkillHagData location=", SecurityUtils2.maskText(requestDateType));
        if (callback == null) {
            Log.warn(TAG, "getSkillHagData callback is null");
            return;
        }
        // 分页参数
        Map<String, Object> bodyMap = new HashMap<>(16);
        // 获取首页
        bodyMap.put("pageType", PAGE_TYPE);
        // 获取技能首页数据pageId，设置为空，表示页面id
        bodyMap.put("pageId", "");
        // 通道参数
        Map<String, String> urlInfo = new HashMap<>(2);
        // 请求方式
        urlInfo.put("method", "POST");
        // 标记卡片
        urlInfo.put("location", requestDateType);
        // 请求url
        urlInfo.put("url", DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.SKILL_ALL_DATA.name()));
        // 设备参数
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getDeviceByXinDevId(getDeviceId());
        // The device is looked up by the xin id from getDeviceId. Role headers are added only when
        // the device is found, its xin id and role are non-empty and the role is not "owner";
        // otherwise the header map is sent empty.
        Map<String, Object> headers = new HashMap<>(16);
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getXinDevId()) && !TextUtils.isEmpty(deviceInfo.getRole()) && !TextUtils.equals(deviceInfo.getRole(),
            "owner")) {
            // 设备角色，需要查询speaker的角色
            headers.put("x-role", deviceInfo.getRole());

            // 设备id，需要查询speaker的iot设备id
            headers.put("iotDeviceId", deviceInfo.getDeviceId());

            // 设备设备id，需要查询speaker的设备id
            headers.put("deviceId", deviceInfo.getXinDevId());
        }

        // On success, whatever FastJsonUtils returns for the payload goes straight to onSuccess.
        // Any other code goes to onFail with the code in the message.
        ContentSkillHagCloudHttp.sendToHagCloud(headers, bodyMap, urlInfo, (errorCode, method, data) -> {
            Log.info(TAG, "getSkillHagData errorCode=", errorCode);
            if (errorCode == SUCCESS_CODE && data instanceof String) {
                callback.onSuccess(FastJsonUtils.parseObject((String) data, SkillContentBean.class));
            } else {
                callback.onFail(new Exception("errorCode: " + errorCode));
            }
        });
    }

    /**
     * 获取是否支持创建自定义定时播放任务
     *
     * @param callback 回调方法
     */
    public static void getSpeakerCommonCapability(Callback<JSONObject> callback) {
        // A null callback ends the call. Later problems go to onFail.
        if (callback == null) {
            Log.warn(TAG, "getSpeakerCommonCapability is support timer play is null");
            return;
        }
        Map<String, Object> body = new HashMap<>(2);
        // The xin id comes from getDeviceId, so a selected speaker wins over the current one. An
        // empty id becomes an IllegalArgumentException in onFail.
        String xinDevId = getDeviceId();
        if (TextUtils.isEmpty(xinDevId)) {
            Log.warn(TAG, "getSpeakerCommonCapability xin dev id is empty");
            callback.onFail(new IllegalArgumentException("current speaker xin dev id is null"));
            return;
        }
        body.put("keyNameArray", new String[] {"device_skill_capability"});
        body.put("deviceId", xinDevId);
        Map<String, String> urlMap = postUrl(DomainKeyEnum.URL_FIND_BY_KEY);

        // device id
        Map<String, Object> headers = new HashMap<>(2);
        // Same header rule as getSkillHagData: x-role, iotDeviceId and deviceId are added only for
        // a found device with a non-empty xin id and a role other than "owner".
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getDeviceByXinDevId(xinDevId);
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getXinDevId()) && !TextUtils.isEmpty(deviceInfo.getRole()) && !TextUtils.equals(deviceInfo.getRole(),
            "owner")) {
            // 设备角色，需要查询speaker的角色
            headers.put("x-role", deviceInfo.getRole());

            // 设备id，需要查询speaker的iot设备id
            headers.put("iotDeviceId", deviceInfo.getDeviceId());

            // 设备设备id，需要查询speaker的设备id
            headers.put("deviceId", deviceInfo.getXinDevId());
        }

        // A code other than 200, or a payload that is not a String, fails. Otherwise the shared
        // capability parser handles the reply.
        ContentSpeakerCloudHttp.sendToSpeakerCloud(headers, body, new HashMap<>(), urlMap, (errorCode, method, data) -> {
            if (errorCode != 200 || !(data instanceof String)) {
                Log.warn(TAG, "getSpeakerCommonCapability capability failed: ", errorCode);
                callback.onFail(new Exception("request capability occur failed"));
                return;
            }
            handleDeviceCapabilityData(callback, (String) data);
        });
    }

    /**
     * 处理获取到的配置文件
     *
     * @param iotConfigBean iotConfigBean
     */
    private static void handleConfigSuccess(IotConfigBean iotConfigBean) {
        // An empty data field in the reply falls back to the config stored earlier. If neither
        // exists, nothing is stored, set or posted.
        String data = iotConfigBean.getData();
        if (TextUtils.isEmpty(data)) {
            Object localConfig = DbConfig.get("IotCloudConfig");
            if (localConfig instanceof String) {
                data = (String) localConfig;
            }
            if (TextUtils.isEmpty(data)) {
                Log.warn(TAG, "get local iot config failed");
                return;
            }
        }
        Log.info(TAG, "get iot config success");
        // Stores the data and the reply's last-modify time. getConfigData sends that time on its
        // next call.
        DbConfig.set("IotCloudConfig", data);
        DbConfig.set("IotCloudConfigLastTime", iotConfigBean.getLastModifyTime());
        try {
            // The config is parsed once, given to AarApp, and only then posted as the
            // "onIotConfigCompleted" event, so listeners run after AarApp holds it. A parse
            // failure is only logged, and the DbConfig writes above have already happened by then.
            JSONObject jsonObject = new JSONObject(data);
            AarApp.setIotConfig(jsonObject);
            EventBus4.post(new EventBus4.Event2("onIotConfigCompleted", jsonObject));
        } catch (JSONException jsonException) {
            Log.error(TAG, "parse iot config error");
        }
    }

    /**
     * Normalises device_skill_capability before the callback sees it. A string value is parsed as
     * a JSON array and put back in place; for example, {"device_skill_capability":"[1,2]"} becomes
     * the array [1,2]. Other value types pass unchanged. An absent key gives onFail. A string that
     * is not an array, or a body that is not JSON, throws JSONException, which becomes onFail.
     */
    private static void handleDeviceCapabilityData(Callback<JSONObject> callback, String resData) {
        try {
            JSONObject resultJsonObj = new JSONObject(resData);
            Object dataSkillObj = resultJsonObj.opt("device_skill_capability");
            if (dataSkillObj == null) {
                Log.warn(TAG, "parse device capability json success");
                callback.onFail(new Exception("device capability is null"));
            } else {
                if (dataSkillObj instanceof String) {
                    Log.info(TAG, "skill capability is string");
                    String skillString = (String) dataSkillObj;
                    resultJsonObj.putOpt("device_skill_capability", new JSONArray(skillString));
                }
                Log.info(TAG, "parse device capability json success");
                callback.onSuccess(resultJsonObj);
            }
        } catch (JSONException | NumberFormatException e) {
            Log.error(TAG, "parse device capability json error");
            callback.onFail(new Exception("parse device capability json error"));
        }
    }

    /**
     * Only RECOMMEND replies are parsed, into RecommendBean through FastJsonUtils. Every other
     * type calls onSuccess(null), so callers must accept a null bean.
     */
    private static void handleResponseDataType(SkillContract.RequestDataType requestDataType, Callback<IDataBean> callback, String resData) {
        IDataBean iDataBean;
        Log.info(TAG, "getSkillData start");
        if (requestDataType == SkillContract.RequestDataType.RECOMMEND) {
            iDataBean = FastJsonUtils.parseObject(resData, RecommendBean.class);
        } else {
            Log.warn(TAG, "getSkillData other data");
            iDataBean = null;
        }
        callback.onSuccess(iDataBean);
    }

    /**
     * 处理请求推荐课程回调的请求体数据
     *
     * @param body 响应请求体对象
     * @param callback 用于向上层传递信息
     * @throws IOException response body 加载信息时发生异常可能会抛出
     */
    private static void handlerRecommendCourse(ResponseBody body, RequestCallback<RecommendCourse, Exception> callback)
        throws IOException {
        // body.string() reads the whole body, and its IOException is thrown on to onResponse.
        // There are three outcomes: success as judged by isSuccess, a failure carrying the
        // server's result message, or a generic failure when result or its info is null.
        try {
            RecommendCourse result = JSON.parseObject(body.string(), RecommendCourse.class);
            if (result != null && ContentOperationCloud.isSuccess(result.getResult())) {
                callback.onRequestSuccess(result);
            } else if (result != null && result.getResult() != null) {
                String libErrMsg = result.getResult().getResultMessage();
                Log.warn(TAG, "request recommend course failed: " + libErrMsg);
                callback.onRequestFail(new Exception(libErrMsg));
            } else {
                Log.warn(TAG, "request recommend course failed: result is null");
                callback.onRequestFail(new Exception("result or result info is null"));
            }
        } catch (com.alibaba.fastjson.JSONException err) {
            Log.error(TAG, "parse response result error");
            callback.onRequestFail(err);
        }
    }

    /**
     * 初始化icon 地址
     */
    private static void initRecommendDataIconUrl() {
        // Works on sParsedBean and is called only from getRecommendData while LOCK is held.
        // Returns at once if there is no bean or skill list.
        if (sParsedBean == null || sParsedBean.getSkills() == null) {
            return;
        }
        // The base address is a DomainConfig property. An empty value is only logged here, and
        // isValidSchema decides whether to go on. A rejected base leaves every URL as read from
        // the asset.
        String baseUrl = DomainConfig.getInstance().getProperty("domain_ailife_content_hag_cloud");
        if (ObjectUtils.isEmpty(baseUrl)) {
            Log.warn(TAG, "initRecentDataIconUrl cloud Url is null");
        }
        if (!CommonLibUtil.isValidSchema(baseUrl)) {
            Log.warn(TAG, "initRecentDataIconUrl baseUrl is error");
            return;
        }
        List<RecommendBean.SkillsEntity> skills = sParsedBean.getSkills();
        // Each logo size that exists gets the base prefixed. For example, base "B" and url
        // "/x.png" give "B/x.png". A second pass would prefix twice, which is why the call is kept
        // inside the locked first load. Entries missing at any level are skipped with a log.
        for (RecommendBean.SkillsEntity skillsEntity : skills) {
            if (skillsEntity == null) {
                Log.warn(TAG, "initRecentDataIconUrl entity is null");
                continue;
            }
            RecommendBean.SkillsEntity.DetailsEntity detailsEntity = skillsEntity.getDetails();
            if (detailsEntity == null) {
                Log.warn(TAG, "initRecentDataIconUrl details is null");
                continue;
            }
            LogoUrlEntity logoUrl = detailsEntity.getLogoUrl();
            if (logoUrl == null) {
                Log.warn(TAG, "initRecentDataIconUrl logoUrl is null");
                continue;
            }
            LogoUrlDetailsEntity medium = logoUrl.getMedium();
            LogoUrlDetailsEntity large = logoUrl.getLarge();
            LogoUrlDetailsEntity small = logoUrl.getSmall();
            if (medium != null) {
                medium.setUrl(baseUrl + medium.getUrl());
            }
            if (large != null) {
                large.setUrl(baseUrl + large.getUrl());
            }
            if (small != null) {
                small.setUrl(baseUrl + small.getUrl());
            }
        }
        // Writes the same list, now rewritten in place, back onto the bean.
        sParsedBean.setSkills(skills);
    }

    /**
     * 封装post参数
     *
     * @param domainKeyEnum 参数
     * @return Map<String, String>
     */
    private static Map<String, String> postUrl(DomainKeyEnum domainKeyEnum) {
        // Always sets method POST. The url key is added only for a non-null enum, so postUrl(null)
        // yields just {"method":"POST"}.
        Map<String, String> urlInfo = new HashMap<>(2);
        if (domainKeyEnum != null) {
            urlInfo.put("url", DomainManagerUtils.getInstance().getDomain(domainKeyEnum.name()));
        } else {
            Log.warn(TAG, "post url's url is empty");
        }
        urlInfo.put("method", "POST");
        return urlInfo;
    }

    /**
     * 请求推荐课程
     *
     * @param callback 用于向上层抛出结果信息
     */
    public static void requestRecommendCourse(RequestCallback<RecommendCourse, Exception> callback) {
        // A null callback ends the call, since failures could not be reported.
        if (callback == null) {
            Log.warn(TAG, "request recommend course callback is null");
            return;
        }
        // The full address comes from getOperationApi for the given id. The raw token goes in
        // Authorization, and the body map is empty.
        String fullUrl = DomainManagerUtils.getInstance().getOperationApi("14");
        Map<String, Object> headers = new HashMap<>();
        headers.put("Authorization", SpeakerDatabaseApi.getAccessToken(TAG));
        Map<String, Object> bodyMap = new HashMap<>();
        // A transport IOException is passed to onRequestFail as it is.
        ContentOperationCloud.post(fullUrl, headers, bodyMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException err) {
                callback.onRequestFail(err);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The code is -1 when there is no response and is used only in the log.
                int code = response == null ? -1 : response.code();
                if (response == null || !response.isSuccessful()) {
                    Log.warn(TAG, "request recommend course response is null or failed: ", code);
                    callback.onRequestFail(new Exception("response is null or failed"));
                    // On the failure path the response is closed here, since its body is never
                    // read.
                    if (response != null) {
                        response.close();
                    }
                    return;
                }
                ResponseBody body = response.body();
                // A successful response with no body is reported as a failure.
                if (body == null) {
                    Log.warn(TAG, "request recommend course response body is null");
                    callback.onRequestFail(new Exception("response body is null"));
                    return;
                }
                // handlerRecommendCourse reads the body through string(), which also closes it.
                handlerRecommendCourse(body, callback);
            }
        });
    }
}
