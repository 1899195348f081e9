/*
 * Device wrapper that sets upgrade device type 10. While isRouterMbbOldProcess holds, it reports
 * upgrade status and status code 0 and creates no upgrade command; otherwise it defers to
 * BaseDevice. canUpgrade returns 1 in every case.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 受限升级设备
 */
public class RestrictedUpgradeDevice extends BaseDevice {
    public RestrictedUpgradeDevice(BaseDevice parent, AiLifeDeviceEntity aiLifeDeviceEntity) {
        super(parent, aiLifeDeviceEntity);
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
    public int canUpgrade() {
        return 1;
    }

    @Override
    public void onInitExtra(AiLifeDeviceEntity entity) {
        // Replaces the parent's onInitExtra entirely, since super is not called.
        setUpgradeDeviceType(10);
    }

    @Override
    public UpgradeCommand createCommand() {
        if (isRouterMbbOldProcess()) {
            // Callers must handle a null command in this case.
            return null;
        }
        return super.createCommand();
    }
}
