/*
 * Computes SHA-256 over a string's UTF-8 bytes, either as raw bytes or as URL-safe Base64 text,
 * returning empty results instead of throwing on null input or a failed digest.
 */
package cafebabe;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要计算工具
 *
 */
public class DigestUtil2 {
    public static final String TAG = "rdf";

    /**
     * SHA-256摘要，输出使用Base64编码
     *
     * @param input 待计算的输入字符串
     * @return 摘要，如果输入为null或计算失败则返回空字符串
     */
    public static String sha256Base64(final String input) {
        if (input == null) {
            return "";
        }
        byte[] digest = sha256Bytes(input);
        // The length check turns the empty-array fallback from sha256Bytes into an empty string.
        if (digest == null || digest.length == 0) {
            return "";
        }
        // A 32-byte digest encodes to 44 characters ending in one '=' because padding is kept; '-'
        // and '_' replace '+' and '/', and NO_WRAP omits line breaks.
        return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * SHA-256摘要，输出为原始字节数组
     *
     * @param input 待计算的输入字符串
     * @return 摘要，如果输入为null或计算失败则返回空字节数组
     */
    public static byte[] sha256Bytes(final String input) {
        if (input == null) {
            return CollectionUtil.newEmptyBytes();
        }
        byte[] digest = CollectionUtil.newEmptyBytes();
        try {
            MessageDigest digestTool = MessageDigest.getInstance("SHA-256");
            digest = digestTool.digest(input.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            IotUploadLog.error(TAG, "UnsupportedEncodingException");
        } catch (NoSuchAlgorithmException e) {
            IotUploadLog.error(TAG, "NoSuchAlgorithmException");
        }
        return digest;
    }
}
