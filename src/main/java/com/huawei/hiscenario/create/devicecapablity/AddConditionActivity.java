/*
 * Lets the user choose a device trigger condition, built on ConditionActionsBuilder. Before the
 * shared preparation runs, prepareActionData moves the builder's events into its actions, so
 * finishWithResult can take the first action as the chosen condition. A pre-selected flow starts
 * scene creation with that action. An add-condition flow wraps it in GenericParams with the
 * position from effectiveConditionData. Otherwise it is returned raw as the "module" extra with
 * result code 3001.
 */
package com.huawei.hiscenario.create.devicecapablity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.ConditionActionsBuilder;
import com.huawei.hiscenario.DialogActionMapper;
import com.huawei.hiscenario.SceneNavigationUtils;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;

public class AddConditionActivity extends AddActionActivityBase<ConditionActionsBuilder> {
    public AddConditionActivity() {
        super(new ConditionActionsBuilder());
    }

    /**
     * The incoming devName and params are not used; the base call always gets null for both.
     */
    @Override
    public final void prepareActionData(JsonObject jsonObject, String devName, DialogParams params) throws GsonUtilException {
        if (actionData instanceof ConditionActionsBuilder) {
            ((ConditionActionsBuilder) actionData).moveEventsToActions();
        }
        super.prepareActionData(jsonObject, null, null);
    }

    /**
     * Nothing is returned unless success is true, the title is ready and at least one action
     * exists; only the first action is used.
     */
    @Override
    public final void finishWithResult(boolean success) {
        if (!(actionData instanceof ConditionActionsBuilder)) {
            return;
        }
        if (success && actionData.titleReady) {
            if (((ConditionActionsBuilder) actionData).actions.size() > 0) {
                GenericParams genericParams = null;
                JsonObject subAction = null;
                try {
                    subAction = GsonUtils.getJsonObject(((ConditionActionsBuilder) actionData).actions, 0);
                } catch (GsonUtilException exception) {
                    FastLogger.error("parse mAddX.mSubActions failed");
                }
                if (subAction == null) {
                    return;
                }
                String payload = GsonUtils.toJson(subAction);

                // A pre-selected flow hands the payload straight to scene creation as an ADD_EVENT
                // module from SmartHome and sets no result here.
                if (isPreSelected) {
                    SceneNavigationUtils.startSceneCreateForResult(this, payload, AddModuleType.ADD_EVENT.getType(),
                        "SmartHome");
                } else if (conditionAddFlag) {
                    GenericParams.GenericParamsBuilder builder = GenericParams.builder();
                    DialogParams conditionParams = null;
                    ScenarioTriggerCondition condition = null;
                    try {
                        conditionParams = GsonUtils.fromJson(effectiveConditionData, DialogParams.class);
                        condition = GsonUtils.fromJson(subAction, ScenarioTriggerCondition.class);
                    } catch (GsonUtilException exception) {
                        FastLogger.error("get params or conversions dialog params fail");
                    }
                    // GenericParams is built only when both the stored condition data and the
                    // chosen action parse. The position comes from the stored data and the bubble
                    // id from the action's condition UI id. Params are copied only if the action
                    // has any.
                    if (conditionParams != null && condition != null) {
                        JsonObject params = condition.getParams();
                        if (params != null) {
                            builder.params(params);
                        }
                        builder.position(conditionParams.getPosition());
                        builder.scenarioTriggerCondition(condition);
                        builder.bubbleId(condition.getConditionUiid());
                        builder.newAdditionalConditionsFlag(true);
                        genericParams = builder.build();
                    }
                    payload = GsonUtils.toJson(genericParams);
                    Intent intent = new Intent();
                    intent.putExtra("conditionAddFlag", conditionAddFlag);
                    intent.putExtra("module", payload);
                    setResult(3001, intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("module", payload);
                    setResult(3001, intent);
                }
            }
        }
        finish();
    }

    /**
     * Returns the device id that initData copied into the builder.
     */
    @Override
    public final String getDevId() {
        if (actionData instanceof ConditionActionsBuilder) {
            return ((ConditionActionsBuilder) actionData).devId;
        }
        return null;
    }

    @Override
    public final DialogActionMapper createActionHelper() {
        return new DialogActionMapper();
    }

    public AddConditionActivity(ConditionActionsBuilder conditionActionsBuilder) {
        super(conditionActionsBuilder);
    }
}
