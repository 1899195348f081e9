/*
 * Holds one static method whose empty body does nothing when called.
 */
package cafebabe;

public final class NoOpUtil {

    public static void noOp() {
        // no-op
    }
}
