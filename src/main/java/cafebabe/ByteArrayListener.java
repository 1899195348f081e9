/*
 * Callback contract for receiving one raw byte array.
 */
package cafebabe;

public interface ByteArrayListener {
    void onBytes(byte[] data);
}
