/*
 * Relays device events for one device to a DeviceSessionListener view. registerListener subscribes
 * this presenter under the view's device id, and unregisterListener removes it. Added events push
 * each service's data to the view, change events push a non-empty status to onError, and removal
 * asks the view to refresh.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

public class ContentMusicPresenter extends BasePresenter4<DeviceSessionListener> implements DeviceListenerManager.DeviceObserver {
    private static final String TAG = "ContentMusicPresenter";

    /**
     * Unlike the other callbacks, removal has no device id check and always triggers a refresh.
     */
    @Override
    public void onDeviceRemoved() {
        this.target.onRefresh();
    }

    public ContentMusicPresenter(DeviceSessionListener view) {
        super(view);
    }

    public void registerListener() {
        DeviceListenerManager.getInstance().subscribe(this.target.getDevId(), this);
    }

    public void unregisterListener() {
        DeviceListenerManager.getInstance().unsubscribe(this);
    }

    @Override
    public void onDeviceAdded(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Events for other devices, and null entities, are ignored.
        if (aiLifeDeviceEntity == null || !TextUtils.equals(this.target.getDevId(), aiLifeDeviceEntity.getDeviceId())) {
            return;
        }
        LogUtil6.b(true, TAG, "onDeviceChanged device = ", aiLifeDeviceEntity);
        handleServices(aiLifeDeviceEntity);
    }

    @Override
    public void onDeviceChanged(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null && TextUtils.equals(this.target.getDevId(), aiLifeDeviceEntity.getDeviceId())) {
            LogUtil6.b(true, TAG, "onDeviceStateChanged device = ", aiLifeDeviceEntity);
            // A deleted device is only logged; its status is not forwarded.
            if (aiLifeDeviceEntity.isDeleted()) {
                LogUtil6.b(true, TAG, "onDeviceStateChanged device isDeleted");
            } else {
                handleDeviceStatus(aiLifeDeviceEntity);
            }
        }
    }

    public final void handleServices(AiLifeDeviceEntity aiLifeDeviceEntity) {
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            LogUtil6.h(true, TAG, "serviceEntityList is invalid");
            return;
        }
        for (ServiceEntity serviceEntity : services) {
            // Null entries and entries with an empty service id are skipped; the rest reach
            // onDeviceUpdate in list order.
            if (!(serviceEntity == null || TextUtils.isEmpty(serviceEntity.getServiceId()))) {
                this.target.onDeviceUpdate(serviceEntity.getServiceId(), serviceEntity.getData());
            }
        }
    }

    public final void handleDeviceStatus(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            LogUtil6.h(true, TAG, "handleDeviceStatusChange remotePayload is null");
            return;
        }
        String status = aiLifeDeviceEntity.getStatus();
        // Any non-empty status string is passed to onError without its value being checked.
        if (TextUtils.isEmpty(status)) {
            LogUtil6.h(true, TAG, "handleDeviceStatusChange deviceStatus is empty");
        } else {
            this.target.onError(status);
        }
    }
}
