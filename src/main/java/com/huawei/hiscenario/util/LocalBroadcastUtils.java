/*
 * Returns the LocalBroadcastManager tied to the context from AppContext, so broadcasts sent
 * through it stay inside this app process.
 */
package com.huawei.hiscenario.util;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hiscenario.common.base.AppContext;

/**
 * 本地广播工具
 *
 */
public final class LocalBroadcastUtils {
    /**
     * 获取本地广播manager
     *
     * @return LocalBroadcastManager 本地广播manager
     */
    public static LocalBroadcastManager getManager() {
        return LocalBroadcastManager.getInstance(AppContext.getContext());
    }
}
