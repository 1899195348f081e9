/*
 * Uses an EyeCipherLayout as the content of an edit dialog for secret input, and forwards value,
 * hint, error-tip and shake calls to it. Its edit view is the one BaseEditDialog focuses when the
 * dialog is shown. hideScreenCapture is applied each time the dialog starts.
 */
package com.huawei.hilinkcomp.common.ui.dialog.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.view.EyeCipherLayout;

/**
 * 秘密输入的对话框.
 */
public class CipherEditDialog extends BaseEditDialog {
    /**
     * Set from onCreateView during the base constructor. It has no initializer, so that assignment
     * is not overwritten afterwards.
     */
    @NonNull
    private EyeCipherLayout mEyeCipherLayout;

    public CipherEditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 清空密码内容方法.
     */
    public void clear() {
        // Clears the error state first, then empties the value.
        setCipherEditTextStatus(false);
        setCipherValue("");
    }

    public String getCipherValue() {
        return mEyeCipherLayout.getCipherValue();
    }

    @NonNull
    @Override
    public EditText getEditText() {
        return mEyeCipherLayout.getCipherEditView();
    }

    @NonNull
    public EyeCipherLayout getEyeCipherLayout() {
        return mEyeCipherLayout;
    }

    @NonNull
    @Override
    public View onCreateView(ViewGroup parentLayout) {
        mEyeCipherLayout = new EyeCipherLayout(mContext);
        return mEyeCipherLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so each showing of the dialog gets it, not only the first.
        CommonLibUtils.hideScreenCapture(this);
    }

    public void setCipherEditHintText(@StringRes int resId) {
        mEyeCipherLayout.setCipherEditHintText(resId);
    }

    public void setCipherEditTextStatus(boolean isInputError) {
        mEyeCipherLayout.setCipherEditTextStatus(isInputError);
    }

    public void setCipherErrorTipText(String errorTipText) {
        mEyeCipherLayout.setCipherErrorTipText(errorTipText);
    }

    public void setCipherErrorTipVisible(boolean visible) {
        mEyeCipherLayout.setCipherErrorTipVisible(visible);
    }

    public void setCipherValue(String cipherValue) {
        mEyeCipherLayout.setCipherValue(cipherValue);
    }

    public void shakeCipherEditText() {
        mEyeCipherLayout.shakeCipherEditText();
    }
}
