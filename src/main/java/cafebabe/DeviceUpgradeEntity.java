/*
 * Specializes BaseDevice for upgrades, adding flags for auto and one-key upgrade and muting
 * upgrade state for router MBB devices that take the old process. While the inherited old-process
 * flag is set, getUpgradeStatus and getStatusCode return 0 and createCommand returns null;
 * otherwise the superclass result is used. refreshMbbState sets that flag from ProductUtils by
 * product id, so it must run before these overrides reflect the current product.
 */
package cafebabe;

import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

public class DeviceUpgradeEntity extends BaseDevice {
    public boolean supportAutoUpgrade;
    public boolean supportOneKeyUpgrade;

    public DeviceUpgradeEntity(BaseDevice baseDevice, AiLifeDeviceEntity aiLifeDeviceEntity) {
        super(baseDevice, aiLifeDeviceEntity);
    }

    @Override
    public int getUpgradeStatus() {
        if (isRouterMbbOldProcess()) {
            return 0;
        }
        return super.getUpgradeStatus();
    }

    @Override
    public int getStatusCode() {
        if (isRouterMbbOldProcess()) {
            return 0;
        }
        return super.getStatusCode();
    }

    @Override
    public void onInitExtra(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Ignores the entity and always sets upgrade device type 11.
        setUpgradeDeviceType(11);
    }

    public boolean isSupportAutoUpgrade() {
        return this.supportAutoUpgrade;
    }

    public boolean isSupportOneKeyUpgrade() {
        return this.supportOneKeyUpgrade;
    }

    public void setIsSupportOneKeyUpgrade(boolean isSupportOneKeyUpgrade) {
        this.supportOneKeyUpgrade = isSupportOneKeyUpgrade;
    }

    public void setIsSupportAutoUpgrade(boolean isSupportAutoUpgrade) {
        this.supportAutoUpgrade = isSupportAutoUpgrade;
    }

    /**
     * Reads again from the product whether this device is a router MBB device, which takes the
     * old upgrade process.
     */
    public void refreshMbbState() {
        setIsRouterMbbOldProcess(ProductUtils.isRouterMbbDevice(getProductId()));
    }

    /**
     * Whether this device is a router MBB device, as last read by refreshMbbState.
     */
    public boolean isMbbDevice() {
        return isRouterMbbOldProcess();
    }

    @Override
    public int canUpgrade() {
        // Always 1, whatever the MBB flag or the support flags hold.
        return 1;
    }

    @Override
    public UpgradeCommand createCommand() {
        if (isRouterMbbOldProcess()) {
            return null;
        }
        return super.createCommand();
    }
}
