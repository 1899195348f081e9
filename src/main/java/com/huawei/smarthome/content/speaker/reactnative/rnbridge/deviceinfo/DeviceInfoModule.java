/*
 * Exposes device and app details to React Native as a constants map that the JS side reads once
 * through the module name from getName. The context given to the constructor is kept and used for
 * two things: reading the unique key and looking up this app's installed package. getConstants
 * collects Build fields, a fixed app version string and the package versionName. The version falls
 * back to a placeholder text when the package lookup yields nothing.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.huawei.smarthome.content.speaker.utils.system.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

/**
 * RN DeviceInfo类，主要存放一些设备信息
 *
 */
public class DeviceInfoModule extends ReactContextBaseJavaModule {
    private static final String TAG = "DeviceInfoModule";

    /**
     * May be null. Every use is guarded, so a null context only drops uniqueId and makes the
     * version fall back.
     */
    private ReactApplicationContext mReactContext;

    /**
     * DeviceInfoModule 构造函数
     *
     * @param reactContext RN上下文
     */
    public DeviceInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    /**
     * Returns null when there is no context or the package manager cannot find this app's own
     * package. Flags 0 ask only for the basic fields, which include versionName.
     */
    private PackageInfo getPackageInfo() {
        if (mReactContext == null) {
            return null;
        }
        PackageManager manager = mReactContext.getPackageManager();
        String packageName = mReactContext.getPackageName();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.warn(TAG, "getPackageInfo Exception");
        }
        return info;
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        if (mReactContext != null) {
            // Without a context the uniqueId key is left out of the map entirely rather than being
            // set to null.
            constants.put("uniqueId", PrimaryKey.getPrimaryKey());
        }
        constants.put("model", Build.MODEL);
        constants.put("brand", Build.BRAND);
        constants.put("systemVersion", Build.VERSION.RELEASE);
        constants.put("appVersion", "14.1.1.302");
        PackageInfo packageInfo = getPackageInfo();
        // The JS side always gets an aiLifeVersion key; it holds "not available" whenever
        // getPackageInfo returned null.
        if (packageInfo == null) {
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
