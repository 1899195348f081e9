package cafebabe;

import java.math.BigInteger;

/**
 * Multiplies a point on an elliptic curve by a scalar.
 */
public interface PointMultiplier {
    /**
     * k * point; a negative k gives the negated product.
     */
    ECPoint2 multiply(ECPoint2 point, BigInteger k);
}
