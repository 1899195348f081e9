/*
 * JCA key factory for LMS keys that converts encoded key specs into Bouncy Castle LMS key objects
 * and back. Private keys use PKCS#8 and public keys use X.509 SubjectPublicKeyInfo. The spec-based
 * engine methods parse the bytes and hand the parsed structure to generatePrivate or
 * generatePublic, which wrap it in BCLMSPrivateKey or BCLMSPublicKey. Any parse failure is
 * rethrown as InvalidKeySpecException with the original cause attached.
 */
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

import org.bouncycastle.pqc.jcajce.provider.lms.BCLMSPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.lms.BCLMSPublicKey;

/**
 * Lms keyfactory.
 */
public class LmsKeyFactory extends KeyFactorySpi implements AsymmetricKeyInfoConverter {
    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        return new BCLMSPublicKey(subjectPublicKeyInfo);
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo) throws IOException {
        return new BCLMSPrivateKey(privateKeyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Only PKCS8EncodedKeySpec is accepted; any other spec type falls through to the exception
        // below.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] keyEnc = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                // The bytes are first parsed as a generic ASN.1 primitive and then read as
                // PrivateKeyInfo, so malformed encodings fail here and are wrapped.
                return this.generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(keyEnc)));
            } catch (Exception e1) {
                throw new InvalidKeySpecException(e1.toString(), e1);
            }
        }
        throw new InvalidKeySpecException(
                "unsupported key specification: " + String.valueOf(keySpec.getClass()) + ".");
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] keyEnc = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                // Unlike the private path, SubjectPublicKeyInfo is built straight from the byte
                // array.
                return this.generatePublic(SubjectPublicKeyInfo.getInstance(keyEnc));
            } catch (Exception e2) {
                throw new InvalidKeySpecException(e2.toString(), e2);
            }
        }
        throw new InvalidKeySpecException("unknown key specification: " + keySpec + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class aClass) throws InvalidKeySpecException {
        // A known key type asked for an unsupported spec class skips its inner branch and reaches
        // the final exception, while an unknown key type fails at once.
        if (key instanceof BCLMSPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(aClass)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCLMSPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(aClass)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("unsupported key type: " + String.valueOf(key.getClass()) + ".");
        }
        throw new InvalidKeySpecException("unknown key specification: " + aClass + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only keys that are already Bouncy Castle LMS keys are returned, unchanged; keys of any
        // other class are rejected.
        if (key instanceof BCLMSPrivateKey || key instanceof BCLMSPublicKey) {
            return key;
        }
        throw new InvalidKeyException("unsupported key type");
    }
}
