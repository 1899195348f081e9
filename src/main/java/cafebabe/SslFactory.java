/*
 * Adds its own shared instance on top of SslSocketFactoryProvider: every static entry point
 * funnels into getInstance(Context, SecureRandom), which builds the factory over the platform's
 * default X509 trust manager on the first call and returns that same object afterwards. The entry
 * points without a random source pass null, which lets JSSE choose its default.
 */
package cafebabe;

import android.content.Context;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.X509TrustManager;

/**
 * TLS socket factory on plain JSSE over the platform's trust store; one shared instance, made with
 * the first random source given.
 */
public class SslFactory extends SslSocketFactoryProvider {
    /**
     * This is separate from SslSocketFactoryProvider's sInstance: the static getInstance(Context)
     * here hides the parent's, so the two classes hand out different objects.
     */
    private static volatile SslFactory sFactory;

    public SslFactory(X509TrustManager trustManager, SecureRandom random)
        throws NoSuchAlgorithmException, KeyManagementException {
        super(trustManager, random);
    }

    public static SslFactory getInstance(Context context, SecureRandom random) throws IOException,
        NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException,
        KeyManagementException {
        // Double-checked locking on the class object; volatile makes the fully built factory
        // visible to threads that skip the lock.
        if (sFactory == null) {
            synchronized (SslFactory.class) {
                if (sFactory == null) {
                    // Exceptions from building the trust manager or the TLS context propagate and
                    // leave sFactory null, so the next call tries again.
                    sFactory = new SslFactory(getDefaultTrustManager(), random);
                }
            }
        }
        return sFactory;
    }

    public static SslFactory getInstance(Context context) throws IOException, NoSuchAlgorithmException,
        CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        return getInstance(context, null);
    }

    /**
     * Each of these aliases returns the shared factory rather than building a fresh one.
     */
    public static SslFactory create(Context context) throws IOException, NoSuchAlgorithmException,
        CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        return getInstance(context, null);
    }

    public static SslFactory createSslSocketFactory(Context context) throws IOException, NoSuchAlgorithmException,
        CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        return getInstance(context, null);
    }

    public static SslFactory getSslSocketFactory(Context context) throws IOException, NoSuchAlgorithmException,
        CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        return getInstance(context, null);
    }

    /**
     * The aliases that take a random source behave exactly like getInstance(Context,
     * SecureRandom), including returning whatever instance already exists.
     */
    public static SslFactory getSslSocketFactory(Context context, SecureRandom random) throws IOException,
        NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException,
        KeyManagementException {
        return getInstance(context, random);
    }

    public static SslFactory createSocketFactory(Context context, SecureRandom random) throws IOException,
        NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException,
        KeyManagementException {
        return getInstance(context, random);
    }

    public static SslFactory createSecureSocketFactory(Context context, SecureRandom random) throws IOException,
        NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException,
        KeyManagementException {
        return getInstance(context, random);
    }
}
