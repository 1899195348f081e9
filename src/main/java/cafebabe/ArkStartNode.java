/*
 * Runs app start-up steps on a high-priority task named "ArkSubThreadWork", in this order: crash
 * handler setup, log file context, file URI exposure setting, then activity callback registration.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.executor.Priority;

public class ArkStartNode extends WorkTask {
    public ArkStartNode() {
        super("ArkSubThreadWork", Priority.HIGH);
    }

    @Override
    public void doWork() {
        CrashHandler.getInstance(AppGlobals.getAppContext());
        LogFileManager.setContext(AppGlobals.getAppContext());
        ContentInitializer.getInstance().disableFileUriExposure();
        SubProcessStateManager.getInstance().registerActivityCallbacks(App.getInstance());
    }
}
