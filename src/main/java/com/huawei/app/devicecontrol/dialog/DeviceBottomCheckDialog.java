/*
 * A bottom-anchored dialog that shows a message, a checkbox and two buttons. The Builder resolves
 * its texts from string resources when each setter is called and keeps its listeners. create()
 * then inflates the layout, fills and binds the views, and builds the dialog. The dialog sits at
 * the bottom of the screen at full width and is registered with ViewLayoutHelper. show and dismiss
 * log window errors instead of throwing them.
 */
package com.huawei.app.devicecontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cafebabe.LogUtil4;
import cafebabe.ViewLayoutHelper;

import com.huawei.smarthome.devicecontrol.R;

public class DeviceBottomCheckDialog extends Dialog {
    public static final String logTag = DeviceBottomCheckDialog.class.getSimpleName();

    public DeviceBottomCheckDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * guanbi
     */
    @Override
    public void dismiss() {
        // Dismissing after the host window is gone throws IllegalArgumentException or
        // BadTokenException. Either is logged and ignored, so a late dismiss cannot crash the
        // caller.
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
            super.show();
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(true, logTag, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.errorWithFile(true, logTag, "dialog show error badTokenException");
        }
    }

    /**
     * Setters return the builder for chaining. Each create() call inflates a fresh layout and
     * returns a new dialog, so one builder can produce several dialogs.
     */
    public static class Builder {
        public Context context;

        public String message;

        public String confirmText;

        /**
         * The confirm and cancel listeners replace any default behaviour, and nothing here
         * dismisses the dialog, so a listener must call dismiss itself.
         */
        public View.OnClickListener confirmListener;

        public String cancelText;

        public View.OnClickListener cancelListener;

        public CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public DeviceBottomCheckDialog create() {
            View rootView = LayoutInflater.from(context).inflate(R.layout.common_dialog_buttom_check_layout, null);
            // set the message
            TextView txtComment = rootView.findViewById(R.id.dialog_comment);
            txtComment.setVisibility(View.VISIBLE);
            txtComment.setText(message);
            // The buttons are bound before the dialog exists, so the listeners receive the clicked
            // button but no reference to the dialog.
            bindButtons(rootView);
            final DeviceBottomCheckDialog customDialog = new DeviceBottomCheckDialog(context,
                R.style.Custom_Dialog_Style);
            customDialog.addContentView(rootView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            customDialog.setContentView(rootView);
            customDialog.setCanceledOnTouchOutside(false);

            Window window = customDialog.getWindow();
            // Without a window, the dialog is returned with no bottom gravity, no full width and
            // no registration.
            if (window == null) {
                return customDialog;
            }

            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // A width of -1 equals MATCH_PARENT, which stretches the dialog across the screen.
                params.width = -1;
                window.setAttributes(params);
            }
            ViewLayoutHelper.getInstance().safeRegisterDialog(customDialog);

            return customDialog;
        }

        public final void bindButtons(View layout) {
            Button btnqueding = layout.findViewById(R.id.dialog_btn_cancle);
            btnqueding.setText(cancelText);
            // With a null listener the button gets no click handler, so clicking it does nothing.
            if (cancelListener != null) {
                btnqueding.setOnClickListener(cancelListener);
            }

            Button btnquxiao = layout.findViewById(R.id.dialog_btn_comfirm);
            btnquxiao.setText(confirmText);
            if (confirmListener != null) {
                btnquxiao.setOnClickListener(confirmListener);
            }

            CheckBox checkbox = layout.findViewById(R.id.dialog_checkbox);
            // Unlike the buttons, the checkbox listener is set even when it is null.
            checkbox.setOnCheckedChangeListener(checkedChangeListener);
        }

        public Builder setMessage(int resId) {
            // The resource is resolved at this point, so the builder's context must be able to
            // reach the resources when the setter is called.
            message = context.getResources().getString(resId);
            return this;
        }

        public Builder setCancelButton(int resId, View.OnClickListener listener) {
            cancelText = context.getResources().getString(resId);
            cancelListener = listener;
            return this;
        }

        public Builder setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            checkedChangeListener = listener;
            return this;
        }

        public Builder setConfirmButton(int resId, View.OnClickListener listener) {
            confirmText = context.getResources().getString(resId);
            confirmListener = listener;
            return this;
        }
    }
}
