/*
 * Starts a music-light trial. It first takes and releases audio focus, then either shows a confirm
 * dialog or, when the saved try tag is already true, goes straight to requesting a rhythm
 * configuration. That request sends the music id, the selected light ids and the mode info to
 * MusicLightService, and hands the reply to RhythmConfCallback3 along with the handler. Confirm
 * writes the checkbox flag back to the saved tag. Cancel clears the trying flags on the mode info
 * and the activity and sends message 3613 to the handler.
 */
package com.huawei.hiscenario;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.service.network.MusicLightService;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 音乐律动的灯光试听弹框
 */
public final class MusicLightTryDialogs {
    /**
     * Requests music-stream focus and, only when it is granted, abandons it again, so the app
     * keeps no focus afterwards. The abandon call passes the same listener instance that was
     * registered.
     */
    public static void probeAudioFocus(Context context) {
        // Precondition: the context must return an AudioManager for AUDIO_SERVICE, because the
        // result is used directly.
        AudioManager audioManager = FindBugs.cast(context.getSystemService(Context.AUDIO_SERVICE));
        NoOpAudioFocusListener focusListener = new NoOpAudioFocusListener();
        int request = audioManager.requestAudioFocus(focusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN);
        if (request == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    public static void showTryDialog(Context context, ModeInfo info, MusicLightHost musicLightHost, Handler handler) {
        probeAudioFocus(context);
        final View tryDialogLayout = View.inflate(context, R.layout.hiscenario_scene_create_dialog_try, null);
        HwCheckBox checkBox = tryDialogLayout.findViewById(R.id.check_try);
        // Starts from the saved tag; true skips the dialog in the branch below.
        final AtomicBoolean tryDialogChecked = new AtomicBoolean(SpUtils.getMusicLightTryTag(context));
        // Each click replaces the flag with the box's current state. The flag is read again only
        // when Confirm is pressed.
        checkBox.setOnClickListener(v -> tryDialogChecked.set(checkBox.isChecked()));
        HwTextView tryTitle = tryDialogLayout.findViewById(R.id.tv_sub_title);
        tryTitle.setText(context.getString(R.string.hiscenario_musiclight_try_detail));
        Dialog dialog = new CommonTitleDialog.Builder(context)
            .setTitle(context.getString(R.string.hiscenario_create_item_action_pop_try))
            .setButtonNegative(context.getString(R.string.hiscenario_cancel),
                (dlg, idx) -> {
                    info.setTrying(false);
                    ((MusicLightActivity) musicLightHost).isTrying = false;
                    handler.sendEmptyMessage(3613);
                    dlg.dismiss();
                })
            .setButtonPositive(context.getString(R.string.hiscenario_confirm),
                (dlg, idx) -> {
                    // A saved false makes later trials show this dialog again, while true makes
                    // them skip it.
                    SpUtils.saveMusicLightTryTag(context, tryDialogChecked.get());
                    dlg.dismiss();
                    MusicLightActivity musicLightActivity = (MusicLightActivity) musicLightHost;
                    List<String> selectedDeviceIds = MusicLightDataUtil.getSelectLightIds(musicLightActivity.dialogParams);
                    // A music id from the dialog params wins. A null or empty one falls back to
                    // the id in the activity's current light mode.
                    String musicId = MusicLightSelectHelper.getMusicId(musicLightActivity.dialogParams);
                    if (TextUtils.isEmpty(musicId)) {
                        musicId = musicLightActivity.lightModeInfo.getMusicId();
                    }
                    // The body becomes musicId, a deviceIds array and a lightModeData object. For
                    // example, two selected lights give a two-element deviceIds array.
                    JsonObject params = JsonUtils2.createSingleProperty("musicId", musicId);
                    JsonArray deviceIdArray = GsonUtils.toJsonTree(selectedDeviceIds, new StringListTypeToken().getType()).getAsJsonArray();
                    params.add("deviceIds", deviceIdArray);
                    JsonElement modeInfoParams = GsonUtils.toJsonTree(info);
                    // info must not be null: Gson turns null into JsonNull, and getAsJsonObject
                    // would then throw.
                    params.add("lightModeData", modeInfoParams.getAsJsonObject());
                    MusicLightService.proxy().generateRhythmConf(params).enqueue(
                        new RhythmConfCallback3(selectedDeviceIds, musicId, handler));
                })
            .setContentView(tryDialogLayout).build();
        // The flag is set to true before showing. Confirming without touching the checkbox
        // therefore saves true, and the next trial skips the dialog.
        if (!tryDialogChecked.get()) {
            tryDialogChecked.set(true);
            dialog.show();
        } else {
            // Tag already true: this sends the same request as the Confirm path, with no dialog
            // shown and no tag written.
            MusicLightActivity musicLightActivity = (MusicLightActivity) musicLightHost;
            List<String> selectedDeviceIds = MusicLightDataUtil.getSelectLightIds(musicLightActivity.dialogParams);
            String musicId = MusicLightSelectHelper.getMusicId(musicLightActivity.dialogParams);
            if (TextUtils.isEmpty(musicId)) {
                musicId = musicLightActivity.lightModeInfo.getMusicId();
            }
            JsonObject params = JsonUtils2.createSingleProperty("musicId", musicId);
            JsonArray deviceIdArray = GsonUtils.toJsonTree(selectedDeviceIds, new StringListTypeToken().getType()).getAsJsonArray();
            params.add("deviceIds", deviceIdArray);
            JsonElement modeInfoParams = GsonUtils.toJsonTree(info);
            params.add("lightModeData", modeInfoParams.getAsJsonObject());
            MusicLightService.proxy().generateRhythmConf(params).enqueue(
                new RhythmConfCallback3(selectedDeviceIds, musicId, handler));
        }
    }

    /**
     * Ignores every focus change. It exists only to give probeAudioFocus one instance to pass to
     * both the request and the abandon call.
     */
    public static final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public final void onAudioFocusChange(final int focusChange) {
        }
    }
}
