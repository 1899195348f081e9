/*
 * Immutable holder for a crypto service request. It carries a service name, a security strength,
 * optional parameters and a Bouncy Castle purpose, and exposes them through the
 * CryptoServiceParams getters.
 */
package cafebabe;

import org.bouncycastle.crypto.CryptoServicePurpose;

public class CryptoServiceSpec implements CryptoServiceParams {

    public final String serviceName;

    public final int securityStrength;

    public final CryptoServicePurpose purpose;

    public final Object params;

    public CryptoServiceSpec(String serviceName, int securityStrength) {
        // The short form has no parameters and uses the purpose ANY.
        this(serviceName, securityStrength, null, CryptoServicePurpose.ANY);
    }

    public CryptoServiceSpec(String serviceName, int securityStrength, Object params, CryptoServicePurpose purpose) {
        this.serviceName = serviceName;
        this.securityStrength = securityStrength;
        this.params = params;
        // A purpose passed in the params slot is rejected with IllegalArgumentException, so an
        // object built that way is never returned.
        if (!(params instanceof CryptoServicePurpose)) {
            this.purpose = purpose;
            return;
        }
        throw new IllegalArgumentException("params should not be CryptoServicePurpose");
    }

    @Override
    public CryptoServicePurpose getPurpose() {
        return this.purpose;
    }

    @Override
    public String getServiceName() {
        return this.serviceName;
    }

    @Override
    public Object getParams() {
        return this.params;
    }
}
