/*
 * A Runnable that cancels one progress notification through the service's notification manager, if
 * it has one, and then drops that notification's builder from the service's notificationBuilders
 * map.
 */
package cafebabe;

import com.huawei.smarthome.iotlogupload.component.ProgressService;

public class CancelProgressTask implements Runnable {

    public final int notifyId;

    public final ProgressService progressService;

    public CancelProgressTask(ProgressService service, int notifyId) {
        this.progressService = service;
        this.notifyId = notifyId;
    }

    @Override
    public void run() {
        if (this.progressService.notificationManager != null) {
            this.progressService.notificationManager.cancel(this.notifyId);
        }
        // The builder entry is removed even when the notification manager is null.
        this.progressService.notificationBuilders.remove(Long.valueOf(this.notifyId));
    }
}
