/*
 * Lazily builds one process-wide SslSocketFactoryProvider for HTTPS traffic. getInstance loads a
 * certificate keystore from the app assets into a SecureX509TrustManager, then
 * setSecureSSLSocketFactory wraps that trust manager in a provider subclass that sets the enabled
 * TLS versions by Android API level each time a socket is created. The static volatile field is
 * the only shared state: it is written once under the class lock and read without locking
 * afterwards. Only the first call needs a usable Context; later calls return the cached provider
 * and ignore the argument.
 */
package com.huawei.vmall.network;

import android.content.Context;
import android.os.Build;

import cafebabe.SslSocketFactoryProvider;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.vmall.network.core.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.X509TrustManager;
import javax.security.cert.CertificateException;

/**
 * 提供VMall应用发送https请求时使用的SSL socket工厂单例
 *
 */

public class VmallSecureSSLSocketFactory {
    private static final String WHITE_LIST_TLS_PSK_WITH_AES_128_CCM = "TLS_PSK_WITH_AES_128_CCM";
    private static final String WHITE_LIST_TLS_PSK_WITH_AES_256_CCM_8 = "TLS_PSK_WITH_AES_256_CCM_8";

    /**
     * Holds the singleton. It is volatile so the unlocked read in getInstance sees a fully
     * configured provider, never a half-built one.
     */
    private static volatile SslSocketFactoryProvider secureSSLSocketFactory;
    private static final String[] BLACKLIST_HIGH = {"CBC", "TLS_RSA", "TEA", "SHA0", "MD2", "MD4", "RIPEMD", "NULL",
        "RC4", "DES", "DESX", "DES40", "RC2", "MD5", "ANON", "TLS_EMPTY_RENEGOTIATION_INFO_SCSV"};

    /**
     * Cipher suites handed to setWhiteCiphers. Apart from the renegotiation signalling value at
     * the top, every entry uses GCM, CCM or ChaCha20-Poly1305. The two named constants sit inline
     * with the literal entries and count as normal members of the list.
     */
    private static final String[] WHITELIST_HIGH = {"TLS_EMPTY_RENEGOTIATION_INFO_SCSV",
        "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256",
        "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384",
        "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256",
        "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384",
        "TLS_PSK_WITH_AES_128_GCM_SHA256",
        "TLS_PSK_WITH_AES_256_GCM_SHA384",
        "TLS_DHE_PSK_WITH_AES_128_GCM_SHA256",
        "TLS_DHE_PSK_WITH_AES_256_GCM_SHA384",
        "TLS_DHE_PSK_WITH_CHACHA20_POLY1305_SHA256",
        "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
        "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
        "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
        "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
        "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256",
        "TLS_ECDHE_PSK_WITH_CHACHA20_POLY1305_SHA256",
        "TLS_ECDHE_PSK_WITH_AES_128_GCM_SHA256",
        "TLS_ECDHE_PSK_WITH_AES_256_GCM_SHA384",
        "TLS_ECDHE_PSK_WITH_AES_128_CCM_SHA256",
        "TLS_DHE_RSA_WITH_AES_128_CCM",
        "TLS_DHE_RSA_WITH_AES_256_CCM",
        "TLS_DHE_RSA_WITH_AES_128_CCM_8",
        "TLS_DHE_RSA_WITH_AES_256_CCM_8",
        "TLS_DHE_RSA_WITH_CHACHA20_POLY1305_SHA256",

        WHITE_LIST_TLS_PSK_WITH_AES_128_CCM,
        "TLS_PSK_WITH_AES_256_CCM",
        "TLS_DHE_PSK_WITH_AES_128_CCM",
        "TLS_DHE_PSK_WITH_AES_256_CCM",
        "TLS_PSK_WITH_AES_128_CCM_8",
        WHITE_LIST_TLS_PSK_WITH_AES_256_CCM_8,
        "TLS_PSK_DHE_WITH_AES_128_CCM_8",
        "TLS_PSK_DHE_WITH_AES_256_CCM_8",
        "TLS_ECDHE_ECDSA_WITH_AES_128_CCM",
        "TLS_ECDHE_ECDSA_WITH_AES_256_CCM",
        "TLS_ECDHE_ECDSA_WITH_AES_128_CCM_8",
        "TLS_ECDHE_ECDSA_WITH_AES_256_CCM_8",
        "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256"
    };

    /**
     * Enabled protocols on devices below API level 29.
     */
    private static final String[] PROTOCOL_ARRAY = {"TLSv1.2"};
    /**
     * Enabled protocols on API level 29 and above, adding TLSv1.3 to TLSv1.2.
     */
    private static final String[] NEW_PROTOCOL_ARRAY = {"TLSv1.2", "TLSv1.3"};

    /**
     * Private constructor, so the class is used only through its static getInstance.
     */
    private VmallSecureSSLSocketFactory() {
    }

    /**
     * Get the instance.
     *
     * @param context context
     * @return Design pattern, singleton
     * @throws CertificateException      CertificateException
     * @throws NoSuchAlgorithmException  NoSuchAlgorithmException
     * @throws KeyStoreException         KeyStoreException
     * @throws IOException               IOException
     * @throws UnrecoverableKeyException UnrecoverableKeyException
     * @throws KeyManagementException    KeyManagementException
     */
    public static SslSocketFactoryProvider getInstance(Context context) throws CertificateException,
        NoSuchAlgorithmException, KeyStoreException, IOException, UnrecoverableKeyException,
        KeyManagementException {
        // Fast path: once the provider is published, callers return here without taking the lock.
        if (secureSSLSocketFactory != null) {
            return secureSSLSocketFactory;
        }
        synchronized (VmallSecureSSLSocketFactory.class) {
            // Second check inside the lock. Threads that were blocked while another thread built
            // the provider return that instance instead of building a second one.
            if (secureSSLSocketFactory != null) {
                return secureSSLSocketFactory;
            }

            SecureX509TrustManager trustManager = null;
            InputStream inputStream = null;
            try {
                // Opens the keystore shipped in the app assets. The stream is read by the
                // SecureX509TrustManager constructor and is closed in the finally block whether
                // loading succeeds or not.
                inputStream = context.getAssets().open("hmsrootcas.bks");
                trustManager = new SecureX509TrustManager(inputStream, "");
            } catch (Exception e) {
                Logger.e("VmallSecureSSLSocketFactory", e);
            } finally {
                extractedClose(inputStream);
            }
            // Builds the provider and replaces its default cipher selection with WHITELIST_HIGH
            // before it is published, so the list applies to all sockets the singleton creates.
            setSecureSSLSocketFactory(trustManager);
            return secureSSLSocketFactory;
        }
    }

    /**
     * Closes the asset stream if it was opened, and logs a close failure rather than throwing it.
     * This lets the finally block in getInstance run without masking an earlier exception.
     */
    private static void extractedClose(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Logger.e("VmallSecureSSLSocketFactory is", e);
            }
        }
    }

    private static void setSecureSSLSocketFactory(X509TrustManager trustManager) throws NoSuchAlgorithmException,
        KeyManagementException {
        // Anonymous subclass that runs the parent's socket creation first, then narrows the TLS
        // versions on the provider's SSL socket.
        SslSocketFactoryProvider provider = new SslSocketFactoryProvider(trustManager) {
            @Override
            public Socket createSocket(String host, int port) throws IOException {
                Socket socket = super.createSocket(host, port);
                // SDK_INT is read on every socket creation. Example: a device reporting 29 gets
                // TLSv1.2 and TLSv1.3, while one reporting 28 gets TLSv1.2 only.
                if (Build.VERSION.SDK_INT >= 29) {
                    getSslSocket().setEnabledProtocols(NEW_PROTOCOL_ARRAY);
                } else {
                    getSslSocket().setEnabledProtocols(PROTOCOL_ARRAY);
                }
                return socket;
            }

            @Override
            public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
                // Same protocol rule for a TLS socket layered over an existing connection. The
                // autoClose flag is passed through unchanged, so ownership of the underlying
                // socket follows the caller's choice.
                Socket socket1 = super.createSocket(socket, host, port, autoClose);
                if (Build.VERSION.SDK_INT >= 29) {
                    getSslSocket().setEnabledProtocols(NEW_PROTOCOL_ARRAY);
                } else {
                    getSslSocket().setEnabledProtocols(PROTOCOL_ARRAY);
                }
                return socket1;
            }
        };
        provider.setWhiteCiphers(WHITELIST_HIGH);
        // Assigned only after setWhiteCiphers, so no reader of the volatile field can see a
        // provider without its cipher list.
        secureSSLSocketFactory = provider;
    }
}
