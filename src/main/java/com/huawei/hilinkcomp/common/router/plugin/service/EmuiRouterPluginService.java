/*
 * Bound service that builds one binder in onCreate and hands that same instance to every client in
 * onBind.
 */
package com.huawei.hilinkcomp.common.router.plugin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 自定义 service 实现类。
 */
public class EmuiRouterPluginService extends Service {

    private static final String TAG = "EmuiRouterPluginService";

    private EmuiRouterPluginServiceBinder mEmuiRouterPluginServiceBinder;

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.i(TAG, "onBind()");
        return mEmuiRouterPluginServiceBinder;
    }

    @Override
    public void onCreate() {
        LogUtil.i(TAG, "onCreate()");
        super.onCreate();
        // Created here rather than in onBind, so the binder constructor's process setup runs once
        // per service instance.
        mEmuiRouterPluginServiceBinder = new EmuiRouterPluginServiceBinder();
    }
}
