package com.huawei.hwcloudjs.cache;

import android.content.Context;
import android.util.Log;

/**
 * 预加载请求的管理类
 */
public class CacheRequestManager {
    private static final String TAG = "CacheRequestManager";


    /**
     * 在新线程中执行预加载
     *
     * @param urls       需要预加载的url
     * @param expireTime 传给预加载任务的时间参数
     * @param context    上下文
     */
    public static void preload(String[] urls, int expireTime, Context context) {
        Log.i(TAG, "enter into preload");

        new Thread(new PreloadTask(urls, context, expireTime)).start();
    }
}
