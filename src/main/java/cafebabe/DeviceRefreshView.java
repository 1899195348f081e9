/*
 * View contract taking a HomeViewUpdater presenter and accepting a message, height, mode, offline
 * flag and refresh time.
 */
package cafebabe;

import java.util.Date;

public interface DeviceRefreshView extends BaseView2<HomeViewUpdater> {
    void setMessage(int i);

    @Override
    void setPresenter(HomeViewUpdater obj);

    @Override
    void setViewHeight(int i);

    void setViewMode(String mode);

    void setViewOffline(boolean offline);

    void setViewRefreshTime(Date date);
}
