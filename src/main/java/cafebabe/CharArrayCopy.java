package cafebabe;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 数组排序
 */
public class CharArrayCopy {
    /**
     * sortChars
     *
     * @param charArray charArray
     * @return char[]
     */
    public static char[] sortChars(char[] charArray) {
        // Sorts in place and returns the same array, not a copy. null is returned unchanged.
        if (charArray != null) {
            Arrays.sort(charArray);
        }
        return charArray;
    }

    /**
     * sortInts
     *
     * @param intArray intArray
     * @return int[]
     */
    public static int[] sortInts(int[] intArray) {
        if (intArray != null) {
            Arrays.sort(intArray);
        }
        return intArray;
    }

    /**
     * sortObjects
     *
     * @param <T> <T> type
     * @param objectArray objectArray
     * @param comparator comparator
     * @return T[]
     */
    public static <T> T[] sortObjects(T[] objectArray, Comparator<? super T> comparator) {
        if (objectArray != null) {
            // A null comparator falls back to natural ordering, following Arrays.sort.
            Arrays.sort(objectArray, comparator);
        }
        return objectArray;
    }
}
