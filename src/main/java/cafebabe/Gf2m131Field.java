/*
 * Arithmetic on 131-bit binary polynomials stored as three longs (64 + 64 + 3 bits), reduced by a
 * fixed polynomial, with addition as XOR. multiply produces an unreduced five-word product from
 * 44-bit limbs, and reduceField folds five words back to three. multiplyMod, square and
 * squareTimes chain the two, with squaring using expandSquare in place of multiply. invert builds
 * the inverse from these by repeated squaring and multiplication, and trace and squareRepeated
 * derive single values from an element. Several methods take a scratch or output array whose
 * length they assume.
 */
package cafebabe;

import java.math.BigInteger;

public class Gf2m131Field {
    /**
     * Bit width handed to the BigInteger conversion, 131 in decimal.
     */
    private static final int BITS = 0x83;

    /**
     * Fixed three-word multiplier, used only by hashToField.
     */
    public static final long[] POLY_WORDS = { 2791191049453778211L, 2791191049453778402L, 6L };

    /**
     * Output may be the same array as either input, since each index is read before it is written;
     * add5 does the same over five words for unreduced values.
     */
    public static void add3(long[] vv, long[] vv2, long[] vv3) {
        vv3[0] = vv[0] ^ vv2[0];
        vv3[1] = vv[1] ^ vv2[1];
        vv3[2] = vv[2] ^ vv2[2];
    }

    public static void add5(long[] vv, long[] vv2, long[] vv3) {
        vv3[0] = vv[0] ^ vv2[0];
        vv3[1] = vv[1] ^ vv2[1];
        vv3[2] = vv[2] ^ vv2[2];
        vv3[3] = vv[3] ^ vv2[3];
        vv3[4] = vv[4] ^ vv2[4];
    }

    /**
     * Flips bit 0, which adds the constant 1 to the element.
     */
    public static void copyPlusOne(long[] vv, long[] vv2) {
        vv2[0] = 1 ^ vv[0];
        vv2[1] = vv[1];
        vv2[2] = vv[2];
    }

    public static void addInto(long[] vv, long[] vv2) {
        vv2[0] = vv2[0] ^ vv[0];
        vv2[1] = vv2[1] ^ vv[1];
        vv2[2] = vv2[2] ^ vv[2];
    }

    public static long[] fromBigInteger(BigInteger bigInteger) {
        return FieldConverter.fromBigIntegerLong(BITS, bigInteger);
    }

    /**
     * Leaves in vv2 the sum x + x^4 + x^16 + ... + x^(4^65) of the input x. The loop runs for i =
     * 1, 3, ..., 129, which is 65 times, and each pass squares twice (the fourth power) and adds x
     * back. vv and vv2 must be different arrays, because x is re-added on each pass.
     */
    public static void squareRepeated(long[] vv, long[] vv2) {
        long[] tmp = FieldConverter.createLongs(5);
        ThreeWordNat.copy(vv, vv2);
        for (int i = 1; i < 0x83; i += 2) {
            expandSquare(vv2, tmp);
            reduceField(tmp, vv2);
            expandSquare(vv2, tmp);
            reduceField(tmp, vv2);
            addInto(vv, vv2);
        }
    }

    /**
     * Repacks six 44-bit-spaced limbs into five 64-bit words. Limb k starts at bit 44·k, so limb 1
     * lands at bit 44 of word 0 and limb 2 at bit 24 of word 1 (88 = 64 + 24). Word 5 is cleared.
     */
    public static void packBits(long[] vv) {
        long w0 = vv[0];
        long w1 = vv[1];
        long w2 = vv[2];
        long w3 = vv[3];
        long w4 = vv[4];
        long w5 = vv[5];
        vv[0] = w0 ^ (w1 << 44);
        vv[1] = (w2 << 24) ^ (w1 >>> 20);
        vv[2] = (w4 << 48) ^ ((w2 >>> 40) ^ (w3 << 4));
        vv[3] = (w5 << 28) ^ ((w3 >>> 60) ^ (w4 >>> 16));
        vv[4] = w5 >>> 36;
        vv[5] = 0;
    }

    // vv3 receives the unreduced product and also serves as the 8-entry table of multiplyChunk
    public static void multiply(long[] vv, long[] vv2, long[] vv3) {
        // Split both operands into three 44-bit limbs
        long x0 = vv[0];
        long x1 = vv[1];
        // Each limb is 44 bits (a mask of 44 ones); a2 takes bits 88 to 130, so it holds at most
        // 43 bits.
        long a2 = ((vv[2] << 40) ^ (x1 >>> 24)) & 0xfffffffffffL;
        long a1 = ((x1 << 20) ^ (x0 >>> 44)) & 0xfffffffffffL;
        long a0 = x0 & 0xfffffffffffL;
        long y0 = vv2[0];
        long y1 = vv2[1];
        long b2 = ((y1 >>> 24) ^ (vv2[2] << 40)) & 0xfffffffffffL;
        long b1 = ((y1 << 20) ^ (y0 >>> 44)) & 0xfffffffffffL;
        long b0 = y0 & 0xfffffffffffL;
        // Five two-word chunk products come from the limb polynomials a0 + a1·t + a2·t² multiplied
        // at t = 0, at infinity (top limbs), at t = 1, at t = x (a one-bit shift) and at t = x +
        // 1. vv3[0] must be zero on entry, because multiplyChunk reads table[0] as the zero
        // multiple but never writes it.
        long[] products = new long[10];
        multiplyChunk(vv3, a0, b0, products, 0);
        multiplyChunk(vv3, a2, b2, products, 2);
        long aSum = a0 ^ a1 ^ a2;
        long bSum = b0 ^ b1 ^ b2;
        multiplyChunk(vv3, aSum, bSum, products, 4);
        long aShift = (a1 << 1) ^ (a2 << 2);
        long bShift = (b1 << 1) ^ (b2 << 2);
        multiplyChunk(vv3, a0 ^ aShift, b0 ^ bShift, products, 6);
        multiplyChunk(vv3, aSum ^ aShift, bSum ^ bShift, products, 8);
        long p6 = products[6];
        long p68 = products[8] ^ p6;
        long p7 = products[7];
        long p79 = products[9] ^ p7;
        long p0 = products[0];
        long p1 = products[1];
        long p014 = p1 ^ p0 ^ products[4];
        long p15 = p1 ^ products[5];
        long p2 = products[2];
        // u0 to u2 combine the chunk products, with bits above 44 carried up the chain.
        long u0 = (p68 << 1) ^ p6 ^ p0 ^ (p2 << 4) ^ (p2 << 1);
        long p3 = products[3];
        long u1 = p014 ^ (p68 ^ (p79 << 1) ^ p7) ^ (p3 << 4) ^ (p3 << 1) ^ (u0 >>> 44);
        long u2 = p15 ^ p79 ^ (u1 >>> 44);
        long v0 = ((u0 & 0xfffffffffffL) >>> 1) ^ ((u1 & 1L) << 43);
        long v2 = u2 >>> 1;
        // Each shift-XOR cascade turns bit j into the XOR of bits 0 to j of its input, which
        // divides by (1 + x) within one word; bit 43 of each result feeds the next limb.
        long c0 = v0 ^ (v0 << 1);
        c0 ^= c0 << 2;
        c0 ^= c0 << 4;
        c0 ^= c0 << 8;
        c0 ^= c0 << 16;
        c0 = (c0 ^ (c0 << 32)) & 0xfffffffffffL;
        long v1 = ((u1 & 0xfffffffffffL) >>> 1) ^ ((u2 & 1L) << 43) ^ (c0 >>> 43);
        long c1 = v1 ^ (v1 << 1);
        c1 ^= c1 << 2;
        c1 ^= c1 << 4;
        c1 ^= c1 << 8;
        c1 ^= c1 << 16;
        c1 = (c1 ^ (c1 << 32)) & 0xfffffffffffL;
        long v3 = (c1 >>> 43) ^ v2;
        long c2 = v3 ^ (v3 << 1);
        c2 ^= c2 << 2;
        c2 ^= c2 << 4;
        c2 ^= c2 << 8;
        c2 ^= c2 << 16;
        c2 ^= c2 << 32;
        // Writes six 44-bit-spaced limbs, which packBits turns into the five-word product; entries
        // 6 and 7 keep table values.
        vv3[0] = p0;
        vv3[1] = p014 ^ c0 ^ p2;
        vv3[2] = c0 ^ (p15 ^ c1) ^ p3;
        vv3[3] = c2 ^ c1;
        vv3[4] = products[2] ^ c2;
        vv3[5] = products[3];
        packBits(vv3);
    }

    /**
     * Adds the unreduced five-word product into vv3, which must hold at least five words;
     * reduction is left to the caller.
     */
    public static void multiplyAccumulate(long[] vv, long[] vv2, long[] vv3) {
        long[] product = new long[8];
        multiply(vv, vv2, product);
        add5(vv3, product, vv3);
    }

    /**
     * Compacts each input word with MortonCodes and builds a two-word value from the upper 32-bit
     * halves. It multiplies that value by POLY_WORDS modulo the field polynomial, then XORs the
     * lower halves into the result. src must hold three words.
     */
    public static void hashToField(long[] src, long[] dst) {
        long[] tmp = ThreeWordNat.create();
        long odd0 = MortonCodes.compactLong(src[0]);
        long odd1 = MortonCodes.compactLong(src[1]);
        tmp[0] = (odd0 >>> 32) | (odd1 & ~0xffffffffL);
        long odd2 = MortonCodes.compactLong(src[2]);
        tmp[1] = odd2 >>> 32;
        multiplyMod(tmp, POLY_WORDS, dst);
        dst[0] = dst[0] ^ ((odd0 & 0xffffffffL) | (odd1 << 32));
        dst[1] = dst[1] ^ (odd2 & 0xffffffffL);
    }

    // Reduces a 5-word value into 3 words modulo the field polynomial
    public static void reduceField(long[] vv, long[] vv2) {
        long w0 = vv[0];
        long w1 = vv[1];
        long w2 = vv[2];
        long w3 = vv[3];
        long w4 = vv[4];
        // t5 and t6 fold word 4 and then word 3 downward. Everything is read before vv2 is
        // written, so vv and vv2 may be the same array.
        long t5 = w3 ^ (w4 >>> 59);
        long t6 = w2 ^ ((w4 >>> 3) ^ (w4 >>> 1) ^ w4 ^ (w4 << 5)) ^ (t5 >>> 59);
        long t7 = t6 >>> 3;
        vv2[0] = w0 ^ ((t5 << 61) ^ (t5 << 63)) ^ t7 ^ (t7 << 2) ^ (t7 << 3) ^ (t7 << 8);
        vv2[1] = (t6 >>> 59) ^ (w1 ^ ((w4 << 61) ^ (w4 << 63)) ^ ((t5 >>> 3) ^ (t5 >>> 1) ^ t5 ^ (t5 << 5)));
        // Only 3 bits stay in the top word, leaving 131 bits in all.
        vv2[2] = 7L & t6;
    }

    public static void multiplyMod(long[] vv, long[] vv2, long[] vv3) {
        long[] product = new long[8];
        multiply(vv, vv2, product);
        reduceField(product, vv3);
    }

    /**
     * Computes the carry-less product of num and mult into two words. table holds mult times each
     * 3-bit value in entries 1 to 7, with entry 0 already zero, and num is consumed in 15-bit
     * groups of five 3-bit lookups. The low 44 bits of the result go to dst[dstOff] and the rest
     * to dst[dstOff + 1].
     */
    public static void multiplyChunk(long[] table, long num, long mult, long[] dst, int dstOff) {
        table[1] = mult;
        table[2] = mult << 1;
        table[3] = (mult << 1) ^ mult;
        table[4] = mult << 2;
        table[5] = (mult << 2) ^ mult;
        table[6] = (mult << 2) ^ (mult << 1);
        table[7] = table[6] ^ mult;
        // Bits 0 to 14 need no shift; the loop handles the groups at bits 30 and 15.
        int lim = (int) num;
        long lo = table[lim & 7] ^ (table[(lim >>> 3) & 7] << 3);
        long lo2 = lo ^ (table[(lim >>> 6) & 7] << 6);
        long lo3 = lo2 ^ (table[(lim >>> 9) & 7] << 9);
        long lo4 = lo3 ^ (table[(lim >>> 12) & 7] << 12);
        long hi = 0;
        int s = 30;
        do {
            int idx = (int) (num >>> s);
            long temp = table[idx & 7] ^ (table[(idx >>> 3) & 7] << 3);
            long temp2 = temp ^ (table[(idx >>> 6) & 7] << 6);
            long temp3 = (table[(idx >>> 9) & 7] << 9) ^ temp2;
            long temp4 = temp3 ^ (table[(idx >>> 12) & 7] << 12);
            lo4 ^= temp4 << s;
            // Java keeps only six bits of a long shift count, so -s shifts right by 64 - s,
            // catching the bits the left shift pushed past bit 63; for s = 30 that is 34.
            hi ^= temp4 >>> (-s);
            s -= 15;
        } while (s > 0);
        dst[dstOff] = lo4 & 0xfffffffffffL;
        // Bits 44 to 63 of lo4 become bits 0 to 19, and hi, holding bits from 64 up, continues at
        // bit 20.
        dst[dstOff + 1] = (lo4 >>> 44) ^ (hi << 20);
    }

    /**
     * Fills the five-word unreduced square that reduceField folds: words 0 and 1 go through
     * splitAll into words 0 to 3, and the three-bit top word goes into word 4.
     */
    public static void expandSquare(long[] vv, long[] vv2) {
        MortonCodes.splitAll(vv, 0, 2, vv2, 0);
        vv2[4] = MortonCodes.spreadByte((int) vv[2]) & 0xffffffffL;
    }

    public static void square(long[] vv, long[] dst) {
        long[] tmp = FieldConverter.createLongs(5);
        expandSquare(vv, tmp);
        reduceField(tmp, dst);
    }

    /**
     * Adds the unreduced square of src into a five-word dst.
     */
    public static void squareAdd(long[] src, long[] dst) {
        long[] tmp = FieldConverter.createLongs(5);
        expandSquare(src, tmp);
        add5(dst, tmp, dst);
    }

    /**
     * Squares src `times` times, reducing after each; the do-while means a count of 0 or less
     * still squares once. With times = 2 the steps are expand, reduce, expand, reduce, return.
     */
    public static void squareTimes(long[] src, int times, long[] dst) {
        long[] tmp = FieldConverter.createLongs(5);
        expandSquare(src, tmp);
        do {
            reduceField(tmp, dst);
            times--;
            if (times <= 0) {
                return;
            }
            expandSquare(dst, tmp);
        } while (times > 0);
    }

    /**
     * Raises a non-zero src to the power 2^131 - 2 by an addition chain, and zero throws
     * IllegalStateException. chain1 becomes src^(2^2 - 1), then the powers 2^4 - 1, 2^8 - 1, 2^16
     * - 1, 2^32 - 1 and 2^64 - 1 alternate between the two arrays. One square and a multiply give
     * 2^65 - 1, 65 more squarings and a multiply give 2^130 - 1, and the last square yields 2^131
     * - 2.
     */
    public static void invert(long[] src, long[] dst) {
        if (!ThreeWordNat.isZero(src)) {
            long[] chain1 = ThreeWordNat.create();
            long[] chain2 = ThreeWordNat.create();
            square(src, chain1);
            multiplyMod(chain1, src, chain1);
            squareTimes(chain1, 2, chain2);
            multiplyMod(chain2, chain1, chain2);
            squareTimes(chain2, 4, chain1);
            multiplyMod(chain1, chain2, chain1);
            squareTimes(chain1, 8, chain2);
            multiplyMod(chain2, chain1, chain2);
            squareTimes(chain2, 16, chain1);
            multiplyMod(chain1, chain2, chain1);
            squareTimes(chain1, 32, chain2);
            multiplyMod(chain2, chain1, chain2);
            square(chain2, chain2);
            multiplyMod(chain2, src, chain2);
            squareTimes(chain2, 65, chain1);
            multiplyMod(chain1, chain2, chain1);
            square(chain1, dst);
            return;
        }
        throw new IllegalStateException();
    }

    /**
     * Returns the XOR of bits 0, 123 (word 1 bit 59) and 129 (word 2 bit 1) as 0 or 1.
     */
    public static int trace(long[] src) {
        return (int) ((src[0] ^ (src[1] >>> 59)) ^ (src[2] >>> 1)) & 1;
    }
}
