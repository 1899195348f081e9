/*
 * Wraps a JSSE TLS socket factory and passes every socket it creates through prepare, which
 * records the socket and, when a cipher white list is set, limits its enabled suites to the
 * white-listed ones it supports. The last socket and the white list are per-object state that all
 * callers of one instance share. STRICT_HOSTNAME_VERIFIER is only exposed here; none of this
 * class's socket creation applies it.
 */
package cafebabe;

import android.content.Context;

import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS socket factory on plain JSSE: a TLS context over the given trust manager (the platform's
 * default one for {@link #getInstance}); the last socket made stays reachable through
 * {@link #getSslSocket()}, and a cipher white list, when set, narrows each new socket's suites.
 */
public class SslSocketFactoryProvider extends SSLSocketFactory {
    public static final X509HostnameVerifier STRICT_HOSTNAME_VERIFIER = new StrictHostnameVerifier();

    private static volatile SslSocketFactoryProvider sInstance;

    private final SSLSocketFactory mFactory;

    private SSLSocket mSslSocket;

    private String[] mWhiteCiphers;

    public SslSocketFactoryProvider(X509TrustManager trustManager)
        throws NoSuchAlgorithmException, KeyManagementException {
        this(trustManager, null);
    }

    /**
     * Key managers are null, so no client certificate is offered; a null trust manager or null
     * random is handed to SSLContext.init, which then falls back to the installed defaults.
     */
    public SslSocketFactoryProvider(X509TrustManager trustManager, SecureRandom random)
        throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManager == null ? null : new TrustManager[] {trustManager}, random);
        mFactory = context.getSocketFactory();
    }

    /**
     * This shared instance belongs to this class only, because SslFactory.getInstance hides this
     * method and keeps its own.
     */
    public static SslSocketFactoryProvider getInstance(Context context) throws IOException, NoSuchAlgorithmException,
        CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        if (sInstance == null) {
            synchronized (SslSocketFactoryProvider.class) {
                if (sInstance == null) {
                    sInstance = new SslSocketFactoryProvider(getDefaultTrustManager());
                }
            }
        }
        return sInstance;
    }

    /**
     * The platform's default X509 trust manager.
     */
    static X509TrustManager getDefaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory load the platform's system trust store.
        factory.init((KeyStore) null);
        // The first X509 manager found is used; if there is none, a KeyStoreException is thrown
        // instead of returning null.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509 trust manager");
    }

    /**
     * Null until a socket is made; each new SSLSocket replaces the previous one, so with several
     * connections only the latest can be reached here.
     */
    public SSLSocket getSslSocket() {
        return mSslSocket;
    }

    public void setWhiteCiphers(String[] whiteCiphers) {
        // The array is cloned, so editing the caller's copy afterwards has no effect, and null
        // turns the filter off; sockets that already exist keep their suites.
        mWhiteCiphers = whiteCiphers == null ? null : whiteCiphers.clone();
    }

    private Socket prepare(Socket socket) {
        if (socket instanceof SSLSocket) {
            mSslSocket = (SSLSocket) socket;
            if (mWhiteCiphers != null) {
                java.util.List<String> enabled = new java.util.ArrayList<>();
                java.util.List<String> supported = java.util.Arrays.asList(mSslSocket.getSupportedCipherSuites());
                // Enabled suites follow the white list's order and keep only those the socket
                // supports: a white list of {A, B} against supported {B, C} enables just B.
                for (String cipher : mWhiteCiphers) {
                    if (supported.contains(cipher)) {
                        enabled.add(cipher);
                    }
                }
                // When no white-listed suite is supported, the socket keeps its default suites
                // rather than getting an empty list, which would fail every handshake.
                if (!enabled.isEmpty()) {
                    mSslSocket.setEnabledCipherSuites(enabled.toArray(new String[0]));
                }
            }
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Reports the white list exactly as given, even suites the underlying factory does not
        // support.
        return mWhiteCiphers != null ? mWhiteCiphers.clone() : mFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes the inner one.
        return prepare(mFactory.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return prepare(mFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return prepare(mFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return prepare(mFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
        throws IOException {
        return prepare(mFactory.createSocket(address, port, localAddress, localPort));
    }
}
