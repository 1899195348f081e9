package cafebabe;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SsidParam;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.datacache.DeviceSsidRulesManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns CoAP discovery replies, and the soft APs among the phone's Wi-Fi scan results, into AddDeviceInfo.
 */
public class DeviceRegistry {
    private static final String TAG = DeviceRegistry.class.getSimpleName() + "-da-scan";

    private static final DeviceRegistry INSTANCE = new DeviceRegistry();

    /**
     * Addable devices converted so far, by device id.
     */
    private final Map<String, AddDeviceInfo> discoveredDevices = new ConcurrentHashMap<>();

    public static DeviceRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Type name, spread name, factory name and version code come from the product's help entry;
     * without one the type name stays null, which the scan callbacks treat as not addable.
     */
    public AddDeviceInfo toAddDeviceInfo(CoapDiscoverDeviceEntityModel model) {
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setSourceType("coap");
        addDeviceInfo.setDeviceId(model.getDeviceId());
        addDeviceInfo.setBaseUrl(model.getBaseUrl());
        addDeviceInfo.setCentralCapability(model.getCentralCapability());
        addDeviceInfo.setDevName(model.getDevName());
        CoapDiscoverDeviceEntityModel.DeviceInfo devInfo = model.getDeviceInfo();
        if (devInfo == null) {
            Log.warn(true, TAG, "toAddDeviceInfo devInfo is null");
            return addDeviceInfo;
        }
        addDeviceInfo.setDeviceSn(devInfo.getSerialNumber());
        addDeviceInfo.setProductId(devInfo.getProductId());
        addDeviceInfo.setDeviceTypeId(devInfo.getDeviceType());
        addDeviceInfo.setFactoryId(devInfo.getManufacturerId());
        addDeviceInfo.setDeviceTypeCode(devInfo.getModel());
        addDeviceInfo.setMac(devInfo.getMac());
        addDeviceInfo.setCoapIp(devInfo.getCoapIp());
        addDeviceInfo.setHiChainVersion(devInfo.getHiChainVersion());
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(devInfo.getProductId());
        if (mainHelpEntity == null) {
            Log.warn(true, TAG, "toAddDeviceInfo no main help, productId: ", devInfo.getProductId());
            return addDeviceInfo;
        }
        addDeviceInfo.setDeviceTypeName(AddDeviceUtil.getDeviceTypeName(mainHelpEntity));
        addDeviceInfo.setDeviceNameSpreading(AddDeviceUtil.getDeviceNameSpreading(mainHelpEntity));
        addDeviceInfo.setFactoryName(AddDeviceUtil.getManufacturerName(mainHelpEntity));
        addDeviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
        if (model.getDeviceId() != null) {
            discoveredDevices.put(model.getDeviceId(), addDeviceInfo);
        }
        return addDeviceInfo;
    }

    /**
     * The addable devices: those found over CoAP, then the soft APs of the phone's latest Wi-Fi scan results whose
     * SSID the SSID rules parse into a product of the catalogue.
     */
    public List<AddDeviceInfo> getDiscoveredDevices() {
        List<AddDeviceInfo> devices = new ArrayList<>(discoveredDevices.values());
        WifiManager wifiManager = AppGlobals.getWifiManager();
        List<ScanResult> scanResults = wifiManager == null ? null : wifiManager.getScanResults();
        if (scanResults == null) {
            return devices;
        }
        for (ScanResult scanResult : scanResults) {
            AddDeviceInfo addDeviceInfo = toAddDeviceInfo(scanResult);
            if (addDeviceInfo != null) {
                devices.add(addDeviceInfo);
            }
        }
        return devices;
    }

    /**
     * A soft AP device ("softap", which the soft AP set-up, AddSoftApDeviceManager, configures with the SSID's
     * parameters) from its SSID, whose parameters (product id, serial number, vendor and device name, SSID version)
     * the SSID rules take from it; null when no rule gives a product of the catalogue.
     */
    public AddDeviceInfo toAddDeviceInfo(ScanResult scanResult) {
        if (scanResult == null || scanResult.SSID == null) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        DeviceSsidRulesManager.getInstance().parseSsid(scanResult.SSID, params);
        String productId = params.get("productId");
        MainHelpEntity mainHelpEntity = productId == null ? null : MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            return null;
        }
        SsidParam ssidParam = new SsidParam();
        ssidParam.setProductId(productId);
        ssidParam.setDeviceSn(params.get("deviceSn"));
        ssidParam.setVendorName(params.get("vendorName"));
        ssidParam.setDeviceName(params.get("deviceName"));
        ssidParam.setVersion(params.get("version"));
        ssidParam.setDeviceMac(scanResult.BSSID);
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setSourceType("softap");
        addDeviceInfo.setSsid(scanResult.SSID);
        addDeviceInfo.setSsidParam(ssidParam);
        addDeviceInfo.setProductId(productId);
        addDeviceInfo.setDeviceSn(params.get("deviceSn"));
        addDeviceInfo.setMac(scanResult.BSSID);
        addDeviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
        addDeviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
        addDeviceInfo.setDeviceTypeName(AddDeviceUtil.getDeviceTypeName(mainHelpEntity));
        addDeviceInfo.setDeviceNameSpreading(AddDeviceUtil.getDeviceNameSpreading(mainHelpEntity));
        addDeviceInfo.setFactoryName(AddDeviceUtil.getManufacturerName(mainHelpEntity));
        addDeviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
        return addDeviceInfo;
    }
}
