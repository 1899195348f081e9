/*
 * Holds one static method with an empty body, callable as a no-op.
 */
package cafebabe;

public final class NoOpHelper2 {
    /**
     * 空函数
     */
    public static void doNothing() {
    }
}
