package cafebabe;

import java.math.BigInteger;
import java.util.Random;

public abstract class PointCodec {
    public static ECPoint2 decodePoint(ECCurve eCCurve, byte[] bArr) {
        // The low bit of the last byte carries the y-bit used to pick between the two square-root
        // solutions.
        ECFieldElement n = eCCurve.n(BigInteger.valueOf((long)(bArr[bArr.length - 1] & 1)));
        ECFieldElement n2 = eCCurve.n(new BigInteger(1, bArr));
        ECFieldElement ecFieldElement = n2;
        // Clears the encoded bit from x by flipping it when the trace does not match the curve's a
        // coefficient.
        if (!computeTrace(n2).equals(eCCurve.getA())) {
            ecFieldElement = n2.b();
        }
        n2 = null;
        // For x = 0 the point's y follows from b alone, with no quadratic to solve.
        if (ecFieldElement.k()) {
            n2 = eCCurve.getB().p();
        } else {
            ECFieldElement computeSqrt = computeSqrt(eCCurve, ecFieldElement.q().i().l(eCCurve.getB()).a(eCCurve.getA()).a(ecFieldElement));
            if (computeSqrt != null) {
                n2 = ecFieldElement.l(!computeTrace(computeSqrt).equals(n) ? computeSqrt.b() : computeSqrt);
            }
        }
        if (n2 != null) {
            return eCCurve.y(ecFieldElement.v(), n2.v());
        }
        // No solution of the quadratic means the bytes are not a point on the curve.
        throw new IllegalArgumentException("Invalid point compression");
    }

    /**
     * Writes x with its low bit replaced by the trace of y/x, which decodePoint reads back; x = 0
     * keeps its bytes unchanged.
     */
    public static byte[] encodePoint(ECPoint2 eCPoint2) {
        ECPoint2 r = eCPoint2.r();
        ECFieldElement affineXCoord = r.getAffineXCoord();
        byte[] f = affineXCoord.f();
        if (!affineXCoord.k()) {
            if (computeTrace(r.getAffineYCoord().d(affineXCoord)).j()) {
                f[f.length - 1] = (byte)(f[f.length - 1] | 1);
            } else {
                f[f.length - 1] = (byte)(f[f.length - 1] & 254);
            }
        }
        return f;
    }

    // Solves z^2 + z = beta in the binary field; returns null when there is no solution.
    public static ECFieldElement computeSqrt(ECCurve eCCurve, ECFieldElement ecFieldElement) {
        // Zero is its own solution.
        if (ecFieldElement.k()) {
            return ecFieldElement;
        }
        ECFieldElement n = eCCurve.n(BigIntConstants.ZERO);
        Random random = new Random();
        int fieldSize = ecFieldElement.h();
        ECFieldElement zero;
        do {
            ECFieldElement n3 = eCCurve.n(new BigInteger(fieldSize, random));
            ECFieldElement n2 = ecFieldElement;
            zero = n;
            for (int i = 1; i <= fieldSize - 1; i++) {
                ECFieldElement q = n2.q();
                zero = zero.q().a(q.l(n3));
                n2 = q.a(ecFieldElement);
            }
            // A nonzero final value means the trace of beta is not zero, so no solution exists.
            if (!n2.k()) {
                return null;
            }
        } while (zero.q().a(zero).k());
        return zero;
    }

    /**
     * Sums the repeated squarings of the element across the field degree; the result is zero or
     * one.
     */
    public static ECFieldElement computeTrace(ECFieldElement ecFieldElement) {
        ECFieldElement q;
        ECFieldElement ecFieldElement2 = q = ecFieldElement;
        for (int i = 1; i < ecFieldElement.h(); i++) {
            q = q.q().a(ecFieldElement2);
        }
        return q;
    }
}
