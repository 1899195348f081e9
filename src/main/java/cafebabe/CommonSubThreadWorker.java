/*
 * Defines a high-priority BaseWork task. Its doWork hands the application context to the crash
 * handler, the app install info and the IoT log uploader, and gives the uploader a cross-process
 * locale supplier and a LogAdapter.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.iotlogupload.openapi.IotLogUpload;

/**
 * 通用的子线程任务
 *
 */
public class CommonSubThreadWorker extends BaseWork {
    public CommonSubThreadWorker() {
        super("CommonSubThreadWork", Priority.HIGH);
    }

    @Override
    public void doWork() {
        CrashHandler.getInstance(AppGlobals.getAppContext());
        AppInstallInfo.setContext(AppGlobals.getAppContext());
        IotLogUpload.getInstance().setContext(AppGlobals.getAppContext())
                .setAppLocaleSupplier(LanguageUtil::getCrossProcessLocale).setLogImpl(new LogAdapter());
    }
}
