/*
 * Callback receiving a long timestamp value and an int code value.
 */
package cafebabe;

public interface ValueListener {
    void onTimestamp(long val);
    void onCode(int val);
}
