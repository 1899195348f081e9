/*
 * Produces lower-case hex SHA-256 digests of UTF-8 text and masks them for display. maskHashedId
 * brings an id to 16 characters, hashes it with sha256Hex and passes the 64-character hex to
 * maskHash. toHex turns the 32 digest bytes into that hex string.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Sha256 相关方法
 *
 */
public class Sha256Utils {
    public static final String TAG = "tt";

    public static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xFF makes each byte non-negative, and single digits get a leading
            // zero, so every byte gives two characters: 0x0A gives "0a" and -1 gives "ff".
            String hex = Integer.toHexString(digest[i] & 0xFF);
            if (TextUtils.isEmpty(hex)) {
                continue;
            }
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Sha256脱敏后的摘要
     * 长度为64时将下标31到33的字符替换为“***”，否则返回空串。
     *
     * @param hash 摘要
     * @return 脱敏后的摘要
     */
    public static String maskHash(String hash) {
        if (TextUtils.isEmpty(hash)) {
            return "";
        }
        // 64 is the hex length of a SHA-256 digest. The characters at indexes 31 to 33 become
        // "***", and any other length gives "".
        if (hash.length() == 64) {
            return new StringBuilder(hash)
                .replace(31, 34, "***")
                .toString();
        } else {
            return "";
        }
    }

    /**
     * Sha256脱敏后的HashedId
     * 将HashedId截取后16位或左侧补0至16位，求SHA256后脱敏
     *
     * @param hashedId HashedId
     * @return 脱敏后的摘要
     */
    public static String maskHashedId(String hashedId) {
        if (TextUtils.isEmpty(hashedId)) {
            return "";
        }
        final int expectedHashedIdLength = 16;
        String hashedId16Hex;
        int hashedIdLength = hashedId.length();

        // Longer ids keep their last 16 characters. Shorter ones are left-padded with "0", so
        // "abc" becomes thirteen zeros followed by "abc".
        if (hashedIdLength > expectedHashedIdLength) {
            hashedId16Hex = hashedId.substring(hashedIdLength - expectedHashedIdLength, hashedIdLength);
        } else if (hashedIdLength < expectedHashedIdLength) {
            int zeroPadDigits = expectedHashedIdLength - hashedIdLength;
            StringBuilder sb = new StringBuilder(expectedHashedIdLength + 1 - hashedIdLength);
            for (int i = 0; i < zeroPadDigits; i++) {
                sb.append("0");
            }
            hashedId16Hex = sb.append(hashedId).toString();
        } else {
            hashedId16Hex = hashedId;
        }
        String sha256 = sha256Hex(hashedId16Hex);

        if (!TextUtils.isEmpty(sha256)) {
            return maskHash(sha256);
        }
        return "";
    }

    /**
     * 计算SHA256
     *
     * @param content 原始内容
     * @return 计算SHA256 结果
     */
    public static String sha256Hex(String content) {
        String result = null;
        // Returns null for empty input or when the encoding or the algorithm is unavailable;
        // maskHashedId then returns "".
        if (TextUtils.isEmpty(content)) {
            return result;
        }
        byte[] byteData = null;
        try {
            byteData = content.getBytes("UTF-8");
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(byteData);
            result = toHex(md.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException exception) {
            Logger4.infoWithFile(true, TAG, "sha exception");
        } finally {
            // The UTF-8 byte copy is zeroed whether hashing succeeded or failed.
            if(byteData != null) {
                Arrays.fill(byteData, (byte)0);
            }
        }
        return result;
    }
}
