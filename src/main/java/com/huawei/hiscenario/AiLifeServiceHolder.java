/*
 * Creates one shared AiLife core proxy on first request and hands the same instance to every later
 * caller. The proxy is bound with the static callback, which logs a successful bind and, on an
 * unavailable result, closes the proxy and drops it. Since bound is set on the first call and
 * never cleared here, a later call after an unavailable result returns null without binding again.
 */
package com.huawei.hiscenario;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * Holder for AiLife service
 */
public class AiLifeServiceHolder {

    public static AiLifeProxy coreService;

    public static boolean bound;

    /**
     * State 0 only logs. State -1 closes and clears the shared proxy. Any other state is ignored.
     */
    public static BaseCallback<Object> bindCallback = new BaseCallback<Object>() {
        @Override
        public final void onResult(int state, String clientId, Object data) {
            // 0: bound, -1: unavailable
            if (state == 0) {
                FastLogger.info("AiLife core service bind result: OK");
            } else if (state == -1) {
                FastLogger.info("AiLife core service bind result: unavailable");
                if (null != coreService) {
                    coreService.close();
                }
                coreService = null;
            }
        }
    };

    /**
     * Get (or create) core service
     *
     * @return core service if it is available, else null
     */
    public static AiLifeProxy getOrBindCoreService() {
        if (!bound) {
            // The proxy is built with the application context, so it is not tied to any single
            // screen.
            coreService = new AiLifeProxy(AppContext.getContext(), bindCallback);
            bound = true;
        }
        return coreService;
    }
}
