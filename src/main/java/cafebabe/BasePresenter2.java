package cafebabe;

/**
 * A page presenter that its view starts once the view is ready.
 */
public interface BasePresenter2 {
    void start();
}
