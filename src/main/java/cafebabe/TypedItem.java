package cafebabe;

/**
 * A list item that tells its view type, for adapters that pick a provider by type.
 */
public interface TypedItem {
    int getItemType();
}
