/*
 * Builds a confirm dialog anchored to the bottom of the screen at full width, with a title, a
 * message and cancel and confirm buttons. Builder setters only store text and listeners. create()
 * inflates the layout, fills it, wires both buttons and sizes the window, so it must run after the
 * setters whose text should appear. Each button calls its listener, if one is set, with the dialog
 * and BUTTON_NEGATIVE or BUTTON_POSITIVE, then reports the click to the analytics instrumentation.
 * Neither button closes the dialog itself.
 */
package com.huawei.smarthome.common.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.R;

/**
 * 兼容Emui版本弹窗
 *
 */
public class UserComfirmDialogEmui extends Dialog {
    /**
     * Builder.create passes the custom dialog style as the theme.
     */
    public UserComfirmDialogEmui(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 弹窗
     *
     */
    public static class Builder {
        public Context context;
        public String title;
        public String message;
        public String confirmText;
        public String cancelText;
        public DialogInterface.OnClickListener confirmListener;
        public DialogInterface.OnClickListener cancelListener;

        /**
         * Last dialog made by create(); each call replaces it, along with titleView and
         * confirmButton.
         */
        public UserComfirmDialogEmui dialog;
        public TextView titleView;
        public Button confirmButton;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmListener(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public UserComfirmDialogEmui create() {
            dialog = new UserComfirmDialogEmui(context, R.style.Custom_Dialog_Style);
            // Final copy, so the click handlers report the dialog they belong to even if a later
            // create() replaces the field.
            final UserComfirmDialogEmui createdDialog = dialog;
            View contentView = LayoutInflater.from(context).inflate(R.layout.common_dialog_user_confirm_layout, null);
            titleView = contentView.findViewById(R.id.common_user_confirm_dialog_title);
            TextView subTitleView = contentView.findViewById(R.id.common_user_confirm_dialog_comment);
            confirmButton = contentView.findViewById(R.id.common_user_confirm_dialog_btn_comfirm);
            // Texts are copied once here; setters called after create() do not change the views.
            titleView.setText(title);
            subTitleView.setText(message);
            confirmButton.setText(confirmText);
            Button cancelButton = contentView.findViewById(R.id.common_user_confirm_dialog_btn_cancle);
            cancelButton.setText(cancelText);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // The listener field is read at click time, so a listener set after create()
                    // still takes effect; with none set, the tap is only recorded.
                    if (cancelListener != null) {
                        cancelListener.onClick(createdDialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // Same rule as the cancel button, with BUTTON_POSITIVE as the button id.
                    if (confirmListener != null) {
                        confirmListener.onClick(createdDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            dialog.addContentView(contentView, new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 通过dialog的setContent View 将XML文件设置进dialog中。
            dialog.setContentView(contentView);
            // 点击弹窗外部时是否取消
            dialog.setCanceledOnTouchOutside(false);
            // The window can be null, hence the check; when present, it is pinned to the bottom
            // and its width set to MATCH_PARENT.
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    window.setAttributes(attributes);
                }
            }
            return dialog;
        }
    }
}
