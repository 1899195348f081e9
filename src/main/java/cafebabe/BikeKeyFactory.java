package cafebabe;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.bike.BCBIKEPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.bike.BCBIKEPublicKey;

/**
 * KeyFactory SPI for BIKE keys. It accepts only PKCS#8 private specs and X.509 public specs.
 */
public class BikeKeyFactory extends KeyFactorySpi implements KeyProvider {
    @Override
    public PublicKey loadPublicKey(SubjectPublicKeyInfo keyInfo)
            throws IOException {
        return new BCBIKEPublicKey(keyInfo);
    }

    @Override
    public PrivateKey loadPrivateKey(PrivateKeyInfo keyInfo)
            throws IOException {
        return new BCBIKEPrivateKey(keyInfo);
    }

    /**
     * Creates a private key object from the provided key specification (key material).
     *
     * @param keySpec The specification (key material) of the private key.
     * @return The private key.
     * @throws InvalidKeySpecException If the given key specification
     *                                 is inappropriate for this key factory to produce a private key.
     */
    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
            throws InvalidKeySpecException {
        // Any parse or load failure is rethrown as InvalidKeySpecException with the cause's text.
        // The original stack trace is not chained.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoding = ((PKCS8EncodedKeySpec) keySpec).getEncoded();

            try {
                return loadPrivateKey(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoding)));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        // A null keySpec fails the instanceof check above and then throws NullPointerException
        // here, not InvalidKeySpecException.
        throw new InvalidKeySpecException("Unsupported key specification: "
                + keySpec.getClass() + ".");
    }

    /**
     * Creates a public key object from the provided key specification (key material).
     *
     * @param keySpec The specification (key material) of the public key.
     * @return The public key.
     * @throws InvalidKeySpecException If the given key specification
     *                                 is inappropriate for this key factory to produce a public key.
     */
    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec)
            throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {

            byte[] encoding = ((X509EncodedKeySpec) keySpec).getEncoded();

            try {
                return loadPublicKey(SubjectPublicKeyInfo.getInstance(encoding));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        throw new InvalidKeySpecException("Unknown key specification: "
                + keySpec + ".");
    }

    /**
     * Returns a specification (key material) of the given key object.
     *
     * @param key          The key.
     * @param keySpecClass The specification (key material) of the given key object.
     * @return The underlying key specification (key material) in an instance of the requested specification class.
     * @throws InvalidKeySpecException If the requested key specification
     *                                 is inappropriate for the given key, or the given key is of an unsupported type.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key,
                                          Class keySpecClass) throws InvalidKeySpecException {
        // A supported key with an unsupported spec class falls through to the final throw. An
        // unsupported key type throws at once.
        if (key instanceof BCBIKEPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpecClass)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCBIKEPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpecClass)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: "
                    + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("Unknown key specification: "
                + keySpecClass + ".");
    }

    /**
     * Translates a key object into a corresponding key object of this key factory.
     *
     * @param key The key to translate.
     * @return The translated key.
     * @throws InvalidKeyException If the given key cannot be processed by this key factory
     */
    @Override
    public final Key engineTranslateKey(Key key)
            throws InvalidKeyException {
        // Only this provider's own BIKE key classes are accepted, and they are returned unchanged.
        // No conversion from other providers is attempted.
        if (key instanceof BCBIKEPrivateKey || key instanceof BCBIKEPublicKey) {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }
}
