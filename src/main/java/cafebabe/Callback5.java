/*
 * Single-method callback that receives one untyped result object.
 */
package cafebabe;

public interface Callback5 {
    void callback(Object obj);
}
