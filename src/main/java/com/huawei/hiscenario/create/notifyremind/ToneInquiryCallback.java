/*
 * Handles the result of the sort-option inquiry that NoticeRemindActivity starts. A successful
 * reply to a live activity supplies the default order when none is set yet and, when the user
 * asked for it, opens the sort sheet. Failures show a network toast on the UI thread. Every path
 * ends by re-enabling the sort row that queryOrderList disabled.
 */
package com.huawei.hiscenario.create.notifyremind;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.dialog.SortBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

/**
 * 排序选项列表查询回调
 */
public class ToneInquiryCallback extends NetResultCallback<JsonObject> {
    public final NoticeRemindActivity noticeActivity;
    /**
     * True for the initial inquiry from onCreateImpl, where only the default order is wanted.
     */
    public final boolean skipSortDialog;

    public ToneInquiryCallback(NoticeRemindActivity activity, boolean skipSortDialog) {
        this.noticeActivity = activity;
        this.skipSortDialog = skipSortDialog;
    }

    private void enableSortView() {
        this.noticeActivity.mSortView.setEnabled(true);
    }

    /**
     * Posting to the view puts setEnabled on the UI thread; a destroyed activity is skipped.
     */
    public final void restoreSortView() {
        if (!this.noticeActivity.isDestroyed()) {
            this.noticeActivity.mSortView.post(this::enableSortView);
        }
    }

    @Override
    public void onNetResponse(Response<JsonObject> response) {
        if (response.isOK() && !this.noticeActivity.isDestroyed()) {
            // A default order is applied only while no order is set, so a user's earlier choice is
            // not overwritten.
            if (this.noticeActivity.mSelectedOrder == -1) {
                this.noticeActivity.applyInitResponse(response);
            }
            if (!this.skipSortDialog) {
                // The sheet is stored in the activity so onDestroy can dismiss it.
                this.noticeActivity.mSortDialog =
                    newSortDialog(response.getBody().toString(), this.noticeActivity.mDialogParams);
                this.noticeActivity.mSortDialog.show(this.noticeActivity.getSupportFragmentManager());
            }
        } else {
            FastLogger.error("get input order list failed.");
            HiScenario.INSTANCE.runOnUiThread(this::showNetworkErrorToast);
        }
        restoreSortView();
    }

    /**
     * Builds the sort sheet the same way NoticeRemindCallback does: the JSON body as a string and the
     * dialog params serialized with Gson, under the argument keys the sheet reads in onCreateImpl.
     */
    private static SortBottomSheetDialogFragment newSortDialog(String uiData, DialogParams dialogParams) {
        // The sheet gets the raw body and the current params, including the order written by
        // onSortSelected.
        Bundle bundle = new Bundle();
        bundle.putString("arg_dialog_ui_data", uiData);
        bundle.putString("arg_dialog_params", GsonUtils.toJson(dialogParams));
        SortBottomSheetDialogFragment sortDialog = new SortBottomSheetDialogFragment();
        sortDialog.setArguments(bundle);
        return sortDialog;
    }

    private void showNetworkErrorToast() {
        ToastHelper.showToast(this.noticeActivity.getString(R.string.hiscenario_network_not_ready));
    }

    private void showFailureToast() {
        ToastHelper.showToast(this.noticeActivity.getString(R.string.hiscenario_network_not_ready));
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Transport failures get the same toast text as a non-OK response.
        HiScenario.INSTANCE.runOnUiThread(this::showFailureToast);
        FastLogger.error("get input order list failed.");
        restoreSortView();
    }
}
