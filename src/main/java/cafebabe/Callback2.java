/*
 * Single callback that signals an operation has finished, with no result.
 */
package cafebabe;

public interface Callback2 {
    void onFinish();
}
