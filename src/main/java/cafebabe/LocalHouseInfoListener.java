/*
 * Handles the room info view's no-data callback. It logs the event, then waits 500 ms and posts a
 * new OptSolutionTask for the stored activity on that activity's roomInfoView.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.OptSolutionActivity;
import com.huawei.smarthome.jalnero.heatmap.view.RouterRoomInfoView;

public final class LocalHouseInfoListener implements RouterRoomInfoView.RoomInfoCallback {
    public final OptSolutionActivity activity;

    public LocalHouseInfoListener(OptSolutionActivity optSolutionActivity) {
        this.activity = optSolutionActivity;
    }

    @Override
    public final void onNoData() {
        JalneRoLog.writeLog("OptSolutionActivity", 3, "local houseInfo onLoadingFinish");
        // postDelayed runs the task on the view's UI thread after the delay.
        this.activity.roomInfoView.postDelayed(new OptSolutionTask(this.activity), 500);
    }
}
