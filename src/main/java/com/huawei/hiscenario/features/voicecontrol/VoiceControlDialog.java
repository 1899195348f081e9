/*
 * Bottom-sheet dialog that edits a scenario's voice commands from dialog parameters and reports
 * the new list to a parent listener. The commands come from params.voiceCommands.defaultValue. The
 * constructor reads them, or after recreation onViewCreatedImpl reads them from the JSON that
 * onSaveInstanceState stored. onViewCreatedImpl then adds a header, wires the title buttons and
 * sets up the VoiceControlListAdapter, whose callbacks revalidate rows, scroll and toggle the
 * confirm button. Confirming sends the texts through NetworkService. On message 1, MyHandler
 * writes the list back into the parameters, passes them to the DialogResultListener found in
 * onAttach, and dismisses the sheet.
 */
package com.huawei.hiscenario.features.voicecontrol;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.DialogResultListener;
import com.huawei.hiscenario.HandlerResultCallback;
import com.huawei.hiscenario.VoiceCommandHelper;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.RecyclerViewBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.VoiceControlItem;
import com.huawei.hiscenario.service.bean.VoiceItemReq;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class VoiceControlDialog extends RecyclerViewBottomSheetDialogFragment {
    public DialogParams dialogParams;
    public VoiceControlListAdapter adapter;
    public ArrayList<VoiceControlItem> voiceItems;
    public DialogResultListener callback;

    /**
     * Expects the params to hold a voiceCommands object with a string defaultValue; if it is
     * missing, construction throws. Splitting on commas turns "a,b" into ["a", "b"] and an empty
     * string into one empty element [""]. singleDirectives stays false when it is absent or cannot
     * be read.
     */
    public VoiceControlDialog(DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        JsonObject jsonObject = dialogParams.getParams();
        boolean singleDirectivesFlag = false;
        if (jsonObject.has("singleDirectives")) {
            try {
                singleDirectivesFlag = GsonUtils.getBoolean(jsonObject, "singleDirectives");
            } catch (GsonUtilException e) {
                FastLogger.error("get params fail");
            }
        }
        String[] voiceCommands = jsonObject.getAsJsonObject("voiceCommands").get("defaultValue").getAsString().split(",");
        voiceItems = VoiceCommandHelper.buildVoiceControlItems(voiceCommands, singleDirectivesFlag);
    }

    /**
     * Fragments are recreated through a no-argument constructor; dialogParams stays null until
     * onViewCreatedImpl restores it from saved state.
     */
    public VoiceControlDialog() {

    }

    @Override
    public final int getHeightMode() {
        return 1;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // The parent fragment is preferred as the listener, then the host activity. When neither
        // implements DialogResultListener, callback stays null and confirmed lists are not
        // reported.
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        if (fragment instanceof DialogResultListener) {
            callback = (DialogResultListener) FindBugs.nonNullCast(fragment);
        } else if (getActivity() instanceof DialogResultListener) {
            callback = (DialogResultListener) FindBugs.cast(getActivity());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // dialogParams is saved as JSON, so an instance rebuilt through the empty constructor can
        // recreate its items.
        outState.putString("dialogParams", GsonUtils.toJson(dialogParams));
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Only an instance without params, the recreated case, restores here; one built with
        // params keeps the items its constructor made.
        if (dialogParams == null) {
            if (savedInstanceState != null) {
                try {
                    String dialogParamsString = savedInstanceState.getString("dialogParams");
                    dialogParams = GsonUtils.fromJson(dialogParamsString, DialogParams.class);
                } catch (GsonUtilException e) {
                    FastLogger.error("parse dialogParams failed");
                }
            }
            DialogParams dialogParams = this.dialogParams;
            // With no params from either source there is nothing to show, so the sheet closes
            // before any view is wired.
            if (dialogParams == null) {
                dismiss();
                return;
            } else {
                String[] voiceCommands = dialogParams.getParams().getAsJsonObject("voiceCommands").get("defaultValue").getAsString()
                        .split(",");
                // A restored dialog reads the singleDirectives flag the same way as the constructor.
                boolean singleDirectivesFlag = false;
                JsonObject jsonObject = dialogParams.getParams();
                if (jsonObject.has("singleDirectives")) {
                    try {
                        singleDirectivesFlag = GsonUtils.getBoolean(jsonObject, "singleDirectives");
                    } catch (GsonUtilException e) {
                        FastLogger.error("get params fail");
                    }
                }
                voiceItems = VoiceCommandHelper.buildVoiceControlItems(voiceCommands, singleDirectivesFlag);
            }

        }

        // Header and title setup come after the restore, so they run only when the sheet stays
        // open.
        View headerView = View.inflate(getContext(), R.layout.hiscenario_voice_control_title, null);
        HwTextView customVoiceCommand = headerView.findViewById(R.id.custom_voice_command);
        CoordinatorLayout bottomSheet = view.findViewById(R.id.bottom_sheet);
        // The bottom sheet's background must be a GradientDrawable; any other drawable type fails
        // this cast.
        GradientDrawable background = (GradientDrawable)bottomSheet.getBackground();
        background.setColor(getResources().getColor(R.color.hiscenario_color_sub_background));
        customVoiceCommand.setText(R.string.hiscenario_custom_voice_command);
        LinearLayout linearLayout = view.findViewById(R.id.recyclerView_layout);
        // Index 0 places the header before the layout's other children.
        linearLayout.addView(headerView, 0);
        generalTitleView.setTitle(getString(R.string.hiscenario_voice_control));
        generalTitleView.setOnClickListener(this::onCancelClick);
        ImageButton rightImageButton = generalTitleView.getRightImageButton();
        rightImageButton.setOnClickListener(this::onConfirmClick);
        HwRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.hiscenario_color_sub_background));
        // Unlike the activity, init mode is always true here, and the scenario name comes from the
        // upload bundle.
        adapter = new VoiceControlListAdapter(dialogParams.getUploadBundle().getScenarioName(), voiceItems, true,
                new VoiceControlListAdapter.ItemCallback() {
                    @Override
                    public void onItemChanged(int index) {
                        // Revalidates every row but the changed one; rows with no laid-out holder
                        // return null and are skipped.
                        for (int i = 0; i < voiceItems.size(); i++) {
                            if (i != index) {
                                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                                if (viewHolder instanceof VoiceControlListAdapter.VoiceItemViewHolder) {
                                    ((VoiceControlListAdapter.VoiceItemViewHolder)viewHolder).validateText(i, voiceItems.get(i).getText());
                                }
                            }
                        }
                    }

                    @Override
                    public void onScrollRequested() {
                        // Posting runs the scroll in a later message on this thread's looper,
                        // after the callback that asked for it has returned.
                        new Handler().post(() -> scrollToBottom(recyclerView));
                    }

                    private void scrollToBottom(HwRecyclerView recyclerView) {
                        recyclerView.smoothScrollToPosition(voiceItems.size());
                    }

                    @Override
                    public void onErrorStateChanged(boolean errorStateChanged) {
                        // An error state disables confirm at 38% opacity; clearing the state
                        // enables it again at full opacity.
                        if (errorStateChanged) {
                            rightImageButton.setEnabled(false);
                            rightImageButton.setAlpha(0.38f);
                        } else {
                            rightImageButton.setEnabled(true);
                            rightImageButton.setAlpha(1f);
                        }
                    }
                });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.enableOverScroll(false);
        //处理recyclerView复用
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Only type-0 items with non-empty text are sent, joined by commas, so ["a", "b"] becomes
        // "a,b". The array itself goes to HandlerResultCallback with a handler tied to this
        // dialog.
        ArrayList<String> voiceList = new ArrayList<>();
        for (VoiceControlItem item : voiceItems) {
            if (item.getItemType() == 0) {
                if (!TextUtils.isEmpty(item.getText())) {
                    voiceList.add(item.getText());
                }
            }
        }
        String[] keyWordsArray = voiceList.toArray(new String[0]);
        String scenarioId = dialogParams.getUploadBundle().getScenarioId();
        String scenarioName = dialogParams.getUploadBundle().getScenarioName();
        // MyHandler reads getViewLifecycleOwner, which throws when the fragment has no view; a
        // click on that view is always made while the view exists.
        MyHandler handler = new MyHandler(this);
        VoiceItemReq voiceItemReq = VoiceItemReq.builder().commands(TextUtils.join(",", keyWordsArray)).scenarioId(scenarioId).title(scenarioName)
                .build();
        NetworkService.proxy().validateVoiceControl(voiceItemReq).enqueue(new HandlerResultCallback(handler, keyWordsArray));
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * Holds the dialog weakly, so a late reply does not keep it alive; messages that arrive after
     * it is collected are logged and dropped.
     */
    public static class MyHandler extends SafeHandlerEx {
        public final WeakReference<VoiceControlDialog> dialogRef;

        public MyHandler(VoiceControlDialog dialog) {
            super(dialog.getViewLifecycleOwner());
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            VoiceControlDialog component = dialogRef.get();
            if (component == null) {
                FastLogger.warn("VoiceControlDialog has been recycled.");
                return;
            }
            switch (msg.what) {
                case 1:
                    // Without a listener the list is not reported, but the sheet still closes
                    // below.
                    if (component.callback != null) {
                        String[] keyWords = (String[]) msg.obj;
                        DialogParams dialogParams = component.dialogParams;
                        String dialogName = component.dialogName;
                        Context context = component.getContext();
                        JsonObject voiceText = new JsonObject();
                        // voiceCommands is rebuilt with three fields. defaultValue~ holds display
                        // text from VoiceCommandHelper. defaultValue holds the comma-joined list,
                        // so ["a", "b"] gives "a,b" and null gives "". modify is set to custom.
                        voiceText.addProperty("defaultValue~", VoiceCommandHelper.getVoiceCommandText(keyWords, context));
                        voiceText.addProperty("defaultValue", keyWords != null ? TextUtils.join(",", keyWords) : "");
                        voiceText.addProperty("modify", "custom");
                        // When params are null, a new object that holds only voiceCommands is
                        // created; otherwise JsonPath replaces voiceCommands inside the existing
                        // params.
                        if (dialogParams.getParams() == null) {
                            JsonObject paramsObject = new JsonObject();
                            paramsObject.add("voiceCommands", voiceText);
                            dialogParams.setParams(paramsObject);
                        } else {
                            JsonPath.from("voiceCommands").setValue(dialogParams.getParams(), voiceText);
                        }
                        // The result copies the dialog name, actions, input, position and index
                        // from the params, shows the command text, and passes through bindBubbleId
                        // before it is built.
                        GenericParams params = GenericParamsBuilderHelper.bindBubbleId(dialogParams,
                                GenericParams.builder().showVal(VoiceCommandHelper.getVoiceCommandText(keyWords, component.getContext()))
                                        .dialogName(dialogName).actions(dialogParams.getActions()).input(dialogParams.getInput())
                                        .params(dialogParams.getParams())).position(dialogParams.getPosition()).index(dialogParams.getIndex()).build();
                        component.callback.onParamsCancelled(params);
                    }
                    // A fragment transaction committed after state is saved throws
                    // IllegalStateException, so in that case the sheet is left open instead of
                    // dismissed.
                    if (!component.isStateSaved()) {
                        component.dismiss();
                    }
                    break;
                case 2:
                    // The texts in msg.obj go to the adapter's setExistingTexts, then a notice
                    // with a single dismiss button opens. Its label is upper-cased with
                    // Locale.ENGLISH, so device-locale casing rules do not change it.
                    String[] obj = (String[]) FindBugs.cast(msg.obj);
                    component.adapter.setExistingTexts(obj);
                    View noticeView = View.inflate(component.getContext(), R.layout.hiscenario_voice_control_error_notice, null);
                    // 弹出页面
                    new CommonTitleDialog.Builder(component.getContext()).setButtonPositive(component.getString(R.string.hiscenario_know_it).toUpperCase(Locale.ENGLISH),
                            (dialog, which) -> dialog.dismiss()).setContentView(noticeView).build().show();
                    break;
                case 3:
                    // Unlike the activity, the toast takes the scenario name from the upload
                    // bundle.
                    String template = component.getString(R.string.hiscenario_scene_name) + component.dialogParams.getUploadBundle().getScenarioName();
                    ToastHelper.showToast(component.getString(R.string.hiscenario_voice_command_repeat, template));
                    break;
                case 4:
                    // Only a toast is shown; the sheet stays open, so the user can confirm again.
                    ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                    break;
                default:
                    break;
            }
        }
    }
}
