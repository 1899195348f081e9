/*
 * Declares a single-method callback that receives a byte array.
 */
package cafebabe;

public interface ByteArrayCallback {
    void onData(byte[] data);
}
