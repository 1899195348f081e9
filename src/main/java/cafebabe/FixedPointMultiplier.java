/*
 * Multiplies a curve point by a scalar using the fixed-point comb method. ECPrecomputeUtil
 * supplies a lookup table for the point, a comb width and an offset. Each of the rows steps picks
 * one table entry from scalar bits spaced rows apart and does a combined double-and-add. The
 * offset is added once at the end.
 */
package cafebabe;

import java.math.BigInteger;

/**
 * Description: This class implements fixed-point multiplication using the comb method with pre-computation.
 */
public class FixedPointMultiplier extends AbstractPointMultiplier {

    @Override
    public ECPoint2 multiplyPositive(ECPoint2 point, BigInteger exponent) {
        ECCurve curve = point.getCurve();

        int fieldSizeBits = ECPrecomputeUtil.getFieldSizeBits(curve);
        // Scalars wider than the field size are rejected before any table is built.
        if (exponent.bitLength() > fieldSizeBits) {
            throw new IllegalStateException("fixed-point comb doesn't support " +
                    "scalars larger than the curve order");
        }

        LookupTableConfig config = ECPrecomputeUtil.precomputeFixedPoint(point);
        LookupTable lookupTable = config.getLookupTable();
        int width = config.getWidth();

        // rows is the ceiling of the bit count divided by width; for example, 256 bits at width 5
        // give 52 rows and a fullComb of 260, so the scalar is padded out to 260 bits.
        int rows = (fieldSizeBits + width - 1) / width;
        ECPoint2 result = curve.getInfinity();
        int fullComb = rows * width;
        int[] scalar = FieldConverter.fromBigInteger(fullComb, exponent);

        int j = fullComb - 1;
        for (int i = 0; i < rows; ++i) {
            int secretBitIndex = j - i;
            int secretIndex = 0;

            // Each pass starts at bit j - i and moves down by rows, so one table index collects
            // bits from across the whole scalar.
            for (int s = secretBitIndex; s >= 0; s -= rows) {
                int secretBit = scalar[s >>> 5] >>> (s & 0x1f);
                int bit0 = secretBit >>> 1;
                secretIndex = secretIndex ^ bit0;
                secretIndex = secretIndex << 1;

                int bit1 = secretBit;
                secretIndex = secretIndex ^ bit1;
            }

            ECPoint2 add = lookupTable.lookup(secretIndex);
            // twicePlus computes 2·result + add in one step, which gives Horner-style evaluation
            // over the rows.
            result = result.twicePlus(add);
        }

        return result.add(config.getOffset());
    }
}
