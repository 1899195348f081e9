package com.huawei.iotplatform.appcommon.devicemanager.openapi;

import cafebabe.HealthServiceManager3;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.BreathFrequencyEntity;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.CaredPersonEntity;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.ContactListEntity;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.EnquireNotifySettingsEntity;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.NotifySettingsEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.BaseInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HsSingleEventEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HsSummaryEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepDetailEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepFragmentEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SumSleepReportEntity;

import java.util.List;

/**
 * 健康服务专用api
 *
 */
public class HealthCareApi {
    /**
     * 开通智能健康服务
     * @param srcAppId srcAppId
     * @param deviceCode 设备code
     * @param callBack 回调返回
     */
    public static void openService(String srcAppId, String deviceCode, BaseCallback<BaseInfoEntity> callBack) {
        // Every health call delegates to the HealthServiceManager3 singleton, and results come only
        // through the callback.
        HealthServiceManager3.getInstance().openService(srcAppId, deviceCode, callBack);
    }

    /**
     * 关闭智能健康服务
     * @param caredPersonId 关怀联系人id
     * @param deviceCode 设备code
     * @param homeId 家庭id
     * @param callBack 回调状态
     */
    public static void closeService(String caredPersonId, String deviceCode, String homeId, BaseCallback<String> callBack) {
        // Closing takes the cared-person id, the device code and the home id, while opening takes
        // only srcAppId and deviceCode.
        HealthServiceManager3.getInstance().closeService(caredPersonId, deviceCode, homeId, callBack);
    }

    /**
     * 获取健康事件
     * @param healthStatus 健康服务状态
     * @param callBack 回调状态
     */
    public static void getHealthEvent(int healthStatus, String srcAppId, BaseCallback<HsSingleEventEntity> callBack) {
        HealthServiceManager3.getInstance().queryHealthEvent(healthStatus, srcAppId, callBack);
    }

    /**
     * 添加智能健康关怀联系人
     * @param srcAppId  同一起绑定的srcAppId
     * @param deviceType 手机deviceType
     * @param encryptedInfo 添加联系人信息已加密
     * @param callBack 回调状态
     */
    public static void addCaredPerson(String srcAppId, String deviceType, int deviceIndex, String encryptedInfo, BaseCallback<CaredPersonEntity> callBack) {
        // encryptedInfo must already be encrypted; this facade passes it on as is. deviceIndex is
        // passed through unchanged.
        HealthServiceManager3.getInstance().queryCaredPerson(srcAppId, deviceType, deviceIndex, encryptedInfo, callBack);
    }

    /**
     * 获取所有关怀联系人
     * @param callBack 回调状态
     * @param caredPersonTye 查询参数
     */
    public static void queryCaredPerson(String caredPersonTye, BaseCallback<List<CaredPersonEntity>> callBack) {
        HealthServiceManager3.getInstance().queryCaredPersons(caredPersonTye, callBack);
    }

    /**
     * 修改关怀联系人
     * @param caredPersonId 关怀联系人id
     * @param deviceType 手机deviceType
     * @param encryptedInfo 修改内容已加密
     * @param callBack 回调状态
     */
    public static void modifyCaredPerson(String caredPersonId, String deviceType, String encryptedInfo, BaseCallback<String> callBack) {
        HealthServiceManager3.getInstance().modifyCaredPerson(caredPersonId, deviceType, encryptedInfo, callBack);
    }

    /**
     * 删除关怀联系人
     * @param deviceDataList 删除联系人的id
     * @param callBack 回调状态
     */
    public static void deleteCaredPerson(String deviceType, String deviceDataList, BaseCallback<String> callBack) {
        // The second argument carries the ids of the contacts to delete, despite its
        // deviceDataList name.
        HealthServiceManager3.getInstance().deleteCaredPerson(deviceType, deviceDataList, callBack);
    }

    /**
     * 发送验证码
     * @param deviceType 设备类型
     * @param phoneNumberType 联系人的国家码+号码
     * @param callBack 回调状态
     */
    public static void getVerifyCode(String deviceType, String phoneNumberType, BaseCallback<String> callBack) {
        // phoneNumberType holds the contact's country code plus number, passed through unchanged.
        HealthServiceManager3.getInstance().verifyCode(deviceType, phoneNumberType, callBack);
    }

    /**
     * 添加联系人
     * @param receiverId 联系人id
     * @param encryptedInfo 加密信息
     * @param healthOpenedOrClosed 健康服务开通状态
     * @param callBack 回调状态
     */
    public static void addContact(String receiverId, String encryptedInfo, String healthOpenedOrClosed, BaseCallback<String> callBack) {
        // encryptedInfo is already encrypted; healthOpenedOrClosed is the service state, sent as a
        // String.
        HealthServiceManager3.getInstance().addContact(receiverId, encryptedInfo, healthOpenedOrClosed, callBack);
    }

    /**
     * 删除联系人
     * @param senderId 删除的联系人id
     * @param srcAppId 联系人对应的srcAppId
     * @param callBack 回调状态
     */
    public static void deleteContact(String senderId, String srcAppId, BaseCallback<String> callBack) {
        HealthServiceManager3.getInstance().deleteContact(senderId, srcAppId, callBack);
    }

    /**
     * 修改联系人
     * @param senderId 联系人id
     * @param encryptedInfo 更新信息
     * @param callBack 回调状态
     */
    public static void modifyContact(String senderId, String encryptedInfo, BaseCallback<String> callBack) {
        HealthServiceManager3.getInstance().modifyContact(senderId, encryptedInfo, callBack);
    }

    /**
     * 获取智能健康事件通知联系人列表
     * @param callBack 回调状态
     * @param isOpenHealth 查询参数
     */
    public static void getContactList(String isOpenHealth, BaseCallback<ContactListEntity> callBack) {
        HealthServiceManager3.getInstance().queryContactList(isOpenHealth, callBack);
    }

    /**
     * 查询智能健康事件通知设置
     * @param healthEventSubscription healthEventSubscription值
     * @param callBack 回调状态
     */
    public static void getEnquireNotifySettings(String healthEventSubscription, BaseCallback<EnquireNotifySettingsEntity> callBack) {
        HealthServiceManager3.getInstance().enquireNotifySettings(healthEventSubscription, callBack);
    }

    /**
     * 设置通知联系人
     * @param healthEventSubscription healthEventSubscription值
     * @param notifyType 通知类型
     * @param callBack 回调状态
     */
    public static void setNotifySettings(String healthEventSubscription, String notifyType, BaseCallback<String> callBack) {
        HealthServiceManager3.getInstance().setNotifySwitch(healthEventSubscription, notifyType, callBack);
    }

    /**
     * 设置通知联系人扩展接口
     * @param healthEventSubscription healthEventSubscription值
     * @param encryptedInfo 加密信息
     * @param callBack 回调状态
     */
    public static void setNotifySettingsExtend(String healthEventSubscription, String encryptedInfo, BaseCallback<String> callBack) {
        // The extended form takes encrypted info in place of a plain notifyType.
        HealthServiceManager3.getInstance().clearNotifySwitch(healthEventSubscription, encryptedInfo, callBack);
    }

    /**
     * 获取通知设置
     * @param healthEventSubscription healthEventSubscription值
     * @param callBack 回调状态
     */
    public static void getNotifySettings(String healthEventSubscription, BaseCallback<NotifySettingsEntity> callBack) {
        HealthServiceManager3.getInstance().queryNotifySettings(healthEventSubscription, callBack);
    }

    /**
     * 查询健康指数列表
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param callBack 回调状态
     */
    public static void getSummaryList(int dataType, String startTime, String endTime, BaseCallback<List<HsSummaryEntity>> callBack) {
        // Times are Strings here, while the sleep queries below take long times.
        HealthServiceManager3.getInstance().querySummary(dataType, startTime, endTime, callBack);
    }

    /**
     * 查询睡眠报告
     * @param type 类型
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param callBack 回调状态
     */
    public static void getSleepReport(int type, String id, long startTime, long endTime,
        BaseCallback<List<SumSleepReportEntity>> callBack) {
        // The type is an int here, but a String in querySleepFragment and querySleepDetail.
        HealthServiceManager3.getInstance().querySleepReport(type, id, startTime, endTime, callBack);
    }

    /**
     * 查询睡眠碎片
     * @param type 类型
     * @param id storageId
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param callBack 回调
     */
    public static void querySleepFragment(String type, String id, long startTime, long endTime,
        BaseCallback<List<SleepFragmentEntity.SleepFragment>> callBack) {
        HealthServiceManager3.getInstance().querySleepFragment(type, id, startTime, endTime, callBack);
    }

    /**
     * 查询睡眠信息
     * @param id 相关的id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param callBack 回调
     */
    public static void querySleepDetail(String type, String id, long startTime, long endTime,
        BaseCallback<List<SleepDetailEntity.SleepDetail>> callBack) {
        HealthServiceManager3.getInstance().querySleepDetail(type, id, startTime, endTime, callBack);
    }

    /**
     * 查询睡眠碎片信息，扩展接口
     */
    public static void querySleepFragmentEx(String id,
        BaseCallback<List<SleepFragmentEntity.SleepFragment>> callBack) {
        // The Ex variants take only a storage id and no time range.
        HealthServiceManager3.getInstance().querySleepFragmentEx(id, callBack);
    }

    /**
     * 查询睡眠详细信息，扩展接口
     */
    public static void querySleepDetailEx(String storageID, BaseCallback<List<SleepDetailEntity.SleepDetail>> callBack) {
        HealthServiceManager3.getInstance().querySleepDetailEx(storageID, callBack);
    }

    /**
     * 睡眠报告确认已读
     * @param siid
     */
    public static void notifyEventRead(String siid, BaseCallback<String> callBack) {
        HealthServiceManager3.getInstance().uploadDeviceLog(siid, callBack);
    }

    /**
     * 上报误检期持续时间
     * @param duration
     */
    public static void notifyMistakeReport(String duration, BaseCallback<String> callBack) {
        HealthServiceManager3.getInstance().reportMistake(duration, callBack);
    }

    /**
     * 查询呼吸频率
     * @param id
     */
    public static void queryBreathFrequency(String id, BaseCallback<BreathFrequencyEntity> callBack) {
        HealthServiceManager3.getInstance().queryBreathFrequency(id, callBack);
    }

    /**
     * 更新事件已读标记
     */
    public static void updateEventReadFlag(String siid, BaseCallback<String> callBack) {
        // Kept apart from notifyEventRead, and both take a siid; this facade does not relate them.
        HealthServiceManager3.getInstance().requestHealthService(siid, callBack);
    }

    /**
     * 修改健康首页卡片顺序
     */
    public static void changeHsCardSequence(List<String> thxId, BaseCallback<String> callBack) {
        // The order of the id list sets the new card order.
        HealthServiceManager3.getInstance().deleteContacts(thxId, callBack);
    }


    /**
     * 绑定健康设备
     * @param categoryCode
     */
    public static void bindHealthDevice(String userId, String srcAppId, String categoryCode, BaseCallback<String> callBack) {
        HealthServiceManager3.getInstance().bindHealthDevice(userId, srcAppId, categoryCode, callBack);
    }

    /**
     * 解绑健康设备
     * @param userId
     */
    public static void unbindHealthDevice(String userId, String deviceId, BaseCallback<String> callBack) {
        HealthServiceManager3.getInstance().unbindHealthDevice(userId, deviceId, callBack);
    }

    /**
     * 查询健康相关设备的deviceList
     * @param userId
     */
    public static void getHealthRelationDevices(String userId, BaseCallback<String> callBack) {
        HealthServiceManager3.getInstance().inquiryDevice(userId, callBack);
    }

    /**
     * 重置服务数据
     */
    public static void resetServiceData(String userId, BaseCallback<String> callBack) {
        // Resets the service data for the given user id; the outcome arrives only through the
        // callback.
        HealthServiceManager3.getInstance().resetServiceData(userId, callBack);
    }
}
