/*
 * Fills every slot of a char array in place and returns the same array; null passes through
 * untouched.
 */
package cafebabe;

import java.util.Arrays;

public final class CharArrays {
    public static char[] fill(char[] chars, char c) {
        if (!(chars == null)) {
            Arrays.fill(chars, c);
        }
        return chars;
    }
}
