/*
 * Holds two BooleanFlag values, named as a public and private key, with plain getters.
 */
package cafebabe;

public class KeyPairHolder {
    public BooleanFlag privateKey;
    public BooleanFlag publicKey;

    /**
     * The constructor takes the public value first and the private one second.
     */
    public KeyPairHolder(BooleanFlag publicKey, BooleanFlag privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public BooleanFlag getPrivate() {
        return privateKey;
    }

    public BooleanFlag getPublic() {
        return publicKey;
    }
}
