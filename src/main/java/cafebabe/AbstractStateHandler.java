package cafebabe;

/**
 * Handler bound to the MusicColumnView and MusicContentModel pair; subclasses supply the state
 * reaction.
 */
public abstract class AbstractStateHandler extends scrollView<MusicColumnView, MusicContentModel> {
    public abstract void handleState();
}
