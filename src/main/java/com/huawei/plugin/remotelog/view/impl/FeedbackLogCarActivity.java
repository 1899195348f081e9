/*
 * Runs a car-side remote log feedback flow entirely through a sequence of dialogs. A
 * FeedbackPresenterCarImpl built in onCreate calls back into the FeedbackCarView methods. Most of
 * those methods pick a DialogType and pass it to show(), which attaches one of the DialogCallBack
 * fields so that button clicks go back to the presenter or end the activity. The cancel dialog
 * uses the "feedback_status" preference and the isUploadFail flag to decide which dialog to return
 * to. A local broadcast with action CLOSE_REMOTE_DIAGNOSIS_LOG finishes the activity; its receiver
 * is registered in onCreate and unregistered in onDestroy.
 */
package com.huawei.plugin.remotelog.view.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.model.impl.CarFeedbackModelImpl;
import com.huawei.plugin.remotelog.presenter.FeedbackPresenter;
import com.huawei.plugin.remotelog.presenter.impl.FeedbackPresenterCarImpl;
import com.huawei.plugin.remotelog.ui.NetworkDialog;
import com.huawei.plugin.remotelog.ui.dialog.BaseDialog;
import com.huawei.plugin.remotelog.ui.dialog.DialogType;
import com.huawei.plugin.remotelog.view.FeedbackCarView;

import java.util.List;

public class FeedbackLogCarActivity extends Activity implements FeedbackCarView {
    private static final String TAG = "FeedbackLogCarActivity";

    /**
     * Created in onCreate only when the launch intent is non-null; otherwise it stays null.
     */
    private FeedbackPresenter mFeedbackPresenter;

    /**
     * Holds the dialog most recently produced by show(); dismiss() works through its DialogType
     * rather than the dialog object.
     */
    private BaseDialog mDialog;

    /**
     * Set by showOpenSwitchSuccess just before show(OPEN_SWITCH_SUCCESS) reads it, so that dialog
     * shows the latest timestamp text.
     */
    private String mTimeText;

    /**
     * Set to true by every failure and timeout path through showFeedbackFail and to false by
     * showUploadSuccess; the cancel dialog's negative button reads it to restore the matching
     * result dialog.
     */
    private boolean isUploadFail;

    /**
     * Private "feedback" preferences, read only for the "feedback_status" key; stays null if
     * onCreate returns early.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * Shared by the open-switch success and fail dialogs: confirming or touching outside closes
     * both the dialog and the activity, while the negative button does nothing.
     */
    private BaseDialog.DialogCallBack mOpenResultCallback = new BaseDialog.DialogCallBack() {

        @Override
        public void onPositiveClick() {
            dismiss();
            finish();
        }

        @Override
        public void onNegativeClick() {
        }

        @Override
        public void onTouchOutside() {
            dismiss();
            finish();
        }
    };

    /**
     * Positive restarts feedback through the presenter while the no-network dialog stays up until
     * show() replaces it; negative or touching outside closes the activity.
     */
    private BaseDialog.DialogCallBack mNoNetCallback = new BaseDialog.DialogCallBack() {

        @Override
        public void onPositiveClick() {
            mFeedbackPresenter.startFeedback();
        }

        @Override
        public void onNegativeClick() {
            dismiss();
            finish();
        }

        @Override
        public void onTouchOutside() {
            onNegativeClick();
        }
    };

    /**
     * Negative leads to the cancel confirmation instead of closing, so the user can still go back
     * to this result.
     */
    private BaseDialog.DialogCallBack mFeedbackFailCallback = new BaseDialog.DialogCallBack() {

        @Override
        public void onPositiveClick() {
            mFeedbackPresenter.tryAgain();
        }

        @Override
        public void onNegativeClick() {
            showCancelFeedback();
        }

        @Override
        public void onTouchOutside() {
            dismiss();
            finish();
        }
    };

    /**
     * The positive button opens the cancel confirmation, and negative or touching outside just
     * closes the activity.
     */
    private BaseDialog.DialogCallBack mFeedbackSucCallback = new BaseDialog.DialogCallBack() {

        @Override
        public void onPositiveClick() {
            showCancelFeedback();
        }

        @Override
        public void onNegativeClick() {
            dismiss();
            finish();
        }

        @Override
        public void onTouchOutside() {
            onNegativeClick();
        }
    };

    /**
     * Confirmation for leaving feedback: positive asks the presenter to close feedback mode, and
     * negative returns to the dialog that fits the current progress.
     */
    private BaseDialog.DialogCallBack mCancelCallback = new BaseDialog.DialogCallBack() {

        @Override
        public void onPositiveClick() {
            dismiss();
            mFeedbackPresenter.closeFeedbackMode();
        }

        @Override
        public void onNegativeClick() {
            // For example, status "LogUploading" reopens UPLOAD_DOING, while "Idle" with
            // isUploadFail false reopens the success dialog; any status besides the two progress
            // values falls through to the result dialogs.
            String feedbackStatus = getFeedbackStatus();
            Log.i(TAG, "mCancelCallback, onNegativeClick, feedbackStatus: " + feedbackStatus);
            if ("LogCollecting".equals(feedbackStatus)) {
                show(DialogType.COLLECT_DOING);
            } else if ("LogUploading".equals(feedbackStatus)) {
                show(DialogType.UPLOAD_DOING);
            } else if (!isUploadFail) {
                showUploadSuccess();
            } else {
                showUploadFail();
            }
        }

        @Override
        public void onTouchOutside() {
            onNegativeClick();
        }
    };

    /**
     * Touching outside finishes the activity without telling the presenter to close feedback mode,
     * unlike the negative button.
     */
    private BaseDialog.DialogCallBack mChooseCallback = new BaseDialog.DialogCallBack() {

        @Override
        public void onPositiveClick() {
            mFeedbackPresenter.startFeedback();
        }

        @Override
        public void onNegativeClick() {
            dismiss();
            mFeedbackPresenter.closeFeedbackMode();
        }

        @Override
        public void onTouchOutside() {
            dismiss();
            finish();
        }
    };

    /**
     * Progress dialogs ignore both buttons; only touching outside offers the cancel confirmation.
     */
    private BaseDialog.DialogCallBack mFeedbackDoingCallback = new BaseDialog.DialogCallBack() {

        @Override
        public void onPositiveClick() {
        }

        @Override
        public void onNegativeClick() {
        }

        @Override
        public void onTouchOutside() {
            showCancelFeedback();
        }
    };

    private BroadcastReceiver mCloseReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // The instrumentation hook runs before the null check, so it also sees null intents.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("CLOSE_REMOTE_DIAGNOSIS_LOG".equals(action)) {
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        Intent intent = getIntent();
        // Without an intent nothing else is set up; dismiss, getFeedbackStatus and onDestroy check
        // for the resulting nulls.
        if (intent == null) {
            Log.w(TAG, "intent is null");
            finish();
            return;
        }
        // The activity acts as both context and view, and the car model is built with the same
        // context.
        mFeedbackPresenter = new FeedbackPresenterCarImpl(this, this, new CarFeedbackModelImpl(this));
        mFeedbackPresenter.onCreate(intent);
        mSharedPreferences = getSharedPreferences("feedback", Context.MODE_PRIVATE);
        IntentFilter intentFilter = new IntentFilter("CLOSE_REMOTE_DIAGNOSIS_LOG");
        LocalBroadcastManager.getInstance(this).registerReceiver(mCloseReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are closed before the presenter is torn down so none stays attached to the
        // destroyed activity.
        dismiss();
        if (mFeedbackPresenter != null) {
            mFeedbackPresenter.onDestroy();
            // finishTask exists only on the car presenter, hence the type check and cast.
            if (mFeedbackPresenter instanceof FeedbackPresenterCarImpl) {
                ((FeedbackPresenterCarImpl) mFeedbackPresenter).finishTask();
            }
        }
        if (mCloseReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mCloseReceiver);
        }
    }

    /**
     * Relies on the DialogType tracking whether its dialog is showing; mDialog itself is never
     * cleared.
     */
    private void dismiss() {
        if (mDialog != null) {
            DialogType type = mDialog.getType();
            if (type.isShowing()) {
                type.dismiss();
            }
        }
    }

    private String getFeedbackStatus() {
        if (mSharedPreferences != null) {
            // A missing key reads as "Idle", which the cancel dialog treats as finished work.
            return mSharedPreferences.getString("feedback_status", "Idle");
        }
        return "Idle";
    }

    /**
     * Dismissing first keeps at most one dialog on screen; the open-switch progress dialog is
     * shown with no callback, and OPEN_SWITCH_SUCCESS depends on mTimeText being set beforehand.
     */
    private void show(@NonNull DialogType type) {
        dismiss();
        mDialog = type.getDialog(this);
        switch (type) {
            case OPEN_SWITCH_DOING:
                mDialog.show();
                break;
            case UPLOAD_DOING:
            case COLLECT_DOING:
                mDialog.show(mFeedbackDoingCallback);
                break;
            case OPEN_SWITCH_SUCCESS:
                mDialog.setText(mTimeText);
                mDialog.show(mOpenResultCallback);
                break;
            case OPEN_SWITCH_FAIL:
                mDialog.show(mOpenResultCallback);
                break;
            case UPLOAD_NO_NET:
                mDialog.show(mNoNetCallback);
                break;
            case FEEDBACK_FAIL:
                mDialog.show(mFeedbackFailCallback);
                break;
            case FEEDBACK_SUCCESS:
                mDialog.show(mFeedbackSucCallback);
                break;
            case CANCEL_FEEDBACK:
                mDialog.show(mCancelCallback);
                break;
            case CHOOSE_ITEM:
                mDialog.show(mChooseCallback);
                break;
            default:
                // For an unhandled type the new dialog has already replaced mDialog but is not
                // shown.
                Log.w(TAG, "has no this dialog type");
                break;
        }
    }

    /**
     * Collect failure, collect timeout, upload failure and upload timeout all end here, so they
     * share one dialog and flag.
     */
    private void showFeedbackFail() {
        isUploadFail = true;
        show(DialogType.FEEDBACK_FAIL);
    }

    @Override
    public void exitView() {
        // Also removes the task from the recent tasks list, not only this activity.
        finishAndRemoveTask();
    }

    /**
     * Left empty, like the other no-op view methods below, so these presenter calls have no
     * visible effect on the car screen.
     */
    @Override
    public void showNetworkSelectDialog(String wifiName, NetworkDialog.OnSelectListener listener) {

    }

    @Override
    public void showCancelDialog(DialogInterface.OnClickListener listener) {

    }

    @Override
    public void showCancelFeedback() {
        show(DialogType.CANCEL_FEEDBACK);
    }

    @Override
    public void showInputFeedback() {

    }

    @Override
    public void showChooseItems() {
        show(DialogType.CHOOSE_ITEM);
    }

    @Override
    public String getFeedbackText() {
        // Supplies no user text and no attachments, so any feedback built from this view carries
        // neither.
        return "";
    }

    @Override
    public String[] getAttachFilePaths() {
        return new String[0];
    }

    @Override
    public void showCollectDoing() {
        show(DialogType.COLLECT_DOING);
    }

    @Override
    public void showCollectFail() {
        showFeedbackFail();
    }

    @Override
    public void showCollectTimeOut() {
        Log.i(TAG, "showCollectTimeOut");
        showFeedbackFail();
    }

    @Override
    public void showUploadDoing() {
        show(DialogType.UPLOAD_DOING);
    }

    @Override
    public void showUploadFail() {
        showFeedbackFail();
    }

    @Override
    public void showUploadNoNet() {
        show(DialogType.UPLOAD_NO_NET);
    }

    @Override
    public void showUploadSuccess() {
        isUploadFail = false;
        show(DialogType.FEEDBACK_SUCCESS);
    }

    @Override
    public void showUploadTimeOut() {
        showFeedbackFail();
    }

    @Override
    public void showOpenSwitchDoing() {
        show(DialogType.OPEN_SWITCH_DOING);
    }

    @Override
    public void showOpenSwitchFail(boolean isRepairMode) {
        // The repair-mode flag is only logged; the same failure dialog is shown either way.
        Log.i(TAG, "isRepairMode: " + isRepairMode);
        show(DialogType.OPEN_SWITCH_FAIL);
    }

    @Override
    public void showOpenSwitchSuccess(String timeStampText) {
        mTimeText = timeStampText;
        show(DialogType.OPEN_SWITCH_SUCCESS);
    }

    /**
     * Remaining time and the multi-device partial results are not shown by this view.
     */
    @Override
    public void showRemainingTime(String remainingTime, boolean isRepairMode) {

    }

    @Override
    public void showHiViewDialog(boolean isMulti) {

    }

    @Override
    public void showMultiOpenPartSucc(List<DeviceInfo> deviceList, List<DeviceInfo> failDeviceList) {

    }

    @Override
    public void showMultCollectPartSucc(List<DeviceInfo> deviceList, List<DeviceInfo> failDeviceList) {

    }

    @Override
    public void showMultiUploadPartSucc(List<DeviceInfo> deviceList, List<DeviceInfo> failDeviceList) {

    }

    @Override
    @HAInstrumented
    public void onNewIntent(Intent intent) {
        NotificationInstrumentation.onNewIntentByNotification(this, intent);
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the new one before the
        // presenter receives it.
        setIntent(intent);
        mFeedbackPresenter.onNewIntent(getIntent());
    }

    /**
     * Only logs; no dialog is shown before uploading or while waiting for Wi-Fi.
     */
    @Override
    public void showBeforeUpload() {
        Log.i(TAG, "showBeforeUpload");
    }

    @Override
    public void showWaitWifi() {
        Log.w(TAG, "showWaitWifi");
    }
}
