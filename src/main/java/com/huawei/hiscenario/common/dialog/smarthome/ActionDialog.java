/*
 * Smart-home dialog that edits a list of scenario actions through a DialogActionMapper. loadParams
 * hands the mapper the action paths, the dialog's stored dataInfo and the current actions as a
 * JSON array. Item loads and saves, including conflict saves, are forwarded to the mapper
 * unchanged. When saving finishes, onSaveDataDone builds the display text with an optional prefix,
 * rebuilds actions from the mapper's capability actions and then calls submitParams.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.DialogActionMapper;
import com.huawei.hiscenario.StringConcatHelper;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UISeekBarDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UITemperaturePickerDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

public class ActionDialog extends SmartHomeDialog {
    /**
     * Holds the action state for this dialog; every load and save callback goes through it, and
     * onSaveDataDone reads preName and capabilityActions back from it.
     */
    public final DialogActionMapper actionHelper = new DialogActionMapper();

    public ActionDialog() {
    }

    @Override
    public final void loadParams(JsonObject dataInfo, String actionPaths, DialogParams dialogParams)
        throws GsonUtilException {
        // Reads the dialog's dataInfo field, not the dataInfo argument, and serializes the current
        // actions list into a JSON array for the mapper.
        actionHelper.load(actionPaths, this.dataInfo, GsonUtils.toJsonTree(actions).getAsJsonArray());
    }

    @Override
    public final FragmentManager getFragmentManagerForChildren() {
        return getChildFragmentManager();
    }

    @Override
    public final Object onLoadData(UIListMetaInfo itemInfo) {
        return actionHelper.getItemValue(itemInfo);
    }

    @Override
    public final void onSaveConflictData(UIWriteBack back, boolean confirmed) {
        actionHelper.setItemValue(back, confirmed);
    }

    @Override
    public final void onSaveData(UIWriteBack back) {
        actionHelper.applyItemValue(back);
    }

    @Override
    public final void onSaveDataDone(String desc, JsonArray descParams) {
        titleParams = descParams;

        // 1.描述加前缀
        boolean isSeekUi = dialogHelper.currentDlg instanceof UISeekBarDlg;
        boolean isTemperatureUi = dialogHelper.currentDlg instanceof UITemperaturePickerDlg;
        // Seek-bar and temperature-picker pages join the prefix with no separator; other pages use
        // "-". For example, preName "Lamp" with desc "On" gives "Lamp-On", while a seek bar gives
        // "Lamp50%" for desc "50%".
        String seprator = isSeekUi || isTemperatureUi ? "" : "-";
        // An empty preName adds no prefix, so showValue is desc alone.
        showValue = StringConcatHelper.joinStrings(new StringBuilder(),
            // 短前缀
            TextUtils.isEmpty(actionHelper.preName) ? "" : StringConcatHelper.joinStrings(new StringBuilder(), actionHelper.preName, seprator),
            desc);
        // Replaces actions with the "actions" array of the mapper's capabilityActions, so the
        // submitted list reflects edits made through the mapper; a parse failure becomes an
        // IllegalStateException.
        try {
            // 2.更新actions
            actions = GsonUtils.fromJson(GsonUtils.getJsonArray(actionHelper.capabilityActions, "actions"),
                new ActionListTypeToken().getType());
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        // Called only after showValue, titleParams and actions have all been set.
        submitParams();
    }

    /**
     * Passes the data to the superclass first, then builds the UI from the comma-style action
     * paths.
     */
    public ActionDialog(JsonObject dataInfo, String actionPaths, DialogParams dialogParams) {
        super(dataInfo, dialogParams);
        initUi(dataInfo, actionPaths, dialogParams);
    }
}
