/*
 * Builds an uppercase hex id whose upper 32 bits are the current Unix seconds and whose lower 32
 * bits come from 4 secure random bytes.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

public class TraceIdUtil {
    public static String generateId() {
        long currentSeconds = (System.currentTimeMillis() / 1000) & intMask();
        SecureRandom secureRandom = SecureRandomUtil2.getSecureRandom();
        byte[] randomBytes = new byte[4];
        secureRandom.nextBytes(randomBytes);
        // Signum 1 reads the bytes as unsigned, so the value stays within 0..2^32-1 and never
        // spills into the time bits.
        long randomPart = new BigInteger(1, randomBytes).longValue();
        
        // Shift seconds by 32 bits and combine with random bytes
        long uniqueId = (currentSeconds << 32) | randomPart;
        
        // Leading zeros are dropped. For example, seconds 1 and random 0xAB give "1000000AB".
        return Long.toHexString(uniqueId).toUpperCase();
    }

    public static long intMask() {
        return (1L << 32) - 1;
    }
}
