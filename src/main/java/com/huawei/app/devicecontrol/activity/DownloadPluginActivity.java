/*
 * Reads a plugin id and its origin from the launching intent, then either reattaches to a download
 * already under way or asks the user, through a download dialog, before starting one. The user's
 * answer arrives in mResultCallback, which starts the download through the view model and shows a
 * progress dialog. Status updates come back through a LiveData observer attached in onResume,
 * which maps result codes to progress, success, stop, failure and pause displays. Success waits
 * two seconds and may then open the speaker or meetime plugin before closing, while failure and
 * stop just close after two seconds. The origin string in mJumpFrom steers many branches; for
 * example, meetimeEnter never shows the progress dialog.
 */
package com.huawei.app.devicecontrol.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cafebabe.AppGlobals;
import cafebabe.DeviceProfileManager2;
import cafebabe.EventBus3;
import cafebabe.HiLinkDeviceConverter;
import cafebabe.Logger4;
import cafebabe.MeeTimeManager;
import cafebabe.PluginDownloadManager;
import cafebabe.PluginDownloadManager4;
import cafebabe.PluginDownloadManager5;
import cafebabe.PluginDownloadResult;
import cafebabe.PluginInfoStore;
import cafebabe.PluginManager2;
import cafebabe.ResultCallback14;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.app.devicecontrol.viewmodel.DownloadPluginViewModel;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Activity for download plugin
 */
public class DownloadPluginActivity extends BaseActivity {
    public static final String TAG = "DownloadPluginActivity";

    /**
     * Created in initData with a NewInstanceFactory, so it is null before initData runs.
     */
    public DownloadPluginViewModel mViewModel;
    public Activity mActivity;
    public SafeIntent mSafeIntent;
    public AiLifeDeviceEntity mDeviceEntity;
    public String mPluginId;
    /**
     * Read once in initData; it decides whether startDownload shows the new-version dialog and
     * whether a user choice also jumps to the meetime plugin.
     */
    public boolean mPluginInstalled;
    /**
     * Origin of the launch; the code compares it with meetimeEnter, qrCodeScan,
     * qrCodeScanHomeVision and discovery.
     */
    public String mJumpFrom;
    public String mJumpDeviceId;
    /**
     * Set to true once the success state has been shown.
     */
    public boolean mDownloadFinished;

    /**
     * These views stay null until showDownloadProcessDialog inflates its layout, so every update
     * checks them and result codes that arrive before the dialog exists change nothing on screen.
     */
    public HwTextView mPercentText;
    public HwTextView mStatusText;
    public HwProgressBar mProgressBar;

    @Override
    public void onBackPressed() {
        // The speaker plugin ignores the back key, just as its progress dialog is made
        // non-cancelable.
        if (TextUtils.equals(mPluginId, "smartSpeakerPlugin")) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger4.infoWithFile(true, TAG, "onCreate");
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The order matters: parseIntent fills mPluginId and mJumpFrom, which initData and
        // resumeDownload then read.
        parseIntent();
        initData();
        resumeDownload();
        // Any plugin_dialog_download_hide event closes this screen through mEventListener.
        EventBus3.register(mEventListener, 2, "plugin_dialog_download_hide");
    }

    public EventBus3.ArkEventListener mEventListener = event -> {
        if (event == null) {
            return;
        }
        if (TextUtils.equals(event.getAction(), "plugin_dialog_download_hide")) {
            finish();
        }
    };

    private void initData() {
        ViewModelProvider provider = new ViewModelProvider(DownloadPluginActivity.this, new ViewModelProvider.NewInstanceFactory());
        mViewModel = provider.get(DownloadPluginViewModel.class);
        // A bare device entity with only the product id set to the plugin id; startDownload hands
        // it to the new-version dialog.
        mDeviceEntity = new AiLifeDeviceEntity();
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setProductId(mPluginId);
        mDeviceEntity.setDeviceInfo(deviceInfoEntity);
        mPluginInstalled = PluginDownloadManager5.getInstance().isPluginInstalled(mPluginId);
        PluginInfoTable tableInfo = PluginUtil.getMatchedPluginInfo(mPluginId);
        // When no stored plugin info matches, a plugin_info_changed_check event carrying the id is
        // posted, and the screen still goes on.
        if (tableInfo == null) {
            Logger4.warnWithFile(true, "not found PluginInfo");
            EventBus3.post(new EventBus3.EventMessage("plugin_info_changed_check", mPluginId));
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "onCreate intent is null");
            finish();
            return;
        }
        mSafeIntent = new SafeIntent(intent);
        mPluginId = mSafeIntent.getStringExtra("pluginId");
        mJumpFrom = mSafeIntent.getStringExtra("jumpFrom");
        mJumpDeviceId = mSafeIntent.getStringExtra("jumpDeviceId");
        Logger4.infoWithFile(true, TAG, "jump from", mJumpFrom);
        // finish only schedules the close, so onCreate still goes on to initData and
        // resumeDownload after this.
        if (TextUtils.isEmpty(mPluginId)) {
            Logger4.warnWithFile(true, TAG, "plugin Id is empty");
            finish();
        }
    }

    public final void resumeDownload() {
        // A running download is picked up again without asking the user. The flag passed is false
        // only for the qrCodeScanHomeVision origin. meetimeEnter skips the dialog and sends a
        // verify message instead.
        if (PluginDownloadManager.isPluginDownloading(mPluginId)) {
            Logger4.infoWithFile(true, TAG, "plugin is downloading, resume status");
            if (mViewModel != null) {
                mViewModel.downloadPluginWithFlag(mPluginId, !TextUtils.equals(mJumpFrom, "qrCodeScanHomeVision"));
                if (!"meetimeEnter".equals(mJumpFrom)) {
                    showDownloadProcessDialog();
                } else {
                    startPluginDownload();
                }
            }
        } else {
            Logger4.infoWithFile(true, TAG, "plugin is not download");
            startDownload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is added on every resume with this activity as owner, and LiveData ignores
        // a repeat of the same observer for the same owner.
        if (mViewModel != null && mViewModel.getDownloadResult() != null) {
            mViewModel.getDownloadResult().observe(this, mDownloadObserver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            // When the screen is destroyed, the view model is handed the plugin id once more
            // through downloadPlugin.
            mViewModel.downloadPlugin(mPluginId);
        }
    }

    public final void finishWithActions() {
        // Each jump checks its own origin (discovery for the speaker, qrCodeScan for the QR jump),
        // so at most one of them acts before finish.
        startSpeakerPlugin();
        jumpToMeetimeByQrCode();
        finish();
    }

    public Observer<PluginDownloadResult> mDownloadObserver = new Observer<PluginDownloadResult>() {
        @Override
        public void onChanged(PluginDownloadResult pluginDownloadResultEntity) {
            if (pluginDownloadResultEntity == null) {
                Logger4.warnWithFile(true, TAG, "pluginDownloadResultEntity is null!");
                return;
            }
            int errorCode = pluginDownloadResultEntity.getErrorCode();
            Logger4.infoWithFile(true, TAG, "errorCode = ", errorCode);
            // Result codes map to screens: 1000 init text, 1007 progress, 1005 success, 1002
            // stopped, 1006 failed, 1003 paused text. Any other code is only logged.
            switch (errorCode) {
                case 1000:
                    initStatusText();
                    break;
                case 1007:
                    updateProgress(pluginDownloadResultEntity);
                    break;
                case 1005:
                    showDownloadSuccess();
                    break;
                case 1002:
                    showStoppedState();
                    break;
                case 1006:
                    showFailedState();
                    break;
                case 1003:
                    if (mStatusText != null) {
                        mStatusText.setText(getString(com.huawei.smarthome.devicecontrolh5.R.string.IDS_device_control_replugin_download_status_plugin_download_pause));
                    }
                    break;
                default:
                    Logger4.warnWithFile(true, TAG, "default branch!");
                    break;
            }
        }
    };

    public ResultCallback14 mResultCallback = new ResultCallback14() {
        @Override
        public void onResult(int userChoice, String extraMsg, @Nullable Object extras) {
            Logger4.infoWithFile(true, TAG, "UserChoice:", userChoice);
            // Choices 1101 and 1104 start the download and show progress; an installed plugin also
            // triggers the meetime jump, which only acts for meetimeEnter. 1103 skips the
            // download, and any other choice just closes.
            if (userChoice == 1101 || userChoice == 1104) {
                if (mViewModel != null) {
                    mViewModel.downloadPluginWithFlag(mPluginId, !TextUtils.equals(mJumpFrom, "qrCodeScanHomeVision"));
                    showDownloadProcessDialog();
                }
                if (mPluginInstalled) {
                    jumpToMeetimePlugin();
                }
            } else if (userChoice == 1103) {
                if (mPluginInstalled) {
                    jumpToMeetimePlugin();
                }
                finish();
            } else {
                finish();
            }
        }
    };

    public final void jumpToMeetimePlugin() {
        if (mSafeIntent == null) {
            finish();
            return;
        }
        // Only the meetimeEnter origin jumps, forwarding the extras that MeetimePluginActivity
        // stored under meetimebundle.
        if (TextUtils.equals(mJumpFrom, "meetimeEnter")) {
            Logger4.infoWithFile(true, TAG, "jump meetime");
            Bundle bundle = mSafeIntent.getBundleExtra("meetimebundle");
            MeeTimeManager.getInstance().jumpToMeetimePlugin(DownloadPluginActivity.this, bundle);
            finish();
        }
    }

    public final void jumpToMeetimeByQrCode() {
        // Builds a fresh bundle from the routerType and qrCodeParams extras instead of forwarding
        // the whole intent.
        if (TextUtils.equals(mJumpFrom, "qrCodeScan") && mSafeIntent != null) {
            Logger4.infoWithFile(true, TAG, "jump meetime by qrcodeScan");
            Bundle bundle = new Bundle();
            bundle.putString("routerType", mSafeIntent.getStringExtra("routerType"));
            bundle.putSerializable("qrCodeParams",  mSafeIntent.getSerializableExtra("qrCodeParams"));
            MeeTimeManager.getInstance().jumpToMeetimePlugin(DownloadPluginActivity.this, bundle);
            finish();
        }
    }

    public final void showDownloadSuccess() {
        mDownloadFinished = true;
        if (mProgressBar != null) {
            // Success always shows 100; for the home-vision origin, shouldUpdateProgress(100)
            // passes false here.
            mProgressBar.setProgress(100, shouldUpdateProgress(100));
        }
        if (mStatusText != null) {
            mStatusText.setText(getString(com.huawei.smarthome.devicecontrolh5.R.string.plugin_update_success));
        }
        if (mPercentText != null) {
            mPercentText.setText(AppGlobals.getFormattedString(com.huawei.smarthome.devicecontrolh5.R.string.download_percent, 100));
        }
        if (TextUtils.equals(mJumpFrom, "qrCodeScanHomeVision")) {
            ToastUtil.showBottomToastById(com.huawei.smarthome.devicecontrolh5.R.string.home_vision_qr_code_download_success);
        }
        // Observer callbacks run on the main thread, so this Handler posts to the main looper, and
        // finishWithActions runs 2000 ms later.
        new Handler().postDelayed(DownloadPluginActivity.this::finishWithActions, 2000L);
    }

    public final void updateProgress(PluginDownloadResult entity) {
        if (entity == null) {
            return;
        }
        if (mStatusText != null) {
            // The home-vision origin shows a downloading text, and every other origin shows the
            // plugin-updating text.
            mStatusText.setText(getString(
                    TextUtils.equals(mJumpFrom, "qrCodeScanHomeVision") ? com.huawei.smarthome.devicecontrolh5.R.string.device_ble_version_detail_downloading
                            : com.huawei.smarthome.devicecontrolh5.R.string.plugin_updatding));
        }
        int progress = entity.getProgress();
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress, shouldUpdateProgress(progress));
        }
        if (mPercentText != null) {
            mPercentText.setText(AppGlobals.getFormattedString(com.huawei.smarthome.devicecontrolh5.R.string.download_percent, progress));
        }
    }

    /**
     * Returns false only when the origin is qrCodeScanHomeVision, the bar exists and progress is
     * above 80; for example, 90 from that origin gives false, while 50 gives true.
     */
    public final boolean shouldUpdateProgress(int progress) {
        return !TextUtils.equals(mJumpFrom, "qrCodeScanHomeVision")
                || mProgressBar == null || progress <= 80;
    }

    public final void initStatusText() {
        if (mStatusText != null) {
            mStatusText.setText(getString(com.huawei.smarthome.devicecontrolh5.R.string.IDS_device_control_replugin_download_status_init_plugin));
        }
    }

    public final void startPluginDownload() {
        // Without stored plugin info this shows a hint toast and closes. Otherwise it sends a
        // verify message with the plugin's type, its table row, the id and two empty strings.
        PluginInfoTable pluginInfoTable = PluginUtil.getMatchedPluginInfo(mPluginId);
        if (pluginInfoTable == null) {
            ToastUtil.showShortToastById(com.huawei.smarthome.devicecontrolh5.R.string.plugin_downloading_hint);
            finish();
            return;
        }
        PluginManager2.getInstance().sendPluginVerifyMessage(
                PluginInfoStore.getPluginType(mPluginId), pluginInfoTable, mPluginId, "", "");
    }

    public final void startSpeakerPlugin() {
        // Acts only for the speaker plugin launched from discovery. It looks up the stored device
        // by mJumpDeviceId, converts it and opens the speaker plugin, and it only logs when the id
        // or the device is missing.
        if (TextUtils.equals(mPluginId, "smartSpeakerPlugin") && TextUtils.equals(mJumpFrom, "discovery")) {
            if (TextUtils.isEmpty(mJumpDeviceId)) {
                Logger4.errorWithFile(true, TAG, "mDeviceId null");
                return;
            }
            AiLifeDeviceEntity speakerEntity =
                    HiLinkDeviceConverter.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(mJumpDeviceId));
            if (speakerEntity == null) {
                Logger4.warnWithFile(true, TAG, "startSpeakerPlugin: speakerEntity null");
                return;
            }
            DeviceProfileManager2.getInstance().jumpToSpeakerPlugin(speakerEntity);
        }
    }

    public final void showFailedState() {
        if (mStatusText != null) {
            mStatusText.setText(getString(
                    com.huawei.smarthome.devicecontrolh5.R.string.IDS_device_control_replugin_download_status_plugin_download_failed));
        }
        // Failure and stop leave their text up for 2000 ms, then close without any plugin jump.
        new Handler().postDelayed(() -> finish(), 2000L);
    }

    public final void showStoppedState() {
        if (mStatusText != null) {
            mStatusText.setText(getString(
                    com.huawei.smarthome.devicecontrolh5.R.string.IDS_device_control_replugin_download_status_plugin_download_stop));
        }
        new Handler().postDelayed(() -> finish(), 2000L);
    }

    public final void startDownload() {
        int linkType = NetworkUtil.getConnectedType();
        Logger4.infoWithFile(true, TAG, "connectType:", linkType);
        // A connected type of -1 toasts the no-network prompt and closes.
        if (linkType == -1) {
            ToastUtil.showShortToastById(R.string.feedback_no_network_connection_prompt);
            finish();
        } else {
            // An installed plugin clears its in-progress record and offers the new-version dialog.
            // Otherwise type 0 shows the mobile-network dialog with false, and any other type
            // shows the WLAN guide dialog with true.
            if (mPluginInstalled) {
                PluginDownloadManager4.getInstance().removeInProgressProduct(mPluginId);
                PluginDownloadManager4.getInstance().showNewPluginVersionDialog(mActivity, mDeviceEntity,
                        mResultCallback);
            } else if (linkType == 0) {
                PluginDownloadManager4.getInstance().showMobileNetworkDownloadDialog(mActivity, mResultCallback,
                        false, null);
            } else {
                PluginDownloadManager4.getInstance().showGuideWlanDownloadDialog(mActivity, mResultCallback, true,
                        null);
            }
        }
    }

    public final void showDownloadProcessDialog() {
        // The meetimeEnter origin closes here instead of showing progress, so that flow never gets
        // the progress views.
        if ("meetimeEnter".equals(mJumpFrom)) {
            finish();
            return;
        }
        View customView = View.inflate(this, com.huawei.smarthome.devicecontrolh5.R.layout.custom_download_process_dialog, null);
        mPercentText = customView.findViewById(com.huawei.smarthome.devicecontrolh5.R.id.download_percent);
        mStatusText = customView.findViewById(com.huawei.smarthome.devicecontrolh5.R.id.download_status);
        mProgressBar = customView.findViewById(com.huawei.smarthome.devicecontrolh5.R.id.download_progress_bar);
        // The stored progress is rounded to whole percent, so 42.6 becomes 43.
        float progress = PluginDownloadManager.getCountProgress(PluginDownloadManager.getPluginPath(mPluginId), 1.0f);
        int percent = Math.round(progress);
        mProgressBar.setProgress(percent, shouldUpdateProgress(percent));
        if (TextUtils.equals(mJumpFrom, "qrCodeScanHomeVision")) {
            mStatusText.setText(com.huawei.smarthome.devicecontrolh5.R.string.device_ble_version_detail_downloading);
        }
        HarmonyStyleDialog.Builder customBuilder = new HarmonyStyleDialog.Builder(this);
        // The speaker plugin's dialog cannot be cancelled, so only the hide button dismisses it.
        if (TextUtils.equals(mPluginId, "smartSpeakerPlugin")) {
            customBuilder.setCancelable(false);
        }

        customBuilder.setCustomView(customView);
        customBuilder.setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW);
        customBuilder.setPositiveButton(com.huawei.smarthome.devicecontrolh5.R.string.button_hide,
                new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        Logger4.infoWithFile(true, TAG, "showDownloadProcessDialog");
                        // Hide dismisses the dialog and closes the screen.
                        if (dialog != null) {
                            dialog.dismiss();
                            finish();
                        }
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
        HarmonyStyleDialog customDialog = customBuilder.build();
        // Every dismissal closes the activity, so the dialog and the screen end together.
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        customDialog.show();
    }

}
