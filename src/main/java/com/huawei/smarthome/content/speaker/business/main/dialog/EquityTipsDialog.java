/*
 * A see-through dialog that shows an entitlement hint with a confirm button, pinned to the top-end
 * corner of the window. The one-argument constructor delegates with the transparent style, and the
 * two-argument constructor inflates the layout. Callers set the text and the button listener, then
 * call showView with a vertical offset.
 */
package com.huawei.smarthome.content.speaker.business.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;

/**
 * 权益策略提示框
 *
 */
public class EquityTipsDialog extends BaseDialog {
    private TextView mTextHint;

    private TextView mTextConfirm;

    private View.OnClickListener mClickListener;

    public EquityTipsDialog(Context context) {
        // Applies the fully transparent dialog style so only the inflated layout is visible.
        this(context, R.style.CustomDialogAllTransparent);
    }

    private void initView(Context context) {
        // With a null context no layout is inflated, and both text fields stay null.
        if (context == null) {
            return;
        }
        View popWindow = LayoutInflater.from(context).inflate(R.layout.dialog_equity_content, null);
        mTextHint = popWindow.findViewById(R.id.text_hint);
        mTextConfirm = popWindow.findViewById(R.id.text_confirm);
        setContentView(popWindow);
    }

    public EquityTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * 设置按钮监听
     *
     * @param listener 按钮监听
     */
    public void setClickListener(View.OnClickListener listener) {
        mClickListener = listener;
        // A null listener leaves any earlier listener on the button in place.
        if (mClickListener != null) {
            mTextConfirm.setOnClickListener(mClickListener);
        }
    }

    /**
     * 设置弹窗文本
     *
     * @param tips 弹窗文本
     */
    public void setTips(String tips) {
        // Empty text is ignored and the layout's text is kept.
        if (mTextHint == null || TextUtils.isEmpty(tips)) {
            return;
        }
        mTextHint.setText(tips);
    }

    /**
     * 显示方法
     *
     * @param yPos Y位置
     */
    public void showView(int yPos) {
        // The window can be null, and in that case the dialog is not shown.
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }
        // The y offset is measured from the top edge because gravity is TOP | END, so yPos 200
        // puts the dialog 200px down at the end edge.
        layoutParams.y = yPos;
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // Shown only after the attributes are applied, so it appears in its final place.
        super.show();
    }
}
