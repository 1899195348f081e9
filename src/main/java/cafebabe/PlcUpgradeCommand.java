/*
 * An upgrade command that routes version checks and downloads through the inherited
 * checkNewVersion and upgradeSubDev helpers. A batch download builds a parameter map listing the
 * gateway, when the batch asks for it, plus the batch's sub-devices, wraps it into a property
 * entity and sends it as a HILINK_UPGRADE_DOWNLOAD_FILE action with an UpgradeActionCallback built
 * with 1.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.BleSubDeviceInfo;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlcUpgradeCommand extends UpgradeCommand {
    /**
     * The initialiser reads the inherited device field, which super(device) has already set by the
     * time it runs.
     */
    public final String logTag = BaseDevice.withTag("PlcGatewayCommand", device);

    public PlcUpgradeCommand(BaseDevice device) {
        super(device);
    }

    @Override
    public void checkNewVersionSync(ResultCallback14 resultCallback) {
        // Two checks, first with false then with true, both report to the same callback.
        checkNewVersion(false, resultCallback);
        checkNewVersion(true, resultCallback);
    }

    @Override
    public void onPrepare(ResultCallback14 resultCallback) {
        checkNewVersion(true, resultCallback);
    }

    @Override
    public void startDownload(ResultCallback14 resultCallback) {
        upgradeSubDev(true, resultCallback);
    }

    @Override
    public void startDownloadWithParam(SubDeviceBatch batch, ResultCallback14 resultCallback) {
        Map<String, Object> params = buildUpgradeParams(batch);
        ModifyDevicePropertyEntity entity = buildModifyEntity(params);
        // A null entity ends the request after a warning, and the callback is not invoked on this
        // path.
        if (entity == null) {
            Logger4.warnWithFile(true, logTag, "syncStartDownloadAll no entity");
            return;
        }
        DeviceControlManager.getInstance()
                .sendUpgradeAction(
                        entity,
                        "HILINK_UPGRADE_DOWNLOAD_FILE",
                        new UpgradeActionCallback(1, resultCallback));
    }

    private Map<String, Object> buildUpgradeParams(SubDeviceBatch batch) {
        // Without a device, or when nothing is selected, an empty map comes back rather than null.
        if (device == null) {
            return new HashMap<>();
        }
        List<BleSubDeviceInfo> upgradeList = new ArrayList<>(10);
        // The gateway entry carries only the device's product ID and action 1.
        if (batch.isUpgradeGateway()) {
            BleSubDeviceInfo gatewayInfo = new BleSubDeviceInfo();
            gatewayInfo.setProductId(device.getProductId());
            gatewayInfo.setAction(1);
            upgradeList.add(gatewayInfo);
        }
        List<BleSubDeviceInfo> subDevInfos = buildSubDevInfos(batch.getUpgradeSubDevs());
        upgradeList.addAll(subDevInfos);

        if (upgradeList.isEmpty()) {
            Logger4.warnWithFile(true, logTag, "createAllUpgradeAction nothing to upgrade");
            return new HashMap<>();
        }
        // Capacity 2 fits the two keys: subDev holds the combined list and passthrough is set to
        // 1.
        Map<String, Object> value = new HashMap<>(2);
        value.put("subDev", upgradeList);
        value.put("passthrough", 1);
        return value;
    }
}
