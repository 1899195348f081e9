/*
 * Checks whether an installed package is allowed by hashing its first APK signer certificate with
 * SHA-256 and looking the hex string up in a fixed whitelist. Every failure yields an empty hash,
 * which isAuthorized rejects.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * 签名校验工具类
 */
public class SignatureUtils {
    private static final List<String> SIGNATURE_WHITELIST = Arrays.asList(
        "", "");
    private static final char[] HEX_CHARS = {};

    /**
     * If SHA-256 is unavailable, it returns an empty array, which toHex turns into an empty
     * string.
     */
    private static byte[] sha256(byte[] input) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(input);
            return sha.digest();
        } catch (NoSuchAlgorithmException e) {
            Log.e("SecureUtils", "NoSuchAlgorithmException");
            return new byte[0];
        }
    }

    /**
     * Each byte becomes two characters, high nibble first. Example: byte 0xAB gives v=171, so it
     * uses indexes 10 and then 11 in HEX_CHARS.
     */
    private static String toHex(byte[] bytes) {
        int length = bytes.length;
        char[] hexChars = new char[length << 1];
        int j = 0;
        for (byte b : bytes) {
            int i = j + 1;
            int v = b & 255;
            hexChars[j] = HEX_CHARS[v >>> 4];
            j = i + 1;
            hexChars[i] = HEX_CHARS[v & 15];
        }
        return new String(hexChars);
    }

    /**
     * Uses GET_SIGNING_CERTIFICATES and signingInfo, which exist from API 28. Only the first of
     * the APK content signers is hashed.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static String getSignatureHash(Context context, String packageName) {
        if (context == null) {
            Log.e("SecureUtils", "context is null");
            return "";
        }
        PackageInfo packageInfo = null;
        try {
            // A missing package leaves packageInfo null, so the method returns an empty string
            // below.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("SecureUtils", "packageName not found");
        }
        if (packageInfo == null) {
            return "";
        }

        Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();
        if (signatures != null && signatures.length >= 1) {
            return toHex(sha256(signatures[0].toByteArray()));
        }
        Log.e("SecureUtils", "signatures of app is empty");
        return "";
    }

    /**
     * 签名校验
     *
     * @param context 应用上下文
     * @param packageName 应用包名
     * @return 是否签名白名单
     */
    public static boolean isAuthorized(Context context, String packageName) {
        // A null or empty package name is rejected before any lookup.
        if (TextUtils.isEmpty(packageName)) {
            Log.e("SecureUtils", "package or signature is empty");
            return false;
        }
        String signatureHash = getSignatureHash(context, packageName);
        // An app that is not installed or not signed gives no hash, which no whitelist entry names.
        boolean isAuthorized = !TextUtils.isEmpty(signatureHash) && SIGNATURE_WHITELIST.contains(signatureHash);
        if (!isAuthorized) {
            Log.e("SecureUtils", "App is not authorized!");
        }
        return isAuthorized;
    }
}
