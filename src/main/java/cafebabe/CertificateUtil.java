package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Locale;

/**
 * TLS and signing-certificate helpers; the TLS part (trust managers, WebView SSL errors) is CertificateUtil2's.
 */
public class CertificateUtil extends CertificateUtil2 {
    /**
     * The first signing certificate of the package, or null when it cannot be read.
     */
    public static byte[] getCertificateBytes(Context context, String packageName) {
        if (context == null || packageName == null) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            return signatures == null || signatures.length == 0 ? null : signatures[0].toByteArray();
        } catch (PackageManager.NameNotFoundException ex) {
            return null;
        }
    }

    /**
     * SHA-256 of the bytes as upper-case hex, "" when unavailable.
     */
    public static String getHash(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        try {
            StringBuilder builder = new StringBuilder();
            for (byte value : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                builder.append(String.format(Locale.ROOT, "%02X", value));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException ex) {
            return "";
        }
    }

    public static String getCertIssuerCn(X509Certificate certificate) {
        return getIssuerCommonName(certificate);
    }
}
