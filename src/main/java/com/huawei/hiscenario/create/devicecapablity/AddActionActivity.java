/*
 * Activity for configuring a device action in the smart-home dialog flow, with an
 * ActionTitleEditor as its action data. showDlg hands music-host song-order dialogs and deep-link
 * dialogs to helper services instead of showing them. onActivityResultImpl applies returned
 * results: voice-call input is written into both the editor's actions JSON and the selected
 * dialog's call-voice items, and music-search results go to the music-host order-song items.
 * finishWithResult serialises the editor's instance JSON and either opens scene creation with it
 * or returns it to the caller.
 */
package com.huawei.hiscenario.create.devicecapablity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.ActionTitleEditor;
import com.huawei.hiscenario.SceneNavigationUtils;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConfigDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConflictGroup;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIPopupItemCallHiVoice;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.create.helper.DeepLinkPluginHelper;
import com.huawei.hiscenario.create.helper.MusicHostService;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.List;

public class AddActionActivity extends AddActionActivityBase<ActionTitleEditor> {

    /**
     * The default constructor supplies a fresh ActionTitleEditor; the casts of actionData to
     * ActionTitleEditor throughout rely on this editor type.
     */
    public AddActionActivity() {
        super(new ActionTitleEditor());
    }

    public AddActionActivity(ActionTitleEditor editor) {
        super(editor);
    }

    @Override
    public final void onActivityResultImpl(final int requestCode, final int resultCode, final SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);

        // Request 1000 with result 3002 carries the module JSON, a content hint and a
        // capabilityId. A GsonUtilException thrown while parsing or writing is logged and ends the
        // update.
        if (requestCode == 1000
            && resultCode == 3002) {
            String module = data.getStringExtra("module");
            String hint = data.getStringExtra("content");
            String capabilityId = data.getStringExtra("capabilityId");
            try {
                JsonObject jsonObject = GsonUtils.fromJson(module, JsonObject.class);
                JsonArray inputs = GsonUtils.optJsonArray(jsonObject, "input");
                // The module's title and input are written into the editor first, and then the
                // hint and input are bound to every UIPopupItemCallHiVoice in the selected dialog.
                setCallHiVoiceInput(capabilityId, GsonUtils.optString(jsonObject, "title"), inputs);
                List<UIListMetaInfo> uiMetaInfoList = dialogController.selectedDlg.getUIMetaInfoList();
                for (UIListMetaInfo uiMetaInfo : uiMetaInfoList) {
                    if (uiMetaInfo instanceof UIPopupItemCallHiVoice) {
                        bindHiVoiceInput(hint, jsonObject, uiMetaInfo);
                    }
                }
            } catch (GsonUtilException e) {
                FastLogger.error("callHiVoice onActivityResult gson error");
            }
        }
        // Request 10000 is the music search. Any result other than RESULT_OK is logged and ends
        // the method; otherwise each item with id musicHostOrderSong receives the result and the
        // dialog list is refreshed.
        if (requestCode == 10000) {
            if (resultCode != Activity.RESULT_OK) {
                FastLogger.error("call smartHome MusicSearchActivity onActivityResult error, resultCode: {}",
                    resultCode);
                return;
            }
            List<UIListMetaInfo> uiMetaInfoList = dialogController.selectedDlg.getUIMetaInfoList();
            for (UIListMetaInfo uiMetaInfo : uiMetaInfoList) {
                if ("musicHostOrderSong".equals(uiMetaInfo.getId())) {
                    MusicHostService.getInstance().setSearchMusicParam(data, uiMetaInfo, dialogController, actionData);
                    contentHelper.getDialogAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Sets the hint and input on the popup item and refreshes the list. An empty hint disables the
     * next button. A non-empty hint enables it and, when the current dialog is a config dialog
     * whose only top-level item is a conflict group, marks this popup as checked in that group.
     */
    public final void bindHiVoiceInput(String hint, JsonObject jsonObject, UIListMetaInfo uiMetaInfo) {
        UIPopupItemCallHiVoice uiPopupItemCallHiVoice = FindBugs.cast(uiMetaInfo);
        uiPopupItemCallHiVoice.setHint(hint);
        uiPopupItemCallHiVoice.setInputs(jsonObject.getAsJsonArray("input"));
        contentHelper.getDialogAdapter().notifyDataSetChanged();
        if (TextUtils.isEmpty(hint)) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
            UIDlg uiDlg = dialogController.currentDlg;
            if (uiDlg instanceof UIConfigDlg) {
                UIConfigDlg uiConfigDlg = FindBugs.cast(uiDlg);
                // Any other count of top-level items leaves the group selection untouched.
                if (uiConfigDlg.getTopLevelItemCount() != 1) {
                    return;
                }
                UIDlgItem uiDlgItem = uiConfigDlg.getTopLevelItem(0);
                if (uiDlgItem instanceof UIConflictGroup) {
                    UIConflictGroup conflictGroup = FindBugs.cast(uiDlgItem);
                    conflictGroup.addCheckedItem(uiPopupItemCallHiVoice);
                }
            }
        }
    }

    /**
     * Every action in the editor's actions array whose capabilityId matches gets its title set to
     * the value passed as jsonString and its input replaced, so duplicates are all updated. An
     * empty capabilityId or a missing actions array is only logged.
     */
    public final void setCallHiVoiceInput(String capabilityId, String jsonString, JsonArray inputs) throws GsonUtilException {
        String errorMsg = null;
        JsonArray actionsJsonArray = null;
        if (TextUtils.isEmpty(capabilityId)) {
            errorMsg = "callHiVoice capabilityId is null";
        } else {
            // If actionData is not an ActionTitleEditor, actionsJsonArray stays null and the
            // "actions is null" error is logged.
            if (actionData instanceof ActionTitleEditor) {
                actionsJsonArray = GsonUtils.optJsonArray(((ActionTitleEditor) actionData).instance, "actions");
            }
            if (actionsJsonArray == null) {
                errorMsg = "callHiVoice actions is null";
            } else {
                for (int i = 0; i < actionsJsonArray.size(); i++) {
                    JsonObject jsonObject = actionsJsonArray.get(i).getAsJsonObject();
                    String capability = GsonUtils.optString(jsonObject, "capabilityId");
                    if (capabilityId.equals(capability)) {
                        jsonObject.addProperty("title", jsonString);
                        jsonObject.add("input", inputs);
                    }
                }
                // Returning here skips the error log once the array has been processed, even when
                // no capabilityId matched.
                return;
            }
        }
        FastLogger.error(errorMsg);
    }

    @Override
    public final void showDlg(UIDlg dlg, boolean passThrough, boolean addFirst) {
        // Music-host order-song dialogs are checked before deep-link dialogs. Each is handed off
        // with the editor's device id and never reaches the base showDlg.
        if (MusicHostService.getInstance().isMusicHostOrderSongDlg(dlg)) {
            MusicHostService.getInstance().jumpSmartHomeSearchSong(this, ((ActionTitleEditor) actionData).devId);
            return;
        }
        if (DeepLinkPluginHelper.isDeepLinkDlg(dlg)) {
            DeepLinkPluginHelper.jumpSmartHomePlugin(dlg, ((ActionTitleEditor) actionData).devId, dialogController,
                contentHelper);
            return;
        }
        super.showDlg(dlg, passThrough, addFirst);
    }

    @Override
    public final void finishWithResult(final boolean isSaved) {
        // A result is produced only when the save succeeded and the editor's title is ready; the
        // activity finishes in every case.
        if (isSaved && ((ActionTitleEditor) actionData).titleReady) {
            String content = GsonUtils.toJson(((ActionTitleEditor) actionData).instance);
            // A preselected flow opens scene creation with the module as an add-action from
            // SmartHome. Otherwise the module is returned with result 3003 for controlType "batch"
            // and 3001 for everything else.
            if (isPreSelected) {
                SceneNavigationUtils.startSceneCreateForResult(this, content, AddModuleType.ADD_ACTION.getType(),
                    "SmartHome");
            } else {
                Intent intent = new Intent();
                intent.putExtra("module", content);
                setResult(
                    "batch".equals(((ActionTitleEditor) actionData).controlType) ? 3003 : 3001,
                    intent);
            }
        }
        finish();
    }
}
