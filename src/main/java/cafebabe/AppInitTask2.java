/*
 * Runs a few app start-up steps as a high-priority work task: it gets the crash handler and gives
 * the log file manager the app context, initialises the image loader, then sets the WebView data
 * directory suffix.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

public class AppInitTask2 extends WorkTask {
    public AppInitTask2() {
        super("VmallSubThreadWork", Priority.HIGH);
    }

    @Override
    public void doWork() {
        CrashHandler.getInstance(AppGlobals.getAppContext());
        LogFileManager.setContext(AppGlobals.getAppContext());
        ImageLoader2.init();
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(AppGlobals.getAppContext());
    }
}
