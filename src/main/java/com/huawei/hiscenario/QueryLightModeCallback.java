/*
 * Handles the user light-mode query started from a fragment. On success it opens
 * MusicLightActivity for a result, passing the response body, the dialog params as JSON, the card
 * id and the entry source, then hides the progress bar with GONE. On failure or a non-OK response
 * it shows an error toast and makes the bar INVISIBLE. Each path checks that the fragment is still
 * added before calling getString or requireActivity, which both need an attached fragment;
 * onFailure logs before that check.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

public final class QueryLightModeCallback extends NetResultCallback<String> {
    public final Fragment fragment;

    public final String cardId;

    public final String from;

    public final DialogParams dialogParams;

    /**
     * 音乐律动接口返回结果
     *
     * @param fragment 当前页面对象
     * @param dialogParams 设备信息
     * @param cardId 卡片ID
     * @param from 从哪个场景进入音乐律动
     */
    public QueryLightModeCallback(Fragment fragment, DialogParams dialogParams, String cardId, String from) {
        this.fragment = fragment;
        this.dialogParams = dialogParams;
        this.cardId = cardId;
        this.from = from;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("QueryUserLightMode error");
        if (!fragment.isAdded()) {
            return;
        }
        ToastHelper.showToast(fragment.getString(R.string.hiscenario_network_no));
        // Hides the progress bar on the UI thread. It is skipped if the fragment has already been
        // detached or its view destroyed when the callback arrives.
        fragment.requireActivity().runOnUiThread(() -> setProgressBarVisibility(View.INVISIBLE));
    }

    /**
     * Looks the bar up in the fragment's view on each call. If the view is already gone, nothing
     * changes.
     */
    private void setProgressBarVisibility(int visibility) {
        View view = fragment.getView();
        if (view != null) {
            view.findViewById(R.id.progress_bar).setVisibility(visibility);
        }
    }

    @Override
    public final void onNetResponse(Response<String> response) {
        if (!fragment.isAdded()) {
            FastLogger.error("QueryUserLightMode fragment not added");
            return;
        }
        // A non-OK reply uses a different toast text from a transport failure, and logs the
        // response code.
        if (response.isOK()) {
            FastLogger.info("QueryUserLightMode success.");
            String webResult = response.getBody();
            Intent intent = new Intent(fragment.getActivity(), MusicLightActivity.class);
            intent.putExtra("lightModeJson", webResult);
            intent.putExtra("dialogParamsJson", GsonUtils.toJson(dialogParams));
            intent.putExtra("cardId", cardId);
            intent.putExtra("from", from);
            SafeIntentUtils.safeStartActivityForResult(fragment, intent, 205);
            // GONE removes the bar from the layout after launching. The error paths use INVISIBLE,
            // which keeps its space.
            fragment.requireActivity().runOnUiThread(() -> setProgressBarVisibility(View.GONE));
        } else {
            FastLogger.error("QueryUserLightMode not OK, responseCode = " + response.getCode());
            ToastHelper.showToast(fragment.getString(R.string.hiscenario_network_not_ready));
            fragment.requireActivity().runOnUiThread(() -> setProgressBarVisibility(View.INVISIBLE));
        }
    }
}
