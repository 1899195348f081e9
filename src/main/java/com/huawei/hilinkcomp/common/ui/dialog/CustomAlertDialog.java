package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.hilink.R;

/**
 * 自定义Dialog类
 */
public class CustomAlertDialog extends Dialog implements DialogInterface {
    private static final String TAG = "CustomAlertDialog";

    private CustomAlertController mAlert;

    /**
     * 自定义弹窗
     *
     * @param context context
     */
    public CustomAlertDialog(Context context) {
        // Delegates to the themed constructor with the shared custom dialog style.
        this(context, R.style.Custom_Dialog_Style);
    }

    /**
     * 自定义弹窗
     *
     * @param context context
     * @param themeResId theme
     * @throws NullPointerException npe
     */
    public CustomAlertDialog(@NonNull Context context, int themeResId) throws NullPointerException {
        super(context, themeResId);
        // The controller needs the window, which is only available after super has built the
        // dialog, so this must come after super.
        mAlert = new CustomAlertController(context, this, getWindow());
    }

    /**
     * 自定义弹窗
     *
     * @param context   Dialog的上下文
     * @param cancelable 是否响应回退键取消Dialog
     * @param cancelListener  取消时的监听
     * @throws NullPointerException npe
     */
    public CustomAlertDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener)
        throws NullPointerException {
        super(context, R.style.Custom_Dialog_Style);
        // Cancel settings are applied before the controller exists, so the controller never sees
        // an earlier state.
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        mAlert = new CustomAlertController(context, this, getWindow());
    }

    /**
     * 设置确定按钮的颜色
     *
     * @param colour 颜色
     */
    public void setPositiveButton(int colour) {
        mAlert.setButtonPositiveTextColor(colour);
    }

    /**
     * 设置取消按钮的颜色
     *
     * @param colour 颜色
     */
    public void setNegativeButtonColor(int colour) {
        mAlert.setButtonNegativeTextColor(colour);
    }

    /**
     * 销毁弹窗
     */
    @Override
    public void dismiss() {
        try {
            // Dismissing after the host window has gone throws; the error is logged and swallowed
            // so callers need no guard.
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            LogUtil.w(TAG, "dismiss() Exception");
        }
    }

    /**
     * 设置点击按钮后是否保留弹窗
     *
     * @param canClick 是否可以点击仍然保留弹窗
     * @return 当前实例
     */
    public CustomAlertDialog setClickButNotCloseEnable(boolean canClick) {
        mAlert.setClickButOpenDialog(canClick);
        return this;
    }

    /**
     * 显示弹窗
     */
    @Override
    public void show() {
        try {
            // Showing over a finished or detached Activity throws BadTokenException; it is logged
            // and the dialog simply does not appear.
            super.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            LogUtil.w(TAG, "show() Exception");
        }
    }

    /**
     * 获取内容部分控制
     *
     * @return 内容部分
     */
    public CustomAlertController getAlert() {
        return mAlert;
    }

    /**
     * 获取弹窗消息内容
     *
     * @return 消息
     */
    public String getMessage() {
        return mAlert.getMessage();
    }

    /**
     * 获取消息View
     *
     * @return 消息View
     */
    public TextView getMessageView() {
        return mAlert.getMessageView();
    }

    /**
     * 启动弹窗
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded, so this call has no effect.
        System.currentTimeMillis();
        // Builds the dialog's views from the controller's stored parameters; setters called before
        // this point are applied when the content is installed.
        mAlert.installContent();
    }

    /**
     * 按键按下
     *
     * @param keyCode keyCode
     * @param event event
     * @return 是否已处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller gets the key event first; the default Dialog handling runs only if it
        // declines.
        if (mAlert.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 按键抬起
     *
     * @param keyCode keyCode
     * @param event event
     * @return 是否已处理
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (mAlert.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 设置消息内容
     *
     * @param message 消息文字
     */
    public void setMessage(CharSequence message) {
        mAlert.setMessage(message);
    }

    /**
     * 设置消息的对齐方式
     *
     * @param left 对齐方式
     */
    public void setMessageGravity(int left) {
        mAlert.setMessageGravity(left);
    }

    /**
     * 设置确定按钮
     *
     * @param text 按钮的文字
     * @param listener 按钮点击时的监听
     */
    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mAlert.setButton(BUTTON_POSITIVE, text, listener);
    }

    /**
     * 设置取消按钮
     *
     * @param text 按钮的文字
     * @param listener 按钮点击时的监听
     */
    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mAlert.setButton(BUTTON_NEGATIVE, text, listener);
    }

    /**
     * 设置Dialog的标题
     *
     * @param title title
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The title goes both to the window and to the controller, which draws its own title view.
        mAlert.setTitle(title);
    }

    /**
     * 设置标题行数
     *
     * @param line 行数
     */
    public void setTitleLine(int line) {
        mAlert.setTitleLine(line);
    }

    /**
     * 设置View
     *
     * @param view view
     */
    public void setView(View view) {
        mAlert.setView(view);
    }

    /**
     * 设置位置大小
     *
     * @param view view
     * @param viewSpacingLeft 左侧间隔
     * @param viewSpacingTop 顶部间隔
     * @param viewSpacingRight 右侧间隔
     * @param viewSpacingBottom 底部间隔
     */
    public void setView(View view, int viewSpacingLeft, int viewSpacingTop,
        int viewSpacingRight, int viewSpacingBottom) {
        mAlert.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    /**
     * builder
     */
    public static class Builder {
        private final CustomAlertController.AlertParams mParams;

        /**
         * builder
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            mParams = new CustomAlertController.AlertParams(context);
        }

        /**
         * 获取Dialog实例
         *
         * @return Dialog实例
         */
        public CustomAlertDialog create() {
            // Always uses the default custom style; the Builder has no way to pick another theme.
            final CustomAlertDialog dialog = new CustomAlertDialog(mParams.getContext());
            // Parameters are copied into the controller before show, so onCreate can install them.
            mParams.apply(dialog.getAlert());
            dialog.setCancelable(mParams.isCancelable());
            // Touching outside cancels only when the dialog is cancelable; a non-cancelable dialog
            // keeps the Dialog default for outside touches.
            if (mParams.isCancelable()) {
                dialog.setCanceledOnTouchOutside(true);
            }
            if (mParams.getOnKeyListener() != null) {
                dialog.setOnKeyListener(mParams.getOnKeyListener());
            }
            return dialog;
        }

        /**
         * 不设置适配器，直接返回
         *
         * @param adapter adapter
         * @param listener listener
         * @return builder
         */
        public Builder setAdapter(ListAdapter adapter, final OnClickListener listener) {
            // The adapter and listener are dropped; no list is ever shown through this builder.
            return this;
        }

        /**
         * 设置按钮点击是否可以取消
         *
         * @param cancelable 是否可以取消
         * @return builder
         */
        public Builder setCancelable(boolean cancelable) {
            mParams.setCancelable(cancelable);
            return this;
        }

        /**
         * 设置icon
         *
         * @param iconId iconId
         * @return builder
         */
        public Builder setIcon(int iconId) {
            mParams.setIconId(iconId);
            return this;
        }

        /**
         * 设置icon
         *
         * @param icon icon
         * @return builder
         */
        public Builder setIcon(Drawable icon) {
            mParams.setIcon(icon);
            return this;
        }

        /**
         * 设置消息内容
         *
         * @param messageId 消息内容Id
         * @return builder
         */
        public Builder setMessage(int messageId) {
            // The resource is resolved right away with the Builder's context, so an unknown id
            // throws here, not at show time.
            mParams.setMessage(mParams.getContext().getText(messageId));
            return this;
        }

        /**
         * 设置消息内容
         *
         * @param message 消息内容
         * @return builder
         */
        public Builder setMessage(CharSequence message) {
            mParams.setMessage(message);
            return this;
        }

        /**
         * 设置标题
         *
         * @param titleId 标题Id
         * @return builder
         */
        public Builder setTitle(int titleId) {
            mParams.setTitle(mParams.getContext().getText(titleId));
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         * @return builder
         */
        public Builder setTitle(CharSequence title) {
            mParams.setTitle(title);
            return this;
        }

        /**
         * 设置取消按钮
         *
         * @param textId     取消按钮Id
         * @param listener 取消按钮点击监听
         * @return builder
         */
        public Builder setNegativeButton(int textId, final OnClickListener listener) {
            mParams.setNegativeButtonText(mParams.getContext().getText(textId));
            mParams.setNegativeButtonListener(listener);
            return this;
        }

        /**
         * 设置取消按钮
         *
         * @param textId8    取消按钮的文本
         * @param listener 取消按钮点击监听
         * @return builder
         */
        public Builder setNegativeButton(CharSequence textId8, final OnClickListener listener) {
            mParams.setNegativeButtonText(textId8);
            mParams.setNegativeButtonListener(listener);
            return this;
        }

        /**
         * 设置确定按钮
         *
         * @param textId     确定按钮Id
         * @param listener 确定按钮点击监听
         * @return builder
         */
        public Builder setPositiveButton(int textId, final OnClickListener listener) {
            mParams.setPositiveButtonText(mParams.getContext().getText(textId));
            mParams.setPositiveButtonListener(listener);
            return this;
        }

        /**
         * 设置确定按钮
         *
         * @param textId8    确定按钮的文本
         * @param listener 确定按钮点击监听
         * @return builder
         */
        public Builder setPositiveButton(CharSequence textId8, final OnClickListener listener) {
            mParams.setPositiveButtonText(textId8);
            mParams.setPositiveButtonListener(listener);
            return this;
        }

        /**
         * 设置弹窗类型
         *
         * @param styleType styleType
         * @return builder
         */
        public Builder setStyle(String styleType) {
            mParams.setType(styleType);
            return this;
        }

        /**
         * 设置监听
         *
         * @param onKeyListener onKeyListener
         * @return builder
         */
        public Builder setOnKeyListener(OnKeyListener onKeyListener) {
            mParams.setOnKeyListener(onKeyListener);
            return this;
        }

        /**
         * 设置内容
         *
         * @param view view
         * @return builder
         */
        public Builder setView(View view) {
            mParams.setView(view);
            // Marks that no custom spacing was given, so the view is laid out without the spacing
            // values.
            mParams.setIsGetSpacingSpecifiedView(false);
            return this;
        }

        /**
         * 设置位置
         *
         * @param view view
         * @param viewSpacingLeft viewSpacingLeft
         * @param viewSpacingTop viewSpacingTop
         * @param viewSpacingRight viewSpacingRight
         * @param viewSpacingBottom viewSpacingBottom
         * @return builder
         */
        public Builder setView(View view,
            int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
            mParams.setView(view);
            // The spacing values are used only while this flag is true.
            mParams.setIsGetSpacingSpecifiedView(true);
            mParams.setViewSpacingLeft(viewSpacingLeft);
            mParams.setViewSpacingTop(viewSpacingTop);
            mParams.setViewSpacingRight(viewSpacingRight);
            mParams.setViewSpacingBottom(viewSpacingBottom);
            return this;
        }

        /**
         * 显示弹窗
         *
         * @return CustomAlertDialog
         */
        public CustomAlertDialog show() {
            // Each call creates and shows a new dialog; calling show twice gives two separate
            // dialogs.
            CustomAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
