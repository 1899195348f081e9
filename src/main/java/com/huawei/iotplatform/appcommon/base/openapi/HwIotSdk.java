package com.huawei.iotplatform.appcommon.base.openapi;

import android.content.Context;

import androidx.annotation.NonNull;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;

/**
 * Sdk 入口类
 */
public class HwIotSdk {
    private static final String TAG = "HwIotSdk";

    /**
     * 初始化白盒
     *
     * @param context 上下文
     */
    public static void initWhiteBox(Context context) {
        try {
            if (context == null) {
                Log.error(true, TAG, "context is null");
                return;
            }
            WhiteBox.init();
        } catch (UnsatisfiedLinkError exception) {
            Log.error(true, TAG, "init WhiteBox cause exception");
        }
    }

    /**
     * 使用已保存的应用上下文初始化白盒
     */
    private static void initWhiteBoxWithAppContext(){
        // Reads the context saved by init(), so it must run after setAppContext has been called.
        HwIotSdk.initWhiteBox(SdkConfigHolder.getAppContext());
    }

    /**
     * 获取配置信息
     *
     * @return 配置信息，使用拷贝构造函数
     */
    public static CommonConfig getConfig() {
        // Hands out a copy so callers' setters do not change the stored config. This fails if no
        // config has been set.
        CommonConfig result = new CommonConfig(SdkConfigHolder.getConfig());
        return result;
    }

    /**
     * 获取当前的 DeviceId
     *
     * @return 当前的 DeviceId
     */
    public static String getCurrentDeviceId() {
        return SdkConfigHolder.getAppVersion();
    }

    /**
     * 初始化相关参数
     *
     * @param context 应用上下文
     */
    public static void init(@NonNull Context context) {
        if (context == null) {
            Log.error(true, TAG, "context is null");
            return;
        }
        // Keeps the application context instead of the given one so an Activity is not held for
        // the life of the SDK.
        SdkConfigHolder.setAppContext(context.getApplicationContext());
    }

    /**
     * 初始化相关参数，并在后台线程初始化白盒
     *
     * @param context 应用上下文
     * @param regionCode 参数
     */
    public static void init(@NonNull Context context, String regionCode){
        if (context == null) {
            Log.error(true, TAG, "context is null");
            return;
        }
        // The context is stored before the task is queued, so the background white-box init can
        // read it.
        SdkConfigHolder.setAppContext(context.getApplicationContext());
        SdkConfigHolder.setRegionCode(regionCode);
        // The white-box init runs on a pool thread so init() does not block the caller; it may not
        // have finished when init() returns.
        ThreadPoolUtil.execute(()->initWhiteBoxWithAppContext());
    }
    /**
     * 设置Token
     *
     * @param accessToken 令牌
     */
    public static void setAccessToken(String accessToken) {
        SdkConfigHolder.setAppName(accessToken);
    }

    /**
     * 设置用户帐号名
     *
     * @param userId 用户ID
     */
    public static void setAccountName(String userId) {
        SdkConfigHolder.setAccountName(userId);
    }

    /**
     * 设置配置信息
     *
     * @param config 配置信息
     */
    public static void setConfig(CommonConfig config) {
        // A null config is ignored and the earlier config is kept.
        if (config == null) {
            Log.warn(true, TAG, "setConfig config is null");
            return;
        }
        SdkConfigHolder.setConfig(config);
    }

    /**
     * 设置当前的 DeviceId
     *
     * @param deviceId 设备 ID
     */
    public static void setCurrentDeviceId(String deviceId) {
        SdkConfigHolder.setAppVersion(deviceId);
    }

    /**
     * 设置当前的 HomeId
     *
     * @param homeId 家庭 ID
     */
    public static void setCurrentHomeId(String homeId) {
        SdkConfigHolder.setAccessToken(homeId);
    }

    /**
     * 设置显示名称
     *
     * @param displayName displayName
     */
    public static void setDisplayName(String displayName) {
        SdkConfigHolder.setDeviceType(displayName);
    }

    /**
     * 设置 Grante ID
     *
     * @param appId granteeId
     */
    public static void setGranteeId(String appId) {
        SdkConfigHolder.setClientId(appId);
    }

    /**
     * 设置语言
     *
     * @param language 语言
     */
    public static void setLanguage(String language) {
        SdkConfigHolder.setLanguage(language);
    }

    /**
     * 设置 PhoneAccountId
     *
     * @param phoneAccountId phoneAccountId
     */
    public static void setPhoneAccountId(String phoneAccountId) {
        SdkConfigHolder.setAppId(phoneAccountId);
    }

    /**
     * 设置Push Token
     *
     * @param jsonObjectString pushToken
     */
    public static void setPushToken(String jsonObjectString) {
        SdkConfigHolder.setHostPackage(jsonObjectString);
    }

    /**
     * 设置当前地区
     *
     * @param region 设置当前地区
     */
    public static void setRegion(String region) {
        SdkConfigHolder.setServiceVersion(region);
    }

    /**
     * 设置用户 ID
     *
     * @param userId 用户ID
     */
    public static void setUserId(String userId) {
        SdkConfigHolder.setBrand(userId);
    }

    /**
     * 是否启用推送令牌
     *
     * @param param 是否启用推送令牌
     */
    public static void setPushToken(boolean param) {
        SdkConfigHolder.setUseRemoteConfig(param);
    }

}
