/*
 * Callback with no arguments, invoked to signal that something is ready.
 */
package cafebabe;

public interface ReadyListener {
    void onReady();
}
