/*
 * Encodes BigInteger values as strings through ByteEncoder, either with a fixed length of 32 or at
 * the value's own byte length. It also holds a shared array of algorithm OIDs.
 */
package cafebabe;

import java.math.BigInteger;

/**
 * biginter工具
 */
public class BigIntegerUtil {
    /**
     * 算法OID列表
     */
    public static final ObjectIdentifier[] OID_LIST = {OidConstants.PRIMARY_ALGORITHM, OidConstant.ALGORITHM,
            OidConstants.SECONDARY_ALGORITHM, OidConstants.TERTIARY_ALGORITHM};
    private static final int POINT_COORDINATE_LENGTH = 32;

    /**
     * toByteArray is big-endian two's complement, so it can hold 33 bytes when the top bit of a
     * 32-byte value is set.
     */
    public static String toFixedLengthString(BigInteger bigInteger) {
        return new ByteEncoder(bigInteger.toByteArray(), POINT_COORDINATE_LENGTH).toString();
    }

    public static String toByteString(BigInteger bigInteger) {
        return new ByteEncoder(bigInteger.toByteArray()).toString();
    }
}
