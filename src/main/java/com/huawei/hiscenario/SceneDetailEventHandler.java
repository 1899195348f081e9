/*
 * Reacts to numbered events from the device scene detail screen and decides whether its execute
 * button is enabled. dispatch maps events 1001 to 1004 to actions, and two of them call
 * refreshSceneState. refreshSceneState walks every flow of the repository's scenario detail. It
 * checks action inputs and then trigger event params with isBubbleParamsValid, and combines the
 * result with EAValidationHelper's verdict and the stored execute result. The listener is cast to
 * DevicesSceneDetailActivity, so callers must pass that activity.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.NameBean;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.devices.scenedetail.DevicesSceneDetailActivity;
import com.huawei.hiscenario.devices.scenedetail.repositoty.DeviceRepository;
import com.huawei.hiscenario.mine.helper.EAValidationHelper;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.bubble.BubbleUtil;

import java.util.List;

public class SceneDetailEventHandler extends DeviceOperation {
    // Every bubble parameter configured for the card must have a non-blank value in the JSON.
    public static boolean isBubbleParamsValid(JsonObject inputJson, String cardName) {
        // The card name selects the bubble configuration. When there is no configuration or no
        // bubbles, nothing is checked and the result is true.
        NameBean nameBean = BubbleUtil.getNameBean(cardName);
        if (nameBean == null || CollectionUtils.isEmpty(nameBean.getBubbleBeans())) {
            return true;
        }
        for (BubbleBean bean : nameBean.getBubbleBeans()) {
            // Each bubble's paramsKey is a JSON path into the input, and the resolved value is
            // cast to String. For example, with two bubbles where the second path resolves to "",
            // the method returns false.
            String value = FindBugs.cast(JsonPath.from(bean.getParamsKey()).getValue(inputJson));
            if (StringUtils.isBlankOrEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void dispatch(int eventId, DeviceRepository deviceRepository, DeviceRepository.DeviceStatusListener listener) {
        switch (eventId) {
            case 1001:
                // Event 1001 hides the manual icon on every item that has a trigger item.
                List<ShowData> dataList = deviceRepository.getDataList();
                if (!CollectionUtils.isEmpty(dataList)) {
                    for (ShowData data : dataList) {
                        if (data.getTriggerItem() != null) {
                            data.getTriggerItem().setShowManualIcon(false);
                        }
                    }
                }
                break;
            case 1002:
                refreshSceneState(deviceRepository, listener);
                break;
            case 1003:
                // Event 1003 shows the save toast and then re-evaluates the button, the same as
                // 1002.
                ToastHelper.showToast(R.string.hiscenario_detail_save_success_toast_change);
                refreshSceneState(deviceRepository, listener);
                break;
            case 1004:
                ((DevicesSceneDetailActivity) listener).handleExecuteType(0);
                break;
            default:
        }
    }

    // The execute button is enabled only when nothing has run yet and all actions and triggers are complete.
    public final void refreshSceneState(DeviceRepository deviceRepository, DeviceRepository.DeviceStatusListener listener) {
        // With no repository or no scenario detail, the button state is left untouched.
        if (deviceRepository == null || deviceRepository.getScenarioDetail() == null) {
            return;
        }
        int triggerCheckRet = EAValidationHelper.getEventActionEffectiveness(deviceRepository.getScenarioDetail(),
            true);
        boolean isValid = true;
        ScenarioDetail scenarioDetail = deviceRepository.getScenarioDetail();
        // The flag starts true for an empty flow, and any true value forces state 2 below. This
        // means an empty scene cannot be executed.
        boolean isConditionValid = CollectionUtils.isEmpty(scenarioDetail.getFlow());
        if (!isConditionValid) {
            for (ScenarioInfo scenarioInfo : scenarioDetail.getFlow()) {
                List<ScenarioAction> actions = scenarioInfo.getActions();
                // A flow entry without actions sets the flag and ends the action scan.
                if (CollectionUtils.isEmpty(actions)) {
                    isConditionValid = true;
                    break;
                }
                for (ScenarioAction action : actions) {
                    // The bubble configuration is looked up by the action's title.
                    String name = "";
                    if (TextUtils.isEmpty(name)) {
                        name = action.getTitle();
                    }
                    List<JsonObject> inputs = action.getInput();
                    List<ScenarioAction> actionsNested = action.getActions();
                    // Actions with inputs have each input checked. Actions that only have nested
                    // actions are serialized whole and checked as one JSON object. Actions with
                    // neither are skipped.
                    if (CollectionUtils.isNotEmpty(inputs)) {
                        for (JsonObject input : inputs) {
                            if (!isBubbleParamsValid(input, name)) {
                                isConditionValid = true;
                                isValid = false;
                                break;
                            }
                        }
                    } else if (CollectionUtils.isNotEmpty(actionsNested)) {
                        try {
                            JsonObject input = GsonUtils.fromJson(GsonUtils.toJson(action), JsonObject.class);
                            if (!isBubbleParamsValid(input, name)) {
                                isConditionValid = true;
                                isValid = false;
                                break;
                            }
                        } catch (GsonUtilException e) {
                            isConditionValid = true;
                            isValid = false;
                            break;
                        }
                    }
                    // These breaks stop both loops at the first failing action.
                    if (!isValid) {
                        break;
                    }
                }
                if (!isValid) {
                    break;
                }
            }
        }
        // The trigger pass follows the same pattern. A missing trigger or a trigger without events
        // also sets the flag.
        boolean isTriggerValid = true;
        ScenarioDetail scenarioDetail1 = deviceRepository.getScenarioDetail();
        boolean isTriggerConditionValid = CollectionUtils.isEmpty(scenarioDetail1.getFlow());
        if (!isTriggerConditionValid) {
            for (ScenarioInfo scenarioInfo : scenarioDetail1.getFlow()) {
                ScenarioTrigger trigger = scenarioInfo.getTrigger();
                if (trigger == null || CollectionUtils.isEmpty(trigger.getEvents())) {
                    isTriggerConditionValid = true;
                    break;
                }
                for (ScenarioTriggerEvent event : trigger.getEvents()) {
                    // Each event's params are checked against the bubble configuration named by
                    // the event's title.
                    if (!isBubbleParamsValid(event.getParams(), event.getTitle())) {
                        isTriggerValid = false;
                        isTriggerConditionValid = true;
                        break;
                    }
                }
                if (!isTriggerValid) {
                    break;
                }
            }
        }
        // State 2 applies when the execute result is anything but -1, when the EA check returned
        // -1 or 2, or when either scan set its flag. Otherwise state 1 applies. For example, a
        // flow whose action inputs and trigger events all pass, with execute result -1 and check
        // result 0, gets state 1.
        if (deviceRepository.getExecuteResult() != -1
            || triggerCheckRet == -1
            || triggerCheckRet == 2 || isConditionValid
            || isTriggerConditionValid) {
            ((DevicesSceneDetailActivity) listener).updateExecuteButtonState(2);
        } else {
            ((DevicesSceneDetailActivity) listener).updateExecuteButtonState(1);
        }
    }
}
