/*
 * Each call returns a new ImageCreator, either the default or the alternate kind.
 */
package cafebabe;

public class ProviderFactory {
    public static ImageCreator createDefaultProvider() {
        return new DefaultImageCreator();
    }

    public static ImageCreator createAlternateProvider() {
        return new AlternateImageCreator();
    }
}
