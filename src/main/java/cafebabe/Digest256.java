package cafebabe;

import org.bouncycastle.crypto.digests.SHAKEDigest;

/**
 * SHAKE extendable-output digest (128 or 256 bit strength) as a Digest; doFinal(out, off, len)
 * squeezes len bytes.
 */
public class Digest256 extends SHAKEDigest implements Digest {
    public Digest256(int bitLength) {
        super(bitLength);
    }

    @Override
    public void updateByte(byte b) {
        update(b);
    }
}
