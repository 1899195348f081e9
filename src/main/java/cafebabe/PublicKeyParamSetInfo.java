/*
 * Exposes the OIDs of a GOST key parameter set and the matching Bouncy Castle public-key parameter
 * spec.
 */
package cafebabe;

public interface PublicKeyParamSetInfo {
    String getDigestParamSetOID();

    String getEncryptionParamSetOID();

    String getPublicKeyParamSetOID();

    org.bouncycastle.jce.spec.GOST3410PublicKeyParameterSetSpec getPublicKeyParameters();
}
