/*
 * Builds two fixed request frames and parses three kinds of device reply frames. Every parser
 * first passes the raw bytes to FrameUtils.parseFrame, which fills a payload list and returns a
 * status. A status of -4, -3, -2 or -1 is copied into the result's error code; any other status
 * leads on to payload parsing. From payload index 2 on, a reply is read as tag, length, value
 * records, and each tag is looked for only at the current offset, in ascending tag order, so a
 * record that arrives out of order is treated as absent. An exception during payload parsing is
 * logged, and the partly filled object comes back with error code 0.
 */
package cafebabe;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;

import java.util.ArrayList;

/**
 * DeviceFrameCodec 类
 *
 */
public class DeviceFrameCodec {
    /**
     * Log tag used by every log call in this class.
     */
    public static final String TAG = "of7";

    /**
     * The payload is two leading bytes followed by the pairs (1,0) through (5,0), 2 + 5 × 2 = 12
     * bytes in all, and FrameUtils.buildFrame wraps it into output. The method returns output's
     * size afterwards. If building throws, the error is logged and the method counts whatever
     * output already held.
     */
    public static int buildTypeOneFrame(ArrayList<Byte> output) {
        try {
            ArrayList<Byte> payload = new ArrayList<>();
            payload.add((byte) 43);
            payload.add((byte) 10);
            Byte index = (byte) 1;
            while (index.byteValue() < 6) {
                payload.add(index);
                payload.add((byte) 0);
                index = (byte) (index.byteValue() + 1);
            }
            FrameUtils.buildFrame(output, payload);
        } catch (Exception e) {
            LogUtils.logVerbose(TAG, "ERROR");
        }
        return output.size();
    }

    /**
     * Same layout as buildTypeOneFrame, with different leading bytes and the pairs (1,0) through
     * (14,0), so the payload is 2 + 14 × 2 = 30 bytes.
     */
    public static int buildTypeTwoFrame(ArrayList<Byte> output) {
        try {
            ArrayList<Byte> payload = new ArrayList<>();
            payload.add((byte) 1);
            payload.add((byte) 7);
            Byte index = (byte) 1;
            while (index.byteValue() < 15) {
                payload.add(index);
                payload.add((byte) 0);
                index = (byte) (index.byteValue() + 1);
            }
            FrameUtils.buildFrame(output, payload);
        } catch (Exception e) {
            LogUtils.logVerbose(TAG, "ERROR");
        }
        return output.size();
    }

    /**
     * The returned BtDeviceInfo carries the frame status as its error code, and its fields are
     * filled only when that status is not -4 to -1. An absent string tag becomes null, an absent
     * numeric tag becomes -1, and an absent tag 15 becomes an empty string. The method returns
     * null only when a 3- or 4-byte device type runs past the end of the payload.
     */
    public static BtDeviceInfo parseDeviceInfo(byte[] data) {
        int offset;
        BtDeviceInfo deviceInfo = new BtDeviceInfo();
        deviceInfo.setErrorCode(0);
        ArrayList<Byte> payload = new ArrayList<>();
        int result = FrameUtils.parseFrame(payload, data);
        // Statuses are tested from -4 upward; each one sets the matching error code, logs a line
        // and skips payload parsing.
        if (result != -4) {
            if (result != -3) {
                if (result != -2) {
                    if (result != -1) {
                        try {
                            // Payload indexes 0 and 1 are never read. Tag 1 is looked for at index
                            // 2, its length at index 3 and its text from index 4, so a tag 1 of
                            // length 3 leaves offset at 4 + 3 = 7. Without tag 1, offset is set to
                            // 2, the same index just tested, so tag 2 is looked for there.
                            if (payload.get(2).byteValue() == 1) {
                                // Lengths are signed bytes, so a length of 128 or more reads as
                                // negative and the array allocation throws. The catch then ends
                                // parsing, leaving only the earlier fields set. The same holds for
                                // every length read below.
                                byte length = payload.get(3).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + 4).byteValue();
                                }
                                // new String decodes with the platform default charset and does
                                // not trim.
                                deviceInfo.setBT_version(new String(bytes));
                                offset = 4 + length;
                            } else {
                                deviceInfo.setBT_version(null);
                                offset = 2;
                            }
                            // The offset < size test lets a payload that ends early give the
                            // remaining fields their absent values instead of throwing.
                            if (offset < payload.size() && payload.get(offset).byteValue() == 2) {
                                byte typeLength = payload.get(offset + 1).byteValue();
                                // Device type is a big-endian unsigned value of 1 to 4 bytes. Any
                                // other length sets no device type and leaves offset on the tag 2
                                // byte, so every later tag test fails and those fields take their
                                // absent values.
                                if (typeLength == 1) {
                                    deviceInfo.setDevice_type(payload.get(offset + 2).byteValue() & 255);
                                    offset += 3;
                                } else if (typeLength == 2) {
                                    // Each byte is sign-extended before the shift, so it is
                                    // masked. For the bytes 0x81 0x2C, (0x81 << 8) & 0xFF00 =
                                    // 33024, plus 44, gives 33068; without the mask the shifted
                                    // value would be negative.
                                    deviceInfo.setDevice_type(((payload.get(offset + 2).byteValue() << 8) & 65280) + (payload.get(offset + 3).byteValue() & 255));
                                    offset += 4;
                                } else if (typeLength == 3) {
                                    // Only the 3- and 4-byte forms check the payload size first,
                                    // and they return null instead of a BtDeviceInfo. A short 1-
                                    // or 2-byte form throws into the catch instead.
                                    if (payload.size() < offset + 5) {
                                        return null;
                                    }
                                    deviceInfo.setDevice_type(((payload.get(offset + 2).byteValue() << 16) & 16711680) + ((payload.get(offset + 3).byteValue() << 8) & 65280) + (payload.get(offset + 4).byteValue() & 255));
                                    offset += 5;
                                } else if (typeLength == 4) {
                                    if (payload.size() < offset + 6) {
                                        return null;
                                    }
                                    // The top byte is masked with 0xFF000000, so a first byte of
                                    // 0x80 or more gives a negative device type.
                                    deviceInfo.setDevice_type(((payload.get(offset + 2).byteValue() << 24) & -16777216) + ((payload.get(offset + 3).byteValue() << 16) & 16711680) + ((payload.get(offset + 4).byteValue() << 8) & 65280) + (payload.get(offset + 5).byteValue() & 255));
                                    offset += 6;
                                }
                            } else {
                                // -1 marks an absent device type.
                                deviceInfo.setDevice_type(-1);
                            }
                            // Tags 3 to 12 share one pattern: read a length, copy that many bytes
                            // into a string, and move offset past tag, length and value, which is
                            // length + 2 bytes. For example, a tag 3 record of length 5 at offset
                            // 7 moves offset to 14. An absent tag sets its field to null and
                            // leaves offset unchanged.
                            if (offset < payload.size() && payload.get(offset).byteValue() == 3) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                deviceInfo.setDevice_version(new String(bytes));
                                offset += length + 2;
                            } else {
                                deviceInfo.setDevice_version(null);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 4) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                deviceInfo.setDevice_phone_number(new String(bytes));
                                offset += length + 2;
                            } else {
                                deviceInfo.setDevice_phone_number(null);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 5) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                deviceInfo.setDevice_bt_mac(new String(bytes));
                                offset += length + 2;
                            } else {
                                deviceInfo.setDevice_bt_mac(null);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 6) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                deviceInfo.setDevice_imei(new String(bytes));
                                offset += length + 2;
                            } else {
                                deviceInfo.setDevice_imei(null);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 7) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                // Only the software version has surrounding whitespace removed
                                // with trim.
                                deviceInfo.setDevice_soft_version(new String(bytes).trim());
                                offset += length + 2;
                            } else {
                                deviceInfo.setDevice_soft_version(null);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 8) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                deviceInfo.setDevice_opensource_version(new String(bytes));
                                offset += length + 2;
                            } else {
                                deviceInfo.setDevice_opensource_version(null);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 9) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                deviceInfo.setDevice_sn(new String(bytes));
                                offset += length + 2;
                            } else {
                                deviceInfo.setDevice_sn(null);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 10) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                deviceInfo.setDevice_model(new String(bytes));
                                offset += length + 2;
                            } else {
                                deviceInfo.setDevice_model(null);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 11) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                deviceInfo.setDevice_emmc_id(new String(bytes));
                                offset += length + 2;
                            } else {
                                deviceInfo.setDevice_emmc_id(null);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 12) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                deviceInfo.setDevice_name(new String(bytes));
                                offset += length + 2;
                            } else {
                                deviceInfo.setDevice_name(null);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 13) {
                                // Tags 13 and 14 assume a length byte of 1: the length is skipped
                                // unread and the value is at offset+2.
                                deviceInfo.setDevice_support_healthapp(payload.get(offset + 2).byteValue() & 255);
                                offset += 3;
                            } else {
                                // -1 marks an absent flag, as it does for device type.
                                deviceInfo.setDevice_support_healthapp(-1);
                            }
                            if (offset < payload.size() && payload.get(offset).byteValue() == 14) {
                                deviceInfo.setDevice_id_to_server_type(payload.get(offset + 2).byteValue() & 255);
                                offset += 3;
                            } else {
                                deviceInfo.setDevice_id_to_server_type(-1);
                            }
                            // Tag 15 is the last one read, so offset is not advanced. When the tag
                            // is absent the package name is set to an empty string, not null.
                            if (offset < payload.size() && payload.get(offset).byteValue() == 15) {
                                byte length = payload.get(offset + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + offset + 2).byteValue();
                                }
                                deviceInfo.setDevice_ota_packagename(new String(bytes));
                            } else {
                                deviceInfo.setDevice_ota_packagename("");
                            }
                        } catch (Exception e) {
                            // Any index or allocation failure lands here; the error code stays 0
                            // and the fields parsed so far keep their values.
                            LogUtils.logVerbose(TAG, "ERROR");
                        }
                    } else {
                        LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: CRC Error");
                        deviceInfo.setErrorCode(-1);
                    }
                } else {
                    LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: linkData size error");
                    deviceInfo.setErrorCode(-2);
                }
            } else {
                LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: frames");
                deviceInfo.setErrorCode(-3);
            }
        } else {
            LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: not start Frame");
            deviceInfo.setErrorCode(-4);
        }
        return deviceInfo;
    }

    /**
     * The result is stamped with the current time before the frame is checked, so failed frames
     * also carry a timestamp. When tag 2 or tag 3 is absent, its array is left unset rather than
     * given a marker value.
     */
    public static BatteryPercent parseBatteryPercent(byte[] data) {
        int i;
        BatteryPercent batteryPercent = new BatteryPercent();
        batteryPercent.setErrorCode(0);
        batteryPercent.setTimestamp(System.currentTimeMillis());
        ArrayList<Byte> payload = new ArrayList<>();
        int result = FrameUtils.parseFrame(payload, data);
        if (result != -4) {
            if (result != -3) {
                if (result != -2) {
                    if (result != -1) {
                        try {
                            // Tag 1's length byte at index 3 is skipped, and one value byte is
                            // read at index 4 and masked to 0–255, so 0xC8 gives 200. Offset then
                            // moves to 5, which assumes tag 1 holds exactly one byte.
                            if (payload.get(2).byteValue() == 1) {
                                batteryPercent.setMinBattery(payload.get(4).byteValue() & 255);
                                i = 5;
                            } else {
                                batteryPercent.setMinBattery(-1);
                                i = 2;
                            }
                            // Tag 2 values are copied as signed bytes with no mask, so a byte
                            // above 127 is stored as a negative number, unlike the masked minimum.
                            if (i < payload.size() && payload.get(i).byteValue() == 2) {
                                byte length = payload.get(i + 1).byteValue();
                                int[] values = new int[length];
                                for (int j = 0; j < length; j++) {
                                    values[j] = payload.get(j + i + 2).byteValue();
                                }
                                batteryPercent.setArrayBattery(values);
                                // Offset moves past tag, length and values, so tag 3 is looked for
                                // right after them.
                                i += length + 2;
                            }
                            if (i < payload.size() && payload.get(i).byteValue() == 3) {
                                byte length = payload.get(i + 1).byteValue();
                                int[] values = new int[length];
                                for (int j = 0; j < length; j++) {
                                    values[j] = payload.get(j + i + 2).byteValue();
                                }
                                // Tag 3 is the last one read, so the offset is not advanced.
                                batteryPercent.setChargingState(values);
                            }
                        } catch (Exception e) {
                            LogUtils.logVerbose(TAG, "ERROR");
                        }
                    } else {
                        LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: CRC Error");
                        batteryPercent.setErrorCode(-1);
                    }
                } else {
                    LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: linkData size error");
                    batteryPercent.setErrorCode(-2);
                }
            } else {
                LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: frames");
                batteryPercent.setErrorCode(-3);
            }
        } else {
            LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: not start Frame");
            batteryPercent.setErrorCode(-4);
        }
        return batteryPercent;
    }

    /**
     * Reads only the model string from tag 2 and stores it in the DeviceStateManager singleton;
     * the returned BtDeviceInfo carries nothing but the error code. Here tag 2 is a string, unlike
     * parseDeviceInfo, where tag 2 is a numeric device type.
     */
    public static BtDeviceInfo parseDeviceModel(byte[] data) {
        int i;
        BtDeviceInfo deviceInfo = new BtDeviceInfo();
        deviceInfo.setErrorCode(0);
        ArrayList<Byte> payload = new ArrayList<>();
        int result = FrameUtils.parseFrame(payload, data);
        if (result != -4) {
            if (result != -3) {
                if (result != -2) {
                    if (result != -1) {
                        try {
                            if (payload.get(2).byteValue() == 1) {
                                // Tag 1's value is skipped by its length: a length of 5 puts the
                                // tag 2 test at 5 + 4 = 9.
                                i = payload.get(3).byteValue() + 4;
                            } else {
                                i = 2;
                            }
                            if (i < payload.size() && payload.get(i).byteValue() == 2) {
                                byte length = payload.get(i + 1).byteValue();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    bytes[j] = payload.get(j + i + 2).byteValue();
                                }
                                // When tag 2 is absent, setDeviceModel is not called.
                                DeviceStateManager.getInstance().setDeviceModel(new String(bytes));
                            }
                        } catch (Exception e) {
                            LogUtils.logVerbose(TAG, "ERROR");
                        }
                    } else {
                        LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: CRC Error");
                        deviceInfo.setErrorCode(-1);
                    }
                } else {
                    LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: linkData size error");
                    deviceInfo.setErrorCode(-2);
                }
            } else {
                LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: frames");
                deviceInfo.setErrorCode(-3);
            }
        } else {
            LogUtils.logInfo(TAG, "parseApplyFileRsqFromDevice: not start Frame");
            deviceInfo.setErrorCode(-4);
        }
        return deviceInfo;
    }
}
