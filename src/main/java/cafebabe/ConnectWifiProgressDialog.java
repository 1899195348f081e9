/*
 * Modal dialog that simulates connection progress on a timer, then fills the bar quickly once the
 * caller reports completion. show starts a slow timer that moves the bar through fixed percent
 * ranges by tick count and dismisses the dialog if it runs out. The same call also builds a
 * two-second finishing timer but does not start it. finishProgress snapshots the current
 * percentage into progressValue, starts the finishing timer to climb from there to 100, and stops
 * the slow timer; cancel stops both.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.smarthome.hilink.R;

/**
 * 展示连接进度条的对话框
 *
 */
public class ConnectWifiProgressDialog extends CustomAlertDialog {
    public static final String TAG = "k35";

    /**
     * Applied twice per tick in the middle phase (0.25 percent per tick) and once with a 9/15
     * factor in the late phase (0.3 percent per tick).
     */
    private static final float AFTERBAR_SPEED_RATE1 = (float) 0.5;
    /**
     * Slow-timer period; tickIndex counts these 500 ms steps since show.
     */
    private static final long TICK_INTERVAL = 500L;
    private static final int TICK_ONE_DURATION1 = 30;
    private static final int TICK_ONE_DURATION2 = 50;
    private static final int TICK_ONE_DURATION3 = 60;
    private static final int TIME_INTERVAL = 50;
    private static final int TICK_PREBAR_RATE = 2;
    private static final int TICK_AFTERBAR_BASE = 60;
    private static final int TICK_AFTERBAR_JUMP2 = 90;
    /**
     * Length of the finishing animation in ms; with the 50 ms TIME_INTERVAL this gives about 40
     * steps.
     */
    private static final int TIME_LEFT = 2000;
    private static final int DENOMINATOR = 100;

    public ProgressBar progressBar;
    public TextView percentText;
    public TextView warningText;
    public CountDownTimer percentTimer;
    public CountDownTimer finishTimer;

    public String message;
    public final Context context;
    public long durationMillis;
    /**
     * When true, the finishing timer shows a success toast after dismissing the dialog; it
     * defaults to true.
     */
    public boolean showFinishToast = true;
    /**
     * Bar value captured by finishProgress and used as the base of the finishing fill.
     */
    public int progressValue;

    /**
     * Dialog结构函数
     *
     * @param context          context 当期环境上下文
     * @param strMessage       strMessage 当前进度对话框上显示的文字
     * @param millisInFuture   millisInFuture 当前进度条应该走完剩余的毫秒数，一般大于60*500
     */
    public ConnectWifiProgressDialog(@NonNull Context context, String strMessage, int millisInFuture) {
        super(context, R.style.Custom_Dialog_Style);
        durationMillis = millisInFuture;
        this.context = context;
        message = strMessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_bar_hilink);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        percentText = (TextView) findViewById(R.id.progress_message_percentage);
        progressBar = (ProgressBar) findViewById(R.id.loading_progress_bar);
        warningText = (TextView) findViewById(R.id.connect_warning_message);
        warningText.setVisibility(View.GONE);
        TextView progressText = (TextView) findViewById(R.id.progress_message);
        progressText.setText(message);
    }

    @Override
    public void show() {
        super.show();
        startTimers();
    }

    @Override
    public void cancel() {
        super.cancel();
        // Cancelling stops both the percent timer and finishTimer.
        cancelPercentTimer();
        if (finishTimer != null) {
            finishTimer.cancel();
        }
    }

    /**
     * Animates the bar to the given value and mirrors it as a percent label; the timers pass
     * values from 0 to 100.
     */
    public final void updateProgress(int progress) {
        LogUtil.i(TAG, "updateProgress in");
        progressBar.setProgress(progress, true);
        percentText.setText(progress + "%");
    }

    // 取消定时器
    public final void cancelPercentTimer() {
        if (percentTimer != null) {
            percentTimer.cancel();
            percentTimer = null;
        }
    }

    public void finishProgress() {
        // Needs onCreate to have created the bar. The finishing timer exists only after show has
        // called startTimers; before that, no fill starts.
        progressValue = progressBar.getProgress();
        
        if (finishTimer != null) {
            finishTimer.start();
        }
        // Stopping the slow timer keeps its ticks from overwriting the finishing fill and its
        // onFinish from dismissing the dialog early.
        cancelPercentTimer();
    }

    // 设置结束时是否需要显示finish toast
    public void setIsNeedShowFinishToast(boolean isNeed) {
        showFinishToast = isNeed;
    }

    // 启动进度条定时器
    public final void startTimers() {
        percentTimer = new CountDownTimer(durationMillis, TICK_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed whole ticks: for example, with durationMillis 40000 and 20000 ms left,
                // (40000-20000)/500 = 40.
                long tickIndex = (durationMillis - millisUntilFinished) / TICK_INTERVAL;
                // 0~30次tick，进度从0%到60%
                // 31~50次tick，进度从60%缓慢增长，并显示提示信息
                // 51~60次tick，进度从90%起增长
                if (tickIndex <= TICK_ONE_DURATION1) {
                    // First phase, 2 percent per tick: tick 15 shows 30 and tick 30 shows 60. The
                    // cast applies to tickIndex before the multiplication.
                    ConnectWifiProgressDialog.this.updateProgress((int) tickIndex * TICK_PREBAR_RATE);
                    warningText.setVisibility(View.GONE);
                } else if (tickIndex <= TICK_ONE_DURATION2) {
                    // Middle phase: tick 40 gives (40-30)*0.25+60 = 62.5, shown as 62, and tick 50
                    // reaches 65.
                    ConnectWifiProgressDialog.this.updateProgress((int) ((tickIndex - TICK_ONE_DURATION1)
                        * AFTERBAR_SPEED_RATE1 * AFTERBAR_SPEED_RATE1 + TICK_AFTERBAR_BASE));
                    warningText.setVisibility(View.VISIBLE);
                } else if (tickIndex <= TICK_ONE_DURATION3) {
                    // Late phase starts at 90: tick 55 gives (55-50)*0.3+90 = 91.5, shown as 91,
                    // rising to 93 at tick 60.
                    ConnectWifiProgressDialog.this.updateProgress((int) ((tickIndex - TICK_ONE_DURATION2)
                        * AFTERBAR_SPEED_RATE1 * 9.0F / 15.0F + TICK_AFTERBAR_JUMP2));
                } else {
                    // Past tick 60 the bar stays where it is until the timer ends.
                    LogUtil.i(TAG, "do nothing");
                }
            }

            @Override
            public void onFinish() {
                LogUtil.i(TAG, "updateConnectWifiProgress onFinish");
                // If time runs out without a call to finishProgress, the dialog closes with no
                // toast.
                dismiss();
            }
        };
        percentTimer.start();
        finishTimer = new CountDownTimer(TIME_LEFT, TIME_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Spreads the remaining distance evenly over two seconds: with progressValue 60
                // and 1000 ms left, (2000-1000)*40/2000 = 20, so the bar shows 80.
                int percent = (int) ((TIME_LEFT - millisUntilFinished)
                    * (DENOMINATOR - progressValue) / TIME_LEFT);
                ConnectWifiProgressDialog.this.updateProgress(progressValue + percent);
            }

            @Override
            public void onFinish() {
                LogUtil.i(TAG, "updateConnectWifiProgress onLastFinish");
                dismiss();
                if (showFinishToast) {
                    ToastUtil.showShortToast(context, R.string.IDS_plugin_examine_internet_connect_success);
                }
            }
        };
    }
}
