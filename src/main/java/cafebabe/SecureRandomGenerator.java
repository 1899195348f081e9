package cafebabe;

import java.security.SecureRandom;

/**
 * 以安全随机数和固定参数 255 构造的 {@link SecureRandomHolder}
 *
 */
public class SecureRandomGenerator extends SecureRandomHolder {
    /**
     * 构造方法
     *
     * @param secureRandom 安全随机数
     */
    public SecureRandomGenerator(SecureRandom secureRandom) {
        // Every instance uses the same fixed parameter of 255.
        super(secureRandom, 255);
    }
}
