// Stand-in for the maker's HarmonyOS interwork SDK DeviceManager: no distributed environment exists here, so setting one up reports NO_DISTRIBUTED_ENVIRONMENT.
package com.huawei.harmonyos.interwork.abilitykit;

import com.huawei.harmonyos.interwork.RemoteException;
import com.huawei.harmonyos.interwork.base.ability.IInitCallBack;

public final class DeviceManager {
    public static final int NO_DISTRIBUTED_ENVIRONMENT = -1;

    private DeviceManager() {
    }

    public static void initDistributedEnvironment(String bundleName, IInitCallBack callback) throws RemoteException {
        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        callback.onException(NO_DISTRIBUTED_ENVIRONMENT);
    }
}
