package cafebabe;

/**
 * Base contract of the air detector's stat and indicator views: BaseView2 plus the stat mode and the view mode.
 */
public interface BaseView extends BaseView2<StatPresenter> {
    void setStatMode(int statMode);

    void setViewMode(String viewMode);
}
