/*
 * Hostname check for TLS connections. The first peer certificate is logged by subject and passed
 * to HostnameMatcher.check. The host is accepted unless an SSLException is thrown, which is logged
 * and turned into false.
 */
package cafebabe;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class HostVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        try {
            X509Certificate x509Certificate = (X509Certificate) sSLSession.getPeerCertificates()[0];
            SecurityLog3.logInfo("", "verify: certificate is : " + x509Certificate.getSubjectDN().getName());
            HostnameMatcher.check(str, x509Certificate, true);
            return true;
        } catch (SSLException sslException) {
            SecurityLog3.logError("", "SSLException : " + sslException.getMessage());
            return false;
        }
    }
}
