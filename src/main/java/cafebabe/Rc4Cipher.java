/*
 * Implements the RC4 stream cipher: initState runs key scheduling over a 256-entry box, and
 * applyKeystream generates keystream bytes and XORs them into the data. crypt builds a fresh state
 * from the fixed key on every call, so the same call both encrypts and decrypts.
 */
package cafebabe;

/**
 * RC4 加密算法
 */
public class Rc4Cipher {
    private static final String RC4_KEY = "RC4_KEY_PLACEHOLDER";

    /**
     * 字节数组加密（解密使用同一方法）
     *
     * @param sourceStr 将加密的数据
     * @return 加密之后的数据
     */
    public static byte[] crypt(byte[] sourceStr) {
        if (sourceStr != null) {
            Rc4State rc4state = initState(RC4_KEY);
            if (rc4state != null) {
                // The input array itself is overwritten and returned, not a copy.
                return applyKeystream(sourceStr, rc4state);
            }
        }
        return null;
    }

    /**
     * 根据密钥初始化状态
     *
     * @param str 密钥
     * @return 初始化后的状态，失败时返回null
     */
    public static Rc4State initState(String str) {
        if (str == null) {
            return null;
        }
        Rc4State rc4State = new Rc4State();

        // 初始化256个元素的数组
        for (int i = 0; i < 256; i++) {
            rc4State.sBox[i] = i;
        }

        // 用密钥打乱数组
        int j = 0;
        // An empty key makes i % str.length() divide by zero; the ArithmeticException is caught
        // and null returned, which crypt turns into a null result.
        try {
            for (int i = 0; i < 256; i++) {
                int[] iArr = rc4State.sBox;
                // Key chars are 16-bit values, but the final % 256 keeps j inside the box.
                j = (str.charAt(i % str.length()) + iArr[i] + j) % 256;
                int temp = rc4State.sBox[i];
                rc4State.sBox[i] = rc4State.sBox[j];
                rc4State.sBox[j] = temp;
            }
        } catch (Exception e) {
            return null;
        }
        rc4State.i = 0;
        rc4State.j = 0;
        return rc4State;
    }

    /**
     * 用密钥流原地异或数据，并保存状态
     *
     * @param sourceStr 数据
     * @param rc4State 状态
     * @return 处理后的数据
     */
    public static byte[] applyKeystream(byte[] sourceStr, Rc4State rc4State) {
        if (sourceStr == null || rc4State == null) {
            return null;
        }
        int i = rc4State.i;
        int j = rc4State.j;
        for (int k = 0; k < sourceStr.length; k++) {
            i = (i + 1) % 256;
            j = (j + rc4State.sBox[i]) % 256;
            int temp = rc4State.sBox[i];
            rc4State.sBox[i] = rc4State.sBox[j];
            rc4State.sBox[j] = temp;
            int rand = rc4State.sBox[(rc4State.sBox[i] + rc4State.sBox[j]) % 256];
            // Only the low 8 bits of the XOR survive the byte cast.
            sourceStr[k] = (byte) (rand ^ sourceStr[k]);
        }
        // Saving i and j lets a later call on the same state continue the keystream rather than
        // restart it.
        rc4State.i = i;
        rc4State.j = j;
        return sourceStr;
    }

    /**
     * RC4 状态
     */
    public static class Rc4State {
        public int i;

        public int j;

        public int[] sBox;

        public Rc4State() {
            this.sBox = new int[256];
        }
    }
}
