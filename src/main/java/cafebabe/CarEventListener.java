/*
 * Callback pair: onData delivers each item of type T, and onDisconnect reports that the connection
 * ended.
 */
package cafebabe;

public interface CarEventListener<T> {
    void onData(T t);

    void onDisconnect();
}
