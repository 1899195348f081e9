/*
 * Drives a firmware update for a main speaker and an optional paired speaker over Bluetooth Low
 * Energy. The flow runs from the page button through download, connect, notification enable and
 * install to a final result. Two SpeakerUpgradeEntity objects carry per-speaker status on one
 * shared numeric ladder, and mUpgradeStatus carries the page status that decides what the single
 * button does next. Download, connect, notification and install callbacks post messages to
 * UpgradeHandler, which calls downloadFail, startInstall, upgradeFinish or upgradeFailed, while
 * delayed handler messages and a 30-second Timer act as timeouts. The main speaker goes first when
 * it has an update and is connected, and the pair speaker follows once the main install ends. init
 * must run before any button or event path, because it creates the handler, the entities and the
 * dialog views.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.app.Dialog;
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

import cafebabe.AppContextProvider;
import cafebabe.AppLogger;
import cafebabe.BleNotificationHelper;
import cafebabe.BluetoothStateHelper;
import cafebabe.ClickGuard;
import cafebabe.DeviceResultCallback;
import cafebabe.DirectionCommandUtil;
import cafebabe.DownloadTaskHelper;
import cafebabe.EventBus;
import cafebabe.JsonHelper;
import cafebabe.LogConfig;
import cafebabe.ResultCallback;
import cafebabe.SensitiveDataUtil;
import cafebabe.SpeakerUpgradeEntity;
import cafebabe.SpeakerUpgradeHelper;
import cafebabe.SpeakerUpgradeManager;
import cafebabe.UpgradeDownloadManager;
import cafebabe.WeakActivityHandler;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.device.VersionDetailView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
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
 * BLE设备固件升级
 */
public class BleSpeakerUpgradeActivity extends PhoenixBaseActivity implements View.OnClickListener {
    static final String TAG = BleSpeakerUpgradeActivity.class.getSimpleName();

    /**
     * These three names are always used with a prefix in deleteDownloadedFiles. With the prefix
     * "McuFile", the files removed are McuFilefilelist.json, McuFilefilelist.json.asc and
     * McuFileimage2_all_ota1.bin.
     */
    private static final String FILE_NAME_LIST_JSON = "filelist.json";
    private static final String FILE_NAME_LIST_JSON_SIG = "filelist.json.asc";
    private static final String FILE_NAME_LIST_FIRMWARE_BIN = "image2_all_ota1.bin";
    /**
     * Service and characteristic identifiers handed to BleNotificationHelper.enableNotification
     * when the pair speaker's push characteristic is switched on. Both must match what the speaker
     * exposes, or notification enable keeps failing until the retries run out.
     */
    private static final String BLE_UPGRADE_SERVICE = "15f1e610-a277-43fc-a484-dd39ef8a9100";
    private static final String BLE_UPGRADE_PUSH_CHAR = "15f1e611-a277-43fc-a484-dd39ef8a9100";

    /**
     * Result code passed to setResult by finishCheckAndUpgrade. It has the same numeric value as
     * DOWNLOAD_STATUS_PROGRESS, but the two are never compared with each other, so they do not
     * clash.
     */
    private static final int UPGRADE_SPEAKER_ID = 10000;
    /**
     * Codes the download callback reports. 10000 means a progress tick whose object is an Integer
     * percentage, 0 means the file is complete, and any other code is treated as a download
     * failure.
     */
    private static final int DOWNLOAD_STATUS_PROGRESS = 10000;
    private static final int DOWNLOAD_STATUS_SUCCESS = 0;
    /**
     * Status ladder shared by the page status and both entities. Many checks compare ranges rather
     * than single values: DOWNLOADING..AFTER_DOWNLOAD is the download window,
     * CONNECT_FAIL..ENABLE_NOTIFY_SUCCESS is the connect window, and ">= INSTALL_SUCCESS" means
     * done. Renumbering these values changes those checks.
     */
    private static final int UPGRADE_STATUS_INITIAL = 0;
    private static final int UPGRADE_STATUS_DOWNLOADING = 10001;
    private static final int UPGRADE_STATUS_DOWNLOAD_FAIL = 10002;
    private static final int UPGRADE_STATUS_AFTER_DOWNLOAD = 10003;
    private static final int UPGRADE_STATUS_CONNECT_FAIL = 10004;
    private static final int UPGRADE_STATUS_CONNECT_SUCCESS = 10005;
    private static final int UPGRADE_STATUS_ENABLE_NOTIFY_FAIL = 10006;
    private static final int UPGRADE_STATUS_ENABLE_NOTIFY_SUCCESS = 10007;
    private static final int UPGRADE_STATUS_INSTALLING = 10008;
    private static final int UPGRADE_STATUS_INSTALL_FAIL = 10009;
    private static final int UPGRADE_STATUS_INSTALL_SUCCESS = 10010;
    /**
     * SUPERFLUOUS marks an entity with nothing to install. Because 10011 is above INSTALL_SUCCESS
     * (10010), every ">= UPGRADE_STATUS_INSTALL_SUCCESS" test counts a speaker without an update
     * as finished. For example, a setup without a pair speaker still ends in the success branch of
     * upgradeFinish.
     */
    private static final int UPGRADE_STATUS_SUPERFLUOUS = 10011;

    /**
     * Message codes for UpgradeHandler. They share one handler with MSG_CONNECT_TIMEOUT (4) and
     * MSG_DOWNLOAD_TIMEOUT (5), so all seven values must stay distinct or removeMessages would
     * cancel the wrong timer.
     */
    private static final int UPGRADE_FAIL = 1001;
    private static final int DEVICE_UPGRADE_SUCCESS = 1002;
    private static final int DOWNLOAD_FAIL = 1003;
    private static final int START_INSTALL = 1004;
    private static final int INSTALL_TIMEOUT = 1005;
    /**
     * Package-visible so UpgradeHandler can switch on them. The connect timeout is armed in
     * connectSpeaker, and the download timeout is sent from upgradePairSpeaker and canInstall.
     */
    static final int MSG_CONNECT_TIMEOUT = 4;
    static final int MSG_DOWNLOAD_TIMEOUT = 5;

    /** 连接超时时间：20秒 */
    private static final int CONNECT_TIMEOUT = 20000;
    /**
     * Retries left after the first notification attempt. Starting at 3, enableNotification runs
     * with 3, 2, 1 and 0, which is four attempts 3 seconds apart, before the pair is marked
     * ENABLE_NOTIFY_FAIL.
     */
    private static final int RETRY_NUM = 3;

    /**
     * isSupportUpgrade compares voltage strictly below this value. A speaker reporting 19 with a
     * pending update blocks the start, while one reporting 20 does not.
     */
    private static final int LOW_BATTERY_WARNING_THRESHOLD = 20;

    /**
     * Install guard timer. startLoadingTimer recreates both objects on every start, because
     * stopLoadingTimer cancels and nulls them, and a cancelled Timer cannot schedule again.
     */
    private Timer mLoadingTimer;
    private TimerTask mLoadingTimerTask;

    /**
     * Created in init. Every timeout, download result and install result is routed through it, so
     * it must exist before the upgrade button or any callback runs.
     */
    UpgradeHandler mHandler;

    private String mDeviceId;
    private String mProdId;
    private String mDeviceMac;
    /**
     * Page-level status, kept apart from each entity's own status. It selects the upgrade-button
     * branch in handleUpgradeBtnEvent and the exit branch in finishCheckAndUpgrade.
     */
    int mUpgradeStatus = UPGRADE_STATUS_INITIAL;

    /**
     * Taken from the SpeakerUpgradeManager singleton when that holds them, so an earlier version
     * check is reused. Otherwise init builds fresh ones.
     */
    SpeakerUpgradeEntity mMainUpgradeEntity;
    SpeakerUpgradeEntity mPairUpgradeEntity;

    private View mContentView;
    private ImageView mDeviceImage;
    HwTextView mVersionStatus;
    private HwTextView mCommonName;
    private HwButton mUpgradeBtn;
    private LinearLayout mUpgradeTips;
    LinearLayout mUpgradeTipLayout;
    private HwTextView mUpgradeTipTv;
    VersionDetailView mMainVersionCard;
    VersionDetailView mPairVersionCard;

    /**
     * Inflated once in init and handed to the install dialog the first time showInstallDialog
     * runs. The row views below are therefore live inside that dialog.
     */
    private View mDialogContentView;
    HarmonyStyleDialog mInstallDialog;
    private RelativeLayout mMainInstallLayout;
    private HwTextView mMainDeviceName;
    private HwTextView mMainVersionStatus;
    private HwProgressButton mMainInstallStatusProgress;
    private RelativeLayout mPairInstallLayout;
    private HwTextView mPairDeviceName;
    private HwTextView mPairVersionStatus;
    HwProgressButton mPairInstallStatusProgress;
    private HwButton mCancelBtn;
    /**
     * True only after the pair speaker's notification enable succeeds. Each connect result clears
     * it, and so does a pair failure in upgradeFailed. canInstall needs it before the pair can
     * install.
     */
    private boolean mIsNotificationEnabled = false;
    /**
     * Set when a download succeeds: true for the pair speaker, false for the main one. It decides
     * whether a pair retry downloads the file again or only reconnects, and whether
     * MSG_DOWNLOAD_TIMEOUT still applies.
     */
    private boolean mIsPairDownloadFinish = false;

    /**
     * 初始化标题、控件
     */
    @Override
    public final void initView() {
        // 注册事件监听
        EventBus.register(mEventCallback, 1, "phoenix_ble_unconnect", "device_Deleted", "battery");
        // initContentView performs the same inflation. Whichever of the two runs first creates the
        // layout, and the other reuses it.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_ble_speaker_upgrade, null);
        }

        mTitleView.setTitleName(R.string.speaker_new_version);
        mTitleView.setSettingVisibility(3);
        // 初始化控件
        mDeviceImage = findViewById(R.id.iv_device_image);
        mVersionStatus = findViewById(R.id.tv_upgrade_status);
        mCommonName = findViewById(R.id.tv_common_name);
        mUpgradeBtn = findViewById(R.id.btn_upgrade);
        mUpgradeBtn.setOnClickListener(this);

        mUpgradeTipLayout = findViewById(R.id.layout_upgrade_tip);
        mUpgradeTips = findViewById(R.id.layout_upgrade_tips);
        mUpgradeTipTv = findViewById(R.id.tv_upgrade_tips);
        mMainVersionCard = findViewById(R.id.view_main_version);
        mPairVersionCard = findViewById(R.id.view_pair_version);

        // The tip string is formatted with plain placeholders 1, 2, 3 and "20%". Each placeholder
        // is then swapped for its locale-formatted form, so the digits and the percent sign follow
        // the device locale. On a format error the text view keeps the layout's own text.
        try {
            String content = String.format(Locale.ROOT, getString(R.string.speaker_ble_upgrade_tips), 1, 2, 3, "20%")
                .replace("20%", formatPercent(20.0)).replace("1", formatNumber(1))
                .replace("2", formatNumber(2)).replace("3", formatNumber(3));
            mUpgradeTipTv.setText(content);
        } catch (IllegalFormatException exception) {
            AppLogger logger = LogConfig.sLogger;
            if (logger != null) {
                logger.error(false, TAG, new Object[] {"setInstallTip format error"});
            }
        }

        // The tip block stays hidden until startInstall shows it. Cancel, failure and finish hide
        // it again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUpgradeTipLayout != null) {
                    mUpgradeTipLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化设备及升级信息
     */
    @Override
    public final void init() {
        // Without device info, the method returns before the handler, the entities and the dialog
        // views exist.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            AppLogger logger = LogConfig.sLogger;
            if (logger != null) {
                logger.warn(true, TAG, new Object[] {"mDeviceInfo is null"});
            }
            return;
        }
        mDeviceId = mDeviceInfo.getDeviceId();
        mProdId = mDeviceInfo.getProdId();
        mDeviceMac = mDeviceInfo.getDeviceInfo().getBleMac();

        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, mDeviceImage);
        mHandler = new UpgradeHandler(this);
        // Reuses the manager's main entity so the version found elsewhere is shown. The fallback
        // entity is built from this page's device with the current-speaker flag set to true.
        mMainUpgradeEntity = SpeakerUpgradeManager.getInstance().mMainUpgradeEntity;
        if (mMainUpgradeEntity == null) {
            mMainUpgradeEntity = new SpeakerUpgradeEntity(mDeviceInfo, true);
        }
        initVersionView(mMainUpgradeEntity, mMainVersionCard);

        mPairUpgradeEntity = SpeakerUpgradeManager.getInstance().mPairUpgradeEntity;
        // The fallback pair entity has no device and is not the current speaker, so
        // initVersionView hides its card. When a pair entity with a current version exists, the
        // shared name label switches to the stereo text.
        if (mPairUpgradeEntity == null) {
            mPairUpgradeEntity = new SpeakerUpgradeEntity(null, false);
        } else if (!TextUtils.isEmpty(mPairUpgradeEntity.mCurrentVersion)) {
            mCommonName.setText(R.string.speaker_ai_stereo_version);
        }
        // The pair link is always opened later by connectSpeaker, so the page starts by treating
        // the pair as disconnected whatever the manager recorded.
        mPairUpgradeEntity.mIsConnected = false;
        initVersionView(mPairUpgradeEntity, mPairVersionCard);

        // 初始化Dialog的主副音箱升级进度
        mDialogContentView = View.inflate(this, R.layout.dialog_speaker_upgrade, null);
        mMainInstallLayout = mDialogContentView.findViewById(R.id.main_install_layout);
        mMainDeviceName = mDialogContentView.findViewById(R.id.main_device_name);
        mMainVersionStatus = mDialogContentView.findViewById(R.id.main_version_status);
        mMainInstallStatusProgress = mDialogContentView.findViewById(R.id.main_install_status_progress);
        mPairInstallLayout = mDialogContentView.findViewById(R.id.pair_install_layout);
        mPairDeviceName = mDialogContentView.findViewById(R.id.pair_device_name);
        mPairVersionStatus = mDialogContentView.findViewById(R.id.pair_version_status);
        mPairInstallStatusProgress = mDialogContentView.findViewById(R.id.pair_install_status_progress);
        mCancelBtn = mDialogContentView.findViewById(R.id.btn_cancel);
        mCancelBtn.setOnClickListener(this);

        // A dialog row is shown only for an entity that exists and has a new version, which is the
        // isSupportInstallDialog test also used to decide whether that speaker is updated at all.
        mMainInstallLayout.setVisibility(isSupportInstallDialog(mMainUpgradeEntity) ? View.VISIBLE : View.GONE);
        mMainDeviceName.setText(mDeviceInfo.getDeviceName());
        mMainVersionStatus.setText(mMainUpgradeEntity.mNewVersion);
        // At this point each entity is INITIAL or SUPERFLUOUS, as set by initVersionView. INITIAL
        // draws the preparing text, and SUPERFLUOUS falls into updateInstallStatus's logging
        // default.
        updateInstallStatus(mMainUpgradeEntity, 0);

        mPairInstallLayout.setVisibility(isSupportInstallDialog(mPairUpgradeEntity) ? View.VISIBLE : View.GONE);
        mPairDeviceName.setText(mPairUpgradeEntity.mDeviceName);
        mPairVersionStatus.setText(mPairUpgradeEntity.mNewVersion);
        updateInstallStatus(mPairUpgradeEntity, 0);

        mMainVersionCard.setDeviceName(mDeviceInfo.getDeviceName());
        mVersionStatus.setVisibility(View.GONE);
        // Binds this page to the manager. upgradeFailed, upgradeFinish and onDestroy unbind it.
        SpeakerUpgradeManager.getInstance().bindActivity(this);
    }

    /**
     * Sets the entity's starting status and its version card together. A missing entity or an
     * empty current version hides the card as SUPERFLUOUS. An empty new version shows the current
     * version as up to date, also SUPERFLUOUS. Otherwise the card shows the new version as found,
     * with status INITIAL.
     */
    private void initVersionView(SpeakerUpgradeEntity upgradeEntity, VersionDetailView versionDetailView) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"initVersionView: upgradeEntity = ", upgradeEntity.toString()});
        }
        if (!upgradeEntity.mIsExist || TextUtils.isEmpty(upgradeEntity.mCurrentVersion)) {
            upgradeEntity.mUpgradeStatus = UPGRADE_STATUS_SUPERFLUOUS;
            versionDetailView.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(upgradeEntity.mNewVersion)) {
            upgradeEntity.mUpgradeStatus = UPGRADE_STATUS_SUPERFLUOUS;
            versionDetailView.setNameAndVersion(upgradeEntity.mDeviceName, upgradeEntity.mCurrentVersion);
            versionDetailView.setUpgradeStatus(getString(R.string.speaker_upgraded));
        } else {
            upgradeEntity.mUpgradeStatus = UPGRADE_STATUS_INITIAL;
            versionDetailView.setNameAndVersion(upgradeEntity.mDeviceName, upgradeEntity.mNewVersion);
            versionDetailView.setUpgradeStatus(getString(R.string.speaker_version_found));
        }
        versionDetailView.setVisibility(View.VISIBLE);
        versionDetailView.setDetailTv(formatChangeLog(upgradeEntity.mChangeLog));
    }

    /**
     * 当服务器返回的changLog字段不符合当前的语言时，本地重新维护
     *
     * @return changeLog
     */
    private String formatChangeLog(String changeLog) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"showChangeLog:language = ", LanguageUtil.getLanguageForHeader()});
        }
        // 如果服务器返回的变更信息为空或当前语言不是英文，则采用本地资源文件内容展示
        if (TextUtils.isEmpty(changeLog) || TextUtils.isEmpty(LanguageUtil.getLanguageForHeader())
            || !LanguageUtil.getLanguageForHeader().contains("en")) {
            // The local text is used unless a server change log exists and the language header
            // contains "en". For example, a header without "en" shows the local detail text even
            // when the server sent a log.
            String content;
            try {
                // Same placeholder trick as the tip text: the digits 1 and 2 are replaced by their
                // locale-formatted forms after formatting.
                content = String.format(Locale.ROOT, getString(R.string.speaker_upgrade_detail), 1, 2);
                content = content.replace("1", formatNumber(1));
                content = content.replace("2", formatNumber(2));
            } catch (IllegalFormatException exception) {
                logger = LogConfig.sLogger;
                if (logger != null) {
                    logger.error(true, TAG, new Object[] {"string format error"});
                }
                // On a format error, the server change log is returned as it is, and it may be
                // empty.
                return changeLog;
            }
            return content;
        }

        return changeLog;
    }

    /**
     * Formats with the default locale's NumberFormat. If formatting throws ArithmeticException, it
     * falls back to plain String.valueOf.
     */
    private static String formatNumber(int number) {
        String result;
        try {
            result = NumberFormat.getInstance().format(number);
        } catch (ArithmeticException exception) {
            AppLogger logger = LogConfig.sLogger;
            if (logger != null) {
                logger.error(false, TAG, new Object[] {"format Error."});
            }
            result = String.valueOf(number);
        }
        return result;
    }

    @Override
    public final View initContentView() {
        // Shares the lazily inflated layout with initView.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_ble_speaker_upgrade, null);
        }
        return mContentView;
    }

    @Override
    public void onClick(View view) {
        AppLogger logger;
        if (view == null) {
            logger = LogConfig.sLogger;
            if (logger != null) {
                logger.warn(true, TAG, new Object[] {"view is null"});
            }
            return;
        }
        // 防止快速重复点击：600毫秒内的点击忽略
        long currentTime = System.currentTimeMillis();
        // The last click time is a static field on ClickGuard, so the 600 ms window spans every
        // user of that field. For example, a tap 300 ms after the last one is dropped, one 600 ms
        // after is handled, and a negative interval from a clock change is also handled.
        long interval = currentTime - ClickGuard.sLastClickTime;
        if (interval > 0L && interval < 600L) {
            return;
        }
        ClickGuard.sLastClickTime = currentTime;
        int id = view.getId();
        if (id == R.id.btn_upgrade) {
            // With Bluetooth off, the button always leaves the page. After a connect failure, the
            // retry toast is shown first and the page exits 1.5 seconds later.
            if (!BluetoothStateHelper.getInstance().isBluetoothEnabled()) {
                if (mUpgradeStatus == UPGRADE_STATUS_CONNECT_FAIL) {
                    ToastUtil.showToast(R.string.speaker_connect_retry);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishCheckAndUpgrade();
                        }
                    }, 1500L); // 1500：提示Toast在屏幕显示的时长:1.5秒
                } else {
                    finishCheckAndUpgrade();
                }
                return;
            }
            handleUpgradeBtnEvent();
        } else if (id == R.id.btn_cancel) {
            // 界面操作取消，去除对象的升级状态和连接状态
            dismissInstallDialog();
            // A pair download is cancelled only while the pair is still DOWNLOADING and the
            // download manager holds a task. The task is cancelled by the manager's base URL.
            if (mPairUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_DOWNLOADING) {
                UpgradeDownloadManager downloadManager = UpgradeDownloadManager.getInstance();
                if (downloadManager.mDownloadTask != null) {
                    DownloadTaskHelper.cancelTask(downloadManager.mBaseUrl);
                }
            }
            mPairVersionCard.setUpgradeStatus(getString(R.string.speaker_version_found));
            SpeakerUpgradeManager.getInstance().disconnect(mPairUpgradeEntity.mDeviceId, mPairUpgradeEntity.mBleMac);
            mPairUpgradeEntity.mIsConnected = false;
            // Setting the page back to INITIAL makes the next button tap start the download path
            // again in handleUpgradeBtnEvent.
            mUpgradeStatus = UPGRADE_STATUS_INITIAL;
            mUpgradeBtn.setText(R.string.speaker_download_and_install);
            mUpgradeBtn.setEnabled(true);
        } else if (id == R.id.pair_install_status_progress) {
            // 当副设备进度条点击重试时调用
            logger = LogConfig.sLogger;
            if (logger != null) {
                logger.info(true, TAG, new Object[] {"onclick: retry"});
            }
            // The network is needed only when the pair file has not yet been downloaded. A retry
            // after a connect or notification failure with the file already present works offline.
            if (!mIsPairDownloadFinish && !NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showShortToastText(getString(R.string.IDS_plugin_skytone_feedback_failed));
                return;
            }
            // Retry acts only on a failed download, a failed connect or a failed notification enable.
            // Taps in other states are ignored.
            if (mPairUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_DOWNLOAD_FAIL
                    || mPairUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_CONNECT_FAIL
                    || mPairUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_ENABLE_NOTIFY_FAIL) {
                // 当进度条处于按钮模式和失败状态时，需要更新进度条的idleText
                mPairInstallStatusProgress.setSelected(false);
                mPairInstallStatusProgress.setIdleText(getString(R.string.speaker_version_is_preparing));
                // For DOWNLOAD_FAIL or CONNECT_FAIL without a finished download,
                // upgradePairSpeaker downloads again. Otherwise it skips straight to reconnecting,
                // and for ENABLE_NOTIFY_FAIL connectSpeaker only enables notifications again.
                upgradePairSpeaker(false);
            }
        } else {
            logger = LogConfig.sLogger;
            if (logger != null) {
                logger.warn(true, TAG, new Object[] {"other click"});
            }
        }
    }

    /**
     * 处理按钮点击事件
     */
    private void handleUpgradeBtnEvent() {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"handleUpgradeBtnEvent: mUpgradeStatus = ", mUpgradeStatus});
        }
        // The same button starts the download, cancels it, retries the pair connection or leaves
        // the page, depending on the page status.
        switch (mUpgradeStatus) {
            case UPGRADE_STATUS_INITIAL:
            case UPGRADE_STATUS_DOWNLOAD_FAIL:
                logger = LogConfig.sLogger;
                if (logger != null) {
                    logger.info(true, TAG, new Object[] {"startDownload"});
                }

                // isSupportUpgrade is true when a speaker has an update and reports voltage under
                // 20. Either speaker meeting that blocks the start with a non-cancelable warning.
                // For example, a main speaker at 15 with an update blocks the start even if the
                // pair reports 80.
                if (isSupportUpgrade(mMainUpgradeEntity) || isSupportUpgrade(mPairUpgradeEntity)) {
                    // 电量过低，提示不能升级
                    String lowBattery;
                    try {
                        lowBattery = String.format(Locale.ROOT, getString(R.string.speaker_low_battery_cannot_upgrade),
                            formatPercent(20.0));
                    } catch (IllegalFormatException exception) {
                        logger = LogConfig.sLogger;
                        if (logger != null) {
                            logger.error(true, TAG, new Object[] {"string format error"});
                        }
                        lowBattery = "";
                    }
                    HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(this);
                    builder.setMessage(lowBattery);
                    builder.setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE);
                    // Closing the warning also closes the install dialog if one is showing.
                    Dialog dialog = builder.setPositiveButton(R.string.user_permission_know,
                        (DialogInterface dialogInterface, int index) -> {
                            if (dialogInterface != null) {
                                dialogInterface.dismiss();
                            }
                            if (mInstallDialog != null) {
                                mInstallDialog.dismiss();
                            }
                        }).create();
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtil.showShortToastText(getString(R.string.IDS_plugin_skytone_feedback_failed));
                    return;
                }

                // While downloading, the button reads as cancel, and the DOWNLOADING branch below
                // handles that tap.
                mUpgradeBtn.setText(R.string.dialog_cancel);
                // 更新本地状态，通知升级操作是在当前页面执行的
                mUpgradeStatus = UPGRADE_STATUS_DOWNLOADING;

                // The main speaker downloads first only when it has an update and is connected.
                // Otherwise the pair flow starts at once. After the main install, upgradeFinish or
                // upgradeFailed moves on to the pair.
                boolean bool =
                        isSupportInstallDialog(mMainUpgradeEntity) && mMainUpgradeEntity.mIsConnected;
                if (bool) {
                    downloadFile(mMainUpgradeEntity, true);
                } else {
                    upgradePairSpeaker(true);
                }
                break;

            case UPGRADE_STATUS_DOWNLOADING:
                // 取消下载
                logger = LogConfig.sLogger;
                if (logger != null) {
                    logger.info(true, TAG, new Object[] {"cancelDownload"});
                }
                // After the cancel, any entity still at DOWNLOADING goes back to INITIAL. Late
                // download callbacks then fail the status check in downloadFile and are dropped.
                UpgradeDownloadManager downloadManager = UpgradeDownloadManager.getInstance();
                if (downloadManager.mDownloadTask != null) {
                    DownloadTaskHelper.cancelTask(downloadManager.mBaseUrl);
                }
                mUpgradeStatus = UPGRADE_STATUS_INITIAL;
                mCommonName.setVisibility(View.VISIBLE);
                mUpgradeBtn.setText(R.string.speaker_download_and_install);
                final String content = getString(R.string.speaker_version_found);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mVersionStatus.setVisibility(View.GONE);
                        mVersionStatus.setText(content);
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mUpgradeTipLayout != null) {
                            mUpgradeTipLayout.setVisibility(View.GONE);
                        }
                    }
                });
                // Only entities that were mid-download are reset. An entity already past its
                // download keeps its status.
                if (mMainUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_DOWNLOADING) {
                    mMainUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_INITIAL;
                    refreshVersionCard(mMainUpgradeEntity);
                }
                if (mPairUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_DOWNLOADING) {
                    mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_INITIAL;
                    refreshVersionCard(mPairUpgradeEntity);
                }
                break;

            // These statuses come from the pair connect phase. The pair is shown as installing and
            // upgradePairSpeaker(false) reconnects it. With the pair at INSTALLING, no new
            // download starts.
            case UPGRADE_STATUS_CONNECT_FAIL:
            case UPGRADE_STATUS_CONNECT_SUCCESS:
            case UPGRADE_STATUS_ENABLE_NOTIFY_FAIL:
                // 更新副音箱进度条显示
                mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_INSTALLING;
                updateInstallStatus(mPairUpgradeEntity, 0);
                // 重试
                upgradePairSpeaker(false);
                break;

            // From notification success onward, a button tap leaves the page through
            // finishCheckAndUpgrade.
            case UPGRADE_STATUS_ENABLE_NOTIFY_SUCCESS:
            case UPGRADE_STATUS_INSTALLING:
            case UPGRADE_STATUS_INSTALL_FAIL:
            case UPGRADE_STATUS_INSTALL_SUCCESS:
                finishCheckAndUpgrade();
                break;

            // Any page status not listed, such as AFTER_DOWNLOAD or SUPERFLUOUS, disables the
            // button.
            default:
                logger = LogConfig.sLogger;
                if (logger != null) {
                    logger.warn(true, TAG, new Object[] {"other status: ", mUpgradeStatus});
                }
                mUpgradeBtn.setEnabled(false);
                break;
        }
    }

    /**
     * 下载升级文件
     *
     * @param upgradeEntity 设备升级状态实体类信息
     * @param visible 是否把更新状态文字改为可见
     */
    private void downloadFile(SpeakerUpgradeEntity upgradeEntity, boolean visible) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"downloadFile: isCurrentSpeaker = ", upgradeEntity.mIsCurrentSpeaker});
        }
        // A second call for an entity that is already downloading does nothing, so repeated taps
        // or retries cannot start parallel downloads for one speaker.
        if (upgradeEntity.mUpgradeStatus == UPGRADE_STATUS_DOWNLOADING) {
            logger = LogConfig.sLogger;
            if (logger != null) {
                logger.warn(true, TAG, new Object[] {"downloadFile: downloading, bleMac = ",
                    SensitiveDataUtil.fuzzyData(upgradeEntity.mBleMac)});
            }
            return;
        }
        // Without a component from the version check there is nothing to download, and the entity
        // keeps its current status.
        final CheckResultBeans.Component component = upgradeEntity.mComponent;
        if (component == null) {
            logger = LogConfig.sLogger;
            if (logger != null) {
                logger.warn(true, TAG, new Object[] {"component is null"});
            }
            return;
        }
        // Removes the three prefixed files from an earlier download before fetching new ones.
        deleteDownloadedFiles("McuFile");
        // 更新升级状态为下载中
        upgradeEntity.mUpgradeStatus = UPGRADE_STATUS_DOWNLOADING;
        final String downloadingText = getString(R.string.speaker_version_downloading);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVersionStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
                mVersionStatus.setText(downloadingText);
            }
        });
        // Draws the first frame of the card: a 0% bar while DOWNLOADING. Any status outside
        // DOWNLOADING..AFTER_DOWNLOAD leaves the card untouched.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (upgradeEntity == null || upgradeEntity.mUpgradeStatus < UPGRADE_STATUS_DOWNLOADING
                    || upgradeEntity.mUpgradeStatus > UPGRADE_STATUS_AFTER_DOWNLOAD) {
                    return;
                }
                VersionDetailView versionView = upgradeEntity.mIsCurrentSpeaker ? mMainVersionCard : mPairVersionCard;
                if (upgradeEntity.mUpgradeStatus == UPGRADE_STATUS_DOWNLOADING) {
                    versionView.setDownloadProgressBar(0);
                } else {
                    versionView.setUpgradeStatus(getString(R.string.speaker_version_is_installing));
                    if (!upgradeEntity.mIsCurrentSpeaker) {
                        mPairInstallStatusProgress.setPauseText(getString(R.string.speaker_version_is_waiting));
                    }
                }
            }
        });

        // 执行下载
        SpeakerUpgradeHelper.getInstance().downloadFile(component, this, "McuFile", new ResultCallback<Object>() {
            // Receives progress, completion and failure for one entity. The status is set to
            // DOWNLOADING before this call, so the first check passes for fresh callbacks.
            @Override
            public final void onResult(int errorCode, String errorMessage, Object obj) {
                if (upgradeEntity.mUpgradeStatus != UPGRADE_STATUS_DOWNLOADING) {
                    AppLogger callbackLogger = LogConfig.sLogger;
                    if (callbackLogger != null) {
                        callbackLogger.warn(true, TAG, new Object[] {"downloadUpdateFile: isCurrentSpeaker = ",
                            upgradeEntity.mIsCurrentSpeaker, ", getUpgradeStatus = ", upgradeEntity.mUpgradeStatus});
                    }
                    // When the status has moved off DOWNLOADING, main-speaker callbacks are
                    // dropped. Pair callbacks still go through inside
                    // CONNECT_FAIL..ENABLE_NOTIFY_SUCCESS, because the pair connects while its
                    // file is still downloading. For example, a pair at CONNECT_SUCCESS (10005)
                    // still gets its completion, while a pair reset to INITIAL (0) by cancel does
                    // not.
                    if (upgradeEntity.mIsCurrentSpeaker || (upgradeEntity.mUpgradeStatus < UPGRADE_STATUS_CONNECT_FAIL
                            || upgradeEntity.mUpgradeStatus > UPGRADE_STATUS_ENABLE_NOTIFY_SUCCESS)) {
                        return;
                    }
                }
                // Progress ticks only redraw the card, and a tick whose object is not an Integer
                // is ignored.
                if (errorCode == DOWNLOAD_STATUS_PROGRESS) {
                    // 通知UI更新
                    if (obj instanceof Integer) {
                        final int progress = (Integer) obj;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (upgradeEntity == null || upgradeEntity.mUpgradeStatus < UPGRADE_STATUS_DOWNLOADING
                                    || upgradeEntity.mUpgradeStatus > UPGRADE_STATUS_AFTER_DOWNLOAD) {
                                    return;
                                }
                                VersionDetailView versionView =
                                        upgradeEntity.mIsCurrentSpeaker ? mMainVersionCard : mPairVersionCard;
                                if (upgradeEntity.mUpgradeStatus == UPGRADE_STATUS_DOWNLOADING) {
                                    versionView.setDownloadProgressBar(progress);
                                } else {
                                    versionView.setUpgradeStatus(getString(R.string.speaker_version_is_installing));
                                    if (!upgradeEntity.mIsCurrentSpeaker) {
                                        mPairInstallStatusProgress.setPauseText(
                                            getString(R.string.speaker_version_is_waiting));
                                    }
                                }
                            }
                        });
                    }
                    return;
                }
                // Completion posts START_INSTALL, and so does a successful notification enable.
                // For the pair, canInstall passes only when both the download flag and the
                // notification flag are set, so whichever of the two events arrives second starts
                // the install.
                if (errorCode == DOWNLOAD_STATUS_SUCCESS) {
                    // 更新升级状态为下载完成
                    upgradeEntity.mUpgradeStatus = UPGRADE_STATUS_AFTER_DOWNLOAD;
                    // 停止下载超时计时
                    mHandler.removeMessages(MSG_DOWNLOAD_TIMEOUT);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (upgradeEntity == null || upgradeEntity.mUpgradeStatus < UPGRADE_STATUS_DOWNLOADING
                                || upgradeEntity.mUpgradeStatus > UPGRADE_STATUS_AFTER_DOWNLOAD) {
                                return;
                            }
                            VersionDetailView versionView =
                                    upgradeEntity.mIsCurrentSpeaker ? mMainVersionCard : mPairVersionCard;
                            if (upgradeEntity.mUpgradeStatus == UPGRADE_STATUS_DOWNLOADING) {
                                versionView.setDownloadProgressBar(100);
                            } else {
                                versionView.setUpgradeStatus(getString(R.string.speaker_version_is_installing));
                                if (!upgradeEntity.mIsCurrentSpeaker) {
                                    mPairInstallStatusProgress.setPauseText(
                                        getString(R.string.speaker_version_is_waiting));
                                }
                            }
                        }
                    });

                    // 记录副设备是否下载完成，用于是否重新下载的判断
                    mIsPairDownloadFinish = !upgradeEntity.mIsCurrentSpeaker;
                    // 文件下载完成后，开始安装
                    mHandler.obtainMessage(START_INSTALL, upgradeEntity).sendToTarget();
                    // The flag is recomputed on every success, so a main-speaker completion sets
                    // it to false.
                    return;
                }

                // 停止下载超时计时
                mHandler.removeMessages(MSG_DOWNLOAD_TIMEOUT);

                // 下载失败后更新状态为失败
                upgradeEntity.mUpgradeStatus = UPGRADE_STATUS_DOWNLOAD_FAIL;
                // Any code other than progress or success counts as a failure, and downloadFail
                // handles it on the handler.
                mHandler.obtainMessage(DOWNLOAD_FAIL, upgradeEntity).sendToTarget();
            }
        });
    }

    /**
     * 升级失败
     *
     * @param upgradeEntity 升级状态实体类
     */
    private void upgradeFailed(SpeakerUpgradeEntity upgradeEntity) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"upgradeFailed: isCurrentSpeaker = ", upgradeEntity.mIsCurrentSpeaker,
                ", getUpgradeStatus = ", upgradeEntity.mUpgradeStatus});
        }

        // A second failure report for an entity already at INSTALL_FAIL, for example from both the
        // timer and an install reply, only updates the page status and skips the rest.
        if (upgradeEntity.mUpgradeStatus == UPGRADE_STATUS_INSTALL_FAIL) {
            mUpgradeStatus = UPGRADE_STATUS_INSTALL_FAIL;
            return;
        }
        upgradeEntity.mUpgradeStatus = UPGRADE_STATUS_INSTALL_FAIL;
        refreshVersionCard(upgradeEntity);

        // When the main speaker fails, its dialog row shows retry and failure, and the pair is
        // tried next. If the pair flow starts, the dialog stays open and the rest of this method
        // is skipped.
        if (upgradeEntity.mIsCurrentSpeaker) {
            // 主音箱升级失败，更新弹框中主音箱的状态
            mMainUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_INSTALL_FAIL;
            mMainInstallStatusProgress.resetUpdate();
            mMainInstallStatusProgress.setIdleText(getString(R.string.add_device_retry));
            mMainInstallStatusProgress.setSelected(false);
            mMainVersionStatus.setText(getString(R.string.speaker_install_failed));
            mMainVersionStatus.setTextColor(ContextCompat.getColor(this, R.color.upgrade_fail_text));
            mPairInstallStatusProgress.resetUpdate();
            mPairInstallStatusProgress.setIdleText(getString(R.string.speaker_version_is_preparing));

            // 去升级副音箱
            boolean isPair = upgradePairSpeaker(false);
            if (isPair) {
                return;
            }
        } else {
            // When the pair fails, the pair link is dropped and the notification flag is cleared,
            // so a later attempt must reconnect and enable notifications again.
            mIsNotificationEnabled = false;
            upgradeEntity.mIsConnected = false;
            // 升级失败，断开连接
            SpeakerUpgradeManager.getInstance().disconnect(upgradeEntity.mDeviceId, upgradeEntity.mBleMac);
        }
        // Reached when the pair fails, or when the main fails and there is no pair update to run.
        // It hides the tips, closes the dialog and shows the failure text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUpgradeTipLayout != null) {
                    mUpgradeTipLayout.setVisibility(View.GONE);
                }
            }
        });

        ToastUtil.showShortToast(this, R.string.speaker_upgrade_failure);
        // 关闭弹窗
        dismissInstallDialog();
        final String failureText = getString(R.string.speaker_upgrade_failure_tip);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVersionStatus.setVisibility(View.VISIBLE);
                mVersionStatus.setText(failureText);
            }
        });
        mUpgradeBtn.setText(R.string.button_ok);
        mUpgradeBtn.setEnabled(true);
        // With the page at INSTALL_FAIL, the next button tap goes to finishCheckAndUpgrade and
        // leaves the page.
        mUpgradeStatus = UPGRADE_STATUS_INSTALL_FAIL;
        SpeakerUpgradeManager.getInstance().unbindActivity(this);
    }

    /**
     * 更新安装、升级状态
     *
     * @param upgradeEntity 升级状态实体类
     */
    private void refreshVersionCard(SpeakerUpgradeEntity upgradeEntity) {
        // Maps the entity status to card text and posts it to the card chosen by
        // mIsCurrentSpeaker. DOWNLOAD_FAIL shows the same "found" text as INITIAL, so the card
        // reads as ready to try again.
        if (upgradeEntity == null) {
            return;
        }
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"refreshVersionCard: isCurrentSpeaker = ",
                upgradeEntity.mIsCurrentSpeaker, ", getUpgradeStatus = ", upgradeEntity.mUpgradeStatus});
        }
        final String content;
        switch (upgradeEntity.mUpgradeStatus) {
            case UPGRADE_STATUS_INITIAL:
                content = getString(R.string.speaker_version_found);
                break;

            case UPGRADE_STATUS_DOWNLOADING:
                content = getString(R.string.speaker_version_is_downloading);
                break;

            case UPGRADE_STATUS_DOWNLOAD_FAIL:
                content = getString(R.string.speaker_version_found);
                break;

            case UPGRADE_STATUS_AFTER_DOWNLOAD:
            case UPGRADE_STATUS_CONNECT_FAIL:
            case UPGRADE_STATUS_CONNECT_SUCCESS:
            case UPGRADE_STATUS_ENABLE_NOTIFY_FAIL:
            case UPGRADE_STATUS_ENABLE_NOTIFY_SUCCESS:
                content = getString(R.string.speaker_version_is_preparing);
                break;

            case UPGRADE_STATUS_INSTALLING:
                content = getString(R.string.speaker_version_is_installing);
                break;

            case UPGRADE_STATUS_INSTALL_SUCCESS:
            case UPGRADE_STATUS_SUPERFLUOUS:
                content = getString(R.string.speaker_upgraded);
                break;

            case UPGRADE_STATUS_INSTALL_FAIL:
                content = getString(R.string.speaker_install_failed);
                break;

            // Any status off the ladder is only logged, and the card keeps its old text.
            default:
                logger = LogConfig.sLogger;
                if (logger != null) {
                    logger.warn(true, TAG, new Object[] {"refreshVersionCard: upgradeStatus = ",
                        upgradeEntity.mUpgradeStatus});
                }
                return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                VersionDetailView versionCard = upgradeEntity.mIsCurrentSpeaker ? mMainVersionCard : mPairVersionCard;
                versionCard.setUpgradeStatus(content);
            }
        });
    }

    /**
     * 升级副设备
     *
     * @param isFirstDown 是否第一次点击升级
     * @return 副设备是否存在可升级版本
     */
    private boolean upgradePairSpeaker(boolean isFirstDown) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"upgradePairSpeaker: isFirstDown = ", isFirstDown});
        }
        // Returns false only when the pair has no update. Callers treat false as "nothing more to
        // do" and finish the page themselves.
        boolean isSupportPairInstall = isSupportInstallDialog(mPairUpgradeEntity);
        if (!isSupportPairInstall) {
            return false;
        }
        mPairInstallStatusProgress.resetUpdate();
        // A download starts only from INITIAL, or after a download or connect failure while the
        // file is still missing. For example, a pair at CONNECT_FAIL with the file already
        // downloaded skips the download and only reconnects.
        if (mPairUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_INITIAL || (!mIsPairDownloadFinish
                && (mPairUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_DOWNLOAD_FAIL
                || mPairUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_CONNECT_FAIL))) {
            // Offline with no file, the pair is marked DOWNLOAD_FAIL and MSG_DOWNLOAD_TIMEOUT is
            // sent at once. That message resets the page button and redraws the retry row. The
            // method still returns true, so the caller does not treat the flow as finished.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showShortToastText(getString(R.string.IDS_plugin_skytone_feedback_failed));
                mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_DOWNLOAD_FAIL;
                mPairInstallStatusProgress.setPauseText(getString(R.string.add_device_retry));
                mCancelBtn.setVisibility(View.VISIBLE);
                mHandler.sendEmptyMessage(MSG_DOWNLOAD_TIMEOUT);
                return true;
            }
            downloadFile(mPairUpgradeEntity, isFirstDown);
        }
        // 显示安装进度弹框
        showInstallDialog();
        // The dialog is shown even when no download was started, and the pair row reads as
        // preparing until the connect or notification result redraws it.
        mPairInstallStatusProgress.setIdleText(getString(R.string.speaker_version_is_preparing));

        // 如果主设备未连接蓝牙，直接连接副设备
        if (!mMainUpgradeEntity.mIsConnected) {
            // With the main speaker not connected, there is no main link to release, so the pair
            // is connected directly.
            connectSpeaker(mPairUpgradeEntity.mDeviceId, mPairUpgradeEntity.mBleMac);
            return true;
        }

        // 升级副音箱前先断开主音箱蓝牙连接，再连接副音箱
        boolean isSuccessDisconnect = SpeakerUpgradeManager.getInstance().disconnect(mDeviceId, mDeviceMac);
        // The pair connects only after the main link is released. A successful disconnect is
        // announced on phoenix_ble_unconnect, which this page also listens to, so mEventCallback
        // then marks the main speaker disconnected.
        logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"upgradePairSpeaker: isSuccessDisconnect = ", isSuccessDisconnect});
        }
        if (isSuccessDisconnect) {
            Intent intent = new Intent();
            intent.putExtra("btConnectStatus", false);
            EventBus.post(new EventBus.BusEvent("phoenix_ble_unconnect", intent));
            connectSpeaker(mPairUpgradeEntity.mDeviceId, mPairUpgradeEntity.mBleMac);
        } else {
            // If the main link cannot be released, the pair row moves to its retry state without a
            // connect attempt.
            mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_CONNECT_FAIL;
            updateInstallStatus(mPairUpgradeEntity, 0);
        }
        // True means the pair flow has taken over, whether the connect succeeds, fails or is still
        // pending.
        return true;
    }

    /**
     * 连接音箱蓝牙
     *
     * @param deviceId 设备ID
     * @param bleMac 设备蓝牙地址
     */
    private void connectSpeaker(final String deviceId, final String bleMac) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"connectSpeaker: isConnected = ", mPairUpgradeEntity.mIsConnected});
        }
        // With Bluetooth off, the pair fails at once. The page is set to CONNECT_FAIL first, so
        // upgradeFailed's final status then replaces it with INSTALL_FAIL.
        if (!BluetoothStateHelper.getInstance().isBluetoothEnabled()) {
            mUpgradeStatus = UPGRADE_STATUS_CONNECT_FAIL;
            upgradeFailed(mPairUpgradeEntity);
            dismissInstallDialog();
            return;
        }
        // ENABLE_NOTIFY_FAIL is set only after a successful connect, so a retry from that state
        // only repeats the notification enable with the full retry count.
        if (mPairUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_ENABLE_NOTIFY_FAIL) {
            enableNotification(deviceId, bleMac, RETRY_NUM);
            return;
        }
        // Any existing pair link is dropped before a fresh connect.
        if (SpeakerUpgradeManager.getInstance().disconnect(deviceId, bleMac)) {
            mPairUpgradeEntity.mIsConnected = false;
        }
        // 20-second guard. The connect callback removes it on any result, and if it fires first,
        // UpgradeHandler marks the pair CONNECT_FAIL and shows retry.
        mHandler.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, CONNECT_TIMEOUT);
        SpeakerUpgradeManager.getInstance().connect(deviceId, bleMac, new DeviceResultCallback() {
            @Override
            public final void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                AppLogger callbackLogger = LogConfig.sLogger;
                if (callbackLogger != null) {
                    callbackLogger.info(true, TAG, new Object[] {"connectSpeaker-pair: errorCode = ", errorCode});
                }
                // Every connect result clears the notification flag, so only an enable that
                // succeeds after this connect can let the install start.
                mHandler.removeMessages(MSG_CONNECT_TIMEOUT);
                mIsNotificationEnabled = false;
                mPairInstallStatusProgress.setSelected(true);
                mPairUpgradeEntity.mIsConnected = errorCode == 0;
                // On success, notifications are enabled with RETRY_NUM retries. On failure, the
                // row switches to retry, and tapping it comes back through onClick.
                if (errorCode == 0) {
                    // 连接成功后更新升级状态
                    mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_CONNECT_SUCCESS;
                    // 打开通知
                    enableNotification(deviceId, bleMac, RETRY_NUM);
                    return;
                }
                // 连接失败后更新升级状态
                mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_CONNECT_FAIL;
                updateInstallStatus(mPairUpgradeEntity, 0);
            }
        });
    }

    /**
     * 打开通知
     *
     * @param deviceId 设备id
     */
    private void enableNotification(final String deviceId, final String bleMac, final int retryCount) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"enableNotification: retryCount = ", retryCount});
        }
        // Without the global proxy, nothing is enabled, and the status is left unchanged.
        if (cafebabe.AppGlobals.getAiLifeProxy() == null) {
            logger = LogConfig.sLogger;
            if (logger != null) {
                logger.warn(true, TAG, new Object[] {"proxy is null"});
            }
            return;
        }
        BleNotificationHelper.enableNotification(bleMac, BLE_UPGRADE_SERVICE, BLE_UPGRADE_PUSH_CHAR,
                new ResultCallback() {
            @Override
            public final void onResult(int errorCode, String errorMessage, Object obj) {
                AppLogger callbackLogger = LogConfig.sLogger;
                if (callbackLogger != null) {
                    callbackLogger.info(true, TAG, new Object[] {"enableNotification: errorCode = ", errorCode,
                        ", retryCount = ", retryCount});
                }
                // 通知已打开，忽略后续回调
                if (mIsNotificationEnabled) {
                    // After the first success, replies from earlier attempts or duplicate replies
                    // are ignored, so START_INSTALL is posted once per connection.
                    return;
                }
                // Success posts START_INSTALL, but canInstall also needs the pair download
                // finished. If the file is still downloading, the download completion posts
                // START_INSTALL again later.
                if (errorCode == 0) {
                    mIsNotificationEnabled = true;
                    mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_ENABLE_NOTIFY_SUCCESS;
                    mHandler.obtainMessage(START_INSTALL, mPairUpgradeEntity).sendToTarget();
                } else if (retryCount > 0) {
                    // Each retry waits 3 seconds and lowers the count by one. From 3, the last
                    // attempt runs with 0 about 9 seconds after the first failure.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            enableNotification(deviceId, bleMac, retryCount - 1);
                        }
                    }, 3000L); // 3000毫秒后重试
                } else {
                    // After the final failed attempt, the row shows retry, and the next tap
                    // restarts only the notification step through connectSpeaker.
                    mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_ENABLE_NOTIFY_FAIL;
                    updateInstallStatus(mPairUpgradeEntity, 0);
                }
            }
        });
    }

    /**
     * 结束当前页面
     */
    final void finishCheckAndUpgrade() {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"finishCheckAndUpgrade: mUpgradeStatus = ", mUpgradeStatus});
        }
        // Chooses between leaving without a result and leaving with the page status as the result.
        switch (mUpgradeStatus) {
            // A download failure leaves without setting a result.
            case UPGRADE_STATUS_DOWNLOAD_FAIL:
                finish();
                break;

            case UPGRADE_STATUS_ENABLE_NOTIFY_SUCCESS:
            case UPGRADE_STATUS_INSTALLING:
            case UPGRADE_STATUS_INSTALL_FAIL:
                // During install, the page leaves without a result when Bluetooth is on, the main
                // speaker is done (>= INSTALL_SUCCESS, which includes SUPERFLUOUS) and the pair
                // has an update. Otherwise it falls through to report the status.
                if (BluetoothStateHelper.getInstance().isBluetoothEnabled()
                    && mMainUpgradeEntity.mUpgradeStatus >= UPGRADE_STATUS_INSTALL_SUCCESS
                    && isSupportInstallDialog(mPairUpgradeEntity)) {
                    logger = LogConfig.sLogger;
                    if (logger != null) {
                        logger.info(true, TAG, new Object[] {"mMainUpgradeEntity.getUpgradeStatus = ",
                            mMainUpgradeEntity.mUpgradeStatus});
                    }
                    finish();
                    return;
                }
                break;

            default:
                break;
        }
        // The caller receives result code 10000 with the page status under "upgradeFinish". For
        // example, after both speakers succeed, the extra holds 10010.
        Intent intent = new Intent();
        intent.putExtra("upgradeFinish", mUpgradeStatus);
        setResult(UPGRADE_SPEAKER_ID, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the back key is taken over. Other keys go to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back follows the same exit rules as the page button, so the caller gets the same result
        // either way.
        finishCheckAndUpgrade();
        return true;
    }

    /**
     * 删除已经下载过的文件
     *
     * @param prefix 文件前缀
     */
    private static void deleteDownloadedFiles(String prefix) {
        // Builds the prefixed names, resolves each to an internal storage path and deletes it.
        // Failures are only logged, so a missing or locked file never stops the download that
        // follows.
        String[] fileNameArray = new String[] {
            prefix + FILE_NAME_LIST_JSON, prefix + FILE_NAME_LIST_JSON_SIG, prefix + FILE_NAME_LIST_FIRMWARE_BIN
        };
        for (String fileName : fileNameArray) {
            String file = DataBaseApi.getInternalStorage(fileName);
            // An empty path from the storage lookup skips that file.
            if (TextUtils.isEmpty(file)) {
                AppLogger logger = LogConfig.sLogger;
                if (logger != null) {
                    logger.warn(true, TAG, new Object[] {"file is null"});
                }
                continue;
            }
            File oldFile = new File(file);
            try {
                // A false result from delete, for example when no old file exists, is only logged.
                if (!oldFile.delete()) {
                    AppLogger logger = LogConfig.sLogger;
                    if (logger != null) {
                        logger.warn(true, TAG, new Object[] {"deleteFile failure"});
                    }
                }
            } catch (SecurityException exception) {
                AppLogger logger = LogConfig.sLogger;
                if (logger != null) {
                    logger.error(true, TAG, new Object[] {"delete file exception"});
                }
            }
        }
    }

    private static boolean isSupportUpgrade(SpeakerUpgradeEntity upgradeEntity) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"isSupportUpgrade: isCurrentSpeaker = ", upgradeEntity.mIsCurrentSpeaker,
                ", voltage = ", upgradeEntity.mVoltage});
        }
        // True when the entity has an update and its voltage is below 20. handleUpgradeBtnEvent
        // treats true as a reason to block the start. A null entity makes the log line above throw
        // before this check.
        return isSupportInstallDialog(upgradeEntity) && upgradeEntity.mVoltage < LOW_BATTERY_WARNING_THRESHOLD;
    }

    private static boolean isSupportInstallDialog(SpeakerUpgradeEntity upgradeEntity) {
        // Null-safe test: the entity must exist and carry a non-empty new version. The same test
        // decides dialog rows, the pair flow and exit rules.
        return upgradeEntity != null && upgradeEntity.mIsExist && !TextUtils.isEmpty(upgradeEntity.mNewVersion);
    }

    /** 显示安装进度弹框 */
    private void showInstallDialog() {
        // Showing an already visible dialog does nothing, so repeated calls during one upgrade
        // keep a single dialog.
        if (mInstallDialog != null && mInstallDialog.isShowing()) {
            return;
        }
        if (mInstallDialog == null) {
            HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(this);
            // The shared content view is detached from an old FrameLayout parent first, because an
            // Android View can belong to only one parent.
            ViewParent parent = mDialogContentView.getParent();
            if (parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(mDialogContentView);
            }
            builder.setCustomView(mDialogContentView);
            builder.setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW);
            // The dialog cannot be cancelled by back or by an outside touch. It closes only
            // through dismissInstallDialog or the warning dialog.
            builder.setCancelable(false);
            mInstallDialog = builder.create();
            mInstallDialog.setCanceledOnTouchOutside(false);
        }
        mInstallDialog.show();
    }

    /**
     * 刷新进度条状态
     */
    private void updateInstallStatus(final SpeakerUpgradeEntity upgradeEntity, final int installProgress) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"updateInstallStatus: isCurrentSpeaker:", upgradeEntity.mIsCurrentSpeaker,
                ", getUpgradeStatus = ", upgradeEntity.mUpgradeStatus, ", installProgress = ", installProgress});
        }
        // All drawing runs on the UI thread. The entity's status is read inside the runnable, so
        // it reflects any change made between posting and running.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                HwProgressButton installStatusProgress = upgradeEntity.mIsCurrentSpeaker
                        ? mMainInstallStatusProgress : mPairInstallStatusProgress;
                int status = upgradeEntity.mUpgradeStatus;
                // Each redraw hides the cancel button first. Only the failure branches below show
                // it again.
                mCancelBtn.setVisibility(View.GONE);
                installStatusProgress.setSelected(true);
                switch (status) {
                    // For the pair row in INITIAL, the preparing text becomes waiting when the
                    // pair has an update and the main speaker does not.
                    case UPGRADE_STATUS_INITIAL:
                        installStatusProgress.setIdleText(getString(R.string.speaker_version_is_preparing));
                        if (!upgradeEntity.mIsCurrentSpeaker && isSupportInstallDialog(upgradeEntity)
                                && !isSupportInstallDialog(mMainUpgradeEntity)) {
                            installStatusProgress.setIdleText(getString(R.string.speaker_version_is_waiting));
                        }
                        break;

                    case UPGRADE_STATUS_DOWNLOAD_FAIL:
                        installStatusProgress.setIdleText(getString(R.string.add_device_retry));
                        installStatusProgress.setOnClickListener(BleSpeakerUpgradeActivity.this);
                        if (!upgradeEntity.mIsCurrentSpeaker) {
                            mCancelBtn.setVisibility(View.VISIBLE);
                            stopLoadingTimer();
                            // A pair download failure also sets the page to DOWNLOAD_FAIL, so the
                            // next page-button tap goes down the download path again.
                            mUpgradeStatus = UPGRADE_STATUS_DOWNLOAD_FAIL;
                        }
                        break;

                    // Connect and notification failures turn the row into a retry button wired to
                    // this activity's onClick and stop the install guard timer.
                    case UPGRADE_STATUS_CONNECT_FAIL:
                    case UPGRADE_STATUS_ENABLE_NOTIFY_FAIL:
                        installStatusProgress.setSelected(upgradeEntity.mIsCurrentSpeaker ? false : true);
                        installStatusProgress.resetUpdate();
                        installStatusProgress.setOnClickListener(BleSpeakerUpgradeActivity.this);
                        installStatusProgress.setIdleText(getString(R.string.add_device_retry));
                        mCancelBtn.setVisibility(View.VISIBLE);
                        stopLoadingTimer();
                        break;

                    case UPGRADE_STATUS_ENABLE_NOTIFY_SUCCESS:
                    case UPGRADE_STATUS_INSTALLING:
                        if (upgradeEntity.mIsCurrentSpeaker) {
                            mMainVersionCard.setUpgradeStatus(getString(R.string.speaker_version_is_installing));
                            mPairInstallStatusProgress.setIdleText(getString(R.string.speaker_version_is_waiting));
                        } else {
                            mPairVersionCard.setUpgradeStatus(getString(R.string.speaker_version_is_installing));
                        }
                        // A positive progress draws the bar. For example, an install reply of "45"
                        // arrives as 45 and calls setProgress(45, true), while 0 keeps the
                        // preparing text.
                        if (installProgress > 0) {
                            installStatusProgress.setProgress(installProgress, true);
                        } else {
                            installStatusProgress.setIdleText(getString(R.string.speaker_version_is_preparing));
                        }
                        break;

                    // The failed row is disabled, and the page button becomes OK and is enabled.
                    case UPGRADE_STATUS_INSTALL_FAIL:
                        installStatusProgress.setSelected(upgradeEntity.mIsCurrentSpeaker ? false : true);
                        installStatusProgress.resetUpdate();
                        installStatusProgress.setIdleText(getString(R.string.add_device_retry));
                        installStatusProgress.setEnabled(false);
                        if (!upgradeEntity.mIsCurrentSpeaker) {
                            mCancelBtn.setVisibility(View.VISIBLE);
                            stopLoadingTimer();
                        }
                        mUpgradeBtn.setText(getString(R.string.button_ok));
                        mUpgradeBtn.setEnabled(true);
                        break;

                    // After the main speaker succeeds, the pair row switches to preparing while
                    // the pair flow starts.
                    case UPGRADE_STATUS_INSTALL_SUCCESS:
                        installStatusProgress.setSelected(false);
                        installStatusProgress.resetUpdate();
                        installStatusProgress.setIdleText(getString(R.string.speaker_upgrade_finish));
                        if (upgradeEntity.mIsCurrentSpeaker) {
                            mPairInstallStatusProgress.setIdleText(getString(R.string.speaker_version_is_preparing));
                        }
                        break;

                    // DOWNLOADING, AFTER_DOWNLOAD, CONNECT_SUCCESS and SUPERFLUOUS are only logged
                    // here, and the cancel button stays hidden.
                    default:
                        AppLogger runLogger = LogConfig.sLogger;
                        if (runLogger != null) {
                            runLogger.warn(true, TAG, new Object[] {"other status: ", status});
                        }
                        break;
                }
            }
        });
    }

    /**
     * 开始安装
     *
     * @param upgradeEntity 升级状态实体类
     */
    private void startInstall(final SpeakerUpgradeEntity upgradeEntity) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"startInstall"});
        }
        // For the main speaker, canInstall needs only a finished download. For the pair, it needs
        // both the download and notification flags, so early START_INSTALL messages return here
        // without effect.
        if (!canInstall(upgradeEntity)) {
            return;
        }
        final String downloadingText = getString(R.string.speaker_version_downloading);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVersionStatus.setVisibility(View.GONE);
                mVersionStatus.setText(downloadingText);
            }
        });
        // The status is set to INSTALLING before installUpdate is called, because the reply
        // callback drops every reply once the entity has left INSTALLING.
        upgradeEntity.mUpgradeStatus = UPGRADE_STATUS_INSTALLING;
        // The page button stays disabled through the install. It is re-enabled by upgradeFinish,
        // upgradeFailed or an INSTALL_FAIL redraw.
        mUpgradeBtn.setText(R.string.speaker_is_upgrading);
        mUpgradeBtn.setEnabled(false);
        showInstallDialog();
        // Arms a 30 s guard on a Timer thread that marks the installing speaker failed.
        // handleInstallResult stops it on the first device reply.
        startLoadingTimer();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUpgradeTipLayout != null) {
                    mUpgradeTipLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clears any install timeout from an earlier install. A new one is armed only when a
        // progress reply arrives.
        mHandler.removeMessages(INSTALL_TIMEOUT);
        logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"installUpdateMessage start: isCurrentSpeaker:",
                upgradeEntity.mIsCurrentSpeaker});
        }
        // Sends the entity's install data for its own device id and Bluetooth address, under this
        // page's product id.
        SpeakerUpgradeHelper.getInstance().installUpdate(mProdId, upgradeEntity.mDeviceId, upgradeEntity.mBleMac,
            upgradeEntity.mInstallData, new ResultCallback() {
                @Override
                public final void onResult(int statusCode, String message, @Nullable Object obj) {
                    AppLogger callbackLogger = LogConfig.sLogger;
                    if (callbackLogger != null) {
                        callbackLogger.info(true, TAG, new Object[] {"installUpdateMessage statusCode = ", statusCode,
                            ", message = ", message});
                    }
                    // Replies that come after a timeout or a failure has moved the entity off
                    // INSTALLING are dropped.
                    if (upgradeEntity.mUpgradeStatus != UPGRADE_STATUS_INSTALLING) {
                        callbackLogger = LogConfig.sLogger;
                        if (callbackLogger != null) {
                            callbackLogger.warn(true, TAG, new Object[] {
                                "upgradeEntity is not installing: getUpgradeStatus = ", upgradeEntity.mUpgradeStatus});
                        }
                        return;
                    }
                    handleInstallResult(statusCode, message, obj, upgradeEntity);
                }
            });
    }

    /**
     * 判断是否可以开始安装
     *
     * @param upgradeEntity 升级状态实体类
     * @return 是否可以安装
     */
    private boolean canInstall(SpeakerUpgradeEntity upgradeEntity) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"canInstall: isCurrentSpeaker:", upgradeEntity.mIsCurrentSpeaker,
                ", getUpgradeStatus = ", upgradeEntity.mUpgradeStatus, ", isConnected = ", upgradeEntity.mIsConnected,
                ", mIsPairDownloadFinish = ", mIsPairDownloadFinish});
        }
        // For the main speaker, only a completed download is required here. Its connection was
        // checked before its download started.
        if (upgradeEntity.mIsCurrentSpeaker) {
            return upgradeEntity.mUpgradeStatus == UPGRADE_STATUS_AFTER_DOWNLOAD;
        }
        // Redraws the pair row from its current status before deciding.
        updateInstallStatus(mPairUpgradeEntity, 0);
        // Offline with the pair file missing, a 60-second download timeout is armed. The download
        // callback removes it on success or failure. The method then returns true only when
        // notifications are on and the pair file is downloaded.
        if (!mIsPairDownloadFinish && !NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShortToastText(getString(R.string.IDS_plugin_skytone_feedback_failed));
            mHandler.sendEmptyMessageDelayed(MSG_DOWNLOAD_TIMEOUT, 60000L);
        }
        // 副音箱需打开通知且下载完成后才能安装
        return mIsNotificationEnabled && mIsPairDownloadFinish;
    }

    /**
     * 处理安装结果
     */
    private void handleInstallResult(int statusCode, String message, Object object,
            SpeakerUpgradeEntity upgradeEntity) {
        // Any reply moves the page to INSTALLING, so a page-button tap from now on leaves the
        // page.
        mUpgradeStatus = UPGRADE_STATUS_INSTALLING;
        mHandler.removeMessages(INSTALL_TIMEOUT);
        // The first reply of any kind stops the 30-second guard. After that, only the 25-second
        // INSTALL_TIMEOUT watches the install.
        stopLoadingTimer();
        // Code 0 means the install is complete, and upgradeFinish runs on the handler.
        if (statusCode == 0) {
            upgradeEntity.mUpgradeStatus = UPGRADE_STATUS_INSTALL_SUCCESS;
            mHandler.obtainMessage(DEVICE_UPGRADE_SUCCESS, upgradeEntity).sendToTarget();
            return;
        }
        // 安装中，message为安装进度
        if (statusCode == 2 && !TextUtils.isEmpty(message)) {
            // Code 2 with a text is a progress tick whose text is the percentage. For example,
            // "60" redraws the row at 60. Each tick re-arms the 25-second timeout, including a
            // tick whose text is not a number.
            upgradeEntity.mUpgradeStatus = UPGRADE_STATUS_INSTALLING;
            try {
                updateInstallStatus(upgradeEntity, Integer.parseInt(message));
            } catch (NumberFormatException exception) {
                AppLogger logger = LogConfig.sLogger;
                if (logger != null) {
                    logger.error(true, TAG, new Object[] {"get NumberFormatException"});
                }
            }
            mHandler.sendMessageDelayed(mHandler.obtainMessage(INSTALL_TIMEOUT, upgradeEntity), 25000L);
            return;
        }
        // Other codes fail the install, except when the reply names the main speaker's device id
        // and the main speaker is already marked disconnected. That case is left to the
        // phoenix_ble_unconnect handling.
        if (object instanceof String) {
            String deviceId = (String) object;
            if (!mMainUpgradeEntity.mIsConnected && TextUtils.equals(mMainUpgradeEntity.mDeviceId, deviceId)) {
                AppLogger logger = LogConfig.sLogger;
                if (logger != null) {
                    logger.warn(true, TAG, new Object[] {"installUpdateMessage: mainSpeaker is unconnected,object = ",
                        SensitiveDataUtil.fuzzyData(deviceId)});
                }
                return;
            }
        }
        mHandler.obtainMessage(UPGRADE_FAIL, upgradeEntity).sendToTarget();
    }

    /**
     * 下载失败
     *
     * @param upgradeEntity 升级状态实体类
     */
    private void downloadFail(SpeakerUpgradeEntity upgradeEntity) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"downloadFail: isCurrentSpeaker:", upgradeEntity.mIsCurrentSpeaker,
                ", getUpgradeStatus = ", upgradeEntity.mUpgradeStatus});
        }
        // The entity is already DOWNLOAD_FAIL here, so its card shows the "found" text again.
        refreshVersionCard(upgradeEntity);
        final String downloadFailureText = getString(R.string.speaker_version_download_error);
        if (upgradeEntity.mIsCurrentSpeaker) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mVersionStatus.setVisibility(View.VISIBLE);
                    mVersionStatus.setText(downloadFailureText);
                }
            });
        } else {
            // The page-level error text is shown for a pair failure only when there is no main
            // speaker to carry the message.
            if (!mMainUpgradeEntity.mIsExist) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mVersionStatus.setVisibility(View.VISIBLE);
                        mVersionStatus.setText(downloadFailureText);
                    }
                });
            }
            mPairInstallStatusProgress.resetUpdate();
            mPairInstallStatusProgress.setPauseText(getString(R.string.add_device_retry));
            mPairInstallStatusProgress.setSelected(false);
            mPairVersionStatus.setText(getString(R.string.speaker_install_failed));
            // Only while the main speaker is still between its download and its install does a
            // pair download failure immediately start another download.
            if (mMainUpgradeEntity.mUpgradeStatus >= UPGRADE_STATUS_AFTER_DOWNLOAD
                && mMainUpgradeEntity.mUpgradeStatus <= UPGRADE_STATUS_INSTALLING) {
                // With the main speaker between AFTER_DOWNLOAD and INSTALLING, the pair download
                // restarts at once. The status DOWNLOAD_FAIL passes downloadFile's own guard, and
                // each further failure in that window starts yet another attempt.
                downloadFile(upgradeEntity, false);
                return;
            }
        }
        // A pair still at DOWNLOAD_FAIL keeps a selected retry button and a visible cancel button
        // in the dialog.
        if (mPairUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_DOWNLOAD_FAIL) {
            mPairInstallStatusProgress.setPauseText(getString(R.string.add_device_retry));
            mPairInstallStatusProgress.setSelected(true);
            mCancelBtn.setVisibility(View.VISIBLE);
        }
        // With the page at DOWNLOAD_FAIL, the next button tap restarts the download path, and the
        // back key leaves without a result.
        mUpgradeStatus = UPGRADE_STATUS_DOWNLOAD_FAIL;
        ToastUtil.showLongToast(getString(R.string.speaker_version_download_error));
        mUpgradeBtn.setText(R.string.speaker_download_and_install);
        mUpgradeBtn.setEnabled(true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUpgradeTipLayout != null) {
                    mUpgradeTipLayout.setVisibility(View.GONE);
                }
            }
        });
        mCommonName.setVisibility(View.VISIBLE);
    }

    /**
     * 安装完成
     *
     * @param upgradeEntity 升级状态实体类
     */
    private void upgradeFinish(SpeakerUpgradeEntity upgradeEntity) {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"upgradeFinish getUpgradeStatus = ", upgradeEntity.mUpgradeStatus});
        }
        // The manager's copy of this speaker gets the current-speaker flag and a null upgrade
        // info. This page's own entity keeps its new version, which is then recorded as the device
        // version.
        SpeakerUpgradeManager upgradeManager = SpeakerUpgradeManager.getInstance();
        boolean isCurrentSpeaker = upgradeEntity.mIsCurrentSpeaker;
        SpeakerUpgradeEntity curEntity =
                isCurrentSpeaker ? upgradeManager.mMainUpgradeEntity : upgradeManager.mPairUpgradeEntity;
        if (curEntity != null) {
            curEntity.mIsCurrentSpeaker = isCurrentSpeaker;
            curEntity.setUpgradeInfo(null);
        }
        SpeakerUpgradeManager.getInstance().updateDeviceVersion(upgradeEntity.mDeviceEntity, upgradeEntity.mNewVersion);
        refreshVersionCard(upgradeEntity);
        // 主音箱安装成功后，继续升级副音箱
        if (upgradeEntity.mIsCurrentSpeaker && upgradeEntity.mUpgradeStatus == UPGRADE_STATUS_INSTALL_SUCCESS) {
            // After the main speaker succeeds, its row shows finished and the pair flow starts. If
            // the pair has an update, this method ends here and the final result waits for the
            // pair.
            updateInstallStatus(upgradeEntity, 0);
            if (upgradePairSpeaker(false)) {
                return;
            }
        }
        // Reached after the pair finishes, or when the main speaker finishes with no pair update.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUpgradeTipLayout != null) {
                    mUpgradeTipLayout.setVisibility(View.GONE);
                }
            }
        });
        // Closing the dialog also redraws the pair card and stops the guard timer.
        dismissInstallDialog();
        // 判断主副设备是否全部升级完成
        if (mMainUpgradeEntity.mUpgradeStatus >= UPGRADE_STATUS_INSTALL_SUCCESS
                && mPairUpgradeEntity.mUpgradeStatus >= UPGRADE_STATUS_INSTALL_SUCCESS) {
            // Both speakers are at INSTALL_SUCCESS or SUPERFLUOUS. For example, a main speaker at
            // 10010 and a missing pair at 10011 give success, while a main speaker at 10010 and a
            // pair at 10009 give the failure branch.
            mUpgradeStatus = UPGRADE_STATUS_INSTALL_SUCCESS;
            final String successText = getString(R.string.speaker_upgrade_success_tip);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mVersionStatus.setVisibility(View.VISIBLE);
                    mVersionStatus.setText(successText);
                }
            });
            mUpgradeBtn.setText(R.string.speaker_upgrade_finish);
        } else {
            // Any other mix ends as INSTALL_FAIL, so the OK button leaves the page through
            // finishCheckAndUpgrade.
            mUpgradeStatus = UPGRADE_STATUS_INSTALL_FAIL;
            final String failureText = getString(R.string.speaker_upgrade_failure_tip);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mVersionStatus.setVisibility(View.VISIBLE);
                    mVersionStatus.setText(failureText);
                }
            });
            mUpgradeBtn.setText(R.string.button_ok);
        }
        mUpgradeBtn.setEnabled(true);
        // The page stops receiving manager callbacks once a final result is shown.
        SpeakerUpgradeManager.getInstance().unbindActivity(this);
    }

    /** 关闭安装进度弹框 */
    private void dismissInstallDialog() {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"dismissInstallDialog"});
        }
        // 升级刷新的是副音箱的状态
        refreshVersionCard(mPairUpgradeEntity);
        // The dialog may not exist yet if no install step was reached, and a null check covers
        // that case.
        if (mInstallDialog != null) {
            mInstallDialog.dismiss();
        }
        // Stopping the guard here means no failure is reported after the dialog closes.
        stopLoadingTimer();
    }

    @Override
    public void onDestroy() {
        // Cleans up after the base class is destroyed.
        super.onDestroy();
        // 注销事件监听
        EventBus.unregister(mEventCallback);
        // The pair link opened by this page is dropped whenever a pair entity exists, whatever
        // stage the upgrade reached.
        if (mPairUpgradeEntity != null && mPairUpgradeEntity.mIsExist) {
            // 断开连接
            SpeakerUpgradeManager.getInstance().disconnect(mPairUpgradeEntity.mDeviceId, mPairUpgradeEntity.mBleMac);
        }
        SpeakerUpgradeManager.getInstance().unbindActivity(this);
        dismissInstallDialog();
        // Dropping the dialog reference makes showInstallDialog build a new one if it is ever
        // called again.
        mInstallDialog = null;
    }

    /**
     * 启动安装超时计时器
     */
    private void startLoadingTimer() {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"startLoadingTimer"});
        }
        // Any running guard is cancelled first, so only one 30-second guard exists at a time.
        stopLoadingTimer();
        if (mLoadingTimer == null) {
            mLoadingTimer = new Timer();
        }
        if (mLoadingTimerTask == null) {
            // A one-shot task. The work is posted to the UI thread and decides there which speaker
            // has timed out.
            mLoadingTimerTask = new TimerTask() {
                @Override
                public final void run() {
                    // Runs on the Timer thread, so the work is posted to the UI thread. A main
                    // speaker still installing goes through upgradeFailed. Otherwise the pair
                    // speaker is marked failed and the page is set to CONNECT_FAIL, so the button
                    // offers a reconnect.
                    final TimerTask task = this;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the guard was stopped or replaced between the Timer firing and
                            // this runnable running, this run belongs to an old task and does
                            // nothing.
                            if (task != mLoadingTimerTask) {
                                return;
                            }
                            // A main speaker still installing after 30 seconds without a reply
                            // fails through the normal failure path, which also starts the pair if
                            // there is one.
                            if (mMainUpgradeEntity.mUpgradeStatus == UPGRADE_STATUS_INSTALLING) {
                                upgradeFailed(mMainUpgradeEntity);
                                return;
                            }
                            ToastUtil.showShortToast(AppContextProvider.getAppContext(),
                                R.string.speaker_upgrade_failed);
                            // Setting the page to CONNECT_FAIL makes the next page-button tap
                            // retry the pair connection in handleUpgradeBtnEvent.
                            mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_INSTALL_FAIL;
                            mUpgradeStatus = UPGRADE_STATUS_CONNECT_FAIL;
                            updateInstallStatus(mPairUpgradeEntity, 0);
                        }
                    });
                }
            };
        }
        // Fires once after 30 seconds unless handleInstallResult, dismissInstallDialog or a
        // failure redraw stops it first.
        mLoadingTimer.schedule(mLoadingTimerTask, 30000L);
    }

    /**
     * 停止计时器
     */
    final void stopLoadingTimer() {
        AppLogger logger = LogConfig.sLogger;
        if (logger != null) {
            logger.info(true, TAG, new Object[] {"stopLoadingTimer"});
        }
        // Cancels and clears both objects. A call with nothing scheduled does nothing, so every
        // exit path can call it freely.
        if (mLoadingTimerTask != null) {
            mLoadingTimerTask.cancel();
            mLoadingTimerTask = null;
        }
        if (mLoadingTimer != null) {
            mLoadingTimer.cancel();
            mLoadingTimer = null;
        }
    }

    /** 事件回调 */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        // Handles the three actions registered in initView: main-link loss, battery reports and
        // device deletion. Events without an action or an intent are ignored.
        @Override
        public void onEvent(EventBus.BusEvent event) {
            if (event == null) {
                return;
            }
            final String action = event.action;
            if (TextUtils.isEmpty(action)) {
                return;
            }
            final Intent eventIntent = event.intent;
            if (eventIntent == null) {
                return;
            }
            AppLogger logger = LogConfig.sLogger;
            if (logger != null) {
                logger.info(true, TAG, new Object[] {"mEventCallback: action = ", action});
            }
            // The event intent is wrapped in SafeIntent before its extras are read.
            final Intent intent = new SafeIntent(eventIntent);
            switch (action) {
                case "phoenix_ble_unconnect":
                    // 主音箱蓝牙连接断开
                    if (mUpgradeStatus == UPGRADE_STATUS_INITIAL) {
                        // With no upgrade underway, a lost main link only marks the main speaker
                        // disconnected and sets the page to CONNECT_FAIL. The next page-button
                        // tap, with Bluetooth on, then goes straight to the pair connect path.
                        mUpgradeStatus = UPGRADE_STATUS_CONNECT_FAIL;
                        mMainUpgradeEntity.mIsConnected = false;
                        return;
                    }
                    // A main speaker that was connected and had not finished is failed through the
                    // handler. When upgradePairSpeaker posts this event itself, the main speaker
                    // is already at INSTALL_SUCCESS or INSTALL_FAIL, so no new failure work
                    // follows.
                    if (mMainUpgradeEntity.mIsConnected
                            && mMainUpgradeEntity.mUpgradeStatus < UPGRADE_STATUS_INSTALL_SUCCESS) {
                        mHandler.obtainMessage(UPGRADE_FAIL, mMainUpgradeEntity).sendToTarget();
                    }
                    mMainUpgradeEntity.mIsConnected = false;
                    break;

                case "battery":
                    // The battery report is a JSON string stored under the action name. Only a
                    // report with a "voltage" key updates the pair entity.
                    JSONObject json = JsonHelper.parseObject(intent.getStringExtra(action));
                    if (json == null || !json.containsKey("voltage")) {
                        return;
                    }
                    try {
                        // A report such as {"voltage": 15} sets the pair voltage to 15, which
                        // makes isSupportUpgrade block the next start if the pair has an update.
                        mPairUpgradeEntity.mVoltage = json.getIntValue("voltage");
                    } catch (JSONException exception) {
                        logger = LogConfig.sLogger;
                        if (logger != null) {
                            logger.error(true, TAG, new Object[] {"json error"});
                        }
                    }
                    break;

                case "device_Deleted":
                    HiLinkDeviceEntity newEntity = null;
                    // Only an AiLifeDeviceEntity payload is accepted. Anything else is logged and
                    // ignored.
                    final Serializable serializable = intent.getSerializableExtra("entity_key");
                    if (serializable instanceof AiLifeDeviceEntity) {
                        newEntity = (AiLifeDeviceEntity) serializable;
                    }
                    if (newEntity == null) {
                        logger = LogConfig.sLogger;
                        if (logger != null) {
                            logger.warn(true, TAG, new Object[] {"newEntity is null"});
                        }
                        return;
                    }
                    // The page closes only when the deleted device is the one this page was opened
                    // for.
                    if (!TextUtils.equals(mDeviceInfo.getDeviceId(), newEntity.getDeviceId())) {
                        logger = LogConfig.sLogger;
                        if (logger != null) {
                            logger.info(true, TAG, new Object[] {"It's not the current device."});
                        }
                        return;
                    }
                    finish();
                    break;

                default:
                    logger = LogConfig.sLogger;
                    if (logger != null) {
                        logger.warn(true, TAG, new Object[] {"other action"});
                    }
                    break;
            }
        }
    };

    /**
     * 单独处理升级的后续任务
     */
    static final class UpgradeHandler extends WeakActivityHandler {
        /**
         * Receives every upgrade step posted by the callbacks and timeouts, and calls the matching
         * activity method. The base class passes the activity as the first argument to
         * handleMessage.
         */
        UpgradeHandler(BleSpeakerUpgradeActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message message) {
            // A null activity or message is logged and dropped, so no step runs against a missing
            // page.
            BleSpeakerUpgradeActivity activity = (BleSpeakerUpgradeActivity) object;
            AppLogger logger;
            if (activity == null || message == null) {
                logger = LogConfig.sLogger;
                if (logger != null) {
                    logger.warn(true, TAG, new Object[] {"activity or msg is null"});
                }
                return;
            }
            int what = message.what;
            logger = LogConfig.sLogger;
            if (logger != null) {
                logger.info(true, TAG, new Object[] {"message.what = ", what});
            }
            // An empty entity stands in when a message carries none. The two timeout cases ignore
            // it and act on the activity's pair entity instead.
            SpeakerUpgradeEntity upgradeEntity = new SpeakerUpgradeEntity();
            if (message.obj instanceof SpeakerUpgradeEntity) {
                upgradeEntity = (SpeakerUpgradeEntity) message.obj;
            }
            switch (what) {
                // The pair connect did not answer within 20 seconds, so the pair is marked
                // disconnected and its row becomes a retry button.
                case MSG_CONNECT_TIMEOUT:
                    // 连接超时
                    activity.mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_CONNECT_FAIL;
                    activity.mPairUpgradeEntity.mIsConnected = false;
                    activity.updateInstallStatus(activity.mPairUpgradeEntity, 0);
                    break;

                case MSG_DOWNLOAD_TIMEOUT:
                    // This applies only while the pair file is missing. After a successful pair
                    // download, a leftover timeout does nothing.
                    if (!activity.mIsPairDownloadFinish) {
                        activity.mPairUpgradeEntity.mUpgradeStatus = UPGRADE_STATUS_DOWNLOAD_FAIL;
                        activity.mUpgradeBtn.setText(R.string.speaker_download_and_install);
                        activity.mUpgradeBtn.setEnabled(true);
                        activity.updateInstallStatus(activity.mPairUpgradeEntity, 0);
                    }
                    break;

                // An install timeout and an explicit failure take the same path, and upgradeFailed
                // ignores a repeat for an entity already at INSTALL_FAIL.
                case UPGRADE_FAIL:
                case INSTALL_TIMEOUT:
                    activity.upgradeFailed(upgradeEntity);
                    break;

                case DEVICE_UPGRADE_SUCCESS:
                    activity.upgradeFinish(upgradeEntity);
                    break;

                case DOWNLOAD_FAIL:
                    activity.downloadFail(upgradeEntity);
                    break;

                // Both the download completion and the notification success post this message.
                // startInstall's canInstall check decides whether the install actually begins.
                case START_INSTALL:
                    activity.startInstall(upgradeEntity);
                    break;

                default:
                    logger = LogConfig.sLogger;
                    if (logger != null) {
                        logger.info(true, TAG, new Object[] {"not support message"});
                    }
                    break;
            }
        }
    }
}
