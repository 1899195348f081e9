/*
 * Base presenter over MusicColumnView and MusicContentModel whose subclasses must implement
 * refreshState.
 */
package cafebabe;

public abstract class AbstractStateHandler extends BasePresenter<MusicColumnView, MusicContentModel> {
    public abstract void refreshState();
}
