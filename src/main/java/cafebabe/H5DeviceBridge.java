/*
 * Bridges a web page in a `WebView` to its hosting multi-device activity. The page calls the
 * `@JavascriptInterface` methods. Answers go back either as a JavaScript call built by
 * `buildJsCall` and posted with `postLoadUrl`, or through `sendResultCode`, which shows a toast
 * for any non-zero code and then invokes the named page callback. Device data is read from the
 * local database by `getDeviceList`, which feeds both the full device dump and the jump to a
 * device screen. Property changes go to `CloudDeviceService`, and their result returns
 * asynchronously. JavaScript-interface calls arrive off the UI thread, so toasts and back
 * navigation are moved onto it with `runOnUiThread`.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.MultipleDevicesH5BaseActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class H5DeviceBridge extends JsWebViewBridge {

    public static final String TAG = "ww7";
    /**
     * Holds the constructor's activity with its concrete type, so room id, sensor-settings flag
     * and the back-press override can be reached without a cast.
     */
    public MultipleDevicesH5BaseActivity activity3;

    public H5DeviceBridge(MultipleDevicesH5BaseActivity activity, WebView webView, String loadingPath, WeakHandler2<Activity> weakHandler) {
        super(activity, webView, loadingPath);
        this.activity3 = activity;
        // The helper is not kept; it is used once here to set up the `WebView` with an empty
        // argument.
        DeviceJumpWebHelper deviceJumpWebHelper = new DeviceJumpWebHelper(activity, webView, this.url, weakHandler);
        deviceJumpWebHelper.setupWebView("");
    }

    /**
     * Shows the toast before replying; for example, -42 shows the upgrading message and then
     * passes -42 to the page callback.
     */
    public void sendResultCode(int errorCode, String callbackName) {
        showErrorToast(errorCode);
        super.invokeCallback(errorCode, callbackName);
    }

    @JavascriptInterface
    public long getCurrentClickRoomId() {
        return this.activity3.getRoomId();
    }

    @JavascriptInterface
    public void getAllDevicesInfo(String callbackName) {
        // The whole list goes to the page as one JSON argument of `callbackName`; when no
        // `last_id` is stored, the page receives an empty list.
        postLoadUrl(buildJsCall(callbackName, JsonUtils3.serializeToJson(getDeviceList())));
    }

    @JavascriptInterface
    public int getDarkMode() {
        return DarkModeUtil2.getDarkModeStatus();
    }

    @JavascriptInterface
    public String getAppLanguageSync() {
        return LanguageHelper.getLanguage();
    }

    public void onResume() {
        // Notifies the page by calling its `onResume` function with an empty argument; `goBack`
        // below works the same way.
        postLoadUrl(buildJsCall("onResume", ""));
    }

    public void goBack() {
        postLoadUrl(buildJsCall("goBack", ""));
    }

    @JavascriptInterface
    public void jumpToH5Device(String deviceId, String str2) {
        if (deviceId == null) {
            LogUtil4.warnWithFile(true, TAG, "jumpToH5Device fail, deviceId is null");
            return;
        }
        // Only the first entity whose id matches is used; if none matches, nothing happens.
        List<AiLifeDeviceEntity> deviceList = getDeviceList();
        if (deviceList == null) {
            return;
        }
        Iterator<AiLifeDeviceEntity> it = deviceList.iterator();
        while (true) {
            if (it.hasNext()) {
                AiLifeDeviceEntity next = it.next();
                if (next != null && deviceId.equals(next.getDeviceId())) {
                    String status = next.getStatus();
                    // An empty or "offline" status (any case) opens the offline screen, unless
                    // `DeviceJumpManager` claims the device, in which case the device goes through
                    // normal routing.
                    if ((TextUtils.isEmpty(status) || "offline".equalsIgnoreCase(status)) && !DeviceJumpManager.getInstance().needsOfflineHandling(next)) {
                        Intent intent = new Intent();
                        intent.setClassName(this.activity3.getPackageName(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
                        intent.putExtra("otherDevice", next);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseActivity baseActivity = this.activity3;
                        ActivityInstrumentation.instrumentStartActivity(intent);
                        baseActivity.startActivity(intent);
                        return;
                    }
                    // The router picks a screen from the device type. A null class means there is
                    // no screen, and the search ends silently. The entity travels to the new
                    // screen as a JSON string.
                    Class<?> activityClass = DeviceActivityRouter.getActivityClass(next.getDeviceInfo().getDeviceType(), next);
                    if (activityClass != null) {
                        Intent intent2 = new Intent();
                        intent2.setClass(this.activity3, activityClass);
                        intent2.putExtra("transfer_device_info_flag", JsonUtils3.serializeToJson(next));
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            BaseActivity baseActivity2 = this.activity3;
                            ActivityInstrumentation.instrumentStartActivity(intent2);
                            baseActivity2.startActivity(intent2);
                        } catch (ActivityNotFoundException unused) {
                            // A missing activity is only logged; the page gets no reply from this
                            // method in any case.
                            LogUtil4.errorWithFile(true, TAG, "not found activity");
                        }
                    }
                    break;
                }
            } else {
                break;
            }
        }
    }

    public List<AiLifeDeviceEntity> getDeviceList() {
        String homeId = "";
        // In sensor-settings mode an empty home id is passed instead of the current one.
        if (!this.activity3.isSensorSettings()) {
            homeId = DataBaseApi.getCurrentHomeId();
        }
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        List<AiLifeDeviceEntity> arrayList = new ArrayList<>(0);
        // Without a stored `last_id` the database is not queried, and an empty list is returned.
        if (TextUtils.isEmpty(internalStorage)) {
            return arrayList;
        }
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(internalStorage, homeId);
        return deviceInfo != null ? AiLifeDeviceHelper.fillDeviceNames(DeviceApi.toDeviceEntities(deviceInfo)) : arrayList;
    }

    @JavascriptInterface
    public void getStatusBarHeight(String callbackName) {
        // A null callback name gets no reply. Otherwise a positive content height is sent as
        // `{"statusBarHeight": n}`. A zero or negative height, or a different activity type,
        // replies 12. Because 12 matches none of the special codes, it also shows the generic
        // failure toast while the activity is alive.
        if (callbackName == null) {
            return;
        }
        Activity activity = this.activity;
        if (activity instanceof MultipleDevicesH5BaseActivity) {
            int contentHeight = ((MultipleDevicesH5BaseActivity) activity).getContentHeight();
            if (contentHeight > 0) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("statusBarHeight", Integer.valueOf(contentHeight));
                postLoadUrl(buildJsCall(callbackName, jSONObject.toJSONString()));
            } else {
                sendResultCode(12, callbackName);
            }
        } else {
            sendResultCode(12, callbackName);
        }
    }

    @JavascriptInterface
    public void setDeviceInfo(String deviceId, String propertyJson, String callbackName) {
        // `propertyJson` is expected as `{serviceId: {property: value}}`, and the last top-level
        // key is taken as the service. For example, `{"switch":{"on":1}}` yields service "switch"
        // and map `{on=1}`. An empty object returns without any reply to the page.
        JSONObject jsonObject = JsonUtils3.parseJsonObject(propertyJson);
        if (jsonObject.keySet().isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "setDeviceInfo() jsonObject | jsonObject.keySet() empty");
            return;
        }
        String serviceId = DeviceWebBridge2.getLastKey(jsonObject);
        if (TextUtils.isEmpty(serviceId)) {
            LogUtil4.warnWithFile(true, TAG, "setDeviceInfo() serviceId empty");
            // Malformed input replies 12 through `invokeCallback` directly, so unlike
            // `sendResultCode` no toast is shown.
            invokeCallback(12, callbackName);
            return;
        }
        JSONObject jsonObject2 = JsonUtils3.getJsonObject(jsonObject, serviceId);
        if (jsonObject2 == null) {
            LogUtil4.warnWithFile(true, TAG, "setDeviceInfo() serviceIdJson == null");
            invokeCallback(12, callbackName);
            return;
        }
        // The device is loaded from the database by id and converted before the call. The cloud
        // result arrives later in the callback, which routes every code through `sendResultCode`,
        // so 0 is silent and a failure shows a toast.
        CloudDeviceService.getInstance().modifyDeviceProperty(HiLinkDeviceConverter.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId)), serviceId, toHashMap(jsonObject2), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object data) {
                if (errorCode == 0) {
                    H5DeviceBridge.this.sendResultCode(0, callbackName);
                } else {
                    H5DeviceBridge.this.sendResultCode(errorCode, callbackName);
                }
            }
        });
    }

    /**
     * Copies only the top-level entries and skips null entries; nested values keep their JSON
     * types. Capacity is sized to the entry count.
     */
    public final HashMap<String, Object> toHashMap(JSONObject jSONObject) {
        Set<Map.Entry<String, Object>> entrySet = jSONObject.entrySet();
        HashMap<String, Object> hashMap = new HashMap<>(entrySet.size());
        for (Map.Entry<String, Object> entry : entrySet) {
            if (entry != null) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return hashMap;
    }

    @JavascriptInterface
    public void finishDeviceActivity() {
        if (this.activity3 == null) {
            return;
        }
        // Back navigation must run on the UI thread, while this method is called on the bridge
        // thread.
        this.activity3.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                H5DeviceBridge.this.exitWithBackPressed();
            }
        });
    }

    @JavascriptInterface
    public void overrideBackPressed(boolean isOverride, String callbackName) {
        if (callbackName == null) {
            return;
        }
        if (this.activity instanceof MultipleDevicesH5BaseActivity) {
            // Success is reported and the activity's override flag is then set; for any other
            // activity type the page gets 12.
            sendResultCode(0, callbackName);
            ((MultipleDevicesH5BaseActivity) this.activity).setOverrideBackPressed(isOverride);
            return;
        }
        sendResultCode(12, callbackName);
    }

    @JavascriptInterface
    public void toast(String seconds, String text) {
        // Both the duration and the text must be non-empty; otherwise the request is only logged.
        if (TextUtils.isEmpty(seconds) || TextUtils.isEmpty(text)) {
            LogUtil4.warnWithFile(true, TAG, "toast time or body is empty");
        } else {
            // Toasts must be shown from the UI thread.
            this.activity.runOnUiThread(() -> showTimedToast(seconds, text));
        }
    }

    /**
     * Converts whole seconds to milliseconds, so "3" becomes 3000. A non-integer value is logged
     * and no toast appears.
     */
    public static void showTimedToast(String seconds, String text) {
        try {
            // the time is given in seconds
            ToastUtil.showTimedToast(Integer.parseInt(seconds) * 1000, text);
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, TAG, "toast NumberFormatException");
        }
    }

    /**
     * The override is cleared first; otherwise `onBackPressed` would be handed back to the page
     * instead of leaving the screen.
     */
    public final void exitWithBackPressed() {
        this.activity3.setOverrideBackPressed(false);
        this.activity3.onBackPressed();
    }

    /**
     * Code 0 shows nothing. -2, -41 and -42 each map to a fixed message. For -3 the message
     * depends on whether network initialisation has completed. Any other code shows the generic
     * failure message, but only while the activity exists and is neither finishing nor destroyed.
     */
    public final void showErrorToast(int errorCode) {
        if (errorCode == 0) {
            return;
        }
        if (errorCode == -2) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_control_fail);
        } else if (errorCode == -3) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_control_initial_network);
            } else {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
            }
        } else if (errorCode == -41) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_is_controling);
        } else if (errorCode == -42) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_is_upgrading);
        } else {
            MultipleDevicesH5BaseActivity multipleDevicesH5BaseActivity = this.activity3;
            if (multipleDevicesH5BaseActivity != null && !multipleDevicesH5BaseActivity.isFinishing() && !this.activity3.isDestroyed()) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_modify_name_fail);
            }
        }
    }
}
