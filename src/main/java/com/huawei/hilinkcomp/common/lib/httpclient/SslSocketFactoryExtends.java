/*
 * Builds TLS sockets whose server certificates are checked against trust material loaded from an
 * app asset. The asset is either read whole as a BKS store, or parsed as one X.509 certificate and
 * placed in the given key store. The constructor turns that store into a list of X509 trust
 * managers, then initializes the SSL context with a wrapper trust manager that delegates to the
 * first of them. Each public createSocket overload gets its socket from the context's own factory
 * and passes it through one private helper. When the delegated check fails only because a
 * certificate expired, the chain is still accepted if the leaf's issuer CN is "root.home" and the
 * chain links by signature to an accepted issuer.
 */
package com.huawei.hilinkcomp.common.lib.httpclient;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.okhttp.ConnectionSpecConfig;
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import com.huawei.hilinkcomp.common.lib.utils.SecureRandomUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslSocketFactoryExtends extends SSLSocketFactory {
    private static final String TAG = "SslSocketFactoryExtends";

    private static final String AGREEMENT_NAME_TLS = "TLSv1.2";

    /**
     * The initializer can throw NoSuchAlgorithmException, which is why the constructor declares
     * it; the context stays unusable until initSslContext calls init on it.
     */
    SSLContext mSslContext = SSLContext.getInstance(AGREEMENT_NAME_TLS);

    /**
     * Filled only by verificationCertificate; every later check uses index 0, and while the list
     * is empty every server check fails.
     */
    private ArrayList<X509TrustManager> m509TrustManagers = new ArrayList<>(16);
    private static final String[] TLS_SUPPORT_VERSIONS = {"TLSv1.2"};
    private static final String KEY_CERTIFICATE = "X.509";
    private static final String KEY_BKS = "bks";
    private static final String KEY_ALGORITHM = "X509";
    private static final String ALIAS_TRUST_STORE = "trust";
    private static final String TRUST_CHAR = "";

    /**
     * ssl socket factory
     * @param keystore The trust keystore
     * @param assertName The cert file in assets
     * @param protocol the version of protocol
     */
    public SslSocketFactoryExtends(KeyStore keystore, String assertName, String protocol)
            throws NoSuchAlgorithmException {
        super();
        // Only the exact string "TLSv1.2" replaces the context with a fresh instance; any other
        // value, including null, keeps the one built by the field initializer.
        if (TextUtils.equals(AGREEMENT_NAME_TLS, protocol)) {
            mSslContext = SSLContext.getInstance(AGREEMENT_NAME_TLS);
        }
        // Trust loading and context setup both happen here, so a constructed factory is ready to
        // create sockets only when loading reached initSslContext.
        verificationCertificate(keystore, assertName);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    /**
     * get Trust Manager
     * @return X509TrustManager, null when the trust store loaded none
     */
    public X509TrustManager getTrustManager() {
        return m509TrustManagers.isEmpty() ? null : m509TrustManagers.get(0);
    }

    /**
     * add Handshake Completed Listener
     * @param sslSocket ssl socket
     */
    public void addHandshakeCompletedListener(SSLSocket sslSocket) {
        if (sslSocket == null) {
            return;
        }
        // The listener runs after each completed handshake on this socket and passes the
        // negotiated cipher suite name to ConnectionSpecConfig.
        sslSocket.addHandshakeCompletedListener(new HandshakeCompletedListener() {
            @Override
            public void handshakeCompleted(HandshakeCompletedEvent event) {
                if (event == null) {
                    return;
                }
                ConnectionSpecConfig.isSecureCipherSuite(event.getCipherSuite());
            }
        });
    }

    @Override
    public Socket createSocket() throws IOException {
        // All overloads use the context's factory rather than the platform default, so the wrapper
        // trust manager from initSslContext governs every connection.
        return createSocket(mSslContext.getSocketFactory().createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return createSocket(mSslContext.getSocketFactory().createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return createSocket(mSslContext.getSocketFactory().createSocket(host, port, localHost,
                localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port)
            throws IOException {
        return createSocket(mSslContext.getSocketFactory().createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
                               int localPort) throws IOException {
        return createSocket(mSslContext.getSocketFactory().createSocket(address, port, localAddress,
                localPort));
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        return createSocket(mSslContext.getSocketFactory().createSocket(socket, host, port,
                autoClose));
    }

    /**
     * Sockets that are not SSLSockets are returned untouched; for SSL sockets the protocol list is
     * set here, before any handshake starts.
     */
    private Socket createSocket(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            sslSocket.setEnabledProtocols(TLS_SUPPORT_VERSIONS);
            addHandshakeCompletedListener(sslSocket);
        }
        return socket;
    }

    private void verificationCertificate(KeyStore keyStore, String assertName) {
        // Returning here also skips initSslContext, so with a null key store or empty asset name
        // the context is never initialized.
        if (keyStore == null || TextUtils.isEmpty(assertName)) {
            return;
        }
        String algorithm = TrustManagerFactory.getDefaultAlgorithm();
        InputStream ins = null;
        try {
            ins = App.getAppContext().getResources().getAssets().open(assertName);
            if (ins == null) {
                return;
            }
            // The type comparison is exact and case-sensitive, so only a store of type "bks" is
            // loaded whole with the X509 algorithm; any other type takes the single-certificate
            // path with the platform default algorithm.
            if (TextUtils.equals(keyStore.getType(), KEY_BKS)) {
                ins.reset();
                algorithm = KEY_ALGORITHM;
                keyStore.load(ins, TRUST_CHAR.toCharArray());
            } else {
                Certificate cert = CertificateFactory.getInstance(KEY_CERTIFICATE).generateCertificate(ins);
                // Loading with null initializes an empty store, which setCertificateEntry requires
                // before the certificate is added under the alias "trust".
                keyStore.load(null, null);
                keyStore.setCertificateEntry(ALIAS_TRUST_STORE, cert);
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            trustManagerFactory.init(keyStore);
            // Only X509TrustManager instances are kept, in the order the factory returns them.
            for (TrustManager item : trustManagerFactory.getTrustManagers()) {
                if (item instanceof X509TrustManager) {
                    m509TrustManagers.add((X509TrustManager) item);
                }
            }
            if (m509TrustManagers.isEmpty()) {
                // This exception is not caught below, so it leaves the constructor after the
                // finally block closes the stream, and initSslContext is not reached.
                throw new IllegalArgumentException("Couldn't find an X509TrustManager!");
            }
        } catch (IOException ioException) {
            // IO and security failures are only logged; initSslContext still runs, leaving a
            // context whose server checks all fail because the list is empty.
            LogUtil.w(TAG, "IOException");
        } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException exception) {
            LogUtil.w(TAG, exception.getMessage());
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException closeException) {
                    LogUtil.w(TAG, "IOException ins.close() fail");
                }
            }
        }
        initSslContext();
    }

    private void initSslContext() {
        // Server checks are routed to the enclosing class's checkServerTrusted, so the loaded
        // trust managers and the expiry exception both apply.
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType)
                    throws CertificateException {
                SslSocketFactoryExtends.this.checkServerTrusted(chain, authType);
            }
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        X509TrustManager[] trustManagers = new X509TrustManager[] {
                trustManager,
        };
        try {
            SecureRandom secureRandom = SecureRandomUtil.getDrbg();
            // No key managers are passed, so the context offers no client certificate.
            mSslContext.init(null, trustManagers, secureRandom);
        } catch (KeyManagementException exception) {
            // A failed init is only logged; the constructor still completes.
            LogUtil.e(TAG, "mSslContext.init fail");
        }
    }

    /**
     * Every failure path ends in the same generic CertificateException, so callers cannot tell an
     * empty chain from an untrusted one.
     */
    private void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        if (chain == null || chain.length <= 0) {
            LogUtil.w(TAG, "checkServerTrusted chain is empty");
            throw new CertificateException("SSLSocket checkServerTrusted error");
        }
        try {
            // Without a loaded trust manager no server can be verified
            if (m509TrustManagers.isEmpty()) {
                throw new CertificateException("SSLSocket checkServerTrusted error");
            }
            X509TrustManager trustManager = m509TrustManagers.get(0);
            if (trustManager == null) {
                throw new CertificateException("SSLSocket checkServerTrusted error");
            }
            trustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException | IllegalArgumentException exception) {
            LogUtil.e(TAG, "checkServerTrusted exception");
            // Example: the delegate throws with a cause whose message contains "Certificate
            // expired", the leaf's issuer CN is "root.home", and each link verifies; the method
            // then returns normally and the chain is trusted.
            if (isCertificateExpiredException(exception) && isSpecialCertificate(chain)) {
                LogUtil.w(TAG, "checkServerTrusted need trust");
                return;
            }
            throw new CertificateException("SSLSocket checkServerTrusted error");
        }
    }

    /**
     * Only the cause and the cause's cause are searched, never the exception's own message. The
     * exceptions thrown inside checkServerTrusted have no cause, so they give false.
     */
    private boolean isCertificateExpiredException(Exception exception) {
        if (exception != null && exception.getCause() != null) {
            if (exception.getCause().getMessage() != null && exception.getCause().getMessage()
                    .contains("Certificate expired")) {
                return true;
            } else if (exception.getCause().getCause() != null
                    && exception.getCause().getCause().getMessage() != null) {
                return exception.getCause().getCause().getMessage()
                        .contains("Certificate expired");
            }
        }
        return false;
    }

    private boolean isSpecialCertificate(X509Certificate[] chain) {
        LogUtil.i(TAG, "check special certificate");
        // The empty-chain case was rejected before this point, so chain[0] exists; the
        // constant-first equals yields false when no issuer CN is returned.
        return "root.home".equals(CertificateUtil.getCertIssuerCn(chain[0])) && isChainSignedByTrustedIssuer(chain);
    }

    private boolean isChainSignedByTrustedIssuer(X509Certificate[] chain) {
        if (m509TrustManagers.isEmpty() || m509TrustManagers.get(0) == null) {
            return false;
        }
        try {
            // Each certificate must be signed by the next one's key; a three-certificate chain
            // checks 0 against 1 and 1 against 2, and a single certificate skips the loop.
            for (int i = 0; i < chain.length - 1; i++) {
                chain[i].verify(chain[i + 1].getPublicKey());
            }
        } catch (GeneralSecurityException | IllegalArgumentException exception) {
            return false;
        }
        X509Certificate last = chain[chain.length - 1];
        // The last certificate passes if it equals an issuer accepted by the loaded trust manager
        // or verifies against that issuer's public key; the first match ends the search.
        for (X509Certificate issuer : m509TrustManagers.get(0).getAcceptedIssuers()) {
            if (issuer == null) {
                continue;
            }
            if (issuer.equals(last)) {
                return true;
            }
            try {
                last.verify(issuer.getPublicKey());
                return true;
            } catch (GeneralSecurityException | IllegalArgumentException exception) {
                LogUtil.w(TAG, "issuer not matched");
            }
        }
        return false;
    }
}
