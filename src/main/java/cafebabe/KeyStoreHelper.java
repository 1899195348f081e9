package cafebabe;

import java.security.SecureRandom;

/**
 * Registry the bundled crypto code consults: the random source to use and the service constraints.
 * No constraints are configured in this app, so every service is allowed.
 */
public final class KeyStoreHelper {
    private static volatile SecureRandom defaultRandom;

    /**
     * The given random, or the shared default random when none is given.
     */
    public static SecureRandom ensureSecureRandom(SecureRandom random) {
        if (random != null) {
            return random;
        }
        if (defaultRandom == null) {
            synchronized (KeyStoreHelper.class) {
                if (defaultRandom == null) {
                    defaultRandom = new SecureRandom();
                }
            }
        }
        return defaultRandom;
    }

    public static void checkConstraints(CryptoServiceParams params) {
        // No service constraints are registered: every algorithm and strength is allowed.
    }

    public static void check(CryptoServiceParams params) {
        checkConstraints(params);
    }
}
