/*
 * Adapts a SecureRandom into an entropy provider. Each request returns a source that gathers
 * ceil(bits/8) seed bytes in 8-byte chunks and can sleep before each chunk.
 */
package cafebabe;

import java.security.SecureRandom;

public class SecureRandomEntropySource implements ItemProvider {
    public final SecureRandom random;
    public final boolean blocking;

    public SecureRandomEntropySource(SecureRandom secureRandom, boolean blocking) {
        this.random = secureRandom;
        this.blocking = blocking;
    }

    public static void pause(long delay) throws InterruptedException {
        sleep(delay);
    }

    public static SecureRandom getRandom(SecureRandomEntropySource source) {
        return source.random;
    }

    public static void sleep(long delay) throws InterruptedException {
        // A zero delay skips the sleep entirely.
        if (delay != 0) {
            Thread.sleep(delay);
        }
    }

    @Override
    public ByteSource get(int bits) {
        return new DelayedByteSource() {
            public final int byteCount;

            {
                // Rounds up to whole bytes: 100 bits gives 107 / 8 = 13 bytes.
                this.byteCount = (bits + 7) / 8;
            }

            @Override
            public byte[] fetch(long delay) throws InterruptedException {
                byte[] entropy = new byte[this.byteCount];
                // Full 8-byte chunks come first; for 13 bytes, one chunk fills bytes 0 to 7.
                for (int block = 0; block < this.byteCount / 8; block++) {
                    SecureRandomEntropySource.pause(delay);
                    byte[] seed = SecureRandomEntropySource.getRandom(SecureRandomEntropySource.this).generateSeed(8);
                    System.arraycopy(seed, 0, entropy, block * 8, seed.length);
                }
                int size = this.byteCount;
                // The leftover, 13 - 8 = 5 bytes here, is drawn in one call and placed at the end,
                // in bytes 8 to 12.
                int remainder = size - ((size / 8) * 8);
                if (remainder != 0) {
                    SecureRandomEntropySource.pause(delay);
                    byte[] lastSeed = SecureRandomEntropySource.getRandom(SecureRandomEntropySource.this).generateSeed(remainder);
                    System.arraycopy(lastSeed, 0, entropy, this.byteCount - lastSeed.length, lastSeed.length);
                }
                return entropy;
            }

            @Override
            public byte[] fetch() {
                try {
                    return fetch(0);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored before the unchecked exception is thrown, so
                    // callers can still see the interruption.
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("initial entropy fetch interrupted");
                }
            }

            @Override
            public int bitSize() {
                // Reports the requested bit count, not the rounded byte count times eight: 100,
                // not 104.
                return bits;
            }
        };
    }
}
