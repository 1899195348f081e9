/*
 * A BaseDevice that sets gateway type 2 and upgrade device type 8 during extra initialisation, and
 * supplies a BleCategoryUpgradeParser bound to itself as its parser.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

public class GatewayDevice3 extends BaseDevice {
    public GatewayDevice3(BaseDevice baseDevice, AiLifeDeviceEntity aiLifeDeviceEntity) {
        super(baseDevice, aiLifeDeviceEntity);
    }

    @Override
    public void onInitExtra(AiLifeDeviceEntity aiLifeDeviceEntity) {
        setGatewayType(2);
        setUpgradeDeviceType(8);
    }

    @Override
    public BaseSubDevParser createParser() {
        return new BleCategoryUpgradeParser(this);
    }
}
