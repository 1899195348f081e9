/*
 * Builds and sends JSON requests to the scenario cloud, asks a device's gateway to report scenes
 * linked to that device, and sets a view's top margin from the screen height. sendToScenarioCloud
 * checks its inputs, resolves the URL against the configured host, gets headers from
 * getRequestBuilder, sets the method and body, and hands the request to the HTTP client. The reply
 * reaches the caller through notifyCallback. reportDeviceRelatedScene builds a one-entry scene
 * command, converts it with toHashMap and sends it as a property change to the gateway device.
 * Each early failure in sendToScenarioCloud is reported as code -1 with empty strings.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.utils.HttpBuildUtils;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudRequestHelper2 {
    public static final String TAG = "rr2";

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取请求构造类
     *
     * @param headers 请求头
     * @return 获取的是Request.Builder()
     */
    public static Request.Builder getRequestBuilder(String request, JSONObject headers, HttpUrl url)
        throws JSONException {
        // The supplied headers are installed first and the fixed headers are added afterwards, so
        // addHeader adds a second value when the JSON already has a header of the same name.
        Request.Builder builder = new Request.Builder().url(url);
        Headers.Builder headersBuilder = new Headers.Builder();
        HttpBuildUtils.exchangeHeaders(headersBuilder, headers);
        builder.headers(headersBuilder.build());

        LogUtil4.info(TAG, "getBuilder start");
        builder.addHeader("Content-Type", "application/json;charset=UTF-8");

        // Authorization and x-uid are sent only when the stored token and user id are non-empty.
        // Otherwise the request goes out without them and a warning is logged.
        String accessToken = SpeakerDatabaseApi.getAccessToken(TAG);
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader("Authorization", "Bearer " + accessToken);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getBuilder accessToken is empty");
        }
        String userId = SpeakerDatabaseApi.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            builder.addHeader("x-uid", userId);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getBuilder userId is empty");
        }
        // Each call makes a new random UUID, so every request carries its own trace id.
        String uuidString = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(uuidString)) {
            builder.addHeader("x-traceid", uuidString);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getBuilder uuid is empty");
        }
        builder.addHeader("client-version", "1");
        return builder;
    }

    /**
     * 获取设备关联的本地场景
     *
     * @param entity 设备类
     */
    public static void reportDeviceRelatedScene(AiLifeDeviceEntity entity) {
        LogUtil4.infoWithFile(true, TAG, "getDeviceRelatedLocalScene");
        if (entity == null || entity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceRelatedLocalScene() param error");
            return;
        }
        // The sn is placed into the JSON text as is by String.format. For sn ABC the text is
        // {"sceneOperation":{"action":11,"sn":"ABC"}}.
        com.alibaba.fastjson.JSONObject jsonObject = FastJsonUtils.parseJsonObject(String.format(Locale.ENGLISH,
            "{\"sceneOperation\":{\"action\":11,\"sn\":\"%s\"}}", entity.getDeviceInfo().getSn()));
        if (jsonObject.keySet().isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceRelatedLocalScene() jsonObject | jsonObject.keySet() empty");
            return;
        }
        // 获取一个serviceId的值
        String serviceId = DeviceWebBridge2.getLastKey(jsonObject);
        if (TextUtils.isEmpty(serviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceRelatedLocalScene() serviceId empty");
            return;
        }
        // The nested object under the chosen key, with its action and sn, becomes the property map
        // sent to the gateway.
        com.alibaba.fastjson.JSONObject serviceIdJson = FastJsonUtils.getJsonObject(jsonObject, serviceId);
        if (serviceIdJson == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceRelatedLocalScene() serviceIdJson == null");
            return;
        }
        String gatewayId = entity.getGatewayId();
        if (TextUtils.isEmpty(gatewayId)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceRelatedLocalScene() gatewayId empty");
            return;
        }
        // A path-like gateway id keeps only its last segment, so "home/hub/gw01" becomes "gw01".
        // Because split drops trailing empty strings, "gw01/" also gives "gw01".
        if (gatewayId.contains("/") && gatewayId.length() > 1) {
            String[] gatewayIdList = gatewayId.split("/");
            gatewayId = gatewayIdList[gatewayIdList.length - 1];
        }
        AiLifeDeviceEntity entityGateway =
            DeviceTableHelper.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(gatewayId));
        // When no stored device matches the gateway id, the command is sent to the original device
        // instead.
        if (entityGateway == null) {
            entityGateway = entity;
        }
        HashMap<String, Object> hashMap = toHashMap(serviceIdJson);
        DeviceController.getInstance()
            .modifyDeviceProperty(entityGateway, serviceId, hashMap, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String message, @Nullable Object obj) {
                    // The outcome is only logged; reportDeviceRelatedScene returns nothing and
                    // takes no callback.
                    LogUtil4.infoWithFile(true, getTag(), "modifyDeviceProperty errorCode = ", errorCode,
                        " message = ", message);
                }
            });
    }

    /**
     * 将fastjson的JSONObject转为HashMap
     *
     * @param jsonObject 待转换的JSONObject
     * @return 返回HashMap
     */
    public static HashMap<String, Object> toHashMap(com.alibaba.fastjson.JSONObject jsonObject) {
        Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
        // Copies top-level entries only, so nested JSON values are the same objects as in the
        // source, and null entries are skipped.
        HashMap<String, Object> hashMap = new HashMap<>(entrySet.size());
        for (Map.Entry<String, Object> entry : entrySet) {
            if (entry != null) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return hashMap;
    }

    public static void notifyCallback(SpeakerCallback callback, int code, Headers headers, String body) {
        // Response headers are dropped and the message is always empty, so the caller gets only
        // the status code and the body.
        callback.onResult(code, "", body);
    }

    /**
     * 向云端发送请求
     *
     * @param gatewayRequestBody 请求体
     * @param method String 请求方式
     * @param path String 云侧地址
     */
    public static void sendToScenarioCloud(String request, String gatewayRequestBody, String method,
        String path, SpeakerCallback callback) {
        // Without a callback there is nowhere to send a result, so the call only logs and returns.
        if (callback == null) {
            LogUtil4.warn(TAG, "sendToScenarioCloud callback is null");
            return;
        }
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(method)) {
            LogUtil4.warn(TAG, "sendToScenarioCloud url or method is null");
            callback.onResult(-1, "", "");
            return;
        }

        try {
            SpeakerCloudHttp.initClient();
            LogUtil4.info(TAG, "sendToScenarioCloud try");
            // The path is appended straight to the host string. HttpUrl.parse returns null for a
            // malformed result, which is reported as -1.
            HttpUrl url = HttpUrl.parse(IotHostManager.getInstance().getDuolaCloud() + path);
            if (url == null) {
                callback.onResult(-1, "", "");
                LogUtil4.warn(TAG, "sendToScenarioCloud domain url is null");
                return;
            }
            JSONObject headers = new JSONObject();
            // An empty body string becomes an empty JSON object. Malformed text throws
            // JSONException, which is caught below.
            JSONObject body = !TextUtils.isEmpty(gatewayRequestBody) ? new JSONObject(gatewayRequestBody)
                    : new JSONObject();
            Request.Builder builder = getRequestBuilder(request, headers, url);
            HttpBuildUtils.buildMethod(builder, method, body, "application/json;charset=UTF-8");
            Request builderRequest = builder.build();

            LogUtil4.info(TAG, "sendToScenarioCloud goto");
            // The built request goes to the shared client, and the lambda passes its code, headers
            // and body on to notifyCallback.
            SpeakerCloudHttp.get(builderRequest, (code, responseHeaders, responseBody) -> notifyCallback(callback, code, responseHeaders, responseBody)
            );
        } catch (IllegalArgumentException | JSONException  exception) {
            LogUtil4.error(TAG, "sendToScenarioCloud send cloud error");
            callback.onResult(-1, "", "");
        }
    }

    /**
     * 调用重新布局上边距
     *
     * @param view View 控件对象
     * @param bottomMargin int 原尺寸下底边距
     */
    public static void adjustTopMargin(View view, int bottomMargin) {
        // 控件对象为空
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 布局参数为空
        if (layoutParams == null) {
            return;
        }

        // 可用高度为负时不处理
        int availableHeight = ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight();
        if (availableHeight < 0) {
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams =
                (layoutParams instanceof ViewGroup.MarginLayoutParams) ? (ViewGroup.MarginLayoutParams) layoutParams
                        : new ViewGroup.MarginLayoutParams(layoutParams);

        float screenRatioHeight = 56.0F;
        // Example: a screen height of 2400 and a status bar of 100 leave 2300. 40% of that is 920.
        // A bottomMargin of 201 subtracts 100 after integer division. If dpToPx(56) gives 168,
        // topMargin is 920 - 100 - 168 = 652.
        int topMargin = (int) (availableHeight * 0.4F) - bottomMargin / 2 - LayoutSizeUtil.dpToPx(screenRatioHeight);

        // 计算后的上边距小于0时不处理
        if (topMargin < 0) {
            // A negative result leaves the existing top margin as it was.
            return;
        }
        // Only topMargin changes; the left, right and bottom margins keep their values.
        marginLayoutParams.topMargin = topMargin;
    }

}
