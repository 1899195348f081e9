/*
 * Derives key bytes with PBKDF2 over HMAC-SHA256: each output block hashes the salt plus a
 * big-endian block index, re-hashes the result iter times and XORs every round into the block,
 * then the blocks are cut to the requested size.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Pbkdf2Util {
    /**
     * Writes input big-endian into out[intValue..intValue+3]; pbkdf2 uses it to append the block
     * index after the salt.
     */
    public static void putInt(byte[] out, int intValue, int input) {
        out[intValue] = (byte) (input >> 24);
        out[intValue + 1] = (byte) (input >> 16);
        out[intValue + 2] = (byte) (input >> 8);
        out[intValue + 3] = (byte) input;
    }

    /**
     * XORs the first index bytes of input into out, starting at offset.
     */
    public static void xorBytes(byte[] out, int offset, byte[] input, int index) {
        int i = 0;
        while (i < index) {
            out[offset + i] = (byte) (out[offset + i] ^ input[i]);
            i++;
        }
    }

    /**
     * Returns an empty array when the algorithm or key is rejected, instead of throwing.
     */
    public static byte[] hmacSha256(byte[] password, byte[] message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(password, "HMACSHA256"));
            return mac.doFinal(message);
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, "Pbkdf2CipherUtil", "NoSuchAlgorithmException");
            return new byte[0];
        } catch (InvalidKeyException e2) {
            Log.error(true, "Pbkdf2CipherUtil", "InvalidKeyException");
            return new byte[0];
        }
    }

    public static byte[] pbkdf2(byte[] password, byte[] salt, int iter, int size) throws NoSuchAlgorithmException, InvalidKeyException {
        if (password == null || salt == null) {
            return new byte[0];
        }
        // A null password or salt, a size of 0 or below, or iter 0 all yield an empty array.
        if (size > 0) {
            if (iter != 0) {
                SecretKeySpec secretKey = new SecretKeySpec(password, "HmacSHA256");
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(secretKey);
                int hLen = mac.getMacLength();
                if (hLen == 0) {
                    return new byte[0];
                }
                // Ceiling of size over the 32-byte MAC length: size 20 gives 1 block, size 64
                // gives 2.
                int l = ((size - 1) + hLen) / hLen;
                byte[] T = new byte[(hLen * l)];
                int ti_offset = 0;
                byte[] Ti = new byte[(salt.length + 4)];
                for (int i = 1; i <= l; i++) {
                    System.arraycopy(salt, 0, Ti, 0, salt.length);
                    putInt(Ti, salt.length, i);
                    for (int j = 0; j < iter; j++) {
                        Ti = mac.doFinal(Ti);
                        xorBytes(T, ti_offset, Ti, hLen);
                    }
                    ti_offset += hLen;
                    Ti = new byte[(salt.length + 4)];
                }
                byte[] DK = new byte[size];
                // Size 20 copies the first 20 of 32 bytes; a multiple of 32 returns T whole, since
                // it already holds exactly size bytes.
                if (size % hLen != 0) {
                    System.arraycopy(T, 0, DK, 0, size);
                    return DK;
                }
                return T;
            }
        }
        return new byte[0];
    }
}
