/*
 * Shows the dialog_loading layout in the custom dialog style; the constructor inflates it at once
 * and binds it full-width at wrap-content height.
 */
package com.huawei.smarthome.content.speaker.business.share.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.huawei.smarthome.content.speaker.R;

/**
 * LoadingDialog
 *
 */
public class LoadingDialog extends ShareBaseDialog {
    public LoadingDialog(Context context) {
        super(context, R.style.Custom_Dialog_Style);
        initContentView(context);
    }

    @Override
    public boolean isCanCanceledOnTouchOutside() {
        // Outside touches leave it open, so it stays until dismissed or cancelled by other means.
        return false;
    }

    @Override
    public int loadByLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void onBindWindow(View rootView, int height) {
        addContentView(rootView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height));
        setContentView(rootView);
        setCanceledOnTouchOutside(isCanCanceledOnTouchOutside());
    }
}
