/*
 * A high-priority work task named "InitLastWork". Its doWork runs, in this order, the WebView data
 * directory suffix setup, plugin logger registration, message-centre and feed-banner init, and app
 * settings init.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;
import com.qihoo360.replugin.helper.LogInterface;
import com.qihoo360.replugin.helper.LogRelease;

public class InitLastWorkTask extends WorkTask {
    public InitLastWorkTask() {
        super("InitLastWork", Priority.HIGH);
    }

    @Override
    public void doWork() {
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(AppGlobals.getAppContext());
        LogRelease.addLogImpl(createLogger());
        ContentInitializer.getInstance().initMessageCenterAbility();
        ContentInitializer.getInstance().initFeedBanner();
        AppInitHelper.initAppSetting();
    }

    /**
     * Returns a new PluginLogger on each call; doWork calls it once.
     */
    public final LogInterface createLogger() {
        return new PluginLogger();
    }
}
