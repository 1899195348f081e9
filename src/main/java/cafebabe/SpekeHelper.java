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

    public static void init(String str, String str2, int i, int i2, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "init");
        if (baseCallback == null) {
            Log.warn(true, TAG, "init callback null");
            return;
        }
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Log.error(true, TAG, "init input userId or phoneAccountId is invalid ", Boolean.valueOf(TextUtils.isEmpty(str)), ", ", Boolean.valueOf(TextUtils.isEmpty(str2)));
            baseCallback.onResult(-268435455, "userId or phoneAccountId is invalid", "");
            return;
        }
        configureSpeke(str, str2, i, i2);
        DeviceAuthManager2 deviceAuthManager = new DeviceAuthManager2(str, com.huawei.iotplatform.appcommon.base.speke.api.entity.IdentityType.USER);
        deviceAuthManager.setPhoneUuid(str2);
        IdentityInfo2 identityInfo = new IdentityInfo2();
        identityInfo.setPakeResendMaxCount(i);
        identityInfo.setPakePeriod(i2);
        HiChainSpekeManager.init(deviceAuthManager, identityInfo, baseCallback);
    }

    public static String negotiateSpeke(int i, String str, String str2, NegotiateListener2 negotiateListener2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || negotiateListener2 == null) {
            Log.error(true, TAG, "negotiateSpeke params is invalid");
            return "";
        }
        Log.info(true, TAG, "startNegotiateSpeke type ", Integer.valueOf(i));
        if (i == 0) {
            return SpekeSessionManager.negotiateSpeke(str, str2, new NegotiateCallbackAdapter(negotiateListener2));
        }
        if (i == 1) {
            return HiChainSpekeManager.negotiate(str, str2, null, new HiChainNegotiateCallbackAdapter(negotiateListener2));
        }
        return "";
    }

    public static boolean cancelNegotiateSpeke(int i, String str) {
        if (TextUtils.isEmpty(str)) {
            Log.error(true, TAG, "cancelNegotiateSpeke params is invalid");
            return false;
        }
        Log.info(true, TAG, "cancelNegotiateSpeke type ", Integer.valueOf(i));
        if (i == 0) {
            return SpekeSessionManager.cancelRequest(str);
        }
        if (i == 1) {
            return HiChainSpekeManager.cancelRequest(str);
        }
        return false;
    }

    public static void processReceivedSpekeMsg(int i, String str, JSONObject jSONObject) {
        if (TextUtils.isEmpty(str) || jSONObject == null) {
            Log.error(true, TAG, "processReceivedSpekeMsg params is invalid");
            return;
        }
        Log.info(true, TAG, "processReceivedSpekeMsg type ", Integer.valueOf(i));
        if (i == 0) {
            SpekeSessionManager.handleReceivedMessage(jSONObject, new IdentityInfo3(str, IdentityType.DEVICE));
        }
        if (i == 1) {
            HiChainSpekeManager.onMessageReceived(jSONObject);
        }
    }

    public static byte[] encryptData(Object obj, byte[] bArr) {
        if (bArr == null) {
            Log.error(true, TAG, "encryptData data is null");
            return CompatUtil.emptyByte();
        }
        if (obj instanceof AesKeyHolder) {
            return encryptSecurity((AesKeyHolder) obj, bArr);
        }
        if (obj instanceof SecurityCipher) {
            return encryptHiChain((SecurityCipher) obj, bArr);
        }
        return CompatUtil.emptyByte();
    }

    public static byte[] encryptSecurity(AesKeyHolder aesKeyHolder, byte[] bArr) {
        Log.info(true, TAG, "encryptSecurity");
        try {
            return aesKeyHolder.encrypt(bArr);
        } catch (CipherException unused) {
            Log.error(true, TAG, "encryptSecurity cipherException");
            return CompatUtil.emptyByte();
        }
    }

    public static byte[] encryptHiChain(SecurityCipher securityCipher, byte[] bArr) {
        Log.info(true, TAG, "encryptHiChain");
        try {
            return securityCipher.encrypt(bArr);
        } catch (com.huawei.iotplatform.appcommon.base.speke.api.exception.CipherException unused) {
            Log.error(true, TAG, "encryptHiChain cipherException");
            return CompatUtil.emptyByte();
        }
    }

    public static byte[] decryptData(Object obj, byte[] bArr) {
        if (bArr == null) {
            Log.error(true, TAG, "decryptData data is null");
            return CompatUtil.emptyByte();
        }
        if (obj instanceof AesKeyHolder) {
            return decryptSecurity((AesKeyHolder) obj, bArr);
        }
        if (obj instanceof SecurityCipher) {
            return decryptHiChain((SecurityCipher) obj, bArr);
        }
        return CompatUtil.emptyByte();
    }

    public static byte[] decryptSecurity(AesKeyHolder aesKeyHolder, byte[] bArr) {
        Log.info(true, TAG, "decryptSecurity");
        try {
            return aesKeyHolder.decrypt(bArr);
        } catch (CipherException unused) {
            Log.error(true, TAG, "decryptSecurity cipherException");
            return CompatUtil.emptyByte();
        }
    }

    public static byte[] decryptHiChain(SecurityCipher securityCipher, byte[] bArr) {
        Log.info(true, TAG, "decryptHiChain");
        try {
            return securityCipher.decrypt(bArr);
        } catch (com.huawei.iotplatform.appcommon.base.speke.api.exception.CipherException unused) {
            Log.error(true, TAG, "decryptHiChain cipherException");
            return CompatUtil.emptyByte();
        }
    }

    public static void clearSpeke(Object obj) {
        Log.info(true, TAG, "clearSpeke");
        if (obj instanceof AesKeyHolder) {
            ((AesKeyHolder) obj).clear();
        } else if (obj instanceof SecurityCipher) {
            ((SecurityCipher) obj).clearSessionKey();
        }
    }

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

    public static void configureSpeke(String str, String str2, int i, int i2) {
        LogConfig.setLogPath(Log.getLogFilePath());
        HichainUtil.setLogPath();
        IdentityInfo3 identityInfo3 = new IdentityInfo3(str, IdentityType.USER);
        identityInfo3.setPhoneUuid(str2);
        PakeConfig pakeConfig = new PakeConfig();
        pakeConfig.setPakeResendMaxCount(i);
        pakeConfig.setPakePeriod(i2);
        SpekeSessionManager.init(identityInfo3, pakeConfig);
    }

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
            String str;
            int i;
            if (negotiateException != null) {
                str = negotiateException.getMessage();
                i = negotiateException.getReturnCode();
            } else {
                str = null;
                i = -1;
            }
            NegotiateListener2 negotiateListener = this.callback;
            if (negotiateListener != null) {
                negotiateListener.onError(i, str);
            }
        }
    }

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
            String str;
            int i;
            if (negotiateException != null) {
                str = negotiateException.getMessage();
                i = negotiateException.getReturnCode();
            } else {
                str = null;
                i = -1;
            }
            NegotiateListener2 negotiateListener = this.callback;
            if (negotiateListener != null) {
                negotiateListener.onError(i, str);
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
