/*
 * Lets an H5 page in a WebView drive native device features. Each @JavascriptInterface method
 * checks its string arguments and hands the work to a helper such as DeviceWebBridge2,
 * DeviceController or ScenarioBridge, or to the activity's WeakHandler. Replies go back by loading
 * a javascript: URL that calls the JS function the page named: text through buildJavascriptCall
 * and postLoadUrl, bare codes through invokeCallback. Device events travel the other way through
 * the publish and notify methods, which call fixed page functions. A static HandlerThread, shared
 * by every bridge instance, runs the delayed recording read and the ServiceRunnable loops, which
 * are kept in a static map by guid.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.BaseDevicePresenterActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.AuthInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.ble.utils.BleJsUtils;
import com.huawei.smarthome.ble.utils.SystemUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RequestRuleEventEntity;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.hw.passsdk.WalletPassApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class DeviceWebBridge extends JsWebViewBridge {
    public static final String TAG = "h13";

    /**
     * Static, so one thread serves every bridge instance in the process. It is started in the
     * static block below, and no code in this class quits it, so it lives as long as the class is
     * loaded.
     */
    public static HandlerThread sWorkThread = new HandlerThread("webManagerThread");
    /**
     * Bound to the looper of sWorkThread. The one-second delayed recording read and every
     * ServiceRunnable step are posted here, so they run off the UI thread, one at a time, in post
     * order.
     */
    public static Handler sWorkHandler;

    /**
     * The activity's message handler. Many methods post numbered messages to it instead of
     * touching views themselves, and callbackResult posts every reported error code here before it
     * answers the page.
     */
    public WeakHandler<Activity> mActivityHandler;
    /**
     * Takes most data queries and property writes. It is built last in the constructor and is
     * handed this bridge, so it can answer the page through the same callback methods.
     */
    public DeviceWebBridge2 mDeviceWebViewHelper;
    public BaseDeviceActivity mActivity;
    /**
     * Sign-in manager built by getThirdHmsCode and kept until onHmsAuthResult consumes the
     * matching activity result. It is null when no sign-in is pending, or when buildHmsAuth found
     * no usable auth info.
     */
    public HmsSignInManager mHmsAuth;
    /**
     * Name of the JS function that publishBatchDeviceEvent calls. subscribeBatchDeviceEvent
     * overwrites it. Because the field is static, the latest subscription from any bridge instance
     * decides the name for all of them.
     */
    public static String sBatchCallbackName = "batchDeviceDataCallback";

    /**
     * Running property loops keyed by the guid the page chose. setDeviceServiceLoop adds to it,
     * stopServiceLoop removes one entry and reset clears it. Because it is static, a loop started
     * through one bridge can be stopped through another.
     */
    public static Map<String, ServiceRunnable> sServiceRunnables = new HashMap<>();

    static {
        // The thread must be started before getLooper is called. HandlerThread.getLooper waits
        // until the started thread has prepared its looper, so the handler on the next line always
        // gets a live looper.
        sWorkThread.start();
        sWorkHandler = new Handler(sWorkThread.getLooper());
    }

    /**
     * 构建一个新的JsWebViewBridge
     *
     * @param activity WebView所在的activity
     * @param webView 所要操作的webview
     * @param url 所要加载的url
     * @param handler Activity的消息处理Handler
     */
    public DeviceWebBridge(BaseDeviceActivity activity, WebView webView, String url,
            WeakHandler<Activity> handler) {
        // The superclass keeps the WebView and url. this.url, read two lines below, is that stored
        // value rather than the constructor argument.
        super(activity, webView, url);
        mActivity = activity;
        mActivityHandler = handler;

        // mActivity has to be assigned before this line, because getProductId reads the device
        // info through mActivity and would return an empty product id if the field were still
        // null.
        new DeviceJumpWebHelper(activity, webView, this.url, handler).setupWebView(getProductId());

        mDeviceWebViewHelper = new DeviceWebBridge2(this, activity, webView, handler);
    }

    /**
     * 回调onPause 事件到JS中使用
     */
    public void callbackOnPause() {
        // The empty target is passed through unescaped, so the page receives
        // javascript:onPause(''). callbackOnResume, callbackGoBack and callbackGoSetting build
        // their calls the same way.
        String callback = "onPause";
        String target = "";
        postLoadUrl(buildJavascriptCall(callback, target));
    }

    /**
     * 回调onResume 事件到JS中使用
     */
    public void callbackOnResume() {
        String callback = "onResume";
        String target = "";
        postLoadUrl(buildJavascriptCall(callback, target));
    }

    /**
     * 处理录音相关的接口调用
     *
     * @param method 录音命令(start/end)
     * @param callback 回调的JS方法名
     */
    @JavascriptInterface
    public void recordFunction(final String method, final String callback) {
        // Without a callback name there is no way to report any outcome, so the call is dropped
        // silently instead of returning an error code.
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        if (TextUtils.isEmpty(method)) {
            invokeCallback(12, callback);
            return;
        }
        switch (method.toLowerCase(Locale.ENGLISH)) {
            case "start":
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when microphone access
                // is granted. Any other value shows the permission dialog and reports code 1, and
                // no recording is started.
                if (ContextCompat.checkSelfPermission(mActivity, "android.permission.RECORD_AUDIO") != 0) {
                    AppCommonUtils.showMicPermissionDialog(mActivity);
                    invokeCallback(1, callback);
                    return;
                }
                // Reports 0 when the recorder says it started and 2 when it refused. Codes 1 and 2
                // are distinct, so the page can tell a missing permission from a recorder failure.
                boolean isSuccess = VoiceRecorder.getInstance().startRecording();
                if (isSuccess) {
                    invokeCallback(0, callback);
                } else {
                    invokeCallback(2, callback);
                }
                break;
            case "end":
                // Stops the recorder, then reads the file one second later on sWorkHandler instead
                // of right after stopRecording returns. The reply, and any code 3, arrives about a
                // second after the "end" call.
                VoiceRecorder.getInstance().stopRecording(true);
                sWorkHandler.postDelayed(() -> callbackRecordDelayed(callback), 1000L);
                break;
            default:
                // Any command other than start or end, after lowercasing, gets code 12, the same
                // code this class uses for missing or invalid arguments.
                invokeCallback(12, callback);
                break;
        }
    }

    /**
     * 处理录音回调
     *
     * @param callback 回调给JS的方法名
     */
    public final void callbackRecordDelayed(final String callback) {
        // Runs on the work thread after the delay from recordFunction. An empty recorder path and
        // a missing file both report code 3, so the page cannot tell these two cases apart.
        String voiceFile = VoiceRecorder.getInstance().getRecordFilePath();
        if (TextUtils.isEmpty(voiceFile)) {
            invokeCallback(3, callback);
            return;
        }
        File file = new File(voiceFile);
        file.exists();
        if (!file.exists()) {
            invokeCallback(3, callback);
            return;
        }
        // The contents are read into memory before the recording files are deleted. A second "end"
        // without a new recording will therefore find no file and report 3.
        String body = FileUtil.readFileEncoded(voiceFile);
        FileUtil.deleteHrcAndPcmFiles(voiceFile);
        // Capacity 2 matches the two keys. The reply looks like {"errcode":0,"body":"..."}, and
        // buildJavascriptCall escapes any quotes or control characters that the encoded body
        // contains.
        Map<String, Object> map = new HashMap<>(2);
        map.put("errcode", 0);
        map.put("body", body);
        String json = JSON.toJSONString(map);
        postLoadUrl(buildJavascriptCall(callback, json));
    }

    /**
     * 停止设备服务的循环下发
     *
     * @param devId 设备Id
     * @param guid 循环的guid
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public void stopServiceLoop(String devId, String guid, String resultCallback) {
        CommonLibUtil.toHashString(devId);

        // Both ids are required, and a missing one is reported as 12 through callbackResult, which
        // also notifies the activity. devId serves only for this check and for the unused hash;
        // the loop is found by guid alone.
        if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(guid)) {
            callbackResult(12, resultCallback);
            return;
        }
        // removeCallbacks drops a step that is still queued. setActive(false) also stops a step
        // that has already left the queue, because ServiceRunnable.run checks active before doing
        // anything.
        ServiceRunnable runnable = sServiceRunnables.get(guid);
        if (runnable != null) {
            sWorkHandler.removeCallbacks(runnable);
            sServiceRunnables.remove(guid);
            runnable.setActive(false);
        }
        // This runs even when the guid matched nothing. Once no loops remain,
        // AppGlobals.setLogout(true) is called, the counterpart of the setLogout(false) call that
        // setDeviceServiceLoop makes for repeating loops.
        if (sServiceRunnables.isEmpty()) {
            AppGlobals.setLogout(true);
        }
        // Replies 0 even when no loop had that guid, so stopping an already stopped loop looks
        // like success to the page.
        invokeCallback(0, resultCallback);
    }

    /**
     * 注册子类桥设备
     *
     * @param jsonString 注册数据
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public void registerInfraredHubDevice(final String jsonString, final String resultCallback) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(resultCallback)) {
            AppLogger.warn(true, TAG, "registerInfraredHubDevice() jsonString or resultCallback is empty");
            callbackResult(12, resultCallback);
            return;
        }
        // The hub is registered in the home of the device this page controls, not in the app's
        // current home.
        String homeId = getCurrentDeviceHomeId();
        DeviceController.getInstance().registerInfraredHub(homeId, jsonString, (errorCode, message, deviceMsg) -> {
            // A non-zero code, or a payload that is not a String, is passed on as is. That means a
            // String-less success still reaches the page as code 0 through callbackResult.
            if (errorCode != 0 || !(deviceMsg instanceof String)) {
                callbackResult(errorCode, resultCallback);
                return;
            }
            String faultyRelatedJson = (String) deviceMsg;
            try {
                // The JSON returned for the new device is sent back with an added errcode field,
                // for example {"devId":"x"} becomes {"devId":"x","errcode":0}. After that, a cloud
                // device refresh is requested through EventBus.
                JSONObject jsonObject = JSON.parseObject(faultyRelatedJson);
                jsonObject.put("errcode", errorCode);
                postLoadUrl(buildJavascriptCall(resultCallback, JSON.toJSONString(jsonObject)));
                EventBus.post(new EventBus.Event("get_devices_from_cloud"));
            } catch (com.alibaba.fastjson.JSONException | NumberFormatException exception) {
                AppLogger.error(true, TAG, "registerInfraredHubDevice JSONException");
                callbackResult(errorCode, resultCallback);
            }
        });
    }

    /**
     * 获取设备标量数据
     *
     * @param domain 域名
     * @param callback 回调
     */
    @JavascriptInterface
    public void getDevScalarData(String domain, String productId, String devId, String callback) {
        // Forwards unchanged. The helper parses the arguments and answers the callback itself.
        mDeviceWebViewHelper.getDeviceScalarData(domain, productId, devId, callback);
    }

    /**
     * 获取Device 表的数据
     *
     * @param domain 域名
     * @param productId 产品id
     * @param iotGuid 设备标识
     * @param callback 回调
     */
    @JavascriptInterface
    public void getDevInfo(String domain, String productId, String iotGuid, String callback) {
        // Passes false as the last argument. getDevInfoWithProdId reaches the same helper method
        // with true, and that flag is the only difference between the two entry points.
        mDeviceWebViewHelper.queryDevInfo(domain, productId, iotGuid, callback, false);
    }

    /**
     * 回调JS状态码
     *
     * @param result 状态码
     * @param callback JS回调的函数
     */
    public void callbackCode(final int result, final String callback) {
        // Sends the code as text, so callbackCode(5, "cb") loads javascript:cb('5'). Unlike
        // callbackResult, the activity handler is not told.
        String code = String.valueOf(result);
        postLoadUrl(buildJavascriptCall(callback, code));
    }

    /**
     * 回调JS状态码并记录日志
     *
     * @param callback JS回调的函数
     * @param result 状态码
     */
    public void callbackJs(String callback, int result) {
        // Same script as callbackCode, with the arguments in the opposite order and a log line
        // added.
        AppLogger.info(true, TAG, "callbackJs()");
        postLoadUrl(buildJavascriptCall(callback, String.valueOf(result)));
    }

    /**
     * 拍照
     *
     * @param path 路径
     * @param callback 回调
     */
    @JavascriptInterface
    public void takePhoto(final String path, final String callback) {
        // takePhoto and pickPicture share sendFileMessage and differ only in the number passed, 30
        // here and 31 there. The helper decides what each number does.
        mDeviceWebViewHelper.sendFileMessage(path, callback, 30);
    }

    /**
     * 选择图片
     *
     * @param path 路径
     * @param callback 回调
     */
    @JavascriptInterface
    public void pickPicture(String path, String callback) {
        mDeviceWebViewHelper.sendFileMessage(path, callback, 31);
    }

    /**
     * 设置设备的服务对应的数据
     *
     * @param deviceId 设备Id
     * @param json 设置的数据
     * @param callback JS的回调
     */
    @JavascriptInterface
    public void setDeviceInfo(String deviceId, String json, String callback) {
        // rejectIfNoDevice has already answered 12 when it returns true, so the method only has to
        // stop.
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        // The helper expects a JSON array, so the single object is wrapped: {"switch":{"on":1}}
        // becomes [{"switch":{"on":1}}]. The json text itself is not validated before wrapping.
        mDeviceWebViewHelper.setMultipleDeviceInfo(deviceId, "[" + json + "]", false, false, callback);
    }

    /**
     * 设置设备的服务对应的数据
     *
     * @param domain 要操作的产品的特征串
     * @param json 设置的数据
     * @param callback JS回调
     */
    @JavascriptInterface
    public void setDeviceInfoWithProdId(String domain, String json, String callback) {
        // Same wrapping as setDeviceInfo, but without the rejectIfNoDevice check. An empty domain
        // goes straight to the helper.
        mDeviceWebViewHelper.setMultipleDeviceInfo(domain, "[" + json + "]", false, false, callback);
    }

    /**
     * 设置设备的服务对应的数据,不需要回调
     *
     * @param serviceId 要操作的serviceId
     * @param json 设置的数据
     */
    @JavascriptInterface
    public void setDeviceInfoWithoutCallback(String serviceId, String json) {
        CommonLibUtil.toHashString(serviceId);
        // With no callback to report through, missing arguments make the call return silently.
        // serviceId is checked for emptiness here, but the property is later written under the key
        // chosen from the JSON.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(json)) {
            return;
        }
        // The work runs on the shared thread pool rather than on the WebView's JS binder thread,
        // so the page call returns at once.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public synchronized void run() {
                // The activity is checked inside the task, because it may have finished between
                // the page call and the moment the pool runs the task.
                if (isActivityGone()) {
                    return;
                }

                JSONObject jsonObject = FastJsonUtils.parseJsonObject(json);
                String lastKey = mDeviceWebViewHelper.getLastKey(jsonObject);
                // The helper's getLastKey picks a key of the parsed object. The object under that
                // key becomes the property map, and an empty map is used when there is no such
                // object.
                JSONObject objectJSON = FastJsonUtils.getJsonObject(jsonObject, lastKey);

                Map<String, Object> map;
                if (objectJSON != null) {
                    map = mDeviceWebViewHelper.toHashMap(objectJSON);
                } else {
                    map = new HashMap<>(0);
                }
                // Writes to the activity's current device and only logs the result code. The page
                // never hears whether the write worked.
                DeviceController.getInstance().modifyDevicePropertyWithoutCallback(mActivity
                        .getDeviceInfo(), lastKey, map, (errorCode, message, deviceObj) ->
                        AppLogger.info(true, TAG, "setDeviceInfoWithoutCallback() errorCode = ",
                                errorCode));
            }
        });
    }

    /**
     * 设备控制界面H5需要设置数据
     *
     * @param deviceId 设备Id
     * @param json 待设置的数据
     * @param callback 回调函数
     * @param isNeedCallback 是否需要回调
     */
    @JavascriptInterface
    public void setLongPressDeviceInfo(String deviceId, String json, String callback, boolean isNeedCallback) {
        // Takes the same path as setDeviceInfo, wrapping json in a one-element array, whatever
        // isNeedCallback says.
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        mDeviceWebViewHelper.setMultipleDeviceInfo(deviceId, "[" + json + "]", false, false, callback);
    }

    /**
     * 设备下一个节点循环执行Loop
     *
     * @param iotGuid 设备Id
     * @param guid 控制的guid
     * @param json 设置的数据
     * @param mode 循环模式
     * @param freq 循环频率
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void setDeviceServiceLoop(String iotGuid, String guid, String json, String mode,
                                     String freq, String callback) {
        CommonLibUtil.toHashString(iotGuid);
        // A loop needs both a device id and a guid. The guid names the loop in sServiceRunnables
        // and is also the key of its step list in json.
        if (TextUtils.isEmpty(iotGuid) || TextUtils.isEmpty(guid)) {
            callbackResult(12, callback);
            return;
        }
        JSONObject jsonObject = FastJsonUtils.parseJsonObject(json);
        // The steps are the array stored under the guid. With guid "g1" and json
        // {"g1":[{"on":1},{"on":0}]} the loop alternates two property sets. A missing or empty
        // array is reported as 12.
        com.alibaba.fastjson.JSONArray asJson = FastJsonUtils.getJsonArrayNonNull(jsonObject, guid);
        if (asJson == null || asJson.isEmpty()) {
            callbackResult(12, callback);
            return;
        }
        long interval = 0;
        try {
            // freq is the delay in milliseconds between steps. An unparsable value is fatal only
            // for repeating loops (mode "1"); a one-pass loop keeps interval 0 and runs its steps
            // back to back.
            interval = Long.parseLong(freq);
        } catch (NumberFormatException exception) {
            AppLogger.error(true, TAG, "setDeviceServiceLoop NumberFormatException");
            if (TextUtils.equals(mode, "1")) {
                callbackResult(12, callback);
                return;
            }
        }
        ServiceRunnable runnable = sServiceRunnables.get(guid);
        // An existing runnable for the guid is reused, so its resultCallback stays the one given
        // when it was first created, even if later calls pass a different callback name.
        if (runnable == null) {
            runnable = new ServiceRunnable(guid, callback);
            sServiceRunnables.put(runnable.serviceId(), runnable);
        }
        runnable.setActive(true);
        runnable.setDataList(mDeviceWebViewHelper.toMapList(asJson));
        runnable.setRepeat(TextUtils.equals(mode, "1"));
        // Negative frequencies are clamped, so freq "-5" gives an interval of 0.
        runnable.setInterval(Math.max(interval, 0));
        runnable.setIndex(0);
        // Removing any queued step before posting means a restarted loop begins again at index 0
        // and does not run alongside its previous schedule.
        sWorkHandler.removeCallbacks(runnable);
        sWorkHandler.post(runnable);
        // Only a repeating loop calls setLogout(false). stopServiceLoop sets it back to true once
        // the map is empty.
        if (TextUtils.equals(mode, "1")) {
            AppGlobals.setLogout(false);
        }
    }

    /**
     * 设置番茄灯的数据
     *
     * @param iotId 设备Id
     * @param json 设置的数据
     * @param callback 回调
     */
    @JavascriptInterface
    public void setTomatoLightInfo(String iotId, String json, String callback) {
        if (rejectIfNoDevice(iotId, callback)) {
            return;
        }
        // setDeviceInfo runs the same device id check again and then writes json as a one-element
        // array.
        setDeviceInfo(iotId, json, callback);
    }

    /**
     * 设置桥设备下子类设备的数据
     *
     * @param domain 域名
     * @param json 数据
     * @param playAni 是否需要动画
     * @param isCheckSSL 第二个开关参数
     * @param callback JS 回调
     */
    @JavascriptInterface
    public void setMultipleDeviceInfo(String domain, String json, boolean playAni,
            boolean isCheckSSL, String callback) {
        mDeviceWebViewHelper.setMultipleDeviceInfo(domain, json, playAni, isCheckSSL,
                callback);
    }

    /**
     * 设置设备的推荐信息
     *
     * @param propertyName 名称
     * @param value 上报的内容
     */
    @JavascriptInterface
    public void setRecommendInfo(String propertyName, String value) {
        if (TextUtils.isEmpty(propertyName) || TextUtils.isEmpty(value)) {
            AppLogger.warn(true, TAG, "setRecommendInfo() params empty");
            return;
        }
        // Reports on the activity's device and not on any id from the page. "timerID" and the
        // trailing 0 are fixed for every call.
        DeviceController.reportDeviceStatus(mActivity.getDevId(), "timerID", propertyName, value, 0);
    }

    /**
     * 获取桥设备下子类注册的设备id列表
     *
     * @param callback JS 回调
     */
    @JavascriptInterface
    public void getBridgeRegisteredSubDeviceIds(String productId, String callback) {
        mDeviceWebViewHelper.getBridgeRegisteredSubDeviceIds2(productId, callback);
    }

    /**
     * 获取桥设备下子类注册的设备
     *
     * @param array 需要获取的内容
     * @param callback JS 回调
     */
    @JavascriptInterface
    public void getBridgeRegisteredSubDevicesEx(final String[] array, final String callback) {
        mDeviceWebViewHelper.getBridgeRegisteredSubDevicesEx2(array, callback);
    }

    /**
     * 获取子类设备Id列表
     *
     * @param callback 回调
     */
    @JavascriptInterface
    public void getBridgeSubclassRegisteredDevices(final String callback) {
        mDeviceWebViewHelper.getBridgeRegisteredSubDevices(callback);
    }

    /**
     * 获取桥设备下的子设备列表
     *
     * @return 子设备列表
     */
    public List<AiLifeDeviceEntity> getBridgeSubDeviceList() {
        return mDeviceWebViewHelper.getBridgeSubDeviceList();
    }

    /**
     * 获取当前设备所在的家庭Id
     *
     * @return 家庭id
     */
    public String getCurrentDeviceHomeId() {
        // The home is looked up from the activity's device id on each call, so it follows that
        // device rather than the app's currently selected home.
        return AiLifeDeviceHelper.getHomeIdForDevice(mActivity.getDevId());
    }

    /**
     * 拼接调用JS函数的脚本
     *
     * @param callbackFun JS函数名
     * @param code 传给JS函数的参数
     * @return 脚本
     */
    public String buildJavascriptCall(String callbackFun, String code) {
        // Empty text is not escaped. null also skips escaping, and Java string concatenation then
        // writes it as the word null, giving javascript:cb('null').
        if (!TextUtils.isEmpty(code)) {
            code = escapeJsString(code);
        }
        // For example cb with {"a":1} gives javascript:cb('{\"a\":1}'). The result is a
        // single-quoted string argument, which is why escapeJsString escapes quotes and line
        // breaks.
        return "javascript:" + callbackFun + "('" + code + "')";
    }

    /**
     * Makes any text safe to place inside a single-quoted JS string in a javascript: URL. Each
     * character is mapped exactly once, so an inserted backslash is never escaped a second time.
     */
    private static String escapeJsString(String value) {
        // Sixteen extra slots leave room for a few escapes before the builder has to grow. The
        // output is longer than the input whenever anything is escaped.
        StringBuilder builder = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '\\') {
                builder.append("\\\\");
            } else if (ch == '\'') {
                builder.append("\\'");
            } else if (ch == '"') {
                builder.append("\\\"");
            } else if (ch == '%') {
                // '%' becomes \x25, so the generated URL contains no percent sign at all. The JS
                // string still holds a literal percent character.
                builder.append("\\x25");
            } else if (ch == '<' || ch == '>') {
                // '<' and '>' become \x3c and \x3e, so text such as </script> never appears
                // literally in the generated script.
                builder.append(String.format(Locale.ENGLISH, "\\x%02x", (int) ch));
            } else if (ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                builder.append(String.format(Locale.ENGLISH, "\\u%04x", (int) ch));
            } else {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    /**
     * 获取当前Activity
     *
     * @return 当前Activity
     */
    public BaseDeviceActivity getActivity() {
        return mActivity;
    }

    /**
     * 获取Activity的Handler
     *
     * @return Handler
     */
    public WeakHandler<Activity> getDeviceHandler() {
        return mActivityHandler;
    }

    /**
     * 回调错误码到JS
     *
     * @param errorCode 错误码
     * @param resultCallback 回调JS的方法
     */
    public void callbackResult(int errorCode, String resultCallback) {
        // Message.obtain takes a message from the shared pool. The activity gets message 10
        // carrying the boxed error code first, and the page's callback is called after that.
        Message message = Message.obtain();
        message.obj = errorCode;
        message.what = 10;
        mActivityHandler.sendMessage(message);
        invokeCallback(errorCode, resultCallback);
    }

    /**
     * 回调错误码到JS，不通知Activity
     */
    public void callbackError(int errorCode, String resultCallback) {
        // Same reply to the page as callbackResult, but the activity handler is not told about the
        // code.
        invokeCallback(errorCode, resultCallback);
    }

    public void onError(int errorCode, String resultCallback) {
        invokeCallback(errorCode, resultCallback);
    }

    /**
     * 在UI线程执行一段已拼好的javascript调用
     */
    public void loadJavascript(String javascript) {
        postLoadUrl(javascript);
    }

    public void onResult(String javascript) {
        postLoadUrl(javascript);
    }

    /**
     * 判断设备Id是否有效
     *
     * @param deviceId 设备Id
     * @return 是否有效
     */
    public final boolean isDeviceIdValid(String deviceId) {
        // Only emptiness is checked. Any non-empty id, including one for a device other than the
        // page's, counts as valid.
        if (TextUtils.isEmpty(deviceId)) {
            AppLogger.warn(true, TAG, "currentDevice deviceId is empty");
            return false;
        }
        return true;
    }

    /**
     * 设备Id无效时回调错误码
     *
     * @param deviceId 设备Id
     * @param resultCallback 回调
     * @return 设备Id无效时返回true
     */
    public final boolean rejectIfNoDevice(String deviceId, String resultCallback) {
        // Returns true after it has already answered 12 through callbackResult, so callers only
        // need to return.
        if (!isDeviceIdValid(deviceId)) {
            AppLogger.info(true, TAG, "currentDevice is not center or subDevice");
            callbackResult(12, resultCallback);
            return true;
        }
        return false;
    }

    /**
     * 获取开发时的AppID和Scope
     *
     * @return 开发时的AppID和权限Scope
     */
    public final HmsSignInManager buildHmsAuth(String deviceProductId) {
        // Returns null when the product has no profile, no auth info, no app id or no scope.
        // Callers have to accept a null manager.
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(deviceProductId);
        if (deviceProfile == null || deviceProfile.getAuthInfo() == null) {
            AppLogger.warn(true, TAG, "deviceProfile or authInfo null");
            return null;
        }
        AuthInfo authInfo = deviceProfile.getAuthInfo();
        if (authInfo.getAppId() == null || authInfo.getScope() == null) {
            AppLogger.warn(true, TAG, "appid or scope null");
            return null;
        }
        return new HmsSignInManager(authInfo.getAppId(), authInfo.getScope());
    }

    /**
     * 回调goBack事件到JS
     */
    public void callbackGoBack() {
        String callback = "goBack";
        String target = "";
        postLoadUrl(buildJavascriptCall(callback, target));
    }

    /**
     * 回调goSetting事件到JS
     */
    public void callbackGoSetting() {
        String callback = "goSetting";
        String target = "";
        postLoadUrl(buildJavascriptCall(callback, target));
    }

    /**
     * 判断Activity是否被回收
     *
     * @return 是否被回收
     */
    public boolean isActivityGone() {
        // True once the activity is null, finishing or destroyed. Background tasks such as
        // setDeviceInfoWithoutCallback and ServiceRunnable check this before they touch the
        // activity.
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed();
    }

    /**
     * 判断设备是否支持虚拟子设备
     *
     * @param aiLifeDeviceEntity 设备
     * @return 是否支持
     */
    public final boolean isSupportVirtualSubDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            AppLogger.warn(true, TAG, "isSupportVirtualSubDevice aiLifeDeviceEntity is null");
            return false;
        }
        // A null device or an empty service list returns false at once.
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (CollectionUtil.isEmpty(services)) {
            AppLogger.warn(true, TAG, "isSupportVirtualSubDevice services is null");
            return false;
        }
        // Only services whose id is "homeGatewayCap" and whose data is non-empty are examined. The
        // first one with the bit set returns true; if none has it, the result is false.
        for (ServiceEntity service : services) {
            if (service == null || !TextUtils.equals(service.getServiceId(), "homeGatewayCap")) {
                continue;
            }
            String data = service.getData();
            if (TextUtils.isEmpty(data)) {
                continue;
            }
            // A missing field reads as 0, so the bit check below fails and the loop moves on to
            // the next service.
            int gatewayCap = FastJsonUtils.getIntValue(data, "homeGatewayCap", 0);
            AppLogger.info(true, TAG, "isSupportVirtualSubDevice homeGatewayCap is : ", gatewayCap);
            // 第16位表示是否支持虚拟子设备
            if (ScenarioBridge.getBit(gatewayCap, 16) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取需要到控制页面进行控制
     *
     * @param iotGuid 设备标识
     * @param servicesJson 服务数据
     * @param resultCallback 回调的JS函数
     */
    @JavascriptInterface
    public void getDevCacheAll(String iotGuid, String servicesJson, String resultCallback) {
        // Passes false, where getDevInfoAll passes true. The helper interprets that flag.
        mDeviceWebViewHelper.queryDeviceAll(iotGuid, servicesJson, resultCallback, false);
    }

    /**
     * 获取需要到控制页面进行控制
     *
     * @param domain 域名
     * @param productId 产品Id
     * @param deviceMac 设备的Mac地址
     * @param callback 回调的JS函数
     */
    @JavascriptInterface
    public void getDevInfoWithProdId(String domain, String productId, String deviceMac,
            String callback) {
        mDeviceWebViewHelper.queryDevInfo(domain, productId, deviceMac, callback, true);
    }

    /**
     * 获取Device 表的全部数据
     *
     * @param iotGuid 设备标识
     * @param servicesJson 服务数据
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public void getDevInfoAll(String iotGuid, String servicesJson, String resultCallback) {
        mDeviceWebViewHelper.queryDeviceAll(iotGuid, servicesJson, resultCallback, true);
    }

    /**
     * 探测用户手机的位置信息
     *
     * @param domain 域名
     * @param callback 回调的JS函数
     */
    @JavascriptInterface
    public void getGeolocation(String domain, String callback) {
        mDeviceWebViewHelper.requestGeolocation(domain, callback);
    }

    /**
     * 获取wifi列表
     *
     * @param callback 回调
     */
    @JavascriptInterface
    public void getWifiList(String callback) {
        // The static helper answers the callback through this bridge.
        ScenarioBridge.getWifiList(this, callback);
    }

    /**
     * 获取设备云端历史数据
     *
     * @param iotGuid 设备guid
     * @param pageNo 页码
     * @param pageSize 页大小
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @param serviceId 服务id
     * @param character 特征值
     * @param callback 回调
     */
    @JavascriptInterface
    public void getDevHistory(String iotGuid, String pageNo, String pageSize, String beginTime,
            String endTime, String serviceId, String character, String callback) {
        CommonLibUtil.toHashString(iotGuid);
        // Parse failures fall back to page 0 and page size 10, so pageNo "x" with pageSize "" asks
        // for page 0 with 10 entries.
        long longPageNumber = 0;
        try {
            longPageNumber = Long.parseLong(pageNo);
        } catch (NumberFormatException exception) {
            AppLogger.error(true, TAG, "getDevHistory longPageNumber NumberFormatException");
        }
        long longPageSize = 10;
        try {
            longPageSize = Long.parseLong(pageSize);
        } catch (NumberFormatException exception) {
            AppLogger.error(true, TAG, "getDevHistory longPageSize NumberFormatException");
        }
        GetDeviceHistoryDataEntity condition = new GetDeviceHistoryDataEntity();
        condition.setPageNo(longPageNumber);
        condition.setPageSize(longPageSize);
        condition.setStartTime(beginTime);
        condition.setEndTime(endTime);
        condition.setServiceId(serviceId);
        condition.setCharacter(character);
        // The query is made for the activity's device id. The iotGuid argument is only hashed and
        // does not select the device.
        DeviceController.getInstance().getDeviceHistory(
            mActivity.getDevId(), condition, (errorCode, message, result) -> {
                AppLogger.info(true, TAG, "getDevHistory() errorCode = ", errorCode);
                // A non-zero code is passed on. A DeviceHistoryEntity goes back as its JSON, and
                // any other success payload becomes code 12.
                if (errorCode != 0) {
                    callbackResult(errorCode, callback);
                } else if (result instanceof DeviceHistoryEntity) {
                    AppLogger.info(true, TAG, "getDevHistory() resultCallback = ",
                        callback, " size = ", ((DeviceHistoryEntity) result).getTotalCount());
                    postLoadUrl(buildJavascriptCall(callback, JSON.toJSONString(result)));
                } else {
                    callbackResult(12, callback);
                }
            });
    }

    /**
     * 获取设备历史数据，非云端服务
     *
     * @param iotGuid 设备guid
     * @param pageNo 页码
     * @param pageSize 页大小
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @param serviceId 服务id
     * @param character 特征值
     * @param callback 回调
     */
    @JavascriptInterface
    public void getDevLocalHistory(String iotGuid, String pageNo, String pageSize, String beginTime,
        String endTime, String serviceId, String character, String callback) {
        CommonLibUtil.toHashString(iotGuid);
        if (TextUtils.isEmpty(iotGuid)) {
            callbackResult(12, callback);
            return;
        }
        if (rejectIfNoDevice(iotGuid, callback)) {
            return;
        }
        // The local records are keyed by the hashed id, except for product "101C", whose records
        // use the raw id.
        String devId = !TextUtils.equals(getProductId(), "101C") ? CommonLibUtil.toHashString(iotGuid) : iotGuid;
        TomatoWorkManager tomatoWorkManager = new TomatoWorkManager();
        // A page size of 0, whether parsed or defaulted, becomes 10. The page number is used as
        // parsed.
        int intPageSize = TomatoTimerHelper.parseIntSafely(pageSize);
        int intPageNumber = TomatoTimerHelper.parseIntSafely(pageNo);
        if (intPageSize == 0) {
            intPageSize = 10;
        }
        ArrayList<TomatoWorkTable> result = tomatoWorkManager.getTomatoWorkData(
                devId, intPageNumber, intPageSize, beginTime, endTime);
        String serviceIdTmp = serviceId;
        // When serviceId is empty, the controller's control service id is used, and "tomatoLog" is
        // used if that is empty too.
        if (TextUtils.isEmpty(serviceId)) {
            serviceIdTmp = DeviceController.getInstance().getControlSid();
            if (TextUtils.isEmpty(serviceIdTmp)) {
                serviceIdTmp = "tomatoLog";
            }
        }
        // The local records, page size and service id are turned into one JSON string and handed
        // to the page. There is no cloud call here.
        String jsonText = TomatoTimerHelper.buildTomatoWorkJson(result, intPageSize, serviceIdTmp);
        postLoadUrl(buildJavascriptCall(callback, jsonText));
    }

    /**
     * 获取设备统计数据
     *
     * @param iotGuid 设备guid
     * @param serviceId 服务id
     * @param character 特征值
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param accuracy 统计精度
     * @param callback 回调
     */
    @JavascriptInterface
    public void getDevStatisticsData(String iotGuid, String serviceId,
            String character, long startTime, long endTime, String accuracy, String callback) {
        if (rejectIfNoDevice(iotGuid, callback)) {
            return;
        }
        // startTime and endTime arrive from JS as numbers and are passed on as they are, without
        // any range check.
        GetDeviceStatisticsDataEntity deviceStatisticsDataEntity = new GetDeviceStatisticsDataEntity();
        deviceStatisticsDataEntity.setServiceId(serviceId);
        deviceStatisticsDataEntity.setCharacter(character);
        deviceStatisticsDataEntity.setStartTime(startTime);
        deviceStatisticsDataEntity.setEndTime(endTime);
        deviceStatisticsDataEntity.setAccuracy(accuracy);
        mDeviceWebViewHelper.queryDeviceStatistics(iotGuid, deviceStatisticsDataEntity,
            callback);
    }

    /**
     * 按查询条件获取设备统计数据
     *
     * @param iotGuid guid
     * @param queryJson 查询条件
     * @param resultCallback 回调JS函数
     */
    @JavascriptInterface
    public void getDevStatisticsDataWithQuery(String iotGuid, String queryJson, String resultCallback) {
        mDeviceWebViewHelper.getDeviceStatisticsData(iotGuid, queryJson, resultCallback);
    }

    /**
     * 获取事件上报log
     *
     * @param iotGuid guid
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param logType 类型
     * @param resultCallback 回调JS函数
     */
    @JavascriptInterface
    public void getDeviceRuleEvents(String iotGuid, String startTime, String endTime,
                                    String logType, String resultCallback) {
        mDeviceWebViewHelper.getRuleEvents(iotGuid, startTime, endTime, logType, resultCallback);
    }

    /**
     * jumpToDevicePage() 跳往桥子类的设备H5页面
     *
     * @param type 类型
     * @param deviceId 子类设备Id
     */
    @JavascriptInterface
    public void jumpToDevicePage(int type, String deviceId) {
        DeviceJumpHelper.jumpToBridgeSubDevicePage(this, type, deviceId);
    }

    /**
     * 跳往设备控制页面
     *
     * @param devType 设备类型
     * @param deviceId 设备id
     */
    @JavascriptInterface
    public void jumpToH5Device(int devType, String deviceId) {
        DeviceJumpHelper.jumpToH5Device2(this, devType, deviceId);
    }

    /**
     * delete device
     *
     * @param confirm 是否需要二次确认
     * @param callback 回调
     */
    @JavascriptInterface
    public void deleteDevice(final boolean confirm, String callback) {
        // A null callback makes the call a no-op, but an empty one does not. The device deleted is
        // the activity's device and not an id from the page.
        if (callback == null) {
            return;
        }
        DeviceDeleteCallback deviceDeleteCallback = new DeviceDeleteCallback(this, callback);
        DeviceController.getInstance().deleteDevice(mActivity.getDevId(), deviceDeleteCallback);
    }

    /**
     * deleteDeviceById 根据设备Id删除设备
     *
     * @param deviceId 设备Id
     * @param callback H5的回调
     */
    @JavascriptInterface
    public void deleteDeviceById(String deviceId, String callback) {
        ScenarioBridge.deleteDevice(this, deviceId, callback);
    }

    /**
     * 添加一个消息
     *
     * @param deviceId 设备Id
     * @param messageJson 消息数据
     */
    @JavascriptInterface
    public void addMessage(String deviceId, String messageJson) {
        MessageHelper.addMessage(this, deviceId, messageJson);
    }

    /**
     * 移除一个消息
     *
     * @param deviceId 设备Id
     * @param messageJson 消息数据
     */
    @JavascriptInterface
    public void removeMessage(String deviceId, String messageJson) {
        MessageHelper.removeMessage(this, deviceId, messageJson);
    }

    /**
     * 添加或切换智能规则
     *
     * @param isAdd 是否添加
     * @param ruleJson 规则数据
     * @param param 参数
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public void addOrSwitchRule(boolean isAdd, String ruleJson, String param, String resultCallback) {
        SceneRuleHelper.addOrSwitchRule(this, isAdd, ruleJson, param, resultCallback);
    }

    /**
     * 跳往动态定制交互页面
     *
     * @param type 业务类型
     * @param jsonData 数据
     */
    @JavascriptInterface
    public void startDevicePageEx(String type, String deviceId, String jsonData) {
        AppLogger.info(true, TAG, "startDevicePageEx");
        SystemUtil.startDeviceFa(type, deviceId, jsonData);
    }

    /**
     * 启动应用
     *
     * @param appId 应用Id
     * @param pageName 页面名称
     */
    @JavascriptInterface
    public void startApp(String appId, String pageName) {
        DeviceJumpHelper.jumpToAppByPackage(this, appId, pageName);
    }

    /**
     * 跳转到设备能力页面
     *
     * @param jumpData 需要传递的数据
     */
    @JavascriptInterface
    public void goToAbility(String jumpData) {
        DeviceAbilityJumper.gotoDeviceAbility(getProductId(), jumpData);
    }

    /**
     * 跳往Native时长设置
     *
     * @param json 数据
     * @param callback 回调
     */
    @JavascriptInterface
    public void timerDiag(String json, String callback) {
        DeviceJumpHelper.jumpToDeviceDialogActivity(this, json, callback);
    }

    /**
     * 查看设备的离线帮助页面
     *
     * @param deviceId 设备Id
     * @param param 设备
     * @param callback 回调JS
     */
    @JavascriptInterface
    public void jumpToSelfOfflineHelpActivity(String deviceId, String param, String callback) {
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        DeviceJumpHelper.jumpToSelfOfflineHelp(this, deviceId, param, callback);
    }

    /**
     * jumpToOfflineHelpActivity 查看设备的离线帮助页面
     *
     * @param deviceId 设备Id
     * @param json 数据
     * @param callback 回调
     */
    @JavascriptInterface
    public void jumpToOfflineHelpActivity(String deviceId, String json, String callback) {
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        DeviceJumpHelper.jumpToOfflineHelpActivity(this, deviceId, json, callback);
    }

    /**
     * 跳往定时界面
     */
    @JavascriptInterface
    public void jumpToTimerActivity() {
        // Sends empty message 1 to the activity handler. The activity opens the timer screen, and
        // the page gets no callback.
        mActivityHandler.sendEmptyMessage(1);
    }

    /**
     * 位置修改
     *
     * @param json jsonString
     * @param callback 回调方法
     */
    @JavascriptInterface
    public void modifyDeviceRoomName(String json, String callback) {
        DeviceH5Bridge.modifyDeviceRoomName(this, json, callback);
    }

    /**
     * 根据设备Id修改设备位置
     *
     * @param deviceId 设备Id
     * @param json 修改的内容
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public void modifyDeviceLocationWithRoomName(String deviceId, String json,
        String resultCallback) {
        if (rejectIfNoDevice(deviceId, resultCallback)) {
            return;
        }
        DeviceH5Bridge.modifyDeviceLocationWithRoomName(this, deviceId, json, resultCallback);
    }

    /**
     * 修改设备名称
     *
     * @param resultCallback 回调
     * @param json 修改的内容
     */
    @JavascriptInterface
    public void modifyDeviceName(String resultCallback, String json) {
        DeviceH5Bridge.modifyDeviceName(this, resultCallback, json);
    }

    /**
     * modifyDeviceNameByDevId- 根据设备Id修改设备名称
     *
     * @param deviceId 设备Id
     * @param json 需要修改的名称
     * @param resultCallback 回调方法
     */
    @JavascriptInterface
    public void modifyDeviceNameByDevId(String deviceId, String json, String resultCallback) {
        if (rejectIfNoDevice(deviceId, resultCallback)) {
            return;
        }
        DeviceH5Bridge.modifyDeviceNameByDevId(this, deviceId, json, resultCallback);
    }

    /**
     * 判断设备是否需要升级
     *
     * @param deviceId 设备Id
     * @param param 参数
     * @return 是否需要升级
     */
    @JavascriptInterface
    public boolean isNeedUpgrade(String deviceId, String param) {
        // An empty id returns false directly to the JS caller, because this method answers
        // synchronously.
        if (!isDeviceIdValid(deviceId)) {
            AppLogger.info(true, TAG, "isNeedUpgrade currentDevice is not center or subDevice");
            return false;
        }
        return BleJsUtils.isNeedUpgrade(deviceId, param);
    }

    /**
     * 设置是否由H5处理返回键
     *
     * @param isOverrideBackPress 是否由H5处理
     * @param callback 回调JS
     */
    @JavascriptInterface
    public void overrideBackPressed(boolean isOverrideBackPress, String callback) {
        if (callback == null) {
            return;
        }
        // Only DeviceH5CommonActivity supports the override. The page gets 0 before the flag is
        // set, and any other activity type gets 12.
        if (mActivity instanceof DeviceH5CommonActivity) {
            callbackResult(0, callback);
            ((DeviceH5CommonActivity) mActivity).setOverrideBackPressed(isOverrideBackPress);
        } else {
            callbackResult(12, callback);
        }
    }

    /**
     * 设置是否由H5处理设置键点击
     *
     * @param isOverrideOptionsMenu 是否由H5处理
     * @param callback 回调JS
     */
    @JavascriptInterface
    public void overrideSettingClick(boolean isOverrideOptionsMenu, String callback) {
        if (callback == null) {
            return;
        }
        // Same pattern as overrideBackPressed, for the settings button.
        if (mActivity instanceof DeviceH5CommonActivity) {
            callbackResult(0, callback);
            ((DeviceH5CommonActivity) mActivity).setOverrideSettingClick(isOverrideOptionsMenu);
        } else {
            callbackResult(12, callback);
        }
    }

    /**
     * 跳转到Native页面
     *
     * @param url 跳转的目标页面
     * @param params 需要携带的参数
     */
    @JavascriptInterface
    public void gotoNative(String url, String params) {
        DeviceJumpHelper.jumpToIftttPage(this, url, params);
    }

    /**
     * 设置状态栏与标题栏颜色
     *
     * @param modifyTitle 是否需要修改TitleButton颜色
     * @param statusBarColor 状态条的字体颜色
     * @param titleBarColor TitleBar上的字体颜色
     */
    @JavascriptInterface
    public void modifyTitleBar(boolean modifyTitle, String statusBarColor, String titleBarColor) {
        DeviceH5Bridge.modifyTitleBarColor(this, modifyTitle, statusBarColor, titleBarColor);
    }

    /**
     * 获取第三方用户登录信息
     *
     * @param json jsonString
     * @param callback 回调方法
     */
    @JavascriptInterface
    public void getThirdUserLoginInfo(String json, String callback) {
        ScenarioBridge.getThirdUserLoginInfo(json, this, callback);
    }

    /**
     * 获取第三方AccessToken
     *
     * @param json jsonString
     * @param callback 回调方法
     */
    @JavascriptInterface
    public void getThirdAccessToken(String json, String callback) {
        ScenarioBridge.getThirdAccessToken(getProductId(), json, this, callback);
    }

    /**
     * 获取修改title的状态，结果在Handler那边处理
     *
     * @param needNoTitle 是都不需要title
     * @param callback 回调JS函数
     */
    @JavascriptInterface
    public void modifyTitleStatus(String needNoTitle, String callback) {
        DeviceH5Bridge.modifyTitleStatus(this, needNoTitle, callback);
    }

    /**
     * 获取账号国家码，并回传给h5
     *
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void getAccountCountryCode(String callback) {
        AppLogger.info(true, TAG, "web resultCallback", callback);
        ScenarioBridge.getAccountCountryCode(this, callback);
    }

    /**
     * 获取第三方的HmsCode
     *
     * @param callback 回调方法
     */
    @JavascriptInterface
    public void getThirdHmsCode(String callback) {
        // A new manager replaces any pending one on every call, so only the latest request can be
        // completed in onHmsAuthResult.
        if (mHmsAuth != null) {
            mHmsAuth = null;
        }
        mHmsAuth = buildHmsAuth(getProductId());
        ScenarioBridge.getThirdHmsCode(getProductId(), this, callback, mHmsAuth);
    }

    /**
     * onHmsAuthResult HmsCode获取Activity返回
     *
     * @param requestCode 返回的requestCode
     * @param resultCode 返回的结果码
     * @param data 接收到的数据
     */
    public boolean onHmsAuthResult(int requestCode, int resultCode, Intent data) {
        // Results arriving while no sign-in is pending are declined with false, so the caller can
        // pass them to other handlers.
        if (mHmsAuth == null || !mHmsAuth.isActivityResultPending()) {
            AppLogger.warn(true, TAG, "mHmsAuthThirdManager null or notAuthed");
            return false;
        }
        // The manager is cleared after its first result, so each sign-in handles exactly one
        // activity result.
        boolean isHandled = mHmsAuth.onActivityResult2(requestCode, resultCode, data);
        mHmsAuth = null;
        return isHandled;
    }

    /**
     * 获取产品ID
     *
     * @return 产品ID
     */
    public final String getProductId() {
        // Returns an empty string while the activity or its device info is missing. Callers such
        // as setH5Info then see a mismatch and reject.
        if (mActivity != null && mActivity.getDeviceInfo() != null) {
            return mActivity.getDeviceInfo().getProdId();
        }
        return "";
    }

    /**
     * 查询Pass信息
     *
     * @param id Pass的Id
     * @param callback 回调
     */
    public final void runWalletQuery(String id, String callback) {
        callbackWalletPass(id, callback);
    }

    /**
     * 查询钱包Pass信息
     *
     * @param camera Pass的Id
     * @param resultCallback 回调的JS
     */
    public final void callbackWalletPass(@NonNull final String camera, @NonNull final String resultCallback) {
        // A new API object is made for each query. Its result is serialized with fastjson and sent
        // as the argument of the callback.
        WalletPassApi api = new WalletPassApi(mActivity);
        postLoadUrl(buildJavascriptCall(resultCallback, JSON.toJSONString(api.queryPass(camera))));
    }

    /**
     * 查询钱包Pass信息
     *
     * @param id Pass的Id
     * @param resultCallback 回调的JS函数
     */
    @JavascriptInterface
    public void queryWalletPass(final String id, final String resultCallback) {
        if (TextUtils.isEmpty(resultCallback)) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            // An empty pass id is answered with 1000 instead of 12, the code this class uses
            // elsewhere for bad arguments.
            invokeCallback(1000, resultCallback);
            return;
        }
        // The query runs on the thread pool, so the page call returns before the answer arrives.
        ThreadPoolUtils.execute(() -> runWalletQuery(id, resultCallback));
    }

    /**
     * 打开Wallet App
     *
     * @param id Pass的Id
     * @param resultCallback 回调
     * @param data 携带的数据
     */
    @JavascriptInterface
    public void jumpToWalletApp(String id, String resultCallback, String data) {
        DeviceJumpHelper.jumpToWalletApp(this, id, resultCallback, data);
    }

    /**
     * 获取空气质量
     *
     * @param cityName 城市名称
     */
    @JavascriptInterface
    public void getWeatherAirQuality(String cityName) {
        ScenarioBridge.getWeatherQuality(this, cityName);
    }

    /**
     * 获取天气温度
     *
     * @param cityName 城市名称
     */
    @JavascriptInterface
    public void getWeatherTemperature(String cityName) {
        ScenarioBridge.getWeatherTemp(this, cityName);
    }

    /**
     * 根据城市名称获取天气
     *
     * @param cityName 城市名称
     * @param callback 回调
     */
    @JavascriptInterface
    public void getWeatherByCityName(String cityName, String callback) {
        DeviceWebBridge2.searchWeather(this, cityName, callback);
    }

    /**
     * 设置通用定时器
     *
     * @param tmpType 类型
     * @param duration 时长
     */
    @JavascriptInterface
    public void setCommonTimer(String tmpType, String duration) {
        TomatoTimerHelper.setCommonTimer(this, tmpType, duration);
    }

    /**
     * 开始番茄钟
     *
     * @param iotGuid 设备guid
     * @param callback 回调JS
     */
    @JavascriptInterface
    public void startTomatoClock(String iotGuid, String callback) {
        // Only records the page action. No clock is started here, and the callback is not called.
        ClickTracker.trackHtmlPageContent("startTomatoClock", getProductId());
    }

    /**
     * 展示闹钟服务条款
     */
    @JavascriptInterface
    public void showAlarmClockServiceTerms() {
    }

    /**
     * 结束番茄钟
     *
     * @param iotGuid 设备guid
     * @param isVibrate 是否需要震动
     * @param taskName 任务的名字
     * @param callback 回调JS
     */
    @JavascriptInterface
    public void endTomatoClock(String iotGuid, boolean isVibrate, String taskName, String callback) {
        CommonLibUtil.toHashString(iotGuid);
        // Nothing happens unless isVibrate is true. The callback name travels in the event bundle
        // under "resultCallback", so whoever receives END_TOMATO_CLOCK_CALLBACK answers the page.
        if (isVibrate) {
            Bundle bundle = new Bundle();
            bundle.putString("resultCallback", callback);
            EventBus.post(new EventBus.Event("END_TOMATO_CLOCK_CALLBACK", bundle));
            TomatoTimerHelper.vibrate2(isVibrate);
        }
    }

    /**
     * 显示延时信息弹框
     */
    @JavascriptInterface
    public void showDelayInfoDialog() {
        mActivityHandler.sendEmptyMessage(2);
    }

    /**
     * 校验密码
     */
    @JavascriptInterface
    public void verifyPassword(String password) {
        // The password goes to the activity as message 29, and the activity does the checking.
        // This bridge sends no reply.
        Message message = Message.obtain();
        message.what = 29;
        message.obj = password;
        mActivityHandler.sendMessage(message);
    }

    /**
     * 结束设备页面
     */
    @JavascriptInterface
    public void finishDeviceActivity() {
        Message message = Message.obtain();
        // The activity handles message 16. The cancel event for the scenario page is posted
        // whether or not the activity is still running.
        message.what = 16;
        mActivityHandler.sendMessage(message);
        EventBus.post(new EventBus.Event("action_message_cancel_hiScenario"));
    }

    /**
     * 拒绝共享的设备
     */
    @JavascriptInterface
    public void refuseSharedDevice(final String resultCallback) {
        BaseDevicePresenterActivity activity = mActivity;
        if (activity == null) {
            invokeCallback(12, resultCallback);
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = activity.getDeviceInfo();
        if (aiLifeDeviceEntity == null) {
            invokeCallback(12, resultCallback);
            return;
        }
        // A device that supports recall and belongs to a home the user owns is recalled through
        // the helper. The member lookup below is skipped in that case.
        if (DeviceRules.isSupportRecall(aiLifeDeviceEntity) && HomeDataBaseApi.isOwnerHome(aiLifeDeviceEntity.getHomeId())) {
            mDeviceWebViewHelper.recallDevice(aiLifeDeviceEntity, mActivity, resultCallback);
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        // Members are read for the signed-in user ("last_id") and the current home. An empty
        // result is answered with 12.
        List<AiLifeMemberEntity> aiLifeMemberEntities =
            ShareEntityUtils.toMemberEntityList(MineDataBaseApi.getMemberInfo(userId, homeId, 1));
        if (aiLifeMemberEntities == null || aiLifeMemberEntities.isEmpty()) {
            invokeCallback(12, resultCallback);
            return;
        }
        AiLifeMemberEntity targetMember = null;
        for (AiLifeMemberEntity item : aiLifeMemberEntities) {
            // The member chosen is the first one whose home id equals the device's getFrom value.
            // It stays null when nothing matches.
            if (item != null && TextUtils.equals(aiLifeDeviceEntity.getFrom(), item.getHomeId())) {
                targetMember = item;
                break;
            }
        }
        shareDeviceToMember(resultCallback, aiLifeDeviceEntity, targetMember);
    }

    /**
     * shareDeviceToMember 取消成员共享的设备
     *
     * @param resultCallback 回调
     * @param aiLifeDeviceEntity 共享的设备
     * @param member 共享设备的成员
     */
    public final void shareDeviceToMember(final String resultCallback, AiLifeDeviceEntity aiLifeDeviceEntity,
        AiLifeMemberEntity member) {
        String userId = "";
        String memberId = "";
        String homeId = "";
        // Ids come from the member when there is one. Otherwise they come from the share info of a
        // personal device, and stay empty strings if that info is missing. Any other case is
        // answered with 12.
        if (member != null) {
            userId = member.getUserId();
            memberId = member.getMemberId();
            homeId = member.getHomeId();
        } else if (AiLifeDeviceHelper.isPersonalDevice(aiLifeDeviceEntity)) {
            ShareDeviceInfo info = AiLifeDeviceHelper.findShareDeviceInfo(aiLifeDeviceEntity);
            if (info != null) {
                userId = info.getUserId();
                memberId = info.getMemberId();
                homeId = info.getHomeId();
            }
        } else {
            invokeCallback(12, resultCallback);
            return;
        }
        List<AiLifeDeviceEntity> deviceEntityList = new ArrayList<>(1);
        deviceEntityList.add(aiLifeDeviceEntity);
        DeviceApi.memberUnshareDevices(userId, memberId, homeId, deviceEntityList, (errorCode, message, deviceObj) -> {
            // On success the device is dropped from the card order and the sync manager before 0
            // is sent. Any failure becomes -1, and the server's code is not passed on.
            if (errorCode == 0) {
                HomeCardManager.getInstance().getSequenceUtil().removeDeviceSequence(aiLifeDeviceEntity.getDeviceId());
                DeviceSyncManager.getInstance().removeDevice(aiLifeDeviceEntity.getDeviceId());
                invokeCallback(0, resultCallback);
            } else {
                invokeCallback(-1, resultCallback);
            }
        });
    }

    /**
     * 跳转到场景页面
     */
    @JavascriptInterface
    public void jumpToScenePage(String sceneName, String setData, int sceneType, String resultCallback) {
        ScenarioBridge.jumpToScenePage(this, sceneName, setData, sceneType, resultCallback);
    }

    /**
     * 查询语音多控状态
     */
    @JavascriptInterface
    public void checkVoiceMultiControl(String devId, String callback) {
        if (rejectIfNoDevice(devId, callback)) {
            return;
        }
        // Only the result code reaches the page. The message and payload are ignored by
        // onVoiceControlResult.
        DeviceController.getInstance().initVirtualSubDevices(
            devId,
            (errorCode, message, result) -> onVoiceControlResult(callback, errorCode, message, result));
    }

    /**
     * 开启语音多控
     */
    @JavascriptInterface
    public void openVoiceMultiControl(String devId, String json, String callback) {
        // Any empty argument makes the call return silently, so for an empty devId the 12 reply
        // from rejectIfNoDevice is never reached.
        if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(callback) || TextUtils.isEmpty(json)) {
            AppLogger.warn(true, TAG, " openVoiceMultiControl deviceId, productId or resultCallback is empty");
            return;
        }
        if (rejectIfNoDevice(devId, callback)) {
            return;
        }
        // json is parsed into a VirtualSubDeviceInfo, and the page hears only the result code.
        DeviceController.getInstance().setVirtualSubDeviceInfo(devId,
            FastJsonUtils.parseObjectOfClass(json, VirtualSubDeviceInfo.class),
            (errorCode, message, result) -> onVoiceOpenResult(callback, errorCode, message, result));
    }

    /**
     * 配置网关的联动设备
     *
     * @param gatewayId 网关Id
     * @param body 联动设备数据
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public void configLinkedDevice(String gatewayId, String body, String resultCallback) {
        AppLogger.info(true, TAG, "configLinkedDevice");
        if (TextUtils.isEmpty(resultCallback)) {
            AppLogger.warn(true, TAG, "configLinkedDevice resultCallback is empty");
            return;
        }
        // Once a callback exists, every later failure is reported. Empty arguments get 12.
        if (TextUtils.isEmpty(gatewayId)) {
            AppLogger.warn(true, TAG, "configLinkedDevice gatewayId is empty");
            invokeCallback(12, resultCallback);
            return;
        }
        if (TextUtils.isEmpty(body)) {
            AppLogger.warn(true, TAG, "configLinkedDevice body is empty");
            invokeCallback(12, resultCallback);
            return;
        }
        // Reads the gateway's properties first, because the linked device may only be configured
        // after isSupportVirtualSubDevice accepts the gateway.
        DeviceController.getInstance().getDeviceProperty(false, getCurrentDeviceHomeId(), gatewayId,
            (errorCode, message, result) ->
                onConfigLinkedDeviceResult(resultCallback, body, gatewayId, errorCode, message, result));
    }

    /**
     * 处理配置联动设备时查询网关属性的结果
     */
    public final void onConfigLinkedDeviceResult(String resultCallback, String body, String gatewayId,
        int errorCode, String message, Object result) {
        AppLogger.info(true, TAG, "configLinkedDevice getDeviceProperty errorCode = ", errorCode);
        // A failed lookup becomes 12 and the original code is dropped. A gateway without support
        // gets 17.
        if (errorCode != 0) {
            invokeCallback(12, resultCallback);
            return;
        }
        if (!(result instanceof AiLifeDeviceEntity)) {
            AppLogger.warn(true, TAG, "configLinkedDevice getDeviceProperty object not AiLifeDeviceEntity");
            invokeCallback(12, resultCallback);
            return;
        }
        boolean isSupport = isSupportVirtualSubDevice((AiLifeDeviceEntity) result);
        AppLogger.info(true, TAG, "configLinkedDevice isSupportVirtualSubDevice ", isSupport);
        if (!isSupport) {
            invokeCallback(17, resultCallback);
            return;
        }
        // Enables the gateway proxy before writing. The body is nested under "linkedDevice", so
        // {"a":1} is sent to the gateway as [{"linkedDevice":{"a":1}}].
        ScenarioBridge.setGatewayProxy(this, true);
        JSONObject linkedDevice = JsonUtil.parseObject(body);
        JSONObject params = new JSONObject();
        params.put("linkedDevice", linkedDevice);
        mDeviceWebViewHelper.setMultipleDeviceInfo(gatewayId, "[" + params.toString() + "]", false, false, resultCallback);
    }

    /**
     * 获取网关的联动设备
     *
     * @param gatewayId 网关Id
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public void getLinkedDevice(String gatewayId, String resultCallback) {
        AppLogger.info(true, TAG, "getLinkedDevice");
        if (TextUtils.isEmpty(resultCallback)) {
            AppLogger.warn(true, TAG, "getLinkedDevice resultCallback is empty");
            return;
        }
        if (TextUtils.isEmpty(gatewayId)) {
            AppLogger.warn(true, TAG, "getLinkedDevice gatewayId is empty");
            invokeCallback(12, resultCallback);
            return;
        }
        DeviceController.getInstance().getDeviceProperty(false, getCurrentDeviceHomeId(), gatewayId,
            (errorCode, message, result) -> onLinkedDeviceResult(resultCallback, gatewayId, errorCode, message, result));
    }

    /**
     * 处理获取联动设备时查询网关属性的结果
     */
    public final void onLinkedDeviceResult(String resultCallback, String gatewayId, int errorCode, String message,
        Object result) {
        AppLogger.info(true, TAG, "getLinkedDevice getDeviceProperty errorCode = ", errorCode);
        if (errorCode != 0) {
            invokeCallback(12, resultCallback);
            return;
        }
        if (!(result instanceof AiLifeDeviceEntity)) {
            AppLogger.warn(true, TAG, "getLinkedDevice getDeviceProperty object not AiLifeDeviceEntity");
            invokeCallback(12, resultCallback);
            return;
        }
        boolean isSupport = isSupportVirtualSubDevice((AiLifeDeviceEntity) result);
        AppLogger.info(true, TAG, "getLinkedDevice isSupportVirtualSubDevice ", isSupport);
        if (!isSupport) {
            invokeCallback(17, resultCallback);
            return;
        }
        // Needs the MAC of the activity's own device, because it becomes the parentDevice entry.
        // Without it the reply is 12.
        HiLinkDeviceEntity deviceInfo = getActivity().getDeviceInfo();
        if (deviceInfo != null && deviceInfo.getDeviceInfo() != null
                && !TextUtils.isEmpty(deviceInfo.getDeviceInfo().getMac())) {
            ScenarioBridge.setGatewayProxy(this, true);
            // Builds [{"linkedDevicesList":{"linkedDevicesList":[{"parentDevice":"<mac>"}]}}] and
            // writes it to the gateway through the same helper used by configLinkedDevice.
            JSONObject parentDevice = new JSONObject();
            parentDevice.put("parentDevice", deviceInfo.getDeviceInfo().getMac());
            List<JSONObject> list = new ArrayList<>();
            list.add(parentDevice);
            JSONObject linkedDevices = new JSONObject();
            linkedDevices.put("linkedDevicesList", list);
            JSONObject params = new JSONObject();
            params.put("linkedDevicesList", linkedDevices);
            mDeviceWebViewHelper.setMultipleDeviceInfo(gatewayId, "[" + params.toString() + "]", false, false, resultCallback);
            return;
        }
        AppLogger.warn(true, TAG, "getLinkedDevice parentDevice deviceInfo mac is null");
        invokeCallback(12, resultCallback);
    }

    /**
     * 跳转到设备关联的场景列表
     */
    @JavascriptInterface
    public void jumpToDeviceSceneList(String deviceId, String param, String callback) {
        AppLogger.info(true, TAG, "jumpToDeviceSceneList() deviceId = ", CommonLibUtil.toHashString(deviceId));
        DeviceJumpHelper.jumpToDeviceRelatedSceneActivity(this, deviceId, callback);
    }

    /**
     * 获取设备关联场景
     */
    @JavascriptInterface
    public void getDeviceRelatedScenes(String deviceId, int count, String resultCallback) {
        if (rejectIfNoDevice(deviceId, resultCallback)) {
            return;
        }
        ScenarioBridge.getDeviceRelatedScenes(this, deviceId, count, resultCallback);
    }

    /**
     * 获取设备关联场景列表
     */
    @JavascriptInterface
    public void getDeviceRelatedSceneList(String deviceId, int sceneType, String resultCallback) {
        AppLogger.info(true, TAG, "getDeviceRelatedSceneList interface enter");
        if (rejectIfNoDevice(deviceId, resultCallback)) {
            return;
        }
        ScenarioBridge.getDeviceRelatedSceneList(this, deviceId, sceneType, resultCallback);
    }

    /**
     * 根据设备Id获取设备名称
     */
    @JavascriptInterface
    public void getDevNameByDevId(String deviceId, String resultCallback) {
        if (rejectIfNoDevice(deviceId, resultCallback)) {
            return;
        }
        ScenarioBridge.getDeviceName(this, deviceId, resultCallback);
    }

    /**
     * getDevNameByProdId() 根据ProdId获取设备名称
     *
     * @param prodId 设备产品Id
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public void getDevNameByProdId(String prodId, String resultCallback) {
        if (TextUtils.isEmpty(resultCallback)) {
            AppLogger.warn(true, TAG, "callback is empty");
            return;
        }
        // The name comes from the app's product table, and the product id is not checked before
        // the lookup.
        String deviceName = AppCommonUtils.getDeviceNameById(prodId);
        postLoadUrl(buildJavascriptCall(resultCallback, deviceName));
    }

    /**
     * 获取设备组中的设备数量
     */
    @JavascriptInterface
    public void getDeviceCountOfDeviceGroup(String callback, String deviceId) {
        ScenarioBridge.getDeviceCountOfDeviceGroup(this, callback, deviceId);
    }

    /**
     * 保存番茄钟工作记录
     */
    @JavascriptInterface
    public void saveTomatoWork(String deviceId, String productId, String resultCallback) {
        CommonLibUtil.toHashString(deviceId);
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (!isDeviceIdValid(deviceId)) {
            AppLogger.info(true, TAG, "saveTomatoWork currentDevice is not center or subDevice");
            return;
        }
        // A device id of "0" means the activity's own device.
        String tmpDevId = TextUtils.equals(deviceId, "0") ? mActivity.getDevId() : deviceId;
        // The same hashing rule as getDevLocalHistory applies, raw id only for product "101C", so
        // records saved here are found by that query.
        String iotGuid = !TextUtils.equals(getProductId(), "101C") ? CommonLibUtil.toHashString(tmpDevId) : tmpDevId;
        CommonLibUtil.toHashString(iotGuid);
        TomatoTimerHelper.saveTomatoWork(iotGuid, productId, resultCallback);
    }

    /**
     * 设置是否需要处理子设备上报
     */
    @JavascriptInterface
    public void needDealWithSubDeviceReport(boolean needDealWithSubDeviceReport, boolean reportSubDeviceId,
                                            String resultCallback) {
        if (resultCallback == null) {
            return;
        }
        // Only DeviceH5CommonActivity accepts the flags. The page gets 0 first, then both flags
        // are set; other activities get 12.
        if (mActivity instanceof DeviceH5CommonActivity) {
            invokeCallback(0, resultCallback);
            ((DeviceH5CommonActivity) mActivity).setNeedDealWithSubDeviceReport(needDealWithSubDeviceReport);
            ((DeviceH5CommonActivity) mActivity).setReportSubDeviceId(reportSubDeviceId);
        } else {
            invokeCallback(12, resultCallback);
        }
    }

    /**
     * 获取设备配置
     */
    @JavascriptInterface
    public String getDeviceConfig(String key) {
        return ScenarioBridge.getDeviceConfig(key);
    }

    /**
     * 查询支持的特性能力
     */
    @JavascriptInterface
    public void checkSupportFeatureAbility(String resultCallback) {
        if (TextUtils.isEmpty(resultCallback)) {
            AppLogger.warn(true, TAG, "checkSupportFeatureAbility resultCallback isEmpty");
            return;
        }
        String result = HuaweiSystemUtils.getSupportFeatureAbility();
        AppLogger.info(true, TAG, "checkSupportFeatureAbility result = ", result);
        postLoadUrl(buildJavascriptCall(resultCallback, result));
    }

    /**
     * 检查隐私声明状态
     *
     * @param param 参数
     * @param data 发送给Activity的数据
     */
    @JavascriptInterface
    public void checkPrivacyStatus(String param, String data) {
        // Without the helper nothing runs, not even the activity message.
        if (mDeviceWebViewHelper == null) {
            AppLogger.warn(true, TAG, "checkPrivacyStatus mDeviceWebViewHelper is null");
            return;
        }
        AppLogger.info(true, TAG, "checkPrivacyStatus start");
        if (mActivityHandler != null) {
            Message message = Message.obtain();
            // The activity gets message 54 with data before the helper checks privacy status with
            // the same data.
            message.what = 54;
            message.obj = data;
            mActivityHandler.sendMessage(message);
        }
        mDeviceWebViewHelper.checkPrivacyStatus(param, data);
    }

    /**
     * 获取当前设备信息
     */
    @JavascriptInterface
    public void getDeviceInfo(String deviceId) {
        ScenarioBridge.getActivityDeviceInfo(this, deviceId);
    }

    /**
     * 获取设备的Profile
     *
     * @param data 发送给Activity的数据
     */
    @JavascriptInterface
    public void getDeviceProfile(String data) {
        if (data == null) {
            return;
        }
        // obtainMessage sets the handler as the target, so sendToTarget delivers message 23 to it
        // without a separate sendMessage call.
        Message message = mActivityHandler.obtainMessage(23);
        message.obj = data;
        message.sendToTarget();
    }

    /**
     * 获取设备快捷菜单文本
     *
     * @param deviceId 设备Id
     * @return 菜单文本
     */
    @JavascriptInterface
    public String getDeviceQuickMenuText(String deviceId) {
        if (!isDeviceIdValid(deviceId)) {
            AppLogger.info(true, TAG, "getDeviceQuickMenuText currentDevice is not center or subDevice");
            // Answers synchronously, so an invalid id gets an empty string instead of a callback.
            return "";
        }
        return ScenarioBridge.getDeviceQuickMenuText(deviceId);
    }

    /**
     * 获取设备基本信息
     */
    @JavascriptInterface
    public void getBasicDevInfos(String json, String resultCallback) {
        ScenarioBridge.getBasicDevInfos(this, json, resultCallback);
    }

    /**
     * 跳转蓝牙网关H5页面
     */
    @JavascriptInterface
    public void jumpToBleGatewayH5Page(String jumpPackName, String jsonData, String deviceId) {
        AppLogger.info(true, TAG, "jumpToBleGatewayH5Page interface enter");
        if (TextUtils.isEmpty(jumpPackName)) {
            return;
        }
        DeviceJumpHelper.jumpToBleGatewayH5Page2(this, jumpPackName, jsonData, deviceId);
    }

    /**
     * 跳转网关H5页面
     */
    @JavascriptInterface
    public void jumpToGatewayH5Page(String deviceId, String callback) {
        DeviceJumpHelper.jumpToGatewayH5Page2(this, deviceId, callback);
    }

    /**
     * 获取指定场景结构
     */
    @JavascriptInterface
    public void getSchemeStructure(String templateType, String callback) {
        ScenarioBridge.getSchemeStructure(this, templateType, callback);
    }

    /**
     * 获取APP语言
     */
    @JavascriptInterface
    public String getAppLanguageSync() {
        return LanguageHelper.getLanguage();
    }

    /**
     * 获取APP版本号
     */
    @JavascriptInterface
    public void getAppVersionCode(String resultCallback) {
        mDeviceWebViewHelper.getSystemVersion(resultCallback);
    }

    /**
     * 采集灯光颜色
     */
    @JavascriptInterface
    public void collectLightColor(String runnable, String wallPaperUtils, String height) {
        mDeviceWebViewHelper.collectLightColor(runnable, wallPaperUtils, height);
    }

    /**
     * 获取APP版本号
     */
    @JavascriptInterface
    public void getVersion(String resultCallback) {
        mDeviceWebViewHelper.sendAppInfo(this, resultCallback);
    }

    /**
     * 判断屏幕是否展开
     */
    @JavascriptInterface
    public boolean isScreenSpreaded() {
        // && binds tighter than ||, so this is true for a foldable that is spread, or for a tablet
        // that is not in landscape.
        return DeviceTypeUtil.isFoldable() && LayoutSizeUtil.isScreenSpreaded(mActivity)
            || LayoutSizeUtil.isPadDevice() && !LayoutSizeUtil.isPadLandscape(mActivity);
    }

    /**
     * 获取手机厂商
     */
    @JavascriptInterface
    public void getPhoneSystem(String resultCallback) {
        if (resultCallback == null) {
            return;
        }
        // Build.MANUFACTURER is escaped like any other reply text before it is sent.
        String brand = Build.MANUFACTURER;
        String brandJs = buildJavascriptCall(resultCallback, brand);
        postLoadUrl(brandJs);
    }

    /**
     * 获取hms code
     */
    @JavascriptInterface
    public void getHmsCode(String appid, String scope, String resultCallback) {
        ScenarioBridge.getHmsCode(this, appid, scope, resultCallback);
    }

    /**
     * 获取系统版本号
     */
    @JavascriptInterface
    public void getOsVersion(String resultCallback) {
        mDeviceWebViewHelper.sendAppInfo(this, resultCallback);
    }

    /**
     * 获取当前设备是否直连
     */
    @JavascriptInterface
    public void getHilinkConnection(String deviceId, String resultCallback) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(resultCallback)) {
            return;
        }
        HiLinkDeviceEntity deviceRes = mActivity.getDeviceInfo();
        if (deviceRes == null) {
            return;
        }
        // Defaults to "false". It becomes "true" only when the activity's device id is non-null
        // and differs from the gateway id in its device info; id "d1" with gateway "d1" stays
        // "false".
        String json = buildJavascriptCall(resultCallback, "false");
        if (mActivity.getDevId() != null && !TextUtils.equals(mActivity.getDevId(), deviceRes.getGatewayId())) {
            json = buildJavascriptCall(resultCallback, "true");
        }
        postLoadUrl(json);
    }

    /**
     * 获取手机位置信息
     */
    @JavascriptInterface
    public void getPhoneLocation(String callback) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        ScenarioBridge.getLocation(this, callback);
    }

    /**
     * 获取当前连接的WIFI SSID
     */
    @JavascriptInterface
    public void getPhoneSsid(final String callback) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        if (mActivity == null) {
            AppLogger.warn(true, TAG, "getPhoneSsid activity null");
            return;
        }
        // The SSID is read only after the activity's location permission and location switch
        // request completes, which is when the lambda runs.
        mActivity.requestLocationPermission(R.string.wlan_request_location_permission,
            R.string.wlan_request_location_switch, () -> callbackOsVersion(callback));
    }

    /**
     * 回传当前连接的WIFI SSID
     *
     * @param resultCallback 回调的函数
     */
    public final void callbackOsVersion(final String resultCallback) {
        // Reads the SSID of the current Wi-Fi network through the app context and sends it as
        // escaped text, whatever the method's name suggests.
        String ssid = CommonLibUtil.getWifiSsid(AppGlobals.getAppContext());
        postLoadUrl(buildJavascriptCall(resultCallback, ssid));
    }

    /**
     * 发送APP配置到产品
     *
     * @param jsonString 数据
     * @param jsonString1 数据
     */
    @JavascriptInterface
    public void jumpTo(final String jsonString, final String jsonString1) {
        mDeviceWebViewHelper.sendProductInfo(jsonString, jsonString1);
    }

    /**
     * 跳转场景页面
     *
     * @param js_to_native_params 跳转参数
     */
    @JavascriptInterface
    public void goJumpScenarioPage(final String js_to_native_params) {
        AppLogger.info(true, TAG, "goJumpScenarioPage interface enter");
        if (TextUtils.isEmpty(js_to_native_params)) {
            AppLogger.warn(true, TAG, "jumpToScenePage parameters is null");
            return;
        }
        // The application context is used, so the scene page opens without this activity's task.
        ScenarioBridge.openDeepLinkScene(AppGlobals.getAppContext(), js_to_native_params);
    }

    @JavascriptInterface
    public void sceneOperation(final String js_to_native_params, String jsonString) {
        AppLogger.info(true, TAG, "sceneOperation interface enter");
        if (TextUtils.isEmpty(js_to_native_params)) {
            return;
        }
        ScenarioBridge.sendSceneOperation(this, js_to_native_params, jsonString);
    }

    /**
     * 发送场景操作通知
     *
     * @param mSessionId 名称
     * @param mDataToApp 操作数据
     * @param script 脚本
     */
    @JavascriptInterface
    public void noticeOperationInfo(String mSessionId, String mDataToApp, String script) {
        Bundle bundle = new Bundle();
        // The bundle carries the session id under "name" and the data under "noticeOperation". The
        // script argument is not used.
        bundle.putString("name", mSessionId);
        bundle.putString("noticeOperation", mDataToApp);
        EventBus.post(new EventBus.Event("action_message_callback_hiScenario", bundle));
    }

    /**
     * 点击售后服务
     */
    @JavascriptInterface
    public void onClickAfterSalesService() {
        Message message = Message.obtain();
        message.what = 49;
        mActivityHandler.sendMessage(message);
    }

    /**
     * 根据设备Id跳转到对应的设备H5页面
     * @param deviceMacAddress 设备Id
     */
    @JavascriptInterface
    public void jumpToH5ByDevId(String deviceMacAddress, String callback) {
        if (rejectIfNoDevice(deviceMacAddress, callback)) {
            AppLogger.warn(true, TAG, "jumpToH5ByDevId fail, deviceId is invalid");
            return;
        }
        DeviceJumpHelper.jumpToH5ByDevId2(this, deviceMacAddress, callback);
    }

    /**
     * 跳转到智能场景编辑页面
     */
    @JavascriptInterface
    public void jumpToIntelligentSceneEditActivity(String sceneId, String callback) {
    }

    /**
     * 跳转到OEM设备管理页面
     */
    @JavascriptInterface
    public void jumpToOemDeviceManageActivity(String deviceId, String param, String callback) {
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        DeviceJumpHelper.jumpToOemDeviceManageActivity(this, deviceId, param, callback);
    }

    /**
     * 跳转到OEM场景管理页面
     */
    @JavascriptInterface
    public void jumpToOemScenarioManageActivity(String deviceId, String callback) {
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        DeviceJumpHelper.jumpToOemScenarioManage(this, deviceId, callback);
    }

    /**
     * 跳转到分享页面
     */
    @JavascriptInterface
    public void jumpToSharePage(String deviceId, boolean isShare, String callback) {
        DeviceJumpHelper.jumpToShareActivity(this, deviceId, isShare, callback);
    }

    /**
     * 跳转到华为商城
     *
     * @param deviceMacAddress 跳转参数
     */
    @JavascriptInterface
    public void gotoVmall(String deviceMacAddress) {
        DeviceJumpHelper.jumpToVmallDetail(this, deviceMacAddress);
    }

    /**
     * 设置标题栏图标
     */
    @JavascriptInterface
    public void showUIplusAppBar(String index, String height, String callback) {
        // The arguments map by position: index goes to tipBtnIndex, height to settingBtnIndex,
        // false to overrideBtnIndex and callback to overrideBtnHeight.
        showTitleBarIcons(index, height, false, callback);
    }

    /**
     * 设置标题栏样式
     * @param style 样式
     */
    @JavascriptInterface
    public void changeTitleStyle(int style) {
        Message message = Message.obtain();
        // The style number goes to the activity as message 47 without any range check.
        message.what = 47;
        message.obj = style;
        mActivityHandler.sendMessage(message);
    }

    /**
     * 控制规则是否使能
     */
    @JavascriptInterface
    public void controlRuleActive(String skillId, String enable, String resultCallback) {
        SceneRuleHelper.controlRuleActive2(this, skillId, enable, resultCallback);
    }

    /**
     * 获取智能服务数量
     */
    @JavascriptInterface
    public void getAutoRuleSize(String resultCallback) {
        ScenarioBridge.getAutoRuleSize(this, resultCallback);
    }

    /**
     * 判断服务是否已经使能
     */
    @JavascriptInterface
    public void isSceneEnable(String name, String resultCallback) {
        SceneRuleHelper.checkSceneEnabled(this, name, resultCallback);
    }

    /**
     * 创建智能服务
     */
    @JavascriptInterface
    public void createRule(String sceneDetail, String resultCallback) {
        SceneRuleHelper.createRule2(this, sceneDetail, resultCallback);
    }

    /**
     * 更新智能服务
     */
    @JavascriptInterface
    public void updateRule(String sceneDetail, String resultCallback) {
        SceneRuleHelper.updateRule2(this, sceneDetail, resultCallback);
    }

    /**
     * 获取智能服务列表
     */
    @JavascriptInterface
    public void getRules(String templateTraceId, String resultCallback) {
        SceneRuleHelper.getRules2(this, templateTraceId, resultCallback);
    }

    /**
     * 删除场景列表
     */
    @JavascriptInterface
    public void deleteRules(String sceneIds, String resultCallback) {
        SceneRuleHelper.deleteRules2(this, sceneIds, resultCallback);
    }

    /**
     * 获取单个规则
     */
    @JavascriptInterface
    public void getSingleRule(String skillId, String resultCallback) {
        SceneRuleHelper.getSingleRule2(this, skillId, resultCallback);
    }

    /**
     * 删除单个规则
     */
    @JavascriptInterface
    public void deleteSingleRule(String ruleId, String resultCallback) {
        SceneRuleHelper.deleteSingleRule2(this, ruleId, resultCallback);
    }

    /**
     * 删除设备历史数据
     */
    @JavascriptInterface
    public void deleteDeviceHistory(String bindId, String deviceMacAddress, String resultCallback,
        String deviceId) {
        // The helper's delete-history call (queryDeviceProperty) takes the device id, the two
        // delete parameters and the callback.
        mDeviceWebViewHelper.queryDeviceProperty(deviceId, bindId, deviceMacAddress, resultCallback);
    }

    /**
     * 删除红外转发器设备
     */
    @JavascriptInterface
    public void deleteInfraredHubDevice(String deviceId, String callback) {
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        DeviceRuleUtil.deleteDevice(this, deviceId, callback);
    }

    /**
     * 更新设备组成员
     */
    @JavascriptInterface
    public void updateGroupMemberDevice(String serviceId, String groupId, String deviceList) {
        DeviceRuleUtil.updateGroupMemberDevice(this, serviceId, groupId, deviceList);
    }

    /**
     * 获取故障替换结果
     */
    @JavascriptInterface
    public void getReplaceFaultyDevice(String requestData, String resultCallback) {
        // 验证参数是否正确
        AppLogger.info(true, TAG, "getReplaceFaultyDevice start");
        if (resultCallback == null) {
            AppLogger.warn(true, TAG, "resultCallback is null");
            return;
        }
        if (TextUtils.isEmpty(requestData)) {
            AppLogger.warn(true, TAG, "getReplaceFaultyDevice requestData is null");
            callbackResult(-1, resultCallback);
            return;
        }
        DeviceReplaceManager.getInstance().queryReplaceResultByCloud(requestData, (errorCode, message, deviceMsg) ->
            mDeviceWebViewHelper.getBridgeSubclassRegisteredDevices(true, (statusCode, statusMessage, statusObj) -> {
                AppLogger.info(true, TAG, "get getBridgeSubclassRegisteredDevices statueCode: ", statusCode);
                callbackValue(errorCode, message, deviceMsg, resultCallback);
            }));
    }

    /**
     * 执行故障设备安装替换
     */
    @JavascriptInterface
    public void replaceFaultyDevice(String devIds, String newDevIds, String callback) {
        AppLogger.info(true, TAG, "replaceFaultDevice start");
        // 验证参数是否正确
        if (callback == null) {
            AppLogger.warn(true, TAG, "resultCallback is null");
            return;
        }
        if (TextUtils.isEmpty(devIds) || TextUtils.isEmpty(newDevIds)) {
            AppLogger.warn(true, TAG, "devIds or newDevIds is null");
            callbackResult(-1, callback);
            return;
        }
        DeviceReplaceManager.getInstance().replaceDeviceByIds(devIds, newDevIds, (errorCode, message, deviceMsg) ->
            mDeviceWebViewHelper.getBridgeSubclassRegisteredDevices(true, (statusCode, statusMessage, statusObj) -> {
                AppLogger.info(true, TAG, "get getBridgeSubclassRegisteredDevices statueCode: ", statusCode);
                if (errorCode == 0) {
                    deleteReplaceDevices(newDevIds);
                }
                callbackErrcode(errorCode, message, deviceMsg, callback);
            }));
    }

    /**
     * 发送https请求
     *
     * @param jsonObject_info 请求数据
     * @param jsonString_callBack 回调
     */
    @JavascriptInterface
    public void doHttpsRequest(final String jsonObject_info, final String jsonString_callBack) {
        ScenarioBridge.doHttpsRequest(this, jsonObject_info, jsonString_callBack);
    }

    /**
     * 音箱云端的http请求
     */
    @JavascriptInterface
    public void httpRequestForSpeakerCloud(String json, String resultCallback) {
        mDeviceWebViewHelper.sendSpeakerCloudRequest(json, resultCallback);
    }

    /**
     * 查询场景
     */
    @JavascriptInterface
    public void queryScenarios(String type, String param, String resultCallback) {
        AppLogger.info(true, TAG, "queryScenarios type\uff1a", type);
        ScenarioBridge.queryScenarios(this, type, param, resultCallback);
    }

    /**
     * 删除当前设备的扩展数据
     */
    @JavascriptInterface
    public void deleteDeviceExtendData(String key, String resultCallback) {
        deleteDeviceExtendDataById(mActivity.getDevId(), key, resultCallback);
    }

    /**
     * 根据设备Id删除扩展数据
     */
    @JavascriptInterface
    public void deleteDeviceExtendDataById(String deviceId, String key, String resultCallback) {
        JsDeviceBridge.deleteDeviceExtendData(this, deviceId, key, resultCallback);
    }

    /**
     * 获取当前设备的扩展数据
     */
    @JavascriptInterface
    public void getDeviceExtendData(String key, String resultCallback) {
        getDeviceExtendDataById(mActivity.getDevId(), key, resultCallback);
    }

    /**
     * 根据设备Id获取扩展数据
     */
    @JavascriptInterface
    public void getDeviceExtendDataById(String deviceId, String key, String resultCallback) {
        JsDeviceBridge.getDeviceExtendData(this, deviceId, key, resultCallback);
    }

    /**
     * 上传当前设备的扩展数据
     */
    @JavascriptInterface
    public void postDeviceExtendData(String json, String resultCallback) {
        postDeviceExtendDataById(mActivity.getDevId(), json, resultCallback);
    }

    /**
     * 根据设备Id上传扩展数据
     */
    @JavascriptInterface
    public void postDeviceExtendDataById(String deviceId, String json, String resultCallback) {
        if (rejectIfNoDevice(deviceId, resultCallback)) {
            return;
        }
        JsDeviceBridge.postDeviceExtendData(this, deviceId, json, resultCallback);
    }

    /**
     * 下载文件
     */
    @JavascriptInterface
    public void downloadObjectReq(String fileInfo, String resultCallback) {
        WebBridgeUtils.downloadFileRequest(this, fileInfo, resultCallback);
    }

    /**
     * 删除文件
     */
    @JavascriptInterface
    public void deleteObjectReq(String fileInfo, String resultCallback) {
        WebBridgeUtils.deleteFileRequest(this, fileInfo, resultCallback);
    }

    /**
     * 下载图片
     */
    @JavascriptInterface
    public void downloadImage(String jsonObjectInfo, String deviceMacAddress) {
        WebBridgeUtils.downloadImage(this, jsonObjectInfo, deviceMacAddress);
    }

    /**
     * 上传文件
     */
    @JavascriptInterface
    public void uploadObjectReq(String fileInfo, String callback, String deviceMacAddress) {
        WebBridgeUtils.uploadFile(this, fileInfo, callback, deviceMacAddress);
    }

    @JavascriptInterface
    public void printLog(boolean isDebug, String fileName, String text) {
    }

    @JavascriptInterface
    public void printLogDebug(boolean isDebug, String fileName, String text) {
    }

    /**
     * 打印H5日志
     */
    @JavascriptInterface
    public void printLog(String fileName, String tag, String text, int logLevel, String extra) {
        // Android log levels: 6 error, 5 warn, anything else info; the H5 file name leads the line.
        if (logLevel == 6) {
            LogUtil4.errorWithFile(true, tag, fileName, " ", text, " ", extra);
        } else if (logLevel == 5) {
            LogUtil4.warnWithFile(true, tag, fileName, " ", text, " ", extra);
        } else {
            LogUtil4.infoWithFile(true, tag, fileName, " ", text, " ", extra);
        }
    }

    /**
     * 获取房间信息列表
     */
    @JavascriptInterface
    public void getRoomInfoList(String gatewayId, String resultCallback) {
        // The rooms are those of the gateway's home.
        AiLifeDeviceEntity gateway = DeviceEntityManager.getDeviceById(gatewayId);
        // When the gateway id is unknown, the current home's rooms are used instead. Errors are
        // reported as -1, and the trailing 3 is passed through unchanged.
        String homeId = gateway == null ? DataBaseApi.getCurrentHomeId() : gateway.getHomeId();
        CommControl.getInstance().getAllRoom(true, homeId, (errorCode, message, result) -> {
            if (errorCode == 0) {
                postLoadUrl(buildJavascriptCall(resultCallback, JsonUtil.toJsonString(result)));
            } else {
                invokeCallback(-1, resultCallback);
            }
        }, 3);
    }

    /**
     * 调整设备位置
     */
    @JavascriptInterface
    public void updateDeviceExtendDataWithRoom(String bindId, String deviceMacAddress, String resultCallback) {
        if (rejectIfNoDevice(bindId, resultCallback)) {
            return;
        }
        // Both ids go to setVirtualSubDevices, and the result code reaches the page unchanged.
        DeviceController.getInstance().setVirtualSubDevices(bindId, deviceMacAddress,
            (errorCode, message, deviceName) -> invokeCallback(errorCode, resultCallback));
    }

    /**
     * 根据模板查询场景
     */
    @JavascriptInterface
    public void queryScenarioByTemplate(String templateType, String resultCallback) {
        ScenarioBridge.queryScenarios(this, templateType, "", resultCallback);
    }

    /**
     * 获取目标设备历史数据
     */
    @JavascriptInterface
    public void getTargetDeviceHistory(String deviceId, String param, String callback) {
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        ScenarioBridge.getDeviceHistory(this, deviceId, param, callback);
    }

    /**
     * 创建桥场景
     */
    @JavascriptInterface
    public void createBridgeScene(String deviceId, String sceneData, boolean sceneType,
        String callback) {
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        BridgeSceneHelper.createBridgeScene2(this, deviceId, sceneData, sceneType, callback);
    }

    /**
     * 更新桥场景
     */
    @JavascriptInterface
    public void updateBridgeScene(String deviceId, String sceneData, boolean sceneType,
        String callback) {
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        BridgeSceneHelper.updateBridgeScene2(this, deviceId, sceneData, sceneType, callback);
    }

    /**
     * 删除桥场景
     */
    @JavascriptInterface
    public void deleteBridgeScene(String deviceId, int type, boolean sceneType, String callback) {
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        BridgeSceneHelper.deleteBridgeScene2(this, deviceId, type, sceneType, callback);
    }

    /**
     * 查询桥场景
     */
    @JavascriptInterface
    public void queryBridgeScene(String deviceId, String sceneData, String callback) {
        if (rejectIfNoDevice(deviceId, callback)) {
            return;
        }
        BridgeSceneHelper.queryBridgeScene(this, deviceId, sceneData, callback);
    }

    /**
     * 获取设备能力
     */
    @JavascriptInterface
    public String getAbility(String abilityName, String callback) {
        // Answers synchronously with the ability data. The callback argument is not used.
        return DeviceAbilityJumper.getDeviceAbilities(abilityName);
    }

    /**
     * 解密
     */
    @JavascriptInterface
    public String decrypt(String cacheType, String key, String data, String methodName) {
        // Only key and data reach StorageCipher, and the result is returned directly to the JS
        // caller.
        return StorageCipher.decrypt(key, data);
    }

    /**
     * 请求第三方配置
     */
    @JavascriptInterface
    public void requestThirdPartConfig(String url, String resultCallback) {
        ScenarioBridge.requestThirdPartConfig(this, url, resultCallback);
    }

    /**
     * 加密
     */
    @JavascriptInterface
    public String encrypt(String cacheType, String key, String data, String methodName) {
        return StorageCipher.encrypt(key, data);
    }

    /**
     * 获取家庭子系统列表
     */
    @JavascriptInterface
    public void getSubsystemList(String homeId, String array, boolean owner, String resultCallback) {
        // The subsystems of the home, of the types listed in array.
        Bundle bundle = new Bundle();
        bundle.putString("homeId", homeId);
        bundle.putString("scope", "home");
        bundle.putString("type", array);
        // Subsystems are serialized to a JSON string before callbackSubsystemList checks them.
        SubsystemApi.getInstance().getSubsystemList(0, bundle, (errorCode, message, subsystems) ->
                callbackSubsystemList(resultCallback, errorCode, message, JsonUtil.toJsonString(subsystems)));
    }

    /**
     * 处理获取家庭子系统的回调
     *
     * @param resultCallback 回调的函数
     * @param errorCode 错误码
     * @param message 消息
     * @param result 结果
     */
    public final void callbackSubsystemList(String resultCallback, int errorCode, String message,
        Object result) {
        // A non-zero code or a non-String result is answered with -1, and the original code is
        // dropped.
        if (errorCode != 0 || !(result instanceof String)) {
            invokeCallback(-1, resultCallback);
            return;
        }
        String value = (String) result;
        postLoadUrl(buildJavascriptCall(resultCallback, value));
    }

    /**
     * 设置家庭子系统信息
     */
    @JavascriptInterface
    public void setSubsystemInfo(String homeId, String subsystemId, String jsonString,
        String resultCallback) {
        HomeManager2.controlHomeSubSystem(homeId, subsystemId, jsonString,
            (errorCode, message, deviceMsg) -> onSubsystemInfoResult(resultCallback, errorCode, message, deviceMsg));
    }

    /**
     * 处理设置家庭子系统信息的回调
     */
    public final void onSubsystemInfoResult(String resultCallback, int errorCode, String message, Object result) {
        // Only the code reaches the page. The message and result are ignored.
        invokeCallback(errorCode, resultCallback);
    }

    /**
     * 设置用户列表
     */
    @JavascriptInterface
    public void setUserList(String userId, String jsonObject) {
        JsDeviceBridge.setUserList(this, userId, jsonObject);
    }

    /**
     * 更新用户列表
     */
    @JavascriptInterface
    public void updateUserList(String userId, String jsonObject) {
        JsDeviceBridge.updateUserList(this, userId, jsonObject);
    }

    /**
     * 保存H5信息
     */
    @JavascriptInterface
    public void setH5Info(String productId, String scriptName, String resultCallback) {
        // Only the page's own product id may store a value. For product P, setH5Info("P","s",cb)
        // stores "s" under key "P" and answers 0, and any other id gets 12.
        if (TextUtils.isEmpty(productId) || !TextUtils.equals(productId, getProductId())) {
            callbackResult(12, resultCallback);
            return;
        }
        DataBaseApi.setInternalStorage(productId, scriptName);
        callbackResult(0, resultCallback);
    }

    /**
     * 保存存储数据
     */
    @JavascriptInterface
    public void setStorageSync(String jsInput, String parentJsonObject, String resultCallback) {
        JsDeviceBridge.setStorageSync(this, jsInput, parentJsonObject, resultCallback);
    }

    /**
     * 删除存储数据
     */
    @JavascriptInterface
    public void removeStorageSync(String jsonObject, String resultCallback) {
        JsDeviceBridge.removeStorageSync(this, jsonObject, resultCallback);
    }

    /**
     * 设置是否需要处理子设备上报
     */
    @JavascriptInterface
    public void needDealWithSubDeviceReport(boolean needDeal, String resultCallback) {
        needDealWithSubDeviceReport(needDeal, false, resultCallback);
    }

    /**
     * 获取存储数据
     */
    @JavascriptInterface
    public void getStorageSync(String parentJsonString, String resultCallback) {
        JsDeviceBridge.getStorageSync(this, parentJsonString, resultCallback);
    }

    /**
     * 获取用户列表
     */
    @JavascriptInterface
    public void getUserList(String jsonString, String androidParam) {
        JsDeviceBridge.getUserList(this, jsonString, androidParam);
    }

    /**
     * 获取当前用户Id
     */
    @JavascriptInterface
    public void getUserId(String callback) {
        if (TextUtils.isEmpty(callback)) {
            AppLogger.warn(true, TAG, "callback is empty");
            return;
        }
        // Sends the stored signed-in user id ("last_id"), escaped like any other reply text.
        postLoadUrl(buildJavascriptCall(callback, DataBaseApi.getInternalStorage("last_id")));
    }

    /**
     * 获取用户角色，0为所有者，1为其他
     */
    @JavascriptInterface
    public void getUserRole(String callback) {
        // Role "owner" gives 0 and any other role gives 1. Without device info or role the page
        // gets no callback at all.
        if (mActivity.getDeviceInfo() != null && mActivity.getDeviceInfo().getRole() != null) {
            postLoadUrl(buildJavascriptCall(callback,
                String.valueOf(!TextUtils.equals(mActivity.getDeviceInfo().getRole(), "owner") ? 1 : 0)));
        }
    }

    /**
     * 获取设备角色与家庭角色
     */
    @JavascriptInterface
    public void getUserRoleEx(String callback) {
        if (mActivity.getDeviceInfo() == null) {
            return;
        }
        JSONObject roleObject = new JSONObject();
        // The reply has the form {"deviceRole":...,"homeRole":...} with the device info's values;
        // missing roles are sent as they are.
        roleObject.put("deviceRole", mActivity.getDeviceInfo().getRole());
        roleObject.put("homeRole", mActivity.getDeviceInfo().getHomeRole());
        AppLogger.info(true, TAG, "getUserRoleEx result: ", roleObject.toJSONString());
        postLoadUrl(buildJavascriptCall(callback, roleObject.toJSONString()));
    }

    /**
     * 获取平板横竖屏状态
     */
    @JavascriptInterface
    public int getPadLandscape() {
        // -1 when the device is not a tablet, 0 in landscape and 1 otherwise, returned
        // synchronously.
        if (!LayoutSizeUtil.isPadDevice()) {
            return -1;
        }
        return !LayoutSizeUtil.isPadLandscape(mActivity) ? 1 : 0;
    }

    /**
     * 获取深色模式
     */
    @JavascriptInterface
    public int getDarkMode() {
        return DarkModeUtil.getDarkMode();
    }

    /**
     * 获取指定键值
     */
    @JavascriptInterface
    public void getH5Info(String productId, String jsonString) {
        // The value setH5Info stored under the product id goes to the JS function named by jsonString.
        String value = !TextUtils.isEmpty(productId) && TextUtils.equals(productId, getProductId())
                ? DataBaseApi.getInternalStorage(productId) : null;
        // A missing or rejected value is sent as an empty string, so the page receives fn('')
        // instead of fn('null').
        postLoadUrl(buildJavascriptCall(jsonString, value == null ? "" : value));
    }

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    public void getStatusBarHeight(String jsonString) {
        DeviceH5Bridge.getStatusBarHeight(this, jsonString);
    }

    @Override
    public void destroyWebView() {
        // After the superclass tears the WebView down, the tomato countdown is cancelled and any
        // open device dialog is dismissed.
        super.destroyWebView();
        TomatoTimerHelper.cancelCountDownTime();
        DeviceJumpHelper.dismissDeviceDialog();
    }

    /**
     * jumpToMeetingCall 跳转到会议呼叫Activity中
     *
     * @param deviceId 设备Id
     * @param callbackName 回调
     */
    @JavascriptInterface
    public void jumpToMeetingCall(String deviceId, String callbackName) {
        if (rejectIfNoDevice(deviceId, callbackName)) {
            return;
        }
        DeviceJumpHelper.jumpToMeetingCall(this, deviceId, callbackName);
    }

    /**
     * 获取桥设备规则事件
     */
    @JavascriptInterface
    public void getBridgeDeviceRuleEvents(String cursor, String pageSize, String startTime,
        String endTime, String resultCallback) {
        if (TextUtils.isEmpty(resultCallback)) {
            AppLogger.warn(true, TAG, "getBridgeDeviceRuleEvents resultCallback is empty");
            return;
        }
        // The home id comes from the page's device, and cursor and page size are passed on as
        // text.
        RequestRuleEventEntity ruleEventEntity = new RequestRuleEventEntity();
        ruleEventEntity.setCursor(cursor);
        ruleEventEntity.setPageSize(pageSize);
        ruleEventEntity.setHomeId(getCurrentDeviceHomeId());
        ruleEventEntity.setStartTime(startTime);
        ruleEventEntity.setEndTime(endTime);
        SceneRuleHelper.getRuleEvents(this, ruleEventEntity, resultCallback);
    }

    /**
     * 获取服务信息
     */
    @JavascriptInterface
    public void getServiceInfo(String scope, String resultCallback) {
        // If the helper or activity is missing, nothing happens and no callback is made.
        if (mDeviceWebViewHelper != null && mActivity != null) {
            mDeviceWebViewHelper.getServiceInfo(scope, mActivity, mActivity.getDeviceInfo(),
                resultCallback);
        }
    }

    /**
     * isHomePageShow()
     *
     * @param key 键
     * @param callbackName 回调
     */
    @JavascriptInterface
    public void isHomePageShow(final String key, final String callbackName) {
        if (mDeviceWebViewHelper == null) {
            LogUtil.e(TAG, "getIsPlcDeviceShow, web helper is null");
            return;
        }
        // The check runs on the thread pool, and the helper answers the callback itself.
        ThreadPoolUtils.execute(() -> runDeviceHomeCheck(key, callbackName));
    }

    /**
     * 查询设备是否在首页展示
     *
     * @param key 键
     * @param callbackName 回调
     */
    public final void runDeviceHomeCheck(final String key, final String callbackName) {
        mDeviceWebViewHelper.isHomePageShow(key, callbackName);
    }

    /**
     * markHomePageShow()
     *
     * @param key 键
     * @param callbackName 回调
     */
    @JavascriptInterface
    public void markHomePageShow(final String key, final String callbackName) {
        if (mDeviceWebViewHelper == null) {
            LogUtil.e(TAG, "setPlcDeviceShow, web helper is null");
            return;
        }
        ThreadPoolUtils.execute(() -> runHomeMark(key, callbackName));
    }

    /**
     * 记录设备在首页的展示
     *
     * @param bridgeSub 键
     * @param callbackName 回调
     */
    public final void runHomeMark(final String bridgeSub, final String callbackName) {
        mDeviceWebViewHelper.markHomePageShow(bridgeSub, callbackName);
    }

    /**
     * 获取子设备H5页面地址
     *
     * @param key 产品标识
     * @param function 回调
     */
    @JavascriptInterface
    public void getSubDeviceUrl(String key, String function) {
        // Appends the key and a fixed page path to the H5 host, so key "X" gives
        // <host>X/h5_001/index.html.
        String buffer = new StringBuilder(IotHostManager.getInstance().getCloudUrlH5())
            .append(key)
            .append("/h5_001/index.html")
            .toString();
        postLoadUrl(buildJavascriptCall(function, buffer));
    }

    /**
     * 订阅批量设备事件
     */
    @JavascriptInterface
    public void subscribeBatchDeviceEvent(String source, String bridge) {
        if (source == null || bridge == null) {
            return;
        }
        // Subscription is allowed only on a DeviceH5CommonActivity whose device type is "A0A". Any
        // other case answers 12 to the bridge callback and leaves sBatchCallbackName unchanged.
        if (mActivity instanceof DeviceH5CommonActivity) {
            if (TextUtils.equals(((DeviceH5CommonActivity) mActivity).getDeviceTypeId(), "A0A")) {
                // Because sBatchCallbackName is static, this changes the batch callback name for
                // every bridge instance, not only this one.
                sBatchCallbackName = source;
                mActivity.getDevId();
                ((DeviceH5CommonActivity) mActivity).subscribeBatchEvent(this, bridge);
            } else {
                invokeCallback(12, bridge);
            }
        } else {
            invokeCallback(12, bridge);
        }
    }

    /**
     * 获取音箱云端环境类型
     */
    @JavascriptInterface
    public void getSpeakerCloudUrl(String callbackName) {
        if (TextUtils.isEmpty(callbackName)) {
            AppLogger.warn(true, TAG, "callback is empty");
            return;
        }
        String cloudUrl;
        int type = SpeakerHostManager.getInstance().getSpeakerUrlType();
        // Speaker URL type 2 is sent as "mirror", 1 as "test" and anything else as "commercial".
        if (type == 2) {
            cloudUrl = "mirror";
        } else if (type == 1) {
            cloudUrl = "test";
        } else {
            cloudUrl = "commercial";
        }
        postLoadUrl(buildJavascriptCall(callbackName, cloudUrl));
    }

    /**
     * 设置标题栏图标
     */
    @JavascriptInterface
    public void showTitleBarIcons(String tipBtnIndex, String settingBtnIndex, boolean overrideBtnIndex,
        String overrideBtnHeight) {
        DeviceH5Bridge.sendPageConfig(this, tipBtnIndex, settingBtnIndex, overrideBtnIndex, overrideBtnHeight);
    }

    /**
     * 获取房间列表
     */
    @JavascriptInterface
    public void getRoomList(String resultCallback) {
        DeviceH5Bridge.getRoomList(this, resultCallback);
    }

    /**
     * 创建桌面快捷方式
     *
     * @param deviceId 设备Id
     * @param name 快捷方式名称
     * @param icon 快捷方式图标
     */
    @JavascriptInterface
    public void createShortCut(String deviceId, String name, String icon) {
        // All three arguments must be non-empty; otherwise only an error is logged. Tablets get a
        // toast instead of a shortcut.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(icon)) {
            if (LayoutSizeUtil.isPadDevice()) {
                ToastUtil.showToast(getActivity(), R.string.create_shortcut_unsupport);
                return;
            }
            if (!isDeviceIdValid(deviceId)) {
                AppLogger.info(true, TAG, "createShortCut currentDevice is not center or subDevice");
                return;
            }
            // The shortcut handler is registered elsewhere, and nothing happens while it is null.
            NavigationHandler addShortCutInterface = DeviceSettingActivity.getAddShortCutInterface();
            if (addShortCutInterface != null) {
                addShortCutInterface.openDeepLink(mActivity, name, deviceId, "device_type", icon);
            }
            return;
        }
        AppLogger.error(true, TAG, "illegal params");
    }

    /**
     * 上报单设备的BI信息
     *
     * @param biKey BI的键
     * @param biValue BI的值
     */
    @JavascriptInterface
    public void reportH5SingleDevBiInfo(String biKey, String biValue) {
        if (TextUtils.isEmpty(biKey)) {
            AppLogger.warn(true, TAG, "biKey is empty");
            return;
        }
        DeviceInfoEntity deviceInfo;
        String sn;
        String model;
        String productId;
        // When device info is missing, serial number, model and product id are reported as empty
        // strings.
        if (mActivity.getDeviceInfo() != null && (deviceInfo = mActivity.getDeviceInfo().getDeviceInfo()) != null) {
            sn = deviceInfo.getSn();
            model = deviceInfo.getModel();
            productId = deviceInfo.getProductId();
        } else {
            sn = "";
            productId = "";
            model = "";
        }
        BiReportEventUtil.reportH5EventWithSn(biKey, biValue, sn, model, productId);
    }

    /**
     * 刷新WebView
     */
    @JavascriptInterface
    public void refreshWebView() {
        // The field is copied to a local first, so the null check and the reload use the same
        // reference.
        WebView webView = this.webView;
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * 设置是否显示引导弹框
     */
    @JavascriptInterface
    public void setGuideDialogEnable(boolean isEnable, String resultCallback) {
        // The flag is set on the activity and the page gets 0 in every case.
        mActivity.setCommonGuideFlag(isEnable);
        invokeCallback(0, resultCallback);
    }

    /**
     * 设置消息是否可见
     */
    @JavascriptInterface
    public void setMessageVisible(boolean isVisible, String resultCallback) {
        DeviceH5Bridge.setMessageVisible(this, isVisible, resultCallback);
    }

    /**
     * 设置标题是否可用
     */
    @JavascriptInterface
    public void setTitleEnable(boolean isEnable, String resultCallback) {
        DeviceH5Bridge.setTitleEnable(this, isEnable, resultCallback);
    }

    /**
     * 设置标题是否可见
     */
    @JavascriptInterface
    public void setTitleVisible(boolean isVisible, String resultCallback) {
        DeviceH5Bridge.setTitleVisible(this, isVisible, resultCallback);
    }

    /**
     * 显示提示
     */
    @JavascriptInterface
    public void toast(String text, String duration) {
        mDeviceWebViewHelper.showToast(text, duration);
    }

    /**
     * 更新当前家庭的设备
     */
    @JavascriptInterface
    public void updateCurrentHomeDevices(String resultCallback) {
        mDeviceWebViewHelper.updateCurrentHomeDevices2(resultCallback);
    }

    /**
     * 回传错误码
     *
     * @param errorCode 错误码
     * @param message 消息
     * @param deviceMsg 结果
     * @param callback 回调
     */
    public final void callbackErrcode(int errorCode, String message, Object deviceMsg, String callback) {
        // Only the code is sent. message and deviceMsg are ignored.
        JSONObject resultObj = new JSONObject();
        resultObj.put("errcode", errorCode);
        // 格式例如：javascript:callback('{"errcode":0}')
        postLoadUrl(buildJavascriptCall(callback, resultObj.toString()));
    }

    /**
     * 删除替换的设备
     */
    public final void deleteReplaceDevices(String requestDataJson) {
        try {
            // Expects a JSON array of ids, such as ["a","b"]. Each id's local record is deleted in
            // order, and a parse error logs and stops without undoing earlier deletions.
            JSONArray jsonArray = new JSONArray(requestDataJson);
            for (int index = 0; index < jsonArray.length(); ++index) {
                String deviceId = jsonArray.getString(index);
                DeviceInfoManager.delete(DataBaseApiBase.getSingleDevice(deviceId));
            }
        } catch (JSONException exception) {
            AppLogger.error(true, TAG, "deleteReplaceDevice JSONException");
        }
    }

    /**
     * 回传结果数据
     *
     * @param errorCode 错误码
     * @param message 消息
     * @param result 结果
     * @param callbackName 回调
     */
    public final void callbackValue(int errorCode, String message, Object result,
        final String callbackName) {
        // A String result is passed through as it is. Anything else is serialized with fastjson,
        // so null becomes cb('null').
        if (result instanceof String) {
            // 已经是String类型，直接回传数据
            postLoadUrl(buildJavascriptCall(callbackName, (String) result));
        } else {
            postLoadUrl(buildJavascriptCall(callbackName, JSON.toJSONString(result)));
        }
    }

    /**
     * 上报设备Profile的临时数据
     *
     * @param index 参数
     * @param jsonString 数据
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public void reportDeviceProfileImpermanency(final String index, final String jsonString,
                                                final String resultCallback) {
        mDeviceWebViewHelper.reportDeviceData(index, jsonString, resultCallback);
    }

    /**
     * 设置是否保持屏幕常亮
     *
     * @param value 是否保持常亮
     */
    @JavascriptInterface
    public void setScreenKeepOn(boolean value) {
        Message message = Message.obtain();
        // The activity gets message 52 carrying {"isKeepOn":true} or {"isKeepOn":false}.
        JSONObject obj = new JSONObject();
        obj.put("isKeepOn", value);
        message.obj = obj;
        message.what = 52;
        mActivityHandler.sendMessage(message);
    }

    /**
     * 派发批量设备事件
     *
     * @param key 事件数据
     */
    public void publishBatchDeviceEvent(String key) {
        if (key == null) {
            AppLogger.warn(true, TAG, "publishBatchDeviceEvent() jsonData == null");
            return;
        }
        // Calls whichever name sBatchCallbackName holds, which is "batchDeviceDataCallback" until
        // a page subscribes with another name.
        postLoadUrl(buildJavascriptCall(sBatchCallbackName, key));
    }

    /**
     * 派发设备事件
     *
     * @param deviceEntity 设备
     */
    public void publishDeviceEvent(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            AppLogger.warn(true, TAG, "publishDeviceEvent() hilinkDeviceEntity == null");
            return;
        }
        deviceEntity.toString();
        // The whole entity is serialized with fastjson and passed to the page's
        // deviceEventCallback.
        String jsonResult = JSON.toJSONString(deviceEntity);
        postLoadUrl(buildJavascriptCall("deviceEventCallback", jsonResult));
    }

    /**
     * 派发设备事件数据
     *
     * @param key 事件数据
     * @param handle 是否不过滤非当前设备的数据
     */
    public void publishDeviceEventData(String key, boolean handle) {
        if (key == null) {
            AppLogger.warn(true, TAG, "publishDeviceEvent() jsonData == null");
            return;
        }
        // When handle is false, events that ScenarioBridge judges irrelevant to this page's device
        // are dropped before anything else happens.
        if (!handle && ScenarioBridge.filterIrrelevantEvent(this, key)) {
            AppLogger.info(true, TAG, "publishDeviceEvent() is not Current Device Data");
            return;
        }
        // When the stored "is_h5_debug_info" value is "true", the raw event also goes to the
        // activity as message 12.
        String value = DataBaseApi.getInternalStorage("is_h5_debug_info");
        if (TextUtils.equals(value, "true")) {
            Message message = Message.obtain();
            message.what = 12;
            message.obj = key;
            mActivityHandler.sendMessage(message);
        }
        AppLogger.info(true, TAG, "publishDeviceEvent()");
        postLoadUrl(buildJavascriptCall("deviceEventCallback", key));
    }

    /**
     * 派发全屋子系统事件
     */
    public void publishFullHouseEvent(String key) {
        if (key == null) {
            AppLogger.warn(true, TAG, "publishFullHouseEvent() jsonData is null");
            return;
        }
        // Same debug copy as publishDeviceEventData, but nothing is filtered and the page's
        // subSystemEventCallback is called.
        String value = DataBaseApi.getInternalStorage("is_h5_debug_info");
        if (TextUtils.equals(value, "true")) {
            Message message = Message.obtain();
            message.what = 12;
            message.obj = key;
            mActivityHandler.sendMessage(message);
        }
        AppLogger.info(true, TAG, " publishFullHouseEvent");
        postLoadUrl(buildJavascriptCall("subSystemEventCallback", key));
    }

    /**
     * 语音多控状态回调
     *
     * @param callbackName 回调
     * @param keyCode 错误码
     * @param myreport 消息
     * @param myperf 结果
     */
    public final void onVoiceControlResult(String callbackName, int keyCode, String myreport, Object myperf) {
        // Only the code reaches the page.
        invokeCallback(keyCode, callbackName);
    }

    /**
     * 开启语音多控回调
     *
     * @param callbackName 回调
     * @param errorCode 错误码
     * @param loginUrl 消息
     * @param result 结果
     */
    public final void onVoiceOpenResult(String callbackName, int errorCode, String loginUrl, Object result) {
        invokeCallback(errorCode, callbackName);
    }

    /**
     * 获取开关信息配置
     */
    @JavascriptInterface
    public void getSwitchInfoConfig(String scope, String callbackName) {
        ScenarioBridge.getSwitchInfoConfig(this, scope, callbackName);
    }

    /**
     * 录音
     */
    @JavascriptInterface
    public void record(String scope, String callbackName) {
        ScenarioBridge.controlRecording(this, scope, callbackName);
    }

    /**
     * 解压Lzma数据
     *
     * @param key 数据
     * @param callbackName 参数
     * @param productId 回调
     */
    @JavascriptInterface
    public void unCompressLzma(String key, int callbackName, String productId) {
        MapDataUtils.uncompressLzma(this, key, callbackName, productId);
    }

    /**
     * One timed property loop. Each run writes the next map of dataList to the activity's device
     * and reposts itself after interval milliseconds. Its state is written from the JS thread and
     * read on sWorkHandler.
     */
    public class ServiceRunnable implements Runnable {
        public List<Map<String, Object>> dataList;
        public boolean repeat;
        public long interval;
        public int index;
        public boolean active = true;
        /**
         * Holds the loop's guid. run passes it to modifyDeviceProperty as the service id, and it
         * is also the loop's key in sServiceRunnables.
         */
        public String serviceId;
        public String resultCallback;

        public ServiceRunnable(String id, String resultCallback) {
            this.serviceId = id;
            this.resultCallback = resultCallback;
        }

        public final String serviceId() {
            return serviceId;
        }

        /**
         * 处理属性下发的结果
         *
         * @param errorCode 错误码
         */
        public final void onServiceResult(int errorCode, String myreport, Object myperf) {
            // Message 6 goes to the activity after each write. Code -3 also notifies the activity
            // through callbackResult and sets active to false, so the next queued step returns at
            // once.
            mActivityHandler.sendEmptyMessage(6);
            AppLogger.info(true, TAG, "ServiceRunnable onResult() errorCode = ", errorCode);
            if (errorCode == 0) {
                invokeCallback(0, resultCallback);
            } else if (errorCode == -3) {
                callbackResult(errorCode, resultCallback);
                active = false;
            } else {
                invokeCallback(errorCode, resultCallback);
            }
        }

        public final void setIndex(int index) {
            this.index = index;
        }

        public final void setInterval(long interval1) {
            this.interval = interval1;
        }

        public final void setRepeat(boolean repeat) {
            this.repeat = repeat;
        }

        public final void setActive(boolean active) {
            this.active = active;
        }

        public final void setDataList(List<Map<String, Object>> dataList1) {
            this.dataList = dataList1;
        }

        @Override
        public void run() {
            if (!isActivityGone()) {
                mActivity.isFlagEnabled();
            }
            // Stops quietly once the loop is inactive, the activity is gone, or the activity's
            // flag is off. The queued step is not reposted, so the loop ends for good.
            if (!active || isActivityGone() || !mActivity.isFlagEnabled()) {
                return;
            }
            if (dataList != null && !dataList.isEmpty()) {
                // A repeating loop wraps around. With three steps, index 3 resets to 0 and the
                // sequence continues.
                if (index >= dataList.size() && repeat) {
                    index = 0;
                }
                // A one-pass loop stops after its last step. With three steps, index 3 is out of
                // range, so nothing is written or reposted.
                if (index < dataList.size()) {
                    AppLogger.info(true, TAG, "run() modifyDeviceProperty index = ", index);
                    DeviceController.getInstance().modifyDeviceProperty(mActivity.getDeviceInfo(),
                            serviceId, dataList.get(index), this::onServiceResult);
                    // The next step is scheduled before index is incremented. With interval 0 the
                    // steps run back to back, in order, on the work thread.
                    sWorkHandler.postDelayed(this, interval);
                    index++;
                }
            }
        }
    }

    /**
     * Thin entry points for other components. Each one only forwards to the method of this class
     * with the matching behaviour.
     */
    public void notifyResult(int errorCode, String resultCallback) {
        callbackResult(errorCode, resultCallback);
    }

    public void notifyVerifyResult(int result, String callback) {
        callbackCode(result, callback);
    }

    public void notifyDeviceData(String data, boolean handle) {
        publishDeviceEventData(data, handle);
    }

    public void notifyDeviceServiceChanged(AiLifeDeviceEntity deviceEntity) {
        publishDeviceEvent(deviceEntity);
    }

    public void notifyBatchDataChanged(String data) {
        publishBatchDeviceEvent(data);
    }

    /**
     * Runs a complete "javascript:" url in the page.
     */
    public void callJs(String javascriptUrl) {
        postLoadUrl(javascriptUrl);
    }

    public void callJavascript(String javascriptUrl) {
        postLoadUrl(javascriptUrl);
    }

    public void onSettingClick() {
        callbackGoSetting();
    }

    public void onBackClick() {
        callbackGoBack();
    }

    public void onResume() {
        callbackOnResume();
    }

    public void onPause() {
        callbackOnPause();
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return onHmsAuthResult(requestCode, resultCode, data);
    }

    /**
     * Returns the escaped script without loading it, so the caller decides when to run it.
     */
    public String buildResponse(String callback, String data) {
        return buildJavascriptCall(callback, data);
    }

    public void sendJs(String javascriptUrl) {
        postLoadUrl(javascriptUrl);
    }

    public void callbackData(String callback, String data) {
        // Escapes data and loads the call, the same path as the other text replies.
        postLoadUrl(buildJavascriptCall(callback, data));
    }

    /**
     * Tells the page which title icon (0 or 1) was tapped, through the callback it registered.
     */
    public void onTitleIconClick(String callbackName, int index) {
        postLoadUrl(buildJavascriptCall(callbackName, String.valueOf(index)));
    }

    /**
     * Stops every running service loop, as stopServiceLoop does for one.
     */
    public void reset() {
        // Unlike stopServiceLoop, no callbacks are sent and AppGlobals.setLogout is not touched.
        // Loops stop because they are unqueued and marked inactive, and then the map is cleared.
        for (ServiceRunnable runnable : sServiceRunnables.values()) {
            sWorkHandler.removeCallbacks(runnable);
            runnable.setActive(false);
        }
        sServiceRunnables.clear();
    }
}
