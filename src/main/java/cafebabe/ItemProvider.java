package cafebabe;

/**
 * The Internal Interface of the Data Provider
 * used to unified access data source
 *
 */
public interface ItemProvider {
    /**
     * Obtains the data based on the specified position.
     *
     * @param index Position
     * @return Origin value of ByteSource
     */
    ByteSource get(int index);
}
