package cafebabe;

import java.security.SecureRandom;

/**
 * A holder class for SecureRandom.
 *
 */
public class SecureRandomHolder {
    /**
     * 随机数生成器。
     */
    public SecureRandom random;

    /**
     * 强度。
     */
    public int strength;

    /**
     * 构造函数。
     *
     * @param random 随机数生成器。
     * @param strength 强度。
     */
    public SecureRandomHolder(SecureRandom random, int strength) {
        // The given random goes through KeyStoreHelper.ensureSecureRandom before being stored;
        // strength is stored without checks.
        this.random = KeyStoreHelper.ensureSecureRandom(random);
        this.strength = strength;
    }

    public SecureRandom getRandom() {
        return random;
    }
}
