/*
 * Listener contract with one no-argument onShow notification.
 */
package cafebabe;

public interface ShowEventListener {
    void onShow();
}
