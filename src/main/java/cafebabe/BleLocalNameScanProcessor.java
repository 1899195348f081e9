/*
 * Turns one BLE scan result into at most one device candidate, keyed on the advertised local name.
 * parseScanResult first requires a non-empty name, then tries the uniform naming pattern and,
 * failing that, each cached entry's name regex plus an optional manufacturer-data regex. A matched
 * candidate is then dropped if isPairMode reports true for it or if it is already registered, by
 * MAC or by an id parsed from the advertisement according to its product id. The cached entry list
 * is loaded once and kept in mBleDeviceList, and SLE scan entities always yield an empty list.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;
import android.util.SparseArray;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SleScanDeviceEntity;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.utils.BluetoothUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 本地名BLE扫描
 */
public class BleLocalNameScanProcessor extends BaseScanProcessor {
    public static final String LOG_TAG = BleLocalNameScanProcessor.class.getSimpleName() + "-da-scan-ble";

    /**
     * Loaded from MainHelpCache2 on first need and reused afterwards; later cache changes are not
     * seen unless this field is reset to null.
     */
    public List<MainHelpEntity> mBleDeviceList;

    @Override
    public List<AddDeviceInfo> parseScanResult(ScanResult scanResult, BleSpecData bleSpecData) {
        Log.info(true, LOG_TAG, "start ble local name discovery processor.");
        // Both matching paths key on the advertised name, so a result with no name stops here.
        if (!logScanResult(scanResult)) {
            return Collections.emptyList();
        }

        AddBleDeviceInfo specDevice = matchBleDevice(scanResult, bleSpecData);
        if (specDevice == null) {
            return Collections.emptyList();
        }

        // Filtering runs after matching because it needs the product id that the match assigned.
        if (!passesDiscoverFilter(scanResult, specDevice)) {
            Log.warn(true, LOG_TAG, "not match discover filter rule.");
            return Collections.emptyList();
        }

        return Collections.singletonList(specDevice);
    }

    @Override
    public List<AddDeviceInfo> parseSleScanEntity(SleScanDeviceEntity sleScanEntity) {
        // This processor handles no SLE entities, so none become candidates.
        return Collections.emptyList();
    }

    @Override
    public boolean logScanResult(ScanResult scanResult) {
        if (scanResult == null || !super.logScanResult(scanResult)) {
            return false;
        }

        ScanRecord scanRecord = scanResult.getScanRecord();
        String deviceName = scanRecord.getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            Log.warn(true, LOG_TAG, "no 0xFDEE and deviceName is empty");
            return false;
        }

        return true;
    }

    /**
     * 扫描到蓝牙信号解析
     *
     * @param spec DataType
     * @param data scanRecord
     * @return spec value
     */
    public final String extractAdStructureString(int spec, byte[] data) {
        byte[] deviceNameData = null;
        int specLength;
        // Walks the advertisement as length-type-value structures: the length byte counts the type
        // byte plus the data, so the next structure begins length+1 bytes on. The walk stops at a
        // zero length or when a structure would end past byte 31, the legacy advertising payload
        // size. Example: bytes 03 FF 41 42 give length 3, type 0xFF and data 41 42, returning
        // "AB".
        for (int index = 0; index < data.length; index += specLength + 1) {
            specLength = data[index] & 0xFF;
            int specType = data[index + 1] & 0xFF;
            if (index + specLength + 1 > 31 || specLength == 0) {
                break;
            }

            if (spec == specType) {
                // Drops the type byte from the count so only value bytes are copied, starting two
                // bytes after the length byte.
                specLength = specLength - 1;
                deviceNameData = new byte[specLength];

                for (int valueIndex = 0; valueIndex < specLength; ++valueIndex) {
                    deviceNameData[valueIndex] = data[index + 1 + 1 + valueIndex];
                }
                break;
            }
        }
        // Returns empty when the type is absent; the value bytes are decoded as UTF-8.
        return deviceNameData != null ? new String(deviceNameData, StandardCharsets.UTF_8) : "";
    }

    /**
     * Returns the entry's device id when the manufacturer data passes and empty when it fails. No
     * regex, a regex over 200 characters, or no manufacturer data at all counts as a pass, since
     * the name has already matched. A regex that fails to compile or run is logged and counts as a
     * fail.
     */
    public final String matchManufacturerData(ScanRecord scanRecord, MainHelpEntity mainHelpEntity) {
        String manufacturerRegex = getManufacturerRegex(mainHelpEntity);
        Log.info(true, LOG_TAG, "manufacturerRegex", CommonLibUtil.fuzzyData(manufacturerRegex));
        if (TextUtils.isEmpty(manufacturerRegex) || manufacturerRegex.length() > 200) {
            Log.info(true, LOG_TAG, "scanBleDevices|deviceNameRegex is matched, ManufacturerRegex not existed");
            return mainHelpEntity.getDeviceId();
        }

        SparseArray<byte[]> specificDataArray = scanRecord.getManufacturerSpecificData();
        if (specificDataArray == null || specificDataArray.size() <= 0) {
            Log.warn(true, LOG_TAG, "specificDataArray is invalid");
            return mainHelpEntity.getDeviceId();
        }

        // Only the first entry is checked; SparseArray orders entries by key, so this is the
        // lowest manufacturer id present, and find() accepts a match anywhere in its hex text.
        byte[] rawDataBytes = specificDataArray.valueAt(0);
        String rawDataHex = CommonLibUtil.parseByteToHexString(rawDataBytes);
        if (TextUtils.isEmpty(rawDataHex)) {
            Log.warn(true, LOG_TAG, "scanBleDevices|manufacturerRegex is existed but not matched");
            return "";
        }

        try {
            Pattern pattern = Pattern.compile(manufacturerRegex);
            if (pattern.matcher(rawDataHex).find()) {
                Log.info(true, LOG_TAG, "scanBleDevices|manufacturerRegex matched", CommonLibUtil.fuzzyData(rawDataHex));
                return mainHelpEntity.getDeviceId();
            }
        } catch (PatternSyntaxException exception) {
            Log.error(true, LOG_TAG, "matchManufacturerRegex syntax error");
        } catch (IllegalStateException exception) {
            Log.error(true, LOG_TAG, "matchManufacturerRegex illegal state");
        } catch (IllegalArgumentException exception) {
            Log.error(true, LOG_TAG, "matchManufacturerRegex illegal argumen");
        } catch (IndexOutOfBoundsException exception) {
            Log.error(true, LOG_TAG, "matchManufacturerRegex index out");
        }

        return "";
    }

    public final String getManufacturerRegex(MainHelpEntity mainHelpEntity) {
        // A null entry or missing Bluetooth info gives empty, which matchManufacturerData treats
        // as having no manufacturer rule.
        if (mainHelpEntity == null) {
            return "";
        }

        MainHelpEntity.BtDevInfo btDevInfo = mainHelpEntity.getBtDevInfo();
        if (btDevInfo == null) {
            return "";
        }

        return btDevInfo.getBtManufacturerDataReg();
    }

    /**
     * 截取指定位置
     *
     * @param globalString global string
     * @param subString    sub string to contain
     * @param subPos       offset after the last occurrence of subString
     * @param subLength    sub string length
     * @return a substring value
     */
    public final String substringAfterLast(String globalString, String subString, int subPos, int subLength) {
        // Cuts subLength characters starting subPos characters after the end of the last
        // occurrence of subString. Example: "12FFABCD" with "FF", 1, 2 finds FF at 2, moves to 4,
        // then to 5, and returns "BC". A negative argument or too short a string gives empty
        // rather than throwing.
        if (globalString == null || subString == null || subPos < 0 || subLength < 0) {
            return "";
        }

        int globalLength = globalString.length();
        if (globalLength < subPos || globalLength < subPos + subLength) {
            return "";
        }
        int startPos = globalString.lastIndexOf(subString);
        if (startPos == -1) {
            return "";
        } else {
            startPos = startPos + subString.length();
            if (globalLength < startPos + subPos + subLength) {
                return "";
            } else {
                startPos = startPos + subPos;
                return globalString.substring(startPos, startPos + subLength);
            }
        }
    }

    /**
     * 解析设备ID
     *
     * @param data data
     * @return device id
     */
    public final String extractHexId(byte[] data) {
        // Keeps characters 10 through 25 of the hex text, 16 characters in all; unless the text is
        // longer than 26 characters the result is empty.
        String deviceId = "";
        String extraManuData = CommonLibUtil.parseByteToHexString(data);
        if (extraManuData.length() > 26) {
            deviceId = extraManuData.substring(10, 26);
        }

        return deviceId;
    }

    /**
     * 根据productId从不同位置解析出device Id
     *
     * @param data       蓝牙数据
     * @param deviceName 蓝牙名称
     * @param productId  productId
     * @return 设备ID
     */
    public final String resolveDeviceIdentifier(byte[] data, String deviceName, String productId) {
        String deviceId;
        // Picks the id source by product id: 116H, 122P and 122R use extractHexId; 150B uses the
        // upper-cased name suffix; 108Z, 116G, 173K and 186F use the value of the 0xFF structure;
        // 108Q and 108R take 20 hex characters right after the last FF; 127K, 127O and 152G use
        // the whole device name; any other id gives empty.
        if (!"116H".equals(productId) && !"122P".equals(productId) && !"122R".equals(productId)) {
            if ("150B".equals(productId)) {
                deviceId = extractSuffixUpper(deviceName);
            } else if (!"108Z".equals(productId) && !"116G".equals(productId)
                    && !"173K".equals(productId) && !"186F".equals(productId)) {
                if (!"108Q".equals(productId) && !"108R".equals(productId)) {
                    if (!"127K".equals(productId) && !"127O".equals(productId) && !"152G".equals(productId)) {
                        deviceId = "";
                    } else {
                        deviceId = deviceName;
                    }
                } else {
                    deviceId = substringAfterLast(CommonLibUtil.parseByteToHexString(data), "FF", 0, 20);
                }
            } else {
                deviceId = extractAdStructureString(0xFF, data);
            }
        } else {
            deviceId = extractHexId(data);
        }

        return deviceId;
    }

    public final boolean passesDiscoverFilter(ScanResult result, AddBleDeviceInfo deviceInfo) {
        String productId = deviceInfo.getProductId();
        if (productId == null) {
            Log.warn(true, LOG_TAG, "mScanDeviceCallback is null");
            return false;
        }

        // Product ids accepted by BluetoothUtil's isHiLinkBleDevice check pass at once, skipping
        // the pairing and registration checks; any other product passes only when neither check
        // rejects it.
        boolean isHiLink = BluetoothUtil.getInstance()
                .isHiLinkBleDevice(productId);
        if (isHiLink) {
            return true;
        }

        ScanRecord scanRecord = result.getScanRecord();
        boolean isPairMode = isPairMode(scanRecord.getBytes(), deviceInfo);
        if (isPairMode) {
            Log.warn(true, LOG_TAG, "isPairMode = ", isPairMode);
            return false;
        }

        if (isRegisteredDevice(result, deviceInfo)) {
            Log.warn(true, LOG_TAG, "isRegisteredBleDeviceMac = true");
            return false;
        }

        return true;
    }

    public final boolean isPairMode(byte[] bytes, AddBleDeviceInfo bleScanInfo) {
        String deviceTypeCode = bleScanInfo.getDeviceTypeCode();
        if (!TextUtils.equals("5UH70121NC01", deviceTypeCode)
                && !TextUtils.equals("5UH70111NC01", deviceTypeCode)) {
            // 非“空气探测盒”无需定制
            return false;
        }

        String byteHex = CommonLibUtil.parseByteToHexString(bytes);
        // 取最后一个FF之后偏移21处的1个字符作为配对标志值
        String pairMode = substringAfterLast(byteHex, "FF", 21, 1);
        // Any value other than "1", including the empty string returned when the text has no FF or
        // is too short, gives true, and passesDiscoverFilter then rejects the device.
        boolean isPairMode = !TextUtils.equals("1", pairMode);
        Log.info(true, LOG_TAG,
                "isAllowFoundSiemensAirDetectBleBox isPairMode=", isPairMode, ", pairValue=", pairMode);
        return isPairMode;
    }

    public final AddBleDeviceInfo matchBleDevice(ScanResult scanResult, BleSpecData bleSpecData) {
        // The uniform naming rule is tried first; the regex list is consulted only when it gives
        // nothing.
        AddBleDeviceInfo specDevice = matchUniformName(scanResult, bleSpecData);
        if (specDevice != null) {
            return specDevice;
        }

        // One-time lazy load; an empty list is kept and not reloaded on later scans.
        if (mBleDeviceList == null) {
            mBleDeviceList = MainHelpCache2.getBleDevices();
        }

        if (mBleDeviceList.isEmpty()) {
            Log.warn(true, LOG_TAG, "mBleDeviceList is null");
            return null;
        }

        ScanRecord scanRecord = scanResult.getScanRecord();
        String deviceName = scanRecord.getDeviceName();
        // The first entry whose name regex matches and whose manufacturer check passes wins, so
        // list order decides between overlapping regexes.
        for (MainHelpEntity mainHelpEntity : mBleDeviceList) {
            if (mainHelpEntity == null) {
                continue;
            }

            String deviceNameRegex = getDeviceNameRegex(mainHelpEntity);
            if (TextUtils.isEmpty(deviceNameRegex) || deviceNameRegex.length() > 200) {
                continue;
            }

            boolean isNameMatch = isDeviceNameMatch(deviceName, deviceNameRegex);
            if (isNameMatch) {
                Log.info(true, LOG_TAG, "deviceNameRegex", FuzzLogUtil.fuzzyInfo(deviceNameRegex));
                // The value returned is the entry's device id, used below as the product id; empty
                // means the manufacturer rule failed and the next entry is tried.
                String productId = matchManufacturerData(scanRecord, mainHelpEntity);
                if (TextUtils.isEmpty(productId)) {
                    continue;
                }

                AddBleDeviceInfo bleDeviceInfo = createBleDeviceInfo(scanResult, bleSpecData, mainHelpEntity);
                if (bleDeviceInfo != null) {
                    bleDeviceInfo.setProductId(productId);
                }

                // Returns even when creation gave null, so the first passing entry ends the search
                // either way.
                return bleDeviceInfo;
            }
        }

        return null;
    }

    public final String findNameFromServiceData(int specType, byte[] data) {
        byte[] scanValue = null;
        // Finds the first structure of the given type, using the same layout as
        // extractAdStructureString, and reads a name stored inside it: the byte at offset 9 from
        // the structure's length byte holds the name length, and the name starts at offset 10.
        // Example: with the structure at index 0 and data[9] = 3, bytes 10 to 12 are read. A name
        // length that reaches past the structure's end stops the search with an empty result.
        for (int index = 0; index < data.length; ) {
            int length = data[index] & 0xFF;
            // Guards the type read when a length byte is the last byte of the data.
            if (index + 1 >= data.length) {
                break;
            }

            int type = data[index + 1] & 0xFF;
            if (index + length + 1 > 31 || length == 0) {
                break;
            }

            if (specType != type) {
                index += length + 1;
                continue;
            }

            int sourceLength = index + length;
            int nameLengthIndex = index + 9;
            if (nameLengthIndex >= data.length) {
                break;
            }
            // Read as an unsigned byte, so the name length ranges from 0 to 255.
            int nameLength = data[nameLengthIndex] & 0xFF;
            if (nameLengthIndex + nameLength > sourceLength) {
                break;
            }
            scanValue = new byte[nameLength];
            for (int valueIndex = 0; valueIndex < nameLength; ++valueIndex) {
                int dataIndex = index + 10 + valueIndex;
                // If the data ends inside the structure, copying stops and the rest of the name
                // bytes stay zero.
                if (dataIndex >= data.length) {
                    break;
                }

                scanValue[valueIndex] = data[index + 10 + valueIndex];
            }

            break;
        }

        return scanValue != null ? new String(scanValue, StandardCharsets.UTF_8) : "";
    }

    public final String getDeviceNameRegex(MainHelpEntity mainHelpEntity) {
        // An empty result makes matchBleDevice skip the entry.
        if (mainHelpEntity == null) {
            return "";
        }

        MainHelpEntity.BtDevInfo btDevInfo = mainHelpEntity.getBtDevInfo();
        if (btDevInfo == null) {
            return "";
        }

        return btDevInfo.getBtDevNameReg();
    }

    public final boolean isRegisteredDevice(ScanResult scanResult, AddBleDeviceInfo deviceInfo) {
        // Having no registered list means nothing counts as registered.
        if (macList == null) {
            Log.warn(true, LOG_TAG, "mBleRegisteredMacList is null");
            return false;
        }

        BluetoothDevice bluetoothDevice = scanResult.getDevice();
        ScanRecord scanRecord = scanResult.getScanRecord();
        byte[] bytes = scanRecord.getBytes();
        String deviceName = scanRecord.getDeviceName();

        // Each non-empty registered address is compared case-insensitively, first with the scanned
        // device address and then with the id parsed from the advertisement for this product id.
        for (String macAddress : macList) {
            if (TextUtils.isEmpty(macAddress)) {
                continue;
            }

            String specId;
            if (bluetoothDevice.getAddress().equalsIgnoreCase(macAddress)) {
                specId = "ble device mac is registered";
                Log.info(true, LOG_TAG, specId);
                return true;
            }

            String productId = deviceInfo.getProductId();
            specId = resolveDeviceIdentifier(bytes, deviceName, productId);
            // Product ids with no id rule give an empty id, which cannot equal a non-empty
            // address, so they never count as registered by id.
            if (specId == null || specId.equalsIgnoreCase(macAddress)) {
                Log.info(true, LOG_TAG, "ble device is registered: ", productId);
                return true;
            }
        }

        return false;
    }

    public final boolean isDeviceNameMatch(String deviceName, String deviceNameRegex) {
        if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceNameRegex)) {
            return false;
        }

        // find() lets the regex match any part of the name, so a whole-name match needs ^ and $ in
        // the regex; a bad regex is logged and treated as no match.
        try {
            Pattern pattern = Pattern.compile(deviceNameRegex);
            return pattern.matcher(deviceName).find();
        } catch (PatternSyntaxException exception) {
            Log.error(true, LOG_TAG, "isMatchDeviceName syntax error");
        } catch (IllegalStateException exception) {
            Log.error(true, LOG_TAG, "isMatchDeviceName illegal state");
        } catch (IllegalArgumentException exception) {
            Log.error(true, LOG_TAG, "isMatchDeviceName illegal argumen");
        } catch (IndexOutOfBoundsException exception) {
            Log.error(true, LOG_TAG, "isMatchDeviceName index out");
        }

        return false;
    }

    /**
     * 统一扫码命名规则
     *
     * @param scanResult  scan result
     * @param bleSpecData spec
     * @return spec device
     */
    public final AddBleDeviceInfo matchUniformName(ScanResult scanResult, BleSpecData bleSpecData) {
        ScanRecord scanRecord = scanResult.getScanRecord();
        String deviceName = scanRecord.getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            Log.warn(true, LOG_TAG, "checkBleDeviceUniformRules deviceName is empty");
            return null;
        }

        // Group 3 of hiNamePattern is taken as the product id, group 4 as the sub product id and
        // group 5 as the serial number.
        Matcher matcher = hiNamePattern.matcher(deviceName);
        if (!matcher.find()) {
            return null;
        }

        String categoryId = matcher.group(3);
        if (TextUtils.isEmpty(categoryId)) {
            Log.warn(true, LOG_TAG, "checkBleDeviceUniformRules productId is empty");
            return null;
        }

        MainHelpEntity mainHelpEntity;
        // For FFFF the entry is found by a third-party id read from inside the 0xFF structure, and
        // its device id replaces FFFF as the product id; any other id is looked up directly in
        // MainHelpStore.
        if (TextUtils.equals(categoryId, "FFFF")) {
            mainHelpEntity = MainHelpCache2.findByThirdDeviceId(
                    findNameFromServiceData(0xFF, scanResult.getScanRecord().getBytes()));
            if (mainHelpEntity != null) {
                categoryId = mainHelpEntity.getDeviceId();
            }
        } else {
            mainHelpEntity = MainHelpStore.getInstance().get(categoryId);
        }

        if (mainHelpEntity == null) {
            Object[] printObject = new Object[]{
                    "checkBleDeviceUniformRules mainHelpEntity is null, productId ", categoryId
            };
            Log.warn(true, LOG_TAG, printObject);
            return null;
        }

        Object[] objects = new Object[]{"checkBleDeviceUniformRules productId ", categoryId, "-> sub ", matcher.group(4)};
        Log.info(true, LOG_TAG, objects);

        AddBleDeviceInfo bleDeviceInfo = createBleDeviceInfo(scanResult, bleSpecData, mainHelpEntity);
        if (bleDeviceInfo != null) {
            bleDeviceInfo.setProductId(categoryId);
            bleDeviceInfo.setSubProductId(matcher.group(4));
            bleDeviceInfo.setDeviceSn(matcher.group(5));
            // Only this naming path sets BLE type 3; the regex path keeps whatever type
            // createBleDeviceInfo gave.
            bleDeviceInfo.setBleType(3);
        }

        return bleDeviceInfo;
    }

    /**
     * 截取字符串，截取规则为： 在第一个符号-之后全部大写
     *
     * @param deviceName 设备名
     * @return 截取之后的内容
     */
    public final String extractSuffixUpper(String deviceName) {
        // Example: "abc-x1y" gives "X1Y"; a name without a dash comes back unchanged and not
        // upper-cased, and a trailing dash gives empty. Locale.ENGLISH keeps the result
        // independent of the device language, so "i" still becomes "I" under a Turkish locale.
        int markIndex = deviceName.indexOf("-");
        if (markIndex == -1) {
            return deviceName;
        }
        int suffixBegin = markIndex + 1;
        if (deviceName.length() > suffixBegin) {
            return deviceName.substring(suffixBegin).toUpperCase(Locale.ENGLISH);
        }
        return "";
    }
}
