/*
 * JCA key factory for Classic McEliece (CMCE) keys that are backed by Bouncy Castle's BCCMCE key
 * classes. Encoded specs come in through engineGeneratePrivate or engineGeneratePublic. They are
 * parsed into ASN.1 key-info structures and passed to the KeyProvider loaders, which wrap them as
 * BCCMCE keys. engineGetKeySpec runs the reverse, re-encoding a key into the matching spec. Parse
 * failures and unsupported specs surface as InvalidKeySpecException, and unsupported keys in
 * engineTranslateKey as InvalidKeyException.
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

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.cmce.BCCMCEPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.cmce.BCCMCEPublicKey;

public class CmceKeyFactory extends KeyFactorySpi implements KeyProvider {
    @Override // cafebabe.KeyProvider
    public PublicKey loadPublicKey(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        return new BCCMCEPublicKey(subjectPublicKeyInfo);
    }

    @Override // cafebabe.KeyProvider
    public PrivateKey loadPrivateKey(PrivateKeyInfo certificateBuilder) throws IOException {
        return new BCCMCEPrivateKey(certificateBuilder);
    }

    @Override // java.security.KeyFactorySpi
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                // PKCS#8 bytes are first parsed as a DER primitive and then read as
                // PrivateKeyInfo. Any error, including malformed DER, becomes
                // InvalidKeySpecException carrying only the cause's text.
                return loadPrivateKey(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded)));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
        }
    }

    @Override // java.security.KeyFactorySpi
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                // Public keys use X.509 SubjectPublicKeyInfo encoding, parsed directly from the
                // byte array.
                return loadPublicKey(SubjectPublicKeyInfo.getInstance(encoded));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
    }

    @Override // java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // A spec is returned only when the requested class fits the key's kind:
        // PKCS8EncodedKeySpec or a subtype for private keys, and X509EncodedKeySpec or a subtype
        // for public keys. A known key asked for the wrong kind, such as a public key with
        // PKCS8EncodedKeySpec, falls through to the final throw.
        if (key instanceof BCCMCEPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCCMCEPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        throw new InvalidKeySpecException("Unknown key specification: " + cls + ".");
    }

    @Override // java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only keys that are already BCCMCE instances are accepted, and they are returned
        // unchanged; keys of other classes are not converted.
        if ((key instanceof BCCMCEPrivateKey) || (key instanceof BCCMCEPublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
