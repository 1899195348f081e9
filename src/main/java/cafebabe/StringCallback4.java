/*
 * Single-method callback that receives one string result.
 */
package cafebabe;

public interface StringCallback4 {
    void onString(String result);
}
