/*
 * Shared BigInteger constants for small values; fields declared in an interface are implicitly
 * public, static and final, so implementers can use them unqualified.
 */
package cafebabe;

import java.math.BigInteger;

public interface BigIntConstants {
    public static final BigInteger ZERO = BigInteger.valueOf(0);
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public static final BigInteger THREE = BigInteger.valueOf(3);
    public static final BigInteger FOUR = BigInteger.valueOf(4);
    public static final BigInteger EIGHT = BigInteger.valueOf(8);
}
