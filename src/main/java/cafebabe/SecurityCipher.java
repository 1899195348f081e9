/*
 * Holds a 16-byte session key and passes it to GcmCipher for encryption and decryption.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.speke.api.exception.CipherException;

import java.util.Arrays;

/**
 * 安全接口
 *
 */
public class SecurityCipher {
    public static final String LOG_TAG = "dre";
    public byte[] sessionKey = new byte[16];

    /**
     * Only the first 16 bytes are copied, so a 32-byte key uses bytes 0 to 15. A null or short key
     * logs a warning and leaves the array unfilled.
     */
    public SecurityCipher(byte[] sessKey) {
        if (sessKey == null || sessKey.length < 16) {
            Log.warn(true, LOG_TAG, "SecurityCipher sessionKey invalid ", sessKey == null ? "" : Integer.valueOf(sessKey.length));
            return;
        }
        System.arraycopy(sessKey, 0, this.sessionKey, 0, 16);
    }

    /**
     * Overwrites the key bytes in place, so later calls no longer use the original key.
     */
    public void clearSessionKey() {
        if (this.sessionKey != null) {
            Arrays.fill(this.sessionKey, (byte) 0);
        }
    }

    public byte[] decrypt(byte[] data) throws CipherException {
        return GcmCipher.decrypt(data, this.sessionKey);
    }

    public byte[] encrypt(byte[] data) throws CipherException {
        return GcmCipher.encrypt(data, this.sessionKey);
    }
}
