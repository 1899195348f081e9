/*
 * Adds recodeScalar, which maps one BigInteger to an array of them, and redeclares getPointMap as
 * returning Transformer2.
 */
package cafebabe;

import java.math.BigInteger;

public interface SplitParamsProvider extends PointMapProvider {
    BigInteger[] recodeScalar(BigInteger bigInteger);

    @Override
    Transformer2 getPointMap();
}
