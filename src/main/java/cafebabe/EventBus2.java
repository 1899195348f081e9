/*
 * Sends and receives accessory events as local broadcasts that stay inside the app. post wraps an
 * event in an intent under a fixed action and key, and register and unregister attach receivers to
 * that same action through LocalBroadcastManager. All three methods take their context from
 * AppContextProvider and do nothing when it has none.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Same bus as EventBus, under the name some modules use. Accessory (perrier) events travel as local
 * broadcasts on {@link com.huawei.perrier.ota.base.event.Event#ACTION_EVENT} with the event under KEY_EVENT.
 */
public class EventBus2 extends EventBus {
    private static final String ACTION = com.huawei.perrier.ota.base.event.Event.ACTION_EVENT;

    private static final String KEY = com.huawei.perrier.ota.base.event.Event.KEY_EVENT;

    public static void post(com.huawei.perrier.ota.base.event.Event<?> event) {
        Context context = AppContextProvider.getContext();
        // A null event or a missing context drops the post silently, and nothing is queued for
        // later.
        if (event == null || context == null) {
            return;
        }
        Intent intent = new Intent(ACTION);
        // The event travels as an intent extra, so receivers read it back under the same key.
        intent.putExtra(KEY, event);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void register(BroadcastReceiver receiver) {
        Context context = AppContextProvider.getContext();
        if (receiver != null && context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION));
        }
    }

    public static void unregister(BroadcastReceiver receiver) {
        Context context = AppContextProvider.getContext();
        if (receiver != null && context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }
}
