/*
 * Declares a callback that receives a single int value.
 */
package cafebabe;

public interface OnItemClickListener3 {
    void onValue(int value);
}
