/*
 * Bottom sheet offering a single choice between play ("on") and pause ("off") for a scenario
 * parameter. On view creation it reads the current value from the input JSON under the params key,
 * marks the matching item and binds the list. Tapping an item moves the mark and writes the value
 * back into the input JSON. It then enables only the matching action and passes a GenericParams
 * result to the listener found at attach time before dismissing. Each item's visible flag serves
 * as its selected state.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体控制弹框
 */
public class MediaControlDialog extends RecyclerViewBottomSheetDialogFragment {
    /**
     * Position and index are copied from the dialog params and returned unchanged in the result.
     */
    public final int position;

    public final int index;

    public final DialogParams params;

    public HwRecyclerView recyclerView;

    /**
     * Holds "on", "off" or whatever the input JSON stored. It stays null until a keyed input is
     * found or an item is tapped.
     */
    public String selectedValue;

    public Context context;

    /**
     * Rebuilt by each setupList call. The adapter and the click handler share this list, so row
     * positions index it directly.
     */
    public ArrayList<SystemCapabilityItemInfo> items;

    /**
     * Null when neither the parent fragment nor the activity implements the listener. In that case
     * a tap only moves the mark.
     */
    public GenericParamsListener selectionListener;

    public MediaControlDialog(DialogParams dialogParams) {
        this.position = dialogParams.getPosition();
        this.index = dialogParams.getIndex();
        this.params = dialogParams;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        Fragment fragment = getParentFragment();
        if (fragment instanceof GenericParamsListener) {
            selectionListener = FindBugs.nonNullCast(fragment);
        }
        // This check runs second, so an activity implementing the listener replaces a parent
        // fragment that also implements it.
        if (getActivity() instanceof GenericParamsListener) {
            selectionListener = FindBugs.nonNullCast(getActivity());
        }
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        // Only the cancel button dismisses and resets the shared bubble click flag. Any other view
        // is just reported to the click instrumentation.
        if (view.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
            BubbleTextView.setClickFlag(false);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout.LayoutParams layoutParams = FindBugs.cast(recyclerView.getLayoutParams());
        // Both side margins come from the screen column helper's card margin.
        layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        if (CollectionUtils.isNotEmpty(params.getInput())) {
            // If several input objects carry the key, the last one wins. If none does,
            // selectedValue is left unchanged.
            for (JsonObject json : params.getInput()) {
                if (json.has(params.getParamsKey())) {
                    selectedValue = json.get(params.getParamsKey()).getAsString();
                }
            }
        }
        setupList();
        generalTitleView.setTitle(getString(R.string.hiscenario_please_choose));
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
    }

    public final void setupList() {
        items = new ArrayList<>();
        items.add(SystemCapabilityItemInfo.builder().value("on").name(getString(R.string.hiscenario_play)).visible(false).build());
        items.add(SystemCapabilityItemInfo.builder().value("off").name(getString(R.string.hiscenario_pause)).visible(false).build());
        // Matching uses the raw value, so an input value other than "on" or "off" leaves both
        // items unchecked.
        if (!TextUtils.isEmpty(selectedValue)) {
            for (SystemCapabilityItemInfo item : items) {
                if (selectedValue.equals(item.getValue())) {
                    item.setVisible(true);
                }
            }
        }
        BaseQuickAdapter adapter = new SingleChoiceAdapter(items);
        adapter.setOnItemClickListener(this::onItemSelected);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(context));
    }

    /**
     * Here position is the tapped row, which shadows the field of the same name.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        for (SystemCapabilityItemInfo item : items) {
            item.setVisible(false);
        }
        items.get(position).setVisible(true);
        selectedValue = String.valueOf(items.get(position).getValue());
        // Redraws every row so the previous check mark clears.
        adapter.notifyDataSetChanged();
        SystemCapabilityItemInfo itemInfo = items.get(position);
        // Without a listener, nothing is written to the params and the sheet stays open.
        if (selectionListener != null) {
            if (CollectionUtils.isNotEmpty(params.getInput())) {
                for (JsonObject json : params.getInput()) {
                    if (json.has(params.getParamsKey())) {
                        // Only keys already present are overwritten, and input objects lacking the
                        // key are left untouched.
                        json.addProperty(params.getParamsKey(), String.valueOf(itemInfo.getValue()));
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(params.getActions())) {
                for (ScenarioAction action : params.getActions()) {
                    // Every action is first disabled, then playMusicDefault is re-enabled for "on"
                    // or pauseMusic for "off". For example, choosing "off" with both actions
                    // present leaves only pauseMusic enabled.
                    action.setEnabled(false);
                    if ("on".equals(String.valueOf(selectedValue))
                            && action.getActionType().equals("actions.huawei.device.playMusicDefault")) {
                        action.setEnabled(true);
                    }
                    if ("off".equals(String.valueOf(selectedValue))
                            && action.getActionType().equals("actions.huawei.device.pauseMusic")) {
                        action.setEnabled(true);
                    }
                }
            }

            GenericParams.GenericParamsBuilder builder = GenericParams.builder().showVal(
                    itemInfo.getName()).dialogName(dialogName).actions(params.getActions()).input(params.getInput()
            ).params(params.getParams());

            // The helper adds the bubble id from the dialog params before this dialog's position
            // and index are set.
            GenericParams genericParams = GenericParamsBuilderHelper.bindBubbleId(params, builder).position(
                    this.position).index(this.index).build();
            // The listener receives the result before the click flag is reset and the sheet is
            // dismissed.
            selectionListener.onParamsCancelled(genericParams);
            BubbleTextView.setClickFlag(false);
            dismiss();
        }
    }

    /**
     * Draws each item's name and shows its visible flag as the radio state. The button is made
     * non-clickable and disabled, so it only reflects the state kept in the item list.
     */
    public static final class SingleChoiceAdapter extends BaseQuickAdapter {
        public SingleChoiceAdapter(List<SystemCapabilityItemInfo> list) {
            super(R.layout.hiscenario_dialog_general_single_choice, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object o) {
            SystemCapabilityItemInfo item = (SystemCapabilityItemInfo) o;
            baseViewHolder.setText(R.id.tv_name, item.getName());
            RadioButton button = baseViewHolder.getView(R.id.radioButton);
            button.setChecked(item.isVisible());
            button.setClickable(false);
            button.setEnabled(false);
        }
    }
}
