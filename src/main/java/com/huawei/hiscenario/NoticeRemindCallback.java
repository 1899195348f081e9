/*
 * Handles the network reply for the order list of NoticeRemindActivity. A failure, a non-OK
 * response or a destroyed activity leads to a network-error toast and a log entry. On success, the
 * response goes to the activity when no sort order is set. Unless showSort is true, a sort bottom
 * sheet is also built from the response body and the activity's dialog params, stored on the
 * activity and shown.
 */
package com.huawei.hiscenario;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.SortBottomSheetDialogFragment;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.notifyremind.NoticeRemindActivity;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

/**
 * NoticeRemindActivity 的列表请求回调
 */
public final class NoticeRemindCallback extends NetResultCallback<JsonObject> {
    public final NoticeRemindActivity activity;

    public final boolean showSort;

    public NoticeRemindCallback(NoticeRemindActivity activity, boolean showSort) {
        this.activity = activity;
        this.showSort = showSort;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ToastHelper.showToast(activity.getString(R.string.hiscenario_network_not_ready));
        FastLogger.error("get input order list failed.");
    }

    @Override
    public final void onNetResponse(Response<JsonObject> response) {
        if (response.isOK() && !activity.isDestroyed()) {
            // A sortOrder of -1 hands the response to onInquiryResponse. Any other value skips
            // that step but still allows the sort sheet below.
            if (activity.sortOrder == -1) {
                activity.onInquiryResponse(response);
            }
            if (!showSort) {
                Bundle bundle = new Bundle();
                // The raw JSON body and the serialized dialog params reach the sheet only through
                // these two argument keys.
                bundle.putString("arg_dialog_ui_data", response.getBody().toString());
                bundle.putString("arg_dialog_params", GsonUtils.toJson(activity.dialogParams));
                SortBottomSheetDialogFragment sortDialog = new SortBottomSheetDialogFragment();
                sortDialog.setArguments(bundle);
                // Stored on the activity before show, so the activity holds the sheet it opened.
                activity.sortDialog = sortDialog;
                activity.sortDialog.show(activity.getSupportFragmentManager());
            }
        } else {
            FastLogger.error("get input order list failed.");
            ToastHelper.showToast(activity.getString(R.string.hiscenario_network_not_ready));
        }

    }
}
