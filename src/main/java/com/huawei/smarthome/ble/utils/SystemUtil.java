/*
 * Gathers device and app facts for a JS-facing layer: brand, model, OS release, screen size, font
 * scale, app version JSON and EMUI version. It also performs a few actions: scanning Wi-Fi and
 * answering a JS callback, forcing screen orientation, and launching a component by bundle and
 * ability name. EMUI detection runs isEmuiTen → getEmui → getEmuiVersion → systemPropertiesGet,
 * which reads android.os.SystemProperties by reflection and only does so when given this class's
 * own tag. Many getters return a sentinel such as -1, -66.6f, an empty string or null rather than
 * throwing when context or data is missing. The class keeps no state and cannot be instantiated.
 */
package com.huawei.smarthome.ble.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;
import cafebabe.IntentForwarder;
import cafebabe.LogUtil4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.api.DeviceAddApi;
import com.huawei.smarthome.ble.manager.BleJsManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemUtil {
    private static final String TAG = "SystemUtil";

    /**
     * 配网wifi名单
     */
    private static final String WIFI_LIST = "wifiList";
    private static final String STRING_EMPTY = "";

    /**
     * emui版本号"ro.build.version.emui"
     */
    private static final String EMUI_VERSION = "ro.build.version.emui";

    /**
     * HarmonyOS扩展字段
     */
    private static final String EXTENDPARAS = "extendParas";
    private static final String NULL_CHARACTER = "";
    private static final String SEPARATOR_BOTTOM_SLASH = "_";
    private static final int EMUI_TEN = 10;
    private static final String NUMBER_SPLIT = "\\.";
    private static final String CONTAIN_NUMBER_SPLIT = ".";

    private static final String CLASS_SYSTEM_PROPERTIES = "android.os.SystemProperties";
    private static final String METHOD_GET = "get";
    private static final String STRING_SIGN_DOUBLE_QUOTATION = "\"";
    /**
     * Sentinel returned by getFontSizeSetting when the context is null or the setting is absent;
     * callers have to compare against it.
     */
    private static final float DEFAULT_FONT_SIZE = -66.6f;
    /**
     * Returned by getWidth and getHeight when the context is null, so getMobilePixel never sees
     * it.
     */
    private static final int DISPLAY_METRICS_ERROR_CODE = -1;
    /**
     * Flags of 0 ask getPackageInfo for no optional sections; the version code fields are filled
     * regardless.
     */
    private static final int FLAG_GET_VERSION_CODE_AND_NAME = 0;

    private SystemUtil() {
    }

    /**
     * Get brand
     *
     * @return brand
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取EMUI版本号
     *
     * @return 版本号号
     */
    public static String getEmui() {
        // Returns the text after the first underscore of the EMUI property. For example,
        // "EmotionUI_10.1.0" splits into ["EmotionUI", "10.1.0"] and yields "10.1.0". An empty
        // property, one without an underscore, or one with nothing after it (for example "abc_",
        // which splits to one element) yields null.
        String versionName = getEmuiVersion();
        if (!TextUtils.isEmpty(versionName)) {
            if (!versionName.contains(SEPARATOR_BOTTOM_SLASH)) {
                return null;
            }
            String[] versionSplit = versionName.split(SEPARATOR_BOTTOM_SLASH);
            if (versionSplit.length > 1) {
                return versionSplit[1];
            }
        }
        return null;
    }

    private static String getEmuiVersion() {
        // Passes this class's own TAG so the guard in systemPropertiesGet lets the read through.
        return systemPropertiesGet(TAG, EMUI_VERSION);
    }

    /**
     * 获取系统字体大小
     *
     * @param context 上下文
     * @return 字体大小 系统默认类型字体大
     */
    public static float getFontSizeSetting(Context context) {
        if (context == null) {
            return DEFAULT_FONT_SIZE;
        }
        try {
            // Throws SettingNotFoundException when the font scale has never been stored; that case
            // is logged and falls through to the sentinel.
            return Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE);
        } catch (Settings.SettingNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "SettingNotFoundException");
        }
        return DEFAULT_FONT_SIZE;
    }

    /**
     * Get height
     *
     * @param context context
     * @return hreight
     */
    public static int getHeight(Context context) {
        if (context == null) {
            return DISPLAY_METRICS_ERROR_CODE;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Get mobile pixel
     *
     * @param context context
     * @return pixel info
     */
    public static String getMobilePixel(Context context) {
        if (context == null) {
            return STRING_EMPTY;
        }
        // Width comes first, for example 1080 wide and 2340 high gives "1080x2340".
        return String.valueOf(getWidth(context)) + "x" + getHeight(context);
    }

    /**
     * Get model
     *
     * @return model
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Get platform
     *
     * @return Android
     */
    public static String getPlatform() {
        return "Android";
    }

    /**
     * Get system version
     *
     * @return system version
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Get version code and version name
     *
     * @param context context
     * @return version code and version name
     */
    public static String getVersion(Context context) {
        // os, osVersion (SDK_INT) and the fixed apiVersion 19 are added before any check, so every
        // early return and every caught exception still produce these three fields; only "version"
        // can be missing.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("os", getPlatform());
        int sdkVersion = Build.VERSION.SDK_INT;
        jsonObject.put("osVersion", Integer.valueOf(sdkVersion));
        jsonObject.put("apiVersion", 19);
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "getVersion: context is null");
            return FastJsonUtils2.toJsonString(jsonObject);
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            LogUtil4.warnWithFile(true, TAG, "getVersion: packageManager is null");
            return FastJsonUtils2.toJsonString(jsonObject);
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                FLAG_GET_VERSION_CODE_AND_NAME);
            if (packageInfo == null) {
                LogUtil4.warnWithFile(true, TAG, "getVersion: packageInfo is null");
                return FastJsonUtils2.toJsonString(jsonObject);
            }
            // From API 28 the long version code is read; older releases read the int versionCode.
            // Both are stored as a Long.
            jsonObject.put("version", Long.valueOf(sdkVersion >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode()
                    : packageInfo.versionCode));
        } catch (PackageManager.NameNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "getVersion: not found name");
        } catch (RuntimeException runtimeException) {
            LogUtil4.errorWithFile(true, TAG, "getVersion exception");
        }
        return FastJsonUtils2.toJsonString(jsonObject);
    }

    /**
     * Get width
     *
     * @param context context
     * @return width
     */
    public static int getWidth(Context context) {
        if (context == null) {
            return DISPLAY_METRICS_ERROR_CODE;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Get Wifi list
     *
     * @param manager BleJsManager
     * @param callbackName localback name string
     */
    public static void getWifiList(final BleJsManager manager, final String callbackName) {
        LogUtil4.infoWithFile(true, TAG, "getWifiListByBle");
        // Without a manager or callback name there is nowhere to send an answer, so no scan starts
        // and JS receives no reply.
        if (manager == null || TextUtils.isEmpty(callbackName)) {
            LogUtil4.warnWithFile(true, TAG, "getWifiList manager or callback is null");
            return;
        }
        // The scan answers asynchronously, and scanResult builds the reply to JS from the
        // callback.
        DeviceAddApi.scanWifiList(new BaseCallback<String>() {
            @Override
            public void onResult(int errCode, String errMsg, String result) {
                LogUtil4.infoWithFile(true, TAG, "scanWifiList errCode ", errCode, ", msg ", errMsg);
                scanResult(errCode, result, manager, callbackName);
            }
        });
    }

    /**
     * get WifiManager by context
     *
     * @param context context
     * @return WifiManager
     */
    @Nullable
    private static WifiManager getWifiManager(@NonNull Context context) {
        // "wifi" is the value of Context.WIFI_SERVICE. The instanceof check yields null when the
        // service is missing or of an unexpected type.
        Object systemWifiService = context.getSystemService("wifi");
        if (systemWifiService instanceof WifiManager) {
            return (WifiManager) systemWifiService;
        }
        return null;
    }

    /**
     * Is emui ten
     *
     * @return result
     */
    public static boolean isEmuiTen() {
        // For example, "10.1.0" contains a dot, splits to "10", and 10 >= 10 gives true, while
        // "9.1.0" gives false. A version with no dot, such as "11", returns false before parsing.
        String emuiVersion = getEmui();
        if (emuiVersion == null) {
            return false;
        }
        if (!emuiVersion.contains(CONTAIN_NUMBER_SPLIT)) {
            return false;
        }
        // The dot is escaped because String.split takes a regular expression, and an unescaped "."
        // would match every character.
        String[] emui = emuiVersion.split(NUMBER_SPLIT);
        if (emui.length <= 0) {
            return false;
        }
        try {
            if (Integer.parseInt(emui[0]) >= EMUI_TEN) {
                return true;
            }
        } catch (NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "NumberFormatException");
        }
        return false;
    }

    /**
     * Any nonzero scan code is reported as -1, not as the code itself. On success the reply always
     * carries errcode 0, and wifiList is added only when the result parses as a JSON array, so a
     * parse failure still reports success, only without the list.
     */
    private static void scanResult(int errCode, String result, BleJsManager manager, String callbackName) {
        if (errCode != 0) {
            manager.commErrCode(-1, callbackName);
            return;
        }
        JSONObject resultJson = new JSONObject();
        resultJson.put("errcode", Integer.valueOf(0));
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONArray arr = JSON.parseArray(result);
                resultJson.put(WIFI_LIST, arr);
            } catch (JSONException | NumberFormatException exception) {
                LogUtil4.errorWithFile(true, TAG, "can not cast to JSONObject.");
            }
        }
        manager.loadUrl(BleJsUtils.getLoadUrl(callbackName, JSON.toJSONString(resultJson)));
    }

    /**
     * 设置屏幕方向
     *
     * @param isLandscape 是否为横屏，true 横屏，false 竖屏
     * @param context 上下文Context
     */
    public static void setRequestedOrientation(boolean isLandscape, Context context) {
        if (context == null) {
            return;
        }
        // The current orientation is read first so a new orientation is requested only when it
        // differs; an undefined orientation is treated as needing a change. A context that is not
        // an Activity is left alone.
        int screenOrientation = context.getResources().getConfiguration().orientation;
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (isLandscape) {
            if (screenOrientation == Configuration.ORIENTATION_PORTRAIT
                    || screenOrientation == Configuration.ORIENTATION_UNDEFINED) {
                // Sensor landscape lets the device choose either landscape direction, while the
                // portrait branch fixes plain portrait.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else {
            if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE
                    || screenOrientation == Configuration.ORIENTATION_UNDEFINED) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * start device fa
     *
     * @param bundleName bundle name
     * @param abilityName ability anem
     * @param extendParas this is jump info.
     */
    public static void startDeviceFa(String bundleName, String abilityName, String extendParas) {
        if (TextUtils.isEmpty(bundleName) || TextUtils.isEmpty(abilityName)) {
            LogUtil4.warnWithFile(true, TAG, "jump to FA fail, bundle abilityName name is null.");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "jump to FA, bundleName: ", bundleName,
            ", ability name: ", abilityName);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(bundleName, abilityName));
        // The intent is started from the application context returned by AppGlobals.getAppContext,
        // not from an Activity, which is why FLAG_ACTIVITY_NEW_TASK is set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ohos.extra.param.key.INSTALL_ON_DEMAND", true);
        if (!TextUtils.isEmpty(extendParas)) {
            intent.putExtra(EXTENDPARAS, extendParas);
        }
        // Launch failures of these four kinds are logged and swallowed, so the caller gets no sign
        // of whether the launch succeeded.
        try {
            LogUtil4.infoWithFile(true, TAG, "AbilityUtils.startAbility");
            IntentForwarder.forwardIntent(AppGlobals.getAppContext(), intent);
        } catch (SecurityException securityException) {
            LogUtil4.errorWithFile(true, TAG, "SecurityException");
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "ActivityNotFoundException");
        } catch (IllegalStateException illegalStateException) {
            LogUtil4.errorWithFile(true, TAG, "IllegalStateException");
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException");
        }
    }

    /**
     * 反射获取系统属性
     *
     * @param blocklistTag 黑名单
     * @param item 系统参数类型
     * @return 系统属性参数
     */
    public static String systemPropertiesGet(String blocklistTag, String item) {
        String result = NULL_CHARACTER;
        // Only callers that pass this class's TAG get a value. The results differ by case: a
        // rejected tag or a non-String result gives "", and any reflection failure gives null.
        if (!TextUtils.equals(blocklistTag, TAG)) {
            LogUtil4.warnWithFile(true, TAG, "blocklist call this method");
            return result;
        }
        try {
            Class<?> spClz = Class.forName(CLASS_SYSTEM_PROPERTIES);
            Method method = spClz.getDeclaredMethod(METHOD_GET, String.class);
            // The receiver passed to invoke is the Class object, which reflection ignores when the
            // target is a static method, so the call acts as SystemProperties.get(item).
            Object returnValue = method.invoke(spClz, item);
            if (returnValue instanceof String) {
                result = (String) returnValue;
            }
            return result;
        } catch (IllegalAccessException exception) {
            LogUtil4.error(TAG, "IllegalAccessException");
        } catch (IllegalArgumentException exception) {
            LogUtil4.error(TAG, "IllegalArgumentException");
        } catch (InvocationTargetException exception) {
            LogUtil4.error(TAG, "InvocationTargetException");
        } catch (ClassNotFoundException exception) {
            LogUtil4.error(TAG, "ClassNotFoundException");
        } catch (NoSuchMethodException exception) {
            LogUtil4.error(TAG, "NoSuchMethodException");
        }
        return null;
    }
}
