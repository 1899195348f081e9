/*
 * Shows a progress dialog that the user cannot dismiss, with a percentage that advances while a
 * reconnection is pending. show() binds the views through onCreate and then starts a two-minute
 * progress timer that moves the bar in three stages, each slower than the last. If that timer runs
 * out, the dialog dismisses itself. startFinishTimer() stops the progress timer and runs a
 * two-second timer that ramps from the current value to 100, then dismisses the dialog and, unless
 * disabled, shows a success toast. Both timers write to views that exist only after show().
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
 * 向导配置参数后显示进度条连接提示框。
 *
 *
 */
public class GuideReconnectDialog extends CustomAlertDialog {
    private static final String TAG = GuideReconnectDialog.class.getSimpleName();

    private final Context context;

    private TextView percentText;

    private ProgressBar progressBar;

    private String message;

    private CountDownTimer progressTimer;

    private CountDownTimer finishTimer;

    /**
     * Progress value captured when the finish phase begins; it is the starting point of the finish
     * ramp.
     */
    private int lastProgress;

    private boolean showFinishToast = true;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public GuideReconnectDialog(@NonNull Context context) {
        // Falls back to the default reconnect string from the application context.
        this(context, App.getAppContext().getString(R.string.IDS_plugin_settings_wifi_reconnect));
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param message 提示消息
     */
    public GuideReconnectDialog(@NonNull Context context, String message) {
        super(context, R.style.Custom_Dialog_Style);
        this.context = context;
        this.message = message;
    }

    private void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private void startTimers() {
        // Runs for 120000 ms with a tick every 500 ms, so the elapsed tick count runs from 0 to
        // 240.
        progressTimer = new CountDownTimer(120000L, 500L) {
            @Override
            public void onFinish() {
                LogUtil.i(TAG, "updateConnectWifiProgress onFinish");
                dismiss();
            }

            @Override
            public void onTick(long value) {
                // Elapsed ticks map to a percentage. Ticks 0–60 map one to one. Ticks 61–180 add
                // 0.25% per tick: tick 120 gives 60 × 0.25 + 60 = 75, and tick 180 gives 90. Ticks
                // 181–240 add 0.15% per tick: tick 240 gives 60 × 0.15 + 90 = 99. The bar
                // therefore never reaches 100 without the finish timer.
                long progress = (120000L - value) / 500L;
                if (progress <= 60L) {
                    GuideReconnectDialog.this.updateProgress((int) progress);
                } else if (progress <= 180L) {
                    int temp = (int) ((progress - 60L) * 0.5f * 0.5f + 60.0f);
                    GuideReconnectDialog.this.updateProgress(temp);
                } else if (progress <= 240L) {
                    int temp = (int) ((progress - 180L) * 0.5f * 9.0f / 30.0f + 90.0f);
                    GuideReconnectDialog.this.updateProgress(temp);
                } else {
                    LogUtil.i(TAG, "do nothing");
                }
            }
        };
        progressTimer.start();
        // Created here but started only by startFinishTimer; it runs 2000 ms with a tick every 50
        // ms.
        finishTimer = new CountDownTimer(2000L, 50L) {
            @Override
            public void onFinish() {
                LogUtil.i(TAG, "updateConnectWifiProgress onLastFinish");
                GuideReconnectDialog.this.dismiss();
                if (showFinishToast) {
                    ToastUtil.showShortToast(context, R.string.IDS_plugin_examine_internet_connect_success);
                }
            }

            @Override
            public void onTick(long value) {
                // Linear ramp from lastProgress to 100. For example, with lastProgress 80 and 1000
                // ms elapsed: (1000 × 20) / 2000 = 10, so the bar shows 90.
                int temp =
                    (int) (((2000L - value) * (100 - lastProgress)) / 2000L);
                GuideReconnectDialog.this.updateProgress(lastProgress + temp);
            }
        };
    }

    /**
     * The second argument to setProgress animates the change; the same value is also written as
     * text, e.g. "75%".
     */
    private void updateProgress(int progress) {
        LogUtil.i(TAG, "updateProgress in");
        progressBar.setProgress(progress, true);
        percentText.setText(progress + "%");
    }

    @Override
    public void cancel() {
        // Also stops the progress timer, so its ticks and its auto-dismiss do not fire after
        // cancellation.
        super.cancel();
        cancelProgressTimer();
    }

    /**
     * 开始收尾的计时器、进度到100%
     */
    public void startFinishTimer() {
        // Call only after show(); before that, progressBar is unbound and finishTimer is null.
        lastProgress = progressBar.getProgress();
        if (finishTimer != null) {
            finishTimer.start();
        }
        // Stopping the progress timer after the finish timer starts keeps the two timers from both
        // writing progress. It also prevents the two-minute dismissal.
        cancelProgressTimer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_bar_hilink);
        // Together these block closing by touching outside or by pressing back.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        percentText = (TextView) findViewById(R.id.progress_message_percentage);
        progressBar = (ProgressBar) findViewById(R.id.loading_progress_bar);
        TextView warningTxt = (TextView) findViewById(R.id.connect_warning_message);
        warningTxt.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.progress_message)).setText(message);
    }

    /**
     * 收尾完成后是否需要显示toast提示
     *
     * @param flag true为是需要显示，false为否不显示
     */
    public void setIsNeedShowFinishToast(boolean flag) {
        showFinishToast = flag;
    }

    @Override
    public void show() {
        super.show();
        startTimers();
    }
}
