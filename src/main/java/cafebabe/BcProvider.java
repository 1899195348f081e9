/*
 * Supplies a Bouncy Castle security provider to the certificate-factory base class. It prefers the
 * provider registered under "BC" and otherwise builds one lazily.
 */
package cafebabe;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class BcProvider extends ProviderCertificateFactory {
    public static volatile Provider provider2;

    public BcProvider() {
        super(getProvider());
    }

    /**
     * Synchronized so that two first calls cannot both build a fallback; the registered provider
     * is returned as is and never stored in provider2.
     */
    public static synchronized Provider getProvider() {
        Provider provider = Security.getProvider("BC");
        if (provider instanceof BouncyCastleProvider) {
            return provider;
        }
        if (provider2 != null) {
            return provider2;
        }
        provider2 = new BouncyCastleProvider();
        return provider2;
    }
}
