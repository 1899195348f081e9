/*
 * Runs on the UI thread once the family-care page cache refresh reports back. It re-arms the start
 * button, hides the loading view and opens the next activity chosen by the callback's flag.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;
import android.view.View;

import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;

public class NavigateRunnable implements Runnable {
    public final RefreshCallback mCallback;

    public NavigateRunnable(RefreshCallback callback) {
        mCallback = callback;
    }

    @Override
    public void run() {
        mCallback.activity.mStartExperienceBtn.setOnClickListener(mCallback.activity);
        mCallback.activity.mLoadDialogView.setVisibility(View.GONE);
        // 跳转
        Intent intent = new Intent();
        // True means the service was just enabled, so the install page opens; false opens the main
        // page.
        if (mCallback.isInstallPage) {
            intent.setClass(mCallback.activity, FamilyCareInstallDeviceActivity.class);
        } else {
            intent.setClass(mCallback.activity, FamilyCareMainActivity.class);
        }
        LogUtil.info(true, "FamilyCareHomePageActivity", "start next page");
        ActivityInstrumentation.instrumentStartActivity(intent);
        mCallback.activity.startActivity(intent);
    }
}
