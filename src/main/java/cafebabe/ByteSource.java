/*
 * Gives callers a byte array and a separate length value through two getters.
 */
package cafebabe;

public interface ByteSource {
    byte[] getBytes();

    int getLength();
}
