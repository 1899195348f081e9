/*
 * Immutable holder of two BigInteger values named beta and lambda plus a Bouncy Castle
 * ScalarSplitParameters, grouped for code built on that library's elliptic-curve endomorphism
 * package.
 */
package cafebabe;

import java.math.BigInteger;

import org.bouncycastle.math.ec.endo.ScalarSplitParameters;

public class SplitKeyParams {
    public final BigInteger beta;
    public final BigInteger lambda;
    public final ScalarSplitParameters splitParams;

    /**
     * Creates params object.
     *
     * @param beta        BigInteger object
     * @param lambda      BigInteger object
     * @param splitParams ScalarSplitParameters object
     */
    public SplitKeyParams(BigInteger beta, BigInteger lambda, ScalarSplitParameters splitParams) {
        // References are stored as given, with no null checks or copies.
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

    public ScalarSplitParameters getSplitParams() {
        return this.splitParams;
    }
}
