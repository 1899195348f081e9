/*
 * Static helpers that each serve one js call from DeviceWebBridge. Most read their input from JSON
 * text and call a device, account, scene or cloud service. They answer asynchronously, either
 * through sendResult with the result text or through bridge.invokeCallback with an error code
 * alone. The only state kept anywhere is the sign-in manager that getHmsCode stores on the bridge.
 * Code 12 marks bad input or a missing device or configuration, and -1 mostly marks a reply
 * without usable data.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.callbacks.QueryScenarioCountWithDeviceIdResult;
import com.huawei.hiscenario.callbacks.QueryScenarioListWithDeviceIdResult;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.smarthome.helper.AiLifeHomeSceneHelper;
import com.huawei.hilink.framework.kit.entity.deviceprofile.AuthInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.api.DeviceAddApi;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoResponseEntity;
import com.huawei.smarthome.hilink.entity.entity.YaoKongYunConfigEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scene, account and cloud helpers behind the js interfaces of {@link DeviceWebBridge}.
 */
public class ScenarioBridge {
    public static final String TAG = "ScenarioBridge";

    private ScenarioBridge() {
    }

    /**
     * Reads one bit, counting from 0 at the lowest. Value 6 (binary 110) gives 1 for bit 1 and 0
     * for bit 0. Java masks the shift distance to five bits, so bit 33 reads bit 1.
     */
    public static int getBit(int value, int bit) {
        return (value >> bit) & 1;
    }

    private static void sendResult(DeviceWebBridge bridge, String callback, String data) {
        // Most success answers in this class pass through here, as a javascript call built from
        // the callback name and the data.
        bridge.postLoadUrl(bridge.buildJavascriptCall(callback, data));
    }

    public static void getWifiList(DeviceWebBridge bridge, String callback) {
        if (bridge == null || TextUtils.isEmpty(callback)) {
            AppLogger.warn(true, TAG, "getWifiList bridge or callback is null");
            return;
        }
        DeviceAddApi.scanWifiList(new BaseCallback<String>() {
            @Override
            public void onResult(int errCode, String errMsg, String result) {
                // Any scan error reaches the page as -1, and the scanner's own code is dropped.
                if (errCode != 0) {
                    bridge.invokeCallback(-1, callback);
                    return;
                }
                JSONObject resultJson = new JSONObject();
                resultJson.put("errcode", 0);
                // An empty result, or one fastjson cannot read as an array, still answers errcode
                // 0, just without a wifiList key.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        resultJson.put("wifiList", JSON.parseArray(result));
                    } catch (com.alibaba.fastjson.JSONException | NumberFormatException exception) {
                        AppLogger.error(true, TAG, "can not cast to JSONArray");
                    }
                }
                sendResult(bridge, callback, JSON.toJSONString(resultJson));
            }
        });
    }

    public static void deleteDevice(DeviceWebBridge bridge, String deviceId, String callback) {
        if (bridge.rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        // The manager's errorCode is passed on unchanged, success included, so the page gets only
        // a code and no data.
        DeviceManager.getInstance().deleteDevice(deviceId,
            (errorCode, errorDesc, returnObj) -> bridge.invokeCallback(errorCode, callback));
    }

    public static void getThirdUserLoginInfo(String accessToken, DeviceWebBridge bridge, String callback) {
        if (bridge == null) {
            AppLogger.warn(true, TAG, "getThirdUserLoginInfo bridge is null");
            return;
        }
        GetUserInfoEntity request = new GetUserInfoEntity();
        request.setAccessToken(accessToken);
        CloudAccountHelper.getUserLoginInfoAsync(request, (errorCode, errorMsg, response) -> {
            // This account call marks success with 200, not 0 as most other services here do. Any
            // other code is passed to the page as is.
            if (errorCode != 200) {
                bridge.invokeCallback(errorCode, callback);
                return;
            }
            GetUserInfoResponseEntity info = response instanceof String
                ? JsonUtils3.parseObjectOfClass((String) response, GetUserInfoResponseEntity.class) : null;
            if (info == null) {
                bridge.invokeCallback(-1, callback);
                return;
            }
            // Only the open id is copied into a fresh entity, so no other field of the account
            // reply reaches the page.
            GetUserInfoResponseEntity authInfo = new GetUserInfoResponseEntity();
            authInfo.setOpenId(info.getOpenId());
            sendResult(bridge, callback, JSON.toJSONString(authInfo));
        }, 3);
    }

    public static void getThirdAccessToken(String productId, String authCode, DeviceWebBridge bridge,
        String callback) {
        if (bridge == null) {
            AppLogger.warn(true, TAG, "getThirdAccessToken bridge is null");
            return;
        }
        String appId;
        // Own-brand products take the app id from the local domain config. Other products need an
        // app id in their profile's AuthInfo; without it the page gets 12 and no request is made.
        if (ProductUtils.isHwProduct(productId)) {
            appId = DomainConfig.getInstance()
                .getFromLocalValues(com.huawei.smarthome.homeservice.R.string.huawei_self_developed_app_id);
        } else {
            DeviceProfileConfig profile = DeviceProfileManager.getDeviceProfile(productId);
            AuthInfo authInfo = profile == null ? null : profile.getAuthInfo();
            if (authInfo == null || authInfo.getAppId() == null) {
                bridge.invokeCallback(12, callback);
                return;
            }
            appId = authInfo.getAppId();
        }
        GetTokenEntity request = new GetTokenEntity();
        request.setAppId(appId);
        try {
            // The auth code is URL-encoded as UTF-8 before sending. The catch is needed only for
            // the checked exception, since every Java platform must support UTF-8.
            request.setCode(URLEncoder.encode(authCode, "UTF-8"));
        } catch (UnsupportedEncodingException exception) {
            bridge.invokeCallback(12, callback);
            return;
        }
        CloudAccountHelper.getTokenAsync(request, (errorCode, errorMsg, response) -> {
            if (errorCode != 200) {
                bridge.invokeCallback(errorCode, callback);
                return;
            }
            GetTokenResponseEntity token = response instanceof String
                ? JsonUtils3.parseObjectOfClass((String) response, GetTokenResponseEntity.class) : null;
            if (token == null) {
                bridge.invokeCallback(-1, callback);
                return;
            }
            // The token is serialized again from the parsed entity, so only the fields that entity
            // maps reach the page.
            sendResult(bridge, callback, JSON.toJSONString(token));
        }, 3);
    }

    public static void getAccountCountryCode(DeviceWebBridge bridge, String callback) {
        if (bridge == null) {
            return;
        }
        // A string code is JSON-encoded, so it reaches the page in quotes.
        sendResult(bridge, callback, JSON.toJSONString(GrsUrlManager.getAccountCountryCode()));
    }

    public static void getThirdHmsCode(String productId, DeviceWebBridge bridge, String callback,
        HmsSignInManager signInManager) {
        if (bridge == null) {
            return;
        }
        signIn(bridge, signInManager, callback);
    }

    public static void getHmsCode(DeviceWebBridge bridge, String appId, String scope, String callback) {
        if (bridge == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            if (bridge != null) {
                bridge.invokeCallback(12, callback);
            }
            return;
        }
        // The manager is kept on the bridge, so it lives past this call while sign-in runs.
        bridge.mHmsAuth = new HmsSignInManager(appId, scope);
        signIn(bridge, bridge.mHmsAuth, callback);
    }

    private static void signIn(DeviceWebBridge bridge, HmsSignInManager signInManager, String callback) {
        Activity activity = bridge.getActivity();
        if (signInManager == null || activity == null) {
            bridge.invokeCallback(12, callback);
            return;
        }
        signInManager.init(activity);
        signInManager.signIn(activity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                // Only a non-empty string reply is forwarded, as is. Anything else, even on
                // success, becomes -1.
                if (response instanceof String && !TextUtils.isEmpty((String) response)) {
                    sendResult(bridge, callback, (String) response);
                    return;
                }
                bridge.invokeCallback(-1, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object exception) {
                bridge.invokeCallback(errorCode, callback);
            }
        });
    }

    public static void setGatewayProxy(DeviceWebBridge bridge, boolean isGatewayProxy) {
        // Only a DeviceH5CommonActivity host has the gateway proxy flag. With any other host, or
        // no bridge, the call does nothing.
        if (bridge != null && bridge.getActivity() instanceof DeviceH5CommonActivity) {
            ((DeviceH5CommonActivity) bridge.getActivity()).setGatewayProxyStatus(isGatewayProxy);
        }
    }

    public static void getDeviceName(DeviceWebBridge bridge, String deviceId, String callback) {
        String deviceName = DataBaseApi.getDeviceName(deviceId);
        // A null name gives an empty answer rather than an error code.
        sendResult(bridge, callback, deviceName == null ? "" : deviceName);
    }

    /**
     * Basic information (id, name, product, type, status, room) of the devices whose ids the JSON
     * array lists; unknown ids are left out.
     */
    public static void getBasicDevInfos(DeviceWebBridge bridge, String json, String callback) {
        // For an input of ["a","b"] where only a is known, the answer is a one-element array. When
        // parseJsonArray returns null, the page gets 12.
        JSONArray deviceIds = FastJsonUtils2.parseJsonArray(json);
        if (deviceIds == null) {
            bridge.invokeCallback(12, callback);
            return;
        }
        JSONArray infos = new JSONArray();
        for (int i = 0; i < deviceIds.size(); i++) {
            AiLifeDeviceEntity device = DeviceEntityManager.getDeviceById(deviceIds.getString(i));
            if (device == null) {
                continue;
            }
            JSONObject info = new JSONObject();
            info.put("deviceId", device.getDeviceId());
            info.put("deviceName", device.getDeviceName());
            info.put("prodId", device.getProdId());
            info.put("deviceType", device.getDeviceType());
            info.put("status", device.getStatus());
            info.put("roomName", device.getRoomName());
            infos.add(info);
        }
        sendResult(bridge, callback, infos.toJSONString());
    }

    public static void getDeviceHistory(DeviceWebBridge bridge, String deviceId, String param, String callback) {
        GetDeviceHistoryDataEntity request = JsonUtils3.parseObjectOfClass(param, GetDeviceHistoryDataEntity.class);
        if (request == null) {
            bridge.invokeCallback(12, callback);
            return;
        }
        DeviceManager.getInstance().getDeviceHistory(deviceId, request, (errorCode, errorDesc, returnObj) -> {
            if (errorCode != 0 || returnObj == null) {
                // A 0 code with no data still counts as failure and becomes -1, so a success
                // always carries data.
                bridge.invokeCallback(errorCode == 0 ? -1 : errorCode, callback);
                return;
            }
            sendResult(bridge, callback, JSON.toJSONString(returnObj));
        });
    }

    public static void doHttpsRequest(DeviceWebBridge bridge, String requestInfo, String callback) {
        RemoteConfigHeaderEntity headerEntity = JsonUtils3.parseObjectOfClass(requestInfo,
            RemoteConfigHeaderEntity.class);
        if (headerEntity == null) {
            bridge.invokeCallback(12, callback);
            return;
        }
        // A non-empty header overrides the path's flag. For example, header x gives the uuid
        // headerx.
        String uuid = getSpecFlag(headerEntity.getPath());
        if (!TextUtils.isEmpty(headerEntity.getHeader())) {
            uuid = "header" + headerEntity.getHeader();
        }
        sendHttp(bridge, headerEntity, uuid, callback);
    }

    public static void requestThirdPartConfig(DeviceWebBridge bridge, String request, String callback) {
        YaoKongYunConfigEntity configEntity = JsonUtils3.parseObjectOfClass(request, YaoKongYunConfigEntity.class);
        if (configEntity == null) {
            // Input that cannot be parsed ends here without any answer to the page.
            return;
        }
        sendHttp(bridge, configEntity, getSpecFlag(configEntity.getPath()), callback);
    }

    private static void sendHttp(DeviceWebBridge bridge, YaoKongYunConfigEntity entity, String uuid,
        String callback) {
        // The URL is the domain followed directly by the path, with nothing added between them.
        StringBuilder url = new StringBuilder(16).append(entity.getDomain()).append(entity.getPath());
        RequestCallback responseCallback = new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                // Only a 200 reply with a String body reaches the page. Any other success is
                // dropped.
                if (statusCode == 200 && response instanceof String) {
                    sendResult(bridge, callback, (String) response);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                if (response != null) {
                    // A failure code of 0 is reported as -2. A failure with no response object
                    // sends nothing.
                    bridge.invokeCallback(statusCode == 0 ? -2 : statusCode, callback);
                }
            }
        };
        // The method must be exactly POST or GET, case-sensitive. POST sends param along with the
        // uuid, and any other method sends nothing.
        if (TextUtils.equals(entity.getMethod(), "POST")) {
            CloudApiClient.getInstance().requestWithHeader(url.toString(), entity.getParam(), responseCallback, uuid);
            return;
        }
        if (!TextUtils.equals(entity.getMethod(), "GET")) {
            return;
        }
        JSONObject params = JsonObjectParser.getInstance().parseJsonObject(entity.getParam());
        if (params == null) {
            AppLogger.warn(true, TAG, "request params is null");
            return;
        }
        // For GET the params become the query string. For example, {"a":1,"b":"x"} appends
        // ?a=1&b=x, with values appended as read and in the object's key order. The uuid is not
        // used for GET.
        String separator = "?";
        for (String key : params.keySet()) {
            url.append(separator).append(key).append('=').append(JsonUtils.getStringValue(params, key));
            separator = "&";
        }
        CloudApiClient.getInstance().downloadUrlContent(url.toString(), responseCallback);
    }

    /**
     * Each path can match at most one suffix, since GetCityStationPm25 does not end with
     * GetCityStation. A null path or any other path gives the empty flag.
     */
    private static String getSpecFlag(String path) {
        if (path == null) {
            return "";
        }
        if (path.endsWith("GetCityStation")) {
            return "airburg_GetCityStation";
        } else if (path.endsWith("GetCityStationPm25")) {
            return "airburg_GetCityStationPm25";
        } else if (path.endsWith("Get7DaysPm25")) {
            return "airburg_Get7DaysPm25";
        } else if (path.endsWith("ota-query-service")) {
            return "reportSiemensDeviceData";
        }
        return "";
    }

    private static String currentDeviceId(DeviceWebBridge bridge) {
        // Without an activity the id is empty, so getAutoRuleSize then queries with a single empty
        // id.
        return bridge.getActivity() == null ? "" : bridge.getActivity().getDevId();
    }

    public static void getAutoRuleSize(DeviceWebBridge bridge, String callback) {
        List<String> deviceIds = Collections.singletonList(currentDeviceId(bridge));
        HiScenario.INSTANCE.queryScenarioCountWithDeviceId(deviceIds, new QueryScenarioCountWithDeviceIdResult() {
            @Override
            public void onSuccess(int size) {
                // The count is sent as plain decimal text, so 3 becomes the text 3.
                sendResult(bridge, callback, String.valueOf(size));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                AppLogger.warn(true, TAG, "getAutoRuleSize errorCode: ", errorCode);
                bridge.invokeCallback(errorCode, callback);
            }
        });
    }

    public static void getDeviceRelatedScenes(DeviceWebBridge bridge, String deviceId, int count, String callback) {
        // The count limits the answer; getDeviceRelatedSceneList passes -1, meaning no limit.
        HiScenario.INSTANCE.queryScenarioListWithDeviceId(Collections.singletonList(deviceId),
            new SceneListResult(bridge, callback, count));
    }

    public static void getDeviceRelatedSceneList(DeviceWebBridge bridge, String deviceId, int sceneType,
        String callback) {
        HiScenario.INSTANCE.queryScenarioListWithDeviceIdV2(Collections.singletonList(deviceId), sceneType, "",
            new SceneListResult(bridge, callback, -1));
    }

    /**
     * Shared answer for both scene queries. It keeps the bridge, the callback name and the count
     * limit, and sends either the scene list as JSON or the error code.
     */
    private static class SceneListResult implements QueryScenarioListWithDeviceIdResult {
        private final DeviceWebBridge mBridge;
        private final String mCallback;
        private final int mCount;

        SceneListResult(DeviceWebBridge bridge, String callback, int count) {
            mBridge = bridge;
            mCallback = callback;
            mCount = count;
        }

        @Override
        public void onSuccess(List<ScenarioShortcut> list) {
            List<ScenarioShortcut> scenes = list == null ? new ArrayList<>() : list;
            // With count 2 and five scenes, only the first two are sent. Count 0 sends an empty
            // list, a negative count sends all of them, and a null list sends [].
            if (mCount >= 0 && scenes.size() > mCount) {
                scenes = scenes.subList(0, mCount);
            }
            sendResult(mBridge, mCallback, JSON.toJSONString(scenes));
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            AppLogger.warn(true, TAG, "query related scenes errorCode: ", errorCode);
            mBridge.invokeCallback(errorCode, mCallback);
        }
    }

    /**
     * Flattens a JSON object into strings, reading each value with getString. When parseJsonObject
     * returns null the map is empty, so callers still run with no parameters.
     */
    private static Map<String, String> toStringMap(String json) {
        Map<String, String> map = new HashMap<>();
        JSONObject object = JsonObjectParser.getInstance().parseJsonObject(json);
        if (object != null) {
            for (String key : object.keySet()) {
                map.put(key, object.getString(key));
            }
        }
        return map;
    }

    public static void queryScenarios(DeviceWebBridge bridge, String type, String param, String callback) {
        Map<String, String> params = toStringMap(param);
        // The type is put after the page's parameters, so it replaces any filter type they already
        // hold.
        params.put(AiLifeHomeSceneHelper.FILTER_TYPE, type);
        HiScenario.INSTANCE.queryScenarios(params, result -> {
            // String.valueOf turns a null result into the text null.
            sendResult(bridge, callback, String.valueOf(result));
            return null;
        });
    }

    public static void sendSceneOperation(DeviceWebBridge bridge, String params, String callback) {
        HiScenario.INSTANCE.sceneOperation(toStringMap(params), result -> {
            // Without a callback name the operation still runs, but nothing is answered.
            if (!TextUtils.isEmpty(callback)) {
                sendResult(bridge, callback, String.valueOf(result));
            }
            return null;
        });
    }

    public static void openDeepLinkScene(Context context, String params) {
        Bundle bundle = new Bundle();
        // Every parameter goes into the bundle as a string.
        for (Map.Entry<String, String> entry : toStringMap(params).entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        HiScenario.INSTANCE.onDoraDeepLink(context, null, bundle);
    }

    public static void getSchemeStructure(DeviceWebBridge bridge, String templateType, String callback) {
        AppLogger.info(true, TAG, "getSchemeStructure templateType: ", templateType);
        // Uses the home of the page's current device. A 0 code without data becomes -1, and a
        // string reply is sent as is instead of being quoted again.
        DeviceEntityUtils.getSchemeStructure(bridge.getCurrentDeviceHomeId(), (errorCode, errorDesc, returnObj) -> {
            if (errorCode != 0 || returnObj == null) {
                bridge.invokeCallback(errorCode == 0 ? -1 : errorCode, callback);
                return;
            }
            sendResult(bridge, callback,
                returnObj instanceof String ? (String) returnObj : JSON.toJSONString(returnObj));
        });
    }

    public static AiLifeDeviceEntity resolveDeviceInfo(BaseDeviceActivity activity, String deviceId) {
        // The page's own device is used when the id is empty or equals the page's device id. Any
        // other id, or no activity, goes to DeviceEntityManager.
        if (activity != null && (TextUtils.isEmpty(deviceId) || TextUtils.equals(deviceId, activity.getDevId()))) {
            return activity.getDeviceInfo();
        }
        return DeviceEntityManager.getDeviceById(deviceId);
    }

    public static boolean filterIrrelevantEvent(DeviceWebBridge bridge, String eventData) {
        // Returns true to drop the event when the data cannot be parsed, has no deviceId, or names
        // a device that is not one of the bridge's sub-devices. It returns false only on a match,
        // such as an event for d1 when d1 is in the list.
        JSONObject event = JsonObjectParser.getInstance().parseJsonObject(eventData);
        String deviceId = event == null ? null : event.getString("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            return true;
        }
        List<AiLifeDeviceEntity> subDevices = bridge.getBridgeSubDeviceList();
        if (subDevices != null) {
            for (AiLifeDeviceEntity subDevice : subDevices) {
                if (subDevice != null && TextUtils.equals(subDevice.getDeviceId(), deviceId)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void jumpToDoraScenePage(Context context, String scenarioCardId) {
        HiScenario.INSTANCE.jumpToScenePosition(context, scenarioCardId);
    }

    public static void getDeviceInfoAll2(DeviceWebBridge bridge, String deviceId, String callback,
        boolean isRemoteControl) {
        // Same as openDevicePage, with empty extra information.
        openDevicePage(bridge, deviceId, "", callback, isRemoteControl);
    }

    public static void openDevicePage(DeviceWebBridge bridge, String deviceId, String extraInfo, String callback,
        boolean isRemoteControl) {
        AiLifeDeviceEntity device = DeviceEntityManager.getDeviceById(deviceId);
        if (device == null) {
            AppLogger.warn(true, TAG, "openDevicePage device not found, remote: ", isRemoteControl);
            // Unlike most methods here, this one answers through callbackResult.
            bridge.callbackResult(12, callback);
            return;
        }
        DeviceJumpHelper.openDevicePageOnMainThread(device);
        // The page gets 0 as soon as opening is requested.
        bridge.callbackResult(0, callback);
    }

    public static String getDeviceQuickMenuText(String deviceId) {
        DeviceCardItemEntity cardItem = DeviceRepository2.getInstance().getDeviceCardItem(deviceId);
        // A missing card and a missing text both give an empty string.
        String text = cardItem == null ? null : cardItem.getQuickMenuText();
        return text == null ? "" : text;
    }

    public static void getDeviceCountOfDeviceGroup(DeviceWebBridge bridge, String callback, String deviceId) {
        DeviceGroupUtils.getDeviceGroupCounts(deviceId, new ResultCallback<Object>() {
            @Override
            public void onResult(int errorCode, String errorDesc, Object counts) {
                // A 0 code with no counts becomes -1.
                if (errorCode != 0 || counts == null) {
                    bridge.invokeCallback(errorCode == 0 ? -1 : errorCode, callback);
                    return;
                }
                sendResult(bridge, callback, JSON.toJSONString(counts));
            }
        });
    }

    /**
     * Sends the phone's current location to the page's callback, as {"errcode":0,"data":...} or an
     * error code alone.
     */
    public static void getLocation(DeviceWebBridge bridge, String callback) {
        // The answer is sent by GetGeolocationInfoUtil through the web view, not by sendResult
        // here.
        com.huawei.smarthome.ble.utils.GetGeolocationInfoUtil.getInstance()
            .getLocation(bridge.getActivity(), bridge.webView, callback);
    }

    /**
     * Queries the city's weather and hands the answer to the page's weatherAirQualityCallback
     * (the js call names no callback), or the error code alone.
     */
    public static void getWeatherQuality(DeviceWebBridge bridge, String cityName) {
        queryWeather(bridge, cityName, "weatherAirQualityCallback");
    }

    /**
     * Queries the city's weather and hands the answer to the page's weatherTemperatureCallback
     * (the js call names no callback), or the error code alone.
     */
    public static void getWeatherTemp(DeviceWebBridge bridge, String cityName) {
        queryWeather(bridge, cityName, "weatherTemperatureCallback");
    }

    private static void queryWeather(DeviceWebBridge bridge, String cityName, String callback) {
        // With no bridge or no city, the query is skipped and the page gets no answer.
        if (bridge == null || TextUtils.isEmpty(cityName)) {
            AppLogger.warn(true, TAG, "queryWeather bridge or cityName is null");
            return;
        }
        // An error keeps its own code; a result is JSON-encoded for the fixed callback name.
        WeatherQuery.queryWeatherByCity(cityName, (errorCode, result) -> {
            if (errorCode != 0) {
                bridge.invokeCallback(errorCode, callback);
                return;
            }
            sendResult(bridge, callback, JSON.toJSONString(result));
        });
    }

    /**
     * Opens the device's scene page of the page's device, with the scene name as its keyword and
     * the scene type as its page position.
     */
    public static void jumpToScenePage(DeviceWebBridge bridge, String sceneName, String setData, int sceneType,
        String callback) {
        BaseDeviceActivity activity = bridge.getActivity();
        AiLifeDeviceEntity device = activity == null ? null : activity.getDeviceInfo();
        if (device == null) {
            AppLogger.warn(true, TAG, "jumpToScenePage device is null");
            bridge.invokeCallback(12, callback);
            return;
        }
        DeviceScenarioJumper.openScenarioPage(activity, device, sceneName, sceneType);
        // The page gets 0 once opening the scene page is requested.
        bridge.invokeCallback(0, callback);
    }

    /**
     * The stored setting under the key, "" when there is none.
     */
    public static String getDeviceConfig(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // A null stored value becomes an empty string, so the page cannot tell an empty setting
        // from a missing one.
        String value = DataBaseApi.getInternalStorage(key);
        return value == null ? "" : value;
    }

    /**
     * Sends the device (the page's own one when the id is empty or its own) to the page's
     * deviceEventCallback, the way device events reach it.
     */
    public static void getActivityDeviceInfo(DeviceWebBridge bridge, String deviceId) {
        AiLifeDeviceEntity device = resolveDeviceInfo(bridge.getActivity(), deviceId);
        if (device == null) {
            AppLogger.warn(true, TAG, "getActivityDeviceInfo device is null");
            return;
        }
        bridge.publishDeviceEvent(device);
    }

    /**
     * The quick-menu switch (path, on and off values) of the page's product profile, or -1 when
     * the profile has none.
     */
    public static void getSwitchInfoConfig(DeviceWebBridge bridge, String scope, String callback) {
        AppLogger.info(true, TAG, "getSwitchInfoConfig scope: ", scope);
        BaseDeviceActivity activity = bridge.getActivity();
        AiLifeDeviceEntity device = activity == null ? null : activity.getDeviceInfo();
        DeviceProfileConfig profile = device == null ? null : DeviceProfileManager.getDeviceProfile(device.getProdId());
        List<QuickMenuInfo> menus = profile == null ? null : profile.getQuickmenu();
        if (menus != null) {
            // The first menu that has switch info is used and later ones are ignored. No device,
            // no profile or no switch gives -1.
            for (QuickMenuInfo menu : menus) {
                if (menu != null && menu.getSwitchInfo() != null) {
                    sendResult(bridge, callback, JSON.toJSONString(menu.getSwitchInfo()));
                    return;
                }
            }
        }
        bridge.invokeCallback(-1, callback);
    }

    /**
     * Starts or ends the voice recording; scope is the record command (start/end).
     */
    public static void controlRecording(DeviceWebBridge bridge, String scope, String callback) {
        // The command and the callback go to the bridge unchecked; recordFunction decides how
        // start and end are told apart.
        bridge.recordFunction(scope, callback);
    }
}
