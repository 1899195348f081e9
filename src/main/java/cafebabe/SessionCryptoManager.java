/*
 * Routes outgoing and incoming app data through handlers chosen by type. Type 0 passes data
 * unchanged. Types 1 and 2 use ByteCodec entries stored under the fixed keys "netConfigSpekeKey"
 * and "controlSpekeKey", and type 3 uses a BleStatusCallback HMAC handler stored under the
 * upper-cased hex session id. The set and remove methods fill and clear the two shared maps, so a
 * handler must be registered before encryptData or decryptData can process its type; otherwise
 * they return the value from CompatUtil.emptyByte(). Type 3 frames carry the session id in their
 * own bytes, and that is how the HMAC handler is found.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class SessionCryptoManager {
    public static final String TAG = SessionCryptoManager.class.getSimpleName();

    /**
     * One codec each for types 1 and 2 under the fixed keys, plus codecs stored per session id for
     * type 3.
     */
    public ConcurrentHashMap<String, ByteCodec> cryptorMap = new ConcurrentHashMap<>();
    /**
     * HMAC handlers, keyed the same way; decryptData and encryptData read only the per-session
     * entries.
     */
    public ConcurrentHashMap<String, BleStatusCallback> hmacorMap = new ConcurrentHashMap<>();

    /**
     * The English locale makes the case mapping independent of the device locale, so "ab12" and
     * "AB12" give the same key on store and on lookup.
     */
    public final String toUpperKey(String sessionId) {
        return sessionId.toUpperCase(Locale.ENGLISH);
    }

    /**
     * sessionId matters only for type 3; types 1 and 2 ignore it.
     */
    public void removeCryptor(byte encryptAlgoType, String sessionId) {
        if (encryptAlgoType == (byte) 1) {
            this.cryptorMap.remove("netConfigSpekeKey");
        }
        if (encryptAlgoType == (byte) 2) {
            this.cryptorMap.remove("controlSpekeKey");
        }
        if (encryptAlgoType == (byte) 3) {
            if (TextUtils.isEmpty(sessionId)) {
                Log.warn(true, TAG, new Object[]{"removeCryptor sessionId is empty"});
            } else {
                this.cryptorMap.remove(toUpperKey(sessionId));
            }
        }
    }

    public void setCryptor(byte encryptAlgoType, String sessionId, ByteCodec handler) {
        // ConcurrentHashMap rejects null values, so a null handler is only logged and nothing is
        // stored.
        if (handler == null) {
            Log.warn(true, TAG, new Object[]{"setCryptor cryptor is null"});
        } else if (encryptAlgoType == (byte) 3) {
            if (TextUtils.isEmpty(sessionId)) {
                Log.warn(true, TAG, new Object[]{"setCryptor sessionId is empty"});
            } else {
                this.cryptorMap.put(toUpperKey(sessionId), handler);
            }
        } else if (encryptAlgoType == (byte) 1) {
            this.cryptorMap.put("netConfigSpekeKey", handler);
        } else if (encryptAlgoType == (byte) 2) {
            this.cryptorMap.put("controlSpekeKey", handler);
        }
    }

    public void setHmacor(byte encryptAlgoType, String sessionId, BleStatusCallback hmacor) {
        if (hmacor == null) {
            Log.warn(true, TAG, new Object[]{"setHmacor hmacor is null"});
        } else if (encryptAlgoType == (byte) 3) {
            if (TextUtils.isEmpty(sessionId)) {
                Log.warn(true, TAG, new Object[]{"setHmacor sessionId is empty"});
            } else {
                this.hmacorMap.put(toUpperKey(sessionId), hmacor);
            }
        } else if (encryptAlgoType == (byte) 1) {
            this.hmacorMap.put("netConfigSpekeKey", hmacor);
        } else if (encryptAlgoType == (byte) 2) {
            this.hmacorMap.put("controlSpekeKey", hmacor);
        }
    }

    /**
     * Type 1 and 2 data go through the codec's encode method and type 3 through HMAC verification;
     * null input or a missing codec gives the empty value.
     */
    public byte[] decryptData(byte encryptType, byte[] rawAppData) {
        if (rawAppData == null) {
            Log.warn(true, TAG, new Object[]{"decryptData rawAppData is null"});
        } else {
            Log.info(true, TAG, new Object[]{"decryptData type", Byte.valueOf(encryptType)});
            if (encryptType == (byte) 0) {
                Log.info(true, TAG, new Object[]{"decryptData no need decrypt"});
                return rawAppData;
            } else if (encryptType != (byte) 1) {
                if (encryptType != (byte) 2) {
                    // Any type outside 0 to 3 ends here with the empty value.
                    return encryptType == (byte) 3 ? verifyAndStripHmac(rawAppData) : CompatUtil.emptyByte();
                } else {
                    ByteCodec encoder2 = (ByteCodec) this.cryptorMap.get("controlSpekeKey");
                    if (encoder2 != null) {
                        return encoder2.encode(rawAppData);
                    }
                    Log.warn(true, TAG, new Object[]{"decryptData no control speke decryptor"});
                }
            } else {
                ByteCodec encoder1 = (ByteCodec) this.cryptorMap.get("netConfigSpekeKey");
                if (encoder1 != null) {
                    return encoder1.encode(rawAppData);
                }
                Log.warn(true, TAG, new Object[]{"decryptData no net config speke decryptor"});
            }
        }
        return CompatUtil.emptyByte();
    }

    public final byte[] verifyAndStripHmac(byte[] rawAppData) {
        // A frame needs at least 64 bytes: a 32-byte session id followed by a 32-byte HMAC, after
        // any payload.
        if (rawAppData.length < 64) {
            Log.warn(true, TAG, new Object[]{"decryptData invalid data length ", Integer.valueOf(rawAppData.length)});
            return CompatUtil.emptyByte();
        }
        byte[] hmac = new byte[32];
        // The stripped result keeps the session id bytes: for a 100-byte frame the HMAC is bytes
        // 68 to 99, the session id is bytes 36 to 67, and the 68 bytes returned are bytes 0 to 67.
        byte[] appData = new byte[(rawAppData.length - 32)];
        System.arraycopy(rawAppData, rawAppData.length - 32, hmac, 0, 32);
        System.arraycopy(rawAppData, 0, appData, 0, appData.length);
        byte[] bytes = new byte[32];
        System.arraycopy(rawAppData, rawAppData.length - 64, bytes, 0, 32);
        // The session id bytes become hex text, then are upper-cased, to find the handler
        // registered by setHmacor.
        String sessionId = CommonLibUtil.parseByte2HexStr(bytes);
        BleStatusCallback hmacor = (BleStatusCallback) this.hmacorMap.get(toUpperKey(sessionId));
        if (hmacor == null) {
            Log.warn(true, TAG, new Object[]{"decryptData no hmacor, sessionId ", CommonLibUtil.fuzzyData(sessionId)});
            return CompatUtil.emptyByte();
        } else if (Arrays.equals(hmac, hmacor.calculateHmac(appData))) {
            Log.info(true, TAG, new Object[]{"hmac success"});
            return appData;
        } else {
            Log.warn(true, TAG, new Object[]{"checkDataIntegrity hmac not equal"});
            return CompatUtil.emptyByte();
        }
    }

    public void removeHmacor(byte encryptAlgoType, String sessionId) {
        if (encryptAlgoType == (byte) 1) {
            this.hmacorMap.remove("netConfigSpekeKey");
        }
        if (encryptAlgoType == (byte) 2) {
            this.hmacorMap.remove("controlSpekeKey");
        }
        if (encryptAlgoType == (byte) 3) {
            if (TextUtils.isEmpty(sessionId)) {
                Log.warn(true, TAG, new Object[]{"removeHmacor sessionId is empty"});
            } else {
                this.hmacorMap.remove(toUpperKey(sessionId));
            }
        }
    }

    /**
     * Mirrors decryptData: types 1 and 2 use the codec's decode method and type 3 appends an HMAC;
     * failures return the empty value.
     */
    public byte[] encryptData(byte encryptType, byte[] appData) {
        if (appData == null) {
            Log.warn(true, TAG, new Object[]{"encryptData appData is null"});
        } else {
            Log.info(true, TAG, new Object[]{"encryptData type", Byte.valueOf(encryptType)});
            if (encryptType == (byte) 0) {
                Log.info(true, TAG, new Object[]{"decryptData no need encryptData"});
                return appData;
            } else if (encryptType == (byte) 1) {
                ByteCodec decoder1 = (ByteCodec) this.cryptorMap.get("netConfigSpekeKey");
                if (decoder1 != null) {
                    return decoder1.decode(appData);
                }
                Log.warn(true, TAG, new Object[]{"encryptData no net config speke encryptor"});
            } else if (encryptType == (byte) 2) {
                ByteCodec decoder2 = (ByteCodec) this.cryptorMap.get("controlSpekeKey");
                if (decoder2 != null) {
                    return decoder2.decode(appData);
                }
                Log.warn(true, TAG, new Object[]{"encryptData no net control speke encryptor"});
            } else if (encryptType == (byte) 3) {
                // Type 3 input must already end with the 32-byte session id that selects the HMAC
                // handler.
                if (appData.length < 32) {
                    Log.warn(true, TAG, new Object[]{"encryptData invalid data length ", Integer.valueOf(appData.length)});
                } else {
                    byte[] sessionIdBytes = new byte[32];
                    System.arraycopy(appData, appData.length - 32, sessionIdBytes, 0, 32);
                    String sessionId = CommonLibUtil.parseByte2HexStr(sessionIdBytes);
                    BleStatusCallback hmacor = (BleStatusCallback) this.hmacorMap.get(toUpperKey(sessionId));
                    if (hmacor == null) {
                        Log.warn(true, TAG, new Object[]{"encryptData no hmacor, sessionId ", CommonLibUtil.fuzzyData(sessionId)});
                    } else {
                        byte[] hmac = hmacor.calculateHmac(appData);
                        // The first 32 bytes of the HMAC over the full input are written after it,
                        // so a 40-byte input becomes a 72-byte frame, from which
                        // verifyAndStripHmac returns the 40 bytes again.
                        byte[] rawAppData = new byte[(appData.length + 32)];
                        System.arraycopy(appData, 0, rawAppData, 0, appData.length);
                        System.arraycopy(hmac, 0, rawAppData, appData.length, 32);
                        return rawAppData;
                    }
                }
            }
        }
        return CompatUtil.emptyByte();
    }
}
