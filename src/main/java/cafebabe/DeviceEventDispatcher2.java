package cafebabe;

import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.entity.SubsystemData;

import java.util.List;

/**
 * Forwards device, sync, connection and subsystem events to one replaceable listener. Event
 * sources get a single process-wide target through getInstance, while the receiver can be swapped
 * through setAdapter. Each callback passes its arguments on unchanged, with no filtering or
 * copying. An event is dropped when no adapter is set. Nothing is queued, so events that arrive
 * before setAdapter, or after the adapter is set to null, are lost.
 */
public class DeviceEventDispatcher2 implements DeviceEventListener2 {

    /**
     * 监听
     */
    public DeviceEventListener2 listener;

    /**
     * 构造方法
     */
    public DeviceEventDispatcher2() {
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static DeviceEventDispatcher2 getInstance() {
        // SingletonHolder is initialized on the first call, so the instance is made lazily, and
        // JVM class initialization keeps this thread-safe without a lock.
        return SingletonHolder.get();
    }

    /**
     * 设备状态发生变化事件
     *
     * @param id     设备id
     * @param status 设备状态
     */
    @Override
    public void onDeviceStateChange(String id, String status) {
        // Every callback has this same guard: with no listener the event is discarded, not held
        // for later.
        if (listener == null) {
            return;
        }
        listener.onDeviceStateChange(id, status);
    }

    /**
     * 迁移事件
     *
     * @param serviceList serviceList
     */
    @Override
    public void onDeviceMoved(List<DeviceMovedEntity> serviceList) {
        if (listener == null) {
            return;
        }
        // The list object itself is passed on, so the listener gets exactly what the source sent,
        // including null or an empty list.
        listener.onDeviceMoved(serviceList);
    }

    /**
     * 刷新开始
     */
    @Override
    public void onRefreshStart() {
        if (listener == null) {
            return;
        }
        // The refresh, sync and connection callbacks carry no data; only the call itself is
        // forwarded.
        listener.onRefreshStart();
    }

    /**
     * 设备数据更新事件
     *
     * @param sn   设备标识
     * @param data 数据
     */
    @Override
    public void onDeviceUpdate(String sn, String data) {
        if (listener == null) {
            return;
        }
        listener.onDeviceUpdate(sn, data);
    }

    /**
     * 设备错误事件
     *
     * @param sn   设备标识
     * @param code 错误码
     */
    @Override
    public void onDeviceError(String sn, String code) {
        if (listener == null) {
            return;
        }
        listener.onDeviceError(sn, code);
    }

    /**
     * 设备数据变化事件
     *
     * @param entities list of [DeviceDataChangeEntity]
     */
    @Override
    public void onDeviceDataChange(List<DeviceDataChangeEntity> entities) {
        if (listener == null) {
            return;
        }
        listener.onDeviceDataChange(entities);
    }

    /**
     * 数据同步开始事件
     */
    @Override
    public void onSyncStart() {
        if (listener == null) {
            return;
        }
        listener.onSyncStart();
    }

    /**
     * 数据同步结束事件
     */
    @Override
    public void onSyncStop() {
        if (listener == null) {
            return;
        }
        listener.onSyncStop();
    }

    /**
     * 连接成功事件
     */
    @Override
    public void onConnected() {
        if (listener == null) {
            return;
        }
        listener.onConnected();
    }

    /**
     * 设备下线事件
     *
     * @param sn       设备标识
     * @param platform 平台
     */
    @Override
    public void onDeviceOffline(String sn, String platform) {
        if (listener == null) {
            return;
        }
        // sn and platform are not checked here, so null values reach the listener as is.
        listener.onDeviceOffline(sn, platform);
    }

    /**
     * 断开连接事件
     */
    @Override
    public void onDisconnected() {
        if (listener == null) {
            return;
        }
        listener.onDisconnected();
    }

    /**
     * 设备新增事件
     *
     * @param addedDevices list of [AiLifeDeviceEntity]
     */
    @Override
    public void onDeviceAdd(List<AiLifeDeviceEntity> addedDevices) {
        if (listener == null) {
            return;
        }
        listener.onDeviceAdd(addedDevices);
    }

    /**
     * 设备删除事件
     *
     * @param id 删除的设备id
     */
    @Override
    public void onDeviceDelete(String id) {
        if (listener == null) {
            return;
        }
        listener.onDeviceDelete(id);
    }

    /**
     * 子系统数据变化事件
     *
     * @param serviceId  serviceId
     * @param dataList   list of [SubsystemEntity.ServiceEntity]
     * @param subsystemData subsystemData
     */
    @Override
    public void onSubsystemDataChange(String serviceId, List<SubsystemEntity.ServiceEntity> dataList, SubsystemData subsystemData) {
        if (listener == null) {
            return;
        }
        // All three subsystem arguments, subsystemData included, go through untouched and
        // unchecked.
        listener.onSubsystemDataChange(serviceId, dataList, subsystemData);
    }

    /**
     * 子系统数据刷新事件
     *
     * @param sn             设备标识
     * @param thingId        thingId
     * @param subsystemData  子系统数据
     */
    @Override
    public void onSubsystemDataRefresh(String sn, String thingId, SubsystemData subsystemData) {
        if (listener == null) {
            return;
        }
        listener.onSubsystemDataRefresh(sn, thingId, subsystemData);
    }

    /**
     * 子系统删除事件
     *
     * @param sn             设备标识
     * @param thingId        thingId
     * @param subsystemData  子系统数据
     */
    @Override
    public void onSubsystemDelete(String sn, String thingId, SubsystemData subsystemData) {
        if (listener == null) {
            return;
        }
        listener.onSubsystemDelete(sn, thingId, subsystemData);
    }

    /**
     * 设置适配器
     *
     * @param adapter adapter
     */
    public void setAdapter(DeviceEventListener2 adapter) {
        // Only one listener is kept, so this replaces any earlier adapter, and passing null mutes
        // every event.
        this.listener = adapter;
    }

    /**
     * 单例持有者
     */
    public static class SingletonHolder {
        /**
         * Instances made with the public constructor keep their own listener and are not reached
         * through getInstance.
         */
        public static final DeviceEventDispatcher2 INSTANCE = new DeviceEventDispatcher2();

        public static DeviceEventDispatcher2 get() {
            return INSTANCE;
        }
    }
}
