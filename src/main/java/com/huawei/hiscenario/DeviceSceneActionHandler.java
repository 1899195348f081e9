/*
 * Handles numeric detail-screen events against a DeviceRepository. Event 1001 hides the manual
 * icon on every trigger item in the shown data, and 1002 starts one status query for the first
 * device found in the first flow's actions. Events 1003 and 1004 move the screen's execute state.
 * For 1002 with an empty device id, for 1003 with execute type 2, and for 1004, the listener is
 * cast to DevicesSceneDetailActivity, so it must be that activity.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.devices.scenedetail.DevicesSceneDetailActivity;
import com.huawei.hiscenario.devices.scenedetail.repositoty.DeviceRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.List;

public final class DeviceSceneActionHandler extends DeviceOperation {
    @Override
    public void dispatch(int event, DeviceRepository repository, DeviceRepository.DeviceStatusListener listener) {
        switch (event) {
            case 1001:
                List<ShowData> dataList = repository.getDataList();
                if (!CollectionUtils.isEmpty(dataList)) {
                    for (ShowData data : dataList) {
                        if (data.getTriggerItem() != null) {
                            data.getTriggerItem().setShowManualIcon(false);
                        }
                    }
                }
                break;
            case 1002:
                if (repository.getScenarioDetail() == null || CollectionUtils.isEmpty(repository.getScenarioDetail().getFlow())) {
                    break;
                }
                // Only the first flow entry is read, and it must be a ScenarioInfo.
                List<ScenarioAction> actions = ((ScenarioInfo) repository.getScenarioDetail().getFlow().get(0)).getActions();
                if (repository.isQueryStatus() || CollectionUtils.isEmpty(actions) || listener == null) {
                    break;
                }
                // The query flag is set before querying, so later 1002 events are skipped while it
                // stays true; this method never clears it.
                repository.setQueryStatus(true);
                String deviceId = VolumeScenarioUtils.getFirstDeviceId(actions);
                // With no device id there is nothing to query, so the execute button is put into
                // state 2 at once.
                if (TextUtils.isEmpty(deviceId)) {
                    FastLogger.info("dev id is empty");
                    ((DevicesSceneDetailActivity) listener).updateExecuteButtonState(2);
                    break;
                }
                repository.queryDeviceNowStatus(deviceId, listener);
                break;
            case 1003:
                // Execute type 2 switches the screen to type 3; any other type only shows the
                // saved toast.
                if (repository.getExecuteType() == 2) {
                    ((DevicesSceneDetailActivity) listener).handleExecuteType(3);
                } else {
                    ToastHelper.showToast(R.string.hiscenario_detail_save_success_toast_change);
                }
                break;
            case 1004:
                ((DevicesSceneDetailActivity) listener).handleExecuteType(1);
                break;
            default:
                break;
        }
    }
}
