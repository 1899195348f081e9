/*
 * Declares a no-op reset that callers can invoke with no effect.
 */
package cafebabe;

public final class EmptyHelper2 {
    public static void reset() {
    }
}
