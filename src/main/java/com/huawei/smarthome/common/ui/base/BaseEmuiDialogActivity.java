/*
 * Shows a subclass-supplied layout inside an AlertDialog, which is built and shown during
 * onCreate, and sends the back key to the activity's onBackPressed. The dialog is held in
 * mEmuiAlertDialog. dialogFindViewById reads views through that reference. finishWithoutBackground
 * and onDestroy both dismiss the dialog if it is still showing.
 */
package com.huawei.smarthome.common.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 以对话框形式展示内容的页面基类：创建时把子类给出的布局放进对话框显示，返回键交给页面处理
 */
public abstract class BaseEmuiDialogActivity extends BaseActivity {
    /**
     * Null until onCreate builds it; dialogFindViewById returns null in that case.
     */
    public AlertDialog mEmuiAlertDialog;

    /**
     * 对话框布局
     *
     * @return 布局资源id
     */
    public abstract int getDialogContentView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because the dialog, not the activity window, hosts this view.
        View contentView = LayoutInflater.from(this).inflate(getDialogContentView(), null);
        mEmuiAlertDialog = new AlertDialog.Builder(this).setView(contentView).create();
        // Only the back key can close the page; taps outside the dialog do nothing.
        mEmuiAlertDialog.setCanceledOnTouchOutside(false);
        mEmuiAlertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // A back press gives ACTION_DOWN and then ACTION_UP. Only the UP event calls
            // onBackPressed. The DOWN event is still consumed below, so the dialog's default
            // cancel never runs. Other keys return false and keep their default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        mEmuiAlertDialog.show();
    }

    /**
     * Views live in the dialog's window, not the activity content, so lookups go through the
     * dialog.
     */
    public View dialogFindViewById(int id) {
        return mEmuiAlertDialog == null ? null : mEmuiAlertDialog.findViewById(id);
    }

    /**
     * 关闭对话框并结束页面，不播放切换动画
     */
    public void finishWithoutBackground(View rootView, Activity activity) {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        dismissDialog();
        if (activity != null) {
            activity.finish();
            // Called right after finish with zero resources so the closing transition is not
            // animated.
            activity.overridePendingTransition(0, 0);
        }
    }

    private void dismissDialog() {
        if (mEmuiAlertDialog != null && mEmuiAlertDialog.isShowing()) {
            mEmuiAlertDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its activity.
        dismissDialog();
        super.onDestroy();
    }
}
