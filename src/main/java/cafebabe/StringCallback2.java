/*
 * Callback that receives a single string value through onValueReceived.
 */
package cafebabe;

public interface StringCallback2 {
    void onValueReceived(String str);
}
