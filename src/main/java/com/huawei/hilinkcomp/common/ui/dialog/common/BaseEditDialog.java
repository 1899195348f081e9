/*
 * Extends the two-button dialog so its text field takes focus and raises the soft keyboard shortly
 * after the dialog is shown, and drops the keyboard again on dismiss. The show listener installed
 * here always runs first. A listener set by callers is kept aside and called after the focus
 * request.
 */
package com.huawei.hilinkcomp.common.ui.dialog.common;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * 进入页面自动弹出软键盘的对话框.
 */
public abstract class BaseEditDialog extends BaseDialog {
    private static final String TAG = "BaseEditDialog";
    private static final int KEYBOARD_SHOW_DELAY = 100;
    private OnShowListener mOnShowListener;

    public BaseEditDialog(@NonNull Context context) {
        super(context);
        // Registered through super because this class's own setOnShowListener only stores the
        // caller's listener.
        super.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                requestEditTextFocus();
                if (mOnShowListener != null) {
                    mOnShowListener.onShow(dialogInterface);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss takes the window away.
        hideSoftKeyBoard();
        super.dismiss();
    }

    public void hideSoftKeyBoard() {
        CommonLibUtils.showSoftKeyBoard(getEditText(), false);
    }

    @NonNull
    public abstract EditText getEditText();

    public void requestEditTextFocus() {
        final EditText editText = getEditText();
        if (editText == null) {
            LogUtil.w(TAG, "requestEditTextFocus fail, editText is null");
            return;
        }
        // The 100 ms delay (postDelayed takes milliseconds) gives the freshly shown window time
        // before focus and the keyboard are requested.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                CommonLibUtils.showSoftKeyBoard(editText, true);
            }
        }, KEYBOARD_SHOW_DELAY);
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        mOnShowListener = listener;
    }
}
