/*
 * Adapter for the voice-assistant host. Besides the host name, map module name, log directory and
 * tag, it installs helpers on HiScenario.INSTANCE: a LocalAuthRefresher, a LocalPushTokenRefresher
 * and a VaQueryDeviceImpl for device queries. It also refreshes the push token through InitUtil.
 * Unlike the smart-home adapter, it does not override the map module version.
 */
package com.huawei.hiscenario.init;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.common.push.LocalPushTokenRefresher;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.init.adapter.AbstractAppAdapter;
import com.huawei.hiscenario.service.init.auth.LocalAuthRefresher;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.util.VaQueryDeviceImpl;

public class VAssistantAppAdapter extends AbstractAppAdapter {
    private static final String VA_INIT_BINDER_NAME = "com.huawei.hiscenario.init.vassistant";

    /**
     * Uses the same timed activation as the smart-home adapter, with this adapter's binder name:
     * active now, removed after 300000 ms.
     */
    @Override
    public void bindFgcIfNeeded() {
        FastLogger.info("Init bind to hilink");
        ScenarioServiceUtil.addActive(VA_INIT_BINDER_NAME);
        HiScenario.INSTANCE.getUIHandler()
                .postDelayed(() -> ScenarioServiceUtil.removeActive(VA_INIT_BINDER_NAME), 5 * 60 * 1000);
    }

    @Override
    public void fetchPushTokenIfNeeded() {
        FastLogger.info("VAssistantAppAdapter fetchPushTokenIfNeeded");
        InitUtil.refreshPushToken();
    }

    @Override
    public String getAmapModuleName() {
        return "vassistantAMap";
    }

    @Override
    public String getAttachedAppName() {
        return "com.huawei.vassistant";
    }

    @Override
    public String getInitBinderName() {
        return VA_INIT_BINDER_NAME;
    }

    @Override
    public String getLogDir() {
        // Logs go under the host's internal data directory, unlike the external-storage paths of
        // the other two adapters.
        return "/data/data/com.huawei.vassistant/files/Feedbacklog/hiscenario2";
    }

    @Override
    public String getLogTag() {
        return "HISCENARIO_VA";
    }

    /**
     * This and the other init...IfNeeded methods pass a newly built helper to HiScenario's setter
     * on every call.
     */
    @Override
    public void initAuthRefresherIfNeeded() {
        FastLogger.info("VAssistantAppAdapter Init set authRefresher");
        HiScenario.INSTANCE.setAuthRefresher(new LocalAuthRefresher());
    }

    @Override
    public void initDevFetcherIfNeeded() {
        HiScenario.INSTANCE.setQueryDevice(new VaQueryDeviceImpl());
    }

    @Override
    public void initPushRefresherIfNeeded() {
        FastLogger.info("VAssistantAppAdapter Init set pushRefresher");
        HiScenario.INSTANCE.setPushTokenRefresher(new LocalPushTokenRefresher());
    }
}
