/*
 * Treats a String array as empty when it is null or has zero length.
 */
package cafebabe;

public class ArrayUtils2 {
    public static boolean isEmpty(String[] strArr) {
        return strArr == null || (strArr.length == 0);
    }
}
