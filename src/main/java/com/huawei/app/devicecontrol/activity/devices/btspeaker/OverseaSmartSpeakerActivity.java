/*
 * Runs the control screen for a networked smart speaker. It shows volume, Bluetooth state and a
 * set of feature cards, and sends each card to a settings screen, a web page or an external app.
 * Device pushes arrive through the onPlaybackInfo, onVolumeChanged and onUpnpNotify overrides,
 * which update fields such as volumeValue, btSwitchStatus, newVersion and autoUpgradeStatus and
 * then post UI refreshes onto the main thread. Outgoing commands are queued on MessageHandler, and
 * handleMessageCode turns each message code into a direction string for sendMqttMessage. Red-dot
 * and dialog flags live in internal storage, so loadDotFlags and shouldShowUpgradeDot must use the
 * same keys that the jump and delete methods write.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.AbstractTask;
import cafebabe.AppGlobals;
import cafebabe.AppLauncher;
import cafebabe.AutoUpgradeDialog;
import cafebabe.BleSessionManager2;
import cafebabe.CardAnimationController;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceController;
import cafebabe.HomeDataManager;
import cafebabe.DirectionCommandUtil;
import cafebabe.DeviceTypeUtil;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ModifyDeviceSettingResult;
import cafebabe.NullCrashHelper;
import cafebabe.PopupLocationUtil;
import cafebabe.ResultCallback14;
import cafebabe.SharedPrefsHelper2;
import cafebabe.Throttle;
import cafebabe.UpgradeTimeStore;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.PhoenixDeviceSettingActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SpeakerCardView;
import com.huawei.app.devicecontrol.view.device.SmartSpeakerPopupWindow;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.lang.ref.SoftReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

public class OverseaSmartSpeakerActivity extends BaseSpeakerActivity {
    public static final String TAG = "OverseaSmartSpeakerActivity";

    /**
     * Both flags are static, so every instance of this screen shares them. A value of 1 means the
     * upnp card red dot, or the first auto-upgrade dialog, is still due, and loadDotFlags reloads
     * both from internal storage on each init.
     */
    public static int firstShowUpnp;
    public static int firstShowUpgradeDialog;

    public ImageView speakerImage;
    public SeekBar volumeSeekBar;
    public TextView volumeValueText;
    public SpeakerCardView bluetoothCard;
    public SpeakerCardView upnpCard;
    public SpeakerCardView soundEffectCard;
    public SpeakerCardView firmwareUpgradeCard;
    public SpeakerCardView membershipCard;
    public SpeakerCardView musicCard;
    public SpeakerCardView helpManualCard;
    public SpeakerCardView voiceSkillsCard;
    public RelativeLayout cardFirst;
    public LinearLayout cardSecond;
    public LinearLayout cardThird;
    public LinearLayout cardForth;
    public LinearLayout cardFive;
    public SmartSpeakerPopupWindow popupWindow;
    public CustomDialog removeDeviceDialog;
    public CustomDialog openAppsDialog;
    public AutoUpgradeDialog autoUpgradeDialog;
    public TextView volumeLabel;
    public DeviceInfoEntity deviceInfo;
    public String deviceId;
    public String deviceJson;
    /**
     * volumeValue holds the last accepted device volume, from 1 to 100. volumeProgress holds the
     * seek bar position the user dragged to, and it is the value that message 4 sends.
     */
    public int volumeValue;
    public int volumeProgress;
    /**
     * Time of the last user drag, in milliseconds. refreshVolumeAndBt leaves the seek bar alone
     * for 1000 ms after it, so a device push does not move the thumb while the user is still
     * adjusting it.
     */
    public long lastVolumeChangeTime = 0L;
    /**
     * Forces the next refreshVolumeAndBt to overwrite the seek bar whatever the 1000 ms window
     * says. It starts true so the first refresh always fills the bar, and handleDeviceStatus sets
     * it again whenever isSupportMqtt returns true.
     */
    public boolean needRefreshVolume = true;
    public TextView statusText;
    /**
     * hasNewVersion is set when a version event carries a non-empty version, and cleared when
     * upgrade progress reaches 100. showUpgradeFlag is set by message 1 and used up by the next
     * version event, which then writes 1 to the per-device red-dot key.
     */
    public boolean hasNewVersion = false;
    public boolean showUpgradeFlag = false;
    public MessageHandler messageHandler;
    /**
     * Set when message 2 sends the locale request. onInitParameterResult turns a successful result
     * into message 1 only while this is true, and any failed result clears it.
     */
    public boolean waitingInitParam = false;

    public int btSwitchStatus;
    public int hiplaySwitchStatus;
    /**
     * Stays -1 until the device reports autoUpdateOn. A value of 0 lets refreshUpgradeRedDot offer
     * the auto-upgrade dialog, and 1 is set when the user accepts that dialog.
     */
    public int autoUpgradeStatus = -1;
    /**
     * Passed to the version manager screen as "progress". It keeps 2001 until an event with a
     * progress key arrives.
     */
    public int upgradeProgress = 2001;
    public long deleteStartTime;
    public AppLauncher appLauncher;
    public String newVersion = "";
    public String currentVersion;
    public String versionIntroduction;
    public int btDiscoverStatus;
    /**
     * Set to 1 by the membership card and 0 by the music card, then handed to
     * AppLauncher.tryLaunch.
     */
    public int soundType;
    public List<ServiceEntity> serviceList;
    public Locale locale;
    public View contentView;

    @Override
    public void initView() {
        LogUtil4.infoWithFile(true, TAG, "initView");
        // initView and initContentView both inflate lazily into contentView. Whichever runs first
        // creates the single layout instance, and the other reuses it.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_oversea_phoenix_speaker, null);
        }
        // The app-wide locale is captured before createLocalizedContext is called, and onDestroy
        // hands this same value back to createLocalizedContext.
        locale = ConfigurationCompat.getLocales(AppGlobals.getAppContext()
            .getResources().getConfiguration()).get(0);
        context = createLocalizedContext(this, null);
        initStatusBar();
        setTipVisibility(View.GONE);
        popupWindow = new SmartSpeakerPopupWindow(this);
        speakerImage = (ImageView) findViewById(R.id.iv_speaker_image);
        volumeSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        volumeValueText = (TextView) findViewById(R.id.tv_volume_value);
        volumeLabel = (TextView) findViewById(R.id.tv_volume);
        volumeLabel.setText(R.string.speaker_volume);
        statusText = (TextView) findViewById(R.id.tv_speaker_status);
        initCardViews();
        cardFirst = (RelativeLayout) findViewById(R.id.card_first);
        cardSecond = (LinearLayout) findViewById(R.id.card_second);
        cardThird = (LinearLayout) findViewById(R.id.card_third);
        cardForth = (LinearLayout) findViewById(R.id.card_forth);
        cardFive = (LinearLayout) findViewById(R.id.card_five);
        // statusText is looked up above, so the online or offline label can be set from the
        // current device entity here.
        refreshDeviceStatus(getDeviceEntity());
    }

    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_oversea_phoenix_speaker, null);
        }
        return contentView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Places the settings popup against the title again after the configuration changes, so it
        // does not keep its old coordinates.
        PopupLocationUtil.adjustPopupWindow(this, popupWindow, mTitleView);
    }

    @Override
    public void initTitleListeners() {
        super.initTitleListeners();
        mTitleView.setSettingClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                showSettingsPopup();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public void init() {
        super.init();
        // Without device data none of the fields below are filled and messageHandler stays null.
        // checkUpgradeStatus and onPause check for that null and then do nothing.
        if (mDeviceInfo == null) {
            return;
        }
        locale = ConfigurationCompat.getLocales(AppGlobals.getAppContext()
            .getResources().getConfiguration()).get(0);
        context = createLocalizedContext(this, null);
        messageHandler = new MessageHandler(this);

        deviceInfo = mDeviceInfo.getDeviceInfo();
        deviceId = mDeviceInfo.getDeviceId();
        // An empty device id leaves mac with its previous value.
        if (!TextUtils.isEmpty(deviceId)) {
            mac = deviceId;
        }
        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, speakerImage);
        loadVersionIntroduction();
        // Cleared before checkUpgradeStatus runs, because that method returns early while
        // upnpEnabled is true.
        upnpEnabled = false;
        loadDotFlags();
        initParameters();
        checkUpgradeStatus();
    }

    public final void initParameters() {
        // Results routed through requestCallback land in onInitParameterResult. The callback is
        // assigned before the service list is processed. A null or empty service list skips
        // processing entirely.
        requestCallback = (errCode, message, data) -> onInitParameterResult(errCode, message, data);
        List<ServiceEntity> serviceEntityList = mDeviceInfo.getServices();
        if (serviceEntityList != null && !serviceEntityList.isEmpty()) {
            mqttManager.processServiceList(serviceEntityList);
        }
    }

    private void checkUpgradeStatus() {
        // Only an online device is queried, and only while the handler exists and upnpEnabled is
        // false.
        if (messageHandler == null || upnpEnabled) {
            return;
        }
        HiLinkDeviceEntity deviceEntity = getDeviceEntity();
        if (deviceEntity == null) {
            return;
        }
        if (!TextUtils.equals(deviceEntity.getStatus(), "online")) {
            return;
        }
        // When the screen was opened by a card click, the state query runs at once. Otherwise it
        // waits 2000 ms on the handler, and onPause drops that delayed task if the screen is
        // paused first. In both paths message 2 follows only when
        // UpgradeTimeStore.shouldCheckUpgrade allows it for this device id.
        boolean isFromCardClick = isFromCardClick();
        boolean shouldCheckUpgrade = UpgradeTimeStore.shouldCheckUpgrade(this, getDevId());
        if (isFromCardClick) {
            requestSpeakerUpdate();
            if (shouldCheckUpgrade) {
                messageHandler.obtainMessage(2).sendToTarget();
            }
        } else {
            messageHandler.postDelayed(() -> refreshSpeakerStatus(shouldCheckUpgrade), 2000L);
        }
    }

    public final boolean isFromCardClick() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.infoWithFile(true, TAG, "intent is null");
            return false;
        }
        // A missing "isClick" extra counts as false, so other launches take the delayed path in
        // checkUpgradeStatus.
        boolean isNeedGetVersion = new SafeIntent(intent).getBooleanExtra("isClick", false);
        LogUtil4.infoWithFile(true, TAG, "isFromCardClick :", isNeedGetVersion);
        return isNeedGetVersion;
    }

    public final void refreshSpeakerStatus(boolean shouldCheckUpgrade) {
        requestSpeakerUpdate();
        if (shouldCheckUpgrade) {
            messageHandler.obtainMessage(2).sendToTarget();
        }
    }

    public final void requestSpeakerUpdate() {
        // Only a zero error code with a String payload is parsed. The parsed object updates
        // autoUpgradeStatus with a refresh request, so the red dot and auto-upgrade dialog logic
        // run again.
        mqttManager.queryDeviceState("speakerUpdate", getDeviceEntity(), new ResultCallback14() {
            @Override
            public void onResult(int errCode, String message, @Nullable Object obj) {
                LogUtil4.infoWithFile(true, getLogTag(), "errCode = ", errCode);
                if (errCode != 0) {
                    return;
                }
                if (!(obj instanceof String)) {
                    return;
                }
                JSONObject data = FastJsonUtils2.parseJsonObject((String) obj);
                updateAutoUpgradeStatus(data, true);
            }
        });
    }

    public final void refreshUpgradeRedDot() {
        // The firmware dot needs both a reported new version and a per-device dot key that has not
        // been cleared. The upnp dot follows only the shared static flag.
        if (firmwareUpgradeCard != null) {
            LogUtil4.info(TAG, "mIsNewPhoenixVersion = ", hasNewVersion);
            if (hasNewVersion && shouldShowUpgradeDot()) {
                firmwareUpgradeCard.setRedDotVisibly(View.VISIBLE);
            } else {
                firmwareUpgradeCard.setRedDotVisibly(View.GONE);
            }
        }
        if (upnpCard != null) {
            upnpCard.setRedDotVisibly(firstShowUpnp == 1 ? View.VISIBLE : View.GONE);
        }
        LogUtil4.infoWithFile(true, TAG, "auto upgrade status = ", autoUpgradeStatus);
        // A missing or unparsable stored time leaves lastShowTime at 0. The elapsed time is then
        // huge, so the two-day check passes.
        long lastShowTime = 0L;
        String lastShowTimeText = DataBaseApi.getInternalStorage("showUpgradeDialogTime");
        try {
            if (lastShowTimeText != null) {
                lastShowTime = Long.parseLong(lastShowTimeText);
            }
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "error string");
        }
        LogUtil4.infoWithFile(true, TAG, "lastShowTime = ", lastShowTime);
        long now = System.currentTimeMillis();
        // the auto upgrade dialog is shown again after two days at the earliest
        boolean shouldShow = (now - lastShowTime) >= 172800000L;
        // 172800000 ms is 48 × 3600 × 1000. If the dialog was shown at T, 47 hours later
        // shouldShow is false and 48 hours later it is true. Either way the dialog also needs
        // autoUpgradeStatus 0. Storing the show time and clearing the first-show flag makes the
        // next offer wait the full two days.
        if ((firstShowUpgradeDialog == 1 || shouldShow)
            && autoUpgradeStatus == 0) {
            DataBaseApi.setInternalStorage("showUpgradeDialogTime", String.valueOf(now));
            showAutoUpgradeDialog();
            firstShowUpgradeDialog = 0;
            DataBaseApi.setInternalStorage("isFirstShowUpgradeDialog", String.valueOf(0));
        }
    }

    public final boolean shouldShowUpgradeDot() {
        // Reads the key showUpgrade-<device id>. Missing or empty means the dot may show, "1"
        // means show, and any other number or an unparsable value hides it. For example, after
        // jumpToVersionManager stores "0" this returns false.
        try {
            String value = DataBaseApi.getInternalStorage(String.format(Locale.ROOT,
                "showUpgrade-%s", getDevId()));
            if (TextUtils.isEmpty(value)) {
                LogUtil4.warnWithFile(true, TAG, "empty string");
                return true;
            }
            int valueInt = Integer.parseInt(value);
            LogUtil4.infoWithFile(true, TAG, "string value: ", valueInt);
            return valueInt == 1;
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "error string");
        } catch (IllegalFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "error formate");
        }
        return false;
    }

    private void loadDotFlags() {
        // Missing or empty keys count as first time, so those flags become 1. A parse failure ends
        // the method, so any flag not yet assigned keeps its previous static value.
        try {
            String showUpnpDot = DataBaseApi.getInternalStorage("isFirstShowUpnp");
            LogUtil4.infoWithFile(true, TAG, "showUpnpDot = ", showUpnpDot);
            if (showUpnpDot == null || TextUtils.isEmpty(showUpnpDot)) {
                firstShowUpnp = 1;
            } else {
                firstShowUpnp = Integer.parseInt(showUpnpDot);
            }
            String showUpgradeDot = DataBaseApi.getInternalStorage("isFirstShowUpgradeDialog");
            LogUtil4.infoWithFile(true, TAG, "showUpgradeDot = ", showUpgradeDot);
            if (showUpgradeDot == null || TextUtils.isEmpty(showUpgradeDot)) {
                firstShowUpgradeDialog = 1;
            } else {
                firstShowUpgradeDialog = Integer.parseInt(showUpgradeDot);
            }
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "error string");
        }
    }

    private void loadVersionIntroduction() {
        LogUtil4.info(TAG, "getVersionIntroduction");
        // The firmware version from device info seeds currentVersion, which handleDeviceStatus
        // compares against pushed versions.
        if (!(null == deviceInfo || TextUtils.isEmpty(deviceInfo.getFirmwareVersion()))) {
            currentVersion = deviceInfo.getFirmwareVersion();
            LogUtil4.infoWithFile(true, TAG, "getVersionIntroduction mCurVersion = ", currentVersion);
        }
        serviceList = mDeviceInfo.getServices();
        if (serviceList == null) {
            LogUtil4.warnWithFile(true, TAG, "mServiceLists == null");
            return;
        }
        // Every "ota" service whose data map has a String "introduction" overwrites
        // versionIntroduction, so the last match in the list wins. Entries with other value types
        // are skipped.
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceType(), "ota")
                && serviceEntity.getDataMap() != null) {
                Object versionObj = serviceEntity.getDataMap().get("introduction");
                if (!(versionObj instanceof String)) {
                    continue;
                }
                versionIntroduction = (String) versionObj;
            }
        }
    }

    private void setVolumeSeekListener() {
        // Only user-driven changes stamp lastVolumeChangeTime and update the label. The
        // setProgress call in refreshVolumeAndBt reports fromUser as false, so it does neither.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil4.infoWithFile(true, getLogTag(), "onProgressChanged progress = ", progress);
                if (fromUser) {
                    lastVolumeChangeTime = System.currentTimeMillis();
                    onVolumeSeek(seekBar);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // ignore
            }

            @Override
            @HAInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb is what sends the volume to the device. onVolumeSeek stores
                // volumeProgress first, and message 4 then reads that value.
                onVolumeSeek(seekBar);
                messageHandler.obtainMessage(4).sendToTarget();
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    private void onVolumeSeek(SeekBar seekBar) {
        // The label shows the raw progress with a percent sign; progress 37 shows "37%".
        volumeProgress = seekBar.getProgress();
        String percentage = volumeProgress + "%";
        runOnUiThread(() -> setVolumeText(percentage));
    }

    public final void setVolumeText(String percentage) {
        volumeValueText.setText(percentage);
    }

    public final void refreshVolumeAndBt() {
        // Example: a drag at time t followed by a device push at t+500 ms leaves the bar where the
        // user put it. A push at t+1200 ms sets the bar to volumeValue. The listener is attached
        // again before setProgress on every such refresh.
        if ((System.currentTimeMillis() - lastVolumeChangeTime > 1000) || needRefreshVolume) {
            needRefreshVolume = false;
            setVolumeSeekListener();
            volumeSeekBar.setProgress(volumeValue);
            volumeValueText.setVisibility(View.VISIBLE);
            String percentage = volumeValue + "%";
            volumeValueText.setText(percentage);
        }
        // Any value other than 1, including a -1 default for an unreadable key, shows the off icon
        // and text.
        if (btSwitchStatus == 1) {
            bluetoothCard.setIcon(R.drawable.speaker_ic_bluetooth_on);
            bluetoothCard.setDescription(context.getString(R.string.speaker_item_audio_open));
        } else {
            bluetoothCard.setIcon(R.drawable.speaker_ic_bluetooth_off);
            bluetoothCard.setDescription(context.getString(R.string.speaker_bt_close));
        }
        // Each volume refresh also reruns the red-dot and auto-upgrade dialog check.
        postRefreshUpgrade();
    }

    private void initCardViews() {
        // The upnp and Bluetooth cards register through setClickListener, while the others use
        // setOnClickListener. All of them get the shared clickListener, which routes by view id in
        // onCardClick.
        upnpCard = (SpeakerCardView) findViewById(R.id.tv_upnp);
        upnpCard.setName(getString(R.string.speaker_item_audio_placement));
        upnpCard.setIcon(R.drawable.speaker_ic_upnp);
        upnpCard.setClickListener(clickListener);

        bluetoothCard = (SpeakerCardView) findViewById(R.id.tv_blue);
        bluetoothCard.setIcon(R.drawable.speaker_ic_bluetooth_off);
        bluetoothCard.setName(getString(R.string.speaker_bt));
        bluetoothCard.setClickListener(clickListener);

        soundEffectCard = (SpeakerCardView) findViewById(R.id.tv_sound_effect);
        soundEffectCard.setName(getString(R.string.speaker_sound_effect_setting));
        soundEffectCard.setIcon(R.drawable.speaker_ic_sound_effect);
        soundEffectCard.setOnClickListener(clickListener);
        firmwareUpgradeCard = (SpeakerCardView) findViewById(R.id.tv_firmware_upgrade);
        firmwareUpgradeCard.setName(getString(R.string.speaker_firmware_upgrade));
        firmwareUpgradeCard.setIcon(R.drawable.speaker_ic_upgrade);
        firmwareUpgradeCard.setOnClickListener(clickListener);
        membershipCard = (SpeakerCardView) findViewById(R.id.tv_sound_membership);
        membershipCard.setName(getString(R.string.speaker_sound_membership));
        membershipCard.setIcon(R.drawable.speaker_ic_vip);
        membershipCard.setOnClickListener(clickListener);
        musicCard = (SpeakerCardView) findViewById(R.id.tv_sound_music);
        musicCard.setName(getString(R.string.speaker_sound_music));
        musicCard.setIcon(R.drawable.speaker_ic_music);
        musicCard.setOnClickListener(clickListener);
        voiceSkillsCard = (SpeakerCardView) findViewById(R.id.card_voice_skills);
        voiceSkillsCard.setName(getString(R.string.speaker_voice_skills_en));
        voiceSkillsCard.setIcon(R.drawable.speaker_ic_voiceskill);
        voiceSkillsCard.setOnClickListener(clickListener);
        helpManualCard = (SpeakerCardView) findViewById(R.id.tv_help_manual);
        helpManualCard.setName(getString(R.string.speaker_help_manual));
        helpManualCard.setIcon(R.drawable.speaker_ic_skill);
        helpManualCard.setOnClickListener(clickListener);
    }

    private void showSettingsPopup() {
        // The popup's focus and click listeners are set again on every open. Losing focus
        // dismisses it.
        popupWindow.setAnimationStyle(R.style.AddPopupAnimation);
        popupWindow.setFocusable(true);
        // Sets the background's pictures for the pop-up window
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @HAInstrumented
            public void onFocusChange(View view, boolean isfocus) {
                if (!isfocus) {
                    popupWindow.dismiss();
                }
                ViewScrollInstrumentation.focusChangeOnView(view, isfocus);
            }
        });

        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Each menu item dismisses the popup after its action. Unknown ids only log before
                // the dismiss.
                if (view == null) {
                    LogUtil4.errorWithFile(true, getLogTag(), "onClick view is null");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (view.getId() == R.id.ll_speaker_device_setting) {
                    jumpToSettingPage();
                    LogUtil4.infoWithFile(true, getLogTag(), "menu: action_setting");
                } else if (view.getId() == R.id.ll_speaker_remove_device) {
                    showRemoveDeviceDialog();
                    LogUtil4.infoWithFile(true, getLogTag(), "remove device");
                } else {
                    LogUtil4.errorWithFile(true, getLogTag(), "onClick, unExpect branch");
                }
                popupWindow.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        showPopupWindow(popupWindow);
    }

    private void showPopupWindow(PopupWindow popupWindow) {
        // With fewer than two coordinates there is no usable position, so nothing is shown.
        int[] location = PopupLocationUtil.getPopupLocation(mTitleView, popupWindow.getContentView(), true);
        if (location.length < 2) {
            return;
        }
        popupWindow.setFocusable(true);
        // Sets the background's pictures for the pop-up window
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int popupWindowX = location[0];
        // The popup sits 58 dp below the location computed against the title. On a foldable whose
        // screen is unfolded, x is also reduced by 18 dp.
        int popupWindowY = location[1] + LayoutSizeUtil.dpToPxFor(this, 58.0F);
        if (DeviceTypeUtil.isFoldable() && LayoutSizeUtil.isScreenSpreaded(this)) {
            popupWindowX = popupWindowX + LayoutSizeUtil.dpToPxFor(this, -18.0F);
        }
        try {
            popupWindow.showAtLocation(mTitleView, Gravity.TOP | Gravity.START, popupWindowX, popupWindowY);
            // Passing -1 for width and height keeps the popup's current size while forcing the new
            // position.
            popupWindow.update(popupWindowX, popupWindowY, -1, -1, true);
        } catch (WindowManager.BadTokenException ex) {
            LogUtil4.errorWithFile(true, TAG, "Unable to add window");
        }
    }

    private void showRemoveDeviceDialog() {
        // The dialog is built once and reused on later opens. Cancelable is off, so only its
        // buttons close it, and the remove button hands off to DeleteConfirmListener.
        if (removeDeviceDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false)
                .setNegativeButton(context.getString(R.string.speaker_cancel),
                    new DismissClickListener());
            builder.setTitle(context.getString(R.string.speaker_remove_device))
                .setMessage(context.getString(R.string.speaker_delete_content))
                .setPositiveColorRes(R.color.speaker_delete)
                .setPositiveButton2(context.getString(R.string.speaker_remove),
                    new DeleteConfirmListener(this));
            removeDeviceDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(removeDeviceDialog.getWindow(), this);
        removeDeviceDialog.show();
    }

    private void jumpToSettingPage() {
        LogUtil4.infoWithFile(true, TAG, "jumpToSettingPage");
        Intent intent = new Intent();
        // The settings page receives the device entity itself, unlike startSettingActivity, which
        // adds a JSON copy and the device id.
        intent.putExtra("otherDevice", mDeviceInfo);
        intent.setClassName(this, PhoenixDeviceSettingActivity.class.getName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "jumpToSettingPage, activity not found error");
        }
    }

    private void jumpToBtManage() {
        Intent intent = new Intent();
        // deviceJson is the last payload seen by onPlaybackInfo and stays null until the first one
        // arrives.
        intent.putExtra("smartspeaker", deviceJson);
        intent.putExtra("btSwitch", btSwitchStatus);
        intent.putExtra("btDiscoverMode", btDiscoverStatus);
        startSettingActivity(intent, SpeakerBtManageActivity.class.getName());
    }

    private void jumpToHelpManual() {
        LogUtil4.info(TAG, "show help maul guide.");
        Intent intent = new Intent();
        // The help manual and voice skills both open the same web view activity and differ only in
        // showPage and title.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("showPage", "helpManual");
        intent.putExtra("title", context.getString(R.string.speaker_help_manual));
        startSettingActivity(intent, SpeakerWebviewActivity.class.getName());
    }

    public final void jumpToVoiceSkills() {
        LogUtil4.info(TAG, "Enable Voice Skill.");
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("showPage", "voiceSkills");
        intent.putExtra("title", context.getString(R.string.speaker_voice_skills_en));
        startSettingActivity(intent, SpeakerWebviewActivity.class.getName());
    }

    private void jumpToSoundEffect() {
        startSettingActivity(new Intent(), PhoenixSoundEffectActivity.class.getName());
    }

    private void jumpToUpnpSettings() {
        // Opening upnp settings clears the upnp red dot, both in the shared static flag and in
        // storage, so it does not come back on the next init.
        firstShowUpnp = 0;
        DataBaseApi.setInternalStorage("isFirstShowUpnp", String.valueOf(0));
        Intent intent = new Intent();
        intent.putExtra("hiplaySwitch", hiplaySwitchStatus);
        startSettingActivity(intent, PhoenixUpnpSettingsActivity.class.getName());
    }

    private void jumpToVersionManager() {
        // Opening the version manager clears the first-show dialog flag and writes 0 to the
        // per-device dot key. The dot stays hidden until a version event that follows message 1
        // writes 1 again.
        firstShowUpgradeDialog = 0;
        DataBaseApi.setInternalStorage("isFirstShowUpgradeDialog", String.valueOf(0));
        if (shouldShowUpgradeDot()) {
            try {
                DataBaseApi.setInternalStorage(String.format(Locale.ROOT, "showUpgrade-%s", getDevId()),
                    String.valueOf(0));
                firmwareUpgradeCard.setRedDotVisibly(View.GONE);
            } catch (IllegalFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "error formate");
            }
        }
        Intent intent = new Intent();
        intent.putExtra("autoUpdateOn", autoUpgradeStatus);
        intent.putExtra("version", newVersion);
        intent.putExtra("introduction", versionIntroduction);
        intent.putExtra("progress", upgradeProgress);
        startSettingActivity(intent, PhoenixVersionManagerActivity.class.getName());
    }

    private void startSettingActivity(Intent intent, String name) {
        // Every screen launched here receives the device id and a JSON copy of mDeviceInfo. A
        // missing activity is only logged.
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        intent.setClassName(this, name);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "activity not found error");
        }
    }

    private void showAutoUpgradeDialog() {
        LogUtil4.infoWithFile(true, TAG, " showAutoUpgradeDialog");
        // A dialog that is already showing is dismissed, and a fresh one is built each time. It
        // uses a landscape layout on a landscape pad or an unfolded screen.
        if (autoUpgradeDialog != null && autoUpgradeDialog.isShowing()) {
            autoUpgradeDialog.dismiss();
        }
        boolean isDeviceLandscape = LayoutSizeUtil.isPadLandscape(this) || LayoutSizeUtil.isScreenSpreaded(this);
        autoUpgradeDialog = new AutoUpgradeDialog(this, isDeviceLandscape);
        // The offered window runs from 3:00 to 5:00. For "ar", each time is built from the
        // default-locale NumberFormat output for the hour, a colon and two formatted zeros, so all
        // digits come from the same formatter.
        String startTime = "3:00";
        String endTime = "5:00";
        if (TextUtils.equals(getPhoenixLanguage(), "ar")) {
            String zero = NumberFormat.getInstance().format(0L);
            String second = ":" + zero + zero;
            startTime = NumberFormat.getInstance().format(3L) + second;
            endTime = NumberFormat.getInstance().format(5L) + second;
        }
        // The question's format string takes the start time first and the end time second.
        String question = String.format(Locale.ROOT,
            context.getString(R.string.speaker_autoupgrade_question), startTime, endTime);
        String hintOne = formatText(context.getString(R.string.speaker_autoupgrade_hint_one), 1);
        String hintTwo = formatText(context.getString(R.string.speaker_autoupgrade_hint_two), 2);
        autoUpgradeDialog.setTips(question, hintOne, hintTwo);
        Window autoWindow = autoUpgradeDialog.getWindow();
        // A dialog without a window is never shown, and no OK listener is attached to it.
        if (autoWindow == null) {
            LogUtil4.infoWithFile(true, TAG, "window is null");
            return;
        }
        WindowManager.LayoutParams layoutParams = autoWindow.getAttributes();
        layoutParams.y = LayoutSizeUtil.dpToPxFor(context, 16.0F);
        autoWindow.setAttributes(layoutParams);
        autoUpgradeDialog.setOnOkClickedListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Accepting sets the status locally right away. Message 5 then sends autoUpdateOn
                // 1 to the device.
                autoUpgradeStatus = 1;
                messageHandler.obtainMessage(5).sendToTarget();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        autoUpgradeDialog.show();
    }

    public final void showOpenAppsDialog() {
        // Unlike the remove dialog, an instance that is already showing is dismissed before being
        // shown again. The dialog is created once and then reused.
        if (openAppsDialog != null && openAppsDialog.isShowing()) {
            openAppsDialog.dismiss();
        }
        if (openAppsDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setCancelable(false)
                .setNegativeButton(context.getString(R.string.speaker_cancel),
                    (dialog, which) -> dismissDialogOnClick(dialog, which));
            builder.setMessage(context.getString(R.string.speaker_open_other_apps))
                .setPositiveColorRes(R.color.speaker_delete)
                .setPositiveButton2(context.getString(R.string.IDS_common_go_on),
                    (dialog, which) -> onOpenAppsClick(dialog, which));
            openAppsDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(openAppsDialog.getWindow(), this);
        openAppsDialog.show();
    }

    public final void onDeleteResult(int errCode, String message, Object originalData) {
        // Any nonzero code from DeviceController counts as a failure and is classified in
        // handleDeleteFailure.
        if (errCode == 0) {
            handleDeleteSuccess();
        } else {
            handleDeleteFailure(errCode);
        }
    }

    private void handleDeleteSuccess() {
        // On success the method reports the time since deleteStartTime, returns result code 20
        // with the modify info and finish_by_title 999, and posts the change and deletion events.
        // It then clears the per-device dot key and the stored upgrade time before finishing.
        ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
        modifyDeviceSettingInfo.setHasModified(true);
        modifyDeviceSettingInfo.setHasDeletedDevice(true);
        modifyDeviceSettingInfo.setDeviceInfo(mDeviceInfo);
        BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("del_dev",
            "SUCCESS", null, null, (int) (System.currentTimeMillis() - deleteStartTime)), mDeviceInfo);
        Intent intent = new Intent();
        intent.putExtra("key_modify_device_setting_info", modifyDeviceSettingInfo);
        intent.putExtra("finish_by_title", 999);
        setResult(20, intent);
        if (mDeviceInfo.getDeviceInfo() != null) {
            ToastUtil.showLeftAlignedToastById(this, R.string.hw_otherdevices_setting_delete_device_success);
        }
        pushDeviceChange(modifyDeviceSettingInfo);
        notifyDeviceDeleted(mDeviceInfo.getDeviceName());
        try {
            DataBaseApi.setInternalStorage(String.format(Locale.ROOT, "showUpgrade-%s", getDevId()), "");
        } catch (IllegalFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "error formate");
        }
        UpgradeTimeStore.clearUpgradeTime(this, getDevId());
        finish();
    }

    private void handleDeleteFailure(int errCode) {
        // Codes -2 and -3 both report TIMEOUT. -2 shows the timeout toast, and -3 clears the
        // cached device for this home and device id without a toast. Every other code reports
        // OTHTER.
        String errorCodeStatus = "TIMEOUT";
        if (errCode == -2) {
            ToastUtil.showShortToastById(this, R.string.hw_common_device_modify_location_time_out_tip);
        } else if (errCode == -3) {
            HomeDataManager.clearDeviceCache(mDeviceInfo.getHomeId(), mDeviceInfo.getDeviceId());
        } else {
            if (mDeviceInfo.getDeviceInfo() != null) {
                ToastUtil.showShortToastById(this, R.string.edit_double_delete_failed);
            }
            errorCodeStatus = "OTHTER";
        }
        BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("del_dev",
            errorCodeStatus, null, null, (int) (System.currentTimeMillis() - deleteStartTime)), mDeviceInfo);
    }

    private void notifyDeviceDeleted(String deviceName) {
        Intent intent = new Intent();
        intent.putExtra("delete_device_name", deviceName);
        EventBus4.Event2 event = new EventBus4.Event2("get_home_rules_when_device_deleted", intent);
        EventBus4.post(event);
    }

    private void pushDeviceChange(ModifyDeviceSettingInfo modifyDeviceSettingInfo) {
        ModifyDeviceSettingResult result = new ModifyDeviceSettingResult("devicechange");
        result.setModifyInfo(modifyDeviceSettingInfo);
        EventBus4.post(result);
        LogUtil4.infoWithFile(true, TAG, "pushDeviceChange() ");
    }

    public final void onOpenAppsClick(DialogInterface dialogInterface, int click) {
        dismissDialog(dialogInterface);
        appLauncher.launchOtherApp(this);
    }

    private void deleteDevice() {
        LogUtil4.infoWithFile(true, TAG, "deleteDevice");
        if (mDeviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "mDeviceEntity is null");
            return;
        }
        // -10 means no network and -11 a failed cloud login. In both cases a toast is shown and no
        // delete request is made.
        int errCode = DeviceManager.checkNetworkState();
        if (errCode == -10) {
            ToastUtil.showShortToastById(this, R.string.feedback_no_network_connection_prompt);
        } else if (errCode == -11) {
            ToastUtil.showLeftAlignedToastById(this, R.string.msg_cloud_login_fail);
        } else {
            DeviceController.getInstance().deleteDevice(mDeviceInfo.getDeviceId(), (errCode1, message, originalData)
                -> onDeleteResult(errCode1, message, originalData));
        }
        deleteStartTime = System.currentTimeMillis();
    }

    public final void dismissDialogOnClick(DialogInterface dialogInterface, int click) {
        dismissDialog(dialogInterface);
    }

    public final void onInitParameterResult(int errCode, String message, Object data) {
        LogUtil4.infoWithFile(true, TAG, "initParameter errCode = ", errCode);
        // Success acts only while waitingInitParam is set, and it clears the flag so message 1 is
        // sent once per locale request. Failures also clear the flag and pass the code to
        // handleFailCode when mqttManager exists.
        if (errCode == 0) {
            if (waitingInitParam) {
                waitingInitParam = false;
                messageHandler.sendEmptyMessage(1);
            }
        } else {
            waitingInitParam = false;
            if (mqttManager == null) {
                LogUtil4.warnWithFile(true, TAG, "initParameter mPresenter is null");
                return;
            }
            mqttManager.handleFailCode(errCode);
        }
    }

    @Override
    public void onPlaybackInfo(JSONObject data) {
        if (data == null) {
            return;
        }
        // The raw JSON is kept so the Bluetooth management screen can receive the full last
        // payload.
        deviceJson = data.toJSONString();
        handleDeviceStatus(data);
    }

    // device status event
    private void handleDeviceStatus(JSONObject data) {
        // The version is written to the database only when it differs from currentVersion, so
        // repeated pushes of the same version do not touch the database.
        if (data.containsKey("version") && !TextUtils.isEmpty(FastJsonUtils2.getStringValue(data, "version"))) {
            String version = FastJsonUtils2.getStringValue(data, "version");
            LogUtil4.infoWithFile(true, TAG, "curVersion = ", version);
            if (!TextUtils.equals(currentVersion, version)) {
                currentVersion = version;
                if (deviceInfo != null) {
                    deviceInfo.setFirmwareVersion(version);
                }
                updateDeviceInDatabase(mDeviceInfo);
            }
        }
        handleBtSwitchEvent(data);
        if (data.containsKey("hiplaySwitch")) {
            hiplaySwitchStatus = FastJsonUtils2.getIntOrMinusOne(data, "hiplaySwitch");
            LogUtil4.infoWithFile(true, TAG, "mHiplaySwitchStatus = ", hiplaySwitchStatus);
        }
        // A volume of 0 or 150 leaves volumeValue and the stored value unchanged. A payload with
        // no volume key restores the last stored value, using the current field as the default.
        if (data.containsKey("volume")) {
            volumeValueText.setVisibility(View.VISIBLE);
            int valueInt = FastJsonUtils2.getIntOrMinusOne(data, "volume");
            if (valueInt >= 1 && valueInt <= 100) {
                volumeValue = valueInt;
                LogUtil4.info(TAG, "mVolumeValue = ", volumeValue);
                SharedPrefsHelper2.putInt(AppGlobals.getAppContext(), "volume", volumeValue);
            }
        } else {
            volumeValue = SharedPrefsHelper2.getInt(AppGlobals.getAppContext(), "volume", volumeValue);
        }

        // When isSupportMqtt returns true, every status push overrides the 1000 ms drag window in
        // refreshVolumeAndBt.
        if (isSupportMqtt()) {
            needRefreshVolume = true;
        }
        postRefreshVolume();
    }

    @Override
    public void onVolumeChanged(JSONObject data) {
        // Status from this path updates autoUpgradeStatus without posting a refresh. The dialog
        // check runs on the next refreshVolumeAndBt or other postRefreshUpgrade call.
        updateAutoUpgradeStatus(data, false);
    }

    public final void updateAutoUpgradeStatus(JSONObject data, boolean isNeedPostRefresh) {
        if (data == null) {
            return;
        }
        // auto update on/off
        if (data.containsKey("autoUpdateOn")) {
            autoUpgradeStatus = FastJsonUtils2.getIntOrDefault(data, "autoUpdateOn", -1);
            SharedPrefsHelper2.putInt(AppGlobals.getAppContext(), "autoUpdateOn", autoUpgradeStatus);
            LogUtil4.infoWithFile(true, TAG, "mAutoUpgradeStatus = ", autoUpgradeStatus);
            if (isNeedPostRefresh) {
                postRefreshUpgrade();
            }
        }
    }

    private void handleBtSwitchEvent(JSONObject data) {
        // A missing btSwitch restores the stored value, using the current field as the default.
        // btDiscoverMode is updated only when it is present.
        if (data.containsKey("btSwitch")) {
            btSwitchStatus = FastJsonUtils2.getIntOrDefault(data, "btSwitch", -1);
            LogUtil4.infoWithFile(true, TAG, "mBtSwitchStatus = ", btSwitchStatus);
            SharedPrefsHelper2.putInt(AppGlobals.getAppContext(), "btSwitch", btSwitchStatus);
        } else {
            btSwitchStatus = SharedPrefsHelper2.getInt(AppGlobals.getAppContext(), "btSwitch", btSwitchStatus);
        }
        if (data.containsKey("btDiscoverMode")) {
            btDiscoverStatus = FastJsonUtils2.getIntOrMinusOne(data, "btDiscoverMode");
            LogUtil4.infoWithFile(true, TAG, "mBtDiscoverStatus = ", btDiscoverStatus);
        }
    }

    @Override
    public void onUpnpNotify(JSONObject data) {
        handleVersionEvent(data);
    }

    private void handleVersionEvent(JSONObject data) {
        if (data == null) {
            LogUtil4.warnWithFile(true, TAG, "empty object...");
            return;
        }
        // A payload without a version keeps the previous newVersion. hasNewVersion therefore stays
        // true on later events until progress 100 empties newVersion.
        if (data.containsKey("version")) {
            newVersion = data.getString("version");
            LogUtil4.infoWithFile(true, TAG, "mVersion = ", newVersion, "mCurVersion = ", currentVersion);
        }
        if (!TextUtils.isEmpty(newVersion)) {
            hasNewVersion = true;
            LogUtil4.infoWithFile(true, TAG, "has new version.");
            // The flag is used up on the first such event, so the per-device key is written as 1
            // only once per update check started by message 1.
            if (showUpgradeFlag) {
                showUpgradeFlag = false;
                try {
                    DataBaseApi.setInternalStorage(String.format(Locale.ROOT, "showUpgrade-%s", getDevId()),
                        String.valueOf(1));
                } catch (IllegalFormatException e) {
                    LogUtil4.errorWithFile(true, TAG, "error formate");
                }
            }
        }
        if (data.containsKey("introduction")) {
            // Only a non-empty introduction replaces the cached one. It is also saved into the
            // device's ota service and the database.
            if (!TextUtils.isEmpty(FastJsonUtils2.getStringValue(data, "introduction"))) {
                versionIntroduction = FastJsonUtils2.getStringValue(data, "introduction");
                // save intro
                saveIntroduction("ota", versionIntroduction);
            }
        }
        postRefreshUpgrade();
        handleUpgradingEvent(data);
    }

    /**
     * Tracks the upgrade progress and whether the speaker is upgrading.
     *
     * @param data the event data
     */
    private void handleUpgradingEvent(JSONObject data) {
        if (!data.containsKey("progress")) {
            return;
        }
        // The progress is stored before the isSuccessCode check, so codes that return early still
        // reach the version manager through upgradeProgress.
        upgradeProgress = FastJsonUtils2.getIntOrMinusOne(data, "progress");
        LogUtil4.infoWithFile(true, TAG, "handleUpgradingEvent progress = ", upgradeProgress);
        if (isSuccessCode(upgradeProgress)) {
            return;
        }
        // Traced values: 1000 to 1002 clear upnpEnabled; 100 clears it and also forgets the new
        // version; 50 or -1 set it; 0 or 150 leave it as it was. While it is set, onCardClick
        // blocks the Bluetooth, upnp, sound effect, membership and music cards.
        switch (upgradeProgress) {
            case 1000:
            case 1001:
            case 1002:
                upnpEnabled = false;
                break;
            case 100:
                upnpEnabled = false;
                hasNewVersion = false;
                newVersion = "";
                break;
            default:
                break;
        }
        if (upgradeProgress > 0 && upgradeProgress < 100) {
            upnpEnabled = true;
        } else if (upgradeProgress == -1) {
            upnpEnabled = true;
        }
    }

    private void postRefreshVolume() {
        // runOnUiThread lets pushes from any thread reach the views safely on the main thread.
        runOnUiThread(() -> refreshVolumeAndBt());
    }

    private void postRefreshUpgrade() {
        runOnUiThread(() -> refreshUpgradeRedDot());
    }

    public final void handleMessageCode(int what) {
        // An empty direction string means nothing is sent, which is the case for any code other
        // than 1, 2, 4 or 5.
        String mess = "";
        switch (what) {
            case 1:
                // Code 1 sends the update action, records the check time for this device, and arms
                // showUpgradeFlag for the next version event.
                mess = DirectionCommandUtil.getDirectionString("update", "action", 0);
                UpgradeTimeStore.recordUpgradeTime(this, getDevId());
                showUpgradeFlag = true;
                break;
            case 2:
                String language = getCurrentLanguage();
                // Any English variant is sent as "en-US", so "en-GB" becomes "en-US". Other
                // languages pass through unchanged, and so does an empty value.
                if (!TextUtils.isEmpty(language) && language.startsWith("en")) {
                    language = "en-US";
                }
                mess = DirectionCommandUtil.getDirectionString("speakerUpdate", "locale", language);
                waitingInitParam = true;
                break;
            case 4:
                mess = DirectionCommandUtil.getDirectionString("smartspeaker", "volume", volumeProgress);
                break;
            case 5:
                // Setting the status here as well keeps the field at 1 even when message 5 is sent
                // from outside the dialog's OK handler.
                autoUpgradeStatus = 1;
                mess = DirectionCommandUtil.getDirectionString("speakerUpdate", "autoUpdateOn", 1);
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(mess)) {
            sendMqttMessage(mess);
        }
    }

    private void saveIntroduction(String key, String value) {
        // value must be non-null, because its length is logged before anything else.
        LogUtil4.infoWithFile(true, TAG, "saveChangeLog dataLength = ", value.length());
        if (mDeviceInfo == null) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("introduction", value);
        // The device's own service list is changed in place when it exists. Otherwise a new list
        // holds only this entry.
        if (mDeviceInfo.getServices() != null) {
            serviceList = mDeviceInfo.getServices();
        } else {
            serviceList = new ArrayList<>(1);
        }

        ServiceEntity entity = new ServiceEntity();
        entity.setServiceType(key);
        // The entry's data is the JSON text {"introduction": value}, which replaces any earlier
        // data for that service type.
        entity.setData(object.toJSONString());

        // The introduction entry replaces the existing service of the same type. It is appended
        // only when no such service exists.
        int index = -1;
        for (int i = 0; i < serviceList.size(); i++) {
            ServiceEntity service = serviceList.get(i);
            if (service != null && TextUtils.equals(service.getServiceType(), key)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            serviceList.add(entity);
        } else {
            serviceList.set(index, entity);
        }
        // The list is set back on mDeviceInfo and saved, so later reads of the ota service see the
        // new introduction.
        mDeviceInfo.setServices(serviceList);
        updateDeviceInDatabase(mDeviceInfo);
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.EMUI_TEEN);
        NewCustomTitle title = builder.create();
        title.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        title.setTitleSize(24.0F);
        title.setBackgroundColor(ContextCompat.getColor(this, R.color.speaker_background));
        return title;
    }

    @Override
    public void onDestroy() {
        LogUtil4.infoWithFile(true, TAG, "onDestroy()");
        super.onDestroy();
        // Dialogs still on screen are dismissed, the BLE session is disconnected, and
        // createLocalizedContext is called with the locale captured earlier.
        if (clickListener != null) {
            clickListener = null;
        }
        if (removeDeviceDialog != null && removeDeviceDialog.isShowing()) {
            removeDeviceDialog.dismiss();
        }
        if (autoUpgradeDialog != null && autoUpgradeDialog.isShowing()) {
            autoUpgradeDialog.dismiss();
        }
        if (openAppsDialog != null && openAppsDialog.isShowing()) {
            openAppsDialog.dismiss();
        }
        BleSessionManager2.getInstance().disconnect();
        createLocalizedContext(this, locale);
    }

    @Override
    public void finish() {
        super.finish();
        CardAnimationController.outToDeviceAnimation(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing every message and callback cancels queued commands and the delayed status
        // refresh posted by checkUpgradeStatus.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Dismisses the dialog, ignoring errors of a window that is already gone.
     */
    public static final void dismissDialog(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtil4.errorWithFile(true, TAG, "Illegal Argument error");
            } catch (WindowManager.BadTokenException e) {
                LogUtil4.errorWithFile(true, TAG, "Bad Token error");
            }
        }
    }

    private void initStatusBar() {
        // Without an animation helper the status bar is colored immediately. Otherwise two
        // callbacks are registered on the helper: the NullCrashHelper one uses the speaker
        // background color, and the AbstractTask one uses transparent.
        if (mAnimationHelper == null) {
            setStatusBar(ContextCompat.getColor(this, R.color.speaker_background), !DarkModeUtil2.isDarkMode());
        } else {
            mAnimationHelper.setCallback(new NullCrashHelper() {
                @Override
                public void throwNullPointer() {
                    setStatusBar(ContextCompat.getColor(OverseaSmartSpeakerActivity.this, R.color.speaker_background),
                        !DarkModeUtil2.isDarkMode());
                }
            });
            mAnimationHelper.setCallback(new AbstractTask() {
                @Override
                public void execute() {
                    setStatusBar(ContextCompat.getColor(OverseaSmartSpeakerActivity.this, R.color.transparent),
                        !DarkModeUtil2.isDarkMode());
                }
            });
        }
    }

    public final void openSoundMembershipApp() {
        try {
            PackageManager manager = context.getPackageManager();
            // AppLauncher is created lazily and kept, so the open-apps dialog's continue button
            // can reuse it after tryLaunch fails.
            if (appLauncher == null) {
                appLauncher = new AppLauncher();
            }
            if (!appLauncher.tryLaunch(this, soundType, manager)) {
                showOpenAppsDialog();
            }
        } catch (ActivityNotFoundException ex) {
            LogUtil4.errorWithFile(true, TAG, "Not Find Target Activity!");
        }
    }

    public void refreshDeviceStatus(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.infoWithFile(true, TAG, "refreshDeviceStatus: entity is null");
            return;
        }
        // Statuses other than "online" and "offline" are only logged and leave the label as it
        // was.
        switch (entity.getStatus()) {
            case "online":
                LogUtil4.infoWithFile(true, TAG, "online");
                statusText.setText(R.string.speaker_online);
                break;
            case "offline":
                statusText.setText(R.string.speaker_offline);
                LogUtil4.infoWithFile(true, TAG, "offline");
                break;
            default:
                LogUtil4.infoWithFile(true, TAG, "speaker status is ", entity.getStatus());
                break;
        }
    }

    /**
     * handleMessage receives the activity from WeakHandler2. A null activity or message is
     * ignored, and every other message goes to handleMessageCode.
     */
    public static class MessageHandler extends WeakHandler2<OverseaSmartSpeakerActivity> {
        public MessageHandler(OverseaSmartSpeakerActivity presenter) {
            super(presenter);
        }

        @Override
        public void handleMessage(OverseaSmartSpeakerActivity presenter, Message msg) {
            if (presenter == null || msg == null) {
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "handleMessage message.what = ", msg.what);
            presenter.handleMessageCode(msg.what);
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public static class DismissClickListener implements DialogInterface.OnClickListener {
        public DismissClickListener() {
        }

        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialogInterface, int click) {
            if (dialogInterface != null) {
                try {
                    dialogInterface.dismiss();
                } catch (IllegalArgumentException illegalException) {
                    LogUtil4.errorWithFile(true, TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException tokenException) {
                    LogUtil4.errorWithFile(true, TAG, "Bad Token error");
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialogInterface, click);
        }
    }

    public static class DeleteConfirmListener implements DialogInterface.OnClickListener {
        /**
         * The activity is held only through a SoftReference. If that reference has been cleared, a
         * click only dismisses the dialog and reports.
         */
        public SoftReference<OverseaSmartSpeakerActivity> activityRef;

        public DeleteConfirmListener(OverseaSmartSpeakerActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialogInterface, int click) {
            if (dialogInterface != null) {
                try {
                    dialogInterface.dismiss();
                } catch (IllegalArgumentException illegalException) {
                    LogUtil4.errorWithFile(true, TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException tokenException) {
                    LogUtil4.errorWithFile(true, TAG, "Bad Token error");
                }
            }
            if (activityRef == null) {
                ViewClickInstrumentation.clickOnDialog(dialogInterface, click);
                return;
            }
            OverseaSmartSpeakerActivity activity = activityRef.get();
            if (activity == null) {
                ViewClickInstrumentation.clickOnDialog(dialogInterface, click);
                return;
            }
            // The delete starts only after the dialog has been dismissed.
            activity.deleteDevice();
            ViewClickInstrumentation.clickOnDialog(dialogInterface, click);
        }
    }

    private void onCardClick(View view) {
        // Title buttons, help manual, voice skills and firmware upgrade work even during an
        // upgrade. The cards checked after the upnpEnabled test show the upgrading toast instead.
        if (view.getId() == R.id.speaker_ui_new_title_func) {
            showSettingsPopup();
            return;
        } else if (view.getId() == R.id.speaker_ui_new_title_back) {
            onBackPressed();
            return;
        }

        if (view.getId() == R.id.tv_help_manual) {
            jumpToHelpManual();
            return;
        }
        if (view.getId() == R.id.card_voice_skills) {
            jumpToVoiceSkills();
            return;
        }
        if (view.getId() == R.id.tv_firmware_upgrade) {
            jumpToVersionManager();
            return;
        } else {
            LogUtil4.info(TAG, "has not more operation.");
        }

        if (upnpEnabled) {
            ToastUtil.showLongToast(context.getString(R.string.device_is_upgrading));
            return;
        }

        if (view.getId() == R.id.tv_blue) {
            jumpToBtManage();
        } else if (view.getId() == R.id.tv_upnp) {
            jumpToUpnpSettings();
        } else if (view.getId() == R.id.tv_sound_effect) {
            jumpToSoundEffect();
        } else if (view.getId() == R.id.tv_sound_membership) {
            soundType = 1;
            openSoundMembershipApp();
        } else if (view.getId() == R.id.tv_sound_music) {
            soundType = 0;
            openSoundMembershipApp();
        } else {
            LogUtil4.info(TAG, "has not more operation.");
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(View view) {
            // A null view or a click rejected by Throttle.isThrottled is only reported and never
            // routed.
            if (view == null || Throttle.isThrottled()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            onCardClick(view);
            ViewClickInstrumentation.clickOnView(view);
        }
    };
}
