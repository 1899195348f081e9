/*
 * Turns SLE scan entries into device-add candidates. parseSleScanEntity validates the entry and
 * parses its hex spec data into an ExtendedBleSpecData. It stores the extracted BLE address back
 * on the entry and uses the spec name as the product id to look up a MainHelpEntity.
 * addByMainHelpList then takes the first match, and addByNetConfigType requires at least one
 * supported network-config type. createSleDeviceInfo builds the device info and refines its serial
 * number from the advertised name before reportBluetoothDevices produces the returned list. Each
 * failed step logs and yields an empty list, and BLE ScanResult input is not handled here.
 */
package cafebabe;

import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddSleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SleScanDeviceEntity;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.HexSpecDataParser;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

/**
* Sle设备扫描处理
*/
public class SleDeviceScanner extends BaseScanProcessor {
    public static final String TAG = SleDeviceScanner.class.getSimpleName() + "-da-scan";
    /**
     * Network-config types accepted for SLE adding; a product qualifies if any one of its
     * '|'-separated types is in this set.
     */
    public static final Set<String> SUPPORTED_NET_CONFIG_TYPES = new HashSet<>(Arrays.asList(
        "hiLinkBleOpenRegister",
        "bleStdAgentActive",
        "hiLinkBleConfig"));

    @Override
    public List<AddDeviceInfo> parseScanResult(ScanResult scanResult, BleSpecData bleSpecData) {
        // Plain BLE scan results always yield an empty list from this processor.
        return Collections.emptyList();
    }

    @Override
    public List<AddDeviceInfo> parseSleScanEntity(SleScanDeviceEntity scanDeviceEntity) {
        // Mac, device name and spec data must all be non-empty; the name is later used for the
        // serial number and the spec data for parsing.
        if (scanDeviceEntity == null || TextUtils.isEmpty(scanDeviceEntity.getMac())
                || TextUtils.isEmpty(scanDeviceEntity.getDeviceName())
                || TextUtils.isEmpty(scanDeviceEntity.getSpecData())) {
            Log.warn(true, TAG, "Invalid param.");
            return Collections.emptyList();
        }
        BleSpecData bleSpecData = HexSpecDataParser.of(scanDeviceEntity.getSpecData()).parse();
        if (bleSpecData == null) {
            Log.warn(true, TAG, "Invalid bleSpecData.");
            return Collections.emptyList();
        }
        // Only the extended spec type carries the fields read below (getExtra2 and getSerial), so
        // other parse results are dropped.
        if (!(bleSpecData instanceof ExtendedBleSpecData)) {
            Log.warn(true, TAG, "Invalid bleSpecData type.");
            return Collections.emptyList();
        }
        ExtendedBleSpecData extendedBleSpecData = (ExtendedBleSpecData) bleSpecData;
        String address = extendedBleSpecData.getExtra2();
        if (TextUtils.isEmpty(address)) {
            Log.warn(true, TAG, "address is empty");
            return Collections.emptyList();
        }
        // The entry is changed before the product lookup, so it keeps the BLE address even when a
        // later step rejects it.
        scanDeviceEntity.setBleMac(address);
        String deviceType = extendedBleSpecData.getName();
        // This lookup only checks that the product exists and has a device option;
        // findMainHelpByProductId repeats the same lookup to build the list actually used.
        MainHelpEntity mainHelp = MainHelpStore.getInstance().get(deviceType);
        if (mainHelp == null) {
            return Collections.emptyList();
        }
        String deviceOption = mainHelp.getDeviceOption();
        Log.info(true, TAG, "device option is ", deviceOption);
        if (TextUtils.isEmpty(deviceOption)) {
            Log.warn(true, TAG, "device option is not valid");
            return Collections.emptyList();
        }
        Log.info(true, TAG, "Sle mac=", FuzzLogUtil.fuzzyMac(scanDeviceEntity.getMac()),
            " ble mac=", FuzzLogUtil.fuzzyMac(address), " productId=", deviceType);
        return addByMainHelpList(scanDeviceEntity, findMainHelpByProductId(deviceType), extendedBleSpecData);
    }

    public final List<AddDeviceInfo> addByNetConfigType(
            SleScanDeviceEntity sleScanDeviceEntity, MainHelpEntity mainHelp,
            ExtendedBleSpecData extendedBleSpecData) {
        String netConfigureType = mainHelp.getNetConfigType();
        if (TextUtils.isEmpty(netConfigureType)) {
            Log.warn(true, TAG, "netConfigureType is empty mac=",
                FuzzLogUtil.fuzzyMac(sleScanDeviceEntity.getMac()), " deviceId=",
                CommonLibUtil.fuzzyData(mainHelp.getDeviceId()));
            return Collections.emptyList();
        }
        String subProductId = extendedBleSpecData.getSerial();
        Log.info(true, TAG, "netConfigureType mac=",
            FuzzLogUtil.fuzzyMac(sleScanDeviceEntity.getMac()), " deviceId=",
            CommonLibUtil.fuzzyData(mainHelp.getDeviceId()), " subProductId=", subProductId);
        // The pipe is escaped because split takes a regex; for example "bleStdAgentActive|softAp"
        // splits into two types and is accepted because the first one is supported.
        List<String> netConfigTypes = Arrays.asList(netConfigureType.split("\\|"));
        AddSleDeviceInfo deviceInfo = null;

        if (hasSupportedNetConfig(netConfigTypes)) {
            deviceInfo = createSleDeviceInfo(sleScanDeviceEntity, mainHelp, extendedBleSpecData);
        } else {
            Log.warn(true, TAG, "other netConfigureType mac=", FuzzLogUtil.fuzzyMac(
                sleScanDeviceEntity.getMac()));
        }
        // A builder that returned null also ends in an empty list; otherwise the single device is
        // passed to reportBluetoothDevices, whose result is returned.
        return (deviceInfo == null) ? Collections.emptyList() : reportBluetoothDevices(
            Collections.singletonList(deviceInfo));
    }

    public final List<AddDeviceInfo> addByMainHelpList(
            SleScanDeviceEntity sleScanDeviceEntity, List<MainHelpEntity> mainHelpList,
            ExtendedBleSpecData extendedBleSpecData) {
        // mainHelpList must be non-null; the call in parseSleScanEntity passes
        // findMainHelpByProductId's result, which is empty or has one element.
        if (mainHelpList.isEmpty()) {
            Log.warn(true, TAG, "Match mainHelp fail mac=", FuzzLogUtil.fuzzyMac(
                sleScanDeviceEntity.getMac()));
            return Collections.emptyList();
        }
        // Only the first entry is used; with the caller in parseSleScanEntity there is never more
        // than one.
        MainHelpEntity mainHelp = mainHelpList.get(0);
        if (mainHelp == null) {
            Log.warn(true, TAG, "unique mainHelp is null", FuzzLogUtil.fuzzyMac(
                sleScanDeviceEntity.getMac()));
            return Collections.emptyList();
        }
        Log.info(true, TAG, "matched unique productId mac=", FuzzLogUtil.fuzzyMac(
            sleScanDeviceEntity.getMac()), " deviceId=", CommonLibUtil.fuzzyData(
            mainHelp.getDeviceId()));
        return addByNetConfigType(sleScanDeviceEntity, mainHelp, extendedBleSpecData);
    }

    private boolean hasSupportedNetConfig(List<String> netConfigTypes) {
        for (String type : netConfigTypes) {
            if (SUPPORTED_NET_CONFIG_TYPES.contains(type)) {
                return true;
            }
        }
        return false;
    }

    public final AddSleDeviceInfo createSleDeviceInfo(SleScanDeviceEntity sleScanDeviceEntity,
                                                     MainHelpEntity mainHelp,
                                                     ExtendedBleSpecData extendedBleSpecData) {
        AddSleDeviceInfo sleDeviceInfo = new SleDeviceInfoBuilder(sleScanDeviceEntity, mainHelp,
            extendedBleSpecData).build();
        // The serial number is refined only when the builder produced a device info.
        if (sleDeviceInfo != null) {
            updateDeviceSn(sleScanDeviceEntity.getDeviceName(), sleDeviceInfo);
        }
        return sleDeviceInfo;
    }

    private void updateDeviceSn(String deviceName, AddBleDeviceInfo addBleDeviceInfo) {
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }
        // The fifth capture group of hiNamePattern is taken as the serial number; no match or an
        // empty group leaves the device info unchanged.
        Matcher matcher = hiNamePattern.matcher(deviceName);
        if (!matcher.find()) {
            return;
        }
        String deviceSn = matcher.group(5);
        if (TextUtils.isEmpty(deviceSn)) {
            return;
        }
        // 已有SN时，仅当名称中的SN以其结尾才更新
        if (!TextUtils.isEmpty(addBleDeviceInfo.getDeviceSn())
            && !deviceSn.endsWith(addBleDeviceInfo.getDeviceSn())) {
            return;
        }
        Log.info(true, TAG, "updateDeviceSn device sn=", FuzzLogUtil.fuzzySn(deviceSn));
        // For example, an existing SN of 1234 and a name SN of ABCD1234 gives ABCD1234 with BLE
        // type 3, while an existing SN of 9999 would have returned above and kept 9999.
        addBleDeviceInfo.setDeviceSn(deviceSn);
        addBleDeviceInfo.setBleType(3);
    }

    public final List<MainHelpEntity> findMainHelpByProductId(String deviceType) {
        MainHelpEntity mainHelp = MainHelpStore.getInstance().get(deviceType);
        if (mainHelp == null) {
            Log.warn(true, TAG, "Match mainHelp fail productId=", deviceType);
            return Collections.emptyList();
        }
        // The singleton list is immutable and always holds exactly one element.
        return Collections.singletonList(mainHelp);
    }
}
