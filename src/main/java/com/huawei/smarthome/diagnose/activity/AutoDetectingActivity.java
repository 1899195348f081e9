/*
 * Shows progress while the devices listed in the launching intent are checked, then opens the
 * result page or a failure dialog. onCreate builds the views and creates the handler. It then
 * reads the device list, stores the total and hands the list to the DiagnoseView made by
 * DelegateFactory. The detector reports back through the DiagnoseCallback methods: progress counts
 * are posted to DetectingHandler, which calls updateProgress. Completion launches
 * DiagnoseResultActivity, or, while the app is in the background, is kept in mIsDetectComplete and
 * mResultInfo until onRestart. Both back paths ask for confirmation before stopping the detector
 * and finishing.
 */
package com.huawei.smarthome.diagnose.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;

import cafebabe.ActivityHandler;
import cafebabe.AppGlobals;
import cafebabe.DelegateFactory;
import cafebabe.DiagnoseCallback;
import cafebabe.DiagnoseHelper;
import cafebabe.DiagnoseView;
import cafebabe.LayoutSizeUtil;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.diagnose.bean.SendDataResultEntry;
import com.huawei.smarthome.diagnose.bean.TaskInfo;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自检页面
 */
public class AutoDetectingActivity extends BaseActivity implements DiagnoseCallback {
    public static final String TAG = AutoDetectingActivity.class.getSimpleName();
    // 处理自检进度
    public static class DetectingHandler extends cafebabe.ActivityHandler<AutoDetectingActivity> {
        public DetectingHandler(AutoDetectingActivity activity) {
            super(activity);
        }

        /**
         * Only messages with what 105, the code onProgressUpdate sends, change the view; arg1
         * carries the progress count shown as count/total, and any other code is only logged.
         */
        @Override
        public void handleMessage(AutoDetectingActivity activity, Message msg) {
            if (activity == null || msg == null) {
                Logger.warnWithFile(true, TAG, "handleMessage param null");
                return;
            }
            int what = msg.what;
            Logger.infoWithFile(true, TAG, "handleMessage deal msg : ", what);
            if (what == 105) {
                activity.updateProgress(msg.arg1);
            }
        }
    }

    // 自检
    public DiagnoseView mDetector;

    // 进度条
    public HwProgressIndicator mProgressIndicator;
    // 搜索进度
    public HwTextView mDetectingNumber;
    // 设备总数
    public int mTotalDevices;

    /**
     * Set only when detection finishes while the app is in the background; onRestart then opens
     * the result page with mResultInfo.
     */
    public boolean mIsDetectComplete;
    // 应用在后台时暂存的检测结果
    public String mResultInfo;

    /**
     * Assigned in onCreate before initData creates the detector, so onProgressUpdate never finds
     * it null.
     */
    public DetectingHandler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnose_detecting);
        // initView must run before initData, because initData calls updateProgress, which writes
        // to the progress bar and counter found there.
        initView();
        mHandler = new DetectingHandler(this);
        initData();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.infoWithFile(true, TAG, "onRestart");
        if (mIsDetectComplete) {
            // launchResultPage finishes this activity, so the held result opens once, on the first
            // return to the foreground.
            launchResultPage(mResultInfo);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the same root margin that initView sets, so it follows size or orientation
        // changes.
        applyRootInset();
    }

    private void applyRootInset() {
        LayoutSizeUtil.updateViewMargin(findViewById(R.id.detecting_root), 16, 2);
    }

    private void initView() {
        HwAppBar appBar = findViewById(R.id.diagnose_appbar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                showQuitDialog();
            }
        });
        mProgressIndicator = findViewById(R.id.detecting_progress_bar);
        mDetectingNumber = findViewById(R.id.detecting_number);
        updateRootAppbarMargin(appBar, 0, 0);
        applyRootInset();
    }

    private void initData() {
        // A missing intent is only logged; the method still wraps it and reads the list.
        if (this.getIntent() == null) {
            Logger.warnWithFile(true, TAG, "parseIntent getIntent is null");
        }
        SafeIntent intent = new SafeIntent(getIntent());
        // 待检测的设备列表
        List repairTasks = intent.getParcelableArrayListExtra("detection_list");
        // With no list, mTotalDevices stays 0, so updateProgress returns early and the bar and
        // counter never move.
        if (repairTasks != null) {
            mTotalDevices = repairTasks.size();
        }
        updateProgress(0);
        mDetector = DelegateFactory.create(this, false);
        mDetector.showRepairDevices(repairTasks);
        // The total stored here is read back on failure, where onRemoteSessionReady passes
        // getSelfDiagnoseDevTotal to the report.
        DiagnoseHelper.setSelfDiagnoseStartTime(System.currentTimeMillis());
        DiagnoseHelper.setSelfDiagnoseDevTotal(mTotalDevices);
    }

    public final void updateProgress(int progress) {
        // Returning on zero keeps the percentage below from dividing by zero.
        if (mTotalDevices == 0) {
            return;
        }
        // Integer percent, truncated: 3 of 8 devices gives 300 / 8 = 37, and the text reads 3/8.
        mProgressIndicator.setProgress(progress * 100 / mTotalDevices);
        mDetectingNumber.setText(progress + "/" + mTotalDevices);
    }

    @Override
    public void onProgressUpdate(int id) {
        // The view is not drawn here; the count is posted as a message with what 105 and arg1 set,
        // which DetectingHandler passes to updateProgress.
        Message msg = Message.obtain();
        msg.what = 105;
        msg.arg1 = id;
        mHandler.sendMessage(msg);
    }

    /**
     * The remote, log and send callbacks are required by DiagnoseCallback but do nothing on this
     * page.
     */
    @Override
    public void onRemoteConnectionResult(boolean isLogin) {
    }

    @Override
    public void onRemoteStatusChanged(int leftFreeStackSize) {
    }

    @Override
    public void onCreateRemoteConnectionResult(String time) {
    }

    @Override
    public void onCollectLogFinished(boolean isSuccess) {
    }

    @Override
    public void onSendDataResult(boolean isDevTest, ArrayList<SendDataResultEntry> list, TaskInfo taskInfo) {
    }

    @Override
    public void onRemoteSessionReady(boolean isDetectFinished, String result) {
        Logger.infoWithFile(true, TAG, "onDetectComplete，", isDetectFinished);
        // On success in the foreground the result page opens at once; in the background the result
        // is held until onRestart.
        if (isDetectFinished) {
            if (AppGlobals.getInstance().isAppInBackground()) {
                mIsDetectComplete = true;
                mResultInfo = result;
            } else {
                launchResultPage(result);
            }
        } else {
            // A failed run is reported with zero, the stored device total and false before the
            // user is told.
            DiagnoseHelper.reportSelfDiagnosisResult(0, DiagnoseHelper.getSelfDiagnoseDevTotal(), false);
            showDetectFailedDialog();
        }
    }

    public final void launchResultPage(String result) {
        Intent intent = new Intent(AutoDetectingActivity.this, DiagnoseResultActivity.class);
        intent.putExtra("result", result);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        // Finishing removes the detecting page, so back from the result page does not return to
        // it.
        finish();
    }

    public final void showDetectFailedDialog() {
        HarmonyStyleDialog failedDialog = new HarmonyStyleDialog.Builder(this)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setMessage(getResources().getString(R.string.diagnose_auto_detect_failed))
            .setPositiveButton(R.string.hw_common_ui_custom_dialog_btn_i_know,
                (dialog, which) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    finish();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .build();
        // Not cancelable, so the button is the only way out and it always ends the page.
        failedDialog.setCancelable(false);
        failedDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it goes through the same confirmation as the app bar back
        // arrow.
        showQuitDialog();
    }

    public final void showQuitDialog() {
        HarmonyStyleDialog quitDialog = new HarmonyStyleDialog.Builder(this)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setMessage(getResources().getString(R.string.diagnose_devices_detect_quit_detecting))
            .setNegativeButton(R.string.dialog_cancel, null)
            .setNegativeTextColor(R.color.emui_functional_blue)
            .setPositiveButton(R.string.dialog_ok,
                (dialog, which) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // 结束自检
                    mDetector.showErrorMessage("diagnose_detecting");
                    finish();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
            .setPositiveTextColor(R.color.emui_functional_red)
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .build();
        quitDialog.setCancelable(false);
        quitDialog.show();
    }
}
