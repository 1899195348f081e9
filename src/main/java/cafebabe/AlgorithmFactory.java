/*
 * Packs an algorithm name, an X25519 private key and the fixed value 128 into key-agreement
 * service parameters.
 */
package cafebabe;

import org.bouncycastle.crypto.CryptoServicePurpose;

public class AlgorithmFactory {
    public static CryptoServiceParams createKeyAgreement(String algorithm, X25519PrivateKey key) {
        return new CryptoServiceSpec(algorithm, 128, key, CryptoServicePurpose.AGREEMENT);
    }
}
