/*
 * Minimal adapter for the wise-scenario host. It gives the host package name and an
 * external-storage log directory, and sets QueryDeviceUtil as the device query; every other
 * setting comes from AbstractAppAdapter.
 */
package com.huawei.hiscenario.init;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.service.init.adapter.AbstractAppAdapter;
import com.huawei.hiscenario.util.QueryDeviceUtil;

public class WiseScenarioAppAdapter extends AbstractAppAdapter{
    @Override
    public String getAttachedAppName() {
        return "com.huawei.wisescenario";
    }

    @Override
    public String getLogDir(){
        return "/storage/emulated/0/Android/data/com.huawei.wisescenario/files/hiscenario2";
    }

    @Override
    public void initDevFetcherIfNeeded() {
        HiScenario.INSTANCE.setQueryDevice(new QueryDeviceUtil());
    }

}
