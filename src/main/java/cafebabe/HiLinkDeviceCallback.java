/*
 * Handles a device-query result by marking the returned device as owned, caching it in
 * DeviceManager and starting a parallel profile fetch for its product ID.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

public class HiLinkDeviceCallback implements BaseCallback {
    public final DeviceListener2 listener;

    public HiLinkDeviceCallback(DeviceListener2 listener) {
        this.listener = listener;
    }

    public void saveOwnedDevice(int errorCode, String reason, HiLinkDeviceEntity hiLinkDeviceInfo) {
        // A null entity ends the call quietly, and the error code and reason are never inspected,
        // so a failed query also does nothing.
        if (hiLinkDeviceInfo == null) {
            return;
        }
        hiLinkDeviceInfo.setRole("owner");
        DeviceManager.getInstance().put(hiLinkDeviceInfo);
        new DeviceProfileTask(hiLinkDeviceInfo.getProdId()).executeParallel();
    }

    @Override
    public void onResult(int i, String str, Object obj) {
        saveOwnedDevice(i, str, (HiLinkDeviceEntity) obj);
    }
}
