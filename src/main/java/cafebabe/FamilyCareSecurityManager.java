/*
 * Runs a keyed, encrypted request channel to a device through the device service kit. initAiLife
 * connects and creates the service. startKeyNegotiation then sends a fresh X25519 public key.
 * parseNegoData and processNegoEntity turn the peer's reply into a 48-byte HKDF session key, split
 * into AES and HMAC keys. sendEncryptedCommand encrypts a command, signs the envelope with
 * HMAC-SHA256 and sends it, and decryptSecurityData checks and decrypts the reply. The calls must
 * run in that order, because each step needs the service, keys, session id and sequence number
 * that the steps before it left in the shared singleton's fields.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.ServiceDataEntity;
import com.huawei.ailife.service.kit.service.DeviceService;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.security.common.crypto.Cipher;
import com.huawei.iotplatform.security.common.crypto.OpenSslUtil;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.smarthome.laboratory.entity.NegoDataEntity;
import com.huawei.smarthome.laboratory.entity.NegoDataPayload;
import com.huawei.smarthome.laboratory.entity.NegoPayloadVersion;
import com.huawei.smarthome.laboratory.entity.NegoSecurityData;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class FamilyCareSecurityManager {
    /**
     * The MAC algorithm used both by the HKDF steps in deriveKey and by hmacSha256 for message
     * authentication.
     */
    private static final String HKDF_MAC_ALGORITHM = "HmacSHA256";
    /**
     * Every caller of getInstance gets this one object, so they all share a single service
     * connection and a single negotiated session.
     */
    public static final FamilyCareSecurityManager INSTANCE = new FamilyCareSecurityManager();
    private static final String TAG = "FamilyCareSecurityManager";
    /**
     * Filled from bytes 0 to 15 of the session key by processNegoEntity, and used both to encrypt
     * requests and to decrypt replies.
     */
    public byte[] aesKey = new byte[16];
    /**
     * Set only by a successful onInitResult. While it is null, negotiation and sending report
     * failure instead of contacting the device.
     */
    public DeviceService deviceService;
    /**
     * Filled from bytes 16 to 47 of the session key. Both outgoing and incoming envelopes are
     * signed and checked with it.
     */
    public byte[] hmacKey = new byte[32];
    /**
     * Overwritten by every startKeyNegotiation, and read later by processNegoEntity to compute the
     * shared secret with the peer's key.
     */
    public byte[] privateKey = new byte[32];
    /**
     * Sent to the peer as an uppercase hex string in the negotiation request.
     */
    public byte[] publicKey = new byte[32];
    /**
     * Reset to 0 when a new session is derived and increased before each send, so the first
     * command of a session carries "1".
     */
    public long seqNum = 0L;
    /**
     * Null until a negotiation succeeds. Once set it always holds at least 48 bytes, because
     * shorter results are rejected before being used.
     */
    public byte[] sessionKey;
    /**
     * Starts empty and takes the id from each accepted negotiation reply. A reply carrying the
     * same id counts as an unchanged session.
     */
    public String sessionId = "";

    public static FamilyCareSecurityManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null callback makes this a no-op. An existing service gives an immediate success, and
     * otherwise the result arrives later through onInitResult once connectAsync calls back.
     */
    public void initAiLife(Context context, BaseCallback<Object> callback) {
        if (callback == null) {
            return;
        }
        if (context == null) {
            Logger4.infoWithFile(true, TAG, "initAiLifeOpenApi context is null");
            callback.onResult(-1, "context is null", "");
        } else if (this.deviceService != null) {
            Logger4.infoWithFile(true, TAG, "has been init success callback");
            callback.onResult(0, "has been init success success", "");
        } else {
            DeviceServiceManager.getInstance().connectAsync(context,
                    (errorCode, description, data) -> onInitResult(callback, errorCode, description, data));
        }
    }

    /**
     * Any non-negative error code counts as a successful connection: a new service of type
     * "familyCare" is created and 0 is reported. A negative code reports -1.
     */
    public final void onInitResult(BaseCallback callback, int errorCode, String description, Object data) {
        Logger4.infoWithFile(true, TAG, "initAiLifeOpenApi errorCode ", Integer.valueOf(errorCode));
        if (errorCode >= 0) {
            this.deviceService = new DeviceService();
            this.deviceService.setType("familyCare");
            if (this.deviceService != null) {
                callback.onResult(0, "init AiLife success", "");
                return;
            }
        }
        callback.onResult(-1, "init AiLife failed", "");
    }

    /**
     * Generates a new key pair before checking the service, so the stored pair is replaced even
     * when the request cannot be sent. Every failure path reports -1 through the callback.
     */
    public void startKeyNegotiation(String deviceId, BaseCallback<Object> callback) {
        if (callback == null) {
            return;
        }
        try {
            // A missing native library ends the negotiation with a failure result.
            OpenSslUtil.generateX25519Keypair(this.publicKey, this.privateKey);
        } catch (UnsatisfiedLinkError ulke) {
            Logger4.errorWithFile(true, TAG, "generateX25519Keypair error");
            callback.onResult(-1, "generateX25519Keypair error", "");
            return;
        }
        String publicKeyHex = SecurityUtils2.bytesToHexUpper(this.publicKey);
        String phoneAccountId = LocalScanManager.getPhoneAccountId();
        // The request carries the "negoEcdh" command, the phone account id, the current session id
        // and a payload with fixed version strings plus the public key.
        NegoDataEntity negoDataEntity = new NegoDataEntity(1, "negoEcdh", phoneAccountId, this.sessionId, new NegoSecurityData(new NegoDataPayload(new NegoPayloadVersion("1.0.0", "1.0.0", "1.0.0"), publicKeyHex, ""), 1));
        if (this.deviceService == null) {
            callback.onResult(-1, "mDeviceService is null", "");
        } else {
            requestNego(deviceId, negoDataEntity, callback);
        }
    }

    /**
     * Asks the service for the "negoEcdh" profile data asynchronously. Any failure reported by the
     * service becomes -1, "get session failed", and success is handed to parseNegoData. The caller
     * must already have checked that deviceService is not null.
     */
    public final void requestNego(String deviceId, NegoDataEntity negoDataEntity, BaseCallback<Object> callback) {
        this.deviceService.getProfileData(2, "negoEcdh", deviceId, JsonUtil.toJsonString(negoDataEntity), new DataCallback<List<ServiceDataEntity>>() {
            @Override // com.huawei.ailife.service.kit.callback.DataCallback
            public void onSuccess(List<ServiceDataEntity> entities) {
                FamilyCareSecurityManager.this.parseNegoData(entities, callback);
            }

            @Override // com.huawei.ailife.service.kit.callback.DataCallback
            public void onFailure(int errCode, String errMsg) {
                callback.onResult(-1, "get session failed", "");
            }
        });
    }

    /**
     * Reads only the first returned entity. A payload error code of 0, or a missing payload, leads
     * to key processing, while any other code is passed on as both the result code and the data.
     * For example, a payload errorCode of 7 gives onResult(7, "nego process failed", 7).
     */
    public final void parseNegoData(List<ServiceDataEntity> entities, BaseCallback<Object> callback) {
        if (entities == null || entities.isEmpty()) {
            callback.onResult(-1, "get session failed", "");
            return;
        }
        JSON serviceDataEntityJson = entities.get(0).getData();
        if (serviceDataEntityJson == null) {
            callback.onResult(-1, "get session data is null", "");
            return;
        }
        NegoDataEntity negoDataEntity = JsonUtil.parseObject(serviceDataEntityJson.toJSONString(), NegoDataEntity.class);
        if (negoDataEntity == null) {
            callback.onResult(-1, "can't parse json data", "");
        } else if (negoDataEntity.getSecurityData() == null || negoDataEntity.getSecurityData().getPayload() == null || negoDataEntity.getSecurityData().getPayload().getErrorCode() == 0) {
            // An unchanged session id keeps the current keys and sequence number, and no new
            // derivation happens.
            if (TextUtils.equals(negoDataEntity.getSessionId(), this.sessionId)) {
                callback.onResult(0, "session not change", "");
            } else {
                processNegoEntity(negoDataEntity, callback);
            }
        } else {
            int errorCode = negoDataEntity.getSecurityData().getPayload().getErrorCode();
            callback.onResult(errorCode, "nego process failed", Integer.valueOf(errorCode));
        }
    }

    /**
     * Works only on replies that carry a payload. It stores the new session id, computes the
     * shared secret from the private key and the peer key, derives 48 bytes, and splits them into
     * the AES and HMAC keys.
     */
    public final void processNegoEntity(NegoDataEntity negoDataEntity, BaseCallback<Object> callback) {
        byte[] sharedKey;
        if (negoDataEntity.getSecurityData() == null || negoDataEntity.getSecurityData().getPayload() == null) {
            callback.onResult(-1, "processShareKey failed", "");
            return;
        }
        this.sessionId = negoDataEntity.getSessionId();
        // The peer's public key arrives as a hex string in the payload's epk field.
        byte[] peerPublicKey = SecurityUtils2.hexStringToBytes(negoDataEntity.getSecurityData().getPayload().getEpk());
        byte[] encodedBytes = new byte[32];
        try {
            // The native call writes the 32-byte shared secret into encodedBytes, which is used as
            // the HKDF input key material.
            OpenSslUtil.generateShareKey(encodedBytes, this.privateKey, peerPublicKey);
            sharedKey = encodedBytes;
        } catch (UnsatisfiedLinkError e) {
            sharedKey = encodedBytes;
            Logger4.errorWithFile(true, TAG, "generateShareKey error");
            callback.onResult(-1, "processShareKey failed", "");
            return;
        }
        // The salt comes from the reply as hex, and the output length of 48 covers the 16-byte AES
        // key plus the 32-byte HMAC key.
        this.sessionKey = deriveKey(HKDF_MAC_ALGORITHM, SecurityUtils2.hexStringToBytes(negoDataEntity.getSecurityData().getPayload().getSalt()), sharedKey, 48);
        byte[] bArr = this.sessionKey;
        // deriveKey reports failure with an empty array, so the length check catches it here.
        if (bArr == null || bArr.length < 48) {
            callback.onResult(-1, "generate session failed", "");
            return;
        }
        // First 16 bytes are the AES key, the next 32 the HMAC key.
        System.arraycopy(bArr, 0, this.aesKey, 0, 16);
        System.arraycopy(this.sessionKey, 16, this.hmacKey, 0, 32);
        // A new session starts counting from zero again.
        this.seqNum = 0L;
        callback.onResult(0, "processShareKey success", "");
    }

    /**
     * Works in two HKDF stages. HkdfUtil builds a MAC from the algorithm and salt and computes a
     * pseudo-random key over ikm. The same Mac is then re-keyed with that key and expanded with
     * the fixed info string "ecdh_key_info" to n bytes. Every failure returns an empty array,
     * never null.
     */
    public static byte[] deriveKey(String algorithm, byte[] salt, byte[] ikm, int n) {
        Mac hmacInstance = HkdfUtil.createMac(algorithm, null, salt);
        if (hmacInstance == null) {
            Logger4.errorWithFile(true, TAG, "hmacInstance is null");
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] pseudoRandomKey = HkdfUtil.computeMac(hmacInstance, ikm);
        // An empty result means the extract stage failed, so the expand stage is skipped.
        if (pseudoRandomKey.length == 0) {
            Logger4.errorWithFile(true, TAG, "pseudoRandomKey is null");
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] bArr = CommonUtils2.newEmptyByteArray();
        try {
            // Re-keying the same Mac instance with the pseudo-random key makes the expand stage
            // use it as its key.
            hmacInstance.init(new SecretKeySpec(pseudoRandomKey, HKDF_MAC_ALGORITHM));
            return HkdfUtil.hkdfExpand(hmacInstance, "ecdh_key_info".getBytes("UTF-8"), n);
        } catch (UnsupportedEncodingException | InvalidKeyException e) {
            Logger4.errorWithFile(true, TAG, "invalid key");
            return bArr;
        }
    }

    /**
     * Needs a non-empty device id and command, an initialised service, and a negotiated session.
     * It builds an envelope holding sessionId, puuid, seqNum and the AES-encrypted inner request,
     * signs the JSON of those entries with HMAC, adds the result as "hmac", and sends everything
     * wrapped under "dataStr".
     */
    public void sendEncryptedCommand(String deviceId, String command, BaseCallback<String> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "sendEncryptedCommand callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(command)) {
            callback.onResult(-1, "sendEncryptedCommand parameter is invalid", "");
            return;
        }
        if (this.deviceService == null) {
            Logger4.infoWithFile(true, TAG, "sendEncryptedCommand mDeviceService is null");
            callback.onResult(-1, "sendEncryptedCommand mDeviceService is null", "");
        } else if (this.sessionKey == null || TextUtils.isEmpty(this.sessionId)) {
            Logger4.infoWithFile(true, TAG, "sendEncryptedCommand session is null");
            callback.onResult(-1, "sendEncryptedCommand session is null", "");
        } else {
            LinkedHashMap<String, Object> dataMap = buildStsRequest(deviceId, command);
            // A LinkedHashMap keeps insertion order, which fixes the key order of the JSON string
            // that the HMAC is computed over.
            Map<String, String> securityDataMap = new LinkedHashMap<>();
            securityDataMap.put("sessionId", this.sessionId);
            securityDataMap.put("puuid", LocalScanManager.getPhoneAccountId());
            // The counter is advanced and stored before it is used, so each send within a session
            // carries a larger number.
            long nextSeqNum = this.seqNum + 1L;
            this.seqNum = nextSeqNum;
            securityDataMap.put("seqNum", String.valueOf(nextSeqNum));
            try {
                // The inner request is turned into UTF-8 JSON, encrypted with aesKey and
                // Base64-encoded with DEFAULT flags.
                securityDataMap.put("data", Base64.encodeToString(Cipher.aesEncrypt(SecurityUtils2.getBytesWithCharset(JsonUtil.toJsonString(dataMap), "UTF-8"), this.aesKey), Base64.DEFAULT));
            } catch (CipherException e) {
                Logger4.errorWithFile(true, TAG, "encrypt exception");
            }
            // hmacSha256 returns an empty array on failure, which encodes to an empty string and
            // is caught by the check below.
            String hmacStr = Base64.encodeToString(hmacSha256(JsonUtil.toJsonString(securityDataMap), this.hmacKey), Base64.NO_WRAP);
            if (TextUtils.isEmpty(hmacStr)) {
                Logger4.infoWithFile(true, TAG, "calculate hmac failed");
                callback.onResult(-1, "calculate hmac failed", "");
                return;
            }
            securityDataMap.put("hmac", hmacStr);
            Map<String, String> requestMap = new LinkedHashMap<>();
            requestMap.put("dataStr", JsonUtil.toJsonString(securityDataMap));
            sendEcdhData(deviceId, JsonUtil.toJsonString(requestMap), callback);
        }
    }

    /**
     * Builds the inner request in a fixed key order: targetId, method "GET", SID "stsSession", and
     * the command under "data".
     */
    public final LinkedHashMap<String, Object> buildStsRequest(String deviceId, String command) {
        LinkedHashMap<String, Object> dataMap = new LinkedHashMap<>();
        dataMap.put("targetId", deviceId);
        dataMap.put("method", "GET");
        dataMap.put("SID", "stsSession");
        dataMap.put("data", command);
        return dataMap;
    }

    /**
     * Sends the envelope as "ecdhData" profile data. On success the reply goes to
     * decryptSecurityData, and on failure the service's own code and message are passed through
     * unchanged.
     */
    public final void sendEcdhData(String deviceId, String requestData, final BaseCallback<String> callback) {
        this.deviceService.getProfileData(2, "ecdhData", deviceId, requestData, new DataCallback<List<ServiceDataEntity>>() {
            @Override // com.huawei.ailife.service.kit.callback.DataCallback
            public void onSuccess(List<ServiceDataEntity> entities) {
                Logger4.infoWithFile(true, FamilyCareSecurityManager.TAG, "sendEncryptedCommand success");
                FamilyCareSecurityManager.this.decryptSecurityData(entities, callback);
            }

            @Override // com.huawei.ailife.service.kit.callback.DataCallback
            public void onFailure(int errCode, String errMsg) {
                Logger4.infoWithFile(true, FamilyCareSecurityManager.TAG, "sendEncryptedCommand onFailure");
                callback.onResult(errCode, errMsg, "");
            }
        });
    }

    /**
     * Reverses the envelope built by sendEncryptedCommand. A 401 error code is reported as an
     * expired session. The HMAC is checked before anything is decrypted, and only a non-empty
     * inner "data" string is returned with code 0.
     */
    public final void decryptSecurityData(List<ServiceDataEntity> entities, BaseCallback<String> callback) {
        if (entities == null || entities.isEmpty()) {
            callback.onResult(-1, "data is empty", "");
            return;
        }
        ServiceDataEntity dataEntity = entities.get(0);
        if (dataEntity == null || dataEntity.getData() == null) {
            callback.onResult(-1, "data is empty", "");
            return;
        }
        JSONObject dataJson = dataEntity.getData();
        if (dataJson.containsKey("errorCode") && FastJsonUtils2.getInteger(dataJson, "errorCode").intValue() == 401) {
            callback.onResult(401, "session expire", "");
            return;
        }
        String securityDataStr = dataJson.getString("dataStr");
        if (securityDataStr == null) {
            callback.onResult(-1, "data str is empty", "");
            return;
        }
        // Parsing into a LinkedHashMap keeps the sender's key order, so the JSON serialised again
        // below matches the string that was signed.
        Map<String, Object> dataMap = (Map) FastJsonUtils2.parseObjectByType(securityDataStr, new TypeReference<LinkedHashMap<String, Object>>() {
        });
        JSONObject dataJson2 = new JSONObject(dataMap);
        String hmac = dataJson2.getString("hmac");
        // The hmac entry is removed because the sender computed it before adding that entry.
        dataJson2.remove("hmac");
        if (!TextUtils.equals(hmac, Base64.encodeToString(hmacSha256(dataJson2.toJSONString(), this.hmacKey), Base64.NO_WRAP))) {
            callback.onResult(-1, "hmac is not equals", "");
            return;
        }
        String decryptDataStr = dataJson2.getString("data");
        String decryptData = "";
        try {
            byte[] dataDecrypt = Cipher.aesDecrypt(Base64.decode(decryptDataStr, Base64.DEFAULT), this.aesKey);
            decryptData = new String(dataDecrypt, "UTF-8");
        } catch (CipherException | UnsupportedEncodingException | IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, "decrypt meet exception");
        }
        // The decrypted JSON mirrors buildStsRequest, with the payload under its "data" key.
        String realData = JsonUtil.parseObject(decryptData).getString("data");
        if (TextUtils.isEmpty(realData)) {
            callback.onResult(-1, "get data empty", "");
        } else {
            callback.onResult(0, "get security data success", realData);
        }
    }

    /**
     * Encodes data as UTF-8 and returns the 32-byte HMAC-SHA256 computed with the given key. Any
     * GeneralSecurityException, such as a key that cannot be used, gives an empty array instead.
     */
    public static byte[] hmacSha256(String data, byte[] hmacKeys) {
        try {
            byte[] inputBytes = data.getBytes(Charset.forName("UTF-8"));
            SecretKeySpec signingKey = new SecretKeySpec(hmacKeys, HKDF_MAC_ALGORITHM);
            Mac mac = Mac.getInstance(signingKey.getAlgorithm());
            mac.init(signingKey);
            return mac.doFinal(inputBytes);
        } catch (GeneralSecurityException e) {
            ToastLog.error(TAG, "General sign error");
            return new byte[0];
        }
    }
}
