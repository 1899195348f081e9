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
        CrashHandler.getInstance(AppContextHolder3.getAppContext());
        AppInstallInfo.setContext(AppContextHolder3.getAppContext());
        IotLogUpload.getInstance().setContext(AppContextHolder3.getAppContext())
                .setAppLocaleSupplier(LanguageUtil::getCrossProcessLocale).setLogImpl(new LogAdapter());
    }
}
