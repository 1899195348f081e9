package cafebabe;

import java.math.BigInteger;

/**
 * A pair of {@link BigInteger} values.
 *
 */
public class BigIntegerPair {
    /**
     * The first value of the pair.
     */
    public final BigInteger first;

    /**
     * The second value of the pair.
     */
    public final BigInteger second;

    /**
     * Construct a pair of two {@link BigInteger} values with {@code first}
     * and {@code second}.
     *
     * @param first The first value of the pair.
     * @param second The second value of the pair.
     */
    public BigIntegerPair(BigInteger first, BigInteger second) {
        // Both values are stored as given, and null is accepted.
        this.first = first;
        this.second = second;
    }
}
