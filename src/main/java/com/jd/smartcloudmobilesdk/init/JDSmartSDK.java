/*
 * Starts the SDK for an app. It keeps the application context that AppManager reads package data
 * through, sets the server address, registers the app key and ensures the app is marked validated.
 * getInstance creates one shared object lazily. release drops both the context and that object, so
 * a later getInstance yields a fresh instance with no context until init runs again.
 */
package com.jd.smartcloudmobilesdk.init;

import app.sdk.util.SdkUtils;
import app.sdk.util.ValidationCallback;

import android.content.Context;

import com.jd.smartcloudmobilesdk.utils.Constant;
import com.jd.smartcloudmobilesdk.utils.JLog;

/**
 * 移动端SDK初始化类
 */
public class JDSmartSDK {

    public static JDSmartSDK instance;
    public Context context;

    /**
     * 获取实例化对象
     *
     * @return 对象实例
     */
    public static JDSmartSDK getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (JDSmartSDK.class) {
                if (instance == null) {
                    instance = new JDSmartSDK();
                }
            }
        }
        return instance;
    }

    /**
     * 获取Context对象
     *
     * @return Context对象
     */
    public Context getContext() {
        return context;
    }

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    public String getVersion() {
        return "1.5.6";
    }

    /**
     * 创建SDK对象
     *
     * @param context 上下文对象
     * @param appKey  开发者的appkey
     */
    public void init(Context context, String appKey) {
        // Reuses the current Constant.SERVER_ADDRESS, so a value given earlier to setServer stays
        // in effect.
        this.init(context, appKey, Constant.SERVER_ADDRESS);
    }

    /**
     * 注销清除SDK
     */
    public void release() {
        context = null;
        // Afterwards, AppManager getters that need a context return cached values or "".
        instance = null;
    }

    /**
     * @param openDebug 设置是否开启JLog日志
     */
    public void setDebug(boolean openDebug) {
        JLog.setOpenDebug(openDebug);
    }

    /**
     * 设置服务器地址
     *
     * @param address 服务器地址
     */
    public void setServer(int address) {
        // Writes a global static value used by the whole SDK.
        Constant.SERVER_ADDRESS = address;
    }

    /**
     * 创建SDK对象
     *
     * @param context 上下文对象
     * @param appKey  开发者的appkey
     * @param address 服务器地址
     */
    public void init(Context context, String appKey, int address) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        // The application context is stored, so an Activity passed in is not held.
        this.context = context.getApplicationContext();

        this.setServer(address);// 设置服务器地址

        // The app key must be set before validation, because the validated preference names are
        // derived from it.
        AppManager.getInstance().setAppKey(appKey);

        // Inner builds mark the app validated and persist that directly. Otherwise a validation
        // request is sent only when no stored flag says validated.
        if (Constant.IS_INNER) {
            AppManager.getInstance().setValidated(true);
        } else {
            if (!AppManager.getInstance().isValidated()) {
                SdkUtils.requestValidation(new ValidationCallback());
            }
        }
    }

}
