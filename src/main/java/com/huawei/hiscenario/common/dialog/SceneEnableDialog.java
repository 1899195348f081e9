/*
 * Offers a two-row choice between enabling and disabling automatic execution of a scene and hands
 * the choice straight to the hosting AutoSceneSelectActivity. onAttach takes the host activity
 * both as the scenario brief source and as the result target, so the host must be both for a
 * selection to complete. Tapping a row or its radio button marks only that option, dismisses the
 * sheet, and calls returnScenarioId with the current scenario brief and whether the enable option
 * was chosen. Cancel only dismisses and resets the bubble click flag.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.ScenarioBriefProvider;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.hideous.HideousLinearLayoutManager;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.basecapability.controlscene.AutoSceneSelectActivity;
import com.huawei.hiscenario.create.bean.EnableSceneBean;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public class SceneEnableDialog extends RecyclerViewBottomSheetDialogFragment {
    public ScenarioBriefProvider briefProvider;
    public AutoSceneSelectActivity sceneSelectActivity;
    public HwRecyclerView recyclerView;
    /**
     * True when the first option, the enable text, was picked.
     */
    public boolean enableAuto;
    /**
     * Set only by a row tap, not by a radio button tap.
     */
    public String selectedScene;
    public final ArrayList<EnableSceneBean> enableOptions = new ArrayList<>();

    /**
     * Order matters: index 0 holds the enable text and index 1 the disable text, and both handlers
     * treat position 0 as enable; both options start unselected.
     */
    public SceneEnableDialog() {
        final String enableAutoExecute = AppContext.getContext().getString(R.string.hiscenario_enable_auto_execute);
        final String disableAutoExecute = AppContext.getContext().getString(R.string.hiscenario_disable_auto_execute);
        enableOptions.add(EnableSceneBean.builder().enableScene(enableAutoExecute).isSelected(false).build());
        enableOptions.add(EnableSceneBean.builder().enableScene(disableAutoExecute).isSelected(false).build());
    }

    public static final class EnableOptionAdapter extends BaseQuickAdapter<EnableSceneBean, BaseViewHolder> {
        public EnableOptionAdapter(ArrayList<EnableSceneBean> data) {
            // The layout is chosen once per adapter, from the font scale at creation time.
            super(
                    AppUtils.isFontScaleL() ? R.layout.hiscenario_dialog_general_single_choice_big : R.layout.hiscenario_dialog_general_single_choice, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, EnableSceneBean bean) {
            holder.setText(R.id.tv_name, bean.getEnableScene());
            RadioButton radioButton = holder.getView(R.id.radioButton);
            radioButton.setChecked(bean.getIsSelected());
        }
    }

    private void onEnableItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag first leaves exactly one option selected.
        for (EnableSceneBean enableSceneBean : enableOptions) {
            enableSceneBean.setIsSelected(false);
        }
        enableOptions.get(position).setIsSelected(true);
        adapter.notifyDataSetChanged();
        selectedScene = enableOptions.get(position).getEnableScene();
        enableAuto = position == 0;
        dismiss();
        // Compares the chosen text with the enable string, which gives the same answer as position
        // 0 because both rows use these resource strings.
        sceneSelectActivity.instance.returnScenarioId(briefProvider.onGetScenarioBrief(), Objects.equals(selectedScene,
                AppContext.getContext().getString(R.string.hiscenario_enable_auto_execute)));
    }

    /**
     * Works like a row tap but is reached through the radio button and passes enableAuto directly;
     * selectedScene is not updated.
     */
    private void onEnableChildSelected(BaseQuickAdapter adapter, View view, int position) {
        for (EnableSceneBean enableSceneBean : enableOptions) {
            enableSceneBean.setIsSelected(false);
        }
        enableOptions.get(position).setIsSelected(true);
        adapter.notifyDataSetChanged();
        enableAuto = position == 0;
        dismiss();
        sceneSelectActivity.instance.returnScenarioId(briefProvider.onGetScenarioBrief(), enableAuto);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both checks test the same activity; either field stays null when the activity lacks that
        // type.
        if (getActivity() instanceof ScenarioBriefProvider) {
            briefProvider = (ScenarioBriefProvider) getActivity();
        }
        if (getActivity() instanceof AutoSceneSelectActivity) {
            sceneSelectActivity = FindBugs.nonNullCast(getActivity());
        }
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        if (view.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
            // Only cancel resets the bubble click flag; the selection paths leave it as it is.
            BubbleTextView.setClickFlag(false);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        generalTitleView.setTitle(AppContext.getContext().getString(R.string.hiscenario_please_choose));
        generalTitleView.setOnClickListener(this);
        final EnableOptionAdapter adapter = new EnableOptionAdapter(enableOptions);
        // Registers the radio button as a child view, so its taps go to onEnableChildSelected
        // rather than the row handler.
        adapter.addChildClickViewIds(R.id.radioButton);
        adapter.setOnItemClickListener(this::onEnableItemSelected);
        adapter.setOnItemChildClickListener(this::onEnableChildSelected);

        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new HideousLinearLayoutManager(requireContext()));
        // New params replace the existing ones: full width, wrapped height, and the card margin on
        // both sides.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(mAutoScreenColumn.getCardLRMargin(), 0, mAutoScreenColumn.getCardLRMargin(), 0);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(requireContext()));
    }
}
