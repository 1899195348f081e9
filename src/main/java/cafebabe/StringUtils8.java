/*
 * Null-tolerant CharSequence helpers: contentEquals compares content character by character, and
 * isEmpty treats null and length 0 alike.
 */
package cafebabe;

/**
 * 工具类
 *
 */
public class StringUtils8 {
    /**
     * 比较两个char串是否相等
     *
     * @param left char串
     * @param right char串
     * @return 是否相等
     */
    public static boolean contentEquals(CharSequence left, CharSequence right) {
        // The same reference, including both being null, counts as equal; a null against a
        // non-null falls through to return false.
        if (left == right) {
            return true;
        }
        if (left != null && right != null) {
            int length = left.length();
            if (length != right.length()) {
                return false;
            }

            // 如果两个值都是string值，直接用equals比较
            if (left instanceof String && right instanceof String) {
                return left.equals(right);
            }
            // Mixed types, such as a String and a StringBuilder holding the same characters, reach
            // this loop and return true.
            for (int i = 0; i < length; i++) {
                if (left.charAt(i) != right.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    /**
     * char判空
     *
     * @param str char串
     * @return 是否为空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
