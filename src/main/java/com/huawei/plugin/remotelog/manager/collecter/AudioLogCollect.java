/*
 * Collects logs from connected Bluetooth audio devices and packs each device's logs into a zip for
 * the remote-log plugin, behind the LogCollectAdapter calls. getConnectedDevice must run first: it
 * initialises Bluetooth, keeps bonded devices that are connected and of the audio/video major
 * class, opens their data channel, caches each one's device info and reports the listed ones
 * grouped by type. collectMultiLog then works through the chosen devices one at a time. For each
 * device, a MyNotifyListener gets its info, writes a version file and lists its logs. It then
 * requests each log, appends the notified chunks to temporary files and zips them into the upload
 * directory. The mDevices queue, the mDeviceInfoMap cache and the current mNotifyListener are
 * shared by the scan, the timeout handler and the disconnect path, while upload and closing are
 * reported as successful without further work.
 */
package com.huawei.plugin.remotelog.manager.collecter;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AudioInitCallback;
import cafebabe.EmptyCheckUtils;
import cafebabe.LogUtil7;

import com.huawei.audiobluetooth.api.AudioBluetoothApi;
import com.huawei.audiobluetooth.api.MbbCmdApi;
import com.huawei.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiobluetooth.layer.bluetooth.BluetoothStateMachine;
import com.huawei.audiobluetooth.layer.data.entity.INotifyListener;
import com.huawei.audiobluetooth.layer.data.entity.IRspListener;
import com.huawei.audiobluetooth.layer.data.mbb.MbbAppLayer;
import com.huawei.audiobluetooth.layer.data.mbb.ReceiveDataEvent;
import com.huawei.audiobluetooth.layer.device.base.listener.IBtDeviceStatesListener;
import com.huawei.audiobluetooth.layer.protocol.mbb.log.LogInfo;
import com.huawei.audiobluetooth.layer.protocol.mbb.log.LogParams;
import com.huawei.audiobluetooth.layer.protocol.mbb.log.LogRequestResult;
import com.huawei.audiodevicekit.utils.ContextUtils;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.callback.CloseDeviceCallback;
import com.huawei.plugin.remotelog.callback.CollectMultiLogCallback;
import com.huawei.plugin.remotelog.callback.ConnectDevicesCallback;
import com.huawei.plugin.remotelog.callback.OpenDeviceCallback;
import com.huawei.plugin.remotelog.callback.UploadMultiLogCallback;
import com.huawei.plugin.remotelog.utils.DeviceInfoUtils;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;
import com.huawei.plugin.remotelog.utils.LogCollectorUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 音频日志抓取
 *
 */
public class AudioLogCollect implements LogCollectAdapter {
    // 临时日志文件路径
    public static final String TMP_LOG_FILE_PATH = "/data/log/audio_log/";

    // FAIL
    public static final int FAIL = -1;

    // SUCCESS
    public static final int SUCCESS = 0;

    /**
     * Multiplier from the seconds given to collectMultiLog to the milliseconds that Handler delays
     * use.
     */
    private static final int MILLS = 1000;
    private static final String TAG = "AudioLogCollect";
    private static AudioLogCollect sInstance;
    /**
     * Bluetooth API handle, assigned only in getConnectedDevice; openMultiSwitch and getDeviceLog
     * use it, so a scan has to run before them.
     */
    private AudioBluetoothApi mAudioBluetoothApi;
    /**
     * Queue of devices still waiting for collection; the head is the device in progress and is
     * removed once its zip is made.
     */
    private List<DeviceInfo> mDevices = new ArrayList<>();
    private Context mContext;

    /**
     * Device info replies from the scan, keyed by MAC address, so collection can skip a second
     * query for the same device.
     */
    private Map<String, com.huawei.audiobluetooth.layer.protocol.mbb.DeviceInfo> mDeviceInfoMap = new HashMap<>();

    /**
     * Devices the last scan found worth listing; replaced by a new list on each scan that gets
     * past the context check.
     */
    private List<DeviceInfo> mDeviceInfos;

    /**
     * Listener for the device currently being collected; the timeout handler and the disconnect
     * branch of onStateChange act on it, so it must always belong to the current device.
     */
    private MyNotifyListener mNotifyListener;

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * first calls getInstance. On expiry it fails whichever device is current; a device that
     * already has a result is left unchanged by failCallback.
     */
    private Handler mOutTimeHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (mNotifyListener != null) {
                LogUtil7.info(TAG, "collect timeout");
                mNotifyListener.failCallback();
            }
        }
    };

    private AudioLogCollect(Context context) {
        mContext = context;
    }

    /**
     * 获取单例
     *
     * @param context context
     * @return AudioLogCollect
     */
    public static AudioLogCollect getInstance(Context context) {
        // The context is kept only from the first call; later calls return the existing instance
        // and ignore their argument.
        synchronized (AudioLogCollect.class) {
            if (null == sInstance) {
                sInstance = new AudioLogCollect(context);
            }
        }
        return sInstance;
    }

    @Override
    public int collectMultiLog(List<DeviceInfo> devices, int timeout, CollectMultiLogCallback callback) {
        // The temporary directory must exist before any version or log file is written there; if
        // it is missing and cannot be created, nothing starts and FAIL is returned.
        if (!FeedbackLogUtils.isFileExist(TMP_LOG_FILE_PATH) && !FeedbackLogUtils.makeDirs(TMP_LOG_FILE_PATH)) {
            LogUtil7.error(TAG, "create log file fail");
            return FAIL;
        }
        // Copies the caller's list so that removing finished devices does not change it.
        mDevices.clear();
        mDevices.addAll(devices);
        Map<String, Integer> result = new HashMap<>();
        // The timeout is given in seconds and converted to milliseconds, e.g. 30 becomes 30000;
        // the message covers the whole multi-device run; one left from an earlier run is removed
        // first, and it fires failCallback on whichever device is current when it expires.
        mOutTimeHandler.removeMessages(0);
        mOutTimeHandler.sendEmptyMessageDelayed(0, timeout * MILLS);
        // Starts the first device; the method returns SUCCESS at once and results arrive through
        // the callback.
        getDeviceLog(result, callback);
        return SUCCESS;
    }

    @Override
    public void cancelMultiTask(List<DeviceInfo> devices) {
        // Only logs; a collection already running is not stopped.
        LogUtil7.info(TAG, "auto cancelMultiTask");
    }

    @Override
    public int uploadMultiLog(List<DeviceInfo> devices, String path, int keepDays, int processSteps,
            UploadMultiLogCallback callback) {
        Map<String, Integer> result = new HashMap<>();
        // No transfer happens here: each device is reported through onLogUploadCallback and marked
        // SUCCESS, then the whole map is delivered.
        devices.forEach(deviceInfo -> {
            callback.onLogUploadCallback(deviceInfo.getDeviceId(), 0, 1);
            result.put(deviceInfo.getDeviceId(), SUCCESS);
        });
        callback.onUploadCompleteCallback(result);
        return SUCCESS;
    }

    @Override
    public int closeMultiSwitch(List<DeviceInfo> devices, int timeout, CloseDeviceCallback callback) {
        // Nothing is closed; the call always returns SUCCESS.
        return SUCCESS;
    }

    @Override
    public void getConnectedDevice(List<String> deviceTypes, ConnectDevicesCallback requestCallback) {
        // Without a context the scan cannot start, so the caller gets whatever mDeviceInfos holds
        // from an earlier scan, grouped by type.
        if (mContext == null || mContext.getApplicationContext() == null) {
            LogUtil7.error(TAG, "context is null");
            requestCallback.requestDevices(getStringListMap(deviceTypes, mDeviceInfos));
            return;
        }
        ContextUtils.init(mContext.getApplicationContext());
        mAudioBluetoothApi = AudioBluetoothApi.getInstance();
        // A fresh list and counter for each scan; count tracks devices still waiting for a connect
        // or disconnect answer.
        mDeviceInfos = new ArrayList<>();
        AtomicInteger count = new AtomicInteger();
        // When Bluetooth is already initialised the scan runs at once; otherwise initBluetooth is
        // called, its state callbacks only log, and AudioInitCallback receives this instance and
        // the scan arguments.
        if (BluetoothManager.getInstance().isInit()) {
            getDeviceInner(deviceTypes, count, requestCallback);
        } else {
            mAudioBluetoothApi.initBluetooth(mContext, new BluetoothStateMachine.BluetoothStatesCallback() {
                @Override
                public void onA2dpServiceChanged(int state) {
                    LogUtil7.debug(TAG, "onA2dpServiceChanged: " + state);
                }

                @Override
                public void onBluetoothChanged(int state) {
                    LogUtil7.debug(TAG, "onBluetoothChanged: " + state);
                }

                @Override
                public void onHfpServiceChanged(int state) {
                    LogUtil7.debug(TAG, "onHfpServiceChanged: " + state);
                }
            }, new AudioInitCallback(this, deviceTypes, count, requestCallback));
        }
    }

    @Override
    public int openMultiSwitch(List<DeviceInfo> devices, String openTime, int keepDays,
            OpenDeviceCallback requestCallback) {
        Map<String, Integer> open = new HashMap<>();
        AtomicInteger connectCount = new AtomicInteger();
        devices.forEach(deviceInfo -> {
            String mac = deviceInfo.getDeviceId();
            // connectDeviceSpp is requested and the connection is checked straight away, so a
            // device whose data channel is not yet up is reported as -101.
            mAudioBluetoothApi.connectDeviceSpp(mac);
            if (!mAudioBluetoothApi.isDeviceConnected(mac)) {
                connectCount.getAndIncrement();
                open.put(deviceInfo.getDeviceId(), -101);
                // Each device increments the counter once, so openRequest fires a single time
                // after the last device; for example, three devices give one callback with three
                // entries. With an empty list it is never called.
                if (connectCount.get() == devices.size()) {
                    requestCallback.openRequest(open);
                }
            } else {
                connectCount.getAndIncrement();
                open.put(mac, SUCCESS);
                if (connectCount.get() == devices.size()) {
                    requestCallback.openRequest(open);
                }
            }
        });
        return SUCCESS;
    }

    @NonNull
    private Map<String, List<DeviceInfo>> getStringListMap(List<String> deviceTypes, List<DeviceInfo> devices) {
        Map<String, List<DeviceInfo>> result = new HashMap<>();
        if (EmptyCheckUtils.isEmptyList(devices)) {
            return result;
        } else {
            deviceTypes.forEach((deviceType) -> {
                List<DeviceInfo> deviceInfoList = new ArrayList<>();
                devices.forEach(deviceInfo -> {
                    if (deviceType.equals(DeviceInfoUtils.getDeviceStringType(deviceInfo.getDeviceType()))) {
                        deviceInfoList.add(deviceInfo);
                    }
                });
                if (!EmptyCheckUtils.isEmptyList(deviceInfoList)) {
                    result.put(deviceType, deviceInfoList);
                }
            });
            return result;
        }
    }

    /**
     * Asks a connected device for its info; a successful reply is cached by address whether or not
     * the device gets listed, and both reply paths count the device as answered.
     */
    private void getDeviceInfo(BluetoothDevice bluetoothDevice, List<String> deviceTypes, AtomicInteger count,
        ConnectDevicesCallback requestCallback){
        MbbCmdApi.getDefault().getDeviceInfo(bluetoothDevice.getAddress(), new IRspListener<com.huawei.audiobluetooth.layer.protocol.mbb.DeviceInfo>() {
            @Override
            public void onSuccess(com.huawei.audiobluetooth.layer.protocol.mbb.DeviceInfo deviceInfo) {
                mDeviceInfoMap.put(bluetoothDevice.getAddress(), deviceInfo);
                // Only devices reporting a model name or a device type of at least 1 are listed,
                // each built as DeviceInfo(2, name, address).
                if(!TextUtils.isEmpty(deviceInfo.getDeviceModel()) || deviceInfo.getDeviceType() >= 1){
                    mDeviceInfos.add(new DeviceInfo(2,
                        bluetoothDevice.getName(), bluetoothDevice.getAddress()));
                }
                getDeviceInfoResult(deviceTypes, count, requestCallback);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtil7.info(TAG, "getDeviceInfo error : " + errorCode);
                getDeviceInfoResult(deviceTypes, count, requestCallback);
            }
        });
    }

    /**
     * Counts one device as answered.
     */
    private void getDeviceInfoResult(List<String> deviceTypes, AtomicInteger count,
        ConnectDevicesCallback requestCallback){
        // The result is delivered only when the last pending device answers. If no bonded device
        // is connected and audio, getDeviceInner delivers the empty result itself.
        count.getAndDecrement();
        if(count.get() == 0){
            requestCallback.requestDevices(getStringListMap(deviceTypes, mDeviceInfos));
        }
    }

    /**
     * 开始获取已连接设备
     *
     * @param deviceTypes 设备种类
     * @param count 设备任务数量
     * @param requestCallback 回调
     */
    private void getDeviceInner(List<String> deviceTypes, AtomicInteger count,
            ConnectDevicesCallback requestCallback) {
        Set<BluetoothDevice> bluetoothDevices = mAudioBluetoothApi.getBondedDevices();
        boolean hasAudioDevice = false;
        // Every bonded device is registered first so its connection can be checked; those not
        // connected or not of the audio/video class are unregistered again and skipped.
        for (BluetoothDevice bluetoothDevice : bluetoothDevices) {
            mAudioBluetoothApi.registerDevice(bluetoothDevice.getAddress(), true);
            if (!mAudioBluetoothApi.isDeviceConnected(bluetoothDevice.getAddress())) {
                mAudioBluetoothApi.unregisterDevice(bluetoothDevice.getAddress());
                continue;
            }
            if (!isAudioDevice(bluetoothDevice)) {
                LogUtil7.info(TAG, "is not audio device");
                mAudioBluetoothApi.unregisterDevice(bluetoothDevice.getAddress());
                continue;
            }
            hasAudioDevice = true;
            // Counted before its listener is set up, so its later answer has a pending slot to
            // decrement.
            count.getAndIncrement();
            onStateChange(deviceTypes, count, bluetoothDevice, requestCallback);
        }
        if (!hasAudioDevice) {
            requestCallback.requestDevices(getStringListMap(deviceTypes, mDeviceInfos));
        }
    }

    private boolean isAudioDevice(BluetoothDevice bluetoothDevice) {
        // Only the major device class is checked, so any audio/video device qualifies, whatever
        // its minor class.
        return bluetoothDevice.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.AUDIO_VIDEO;
    }

    /**
     * 初始化后回调
     *
     * @param deviceTypes 设备种类
     * @param count 设备任务数量
     * @param requestCallback 回调
     */
    private void onInitSuccess(List deviceTypes, AtomicInteger count, ConnectDevicesCallback requestCallback) {
        LogUtil7.debug(TAG, "initBluetooth successful");
        // Runs the same bonded-device scan as the already-initialised branch of
        // getConnectedDevice.
        getDeviceInner(deviceTypes, count, requestCallback);
    }

    /**
     * 监听连接状态
     *
     * @param deviceTypes 设备类型
     * @param count 设备任务数量
     * @param bluetoothDevice 蓝牙设备
     * @param requestCallback 回调
     */
    private void onStateChange(List<String> deviceTypes, AtomicInteger count, BluetoothDevice bluetoothDevice,
                               ConnectDevicesCallback requestCallback) {
        // Each device answers the scan at most once: the first data-channel connect triggers the
        // info query, or the first disconnect counts it down without one. Later reconnects and
        // disconnects leave the count alone.
        AtomicBoolean answered = new AtomicBoolean();
        LocalBtStatesListener statesListener = new LocalBtStatesListener(bluetoothDevice.getAddress(), state -> {
            // 数据通道状态 3 表示已连接
            if (state == 3) {
                LogUtil7.debug(TAG, "device connect");
                // 连接成功获取版本信息
                if (answered.compareAndSet(false, true)) {
                    getDeviceInfo(bluetoothDevice, deviceTypes, count, requestCallback);
                }
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                LogUtil7.debug(TAG, "device disconnect");
                // A disconnect of the device being collected fails it with the disconnected flag,
                // whatever the scan state is.
                if(mNotifyListener != null && bluetoothDevice.getAddress().equals(mNotifyListener.mMac)){
                    mNotifyListener.setDisConnectState();
                }
                if (answered.compareAndSet(false, true)) {
                    getDeviceInfoResult(deviceTypes, count, requestCallback);
                }
            } else {
                LogUtil7.debug(TAG, "connect state : " + state);
            }
        });
        // The listener is registered under "AudioLogCollect", the same string as TAG, which lets
        // removeStatesListener(mac, TAG) remove it later; connectDeviceSpp then opens the data
        // channel whose changes drive the state callback.
        mAudioBluetoothApi.setIsAutoReconnect(bluetoothDevice.getAddress(), true);
        mAudioBluetoothApi.registerStatesListener(bluetoothDevice.getAddress(), "AudioLogCollect", statesListener);
        mAudioBluetoothApi.connectDeviceSpp(bluetoothDevice.getAddress());
    }

    /**
     * Collects the head of mDevices and, through the notify callback, recurses for the next one;
     * an empty queue ends the run with the result map and clears the registered devices.
     */
    private void getDeviceLog(Map<String, Integer> result, CollectMultiLogCallback callback) {
        if(mDevices == null){
            return;
        }
        if(mDevices.size() == 0){
            callback.onCollectCompleteCallback(result);
            mAudioBluetoothApi.clearRegisteredDevices();
            return;
        }
        // count is the index into this device's log names; it is shared with the listener and
        // starts at 0 for each device.
        String mac = mDevices.get(0).getDeviceId();
        AtomicInteger count = new AtomicInteger();
        mNotifyListener = new MyNotifyListener(mContext, count, mac, result, callback);
        // Cached info from the scan lets getDeviceInfo skip the device query.
        if(!EmptyCheckUtils.isEmptyMap(mDeviceInfoMap)){
            mNotifyListener.setDeviceInfoMap(mDeviceInfoMap);
        }
        // Starts the listener's chain of device requests; the log chunks it asks for reach
        // onNotify through the registration below.
        mNotifyListener.getDeviceInfo();
        // When a device's zip is ready, the device is dropped from the queue, its listeners are
        // removed and the next device starts.
        mNotifyListener.setNotifyCallback(() -> {
            mDevices.remove(0);
            mAudioBluetoothApi.removeStatesListener(mac, TAG);
            mAudioBluetoothApi.unregisterCurrentNotifyListener(mac, TAG);
            getDeviceLog(result, callback);
        });
        mAudioBluetoothApi.registerNotifyListener(mac, TAG, mNotifyListener);
    }

    /**
     * 设备连接状态
     */
    public interface DeviceStatesListener {
        /**
         * 连接状态回调
         *
         * @param state 连接状态
         */
        void onStateChange(int state);
    }

    /**
     * Bridges the Bluetooth states of one address: an A2DP or HFP connect reopens the data
     * channel, and data-channel changes are passed to the given DeviceStatesListener. Bond and ACL
     * changes are ignored.
     */
    public class LocalBtStatesListener implements IBtDeviceStatesListener {
        private String mMac;
        private DeviceStatesListener mListener;

        public LocalBtStatesListener(String mac, DeviceStatesListener listener) {
            mMac = mac;
            mListener = listener;
        }

        @Override
        public void onBondStateChanged(String s, int i) {

        }

        @Override
        public void onDeviceACLChanged(int i) {

        }

        @Override
        public void onDeviceA2DPChanged(int state) {
            LogUtil7.debug(TAG, "onDeviceA2DPChanged" + state);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                mAudioBluetoothApi.connectDeviceSpp(mMac);
            }
        }

        @Override
        public void onDeviceHFPChanged(int state) {
            LogUtil7.debug(TAG, "onDeviceHFPChanged" + state);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                mAudioBluetoothApi.connectDeviceSpp(mMac);
            }
        }

        @Override
        public void onDeviceDataChannelChanged(int state) {
            LogUtil7.debug(TAG, "onDeviceDataChannelChanged : " + state);
            if(mListener != null){
                mListener.onStateChange(state);
            }
        }
    }

    /**
     * notifyListener
     */
    public static class MyNotifyListener implements INotifyListener {
        private static final String UPLOAD_FILE_PATH = "/data/log/remote_debug/captlogs";
        private static final String VERSION_FILE_NAME = "device_software.ver";
        private static final String SEPARATOR = "_";
        private static final String FORMAT_STRING = "yyyyMMddHHmmss";

        /**
         * The only notify service and command whose payload is treated as log file data.
         */
        private static final int COMMAND_ID = 5;
        private static final int SERVICE_ID = 10;

        private Context mContext;
        private AtomicInteger mCount;
        private Map<String, Integer> mResult;
        private CollectMultiLogCallback mCallback;

        private String mMac;

        /**
         * Bytes of the current log received so far; compared with mCurLogInfo.size to detect the
         * end of a file.
         */
        private int mCurLogSize = 0;

        /**
         * Log file names reported by the device; mCount indexes the one being transferred.
         */
        private List<String> mLogNames;

        private com.huawei.audiobluetooth.layer.protocol.mbb.DeviceInfo mCurDevice;

        private NotifyListenerCallback mNotifyCallback;

        /**
         * Size info of the current log, set before the log is requested.
         */
        private LogInfo mCurLogInfo;

        private Map<String, com.huawei.audiobluetooth.layer.protocol.mbb.DeviceInfo> mDeviceInfoMap;

        public MyNotifyListener(Context context, AtomicInteger count, String mac,
                Map<String, Integer> result, CollectMultiLogCallback callback) {
            mContext = context;
            mCount = count;
            mMac = mac;
            mResult = result;
            mCallback = callback;
        }

        @Override
        public void onNotify(ReceiveDataEvent receiveDataEvent) {
            byte[] data;
            // Events from any other service, or null events, are logged and dropped.
            if (receiveDataEvent == null || receiveDataEvent.getServiceID() != SERVICE_ID
            ) {
                LogUtil7.info(TAG, "ServiceID error");
                return;
            }
            if (receiveDataEvent.getCommandID() == COMMAND_ID) {
                data = MbbAppLayer.parseLogFileDataSetResult(receiveDataEvent.getAppData());
            } else {
                LogUtil7.info(TAG, "CommandID error");
                return;
            }
            if (data.length <= 0) {
                LogUtil7.info(TAG, "data is null");
                return;
            }

            mCurLogSize += data.length;

            // Chunks are appended to the temp file named after the current log, which getLogFile
            // emptied before requesting it; a failed write fails the device.
            if(!FeedbackLogUtils.writeFileAppend(TMP_LOG_FILE_PATH + mLogNames.get(mCount.get()), data)){
                LogUtil7.info(TAG, "writeFile error");
                failCallback();
                return;
            }

            // A file is complete only when the received total equals the announced size exactly.
            // For example, a 4096-byte log sent as four 1024-byte chunks finishes on the fourth,
            // and then the next name is requested.
            if(mCurLogSize == mCurLogInfo.size){
                mCurLogSize = 0;
                mCount.getAndIncrement();
                getLogFile();
            }
        }


        public void setDeviceInfoMap(Map<String, com.huawei.audiobluetooth.layer.protocol.mbb.DeviceInfo> deviceInfoMap){
            mDeviceInfoMap = deviceInfoMap;
        }

        /**
         * 回调
         *
         * @param notifyCallback 回调接口
         */
        public void setNotifyCallback(NotifyListenerCallback notifyCallback) {
            mNotifyCallback = notifyCallback;
        }

        public void setDisConnectState(){
            // Fails the device with the disconnected flag, which getFailState receives to choose
            // the recorded state.
            failCallback(true);
        }

        /**
         * 失败回调
         */
        public void failCallback() {
            failCallback(false);
        }

        private void failCallback(boolean isDisconnected){
            // Only the first outcome for a device counts: a device that already failed or
            // succeeded keeps its entry, so a timeout after its zip was made changes nothing.
            // Otherwise the failure is recorded, listeners and registrations are cleared, the
            // callback gets the whole result map and the temp directory is deleted. No later
            // device in the queue is started.
            if (!mResult.containsKey(mMac)) {
                mResult.put(mMac, LogCollectorUtils.getFailState(mContext, mMac, isDisconnected));
                AudioBluetoothApi audioBluetoothApi = AudioBluetoothApi.getInstance();
                audioBluetoothApi.removeStatesListener(mMac, TAG);
                audioBluetoothApi.unregisterCurrentNotifyListener(mMac, TAG);
                audioBluetoothApi.clearRegisteredDevices();
                mCallback.onCollectCompleteCallback(mResult);
                FeedbackLogUtils.deleteDirOrFile(TMP_LOG_FILE_PATH);
            }
        }

        private String[] getZipPaths(List<String> logList) {
            // One slot for each log plus the version file as the last entry; for example,
            // ["a.log","b.log"] gives the two temp paths and then the device_software.ver path.
            String[] paths = new String[logList.size() + 1];
            for (int i = 0; i < logList.size(); i++) {
                paths[i] = TMP_LOG_FILE_PATH + logList.get(i);
            }
            paths[logList.size()] = TMP_LOG_FILE_PATH + VERSION_FILE_NAME;
            return paths;
        }

        private String getZipName() {
            // Empty when no device info was obtained; saveLogFiles treats that as a failure.
            if (mCurDevice == null) {
                return "";
            }
            // Model, version and a 14-digit local timestamp joined by underscores, with a .zip
            // suffix.
            return mCurDevice.getDeviceModel() + SEPARATOR + mCurDevice.getDeviceVersion() + SEPARATOR
                    + getSystemTime() + ".zip";
        }

        private String getSystemTime() {
            SimpleDateFormat format = new SimpleDateFormat(FORMAT_STRING, Locale.getDefault());
            long time = System.currentTimeMillis();
            return format.format(time);
        }

        private void getLogList() {
            // Refills the same name list on each success, then moves on to reading the log
            // parameters.
            MbbCmdApi.getDefault().getLogList(mMac, new IRspListener<ArrayList<String>>() {
                @Override
                public void onSuccess(ArrayList<String> logNames) {
                    LogUtil7.info(TAG, "getLogList success");
                    if(mLogNames == null){
                        mLogNames = new ArrayList<>(logNames);
                    } else {
                        mLogNames.clear();
                        mLogNames.addAll(logNames);
                    }
                    negotiationFileParam();
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtil7.info(TAG, "getLogList error");
                    failCallback();
                }
            });
        }

        private void saveVersionInfo() {
            // The version file is written once per device and becomes the last entry of the zip; a
            // write failure fails the device before its logs are listed.
            if (!FeedbackLogUtils.writeFile(TMP_LOG_FILE_PATH + VERSION_FILE_NAME, mCurDevice.getDeviceVersion())) {
                failCallback();
            } else {
                getLogList();
            }
        }

        public void getDeviceInfo() {
            // Uses the scan's cached info for this address when present and otherwise queries the
            // device; either way the chain continues with saveVersionInfo.
            if(EmptyCheckUtils.isEmptyMap(mDeviceInfoMap) || !mDeviceInfoMap.containsKey(mMac)){
                MbbCmdApi.getDefault().getDeviceInfo(mMac, new IRspListener<com.huawei.audiobluetooth.layer.protocol.mbb.DeviceInfo>() {
                    @Override
                    public void onSuccess(com.huawei.audiobluetooth.layer.protocol.mbb.DeviceInfo deviceInfo) {
                        LogUtil7.info(TAG, "getDeviceInfo success");
                        mCurDevice = deviceInfo;
                        saveVersionInfo();
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtil7.info(TAG, "getDeviceInfo error");
                        failCallback();
                    }
                });
            } else {
                mCurDevice = mDeviceInfoMap.get(mMac);
                saveVersionInfo();
            }
        }

        private void negotiationFileParam() {
            MbbCmdApi.getDefault().getLogParams(mMac, new IRspListener<LogParams>() {
                @Override
                public void onSuccess(LogParams topicInfo) {
                    LogUtil7.info(TAG, "getLogParams success");
                    // The parameters are only checked for presence; a null reply stops the chain
                    // without a result, so the pending timeout is what ends the run.
                    if (topicInfo == null) {
                        return;
                    }
                    getLogFile();
                }

                @Override
                public void onFailed(int status) {
                    LogUtil7.info(TAG, "getLogParams error");
                    failCallback();
                }
            });
        }

        private void getLogFile(){
            // An empty name list fails the device.
            if(EmptyCheckUtils.isEmptyList(mLogNames)){
                LogUtil7.info(TAG, "log file is null");
                failCallback();
                return;
            }

            // Once the index has moved past the last name, all logs are on disk and zipping
            // starts.
            if(mCount.get() == mLogNames.size()){
                saveLogFiles();
                return;
            }

            String logName = mLogNames.get(mCount.get());

            // Rejects device-supplied names that would resolve outside the temp directory, such as
            // "../x".
            if(!isInsideDir(TMP_LOG_FILE_PATH, logName)){
                LogUtil7.error(TAG, "invalid log file name");
                failCallback();
                return;
            }

            // onNotify appends, so the temp file must start empty; if the delete reports failure,
            // the device fails.
            if(!FeedbackLogUtils.deleteDirOrFile(TMP_LOG_FILE_PATH + logName)){
                failCallback();
                return;
            }

            MbbCmdApi.getDefault().getLogInfo(mMac, logName, new IRspListener<LogInfo>() {
                @Override
                public void onSuccess(LogInfo logInfo) {
                    LogUtil7.info(TAG, "getLogInfo succ");
                    // The announced size is what onNotify waits for before moving on to the next
                    // log.
                    mCurLogInfo = logInfo;
                    requestLog(logName, mCurLogInfo.size);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtil7.error(TAG, "getLogInfo error");
                    failCallback();
                }
            });
        }

        private void requestLog(String logName, int size){
            // The request passes 0 and the announced size; the success reply only logs, because
            // the content arrives in chunks through onNotify.
            MbbCmdApi.getDefault().requestLog(mMac, logName, 0, size, new byte[0], new IRspListener<LogRequestResult>() {
                @Override
                public void onSuccess(LogRequestResult logInfo) {
                    LogUtil7.info(TAG, "requestLog result success");
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtil7.error(TAG, "requestLog error");
                    failCallback();
                }
            });
        }

        private void saveLogFiles() {
             LogUtil7.info(TAG, "save log files and zip");

            String[] paths = getZipPaths(mLogNames);
            String zipName = getZipName();
            // Missing device info, or a zip name that would resolve outside the upload directory,
            // fails the device before zipping.
            if("".equals(zipName) || !isInsideDir(UPLOAD_FILE_PATH, zipName)){
                failCallback();
                return;
            }

            if(!FeedbackLogUtils.zipFile(paths, UPLOAD_FILE_PATH + File.separator + zipName)){
                LogUtil7.info(TAG, "zip fail");
                failCallback();
                return;
            }

            // The zip's length is narrowed to int for the LogInfo given to the callback.
            long length = FeedbackLogUtils.getFileLength(UPLOAD_FILE_PATH + File.separator + zipName);
            com.huawei.plugin.remotelog.bean.LogInfo logInfo = new com.huawei.plugin.remotelog.bean.LogInfo(UPLOAD_FILE_PATH, zipName, (int) length, 1);
            // The per-device result is reported first, then the temp files are removed and SUCCESS
            // is recorded so later failures for this address are ignored. After that, the next
            // device is started.
            mCallback.onDeviceCollectCallback(logInfo, mMac, SUCCESS);
            FeedbackLogUtils.deleteDirOrFile(TMP_LOG_FILE_PATH);
            mResult.put(mMac, SUCCESS);
            if (mNotifyCallback != null) {
                mNotifyCallback.onDeviceLogComplete();
            }
        }

        /**
         * Resolves both paths canonically and requires the file to lie strictly below the base.
         * The base itself, a sibling sharing its prefix (for example /a/bc against /a/b) and a
         * "../" escape all return false, as do a null name and an I/O error while resolving.
         */
        private static boolean isInsideDir(String baseDir, String name) {
            if (name == null) {
                return false;
            }
            try {
                String basePath = new File(baseDir).getCanonicalPath();
                String filePath = new File(baseDir, name).getCanonicalPath();
                return filePath.startsWith(basePath + File.separator);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * 处理下一个设备回调
         */
        public interface NotifyListenerCallback {
            /**
             * 单设备日志抓取完成
             */
            void onDeviceLogComplete();
        }
    }
}
