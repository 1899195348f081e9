/*
 * Runnable that resets one device's upgrade display: a pending upgrade is shown as failed, and
 * then the view switches to its offline state.
 */
package cafebabe;

import com.huawei.app.devicecontrol.view.DeviceSolidVersionItemView;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

public class UpgradeResetTask implements Runnable {
    public DeviceUpgradeItem item;
    public DeviceSolidVersionItemView view;

    public UpgradeResetTask(DeviceUpgradeItem deviceUpgradeItem, DeviceSolidVersionItemView deviceSolidVersionItemView) {
        this.item = deviceUpgradeItem;
        this.view = deviceSolidVersionItemView;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.item.isUpgrading()) {
            this.item.setIsUpgrading(false);
            this.view.showUpgradeResult(false, this.item.getVersionName());
        }
        this.view.showOfflineState();
        // Because item is cleared here, run must be called at most once; a second call would
        // dereference null.
        this.item = null;
    }
}
