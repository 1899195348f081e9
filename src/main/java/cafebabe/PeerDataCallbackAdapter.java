/*
 * Adapts a string callback to a BaseCallback: each value received is forwarded to the wrapped
 * callback as result code 2 with the message "toPeerData".
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

public class PeerDataCallbackAdapter implements StringCallback {
    public final BaseCallback callback;
    public final SpekeNegotiator peerDevice;

    public PeerDataCallbackAdapter(SpekeNegotiator spekeNegotiator, BaseCallback baseCallback) {
        this.peerDevice = spekeNegotiator;
        this.callback = baseCallback;
    }

    @Override
    public void onValue(String data) {
        this.callback.onResult(2, "toPeerData", data);
    }
}
