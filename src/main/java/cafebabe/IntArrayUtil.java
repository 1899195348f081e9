/*
 * Copies int arrays and compares them element by element; both methods dereference their
 * arguments, so null input throws NullPointerException.
 */
package cafebabe;

public final class IntArrayUtil {
    public static int[] copyArray(int[] paramsArray) {
        int[] array = new int[paramsArray.length];
        System.arraycopy(paramsArray, 0, array, 0, paramsArray.length);
        return array;
    }

    public static boolean arrayEquals(int[] array1, int[] array2) {
        if (array1.length != array2.length) {
            return false;
        }
        boolean isEquals = true;
        for (int index = array1.length - 1; index >= 0; index--) {
            // The loop visits every index without stopping early and accumulates the result with
            // &=.
            isEquals &= array1[index] == array2[index];
        }
        return isEquals;
    }
}
