/*
 * Callback pair notified when a connection is established and when it is lost.
 */
package cafebabe;

public interface ConnectionListener3 {
    void onConnected();

    void onDisconnected();
}
