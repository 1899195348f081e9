/*
 * Receives broadcasts for the DeviceListener2 given at construction. When the action equals
 * DeviceListener2's rebuild action, it asks DeviceListener2 to rebuild that listener; any other
 * action is only logged.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;

/**
 * ActionReceiver, rebuilds the connect task of its listener when the rebuild action arrives.
 */
public class ActionReceiver extends BroadcastReceiver {
    public final DeviceListener2 service;

    /**
     * constructing with the listener
     *
     * @param service service
     */
    public ActionReceiver(DeviceListener2 service) {
        this.service = service;
    }

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        // The analytics hook runs first, before the action is read, for every broadcast, including
        // the ones that are only logged.
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        // The action is read through SafeIntent. TextUtils.equals treats two nulls as equal, so a
        // null action takes the rebuild branch only if getRebuildAction also returns null.
        String action = new SafeIntent(intent).getAction();
        if (TextUtils.equals(action, DeviceListener2.getRebuildAction())) {
            DeviceListener2.triggerRebuild(service);
        } else {
            Log.info(true, DeviceListener2.getTag(), new Object[]{"other broadcast:", action});
        }
    }
}
