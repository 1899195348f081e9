/*
 * Runs a PIN-based SpekeNegotiator negotiation with a BLE device and reports the outcome as a
 * status code through BleCallback4. startOverseaSts reads the PIN stored for the device's MAC,
 * decrypts it, and starts the negotiation with a NegotiateCallback. That callback sends each
 * outgoing message to the device as an "sts" request through BleSessionManager2 and feeds each
 * reply back to the negotiator. Success caches the result in CipherCache under the MAC and reports
 * 0. Failures restart the negotiation up to two times, while a missing PIN or an error reply
 * reports 17.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class OverseaStsManager {
    private static final String TAG = "qq8";

    private String macAddress;

    private BleCallback4 callback;
    /**
     * 协商结果缓存对象
     */
    private CipherCache bleManager = CipherCache.getInstance();

    /**
     * The last negotiation result; it is cleared when a negotiation starts and when a
     * NegotiateCallback is created.
     */
    private Object negotiationResult;

    /**
     * 蓝牙协议管理者对象
     */
    private BleSessionManager2 deviceManager = BleSessionManager2.getInstance();

    /**
     * Handle returned by negotiateSpeke; it is passed to stopBindDevice before each retry.
     */
    private String sessionHandle;

    public OverseaStsManager(BleCallback4 cb) {
        callback = cb;
    }

    /**
     * 网络请求重试次数
     */
    private AtomicInteger retryCount = new AtomicInteger();

    /**
     * 重新初始化绑定设备，成功后重新发起sts协商
     */
    private boolean reInitBindDevice() {
        // Returns false when re-initialisation fails or no MAC has been recorded yet; onFailure
        // then carries on with its normal handling.
        LogUtil4.info(true, TAG, "reInitBindDevice");
        String model = UdidUtils.getUdid();
        boolean isSuccess = SpekeNegotiator.init(UdidUtils.getUdid(), model, 5,
            1500);
        if (!isSuccess) {
            LogUtil4.error(true, TAG, "reInitBindDevice fail");
            return false;
        }
        if (TextUtils.isEmpty(macAddress)) {
            LogUtil4.error(true, TAG, "mac is empty");
            return false;
        }
        startOverseaSts(macAddress);
        return true;
    }

    /**
     * sts失败后重试，超过次数则回调错误码
     */
    private void handleStsRetry(int errorCode) {
        // Example: the first failure sees 0, stores 1 and restarts; the second sees 1, stores 2
        // and restarts; the third sees 2 and reports errorCode to the callback.
        int callbackCount = retryCount.get();
        LogUtil4.info(true, TAG, "sts current retry count : ", callbackCount);
        if (callbackCount >= 2) {
            if (callback != null) {
                callback.onBleStatus(errorCode);
            }
        } else {
            // 超出最大次数前允许重试
            retryCount.set(callbackCount + 1);
            if (TextUtils.isEmpty(macAddress)) {
                LogUtil4.error(true, TAG, "mMacAddress is empty");
                return;
            }
            // Stops the previous session by its handle before starting a new one.
            logCancelOverseaSts();
            startOverseaSts(macAddress);
        }
    }

    private void logCancelOverseaSts() {
        LogUtil4.info(true, TAG, "cancelOverseaSts isCancelSuccess : ",
            SpekeNegotiator.stopBindDevice(sessionHandle));
    }

    /**
     * Keeps its own copy of the MAC, so replies go to the session it was created for even if
     * startOverseaSts later records another MAC.
     */
    class NegotiateCallback implements DeviceCallback3 {
        private String macAddress;
        /**
         * Set once this callback has already handled a failed send or an error reply, so a later
         * onFailure does not start another retry.
         */
        private boolean suspended = false;

        NegotiateCallback(String mac) {
            macAddress = mac;
            negotiationResult = null;
        }

        @Override
        public void onFailure(int code, String msg) {
            LogUtil4.warn(true, TAG, "negotiateCallback onFailure, errorCode : ", code);
            // A -1 triggers re-initialisation, which itself restarts the negotiation; handling
            // continues below only when that re-initialisation fails.
            if (code == -1 && OverseaStsManager.this.reInitBindDevice()) {
                LogUtil4.info(true, TAG, "retry NegotiateSpeke");
                return;
            }
            // This specific code is reported as status 17 without any retry.
            if (code == 251658257) {
                if (callback != null) {
                    callback.onBleStatus(17);
                }
                return;
            }
            LogUtil4.info(true, TAG, "mIsSuspend : ", suspended);
            if (!suspended) {
                handleStsRetry(code);
            }
        }

        @Override
        public void onSuccess(Object obj) {
            if (obj == null) {
                LogUtil4.warn(true, TAG, "negotiateCallback onSuccess object null ");
                return;
            }
            LogUtil4.info(true, TAG, "negotiateCallback onSuccess");
            // The result is stored in the cache before notifying, so it is already there when
            // status 0 arrives.
            negotiationResult = obj;
            bleManager.put(macAddress, negotiationResult);
            if (callback != null) {
                callback.onBleStatus(0);
            }
        }

        @Override
        public void onData(JSONObject msg) {
            if (msg == null) {
                LogUtil4.warn(true, TAG, "toPeerData input is null");
                return;
            }
            String requestBody = msg.toString();
            if (TextUtils.isEmpty(requestBody)) {
                LogUtil4.warn(true, TAG, "toPeerData requestBody is empty");
                return;
            }
            LogUtil4.info(true, TAG, "toPeerData sts request len: ", requestBody.length());
            // Each outgoing negotiator message is sent as an "sts" request, with both trailing
            // byte arguments set to zero.
            BleRequest2 request = new BleRequest2("sts", requestBody, (byte) 0, (byte) 0);
            deviceManager.sendRequest(request, new ResultCallback18() {
                @Override
                public void onResult(int code, String msg, String data) {
                    LogUtil4.info(true, TAG, "sendPackage2BleDevice responseCode = ", code);
                    // A failed send suspends this callback and counts against the shared retry
                    // limit.
                    if (code != 0) {
                        suspended = true;
                        handleStsRetry(code);
                        return;
                    }
                    JSONObject responseJson;
                    try {
                        responseJson = new JSONObject(data);
                        LogUtil4.info(true, TAG, "sts responseJson parsed");
                        // Any reply carrying errcode reports status 17 and stops without a retry.
                        if (responseJson.has("errcode")) {
                            LogUtil4.info(true, TAG, "pin code 17 error");
                            suspended = true;
                            if (OverseaStsManager.this.callback != null) {
                                OverseaStsManager.this.callback.onBleStatus(17);
                            }
                            return;
                        }
                        // Otherwise the parsed reply is handed to the negotiator for this
                        // callback's MAC.
                        SpekeNegotiator.processReceivedSpekeMsg(NegotiateCallback.this.macAddress,
                            responseJson);
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is only logged; no retry or status
                        // follows.
                        LogUtil4.error(true, TAG, "process sts response json exception");
                    }
                }
            });
        }
    }

    /**
     * 海外逻辑：解密本地存储的pin码
     */
    private String decryptOverseaPin(String devicePin, String macAddress) {
        // Tries AccessTokenHelper first. If that yields nothing, it falls back to AES decryption
        // and, on success, rewrites the stored PIN in AccessTokenHelper's form so the next read
        // takes the first path. When both fail, the empty result is returned.
        String oversceaDecryptP = AccessTokenHelper.decrypt(devicePin);
        if (TextUtils.isEmpty(oversceaDecryptP)) {
            oversceaDecryptP = AesCryptUtils.aesDecrypt(devicePin);
            if (!TextUtils.isEmpty(oversceaDecryptP)) {
                String pinValue = AccessTokenHelper.encrypt(oversceaDecryptP);
                DataBaseApi.setInternalStorage("devicePin" + macAddress, pinValue);
            } else {
                LogUtil4.error(true, TAG, "overseaDecryptP is null.");
            }
        }
        return oversceaDecryptP;
    }

    /**
     * 开启海外sts协商流程
     */
    public void startOverseaSts(String mac) {
        // Cleared before the MAC check, so even an early return leaves no earlier result behind.
        negotiationResult = null;
        if (TextUtils.isEmpty(mac)) {
            LogUtil4.error(TAG, "ble device mac is null.");
            return;
        }
        macAddress = mac;
        LogUtil4.info(true, TAG, "startOverseaSts");
        String pinFromDb = DataBaseApi.getInternalStorage("devicePin" + mac);
        // 数据库获取的密钥进行解密
        String devicePin = decryptOverseaPin(pinFromDb, mac);
        String pin = devicePin;
        // A PIN that cannot be read or decrypted reports status 17 instead of starting a
        // negotiation.
        if (TextUtils.isEmpty(pin)) {
            LogUtil4.error(true, TAG, "ble device mac is null.");
            if (callback != null) {
                callback.onBleStatus(17);
            }
        } else {
            sessionHandle = SpekeNegotiator.negotiateSpeke(pin, macAddress, new NegotiateCallback(
                macAddress));
        }
        // After the MAC check, both PIN strings are handed to AccessTokenHelper.clear whichever
        // branch ran.
        AccessTokenHelper.clear(pinFromDb);
        AccessTokenHelper.clear(devicePin);
    }
}
