/*
 * Handles the reply to moving a scenario card into another room. On success it updates the cached
 * scenario briefs and the room filter items in place, then publishes an event on the lifecycle
 * bus. A failed call or an error code is logged and shown as a toast. The constructor keeps
 * references to the lists passed in, so callers see the changes in their own lists.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;
import java.util.Objects;

public final class MoveSpaceCallback2 extends NetResultCallback<ScenarioUpdateResp> {
    public final List<FilterItem> filterItems;

    public final List<ScenarioBrief> scenarioList;

    public final String scenarioCardId;

    public final String roomId;

    /**
     * valueId is stored as roomId: it is both the room given to the moved card and the filter
     * value that becomes checked.
     */
    public MoveSpaceCallback2(String scenarioCardId, String valueId, List<ScenarioBrief> scenarioList,
                              List<FilterItem> filterItems) {
        this.scenarioList = scenarioList;
        this.scenarioCardId = scenarioCardId;
        this.roomId = valueId;
        this.filterItems = filterItems;
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("moveSpace onFailure.");
        ToastHelper.showToast(R.string.hiscenario_move_space_fail);
    }

    @Override
    public void onNetResponse(Response<ScenarioUpdateResp> response) {
        ScenarioUpdateResp scenarioDetail = response.getBody();
        int errorCode = scenarioDetail.getErrInfo().getIntErrorCode();
        if (errorCode == 0 || 1000 == errorCode) {
            FastLogger.info("moveSpace success");
            IterableX.forEach(scenarioList, s -> {
                if (Objects.equals(s.getScenarioCardId(), scenarioCardId)) {
                    s.setRoomId(roomId);
                    s.setHomeId(HomeUtil.getCurrentHomeId());
                }
            });
            // Only the filter whose value id equals the new room stays checked. For example,
            // moving to room r2 leaves just the r2 item selected.
            IterableX.forEach(filterItems, f -> f.setChecked(Objects.equals(f.getValueId(), roomId)));
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
        } else {
            FastLogger.info("moveSpace errorCode:{}, errorMsg:{}", errorCode, scenarioDetail.getErrInfo().getErrorMsg());
            // Code 4008 shows the scenario-not-exist message; every other non-success code shows
            // the space-deleted message.
            ToastHelper.showToast(
                    4008 == errorCode ? R.string.hiscenario_scenario_detail_not_exist : R.string.hiscenario_move_space_fail_for_space_del);
        }
    }
}
