package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

/**
 * Receives broadcast intents and hands them to the scanner on a worker thread.
 */
public class IntentReceiver extends BroadcastReceiver {
    public final UsbDeviceScanner receiverHandler;

    /**
     * Create an Intent receiver.
     *
     * @param scanner scanner that handles the received intents
     */
    public IntentReceiver(UsbDeviceScanner scanner) {
        super();
        this.receiverHandler = scanner;
    }

    /**
     * Passes the intent to the scanner.
     *
     * @param intent intent message
     */
    public final void handleIntent(Intent intent) {
        UsbDeviceScanner.dispatchIntent(receiverHandler, intent);
    }

    @HAInstrumented
    @Override
    public void onReceive(Context context, Intent intent) {
        // Passes the broadcast to the analytics instrumentation before handling it.
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        // Scanner work runs on the pool so onReceive returns quickly. The intent is handled
        // asynchronously, after onReceive has returned.
        ThreadPoolUtil.execute(() -> handleIntent(intent));
    }
}
