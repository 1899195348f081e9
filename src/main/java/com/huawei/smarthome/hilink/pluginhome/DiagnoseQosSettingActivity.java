/*
 * Runs a guide step where the user sets upload and download bandwidth limits in Mbps, typed in or
 * filled in by a speed test run on the device, then saves them with both QoS modes set to "game"
 * and opens a Wi-Fi setting guide screen. A test starts in requestStartSpeedTest, which starts a
 * progress dialog and a countdown timer and sends a start request. querySpeedTestInfo then polls,
 * and each reply is routed to handleSpeedTestStatus or handleSpeedTestResult. A repeat poll is
 * scheduled by sending POLL_COMMAND to SpeedTestHandler, which posts pollRunnable on mHandler
 * after POLL_INTERVAL. The shared isSpeedTestDone flag stops the polling, the timer ticks and the
 * icon rotation. The Next button validates both fields before saveQosMode runs.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SpeedTestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

public class DiagnoseQosSettingActivity extends GuideBaseActivity {

    private static final String TAG = "DiagnoseQosSettingActivity";
    /**
     * 消息-失败
     */
    private static final int MSG_FAILURE = 1;
    /**
     * 消息-刷新倒计时
     */
    private static final int MSG_CODE = 3;
    /**
     * 轮询间隔
     */
    private static final int POLL_INTERVAL = 2000;
    /**
     * 每次旋转的角度增量
     */
    private static final int PERCENT = 20;
    /**
     * 旋转中心（相对自身）
     */
    private static final float MID_FLOAT = 0.5f;

    /**
     * 轮询
     */
    private static final int POLL_COMMAND = 2;

    /**
     * 请求成功的错误码
     */
    private static final int MSG_OK = 0;

    /**
     * Set true on success, on failure and when the countdown runs out; the timer tick,
     * POLL_COMMAND and the rotation listener each check it to end their loop. Only
     * showAutoTestDialog sets it back to false.
     */
    private boolean isSpeedTestDone;

    /**
     * Formatted copy of the down field, taken when Next is tapped; read by validateInputs and
     * saveQosMode.
     */
    private String downSpeedInput;

    /**
     * From the intent extra "isAuto"; when true, initComplete starts a speed test without waiting
     * for a tap.
     */
    private boolean isAutoTest;

    private Entity entity = Entity.getIentity();

    /**
     * Formatted copy of the up field, taken when Next is tapped; read by validateInputs and
     * saveQosMode.
     */
    private String upSpeedInput;

    /**
     * Shown in the up field by initView as "0", then replaced with the formatted Mbps value of a
     * successful test.
     */
    private String upBandwidthText = "0";

    private String downBandwidthText = "0";

    private boolean isChannelGuide;

    /**
     * Not read here except to be forwarded unchanged to the next guide screen.
     */
    private boolean isGuideSuccess;

    private Handler handler;

    private Button nextButton;

    private Button autoTestButton;

    /**
     * Built lazily by createAutoTestDialog and set back to null on dismissal, so each new test
     * inflates a fresh dialog; it is shown by the first MSG_CODE tick, not by showAutoTestDialog.
     */
    private CustomAlertDialog autoTestDialog = null;

    private Context context = this;

    private EditText upSpeedEdit;

    private EditText downSpeedEdit;

    private LinearLayout completedTipLayout;

    private ImageView completedTipIcon;

    private TextView completedTipText;

    private TextView settingTipText1;

    private TextView settingTipText2;

    private TextView progressText = null;

    private ImageView progressIcon;

    private Animation shakeAnimation;

    /**
     * Defaults to Utils.getDeviceChangeFlag() when the intent has no "device_change_flag" extra;
     * forwarded to the next screen.
     */
    private int deviceChangeFlag;

    /**
     * Number shown in the progress dialog; reset to 100 per test and lowered by one on each 2 s
     * tick without going below 0, so it reaches 0 at about the same time the 200 s timer finishes.
     */
    private int countdownSeconds = 100;

    private TextView upErrorTip = null;

    private TextView downErrorTip = null;

    /**
     * Passed as the second listener of the exit dialog; dismisses it, reports the back action with
     * false, clears the guide-activity flag, broadcasts 190001 and publishes "hilink_guide_fail".
     */
    private DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            handleBackPressedBi(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            App.getInstance().broadcastMessage(190001);
            EventBus.publish(new EventBus.Event("hilink_guide_fail"));
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Only closes the dialog, so the user stays on this screen; the two caught exceptions are ones
     * dismiss can throw when the dialog window is no longer attached.
     */
    private DialogInterface.OnClickListener confirmClickListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                // 关闭dialog
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    LogUtil.e(TAG, "IllegalArgumentException", exception.getMessage());
                } catch (WindowManager.BadTokenException exception) {
                    LogUtil.e(TAG, "WindowManager.BadTokenException", exception.getMessage());
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Caps a test at 200 s and ticks every 2 s. Each tick refreshes the countdown through
     * MSG_CODE; reaching the end without a cancel counts as a failed test.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(200000, 2000) {
        @Override
        public void onFinish() {
            isSpeedTestDone = true;
            handler.sendEmptyMessage(MSG_FAILURE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isSpeedTestDone) {
                return;
            }

            handler.sendEmptyMessage(MSG_CODE);
            if (countdownSeconds > 0) {
                countdownSeconds--;
            }
        }
    };

    /**
     * One poll per run; it is re-posted only through POLL_COMMAND and removed from mHandler when a
     * test succeeds or fails.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            querySpeedTestInfo();
        }
    };

    /**
     * -1 until initComplete reads it from the device cache. A value of 1 lowers the upper bound of
     * both fields from 1000 to 100 in validation.
     */
    private int qosBwConfigSupport = -1;

    /**
     * Strips trailing zeros after a decimal point, then a dangling point: "12.500" gives "12.5",
     * "12.000" goes through "12." to "12", "." becomes "", and "100" is untouched because it has
     * no point. Null or empty input returns "".
     */
    private static String formatBandwidth(String bandwidth) {
        if (TextUtils.isEmpty(bandwidth)) {
            return "";
        }
        if (bandwidth.contains(".")) {
            bandwidth = bandwidth.replaceAll("0+?$", "");
            bandwidth = bandwidth.replaceAll("[.]$", "");
        }
        return bandwidth;
    }

    /**
     * Touching outside the dialog also dismisses it, leaving the user on this screen.
     */
    private void showExitConfirmDialog() {
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
            getString(R.string.IDS_plugin_internet_guide_tips),
            confirmClickListener, cancelClickListener);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    /**
     * 关闭自动测速弹窗
     */
    private void dismissAutoTestDialog() {
        if (autoTestDialog != null) {
            autoTestDialog.dismiss();
            autoTestDialog = null;
        }
    }

    /**
     * Null arrays and null entries are skipped, so views missing from the layout do not break
     * setup.
     */
    private void setClickListeners(View[] views) {
        if (views == null) {
            return;
        }
        for (View view: views) {
            if (view != null) {
                setClickListener(view);
            }
        }
    }

    /**
     * 点击事件
     */
    private void setClickListener(View view) {
        // One listener serves all four views and branches on the view id; the click is still
        // reported to the analytics instrumentation on every path, including the early returns.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (view == null) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // Old error tips are hidden and focus and keyboard are dropped before the test
                // starts and its dialog opens.
                if (view.getId() == R.id.qos_auto_btn) {
                    upErrorTip.setVisibility(View.GONE);
                    downErrorTip.setVisibility(View.GONE);
                    upSpeedEdit.clearFocus();
                    downSpeedEdit.clearFocus();
                    View focusView = getCurrentFocus();
                    if (focusView != null) {
                        CommonLibUtils.showSoftKeyBoard(focusView, false);
                    }

                    requestStartSpeedTest();
                } else if (view.getId() == R.id.qos_next_btn) {
                    upSpeedEdit.clearFocus();
                    downSpeedEdit.clearFocus();
                    // The fields are read and formatted here because validateInputs and
                    // saveQosMode work on these copies, not on the EditText contents.
                    upSpeedInput = formatBandwidth(upSpeedEdit.getText().toString());
                    downSpeedInput = formatBandwidth(downSpeedEdit.getText().toString());

                    View focusView = getCurrentFocus();
                    if (focusView != null) {
                        CommonLibUtils.showSoftKeyBoard(focusView, false);
                    }
                    // The validators have already shown the error tip and the failing field has
                    // been shaken, so nothing is saved.
                    if (!validateInputs()) {
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    // The waiting dialog is dismissed in both branches of the saveQosMode
                    // callback.
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    saveQosMode();
                } else if (view.getId() == R.id.up_qos_et) {
                    upSpeedEdit.requestFocus();
                    // Selecting all on focus lets a new value replace the old one without manual
                    // deletion.
                    upSpeedEdit.setSelectAllOnFocus(true);
                    CommonLibUtils.showSoftKeyBoard(upSpeedEdit, true);
                } else if (view.getId() == R.id.down_qos_et) {
                    downSpeedEdit.requestFocus();
                    downSpeedEdit.setSelectAllOnFocus(true);
                    CommonLibUtils.showSoftKeyBoard(downSpeedEdit, true);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Returns -1 when the cached "device-info" entry is missing, of another type or has no WLAN
     * model; otherwise the flag reported by the device.
     */
    private int getQosBwConfigSupport() {
        BaseEntityModel baseEntityModel = MCCache.getModelData("device-info");
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
        }
        if (deviceInfoEntityModel == null || deviceInfoEntityModel.getWlanModelFromDevice() == null) {
            return -1;
        }
        return deviceInfoEntityModel.getWlanModelFromDevice().getIsSupportQosBwConfig();
    }

    /**
     * A speed test result of -1 means the reply carries a status rather than a result, so it goes
     * to handleSpeedTestStatus. An error code or unexpected type schedules another poll instead of
     * failing; only the countdown timer then ends the test.
     */
    private void querySpeedTestInfo() {
        entity.getSpeedTestInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof SpeedTestEntityModel && baseEntityModel.errorCode == MSG_OK) {
                    SpeedTestEntityModel entityModel = (SpeedTestEntityModel) baseEntityModel;
                    if (entityModel.getSpeedTestResult() == -1) {
                        handleSpeedTestStatus(entityModel);
                    } else {
                        handleSpeedTestResult(entityModel);
                    }
                } else {
                    handler.sendEmptyMessage(POLL_COMMAND);
                }
            }
        }, false);
    }

    /**
     * Result 1 is success, 2 is failure and 0 means still running, which polls again. Any other
     * value sends no message, so the timer alone ends the test.
     */
    private void handleSpeedTestResult(SpeedTestEntityModel entityModel) {
        if (entityModel.getSpeedTestResult() == 1) {
            mHandler.removeCallbacks(pollRunnable);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            isSpeedTestDone = true;
            dismissAutoTestDialog();

            // Example: 10240 kbps gives "10.000" from formatMbps and "10" here; 1536 kbps gives
            // "1.500" and then "1.5".
            upBandwidthText = formatBandwidth(formatMbps(entityModel.getUpBandwidth()));
            downBandwidthText = formatBandwidth(formatMbps(entityModel.getDownBandwidth()));

            completedTipLayout.setVisibility(View.VISIBLE);
            ImageLoader.setImageResource(completedTipIcon, R.drawable.hilink_quality_ok);
            completedTipText.setText(context.getString(R.string.IDS_plugin_internet_speedTest_autoTest_success));
            settingTipText2.setVisibility(View.GONE);
            // Success hides the second tip line, so the first line takes four lines for both
            // joined tips.
            settingTipText1.setMaxLines(4);
            String text = context.getString(R.string.IDS_plugin_internet_speedTest_tip1) + ";"
                    + context.getString(R.string.IDS_plugin_internet_speedTest_tip5);
            settingTipText1.setText(text);
            upSpeedEdit.setText(upBandwidthText);
            downSpeedEdit.setText(downBandwidthText);

        } else if (entityModel.getSpeedTestResult() == 2) {
            handler.sendEmptyMessage(MSG_FAILURE);
        } else if (entityModel.getSpeedTestResult() == 0) {
            handler.sendEmptyMessage(POLL_COMMAND);
        }
    }
    /**
     * Status 1 means the test is still running and keeps polling. Any other status with both
     * bandwidths at 0 counts as a failure; otherwise the values are applied with the same UI steps
     * as a result of 1 in handleSpeedTestResult.
     */
    private void handleSpeedTestStatus(SpeedTestEntityModel entityModel) {
        if (entityModel.getSpeedTestStatus() == 1) {
            handler.sendEmptyMessage(POLL_COMMAND);
        } else {
            if (entityModel.getUpBandwidth() == 0 && entityModel.getDownBandwidth() == 0) {
                handler.sendEmptyMessage(MSG_FAILURE);
                return;
            }

            mHandler.removeCallbacks(pollRunnable);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            isSpeedTestDone = true;
            dismissAutoTestDialog();

            upBandwidthText = formatBandwidth(formatMbps(entityModel.getUpBandwidth()));
            downBandwidthText = formatBandwidth(formatMbps(entityModel.getDownBandwidth()));

            completedTipLayout.setVisibility(View.VISIBLE);
            ImageLoader.setImageResource(completedTipIcon, R.drawable.hilink_quality_ok);
            completedTipText.setText(context.getString(R.string.IDS_plugin_internet_speedTest_autoTest_success));
            settingTipText2.setVisibility(View.GONE);
            settingTipText1.setMaxLines(4);
            String text = context.getString(R.string.IDS_plugin_internet_speedTest_tip1) + ";"
                    + context.getString(R.string.IDS_plugin_internet_speedTest_tip5);
            settingTipText1.setText(text);
            upSpeedEdit.setText(upBandwidthText);
            downSpeedEdit.setText(downBandwidthText);
        }
    }

    /**
     * Converts using 1024 kbps per Mbps with three decimals; Locale.ROOT keeps "." as the decimal
     * point, which formatBandwidth needs in order to strip zeros.
     */
    private String formatMbps(int kbps) {
        return String.format(Locale.ROOT, "%.3f", ((double) kbps) / 1024);
    }

    /**
     * Treats doubles within 1e-6 of each other as equal, so a parsed zero is matched without exact
     * comparison.
     */
    public boolean isApproxEqual(double a, double b) {
        final double epsilon = 1e-6;
        return (Math.abs(a - b) < epsilon);
    }

    /**
     * Empty and "." leave speed at -1, which is below the minimum and is rejected. A value of zero
     * is always accepted. Otherwise the range is 0.4 to 100 when qosBwConfigSupport is 1 and 0.4
     * to 1000 otherwise; for example "150" passes only in the second case, and "0.3" fails in
     * both.
     */
    private boolean validateUpSpeed(String up) {
        String upSpeed = up;
        double speed = -1.0;
        if (!"".equals(upSpeed) && !".".equals(upSpeed)) {
            speed = NumberParser.parseStringToDouble(upSpeed, 0.0);
        }

        if (isApproxEqual(speed, 0.0)) {
            upErrorTip.setVisibility(View.GONE);
            return true;
        }

        if (qosBwConfigSupport == 1) {
            if (speed < 0.4 || speed > 100 || "".equals(upSpeed) || ".".equals(upSpeed)) {
                // This branch uses a fixed message, while the other branch fills in its bounds
                // with String.format.
                upErrorTip.setText(R.string.IDS_plugin_speedlimit_invalidstrtip4);
                upErrorTip.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            if (speed < 0.4 || speed > 1000 || "".equals(upSpeed) || ".".equals(upSpeed)) {
                upErrorTip.setText(String.format(Locale.ENGLISH,
                    getString(R.string.IDS_plugin_speedlimit_invalidstrtip6_new), 0.4, 1000));
                upErrorTip.setVisibility(View.VISIBLE);
                return false;
            }
        }

        upErrorTip.setVisibility(View.GONE);
        return true;
    }

    /**
     * Same rules as validateUpSpeed, but the lower bound is 1: "0" passes, "0.5" fails, and the
     * upper bound is 100 or 1000 depending on qosBwConfigSupport.
     */
    private boolean validateDownSpeed(String download) {
        String downloadSpeed = download;
        double speed = -1.0;
        if (!"".equals(downloadSpeed) && !".".equals(downloadSpeed)) {
            speed = NumberParser.parseStringToDouble(downloadSpeed, 0.0);
        }

        if (isApproxEqual(speed, 0.0)) {
            downErrorTip.setVisibility(View.GONE);
            return true;
        }

        if (qosBwConfigSupport == 1) {
            if (speed < 1 || speed > 100 || "".equals(downloadSpeed) || ".".equals(downloadSpeed)) {
                downErrorTip.setText(String.format(Locale.ENGLISH,
                    getString(R.string.IDS_plugin_speedlimit_invalidstrtip7_new), 1, 100));
                downErrorTip.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            if (speed < 1 || speed > 1000 || "".equals(downloadSpeed) || ".".equals(downloadSpeed)) {
                downErrorTip.setText(String.format(Locale.ENGLISH,
                    getString(R.string.IDS_plugin_speedlimit_invalidstrtip7_new), 1, 1000));
                downErrorTip.setVisibility(View.VISIBLE);
                return false;
            }
        }

        downErrorTip.setVisibility(View.GONE);
        return true;
    }

    /**
     * The up field is checked first. When it fails, the down field is not checked, so its error
     * tip keeps its earlier state.
     */
    private boolean validateInputs() {
        boolean isUpValid = validateUpSpeed(upSpeedInput);
        if (!isUpValid) {
            shakeUpSpeedEdit();
            return false;
        }

        boolean isDownValid = validateDownSpeed(downSpeedInput);
        if (!isDownValid) {
            shakeDownSpeedEdit();
            return false;
        }

        return true;
    }

    /**
     * Making the field focusable before requestFocus lets the focus request take effect, so the
     * user can correct the field right away.
     */
    private void shakeDownSpeedEdit() {
        downSpeedEdit.startAnimation(shakeAnimation);
        downSpeedEdit.setFocusable(true);
        downSpeedEdit.setFocusableInTouchMode(true);
        downSpeedEdit.requestFocus();
    }

    private void shakeUpSpeedEdit() {
        upSpeedEdit.startAnimation(shakeAnimation);
        upSpeedEdit.setFocusable(true);
        upSpeedEdit.setFocusableInTouchMode(true);
        upSpeedEdit.requestFocus();
    }

    /**
     * Does nothing while the activity is finishing, which leaves the dialog null and keeps
     * showAutoTestDialog from starting a test. The layout is inflated here and binds progressIcon
     * and progressText, which the rotation and MSG_CODE use. The dialog cannot be cancelled by the
     * user and closes only through dismissAutoTestDialog.
     */
    private void createAutoTestDialog() {
        if (isFinishing()) {
            return;
        }

        if (autoTestDialog == null) {
            autoTestDialog = new CustomAlertDialog.Builder(this).create();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.qos_auto_progress_dialog, null);
        progressIcon = (ImageView) view.findViewById(R.id.progress_iv);
        progressText = (TextView) view.findViewById(R.id.progress_tv);
        autoTestDialog.setCanceledOnTouchOutside(false);
        autoTestDialog.setCancelable(false);
        autoTestDialog.setView(view);
    }

    /**
     * Resets the shared flag and countdown, then starts the timer and the rotation. The dialog
     * itself appears on the first MSG_CODE tick. The showing check keeps the timer and animation
     * from starting twice.
     */
    private void showAutoTestDialog() {
        if (autoTestDialog == null) {
            createAutoTestDialog();
        }

        if (autoTestDialog != null && !autoTestDialog.isShowing()) {
            isSpeedTestDone = false;
            countdownSeconds = 100;
            countDownTimer.start();
            rotateProgressIcon(0);
        }
    }

    /**
     * 旋转
     */
    private void rotateProgressIcon(float fromDegrees) {
        final float degrees = fromDegrees;
        // Start and end angles are the same, so each 300 ms step holds one angle and fillAfter
        // keeps it. The listener then starts the next step 20 degrees further on: 0, 20, 40 and so
        // on, or 18 steps per turn. The angle keeps growing until isSpeedTestDone stops the chain.
        RotateAnimation rotateAnimation = new RotateAnimation(degrees, degrees, Animation.RELATIVE_TO_SELF,
                MID_FLOAT, Animation.RELATIVE_TO_SELF, MID_FLOAT);
        // 动画效果
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (isSpeedTestDone) {
                    return;
                }
                rotateProgressIcon(degrees + PERCENT);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        progressIcon.startAnimation(rotateAnimation);
    }

    /**
     * The target screen depends on isSupportWifiModeSetting; the guide flags and device change
     * flag received in initView are passed on.
     */
    private void jumpToNextGuide() {
        Intent intent = new Intent();
        if (isSupportWifiModeSetting()) {
            intent.setClassName(this.getPackageName(), GuideWifiSettingActivity.class.getName());
        } else {
            intent.setClassName(this.getPackageName(), GlobalGuideWifiSettingActivity.class.getName());
        }
        intent.putExtra("is_success_key", isGuideSuccess);
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", deviceChangeFlag);
        jumpActivity(this, intent, true);
    }

    /**
     * Unparseable inputs are sent as 0.0. The speed test flag is set and both the current and
     * previous mode are "game".
     */
    private void saveQosMode() {
        QosModeIoEntityModel qosModeEntityModel = new QosModeIoEntityModel();
        qosModeEntityModel.setInputUpBandWidth(NumberParser.parseStringToDouble(upSpeedInput, 0.0));
        qosModeEntityModel.setInputDownBandWidth(NumberParser.parseStringToDouble(downSpeedInput, 0.0));
        qosModeEntityModel.setSpeedTestFlag(true);
        qosModeEntityModel.setCurrentMode("game");
        qosModeEntityModel.setBeforeMode("game");

        entity.setQosModeInfo(qosModeEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == MSG_OK) {
                    dismissWaitingDialogBase();
                    // The fields are set back to the formatted values that were saved before the
                    // next screen opens.
                    upSpeedEdit.setText(formatBandwidth(upSpeedInput));
                    downSpeedEdit.setText(formatBandwidth(downSpeedInput));
                    jumpToNextGuide();
                } else {
                    LogUtil.w(TAG, "QosLimitSpeedActivity setQosMode is fail");
                    // On failure the completed tip is hidden and the user stays on this screen to
                    // retry.
                    completedTipLayout.setVisibility(View.GONE);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_common_setting_failed);
                }
            }
        }, false);
    }

    /**
     * The dialog and timer start before the request is sent, so a failed request still goes
     * through MSG_FAILURE and closes them. An accepted request starts polling at once without the
     * 2 s delay.
     */
    private void requestStartSpeedTest() {
        SpeedTestEntityModel speedTestEntityModel = new SpeedTestEntityModel();
        speedTestEntityModel.setSpeedTestStatus(1);
        autoTestButton.setVisibility(View.GONE);
        showAutoTestDialog();
        entity.setSpeedTestInfo(speedTestEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == MSG_OK) {
                    querySpeedTestInfo();
                } else {
                    handler.sendEmptyMessage(MSG_FAILURE);
                }
            }
        });
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * The support flag is read here, before any click can trigger validation. In auto mode the
     * auto button is hidden and a test starts at once.
     */
    @Override
    public void initComplete() {
        qosBwConfigSupport = getQosBwConfigSupport();
        setClickListeners(new View[] {nextButton, upSpeedEdit, downSpeedEdit, autoTestButton});
        if (isAutoTest) {
            autoTestButton.setVisibility(View.GONE);
            settingTipText2.setVisibility(View.GONE);
            settingTipText1.setMaxLines(2);
            settingTipText1.setText(context.getString(R.string.IDS_plugin_internet_speedTest_tip3));
            requestStartSpeedTest();
        } else {
            autoTestButton.setVisibility(View.VISIBLE);
            settingTipText2.setVisibility(View.VISIBLE);
            settingTipText1.setMaxLines(2);
            settingTipText1.setText(context.getString(R.string.IDS_plugin_internet_speedTest_tip5));
            settingTipText2.setText(context.getString(R.string.IDS_plugin_internet_speedTest_tip4));
        }
    }

    /**
     * The handler is created right after the layout, before any path can send it a message. Intent
     * extras are read only when an intent exists; otherwise the flags keep their defaults.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.diagnose_qos_setting);
        handler = new SpeedTestHandler(this);

        Intent intent = getIntent();
        if (intent != null) {
            isAutoTest = intent.getBooleanExtra("isAuto", false);
            isGuideSuccess = intent.getBooleanExtra("is_success_key", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
            deviceChangeFlag = intent.getIntExtra("device_change_flag", Utils.getDeviceChangeFlag());
        }
        context = this;

        nextButton = (Button) findViewById(R.id.qos_next_btn);
        autoTestButton = (Button) findViewById(R.id.qos_auto_btn);
        upSpeedEdit = (EditText) findViewById(R.id.up_qos_et);
        downSpeedEdit = (EditText) findViewById(R.id.down_qos_et);
        upSpeedEdit.setText(upBandwidthText);
        downSpeedEdit.setText(downBandwidthText);

        completedTipLayout = (LinearLayout) findViewById(R.id.qos_completed_tip_layout);
        completedTipIcon = (ImageView) findViewById(R.id.qos_completed_tip_iv);
        completedTipText = (TextView) findViewById(R.id.qos_completed_tip_tv);
        completedTipLayout.setVisibility(View.GONE);

        settingTipText1 = (TextView) findViewById(R.id.qos_setting_tip_tv1);
        settingTipText2 = (TextView) findViewById(R.id.qos_setting_tip_tv2);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        upErrorTip = (TextView) findViewById(R.id.qos_up_error_tip);
        downErrorTip = (TextView) findViewById(R.id.qos_down_error_tip);
    }

    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Back never closes the screen directly; it always shows the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through the same confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    /**
     * Receives messages from the timer, the polling callbacks and the test handlers, and applies
     * them to the activity. Messages that arrive while the activity is finishing are dropped.
     */
    public static class SpeedTestHandler extends StaticHandler<DiagnoseQosSettingActivity> {
        public SpeedTestHandler(DiagnoseQosSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DiagnoseQosSettingActivity activity, Message msg) {
            if (msg == null || activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_FAILURE:
                    // Failure stops polling, resets both fields to "0", shows the failure tip with
                    // the second tip line, cancels the timer and closes the progress dialog.
                    activity.mHandler.removeCallbacks(activity.pollRunnable);
                    activity.upSpeedEdit.setText("0");
                    activity.downSpeedEdit.setText("0");
                    activity.isSpeedTestDone = true;
                    activity.completedTipLayout.setVisibility(View.VISIBLE);
                    ImageLoader.setImageResource(activity.completedTipIcon, R.drawable.ic_remind);
                    activity.completedTipText.setText(
                        activity.context.getString(R.string.IDS_plugin_internet_speedTest_autoTest_fail));
                    activity.settingTipText2.setVisibility(View.VISIBLE);
                    activity.settingTipText1.setMaxLines(2);
                    activity.settingTipText1.setText(activity.context.getString(R.string.IDS_plugin_internet_speedTest_tip5));
                    activity.settingTipText2.setText(activity.context.getString(R.string.IDS_plugin_internet_speedTest_tip2));

                    if (activity.countDownTimer != null) {
                        activity.countDownTimer.cancel();
                    }
                    activity.dismissAutoTestDialog();
                    break;
                case POLL_COMMAND:
                    // A reply that arrives after the test has ended does not restart polling.
                    if (!activity.isSpeedTestDone) {
                        activity.mHandler.postDelayed(activity.pollRunnable, POLL_INTERVAL);
                    }
                    break;
                case MSG_CODE:
                    // The countdown text is refreshed on every tick, and the first tick shows the
                    // dialog that showAutoTestDialog prepared.
                    if (activity.autoTestDialog != null) {
                        activity.progressText.setText(String.format(Locale.ROOT, "%d", activity.countdownSeconds));
                    }
                    if (activity.autoTestDialog != null && !activity.autoTestDialog.isShowing()) {
                        activity.autoTestDialog.show();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
