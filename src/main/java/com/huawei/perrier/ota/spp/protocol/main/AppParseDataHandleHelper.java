package com.huawei.perrier.ota.spp.protocol.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.ParseCallback;
import cafebabe.DefaultConfig;
import cafebabe.DoubleClickState;
import cafebabe.EventBus2;
import cafebabe.CounterState;
import cafebabe.ByteUtil2;
import cafebabe.PayloadHolder;
import cafebabe.TimerManager;
import cafebabe.AppLogger2;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.spp.entity.BatteryInfo;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;
import com.huawei.perrier.ota.spp.entity.OTAData;
import com.huawei.perrier.ota.spp.entity.OTASize;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AppParseDataHandleHelper {
    public static final String TAG = AppParseDataHandleHelper.class.getSimpleName();

    public static volatile int ratio = 100;

    public static volatile int restartTime;

    public static OtaProgressHandler getProgressHandler(AppParseDataHandleHelper helper) {
        return helper.progressHandler;
    }

    public OtaProgressHandler progressHandler = new OtaProgressHandler(Looper.getMainLooper());

    public static int getTotalSize() {
        return totalSize;
    }

    public static int setTotalSize(int totalSize) {
        AppParseDataHandleHelper.totalSize = totalSize;
        return totalSize;
    }

    public static volatile int totalSize;

    public class OtaProgressHandler extends Handler {
        public OtaProgressHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (msg.what == 1000) {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    int ratioT = bundle.getInt("ratioT");
                    int totalSizeT = bundle.getInt("totalSize");
                    if (ratioT >= 100) {
                        TimerManager.getInstance().stop();
                        ratioT = 100;

                        getProgressHandler(AppParseDataHandleHelper.this).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayloadHolder<Integer> holder = new PayloadHolder<>();
                                holder.setType((byte) 9);
                                holder.setLevel((byte) 6);
                                holder.setFlag(true);
                                holder.setPayload(1);
                                ProtocolAPI.getInstance().handleDeviceNotify(holder);
                            }
                        }, 500L);
                    }
                    OTASize otaSize = new OTASize();
                    PayloadHolder<OTASize> holder = new PayloadHolder<>();
                    holder.setType((byte) 9);
                    holder.setLevel((byte) 5);
                    holder.setFlag(true);
                    otaSize.setPackageValidSize(totalSizeT);
                    otaSize.setReceivedFileSize((int) ((long) ratioT * totalSizeT / 100));
                    holder.setPayload(otaSize);
                    ProtocolAPI.getInstance().handleDeviceNotify(holder);
                }
            }
        }
    };

    public static int setRatio(int ratio) {
        AppParseDataHandleHelper.ratio = ratio;
        return ratio;
    }

    public static int getRatio() {
        return ratio;
    }

    public static int setRestartTime(int restartTime) {
        AppParseDataHandleHelper.restartTime = restartTime;
        return restartTime;
    }

    public static int getRestartTime() {
        return restartTime;
    }

    public AppParseDataHandleHelper() {
    }

    public static AppParseDataHandleHelper getInstance() {
        return AppParseDataHandleHelper.Singleton.SINGLETON.getSingleTon();
    }

    public enum Singleton {
        /**
         * 单例的实例
         */
        SINGLETON;

        /**
         * 单例对象
         */
        private AppParseDataHandleHelper singleton;

        private Singleton() {
            singleton = new AppParseDataHandleHelper();
        }

        /**
         * 返回单例对象
         *
         * @return 单例对象
         */
        public AppParseDataHandleHelper getSingleTon() {
            return singleton;
        }
    }

    public Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final boolean isValidIndex(byte[] data, int index) {
        if (data == null || data.length < 3 || index < 0 || index >= data.length) {
            AppLogger2.info(TAG, "getStringValue invalid data");
            return false;
        }
        return true;
    }

    public final int nextFieldIndex(byte[] data, int index) {
        if (!isValidIndex(data, index) || index + 1 >= data.length) {
            return -1;
        }
        return index + 2 + data[index + 1];
    }

    public final int readShortAt(byte[] data, int index) {
        if (!isValidIndex(data, index) || index + 1 >= data.length) {
            return -1;
        }
        int len = data[index + 1];
        if ((len == 1 || len == 2) && index + 1 + len >= data.length) {
            return -1;
        }
        byte highByte = 0;
        byte lowByte = 0;
        switch (len) {
            case 1:
                lowByte = data[index + 2];
                break;
            case 2:
                highByte = data[index + 2];
                lowByte = data[index + 3];
                break;
            default:
                break;
        }
        return ByteUtil2.toUint16(highByte, lowByte);
    }

    /**
     * 使用分包协议时需要使用
     *
     * @param rawData 原始数据
     * @return -1 表示失败
     */
    public final int readShort(byte[] rawData) {
        if (rawData == null || rawData.length == 0) {
            return -1;
        }
        int len = rawData.length;
        byte highByte = 0;
        byte lowByte = 0;
        switch (len) {
            case 1:
                lowByte = rawData[0];
                break;
            case 2:
                highByte = rawData[0];
                lowByte = rawData[1];
                break;
            default:
                break;
        }
        return ByteUtil2.toUint16(highByte, lowByte);
    }

    public final String decodeUtf8(byte[] rawData) {
        if (rawData == null || rawData.length == 0) {
            return null;
        }
        return new String(rawData, Charset.forName(("utf-8")));
    }

    /**
     * 使用分包协议时需要使用
     *
     * @param rawData 原始数据
     * @return -1 表示失败
     */
    public final int readIntValue(byte[] rawData) {
        // motion callibrate 应用层返回数据没有4byte长度
        if (127 == rawData[2] && 4 != rawData[3]) {
            // 如果无4byte长度，则直接按ErrorCode处理
            if (rawData.length == 8) {
                return ByteUtil2.toInt32(rawData[4], rawData[5], rawData[6], rawData[7]);
            } else {
                return -1;
            }
        }
        // 正常错误码处理
        return ByteUtil2.toInt32(rawData[4], rawData[5], rawData[6], rawData[7]);
    }

    public final String readStringAt(byte[] data, int index) {
        if (!isValidIndex(data, index) || index + 1 >= data.length) {
            return null;
        }
        // tlv中value的长度
        byte len = data[index + 1];
        if (len < 0) {
            return null;
        }
        byte[] result = Arrays.copyOfRange(data, index + 2, index + 2 + len);
        return new String(result, Charset.forName("utf-8"));
    }

    /**
     * 解析设备端主动上报的OTA字节结果
     *
     * @param data 设备上报的OTA数据，包含结果
     */
    public final void parseOtaError(byte[] data) {
        if (data.length < 8) {
            AppLogger2.error(TAG, "parseOTAFileCheckResultNotify type or length error!");
            return;
        }
        int result = readIntValue(data);
        if (result != 100000) {
            // fail
            PayloadHolder<Integer> holder = new PayloadHolder<>();
            holder.setType(data[0]);
            holder.setLevel(data[1]);
            holder.setFlag(false);
            holder.setPayload(result);
            ProtocolAPI.getInstance().handleDeviceNotify(holder);
        }
    }

    /**
     * 解析设备端主动上报的OTA升级结果
     *
     * @param data 设备上报的OTA数据，包含结果
     */
    public final void parseOtaFileCheckResultNotify(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseOTAFileCheckResultNotify type or length error!");
            return;
        }

        final int[] result = {0};
        ByteUtil2.parseTlv(2, data, new ParseCallback() {
            @Override
            public void onParse(int type, int length, byte[] value, boolean completed) {
                if (completed) {
                    PayloadHolder<Integer> holder;
                    if (result[0] == 1) {
                        if (getRatio() == 100 || getRestartTime() == 0) {
                            holder = new PayloadHolder<>();
                            holder.setType(data[0]);
                            holder.setLevel(data[1]);
                            holder.setFlag(true);
                            holder.setPayload(result[0]);
                            ProtocolAPI.getInstance().handleDeviceNotify(holder);
                            return;
                        }
                        if (getRatio() < 100) {
                            EventBus2.post(new Event<>(8210, 0));
                            Bundle bundle = new Bundle();
                            bundle.putInt("ratio", getRatio());
                            bundle.putInt("restartTime", getRestartTime());
                            bundle.putInt("totalSize", getTotalSize());
                            if (TimerManager.getInstance().getExecutor() == null) {
                                ProtocolAPI.getInstance().cancelOtaTimeout();
                                ProtocolAPI.getInstance().scheduleOtaErrorAfter(150000, 1);
                                TimerManager.getInstance().start(1000, bundle, 2,
                                        getProgressHandler(AppParseDataHandleHelper.this));
                            }
                        }
                    } else {
                        holder = new PayloadHolder<>();
                        holder.setType(data[0]);
                        holder.setLevel(data[1]);
                        holder.setFlag(true);
                        holder.setPayload(result[0]);
                        ProtocolAPI.getInstance().handleDeviceNotify(holder);
                    }
                    return;
                }

                if (value == null || value.length == 0) {
                    return;
                }
                switch (type) {
                    case 1:
                        result[0] = value[0] & 0xFF;
                        break;
                    case 2:
                        setRestartTime(value[0] & 0xFF);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 解析设备端主动询问是否可以OTA升级
     *
     * @param data 设备上报的OTA数据
     */
    public final void parseOtaRequestNotify(byte[] data) {
        if (data.length < 14) {
            AppLogger2.error(TAG, "parseOTARequestNotify type or length error!");
            return;
        }
        final OTASize otaSize = new OTASize();
        final int[] totalSize = {0};
        final int[] receivedSize = {0};
        final int[] ratio = {100};

        ByteUtil2.parseTlv(2, data, new ParseCallback() {
            @Override
            public void onParse(int type, int length, byte[] value, boolean completed) {
                if (completed) {
                    AppLogger2.info(getTag(), "Device received size: " + receivedSize[0] + " total: " +
                            totalSize[0] + "ratio: " + ratio[0]);
                    PayloadHolder<OTASize> holder = new PayloadHolder<>();
                    holder.setType(data[0]);
                    holder.setLevel(data[1]);
                    holder.setFlag(true);
                    setTotalSize(totalSize[0]);
                    setRatio(ratio[0]);
                    otaSize.setPackageValidSize(totalSize[0]);
                    otaSize.setReceivedFileSize((int) ((long) receivedSize[0] * ratio[0] / 100));
                    holder.setPayload(otaSize);
                    ProtocolAPI.getInstance().handleDeviceNotify(holder);
                    return;
                }
                switch (type) {
                    case 2:
                        if (value != null && value.length > 3) {
                            receivedSize[0] = ByteUtil2.toInt32(value[0], value[1], value[2], value[3]);
                        }
                        break;
                    case 1:
                        if (value != null && value.length > 3) {
                            totalSize[0] = ByteUtil2.toInt32(value[0], value[1], value[2], value[3]);
                        }
                        break;
                    case 3:
                        if (value != null && value.length > 0) {
                            ratio[0] = value[0] & 0xFF;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 设备OTA升级数据通知
     *
     * @param data 设备上报的OTA数据，包含升级数据偏移、大小、内容
     */
    public final void parseOtaFileData(byte[] data) {
        if (data.length < 14) {
            AppLogger2.error(TAG, "parseOTARequestNotify type or length error!");
            return;
        }
        int fileOffset = ByteUtil2.toInt32(data[4], data[5], data[6], data[7]);
        int fileLength = ByteUtil2.toInt32(data[10], data[11], data[12], data[13]);
        AppLogger2.debug(TAG, "file_offset: " + fileOffset + " file_length: " + fileLength);
        byte[] bytes = new byte[8];
        // check if we have crc 16
        if ((data.length > 16) && (data[14] == 3)) {
            int amountCrc16 = data[15] & 0xFF;
            if (amountCrc16 == 1 || (amountCrc16 > 1 && data.length > 17)) {
                byte[] values = new byte[amountCrc16 * 8];
                Arrays.fill(values, (byte) 0);
                if (amountCrc16 == 1) {
                    System.arraycopy(ByteUtil2.toByteArray(data[16]), 0, values, 0, values.length);
                } else {
                    byte[] crc16l = ByteUtil2.toByteArray(data[17]);
                    byte[] crc16h = ByteUtil2.toByteArray(data[16]);
                    System.arraycopy(crc16l, 0, values, 0, crc16l.length);
                    System.arraycopy(crc16h, 0, values, crc16l.length, crc16h.length);
                }
                bytes = values;
            }
        }
        OTAData otaData = new OTAData(fileOffset, fileLength, bytes, data);

        PayloadHolder<OTAData> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);
        holder.setPayload(otaData);
        ProtocolAPI.getInstance().handleDeviceNotify(holder);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Stop OTA.
     */
    public final void parseCancelOta(byte[] data) {
        if (data.length < 8) {
            AppLogger2.error(TAG, "parseCancelOTA type or length error!");
            return;
        }
        int result = readIntValue(data);
        PayloadHolder<Integer> holder = new PayloadHolder<>();

        holder.setType(data[0]);
        holder.setLevel(data[1]);

        if (result == 100000) {
            holder.setFlag(true);
        } else {
            holder.setFlag(false);
        }
        holder.setPayload(result);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    public final void parseCheckOta(byte[] data) {
        if (data.length != 11) {
            AppLogger2.error(TAG, "parseCheckOTA type or length error!");
            return;
        }
        PayloadHolder<Integer> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);

        byte[] errorCode = Arrays.copyOfRange(data, 0, 8);
        int result = readIntValue(errorCode);
        AppLogger2.info(TAG, "parseCheckOTA errorCode: " + result);
        Integer payload = result;
        if (result == 100000) {
            DefaultConfig.DEFAULT_TIMEOUT_SECONDS = data[10] & 0xFF;
            payload = DefaultConfig.DEFAULT_TIMEOUT_SECONDS;
            holder.setFlag(true);
        } else {
            holder.setFlag(false);
        }
        holder.setPayload(payload);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * Require to transmit the connection check in a regular way
     */
    public final void parseCheckConnectionNotify(byte[] data) {
        if (data.length != 4) {
            AppLogger2.error(TAG, "parseCheckConnectionNotify type or length error!");
            return;
        }
        PayloadHolder<Boolean> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);
        holder.setPayload(true);
        ProtocolAPI.getInstance().handleDeviceNotify(holder);
    }

    /**
     * The device is successfully paired
     */
    public final void parseDeviceOkNotify(byte[] data) {
        if (data.length < 4 || (data.length != 4 && data[2] == 1 && data[3] == 0)) {
            AppLogger2.error(TAG, "parseDeviceOkNotify type or length error!");
            return;
        }
        PayloadHolder<Boolean> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);
        holder.setPayload(true);
        ProtocolAPI.getInstance().handleDeviceNotify(holder);
    }

    /**
     * 应用层通知设备准备进入OTA
     */
    public final void parseOtaParams(byte[] data) {
        if (data.length < 21) {
            AppLogger2.error(TAG, "parseOTAParams type or length error!");
            return;
        }
        ProtocolAPI.getInstance().otaTimeout = ByteUtil2.toUint16(data[4], data[5]) * 1000;
        ProtocolAPI.getInstance().otaMaxTimeout = ByteUtil2.toUint16(data[8], data[9]) * 1000;
        ProtocolAPI.getInstance().packageSize = ByteUtil2.toUint16(data[12], data[13]);
        ProtocolAPI.getInstance().otaCounter = ByteUtil2.toUint16(data[16], data[17]);
        ProtocolAPI.getInstance().appDataMode = data[20];

        AppLogger2.info(TAG, "parseOTAParams:  app_wait_Timeout == " + ProtocolAPI.getInstance().otaTimeout
                + " device_restart_Timeout == " + ProtocolAPI.getInstance().otaMaxTimeout + " ota_unit_size == "
                + ProtocolAPI.getInstance().packageSize + " interval == " + ProtocolAPI.getInstance().otaCounter);

        PayloadHolder<Boolean> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);
        holder.setPayload(true);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * {设备检查APP连接是否合法}
     */
    public final void parseConnectionLegality(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseConnectionLegality type or length error!");
            return;
        }
        PayloadHolder<Boolean> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);
        holder.setPayload(true);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    public final void parseGetServiceAbility(byte[] data) {
        if (data.length < 4) {
            AppLogger2.error(TAG, "parseGetServiceAbility type or length error!");
            return;
        }
        PayloadHolder<byte[]> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);
        holder.setPayload(Arrays.copyOfRange(data, 4, data.length));
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * {穿戴佩戴检测}
     */
    public final void parseWearSetter(byte[] data) {
        if (data.length < 4) {
            AppLogger2.error(TAG, "parseWearSetter type or length error!");
            return;
        }
        PayloadHolder<Integer> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);

        byte[] errorCode = Arrays.copyOfRange(data, 0, 8);
        int result = readIntValue(errorCode);

        AppLogger2.info(TAG, "parseWearSetter errorCode: " + result);

        if (result == 100000) {
            holder.setFlag(true);
        } else {
            holder.setFlag(false);
            holder.setPayload(result);
        }
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * {穿戴佩戴检测}
     */
    public final void parseWearGetter(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseWearGetter type or length error!");
            return;
        }
        PayloadHolder<Integer> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        byte enable = data[4];
        AppLogger2.info(TAG, "parseWearGetter mode: " + enable);
        holder.setFlag(true);
        holder.setPayload((int) enable);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * {应用检测设备版本是否变化}
     */
    public final void parseDeviceVersion(byte[] rawData) {
        AppLogger2.info(TAG, "parseDeviceVersion: ");
        if (rawData.length < 4) {
            AppLogger2.error(TAG, "parseDeviceVersion type or length error!");
            return;
        }

        ByteUtil2.parseTlv(2, rawData, new ParseCallback() {
            String softHard = "";
            int combinationId = 0;
            String bootLoader = "";
            String btStack = "";
            String hardwareVersion = "";
            String bluetoothVersion = "";
            String cloud = "";
            String softVersion = "";
            String core = "";
            String petal = "";
            String otaVersion = "";
            String otaNetVersion = "";
            String packageName = "";

            @Override
            public void onParse(int type, int length, byte[] value, boolean completed) {
                if (completed) {
                    PayloadHolder<DeviceVersion> holder = new PayloadHolder<>();
                    holder.setType(rawData[0]);
                    holder.setLevel(rawData[1]);
                    DeviceVersion deviceVersion = new DeviceVersion(softHard, combinationId, bootLoader, btStack,
                            hardwareVersion, bluetoothVersion, cloud, softVersion, core, petal, otaVersion,
                            otaNetVersion);
                    deviceVersion.setOta_package_name(packageName);
                    holder.setFlag(true);
                    holder.setPayload(deviceVersion);
                    ProtocolAPI.getInstance().receiveResponse(holder);
                    return;
                }

                switch (type) {
                    case 1:
                        softHard = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 2:
                        combinationId = readShortFrom(AppParseDataHandleHelper.this, value);
                        break;
                    case 3:
                        bootLoader = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 4:
                        btStack = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 5:
                        hardwareVersion = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 6:
                        bluetoothVersion = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 7:
                        cloud = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 8:
                        softVersion = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 9:
                        core = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 10:
                        petal = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 11:
                        otaVersion = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 12:
                        otaNetVersion = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    case 15:
                        packageName = readUtf8From(AppParseDataHandleHelper.this, value);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public static String readUtf8From(AppParseDataHandleHelper self, byte[] rawData) {
        return self.decodeUtf8(rawData);
    }

    public static int readShortFrom(AppParseDataHandleHelper self, byte[] rawData) {
        return self.readShort(rawData);
    }

    /**
     * {应用发送恢复出厂设置}
     */
    public final void parseResetFactory(byte[] data) {
        if (data.length != 8) {
            AppLogger2.error(TAG, "parseResetFactory type or length error!");
            return;
        }
        int result = readIntValue(data);

        PayloadHolder<Integer> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);

        if (result == 100000) {
            holder.setFlag(true);
        } else {
            holder.setFlag(false);
        }
        holder.setPayload(result);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * parse doubleClick actions
     */
    public final void parseGetDoubleClick(byte[] rawData) {
        if (rawData.length < 5) {
            AppLogger2.error(TAG, "parseGetDounbleClick type or length error!");
            return;
        }
        ByteUtil2.parseTlv(2, rawData, new ParseCallback() {
            DoubleClickState state = new DoubleClickState();

            @Override
            public void onParse(int type, int length, byte[] value, boolean completed) {
                if (completed) {
                    PayloadHolder<DoubleClickState> holder = new PayloadHolder<>();
                    holder.setType(rawData[0]);
                    holder.setLevel(rawData[1]);
                    holder.setFlag(true);
                    holder.setPayload(state);
                    ProtocolAPI.getInstance().receiveResponse(holder);
                    return;
                }
                if (value == null || value.length == 0) {
                    return;
                }
                switch (type) {
                    case 1:
                        state.setLeftAction(value[0]);
                        break;
                    case 2:
                        state.setRightAction(value[0]);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * {Get Device battery}
     */
    public final void parseDeviceBattery(byte[] rawData) {
        if (rawData.length < 5) {
            AppLogger2.error(TAG, "parseDeviceBattery type or length error!");
            return;
        }
        ByteUtil2.parseTlv(2, rawData, new ParseCallback() {
            int left = 255;
            int right = 255;
            int box = 255;

            @Override
            public void onParse(int type, int length, byte[] value, boolean completed) {
                if (completed) {
                    PayloadHolder<BatteryInfo> holder = new PayloadHolder<>();
                    BatteryInfo batteryInfo = new BatteryInfo(left, right, box);
                    holder.setType(rawData[0]);
                    holder.setLevel(rawData[1]);
                    holder.setFlag(true);
                    holder.setPayload(batteryInfo);
                    ProtocolAPI.getInstance().receiveResponse(holder);
                    return;
                }

                switch (type) {
                    case 1:
                        break;
                    case 2: {
                        if (value.length > 2) {
                            left = value[0] & 0xFF;
                            right = value[1] & 0xFF;
                            box = value[2] & 0xFF;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * {Get Command Ability}
     */
    public final void parseGetCommandAbility(byte[] data) {
        if (data.length < 4) {
            AppLogger2.error(TAG, "parseGetCommandAbility type or length error!");
            return;
        }
        PayloadHolder<Boolean> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);
        holder.setPayload(true);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * {应用设置连接参数}
     */
    public final void parseLinkParameters(byte[] data) {
        if (data.length < 17) {
            AppLogger2.error(TAG, "parseLinkParameters type or length error!");
            return;
        }
        PayloadHolder<Boolean> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);
        holder.setPayload(true);
        if (data[2] == 1 && (data[3] & 0xFF) == 1) {
            if (data[4] != 2) {
                // version different.
                AppLogger2.error(TAG, "Protocol version different.");
            }
        }
        // protocol connection window
        if (data[5] == 2 && (data[6] & 0xFF) == 2) {
            DefaultConfig.DEFAULT_SENTINEL = ByteUtil2.toUint16(data[7], data[8]);
        }
        // protocol connection maxWindow
        if (data[9] == 3 && (data[10] & 0xFF) == 2) {
            DefaultConfig.UNSET_SENTINEL = ByteUtil2.toUint16(data[11], data[12]);
        }
        // protocol connection maxRetry
        if (data[13] == 4 && (data[14] & 0xFF) == 2) {
            DefaultConfig.retryCount = ByteUtil2.toUint16(data[15], data[16]);
        }

        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * parse doubleClick actions
     */
    public final void parseSetDoubleClick(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseSetDounbleClick length error");
            return;
        }

        PayloadHolder<Byte> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);

        int result = data[4];
        holder.setPayload((byte) result);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    public final void parseSavingModeSetter(byte[] data) {
        if (data.length < 4) {
            AppLogger2.error(TAG, "parseSavingModeSetter type or length error!");
            return;
        }
        PayloadHolder<Integer> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        byte[] errorCode = Arrays.copyOfRange(data, 0, 8);
        int result = readIntValue(errorCode);
        AppLogger2.info(TAG, "parseSavingModeSetter errorCode: " + result);

        if (result == 100000) {
            holder.setFlag(true);
        } else {
            holder.setFlag(false);
            holder.setPayload(result);
        }
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    public final void parseSavingModeGetter(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseSavingModeGetter type or length error!");
            return;
        }
        PayloadHolder<Integer> holder = new PayloadHolder<>();

        holder.setType(data[0]);
        holder.setLevel(data[1]);

        byte enable = data[4];
        AppLogger2.info(TAG, "parseSavingModeGetter mode: " + enable);
        holder.setFlag(true);
        holder.setPayload((int) enable);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * {应用指定语言}
     */
    public final void parseLanguageSetter(byte[] data) {
        if (data.length < 4) {
            AppLogger2.error(TAG, "parseLanguageSetter type or length error!");
            return;
        }
        PayloadHolder<Integer> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        byte[] errorCode = Arrays.copyOfRange(data, 0, 8);
        int result = readIntValue(errorCode);
        AppLogger2.info(TAG, "parseLanguageSetter errorCode: " + result);

        if (result == 100000) {
            holder.setFlag(true);
        } else {
            holder.setFlag(false);
            holder.setPayload(result);
        }
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    public final void parseSetLongPress(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseSetLongPress length error");
            return;
        }

        PayloadHolder<Byte> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);

        int result = data[4];
        holder.setPayload((byte) result);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    public final void parseSetSlide(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseSetSlide length error");
            return;
        }

        PayloadHolder<Byte> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);

        int result = data[4];
        holder.setPayload((byte) result);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    public final void parseGetSlide(byte[] rawData) {
        if (rawData.length < 5) {
            AppLogger2.error(TAG, "parseGetSlide type or length error!");
            return;
        }
        ByteUtil2.parseTlv(2, rawData, new ParseCallback() {
            CounterState state = new CounterState();

            @Override
            public void onParse(int type, int length, byte[] value, boolean completed) {
                if (completed) {
                    PayloadHolder<CounterState> holder = new PayloadHolder<>();
                    holder.setType(rawData[0]);
                    holder.setLevel(rawData[1]);
                    holder.setFlag(true);
                    holder.setPayload(state);
                    ProtocolAPI.getInstance().receiveResponse(holder);
                    return;
                }
                if (value == null || value.length == 0) {
                    return;
                }
                switch (type) {
                    case 1:
                        state.setCount(value[0]);
                        break;
                    case 2:
                        state.setStep(value[0]);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 设置功能设置问候响应
     */
    public final void parseGreetSetter(byte[] data) {
        if (data.length < 4) {
            AppLogger2.error(TAG, "parseGreetSetter type or length error!");
            return;
        }
        PayloadHolder<Integer> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        byte[] errorCode = Arrays.copyOfRange(data, 0, 8);
        int result = readIntValue(errorCode);
        AppLogger2.info(TAG, "parseGreetSetter errorCode: " + result);

        if (result == 100000) {
            holder.setFlag(true);
        } else {
            holder.setFlag(false);
            holder.setPayload(result);
        }
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * 设置功能智能语音响应
     */
    public final void parseIntellectVoiceSetter(byte[] data) {
        if (data.length < 4) {
            AppLogger2.error(TAG, "parseIntellectVoiceSetter type or length error!");
            return;
        }
        PayloadHolder<Integer> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        byte[] errorCode = Arrays.copyOfRange(data, 0, 8);
        int result = readIntValue(errorCode);
        AppLogger2.info(TAG, "parseIntellectVoiceSetter errorCode: " + result);
        if (result == 100000) {
            holder.setFlag(true);
        } else {
            holder.setFlag(false);
            holder.setPayload(result);
        }
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * 获取功能智能语音响应
     */
    public final void parseIntellectVoiceGetter(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseIntellectVoiceGetter type or length error!");
            return;
        }
        PayloadHolder<Integer> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        byte enable = data[4];
        AppLogger2.info(TAG, "parseIntellectVoiceGetter mode: " + enable);
        holder.setFlag(true);
        holder.setPayload((int) enable);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    /**
     * 获取功能设置问候响应
     */
    public final void parseGreetGetter(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseGreetSetter type or length error!");
            return;
        }
        PayloadHolder<Integer> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        byte mode = data[4];
        AppLogger2.info(TAG, "parseGreetGetter mode: " + mode);
        holder.setFlag(true);
        holder.setPayload((int) mode);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    public final void parseGetLongPress(byte[] rawData) {
        if (rawData.length < 5) {
            AppLogger2.error(TAG, "parseGetLongPress type or length error!");
            return;
        }
        ByteUtil2.parseTlv(2, rawData, new ParseCallback() {
            CounterState state = new CounterState();

            @Override
            public void onParse(int type, int length, byte[] value, boolean completed) {
                if (completed) {
                    PayloadHolder<CounterState> holder = new PayloadHolder<>();
                    holder.setType(rawData[0]);
                    holder.setLevel(rawData[1]);
                    holder.setFlag(true);
                    holder.setPayload(state);
                    ProtocolAPI.getInstance().receiveResponse(holder);
                    return;
                }
                if (value == null || value.length == 0) {
                    return;
                }
                switch (type) {
                    case 1:
                        state.setCount(value[0]);
                        break;
                    case 2:
                        state.setStep(value[0]);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public final void parseSetShortPress(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseSetShortPress length error");
            return;
        }

        PayloadHolder<Byte> holder = new PayloadHolder<>();
        holder.setType(data[0]);
        holder.setLevel(data[1]);
        holder.setFlag(true);

        int result = data[4];
        holder.setPayload((byte) result);
        ProtocolAPI.getInstance().receiveResponse(holder);
    }

    public final void parseGetShortPress(byte[] rawData) {
        if (rawData.length < 5) {
            AppLogger2.error(TAG, "parseGetShortPress type or length error!");
            return;
        }
        ByteUtil2.parseTlv(2, rawData, new ParseCallback() {
            CounterState state = new CounterState();

            @Override
            public void onParse(int type, int length, byte[] value, boolean completed) {
                if (completed) {
                    PayloadHolder<CounterState> holder = new PayloadHolder<>();
                    holder.setType(rawData[0]);
                    holder.setLevel(rawData[1]);
                    holder.setFlag(true);
                    holder.setPayload(state);
                    ProtocolAPI.getInstance().receiveResponse(holder);
                    return;
                }
                if (value == null || value.length == 0) {
                    return;
                }
                switch (type) {
                    case 1:
                        state.setCount(value[0]);
                        break;
                    case 2:
                        state.setStep(value[0]);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 执行设备发出的指令
     *
     * @param data 设备发出的指令携带的数据
     */
    public void dispatchData(byte[] data) {
        if (data.length < 2) {
            AppLogger2.error(TAG, "Receive app layer data length < 2!");
            return;
        }

        AppLogger2.info(TAG, "parseData service id:" + data[0]);
        // execute cmd according the cmd type.
        switch (data[0]) {
            case 1:
                dispatchService1(data);
                break;
            case 9:
                dispatchService9(data);
                break;
            case 10:
                parsePsiData(data);
                break;
            case 12:
                dispatchService12(data);
                break;
            case 43:
                dispatchService43(data);
                break;
            case 41:
                dispatchBatteryPacket(data);
                break;
            default:
                break;
        }
    }

    public final void dispatchService12(byte[] data) {
        switch (data[1]) {
            case 1:
                parseLanguageSetter(data);
                break;
            case 2:
                parseLanguageGetter(data);
                break;
            default:
                break;
        }
    }

    public final void dispatchService43(byte[] data) {
        switch (data[1]) {
            case 16:
                parseWearSetter(data);
                break;
            case 17:
                parseWearGetter(data);
                break;
            case 28:
                parseSavingModeSetter(data);
                break;
            case 29:
                parseSavingModeGetter(data);
                break;
            case 14:
                parseGreetSetter(data);
                break;
            case 15:
                parseGreetGetter(data);
                break;
            case 22:
                parseSetLongPress(data);
                break;
            case 23:
                parseGetLongPress(data);
                break;
            case 34:
                parseIntellectVoiceSetter(data);
                break;
            case 35:
                parseIntellectVoiceGetter(data);
                break;
            case 30:
                parseSetSlide(data);
                break;
            case 31:
                parseGetSlide(data);
                break;
            case 32:
                parseSetShortPress(data);
                break;
            case 33:
                parseGetShortPress(data);
                break;
            default:
                break;
        }
    }

    public final void dispatchService9(byte[] data) {
        switch (data[1]) {
            case 1: {
                parseCheckOta(data);
                break;
            }
            case 2: {
                // {发送OTA模式下的连接参数:}
                parseOtaParams(data);
                break;
            }
            case 3: {
                // {设备请求OTA FILE DATA:}
                parseOtaFileData(data);
                break;
            }
            case 5: {
                parseOtaRequestNotify(data);
                break;
            }
            case 7: {
                parseOtaError(data);
                break;
            }
            case 6: {
                /* {设备通知请求查询文件校验结果成功} */
                parseOtaFileCheckResultNotify(data);
                break;
            }
            case 8: {
                // {Stop OTA.}
                parseCancelOta(data);
                break;
            }
            case 10: {
                parseDeviceOkNotify(data);
                break;
            }
            default:
                break;
        }
    }

    public final void dispatchService1(byte[] data) {
        switch (data[1]) {
            case 1:
                parseLinkParameters(data);
                break;
            case 2:
                parseGetServiceAbility(data);
                break;
            case 3:
                parseGetCommandAbility(data);
                break;
            case 8:
                parseDeviceBattery(data);
                break;
            case 7:
                parseDeviceVersion(data);
                break;
            case 13:
                parseResetFactory(data);
                break;
            case 17:
                parseLinkParametersNotify(data);
                break;
            case 19:
                parseConnectionLegality(data);
                break;
            case 29:
                parseCheckConnectionNotify(data);
                break;
            case 31:
                parseSetDoubleClick(data);
                break;
            case 32:
                parseGetDoubleClick(data);
                break;
            default:
                break;
        }
    }

    public final void dispatchBatteryPacket(byte[] data) {
        if (data[1] == 1) {
            parseBatteryInfo(data);
        }
    }

    public final void parseBatteryInfo(byte[] data) {
        if (data.length < 5) {
            AppLogger2.error(TAG, "parseBatteryInfo type or length error!");
            return;
        }
        PayloadHolder<BatteryInfo> batteryHolder = new PayloadHolder<>();
        batteryHolder.setType(data[0]);
        batteryHolder.setLevel(data[1]);

        // get left battery
        int offset = 2;
        int left = readShortAt(data, offset);

        // get right battery
        offset = nextFieldIndex(data, offset);
        int right = readShortAt(data, offset);

        // get box battery
        offset = nextFieldIndex(data, offset);
        int box = readShortAt(data, offset);

        BatteryInfo payload = new BatteryInfo(left, right, box);
        batteryHolder.setFlag(true);
        batteryHolder.setPayload(payload);
        ProtocolAPI.getInstance().receiveResponse(batteryHolder);
    }

    public final void parseLinkParametersNotify(byte[] data) {
        if (data.length != 6) {
            AppLogger2.error(TAG, "parseLinkParametersNotify type or length error!");
            return;
        }
        int result = DefaultConfig.retryCount;
        if (data[2] == 1 && (data[3] & 0xFF) == 2) {
            result = ByteUtil2.toUint16(data[4], data[5]);
        }
        PayloadHolder<Integer> payloadHolder = new PayloadHolder<>();
        payloadHolder.setType(data[0]);
        payloadHolder.setLevel(data[1]);
        payloadHolder.setFlag(true);
        payloadHolder.setPayload(result);
        ProtocolAPI.getInstance().handleDeviceNotify(payloadHolder);
    }

    public final void parsePsiData(byte[] data) {
        switch (data[1]) {
            case 13: {
                if (handler != null) {
                    AppLogger2.info(TAG, "parsePsiData");
                    Message message = Message.obtain();
                    message.what = 13;
                    message.obj = data;
                    handler.sendMessage(message);
                }
            }
            // falls through: both commands enable the PSI upload
            case 14: {
                ProtocolAPI.getInstance().enablePsiUpload();
                break;
            }
            default:
                break;
        }
    }

    public final void parseLanguageGetter(byte[] rawData) {
        if (rawData.length < 4) {
            AppLogger2.error(TAG, "parseLanguageGetter type or length error!");
            return;
        }

        PayloadHolder<LanguageInfo> payloadHolder = new PayloadHolder<>();
        payloadHolder.setType(rawData[0]);
        payloadHolder.setLevel(rawData[1]);

        // get current language
        int offset = 2;
        String currentLanguage = "";
        if (rawData[offset] == 1) {
            currentLanguage = readStringAt(rawData, offset);
            AppLogger2.info(TAG, "cellphone language: " + currentLanguage);
            offset = nextFieldIndex(rawData, offset);
        }

        // get current unit
        int unit = 0;
        if (offset >= 0 && offset < rawData.length && rawData[offset] == 2) {
            unit = readShortAt(rawData, offset);
            AppLogger2.info(TAG, "cellphone unit: " + unit);
            offset = nextFieldIndex(rawData, offset);
        }

        // current support language list
        String supportLanguageList = "";
        if (offset >= 0 && offset < rawData.length && rawData[offset] == 3) {
            supportLanguageList = readStringAt(rawData, offset);
        }
        if (!TextUtils.isEmpty(supportLanguageList)) {
            int zeroIndex = supportLanguageList.indexOf("\u0000");
            if (zeroIndex > 0) {
                supportLanguageList = supportLanguageList.substring(0, zeroIndex);
            }
            AppLogger2.info(TAG, "support list: " + supportLanguageList);
        } else {
            supportLanguageList = null;
        }

        // response
        LanguageInfo languageInfo = new LanguageInfo();
        languageInfo.setCurrentLanguage(currentLanguage);
        languageInfo.setUnit(unit);
        // parse language
        while (supportLanguageList != null) {
            int index = supportLanguageList.indexOf(",");
            if (index == -1) {
                languageInfo.addLanguageItem(supportLanguageList);
                break;
            } else {
                languageInfo.addLanguageItem(supportLanguageList.substring(0, index));
                index++;
                if (index >= supportLanguageList.length()) {
                    break;
                }
                supportLanguageList = supportLanguageList.substring(index, supportLanguageList.length());
            }
        }
        List<String> mList = languageInfo.getLanguageList();
        if (mList != null) {
            Iterator<String> it = mList.iterator();
            while (it.hasNext()) {
                String next = it.next();
                AppLogger2.info(TAG, next);
            }
        }
        payloadHolder.setFlag(true);
        payloadHolder.setPayload(languageInfo);
        ProtocolAPI.getInstance().receiveResponse(payloadHolder);
    }
}
