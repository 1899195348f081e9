/*
 * Drives the control screen for a networked smart speaker: device status, volume slider, play
 * card, Bluetooth switch or Bluetooth audio row, DLNA card and bridge card. User actions build a
 * command string and send it through setTimerTime to the presenter with the single shared
 * modifyCallback. Every reply comes back through ModifyCallback on the UI thread, and
 * handleSuccessUi or handleFailureUi decides what it means from currentDirective. That field must
 * therefore be set before each request and is reset to 0 once the reply is handled. Property
 * polling takes a separate path: refreshDeviceInfo, then onModifyResult, then SpeakerHandler, then
 * parseSmartSpeaker. The volume and Bluetooth change timestamps make that path ignore device
 * reports for 3 s after a local change.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DeviceEntityUtils;
import cafebabe.DirectionCommandUtil;
import cafebabe.SpeakerBluetoothUtil;
import cafebabe.SmartSpeakerPresenter;
import cafebabe.AbstractTask;
import cafebabe.ResultCallback;
import cafebabe.NullCrashHelper;
import cafebabe.WeakHandler2;
import cafebabe.BasePresenter3;
import cafebabe.ScoreServiceHelper;
import cafebabe.SpeakerMusicManager;
import cafebabe.LogUtil;
import cafebabe.CardAnimationController;
import cafebabe.BluetoothAudioConnectManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.ModifyDeviceSettingResult;
import cafebabe.EventBusUtil;
import cafebabe.DeviceController;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils;
import cafebabe.DarkModeUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.aispeaker.SmartSpeakerDlnaActivity;
import com.huawei.app.devicecontrol.activity.devices.bridge.DeviceBridgeSubDeviceListActivity;
import com.huawei.app.devicecontrol.adapter.MusicAdapter;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SpeakerCardView;
import com.huawei.app.devicecontrol.view.device.FrequencyView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DeviceSmartSpeakerActivity extends BaseDeviceActivity implements ViewPager.OnPageChangeListener {
    public static final String TAG = "DeviceSmartSpeakerActivity";

    /**
     * currentDirective = 0: default value;
     * currentDirective = 1: set bluetooth; currentDirective = 2: set play state;
     * currentDirective = 3: set volume; currentDirective = 4: get specific music detail;
     * currentDirective = 5: get music detail when data change; currentDirective = 6: synchronize;
     * currentDirective = 7: play state is change; currentDirective = 8: get max volume, refresh card;
     */
    public int currentDirective;

    /**
     * Copied from the entity in refreshDeviceStatus. refreshPlayStateUi shows the connected text
     * only when this equals "online", so a null value before the first refresh shows the offline
     * text.
     */
    public String deviceStatus;

    /**
     * A non-empty value switches the screen from the Bluetooth switch card to the Bluetooth audio
     * row and enables refreshBluetoothAudioResult. Null or empty makes that method ignore every
     * event.
     */
    public String bluetoothMacAddress;

    /**
     * playState is 1, playing; playState is 2, try play;
     * playState is 3, pause; playState is not 1, 2, 3, pause.
     */
    public int playState;

    /**
     * bluetoothSwitchState = 1, bluetooth is open; bluetoothSwitchState = 0, bluetooth is close;
     */
    public int bluetoothSwitchState = 2;
    /**
     * A value of 1 makes isMuteBlocked reject play, previous and next clicks with a toast. Any
     * other value allows them.
     */
    public int muteStatus;
    /**
     * The first onResume only polls properties. Later resumes also query play info with directive
     * 7.
     */
    public boolean isFirstOnResume = true;
    /**
     * Filled from the battery reply in parseBattery and only logged here.
     */
    public int voltage;
    /**
     * -1 until a battery reply carries "charge". A value of 0 with no "restrictMaxVolume" makes
     * parseBattery request the battery data again.
     */
    public int chargeStatus = -1;

    /**
     * Highest volume the user may drag to. applyVolume snaps the slider back to it, and
     * parseBattery sets it from the device or resets it to 100.
     */
    public int maxVolume = 100;
    /**
     * Last volume reported by the device. correctVolume and onStopTrackingTouch restore the slider
     * to it when a change cannot be sent or has failed.
     */
    public int volumeValue;
    /**
     * Carries polled property replies into parseSmartSpeaker and runs the delayed retries.
     * onDestroy clears its messages and callbacks so none reach the closed screen.
     */
    public SpeakerHandler speakerHandler = new SpeakerHandler(this);
    public ImageView speakerImage;
    public TextView statusText;
    public TextView volumePercentText;
    public SeekBar volumeSeekBar;
    public RelativeLayout bluetoothBottomLayout;
    public FrequencyView bluetoothFrequencyView;
    public ImageView bluetoothIcon;
    public TextView bluetoothStatusText;
    /**
     * Read from the property reply and handed to the DLNA screen as an extra.
     */
    public int dlnaSwitch;

    /**
     * handleMessage is given the owning activity by the base class and returns when it is null.
     * The volume message actually carries the whole property reply, which parseSmartSpeaker reads
     * key by key.
     */
    public static class SpeakerHandler extends WeakHandler2<DeviceSmartSpeakerActivity> {
        private static final int MSG_SET_VOLUME = 1;
        private static final int MSG_SET_DELETE_DEVICE_SUCESS = 11;
        public SpeakerHandler(DeviceSmartSpeakerActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(DeviceSmartSpeakerActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SET_VOLUME:
                    Object obj = msg.obj;
                    if (obj == null) {
                        LogUtil.infoWithFile(true, TAG, "object is null or empty");
                        return;
                    }
                    // The payload is rendered to text and reparsed. If it does not parse,
                    // parseSmartSpeaker returns on the null result and nothing changes.
                    activity.parseSmartSpeaker(FastJsonUtils.parseJsonObject(obj.toString()));
                    break;
                // Reports a successful delete with a toast and closes the screen.
                case MSG_SET_DELETE_DEVICE_SUCESS:
                    ToastUtil.showToast(R.string.hw_otherdevices_setting_delete_device_success);
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created in init before anything else touches it. Commands, failure toasts, music info and
     * Bluetooth setup all go through it.
     */
    public SmartSpeakerPresenter presenter;
    /**
     * Taken from the device entity in loadIntentData. It stays null when the entity had no device
     * info.
     */
    public List<ServiceEntity> serviceList;

    /**
     * Time of the last slider drag. parseSmartSpeaker still stores reported volumes but moves the
     * slider only when more than 3000 ms have passed. For example, a drag at 10000 and a report at
     * 12000 give a gap of 2000, so the thumb stays put.
     */
    public long mVolumeChangeTime = 0L;
    /**
     * Time of the last local Bluetooth toggle. For 3000 ms afterwards, parseSmartSpeaker keeps the
     * optimistic bluetoothSwitchState instead of the reported one.
     */
    public long mBlueChangeTime = 0L;
    public boolean isPlaying;
    public ImageView playPauseIcon;
    public HwProgressBar loadingProgress;
    /**
     * Set from play info. Types 2, 3 and 4 make onResume skip the play-info query.
     */
    public int musicType;
    public String musicToken;
    public ImageView musicIcon;
    public TextView songNameText;
    public TextView singerNameText;
    public FrequencyView musicFrequencyView;
    public SpeakerCardView bluetoothCard;
    public SpeakerCardView dlnaCard;
    public View contentView;
    /**
     * While false, a play or skip from state 2 or 3 requests random music instead of a
     * play-control command. States 0 and 1 and a sync reply set it to true.
     */
    public boolean hasMusicList = false;
    public CustomDialog customDialog;
    /**
     * Set from outside through setIsBridgeVersion. Together with hasProdIdList it decides whether
     * updateStereoUi shows the bridge card.
     */
    public boolean isBridgeVersion;
    public SpeakerCardView bridgeCard;
    public LinearLayout forthCardLayout;
    /**
     * While true, every modify reply is also treated as a delete result, whatever the directive.
     */
    public boolean isDeletingDevice;
    /**
     * Start of a delete. The BI report duration is the current time minus this value, cast to int.
     */
    public long operationStartTime;
    /**
     * Counts scheduled property-poll retries. onResume resets it to 0, and onModifyResult stops
     * retrying once it reaches 10.
     */
    public int retryCount;
    public String productId;

    /**
     * The one callback shared by every command and query. The reply is told apart only by
     * currentDirective.
     */
    public ResultCallback modifyCallback = new ModifyCallback(this);

    /**
     * Shared by every card and play-card control. onDestroy sets it to null.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (view != null) {
                // play controls are blocked while muted or not controllable
                if ((view.getId() == R.id.iv_play_pause || view.getId() == R.id.iv_previous
                        || view.getId() == R.id.iv_next) && isMuteBlocked()) {
                    // The click is still recorded for analytics even when it is blocked.
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                handleClick(view);
            }
            // Recorded for a null view too, after handleClick has run.
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    /**
     * Builds the title bar with the speaker background colour so it blends with the screen.
     */
    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.EMUI_TEEN);
        NewCustomTitle title = builder.create();
        title.setTitleSize(24.0f);
        title.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        title.setBackgroundColor(ContextCompat.getColor(this, R.color.speaker_background));
        return title;
    }

    @Override
    public void initTitleListeners() {
        super.initTitleListeners();
        // The title bar's settings button opens the device settings screen.
        mTitleView.setSettingClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                DeviceSmartSpeakerActivity.this.openDeviceSettings();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Order matters. The presenter must exist before loadIntentData, because
     * updateBluetoothVisibility calls presenter.initDevice. serviceList is filled there before
     * handleServiceList reads it. updateStereoUi must run before updateBridgeCardVisibility, which
     * copies the bridge card's visibility. refreshPlayState needs the play-card views that
     * initView creates.
     */
    @Override
    public void init() {
        presenter = new SmartSpeakerPresenter(this);
        presenter.registerEventListener();
        loadIntentData();
        presenter.handleServiceList(serviceList);
        initSeekBarListener();
        refreshPlayState();
        updateStereoUi();
        updateBridgeCardVisibility();
    }

    @Override
    public View initContentView() {
        // Inflated only once and cached, so initView and this method share the same view tree.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_smart_speaker, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_smart_speaker, null);
        }
        // Sets the status bar colour now or registers the callbacks that set it later.
        initAnimationHelper();

        setTipVisibility(View.GONE);
        speakerImage = findViewById(R.id.iv_speaker);
        statusText = findViewById(R.id.tv_speaker_status);
        volumeSeekBar = findViewById(R.id.seek_bar_volume);
        volumePercentText = findViewById(R.id.tv_volume_percent);

        bluetoothCard = findViewById(R.id.card_bt);
        bluetoothCard.setName(getString(R.string.speaker_bt_title));
        // Bluetooth card clicks reach handleClick, which toggles the switch through directive 1.
        bluetoothCard.setClickListener(clickListener);
        bluetoothBottomLayout = findViewById(R.id.layout_bluetooth_bottom);
        bluetoothStatusText = bluetoothBottomLayout.findViewById(R.id.tv_bluetooth_status);
        bluetoothIcon = bluetoothBottomLayout.findViewById(R.id.ic_bluetooth_icon);
        bluetoothFrequencyView = bluetoothBottomLayout.findViewById(R.id.bluetooth_play_view);
        bluetoothFrequencyView.setPillar(4, 3, ContextCompat.getColor(this, R.color.speaker_seekbar_blue));
        bluetoothFrequencyView.setRhythm(0.1);
        // Clicks on the Bluetooth audio row go to onBluetoothClick, which connects or disconnects
        // depending on the label shown.
        bluetoothBottomLayout.setOnClickListener(clickListener);

        dlnaCard = findViewById(R.id.card_dlna);
        dlnaCard.setName(getString(R.string.speaker_upnp));
        dlnaCard.setIcon(R.drawable.speaker_ic_sendmusic);
        dlnaCard.setClickListener(clickListener);

        // Creates the play-card views (play icon, spinner, song texts) that refreshPlayState and
        // the music handlers use.
        initPlayCard();
        forthCardLayout = findViewById(R.id.card_forth);
        // Runs after the fourth-card layout is found, because init later sets that layout's
        // visibility from the bridge card's.
        initBridgeCard();
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * Returns null for every service type. This screen reads its state from JSON replies instead
     * of typed service entities.
     */
    @Override
    @Nullable
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceType) {
        return null;
    }

    @Override
    public void updateServiceEntity(String serviceType, BaseServiceTypeEntity serviceTypeEntity) {
    }

    /**
     * Reads the device entity handed to the base activity. If it has no device info, the method
     * returns before productId and serviceList are set, and later commands go out with a null
     * product id.
     */
    private void loadIntentData() {
        LogUtil.infoWithFile(true, TAG, "getIntentData");

        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            return;
        }

        // Decides between the Bluetooth card and the Bluetooth audio row before the rest of the
        // setup.
        updateBluetoothVisibility();

        productId = mDeviceInfo.getDeviceInfo().getProductId();

        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, speakerImage);

        updateTitle();
        // Runs again unconditionally in init, so this call only refreshes the cards earlier for
        // stereo devices.
        if (SpeakerStereoUtil.getInstance().isStereoSupported(mDeviceInfo)) {
            updateStereoUi();
        }
        serviceList = mDeviceInfo.getServices();
    }

    /**
     * Shows the bridge card only when the product has a non-empty product-id list and the bridge
     * version flag is set. It can only hide the fourth card when stereo is unsupported; showing it
     * again is left to updateBridgeCardVisibility. mDeviceInfo must be non-null because getProdId
     * is called directly.
     */
    private void updateStereoUi() {
        if (hasProdIdList(mDeviceInfo.getProdId()) && isBridgeVersion) {
            bridgeCard.setVisibility(View.VISIBLE);
        } else {
            bridgeCard.setVisibility(View.GONE);
        }
        if (!SpeakerStereoUtil.getInstance().isStereoSupported(mDeviceInfo)) {
            forthCardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when the device-list table has an entry for prodId and its product-id list
     * is non-null and non-empty. An empty prodId or a missing entry gives false.
     */
    public final boolean hasProdIdList(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }

        MainHelpEntity mainHelpEntity = DeviceUtils.getDeviceListTable(prodId);
        if (mainHelpEntity == null) {
            return false;
        }

        List<String> prodids = mainHelpEntity.getProdIdList();
        if (prodids == null) {
            return false;
        }
        return !prodids.isEmpty();
    }

    /**
     * The fourth-card container mirrors the bridge card, so it is hidden whenever the bridge card
     * is not visible.
     */
    public final void updateBridgeCardVisibility() {
        if (bridgeCard.getVisibility() == View.VISIBLE) {
            forthCardLayout.setVisibility(View.VISIBLE);
        } else {
            forthCardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the play card from the current playState without sending anything. States 2 and 3 and
     * any value other than 1 show the play icon and hide the music animation. At init playState is
     * still 0, so the last branch is taken.
     */
    public final void refreshPlayState() {
        loadingProgress.setVisibility(View.GONE);
        if (playState == 2 || playState == 3) {
            isPlaying = false;
            playPauseIcon.setImageResource(R.drawable.ic_play);
            setPlayVisibility(View.INVISIBLE);
            LogUtil.infoWithFile(true, TAG, "play state is 2, get random music");
        } else if (playState == 1) {
            playPauseIcon.setVisibility(View.VISIBLE);
            isPlaying = true;
            playPauseIcon.setImageResource(R.drawable.ic_pause);
            setPlayVisibility(View.VISIBLE);
            LogUtil.infoWithFile(true, TAG, "It's playing,the status code is");
        } else {
            isPlaying = false;
            playPauseIcon.setImageResource(R.drawable.ic_play);
            setPlayVisibility(View.INVISIBLE);
            LogUtil.infoWithFile(true, TAG, "Play state is pause!");
        }
    }

    /**
     * The ids decide the action. Previous sends playControl 2 and next sends 3. Any id not listed,
     * including the bridge card, opens the bridge sub-device list. For the Bluetooth card the
     * directive is set to 1 even when control is unavailable and nothing is sent.
     */
    public final void handleClick(View view) {
        if (view.getId() == R.id.card_bt) {
            LogUtil.infoWithFile(true, TAG, "the Bt status");
            currentDirective = 1;
            if (!DeviceEntityUtils.isControlAvailable()) {
                return;
            }
            toggleBluetoothSwitch();
        } else if (view.getId() == R.id.iv_play_pause) {
            LogUtil.infoWithFile(true, TAG, "the play status");
            currentDirective = 2;
            triggerPlay();
        } else if (view.getId() == R.id.iv_previous) {
            LogUtil.infoWithFile(true, TAG, "the prev music");
            triggerMusic(2);
        } else if (view.getId() == R.id.iv_next) {
            LogUtil.infoWithFile(true, TAG, "the next music");
            triggerMusic(3);
        } else if (view.getId() == R.id.layout_bluetooth_bottom) {
            LogUtil.infoWithFile(true, TAG, "layout_bluetooth_bottom");
            onBluetoothClick();
        } else if (view.getId() == R.id.card_dlna) {
            openDlnaActivity();
        } else {
            openBridgeSubDeviceList();
        }
    }

    /**
     * During a drag only the percentage text changes. The volume command is sent once, when the
     * finger lifts.
     */
    public final void initSeekBarListener() {
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic progress changes (from device reports or corrections) only mark the
                // volume directive when no other request is pending. They never send a command.
                if (!fromUser) {
                    if (currentDirective == 0) {
                        currentDirective = 3;
                    }
                    return;
                }
                // Drags past maxVolume are clamped here, and the text follows the finger.
                applyVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @HAInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar == null) {
                    ViewClickInstrumentation.clickOnView(seekBar);
                    return;
                }
                LogUtil.infoWithFile(true, TAG, "onStopTrackingTouch progress = ", seekBar.getProgress());
                // Snaps the slider and text back to the last reported volume so the UI does not
                // show a value that was never sent.
                if (!DeviceEntityUtils.isControlAvailable()) {
                    volumeSeekBar.setProgress(volumeValue);
                    updateVolumeUi(volumeValue, false);
                    ViewClickInstrumentation.clickOnView(seekBar);
                    return;
                }
                // Sends the released position as a "volume" command. The seek bar already set the
                // directive to 3 while dragging.
                updateVolumeUi(seekBar.getProgress(), true);
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    /**
     * Records the drag time so incoming reports do not move the thumb. Example with maxVolume 60
     * and a drag to 80: a hint toast appears, and the thumb is set to 60. That set fires
     * onProgressChanged again as a non-user change, which sends nothing.
     */
    public final void applyVolume(int progress) {
        mVolumeChangeTime = System.currentTimeMillis();
        if (progress > maxVolume) {
            if (TextUtils.equals(productId, "X0A3")) {
                ToastUtil.showShortToast(AppGlobals.getAppContext(), R.string.ble_speaker_volume_hint);
            } else {
                ToastUtil.showShortToast(AppGlobals.getAppContext(), R.string.speaker_battery_volume_hint);
            }
            volumeSeekBar.setProgress(maxVolume);
        }
        updateVolumeUi(progress, false);
        currentDirective = 3;
    }

    /**
     * Without an animation helper the status bar is coloured at once with the speaker background.
     * Otherwise the helper gets two callbacks: one applies the background colour and the other the
     * transparent colour.
     */
    public final void initAnimationHelper() {
        if (mAnimationHelper == null) {
            setStatusBar(ContextCompat.getColor(this, R.color.speaker_background), !DarkModeUtil.isDarkMode());
        } else {
            mAnimationHelper.setCallback(new NullCrashHelper() {
                @Override
                public void throwNullPointer() {
                    setStatusBar(ContextCompat.getColor(DeviceSmartSpeakerActivity.this, R.color.speaker_background),
                        !DarkModeUtil.isDarkMode());
                }
            });
            mAnimationHelper.setCallback(new AbstractTask() {
                @Override
                public void execute() {
                    setStatusBar(ContextCompat.getColor(DeviceSmartSpeakerActivity.this, R.color.transparent),
                        !DarkModeUtil.isDarkMode());
                }
            });
        }
    }

    /**
     * Flips the state before sending, so the command carries the new value. Both 0 and the initial
     * 2 become, respectively, 1 and 0, and 1 becomes 0. The card updates only when the reply
     * succeeds under directive 1.
     */
    public final void toggleBluetoothSwitch() {
        mBlueChangeTime = System.currentTimeMillis();
        LogUtil.infoWithFile(true, TAG, "mBlueSwitchOpen = ", bluetoothSwitchState);
        bluetoothSwitchState = (bluetoothSwitchState == 0) ? 1 : 0;
        String params = DirectionCommandUtil.getDirectionString("smartspeaker", "btSwitch", bluetoothSwitchState);
        setTimerTime(productId, params);
    }

    /**
     * The icon and text follow the current bluetoothSwitchState. A previousValue of 2 means the
     * first report after opening, so the toast is skipped. After a user toggle the state is 0 or
     * 1, so the toast is shown.
     */
    public final void startBtSwitchAnimate(int previousValue) {
        String msg;
        if (bluetoothSwitchState == 1) {
            msg = getString(R.string.speaker_trun_on_bluetooth);
            bluetoothCard.setIcon(R.drawable.ic_bluetooth_on);
            bluetoothCard.setDescription(getString(R.string.speaker_bt_status_open));
        } else {
            msg = getString(R.string.speaker_trun_off_bluetooth);
            bluetoothCard.setIcon(R.drawable.ic_bluetooth_off);
            bluetoothCard.setDescription(getString(R.string.speaker_bt_status_close));
        }
        if (previousValue != 2) {
            ToastUtil.showShortToastText(msg);
        }

        LogUtil.infoWithFile(true, TAG, "startBtSwitchAnimate() mIsBtOpen = ", bluetoothSwitchState);
        Drawable drawable = bluetoothCard.getImageDrawable();
        // Starts the icon animation only when the card's drawable supports it.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    /**
     * Schedules a new poll 500 ms later and counts it. With retryCount reset to 0, the first ten
     * failures each schedule one retry, and the eleventh goes to presenter.handleFailure.
     */
    public final void onModifyRetry() {
        speakerHandler.postDelayed(() -> retryCallback(), 500L);
        retryCount++;
    }

    public final void retryCallback() {
        LogUtil.infoWithFile(true, TAG, "Callback fail. Callback again.");
        refreshDeviceInfo();
    }

    /**
     * Polls the "smartspeaker" properties for this device. It does nothing without a device or,
     * before loadIntentData has set it, without a product id. Replies go to onModifyResult, not to
     * the shared modifyCallback.
     */
    public final void refreshDeviceInfo() {
        if (mDeviceInfo == null) {
            return;
        }
        if (productId != null) {
            DeviceControlManager.getInstance().modifyDeviceProperty(mDeviceInfo.getDeviceId(),
                "smartspeaker", productId, null, this::onModifyResult);
        }
    }

    public final void onModifyResult(int errCode, String errorMsg, Object object) {
        LogUtil.infoWithFile(true, TAG, "onResult errorCode = ", errCode);
        // A null result is treated like an error, so it also triggers the retry path.
        if (errCode != 0 || object == null) {
            if (retryCount < 10) {
                onModifyRetry();
            } else {
                presenter.handleFailure(errCode);
            }
            return;
        }
        // On success the raw reply is handed to speakerHandler, which parses it in handleMessage.
        Message message = Message.obtain();
        message.obj = object;
        message.what = SpeakerHandler.MSG_SET_VOLUME;
        speakerHandler.sendMessage(message);
    }

    /**
     * The shared command callback. handleResult gets the activity from the base class, does
     * nothing when it is gone, and moves the work to the UI thread because the views are changed
     * there.
     */
    public static final class ModifyCallback extends BasePresenter3<DeviceSmartSpeakerActivity> {
        public ModifyCallback(DeviceSmartSpeakerActivity activity) {
            super(activity);
        }

        @Override
        public void handleResult(DeviceSmartSpeakerActivity activity, int errCode, String errorMsg, Object object) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> handleModifyResult(errCode, object, activity, errorMsg));
        }

        /**
         * Success and failure are dispatched by the directive first. Delete handling then runs
         * separately whenever a delete is in progress. A null success payload is passed on as an
         * empty string.
         */
        public static void handleModifyResult(int errCode, Object object, DeviceSmartSpeakerActivity activity, String errMsg) {
            LogUtil.infoWithFile(true, TAG, "modified errCode = ", errCode);
            if (errCode == 0) {
                LogUtil.infoWithFile(true, TAG, "modified");
                activity.handleSuccessUi(activity, object != null ? object.toString() : "", errMsg);
            } else {
                LogUtil.infoWithFile(true, TAG, "Failed to modify.");
                activity.handleFailureUi(errCode);
            }

            if (activity.isDeletingDevice) {
                activity.handleDeleteResultCode(errCode);
                LogUtil.warnWithFile(true, TAG, "delete device errCode = ", errCode);
            }
        }
    }

    /**
     * Each directive matches one kind of request. Directive 3 needs no work because the volume
     * text was already updated before sending. Directives 4 and 5 with a message other than "OK",
     * and directive 6, return early, so currentDirective is not reset on those paths.
     */
    public final void handleSuccessUi(DeviceSmartSpeakerActivity activity, String object, String errorMsg) {
        LogUtil.infoWithFile(true, TAG, "handleSuccessUi and mCurrentDirective = ", currentDirective);
        switch (activity.currentDirective) {
            case 1:
                // Passing the new state as the previous value still shows the toast, because a
                // user toggle never leaves the state at 2.
                startBtSwitchAnimate(bluetoothSwitchState);
                break;
            case 2:
                togglePlayState();
                break;
            case 3:
            default:
                break;
            case 4:
                if (!"OK".equals(errorMsg)) {
                    handleSpecificMusic(object);
                    return;
                }
                activity.updateMusicInfoWithIcon(object);
                break;
            case 5:
                if (!"OK".equals(errorMsg)) {
                    handleSpecificMusic(object);
                    return;
                }
                activity.updateMusicInfo(object);
                break;
            case 6:
                // A sync reply marks playback as started and the list as present, so later play
                // clicks send playControl rather than random music.
                playState = 1;
                hasMusicList = true;
                handleSpecificMusic(object);
                return;
            case 7:
                handleDataChange(object);
                break;
            case 8:
                handleMaxVolume(object);
                break;
        }
        currentDirective = 0;
    }

    /**
     * First hides the spinner and shows the play icon again. Error code 7 stops there, with no
     * failure message and no directive reset.
     */
    public final void handleFailureUi(int errCode) {
        loadingProgress.setVisibility(View.GONE);
        playPauseIcon.setVisibility(View.VISIBLE);

        if (errCode == 7) {
            return;
        }
        presenter.handleFailure(errCode);
        LogUtil.infoWithFile(true, TAG, "handleFailureUi and mCurrentDirective = ", currentDirective);
        switch (currentDirective) {
            case 1:
                LogUtil.warnWithFile(true, TAG, "Failed to modify bluetooth status");
                break;
            case 2:
                LogUtil.warnWithFile(true, TAG, "Failed to modify play status");
                break;
            case 3:
                LogUtil.warnWithFile(true, TAG, "Failed to modify volume");
                // The slider is reset to the last reported volume two seconds later.
                scheduleVolumeCorrection();
                break;
            case 4:
            case 5:
                LogUtil.warnWithFile(true, TAG, "Failed to get detail information");
                // Blanks the song and singer texts with a single space instead of keeping stale
                // values.
                singerNameText.setText(" ");
                songNameText.setText(" ");
                break;
            case 6:
                LogUtil.warnWithFile(true, TAG, "Failed to Synchronize play lists");
                // A failed sync asks for random music again unless the error is -41.
                if (errCode != -41) {
                    setTimerTime(productId, DeviceEntityUtils.getRandomMusicString());
                }
                break;
            default:
                break;
        }
        currentDirective = 0;
    }

    /**
     * Handles the reply to the directive-8 battery query. parseBattery sees currentDirective still
     * 8, so it does not query again.
     */
    public final void handleMaxVolume(String result) {
        LogUtil.infoWithFile(true, TAG, "handleMaxVolume");
        JSONObject jsonObject = FastJsonUtils.parseJsonObject(result);
        if (jsonObject == null) {
            return;
        }
        parseBattery(jsonObject);
    }

    /**
     * Uses a new Handler on the calling thread. The failure path reaches this on the UI thread, so
     * correctVolume runs there 2000 ms later.
     */
    public final void scheduleVolumeCorrection() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                correctVolume();
            }
        }, 2000);
    }

    /**
     * Setting the progress in code is not a user change, so no volume command is sent.
     */
    public final void correctVolume() {
        LogUtil.infoWithFile(true, TAG, "correctVolume, mVolumeValue =", volumeValue);
        volumeSeekBar.setProgress(volumeValue);
        updateVolumeUi(volumeValue, false);
    }

    /**
     * Runs after a play command succeeds and flips the local state. Pausing stores 0, which every
     * play-state check treats as paused.
     */
    public final void togglePlayState() {
        LogUtil.infoWithFile(true, TAG, "activity.mIsPlaying = ", isPlaying);
        if (isPlaying) {
            isPlaying = false;
            playState = 0;
        } else {
            isPlaying = true;
            playState = 1;
        }
        refreshPlayStateUi(isPlaying);
        reportPlayState();
    }

    /**
     * 加载状态显示处理
     *
     * @param isPlay true播放状态
     */
    public final void refreshPlayStateUi(boolean isPlay) {
        LogUtil.infoWithFile(true, TAG, "refreshPlayStateUi isPlaying = ", isPlay);
        // Playing hides the spinner and shows the pause icon and music animation.
        if (isPlay) {
            loadingProgress.setVisibility(View.GONE);
            playPauseIcon.setVisibility(View.VISIBLE);
            statusText.setText(R.string.speaker_music_playing);
            playPauseIcon.setImageResource(R.drawable.ic_pause);
            setPlayVisibility(View.VISIBLE);
        } else {
            // When not playing, the status text depends on the last device status. Anything other
            // than "online", including null, shows offline.
            if (TextUtils.equals(deviceStatus, "online")) {
                statusText.setText(R.string.speaker_wifi_connected);
            } else {
                statusText.setText(R.string.speaker_offline);
            }
            playPauseIcon.setImageResource(R.drawable.ic_play);
            setPlayVisibility(View.INVISIBLE);
        }
    }

    /**
     * The music animation always follows visibility. When a Bluetooth MAC exists and music becomes
     * visible, the Bluetooth animation is hidden and its icon shown, so only one animation plays.
     * Hiding music leaves the Bluetooth views untouched.
     */
    public final void setPlayVisibility(int visibility) {
        musicFrequencyView.setVisibility(visibility);
        if (!TextUtils.isEmpty(bluetoothMacAddress)) {
            if (visibility == View.VISIBLE) {
                bluetoothIcon.setVisibility(View.VISIBLE);
                bluetoothFrequencyView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The reverse of setPlayVisibility: showing the Bluetooth animation hides the music one, and
     * hiding it leaves the music animation alone.
     */
    public final void setFrequencyVisibility(int visibility) {
        bluetoothFrequencyView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            musicFrequencyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied after super.finish, which also covers finishing after a
        // delete.
        CardAnimationController.outToDeviceAnimation(this);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter, drops pending retries and handler messages, and dismisses any
        // open dialog before the base class tears down.
        LogUtil.info(TAG, "onDestroy()");
        if (presenter != null) {
            presenter.release();
        }
        speakerHandler.removeCallbacksAndMessages(null);
        clickListener = null;
        if (customDialog != null) {
            customDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.info(TAG, "onResume mType = ", musicType,
            " mIsFirstOnResume = ", isFirstOnResume);
        // Each resume starts a fresh round of up to ten poll retries.
        retryCount = 0;
        refreshDeviceInfo();
        if (isFirstOnResume) {
            isFirstOnResume = false;
            return;
        }
        // Play info is not queried for music types 2, 3 and 4.
        if (musicType == 2 || musicType == 3 || musicType == 4) {
            return;
        }
        // The reply is routed to handleDataChange by directive 7.
        currentDirective = 7;
        SpeakerMusicManager.getInstance().queryPlayInfo(mDeviceInfo, modifyCallback);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Handles the directive-5 detail reply. It updates only the song and singer texts, and the
     * presenter does the parsing.
     */
    public final void updateMusicInfo(String object) {
        if (presenter != null) {
            presenter.refreshAudioInfo(object, singerNameText, songNameText);
        }
    }

    /**
     * Reads the polled property reply. A "dlnaSwitch" key only ever reveals the DLNA card and
     * never hides it. "volume" is always stored but shown only after the 3000 ms quiet time.
     * "muteStatus" updates the mute block. The Bluetooth state is applied last.
     */
    public void parseSmartSpeaker(JSONObject map) {
        LogUtil.infoWithFile(true, TAG, "parseSmartSpeaker");
        if (map == null) {
            return;
        }
        if (map.containsKey("dlnaSwitch")) {
            dlnaSwitch = FastJsonUtils.getIntOrDefault(map, "dlnaSwitch", 0);
            dlnaCard.setVisibility(View.VISIBLE);
        }

        long currentTime = System.currentTimeMillis();
        String volumeText = FastJsonUtils.getStringValue(map, "volume");
        if (volumeText != null) {
            volumeValue = FastJsonUtils.getIntOrDefault(map, "volume", 0);
            LogUtil.infoWithFile(true, TAG, "mVolumeValue = ", volumeValue);
        }
        if (volumeText != null && currentTime - mVolumeChangeTime > 3000) {
            // Setting the progress here is not a user change. If no request is pending, that marks
            // the directive as 3.
            volumeSeekBar.setProgress(volumeValue);
            volumePercentText.setText(volumeValue + "%");
        }

        if (map.containsKey("muteStatus")) {
            muteStatus = FastJsonUtils.getIntOrDefault(map, "muteStatus", 0);
        }

        // For 3000 ms after a local toggle, reported Bluetooth states are ignored so the
        // optimistic value is not overwritten.
        if (currentTime - mBlueChangeTime < 3000) {
            LogUtil.infoWithFile(true, TAG, "the bluetooth status is new, mIsBtOpen = ", bluetoothSwitchState);
            return;
        }

        // A missing "btSwitch" reads as 0, which counts as closed. Example: starting from 2, a
        // report of 1 differs, so the state becomes 1 and the animation runs with previous value
        // 2, so no toast is shown.
        if (bluetoothSwitchState != FastJsonUtils.getIntOrDefault(map, "btSwitch", 0)) {
            int lastBluetoothState = bluetoothSwitchState;
            bluetoothSwitchState = FastJsonUtils.getIntOrDefault(map, "btSwitch", 0);
            startBtSwitchAnimate(lastBluetoothState);
        } else {
            LogUtil.infoWithFile(true, TAG, "the bluetooth status is new, mIsBtOpen = ", bluetoothSwitchState);
        }
    }

    /**
     * Handles pushed audio-player info. Play state and device status are applied first. "metadata"
     * is an embedded JSON string that is parsed again, and when it is missing the texts are left
     * as they are.
     */
    public final void parseMusicInfo(JSONObject jsonObject) {
        parsePlayState(jsonObject);
        refreshDeviceStatus(mDeviceInfo);

        if (jsonObject.containsKey("type")) {
            musicType = FastJsonUtils.getIntOrDefault(jsonObject, "type", 0);
        }
        musicToken = FastJsonUtils.getStringValue(jsonObject, "token");
        JSONObject metadata = FastJsonUtils.parseJsonObject(FastJsonUtils.getStringValue(jsonObject, "metadata"));
        LogUtil.infoWithFile(true, TAG, "To get music information, mType = ", musicType);

        if (metadata == null) {
            return;
        }
        // Song and singer texts are replaced only when their keys carry values, so a partial
        // update keeps the other text.
        if (FastJsonUtils.getStringValue(metadata, "title") != null) {
            String songNameString = FastJsonUtils.getStringValue(metadata, "title");
            songNameText.setText(songNameString);
            LogUtil.infoWithFile(true, TAG, "songName");
        }
        if (FastJsonUtils.getStringValue(metadata, "artistName") != null) {
            String singerNameString = FastJsonUtils.getStringValue(metadata, "artistName");
            singerNameText.setText(singerNameString);
            LogUtil.infoWithFile(true, TAG, "singerName");
        }
    }

    /**
     * Keeps the previous playState when the key is missing. States 0 and 1 mean a list exists, and
     * only state 1 counts as playing and triggers the score report.
     */
    public final void parsePlayState(JSONObject jsonObject) {
        if (jsonObject.containsKey("playState")) {
            playState = FastJsonUtils.getIntOrDefault(jsonObject, "playState", 0);
            LogUtil.infoWithFile(true, TAG, "mPlayState = ", playState);
        }
        if (playState == 0 || playState == 1) {
            hasMusicList = true;
        }
        isPlaying = (playState == 1);
        refreshPlayStateUi(isPlaying);
        reportPlayState();
    }

    /**
     * Returns without creating the play-card text views if any argument is null. The pager holds
     * the single inflated page, and this activity listens for page changes.
     */
    public final void initMusicAdapter(ViewPager viewPager, List<View> viewPatterList, View view) {
        if (viewPager == null || viewPatterList == null || view == null) {
            LogUtil.info(TAG, "initMusicAdapter is null");
            return;
        }

        viewPager.setAdapter(new MusicAdapter(viewPatterList));
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        songNameText = view.findViewById(R.id.tv_music_name);
        songNameText.setSelected(true);
        singerNameText = view.findViewById(R.id.tv_singer);
        singerNameText.setSelected(true);
        musicFrequencyView = view.findViewById(R.id.iv_music_logo);
        musicFrequencyView.setPillar(4, 3, ContextCompat.getColor(this, R.color.speaker_seekbar_blue));
        musicFrequencyView.setRhythm(0.1);
    }

    /**
     * When playing, sends playControl 0 (pause). When not playing in state 2 or 3 with no list
     * yet, it shows the spinner and requests random music instead. handleClick has already set
     * directive 2, so a successful reply flips the state in togglePlayState. Otherwise it sends
     * playControl 1.
     */
    public final void triggerPlay() {
        LogUtil.infoWithFile(true, TAG, "triggerPlay, mIsPlaying = ", isPlaying);
        if (isPlaying) {
            playState = 0;
        } else {
            LogUtil.infoWithFile(true, TAG, "mPlayState = ", playState, ", mIsExistList = ", hasMusicList);
            if ((playState == 2 || playState == 3) && (!hasMusicList)) {
                LogUtil.infoWithFile(true, TAG, "First Play, play random music");
                playPauseIcon.setVisibility(View.INVISIBLE);
                loadingProgress.setVisibility(View.VISIBLE);
                if (DeviceEntityUtils.useCustomRandomMusic(productId)) {
                    setTimerTime(productId, DeviceEntityUtils.getCustomRandomMusicString());
                } else {
                    setTimerTime(productId, DeviceEntityUtils.getRandomMusicString());
                }
                return;
            }
            playState = 1;
        }
        String params = DirectionCommandUtil.getDirectionString("smartspeaker", "playControl", playState);
        setTimerTime(productId, params);
    }

    /**
     * Shows the spinner before sending. A later playing state or a failure reply hides it. The
     * directive is not changed here, so the reply is read under whatever directive is current.
     * With no list in state 2 or 3, random music is requested instead of a skip.
     */
    public final void triggerMusic(int state) {
        LogUtil.infoWithFile(true, TAG, "triggerMusic, nextOrLast = ", state);
        playPauseIcon.setVisibility(View.INVISIBLE);
        loadingProgress.setVisibility(View.VISIBLE);
        if ((playState == 2 || playState == 3) && (!hasMusicList)) {
            LogUtil.infoWithFile(true, TAG, "First Play, play random music");
            if (DeviceEntityUtils.useCustomRandomMusic(productId)) {
                setTimerTime(productId, DeviceEntityUtils.getCustomRandomMusicString());
            } else {
                setTimerTime(productId, DeviceEntityUtils.getRandomMusicString());
            }
            return;
        }
        String params = DirectionCommandUtil.getDirectionString("smartspeaker", "playControl", state);
        setTimerTime(productId, params);
    }

    public final void setVolumeText(String volumeText) {
        volumePercentText.setText(volumeText);
    }

    /**
     * Formats the text as, for example, 45 becoming "45%", and posts it to the UI thread because
     * callers may run off it. Only a true flag sends the volume command.
     */
    public final void updateVolumeUi(int progress, boolean flag) {
        StringBuilder builder = new StringBuilder(8);
        builder.append(progress);
        builder.append("%");
        String value = builder.toString();
        runOnUiThread(() -> setVolumeText(value));
        if (flag) {
            String params = DirectionCommandUtil.getDirectionString("smartspeaker", "volume", progress);
            setTimerTime(productId, params);
        }
    }

    /**
     * Handles the directive-4 reply. Unlike updateMusicInfo, it also lets the presenter set the
     * music icon.
     */
    public final void updateMusicInfoWithIcon(String object) {
        if (presenter != null) {
            presenter.refreshMusicInfo(object, singerNameText, songNameText, musicIcon);
        }
    }

    /**
     * Handles the directive-7 play-info reply. It needs a "metadata" object that has both "title"
     * and "artistName" keys before touching the texts. Parse and type errors are logged and
     * swallowed, so a malformed reply leaves the screen unchanged.
     */
    public final void handleDataChange(String result) {
        LogUtil.infoWithFile(true, TAG, "handleDataChange");
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            if (jsonObject == null || !jsonObject.containsKey("metadata")) {
                return;
            }
            JSONObject metaData = jsonObject.getJSONObject("metadata");
            if (metaData == null || !metaData.containsKey("title") || !metaData.containsKey("artistName")) {
                return;
            }
            if (metaData.getString("artistName") != null) {
                String singerNameStr = metaData.getString("artistName");
                singerNameText.setText(singerNameStr);
                LogUtil.infoWithFile(true, TAG, "singerName");
            }
            if (metaData.getString("title") != null) {
                String songNameStr = metaData.getString("title");
                songNameText.setText(songNameStr);
                LogUtil.infoWithFile(true, TAG, "songName");
                return;
            }
            if (!jsonObject.containsKey("type") || !jsonObject.containsKey("token")) {
                return;
            }
            musicType = jsonObject.getInteger("type");
            musicToken = jsonObject.getString("token");
            String albumId = metaData.getString("albumId");
            // Set just before the query so its reply is treated as a detail update.
            currentDirective = 5;
            SpeakerMusicManager.getInstance().queryMusicDetail(mDeviceInfo, musicType, musicToken, albumId, modifyCallback);
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
            LogUtil.errorWithFile(true, TAG, "handleDataChange exception.");
        }
    }

    /**
     * A non-zero "code" means the requested music is unavailable, so directive 4 is set and random
     * music is requested. Code 0 and a reply without a code do nothing more.
     */
    public final void handleSpecificMusic(String result) {
        LogUtil.infoWithFile(true, TAG, "handleSpecificMusic");
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            if (jsonObject == null || !jsonObject.containsKey("code")) {
                LogUtil.warnWithFile(true, TAG, "does not exist code.");
                return;
            }

            int resultCode = jsonObject.getInteger("code");
            if (resultCode != 0) {
                currentDirective = 4;
                setTimerTime(productId, DeviceEntityUtils.getRandomMusicString());
            }
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            LogUtil.errorWithFile(true, TAG, "handleSpecificMusic exception.");
        }
    }

    /**
     * Forwards the product id and command string with the device and the shared callback. With no
     * presenter, the command is silently dropped.
     */
    public final void setTimerTime(String cardId, String parameter) {
        if (presenter != null) {
            presenter.setDeviceInfo(cardId, parameter, mDeviceInfo, modifyCallback);
        }
    }

    /**
     * Publishes the fixed score task only while playing. Paused states report nothing.
     */
    public final void reportPlayState() {
        if (isPlaying) {
            ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadye4");
        }
    }

    public AiLifeDeviceEntity getDeviceEntity() {
        return mDeviceInfo;
    }

    /**
     * Shows the bundled default artwork with 8 dp rounded corners until real music info arrives.
     */
    public final void initDefaultMusicIcon() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_music_default);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        drawable.setCornerRadius(LayoutSizeUtil.dpToPx(8.0f));
        if (musicIcon != null) {
            musicIcon.setImageDrawable(drawable);
        }
    }

    /**
     * The connection state is read back from the label shown. Connected opens a disconnect
     * confirmation, unconnected switches the label to connecting and starts a connection, and any
     * other label, such as connecting, is ignored.
     */
    public final void onBluetoothClick() {
        CharSequence text = bluetoothStatusText.getText();
        LogUtil.info(TAG, "clickBluetooth text = ", text);
        if (text == null) {
            return;
        }
        String bluetoothStatus = text.toString();
        if (TextUtils.equals(bluetoothStatus, getResources().getString(R.string.speaker_bt_connected))) {
            CommCustomDialog.Builder builder = new CommCustomDialog.Builder(this);
            builder.withCancelable(true);
            builder.withContentText(R.string.speaker_bt_disconnect_bluetooth_hint);
            builder.withPositiveButton(R.string.IDS_common_ok, (dialog, view, s) -> {
                onDisconnectConfirm(dialog, view, s);
            });
            builder.withNegativeButton(R.string.IDS_common_cancel, (dialog, view, s) -> {
                onDisconnectCancel(dialog, view, s);
            });
            builder.withTitlePadding(16.0f);
            builder.buildCommDialog().show();
        } else if (TextUtils.equals(bluetoothStatus, getResources().getString(R.string.speaker_bt_unconnected))) {
            bluetoothStatusText.setText(R.string.speaker_bt_connecting_new);
            BluetoothAudioConnectManager.getInstance().connectToAudioStart(bluetoothMacAddress);
        } else {
            LogUtil.warn(TAG, "clickBluetooth connecting");
        }
    }

    public void setIsBridgeVersion(boolean isBridgeVersion) {
        this.isBridgeVersion = isBridgeVersion;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Recomputes the bridge card and stereo card visibility after a configuration change.
        updateStereoUi();
    }

    /**
     * Returns true without a message when control is unavailable. When muted it shows the mute
     * toast and returns true. Otherwise it returns false.
     */
    public final boolean isMuteBlocked() {
        if (!DeviceEntityUtils.isControlAvailable()) {
            return true;
        }
        if (muteStatus != 1) {
            return false;
        }
        ToastUtil.showToast(R.string.speaker_mute);
        return true;
    }

    /**
     * Passes the device both as an object extra and as a JSON string, plus the DLNA switch. If the
     * activity cannot be started, the error is logged and the current screen stays.
     */
    public final void openDlnaActivity() {
        Intent intent = new Intent();
        intent.putExtra("otherDevice", mDeviceInfo);
        intent.putExtra("dlnaSwitch", dlnaSwitch);
        intent.putExtra("deviceId", mDeviceInfo.getDeviceId());
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        intent.setClassName(this, SmartSpeakerDlnaActivity.class.getName());
        try {
            startActivity(intent);
            overridePendingTransition(com.huawei.smarthome.homecommon.R.anim.animation_open_enter,
                com.huawei.smarthome.homecommon.R.anim.no_animation);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, "activity not found error");
        }
    }

    /**
     * Wires the play, previous and next icons to the shared listener after the pager page is
     * built, so the text views exist before the default icon is set.
     */
    public final void initPlayCard() {
        ViewPager viewPager = findViewById(R.id.vp_music_lyrics);
        List<View> viewPatterList = new ArrayList<>(2);
        View playCardView = LayoutInflater.from(this).inflate(R.layout.layout_device_speaker_play_card, null);
        viewPatterList.add(playCardView);
        initMusicAdapter(viewPager, viewPatterList, playCardView);
        playPauseIcon = playCardView.findViewById(R.id.iv_play_pause);
        playPauseIcon.setOnClickListener(clickListener);
        loadingProgress = playCardView.findViewById(R.id.coolplay_loading_progress);
        ImageView previousIcon = playCardView.findViewById(R.id.iv_previous);
        previousIcon.setOnClickListener(clickListener);
        ImageView nextIcon = playCardView.findViewById(R.id.iv_next);
        nextIcon.setOnClickListener(clickListener);
        musicIcon = (ImageView) playCardView.findViewById(R.id.iv_music_icon);
        initDefaultMusicIcon();
    }

    public final void initBridgeCard() {
        bridgeCard = findViewById(R.id.card_bridge);
        bridgeCard.setName(getString(R.string.speaker_bt_idle_bridge));
        bridgeCard.setIcon(R.drawable.speaker_ic_gateway);
        // Uses the card's own click listener, so clicks reach the final branch of handleClick and
        // open the bridge list.
        bridgeCard.setOnClickListener(clickListener);
    }

    public final void openBridgeSubDeviceList() {
        Intent intent = new Intent(this, DeviceBridgeSubDeviceListActivity.class);
        // These flags start the bridge list in a new task and clear any activities above an
        // existing copy of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("device_id", mDeviceInfo.getDeviceId());
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        intent.putExtra("otherDevice", mDeviceInfo);
        startActivity(intent);
    }

    public void setDelayTime(long delayTime) {
        if (presenter != null) {
            // Forwards the delay to the presenter's Bluetooth setup. It does nothing before init
            // has created the presenter.
            presenter.scheduleBluetoothInit(delayTime);
        }
    }

    public final void updateBluetoothVisibility() {
        // With a stored MAC the audio row replaces the switch card and the presenter prepares that
        // device. Without one the switch card is shown. The presenter must already exist.
        bluetoothMacAddress = SpeakerBluetoothUtil.getBluetoothMacAddress(mDeviceInfo.getDeviceId());
        if (!TextUtils.isEmpty(bluetoothMacAddress)) {
            LogUtil.infoWithFile(true, TAG, "has bluetoothMacAddress");
            presenter.initDevice(bluetoothMacAddress);
            bluetoothBottomLayout.setVisibility(View.VISIBLE);
            bluetoothCard.setVisibility(View.GONE);
        } else {
            bluetoothBottomLayout.setVisibility(View.GONE);
            bluetoothCard.setVisibility(View.VISIBLE);
        }
    }

    public final void onDisconnectConfirm(Dialog dialog, View buttonView, String buttonText) {
        LogUtil.info(TAG, "disconnectToDevice ok");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // The row is refreshed right away with state 4, which is not the connected value 3, so the
        // label shows unconnected without waiting for a callback.
        BluetoothAudioConnectManager.getInstance().disconnectToDevice2();
        refreshBluetoothAudioResult(4, -2);
    }

    /**
     * Cancel only closes the dialog and leaves the connection as it is.
     */
    public static void onDisconnectCancel(Dialog dialog, View buttonView, String buttonText) {
        LogUtil.info(TAG, "disconnectToDevice Cancel");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * May be called off the UI thread, so parsing and view updates are posted to it. A null object
     * is ignored.
     */
    public void parseAudioPlayer(JSONObject jsonObject) {
        LogUtil.infoWithFile(true, TAG, "parseAudioPlayer");
        if (jsonObject == null) {
            return;
        }
        runOnUiThread(() -> handleAudioPlayerInfo(jsonObject));
    }

    public final void handleAudioPlayerInfo(JSONObject jsonObject) {
        parseMusicInfo(jsonObject);
    }

    /**
     * Online shows playing when playState is 1 and connected otherwise. Offline shows the offline
     * text. Any other status is only logged and leaves the text unchanged.
     */
    public void refreshDeviceStatus(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil.infoWithFile(true, TAG, "refreshDeviceStatus: entity is null");
            return;
        }
        deviceStatus = entity.getStatus();
        switch (deviceStatus) {
            case "online":
                if (playState == 1) {
                    statusText.setText(R.string.speaker_music_playing);
                    LogUtil.infoWithFile(true, TAG, "music playing");
                } else {
                    statusText.setText(R.string.speaker_wifi_connected);
                    LogUtil.infoWithFile(true, TAG, "online");
                }
                break;
            case "offline":
                statusText.setText(R.string.speaker_offline);
                LogUtil.infoWithFile(true, TAG, "offline");
                break;
            default:
                LogUtil.infoWithFile(true, TAG, "speaker status is ", deviceStatus);
                break;
        }
    }

    /**
     * 蓝牙音频连接成功失败以及播放状态
     */
    public void refreshBluetoothAudioResult(int connectState, int streamState) {
        if (TextUtils.isEmpty(bluetoothMacAddress)) {
            LogUtil.warnWithFile(true, TAG, "refreshBluetoothAudioResult !TextUtils.isEmpty(mBluetoothMacAddress)");
            return;
        }
        // The code treats connect state 3 as connected and stream state 0 as playing. Every other
        // value counts as not connected or not streaming.
        boolean isBluetoothConnect = (connectState == 3);
        boolean isBluetoothPlaying = (streamState == 0);
        LogUtil.infoWithFile(true, TAG, "refreshBluetoothAudioResult, isBluetoothConnect : ", isBluetoothConnect,
            "; isBluetoothPlaying : ", isBluetoothPlaying);
        runOnUiThread(() -> refreshBluetoothAudioResultUi(isBluetoothConnect, isBluetoothPlaying));
    }

    /**
     * The Bluetooth animation runs only when the stream is playing and the audio manager also
     * reports active audio. Every other case shows the static icon.
     */
    public final void refreshBluetoothAudioResultUi(boolean isBluetoothConnect, boolean isBluetoothPlaying) {
        if (isBluetoothConnect) {
            bluetoothStatusText.setText(R.string.speaker_bt_connected);

            boolean isAudioActive = BluetoothAudioConnectManager.getInstance().isAudioActive();
            LogUtil.infoWithFile(true, TAG, "refreshBluetoothAudioResult isAudioPlaying = ", isAudioActive);
            if (isBluetoothPlaying && isAudioActive) {
                bluetoothIcon.setVisibility(View.INVISIBLE);
                setFrequencyVisibility(View.VISIBLE);
            } else {
                bluetoothIcon.setVisibility(View.VISIBLE);
                setFrequencyVisibility(View.INVISIBLE);
            }
        } else {
            bluetoothStatusText.setText(R.string.speaker_bt_unconnected);
            bluetoothIcon.setVisibility(View.VISIBLE);
            setFrequencyVisibility(View.INVISIBLE);
        }
    }

    public void parseBattery(JSONObject jsonObject) {
        LogUtil.infoWithFile(true, TAG, "parseBattery");
        if (jsonObject == null) {
            return;
        }
        // A missing "voltage" or "charge" key keeps the previous value.
        if (jsonObject.containsKey("voltage")) {
            voltage = FastJsonUtils.getIntOrDefault(jsonObject, "voltage", 0);
        }
        if (jsonObject.containsKey("charge")) {
            chargeStatus = FastJsonUtils.getIntOrDefault(jsonObject, "charge", 0);
        }
        // A reported "restrictMaxVolume" wins, even if it is 0. Without it, a charge value of 0
        // requests the battery data again (unless this is already that reply) and an unknown
        // charge state allows 100.
        if (jsonObject.containsKey("restrictMaxVolume")) {
            // Example: charge 0 and no limit, with directive 0, sets directive 8 and sends a
            // query. The reply comes back under directive 8, so if it still has no limit,
            // maxVolume becomes 100.
            maxVolume = FastJsonUtils.getIntOrDefault(jsonObject, "restrictMaxVolume", 0);
        } else if (chargeStatus == 0 && currentDirective != 8) {
            currentDirective = 8;
            // The reply arrives as directive 8 and calls handleMaxVolume, which parses it here
            // again without a further query.
            getDeviceInfoWithMqtt(mDeviceInfo, "battery", modifyCallback, true);
        } else {
            maxVolume = 100;
        }
        LogUtil.infoWithFile(true, TAG, "mVoltage = ", voltage, ", mChargeStatus = ", chargeStatus, ", mMaxVolume = ", maxVolume);
    }

    /**
     * Bad input is reported to the callback at once with code 1001 and no data, and no request is
     * sent. Otherwise the device layer's result is passed through unchanged. withCache is
     * forwarded as given.
     */
    public void getDeviceInfoWithMqtt(AiLifeDeviceEntity deviceInfo, String serviceId, ResultCallback callback,
                                      boolean withCache) {
        LogUtil.infoWithFile(true, TAG, "getDeviceInfoWithMqtt serviceId = ", serviceId);
        if (deviceInfo == null || callback == null || TextUtils.isEmpty(serviceId)) {
            if (callback != null) {
                callback.onResult(1001, "fail, data is error", null);
            }
            return;
        }
        DeviceController.getInstance().getDevicePropertyFromMqtt(deviceInfo, new cafebabe.ResultCallback14() {
            @Override
            public void onResult(int errCode, String errorMsg, @Nullable Object object) {
                LogUtil.warnWithFile(true, TAG, "errorCode = ", errCode);
                callback.onResult(errCode, errorMsg, object);
            }
        }, serviceId, withCache);
    }

    public final void handleDeleteResultCode(int errCode) {
        if (errCode == 0) {
            deleteDeviceSuccess();
        } else {
            handleDeleteFailure(errCode);
        }
    }

    /**
     * Error -2 shows the timeout toast and -3 the login failure toast; both are reported as
     * "TIMEOUT". Every other code is reported as "OTHTER" and shows the delete failure toast only
     * when device info exists.
     */
    public final void handleDeleteFailure(int errCode) {
        String operateResult = "TIMEOUT";
        if (errCode == -2) {
            ToastUtil.showShortToastById(this, R.string.hw_common_device_modify_location_time_out_tip);
        } else if (errCode == -3) {
            cafebabe.CallbackResponder.showLoginFailToast();
        } else {
            if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
                ToastUtil.showToast(R.string.hw_otherdevices_setting_delete_device_fail);
            }
            operateResult = "OTHTER";
        }

        LinkedHashMap<String, String> value = BiReportEventUtil.buildReportParams("del_dev",
            operateResult, null, null, (int) (System.currentTimeMillis() - operationStartTime));
        BiReportEventUtil.reportMgtDeviceResult(value, mDeviceInfo);
    }

    /**
     * Builds the modify record, reports success with its duration and sets result code 20 with the
     * record before finishing, so the previous screen receives it. It also notifies event-bus
     * listeners and broadcasts the deleted device's name.
     */
    public final void deleteDeviceSuccess() {
        ModifyDeviceSettingInfo modifyInfo = new ModifyDeviceSettingInfo();
        modifyInfo.setHasModified(true);
        modifyInfo.setHasDeletedDevice(true);
        modifyInfo.setDeviceInfo(mDeviceInfo);
        LinkedHashMap<String, String> operateResult = BiReportEventUtil.buildReportParams("del_dev",
            "SUCCESS", null, null, (int) (System.currentTimeMillis() - operationStartTime));
        BiReportEventUtil.reportMgtDeviceResult(operateResult, mDeviceInfo);
        Intent data = new Intent();
        data.putExtra("key_modify_device_setting_info", modifyInfo);
        data.putExtra("finish_by_title", 999);
        setResult(20, data);
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            ToastUtil.showLeftAlignedToastById(this, R.string.hw_otherdevices_setting_delete_device_success);
        }
        pushDeviceChange(modifyInfo);
        HiLinkDeviceEntity deviceEntity = mDeviceInfo;
        if (deviceEntity != null) {
            broadcastDeviceDeleted(deviceEntity.getDeviceName());
        }
        finish();
    }

    /**
     * Posts a "devicechange" event carrying the modify record for any event-bus subscribers.
     */
    private void pushDeviceChange(ModifyDeviceSettingInfo modifyInfo) {
        ModifyDeviceSettingResult eventObject = new ModifyDeviceSettingResult("devicechange");
        eventObject.setModifyInfo(modifyInfo);
        EventBusUtil.post(eventObject);
        LogUtil.infoWithFile(true, TAG, "pushDeviceChange() ");
    }

    public final void broadcastDeviceDeleted(String deviceName) {
        Intent intent = new Intent();
        intent.putExtra("delete_device_name", deviceName);
        // Wraps the name in an intent, sent on the event bus, so home rules that used the deleted
        // device can be reloaded.
        EventBusUtil.post(new EventBusUtil.Event("get_home_rules_when_device_deleted", intent));
    }

    /**
     * Stereo pairs show the group name, or a default stereo title when it is empty. Other devices
     * show their own name, or the default speaker title when that is empty.
     */
    public final void updateTitle() {

        if (SpeakerStereoUtil.needShowStereo(mDeviceInfo)) {

            String stereoGroupName = SpeakerStereoManager.getStereoDeviceName(mDeviceInfo);
            String stereoTitle =
                TextUtils.isEmpty(stereoGroupName) ? getString(R.string.stereo_combination_title) : stereoGroupName;
            mTitleView.setTitleName(stereoTitle);
            return;
        }

        String title = !TextUtils.isEmpty(mDeviceInfo.getDeviceName()) ? mDeviceInfo.getDeviceName()
            : getString(R.string.speaker_device_title);
        mTitleView.setTitleName(title);
    }
}
