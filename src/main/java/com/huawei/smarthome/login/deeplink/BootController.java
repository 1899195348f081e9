/*
 * Shows one shared, non-cancelable loading dialog through a lazily built singleton. The dialog
 * closes either on request or when the timeout elapses; a timeout also clears the pending boot
 * action and shows a network-timeout toast.
 */
package com.huawei.smarthome.login.deeplink;

import android.content.Context;

import cafebabe.ThreadPoolUtils;

import com.huawei.app.login.R;
import com.huawei.smarthome.common.entity.startup.BootAction;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

public class BootController {
    private CustomDialog mWaitingDialog;

    public static BootController getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 单实例
     */
    public static class SingletonHolder {
        private static final BootController INSTANCE = new BootController();

        private SingletonHolder() { }
    }

    private BootController() {

    }

    public void showWaiting(Context context, long timeout) {
        if (context == null) {
            return;
        }

        final CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessageRes(R.string.IDS_common_loading_label);
        builder.setStyle(CustomDialog.Style.PROGRESS).setCancelable(false);
        // Any earlier dialog is closed first, so only one waiting dialog is tracked at a time.
        dismissWaiting();
        final CustomDialog dialog = builder.create();
        mWaitingDialog = dialog;
        mWaitingDialog.show();

        ThreadPoolUtils.executeDelayed(() -> {
            // The identity check stops an old timer from closing a newer dialog: once
            // dismissWaiting or a later showWaiting replaces mWaitingDialog, this task does
            // nothing.
            if (mWaitingDialog == dialog && dialog.isShowing()) {
                dialog.dismiss();
                mWaitingDialog = null;
                BootAction.clear();
                ToastUtil.showBottomToastById(R.string.IDS_plugin_skytone_network_timeout);
            }
        }, timeout);
    }

    public void dismissWaiting() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog = null;
    }
}
