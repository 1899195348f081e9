package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns CoAP discovery replies into AddDeviceInfo.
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
     * The addable devices already in the registry.
     */
    public List<AddDeviceInfo> getDiscoveredDevices() {
        return new ArrayList<>(discoveredDevices.values());
    }
}
