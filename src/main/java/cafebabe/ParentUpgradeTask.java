package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * A device whose upgrade is made of its upgrade children's upgrades; its progress is the mean of
 * its children's controller progress.
 */
public abstract class ParentUpgradeTask extends BaseDevice {
    public ParentUpgradeTask(BaseDevice parent, AiLifeDeviceEntity entity) {
        super(parent, entity);
    }

    /**
     * Recomputes the progress from the upgrade children and hands it to this device's controller
     * listeners.
     */
    public void refreshProgress() {
        BaseUpgradeController controller = getController();
        if (controller == null || upgradeSubDevices == null || upgradeSubDevices.isEmpty()) {
            return;
        }
        int total = 0;
        int count = 0;
        for (BaseDevice subDevice : upgradeSubDevices.values()) {
            if (subDevice != null) {
                total += Math.max(subDevice.getControllerStatus(), 0);
                count++;
            }
        }
        if (count > 0) {
            controller.notifyProgress(total / count, false);
        }
    }

    /**
     * The parent came back online: its upgrade children are marked online again and the progress
     * is recomputed from them.
     */
    public void onDeviceOnline() {
        if (upgradeSubDevices != null) {
            for (BaseDevice subDevice : upgradeSubDevices.values()) {
                if (subDevice != null) {
                    subDevice.setControllerOnline(true);
                }
            }
        }
        refreshProgress();
    }
}
