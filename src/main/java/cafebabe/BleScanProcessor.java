/*
 * Turns a BLE scan result into at most one device-add entry. parseScanResult drops null,
 * already-reported or non-ExtendedBleSpecData input. processScanByModelId then finds candidate
 * MainHelpEntity records, either directly by the advertised name or by regex-matching the older
 * model field against a cached list. selectUniqueEntity narrows the candidates to one, and
 * processNetConfigType picks a builder from that entity's net config types and passes the result
 * to reportBluetoothDevices. The cached list in mainHelpList is the only state kept between calls,
 * and each step logs and returns an empty list when it cannot continue.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SleScanDeviceEntity;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.utils.BluetoothUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

public class BleScanProcessor extends BaseScanProcessor {
    /**
     * Tag used by most log calls here; the model-id matching steps log under the literal
     * "iConnectScan" instead.
     */
    public static final String logTag = BleScanHelper.class.getSimpleName() + "-da-scan-ble";
    /**
     * Net config types that send processNetConfigType to buildBleDeviceInfoWithSn, as brBond does,
     * unless a register or accessory type is also in the list, because those are tested first.
     */
    public static final Set<String> AGENT_ACTIVE_TYPE_SET = new HashSet<String>(Arrays
            .asList("bleAgentActive", "hiLinkBleConfig", "hiLinkBleRegister", "directActivateCloud",
                    "hiLinkBleOpenRegister", "bleStdAgentActive"));
    /**
     * Filled by matchByOldModelId from MainHelpCache2 only while it is empty, so a load that
     * returns nothing is retried on the next old-model-id match.
     */
    public List<MainHelpEntity> mainHelpList = new ArrayList<>();

    @Override
    public List<AddDeviceInfo> parseScanResult(ScanResult scanResult, BleSpecData bleSpecData) {
        Log.info(true, logTag, new Object[]{"start ble nearby discovery processor."});
        // logScanResult runs before the type check, so a null or already-reported result is
        // rejected before the cast below.
        if (!logScanResult(scanResult) || !(bleSpecData instanceof ExtendedBleSpecData)) {
            return Collections.emptyList();
        }
        return processScanByModelId(scanResult, (ExtendedBleSpecData) bleSpecData);
    }

    @Override
    public List<AddDeviceInfo> parseSleScanEntity(SleScanDeviceEntity sleScanDeviceEntity) {
        // SLE scan entities produce no devices in this processor.
        return Collections.emptyList();
    }

    @Override
    public boolean logScanResult(ScanResult scanResult) {
        // Goes on only when scanResult is non-null and the base-class check passes; the
        // reported-MAC check below then makes a repeat sighting of the same address return false.
        if (!(scanResult == null || !super.logScanResult(scanResult))) {
            String deviceAddress = scanResult.getDevice().getAddress();
            if (isReportedMac(deviceAddress)) {
                Log.warn(true, logTag, new Object[]{formatLog("device has reported", deviceAddress)});
                return false;
            }
            return true;
        }
        return false;
    }

    public final List<AddDeviceInfo> processScanByModelId(ScanResult scanResult,
            ExtendedBleSpecData extendedBleSpecData) {
        String deviceAddress = scanResult.getDevice().getAddress();
        // An empty address stops processing here, before any model id is read.
        if (TextUtils.isEmpty(deviceAddress)) {
            Log.warn(true, "iConnectScan", new Object[]{formatLog("address is empty", deviceAddress)});
            return Collections.emptyList();
        }
        String name = extendedBleSpecData.getName();
        Log.info(true, "iConnectScan",
                new Object[]{formatLog("new model id " + name, deviceAddress)});
        // A non-empty name such as "A1B2" is looked up directly through matchByNewModelId and
        // yields zero or one entity. An empty name falls back to regex matching of the model
        // field, which may yield several entities.
        return selectUniqueEntity(scanResult,
                TextUtils.isEmpty(name) ? matchByOldModelId(extendedBleSpecData, deviceAddress) :
                        matchByNewModelId(name, deviceAddress), extendedBleSpecData);
    }

    public final List<AddDeviceInfo> processNetConfigType(ScanResult scanResult, MainHelpEntity mainHelpEntity,
            ExtendedBleSpecData extendedBleSpecData) {
        AddBleDeviceInfo deviceInfo;
        BluetoothDevice device = scanResult.getDevice();
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (TextUtils.isEmpty(netConfigType)) {
            Log.warn(true, logTag, new Object[]{formatLog(
                    "netConfigureType is empty " + CommonLibUtil.fuzzyData(mainHelpEntity.getDeviceId()),
                    device.getAddress())});
            return Collections.emptyList();
        }
        Object[] logArgs = new Object[1];
        String serial = extendedBleSpecData.getSerial();
        String tag = logTag;
        // The log line carries the fuzzed device id followed by the serial, so the matched entity
        // can be traced without printing the raw id.
        logArgs[0] = formatLog(
                "netConfigureType " + netConfigType + ": " + CommonLibUtil.fuzzyData(mainHelpEntity.getDeviceId()) +
                        serial, device.getAddress());
        Log.info(true, tag, logArgs);
        // Split on a literal pipe, escaped because split takes a regex. "bleRegister|brBond" gives
        // ["bleRegister", "brBond"], and because the register check is tested first, that value
        // goes to buildBleRegisterDeviceInfo rather than the brBond path.
        List netConfigTypes = Arrays.asList(netConfigType.split("\\|"));
        if (isBleRegisterType(netConfigTypes)) {
            deviceInfo = buildBleRegisterDeviceInfo(scanResult, mainHelpEntity, extendedBleSpecData);
        } else if (isAccessoryType(netConfigTypes)) {
            deviceInfo = buildAccessoryDeviceInfo(scanResult, mainHelpEntity, extendedBleSpecData);
        } else if (containsAgentActiveType(netConfigTypes) || hasBrBondType(netConfigTypes)) {
            deviceInfo = buildBleDeviceInfoWithSn(scanResult, mainHelpEntity, extendedBleSpecData);
        } else {
            Log.warn(true, tag, new Object[]{formatLog("other netConfigureType", device.getAddress())});
            deviceInfo = null;
        }
        // Each builder returns null when it rejects the device; only a non-null entry is reported,
        // as a one-element list.
        if (deviceInfo != null) {
            return reportBluetoothDevices(Collections.singletonList(deviceInfo));
        }
        return Collections.emptyList();
    }

    /**
     * True as soon as one listed type is in AGENT_ACTIVE_TYPE_SET; an empty list gives false.
     */
    public final boolean containsAgentActiveType(List<String> list) {
        for (String type : list) {
            if (AGENT_ACTIVE_TYPE_SET.contains(type)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isBleRegisterType(List<String> list) {
        return list.contains("bleRegister");
    }

    public final boolean isAccessoryType(List<String> list) {
        // Both accessory type names lead to the same builder, buildAccessoryDeviceInfo.
        return list.contains("bleRegisterAccessory") || list.contains("bleRegisterEyeWear");
    }

    public final boolean hasBrBondType(List<String> list) {
        return new HashSet<>(list).contains("brBond");
    }

    public final List<AddDeviceInfo> selectUniqueEntity(ScanResult scanResult, List<MainHelpEntity> list,
            ExtendedBleSpecData extendedBleSpecData) {
        String address = scanResult.getDevice().getAddress();
        // Three cases follow. A single candidate is used directly. Several candidates are narrowed
        // by the advertised local name through BluetoothUtil. Several candidates with no local
        // name fall back to the first one in list order.
        if (list.isEmpty()) {
            Log.warn(true, logTag, new Object[]{formatLog("mainHelp match fail", address)});
            return Collections.emptyList();
        }
        String deviceName = scanResult.getScanRecord().getDeviceName();
        if (list.size() == 1) {
            MainHelpEntity mainHelpEntity = list.get(0);
            if (mainHelpEntity == null) {
                Log.warn(true, "iConnectScan", new Object[]{formatLog("unique mainHelp is null", address)});
                return Collections.emptyList();
            }
            Log.info(true, "iConnectScan", new Object[]{formatLog(
                    "matched unique productId " + CommonLibUtil.fuzzyData(mainHelpEntity.getDeviceId()), address)});
            return processNetConfigType(scanResult, mainHelpEntity, extendedBleSpecData);
        } else if (!TextUtils.isEmpty(deviceName)) {
            // BluetoothUtil chooses among the candidates using the local name; a null result means
            // none fit, and the scan yields nothing.
            MainHelpEntity interconnectTableByLocalName =
                    BluetoothUtil.getInstance().getInterconnectTableByLocalName(deviceName, list);
            if (interconnectTableByLocalName == null) {
                Log.warn(true, logTag, new Object[]{formatLog("unUnique mainHelp is null", address)});
                return Collections.emptyList();
            }
            Log.info(true, logTag, new Object[]{formatLog(
                    "matched unUnique productId " + CommonLibUtil.fuzzyData(interconnectTableByLocalName.getDeviceId()),
                    address)});
            return processNetConfigType(scanResult, interconnectTableByLocalName, extendedBleSpecData);
        } else {
            // With no local name, list order decides; for old model ids that is the order of
            // mainHelpList.
            MainHelpEntity firstEntity = list.get(0);
            if (firstEntity == null) {
                Log.warn(true, logTag, new Object[]{formatLog("unUnique exception mainHelp is null", address)});
                return Collections.emptyList();
            }
            Log.info(true, logTag, new Object[]{
                    formatLog("localName is empty, select first " + CommonLibUtil.fuzzyData(firstEntity.getDeviceId()),
                            address)});
            return processNetConfigType(scanResult, firstEntity, extendedBleSpecData);
        }
    }

    public final List<MainHelpEntity> matchByNewModelId(String modelId, String address) {
        // The new model id is used directly as the MainHelpStore key; a miss gives an empty list
        // and a hit gives a single-element list.
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(modelId);
        if (mainHelpEntity == null) {
            Log.warn(true, "iConnectScan", new Object[]{formatLog("match mainHelp by new model id fail", address)});
            return Collections.emptyList();
        }
        return Collections.singletonList(mainHelpEntity);
    }

    public final List<MainHelpEntity> matchByOldModelId(ExtendedBleSpecData extendedBleSpecData, String address) {
        List<MainHelpEntity> matchedList = new ArrayList<>();
        String model = extendedBleSpecData.getModel();
        if (TextUtils.isEmpty(model)) {
            Log.warn(true, "iConnectScan", new Object[]{formatLog("both new and old modelId abnormal", address)});
            return matchedList;
        }
        Log.info(true, "iConnectScan", new Object[]{formatLog("old model id " + model, address)});
        // The cache is filled lazily here, so the first old-model-id match pays the load cost.
        if (this.mainHelpList.isEmpty()) {
            this.mainHelpList = MainHelpCache2.getBtDevicesWithRegex();
        }
        if (this.mainHelpList.isEmpty()) {
            Log.warn(true, "iConnectScan", new Object[]{formatLog("no mainHelp info", address)});
            return matchedList;
        }
        // Null entries and entries without BtDevInfo are logged and skipped. Every other entry
        // whose BtDevInfo regex matches the model is kept, so one model can match several
        // entities.
        for (MainHelpEntity mainHelpEntity : this.mainHelpList) {
            if (mainHelpEntity == null) {
                Log.warn(true, "iConnectScan", new Object[]{formatLog("mainHelp is null, continue", address)});
            } else if (mainHelpEntity.getBtDevInfo() == null) {
                Log.warn(true, "iConnectScan", new Object[]{formatLog("configuration is null, continue", address)});
            } else if (BluetoothUtil.getInstance()
                    .isInterconnectMatchUuidDataRegex(mainHelpEntity.getBtDevInfo(), model)) {
                matchedList.add(mainHelpEntity);
            }
        }
        if (matchedList.isEmpty()) {
            Log.warn(true, "iConnectScan", new Object[]{formatLog("match mainHelp by old model id fail", address)});
        }
        return matchedList;
    }

    public final AddBleDeviceInfo buildAccessoryDeviceInfo(ScanResult scanResult, MainHelpEntity mainHelpEntity,
            ExtendedBleSpecData extendedBleSpecData) {
        String address = scanResult.getDevice().getAddress();
        // Stops for reported devices and for devices known locally but not bonded; see
        // isDeviceUnavailable.
        if (isDeviceUnavailable(address)) {
            Log.warn(true, "iConnectScan", new Object[]{formatLog("isRegistered but not bonded", address)});
            return null;
        }
        // The matched entity supplies only its device id. The record passed on is the one fetched
        // again from MainHelpStore, and a missing record ends the build with null.
        MainHelpEntity storedEntity = MainHelpStore.getInstance().get(mainHelpEntity.getDeviceId());
        if (storedEntity == null) {
            Log.warn(true, "iConnectScan", new Object[]{formatLog("mainHelp not exist", address)});
            return null;
        }
        AddBleDeviceInfo bleRegisterAccessoryTypeInfo = BluetoothUtil.getInstance()
                .getBleRegisterAccessoryTypeInfo(storedEntity, scanResult.getScanRecord().getDeviceName(), address, "",
                        extendedBleSpecData.getSerial());
        if (bleRegisterAccessoryTypeInfo != null) {
            return bleRegisterAccessoryTypeInfo;
        }
        Log.warn(true, logTag, new Object[]{formatLog("processAccessoryScanData bleInfo is null", address)});
        return null;
    }

    public final AddBleDeviceInfo buildBleDeviceInfoWithSn(ScanResult scanResult, MainHelpEntity mainHelpEntity,
            ExtendedBleSpecData extendedBleSpecData) {
        // The base-class createBleDeviceInfo builds the entry; the serial number is refined from
        // the local name only when that build succeeded.
        AddBleDeviceInfo deviceInfo = createBleDeviceInfo(scanResult, extendedBleSpecData, mainHelpEntity);
        if (deviceInfo != null) {
            updateDeviceSnFromLocalName(scanResult.getScanRecord().getDeviceName(), deviceInfo);
        }
        return deviceInfo;
    }

    public final void updateDeviceSnFromLocalName(String localName, AddBleDeviceInfo addBleDeviceInfo) {
        // Takes group 5 of hiNamePattern as the serial number. It replaces the current one only if
        // that is empty or is a suffix of the new value: a current "1234" and a parsed "AB1234"
        // gives "AB1234", while a current "9999" is left unchanged.
        if (!TextUtils.isEmpty(localName)) {
            Matcher matcher = BaseScanProcessor.hiNamePattern.matcher(localName);
            if (matcher.find()) {
                String deviceSn = matcher.group(5);
                if (!TextUtils.isEmpty(deviceSn) && (TextUtils.isEmpty(addBleDeviceInfo.getDeviceSn()) ||
                        deviceSn.endsWith(addBleDeviceInfo.getDeviceSn()))) {
                    Log.info(true, logTag, new Object[]{formatLog("updateDeviceSnFromLocalName device sn", deviceSn)});
                    addBleDeviceInfo.setDeviceSn(deviceSn);
                    // The BLE type becomes 3 only together with a serial-number update; otherwise
                    // the type set by createBleDeviceInfo stays.
                    addBleDeviceInfo.setBleType(3);
                }
            }
        }
    }

    public final boolean isDeviceUnavailable(String address) {
        // A reported address counts as unavailable before bonding is considered.
        if (isReportedMac(address)) {
            Log.warn(true, logTag, new Object[]{"iConnect ble device has reported"});
            return true;
        }
        boolean isAccessoryMac = isAccessoryMac(address);
        boolean isBleDeviceBonded = BluetoothUtil.getInstance().isBleDeviceBonded(address);
        boolean isLocalDataExisted = BluetoothUtil.getInstance().isLocalDataExisted(address);
        // Bonded devices are always available. An unbonded device is unavailable if its MAC is an
        // accessory MAC or local data exists: unbonded with local data gives true, while unbonded
        // with neither gives false.
        if (isBleDeviceBonded || (!isAccessoryMac && !isLocalDataExisted)) {
            return false;
        }
        return true;
    }

    public final AddBleDeviceInfo buildBleRegisterDeviceInfo(ScanResult scanResult, MainHelpEntity mainHelpEntity,
            ExtendedBleSpecData extendedBleSpecData) {
        String address = scanResult.getDevice().getAddress();
        // Unlike the accessory path, bonding is not checked here: an accessory MAC or existing
        // local data alone blocks the build.
        if (isAccessoryMac(address)) {
            Log.warn(true, logTag, new Object[]{formatLog("processBleRegisterScanData device registered", address)});
            return null;
        } else if (BluetoothUtil.getInstance().isLocalDataExisted(address)) {
            Log.warn(true, logTag, new Object[]{formatLog("processBleRegisterScanData device bonded", address)});
            return null;
        } else {
            return createBleDeviceInfo(scanResult, extendedBleSpecData, mainHelpEntity);
        }
    }
}
