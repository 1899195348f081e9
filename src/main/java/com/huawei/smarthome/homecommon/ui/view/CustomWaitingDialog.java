/*
 * Modal waiting dialog with an optional message. The Builder stores the message, and create
 * inflates the layout, hides the text view when there is no message, sets the content, blocks
 * outside-touch cancelling and applies the default width. Each create call builds a new dialog and
 * stores it in the builder's dialog field. show and dismiss log and swallow the exceptions thrown
 * when the window cannot be added or removed.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.DensityUtils;
import cafebabe.Logger;
import cafebabe.ViewLayoutHelper;

import com.huawei.smarthome.homecommon.R;

/**
 * 自定义等待提示框
 */
public class CustomWaitingDialog extends Dialog {
    public static final String TAG = CustomWaitingDialog.class.getSimpleName();

    /**
     * 自定义等待提示框的构造方法
     *
     * @param context 上下文
     * @param themeId 风格
     */
    public CustomWaitingDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
    }

    /**
     * 自定义等待提示框构建类
     */
    public static class Builder {
        public Context context;
        public String message;
        public TextView contentView;
        public CustomWaitingDialog dialog;

        /**
         * Builder的构造方法
         *
         * @param context 上下文
         */
        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 设置提示信息
         *
         * @param resId 资源id
         * @return Builder
         */
        public Builder setMessageRes(int resId) {
            // Resolved at once through the builder's context, so the resource must exist when this
            // is called.
            this.message = context.getString(resId);
            return this;
        }

        /**
         * 设置提示信息
         *
         * @param messageStr 消息
         * @return Builder
         */
        public Builder setMessage(String messageStr) {
            this.message = messageStr;
            return this;
        }

        /**
         * Same as create; each call makes a new dialog.
         */
        public CustomWaitingDialog build() {
            return create();
        }

        /**
         * 创建自定义等待提示框
         *
         * @return CustomWaitingDialog
         */
        public final CustomWaitingDialog create() {
            dialog = new CustomWaitingDialog(context, R.style.CustomDialog);
            View content = View.inflate(context, R.layout.custom_waiting_dialog, null);
            contentView = content.findViewById(R.id.custom_waiting_dialog_content);
            // Null and empty messages both hide the text view, so the dialog shows only the
            // layout's other content.
            if (!TextUtils.isEmpty(message)) {
                contentView.setText(message);
            } else {
                contentView.setVisibility(View.GONE);
            }
            setupDialog(dialog, content);
            // Registered with the layout helper before being returned, just as CustomNewDialog
            // does.
            ViewLayoutHelper.getInstance().safeRegisterDialog(dialog);
            return dialog;
        }

        public final void setupDialog(CustomWaitingDialog dialog, View content) {
            dialog.addContentView(content, new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(content);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // Without a window the content is still set, but the default width is skipped.
            if (window == null) {
                return;
            }
            DensityUtils.setWindowDefaultWidth(window, context);
        }
    }

    /**
     * show
     *
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException e) {
            Logger.error(true, TAG, "show IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.error(true, TAG, "show BadTokenException");
        }
    }
    /**
     * dismiss
     *
     */
    @Override
    public void dismiss() {
        try {
            // Dismissing a dialog whose window has already gone is logged instead of crashing.
            super.dismiss();
        } catch (IllegalArgumentException e) {
            Logger.error(true, TAG, "dismiss IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.error(true, TAG, "dismiss BadTokenException");
        }
    }
}
