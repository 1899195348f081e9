/*
 * Passes each heat map result first to the view's room edit surface to update its heat map, then
 * to the optional wrapped callback, which is skipped when null.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.heatmap.view.RouterRoomInfoView;

public final class RoomEditForwarder implements HeatMapManager.ResultCallback2 {

    public final RouterRoomInfoView view;

    public final HeatMapManager.ResultCallback2 callback;

    public RoomEditForwarder(RouterRoomInfoView view, HeatMapManager.ResultCallback2 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onResult(int resultCode, HeatmapRoomState state) {
        view.getRoomEditSurfaceView().updateHeatMap(resultCode, state);
        HeatMapManager.ResultCallback2 callback = this.callback;
        if (callback != null) {
            callback.onResult(resultCode, state);
        }
    }

}
