package cafebabe;

import java.util.Date;

/**
 * Receives layout heights for cube, device image and dock areas, a data listener, map refresh
 * result and time, and a view mode.
 */
public interface HomeViewUpdater {

    public void setCubeViewHeight(int cubViewHeight);

    public void setDataListener(AirDeviceView dataListener);

    public void setDeviceImageViewHeight(int deviceImageViewHeight);

    public void setDockViewHeight(int dockViewHeight);

    public void setRefreshResult(boolean isMapDataRefresh);

    public void setRefreshTime(Date date);

    public void setViewMode(String viewMode);


}
