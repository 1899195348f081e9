package cafebabe;

/**
 * 安全服务相关码值
 */
public class SecurityCategoryCodes {
    /**
     * Returns the first code value for security category 5 or 6.
     */
    public static int getSecurityCategoryCodeA(int category) {
        // Only categories 5 and 6 are accepted; any other value throws IllegalArgumentException.
        switch (category) {
            case 6:
                return 12392;
            case 5:
                return 5224;
            default:
                throw new IllegalArgumentException("unknown security category: " + category);
        }
    }

    /**
     * Returns the second code value for security category 5 or 6.
     */
    public static int getSecurityCategoryCodeB(int category) {
        // Same category rule as getSecurityCategoryCodeA.
        switch (category) {
            case 6:
                return 38432;
            case 5:
                return 14880;
            default:
                throw new IllegalArgumentException("unknown security category: " + category);
        }
    }
}
