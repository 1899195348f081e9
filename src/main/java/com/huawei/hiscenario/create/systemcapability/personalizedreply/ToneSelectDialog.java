/*
 * Shows a bottom sheet of reply tones fetched from the server and sends the chosen one back to the
 * caller. showTonePicker sends an inquiry. On success, parseToneList turns the JSON into display
 * values and fills toneKeyMap, and setSceneBeans builds one row per value before the shared
 * INSTANCE is shown. onViewCreatedImpl binds the adapter to sceneBeans, so the rows must be set
 * before the view is created. A tap on a row or its radio button checks that row and closes the
 * sheet. It then hands the text to a NoticeRemindActivity host and, when dialogParams is set,
 * passes the tone key through bubbleCallbackParams to a GenericParamsListener.
 */
package com.huawei.hiscenario.create.systemcapability.personalizedreply;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cafebabe.ScenarioApiProxy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.RecyclerViewBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.hideous.HideousLinearLayoutManager;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.EnableSceneBean;
import com.huawei.hiscenario.create.notifyremind.NoticeRemindActivity;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ToneSelectDialog
 *
 */
public class ToneSelectDialog extends RecyclerViewBottomSheetDialogFragment {
    /**
     * showTonePicker fills and shows this one shared instance, not a new dialog.
     */
    public static final ToneSelectDialog INSTANCE = new ToneSelectDialog();
    public HwRecyclerView recyclerView;
    /**
     * One row per tone. It is replaced by setSceneBeans and read by the adapter.
     */
    public List<EnableSceneBean> sceneBeans;
    public NoticeRemindActivity noticeActivity;
    /**
     * Display text of the most recently tapped row.
     */
    public String selectedScene;
    public DialogParams dialogParams;
    /**
     * Maps a tone's display value to its key. parseToneList adds to it and nothing clears it, so
     * entries from earlier responses stay, and a repeated value keeps the last key seen.
     */
    public Map<String, String> toneKeyMap = new HashMap<>();

    /**
     * toneAdapter
     */
    public static class ToneAdapter extends  BaseQuickAdapter<EnableSceneBean, BaseViewHolder> {
        /**
         * Uses the larger single-choice layout when AppUtils.isFontScaleL() is true.
         */
        public ToneAdapter(List<EnableSceneBean> data) {
            super(AppUtils.isFontScaleL()
                ? R.layout.hiscenario_dialog_general_single_choice_big
                : R.layout.hiscenario_dialog_general_single_choice, data);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, EnableSceneBean item) {
            // The radio button only mirrors the bean's isSelected flag, so the selection must be
            // changed on the beans and then redrawn.
            baseViewHolder.setText(R.id.tv_name, item.getEnableScene());
            RadioButton radioButton = baseViewHolder.getView(R.id.radioButton);
            radioButton.setChecked(item.getIsSelected());
        }
    }

    /**
     * Row tap: marks the row, closes the dialog, passes the text to the reminder screen when
     * attached, and reports back through GenericParamsListener when dialogParams is set.
     */
    private void selectItem(BaseQuickAdapter adapter, View view, int position) {
        markOnlySelected(position);
        // Rebinds every row so the radio button of the previously checked row is cleared, not just
        // the tapped one.
        adapter.notifyDataSetChanged();
        selectedScene = sceneBeans.get(position).getEnableScene();
        dismiss();
        NoticeRemindActivity activity = noticeActivity;
        if (null != activity) {
            activity.setReplyTone(selectedScene);
        }
        if (position != 0) {
            sceneBeans.get(position).setIsSelected(Boolean.TRUE);
            sceneBeans.get(0).setIsSelected(Boolean.FALSE);
        }
        if (null != dialogParams) {
            bubbleCallbackParams(selectedScene);
        }
    }

    /**
     * Handles taps on the radio button itself, which is registered as a child click view. It runs
     * the same steps as selectItem so both tap targets give the same result.
     */
    private void selectChildItem(BaseQuickAdapter adapter, View view, int position) {
        markOnlySelected(position);
        adapter.notifyDataSetChanged();
        selectedScene = sceneBeans.get(position).getEnableScene();
        dismiss();
        NoticeRemindActivity activity = noticeActivity;
        if (null != activity) {
            activity.setReplyTone(selectedScene);
        }
        if (position != 0) {
            sceneBeans.get(position).setIsSelected(Boolean.TRUE);
            sceneBeans.get(0).setIsSelected(Boolean.FALSE);
        }
        if (null != dialogParams) {
            bubbleCallbackParams(selectedScene);
        }
    }

    /**
     * Clears every row and then checks one. For three rows and position 2, the rows end as false,
     * false, true. A position outside the list throws from List.get after all rows were already
     * cleared.
     */
    public final void markOnlySelected(int position) {
        for (EnableSceneBean enableSceneBean : sceneBeans) {
            enableSceneBean.setIsSelected(false);
        }
        sceneBeans.get(position).setIsSelected(true);
    }

    /**
     * dialogParams must be non-null, since the success path reads its bubble description to
     * preselect the current tone. Results arrive asynchronously. Failures and non-OK responses
     * only log, and show a toast when this fragment is attached.
     */
    public void showTonePicker(FragmentManager fragmentManager, DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        InquiryReq req = InquiryReq.builder()
            .intent("ui.huawei.tone.color")
            .build();
        ScenarioApiProxy.proxy().inquiry(req).enqueue(new NetResultCallback<String>() {
            @Override
            public void onNetResponse(Response<String> response) {
                if (response.isOK()) {
                    // parseToneList runs on this object and fills its toneKeyMap, while the rows
                    // are set on the shared INSTANCE and it is shown.
                    INSTANCE.setSceneBeans(parseToneList(response.getBody()),
                        dialogParams.getBubbleBean().getBubbleDescription());
                    INSTANCE.show(fragmentManager, ToneSelectDialog.class.getName());
                    return;
                }
                FastLogger.error("get tone list failed.");
                if (!ToneSelectDialog.this.isAdded()) {
                    FastLogger.error("fragment not attach to activity.");
                    return;
                }
                ToastHelper.showToast(getString(R.string.hiscenario_network_not_ready));
            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("query tone list onFailure");
                if (!ToneSelectDialog.this.isAdded()) {
                    FastLogger.error("fragment not attach to activity.");
                    return;
                }
                ToastHelper.showToast(getString(R.string.hiscenario_network_not_ready));
            }
        });
    }

    /**
     * Marks each option equal to oldSelectedScene as selected. For ["A","B","C"] and "B", the rows
     * are A=false, B=true, C=false. A null or unmatched value leaves every row unchecked, and a
     * duplicated matching option is checked twice.
     */
    public void setSceneBeans(ArrayList<String> data, String oldSelectedScene) {
        sceneBeans = new ArrayList<>();
        for (String option : data) {
            if (null != oldSelectedScene && oldSelectedScene.equals(option)) {
                sceneBeans.add(EnableSceneBean.builder()
                    .enableScene(oldSelectedScene)
                    .isSelected(true)
                    .build());
            } else {
                sceneBeans.add(EnableSceneBean.builder()
                    .enableScene(option)
                    .isSelected(false)
                    .build());
            }
        }
    }

    /**
     * Expects {"toneList":[{"key":"k1","value":"v1"}, ...]}. That example gives the list ["v1"]
     * and adds v1→k1 to toneKeyMap. With no toneList member, or on a GsonUtilException, the list
     * returned is empty or holds only the entries read before the error.
     */
    public final ArrayList<String> parseToneList(String response) {
        ArrayList<String> toneList = new ArrayList<>();
        try {
            JsonObject object = GsonUtils.fromJson(response, JsonObject.class);
            if (object.has("toneList")) {
                JsonArray jsonArray = object.getAsJsonArray("toneList");
                for (JsonElement jsonElement : jsonArray) {
                    toneList.add(jsonElement.getAsJsonObject().get("value").getAsString());
                    toneKeyMap.put(jsonElement.getAsJsonObject().get("value").getAsString(),
                        jsonElement.getAsJsonObject().get("key").getAsString());
                }
                FastLogger.info("query tone list size:{}", toneList.size());
            }
        } catch (GsonUtilException exception) {
            FastLogger.error("parse mDialogParams failed");
        }
        return toneList;
    }

    /**
     * Requires actions to have at least two entries, and the first input of the second action to
     * be a JsonObject, or the get or cast throws.
     */
    public final void bubbleCallbackParams(String scene) {
        List<ScenarioAction> actions = dialogParams.getActions();
        JsonObject jsonAction = (JsonObject) actions.get(1).getInput().get(0);
        // Writes the key for the chosen display value. A value missing from toneKeyMap yields
        // null, which Gson stores as JsonNull.
        jsonAction.addProperty("toneColor", toneKeyMap.get(scene));
        GenericParams.GenericParamsBuilder builder = GenericParams.builder()
            .position(dialogParams.getPosition()).index(dialogParams.getIndex())
            .showVal(scene).actions(actions).input(dialogParams.getInput());
        // The builder carries position, index, display text, the updated actions and the input.
        // fillBubbleParams then adds the bubble fields before the original params are copied in.
        GenericParams params = GeneralUtils.fillBubbleParams(dialogParams, builder)
            .params(dialogParams.getParams())
            .build();
        // Clears the click flag, as the cancel button in onClick also does.
        BubbleTextView.setClickFlag(false);
        // The parent fragment takes precedence over the activity; if neither implements
        // GenericParamsListener, the result is dropped.
        if (getParentFragment() instanceof GenericParamsListener) {
            ((GenericParamsListener) getParentFragment()).onParamsCancelled(params);
            dismiss();
        } else if (getActivity() instanceof GenericParamsListener) {
            ((GenericParamsListener) FindBugs.cast(getActivity())).onParamsCancelled(params);
            dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Caches the host only when it is a NoticeRemindActivity. With any other host,
        // noticeActivity keeps its previous value, so selection skips setReplyTone when it was
        // null.
        if (getActivity() instanceof NoticeRemindActivity) {
            this.noticeActivity = (NoticeRemindActivity) FindBugs.nonNullCast(getActivity());
        }
    }

    /**
     * click button
     *
     * @param view view
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Only the cancel button closes the sheet. Every click, including other views, still goes
        // to the analytics instrumentation.
        if (view.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
            BubbleTextView.setClickFlag(false);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        generalTitleView.setTitle(AppContext.getContext().getString(R.string.hiscenario_please_choose));
        generalTitleView.setOnClickListener(this);
        // The adapter holds the list object present at this moment. A later setSceneBeans creates
        // a new list that this adapter does not see.
        BaseQuickAdapter<EnableSceneBean, BaseViewHolder> toneAdapter = new ToneAdapter(sceneBeans);
        // Without this registration, a tap on the radio button would not reach selectChildItem.
        toneAdapter.addChildClickViewIds(R.id.radioButton);
        toneAdapter.setOnItemClickListener(this::selectItem);
        toneAdapter.setOnItemChildClickListener(this::selectChildItem);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.setAdapter(toneAdapter);
        recyclerView.setLayoutManager(new HideousLinearLayoutManager(requireContext()));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        // Matches the left and right margins to the card margin computed by mAutoScreenColumn,
        // with no vertical margins.
        layoutParams.setMargins(mAutoScreenColumn.getCardLRMargin(), 0,
            mAutoScreenColumn.getCardLRMargin(), 0);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(requireContext()));
    }
}
