/*
 * Declares a callback interface that receives a single String through onValue.
 */
package cafebabe;

public interface StringCallback
{
    void onValue(String value);
}
