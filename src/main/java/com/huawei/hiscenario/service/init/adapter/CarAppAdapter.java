/*
 * Adapter for the car app. It uses its own log tag and map module name and builds its log
 * directory under the app's files directory. It installs a LocalAuthRefresher and a device query
 * that returns no devices on HiscenarioProxy. When FGC binding is requested, it keeps the init
 * binder name active for five minutes.
 */
package com.huawei.hiscenario.service.init.adapter;

import android.content.Context;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.devices.interfaces.QueryDevice;
import com.huawei.hiscenario.devices.interfaces.QueryDeviceCallback;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.hiscenario.service.init.auth.LocalAuthRefresher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class CarAppAdapter extends AbstractAppAdapter {

    private static final String INIT_BINDER_NAME = "com.huawei.hiscenario.init.vassistantcar";

    @Override
    public String getLogTag() {
        return "HISCENARIO_CAR";
    }

    @Override
    public String getLogDir() {
        Context context = AppContext.getContext();
        // With no app context, a hard-coded absolute path ending in Feedbacklog/hiscenario is used
        // instead.
        if (context == null) {
            return "/data/data/com.huawei.vassistantcar/files/Feedbacklog/hiscenario";
        }
        try {
            // For example, a files directory of /x/files gives /x/files/Feedbacklog/hiscenario.
            return context.getFilesDir().getCanonicalPath() + File.separator + "Feedbacklog"
                + File.separator + "hiscenario";
        } catch (IOException e) {
            // getCanonicalPath can throw, and then the same hard-coded path as the null-context
            // case is returned.
            return "/data/data/com.huawei.vassistantcar/files/Feedbacklog/hiscenario";
        }
    }

    @Override
    public void initAuthRefresherIfNeeded() {
        FastLogger.info("Init set authRefresher");
        // Replaces any auth refresher already set on the proxy, so token refreshes go through
        // InitUtil.refreshAt.
        HiscenarioProxy.INSTANCE.setAuthRefresher(new LocalAuthRefresher());
    }

    @Override
    public void bindFgcIfNeeded() {
        FastLogger.info("Init bind to hilink");
        // The name is marked active now and its removal is posted to the UI handler after 5 * 60 *
        // 1000 = 300000 ms, that is five minutes. Each call posts its own removal.
        ScenarioServiceUtil.addActive(INIT_BINDER_NAME);
        HiscenarioProxy.INSTANCE
            .getUIHandler()
            .postDelayed(() -> ScenarioServiceUtil.removeActive(INIT_BINDER_NAME),
                5 * 60 * 1000);
    }

    @Override
    public void initDevFetcherIfNeeded() {
        // Device queries then always report success with an empty list.
        HiscenarioProxy.INSTANCE.setQueryDevice(new CarDeviceQuery());
    }

    @Override
    public String getAmapModuleName() {
        return "vassistantCarAMap";
    }

    /**
     * Dummy device query that always reports an empty device list
     */
    public static class CarDeviceQuery implements QueryDevice {
        @Override
        public void queryAllDevice(QueryDeviceCallback resultCallback) {
            // The callback runs synchronously on the caller's thread with code 0 and a new empty
            // list.
            resultCallback.onResult(0, "query device success", new ArrayList<>());
        }
    }
}
