/*
 * Key factory for SPHINCS-256 keys that also works as an ASN.1 key-info converter. Private keys
 * come from PKCS#8 encodings and public keys from X.509 SubjectPublicKeyInfo encodings, and both
 * are wrapped in the BouncyCastle SPHINCS-256 key classes. The reverse direction returns each
 * key's own encoding in the matching spec. Any parsing failure surfaces as an
 * InvalidKeySpecException that carries the cause's text.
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
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;
import org.bouncycastle.pqc.jcajce.provider.sphincs.BCSphincs256PrivateKey;
import org.bouncycastle.pqc.jcajce.provider.sphincs.BCSphincs256PublicKey;

public class SphincsKeyFactory extends KeyFactorySpi implements AsymmetricKeyInfoConverter {
    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        return new BCSphincs256PublicKey(subjectPublicKeyInfo);
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo) throws IOException {
        return new BCSphincs256PrivateKey(privateKeyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            try {
                // The PKCS#8 bytes are first parsed to an ASN.1 primitive and then read as
                // PrivateKeyInfo; malformed bytes throw inside the try and are rethrown as
                // InvalidKeySpecException.
                return generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(((PKCS8EncodedKeySpec) keySpec).getEncoded())));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
        }
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            try {
                // Unlike the private path, the encoded bytes go straight to
                // SubjectPublicKeyInfo.getInstance.
                return generatePublic(SubjectPublicKeyInfo.getInstance(((X509EncodedKeySpec) keySpec).getEncoded()));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof BCSphincs256PrivateKey) {
            // isAssignableFrom also accepts any supertype of the spec, such as KeySpec itself. A
            // private key asked for an X.509 spec, or a public key asked for a PKCS#8 one, falls
            // through to the "Unknown key specification" error.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCSphincs256PublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        throw new InvalidKeySpecException("Unknown key specification: " + cls + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only keys already of these SPHINCS-256 classes are accepted, and they are returned as
        // the same instance; keys of other implementations are not converted.
        if (key instanceof BCSphincs256PrivateKey) {
            return key;
        }
        if (key instanceof BCSphincs256PublicKey) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
