package cafebabe;

/**
 * Loader of strings that StringLoaderHolder keeps in its shared slot; no code in the tree calls a
 * member of it, so it declares none.
 */
public interface StringLoader {
}
