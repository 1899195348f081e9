/*
 * Supplies the TLS settings for HttpsURLConnection. createSslSocketFactory builds a socket factory
 * through SslFactory from the application context and a secure random, and applySslConfig installs
 * that factory and one shared HostVerifier instance on a connection. Every checked failure while
 * building the factory is logged and turned into null, so callers see null rather than an
 * exception.
 */
package cafebabe;

import android.content.Context;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * ssl认证相关封装
 *
 */
public class SslUtils {
    public static final String TAG = "lfe";
    /**
     * Created once when the class loads and handed to every connection that applySslConfig
     * configures.
     */
    public static final HostnameVerifier hostnameVerifier = new HostVerifier();

    /**
     * 获取服务器校验证书
     *
     * @return 校验证书
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            Context context = AppGlobals.getAppContext();
            // Without an application context no factory can be built, so null is returned.
            if (context == null) {
                ToastLog.errorWithFlag(true, TAG, "context is null");
                return null;
            }
            SSLSocketFactory socketFactory = SslFactory.getInstance(context, CodecUtil.getSecureRandom());
            ToastLog.debugWithFlag(true, TAG, "is active");
            return socketFactory;
        } catch (IOException e) {
            ToastLog.errorWithFlag(true, TAG, "get sslSocket factory io fail");
        } catch (NoSuchAlgorithmException e) {
            ToastLog.errorWithFlag(true, TAG, "no such algorithm");
        } catch (CertificateException e) {
            ToastLog.errorWithFlag(true, TAG, "get certificate fail");
        } catch (KeyStoreException e) {
            ToastLog.errorWithFlag(true, TAG, "key store fail");
        } catch (IllegalAccessException e) {
            ToastLog.errorWithFlag(true, TAG, "illegal access exception");
        } catch (KeyManagementException e) {
            ToastLog.errorWithFlag(true, TAG, "key management exception");
        }
        return null;
    }

    /**
     * 应用证书到发送框架中
     *
     * @param connection 连接
     */
    public static void applySslConfig(HttpsURLConnection connection) {
        if (connection == null) {
            return;
        }
        SSLSocketFactory sslSocketFactory = createSslSocketFactory();
        // On a null factory the connection keeps the factory it already had, while the hostname
        // verifier is still applied.
        if (sslSocketFactory != null) {
            connection.setSSLSocketFactory(sslSocketFactory);
        }

        HostnameVerifier verifier = getHostnameVerifier();
        if (verifier != null) {
            connection.setHostnameVerifier(verifier);
        }
    }

    /**
     * 获取hostNameVerifier
     *
     * @return hostnameVerifier
     */
    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }
}
