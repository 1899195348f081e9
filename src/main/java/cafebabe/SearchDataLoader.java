package cafebabe;

/**
 * The type of SearchHouseHoldActivity's searchDataLoader field. Nothing in the tree sets or reads
 * that field, so no member of it is called and the class holds none.
 */
public final class SearchDataLoader {
}
