/*
 * Builds TLS sockets whose server certificate check runs through one custom X509TrustManager
 * installed in a TLSv1.2 SSLContext. The constructor can load trust material from an app asset
 * into the given KeyStore and collect the X509TrustManagers that a TrustManagerFactory builds from
 * it. The custom manager hands each server chain to the first collected manager. A failed check is
 * still accepted when the failure's cause chain says "Certificate expired" and the chain's issuer
 * is "root.home" with signatures that link up to an accepted issuer. Every createSocket overload
 * delegates to the context's own factory and then passes the result through configureSocket.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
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

public class CertSocketFactory extends SSLSocketFactory {
    public static final String TAG = "l07";

    /**
     * Set on every SSLSocket in configureSocket, so only TLSv1.2 is enabled whatever the context
     * would allow.
     */
    public static final String[] SUPPORTED_PROTOCOLS = {"TLSv1.2"};

    public SSLContext sslContext = SSLContext.getInstance("TLSv1.2");

    /**
     * Filled only by collectTrustManagers; this class only ever reads index 0, and while the list
     * is empty every server chain is rejected.
     */
    public ArrayList<X509TrustManager> trustManagers = new ArrayList<>(10);

    /**
     * 构造函数
     *
     * @param store       keystore
     * @param asset       放在resource/assets目录下的keystore文件
     * @param tLSProtocol 协议版本，如 TLSv1.2
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     * @throws KeyManagementException   KeyManagementException
     */
    public CertSocketFactory(KeyStore store, String asset, String tLSProtocol)
            throws NoSuchAlgorithmException, KeyManagementException {
        if (TextUtils.equals("TLSv1.2", tLSProtocol)) {
            sslContext = SSLContext.getInstance("TLSv1.2");
        }
        // With no store or asset name nothing is loaded, so the context is still initialised but
        // trustManagers stays empty and every handshake's server check throws.
        if (store == null || TextUtils.isEmpty(asset)) {
            initSslContext();
            return;
        }
        InputStream cerInput = null;
        try {
            cerInput = AppGlobals.getAppContext().getResources().getAssets().open(asset);
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            String type = store.getType();
            // A "bks" store reads the asset as a whole keystore and forces the "X509" algorithm;
            // any other type parses the asset as a single X.509 certificate.
            if (TextUtils.equals(type, "bks")) {
                algorithm = "X509";
                cerInput.reset();
                store.load(cerInput, "".toCharArray());
            } else {
                Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(cerInput);
                // Loading with a null stream creates an empty store, which must exist before
                // setCertificateEntry can add the parsed certificate under alias "trust".
                store.load(null, "".toCharArray());
                store.setCertificateEntry("trust", cert);
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            trustManagerFactory.init(store);
            collectTrustManagers(trustManagerFactory);
        } catch (IOException ioException) {
            Logger4.errorWithFile(true, TAG, "reset or load or close io exception");
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Logger4.errorWithFile(true, TAG, "no such algorithm ");
        } catch (CertificateException e) {
            Logger4.errorWithFile(true, TAG, "certificate operate failed");
        } catch (KeyStoreException e) {
            Logger4.errorWithFile(true, TAG, "key store failed");
        } finally {
            if (cerInput != null) {
                try {
                    cerInput.close();
                } catch (IOException ioException) {
                    Logger4.errorWithFile(true, TAG, "cer input io close fail");
                }
            }
        }
        initSslContext();
    }

    /**
     * Managers of other types are skipped; a repeat call appends, so the managers collected first
     * stay at index 0.
     */
    public final void collectTrustManagers(TrustManagerFactory factory) {
        TrustManager[] trustManagers = factory.getTrustManagers();
        if (trustManagers != null) {
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    this.trustManagers.add((X509TrustManager) trustManager);
                }
            }
        }
        if (this.trustManagers.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "couldn't find a X509TrustManager!");
        }
    }

    /**
     * The context gets only the anonymous manager below and no key managers, so this factory
     * presents no client certificate.
     */
    public final void initSslContext() throws KeyManagementException {
        X509TrustManager[] trustManagers = new X509TrustManager[1];
        trustManagers[0] = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                verifyServerChainFor(CertSocketFactory.this, chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // The anonymous manager advertises no issuers; isChainSignedByTrustedIssuer reads
                // the real issuers from the collected manager instead.
                return new X509Certificate[0];
            }
        };
        sslContext.init(null, trustManagers, SecureRandomUtil2.getSecureRandom());
    }

    /**
     * Static bridge used by the anonymous manager to reach the instance check on the owning
     * factory.
     */
    public static void verifyServerChainFor(CertSocketFactory factory, X509Certificate[] chain, String authType)
            throws CertificateException {
        factory.verifyServerCertificates(chain, authType);
    }

    public final void verifyServerCertificates(X509Certificate[] certs, String authType) throws CertificateException {
        // A null or zero-length chain is rejected before any manager is consulted, which also lets
        // isSpecialCertificate index certs[0].
        if (certs == null || certs.length <= 0) {
            Logger4.warnWithFile(true, TAG, "checkServerTrusted chain is empty");
            throw new CertificateException("checkServerTrusted chain is empty");
        }
        try {
            X509TrustManager trustManager = trustManagers.isEmpty() ? null : trustManagers.get(0);
            if (trustManager == null) {
                // without a trust manager the chain cannot be verified, so it is rejected
                throw new CertificateException("couldn't find a X509TrustManager");
            }
            trustManager.checkServerTrusted(certs, authType);
        } catch (CertificateException | IllegalArgumentException exception) {
            Logger4.errorWithFile(true, TAG, "checkServerTrusted exception");
            // Example: an expired leaf issued by "root.home" whose chain verifies is logged and
            // the method returns normally, so the handshake goes on; any other failure becomes a
            // new exception without the original cause.
            if (!isCertificateExpired(exception) || !isSpecialCertificate(certs)) {
                throw new CertificateException("SSLSocket checkServerTrusted error");
            }
            Logger4.warnWithFile(true, TAG, "checkServerTrusted need trust");
        }
    }

    public final boolean isCertificateExpired(Exception exception) {
        Logger4.infoWithFile(true, TAG, "check certificate");
        // Only the cause and the cause's cause are searched, two levels down; the caught
        // exception's own message is never examined.
        if (exception == null || exception.getCause() == null) {
            return false;
        }
        if (exception.getCause().getMessage() != null && exception.getCause().getMessage().contains("Certificate expired")) {
            return true;
        }
        if (exception.getCause().getCause() == null || exception.getCause().getCause().getMessage() == null) {
            return false;
        }
        return exception.getCause().getCause().getMessage().contains("Certificate expired");
    }

    public final boolean isSpecialCertificate(X509Certificate[] certs) {
        Logger4.infoWithFile(true, TAG, "check special certificate");
        String smartHomeGui = "root.home";
        // The issuer common name of certs[0] is compared first, so the signature walk runs only
        // for "root.home" chains.
        return smartHomeGui.equals(CertificateUtil2.getIssuerCommonName(certs[0])) && isChainSignedByTrustedIssuer(certs);
    }

    private boolean isChainSignedByTrustedIssuer(X509Certificate[] certs) {
        X509TrustManager trustManager = getTrustManager();
        if (trustManager == null) {
            return false;
        }
        try {
            // Each certificate must verify with the next one's public key; for a chain of 3,
            // certs[0] is checked with certs[1] and certs[1] with certs[2], while a single
            // certificate skips the loop.
            for (int i = 0; i < certs.length - 1; i++) {
                certs[i].verify(certs[i + 1].getPublicKey());
            }
        } catch (GeneralSecurityException | IllegalArgumentException exception) {
            return false;
        }
        // The top certificate passes if it equals an accepted issuer or verifies with one's key;
        // the first match returns true, and null issuers are skipped.
        X509Certificate last = certs[certs.length - 1];
        for (X509Certificate issuer : trustManager.getAcceptedIssuers()) {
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
                Logger4.warnWithFile(true, TAG, "issuer not matched");
            }
        }
        return false;
    }

    /**
     * Sockets that are not SSLSocket instances come back unchanged; SSL sockets get cipher
     * filtering, the protocol list and the handshake listener.
     */
    public final Socket configureSocket(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            TlsSocketFactory.filterCipherSuites(sslSocket);
            sslSocket.setEnabledProtocols(SUPPORTED_PROTOCOLS);
            addHandshakeLogger(sslSocket);
        }
        return socket;
    }

    /**
     * After each completed handshake the listener logs whether
     * ConnectionSpecConfig.isSecureCipherSuite accepts the negotiated suite.
     */
    public void addHandshakeLogger(SSLSocket socket) {
        if (socket == null) {
            return;
        }
        socket.addHandshakeCompletedListener(new HandshakeCompletedListener() {
            @Override
            public void handshakeCompleted(HandshakeCompletedEvent event) {
                if (event == null) {
                    Logger4.infoWithFile(true, TAG, "handshakeCompleted:HandshakeCompletedEvent is null");
                } else {
                    Logger4.infoWithFile(true, TAG,
                            "handshakeCompleted:the exchanged cipher suite isSecure = ",
                            com.huawei.hilinkcomp.common.lib.okhttp.ConnectionSpecConfig.isSecureCipherSuite(event.getCipherSuite()));
                }
            }
        });
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // The factory reports no suites itself; the suites a socket uses come from the context's
        // factory and then filterCipherSuites.
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing connected socket; autoClose is passed straight through, so
        // closing the TLS socket can close the underlying one.
        return configureSocket(sslContext.getSocketFactory().createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket() throws IOException {
        return configureSocket(sslContext.getSocketFactory().createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configureSocket(sslContext.getSocketFactory().createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(sslContext.getSocketFactory().createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return configureSocket(sslContext.getSocketFactory().createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return configureSocket(sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort));
    }

    /**
     * Same first-entry rule as verifyServerCertificates; returns null when nothing was collected,
     * which makes isChainSignedByTrustedIssuer return false.
     */
    public X509TrustManager getTrustManager() {
        if (trustManagers.size() > 0) {
            return trustManagers.get(0);
        }
        return null;
    }

    /**
     * Returns the live context, so callers share the custom trust manager that initSslContext
     * installed.
     */
    public SSLContext getSslContext() {
        return sslContext;
    }
}
