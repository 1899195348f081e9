/*
 * Screen for a bluetooth speaker that binds or syncs the device, connects over BLE, fetches its
 * state through SID requests and shows it as cards, a battery row, a volume bar and a stereo view.
 * The inherited bleHelper and mDeviceInfo carry the device, and the helper runnables and callbacks
 * of this package read and write the package-private fields directly. Controls sit under a mask
 * that SpeakerBleActivity$2 lifts only when pendingRequestCount returns to zero, so each report
 * handler decrements the counter and asks for the mask to go. onDestroy releases the manager and
 * sets bleHelper to null, which late callbacks test for.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.AiLifeHelper;
import cafebabe.BleServiceHelper;
import cafebabe.BleSidManager;
import cafebabe.BleSidManager$11;
import cafebabe.BleSidManager$12;
import cafebabe.BleSidManager$13;
import cafebabe.BleSidManager$15;
import cafebabe.BleSidManager$9;
import cafebabe.BleSubscribeHelper;
import cafebabe.CastUtil;
import cafebabe.ClickGuard;
import cafebabe.DeviceEventBus;
import cafebabe.DirectionCommandUtil;
import cafebabe.DisplayUtil;
import cafebabe.EventBus;
import cafebabe.HomeManager;
import cafebabe.JsonHelper;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.SpecialDeviceUtil;
import cafebabe.SpeakerBleManager;
import cafebabe.SpeakerInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.devices.speaker.lighteffect.LightEffectShowActivity;
import com.huawei.app.devicecontrol.devices.speaker.soundeffect.SlowScrollView;
import com.huawei.app.devicecontrol.devices.speaker.soundeffect.SoundEffectFragment;
import com.huawei.app.devicecontrol.devices.speaker.stereo.BtStereoGuideActivity;
import com.huawei.app.devicecontrol.devices.speaker.stereo.StereoChannelActivity;
import com.huawei.app.devicecontrol.devices.speaker.stereo.SurroundSoundEntity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SpeakerCardView;
import com.huawei.app.devicecontrol.view.device.SmartSpeakerPopupWindow;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.updatable.beans.CheckResultBeans;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 鳳凰蓝牙音箱
 */
public class SpeakerBleActivity extends PhoenixBaseActivity implements View.OnClickListener {
    /**
     * Log tag, also used by the helper runnables and callbacks of this screen.
     */
    static final String TAG = SpeakerBleActivity.class.getSimpleName();
    /**
     * Request code whose result RESULT_CODE_CONTINUE re-requests bluetooth data and whose result
     * 10000 clears the upgrade red dot and prompt.
     */
    private static final int REQUEST_CODE_DEV_LIST = 10000;
    private static final int RESULT_CODE_CONTINUE = 10001;
    /**
     * Register status that handleRegisterStatus treats as success; any other value shows the
     * unconnected state.
     */
    private static final int REGISTR_STATUS_SUCCESS = 0;
    /**
     * Status codes passed to SpeakerBleActivity$3, which draws the matching connection view.
     */
    private static final int STATUS_BT_UNCONNECTED = 0;
    private static final int STATUS_BT_CONNECTING = 1;
    private static final int STATUS_BT_CONNECTED = 2;
    /**
     * Request code for which RESULT_OK reconnects and any other result finishes the screen.
     */
    private static final int RESULT_SETTING = 1234;
    /**
     * Values of bluetoothSwitchStatus; a tap on the card icon flips 0 and 1 and sends -1 for any
     * other current value.
     */
    private static final int STATUS_BLUETOOTH_SWITCH_OFF = 0;
    private static final int STATUS_BLUETOOTH_SWITCH_ON = 1;
    private static final int STATUS_BLUETOOTH_DEFAULT = -1;
    /**
     * 秒表 100
     */
    private final static int STOP_WATCH = 100;
    /**
     * 秒 20 * 1000
     */
    final static int SECONDS = 20 * STOP_WATCH * 10;
    /**
     * Last volume confirmed by the device, set by onVolumeReport and by a successful write; the
     * seek bar falls back to it after a failed write or when the mask lifts.
     */
    int volume;
    /**
     * Feedback timeout task and its timer; stopTimer cancels both and sets them to null.
     */
    TimerTask mTask;
    Timer mTimer;
    /**
     * Inflated once and shared by initContentView and initView, so either may run first without a
     * second inflation.
     */
    private View mContentView;
    private ImageView speakerImage;
    /**
     * 是否已注册设备
     */
    private boolean isRegistered;
    /**
     * 设备ID
     */
    public String mDeviceId;
    /**
     * 设备蓝牙地址
     */
    private String mDeviceMac;
    /**
     * 设备连接状态
     */
    private boolean mIsConnected;
    /**
     * Progress dialog shown by the feedback menu item and closed by SpeakerBleActivity$6.
     */
    LoadDialog loadDialog;
    /**
     * 允许设置的最大音量
     */
    private int mMaxVolume = 100;
    /**
     * 标记一些需要发起的请求
     */
    AtomicInteger pendingUpgradeCheck = new AtomicInteger();
    /**
     * Replies still awaited before the mask may lift. It is created in init, reset and raised in
     * the connect callback, and lowered by each report handler.
     */
    public AtomicInteger pendingRequestCount;
    LinearLayout batteryLayout;
    private ImageView batteryIcon;
    HwTextView statusText;
    HwTextView reconnectText;
    HwProgressBar loadingProgress;
    private HwTextView batteryText;
    SpeakerCardView bluetoothCard;
    SpeakerCardView stereoCard;
    SpeakerCardView lightEffectCard;
    SpeakerCardView idleShutdownCard;
    SpeakerCardView upgradeCard;
    private SpeakerCardView userGuideCard;
    SeekBar volumeSeekBar;
    TextView volumeText;
    View maskView;
    public SlowScrollView scrollView;
    public SoundEffectFragment soundEffectFragment;
    SmartSpeakerPopupWindow popupWindow;
    /**
     * Current bluetooth switch state, 0 for off and 1 for on; a successful switch command updates
     * it.
     */
    public int bluetoothSwitchStatus;
    /**
     * Stays -1 until a battery report arrives; the stereo battery view is filled only when it is 0
     * or more.
     */
    private int batteryVoltage = -1;
    public boolean isStereo = false;
    public String mStereoName;
    /**
     * Allows one firmware check per connection: doConnect sets it, and both checkVersion and a
     * secondary stereo role clear it.
     */
    private boolean needCheckVersion = true;
    /**
     * True when this speaker is in a stereo pair but is not the MASTER; it hides the controls and
     * shows the secondary view.
     */
    boolean isStereoSecondary = false;
    private View stereoSecondaryView;
    View stereoBatteryView;

    /**
     * Builds the title bar with the speaker background colour, the custom title colour and a title
     * size of 24.0.
     */
    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.mStyle = NewCustomTitle.Style.EMUI_TEEN;
        NewCustomTitle title = builder.create();
        title.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        title.setTitleSize(24.0F);
        title.setBackgroundColor(ContextCompat.getColor(this, R.color.speaker_background));
        return title;
    }

    /**
     * Inflates the layout if needed and adds the sound-effect fragment, passing whatever
     * mDeviceInfo holds at this moment under effectData. It also creates the menu popup and load
     * dialog and binds the cards with their names and icons. Apart from the user guide's, card
     * click listeners are attached later by SpeakerBleActivity$2 when the mask lifts.
     */
    @Override
    public final void initView() {
        Object[] initArgs = {"initView"};
        LogUtil.debug(TAG, LogUtil.joinArgs(initArgs, "|"));
        LogUtil.logToFile(TAG, initArgs);
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_bluetooth_speaker, null);
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        soundEffectFragment = new SoundEffectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("effectData", mDeviceInfo);
        soundEffectFragment.setArguments(bundle);
        ft.add(R.id.laySoundEffect, soundEffectFragment);
        ft.commit();

        popupWindow = new SmartSpeakerPopupWindow(this);

        speakerImage = (ImageView) findViewById(R.id.iv_speaker_image);
        statusText = (HwTextView) findViewById(R.id.tv_speaker_status);
        reconnectText = (HwTextView) findViewById(R.id.tv_reconnect);
        reconnectText.setOnClickListener(this);
        loadingProgress = (HwProgressBar) findViewById(R.id.iv_loading);
        batteryLayout = (LinearLayout) findViewById(R.id.layout_battery);
        batteryIcon = (ImageView) findViewById(R.id.iv_battery);
        batteryText = (HwTextView) findViewById(R.id.tv_battery);
        bluetoothCard = (SpeakerCardView) findViewById(R.id.card_bluetooth);
        bluetoothCard.setName(getString(R.string.speaker_bt));
        bluetoothCard.setIcon(R.drawable.speaker_ic_bt_off);

        stereoCard = (SpeakerCardView) findViewById(R.id.card_stereo);
        stereoCard.setName(getString(R.string.speaker_stereo));
        stereoCard.setIcon(R.drawable.speaker_ic_stereo);

        lightEffectCard = (SpeakerCardView) findViewById(R.id.card_light_effect);
        lightEffectCard.setName(getString(R.string.speaker_light_effect));
        lightEffectCard.setIcon(R.drawable.speaker_ic_light);

        idleShutdownCard = (SpeakerCardView) findViewById(R.id.card_idle_shutdown);
        idleShutdownCard.setName(getString(R.string.speaker_idle_shutdown));
        idleShutdownCard.setIcon(R.drawable.speaker_ic_shutdown_on);

        upgradeCard = (SpeakerCardView) findViewById(R.id.card_upgrade);
        upgradeCard.setName(getString(R.string.speaker_firmware_upgrade));
        upgradeCard.setIcon(R.drawable.speaker_ic_update);

        userGuideCard = (SpeakerCardView) findViewById(R.id.card_user_guide);
        userGuideCard.setName(getString(R.string.speaker_user_guide));
        userGuideCard.setIcon(R.drawable.speaker_ic_user_guide);
        // The user guide card is usable at once: it gets its listener now and its mask is removed.
        userGuideCard.setClickListener(this);
        userGuideCard.setMaskVisibly(View.GONE);

        volumeText = (TextView) findViewById(R.id.tv_volume_percent);
        volumeSeekBar = (SeekBar) findViewById(R.id.seek_bar_volume);
        maskView = findViewById(R.id.maskView);
        // The mask starts visible, so the other cards and the volume bar stay blocked until the
        // first data arrives.
        runOnUiThread(new SpeakerBleActivity$2(this, View.VISIBLE));
        scrollView = (SlowScrollView) findViewById(R.id.speaker_scroll);
        loadDialog = new LoadDialog(this);
        loadDialog.setMessage(R.string.IDS_device_control_device_is_controling_1);
        loadDialog.setCancelable(true);
        stereoSecondaryView = findViewById(R.id.speaker_stereo_secondary);
        findViewById(R.id.got_it).setOnClickListener(this);
        updateStereoCardName();
        stereoBatteryView = findViewById(R.id.stereo_battery);
    }

    /**
     * Sets up the device after the base init and finishes the screen when there is no device info.
     * Cached speaker and surround sound data on the entity is parsed first. Then the device id and
     * BLE MAC are read, the manager's entry is reset, and the device is registered or synced.
     */
    @Override
    public final void init() {
        super.init();
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            finish();
            return;
        }
        // Created only after the device check; doConnect sets it to 0 before counting its
        // requests.
        pendingRequestCount = new AtomicInteger();
        BleSidManager sidManager = bleHelper;
        List<ServiceEntity> services = sidManager.mDeviceEntity.getServices();
        // Cached SID data is parsed only when the entity lists services and the stored string is
        // not empty.
        if (services != null && !services.isEmpty()) {
            String speakerData = DirectionCommandUtil.getLocalSidData(sidManager.mDeviceEntity, "speaker");
            if (!TextUtils.isEmpty(speakerData)) {
                LogUtil.info(true, BleSidManager.TAG, new Object[]{"parse local speaker data"});
                sidManager.parseSpeakerData(JsonHelper.parseObject(speakerData), false);
            }
            String surroundData = DirectionCommandUtil.getLocalSidData(sidManager.mDeviceEntity, "surroundSound");
            if (!TextUtils.isEmpty(surroundData)) {
                LogUtil.info(true, BleSidManager.TAG, new Object[]{"parse local surround sound data"});
                sidManager.parseSurroundSoundData(JsonHelper.parseObject(surroundData), false);
            }
        }
        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, speakerImage);
        mDeviceId = mDeviceInfo.getDeviceId();
        mDeviceMac = mDeviceInfo.getDeviceInfo().getBleMac();
        // Resets the manager's entry for this id and MAC before registering.
        SpeakerBleManager.getInstance().resetDevice(mDeviceId, mDeviceMac);
        registerDevice();
        bluetoothCard.setIconClickListener(this);
        // The main speaker's info is built again from the entity each time the screen initialises.
        SpeakerBleManager.getInstance().mainInfo = new SpeakerInfo(mDeviceInfo, true);
        Intent intent = getIntent();
        // When the screen is opened from the stereo dialog, it goes straight to the stereo guide
        // and closes.
        if (intent != null && new SafeIntent(intent).getBooleanExtra("isFromStereoDialog", false)) {
            // 认领时创建了双件设备跳转此页面
            bleHelper.jumpTo(this, BtStereoGuideActivity.class);
            finish();
        }
    }

    /**
     * Takes one of three paths: a registered device is synced; an unregistered one without network
     * gets a failure toast; otherwise the connecting view is shown while the device is bound. Does
     * nothing while bleHelper is null; the reconnect link also calls it.
     */
    private void registerDevice() {
        if (bleHelper == null) {
            return;
        }
        isRegistered = SpeakerBleManager.getInstance().checkRegistered(mDeviceId);
        /* already registered, no need connect, just sync device. */
        Object[] registerArgs = {"registerDevice: mIsRegistered = ", isRegistered, ", mIsConnected = ", mIsConnected};
        LogUtil.debug(TAG, LogUtil.joinArgs(registerArgs, "|"));
        LogUtil.logToFile(TAG, registerArgs);
        if (isRegistered) {
            bleHelper.syncDevice();
        } else if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(R.string.IDS_plugin_skytone_feedback_failed);
        } else {
            runOnUiThread(new SpeakerBleActivity$3(this, STATUS_BT_CONNECTING));
            bleHelper.bindDevice(mDeviceInfo);
        }
    }

    /**
     * Connects to the speaker by id and BLE MAC and shows the connecting view. It posts message 1
     * on the manager's handler 60000 ms later, and the connect callback removes it, so the handler
     * gets it only when no result comes within a minute. On success the manager is pointed at the
     * current entity, BLE events are subscribed, the counter is reset and the SID requests are
     * sent. On failure the unconnected view is shown.
     */
    public final void doConnect() {
        Object[] connectArgs = {"doConnect"};
        LogUtil.debug(TAG, LogUtil.joinArgs(connectArgs, "|"));
        LogUtil.logToFile(TAG, connectArgs);
        runOnUiThread(new SpeakerBleActivity$3(this, STATUS_BT_CONNECTING));
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            // The MAC is read again from the entity when it is present; otherwise the stored one
            // is used.
            mDeviceMac = mDeviceInfo.getDeviceInfo().getBleMac();
        }
        bleHelper.mHandler.sendEmptyMessageDelayed(1, 60000L);

        // Each new connection allows one more firmware check.
        needCheckVersion = true;
        SpeakerBleManager.getInstance().connectSpeaker(mDeviceId, mDeviceMac, (errorCode, message, object) -> {
            Object[] resultArgs = {"connectSpeaker: errorCode = ", errorCode};
            LogUtil.debug(TAG, LogUtil.joinArgs(resultArgs, "|"));
            LogUtil.logToFile(TAG, resultArgs);
            // Only error code 0 counts as connected; the result also sets the inherited online
            // flag.
            mIsConnected = errorCode == 0;
            setDeviceOnline(mIsConnected);
            // onDestroy may have cleared bleHelper before this callback arrives; nothing else is
            // done then.
            if (bleHelper == null) {
                return;
            }
            BleSidManager sidManager = bleHelper;
            LogUtil.debug(BleSidManager.TAG, LogUtil.joinArgs(new Object[]{"removeConnectMessage"}, "|"));
            sidManager.mHandler.removeMessages(1);
            if (errorCode == 0) {
                BleSidManager connectedManager = bleHelper;
                AiLifeDeviceEntity entity = mDeviceInfo;
                if (entity != null && entity.getDeviceInfo() != null) {
                    connectedManager.mDeviceEntity = entity;
                    connectedManager.mDeviceId = connectedManager.mDeviceEntity.getDeviceId();
                    connectedManager.mDeviceMac = connectedManager.mDeviceEntity.getDeviceInfo().getBleMac();
                    SpeakerBleManager manager = SpeakerBleManager.getInstance();
                    String deviceId = entity.getDeviceId();
                    String deviceMac = connectedManager.mDeviceMac;
                    ResultCallback subscribeCallback = new BleSidManager$13(connectedManager);
                    // The subscription callback receives -1 when the id or MAC is empty or no
                    // proxy is available; otherwise it receives 0 or -1 from subscribeBleEvent.
                    if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(deviceMac)) {
                        if (AiLifeHelper.getAiLifeProxy() == null) {
                            subscribeCallback.onResult(-1, "subscribeBleEvent proxy is null", null);
                        } else {
                            SpeakerBleManager.BleEventCallback eventCallback =
                                new SpeakerBleManager.BleEventCallback(manager);
                            boolean isSubscribed = BleSubscribeHelper.subscribeBleEvent(AiLifeHelper.getPackageName(),
                                deviceId, deviceMac, eventCallback);
                            Object[] subscribeArgs = {"subscribeBle:", isSubscribed};
                            LogUtil.debug(SpeakerBleManager.TAG, LogUtil.joinArgs(subscribeArgs, "|"));
                            LogUtil.logToFile(SpeakerBleManager.TAG, subscribeArgs);
                            subscribeCallback.onResult(isSubscribed ? 0 : -1, "", null);
                        }
                    } else {
                        subscribeCallback.onResult(-1, "param is error", null);
                        LogUtil.warn(true, SpeakerBleManager.TAG, new Object[]{"subscribeBleEvent params key error"});
                    }
                }
                // The connected view is drawn first; it stops polling and leaves the mask for the
                // reports below to remove.
                runOnUiThread(new SpeakerBleActivity$3(this, STATUS_BT_CONNECTED));

                // The counter is reset, then raised once per step. After these steps it reads 6,
                // and the mask stays until report handlers have brought it back to 0.
                pendingRequestCount.set(0);
                pendingRequestCount.incrementAndGet();
                bleHelper.requestSid("battery", 3);
                pendingRequestCount.incrementAndGet();
                bleHelper.requestSid("speaker", 3);
                pendingRequestCount.incrementAndGet();
                bleHelper.requestSid("bluetooth", 3);
                pendingRequestCount.incrementAndGet();
                bleHelper.requestSid("lightRing", 3);
                pendingRequestCount.incrementAndGet();
                bleHelper.requestSid("acousticsAbility2", 3);
                pendingRequestCount.incrementAndGet();
                BleSidManager surroundManager = bleHelper;
                if (TextUtils.isEmpty("surroundSound")) {
                    LogUtil.warn(false, BleSidManager.TAG, new Object[]{"getBleCommonSidData sid is null"});
                } else {
                    surroundManager.requestSid("surroundSound", 3);
                }
                BleSidManager smartManager = bleHelper;
                if (TextUtils.isEmpty("smartspeaker")) {
                    LogUtil.warn(false, BleSidManager.TAG, new Object[]{"getBleCommonSidData sid is null"});
                } else {
                    smartManager.requestSid("smartspeaker", 3);
                }

                // A bare smartspeaker command with no payload; SpeakerBleActivity$1 only logs its
                // result.
                JSONObject smartObject = new JSONObject();
                smartObject.put("sid", "smartspeaker");
                SpeakerBleManager.getInstance().sendSpeakerCommand(mDeviceId, mDeviceMac,
                    smartObject, new SpeakerBleActivity$1(this));
            } else {
                // On failure the unconnected view masks the controls again.
                runOnUiThread(new SpeakerBleActivity$3(this, STATUS_BT_UNCONNECTED));
                bleHelper.updateDeviceName(mDeviceInfo.getDeviceName());
            }
        });
    }

    /**
     * Starts a firmware check at most once per connection. pendingUpgradeCheck gains 1, or 2 when
     * the secondary versionInfo already has a current version, and each callback takes 1 back.
     * SpeakerBleActivity$16 therefore offers the upgrade dialog only after the last expected
     * answer. Example: a versionInfo with a version gives 2; the first answer leaves 1 and can
     * only set the red dot, and the second reaches 0.
     */
    public final void checkVersion() {
        Object[] checkArgs = {"checkVersion: mIsNeedCheck = ", needCheckVersion};
        LogUtil.debug(TAG, LogUtil.joinArgs(checkArgs, "|"));
        LogUtil.logToFile(TAG, checkArgs);
        if (!needCheckVersion) {
            return;
        }
        needCheckVersion = false;
        pendingUpgradeCheck.getAndIncrement();
        SpeakerInfo versionInfo = SpeakerBleManager.getInstance().versionInfo;
        // Without a known version, the secondary info is marked non-main and its component is
        // cleared.
        if (versionInfo == null || TextUtils.isEmpty(versionInfo.mCurrentVersion)) {
            SpeakerInfo speakerInfo = SpeakerBleManager.getInstance().versionInfo;
            if (speakerInfo != null) {
                speakerInfo.isMain = false;
                speakerInfo.setComponent(null);
            }
        } else {
            pendingUpgradeCheck.getAndIncrement();
        }
        SpeakerBleManager.getInstance().checkUpgrade(this, mDeviceInfo, versionInfo, (errorCode, message, object) -> {
            Object[] resultArgs = {"checkVersion: errorCode = ", errorCode, ", message = ", message};
            LogUtil.debug(TAG, LogUtil.joinArgs(resultArgs, "|"));
            LogUtil.logToFile(TAG, resultArgs);
            pendingUpgradeCheck.getAndDecrement();
            if (errorCode == 0 && object != null) {
                List<CheckResultBeans.Component> componentList =
                    CastUtil.castList(object, CheckResultBeans.Component.class);
                // The result needs at least two components; only the one at index 1 is checked,
                // and a versionCode of "true" marks an upgrade.
                if (componentList == null || componentList.size() < 2) {
                    LogUtil.warn(true, TAG, new Object[]{"componentList is null"});
                    runOnUiThread(new SpeakerBleActivity$16(this, View.GONE));
                } else {
                    CheckResultBeans.Component component = componentList.get(1);
                    if (component != null && TextUtils.equals(component.getVersionCode(), "true")) {
                        SpeakerBleManager manager = SpeakerBleManager.getInstance();
                        // The message decides whether the component is stored on mainInfo or on
                        // versionInfo.
                        boolean isMainSpeaker = TextUtils.equals(message, "isMainSpeaker");
                        SpeakerInfo speakerInfo = isMainSpeaker ? manager.mainInfo : manager.versionInfo;
                        if (speakerInfo != null) {
                            speakerInfo.isMain = isMainSpeaker;
                            speakerInfo.setComponent(component);
                        }
                        runOnUiThread(new SpeakerBleActivity$16(this, View.VISIBLE));
                        return;
                    }
                    LogUtil.warn(true, TAG, new Object[]{"checkVersion: message = ", message});
                    runOnUiThread(new SpeakerBleActivity$16(this, View.GONE));
                }
            } else {
                LogUtil.warn(true, TAG, new Object[]{"checkVersion: message = ", message});
                runOnUiThread(new SpeakerBleActivity$16(this, View.GONE));
            }
        }, 1);
    }

    /**
     * Applies a register result. The device id is replaced by the returned one, and status 0
     * counts as registered. On success the manager runs its delayed task after 1000 ms and
     * refreshes the home's device list; on failure the unconnected view is shown. Returns early
     * without device info.
     */
    public final void handleRegisterStatus(String deviceId, int registerStatus) {
        Object[] registerArgs = {"handleRegisterStatus: registerStatus = ", registerStatus};
        LogUtil.debug(TAG, LogUtil.joinArgs(registerArgs, "|"));
        LogUtil.logToFile(TAG, registerArgs);
        if (mDeviceInfo == null) {
            return;
        }
        mDeviceInfo.setDeviceId(deviceId);
        mDeviceId = deviceId;
        isRegistered = registerStatus == REGISTR_STATUS_SUCCESS;
        if (isRegistered) {
            if (bleHelper != null) {
                BleSidManager sidManager = bleHelper;
                new Handler().postDelayed(new BleSidManager$9(sidManager), 1000L);
                HomeManager.getInstance().refreshHomeDevices(sidManager.mDeviceEntity.getHomeId(),
                    new BleSidManager$15(sidManager), true);
            }
        } else {
            runOnUiThread(new SpeakerBleActivity$3(this, STATUS_BT_UNCONNECTED));
        }
    }

    /**
     * Stores a reported volume and counts one reply. The mask request is queued before the seek
     * bar update, so the bar moves here only when the mask has already lifted and enabled it.
     * While the mask stays, SpeakerBleActivity$2 applies the stored volume once it lifts.
     */
    public final void onVolumeReport(int config) {
        volume = config;
        pendingRequestCount.decrementAndGet();
        runOnUiThread(new SpeakerBleActivity$2(this, View.GONE));
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (volumeSeekBar.isEnabled()) {
                    volumeSeekBar.setProgress(volume);
                    volumeText.setText(formatPercent(volume));
                }
            }
        });
    }

    /**
     * Handles a battery report; objects without voltage are ignored and not counted as a reply.
     * The voltage feeds the text and mainInfo, and restrictMaxVolume caps the volume bar, with 100
     * when absent. The icon follows charge: absent or 0 gives the level icon, 1 or 2 the charging
     * icon, and any other value the error icon.
     */
    public final void updateBatteryStatus(JSONObject object) {
        if (object == null || !object.containsKey("voltage")) {
            return;
        }
        pendingRequestCount.decrementAndGet();
        runOnUiThread(new SpeakerBleActivity$2(this, View.GONE));
        try {
            batteryVoltage = object.getIntValue("voltage");
            SpeakerInfo mainSpeakerInfo = SpeakerBleManager.getInstance().mainInfo;
            if (mainSpeakerInfo != null) {
                mainSpeakerInfo.mVoltage = batteryVoltage;
            }
            batteryText.setText(formatPercent(batteryVoltage));
            if (object.containsKey("restrictMaxVolume")) {
                mMaxVolume = object.getIntValue("restrictMaxVolume");
            } else {
                mMaxVolume = 100;
            }
            // Text and volume cap are already set; only the icon waits for bleHelper.
            if (bleHelper == null) {
                return;
            }
            if (!object.containsKey("charge")) {
                BleSidManager.setBatteryIcon(batteryIcon, batteryVoltage);
                return;
            }
            int chargeStatus = object.getIntValue("charge");
            LogUtil.debug(TAG, LogUtil.joinArgs(new Object[]{"parseBattery: chargeStatus = ", chargeStatus}, "|"));
            if (chargeStatus == 0) {
                BleSidManager.setBatteryIcon(batteryIcon, batteryVoltage);
            } else if (chargeStatus == 1 || chargeStatus == 2) {
                batteryIcon.setImageResource(R.drawable.speaker_battery_charging);
            } else {
                batteryIcon.setImageResource(R.drawable.speaker_battery_error);
            }
        } catch (JSONException error) {
            // Conversion errors from the JSON reads are logged; fields set before the failing read
            // keep their new values.
            LogUtil.error(true, TAG, new Object[]{"json error"});
        }
    }

    /**
     * Cancels the feedback task and timer and sets both to null. A cancelled java.util.Timer
     * cannot schedule again and a TimerTask can only be scheduled once, so the next start needs
     * new instances. A second call finds both null and only logs.
     */
    final void stopTimer() {
        Object[] stopArgs = {"stopTimer"};
        LogUtil.debug(TAG, LogUtil.joinArgs(stopArgs, "|"));
        LogUtil.logToFile(TAG, stopArgs);
        if (mTask != null) {
            Object[] taskArgs = {"stopTimer distory timerTask"};
            LogUtil.debug(TAG, LogUtil.joinArgs(taskArgs, "|"));
            LogUtil.logToFile(TAG, taskArgs);
            mTask.cancel();
            mTask = null;
        }
        if (mTimer != null) {
            Object[] timerArgs = {"stopTimer distory timer"};
            LogUtil.debug(TAG, LogUtil.joinArgs(timerArgs, "|"));
            LogUtil.logToFile(TAG, timerArgs);
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Handles taps on the reconnect link, the cards, the bluetooth icon and the got-it button.
     * Taps are debounced through the shared ClickGuard.sLastClickTime, and nothing runs while
     * bleHelper is null.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // 600ms 内的重复点击不处理
        long currentTimeMillis = System.currentTimeMillis();
        long interval = currentTimeMillis - ClickGuard.sLastClickTime;
        boolean isFastClick;
        // Example: after a tap accepted at 1000, a tap at 1400 gives 400 and is dropped without
        // moving the stamp, while a tap at 1700 gives 700 and is accepted. An interval of 0 or
        // less, as after a clock change, counts as a new tap.
        if (interval > 0L && interval < 600L) {
            isFastClick = true;
        } else {
            ClickGuard.sLastClickTime = currentTimeMillis;
            isFastClick = false;
        }
        if (!isFastClick && bleHelper != null) {
            if (view.getId() == R.id.tv_reconnect) {
                LogUtil.debug(TAG, LogUtil.joinArgs(new Object[]{"reconnectBleSpeaker"}, "|"));
                registerDevice();
            } else if (view.getId() == R.id.card_bluetooth) {
                BleSidManager sidManager = bleHelper;
                // The current switch state is handed to the manager before the bluetooth
                // management page opens.
                sidManager.mDiscoverStatus = bluetoothSwitchStatus;
                Object[] statusArgs = {"setBluetoothSwitchStatus discoverStatus = ", sidManager.mDiscoverStatus};
                LogUtil.debug(BleSidManager.TAG, LogUtil.joinArgs(statusArgs, "|"));
                LogUtil.logToFile(BleSidManager.TAG, statusArgs);
                bleHelper.jumpTo(this, PhoenixBtManageActivity.class);
            } else if (view.getId() == R.id.card_stereo) {
                // 根据是否认领跳转相应的页面
                if (isStereo) {
                    bleHelper.jumpTo(this, StereoChannelActivity.class);
                } else {
                    bleHelper.jumpTo(this, BtStereoGuideActivity.class);
                }
            } else if (view.getId() == R.id.card_light_effect) {
                LogUtil.debug(TAG, LogUtil.joinArgs(new Object[]{"start lightEffect activity"}, "|"));
                bleHelper.jumpTo(this, LightEffectShowActivity.class);
            } else if (view.getId() == R.id.card_idle_shutdown) {
                LogUtil.debug(TAG, LogUtil.joinArgs(new Object[]{"start idle shutdown activity"}, "|"));
                bleHelper.jumpTo(this, BatteryEnergySavingActivity.class);
            } else if (view.getId() == R.id.card_upgrade) {
                bleHelper.jumpTo(this, BleSpeakerVersionActivity.class);
                // Opening the version page clears the red dot at once.
                upgradeCard.setRedDotVisibly(View.GONE);
            } else if (view.getId() == R.id.card_user_guide) {
                LogUtil.debug(TAG, LogUtil.joinArgs(new Object[]{"start userGuide activity"}, "|"));
                BleSidManager sidManager = bleHelper;
                LogUtil.debug(BleSidManager.TAG, LogUtil.joinArgs(new Object[]{"show user guide."}, "|"));
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("showPage", "userHelp");
                intent.putExtra("title", getString(R.string.speaker_help_manual));
                intent.putExtra("deviceId", sidManager.mDeviceId);
                // The device entity travels as a JSON string under transfer_device_info_flag.
                intent.putExtra("transfer_device_info_flag", JSON.toJSONString(sidManager.mDeviceEntity));
                intent.setClassName(this, PhoenixWebviewActivity.class.getName());
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException error) {
                    LogUtil.error(true, BleSidManager.TAG, new Object[]{"activity not found error"});
                }
            } else if (view.getId() == R.id.iv_card_icon) {
                // The bluetooth card's icon, whose listener is set in init, toggles the switch: 1
                // sends 0, 0 sends 1, and any other state sends -1.
                LogUtil.info(TAG, new Object[]{"start bluetooth switch"});
                int discoverMode = STATUS_BLUETOOTH_DEFAULT;
                LogUtil.info(TAG, new Object[]{"handleCardClick value=", Integer.valueOf(bluetoothSwitchStatus)});
                int switchStatus = bluetoothSwitchStatus;
                if (switchStatus == STATUS_BLUETOOTH_SWITCH_ON) {
                    discoverMode = STATUS_BLUETOOTH_SWITCH_OFF;
                } else if (switchStatus == STATUS_BLUETOOTH_SWITCH_OFF) {
                    discoverMode = STATUS_BLUETOOTH_SWITCH_ON;
                } else {
                    LogUtil.warn(TAG, new Object[]{"handleCardClick other value"});
                }
                // The target mode is worked out first, but without a connection only a timeout
                // toast is shown and nothing is sent.
                if (!mIsConnected) {
                    ToastUtil.showShortToastById(R.string.device_control_time_out_tip);
                    return;
                }
                JSONObject object = new JSONObject(1);
                LogUtil.info(TAG, new Object[]{"handleCardClick value1=", Integer.valueOf(discoverMode)});
                object.put("discoverMode", Integer.valueOf(discoverMode));
                // The requested mode goes into the callback, which stores it only if the device
                // accepts.
                bleHelper.sendSidCommand("bluetooth", object, new SpeakerBleActivity$10(this, discoverMode));
            } else if (view.getId() == R.id.got_it) {
                finish();
            } else {
                LogUtil.warn(TAG, new Object[]{"other click"});
            }
        }
    }

    /**
     * Handles results of pages started from here. For REQUEST_CODE_DEV_LIST, RESULT_CODE_CONTINUE
     * re-requests bluetooth data, and result 10000 clears the upgrade red dot and closes the
     * prompt. For RESULT_SETTING, RESULT_OK reconnects and any other result closes this screen.
     * Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object[] resultArgs = {"activity result, requestCode = ", requestCode, ", resultCode = ", resultCode};
        LogUtil.debug(TAG, LogUtil.joinArgs(resultArgs, "|"));
        LogUtil.logToFile(TAG, resultArgs);
        if (bleHelper == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_DEV_LIST && resultCode == RESULT_CODE_CONTINUE) {
            BleSidManager sidManager = bleHelper;
            if (TextUtils.isEmpty("bluetooth")) {
                LogUtil.warn(false, BleSidManager.TAG, new Object[]{"getBleCommonSidData sid is null"});
            } else {
                sidManager.requestSid("bluetooth", 3);
            }
        }
        if (requestCode == REQUEST_CODE_DEV_LIST && resultCode == 10000) {
            upgradeCard.setRedDotVisibly(View.GONE);
            BleSidManager sidManager = bleHelper;
            if (sidManager.mUpgradeDialog != null && sidManager.mUpgradeDialog.isShowing()) {
                sidManager.mUpgradeDialog.dismiss();
                sidManager.mUpgradeDialog = null;
            }
            return;
        }
        // The continue case falls through to here and returns, because its request code is not
        // RESULT_SETTING.
        if (requestCode != RESULT_SETTING) {
            return;
        }
        if (resultCode == RESULT_OK) {
            doConnect();
        } else {
            finish();
        }
    }

    /**
     * Tears down before the base class. It unregisters the manager's listeners, drops its handler
     * messages, unsubscribes BLE events and resets the manager's entry. It then releases the BLE
     * service if started, stops polling and dismisses both cached dialogs. bleHelper is set to
     * null, which the connect, status and register paths check. Both SpeakerInfo entries get their
     * main flag restored and their components cleared, and the feedback timer is stopped.
     */
    @Override
    public void onDestroy() {
        if (bleHelper != null) {
            BleSidManager sidManager = bleHelper;
            EventBus.unregister(sidManager.mEventListener);
            DeviceEventBus.unregister(sidManager.eventHandler);
            sidManager.mHandler.removeCallbacksAndMessages(null);
            SpeakerBleManager.getInstance().unsubscribeBle(sidManager.mDeviceId, sidManager.mDeviceMac,
                new BleSidManager$12(sidManager));
            SpeakerBleManager.getInstance().resetDevice(sidManager.mDeviceId, sidManager.mDeviceMac);
            if (sidManager.mIsServiceStarted) {
                BleServiceHelper.getInstance();
                BleServiceHelper.release();
            }
            sidManager.stopPolling();
            if (sidManager.mUpgradeDialog != null) {
                sidManager.mUpgradeDialog.dismiss();
                sidManager.mUpgradeDialog = null;
            }
            if (sidManager.mRemoveDialog != null) {
                sidManager.mRemoveDialog.dismiss();
                sidManager.mRemoveDialog = null;
            }
            bleHelper = null;
        }
        // Reset again with this screen's own id and MAC, which also covers the case where
        // bleHelper was already null.
        SpeakerBleManager.getInstance().resetDevice(mDeviceId, mDeviceMac);
        SpeakerInfo mainSpeakerInfo = SpeakerBleManager.getInstance().mainInfo;
        if (mainSpeakerInfo != null) {
            mainSpeakerInfo.isMain = true;
            mainSpeakerInfo.setComponent(null);
        }
        SpeakerInfo slaveSpeakerInfo = SpeakerBleManager.getInstance().versionInfo;
        if (slaveSpeakerInfo != null) {
            slaveSpeakerInfo.isMain = false;
            slaveSpeakerInfo.setComponent(null);
        }
        stopTimer();
        super.onDestroy();
    }

    /**
     * Returns the shared content view, inflating it on first use.
     */
    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_bluetooth_speaker, null);
        }
        return mContentView;
    }

    /**
     * A popup that is open during a configuration change is shown again at the position worked out
     * for the new layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (popupWindow != null && popupWindow.isShowing()) {
            showPopup(popupWindow);
        }
    }

    /**
     * Labels the popup's remove item with the unbind title for a stereo pair, or with the
     * remove-device text otherwise.
     */
    private void updateRemoveDeviceItem() {
        if (popupWindow == null) {
            return;
        }
        if (isStereo) {
            popupWindow.setUnBindStereoString(R.string.speaker_stereo_unbind_title);
        } else {
            popupWindow.setUnBindStereoString(R.string.speaker_remove_device);
        }
    }

    /**
     * Places the popup under the title bar: 58 dp are added to the computed y offset, and in the
     * spread-screen case checked by DisplayUtil x moves 18 dp left. Calling update with -1 for
     * width and height keeps the popup's size. A BadTokenException from showing is only logged.
     */
    private void showPopup(PopupWindow popupWindow) {
        int[] offsets = DirectionCommandUtil.calculatePosition(mTitleView, popupWindow.getContentView(), false);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int x = offsets[0];
        int y = offsets[1] + DisplayUtil.dipToPx(this, 58.0F);

        // 适配横向分裂
        if (DisplayUtil.isMateX() && DisplayUtil.isScreenSpreaded(this)) {
            x += DisplayUtil.dipToPx(this, -18.0F);
        }
        try {
            popupWindow.showAtLocation(mTitleView, Gravity.START | Gravity.TOP, x, y);
            popupWindow.update(x, y, -1, -1, true);
        } catch (WindowManager.BadTokenException badToken) {
            LogUtil.error(true, TAG, new Object[]{"Unable to add window"});
        }
    }

    /**
     * 设置更新标题
     */
    public final void updateTitleContent() {
        // Stereo pairs show the stereo name, or the default combination text when that name is
        // empty; otherwise the device name is shown. Without a title view nothing changes.
        if (mTitleView == null) {
            return;
        }
        if (isStereo) {
            mTitleView.setTitleContent(TextUtils.isEmpty(mStereoName)
                    ? getString(R.string.speaker_stereo_combination) : mStereoName);
        } else if (mDeviceInfo != null) {
            mTitleView.setTitleContent(mDeviceInfo.getDeviceName());
        }
    }

    /**
     * Adds the title menu and volume listeners on top of the base ones.
     */
    @Override
    public final void initListeners() {
        super.initListeners();
        // Each menu tap refreshes the remove label and installs fresh focus and item listeners. It
        // applies the X0A4 setting when the device's prodId matches, then shows the popup.
        mTitleView.mMenuView.setOnClickListener(view -> {
            updateRemoveDeviceItem();
            popupWindow.setAnimationStyle(R.style.AddPopupAnimation);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            if (mDeviceInfo != null && TextUtils.equals(mDeviceInfo.getProdId(), "X0A4")) {
                SpecialDeviceUtil.applyX0A4Setting();
            }
            popupWindow.getContentView().setOnFocusChangeListener(new SpeakerBleActivity$13(this));
            SpeakerBleActivity$15 menuClickListener = new SpeakerBleActivity$15(this);
            popupWindow.deviceSettingLayout.setOnClickListener(menuClickListener);
            popupWindow.removeDeviceLayout.setOnClickListener(menuClickListener);
            popupWindow.feedbackDeviceLayout.setOnClickListener(menuClickListener);
            showPopup(popupWindow);
        });
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == null) {
                    return;
                }
                // Progress is held at 1 or more: a bar moved to 0 is set back to 1 and the text
                // follows.
                if (seekBar.getProgress() <= 0) {
                    seekBar.setProgress(1);
                    volumeText.setText(formatPercent(1.0));
                }
                if (fromUser) {
                    // Dragging past mMaxVolume shows a hint toast on each such change and caps the
                    // text at the limit, while the thumb stays where it is.
                    if (progress > mMaxVolume) {
                        ToastUtil.showToastById(SpeakerBleActivity.this, R.string.speaker_battery_volume_hint);
                        volumeText.setText(formatPercent(mMaxVolume));
                    } else {
                        volumeText.setText(formatPercent(seekBar.getProgress()));
                    }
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
                // The value sent is capped: with a limit of 60 and the thumb at 80, 60 is written
                // and handed to the callback.
                final int value = Math.min(seekBar.getProgress(), mMaxVolume);
                JSONObject object = new JSONObject();
                object.put("sid", "speaker");
                JSONObject payload = new JSONObject();
                payload.put("volume", Integer.valueOf(value));
                object.put("payload", payload);
                SpeakerBleManager.setSpeakerVolume(mDeviceId, mDeviceMac, object,
                    new SpeakerBleActivity$12(SpeakerBleActivity.this, value));
            }
        });
    }

    /**
     * Applies a surround sound report; null entities are ignored and not counted as a reply. A
     * connected stereo speaker whose role is not MASTER becomes the secondary: its upgrade prompt
     * closes, further version checks are disabled, and the secondary view replaces the controls.
     * The stereo card shows only for type TWS, the title takes the stereo name, and the battery
     * area is redrawn when connected.
     */
    public final void updateStereoState(SurroundSoundEntity surroundSoundEntity, boolean isConnected) {
        if (surroundSoundEntity == null) {
            return;
        }
        pendingRequestCount.decrementAndGet();
        runOnUiThread(new SpeakerBleActivity$2(this, View.GONE));
        // 需要判断双件的主从, 如果是追随者则不可以控制控件
        if (isConnected && isStereo && !TextUtils.equals(surroundSoundEntity.getRole(), "MASTER")) {
            LogUtil.warn(true, TAG, new Object[]{"current device is secondary"});
            if (bleHelper != null) {
                BleSidManager sidManager = bleHelper;
                if (sidManager.mUpgradeDialog != null && sidManager.mUpgradeDialog.isShowing()) {
                    sidManager.mUpgradeDialog.dismiss();
                    sidManager.mUpgradeDialog = null;
                }
            }
            needCheckVersion = false;
            isStereoSecondary = true;
        } else {
            isStereoSecondary = false;
        }
        updateStereoViews();
        if (TextUtils.equals(surroundSoundEntity.getType(), "TWS")) {
            stereoCard.setVisibility(View.VISIBLE);
        } else {
            stereoCard.setVisibility(View.GONE);
        }
        mStereoName = surroundSoundEntity.getName();
        updateTitleContent();
        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, speakerImage);
        // 更新电量信息
        if (isConnected) {
            // A single speaker or a secondary shows the plain battery row; a primary shows the
            // per-channel view once batteryVoltage is 0 or more.
            if (!isStereo || isStereoSecondary) {
                stereoBatteryView.setVisibility(View.GONE);
                batteryLayout.setVisibility(View.VISIBLE);
            } else if (batteryVoltage >= 0) {
                stereoBatteryView.setVisibility(View.VISIBLE);
                batteryLayout.setVisibility(View.GONE);
                BleSidManager sidManager = bleHelper;
                View batteryView = stereoBatteryView;
                int voltage = batteryVoltage;
                if (sidManager.mActivity == null || batteryView == null || surroundSoundEntity == null) {
                    LogUtil.warn(true, BleSidManager.TAG, new Object[]{"setStereoBattery params error"});
                    return;
                }
                List<SurroundSoundEntity.PairDevice> pairDevices = surroundSoundEntity.getPairDevices();
                if (pairDevices == null || pairDevices.isEmpty()) {
                    LogUtil.warn(true, BleSidManager.TAG, new Object[]{"setStereoBattery pairDevices is empty"});
                    return;
                }
                TextView leftBatteryView = (TextView) batteryView.findViewById(R.id.left_channel_battery);
                TextView rightBatteryView = (TextView) batteryView.findViewById(R.id.right_channel_battery);
                // The MASTER entry shows this speaker's own voltage and every other entry its
                // reported one; entries whose channel is neither LEFT_CENTER nor RIGHT_CENTER are
                // skipped.
                for (SurroundSoundEntity.PairDevice pairDevice : pairDevices) {
                    if (pairDevice == null) {
                        continue;
                    }
                    String battery = String.valueOf(TextUtils.equals(pairDevice.getRole(), "MASTER") ? voltage
                            : pairDevice.getVoltage());
                    if (TextUtils.equals(pairDevice.getChannel(), "LEFT_CENTER")) {
                        Object[] leftArgs = {"setStereoBattery left channel battery: ", battery};
                        LogUtil.debug(BleSidManager.TAG, LogUtil.joinArgs(leftArgs, "|"));
                        LogUtil.logToFile(BleSidManager.TAG, leftArgs);
                        sidManager.mActivity.runOnUiThread(new BleSidManager$11(sidManager, leftBatteryView, battery));
                        continue;
                    }
                    if (TextUtils.equals(pairDevice.getChannel(), "RIGHT_CENTER")) {
                        Object[] rightArgs = {"setStereoBattery right channel battery: ", battery};
                        LogUtil.debug(BleSidManager.TAG, LogUtil.joinArgs(rightArgs, "|"));
                        LogUtil.logToFile(BleSidManager.TAG, rightArgs);
                        sidManager.mActivity.runOnUiThread(
                            new BleSidManager$11(sidManager, rightBatteryView, battery));
                    }
                }
            }
        }
    }

    /**
     * Switches between stereo and single mode. On leaving stereo, each paired device whose MAC
     * differs from this speaker's formatted MAC, and which is found among the devices, gets
     * speaker data with mode MONO stored on its entity. The flag is then set, and for single mode
     * the secondary state and the stereo battery view are reset. The title, remove label, card
     * name and image are refreshed last.
     */
    public final void setStereoMode(boolean isMode) {
        Object[] modeArgs = {"isStereo mode ? ", isMode};
        LogUtil.debug(TAG, LogUtil.joinArgs(modeArgs, "|"));
        LogUtil.logToFile(TAG, modeArgs);
        // 如果从双声道变为非双声道需要恢复音箱的配对模式
        if (isStereo && !isMode && bleHelper != null
                && bleHelper.mSurroundSound != null
                && bleHelper.mSurroundSound.getPairDevices() != null
                && !bleHelper.mSurroundSound.getPairDevices().isEmpty()
                && bleHelper.mDeviceEntity != null && bleHelper.mDeviceEntity.getDeviceInfo() != null) {
            String mac = DirectionCommandUtil.formatMac(bleHelper.mDeviceEntity.getDeviceInfo().getMac());
            for (SurroundSoundEntity.PairDevice pairDevice : bleHelper.mSurroundSound.getPairDevices()) {
                // Only partner entries are changed; this speaker's own entry is skipped by
                // comparing MACs.
                if (pairDevice != null && !TextUtils.equals(pairDevice.getMac(), mac)) {
                    AiLifeDeviceEntity deviceEntity = DirectionCommandUtil.findDevice(pairDevice.getMac(),
                        bleHelper.mDeviceEntity.getProdId());
                    if (deviceEntity != null) {
                        JSONObject object = new JSONObject();
                        object.put("mode", "MONO");
                        Object[] reportArgs = {"report pair mode: mono"};
                        LogUtil.debug(BleSidManager.TAG, LogUtil.joinArgs(reportArgs, "|"));
                        LogUtil.logToFile(BleSidManager.TAG, reportArgs);
                        DirectionCommandUtil.putSidData(deviceEntity, "speaker", object);
                    }
                }
            }
        }
        isStereo = isMode;
        if (!isMode) {
            isStereoSecondary = false;
            updateStereoViews();
            stereoBatteryView.setVisibility(View.GONE);
            batteryLayout.setVisibility(View.VISIBLE);
        }
        updateTitleContent();
        updateRemoveDeviceItem();
        updateStereoCardName();
        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, speakerImage);
    }

    private void updateStereoCardName() {
        // Does nothing before initView has bound the card.
        if (stereoCard == null) {
            return;
        }
        if (isStereo) {
            stereoCard.setName(getString(R.string.speaker_stereo_channel_setting));
        } else {
            stereoCard.setName(getString(R.string.speaker_stereo));
        }
    }

    /**
     * Shows the unconnected state, passes the device name to the manager and resets the manager's
     * entry for this id and MAC.
     */
    public final void onDeviceOffline() {
        runOnUiThread(new SpeakerBleActivity$3(this, STATUS_BT_UNCONNECTED));
        if (bleHelper != null) {
            bleHelper.updateDeviceName(mDeviceInfo.getDeviceName());
        }
        SpeakerBleManager.getInstance().resetDevice(mDeviceId, mDeviceMac);
    }

    private void updateStereoViews() {
        // A secondary speaker sees only the secondary view; the scroll view with the controls is
        // hidden.
        stereoSecondaryView.setVisibility(isStereoSecondary ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(isStereoSecondary ? View.GONE : View.VISIBLE);
    }
}
