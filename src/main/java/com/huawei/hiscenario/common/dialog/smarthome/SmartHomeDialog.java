/*
 * Base for the smart home parameter dialogs. The static create factory picks a subclass from
 * DialogParams, and the constructor copies dataInfo and the actions, input, params and flowParams
 * out of it. Subclasses then call initUi, which runs their loadParams and parses the dialog layout
 * from dataInfo, and onViewCreatedImpl sets up the list and hands it to the dialog helper. When
 * editing ends, subclasses set showValue and titleParams and call submitParams. That call packs
 * every field into a GenericParams through buildGenericParams and reports it to the parent and
 * activity callbacks.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.DialogListProviderWrapper;
import com.huawei.hiscenario.DialogPageController;
import com.huawei.hiscenario.common.dialog.adapter.DialogListAdapter;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.BackFillDividerItemDecor;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * 所有弹窗的基类
 */
public abstract class SmartHomeDialog extends BaseSmartHomeDialog {
    /**
     * The constructor copies the fields down to flowParams from dialogParams, and subclasses edit
     * them in place. showValue and titleParams stay null until a subclass sets them before
     * submitParams.
     */
    public JsonObject dataInfo;
    public List<ScenarioAction> actions;
    public List<JsonObject> inputs;
    public JsonObject params;
    public JsonObject flowParams;
    public DialogParams dialogParams;
    public String showValue;
    public JsonArray titleParams;

    public SmartHomeDialog() {
    }

    /**
     * create SmartHomeDialog Object
     *
     * @param data         data
     * @param dialogParams dialogParams
     * @param packageName  packageName
     * @param isExtend     isExtend
     * @return SmartHomeDialog
     */
    public static SmartHomeDialog create(JsonObject data, DialogParams dialogParams,
                                         String packageName, boolean isExtend) {
        // Priority is non-empty actions, then non-null params, then non-empty input. If none of
        // these apply the result is null, so callers must check it.
        return CollectionUtils.isNotEmpty(dialogParams.getActions()) ? new ActionDialog(data, packageName,
                dialogParams)
                : dialogParams.getParams() != null ? new ParamDialog(data, packageName, dialogParams)
                        : CollectionUtils.isNotEmpty(dialogParams.getInput()) ? new InputDialog(data,
                                dialogParams, packageName, isExtend) : null;
    }

    public final void submitParams() {
        // Each callback that is set receives its own freshly built GenericParams.
        if (parentCallback != null) {
            GenericParams genericParams = buildGenericParams();
            // Without a bubble bean the action condition flag is false.
            genericParams.setActionCondition(dialogParams.getBubbleBean() == null ? false : dialogParams
                    .getBubbleBean().isActionCondition());
            parentCallback.onParamsCancelled(genericParams);
            // The enableScenario bubble also receives onParamsUpdated when it carries input.
            if ("ui.huawei.enableScenario".equals(genericParams.getBubbleId())) {
                if (genericParams.getInput() != null) {
                    parentCallback.onParamsUpdated(genericParams);
                } else {
                    parentCallback.onParamsCancelled(genericParams);
                }
            }
        }
        if (activityCallback != null) {
            GenericParams genericParams = buildGenericParams();
            activityCallback.onParamsCancelled(genericParams);
        }
    }

    @Override
    public final void closeHostWnd() {
        dismiss();
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        dialogHelper.onClick2(view);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onSaveConflictData(UIWriteBack info, boolean notifyUi) {
        // Dialogs that handle conflict data must override this.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        HwRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        DialogListProviderWrapper.DialogListProviderBuilder builder =
                new DialogListProviderWrapper.DialogListProviderBuilder();
        // Only the secondary list is configured. It starts with an empty adapter, and the helper
        // takes the list over in show.
        builder.secondaryRecyclerView = recyclerView;
        builder.secondaryAdapter = new DialogListAdapter(Collections.emptyList());
        builder.secondaryDecor = new BackFillDividerItemDecor(getContext());
        DialogListProviderWrapper listProvider = builder.build();

        DialogPageController.setupRecyclerView(listProvider.getRecyclerView(),
                listProvider.getDialogAdapter(), getContext(),
                listProvider.getDividerItemDecor());
        dialogHelper.show(listProvider, selectAllColumn, getContext(), this);
    }

    @Override
    public final void showDlg(UIDlg title, boolean showCancel, boolean showConfirm) {
        // If the helper cannot show the requested page, the dialog closes.
        if (dialogHelper.showDlg(title, showCancel, showConfirm, titleView)) {
            return;
        }

        dismiss();
    }

    /**
     * 构造方法
     *
     * @param commonParamsObject object holding the dataInfo of the dialog
     * @param dialogParams       dialogParams
     */
    public SmartHomeDialog(final JsonObject commonParamsObject, final DialogParams dialogParams) {
        try {
            // dataInfo is required; a missing or unreadable entry aborts construction with
            // IllegalStateException.
            this.dataInfo = GsonUtils.getJsonObject(commonParamsObject, "dataInfo");
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        this.dialogParams = dialogParams;
        this.actions = dialogParams.getActions();
        this.inputs = dialogParams.getInput();
        this.params = dialogParams.getParams();
        this.flowParams = dialogParams.getFlowParams();
    }

    public final GenericParams buildGenericParams() {
        GenericParams.GenericParamsBuilder builder = GenericParams.builder();
        builder.actions(actions).input(inputs);
        builder.inQueryResponseBody(dialogParams.getInQueryResponseBody());
        if (params != null) {
            builder.params(params);
        }
        if (flowParams != null) {
            builder.flowParams(flowParams);
        }
        String bubbleId = dialogParams.getBubbleBean() != null
                ? dialogParams.getBubbleBean().getBubbleName() : "";
        BubbleBean bubbleBean = dialogParams.getBubbleBean();
        boolean additionalConditionsFlag = bubbleBean != null ? bubbleBean.isConditionFlag() : false;

        // titleParams is wrapped in an object under the bubble id, so bubble name b with array
        // [a1] becomes {b: [a1]}.
        if (titleParams != null) {
            JsonObject titleParamsJsonObject = new JsonObject();
            titleParamsJsonObject.add(bubbleId, titleParams);
            builder.titleParams(titleParamsJsonObject);
        }

        return builder.position(dialogParams.getPosition()).bubbleId(bubbleId).index(dialogParams.getIndex())
                .additionalConditionsFlag(additionalConditionsFlag).showVal(showValue).build();
    }

    public final void initUi(final JsonObject commonParamsObject, final String packageName,
                        final DialogParams dialogParams) {
        try {
            // loadParams must run first. If it throws, parseDlg is skipped and only an error is
            // logged.
            loadParams(commonParamsObject, packageName, dialogParams);
            dialogHelper.parseDlg(dataInfo, true);
        } catch (GsonUtilException e) {
            FastLogger.error("Failed to init UI");
        }
    }

    /**
     * loadParams
     *
     * @param commonParamsObject commonParamsObject
     * @param packageName        packageName
     * @param dialogParams       dialogParams
     * @throws GsonUtilException GsonUtilException
     */
    public abstract void loadParams(JsonObject commonParamsObject, String packageName,
                                       DialogParams dialogParams) throws GsonUtilException;
}
