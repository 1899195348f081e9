/*
 * Redeclares the four BaseView setters for presenter, stat mode, view height and view mode.
 */
package cafebabe;

public interface PresenterView extends BaseView {
    @Override
    void setPresenter(StatPresenter presenter);

    @Override
    void setStatMode(int statMode);

    @Override
    void setViewHeight(int viewHeight);

    @Override
    void setViewMode(String viewMode);
}
