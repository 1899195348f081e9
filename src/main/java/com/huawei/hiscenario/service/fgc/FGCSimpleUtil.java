/*
 * Singleton that wraps two VirtualApp queries so that FGCException never reaches callers, logging
 * each failure instead.
 */
package com.huawei.hiscenario.service.fgc;

import com.huawei.fgc.virtual.FGCException;
import com.huawei.fgc.virtual.VirtualApp;
import com.huawei.hiscenario.common.newlog.FastLogger;

public final class FGCSimpleUtil {
    public static final FGCSimpleUtil INSTANCE = new FGCSimpleUtil();

    private FGCSimpleUtil() {
    }

    public String getDeviceId() {
        try {
            return VirtualApp.getInstance().getDeviceId();
        } catch (FGCException e) {
            FastLogger.error("getDeviceId() exception");
            // A failed lookup yields an empty string rather than null.
            return "";
        }
    }

    public boolean isSupportVA() {
        try {
            return VirtualApp.getInstance().isSupportVirtualApp();
        } catch (FGCException e) {
            FastLogger.error("isSupportVA() exception");
        }
        // A failure still reports support, so FgcModel.instance() then picks the virtual-app
        // model.
        return true;
    }
}
