/*
 * Callback contract for integer progress values and text messages.
 */
package cafebabe;

public interface ProgressListener3 {
    void onProgress(int progress);

    void onMessage(String message);
}
