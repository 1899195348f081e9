package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

/**
 * Callback of the soft-AP SPEKE peer-data channel: notified of peer data, and asked for the peer data
 * to hand on.
 */
public interface PeerDataCallback {
    void notifyPeerData(String peerData);

    void getPeerData(BaseCallback<String> peerDataCallBack);
}
