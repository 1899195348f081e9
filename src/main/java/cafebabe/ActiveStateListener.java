/*
 * Listener contract with three lifecycle hooks: start, stop and finish.
 */
package cafebabe;

public interface ActiveStateListener {
    void onFinish();

    void onStart();

    void onStop();
}
