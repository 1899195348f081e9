/*
 * Bridges an H5 device-plugin page in a WebView to native device, cloud and storage services. Each
 * method called from the page checks its arguments, calls an asynchronous service, and answers by
 * building a "javascript:callback('payload')" string that is sent through the DeviceWebBridge
 * manager or run on the UI thread. Shared state includes the current device entity and two
 * sub-device lists. The ids loader fills both lists, and getBridgeRegisteredSubDevicesEx2 reads
 * the id list. setMultipleDeviceInfo fills serviceIds and modifyInfoList and starts a
 * ModifyHandler, which applies one property change per queued message until the last result clears
 * the lists and releases the controlling flag.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.entity.AiCloudConfigEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.ble.utils.GetGeolocationInfoUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceScalarDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RequestRuleEventEntity;
import com.huawei.smarthome.common.entity.listener.SearchWeatherCallback;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * H5设备插件页面js接口实现类
 */
public class DeviceWebBridge2 {
    /**
     * Log tag for every Logger4 call in this class; getTag returns it so the anonymous callbacks
     * and ModifyHandler log under the same tag.
     */
    public static final String TAG = "k03";

    /**
     * WebView that evaluateJavascript runs scripts in; it is also handed to the geolocation helper
     * so that helper can answer the page directly.
     */
    public WebView webView;

    /**
     * True while a batch started by setMultipleDeviceInfo is running; another batch request in
     * that time is answered -41, and ModifyHandler.finishModify sets it back to false.
     */
    public boolean controlling = false;

    /**
     * Hosting device page; it supplies the current device id, its device info, and the context for
     * preferences, toasts and UI-thread posts.
     */
    public BaseDeviceActivity activity;

    /**
     * Last sub-device list converted from a bridge sub-device query; each of the three loaded
     * handlers overwrites it, with null when conversion fails.
     */
    public List<AiLifeDeviceEntity> bridgeSubDeviceList;

    /**
     * Ids taken from bridgeSubDeviceList, filled only by onBridgeSubDeviceIdsLoaded;
     * getBridgeRegisteredSubDevicesEx2 answers -1 until that has run, and it only returns devices
     * whose ids are in this list.
     */
    public List<String> bridgeSubDeviceIdList;

    /**
     * Main-thread handler: it gets message 5 when a batch starts, message 6 when it ends, and the
     * file messages posted by sendFileMessage.
     */
    public WeakHandler<Activity> uiHandler;

    /**
     * Device that batch property changes are applied to. setMultipleDeviceInfo resolves it from
     * the requested id, and sendProductInfo and ModifyHandler fill it from the activity when it is
     * still null.
     */
    public AiLifeDeviceEntity device;

    /**
     * Property maps of the pending batch, one for each entry of serviceIds at the same index.
     * ModifyHandler holds this same list object, so its clear in finishModify also empties this
     * field.
     */
    public List<Map<String, Object>> modifyInfoList = new ArrayList<>();

    /**
     * Handler of the current batch; each new batch replaces it, and ModifyHandler looks it up
     * through getHandler to post its next step.
     */
    public ModifyHandler handler;

    /**
     * Service ids of the pending batch, kept parallel to modifyInfoList: entry i of both lists
     * forms one modification.
     */
    public List<String> serviceIds = new ArrayList<>(); // 服务id列表

    /**
     * Manager that formats and sends the JS replies; most answers go through its callbackResult,
     * callbackCode, callbackData or sendJs.
     */
    public DeviceWebBridge webViewManager;

    /**
     * 构造函数
     *
     * @param webViewManager WebViewManager
     * @param activity activity
     * @param webView webview
     * @param uiHandler 主线程handler
     */
    public DeviceWebBridge2(DeviceWebBridge webViewManager, BaseDeviceActivity activity, WebView webView,
        WeakHandler<Activity> uiHandler) {
        // Only stores the collaborators; device, handler and the sub-device lists stay null until
        // the calls that fill them have run.
        this.activity = activity;
        this.uiHandler = uiHandler;
        this.webViewManager = webViewManager;
        this.webView = webView;
    }

    /**
     * 空调预约之天气查询
     *
     * @param webViewManager WebViewManager
     * @param cityName 城市
     * @param callbackId 回调的id
     */
    public static void searchWeather(DeviceWebBridge webViewManager, String cityName, String callbackId) {
        // Replies only when the manager, the city and the callback id are all present; otherwise
        // the page gets nothing. The weather result is serialized with fastjson whatever the error
        // code is, and the string goes through buildJsCall escaping.
        if (webViewManager != null && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(callbackId)) {
            WeatherQuery.queryWeatherByCity(cityName, new SearchWeatherCallback() {
                @Override
                public void onSearchWeatherResult(int errorCode, Object result) {
                    // 返回结果
                    webViewManager.sendJs(
                        buildJsCallback(callbackId, JSON.toJSONString(result)));
                }
            });
        }
    }

    /**
     * Receives the value of a script run by evaluateJavascript; the value is ignored and only a
     * log line is written.
     */
    public static void onEvaluateResult(String value) {
        Logger4.infoWithFile(true, TAG, "evaluatefunction reponse");
    }

    /**
     * 构造Js回调函数
     *
     * @param callbackMethod java调用js回调接口
     * @param jsonString 回调数据
     * @return String String
     */
    public static String buildJsCallback(String callbackMethod, String jsonString) {
        // Same output as buildJsCall; for example ("cb", "{}") gives javascript:cb('{}').
        return buildJsCall(callbackMethod, jsonString);
    }

    /**
     * WebViewManager
     *
     * @param domain DeviceWebBridge2
     * @return WebViewManager
     */
    public static DeviceWebBridge getWebViewManager(DeviceWebBridge2 domain) {
        // Static accessor so that anonymous callbacks and ModifyHandler reach instance state
        // through DeviceWebBridge2.this; the other static getters and setters that take a domain
        // argument follow the same pattern.
        return domain.webViewManager;
    }

    /**
     * 设置是否正在控制设备
     *
     * @param domain DeviceWebBridge2
     * @param isControlling 是否正在控制设备
     * @return 是否正在控制设备
     */
    public static boolean setControlling(DeviceWebBridge2 domain, boolean isControlling) {
        // Returns the value just written, so a caller can use the assignment as an expression.
        domain.controlling = isControlling;
        return isControlling;
    }

    /**
     * 更新设备操作结果（单个/批量）
     *
     * @param domain DeviceWebBridge2
     * @return ModifyHandler
     */
    public static ModifyHandler getHandler(DeviceWebBridge2 domain) {
        return domain.handler;
    }

    /**
     * The duration is whole seconds as text, so "3" gives 3000 ms; text that is not an integer,
     * such as "2.5", is only logged and no toast appears. Reached from showToast on the UI thread.
     */
    public static void showToastNow(String toastDuration, String toastContent) {
        try {
            // toastDuration表示秒
            int time = Integer.parseInt(toastDuration) * 1000;
            ToastUtil.showTimedToast(time, toastContent);
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "device webview toast NumberFormatException");
        }
    }

    /**
     * 获取TAG
     *
     * @return String
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Called by sendSpeakerCloudRequest when the cloud reports an expired token; it posts the
     * sign-in result event.
     */
    public static void triggerSignIn() {
        postSignInResult();
    }

    /**
     * 构造js回调调用字符串
     *
     * @param javaCallJsFuncName js方法名
     * @param jsonString 回调数据
     * @return js调用语句
     */
    public static String buildJsCall(String javaCallJsFuncName, String jsonString) {
        // Wraps the payload in a single-quoted JS string literal, so ("cb", "it's") gives
        // javascript:cb('it\'s'). A null payload becomes the text null inside the quotes, because
        // StringBuffer.append of a null String appends "null".
        StringBuffer buffer = new StringBuffer();
        buffer.append("javascript:")
                .append(javaCallJsFuncName)
                .append("('")
                .append(escapeJsString(jsonString))
                .append("')");
        return buffer.toString();
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Escapes each character that would end or break a single-quoted JS literal: backslash,
        // single quote, CR, LF and the separators U+2028 and U+2029. Everything else, double
        // quotes included, is copied unchanged.
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                // The backslash is doubled so that an escape already in the JSON, such as \",
                // reaches the page's JSON parser unchanged once the JS literal is read.
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                // Written as the six-character escape text, so the page's literal gets the
                // character back without a raw separator in the source.
                case '\u2028':
                    builder.append("\\u2028");
                    break;
                case '\u2029':
                    builder.append("\\u2029");
                    break;
                default:
                    builder.append(ch);
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * 显示PLC设备卡片
     *
     * @param domain DeviceWebBridge2
     * @param device 设备信息
     */
    public static void showPlcCard(DeviceWebBridge2 domain, AiLifeDeviceEntity device) {
        // Used by markHomePageShow after a successful save, through DeviceWebBridge2.this.
        domain.showPlcDeviceCard(device);
    }

    /**
     * 构造错误json 回调
     *
     * @param domain DeviceWebBridge2
     * @param errorCode 错误码
     * @return 回调数据
     */
    public static String errorJsonOf(DeviceWebBridge2 domain, int errorCode) {
        // For example -1 gives a JSON object whose only key, errCode, is -1.
        return domain.buildErrorJson(errorCode);
    }

    /**
     * 构造回调json
     *
     * @param domain DeviceWebBridge2
     * @param errorCode 错误码
     * @param result 结果
     * @return 回调数据
     */
    public static String resultJsonOf(DeviceWebBridge2 domain, int errorCode, int result) {
        // Object with errCode and result keys; isHomePageShow uses it to report whether the device
        // is shown.
        return domain.buildResultJson(errorCode, result);
    }

    /**
     * 获取当前设备实体
     *
     * @param domain DeviceWebBridge2
     * @return 当前设备实体
     */
    public static AiLifeDeviceEntity getDevice(DeviceWebBridge2 domain) {
        return domain.device;
    }

    /**
     * 特殊场景设置设备时
     *
     * @param domain DeviceWebBridge2
     * @param device 设备信息
     * @return 设备信息
     */
    public static AiLifeDeviceEntity setDevice(DeviceWebBridge2 domain, AiLifeDeviceEntity device) {
        // Overwrites the shared target device of the batch; sendNextModify calls it to fall back
        // to the activity's device.
        domain.device = device;
        return device;
    }

    /**
     * 获取BaseDeviceActivity
     *
     * @param domain DeviceWebBridge2
     * @return BaseDeviceActivity
     */
    public static BaseDeviceActivity getActivity(DeviceWebBridge2 domain) {
        return domain.activity;
    }

    /**
     * 获取主线程handler
     *
     * @param domain DeviceWebBridge2
     * @return WeakHandler
     */
    public static WeakHandler<Activity> getUiHandler(DeviceWebBridge2 domain) {
        return domain.uiHandler;
    }

    /**
     * Static synchronized, so concurrent callers post one after another on the class lock; the
     * event name is the only payload.
     */
    public static synchronized void postSignInResult() {
        EventBus4.post(new EventBus4.Event2("hms_get_sign_in_result"));
    }

    /**
     * 校验设备id
     *
     * @param argument 参数
     * @param resultCallback 操作结果
     * @return true false
     */
    public final boolean rejectIfDeviceInvalid(String argument, String resultCallback) {
        // Returns true when the id is empty, after it has already answered the page with 12;
        // callers must return on true so the page gets a single reply. isDeviceIdValid checks only
        // that the id is not empty.
        if (!isDeviceIdValid(argument)) {
            Logger4.infoWithFile(true, TAG, "currentDevice is not center or subDevice");
            webViewManager.callbackResult(12, resultCallback);
            return true;
        }
        return false;
    }

    /**
     * 修改设备信息
     *
     * @param deviceId 设备ID
     * @param infos 设备信息列表
     * @param isLowLatency 指定操作时延，单播30s,广播120s
     * @param isTwoLink  是否使用二次封装的能力
     * @param resultCallback 操作结果
     */
    public void setMultipleDeviceInfo(String deviceId, String infos, boolean isLowLatency, boolean isTwoLink,
        String resultCallback) {
        CommonLibUtil.toHashString(deviceId);

        // An empty payload is answered 12 before the busy check, so it never touches batch state.
        if (TextUtils.isEmpty(infos)) {
            webViewManager.callbackResult(12, resultCallback);
            return;
        }

        // 前一个批量控制还未结束, 返回失败
        if (controlling) {
            // The busy check comes before parsing, so a rejected request leaves the running
            // batch's lists unchanged.
            Logger4.warnWithFile(true, TAG, "setMultipleDeviceInfo more mode is controlling");
            webViewManager.callbackResult(-41, resultCallback);
            return;
        }

        // Appends the parsed entries to serviceIds and modifyInfoList. For a malformed payload it
        // has already answered 12, which is why the empty-list check below returns without a
        // reply.
        parseServiceArray(infos, resultCallback);
        // Resolves the target device before the batch starts; if this gives null, sendNextModify
        // falls back to the activity's device.
        device = ScenarioBridge.resolveDeviceInfo(activity, deviceId);
        if (modifyInfoList == null || modifyInfoList.isEmpty()) {
            return;
        }

        // 批量控制
        handler = new ModifyHandler(serviceIds, modifyInfoList, 0, resultCallback, false);
        Message message = handler.obtainMessage();
        message.what = -1;
        // A message whose what is -1 is the only kind ModifyHandler acts on; queuing it starts the
        // first modification.
        handler.sendMessage(message);
        // controlling is set after the first step is queued; finishModify clears it when the last
        // result arrives, together with message 6 that pairs with the 5 below.
        controlling = true;

        // 通知页面批量控制开始
        uiHandler.sendEmptyMessage(5);
    }

    /**
     * 检查隐私声明是否被接纳
     *
     * @param status 隐私状态
     * @param resultCallback 操作结果
     */
    public void checkPrivacyStatus(String status, String resultCallback) {
        // An empty status is answered -1 at once. Otherwise the reply 0 is sent only if
        // PrivacyChecker invokes the lambda; this method sends no other reply.
        if (TextUtils.isEmpty(status)) {
            Logger4.warnWithFile(true, TAG, "checkPrivacyStatue type is empty");
            webViewManager.callbackCode(-1, resultCallback);
            return;
        }

        PrivacyChecker.getInstance().checkPrivacy(status, activity,
            () -> onPrivacySigned(resultCallback));
    }

    /**
     * 显示PLC设备卡片
     *
     * @param device 设备信息
     */
    public final void showPlcDeviceCard(AiLifeDeviceEntity device) {
        // Asks the loader to show the card for this device in the current home; the outcome is
        // only logged and the page gets no callback.
        DeviceDataLoader.getInstance()
                .showDeviceOperation(DataBaseApi.getCurrentHomeId(), new ResultCallback14() {
                    @Override
                    public void onResult(int errCode, String message, @Nullable Object result) {
                        LogUtil.i(getTag(), "showPlcDeviceCard", errCode);
                    }
                }, device);
    }

    /**
     * 收藏灯光颜色
     *
     * @param action 收藏action
     * @param collectColorParam 要保存的颜色数据
     * @param resultCallback 操作结果
     */
    public void collectLightColor(String action, String collectColorParam, String resultCallback) {
        // Without a callback name there is nowhere to reply, so the call is dropped; a null action
        // is answered 12.
        if (resultCallback == null) {
            Logger4.warnWithFile(true, TAG, "collectLightColor resultCallback == null");
            return;
        }

        if (action == null) {
            webViewManager.callbackResult(12, resultCallback);
            Logger4.warnWithFile(true, TAG, "collectLightColor action is null");
            return;
        }

        // The saved colour is keyed per signed-in user and per device: encrypted uid, then the
        // device id, then "collectColor". With no login record the uid stays empty.
        HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
        String uid = "";
        if (loginInfo != null) {
            uid = loginInfo.getUid();
        }

        LogMaskUtil.maskText(uid);
        String devId = activity.getDevId();
        // "get" sends the stored string unchanged; the literal "default" is what the read returns
        // when nothing is stored, and it produces code 11 instead.
        if (TextUtils.equals(action, "get")) {
            String bodycheckResult = PreferenceUtils
                    .getString(activity, CommonLibUtil.encryptAes(uid) + devId + "collectColor", "default");
            if (TextUtils.equals(bodycheckResult, "default")) {
                webViewManager.callbackCode(11, resultCallback);
                return;
            }
            webViewManager.sendJs(webViewManager.buildResponse(resultCallback, bodycheckResult));
        } else if (TextUtils.equals(action, "update")) {
            // "update" with an empty value is answered 12 and stores nothing; otherwise the reply
            // 0 is sent before the value is written to preferences.
            if (!TextUtils.isEmpty(collectColorParam)) {
                webViewManager.callbackResult(0, resultCallback);
                PreferenceUtils
                        .putString(activity, CommonLibUtil.encryptAes(uid) + devId + "collectColor", collectColorParam);
            } else {
                webViewManager.callbackResult(12, resultCallback);
            }
        } else {
            // Any other action is only logged, and the page gets no reply.
            Logger4.warnWithFile(true, TAG, "collectLightColor other action");
        }
    }

    /**
     * 显示toast
     *
     * @param durationSeconds 显示时间
     * @param msg 消息内容
     */
    public void showToast(String durationSeconds, String msg) {
        StringUtils.maskText(msg);
        // A missing activity, duration or message drops the toast without a reply; otherwise
        // showToastNow runs on the UI thread through runOnUiThread.
        if (activity == null || TextUtils.isEmpty(durationSeconds) || TextUtils.isEmpty(msg)) {
            Logger4.warnWithFile(true, TAG, "toast time or body is empty");
            return;
        }

        activity.runOnUiThread(() -> showToastNow(durationSeconds, msg));
    }

    /**
     * 删除历史数据
     *
     * @param deviceId 设备ID
     * @param serviceId 服务ID
     * @param character 属性
     * @param resultCallback 操作结果
     */
    public void queryDeviceProperty(String deviceId, String serviceId, String character, String resultCallback) {
        // Asks deleteDeviceHistory to delete the stored history of this service property;
        // onDeleteHistoryResult answers the page. A null callback makes the call a no-op, and an
        // empty device id is answered 12.
        if (resultCallback == null) {
            return;
        }

        if (rejectIfDeviceInvalid(deviceId, resultCallback)) {
            return;
        }

        // 删除历史数据
        DeviceController.getInstance()
            .deleteDeviceHistory(deviceId, serviceId, character, (errorCode, message, result) ->
                onDeleteHistoryResult(resultCallback, errorCode, message, result));
    }

    /**
     * 更新设备卡片数据
     *
     * @param resultCallback 操作结果
     */
    public void updateCurrentHomeDevices2(String resultCallback) {
        Logger4.infoWithFile(true, TAG, "updateCurrentHomeDevices()");
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "updateCurrentHomeDevices activity null");
            // With no activity the page gets a response whose payload is the JSON number -1.
            webViewManager.sendJs(webViewManager
                .buildResponse(resultCallback, JSON.toJSONString(-1)));
            return;
        }

        // The home is the one recorded for the activity's device. Card states are refreshed, and
        // onHomeDevicesUpdated turns the result into 0 or -1.
        String homeId = DataBaseApiBase.getDeviceHomeId(activity.getDevId());
        DeviceDataLoader.getInstance().updateCardState(homeId, (code, msg, data) ->
            onHomeDevicesUpdated(resultCallback, code, msg, data), false);
    }

    /**
     * deviceWeb页面调用evaluateJavascript
     *
     * @param jsSentence js语句
     */
    public void evaluateOnUi(String jsSentence) {
        // Empty scripts and a missing activity are ignored; the script runs later on the UI
        // thread, where the WebView must be called.
        if (TextUtils.isEmpty(jsSentence)) {
            return;
        }
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(() -> evaluateJavascript(jsSentence));
    }

    /**
     * 返回系统版本
     *
     * @param resultCallback 返回系统版本
     */
    public void getSystemVersion(String resultCallback) {
        // Trace: a version name "12.1.0 beta" becomes "1210 beta" once the dots are removed, then
        // "1210" once it is cut at the first space. An empty or null version name sends no reply
        // at all.
        String systemVersion = PackageVersionUtil.getPackageVersionName(activity);
        if (!TextUtils.isEmpty(systemVersion)) {
            // 去除.
            systemVersion = systemVersion.replace(".", "");

            // 去除空格及其后的内容
            if (systemVersion.contains(" ")) {
                int spaceIndex = systemVersion.indexOf(" ");
                systemVersion = systemVersion.substring(0, spaceIndex);
            }
            // 发送去除.的版本号
            webViewManager.sendJs(webViewManager.buildResponse(resultCallback, systemVersion));
        }
    }

    /**
     * 获取网关设备挂载的子设备ID列表 集成send 同时存储subList和subIdList
     *
     * @param deviceId 设备ID
     * @param resultCallback 操作结果
     */
    public void getBridgeRegisteredSubDeviceIds2(String deviceId, String resultCallback) {
        // Queries the sub-devices of the activity's device; onBridgeSubDeviceIdsLoaded fills both
        // sub-device fields and answers with the id list.
        Logger4.infoWithFile(true, TAG, "getBridgeRegisteredSubDeviceIds()");
        DeviceController.getBridgeSubdevices(false, activity.getDevId(), (errorCode, message, result) ->
            onBridgeSubDeviceIdsLoaded(resultCallback, errorCode, message, result), 1);
    }

    /**
     * 获取网关挂载的子设备
     *
     * @param deviceIds deviceId列表
     * @param resultCallback 回调函数
     */
    public void getBridgeRegisteredSubDevicesEx2(String[] deviceIds, String resultCallback) {
        Logger4.infoWithFile(true, TAG, "getBridgeRegisteredSubDevicesEx()");
        // Each failed precondition answers -1 and stops. The id-list check means
        // getBridgeRegisteredSubDeviceIds2 must have completed earlier on this page.
        if (deviceIds == null || deviceIds.length == 0) {
            Logger4.warnWithFile(true, TAG, "deviceIds is null or length is zero");
            webViewManager.callbackCode(-1, resultCallback);
            return;
        }

        if (bridgeSubDeviceIdList == null || bridgeSubDeviceIdList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "mBridgeSubDeviceIdList is null or length is empty");
            webViewManager.callbackCode(-1, resultCallback);
            return;
        }

        if (activity == null || activity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, TAG, "mActivity is null or mActivity.getDeviceInfo() is null");
            webViewManager.callbackCode(-1, resultCallback);
            return;
        }

        String homeId = activity.getDeviceInfo().getHomeId();
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, TAG, "homeId is null");
            webViewManager.callbackCode(-1, resultCallback);
            return;
        }

        // Device rows are looked up by the user id stored under "last_id", the home of the
        // activity's device and each requested id.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger4.warnWithFile(true, TAG, "userId is null");
            webViewManager.callbackCode(-1, resultCallback);
            return;
        }

        List<AiLifeDeviceEntity> bridgeSubDeviceExList = new ArrayList<>();
        // Requested ids that are not known sub-devices, ids with no stored row, and rows whose
        // JSON does not parse are all skipped without error. For example, three ids with one
        // unknown give at most two devices, and the page may get [] when none match.
        for (String deviceId : deviceIds) {
            if (!bridgeSubDeviceIdList.contains(deviceId)) {
                Logger4.warnWithFile(true, TAG, "mBridgeSubDeviceIdList is not contains deviceId:",
                        StringUtils.maskText(deviceId));
                continue;
            }

            DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(userId, homeId, deviceId);
            if (deviceInfoTable == null) {
                Logger4.warnWithFile(true, TAG, "deviceInfoTable is null:", StringUtils.maskText(deviceId));
                continue;
            }

            AiLifeDeviceEntity device = FastJsonUtils2
                .parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (device != null) {
                bridgeSubDeviceExList.add(device);
            }
        }

        Logger4.infoWithFile(true, TAG, "bridgeSubDeviceExList size:", bridgeSubDeviceExList.size());
        // The payload goes through buildEncodedJsCall, unlike the other sub-device replies, which
        // use buildEscapedJsCall.
        evaluateOnUi(buildEncodedJsCall(resultCallback, JSON.toJSONString(bridgeSubDeviceExList)));
    }

    /**
     * 获取网关挂载的子设备IDs
     *
     * @param resultCallback resultCallback
     */
    public void getBridgeRegisteredSubDevices(String resultCallback) {
        // onBridgeSubDevicesLoaded sends the full sub-device entities and starts profile
        // downloads; this path leaves bridgeSubDeviceIdList as it was.
        DeviceController.getBridgeSubdevices(false, activity.getDevId(), (errorCode, message, result) ->
            onBridgeSubDevicesLoaded(resultCallback, errorCode, message, result), 1);
    }

    /**
     * 小类设备统一提供此方法调用
     *
     * @param isGetDataFromCache 是否从缓存中获取数据
     * @param callback 回调
     */
    public void getBridgeSubclassRegisteredDevices(boolean isGetDataFromCache, ResultCallback14 callback) {
        // For native callers: the callback receives the list or -1, and a null callback ends the
        // call before any request. Unlike the page-facing variants it passes isGetDataFromCache
        // on.
        Logger4.infoWithFile(true, TAG, "getBridgeSubclassRegisteredDevices isFromCloud:", isGetDataFromCache);
        if (callback == null) {
            Logger4.infoWithFile(true, TAG, "getBridgeSubclassRegisteredDevices callback is null");
            return;
        }

        DeviceController.getBridgeSubdevices(isGetDataFromCache, activity.getDevId(), (errorCode, message, result) ->
            onSubclassDevicesLoaded(callback, errorCode, message, result), 1);
    }

    /**
     * 获取设备表中的设备信息：按设备ID，或按产品ID加MAC查找
     *
     * @param domain 域名
     * @param productId 产品ID
     * @param deviceKey 设备ID，isByMac时为设备MAC
     * @param resultCallback 操作结果
     * @param isByMac 是否按MAC查找
     */
    public void queryDevInfo(String domain, String productId, String deviceKey, String resultCallback,
        boolean isByMac) {
        // Lookup by id returns the cached entity for deviceKey. Lookup by MAC returns the first
        // stored device whose product id equals productId and whose MAC equals deviceKey ignoring
        // case, so "aa:bb:cc:dd:ee:ff" matches "AA:BB:CC:DD:EE:FF"; a null deviceKey never
        // matches.
        AiLifeDeviceEntity found = null;
        if (!isByMac) {
            found = DeviceEntityManager.getDeviceById(deviceKey);
        } else {
            List<AiLifeDeviceEntity> devices = DeviceEntityManager.toDeviceEntities(DataBaseApiBase.getDeviceInfo());
            for (AiLifeDeviceEntity device : devices) {
                if (device != null && device.getDeviceInfo() != null
                    && TextUtils.equals(productId, device.getDeviceInfo().getProductId())
                    && deviceKey != null && deviceKey.equalsIgnoreCase(device.getDeviceInfo().getMac())) {
                    found = device;
                    break;
                }
            }
        }
        // No match is answered -1; a match is sent as the whole entity serialized with fastjson.
        if (found == null) {
            Logger4.warnWithFile(true, TAG, "queryDevInfo device not found");
            webViewManager.callbackResult(-1, resultCallback);
            return;
        }
        webViewManager.sendJs(webViewManager.buildResponse(resultCallback, JSON.toJSONString(found)));
    }

    /**
     * 获取设备的服务数据：servicesJson列出的服务（为空时全部），isFromCloud时先从云侧刷新设备
     *
     * @param deviceId 设备ID
     * @param servicesJson 服务ID数组
     * @param resultCallback 操作结果
     * @param isFromCloud 是否从云侧获取
     */
    public void queryDeviceAll(String deviceId, String servicesJson, String resultCallback, boolean isFromCloud) {
        // Both paths need the cached entity: it answers local queries and supplies the home id for
        // the cloud query, so a device that is not cached is answered -1 even when isFromCloud is
        // true.
        AiLifeDeviceEntity cached = DeviceEntityManager.getDeviceById(deviceId);
        if (cached == null) {
            Logger4.warnWithFile(true, TAG, "queryDeviceAll device not found");
            webViewManager.callbackResult(-1, resultCallback);
            return;
        }
        if (!isFromCloud) {
            sendDeviceServices(cached, servicesJson, resultCallback);
            return;
        }
        CloudDataManager.getInstance().queryDevice(true, cached.getHomeId(), deviceId, (errorCode, message, result) -> {
            // A cloud result counts only with code 0 and a HiLinkDeviceEntity object; code 0 with
            // any other type is reported as -1, and non-zero codes are passed on unchanged.
            if (errorCode == 0 && result instanceof HiLinkDeviceEntity) {
                sendDeviceServices((HiLinkDeviceEntity) result, servicesJson, resultCallback);
            } else {
                webViewManager.callbackResult(errorCode == 0 ? -1 : errorCode, resultCallback);
            }
        }, 3);
    }

    /**
     * Builds an object that maps each service id to its parsed data. A servicesJson that is not a
     * JSON array, or an empty array, selects every service; otherwise only the listed ids are
     * kept, so ["switch"] on a device with switch and power services yields only the switch entry.
     * Null services are skipped, and a device with no service list yields {}.
     */
    public final void sendDeviceServices(HiLinkDeviceEntity device, String servicesJson, String resultCallback) {
        List<String> serviceIds = FastJsonUtils2.parseJsonArray(servicesJson) == null ? null
            : JSON.parseArray(servicesJson, String.class);
        JSONObject services = new JSONObject();
        if (device.getServices() != null) {
            for (ServiceEntity service : device.getServices()) {
                if (service == null || (serviceIds != null && !serviceIds.isEmpty()
                    && !serviceIds.contains(service.getServiceId()))) {
                    continue;
                }
                services.put(service.getServiceId(), FastJsonUtils2.parseJsonObject(service.getData()));
            }
        }
        webViewManager.sendJs(webViewManager.buildResponse(resultCallback, services.toJSONString()));
    }

    /**
     * 获取设备指定时间段的标量数据
     *
     * @param deviceId 设备ID
     * @param serviceId 服务ID
     * @param character 属性
     * @param resultCallback 操作结果
     */
    public void getDeviceScalarData(String deviceId, String serviceId, String character, String resultCallback) {
        // The query entity carries only the service id and the property; onScalarDataResult and
        // then handleDataResult decide the reply.
        StringUtils.maskText(serviceId);
        CommonLibUtil.toHashString(character);

        if (rejectIfDeviceInvalid(deviceId, resultCallback)) {
            return;
        }

        GetDeviceScalarDataEntity data = new GetDeviceScalarDataEntity();
        data.setServiceId(serviceId);
        data.setCharacter(character);
        DeviceController.getInstance().getDeviceScalarData(deviceId, data, (errorCode, message, result) ->
            onScalarDataResult(resultCallback, errorCode, message, result));
    }

    /**
     * 获取设备统计数据
     *
     * @param deviceId 设备ID
     * @param json 统计查询参数
     * @param resultCallback 结果
     */
    public void getDeviceStatisticsData(String deviceId, String json, String resultCallback) {
        // The id is checked first, then the parameters are parsed; JSON that cannot become the
        // statistics entity is answered 12.
        if (rejectIfDeviceInvalid(deviceId, resultCallback)) {
            return;
        }

        GetDeviceStatisticsDataEntity data = FastJsonUtils2.parseObjectOfClass(json, GetDeviceStatisticsDataEntity.class);
        if (data == null) {
            webViewManager.callbackCode(12, resultCallback);
            return;
        }

        // supportQuery is forced to true on every request before it is handed to
        // queryDeviceStatistics.
        data.setSupportQuery(true);
        queryDeviceStatistics(deviceId, data, resultCallback);
    }

    /**
     * 打开设备插件控制页面专用
     *
     * @param deviceId deviceId
     * @param scene scene
     * @param resultCallback resultCallback
     * @param isRemoteControl isRemoteControl
     */
    public void openDeviceControl(String deviceId, String scene, String resultCallback, boolean isRemoteControl) {
        CommonLibUtil.toHashString(deviceId);

        // An empty id is answered 12; otherwise ScenarioBridge.getDeviceInfoAll2 opens the control
        // page and sends the reply itself.
        if (rejectIfDeviceInvalid(deviceId, resultCallback)) {
            return;
        }

        ScenarioBridge.getDeviceInfoAll2(webViewManager, deviceId, resultCallback, isRemoteControl);
    }

    /**
     * 拉取设备的联动规则的执行信息
     *
     * @param cursor cursor
     * @param pageSize pageSize
     * @param startTime startTime
     * @param endTime endTime
     * @param resultCallback 结果
     */
    public void getRuleEvents(String cursor, String pageSize, String startTime, String endTime, String resultCallback) {
        // Without a callback there is no reply. The request carries the current device's home plus
        // the paging and time strings unchanged, and SceneRuleHelper.failRuleEvents sends the
        // response.
        if (TextUtils.isEmpty(resultCallback)) {
            Logger4.warnWithFile(true, TAG, "resultCallback is empty");
            return;
        }
        RequestRuleEventEntity requestRuleEventEntity = new RequestRuleEventEntity();
        requestRuleEventEntity.setHomeId(getCurrentDeviceHomeId());
        requestRuleEventEntity.setCursor(cursor);
        requestRuleEventEntity.setPageSize(pageSize);
        requestRuleEventEntity.setStartTime(startTime);
        requestRuleEventEntity.setEndTime(endTime);
        SceneRuleHelper.failRuleEvents(webViewManager, requestRuleEventEntity, resultCallback);
    }

    /**
     * 查询设备指定时间段的统计数据
     *
     * @param deviceId 设备ID
     * @param json 参数
     * @param resultCallback 结果
     */
    public void queryDeviceStatistics(String deviceId, GetDeviceStatisticsDataEntity json, String resultCallback) {
        // Shared by getDeviceStatisticsData; the result reaches the page through
        // onStatisticsDataResult and handleDataResult.
        DeviceController.getInstance().getDeviceStatisticsData(deviceId, json, (errorCode, message, result) ->
            onStatisticsDataResult(resultCallback, errorCode, message, result));
    }

    /**
     * 获取地址信息
     *
     * @param callbackName 回调函数名称
     * @param coordType 坐标类型
     */
    public void requestGeolocation(String callbackName, String coordType) {
        Logger4.infoWithFile(true, TAG, "getGeolocation");
        if (activity == null) {
            return;
        }

        // The product id falls back to "" when the page has no device info; the helper gets the
        // WebView and the callback name so that it can answer the page itself.
        HiLinkDeviceEntity deviceInfo = activity.getDeviceInfo();
        String productId = deviceInfo != null ? deviceInfo.getProdId() : "";

        GetGeolocationInfoUtil.getInstance()
            .getGeolocation(activity, webView, callbackName, coordType, productId);
    }

    /**
     * 查询健康服务状态
     *
     * @param context 上下文
     * @param deviceEntity 设备实体
     * @param resultCallback 结果
     */
    public final void getHealthServiceInfo(Context context, AiLifeDeviceEntity deviceEntity, String resultCallback) {
        // Network state is checked first: -10 and -11 each show their own toast and answer -1. An
        // empty home on the device entity is answered 12.
        int state = DeviceManager.checkNetworkState();
        if (state == -10) {
            // 无网络提示
            ToastUtil.showShortToastById(context, R.string.feedback_no_network_connection_prompt);
            webViewManager.callbackCode(-1, resultCallback);
            return;
        } else if (state == -11) {
            // 未登录华为账号，无法获取部分信息
            ToastUtil.showLeftAlignedToastById(context, R.string.msg_cloud_login_fail);
            webViewManager.callbackCode(-1, resultCallback);
            return;
        }

        // 当前家庭
        if (TextUtils.isEmpty(deviceEntity.getHomeId())) {
            webViewManager.callbackCode(12, resultCallback);
            Logger4.warnWithFile(true, TAG, "getHealthServiceInfo: home is empty");
            return;
        }

        // 先从单例里面取数据
        String data = buildHealthServiceInfo(deviceEntity.getHomeId());
        // Data already held by HealthServiceManager2 for this home is used when present. Only on a
        // miss is a refresh requested, after which onHealthServiceResult reads that data again.
        if (!TextUtils.isEmpty(data)) {
            webViewManager.callbackData(resultCallback, data);
            return;
        }

        // 获取数据
        HealthServiceManager2.getInstance().updateHealthData((errorCode, message, result) ->
            onHealthServiceResult(resultCallback, deviceEntity, errorCode, message, result));
    }

    /**
     * 打开指定设备页面
     *
     * @param deviceId 设备ID
     * @param targetDeviceId 目标设备ID
     * @param extraInfo 附加信息
     * @param resultCallback 操作结果
     * @param isRemoteControl isRemoteControl
     */
    public void openDevicePage(String deviceId, String targetDeviceId, String extraInfo, String resultCallback,
        boolean isRemoteControl) {
        CommonLibUtil.toHashString(deviceId);
        // Both ids must be non-empty, but only targetDeviceId is passed on to open the page;
        // otherwise the page gets 12.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(targetDeviceId)) {
            ScenarioBridge.openDevicePage(webViewManager, targetDeviceId, extraInfo, resultCallback, isRemoteControl);
            return;
        }
        webViewManager.callbackResult(12, resultCallback);
    }

    /**
     * Replies with an errCode/result object. An empty device id gives errCode 0 and result 2,
     * while an unknown device, a missing product id or list entry, or a device that may not be
     * shown gives -1/-1. Otherwise the asynchronous home-page check gives errCode 0 and result 1
     * when it reports code 0, else result 0.
     */
    public void isHomePageShow(String deviceId, String resultCallback) {
        if (TextUtils.isEmpty(resultCallback) || webViewManager == null) {
            LogUtil.e(TAG, "isHomePageShow, callback or web manager is null");
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "isHomePageShow, device is null");
            webViewManager.callbackData(resultCallback, buildResultJson(0, 2));
            return;
        }

        AiLifeDeviceEntity device = DeviceRepository2.getDeviceById(deviceId);
        if (device == null) {
            webViewManager.callbackData(resultCallback, buildResultJson(-1, -1));
            return;
        }
        String prodId = device.getProdId();
        if (TextUtils.isEmpty(prodId)) {
            webViewManager.callbackData(resultCallback, buildResultJson(-1, -1));
            return;
        }
        MainHelpEntity entity = DeviceListManager.getDeviceListTableByDeviceId(prodId);
        if (entity == null) {
            webViewManager.callbackData(resultCallback, buildResultJson(-1, -1));
            return;
        }
        // Whether the device may be shown depends on the list entry's notShow value together with
        // the device's protocol type.
        int notShow = entity.getNotShow();
        String protType = device.getProtType();
        if (!PlcShowDeviceCache.getInstance().isDeviceShowable(notShow, protType)) {
            webViewManager.callbackData(resultCallback, buildResultJson(-1, -1));
            return;
        }
        PlcShowDeviceCache.getInstance().isHomeShow(deviceId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, Object result) {
                webViewManager.callbackData(resultCallback, resultJsonOf(DeviceWebBridge2.this, 0,
                    errorCode == 0 ? 1 : 0));
            }
        });
    }

    public List<AiLifeDeviceEntity> getBridgeSubDeviceList() {
        return bridgeSubDeviceList;
    }

    /**
     * Resolves the home from the activity's device id; getRuleEvents and reportDeviceData use it.
     */
    public String getCurrentDeviceHomeId() {
        return AiLifeDeviceHelper.getHomeIdForDevice(activity.getDevId());
    }

    /**
     * 获取当前设备的产品ID
     *
     * @return 产品ID，取不到时为空字符串
     */
    public final String getProductId() {
        // Returns "" instead of null when the page has no device info.
        if (activity != null && activity.getDeviceInfo() != null) {
            return activity.getDeviceInfo().getProdId();
        }
        return "";
    }

    /**
     * 发送插件型号
     *
     * @param sn sn
     * @param resultCallback 操作结果
     */
    public void sendProductInfo(String sn, String resultCallback) {
        // When the shared device field is still null it is filled from the activity, which also
        // sets the device that later batch modifications use; the product id falls back to "".
        if (device == null && activity != null) {
            device = activity.getDeviceInfo();
        }

        String productId = device != null ? device.getProdId() : "";
        DeviceJumpHelper.jumpToDeviceActivity(webViewManager, sn, productId, resultCallback);
    }

    /**
     * 发送插件包信任信息
     *
     * @param webViewManager WebViewManager
     * @param resultCallback 操作结果
     */
    public void sendAppInfo(DeviceWebBridge webViewManager, String resultCallback) {
        // Calls are ignored when the manager is missing or its activity is gone. The payload
        // always has os, osVersion (the platform SDK level) and apiVersion 19; version is added
        // only if the package lookup succeeds.
        if (webViewManager == null || webViewManager.isActivityGone()) {
            return;
        }
        JSONObject infoStruct = new JSONObject();
        infoStruct.put("os", "Android");
        infoStruct.put("osVersion", android.os.Build.VERSION.SDK_INT);
        infoStruct.put("apiVersion", 19);

        long version = 0;
        PackageManager packageManager = webViewManager.getActivity().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(webViewManager.getActivity().getPackageName(), 0);
            // From Android P (API 28) the long version code is read; earlier levels only have the
            // int versionCode field.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                version = packageInfo.getLongVersionCode();
            } else {
                version = packageInfo.versionCode;
            }
            infoStruct.put("version", version);
        } catch (PackageManager.NameNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "PackageManager.NameNotFoundException");
        } catch (RuntimeException error) {
            Logger4.errorWithFile(true, TAG, "getVersion RuntimeException");
        }

        // Built with buildJsCall directly and sent through the manager passed in as the parameter,
        // not through the field.
        webViewManager.sendJs(buildJsCall(resultCallback, infoStruct.toJSONString()));
    }

    /**
     * 发送音箱云端请求
     *
     * @param data 请求所需的数据
     * @param callback 回调的id
     */
    public void sendSpeakerCloudRequest(String data, String callback) {
        // An empty callback drops the call, and unparseable data or a null request is answered 12.
        // The call is enqueued on OkHttp's dispatcher, so both callbacks below run off the UI
        // thread.
        if (TextUtils.isEmpty(callback)) {
            Logger4.warnWithFile(true, TAG, "callback is empty");
            return;
        }
        AiCloudConfigEntity entity = FastJsonUtils2.parseObjectOfClass(data, AiCloudConfigEntity.class);
        if (entity == null) {
            webViewManager.callbackCode(12, callback);
            Logger4.warnWithFile(true, TAG, "parse entity == null");
            return;
        }
        OkHttpClient client = CloudRequestHelper3.createHttpClient();
        Request request = CloudRequestHelper3.buildRequest(entity);
        if (request == null) {
            webViewManager.callbackCode(12, callback);
            return;
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                // Transport failures are answered 15, and so is a response with no body.
                getWebViewManager(DeviceWebBridge2.this).callbackCode(15, callback);
                Logger4.warnWithFile(true, getTag(), "httpRequestForSpeakerCloud() onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                getTag();
                if (response == null || response.body() == null) {
                    getWebViewManager(DeviceWebBridge2.this).callbackCode(15, callback);
                    Logger4.warnWithFile(true, getTag(), "httpRequestForSpeakerCloud() onFailure");
                    return;
                }
                // The page gets the HTTP status and the raw body text, as in
                // {"errcode":401,"body":"..."}. ResponseBody.string() consumes the body, so the
                // same text is reused for the sub-code check below.
                Map<String, Object> body = new HashMap<>(2);
                int errcode = response.code();
                String bodyString = response.body().string();
                body.put("errcode", errcode);
                body.put("body", bodyString);
                getWebViewManager(DeviceWebBridge2.this).sendJs(getWebViewManager(DeviceWebBridge2.this)
                    .buildResponse(callback, JSON.toJSONString(body)));

                JSONObject jsonObject = FastJsonUtils2.parseJsonObject(bodyString);
                // A body that is not a JSON object, or has no errcode, gives -1, which never
                // starts sign-in.
                int subCode = FastJsonUtils2.getIntOrDefault(jsonObject, "errcode", -1);

                // errcode为401, 200201 认证失败,需去登录token
                if (errcode == 401 && subCode == 200201) {
                    Logger4.warnWithFile(true, getTag(), "AT is expired, login hms");
                    triggerSignIn();
                }
            }
        });
    }

    /**
     * 标记首页显示
     *
     * @param deviceId deviceId
     * @param resultCallback 回调结果
     */
    public void markHomePageShow(String deviceId, String resultCallback) {
        // An empty device id or an unknown device is answered with errCode -1. Otherwise the
        // device is saved through PlcShowDeviceCache; on code 0 the PLC card is shown first, and
        // the page always gets the save code as errCode.
        if (TextUtils.isEmpty(resultCallback) || webViewManager == null) {
            LogUtil.e(TAG, "markHomePageShow, callback or web manager is null");
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            webViewManager.callbackData(resultCallback, errorJsonOf(this, -1));
            return;
        }

        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(deviceId);
        if (deviceEntity == null) {
            webViewManager.callbackData(resultCallback, errorJsonOf(this, -1));
            return;
        }
        PlcShowDeviceCache.getInstance().saveDeviceIfLoaded(deviceId, new ResultCallback14() {
            /**
             * 保存完成后回调
             * @param code 0 保存成功弹卡片
             * @param message 消息
             * @param result 结果
             */
            @Override
            public void onResult(int code, String message, Object result) {
                if (code == 0) {
                    showPlcCard(DeviceWebBridge2.this, deviceEntity);
                }
                webViewManager.callbackData(resultCallback, errorJsonOf(DeviceWebBridge2.this, code));
            }
        });
    }

    /**
     * 构造健康服务信息
     *
     * @param homeId homeId
     * @return String
     */
    public final String buildHealthServiceInfo(String homeId) {
        // Returns "" whenever a part is missing: no data, no entry for this home, no summary, or a
        // summary that cannot become a JSON object. Callers treat "" as a miss.
        Map<String, SummaryCardData> data = HealthServiceManager2.getInstance().getData();
        if (data == null || data.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getHealthServiceInfo: data is empty");
            return "";
        }

        SummaryCardData healthServiceData = data.get(homeId);
        if (healthServiceData == null || healthServiceData.getSummaryData() == null) {
            Logger4.warnWithFile(true, TAG, "getHealthServiceInfo: serviceData is null");
            return "";
        }

        JSONObject dataJsonObject = FastJsonUtils2.toJsonObject(healthServiceData.getSummaryData());
        if (dataJsonObject == null) {
            Logger4.warnWithFile(true, TAG, "getHealthServiceInfo: summaryData is null");
            return "";
        }

        // 判断插件下载状态
        int pluginInstallStatus = PluginSecurityUtils.isHealthPluginDownloaded() ? 1 : 0;
        // The summary gains hasServicePlugin, 1 when the health plugin is downloaded and 0
        // otherwise.
        Logger4.infoWithFile(true, TAG, "getHealthServiceInfo: pluginInstallStatus ", pluginInstallStatus);
        dataJsonObject.put("hasServicePlugin", pluginInstallStatus);

        return dataJsonObject.toJSONString();
    }

    /**
     * 创建服务信息数组
     *
     * @param infos 信息
     * @param resultCallback 操作结果
     */
    public final void parseServiceArray(String infos, String resultCallback) {
        // Each element should be an object keyed by service id that holds the properties to set;
        // [{"switch":{"on":1}}] appends "switch" to serviceIds and {on=1} to modifyInfoList. An
        // empty or unparseable array is answered 12 and adds nothing.
        JSONArray jsonArray = FastJsonUtils2.parseJsonArray(infos);
        if (jsonArray == null || jsonArray.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseJsonArray() jsonArray error");
            webViewManager.callbackResult(12, resultCallback);
            return;
        }

        int jsonSize = jsonArray.size();
        for (int index = 0; index < jsonSize; index++) {
            JSONObject object = null;
            try {
                // Elements that are not objects are logged and skipped, whichever of the four
                // exceptions fastjson throws.
                object = jsonArray.getJSONObject(index);
            } catch (JSONException exception) {
                Logger4.errorWithFile(true, TAG, "parseJsonArray exception");
            } catch (NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "parseJsonArray exception");
            } catch (IllegalStateException exception) {
                Logger4.errorWithFile(true, TAG, "parseJsonArray exception");
            } catch (ClassCastException exception) {
                Logger4.errorWithFile(true, TAG, "parseJsonArray exception");
            }

            if (object == null) {
                continue;
            }

            // When an element has several keys, only the last non-empty key from its key set is
            // used as the service id.
            String serviceId = getLastKey(object);
            // serviceId为空时回调失败，继续处理下一项
            if (TextUtils.isEmpty(serviceId)) {
                Logger4.warnWithFile(true, TAG, "parseJsonArray() serviceId is empty");
                webViewManager.callbackResult(12, resultCallback);
                continue;
            }
            JSONObject paramsValue = FastJsonUtils2.getJsonObject(object, serviceId);
            // A missing property object stops parsing here. Entries added before this one are
            // dropped from serviceIds and modifyInfoList, so no batch is started.
            if (paramsValue == null) {
                webViewManager.callbackResult(12, resultCallback);
                serviceIds.clear();
                modifyInfoList.clear();
                return;
            }
            // Entries are appended to the shared lists, after whatever they already hold.
            serviceIds.add(serviceId);
            modifyInfoList.add(toHashMap(paramsValue));
        }
    }

    /**
     * 给定一个json对象，获取最后一个key
     * 例如：{"TemperatureSet1":"164"}，获取TemperatureSet1
     *
     * @param object json对象
     * @return 最后一个key
     */
    public static String getLastKey(JSONObject object) {
        // Each non-empty key overwrites the previous one, so the result is the last key the key
        // set yields; an empty or null object gives "".
        String lastKey = "";
        if (object == null) {
            return lastKey;
        }

        for (String key : object.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            lastKey = key;
        }
        return lastKey;
    }

    /**
     * 获取服务信息
     *
     * @param serviceName 获取的服务
     * @param context 上下文
     * @param deviceEntity 设备实体
     * @param resultCallback 结果
     */
    public void getServiceInfo(String serviceName, Context context, AiLifeDeviceEntity deviceEntity,
        String resultCallback) {
        // With a null manager or an empty callback there is nowhere to reply, so the call is
        // dropped. Only "healthService" is handled; anything else, or a missing argument, is
        // answered 12.
        if (webViewManager == null) {
            Logger4.warnWithFile(true, TAG, "getServiceInfo: WebViewManager is null");
            return;
        }

        if (TextUtils.isEmpty(resultCallback)) {
            Logger4.warnWithFile(true, TAG, "getServiceInfo: callback is null");
            return;
        }

        if (TextUtils.isEmpty(serviceName) || context == null || deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "getServiceInfo: params illegal");
            webViewManager.callbackCode(12, resultCallback);
            return;
        }

        if (TextUtils.equals(serviceName, "healthService")) {
            getHealthServiceInfo(context, deviceEntity, resultCallback);
        } else {
            webViewManager.callbackCode(12, resultCallback);
        }
    }

    /**
     * 构造错误码json
     *
     * @param errorCode 错误码
     * @return json字符串
     */
    public final String buildErrorJson(int errorCode) {
        // A new object for each call, so 11 gives an object whose errCode is 11.
        JSONObject errJson = new JSONObject();
        errJson.put("errCode", errorCode);
        return errJson.toJSONString();
    }

    /**
     * 构造跳转返回结果json
     *
     * @param errorCode errorCode
     * @param result result
     * @return String
     */
    public final String buildResultJson(int errorCode, int result) {
        JSONObject errJson = new JSONObject();
        errJson.put("errCode", errorCode);
        errJson.put("result", result);
        return errJson.toJSONString();
    }

    /**
     * 将Json对象转换成Map对象
     *
     * @param object jsonStringObject
     * @return HashMap<String, Object>
     */
    public HashMap<String, Object> toHashMap(JSONObject object) {
        // Shallow copy: top-level keys and values are copied, and nested JSON objects or arrays
        // stay fastjson values. The map is presized to the entry count.
        Set<Map.Entry<String, Object>> entrySeSet = object.entrySet();
        HashMap<String, Object> hashMap = new HashMap<String, Object>(entrySeSet.size());
        for (Map.Entry entry : entrySeSet) {
            if (entry == null) {
                continue;
            }
            // 将Json对象的值转配置成Map<String, Object>
            hashMap.put((String) entry.getKey(), entry.getValue());
        }
        return hashMap;
    }

    /**
     * 将JsonArray转Array
     *
     * @param jsonArray jsonStringObject
     * @return List<Map < String, Object>>
     */
    public List<Map<String, Object>> toMapList(JSONArray jsonArray) {
        // Null input gives an immutable empty list, so callers must not add to it. Elements that
        // are not objects are logged and skipped, so the result can be shorter than the array.
        if (jsonArray == null) {
            return Collections.emptyList();
        }
        int jsonSize = jsonArray.size();
        List<Map<String, Object>> mapList = new ArrayList<>(jsonSize);
        for (int index = 0; index < jsonSize; index++) {
            try {
                JSONObject obj = jsonArray.getJSONObject(index);
                if (obj != null) {
                    mapList.add(toHashMap(obj));
                }
            } catch (JSONException exception) {
                Logger4.errorWithFile(true, TAG, "getModifyList exception");
            } catch (NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "getModifyList exception");
            } catch (IllegalStateException exception) {
                Logger4.errorWithFile(true, TAG, "getModifyList exception");
            } catch (ClassCastException exception) {
                Logger4.errorWithFile(true, TAG, "getModifyList exception");
            }
        }
        return mapList;
    }

    /**
     * 构造Js回调函数
     *
     * @param javaCallJsFuncName js方法名
     * @param jsonString 回调数据
     * @return String
     */
    public final String buildEscapedJsCall(String javaCallJsFuncName, String jsonString) {
        // Backslashes are doubled before quotes are escaped. In the other order the backslash
        // added for a quote would be doubled again, so a'b would become a\\'b and close the
        // literal early. Empty or null payloads are used as they are, and a null becomes the text
        // null in the concatenation.
        String escapedJsonString = null;
        if (!TextUtils.isEmpty(jsonString)) {
            escapedJsonString = jsonString.replace("\\", "\\\\").replace("'", "\\'");
            escapedJsonString = StringUtils5.removeLineBreaks(escapedJsonString);
        } else {
            escapedJsonString = jsonString;
        }
        return "javascript:"
                + javaCallJsFuncName
                + "('"
                + escapedJsonString
                + "')";
    }

    /**
     * Unlike buildEscapedJsCall, the payload is URI-encoded (Uri.encode) instead of quote
     * escaping. The JS side must decode it to match (decodeURIComponent).
     */
    public final String buildEncodedJsCall(String javaCallJsFuncName, String jsonString) {
        // Uri.encode percent-encodes braces, double quotes, colons and spaces as UTF-8 octets, so
        // {"a":1} becomes %7B%22a%22%3A1%7D. Only getBridgeRegisteredSubDevicesEx2 uses it.
        String encodedJsonString = null;
        if (!TextUtils.isEmpty(jsonString)) {
            encodedJsonString = Uri.encode(jsonString);
            encodedJsonString = StringUtils5.removeLineBreaks(encodedJsonString);
        } else {
            encodedJsonString = jsonString;
        }
        return "javascript:"
                + javaCallJsFuncName
                + "('"
                + encodedJsonString
                + "')";
    }

    /**
     * evaluateJavascript
     *
     * @param url url
     */
    public final void evaluateJavascript(String url) {
        // Does nothing without a WebView. On each call JavaScript is enabled and file and content
        // access are turned off before the script runs; the script's result goes only to
        // onEvaluateResult.
        if (webView != null) {
            // 启用javascript
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setAllowContentAccess(false);
            webView.evaluateJavascript(url, result -> onEvaluateResult(result));
        }
    }

    /**
     * 获取网关子设备ID列表应答处理
     *
     * @param callbackId 回调Id
     * @param responseErrorCode 错误码
     * @param errorMsg 错误信息
     * @param response 回复消息
     */
    public final void onBridgeSubDeviceIdsLoaded(String callbackId, int responseErrorCode, String errorMsg,
        Object response) {
        // The response is converted whatever the error code is. A null conversion leaves
        // bridgeSubDeviceList null and sends no reply, so the page's callback never fires.
        bridgeSubDeviceList = (List<AiLifeDeviceEntity>) AppCommonUtils.convertToList(response,
            AiLifeDeviceEntity.class);
        if (bridgeSubDeviceList == null) {
            Logger4.warnWithFile(true, TAG, "mBridgeSubDeviceList is null");
            return;
        }

        Logger4.infoWithFile(true, TAG, "sub device size:", bridgeSubDeviceList.size());
        // The id list is rebuilt on each load; null entries and entries without an id are left
        // out, so it can be shorter than the device list.
        bridgeSubDeviceIdList = new ArrayList<>();
        for (AiLifeDeviceEntity deviceEntity : bridgeSubDeviceList) {
            if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
                continue;
            }
            bridgeSubDeviceIdList.add(deviceEntity.getDeviceId());
        }

        Logger4.infoWithFile(true, TAG, "bridgeSubDeviceIdList size:", bridgeSubDeviceIdList.size());
        // Only the ids are sent, escaped with buildEscapedJsCall and run on the UI thread.
        evaluateOnUi(buildEscapedJsCall(callbackId, JSON.toJSONString(bridgeSubDeviceIdList)));
    }

    /**
     * 删除历史数据返回结果
     *
     * @param resultCallback 成功回调
     * @param errorCode 错误码
     * @param message 消息
     * @param result 结果
     */
    public final void onDeleteHistoryResult(String resultCallback, int errorCode, String message,
        Object result) {
        // Non-zero codes are passed on; a success must carry a String, which is sent unchanged,
        // and any other result type is answered 12.
        Logger4.infoWithFile(true, TAG, " deleteDeviceHistory() errorCode = ", errorCode);
        if (errorCode != 0) {
            webViewManager.callbackCode(errorCode, resultCallback);
            return;
        }
        if (!(result instanceof String)) {
            webViewManager.callbackCode(12, resultCallback);
            return;
        }
        webViewManager.sendJs(webViewManager.buildResponse(resultCallback, (String) result));
    }

    public final void onPrivacySigned(String resultCallback) {
        Logger4.infoWithFile(true, TAG, "checkPrivacyStatue signed");
        webViewManager.callbackCode(0, resultCallback);
    }

    /**
     * 查询子设备应答处理
     *
     * @param resultCallback 回调Id
     * @param responseErrorCode 错误码
     * @param errorMsg 错误信息
     * @param response 回复消息
     */
    public final void onBridgeSubDevicesLoaded(String resultCallback, int responseErrorCode, String errorMsg,
        Object response) {
        // Unlike onBridgeSubDeviceIdsLoaded it leaves bridgeSubDeviceIdList alone. Each device
        // whose product has no local profile gets a config download started for that product id.
        bridgeSubDeviceList = (List<AiLifeDeviceEntity>) AppCommonUtils.convertToList(response,
            AiLifeDeviceEntity.class);
        if (bridgeSubDeviceList == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "sub device size:", bridgeSubDeviceList.size());
        // 为缺少设备配置的子设备下载配置
        for (AiLifeDeviceEntity deviceEntity : bridgeSubDeviceList) {
            if (deviceEntity == null || DeviceProfileManager
                .hasDeviceProfile(deviceEntity.getProdId())) {
                continue;
            }
            DeviceConfigUpdater.downloadDeviceConfig(deviceEntity.getProdId());
        }
        // The whole converted list, null entries included, is serialized and sent escaped on the
        // UI thread.
        evaluateOnUi(buildEscapedJsCall(resultCallback, JSON.toJSONString(bridgeSubDeviceList)));
    }

    /**
     * 小类设备应答处理
     *
     * @param callback 回调实体
     * @param responseErrorCode 错误码
     * @param errorMsg 错误信息
     * @param response 回复消息
     */
    public final void onSubclassDevicesLoaded(ResultCallback14 callback, int responseErrorCode, String errorMsg,
        Object response) {
        // Same conversion and profile downloads as onBridgeSubDevicesLoaded, but the result goes
        // to a native callback: -1 with "Error" when conversion fails, otherwise 0, "OK" and the
        // list object also stored in bridgeSubDeviceList.
        bridgeSubDeviceList = (List<AiLifeDeviceEntity>) AppCommonUtils
            .convertToList(response, AiLifeDeviceEntity.class);
        if (bridgeSubDeviceList == null) {
            callback.onResult(-1, "Error", null);
            return;
        }
        Logger4.infoWithFile(true, TAG, "getBridgeSubclassRegisteredDevices sub device size:",
            bridgeSubDeviceList.size());

        // 为缺少设备配置的子设备下载配置
        for (AiLifeDeviceEntity deviceEntity : bridgeSubDeviceList) {
            if (deviceEntity == null || DeviceProfileManager
                .hasDeviceProfile(deviceEntity.getProdId())) {
                continue;
            }
            DeviceConfigUpdater.downloadDeviceConfig(deviceEntity.getProdId());
        }
        callback.onResult(0, "OK", bridgeSubDeviceList);
    }

    /**
     * Device scalar data result
     *
     * @param resultCallback callback
     * @param responseErrorCode error code
     * @param errorMsg msg
     * @param response response
     */
    public final void onScalarDataResult(String resultCallback, int responseErrorCode, String errorMsg,
        Object response) {
        // Logs the code and leaves the reply to handleDataResult.
        Logger4.infoWithFile(true, TAG, "getDevScalarData onResult errorCode = ",
            responseErrorCode);
        handleDataResult(responseErrorCode, response, resultCallback);
    }

    /**
     * Statistics counterpart of onScalarDataResult, with the same reply rules through
     * handleDataResult.
     */
    public final void onStatisticsDataResult(String resultCallback, int responseErrorCode, String errorMsg,
        Object response) {
        Logger4.infoWithFile(true, TAG, "getDeviceStatisticsData onResult errorCode = ",
            responseErrorCode);
        handleDataResult(responseErrorCode, response, resultCallback);
    }

    /**
     * 查询健康服务状态 应答处理
     *
     * @param resultCallback resultCallback
     * @param deviceEntity deviceEntity
     * @param errorCode errorCode
     * @param errorMsg errorMsg
     * @param result result
     */
    public final void onHealthServiceResult(String resultCallback, AiLifeDeviceEntity deviceEntity,
        int errorCode, String errorMsg, Object result) {
        // A refresh error is answered -1 without reading the data. After a successful refresh the
        // data is read again, and an empty result is still answered -1.
        Logger4.infoWithFile(true, TAG, "getHealthServiceInfo: errorCode ", errorCode);
        if (errorCode != 0) {
            webViewManager.callbackCode(-1, resultCallback);
            return;
        }

        // 重新获取数据
        String data = buildHealthServiceInfo(deviceEntity.getHomeId());
        if (TextUtils.isEmpty(data)) {
            webViewManager.callbackCode(-1, resultCallback);
        } else {
            webViewManager.callbackData(resultCallback, data);
        }
    }

    /**
     * 更新设备卡片数据应答
     *
     * @param resultCallback 结果
     * @param errorCode errorCode
     * @param errorMsg errorMsg
     * @param result result
     */
    public final void onHomeDevicesUpdated(String resultCallback, int errorCode, String errorMsg,
        Object result) {
        Logger4.infoWithFile(true, TAG, "updateCurrentHomeDevices result ", errorCode);
        // Any non-zero code becomes -1, so the page only ever sees 0 or -1.
        int resultCode = errorCode == 0 ? 0 : -1;
        webViewManager.callbackCode(resultCode, resultCallback);
    }

    /**
     * 处理数据结果
     *
     * @param errorCode error code
     * @param result result
     * @param resultCallback callback
     */
    public final void handleDataResult(int errorCode, Object result, String resultCallback) {
        // Non-zero codes are passed on, and a null result is answered 12; otherwise the result's
        // toString text is the payload.
        if (errorCode != 0) {
            webViewManager.callbackCode(errorCode, resultCallback);
            return;
        }
        if (result != null) {
            StringUtils.maskText(result.toString());
            webViewManager.sendJs(webViewManager.buildResponse(resultCallback, result.toString()));
        } else {
            webViewManager.callbackCode(12, resultCallback);
        }
    }

    /**
     * Only emptiness is checked; any non-empty string counts as valid.
     */
    public final boolean isDeviceIdValid(String argument) {
        if (TextUtils.isEmpty(argument)) {
            Logger4.warnWithFile(true, TAG, "currentDevice deviceId is empty");
            return false;
        }
        return true;
    }

    /**
     * 删除设备
     *
     * @param deviceEntity 设备实体
     * @param context 页面上下文
     * @param resultCallback 回调结果
     */
    public void recallDevice(AiLifeDeviceEntity deviceEntity, Context context, String resultCallback) {
        // With a null manager there is nowhere to reply. A missing context, entity or device id is
        // answered 12, and the network checks work as in getHealthServiceInfo.
        if (webViewManager == null) {
            Logger4.warnWithFile(true, TAG, "recallDevice: WebViewManager is null");
            return;
        }
        if (context == null || deviceEntity == null || deviceEntity.getDeviceId() == null) {
            Logger4.warnWithFile(true, TAG, "recallDevice mDeviceEntity is null");
            webViewManager.callbackCode(12, resultCallback);
            return;
        }

        // 网络弹窗
        int state = DeviceManager.checkNetworkState();
        if (state == -10) {
            // 无网络提示
            ToastUtil.showShortToastById(context, R.string.feedback_no_network_connection_prompt);
            webViewManager.callbackCode(-1, resultCallback);
            return;
        } else if (state == -11) {
            // 未登录华为账号，无法获取部分信息
            ToastUtil.showLeftAlignedToastById(context, R.string.msg_cloud_login_fail);
            webViewManager.callbackCode(-1, resultCallback);
            return;
        }

        // 请求撤回设备
        List<String> deviceIdList = new ArrayList<>();
        // The recall is sent for a list holding this one device, in the currently selected home.
        deviceIdList.add(deviceEntity.getDeviceId());
        CloudApi2.getInstance().recallDeviceToOwner(DataBaseApi
            .getCurrentHomeId(), deviceIdList, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    // Only status 200 counts as success: a toast, the device removed from the card
                    // sequence and from the loader, then the reply 0 before finishDeviceActivity
                    // closes the page. Any other status is answered -1 with no toast.
                    if (statusCode == 200) {
                        ToastUtil.showToastById(R.string.IDS_common_delete_successfull);
                        HomeCardManager.getInstance().getSequenceUtil().removeSequence(deviceEntity.getDeviceId());
                        DeviceDataLoader.getInstance().removeDevice(deviceEntity.getDeviceId());
                        getWebViewManager(DeviceWebBridge2.this).callbackCode(0, resultCallback);
                        getWebViewManager(DeviceWebBridge2.this).finishDeviceActivity();
                    } else {
                        getWebViewManager(DeviceWebBridge2.this).callbackCode(-1, resultCallback);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object data) {
                    // A failed request shows the delete-failed toast and is answered -1.
                    Logger4.infoWithFile(true, getTag(), "recallDevice onRequestFailure statusCode = ",
                        statusCode);
                    ToastUtil.showToastById(R.string.hw_otherdevices_setting_delete_device_fail);
                    getWebViewManager(DeviceWebBridge2.this).callbackCode(-1, resultCallback);
                }
            });
    }

    /**
     * 上报设备数据
     *
     * @param serviceId 服务id
     * @param payload Json
     * @param resultCallback 回调结果
     */
    public void reportDeviceData(String serviceId, String payload, String resultCallback) {
        // The URL has the form
        // cloudUrl/home-manager/v1/homes/{homeId}/devices/{devId}/device-data, with the home and
        // device both taken from the activity's device; the payload is posted as given under the
        // tag "reportDeviceProfileImpermanency".
        StringBuilder builder = new StringBuilder();
        builder.append(IotHostManager.getInstance().getCloudUrl()).append("/home-manager/v1/homes/")
            .append(getCurrentDeviceHomeId()).append("/devices/").append(activity.getDevId())
            .append("/device-data");
        DeviceApiFacade
            .requestPluginDataWithTag(builder.toString(), payload, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    // The page gets the status code as a string, such as "200".
                    getWebViewManager(DeviceWebBridge2.this)
                        .callbackData(resultCallback, String.valueOf(statusCode));
                }

                @Override
                public void onRequestFailure(int statusCode, Object data) {
                    // On failure only a log line is written; the page gets no reply.
                    Logger4.infoWithFile(true, getTag(), "onRequestFailure statusCode = ", statusCode);
                }
            }, "reportDeviceProfileImpermanency");
    }

    /**
     * 发送文件应答处理
     *
     * @param fileName fileName
     * @param resultCallback 回调id
     * @param messageTag 消息标签
     */
    public void sendFileMessage(String fileName, String resultCallback, int messageTag) {
        // A null callback drops the call, and an empty file name is answered 12. Otherwise a JSON
        // object with fileName and resultCallback becomes the obj of a message whose what is
        // messageTag, and the main-thread handler takes over from there.
        if (resultCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            webViewManager.callbackCode(12, resultCallback);
            return;
        }
        final JSONObject mapObject = new JSONObject();
        mapObject.put("fileName", fileName);
        mapObject.put("resultCallback", resultCallback);

        // 交给主线程handler处理
        Message message = uiHandler.obtainMessage(messageTag);
        message.obj = mapObject;
        message.sendToTarget();
    }

    /**
     * Runs a batch one step at a time: each -1 message makes sendNextModify modify the entry at
     * index, and onModifyResult then posts the next -1 message or ends the batch through
     * finishModify. As an inner class it reads and writes the outer bridge's device, controlling
     * and handler.
     */
    public class ModifyHandler extends Handler {
        /**
         * Position of the entry being modified; it stays below the list sizes while a batch runs
         * and is reset to 0 at the end.
         */
        public int index;

        public String callbackId;

        public List<Map<String, Object>> modifyInfos;

        /**
         * Holds the list passed in as serviceIds, parallel to modifyInfos.
         */
        public List<String> deviceIds;

        /**
         * True once the page has been answered, so that the final result is not sent twice; it
         * starts from isTwoLink, which setMultipleDeviceInfo passes as false.
         */
        public boolean replied;

        /**
         * 设备界面的更新handler
         *
         * @param deviceIds deviceIds
         * @param infoList infoList
         * @param index index
         * @param resultCallback resultCallback
         * @param isTwoLink isTwoLink
         */
        public ModifyHandler(List<String> deviceIds, List<Map<String, Object>> infoList, int index,
            String resultCallback, boolean isTwoLink) {
            super();
            // The lists are stored by reference, so they are the same objects as the bridge's
            // serviceIds and modifyInfoList.
            this.deviceIds = deviceIds;
            this.modifyInfos = infoList;
            this.index = index;
            this.callbackId = resultCallback;
            this.replied = isTwoLink;
        }

        /**
         * Sends message 6 to the UI handler, answers with the given code only if no earlier step
         * already replied, releases controlling, and clears both lists. Because the lists are
         * shared, the bridge's serviceIds and modifyInfoList end up empty and ready for the next
         * batch.
         */
        public final void finishModify(String resultCallback, int errorCode) {
            // 批量操作结束，释放控制权
            getUiHandler(DeviceWebBridge2.this).sendEmptyMessage(6);

            if (!replied) {
                getWebViewManager(DeviceWebBridge2.this).callbackResult(errorCode, resultCallback);
            }
            setControlling(DeviceWebBridge2.this, false);

            // 状态复位
            index = 0;
            replied = false;
            deviceIds.clear();
            modifyInfos.clear();
        }

        /**
         * Trace with three entries: step 0 fails; step 1 succeeds, so the page gets 0 and replied
         * becomes true; step 2 is the last, and finishModify runs without a second reply. If all
         * three fail, only step 2's code is sent. A single entry goes straight to finishModify.
         */
        public final void onModifyResult(String resultCallback, int errorCode, String message, Object result) {
            Logger4.infoWithFile(true, getTag(), "modifyDeviceInfo() errorCode = ", errorCode);

            if (index == modifyInfos.size() - 1) {
                finishModify(resultCallback, errorCode);
                return;
            }

            if (errorCode == 0 && !replied) {
                // 批量修改时，任一成功都会回复JS调用成功
                replied = true;
                getWebViewManager(DeviceWebBridge2.this).callbackResult(0, resultCallback);
            }

            // The next step is posted as a new message, not called directly, so each step starts
            // from the handler's queue.
            index++;
            Message msg = getHandler(DeviceWebBridge2.this).obtainMessage();
            msg.what = -1;
            getHandler(DeviceWebBridge2.this).sendMessage(msg);
        }

        /**
         * Stops without a reply when the activity is gone or the index is past either list. The
         * device falls back to the activity's device info when it is unset or has no info, then
         * the service id and property map at the current index are sent.
         */
        public final void sendNextModify(String resultCallback) {
            if (getWebViewManager(DeviceWebBridge2.this).isActivityGone() || index >= modifyInfos
                .size() || index >= deviceIds.size()) {
                return;
            }

            // 设备信息为空时使用当前页面的设备信息
            if (getDevice(DeviceWebBridge2.this) == null || getDevice(DeviceWebBridge2.this)
                .getDeviceInfo() == null) {
                Logger4.warnWithFile(true, getTag(), " modifyDeviceInfo use current device info");
                setDevice(DeviceWebBridge2.this, getActivity(DeviceWebBridge2.this)
                    .getDeviceInfo());
            }
            DeviceController.getInstance().modifyDeviceProperty(getDevice(DeviceWebBridge2.this),
                    deviceIds.get(index), modifyInfos.get(index),
                    (errorCode, message, result) ->
                        onModifyResult(resultCallback, errorCode, message, result));
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages other than -1 are ignored; every step uses the callbackId given to the
            // constructor.
            if (msg.what != -1) {
                return;
            }
            super.handleMessage(msg);
            sendNextModify(callbackId);
        }
    }
}
