/*
 * Reads an array element, returning 0 or null instead of throwing when the index is negative or
 * past the end.
 */
package cafebabe;

import androidx.annotation.Nullable;

public class SafeArrayAccess {
    public static int getIntOrZero(int[] array, int arrayIndex) {
        return (!(arrayIndex >= 0) || !(array.length > arrayIndex)) ? 0 : array[arrayIndex];
    }

    @Nullable
    public static <T> T getOrNull(T[] array, int arrayIndex) {
        if (!(arrayIndex >= 0) || !(array.length > arrayIndex)) {
            return null;
        }
        return array[arrayIndex];
    }
}
