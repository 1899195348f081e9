/*
 * Base bottom sheet for editing one device action. onViewCreatedImpl wires the title view and
 * list, copies device details from DialogParams into the shared dialogState, and reads the
 * instance and dataInfo JSON. It then lets the subclass run initWithParams and has dialogHelper
 * parse and show the pages. showDlg closes the sheet when the helper declines a page move, first
 * reporting instance to the parent once the title is built. updateConfirmButton enables confirm
 * only for a confirm-style page that can be confirmed.
 */
package com.huawei.hiscenario;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.adapter.DialogListAdapter;
import com.huawei.hiscenario.common.dialog.smarthome.BaseSmartHomeDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.PageInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.BackFillDividerItemDecor;
import com.huawei.hiscenario.service.bean.params.GenericParams;

import java.util.Collections;
import java.util.Locale;

/**
 * The base class for the device linkage dialogs.
 */
public abstract class SmartHomeDialogBase<T extends ActionEditBase> extends BaseSmartHomeDialog {
    public final DialogParams dialogParams;

    /**
     * Shared with the subclass and filled in onViewCreatedImpl; the constructor casts without
     * checking, so the passed editor must really be a T.
     */
    public final T dialogState;

    public SmartHomeDialogBase(DialogParams dialogParams, ActionTitleEditor dlgParam) {
        this.dialogParams = dialogParams;
        dialogState = (T) dlgParam;
    }

    /**
     * Called after dialogState is filled and before dialogHelper.parseDlg; an exception skips the
     * remaining parsing, though the sheet is still shown.
     */
    public abstract void initWithParams(JsonObject params, String s, DialogParams dialogParams)
            throws GsonUtilException;

    @Override
    public final boolean isVisibleDlg(UIDlg dlg) {
        return dialogHelper.selectedDlg == dlg;
    }

    @Override
    public final void notifyItemChanged(int pos) {
        dialogHelper.pageHolder.getDialogAdapter().notifyItemChanged(pos);
    }

    @Override
    public final String getDevId() {
        return dialogState.devId;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Clicks are handed to the controller first, then reported to the analytics
        // instrumentation.
        dialogHelper.onClick2(view);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        GeneralTitleView title = view.findViewById(R.id.dialog_title);
        // Created here because showDlg and updateConfirmButton read it, so both rely on this
        // method having run first.
        dialogState.titleView = new DualTitleView(null, title);
        dialogState.titleView.setOnClickListener(this);
        DialogListAdapter adapter = new DialogListAdapter(Collections.emptyList());
        BackFillDividerItemDecor itemDecor = new BackFillDividerItemDecor(getContext());
        DialogPageController.setupRecyclerView(recyclerView, adapter, getContext(), itemDecor);
        DialogListProviderWrapper.DialogListProviderBuilder builder =
                new DialogListProviderWrapper.DialogListProviderBuilder();
        builder.secondaryAdapter = adapter;
        builder.secondaryDecor = itemDecor;
        builder.secondaryRecyclerView = recyclerView;
        final DialogListProviderWrapper listProvider = builder.build();
        // Device details are copied before the JSON is parsed, so title placeholders and the
        // device-id write-back can use them. An empty name falls back to the localized
        // unknown-device text.
        dialogState.devId = dialogParams.getDevId();
        dialogState.devName = dialogParams.getDevName();
        dialogState.devType = dialogParams.getDevType();
        dialogState.prodId = dialogParams.getProdId();
        if (TextUtils.isEmpty(dialogState.devName)) {
            dialogState.devName = getResources().getString(R.string.hiscenario_unknown_device);
        }
        try {
            JsonObject jsonObj = dialogParams.getParams();
            dialogState.instance = GsonUtils.getJsonObject(jsonObj, "instance");
            dialogState.controlType = GsonUtils.optString(dialogState.instance, "controlType");
            dialogState.dataInfo = GsonUtils.getJsonObject(jsonObj, "dataInfo");
            JsonObject jsonObject = GsonUtils.getJsonObject(dialogState.dataInfo, "mainPage");
            dialogState.actionTitlePrefix = GsonUtils.optString(jsonObject, "actionTitlePrefix");
            dialogState.onOffCapabilityId = GsonUtils.optString(jsonObject, "onOffCapabilityId");
            // getString fails on a missing titleUIStyle, which aborts initialization through the
            // catch below; "back_confirm" in any letter case is stored as "confirm".
            if (GsonUtils.getString(jsonObject, "titleUIStyle").toLowerCase(Locale.ENGLISH)
               .equals("back_confirm")) {
                GsonUtils.put(jsonObject, "titleUIStyle", "confirm");
            }
            GsonUtils.put(jsonObject, "titleName", dialogState.devName);
            initWithParams(jsonObj, null, dialogParams);
            String deviceEventType = dialogParams.getDeviceEventType();
            if (!TextUtils.isEmpty(deviceEventType)) {
                GsonUtils.put(dialogState.dataInfo, "deviceEventType;", deviceEventType);
            }
            dialogHelper.parseDlg(dialogState.dataInfo, true);
        } catch (GsonUtilException e) {
            FastLogger.error("Failed to init UI");
        }
        // Runs even after a parse failure, so the sheet can open with partly initialized state.
        dialogHelper.show(listProvider, selectAllColumn, getContext(), this);
    }

    @Override
    public void showDlg(UIDlg dlg, boolean hideFirst, boolean popup) {
        // A true result means the helper handled the move. Otherwise the sheet closes. If the call
        // came from a popup, the title is ready and a parent callback exists, the instance JSON
        // with position and index is first passed to onParamsDeleted.
        if (dialogHelper.showDlg(dlg, hideFirst, popup, dialogState.titleView)) {
            return;
        }
        if (popup && dialogState.titleReady && parentCallback != null) {
            String showVal = dialogState.instance.toString();
            GenericParams genericParams = new GenericParams();
            genericParams.setPosition(dialogParams.getPosition());
            genericParams.setIndex(dialogParams.getIndex());
            genericParams.setShowVal(showVal);
            parentCallback.onParamsDeleted(genericParams);
        }

        dismiss();
    }

    @Override
    public final void closeHostWnd() {
        dismiss();
    }

    @Override
    public final void updateConfirmButton() {
        DialogPageController manager = dialogHelper;
        DualTitleView title = dialogState.titleView;
        PageInfo pageInfo = manager.selectedDlg;
        // Only confirm-style pages are handled here; the right button follows the page's
        // canBeConfirmed.
        if (pageInfo == null || pageInfo.getTitleUIStyle() != PageInfo.TitleUIStyle.confirm) {
            return;
        }
        title.setRightBtnEnabled(manager.selectedDlg.canBeConfirmed());
    }
}
