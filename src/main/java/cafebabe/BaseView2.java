package cafebabe;

/**
 * Base contract of the air detector's card views: the presenter is handed in, and the host sets the view height.
 *
 * @param <T> the presenter type the view is given
 */
public interface BaseView2<T> {
    void setPresenter(T presenter);

    void setViewHeight(int height);
}
