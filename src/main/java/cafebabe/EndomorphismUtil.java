/*
 * Helpers for endomorphism-based elliptic-curve arithmetic. splitScalar uses a curve's
 * ScalarSplitParameters to break a scalar into two parts, rounding with mulShiftRound.
 * applyEndomorphism maps a point through an endomorphism and stores the result in the curve's
 * precomputation under the key "bc_endo", so later calls for the same point and endomorphism reuse
 * it.
 */
package cafebabe;

import java.math.BigInteger;

import org.bouncycastle.math.ec.endo.ScalarSplitParameters;

public abstract class EndomorphismUtil {

    /**
     * Rounds value * |factor| / 2^toBit to the nearest integer and then takes the sign of factor;
     * e.g. value 5, factor 3, toBit 2: 15 is 0b1111, bit 1 is set, 15 >> 2 = 3, plus one gives 4
     * (15 / 4 = 3.75); toBit must be at least 1 for testBit.
     */
    public static BigInteger mulShiftRound(BigInteger value, BigInteger factor, int toBit) {
        boolean isSignNew = factor.signum() < 0;
        BigInteger bigIntegerMul = value.multiply(factor.abs());
        // The rounded right-shift equivalent to 'floor((bigIntegerMul / 2^shift) + (1/2))'
        boolean addOne = bigIntegerMul.testBit(toBit - 1);
        BigInteger bigIntegerResult = bigIntegerMul.shiftRight(toBit);
        if (addOne) {
            bigIntegerResult = bigIntegerResult.add(BigIntConstants.ONE);
        }
        return isSignNew ? bigIntegerResult.negate() : bigIntegerResult;
    }

    public static BigInteger[] splitScalar(ScalarSplitParameters curveParams, BigInteger scalar) {
        int shift = curveParams.getBits();
        BigInteger k1 = EndomorphismUtil.mulShiftRound(scalar, curveParams.getG1(), shift);
        BigInteger k2 = EndomorphismUtil.mulShiftRound(scalar, curveParams.getG2(), shift);

        // k1 and k2 are the scalar's rounded coefficients against the basis vectors V1 and V2; the
        // first part is the scalar minus the A components of k1*V1 + k2*V2, and the second part is
        // the negated B components.
        BigInteger p1 = k1.multiply(curveParams.getV1A()).add(k2.multiply(curveParams.getV2A()));
        BigInteger p2 = k1.multiply(curveParams.getV1B()).add(k2.multiply(curveParams.getV2B())).negate();
        BigInteger scalarPart = scalar.subtract(p1);
        return new BigInteger[]{scalarPart, p2};
    }

    public static ECPoint2 applyEndomorphism(final PointMapProvider endomorphism, ECPoint2 point) {
        ECCurve curve = point.getCurve();
        EndomorphismMapping mapping = (EndomorphismMapping) curve
                .precompute(point, "bc_endo", new ValueTransformer() {
                    @Override
                    public MarkerInterface3 transform(MarkerInterface3 ge) {
                        // The cached mapping is reused only if this same endomorphism made it and
                        // it holds a mapped point; otherwise the point is mapped again and the new
                        // mapping replaces the cached one.
                        EndomorphismMapping eMp = ge instanceof EndomorphismMapping ? (EndomorphismMapping) ge : null;
                        if (eMp == null || eMp.getEndomorphism() != endomorphism || eMp.getMappedPoint() == null) {
                            ECPoint2 p = (endomorphism.getPointMap()).transform(point);
                            eMp = new EndomorphismMapping();
                            eMp.setEndomorphism(endomorphism);
                            eMp.setMappedPoint(p);
                        }
                        return eMp;
                    }
                });
        return mapping.getMappedPoint();
    }
}
