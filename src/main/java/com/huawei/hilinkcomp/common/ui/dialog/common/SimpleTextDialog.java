/*
 * Shows a plain TextView of black 16 sp text between the base dialog's title and buttons. The text
 * is set by string or by resource id after construction.
 */
package com.huawei.hilinkcomp.common.ui.dialog.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.huawei.smarthome.hilink.R;

/**
 * 简单内容的对话框.
 */
public class SimpleTextDialog extends BaseDialog {
    private static final int SIZE_SP_16 = 16;

    private TextView mTextView;

    public SimpleTextDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public View onCreateView(ViewGroup parentLayout) {
        mTextView = new TextView(mContext);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.router_color_black));
        // setTextSize(float) takes scaled-pixel units, so the size follows the user's font scale.
        mTextView.setTextSize(SIZE_SP_16);
        return mTextView;
    }

    public void setContentText(@StringRes int resId) {
        // Resolves the resource against the dialog's context, then takes the String path.
        setContentText(mContext.getString(resId));
    }

    public void setContentText(String text) {
        mTextView.setText(text);
    }

    /**
     * 设置内容展示方向.
     *
     * @param gravity 显示方向
     */
    public void setContentTextGravity(int gravity) {
        if (mTextView == null) {
            return;
        }
        mTextView.setGravity(gravity);
    }
}
