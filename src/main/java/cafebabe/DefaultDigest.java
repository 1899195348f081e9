/*
 * Adapts the library's SHA-256 digest to Digest's single-byte update method.
 */
package cafebabe;

import org.bouncycastle.crypto.digests.SHA256Digest;

/**
 * SHA-256 as a Digest.
 */
public class DefaultDigest extends SHA256Digest implements Digest {
    @Override
    public void updateByte(byte b) {
        update(b);
    }
}
