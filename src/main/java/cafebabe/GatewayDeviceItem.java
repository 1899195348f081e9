/*
 * Gateway device model that sets both the gateway type and the upgrade device type to 2 when its
 * extra data is initialised, and creates a GatewayStatusHelper bound to itself as its upgrade
 * command.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 网关设备model层
 *
 */
public class GatewayDeviceItem extends GatewayUpgradeDevice3 {

    public GatewayDeviceItem(BaseDevice device, AiLifeDeviceEntity entity) {
        super(device, entity);
    }

    @Override
    public void onInitExtra(AiLifeDeviceEntity entity) {
        this.setGatewayType(2);
        this.setUpgradeDeviceType(2);
    }

    @Override
    public UpgradeCommand createCommand() {
        return new GatewayStatusHelper(this);
    }
}
