/*
 * Test presenter that moves a FeedbackView through fixed screen states without any model or
 * network work. Each back press shows the next state in a 22-step cycle and shows a toast naming
 * that state. All lifecycle and action callbacks are empty, so onBackPressed is the only call that
 * changes anything. The constructor fills two fixed device lists, which the partial-success states
 * pass to the view as the succeeded and failed devices.
 */
package com.huawei.plugin.remotelog.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.presenter.FeedbackPresenter;
import com.huawei.plugin.remotelog.view.FeedbackView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 多设备反馈界面的测试Presenter，每次回退依次展示一种界面状态
 */

public class TestMultiPresenter implements FeedbackPresenter {
    /**
     * Appended to the sample size in the network-selection dialog message, giving "50MB".
     */
    private static final String UNIT_MB = "MB";

    /**
     * Only the initial capacity; each list gets two entries.
     */
    private static final int DEFAULT_SIZE = 4;

    /**
     * Length of the cycle. The switch handles values 0 to 21, so the 23rd press wraps back to case
     * 0.
     */
    private static final int TEST_METHODS_NUMBER = 22;

    /**
     * Counts back presses since construction. It only grows, and doTheNext reduces it modulo
     * TEST_METHODS_NUMBER.
     */
    private int mIndex = 0;

    private FeedbackView mFeedbackView;

    private Context mContext;

    /**
     * One toast is reused, so each new state replaces the previous text instead of stacking
     * toasts.
     */
    private Toast mToast;

    private List<DeviceInfo> mSuccList = new ArrayList<>(DEFAULT_SIZE);

    private List<DeviceInfo> mFailList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * Runs once from the constructor; a second call would add the same devices again.
     */
    private void initDeviceList() {
        mSuccList.add(new DeviceInfo(14, "Huawei Mate10", "0"));
        mSuccList.add(new DeviceInfo(156, "Huawei V65", "aaa"));
        mFailList.add(new DeviceInfo(109, "Huawei watch GT", "bbb"));
        mFailList.add(new DeviceInfo(17, "Huawei MatePad", "ccc"));
    }

    private void doTheNext() {
        // Values 11 and 12 have no case, so the 12th and 13th presses of each cycle change no view
        // state and show no toast, but the index still advances.
        int per = mIndex % TEST_METHODS_NUMBER;
        switch (per) {
            case 0:
                mFeedbackView.showOpenSwitchDoing();
                showToast("showOpenSwitchDoing");
                break;
            case 1:
                // The value 6 both picks the plural form and is formatted into the text.
                String txt = mContext.getResources().getQuantityString(
                        R.plurals.rl_open_log_switch_time_out, 6, 6);
                mFeedbackView.showOpenSwitchSuccess(txt);
                showToast("showOpenSwitchSuccess");
                break;
            case 2:
                mFeedbackView.showOpenSwitchFail(false);
                showToast("showOpenSwitchFail");
                break;
            case 3:
                // States 3, 5 and 14 pass the same two lists, so the same devices appear as
                // succeeded and failed at every stage.
                mFeedbackView.showMultiOpenPartSucc(mSuccList, mFailList);
                showToast("showMultiOpenSwitchFail");
                break;
            case 4:
                mFeedbackView.showCollectDoing();
                showToast("showCollectDoing");
                break;
            case 5:
                mFeedbackView.showMultCollectPartSucc(mSuccList, mFailList);
                showToast("showMultCollectFail");
                break;
            case 6:
                mFeedbackView.showCollectTimeOut();
                showToast("showCollectTimeOut");
                break;
            case 7:
                mFeedbackView.showCollectFail();
                showToast("showCollectFail");
                break;
            case 8:
                mFeedbackView.showInputFeedback();
                showToast("showInputFeedback");
                break;
            case 9:
                mFeedbackView.showBeforeUpload();
                showToast("showBeforeUpload");
                break;
            case 10:
                mFeedbackView.showUploadDoing();
                showToast("showUploadDoing");
                break;
            case 13:
                mFeedbackView.showUploadSuccess();
                showToast("showUploadSuccess");
                break;
            case 14:
                mFeedbackView.showMultiUploadPartSucc(mSuccList, mFailList);
                showToast("showMultiUploadFail");
                break;
            case 15:
                mFeedbackView.showWaitWifi();
                showToast("showWaitWifi");
                break;
            case 16:
                mFeedbackView.showUploadNoNet();
                showToast("showUploadNoNet");
                break;
            case 17:
                mFeedbackView.showUploadTimeOut();
                showToast("showUploadTimeOut");
                break;
            case 18:
                mFeedbackView.showUploadFail();
                showToast("showUploadFail");
                break;
            case 19:
                // Sets the pre-upload screen, then opens the network dialog over it with the
                // mobile data notice filled with "50MB" and no callback.
                mFeedbackView.showBeforeUpload();
                String msg = String.format(
                        Locale.ENGLISH, mContext.getString(R.string.rl_mobiledata_notice), "50" + UNIT_MB);
                mFeedbackView.showNetworkSelectDialog(msg, null);
                showToast("showNetworkSelectDialog");
                break;
            case 20:
                mFeedbackView.showHiViewDialog(true);
                showToast("showHiviewDialog, before feedback");
                break;
            case 21:
                // No callback is passed, so the dialog runs with nothing to notify.
                mFeedbackView.showCancelDialog(null);
                showToast("showCancelDialog");
                break;
            default:
                break;
        }
        // Incremented after the switch, so the first press shows case 0.
        mIndex++;
    }

    private void showToast(String txt) {
        // Created on the first call; later calls only change the text and show it again.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, txt, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(txt);
        }
        mToast.show();
    }

    /**
     * This callback and the other lifecycle and action callbacks below do nothing in this
     * presenter.
     */
    @Override
    public void onCreate(Intent intent) {}

    @Override
    public void onNewIntent(Intent intent) {}

    @Override
    public void onResume() {}

    @Override
    public void startFeedback() {}

    @Override
    public void tryAgain() {}

    @Override
    public void closeFeedbackMode() {}

    @Override
    public void onDestroy() {}

    @Override
    public void onBackPressed() {
        // Back presses only advance the state cycle here.
        doTheNext();
    }

    @Override
    public void toLogViewActivity() {}

    @Override
    public int getOpenFailTextId() {
        // Always the generic failure text, because this presenter keeps no failure reason.
        return R.string.rl_open_failed;
    }

    @Override
    public void setIsAddSystemLog(boolean isAddSystemLog) {}

    @Override
    public void onHiViewTunnelClick(boolean isHiViewMode, boolean isAddSystemLog) {

    }

    @Override
    public void uploadMultiLog(List<DeviceInfo> selectedList) {

    }

    @Override
    public void collectMultiLog(List<DeviceInfo> selectedList) {

    }

    /**
     * Stores the view and context that doTheNext and showToast need, then fills the device lists.
     * Nothing is shown until the first back press.
     */
    public TestMultiPresenter(FeedbackView feedbackView, Context context) {
        mFeedbackView = feedbackView;
        mContext = context;
        initDeviceList();
    }
}
