/*
 * Receives a result as a source string with a code and message.
 */
package cafebabe;

public interface ResultCallback32 {
    void onResult(String source, int code, String message);
}
