/*
 * Supplies TLS pieces: hostname verifiers, SSL socket factories, X509 trust managers, a WebView
 * SSL-error handler, and the issuer CN read from a certificate. Each public getter checks
 * DomainUtil.isTrustAllCloud() at call time. When it is true, the getter hands out shared
 * accept-everything instances built once at class load. Otherwise it builds a fresh verifier,
 * factory or trust manager from the app Context, and verifyWebViewCertificate follows the same
 * switch. The factory and trust manager getters return null when building fails, after logging
 * only the exception type.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import cafebabe.HostVerifier;
import cafebabe.SslFactory;
import cafebabe.WebViewCertVerifier;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;

/**
 * 证书工具类。
 */
public class CertificateUtil {
    private static final String TAG = CertificateUtil.class.getSimpleName();
    private static final String TLS_PROTOCOL = "TLSv1.2"; // 支持的TLS协议版本号
    /**
     * Must stay declared above TRUST_ALL_SSL_SOCKET_FACTORY, as must TAG. Static fields initialize
     * in textual order, and initTrustAllSslSocketFactory reads this field and, on failure, TAG. If
     * it moved below, the SSLContext would receive a null trust manager.
     */
    private static final X509TrustManager TRUST_ALL_X509_MANAGER = new X509TrustAllManager();
    /**
     * Built once when the class loads. It is null when no TLSv1.2 SSLContext can be obtained, and
     * getSslSocketFactory then returns null in trust-all mode.
     */
    private static final SSLSocketFactory TRUST_ALL_SSL_SOCKET_FACTORY = initTrustAllSslSocketFactory();
    private static final HostnameVerifier TRUST_ALL_HOSTNAME_VERIFIER = new TrustAllHostnameVerifier();

    private CertificateUtil() {
    }

    /**
     * 根据证书内容获取证书颁发者CN字段
     *
     * @param certificate 证书对象
     * @return String
     */
    public static String getCertIssuerCn(X509Certificate certificate) {
        // A null certificate yields an empty string. Otherwise the issuer DN text from getName()
        // is parsed by Bouncy Castle and its CN value is returned, e.g. an issuer of "CN=Example
        // Root CA,O=Example" gives "Example Root CA".
        if (certificate == null) {
            return "";
        }
        X500Principal x500Principal = certificate.getIssuerX500Principal();
        String issuserInfo = "";
        if (x500Principal != null) {
            issuserInfo = x500Principal.getName();
        }
        X500Name elementSequence = new X500Name(issuserInfo);
        // Only the first CN RDN and the first attribute inside it are used, so a second CN or a
        // multi-valued RDN is ignored.
        RDN[] commonNameVector = elementSequence.getRDNs(BCStyle.CN);
        AttributeTypeAndValue attributeTypeAndValue = null;
        if (commonNameVector != null && commonNameVector.length > 0) {
            RDN extensions = commonNameVector[0];
            if (extensions != null) {
                attributeTypeAndValue = extensions.getFirst();
            }
        }
        if (attributeTypeAndValue != null && attributeTypeAndValue.getValue() != null) {
            // IETFUtils.valueToString turns the ASN.1 value into string text. When the DN has no
            // CN, execution falls through to the empty string.
            return IETFUtils.valueToString(attributeTypeAndValue.getValue());
        }
        return "";
    }

    /**
     * 获取主机名验证器
     *
     * @return HostNameVerifier
     */
    public static HostnameVerifier getHostnameVerifier() {
        // The flag is read on every call, so a change takes effect for the next caller. The
        // trust-all branch returns one shared instance, while the other branch returns a new
        // HostVerifier each time.
        if (DomainUtil.isTrustAllCloud()) {
            return TRUST_ALL_HOSTNAME_VERIFIER;
        }
        return getSecurityHostnameVerifier();
    }

    /**
     * 获取主机名验证器
     *
     * @return HostNameVerifier
     */
    private static HostnameVerifier getSecurityHostnameVerifier() {
        return new HostVerifier();
    }

    /**
     * 创建安全的SSLSocketFactory
     *
     * @return SSLSocketFactory
     */
    private static SSLSocketFactory getSecuritySslSocketFactory() {
        SSLSocketFactory socketFactory;
        try {
            // A new factory is created on every call, using the app Context from App and the
            // SecureRandom from SecureRandomUtil.getDrbg().
            socketFactory = SslFactory.createSecureSocketFactory(App.getAppContext(), SecureRandomUtil.getDrbg());
            return socketFactory;
        } catch (IOException e) {
            // Each catch logs only the exception class name and falls through to return null, so
            // callers must cope with a null factory.
            LogUtil.w(TAG, "IOException");
        } catch (NoSuchAlgorithmException e) {
            LogUtil.w(TAG, "NoSuchAlgorithmException");
        } catch (CertificateException e) {
            LogUtil.w(TAG, "CertificateException");
        } catch (KeyStoreException e) {
            LogUtil.w(TAG, "KeyStoreException");
        } catch (IllegalAccessException e) {
            LogUtil.w(TAG, "IllegalAccessException");
        } catch (KeyManagementException e) {
            LogUtil.w(TAG, "KeyManagementException");
        }
        return null;
    }

    /**
     * 获取SSLSocketFactory
     *
     * @return SSLSocketFactory
     */
    public static SSLSocketFactory getSslSocketFactory() {
        // Picks the shared trust-all factory, which may be null, or a freshly built one, which is
        // null on failure.
        if (DomainUtil.isTrustAllCloud()) {
            return TRUST_ALL_SSL_SOCKET_FACTORY;
        }
        return getSecuritySslSocketFactory();
    }

    /**
     * 获取SecureX509TrustManager
     *
     * @return SecureX509TrustManager
     */
    public static X509TrustManager getX509TrustManager() {
        if (DomainUtil.isTrustAllCloud()) {
            return TRUST_ALL_X509_MANAGER;
        }
        SecureX509TrustManager secureX509TrustManager = null;
        try {
            // Building from the app Context can throw any of the checked exceptions below. Each
            // one leaves the result null.
            secureX509TrustManager = new SecureX509TrustManager(App.getAppContext());
        } catch (IOException e) {
            LogUtil.e(TAG, "IOException");
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "NoSuchAlgorithmException");
        } catch (CertificateException e) {
            LogUtil.e(TAG, "CertificateException");
        } catch (KeyStoreException e) {
            LogUtil.e(TAG, "KeyStoreException");
        }
        return secureX509TrustManager;
    }

    /**
     * Null-tolerant wrapper that logs the call, then tells the WebView to continue past the SSL
     * error.
     */
    private static void handleProceed(SslErrorHandler handler) {
        if (handler != null) {
            LogUtil.i(TAG, "handler.proceed()");
            handler.proceed();
        }
    }

    private static SSLSocketFactory initTrustAllSslSocketFactory() {
        SSLContext sslContext = null;
        try {
            // If getInstance throws, sslContext stays null and the method returns null. The trust
            // manager array holds only TRUST_ALL_X509_MANAGER.
            sslContext = SSLContext.getInstance(TLS_PROTOCOL);
            sslContext.init(null, new TrustManager[] {TRUST_ALL_X509_MANAGER}, SecureRandomUtil.getDrbg());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "sslContext init error");
        }
        return sslContext != null ? sslContext.getSocketFactory() : null;
    }

    /**
     * WebView证书验证
     *
     * @param handler SslErrorHandler
     * @param error SslError
     * @param context Context
     */
    public static void verifyWebViewCertificate(SslErrorHandler handler, SslError error, Context context) {
        LogUtil.i(TAG, "verifyWebViewCertificate start");
        // With any null argument it returns without calling proceed or cancel on the handler.
        if (handler == null || error == null || context == null) {
            LogUtil.w(TAG, "parameters contain null");
            return;
        }
        // In trust-all mode it proceeds whatever the SslError is. Otherwise the decision goes to
        // WebViewCertVerifier.verify with the same three arguments.
        if (DomainUtil.isTrustAllCloud()) {
            LogUtil.i(TAG, "isTrustAllCloud()");
            handleProceed(handler);
            return;
        }
        WebViewCertVerifier.verify(handler, error, context);
    }

    /**
     * 信任所有证书内部类
     */
    public static class X509TrustAllManager implements X509TrustManager {
        /**
         * The private constructor means only CertificateUtil can create instances.
         */
        private X509TrustAllManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        /**
         * The body is empty, and returning normally accepts the chain, so any chain and authType
         * pass.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array names no accepted issuers.
            return new X509Certificate[0];
        }
    }

    /**
     * 信任所有HostName内部类
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        private TrustAllHostnameVerifier() {
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Re-reads the flag on every handshake. A verifier obtained while the flag was true
            // rejects every hostname once the flag turns false.
            if (DomainUtil.isTrustAllCloud()) {
                return true;
            }
            LogUtil.w(TAG, "CommercialCloud , need verify hostname");
            return false;
        }
    }
}
