/*
 * Acts as the room-info callback for OptSolutionActivity. When the room view reports no data, it
 * logs that the room search finished and posts an OptSolutionTask for that activity on the same
 * view, to run 500 ms later.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.OptSolutionActivity;
import com.huawei.smarthome.jalnero.heatmap.view.RouterRoomInfoView;

public final class OptSolutionLoadingListener implements RouterRoomInfoView.RoomInfoCallback {
    public final OptSolutionActivity activity;

    public OptSolutionLoadingListener(OptSolutionActivity optSolutionActivity) {
        this.activity = optSolutionActivity;
    }

    @Override
    public final void onNoData() {
        // 房间搜索加载完成后，延迟执行后续任务
        JalneRoLog.writeLog("OptSolutionActivity", 3, "searchRoom onLoadingFinish");
        OptSolutionActivity optSolutionActivity = this.activity;
        optSolutionActivity.roomInfoView.postDelayed(new OptSolutionTask(optSolutionActivity), 500L);
    }
}
