/*
 * Three entry points that all end in create and build a new SecureX509TrustManager from the given
 * context. Nothing is cached, so each call builds a fresh manager, and any I/O, certificate,
 * algorithm or key store failure while building it is thrown straight to the caller.
 */
package cafebabe;

import android.content.Context;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Builds the trust manager that checks servers against the app's bundled root certificates.
 */
public final class AegisTrustManagerFactory {
    private AegisTrustManagerFactory() {
    }

    public static SecureX509TrustManager create(Context context)
            throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        return new SecureX509TrustManager(context);
    }

    public static SecureX509TrustManager createTrustManager(Context context)
            throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        return create(context);
    }

    public static SecureX509TrustManager getTrustManager(Context context)
            throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        return create(context);
    }
}
