package cafebabe;

/**
 * Base contract of the air detector's card views: the presenter is handed in, and the host sets the view height.
 */
public interface BaseView2 {
    void setPresenter(Object presenter);

    void setViewHeight(int height);
}
