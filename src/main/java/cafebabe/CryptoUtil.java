/*
 * Hex and PBKDF2 helpers: random 16-byte values and derived keys come out as lowercase hex, and
 * hex salts are parsed back to bytes before hashing. decode, toByteArray and encode are plain
 * aliases of the two hex converters.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class CryptoUtil {
    private static final String ALGORITHM = "PBKDF2WithHmacSHA256";

    private static final int ITERATIONS = 0x3E8;

    /**
     * PBEKeySpec takes the key length in bits, so 64 bits gives an 8-byte key, which pbkdf2Hash
     * prints as 16 hex characters; ITERATIONS is 1000 rounds.
     */
    private static final int KEY_LENGTH = 0x40;

    public static SecureRandom newSecureRandom() {
        try {
            // Falls back to the default generator when no strong algorithm is configured.
            return SecureRandom.getInstanceStrong();
        } catch (NoSuchAlgorithmException e) {
            return new SecureRandom();
        }
    }

    public static String generateRandomHex() {
        SecureRandom random = newSecureRandom();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return toHex(bytes);
    }

    public static String pbkdf2Hash(String input, String saltHex)
        throws NoSuchAlgorithmException, InvalidKeySpecException {
        PBEKeySpec spec =
            new PBEKeySpec(input.toCharArray(), hexToBytes(saltHex), ITERATIONS, KEY_LENGTH);
        SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM);
        return toHex(factory.generateSecret(spec).getEncoded());
    }

    public static String toHex(byte[] array) {
        BigInteger bigInt = new BigInteger(1, array);
        String hex = bigInt.toString(16);
        // BigInteger drops leading zero bytes, so the gap is refilled with zeros: {0x00, 0x0F}
        // gives "f", a padding of 3, and the result "000f".
        int paddingLength = (array.length * 2) - hex.length();
        if (paddingLength > 0) {
            hex = String.format("%0" + paddingLength + "d", 0) + hex;
        }
        return hex;
    }

    public static byte[] hexToBytes(String hex) {
        try {
            int len = hex.length() / 2;
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair of characters becomes one byte. An odd trailing character is ignored,
                // and any non-hex pair makes the whole call return null.
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            return bytes;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static byte[] decode(String hex) {
        return hexToBytes(hex);
    }

    public static byte[] toByteArray(String hex) {
        return hexToBytes(hex);
    }

    public static String encode(byte[] array) {
        return toHex(array);
    }
}
