/*
 * Reads add-device details from BLE advertisement info: which configuration flow a device uses,
 * its serial number, and whether it is supported, a register device, bound by others or a
 * special-event device. The protocol id comes from one of three sources, chosen in the same order
 * everywhere. Business info 6 uses the one-hop protocol id byte. Business extended info 6 uses the
 * one-hop custom-data reader. Otherwise parseHiLinkCustomData splits the custom data into
 * type-keyed entries and takes the upper six bits of the type 0 byte.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.deviceadd.protocol.NearByDiscoveryOneHopProtocol;
import com.huawei.smarthome.deviceadd.protocol.NearByDiscoverySpecData;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class BleProtocolUtil {
    public static final String LOG_TAG = "sa";
    /**
     * Fixed value length for each known type byte: type 0 holds one byte (protocol id and flag
     * bits), type 2 holds two bytes (read as the serial number by getSnFromBleInfo). Any other
     * type ends parsing.
     */
    public static HashMap<Byte, Integer> sTempTypeLengthMap = new HashMap<>(10);

    static {
        sTempTypeLengthMap.put((byte) 0, 1);
        sTempTypeLengthMap.put((byte) 2, 2);
    }

    /**
     * Kit framework products return 15 and BLE standard agent-activation products return 5 before
     * any protocol id is read. If custom data is needed but null or empty, the product-id lookup
     * decides instead. For example, a type 0 byte of 0x0C gives protocol id (12 >> 2) & 63 = 3,
     * which returns 1.
     */
    public static int getBleConfigType(AddBleDeviceInfo deviceInfo, byte[] customData) {
        int ret = -1;
        if (deviceInfo == null) {
            return -1;
        }
        if (ProductUtils.isKitFwkDevice(deviceInfo.getProductId())) {
            return 15;
        }
        if (ProductUtils.isBleStdAgentActiveDevice(deviceInfo.getProductId())) {
            return 5;
        }
        int protId = -1;
        if (deviceInfo.getBusinessInfo() == 6) {
            protId = NearByDiscoveryOneHopProtocol.getProtocolIdCustomEvent((byte) deviceInfo.getProtocolId());
        } else if (deviceInfo.getBusinessExtendInfo() == 6) {
            if (customData == null || customData.length == 0) {
                Logger4.infoWithFile(true, LOG_TAG, "custom data is null, get config type by prodId.");
                return getConfigTypeByProductId(deviceInfo.getProductId());
            }
            protId = NearByDiscoveryOneHopProtocol.getProtocolIdHiLinkCustomEvent(customData);
        } else if (customData == null || customData.length == 0) {
            Logger4.infoWithFile(true, LOG_TAG, "custom data is null, get config type by prodId.");
            return getConfigTypeByProductId(deviceInfo.getProductId());
        } else {
            protId = getProtocolIdFromCustomData(customData);
        }
        Logger4.infoWithFile(true, LOG_TAG, "get ble config type: ", protId, ", businessEx ", deviceInfo.getBusinessExtendInfo());
        // protocol id 1 -> 0, 2 -> 2, 3 -> 1, 5 -> 3, 6 -> 4, anything else -> -1
        if (protId != 1) {
            if (protId != 2) {
                if (protId == 3) {
                    return 1;
                }
                if (protId != 5) {
                    if (protId != 6) {
                        // Here ret is still -1, so unmapped ids such as 4 or -1 end up here.
                        return ret;
                    }
                    return 4;
                }
                return 3;
            }
            ret = 2;
        } else {
            ret = 0;
        }
        return ret;
    }

    /**
     * Prefers the device's own SN field. Otherwise it decodes SN bytes as UTF-8, taken from the
     * one-hop custom data when business extended info is 6, or else from the type 2 entry. Null
     * info, null custom data or missing SN bytes give an empty string.
     */
    public static String getSnFromBleInfo(AddBleDeviceInfo deviceInfo) {
        byte[] sn;
        if (deviceInfo == null) {
            return "";
        }
        String deviceSn = deviceInfo.getDeviceSn();
        if (!TextUtils.isEmpty(deviceSn)) {
            return deviceSn;
        }
        byte[] customData = deviceInfo.getCustomData();
        int businessExInfo = deviceInfo.getBusinessExtendInfo();
        if (customData == null) {
            return "";
        }
        if (businessExInfo == 6) {
            sn = NearByDiscoveryOneHopProtocol.getSn(customData);
        } else {
            sn = parseHiLinkCustomData(customData).get((byte) 2);
        }
        if (sn == null || sn.length == 0) {
            return "";
        }
        try {
            return new String(sn, StandardCharsets.UTF_8);
        } catch (UnsupportedOperationException e) {
            return "";
        }
    }

    /**
     * Categories are checked in a fixed order and the first match wins, so a product that is both
     * a HiLink BLE config device and a register device returns 0, not 3. An empty id or no match
     * gives -1.
     */
    public static int getConfigTypeByProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, LOG_TAG, "getConfigTypeByProductId fail for productId is null");
            return -1;
        } else if (ProductUtils.isHiLinkBleConfigDevice(productId)) {
            return 0;
        } else {
            if (ProductUtils.isHiLinkBleRegisterDevice(productId) || ProductUtils.isHiLinkBleOpenProtocolDevice(productId)) {
                return 3;
            }
            if (ProductUtils.isDirectActivateCloudDevice(productId)) {
                return 2;
            }
            if (ProductUtils.isAgentActiveDevice(productId)) {
                return 4;
            }
            if (ProductUtils.isBleStdAgentActiveDevice(productId)) {
                return 5;
            }
            if (ProductUtils.isThirdCloudBleConfig(productId)) {
                return 16;
            }
            return -1;
        }
    }

    /**
     * The arithmetic shift sign-extends negative bytes, and the mask keeps six bits: 0xFF gives 63
     * and 0x0C gives 3. Returns -1 when there is no type 0 entry.
     */
    public static int getProtocolIdFromCustomData(byte[] customData) {
        byte[] byteArray = parseHiLinkCustomData(customData).get((byte) 0);
        if (byteArray == null || byteArray.length == 0) {
            return -1;
        }
        return (byteArray[0] >> 2) & 63;
    }

    /**
     * Copies each value into the map under its type, and a repeated type replaces the earlier
     * value. Parsing stops and returns what it has gathered when fewer than two bytes remain, the
     * type is unknown or the value would run past the end. Example: {0, 0x0C, 2, 0x41, 0x42}
     * stores 0 -> {0x0C} at index 0, then 2 -> {0x41, 0x42} at index 2; index becomes 5 and the
     * loop ends.
     */
    public static HashMap<Byte, byte[]> parseHiLinkCustomData(byte[] customData) {
        HashMap<Byte, byte[]> tlvDataMap = new HashMap<>(10);
        if (customData == null || customData.length < 2) {
            return tlvDataMap;
        }
        int index = 0;
        // each entry is a type byte followed by a value whose length depends on the type
        while (customData.length >= index + 2) {
            byte tempType = customData[index];
            if (!sTempTypeLengthMap.containsKey(tempType)) {
                Logger4.warnWithFile(true, LOG_TAG, "!containsKey tempType = ", tempType);
                return tlvDataMap;
            }
            Integer num = sTempTypeLengthMap.get(tempType);
            if (num == null) {
                Logger4.warnWithFile(true, LOG_TAG, "integer == null");
                return tlvDataMap;
            }
            Logger4.infoWithFile(true, LOG_TAG, "getDataHiLinkParseMap tempType = ", tempType);
            // The value must fit in the bytes after the type byte. With 3 bytes left from index, a
            // length of 2 fits but a length of 3 does not.
            if (num.intValue() > customData.length - index - 1) {
                Logger4.warnWithFile(true, LOG_TAG, "tlv length exceeds data length");
                return tlvDataMap;
            }
            byte[] tempData = new byte[num.intValue()];
            for (int i = 0; i < num.intValue(); i++) {
                tempData[i] = customData[index + 1 + i];
            }
            tlvDataMap.put(tempType, tempData);
            // Steps over the type byte and then the value to reach the next entry's type byte.
            index++;
            index += num.intValue();
        }
        return tlvDataMap;
    }

    /**
     * True only for non-null data without a type 0 entry. Null returns false, so a null buffer is
     * not reported as empty here.
     */
    public static boolean isEmptyCustomData(byte[] customData) {
        if (customData == null) {
            Logger4.warnWithFile(true, LOG_TAG, "startHiLinkBleDeviceBind custom data is empty");
            return false;
        }
        byte[] byteArray = parseHiLinkCustomData(customData).get((byte) 0);
        if (byteArray == null || byteArray.length == 0) {
            return true;
        }
        return false;
    }

    /**
     * Supported protocol ids are 1, 2, 3, 5 and 6, the same ids getBleConfigType maps to a
     * configuration type.
     */
    public static boolean isSupportedBleDevice(AddBleDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        byte[] customData = deviceInfo.getCustomData();
        int eventId = -1;
        if (deviceInfo.getBusinessInfo() == 6) {
            eventId = NearByDiscoveryOneHopProtocol.getProtocolIdCustomEvent((byte) deviceInfo.getProtocolId());
        } else if (deviceInfo.getBusinessExtendInfo() == 6) {
            eventId = NearByDiscoveryOneHopProtocol.getProtocolIdHiLinkCustomEvent(customData);
        } else if (customData == null || customData.length == 0) {
            // With no business flag at 6 and no custom data there is nothing to reject, so the
            // device counts as supported.
            return true;
        } else {
            if (isEmptyCustomData(customData)) {
                return false;
            }
            eventId = getProtocolIdFromCustomData(customData);
        }
        if (eventId == 1 || eventId == 2 || eventId == 3 || eventId == 5 || eventId == 6) {
            return true;
        }
        return false;
    }

    /**
     * Register devices are those with protocol id 3 (configuration type 1 in getBleConfigType).
     * For HiLink data the id is extracted inline, with the same bit arithmetic as
     * getProtocolIdFromCustomData.
     */
    public static boolean isHiLinkRegisterBleDevice(AddBleDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        if (deviceInfo.getBusinessInfo() == 6) {
            return NearByDiscoveryOneHopProtocol.getProtocolIdCustomEvent((byte) deviceInfo.getProtocolId()) == 3;
        }
        int protId = -1;
        byte[] customData = deviceInfo.getCustomData();
        // Null custom data returns false before the business extended check, unlike in
        // isSupportedBleDevice.
        if (customData == null) {
            Logger4.warnWithFile(true, LOG_TAG, "startHiLinkBleDeviceBind custom data is empty");
            return false;
        } else if (deviceInfo.getBusinessExtendInfo() == 6) {
            protId = NearByDiscoveryOneHopProtocol.getProtocolIdHiLinkCustomEvent(customData);
        } else {
            byte[] byteArray = parseHiLinkCustomData(customData).get((byte) 0);
            if (byteArray == null || byteArray.length == 0) {
                return false;
            }
            protId = (byteArray[0] >> 2) & 63;
        }
        if (protId == 3) {
            return true;
        }
        return false;
    }

    /**
     * Takes the four characters right after the first "p=", so "x?p=A1B2&y" gives "A1B2". Text
     * without "p=", or with fewer than four characters after it, gives an empty string through the
     * caught index exception.
     */
    public static String getProductIdFromQrCode(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        String qrCode = productId;
        int optionPosition = productId.indexOf("p=");
        if (optionPosition >= 0) {
            try {
                qrCode = productId.substring(optionPosition + 2, optionPosition + 6);
                Logger4.infoWithFile(true, LOG_TAG, "get productId ", qrCode, " from qrCode.");
            } catch (StringIndexOutOfBoundsException e) {
                Logger4.warnWithFile(true, LOG_TAG, "getQrCode cause index exception");
                qrCode = "";
            }
        } else {
            return "";
        }
        if (qrCode.length() == 4) {
            return qrCode;
        }
        Logger4.warnWithFile(true, LOG_TAG, "get productId in qrCode length error.");
        return "";
    }

    public static boolean isSpecialEventDevice(AddBleDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        // Special-event devices are those whose custom-data top bits, as read by
        // NearByDiscoverySpecData, equal 7.
        return NearByDiscoverySpecData.getSpecialEventTopBits(deviceInfo.getCustomData()) == 7;
    }

    /**
     * True when the HiLink custom data marks the device as already bound: bit 0 (the first event
     * bit) of the type 0 value is set.
     */
    public static boolean isBoundByOthers(byte[] customData) {
        byte[] byteArray = parseHiLinkCustomData(customData).get((byte) 0);
        if (byteArray == null || byteArray.length == 0) {
            return false;
        }
        return (byteArray[0] & 1) != 0;
    }

    /**
     * True when the device advertises its serial number (its own SN field, the one-hop SN entry or
     * the type 2 entry of the HiLink custom data), so that it can be checked against bound devices.
     */
    public static boolean isSupportSnCheck(AddBleDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        if (!TextUtils.isEmpty(deviceInfo.getDeviceSn())) {
            return true;
        }
        byte[] customData = deviceInfo.getCustomData();
        if (customData == null || customData.length == 0) {
            return false;
        }
        // One-hop data counts only when an SN is returned, while HiLink data only needs a type 2
        // entry to be present.
        if (deviceInfo.getBusinessExtendInfo() == 6) {
            return NearByDiscoveryOneHopProtocol.getSn(customData) != null;
        }
        return parseHiLinkCustomData(customData).containsKey((byte) 2);
    }
}
