/*
 * Runs a firmware update for a Bluetooth speaker and its optional paired speaker. The page shows
 * version cards and one button, and a modal install dialog shows a progress button for each
 * speaker. A button press goes through startDownload and downloadFile, whose asynchronous
 * callbacks post messages to UpgradeHandler, which calls back into startInstall, upgradeFinish,
 * upgradeFailed or downloadFail. mUpgradeStatus is the page-level state that decides what the
 * button and back key do, while each UpgradeEntity carries its own status code. The paired speaker
 * goes through upgradePairSpeaker, which drops the main link, connects the pair over BLE and
 * enables a notification before its install may start.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityHandler;
import cafebabe.AppGlobals;
import cafebabe.BleHotaManager;
import cafebabe.BleSpeakerManager;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.DeviceEntityUtils;
import cafebabe.EventBus3;
import cafebabe.HotaUpdateManager;
import cafebabe.JsonUtils3;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils3;
import cafebabe.Throttle;
import cafebabe.UpgradeEntity;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.device.VersionDetailView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.updatable.beans.CheckResultBeans;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙音箱升级
 */
public class BleSpeakerUpgradeActivity extends BaseSpeakerActivity implements View.OnClickListener {
    private static final String TAG = "BleSpeakerUpgradeActivity";

    /**
     * Created in init. Download, connection and install callbacks post what codes 1001 to 1005, 4
     * and 5 here, and handleMessage turns each one back into a call on this activity.
     */
    private UpgradeHandler mUpgradeHandler;

    /**
     * Page-level status, 0 until a download starts. handleUpgradeButtonClick and
     * finishCheckAndUpgrade switch on it, and finishCheckAndUpgrade hands it back to the caller in
     * the upgradeFinish extra.
     */
    private int mUpgradeStatus = 0;

    /**
     * Built lazily around mDialogView by showInstallDialog, then reused for every later show;
     * onDestroy drops the reference after dismissing it.
     */
    private HarmonyStyleDialog mInstallDialog;

    /**
     * Inflated at most once, by whichever of initView and ensureContentView runs first.
     */
    private View mContentView = null;

    private HwButton mBtnUpgrade;

    private ImageView mIvDeviceImage;

    private HwTextView mTvUpgradeStatus;

    private HwTextView mTvCommonName;

    private LinearLayout mLayoutUpgradeTip;

    private LinearLayout mLayoutUpgradeTips;

    private HwTextView mTvUpgradeTips;

    /**
     * Card for the speaker this page was opened for; updateDownloadProgress and
     * setVersionCardStatus pick it whenever the entity is the current speaker.
     */
    private VersionDetailView mViewMainVersion;

    /**
     * Card for the paired speaker; bindVersionView hides it when the pair has no valid entity, no
     * current version or no new version.
     */
    private VersionDetailView mViewPairVersion;

    private RelativeLayout mMainInstallLayout;

    private HwTextView mMainDeviceName;

    /**
     * Progress buttons inside the install dialog; updateInstallProgressUi picks one by
     * isCurrentSpeaker. The pair button doubles as the retry target handled in onClick.
     */
    private HwProgressButton mMainInstallProgress;

    private HwTextView mMainVersionStatus;

    private RelativeLayout mPairInstallLayout;

    private HwTextView mPairDeviceName;

    private HwProgressButton mPairInstallProgress;

    /**
     * Cancel button inside the install dialog, wired to cancelUpgrade and made visible only in
     * retryable or failed pair states.
     */
    private HwButton mBtnCancel;

    private HwTextView mPairVersionStatus;

    /**
     * Timer and task together form the 30-second install watchdog; startLoadingTimer creates both
     * fresh and stopLoadingTimer cancels and clears both.
     */
    private Timer mTimer;

    private TimerTask mTimerTask;

    /**
     * Identifiers of the main speaker, copied from mDeviceInfo in init and used in
     * upgradePairSpeaker to drop its BLE link before the pair connects.
     */
    private String mDeviceId;

    private String mProdId;

    private String mDeviceBleMac;

    /**
     * Per-speaker state. The main entity comes from BleSpeakerManager or is built from
     * mDeviceInfo, the pair entity from BleSpeakerManager or an empty placeholder; both are
     * assigned only in initVersionViews.
     */
    private UpgradeEntity mMainUpgradeEntity;

    private UpgradeEntity mPairUpgradeEntity;

    /**
     * Content of the install dialog, inflated once so the views looked up in initDialogViews stay
     * the ones shown every time the dialog opens.
     */
    private View mDialogView;

    /**
     * Set true only when enableNotification succeeds for the pair. It blocks duplicate
     * notification callbacks and is one of the two flags canInstall needs for the pair;
     * connectSpeaker and upgradeFailed clear it.
     */
    private boolean mDownloadFinish = false;

    /**
     * Set by a successful download in downloadUpdateFile: true when the finished entity is the
     * pair, false when it is the main speaker. While it is false, pair retries download again and
     * need the network.
     */
    private boolean mIsPairDownloadFinish = false;

    /**
     * Drops null events, events with an empty action and events without an intent, so
     * dispatchEvent always gets a usable action and intent.
     */
    private EventBus3.EventCallback mEventCallback = new EventBus3.EventCallback() {
        @Override
        public void onEvent(EventBus3.Event event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Intent intent = event.getIntent();
            if (intent == null) {
                return;
            }
            dispatchEvent(action, intent);
        }
    };

    @Override
    public void init() {
        // Uses views that initView looks up, so those must already be bound. Without device info
        // it logs and returns, leaving the handler and both entities unset.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            Log.warn(true, TAG, "mDeviceInfo is null");
            return;
        }
        mDeviceId = mDeviceInfo.getDeviceId();
        mProdId = mDeviceInfo.getProdId();
        mDeviceBleMac = mDeviceInfo.getDeviceInfo().getBleMac();
        cafebabe.DirectionCommandUtil.loadDeviceImage(mDeviceInfo, mIvDeviceImage);
        mUpgradeHandler = new BleSpeakerUpgradeActivity.UpgradeHandler(this);
        initVersionViews();
        mViewMainVersion.setDeviceName(mDeviceInfo.getDeviceName());
        mTvUpgradeStatus.setVisibility(View.GONE);
        // The screen stays on until upgradeFinish, upgradeFailed or onDestroy releases it.
        BleSpeakerManager.getInstance().keepScreenOn(this);
    }

    @Override
    public View initContentView() {
        // Returns the single inflated layout; later calls get the same instance.
        ensureContentView();
        return mContentView;
    }

    @Override
    public void initView() {
        // Listens for the main speaker disconnect action, device deletion and battery reports;
        // onDestroy unregisters the same callback object.
        EventBus3.registerListener(mEventCallback, 1, "phoenix_ble_unconnect",
                "device_Deleted", "battery");
        if (mContentView == null) {
            mContentView = LayoutInflater.from(BleSpeakerUpgradeActivity.this)
                    .inflate(R.layout.activity_ble_speaker_upgrade, null);
        }
        mTitleView.setTitleName(R.string.speaker_new_version);
        mTitleView.setSettingVisibility(3);

        // 基本信息
        mIvDeviceImage = findViewById(R.id.iv_device_image);
        mTvUpgradeStatus = findViewById(R.id.tv_upgrade_status);
        mTvCommonName = findViewById(R.id.tv_common_name);

        // 升级按钮
        mBtnUpgrade = findViewById(R.id.btn_upgrade);
        mBtnUpgrade.setOnClickListener(this);

        // 升级提示
        mLayoutUpgradeTip = findViewById(R.id.layout_upgrade_tip);
        mLayoutUpgradeTips = findViewById(R.id.layout_upgrade_tips);
        mTvUpgradeTips = findViewById(R.id.tv_upgrade_tips);

        // 主副音箱信息卡
        mViewMainVersion = findViewById(R.id.view_main_version);
        mViewPairVersion = findViewById(R.id.view_pair_version);
        // Fills the tip text with locale-formatted numbers, then hides the upgrade tip layout
        // until startInstall shows it.
        setInstallTip();
        setUpgradeTipVisibilityOnUi(View.GONE);
    }

    /**
     * Routes the three registered actions; the intent is wrapped in SafeIntent before any extra is
     * read.
     */
    private void dispatchEvent(String action, Intent intent) {
        Log.info(true, TAG, "mEventCallback: action = ", action);
        final String battery = "battery";
        SafeIntent safeIntent = new SafeIntent(intent);
        switch (action) {
            case "phoenix_ble_unconnect":
                // Before any upgrade starts, a disconnect only marks the page 10004;
                // handleUpgradeButtonClick then sends the next press to the pair path with
                // Bluetooth on, or to the delayed finish with Bluetooth off.
                if (mUpgradeStatus == 0) {
                    mUpgradeStatus = 10004;
                    mMainUpgradeEntity.setIsConnected(false);
                } else {
                    // 主音箱蓝牙断开
                    if (mMainUpgradeEntity.isConnected() && mMainUpgradeEntity.getUpgradeStatus() < 10010) {
                        mUpgradeHandler.obtainMessage(1001, mMainUpgradeEntity).sendToTarget();
                    }
                    mMainUpgradeEntity.setIsConnected(false);
                }
                break;
            // The page closes only when the deleted device's id matches the shown one; an extra
            // that is not an AiLifeDeviceEntity is logged and ignored.
            case "device_Deleted":
                HiLinkDeviceEntity entity = null;
                Serializable serializable = safeIntent.getSerializableExtra("entity_key");
                if (serializable instanceof AiLifeDeviceEntity) {
                    entity = (AiLifeDeviceEntity) serializable;
                }
                if (entity == null) {
                    Log.warn(true, TAG, "newEntity is null");
                    return;
                }
                if (TextUtils.equals(mDeviceInfo.getDeviceId(), entity.getDeviceId())) {
                    finish();
                } else {
                    Log.info(true, TAG, "It's not the current device.");
                }
                break;
            // The battery extra is JSON text keyed by the action name, and its voltage updates the
            // pair entity only.
            case battery:
                String batteryJson = safeIntent.getStringExtra(action);
                updateVoltage(JsonUtils3.parseJsonObject(batteryJson));
                break;
            default:
                Log.warn(true, TAG, "other action");
                break;
        }
    }

    /**
     * Null data or a missing voltage key leaves the stored voltage unchanged; otherwise the value
     * is read with 0 as the fallback. isSupportUpgrade compares this voltage against 20.
     */
    private void updateVoltage(JSONObject data) {
        if (data == null || !data.containsKey("voltage")) {
            return;
        }
        mPairUpgradeEntity.setVoltage(JsonUtils3.getIntOrDefault(data, "voltage", 0));
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every exit path reports the click to the click instrumentation before returning. Clicks
        // rejected by Throttle are dropped before any handling.
        if (view == null) {
            Log.warn(true, TAG, "view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.btn_upgrade) {
            handleUpgradeButtonClick();
        } else if (viewId == R.id.btn_cancel) {
            cancelUpgrade();
        } else if (viewId == R.id.pair_install_status_progress) {
            Log.info(true, TAG, "onclick: retry");
            // Being offline blocks the retry only while the pair download is unfinished; with the
            // download done, upgradePairSpeaker only reconnects and needs no network.
            if (!mIsPairDownloadFinish && !NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showToast(getString(R.string.IDS_plugin_skytone_feedback_failed));
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Retries only from 10002, 10004 and 10006, the pair states in which
            // updateInstallProgressUi shows the retry text; upgradePairSpeaker then decides
            // whether to download again or just reconnect.
            if (mPairUpgradeEntity.getUpgradeStatus() == 10002
                    || mPairUpgradeEntity.getUpgradeStatus() == 10004
                    || mPairUpgradeEntity.getUpgradeStatus() == 10006) {
                mPairInstallProgress.setSelected(false);
                mPairInstallProgress.setIdleText(getString(R.string.speaker_version_is_preparing));
                upgradePairSpeaker(false);
            }
        } else {
            Log.warn(true, TAG, "other click");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus3.unregisterListener(mEventCallback);
        // A valid pair entity may still hold the BLE link opened by connectSpeaker, so it is
        // disconnected here; the dialog is dismissed before its reference is cleared.
        if (mPairUpgradeEntity != null && mPairUpgradeEntity.isValid()) {
            // 断开连接
            BleSpeakerManager.getInstance()
                    .disconnectBle(mPairUpgradeEntity.getDeviceId(), mPairUpgradeEntity.getDeviceBleMac());
        }
        BleSpeakerManager.getInstance().releaseScreenOn(this);
        dismissInstallDialog();
        mInstallDialog = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is consumed and routed through finishCheckAndUpgrade, so leaving by key sets the
        // same result as the button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishCheckAndUpgrade();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleUpgradeButtonClick() {
        // With Bluetooth off the page closes, after a 1.5 second toast when the page status is
        // 10004 and at once otherwise. With Bluetooth on the page status picks the action,
        // matching the text earlier steps put on the button, for example the cancel text set by
        // startDownload together with 10001.
        if (!BluetoothInterconnectManager.getInstance().isBluetoothEnabled()) {
            if (mUpgradeStatus == 10004) {
                ToastUtil.showToast(R.string.speaker_connect_retry);
                // The Handler binds to the looper of the clicking thread, which is the main thread
                // here.
                new Handler().postDelayed(() -> {
                    finishAfterConnectRetry();
                }, 1500L);
            } else {
                finishCheckAndUpgrade();
            }
        } else {
            Log.info(true, TAG, "handleUpgradeBtnEvent: mUpgradeStatus = ", mUpgradeStatus);
            switch (mUpgradeStatus) {
                case 0:
                case 10002:
                    startDownload();
                    break;
                case 10001:
                    cancelDownload();
                    break;
                case 10004:
                case 10005:
                case 10006:
                    // Putting the pair at 10008 first makes isPairUpgradeReady false, so
                    // upgradePairSpeaker skips the download and goes straight to reconnecting.
                    // Example: a pair that failed to connect at 10004 becomes 10008 and is only
                    // reconnected.
                    mPairUpgradeEntity.setUpgradeStatus(10008);
                    updateInstallStatus(mPairUpgradeEntity);
                    upgradePairSpeaker(false);
                    break;
                case 10007:
                case 10008:
                case 10009:
                case 10010:
                    finishCheckAndUpgrade();
                    break;
                default:
                    Log.warn(true, TAG, "other status: ", mUpgradeStatus);
                    // An unknown page status disables the button so no further action can start
                    // from it.
                    mBtnUpgrade.setEnabled(false);
                    break;
            }
        }
    }

    private void finishCheckAndUpgrade() {
        Log.info(true, TAG, "finishCheckAndUpgrade: mUpgradeStatus = ", mUpgradeStatus);
        // Page status 10002 closes without a result. For 10007 to 10009, with Bluetooth on, the
        // main speaker at 10010 or above and the pair still offering a new version, the page also
        // closes without one. Every other case sets result code 10000 with upgradeFinish holding
        // the page status, for example 10010 after both speakers finished.
        switch (mUpgradeStatus) {
            case 10002:
                finish();
                break;
            case 10007:
            case 10008:
            case 10009:
                if (BluetoothInterconnectManager.getInstance().isBluetoothEnabled()
                        && mMainUpgradeEntity.getUpgradeStatus() >= 10010 && hasNewVersion(mPairUpgradeEntity)) {
                    Log.info(true, TAG, "mMainUpgradeEntity.getUpgradeStatus = ",
                            mMainUpgradeEntity.getUpgradeStatus());
                    finish();
                    return;
                }
                break;
            default:
                break;
        }
        Intent intent = new Intent();
        intent.putExtra("upgradeFinish", mUpgradeStatus);
        setResult(10000, intent);
        finish();
    }

    /**
     * Runs from the dialog's cancel button. The download is cancelled only when the pair is the
     * one downloading. The pair link is dropped and the page returns to 0, so the next press
     * restarts in startDownload, while the pair entity keeps its own status.
     */
    private void cancelUpgrade() {
        dismissInstallDialog();
        if (mPairUpgradeEntity.getUpgradeStatus() == 10001) {
            HotaUpdateManager.getInstance().cancelDownload();
        }
        mViewPairVersion.setUpgradeStatus(getString(R.string.speaker_version_found));
        BleSpeakerManager.getInstance().disconnectBle(mPairUpgradeEntity.getDeviceId(),
                mPairUpgradeEntity.getDeviceBleMac());
        mPairUpgradeEntity.setIsConnected(false);
        mUpgradeStatus = 0;
        mBtnUpgrade.setText(R.string.speaker_download_and_install);
        mBtnUpgrade.setEnabled(true);
    }

    /**
     * Runs from the delayed post in handleUpgradeButtonClick.
     */
    private void finishAfterConnectRetry() {
        finishCheckAndUpgrade();
    }

    private void startDownload() {
        Log.info(true, TAG, "startDownload");
        // isSupportUpgrade is true for a speaker that has a new version and a voltage below 20, so
        // in that case only the low-battery dialog appears and nothing downloads. Otherwise, with
        // network, the page moves to 10001 and the button turns into cancel.
        if (isSupportUpgrade(mMainUpgradeEntity) || isSupportUpgrade(mPairUpgradeEntity)) {
            showLowBatteryDialog();
        } else {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showToast(getString(R.string.IDS_plugin_skytone_feedback_failed));
                return;
            }
            mBtnUpgrade.setText(R.string.dialog_cancel);
            mUpgradeStatus = 10001;
            // The main speaker downloads first when it has a new version and is connected; its
            // success leads through startInstall and upgradeFinish to the pair. Otherwise the pair
            // path starts at once with firstDown true.
            if (hasNewVersion(mMainUpgradeEntity) && mMainUpgradeEntity.isConnected()) {
                downloadFile(mMainUpgradeEntity, true);
            } else {
                upgradePairSpeaker(true);
            }
        }
    }

    /**
     * Only entities still at 10001 are reset to 0 and their cards refreshed; an entity that
     * already finished downloading keeps its status.
     */
    private void cancelDownload() {
        Log.info(true, TAG, "cancelDownload");
        HotaUpdateManager.getInstance().cancelDownload();
        mUpgradeStatus = 0;
        mTvCommonName.setVisibility(View.VISIBLE);
        mBtnUpgrade.setText(R.string.speaker_download_and_install);
        showUpgradeTip(false, getString(R.string.speaker_version_found));
        setUpgradeTipVisibilityOnUi(View.GONE);
        if (mMainUpgradeEntity.getUpgradeStatus() == 10001) {
            mMainUpgradeEntity.setUpgradeStatus(0);
            refreshVersionCard(mMainUpgradeEntity);
        }
        if (mPairUpgradeEntity.getUpgradeStatus() == 10001) {
            mPairUpgradeEntity.setUpgradeStatus(0);
            refreshVersionCard(mPairUpgradeEntity);
        }
    }

    /**
     * Null, an invalid entity or an empty new version all count as no update.
     */
    private boolean hasNewVersion(UpgradeEntity entity) {
        return (entity != null && entity.isValid() && !TextUtils.isEmpty(entity.getNewVersion()));
    }

    /**
     * Formats the threshold through formatPercent(20.0, 0); a format failure leaves an empty
     * message. The dialog cannot be cancelled, so its only exit is the button, which also closes
     * the install dialog if one exists.
     */
    private void showLowBatteryDialog() {
        String description = null;
        try {
            description = String.format(Locale.ROOT, getString(R.string.speaker_low_battery_cannot_upgrade),
                    formatPercent(20.0, 0));
        } catch (IllegalFormatException exception) {
            Log.error(true, TAG, "string format error");
            description = "";
        }
        HarmonyStyleDialog dialog = new HarmonyStyleDialog.Builder(this)
                .setMessage(description)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setPositiveButton(R.string.user_permission_know, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (mInstallDialog != null) {
                            mInstallDialog.dismiss();
                        }
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                })
                .create();
        dialog.setCancelable(false);
        dialog.show();
    }

    private void initVersionViews() {
        // The main entity falls back to one built from mDeviceInfo and the pair to an empty entity
        // with no device, so neither is null afterwards.
        mMainUpgradeEntity = BleSpeakerManager.getInstance().getSpeaker(true);
        if (mMainUpgradeEntity == null) {
            mMainUpgradeEntity = new UpgradeEntity(mDeviceInfo, true);
        }
        bindVersionView(mMainUpgradeEntity, mViewMainVersion);
        mPairUpgradeEntity = BleSpeakerManager.getInstance().getSpeaker(false);
        if (mPairUpgradeEntity == null) {
            mPairUpgradeEntity = new UpgradeEntity(null, false);
        } else {
            if (!TextUtils.isEmpty(mPairUpgradeEntity.getCurrentVersion())) {
                mTvCommonName.setText(R.string.speaker_ai_stereo_version);
            }
        }
        // The pair starts as disconnected whatever the stored entity says, since only the
        // connectSpeaker callback marks it connected.
        mPairUpgradeEntity.setIsConnected(false);
        bindVersionView(mPairUpgradeEntity, mViewPairVersion);
        // Runs last because initDialogViews reads both entities and the statuses bindVersionView
        // assigned.
        initDialogViews();
    }

    private void initDialogViews() {
        mDialogView = View.inflate(this, R.layout.dialog_speaker_upgrade, null);
        mMainInstallLayout = mDialogView.findViewById(R.id.main_install_layout);
        mMainDeviceName = mDialogView.findViewById(R.id.main_device_name);
        mMainVersionStatus = mDialogView.findViewById(R.id.main_version_status);
        mMainInstallProgress = mDialogView.findViewById(R.id.main_install_status_progress);
        mPairInstallLayout = mDialogView.findViewById(R.id.pair_install_layout);
        mPairDeviceName = mDialogView.findViewById(R.id.pair_device_name);
        mPairVersionStatus = mDialogView.findViewById(R.id.pair_version_status);
        mPairInstallProgress = mDialogView.findViewById(R.id.pair_install_status_progress);
        mBtnCancel = mDialogView.findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);

        // Each speaker's row is visible only when hasNewVersion holds for it, and its progress
        // button starts from the status bindVersionView assigned.
        mMainInstallLayout.setVisibility(hasNewVersion(mMainUpgradeEntity) ? View.VISIBLE : View.GONE);
        mMainDeviceName.setText(mDeviceInfo.getDeviceName());
        mMainVersionStatus.setText(mMainUpgradeEntity.getNewVersion());
        updateInstallStatus(mMainUpgradeEntity);
        mPairInstallLayout.setVisibility(hasNewVersion(mPairUpgradeEntity) ? View.VISIBLE : View.GONE);
        mPairDeviceName.setText(mPairUpgradeEntity.getDeviceName());
        mPairVersionStatus.setText(mPairUpgradeEntity.getNewVersion());
        updateInstallStatus(mPairUpgradeEntity);
    }

    private void bindVersionView(UpgradeEntity entity, VersionDetailView versionView) {
        // Sets each entity's starting status. No valid entity or no current version gives 10011
        // and a hidden card. No new version hides the pair, and shows the main card with its
        // current version as upgraded, both at 10011. A new version gives 0 and shows it. Because
        // upgradeFinish treats anything from 10010 up as done, an absent pair at 10011 lets a
        // finished main speaker count as full success.
        Log.info(true, TAG, "initVersionView: upgradeEntity = ", entity.toString());
        if (!entity.isValid() || TextUtils.isEmpty(entity.getCurrentVersion())) {
            entity.setUpgradeStatus(10011);
            versionView.setVisibility(View.GONE);
            return;
        } else if (TextUtils.isEmpty(entity.getNewVersion())) {
            if (!entity.isCurrentSpeaker()) {
                entity.setUpgradeStatus(10011);
                versionView.setVisibility(View.GONE);
                return;
            }
            entity.setUpgradeStatus(10011);
            versionView.setNameAndVersion(entity.getDeviceName(), entity.getCurrentVersion());
            versionView.setUpgradeStatus(getString(R.string.speaker_upgraded));
        } else {
            entity.setUpgradeStatus(0);
            versionView.setNameAndVersion(entity.getDeviceName(), entity.getNewVersion());
            versionView.setUpgradeStatus(getString(R.string.speaker_version_found));
        }
        versionView.setVisibility(View.VISIBLE);
        versionView.setDetailTv(formatChangeLog(entity.getChangeLog()));
    }

    private boolean isSupportUpgrade(UpgradeEntity upgradeEntity) {
        // Returns true when the speaker has a new version and its voltage is below 20, which
        // startDownload treats as too low to go on. Example: voltage 15 with a new version gives
        // true, voltage 15 without one gives false.
        Log.info(true, TAG, "isSupportUpgrade: isCurrentSpeaker = ", upgradeEntity.isCurrentSpeaker(),
                ", voltage = ", upgradeEntity.getVoltage());
        return hasNewVersion(upgradeEntity)
                && (upgradeEntity.getVoltage() < 20);
    }

    private boolean upgradePairSpeaker(boolean firstDown) {
        // Returns false only when the pair has no new version; upgradeFinish and upgradeFailed
        // take true as the cue to keep the dialog open. The download and the BLE connection run
        // side by side, and canInstall waits for both.
        Log.info(true, TAG, "upgradePairSpeaker: isFirstDown = ", firstDown);
        // 判断作为副音箱是否有新版本
        if (!hasNewVersion(mPairUpgradeEntity)) {
            return false;
        }
        mPairInstallProgress.resetUpdate();
        // A download starts only from status 0 or from an unfinished download that stopped at
        // 10002 or 10004; any other status keeps the downloaded file and only reconnects.
        if (isPairUpgradeReady()) {
            // When offline, the pair gets the retry state and message 5 is sent at once; while the
            // pair download is unfinished that message resets the upgrade button. The dialog and
            // connection steps are skipped.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                // 无网络展示下载失败状态，提示无网络重试
                ToastUtil.showToast(getString(R.string.IDS_plugin_skytone_feedback_failed));
                mPairUpgradeEntity.setUpgradeStatus(10002);
                mPairInstallProgress.setPauseText(getString(R.string.add_device_retry));
                mBtnCancel.setVisibility(View.VISIBLE);
                mUpgradeHandler.sendEmptyMessage(5);
                return true;
            }
            downloadFile(mPairUpgradeEntity, firstDown);
        }
        showInstallDialog();
        mPairInstallProgress.setIdleText(getString(R.string.speaker_version_is_preparing));

        // An unconnected main speaker leaves the radio free, so the pair connects right away;
        // otherwise the main link is dropped first.
        if (!mMainUpgradeEntity.isConnected()) {
            connectSpeaker(mPairUpgradeEntity.getDeviceId(), mPairUpgradeEntity.getDeviceBleMac());
        } else {
            boolean isSuccessDisconnect = BleSpeakerManager.getInstance().disconnectBle(mDeviceId, mDeviceBleMac);
            Log.info(true, TAG, "upgradePairSpeaker: isSuccessDisconnect = ", isSuccessDisconnect);
            if (isSuccessDisconnect) {
                // 通知手机断开
                notifyPhoenixUnconnect();
                connectSpeaker(mPairUpgradeEntity.getDeviceId(), mPairUpgradeEntity.getDeviceBleMac());
            } else {
                // 断开成功才能连另个音箱，否则提示连接失败，可重试
                mPairUpgradeEntity.setUpgradeStatus(10004);
                updateInstallStatus(mPairUpgradeEntity);
            }
        }
        return true;
    }

    private void notifyPhoenixUnconnect() {
        // Publishes the disconnect action that mEventCallback is registered for, carrying
        // btConnectStatus false in the intent.
        Intent intent = new Intent();
        intent.putExtra("btConnectStatus", false);
        EventBus3.publishEvent(new EventBus3.Event("phoenix_ble_unconnect", intent));
    }

    private boolean isPairUpgradeReady() {
        // Example: after a connection failure the pair is at 10004. With its download unfinished
        // this is true and it downloads again; with the download finished it is false and only the
        // connection is retried.
        return mPairUpgradeEntity.getUpgradeStatus() == 0
                || (!mIsPairDownloadFinish && (mPairUpgradeEntity.getUpgradeStatus() == 10002
                || mPairUpgradeEntity.getUpgradeStatus() == 10004));
    }

    private void downloadFile(UpgradeEntity upgradeEntity, boolean isCurrentSpeaker) {
        // The isCurrentSpeaker argument only chooses whether the status tip is shown; the entity's
        // own flag decides which card moves. A call while the entity is at 10001 is ignored, and
        // an entity without an MCU component returns with its status untouched.
        Log.info(true, TAG, "downloadFile: isCurrentSpeaker = ", upgradeEntity.isCurrentSpeaker());
        if (upgradeEntity.getUpgradeStatus() == 10001) {
            Log.warn(true, TAG, "downloadFile: downloading, bleMac = ",
                    StringUtils3.maskText(upgradeEntity.getDeviceBleMac()));
            return;
        }
        final String component = "McuFile";
        CheckResultBeans.Component updateComponent = upgradeEntity.getMcuComponent();
        if (updateComponent == null) {
            Log.warn(true, TAG, "component is null");
            return;
        }
        // Files left by an earlier download are removed before the new one is written.
        deleteMcuFiles(component);

        // 开始下载
        upgradeEntity.setUpgradeStatus(10001);
        showUpgradeTip(isCurrentSpeaker, getString(R.string.speaker_version_downloading));
        postDownloadProgress(upgradeEntity, 0);
        new BleHotaManager().downloadComponent(updateComponent, this, component,
                (statusCode, message, object) ->
                        downloadUpdateFile(upgradeEntity, statusCode, message, object));
    }

    private void deleteMcuFiles(String component) {
        // Each name is the component prefix joined to a fixed suffix, for example McuFile and
        // filelist.json give McuFilefilelist.json. Names without a storage path are skipped, and a
        // failed or refused delete is only logged.
        String[] dataPath = new String[]{
                String.format(Locale.ROOT, "%sfilelist.json", component),
                String.format(Locale.ROOT, "%sfilelist.json.asc", component),
                String.format(Locale.ROOT, "%simage2_all_ota1.bin", component)
        };
        for (int i = 0; i < dataPath.length; i++) {
            String filePath = DataBaseApi.getInternalStorage(dataPath[i]);
            if (TextUtils.isEmpty(filePath)) {
                Log.warn(true, TAG, "file is null");
                continue;
            }
            File file = new File(filePath);
            try {
                if (!file.delete()) {
                    Log.warn(true, TAG, "delete mcu File failure");
                }
            } catch (SecurityException exception) {
                Log.error(true, TAG, "delete file exception");
            }
        }
    }

    private void downloadUpdateFile(UpgradeEntity upgradeEntity, int statusCode, String message, Object object) {
        // Callbacks for an entity no longer at 10001 are dropped for the main speaker. For the
        // pair they still go through while it is at 10004 to 10007, because connectSpeaker moves
        // the pair's status while its download keeps running.
        if (upgradeEntity.getUpgradeStatus() != 10001) {
            Log.warn(true, TAG, "downloadUpdateFile: isCurrentSpeaker = ", upgradeEntity.isCurrentSpeaker(),
                    ", getUpgradeStatus = ", upgradeEntity.getUpgradeStatus());
            if (upgradeEntity.isCurrentSpeaker()) {
                return;
            } else if (upgradeEntity.getUpgradeStatus() < 10004
                    || upgradeEntity.getUpgradeStatus() > 10007) {
                return;
            }
        }

        // 10000 carries progress as an Integer, 0 is success and any other code is failure. Both
        // outcomes remove a pending message 5, so the download timeout cannot fire after a result.
        if (statusCode == 10000) {
            if (object instanceof Integer) {
                postDownloadProgress(upgradeEntity, (Integer) object);
            }
        } else if (statusCode == 0) {
            // Success marks the entity 10003 and posts 1004 to startInstall; a main-speaker
            // success also sets mIsPairDownloadFinish back to false. For the pair this may arrive
            // before or after enableNotification posts its own 1004, and canInstall lets through
            // only the one that comes after both flags are set.
            upgradeEntity.setUpgradeStatus(10003);
            mUpgradeHandler.removeMessages(5);
            postDownloadProgress(upgradeEntity, 100);
            // 记录副音箱是否下载完成
            mIsPairDownloadFinish = !upgradeEntity.isCurrentSpeaker();
            mUpgradeHandler.obtainMessage(1004, upgradeEntity).sendToTarget();
        } else {
            // Failure sets 10002 and posts 1003 to downloadFail.
            mUpgradeHandler.removeMessages(5);
            upgradeEntity.setUpgradeStatus(10002);
            mUpgradeHandler.obtainMessage(1003, upgradeEntity).sendToTarget();
        }
    }

    /**
     * 连接
     *
     * @param deviceId  deviceId
     * @param bleMac    bleMac
     */
    private void connectSpeaker(String deviceId, String bleMac) {
        // With Bluetooth off the pair is failed and the dialog closed, with the page at 10004. A
        // pair at 10006, set when notification retries ran out, skips reconnecting and only
        // retries notifications.
        Log.info(true, TAG, "connectSpeaker: isConnected = ", mPairUpgradeEntity.isConnected());
        if (!BluetoothInterconnectManager.getInstance().isBluetoothEnabled()) {
            mUpgradeStatus = 10004;
            upgradeFailed(mPairUpgradeEntity);
            dismissInstallDialog();
            return;
        }

        if (mPairUpgradeEntity.getUpgradeStatus() == 10006) {
            // 开启通知失败时重新开启通知
            enableNotification(deviceId, bleMac, 3);
        } else {
            // Any existing link to the pair is dropped before connecting, and message 4 fires
            // after 20 seconds unless the connect callback removes it first.
            if (BleSpeakerManager.getInstance().disconnectBle(deviceId, bleMac)) {
                mPairUpgradeEntity.setIsConnected(false);
            }
            mUpgradeHandler.sendEmptyMessageDelayed(4, 20000L);
            BleSpeakerManager.getInstance().connectSpeaker(deviceId, bleMac, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String message, @Nullable Object object) {
                    // The callback clears the timeout, resets the notification flag, records the
                    // connection result and sends the speakerUpdate command whatever the error
                    // code. Success moves the pair to 10005 and enables notifications with three
                    // retries; failure sets 10004 and shows retry.
                    Log.info(true, TAG, "connectSpeaker-pair: errorCode = ", errorCode);
                    mUpgradeHandler.removeMessages(4);
                    mDownloadFinish = false;
                    mPairInstallProgress.setSelected(true);
                    mPairUpgradeEntity.setIsConnected(errorCode == 0);
                    sendSpeakerUpdate(deviceId, bleMac);
                    int retryLevel = 3;
                    if (errorCode == 0) {
                        mPairUpgradeEntity.setUpgradeStatus(10005);
                        enableNotification(deviceId, bleMac, retryLevel);
                    } else {
                        mPairUpgradeEntity.setUpgradeStatus(10004);
                        updateInstallStatus(mPairUpgradeEntity);
                    }
                }
            });
        }
    }

    /**
     * 发送启动command，监听执行结果
     *
     * @param deviceId  deviceId
     * @param bleMac    bleMac
     */
    private void sendSpeakerUpdate(String deviceId, String bleMac) {
        // Sends the property JSON {"sid":"speakerUpdate","payload":{"action":1}} to the given
        // speaker.
        JSONObject params = new JSONObject();
        params.put("sid", "speakerUpdate");
        JSONObject payload = new JSONObject();
        payload.put("action", 1);
        params.put("payload", payload);
        BleSpeakerManager.setBleDeviceProperty(deviceId, bleMac, params,
                (statusCode, message, object) ->
                        setUpdateActionResult(statusCode, message, object));
    }

    private static void setUpdateActionResult(int statusCode, String message, Object object) {
        // Only logs the status code; no state depends on the command's result.
        Log.info(true, TAG, "setUpdateAction: errorCode = ", statusCode);
    }

    private void enableNotification(String deviceId, String bleMac, int retryLevel) {
        // Asks the proxy to enable notification on the characteristic below with mode value 2.
        // Without a proxy nothing happens and the pair keeps its status. In the callback
        // mDownloadFinish stops later reports from acting twice; success moves the pair to 10007
        // and posts 1004 to startInstall.
        Log.info(true, TAG, "enableNotification: retryCount = ", retryLevel);
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            Log.warn(true, TAG, "proxy is null");
            return;
        }
        String unicastUuid = "15f1e611-a277-43fc-a484-dd39ef8a9100";
        proxy.setCharacteristicNotificationEx(bleMac, "15f1e610-a277-43fc-a484-dd39ef8a9100",
                unicastUuid, 2,
                (errorCode, message, object) -> {
                    Log.info(true, TAG, "enableNotification: errorCode = ", errorCode,
                            ", retryCount = ", retryLevel);
                    if (mDownloadFinish) {
                        Log.warn(true, TAG, "multi report");
                        return;
                    }
                    if (errorCode != 0) {
                        scheduleNotificationRetry(deviceId, bleMac, retryLevel);
                    } else {
                        mDownloadFinish = true;
                        mPairUpgradeEntity.setUpgradeStatus(10007);
                        mUpgradeHandler.obtainMessage(1004, mPairUpgradeEntity).sendToTarget();
                    }
                });
    }

    private void scheduleNotificationRetry(String deviceId, String bleMac, int retryLevel) {
        // retryLevel drops by one per attempt, with three seconds between attempts, so a first
        // call with 3 makes attempts at 3, 2, 1 and 0, four in all. The fourth failure sets the
        // pair to 10006 and shows retry.
        if (retryLevel > 0) {
            new Handler().postDelayed(() -> retryEnableNotification(deviceId, bleMac, retryLevel),
                    3000L);
        } else {
            mPairUpgradeEntity.setUpgradeStatus(10006);
            updateInstallStatus(mPairUpgradeEntity);
        }
    }

    private void retryEnableNotification(String deviceId, String bleMac, int retryLevel) {
        // Each retry passes one less level, which is what ends the chain in
        // scheduleNotificationRetry.
        enableNotification(deviceId, bleMac, retryLevel - 1);
    }

    private void startInstall(UpgradeEntity upgradeEntity) {
        // Nothing changes unless canInstall passes. The entity goes to 10008, the button is
        // locked, pending stall messages 1005 are cleared and the 30-second watchdog starts before
        // prepareUpdate is called.
        Log.info(true, TAG, "startInstall");
        if (!canInstall(upgradeEntity)) {
            return;
        }
        showUpgradeTip(false, getString(R.string.speaker_version_downloading));
        upgradeEntity.setUpgradeStatus(10008);
        mBtnUpgrade.setText(R.string.speaker_is_upgrading);
        mBtnUpgrade.setEnabled(false);

        showInstallDialog();
        startLoadingTimer();
        setUpgradeTipVisibilityOnUi(View.VISIBLE);
        mUpgradeHandler.removeMessages(1005);
        Log.info(true, TAG, "installUpdateMessage start: isCurrentSpeaker:", upgradeEntity.isCurrentSpeaker());
        new BleHotaManager().prepareUpdate(mProdId, upgradeEntity.getDeviceId(), upgradeEntity.getDeviceBleMac(),
                upgradeEntity.getComponentList(), new BaseCallback() {
                    @Override
                    public void onResult(int statusCode, String message, @Nullable Object object) {
                        Log.info(true, TAG, "installUpdateMessage statusCode = ", statusCode,
                                ", message = ", message);
                        // Results arriving after the entity left 10008 are ignored, for example
                        // after the watchdog set the pair to 10009.
                        if (upgradeEntity.getUpgradeStatus() != 10008) {
                            Log.warn(true, TAG, "upgradeEntity is not installing: getUpgradeStatus = ",
                                    upgradeEntity.getUpgradeStatus());
                            return;
                        }
                        installUpdateMessage(statusCode, message, object, upgradeEntity);
                    }
                });
    }

    private void installUpdateMessage(int statusCode, String message, @Nullable Object object,
                                      UpgradeEntity upgradeEntity) {
        // Any report stops the watchdog and drops a pending stall message, so once reports arrive
        // the 25-second stall timer armed below takes over from the 30-second one.
        mUpgradeStatus = 10008;
        mUpgradeHandler.removeMessages(1005);
        stopLoadingTimer();
        // 0 finishes with 10010 and message 1002. Code 2 with text is progress: "45" moves the
        // button to 45 and re-arms 1005 for 25 seconds, so a silence of that length fails the
        // install. Non-numeric text is logged, and 1005 is still re-armed. Any other code fails
        // through 1001.
        if (statusCode == 0) {
            upgradeEntity.setUpgradeStatus(10010);
            mUpgradeHandler.obtainMessage(1002, upgradeEntity).sendToTarget();
        } else if (statusCode == 2 && !TextUtils.isEmpty(message)) {
            upgradeEntity.setUpgradeStatus(10008);
            try {
                int progress = Integer.parseInt(message);
                updateInstallStatusWithProgress(upgradeEntity, progress);
            } catch (NumberFormatException exception) {
                Log.error(true, TAG, "get NumberFormatException");
            }
            mUpgradeHandler.sendMessageDelayed(mUpgradeHandler.obtainMessage(1005, upgradeEntity), 25000L);
        } else {
            // A failure naming the main speaker's id while that speaker is marked disconnected is
            // dropped without posting 1001.
            if (object instanceof String) {
                String address = (String) object;
                if (!mMainUpgradeEntity.isConnected()
                        && TextUtils.equals(mMainUpgradeEntity.getDeviceId(), address)) {
                    Log.warn(true, TAG, "installUpdateMessage: mainSpeaker is unconnected,object = ",
                            StringUtils3.maskText(address));
                    return;
                }
            }
            mUpgradeHandler.obtainMessage(1001, upgradeEntity).sendToTarget();
        }
    }

    private void startLoadingTimer() {
        // A cancelled java.util.Timer cannot schedule again, so both objects are rebuilt after
        // stopLoadingTimer. After 30 seconds the task shows a failure toast, sets the pair to
        // 10009 and the page to 10004. It runs on the timer's own thread, and updateInstallStatus
        // moves its UI work to the main thread.
        Log.info(true, TAG, "startLoadingTimer");
        stopLoadingTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    ToastUtil.showToast(AppGlobals.getAppContext(), R.string.speaker_upgrade_failed);
                    mPairUpgradeEntity.setUpgradeStatus(10009);
                    mUpgradeStatus = 10004;
                    updateInstallStatus(mPairUpgradeEntity);
                }
            };
        }
        mTimer.schedule(mTimerTask, 30 * 1000);
    }

    private void stopLoadingTimer() {
        // With nothing scheduled it does nothing, so callers may call it at any point.
        Log.info(true, TAG, "stopLoadingTimer");
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private boolean canInstall(UpgradeEntity upgradeEntity) {
        // The main speaker may install only at 10003, after its download succeeded. The pair needs
        // both mDownloadFinish from enableNotification and mIsPairDownloadFinish from the
        // download. Example: notification enabled while the download is at 50 percent gives false,
        // and the later download success posts 1004 again. Offline with the download unfinished
        // also arms message 5 for 60 seconds.
        Log.info(true, TAG, "canInstall: isCurrentSpeaker:", upgradeEntity.isCurrentSpeaker(),
                ", getUpgradeStatus = ", upgradeEntity.getUpgradeStatus(),
                ", isConnected = ", upgradeEntity.isConnected(),
                ", mIsPairDownloadFinish = ", mIsPairDownloadFinish);
        if (upgradeEntity.isCurrentSpeaker()) {
            return (upgradeEntity.getUpgradeStatus() == 10003);
        } else {
            updateInstallStatus(mPairUpgradeEntity);
            if (!mIsPairDownloadFinish && !NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showToast(getString(R.string.IDS_plugin_skytone_feedback_failed));
                mUpgradeHandler.sendEmptyMessageDelayed(5, 60000L);
            }
            if (!mDownloadFinish || !mIsPairDownloadFinish) {
                return false;
            }
        }
        return true;
    }

    private void setUpgradeTipVisibilityOnUi(int visibility) {
        // Posts to the UI thread so download and install callbacks can change the tip.
        runOnUiThread(() -> {
            setUpgradeTipVisibility(visibility);
        });
    }

    private void setUpgradeTipVisibility(int visibility) {
        if (mLayoutUpgradeTip != null) {
            mLayoutUpgradeTip.setVisibility(visibility);
        }
    }

    private void upgradeFinish(UpgradeEntity upgradeEntity) {
        // Clears the stored component and records the new version for this speaker. A main speaker
        // finishing at 10010 hands over to upgradePairSpeaker, and if that starts, the dialog
        // stays open and this returns. Otherwise the page closes out: success needs both entities
        // at 10010 or above, for example main 10010 with an absent pair at 10011, and anything
        // lower shows the failure tip.
        Log.info(true, TAG, "upgradeFinish getUpgradeStatus = ", upgradeEntity.getUpgradeStatus());
        BleSpeakerManager.getInstance().updateSpeakerComponent(null, upgradeEntity.isCurrentSpeaker());
        BleSpeakerManager.getInstance().updateDeviceVersion(
                upgradeEntity.getDeviceEntity(), upgradeEntity.getNewVersion());
        refreshVersionCard(upgradeEntity);
        if (upgradeEntity.isCurrentSpeaker()
                && upgradeEntity.getUpgradeStatus() == 10010) {
            updateInstallStatus(upgradeEntity);
            if (upgradePairSpeaker(false)) {
                return;
            }
        }
        setUpgradeTipVisibilityOnUi(View.GONE);
        dismissInstallDialog();
        if (mMainUpgradeEntity.getUpgradeStatus() >= 10010
                && mPairUpgradeEntity.getUpgradeStatus() >= 10010) {
            mUpgradeStatus = 10010;
            showUpgradeTip(true, getString(R.string.speaker_upgrade_success_tip));
            mBtnUpgrade.setText(R.string.speaker_upgrade_finish);
        } else {
            mUpgradeStatus = 10009;
            showUpgradeTip(true, getString(R.string.speaker_upgrade_failure_tip));
            mBtnUpgrade.setText(R.string.button_ok);
        }
        mBtnUpgrade.setEnabled(true);
        BleSpeakerManager.getInstance().releaseScreenOn(this);
    }

    private void upgradeFailed(UpgradeEntity upgradeEntity) {
        // A repeat failure for an entity already at 10009 only syncs the page status. A main
        // failure turns the main row to retry and tries the pair, returning early if that started.
        // A pair failure clears the notification flag and drops its link. Without a pair handover,
        // the page ends in the failure state and the screen lock is released.
        Log.info(true, TAG, "upgradeFailed: isCurrentSpeaker = ", upgradeEntity.isCurrentSpeaker(),
                ", getUpgradeStatus = ", upgradeEntity.getUpgradeStatus());
        if (upgradeEntity.getUpgradeStatus() == 10009) {
            mUpgradeStatus = 10009;
            return;
        }
        upgradeEntity.setUpgradeStatus(10009);
        refreshVersionCard(upgradeEntity);

        if (upgradeEntity.isCurrentSpeaker()) {
            mMainUpgradeEntity.setUpgradeStatus(10009);
            mMainInstallProgress.resetUpdate();
            mMainInstallProgress.setIdleText(getString(R.string.add_device_retry));
            mMainInstallProgress.setSelected(false);
            mMainVersionStatus.setText(getString(R.string.speaker_install_failed));
            mMainVersionStatus.setTextColor(ContextCompat.getColor(this, R.color.upgrade_fail_text));
            mPairInstallProgress.resetUpdate();
            mPairInstallProgress.setIdleText(getString(R.string.speaker_version_is_preparing));
            // 作为主板升级失败后的处理：尝试升级副板
            if (upgradePairSpeaker(false)) {
                return;
            }
        } else {
            // 作为副板升级失败后的处理
            mDownloadFinish = false;
            upgradeEntity.setIsConnected(false);
            BleSpeakerManager.getInstance().disconnectBle(upgradeEntity.getDeviceId(), upgradeEntity.getDeviceBleMac());
        }
        setUpgradeTipVisibilityOnUi(View.GONE);
        ToastUtil.showToast(this, R.string.speaker_upgrade_failure);
        dismissInstallDialog();
        showUpgradeTip(true, getString(R.string.speaker_upgrade_failure_tip));
        mBtnUpgrade.setText(R.string.button_ok);
        mBtnUpgrade.setEnabled(true);
        mUpgradeStatus = 10009;
        BleSpeakerManager.getInstance().releaseScreenOn(this);
    }

    private void dismissInstallDialog() {
        // Besides closing the dialog it refreshes the pair card and stops the watchdog, so every
        // caller gets both.
        Log.info(true, TAG, "dismissInstallDialog");
        refreshVersionCard(mPairUpgradeEntity);
        if (mInstallDialog != null) {
            mInstallDialog.dismiss();
        }
        stopLoadingTimer();
    }

    /**
     * When a pair download fails, it is retried automatically only while the main speaker is
     * between its download and its install (10003 to 10008); otherwise the failure UI and manual
     * retry are shown.
     */
    private void downloadFail(UpgradeEntity upgradeEntity) {
        Log.info(true, TAG, "downloadFail: isCurrentSpeaker:", upgradeEntity.isCurrentSpeaker(),
                ", getUpgradeStatus = ", upgradeEntity.getUpgradeStatus());
        refreshVersionCard(upgradeEntity);
        if (upgradeEntity.isCurrentSpeaker()) {
            showUpgradeTip(true, getString(R.string.speaker_version_download_error));
        } else {
            // 作为副板下载失败后的处理
            if (!mMainUpgradeEntity.isValid()) {
                showUpgradeTip(true, getString(R.string.speaker_version_download_error));
            }
            mPairInstallProgress.resetUpdate();
            mPairInstallProgress.setPauseText(getString(R.string.add_device_retry));
            mPairInstallProgress.setSelected(false);
            mPairVersionStatus.setText(getString(R.string.speaker_install_failed));
            if (mMainUpgradeEntity.getUpgradeStatus() >= 10003
                    && mMainUpgradeEntity.getUpgradeStatus() < 10009) {
                downloadFile(upgradeEntity, false);
                return;
            }
        }
        // A pair at 10002 gets the retry text and the cancel button in the dialog.
        if (mPairUpgradeEntity.getUpgradeStatus() == 10002) {
            mPairInstallProgress.setPauseText(getString(R.string.add_device_retry));
            mPairInstallProgress.setSelected(true);
            mBtnCancel.setVisibility(View.VISIBLE);
        }
        // Page status 10002 makes the next button press call startDownload again.
        mUpgradeStatus = 10002;
        ToastUtil.showLongToast(getString(R.string.speaker_version_download_error));
        mBtnUpgrade.setText(R.string.speaker_download_and_install);
        mBtnUpgrade.setEnabled(true);
        setUpgradeTipVisibilityOnUi(View.GONE);
        mTvCommonName.setVisibility(View.VISIBLE);
    }

    private void setUpgradeTipText(boolean isTipVisible, String tip) {
        // Visibility follows isTipVisible, but the text is replaced either way.
        mTvUpgradeStatus.setVisibility(isTipVisible ? View.VISIBLE : View.GONE);
        mTvUpgradeStatus.setText(tip);
    }

    private void showUpgradeTip(boolean isTipVisible, String tip) {
        // Posts to the UI thread so callbacks can update the tip text.
        runOnUiThread(() -> {
            setUpgradeTipText(isTipVisible, tip);
        });
    }

    private void ensureContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(BleSpeakerUpgradeActivity.this)
                    .inflate(R.layout.activity_ble_speaker_upgrade, null);
        }
    }

    private void updateDownloadProgress(UpgradeEntity upgradeEntity, int progress) {
        // Only statuses 10001 to 10003 update the card: 10001 moves the progress bar, while 10002
        // and 10003 switch to the installing text and, for the pair, the waiting text in the
        // dialog. Example: a 60 percent report for a pair already at 10005 is ignored.
        if (upgradeEntity == null
                || upgradeEntity.getUpgradeStatus() < 10001
                || upgradeEntity.getUpgradeStatus() > 10003) {
            return;
        }
        VersionDetailView view = upgradeEntity.isCurrentSpeaker() ? mViewMainVersion : mViewPairVersion;
        if (upgradeEntity.getUpgradeStatus() == 10001) {
            view.setDownloadProgressBar(progress);
        } else {
            view.setUpgradeStatus(getString(R.string.speaker_version_is_installing));
            if (!upgradeEntity.isCurrentSpeaker()) {
                mPairInstallProgress.setPauseText(getString(R.string.speaker_version_is_waiting));
            }
        }
    }

    private void postDownloadProgress(UpgradeEntity upgradeEntity, int progress) {
        // Posts to the UI thread so download callbacks can report progress.
        runOnUiThread(() -> {
            updateDownloadProgress(upgradeEntity, progress);
        });
    }

    private void showInstallDialog() {
        // A dialog already showing is left alone. On the first build mDialogView is detached from
        // a FrameLayout parent, since an Android view can belong to one parent only. The dialog
        // ignores back and outside touches, so it closes only through dismissInstallDialog.
        if (mInstallDialog != null && mInstallDialog.isShowing()) {
            return;
        }
        if (mInstallDialog == null) {
            HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(this);
            ViewParent parent = mDialogView.getParent();
            if (parent instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) parent;
                frameLayout.removeView(mDialogView);
            }
            builder.setView(mDialogView);
            builder.setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW);
            builder.setCancelable(false);
            mInstallDialog = builder.create();
            mInstallDialog.setCanceledOnTouchOutside(false);
        }
        mInstallDialog.show();
    }

    private void updateInstallStatus(UpgradeEntity upgradeEntity) {
        // Progress 0 makes the 10007 and 10008 cases show the preparing text instead of a progress
        // value.
        updateInstallStatusWithProgress(upgradeEntity, 0);
    }

    private void updateInstallStatusWithProgress(UpgradeEntity upgradeEntity, int installProgress) {
        Log.info(true, TAG, "updateInstallStatus: isCurrentSpeaker:", upgradeEntity.isCurrentSpeaker(),
                ", getUpgradeStatus = ", upgradeEntity.getUpgradeStatus(),
                ", installProgress = ", installProgress);
        // Posts to the UI thread because the watchdog timer calls this from its own thread.
        runOnUiThread(() -> updateInstallProgressUi(upgradeEntity, installProgress));
    }

    private void updateInstallProgressUi(UpgradeEntity upgradeEntity, int installProgress) {
        // The row is chosen by the entity's isCurrentSpeaker flag, and the switch applies the look
        // for that entity's current status.
        HwProgressButton progressButton = upgradeEntity.isCurrentSpeaker()
                ? mMainInstallProgress : mPairInstallProgress;
        int currentStatus = upgradeEntity.getUpgradeStatus();
        // Every call starts from a hidden cancel button and a selected progress button; the retry
        // and failure cases turn cancel back on.
        mBtnCancel.setVisibility(View.GONE);
        progressButton.setSelected(true);
        switch (currentStatus) {
            case 0:
                progressButton.setIdleText(getString(R.string.speaker_version_is_preparing));
                // A pair that has a new version shows waiting instead when the main speaker has
                // nothing to install.
                if (!upgradeEntity.isCurrentSpeaker() && hasNewVersion(upgradeEntity)
                        && !hasNewVersion(mMainUpgradeEntity)) {
                    progressButton.setIdleText(getString(R.string.speaker_version_is_waiting));
                }
                break;
            case 10004:
            case 10006:
                // In the retry state the main button is unselected and the pair button selected,
                // and the click listener lets onClick retry the pair.
                progressButton.setSelected(!upgradeEntity.isCurrentSpeaker());
                progressButton.resetUpdate();
                progressButton.setOnClickListener(this);
                progressButton.setIdleText(getString(R.string.add_device_retry));
                mBtnCancel.setVisibility(View.VISIBLE);
                stopLoadingTimer();
                break;
            case 10002:
                progressButton.setIdleText(getString(R.string.add_device_retry));
                progressButton.setOnClickListener(this);
                if (!upgradeEntity.isCurrentSpeaker()) {
                    mBtnCancel.setVisibility(View.VISIBLE);
                    stopLoadingTimer();
                    // A pair download failure also moves the page to 10002, so the upgrade button
                    // restarts the download.
                    mUpgradeStatus = 10002;
                }
                break;
            case 10007:
            case 10008:
                if (upgradeEntity.isCurrentSpeaker()) {
                    mViewMainVersion.setUpgradeStatus(getString(R.string.speaker_version_is_installing));
                    mPairInstallProgress.setIdleText(getString(R.string.speaker_version_is_waiting));
                } else {
                    mViewPairVersion.setUpgradeStatus(getString(R.string.speaker_version_is_installing));
                }
                // Example: installProgress 0 from updateInstallStatus shows preparing, while 45
                // from installUpdateMessage animates the button to 45.
                if (installProgress <= 0) {
                    progressButton.setIdleText(getString(R.string.speaker_version_is_preparing));
                } else {
                    progressButton.setProgress(installProgress, true);
                }
                break;
            case 10009:
                progressButton.setSelected(!upgradeEntity.isCurrentSpeaker());
                progressButton.resetUpdate();
                progressButton.setIdleText(getString(R.string.add_device_retry));
                // The failed row is disabled, leaving the upgrade button with the OK text as the
                // way out.
                progressButton.setEnabled(false);
                if (!upgradeEntity.isCurrentSpeaker()) {
                    mBtnCancel.setVisibility(View.VISIBLE);
                    stopLoadingTimer();
                }
                mBtnUpgrade.setText(getString(R.string.button_ok));
                mBtnUpgrade.setEnabled(true);
                break;
            case 10010:
                progressButton.setSelected(false);
                progressButton.resetUpdate();
                progressButton.setIdleText(getString(R.string.speaker_upgrade_finish));
                if (upgradeEntity.isCurrentSpeaker()) {
                    // With the main speaker finished, the pair row shows preparing because
                    // upgradeFinish hands over to the pair next.
                    mPairInstallProgress.setIdleText(getString(R.string.speaker_version_is_preparing));
                }
                break;
            default:
                Log.warn(true, TAG, "other status: ", currentStatus);
                break;
        }
    }

    private void refreshVersionCard(UpgradeEntity upgradeEntity) {
        // Maps each known status to a card text, for example 10005 to preparing and 10011 to
        // upgraded. Null is ignored, and an unknown status is logged and leaves the card as it
        // was; the text is applied on the UI thread.
        if (upgradeEntity == null) {
            return;
        }
        Log.info(true, TAG, "refreshVersionCard: isCurrentSpeaker = ", upgradeEntity.isCurrentSpeaker(),
                ", getUpgradeStatus = ", upgradeEntity.getUpgradeStatus());
        String version = "";
        switch (upgradeEntity.getUpgradeStatus()) {
            case 0:
            case 10002:
                version = getString(R.string.speaker_version_found);
                break;
            case 10001:
                version = getString(R.string.speaker_version_is_downloading);
                break;
            case 10003:
            case 10004:
            case 10005:
            case 10006:
            case 10007:
                version = getString(R.string.speaker_version_is_preparing);
                break;
            case 10008:
                version = getString(R.string.speaker_version_is_installing);
                break;
            case 10009:
                version = getString(R.string.speaker_install_failed);
                break;
            case 10010:
            case 10011:
                version = getString(R.string.speaker_upgraded);
                break;
            default:
                Log.warn(true, TAG, "refreshVersionCard: upgradeStatus = ", upgradeEntity.getUpgradeStatus());
                return;
        }
        String finalVersion = version;
        runOnUiThread(() -> {
            setVersionCardStatus(upgradeEntity, finalVersion);
        });
    }

    private void setVersionCardStatus(UpgradeEntity upgradeEntity, String versionText) {
        // The entity's isCurrentSpeaker flag picks the main or pair card.
        VersionDetailView view = upgradeEntity.isCurrentSpeaker() ? mViewMainVersion : mViewPairVersion;
        view.setUpgradeStatus(versionText);
    }

    private void setInstallTip() {
        // The tip string takes three numbers and a percentage; each literal is then swapped for
        // its locale form from formatPercent and formatNumber. A format failure leaves the tips
        // text as the layout set it.
        try {
            String data = String.format(Locale.ROOT, getString(R.string.speaker_ble_upgrade_tips),
                    1, 2, 3, "20%");
            data = data.replace("20%", formatPercent(20.0, 0));
            data = data.replace(String.valueOf(1), formatNumber(1));
            data = data.replace(String.valueOf(2), formatNumber(2));
            data = data.replace(String.valueOf(3), formatNumber(3));
            mTvUpgradeTips.setText(data);
        } catch (IllegalFormatException exception) {
            Log.error(TAG, "setInstallTip format error");
        }
    }

    private String formatChangeLog(String changeLog) {
        // With an English header language and a non-empty change log, the log is returned as is.
        // Otherwise the localized detail string with its two numbers in locale form is used, and a
        // format failure returns the change log unchanged.
        Log.info(true, TAG, "showChangeLog:language = ", LanguageUtil.getLanguageForHeader());
        if (!TextUtils.isEmpty(changeLog) && !TextUtils.isEmpty(LanguageUtil.getLanguageForHeader())
                && LanguageUtil.getLanguageForHeader().contains("en")) {
            return changeLog;
        }
        String data = changeLog;
        try {
            data = String.format(Locale.ROOT, getString(R.string.speaker_upgrade_detail), 1, 2);
            data = data.replace(String.valueOf(1), formatNumber(1));
            data = data.replace(String.valueOf(2), formatNumber(2));
        } catch (IllegalFormatException exception) {
            Log.error(true, TAG, "string format error");
        }
        return data;
    }

    private String formatNumber(int value) {
        // Formats with the default-locale NumberFormat and falls back to String.valueOf if that
        // throws ArithmeticException.
        String format = null;
        try {
            format = NumberFormat.getInstance().format(value);
        } catch (ArithmeticException exception) {
            Log.error(TAG, "format Error.");
            format = String.valueOf(value);
        }
        return format;
    }

    /**
     * Runs each posted message on the handler's thread and maps its what code onto a call back
     * into the activity.
     */
    private static class UpgradeHandler extends cafebabe.ActivityHandler<BleSpeakerUpgradeActivity> {
        UpgradeHandler(BleSpeakerUpgradeActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(BleSpeakerUpgradeActivity activity, Message message) {
            if (activity == null || message == null) {
                Log.warn(true, TAG, "activity or msg is null");
                return;
            }
            Log.info(true, TAG, "message.what = ", message.what);
            // Messages without an entity, such as 4 and 5, get an empty placeholder, though those
            // cases work on the activity's pair entity instead.
            UpgradeEntity upgradeEntity = new UpgradeEntity();
            if (message.obj instanceof UpgradeEntity) {
                upgradeEntity = (UpgradeEntity) message.obj;
            }
            switch (message.what) {
                // 1004 comes from a download success or an enabled notification; 1001 and 1005
                // from an install failure or stall; 1002 from install success; 1003 from a
                // download failure.
                case 1004:
                    activity.startInstall(upgradeEntity);
                    break;
                case 1001:
                case 1005:
                    activity.upgradeFailed(upgradeEntity);
                    break;
                case 1002:
                    activity.upgradeFinish(upgradeEntity);
                    break;
                case 1003:
                    activity.downloadFail(upgradeEntity);
                    break;
                // Message 4 is the 20-second connection timeout armed in connectSpeaker: the pair
                // becomes 10004 and disconnected, which shows retry.
                case 4:
                    activity.mPairUpgradeEntity.setUpgradeStatus(10004);
                    activity.mPairUpgradeEntity.setIsConnected(false);
                    activity.updateInstallStatus(activity.mPairUpgradeEntity);
                    break;
                case 5:
                    // 副板下载超时
                    if (!activity.mIsPairDownloadFinish) {
                        // Sent at once when offline in upgradePairSpeaker and after 60 seconds
                        // from canInstall; downloadUpdateFile removes it when a result arrives.
                        // Once the pair download finished it does nothing.
                        activity.mPairUpgradeEntity.setUpgradeStatus(10002);
                        activity.mBtnUpgrade.setText(R.string.speaker_download_and_install);
                        activity.mBtnUpgrade.setEnabled(true);
                        activity.updateInstallStatus(activity.mPairUpgradeEntity);
                    }
                    break;
                default:
                    Log.info(true, TAG, "not support message");
                    break;
            }
        }
    }

}
