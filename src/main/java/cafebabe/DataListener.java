package cafebabe;

/**
 * DataListener
 *
 */
public interface DataListener {
    /**
     * onData
     *
     * @param path    path
     * @param dataPos dataPos
     * @param data    data
     */
    void onData(String path, byte dataPos, byte[] data);
}
