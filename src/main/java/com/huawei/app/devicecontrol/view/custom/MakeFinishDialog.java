/*
 * Provides a dialog that shows a message, an optional icon and one button, put together by a
 * nested Builder. show and dismiss catch IllegalArgumentException and BadTokenException, which the
 * window manager can throw, and log them instead of passing them on. The Builder stores the
 * message, the icon resource and a listener. build then inflates the layout, fills it in, wires
 * the button and sets the window to full width. A click on the button first dismisses the dialog
 * and then notifies the optional listener.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.Logger;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 一定步骤完成的对话框
 *
 */

public class MakeFinishDialog extends Dialog {
    /**
     * dialog class name
     */
    public static final String TAG = MakeFinishDialog.class.getSimpleName();

    /**
     * 构造方法
     *
     * @param context Context
     * @param style   int
     */
    public MakeFinishDialog(Context context, int style) {
        // The style is passed straight to Dialog; the Builder always uses Custom_Dialog_Style.
        super(context, style);
    }

    @Override
    public void show() {
        try {
            // Showing a dialog whose window token is no longer valid, for example after its host
            // has gone away, raises BadTokenException, which is logged here.
            super.show();
        } catch (IllegalArgumentException exception) {
            Logger.error(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.error(true, TAG, "BadTokenException");
        }
    }

    @Override
    public void dismiss() {
        try {
            // Dismissing can raise IllegalArgumentException when the window is no longer attached;
            // it is logged here.
            super.dismiss();
        } catch (IllegalArgumentException exception) {
            Logger.error(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.error(true, TAG, "BadTokenException");
        }
    }

    /**
     * 创建一定步骤dialog的对象
     */
    public static class Builder {
        /**
         * Context
         */
        public Context context;

        /**
         * 用来显示的文本
         */
        public String message;

        /**
         * 是否有显示的图片
         */
        public boolean hasIcon;

        /**
         * 图片资源id
         */
        public int iconResId;

        /**
         * 按钮监听接口对象
         */
        public OnButtonClickListener listener;

        /**
         * 构造
         *
         * @param cxt context
         */
        public Builder(Context cxt) {
            // The context is used to resolve strings and to inflate the layout, so it must be
            // non-null before setMessageResId or build is called.
            this.context = cxt;
        }

        /**
         * 设置按钮点击接口对象
         *
         * @param listener OnButtonClickListener
         * @return Builder Builder
         */
        public Builder setListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置图片资源id
         *
         * @param resId 图片资源id
         * @return Builder
         */
        public Builder setIconResId(int resId) {
            // Setting an icon also turns on hasIcon. Without this call, build leaves the layout's
            // own image in place.
            this.iconResId = resId;
            this.hasIcon = true;
            return this;
        }

        /**
         * 设置文字显示资源id
         *
         * @param stringResId 文字资源id
         * @return Builder
         */
        public Builder setMessageResId(int stringResId) {
            // Resolves the string at once, so a later setMessage call replaces it; the last call
            // wins.
            this.message = context.getString(stringResId);
            return this;
        }

        /**
         * 设置文字显示
         *
         * @param message 文字
         * @return Builder
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 创建对象
         *
         * @return MakeFinishDialog
         */
        public MakeFinishDialog build() {
            final MakeFinishDialog dialog = createDialog();
            final View view = View.inflate(this.context, R.layout.device_make_finsh_dialog, null);
            TextView tvMsg = view.findViewById(R.id.tv_make_finish_dialog);
            ImageView icon = view.findViewById(R.id.iv_make_finish_dialog);
            final Button button = view.findViewById(R.id.bt_make_dialog);

            // set content
            tvMsg.setText(message);

            // set icon
            if (hasIcon) {
                icon.setImageResource(iconResId);
            }

            // add listener
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // The dialog is dismissed before the listener runs, so the listener receives
                    // an already-dismissed dialog together with the clicked button.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onButtonClick(dialog, button);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            // add view to the dialog
            dialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            // Touches outside the dialog do not close it, so the button is the intended way to
            // leave.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // getWindow can return null, in which case the full-width attribute is skipped.
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            ViewLayoutHelper.getInstance().safeRegisterDialog(dialog);
            return dialog;
        }

        /**
         * 创建初始dialog
         *
         * @return MakeFinishDialog
         */
        public final MakeFinishDialog createDialog() {
            return new MakeFinishDialog(context, R.style.Custom_Dialog_Style);
        }
    }

    /**
     * 按钮监听接口
     *
     */
    public interface OnButtonClickListener {
        /**
         * 按钮释放事件
         *
         * @param dialog Dialog
         * @param bt     View
         */
        void onButtonClick(Dialog dialog, View bt);
    }
}
