/*
 * A utility holder that has no members and cannot be instantiated.
 */
package cafebabe;

public final class PlaceholderUtil {
    private PlaceholderUtil() {
    }
}
