/*
 * Creates a new OkHttp Dispatcher on each call. The dispatcher runs on the shared ThreadPoolUtil
 * executor and allows at most 5 requests at once; the name is used only for the debug log.
 */
package com.huawei.smarthome.content.music.network;

import cafebabe.LogUtil6;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import okhttp3.Dispatcher;

/**
 * 初始化HTTP 运行环境
 */
public class OkHttpHelper {
    private static final String TAG = OkHttpHelper.class.getSimpleName();
    private static final int MAX_REQUESTS = 5;

    private OkHttpHelper() {
    }

    /**
     * 获取Dispatcher 任务管理类
     *
     * @param name 调用方名字
     * @return Dispatcher 任务管理类
     */
    public static Dispatcher getDispatcher(String name) {
        LogUtil6.debug(TAG, "getDispatcher name =", name);
        Dispatcher dispatcher = new Dispatcher(ThreadPoolUtil.getExecutor());
        // Only the total concurrent request limit is changed; the per-host limit keeps the OkHttp
        // default.
        dispatcher.setMaxRequests(MAX_REQUESTS);
        return dispatcher;
    }
}
