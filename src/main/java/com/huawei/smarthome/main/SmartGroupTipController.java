/*
 * Holds the main activity, a notice-helper callback and an optional tip dialog. Closing dismisses
 * that dialog if one is held and then drops the reference.
 */
package com.huawei.smarthome.main;

import cafebabe.MainPageNoticeHelper;

import com.huawei.smarthome.activity.MainActivity;

public class SmartGroupTipController {

    public MainActivity activity;
    public SmartGroupTipDialog dialog;
    public MainPageNoticeHelper callback;

    public SmartGroupTipController(MainActivity activity, MainPageNoticeHelper callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void close() {
        dismissDialog();
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the reference makes any later close call do nothing.
            dialog = null;
        }
    }
}
