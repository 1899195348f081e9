/*
 * Callback interface reporting an integer position through onProgressChanged.
 */
package cafebabe;

public interface IntListener {
    void onProgressChanged(int pos);
}
