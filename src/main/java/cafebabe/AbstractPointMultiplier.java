/*
 * Multiplies an elliptic-curve point by a signed scalar. A zero scalar or the point at infinity
 * gives infinity. Otherwise subclasses compute the magnitude, a negative sign negates the result,
 * and validation finishes it.
 */
package cafebabe;

import java.math.BigInteger;

public abstract class AbstractPointMultiplier implements PointMultiplier {
    @Override
    public ECPoint2 multiply(ECPoint2 point, BigInteger scalar) {
        int signum = scalar.signum();
        if (signum == 0 || point.isInfinity()) {
            return point.getCurve().getInfinity();
        }
        ECPoint2 result = multiplyPositive(point, scalar.abs());
        return normalizePoint(signum > 0 ? result : result.negate());
    }

    public abstract ECPoint2 multiplyPositive(ECPoint2 point, BigInteger scalar);

    public ECPoint2 normalizePoint(ECPoint2 point) {
        return PointValidation.validate(point);
    }
}
