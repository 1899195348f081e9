/*
 * Keeps one process-wide volume state for the selected speaker and moves volume changes between
 * the user, the cloud and the phone. A key press in changeVolume works out a clamped target and
 * stores it in sCurrentVolume. A repeating one-second timer then sends the newest target until the
 * sent value and the target match. Volumes reported by the speaker or fetched from the cloud come
 * in through setCurrentVolume and overwrite the target, except for three seconds after a user
 * change. When init finds no volume keys, it creates a volume-change receiver, and
 * registerReceiver and unregisterReceiver attach and detach it. In that case the phone's media
 * volume is kept in proportion to the speaker's. A device must be set through setCurrentDeviceInfo
 * or setDeviceInfoById first, because most paths return early while the device id is empty.
 */
package com.huawei.smarthome.content.speaker.utils.speaker;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.text.TextUtils;
import android.widget.ImageView;

import cafebabe.EventBus4;
import cafebabe.HttpResponseCallback2;

import com.bumptech.glide.Glide;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.DeviceUtil;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceServiceEntity;
import com.huawei.smarthome.content.speaker.business.players.bean.ConvergenceRequestEntity;
import com.huawei.smarthome.content.speaker.business.players.volume.VolumeChangeBroadcastReceiver;
import com.huawei.smarthome.content.speaker.business.players.volume.VolumeDialog;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.ConvergenceCloudJsonUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音箱音量设置工具类
 *
 */
public class SpeakerVolumeUtil {
    /**
     * 最大音量值
     */
    public static final float MAX_VOLUME_SIZE_FLOAT = 100.0F;

    /**
     * 最大音量值
     */
    private static final int VOLUME_MAX = 100;

    /**
     * 最小音量值
     */
    private static final int VOLUME_MIN = 1;

    /**
     * 步长最大值
     */
    private static final int STEP_MAX = 5;

    /**
     * 步长最小值
     */
    private static final int STEP_MIN = 4;

    /**
     * 音量中间值
     */
    private static final int VOLUME_MIDDLE = 36;

    /**
     * 音量之间最小值
     */
    private static final int DEFAULT_MIN_CAPACITY = 1;

    /**
     * 发送音量给音箱间隔时间
     */
    private static final long SEND_VOLUME_PERIOD = 1000L;

    /**
     * 接收音箱音量上报时间
     */
    private static final long RECEIVE_VOLUME_REPORT_DELAY = 3000L;

    /**
     * 软按键不显示标志
     */
    private static final int NO_SHOW_UI_FLAG = 0;

    /**
     * 默认音量值
     */
    public static final int DEFAULT_VOLUME = 0;

    /**
     * 除数为浮点数
     */
    private static final float FLOAT_STEP_UNIT = 1.0F;

    /**
     * 电池服务ID
     */
    private static final String SERVICE_ID_BATTERY = "battery";

    /**
     * 音量改变key
     */
    private static final String FLAG_VOLUME_CHANGE = "key_volume_value";

    /**
     * data
     */
    private static final String FLAG_DATA = "data";

    /**
     * volume
     */
    private static final String FLAG_VOLUME = "volume";

    /**
     * services
     */
    private static final String FLAG_SERVICES = "services";

    /**
     * 最大音量
     */
    private static final String FLAG_MAX_VOLUME = "restrictMaxVolume";

    /**
     * 智慧音箱服务ID
     */
    private static final String SERVICE_ID_SMART_SPEAKER = "smartspeaker";

    /**
     * 最大音量
     */
    private static volatile int sMaxVolume = VOLUME_MAX;

    /**
     * Tag
     */
    private static final String TAG = "SpeakerVolumeUtil";

    /**
     * 音量变化广播接收器
     */
    private static VolumeChangeBroadcastReceiver sVolumeChangeBroadcastReceiver;

    /**
     * 音量广播接收器注册状态
     */
    private static volatile boolean sIsRegisterVolumeReceiver = false;

    /**
     * 当前音箱id
     */
    private static volatile String sCurrentDeviceId;

    /**
     * 当前音箱prodId
     */
    private static volatile String sCurrentDeviceProdId;

    /**
     * 当前音箱名称
     */
    private static volatile String sCurrentDeviceName;

    /**
     * 当前音箱所有信息
     */
    private static volatile DeviceInfoEntity sCurrentDeviceEntity;

    /**
     * 所有锁静态对象
     */
    private static final Object LOCK_OBJECT = new Object();

    /**
     * 当前音量
     */
    private static volatile int sCurrentVolume;

    /**
     * 当前音量(接收的音箱上报的音量)
     */
    private static volatile int sCurrentReportVolume;

    /**
     * 当前音量(当前发送音箱的音量)
     */
    private static volatile int sCurrentSendVolume;

    /**
     * 是否正在播放
     */
    private static volatile boolean sIsPlaying;

    /**
     * 是否有音量按键标志
     */
    private static volatile boolean sHasVolumeKey = true;

    /**
     * 是否是用户改变的音量
     * 用户改变音量后一段时间内不使用音箱上报的音量重置
     */
    private static volatile boolean sIsUserChanged;

    /**
     * 最后音量改变时间点
     */
    private static volatile long sLastVolumeKeyDownTime;

    /**
     * timer
     */
    private static Timer sTimer;

    /**
     * 定时器任务
     */
    private static TimerTask sTimerTask;

    /**
     * 是否是双声道
     */
    private static volatile boolean sIsStereo;

    /**
     * 是否从插件页跳转
     */
    private static volatile boolean sIsFromPlugin;

    /**
     * 前后台监听
     */
    private static EventBus4.Listener sCallback = event -> {
        // Null events are ignored so the cast below never runs on missing data.
        if (event == null) {
            return;
        }
        // Only the background-state action with a Boolean payload is handled. True means the app
        // went to the background, and setAppStateChanged passes the negation on to the receiver.
        if (TextUtils.equals(event.getAction(), "app_state_on_background_changed")
                && event.getObject() instanceof Boolean) {
            setAppStateChanged((Boolean) event.getObject());
        }
    };

    /**
     * 音量改变工具类
     */
    private SpeakerVolumeUtil() {
    }

    /**
     * 修改手机音量
     *
     * @param speakerVolume 音箱音量
     */
    private static void changePhoneVolume(int speakerVolume) {
        // Without a matched activity there is no context for the audio service. The activity is
        // fetched again on the next line, so this check must stay ahead of it.
        if (CommonLibUtil.getMatchedActivity() == null) {
            return;
        }
        Context applicationContext = CommonLibUtil.getMatchedActivity().getApplicationContext();
        if (applicationContext == null) {
            return;
        }
        Object audioServiceObj = applicationContext.getSystemService(Context.AUDIO_SERVICE);
        // Guards the cast in case the system service lookup returns null or another type.
        if (!(audioServiceObj instanceof AudioManager)) {
            return;
        }
        AudioManager audioManager = (AudioManager) audioServiceObj;
        int currentPhoneVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxPhoneVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A zero stream maximum would make both divisions below meaningless, so the method bails
        // out.
        if (maxPhoneVolume == 0) {
            Log.warn(TAG, "maxPhoneVolume is zero");
            return;
        }
        // Compares the speaker's share of 100 with the phone's share of its own maximum. For
        // example, speaker 50 with phone 5 of 15 gives 0.5 minus 0.333, which is 0.167.
        float ratio = Math.abs(speakerVolume / MAX_VOLUME_SIZE_FLOAT
                - (currentPhoneVolume * FLOAT_STEP_UNIT) / maxPhoneVolume);
        Log.info(TAG, "speakerVolume ", speakerVolume, " currentPhoneVolume ", currentPhoneVolume,
                " ratio ", ratio);
        // The phone changes only when the gap is at least one phone step, 1/maxPhoneVolume. With
        // phone 7 of 15 the gap is 0.033, below 0.067, so nothing changes. With phone 5 of 15 it
        // becomes round(7.5), which is 8.
        if (ratio >= (FLOAT_STEP_UNIT / maxPhoneVolume)) {
            int newPhoneVolume = Math.round((speakerVolume / MAX_VOLUME_SIZE_FLOAT) * maxPhoneVolume);
            // A flag of zero changes the stream without showing the system volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newPhoneVolume, NO_SHOW_UI_FLAG);
        }
    }

    /**
     * 改变音量
     *
     * @param isAdd true 增加音量 false 减小音量
     * @return 是否已开始发送目标音量
     */
    public static boolean changeVolume(boolean isAdd) {
        // Network, device id and online state are checked before any volume math, and each failure
        // returns false with no state touched.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showShortToast(CommonLibUtil.getMatchedActivity(), R.string.network_not_available);
            return false;
        }
        if (TextUtils.isEmpty(sCurrentDeviceId)) {
            Log.warn(TAG, "no device id");
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance()
                .getDeviceByIotDevId(sCurrentDeviceId);
        if (deviceInfoEntity == null || ObjectUtils.isEquals(deviceInfoEntity.getStatus(), "offline")) {
            ToastUtil.showToast(R.string.speaker_is_offline_retry_again_after_online);
            return false;
        }
        // Zero means no volume is known. The last speaker report is used as the base, and if that
        // is also zero there is nothing to step from.
        if (sCurrentVolume == DEFAULT_VOLUME) {
            Log.warn(TAG, "no volume data");
            if (sCurrentReportVolume == DEFAULT_VOLUME) {
                return false;
            }
            sCurrentVolume = sCurrentReportVolume;
        }
        // Steps of 5 above 36, otherwise steps of 4. From 36, up gives 40. From 37, up gives 42.
        int step = sCurrentVolume > VOLUME_MIDDLE ? STEP_MAX : STEP_MIN;
        int volumeChangeTarget = isAdd ? sCurrentVolume + step : sCurrentVolume - step;
        // Clamps to 1..100. For example, 3 minus 4 gives -1, which becomes 1. The device-specific
        // cap sMaxVolume is applied afterwards in isSendToChangeVolumeSuccess.
        if (volumeChangeTarget > VOLUME_MAX) {
            volumeChangeTarget = VOLUME_MAX;
        } else if (volumeChangeTarget < VOLUME_MIN) {
            volumeChangeTarget = VOLUME_MIN;
        } else {
            Log.info(TAG, "normal volume");
        }
        return isSendToChangeVolumeSuccess(volumeChangeTarget);
    }

    /**
     * 清理数据
     */
    public static void clear() {
        // Resets all per-device state. setCurrentDeviceInfo and setDeviceInfoById call it so that
        // no volume, cap or timer carries over from the previous speaker.
        sCurrentDeviceId = null;
        sCurrentDeviceName = null;
        sCurrentDeviceProdId = null;
        // VOLUME_MIN minus DEFAULT_MIN_CAPACITY is 0, which equals DEFAULT_VOLUME. This marks the
        // value as unknown, so the next fetched or reported volume is taken as the starting point.
        sCurrentVolume = VOLUME_MIN - DEFAULT_MIN_CAPACITY;
        sCurrentReportVolume = VOLUME_MIN - DEFAULT_MIN_CAPACITY;
        sIsStereo = false;
        sHasVolumeKey = true;
        sMaxVolume = VOLUME_MAX;
        // The receiver field is replaced by init and unregisterReceiver, so it is read under the
        // shared lock.
        synchronized (LOCK_OBJECT) {
            if (sVolumeChangeBroadcastReceiver != null) {
                sVolumeChangeBroadcastReceiver.setCurrentVolume(DEFAULT_VOLUME);
            }
        }
        // Stops any pending send so an old target is not pushed to the newly selected speaker.
        destroyTimer();
    }

    /**
     * 删除定时器
     */
    private static void destroyTimer() {
        // Both task and timer are cancelled and nulled so that startSendTimer builds a fresh pair
        // next time. timerTaskRun calls this while already holding the lock, which works because
        // Java monitors are reentrant.
        synchronized (LOCK_OBJECT) {
            if (sTimerTask != null) {
                sTimerTask.cancel();
            }
            if (sTimer != null) {
                sTimer.cancel();
            }
            sTimerTask = null;
            sTimer = null;
        }
    }

    /**
     * 获取当前音箱ID
     *
     * @return 当前ID
     */
    public static String getCurrentDeviceId() {
        return sCurrentDeviceId;
    }

    /**
     * 获取当前音量
     *
     * @return 当前音量
     */
    public static int getCurrentVolume() {
        return sCurrentVolume;
    }

    /**
     * 获取音箱音量
     *
     */
    public static void getSpeakerVolume() {
        // Without a device id there is nothing to query.
        if (TextUtils.isEmpty(sCurrentDeviceId)) {
            Log.warn(TAG, "device info illegal");
            return;
        }
        // The request is built from the full stored entity, not just the id.
        ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(sCurrentDeviceEntity);
        convergenceRequestEntity.setCallback(new HttpResponseCallback2() {
            @Override
            public void response(int errorCode, Headers headers, String bodyStr) {
                // Only HTTP 200 with a non-empty body is parsed, and any other result is only
                // logged.
                if (errorCode == 200 && !TextUtils.isEmpty(bodyStr)) {
                    int volume = ConvergenceCloudJsonUtil.getSpeakerVolume(bodyStr);
                    handleVolumeResult(volume);
                } else {
                    Log.warn(TAG, "get speaker volume failed");
                }
            }
        });
        ConvergenceCloudHttp.getVolume(convergenceRequestEntity);
    }

    /**
     * 获取到音量后处理
     *
     * @param volume 音量
     */
    private static void handleVolumeResult(int volume) {
        // Negative parse results are dropped, leaving the current state alone.
        if (volume < 0) {
            return;
        }
        Log.info(TAG, "get speaker volume = ", volume);
        // A fetched volume is adopted only when no volume is known yet. It does not overwrite a
        // target the user has already set.
        if (sCurrentVolume == DEFAULT_VOLUME) {
            sCurrentVolume = volume;
            // Besides the report value, this seeds the send value, so a running timer sees nothing
            // pending for it.
            setCurrentVolume(volume);
            if (sCurrentReportVolume == DEFAULT_VOLUME) {
                sCurrentReportVolume = volume;
            }
        }
        // The phone volume is mirrored only on devices without volume keys, and only while
        // playback is flagged.
        if (!sHasVolumeKey && sIsPlaying) {
            changePhoneVolume(volume);
        }
    }

    /**
     * 初始化
     */
    public static void init() {
        synchronized (LOCK_OBJECT) {
            // Once the receiver is registered, init does nothing, so the key check and the
            // receiver are not replaced while in use.
            if (sIsRegisterVolumeReceiver) {
                return;
            }
            sHasVolumeKey = CommonLibUtil.isHasSideInScreen(CommonLibUtil.getMatchedActivity());
            if (!sHasVolumeKey) {
                Log.info(TAG, "init volume change broadcast receiver");
                // The receiver is created only here and only without volume keys. registerReceiver
                // and the setters below do nothing while it is null.
                sVolumeChangeBroadcastReceiver = new VolumeChangeBroadcastReceiver();
            }
        }
    }

    /**
     * 当前页面是否是从Plugin页面跳转过来的
     *
     * @return true 是
     */
    public static boolean isFromPlugin() {
        return sIsFromPlugin;
    }

    /**
     * 发送是否修改原音量成功，并且发送
     *
     * @param volumeChangeTarget 目标音量
     * @return 发送是否成功
     */
    public static boolean isSendToChangeVolumeSuccess(int volumeChangeTarget) {
        if (TextUtils.isEmpty(sCurrentDeviceId)) {
            Log.warn(TAG, "send volume, no device id");
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getDeviceByIotDevId(sCurrentDeviceId);
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "current speaker is null");
            return false;
        }
        // isOnlySecondary makes the call fail with a hint toast instead of changing the volume.
        if (DeviceListSingleton.getInstance().isOnlySecondary(deviceInfoEntity)) {
            ToastUtil.showToast(R.string.speaker_surround_sound_secondary_tips);
            return false;
        }
        int volumeTarget = volumeChangeTarget;
        // Caps the target at the device limit. With a limit of 60, a target of 64 becomes 60. The
        // hint is shown only when the limit differs from 100.
        if (volumeTarget > sMaxVolume) {
            volumeTarget = sMaxVolume;

            // 最大音量受限时提示用户
            if (sMaxVolume != VOLUME_MAX) {
                // Product X0A3 gets a different hint string from the rest.
                if (TextUtils.equals(sCurrentDeviceProdId, "X0A3")) {
                    ToastUtil.showShortToast(CommonLibUtil.getMatchedActivity(), R.string.ble_speaker_volume_hint);
                } else {
                    ToastUtil.showShortToast(CommonLibUtil.getMatchedActivity(), R.string.speaker_battery_volume_hint);
                }
            }
        }
        // Only the local target is stored here; the timer sends it.
        sCurrentVolume = volumeTarget;
        Log.info(TAG, "change volume, target = ", sCurrentVolume);
        // The flag and timestamp make resetVolume ignore speaker reports for three seconds after
        // this press.
        sIsUserChanged = true;
        sLastVolumeKeyDownTime = System.currentTimeMillis();
        // startSendTimer creates a timer only if none exists. Quick repeated presses just move
        // sCurrentVolume, and the running timer sends the latest value on its next tick.
        startSendTimer();
        return true;
    }

    /**
     * 加载设备图标
     *
     * @param imageView 设备图标
     */
    private static void loadDeviceIcon(ImageView imageView) {
        if (imageView.getContext() == null) {
            return;
        }
        // The icon URL comes from the device-list entry, not from the stored entity.
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getDeviceByIotDevId(sCurrentDeviceId);
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "load device icon deviceInfoEntity is null");
            return;
        }
        String url = DeviceUtil.getDeviceIconUrl(deviceInfoEntity);
        // Placeholder and error images both fall back to the default speaker drawable. An
        // IllegalArgumentException from Glide is logged and the image view is left as it is.
        try {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(R.drawable.speaker_devices_img_default)
                    .error(R.drawable.speaker_devices_img_default)
                    .into(imageView);
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, "load device icon error");
        }
    }

    /**
     * 刷新对话框
     *
     * @param volumeDialog 内容对话框
     */
    public static void refreshDialogInfo(VolumeDialog volumeDialog) {
        if (volumeDialog == null) {
            return;
        }
        // Without a device name nothing is refreshed, so the dialog keeps its previous contents.
        if (TextUtils.isEmpty(sCurrentDeviceName)) {
            return;
        }
        Log.info(TAG, "refresh dialog info");
        volumeDialog.setSpeakerName(sCurrentDeviceName);
        // Pushes the latest local target and restarts the dialog's display time.
        volumeDialog.setCurrentVolume(sCurrentVolume);
        volumeDialog.refreshShowTime();
    }

    /**
     * 注册广播接收器
     */
    public static void registerReceiver() {
        synchronized (LOCK_OBJECT) {
            // Registration is skipped if it has already happened, if init created no receiver
            // because keys exist, or if there is no activity to register on.
            if (sIsRegisterVolumeReceiver || sVolumeChangeBroadcastReceiver == null
                    || CommonLibUtil.getMatchedActivity() == null) {
                return;
            }
            Log.info(TAG, "register volume change receiver");
            IntentFilter intentFilter = new IntentFilter();
            // The system broadcast sent when a stream volume changes.
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            CommonLibUtil.getMatchedActivity().registerReceiver(sVolumeChangeBroadcastReceiver, intentFilter);
            sIsRegisterVolumeReceiver = true;
            // The background-state listener lives exactly as long as the receiver registration.
            // unregisterReceiver removes both.
            EventBus4.register(sCallback, 2, "app_state_on_background_changed");
        }
    }

    /**
     * 上报音量变更
     *
     * @param volume 当前音量
     */
    private static void reportVolumeChange(int volume) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The volume is wrapped under the key_volume_value key before reporting, and a JSON
            // failure only logs.
            jsonObject.put(FLAG_VOLUME_CHANGE, volume);
            BiReportUtil.reportVolumeChange(jsonObject);
        } catch (JSONException exception) {
            Log.error(TAG, "report volume change error");
        }
    }

    /**
     * 重置音量值
     */
    private static void resetVolume() {
        // During a recent user change, or when the report already equals the target, the report is
        // adopted only after three seconds since the last press. For example, press at t=0 to 45,
        // then report 40 at t=1 s: ignored. The same report at t=4 s: adopted.
        if (sIsUserChanged || sCurrentReportVolume == sCurrentVolume) {
            if (System.currentTimeMillis() - sLastVolumeKeyDownTime > RECEIVE_VOLUME_REPORT_DELAY) {
                Log.info(TAG, "handle reported volume");
                sCurrentVolume = sCurrentReportVolume;
                EventBus4.post(new EventBus4.Event2("refresh_home_dialog_volume"));
            }
        } else {
            Log.info(TAG, "reset volume ", sCurrentReportVolume);
            // If the user is not changing the volume and the report differs, the report replaces
            // the target at once.
            sCurrentVolume = sCurrentReportVolume;
            // Listeners refresh the home dialog from the updated sCurrentVolume.
            EventBus4.post(new EventBus4.Event2("refresh_home_dialog_volume"));
        }
    }

    /**
     * 应用状态改变
     *
     * @param isBackground true 后台
     */
    public static void setAppStateChanged(boolean isBackground) {
        synchronized (LOCK_OBJECT) {
            if (sVolumeChangeBroadcastReceiver != null) {
                // The receiver takes the foreground state, which is the inverse of isBackground.
                sVolumeChangeBroadcastReceiver.setAppStateChanged(!isBackground);
            }
        }
    }

    /**
     * 设置当前智慧音箱信息
     *
     * @param deviceInfoEntity 设备信息
     */
    public static void setCurrentDeviceInfo(DeviceInfoEntity deviceInfoEntity) {
        // When the page was opened from the plugin, the plugin's device is kept and this call is
        // ignored.
        if (sIsFromPlugin) {
            Log.warn(TAG, "current page is from plugin page, don't refresh device info");
            return;
        }
        // clear runs first so that a stale max volume, stale volumes and a running timer do not
        // survive the switch.
        clear();
        setDeviceInfo(deviceInfoEntity);
    }

    /**
     * 设置音箱上报的当前音量
     *
     * @param currentVolume 当前音量
     */
    public static void setCurrentVolume(int currentVolume) {
        // Only the first report after clear seeds the receiver's volume.
        if (sCurrentReportVolume == DEFAULT_VOLUME) {
            setReceiverVolume(currentVolume);
        }
        sCurrentReportVolume = currentVolume;
        // Setting the sent value to the report means that, if the user's target differs, a running
        // timer's next tick sees a mismatch and sends the target again.
        sCurrentSendVolume = currentVolume;
        resetVolume();
    }

    /**
     * 设置设备信息
     *
     * @param deviceInfoEntity 设备信息
     */
    private static void setDeviceInfo(DeviceInfoEntity deviceInfoEntity) {
        if (deviceInfoEntity == null) {
            return;
        }
        sCurrentDeviceId = deviceInfoEntity.getDeviceId();

        // The name comes from the stereo-or-speaker lookup. For device type A23 it is replaced by
        // the stored current speaker's name when one exists.
        sCurrentDeviceName = DeviceUtil.getStereoOrSpeakerName(deviceInfoEntity);
        // A23类型设备使用当前音箱设备名称
        if (TextUtils.equals(deviceInfoEntity.getDeviceType(), "A23")) {
            HiLinkDeviceEntity secondDeviceEntity = SpeakerDatabaseApi.getCurrentSpeakerDevice();
            if (secondDeviceEntity != null) {
                sCurrentDeviceName = secondDeviceEntity.getDeviceName();
            }
        }
        sCurrentDeviceProdId = deviceInfoEntity.getProdId();
        sCurrentDeviceEntity = deviceInfoEntity;
        sIsStereo = DeviceUtil.isStereo(deviceInfoEntity);
        // For product X006 battery data is not parsed, and sMaxVolume stays at the 100 that clear
        // set.
        if (TextUtils.equals(sCurrentDeviceProdId, "X006")) {
            Log.warn(TAG, "no battery thrush, don't parse");
            return;
        }
        // 解析battery设备中的最大音量
        List<DeviceServiceEntity> deviceServiceEntities = deviceInfoEntity.getServices();
        if (deviceServiceEntities == null || deviceServiceEntities.isEmpty()) {
            return;
        }
        try {
            for (DeviceServiceEntity deviceServiceEntity : deviceServiceEntities) {
                if (deviceServiceEntity == null) {
                    continue;
                }
                // Only the first battery service with data is read. The loop breaks after it
                // whether or not it holds restrictMaxVolume.
                if ((TextUtils.equals(deviceServiceEntity.getServiceId(), SERVICE_ID_BATTERY))
                        && !TextUtils.isEmpty(deviceServiceEntity.getData())) {
                    JSONObject jsonObject = new JSONObject(deviceServiceEntity.getData());
                    if (jsonObject.has(FLAG_MAX_VOLUME)) {
                        // Malformed JSON or a non-integer value throws, is logged, and leaves
                        // sMaxVolume unchanged.
                        sMaxVolume = jsonObject.getInt(FLAG_MAX_VOLUME);
                        Log.info(TAG, "thrush max volume ", sMaxVolume);
                    }
                    break;
                }
            }
        } catch (JSONException exception) {
            Log.error(TAG, "parse max volume error");
        }
    }

    /**
     * 设置设备信息通过设备ID
     *
     * @param deviceId 设备ID
     */
    public static void setDeviceInfoById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Log.info(TAG, "setDeviceInfoById");
        // An id not in the device list is ignored and the current device is kept.
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getDeviceByIotDevId(deviceId);
        if (deviceInfoEntity == null) {
            return;
        }
        // Unlike setCurrentDeviceInfo, this path has no plugin check, and it also fetches the
        // speaker's volume afterwards.
        clear();
        setDeviceInfo(deviceInfoEntity);
        getSpeakerVolume();
    }

    /**
     * 无手机音量按键时，设置拦截系统音量
     */
    public static void setIntercept() {
        synchronized (LOCK_OBJECT) {
            if (sVolumeChangeBroadcastReceiver != null) {
                // Asks the receiver to intercept system volume changes. Without a receiver this
                // does nothing.
                sVolumeChangeBroadcastReceiver.setIsNeedIntercepted(true);
            }
        }
    }

    /**
     * 设置当前页面是否是从Plugin页面跳转过来的
     *
     * @param isFromPlugin true 是
     */
    public static void setIsFromPlugin(boolean isFromPlugin) {
        sIsFromPlugin = isFromPlugin;
    }

    /**
     * 页面是否可见
     *
     * @param isVisible true 页面可见
     */
    public static void setIsPageVisible(boolean isVisible) {
        synchronized (LOCK_OBJECT) {
            if (sVolumeChangeBroadcastReceiver != null) {
                sVolumeChangeBroadcastReceiver.setIsPageVisible(isVisible);
            }
        }
    }

    /**
     * 设置是否正在播放
     *
     * @param isPlaying true 正在播放
     */
    public static void setIsPlaying(boolean isPlaying) {
        // Read by handleVolumeResult to decide whether the phone volume follows the speaker.
        sIsPlaying = isPlaying;
    }

    /**
     * 设置最大音量
     *
     * @param maxVolume 最大音量
     */
    public static void setMaxVolume(int maxVolume) {
        // For product X006 an outside cap is ignored, just as in setDeviceInfo.
        if (TextUtils.equals(sCurrentDeviceProdId, "X006")) {
            Log.warn(TAG, "no battery thrush, don't set");
            return;
        }
        sMaxVolume = maxVolume;
    }

    /**
     * 设置广播接收器中音量值
     *
     * @param newVolume 新音量
     */
    private static void setReceiverVolume(int newVolume) {
        // The shared lock is needed because the receiver field can be replaced or nulled
        // concurrently.
        synchronized (LOCK_OBJECT) {
            if (sVolumeChangeBroadcastReceiver != null) {
                sVolumeChangeBroadcastReceiver.setCurrentVolume(newVolume);
            }
        }
    }

    /**
     * rn页面可见
     *
     * @param isVisible true rn页面可见
     */
    public static void setRnPageVisible(boolean isVisible) {
        synchronized (LOCK_OBJECT) {
            if (sVolumeChangeBroadcastReceiver != null) {
                sVolumeChangeBroadcastReceiver.setRnPageVisible(isVisible);
            }
        }
    }

    /**
     * 结束用户改变
     */
    public static void setUserChangeEnd() {
        // After this, resetVolume adopts any differing report immediately instead of waiting three
        // seconds.
        sIsUserChanged = false;
    }

    /**
     * 显示对话框
     *
     * @param volumeDialog 内容对话框
     */
    public static void showDialog(VolumeDialog volumeDialog) {
        if (volumeDialog == null) {
            return;
        }
        // Id, name and product id must all be set, or the dialog stays hidden.
        if (TextUtils.isEmpty(sCurrentDeviceId) || TextUtils.isEmpty(sCurrentDeviceName)
                || TextUtils.isEmpty(sCurrentDeviceProdId)) {
            return;
        }
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getDeviceByIotDevId(sCurrentDeviceId);
        if (deviceInfoEntity == null || ObjectUtils.isEquals(deviceInfoEntity.getStatus(), "offline")) {
            ToastUtil.showToast(R.string.speaker_is_offline_retry_again_after_online);
            return;
        }
        // Zero means no volume has been fetched or reported yet.
        if (sCurrentVolume == DEFAULT_VOLUME) {
            Log.warn(TAG, "volume invalid");
            return;
        }
        Log.info(TAG, "show dialog");
        volumeDialog.setSpeakerName(sCurrentDeviceName);
        ImageView imageView = volumeDialog.getSpeakerLogoImageView();
        // The icon is loaded only when the dialog exposes a logo view.
        if (imageView != null) {
            loadDeviceIcon(imageView);
        }
        volumeDialog.setCurrentVolume(sCurrentVolume);
        volumeDialog.show();
    }

    /**
     * 开始定时任务
     */
    private static void startSendTimer() {
        synchronized (LOCK_OBJECT) {
            // At most one timer exists. It runs at once (delay 0) and then every 1000 ms until
            // timerTaskRun finds nothing new to send.
            if (sTimer == null) {
                sTimer = new Timer();
                sTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        timerTaskRun();
                    }
                };
                sTimer.schedule(sTimerTask, 0, SEND_VOLUME_PERIOD);
            }
        }
    }

    /**
     * 定时器任务
     */
    private static void timerTaskRun() {
        synchronized (LOCK_OBJECT) {
            // The check and destroyTimer run under the same lock that startSendTimer takes. So a
            // press that lands meanwhile is either seen by this check or starts a new timer after
            // this one is gone.
            if (sCurrentSendVolume == sCurrentVolume) {
                destroyTimer();
                return;
            }
        }
        Log.info(TAG, "send volume, target = ", sCurrentVolume);
        // The value is marked as sent before the request, so the next tick sends again only if the
        // target moves.
        sCurrentSendVolume = sCurrentVolume;
        // Captured so the analytics report gets this tick's value even if sCurrentVolume changes
        // before the response.
        int volumeChangeTarget = sCurrentVolume;
        ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(sCurrentDeviceEntity);
        convergenceRequestEntity.setCallback((errorCode, headers, bodyStr) -> {
            Log.info(TAG, "set volume result, errorCode = ", errorCode);
            // Reported whatever errorCode the request returns.
            reportVolumeChange(volumeChangeTarget);
        });
        ConvergenceCloudHttp.setVolume(convergenceRequestEntity, sCurrentVolume);
    }

    /**
     * 解注册广播接收器
     */
    public static void unregisterReceiver() {
        synchronized (LOCK_OBJECT) {
            // Skipped if nothing was registered, no receiver exists, or there is no activity to
            // unregister from.
            if (!sIsRegisterVolumeReceiver || sVolumeChangeBroadcastReceiver == null
                    || CommonLibUtil.getMatchedActivity() == null) {
                return;
            }
            Log.info(TAG, "unregister volume change receiver");
            // The receiver is stopped before it is detached.
            sVolumeChangeBroadcastReceiver.stop();
            try {
                // Android throws IllegalArgumentException for a receiver that is not registered.
                // It is logged so the cleanup below still runs.
                CommonLibUtil.getMatchedActivity().unregisterReceiver(sVolumeChangeBroadcastReceiver);
            } catch (IllegalArgumentException exception) {
                Log.error(TAG, "unregister receiver error");
            }
            // Nulling the field and clearing the flag lets a later init create and register a new
            // receiver.
            sVolumeChangeBroadcastReceiver = null;
            sIsRegisterVolumeReceiver = false;
            EventBus4.unregister(sCallback);
        }
    }
}
