package cafebabe;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Checks the server certificate of a web page that reported an SSL error against the app's trust
 * store: a trusted certificate lets the page load unless the error is a host name mismatch; any
 * other is cancelled.
 */
public final class WebViewCertVerifier {
    private static final String TAG = "WebViewCertVerifier";

    private WebViewCertVerifier() {
    }

    public static void verify(SslErrorHandler handler, SslError error, Context context) {
        if (handler == null) {
            return;
        }
        if (error != null && !error.hasError(SslError.SSL_IDMISMATCH) && isCertTrusted(error, context)) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }

    /**
     * Leaves proceed or cancel to the callback; the host is the one passed in (may be null).
     */
    public static void verifyWithCallback(SslErrorHandler handler, SslError error, String host, Context context,
        CertVerifyCallback callback) {
        if (callback == null) {
            verify(handler, error, context);
            return;
        }
        if (error != null && !error.hasError(SslError.SSL_IDMISMATCH) && isCertTrusted(error, context)) {
            callback.onCertVerified(context, host);
        } else {
            callback.onCertVerifyFailed(context, host);
        }
    }

    private static boolean isCertTrusted(SslError error, Context context) {
        SslCertificate sslCertificate = error == null ? null : error.getCertificate();
        X509Certificate certificate = sslCertificate == null ? null : sslCertificate.getX509Certificate();
        if (certificate == null || context == null) {
            Log.warn(true, TAG, "no certificate to check");
            return false;
        }
        try {
            X509TrustManager trustManager = AegisTrustManagerFactory.getTrustManager(context);
            if (trustManager == null) {
                return false;
            }
            trustManager.checkServerTrusted(new X509Certificate[] {certificate},
                certificate.getPublicKey().getAlgorithm());
            return true;
        } catch (IOException | GeneralSecurityException | IllegalArgumentException exception) {
            Log.warn(true, TAG, "certificate not trusted");
            return false;
        }
    }
}
