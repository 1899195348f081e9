/*
 * Runs SPEKE key negotiation with a device during Wi-Fi setup, then encrypts the network name and
 * password with the negotiated cipher. startNegotiateSpeke must come first: it records the device
 * flag, installs the peer-data callback and starts the shared cipher. processNegotiateSpekeData
 * then forwards peer messages only for that flag. wifiDataEncrypt needs a session id stored
 * through setSessionId; it stops the cipher and clears that id after one success. The static
 * methods are separate helpers around SpekeSessionManager and AesKeyHolder keys.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.model.AidlDevicePinEntity;
import com.huawei.iotplatform.appcommon.deviceadd.model.AidlSpekeEncryptEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.pin.openapi.entity.IdentityType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

/**
 * Speke加密协商
 */
public class SpekeNegotiator {
    public static final String TAG = "";

    public static final List<Integer> ERROR_CODE = Arrays.asList(401, 200201);
    /**
     * One cipher serves every negotiation on the singleton; it is stopped, not replaced, after
     * encryption.
     */
    public SpekeCipher spekeNegotiateManager = new SpekeCipher();
    /**
     * Gates processNegotiateSpekeData. It is set to true after the first start, and nothing shown
     * resets it.
     */
    public boolean isSpekePrepareFinished = false;

    /**
     * Holds the flag from the latest startNegotiateSpeke. It is used to filter peer data and to
     * validate encryption requests.
     */
    public String mDeviceFlag;

    /**
     * Empty until set through setSessionId, and nulled after each successful wifiDataEncrypt, so
     * each session allows one encryption.
     */
    public String spekeSessionId;

    public SpekeNegotiator() {}

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessors take the instance as an argument and expose the cipher and the session id
     * to code holding that instance.
     */
    public static SpekeCipher getNegotiateManager(SpekeNegotiator negotiator) {
        return negotiator.spekeNegotiateManager;
    }

    public static String getSessionId(SpekeNegotiator negotiator) {
        return negotiator.spekeSessionId;
    }

    public static void setSessionId(SpekeNegotiator negotiator, String sessionId) {
        negotiator.spekeSessionId = sessionId;
    }

    /**
     * 获取SpekeNegotiator
     *
     * @return SpekeNegotiator
     */
    public static SpekeNegotiator getInstance() {
        // The holder class is initialized on first use; JVM class initialization makes the single
        // instance safe to create across threads.
        return InstanceHolder.getInstance();
    }

    /**
     * 开始协商
     *
     * @param requestInfo param
     * @param callback    callback
     */
    public void startNegotiateSpeke(String requestInfo, final BaseCallback<String> callback) {
        Log.info(true, TAG, "startNegotiateSpeke");
        AidlDevicePinEntity aidlDevicePinEntity = JsonUtil.parseObject(requestInfo, AidlDevicePinEntity.class);
        // Unparseable request JSON fails with -1 before any state changes, so the previous flag
        // and callbacks stay in place.
        if (aidlDevicePinEntity == null) {
            Log.warn(true, TAG, "speke on failure. param invalid");
            callback.onResult(-1, "speke_fail", "");
            return;
        }
        String flag = aidlDevicePinEntity.getFlag();
        Log.info(true, TAG, "startNegotiateSpeke flag:", CommonLibUtil.fuzzyData(flag));
        // Overwrites any earlier flag, so peer data for a previously started device is rejected
        // from now on.
        mDeviceFlag = flag;

        // 设置回调
        DefaultProtocolHandler.getInstance().setPeerDataCallback(new PeerDataCallbackAdapter(this, callback));
        // 开始协商
        spekeNegotiateManager.start(buildRequestInfo(aidlDevicePinEntity), new SpekeResultCallback(this, callback));
        // Set only after the start call, so peer data arriving before this line is dropped by
        // processNegotiateSpekeData.
        isSpekePrepareFinished = true;
    }

    /**
     * 处理协商数据
     *
     * @param deviceFlag deviceFlag
     * @param peerData   peerData
     */
    public void processNegotiateSpekeData(String deviceFlag, String peerData) {
        Log.info(true, TAG, "processNegotiateSpekeData flag:", CommonLibUtil.fuzzyData(deviceFlag));
        // Peer data passes three gates in order: negotiation started, message not empty, and flag
        // equal to the current one.
        if (!isSpekePrepareFinished) {
            Log.warn(true, TAG, "speke has not start");
            return;
        }
        if (TextUtils.isEmpty(peerData)) {
            Log.warn(true, TAG, "msg is empty");
            return;
        }
        if (!TextUtils.equals(deviceFlag, mDeviceFlag)) {
            Log.warn(true, TAG, "speke flag not equal to mDeviceFlag:", CommonLibUtil.fuzzyData(mDeviceFlag));
            return;
        }
        // Goes to the protocol handler whose peer-data callback startNegotiateSpeke installed.
        DefaultProtocolHandler.getInstance().processPeerData(peerData);
    }

    public final EmptyDeviceTargetInfo buildRequestInfo(AidlDevicePinEntity aidlDevicePinEntity) {
        Log.info(true, TAG, "getRequestInfo");
        EmptyDeviceTargetInfo info = new EmptyDeviceTargetInfo();
        info.setDevicePin(aidlDevicePinEntity.getPin());
        // The device flag also serves as the target device id.
        info.setTargetDeviceId(aidlDevicePinEntity.getFlag());
        info.setProtocolType(0);
        return info;
    }

    /**
     * wifi信息加密
     *
     * @param requestInfo param
     * @param callback callback
     */
    public void wifiDataEncrypt(String requestInfo, final BaseCallback<String> callback) {
        Log.info(true, TAG, "wifiDataEncrypt ");
        AidlSpekeEncryptEntity encryptEntity = JsonUtil.parseObject(requestInfo, AidlSpekeEncryptEntity.class);
        // The request is parsed before the emptiness check; either failure gives -4 with
        // PARAMETER_INVALID.
        if (TextUtils.isEmpty(requestInfo) || encryptEntity == null) {
            Log.warn(true, TAG, "wifiDataEncrypt param invalid");
            callback.onResult(-4, "PARAMETER_INVALID", "");
            return;
        }
        // A failed validation also uses -4, but with the message get_data_failed.
        if (!validateEncryptEntity(encryptEntity)) {
            callback.onResult(-4, "get_data_failed", "");
            return;
        }

        String inputData = "";
        // With the default-password option, the key comes from the phone's stored Wi-Fi
        // configuration for that network name instead of from the request.
        if (encryptEntity.getIsDefaultPassword()) {
            inputData = buildDefaultPasswordJson(encryptEntity.getSsid());
        } else {
            inputData = buildSsidPasswordJson(encryptEntity.getSsid(), encryptEntity.getPwd());
        }

        // An empty JSON string gives -1, unlike the -4 codes from input validation.
        if (TextUtils.isEmpty(inputData)) {
            Log.warn(true, TAG, "wifiDataEncrypt get data failed");
            callback.onResult(-1, "get_data_failed", "");
            return;
        }
        Log.info(true, TAG, "wifiDataEncrypt len:", inputData.length());

        byte[] encryptedData = encryptData(inputData.getBytes(StandardCharsets.UTF_8));
        // encryptData returns an empty array on failure, so the length check catches both null and
        // failed results.
        if (encryptedData == null || encryptedData.length == 0) {
            Log.warn(true, TAG, "wifiDataEncrypt encrypt data failed");
            callback.onResult(-1, "encrypt_fail", "");
            return;
        }

        Log.info(true, TAG, "wifiDataEncrypt encrypt length:", encryptedData.length);
        // NO_WRAP keeps the Base64 text on one line without line breaks.
        String base64EncryptString = Base64.encodeToString(encryptedData, Base64.NO_WRAP);

        // Stopping the cipher and clearing the session id makes a repeat call with the same
        // session id fail in validateEncryptEntity, because the stored id is now empty.
        spekeNegotiateManager.stop();
        spekeSessionId = null;

        callback.onResult(0, "success", base64EncryptString);
    }

    public final String buildSsidPasswordJson(String wifiSsid, String wifiPassword) {
        JSONObject inputJson = new JSONObject();
        inputJson.put("ssid", wifiSsid);
        inputJson.put("", wifiPassword);
        return inputJson.toString();
    }

    public final String buildDefaultPasswordJson(String ssid) {
        // Reads the stored pre-shared key for the given network name from the system Wi-Fi
        // configuration through the app context.
        String defaultPassword = WifiUtil.getRawPreSharedKey(AppContextHolder4.getAppContext(), ssid);
        JSONObject inputJson = new JSONObject();
        inputJson.put("ssid", ssid);
        inputJson.put("", defaultPassword);
        return inputJson.toString();
    }

    public final boolean validateEncryptEntity(AidlSpekeEncryptEntity encryptEntity) {
        // The stored session id and flag must exist before the request's own values are compared
        // with them.
        if (TextUtils.isEmpty(spekeSessionId) || TextUtils.isEmpty(mDeviceFlag)) {
            Log.warn(true, TAG, "wifiDataEncrypt speke error, mSpekeSessionId or mDeviceFlag invalid");
            return false;
        }

        if (TextUtils.isEmpty(encryptEntity.getSessionId()) || TextUtils.isEmpty(encryptEntity.getFlag())) {
            Log.warn(true, TAG, "wifiDataEncrypt input sessionId or flag invalid");
            return false;
        }

        // Both values must match exactly; a request naming another session or device fails here.
        if (!TextUtils.equals(encryptEntity.getSessionId(), spekeSessionId) || !TextUtils.equals(encryptEntity.getFlag(), mDeviceFlag)) {
            Log.warn(true, TAG, "wifiDataEncrypt input sessionId or flag not fit");
            return false;
        }

        if (TextUtils.isEmpty(encryptEntity.getSsid())) {
            Log.warn(true, TAG, "wifiDataEncrypt ssid is empty");
            return false;
        }

        // The default-password option and an explicit password exclude each other. For example,
        // isDefaultPassword true with pwd "x" fails.
        if (encryptEntity.getIsDefaultPassword() && !TextUtils.isEmpty(encryptEntity.getPwd())) {
            Log.warn(true, TAG, "wifiDataEncrypt Pwd is not empty");
            return false;
        }

        return true;
    }

    /**
     * Speke加密
     *
     * @param data 需要加密的数据
     * @return 加密后的数据，加密失败返回空的byte[]
     */
    public byte[] encryptData(byte[] data) {
        // A null or empty input gives an empty array, which wifiDataEncrypt treats as an
        // encryption failure.
        if (data == null || data.length == 0) {
            Log.warn(true, TAG, "param invalid");
            return new byte[0];
        }

        // Hands the bytes to the shared cipher and returns its output as is.
        if (spekeNegotiateManager != null) {
            return spekeNegotiateManager.decode(data);
        }

        Log.warn(true, TAG, "encrypt spekeNegotiateManager not exist");
        return new byte[0];
    }

    /**
     * Holder idiom: mInstance is built the first time getInstance touches this class.
     */
    public static class InstanceHolder {
        public static final SpekeNegotiator mInstance = new SpekeNegotiator();

        public static SpekeNegotiator getInstance() {
            return InstanceHolder.mInstance;
        }
    }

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
        // Both ids must be non-empty. The resend count and period are passed to PakeConfig
        // unchecked.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userUuid)) {
            Logger4.errorWithFile(true, TAG, "init input is invalid");
            return false;
        }
        // The local side is registered with the USER identity type, while processReceivedSpekeMsg
        // wraps senders as DEVICE identities.
        IdentityInfo3 identityInfo = new IdentityInfo3(userId, IdentityType.USER);
        identityInfo.setPhoneUuid(userUuid);
        PakeConfig pakeConfig = new PakeConfig();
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
    public static String negotiateSpeke(String deviceId, String userId, DeviceCallback3 callback) {
        // Any missing argument gives an empty string instead of a request id, and no session is
        // started.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(userId) || callback == null) {
            Logger4.errorWithFile(true, TAG, "negotiateSpeke params is invalid");
            return "";
        }
        // The adapter passes session events on to the caller's DeviceCallback3.
        SpekeCallbackAdapter spekeCallbackAdapter = new SpekeCallbackAdapter(callback);
        return SpekeSessionManager.negotiateSpeke(deviceId, userId, spekeCallbackAdapter);
    }

    /**
     * 处理协商密钥过程中收到的消息
     *
     * @param userId  设备身份ID
     * @param message 消息体
     */
    public static void processReceivedSpekeMsg(String userId, org.json.JSONObject message) {
        if (TextUtils.isEmpty(userId) || message == null) {
            Logger4.errorWithFile(true, TAG, "processReceivedSpekeMsg params is invalid");
            return;
        }
        // The sender's id is wrapped as a DEVICE identity before the message goes to the session
        // manager.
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
        // Returns whatever the session manager reports for cancelling that device's request.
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
        // The key arrives as Object, so callers can hold it without the AesKeyHolder type. A wrong
        // type, null data or a cipher error each give an empty array, and callers cannot tell
        // these apart.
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
        // Mirrors encryptData: a wrong key type, null data or a cipher error each give an empty
        // array.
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
        // A null object or any other type is ignored without logging.
        if (!(object instanceof AesKeyHolder)) {
            return;
        }
        AesKeyHolder aesHolder = (AesKeyHolder) object;
        aesHolder.clear();
        Logger4.infoWithFile(true, TAG, "clearSpeke");
    }

    /**
     * Forwards session events to a DeviceCallback3; every method is a no-op when the listener is
     * null.
     */
    public static class SpekeCallbackAdapter implements NegotiateListener {
        public DeviceCallback3 listener;

        public SpekeCallbackAdapter(DeviceCallback3 listener) {
            this.listener = listener;
        }

        /**
         * onMessage
         *
         * @param message 协商消息
         */
        @Override
        public void onDataReady(@NonNull org.json.JSONObject message) {
            // Negotiation messages go to the listener's onData and key delivery to onSuccess; a
            // null listener drops both.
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
        public void onKeyReady(AesKeyHolder aesKeyHolder) {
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
        public void onError(NegotiateException exception) {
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
