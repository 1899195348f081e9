/*
 * Models a gateway node in the BaseDevice tree. Every count it reports comes from its subDevices
 * list. On init it fixes the gateway type at 1 and the upgrade device type at 5. Its factory
 * methods tie it to VirtualViewWrapper commands, UpgradeSubDevice children and a
 * GatewaySubDevParser.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.Map;

/**
 * 网关设备
 *
 */
public class GatewayDevice2 extends BaseDevice {
    /**
     * 构造函数
     *
     * @param parent 父设备
     * @param device 设备信息
     */
    public GatewayDevice2(BaseDevice parent, AiLifeDeviceEntity device) {
        super(parent, device);
    }

    @Override
    public void onInitExtra(AiLifeDeviceEntity device) {
        this.setGatewayType(1);
        this.setUpgradeDeviceType(5);
    }

    @Override
    public boolean isCategory() {
        return true;
    }

    @Override
    public String getUpgradingTag() {
        return getGatewayId();
    }

    /**
     * A gateway always reports itself as online, whatever the state of its children.
     */
    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public void countProtTypes(Map<String, Integer> types) {
        // This adds this gateway's child count under its protocol type and accumulates across
        // gateways. For example, an existing total of 3 plus 4 children gives 7. A gateway with no
        // type or no children adds nothing.
        if (getProtType() != null && this.subDevices != null && !this.subDevices.isEmpty()) {
            Integer count = types.get(getProtType());
            if (count == null) {
                types.put(getProtType(), this.subDevices.size());
            } else {
                types.put(getProtType(), this.subDevices.size() + count);
            }
        }
    }

    @Override
    public UpgradeCommand createCommand() {
        return new VirtualViewWrapper(this);
    }

    @Override
    public BaseDevice createSubDevice(AiLifeDeviceEntity dev) {
        return new UpgradeSubDevice(this, dev);
    }

    @Override
    public BaseSubDevParser createParser() {
        return new GatewaySubDevParser(this);
    }

    @Override
    public int getDeviceCount() {
        return getSubDeviceCount();
    }

    @Override
    public int getUpgradeStatus() {
        // These count methods return the full child count when their condition holds and 0
        // otherwise, so with 5 children and an upgrade in progress the result is 5.
        if (isUpgradeInProgress()) {
            return getSubDeviceCount();
        }
        return 0;
    }

    @Override
    public int getStatusCode() {
        if (isUpgradeComplete()) {
            return getSubDeviceCount();
        }
        return 0;
    }

    @Override
    public int canUpgrade() {
        if (isConnected() && isUpgradeEnable()) {
            return getSubDeviceCount();
        }
        return 0;
    }

    @Override
    public String getDeviceKey(AiLifeDeviceEntity device) {
        // A null device gives an empty key instead of throwing.
        return device == null ? "" : device.getDeviceId();
    }

    public final int getSubDeviceCount() {
        // Both a null list and an empty list give 0.
        return subDevices == null || subDevices.isEmpty() ? 0 : this.subDevices.size();
    }
}
