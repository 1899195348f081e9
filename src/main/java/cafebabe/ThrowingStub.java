/*
 * Throwing null raises a NullPointerException, so every fail call ends that way.
 */
package cafebabe;

/**
 * ThrowingStub
 *
 */
public class ThrowingStub {
    public void fail() {
        throw null;
    }
}
