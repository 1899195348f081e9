/*
 * One method returns a CertificateFactory for a string argument and may throw
 * NoSuchProviderException or CertificateException.
 */
package cafebabe;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public interface CertificateFactoryProvider {
    CertificateFactory getCertificateFactory(String str) throws NoSuchProviderException, CertificateException;
}
