/*
 * Collects a log dump from a speaker over Bluetooth LE and saves it as a file under the app's
 * external files directory. getDeviceLog records the target device and result callback, reads a
 * PIN from the device's service data and starts an unfiltered scan. The scan callback takes the
 * first advertiser whose name ends with the last four characters of the device SN, stops scanning
 * and connects through the platform proxy. After connecting, the code subscribes to BLE events,
 * enables notifications on the log characteristic, creates the output file and sends a log-report
 * request. Notified frames are hex TLV strings that are buffered until the last packet arrives;
 * then the file is written, one result is reported and scan, subscription and connection are torn
 * down. All steps share the fields of one lazily created singleton, so a new getDeviceLog call
 * replaces the state of any collection still running.
 */
package com.huawei.smarthome.ble.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.BleBaseCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleMsgEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 小艺音箱蓝牙设备的反馈日志收集功能类。用来通过蓝牙获取音箱的日志信息。
 *
 */
public class FeedbackSpeakerBleManager {
    /**
     * Monitor used only by getInstance for the double-checked creation of the singleton.
     */
    private static final Object LOCK = new Object();
    private static final String TAG = FeedbackSpeakerBleManager.class.getSimpleName();
    /**
     * Key in the notification JSON whose string value holds one hex-encoded TLV frame.
     */
    private static final String VALUE = "value";
    private static final String BODY_KEY = "requestBody";
    private static final String IS_BOND = "isBond";
    private static final String IS_2M_PHY = "is2MPhy";
    private static final String IS_NEED_BOND = "isNeedBond";
    private static final String PIN_NUMBER = "pinCode";
    private static final String CONNECT_PRIORITY = "connectPriority";
    private static final String SERVICE_TYPE = "createSession";
    private static final String LOG_DIR = "speaker";

    /**
     * Sent as the encryptedType entry of the connect arguments; the log request body sends an
     * empty encryptedType instead.
     */
    private static final String ENCRYPTED_TYPE_FALG = "netControl";

    /* 业务类型，用于标识传输数据的通道 */
    private static final String SERVICE_TYPE_STS = "sts";
    /**
     * Used as both the key and the value of the single attribute in the log-report request.
     */
    private static final String LOG_FLAG = "logReport";
    private static final String DEV_LOG_FLAG = "devLog";
    private static final String SERVICE_TYPE_KEY = "serviceType";
    private static final String CURRENT_SPEAKER_LOG_INDEX = "id";
    /**
     * Service id, compared ignoring case, whose JSON data carries the PIN under JSON_RANDOM.
     */
    private static final String SPEAKER_NET_CONFIG_PROFILE = "netReconnection";
    /* json 种名为rand的属性的key值 */
    private static final String JSON_RANDOM = "rand";

    /**
     * Service and characteristic UUIDs on which getLogFromDevice turns on notifications; log
     * frames then arrive through onCharacteristicChanged.
     */
    private static final String BLE_LOG_SERVICE = "c9f0b150-1793-11ec-9621-0242ac130002";
    private static final String BLE_LOG_READER_CHARACTERISTIC_UUID = "c9f0b151-1793-11ec-9621-0242ac130002";

    private static final String ENCRYPTED_TYPE_KEY = "encryptedType";
    private static final String SPEAKER_LOG_COUNT = "count";

    private static final String SPEAKER_LOG_KEY = "log";
    private static final String CUSTOM_SEC_DATA = "customSecData";
    /* 开启通知标志位 */
    private static final int INDICATE_FLAG = 2;
    /* 收取音箱日志失败 */
    private static final int COMM_FAILED = -1;
    /* 收取音箱日志成功 */
    private static final int COMM_SUCCESS = 0;
    /**
     * Hex text searched for in the upper-case hex dump of a scan record; SN_SUFFIX_TYPE is then
     * searched for after it.
     */
    private static final String CUSTOM_TYPE = "FF";
    /**
     * Radix 16 for every Integer.parseInt call on hex text.
     */
    private static final int HEX_FLAY = 0x10;
    /**
     * Bounds for the packet count in parseTagTwo; counts above 0xFF only produce a warning.
     */
    private static final int HEX_OXFF = 0xff;        // 255
    private static final int HEX_OXFFFF = 0xffff;    // 65535
    /**
     * Besides the SN offsets, this value also serves as the two hex characters per byte in
     * hexToBytes.
     */
    private static final int SN_START_SHIFT = 2;
    private static final int SN_END_SHIFT = 6;
    /**
     * Character offsets in a frame's hex string: 0 to 2 is the tag, 2 to 6 the length in bytes, 6
     * to 10 a two-byte little-endian count or index, and the payload follows from 6 or 10.
     */
    private static final int TLV_DATA_INDEX_EIGHT = 8;
    private static final int TLV_DATA_INDEX_TWO = 2;
    private static final int TLV_DATA_INDEX_TEN = 10;
    private static final int TLV_DATA_INDEX_SIX = 6;
    private static final String SN_SUFFIX_TYPE = "02";
    /**
     * The device SN is compared from character 14 to its end.
     */
    private static final int SN_LAST_SHIFT = 14;
    private static final int SN_NUMBER_DIGIT = 4;
    /**
     * First two hex characters of a frame: 01 starts a dump, 02 carries the packet count, 03
     * carries a log chunk.
     */
    private static final String LOG_TLV_TAG_ONE = "01";
    private static final String LOG_TLV_TAG_TWO = "02";
    private static final String LOG_TLV_TAG_THREE = "03";
    /* 日志包类型 */
    private static final int LOG_REPORT_TYPE = 3;
    /**
     * Bound used when checking that a directory listing is non-empty.
     */
    private static final int EMPTY_SIZE = 0;
    private static final String UNDER_LINE = "_";

    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully constructed
     * object.
     */
    private static volatile FeedbackSpeakerBleManager mSpeakerBleManager = null;

    /* ble扫描回调类 */
    private BleCallBabk mBleScanCallback;
    /* 设备信息 */
    private DeviceInfoEntity mDeviceInfo;
    /* 连接蓝牙使用的pin码 */
    private String mPin;
    /**
     * Package name passed as the caller tag to connectBleEx.
     */
    private String mTag;
    /* 判断蓝牙设备是否连接，初始连接状态false，防止没有连接的时候进行断开蓝牙操作 */
    private boolean mIsConnectedBle;
    /* ble日志写入文件 */
    private File mLogFile;
    /* 存放收取到的小艺音箱端日志 */
    private String mDeviceLog;
    /* 小艺音箱蓝牙mac */
    private String mBleMac;
    /* 是否停止扫描设备 */
    private boolean mIsStopScanDevice;
    /* 小艺音箱AI生活设备信息 */
    private static AiLifeDeviceEntity sAiLifeDeviceEntity;
    /**
     * Output file set when notifications are enabled; it stays null if creation failed, and
     * writeBytesToFile checks for that.
     */
    private static File sDeviceLogFileZip;
    /**
     * Product id searched for in scan-record text by isReconnectBleSsid.
     */
    private String mDeviceProdId;
    /* 数据包总数 */
    private String mPackageCounts;
    /* 是否收取完成标志 */
    private boolean mIsGetLogFinished;

    /**
     * 结果回调，默认只打印日志。
     */
    private ResultCallback14 mCallback = new ResultCallback14() {
        @Override
        public void onResult(int resultCode, String msg, @Nullable Object data) {
            LogUtil4.infoWithFile(true, TAG, "get default callback errorCode", resultCode, "msg", msg);
        }
    };

    /**
     * 判断是否订阅蓝牙事件 初始化为false，订阅后改为true
     */
    private boolean mIsSubscribeSuccess = false;

    /**
     * mIsStopScanDevice starts true, so stopBleScan before any scan returns at once.
     */
    public FeedbackSpeakerBleManager() {
        mTag = AppGlobals.getPackageName();
        mIsStopScanDevice = true;
        mIsSubscribeSuccess = false;
        mPackageCounts = "";
        mIsGetLogFinished = false;
    }

    /**
     * 获取FeedbackSpeakerBleManager对象
     *
     * @return FeedbackSpeakerBleManager 对象
     */
    public static FeedbackSpeakerBleManager getInstance() {
        // Fast path without locking; the second check inside the lock stops two threads from each
        // creating an instance.
        if (mSpeakerBleManager == null) {
            synchronized (LOCK) {
                if (mSpeakerBleManager == null) {
                    mSpeakerBleManager = new FeedbackSpeakerBleManager();
                }
            }
        }
        return mSpeakerBleManager;
    }

    /**
     * This is ble scan callback
     */
    public class BleCallBabk extends ScanCallback {
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LogUtil4.warnWithFile(true, TAG, "onScanFailed", errorCode);
        }

        /**
         * Receives every advertisement, because the scan has no filters, and connects to the first
         * one that matches the target device.
         */
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result == null) { // check the result when scan device
                LogUtil4.warnWithFile(true, TAG, "scan result is null");
                return;
            }
            BluetoothDevice bluetoothDevice = result.getDevice();
            if (bluetoothDevice == null) {
                LogUtil4.warnWithFile(true, TAG, "scan device is null");
                return;
            }

            // Matching compares the advertised name with the stored device SN; see
            // isSoundbarMatch.
            boolean isMatch = isSoundbarMatch(result);
            if (!isMatch) {
                LogUtil4.warnWithFile(true, TAG, "onScanResult is not soundbar");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "scan device finish");
            // The flag makes only the first matching result connect; later results that arrive
            // before the scan stops are ignored.
            if (!FeedbackSpeakerBleManager.this.mIsStopScanDevice) {
                // stopBleScan must run before the flag is set, because it returns early when the
                // flag is already true. Setting the flag afterwards keeps it true even if
                // stopBleScan found no adapter or scanner.
                FeedbackSpeakerBleManager.this.stopBleScan();
                FeedbackSpeakerBleManager.this.mIsStopScanDevice = true;
                // This MAC is later used for subscribe, unsubscribe, disconnect and the log
                // request.
                FeedbackSpeakerBleManager.this.mBleMac = bluetoothDevice.getAddress();
                LogUtil4.infoWithFile(true, TAG, "get network reconnect bluetooth broadcast mac success!");
                FeedbackSpeakerBleManager.this.connectSpeaker(FeedbackSpeakerBleManager.this.mBleMac);
            }
        }
    }

    /**
     * Ble订阅蓝牙回调。
     */
    public static class SubscribeBleEventCallback implements BleBaseCallback {
        /**
         * Manager whose parseLogData receives each notified frame.
         */
        private FeedbackSpeakerBleManager mSpeakerBleManager;

        /**
         * 构造函数
         *
         * @param speakerBleManager 构造需要的参数
         */
        public SubscribeBleEventCallback(FeedbackSpeakerBleManager speakerBleManager) {
            mSpeakerBleManager = speakerBleManager;
        }

        /**
         * Only this callback acts; frames with empty data are dropped before parsing.
         */
        @Override
        public void onCharacteristicChanged(String data) {
            LogUtil4.infoWithFile(true, TAG, "onCharacteristicChanged");
            if (!TextUtils.isEmpty(data)) {
                mSpeakerBleManager.parseLogData(data);
            }
        }

        /**
         * This and the remaining callbacks only log; a state change here does not update
         * mIsConnectedBle.
         */
        @Override
        public void onConnectionStateChange(String connectId, int status, int newStatus) {
            LogUtil4.infoWithFile(true, TAG, "onConnectionStateChange: oldStatus = ",
                    status, ", newStatus = ", newStatus, ", mac = ", SecurityUtils2.maskText(connectId));
        }

        @Override
        public void onMtuChanged(int mtu, int status) {
            LogUtil4.infoWithFile(true, TAG, "onMtuChanged: mtu = ", mtu, "; status = ", status);
        }

        @Override
        public void onCharacteristicRead(String data) {
            LogUtil4.infoWithFile(true, TAG, "onCharacteristicRead");
        }

        @Override
        public void onCharacteristicWrite(String data) {
            LogUtil4.infoWithFile(true, TAG, "onCharacteristicWrite");
        }

        @Override
        public void onServicesDiscovered(int status) {
            LogUtil4.infoWithFile(true, TAG, "onServicesDiscovered: status = ", status);
        }
    }

    /**
     * Recursively removes regular files under a directory; the directories themselves are left in
     * place. A missing path or an empty directory only logs a warning.
     */
    private void deleteFile(File file) {
        if (file == null || !file.exists()) {
            LogUtil4.warnWithFile(true, TAG, "file not exist");
            return;
        }
        if (file.isFile() && !file.delete()) {
            LogUtil4.warnWithFile(true, TAG, "file delete failure");
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length <= EMPTY_SIZE) {
                LogUtil4.warnWithFile(true, TAG, "files is null or empty");
                return;
            }
            for (File value : files) {
                // 递归调用删除文件操作
                deleteFile(value);
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "deleteFile Type not file or directory");
        }
    }

    /**
     * Fixed folder for speaker logs inside the app's external files path.
     */
    private String getSpeakerLogDir() {
        return SecurityUtils2.getAppExternalFilePath() + File.separator + LOG_DIR;
    }

    /**
     * Prepares an empty output file and returns it, or null on any failure. tag and counts go into
     * the file name, so one folder holds only the latest dump.
     */
    private File createLogFileZip(AiLifeDeviceEntity aiLifeDeviceEntity, String tag, String counts) {
        LogUtil4.infoWithFile(true, TAG, "create device log file");
        String speakerLogPath = getSpeakerLogDir();
        File filePath = new File(speakerLogPath);
        // Clears earlier dumps. Because deleteFile keeps directories, the folder usually still
        // exists and mkdir is skipped.
        deleteFile(filePath);
        if (!filePath.exists() || !filePath.isDirectory()) {
            LogUtil4.infoWithFile(true, TAG, "create speaker device log dir");
            // mkdir creates only the last path level, so the external files path itself must
            // already exist.
            if (!filePath.mkdir()) {
                return null;
            }
        }
        // The name is built by getLogFileName; getLogFromDevice passes an empty tag and a
        // timestamp as counts.
        String zipFileName = getLogFileName(aiLifeDeviceEntity, tag, counts);
        File deviceLogFile = new File(filePath, zipFileName);
        // A leftover file with the same name is removed first so that createNewFile can return
        // true.
        if (deviceLogFile.exists() && !deviceLogFile.delete()) {
            LogUtil4.warnWithFile(true, TAG, "delete device log file fail!");
            return null;
        }
        boolean isFileCreate;
        try {
            isFileCreate = deviceLogFile.createNewFile();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "create device log file error!");
            return null;
        }
        // createNewFile returns false if the file appeared in between; that case also yields null.
        if (isFileCreate) {
            LogUtil4.infoWithFile(true, TAG, "create device log file success!");
            return deviceLogFile;
        } else {
            LogUtil4.warnWithFile(true, TAG, "create device log file fial!");
            return null;
        }
    }

    /**
     * 获取ble订阅消息，用来收取小艺音箱端日志。
     */
    public void getDeviceLog(final AiLifeDeviceEntity aiLifeDeviceEntity, ResultCallback14 callback) {
        // With no callback the request is dropped silently, and no scan starts.
        if (callback == null) {
            LogUtil4.infoWithFile(true, TAG, "get device log callback is null");
            return;
        }
        if (aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "aiLifeDeviceEntity is null!");
            callback.onResult(COMM_FAILED, "aiLifeDeviceEntity is null", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "get device log data!");
        // Stored before scanning because the scan callback, connect and file naming all read these
        // fields.
        sAiLifeDeviceEntity = aiLifeDeviceEntity;
        mCallback = callback;
        // Reset so that isGetLogFinished reports only this run; writeBytesToFile sets it on
        // success.
        mIsGetLogFinished = false;
        mDeviceProdId = aiLifeDeviceEntity.getProdId();
        mDeviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        // The PIN must be parsed before scanning, because connectSpeaker puts mPin into the
        // connect arguments.
        parsePin();
        scanBleDevice();
    }

    /**
     * 获取PIN码，连接蓝牙时使用
     */
    private void parsePin() {
        // Takes the PIN from the rand field of the matching service's JSON data. mPin is not
        // cleared here, so with no match it keeps any value from an earlier call.
        List<ServiceEntity> serviceEntities = sAiLifeDeviceEntity.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "startGetNetConfigProfile serviceEntities is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "startGetNetConfigProfile parseService start");
        for (ServiceEntity serviceEntity : serviceEntities) {
            // Null entries and other service ids are skipped; with several matches the last one
            // that has rand wins.
            if (serviceEntity == null || !SPEAKER_NET_CONFIG_PROFILE.equalsIgnoreCase(serviceEntity.getServiceId())) {
                continue;
            }
            JSONObject jsonObject = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
            // A matching service without rand stops the search, so later services are not read.
            if (!jsonObject.containsKey(JSON_RANDOM)) {
                LogUtil4.warnWithFile(true, TAG, "parseServiceEntity randomObject is null");
                break;
            }
            mPin = jsonObject.getString(JSON_RANDOM);
            LogUtil4.infoWithFile(true, TAG, "get pin success!");
        }
    }

    /**
     * disConnect ble 断开蓝牙
     */
    public void disConnectBle() {
        // Works only after a successful connect and while the device entity and MAC are known;
        // otherwise it returns after logging.
        LogUtil4.infoWithFile(true, TAG, "disConnect ble!");
        if (!mIsConnectedBle || sAiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "No need to disConnect ble or deviceInfo is null!");
            return;
        }
        String deviceId = sAiLifeDeviceEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(mBleMac)) {
            LogUtil4.warnWithFile(true, TAG, "disConnectBle deviceId or mac is null!");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "disConnectBle", SecurityUtils2.maskText(deviceId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "disConnectBle proxy is null!");
            return;
        }
        boolean isSuccess = proxy.disconnectBleEx(AppGlobals.getPackageName(), deviceId, mBleMac);
        LogUtil4.infoWithFile(true, TAG, "disConnectBle reslut: ", isSuccess);
        // The flag is cleared only on success, so after a failed disconnect a later call tries
        // again.
        if (isSuccess) {
            mIsConnectedBle = false;
        }
    }

    /**
     * 订阅蓝牙事件，用来接收音箱日志
     */
    public void subscribeEvent() {
        // Registers SubscribeBleEventCallback for the connected device; connectSpeaker reads
        // mIsSubscribeSuccess right after this returns.
        if (mCallback == null) {
            LogUtil4.infoWithFile(true, TAG, "subscribeEvent callback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "start blesubscribeEvent");
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            mCallback.onResult(COMM_FAILED, "subscribeBleEvent proxy is null", null);
            return;
        }
        // Passes the singleton instance, so notifications always reach the instance that
        // getInstance returns.
        mIsSubscribeSuccess = proxy.subscribeBleEventEx(AppGlobals.getPackageName(), sAiLifeDeviceEntity.getDeviceId(),
            mBleMac, new SubscribeBleEventCallback(mSpeakerBleManager));
        LogUtil4.infoWithFile(true, TAG, "subscribeBle: ", mIsSubscribeSuccess);
        // A failed subscription is reported as COMM_FAILED here; connectSpeaker then disconnects.
        if (!mIsSubscribeSuccess) {
            mCallback.onResult(COMM_FAILED, "subscribeBle fail!", null);
        }
    }

    /**
     * unsubscribe ble event 取消订阅所有蓝牙事件
     */
    public void unsubscribeBleEvent() {
        // Mirrors disConnectBle: it acts only after a successful subscribe and needs both the
        // device id and the MAC.
        LogUtil4.infoWithFile(true, TAG, "start unBlesubscribeEvent");
        if (!mIsSubscribeSuccess || sAiLifeDeviceEntity == null) {
            LogUtil4.infoWithFile(true, TAG, "No need to unSubscribeBleEvent or deviceInfo is null!");
            return;
        }
        String deviceId = sAiLifeDeviceEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(mBleMac)) {
            LogUtil4.warnWithFile(true, TAG, "unSubscribeBleEvent deviceId or mac is null!");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "BleUnsubscribeBleEventHandler", SecurityUtils2.maskText(deviceId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "unSubscribeBleEvent proxy is null!");
            return;
        }
        boolean isSuccess = proxy.unSubscribeBleEventEx(AppGlobals.getPackageName(), deviceId, mBleMac);
        LogUtil4.infoWithFile(true, TAG, "BleUnsubscribeBleEventHandler", SecurityUtils2.maskText(deviceId), " reslut:", isSuccess);
        // Cleared only on success, so a failed unsubscribe can be retried.
        if (isSuccess) {
            mIsSubscribeSuccess = false;
        }
    }

    /**
     * 判断是否为蓝牙扫描到的重连广播
     *
     * @param scanResult 蓝牙scanResult对象
     * @return true 为广播，false，不是广播
     */
    private boolean isReconnectBleSsid(ScanResult scanResult) {
        // Checks an advertisement in three steps: the product id must appear in the raw record
        // read as UTF-8 text, CUSTOM_TYPE must appear in its upper-case hex dump, and the four hex
        // characters after the next SN_SUFFIX_TYPE must match the SN tail.
        if (scanResult == null || scanResult.getScanRecord() == null) {
            LogUtil4.warnWithFile(true, TAG, "scan result is null!");
            return false;
        }
        // mDeviceProdId must be set before this runs; getDeviceLog sets it.
        String localDeviceId = new String(scanResult.getScanRecord().getBytes(), StandardCharsets.UTF_8);
        if (!localDeviceId.contains(mDeviceProdId)) {
            return false;
        }
        // Upper-case hex, so the upper-case constants CUSTOM_TYPE and SN_SUFFIX_TYPE can match.
        String bytes = SecurityUtils2.bytesToHexUpper(scanResult.getScanRecord().getBytes());
        if (!bytes.contains(CUSTOM_TYPE)) {
            return false;
        }
        int startIndex = bytes.indexOf(CUSTOM_TYPE);
        if (startIndex < 0) {
            return false;
        }
        // snIndex is relative to the substring that starts at CUSTOM_TYPE, which is the same
        // string as customData below, so the offsets agree.
        int snIndex = bytes.substring(startIndex).indexOf(SN_SUFFIX_TYPE);
        if (snIndex < 0) {
            return false;
        }
        String customData = bytes.substring(startIndex);
        // 后4位sn
        String cfgSn = SecurityUtils2.hexToString(customData.substring(snIndex + SN_START_SHIFT, snIndex + SN_END_SHIFT));
        if (mDeviceInfo == null) {
            return false;
        }
        // getSn() must have at least 14 characters, or substring throws.
        return TextUtils.equals(cfgSn, mDeviceInfo.getSn().substring(SN_LAST_SHIFT));
    }

    /**
     * 将十六进制日志数据转换后写入日志文件
     *
     * @param deviceLog 小艺音箱日志十六进制字符串
     */
    private void writeLogDataToFile(String deviceLog) {
        LogUtil4.infoWithFile(true, TAG, "write log file");
        // Empty input writes nothing and reports nothing, so the caller's callback is never
        // invoked in that case.
        if (TextUtils.isEmpty(deviceLog)) {
            LogUtil4.warnWithFile(true, TAG, "log data is null");
            return;
        }
        // Each pair of hex characters becomes one byte; see hexToBytes.
        byte[] data = hexToBytes(deviceLog);
        writeBytesToFile(data);
    }

    private void writeBytesToFile(byte[] data) {
        // A null output file means createLogFileZip failed earlier. The failure is reported, and
        // the session is torn down just as after a write.
        if (sDeviceLogFileZip == null || !sDeviceLogFileZip.exists() || sDeviceLogFileZip.isDirectory()) {
            LogUtil4.warnWithFile(true, TAG, "dest file is null");
            if (mCallback != null) {
                mCallback.onResult(COMM_FAILED, "dest file is null", null);
            }
            // Teardown goes through getInstance, which is the same object whenever the singleton
            // is used.
            FeedbackSpeakerBleManager.getInstance().stopBleScan();
            FeedbackSpeakerBleManager.getInstance().unsubscribeBleEvent();
            FeedbackSpeakerBleManager.getInstance().disConnectBle();
            return;
        }
        FileOutputStream fos = null;
        boolean isWriteSuccess = false;
        try {
            // Opened without append, so each write replaces the whole file with the assembled
            // dump.
            fos = new FileOutputStream(sDeviceLogFileZip);
            fos.write(data);
            LogUtil4.infoWithFile(true, TAG, "write log data finish");
            mIsGetLogFinished = true;
            isWriteSuccess = true;
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "write log data error");
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil4.errorWithFile(true, TAG, "close Output Stream error");
                }
            }
            // This block runs whether or not the write failed. The caller receives COMM_SUCCESS
            // only when the write succeeded, and scanning, subscription and connection are always
            // torn down afterwards.
            mIsGetLogFinished = isWriteSuccess;
            if (mCallback != null) {
                mCallback.onResult(isWriteSuccess ? COMM_SUCCESS : COMM_FAILED,
                    isWriteSuccess ? "collect finish" : "write log data error", null);
            }
            FeedbackSpeakerBleManager.getInstance().stopBleScan();
            FeedbackSpeakerBleManager.getInstance().unsubscribeBleEvent();
            FeedbackSpeakerBleManager.getInstance().disConnectBle();
        }
    }

    /**
     * 将十六进制字符串转byte[]
     *
     * @param hexString string
     * @return byte[]
     */
    private byte[] hexToBytes(String hexString) {
        // An empty input gives an empty array, not null.
        if (TextUtils.isEmpty(hexString)) {
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] hexByte = null;
        try {
            // Half the string length, so "0AFF" yields two bytes.
            hexByte = new byte[hexString.length() / SN_START_SHIFT];
            for (int i = 0, j = 0; i < hexString.length(); i += 2, j++) {
                // Example: "0AFF" parses to 10 and 255, stored as bytes 0x0A and (byte) 0xFF,
                // which is -1.
                hexByte[j] = (byte) Integer.parseInt(hexString.substring(i, i + SN_START_SHIFT), HEX_FLAY);
            }
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "numberFormatException");
        }
        return hexByte;
    }

    /**
     * Tag 01 starts a new dump by emptying the hex buffer; the length field is checked only to log
     * a warning.
     */
    private void parseTagOne(String deviceLog) {
        LogUtil4.infoWithFile(true, TAG, "parse tag one");
        try {
            String deviceLogLength = deviceLog.substring(TLV_DATA_INDEX_TWO, TLV_DATA_INDEX_SIX);
            int dataLength = Integer.parseInt(deviceLogLength, HEX_FLAY) * 2;
            String devLogData = deviceLog.substring(TLV_DATA_INDEX_SIX);
            // Only this frame resets the buffer, so tag-three payloads that arrive before it are
            // appended to whatever the buffer already holds.
            mDeviceLog = "";
            // A length mismatch does not stop parsing; it is only logged.
            if (dataLength != devLogData.length()) {
                LogUtil4.warnWithFile(true, TAG, "tlv tag one data is error!");
            }
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "tlv tag one data is error!");
        }
    }

    /**
     * Stores the total packet count that the tag-three frames are compared against. Example:
     * "020003030000" has length 0003, so 6 hex characters, which matches "030000"; mPackageCounts
     * becomes "0300" and the count is read as 3.
     */
    private void parseTagTwo(String deviceLog) {
        LogUtil4.infoWithFile(true, TAG, "parse tag two");
        try {
            String deviceLogLength = deviceLog.substring(TLV_DATA_INDEX_TWO, TLV_DATA_INDEX_SIX);
            int dataLength = Integer.parseInt(deviceLogLength, HEX_FLAY) * 2;
            String devLogData = deviceLog.substring(TLV_DATA_INDEX_SIX);
            if (dataLength != devLogData.length()) {
                LogUtil4.warnWithFile(true, TAG, "tlv send package total amount data is error!");
            }
            // Kept as raw hex text, not as a number; parseTagThree compares text.
            mPackageCounts = deviceLog.substring(TLV_DATA_INDEX_SIX, TLV_DATA_INDEX_TEN);
            // The two count bytes are swapped, so the field is little-endian: "0300" becomes
            // "0003".
            String packageCount = deviceLog.substring(TLV_DATA_INDEX_EIGHT, TLV_DATA_INDEX_TEN)
                + deviceLog.substring(TLV_DATA_INDEX_SIX, TLV_DATA_INDEX_EIGHT);
            int counts = Integer.parseInt(packageCount, HEX_FLAY);
            // mPackageCounts is already stored above, so these range checks only log and do not
            // undo it.
            if (counts > HEX_OXFFFF) {
                LogUtil4.warnWithFile(true, TAG, "The data is too big to be stored");
                return;
            }
            if (counts <= HEX_OXFFFF && counts > HEX_OXFF) {
                LogUtil4.warnWithFile(true, TAG, "The amount of data is relatively easy to lose!");
            }
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "tlv tag two data is error!");
        }
    }

    /**
     * Appends one chunk and writes the file when this frame's index field equals the stored count.
     * Example: "0300040300ABCD" has length 4 bytes, so 8 hex characters, which equals 4 index plus
     * 4 payload characters; "ABCD" is appended and index "0300" is read as 3.
     */
    private void parseTagThree(String deviceLog) {
        LogUtil4.infoWithFile(true, TAG, "parse tag three");
        try {
            String deviceLogLength = deviceLog.substring(TLV_DATA_INDEX_TWO, TLV_DATA_INDEX_SIX);
            int dataLength = Integer.parseInt(deviceLogLength, HEX_FLAY) * 2;
            String packageCount = deviceLog.substring(TLV_DATA_INDEX_SIX, TLV_DATA_INDEX_TEN);
            String devLogData = deviceLog.substring(TLV_DATA_INDEX_TEN);
            // For tag three the length covers the index bytes as well as the payload.
            if (dataLength != devLogData.length() + packageCount.length()) {
                LogUtil4.warnWithFile(true, TAG, "log data is error!");
            }
            // Payload is appended even when the length check failed.
            mDeviceLog += devLogData;
            // The index is parsed only for logging; chunks are appended in arrival order, not
            // placed by index.
            String index = deviceLog.substring(TLV_DATA_INDEX_EIGHT, TLV_DATA_INDEX_TEN)
                + deviceLog.substring(TLV_DATA_INDEX_SIX, TLV_DATA_INDEX_EIGHT);
            int tlvDataIndex = Integer.parseInt(index, HEX_FLAY);
            LogUtil4.infoWithFile(true, TAG, "Received data index is " + tlvDataIndex);
            // Text comparison with the field from tag two. The write is triggered by this one
            // frame; earlier indices are not counted.
            if (TextUtils.equals(packageCount, mPackageCounts)) {
                writeLogDataToFile(mDeviceLog);
            }
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "tlv tag three data is error!");
        }
    }

    /**
     * get Device log from bluetooth
     *
     * @param aiLifeDeviceEntity 小艺音箱的AI 生活平台设备信息
     * @param deviceMac 小艺音箱蓝牙mac
     * @param callback 获取设备回调
     */
    private void getLogFromDevice(final AiLifeDeviceEntity aiLifeDeviceEntity, String deviceMac,
            final ResultCallback14 callback) {
        // Any early return here calls neither callback, so the caller gets no result for these
        // cases.
        if (aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "getLogFromDevice aiLifeDeviceEntity is null");
            return;
        }
        if (TextUtils.isEmpty(deviceMac)) {
            LogUtil4.warnWithFile(true, TAG, "getLogFromDevice deviceMac is empty");
            return;
        }
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getLogFromDevice callback is null");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        // Notifications use INDICATE_FLAG; frames then arrive through the subscription callback,
        // not through this one.
        proxy.setCharacteristicNotificationEx(deviceMac, BLE_LOG_SERVICE, BLE_LOG_READER_CHARACTERISTIC_UUID,
            INDICATE_FLAG, new BaseCallback<String>() {
                @Override
                public void onResult(int statueCode, String msg, String data) {
                    LogUtil4.infoWithFile(true, TAG, "getLogFromDevice setCharacteristicNotificationEx statueCode=", statueCode);
                    // Only status 0 counts as success; the output file and the request are made
                    // only after notifications are on.
                    if (statueCode == COMM_SUCCESS) {
                        Long time = System.currentTimeMillis();
                        // A yyyyMMddHHmmss timestamp becomes the counts part of the file name.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                        String date = sdf.format(time);
                        // A null result is not checked here; writeBytesToFile reports it once the
                        // dump is complete.
                        sDeviceLogFileZip = createLogFileZip(aiLifeDeviceEntity, "", date);
                        // Asks the device to start sending its log now that notifications are
                        // enabled.
                        setBleDeviceProperty();
                    } else {
                        // Goes to the local callback in getSpeakersLog, which forwards it and then
                        // unsubscribes and disconnects.
                        callback.onResult(COMM_FAILED, "failure", null);
                    }
                }
            });
    }

    /**
     * 发送给小艺音箱的属性，下发指令
     */
    private void setBleDeviceProperty() {
        // Sends the log-report request to the MAC found by the scan; this is the step that starts
        // the stream of TLV frames.
        if (mCallback == null) {
            LogUtil4.infoWithFile(true, TAG, "setBleDeviceProperty callback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "set property!");
        JSONObject attributeData = new JSONObject();
        // Gives {"logReport":"logReport"}, which is embedded as a string under requestBody.
        attributeData.put(LOG_FLAG, LOG_FLAG);

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            mCallback.onResult(COMM_FAILED, "set prop fail", null);
            return;
        }
        // Resulting body:
        // {"serviceType":"customSecData","encryptedType":"","requestBody":"{\"logReport\":\"logReport\"}"}.
        JSONObject requestBodyObject = new JSONObject();
        requestBodyObject.put(SERVICE_TYPE_KEY, CUSTOM_SEC_DATA);
        requestBodyObject.put(ENCRYPTED_TYPE_KEY, "");
        requestBodyObject.put(BODY_KEY, attributeData.toJSONString());
        BleMsgEntity bleMsgEntity = new BleMsgEntity();
        bleMsgEntity.setMac(mBleMac);
        // Message type 3 marks a log-report packet.
        bleMsgEntity.setType(LOG_REPORT_TYPE);
        bleMsgEntity.setData(requestBodyObject.toJSONString());
        // The send result is only logged; a failed send does not reach mCallback.
        proxy.sendBleDeviceMsg(bleMsgEntity, new BaseCallback<String>() {
            @Override
            public void onResult(int statueCode, String s, String s1) {
                LogUtil4.infoWithFile(true, TAG, "set property errorCode: ", statueCode, ", msg: ", s);
            }
        });
    }

    /**
     * 连接小艺音箱设备
     *
     * @param bleMacAddress mac 地址
     */
    private void connectSpeaker(String bleMacAddress) {
        // Connects with the parsed PIN, and on success chains subscribe and then log retrieval;
        // each failure goes to mCallback as COMM_FAILED.
        if (mCallback == null) {
            LogUtil4.infoWithFile(true, TAG, "connectSpeaker callback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "start connect ble!");
        if (TextUtils.isEmpty(bleMacAddress)) {
            LogUtil4.warnWithFile(true, TAG, "connectSpeaker: params key error");
            mCallback.onResult(COMM_FAILED, "mac is empty!", null);
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            mCallback.onResult(COMM_FAILED, "proxy is null!", null);
            return;
        }
        // Connect options in the form the proxy's connectBleEx reads them: no bonding, 2M PHY,
        // priority 1, PIN, session service type and encryption type.
        Bundle args = new Bundle();
        args.putBoolean(IS_BOND, false);
        args.putBoolean(IS_2M_PHY, true);
        args.putBoolean(IS_NEED_BOND, false);
        args.putInt(CONNECT_PRIORITY, 1);
        // mPin can be null if parsePin found no rand value.
        args.putString(PIN_NUMBER, mPin);
        args.putString(SERVICE_TYPE_KEY, SERVICE_TYPE);
        args.putString(ENCRYPTED_TYPE_KEY, ENCRYPTED_TYPE_FALG);
        String deviceId = sAiLifeDeviceEntity.getDeviceId();
        proxy.connectBleEx(mTag, deviceId, bleMacAddress, args, new RequestCallback() {
            @Override
            public void onResult(int errorCode, String errorMessage) {
                LogUtil4.infoWithFile(true, TAG, "connect ble errorCode: ", errorCode);
                // Marks the link as up first, so the disConnectBle call below is not skipped.
                if (errorCode == COMM_SUCCESS) {
                    mIsConnectedBle = true;
                    // subscribeEvent has already reported its failure to mCallback; this path only
                    // releases the connection.
                    subscribeEvent();
                    if (!mIsSubscribeSuccess) {
                        disConnectBle();
                        return;
                    }
                    // The MAC passed here is the one the scan stored in mBleMac.
                    getSpeakersLog(bleMacAddress);
                } else {
                    mCallback.onResult(COMM_FAILED, "connect ble fail!", null);
                }
            }
        });
    }

    /**
     * 获取小艺音箱端的日志
     *
     * @param bluetoothMac 小艺音箱的蓝牙Mac
     */
    private void getSpeakersLog(String bluetoothMac) {
        // Success is not reported through this local callback; writeBytesToFile reports it when
        // the dump is complete.
        LogUtil4.infoWithFile(true, TAG, "getSpeakersLog after connect ble");
        // Failures at this stage go to this local callback, which passes them on to mCallback and
        // releases the subscription and connection.
        getLogFromDevice(sAiLifeDeviceEntity, bluetoothMac, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String msg, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "getLogFromDevice onResult errorCode:" + resultCode);
                mCallback.onResult(resultCode, msg, data);
                unsubscribeBleEvent();
                disConnectBle();
            }
        });
    }

    /**
     * 设置ble 扫描参数
     *
     * @return 扫描参数
     */
    private ScanSettings getScanSettings() {
        // A delay of 0 delivers each result immediately rather than in batches; balanced mode
        // trades latency against power.
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setReportDelay(0);
        builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        return builder.build();
    }

    /**
     * 扫描蓝牙广播
     */
    private synchronized void scanBleDevice() {
        // Synchronized with stopBleScan on this instance, so starting and stopping cannot
        // interleave.
        LogUtil4.infoWithFile(true, TAG, "scan bluetooth broadcast");
        // Cleared before the adapter checks, so it reads false even when no scan could start.
        mIsStopScanDevice = false;
        BluetoothAdapter adapter = AppGlobals.getBluetoothAdapter();
        if (adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "scanBleDevice: adapter is null");
            return;
        }
        BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            LogUtil4.warnWithFile(true, TAG, "scanBleDevice: scanner is null");
            return;
        }
        // A new callback for each scan, kept in a field so that stopBleScan stops this exact scan.
        mBleScanCallback = new BleCallBabk();
        ScanSettings scanSettings = getScanSettings();
        if (scanSettings == null) {
            LogUtil4.warnWithFile(true, TAG, "scanSettings == null");
            return;
        }
        // No filters, so every advertisement reaches BleCallBabk, which does the matching.
        bluetoothLeScanner.startScan(null, scanSettings, mBleScanCallback);
    }

    /**
     * stopBleScan 停止扫描蓝牙广播
     */
    public synchronized void stopBleScan() {
        // Does nothing while the flag is true, including before the first scan and after a match.
        LogUtil4.infoWithFile(true, TAG, "stop scan bluetooth broadcast");
        if (mIsStopScanDevice) {
            LogUtil4.infoWithFile(true, TAG, "No need to stop scan bluetooth broadcast!");
            return;
        }
        BluetoothAdapter adapter = AppGlobals.getBluetoothAdapter();
        if (adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "stopBleScan: adapter is null");
            return;
        }
        BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            LogUtil4.warnWithFile(true, TAG, "stopBleScan: scanner is null");
            return;
        }
        // Stops with the same callback object that started the scan.
        bluetoothLeScanner.stopScan(mBleScanCallback);
        mIsStopScanDevice = true;
    }

    /**
     * 组建日志文件名称
     *
     * @param aiLifeDeviceEntity 设备信息
     * @param tag 标识符
     * @param counts 数量
     * @return 返回文件名称
     */
    private String getLogFileName(AiLifeDeviceEntity aiLifeDeviceEntity, String tag, String counts) {
        // Falls back to "Manual.zip" when device info or the name for the product id is missing;
        // empty parts are skipped.
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return "Manual.zip";
        }
        String deviceFwVer = aiLifeDeviceEntity.getDeviceInfo().getFirmwareVersion();
        String deviceName = DeviceInfoUtils.getDeviceNameByProductId(aiLifeDeviceEntity.getProdId());
        if (TextUtils.isEmpty(deviceName)) {
            return "Manual.zip";
        }
        // Example: name "A", firmware "B", empty tag and counts "C" give "A_B_C_Manual.zip".
        if (!TextUtils.isEmpty(deviceFwVer)) {
            deviceName = deviceName + UNDER_LINE + deviceFwVer;
        }
        if (!TextUtils.isEmpty(tag)) {
            deviceName = deviceName + UNDER_LINE + tag;
        }
        if (!TextUtils.isEmpty(counts)) {
            deviceName = deviceName + UNDER_LINE + counts;
        }
        return deviceName + "_Manual.zip";
    }

    /**
     * 获取是否已停止扫描设备的标志
     *
     * @return flag
     */
    public boolean isStopScanDevice() {
        // True before the first scan, after a match, and after stopBleScan succeeds.
        return mIsStopScanDevice;
    }

    /**
     * 解析收到数据
     *
     * @param value 设备上报日志数据
     */
    public void parseLogData(String value) {
        // Reads the hex frame from the JSON value field and dispatches it by its first two
        // characters; malformed JSON is logged and dropped.
        LogUtil4.infoWithFile(true, TAG, "parseLogData");
        try {
            JSONObject data = FastJsonUtils2.parseJsonObject(value);
            if (!data.containsKey(VALUE)) {
                LogUtil4.warnWithFile(true, TAG, "data error!");
                return;
            }
            String valueHex = FastJsonUtils2.getStringValue(data, VALUE);
            // A frame must be longer than 10 hex characters, which covers the tag, the length and
            // two more bytes, so shorter frames are dropped.
            if (TextUtils.isEmpty(valueHex) || valueHex.length() <= TLV_DATA_INDEX_TEN) {
                LogUtil4.warnWithFile(true, TAG, "log tlv data value is null!");
                return;
            }
            // Unknown tags are only logged and do not change the buffer or the count.
            String valueTag = valueHex.substring(0, TLV_DATA_INDEX_TWO);
            if (TextUtils.equals(valueTag, LOG_TLV_TAG_ONE)) {
                parseTagOne(valueHex);
            } else if (TextUtils.equals(valueTag, LOG_TLV_TAG_TWO)) {
                parseTagTwo(valueHex);
            } else if (TextUtils.equals(valueTag, LOG_TLV_TAG_THREE)) {
                parseTagThree(valueHex);
            } else {
                LogUtil4.warnWithFile(true, TAG, "log data tag is error!");
            }
        } catch (JSONException e) {
            // Only JSONException is caught here; the tag parsers catch their own
            // NumberFormatException.
            LogUtil4.errorWithFile(true, TAG, "json log data error");
        }
    }

    /**
     * Matches an advertiser by comparing the last four characters of its device name with the end
     * of the stored SN.
     */
    private boolean isSoundbarMatch(ScanResult scanResult) {
        if (scanResult == null) {
            LogUtil4.warnWithFile(true, TAG, "scan result is null!");
            return false;
        }
        BluetoothDevice bluetoothDevice = scanResult.getDevice();
        if (bluetoothDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "bluetoothDevice is null");
            return false;
        }
        String deviceName = bluetoothDevice.getName();
        if (deviceName == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceName is null");
            return false;
        }
        // connected sn
        if (sAiLifeDeviceEntity == null || sAiLifeDeviceEntity.getDeviceInfo() == null
                || sAiLifeDeviceEntity.getDeviceInfo().getSn() == null) {
            LogUtil4.warnWithFile(true, TAG, "get device sn failed");
            return false;
        }
        // The name needs at least five characters. Example: "Speaker-1A2B" gives "1A2B", which
        // matches any SN ending in "1A2B".
        if (deviceName.length() > 4) {
            String bleSn = deviceName.substring(deviceName.length() - 4);
            return sAiLifeDeviceEntity.getDeviceInfo().getSn().endsWith(bleSn);
        }
        return false;
    }

    /**
     * True only after writeBytesToFile wrote the dump; getDeviceLog resets it to false.
     */
    public boolean isGetLogFinished() {
        return mIsGetLogFinished;
    }

    /**
     * Lets callers reset or set the flag from outside the collection flow.
     */
    public void setGetLogFinished(boolean mIsGetLogFinished) {
        this.mIsGetLogFinished = mIsGetLogFinished;
    }
}
