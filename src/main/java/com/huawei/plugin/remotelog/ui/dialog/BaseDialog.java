/*
 * Shared base for the app's dialogs, holding the Activity, the callback and the shown dialog.
 * show() does nothing while a dialog is showing; otherwise it calls the subclass's showDetail(),
 * which builds and shows mAlertDialog. It then attaches a dismiss listener that drops the Activity
 * reference. dismiss() closes the dialog, clears it and calls destroyInstance(), so subclasses can
 * release the shared instance they keep. setActivity() must come before show(), because inflating
 * layouts goes through the Activity.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base Dialog class
 */
public abstract class BaseDialog {
    private static final String TAG = BaseDialog.class.getSimpleName();

    /**
     * Built by the subclass in showDetail(); null before then and after dismiss().
     */
    protected OutsideClickDialog mAlertDialog;

    /**
     * Set only through show(callback); with plain show() it keeps any earlier value or stays null.
     */
    DialogCallBack mCallback;

    protected Activity mActivity;

    private DialogType mDialogType;

    private String mTimeText;

    /**
     * Drops the Activity reference once the dialog is gone, so it does not outlive its screen.
     */
    private void handleDialogDismiss() {
        mActivity = null;
    }

    private void setOnDismissListener() {
        if (mAlertDialog != null) {
            mAlertDialog.setOnDismissListener(dialog -> handleDialogDismiss());
        }
    }

    /**
     * The dialog reference is cleared even when it was not showing, and the subclass instance is
     * released in every case.
     */
    public void dismiss() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = null;
        destroyInstance();
    }

    public String getText() {
        return mTimeText;
    }

    public void setText(String timeText) {
        this.mTimeText = timeText;
    }

    public DialogType getType() {
        return mDialogType;
    }

    public void setType(DialogType dialogType) {
        this.mDialogType = dialogType;
    }

    /**
     * Needs an Activity from setActivity(). Returns null if the service is not a LayoutInflater;
     * the subclasses then skip building the dialog. Inflating with a null parent leaves root
     * layout params to the dialog.
     */
    public View inflateFromLayout(int layoutId) {
        Object mLayoutInflaterObj = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mLayoutInflaterObj instanceof LayoutInflater) {
            return ((LayoutInflater) mLayoutInflaterObj).inflate(layoutId, null);
        }
        return null;
    }

    public boolean isShowing() {
        return (mAlertDialog != null && mAlertDialog.isShowing());
    }

    public void setActivity(@NonNull Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The dismiss listener is attached after showDetail() because that is where mAlertDialog is
     * created; if showDetail() created nothing, no listener is set.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        showDetail();
        setOnDismissListener();
    }

    /**
     * Stores the callback before showing, so the click handlers wired in showDetail() can reach
     * it.
     */
    public void show(DialogCallBack callback) {
        mCallback = callback;
        show();
    }

    public interface DialogCallBack {
        /**
         * Button callback OK button
         */
        void onPositiveClick();

        /**
         * Button callback negative button
         */
        void onNegativeClick();

        /**
         * Touch outside
         */
        void onTouchOutside();
    }

    public abstract void showDetail();

    public abstract void destroyInstance();
}
