/*
 * Lets the user choose a device event, built on SmartHomeDeviceParamHandler, following the
 * condition screen's flow minus its add-condition branch. prepareActionData moves events into
 * actions before the shared preparation. finishWithResult sends the first action to scene creation
 * when pre-selected, or back as the "module" extra with result code 3001. showDlg diverts
 * deep-link dialogs to the smart-home plugin instead of showing them.
 */
package com.huawei.hiscenario.create.devicecapablity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.DialogActionMapper;
import com.huawei.hiscenario.SceneNavigationUtils;
import com.huawei.hiscenario.SmartHomeDeviceParamHandler;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.create.helper.DeepLinkPluginHelper;
import com.huawei.hiscenario.create.logic.AddModuleType;

public class AddEventActivity extends AddActionActivityBase<SmartHomeDeviceParamHandler> {
    public AddEventActivity(SmartHomeDeviceParamHandler paramHandler) {
        super(paramHandler);
    }

    public AddEventActivity() {
        super(new SmartHomeDeviceParamHandler());
    }

    @Override
    public final void prepareActionData(JsonObject jsonObject, String devName, DialogParams params) throws GsonUtilException {
        actionData.moveEventsToActions();
        super.prepareActionData(jsonObject, null, null);
    }

    @Override
    public final void finishWithResult(boolean success) {
        if (success && actionData.titleReady) {
            if (actionData.actions.size() > 0) {
                JsonObject subAction = null;
                try {
                    // A first action that cannot be read as an object ends in
                    // IllegalStateException rather than an empty result.
                    subAction = GsonUtils.getJsonObject(actionData.actions, 0);
                } catch (GsonUtilException exception) {
                    throw new IllegalStateException();
                }
                String payload = GsonUtils.toJson(subAction);
                if (isPreSelected) {
                    SceneNavigationUtils.startSceneCreateForResult(this, payload, AddModuleType.ADD_EVENT.getType(), "SmartHome");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("module", payload);
                    setResult(3001, intent);
                }
            }
        }
        finish();
    }

    @Override
    public final String getDevId() {
        if (actionData instanceof SmartHomeDeviceParamHandler) {
            return ((SmartHomeDeviceParamHandler) actionData).devId;
        }
        return null;
    }

    /**
     * Deep-link dialogs never reach the base showDlg, so they neither change topLevel nor open the
     * second-step dialog.
     */
    @Override
    public final void showDlg(UIDlg dlg, boolean isForce, boolean needRebuild) {
        if (DeepLinkPluginHelper.isDeepLinkDlg(dlg)) {
            DeepLinkPluginHelper.jumpSmartHomePlugin(dlg, actionData.devId, dialogController, contentHelper);
            return;
        }
        super.showDlg(dlg, isForce, needRebuild);
    }

    @Override
    public final DialogActionMapper createActionHelper() {
        return new DialogActionMapper();
    }
}
