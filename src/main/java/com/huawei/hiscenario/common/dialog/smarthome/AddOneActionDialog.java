/*
 * Edits a single action taken from the event holder's action data. loadParams keeps only the first
 * entry when the data wraps an "actions" array, then hands that action's "input" array and its
 * formatted, comma-split title to the input helper. List loading and both save paths are forwarded
 * to that helper, and save completion is reported back to the event holder. dataHandler must be
 * assigned before loadParams or any load or save callback runs, since each of them dereferences
 * it.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.ActionEventHolder;
import com.huawei.hiscenario.ActionInputHelper;
import com.huawei.hiscenario.ActionTitleUtils;
import com.huawei.hiscenario.BaseSmartHomeDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

public class AddOneActionDialog extends BaseSmartHomeDialog<ActionEventHolder> {
    public ActionInputHelper dataHandler;

    @Override
    public void loadParams(JsonObject param, DialogParams dialogParams, String platId) throws GsonUtilException {
        // When actionData holds a list under "actions", it is replaced by that list's first entry,
        // so every later read in this dialog sees one action.
        JsonArray actions = GsonUtils.optJsonArray(eventHolder.actionData, "actions");
        if (actions != null) {
            eventHolder.actionData = GsonUtils.getJsonObject(actions, 0);
        }
        // The flag is true when no dialog params are given or the index is 0.
        String title = ActionTitleUtils.formatTitle(GsonUtils.optString(eventHolder.actionData, "title", null),
                dialogParams == null || dialogParams.getIndex() == 0);
        // A missing title becomes "", which splits into one empty title, while "Brightness,Color"
        // gives two titles.
        String actionTitle = title == null ? "" : title;
        JsonArray input = GsonUtils.getJsonArray(eventHolder.actionData, "input");
        dataHandler.inputs = input;
        dataHandler.titles = actionTitle.split(",");
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // The click handler runs first, then the analytics instrumentation records the click.
        clickHandler.onViewClicked(view);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public FragmentManager getFragmentManagerForChildren() {
        return getChildFragmentManager();
    }

    @Override
    public Object onLoadData(UIListMetaInfo callback) {
        return dataHandler.loadData(callback);
    }

    @Override
    public void onSaveConflictData(UIWriteBack params, boolean forceOverwrite) {
        dataHandler.saveConflictData(params, forceOverwrite);
    }

    @Override
    public void onSaveData(UIWriteBack params) {
        dataHandler.saveData(params);
    }

    @Override
    public void onSaveDataDone(String serviceId) {
        eventHolder.notifySaveDataDone(serviceId);
    }

    protected AddOneActionDialog() {
        super(null, null);
    }
}
