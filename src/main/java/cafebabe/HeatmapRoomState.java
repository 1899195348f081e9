/*
 * Mutable, unsynchronized holder for one heatmap view's state, read and written through public
 * fields and a few setters. Several setters write fields with different names: setCalcSearchRoom
 * sets hasData, setRoomInfo2List sets points, setViewSize sets roomInfo and setShowHeatMap sets
 * showHeat.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.heatmap.household.SearchRoomInfo;
import com.huawei.smarthome.jalnero.heatmap.view.RouterRoomInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HeatmapRoomState {
    public int maxSignal;
    public List<SignalCheckPoint> routerList;
    public SearchRoomInfo searchRoomInfo;
    public int selectedIndex;
    /**
     * Starts at 1 and is the first part of the key built by toKey.
     */
    public int scaleFactor = 1;
    public boolean showHeat = false;
    public boolean hasData = false;
    public List<RoomInfo2> points = new ArrayList<>(10);
    public float progress = 0.0f;
    public Map<Integer, ScoredItem> roomMap = new HashMap<>(10);
    public Map<Integer, BestSignal> wallMap = new HashMap<>(10);
    public RouterRoomInfoView.ViewSize roomInfo = new RouterRoomInfoView.ViewSize();
    public List<RouterPositionInfoModel> routerInfos = new ArrayList<>(10);
    public List<RectInfo> deviceInfos;

    /**
     * hashCode is not overridden here, so it is the identity hash; two states with equal contents
     * get different keys, e.g. "1-12345" and "1-67890".
     */
    public final String toKey() {
        StringBuilder sb = new StringBuilder(8);
        sb.append(this.scaleFactor);
        sb.append("-");
        sb.append(hashCode());
        return sb.toString();
    }

    public int maxWidth;
    public int maxHeight;

    public void setCalcSearchRoom(boolean isCalcSearchRoom) {
        this.hasData = isCalcSearchRoom;
    }

    public void setRoomInfo2List(List<RoomInfo2> roomInfo2List) {
        // Lists and views are stored by reference, so later changes by the caller show up here.
        this.points = roomInfo2List;
    }

    public void setViewSize(RouterRoomInfoView.ViewSize viewSize) {
        this.roomInfo = viewSize;
    }

    public void setShowHeatMap(boolean isShowHeatMap) {
        this.showHeat = isShowHeatMap;
    }

    public void setSearchRoomInfo(SearchRoomInfo searchRoomInfo) {
        this.searchRoomInfo = searchRoomInfo;
    }

    public void setRouterInfoList(List<RouterPositionInfoModel> routerInfoList) {
        this.routerInfos = routerInfoList;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
