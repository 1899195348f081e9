/*
 * Edits the input of one device action inside the shared action dialog flow. loadActionInput
 * unwraps the action JSON held in eventHolder and hands its input array and comma-separated title
 * labels to dataHelper. The save and load callbacks then pass straight to that same helper, while
 * onSaveDataDone goes to eventHolder, so onLoadData works from what loadActionInput stored.
 */
package com.huawei.hiscenario.create.devicecapablity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.ActionEventHolder;
import com.huawei.hiscenario.ActionInputHelper;
import com.huawei.hiscenario.ActionTitleUtils;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

public class AddOneActionActivity extends AddActionEventActivity<ActionEventHolder> {
    public ActionInputHelper dataHelper = new ActionInputHelper();

    public AddOneActionActivity() {
        super(new ActionEventHolder());
    }

    @Override
    public void onSaveData(UIWriteBack result) {
        dataHelper.saveData(result);
    }

    @Override
    public void onSaveConflictData(UIWriteBack result, boolean isParamConflict) {
        dataHelper.saveConflictData(result, isParamConflict);
    }

    @Override
    public void loadActionInput(JsonObject extraParams, DialogParams dialogParams, String intelligenceActionLabel)
            throws GsonUtilException {
        // When the JSON wraps its actions in an actions array, only the first element is kept, and
        // it replaces eventHolder.actionJson, so a later call works on the unwrapped object.
        JsonArray actionsArray = GsonUtils.optJsonArray(eventHolder.actionJson, "actions");
        if (actionsArray != null) {
            eventHolder.actionJson = GsonUtils.getJsonObject(actionsArray, 0);
        }
        // A null dialogParams is treated like index 0, that is, a first and not a repeated action.
        boolean isNotRepeat = dialogParams == null || dialogParams.getIndex() == 0;
        String title = ActionTitleUtils.formatTitle(
                GsonUtils.optString(eventHolder.actionJson, "title", null), isNotRepeat);
        // A missing title becomes an empty string, which split turns into one empty label. A title
        // of "A,B" gives the two labels A and B.
        String titleLabel = title == null ? "" : title;
        JsonArray devAbilityInput = GsonUtils.getJsonArray(eventHolder.actionJson, "input");
        dataHelper.input = devAbilityInput;
        dataHelper.titleLabels = titleLabel.split(",");
    }

    @Override
    public void onSaveDataDone(String stateName) {
        eventHolder.saveDataDone(stateName);
    }

    @Override
    public Object onLoadData(UIListMetaInfo listMetaInfo) {
        return dataHelper.loadData(listMetaInfo);
    }
}
