/*
 * Callback contract that hands a single String value to its implementer.
 */
package cafebabe;

public interface StringCallback6 {
    void onValueReceived(String str);
}
