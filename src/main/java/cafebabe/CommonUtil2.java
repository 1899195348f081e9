/*
 * Static helpers that read the shared application context held by ContextHolder: a runtime
 * permission check, a lenient long parser, HTTPS hardening of a connection, and lowercase hex
 * encoding. The permission and HTTPS helpers both return false when that context has not been set
 * yet, so callers must initialize ContextHolder before using them.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class CommonUtil2 {
    public static boolean checkPermission(String permission) {
        // Reads the context from the ContextHolder singleton; nothing here sets it, so it stays
        // null until other code stores it.
        Context context = ContextHolder.SingletonHolder.sInstance.context;
        if (context == null) {
            AuthLog.error("Util", "checkPermission context not initialized");
            return false;
        }
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so any denial code maps to false.
        return context.checkSelfPermission(permission) == 0;
    }

    public static long parseLong(String value) {
        // A value such as "12x" fails to parse, leaves -1 in place and returns it; a parsed "-1"
        // returns the same value.
        long result = -1;
        if (!TextUtils.isEmpty(value)) {
            try {
                result = Long.parseLong(value);
            } catch (NumberFormatException e) {
                AuthLog.error("Util", "String parseLong error");
            }
            return result;
        }
        AuthLog.error("Util", "Input is invalid");
        return -1;
    }

    public static boolean checkSecureHttps(HttpsURLConnection httpsConnection) {
        AuthLog.debug("Util", "checkSecureHttps start");
        if (httpsConnection == null) {
            AuthLog.error("Util", "conn null");
            return false;
        }
        Context context = ContextHolder.SingletonHolder.sInstance.context;
        if (context == null) {
            return false;
        }
        try {
            SSLSocketFactory socketFactory = SslFactory.create(context);
            // instanceof is false for null, so the connection's socket factory and hostname
            // verifier change only when SslFactory returns a factory.
            if (socketFactory instanceof SSLSocketFactory) {
                AuthLog.debug("Util", "set secure ssl socket factory");
                httpsConnection.setSSLSocketFactory(socketFactory);
                httpsConnection.setHostnameVerifier(new HostVerifier());
            }
            // Returns true even when no factory was applied; only a thrown setup exception or a
            // missing connection or context yields false.
            return true;
        } catch (IOException | IllegalAccessException | KeyManagementException | KeyStoreException
                | CertificateException | NoSuchAlgorithmException unused) {
            AuthLog.error("Util", "secure ssl socket error");
            return false;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char[] hexChars = new char[(bytes.length * 2)];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 turns a signed byte into 0..255, so (byte) -1 becomes 255 and
            // encodes as "ff" rather than indexing with a negative number.
            int value = bytes[i] & 255;
            int charIndex = i * 2;
            // The high nibble comes first: 0x1A gives hexDigits[1] then hexDigits[10], producing
            // "1a".
            hexChars[charIndex] = hexDigits[value >>> 4];
            hexChars[charIndex + 1] = hexDigits[value & 15];
        }
        return new String(hexChars);
    }
}
