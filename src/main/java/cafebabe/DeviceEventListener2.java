package cafebabe;

import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.entity.SubsystemData;

import java.util.List;

/**
 * 场景设备接口
 */
public interface DeviceEventListener2 {
    /**
     * 设备连接
     */
    void onConnected();

    /**
     * 设备断开
     */
    void onDisconnected();

    /**
     * 下拉刷新开始
     */
    void onRefreshStart();

    /**
     * 同步开始
     */
    void onSyncStart();

    /**
     * 同步结束
     */
    void onSyncStop();

    /**
     * 设备添加
     *
     * @param deviceList 设备列表
     */
    void onDeviceAdd(List<AiLifeDeviceEntity> deviceList);

    /**
     * 设备删除
     *
     * @param deviceId 设备id
     */
    void onDeviceDelete(String deviceId);

    /**
     * 设备状态变化
     *
     * @param deviceId 设备id
     * @param state    设备状态
     */
    void onDeviceStateChange(String deviceId, String state);

    /**
     * 子系统服务数据变化
     *
     * @param deviceId      设备id
     * @param serviceIdList 服务数据列表
     * @param data          子系统数据
     */
    void onSubsystemDataChange(String deviceId, List<SubsystemEntity.ServiceEntity> serviceIdList,
        SubsystemData data);

    /**
     * 子系统服务删除
     *
     * @param deviceId          设备id
     * @param serviceIdArray    逗号分隔删除列表
     * @param subsystemDataList 子系统数据列表
     */
    void onSubsystemDelete(String deviceId, String serviceIdArray,
        SubsystemData subsystemDataList);

    /**
     * 设备属性值修改
     *
     * @param deviceId   设备id
     * @param propertyId 属性值
     */
    void onDeviceUpdate(String deviceId, String propertyId);

    /**
     * 设备属性值错误上报
     *
     * @param deviceId 设备id
     * @param errorMsg 错误信息
     */
    void onDeviceError(String deviceId, String errorMsg);

    /**
     * 设备离线
     *
     * @param deviceId 设备id
     * @param reason   离线原因
     */
    void onDeviceOffline(String deviceId, String reason);

    /**
     * 子系统数据刷新
     *
     * @param deviceId 设备id
     * @param serviceId 服务Id
     * @param data 子系统数据
     */
    void onSubsystemDataRefresh(String deviceId, String serviceId,
        SubsystemData data);

    /**
     * 设备数据变化
     *
     * @param deviceDataList 设备变化列表
     */
    void onDeviceDataChange(List<DeviceDataChangeEntity> deviceDataList);

    /**
     * 设备位置移动
     *
     * @param deviceMovedList 移动列表
     */
    void onDeviceMoved(List<DeviceMovedEntity> deviceMovedList);
}
