/*
 * Handles the server's reply to a request that moves one scenario into another room. On a success
 * code it updates the activity's shared lists in place: it rewrites the room and home of the
 * matching brief and checks only the chosen room. It then redraws the room list on the UI thread
 * and publishes an event on the lifecycle bus. Each failure path shows a toast instead. It reads
 * and changes the activity's public fields directly, so it expects scenarioBriefs and roomAdapter
 * to be set by the time a success arrives.
 */
package com.huawei.hiscenario.features.fullhouse.view;

import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.hilinkinterface.DeviceManager;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

import java.util.Objects;

/**
 * 场景移动到其他空间的请求回调
 */
public class MoveSpaceCallback extends NetResultCallback<ScenarioUpdateResp> {

    public final MoveSpaceListActivity activity;

    public final FilterItem item;

    public MoveSpaceCallback(MoveSpaceListActivity activity, FilterItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onFailure(Throwable e) {
        // A transport failure shows the space-deleted message, unlike the generic failure toast
        // used for bad responses.
        FastLogger.error("moveSpace onFailure.");
        // The toast goes through runOnUiThread, so it is shown on the UI thread whatever thread
        // delivers this callback.
        activity.runOnUiThread(
                () -> ToastHelper.showToast(R.string.hiscenario_move_space_fail_for_space_del));
    }

    @Override
    public void onNetResponse(Response<ScenarioUpdateResp> response) {
        ScenarioUpdateResp body = response.getBody();
        // A missing body or error info counts as a failed move.
        if (body == null || body.getErrInfo() == null) {
            FastLogger.error("moveSpace response body is empty.");
            activity.runOnUiThread(
                    () -> ToastHelper.showToast(R.string.hiscenario_move_space_fail));
            return;
        }
        int errCode = body.getErrInfo().getIntErrorCode();

        // Both 0 and 1000 count as success; any other code, for example 1, takes the else branch
        // and only logs and toasts.
        if (0 == errCode || 1000 == errCode) {
            FastLogger.info("moveSpace success");

            // Only briefs whose card id equals the activity's cardId are changed; all other briefs
            // keep their room.
            IterableX.forEach(activity.scenarioBriefs, brief -> updateBriefRoom(item, brief));
            // Example: with rooms r1, r2 and r3 and r2 chosen, r2 becomes checked and r1 and r3
            // are unchecked.
            IterableX.forEach(activity.filterItems,
                    filterItem -> filterItem.setChecked(Objects.equals(filterItem.getValueId(), item.getValueId())));
            // The lists are changed before this post, so the adapter redraws from data that is
            // already updated.
            activity.runOnUiThread(this::refreshRoomAdapter);
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
        } else {
            FastLogger.info("moveSpace errorCode:{}, errorMsg:{}", errCode, body.getErrInfo().getErrorMsg());
            activity.runOnUiThread(
                    () -> ToastHelper.showToast(R.string.hiscenario_move_space_fail));
        }
    }

    private void updateBriefRoom(FilterItem item, ScenarioBrief scenarioBrief) {
        if (Objects.equals(scenarioBrief.getScenarioCardId(), activity.cardId)) {
            scenarioBrief.setRoomId(item.getValueId());
            // The home id is read from DeviceManager when the response arrives, not taken from the
            // request.
            scenarioBrief.setHomeId(DeviceManager.getCurrentHomeId());
        }
    }

    private void refreshRoomAdapter() {
        activity.roomAdapter.notifyDataSetChanged();
    }

}
