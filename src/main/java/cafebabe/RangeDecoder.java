/*
 * Decodes bits from an LZMA-style range coder: range and code hold the coder state, and the
 * subclass's normalize refills them before each step. decodeBit adapts 11-bit probabilities, the
 * two tree methods build multi-bit symbols from repeated decodeBit calls, and decodeDirectBits
 * reads bits at a fixed even chance.
 */
package cafebabe;

import java.io.IOException;

public abstract class RangeDecoder extends ShortArrayUtils {
    public int range = 0;

    public int code = 0;

    public abstract void normalize() throws IOException;

    public int decodeDirectBits(int numBits) throws IOException {
        int result = 0;

        do {
            normalize();

            range >>>= 1;
            // Branch-free compare: t is -1 when code >= range after halving, giving bit 1 and
            // subtracting range, else 0. numBits must be at least 1, since the loop tests only
            // after decrementing.
            int t = ((code - range) >>> 31) - 1;
            code -= range & t;
            result = (result << 1) | (t & 1);
        } while (--numBits != 0);

        return result;
    }

    public int decodeBit(short[] probs, int index) throws IOException {
        normalize();
        short prob = probs[index];
        // probs hold the chance of a 0 bit out of 2048; prob 1024 with range 0x80000000 gives
        // bound 0x40000000.
        int bound = (range >>> 11) * prob;
        int bit;

        // unsigned comparison of code and bound
        if ((code ^ Integer.MIN_VALUE) < (bound ^ Integer.MIN_VALUE)) {
            range = bound;
            // Each update moves prob 1/32 of the way toward 2048 after a 0, or toward 0 after a 1.
            probs[index] = (short)(prob + ((2048 - prob) >>> 5));
            bit = 0;
        } else {
            range -= bound;
            code -= bound;
            probs[index] = (short)(prob - (prob >>> 5));
            bit = 1;
        }

        return bit;
    }

    public int decodeBitTree(short[] probs) throws IOException {
        int m = 1;
        do {
            m = (m << 1) | decodeBit(probs, m);
        } while (m < probs.length);
        // probs.length must be a power of two; with length 8, three bits are read, m ends in 8..15
        // and the result is 0..7.
        return m - probs.length;
    }

    public int decodeReverseBitTree(short[] probs) throws IOException {
        int m = 1;
        int s = 0;

        for (int i = 0;; i++) {
            int b = decodeBit(probs, m);
            m = (m << 1) | b;
            // Bits are placed lowest first, so the first decoded bit becomes bit 0 of the result.
            s |= b << i;

            if (m >= probs.length) {
                break;
            }
        }

        return s;
    }
}
