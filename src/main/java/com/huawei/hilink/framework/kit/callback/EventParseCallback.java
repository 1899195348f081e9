package com.huawei.hilink.framework.kit.callback;

import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.event.DeleteDeviceGroupMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.OtherSharedDeviceMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.UpdateDeviceGroupMqttEntity;

import java.util.List;

/**
 * 事件解析回调：EventUtil 把解析后的云端/MQTT 事件按类型分发到这里
 */
public interface EventParseCallback {
    /**
     * 设备状态变化
     *
     * @param deviceId 设备ID
     * @param status 设备状态
     */
    void onDeviceStatusChange(String deviceId, String status);

    /**
     * 设备名称变化
     *
     * @param deviceId 设备ID
     * @param deviceName 新的设备名称
     */
    void onDeviceNameChange(String deviceId, String deviceName);

    /**
     * 设备网关ID变化
     *
     * @param deviceId 设备ID
     * @param gatewayId 网关ID
     */
    void onDeviceGateWayIdChange(String deviceId, String gatewayId);

    /**
     * 设备删除
     *
     * @param deviceId 设备ID
     */
    void onDeviceDelete(String deviceId);

    /**
     * 设备批量移动房间
     *
     * @param deviceMovedEntityList 移动的设备列表
     */
    void onDeviceMoved(List<DeviceMovedEntity> deviceMovedEntityList);

    /**
     * 单个设备移动到房间
     *
     * @param deviceId 设备ID
     * @param roomId 房间ID
     * @param roomName 房间名称
     */
    void onDeviceMoved(String deviceId, String roomId, String roomName);

    /**
     * 设备添加
     *
     * @param deviceEntity 新增设备
     */
    void onDeviceAdd(HiLinkDeviceEntity deviceEntity);

    /**
     * 设备数据变化
     *
     * @param deviceDataChangeEntity 设备数据
     */
    void onDeviceDataChange(DeviceDataChangeEntity deviceDataChangeEntity);

    /**
     * 其他家庭共享设备
     *
     * @param sharedDeviceMqttEntity 共享信息
     */
    void onHomeDeviceShare(OtherSharedDeviceMqttEntity sharedDeviceMqttEntity);

    /**
     * 其他家庭取消共享设备
     *
     * @param sharedDeviceMqttEntity 共享信息
     */
    void onHomeDeviceCancelShare(OtherSharedDeviceMqttEntity sharedDeviceMqttEntity);

    /**
     * 家庭成员邀请
     *
     * @param inviteMqttEntityList 邀请列表
     */
    void onInviteMembers(List<MemberInviteMqttEntity> inviteMqttEntityList);

    /**
     * 房间名称变化
     *
     * @param roomId 房间ID
     * @param roomName 新的房间名称
     */
    void onRoomNameChange(String roomId, String roomName);

    /**
     * 房间删除
     *
     * @param roomId 房间ID
     */
    void onRoomDelete(String roomId);

    /**
     * 房间添加
     *
     * @param roomCloudEntity 新增房间
     */
    void onRoomAdd(RoomCloudEntity roomCloudEntity);

    /**
     * 规则执行
     *
     * @param body 事件消息体
     */
    void onRuleExecuted(String body);

    /**
     * 家庭成员添加
     *
     * @param memberMqttEntity 成员信息
     */
    void onHomeMemberAdd(MemberMqttEntity memberMqttEntity);

    /**
     * 家庭成员删除
     *
     * @param memberMqttEntity 成员信息
     */
    void onHomeMemberDelete(MemberMqttEntity memberMqttEntity);

    /**
     * 设备组创建
     *
     * @param deviceEntity 设备组
     */
    void onDeviceGroupCreate(HiLinkDeviceEntity deviceEntity);

    /**
     * 设备组删除
     *
     * @param entity 删除信息
     */
    void onDeviceGroupDelete(DeleteDeviceGroupMqttEntity entity);

    /**
     * 设备组更新
     *
     * @param entity 更新信息
     */
    void onDeviceGroupUpdate(UpdateDeviceGroupMqttEntity entity);

    /**
     * 子系统添加
     *
     * @param body 消息体
     */
    void onSubsystemAdded(String body);

    /**
     * 子系统删除
     *
     * @param body 消息体
     */
    void onSubsystemRemoved(String body);

    /**
     * 子系统拓扑变化
     *
     * @param body 消息体
     */
    void onSubsystemTopoChanged(String body);

    /**
     * 子系统属性变化
     *
     * @param body 消息体
     */
    void onSubsystemAttrChanged(String body);

    /**
     * 子系统刷新
     *
     * @param body 消息体
     */
    void onSubsystemRefresh(String body);

    /**
     * 帐号注销
     */
    void onAccountUnsubscribe();

    /**
     * 帐号被拒绝
     */
    void onAccountDenial();

    /**
     * 服务令牌更新
     *
     * @param sceneId 场景ID，消息中没有时为-1
     */
    void onServiceTokenUpdate(int sceneId);

    /**
     * 重复登录
     *
     * @param pushId 推送客户端ID
     */
    void onDuplicateLogin(String pushId);

    /**
     * Profile 更新
     *
     * @param body 消息体
     */
    void onProfileUpdate(String body);

    /**
     * mainHelp 更新
     */
    void onMainHelpUpdate();
}
