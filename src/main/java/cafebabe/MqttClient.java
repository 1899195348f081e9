package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the MQTT link to the device cloud. No broker is configured on this machine, so a
 * connect or rebuild reports failure, the client stays disconnected, and nothing is published or
 * subscribed.
 */
public class MqttClient {
    private static final String TAG = "MqttClient";

    private final String clientId = UUID.randomUUID().toString();

    private final Set<String> topics = new HashSet<>();

    private IntentListener listener;

    private volatile boolean connected;

    public void setListener(IntentListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getClientId() {
        return clientId;
    }

    public void connect(SimpleResultCallback2 callback) {
        Log.warn(true, TAG, "connect: no mqtt broker configured");
        connected = false;
        if (callback != null) {
            callback.onResult(-1, "mqtt connect fail");
        }
    }

    public void rebuildConnect(SimpleResultCallback2 callback) {
        connect(callback);
    }

    public boolean subscribe(String target, String topic) {
        if (!connected) {
            return false;
        }
        return topics.add(topic);
    }

    public boolean publish(int qos, byte[] payload, String topic, int type) {
        if (!connected || payload == null) {
            Log.warn(true, TAG, "publish: not connected");
            return false;
        }
        return true;
    }
}
