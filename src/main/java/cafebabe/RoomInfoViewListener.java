/*
 * Forwards a heat map result to a room info view's editing surface. onResult reads the
 * roomEditSurfaceView field at call time and passes the result code and room state to its
 * updateHeatMap.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.heatmap.view.RoomEditSurfaceView;
import com.huawei.smarthome.jalnero.heatmap.view.RouterRoomInfoView;

/**
 * 热力图模型回调执行器
 *
 */
public final class RoomInfoViewListener implements HeatMapManager.ResultCallback2 {
    /**
     * 热力图房间信息视图
     */
    public final RouterRoomInfoView roomInfoView;

    /**
     * 构建时注入视图
     *
     * @param roomInfoView 热力图房间信息视图
     */
    public RoomInfoViewListener(RouterRoomInfoView roomInfoView) {
        this.roomInfoView = roomInfoView;
    }

    @Override
    public final void onResult(int resultCode, HeatmapRoomState state) {
        RoomEditSurfaceView surfaceView = roomInfoView.roomEditSurfaceView;
        // If the view has no surface yet, the result is dropped.
        if (surfaceView == null) {
            return;
        }
        surfaceView.updateHeatMap(resultCode, state);
    }
}
