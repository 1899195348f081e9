/*
 * Runs the control screen for a speaker device. It lays out setting cards, a volume seek bar and a
 * title menu, and sends card clicks to sub-activities; each sub-activity receives the device id
 * and the device info as JSON. Device reports arrive through onDeviceEvent, onDeviceStatusChanged
 * and onDeviceDataChanged. These update volume, Bluetooth state, auto-upgrade status, pending
 * version and upgrade progress, then post an OverseaPhoenixSpeakerActivityRefreshTask that redraws
 * red dots and may offer the auto-upgrade dialog. ActivityMessageHandler turns message codes into
 * command strings for setDeviceInfoWithProdId2, and mCallback chains the locale command to the
 * update command through pendingAutoUpgradeSet. Red-dot and dialog state lives in two static flags
 * and in internal-storage keys; DeleteDeviceDialogListener removes the device and finishes the
 * screen.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import cafebabe.AutoUpgradeDialog;
import cafebabe.ActivityStackUtil;
import cafebabe.AppContextHolder;
import cafebabe.ClickGuard;
import cafebabe.DarkModeUtil;
import cafebabe.DeviceApi;
import cafebabe.DeviceChangeEvent;
import cafebabe.DeviceResultCallback;
import cafebabe.DeviceReportUtil;
import cafebabe.DeviceServiceUtil;
import cafebabe.DeviceTaskUtil;
import cafebabe.DirectionCommandUtil;
import cafebabe.DisplayUtil;
import cafebabe.EnterAnimationCallback;
import cafebabe.EventBus;
import cafebabe.ExitAnimationCallback;
import cafebabe.JsonHelper;
import cafebabe.LogUtil2;
import cafebabe.PreferenceUtil;
import cafebabe.ServiceManager;
import cafebabe.UpgradeHelper;
import cafebabe.UrlUtil;
import cafebabe.WeakActivityHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.PhoenixDeviceSettingActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SpeakerCardView;
import com.huawei.app.devicecontrol.view.device.SmartSpeakerPopupWindow;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

public class OverseaPhoenixSpeakerActivity extends PhoenixBaseActivity {
    /**
     * Package-visible so the refresh task and the nested listener and handler classes log under
     * the same tag.
     */
    static final String TAG = OverseaPhoenixSpeakerActivity.class.getSimpleName();
    /**
     * 48 × 60 × 60 × 1000 = 172,800,000 ms. The refresh task offers the auto-upgrade dialog again
     * once this much time has passed since it last showed it.
     */
    static final long TWO_DAYS_MS = 48 * 60 * 60 * 1000L;
    /**
     * Added, converted from dip to pixels, to the y position that DirectionCommandUtil returns for
     * the title menu popup.
     */
    private static final int POPUP_Y_OFFSET = 58;
    /**
     * Device reports that arrive within this many milliseconds of the user's last drag leave the
     * seek bar alone, so a stale report cannot pull the thumb back.
     */
    private static final long THROTTLE_DELAY = 1000;
    private static final float DEVICE_NAME_TEXT_SIZE = 24;
    /**
     * Delay before the "speakerUpdate" query when the screen was not opened from a card click.
     */
    private static final int WAIT_OFFILINE_R_DURATION = 2000;
    /**
     * Message codes read by ActivityMessageHandler. Code 3 is not used here, and code 5 is
     * package-visible because the refresh task's OK button sends it.
     */
    private static final int MSG_UPGRADE_DEVICE = 1;
    private static final int MSG_SHOW_NEW_VERSION = 2;
    private static final int MSG_UPDATE_VOLUME = 4;
    static final int MSG_SHOW_AUTO_UPGRADE_DIALOG = 5;
    /**
     * Values stored in dialogType and passed to UpgradeHelper.tryOpenApp to pick which app to
     * open.
     */
    private static final int TYPE_MUSIC = 0;
    private static final int TYPE_VIP = 1;
    private static final int REMOVE_DEVICE_TEXT_COLOR = R.color.speaker_delete;
    private static final int SPEAKER_BACKGROUND_COLOR = R.color.speaker_background;
    /**
     * Shared with the refresh task: 1 shows the red dot on the audio-placement card. init loads it
     * from "isFirstShowUpnp" and defaults to 1 when nothing is stored; the first click on that
     * card stores 0.
     */
    static int showUpnpDotFlag;
    /**
     * 1 makes the refresh task offer the auto-upgrade dialog even inside the two-day interval. It
     * is reset to 0 and persisted when the dialog is offered or when the firmware card is clicked.
     */
    static int showUpgradeDialogFlag;
    /**
     * Last full device event as JSON text, handed unchanged to the Bluetooth management page.
     */
    private String speakerInfoJson;
    SpeakerCardView upnpCard;
    SpeakerCardView blueCard;
    SpeakerCardView firmwareUpgradeCard;
    SeekBar volumeSeekBar;
    TextView volumeValueText;
    UpgradeHelper upgradeHelper;
    AutoUpgradeDialog autoUpgradeDialog;
    ActivityMessageHandler messageHandler;
    /**
     * Starts true so the first device event sets the seek bar even if a drag happened less than a
     * second earlier. onDeviceEvent sets it again on every event for product "X003".
     */
    boolean volumeForceRefresh = true;
    boolean hasNewVersion = false;
    /**
     * Time of the last user drag, stamped only when onProgressChanged reports fromUser.
     */
    long lastSeekTime = 0;
    /**
     * Seek bar position captured by the listener; MSG_UPDATE_VOLUME sends this value.
     */
    int mProgress;
    /**
     * -1 until a report carries "autoUpdateOn". The refresh task offers the dialog only when this
     * is 0.
     */
    int autoUpgradeStatus = -1;
    /**
     * Set when the locale command is sent. The next successful result in mCallback clears it and
     * queues MSG_UPGRADE_DEVICE; any failed result clears it without sending.
     */
    boolean pendingAutoUpgradeSet = false;
    /**
     * 1 selects the Bluetooth-on icon and text; any other value shows the off state.
     */
    int btSwitchStatus;
    int volume;
    /**
     * Start time for the elapsed-time figures in the delete reports.
     */
    long deleteStartTime;
    private int btDiscoverStatus;
    private ImageView mDeviceImage;
    private TextView volumeLabel;
    private String mDeviceId;
    private TextView statusText;
    private SpeakerCardView voiceSkillsCard;
    private SpeakerCardView membershipCard;
    private SpeakerCardView musicCard;
    private SpeakerCardView helpManualCard;
    private SpeakerCardView soundEffectCard;
    private Locale mLocale;
    private RelativeLayout cardFirst;
    private LinearLayout cardSecond;
    private LinearLayout cardThird;
    private LinearLayout cardFourth;
    private LinearLayout cardFifth;
    private int dialogType;
    private CustomDialog upgradeDialog;
    private List<ServiceEntity> services;
    /**
     * Set by MSG_UPGRADE_DEVICE. The next data change with a non-empty version stores "1" under
     * "showUpgrade-<deviceId>", which arms the firmware card's red dot.
     */
    private boolean upgradeDotPending = false;
    private CustomDialog removeDialog;
    private int hiplayStatus;
    private String curVersion;
    private String introduction;
    /**
     * Version offered by the device. A non-empty value marks a new version; progress 100 clears it
     * back to empty.
     */
    private String mVersion = "";
    private DeviceInfoEntity deviceInfo;
    private View mContentView;
    private int mUpgradeProgress = 2001;
    private SmartSpeakerPopupWindow menuPopup;
    /**
     * Shared by every card. Title, back, help, voice-skill and firmware clicks are handled even
     * while speakerFlag is set; the remaining cards show an "upgrading" toast instead while an
     * upgrade runs.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            // ignore a click that follows the previous one within 600 ms
            long currentTime = System.currentTimeMillis();
            // ClickGuard.sLastClickTime is static and only updated for accepted clicks, so the
            // window counts from the last accepted click. Example: accepted at 10,000 and tapped
            // at 10,400 gives 400, so the tap is dropped; a tap at 10,700 gives 700, so it is
            // accepted. A zero or negative interval counts as a new click.
            long interval = currentTime - ClickGuard.sLastClickTime;
            boolean isFastClick;
            if (interval > 0L && interval < 600L) {
                isFastClick = true;
            } else {
                ClickGuard.sLastClickTime = currentTime;
                isFastClick = false;
            }
            if (isFastClick) {
                return;
            }
            if (view.getId() == R.id.speaker_ui_new_title_func) {
                showTitleMenu();
            } else if (view.getId() == R.id.speaker_ui_new_title_back) {
                onBackPressed();
            } else if (view.getId() == R.id.tv_help_manual) {
                LogUtil2.debug(TAG, LogUtil2.join(new Object[]{"show help maul guide."}, "|"));
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("showPage", "helpManual");
                intent.putExtra("title", mContext.getString(R.string.speaker_help_manual));
                startTargetActivity(intent, PhoenixWebviewActivity.class.getName());
            } else if (view.getId() == R.id.card_voice_skills) {
                LogUtil2.info(TAG, "Enable Voice Skill.");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("showPage", "voiceSkills");
                intent.putExtra("title", mContext.getString(R.string.speaker_voice_skills_en));
                startTargetActivity(intent, PhoenixWebviewActivity.class.getName());
            } else if (view.getId() == R.id.tv_firmware_upgrade) {
                // Visiting the version page clears the forced auto-upgrade offer and persists
                // that.
                showUpgradeDialogFlag = 0;
                DataBaseApi.setInternalStorage("isFirstShowUpgradeDialog", String.valueOf(showUpgradeDialogFlag));
                // If this device's upgrade dot is armed, storing "0" disarms it so the refresh
                // task keeps it hidden.
                if (shouldShowUpgradeDot()) {
                    try {
                        DataBaseApi.setInternalStorage(String.format(Locale.ROOT, "showUpgrade-%s",
                            mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId()), String.valueOf(0));
                        firmwareUpgradeCard.setRedDotVisibly(View.GONE);
                    } catch (IllegalFormatException illegalFormat) {
                        LogUtil2.error(true, TAG, "error formate");
                    }
                }
                Intent intent = new Intent();
                // The version manager receives the last known auto-upgrade status, offered
                // version, change log and progress, which may be stale until the device reports
                // again.
                intent.putExtra("autoUpdateOn", autoUpgradeStatus);
                intent.putExtra("version", mVersion);
                intent.putExtra("introduction", introduction);
                intent.putExtra("progress", mUpgradeProgress);
                startTargetActivity(intent, PhoenixVersionManagerActivity.class.getName());
            } else {
                LogUtil2.info(TAG, "has not more operation.");
                // speakerFlag is set by onDeviceDataChanged while progress is -1 or 1..99, and
                // cleared at 100 and at 1000–1002.
                if (speakerFlag) {
                    ToastUtil.showToast(mContext.getString(R.string.device_is_upgrading));
                } else if (view.getId() == R.id.tv_blue) {
                    Intent intent = new Intent();
                    intent.putExtra("smartspeaker", speakerInfoJson);
                    intent.putExtra("btSwitch", btSwitchStatus);
                    intent.putExtra("btDiscoverMode", btDiscoverStatus);
                    startTargetActivity(intent, PhoenixBtManageActivity.class.getName());
                } else if (view.getId() == R.id.tv_upnp) {
                    // The audio-placement dot is dismissed on the first visit and stays off across
                    // launches through "isFirstShowUpnp".
                    showUpnpDotFlag = 0;
                    DataBaseApi.setInternalStorage("isFirstShowUpnp", String.valueOf(showUpnpDotFlag));
                    Intent intent = new Intent();
                    intent.putExtra("hiplaySwitch", hiplayStatus);
                    startTargetActivity(intent, PhoenixUpnpSettingsActivity.class.getName());
                } else if (view.getId() == R.id.tv_sound_effect) {
                    startTargetActivity(new Intent(), PhoenixSoundEffectActivity.class.getName());
                } else if (view.getId() == R.id.tv_sound_membership) {
                    // dialogType must be set before showOpenAppDialog, which reads it to choose
                    // the app.
                    dialogType = TYPE_VIP;
                    showOpenAppDialog();
                } else if (view.getId() == R.id.tv_sound_music) {
                    dialogType = TYPE_MUSIC;
                    showOpenAppDialog();
                } else {
                    LogUtil2.info(TAG, "has not more operation.");
                }
            }
        }
    };

    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.mStyle = NewCustomTitle.Style.EMUI_TEEN;
        NewCustomTitle customTitle = builder.create();

        customTitle.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        customTitle.setTitleSize(DEVICE_NAME_TEXT_SIZE);
        customTitle.setBackgroundColor(ContextCompat.getColor(this, SPEAKER_BACKGROUND_COLOR));

        return customTitle;
    }

    @Override
    public final void setupTitleListeners() {
        // The function icon opens the title menu directly, without the fast-click check in
        // mClickListener.
        super.setupTitleListeners();

        customTitle.funcImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showTitleMenu();
            }
        });
    }

    @Override
    public final void initView() {
        Object[] logArgs = {"initView"};
        LogUtil2.debug(TAG, LogUtil2.join(logArgs, "|"));
        LogUtil2.record(TAG, logArgs);
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_oversea_phoenix_speaker, null);
        }
        // The first system locale is kept so onDestroy can hand it back to createLocalizedContext.
        LocaleListCompat systemLocale = ConfigurationCompat.getLocales(AppContextHolder.getAppContext().getResources().getConfiguration());
        mLocale = systemLocale.get(0);
        // mContext is the localized context; every dialog, toast and card-description string below
        // is read through it.
        mContext = OverseaPhoenixSpeakerActivity.this.createLocalizedContext(OverseaPhoenixSpeakerActivity.this, null);
        // Without an animation helper the status bar is tinted at once. Otherwise it is tinted
        // when the enter animation ends and turned transparent when the exit animation starts, so
        // the color matches the screen during the transition.
        if (mAnimationHelper == null) {
            setWindowStatusBarColor(ContextCompat.getColor(this, SPEAKER_BACKGROUND_COLOR), !DarkModeUtil.isDarkMode());
        } else {
            mAnimationHelper.enterAnimationCallback = new EnterAnimationCallback() {
                @Override
                public final void onEnterAnimationEnd() {
                    OverseaPhoenixSpeakerActivity.this.setWindowStatusBarColor(ContextCompat.getColor(OverseaPhoenixSpeakerActivity.this, SPEAKER_BACKGROUND_COLOR),
                        !DarkModeUtil.isDarkMode());
                }
            };

            mAnimationHelper.exitAnimationCallback = new ExitAnimationCallback() {
                @Override
                public final void onExitAnimationStart() {
                    OverseaPhoenixSpeakerActivity.this.setWindowStatusBarColor(ContextCompat.getColor(OverseaPhoenixSpeakerActivity.this, R.color.transparent),
                        !DarkModeUtil.isDarkMode());
                }
            };
        }
        setTitleVisibility(View.GONE);
        // A new popup is created on each initView, so menu state does not carry over.
        menuPopup = new SmartSpeakerPopupWindow(this);
        mDeviceImage = (ImageView) findViewById(R.id.iv_speaker_image);
        volumeSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        volumeValueText = (TextView) findViewById(R.id.tv_volume_value);
        volumeLabel = (TextView) findViewById(R.id.tv_volume);
        volumeLabel.setText(R.string.speaker_volume);
        statusText = (TextView) findViewById(R.id.tv_speaker_status);
        upnpCard = (SpeakerCardView) findViewById(R.id.tv_upnp);
        upnpCard.setName(getString(R.string.speaker_item_audio_placement));
        upnpCard.setIcon(R.drawable.speaker_ic_upnp);
        upnpCard.setClickListener(mClickListener);
        blueCard = (SpeakerCardView) findViewById(R.id.tv_blue);
        blueCard.setIcon(R.drawable.speaker_ic_bluetooth_off);
        blueCard.setName(getString(R.string.speaker_bt));
        blueCard.setClickListener(mClickListener);
        soundEffectCard = (SpeakerCardView) findViewById(R.id.tv_sound_effect);
        soundEffectCard.setName(getString(R.string.speaker_sound_effect_setting));
        soundEffectCard.setIcon(R.drawable.speaker_ic_sound_effect);
        soundEffectCard.setOnClickListener(mClickListener);
        firmwareUpgradeCard = (SpeakerCardView) findViewById(R.id.tv_firmware_upgrade);
        firmwareUpgradeCard.setName(getString(R.string.speaker_firmware_upgrade));
        firmwareUpgradeCard.setIcon(R.drawable.speaker_ic_upgrade);
        firmwareUpgradeCard.setOnClickListener(mClickListener);
        membershipCard = (SpeakerCardView) findViewById(R.id.tv_sound_membership);
        membershipCard.setName(getString(R.string.speaker_sound_membership));
        membershipCard.setIcon(R.drawable.speaker_ic_vip);
        membershipCard.setOnClickListener(mClickListener);
        musicCard = (SpeakerCardView) findViewById(R.id.tv_sound_music);
        musicCard.setName(getString(R.string.speaker_sound_music));
        musicCard.setIcon(R.drawable.speaker_ic_music);
        musicCard.setOnClickListener(mClickListener);
        voiceSkillsCard = (SpeakerCardView) findViewById(R.id.card_voice_skills);
        voiceSkillsCard.setName(getString(R.string.speaker_voice_skills_en));
        voiceSkillsCard.setIcon(R.drawable.speaker_ic_voiceskill);
        voiceSkillsCard.setOnClickListener(mClickListener);
        helpManualCard = (SpeakerCardView) findViewById(R.id.tv_help_manual);
        helpManualCard.setName(getString(R.string.speaker_help_manual));
        helpManualCard.setIcon(R.drawable.speaker_ic_skill);
        helpManualCard.setOnClickListener(mClickListener);
        cardFirst = (RelativeLayout) findViewById(R.id.card_first);
        cardSecond = (LinearLayout) findViewById(R.id.card_second);
        cardThird = (LinearLayout) findViewById(R.id.card_third);
        cardFourth = (LinearLayout) findViewById(R.id.card_forth);
        cardFifth = (LinearLayout) findViewById(R.id.card_five);
        // A null mDeviceInfo is tolerated here; refreshDeviceStatus only logs and returns.
        refreshDeviceStatus(mDeviceInfo);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Repositions the title menu against the title bar after rotation or a screen-size change.
        DirectionCommandUtil.updatePopupWindow(this, menuPopup, customTitle);
    }

    @Override
    public final View initContentView() {
        // Lazy inflation here and in initView means whichever runs first creates the single
        // content view.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_oversea_phoenix_speaker, null);
        }
        return mContentView;
    }

    @Override
    public void finish() {
        super.finish();
        // Lets ActivityStackUtil drop this activity after the base finish.
        ActivityStackUtil.onActivityFinish(this);
    }

    @Override
    public final void init() {
        super.init();
        if (mDeviceInfo == null) {
            return;
        }
        LocaleListCompat systemLocale = ConfigurationCompat.getLocales(AppContextHolder.getAppContext().getResources().getConfiguration());
        mLocale = systemLocale.get(0);
        mContext = OverseaPhoenixSpeakerActivity.this.createLocalizedContext(OverseaPhoenixSpeakerActivity.this, null);

        messageHandler = new ActivityMessageHandler(this);
        deviceInfo = mDeviceInfo.getDeviceInfo();
        mDeviceId = mDeviceInfo.getDeviceId();
        // cachedServiceType is only overwritten when the device id is non-empty.
        if (!TextUtils.isEmpty(mDeviceId)) {
            cachedServiceType = mDeviceId;
        }
        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, mDeviceImage);
        LogUtil2.debug(TAG, LogUtil2.join(new Object[]{"getVersionIntroduction"}, "|"));
        // curVersion starts from the cached firmware version; onDeviceEvent compares incoming
        // versions against it.
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getFirmwareVersion())) {
            curVersion = deviceInfo.getFirmwareVersion();
            Object[] versionLogArgs = {"getVersionIntroduction mCurVersion = ", curVersion};
            LogUtil2.debug(TAG, LogUtil2.join(versionLogArgs, "|"));
            LogUtil2.record(TAG, versionLogArgs);
        }
        services = mDeviceInfo.getServices();
        if (services == null) {
            LogUtil2.warn(true, TAG, "mServiceLists == null");
        } else {
            // The loop does not break, so if several "ota" services carry a String introduction,
            // the last one wins.
            for (ServiceEntity service : services) {
                if (service != null && TextUtils.equals(service.getServiceType(), "ota") && service.getDataMap() != null) {
                    Object introObject = service.getDataMap().get("introduction");
                    if (introObject instanceof String) {
                        introduction = (String) introObject;
                    }
                }
            }
        }
        // Cleared on each init; progress reports set it again while an upgrade is running.
        speakerFlag = false;
        // Both reads share one try, so a non-numeric "isFirstShowUpnp" throws before the upgrade
        // flag is read, and showUpgradeDialogFlag keeps its previous static value.
        try {
            String storageShowUpnpDotFlag = DataBaseApi.getInternalStorage("isFirstShowUpnp");
            Object[] upnpLogArgs = {"showUpnpDot = ", storageShowUpnpDotFlag};
            LogUtil2.debug(TAG, LogUtil2.join(upnpLogArgs, "|"));
            LogUtil2.record(TAG, upnpLogArgs);
            // Nothing stored means the dot has never been dismissed, so it shows.
            if (storageShowUpnpDotFlag == null || TextUtils.isEmpty(storageShowUpnpDotFlag)) {
                showUpnpDotFlag = 1;
            } else {
                showUpnpDotFlag = Integer.parseInt(storageShowUpnpDotFlag);
            }
            String storageShowUpgradeDotFlag = DataBaseApi.getInternalStorage("isFirstShowUpgradeDialog");
            Object[] upgradeLogArgs = {"showUpgradeDot = ", storageShowUpgradeDotFlag};
            LogUtil2.debug(TAG, LogUtil2.join(upgradeLogArgs, "|"));
            LogUtil2.record(TAG, upgradeLogArgs);
            if (storageShowUpgradeDotFlag == null || TextUtils.isEmpty(storageShowUpgradeDotFlag)) {
                showUpgradeDialogFlag = 1;
            } else {
                showUpgradeDialogFlag = Integer.parseInt(storageShowUpgradeDotFlag);
            }
        } catch (NumberFormatException e) {
            LogUtil2.error(true, TAG, "error string");
        }

        // Receives command results. Example: MSG_SHOW_NEW_VERSION sends the locale command and
        // sets pendingAutoUpgradeSet; a result of 0 then queues MSG_UPGRADE_DEVICE, which sends
        // the update action. Any other code clears the flag.
        mCallback = new DeviceResultCallback() {
            @Override
            public final void onResult(int errCode, String errMsg, Object object) {
                Object[] resultLogArgs = {"errCode = ", errCode};
                LogUtil2.debug(TAG, LogUtil2.join(resultLogArgs, "|"));
                LogUtil2.record(TAG, resultLogArgs);
                if (errCode == 0) {
                    if (pendingAutoUpgradeSet) {
                        pendingAutoUpgradeSet = false;
                        messageHandler.sendEmptyMessage(MSG_UPGRADE_DEVICE);
                    }
                    return;
                }
                pendingAutoUpgradeSet = false;
                // Error codes are only passed to DeviceServiceUtil.handleErrorCode while
                // mqttHelper is set.
                if (mqttHelper == null) {
                    return;
                }
                DeviceServiceUtil.handleErrorCode(errCode);
            }
        };
        List<ServiceEntity> services = mDeviceInfo.getServices();
        if (services != null && !services.isEmpty()) {
            DeviceServiceUtil serviceHelper = mqttHelper;
            Object[] allLogArgs = {"getDeviceInfoAll"};
            LogUtil2.debug(DeviceServiceUtil.TAG, LogUtil2.join(allLogArgs, "|"));
            LogUtil2.record(DeviceServiceUtil.TAG, allLogArgs);
            if (services != null && services.size() > 0) {
                for (int i = 0; i < services.size(); i++) {
                    // Issues one query per service index with the third argument false; replies
                    // come back through the device callbacks.
                    serviceHelper.queryServiceData(services, i, false);
                }
            }
        }
        // The update query is only made for an online device, and only when speakerFlag is false
        // and the handler exists.
        if (messageHandler != null && !speakerFlag && mDeviceInfo != null
            && TextUtils.equals(mDeviceInfo.getStatus(), "online")) {
            Intent intent = getIntent();
            boolean isFromClick = false;
            if (intent == null) {
                Object[] intentLogArgs = {"intent is null"};
                LogUtil2.debug(TAG, LogUtil2.join(intentLogArgs, "|"));
                LogUtil2.record(TAG, intentLogArgs);
            } else {
                SafeIntent safeIntent = new SafeIntent(intent);
                isFromClick = safeIntent.getBooleanExtra("isClick", false);
                Object[] clickLogArgs = {"isFromCardClick :", isFromClick};
                LogUtil2.debug(TAG, LogUtil2.join(clickLogArgs, "|"));
                LogUtil2.record(TAG, clickLogArgs);
            }
            // Computed once, before the branch, and captured by the delayed runnable, so a tag set
            // during the delay is not seen.
            boolean isSetVersionTag = DeviceTaskUtil.hasVersionTag(this, mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId());
            // A card click queries at once; other entries wait WAIT_OFFILINE_R_DURATION (2000 ms)
            // before the same query and the optional MSG_SHOW_NEW_VERSION.
            if (isFromClick) {
                DeviceServiceUtil.queryService("speakerUpdate", mDeviceInfo, new DeviceResultCallback() {
                    @Override
                    public final void onResult(int errCode, String msg, Object object) {
                        Object[] resultLogArgs = {"errCode = ", errCode};
                        LogUtil2.debug(TAG, LogUtil2.join(resultLogArgs, "|"));
                        LogUtil2.record(TAG, resultLogArgs);
                        if (errCode != 0) {
                            return;
                        }
                        if (!(object instanceof String)) {
                            return;
                        }
                        JSONObject resultObj = JsonHelper.parseObject((String) object);
                        // Query results refresh the UI; onDeviceStatusChanged reports do not.
                        handleAutoUpgradeStatus(resultObj, true);
                    }
                });
                if (isSetVersionTag) {
                    messageHandler.obtainMessage(MSG_SHOW_NEW_VERSION).sendToTarget();
                }
            } else {
                // Posted on messageHandler, so onPause's removeCallbacksAndMessages cancels it if
                // the user leaves within two seconds.
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceServiceUtil.queryService("speakerUpdate", mDeviceInfo, new DeviceResultCallback() {
                            @Override
                            public final void onResult(int errCode, String msg, Object object) {
                                Object[] resultLogArgs = {"errCode = ", errCode};
                                LogUtil2.debug(TAG, LogUtil2.join(resultLogArgs, "|"));
                                LogUtil2.record(TAG, resultLogArgs);
                                if (errCode != 0) {
                                    return;
                                }
                                if (!(object instanceof String)) {
                                    return;
                                }
                                JSONObject resultObj = JsonHelper.parseObject((String) object);
                                handleAutoUpgradeStatus(resultObj, true);
                            }
                        });
                        if (!isSetVersionTag) {
                            return;
                        }
                        messageHandler.obtainMessage(MSG_SHOW_NEW_VERSION).sendToTarget();
                    }
                }, WAIT_OFFILINE_R_DURATION);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops every queued message and runnable, including the delayed update query and any
        // unsent volume or upgrade command.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        Object[] logArgs = {"onDestroy()"};
        LogUtil2.debug(TAG, LogUtil2.join(logArgs, "|"));
        LogUtil2.record(TAG, logArgs);
        super.onDestroy();
        mClickListener = null;
        if (removeDialog != null) {
            if (removeDialog.isShowing()) {
                removeDialog.dismiss();
            }
        }
        if (autoUpgradeDialog != null) {
            if (autoUpgradeDialog.isShowing()) {
                autoUpgradeDialog.dismiss();
            }
        }
        if (upgradeDialog != null) {
            if (upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
        }
        ServiceManager.getInstance().release();
        OverseaPhoenixSpeakerActivity.this.createLocalizedContext(OverseaPhoenixSpeakerActivity.this, mLocale);
    }

    private void showTitleMenu() {
        // Popup settings are reapplied on each open. The listeners dismiss the menu when focus is
        // lost and after any item click.
        menuPopup.setAnimationStyle(R.style.AddPopupAnimation);
        menuPopup.setFocusable(true);
        menuPopup.setBackgroundDrawable(new ColorDrawable(0));
        menuPopup.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    menuPopup.dismiss();
                }
            }
        });
        View.OnClickListener menuClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (view == null) {
                    LogUtil2.error(true, TAG, "onClick view is null");
                    return;
                } else if (view.getId() == R.id.ll_speaker_device_setting) {
                    jumpToSettingPage();
                    Object[] settingLogArgs = {"menu: action_setting"};
                    LogUtil2.debug(TAG, LogUtil2.join(settingLogArgs, "|"));
                    LogUtil2.record(TAG, settingLogArgs);
                } else if (view.getId() == R.id.ll_speaker_remove_device) {
                    showDialog();
                    Object[] removeLogArgs = {"remove device"};
                    LogUtil2.debug(TAG, LogUtil2.join(removeLogArgs, "|"));
                    LogUtil2.record(TAG, removeLogArgs);
                } else {
                    LogUtil2.error(true, TAG, "onClick, unExpect branch");
                }
                menuPopup.dismiss();
            }
        };
        menuPopup.setOnClickListener(menuClickListener);
        PopupWindow popupWindow = menuPopup;
        // The returned array holds the x and y of the title-relative position; y is pushed down by
        // POPUP_Y_OFFSET dip.
        int[] location = DirectionCommandUtil.getPopupLocation(customTitle, popupWindow.getContentView(), true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int xOffset = location[0];
        int yOffset = location[1] + DisplayUtil.dipToPx(this, POPUP_Y_OFFSET);
        // On that device with the screen spread, the menu moves 18 dip further toward the start
        // edge.
        if (DisplayUtil.isMateX() && DisplayUtil.isScreenSpreaded(this)) {
            xOffset = xOffset + DisplayUtil.dipToPx(this, -18);
        }
        // showAtLocation throws BadTokenException when the activity window is gone; it is logged
        // and the menu is not shown.
        try {
            popupWindow.showAtLocation(customTitle, Gravity.TOP | Gravity.START, xOffset, yOffset);
            // Re-applies the offsets with full-screen size so the popup's content fills the
            // window.
            popupWindow.update(xOffset, yOffset, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } catch (WindowManager.BadTokenException exception) {
            LogUtil2.error(true, TAG, "Unable to add window");
        }
    }

    private void jumpToSettingPage() {
        Object[] logArgs = {"jumpToSettingPage"};
        LogUtil2.debug(TAG, LogUtil2.join(logArgs, "|"));
        LogUtil2.record(TAG, logArgs);
        Intent intent = new Intent();
        // The settings page receives the device entity itself under "otherDevice", not the JSON
        // form used by startTargetActivity.
        intent.putExtra("otherDevice", mDeviceInfo);
        intent.setClassName(OverseaPhoenixSpeakerActivity.this, PhoenixDeviceSettingActivity.class.getName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil2.error(true, TAG, "jumpToSettingPage, activity not found error");
        }
    }

    private void showDialog() {
        // Built once and reused. It cannot be cancelled, so only Cancel or Remove closes it, and
        // Remove runs DeleteDeviceDialogListener.
        if (removeDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(OverseaPhoenixSpeakerActivity.this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW);
            builder.setCancelable(false);
            builder.setNegativeButton(mContext.getString(R.string.speaker_cancel), new DismissDialogListener());
            builder.setTitle(mContext.getString(R.string.speaker_remove_device));
            builder.setMessage(mContext.getString(R.string.speaker_delete_content));
            builder.setPositiveColorRes(REMOVE_DEVICE_TEXT_COLOR);
            builder.setPositiveButton(mContext.getString(R.string.speaker_remove), new DeleteDeviceDialogListener(OverseaPhoenixSpeakerActivity.this));
            removeDialog = builder.create();
        }
        DisplayUtil.setWindowDefaultWidth(removeDialog.getWindow(), OverseaPhoenixSpeakerActivity.this);
        removeDialog.show();
    }

    /**
     * Reads the per-device key "showUpgrade-<deviceId>". A missing or empty value returns true,
     * "1" returns true, and any other number returns false. Example: "0" stored after a
     * firmware-card click gives false; non-numeric text also gives false.
     */
    final boolean shouldShowUpgradeDot() {
        try {
            String internalStorageFlag = DataBaseApi.getInternalStorage(String.format(
                Locale.ROOT, "showUpgrade-%s", mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId()));
            if (TextUtils.isEmpty(internalStorageFlag)) {
                LogUtil2.warn(true, TAG, "empty string");
                return true;
            }
            int upgradeFlag = Integer.parseInt(internalStorageFlag);
            Object[] logArgs = {"string value: ", upgradeFlag};
            LogUtil2.debug(TAG, LogUtil2.join(logArgs, "|"));
            LogUtil2.record(TAG, logArgs);
            return 1 == upgradeFlag;
        } catch (NumberFormatException e) {
            LogUtil2.error(true, TAG, "error string");
        } catch (IllegalFormatException e) {
            LogUtil2.error(true, TAG, "error formate");
        }
        return false;
    }

    private void startTargetActivity(Intent intent, String name) {
        // Every sub-page launched here gets the device id and the whole device entity serialized
        // to JSON.
        intent.putExtra("deviceId", mDeviceId);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        intent.setClassName(OverseaPhoenixSpeakerActivity.this, name);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil2.error(true, TAG, "activity not found error");
        }
    }

    @Override
    public final void onDeviceEvent(JSONObject object) {
        if (object == null) {
            return;
        }
        speakerInfoJson = object.toJSONString();
        if (object.containsKey("version")) {
            if (!TextUtils.isEmpty(object.getString("version"))) {
                String version = object.getString("version");
                Object[] versionLogArgs = {"curVersion = ", version};
                LogUtil2.debug(TAG, LogUtil2.join(versionLogArgs, "|"));
                LogUtil2.record(TAG, versionLogArgs);
                // The device info is saved only when the reported version differs from curVersion.
                if (!TextUtils.equals(curVersion, version)) {
                    curVersion = version;
                    if (deviceInfo != null) {
                        deviceInfo.setFirmwareVersion(curVersion);
                    }
                    saveDeviceInfo(mDeviceInfo);
                }
            }
        }

        if (object.containsKey("btSwitch")) {
            btSwitchStatus = JsonHelper.getInt(object, "btSwitch", -1);
            Object[] switchLogArgs = {"mBtSwitchStatus = ", btSwitchStatus};
            LogUtil2.debug(TAG, LogUtil2.join(switchLogArgs, "|"));
            LogUtil2.record(TAG, switchLogArgs);
            // Stored under a fixed preference key with no device id, and used as the fallback when
            // an event omits "btSwitch".
            PreferenceUtil.putInt(AppContextHolder.getAppContext(), "btSwitch", btSwitchStatus);
        } else {
            btSwitchStatus = PreferenceUtil.getInt(AppContextHolder.getAppContext(), "btSwitch", btSwitchStatus);
        }

        if (object.containsKey("btDiscoverMode")) {
            // Absent keys keep the previous Bluetooth-discover and hiplay values.
            btDiscoverStatus = JsonHelper.getIntValue(object, "btDiscoverMode");
            Object[] discoverLogArgs = {"mBtDiscoverStatus = ", btDiscoverStatus};
            LogUtil2.debug(TAG, LogUtil2.join(discoverLogArgs, "|"));
            LogUtil2.record(TAG, discoverLogArgs);
        }

        if (object.containsKey("hiplaySwitch")) {
            hiplayStatus = JsonHelper.getIntValue(object, "hiplaySwitch");
            Object[] hiplayLogArgs = {"mHiplaySwitchStatus = ", hiplayStatus};
            LogUtil2.debug(TAG, LogUtil2.join(hiplayLogArgs, "|"));
            LogUtil2.record(TAG, hiplayLogArgs);
        }

        if (object.containsKey("volume")) {
            // The value text is made visible even when the reported volume is rejected below.
            volumeValueText.setVisibility(View.VISIBLE);
            int volumeValue = JsonHelper.getIntValue(object, "volume");
            // Only 1..100 is accepted. A 0 or out-of-range value keeps the previous volume and is
            // not persisted.
            if (volumeValue > 0 && volumeValue <= 100) {
                volume = volumeValue;
                LogUtil2.debug(TAG, LogUtil2.join(new Object[]{"mVolumeValue = ", volumeValue}, "|"));
                PreferenceUtil.putInt(AppContextHolder.getAppContext(), "volume", volume);
            }
        } else {
            // With no "volume" key the last persisted value is used, starting from the current
            // field as default.
            volume = PreferenceUtil.getInt(AppContextHolder.getAppContext(), "volume", volume);
        }
        if (mDeviceInfo != null && TextUtils.equals(mDeviceInfo.getProdId(), "X003")) {
            volumeForceRefresh = true;
        }

        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Example: a drag stamped at 10,000 ms and an event at 10,600 ms gives 600 ≤ 1000,
                // so the bar is left alone; an event at 11,200 ms refreshes it. volumeForceRefresh
                // bypasses the check once.
                if (System.currentTimeMillis() - lastSeekTime > THROTTLE_DELAY || volumeForceRefresh) {
                    volumeForceRefresh = false;
                    // The listener is replaced on each refresh before setProgress, so the
                    // programmatic change reaches it with fromUser false.
                    volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            Object[] progressLogArgs = {"onProgressChanged progress = ", progress};
                            LogUtil2.debug(TAG, LogUtil2.join(progressLogArgs, "|"));
                            LogUtil2.record(TAG, progressLogArgs);
                            // Only user drags stamp lastSeekTime; setProgress calls return here
                            // without touching it.
                            if (!fromUser) {
                                return;
                            }
                            lastSeekTime = System.currentTimeMillis();
                            mProgress = seekBar.getProgress();
                            String volumeText = mProgress + "%";
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    volumeValueText.setText(volumeText);
                                }
                            });
                        }

                        @Override
                        public final void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public final void onStopTrackingTouch(SeekBar seekBar) {
                            mProgress = seekBar.getProgress();
                            String volumeText = mProgress + "%";
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    volumeValueText.setText(volumeText);
                                }
                            });
                            // The volume command is sent once, when the drag ends, not on each
                            // step.
                            messageHandler.obtainMessage(MSG_UPDATE_VOLUME).sendToTarget();
                        }
                    });
                    volumeSeekBar.setProgress(volume);
                    volumeValueText.setVisibility(View.VISIBLE);
                    String volumeText = volume + "%";
                    volumeValueText.setText(volumeText);
                }

                if (btSwitchStatus == 1) {
                    blueCard.setIcon(R.drawable.speaker_ic_bluetooth_on);
                    blueCard.setDescription(mContext.getString(R.string.speaker_item_audio_open));
                } else {
                    blueCard.setIcon(R.drawable.speaker_ic_bluetooth_off);
                    blueCard.setDescription(mContext.getString(R.string.speaker_bt_close));
                }

                // Queued behind this runnable, so the red dots and dialog check run after the
                // volume and Bluetooth updates.
                runOnUiThread(new OverseaPhoenixSpeakerActivityRefreshTask(OverseaPhoenixSpeakerActivity.this));
            }
        });
    }

    @Override
    public final void onDeviceStatusChanged(JSONObject object) {
        // Status-change reports update the auto-upgrade field without refreshing the UI.
        handleAutoUpgradeStatus(object, false);
    }

    private void handleAutoUpgradeStatus(JSONObject object, boolean shouldUpdateUi) {
        // A missing "autoUpdateOn" key leaves the status unchanged. A value JsonHelper cannot read
        // as an int becomes -1 and is persisted like any other.
        if (object == null) {
            return;
        }
        if (object.containsKey("autoUpdateOn")) {
            autoUpgradeStatus = JsonHelper.getInt(object, "autoUpdateOn", -1);
            PreferenceUtil.putInt(AppContextHolder.getAppContext(), "autoUpdateOn", autoUpgradeStatus);
            Object[] logArgs = {"mAutoUpgradeStatus = ", autoUpgradeStatus};
            LogUtil2.debug(TAG, LogUtil2.join(logArgs, "|"));
            LogUtil2.record(TAG, logArgs);
            if (shouldUpdateUi) {
                runOnUiThread(new OverseaPhoenixSpeakerActivityRefreshTask(OverseaPhoenixSpeakerActivity.this));
            }
        }
    }

    public final void refreshDeviceStatus(AiLifeDeviceEntity entity) {
        // Sets the online/offline label from the entity's status string; any other status only
        // logs, leaving the label as it was.
        if (entity == null) {
            Object[] nullLogArgs = {"refreshDeviceStatus: entity is null"};
            LogUtil2.debug(TAG, LogUtil2.join(nullLogArgs, "|"));
            LogUtil2.record(TAG, nullLogArgs);
            return;
        }
        String deviceStatus = entity.getStatus();
        switch (deviceStatus) {
            case "online":
                Object[] onlineLogArgs = {"online"};
                LogUtil2.debug(TAG, LogUtil2.join(onlineLogArgs, "|"));
                LogUtil2.record(TAG, onlineLogArgs);
                statusText.setText(R.string.speaker_online);
                break;
            case "offline":
                statusText.setText(R.string.speaker_offline);
                Object[] offlineLogArgs = {"offline"};
                LogUtil2.debug(TAG, LogUtil2.join(offlineLogArgs, "|"));
                LogUtil2.record(TAG, offlineLogArgs);
                break;
            default:
                Object[] statusLogArgs = {"speaker status is ", deviceStatus};
                LogUtil2.debug(TAG, LogUtil2.join(statusLogArgs, "|"));
                LogUtil2.record(TAG, statusLogArgs);
                break;
        }
    }

    @Override
    public final void onDeviceDataChanged(JSONObject msgbody) {
        if (msgbody == null) {
            LogUtil2.warn(true, TAG, "empty object...");
            return;
        }
        if (msgbody.containsKey("version")) {
            mVersion = msgbody.getString("version");
            Object[] versionLogArgs = {"mVersion = ", mVersion, "mCurVersion = ", curVersion};
            LogUtil2.debug(TAG, LogUtil2.join(versionLogArgs, "|"));
            LogUtil2.record(TAG, versionLogArgs);
        }

        // This tests the field, not the message. Once a version has been received, later messages
        // without "version" still set hasNewVersion until progress 100 clears mVersion.
        if (!TextUtils.isEmpty(mVersion)) {
            hasNewVersion = true;
            Object[] newVersionLogArgs = {"has new version."};
            LogUtil2.debug(TAG, LogUtil2.join(newVersionLogArgs, "|"));
            LogUtil2.record(TAG, newVersionLogArgs);
            // One-shot: the dot key is armed only for the first version seen after
            // MSG_UPGRADE_DEVICE.
            if (upgradeDotPending) {
                upgradeDotPending = false;
                try {
                    DataBaseApi.setInternalStorage(String.format(Locale.ROOT, "showUpgrade-%s",
                        mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId()), "1");
                } catch (IllegalFormatException illegalFormat) {
                    LogUtil2.error(true, TAG, "error formate");
                }
            }
        }

        // The change log is kept only when non-empty, then written into the device's "ota" service
        // and saved.
        if (msgbody.containsKey("introduction") && !TextUtils.isEmpty(msgbody.getString("introduction"))) {
            introduction = msgbody.getString("introduction");
            Object[] introLogArgs = {"saveChangeLog dataLength = ", introduction.length()};
            LogUtil2.debug(TAG, LogUtil2.join(introLogArgs, "|"));
            LogUtil2.record(TAG, introLogArgs);

            if (mDeviceInfo != null) {
                JSONObject tempJson = new JSONObject();
                tempJson.put("introduction", introduction);
                // The device's own list is changed in place when it has one; otherwise a new
                // one-element list is attached.
                if (mDeviceInfo.getServices() != null) {
                    services = mDeviceInfo.getServices();
                } else {
                    services = new ArrayList<>(1);
                }
                ServiceEntity service = new ServiceEntity();
                service.setServiceType("ota");
                service.setData(tempJson.toJSONString());
                // The "ota" entry replaces the existing "ota" service in the list, or is added
                // when there is none.
                int otaIndex = -1;
                for (int i = 0; i < services.size(); i++) {
                    ServiceEntity existing = services.get(i);
                    if (existing != null && TextUtils.equals(existing.getServiceType(), "ota")) {
                        otaIndex = i;
                        break;
                    }
                }
                if (otaIndex < 0) {
                    services.add(service);
                } else {
                    services.set(otaIndex, service);
                }

                mDeviceInfo.setServices(services);
                saveDeviceInfo(mDeviceInfo);
            }
        }
        runOnUiThread(new OverseaPhoenixSpeakerActivityRefreshTask(OverseaPhoenixSpeakerActivity.this));
        if (msgbody.containsKey("progress")) {
            mUpgradeProgress = JsonHelper.getIntValue(msgbody, "progress");
            LogUtil2.info(true, TAG, "handleUpgradingEvent progress = ", mUpgradeProgress);
            // Progress 0 leaves speakerFlag and the version fields unchanged.
            if (mUpgradeProgress == 0) {
                return;
            }
            // -1 and 1..99 mean the upgrade is still running
            if (mUpgradeProgress > 0 && mUpgradeProgress < 100) {
                speakerFlag = true;
            }
            // Example: 50 sets speakerFlag and card clicks show the upgrading toast; 100 then
            // clears speakerFlag, hasNewVersion and mVersion; 1000–1002 only clear speakerFlag.
            // Other values leave the flags as they were.
            switch (mUpgradeProgress) {
                case -1:
                    speakerFlag = true;
                    break;
                case 100:
                    mVersion = "";
                    speakerFlag = false;
                    hasNewVersion = false;
                    break;
                case 1000:
                case 1001:
                case 1002:
                    speakerFlag = false;
                    break;
                default:
                    break;
            }
        }
    }

    private void showOpenAppDialog() {
        // First asks UpgradeHelper.tryOpenApp to open the app for dialogType. Only when that
        // returns false does it show the prompt; Continue opens the app page in a browser.
        try {
            PackageManager packageManger = mContext.getPackageManager();
            if (upgradeHelper == null) {
                upgradeHelper = new UpgradeHelper();
            }
            if (UpgradeHelper.tryOpenApp(this, dialogType, packageManger)) {
                return;
            }
            // A dialog still on screen is closed before being shown again.
            if (upgradeDialog != null) {
                if (upgradeDialog.isShowing()) {
                    upgradeDialog.dismiss();
                }
            }
            if (upgradeDialog == null) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE);
                builder.setCancelable(false);
                builder.setNegativeButton(mContext.getString(R.string.speaker_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            if (dialogInterface != null) {
                                try {
                                    dialogInterface.dismiss();
                                } catch (IllegalArgumentException iae) {
                                    LogUtil2.error(true, TAG, "Illegal Argument error");
                                } catch (WindowManager.BadTokenException e) {
                                    LogUtil2.error(true, TAG, "Bad Token error");
                                }
                            }
                        }
                    });
                builder.setMessage(mContext.getString(R.string.speaker_open_other_apps));
                builder.setPositiveColorRes(R.color.speaker_delete);
                builder.setPositiveButton(mContext.getString(R.string.IDS_common_go_on),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            if (dialogInterface != null) {
                                try {
                                    dialogInterface.dismiss();
                                } catch (IllegalArgumentException iae) {
                                    LogUtil2.error(true, TAG, "Illegal Argument error");
                                } catch (WindowManager.BadTokenException e) {
                                    LogUtil2.error(true, TAG, "Bad Token error");
                                }
                            }
                            Context context = OverseaPhoenixSpeakerActivity.this;
                            if (context != null) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    String url = UpgradeHelper.getAppUrl();
                                    // A URL that fails UrlUtil.checkUri is logged and nothing
                                    // opens.
                                    if (!UrlUtil.checkUri(url)) {
                                        LogUtil2.warn(true, UpgradeHelper.TAG, "url is invalid.");
                                        return;
                                    }
                                    intent.setData(Uri.parse(url));
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    LogUtil2.error(true, UpgradeHelper.TAG, "Not find target activity!");
                                }
                            }
                        }
                    });
                upgradeDialog = builder.create();
            }
            DisplayUtil.setWindowDefaultWidth(upgradeDialog.getWindow(), this);
            upgradeDialog.show();
        } catch (ActivityNotFoundException e) {
            LogUtil2.error(true, TAG, "Not Find Target Activity!");
        }
    }

    /**
     * Shared Cancel handler. Exceptions from dismissing a dialog whose window is gone are logged
     * and swallowed.
     */
    static final class DismissDialogListener implements DialogInterface.OnClickListener {
        private DismissDialogListener() {
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            if (dialogInterface != null) {
                try {
                    dialogInterface.dismiss();
                } catch (IllegalArgumentException iea) {
                    LogUtil2.error(true, TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException badToken) {
                    LogUtil2.error(true, TAG, "Bad Token error");
                }
            }
        }
    }

    static final class DeleteDeviceDialogListener implements DialogInterface.OnClickListener {
        /**
         * The dialog holds the activity only softly, and onClick returns quietly once the
         * reference has been cleared.
         */
        private SoftReference<OverseaPhoenixSpeakerActivity> activityRef;

        DeleteDeviceDialogListener(OverseaPhoenixSpeakerActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int dialogID) {
            if (dialogInterface != null) {
                try {
                    dialogInterface.dismiss();
                } catch (IllegalArgumentException iae) {
                    LogUtil2.error(true, TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException e) {
                    LogUtil2.error(true, TAG, "Bad Token error");
                }
            }
            if (activityRef == null) {
                return;
            }
            OverseaPhoenixSpeakerActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            Object[] deleteLogArgs = {"deleteDevice"};
            LogUtil2.debug(TAG, LogUtil2.join(deleteLogArgs, "|"));
            LogUtil2.record(TAG, deleteLogArgs);
            if (activity.mDeviceInfo == null) {
                LogUtil2.warn(true, TAG, "mDeviceEntity is null");
                return;
            }
            int networkState = DeviceManager.checkNetworkState();
            // -10 shows the no-network toast and -11 the cloud-login toast; in both cases no
            // delete request is sent.
            if (networkState == -10) {
                ToastUtil.showShortToast(activity, R.string.feedback_no_network_connection_prompt);
            } else if (networkState == -11) {
                ToastUtil.showLeftAlignedToastById(activity, R.string.msg_cloud_login_fail);
            } else {
                DeviceApi.getInstance().deleteDevice(activity.mDeviceInfo.getDeviceId(), new DeviceResultCallback() {
                    @Override
                    public final void onResult(int errCode, String errMsg, Object object) {
                        String value;
                        if (errCode == 0) {
                            ModifyDeviceSettingInfo mdsi = new ModifyDeviceSettingInfo();
                            mdsi.setHasModified(true);
                            mdsi.setHasDeletedDevice(true);
                            mdsi.setDeviceInfo(activity.mDeviceInfo);
                            DeviceReportUtil.report(DeviceReportUtil.buildReport(
                                "del_dev", "SUCCESS",
                                (int) (System.currentTimeMillis() - activity.deleteStartTime)), activity.mDeviceInfo);
                            Intent data = new Intent();
                            data.putExtra("key_modify_device_setting_info", mdsi);
                            data.putExtra("finish_by_title", 999);
                            // Result code 20 carries the ModifyDeviceSettingInfo flagged as
                            // deleted back to the caller.
                            activity.setResult(20, data);
                            if (activity.mDeviceInfo.getDeviceInfo() != null) {
                                ToastUtil.showLeftAlignedToastById(activity,
                                    R.string.hw_otherdevices_setting_delete_device_success);
                            }

                            DeviceChangeEvent deviceChangeEvent =
                                new DeviceChangeEvent("devicechange");
                            deviceChangeEvent.settingInfo = mdsi;
                            EventBus.publish(deviceChangeEvent);
                            LogUtil2.info(true, TAG, "pushDeviceChange() ");

                            String delName = activity.mDeviceInfo.getDeviceName();
                            Intent intent = new Intent();
                            intent.putExtra("delete_device_name", delName);
                            EventBus.BusEvent deleteBusEvent = new EventBus.BusEvent(
                                "get_home_rules_when_device_deleted", intent);
                            EventBus.publish(deleteBusEvent);
                            try {
                                value = String.format(Locale.ROOT, "showUpgrade-%s",
                                    activity.mDeviceInfo == null ? "" : activity.mDeviceInfo.getDeviceId());
                                // Resetting the key to empty means a device later added with the
                                // same id starts with its upgrade dot armed again, since
                                // shouldShowUpgradeDot treats empty as true.
                                DataBaseApi.setInternalStorage(value, "");
                            } catch (IllegalFormatException illegalFormat) {
                                LogUtil2.error(true, TAG, "error formate");
                            }
                            DeviceTaskUtil.clearVersionTag(activity,
                                activity.mDeviceInfo != null ? activity.mDeviceInfo.getDeviceId() : "");
                            activity.finish();
                            return;
                        }
                        // -2 is reported as "TIMEOUT". -3 shows the login toast and is also
                        // reported as "TIMEOUT"; any other code is reported as "OTHTER".
                        String deviceStatusCallback = "TIMEOUT";
                        if (errCode == -2) {
                            ToastUtil.showShortToast(activity,
                                R.string.hw_common_device_modify_location_time_out_tip);
                        } else if (errCode == -3) {
                            cafebabe.CallbackResponder.showLoginFailToast();
                        } else {
                            if (activity.mDeviceInfo.getDeviceInfo() != null) {
                                ToastUtil.showShortToast(activity, R.string.edit_double_delete_failed);
                            }
                            deviceStatusCallback = "OTHTER";
                        }
                        DeviceReportUtil.report(DeviceReportUtil.buildReport("del_dev",
                            deviceStatusCallback, (int) (System.currentTimeMillis() - activity.deleteStartTime)),
                            activity.mDeviceInfo);
                    }
                });
            }
            // Both reports in the callback measure their elapsed time from this value.
            activity.deleteStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Holds the activity weakly, so messages that arrive after it is gone are dropped.
     */
    static final class ActivityMessageHandler extends WeakActivityHandler {
        ActivityMessageHandler(OverseaPhoenixSpeakerActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            OverseaPhoenixSpeakerActivity activity = (OverseaPhoenixSpeakerActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            Object[] logArgs = {"handleMessage message.what = ", msg.what};
            LogUtil2.debug(TAG, LogUtil2.join(logArgs, "|"));
            LogUtil2.record(TAG, logArgs);
            String message = "";
            switch (msg.what) {
                case MSG_UPGRADE_DEVICE:
                    message = DirectionCommandUtil.getDirectionString("update", "action", 0);
                    String deviceTobeUpgraded = activity.mDeviceInfo == null ? "" : activity.mDeviceInfo.getDeviceId();
                    // Tags the device and sets upgradeDotPending, so the next reported version
                    // arms the firmware card's dot.
                    DeviceTaskUtil.setVersionTag(activity, deviceTobeUpgraded);
                    activity.upgradeDotPending = true;
                    break;
                case MSG_SHOW_NEW_VERSION:
                    String localeString = getEmuiLanguage();
                    // Any English variant is sent as "en-US". Example: "en-GB" becomes "en-US",
                    // while "fr-FR" is sent unchanged.
                    if (!TextUtils.isEmpty(localeString) && localeString.startsWith("en")) {
                        localeString = "en-US";
                    }
                    message = DirectionCommandUtil.getDirectionString("speakerUpdate", "locale", localeString);
                    // The next successful result in mCallback turns this into MSG_UPGRADE_DEVICE.
                    activity.pendingAutoUpgradeSet = true;
                    break;
                case MSG_UPDATE_VOLUME:
                    message = DirectionCommandUtil.getDirectionString("smartspeaker", "volume", activity.mProgress);
                    break;
                case MSG_SHOW_AUTO_UPGRADE_DIALOG:
                    // The local status becomes 1 before the device confirms, so the refresh task
                    // stops offering the dialog at once.
                    activity.autoUpgradeStatus = 1;
                    message = DirectionCommandUtil.getDirectionString("speakerUpdate", "autoUpdateOn", 1);
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(message)) {
                activity.setDeviceInfoWithProdId2(message);
            }
        }
    }
}
