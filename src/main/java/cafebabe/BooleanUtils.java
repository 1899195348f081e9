/*
 * Helpers for booleans: an ordered list of both values and a three-way comparison.
 */
package cafebabe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 布尔类型工具
 */
public class BooleanUtils {
    /**
     * Read-only list ordered false then true, matching the order used by compareBoolean.
     */
    public static final List<Boolean> BOOLEAN_VALUES = Collections.unmodifiableList(Arrays.asList(
        new Boolean[] {Boolean.FALSE, Boolean.TRUE}));

    /**
     * 两个布尔值的比较
     *
     * @param first  第一个布尔值
     * @param second 第二个布尔值
     * @return 相等返回0；first为true而second为false返回1，否则返回-1
     */
    public static int compareBoolean(boolean first, boolean second) {
        int result = 0;
        if (first == second) {
            result = 0;
        } else {
            // Example: compareBoolean(true, false) returns 1 and compareBoolean(false, true)
            // returns -1.
            result = (first) ? 1 : -1;
        }
        return result;
    }
}
