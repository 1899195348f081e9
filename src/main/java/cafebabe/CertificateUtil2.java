/*
 * Supplies TLS settings for OkHttp and WebView: a socket factory, a trust manager, a hostname
 * verifier and SSL error handling. Each getter first calls isTrustAllCloud. In trust-all mode it
 * returns shared trust-all instances. Otherwise it returns a freshly built socket factory, a
 * lazily cached trust manager built by AegisTrustManagerFactory, or a new HostVerifier. Static
 * initialization runs in textual order: the trust-all manager exists before the trust-all socket
 * factory that wraps it, and the static block then builds the shared OkHttpClient.Builder from
 * these getters. The trust-all classes re-check the commercial cloud flag at verification time and
 * refuse when it is set.
 */
package cafebabe;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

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

import okhttp3.OkHttpClient;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;

/**
 * 证书工具类
 */
public class CertificateUtil2 {
    public static final String TAG = "h21";

    public static final Object LOCK = new Object();

    /**
     * This field must be declared before TRUST_ALL_SOCKET_FACTORY, because
     * createTrustAllSocketFactory puts this field into the SSL context. If the order were swapped,
     * that call would receive null here.
     */
    public static final X509TrustManager TRUST_ALL_MANAGER = new TrustAllManager();

    public static final SSLSocketFactory TRUST_ALL_SOCKET_FACTORY = createTrustAllSocketFactory();

    public static final HostnameVerifier TRUST_ALL_HOSTNAME_VERIFIER = new TrustAllHostnameVerifier();

    /**
     * getX509TrustManager fills this field lazily. It is volatile so that the unlocked first read
     * sees a manager fully published by another thread. If creation fails, the field stays null
     * and later calls try again.
     */
    public static volatile X509TrustManager cachedTrustManager = null;

    /**
     * Holds the client settings from the last run of initOkHttpClient, so its TLS choices follow
     * the cloud mode at that moment and do not update by themselves if the mode changes later.
     */
    public static OkHttpClient.Builder okHttpBuilder;

    static {
        // Runs after every static field above has been assigned, because initOkHttpClient reads
        // the trust-all instances and TAG through the getters.
        initOkHttpClient();
    }

    /**
     * In trust-all mode this returns the shared factory. Otherwise it builds a new factory on
     * every call from the app context and a secure random. If any of the six caught exceptions
     * occurs, it logs the failure and returns null.
     */
    public static SSLSocketFactory getSslSocketFactory() {
        if (isTrustAllCloud()) {
            return getTrustAllSslSocketFactory();
        }
        SSLSocketFactory sSLSocketFactory = null;
        try {
            sSLSocketFactory =
                    SslFactory.createSocketFactory(
                            AppGlobals.getAppContext(), SecureRandomProvider2.getSecureRandom());
        } catch (IOException exception) {
            LogUtil4.errorWithFile(true, TAG, "get sslSocket factory io fail");
        } catch (NoSuchAlgorithmException exception) {
            LogUtil4.errorWithFile(true, TAG, "no such algorithm");
        } catch (CertificateException exception) {
            LogUtil4.errorWithFile(true, TAG, "get certificate fail");
        } catch (KeyStoreException exception) {
            LogUtil4.errorWithFile(true, TAG, "key store fail");
        } catch (IllegalAccessException exception) {
            LogUtil4.errorWithFile(true, TAG, "illegal access exception");
        } catch (KeyManagementException exception) {
            LogUtil4.errorWithFile(true, TAG, "key management exception");
        }
        return sSLSocketFactory;
    }

    /**
     * Tells the WebView to continue past the SSL error. A null handler is ignored.
     */
    public static void proceedSsl(SslErrorHandler sslErrorHandler) {
        if (sslErrorHandler != null) {
            LogUtil4.infoWithFile(true, TAG, "handler.proceed()");
            sslErrorHandler.proceed();
        }
    }

    /**
     * Null arguments only log and leave the handler without a decision. Trust-all mode proceeds
     * right away. Every other case goes to WebViewCertVerifier, which decides whether to proceed.
     */
    public static void verifyWebViewCertificate(
            SslErrorHandler sslErrorHandler, SslError sslError, Context context) {
        String str = TAG;
        LogUtil4.infoWithFile(true, str, "verifyWebViewCertificate start");
        if (sslErrorHandler == null || sslError == null || context == null) {
            LogUtil4.warnWithFile(true, str, "parameters contain null");
        } else if (isTrustAllCloud()) {
            LogUtil4.infoWithFile(true, str, "isTrustAllCloud()");
            proceedSsl(sslErrorHandler);
        } else {
            WebViewCertVerifier.verify(sslErrorHandler, sslError, context);
        }
    }

    /**
     * Outside trust-all mode each call creates a new HostVerifier. Trust-all mode reuses one
     * shared verifier.
     */
    public static HostnameVerifier getHostnameVerifier() {
        return isTrustAllCloud() ? getTrustAllHostnameVerifier() : new HostVerifier();
    }

    /**
     * Logs and returns null when the factory throws any of the four caught exceptions.
     * getX509TrustManager then treats null as not cached and retries on a later call.
     */
    public static X509TrustManager createAegisTrustManager() {
        SecureX509TrustManager trustManager = null;
        try {
            trustManager = AegisTrustManagerFactory.createTrustManager(AppGlobals.getAppContext());
        } catch (IOException exception) {
            LogUtil4.errorWithFile(true, TAG, "init aegisTrustManager IO exception");
        } catch (NoSuchAlgorithmException exception) {
            LogUtil4.errorWithFile(true, TAG, "no such algorithm");
        } catch (CertificateException exception) {
            LogUtil4.errorWithFile(true, TAG, "certificate init fail");
        } catch (KeyStoreException exception) {
            LogUtil4.errorWithFile(true, TAG, "key store fail");
        }
        return trustManager;
    }

    /**
     * A null callback stops everything, and the handler is not touched. Unlike
     * verifyWebViewCertificate, null arguments here also report failure through the callback. In
     * trust-all mode the handler proceeds and the callback is never invoked.
     */
    public static void verifyCertificateWithCallback(
            SslErrorHandler sslErrorHandler,
            SslError sslError,
            Context context,
            VerifyCallback callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
        } else if (sslErrorHandler == null || sslError == null || context == null) {
            LogUtil4.warnWithFile(true, TAG, "parameters contain null");
            callback.onVerifyFailed();
        } else if (isTrustAllCloud()) {
            LogUtil4.infoWithFile(true, TAG, "cloud is trust AllCloud");
            proceedSsl(sslErrorHandler);
        } else {
            // On success the handler proceeds. On failure the request is cancelled first, and only
            // then does the caller's onVerifyFailed run.
            WebViewCertVerifier.verifyWithCallback(
                    sslErrorHandler,
                    sslError,
                    null,
                    context,
                    new CertVerifyCallback() {
                        @Override
                        public void onCertVerified(Context context2, String host) {
                            getTag();
                            proceedHandler(sslErrorHandler);
                        }

                        @Override
                        public void onCertVerifyFailed(Context context, String host) {
                            LogUtil4.errorWithFile(
                                    true,
                                    getTag(),
                                    "verify failed add callback");
                            sslErrorHandler.cancel();
                            callback.onVerifyFailed();
                        }
                    });
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static void proceedHandler(SslErrorHandler sslErrorHandler) {
        proceedSsl(sslErrorHandler);
    }

    /**
     * Converts the issuer principal to its string name, parses it with Bouncy Castle and returns
     * the first value of the first CN entry. For example, issuer "CN=Example CA,O=Org" gives
     * "Example CA". It returns an empty string when the certificate, the CN entry or its value is
     * missing.
     */
    public static String getIssuerCommonName(X509Certificate x509Certificate) {
        X500Name children;
        RDN[] dnSequences;
        if (x509Certificate == null) {
            return "";
        }
        X500Principal x500Principal = x509Certificate.getIssuerX500Principal();
        String issuerX500 = "";
        if (x500Principal != null) {
            issuerX500 = x500Principal.getName();
        }
        children = new X500Name(issuerX500);
        dnSequences = children.getRDNs(BCStyle.CN);
        RDN relativeDistinguishedNames = null;
        if (dnSequences != null && dnSequences.length > 0) {
            relativeDistinguishedNames = dnSequences[0];
        }
        org.bouncycastle.asn1.x500.AttributeTypeAndValue attributeTypeAndValue = relativeDistinguishedNames != null ? relativeDistinguishedNames.getFirst() : null;
        return attributeTypeAndValue != null && attributeTypeAndValue.getValue() != null ? IETFUtils.valueToString(attributeTypeAndValue.getValue()) : "";
    }

    /**
     * Uses double-checked lazy creation. The unlocked read returns a cached manager quickly, and
     * the second check inside LOCK stops two threads from both creating one. Trust-all mode skips
     * the cache entirely.
     */
    public static X509TrustManager getX509TrustManager() {
        if (isTrustAllCloud()) {
            return getX509TrustAllManager();
        }
        X509TrustManager trustManager = cachedTrustManager;
        if (trustManager != null) {
            return trustManager;
        }
        synchronized (LOCK) {
            if (cachedTrustManager == null) {
                cachedTrustManager = createAegisTrustManager();
            }
        }
        return cachedTrustManager;
    }

    public static X509TrustManager getX509TrustAllManager() {
        return TRUST_ALL_MANAGER;
    }

    /**
     * Trust-all mode needs two conditions at once: a non-commercial cloud and a host index other
     * than 3. Either one alone keeps normal verification. The check runs again on every call, so
     * the answer follows the current host manager state.
     */
    public static boolean isTrustAllCloud() {
        IotHostManager iotHostManager = IotHostManager.getInstance();
        return !iotHostManager.isCommercialCloud()
                && iotHostManager.getHostIndex() != 3;
    }

    /**
     * Replaces the shared builder on every call and gives it its own named dispatcher. It then
     * applies the socket factory, trust manager and hostname verifier chosen by the current cloud
     * mode.
     */
    public static void initOkHttpClient() {
        okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.dispatcher(
                HttpDispatcherFactory.createDispatcher("CertificateUtil OkHttp Dispatcher"));
        okHttpBuilder.sslSocketFactory(getSslSocketFactory(), getX509TrustManager());
        okHttpBuilder.hostnameVerifier(getHostnameVerifier());
    }

    public static HostnameVerifier getTrustAllHostnameVerifier() {
        return TRUST_ALL_HOSTNAME_VERIFIER;
    }

    /**
     * Accepts every host name unless the commercial cloud flag is set when verify runs. In that
     * case it logs and rejects. This check does not look at the host index that isTrustAllCloud
     * uses.
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        public TrustAllHostnameVerifier() {
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            if (!IotHostManager.getInstance().isCommercialCloud()) {
                getTag();
                return true;
            }
            LogUtil4.warnWithFile(true, getTag(), "commercial version, trust all host name "
                            + "forbidden");
            return false;
        }
    }

    public static SSLSocketFactory getTrustAllSslSocketFactory() {
        return TRUST_ALL_SOCKET_FACTORY;
    }

    /**
     * Builds a TLSv1.2 context around TRUST_ALL_MANAGER with the shared secure random. If
     * getInstance or init throws, it logs and returns null instead of throwing, so the static
     * field that stores this result can be null.
     */
    public static SSLSocketFactory createTrustAllSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, new TrustManager[]{TRUST_ALL_MANAGER},
                    SecureRandomProvider2.getSecureRandom());
        } catch (KeyManagementException | NoSuchAlgorithmException exception) {
            LogUtil4.errorWithFile(true, TAG, "sslContext init error");
        }
        return sslContext != null ? sslContext.getSocketFactory() : null;
    }
    /**
     * Trust manager that accepts any server certificate outside the commercial cloud.
     */
    public static class TrustAllManager implements X509TrustManager {
        public TrustAllManager() {
        }

        /**
         * Client certificate chains are accepted with no checks.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        /**
         * Server chains pass without inspection unless the commercial cloud flag is set. In that
         * case it throws CertificateException, which fails the handshake.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            if (IotHostManager.getInstance().isCommercialCloud()) {
                LogUtil4.errorWithFile(true, getTag(), "commercial version, trust all"
                        + " server forbidden");
                throw new CertificateException("CertificateUtil checkServerTrusted error");
            }
            getTag();
        }

        /**
         * Returns an empty array, so no accepted issuers are advertised.
         */
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
