/*
 * Splits a byte array of type-length-value records into two BleDeviceEntity objects. Types 0 to 4
 * fill the first entity and types 16 to 20 the second, as name, sub-name, type, id and firmware.
 * parseDeviceInfo walks the records and passes each one to readField, which turns its value bytes
 * into text through a hex string decoded as UTF-8.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class BleDeviceInfoParser {
    public static final String TAG = "vw4";
    public static BleDeviceInfoParser instance = new BleDeviceInfoParser();

    public static BleDeviceInfoParser getInstance() {
        return instance;
    }

    public List<BleDeviceEntity> parseDeviceInfo(byte[] data) {
        BleDeviceEntity bleDeviceEntity = new BleDeviceEntity();
        BleDeviceEntity bleDeviceEntity2 = new BleDeviceEntity();
        // each record: type byte, length byte, then the value
        for (int i = 0; i + 1 < data.length; i += data[i + 1] + 2) {
            // A length byte of 0x80 or above reads as negative in Java; stopping here keeps the
            // step from standing still or going back, as a value of -2 would.
            if (data[i + 1] < 0) {
                Logger4.warnWithFile(true, TAG, "deviceInfo is unNormal");
                break;
            }
            String value = readField(data, i, data[i + 1]);
            byte type = data[i];
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                // Unknown types are logged and skipped, but the loop still steps
                                // past them by their length.
                                switch (type) {
                                    case 16:
                                        bleDeviceEntity2.setDeviceName(value);
                                        break;
                                    case 17:
                                        bleDeviceEntity2.setSubDeviceName(value);
                                        break;
                                    case 18:
                                        bleDeviceEntity2.setDeviceType(value);
                                        break;
                                    case 19:
                                        bleDeviceEntity2.setDeviceId(value);
                                        break;
                                    case 20:
                                        bleDeviceEntity2.setFirmWare(value);
                                        break;
                                    default:
                                        Logger4.warnWithFile(true, TAG, "not support this data");
                                        break;
                                }
                            } else {
                                bleDeviceEntity.setFirmWare(value);
                            }
                        } else {
                            bleDeviceEntity.setDeviceId(value);
                        }
                    } else {
                        bleDeviceEntity.setDeviceType(value);
                    }
                } else {
                    bleDeviceEntity.setSubDeviceName(value);
                }
            } else {
                bleDeviceEntity.setDeviceName(value);
            }
        }
        // Always two entries, in this order; fields whose type never appeared stay as a new
        // BleDeviceEntity has them.
        List<BleDeviceEntity> list = new ArrayList<>();
        list.add(bleDeviceEntity);
        list.add(bleDeviceEntity2);
        return list;
    }

    public final String readField(byte[] data, int offset, int length) {
        // With 5 bytes, offset 0 and length 3, 0 + 3 + 2 = 5 passes; a rejected field is still set
        // to the empty string by the caller.
        if (length < 1 || offset + length + 2 > data.length) {
            Logger4.warnWithFile(true, TAG, "deviceInfo is unNormal");
            return "";
        }
        // Copies length - 1 bytes starting after the type and length bytes, so for {0, 3, a, b, c}
        // only a and b are read.
        byte[] field = new byte[length - 1];
        System.arraycopy(data, offset + 2, field, 0, length - 1);
        return HexUtil.getInstance().hexStringToUtf8(HexUtil.bytesToHexString(field));
    }
}
