/*
 * Arithmetic on 13-bit polynomials over GF(2). Values are bit vectors that are multiplied without
 * carries and then folded back below 2^13 by reduceField. combineShorts is the plain shift-and-XOR
 * product. multiplyPower chains multiplyField13, multiplyField26 and reduceSquared to raise a
 * value to a fixed power before a final multiply by b.
 */
package cafebabe;

/**
 * 有限域F(2^13)算术
 */
public final class GaloisFieldMath extends ShortMathOp {
    @Override
    public short transformShort(short v) {
        return multiplyPower(v, (short) 1);
    }

    @Override
    public short combineShorts(short v1, short v2) {
        // Bit 0 of v2 adds v1 itself. The loop then adds v1 << i for each further set bit i, since
        // (valueMask & v2) is either 0 or 2^i. For example, v1 = 3 and v2 = 5 give 3 ^ 12 = 15.
        int result = (v2 & 1) * v1;
        for (int i = 1; i < 13; i++) {
            int valueMask = 1 << i;
            result ^= (valueMask & v2) * v1;
        }
        // The unreduced product can reach 25 bits, so reduceField brings it back to 13.
        return reduceField(result);
    }

    /**
     * 通过乘法与平方的组合求a的幂，结果再与b相乘
     */
    public short multiplyPower(short a, short b) {
        short product = multiplyField13(a, a);
        short base = multiplyField26(product, product);
        short result = reduceSquared(base);
        result = multiplyField26(result, base);
        result = reduceSquared(result);
        result = multiplyField26(result, base);
        // transformShort passes b = 1, so this final product leaves the power unchanged.
        return multiplyField13(result, b);
    }

    /**
     * 按不可约多项式z^13 + z^4 + z^3 + z + 1约简
     */
    public short reduceField(int redMe) {
        // Bits from 13 upward are folded using z^13 = z^4 + z^3 + z + 1, so high is XORed in at
        // shifts 0, 1, 3 and 4. The shifted part can again pass bit 13, so that carry is folded
        // once more. For example, 0x2000 gives high 1, folded 26, carry 0, and the result is 27.
        int high = redMe >>> 13;
        int folded = (high << 4) ^ (high << 3) ^ (high << 1);
        int carry = folded >>> 13;
        return (short) (high ^ (redMe & 0x1fff) ^ carry ^ (folded & 0x1fff)
            ^ ((carry << 4) ^ (carry << 3) ^ (carry << 1)));
    }

    /**
     * 两次位展开后分别约简
     */
    public final short reduceSquared(short result) {
        // The inner reduction brings the value back to 13 bits before the second spread, so each
        // spread works on a reduced value.
        return reduceField(MortonCodes.spreadBits(reduceField(MortonCodes.spreadBits(result))));
    }

    /**
     * 在64位长整型中按分段并行做无进位乘法，再把高位折叠回低位后约简
     */
    public final short multiplyField26(short a, short b) {
        long aLong64 = a;
        long bLong64 = b;
        // The partial products are XORed in a 64-bit word. Two fold passes move high bit ranges
        // down by 18, 20, 24 and 26. A 26-bit mask then hands the remainder to reduceField.
        long spread = aLong64 ^ (aLong64 << 21);
        long product = ((bLong64 << 15) * (spread & 0x200000020L))
            ^ ((bLong64 << 18) * (aLong64 & 0x40L))
            ^ (bLong64 * (spread & 0x10000001L))
            ^ ((bLong64 << 3) * (spread & 0x20000002L))
            ^ ((bLong64 << 6) * (spread & 0x40000004L))
            ^ ((bLong64 << 9) * (spread & 0x80000008L))
            ^ ((bLong64 << 12) * (spread & 0x100000010L));
        long high = product & 0x1ffff80000000000L;
        product = product ^ ((high >>> 26) ^ (high >>> 18) ^ (high >>> 20) ^ (high >>> 24));
        high = product & 0x7fffc000000L;
        product = product ^ ((high >>> 26) ^ (high >>> 18) ^ (high >>> 20) ^ (high >>> 24));
        return reduceField((int) product & 0x3ffffff);
    }

    /**
     * 多项式在字段上的乘法的另一种实现
     */
    public final short multiplyField13(short a, short b) {
        long aLong64 = a;
        long bLong64 = b;
        long spread = aLong64 ^ (aLong64 << 7);
        long product = ((bLong64 << 5) * (spread & 0x80020L))
            ^ ((bLong64 << 6) * (aLong64 & 0x40L))
            ^ (bLong64 * (spread & 0x4001L))
            ^ ((bLong64 << 1) * (spread & 0x8002L))
            ^ ((bLong64 << 2) * (spread & 0x10004L))
            ^ ((bLong64 << 3) * (spread & 0x20008L))
            ^ ((bLong64 << 4) * (spread & 0x40010L));
        // Only one fold pass here, over a narrower high range, before the same 26-bit mask.
        long high = product & 0x1ffc000000L;
        product = product ^ ((high >>> 26) ^ (high >>> 18) ^ (high >>> 20) ^ (high >>> 24));
        return reduceField((int) product & 0x3ffffff);
    }
}
