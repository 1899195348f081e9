/*
 * Shared static helpers that let device-control plugins report results, open screens, and obtain
 * account authorization codes and tokens. Results flow back through a PluginCallback:
 * callbackFailure and callbackSuccess funnel into dispatchFailure and dispatchSuccess, which skip
 * a null callback and swallow RemoteException so a dead remote caller never throws into this code.
 * The authorization path starts at getHmsCode, picks an activity, and hands off to
 * processHmsAuthThird, whose sign-in callback ends in processRequestSuccess or dealAbnormalResult,
 * both of which sign the client out afterwards. Device lookups read the local device table by id
 * or serial number, and the nested CloudTokenApi builds cloud URLs for token requests.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.AuthThirdAccountActivity;
import com.huawei.app.devicecontrol.activity.devices.DevicePayActivity;
import com.huawei.app.devicecontrol.entity.PluginAccountAuthenticationEntity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.device.PluginAuthInfoEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.AuthThirdAccountEntity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CallbackResponder {

    /**
     * Log tag used by every method here and by the nested CloudTokenApi; it is assigned in the
     * static initializer.
     */
    public static final String TAG;

    /**
     * App ids whose requested scope getHmsScopePermission passes through unchanged, and which may
     * show the pre-authorization prompt in processHmsAuthThird; the list is fixed-size because it
     * comes from Arrays.asList.
     */
    public static final List<String> smartHomeAppIds;

    /**
     * App ids that getHmsScopePermission gives a fixed device scope, built from the configured
     * ailife domain.
     */
    public static final List<String> ailifeAppIds;

    /**
     * Returns true only when the id is non-empty, the local device table has a row for it, and
     * that row's role is exactly "owner"; a missing row or any other role yields false.
     */
    public static boolean isDeviceOwner(String deviceId) {
        DeviceInfoTable deviceInfoTable;
        // The table lookup sits inside the condition so that it runs only after the emptiness
        // check passes.
        if (TextUtils.isEmpty(deviceId) || (deviceInfoTable = DeviceInfoManager.getDevice(deviceId)) == null || !TextUtils.equals(deviceInfoTable.getRole(), "owner")) {
            return false;
        }
        return true;
    }

    /**
     * True when the single-device lookup finds nothing; resolveDeviceId uses this to decide
     * whether its input is a device id or a serial number.
     */
    public static boolean isDeviceMissing(String deviceId) {
        return DataBaseApiBase.getSingleDevice(deviceId) == null;
    }

    static {
        TAG = "qv5";
        smartHomeAppIds = Arrays.asList("100640683", "101063815", "101516709", "101807455", "101865685", "102066963", "102385259", "102819379", "102820149", "102820121", "10721699", "104299895", "104539447", "104692631");
        ailifeAppIds = Arrays.asList("100590565", "100720813", "100327733", "100358605");
    }

    /**
     * When DeviceControlUtil.isHmsInstalled reports true, every app id is accepted. Otherwise the
     * id must already be in the stored third-party auth list, which removeThirdAuthAppId prunes
     * after failures.
     */
    public static boolean isThirdAuthAppIdValid(String appId) {
        if (DeviceControlUtil.isHmsInstalled(AppGlobals.getAppContext())) {
            return true;
        }
        return DataBaseApi.isContainThirdAuthAppId(appId);
    }

    /**
     * Treats an active network type of -1 as offline. In that case it shows a toast and fails the
     * callback with -1006 before returning false, so callers only need to stop on false.
     */
    public static boolean checkNetworkAvailable(PluginCallback pluginCallback) {
        if (WifiUtils2.getActiveNetType(AppGlobals.getAppContext()) != -1) {
            return true;
        }
        ToastUtil.showShortToastById(AppGlobals.getAppContext(), com.huawei.smarthome.devicecontrolh5.R.string.feedback_no_network_connection_prompt);
        callbackFailure(pluginCallback, -1006, "there is no network");
        return false;
    }

    /**
     * Picks the toast text by whether network initialization has finished: if not, it shows the
     * initial-network message; otherwise it shows the cloud-login failure message.
     */
    public static void showLoginFailToast() {
        if (!DataBaseApi.getNetworkInitState()) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_initial_network);
        } else {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
        }
    }

    /**
     * Builds an ordered key/value map from the plugin's event JSON and the device's identity
     * fields, then sends it as one plugin operation record event. A null JSON object or null
     * device returns before anything is built.
     */
    public static void reportPluginBiData(JSONObject jSONObject, DeviceInfoEntity deviceInfoEntity) {
        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "pluginBiDataReport()");
        if (jSONObject == null || deviceInfoEntity == null) {
            return;
        }
        // The stored last user id is read once for the check and again for the value. An empty id
        // becomes "" before CollectorUtils turns it into the reported user id.
        String userId = !TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id")) ? DataBaseApi.getInternalStorage("last_id") : "";
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("key_user_id", CollectorUtils.getReportUserId(userId));
        linkedHashMap.put("sub_oper_id", FastJsonUtils2.getStringValue(jSONObject, "subeventid"));
        linkedHashMap.put("sub_event_value_list", FastJsonUtils2.getStringValue(jSONObject, "subEventValueList"));
        linkedHashMap.put("page_name", FastJsonUtils2.getStringValue(jSONObject, "pageName"));
        // An eventPageType of 0, or an absent one since the default is 0, marks the page as native
        // style; any other value, e.g. 1, reports "false".
        if (FastJsonUtils2.getIntOrDefault(jSONObject, "eventPageType", 0) == 0) {
            linkedHashMap.put("key_is_native_style", "true");
        } else {
            linkedHashMap.put("key_is_native_style", "false");
        }
        linkedHashMap.put("key_duration", FastJsonUtils2.getStringValue(jSONObject, "duration"));
        linkedHashMap.put("causecode", FastJsonUtils2.getStringValue(jSONObject, "errorCode"));
        linkedHashMap.put("faildescription", FastJsonUtils2.getStringValue(jSONObject, "errorString"));
        linkedHashMap.put("device_product_id", deviceInfoEntity.getProductId());
        linkedHashMap.put("device_model", deviceInfoEntity.getModel());
        // The serial number is never reported as-is; it is passed through Sha256Utils.maskHashedId
        // first.
        linkedHashMap.put("device_sn", Sha256Utils.maskHashedId(deviceInfoEntity.getSn()));
        linkedHashMap.put("device_hwv", deviceInfoEntity.getHardwareVersion());
        linkedHashMap.put("device_swv", deviceInfoEntity.getSoftwareVersion());
        linkedHashMap.put("device_hiv", deviceInfoEntity.getHiv());
        // For HiCar-registered products the firmware version comes from the plugin's JSON rather
        // than from the device record.
        if (ProductUtils.isHiCarRegisterDevice(deviceInfoEntity.getProductId())) {
            linkedHashMap.put("device_fwv", FastJsonUtils2.getStringValue(jSONObject, "firmwareVersion"));
        } else {
            linkedHashMap.put("device_fwv", deviceInfoEntity.getFirmwareVersion());
        }
        // The plugin version is looked up by product id. With no installed plugin the field is
        // still sent, as an empty string, so the record always carries the same keys.
        PluginInfoTable installedPluginInfo = PluginUtil.getInstalledPluginInfo(deviceInfoEntity.getProductId());
        if (installedPluginInfo != null) {
            linkedHashMap.put("plugin_version", String.valueOf(installedPluginInfo.getVersionCode()));
        } else {
            LogUtil4.infoWithFile(true, tag, "no install plugin");
            linkedHashMap.put("plugin_version", "");
        }
        BiReportEventUtil.sendBiEventWithType("key_plugin_operation_record", 1, linkedHashMap);
    }

    /**
     * Convenience form with no extra payload, so the callback receives null as its third argument.
     */
    public static void callbackFailure(PluginCallback pluginCallback, int errorCode, String errorMsg) {
        dispatchFailure(pluginCallback, errorCode, errorMsg, null);
    }

    /**
     * A non-null extra is sent as its toString(). A RemoteException from the remote callback is
     * logged and swallowed, so callers never see it.
     */
    public static void dispatchFailure(PluginCallback pluginCallback, int errorCode, String errorMsg, Object extra) {
        if (pluginCallback == null) {
            return;
        }
        try {
            LogUtil4.warn(true, TAG, "processCallbackError errorCode : ", errorCode);
            pluginCallback.onFailure(errorCode, errorMsg, extra == null ? null : extra.toString());
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, TAG, "processCallbackError RemoteException");
        }
    }

    /**
     * Passes "" as extra, which dispatchSuccess converts to null before calling onSuccess.
     */
    public static void callbackSuccess(PluginCallback pluginCallback, int successCode, @Nullable String message) {
        dispatchSuccess(pluginCallback, successCode, message, "");
    }

    /**
     * An empty or null extra is normalized to null, so the remote side sees one form of "no
     * payload". RemoteException is logged and swallowed.
     */
    public static void dispatchSuccess(PluginCallback pluginCallback, int successCode, String message, String extra) {
        if (pluginCallback == null) {
            return;
        }
        try {
            LogUtil4.infoWithFile(true, TAG, "processCallbackSuccess successCode : ", successCode);
            if (TextUtils.isEmpty(extra)) {
                extra = null;
            }
            pluginCallback.onSuccess(successCode, message, extra);
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, TAG, "RemoteException");
        }
    }

    /**
     * Uses success code 0 with a fixed message; the extra string goes through the same
     * empty-to-null normalization.
     */
    public static void callbackOperationSuccess(PluginCallback pluginCallback, String extra) {
        dispatchSuccess(pluginCallback, 0, "operation success", extra);
    }

    /**
     * Opens the pay screen for the device whose serial number matches str, but only when the
     * current user owns it. The failure code starts at -2003 and becomes -1008 when a matching
     * device is found whose role is not owner. On success no callback is sent; the activity is
     * simply started.
     */
    public static void processDevicePayView(String str, final PluginCallback pluginCallback) {
        if (pluginCallback == null) {
            LogUtil4.warn(true, TAG, "processDevicePayView callback null");
            return;
        }
        if (TextUtils.isEmpty(str)) {
            LogUtil4.warn(true, TAG, "processDevicePayView deviceSn null");
            callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        List<AiLifeDeviceEntity> allHilinkDeviceEntity = DeviceInfoUtils.getAllHilinkDeviceEntity();
        // Default failure code, kept when the loop finds no device with this serial number.
        int i = -2003;
        for (AiLifeDeviceEntity aiLifeDeviceEntity : allHilinkDeviceEntity) {
            // Only the first device with a matching serial is considered: either it opens the
            // screen and returns, or the loop breaks with -1008.
            if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceInfo() != null && TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getSn(), str)) {
                LogUtil4.infoWithFile(true, TAG, "processDevicePayView find device");
                if (isDeviceOwner(aiLifeDeviceEntity.getDeviceId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", aiLifeDeviceEntity.getDeviceId());
                    navigateToActivity(AppGlobals.getAppContext(), bundle, DevicePayActivity.class.getName());
                    return;
                }
                LogUtil4.warn(true, TAG, "processDevicePayView device not owner");
                i = -1008;
                break;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "processDevicePayView not find device");
        callbackFailure(pluginCallback, i, "operation failure");
    }

    /**
     * Reads the product id from the "data" field of params and asks EncyclopediaChecker whether
     * product info exists. An errorCode of 0 opens the product page, and any other code is
     * forwarded to the callback unchanged. The result arrives in the callback, so this method may
     * return before either outcome.
     */
    public static void processEncyclopedia(String params, final PluginCallback pluginCallback) {
        final String queryStringFromJson = getJsonString(params, "data");
        LogUtil4.infoWithFile(true, TAG, "processEncyclopedia pid = ", queryStringFromJson);
        EncyclopediaChecker.fetchProductInfo(queryStringFromJson, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, Object result) {
                if (errorCode == 0) {
                    Context appContext = AppGlobals.getAppContext();
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", queryStringFromJson);
                    CallbackResponder.navigateToActivity(appContext, bundle, "com.huawei.smarthome.encyclopedia.activity.ProductH5Activity");
                    return;
                }
                // A null callback only suppresses the failure report; the success branch above
                // never calls back.
                if (pluginCallback == null) {
                    return;
                }
                try {
                    int code = errorCode;
                    LogUtil4.warn(true, CallbackResponder.TAG, "processCallbackError errorCode : ", code);
                    pluginCallback.onFailure(code, msg, null);
                } catch (RemoteException unused) {
                    LogUtil4.errorWithFile(true, CallbackResponder.TAG, "processCallbackError RemoteException");
                }
            }
        });
    }

    /**
     * Runs the account sign-in for one sub app id and routes the result to the plugin callback.
     * For targetValue 1 the app id must first pass isThirdAuthAppIdValid; otherwise the request
     * fails at once, without creating a sign-in client.
     */
    public static void processHmsAuthThird(final PluginAccountAuthenticationEntity pluginAccountAuthenticationEntity, Activity activity, final PluginCallback pluginCallback) {
        final String subAppId = pluginAccountAuthenticationEntity.getSubAppId();
        if (pluginAccountAuthenticationEntity.getTargetValue() == 1 && !isThirdAuthAppIdValid(subAppId)) {
            dealAbnormalResult(subAppId, pluginCallback, null);
            LogUtil4.warn(true, TAG, "processHmsAuthThird skip preAuth");
            return;
        }
        // The scope comes from getHmsScopePermission, which may replace the entity's own scope
        // with a configured or fixed one, or return "" for unknown app ids.
        final HmsSignInManager hmsAuthClient = new HmsSignInManager(subAppId, getHmsScopePermission(subAppId, pluginAccountAuthenticationEntity.getScope()), pluginAccountAuthenticationEntity.isProcessAuthorizationResultInHms());
        // A main or shortcut activity found in the activity stack takes precedence over the
        // activity passed in.
        Activity resolveCurrentActivity = resolveCurrentActivity(activity);
        LogUtil4.infoWithFile(true, TAG, "getHmsCode | currentActivity = ", resolveCurrentActivity != null ? resolveCurrentActivity.getClass().getSimpleName() : "");
        // init is called with the same activity before signIn.
        hmsAuthClient.init(resolveCurrentActivity);
        hmsAuthClient.signIn(resolveCurrentActivity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int resultCode, Object response) {
                int targetValue = pluginAccountAuthenticationEntity.getTargetValue();
                // With targetValue 1, a resultCode of 1 counts as failure unless the app id is in
                // smartHomeAppIds and the pre-auth switch allows the prompt. For example, an app
                // id from ailifeAppIds always fails here.
                if (targetValue == 1 && resultCode == 1 && (!CallbackResponder.getSmartHomeAppIds().contains(subAppId) || !PreAuthSwitch.isShowPreAuth())) {
                    LogUtil4.infoWithFile(true, CallbackResponder.getTag(), "Pre-authentication and Huawei account is not authorized and does not return results");
                    CallbackResponder.onAuthFailed(subAppId, pluginCallback, hmsAuthClient);
                    return;
                }
                // The pre-auth switch is cleared before any remaining result is handled, so a
                // later sign-in with targetValue 1 and resultCode 1 takes the failure branch
                // above.
                PreAuthSwitch.setShowPreAuthPreAuth(false);
                // Any result other than code 1 carrying an AuthThirdAccountEntity is treated as a
                // finished response and checked by processRequestSuccess.
                if (resultCode != 1 || !(response instanceof AuthThirdAccountEntity)) {
                    CallbackResponder.processAuthResponse(response, pluginCallback, targetValue, hmsAuthClient);
                    return;
                }
                LogUtil4.infoWithFile(true, CallbackResponder.getTag(), "getHmsCode : start Huawei account login authorization page");
                AuthThirdAccountEntity authThirdAccountEntity = (AuthThirdAccountEntity) response;
                if (authThirdAccountEntity.getIntent() == null) {
                    CallbackResponder.onAuthFailed(subAppId, pluginCallback, hmsAuthClient);
                } else {
                    // The authorization page is started with the same client, and the client is
                    // not signed out on this branch.
                    AuthThirdAccountActivity.startAuthIntent(AppGlobals.getAppContext(), hmsAuthClient, authThirdAccountEntity.getIntent(), authThirdAccountEntity.getRequestCode());
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, CallbackResponder.getTag(), "onRequestFailure statusCode:", statusCode);
                CallbackResponder.onAuthFailed(subAppId, pluginCallback, hmsAuthClient);
            }
        });
    }

    /**
     * A non-empty String response is the code and is sent with success code 0; anything else fails
     * with -2006. For targetValue 2 the outcome is also recorded as event 1003, with result 0 or
     * -1. The client is signed out afterwards in both cases, even if the callback threw
     * RemoteException.
     */
    public static void processRequestSuccess(Object response, PluginCallback pluginCallback, int targetValue, HmsSignInManager hmsAuthClient) {
        if (!(response instanceof String) || TextUtils.isEmpty((String) response)) {
            LogUtil4.warn(true, TAG, "response is null || (String) response is empty");
            try {
                if (targetValue == 2) {
                    recordHmsCodeBiEvent(1003, -1);
                }
                pluginCallback.onFailure(-2006, "get hms code result is empty", null);
            } catch (RemoteException unused) {
                LogUtil4.errorWithFile(true, TAG, "RemoteException : Callback onFailure, connect hms fail");
            }
        } else {
            try {
                if (targetValue == 2) {
                    recordHmsCodeBiEvent(1003, 0);
                }
                pluginCallback.onSuccess(0, (String) response, null);
                LogUtil4.infoWithFile(true, TAG, "processRequestSuccess : onSuccess");
            } catch (RemoteException unused2) {
                LogUtil4.errorWithFile(true, TAG, "RemoteException : Callback onSuccess, connect hms fail");
            }
        }
        closeAuthTask(hmsAuthClient);
    }

    /**
     * Wraps the setting change in a "devicechange" result and posts it on EventBus4; a null info
     * posts nothing.
     */
    public static void postDeviceChange(ModifyDeviceSettingInfo modifyDeviceSettingInfo) {
        if (modifyDeviceSettingInfo == null) {
            return;
        }
        ModifyDeviceSettingResult modifyDeviceSettingResult = new ModifyDeviceSettingResult("devicechange");
        modifyDeviceSettingResult.setModifyInfo(modifyDeviceSettingInfo);
        EventBus4.post(modifyDeviceSettingResult);
    }

    /**
     * Posts the "hms_get_sign_in_result" event. The method is synchronized on the class, so
     * concurrent callers post one at a time.
     */
    public static synchronized void requestHmsSignIn() {
        LogUtil4.warn(true, TAG, "App AT invalid, login hms");
        EventBus4.post(new EventBus4.Event2("hms_get_sign_in_result"));
    }

    /**
     * Starts an activity by class name, with the bundle as extras. Any null argument or an empty
     * class name returns without starting anything, and a missing activity is logged instead of
     * thrown.
     */
    public static void navigateToActivity(Context context, Bundle bundle, String className) {
        if (context == null || bundle == null || TextUtils.isEmpty(className)) {
            return;
        }
        Intent intent = new Intent();
        // Intent.FLAG_ACTIVITY_NEW_TASK is required because the context may be
        // the application context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(context, className);
        intent.putExtras(bundle);
        try {
            // The instrumentation hook receives the intent just before the real start call.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            LogUtil4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * Prefers the region's main activity, then the shortcut execution activity, and falls back to
     * the given activity only when neither is in the stack; the result can still be null if
     * activity is null.
     */
    public static Activity resolveCurrentActivity(Activity activity) {
        String mainActivityName = "com.huawei.smarthome.activity.MainActivity";
        // Global-region builds look for the overseas main activity name instead.
        if (CustCommUtil.isGlobalRegion()) {
            mainActivityName = "com.huawei.smarthome.commoversea.ui.OverseaMainActivity";
        }
        Activity activityInstance = ActivityStackManager.getInstance().getActivityInstance(mainActivityName);
        if (activityInstance != null) {
            return activityInstance;
        }
        Activity activityInstance2 = ActivityStackManager.getInstance().getActivityInstance("com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        return activityInstance2 != null ? activityInstance2 : activity;
    }

    /**
     * Returns the shared list itself; it is fixed-size, so callers cannot add or remove ids.
     */
    public static List getSmartHomeAppIds() {
        return smartHomeAppIds;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Failure path used from the sign-in callback; it does the same as dealAbnormalResult.
     */
    public static void onAuthFailed(String appId, PluginCallback pluginCallback, HmsSignInManager hmsAuthClient) {
        dealAbnormalResult(appId, pluginCallback, hmsAuthClient);
    }

    /**
     * Result path used from the sign-in callback; it does the same as processRequestSuccess.
     */
    public static void processAuthResponse(Object response, PluginCallback pluginCallback, int targetValue, HmsSignInManager hmsAuthClient) {
        processRequestSuccess(response, pluginCallback, targetValue, hmsAuthClient);
    }

    /**
     * Signs the client out; null is accepted for paths that never created a client.
     */
    public static void closeAuthTask(HmsSignInManager hmsAuthClient) {
        if (hmsAuthClient != null) {
            hmsAuthClient.signOut();
        }
    }

    /**
     * Both arguments must be non-empty, otherwise the result is "". If a device row exists for the
     * input, it is already a device id and is returned unchanged. Otherwise the input is treated
     * as a serial number and resolved through getDeviceIdBySn, which may also return "".
     */
    public static String resolveDeviceId(String inputDeviceId, String accessId) {
        if (!TextUtils.isEmpty(inputDeviceId) && !TextUtils.isEmpty(accessId)) {
            if (!isDeviceMissing(inputDeviceId)) {
                LogUtil4.infoWithFile(true, TAG, "inputDeviceId is deviceId");
                return inputDeviceId;
            }
            LogUtil4.infoWithFile(true, TAG, "inputDeviceId is sn");
            return getDeviceIdBySn(inputDeviceId, accessId);
        }
        return "";
    }

    /**
     * Reports -2006 "connect failed", then drops the app id from the stored third-party list and
     * signs out the client, in that order. The removal and sign-out still run if the callback
     * throws RemoteException.
     */
    public static void dealAbnormalResult(String appId, PluginCallback pluginCallback, HmsSignInManager hmsAuthClient) {
        LogUtil4.infoWithFile(true, TAG, "onRequestFailure");
        try {
            pluginCallback.onFailure(-2006, "connect failed", null);
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, TAG, "RemoteException, dealAbnormalResult : Callback onFailure");
        }
        removeThirdAuthAppId(appId);
        closeAuthTask(hmsAuthClient);
    }

    /**
     * Stored ids are removed only when DeviceControlUtil.isHmsInstalled reports false, matching
     * isThirdAuthAppIdValid, which ignores the stored list otherwise.
     */
    public static void removeThirdAuthAppId(String appId) {
        if (TextUtils.isEmpty(appId) || DeviceControlUtil.isHmsInstalled(AppGlobals.getAppContext())) {
            return;
        }
        DataBaseApi.deleteThirdAuthAppId(appId);
    }

    /**
     * Reads key as a boolean straight from the JSON text through
     * FastJsonUtils2.getBooleanFromJsonString.
     */
    public static boolean isJsonFieldEqual(String json, String key) {
        return FastJsonUtils2.getBooleanFromJsonString(json, key);
    }

    /**
     * Parses the text first, then reads key as a boolean with defaultValue passed as the fallback.
     */
    public static boolean isJsonBooleanEqual(String json, String key, Boolean defaultValue) {
        return FastJsonUtils2.getBooleanOrDefault(JsonUtil3.getInstance().parseJsonObject(json), key, defaultValue);
    }

    /**
     * Collects every device id whose row has this serial number. No match gives "", and exactly
     * one match is returned directly. With duplicates, the accessId decides: the id mapped to it
     * by PluginUtil.getDeviceIdFromAccessIdDataMap must be one of them, else "". For example, a
     * serial shared by ids A and B, with accessId mapped to B, returns B.
     */
    public static String getDeviceIdBySn(String sn, String accessId) {
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(accessId)) {
            LogUtil4.warn(true, TAG, "getDeviceIdBySn sn or accessId is empty");
            return "";
        }
        ArrayList<DeviceInfoTable> arrayList = DeviceInfoManager.get();
        // Sized for the single-match case.
        ArrayList deviceIds = new ArrayList(1);
        for (DeviceInfoTable deviceInfoTable : arrayList) {
            if (deviceInfoTable != null && TextUtils.equals(deviceInfoTable.getSn(), sn)) {
                deviceIds.add(deviceInfoTable.getDeviceId());
            }
        }
        if (deviceIds.isEmpty()) {
            LogUtil4.warn(true, TAG, "getDeviceIdBySn sn error");
            return "";
        } else if (deviceIds.size() == 1) {
            LogUtil4.warn(true, TAG, "deviceIdList only one");
            return (String) deviceIds.get(0);
        } else {
            LogUtil4.infoWithFile(true, TAG, "sn is duplicate");
            Iterator it = deviceIds.iterator();
            while (it.hasNext()) {
                String deviceId = (String) it.next();
                // The mapped id depends only on accessId, so the loop returns the first collected
                // id equal to it.
                if (TextUtils.equals(PluginUtil.getDeviceIdFromAccessIdDataMap(accessId), deviceId)) {
                    return deviceId;
                }
            }
            LogUtil4.warn(true, TAG, "accessId verification failed");
            return "";
        }
    }

    /**
     * Linear scan that returns the first non-null entity with an equal device id; a null or empty
     * list returns null.
     */
    public static AiLifeDeviceEntity findDeviceById(List<AiLifeDeviceEntity> list, String deviceId) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : list) {
            if (aiLifeDeviceEntity != null && TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), deviceId)) {
                return aiLifeDeviceEntity;
            }
        }
        return null;
    }

    /**
     * Same scan, but by serial number, skipping entries without device info.
     */
    public static AiLifeDeviceEntity findDeviceBySn(ArrayList<AiLifeDeviceEntity> arrayList, String sn) {
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        Iterator<AiLifeDeviceEntity> it = arrayList.iterator();
        while (it.hasNext()) {
            AiLifeDeviceEntity next = it.next();
            if (next != null && next.getDeviceInfo() != null && TextUtils.equals(sn, next.getDeviceInfo().getSn())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Code 200201 is reported as "app at invalid", and a sign-in request is posted before that
     * failure is reported. Every other code gets the generic message.
     */
    public static void processGetHmsAtFailure(int errorCode, Object response, PluginCallback pluginCallback) {
        // A null payload is dropped silently, with no callback, because response.toString() is passed
        // as the third argument.
        if (pluginCallback == null || response == null) {
            return;
        }
        try {
            LogUtil4.warn(true, TAG, "get at failed: ", errorCode);
            if (errorCode == 200201) {
                requestHmsSignIn();
                pluginCallback.onFailure(errorCode, "app at invalid", response.toString());
                return;
            }
            pluginCallback.onFailure(errorCode, "get hms at failed", response.toString());
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, TAG, "RemoteException, getHmsAt onRequestFailure");
        }
    }

    /**
     * Entry point for obtaining an authorization code. A null callback only logs and returns, and
     * a missing entity or empty sub app id fails with -2006. With an activity given, or else the
     * current activity from the stack, processHmsAuthThird runs; with neither,
     * AuthThirdAccountActivity is started to host the flow.
     */
    public static void getHmsCode(PluginAccountAuthenticationEntity pluginAccountAuthenticationEntity, Activity activity, PluginCallback pluginCallback) {
        if (pluginCallback == null) {
            LogUtil4.warn(true, TAG, "getHmsCode : callback is empty");
        } else if (pluginAccountAuthenticationEntity == null || TextUtils.isEmpty(pluginAccountAuthenticationEntity.getSubAppId())) {
            LogUtil4.warn(true, TAG, "getHmsCode | getHmsScopePermission = null");
            // An empty app id makes removeThirdAuthAppId a no-op, and there is no client to sign
            // out.
            dealAbnormalResult("", pluginCallback, null);
        } else if (activity != null) {
            LogUtil4.infoWithFile(true, TAG, "process hms auth third with activity");
            processHmsAuthThird(pluginAccountAuthenticationEntity, activity, pluginCallback);
        } else {
            LogUtil4.warn(true, TAG, "getHmsCode currentActivity is null");
            Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                processHmsAuthThird(pluginAccountAuthenticationEntity, currentActivity, pluginCallback);
            } else {
                LogUtil4.warn(true, TAG, "getHmsCode currentActivityInStack is null");
                AuthThirdAccountActivity.startAuthActivity(AppGlobals.getAppContext(), pluginAccountAuthenticationEntity, pluginCallback);
            }
        }
    }

    /**
     * Same as getHmsCode with no activity, so the stack's current activity or the auth activity is
     * used.
     */
    public static void getHmsCodeWithoutActivity(PluginAccountAuthenticationEntity pluginAccountAuthenticationEntity, PluginCallback pluginCallback) {
        getHmsCode(pluginAccountAuthenticationEntity, null, pluginCallback);
    }

    /**
     * Sends the same event and result code to both reportToHiView and reportToCloud.
     */
    public static void recordHmsCodeBiEvent(int eventCode, int resultCode) {
        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "getHmsCodeBiEvent");
        DeviceLog.logInfo(tag, "getHmsCodeBiEvent");
        CallEventReporter instance = CallEventReporter.getInstance();
        instance.reportToHiView(eventCode, resultCode);
        instance.reportToCloud(eventCode, resultCode);
    }

    /**
     * Returns the decrypted stored lite access token for key str. It returns "" when nothing
     * usable is stored, or the marker "localAtExpiration" when the record is valid but expired,
     * which callers must tell apart from a real token.
     */
    public static String getHmsLiteAccessToken(String str) {
        String hmsLiteAccessTokenInfo = DataBaseApi.getHmsLiteAccessTokenInfo(str);
        if (TextUtils.isEmpty(hmsLiteAccessTokenInfo)) {
            LogUtil4.infoWithFile(true, TAG, "hms lite at info does not in db");
            return "";
        }
        // Stored record: user id, encrypted access token, encrypted refresh token, expiry time
        String[] split = hmsLiteAccessTokenInfo.split(":::");
        // Any record that does not split into exactly four parts is rejected without being
        // cleared.
        if (split.length != 4) {
            LogUtil4.warn(true, TAG, "hms lite at info invalid in db");
            return "";
        } else if (!TextUtils.equals(split[0], DataBaseApi.getInternalStorage("last_id"))) {
            LogUtil4.infoWithFile(true, TAG, "userId is changed");
            DataBaseApi.clearHmsLiteAccessTokenInfo(str);
            return "";
        } else {
            String str2 = split[1];
            // The expiry is compared in milliseconds against the current time, and an unparsable
            // expiry becomes 0 and so counts as expired. For example, an expiry of 1000 with a
            // current time of 2000 returns the marker.
            if (CommonUtils2.parseLongOrDefault(split[3], 0L) > System.currentTimeMillis()) {
                LogUtil4.infoWithFile(true, TAG, "hms lite at is available in db");
                return AesCryptUtils.aesDecrypt(str2);
            }
            LogUtil4.warn(true, TAG, "hms lite at does exist bus has expired");
            return "localAtExpiration";
        }
    }

    /**
     * Scope resolution order: a scope configured for the app id in PluginConfigManager wins. Next,
     * smartHomeAppIds keep the caller's scope, and ailifeAppIds get the configured ailife domain
     * plus "/auth/smarthome/devices". Any other id gets "".
     */
    public static String getHmsScopePermission(String appId, String scope) {
        PluginAuthInfoEntity pluginAuthInfoByAppId = PluginConfigManager.getInstance().getPluginAuthInfoByAppId(appId);
        if (pluginAuthInfoByAppId != null) {
            LogUtil4.infoWithFile(true, TAG, "getAuthInfo from config");
            return pluginAuthInfoByAppId.getScope();
        } else if (smartHomeAppIds.contains(appId)) {
            return scope;
        } else {
            if (ailifeAppIds.contains(appId)) {
                return DomainConfig.getInstance().getProperty("domain_ailife_smarthome_url") + "/auth/smarthome/devices";
            }
            LogUtil4.warn(true, TAG, "getHmsScopePermission | deviceScope is empty");
            return "";
        }
    }

    /**
     * Linear scan of the device table for the row with this id. An empty id, a null or empty
     * table, or no match gives "".
     */
    public static String getProductIdByDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warn(true, TAG, "deviceId is empty");
            return "";
        }
        List<DeviceInfoTable> list = DeviceInfoManager.get();
        if (list != null && !list.isEmpty()) {
            for (DeviceInfoTable deviceInfoTable : list) {
                if (deviceInfoTable != null && TextUtils.equals(deviceId, deviceInfoTable.getDeviceId())) {
                    return deviceInfoTable.getProductId();
                }
            }
        }
        return "";
    }

    /**
     * Returns -1 when either argument is empty, and -1 is also the default passed to
     * getIntOrDefault, so neither case can be told apart from a stored -1.
     */
    public static int getQueryIntParameter(String json, String key) {
        LogUtil4.warn(true, TAG, "getQueryIntParameterFromJson()");
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(key)) {
            return -1;
        }
        return FastJsonUtils2.getIntOrDefault(FastJsonUtils2.parseJsonObject(json), key, -1);
    }

    /**
     * Unparsable JSON and type errors while reading key both give "". A missing key returns
     * whatever getString yields, which is null in fastjson.
     */
    public static String getJsonString(String json, String key) {
        JSONObject parseJsonObject = JsonUtil3.getInstance().parseJsonObject(json);
        if (parseJsonObject == null) {
            LogUtil4.warn(true, TAG, "jsonObject is null");
            return "";
        }
        try {
            return parseJsonObject.getString(key);
        } catch (ClassCastException | NumberFormatException | IllegalStateException unused) {
            LogUtil4.errorWithFile(true, TAG, "catch json exception");
            return "";
        }
    }

    /**
     * Applies the same record checks as getHmsLiteAccessToken but returns the decrypted third
     * part, and it never looks at the expiry time.
     */
    public static String getHmsLiteRefreshToken(String str) {
        String hmsLiteAccessTokenInfo = DataBaseApi.getHmsLiteAccessTokenInfo(str);
        if (TextUtils.isEmpty(hmsLiteAccessTokenInfo)) {
            LogUtil4.infoWithFile(true, TAG, "hms lite rt info does not in db");
            return "";
        }
        String[] split = hmsLiteAccessTokenInfo.split(":::");
        if (split.length != 4) {
            LogUtil4.warn(true, TAG, "hms lite rt info invalid in db");
            return "";
        } else if (!TextUtils.equals(split[0], DataBaseApi.getInternalStorage("last_id"))) {
            LogUtil4.infoWithFile(true, TAG, "userId is changed");
            DataBaseApi.clearHmsLiteAccessTokenInfo(str);
            return "";
        } else {
            return AesCryptUtils.aesDecrypt(split[2]);
        }
    }

    /**
     * Returns false when the callback is null or the network check fails; that check has already
     * sent -1006. A comm net type of -1 or 2 counts as not logged in: a toast is posted and the
     * callback gets -1005. Any other type returns true.
     */
    public static boolean checkLoginState(final PluginCallback pluginCallback) {
        if (pluginCallback == null || !checkNetworkAvailable(pluginCallback)) {
            return false;
        }
        int commNetType = CommControl.getInstance().getCommNetType();
        if (commNetType != -1 && commNetType != 2) {
            return true;
        }
        // Posted to the main looper so the toast is shown on the UI thread, whatever thread calls
        // this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                CallbackResponder.showLoginFailToast();
            }
        });
        callbackFailure(pluginCallback, -1005, "login cloud failed");
        return false;
    }

    /**
     * Only ids accepted by LocalRouterHelper.isLocalCardId are handled; others return false
     * untouched. The row is deleted from the home database first. Then global-region builds post
     * "oversea_Device_Change", while other builds clear the id from LocalDeviceCache and
     * DeviceSyncManager.
     */
    public static boolean deleteRouterLocalDevice(String deviceId) {
        if (!LocalRouterHelper.isLocalCardId(deviceId)) {
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "delete Router LocalDevice");
        HomeDataBaseApi.deleteDeviceInfo(DataBaseApiBase.getSingleDevice(deviceId));
        if (CustCommUtil.isGlobalRegion()) {
            EventBus4.post(new EventBus4.Event2("oversea_Device_Change"));
        } else {
            LocalDeviceCache.getInstance().deleteMbbDevice(deviceId);
            DeviceSyncManager.getInstance().removeDevice(deviceId);
        }
        return true;
    }

    /**
     * Lazily created singleton that builds cloud token endpoints from IotHostManager's cloud URL
     * and sends requests through RestfulService2. Each request method first checks its arguments
     * with CloudConfig.isParamsValid and returns without sending a request when that check fails.
     */
    public static class CloudTokenApi {
        public static final Object LOCK = new Object();
        /**
         * volatile so the double-checked locking in getInstance publishes a fully constructed
         * object.
         */
        public static volatile CloudTokenApi instance;

        public CloudTokenApi() {
            LogUtil4.infoWithFile(true, CallbackResponder.TAG, "new HostRemoteControlUtilCloudApi()");
        }

        /**
         * The second null check inside LOCK stops two threads that both saw null from creating two
         * instances.
         */
        public static CloudTokenApi getInstance() {
            if (instance == null) {
                synchronized (LOCK) {
                    if (instance == null) {
                        instance = new CloudTokenApi();
                    }
                }
            }
            return instance;
        }

        /**
         * Read on every call, so each request uses whatever cloud URL IotHostManager holds at that
         * moment.
         */
        public final String getCloudBaseUrl() {
            return IotHostManager.getInstance().getCloudUrl();
        }

        /**
         * Base for account endpoints. It ends in a slash, so callers append only the action, e.g.
         * "bind" or "refresh".
         */
        public final String getAccountBaseUrl() {
            StringBuilder sb = new StringBuilder();
            sb.append(getCloudBaseUrl());
            sb.append("/virtual-device/v1/account/");
            return sb.toString();
        }

        /**
         * POSTs the map as JSON to the hms-lite token endpoint; the response goes to
         * requestCallback2.
         */
        public void getHmsLiteAt(Map<String, String> map, RequestCallback2 requestCallback2) {
            if (!CloudConfig.isParamsValid(requestCallback2, map)) {
                LogUtil4.warn(true, CallbackResponder.TAG, "getHmsLiteAt params invalid");
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(getCloudBaseUrl());
            sb.append("/smart-life/v2/hms-lite/");
            sb.append("token");
            LogUtil4.infoWithFile(true, CallbackResponder.TAG, "ready to getHmsLiteAt");
            RestfulService2.postJson(sb.toString(), map, requestCallback2);
        }

        /**
         * Same as getHmsLiteAt, but sent to the refreshToken endpoint.
         */
        public void refreshHmsLiteAt(Map<String, String> map, RequestCallback2 requestCallback2) {
            if (!CloudConfig.isParamsValid(requestCallback2, map)) {
                LogUtil4.warn(true, CallbackResponder.TAG, "refreshHmsLiteAt params invalid");
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(getCloudBaseUrl());
            sb.append("/smart-life/v2/hms-lite/");
            sb.append("refreshToken");
            LogUtil4.infoWithFile(true, CallbackResponder.TAG, "ready to refreshHmsLiteAt");
            RestfulService2.postJson(sb.toString(), map, requestCallback2);
        }

        /**
         * POSTs the map as JSON to the account "bind" endpoint.
         */
        public void getHmsAt(Map<String, String> map, RequestCallback2 requestCallback2) {
            if (!CloudConfig.isParamsValid(requestCallback2, map)) {
                LogUtil4.warn(true, CallbackResponder.TAG, "getHmsAt params invalid");
                return;
            }
            StringBuilder sb = new StringBuilder(getAccountBaseUrl());
            sb.append("bind");
            LogUtil4.infoWithFile(true, CallbackResponder.TAG, "ready to post");
            RestfulService2.postJson(sb.toString(), map, requestCallback2);
        }

        /**
         * POSTs the map as JSON to the account "refresh" endpoint.
         */
        public void refreshHmsAt(Map<String, String> map, RequestCallback2 requestCallback2) {
            if (!CloudConfig.isParamsValid(requestCallback2, map)) {
                LogUtil4.warn(true, CallbackResponder.TAG, "refreshHmsAt params invalid");
                return;
            }
            StringBuilder sb = new StringBuilder(getAccountBaseUrl());
            sb.append("refresh");
            LogUtil4.infoWithFile(true, CallbackResponder.TAG, "ready to post");
            RestfulService2.postJson(sb.toString(), map, requestCallback2);
        }

        /**
         * Authorized GET, with the id appended as a query parameter exactly as given, without URL
         * encoding.
         */
        public void getThirdPartyAt(String thirdPartyId, RequestCallback2 requestCallback2) {
            if (!CloudConfig.isParamsValid(requestCallback2, thirdPartyId)) {
                LogUtil4.warn(true, CallbackResponder.TAG, "getThirdPartyAt params invalid");
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(getCloudBaseUrl());
            sb.append("/virtual-device/v1/account");
            sb.append("?thirdPartyId=");
            sb.append(thirdPartyId);
            LogUtil4.infoWithFile(true, CallbackResponder.TAG, "ready to get thirdPartyAt");
            RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
        }

        /**
         * Shares the account refresh URL with refreshHmsAt; only the log text differs.
         */
        public void refreshThirdPartyAt(Map<String, String> map, RequestCallback2 requestCallback2) {
            if (!CloudConfig.isParamsValid(requestCallback2, map)) {
                LogUtil4.warn(true, CallbackResponder.TAG, "refreshThirdPartyAt params invalid");
                return;
            }
            StringBuilder sb = new StringBuilder(getAccountBaseUrl());
            sb.append("refresh");
            LogUtil4.infoWithFile(true, CallbackResponder.TAG, "ready post to refresh thirdPartyAt");
            RestfulService2.postJson(sb.toString(), map, requestCallback2);
        }
    }
}
