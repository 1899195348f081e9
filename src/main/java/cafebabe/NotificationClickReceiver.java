/*
 * Finishes the given activity when any broadcast it is registered for arrives. Before that it
 * passes the intent to the analytics instrumentation and logs. The activity is fixed at
 * construction, so one receiver serves one activity.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.xiaomi.mipush.sdk.NotificationClickedActivity;

public class NotificationClickReceiver extends BroadcastReceiver {
    public final NotificationClickedActivity activity;

    public NotificationClickReceiver(NotificationClickedActivity activity) {
        this.activity = activity;
    }

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        AppLog2.info("clicked activity finish by normal.");
        this.activity.finish();
    }
}
