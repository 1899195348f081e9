/*
 * Multiplies and inverts 12-bit polynomials over GF(2). combineShorts multiplies carry-less and
 * then reduces, and reduce folds bits above 11 back into the low 12. transformShort builds the
 * inverse from a fixed chain of squarings and multiplications.
 */
package cafebabe;

public final class PolynomialCodec extends ShortMathOp {
    /**
     * Raises the input to the power 2^12 - 2, i.e. its inverse in GF(2^12).
     */
    @Override // cafebabe.ShortMathOp
    public short transformShort(short input) {
        short inputShort2 = combineShorts(squareReduce(input), input);
        short inputShort = combineShorts(squareReduce(squareReduce(inputShort2)), inputShort2);
        return squareReduce(combineShorts(squareReduce(combineShorts(squareReduce(squareReduce(combineShorts(squareReduce(squareReduce(squareReduce(squareReduce(inputShort)))), inputShort))), inputShort2)), input));
    }

    @Override // cafebabe.ShortMathOp
    public short combineShorts(short input1, short input2) {
        // (1 << i) & input2 is either 0 or 2^i, so each step adds input1 shifted by i when bit i
        // is set. For input2 = 0b101 the product is input1 ^ (input1 << 2).
        int product = (input2 & 1) * input1;
        for (int i = 1; i < 12; i++) {
            product ^= ((1 << i) & input2) * input1;
        }
        return reduce(product);
    }

    public short reduce(int value) {
        // Bit 12 folds to bits 0 and 3 (x^12 = x^3 + 1). The masked shifts repeat the fold for
        // higher bits, so bit 21 ends up at bits 9, 3 and 0.
        return (short) (value >>> 21 ^ (value & 0xfff ^ value >>> 12 ^ (0x1ff000 & value) >>> 9 ^ (0xe00000 & value) >>> 18));
    }

    public short squareReduce(short input) {
        return reduce(MortonCodes.spreadBits(input));
    }
}
