package cafebabe;

import android.content.Intent;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import org.eclipse.paho.client.mqttv3.IMqttToken;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State of the Paho MQTT link to the device cloud, driven by PahoConnectListener and
 * PahoDisconnectListener: the connect state per client key (2 connected, 0 not connected), the
 * retry interval after failed connects, and login-topic intents passed to the listener. It opens
 * no connection itself.
 */
public class PahoMqttApi {
    private static final String TAG = "PahoMqttApi";

    private static final long RETRY_INTERVAL_START = 2000L;

    private static final long RETRY_INTERVAL_MAX = 64000L;

    private final Map<String, Integer> connectStates = new ConcurrentHashMap<>(4);

    private final String clientKey;

    private final IntentListener listener;

    private long retryInterval;

    public PahoMqttApi(String clientKey, IntentListener listener) {
        this.clientKey = clientKey;
        this.listener = listener;
    }

    public static String getClientKey(PahoMqttApi api) {
        return api.clientKey;
    }

    public static void updateConnectState(PahoMqttApi api, String key, int state) {
        if (key != null) {
            api.connectStates.put(key, state);
        }
    }

    public static void sendBroadcast(PahoMqttApi api, Intent intent) {
        if (api.listener != null) {
            api.listener.onIntentReceived(intent);
        }
    }

    public static void setRetryInterval(PahoMqttApi api, long interval) {
        api.retryInterval = interval;
    }

    public static void notifyResult(PahoMqttApi api, SimpleResultCallback2 callback, int code, String msg) {
        if (callback != null) {
            callback.onResult(code, msg);
        }
    }

    /**
     * A failed connect marks the client not connected, tells the listener the link is down and
     * doubles the retry interval up to its maximum.
     */
    public static void handleConnectFailure(PahoMqttApi api, IMqttToken token, Throwable th) {
        Log.error(true, TAG, "mqtt connect fail");
        updateConnectState(api, api.clientKey, 0);
        sendBroadcast(api, new Intent("LOGIN/TOPIC/PAHO_DISCONNECT"));
        api.retryInterval = api.retryInterval == 0L ? RETRY_INTERVAL_START
            : Math.min(api.retryInterval * 2, RETRY_INTERVAL_MAX);
    }
}
