/*
 * Null-aware string equality: two nulls are equal, but null and non-null are not.
 */
package cafebabe;

import android.text.TextUtils;

public class StringUtils11 {
    public static boolean isEqual(String str1, String str2) {
        return str1 == null ? str2 == null : TextUtils.equals(str1, str2);
    }
}
