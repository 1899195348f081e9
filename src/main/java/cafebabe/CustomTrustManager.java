/*
 * Wraps the library's X.509 trust manager, handing the stream and password to its constructor
 * unchanged; any listed certificate, key-store, algorithm or I/O exception comes from there.
 */
package cafebabe;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class CustomTrustManager extends SecureX509TrustManager {
    public CustomTrustManager(InputStream inputStream, String password) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, IllegalArgumentException {
        super(inputStream, password);
    }
}
