/*
 * Adapter used when the scenario module runs inside the smart-home host. It supplies the host
 * package name, the map module name and version, the log directory and tag, and its own init
 * binder name.
 */
package com.huawei.hiscenario.init;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.init.adapter.AbstractAppAdapter;

public class SmartHomeAppAdapter extends AbstractAppAdapter {
    private static final String SMARTHOME_INIT_BINDER_NAME = "com.huawei.hiscenario.init.smarthome";

    /**
     * Marks the init binder active, then posts its removal to the UI handler 5 * 60 * 1000 =
     * 300000 ms (five minutes) later; nothing here cancels that removal.
     */
    @Override
    public void bindFgcIfNeeded() {
        FastLogger.info("Init bind to hilink");
        ScenarioServiceUtil.addActive(SMARTHOME_INIT_BINDER_NAME);
        HiScenario.INSTANCE.getUIHandler()
                .postDelayed(() -> ScenarioServiceUtil.removeActive(SMARTHOME_INIT_BINDER_NAME), 5 * 60 * 1000);
    }

    @Override
    public String getAmapModuleName() {
        return "smarthomeAMap";
    }

    @Override
    public String getAmapModuleVersion() {
        return "V4";
    }

    @Override
    public String getAttachedAppName() {
        return "com.huawei.smarthome";
    }

    @Override
    public String getInitBinderName() {
        return SMARTHOME_INIT_BINDER_NAME;
    }

    @Override
    public String getLogDir() {
        return "/storage/emulated/0/Android/data/com.huawei.smarthome/files/hiscenario2";
    }

    @Override
    public String getLogTag() {
        return "HISCENARIO_SM";
    }
}
