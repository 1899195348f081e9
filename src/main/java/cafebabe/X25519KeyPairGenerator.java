/*
 * Generates X25519 key pairs. init stores the SecureRandom taken from the holder and checks a
 * key-generation constraint through KeyStoreHelper; generateKeyPair then builds a private key from
 * that random and pairs it with its derived public key.
 */
package cafebabe;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoServicePurpose;

public class X25519KeyPairGenerator {
    public SecureRandom random;

    public KeyPairHolder generateKeyPair() {
        X25519PrivateKey x25519PrivateKey = new X25519PrivateKey(this.random);
        return new KeyPairHolder(x25519PrivateKey.generatePublicKey(), x25519PrivateKey);
    }

    public void init(SecureRandomHolder secureRandomHolder) {
        SecureRandom random = secureRandomHolder.getRandom();
        this.random = random;
        KeyStoreHelper.checkConstraints(new CryptoServiceSpec("X25519KeyGen", 128, null, CryptoServicePurpose.KEYGEN));
    }
}
