/*
 * Shows a bottom-sheet dialog for editing a scenario's voice commands. The items come from the
 * comma-separated defaultValue under "voiceCommands" in the dialog params. voiceItems is one list
 * shared with the adapter and with VoiceControlDialogAdapterListener. The title bar's right button
 * sends the commands for cloud validation, and MyHandler receives the result as a message. On
 * success, the updated params go back to the parent fragment or activity, and the dialog closes.
 * dialogParams is saved as JSON so that a recreated dialog, built with the no-argument
 * constructor, can rebuild its items in onViewCreatedImpl.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.VoiceControlItem;
import com.huawei.hiscenario.create.helper.VoiceControlEventConstructHelper;
import com.huawei.hiscenario.create.voicecontrol.VoiceControlListAdapter;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class VoiceControlDialog extends RecyclerViewBottomSheetDialogFragment {
    public VoiceControlListAdapter voiceListAdapter;

    /**
     * Null when neither the parent fragment nor the activity implements GenericParamsListener; a
     * successful validation then only dismisses.
     */
    public GenericParamsListener scenarioCallback;

    /**
     * The same list instance is handed to the adapter, so edits made in the list change these
     * items directly.
     */
    public List<VoiceControlItem> voiceItems;

    public DialogParams dialogParams;


    public VoiceControlDialog() {
    }

    /**
     * Splits the default commands on commas, e.g. "a,b," gives ["a","b"], because split drops
     * trailing empty strings. singleDirectives stays false if the key is absent or cannot be read.
     */
    public VoiceControlDialog(DialogParams params) {
        dialogParams = params;
        JsonObject dialogParamsJson = dialogParams.getParams();
        boolean singleDirectives = false;
        if (dialogParamsJson.has("singleDirectives")) {
            try {
                singleDirectives = GsonUtils.getBoolean(dialogParamsJson, "singleDirectives");
            } catch (GsonUtilException exception) {
                FastLogger.error("get params fail");
                singleDirectives = false;
            }
        }
        String defaultValue = dialogParamsJson.getAsJsonObject("voiceCommands")
                .get("defaultValue").getAsString();
        String[] defaultCommands = defaultValue.split(",");
        voiceItems = VoiceControlEventConstructHelper.buildItemInfo(defaultCommands, singleDirectives);
    }

    @Override
    public int getHeightMode() {
        return 1;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GenericParamsListener) {
            // The parent fragment takes priority over the activity as the callback.
            scenarioCallback = FindBugs.nonNullCast(parentFragment);
        } else if (getActivity() instanceof GenericParamsListener) {
            scenarioCallback = FindBugs.cast(getActivity());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the params as JSON, since only the no-argument constructor is used when the
        // framework recreates the fragment.
        outState.putString("dialogParams", GsonUtils.toJson(dialogParams));
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // A null dialogParams means the dialog was recreated; it is restored from the saved JSON
        // and the items are rebuilt the same way as in the constructor.
        if (dialogParams == null) {
            if (savedInstanceState != null) {
                try {
                    dialogParams = GsonUtils.fromJson(savedInstanceState.getString("dialogParams"), DialogParams.class);
                } catch (GsonUtilException exception) {
                    FastLogger.error("parse dialogParams failed");
                }
            }
            // Without params there is nothing to show, so the dialog dismisses and returns before
            // any view setup.
            if (dialogParams == null) {
                dismiss();
                return;
            }
            String[] defaultCommands = dialogParams.getParams().getAsJsonObject("voiceCommands")
                    .get("defaultValue").getAsString().split(",");
            // The singleDirectives flag is re-read so restored items match the original dialog.
            boolean singleDirectives = false;
            if (dialogParams.getParams().has("singleDirectives")) {
                try {
                    singleDirectives = GsonUtils.getBoolean(dialogParams.getParams(), "singleDirectives");
                } catch (GsonUtilException exception) {
                    FastLogger.error("get params fail");
                }
            }
            voiceItems = VoiceControlEventConstructHelper.buildItemInfo(defaultCommands, singleDirectives);
        }

        // add title layout
        View titleView = View.inflate(getContext(), R.layout.hiscenario_voice_control_title, null);
        HwTextView titleTextView = titleView.findViewById(R.id.custom_voice_command);
        CoordinatorLayout coordinatorLayout = view.findViewById(R.id.bottom_sheet);
        GradientDrawable ltDrawable = (GradientDrawable) coordinatorLayout.getBackground();
        ltDrawable.setColor(getResources().getColor(R.color.hiscenario_color_sub_background));
        titleTextView.setText(R.string.hiscenario_custom_voice_command);
        LinearLayout topLayout = view.findViewById(R.id.recyclerView_layout);
        // Inserted at index 0 so the custom-command title sits above the list in this layout.
        topLayout.addView(titleView, 0);

        generalTitleView.setTitle(getString(R.string.hiscenario_voice_control));
        generalTitleView.setOnClickListener(this::dismissOnClick);
        ImageButton imageButton = generalTitleView.getRightImageButton();
        // The right image button starts validation; VoiceControlDialogAdapterListener enables or
        // disables it as the error state changes.
        imageButton.setOnClickListener(this::validateVoiceItems);

        HwRecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setBackgroundColor(getResources().getColor(R.color.hiscenario_color_sub_background));
        // The adapter gets the shared voiceItems list and a listener that scrolls, revalidates
        // rows and toggles the action button.
        voiceListAdapter = new VoiceControlListAdapter(dialogParams.getUploadBundle().getScenarioName(), voiceItems,
                true, new VoiceControlDialogAdapterListener(this, imageButton, recyclerView));
        recyclerView.setAdapter(voiceListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.enableOverScroll(false);
        // Holders of view type 0 are never kept for reuse, so rows that scroll away are discarded
        // rather than rebound.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void validateVoiceItems(View view) {
        // The items' keywords are sent with the scenario id and name. The reply comes back to a
        // new MyHandler bound to this dialog's view lifecycle.
        String[] voiceCmds = VoiceControlEventConstructHelper.getKeyWordsResult(voiceItems);
        VoiceControlEventConstructHelper.validateVoiceItemFromCloud(dialogParams.getUploadBundle().getScenarioId(), dialogParams.getUploadBundle().getScenarioName(), voiceCmds, new MyHandler(this));
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void dismissOnClick(View view) {
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Holds the dialog only weakly, so a pending cloud reply does not keep a closed dialog in
     * memory.
     */
    public static class MyHandler extends SafeHandlerEx {
        public final WeakReference<VoiceControlDialog> dialogRef;

        public MyHandler(VoiceControlDialog dialog) {
            super(dialog.getViewLifecycleOwner());
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            VoiceControlDialog dialog = dialogRef.get();
            // A dialog collected before the reply arrives makes the message a no-op.
            if (dialog == null) {
                FastLogger.warn("VoiceControlDialog has been recycled.");
                return;
            }
            switch (msg.what) {
                // msg.obj carries the command array. It updates the event params, builds
                // GenericParams with the bubble text and the params' position and index, and
                // passes them to the callback. The dialog dismisses even when there is no
                // callback.
                case 1:
                    if (dialog.scenarioCallback != null) {
                        String[] voiceCmds = (String[]) msg.obj;
                        DialogParams params = dialog.dialogParams;
                        String dialogName = dialog.dialogName;
                        VoiceControlEventConstructHelper.updateEventParams(params, voiceCmds, dialog.getContext());
                        GenericParams genericParams = GeneralUtils.applyDialogParams(params, GenericParams.builder()
                                .showVal(VoiceControlEventConstructHelper.getVoiceControlBubbleText(voiceCmds, dialog.getContext()))
                                .dialogName(dialogName)
                                .actions(params.getActions())
                                .input(params.getInput())
                                .params(params.getParams())).position(params.getPosition())
                                .index(params.getIndex()).build();
                        dialog.scenarioCallback.onParamsUpdated(genericParams);
                    }
                    dialog.dismiss();
                    break;
                // msg.obj carries the repeated words. The adapter marks them, and an error notice
                // opens over the dialog, which stays open for editing.
                case 2:
                    String[] repeatedWords = (String[]) FindBugs.cast(msg.obj);
                    dialog.voiceListAdapter.refreshDuplicateTexts(repeatedWords);
                    View view = View.inflate(dialog.getContext(), R.layout.hiscenario_voice_control_error_notice, null);
                    new CommonTitleDialog.Builder(dialog.getContext())
                            .setButtonPositive(dialog.getString(R.string.hiscenario_know_it)
                                    .toUpperCase(Locale.ENGLISH), MyHandler::onKnowItClick)
                            .setContentView(view).build().show();
                    break;
                case 3:
                    // Shows a toast with the scene name put into the repeat message; the dialog
                    // stays open.
                    String sceneName = dialog.getString(R.string.hiscenario_scene_name) + dialog.dialogParams.getUploadBundle().getScenarioName();
                    String sameName = dialog.getString(R.string.hiscenario_voice_command_repeat, sceneName);
                    ToastHelper.showToast(sameName);
                    break;
                case 4:
                    ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                default:
                    break;
            }
        }

        @HAInstrumented
        public static void onKnowItClick(DialogInterface dialogInterface, int which) {
            dialogInterface.dismiss();
            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
        }
    }
}
