/*
 * Runs a SPEKE negotiation with a peer through SpekeHelper and then uses the negotiated result to
 * encrypt and decrypt data. start stores the client and peer ids, and doNegotiate passes them to
 * SpekeHelper with a SpekeNegotiateCallback. That callback sends each outgoing message through the
 * PeerDataSender and passes the peer's reply back to SpekeHelper. On success it stores the result
 * in mSpekeResult and reports code 0 to mCallback. encryptData and decryptData only work while
 * that result is stored, and stop cancels a pending negotiation and clears the result.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SpekeNegotiator2 {
    public static final String TAG = "j0e";
    public String clientId;
    public ResultCallback<Object> mCallback;
    public String mNegotiationId;
    public String mPeerId;
    /**
     * Stays null until the negotiation succeeds, and stop sets it back to null.
     */
    public Object mSpekeResult = null;
    public PeerDataSender mtoPeerClient;

    /**
     * Carries a request body to the peer and hands the peer's reply to the given callback.
     */
    public interface PeerDataSender {

        void send(String data, SpekeResponseCallback callback);
    }

    public interface ResultCallback<T> {

        void onFailure(int code);

        void onResult(int code, T data);
    }

    public interface SpekeResponseCallback {

        void onData(String data);
    }

    /**
     * An inner class, so it reads and writes the outer instance's callback, sender and result. The
     * peer id is fixed when the class is created.
     */
    public class SpekeNegotiateCallback implements NegotiateListener2 {
        public String peerId;

        public SpekeNegotiateCallback(String peerId) {
            this.peerId = peerId;
        }

        @Override // cafebabe.NegotiateListener2
        public void onError(int code, String message) {
            // The listener's code and message are only logged; mCallback always receives the fixed
            // code 251658257.
            Log.error(true, SpekeNegotiator2.TAG, new Object[]{"negotiateCallback onFailure code:", Integer.valueOf(code), ", message:", message});
            if (SpekeNegotiator2.this.mCallback != null) {
                SpekeNegotiator2.this.mCallback.onFailure(251658257);
            }
        }

        @Override // cafebabe.NegotiateListener2
        public void onSuccess(Object result) {
            // A null result is logged but not reported, so mCallback receives neither success nor
            // failure.
            if (result == null) {
                Log.warn(true, SpekeNegotiator2.TAG, new Object[]{"negotiateCallback onSuccess object null "});
                return;
            }
            Log.info(true, SpekeNegotiator2.TAG, new Object[]{"negotiateCallback onSuccess"});
            // The result is stored before mCallback is told, so code reacting to onResult can
            // encrypt right away.
            SpekeNegotiator2.this.mSpekeResult = result;
            if (SpekeNegotiator2.this.mCallback != null) {
                // On success the data passed on is always an empty string.
                SpekeNegotiator2.this.mCallback.onResult(0, "");
            }
        }

        @Override // cafebabe.NegotiateListener2
        public void onSuccess(JSONObject peerData) {
            if (peerData == null) {
                Log.warn(true, SpekeNegotiator2.TAG, new Object[]{"toPeerData input peerData is null"});
                return;
            }
            String requestBody = peerData.toString();
            if (TextUtils.isEmpty(requestBody)) {
                Log.warn(true, SpekeNegotiator2.TAG, new Object[]{"toPeerData requestBody string is empty"});
                return;
            }
            Log.info(true, SpekeNegotiator2.TAG, new Object[]{"toPeerData speke req len ", Integer.valueOf(requestBody.length())});
            // Without a sender the message is dropped after logging, and no reply will come back.
            if (SpekeNegotiator2.this.mtoPeerClient == null) {
                return;
            }
            // The peer's reply comes back asynchronously through handleResponse.
            SpekeNegotiator2.this.mtoPeerClient.send(requestBody, response -> handleResponse(response));
        }

        private void handleResponse(String response) {
            // An empty reply or a missing peer id drops the reply, so the negotiation gets no
            // further input from this step.
            if (TextUtils.isEmpty(response) || TextUtils.isEmpty(this.peerId)) {
                Log.warn(true, SpekeNegotiator2.TAG, new Object[]{"toPeerData parameters invalid"});
                return;
            }
            try {
                JSONObject responseJson = new JSONObject(response);
                Log.info(true, SpekeNegotiator2.TAG, new Object[]{"toPeerData speke response, len is ", Integer.valueOf(response.length())});
                // The first argument is 0, the same value as in the other SpekeHelper calls here.
                // A reply that is not valid JSON is only logged.
                SpekeHelper.processReceivedSpekeMsg(0, this.peerId, responseJson);
            } catch (JSONException e) {
                Log.error(true, SpekeNegotiator2.TAG, new Object[]{"toPeerData json exception."});
            }
        }
    }

    public SpekeNegotiator2(PeerDataSender peerDataSender, ResultCallback<Object> resultCallback) {
        this.mtoPeerClient = peerDataSender;
        this.mCallback = resultCallback;
    }

    /**
     * Each part is set to null after it is released, so a second call finds nothing left to
     * release.
     */
    public void stop() {
        Log.info(true, TAG, new Object[]{"stopSpekeNegotiate"});
        // A negotiation id is only cancelled if one is set.
        if (!TextUtils.isEmpty(this.mNegotiationId)) {
            SpekeHelper.cancelNegotiateSpeke(0, this.mNegotiationId);
            this.mNegotiationId = null;
        }
        Object spekeResult = this.mSpekeResult;
        if (spekeResult != null) {
            SpekeHelper.clearSpeke(spekeResult);
            this.mSpekeResult = null;
        }
    }

    /**
     * The ids are stored in fields first because doNegotiate reads them from there.
     */
    public void start(String clientId, String peerId) {
        Log.info(true, TAG, new Object[]{"startSpekeNegotiate"});
        this.clientId = clientId;
        this.mPeerId = peerId;
        doNegotiate();
    }

    public byte[] encryptData(byte[] data) {
        Object spekeResult;
        // Null data, or no negotiated result yet, gives CompatUtil.emptyByte() and an error log
        // instead of an exception.
        if (data != null && (spekeResult = this.mSpekeResult) != null) {
            return SpekeHelper.encryptData(spekeResult, data);
        }
        Log.error(true, TAG, new Object[]{"encryptData data or spekeResult is null"});
        return CompatUtil.emptyByte();
    }

    public byte[] decryptData(byte[] data) {
        Object spekeResult;
        if (data != null && (spekeResult = this.mSpekeResult) != null) {
            return SpekeHelper.decryptData(spekeResult, data);
        }
        Log.error(true, TAG, new Object[]{"decryptData data or spekeResult is null"});
        return CompatUtil.emptyByte();
    }

    public final void doNegotiate() {
        // The returned id is kept so that stop can cancel this negotiation.
        this.mNegotiationId = SpekeHelper.negotiateSpeke(0, this.clientId, this.mPeerId, new SpekeNegotiateCallback(this.mPeerId));
    }
}
