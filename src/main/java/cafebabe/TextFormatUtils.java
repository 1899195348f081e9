/*
 * Removes every occurrence of the system line separator from a string, turning null into an empty
 * string first.
 */
package cafebabe;

/**
 * TextFormatUtils
 *
 */
public class TextFormatUtils {
    public static final String SPLITTER_LINE = System.lineSeparator();

    /**
     * 过滤input中的换行符
     *
     * @param input 待过滤字符串
     * @return 去除换行符后的字符串
     */
    public static String removeLineSeparators(String input) {
        return StringUtils5.nullToEmpty(input).replaceAll(SPLITTER_LINE, "");
    }
}
