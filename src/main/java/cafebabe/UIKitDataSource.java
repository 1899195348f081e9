package cafebabe;

/**
 * Data service the vmall UI kit registers with the Tangram engine, so cards can ask for more data.
 */
public interface UIKitDataSource {
    /**
     * Loads the next page of the card with the given id, shown at the given position.
     */
    void loadMoreCard(String cardId, int position);
}
