/*
 * Adapts a SecureRandom into byte sources of a requested bit length, each returning enough whole
 * bytes to cover that length.
 */
package cafebabe;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.SP800SecureRandom;
import org.bouncycastle.crypto.prng.X931SecureRandom;

public class EntropySourceFactory
        implements ItemProvider {
    public final boolean preferSystemSeed;
    public final SecureRandom random;

    public EntropySourceFactory(SecureRandom secureRandom, boolean preferSystemSeed) {
        this.random = secureRandom;
        this.preferSystemSeed = preferSystemSeed;
    }

    public static SecureRandom getRandom(EntropySourceFactory entropySourceFactory) {
        return entropySourceFactory.random;
    }

    @Override
    public ByteSource get(final int bitCount) {
        return new ByteSource() {

            @Override
            public byte[] getBytes() {
                // For SP800SecureRandom and X931SecureRandom instances the bytes come from
                // nextBytes; any other SecureRandom supplies them through generateSeed.
                if (!(EntropySourceFactory.this.random instanceof SP800SecureRandom) &&
                        !(EntropySourceFactory.this.random instanceof X931SecureRandom)) {
                    return EntropySourceFactory.this.random.generateSeed((bitCount + 7) / 8);
                }
                byte[] bytes = new byte[(bitCount + 7) / 8];
                EntropySourceFactory.this.random.nextBytes(bytes);
                return bytes;
            }

            @Override
            public int getLength() {
                return bitCount;
            }
        };
    }
}
