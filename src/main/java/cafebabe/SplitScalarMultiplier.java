/*
 * Supplies scalar-splitting parameters for a curve endomorphism. A scalar is split with the stored
 * split parameters, and points are mapped by a PointMapImpl built from beta.
 */
package cafebabe;

import java.math.BigInteger;

/**
 * 分片字乘法
 *
 */
public class SplitScalarMultiplier implements SplitParamsProvider {
    public final Transformer2 pointMap;
    public final SplitKeyParams curveParams;

    public SplitScalarMultiplier(ECCurve curve, SplitKeyParams splitKeyParams) {
        this.curveParams = splitKeyParams;
        // beta is converted once, at construction, into an element of the given curve's field.
        this.pointMap = new PointMapImpl(curve.fromBigInteger(splitKeyParams.getBeta()));
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public BigInteger[] recodeScalar(BigInteger scalar) {
        return EndomorphismUtil.splitScalar(curveParams.getSplitParams(), scalar);
    }

    @Override
    public Transformer2 getPointMap() {
        return pointMap;
    }
}
