package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.smarthome.iotlogupload.logic.LogUploadService;

/**
 * Task of log upload.
 *
 */
public class LogUploadTask2 implements Runnable {
    public final LogUploadService logUploadService;
    public final SafeIntent intent;

    /**
     * Constructor of task.
     *
     * @param logUploadService Service of log upload.
     * @param intent Intent whose extras are processed.
     */
    public LogUploadTask2(LogUploadService logUploadService, SafeIntent intent) {
        this.logUploadService = logUploadService;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Holding the service's shared lock serializes bundle processing across tasks run on other
        // threads.
        synchronized (LogUploadService.getLock()) {
            // The intent's extras are wrapped in a SafeBundle before the service reads them.
            LogUploadService.runUploadTasks(this.logUploadService,
                new SafeBundle(intent.getExtras()));
        }
    }
}
