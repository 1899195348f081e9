/*
 * Static helpers that wrap an array as a fixed-size list and test a char array for null or empty.
 */
package cafebabe;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    public static <T> List<T> toList(T[] tArr) {
        return Arrays.asList(tArr);
    }

    public static boolean isEmpty(char[] array) {
        return array == null || array.length == 0;
    }
}
