package cafebabe;

/**
 * ByteCallback
 */
public interface ByteCallback {
    /**
     * do callback
     *
     * @param data data
     */
    void onBytes(byte[] data);
}
