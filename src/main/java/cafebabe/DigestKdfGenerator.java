/*
 * Produces one digest block from prefix, the iterations and counter values, a 0xFF byte and
 * suffix, and writes it into a caller array. iterations and counter are mutable state, set through
 * setQ and setJ and read on every computeDigest call. The finish methods compute a block and can
 * advance counter afterwards.
 */
package cafebabe;

public class DigestKdfGenerator {
    public final Digest digest;
    public int iterations;
    public int counter;
    public final byte[] prefix;
    public final byte[] suffix;

    public DigestKdfGenerator(byte[] prefix, byte[] suffix, Digest digest) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.digest = digest;
    }

    public void finish(byte[] reps, boolean isAutoAdd) {
        finishWithCounter(reps, isAutoAdd, 0);
    }

    public void finishWithCounter(byte[] reps, boolean isAutoAdd, int counterValue) {
        // reps is the output buffer and counterValue is the write offset, so the block is written
        // starting at index counterValue.
        computeDigest(reps, counterValue);
        if (isAutoAdd) {
            // The increment happens after the digest, so the next call hashes counter + 1.
            this.counter++;
        }
    }


    public byte[] computeDigest(byte[] out, int poz) {
        // Needs at least getDigestSize() bytes free from poz; for example a 32-byte output and digest size 32
        // needs poz 0.
        if (out.length - poz < this.digest.getDigestSize()) {
            throw new IllegalArgumentException("target length is less than digest size.");
        }
        this.digest.update(this.prefix, 0, this.prefix.length);
        // iterations is fed as four big-endian bytes; for example, 258 gives 00 00 01 02.
        this.digest.updateByte((byte) (this.iterations >>> 24));
        this.digest.updateByte((byte) (this.iterations >>> 16));
        this.digest.updateByte((byte) (this.iterations >>> 8));
        this.digest.updateByte((byte) this.iterations);
        // Only the low 16 bits of counter are hashed, so a counter of 65536 hashes the same as 0.
        this.digest.updateByte((byte) (this.counter >>> 8));
        this.digest.updateByte((byte) this.counter);
        this.digest.updateByte((byte) -1);
        this.digest.update(this.suffix, 0, this.suffix.length);

        this.digest.doFinal(out, poz);
        return out;
    }

    public void setJ(int counter) {
        this.counter = counter;
    }

    public void setQ(int iterations) {
        this.iterations = iterations;
    }
}
