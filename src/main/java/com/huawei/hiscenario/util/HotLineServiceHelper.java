/*
 * Process-wide singleton that turns hotline service result codes into a toast or a single
 * confirmation dialog. getCode pulls a numeric code out of a response parameter map.
 * handleHotLineMsg replaces that code with -1 for GET requests to two filtered paths.
 * showHotLineDialog maps the code to text and ignores -1. The only shared state is the dialog
 * field, which blocks a second dialog until a button callback clears it.
 */
package com.huawei.hiscenario.util;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.DialogCallback;
import com.huawei.hiscenario.service.exception.HotLineServiceException;

import java.util.Map;
import java.util.Objects;

public class HotLineServiceHelper {
    private static final HotLineServiceHelper INSTANCE = new HotLineServiceHelper();
    /**
     * Non-null while a hotline dialog is open. It is set when the dialog is created and cleared in
     * every button callback.
     */
    private TwoBtnDlg hotlineDialog = null;

    public static HotLineServiceHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A Number is truncated to int, and anything else is parsed from its string form with -1 as
     * the fallback. For example, "4101" gives 4101 and a missing key gives -1. handleHotLineMsg
     * passes string values, so its codes always take the parse path.
     */
    public int getCode(Map<String, ?> params) {
        Object code = params.get("code");
        if (code instanceof Number) {
            return ((Number) code).intValue();
        }
        return code != null ? SafeNumber.parseInt(String.valueOf(code), -1) : -1;
    }

    /**
     * Returns -1, the value showHotLineDialog ignores, when the request was a GET to a filtered
     * path, and the parsed code otherwise. The method comparison is case-sensitive, so "get" is
     * not filtered.
     */
    public Integer handleHotLineMsg(Map<String, String> params) {
        int code = getCode(params);
        String url = params.get("request_url");
        String method = params.get("method");
        // 定制化：过滤场景方的请求
        if (isBlockedUrl(url) && Objects.equals(method, "GET")) {
            FastLogger.warn("filter hotline msg request.");
            return -1;
        }
        return code;
    }

    /**
     * Plain substring match, so the paths are found anywhere in the URL, including inside a query
     * string.
     */
    public boolean isBlockedUrl(String url) {
        return url != null && (url.contains("/scenario-manager/v1/data-share")
            || url.contains("/scenario-switch/v1/query"));
    }

    /**
     * Checks only the direct cause, not the throwable itself or deeper causes. Returns false when
     * that cause is a HotLineServiceException, so callers skip their generic error toast.
     */
    public boolean isShowToast(Throwable throwable) {
        boolean isShowErrToast = true;
        // 拦截热线请求
        if (throwable.getCause() instanceof HotLineServiceException) {
            FastLogger.error("throwable instanceof HotLineServiceException, change isShowErrToast false");
            isShowErrToast = false;
        }
        return isShowErrToast;
    }

    /**
     * 热线服务规定：1.运维中：4101；2.认证5次拒绝：4103；3.解绑：4104；4.低优先级：4102；
     */
    public void showHotLineDialog(Context context, int code, FragmentManager fragmentManager) {
        // -1 is both the filtered marker from handleHotLineMsg and getCode's fallback, so neither
        // produces any UI.
        if (code == -1) {
            FastLogger.error("hotLineDialog unknown code");
            return;
        }
        String dialogText = null;
        switch (code) {
            case 4101:
                dialogText = context.getString(R.string.hiscenario_hotline_out_of_service);
                break;
            case 4102:
                dialogText= context.getString(R.string.hiscenario_hotline_operation_not_accept);
                break;
            case 4103:
                dialogText = context.getString(R.string.hiscenario_hotline_auth_warning_toast, 5);
                break;
            case 4104:
                dialogText = context.getString(R.string.hiscenario_hotline_account_invalid);
                break;
            default:
                break;
        }
        // Code 4102 is shown only as a toast and never takes the dialog slot.
        if (code == 4102) {
            ToastHelper.showToast(dialogText);
            return;
        }
        String okTxt = context.getString(R.string.hiscenario_know_it);
        TwoBtnDlg.ButtonParams parms = new TwoBtnDlg.ButtonParams(dialogText, okTxt, R.color.hiscenario_blue, "gone");
        // The check comes after the text is built but before a new dialog is created. While one
        // dialog is open, any later code is dropped, not queued.
        if (hotlineDialog != null) {
            FastLogger.error("hotLineDialog exist, not pop up repeatedly"); // only keep one
            return;
        }
        hotlineDialog = TwoBtnDlg.newInstance(parms);
        // All four callbacks end in the same dismiss-and-clear, which is what lets the next code
        // show a dialog again.
        hotlineDialog.setOnBtnClickListener(new DialogCallback() {
            @Override
            public void onCancel() {
                hotlineDialog.dismiss();
                hotlineDialog = null;
                FastLogger.info("hotLineDialog onCancel, dialog dismiss, code = {}", code);
            }

            @Override
            public void onConfirm() {
                hotlineDialog.dismiss();
                hotlineDialog = null;
                FastLogger.info("hotLineDialog confirm, dialog dismiss, code = {}", code);
            }

            @Override
            public void onCancel(Object object) {
                onCancel();
            }

            @Override
            public void onConfirm(Object object) {
                onConfirm();
            }
        });
        // isShown is set right after show, so the same instance is never shown twice.
        if (!hotlineDialog.isShown) {
            hotlineDialog.show(fragmentManager, "TwoBtnDlg");
            hotlineDialog.isShown = true;
        }
    }

    /**
     * Unlike isShowToast, this shows the not-accepted message whenever the direct cause is a
     * HotLineServiceException, whatever code it carried.
     */
    public void showNoOperationPermissionToast(Throwable throwable) {
        if (throwable.getCause() instanceof HotLineServiceException) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_hotline_operation_not_accept));
            FastLogger.error("throwable instanceof HotLineServiceException, show toast");
        }
    }
}
