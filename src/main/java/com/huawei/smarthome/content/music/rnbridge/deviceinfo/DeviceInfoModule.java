/*
 * Exposes device and app facts to JavaScript as constants of a native module named "HWDeviceInfo".
 * JavaScript reads the values from the map built by getConstants and does not call a method for
 * them. The map holds the Android ID, device model, brand, OS release, a fixed app version, and
 * the host package's versionName. That last value comes from getPackageInfo, which returns null on
 * failure, and in that case the constant falls back to "not available".
 */
package com.huawei.smarthome.content.music.rnbridge.deviceinfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.HashMap;
import java.util.Map;

/**
 * react native获取device info
 */
public class DeviceInfoModule extends ReactContextBaseJavaModule {
    private static final String TAG = DeviceInfoModule.class.getSimpleName();

    private ReactApplicationContext mReactContext;

    public DeviceInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    /**
     * Returns null in two cases: when no context was supplied, or when the package manager cannot
     * find this app's own package. Flag 0 asks for the basic package fields only.
     */
    private PackageInfo getPackageInfo() {
        if (mReactContext == null) {
            return null;
        }
        PackageManager packageManager = mReactContext.getPackageManager();
        String packageName = mReactContext.getPackageName();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            LogUtil.warn(true, " [ Music ] " + TAG, "getPackageInfo Exception");
        }
        return packageInfo;
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        // With no context the "uniqueId" key is left out of the map entirely, so JavaScript sees
        // it as undefined rather than null.
        if (mReactContext != null) {
            //ANDROID_ID为设备唯一识别码
            String androidId = Settings.Secure.getString(mReactContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            constants.put("uniqueId", androidId);
        }
        //获取手机型号 如:PAR-AL00
        constants.put("model", Build.MODEL);
        //获取手机品牌  如:HUAWEI
        constants.put("brand", Build.BRAND);
        //获取安卓系统版本号 如:9
        constants.put("systemVersion", Build.VERSION.RELEASE);
        //包版本固定为1.0
        constants.put("appVersion", "1.0");
        PackageInfo packageInfo = getPackageInfo();
        // A failed lookup still yields the key, so JavaScript always finds "aiLifeVersion" present
        // and can show the placeholder text.
        if (null == packageInfo) {
            constants.put("aiLifeVersion", "not available");
        } else {
            constants.put("aiLifeVersion", packageInfo.versionName);
        }
        return constants;
    }

    @Override
    public String getName() {
        return "HWDeviceInfo";
    }
}
