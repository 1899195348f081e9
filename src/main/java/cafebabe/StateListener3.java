/*
 * Declares two callbacks: one for a reset, one for an integer state change.
 */
package cafebabe;

public interface StateListener3 {
    void onReset();

    void onStateChanged(int i);
}
