/*
 * Creates PIN-based key agreement sessions that run over the TrustCircleClient exposed by
 * HiChainFramework. createSessionAsClient checks the arguments and the algorithm name, then builds
 * a KeyAgreeSession bound to the current client. generateSecret registers the PIN with the service
 * and stores the identity it returns. The service then sends outgoing messages through toPeerData,
 * and the caller passes the peer's replies to receivePeerData. The session key finally arrives as
 * hex in JSON and is decoded for onSuccess. HiChainFramework must already have an instance created
 * with a context, and it must be connected.
 */
package com.huawei.hichain.openapi.speke;

import android.os.RemoteException;
import android.util.Log;

import cafebabe.AuthLog;
import cafebabe.TrustCircleClient;

import com.huawei.hichain.openapi.fwk.HiChainFramework;
import com.huawei.trustcircle.IAuthLifeCircleServer;
import com.huawei.trustcircle.IResultCallback;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK wrapper of SpekeKeyAgreement Manager.
 */
public final class SpekeKeyAgreement {
    /**
     * Creating session as client
     *
     * @param pinCode pinCode in hexadecimal
     * @param alg algorithm
     * @param peerDeviceId peerDeviceId
     * @return session object
     * @throws NoSuchAlgorithmException wrong algorithm
     * @throws IllegalStateException wrong status
     */
    public static KeyAgreeSession createSessionAsClient(byte[] pinCode, String peerDeviceId,
        String alg) throws NoSuchAlgorithmException, IllegalStateException {
        // Null arguments yield a null session rather than an exception.
        if (pinCode == null || alg == null) {
            return null;
        }
        // Worked cases: "any_speke" makes isValidAlg false and is accepted; "ec_speke_x25519"
        // makes isValidAlg true but matches an allowed name and is accepted; "foo" makes
        // isValidAlg true, matches neither name and throws.
        if (isValidAlg(alg) && !ALGO_EC_SPEKE_P256_WITH_PROOF.equals(alg) && !ALGO_EC_SPEKE_X25519.equals(alg)) {
            throw new NoSuchAlgorithmException("No such algorithm : " + alg);
        }
        // Passing null only retrieves an existing instance, so HiChainFramework.getInstance must
        // have been called earlier with a real context.
        HiChainFramework fwk = HiChainFramework.getInstance(null);
        // The client is captured now; if it is still null, generateSecret later throws
        // IllegalStateException.
        return new KeyAgreeSession(pinCode, fwk.getAbilityInterface());
    }

    /**
     * Creating session as client, using default algorithm {@link #ALGO_ANY} to call
     * {@link #createSessionAsClient(byte[],String,String)}
     */
    public static KeyAgreeSession createSessionAsClient(byte[] pinCode, String peerDeviceId)
        throws NoSuchAlgorithmException, IllegalStateException {
        return createSessionAsClient(pinCode, peerDeviceId, ALGO_ANY);
    }

    /**
     * JSON field that carries the hex-encoded key in the service's success result.
     */
    private static final String KEY_SESSION_KEY = "sessionKey";

    /**
     * Reads two hex digits per byte, for example "0aff" gives {10, -1}, because 0xff decodes to
     * 255 and the cast wraps it; an odd trailing digit is dropped, and a non-hex digit makes
     * Integer.decode throw NumberFormatException.
     */
    private static byte[] hexToByte(String str) {
        byte[] ret = new byte[str.length() / 2];
        for (int i = 0; i < ret.length; i++) {
            String subStr = str.substring(i * 2, i * 2 + 1) + str.substring(i * 2 + 1, i * 2 + 2);
            ret[i] = (byte) Integer.decode("0x" + subStr).intValue();
        }
        return ret;
    }

    /**
     * Returns false only for the generic, discrete-log and plain P-256 names; every other string,
     * including the two accepted elsewhere, returns true.
     */
    private static boolean isValidAlg(String alg) {
        return !ALGO_ANY.equals(alg) && !ALGO_DL_SPEKE.equals(alg) && !ALGO_EC_SPEKE_P256.equals(alg);
    }

    private SpekeKeyAgreement() {
    }

    /**
     * Key agree callback
     */
    public interface KeyAgreeCallback {
        /**
         * Key agree successfully
         *
         * @param secret session key
         */
        void onSuccess(byte[] secret);

        /**
         * Error occurred
         *
         * @param errCode error code
         * @param jsonStr extra information, may be null
         */
        void onError(int errCode, String jsonStr);

        /**
         * transfer data to peer device
         *
         * @param data data to transfer to peer device
         */
        void toPeerData(byte[] data);
    }

    /**
     * Key agree session
     */
    public static class KeyAgreeSession {
        private static final String TAG = "KeyAgreeSession--boom";

        private IAuthLifeCircleServer mAuthLifeCircleServer;
        private TrustCircleClient mAbility;
        private byte[] mPinCode;
        private KeyAgreeCallback mCallback;
        /**
         * Starts at 1 and is replaced by the value registerDeviceCred returns; that value then
         * identifies the session to processAgreeSession, equals and hashCode.
         */
        private long mIdentity = 1;

        private KeyAgreeSession(byte[] pinCode, TrustCircleClient ability) {
            mPinCode = pinCode;
            mAbility = ability;
        }

        public boolean generateSecret(KeyAgreeCallback callback) throws IllegalStateException {
            // Uses TIMEOUT_DEFAULT, which is 15000 ms.
            return generateSecret(callback, TIMEOUT_DEFAULT);
        }

        /**
         * Exchange key with other device.
         *
         * @param callback callback
         * @param timeout  timeout in ms.
         * @return true if exchange key normally
         * @throws IllegalStateException for service destroyed
         */
        public boolean generateSecret(final KeyAgreeCallback callback, long timeout)
            throws IllegalStateException {
            // A session runs one exchange at a time; the callback is set after the service check
            // and cleared again if registration fails, so a failed attempt can be retried.
            if (mCallback != null) {
                return false;
            }
            if (callback == null) {
                return false;
            }
            if (mAbility == null) {
                throw new IllegalStateException("Service not created!");
            }
            mCallback = callback;
            try {
                mIdentity = mAbility.registerDeviceCred(mPinCode, getResultCallback(callback));
                // A result of zero or less means registration failed; that value is kept as the
                // identity while the callback slot is freed.
                if (mIdentity <= 0) {
                    mCallback = null;
                }
                return mIdentity > 0;
            } catch (RemoteException e) {
                Log.w(TAG, "generateSecret: RemoteException!");
                mCallback = null;
                return false;
            }
        }

        /**
         * Adapts the service's callback to the caller's KeyAgreeCallback, holding its own
         * reference to it, so cancel() does not stop these events.
         */
        private IResultCallback.Stub getResultCallback(final KeyAgreeCallback callback) {
            return new IResultCallback.Stub() {
                @Override
                public void onSuccess(String result) throws RemoteException {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String hex = jsonObject.getString(KEY_SESSION_KEY);
                        callback.onSuccess(hexToByte(hex));
                    } catch (JSONException e) {
                        AuthLog.error(TAG, "JSONException happen");
                    }
                }

                @Override
                public void onError(int i) throws RemoteException {
                    AuthLog.info(TAG, "onError" + i);
                    // The service supplies only a code, so the extra JSON is always null here.
                    callback.onError(i, null);
                }

                @Override
                public void onProgress(byte[] data) throws RemoteException {
                    AuthLog.info(TAG, "onProgress");
                    // Each progress payload must reach the peer device, whose reply comes back
                    // through receivePeerData.
                    callback.toPeerData(data);
                }
            };
        }

        public void receivePeerData(byte[] dada) throws IllegalStateException {
            try {
                AuthLog.info(TAG, "receivePeerData" + mIdentity);
                // This exception is not a RemoteException, so it leaves the method instead of
                // going to the callback.
                if (mAbility == null) {
                    throw new IllegalStateException("Service not created!");
                }
                mAbility.processAgreeSession(mIdentity, dada);
            } catch (RemoteException e) {
                Log.w(TAG, "receivePeerData: RemoteException!");
                // Reads mCallback once, so a cancel() between the check and the call cannot cause
                // a null call; after cancel() the error is not reported.
                KeyAgreeCallback callback = mCallback;
                if (callback != null) {
                    callback.onError(ERROR_ILLEGAL_STATE, null);
                }
            }
        }

        public void cancel() {
            // Only frees the callback slot, which lets generateSecret run again and silences
            // errors reported from receivePeerData.
            mCallback = null;
        }

        public long getIdentity() {
            return mIdentity;
        }

        @Override
        public String toString() {
            return "KeyAgreeSession { id = " + mIdentity + " }";
        }

        @Override
        public int hashCode() {
            // Narrowing the long identity keeps hashCode consistent with equals, because equal
            // identities give equal hashes.
            return (int) mIdentity;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof KeyAgreeSession)) {
                return false;
            }

            // Two sessions that have not yet registered both hold identity 1 and so compare equal.
            return ((KeyAgreeSession) obj).getIdentity() == getIdentity();
        }
    }

    private static final long TIMEOUT_DEFAULT = 15 * 1000;

    public static final String ALGO_ANY = "any_speke";

    public static final String ALGO_DL_SPEKE = "dl_speke";

    public static final String ALGO_EC_SPEKE_P256 = "ec_speke_p256";

    public static final String ALGO_EC_SPEKE_P256_WITH_PROOF = "ec_speke_p256_with_proof";

    public static final String ALGO_EC_SPEKE_X25519 = "ec_speke_x25519";

    /**
     * 终端 userId
     */
    public static final String KEY_USER_ID = "userId";

    /**
     * 终端 deviceId
     */
    public static final String KEY_DEVICE_ID = "deviceId";

    /**
     * 终端 deviceId Type
     */
    public static final String KEY_DEVICE_TYPE = "deviceType";

    /**
     * 终端 deviceId Model
     */
    public static final String KEY_DEVICE_MODEL = "deviceModel";

    /**
     * Key agree error.
     */
    public static final int ERROR_ILLEGAL_STATE = 8;

    /**
     * Only ERROR_ILLEGAL_STATE is raised in this class; the result callback's onError passes the
     * service's code through unchanged.
     */
    public static final int ERROR_PEER_DEVICE_INTERRUPTED = 7;

    public static final int ERROR_TIMEOUT = 6;

    public static final int ERROR_PROTOCOL_FAILURE = 5;

    public static final int ERROR_PIN_NOT_MATCHED = 4;

    public static final int ERROR_ILLEGAL_ARGUMENT = 3;

    public static final int ERROR_CANCEL = 2;

    public static final int ERROR_UNKNOWN = 1;
}
