/*
 * Drives the control page of a Bluetooth LE speaker. On init the page drops any old BLE link, then
 * either connects a registered speaker or scans for an unregistered one. After a successful
 * connect it fires a batch of data requests. The on*Result callbacks fill in volume, battery,
 * Bluetooth, sound-effect and surround-sound state and decrement requestCount. resetSeekBar hides
 * the mask that disables cards and the volume bar only when that count is back to zero. Connection
 * state (0 unconnected, 1 connecting, 2 connected) is posted to the UI thread, and stereo or
 * combination mode changes the title, role labels, battery view and which controls stay blocked.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.TypeConverter;
import cafebabe.PopupLocationUtil;
import cafebabe.DirectionCommandUtil;
import cafebabe.ResultCallback14;
import cafebabe.DeviceActionHelper;
import cafebabe.LogUtil;
import cafebabe.UpgradeEntity;
import cafebabe.Throttle;
import cafebabe.LayoutSizeUtil;
import cafebabe.BleSpeakerManager;
import cafebabe.FastJsonUtils2;
import cafebabe.FeedbackFileUtils;
import cafebabe.AppEnvironment2;
import cafebabe.ActivityStackManager;
import cafebabe.SecurityUtils2;
import cafebabe.DeviceTypeUtil;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.devices.speaker.lighteffect.LightEffectShowActivity;
import com.huawei.app.devicecontrol.devices.speaker.settings.SpeakerBleSettingActivity;
import com.huawei.app.devicecontrol.devices.speaker.soundeffect.SlowScrollView;
import com.huawei.app.devicecontrol.devices.speaker.soundeffect.SoundEffectFragment;
import com.huawei.app.devicecontrol.devices.speaker.stereo.BtStereoGuideActivity;
import com.huawei.app.devicecontrol.devices.speaker.stereo.StereoChannelActivity;
import com.huawei.app.devicecontrol.devices.speaker.stereo.SurroundSoundEntity;
import com.huawei.app.devicecontrol.dialog.SpeakerRoleTipsDialog;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SpeakerCardsView;
import com.huawei.app.devicecontrol.view.device.SmartSpeakerPopupWindow;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.smarthome.updatable.beans.CheckResultBeans;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Most callbacks reach this page from BLE or network threads, so view changes go through
 * runOnUiThread helpers such as postConnectionState, updateMaskVisibility and postVersionStatus.
 */
public class SpeakerBleActivity extends BaseSpeakerActivity implements View.OnClickListener {
    public static final String TAG = SpeakerBleActivity.class.getSimpleName();

    /**
     * Inflated on first use by either initContentView or initView and reused afterwards, so the
     * layout is inflated at most once.
     */
    public View contentView;
    /**
     * Settings menu built in initView; its unbind entry text is switched by updateUnbindText
     * according to isStereoMode each time it is shown.
     */
    public SmartSpeakerPopupWindow popupWindow;
    /**
     * Created together with timer by startTimer and cancelled and nulled by stopTimer; a non-null
     * task means a device-log request is still waiting for its 20 second timeout.
     */
    public TimerTask timerTask;

    public Timer timer;
    public CustomDialog feedbackDialog;
    /**
     * Last volume the device confirmed, either from onVolumeResult or from a successful setVolume;
     * the seek bar is reset to this value when a set fails or the mask is hidden.
     */
    public int currentVolume;

    /**
     * Set to true by doConnect and cleared by checkVersion, so the version check runs at most once
     * per connect attempt; onSurroundSoundResult also clears it for a stereo secondary.
     */
    public boolean needCheckVersion = true;
    public String deviceId;
    public boolean isRegistered;
    public SpeakerRoleTipsDialog mRoleTipsDialog;
    public boolean isStereoMode = false;
    /**
     * True only after a refreshed surround-sound result reports a role other than MASTER while in
     * stereo mode; while true in stereo mode, controls stay masked and the Bluetooth switch
     * ignores clicks.
     */
    public boolean isStereoSecondary = false;
    public SurroundSoundEntity mSurroundEntity;
    public SoundEffectFragment soundEffectFragment;
    public SpeakerCardsView speakerCards;
    public ImageView speakerImage;
    public HwTextView statusText;
    public HwTextView reconnectText;
    public HwProgressBar progressBar;
    public LinearLayout batteryLayout;
    public ImageView batteryIcon;
    public HwTextView batteryText;
    public ImageView combinationImage;
    public ImageView combinationLinkImage;
    public TextView mVolumeTextView;
    public String name;
    public SeekBar seekBar;
    /**
     * 0 and 1 select the off and on Bluetooth icons in updateBluetoothView, and
     * handleBluetoothSwitchClick flips between them; any other value only logs.
     */
    public int bluetoothStatus;
    /**
     * Pending version checks: checkVersion adds one or two and its callback removes one.
     * updateUpgradeRedDot auto-opens the upgrade dialog only when this reads zero.
     */
    public AtomicInteger mVersionCount = new AtomicInteger();
    public SlowScrollView scrollView;
    /**
     * Volume ceiling taken from battery info, defaulting to 100 when the key is absent; dragging
     * above it shows a hint toast and clamps the percentage label.
     */
    public int restrictMaxVolume = 100;
    /**
     * Counts data replies still outstanding after a connect; created in init, so it is null until
     * init runs past its device-info check.
     */
    public AtomicInteger requestCount;
    public String bleDeviceMac;
    public TextView roleText;
    public View roleTipsView;
    public View stereoBattery;
    /**
     * Battery level in percent, -1 until the first battery reply; updateStereoView shows the
     * stereo battery view only once this is at least 0.
     */
    public int mVoltage = -1;
    public View maskView;
    public View cardStatusView;
    public LoadDialog loadDialog;
    /**
     * Set by onCombinationStatusChanged; refreshCombinationRoleView and refreshStereoRole both
     * read it to decide which of the two role paths owns the role label.
     */
    public boolean mIsCombinationMode = false;

    /**
     * Returns the same view instance on every call, inflating it only when contentView is still
     * null.
     */
    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_bluetooth_speaker, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        LogUtil.infoWithFile(true, TAG, "initView");
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_bluetooth_speaker, null);
        }
        // The sound-effect fragment is added before the views are looked up, so
        // soundEffectFragment is non-null for later mask and acoustics updates.
        addSoundEffectFragment();
        speakerCards = findViewById(R.id.speaker_cards_view);
        this.popupWindow = new SmartSpeakerPopupWindow(this);
        speakerImage = findViewById(R.id.iv_speaker_image);
        statusText = findViewById(R.id.tv_speaker_status);
        reconnectText = findViewById(R.id.tv_reconnect);
        reconnectText.setOnClickListener(this);
        progressBar = findViewById(R.id.iv_loading);
        batteryLayout = findViewById(R.id.layout_battery);
        batteryIcon = findViewById(R.id.iv_battery);
        batteryText = findViewById(R.id.tv_battery);
        mVolumeTextView = findViewById(R.id.tv_volume_percent);
        seekBar = findViewById(R.id.seek_bar_volume);
        maskView = findViewById(R.id.maskView);
        // Controls start masked and disabled until data arrives; the VISIBLE path of resetSeekBar
        // does not read requestCount, so this works before init creates that counter.
        updateMaskVisibility(View.VISIBLE);
        scrollView = findViewById(R.id.speaker_scroll);
        loadDialog = new LoadDialog(this);
        loadDialog.setMessage(R.string.IDS_device_control_device_is_controling_1);
        loadDialog.setCancelable(true);
        speakerCards.updateChannelSetting(isStereoMode);
        stereoBattery = findViewById(R.id.stereo_battery);
        combinationImage = findViewById(R.id.iv_combination_speakers);
        combinationLinkImage = findViewById(R.id.iv_combination_link);
        cardStatusView = findViewById(R.id.card_status);
        roleText = findViewById(R.id.tv_speaker_role);
        roleTipsView = findViewById(R.id.speaker_role_tips);
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        // Title uses a fixed 24 text size and the speaker background colour so the bar blends with
        // the page.
        builder.setStyle2(NewCustomTitle.Style.EMUI_TEEN);
        NewCustomTitle customTitle = builder.create();
        customTitle.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        customTitle.setTitleSize(24.0F);
        customTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.speaker_background));
        return customTitle;
    }

    @Override
    public void init() {
        super.init();
        // Without device info there is no id or BLE MAC to connect to, so the page closes before
        // any manager state is touched.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            finish();
            return;
        }
        requestCount = new AtomicInteger();
        // Order matters: local data loads first, then any stale BLE link for this id and MAC is
        // dropped, and only then does registerDevice start a fresh connect or scan.
        bleSpeaker.loadLocalData();
        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, speakerImage);
        deviceId = mDeviceInfo.getDeviceId();
        bleDeviceMac = mDeviceInfo.getDeviceInfo().getBleMac();
        BleSpeakerManager.getInstance().disconnectBle(deviceId, bleDeviceMac);
        registerDevice();
        setCardClickListener();
        // Stores this speaker as the manager's current upgrade target; checkVersion and
        // onBatteryInfo read it back through getSpeaker.
        BleSpeakerManager.getInstance().setSpeaker(new UpgradeEntity(mDeviceInfo, true), true);

        // Runs last because it may finish this page and open the stereo guide instead.
        checkStereoModeIntent();
    }

    public final void updateUnbindText() {
        if (popupWindow == null) {
            return;
        }
        // Stereo pairs show an unbind-stereo label in the menu; a single speaker shows the plain
        // remove-device label.
        if (isStereoMode) {
            int resId = R.string.speaker_stereo_unbind_title;
            popupWindow.setUnBindStereoString(resId);
        } else {
            int resId = R.string.speaker_remove_device;
            popupWindow.setUnBindStereoString(resId);
        }
    }

    /**
     * 判断从发现设备过来还是从立体声过来
     */
    private void checkStereoModeIntent() {
        // A missing extra defaults to false, so a normal launch stays on this page; only a true
        // "isFromStereoDialog" redirects to BtStereoGuideActivity and finishes.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        boolean isStereoModeCombination = safeIntent.getBooleanExtra("isFromStereoDialog", false);
        if (isStereoModeCombination) {
            bleSpeaker.startTargetActivity(this, BtStereoGuideActivity.class);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.infoWithFile(true, TAG, "activity result, requestCode = ",
            requestCode, ", resultCode = ", resultCode);
        // bleSpeaker is nulled in onDestroy, so results that arrive after teardown are ignored.
        if (bleSpeaker == null) {
            return;
        }
        // Request 10000 with result 10001 only re-requests Bluetooth data. The following else-if
        // chain does nothing more for it, because 10000 is neither 10000/10000 nor 1234.
        if (requestCode == 10000 && resultCode == 10001) {
            bleSpeaker.requestSidData("bluetooth");
        }
        if (requestCode == 10000 && resultCode == 10000) {
            speakerCards.setUpgradeRedDot(View.GONE);
            bleSpeaker.dismissUpgradeDialog();
        } else if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {
                doConnect();
            } else {
                SpeakerBleActivity.this.finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Shares the throttle with handleCardEvent, so one rapid click on either blocks the other
        // briefly.
        if (Throttle.isThrottled() || bleSpeaker == null) {
            // 快速点击不做处理
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_reconnect) {
            LogUtil.info(TAG, "reconnectBleSpeaker");
            // Reconnect reuses the full registration path, so an unregistered speaker is scanned
            // again and not just reconnected.
            registerDevice();
        } else {
            LogUtil.warn(TAG, "other click");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The popup position is derived from the title view, so after a rotation or resize it is
        // recomputed and re-applied while the popup is still open.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            showPopupAt(popupWindow);
        }
    }

    @Override
    public void onDestroy() {
        // bleSpeaker is released and nulled first, so async callbacks that check it for null stop
        // touching this page.
        if (bleSpeaker != null) {
            bleSpeaker.release();
            bleSpeaker = null;
        }
        // Drops the BLE link and clears the manager's MCU and speaker components, so a later page
        // does not inherit this page's upgrade state.
        BleSpeakerManager.getInstance().disconnectBle(deviceId, bleDeviceMac);
        BleSpeakerManager.getInstance().setMcuComponent(null);
        BleSpeakerManager.getInstance().updateSpeakerComponent(null, false);
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void initTitleListeners() {
        super.initTitleListeners();
        mTitleView.setSettingClickListener(view -> {
            showPopupWindow();
        });
        // The volume label updates while dragging, but the command is sent only once the finger
        // lifts, in onStopTrackingTouch.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int pro, boolean fromUser) {
                if (seekBar == null) {
                    return;
                }
                // Keeps the bar at a minimum of 1, so the device is never set to 0 from the bar.
                // The setProgress call re-enters this listener with fromUser false.
                if (seekBar.getProgress() < 1) {
                    seekBar.setProgress(1);
                    mVolumeTextView.setText(formatPercent(1, 0));
                }
                // Programmatic changes from resetSeekBar, refreshVolumeView and syncVolumeView set
                // the label themselves, so they stop here.
                if (!fromUser) {
                    LogUtil.warn(TAG, "setOnSeekBarChangeListener is not FromUser");
                    return;
                }
                // Only the label is clamped. Example: with restrictMaxVolume 60 and a drag to 80,
                // a toast appears and the label reads 60 percent, while the bar progress stays at
                // 80.
                if (pro > restrictMaxVolume) {
                    if (isBleSpeaker()) {
                        ToastUtil.showToastById(SpeakerBleActivity.this, R.string.ble_speaker_volume_hint);
                    } else {
                        ToastUtil.showToastById(SpeakerBleActivity.this, R.string.speaker_battery_volume_hint);
                    }
                    mVolumeTextView.setText(formatPercent((double) restrictMaxVolume, 0));
                } else {
                    mVolumeTextView.setText(formatPercent((double) seekBar.getProgress(), 0));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar == null) {
                    return;
                }
                // The final progress is sent once per drag; the label was already updated during
                // the drag.
                int pro = seekBar.getProgress();
                setVolume(pro);
            }
        });

    }

    private void showPopupWindow() {
        updateUnbindText();
        this.popupWindow.setAnimationStyle(R.style.AddPopupAnimation);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The feedback entry is turned on only for product id X0A4 when AppEnvironment2 reports a
        // restricted environment; otherwise the menu keeps its existing feedback visibility.
        if (mDeviceInfo != null && TextUtils.equals(mDeviceInfo.getProdId(), "X0A4") && AppEnvironment2.isRestricted()) {
            this.popupWindow.setFeedbackVisiable(true);
        }
        // Losing focus, for example on a touch outside, dismisses the menu.
        this.popupWindow.getContentView().setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                this.popupWindow.dismiss();
            }
        });
        this.popupWindow.setOnClickListener(view -> {
            if (view == null) {
                LogUtil.errorWithFile(true, TAG, "onClick view is null");
                return;
            }
            if (view.getId() == R.id.ll_speaker_device_setting) {
                jumpToSettingPage();
                LogUtil.infoWithFile(true, TAG, "menu: action_setting");
            } else if (view.getId() == R.id.ll_speaker_remove_device) {
                // getConnectedType returning -1 is treated as no network; unbinding needs a
                // network, so only a toast is shown.
                if (NetworkUtil.getConnectedType() == -1) {
                    LogUtil.warnWithFile(true, TAG, "network is unavailable");
                    ToastUtil.showToast(R.string.IDS_plugin_skytone_feedback_failed);
                } else {
                    bleSpeaker.showUnbindDialog(isStereoMode);
                    LogUtil.infoWithFile(true, TAG, "remove device");
                }
            } else if (view.getId() == R.id.ll_speaker_feedback_device) {
                LogUtil.infoWithFile(true, TAG, "menu: action_feedback");
                requestDeviceLog();
            } else {
                LogUtil.warnWithFile(true, TAG, "onClick, unExpect branch");
            }
            // Runs for every item, including the unexpected branch, so any click closes the menu.
            this.popupWindow.dismiss();
        });
        showPopupAt(this.popupWindow);
    }

    private void showPopupAt(PopupWindow popupWindow) {
        // The location is computed relative to the title bar, then moved 58dp down to sit under
        // it; on a pad in landscape it also shifts 18dp toward the start.
        int[] popDimen = PopupLocationUtil.getPopupLocation(
            mTitleView, popupWindow.getContentView(), false);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int x = popDimen[0];
        int y = popDimen[1] + LayoutSizeUtil.dipToPx(this, 58.0F);
        if (DeviceTypeUtil.isPadDevice() && LayoutSizeUtil.isScreenLandscape(this)) {
            x += LayoutSizeUtil.dipToPx(this, -18.0F);
        }
        try {
            popupWindow.showAtLocation(mTitleView, Gravity.TOP | Gravity.START, x, y);
            // Width and height of -1 keep the current size. The forced update moves an
            // already-showing popup, which matters when this is called again from
            // onConfigurationChanged.
            popupWindow.update(x, y, -1, -1, true);
        } catch (WindowManager.BadTokenException ignore) {
            LogUtil.errorWithFile(true, TAG, "Unable to add window");
        }
    }

    public void stopTimer() {
        // Can be called repeatedly: each field is cancelled only if present and left null
        // afterwards. startTimer relies on this before scheduling.
        LogUtil.infoWithFile(true, TAG, "stopTimer");
        if (timerTask != null) {
            LogUtil.infoWithFile(true, TAG, "stopTimer distory timerTask");
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            LogUtil.infoWithFile(true, TAG, "stopTimer distory timer");
            timer.cancel();
            timer = null;
        }
    }

    private void jumpToSettingPage() {
        LogUtil.infoWithFile(true, TAG, "jumpToSettingPage");
        Intent intent = new Intent();
        // The settings page receives the device entity plus the stereo flags, so it can adapt its
        // options for a stereo secondary.
        intent.putExtra("otherDevice", mDeviceInfo);
        intent.putExtra("isStereo", isStereoMode);
        intent.putExtra("isStereoSecondary", isStereoSecondary);
        if (mDeviceInfo != null) {
            intent.putExtra("prodid", mDeviceInfo.getProdId());
        }
        intent.setClassName(this, SpeakerBleSettingActivity.class.getName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            LogUtil.errorWithFile(true, TAG, "jumpToSettingPage, activity not found error");
        }
    }

    public void onRegisterStatusChanged(String speakerId, int registerStatus) {
        LogUtil.infoWithFile(true, TAG, "handleRegisterStatus: registerStatus = ", registerStatus);
        if (mDeviceInfo == null) {
            return;
        }
        // The id reported by registration replaces the stored one in both mDeviceInfo and
        // deviceId, so later BLE calls use the registered id.
        mDeviceInfo.setDeviceId(speakerId);
        deviceId = speakerId;
        // Status 0 means registered and leads to a connect plus device refresh; any other value
        // shows the unconnected state with its reconnect link.
        isRegistered = registerStatus == 0;
        if (isRegistered) {
            if (bleSpeaker != null) {
                bleSpeaker.connectAndRefreshDevices();
            }
        } else {
            postConnectionState(0);
        }
    }

    public void doConnect() {
        LogUtil.infoWithFile(true, TAG, "doConnect");
        // Shows the connecting state at once, then re-reads the MAC and arms the connect-timeout
        // message before calling the manager.
        postConnectionState(1);
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            bleDeviceMac = mDeviceInfo.getDeviceInfo().getBleMac();
        }
        if (bleSpeaker != null) {
            bleSpeaker.sendConnectTimeoutMessage();
        }
        // Re-enables the version check, so each new connection can check for an upgrade once.
        needCheckVersion = true;
        BleSpeakerManager.getInstance().connectSpeaker(deviceId, bleDeviceMac, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object obj) {
                LogUtil.infoWithFile(true, TAG, "connectSpeaker: errorCode = ", errorCode);
                // The activity may be destroyed before the callback returns; onDestroy nulls
                // bleSpeaker, so this check stops work on a closed page.
                if (bleSpeaker == null)
                    return;
                // The BLE status becomes 1 only for error code 0; removeConnectMessage cancels the
                // timeout armed before the connect call.
                bleSpeaker.setBleConnectStatus(errorCode == 0 ? 1 : 0);
                setIsConnected(errorCode == 0);
                bleSpeaker.removeConnectMessage();
                if (errorCode != 0) {
                    postConnectionState(0);
                    // On failure the page shows unconnected and a connection-exception dialog; no
                    // data requests are sent.
                    bleSpeaker.showConnectExceptionDialog(mDeviceInfo.getDeviceName());
                    return;
                }
                bleSpeaker.subscribeBleEvent(mDeviceInfo);
                postConnectionState(2);
                // The counter is reset, then raised before each tracked request, so a quick reply
                // cannot push it below its real value. Six requests are counted here: battery,
                // speaker, bluetooth, lightRing, acousticsAbility2 and surroundSound. The mask
                // stays until the on*Result callbacks bring the count back to zero.
                requestCount.set(0);
                requestCount.incrementAndGet();
                bleSpeaker.requestBleSidData("battery", 3);
                requestCount.incrementAndGet();
                bleSpeaker.requestBleSidData("speaker", 3);
                requestCount.incrementAndGet();
                bleSpeaker.requestBleSidData("bluetooth", 3);
                requestCount.incrementAndGet();
                bleSpeaker.requestBleSidData("lightRing", 3);
                requestCount.incrementAndGet();
                bleSpeaker.requestBleSidData("acousticsAbility2", 3);
                requestCount.incrementAndGet();
                bleSpeaker.requestSidData("surroundSound");
                // The smartspeaker and musicShare requests are sent without raising requestCount.
                bleSpeaker.requestSidData("smartspeaker");
                bleSpeaker.requestBleSidData("musicShare", 3);
                querySpeakerExceptionState();
            }
        });
    }

    public final void updateUpgradeRedDot(int visibility) {
        // The dot is always updated, but the upgrade dialog opens on its own only when no version
        // check is pending and an upgrade is shown.
        speakerCards.setUpgradeRedDot(visibility);
        if (mVersionCount.get() == 0 && visibility == View.VISIBLE && bleSpeaker != null) {
            bleSpeaker.showUpgradeDialog(this);
        }
    }

    public final void postVersionStatus(int status) {
        // Version results arrive on a callback thread, so the dot update is posted to the UI
        // thread.
        runOnUiThread(() -> {
            updateUpgradeRedDot(status);
        });
    }

    public void checkVersion() {
        LogUtil.infoWithFile(true, TAG, "checkVersion: mIsNeedCheck = ", needCheckVersion);
        if (!needCheckVersion) {
            return;
        }
        needCheckVersion = false;
        // Counting example: with a cached current version the counter goes 0, 1, 2 and the
        // callback brings it to 1, so the dot appears but no dialog opens. Without one it goes 0,
        // 1, 0, and a VISIBLE result also opens the dialog.
        mVersionCount.getAndIncrement();
        UpgradeEntity upgradeEntity = BleSpeakerManager.getInstance().getSpeaker(false);
        if (upgradeEntity != null && !TextUtils.isEmpty(upgradeEntity.getCurrentVersion())) {
            mVersionCount.getAndIncrement();
        } else {
            // With no known current version, any stored upgrade component is cleared before
            // querying.
            BleSpeakerManager.getInstance().updateSpeakerComponent(null, false);
        }
        BleSpeakerManager.getInstance().queryMaxCacheMessage(this, mDeviceInfo, upgradeEntity, (code, message, object) -> {
            LogUtil.infoWithFile(true, TAG, "checkVersion: errorCode = ", code, ", message = ", message);
            mVersionCount.getAndDecrement();
            if (code == 0 && object != null) {
                List<CheckResultBeans.Component> componentList =
                    TypeConverter.convertToList(object, CheckResultBeans.Component.class);
                // At least two components are needed, because the one at index 1 is the one
                // checked.
                if (componentList == null || componentList.size() < 2) {
                    LogUtil.warnWithFile(true, TAG, "componentList is null");
                    postVersionStatus(View.GONE);
                    return;
                }
                CheckResultBeans.Component component = componentList.get(1);
                // A version code equal to "true" makes this component the stored upgrade and shows
                // the dot. A message of "isMainSpeaker" is passed along as the main-speaker flag.
                if (component != null && TextUtils.equals(component.getVersionCode(), "true")) {
                    BleSpeakerManager.getInstance().updateSpeakerComponent(component,
                        TextUtils.equals(message, "isMainSpeaker"));
                    postVersionStatus(View.VISIBLE);
                    return;
                }
            }
            // Every other outcome, including a non-zero code or null object, hides the dot.
            LogUtil.warnWithFile(true, TAG, "checkVersion: message = ", message);
            postVersionStatus(View.GONE);
        }, 1);
    }

    public void registerDevice() {
        if (bleSpeaker == null) {
            return;
        }
        // Registration state comes fresh from the manager on each call, so reconnect clicks pick
        // up a registration completed elsewhere.
        isRegistered = BleSpeakerManager.getInstance().isRegistered(deviceId);
        LogUtil.infoWithFile(true, TAG, "registerDevice: mIsRegistered = ", isRegistered,
            ", mIsConnected = ", bleSpeaker.getBleConnectStatus());
        if (isRegistered) {
            bleSpeaker.connectSpeaker();
        } else {
            // An unregistered speaker needs the network to register, so without it only a toast is
            // shown and the state is left as it was.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showToast(R.string.IDS_plugin_skytone_feedback_failed);
                return;
            }
            postConnectionState(1);
            bleSpeaker.scanBleDevice(deviceId, mDeviceInfo);
        }
    }

    public void postConnectionState(int connectStatus) {
        // Posts to the UI thread because connect and registration callbacks may arrive on other
        // threads.
        runOnUiThread(() -> applyConnectionState(connectStatus));
    }

    /**
     * Static and argument-free so it can be posted as SpeakerBleActivity::showSettingError.
     */
    public static void showSettingError() {
        ToastUtil.showToast(R.string.common_setting_error_tip);
    }

    public static void dismissDialog(DialogInterface dialogInt, int flags) {
        // Tolerates a null dialog, and is used as the feedback dialog's cancel handler.
        if (dialogInt != null) {
            dialogInt.dismiss();
        }
    }

    public final void jumpToFaultTree() {
        LogUtil.infoWithFile(true, TAG, "jump to fault tree");
        if (mDeviceInfo == null) {
            LogUtil.warnWithFile(true, TAG, "mDeviceInfo is null!");
            return;
        }
        // Opens the device action with code 5 for this device, then clears the saved feedback file
        // cache.
        DeviceActionHelper.startDeviceAction(this, mDeviceInfo, 5);
        FeedbackFileUtils.clearSaveFileCache();
    }

    // 获取音箱设备日志
    public final void requestDeviceLog() {
        // Loading and the 20 second timer start before the command. If the reply comes first, its
        // callback stops the timer; if the timer fires first, it dismisses loading and jumps to
        // the fault tree itself.
        loadDialog.show();
        startTimer();
        DeviceActionHelper.sendCommand(mDeviceInfo, bleDeviceMac, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object obj) {
                LogUtil.infoWithFile(true, TAG, "get device log request error code is ", errorCode);
                stopTimer();
                SpeakerBleActivity.this.postDismissLoading();
                // The reply only jumps to the fault tree when an activity with this class's simple
                // name is on top, so a user who left the page is not pulled back.
                Activity activity = ActivityStackManager.getInstance().getTopActivity();
                if (activity != null && TextUtils.equals(
                    activity.getClass().getSimpleName(), SpeakerBleActivity.class.getSimpleName())) {
                    jumpToFaultTree();
                }
            }
        });
    }

    public final void updateCombinationIcons(boolean isCombinationMode) {
        // Link and combination images always share the same visibility.
        if (combinationLinkImage != null) {
            combinationLinkImage.setVisibility(isCombinationMode ? View.VISIBLE : View.GONE);
        }
        if (combinationImage != null) {
            combinationImage.setVisibility(isCombinationMode ? View.VISIBLE : View.GONE);
        }
    }

    public final void refreshCombinationRoleView(String speakerCombinationRole) {
        if (roleText == null || roleTipsView == null) {
            return;
        }
        // Check order: with neither mode the role views are hidden. In stereo-only mode they are
        // left for refreshStereoRole. An empty role hides them, and only a non-empty role in
        // combination mode shows them.
        if (!mIsCombinationMode && !isStereoMode) {
            LogUtil.warnWithFile(true, TAG, "refreshCombinationRole: device is not combination or stereo");
            goneRoleView();
            return;
        }
        if (!mIsCombinationMode) {
            LogUtil.warnWithFile(true, TAG, "refreshCombinationRole: device is not combination");
            return;
        }
        if (TextUtils.isEmpty(speakerCombinationRole)) {
            LogUtil.warnWithFile(true, TAG, "refreshCombinationRole: role is empty");
            goneRoleView();
            return;
        }
        roleText.setVisibility(View.VISIBLE);
        roleTipsView.setVisibility(View.VISIBLE);
        LogUtil.infoWithFile(true, TAG, "refreshCombinationRole show role ", speakerCombinationRole);
        refreshCombinationRoleText(speakerCombinationRole);
    }

    public void onCombinationStatusChanged(boolean isCombination, String role) {
        // The flag is set at once, but the icons update on the UI thread.
        // refreshCombinationRoleView then runs on the caller's thread and reads the new flag.
        mIsCombinationMode = isCombination;
        runOnUiThread(() -> {
            updateCombinationIcons(isCombination);
        });
        refreshCombinationRoleView(role);
    }

    public final void refreshCombinationRoleText(String speakerCombinationRole) {
        // "MASTER" and "SLAVE" map to the primary and secondary labels inside the
        // combination-status text; any other role hides the views.
        if (TextUtils.equals(speakerCombinationRole, "MASTER")) {
            String role = getString(R.string.speaker_role_primary_with_brackets);
            String roleStatus = getString(R.string.speaker_combination_status, role);
            roleText.setText(roleStatus);
        } else if (TextUtils.equals(speakerCombinationRole, "SLAVE")) {
            String role = getString(R.string.speaker_role_secondary_with_brackets);
            String roleStatus = getString(R.string.speaker_combination_status, role);
            roleText.setText(roleStatus);
        } else {
            LogUtil.warnWithFile(true, TAG, "refreshSpeakerCombinationRole illegal role");
            goneRoleView();
        }
        // Set even when the role was illegal, so the tips icon always opens the combination tips,
        // not the stereo ones.
        roleTipsView.setOnClickListener(this::showRoleDialogCombination);
    }

    public final void addSoundEffectFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        soundEffectFragment = new SoundEffectFragment();
        Bundle bundle = new Bundle();
        // The device entity is passed under "effectData"; soundEffectFragment later receives
        // acoustics through updateAcoustics.
        bundle.putSerializable("effectData", this.mDeviceInfo);
        soundEffectFragment.setArguments(bundle);
        ft.add(R.id.laySoundEffect, soundEffectFragment);
        ft.commit();
    }

    public final void updateBluetoothView() {
        LogUtil.info(TAG, "updateBluetoothView switchStatus=", bluetoothStatus);
        // The GONE request still defers to requestCount, so the mask only lifts if all tracked
        // replies are in.
        updateMaskVisibility(View.GONE);
        if (bluetoothStatus == 0) {
            speakerCards.setSpeakerIcon(R.drawable.speaker_ic_bt_off);
        } else if (bluetoothStatus == 1) {
            speakerCards.setSpeakerIcon(R.drawable.speaker_ic_bt_on);
        } else {
            LogUtil.warn(TAG, "updateBluetoothView other status");
        }
    }

    public final void applyConnectionState(int status) {
        if (bleSpeaker == null) {
            return;
        }
        // Status 1 shows the spinner and hides the reconnect link, battery and role views; status
        // 0 shows the reconnect link instead. Both dismiss the upgrade dialog.
        if (status == 1) {
            statusText.setText(R.string.speaker_bt_connecting_new);
            reconnectText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            batteryLayout.setVisibility(View.GONE);
            stereoBattery.setVisibility(View.GONE);
            goneRoleView();
            bleSpeaker.dismissUpgradeDialog();
        } else if (status == 0) {
            statusText.setText(R.string.speaker_bt_unconnected);
            if (soundEffectFragment != null) {
                soundEffectFragment.setSoundMarkVisibility(View.VISIBLE);
            }
            reconnectText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            batteryLayout.setVisibility(View.GONE);
            stereoBattery.setVisibility(View.GONE);
            goneRoleView();
            bleSpeaker.dismissUpgradeDialog();
        } else if (status == 2) {
            statusText.setText(R.string.speaker_bt_connected);
            reconnectText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            batteryLayout.setVisibility(View.VISIBLE);
            bleSpeaker.dismissDialog();
        } else {
            LogUtil.warn(TAG, "other status");
        }
        // Every status except connected re-masks the controls.
        if (status != 2) {
            updateMaskVisibility(View.VISIBLE);
        }
    }

    public final void updateMaskVisibility(int mask) {
        // Callers include BLE result callbacks, so the mask change is posted to the UI thread.
        runOnUiThread(() -> {
            resetSeekBar(mask);
        });
    }

    public final void setVolume(int value) {
        // Builds {"sid":"speaker","payload":{"volume":value}}, the same shape the other BLE
        // property calls use.
        JSONObject object = new JSONObject();
        object.put("sid", "speaker");
        JSONObject obj = new JSONObject();
        obj.put("volume", value);
        object.put("payload", obj);
        BleSpeakerManager.setBleDeviceProperty(deviceId, bleDeviceMac, object, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object response) {
                // Only a confirmed set updates currentVolume. Example: with 40 stored, a failed
                // attempt to set 70 resets the bar and label to 40 on the UI thread.
                if (errorCode == 0) {
                    LogUtil.info(TAG, "set Volume success");
                    currentVolume = value;
                } else {
                    LogUtil.info(TAG, "set Volume fail", errorCode);
                    runOnUiThread(() -> {
                        syncVolumeView();
                    });
                }
            }
        });
    }

    public final void refreshVolumeView() {
        // Skipped while the bar is disabled under the mask; resetSeekBar applies currentVolume
        // when the mask lifts.
        if (seekBar.isEnabled()) {
            seekBar.setProgress(currentVolume);
            mVolumeTextView.setText(formatPercent(currentVolume, 0));
        }
    }

    public void setNameFromIntent(SafeIntent intent) {
        if (intent == null) {
            return;
        }
        String name = intent.getStringExtra("name");
        // An empty or missing name keeps the current one and leaves the title unchanged.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        this.name = name;
        refreshTitle();
    }

    public final void refreshTitle() {
        if (mTitleView == null) {
            return;
        }
        // Stereo mode uses the stored pair name, or the generic stereo-combination title when it
        // is empty; otherwise the device name is used.
        if (isStereoMode) {
            mTitleView.setTitleContent(
                TextUtils.isEmpty(name) ? getString(R.string.speaker_stereo_combination) : name);
        } else if (mDeviceInfo != null) {
            mTitleView.setTitleContent(mDeviceInfo.getDeviceName());
        }
    }

    public final void showRoleTips(int resId) {
        // The dialog is created once and reused, and only its text changes between the stereo and
        // combination tips.
        if (mRoleTipsDialog == null) {
            mRoleTipsDialog = new SpeakerRoleTipsDialog(getActivity());
            mRoleTipsDialog.setCancelable(true);
        }
        mRoleTipsDialog.setTips(resId);
        mRoleTipsDialog.showAnchored(roleTipsView, cardStatusView);
    }

    public final void showRoleDialogCombination(View view) {
        int resId = R.string.speaker_combination_control_tips;
        showRoleTips(resId);
    }

    public final void goneRoleView() {
        // Assumes roleTipsView and roleText exist, which holds after initView;
        // applyConnectionState calls this without checking.
        roleTipsView.setVisibility(View.GONE);
        roleText.setVisibility(View.GONE);
        dismissRoleDialog();
    }

    public final void dismissRoleDialog() {
        if (mRoleTipsDialog != null && mRoleTipsDialog.isShowing()) {
            mRoleTipsDialog.dismiss();
        }
    }

    public final void refreshStereoRole(String role) {
        if (roleText == null || roleTipsView == null) {
            return;
        }
        // With neither mode the views are hidden. Combination-only mode leaves them to the
        // combination path. Stereo mode continues only for a non-empty role with a TWS surround
        // entity.
        if (!isStereoMode && !mIsCombinationMode) {
            LogUtil.warnWithFile(true, TAG, "refreshStereoRole: device is not combination or stereo");
            goneRoleView();
            return;
        }
        if (!isStereoMode) {
            LogUtil.warnWithFile(true, TAG, "refreshStereoRole: device is not stereo");
            return;
        }
        if (TextUtils.isEmpty(role) || mSurroundEntity == null ||
            !TextUtils.equals(mSurroundEntity.getType(), "TWS")) {
            LogUtil.warnWithFile(true, TAG, "refreshStereoRole: role is empty or not TWS");
            goneRoleView();
            return;
        }
        if (isStereoMode && !TextUtils.equals(mSurroundEntity.getType(), "TWS")) {
            LogUtil.warnWithFile(true, TAG, "refreshSpeakerRole: device is not TWS");
            goneRoleView();
            return;
        }
        // If both pair devices belong to this user and this speaker is primary, no role label is
        // shown.
        if (isSameUserPair(mSurroundEntity) && TextUtils.equals(mSurroundEntity.getRole(), "MASTER")) {
            LogUtil.warnWithFile(true, TAG, "refreshStereoRole: speakers in same user and speaker is primary");
            goneRoleView();
            return;
        }
        roleText.setVisibility(View.VISIBLE);
        roleTipsView.setVisibility(View.VISIBLE);
        LogUtil.infoWithFile(true, TAG, "refreshStereoRole show role ", role);
        refreshStereoRoleText(role);
    }

    public final boolean isSameUserPair(SurroundSoundEntity entity) {
        // Fewer than two pair devices never counts as a same-user pair.
        if (entity == null || entity.getPairDevices() == null || entity.getPairDevices().size() < 2) {
            return false;
        }
        List<SurroundSoundEntity.PairDevice> devices = entity.getPairDevices();
        int registeredNum = 0;
        // Null entries are skipped but still count in the list size. Example: two devices both
        // found locally gives 2 == 2 and true; one not found gives 1 != 2 and false.
        for (SurroundSoundEntity.PairDevice device : devices) {
            if (device == null) {
                continue;
            }
            AiLifeDeviceEntity aiLifeDeviceEntity = SpeakerStereoUtil.findSpeakerByDeviceId(device.getDevId());
            if (aiLifeDeviceEntity != null) {
                registeredNum++;
            }
        }
        return devices.size() == registeredNum;
    }

    public final void refreshStereoRoleText(String role) {
        // Stereo labels use plain primary and secondary strings, unlike the bracketed
        // combination-status text.
        if (TextUtils.equals(role, "MASTER")) {
            roleText.setText(R.string.speaker_role_primary);
        } else if (TextUtils.equals(role, "SLAVE")) {
            roleText.setText(R.string.speaker_role_secondary);
        } else {
            LogUtil.warnWithFile(true, TAG, "refreshSpeakerStereoRole illegal role");
            goneRoleView();
        }
        roleTipsView.setOnClickListener(this::showRoleDialogStereo);
    }

    public final void showRoleDialogStereo(View view) {
        int resId = R.string.speaker_stereo_control_tips;
        showRoleTips(resId);
    }

    /**
     * Outside stereo mode the single battery view is shown. In stereo mode the stereo battery
     * replaces it only once a voltage is known; with mVoltage -1 both views keep their visibility.
     */
    public final void updateStereoView(SurroundSoundEntity entity) {
        if (!isStereoMode) {
            stereoBattery.setVisibility(View.GONE);
            batteryLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (mVoltage >= 0) {
            stereoBattery.setVisibility(View.VISIBLE);
            batteryLayout.setVisibility(View.GONE);
            bleSpeaker.setStereoBattery(stereoBattery, entity, mVoltage);
        }
    }

    public final void startTimer() {
        LogUtil.infoWithFile(true, TAG, "startTimer after stopTimer");
        // Any pending timeout is cancelled first, so a repeated log request restarts the full 20
        // seconds rather than stacking tasks.
        stopTimer();
        if (timer == null) {
            LogUtil.infoWithFile(true, TAG, "startTimer new Timer");
            timer = new Timer();
        }
        if (timerTask == null) {
            LogUtil.infoWithFile(true, TAG, "startTimer new TimerTask");
            // The task runs on the Timer's own thread, so the dialog is dismissed through
            // postDismissLoading; it then clears the timer and jumps to the fault tree.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    LogUtil.infoWithFile(true, TAG, "startTimer run task");
                    postDismissLoading();
                    stopTimer();
                    jumpToFaultTree();
                }
            };
        }
        LogUtil.infoWithFile(true, TAG, "startTimer schedule task after 20s");
        timer.schedule(timerTask, 20000L);
    }

    public final void postDismissLoading() {
        // Lets Timer and callback threads dismiss the dialog on the UI thread.
        runOnUiThread(this::dismissLoadDialog);
    }

    public final void dismissLoadDialog() {
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public void onServicesUpdated(List<ServiceEntity> updateServiceList) {
        // A null or empty list keeps the existing services.
        if (mDeviceInfo != null && updateServiceList != null && !updateServiceList.isEmpty()) {
            mDeviceInfo.setServices(updateServiceList);
        }
    }

    public void onVolumeResult(int volume) {
        // currentVolume is stored before the mask request, so a lifted mask and the refresh both
        // show the new volume.
        currentVolume = volume;
        requestCount.decrementAndGet();
        updateMaskVisibility(View.GONE);
        runOnUiThread(() -> {
            refreshVolumeView();
        });
    }

    public void onSoundEffectResult(JSONObject jsonObj) {
        if (soundEffectFragment != null) {
            soundEffectFragment.updateAcoustics(jsonObj);
        }
        // Decrements even when the fragment is absent, so the mask can still lift.
        requestCount.decrementAndGet();
        updateMaskVisibility(View.GONE);
    }

    public void onLightRingResult(JSONObject jsonObj) {
        requestCount.decrementAndGet();
        updateMaskVisibility(View.GONE);
    }

    public void onModeResult(JSONObject jsonObj) {
        // Only a reply carrying "mode" counts as a finished request; others leave the counter and
        // mask untouched.
        if (jsonObj != null && jsonObj.containsKey("mode")) {
            requestCount.decrementAndGet();
            updateMaskVisibility(View.GONE);
        }
    }

    /**
     * Used both for the Bluetooth data reply and after a successful switch click.
     * updateBluetoothView then requests the mask lift.
     */
    public void onBluetoothSwitchResult(int value) {
        bluetoothStatus = value;
        requestCount.decrementAndGet();
        runOnUiThread(() -> {
            updateBluetoothView();
        });
    }

    public void onBatteryInfo(JSONObject jsonObj) {
        // A reply without "voltage" is ignored completely and does not decrement requestCount.
        if (jsonObj == null || !jsonObj.containsKey("voltage")) {
            return;
        }
        requestCount.decrementAndGet();
        updateMaskVisibility(View.GONE);
        try {
            // The voltage is also written to the manager's stored speaker entity, so the version
            // page sees the same battery level.
            mVoltage = jsonObj.getIntValue("voltage");
            UpgradeEntity upgradeEntity = BleSpeakerManager.getInstance().getSpeaker(true);
            if (upgradeEntity != null) {
                upgradeEntity.setVoltage(mVoltage);
            }
            batteryText.setText(formatPercent(mVoltage, 0));
            // The limit resets to 100 whenever the key is absent, so an old restriction does not
            // carry over.
            if (jsonObj.containsKey("restrictMaxVolume")) {
                restrictMaxVolume = jsonObj.getIntValue("restrictMaxVolume");
            } else {
                restrictMaxVolume = 100;
            }
            if (bleSpeaker == null) {
                return;
            }
            if (!jsonObj.containsKey("charge")) {
                bleSpeaker.showBatteryIconWithValue(batteryIcon, mVoltage);
                return;
            }
            // Charge 0 shows the level icon, 1 or 2 show the charging icon, and any other value
            // shows the error icon; a missing "charge" key is treated like 0.
            int chargeStatus = jsonObj.getIntValue("charge");
            LogUtil.info(TAG, "parseBattery: chargeStatus = ", chargeStatus);
            if (chargeStatus == 0) {
                bleSpeaker.showBatteryIconWithValue(batteryIcon, mVoltage);
            } else if (chargeStatus == 1 || chargeStatus == 2) {
                batteryIcon.setImageResource(R.drawable.speaker_battery_charging);
            } else {
                batteryIcon.setImageResource(R.drawable.speaker_battery_error);
            }
        } catch (JSONException | NumberFormatException
            | IllegalStateException | ClassCastException exception) {
            LogUtil.errorWithFile(true, TAG, "json error");
        }
    }

    public void onSurroundSoundResult(SurroundSoundEntity entity, boolean isRefresh) {
        if (entity == null) {
            return;
        }
        requestCount.decrementAndGet();
        updateMaskVisibility(View.GONE);
        mSurroundEntity = entity;
        // A non-MASTER role in a refreshed stereo result marks this speaker secondary, closes any
        // upgrade dialog and skips the version check. Any other result clears the secondary flag.
        if (isRefresh && isStereoMode && !TextUtils.equals(mSurroundEntity.getRole(), "MASTER")) {
            LogUtil.warnWithFile(true, TAG, "current device is secondary");
            if (bleSpeaker != null) {
                bleSpeaker.dismissUpgradeDialog();
            }
            needCheckVersion = false;
            this.isStereoSecondary = true;
        } else {
            this.isStereoSecondary = false;
        }
        // The name and image update for every result; the stereo views, control mask and role
        // update only when isRefresh is true.
        name = entity.getName();
        refreshTitle();
        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, speakerImage);
        if (isRefresh) {
            updateStereoView(entity);
            updateStereoControl();
            refreshStereoRole(mSurroundEntity.getRole());
        }
    }

    public final void updateStereoControl() {
        int mask = View.GONE;
        // Controls are blocked for a stereo secondary, or whenever the BLE status is not 1. Unlike
        // resetSeekBar, this ignores requestCount.
        boolean isBlock = (isStereoMode && isStereoSecondary) || bleSpeaker.getBleConnectStatus() != 1;
        if (isBlock) {
            mask = View.VISIBLE;
        }
        speakerCards.setCardMask(mask);
        maskView.setVisibility(mask);
        soundEffectFragment.setSoundMarkVisibility(mask);
        seekBar.setEnabled(!isBlock);
    }

    public final void setCardClickListener() {
        speakerCards.setOnCardClickListener(this::handleCardEvent);
    }

    public final void resetSeekBar(int maskVisibility) {
        // Hiding waits for all tracked replies. Example: with requestCount at 2 the mask stays,
        // and the last callback's GONE request, at count 0, lifts it.
        if (maskVisibility == View.GONE && requestCount.get() != 0) {
            LogUtil.warnWithFile(true, TAG, "request data not complete");
            return;
        }
        speakerCards.setCardMask(maskVisibility);
        seekBar.setEnabled(maskVisibility != View.VISIBLE);
        maskView.setVisibility(maskVisibility);
        // On unmasking, the bar and label show the last confirmed volume.
        if (maskVisibility == View.GONE) {
            seekBar.setProgress(currentVolume);
            mVolumeTextView.setText(formatPercent(currentVolume, 0));
        }
        LogUtil.infoWithFile(true, TAG, "set mask visibly ", maskVisibility);
    }

    public final void handleCardEvent(String type) {
        // Clicks are dropped while throttled, after teardown, or for an empty type; unknown types
        // fall through to default and do nothing.
        if (Throttle.isThrottled() || bleSpeaker == null || TextUtils.isEmpty(type)) {
            return;
        }
        LogUtil.info(TAG, "handleCardsEvent:", type);
        switch (type) {
            case "card_combination":
                bleSpeaker.startTargetActivity(this, BtStereoGuideActivity.class);
                break;
            case "card_channel_setting":
                bleSpeaker.startTargetActivity(this, StereoChannelActivity.class);
                break;
            case "card_guide":
                bleSpeaker.showUserGuide(this, SpeakerWebviewActivity.class);
                break;
            case "card_bluetooth":
                // The current Bluetooth status is handed over before the management page opens.
                bleSpeaker.setBluetoothSwitchStatus(bluetoothStatus);
                bleSpeaker.startTargetActivity(this, SpeakerBtManageActivity.class);
                break;
            case "card_bluetooth_switch":
                handleBluetoothSwitchClick();
                break;
            case "card_light_effect":
                bleSpeaker.startTargetActivity(this, LightEffectShowActivity.class);
                break;
            case "card_idle_shutdown":
                bleSpeaker.startTargetActivity(this, BatteryEnergySavingActivity.class);
                break;
            case "card_upgrade":
                bleSpeaker.startTargetActivity(this, BleSpeakerVersionActivity.class);
                // Opening the upgrade page clears the red dot straight away.
                speakerCards.setUpgradeRedDot(View.GONE);
                break;
            default:
                break;
        }
    }

    public final void handleBluetoothSwitchClick() {
        if (isStereoMode && isStereoSecondary) {
            LogUtil.warnWithFile(true, TAG, "device is secondary, can't click");
            return;
        }
        LogUtil.info(TAG, "handleCardClick value=", bluetoothStatus);
        final int value;
        // Flips 1 to 0 and 0 to 1; an unknown status becomes -1.
        if (bluetoothStatus == 1) {
            value = 0;
        } else if (bluetoothStatus == 0) {
            value = 1;
        } else {
            LogUtil.warn(TAG, "handleCardClick other value");
            value = -1;
        }
        // Requires an active BLE link (status 1); otherwise only a timeout toast is shown and
        // nothing is sent.
        if (bleSpeaker.getBleConnectStatus() != 1) {
            ToastUtil.showToast(R.string.device_control_time_out_tip);
            return;
        }
        JSONObject payload = new JSONObject(1);
        LogUtil.info(TAG, "handleCardClick value1=", value);
        payload.put("discoverMode", value);
        bleSpeaker.setBleCommonSidData("bluetooth", payload, (code, message, obj) -> {
            LogUtil.info(TAG, "handleCardClick errorCode=", code);
            if (code == 0) {
                // On success the local status takes the sent value without waiting for a new read;
                // failures show the setting-error toast on the UI thread.
                onBluetoothSwitchResult(value);
                if (obj != null) {
                    LogUtil.info(TAG, "handleCardClick object=", SecurityUtils2.maskText(obj.toString()));
                }
            } else {
                runOnUiThread(SpeakerBleActivity::showSettingError);
                LogUtil.warnWithFile(true, TAG, "handleCardClick error");
            }
        });
    }

    public final void addExceptionDialog() {
        // Built once and reused; the width is reset to the default on each show.
        if (feedbackDialog == null) {
            buildFeedbackDialog();
        }
        LayoutSizeUtil.setWindowDefaultWidth(feedbackDialog.getWindow(), this);
        feedbackDialog.show();
    }

    public final void buildFeedbackDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Not cancelable, so it closes only through its buttons. Cancel only dismisses, while
        // confirm starts the device-log request.
        builder.setStyle(CustomDialog.Style.NORMAL_NEW)
            .setCancelable(false)
            .setNegativeButton(getString(R.string.homecommon_upgrade_dialog_cancel_text),
                (dialogInt, flags) -> dismissDialog(dialogInt, flags));
        builder.setTitle(getString(R.string.IDS_plugin_update_prompt_title))
            .setMessage(getString(R.string.dialog_feedback_msg))
            .setPositiveButton(R.string.dialog_feedback_comfirm, this::onFeedbackConfirm);
        feedbackDialog = builder.create();
    }

    public final void onFeedbackConfirm(DialogInterface dialog, int dialogClick) {
        requestDeviceLog();
    }

    public final void querySpeakerExceptionState() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sid", "smartspeaker");
        // The callback only logs the error code and does not read the returned object.
        BleSpeakerManager.getInstance().getBleDeviceProperty(deviceId, bleDeviceMac, jsonObject,
            new ResultCallback14() {
                @Override
                public void onResult(int errCode, String message, @Nullable Object stateObject) {
                    LogUtil.infoWithFile(true, TAG,
                        "getSpeakerExceptionState: errorCode = ", errCode);
                }
            });
    }

    public void onExceptionStateResult(JSONObject jsonObj) {
        // Acts only in a restricted environment. A missing key, or an "exceptionState" of 0, shows
        // nothing, and any non-zero value opens the feedback dialog.
        if (jsonObj == null || !AppEnvironment2.isRestricted()
            || !jsonObj.containsKey("exceptionState")) {
            return;
        }
        int exceptionState = FastJsonUtils2.getIntOrDefault(
            jsonObj, "exceptionState", 0);
        if (exceptionState != 0) {
            addExceptionDialog();
        }
    }

    public final void syncVolumeView() {
        // Runs on the UI thread from setVolume's failure path, putting back the last confirmed
        // volume.
        seekBar.setProgress(currentVolume);
        mVolumeTextView.setText(formatPercent(currentVolume, 0));
    }

    public void setStereoMode(boolean isStereoMode, boolean isRefresh) {
        LogUtil.infoWithFile(true, TAG, "isStereo mode ? ", isStereoMode);
        // 从立体声模式切换到非立体声模式
        if (this.isStereoMode && !isStereoMode) {
            if (bleSpeaker != null) {
                bleSpeaker.reportPairDeviceMono();
            }
        }

        this.isStereoMode = isStereoMode;
        // Leaving stereo clears the secondary flag and re-evaluates the control mask, then brings
        // back the single battery view.
        if (!isStereoMode) {
            isStereoSecondary = false;
            updateStereoControl();
            stereoBattery.setVisibility(View.GONE);
            batteryLayout.setVisibility(View.VISIBLE);
        }
        refreshTitle();
        updateUnbindText();
        speakerCards.updateChannelSetting(this.isStereoMode);
        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, speakerImage);
        if (isRefresh) {
            // Without a surround entity an empty role is passed, which in stereo mode hides the
            // role views.
            refreshStereoRole(mSurroundEntity == null ? "" : mSurroundEntity.getRole());
        }
    }

    public boolean isStereoMode() {
        return isStereoMode;
    }

    public void onDisconnected() {
        // Shows unconnected and the exception dialog, sets the BLE status to 0, then drops the
        // manager's link for this id and MAC.
        postConnectionState(0);
        if (bleSpeaker != null) {
            bleSpeaker.showConnectExceptionDialog(mDeviceInfo.getDeviceName());
            bleSpeaker.setBleConnectStatus(0);
        }
        BleSpeakerManager.getInstance().disconnectBle(deviceId, bleDeviceMac);
    }

    public void refreshDeviceInfo() {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        String deviceInfo = getDeviceInfoFromDb(deviceId);
        // The assignment happens before the null check, so a failed parse leaves mDeviceInfo null
        // and the title unchanged.
        mDeviceInfo = FastJsonUtils2.parseObjectOfClass(
            deviceInfo, AiLifeDeviceEntity.class);
        if (mDeviceInfo == null) {
            return;
        }
        mTitleView.setTitleContent(mDeviceInfo.getDeviceName());
    }

    public void setScrollViewInterceptTouchEvent(boolean isIntercept) {
        // The flag is inverted: true lets the scroll view intercept touches again, false stops it,
        // for example while a child handles its own drag.
        scrollView.requestDisallowInterceptTouchEvent(!isIntercept);
    }
}
