/*
 * Collects the title, button texts and click listener for a PermissionRationaleDialog, and build()
 * turns them into a created but not yet shown dialog. The subclass makes the concrete dialog in
 * getPermissionRationDialog. build() copies the stored values into it, falls back to a
 * dismiss-only listener, sets the window to full width anchored at the bottom, and then calls
 * create(). Because create() runs the dialog's onCreate, which reads the copied values, those
 * values are set before it. Showing the returned dialog is left to the caller.
 */
package com.huawei.smarthome.content.speaker.core.permission.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * PermissionRationaleDialog的Builder；
 *
 */
public abstract class PermissionRationaleDialogBuilder {
    /**
     * 对话框顶部留出空间高度
     */
    private static final int DIALOG_PADDING_TOP_SIZE = 0;

    /**
     * 对话框左侧，底部，右侧；留出空间的高度
     */
    private static final int DIALOG_PADDING_DEFAULT_SIZE = 4;

    /**
     * 上下文；传入狂需要Activity
     */
    private Activity mContext;

    /**
     * 确认按钮文字String
     */
    private String mConfirmBtnStr;

    /**
     * 取消按钮文字String
     */
    private String mCancelBtnStr;

    /**
     * 抬头文字String
     */
    private String mTitleStr;

    /**
     * 点击事件监听器;
     * 回调交给mConfirmBtn, mCancelBtn处理
     */
    private PermissionRationaleDialog.OnClickListener mOnClickListener;

    /**
     * PermissionRationaleDialogBuilder构造函数
     *
     * @param context 用户已经获取的Activity
     */
    public PermissionRationaleDialogBuilder(@NonNull Activity context) {
        // An Activity is required because build() uses its window manager.
        mContext = context;
    }

    /**
     * 获取显示的框
     *
     * @return PermissionRationaleDialog
     */
    public abstract PermissionRationaleDialog getPermissionRationDialog();

    /**
     * 如果调用PermissionRationaleDialogBuilder没有调用PermissionRationaleDialogBuilder setOnClickListener;
     * 此方法给出赋空的单击接口，让取消和确认按钮能够取消显示框
     *
     * @return PermissionRationaleDialog.OnClickListener 默认监听器
     */
    private PermissionRationaleDialog.OnClickListener getDefaultClickListener() {
        // The fallback closes the dialog on either button, so the user can always leave a
        // non-cancelable dialog.
        return new PermissionRationaleDialog.OnClickListener() {
            @Override
            public void onConfirmClick(DialogInterface dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelClick(DialogInterface dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
    }

    /**
     * 创建弹框
     *
     * @return Dialog
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Dialog build() {
        // The subclass must return a dialog that has not been created yet, since its setters only
        // take effect before onCreate runs.
        PermissionRationaleDialog dialog = getPermissionRationDialog();
        if (ObjectUtils.isDenyEmpty(mTitleStr)) {
            dialog.setTitleStr(mTitleStr);
        }

        if (ObjectUtils.isDenyEmpty(mConfirmBtnStr)) {
            dialog.setConfirmBtnStr(mConfirmBtnStr);
        }

        if (ObjectUtils.isDenyEmpty(mCancelBtnStr)) {
            dialog.setCancelBtnStr(mCancelBtnStr);
        }

        // A listener is always set, either the caller's or the fallback, so initEvent always
        // attaches handlers.
        if (ObjectUtils.isDenyEmpty(mOnClickListener)) {
            dialog.setClickListener(mOnClickListener);
        } else {
            dialog.setClickListener(getDefaultClickListener());
        }
        DisplayMetrics metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        Window dialogWindow = dialog.getWindow();
        if (ObjectUtils.isDenyEmpty(dialogWindow)) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // setPadding takes pixels, so this gives 4 px on the left, right and bottom and 0 px
            // on top, around the decor view.
            dialogWindow.getDecorView().setPadding(DIALOG_PADDING_DEFAULT_SIZE, DIALOG_PADDING_TOP_SIZE,
                    DIALOG_PADDING_DEFAULT_SIZE, DIALOG_PADDING_DEFAULT_SIZE);
            // The dialog spans the full width, is as tall as its content, and sits at the bottom
            // of the screen.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            // The modified attributes only reach the window after they are set back on it.
            dialogWindow.setAttributes(layoutParams);
        }
        // This runs onCreate now, so the strings and listener set above are applied. The window
        // attributes are also set before the content is inflated.
        dialog.create();
        return dialog;
    }

    /**
     * Subclasses use it to construct the dialog and to look up string resources.
     */
    public Activity getContext() {
        return mContext;
    }

    /**
     * 对话框中取消按钮文字设置
     *
     * @param cancelBtnStr String
     * @return PermissionRationaleDialogBuilder
     */
    public PermissionRationaleDialogBuilder setCancelButtonText(String cancelBtnStr) {
        // Returns the base type, so a chain continued after this call can only reach the base
        // builder's methods.
        mCancelBtnStr = cancelBtnStr;
        return this;
    }

    /**
     * 对话框中确认按钮文字设置
     *
     * @param confirmBtnStr String
     * @return PermissionRationaleDialogBuilder
     */
    public PermissionRationaleDialogBuilder setConfirmButtonText(String confirmBtnStr) {
        mConfirmBtnStr = confirmBtnStr;
        return this;
    }

    /**
     * 设置点击事件
     *
     * @param onClickListener PermissionRationaleDialog.OnClickListener 事件监听器
     * @return PermissionRationaleDialogBuilder
     */
    public PermissionRationaleDialogBuilder setOnClickListener(PermissionRationaleDialog.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * 设置抬头文字
     *
     * @param title String
     * @return PermissionRationaleDialogBuilder
     */
    public PermissionRationaleDialogBuilder setTitle(String title) {
        mTitleStr = title;
        return this;
    }
}
