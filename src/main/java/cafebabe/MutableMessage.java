package cafebabe;

/**
 * 可修改的消息接口
 */
public interface MutableMessage extends KeyValueSource {
    /**
     * Sets a key-value pair.
     *
     * @param key   The key for the entry.
     * @param value The value for the entry.
     */
    void put(String key, String value);

    /**
     * Set the content of the message
     *
     * @param content message content
     */
    void setContent(byte[] content);
}
