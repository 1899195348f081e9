/*
 * Runs an STS key negotiation with a Bluetooth speaker through SpekeHelper and retries on failure.
 * startOverseaSts resolves the PIN, either the one passed in or a stored one decrypted for the MAC
 * address, and starts negotiation with a NegotiateCallback. That callback sends each peer-data
 * JSON over the speaker connection as an "sts" request and stores the final key in the
 * connection's cipher manager. On error it calls retryOrFail, which cancels the session and
 * restarts until two retries are used. This class passes BleDataCallback 0, 17 or the failing
 * error code.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.AesCbcCryptUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 执行海外蓝牙STS协商
 * 如果失败，会最多重试2次
 */
public class OverseaStsNegotiator {
    public static final String TAG = OverseaStsNegotiator.class.getSimpleName();

    public String sessionId;

    public String macAddress;

    /**
     * Keeps an explicitly passed PIN for retries. It stays empty when the stored PIN was used, so
     * each retry reads and decrypts the stored value again.
     */
    public String pin = "";

    public BleDataCallback callback;

    public Object result;

    public SpeakerSession connection;
    /**
     * Counts the retries made so far; once it reaches 2, retryOrFail reports the error instead of
     * restarting.
     */
    public AtomicInteger retryCount = new AtomicInteger();

    public int speakerNum;

    /**
     * constructor
     *
     * @param callback bleDataCallback
     * @param speakerSession speakerSession
     * @param speakerNum speakerNum
     */
    public OverseaStsNegotiator(BleDataCallback callback,
        SpeakerSession speakerSession, int speakerNum) {
        this.callback = callback;
        this.connection = speakerSession;
        this.speakerNum = speakerNum;
    }

    /**
     * 发起蓝牙协商
     *
     * @param macAddress macAddress
     * @param pin pin
     */
    public void startOverseaSts(final String macAddress, String pin) {
        // Clears any earlier key before a new attempt, so result is non-null only after
        // onSuccess(Object).
        result = null;
        if (TextUtils.isEmpty(macAddress)) {
            Log.error(TAG, "ble device mac is null.");
            return;
        }
        this.macAddress = macAddress;
        Log.info(true, TAG, "speakerNum", speakerNum, " startOverseaSts ", CommonLibUtil.fuzzyHalfData(pin));
        String decryptPin;
        if (TextUtils.isEmpty(pin)) {
            // With no PIN given, falls back to the encrypted PIN stored under "devicePin" plus the
            // MAC address.
            decryptPin = AesCbcCryptUtils.decrypt(SharedPreferencesUtil.getString("devicePin" + macAddress));
        } else {
            // 重试需要用mPin
            this.pin = pin;
            decryptPin = pin;
        }
        if (TextUtils.isEmpty(decryptPin)) {
            Log.warn(true, TAG, "decryptPin is empty.");
            if (callback != null) {
                callback.onResult(17);
            }
            return;
        }
        // Keeps the session id so cancelOverseaSts can cancel this negotiation before a retry.
        sessionId = SpekeHelper.negotiateSpeke(
            0, decryptPin, macAddress, new NegotiateCallback(macAddress));
    }

    /**
     * 失败重试，最多重试2次
     *
     * @param errorCode errorCode
     */
    public final void retryOrFail(int errorCode) {
        int currentRetryCount = retryCount.get();
        Log.info(true, TAG, "speakerNum", speakerNum, "sts current retry count : ", currentRetryCount);
        // Example: the first failure sees count 0, sets it to 1 and restarts. The second sets 2
        // and restarts. The third sees 2 and passes its error code to the callback.
        if (currentRetryCount >= 2) {
            if (callback != null) {
                callback.onResult(errorCode);
            }
        } else {
            // 增加重试计数
            retryCount.set(currentRetryCount + 1);
            if (TextUtils.isEmpty(macAddress)) {
                Log.error(true, TAG, "mMacAddress is empty");
            } else {
                // Cancels the old session first; the restart then overwrites sessionId.
                cancelOverseaSts();
                startOverseaSts(macAddress, this.pin);
            }
        }
    }

    public final void cancelOverseaSts() {
        boolean isCancelSuccess = SpekeHelper.cancelNegotiateSpeke(
            0, sessionId);
        Log.info(true, TAG, "cancelOverseaSts isCancelSuccess : ", isCancelSuccess);
    }

    /**
     * SPEAKE协商的结果
     */
    public class NegotiateCallback implements NegotiateListener2 {
        public final OverseaStsNegotiator outer = OverseaStsNegotiator.this;

        public String mac;

        public boolean suspended = false;

        /**
         * NegotiateCallback
         *
         * @param macAddress macAddress
         */
        public NegotiateCallback(final String macAddress) {
            mac = macAddress;
            result = null;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            Log.info(true, TAG,
                "speakerNum", speakerNum, "negotiateCallback onFailure, errorCode : ", errorCode);
            // This error code is reported as 17 at once and never retried.
            if (errorCode == 251658257) {
                if (callback != null) {
                    callback.onResult(17);
                }
                return;
            }
            Log.info(true, TAG, "mIsSuspend : ", suspended);

            // 已挂起时不处理这次失败回调
            if (suspended) {
                return;
            }

            retryOrFail(errorCode);
        }

        @Override
        public void onSuccess(Object object) {
            if (object == null) {
                Log.warn(true, TAG, "negotiateCallback onSuccess object null ");
                return;
            }
            Log.info(true, TAG, "speakerNum", speakerNum, "negotiateCallback onSuccess");

            // 结果
            result = object;

            // 存储会话密钥
            connection.getCipherManager().putCipher(mac, result);

            // The key is stored under this callback's MAC before 0 is reported, so it is already
            // in place when the callback hears success.
            if (callback != null) {
                callback.onResult(0);
            }
        }

        @Override
        public void onSuccess(JSONObject peerDataInput) {
            if (peerDataInput == null) {
                Log.warn(true, TAG, "PeerData input is null.");
                return;
            }
            String requestBody = peerDataInput.toString();
            if (TextUtils.isEmpty(requestBody)) {
                Log.warn(true, TAG, "PeerData requestBody is empty.");
                return;
            }
            Log.info(true, TAG, "speakerNum",  speakerNum, "toPeerData sts request len: ", requestBody.length());
            // Wraps the peer data as an "sts" BLE request with both byte fields 0. The response
            // goes to a StsResponseCallback built around this NegotiateCallback.
            BleRequest2 request = new BleRequest2("sts", requestBody,
                (byte) 0, (byte) 0);
            connection.sendData(request, new StsResponseCallback(this));
        }
    }
}
