/*
 * Handles a BLE device-info protocol: it builds request frames through DeviceFrameCodec and sends
 * them with the inherited decodePacket, and it parses incoming frames by their type and target
 * bytes. Parsed Bluetooth info and battery level are serialized to JSON with Gson and reported
 * through the inherited bleConfig under result codes 888 and 889. checkStatus records the outcome
 * of the last request sent, and batteryPercent keeps the latest parsed battery reading.
 */
package cafebabe;

import com.google.gson.Gson;
import com.huawei.accessory.lite.devicemanager.commonAudioDevice.CheckStatusEnum;
import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;

import java.util.ArrayList;

public class DeviceInfoProtocolHandler extends BleDataHandler {
    /**
     * TAG
     */
    public final String tag = DeviceInfoProtocolHandler.class.getSimpleName();

    public CheckStatusEnum checkStatus = CheckStatusEnum.CHECK_STATUS_NONE;

    public BatteryPercent batteryPercent = new BatteryPercent();

    public DeviceInfoProtocolHandler(ByteCallback byteCallback, ResultCallback8 resultCallback) {
        super(byteCallback, resultCallback);
    }

    @Override
    public void onStateChanged(String address) {
        // Each state change sends a Bluetooth-info request, and checkStatus becomes
        // CHECK_STATUS_BT_INFO only if sendBytes reports success.
        if (hasBtInfo()) {
            checkStatus = CheckStatusEnum.CHECK_STATUS_BT_INFO;
        } else {
            checkStatus = CheckStatusEnum.CHECK_STATUS_NONE;
        }
    }

    @Override
    public void onMessageReceived(String address) {
        // Each received message sends a device-model request, and checkStatus becomes
        // CHECK_STATUS_DEVICE_MNODEL only if that send succeeds.
        if (hasDeviceModel()) {
            checkStatus = CheckStatusEnum.CHECK_STATUS_DEVICE_MNODEL;
        } else {
            checkStatus = CheckStatusEnum.CHECK_STATUS_NONE;
        }
    }

    @Override
    public boolean isValidPacket(byte[] data) {
        // Frames shorter than six bytes or not starting with 0x5A are rejected; bytes 4 and 5 hold
        // the type and target, masked to the range 0 to 255.
        if (!(data.length >= 6)) {
            return false;
        }
        if (data[0] != 0x5A) {
            return false;
        }

        TypeTarget typeTarget = new TypeTarget();
        typeTarget.type = data[4] & 0xFF;
        typeTarget.target = data[5] & 0xFF;

        // Types 0x01 and 0x2B dispatch the same way, and any other type is still accepted with
        // true but nothing is parsed. Parsing and reporting happen here as a side effect of
        // validation.
        switch (typeTarget.type) {
            case 0x01:
                executeFunction(typeTarget.target, data);
                break;
            case 0x2B:
                executeFunction(typeTarget.target, data);
                break;
            default:
        }
        return true;
    }

    public final void executeFunction(int target, byte[] data) {
        // Target 7 reports Bluetooth info and 8 the battery level, while 10 passes the frame to
        // parseDeviceModel and discards the result; all other targets are ignored.
        switch (target) {
            case 7:
                reportBtInformation(data);
                break;
            case 8:
                reportBatteryPercent(data);
                break;
            case 10:
                forwardPayload(data);
                break;
            default:
                break;
        }
    }

    /**
     * 结果回传
     *
     * @param code   状态码
     * @param config 数据
     * @param msg    数据
     */
    public void postEvent(int code, String config, String msg) {
        DeviceResult2 result = new DeviceResult2(code, config, msg);
        // bleConfig is inherited from BleDataHandler and must be set before any frame is
        // dispatched here.
        this.bleConfig.onResult(result);
    }

    /**
     * 请求 蓝牙信息
     *
     * @return true false
     */
    public boolean hasBtInfo() {
        ArrayList<Byte> bytes = new ArrayList<>();
        DeviceFrameCodec.buildTypeTwoFrame(bytes);
        return sendBytes(bytes, 0x00);
    }

    public final void reportBtInformation(byte[] data) {
        BtDeviceInfo deviceInfo = DeviceFrameCodec.parseDeviceInfo(data);
        String signedUserInfo = new Gson().toJson(deviceInfo);
        postEvent(888, "BTInformation", signedUserInfo);
    }

    /**
     * 电量上报
     *
     * @param frame 电量回复报文
     */
    public BatteryPercent reportBatteryPercent(byte[] frame) {
        batteryPercent = DeviceFrameCodec.parseBatteryPercent(frame);
        postEvent(889, "", new Gson().toJson(batteryPercent));
        return batteryPercent;
    }

    /**
     * 请求 获取设备型号
     *
     * @return true false
     */
    public boolean hasDeviceModel() {
        ArrayList<Byte> bytes = new ArrayList<>();
        DeviceFrameCodec.buildTypeOneFrame(bytes);
        return sendBytes(bytes, 0x00);
    }

    public final void forwardPayload(byte[] data) {
        DeviceFrameCodec.parseDeviceModel(data);
    }

    /**
     * 请求 字节列表
     *
     * @param array 字节列表
     * @param type  类型
     * @return true false
     */
    public boolean sendBytes(ArrayList<Byte> array, int type) {
        // Unboxes the list into a byte array of the same length and order before handing it to
        // decodePacket.
        byte[] bytes = new byte[array.size()];
        for (int i = 0; i < array.size(); i++) {
            bytes[i] = array.get(i);
        }
        return decodePacket(bytes, type);
    }

    /**
     * Frame type and target byte read from the frame header.
     */
    static final class TypeTarget {
        int type;
        int target;
    }
}
