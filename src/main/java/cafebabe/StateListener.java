/*
 * Declares a listener with two no-argument hooks, onStart and onStop.
 */
package cafebabe;

public interface StateListener {
    void onStart();

    void onStop();
}
