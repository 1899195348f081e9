/*
 * Callback contract for receiving a single string message.
 */
package cafebabe;

public interface StringListener {
    void onString(String message);
}
