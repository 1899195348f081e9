/*
 * Key factory SPI for ML-KEM keys of the 512, 768 and 1024 parameter sets. The OID set is passed
 * to the base class, which parses encoded specs into key info objects for generatePublic and
 * generatePrivate; those wrap the info in provider key objects. engineGetKeySpec goes the other
 * way, re-exporting those keys as encoded specs.
 */
package cafebabe;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Set;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.asymmetric.mlkem.BCMLKEMPrivateKey;
import org.bouncycastle.jcajce.provider.asymmetric.mlkem.BCMLKEMPublicKey;
import org.bouncycastle.pqc.jcajce.provider.util.BaseKeyFactorySpi;

public class MlKemKeyFactory extends BaseKeyFactorySpi {
    public static final Set<ASN1ObjectIdentifier> SUPPORTED_OIDS;

    static {
        // The set is filled here in the static initializer, before any constructor can pass it to
        // the base class.
        HashSet<ASN1ObjectIdentifier> oids = new HashSet<>();
        SUPPORTED_OIDS = oids;
        oids.add(NISTObjectIdentifiers.id_alg_ml_kem_512);
        oids.add(NISTObjectIdentifiers.id_alg_ml_kem_768);
        oids.add(NISTObjectIdentifiers.id_alg_ml_kem_1024);
    }

    public MlKemKeyFactory() {
        super(SUPPORTED_OIDS);
    }

    @Override // BaseKeyFactorySpi
    public PublicKey generatePublic(SubjectPublicKeyInfo keyInfo) throws IOException {
        return new BCMLKEMPublicKey(keyInfo);
    }

    @Override // BaseKeyFactorySpi
    public PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException {
        return new BCMLKEMPrivateKey(keyInfo);
    }

    /**
     * Private keys export only as PKCS#8 and public keys only as X.509. isAssignableFrom means cls
     * must be that spec class or a subclass, so a request for plain KeySpec is rejected.
     */
    @Override // java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof BCMLKEMPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
            throw new InvalidKeySpecException("Unknown key specification: " + cls + ".");
        }
        if (key instanceof BCMLKEMPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
            throw new InvalidKeySpecException("Unknown key specification: " + cls + ".");
        }
        throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
    }

    /**
     * Returns the same object for this provider's ML-KEM keys. Keys of any other class are
     * rejected rather than converted.
     */
    @Override // java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if ((key instanceof BCMLKEMPrivateKey) || (key instanceof BCMLKEMPublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
