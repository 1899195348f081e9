/*
 * Callback that takes an int and a string and returns nothing.
 */
package cafebabe;

public interface IntStringCallback {
    void handle(int i, String str);
}
