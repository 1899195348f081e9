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
    public MultipleDevicesH5BaseActivity activity3;

    public H5DeviceBridge(MultipleDevicesH5BaseActivity activity, WebView webView, String str, WeakHandler2<Activity> weakHandler) {
        super(activity, webView, str);
        this.activity3 = activity;
        DeviceJumpWebHelper deviceJumpWebHelper = new DeviceJumpWebHelper(activity, webView, this.url, weakHandler);
        deviceJumpWebHelper.setupWebView("");
    }

    public void sendResultCode(int i, String str) {
        showErrorToast(i);
        super.invokeCallback(i, str);
    }

    @JavascriptInterface
    public long getCurrentClickRoomId() {
        return this.activity3.getRoomId();
    }

    @JavascriptInterface
    public void getAllDevicesInfo(String str) {
        postLoadUrl(buildJsCall(str, JsonUtils3.serializeToJson(getDeviceList())));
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
        postLoadUrl(buildJsCall("onResume", ""));
    }

    public void goBack() {
        postLoadUrl(buildJsCall("goBack", ""));
    }

    @JavascriptInterface
    public void jumpToH5Device(String str, String str2) {
        if (str == null) {
            LogUtil4.warnWithFile(true, TAG, "jumpToH5Device fail, deviceId is null");
            return;
        }
        List<AiLifeDeviceEntity> deviceList = getDeviceList();
        if (deviceList == null) {
            return;
        }
        Iterator<AiLifeDeviceEntity> it = deviceList.iterator();
        while (true) {
            if (it.hasNext()) {
                AiLifeDeviceEntity next = it.next();
                if (next != null && str.equals(next.getDeviceId())) {
                    String status = next.getStatus();
                    if ((TextUtils.isEmpty(status) || "offline".equalsIgnoreCase(status)) && !DeviceJumpManager.getInstance().needsOfflineHandling(next)) {
                        Intent intent = new Intent();
                        intent.setClassName(this.activity3.getPackageName(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
                        intent.putExtra("otherDevice", next);
                        intent.setFlags(268435456);
                        BaseActivity baseActivity = this.activity3;
                        ActivityInstrumentation.instrumentStartActivity(intent);
                        baseActivity.startActivity(intent);
                        return;
                    }
                    Class<?> activityClass = DeviceActivityRouter.getActivityClass(next.getDeviceInfo().getDeviceType(), next);
                    if (activityClass != null) {
                        Intent intent2 = new Intent();
                        intent2.setClass(this.activity3, activityClass);
                        intent2.putExtra("transfer_device_info_flag", JsonUtils3.serializeToJson(next));
                        intent2.setFlags(268435456);
                        try {
                            BaseActivity baseActivity2 = this.activity3;
                            ActivityInstrumentation.instrumentStartActivity(intent2);
                            baseActivity2.startActivity(intent2);
                        } catch (ActivityNotFoundException unused) {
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
        String str = "";
        if (!this.activity3.isSensorSettings()) {
            str = DataBaseApi.getCurrentHomeId();
        }
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        List<AiLifeDeviceEntity> arrayList = new ArrayList<>(0);
        if (TextUtils.isEmpty(internalStorage)) {
            return arrayList;
        }
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(internalStorage, str);
        return deviceInfo != null ? AiLifeDeviceHelper.fillDeviceNames(DeviceApi.toDeviceEntities(deviceInfo)) : arrayList;
    }

    @JavascriptInterface
    public void getStatusBarHeight(String str) {
        if (str == null) {
            return;
        }
        Activity activity = this.activity;
        if (activity instanceof MultipleDevicesH5BaseActivity) {
            int contentHeight = ((MultipleDevicesH5BaseActivity) activity).getContentHeight();
            if (contentHeight > 0) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("statusBarHeight", Integer.valueOf(contentHeight));
                postLoadUrl(buildJsCall(str, jSONObject.toJSONString()));
            } else {
                sendResultCode(12, str);
            }
        } else {
            sendResultCode(12, str);
        }
    }

    @JavascriptInterface
    public void setDeviceInfo(String str, String str2, String str3) {
        JSONObject jsonObject = JsonUtils3.parseJsonObject(str2);
        if (jsonObject.keySet().isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "setDeviceInfo() jsonObject | jsonObject.keySet() empty");
            return;
        }
        String serviceId = DeviceWebBridge2.getLastKey(jsonObject);
        if (TextUtils.isEmpty(serviceId)) {
            LogUtil4.warnWithFile(true, TAG, "setDeviceInfo() serviceId empty");
            invokeCallback(12, str3);
            return;
        }
        JSONObject jsonObject2 = JsonUtils3.getJsonObject(jsonObject, serviceId);
        if (jsonObject2 == null) {
            LogUtil4.warnWithFile(true, TAG, "setDeviceInfo() serviceIdJson == null");
            invokeCallback(12, str3);
            return;
        }
        CloudDeviceService.getInstance().modifyDeviceProperty(HiLinkDeviceConverter.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(str)), serviceId, toHashMap(jsonObject2), new ResultCallback14() {
            @Override
            public void onResult(int i, String str, @Nullable Object obj) {
                if (i == 0) {
                    H5DeviceBridge.this.sendResultCode(0, str3);
                } else {
                    H5DeviceBridge.this.sendResultCode(i, str3);
                }
            }
        });
    }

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
        this.activity3.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                H5DeviceBridge.this.exitWithBackPressed();
            }
        });
    }

    @JavascriptInterface
    public void overrideBackPressed(boolean z, String str) {
        if (str == null) {
            return;
        }
        if (this.activity instanceof MultipleDevicesH5BaseActivity) {
            sendResultCode(0, str);
            ((MultipleDevicesH5BaseActivity) this.activity).setOverrideBackPressed(z);
            return;
        }
        sendResultCode(12, str);
    }

    @JavascriptInterface
    public void toast(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            LogUtil4.warnWithFile(true, TAG, "toast time or body is empty");
        } else {
            this.activity.runOnUiThread(() -> showTimedToast(str, str2));
        }
    }

    public static void showTimedToast(String str, String str2) {
        try {
            // the time is given in seconds
            ToastUtil.showTimedToast(Integer.parseInt(str) * 1000, str2);
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, TAG, "toast NumberFormatException");
        }
    }

    public final void exitWithBackPressed() {
        this.activity3.setOverrideBackPressed(false);
        this.activity3.onBackPressed();
    }

    public final void showErrorToast(int i) {
        if (i == 0) {
            return;
        }
        if (i == -2) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_control_fail);
        } else if (i == -3) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_control_initial_network);
            } else {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
            }
        } else if (i == -41) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_is_controling);
        } else if (i == -42) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_is_upgrading);
        } else {
            MultipleDevicesH5BaseActivity multipleDevicesH5BaseActivity = this.activity3;
            if (multipleDevicesH5BaseActivity != null && !multipleDevicesH5BaseActivity.isFinishing() && !this.activity3.isDestroyed()) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_modify_name_fail);
            }
        }
    }
}
