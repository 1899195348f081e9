/*
 * Shows a bottom sheet that lists tone choices from sceneBeans, one name and one radio button per
 * row. Tapping a row or its radio button runs the same steps. Only that row is marked selected,
 * its name is stored in selectedScene, and the dialog is dismissed. The name is then shown on the
 * host NoticeRemindActivity's tone field and accessibility label. When params is set, applyTone
 * writes the tone's mapped value into the action input and hands rebuilt GenericParams to
 * whichever of the parent fragment or activity implements DialogResultListener. Callers set
 * sceneBeans, and params and toneColorMap when they are used, before the view is created and
 * before any tap.
 */
package com.huawei.hiscenario.features.notifyremind;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.DialogResultListener;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.RecyclerViewBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.hideous.HideousLinearLayoutManager;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.EnableSceneBean;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class ToneSelectDialog extends RecyclerViewBottomSheetDialogFragment {
    /**
     * A single shared instance: values written to its public fields by earlier uses remain until a
     * caller overwrites them.
     */
    public static final ToneSelectDialog instance = new ToneSelectDialog();
    public NoticeRemindActivity activity;
    public String selectedScene;
    public ArrayList sceneBeans;
    public HwRecyclerView recyclerView;
    public DialogParams params;
    /**
     * Maps a tone name shown in the list to the value that applyTone stores under toneColor; a
     * name with no entry yields null from get, which Gson stores as a JSON null.
     */
    public final HashMap toneColorMap = new HashMap();

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null when the host is any other activity; taps then skip updating the
        // host views but can still reach applyTone.
        if (getActivity() instanceof NoticeRemindActivity) {
            this.activity = (NoticeRemindActivity) FindBugs.nonNullCast(getActivity());
        }
    }

    @Override
    public final void onClick(View view) {
        // Closing through the cancel button also clears the BubbleTextView click flag, as
        // applyTone does after a choice.
        if (view.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
            BubbleTextView.setClickFlag(false);
        }
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreatedImpl(view, bundle);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        generalTitleView.setTitle(AppContext.getContext().getString(R.string.hiscenario_please_choose));
        generalTitleView.setOnClickListener(this);
        ToneAdapter toneAdapter = new ToneAdapter(this.sceneBeans);
        // Registering the radio button as a child click view sends taps on it to onItemChildClick,
        // while taps elsewhere in the row go to onItemClick.
        toneAdapter.addChildClickViewIds(R.id.radioButton);
        toneAdapter.setOnItemClickListener(this::onItemClick);
        toneAdapter.setOnItemChildClickListener(this::onItemChildClick);
        this.recyclerView.enableOverScroll(false);
        this.recyclerView.enablePhysicalFling(false);
        this.recyclerView.setAdapter(toneAdapter);
        this.recyclerView.setLayoutManager(new HideousLinearLayoutManager(requireContext()));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and rows-high, with the card's
        // left and right margin applied on both sides.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(this.mAutoScreenColumn.getCardLRMargin(), 0, this.mAutoScreenColumn.getCardLRMargin(), 0);
        this.recyclerView.setLayoutParams(layoutParams);
        this.recyclerView.addItemDecoration(new CustomDividerItemDecoration(requireContext()));
    }

    /**
     * Handles a tap on a row outside its radio button; the steps are the same as in
     * onItemChildClick.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Clears every row first so only the tapped row stays selected; sceneBeans must be
        // non-null and index position must be in range, or the get below throws.
        for (EnableSceneBean bean : (ArrayList<EnableSceneBean>) this.sceneBeans) {
            bean.setIsSelected(false);
        }
        ((EnableSceneBean) this.sceneBeans.get(position)).setIsSelected(true);
        // Rebinds every row so each radio button redraws from the updated selected flags.
        baseQuickAdapter.notifyDataSetChanged();
        this.selectedScene = ((EnableSceneBean) this.sceneBeans.get(position)).getEnableScene();
        dismiss();
        NoticeRemindActivity noticeRemindActivity = this.activity;
        if (noticeRemindActivity != null) {
            // The views are taken from the attached activity's activityRef, which must be non-null
            // here or the next line throws.
            NoticeRemindActivity hostActivity = noticeRemindActivity.activityRef;
            String scene = this.selectedScene;
            hostActivity.toneValueView.setText(scene);
            // The spoken label joins the setting label, the tone label and the chosen name with
            // commas, e.g. "Reply settings,Tone,Soft".
            AccessibilityAdapter.setViewWithActionClick(hostActivity.replyLayout,
                    hostActivity.getString(R.string.hiscenario_personalized_reply_setting) + ","
                    + hostActivity.getString(R.string.hiscenario_personalized_reply_tone) + "," + scene);
        }
        // Row 0 has already been cleared by the loop above, so for position other than 0 this block only
        // sets again what is already set.
        if (position != 0) {
            ((EnableSceneBean) this.sceneBeans.get(position)).setIsSelected(true);
            ((EnableSceneBean) this.sceneBeans.get(0)).setIsSelected(false);
        }
        // params is null when the dialog only picks a name; then no tone is written and no
        // listener is called.
        if (this.params != null) {
            applyTone(this.selectedScene);
        }
    }

    /**
     * Handles a tap on a row's radio button and repeats onItemClick step for step, so a change to
     * one belongs in the other as well.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        for (EnableSceneBean bean : (ArrayList<EnableSceneBean>) this.sceneBeans) {
            bean.setIsSelected(false);
        }
        ((EnableSceneBean) this.sceneBeans.get(position)).setIsSelected(true);
        baseQuickAdapter.notifyDataSetChanged();
        this.selectedScene = ((EnableSceneBean) this.sceneBeans.get(position)).getEnableScene();
        dismiss();
        NoticeRemindActivity noticeRemindActivity = this.activity;
        if (noticeRemindActivity != null) {
            NoticeRemindActivity hostActivity = noticeRemindActivity.activityRef;
            String scene = this.selectedScene;
            hostActivity.toneValueView.setText(scene);
            AccessibilityAdapter.setViewWithActionClick(hostActivity.replyLayout,
                    hostActivity.getString(R.string.hiscenario_personalized_reply_setting) + ","
                    + hostActivity.getString(R.string.hiscenario_personalized_reply_tone) + "," + scene);
        }
        if (position != 0) {
            ((EnableSceneBean) this.sceneBeans.get(position)).setIsSelected(true);
            ((EnableSceneBean) this.sceneBeans.get(0)).setIsSelected(false);
        }
        if (this.params != null) {
            applyTone(this.selectedScene);
        }
    }

    /**
     * Requires params with at least two actions, the second having a JsonObject as its first
     * input; otherwise the get or the cast throws. That object is modified, and the same actions
     * list is then given to the builder, so the built params carry the new toneColor.
     */
    public final void applyTone(String toneName) {
        JsonObject asJsonObject = (JsonObject) ((ScenarioAction) this.params.getActions().get(1)).getInput().get(0);
        asJsonObject.addProperty("toneColor", (String) this.toneColorMap.get(toneName));
        // The new params take position, index, actions, input and params from the current ones;
        // only showVal changes, to the tone name.
        GenericParams build = GenericParamsBuilderHelper.bindBubbleId(this.params, GenericParams.builder()
            .position(this.params.getPosition())
            .index(this.params.getIndex())
            .showVal(toneName)
            .actions(this.params.getActions())
            .input(this.params.getInput())).params(this.params.getParams()).build();
        BubbleTextView.setClickFlag(false);
        // The parent fragment is checked before the activity; if neither implements
        // DialogResultListener, no one receives the built params.
        if (getParentFragment() instanceof DialogResultListener) {
            ((DialogResultListener) getParentFragment()).onParamsCancelled(build);
            dismiss();
        } else if (getActivity() instanceof DialogResultListener) {
            ((DialogResultListener) FindBugs.cast(getActivity())).onParamsCancelled(build);
            dismiss();
        }
    }

    public static final class ToneAdapter extends BaseQuickAdapter {
        public ToneAdapter(ArrayList arrayList) {
            // A large font scale picks the big row layout; both layouts must contain tv_name and
            // radioButton for convert to work.
            super(AppUtils.isFontScaleL() ? R.layout.hiscenario_dialog_general_single_choice_big : R.layout.hiscenario_dialog_general_single_choice, arrayList);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object item) {
            EnableSceneBean enableSceneBean = (EnableSceneBean) item;
            // The radio button mirrors getIsSelected, so the selection lives in the beans and is
            // redrawn on every bind.
            baseViewHolder.setText(R.id.tv_name, enableSceneBean.getEnableScene());
            ((RadioButton) baseViewHolder.getView(R.id.radioButton)).setChecked(enableSceneBean.getIsSelected());
        }
    }
}
