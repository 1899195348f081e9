/*
 * Shows a non-cancellable progress dialog while Wi-Fi reconnects, driving the bar with two
 * countdown timers. show() starts a 60-second timer that moves the bar along a staged curve.
 * completeProgress() hands over to a 2-second timer that fills the rest up to 100, then dismisses
 * the dialog, optionally with a success toast. cancel() stops both timers. If completeProgress is
 * never called, the 60-second timer dismisses the dialog by itself.
 */
package com.huawei.smarthome.hilink.guide.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.smarthome.hilink.R;

/**
 * 引导页重新连接wifi时的弹窗
 */
public class GuideConnectWifiDialog extends CustomAlertDialog {
    public static final String TAG = GuideConnectWifiDialog.class.getSimpleName();
    public String message;
    public TextView percentageView;
    public TextView warningView;
    public ProgressBar progressBar;
    public CountDownTimer progressTimer;
    public CountDownTimer finishTimer;

    public int currentProgress;
    public boolean needShowFinishToast = true;

    public final Context dialogContext;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public GuideConnectWifiDialog(@NonNull Context context) {
        // Uses the default reconnect message from the application's resources.
        this(context, App.getAppContext().getString(R.string.IDS_plugin_settings_wifi_reconnect));
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param msg     弹窗显示消息
     */
    public GuideConnectWifiDialog(@NonNull Context context, String msg) {
        super(context, R.style.Custom_Dialog_Style);
        dialogContext = context;
        message = msg;
    }

    @Override
    public void cancel() {
        // Cancelling stops both the progress timer and finishTimer.
        super.cancel();
        cancelProgressTimer();
        if (finishTimer != null) {
            finishTimer.cancel();
        }
    }

    public final void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    /**
     * 完成当前进度动画，开始剩余短时间的加载
     */
    public void completeProgress() {
        // Call only after show(): this reads the bar created in onCreate, and finishTimer exists
        // only once startTimers has run. The snapshot becomes the starting point of the 2-second
        // fill.
        currentProgress = progressBar.getProgress();
        if (finishTimer != null) {
            finishTimer.start();
        }
        cancelProgressTimer();
    }

    public final void startTimers() {
        progressTimer = new CountDownTimer(60000L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Counts ticks elapsed, from 0 to 120. Ticks up to 30 (15 s) map to 0–60%. Ticks
                // 31–50 add 0.25 per tick, reaching 65%, with the warning shown. Ticks 51–60 give
                // 90 + 0.3 per tick, so tick 55 gives 91. Past tick 60 the bar stays where it is.
                long progress = (60000 - millisUntilFinished) / 500L;
                if (progress <= 30) {
                    updateProgress((int) progress * 2);
                    warningView.setVisibility(View.GONE);
                } else if (progress <= 50) {
                    updateProgress((int) (60 + (float) (progress - 30) * 0.5f * 0.5f));
                    warningView.setVisibility(View.VISIBLE);
                } else if (progress <= 60) {
                    updateProgress((int) (90 + (float) (progress - 50) * 0.5f * 9 / 15));
                } else {
                    LogUtil.i(TAG, "do nothing");
                }
            }

            @Override
            public void onFinish() {
                LogUtil.i(TAG, "updateConnectWifiProgress onFinish");
                dismiss();
            }
        };
        progressTimer.start();

        // Created here but started only by completeProgress.
        finishTimer = new CountDownTimer(2000L, 50L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Fills linearly from currentProgress to 100 over 2 s. For example, from 60 after
                // 1000 ms: 1000 × 40 / 2000 = 20, so the bar shows 80%.
                int lastProgress = (int) ((2000L - millisUntilFinished) * (100 - currentProgress) / 2000L);
                updateProgress(currentProgress + lastProgress);
            }

            @Override
            public void onFinish() {
                LogUtil.i(TAG, "updateConnectWifiProgress onLastFinish");
                dismiss();
                if (needShowFinishToast) {
                    ToastUtil.showShortToast(dialogContext,
                        R.string.IDS_plugin_examine_internet_connect_success);
                }
            }
        };
    }

    public final void updateProgress(int progress) {
        // update progress
        LogUtil.i(TAG, "updateProgress in");
        // Animates the bar to the new value, and the percent label shows the same integer.
        progressBar.setProgress(progress, true);
        percentageView.setText(progress + "%");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_bar_hilink);

        // Back presses and outside taps can't close the dialog, so closing is left to the timers
        // or to calls from code.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        percentageView = findViewById(R.id.progress_message_percentage);
        progressBar = findViewById(R.id.loading_progress_bar);
        warningView = findViewById(R.id.connect_warning_message);
        warningView.setVisibility(View.GONE);

        TextView progressMsg = findViewById(R.id.progress_message);
        progressMsg.setText(message);
    }

    /**
     * 设置结束时是否显示toast
     *
     * @param needShowFinishToast  结束时是否显示toast
     */
    public void setIsNeedShowFinishToast(boolean needShowFinishToast) {
        this.needShowFinishToast = needShowFinishToast;
    }

    @Override
    public void show() {
        super.show();
        // The timers start after super.show(), which runs onCreate first, so the views they update
        // already exist.
        startTimers();
    }
}
