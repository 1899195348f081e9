/*
 * Callback that receives a single string and returns nothing.
 */
package cafebabe;

public interface StringCallback5 {
    void handle(String str);
}
