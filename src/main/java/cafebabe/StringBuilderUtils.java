package cafebabe;

/**
 * 构造stringBuilder
 */
public final class StringBuilderUtils {
    /**
     * 用初始化的字符串来拼接stringBuilder
     *
     * @param str 初始化的字符串
     * @return stringBuilder
     */
    public static StringBuilder createStringBuilder(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(str);
    }
}
