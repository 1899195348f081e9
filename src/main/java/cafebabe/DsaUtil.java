package cafebabe;

import java.math.BigInteger;
import java.security.interfaces.DSAParams;

/**
 * DSA-related constants and conversions of DSA key material.
 */
public class DsaUtil {
    /**
     * dsa oids
     */
    public static final ObjectIdentifier[] dsaOids = {OidConstants2.dsaAlgorithm, AsnObjectIds.OID_OIW_2_27, OidConstants2.dsaWithSha1};

    /**
     * dsa params
     *
     * @param dsaPublicKey  dsaPublicKey
     * @param dsaParameters dsaParameters
     * @return String
     */
    public static String encodeDsaParams(BigInteger dsaPublicKey, DSAParams dsaParameters) {
        // The fingerprint covers the public key followed by P, Q and G, in that order; changing
        // the order changes the result. Any null argument throws.
        return new Fingerprint(ByteArrayUtil2.concatenate(dsaPublicKey.toByteArray(), dsaParameters.getP().toByteArray(),
            dsaParameters.getQ().toByteArray(),
            dsaParameters.getG().toByteArray())).toString();
    }

    /**
     * transfer DSAParams to DhParameters
     *
     * @param dsaParams dsaParams
     * @return DhParameters
     */
    public static DhParameters toDsaParameterSpec(DSAParams dsaParams) {
        // Maps P, Q and G positionally onto DhParameters; null input gives null.
        if (dsaParams != null) {
            return new DhParameters(dsaParams.getP(), dsaParams.getQ(), dsaParams.getG());
        }
        return null;
    }
}
