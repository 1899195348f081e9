package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * One upgrade request of a gateway: whether the gateway itself upgrades, the product ids of the
 * sub-devices to upgrade, and the paused devices to retry instead.
 */
public class SubDeviceBatch {
    private boolean meNeedUpgrade;
    private final List<String> upgradeSubDevs = new ArrayList<>(10);
    private final List<BaseDevice> retryDevices = new ArrayList<>(10);

    public void setMeNeedUpgrade(boolean meNeedUpgrade) {
        this.meNeedUpgrade = meNeedUpgrade;
    }

    /** True when the gateway itself is part of this upgrade. */
    public boolean containsSelf() {
        return meNeedUpgrade;
    }

    public boolean isUpgradeGateway() {
        return meNeedUpgrade;
    }

    public void addUpgradeSubDev(String productId) {
        upgradeSubDevs.add(productId);
    }

    public List<String> getUpgradeSubDevs() {
        return upgradeSubDevs;
    }

    public void addRetryDevice(BaseDevice device) {
        retryDevices.add(device);
    }

    public List<BaseDevice> getRetryDevices() {
        return retryDevices;
    }

    /** True when paused devices are to be retried in this request. */
    public boolean hasRetryDevices() {
        return !retryDevices.isEmpty();
    }

    /** True when the gateway itself or any sub-device is to be upgraded. */
    public boolean needUpgrade() {
        return meNeedUpgrade || !upgradeSubDevs.isEmpty();
    }

    /** A request is worth sending only when it upgrades or retries something. */
    public boolean isValid() {
        return needUpgrade() || hasRetryDevices();
    }
}
