/*
 * Initializes the TopoManager given at construction when the hub start-success broadcast arrives;
 * other actions and null input are ignored.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 接收中枢启动成功广播并通知初始化
 *
 */
public class HubStartReceiver extends BroadcastReceiver {
    public final TopoManager hubManager;

    /**
     * The manager must be non-null, because onReceive calls init on it without a check.
     */
    public HubStartReceiver(TopoManager manager) {
        hubManager = manager;
    }

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        // The instrumentation hook runs before the null checks, so it sees every delivery.
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        Log.info(true, TopoManager.getTag(), "receive hub broadcast");
        if (context == null || intent == null) {
            return;
        }
        if ("com.huawei.smarthome.homehub.action.startSuccess".equals(intent.getAction())) {
            Log.info(true, TopoManager.getTag(), "receive hub start broadcast");
            hubManager.init(context);
        }
    }
}
