/*
 * Callback for progress updates, a float with a string, and readiness.
 */
package cafebabe;

public interface ProgressListener4 {
    void onProgress(float f, String str);

    void onReady();
}
