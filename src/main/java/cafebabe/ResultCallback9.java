/*
 * Declares a single callback method taking two ints and a string, so a lambda can implement it.
 */
package cafebabe;

public interface ResultCallback9 {
    void onCallback(int i, int i2, String str);
}
