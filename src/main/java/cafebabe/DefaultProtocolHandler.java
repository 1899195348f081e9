package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Channel for a target that names no device address (the soft-AP SPEKE negotiation): each message
 * of the negotiation goes to the registered peer-data callback, which hands it on to the device, and
 * the device's answer comes back through processPeerData to the waiting reply.
 */
public class DefaultProtocolHandler implements ResultCallback30 {
    private static final String TAG = "DefaultProtocolHandler";

    private static final DefaultProtocolHandler INSTANCE = new DefaultProtocolHandler();

    private StringCallback peerDataCallback;

    private StringCallback replyCallback;

    public static DefaultProtocolHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void setPeerDataCallback(StringCallback callback) {
        peerDataCallback = callback;
        replyCallback = null;
    }

    @Override
    public void onResult(String spekeByte, StringCallback callback) {
        StringCallback sink;
        synchronized (this) {
            sink = peerDataCallback;
            replyCallback = callback;
        }
        if (sink == null) {
            Log.warn(true, TAG, "no peer data callback, speke message not sent");
            return;
        }
        sink.onValue(spekeByte);
    }

    /**
     * Hands the device's answer to the negotiation step that waits for it.
     */
    public void processPeerData(String peerData) {
        StringCallback reply;
        synchronized (this) {
            reply = replyCallback;
            replyCallback = null;
        }
        if (reply == null) {
            Log.warn(true, TAG, "no negotiation waits for peer data");
            return;
        }
        reply.onValue(peerData);
    }
}
