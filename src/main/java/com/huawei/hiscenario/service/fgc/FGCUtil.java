/*
 * Singleton that reads the device id from VirtualApp. When that call throws FGCException, it logs
 * the error and returns an empty string instead, so callers never see the checked exception.
 */
package com.huawei.hiscenario.service.fgc;

import com.huawei.fgc.virtual.FGCException;
import com.huawei.fgc.virtual.VirtualApp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FGCUtil {
    public static final FGCUtil INSTANCE = new FGCUtil();

    public static final Logger LOG = LoggerFactory.getLogger(FGCUtil.class);

    /**
     * 获取deviceID
     *
     * @return deviceID
     */
    public final String getDeviceId() {
        try {
            return VirtualApp.getInstance().getDeviceId();
        } catch (FGCException e) {
            LOG.error("getDeviceId() exception");
            return "";
        }
    }
}
