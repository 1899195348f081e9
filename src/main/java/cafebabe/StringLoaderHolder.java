package cafebabe;

public class StringLoaderHolder {
    /**
     * Shared static slot read without synchronization; stays null until setStringLoader runs.
     */
    public static StringLoader stringLoader;

    /**
     * Replaces any loader set earlier; passing null clears it.
     */
    public static void setStringLoader(StringLoader loader) {
        stringLoader = loader;
    }
}
