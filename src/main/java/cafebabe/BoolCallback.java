/*
 * Single-method callback that reports completion with one boolean value.
 */
package cafebabe;

public interface BoolCallback {
    void onComplete(boolean z);
}
