/*
 * Three static methods that each take an int and do nothing.
 */
package cafebabe;

public class NoOpInts {
    public static void ignoreA(int v) {
    }

    public static void ignoreB(int v) {
    }

    public static void ignoreC(int v) {
    }
}
