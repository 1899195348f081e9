/*
 * Callback that receives a response as raw bytes.
 */
package cafebabe;

public interface ResponseCallback5 {
    void onResponse(byte[] bArr);
}
