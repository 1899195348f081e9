/*
 * Hashes an installed package's first signing certificate with SHA-256 and formats the 32 digest
 * bytes as uppercase hex. The hex is either run together (64 characters) or colon-separated (95
 * characters), and getAppHash and getSha256 simply return getSignatureHash. A null context, an
 * empty name, an unknown package, a missing signature or a missing algorithm all yield an empty
 * digest and therefore an empty string.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * SHA-256 of an installed app's signing certificate, as uppercase hex. Empty when the package or
 * its signature cannot be read.
 */
public class AppSignatureHash {
    private static final String TAG = "AppSignatureHash";

    public static String getSignatureHash(Context context, String packageName) {
        byte[] digest = digest(context, packageName);
        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            // Locale.ROOT keeps the digits ASCII whatever the device locale; %02X pads to two
            // digits, so byte 10 gives "0A", and a negative byte gives its unsigned value, so -1
            // gives "FF".
            builder.append(String.format(Locale.ROOT, "%02X", b));
        }
        return builder.toString();
    }

    public static String getAppHash(Context context, String packageName) {
        return getSignatureHash(context, packageName);
    }

    public static String getSha256(Context context, String packageName) {
        return getSignatureHash(context, packageName);
    }

    /**
     * The same hash with the bytes separated by ':' (certificate fingerprint form).
     */
    public static String getPackageFingerprint(Context context, String packageName) {
        byte[] digest = digest(context, packageName);
        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            // The separator is written before every byte except the first, so there is no leading
            // or trailing colon.
            if (builder.length() > 0) {
                builder.append(':');
            }
            builder.append(String.format(Locale.ROOT, "%02X", b));
        }
        return builder.toString();
    }

    private static byte[] digest(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return new byte[0];
        }
        Signature[] signatures = null;
        try {
            PackageManager manager = context.getPackageManager();
            // API 28 and later read signers through SigningInfo; older releases fall back to the
            // signatures field requested with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (info != null && info.signingInfo != null) {
                    signatures = info.signingInfo.getApkContentsSigners();
                }
            } else {
                PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signatures = info == null ? null : info.signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged; signatures stays null and the check below returns
            // the empty digest.
            Log.e(TAG, "package not found");
        }
        if (signatures == null || signatures.length == 0 || signatures[0] == null) {
            return new byte[0];
        }
        try {
            // Only the first signer is hashed, so any further signers of the package do not affect
            // the result.
            return MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "no SHA-256");
            return new byte[0];
        }
    }
}
