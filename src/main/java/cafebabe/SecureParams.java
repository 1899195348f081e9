/*
 * Domain parameters that carry three object identifiers, for the digest, encryption and public-key
 * parameter sets, exposed through getters. The protected constructor passes nulls to the
 * superclass.
 */
package cafebabe;

/**
 * 包含公钥、摘要和加密参数集的域参数。
 */
public class SecureParams extends NamedEcDomainParameters {
  public ObjectIdentifier digestParamSet;
  public ObjectIdentifier encryptionParamSet;
  public ObjectIdentifier publicKeyParamSet;

  protected SecureParams() {
    super(null, null);
  }

  public ObjectIdentifier getDigestParamSet() {
    return this.digestParamSet;
  }

  public ObjectIdentifier getEncryptionParamSet() {
    return this.encryptionParamSet;
  }

  public ObjectIdentifier getPublicKeyParamSet() {
    return this.publicKeyParamSet;
  }
}
