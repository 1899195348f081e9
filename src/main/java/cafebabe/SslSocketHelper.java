/*
 * Wraps the creation of an SSL socket factory and an X.509 trust manager, each built from the
 * context. Every checked setup exception and IllegalArgumentException is turned into a log line
 * and a null return, so callers must check for null. The strict hostname verifier comes from the
 * provider's shared constant.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * 常用https请求的工具类
 */
public final class SslSocketHelper {

    /**
     * 获取SSL套接字工厂
     *
     * @param context 上下文
     * @return SslSocketFactoryProvider
     */
    public static SslSocketFactoryProvider getJavaSslSocketFactory(@NonNull Context context) {
        // Each caught exception is logged by its type name only and then falls through to return
        // null. Other runtime exceptions propagate.
        try {
            return SslSocketFactoryProvider.getInstance(context);
        } catch (IOException e) {
            Logger2.logError("a", "getJavaSslSocketFactory IOException");
        } catch (NoSuchAlgorithmException e) {
            Logger2.logError("a", "getJavaSslSocketFactory NoSuchAlgorithmException");
        } catch (CertificateException e) {
            Logger2.logError("a", "getJavaSslSocketFactory CertificateException");
        } catch (KeyStoreException e) {
            Logger2.logError("a", "getJavaSslSocketFactory KeyStoreException");
        } catch (IllegalAccessException e) {
            Logger2.logError("a", "getJavaSslSocketFactory IllegalAccessException");
        } catch (KeyManagementException e) {
            Logger2.logError("a", "getJavaSslSocketFactory KeyManagementException");
        } catch (IllegalArgumentException e) {
            Logger2.logError("a", "getJavaSslSocketFactory IllegalArgumentException");
        }
        // Reached only after one of the caught exceptions.
        return null;
    }

    /**
     * 获取严格的主机名校验器
     *
     * @return X509HostnameVerifier
     */
    public static X509HostnameVerifier getStrictHostnameVerifier() {
        // Returns the same shared instance on every call.
        return SslSocketFactoryProvider.STRICT_HOSTNAME_VERIFIER;
    }

    /**
     * 获取X509信任管理器
     *
     * @param context 上下文
     * @return SecureX509TrustManager
     */
    public static SecureX509TrustManager getX509TrustManager(@NonNull Context context) {
        // Uses the same pattern: any caught exception is logged and leads to a null return.
        try {
            return new SecureX509TrustManager(context);
        } catch (IOException e) {
            Logger2.logError("a", "getX509TrustManager IOException");
        } catch (NoSuchAlgorithmException e) {
            Logger2.logError("a", "getX509TrustManager NoSuchAlgorithmException");
        } catch (CertificateException e) {
            Logger2.logError("a", "getX509TrustManager CertificateException");
        } catch (KeyStoreException e) {
            Logger2.logError("a", "getX509TrustManager KeyStoreException");
        } catch (IllegalArgumentException e) {
            Logger2.logError("a", "getX509TrustManager IllegalArgumentException");
        }
        // Null means the trust manager could not be built.
        return null;
    }
}
