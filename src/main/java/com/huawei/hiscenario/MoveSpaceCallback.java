/*
 * Closes the scene-create screen after a request to move a scenario to another space, whether or
 * not the request worked. On a response it logs success for error code 0 or 1000, calls
 * exitAfterSave, then publishes MOVE_SPACE_FINISHED with the original request on LifeCycleBus. A
 * transport failure only logs and exits, so no event is published then.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.service.bean.MoveSpaceReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class MoveSpaceCallback extends NetResultCallback<ScenarioUpdateResp> {
    public final SceneCreateActivity activity;

    public final MoveSpaceReq request;

    public MoveSpaceCallback(SceneCreateActivity activity, MoveSpaceReq request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onNetResponse(Response<ScenarioUpdateResp> response) {
        ScenarioUpdateResp body = response.getBody();
        int code = body.getErrInfo().getIntErrorCode();
        if (code == 0 || 1000 == code) {
            FastLogger.info("update room info success");
        }
        // Runs for every error code; the code only decides whether success is logged.
        activity.exitAfterSave();
        LifeCycleBus.getInstance().publish("MOVE_SPACE_FINISHED", request);
    }

    @Override
    public final void onFailure(Throwable e) {
        FastLogger.error("update room info onFailure.");
        activity.exitAfterSave();
    }
}
