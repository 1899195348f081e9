/*
 * Provides one static method that takes nothing and does nothing.
 */
package cafebabe;

public final class NoopHelper {
    public static void noOp() {}
}
