/*
 * Decides whether the app behind the current binder call is authorized. It maps the calling uid to
 * a package name, takes the SHA-256 digest of that package's first APK signing certificate as
 * uppercase hex, and requires it to equal the entry stored for that package in ConfigManager's
 * authorized-signature map. Any missing piece yields false.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.text.TextUtils;

import com.huawei.hwdiagnosis.config.ConfigManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class SignatureVerifier2 {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * A missing algorithm yields an empty array, which hex-encodes to "" and is then rejected as
     * empty.
     */
    public static byte[] sha256(byte[] bArr) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bArr);
        } catch (NoSuchAlgorithmException unused) {
            ErrorLogger.error("TrustListManager", "NoSuchAlgorithmException");
            return new byte[0];
        }
    }

    /**
     * Each byte becomes two characters, high nibble first; masking handles negative bytes, e.g.
     * byte -91 (0xA5) gives 160 >>> 4 = 10 and 5, so "A5".
     */
    public static String toHex(byte[] bArr) {
        int length = bArr.length;
        char[] cArr = new char[length << 1];
        int i = 0;
        for (byte b : bArr) {
            int i2 = i + 1;
            char[] cArr2 = HEX_DIGITS;
            cArr[i] = cArr2[(b & 240) >>> 4];
            i += 2;
            cArr[i2] = cArr2[b & 15];
        }
        return new String(cArr);
    }

    /**
     * A null context gives an empty name, which isCallerAuthorized rejects.
     */
    public static String getPackageNameForUid(Context context, int i) {
        if (context == null) {
            return "";
        }
        return context.getPackageManager().getNameForUid(i);
    }

    @TargetApi(28)
    public static String getSigningHash(Context context, String str) {
        if (context == null) {
            ErrorLogger.error("TrustListManager", "context is null");
            return "";
        }
        PackageInfo packageInfo;
        try {
            // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES, which fills signingInfo (API
            // 28 and up).
            packageInfo = context.getPackageManager().getPackageInfo(str, 134217728);
        } catch (PackageManager.NameNotFoundException unused) {
            ErrorLogger.error("TrustListManager", "packageName not found");
            packageInfo = null;
        }
        if (packageInfo == null) {
            return "";
        }
        Signature[] signatureArr = packageInfo.signingInfo.getApkContentsSigners();
        if (signatureArr == null || signatureArr.length < 1) {
            ErrorLogger.error("TrustListManager", "signatures of app is empty");
            return "";
        }
        // Only the first signer is hashed; later signers are ignored.
        return toHex(sha256(signatureArr[0].toByteArray()));
    }

    public static boolean isCallerAuthorized(String str, String str2, Context context) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            ErrorLogger.error("TrustListManager", "package or signature is empty");
            return false;
        }
        Map<String, String> authorizedSignatures = new ConfigManager(context).getAuthorizedSignatures();
        if (authorizedSignatures == null) {
            return false;
        }
        // A package absent from the map gives null and fails the match. The comparison is
        // case-sensitive, so stored hashes must be uppercase hex.
        boolean equals = str2.equals(authorizedSignatures.get(str));
        if (!equals) {
            ErrorLogger.error("TrustListManager", "caller is not authorized!");
        } else {
            ErrorLogger.info("TrustListManager", "caller is authorized.");
        }
        return equals;
    }

    public static boolean isCallingAppAuthorized(Context context) {
        if (context == null) {
            return false;
        }
        String packageNameForUid = getPackageNameForUid(context, Binder.getCallingUid());
        return isCallerAuthorized(packageNameForUid, getSigningHash(context, packageNameForUid), context);
    }
}
