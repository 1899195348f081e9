package cafebabe;

/**
 * PresenterAware
 */
public interface PresenterAware<T> {
    /**
     * setPresenter
     *
     * @param presenter Object
     */
    void setPresenter(T presenter);
}
