/*
 * Compresses and decompresses points on a binary-field elliptic curve: encodePoint keeps x and
 * stores a trace bit in the low bit of its last byte, and decodePoint rebuilds y from x, using
 * computeSqrt to solve a quadratic and the bit to choose between its two roots.
 */
package cafebabe;

import java.math.BigInteger;
import java.util.Random;

public abstract class PointCodec {
    public static ECPoint2 decodePoint(ECCurve eCCurve, byte[] bArr) {
        ECFieldElement n = eCCurve.fromBigInteger(BigInteger.valueOf((long)(bArr[bArr.length - 1] & 1)));
        ECFieldElement n2 = eCCurve.fromBigInteger(new BigInteger(1, bArr));
        ECFieldElement ecFieldElement = n2;
        if (!computeTrace(n2).equals(eCCurve.getA())) {
            ecFieldElement = n2.addOne();
        }
        // n2 is reused for y and stays null when no root exists, which ends in the exception
        // below.
        n2 = null;
        if (ecFieldElement.isZero()) {
            n2 = eCCurve.getB().sqrt();
        } else {
            ECFieldElement computeSqrt = computeSqrt(eCCurve, ecFieldElement.square().invert().multiply(eCCurve.getB()).add(eCCurve.getA()).add(ecFieldElement));
            if (computeSqrt != null) {
                // If the root's trace differs from the stored bit, the other root z+1 is taken; y
                // is x times that root.
                n2 = ecFieldElement.multiply(!computeTrace(computeSqrt).equals(n) ? computeSqrt.addOne() : computeSqrt);
            }
        }
        if (n2 != null) {
            return eCCurve.validatePoint(ecFieldElement.toBigInteger(), n2.toBigInteger());
        }
        throw new IllegalArgumentException("Invalid point compression");
    }

    public static byte[] encodePoint(ECPoint2 eCPoint2) {
        ECPoint2 r = eCPoint2.normalize();
        ECFieldElement affineXCoord = r.getAffineXCoord();
        byte[] f = affineXCoord.getEncoded();
        if (!affineXCoord.isZero()) {
            // The bit is trace(y/x); a zero x leaves the encoding unchanged.
            if (computeTrace(r.getAffineYCoord().divide(affineXCoord)).isOne()) {
                f[f.length - 1] = (byte)(f[f.length - 1] | 1);
            } else {
                f[f.length - 1] = (byte)(f[f.length - 1] & 254);
            }
        }
        return f;
    }

    // Solves z^2 + z = beta in the binary field; returns null when there is no solution.
    public static ECFieldElement computeSqrt(ECCurve eCCurve, ECFieldElement ecFieldElement) {
        if (ecFieldElement.isZero()) {
            return ecFieldElement;
        }
        ECFieldElement n = eCCurve.fromBigInteger(BigIntConstants.ZERO);
        Random random = new Random();
        int fieldSize = ecFieldElement.getFieldSize();
        ECFieldElement zero;
        do {
            ECFieldElement n3 = eCCurve.fromBigInteger(new BigInteger(fieldSize, random));
            ECFieldElement n2 = ecFieldElement;
            zero = n;
            // After fieldSize-1 passes n2 holds the input's trace.
            for (int i = 1; i <= fieldSize - 1; i++) {
                ECFieldElement q = n2.square();
                zero = zero.square().add(q.multiply(n3));
                n2 = q.add(ecFieldElement);
            }
            // A nonzero trace means the equation has no root.
            if (!n2.isZero()) {
                return null;
            }
        } while (zero.square().add(zero).isZero());
        return zero;
    }

    public static ECFieldElement computeTrace(ECFieldElement ecFieldElement) {
        ECFieldElement q;
        ECFieldElement ecFieldElement2 = q = ecFieldElement;
        // Sums x^(2^i) for i below the field size, giving 0 or 1.
        for (int i = 1; i < ecFieldElement.getFieldSize(); i++) {
            q = q.square().add(ecFieldElement2);
        }
        return q;
    }
}
