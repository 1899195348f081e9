/*
 * Computes the lowercase hex SHA-1 digest of a string's UTF-8 bytes.
 */
package cafebabe;

import java.security.MessageDigest;

public final class Sha1Util {
    public static String sha1Hex(String rawStr) {
        try {
            // Blank input and any exception, such as a missing algorithm, yield null instead of a
            // hash.
            if (StringUtils10.isBlank(rawStr)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(rawStr.getBytes("UTF-8"));
            StringBuilder result = new StringBuilder();
            for (byte item : messageDigest.digest()) {
                // Each byte becomes exactly two lowercase hex digits, so the 20-byte digest gives
                // a 40-character string.
                result.append(String.format("%02x", Byte.valueOf(item)));
            }
            return result.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
