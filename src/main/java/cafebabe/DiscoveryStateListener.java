/*
 * Listener contract with a readiness notice and a visibility-change notice that carries the new
 * state.
 */
package cafebabe;

public interface DiscoveryStateListener {
    void onReady();

    void onVisibilityChanged(boolean visible);
}
