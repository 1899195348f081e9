/*
 * Byte codec backed by a SPEKE negotiator that is created on each start call. startWithTransfer
 * gets a transfer layer for the target device from ProtocolHandlerFactory2, builds the negotiator
 * with the target's protocol type and starts negotiating. Setup failures are reported to the
 * callback with -1. decode and encode forward bytes to the negotiator and return an empty array
 * when the input or negotiator is null. getSessionId reads the negotiator with no null check, so
 * it needs an earlier successful start.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

public class SpekeCipher implements ByteCodec {
    public static final String TAG = SpekeCipher.class.getSimpleName();

    /**
     * Replaced on each successful start; stop asks it to stop negotiating but keeps the reference.
     */
    public SpekeNegotiator3 mSpekeNegotiate;

    public String getSessionId() {
        return mSpekeNegotiate.getSessionId();
    }

    public void start(DeviceTargetInfo deviceTargetInfo, ResultCallback31 callback) {
        // Same as startWithTransfer with no body writer.
        startWithTransfer(deviceTargetInfo, null, callback);
    }

    public void stop() {
        Log.info(true, TAG, "stop in");
        if (mSpekeNegotiate == null) {
            Log.warn(true, TAG, "stop is null");
            return;
        }
        mSpekeNegotiate.stopSpekeNegotiate();
    }

    public void startWithTransfer(DeviceTargetInfo deviceTargetInfo, StringBodyWriter writer, ResultCallback31 callback) {
        // With no callback a failure cannot be reported, so the call returns silently.
        if (callback == null) {
            Log.warn(true, TAG, "start callback is null");
            return;
        }
        if (deviceTargetInfo == null) {
            Log.warn(true, TAG, "start speke Request is null");
            callback.onFailure(-1);
            return;
        }
        // The writer is passed to the factory as given, null included.
        ResultCallback30 spekeTransferLayer = ProtocolHandlerFactory2.getInstance().createHandler(deviceTargetInfo, writer);
        if (spekeTransferLayer == null) {
            Log.warn(true, TAG, "start speke spekeTransferLayer is null");
            callback.onFailure(-1);
            return;
        }
        mSpekeNegotiate = new SpekeNegotiator3(spekeTransferLayer, deviceTargetInfo.getProtocolType());
        mSpekeNegotiate.startSpekeNegotiate(deviceTargetInfo, callback);
    }

    @Override
    public byte[] decode(byte[] encryptData) {
        if (encryptData == null) {
            Log.warn(true, TAG, "encryptData data is null");
        } else if (this.mSpekeNegotiate != null) {
            return this.mSpekeNegotiate.encryptData(encryptData);
        } else {
            Log.warn(true, TAG, "encryptData mSpekeNegotiate is null");
        }
        // An empty array rather than null is returned when the input or the negotiator is missing.
        return CompatUtil.emptyByte();
    }

    @Override
    public byte[] encode(byte[] encryptData) {
        if (encryptData == null) {
            Log.warn(true, TAG, "decryptData data is null");
        } else if (this.mSpekeNegotiate != null) {
            return this.mSpekeNegotiate.decryptData(encryptData);
        } else {
            Log.warn(true, TAG, "decryptData mSpekeNegotiate is null");
        }
        // Same fallback as decode: an empty array when the input or the negotiator is missing.
        return CompatUtil.emptyByte();
    }
}
