/*
 * Bundles int positions, JSON parameter objects, dialog and bubble identifiers, actions, a trigger
 * condition, flags and an upload file into one Lombok-generated value object. Reading showVal may
 * first pass the object to a title handler registered elsewhere, so its result can depend on
 * titleParams and bubbleId.
 */
package com.huawei.hiscenario.service.bean.params;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.init.utils.InitCallBackUtil;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Builder
public class GenericParams {
    int position;
    int childPosition;
    int index;
    JsonObject params;
    JsonObject titleParams;
    String dialogName;
    String bubbleId;
    String showVal;
    List<JsonObject> input;
    List<ScenarioAction> actions;
    JsonObject inQueryResponseBody;
    ScenarioTriggerCondition scenarioTriggerCondition;
    boolean newAdditionalConditionsFlag;
    boolean additionalConditionsFlag;
    JsonObject flowParams;
    UploadFile uploadFile;
    /**
     * Lombok names the accessors isActionCondition() and setActionCondition(), dropping the prefix
     * for the setter.
     */
    boolean isActionCondition;


    /**
     * The builder passes values positionally, so reordering same-typed parameters would misassign
     * them silently.
     */
    public GenericParams(int position, int childPosition, int index, JsonObject params, JsonObject titleParams,
        String dialogName,
        String bubbleId,String showVal, List<JsonObject> input, List<ScenarioAction> actions, JsonObject inQueryResponseBody,
        ScenarioTriggerCondition scenarioTriggerCondition, boolean newAdditionalConditionsFlag,
        boolean additionalConditionsFlag, JsonObject flowParams, UploadFile uploadFile,
        boolean isActionCondition) {
        this.position = position;
        this.childPosition = childPosition;
        this.index = index;
        this.params = params;
        this.titleParams = titleParams;
        this.dialogName = dialogName;
        this.bubbleId = bubbleId;
        this.showVal = showVal;
        this.input = input;
        this.actions = actions;
        this.inQueryResponseBody = inQueryResponseBody;
        this.scenarioTriggerCondition = scenarioTriggerCondition;
        this.newAdditionalConditionsFlag = newAdditionalConditionsFlag;
        this.additionalConditionsFlag = additionalConditionsFlag;
        this.flowParams = flowParams;
        this.uploadFile = uploadFile;
        this.isActionCondition = isActionCondition;
    }

    /**
     * Replaces the Lombok getter, and the generated equals, hashCode and toString call getters by
     * default, so they can also trigger the handler.
     */
    public String getShowVal(){
        // TextUtils.isEmpty treats null and "" alike, so a null or empty bubbleId skips the
        // handler.
        if (titleParams != null && !TextUtils.isEmpty(bubbleId)){
            FastLogger.info("start trans titleParams to showVal");
            // showVal is read after this call, so any value the handler stores is returned.
            InitCallBackUtil.invoke("BubbleTitleFactory.getTitleHandler()", this);
            return showVal;
        }
        return showVal;
    }

}
