package cafebabe;

/**
 * Marker for a page of the music MVP screens: the view that a BasePresenter is attached to.
 */
public interface MvpView {
}
