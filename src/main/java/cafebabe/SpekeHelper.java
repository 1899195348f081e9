/*
 * Wraps two key-negotiation backends, SpekeSessionManager as type 0 and HiChainSpekeManager as
 * type 1, behind one static API chosen by an int spekeType. init configures both with the same
 * user identity, resend limit and period. negotiateSpeke starts a session and returns its id,
 * processReceivedSpekeMsg feeds incoming messages to a backend, and cancelNegotiateSpeke stops a
 * session by id. A listener receives its key as either an AesKeyHolder or a SecurityCipher.
 * encryptData, decryptData and clearSpeke dispatch on that runtime type, so callers can hold the
 * key as a plain Object.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.openapi.LogConfig;
import com.huawei.iotplatform.security.pin.openapi.entity.IdentityType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import org.json.JSONObject;

public class SpekeHelper {

    public static final String TAG = "avd";

    /**
     * A null callback stops init before anything is checked. Both ids must then be non-empty;
     * otherwise the callback gets the error code below and neither backend is set up.
     */
    public static void init(String userId, String phoneAccountId, int resendMaxCount, int pakePeriod, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "init");
        if (baseCallback == null) {
            Log.warn(true, TAG, "init callback null");
            return;
        }
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(phoneAccountId)) {
            Log.error(true, TAG, "init input userId or phoneAccountId is invalid ", Boolean.valueOf(TextUtils.isEmpty(userId)), ", ", Boolean.valueOf(TextUtils.isEmpty(phoneAccountId)));
            baseCallback.onResult(-268435455, "userId or phoneAccountId is invalid", "");
            return;
        }
        // configureSpeke sets up the type 0 backend first; the type 1 backend is then initialised
        // and is the only one that reports through baseCallback.
        configureSpeke(userId, phoneAccountId, resendMaxCount, pakePeriod);
        // This IdentityType belongs to a different package from the imported one used by the type
        // 0 backend, hence the fully qualified name.
        DeviceAuthManager2 deviceAuthManager = new DeviceAuthManager2(userId, com.huawei.iotplatform.appcommon.base.speke.api.entity.IdentityType.USER);
        deviceAuthManager.setPhoneUuid(phoneAccountId);
        IdentityInfo2 identityInfo = new IdentityInfo2();
        identityInfo.setPakeResendMaxCount(resendMaxCount);
        identityInfo.setPakePeriod(pakePeriod);
        HiChainSpekeManager.init(deviceAuthManager, identityInfo, baseCallback);
    }

    /**
     * Returns the session id from the chosen backend, or "" for bad arguments or a spekeType other
     * than 0 or 1. cancelNegotiateSpeke needs this id, and listener events arrive through the
     * adapter classes below.
     */
    public static String negotiateSpeke(int spekeType, String pinCode, String deviceId, NegotiateListener2 negotiateListener2) {
        if (TextUtils.isEmpty(pinCode) || TextUtils.isEmpty(deviceId) || negotiateListener2 == null) {
            Log.error(true, TAG, "negotiateSpeke params is invalid");
            return "";
        }
        Log.info(true, TAG, "startNegotiateSpeke type ", Integer.valueOf(spekeType));
        if (spekeType == 0) {
            return SpekeSessionManager.negotiateSpeke(pinCode, deviceId, new NegotiateCallbackAdapter(negotiateListener2));
        }
        if (spekeType == 1) {
            return HiChainSpekeManager.negotiate(pinCode, deviceId, null, new HiChainNegotiateCallbackAdapter(negotiateListener2));
        }
        return "";
    }

    /**
     * Returns false for an empty id or an unknown type; otherwise it returns the backend's own
     * cancel result.
     */
    public static boolean cancelNegotiateSpeke(int spekeType, String negotiateId) {
        if (TextUtils.isEmpty(negotiateId)) {
            Log.error(true, TAG, "cancelNegotiateSpeke params is invalid");
            return false;
        }
        Log.info(true, TAG, "cancelNegotiateSpeke type ", Integer.valueOf(spekeType));
        if (spekeType == 0) {
            return SpekeSessionManager.cancelRequest(negotiateId);
        }
        if (spekeType == 1) {
            return HiChainSpekeManager.cancelRequest(negotiateId);
        }
        return false;
    }

    /**
     * Only type 0 uses the device id, wrapping it as a DEVICE identity; type 1 gets the JSON
     * alone, and an unknown type does nothing.
     */
    public static void processReceivedSpekeMsg(int spekeType, String deviceId, JSONObject jSONObject) {
        if (TextUtils.isEmpty(deviceId) || jSONObject == null) {
            Log.error(true, TAG, "processReceivedSpekeMsg params is invalid");
            return;
        }
        Log.info(true, TAG, "processReceivedSpekeMsg type ", Integer.valueOf(spekeType));
        if (spekeType == 0) {
            SpekeSessionManager.handleReceivedMessage(jSONObject, new IdentityInfo3(deviceId, IdentityType.DEVICE));
        }
        if (spekeType == 1) {
            HiChainSpekeManager.onMessageReceived(jSONObject);
        }
    }

    /**
     * Null data, a key of any other type (null included) and cipher failures all return
     * CompatUtil.emptyByte(), so the return value alone does not tell these cases apart.
     */
    public static byte[] encryptData(Object sessionKey, byte[] data) {
        if (data == null) {
            Log.error(true, TAG, "encryptData data is null");
            return CompatUtil.emptyByte();
        }
        if (sessionKey instanceof AesKeyHolder) {
            return encryptSecurity((AesKeyHolder) sessionKey, data);
        }
        if (sessionKey instanceof SecurityCipher) {
            return encryptHiChain((SecurityCipher) sessionKey, data);
        }
        return CompatUtil.emptyByte();
    }

    /**
     * Catches the security.common CipherException, while encryptHiChain catches the speke.api one,
     * matching what each key type throws.
     */
    public static byte[] encryptSecurity(AesKeyHolder aesKeyHolder, byte[] data) {
        Log.info(true, TAG, "encryptSecurity");
        try {
            return aesKeyHolder.encrypt(data);
        } catch (CipherException unused) {
            Log.error(true, TAG, "encryptSecurity cipherException");
            return CompatUtil.emptyByte();
        }
    }

    public static byte[] encryptHiChain(SecurityCipher securityCipher, byte[] data) {
        Log.info(true, TAG, "encryptHiChain");
        try {
            return securityCipher.encrypt(data);
        } catch (com.huawei.iotplatform.appcommon.base.speke.api.exception.CipherException unused) {
            Log.error(true, TAG, "encryptHiChain cipherException");
            return CompatUtil.emptyByte();
        }
    }

    /**
     * Uses the same dispatch and empty-array fallbacks as encryptData.
     */
    public static byte[] decryptData(Object sessionKey, byte[] data) {
        if (data == null) {
            Log.error(true, TAG, "decryptData data is null");
            return CompatUtil.emptyByte();
        }
        if (sessionKey instanceof AesKeyHolder) {
            return decryptSecurity((AesKeyHolder) sessionKey, data);
        }
        if (sessionKey instanceof SecurityCipher) {
            return decryptHiChain((SecurityCipher) sessionKey, data);
        }
        return CompatUtil.emptyByte();
    }

    public static byte[] decryptSecurity(AesKeyHolder aesKeyHolder, byte[] data) {
        Log.info(true, TAG, "decryptSecurity");
        try {
            return aesKeyHolder.decrypt(data);
        } catch (CipherException unused) {
            Log.error(true, TAG, "decryptSecurity cipherException");
            return CompatUtil.emptyByte();
        }
    }

    public static byte[] decryptHiChain(SecurityCipher securityCipher, byte[] data) {
        Log.info(true, TAG, "decryptHiChain");
        try {
            return securityCipher.decrypt(data);
        } catch (com.huawei.iotplatform.appcommon.base.speke.api.exception.CipherException unused) {
            Log.error(true, TAG, "decryptHiChain cipherException");
            return CompatUtil.emptyByte();
        }
    }

    /**
     * Only the two known key types are cleared; anything else, null included, is ignored apart
     * from the log line.
     */
    public static void clearSpeke(Object sessionKey) {
        Log.info(true, TAG, "clearSpeke");
        if (sessionKey instanceof AesKeyHolder) {
            ((AesKeyHolder) sessionKey).clear();
        } else if (sessionKey instanceof SecurityCipher) {
            ((SecurityCipher) sessionKey).clearSessionKey();
        }
    }

    /**
     * clear calls each backend's memory-clearing method, while destroy calls their shutdown
     * methods.
     */
    public static void clear() {
        Log.info(true, TAG, "clear");
        HiChainSpekeManager.cleanMemory();
        SpekeSessionManager.clear();
    }

    public static void destroy() {
        Log.info(true, TAG, "destroy");
        HiChainSpekeManager.destroy();
        SpekeSessionManager.stop();
    }

    /**
     * Log paths are set before SpekeSessionManager.init. PakeConfig takes the same resend limit
     * and period that init also puts on IdentityInfo2 for the other backend.
     */
    public static void configureSpeke(String userId, String phoneAccountId, int resendMaxCount, int pakePeriod) {
        LogConfig.setLogPath(Log.getLogFilePath());
        HichainUtil.setLogPath();
        IdentityInfo3 identityInfo3 = new IdentityInfo3(userId, IdentityType.USER);
        identityInfo3.setPhoneUuid(phoneAccountId);
        PakeConfig pakeConfig = new PakeConfig();
        pakeConfig.setPakeResendMaxCount(resendMaxCount);
        pakeConfig.setPakePeriod(pakePeriod);
        SpekeSessionManager.init(identityInfo3, pakeConfig);
    }

    /**
     * Adapts type 0 events to NegotiateListener2: protocol data as a JSONObject and the final
     * AesKeyHolder both reach the listener through onSuccess, and a null callback silently drops
     * every event.
     */
    public static class NegotiateCallbackAdapter implements NegotiateListener {
        public NegotiateListener2 callback;

        public NegotiateCallbackAdapter(NegotiateListener2 negotiateListener) {
            this.callback = negotiateListener;
        }

        @Override
        public void onDataReady(@NonNull JSONObject jSONObject) {
            NegotiateListener2 negotiateListener = this.callback;
            if (negotiateListener != null) {
                negotiateListener.onSuccess(jSONObject);
            }
        }

        @Override
        public void onKeyReady(AesKeyHolder aesKeyHolder) {
            NegotiateListener2 negotiateListener = this.callback;
            if (negotiateListener != null) {
                negotiateListener.onSuccess(aesKeyHolder);
            }
        }

        @Override
        public void onError(NegotiateException negotiateException) {
            String message;
            int returnCode;
            // A null exception still reaches the listener, as code -1 with a null message.
            if (negotiateException != null) {
                message = negotiateException.getMessage();
                returnCode = negotiateException.getReturnCode();
            } else {
                message = null;
                returnCode = -1;
            }
            NegotiateListener2 negotiateListener = this.callback;
            if (negotiateListener != null) {
                negotiateListener.onError(returnCode, message);
            }
        }
    }

    /**
     * Does the same for type 1: the SecurityCipher key and JSON messages both go to onSuccess,
     * failures go to onError with -1 for a null exception, and a null callback drops events.
     */
    public static class HiChainNegotiateCallbackAdapter implements NegotiateCallback {
        public NegotiateListener2 callback;

        public HiChainNegotiateCallbackAdapter(NegotiateListener2 negotiateListener) {
            this.callback = negotiateListener;
        }

        @Override
        public void onSuccess(SecurityCipher securityCipher) {
            NegotiateListener2 negotiateListener = this.callback;
            if (negotiateListener != null) {
                negotiateListener.onSuccess(securityCipher);
            }
        }

        @Override
        public void onFailure(com.huawei.iotplatform.appcommon.base.speke.api.exception.NegotiateException negotiateException) {
            String message;
            int returnCode;
            if (negotiateException != null) {
                message = negotiateException.getMessage();
                returnCode = negotiateException.getReturnCode();
            } else {
                message = null;
                returnCode = -1;
            }
            NegotiateListener2 negotiateListener = this.callback;
            if (negotiateListener != null) {
                negotiateListener.onError(returnCode, message);
            }
        }

        @Override
        public void onSuccess(@NonNull JSONObject jSONObject) {
            NegotiateListener2 negotiateListener = this.callback;
            if (negotiateListener != null) {
                negotiateListener.onSuccess(jSONObject);
            }
        }
    }
}
