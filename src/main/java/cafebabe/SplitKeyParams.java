package cafebabe;

import java.math.BigInteger;

public class SplitKeyParams {
    public final BigInteger beta;
    public final BigInteger lambda;
    public final CurveParams splitParams;

    /**
     * Creates params object.
     *
     * @param beta        BigInteger object
     * @param lambda      BigInteger object
     * @param splitParams CurveParams object
     */
    public SplitKeyParams(BigInteger beta, BigInteger lambda, CurveParams splitParams) {
        this.beta = beta;
        this.lambda = lambda;
        this.splitParams = splitParams;
    }

    public BigInteger getBeta() {
        return this.beta;
    }

    public BigInteger getLambda() {
        return this.lambda;
    }

    public CurveParams getSplitParams() {
        return this.splitParams;
    }
}
