package cafebabe;

/**
 * Contract of the air detector's device image card: besides the presenter and the view height, it
 * is told the view mode (dock, cube or dock with cube) so it can show the matching picture.
 */
public interface DeviceModeView extends BaseView2<HomeViewUpdater> {
    void setViewMode(String viewMode);
}
