/*
 * Turns encoded HQC keys into Bouncy Castle HQC key objects and back, as a JCA key factory
 * service. Private keys arrive as PKCS#8 bytes and public keys as X.509 SubjectPublicKeyInfo
 * bytes. Each path parses the ASN.1 structure and hands it to loadPrivateKey or loadPublicKey,
 * which the KeyProvider interface also offers for callers that already hold parsed structures. Any
 * parse or construction failure is rewrapped as an InvalidKeySpecException whose message is only
 * the cause's toString.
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
import org.bouncycastle.pqc.jcajce.provider.hqc.BCHQCPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.hqc.BCHQCPublicKey;

public class BcHqcKeyFactory extends KeyFactorySpi implements KeyProvider {
    @Override
    public PublicKey loadPublicKey(SubjectPublicKeyInfo info) throws IOException {
        return new BCHQCPublicKey(info);
    }

    @Override
    public PrivateKey loadPrivateKey(PrivateKeyInfo info) throws IOException {
        return new BCHQCPrivateKey(info);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] enc = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                // The PKCS#8 bytes are parsed into a generic ASN.1 primitive first and then read
                // as PrivateKeyInfo, so a malformed encoding or a wrong structure fails here and
                // is rewrapped below.
                return loadPrivateKey(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(enc)));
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
            byte[] enc = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                // Unlike the private path, the raw bytes go straight to
                // SubjectPublicKeyInfo.getInstance without a separate ASN.1 parse step.
                return loadPublicKey(SubjectPublicKeyInfo.getInstance(enc));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class aClass) throws InvalidKeySpecException {
        // Each key kind is offered only its matching encoding: PKCS#8 for private keys and X.509
        // for public keys. The requested class must be that spec class or a subclass of it.
        if (key instanceof BCHQCPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(aClass)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCHQCPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(aClass)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        // Reached when the key type is supported but the requested class does not match it, e.g.
        // asking an HQC public key for a PKCS8EncodedKeySpec.
        throw new InvalidKeySpecException("Unknown key specification: " + aClass + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Keys of the HQC key classes are returned unchanged, and no conversion from other key
        // implementations is attempted.
        if ((key instanceof BCHQCPrivateKey) || (key instanceof BCHQCPublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
