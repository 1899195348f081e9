/*
 * Runs the firmware update screen for a Bluetooth-paired device. A bound HOTAService downloads the
 * package, and ProtocolAPI then streams the saved file to the device once SppClientFacade reports
 * connection state 3. Almost all progress arrives through onEvent, which switches on the event
 * code and moves two integer fields, mDownLoadState and mOTAState; their setters also reshape the
 * views. handler11 queues the delayed steps: the finish confirmation, the device wait timer, the
 * device-list check and the transfer restart. A usual path runs from startDownload through the
 * download events to reconnectAfterDownload, uploadLocalFile, enterOtaMode, openFileAndStartOta,
 * progress events 8194, finish event 8195 and setOtaState(2). Message dialogs are kept with their
 * builders so onConfigurationChanged can rebuild whichever one is showing.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cafebabe.BluetoothUtils2;
import cafebabe.ByteUtil2;
import cafebabe.DeviceSearchCallback;
import cafebabe.DensityUtils2;
import cafebabe.EventBus2;
import cafebabe.FileUriResolver;
import cafebabe.Logger5;
import cafebabe.NotificationUtils;
import cafebabe.OtaServerBase;
import cafebabe.ProtocolCallback;
import cafebabe.SharedPreferenceUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.SppClientFacade;
import cafebabe.ServerUrls;
import cafebabe.StatusBarHelper;
import cafebabe.StoragePaths;
import cafebabe.TimerManager;
import cafebabe.ToastUtil2;
import cafebabe.VersionStore;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.entity.OTASize;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.views.ColumnLinearLayout;
import com.huawei.perrier.support.view.CustomDialog;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class OTAActivity extends BaseActivity {
    private static final String TAG = "OTAActivity";
    /**
     * Counts reconnect attempts. scheduleReconnect increments it before posting each attempt, and
     * every retry path stops once it reaches MAX_RETRY. A connected event, or event 4105 while in
     * OTA state 3, resets it to 0.
     */
    public int mReconnectTimes = 0;
    /**
     * Version the device should report after the update. onCreate takes it from the stored cloud
     * version, and event 12290 takes it from a file name. checkDeviceVersion compares the device's
     * soft version against it, and setOtaState(2) copies it into mCurrentVersion.
     */
    public String mTargetVersion;
    /**
     * Installed version. onCreate reads it from VersionStore when the screen opens with the
     * isCurrent extra, and it is overwritten by mTargetVersion on success.
     */
    public String mCurrentVersion;

    public LinearLayout mRebackLayout;
    public ImageView mRebackBtn;
    public HwTextView mTitle;
    public HwProgressIndicator mOtaProgress;
    public HwTextView mOtaTitle;

    /**
     * Highest upload percent seen in event 8194. It only grows and is capped at 100, but a value
     * of 100 is shown as 99 until finishRunnable sets the bar to 100.
     */
    public int mProgress = 0;
    public int mProgress_total;
    public HwTextView mNewVersionTitle;
    public HwTextView mNewVersionSize;
    public HwTextView mChangeLog;
    public HwTextView mChangeLogEmpty;

    public HwButton mBtnUpdate;
    public HwButton mBtnCancelUpdate;
    public HwButton mBtnDownload;
    public HwButton mBtnCancelDownload;
    public HwButton mBtnSuccess;
    public HwAdvancedCardView mOtaPointsLayout;
    public LinearLayout mOptionButton;
    public ColumnLinearLayout mColumnLayout;
    /**
     * Read once from the ProtocolAPI singleton when the activity is constructed. connectDevice
     * uses it to open the device link by the bonded MAC.
     */
    public OtaServerBase mBle = ProtocolAPI.getInstance().getDeviceState();
    public SppClientService mSppService;

    /**
     * Filled from the "size" and "change_log" intent extras in onCreate. showVersionInfo shows the
     * change-log text only when mChangeStatus is non-empty (null counts as empty) and shows the
     * empty-log placeholder otherwise.
     */
    public String mUpdateSize = "";
    public String mChangeStatus = "";

    /**
     * Bound download service. It is null until hotaConnection.onServiceConnected runs after the
     * bind in onCreate, and it is set back to null on disconnect or in onDestroy.
     */
    public HOTAService mService;

    // Device ota state
    public int mOTAState = 0;
    // Device download state
    public int mDownLoadState = 0;

    /**
     * Last percent written to the UI by event 8194. It is reset to 0 just before each startOta
     * call, and event 4105 in state 5 only completes the transfer while it is still below 100.
     */
    public int lastProgress = 0;

    /**
     * Stream handed to ProtocolAPI. uploadLocalFile and openFileAndStartOta replace it with the
     * saved firmware file, and the file chooser result replaces it with the picked file.
     */
    public FileInputStream mFileInputStream = null;
    /**
     * Request code passed to startActivityForResult by openFileChooser and matched again in
     * onActivityResult.
     */
    private static final int CHOOSE_FILE_CODE = 4099;
    public PowerManager mPm = null;
    /**
     * Created in onCreate as a full wake lock. onResume acquires it with reference counting off
     * and onPause releases it, so it is held only while the screen is in the foreground.
     */
    public PowerManager.WakeLock mWl = null;
    /**
     * 120000 ms that OTA state 3 waits for the device before timerRunnable reports error 12.
     */
    private static final int CONNECT_OUT_TIME = 2 * 60 * 1000;
    // in milli second.
    private static final long DELAY_OTA_FINISH_INTERVAL = 1000L;

    public View mVersionSize;
    public View mNewVersion;
    public HwTextView mTvProgressNum;
    public View mCircleCheckView;
    /**
     * Last download percent received in event 12294 while the download state is 1.
     */
    public int mDownloadProgress = 0;
    /**
     * mDialog and mUpdateDialogBuilder are shared by every message dialog except the Wi-Fi
     * warning. Each show method cancels the showing dialog first, so at most one of them is on
     * screen, and the kept builder lets onConfigurationChanged recreate it.
     */
    public CustomDialog mDialog;
    public CustomDialog.Builder2 mUpdateDialogBuilder;
    public CustomDialog mWiFiDialog;
    public CustomDialog.Builder2 mWiFiDialogBuilder;
    /**
     * Taken from the "isCurrent" intent extra. When true, the screen only shows the installed
     * version, and resetUpdateViews also hides the title and the option buttons.
     */
    public boolean mIsOld = false;
    /**
     * Becomes true once a file picked in the chooser resolves to a path. From then on the update
     * button calls startUpdateIfReady with the stream opened in onActivityResult instead of
     * uploadLocalFile with the saved download.
     */
    public boolean mIsChooseFile = false;
    public HwTextView mPointsText1;
    /**
     * Minimum phone battery percent for an upload. The battery error messages also format this
     * value, so error 11 reads the number 20 followed by the locale's percent sign.
     */
    private static final int OTA_BATTERY_LEVEL = 20;
    private static final int DELAY_CANCEL_NOTIFICATION_TIME = 1000;
    /**
     * scheduleReconnect waits RE_CONNECT_DELAY_NOCONNECT (6000 ms) before the first attempt and
     * RE_CONNECT_DELAY (3000 ms) before each later one.
     */
    private static final int RE_CONNECT_DELAY = 3000;
    private static final int RE_CONNECT_DELAY_NOCONNECT = 6000;
    /**
     * Upper bound on mReconnectTimes for every reconnect path.
     */
    private static final int MAX_RETRY = 5;
    /**
     * After a disconnect in OTA state 3, disconnectRunnable runs after this 150000 ms and queries
     * the device list.
     */
    private static final int TIME_FORCE_TO_STOP = 150000;
    /**
     * Delay after event 7 before runnableSendAppOTAState restarts a transfer that is still
     * running.
     */
    private static final int PERCENT_SEND_APP_STATE = 20000;
    private static final int PERCENT_99 = 99;
    /**
     * Pause after reconnecting in OTA state 3 before the device version is read.
     */
    private static final long RECONNECT_DELAYED_TIME = 500L;

    /**
     * Queue for every delayed step posted in this class. Its handleMessage does nothing, so only
     * posted Runnables take effect, and onDestroy clears them all with
     * removeCallbacksAndMessages(null).
     */
    @SuppressLint("HandlerLeak")
    public Handler handler11 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Takes the service object from HOTAService's LocalBinder when the bind made in onCreate
     * completes.
     */
    public ServiceConnection hotaConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            HOTAService.LocalBinder binder = (HOTAService.LocalBinder) service;
            mService = binder.getService();
            Logger5.info(TAG, "HOTAService bond");
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mService = null;
        }
    };

    /**
     * Same pattern for SppClientService; the reference is dropped when the binding is lost.
     */
    public ServiceConnection sppConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SppClientService.LocalBinder binder = (SppClientService.LocalBinder) service;
            mSppService = binder.getService();
            Logger5.info(TAG, "SppClientService bond");
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mSppService = null;
        }
    };

    /**
     * Posted by event 8195 only in OTA state 1 or 5. It forces the bar to 100, the value the 8194
     * handler holds back at 99, and enters state 2, which shows the completed layout.
     */
    public Runnable finishRunnable = new Runnable() {

        @Override
        public void run() {
            Logger5.info("进度OTAFinishCode: 100%");
            updateProgress(100);
            setOtaState(2);
        }
    };

    /**
     * Armed by setOtaState(3). If the device has not come back within CONNECT_OUT_TIME, error 12
     * is shown; a disconnect in state 3 removes it and arms disconnectRunnable instead.
     */
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            showOtaError(12);
        }
    };

    /**
     * Runs TIME_FORCE_TO_STOP after a disconnect in state 3. It asks for the SPP device list, and
     * sppDeviceListener then decides between another reconnect and error 12.
     */
    public Runnable disconnectRunnable = new Runnable() {
        @Override
        public void run() {
            SPPClientManager.getInstance().queryDeviceList(sppDeviceListener);
        }
    };

    /**
     * Checks only the first device in the result. If its address equals the stored BOND_MAC,
     * ignoring case, a reconnect is scheduled; if another device is first, or the list is null or
     * empty, error 12 is shown. The proxies are closed in every case.
     */
    public DeviceSearchCallback sppDeviceListener = new DeviceSearchCallback() {
        @Override
        public void onScanResult(ArrayList<BluetoothDevice> deviceList) {
            if (deviceList != null && deviceList.size() > 0) {
                if (deviceList.get(0).getAddress()
                        .equalsIgnoreCase(SharedPreferenceUtils.getValue("BOND_MAC", ""))) {
                    scheduleReconnect();
                } else {
                    showOtaError(12);
                }
            } else {
                showOtaError(12);
            }
            SPPClientManager.getInstance().closeProxies();
        }
    };

    /**
     * Armed by event 7. If a transfer is still running 20 s later, it ends that transfer and
     * starts it again with a freshly opened file; event 8207 cancels it.
     */
    public Runnable runnableSendAppOTAState = new Runnable() {
        @Override
        public void run() {
            Logger5.info(TAG, "runnableSendAppOTAState is running!!!");
            if (ProtocolAPI.getInstance().isOtaInProgress()) {
                ProtocolAPI.getInstance().endOta();
                openFileAndStartOta();
            }
        }
    };

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    private void startUploadForVersion(String version) {
        uploadLocalFile();
    }

    /**
     * Used for the UPDATE_FAILED_ACTION notification intent. The dialog has no title, and
     * acknowledging it posts 4098, which resets the state and finishes.
     */
    private void updateFailedShow() {
        Logger5.debug(TAG, "updateFailedShow 升级失败");
        showUpdateDialog(null, getString(R.string.update_failed));
    }

    /**
     * Dispatches on the event code, and the payload type depends on the code: 0 carries an int
     * connection state, 8194 an OTASize, 8196 and 12294 ints, 12290 a file name, 9 and 12292
     * booleans, and 4105 a MAC string. Unknown codes are ignored. Cases only read and write the
     * two state fields and post to handler11, so their order relative to those fields matters.
     */
    @Override
    public void onEvent(Event arg) {
        switch (arg.getCode()) {
            case 0:
                // Connection state 3 (connected) clears the retry count. A download waiting for a
                // reconnect (download state 5) goes straight to upload, and a device being waited
                // on after the update (OTA state 3) has its version checked 500 ms later.
                int connectionState = (int) arg.getData();
                switch (connectionState) {
                    case 2:
                        break;
                    case 3:
                        Logger5.debug(TAG, "STATE_CONNECTED" + "  " + mDownLoadState);
                        mReconnectTimes = 0;
                        if (mDownLoadState == 5) {
                            Logger5.debug(TAG, "STATE_CONNECTED" + "  " + 5);
                            // Dialogs such as the not-update dialog from an earlier failed retry
                            // are removed before the upload starts.
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.cancel();
                            }
                            setDownloadState(6);
                            startUploadForVersion(mService.getSavedVersion());
                        } else if (mOTAState == 3) {
                            handler11.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkDeviceVersion();
                                }
                            }, RECONNECT_DELAYED_TIME);
                        }
                        break;
                    // Connection state 0 (disconnected) is ignored once the update has succeeded
                    // (2) or while the result is being checked (5).
                    case 0:
                        if (mOTAState == 2 || mOTAState == 5) {
                            break;
                        }

                        if (mOTAState == 3) {
                            // Replaces the 120 s device wait with the longer device-list check.
                            // Both are removed first, so only one check stays pending.
                            handler11.removeCallbacks(timerRunnable);
                            handler11.removeCallbacks(disconnectRunnable);
                            handler11.postDelayed(disconnectRunnable, TIME_FORCE_TO_STOP);
                        } else {
                            // A finished download waiting for the device keeps retrying while
                            // Bluetooth is on and attempts remain. Once the attempts run out, or
                            // Bluetooth is off, it tells the user the update cannot proceed.
                            if (mDownLoadState == 5) {
                                Logger5.info(TAG, "DOWNLOAD_FINISH_RECONNECT");
                                if (BluetoothUtils2.isBluetoothEnabled() && mReconnectTimes < MAX_RETRY) {
                                    scheduleReconnect();
                                } else {
                                    showNotUpdateDialog();
                                    Logger5.info(TAG, "mReconnectTimestimeOutDialog");
                                }

                            } else {
                                // A drop during a live transfer becomes error 9, which also ends
                                // the transfer. Otherwise error 13 is shown, unless a dialog is
                                // already on screen.
                                if (ProtocolAPI.getInstance().isOtaInProgress()) {
                                    Logger5.info(TAG, "isOTAing");
                                    showOtaError(9);
                                    Logger5.info(TAG, "ERROR_OTA_BLUETOOTH_BREAK 眼镜重连失败 ");
                                } else {
                                    if (mDialog != null && mDialog.isShowing()) {
                                        Logger5.info(TAG, "dialog is showing");
                                    } else {
                                        showOtaError(13);
                                    }
                                    Logger5.info(TAG, "ERROR_OTA_BLUETOOTH_DISCONNECT");
                                }
                                break;
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Posted by the acknowledge buttons of the error dialogs. Resetting to state 0 before
            // finish makes finish() return result 2.
            case 4098:
                setOtaState(0);
                finish();
                break;
            case 8194:
                OTASize otaSize = (OTASize) arg.getData();
                // Percent of the package received so far, in integer math: 512 of 2048 bytes gives
                // 25. The multiply is done in long, and a valid size of 0 is skipped.
                if (otaSize.getPackageValidSize() == 0) {
                    // A package size of 0 would divide by zero in the next line, so the event is
                    // dropped.
                    break;
                }
                int tempPro = (int) (otaSize.getReceivedFileSize() * 100L / otaSize.getPackageValidSize());
                // The shown percent never moves backward when an older or smaller count arrives.
                if (mProgress < tempPro) {
                    mProgress = tempPro;
                }
                if (mProgress > 100) {
                    mProgress = 100;
                }
                // The UI is refreshed only when the percent changes, or always at 0. A computed
                // 100 is shown as 99, so only finishRunnable displays 100. Example: 2048 of 2048
                // bytes gives 100, lastProgress becomes 100, and the bar shows 99.
                if (lastProgress != mProgress || mProgress == 0) {
                    lastProgress = mProgress;
                    if (mProgress == 100) {
                        mProgress = PERCENT_99;
                    }
                    updateProgress(mProgress);
                }

                Logger5.warn("进度: " + mProgress + "%");

                break;

            // Download finished: the download-done title appears, the state becomes 2, and after 1
            // s reconnectAfterDownload either uploads or starts reconnecting.
            case 12293:
                Logger5.debug(TAG, "HotaDownloadSucceed");
                mOtaTitle.setVisibility(View.VISIBLE);
                mOtaTitle.setText(getResources().getString(R.string.download_done));
                setDownloadState(2);
                handler11.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reconnectAfterDownload();
                    }
                }, DELAY_OTA_FINISH_INTERVAL);
                break;

            case 8195:
                // Finish reports are ignored unless the screen is updating (1) or checking (5), so
                // a late report cannot mark an idle or failed screen as done.
                Logger5.info(TAG, "onEvent OTAFinishCode!!!");
                if (mOTAState == 1 || mOTAState == 5) {
                    handler11.postDelayed(finishRunnable, DELAY_OTA_FINISH_INTERVAL);
                }
                break;

            case 8196:
                // wasChecking must be read before showOtaError runs, because error 1 in state 5
                // switches to state 2 inside that call. Error 1 while checking and error 4 keep
                // the current state; every other code sets state 4. Error 4 has no case in
                // showOtaError, so it shows nothing.
                int errorCode = (int) arg.getData();
                boolean wasChecking = mOTAState == 5;
                showOtaError(errorCode);
                if (!((errorCode == 1 && wasChecking) || errorCode == 4)) {
                    setOtaState(4);
                }
                Logger5.debug(TAG, "OTAErrorCode");
                break;

            case 12294:
                // Download percents are applied only while downloading (state 1), so events that
                // arrive after a cancel leave the bar alone.
                if (mDownLoadState == 1) {
                    mDownloadProgress = (int) arg.getData();
                    showDownloadProgress(mDownloadProgress);
                }
                break;

            case 12292:
                Logger5.debug(TAG, "HotaDownloadFailed");
                // A true payload means the download cannot be resumed: the failure dialog appears
                // and the state becomes 4. A null or false payload goes to initDisplayMode, which
                // retries or fails depending on the current network.
                if (arg.getData() != null && (boolean) arg.getData()) {
                    showDownloadFailedDialog();
                    setDownloadState(4);
                } else {
                    initDisplayMode();
                }

                break;

            case 12290:
                Logger5.debug(TAG, "HotaReadyToOta");
                // Posted by the file chooser result with the picked file's name. The name is
                // stored as both the cloud version and the target version, and startUpdate then
                // shows the ready-to-install layout.
                String fileName = (String) arg.getData();
                SharedPreferenceUtils.setCloudVersion(fileName);
                Logger5.debug(TAG, fileName);
                mTargetVersion = fileName;
                setDownloadState(2);
                startUpdate();
                break;

            case 20481:
                // Network came back, so the Wi-Fi warning, if showing, is closed.
                onNetworkConnected();
                break;

            case 9:
                // Answer from the mobile-network dialog. True starts the download over mobile
                // data; false only re-enables the download button that its click listener
                // disabled.
                if ((boolean) arg.getData()) {
                    setDownloadState(1);
                    pauseDownload();
                } else {
                    mBtnDownload.setEnabled(true);
                }
                break;

            case 12297:
                // The killed-service message is shown only while a transfer is in progress.
                if (ProtocolAPI.getInstance().isOtaInProgress()) {
                    showOtaErrorOnUi(getString(R.string.error_ota_service_killed));
                }
                break;
            case 8:
                Logger5.debug(TAG, "TryToConnectDevice");
                connectDevice();
                break;
            case 8207:
                // Stops the pending transfer restart and turns off progress notification.
                handler11.removeCallbacks(runnableSendAppOTAState);
                ProtocolAPI.getInstance().setNotifyOtaProgress(false);
                break;
            case 7:
                // While a transfer runs, the single restart is re-armed 20 s ahead.
                // removeCallbacks first means that repeated events keep postponing one runnable
                // instead of stacking several.
                if (ProtocolAPI.getInstance().isOtaInProgress()) {
                    Logger5.info(TAG, "CCMPPassCode isOTAing() true");
                    handler11.removeCallbacks(runnableSendAppOTAState);
                    handler11.postDelayed(runnableSendAppOTAState, PERCENT_SEND_APP_STATE);
                    ProtocolAPI.getInstance().setNotifyOtaProgress(true);
                } else {
                    Logger5.info(TAG, "CCMPPassCode isOTAing()  false");
                }
                break;
            case 8210:
                Logger5.warn("OTACheckSuccess misCount" + arg.getData());
                // Enters checking state 5, which disables the cancel-update button.
                setOtaState(5);
                break;
            case 4105:
                // In state 3, the 150 s device-list check is dropped and a reconnect is scheduled
                // with a fresh retry count. In state 5, if the MAC matches the connected device
                // and the bar is below 100, the timers are stopped and a 100-of-100 size is
                // posted. The 8194 case turns that into 100 percent, shown as 99, and the 8195
                // event then queues finishRunnable before the transfer is ended.
                String mac = (String) arg.getData();
                if (mOTAState == 3) {
                    handler11.removeCallbacks(disconnectRunnable);
                    mReconnectTimes = 0;
                    scheduleReconnect();
                } else if (mOTAState == 5 && mac != null
                        && mac.equalsIgnoreCase(SPPClientManager.getInstance().getConnectedDeviceAddress())
                        && lastProgress < 100) {
                    TimerManager.getInstance().stop();
                    // 取消定时器
                    ProtocolAPI.getInstance().cancelOtaTimeout();
                    // 发送100为成功
                    OTASize tmpOtaSize = new OTASize();
                    tmpOtaSize.setPackageValidSize(100);
                    tmpOtaSize.setReceivedFileSize(100);
                    EventBus2.post(new Event<>(8194, tmpOtaSize));
                    EventBus2.post(new Event<>(8195, 0));
                    ProtocolAPI.getInstance().endOta();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shown when the network type is neither 2 nor 1. Its own dialog fields let it sit beside
     * mDialog, and its button re-enables the download button.
     */
    private void showWiFiWarningDialog() {
        if (mWiFiDialog != null && mWiFiDialog.isShowing()) {
            mWiFiDialog.cancel();
        }
        mWiFiDialogBuilder = new CustomDialog.Builder2(this).setMessageResId(
                R.string.wifi_state).setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE)
                .setCancelable(false);
        mWiFiDialogBuilder.setPositiveButton(R.string.btn_known,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mBtnDownload.setEnabled(true);
                    }
                });
        mWiFiDialog = mWiFiDialogBuilder.create();
        if (mWiFiDialog != null) {
            DensityUtils2.applyDialogLayout(mWiFiDialog.getWindow(), this);
            mWiFiDialog.show();
        }
    }

    /**
     * Asks before downloading over a mobile connection. The buttons post event 9 with true or
     * false, and onEvent then either starts the download or re-enables the download button.
     */
    private void showMobileNetworkDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }

        mUpdateDialogBuilder = new CustomDialog.Builder2(this).setMessageResId(
                R.string.notwifi_warning).setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE)
                .setCancelable(false);
        mUpdateDialogBuilder.setPositiveButton(R.string.download_version,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventBus2.post(new Event<>(9, true));
                    }
                });
        mUpdateDialogBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventBus2.post(new Event<>(9, false));
                    }
                });
        mDialog = mUpdateDialogBuilder.create();
        if (mDialog != null) {
            DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
            mDialog.show();
        }
    }

    /**
     * Starts streaming the stream that onActivityResult already opened for a picked file. Without
     * connection state 3 it tries to connect instead, and nothing is sent.
     */
    private void beginOta() {
        if (matchesTransportType(3)) {
            lastProgress = 0;
            ProtocolAPI.getInstance().startOta(mFileInputStream);
        } else {
            Logger5.debug(TAG, "startOTA");
            connectDevice();
        }
    }

    /**
     * If the device link is already in state 3, the saved firmware is uploaded right away.
     * Otherwise download state 5 shows the connecting title and a reconnect is scheduled; the
     * connected event later resumes the upload.
     */
    private void reconnectAfterDownload() {
        if (matchesTransportType(3)) {
            setDownloadState(6);
            startUploadForVersion(mService.getSavedVersion());
        } else {
            setDownloadState(5);
            if (mReconnectTimes < MAX_RETRY) {
                scheduleReconnect();
                Logger5.debug(TAG, "reConnect" + "   下载成功，蓝牙断开");
            }
        }
    }

    /**
     * The counter is raised before the delay is chosen. Example: 0 becomes 1 and waits 6000 ms,
     * then 1 becomes 2 and waits 3000 ms; callers check MAX_RETRY first.
     */
    private void scheduleReconnect() {
        mReconnectTimes++;
        int delay = mReconnectTimes == 1 ? RE_CONNECT_DELAY_NOCONNECT : RE_CONNECT_DELAY;
        postDelayedToHandler(new Runnable() {
            @Override
            public void run() {
                connectDevice();
                Logger5.info(TAG, "reConnect" + "   " + mReconnectTimes);
            }
        }, delay);
    }

    /**
     * With Bluetooth off, any dialog is closed and the user is asked to enable it;
     * onActivityResult's 4097 branch reconnects 2 s after an OK. With an empty BOND_MAC nothing
     * happens except a log line. A connection is attempted only when the transport state is 0.
     */
    private void connectDevice() {
        if (!BluetoothUtils2.isBluetoothEnabled()) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.cancel();
            }
            requestOpenBluetooth();
            Logger5.debug(TAG, "isBluetoothEnable");
        } else {
            Logger5.debug(TAG, "connect devices");
            String mBleMac = SharedPreferenceUtils.getValue("BOND_MAC", "");
            if (TextUtils.isEmpty(mBleMac)) {
                Logger5.debug(TAG, "Bond mac is Null!");
            } else {
                Logger5.debug(TAG, "connect: " + mBle.getOtaState());
                if (matchesTransportType(0)) {
                    if (!mBle.connectOtaDevice(mBleMac)) {
                        // If connectOtaDevice returns false, another attempt is scheduled after a
                        // delay, up to MAX_RETRY attempts.
                        if (mReconnectTimes < MAX_RETRY) {
                            scheduleReconnect();
                        } else {
                            Logger5.warn(TAG, "connect retry limit reached");
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the device version after the reconnect. A match with mTargetVersion posts the finish
     * event; a mismatch posts error 109009, which showOtaError maps to the state-error message. A
     * failed read posts error 12. The version is saved on both success branches.
     */
    private void checkDeviceVersion() {
        ProtocolAPI.getInstance().getDeviceVersion(new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                DeviceVersion version = (DeviceVersion) result;
                if (version.getDevice_soft_version().equals(mTargetVersion)) {
                    EventBus2.post(new Event<>(8195));
                } else {
                    EventBus2.post(new Event<>(8196, 109009));
                }
                ProtocolAPI.getInstance().saveDeviceVersion(version);
            }

            @Override
            public void onFailure(int errorCode) {
                EventBus2.post(new Event<>(8196, 12));
            }
        });
    }

    /**
     * Compares against the current SppClientFacade connection state. State 3 is required before
     * any upload, and state 0 before connectDevice tries to connect.
     */
    private boolean matchesTransportType(int channelType) {
        return channelType == SppClientFacade.getConnectionState();
    }

    /**
     * Builds the completed layout: every action button and the tips card are hidden, then the done
     * title, the done tips and the success button are shown.
     */
    private void initDisplayModeWithTitle(String title) {
        mBtnUpdate.setVisibility(View.GONE);
        mBtnCancelUpdate.setVisibility(View.GONE);
        mBtnDownload.setVisibility(View.GONE);
        mBtnCancelDownload.setVisibility(View.GONE);
        mBtnSuccess.setVisibility(View.GONE);
        mOtaPointsLayout.setVisibility(View.GONE);
        if (mIsOld) {
            mOtaTitle.setVisibility(View.GONE);
            mOptionButton.setVisibility(View.GONE);
        }

        mOtaTitle.setVisibility(View.VISIBLE);
        mOtaTitle.setText(getString(R.string.fiji_update_done));
        mOtaPointsLayout.setVisibility(View.VISIBLE);
        mPointsText1.setText(R.string.fiji_update_done_tips);
        mBtnSuccess.setVisibility(View.VISIBLE);
    }

    /**
     * Retries a failed download according to the network. Network type 2 resumes the download,
     * type 1 shows a toast and the mobile-data dialog, and anything else shows the failure dialog,
     * sets state 4 and deletes the local files.
     */
    public void initDisplayMode() {
        Logger5.info(TAG, "continueDownload");
        if (BluetoothUtils2.getNetworkType(this) == 2) {
            // wifi下继续下载
            pauseDownload();
        } else if (BluetoothUtils2.getNetworkType(this) == 1) {
            Logger5.debug(TAG, "isMobileConnected");
            ToastUtil2.showToast(R.string.download_fail);
            showMobileNetworkDialog();
        } else {
            // 否则报下载失败
            showDownloadFailedDialog();
            setDownloadState(4);
            mService.deleteAllLocalFiles();
        }
    }

    private void showDownloadFailedDialog() {
        showUpdateDialog(null, getString(R.string.download_failed_back_to_mainpage));
    }

    private void showNotUpdateDialog() {
        showUpdateDialog(getString(R.string.not_update), getString(R.string.not_update_tips));
    }

    /**
     * onUpdate true shows the ready-to-install layout, and false shows the version info with the
     * download button. A version that differs from mCurrentVersion is only logged.
     */
    private void showVersionOrDownload(String version, boolean onUpdate) {
        if (!version.equals(mCurrentVersion)) {
            Logger5.debug(TAG, mCurrentVersion + "   " + version);
        }
        if (onUpdate) {
            showFindNewVersion(version);
            Logger5.debug(TAG, "downLoadOKAndReadyToUpdate");
        } else {
            showVersionInfo(version);
            Logger5.debug(TAG, "findCloudVersionAndGetDeviceVersion");
        }
    }

    /**
     * Confirming asks the device to cancel, and the activity closes only if the device reports
     * success; a failed cancel leaves the screen as it was.
     */
    private void showInterruptUpdateDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }

        mUpdateDialogBuilder = new CustomDialog.Builder2(this).setMessageResId(
                R.string.dialog_update_interrupt_message).setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE)
                .setCancelable(false);
        mUpdateDialogBuilder.setPositiveButton(R.string.eyewear_ok,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        cancelUpdateOnDevice();
                    }
                });
        mUpdateDialogBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        mDialog = mUpdateDialogBuilder.create();
        if (mDialog != null) {
            DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
            mDialog.show();
        }
    }

    /**
     * Used while waiting for or checking the device. Confirming closes the screen without sending
     * any cancel command.
     */
    private void showWipeInterruptDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }

        mUpdateDialogBuilder = new CustomDialog.Builder2(this).setMessageResId(
                R.string.dialog_wipe_interrupt_message).setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE)
                .setCancelable(false);
        mUpdateDialogBuilder.setPositiveButton(R.string.eyewear_ok,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        mUpdateDialogBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        mDialog = mUpdateDialogBuilder.create();
        if (mDialog != null) {
            DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
            mDialog.show();
        }
    }

    /**
     * Download layout: only the cancel-download button and the tips card remain, with the bar
     * starting at 0.
     */
    private void showDownloadingUi() {
        resetUpdateViews();
        // 取消按钮显示
        mBtnCancelDownload.setVisibility(View.VISIBLE);
        mOtaPointsLayout.setVisibility(View.VISIBLE);
        mPointsText1.setText(getString(R.string.fiji_update_screen));
        mOtaTitle.setVisibility(View.VISIBLE);
        mOtaTitle.setText(R.string.notification_download);
        mOtaProgress.setVisibility(View.VISIBLE);
        updateProgress(0);
    }

    /**
     * Updates the bar and the large percent text together. The number is formatted for the locale
     * and followed by the locale's percent sign, then styled by setProgressText.
     */
    private void updateProgress(int progress) {
        mOtaProgress.setProgress(progress);
        setProgressText(BluetoothUtils2.formatNumber(progress), BluetoothUtils2.getPercentSign(this));
    }

    /**
     * Ready-to-install layout, showing the file or version name and the size string formatted by
     * the service.
     */
    private void showFindNewVersion(String fileName) {
        resetUpdateViews();
        mBtnUpdate.setVisibility(View.VISIBLE);
        mOtaTitle.setVisibility(View.VISIBLE);
        mOtaTitle.setText(R.string.notification_find_new_version);
        mNewVersionTitle.setText(fileName);
        mNewVersionSize.setText(String.valueOf(mService.getFormattedSize()));
    }

    /**
     * The work is posted to the UI thread, so protocol callbacks on any thread can call it. It
     * resets the state to 0, re-enables the back control and shows the not-update dialog.
     */
    private void showOtaErrorOnUi(String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setOtaState(0);
                mRebackLayout.setEnabled(true);
                showNoUpdateDialog(text);
            }
        });
    }

    /**
     * Maps an error code to a message. Some codes handle themselves and return early: 1 in state 5
     * counts as success, 7 is skipped while a dialog shows, 9 also ends the transfer, and the
     * battery codes 11, 109002 and 109014 embed the threshold of 20 percent. Codes with no case
     * show nothing.
     */
    private void showOtaError(int arg) {
        String resultString;
        Logger5.info(TAG, "ota error " + arg);
        switch (arg) {
            case 1:
                if (mOTAState == 5) {
                    updateProgress(100);
                    setOtaState(2);
                    return;
                }
                resultString = getString(R.string.error_ota_request_timeout);
                break;
            case 3:
                Logger5.debug(TAG, "ERROR_OTA_FILE_CHECK_ERROR");
                resultString = getString(R.string.error_ota_file_check_error);
                break;
            case 109100:
                resultString = getString(R.string.file_verify_failed);
                break;
            case 6:
                resultString = getString(R.string.error_ota_file_non_existent);
                break;
            case 7:
                if (mDialog != null && mDialog.isShowing()) {
                    Logger5.info(TAG, "ERROR_REACH_MAX_RESEND dialog is showing");
                    return;
                }
                resultString = getString(R.string.error_reach_max_resend);
                break;
            case 8:
                resultString = getString(R.string.error_get_device_version);
                break;
            case 9:
                Logger5.info(TAG, "ERROR_OTA_BLUETOOTH_BREAK");
                NotificationUtils.changeUpdateContentView(false);
                showOtaErrorOnUi(getString(R.string.error_ota_bluetooth_break));
                ProtocolAPI.getInstance().endOta();
                return;
            case 10:
                resultString = getString(R.string.error_ota_file_request);
                break;
            case 11:
                resultString = getString(R.string.error_ota_phone_battery_low,
                        BluetoothUtils2.formatNumber(OTA_BATTERY_LEVEL) + BluetoothUtils2.getPercentSign(this));
                showOtaErrorOnUi(resultString);
                return;
            case 12:
                resultString = getString(R.string.error_ota_get_result);
                break;
            case 13:
                resultString = getString(R.string.check_new_version_failed0);
                break;
            case 109001:
                resultString = getString(R.string.fiji_error_ota_error_param);
                break;
            case 109002:
                resultString = getString(R.string.fiji_error_ota_low_battery,
                        BluetoothUtils2.formatNumber(OTA_BATTERY_LEVEL) + BluetoothUtils2.getPercentSign(this));
                showOtaErrorOnUi(resultString);
                return;
            case 109003:
                resultString = getString(R.string.fiji_error_ota_file_error);
                break;
            case 5:
            case 109004:
            case 109006:
            case 109008:
            case 109009:
            case 109011:
            case 109013:
                resultString = getString(R.string.fiji_error_ota_state_error);
                break;
            case 109005:
                Logger5.debug(TAG, "ERROR_OTA_DEVICE_REFUSE");
                resultString = getString(R.string.fiji_error_ota_refuse_update);
                break;
            case 109007:
                resultString = getString(R.string.fiji_error_ota_bluetooth_download_fail);
                break;
            case 109010:
                resultString = getString(R.string.fiji_error_ota_file_verify_failed);
                break;
            case 109012:
                resultString = getString(R.string.fiji_error_ota_not_in_box);
                break;
            case 109014:
                resultString = getString(R.string.error_ota_box_battery_low,
                        BluetoothUtils2.formatNumber(OTA_BATTERY_LEVEL) + BluetoothUtils2.getPercentSign(this));
                showOtaErrorOnUi(resultString);
                return;
            case 109015:
            case 109016:
                resultString = getString(R.string.device_forbidon_to_ota);
                break;
            default:
                return;
        }
        showOtaErrorOnUi(resultString);
    }

    private void startUpdate() {
        // Marks download state 6 and shows the saved version as ready to install.
        setDownloadState(6);
        showVersionOrDownload(mService.getSavedVersion(), true);
    }

    /**
     * The state is stored first, then view changes apply for 3 (cancelled), 1 (downloading) and 5
     * (connecting); other values are only stored. On cancel, the notification is reset after 1 s.
     */
    private void setDownloadState(int state) {
        mDownLoadState = state;
        switch (state) {
            case 3:
                Logger5.info(TAG, "DOWNLOAD_CANCEL");
                mOtaProgress.setProgress(0);
                toggleCheckView(false);
                postDelayedToHandler(new Runnable() {
                    @Override
                    public void run() {
                        NotificationUtils.setNotificationState(0);
                    }
                }, DELAY_CANCEL_NOTIFICATION_TIME);
                break;
            case 1:
                toggleCheckView(true);
                showDownloadingUi();
                NotificationUtils.setNotificationState(1);
                break;
            case 5:
                mOtaTitle.setVisibility(View.VISIBLE);
                mOtaTitle.setText(R.string.connecting);
                break;
            default:
                break;
        }
    }

    /**
     * Closes the screen only after the device confirms the cancel.
     */
    private void cancelUpdateOnDevice() {
        ProtocolAPI.getInstance().cancelOta(new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                finish();
            }

            @Override
            public void onFailure(int errorCode) {
                Logger5.warn(TAG, "cancel update fail");
            }
        });
    }

    /**
     * Version info layout with the download button enabled. The size is printed after a leading
     * space, and the change log falls back to the empty placeholder.
     */
    private void showVersionInfo(String changeStatus) {
        resetUpdateViews();
        mOtaTitle.setText("");
        mOtaTitle.setVisibility(View.GONE);
        mNewVersionTitle.setText(changeStatus);
        mNewVersionSize.setText(" " + mUpdateSize);
        if (!TextUtils.isEmpty(mChangeStatus)) {
            mChangeLog.setVisibility(View.VISIBLE);
            mChangeLog.setText(mChangeStatus);
            mChangeLogEmpty.setVisibility(View.GONE);
        } else {
            mChangeLogEmpty.setVisibility(View.VISIBLE);
            mChangeLog.setVisibility(View.GONE);
        }
        mBtnDownload.setVisibility(View.VISIBLE);
        mBtnDownload.setEnabled(true);
    }

    /**
     * Stores the new state, then applies it. 2 re-enables back, clears HAS_NEW_VERSION, promotes
     * the target version and shows the done layout. 1 switches the notification after 1 s and
     * shows the updating layout. 3 arms the device wait timer. 5 disables cancel. Any other value
     * is only stored.
     */
    private void setOtaState(int otaState) {
        Logger5.info(TAG, "OTA state change: " + mOTAState + " -> " + otaState);
        mOTAState = otaState;
        int opState = otaState;
        switch (opState) {
            case 2:
                Logger5.info(TAG, "OTA_SUCCESS " + mTargetVersion);
                mRebackLayout.setEnabled(true);
                SharedPreferenceUtils.saveValue("HAS_NEW_VERSION", false);
                mCurrentVersion = mTargetVersion;
                initDisplayModeWithTitle(mCurrentVersion);
                break;

            case 1:
                Logger5.info(TAG, "OTA_UPDATING");
                handler11.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationUtils.setNotificationState(2);
                    }
                }, DELAY_CANCEL_NOTIFICATION_TIME);
                toggleCheckView(true);
                showUpdatingUi();
                break;
            case 3:
                // Removing first keeps a single wait timer even if state 3 is entered again.
                handler11.removeCallbacks(timerRunnable);
                handler11.postDelayed(timerRunnable, CONNECT_OUT_TIME);
                mOtaTitle.setVisibility(View.VISIBLE);
                mOtaTitle.setText(R.string.update_wait_device);
                break;
            case 5:
                mBtnCancelUpdate.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * Updating layout with the bar at 0. The cancel button is visible but disabled and faded to
     * 30% alpha until other code enables it.
     */
    private void showUpdatingUi() {
        resetUpdateViews();
        // 取消按钮显示
        mOtaTitle.setVisibility(View.VISIBLE);
        mOtaTitle.setText(R.string.notification_update);
        mOtaPointsLayout.setVisibility(View.VISIBLE);
        mPointsText1.setText(getString(R.string.fiji_update_screen));
        mOtaProgress.setVisibility(View.VISIBLE);
        updateProgress(0);
        mBtnCancelUpdate.setVisibility(View.VISIBLE);
        mBtnCancelUpdate.setEnabled(false);
        mBtnCancelUpdate.setAlpha(0.3F);
    }

    /**
     * Hides every action button and the tips card. The bar becomes INVISIBLE rather than GONE, so
     * it keeps its space in the layout.
     */
    private void resetUpdateViews() {
        mBtnUpdate.setVisibility(View.GONE);
        mBtnCancelUpdate.setVisibility(View.GONE);
        mBtnDownload.setVisibility(View.GONE);
        mBtnCancelDownload.setVisibility(View.GONE);
        mBtnSuccess.setVisibility(View.GONE);
        mOtaPointsLayout.setVisibility(View.GONE);
        mOtaProgress.setVisibility(View.INVISIBLE);
        mOtaProgress.setWaitingAnimationEnabled(false);
        if (mIsOld) {
            mOtaTitle.setVisibility(View.GONE);
            mOptionButton.setVisibility(View.GONE);
        }
    }

    /**
     * While updating (1), the cancel dialog that asks the device to cancel is shown; while waiting
     * or checking (3 or 5), the one that only closes the screen. Other states only log.
     */
    private void cancelUpdateDialog() {
        Logger5.info(TAG, "cancelUpdateDialog");
        if (mOTAState == 1) {
            showInterruptUpdateDialog();
        } else if (mOTAState == 3 || mOTAState == 5) {
            showWipeInterruptDialog();
        } else {
            Logger5.info(TAG, "can not cancel update state:" + mOTAState);
        }
    }

    /**
     * registerReceiver with a null receiver returns the last sticky battery intent. The percent is
     * level * 100 / scale in integer math, so a level of 45 on a scale of 50 gives 90.
     */
    private int getBatteryLevel() {
        String logInfo = "getCurrentBatteryLevel ";
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        String infoLog = logInfo + level * 100 / scale;
        Logger5.info(TAG, infoLog);
        return level * 100 / scale;
    }

    /**
     * Refused while updating. The service's resume offset is reset, then the network decides: type
     * 2 downloads at once with the button disabled against double taps, type 1 asks first, and
     * anything else shows the Wi-Fi warning.
     */
    public void startDownload() {
        if (mOTAState == 1) {
            Logger5.info(TAG, "downLoadMethod error ota updating");
            return;
        }
        mService.resetResumeOffset();
        int networkType = BluetoothUtils2.getNetworkType(this);
        if (networkType == 2) {
            // 按钮设置不可点击， 避免重复点击
            mBtnDownload.setEnabled(false);
            // Download state 1 switches the screen to the download layout before the service is
            // told to start.
            setDownloadState(1);
            pauseDownload();
        } else if (networkType == 1) {
            Logger5.info(TAG, "isMobileConnected");
            showMobileNetworkDialog();
        } else {
            Logger5.info(TAG, "warnningWifiNotConnectedDialog:" + networkType);
            showWiFiWarningDialog();
        }
    }

    private void showDownloadProgress(int progress) {
        updateProgress(progress);
        Logger5.debug(TAG, "HotaDownloadProgress" + progress);
    }

    /**
     * true shows the numeric percent in place of the check mark. false shows the check mark and
     * hides both the number and the bar.
     */
    private void toggleCheckView(boolean set) {
        if (set) {
            mCircleCheckView.setVisibility(View.GONE);
            mTvProgressNum.setVisibility(View.VISIBLE);
        } else {
            mTvProgressNum.setVisibility(View.GONE);
            mCircleCheckView.setVisibility(View.VISIBLE);
            mOtaProgress.setVisibility(View.INVISIBLE);
        }
    }

    private void showUpdatingProgressInternal(int progress) {
        showUpdatingUi();
        updateProgress(progress);
    }

    /**
     * Looks up the views and wires the buttons. The update button uses a picked file when
     * mIsChooseFile is set and the saved download otherwise. Cancel-download acts only while
     * downloading. force_update opens the file chooser. The column layout is applied only when
     * ServerUrls.enableWhitelist is set.
     */
    private void bindViews() {
        mRebackLayout = (LinearLayout) findViewById(R.id.reback_layout);
        mRebackBtn = (ImageView) findViewById(R.id.reback);
        mTitle = (HwTextView) findViewById(R.id.title);

        mRebackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackPress();
            }
        });

        mOtaTitle = (HwTextView) findViewById(R.id.ota_title);
        mOtaProgress = (HwProgressIndicator) findViewById(R.id.pb_ota);
        mOtaProgress.setFlickerAnimationEnabled(false);
        mOtaProgress.setBlurEnabled(false);
        mOtaProgress.setSmoothProgressEnabled(false);
        mTvProgressNum = (HwTextView) findViewById(R.id.tv_progress_num);
        mCircleCheckView = findViewById(R.id.circle_check_view);
        mNewVersion = findViewById(R.id.new_version_view);
        mNewVersionTitle = (HwTextView) findViewById(R.id.tv_new_version);
        mNewVersionSize = (HwTextView) findViewById(R.id.size_new_version);
        mChangeLog = (HwTextView) findViewById(R.id.tv_change_log_msg);
        mChangeLogEmpty = (HwTextView) findViewById(R.id.tv_change_log_empty);
        mVersionSize = findViewById(R.id.version_size_view);
        mOtaPointsLayout = (HwAdvancedCardView) findViewById(R.id.ota_points_layout);
        mBtnUpdate = (HwButton) findViewById(R.id.btn_update);
        mBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsChooseFile) {
                    startUpdateIfReady();
                } else {
                    uploadLocalFile();
                }
            }
        });
        mBtnCancelUpdate = (HwButton) findViewById(R.id.btn_cancel_update);
        mBtnCancelUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelUpdateDialog();
            }
        });
        mBtnDownload = (HwButton) findViewById(R.id.btn_download);
        mBtnCancelDownload = (HwButton) findViewById(R.id.btn_cancel_download);
        mBtnCancelDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling sets state 3 before telling the service, then returns to the version
                // info for the stored cloud version.
                if (mDownLoadState == 1) {
                    setDownloadState(3);
                    mService.cancelDownload();
                    showVersionInfo(SharedPreferenceUtils.getCloudVersion());
                } else {
                    Logger5.info(TAG, "download cancel fail is not downloading");
                }
            }
        });
        mBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 设置不可按状态，避免重复点击
                mBtnDownload.setEnabled(false);
                startDownload();
            }
        });
        mBtnSuccess = (HwButton) findViewById(R.id.btn_success);
        mBtnSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mPointsText1 = (HwTextView) findViewById(R.id.tv_ota_points1);
        mPointsText1.setText(R.string.fiji_update_screen);

        findViewById(R.id.force_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFileChooser();
            }
        });

        mOptionButton = (LinearLayout) findViewById(R.id.option_button);
        mColumnLayout = (ColumnLinearLayout) findViewById(R.id.column_layout);
        if (ServerUrls.enableWhitelist) {
            mColumnLayout.applyColumnLayout(this, getWindow());
        }
    }

    /**
     * Accepts any MIME type but only openable content. The pick returns to onActivityResult under
     * CHOOSE_FILE_CODE, and a long toast is shown if no app can handle the request.
     */
    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Choose File"),
                    CHOOSE_FILE_CODE);
        } catch (ActivityNotFoundException ex) {
            ToastUtil2.postLongToast("didn't have fileChooser!");
        }
    }

    private void onNetworkConnected() {
        Logger5.debug(TAG, "networkIsConnected");
        if (mWiFiDialog != null && mWiFiDialog.isShowing()) {
            mWiFiDialog.cancel();
        }
    }

    private void showTargetVersion() {
        // 展示升级版本或下载目标版本
        showVersionInfo(mTargetVersion);
    }

    /**
     * While downloading, the download is cancelled and the screen closes. While updating (1) or
     * checking (5), a confirmation dialog appears and the screen stays open. In any other state it
     * simply finishes.
     */
    private void handleBackPress() {
        if (mDownLoadState == 1) {
            Logger5.debug(TAG, "onBackKeyDown DOWNLOADING");
            mService.cancelDownload();
            setDownloadState(3);
        } else if (mOTAState == 1) {
            showInterruptUpdateDialog();
            return;
        } else if (mOTAState == 5) {
            showWipeInterruptDialog();
            return;
        }
        finish();
    }

    /**
     * A null or empty title selects the style without a title. Acknowledging posts 4098, which
     * resets the state and closes the screen.
     */
    private void showUpdateDialog(String title, String text) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
        mUpdateDialogBuilder = new CustomDialog.Builder2(this).setMessage(text).setCancelable(
                false);
        if (!TextUtils.isEmpty(title)) {
            mUpdateDialogBuilder.setTitle(title);
            mUpdateDialogBuilder.setStyle(CustomDialog.STYLE.NORMAL_NEW);
        } else {
            mUpdateDialogBuilder.setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE);
        }
        mUpdateDialogBuilder.setPositiveButton(R.string.btn_known,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventBus2.post(new Event<>(4098, true));
                    }
                });
        mDialog = mUpdateDialogBuilder.create();
        if (mDialog != null) {
            DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
            mDialog.show();
        }
    }

    /**
     * Returns early when the activity is destroyed or finishing, so no dialog is attached to a
     * closing window.
     */
    private void showNoUpdateDialog(String text) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
        mUpdateDialogBuilder = new CustomDialog.Builder2(this)
                .setTitle(R.string.not_update).setMessage(text).setStyle(
                        CustomDialog.STYLE.NORMAL_NEW).setCancelable(false);
        mUpdateDialogBuilder.setPositiveButton(R.string.btn_known,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventBus2.post(new Event<>(4098, true));
                    }
                });
        mDialog = mUpdateDialogBuilder.create();
        if (mDialog != null) {
            DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
            mDialog.show();
        }
    }

    /**
     * Starts the service's firmware download; does nothing while the service is unbound.
     */
    private void pauseDownload() {
        if (mService != null) {
            mService.downloadHotaFirmware();
        }
    }

    /**
     * Steps run in order and stop at the first failure: phone battery check, transport state 3,
     * OTA state 1, opening the saved firmware, clearing the send queue, then enterOtaMode. On
     * success, openFileAndStartOta is posted to handler11; on failure, the error code goes to
     * showOtaError.
     */
    private void uploadLocalFile() {

        if (getBatteryLevel() < OTA_BATTERY_LEVEL) {
            showOtaError(11);
            return;
        }

        if (!matchesTransportType(3)) {
            Logger5.debug(TAG, "ERROR_OTA_BLUETOOTH_DISCONNECT");
            showOtaError(13);
            return;
        }
        // The state becomes updating before the file is opened. If the file is missing,
        // error 6 is reported and OTA mode is not entered.
        setOtaState(1);
        try {
            mFileInputStream = new FileInputStream(
                    StoragePaths.getHotaFilesDir() + "/"
                            + mService.getSavedFirmwareName());
            Logger5.debug(TAG, mFileInputStream.toString());
        } catch (FileNotFoundException e) {
            Logger5.warn(TAG, "FileNotFoundException");
            showOtaError(6);
            return;
        }
        // Pending sends are dropped before the device is switched into update mode.
        ProtocolAPI.getInstance().clearSendQueue();
        ProtocolAPI.getInstance().enterOtaMode(mFileInputStream, new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                handler11.post(new Runnable() {
                    @Override
                    public void run() {
                        openFileAndStartOta();
                    }
                });
            }

            @Override
            public void onFailure(int errorCode) {
                showOtaError(errorCode);
            }
        });
    }

    /**
     * A new stream is opened each time, so a restart by runnableSendAppOTAState reads the firmware
     * from its first byte. lastProgress is cleared so the first progress event always refreshes
     * the UI.
     */
    private void openFileAndStartOta() {
        if (matchesTransportType(3)) {
            try {
                mFileInputStream = new FileInputStream(StoragePaths.getHotaFilesDir()
                        + "/" + mService.getSavedFirmwareName());
                Logger5.debug(TAG, mFileInputStream.toString());
            } catch (FileNotFoundException e) {
                Logger5.warn(TAG, "FileNotFoundException");
                showOtaError(6);
                return;
            }
            lastProgress = 0;
            ProtocolAPI.getInstance().startOta(mFileInputStream);
        } else {
            Logger5.debug(TAG, "startOTA");
            connectDevice();
        }

    }

    /**
     * Same battery and transport checks as uploadLocalFile. beginOta and the switch to state 1 are
     * then posted together to handler11.
     */
    private void startUpdateIfReady() {
        if (getBatteryLevel() < OTA_BATTERY_LEVEL) {
            showOtaError(11);
        } else {
            if (matchesTransportType(3)) {
                handler11.post(new Runnable() {
                    @Override
                    public void run() {
                        beginOta();
                        setOtaState(1);
                    }
                });
            } else {
                Logger5.debug(TAG, "ERROR_OTA_BLUETOOTH_DISCONNECT");
                showOtaError(13);
            }
        }
    }

    /**
     * The 36 dp thin size span is set before the suffix is appended, and its end is exclusive, so
     * only the number gets that size. The number uses the primary text color and the suffix the
     * secondary one. Example: "45" then "%".
     */
    private void setProgressText(String prefix, String suffix) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(prefix);
        ssb.setSpan(new AbsoluteSizeSpan(LayoutSizeUtil.dpToPx(this, 36.0F)), 0, ssb.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new TypefaceSpan("sans-serif-thin"), 0, ssb.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(
                getResources().getColor(R.color.text_color_primary)),
                0, prefix.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.append(suffix);
        ssb.setSpan(new ForegroundColorSpan(
                getResources().getColor(R.color.text_color_secondary)),
                prefix.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new TypefaceSpan("sans-serif-thin"), prefix.length(),
                ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvProgressNum.getPaint().setFakeBoldText(true);
        mTvProgressNum.setText(ssb);
    }

    /**
     * The back key is consumed and handled like the on-screen back control, so it can be refused
     * during an update.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Logger5.debug(TAG, "mDownLoadState : " + mDownLoadState);
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles actions from the notification. Progress actions do nothing. Download success shows
     * the ready layout, download failure restores the last percent and shows its dialog, update
     * failure shows the updating layout at the last percent plus the failure dialog, and update
     * success enters state 2.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (action != null) {
            Logger5.info(TAG, "new intent action is " + action);
            if (action.equals(NotificationUtils.DOWNLOAD_PROGRESS_ACTION)) {

            } else if (action.equals(NotificationUtils.DOWNLOAD_SUCCESS_ACTION)) {
                showVersionOrDownload(SharedPreferenceUtils.getCloudVersion(), true);
            } else if (action.equals(NotificationUtils.DOWNLOAD_FAILED_ACTION)) {
                int progress = NotificationUtils.progress;
                setDownloadState(4);
                showDownloadProgress(progress);
                showDownloadFailedDialog();
            } else if (action.equals(NotificationUtils.UPDATE_PROGRESS_ACTION)) {

            } else if (action.equals(NotificationUtils.UPDATE_FAILED_ACTION)) {
                setOtaState(4);
                showUpdatingProgressInternal(NotificationUtils.progress);
                updateFailedShow();
            } else if (action.equals(NotificationUtils.UPDATE_SUCCESS_ACTION)) {
                setOtaState(2);
            }
        }
    }

    /**
     * The column layout is re-applied, and any showing dialog is recreated from its kept builder
     * so it is laid out for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger5.info(TAG, "onConfigurationChanged");
        if (ServerUrls.enableWhitelist) {
            mColumnLayout.applyColumnLayout(this, getWindow());
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
            if (mUpdateDialogBuilder != null) {
                mDialog = mUpdateDialogBuilder.create();
                DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
                mDialog.show();
            }
        }
        if (mWiFiDialog != null && mWiFiDialog.isShowing()) {
            mWiFiDialog.cancel();
            if (mWiFiDialogBuilder != null) {
                mWiFiDialog = mWiFiDialogBuilder.create();
                DensityUtils2.applyDialogLayout(mWiFiDialog.getWindow(), this);
                mWiFiDialog.show();
            }
        }
    }

    /**
     * Binding is asynchronous, so mService and mSppService stay null until their connection
     * callbacks run. The isCurrent extra selects the installed-version display; otherwise the
     * target version, size and change log come from preferences and extras. The notification is
     * initialised last.
     */
    @Override
    @SuppressLint("InvalidWakeLockTag")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColorWithFlags(this,
                getResources().getColor(R.color.fiji_color_subbg), false);
        setContentView(R.layout.activity_ota_fiji);
        BluetoothUtils2.setOverrideFlag(true);
        if (mService == null) {
            bindService(new Intent(this, HOTAService.class), hotaConnection,
                    Context.BIND_AUTO_CREATE);
        }
        if (mSppService == null) {
            bindService(new Intent(this, SppClientService.class), sppConnection,
                    Context.BIND_AUTO_CREATE);
        }
        mPm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (mPm != null) {
            mWl = mPm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
        }

        // UI bind views
        bindViews();

        if (getIntent() != null) {
            mIsOld = getIntent().getBooleanExtra("isCurrent", false);
            if (mIsOld) {
                resetUpdateViews();
                mTitle.setText(R.string.current_sw_version);
                mVersionSize.setVisibility(View.GONE);
                mCurrentVersion = VersionStore.getSoftwareVersion();
                if (!TextUtils.isEmpty(mCurrentVersion)) {
                    mNewVersionTitle.setText(mCurrentVersion);
                }
            } else {
                mTargetVersion = SharedPreferenceUtils.getCloudVersion();
                // set size and log text
                mUpdateSize = getIntent().getStringExtra("size");
                mChangeStatus = getIntent().getStringExtra("change_log");
                showTargetVersion();
            }
        }

        NotificationUtils.initForFiji(this);
    }

    /**
     * Returns result 3 when the update succeeded or is still running (state 2 or 1), and 2
     * otherwise.
     */
    @Override
    public void finish() {
        Logger5.info(TAG, "finish() mOTAState:" + mOTAState);
        if (mOTAState == 2 || mOTAState == 1) {
            setResult(3);
        } else {
            setResult(2);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the request to enable Bluetooth: OK reconnects after 2 s, while a cancel
            // posts event 11 and closes the screen.
            case 4097:
                if (resultCode == Activity.RESULT_OK) {
                    Logger5.debug(TAG, "openBlueTooth : RESULT_OK");
                    handler11.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            connectDevice();
                        }
                    }, 2000L);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    EventBus2.post(new Event<>(11, true));
                    Logger5.debug(TAG, "cancel open bluetooth");
                    finish();
                }
                break;

            case CHOOSE_FILE_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    Logger5.debug(TAG, "uri :  " + uri);
                    if (uri != null) {
                        String path = FileUriResolver.getPathFromUri(this, uri);
                        Logger5.debug(TAG, "path: " + path);
                        if (path != null) {
                            // The flag is set once the path resolves, before the name check and
                            // the open. The file name is posted as event 12290 only if the stream
                            // opens.
                            mIsChooseFile = true;
                            String fileName = ByteUtil2.getFileName(path);
                            if (!TextUtils.isEmpty(fileName)) {
                                try {
                                    mFileInputStream = new FileInputStream(new File(path));
                                    Logger5.debug(TAG, mFileInputStream.toString());
                                } catch (FileNotFoundException e) {
                                    Logger5.warn(TAG, "FileNotFoundException");
                                    ToastUtil2.showShortToast("file can not be opened");
                                    break;
                                }
                                EventBus2.post(new Event<>(12290, fileName));
                            } else {
                                ToastUtil2.showShortToast("file name is wrong");
                            }
                        } else {
                            Logger5.warn(TAG, "CHOOSE_FILE_CODE error.");
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Releases the wake lock acquired in onResume, so the screen may sleep while the activity is
     * not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mWl != null) {
            mWl.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the download button that a dialog flow may have left disabled.
        mBtnDownload.setEnabled(true);
        if (mWl != null) {
            mWl.setReferenceCounted(false);
            mWl.acquire();
        }
    }

    /**
     * Cancels a running download, unbinds both services, aborts a transfer still in progress, and
     * removes every pending handler11 step so none runs after destruction. The notification is
     * dismissed last.
     */
    @Override
    public void onDestroy() {
        BluetoothUtils2.setOverrideFlag(false);
        if (mService != null) {
            if (mService.isDownloading()) {
                mService.cancelDownload();
            }
            mService = null;
        }
        unbindService(hotaConnection);
        if (mSppService != null) {
            mSppService = null;
        }
        unbindService(sppConnection);
        if (ProtocolAPI.getInstance().isOtaInProgress()) {
            ProtocolAPI.getInstance().abortOta();
        }
        if (handler11 != null) {
            handler11.removeCallbacksAndMessages(null);
        }

        NotificationUtils.dismissNotification();
        super.onDestroy();
    }

}
