/*
 * Derives a key of keySize bytes from a password and salt with PBKDF2 over HMAC-SHA256, and offers
 * a one-shot HMAC-SHA256 helper. pbkdf2 sizes the output in whole MAC-length blocks, has
 * computeBlock fill each block with chained MACs XORed together, and trims the tail. writeInt and
 * xorInto are the byte-level steps the block computation uses.
 */
package cafebabe;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Pbkdf2 工具类
 */
public class Pbkdf2Utils {
    public static final String TAG = "xv8";

    /**
     * encrypt pwd by Pbkdf2
     *
     * @param password 待加密的密码
     * @param salt 加密参数
     * @param iteratorCount 加密参数
     * @param keySize 加密参数
     * @return 加密后的密钥
     * @throws NoSuchAlgorithmException 异常
     * @throws InvalidKeyException 异常
     */
    public static byte[] pbkdf2(byte[] password, byte[] salt, int iteratorCount, int keySize)
        throws NoSuchAlgorithmException, InvalidKeyException {
        // Bad input gives an empty array rather than an exception.
        if (password == null || password.length == 0 || salt == null || keySize <= 0 || iteratorCount == 0) {
            return CommonUtils.newEmptyByteArray();
        }
        SecretKeySpec signingKey = new SecretKeySpec(password, "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(signingKey);

        int hLen = mac.getMacLength();
        if (hLen == 0) {
            return CommonUtils.newEmptyByteArray();
        }
        // Ceiling division: for keySize 40 and hLen 32, l = (39 + 32) / 32 = 2 blocks, so 64 bytes
        // are built and cut to 40 below; keySize 32 gives one block returned whole.
        int l = (keySize - 1 + hLen) / hLen;
        byte[] dk = new byte[l * hLen];
        int offset = 0;
        Map<String, Integer> params = new HashMap<>(10);
        for (int i = 1; i <= l; i++) {
            // The map is reused, so it is cleared and refilled with this block's number, starting
            // at 1, and the iteration count.
            params.clear();
            params.put("iteratorCount", iteratorCount);
            params.put("blockNumIndex", i);
            computeBlock(mac, dk, offset, salt, params);
            offset += hLen;
        }
        if (keySize % hLen != 0) {
            byte[] res = new byte[keySize];
            System.arraycopy(dk, 0, res, 0, keySize);
            return res;
        }
        return dk;
    }

    /**
     * 返回指定 block 的哈希
     *
     * @param mac mac
     * @param dest 返回结果的 buffer
     * @param destOffset dest 中的偏移量
     * @param salt salt
     * @param params <下次迭代次数，当前是第几个 block>
     */
    public static void computeBlock(Mac mac, byte[] dest, int destOffset, byte[] salt, Map<String, Integer> params) {
        if (mac != null && salt != null && params != null) {
            int hLen = mac.getMacLength();
            byte[] istring = new byte[salt.length + 4];
            System.arraycopy(salt, 0, istring, 0, salt.length);
            // The block number goes after the salt as four big-endian bytes; block 1 appends 00 00
            // 00 01.
            writeInt(istring, salt.length, params.get("blockNumIndex"));
            // mU 代表当前一次迭代的 U
            byte[] mU = istring;
            int iteratorCount = params.get("iteratorCount");
            for (int i = 0; i < iteratorCount; i++) {
                // Each MAC takes the previous result as input, the first taking salt plus block
                // number; doFinal also resets the Mac so it can be reused.
                mU = mac.doFinal(mU);
                // dest starts zeroed from the new array, so XORing every round leaves U1 ^ U2 ^
                // ... in the block.
                xorInto(dest, destOffset, mU, hLen);
            }
        }
    }

    /**
     * 对给定数据执行 HmacSha256 运算
     *
     * @param key 密钥
     * @param data 被加密数据
     * @return 加密数据
     */
    public static byte[] hmacSha256(byte[] key, byte[] data) {
        // Bad arguments and algorithm or key errors all give an empty array, so callers cannot
        // tell them apart.
        if (key == null || key.length == 0 || data == null) {
            return CommonUtils.newEmptyByteArray();
        }
        SecretKey secretKey;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            secretKey = new SecretKeySpec(key, "HMACSHA256");
            mac.init(secretKey);
            return mac.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, TAG, "NoSuchAlgorithmException");
        } catch (InvalidKeyException e) {
            Log.error(true, TAG, "InvalidKeyException");
        }
        return CommonUtils.newEmptyByteArray();
    }

    public static void writeInt(byte[] bytes, int offset, int value) {
        if (bytes == null) {
            return;
        }
        bytes[offset] = (byte) (value >> 24);
        bytes[offset + 1] = (byte) (value >> 16);
        bytes[offset + 2] = (byte) (value >> 8);
        bytes[offset + 3] = (byte) value;
    }

    public static void xorInto(byte[] md, int destOffset, byte[] mU, int hLen) {
        // Out-of-range buffers make this a silent no-op instead of an index error.
        if (md == null || mU == null || mU.length < hLen || md.length < (destOffset + hLen)) {
            return;
        }
        for (int i = 0; i < hLen; i++) {
            md[destOffset + i] = (byte) (md[destOffset + i] ^ mU[i]);
        }
    }
}
