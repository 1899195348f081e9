/*
 * Runnable that, when run, logs a timeout message and finishes the notification-click activity it
 * was built with.
 */
package cafebabe;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;

public class NotificationClickTimeout implements Runnable {

    public final NotificationClickedActivity activity;

    public NotificationClickTimeout(NotificationClickedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLog2.log("clicked activity finish by timeout.");
        this.activity.finish();
    }
}
