/*
 * Lets the user pick a system ringtone from a list in an expanded bottom sheet. The constructor
 * reads ringType, title and uri from the dialog input objects. onViewCreatedImpl then loads that
 * type's system ringtones and flattens them into SystemRingtone rows for RingtoneAdapter. On
 * selection, the chosen title and uri are written into the first input object, and a GenericParams
 * is sent to the attached GenericParamsListener. Cancel and non-clickable rows only dismiss.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.adapter.RingtoneAdapter;
import com.huawei.hiscenario.common.dialog.bean.SystemRingtone;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.util.SystemRingHelper;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RingtoneDialog extends RecyclerViewBottomSheetDialogFragment {

    /**
     * Set in onAttach; onRingtoneSelected uses it without a null check.
     */
    public GenericParamsListener parentListener;
    public ArrayList<SystemRingtone> ringtoneList;
    public String ringtoneTitle;
    public String ringtoneUri;
    public HwRecyclerView recyclerView;
    public RingtoneAdapter ringtoneAdapter;
    public String ringType;
    public String titleName;
    public DialogParams dialogParams;

    public RingtoneDialog() {}

    /**
     * Parses the input at construction, so ringType, ringtoneTitle and ringtoneUri are ready
     * before the view is built.
     */
    public RingtoneDialog(DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        parseParams();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity is checked last, so it takes precedence when both it and the parent
        // fragment are listeners.
        if (getParentFragment() instanceof GenericParamsListener) {
            parentListener = (GenericParamsListener) FindBugs.nonNullCast(getParentFragment());
        }
        if (getActivity() instanceof GenericParamsListener) {
            parentListener = (GenericParamsListener) FindBugs.nonNullCast(getActivity());
        }
    }

    /**
     * Opens this sheet expanded rather than collapsed.
     */
    @Override
    public final int getHeightMode() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_generic;
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        List<SystemRingtone> systemRingList = SystemRingHelper.getRingList(getContext(), ringType);
        titleName = SystemRingHelper.getRingTitleName(getContext(), ringType);

        // With no system ringtones the list is not rebuilt, and ringtoneList keeps whatever value
        // it already held when given to the adapter.
        if (!CollectionUtils.isEmpty(systemRingList)) {
            ArrayList<SystemRingtone> currentRingtoneList = null;
            // When a current title is known, the matching system entry is marked checked and
            // clickable. The rows then include a current-sound section, and that section is only
            // clickable and checked when a match was found.
            if (!TextUtils.isEmpty(ringtoneTitle)) {
                boolean hasCheckedInCurrentRingTone2 = false;
                for (SystemRingtone systemRingtone : systemRingList) {
                    if (ringtoneTitle.equals(systemRingtone.getTitle())) {
                        systemRingtone.setCheck(true);
                        systemRingtone.setClickable(true);
                        hasCheckedInCurrentRingTone2 = true;
                        currentRingtoneList = buildRingtoneItems(systemRingList, true);
                        break;
                    }
                }
                if (!hasCheckedInCurrentRingTone2) {
                    currentRingtoneList = buildRingtoneItems(systemRingList, false);
                }
            } else {
                // Without a current title the list is just a header with the type's title name
                // followed by one group row that wraps every system ringtone.
                SystemRingtone ringtonePre = new SystemRingtone();
                ringtonePre.setUiType(1);
                ringtonePre.setTitle(titleName);

                SystemRingtone ringtoneGoing = new SystemRingtone();

                ringtoneGoing.setUiType(3);
                ringtoneGoing.setData(systemRingList);

                currentRingtoneList = new ArrayList<>();
                currentRingtoneList.add(ringtonePre);
                currentRingtoneList.add(ringtoneGoing);
            }
            ringtoneList = currentRingtoneList;

        }

        generalTitleView.setTitle(titleName);
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);

        // 初始化recyclerView
        recyclerView = view.findViewById(R.id.recyclerView);
        // Expects LinearLayout parameters on the recycler view, as given by the generic layout, so
        // the card side margins can be applied.
        LinearLayout.LayoutParams params = FindBugs.cast(recyclerView.getLayoutParams());
        params.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        params.setMarginEnd(mAutoScreenColumn.getCardLRMargin());

        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);

        ringtoneAdapter = new RingtoneAdapter(ringtoneList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(ringtoneAdapter);
        // Row clicks go to onRingtoneSelected; the title view's left back button dismisses.
        ringtoneAdapter.ringtoneClickListener = this::onRingtoneSelected;

        generalTitleView.getLeftImageButton().setOnClickListener(this::onCancelClicked);
    }

    /**
     * Title-view clicks only report to analytics; this class attaches no further action to them.
     */
    @Override
    @HAInstrumented
    public final void onClick(View v) {
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Returns four rows in order: a current-use header, a type 3 group wrapping one type 2 row for
     * the current title and uri, a header with titleName, and a type 3 group wrapping
     * systemRingList. Type 1 rows carry only a title.
     */
    public final ArrayList<SystemRingtone> buildRingtoneItems(List<SystemRingtone> systemRingList, boolean isCheck) {
        SystemRingtone ringtonePre1 = new SystemRingtone();
        ringtonePre1.setUiType(1);
        ringtonePre1.setTitle(getString(R.string.hiscenario_current_use_sound));

        SystemRingtone ringtoneGoing1 = new SystemRingtone();
        ringtoneGoing1.setUiType(2);
        ringtoneGoing1.setTitle(ringtoneTitle);
        ringtoneGoing1.setUri(ringtoneUri);
        ringtoneGoing1.setClickable(isCheck);
        ringtoneGoing1.setCheck(isCheck);
        ArrayList<SystemRingtone> currentRingtoneList1 = new ArrayList<>();
        currentRingtoneList1.add(ringtoneGoing1);

        SystemRingtone currentRingtone = new SystemRingtone();
        currentRingtone.setUiType(3);
        currentRingtone.setData(currentRingtoneList1);

        SystemRingtone ringtonePre3 = new SystemRingtone();
        ringtonePre3.setUiType(1);
        ringtonePre3.setTitle(titleName);

        SystemRingtone ringtoneGoing3 = new SystemRingtone();
        ringtoneGoing3.setUiType(3);
        ringtoneGoing3.setData(systemRingList);

        ArrayList<SystemRingtone> ringtonePre = new ArrayList<>();
        ringtonePre.add(ringtonePre1);
        ringtonePre.add(currentRingtone);
        ringtonePre.add(ringtonePre3);
        ringtonePre.add(ringtoneGoing3);

        return ringtonePre;
    }

    /**
     * Scans every non-null input object; when several carry the same key, the later object wins.
     */
    public final void parseParams() {
        if(this.dialogParams == null){
            return;
        }
        List<JsonObject> input = this.dialogParams.getInput();
        if(CollectionUtils.isEmpty(input)){
            return;
        }

        for (JsonObject obj : input) {
            if (obj == null) {
                continue;
            }
            JsonElement jsonElement = obj.get("ringType");
            if(jsonElement != null){
                ringType = jsonElement.getAsString();
            }

            jsonElement = obj.get("title");
            if(jsonElement != null){
                ringtoneTitle = jsonElement.getAsString();
            }
            jsonElement = obj.get("uri");
            if(jsonElement != null){
                ringtoneUri = jsonElement.getAsString();
            }
        }
    }

    @HAInstrumented
    private void onCancelClicked(View v) {
        dismiss();
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * A non-clickable row dismisses without notifying anyone. For a clickable row, title and uri
     * go into the first non-null input object, and that list is returned as input.
     */
    private void onRingtoneSelected(View v, SystemRingtone ringtone) {
        if(!ringtone.isClickable()){
            BubbleTextView.setClickFlag(false);
            dismiss();
            return;
        }
        String title = ringtone.getTitle();
        String uri = ringtone.getUri();
        // 构建input字段内容
        List<JsonObject> input = null;
        if(dialogParams != null){
            List<JsonObject> paramsInput = dialogParams.getInput();
            if(!CollectionUtils.isEmpty(paramsInput)){
                for (JsonObject obj : paramsInput) {
                    if (obj == null) {
                        continue;
                    }
                    // ringtoneTitle only changes when an input object is written. Otherwise
                    // showVal stays the title parsed at construction and input stays null.
                    ringtoneTitle = title;
                    // 写入input，并缓存值 ringtoneTitle
                    obj.addProperty("title", title);
                    obj.addProperty("uri", uri);
                    input = paramsInput;
                    break;
                }
            }
        }
        if (dialogParams == null) {
            BubbleTextView.setClickFlag(false);
            dismiss();
            return;
        }
        // 创建返回对象通知情景
        GenericParams.GenericParamsBuilder builder = GenericParams.builder()
            .showVal(ringtoneTitle)
            .dialogName(this.dialogName)
            .actions(this.dialogParams.getActions())
            .input(input);
        // bindBubbleId supplies the bubble id from dialogParams before position and index complete
        // the result.
        GenericParams params = GenericParamsBuilderHelper.bindBubbleId(this.dialogParams, builder)
            .position(this.dialogParams.getPosition())
            .index(this.dialogParams.getIndex())
            .build();
        // The selection is delivered through onParamsCancelled, followed by clearing the bubble
        // click flag and dismissing.
        parentListener.onParamsCancelled(params);
        BubbleTextView.setClickFlag(false);
        dismiss();
    }
}
