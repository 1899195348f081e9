/*
 * Only startDownload is overridden: it passes true and the callback to upgradeSubDev, so results
 * come back through that callback.
 */
package cafebabe;

/**
 * UpgradeCommand 的实现，下载时升级子设备
 */
public class VirtualViewWrapper extends UpgradeCommand {

    public VirtualViewWrapper(BaseDevice deviceUpgradeItem) {
        super(deviceUpgradeItem);

    }

    @Override
    public void startDownload(ResultCallback14 callback) {
        upgradeSubDev(true, callback);
    }
}
