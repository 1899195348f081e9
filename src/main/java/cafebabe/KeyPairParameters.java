/*
 * Holds the private side of a key pair as byte arrays, built either from a 64-byte seed through
 * the engine or by slicing a full encoding whose layout getEncoded writes back in the same order.
 * getPublicKey and getPublicKeyParameters rebuild the public side from the public vector and
 * public seed.
 */
package cafebabe;

public class KeyPairParameters extends PublicKeyBase {
    public final byte[] secretKey;
    public final byte[] hashOfPublicKey;
    public final byte[] implicitRejection;
    public final byte[] publicKeyVec;
    public final byte[] publicSeed;
    public final byte[] seed;

    public KeyPairParameters(KeyParameters2 parameters, byte[] keyData) {
        super(true, parameters);
        KeyEngine engine = parameters.getEngine();
        if (keyData.length == 64) {
            // A 64-byte input is treated as a seed from which the key parts are derived.
            byte[][] encapsulate = engine.encapsulate(ByteArrayUtil2.copyOfRange(keyData, 0, 32), ByteArrayUtil2.copyOfRange(keyData, 32, keyData.length));
            // The engine returns six parts, mapped by index: 0 publicKeyVec, 1 publicSeed, 2
            // secretKey, 3 hashOfPublicKey, 4 implicitRejection, 5 seed.
            this.secretKey = encapsulate[2];
            this.hashOfPublicKey = encapsulate[3];
            this.implicitRejection = encapsulate[4];
            this.publicKeyVec = encapsulate[0];
            this.publicSeed = encapsulate[1];
            this.seed = encapsulate[5];
            return;
        }
        // Otherwise keyData is read as consecutive fields: a secret key of getPolyVecBytes bytes,
        // the public vector of getPublicKeyBytes minus 32 bytes, then a 32-byte public seed, a
        // 32-byte hash and a 32-byte rejection value. With sizes 768 and 800, the slices start at
        // 0, 768, 1536, 1568 and 1600 and end at 1632.
        this.secretKey = ByteArrayUtil2.copyOfRange(keyData, 0, engine.getPolyVecBytes());
        int polyVecBytes = engine.getPolyVecBytes();
        this.publicKeyVec = ByteArrayUtil2.copyOfRange(keyData, polyVecBytes, engine.getPublicKeyBytes() + polyVecBytes + -32);
        int publicKeyBytes = polyVecBytes + (engine.getPublicKeyBytes() - 32);
        this.publicSeed = ByteArrayUtil2.copyOfRange(keyData, publicKeyBytes, publicKeyBytes + 32);
        int hashOffset = publicKeyBytes + 32;
        this.hashOfPublicKey = ByteArrayUtil2.copyOfRange(keyData, hashOffset, hashOffset + 32);
        int rejectionOffset = hashOffset + 32;
        this.implicitRejection = ByteArrayUtil2.copyOfRange(keyData, rejectionOffset, rejectionOffset + 32);
        // Only the seed path keeps a seed.
        this.seed = null;
    }

    public byte[] getPublicKey() {
        return PublicKeyParameters.concat(this.publicKeyVec, this.publicSeed);
    }

    public byte[] getSeed() {
        return ByteUtils2.copyOf(this.seed);
    }

    public byte[] getEncoded() {
        return ByteArrayUtil2.concatenate(new byte[][]{this.secretKey, this.publicKeyVec, this.publicSeed, this.hashOfPublicKey, this.implicitRejection});
    }

    public PublicKeyParameters getPublicKeyParameters() {
        return new PublicKeyParameters(getParameters(), this.publicKeyVec, this.publicSeed);
    }
}
