/*
 * Callback contract that receives a numeric value either as an int or as a long.
 */
package cafebabe;

public interface NumericCallback {
    void onIntValue(int i);

    void onLongValue(long j);
}
