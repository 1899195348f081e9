/*
 * Screen-column adapter that keeps all of AbsScreenColumn's sizing logic unchanged and is created
 * per instance from a caller-supplied context.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.content.Context;

/**
 * 全屏适配的类
 *
 */
public final class AutoScreenColumnFull extends AbsScreenColumn {
    private static final String TAG = AutoScreenColumnFull.class.getSimpleName();

    /**
     * 构造函数
     *
     * @param context context
     */
    public AutoScreenColumnFull(Context context) {
        super(context);
    }
}
