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

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.falcon.BCFalconPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.falcon.BCFalconPublicKey;

/**
 * the class of Falcon key factory
 *
 */
public class FalconKeyFactorySpi extends BaseKeyFactorySpi {
    /**
     * supported falcon oids
     */
    public static final Set<ObjectIdentifier> supportedOids = new HashSet<>();

    /**
     * initiate supported falcon oids
     */
    static {
        supportedOids.add(FalconOids.falconOid1);
        supportedOids.add(FalconOids.falconOid2);
    }

    public FalconKeyFactorySpi() {
        super(supportedOids);
    }

    /**
     * generate publicKey
     *
     * @param keyInfo the public key info
     * @return the public key
     */
    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo keyInfo) throws IOException {
        return new BCFalconPublicKey(keyInfo);
    }

    /**
     * generate privateKey
     *
     * @param keyInfo the private key info
     * @return the private key
     */
    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException {
        return new BCFalconPrivateKey(keyInfo);
    }

    /**
     * engine getKeySpec
     *
     * @param key the key
     * @param keySpec the requested key spec class
     * @return java.security.KeySpec the value that key spec transfers
     * @throws InvalidKeySpecException Invalid value of keySpec
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec) throws InvalidKeySpecException {
        if (key instanceof BCFalconPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCFalconPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    /**
     * engine translate key
     *
     * @param key the key
     * @return the key, unchanged
     * @throws InvalidKeyException Invalid Key
     */
    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if (key instanceof BCFalconPrivateKey || key instanceof BCFalconPublicKey) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
