/*
 * reset() has an empty body, so calling it changes nothing.
 */
package cafebabe;

public final class ResetHelper {

    public static void reset() {
    }
}
