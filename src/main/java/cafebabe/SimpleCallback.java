/*
 * Single-method callback whose onDone takes no arguments and returns nothing.
 */
package cafebabe;

public interface SimpleCallback {
    void onDone();
}
