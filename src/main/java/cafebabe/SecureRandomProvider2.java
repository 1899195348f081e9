/*
 * Returns KeyParser's SecureRandom after enabling its Bouncy Castle flag, or a default
 * SecureRandom when that returns null.
 */
package cafebabe;

import java.security.SecureRandom;

public class SecureRandomProvider2 {
    public static SecureRandom getSecureRandom() {
        KeyParser.setBouncycastleFlag(true);
        SecureRandom random = KeyParser.getRandom();
        if (random != null) {
            return random;
        }
        return new SecureRandom();
    }
}
