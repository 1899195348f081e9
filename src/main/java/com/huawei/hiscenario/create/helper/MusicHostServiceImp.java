/*
 * Sends the user to the smart home app's music search screen and writes the song it returns back
 * into a scene. The song comes back as a JSON array in the "result" extra, and getInputMusicParam
 * splits it into a display name and a command JSON made of the remaining slots plus a type.
 * backFillResultData puts that command into the actions of the DialogParams saved when a bubble
 * was clicked, then reports through the callback. setSearchMusicParam instead writes the name and
 * command onto the checked radio item of the current config dialog.
 * jumpSmartHomeSearchSongFromBubbleClick must run before backFillResultData, or the reply is
 * dropped.
 */
package com.huawei.hiscenario.create.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import cafebabe.ActivityStartUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.DialogPageController;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConfigDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConflictGroup;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConflictPopupItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIPopupItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeArray;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 主机订歌场景
 *
 */
public class MusicHostServiceImp implements MusicHostService {

    /**
     * Shared state: set by jumpSmartHomeSearchSongFromBubbleClick, read by backFillResultData, and
     * null until the first bubble click.
     */
    private DialogParams dialogParams;

    /**
     * Returns {song name, command JSON}. Both stay null when parsing fails; the command also stays
     * null when the name is missing, when no other entries remain, or when the type is missing.
     * Example:
     * [{"name":"musicName","value":"A"},{"name":"type","value":"t"},{"name":"k","value":"v"}]
     * yields "A" and {"slots":[{"name":"k","value":"v"}],"type":"t"}.
     */
    private String[] getInputMusicParam(String result) {
        String[] params = new String[2];

        try {
            JsonArray musicParams = GsonUtils.fromJson(result, JsonArray.class);

            String type = null;
            Iterator<JsonElement> iterator = musicParams.iterator();
            while (iterator.hasNext()) {
                JsonElement jsonElement = iterator.next();

                // Non-object elements are neither read nor removed, so they stay in the array and
                // end up in the slots.
                if (!(jsonElement instanceof JsonObject)) {
                    continue;
                }

                JsonObject musicParam = (JsonObject) jsonElement;

                if (musicParam.has("name") && "musicName".equals(musicParam.get("name").getAsString())) {
                    params[0] = musicParam.has("value") ? musicParam.get("value").getAsString() : null;
                    // Removing through the iterator keeps the loop valid while it drops the name
                    // and type entries, so only the remaining entries become slots.
                    iterator.remove();
                }

                if (musicParam.has("name") && ("type".equals(musicParam.get("name").getAsString()))) {
                    type = musicParam.has("value") ? musicParam.get("value").getAsString() : null;
                    iterator.remove();
                }
            }

            // This runs after the removals, so an array holding only the name and type entries
            // gives no command.
            if (Objects.isNull(params[0]) || musicParams.size() == 0) {
                FastLogger.error("call smartHome MusicSearchActivity onActivityResult data param is error. "
                    + "musicParams.size:{}", musicParams.size());
                return params;
            }

            if (Objects.isNull(type)) {
                FastLogger.error("call smartHome MusicSearchActivity onActivityResult type is null.");
                return params;
            }

            JsonObject cmdParams = new JsonObject();
            cmdParams.add("slots", musicParams);
            cmdParams.addProperty("type", type);
            params[1] = cmdParams.toString();
        } catch (GsonUtilException e) {
            FastLogger.error("call smartHome MusicSearchActivity onActivityResult gson error");
        }
        return params;
    }

    /**
     * Returns null for a null intent or for a missing or empty "result" extra, so callers need
     * only one null check.
     */
    private String getResultData(Intent data) {
        if (Objects.isNull(data)) {
            FastLogger.error("call smartHome MusicSearchActivity onActivityResult data is null.");
            return null;
        }

        SafeIntent safeIntent = new SafeIntent(data);
        String result = safeIntent.getStringExtra("result");
        if (TextUtils.isEmpty(result)) {
            FastLogger.error("call smartHome MusicSearchActivity onActivityResult result is null.");
            return null;
        }

        return result;
    }

    /**
     * Changes the list in place and returns the same list. In every input object that has
     * "commandParams", it writes subcmd under both "music" and "music~". Actions without input are
     * skipped, and a null or empty list or an empty subcmd leaves everything unchanged.
     */
    private List<ScenarioAction> updateMusicCmdValue(List<ScenarioAction> actions, String subcmd) {
        if (Objects.isNull(actions) || actions.isEmpty()) {
            FastLogger.error("updateMusicCmdValue actions is null.");
            return actions;
        }

        if (TextUtils.isEmpty(subcmd)) {
            FastLogger.error("updateMusicCmdValue musicCmd is null.");
            return actions;
        }

        for (ScenarioAction action : actions) {
            List<JsonObject> input = action.getInput();
            if (CollectionUtils.isEmpty(input)) {
                FastLogger.error("updateMusicCmdValue input is null.");
                continue;
            }

            for (JsonObject params : input) {
                if (params.has("commandParams")) {
                    JsonObject subcmdJson = params.get("commandParams").getAsJsonObject();
                    subcmdJson.addProperty("music", subcmd);
                    subcmdJson.addProperty("music~", subcmd);
                }
            }
        }
        return actions;
    }

    /**
     * onActivityResult 数据回填智能家居点歌主动技能
     *
     * @param resultCode 返回码
     * @param data 回填数据
     */
    @Override
    public void backFillResultData(int resultCode, Intent data, GenericParamsListener callback) {
        // Cleared before any check, so every return path resets the bubble click flag.
        BubbleTextView.setClickFlag(false);
        if (resultCode != Activity.RESULT_OK) {
            FastLogger.error("call smartHome MusicSearchActivity onActivityResult error, resultCode:{}.", resultCode);
            return;
        }

        if (Objects.isNull(data)) {
            FastLogger.error("call smartHome MusicSearchActivity onActivityResult data is null.");
            return;
        }

        if (Objects.isNull(dialogParams)) {
            FastLogger.error("call smartHome MusicSearchActivity onActivityResult dialogParams is null.");
            return;
        }

        // subcmd - 歌曲指令, showVal - 歌曲名称
        String result = getResultData(data);
        if (Objects.isNull(result)) {
            FastLogger.error("call smartHome MusicSearchActivity itemInfo or result is null.");
            return;
        }

        // When the command is null, updateMusicCmdValue returns the actions unchanged, but showVal
        // still receives the song name.
        String[] params = getInputMusicParam(result);
        List<ScenarioAction> actions = dialogParams.getActions();
        actions = updateMusicCmdValue(actions, params[1]);

        GenericParams.GenericParamsBuilder builder = GenericParams.builder()
            .position(dialogParams.getPosition())
            .index(dialogParams.getIndex())
            .actions(actions)
            .flowParams(dialogParams.getFlowParams())
            .params(dialogParams.getParams())
            .input(dialogParams.getInput());

        // The built params copy the saved dialog's position, index, flow params, params and input,
        // and carry the song name as showVal.
        callback.onParamsCancelled(GenericParamsBuilderHelper.bindBubbleId(dialogParams, builder).showVal(params[0])
            .build());
    }

    /**
     * 判断是否选中了订歌
     *
     * @param uiBaseDlg 设备列表
     * @return boolean
     */
    @Override
    public boolean isMusicHostOrderSongDlg(UIDlg uiBaseDlg) {
        if (Objects.isNull(uiBaseDlg)) {
            return false;
        }
        if (Objects.isNull(uiBaseDlg.getParentItem())) {
            return false;
        }

        // True only for a dialog whose parent item id is "musicHostOrderSong"; a null dialog or a
        // null parent gives false.
        return "musicHostOrderSong".equals(uiBaseDlg.getParentItem().getId());
    }

    /**
     * 跳转至智能家居点歌主动技能选择
     *
     * @param activity 跳转Activity
     * @param deviceId 设备id
     */
    @Override
    public void jumpSmartHomeSearchSong(Activity activity, String deviceId) {
        ComponentName componentName = new ComponentName("com.huawei.smarthome",
                "com.huawei.smarthome.content.music.search.ui.activity.MusicSearchActivity");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.putExtra("deviceId", deviceId);
        // Request code 10000 marks the reply from the music search screen; the device id goes to
        // it as the "deviceId" extra.
        ActivityStartUtil.startActivityForResult(activity, intent, 10000);
    }

    /**
     * 气泡页点击跳转歌曲查找页面
     *
     * @param activity 跳转页面
     * @param params 前一页面保存的入参
     */
    @Override
    public void jumpSmartHomeSearchSongFromBubbleClick(Activity activity, DialogParams params) {
        // Saved before the jump so backFillResultData can rebuild the params when the reply
        // arrives; it overwrites any earlier value.
        dialogParams = params;
        jumpSmartHomeSearchSong(activity, DeviceUtil.getDeviceForActions(dialogParams).getDeviceId());
    }

    /**
     * 设置智能家居点歌主动技能选择参数
     *
     * @param data 回填数据
     * @param itemInfo 点击的item信息
     * @param controller 页面控制器
     * @param param 透传参数
     */
    @Override
    public void setSearchMusicParam(Intent data, UIListMetaInfo itemInfo, DialogPageController controller, Object param) {
        String result = getResultData(data);
        if (Objects.isNull(itemInfo) || Objects.isNull(result)) {
            FastLogger.error("call smartHome MusicSearchActivity itemInfo or result is null.");
            return;
        }

        UIDlg currentDlg = controller.currentDlg;
        if (!(currentDlg instanceof UIConfigDlg)) {
            return;
        }

        UIConfigDlg uiConfigDlg = FindBugs.cast(currentDlg);
        // Acts only when the config dialog has exactly one top-level item, which is then taken as
        // the root.
        if (uiConfigDlg.getTopLevelItemCount() != 1) {
            return;
        }

        UIDlgItem rootDlgItem = uiConfigDlg.getTopLevelItem(0);
        // These casts assume itemInfo is a UIConflictPopupItem whose sub dialog is a UIRadioDlg.
        UIPopupItem popupItem = (UIConflictPopupItem) FindBugs.cast(itemInfo);
        UIRadioDlg subDlg = FindBugs.cast(popupItem.getSubDlg());
        UIDlgItem checkedItem = subDlg.getRadioGroup().getCheckedItem();

        if (Objects.isNull(checkedItem)) {
            FastLogger.error("call smartHome MusicSearchActivity checkedItem is null.");
            return;
        }

        if (rootDlgItem instanceof UIConflictGroup) {
            UIConflictGroup group = FindBugs.cast(rootDlgItem);
            // The popup item's hint is cleared so the song name shows on the checked item instead.
            itemInfo.setHint(null);

            String[] params = getInputMusicParam(result);

            // The song name becomes the checked item's hint and the command JSON becomes its
            // value.
            SafeArray.get(params, 0).ifPresent(checkedItem::setHint);
            SafeArray.get(params, 1).ifPresent(checkedItem::setValue);

            // Both the popup item and its checked radio item are registered as checked in the root
            // conflict group.
            group.addCheckedItem(popupItem);
            group.addCheckedItem(checkedItem);
        }
    }
}
