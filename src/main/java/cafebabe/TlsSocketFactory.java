/*
 * Wraps an SSLContext built for TLSv1.2 with SecureX509TrustManager and hands out sockets from it.
 * Each socket passes through configureSocket, which removes enabled cipher suites matching
 * WEAK_CIPHER_SUITES and limits protocols to TLSv1.2. One shared instance is created lazily under
 * LOCK. If context setup throws, the error is logged, sslContext stays null, and every
 * createSocket overload then returns null instead of a socket.
 */
package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {
    public static final String TAG = "hie";
    /**
     * Entries are matched as case-insensitive substrings of suite names, so broad entries such as
     * CBC or TLS_RSA drop every suite that contains them.
     */
    public static final String WEAK_CIPHER_SUITES[] = {"TEA", "SHA0", "MD2", "MD4", "RIPEMD", "NULL", "RC4", "DES", "DESX", "DES40", "RC2", "MD5", "ANON", "TLS_EMPTY_RENEGOTIATION_INFO_SCSV", "TLS_RSA", "CBC"};
    public static final String TLS_PROTOCOLS[] = new String[]{"TLSv1.2"};
    public static final Object LOCK = new Object();
    public static volatile TlsSocketFactory sInstance = null;
    public SSLContext sslContext;

    public TlsSocketFactory(Context context) {
        initSslContext(context);
    }

    /**
     * Double-checked locking on the volatile field builds the instance once; the context is used
     * only by the call that creates it and is ignored afterwards.
     */
    public static TlsSocketFactory getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new TlsSocketFactory(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Leaves the socket untouched when it is null or its enabled list is null or empty; otherwise
     * keeps the suites in their original order minus null entries and any match. Example:
     * TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256 is dropped for CBC and TLS_RSA_WITH_AES_128_GCM_SHA256
     * for TLS_RSA, while TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256 is kept.
     */
    public static void filterCipherSuites(SSLSocket sSLSocket) {
        String[] enabledCipherSuites;
        if (!(sSLSocket == null || (enabledCipherSuites = sSLSocket.getEnabledCipherSuites()) == null || enabledCipherSuites.length == 0)) {
            List<String> arrayList = new ArrayList<>();
            int length = enabledCipherSuites.length;
            boolean containsWeakCipherSuite;
            for (int i = 0; i < length; i++) {
                String str = enabledCipherSuites[i];
                if (str != null) {
                    String upperCase = str.toUpperCase(Locale.ENGLISH);
                    containsWeakCipherSuite = false;
                    for (int i2 = 0; i2 < WEAK_CIPHER_SUITES.length; i2++) {
                        if (upperCase.contains(WEAK_CIPHER_SUITES[i2].toUpperCase(Locale.ENGLISH))) {
                            containsWeakCipherSuite = true;
                            break;
                        }
                    }
                    if (!containsWeakCipherSuite) {
                        arrayList.add(str);
                    }
                }
            }
            // If every suite matches, an empty list is set.
            sSLSocket.setEnabledCipherSuites((String[]) arrayList.toArray(new String[arrayList.size()]));
        }
    }

    /**
     * Non-SSL sockets are returned unchanged; SSL sockets get the cipher filter before the
     * protocol list is set.
     */
    public final Socket configureSocket(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sSLSocket = (SSLSocket) socket;
            filterCipherSuites(sSLSocket);
            sSLSocket.setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        if (this.sslContext == null) {
            return null;
        }
        return configureSocket(this.sslContext.getSocketFactory().createSocket());
    }

    /**
     * Each listed checked exception is logged separately and swallowed, so none of them escapes
     * construction; a failure shows up later only as null sockets.
     */
    public final void initSslContext(Context context) {
        try {
            X509TrustManager secureX509TrustManager = new SecureX509TrustManager(context);
            this.sslContext = SSLContext.getInstance("TLSv1.2");
            this.sslContext.init(null, new X509TrustManager[]{secureX509TrustManager}, null);
        } catch (IOException unused) {
            Log.error(true, TAG, new Object[]{"io error"});
        } catch (NoSuchAlgorithmException unused2) {
            Log.error(true, TAG, new Object[]{"NoSuchAlgorithm error"});
        } catch (CertificateException unused3) {
            Log.error(true, TAG, new Object[]{"cert error"});
        } catch (KeyStoreException unused4) {
            Log.error(true, TAG, new Object[]{"keystore error"});
        } catch (KeyManagementException unused5) {
            Log.error(true, TAG, new Object[]{"keymanager error"});
        }
    }

    /**
     * Both cipher-suite queries return an empty array rather than the context's lists.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(String str, int i) throws IOException {
        if (this.sslContext == null) {
            return null;
        }
        return configureSocket(this.sslContext.getSocketFactory().createSocket(str, i));
    }

    @Override
    public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        if (this.sslContext == null) {
            return null;
        }
        return configureSocket(this.sslContext.getSocketFactory().createSocket(str, i, inetAddress, i2));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        if (this.sslContext == null) {
            return null;
        }
        return configureSocket(this.sslContext.getSocketFactory().createSocket(inetAddress, i));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        if (this.sslContext == null) {
            return null;
        }
        return configureSocket(this.sslContext.getSocketFactory().createSocket(inetAddress, i, inetAddress2, i2));
    }

    /**
     * Layers TLS over an existing socket, then applies the same filtering as the other overloads.
     */
    @Override
    public Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        if (this.sslContext == null) {
            return null;
        }
        return configureSocket(this.sslContext.getSocketFactory().createSocket(socket, str, i, z));
    }
}
