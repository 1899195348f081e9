/*
 * Hands out certificate factories that always come from the Provider given at construction, for
 * whatever certificate type the caller names.
 */
package cafebabe;

import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class ProviderCertificateFactory implements CertificateFactoryProvider {
    public final Provider mProvider;

    public ProviderCertificateFactory(Provider provider) {
        this.mProvider = provider;
    }

    @Override
    public CertificateFactory getCertificateFactory(String protocol) throws CertificateException {
        // Throws CertificateException when that provider offers no factory for the requested type.
        return CertificateFactory.getInstance(protocol, mProvider);
    }
}
