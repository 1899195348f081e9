/*
 * A bottom-anchored two-button message dialog. It takes plain strings where the check variant
 * takes resource ids, and it has no checkbox. The Builder stores texts and listeners, and create()
 * inflates the layout, sets the message, binds the buttons, and builds a dialog that sits at the
 * bottom of the screen at full width. create() then registers the dialog with ViewLayoutHelper.
 * show and dismiss log window errors rather than throwing them.
 */
package com.huawei.app.devicecontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.LogUtil4;
import cafebabe.ViewLayoutHelper;

import com.huawei.smarthome.devicecontrol.R;

public class DeviceBottomDialog extends Dialog {
    public static final String logTag = DeviceBottomDialog.class.getSimpleName();

    public DeviceBottomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * guanbi
     */
    @Override
    public void dismiss() {
        // Catching IllegalArgumentException and BadTokenException here keeps a dismiss after the
        // window has gone from crashing the app.
        try {
            super.dismiss();
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(true, logTag, "dialog dismiss error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.errorWithFile(true, logTag, "dialog dismiss error badTokenException");
        }
    }

    @Override
    public void show() {
        try {
            // Showing against a finished or detached window throws one of these exceptions, so it
            // is logged and the call returns quietly.
            super.show();
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(true, logTag, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.errorWithFile(true, logTag, "dialog show error badTokenException");
        }
    }

    public static class Builder {
        public Context context;

        public String message;

        public String confirmText;

        public View.OnClickListener confirmListener;

        public String cancelText;

        public View.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * create() can be called more than once, and each call inflates a new layout and returns a
         * new dialog.
         */
        public DeviceBottomDialog create() {
            View rootView = LayoutInflater.from(context).inflate(R.layout.common_dialog_buttom_layout, null);
            // set the message
            TextView txtComment = rootView.findViewById(R.id.dialog_comment);
            txtComment.setVisibility(View.VISIBLE);
            txtComment.setText(message);
            bindButtons(rootView);
            final DeviceBottomDialog customDialog = new DeviceBottomDialog(context,
                R.style.Custom_Dialog_Style);
            customDialog.addContentView(rootView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            customDialog.setContentView(rootView);
            customDialog.setCanceledOnTouchOutside(false);

            Window window = customDialog.getWindow();
            // When getWindow() returns null, the dialog is returned as is, without bottom gravity,
            // full width or registration.
            if (window == null) {
                return customDialog;
            }

            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // -1 is MATCH_PARENT, so the dialog fills the screen width.
                params.width = -1;
                window.setAttributes(params);
            }
            // Registration happens only after the window attributes are set, and only for dialogs
            // that have a window.
            ViewLayoutHelper.getInstance().safeRegisterDialog(customDialog);

            return customDialog;
        }

        public final void bindButtons(View layout) {
            Button btnRightButton = layout.findViewById(R.id.dialog_btn_comfirm);
            Button btnLeftButton = layout.findViewById(R.id.dialog_btn_cancle);
            btnLeftButton.setText(cancelText);
            // A null listener leaves the button without a click handler. Neither button closes the
            // dialog by itself, so the listeners must call dismiss.
            if (cancelListener != null) {
                btnLeftButton.setOnClickListener(cancelListener);
            }

            btnRightButton.setText(confirmText);
            if (confirmListener != null) {
                btnRightButton.setOnClickListener(confirmListener);
            }
        }

        public Builder setMessage(String message) {
            // A null or empty message is stored as an empty string. A builder whose setMessage was
            // never called passes null to setText instead.
            if (TextUtils.isEmpty(message)) {
                this.message = "";
            } else {
                this.message = message;
            }
            return this;
        }

        /**
         * The text is stored as given, with no empty check, unlike setMessage.
         */
        public Builder setCancelButton(String text, View.OnClickListener listener) {
            cancelText = text;
            cancelListener = listener;
            return this;
        }

        public Builder setConfirmButton(String text, View.OnClickListener listener) {
            confirmText = text;
            confirmListener = listener;
            return this;
        }
    }
}
