/*
 * Static helpers for the device-adding flow: they turn a Bluetooth LE scan result into an
 * AddBleDeviceInfo, filter and deduplicate scanned devices, and answer product-type questions.
 * Most checks look the product id up in MainHelpStore, so their answers depend on what that store
 * holds at call time. A scan is handled by reading the first manufacturer-specific data block and
 * cutting it to 22 characters. It is then parsed with manufacturerDataPattern into product id,
 * flag, sub id and serial, and getBleDeviceInfo and fillBleDeviceInfo copy the matching catalogue
 * fields onto it. Display names pick Chinese or English catalogue fields, but the three name
 * getters read the language from different sources.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import cafebabe.DeviceDetailEntity;
import cafebabe.SdkConfigHolder;
import cafebabe.UrlConstants;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LanguageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AddDeviceUtil {
    /**
     * Prepended by getLocalCardNanDeviceId to a lower-cased MAC to form a device id.
     */
    public static final String WIFI_AWARE_LOCAL_DEVICE_ID_PREFIX = "local-card-nan-";

    public static final String logTag = "AddDeviceUtil";

    /**
     * Product ids that isUnsupportedHealthDevice reports as unsupported on every device type,
     * compared by exact, case-sensitive match.
     */
    public static final String[] unsupportedHealthDeviceIds = new String[] {
        "007B", "N001"
    };

    /**
     * Product ids accepted by isSupportedHealthDevice; on a pad, isUnsupportedHealthDevice reports
     * these as unsupported instead.
     */
    public static final String[] supportedHealthDeviceIds = new String[] {
        "117K", "117V"
    };

    /**
     * Parses exactly 22 characters: group 1 is four word characters (product id), group 2 one word
     * character (flag), group 3 any single character from U+0000 to U+00FF (sub id), group 4
     * sixteen word characters (serial). Without UNICODE_CHARACTER_CLASS, \w is only ASCII letters,
     * digits and underscore. The total of 4+1+1+16 = 22 equals the length truncateManufacturerData
     * keeps.
     */
    public static final Pattern manufacturerDataPattern = Pattern.compile("(\\w{4})(\\w{1})([\\x00-\\xFF]{1})(\\w{16})");

    /**
     * Fills a new AddBleDeviceInfo from the first non-null catalogue entry whose device id equals
     * productId, using the scan's RSSI and raw advertisement bytes (null when there is no scan
     * record). When nothing matches, the object is returned holding only its defaults and the
     * debug log still runs; an empty productId matches only an entry whose device id is also
     * empty.
     */
    public static AddBleDeviceInfo getBleDeviceInfo(ScanResult scanResult, List<MainHelpEntity> mainHelpEntities,
        BluetoothDevice bluetoothDevice, String productId) {
        AddBleDeviceInfo bleDevice = new AddBleDeviceInfo();
        int rssi = scanResult.getRssi();
        byte[] advertiseDatas = scanResult.getScanRecord() != null ? scanResult.getScanRecord().getBytes() : null;
        for (MainHelpEntity entity : mainHelpEntities) {
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(productId, entity.getDeviceId())) {
                fillBleDeviceInfo(bleDevice, bluetoothDevice, rssi, advertiseDatas, entity);
                break;
            }
        }

        Log.debug(true, logTag,
            new Object[] {"ble device info: ", CommonLibUtil.fuzzyData(bleDevice.getSsid()), " dtn:", bleDevice.getDeviceTypeName(),
                " st:", bleDevice.getSourceType()});
        return bleDevice;
    }

    /**
     * Returns the first manufacturer-specific block decoded as UTF-8 and cut to its first 22
     * characters, or "" when there are no blocks, the block is null, or the text is shorter than
     * 22. requireNonNull makes a result without a scan record throw NullPointerException rather
     * than return "".
     */
    public static String getDeviceManufacturerData(ScanResult result) {
        Log.info(true, logTag, new Object[] {"getDeviceManufacturerData"});

        ScanRecord scanRecord = Objects.requireNonNull(result.getScanRecord());
        SparseArray<byte[]> manufacturerSpecificData = scanRecord.getManufacturerSpecificData();
        if (manufacturerSpecificData == null || manufacturerSpecificData.size() <= 0) {
            Log.warn(true, logTag, new Object[] {"manufacturerSpecificData is null."});
            return "";
        }

        // SparseArray keeps its keys in ascending order, so index 0 is the block with the smallest
        // manufacturer id; any further blocks are ignored.
        byte[] realDatas = manufacturerSpecificData.valueAt(0);
        if (realDatas != null) {
            // Malformed UTF-8 decodes to U+FFFD, which neither \w nor the \x00-\xFF class in
            // manufacturerDataPattern accepts, so such data cannot match the pattern at that
            // position.
            String manufacturerDataStr = new String(realDatas, 0, realDatas.length, Charset.forName("utf-8"));
            return truncateManufacturerData(manufacturerDataStr);
        } else {
            return "";
        }
    }

    /**
     * Builds, without sending, a POST to the device-info save path under the base URL from
     * UrlConstants. Each custom header takes the value of the entity getter named beside it, and
     * the version header carries the host app's version code. A null entity gives null, so callers
     * must check the result before enqueueing it.
     */
    public static Request createAppVersionCode(DeviceDetailEntity registerEntity) {
        if (registerEntity == null) {
            Log.warn(true, logTag, new Object[] {"create app version code failed, registerEntity is null"});
            return null;
        }

        // OkHttp's Headers.Builder rejects a null header value with an exception, so every getter
        // used here must return non-null for the build to succeed.
        Headers.Builder headersBuilder = new Headers.Builder()
                .add("Content-Type", "application/json")
                .add("Authorization", registerEntity.getMacAddress())
                .add("prodId", registerEntity.getDeviceModel())
                .add("phoneId", registerEntity.getRefreshToken())
                .add("deviceId", registerEntity.getWifiPassword())
                .add("x-apk-type", "AiLifeAndroid")
                .add("x-apk-version", String.valueOf(PackageUtil.getAppVersionCode(SdkConfigHolder.getAppContext())));

        // The body is always the empty JSON object "{}"; all request data travels in the headers.
        JSONObject bodyJsonObject = new JSONObject();

        return new Request.Builder()
                .url(UrlConstants.getHiVoiceUrlCommercialApp() + "/v2/hivoice/app/cutover/deviceinfo/save")
                .method("POST", RequestBody.create(MediaType.parse("application/json"), bodyJsonObject.toString()))
                .headers(headersBuilder.build())
                .build();
    }

    /**
     * Changes each non-null entity in place and returns the same list. A stored name is kept; when
     * it is empty and device info exists, the catalogue entry for its product id supplies the
     * localized spreading name, or failing that the localized type name. If no name results, the
     * entity is left as it was and a warning is logged. Null or empty input is returned as is.
     */
    public static List<HiLinkDeviceEntity> fillDeviceNames(List<HiLinkDeviceEntity> hiLinkDeviceEntities) {
        if (hiLinkDeviceEntities == null || hiLinkDeviceEntities.isEmpty()) {
            return hiLinkDeviceEntities;
        }

        int size = hiLinkDeviceEntities.size();
        for (int index = 0; index < size; index++) {
            HiLinkDeviceEntity hiLinkDeviceEntity = hiLinkDeviceEntities.get(index);
            if (hiLinkDeviceEntity == null) {
                continue;
            }

            String deviceName = hiLinkDeviceEntity.getDeviceName();
            DeviceInfoEntity deviceInfoEntity = hiLinkDeviceEntity.getDeviceInfo();
            if (TextUtils.isEmpty(deviceName) && deviceInfoEntity != null) {
                // A product id absent from the store yields null here, which both name getters
                // turn into "", so the warning branch below is reached.
                MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(deviceInfoEntity.getProductId());
                if (TextUtils.isEmpty(getDefaultDeviceName(mainHelpEntity))) {
                    deviceName = getDeviceTypeName(mainHelpEntity);
                } else {
                    deviceName = getDefaultDeviceName(mainHelpEntity);
                }
            }

            if (!TextUtils.isEmpty(deviceName)) {
                hiLinkDeviceEntity.setDeviceName(deviceName);
            } else {
                Log.warn(true, logTag, new Object[] {"get device name is null."});
            }
        }

        return hiLinkDeviceEntities;
    }

    /**
     * Reports result code 0 with message "OK" and the named device list on the calling thread; a
     * null callback throws here, which is why the async caller filters null first.
     */
    public static void returnAllHilinkDevices(BaseCallback callback) {
        List<HiLinkDeviceEntity> hiLinkDeviceEntities = getAllHilinkDeviceEntity();
        callback.onResult(0, "OK", hiLinkDeviceEntities);
    }

    /**
     * Copies catalogue fields and scan data into machineBleInfo. The SSID is the address as
     * reported, while device id and MAC are upper-cased with Locale.ENGLISH, so
     * "aa:bb:cc:dd:ee:ff" would give SSID "aa:bb:cc:dd:ee:ff" and device id "AA:BB:CC:DD:EE:FF".
     * The dedup methods key on SSID, so the address is what identifies a scanned device.
     */
    public static void fillBleDeviceInfo(AddBleDeviceInfo machineBleInfo, BluetoothDevice device, int rssi, byte[] advertiseDatas,
        MainHelpEntity mainHelpEntity) {
        machineBleInfo.setFactoryId(mainHelpEntity.getManufacturerId());
        machineBleInfo.setLocalName("");
        // The three names are localized differently: the spreading name follows the SDK language
        // with a system-locale fallback, the manufacturer name only the SDK language, and the type
        // name only the system locale.
        machineBleInfo.setDeviceNameSpreading(getDeviceNameSpreading(mainHelpEntity));
        machineBleInfo.setFactoryName(getManufacturerName(mainHelpEntity));
        machineBleInfo.setDeviceTypeCode(mainHelpEntity.getDeviceModel());
        machineBleInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());

        String address = device.getAddress();
        if (!TextUtils.isEmpty(address)) {
            machineBleInfo.setMac(address.toUpperCase(Locale.ENGLISH));
        }

        machineBleInfo.setSsid(device.getAddress());
        machineBleInfo.setDeviceId(device.getAddress().toUpperCase(Locale.ENGLISH));
        machineBleInfo.setRssi(rssi);
        machineBleInfo.setAdvertiseDatas(advertiseDatas);
        machineBleInfo.setAdvertiseServiceUuids(BluetoothUtil.getInstance().getAdvertiseServiceUuidsStrings(device.getUuids()));
        machineBleInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
        machineBleInfo.setDeviceTypeName(getDeviceTypeName(mainHelpEntity));
        machineBleInfo.setSourceType("ble_device");
    }

    /**
     * 第一次扫描到的机型去重
     *
     * @param scanAddDevices 本次扫描到的设备信息
     * @return 扫描到设备去重后的列表
     */
    public static List<AddDeviceInfo> firstRemoveRepeatDeviceInfo(List<AddDeviceInfo> scanAddDevices) {
        // Keeps the first entry for each SSID and source type pair, in input order. Smart speakers
        // are dropped before the completeness check, and entries missing SSID, type name or source
        // type are skipped. Null input gives a new empty list, never null.
        List<AddDeviceInfo> newAddDevices = new ArrayList<>();
        if (scanAddDevices == null) {
            return newAddDevices;
        }
        for (AddDeviceInfo addInfo : scanAddDevices) {
            if (addInfo == null) {
                continue;
            }
            String ssid = addInfo.getSsid();
            String deviceTypeName = addInfo.getDeviceTypeName();
            String sourceType = addInfo.getSourceType();
            if (isSmartSpeaker(addInfo.getDeviceTypeId(), addInfo.getFactoryId())) {
                Log.debug(true, logTag, new Object[] {"firstRemoveRepeatDeviceInfo scan AI Speaker\uff0cbut no show"});
                continue;
            }
            if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(deviceTypeName) || TextUtils.isEmpty(sourceType)) {
                Log.debug(true, logTag, new Object[] {"firstRemoveRepeatDeviceInfo ssid,sn,type is null"});
                continue;
            }
            // Only entries that passed the checks above are in newAddDevices, so containsDevice
            // can call getSourceType() on them without meeting null. Example: two entries with
            // SSID "A" and source "ble_device" keep only the first, while "A" with another source
            // type is kept too.
            boolean isReapeat = containsDevice(newAddDevices, ssid, sourceType);
            if (!isReapeat) {
                newAddDevices.add(addInfo);
            }

        }
        Log.debug(true, logTag, new Object[] {"firstRemoveRepeatDeviceInfo all add info is: ", newAddDevices});
        return newAddDevices;
    }

    /**
     * Exact, case-sensitive comparison: "zh-cn", "zh" or an unset language all give false.
     */
    public static boolean isZhCnLanguage() {
        return TextUtils.equals("zh-CN", SdkConfigHolder.getLanguage());
    }

    /**
     * 获取适配器设备需要配置的wifi频段信息
     *
     * @param addDeviceInfo 设备addInfo信息
     * @return 当前适配器支持的频段
     */
    public static int getAddDeviceBgnSwitch(AddDeviceInfo addDeviceInfo) {
        // Returns the catalogue's WiFi band switch for the info's product id, and 0 when the info
        // is null or the product is not in the store, so callers cannot tell a missing entry from
        // a stored 0.
        if (addDeviceInfo != null) {
            String productId = addDeviceInfo.getProductId();
            MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
            if (mainHelpEntity != null) {
                return mainHelpEntity.getWifiBgnSwitch();
            }
        }
        return 0;
    }

    /**
     * Returns the DeviceManager list itself with names filled in place, or a new empty list when
     * the manager returns null.
     */
    public static List<HiLinkDeviceEntity> getAllHilinkDeviceEntity() {
        List<HiLinkDeviceEntity> allDeviceList = DeviceManager.getInstance().get();
        List<HiLinkDeviceEntity> allHilinkDevices = new ArrayList<>(10);
        if (allDeviceList != null) {
            allHilinkDevices = fillDeviceNames(allDeviceList);
        }
        return allHilinkDevices;
    }

    /**
     * Queues the lookup on the shared thread pool, so the callback fires on a pool thread after
     * this method returns; a null callback does nothing.
     */
    public static void getAllHilinkDevicesFromLocal(BaseCallback<Object> callback) {
        if (callback == null) {
            return;
        }
        ThreadPoolUtil.execute(() -> returnAllHilinkDevices(callback));
    }

    /**
     * Returns the localized spreading name with a null turned into "", so callers only need to
     * test for emptiness.
     */
    public static String getDefaultDeviceName(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return "";
        }

        String deviceNameSpreading = getDeviceNameSpreading(mainHelpEntity);
        if (!TextUtils.isEmpty(deviceNameSpreading)) {
            return deviceNameSpreading;
        } else {
            return "";
        }
    }

    /**
     * Returns the Chinese or English catalogue field exactly as stored, without the null-to-""
     * step that getDefaultDeviceName adds.
     */
    public static String getDeviceNameSpreading(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return "";
        }

        String deviceNameSpreading;
        String localLanguage = SdkConfigHolder.getLanguage();
        // An empty SDK language setting defers to the system locale check. When it is present it
        // is compared with "zh-CN".
        boolean isChinese = TextUtils.isEmpty(localLanguage) ? LanguageUtil.isChineseLocale() : isZhCnLanguage();
        if (isChinese) {
            deviceNameSpreading = mainHelpEntity.getDeviceNameSpreading();
        } else {
            deviceNameSpreading = mainHelpEntity.getDeviceNameSpreadingEn();
        }
        return deviceNameSpreading;
    }

    /**
     * Language comes only from the system locale, unlike getDeviceNameSpreading, so with SDK
     * language "zh-CN" on an English system locale a device gets a Chinese spreading name but an
     * English type name.
     */
    public static String getDeviceTypeName(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return "";
        }

        String deviceTypeName;
        if (LanguageUtil.isChineseLocale()) {
            deviceTypeName = mainHelpEntity.getDeviceTypeName();
        } else {
            deviceTypeName = mainHelpEntity.getDeviceTypeNameEn();
        }
        Log.debug(true, logTag, new Object[] {"getDeviceTypeName() return -- deviceTypeName = ", deviceTypeName});

        return deviceTypeName;
    }

    /**
     * Example: "AA:BB:CC:DD:EE:FF" gives "local-card-nan-aa:bb:cc:dd:ee:ff". Locale.ROOT keeps
     * lower-casing independent of the device locale; a null or empty MAC gives "".
     */
    public static String getLocalCardNanDeviceId(String mac) {
        if (TextUtils.isEmpty(mac)) {
            Log.warn(true, logTag, new Object[] {"getLocalCardNanDeviceId mac is empty"});
            return "";
        }
        return WIFI_AWARE_LOCAL_DEVICE_ID_PREFIX + mac.toLowerCase(Locale.ROOT);
    }

    /**
     * Uses only the SDK language: an empty SDK language selects the English name even on a Chinese
     * system locale.
     */
    public static String getManufacturerName(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return "";
        }

        String manufacturerName;
        if (isZhCnLanguage()) {
            manufacturerName = mainHelpEntity.getManufacturerName();
        } else {
            manufacturerName = mainHelpEntity.getManufacturerNameEn();
        }
        Log.debug(true, logTag, new Object[] {"getManufacturerName() return -- manufacturerName = ", manufacturerName});

        return manufacturerName;
    }

    /**
     * 获取手机sim mcc
     *
     * @param context context
     * @return mcc
     */
    public static String getMcc(Context context) {
        // The value returned is the SIM's ISO country code upper-cased, for example "cn" becomes
        // "CN", or "" when the context, the telephony service or the code is missing.
        if (context == null) {
            return "";
        }
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String mcc = "";
        if (telManager != null && telManager.getSimCountryIso() != null) {
            mcc = telManager.getSimCountryIso().toUpperCase(Locale.ROOT);
        }
        Log.info(true, logTag, new Object[] {"get mcc ", mcc});
        return mcc;
    }

    /**
     * Returns the product's network configuration string from the store, or "" for a null id or
     * unknown product; the isDevice* and isJoinDeviceWifi checks below search this string.
     */
    public static String getNetConfigType(String productId) {
        if (productId == null) {
            return "";
        }

        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            return "";
        }

        return mainHelpEntity.getNetConfigType();
    }

    /**
     * Puts ssidLength - 1 in the low bits and (ssidEncode >> 4) - 1 shifted left by five above it;
     * shift binds tighter than OR. Example: ssidLength 10, ssidEncode 0x20 gives 9 | (1 << 5) =
     * 41. An ssidLength of 0 gives -1, whose bits are all set, so the result is -1; an ssidEncode
     * below 0x10 makes the upper part negative.
     */
    public static int getSsidLength2EncodeDateLength(int ssidLength, int ssidEncode) {
        return ((ssidLength - 1) | ((ssidEncode >> 4) - 1) << 5);
    }

    /**
     * Exact match against two fixed product ids; isSmartSpeakerBleDevice treats both as smart
     * speaker BLE devices.
     */
    public static boolean isSpecialHealthDeviceType(String productIdStr) {
        return TextUtils.equals("186J", productIdStr)
            || TextUtils.equals("110E", productIdStr);
    }

    /**
     * Parses one scan result into a single-element list, or an empty list when an argument or the
     * device is null or no usable manufacturer data exists. Parsing failure is not an empty case:
     * text that fails the pattern still yields an info object with empty product id and serial.
     */
    public static List<AddDeviceInfo> handScanResult(ScanResult scanResult, List<MainHelpEntity> mainHelpEntities) {
        if (scanResult == null || mainHelpEntities == null) {
            Log.warn(true, logTag, new Object[] {"handScanResult param is empty"});
            return Collections.emptyList();
        }

        BluetoothDevice scanDevice = scanResult.getDevice();
        if (scanDevice == null) {
            Log.warn(true, logTag, new Object[] {"device in result is null."});
            return Collections.emptyList();
        }

        String realDatas = getDeviceManufacturerData(scanResult);
        if (TextUtils.isEmpty(realDatas)) {
            Log.warn(true, logTag, new Object[] {"realData is empty"});
            return Collections.emptyList();
        }

        // find() loops until no further match; because the text is exactly 22 characters and the
        // pattern needs 22, there is at most one match. With none, the fields stay "" and
        // formatSubProductId turns the empty sub id into "01".
        Matcher patternStr = manufacturerDataPattern.matcher(realDatas);
        String productId = "";
        String deviceSn = "";
        String subProdId = "";
        String spekeFlag = "";
        while (patternStr.find()) {
            productId = patternStr.group(1);
            spekeFlag = patternStr.group(2);
            subProdId = patternStr.group(3);
            deviceSn = patternStr.group(4);
        }
        String deviceMac = scanDevice.getAddress();
        String subProductId = formatSubProductId(subProdId);
        Log.info(true, logTag, new Object[] {"handScanResult deviceMac ", CommonLibUtil.fuzzyData(deviceMac), " productId:",
            productId, " sn: ", CommonLibUtil.fuzzyData(deviceSn), " spekeFlag: ", spekeFlag, "subProdId", subProdId,
            " subProductId: ", subProductId});

        // getBleDeviceInfo matches the catalogue by productId; the parsed fields are set
        // afterwards so they are present even when no catalogue entry matched, and the MAC is
        // upper-cased again here.
        AddBleDeviceInfo addBleDeviceInfo = getBleDeviceInfo(scanResult, mainHelpEntities, scanDevice, productId);
        addBleDeviceInfo.setProductId(productId);
        addBleDeviceInfo.setDeviceSn(deviceSn);
        addBleDeviceInfo.setSpekeFlag(spekeFlag);
        addBleDeviceInfo.setSubProductId(subProductId);
        if (!TextUtils.isEmpty(deviceMac)) {
            addBleDeviceInfo.setMac(deviceMac.toUpperCase(Locale.ENGLISH));
        }

        return Collections.singletonList(addBleDeviceInfo);
    }

    /**
     * Flag "B" rules the device out before any catalogue lookup. Otherwise the product must be a
     * global smart speaker, one of the special health ids, or a smart speaker by catalogue type
     * and manufacturer.
     */
    public static boolean isSpeakerDevice(String productId, String spekeFlag) {
        if (TextUtils.equals("B", spekeFlag)) {
            return false;
        }
        if (isOverseaSpeaker(productId)) {
            return true;
        }
        if (isSmartSpeakerBleDevice(productId)) {
            return true;
        }
        if (isHwSmartSpeaker(productId)) {
            return true;
        }
        return false;
    }

    /**
     * True when the catalogue's network configuration equals "bleRegisterAccessory" exactly, or
     * failing that when the device type id is one of the accessory types; unknown products give
     * false.
     */
    public static boolean isAccessory(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        Log.info(true, logTag, new Object[] {"isAccessory productId=", productId});
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netType = mainHelpEntity.getNetConfigType();
        Log.info(true, logTag, new Object[] {"netConfigType=", netType});
        if (TextUtils.equals(netType, "bleRegisterAccessory")) {
            return true;
        }

        return isAccessoryDeviceType(mainHelpEntity.getDeviceTypeId());
    }

    /**
     * Like isSpeakerDevice but with no flag or region check: a special health id or a catalogue
     * smart speaker.
     */
    public static boolean isBleSpeakerDevice(String productId) {
        if (productId == null) {
            return false;
        }
        if (isSmartSpeakerBleDevice(productId)) {
            return true;
        }
        if (isHwSmartSpeaker(productId)) {
            return true;
        }
        return false;
    }

    /**
     * Substring search: a configuration containing "agentActive" anywhere counts, unlike the token
     * match in isJoinDeviceWifi; the noRouter and noWifi checks below work the same way.
     */
    public static boolean isDeviceAgentActive(String productId) {
        if (productId == null) {
            return false;
        }

        String netConfigStr = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigStr)) {
            return false;
        }

        return netConfigStr.contains("agentActive");
    }

    public static boolean isDeviceNoRouter(String productId) {
        if (productId == null) {
            return false;
        }

        String netConfigStr = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigStr)) {
            return false;
        }

        return netConfigStr.contains("noRouter");
    }

    public static boolean isDeviceWithoutWifi(String productId) {
        if (productId == null) {
            return false;
        }

        String netConfigStr = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigStr)) {
            return false;
        }

        return netConfigStr.contains("noWifi");
    }

    /**
     * True when the network configuration equals "bleRegisterEyeWear" exactly, or failing that
     * when the device type id is the eyewear type; unknown products give false.
     */
    public static boolean isEyeWear(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        Log.info(true, logTag, new Object[] {"isEyeWear productId=", productId});
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netType = mainHelpEntity.getNetConfigType();
        Log.info(true, logTag, new Object[] {"netConfigType=", netType});
        if (TextUtils.equals(netType, "bleRegisterEyeWear")) {
            return true;
        }

        return isEyeWearDeviceType(mainHelpEntity.getDeviceTypeId());
    }

    /**
     * Splits the configuration on "|" and needs an exact token, so "a|fifthGUsbRegister" matches
     * but "fifthGUsbRegisterX" does not.
     */
    public static boolean isFifthGenPhoneCaseDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            Log.warn(true, logTag, new Object[] {"isFifthGenPhoneCaseDevice mainHelpEntity is null:", productId});
            return false;
        }
        String netType = mainHelpEntity.getNetConfigType();
        if (netType == null) {
            Log.warn(true, logTag, new Object[] {"isFifthGenPhoneCaseDevice netConfigType is null:", productId});
            return false;
        }
        String[] typeArray = netType.split("\\|");
        return Arrays.asList(typeArray).contains("fifthGUsbRegister");
    }

    /**
     * Requires a catalogue smart speaker whose region is exactly "Global"; an unknown product
     * gives false.
     */
    public static boolean isGlobalSmartSpeaker(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        return isSmartSpeaker(mainHelpEntity.getDeviceTypeId(), mainHelpEntity.getManufacturerId())
            && TextUtils.equals(mainHelpEntity.getRegion(), "Global");
    }

    /**
     * True only when the catalogue platform equals "healthEco" exactly.
     */
    public static boolean isHealthDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        return TextUtils.equals("healthEco", mainHelpEntity.getPlatform());
    }

    /**
     * Device type "002" with manufacturer "001" or "002"; null inputs give false and empty strings
     * simply fail the comparison.
     */
    public static boolean isHuaweiRepeter(String deviceTypeId, String manufacturerId) {
        if (deviceTypeId == null || manufacturerId == null) {
            return false;
        }
        return TextUtils.equals(deviceTypeId, "002")
            && (TextUtils.equals(manufacturerId, "001") || TextUtils.equals(manufacturerId, "002"));
    }

    /**
     * Null entries log a warning and give false; otherwise the decision rests on the entry's type
     * and manufacturer ids.
     */
    public static boolean isHwSmartSpeaker(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            Log.warn(true, logTag, new Object[] {"check speaker ble info fail, get main help entity null."});
            return false;
        }
        return isSmartSpeaker(mainHelpEntity.getDeviceTypeId(), mainHelpEntity.getManufacturerId());
    }

    /**
     * Each check performs its own store lookup, so a product may be looked up twice.
     */
    public static boolean isInterconnectDevice(String productId) {
        return isAccessory(productId) || isEyeWear(productId);
    }

    public static boolean isJoinDeviceWifi(String productId) {
        if (productId == null) {
            return false;
        }

        String netConfigStr = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigStr)) {
            return false;
        }
        String[] typeArray = netConfigStr.split("\\|");
        return Arrays.asList(typeArray).contains("joinDeviceWifi");
    }

    /**
     * Compares the given string itself, not a catalogue entry, with the literal "outdoor_cpe".
     */
    public static boolean isOutdoorCpe(String productId) {
        return TextUtils.equals("outdoor_cpe", productId);
    }

    public static boolean isOverseaSpeaker(String productId) {
        if (productId == null) {
            return false;
        }

        return isGlobalSmartSpeaker(productId);
    }

    /**
     * Requires device type "00A" and manufacturer "001" or "002"; an empty value in either gives
     * false.
     */
    public static boolean isSmartSpeaker(String deviceTypeId, String manufacturerId) {
        if (TextUtils.isEmpty(deviceTypeId) || TextUtils.isEmpty(manufacturerId)) {
            return false;
        }

        if (!TextUtils.equals(deviceTypeId, "00A")) {
            return false;
        }

        return TextUtils.equals(manufacturerId, "001")
            || TextUtils.equals(manufacturerId, "002");
    }

    /**
     * Checks the entry's device id against the special health ids before the type and manufacturer
     * test.
     */
    public static boolean isSmartSpeakerBleDevice(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return false;
        }

        if (isSpecialHealthDeviceType(mainHelpEntity.getDeviceId())) {
            return true;
        }

        return isHwSmartSpeaker(mainHelpEntity);
    }

    /**
     * Decides whether a scan should be offered as a speaker or voice panel: the data must match
     * the pattern fully, the MAC must not be registered, and the parsed product must pass
     * isSpeakerDevice or isVoicePanelDevice.
     */
    public static boolean isSpeakerBleDevice(ScanResult scanResult, @Nullable List<String> registeredMacList) {
        if (scanResult == null) {
            return false;
        }
        BluetoothDevice scanDevice = scanResult.getDevice();
        if (scanDevice == null) {
            Log.warn(true, logTag, new Object[] {"isSpeakerBleDevice device is null"});
            return false;
        }

        Log.info(true, logTag, new Object[] {"isSpeakerBleDevice mac[", FuzzLogUtil.fuzzyMac(scanDevice.getAddress()), "]"});
        String realDatas = getDeviceManufacturerData(scanResult);
        // matches() needs the whole 22-character text to fit the pattern, so a scan whose serial
        // holds a non-word character is rejected here, while handScanResult would still build an
        // info object for it.
        if (TextUtils.isEmpty(realDatas) || !matchesManufacturerData(realDatas)) {
            return false;
        }
        Log.info(true, logTag,
            new Object[] {"isSpeakerBleDevice realManufacturerData[", CommonLibUtil.fuzzyData(realDatas), "]mac[",
                CommonLibUtil.fuzzyData(scanDevice.getAddress()), "]"});
        Matcher patternStr = manufacturerDataPattern.matcher(realDatas);
        String productId = "";
        String spekeFlag = "";
        while (patternStr.find()) {
            productId = patternStr.group(1);
            spekeFlag = patternStr.group(2);
        }

        // Registration is checked after parsing, so a registered MAC is rejected even when its
        // product is a speaker.
        if (isMacRegistered(registeredMacList, scanDevice.getAddress())) {
            Log.warn(true, logTag, new Object[] {"isSpeakerBleDevice is registered, mac[", CommonLibUtil.fuzzyData(scanDevice.getAddress()), "]"});
            return false;
        }

        if (isSpeakerDevice(productId, spekeFlag)) {
            return true;
        }

        if (isVoicePanelDevice(productId, spekeFlag)) {
            return true;
        }

        return false;
    }

    public static boolean isSupportedHealthDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        for (String supportedHealthDeviceId : supportedHealthDeviceIds) {
            if (TextUtils.equals(supportedHealthDeviceId, deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * On a pad the supported ids also count as unsupported; elsewhere only the fixed unsupported
     * ids do.
     */
    public static boolean isUnsupportedHealthDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }

        if (DensityUtilsBase.isPad() && isSupportedHealthDevice(deviceId)) {
            Log.warn(true, logTag, new Object[] {"no support in pad ", deviceId});
            return true;
        }

        for (String unsupportedHealthDeviceId : unsupportedHealthDeviceIds) {
            if (TextUtils.equals(unsupportedHealthDeviceId, deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for device type id "349".
     */
    public static boolean isVoicePanel(String deviceTypeId) {
        if (TextUtils.isEmpty(deviceTypeId)) {
            return false;
        }
        return TextUtils.equals(deviceTypeId, "349");
    }

    /**
     * Looks up the product's catalogue type; an unknown product logs a warning and gives false.
     */
    public static boolean isVoicePanelWithProdId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            Log.warn(true, logTag, new Object[] {"check isVoicePanelWithProdId fail, get main help entity null."});
            return false;
        }
        return isVoicePanel(mainHelpEntity.getDeviceTypeId());
    }

    /**
     * A null list or MAC gives false; comparison ignores case, so "aa:bb" matches "AA:BB", and a
     * null list entry never matches because equalsIgnoreCase returns false for null.
     */
    public static boolean isMacRegistered(List<String> registeredMacList, String mac) {
        if (registeredMacList == null || mac == null) {
            return false;
        }
        Log.debug(true, logTag, new Object[] {"bluetooth device mac ", CommonLibUtil.fuzzyData(mac)});
        for (String registeredMac : registeredMacList) {
            if (mac.equalsIgnoreCase(registeredMac)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs a non-null list and SSID; both SSID and source type must match exactly and
     * case-sensitively, and null list entries are skipped.
     */
    public static boolean containsDevice(List<AddDeviceInfo> addDeviceInfos, String ssid, String sourceType) {
        if (addDeviceInfos.size() > 0) {
            for (AddDeviceInfo addDeviceInfo : addDeviceInfos) {
                if (addDeviceInfo == null) {
                    continue;
                }
                if (ssid.equals(addDeviceInfo.getSsid()) && addDeviceInfo.getSourceType().equals(sourceType)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAccessoryDeviceType(String deviceTypeId) {
        return TextUtils.equals(deviceTypeId, "082") || TextUtils.equals(deviceTypeId, "0AE");
    }

    /**
     * Flag "B" excludes the device, as in isSpeakerDevice; otherwise the catalogue type must be a
     * voice panel.
     */
    public static boolean isVoicePanelDevice(String productId, String spekeFlag) {
        if (TextUtils.equals("B", spekeFlag)) {
            return false;
        }

        return isVoicePanelWithProdId(productId);
    }

    public static boolean isEyeWearDeviceType(String deviceTypeId) {
        return TextUtils.equals(deviceTypeId, "084");
    }

    /**
     * Full-string match, so text longer or shorter than 22 characters fails.
     */
    public static boolean matchesManufacturerData(String manufacturerData) {
        if (TextUtils.isEmpty(manufacturerData)) {
            return false;
        }
        Matcher matcher = manufacturerDataPattern.matcher(manufacturerData);
        return matcher.matches();
    }

    /**
     * Keeps the first 22 characters, so a 30-character string loses its last 8; anything shorter,
     * including "", gives "", treating short data as absent.
     */
    public static String truncateManufacturerData(String input) {
        if (input == null) {
            return "";
        }

        if (input.length() >= 22) {
            return input.substring(0, 22);
        }

        return "";
    }

    /**
     * Null, empty or multi-character input gives "01".
     */
    public static String formatSubProductId(String subProductId) {
        if (TextUtils.isEmpty(subProductId) || subProductId.length() > 1) {
            return "01";
        }

        // The letter "D" is mapped to "01" rather than its computed "04".
        if (TextUtils.equals(subProductId, "D")) {
            return "01";
        }

        char[] subIdArray = subProductId.toCharArray();
        if (subIdArray.length != 1) {
            return "01";
        }

        // Keeps the low five bits of the character code and pads to two digits: "A" (65) gives 1
        // and so "01", "Z" (90) gives 26. The result is always between 0 and 31, so it is never
        // longer than two digits.
        String tempId = String.valueOf(subIdArray[0] & (0x1f));
        if (tempId.length() <= 1) {
            tempId = "0" + tempId;
        }

        return tempId;
    }

    /**
     * 去除新设备列表中已存在于缓存列表的设备信息
     *
     * @param backupList 设备缓存信息列表
     * @param deviceList 新的设备列表
     * @return 去重后的设备列表
     */
    public static List<AddDeviceInfo> removeRepeatDeviceInfoProcess(List<AddDeviceInfo> backupList, List<AddDeviceInfo> deviceList) {
        // Drops entries of deviceList whose SSID and source type equal those of a non-null backup
        // entry with a non-empty SSID. Duplicates within deviceList itself are kept and order is
        // preserved. If either list is null, a new empty list is returned, so no new device
        // passes.
        Log.info(true, logTag, new Object[] {"removeRepeatDeviceInfoProcess"});
        List<AddDeviceInfo> newList = new ArrayList<>();
        if (backupList == null || deviceList == null) {
            return newList;
        }
        for (AddDeviceInfo addInfo : deviceList) {
            if (addInfo == null) {
                continue;
            }
            String ssid = addInfo.getSsid();
            String deviceTypeName = addInfo.getDeviceTypeName();
            String sourceType = addInfo.getSourceType();

            // As in the first-scan dedup, an incomplete entry is skipped and later entries are
            // still checked.
            if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(deviceTypeName) || TextUtils.isEmpty(sourceType)) {
                Log.info(true, logTag, new Object[] {"removeRepeatDeviceInfoProcess ssid,sn,type is null"});
                continue;
            }

            boolean isremove = false;
            for (AddDeviceInfo add : backupList) {
                if (add == null) {
                    continue;
                }
                if (TextUtils.isEmpty(add.getSsid())) {
                    continue;
                }
                if (!(add.getSsid().equals(ssid) && add.getSourceType().equals(sourceType))) {
                    continue;
                }
                Log.info(true, logTag, new Object[] {"remove info cause repeat, info is:"});
                isremove = true;
                break;
            }

            if (!isremove) {
                newList.add(addInfo);
            }
        }
        Log.info(true, logTag, new Object[] {"removeRepeatDeviceInfoProcess all add info is: "});

        return newList;
    }

    /**
     * Unknown or empty product ids give false; otherwise the catalogue entry's type and
     * manufacturer decide.
     */
    public static boolean isHwSmartSpeaker(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            Log.warn(true, logTag, new Object[] {"check speaker ble info fail, get main help entity null."});
            return false;
        }
        return isHwSmartSpeaker(mainHelpEntity);
    }

    /**
     * The special health ids short-circuit before any store lookup.
     */
    public static boolean isSmartSpeakerBleDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        return isSpecialHealthDeviceType(productId) || isHwSmartSpeaker(productId);
    }
}
