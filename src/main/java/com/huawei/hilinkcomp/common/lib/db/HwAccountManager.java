package com.huawei.hilinkcomp.common.lib.db;

import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;

/**
 * Class for Hw Account Manager
 *
 */
public class HwAccountManager {
    private static final Object LOCK_OBJECT = new Object();

    private static HwAccountManager managerInstance;

    /**
     * Constructor function
     */
    private HwAccountManager() {
    }

    /**
     * Get HwAccountManager instance
     *
     * @return HwAccountManager
     */
    public static HwAccountManager getInstance() {
        // Every call takes the lock, even after the instance exists.
        synchronized (LOCK_OBJECT) {
            if (managerInstance == null) {
                managerInstance = new HwAccountManager();
            }
            return managerInstance;
        }
    }

    /**
     * get Hw Id
     *
     * @return Hw id
     */
    public String getHwId() {
        // Each call reads the current hwId from ProxyCommonUtil rather than a stored copy.
        return ProxyCommonUtil.getHwId();
    }

}
