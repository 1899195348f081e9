/*
 * Drives the remote log feedback screen: it picks a single-device or multi-device presenter from
 * the launch intent, then redraws itself whenever the presenter calls one of the show methods.
 * These methods cover opening the log switch, collecting, the remark input, uploading, timeouts
 * and failures. Footer button taps pass through mButtonFlagMap to dealWithButtonClick, which calls
 * back into the presenter or opens system screens. The dialog fields are kept so dismissDialogs
 * can close them in onDestroy. mIsUploadSucc and mIsPartOpenSucc decide whether back navigation
 * asks to close or goes to the presenter. A broadcast with CLOSE_FEEDBACK_ACTIVITY_ACTION finishes
 * the screen from outside.
 */
package com.huawei.plugin.remotelog.view.impl;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cafebabe.AccessibilityUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.model.impl.FeedbackModelImpl;
import com.huawei.plugin.remotelog.params.TaskRecord;
import com.huawei.plugin.remotelog.presenter.FeedbackPresenter;
import com.huawei.plugin.remotelog.presenter.impl.FeedbackPresenterImpl;
import com.huawei.plugin.remotelog.presenter.impl.MultiFeedbackPresenterImpl;
import com.huawei.plugin.remotelog.ui.LogTaskListView;
import com.huawei.plugin.remotelog.ui.NetworkDialog;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;
import com.huawei.plugin.remotelog.utils.OsUtils;
import com.huawei.plugin.remotelog.utils.SharedPreferencesUtils;
import com.huawei.plugin.remotelog.utils.UrlConfigUtils;
import com.huawei.plugin.remotelog.utils.Utils;
import com.huawei.plugin.remotelog.view.HarmonyStyleDialog;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;

import java.util.List;
import java.util.Locale;

/**
 * The type Feed back log activity.
 */
public class FeedbackLogActivity extends RemoteBaseActivity {
    private static final String TAG = "FeedbackLogActivity";

    /**
     * Path of the remark file. getAttachFilePaths always puts it last, after any picked
     * attachments.
     */
    private static final String USER_REMARK_FILE = "data/log/note.txt";

    private static final String MORE_SERVICE_ACTION = "com.huawei.phoneservice.MORE_SERVICE";

    private static final String COM_ANDROID_SETTINGS = "com.android.settings";

    private static final String USE_EMUI_UI = "use_emui_ui";

    private static final String CONTENT_MANAGER_PKG = "com.android.documentsui";

    private static final String SLASH_AND_ASTERISK = "*/*";

    private static final String CLOSE_FEEDBACK_ACTIVITY_ACTION = "CLOSE_REMOTE_DIAGNOSIS_LOG";

    /**
     * Milliseconds for the upload progress animation to climb from ANIMATION_PROGRESS_MIN to
     * ANIMATION_PROGRESS_NEAR_MAX. That is 35 seconds, unless a result arrives first.
     */
    private static final int UPLOAD_ANIMATION_DURATION = 35000;

    private static final long DONE_ANIMATION_DURATION = 500;

    /**
     * Delay in milliseconds after the done animation starts before showSuccessView replaces it. It
     * is longer than DONE_ANIMATION_DURATION (500), so the animation can finish first.
     */
    private static final long SHOW_DONE_VIEW_DALAY = 1500;

    private static final int ANIMATION_PROGRESS_MIN = 0;

    private static final int ANIMATION_PROGRESS_NEAR_MAX = 99;

    private static final int ATTACHMENT_PICTURE_SIZE = 3;

    /**
     * Maximum remark length in characters. The text watcher enforces it and also shows it in the
     * length counter.
     */
    private static final int USER_REMARK_TEXT_MAX = 500;

    /**
     * Value of Utils.getNetType that showWaitWifi treats as a Wi-Fi connection.
     */
    private static final int NET_TYPE_WIFI = 1;

    private static final String PUSH_CONNECT_PKG = "com.huawei.phoneservice";

    private static final String STRING_SPACE = " ";

    private static final String STRING_EMPTY = "";

    /**
     * Set once showUploadSuccess runs. From then on, back key, left icon and home all open the
     * close dialog instead of handing back to the presenter.
     */
    private boolean mIsUploadSucc = false;

    /**
     * Set when the multi-device open switch partly succeeds. Like mIsUploadSucc, it sends the back
     * key and left icon to the close dialog.
     */
    private boolean mIsPartOpenSucc = false;

    private FeedbackPresenter mFeedbackPresenter;

    private HarmonyStyleDialog mCloseDialog;

    private HarmonyStyleDialog mCancelDialog;

    private NetworkDialog mNetworkDialog;

    private AlertDialog mFileSizeGtDialog;

    /**
     * Decided once in onCreate from the taskFlag extra. It selects the presenter type and changes
     * how remaining time and the remark tip are shown.
     */
    private boolean mIsMultiDevice;

    private AlertDialog mHiviewTunnelDialog;

    /**
     * Finishes the activity when it gets the close action. onCreate registers it with a permission
     * string, so only senders holding that permission can deliver the broadcast.
     */
    private BroadcastReceiver mCloseReceiver = new BroadcastReceiver() {
        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the broadcast to the analytics instrumentation hook first. The action is
            // checked only after that.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent != null && CLOSE_FEEDBACK_ACTIVITY_ACTION.equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * Keeps the remark counter current and cuts the remark back to USER_REMARK_TEXT_MAX
     * characters.
     */
    private TextWatcher mTextWatch = new TextWatcher() {
        // Holds the latest full text seen in onTextChanged. afterTextChanged reads its length for
        // the counter and the limit check.
        CharSequence temp = "";
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // In right-to-left layouts the two format arguments swap places, so the limit comes
            // first. For example, 12 typed characters give the arguments (500, 12) in RTL and (12,
            // 500) otherwise.
            if (Utils.isRightToLeft(FeedbackLogActivity.this)) {
                mTvFeedbackSize.setText(
                        getString(R.string.diagnosis_user_input_size_new, USER_REMARK_TEXT_MAX, temp.length()));
            } else {
                mTvFeedbackSize.setText(
                        getString(R.string.diagnosis_user_input_size_new, temp.length(), USER_REMARK_TEXT_MAX));
            }
            if (temp.length() > USER_REMARK_TEXT_MAX) {
                // When the remark goes past USER_REMARK_TEXT_MAX, this removes the extra characters
                // just before the cursor and writes the text back, keeping the cursor where the
                // removal happened. Writing the text back runs this watcher again, now with the
                // shortened text, before the over-size dialog opens.
                int excess = s.length() - USER_REMARK_TEXT_MAX;
                // Worked example: 505 characters with the cursor at 505 gives excess 5 and
                // deleteEnd 505, so characters 500 to 505 go. Pasting 10 extra characters at the
                // start leaves the cursor at 10, so deleteEnd is max(10, 10) and characters 0 to
                // 10 are removed.
                int deleteEnd = Math.max(mEtFeedbackContent.getSelectionEnd(), excess);
                s.delete(deleteEnd - excess, deleteEnd);
                mEtFeedbackContent.setText(s);
                mEtFeedbackContent.setSelection(deleteEnd - excess);
                showAttachmentsOverSize(R.string.rl_input_over_size, USER_REMARK_TEXT_MAX);
            }
        }
    };

    /**
     * Works out the presenter before anything else touches it, because every later lifecycle
     * method and button calls mFeedbackPresenter without a null check. A launch with no intent
     * finishes at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // A missing taskFlag extra reads as 0, so isMultiDevice falls through to the stored multi
        // switch setting.
        mIsMultiDevice = isMultiDevice(intent.getIntExtra("taskFlag", 0));

        String url = null;
        // getStringExtra returns null when the extra is absent, and that also lands here. As a
        // result url stays null both when the extra is missing and when it is an empty string.
        if (!"".equals(intent.getStringExtra("url"))) {
            url = intent.getStringExtra("url");
        }

        // Only the multi-device path wires the task list buttons, which pass the selected device
        // list straight to the presenter's multi collect and upload calls.
        if (mIsMultiDevice) {
            mFeedbackPresenter = new MultiFeedbackPresenterImpl(this, this, new FeedbackModelImpl(this, url));
            mTaskListView.setOnButtonClickListener(new LogTaskListView.OnButtonClickListener() {
                @Override
                public void collectLog(List<DeviceInfo> deviceInfoList) {
                    mFeedbackPresenter.collectMultiLog(deviceInfoList);
                }

                @Override
                public void uploadLog(List<DeviceInfo> deviceInfoList) {
                    mFeedbackPresenter.uploadMultiLog(deviceInfoList);
                }
            });

        } else {
            mFeedbackPresenter = new FeedbackPresenterImpl(this, this, new FeedbackModelImpl(this, url));
        }
        // The presenter reads the launch intent here and begins calling the show methods below.
        mFeedbackPresenter.onCreate(intent);

        IntentFilter filter = new IntentFilter(CLOSE_FEEDBACK_ACTIVITY_ACTION);
        registerReceiver(mCloseReceiver, filter, "com.huawei.diagnosis.DETECT_REPAIR", null);
        // Every toggle of the system log checkbox is forwarded, so the presenter always holds the
        // current choice when the upload starts.
        mSystemLogCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mFeedbackPresenter.setIsAddSystemLog(isChecked);
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means later getIntent calls, such as the COLLECT button, read
        // this intent and not the first one.
        setIntent(intent);
        mFeedbackPresenter.onNewIntent(getIntent());
    }

    /**
     * Maps the task flag to a mode: 2 means multi-device and 1 means single-device. Any other
     * value, including the default 0, defers to FeedbackLogUtils.isMultiSwitchOpened.
     */
    private boolean isMultiDevice(int taskFlag) {
        if (taskFlag == 2) {
            return true;
        } else if (taskFlag == 1) {
            return false;
        }
        return FeedbackLogUtils.isMultiSwitchOpened(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mFeedbackPresenter.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any of the five remembered dialogs still on screen before the presenter is torn
        // down and the close receiver is unregistered.
        dismissDialogs();
        mFeedbackPresenter.onDestroy();
        if (mCloseReceiver != null) {
            unregisterReceiver(mCloseReceiver);
        }
    }

    /**
     * Each field is null until its dialog has been built once, and it keeps only the most recently
     * created instance.
     */
    private void dismissDialogs() {
        if (mCloseDialog != null && mCloseDialog.isShowing()) {
            mCloseDialog.dismiss();
        }
        if (mCancelDialog != null && mCancelDialog.isShowing()) {
            mCancelDialog.dismiss();
        }
        if (mNetworkDialog != null && mNetworkDialog.isShowing()) {
            mNetworkDialog.dismiss();
        }
        if (mFileSizeGtDialog != null && mFileSizeGtDialog.isShowing()) {
            mFileSizeGtDialog.dismiss();
        }
        if (mHiviewTunnelDialog != null && mHiviewTunnelDialog.isShowing()) {
            mHiviewTunnelDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Click button.
     *
     * @param view view to click.
     */
    @Override
    public void onClick(View view) {
        // Only views registered in mButtonFlagMap act on a tap. Any other id is logged and
        // ignored.
        int viewId = view.getId();
        if (mButtonFlagMap.containsKey(viewId)) {
            dealWithButtonClick(mButtonFlagMap.get(viewId));
        } else {
            Log.w(TAG, "view id is invalid when onClick");
        }
    }

    /**
     * The collecting state shows a loading view with no footer buttons, so nothing can be tapped
     * until the presenter reports a result.
     */
    @Override
    public void showCollectDoing() {
        setViewStatus(ViewStatus.LOADING);
        setTextTips(getString(R.string.rl_data_collecting), null, null);
        setButtonsType(ButtonsType.NONE);
    }

    @Override
    public void showCollectFail() {
        showFeedbackFail();
    }

    @Override
    public void showCollectTimeOut() {
        showFeedbackFail();
    }

    /**
     * A bottom confirm dialog that cannot be dismissed by tapping outside. Only the positive
     * choice reaches the caller's listener, with BUTTON_POSITIVE. Choosing no just closes the
     * dialog.
     */
    @Override
    public void showCancelDialog(final DialogInterface.OnClickListener listener) {
        mCancelDialog = new HarmonyStyleDialog(this);
        mCancelDialog.setContent(R.string.rl_cancel_tip)
                .setPositiveButtonText(R.string.rl_cofirms)
                .setNegativeButtonText(R.string.rl_common_no)
                .setDialogClickListener(new HarmonyStyleDialog.DialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        listener.onClick(mCancelDialog, DialogInterface.BUTTON_POSITIVE);
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                })
                .setDialogLocation(HarmonyStyleDialog.DialogLocation.BOTTOM)
                .setCancelable(false);
        mCancelDialog.show();
    }

    /**
     * Asks for consent about the tunnel notice. Both buttons dismiss the dialog and report the
     * choice to the presenter, together with the tunnel state passed in. It does nothing if the
     * activity is already finishing or destroyed.
     */
    @Override
    public void showHiViewDialog(boolean isHiviewTunnelOpen) {
        if (isFinishing() || isDestroyed()) {
            Log.w(TAG, "the activity is finish");
            return;
        }
        // Clears the tip text so no earlier state's message shows behind the dialog.
        setTextTips(null, null, null);
        View view = LayoutInflater.from(this).inflate(R.layout.rd_remote_hiview_dialog_layout, null, false);

        TextView content = view.findViewById(R.id.content);
        content.setText(R.string.rl_hiviewtunnel_notice);

        mHiviewTunnelDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.rl_hints)
                .setCancelable(false).setView(view)
                .setPositiveButton(R.string.rl_agree,
                        (dialog, which) -> {
                            dialog.dismiss();
                            mFeedbackPresenter.onHiViewTunnelClick(isHiviewTunnelOpen, true);
                        })
                .setNegativeButton(R.string.rl_cancel,
                        (dialog, which) -> {
                            dialog.dismiss();
                            mFeedbackPresenter.onHiViewTunnelClick(isHiviewTunnelOpen, false);
                        }).create();
        mHiviewTunnelDialog.show();
    }

    /**
     * Shows the per-device results of a partial collection. If the local device (id "0")
     * succeeded, continue opens the remark and attachment input. Otherwise it goes straight to
     * upload, which has no local log to annotate.
     */
    @Override
    public void showMultCollectPartSucc(List<DeviceInfo> successDevices, List<DeviceInfo> failDevices) {
        setViewStatus(ViewStatus.MULTI);
        showTaskStatusView(successDevices, failDevices, TaskRecord.LogTask.COLLECT);
        String left = getString(R.string.rl_exit);
        String right = getString(R.string.rl_feedback_continue);
        if (isSelfCollectSucc(successDevices)) {
            setButtonText(ButtonsType.DOUBLE, left, right, ButtonFlag.EXIT, ButtonFlag.ATTACHMENT);
        } else {
            setButtonText(ButtonsType.DOUBLE, left, right, ButtonFlag.EXIT, ButtonFlag.UPLOAD);
        }
    }

    /**
     * Returns true as soon as any non-null entry has device id "0", and false for an empty list.
     */
    private boolean isSelfCollectSucc(List<DeviceInfo> successDevices) {
        for (DeviceInfo deviceInfo : successDevices) {
            if (deviceInfo != null && "0".equals(deviceInfo.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the progress animation from 0 to 99 over UPLOAD_ANIMATION_DURATION. The indicator
     * gets a completed mark only through showUploadSuccess and its done animation.
     */
    @Override
    public void showUploadDoing() {
        setViewStatus(ViewStatus.INDICATOR);
        setTextTips(getString(R.string.rl_data_feedbacking), null, null);
        mIndicatorView.showPercentAnimation(ANIMATION_PROGRESS_MIN, ANIMATION_PROGRESS_NEAR_MAX,
                UPLOAD_ANIMATION_DURATION);
        setButtonsType(ButtonsType.NONE);
    }

    @Override
    public void showBeforeUpload() {
        // Shown while the upload is prepared: the feedback tip without progress or buttons, until
        // showUploadDoing starts the progress animation.
        setViewStatus(ViewStatus.INDICATOR);
        setTextTips(getString(R.string.rl_data_feedbacking), null, null);
        setButtonsType(ButtonsType.NONE);
    }

    @Override
    public void showUploadFail() {
        showFeedbackFail();
    }

    /**
     * Plays the done animation and hides the buttons. After SHOW_DONE_VIEW_DALAY it switches to
     * the success text and clears the remark and attachments. The flag set first changes back
     * handling from then on.
     */
    @Override
    public void showUploadSuccess() {
        mIsUploadSucc = true;
        setViewStatus(ViewStatus.INDICATOR);
        mIndicatorView.showTaskDoneAnimation(DONE_ANIMATION_DURATION);
        mIndicatorView.postDelayed(() -> {
            showSuccessView();
            resetUploadUi();
        }, SHOW_DONE_VIEW_DALAY);
        setButtonsType(ButtonsType.NONE);
    }

    /**
     * Partial upload results keep an exit button. On devices where OsUtils.isThirdPartyDevice is
     * true, exit is the only button; on others a second button opens the more service page.
     */
    @Override
    public void showMultiUploadPartSucc(List<DeviceInfo> successDevices, List<DeviceInfo> failDevices) {
        setViewStatus(ViewStatus.MULTI);
        showTaskStatusView(successDevices, failDevices, TaskRecord.LogTask.UPLOAD);
        String left = getString(R.string.rl_exit);
        String right = getString(R.string.rl_more_service);
        if (OsUtils.isThirdPartyDevice()) {
            setButtonText(ButtonsType.SINGLE, left, "", ButtonFlag.EXIT, null);
        } else {
            setButtonText(ButtonsType.DOUBLE, left, right, ButtonFlag.EXIT, ButtonFlag.MORE_SERVICE);
        }
    }

    /**
     * Same button layout as a partial upload, but it also sets mIsPartOpenSucc, so back navigation
     * afterwards asks to close.
     */
    @Override
    public void showMultiOpenPartSucc(List<DeviceInfo> successDevices, List<DeviceInfo> failDevices) {
        setViewStatus(ViewStatus.MULTI);
        showTaskStatusView(successDevices, failDevices, TaskRecord.LogTask.OPEN);
        mIsPartOpenSucc = true;
        String left = getString(R.string.rl_exit);
        String right = getString(R.string.rl_more_service);
        if (OsUtils.isThirdPartyDevice()) {
            setButtonText(ButtonsType.SINGLE, left, "", ButtonFlag.EXIT, null);
        } else {
            setButtonText(ButtonsType.DOUBLE, left, right, ButtonFlag.EXIT, ButtonFlag.MORE_SERVICE);
        }
    }

    /**
     * Three layouts: multi-device after the switch ends shows only the time; single-device after
     * it ends shows a review tip and then the time; while the switch is still open, the opened
     * notice, the time and a hint are shown.
     */
    @Override
    public void showRemainingTime(String remainingTime, boolean openSwitchEnd) {
        if (openSwitchEnd) {
            if (mIsMultiDevice) {
                setFeedbackTips(remainingTime, "", true);
            } else {
                setFeedbackTips(getString(R.string.rl_log_can_review), remainingTime, false);
            }
        } else {
            setTextTips(
                    getString(R.string.rl_switch_opened), remainingTime, getString(R.string.rl_click_after_problem));
        }
    }

    /**
     * The upload timeout offers exit and more service, and has no retry button.
     */
    @Override
    public void showUploadTimeOut() {
        mIndicatorView.showSingleImage(R.drawable.icon_time_out);
        setViewStatus(ViewStatus.INDICATOR);
        setTextTips(getString(R.string.rl_hold_wifi_time_out), null, null);
        String left = getString(R.string.rl_exit);
        String right = getString(R.string.rl_more_service);
        setButtonText(ButtonsType.DOUBLE, left, right, ButtonFlag.EXIT, ButtonFlag.MORE_SERVICE);
    }

    @Override
    public void showUploadNoNet() {
        Log.w(TAG, "show upload no net");
        setViewStatus(ViewStatus.FAIL);
        mImgFailTip.setImageResource(R.drawable.ic_no_network);
        setTextTips(getString(R.string.rl_no_network_retry), null, null);
        // The single button opens the wireless settings screen through SETTING_WEB, and there is
        // no right button.
        setButtonText(ButtonsType.SINGLE, getString(R.string.rl_set_network), null, ButtonFlag.SETTING_WEB, null);
    }

    @Override
    public void showWaitWifi() {
        mIndicatorView.showSingleImage(R.drawable.ic_wait_wifi);
        setViewStatus(ViewStatus.INDICATOR);
        // Picks the tip. On Wi-Fi (type 1) it is the auto-upload hold text. Off Wi-Fi it is the
        // wait-for-Wi-Fi text when Utils.isPlugin is true, and the feedback error text otherwise.
        // isOreoVersionChina switches the first two to their _o variants.
        setTextTips(getString(Utils.getNetType(this) == NET_TYPE_WIFI ? Utils.isOreoVersionChina() ?
                R.string.rl_hold_wifi_auto_upload_o : R.string.rl_hold_wifi_auto_upload :
                Utils.isPlugin(this) ? Utils.isOreoVersionChina() ?
                        R.string.rl_wait_wifi_auto_upload_o : R.string.rl_wait_wifi :
                        R.string.rl_feedback_error), null, null);
        String left = getString(R.string.rl_exit);
        String right = getString(R.string.rl_more_service);
        setButtonText(ButtonsType.DOUBLE, left, right, ButtonFlag.EXIT, ButtonFlag.MORE_SERVICE);
    }

    @Override
    public void showInputFeedback() {
        setViewStatus(ViewStatus.FEEDBACK);
        // In multi-device mode with no local device saved there is nothing to write a remark
        // about, so this jumps straight to the upload action.
        if (mIsMultiDevice && !SharedPreferencesUtils.hasSelfDevice(this)) {
            dealWithButtonClick(ButtonFlag.UPLOAD);
            return;
        }
        // The watcher is attached only when the input screen is really shown, so the length limit
        // applies from this point on.
        mEtFeedbackContent.addTextChangedListener(mTextWatch);
        String left = getString(R.string.rl_exit);
        String right = getString(R.string.rl_feedback);
        setButtonText(ButtonsType.DOUBLE, left, right, ButtonFlag.EXIT, ButtonFlag.UPLOAD);
        // The single-device tip gets the clickable system log link. The multi-device tip gets
        // plain exit-or-feedback text.
        if (mIsMultiDevice) {
            setTextClick(false);
        } else {
            setTextClick(true);
        }
    }

    /**
     * Blanks the tip text and shows the network choice dialog, passing the caller's listener
     * through. It is skipped if the activity is finishing or destroyed.
     */
    @Override
    public void showNetworkSelectDialog(String title, NetworkDialog.OnSelectListener listener) {
        Log.i(TAG, "showNetworkSelectDialog");
        if (isFinishing() || isDestroyed()) {
            Log.w(TAG, "the activity is finish");
            return;
        }
        setTextTips(null, null, null);
        mNetworkDialog = new NetworkDialog(this);
        mNetworkDialog.setContentText(title);
        mNetworkDialog.setOnSelectListener(listener);
        mNetworkDialog.show();
    }

    @Override
    public void showOpenSwitchDoing() {
        setViewStatus(ViewStatus.INDICATOR);
        mIndicatorView.showRunningView(R.drawable.ic_diagnosis_open_new);
        setTextTips(getString(R.string.rl_switch_opening), null, null);
        setButtonsType(ButtonsType.NONE);
    }

    /**
     * Reports code 0 through FeedbackLogUtils.onProcessCallback, where a failed open reports 1. It
     * then shows the done image with the remaining time.
     */
    @Override
    public void showOpenSwitchSuccess(String remainingTime) {
        FeedbackLogUtils.onProcessCallback(0, STRING_EMPTY);
        setViewStatus(ViewStatus.INDICATOR);
        mIndicatorView.showSingleImage(R.drawable.ic_task_done);
        String tip;

        if (Utils.isPlugin(this)) {
            tip = getString(R.string.rl_click_after_problem);
        } else {
            tip = getString(R.string.rl_click_after_problem_third_part);
        }
        setTextTips(getString(R.string.rl_open_successed), remainingTime, tip);
        // When Utils.isPlugin is true the screen waits with no buttons. Otherwise a single collect
        // button is offered, and it re-sends the intent through the COLLECT case.
        if (Utils.isPlugin(this)) {
            setButtonsType(ButtonsType.NONE);
        } else {
            //需要 收集日志页面 收集日志
            setButtonText(ButtonsType.SINGLE, getString(R.string.rl_collect_feedback), "", ButtonFlag.COLLECT, null);
        }
    }

    @Override
    public void showOpenSwitchFail(boolean needRepair) {
        FeedbackLogUtils.onProcessCallback(1, STRING_EMPTY);
        setViewStatus(ViewStatus.INDICATOR);
        mIndicatorView.showSingleImage(R.drawable.ic_status_fail);
        // The failure text comes from the presenter. The repair buttons appear only when
        // needRepair is true.
        setTextTips(getString(mFeedbackPresenter.getOpenFailTextId()), null, null);
        if (needRepair) {
            setButtonsType(ButtonsType.REPAIR);
        } else {
            setButtonsType(ButtonsType.NONE);
        }
    }

    /**
     * Called after a successful upload so the next feedback starts with an empty remark and no
     * attachments.
     */
    private void resetUploadUi() {
        if (mEtFeedbackContent != null) {
            mEtFeedbackContent.setText("");
        }
        mSelectAttachmentView.clear();
    }

    /**
     * Turns a footer button flag into its action. The multi-device presenter's remaining-time
     * updates are switched on when the remark screen opens and off just before the upload starts.
     */
    private void dealWithButtonClick(ButtonFlag button) {
        switch (button) {
            case MORE_SERVICE:
                startMoreService();
                break;
            // showInputFeedback runs first. The remaining time is then pushed once right away, and
            // later updates are enabled while the user writes.
            case ATTACHMENT:
                showInputFeedback();
                if (mFeedbackPresenter instanceof MultiFeedbackPresenterImpl) {
                    MultiFeedbackPresenterImpl mPresenter = (MultiFeedbackPresenterImpl) mFeedbackPresenter;
                    mPresenter.updateRemainingTime();
                    mPresenter.setIsNeedUpdateRemainingTime(true);
                }
                break;
            case UPLOAD:
                if (mFeedbackPresenter instanceof MultiFeedbackPresenterImpl) {
                    ((MultiFeedbackPresenterImpl) mFeedbackPresenter).setIsNeedUpdateRemainingTime(false);
                }
                mFeedbackPresenter.startFeedback();
                break;
            case EXIT:
                showCloseDialog();
                break;
            case TRY_AGAIN:
                mFeedbackPresenter.tryAgain();
                break;
            case SETTING_WEB:
                setWeb();
                break;
            // Re-delivers the current intent with OPEN set to false through onNewIntent, so the
            // presenter handles it as a new request on this same activity.
            case COLLECT:
                Intent intent = getIntent();
                if (intent == null) {
                    Log.e(TAG, "intent is null");
                    return;
                }
                intent.putExtra("OPEN", false);
                onNewIntent(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the system wireless settings in the settings package, with the extra that asks for its
     * own UI. If that activity is missing, only a log entry is written.
     */
    private void setWeb() {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        intent.putExtra(USE_EMUI_UI, true);
        intent.setPackage(COM_ANDROID_SETTINGS);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "wireless activity not found");
        }
    }

    /**
     * Shared by collect failure, collect timeout and upload failure. All three show the same image
     * and text with exit and try-again buttons.
     */
    private void showFeedbackFail() {
        setViewStatus(ViewStatus.FAIL);
        mImgFailTip.setImageResource(R.drawable.ic_feedback_fail);
        setTextTips(getString(R.string.rl_feedback_error), null, null);
        setButtonText(ButtonsType.DOUBLE, getString(R.string.rl_exit), getString(R.string.rl_try_again),
                ButtonFlag.EXIT, ButtonFlag.TRY_AGAIN);
    }

    /**
     * A fresh bottom dialog is built on every call and kept in mCloseDialog. Because it is not
     * cancelable, the user has to choose. Only exit calls closeFeedbackMode.
     */
    private void showCloseDialog() {
        HarmonyStyleDialog.DialogClickListener listener = new HarmonyStyleDialog.DialogClickListener() {
            @Override
            public void onPositiveClick() {
                mFeedbackPresenter.closeFeedbackMode();
            }

            @Override
            public void onNegativeClick() {
            }
        };
        mCloseDialog = new HarmonyStyleDialog(this);
        mCloseDialog.setContent(R.string.rl_close_after_notice)
                .setPositiveButtonText(R.string.rl_exit)
                .setNegativeButtonText(R.string.rl_common_no)
                .setDialogClickListener(listener)
                .setDialogLocation(HarmonyStyleDialog.DialogLocation.BOTTOM)
                .setTextViewGravity(Gravity.START)
                .setCancelable(false);
        mCloseDialog.show();
    }

    /**
     * Opens the URI from UrlConfigUtils with a view intent. When no app can handle it, the call is
     * logged and the screen stays as it was.
     */
    private void startMoreService() {
        try {
            Intent intentMoreSerivce = new Intent(Intent.ACTION_VIEW, UrlConfigUtils.getMoreServiceUri(this));
            startActivity(intentMoreSerivce);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "more service not found");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            data.getData();
        }
    }


    @Override
    public void onLeftIconClickListener(HwImageView view) {
        Log.i(TAG, "onLeftIconClickListener");
        // After a successful upload or a partial open, the left icon asks to close. Before that,
        // the presenter decides what back means.
        if (mIsUploadSucc || mIsPartOpenSucc) {
            showCloseDialog();
        } else {
            if (mFeedbackPresenter != null) {
                mFeedbackPresenter.onBackPressed();
            }
        }

    }

    /**
     * The back key follows the same rule as the left icon: close dialog after success, presenter
     * back before it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsUploadSucc || mIsPartOpenSucc) {
                showCloseDialog();
            } else {
                mFeedbackPresenter.onBackPressed();
            }
        }
        return false;
    }

    /**
     * Home only checks mIsUploadSucc before opening the close dialog. It reports the item as
     * handled for every id.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (mIsUploadSucc) {
                    showCloseDialog();
                } else {
                    mFeedbackPresenter.onBackPressed();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void exitView() {
        finishAndRemoveTask();
        // When Utils.isPlugin is false, the caller's entry screen is opened again after this task
        // is removed.
        if (!Utils.isPlugin(this)) {
            FeedbackLogUtils.backToEntry(this);
        }
    }

    /**
     * Gets attach file paths.
     *
     * @return the attach file paths
     */
    @Override
    public String[] getAttachFilePaths() {
        // Builds attachment paths followed by the remark file. For example, two attachments give
        // three entries, with USER_REMARK_FILE at index 2. With none, the array holds only the
        // remark file.
        int selectAttachmentSize = mAttachmentItems.size();
        String[] attachsFilePath;
        int i = 0;

        if (selectAttachmentSize == 0) {
            return new String[] {USER_REMARK_FILE};
        } else {
            attachsFilePath = new String[selectAttachmentSize + 1];
            while (i < selectAttachmentSize) {
                attachsFilePath[i] = mAttachmentItems.get(i).getFilePath();
                i++;
            }
            attachsFilePath[selectAttachmentSize] = USER_REMARK_FILE;

            return attachsFilePath;
        }
    }

    /**
     * Formats the message with Locale.ROOT and the given number, for example the 500-character
     * remark limit. The dialog is kept so dismissDialogs can close it.
     */
    public void showAttachmentsOverSize(int resId, int size) {
        mFileSizeGtDialog = new AlertDialog.Builder(this)
                .setMessage(String.format(Locale.ROOT, getString(resId), size))
                .setPositiveButton(R.string.rl_i_know,
                        (dialog, which) -> dialog.dismiss()).create();
        mFileSizeGtDialog.show();
    }

    public void showAttachmentsErrorToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttachmentRemove(int position) {
        mSelectAttachmentView.removeItem(position);
    }

    @Override
    public String getFeedbackText() {
        Editable editable = mEtFeedbackContent.getText();
        // Returns an empty string when the field has no text object, so callers never get null.
        if (editable == null) {
            return "";
        }
        return editable.toString();
    }

    private void setClickableSpanForTextView(TextView textView, ClickableSpan clickableSpan, String content, int start,
        int end) {
        // A span is applied only when 0 <= start < end < content.length(), so the range can never end
        // on the last character. setTextClick appends a trailing space to its string so that a
        // link at the very end still passes this check. Any other input falls back to plain text
        // with no link behaviour.
        if (start < 0 || start >= end || end >= content.length()) {
            textView.setText(content);
            return;
        }
        SpannableString text = new SpannableString(content);
        text.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setFocusable(false);
        textView.setClickable(false);
        textView.setLongClickable(false);
    }

    private void setTextClick(boolean flag) {
        if (flag) {
            String introduce = getString(R.string.rl_feedback_log_introduce);
            String feedbackSystemLog = getString(R.string.rl_feedback_system_log);
            // A trailing space is added so the link text is not the last character and can pass
            // the range check in setClickableSpanForTextView. For example, "See %s" with "logs"
            // gives "See logs " with the span from 4 to 8, and the length is 9.
            String tipText = String.format(Locale.ENGLISH, introduce, feedbackSystemLog) + STRING_SPACE;
            // lastIndexOf links the final occurrence. If the formatted text does not contain the
            // link name, the method returns and leaves the tip unchanged.
            int startIndex = tipText.lastIndexOf(feedbackSystemLog);
            if (startIndex < 0) {
                return;
            }
            int endIndex = startIndex + feedbackSystemLog.length();

            NoUnderLineClickSpan clickSpan = new NoUnderLineClickSpan();
            setClickableSpanForTextView(mTvFeedbackTipSingle, clickSpan, tipText, startIndex, endIndex);

            // With a screen reader on, the tip stays non-clickable and only the link acts.
            // Otherwise setOnClickListener makes the view clickable again, so a tap anywhere on
            // the tip toggles the system log checkbox.
            boolean mIsScreenReaderActive = AccessibilityUtil.isScreenReaderActive(this);
            if (mIsScreenReaderActive) {
                mTvFeedbackTipSingle.setClickable(false);
                mTvFeedbackTipSingle.setLongClickable(false);
            } else {
                mTvFeedbackTipSingle.setOnClickListener((v) -> {
                    mSystemLogCheckBox.setChecked(!mSystemLogCheckBox.isChecked());
                });
            }
        } else {
            String introduce = getString(R.string.rl_feedback_or_exit);
            // The multi-device tip is formatted with an empty argument and has no link.
            mTvFeedbackTipFirst.setText(String.format(Locale.ENGLISH, introduce, STRING_EMPTY));
        }
    }

    /**
     * Opens the documents UI picker for any openable file type, with results returned to
     * onActivityResult under requestCode. A missing picker is only logged.
     */
    private void openSelector(int requestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(SLASH_AND_ASTERISK);
            intent.setPackage(CONTENT_MANAGER_PKG);
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "activity not found");
        }
    }

    /**
     * The type No under line click span.
     */
    public class NoUnderLineClickSpan extends ClickableSpan {
        /**
         * Only this activity can create the span, which it does in setTextClick.
         */
        private NoUnderLineClickSpan() {
        }

        @HAInstrumented
        @Override
        public void onClick(@NonNull View view) {
            if (view instanceof TextView) {
                // Clickability is turned off while the presenter opens the log view, and set back
                // to true afterwards whatever it was before. The click is then recorded by the
                // instrumentation hook.
                view.setClickable(false);
                mFeedbackPresenter.toLogViewActivity();
                view.setClickable(true);
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            super.updateDrawState(paint);
            TypedValue typedValue = new TypedValue();
            // Link colour comes from the current theme's textColorLink, drawn in medium sans-serif
            // with the underline removed.
            FeedbackLogActivity.this.getTheme().resolveAttribute(android.R.attr.textColorLink, typedValue, true);
            int resId = typedValue.resourceId;
            paint.setColor(FeedbackLogActivity.this.getColor(resId));
            paint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            paint.setUnderlineText(false);
        }
    }

    /**
     * The final screen after an upload: the done image and the feedback-done text. No buttons are
     * shown, since showUploadSuccess already set them to none.
     */
    private void showSuccessView() {
        setViewStatus(ViewStatus.INDICATOR);
        mIndicatorView.showSingleImage(R.drawable.ic_task_done);
        setTextTips(getString(R.string.rl_feedback_done), null, null);
    }
}
