/*
 * Hands out the AiLifeProxy held by AppGlobals and logs an error whenever it is absent, so callers
 * can see why they got null.
 */
package com.huawei.smarthome.content.speaker.utils.thread;

import cafebabe.AppGlobals;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * AiLifeProxy 统一管理
 */
public class AiLifeProxyUtil {
    private static final String TAG = AiLifeProxyUtil.class.getSimpleName();

    /**
     * Never assigned here; getAiLifeProxy always reads from AppGlobals instead.
     */
    private static AiLifeProxy sAiLifeProxy;

    private AiLifeProxyUtil() {

    }

    /**
     * 获取AiLifeProxy
     *
     * @return AiLifeProxy
     */
    public static AiLifeProxy getAiLifeProxy() {
        // Reads AppGlobals on every call instead of caching, so a proxy set there later is
        // returned by the next call; callers must still handle a null result.
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Log.error(TAG, "aiLifeProxy is null");
        }
        return aiLifeProxy;
    }
}
