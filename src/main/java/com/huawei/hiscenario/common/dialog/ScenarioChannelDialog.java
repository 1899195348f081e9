/*
 * Shows channel options in a four-column bottom-sheet grid and writes the tapped option's value
 * back into the dialog parameters. The two-argument constructor stores dialogParams and parses
 * options into channelItems, falling back to an empty list; onViewCreatedImpl reads both, and the
 * no-argument constructor leaves them unset. Group titles take a full row and ignore taps. The
 * item whose name equals the bubble description starts checked; tapping an item with a value
 * patches the first input at paramsKey, sends a GenericParams to the callback found in onAttach,
 * and dismisses.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.adapter.ScenarioChannelAdapter;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ScenarioChannelDialog extends RecyclerViewBottomSheetDialogFragment implements OnItemClickListener {
    public ScenarioChannelAdapter channelAdapter;
    public HwRecyclerView recyclerView;
    public GenericParamsListener callback;
    public DialogParams dialogParams;
    public JsonObject dataInfo;
    /**
     * Holds both group title rows and selectable items; the adapter gets this same list, so
     * setCheck calls show after a refresh.
     */
    public List<SystemCapabilityItemInfo> channelItems;

    /**
     * Leaves dialogParams and channelItems null.
     */
    public ScenarioChannelDialog() {}

    /**
     * On a parse failure only a log is written, and channelItems falls back to an empty list; it
     * does the same when dataInfo lacks "mainPage".
     */
    public final void parseDataInfo(JsonObject options) {
        try {
            SystemCapabilityDetailInfo dataInfoSet =
                GsonUtils.fromJson(options, SystemCapabilityDetailInfo.class);
            dataInfo = dataInfoSet.getDataInfo();
            if (dataInfo != null && dataInfo.has("mainPage")) {
                // The items come from the list inside the "mainPage" member of dataInfo.
                channelItems = GsonUtils.fromJson(dataInfo.get("mainPage"), SystemMainPage.class).getList();
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse json failed");
        }
        if (channelItems == null) {
            channelItems = new ArrayList<>();
        }
    }

    public ScenarioChannelDialog(JsonObject options, DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        parseDataInfo(options);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment wins over the activity, and the early return keeps the activity from
        // replacing it; if neither implements GenericParamsListener, callback stays null.
        Fragment parentFra = getParentFragment();
        if (parentFra instanceof GenericParamsListener) {
            callback = FindBugs.nonNullCast(parentFra);
            return;
        }
        if (getActivity() instanceof GenericParamsListener) {
            callback = FindBugs.cast(getActivity());
        }
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        // Only cancel is handled here, because the confirm button is hidden in onViewCreatedImpl.
        if (view.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onStart() {
        super.onStart();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Adds 12dp of start and end padding around the grid.
        recyclerView.setPaddingRelative(SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f), 0);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        ImageButton imgBtnConfirm = view.findViewById(R.id.hiscenario_ib_confirm);
        // There is no confirm step: a tap on an item applies it and dismisses at once.
        imgBtnConfirm.setVisibility(View.GONE);
        final GridLayoutManager layoutManager =
            new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        channelAdapter = new ScenarioChannelAdapter(channelItems, mAutoScreenColumn);
        channelAdapter.setOnItemClickListener(this);
        // Four cells per row inside the card margins
        channelAdapter.cellWidth =
            (mFullWidth - SizeUtils.dp2px(24f) - channelAdapter.autoScreenColumn.getCardLRMargin() * 2) / 4;
        // Example: a title followed by items A to E lays out as the title alone on row one, A to D
        // on row two and E on row three.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                return channelItems.get(position).getUiType()
                        == UIListMetaInfo.UIType.GROUP_TITLE ?
                           4 : 1;
            }
        });
        // With no bubble description, nothing is pre-checked.
        if (dialogParams.getBubbleBean().getBubbleDescription() == null) {
            FastLogger.error("getBubbleDescription is null");
        } else {
            for (SystemCapabilityItemInfo item : channelItems) {
                // Matched by display name, so every item sharing that name is checked.
                if (item.getName().equals(dialogParams.getBubbleBean().getBubbleDescription())) {
                    item.setCheck(true);
                }
            }
        }
        recyclerView.setAdapter(channelAdapter);
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps on titles are ignored and the sheet stays open.
        if (channelItems.get(position).getUiType() == UIListMetaInfo.UIType.GROUP_TITLE) {
            return;
        }
        channelItems.get(position).setCheck(true);
        String cname = channelItems.get(position).getName();
        Object pvalue = channelItems.get(position).getValue();
        // Items without a value are only marked and refreshed before dismissing; no result is
        // sent.
        if (pvalue != null) {
            JsonPath jsonPath = JsonPath.from(dialogParams.getParamsKey());
            // The value is written only when dialogParams has input and the paramsKey path in its
            // first element already holds a non-null value; otherwise input goes out unchanged.
            if (dialogParams.getInput() != null && jsonPath.getValue(dialogParams.getInput().get(0)) != null) {
                jsonPath.setValue(dialogParams.getInput().get(0), pvalue);
            }

            // The result carries the dialog's own context fields unchanged, plus the bubble name
            // as bubbleId and the tapped item's name as showVal.
            GenericParams backBack = GenericParams.builder()
                .position(dialogParams.getPosition())
                .index(dialogParams.getIndex())
                .actions(dialogParams.getActions())
                .flowParams(dialogParams.getFlowParams())
                .params(dialogParams.getParams())
                .input(dialogParams.getInput())
                .bubbleId(dialogParams.getBubbleBean().getBubbleName())
                .showVal(cname)
                .build();
            // The result is delivered through onParamsCancelled.
            callback.onParamsCancelled(backBack);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        dismiss();
    }

}
