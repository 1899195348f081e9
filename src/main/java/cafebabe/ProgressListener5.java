/*
 * Single-method callback that takes a current value and a total, both as longs.
 */
package cafebabe;

public interface ProgressListener5 {
    void onProgress(long current, long total);
}
