package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.pin.openapi.entity.IdentityType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import org.json.JSONObject;

/**
 * 协商密钥管理接口
 */
public class SpekeNegotiator {
    /**
     * Tag passed to every log call in this class.
     */
    public static final String TAG = "ur3";

    /**
     * 初始化
     *
     * @param userId          用户ID
     * @param userUuid        用户UUID
     * @param pakeResendCount Pake重发次数
     * @param pakePeriod      Pake周期
     * @return 是否初始化成功
     */
    public static boolean init(String userId, String userUuid, int pakeResendCount, int pakePeriod) {
        Logger4.infoWithFile(true, TAG, "init");
        // Both ids are required. On failure the session manager is not touched, so any earlier
        // configuration stays in place.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userUuid)) {
            Logger4.errorWithFile(true, TAG, "init input is invalid");
            return false;
        }
        // The local side is registered as a USER identity carrying the phone UUID; peers in
        // received messages are built as DEVICE (see processReceivedSpekeMsg).
        IdentityInfo3 identityInfo = new IdentityInfo3(userId, IdentityType.USER);
        identityInfo.setPhoneUuid(userUuid);
        PakeConfig pakeConfig = new PakeConfig();
        // Resend count and period are passed on unchecked; no range is enforced here.
        pakeConfig.setPakeResendMaxCount(pakeResendCount);
        pakeConfig.setPakePeriod(pakePeriod);
        SpekeSessionManager.init(identityInfo, pakeConfig);
        return true;
    }

    /**
     * 协商密钥
     *
     * @param deviceId 设备ID
     * @param userId   用户ID
     * @param callback 回调
     * @return requestId
     */
    public static String negotiateSpeke(String deviceId, String userId, SpekeCallback callback) {
        // An empty string stands for "no request started"; callers must not treat it as a request
        // id.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(userId) || callback == null) {
            Logger4.errorWithFile(true, TAG, "negotiateSpeke params is invalid");
            return "";
        }
        // Wraps the public callback so the session manager only deals with NegotiateListener.
        SpekeCallbackAdapter spekeCallbackAdapter = new SpekeCallbackAdapter(callback);
        return SpekeSessionManager.negotiateSpeke(deviceId, userId, spekeCallbackAdapter);
    }

    /**
     * 处理协商密钥过程中收到的消息
     *
     * @param userId  设备身份ID
     * @param message 消息体
     */
    public static void processReceivedSpekeMsg(String userId, JSONObject message) {
        if (TextUtils.isEmpty(userId) || message == null) {
            Logger4.errorWithFile(true, TAG, "processReceivedSpekeMsg params is invalid");
            return;
        }
        // The sender is always treated as a DEVICE identity, whatever the parameter name says.
        IdentityInfo3 identityInfo = new IdentityInfo3(userId, IdentityType.DEVICE);
        SpekeSessionManager.handleReceivedMessage(message, identityInfo);
    }

    /**
     * 停止协商密钥
     *
     * @param deviceId 设备ID
     * @return 是否停止成功
     */
    public static boolean stopBindDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.errorWithFile(true, TAG, "stopBindDevice params is invalid");
            return false;
        }
        // Cancellation is keyed by device id, the same id passed to negotiateSpeke.
        return SpekeSessionManager.cancelRequest(deviceId);
    }

    /**
     * 清理资源
     */
    public static void clear() {
        Logger4.infoWithFile(true, TAG, "clear");
        SpekeSessionManager.clear();
    }


    /**
     * 对数据进行加密
     *
     * @param object key对象
     * @param data   被加密的数据
     * @return 加密后的数据
     */
    public static byte[] encryptData(Object object, byte[] data) {
        // A wrong key type, null data and a cipher failure all return the same empty array, so
        // callers cannot tell them apart by result.
        if (!(object instanceof AesKeyHolder)) {
            Logger4.errorWithFile(true, TAG, "encryptData object is error");
            return CollectionUtil.newEmptyByteArray();
        }
        if (data == null) {
            Logger4.errorWithFile(true, TAG, "encryptData data is null");
            return CollectionUtil.newEmptyByteArray();
        }
        AesKeyHolder aesHolder = (AesKeyHolder) object;
        byte[] encryptData;
        try {
            encryptData = aesHolder.encrypt(data);
        } catch (CipherException cipherException) {
            encryptData = CollectionUtil.newEmptyByteArray();
            Logger4.errorWithFile(true, TAG, "encryptData cipherException");
        }
        return encryptData;
    }

    /**
     * 对加密后的数据进行解密
     *
     * @param object key对象
     * @param data   加密后的数据
     * @return 解密后的数据
     */
    public static byte[] decryptData(Object object, byte[] data) {
        if (!(object instanceof AesKeyHolder)) {
            Logger4.errorWithFile(true, TAG, "decryptData object is error");
            return CollectionUtil.newEmptyByteArray();
        }
        if (data == null) {
            Logger4.errorWithFile(true, TAG, "decryptData data is null");
            return CollectionUtil.newEmptyByteArray();
        }
        AesKeyHolder aesHolder = (AesKeyHolder) object;
        byte[] decryptData;
        try {
            decryptData = aesHolder.decrypt(data);
        } catch (CipherException cipherException) {
            // Mirrors encryptData: failures yield an empty array, not an exception.
            decryptData = CollectionUtil.newEmptyByteArray();
            Logger4.errorWithFile(true, TAG, "decryptData cipherException");
        }
        return decryptData;
    }

    /**
     * 清理speke密钥
     *
     * @param object 需要清理的对象
     */
    public static void clearSpeke(Object object) {
        // Anything that is not an AesKeyHolder is ignored without logging.
        if (!(object instanceof AesKeyHolder)) {
            return;
        }
        AesKeyHolder aesHolder = (AesKeyHolder) object;
        aesHolder.clear();
        Logger4.infoWithFile(true, TAG, "clearSpeke");
    }

    /**
     * Forwards session events to a SpekeCallback; every method is a no-op when the listener is
     * null.
     */
    public static class SpekeCallbackAdapter implements NegotiateListener {
        public SpekeCallback listener;

        public SpekeCallbackAdapter(SpekeCallback listener) {
            this.listener = listener;
        }

        /**
         * onMessage
         *
         * @param message 协商消息
         */
        @Override
        public void onMessage(@NonNull JSONObject message) {
            if (listener != null) {
                listener.onData(message);
            }
        }

        /**
         * onPakeSuccess
         *
         * @param aesKeyHolder 加密密钥保持类
         */
        @Override
        public void onPakeSuccess(AesKeyHolder aesKeyHolder) {
            if (listener != null) {
                listener.onSuccess(aesKeyHolder);
            }
        }

        /**
         * onPakeFailure
         *
         * @param exception 异常
         */
        @Override
        public void onPakeFailure(NegotiateException exception) {
            // A null exception is reported as code -1 with a null message.
            String tip = null;
            int errorCode = -1;
            if (exception != null) {
                tip = exception.getMessage();
                errorCode = exception.getReturnCode();
            }
            if (listener != null) {
                listener.onFailure(errorCode, tip);
            }
        }
    }
}
