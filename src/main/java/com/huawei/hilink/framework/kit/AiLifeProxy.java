package com.huawei.hilink.framework.kit;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.BleBaseCallback;
import com.huawei.hilink.framework.kit.callback.EventListener;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.callback.SppBaseCallback;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceRegisterCallback;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceScanCallback;
import com.huawei.hilink.framework.kit.callback.deviceadd.QuickLinkCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.hilink.framework.kit.entity.DeviceCardItemEntity;
import com.huawei.hilink.framework.kit.entity.DeviceHistoryListEntity;
import com.huawei.hilink.framework.kit.entity.DeviceHistoryRequest;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.HomeLocationEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.RefuseShareEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.ServiceDataEntity;
import com.huawei.hilink.framework.kit.entity.ThirdDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleMsgEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceAddBleEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceBindEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceScanEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.SpeakerRegisterEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.express.ExpressInfoEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.BaseInfoEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.BreathFrequencyEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.CaredPersonEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.ContactListEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.EnquireNotifySettingsEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSingleEventEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.NotifySettingsEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.RoomInfo;
import com.huawei.hilink.framework.kit.entity.healthservice.SleepDetailEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.SleepFragmentEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.SumSleepReportEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.OwnerInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.Resource;
import com.huawei.hilink.framework.kit.entity.share.ShareCodeEntity;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.skill.SkillDataEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.ControlSubSystemInfo;
import com.huawei.hilink.framework.kit.entity.subsystem.HomeWeatherEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemProfileEntity;
import com.huawei.hilink.framework.kit.entity.update.AutoUpgradeEntity;
import com.huawei.hilink.framework.kit.entity.update.WholeHouseUpgradeEntity;
import com.huawei.hilink.framework.kit.entity.wholehouseexecutelog.WholeHouseExecuteLogEntity;
import com.huawei.hilink.framework.kit.inner.AiLifeProxyBiManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxyBleManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxyDevIntentManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxyDeviceManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxyExecuteLogManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxyHealthManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxyNetConfigManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxyScenarioManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxySecurityManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxyServiceManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxySkillManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxySppManager;
import com.huawei.hilink.framework.kit.inner.AiLifeProxySubsystemManager;
import com.huawei.hilink.framework.kit.inner.advanced.AccountApi;
import com.huawei.hilink.framework.kit.log.LogInterface;

import java.util.List;
import java.util.Map;

/**
 * AI Life服务访问类
 *
 */
public class AiLifeProxy {

    /**
     * Defaults to tenant app id 1907, the same value the boolean constructor picks when
     * cloud-platform support is false, so this is equivalent to passing false.
     */
    public AiLifeProxy(Context context, BaseCallback<Object> callback) {
        this(context, 1907, callback);
    }

    /**
     * Picks 1906 when cloud-platform support is requested and 1907 otherwise. Both values then go
     * through the same int-based path, so only the tenant id differs.
     */
    public AiLifeProxy(Context context, boolean isSupportCloudPlatform, BaseCallback<Object> callback) {
        this(context, isSupportCloudPlatform ? 1906 : 1907, callback);
    }

    /**
     * 初始化sdk，同时初始化租户appId
     *
     * @param context Context 应用上下文
     * @param appId   Int 租户ID
     */
    public AiLifeProxy(Context context, int appId, BaseCallback<Object> callback) {
        // Passes a null LogInterface. Whatever logging the service manager falls back to when none
        // is given applies here.
        this(context, appId, null, callback);
    }

    /**
     * 初始化sdk，同时初始化租户appId
     *
     * @param context Context 应用上下文
     * @param appId   Int 租户ID
     */
    public AiLifeProxy(Context context, int appId, LogInterface logInterface, BaseCallback<Object> callback) {
        // Every constructor ends here. The proxy keeps no fields of its own: all state lives in
        // process-wide singletons reached through getInstance(). Building a second AiLifeProxy
        // initialises the same shared service manager again with the new context, app id, logger
        // and callback. It does not create an independent connection.
        AiLifeProxyServiceManager.getInstance().init(context, appId, logInterface, callback);
    }

    /**
     * 关闭服务
     */
    public void close() {
        // Closes the shared service singleton, not just this proxy. Every other AiLifeProxy object
        // in the process uses the same singleton, so closing it affects them as well.
        AiLifeProxyServiceManager.getInstance().close();
    }

    /**
     * 获取租户app配置信息
     *
     */
    public void getAppConfig(BaseCallback<String> callback) {
        // App config and product-id queries go to the subsystem manager, not the device manager. A
        // caller cannot tell from this class which manager serves a call.
        AiLifeProxySubsystemManager.getInstance().getAppConfig(callback);
    }

    /**
     * 获取设备的三方id，用于映射设备唯一标识。
     * @param deviceIds   list，获取三方ID的设备Id集合
     * @param callback    回调，返回三方Id实体集合
     */
    public void getThirdPartyDevId(List<String> deviceIds,
        BaseCallback<List<ThirdDeviceEntity>> callback) {
        // The device list is passed through unchanged. Behaviour on a null or empty list is
        // whatever the device manager does.
        AiLifeProxyDeviceManager.getInstance().getThirdPartyDevId(deviceIds, callback);
    }

    /**
     * 获取租户包APP的产品ID列表
     */
    public void getPackageProdIdList(BaseCallback<String> callback) {
        AiLifeProxySubsystemManager.getInstance().getPackageProdIdList(callback);
    }

    /**
     * 用户授权
     *
     * @param userId 用户ID
     * @param appId 租户ID
     * @param skillIds 小技能列表
     * @param pkgName 包名
     * @param callback 返回授权结果
     */
    public void requestAuthorization(String userId, String appId, String skillIds,
        String pkgName, BaseCallback<String> callback) {
        AiLifeProxySecurityManager.getInstance().requestAuthorization(
            userId, appId, skillIds, pkgName, callback);
    }

    /**
     * 授权状态更新与通知
     *
     * @param status    注册状态
     * @param extraInfo 额外信息
     */
    public boolean updateAuthorizedStatus(int status, Bundle extraInfo) {
        // Returns the security manager's boolean directly. The callback-free form means the result
        // is known when this call returns.
        return AiLifeProxySecurityManager.getInstance().updateAuthorizedStatus(status, extraInfo);
    }

    /**
     * 加密HiLink账号id数据。
     *
     * @param hiLinkId HiLink账号id。
     * @return 返回加密后的HiLink账号id。
     */
    public String encryptHiLinkIdData(String hiLinkId) {
        // Synchronous pass-through. The encrypted form comes straight from the security manager,
        // and decryptHiLinkIdData is the matching inverse call.
        return AiLifeProxySecurityManager.getInstance().encryptHiLinkIdData(hiLinkId);
    }

    /**
     * 解密HiLink账号id数据
     *
     * @param cipherText 密文
     * @return 返回解密后的HiLink账号id。
     */
    public String decryptHiLinkIdData(String cipherText) {
        return AiLifeProxySecurityManager.getInstance().decryptHiLinkIdData(cipherText);
    }

    /**
     * 请求公钥信任
     *
     * @param publicKeys 新公钥列表。
     * @param signatures 对应于新公钥的旧公钥的签名列表。
     */
    public void calibratePublicKey(List<String> publicKeys, List<String> signatures) {
        // The two lists are forwarded as given. Pairing each new key with its signature depends on
        // the caller keeping both lists in the same order and length.
        AiLifeProxySecurityManager.getInstance().calibratePublicKey(publicKeys, signatures);
    }

    /**
     * 检测是否支持信任关系建立。
     *
     * @return 返回true表示支持，返回false表示不支持。
     */
    public boolean isTrustCircleSupported() {
        return AiLifeProxySecurityManager.getInstance().isTrustCircleSupported();
    }

    /**
     * 检测是否已开启信任关系建立，已废弃。
     *
     * @param isQuickControl 是否快控。
     * @return 始终返回false。
     */
    @Deprecated
    public boolean isTrustCircleOpened(boolean isQuickControl) {
        // Deprecated. Always returns false whatever isQuickControl is, and never reaches the
        // security manager.
        return false;
    }

    /**
     * 请求开启信任关系建立，已废弃，不做任何操作。
     *
     * @param requestCallback 请求回调。
     */
    @Deprecated
    public void openTrustCircle(RequestCallback requestCallback) {
    }

    /**
     * 开启敏感设备保护。
     *
     * @param userId   用户id。
     * @param password 密码。
     * @param callback 回调函数。
     */
    @Deprecated
    public void openSensitiveProtected(String userId, String password, BaseCallback<String> callback) {
        // Deprecated but still live. Unlike the trust-circle methods above, it still forwards to
        // the security manager.
        AiLifeProxySecurityManager.getInstance().openSensitiveProtected(userId, password, callback);
    }

    /**
     * 关闭敏感设备保护。
     *
     * @param userId 用户id。
     * @param callback 关闭回调
     */
    @Deprecated
    public void closeSensitiveProtected(String userId, BaseCallback<String> callback) {
        // Deprecated but still forwards to the security manager, like openSensitiveProtected.
        AiLifeProxySecurityManager.getInstance().closeSensitiveProtected(userId, callback);
    }

    /**
     * 通知设备删除用户public key。
     *
     * @param deviceId 设备id。
     * @param userId 用户id。
     */
    public void notifyDeviceDeleteUserPublicKey(String deviceId, String userId, BaseCallback<String> callback) {
        AiLifeProxySecurityManager.getInstance().notifyDeviceDeleteUserPublicKey(deviceId, userId, callback);
    }

    /**
     * 检查指定设备是否已互信。
     *
     * @param type 类型。
     * @param deviceIds 指定设备列表。
     * @return 返回是否已互信。true表示已互信，false表示未互信。
     */
    public boolean isTrustItem(ApiConstants.Type type, String deviceIds) {
        // Answers synchronously with the security manager's result. The parameter is a single
        // String even though it is named deviceIds.
        return AiLifeProxySecurityManager.getInstance().isTrustItem(type, deviceIds);
    }

    /**
     * 解绑公钥。
     *
     * @param type 类型。
     * @param deviceId 设备Id。
     * @return 返回是否解绑公钥的结果。true表示解绑公钥成功；false表示解绑公钥失败。
     */
    public boolean deletePublicKey(ApiConstants.Type type, String deviceId) {
        return AiLifeProxySecurityManager.getInstance().deletePublicKey(type, deviceId);
    }

    /**
     * 获取当前家庭Hub设备Id
     *
     * @param callBack 回调函数
     */
    public void getCurrentHubDeviceId(BaseCallback<String> callBack) {
        AiLifeProxyDeviceManager.getInstance().getCurrentHubDeviceId(callBack);
    }

    /**
     * 开通安全服务
     *
     * @param token token
     * @param homeId HomeId
     * @param callback 回调
     */
    public void openSecurityService(String token, String homeId, RequestCallback callback) {
        AiLifeProxySecurityManager.getInstance().openSecurityService(token, homeId, callback);
    }

    /**
     * 开通安全中心服务
     *
     * @param token token
     * @param homeId HomeId
     * @param callback 回调
     */
    public void turnOnSecurityCenterService(String token, String homeId, RequestCallback callback) {
        AiLifeProxySecurityManager.getInstance().turnOnSecurityCenterService(token, homeId, callback);
    }

    /**
     * 请求AccessToken
     *
     * @param appId appId
     * @param scopes scope列表
     * @param callBack 回调
     */
    public void getHmsAt(String appId, List<String> scopes, BaseCallback<String> callBack) {
        // Called statically on AccountApi rather than through a getInstance() singleton like the
        // other methods.
        AccountApi.getHmsAt(appId, scopes, callBack);
    }

    /**
     * 请求授权码
     *
     * @param appId appId
     * @param scopes scope列表
     * @param cb 回调
     */
    public void getAccountAuthCode(String appId, List<String> scopes, BaseCallback<String> cb) {
        // Static call on AccountApi, the same route as getHmsAt.
        AccountApi.getAccountAuthCode(appId, scopes, cb);
    }

    /**
     * 初始化设备配网
     *
     * @param homeId HomeId
     */
    public void deviceAddInit(String homeId) {
        // Network-configuration setup for the given home is owned by the net-config singleton. The
        // scan, register and bind calls below go to that same instance.
        AiLifeProxyNetConfigManager.getInstance().deviceAddInit(homeId);
    }

    /**
     * 查询跨设备迁移状态。
     *
     * @return 迁移状态
     */
    public int getHandoverStatus() {
        // Synchronous. Returns whatever int the device manager holds at call time.
        return AiLifeProxyDeviceManager.getInstance().getHandoverStatus();
    }

    /**
     * 获取交付类型
     *
     * @return 交付类型
     */
    public int getHouseDeliverType() {
        return AiLifeProxyDeviceManager.getInstance().getHouseDeliverType();
    }

    /**
     * 开启或关闭NFC轮询
     *
     * @param enable true表示开启,false表示关闭。
     */
    public void operateNfcPolling(boolean enable) {
        AiLifeProxyNetConfigManager.getInstance().operateNfcPolling(enable);
    }

    /**
     * 获取当前Home
     *
     * @return 当前homeId
     */
    public String getCurrentHomeId() {
        // Synchronous read of the current home id from the device manager. It needs no callback,
        // unlike getCurrentHome.
        return AiLifeProxyDeviceManager.getInstance().getCurrentHomeId();
    }

    /**
     * 查询设备个人信息。
     *
     * @param deviceId 设备id。
     */
    public void queryDevicePersonalInfo(String deviceId, String serviceId, BaseCallback callback) {
        // The raw BaseCallback carries no type parameter, so the result type is not checked at
        // compile time.
        AiLifeProxyNetConfigManager.getInstance().queryDevicePersonalInfo(deviceId, serviceId, callback);
    }

    /**
     * 获取设备主界面帮助信息。
     *
     * @param deviceId 设备ID
     * @param callBack 回调
     */
    public void getDeviceMainHelp(String deviceId, BaseCallback<MainHelpEntity> callBack) {
        AiLifeProxyDeviceManager.getInstance().getDeviceMainHelp(deviceId, callBack);
    }

    /**
     * 获取设备列表
     *
     * @param homeId   家庭ID
     * @param dataFrom 设备取数来源
     * @param callBack 回调
     */
    public void getDevices(ApiConstants.Source dataFrom, String homeId,
                           BaseCallback<List<HiLinkDeviceEntity>> callBack) {
        // This overload and the list-based one both take Source as the first argument. The second
        // argument's type (String home id vs List of device ids) selects the manager overload.
        AiLifeProxyDeviceManager.getInstance().getDevices(dataFrom, homeId, callBack);
    }

    /**
     * 获取当前家庭
     *
     * @param callBack 回调
     */
    public void getCurrentHome(BaseCallback<HomeInfoEntity> callBack) {
        AiLifeProxyDeviceManager.getInstance().getCurrentHome(callBack);
    }

    /**
     * 批量获取设备实体
     *
     * @param dataFrom 设备取数来源
     * @param deviceIds 设备id列表
     * @param callBack  回调
     */
    public void getDevices(ApiConstants.Source dataFrom, List<String> deviceIds,
                           BaseCallback<List<HiLinkDeviceEntity>> callBack) {
        // The id-list variant of getDevices. Passing null here can be ambiguous with the homeId
        // overload unless the argument is cast.
        AiLifeProxyDeviceManager.getInstance().getDevices(dataFrom, deviceIds, callBack);
    }

    /**
     * 获取设备属性
     *
     * @param deviceId 设备id
     * @param callBack 回调
     */
    public void getDeviceProperty(String deviceId, BaseCallback<HiLinkDeviceEntity> callBack) {
        AiLifeProxyDeviceManager.getInstance().getDeviceProperty(deviceId, callBack);
    }

    /**
     * 获取设备属性
     *
     * @param deviceFrom   设备取数来源
     * @param deviceIdList 设备id列表
     * @param callback     回调
     */
    public void directGetDevices(ApiConstants.Source deviceFrom, List<String> deviceIdList,
                                 BaseCallback<String> callback) {
        // Unlike getDevices, the result comes back as a raw String rather than parsed entities.
        AiLifeProxyDeviceManager.getInstance().directGetDevices(deviceFrom, deviceIdList, callback);
    }

    /**
     * 向云侧同步数据
     *
     * @param subDeviceId 子设备ID
     * @param homeId      家庭ID
     * @param data        同步数据
     * @param callBack    设备同步回调
     */
    public void postDeviceDataToCloud(String subDeviceId, String homeId, Bundle data,
                                      BaseCallback<Object> callBack) {
        AiLifeProxyDeviceManager.getInstance().postDeviceDataToCloud(subDeviceId, homeId, data, callBack);
    }

    /**
     * 获取设备卡片实体
     *
     * @param deviceId 设备id
     * @return 设备卡片实体
     */
    public DeviceCardItemEntity getDeviceCardEntity(String deviceId) {
        // Synchronous lookup. It returns whatever the device manager has for the id, with no fetch
        // callback.
        return AiLifeProxyDeviceManager.getInstance().getDeviceCardEntity(deviceId);
    }

    /**
     * 获取设备卡片列表
     *
     * @param dataFrom 设备取数来源
     * @param homeId   家庭ID
     */
    public void getDeviceCardEntityList(ApiConstants.Source dataFrom, String homeId,
                                        BaseCallback<List<DeviceCardItemEntity>> callBack) {
        AiLifeProxyDeviceManager.getInstance().getDeviceCardEntityList(dataFrom, homeId, callBack);
    }

    /**
     * 获取设备卡片列表
     *
     * @param dataFrom 设备取数来源
     * @param deviceId 设备id列表
     */
    public void getDeviceCardEntityList(ApiConstants.Source dataFrom, List<String> deviceId,
                                        BaseCallback<List<DeviceCardItemEntity>> callBack) {
        // The parameter is named deviceId but is a list of ids. It is overloaded against the
        // homeId variant just above.
        AiLifeProxyDeviceManager.getInstance().getDeviceCardEntityList(dataFrom, deviceId, callBack);
    }

    /**
     * 添加设备
     *
     * @param homeId           家庭id
     * @param deviceBindEntity 数据实体
     * @param callBack         回调
     */
    public void connectQuickLink(String homeId, DeviceBindEntity deviceBindEntity,
                                 QuickLinkCallback<String> callBack) {
        // Quick-link connect and disconnect are keyed by homeId. disconnectQuickLink should be
        // given the same homeId that was used here.
        AiLifeProxyNetConfigManager.getInstance().connectQuickLink(homeId, deviceBindEntity, callBack);
    }

    /**
     * 断开设备连接
     *
     * @param homeId 家庭id
     */
    public void disconnectQuickLink(String homeId) {
        AiLifeProxyNetConfigManager.getInstance().disconnectQuickLink(homeId);
    }

    /**
     * 创建BOND连接
     *
     * @param deviceId   设备id
     * @param deviceCode 产品型号
     * @param callBack   回调
     */
    public void createBond(String deviceId, int deviceCode, BaseCallback<String> callBack) {
        AiLifeProxyNetConfigManager.getInstance().createBond(deviceId, deviceCode, callBack);
    }

    /**
     * 同步设备信息
     *
     * @param homeId   家庭id
     * @param deviceId 设备id
     */
    public void synchronizeInfo(String homeId, String deviceId) {
        AiLifeProxyNetConfigManager.getInstance().synchronizeInfo(homeId, deviceId);
    }

    /**
     * 启动扫描
     *
     * @param deviceScanUserInfoEntity 启动扫描相关参数
     * @param callback                 回调
     */
    public void startDeviceScan(DeviceScanEntity deviceScanUserInfoEntity, DeviceScanCallback callback) {
        // Scanning is started here and stopped by stopDeviceScan(mac). The stop call takes a
        // device MAC or SN, not the scan entity.
        AiLifeProxyNetConfigManager.getInstance().startDeviceScan(deviceScanUserInfoEntity, callback);
    }

    /**
     * 结束扫描
     *
     * @param mac 设备MAC、SN
     */
    public void stopDeviceScan(String mac) {
        AiLifeProxyNetConfigManager.getInstance().stopDeviceScan(mac);
    }

    /**
     * 开始注册
     *
     * @param deviceRegisterEntity 注册相关入参
     * @param callback             注册结果回调
     */
    public void startDeviceRegister(DeviceRegisterEntity deviceRegisterEntity,
                                    DeviceRegisterCallback callback) {
        // Starts registration. The session is ended by stopDeviceRegister(), which takes no
        // argument, so only one registration is addressed at a time from this class.
        AiLifeProxyNetConfigManager.getInstance().startDeviceRegister(deviceRegisterEntity, callback);
    }

    /**
     * 停止注册
     */
    public void stopDeviceRegister() {
        AiLifeProxyNetConfigManager.getInstance().stopDeviceRegister();
    }

    /**
     * 开始绑定
     *
     * @param deviceBindEntity 绑定相关入参
     * @param callback         绑定结果回调
     */
    public void startDeviceBind(DeviceBindEntity deviceBindEntity, DeviceBindCallback callback) {
        // Normal bind. startDeviceBindSkipConnectAp goes to a different manager overload with a
        // leading true flag.
        AiLifeProxyNetConfigManager.getInstance().startDeviceBind(deviceBindEntity, callback);
    }

    /**
     * 开始绑定（跳过连接AP）
     *
     * @param deviceBindEntity 绑定相关入参
     * @param callback         绑定结果回调
     */
    public void startDeviceBindSkipConnectAp(DeviceBindEntity deviceBindEntity, DeviceBindCallback callback) {
        // Same manager method family as startDeviceBind, with the leading flag set to true. That
        // flag is the only difference between the two public methods.
        AiLifeProxyNetConfigManager.getInstance().startDeviceBind(true, deviceBindEntity, callback);
    }

    /**
     * 停止绑定
     */
    public void stopDeviceBind() {
        // Stops binding without arguments and so pairs with either bind variant.
        AiLifeProxyNetConfigManager.getInstance().stopDeviceBind();
    }

    /**
     * 请求属主授权
     *
     * @param homeId       家庭ID
     * @param ownerId      属主id
     * @param deviceSecret 设备串码
     * @param extraInfo    额外信息
     * @param callBack     回调结果
     */
    public void requestOwnerAuthorization(String homeId, String ownerId, String deviceSecret, String extraInfo,
                                          BaseCallback callBack) {
        // This overload sends home, owner, secret and extra info. The single-argument overload
        // below sends only an access token, with a raw callback in both cases.
        AiLifeProxyNetConfigManager.getInstance().requestOwnerAuthorization(homeId, ownerId,
                deviceSecret, extraInfo, callBack);
    }

    /**
     * 请求授权
     *
     * @param accessToken 授权token
     */
    public void requestOwnerAuthorization(String accessToken, BaseCallback callback) {
        AiLifeProxyNetConfigManager.getInstance().requestOwnerAuthorization(accessToken, callback);
    }

    /**
     * 获取Guest设备切换主账号的状态
     *
     * @param homeId        homeId
     * @param stategyString 蓝牙过程中获取的设备advString数据
     * @param userId        用户ID
     */
    public void getDeviceGuestStrategy(String homeId, String stategyString, String userId,
                                       BaseCallback callback) {
        // The overload without type. The five-argument form forwards an extra type string to a
        // separate manager overload.
        AiLifeProxyNetConfigManager.getInstance().getDeviceGuestStrategy(homeId, stategyString, userId, callback);
    }

    /**
     * 获取Guest设备切换主账号的状态
     *
     * @param homeId        homeId
     * @param stategyString 蓝牙过程中获取的设备advString数据
     * @param userId        用户ID
     * @param type          类型
     */
    public void getDeviceGuestStrategy(String homeId, String stategyString, String userId, String type,
                                       BaseCallback callback) {
        AiLifeProxyNetConfigManager.getInstance().getDeviceGuestStrategy(homeId, stategyString, userId, type,
                callback);
    }

    /**
     * 快速配网，云侧注册设备
     *
     * @param homeId           家庭ID
     * @param deviceBindEntity 绑定相关入参
     * @param callBack         回调
     */
    public void startQuickLinkRegister(String homeId, DeviceBindEntity deviceBindEntity,
                                       QuickLinkCallback<DeviceRegisterResult> callBack) {
        AiLifeProxyNetConfigManager.getInstance().startQuickLinkRegister(homeId, deviceBindEntity, callBack);
    }

    /**
     * 快速配网结束
     *
     * @param mac mac地址
     */
    public void stopQuickLinkRegister(String mac) {
        // Stops quick-link registration by MAC, whereas startQuickLinkRegister was keyed by homeId
        // and entity.
        AiLifeProxyNetConfigManager.getInstance().stopQuickLinkRegister(mac);
    }

    /**
     * 扫描设备Wi-Fi列表
     *
     * @param callBack 回调
     */
    public void scanWifiList(BaseCallback<String> callBack) {
        AiLifeProxyNetConfigManager.getInstance().scanWifiList(callBack);
    }

    /**
     * 发送快速配网命令
     *
     * @param homeId   家庭ID
     * @param dataBin  数据bin
     * @param callBack 回调
     */
    public void sendQuickLinkCommond(String homeId, Bundle dataBin, QuickLinkCallback<String> callBack) {
        AiLifeProxyNetConfigManager.getInstance().sendQuickLinkCommond(homeId, dataBin, callBack);
    }

    /**
     * 发送Ble设备信息
     *
     * @param msgEntity 消息实体
     * @param callBack  回调
     */
    public void sendBleDeviceMsg(BleMsgEntity msgEntity, BaseCallback<String> callBack) {
        AiLifeProxyNetConfigManager.getInstance().sendBleDeviceMsg(msgEntity, callBack);
    }

    /**
     * 发送Ble广播信息
     *
     * @param msgEntity 消息实体
     * @param callBack  回调
     */
    public void sendAdvBleMsg(BleMsgEntity msgEntity, BaseCallback<String> callBack) {
        AiLifeProxyNetConfigManager.getInstance().sendAdvBleMsg(msgEntity, callBack);
    }

    /**
     * 开始高速配网注册。
     *
     * @param params 平台配置信息。
     * @param callback      回调。
     */
    public void startSpeakerBleDeviceRegister(SpeakerRegisterEntity params,
                                              DeviceRegisterCallback callback) {
        AiLifeProxyNetConfigManager.getInstance().startSpeakerBleDeviceRegister(params, callback);
    }

    /**
     * 停止高速配网。
     *
     * @param isSpeaker 是否音频设备
     */
    public void stopSpeakerBleDeviceRegister(boolean isSpeaker) {
        // The boolean is forwarded as-is. The matching start call takes no such flag.
        AiLifeProxyNetConfigManager.getInstance().stopSpeakerBleDeviceRegister(isSpeaker);
    }

    /**
     * 音频设备BLE通道初始化
     *
     * @param params 设备信息
     * @param callback - 初始化结果
     */
    public void connectSpeakerBleDevice(AddDeviceInfo params, BaseCallback<String> callback) {
        AiLifeProxyNetConfigManager.getInstance().connectSpeakerBleDevice(params, callback);
    }

    /**
     * 开始一键配网注册。
     *
     * @param oneKeyRegisterInfo bean
     * @param callBack           回调
     */
    public void oneKeyRegisterDevice(DeviceAddBleEntity oneKeyRegisterInfo,
                                     BaseCallback<BleDeviceRegisterCallbackEntity> callBack) {
        AiLifeProxyNetConfigManager.getInstance().oneKeyRegisterDevice(oneKeyRegisterInfo, callBack);
    }

    /**
     * 开始连接BLE通道
     *
     * @param stategyString 设备广播信息
     * @param secret        是否加密
     * @param callback      回调
     * @return 是否成功
     */
    public boolean connectBle(String stategyString, String address, boolean secret, RequestCallback callback) {
        // Returns the BLE manager's boolean immediately. Later connection results, if any, come
        // through the RequestCallback.
        return AiLifeProxyBleManager.getInstance().connectBle(stategyString, address, secret, callback);
    }

    /**
     * 关闭bt连接。
     *
     * @param deviceName 设备名称。
     * @param address    设备Mac地址。
     * @return 是否成功。
     */
    public boolean disconnectBle(String deviceName, String address) {
        return AiLifeProxyBleManager.getInstance().disconnectBle(deviceName, address);
    }

    /**
     * 订阅Characteristic
     *
     * @param stategyString 设备广播信息
     * @param addrress      设备mac地址
     * @param callback      回调
     */
    public boolean subscribeBleEvent(String stategyString, String addrress, BleBaseCallback callback) {
        // The parameter is spelled addrress. It is passed positionally in the same slot as address
        // in the other BLE calls.
        return AiLifeProxyBleManager.getInstance().subscribeBleEvent(stategyString, addrress, callback);
    }

    /**
     * 取消订阅Characteristic
     *
     * @param stategyString 设备广播信息
     * @param addrress      设备mac地址
     */
    public boolean unSubscribeBleEvent(String stategyString, String addrress) {
        return AiLifeProxyBleManager.getInstance().unSubscribeBleEvent(stategyString, addrress);
    }

    /**
     * 读取Characteristic
     *
     * @param stategyString   设备广播信息
     * @param address         设备mac地址
     * @param profileIdentify profile标识
     */
    public void readBleCharacteristicValue(String stategyString, String address, String profileIdentify) {
        // Fire-and-forget: no callback and no return value. Any read result must arrive through a
        // previously subscribed listener.
        AiLifeProxyBleManager.getInstance().readBleCharacteristicValue(stategyString, address, profileIdentify);
    }

    /**
     * 设置Characteristic
     *
     * @param stategyString  设备广播信息
     * @param characterValue 设备值
     * @param address        设备mac地址
     * @param properties     设备属性
     */
    public void writeBleCharacteristicValue(String stategyString, String characterValue, String address,
                                            String properties) {
        // Argument order differs from readBleCharacteristicValue: the value comes before the
        // address. Swapping them would still compile because both are Strings.
        AiLifeProxyBleManager.getInstance().writeBleCharacteristicValue(stategyString, characterValue,
                address, properties);
    }

    /**
     * 设置Bluetooth Characteristic Notification
     *
     * @param stategyString 设备广播信息
     * @param address       设备mac地址
     * @param serviceId     服务id
     * @param status        通知状态
     * @param callback      回调
     */
    public void setCharacteristicNotificationEx(String stategyString, String address, String serviceId,
                                                int status, BaseCallback callback) {
        AiLifeProxyBleManager.getInstance().setCharacteristicNotificationEx(stategyString, address,
                serviceId, status, callback);
    }

    /**
     * Characteristic值变化通知
     *
     * @param stategyString 设备广播信息
     * @param address       设备mac地址
     * @param serviceId     服务id
     * @param notifyType    通知类型
     * @return 是否成功
     */
    public boolean notifyBleCharacteristicValueChange(String stategyString, String address, String serviceId,
                                                      ApiConstants.NotifyType notifyType) {
        return AiLifeProxyBleManager.getInstance().notifyBleCharacteristicValueChange(stategyString, address,
                serviceId, notifyType);
    }

    /**
     * 开始连接BLE通道
     *
     * @param stategyString 设备广播信息
     * @param addrress      设备mac地址
     * @param serviceId     服务id
     * @param secret        是否加密
     * @param callback      回调
     * @return 是否成功
     */
    public boolean connectBleEx(String stategyString, String addrress,
                                String serviceId, boolean secret, RequestCallback callback) {
        // The boolean secret overload. The Bundle overload below carries connection parameters
        // instead; a null literal for the fourth argument would be ambiguous.
        return AiLifeProxyBleManager.getInstance().connectBleEx(stategyString, addrress,
                serviceId, secret, callback);
    }

    /**
     * 开始连接BLE通道
     *
     * @param stategyString 设备广播信息
     * @param addrress      设备mac地址
     * @param serviceId     服务id
     * @param bundle        连接参数
     * @param callback      回调
     * @return 是否成功
     */
    public boolean connectBleEx(String stategyString, String addrress,
                                String serviceId, Bundle bundle, RequestCallback callback) {
        return AiLifeProxyBleManager.getInstance().connectBleEx(stategyString, addrress,
                serviceId, bundle, callback);
    }

    /**
     * 关闭bt连接。
     *
     * @param deviceName 设备名称。
     * @param address    设备Mac地址。
     * @param serviceId  能力
     * @return 是否成功。
     */
    public boolean disconnectBleEx(String deviceName, String address, String serviceId) {
        return AiLifeProxyBleManager.getInstance().disconnectBleEx(deviceName, address, serviceId);
    }

    /**
     * 订阅Characteristic
     *
     * @param stategyString 设备广播信息
     * @param addrress      设备mac地址
     * @param serviceId     服务id
     * @param callback      回调
     */
    public boolean subscribeBleEventEx(String stategyString, String addrress, String serviceId,
                                       BleBaseCallback callback) {
        return AiLifeProxyBleManager.getInstance().subscribeBleEventEx(stategyString,
                addrress, serviceId, callback);
    }

    /**
     * 取消订阅Characteristic
     *
     * @param stategyString 设备广播信息
     * @param address       设备mac地址
     * @param serviceId     服务id
     */
    public boolean unSubscribeBleEventEx(String stategyString, String address, String serviceId) {
        return AiLifeProxyBleManager.getInstance().unSubscribeBleEventEx(stategyString, address, serviceId);
    }

    /**
     * 读取或写Characteristic
     *
     * @param stategyString 设备广播信息
     * @param addrress      设备mac地址
     * @param serviceId     服务id
     * @param itemIdentify  item唯一标识
     * @param operateType   读、写
     * @param callBack      回调
     */
    public void writeCharacteristic(String stategyString, String addrress, String serviceId, String itemIdentify,
                                    String operateType, BaseCallback callBack) {
        // Despite the name, operateType selects read or write, so one call path serves both
        // directions.
        AiLifeProxyBleManager.getInstance().writeCharacteristic(stategyString, addrress,
                serviceId, itemIdentify, operateType, callBack);
    }

    /**
     * 创建场景
     *
     * @param homeId homeId
     * @param callback 回调
     */
    public void createScene(String homeId, BaseCallback<String> callback) {
        AiLifeProxyScenarioManager.getInstance().createScene(homeId, callback);
    }

    /**
     * 获取场景列表
     *
     * @param homeId HomeID
     * @param devIds 设备id列表
     * @param callback 回调
     */
    public void getScenarioList(String homeId, @Nullable List<String> devIds,
                                BaseCallback<String> callback) {
        // devIds is annotated @Nullable and is forwarded as null when no device filter is wanted.
        AiLifeProxyScenarioManager.getInstance().getScenarioList(homeId, devIds, callback);
    }

    /**
     * 获取场景详情
     *
     * @param scenarioId 场景Id
     * @param callback 回调
     */
    public void getScenarioDetail(String scenarioId, BaseCallback<String> callback) {
        AiLifeProxyScenarioManager.getInstance().getScenarioDetail(scenarioId, callback);
    }

    /**
     * 更新场景
     *
     * @param homeId HomeId
     * @param scenarioId 场景Id
     * @param callback 回调
     */
    public void updateScenario(String homeId, String scenarioId, BaseCallback<String> callback) {
        AiLifeProxyScenarioManager.getInstance().updateScenario(homeId, scenarioId, callback);
    }

    /**
     * 执行场景
     *
     * @param homeId HomeId
     * @param scenarioId 场景Id
     * @param callback 回调
     */
    public void executeScenario(String homeId, String scenarioId, BaseCallback<String> callback) {
        AiLifeProxyScenarioManager.getInstance().executeScenario(homeId, scenarioId, callback);
    }

    /**
     * 获取场景设置
     *
     * @param sceneId 场景id
     * @param callback 回调
     */
    public void getScenarioSettings(String sceneId, BaseCallback<String> callback) {
        AiLifeProxyScenarioManager.getInstance().getScenarioSettings(sceneId, callback);
    }

    /**
     * 获取场景能力配置信息
     *
     * @param deviceId 设备id
     * @param callback 回调
     */
    public void getScenarioAbilityProfile(String deviceId, BaseCallback<String> callback) {
        AiLifeProxyScenarioManager.getInstance().getScenarioAbilityProfile(deviceId, callback);
    }

    /**
     * 执行VA事件
     *
     * @param homeId HomeID
     * @param eventId 被调用的VA事件Id
     * @param extendStr 被调用的VA事件扩展参数
     * @param callback 回调
     */
    public void executeVA(String homeId, String eventId, String extendStr, BaseCallback<String> callback) {
        AiLifeProxyScenarioManager.getInstance().executeVA(homeId, eventId, extendStr, callback);
    }

    /**
     * 获取设备的可联动能力集合
     *
     * @param devList 设备Id列表
     * @param callback 回调
     */
    public void getAbilitiesForFilterDevices(List<String> devList, BaseCallback<String> callback) {
        AiLifeProxyScenarioManager.getInstance().getAbilitiesForFilterDevices(devList, callback);
    }

    /**
     * 获得场景图标列表
     *
     * @param homeId HomeId
     * @param callback 回调
     */
    public void getSceneIconList(String homeId, BaseCallback<String> callback) {
        AiLifeProxyScenarioManager.getInstance().getSceneIconList(homeId, callback);
    }

    /**
     * 获取小技能设备列表
     *
     * @param callBack 回调，返回设备列表
     */
    public void getSkillDeviceList(String skillId, String roomIds,
                                   BaseCallback<List<HiLinkDeviceEntity>> callBack) {
        AiLifeProxySkillManager.getInstance().getSkillDeviceList(skillId, roomIds, callBack);
    }

    /**
     * 获取小技能置顶消息
     *
     * @param callBack 回调
     */
    public void getSkillTopMessage(String skillId, String roomIds,
                                   BaseCallback<String> callBack) {
        AiLifeProxySkillManager.getInstance().getSkillTopMessage(skillId, roomIds, callBack);
    }

    /**
     * get skill`s message
     *
     * @param callBack 回调，返回小技能自定义消息
     */
    public void getDeviceSkillMessage(String deviceId, String skillId, Bundle ext,
                                      BaseCallback<String> callBack) {
        AiLifeProxySkillManager.getInstance().getDeviceSkillMessage(deviceId, skillId, ext, callBack);
    }

    /**
     * get all skill`s message
     *
     * @param bundle 小技能自定义消息
     */
    public void getSkillAllMessage(String skillId, String roomIds, Bundle bundle,
                                   BaseCallback<String> callBack) {
        AiLifeProxySkillManager.getInstance().getSkillAllMessage(skillId, roomIds, bundle, callBack);
    }

    /**
     * delete skill`s message
     *
     * @param bundle 小技能自定义消息
     */
    public void deleteSkillMessage(String skillId, String roomIds, Bundle bundle,
                                   BaseCallback<String> callBack) {
        AiLifeProxySkillManager.getInstance().deleteSkillMessage(skillId, roomIds, bundle,
                callBack);
    }

    /**
     * 编辑小技能的权限设置
     *
     * @param callBack 回调
     */
    public void editSkillBlockDevices(String skillId, String blockType, List<String> blockDeviceIds,
                                      BaseCallback<String> callBack) {
        AiLifeProxySkillManager.getInstance().editSkillBlockDevices(skillId, blockType, blockDeviceIds,
                callBack);
    }

    /**
     * 获取以家庭页面展示的所有小技能
     *
     * @param page     页面
     * @param callBack 回调，返回小技能集合
     */
    public void getHomeSkills(String page, Bundle bundle, BaseCallback<List<HomeSkill>> callBack) {
        AiLifeProxySkillManager.getInstance().getHomeSkills(page, bundle, callBack);
    }

    /**
     * 执行小技能命令
     *
     * @param skillId 小技能ID
     * @param command 小技能的命令
     * @param roomId  roomId
     * @param bundle  额外参数
     */
    public void executeSkillIntent(String skillId, String command, String roomId,
                                   Bundle bundle, BaseCallback<String> callBack) {
        AiLifeProxySkillManager.getInstance().executeSkillIntent(skillId, command, roomId,
                bundle, callBack);
    }

    /**
     * 执行小技能命令
     *
     * @param skillId 小技能ID
     * @param command 小技能的命令
     * @param roomId  roomId
     */
    public void executeSkillIntent(String skillId, String command, String roomId, BaseCallback<String> callBack) {
        // Forwards a fresh empty Bundle rather than null. The manager always receives a non-null
        // extras object from this overload.
        AiLifeProxySkillManager.getInstance().executeSkillIntent(skillId, command, roomId, new Bundle(), callBack);
    }

    /**
     * 更新小技能数据
     *
     * @param pkgName 当前服务包名
     * @param list    需要更新的小技能数据
     */
    public void updateSkillData(String pkgName, List<SkillDataEntity> list, BaseCallback<String> callBack) {
        AiLifeProxySkillManager.getInstance().updateSkillData(pkgName, list, callBack);
    }

    /**
     * 获取子系统profile
     *
     * @param callBack 回调
     */
    public void getSubsystemProfile(String subSystemId, BaseCallback<SubsystemProfileEntity> callBack) {
        AiLifeProxySubsystemManager.getInstance().getSubsystemProfile(subSystemId, callBack);
    }

    /**
     * 获取全屋/默认房间/标准房间子系统
     *
     * @param from       来源
     * @param homeId     家庭id
     * @param subsystems 子系统归属profile 支持手机侧多个profile
     */
    public void getHomeSubsystem(ApiConstants.SubsystemSource from, String homeId, List<String> subsystems,
                                 BaseCallback<List<SubsystemEntity>> callback) {
        AiLifeProxySubsystemManager.getInstance().getHomeSubsystem(from, homeId, subsystems, callback);
    }

    /**
     * 获取房间子系统设备
     *
     * @param from       来源
     * @param homeId     家庭id
     * @param roomId     房间id
     * @param subsystems 子系统归属profile[家庭/房间]
     * @param callback   回调
     */
    public void getRoomSubsystem(ApiConstants.SubsystemSource from, String homeId,
                                 String roomId, List<String> subsystems,
                                 BaseCallback<List<SubsystemEntity>> callback) {
        AiLifeProxySubsystemManager.getInstance().getRoomSubsystem(from, homeId, roomId, subsystems, callback);
    }

    /**
     * 获取子系统设备
     *
     * @param from      来源
     * @param subsystem 子系统归属profile支持手机侧多个profile
     * @param callback  回调[设备实体]
     */
    public void getSubsystemDevices(ApiConstants.SubsystemSource from, String subsystem,
                                    BaseCallback<List<HiLinkDeviceEntity>> callback) {
        AiLifeProxySubsystemManager.getInstance().getSubsystemDevices(from, subsystem, callback);
    }

    /**
     * 查询子系统
     *
     * @param source      来源
     * @param subSystemId 子系统id
     * @param callback    回调
     */
    public void getSubsystemById(ApiConstants.SubsystemSource source, String subSystemId,
                                 BaseCallback<SubsystemEntity> callback) {
        AiLifeProxySubsystemManager.getInstance().getSubsystemById(source, subSystemId, callback);
    }

    /**
     * 从云侧直接获取子系统及其中的设备
     *
     * @param homeId     家庭id
     * @param subsystems 子系统归属profile[支持多个profile]
     * @param callback   回调[子系统及其中的设备]
     */
    public void getSubsystemByIdFromCloud(String homeId, String subsystems,
                                          BaseCallback<SubsystemEntity> callback) {
        AiLifeProxySubsystemManager.getInstance().getSubsystemByIdFromCloud(homeId, subsystems, callback);
    }

    /**
     * 控制子系统的属性。
     *
     * @param systemInfo 信息实体。
     * @param callback   回调。
     */
    public void controlSubsystem(ControlSubSystemInfo systemInfo, BaseCallback<String> callback) {
        AiLifeProxySubsystemManager.getInstance().controlSubsystem(systemInfo, callback);
    }

    /**
     * 开始进行SPP通路连接
     *
     * @param address  设备地址
     * @param callback 回调
     * @return 返回是否成功
     */
    public boolean connectSpp(String address, BaseCallback<Object> callback) {
        return AiLifeProxySppManager.getInstance().connectSpp(address, callback);
    }

    /**
     * 断开SPP通路连接
     *
     * @param address 设备地址
     * @return 返回是否成功
     */
    public boolean disconnectSpp(String address, boolean isSupportAutoReconnect) {
        // The auto-reconnect flag is forwarded unchanged. connectSpp has no matching flag.
        return AiLifeProxySppManager.getInstance().disconnectSpp(address, isSupportAutoReconnect);
    }

    /**
     * 订阅SPP数据
     *
     * @param address   设备地址
     * @param serviceId 服务Id
     */
    public boolean subscribeSppEvent(String address, String serviceId, SppBaseCallback callback) {
        return AiLifeProxySppManager.getInstance().subscribeSppEvent(address, serviceId, callback);
    }

    /**
     * 取消订阅SPP数据
     *
     * @param address   设备地址
     * @param serviceId 服务Id
     */
    public boolean unSubscribeSppEvent(String address, String serviceId) {
        return AiLifeProxySppManager.getInstance().unSubscribeSppEvent(address, serviceId);
    }

    /**
     * 发送数据
     *
     * @param address   设备地址
     * @param serviceId 设备服务能力Id
     * @param value     下发数据
     */
    public boolean sendDataBySpp(String address, String serviceId, String value) {
        return AiLifeProxySppManager.getInstance().sendDataBySpp(address, serviceId, value);
    }

    /**
     * 修改设备属性。
     *
     * @param deviceId             设备id。
     * @param homeId               家庭id。
     * @param modifyPropertiesList 属性列表。
     * @param callBack             回调。
     */

    public void modifyDeviceProperty(String deviceId, String homeId, Map<String, ? extends Object> modifyPropertiesList,
                                     BaseCallback<ControlResponse> callBack) {
        // Controls the device through the device manager. modifyDevicePropertyEx below routes the
        // same kind of change through the BLE manager with a Bundle.
        AiLifeProxyDeviceManager.getInstance().modifyDeviceProperty(deviceId, homeId, modifyPropertiesList,
                callBack);
    }

    /**
     * 修改设备属性
     *
     * @param deviceId   设备id
     * @param modifyData 修改的键值对数据
     * @param callBack   回调
     */
    public void modifyDevicePropertyEx(String deviceId, Bundle modifyData,
                                       BaseCallback<Object> callBack) {
        // Goes to the BLE manager, not the device manager, unlike modifyDeviceProperty.
        AiLifeProxyBleManager.getInstance().modifyDevicePropertyEx(deviceId, modifyData, callBack);
    }

    /**
     * 快控设备。
     *
     * @param deviceId 设备id。
     * @param callBack 回调。
     */
    public void quickControlDevice(String deviceId, BaseCallback<ControlResponse> callBack) {
        AiLifeProxyDeviceManager.getInstance().quickControlDevice(deviceId, callBack);
    }

    /**
     * 查询手机号列表。
     *
     * @param callBack 回调
     */
    public void queryPhoneList(BaseCallback<List<String>> callBack) {
        AiLifeProxyDeviceManager.getInstance().queryPhoneList(callBack);
    }

    /**
     * 注册云侧上报数据或指令下发事件回调
     *
     * @param serviceId         目的服务ID
     * @param actionTypeList    下行指令类型（action/profile）列表
     * @param deviceEventCallBack 回调
     */
    public void registerEventListener(String serviceId, List<String> actionTypeList,
                                      EventListener deviceEventCallBack) {
        // The listener is registered on the shared service singleton under serviceId plus action
        // types. It outlives this proxy object until unregisterEventListener is called with the
        // same keys.
        AiLifeProxyServiceManager.getInstance().registerEventCallback(serviceId, actionTypeList,
                deviceEventCallBack);
    }

    /**
     * 解除云侧上报数据或指令下发事件回调注册
     *
     * @param serviceId      目的服务ID
     * @param actionTypeList 下行指令类型（action/profile）列表
     */
    public void unregisterEventListener(String serviceId, List<String> actionTypeList) {
        // Takes no listener argument, so removal is matched by serviceId and action-type list
        // only.
        AiLifeProxyServiceManager.getInstance().unregisterEventCallback(serviceId, actionTypeList);
    }

    /**
     * 获取bi匿名用户Id
     *
     * @param callBack 回调
     */
    public void getBiAnonymousUserId(BaseCallback<String> callBack) {
        // Static call on the BI manager rather than through a getInstance() singleton.
        AiLifeProxyBiManager.getBiAnonymousUserId(callBack);
    }

    /**
     * 获取设备intent数据
     *
     * @param serviceType 服务访问来源
     * @param homeId      homeId
     * @param deviceId    设备Id
     */
    public void getDeviceIntentData(int serviceType, String homeId, String deviceId,
                                    BaseCallback<List<ServiceDataEntity>> callBack) {
        AiLifeProxyDevIntentManager.getInstance().getDeviceIntentData(serviceType, homeId, deviceId, callBack);
    }

    /**
     * 执行设备上下文智能联动的消息。
     *
     * @param homeId   家庭ID。
     * @param intentId 指令id。
     * @param deviceId 设备id。
     */
    public void executeDeviceIntent(String homeId, String intentId, String deviceId, BaseCallback<String> callback) {
        AiLifeProxyDevIntentManager.getInstance().executeDeviceIntent(homeId, intentId, deviceId, callback);
    }

    /**
     * 获取设备Intent
     *
     * @param deviceIds 设备Id
     */
    public void getDevicesIntents(List<String> deviceIds, BaseCallback<String> push) {
        AiLifeProxyDevIntentManager.getInstance().getDevicesIntents(deviceIds, push);
    }

    /**
     * 设置设备Intent 开关
     *
     * @param deviceIds 设备Id
     */
    public void setDeviceSwitchStatus(List<String> deviceIds, String deviceId,
                                      String homeId, int status, BaseCallback<String> push) {
        AiLifeProxyDevIntentManager.getInstance().setDeviceSwitchStatus(deviceIds, deviceId,
                homeId, status, push);
    }

    /**
     * 获取规则列表。
     *
     * @param dataFrom 数据来源
     * @param homeId   家庭id
     * @param baseCallback    回调实例
     */
    public void getRules(ApiConstants.RuleCategory dataFrom, String homeId, BaseCallback<List<RuleInfoEntity>> baseCallback) {
        // Rule calls are served by the device manager, not the scenario manager.
        AiLifeProxyDeviceManager.getInstance().getRules(dataFrom, homeId, baseCallback);
    }

    /**
     * 获取单条规则。
     *
     * @param ruleId 规则id
     * @param baseCallback 回调实例
     */
    public void getSingleRule(String ruleId, BaseCallback<RuleInfoEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getSingleRule(ruleId, baseCallback);
    }

    /**
     * 创建规则。
     *
     * @param ruleinfo     规则实体类信息
     * @param baseCallback 规则回调
     */
    public void createRule(RuleInfoEntity ruleinfo, BaseCallback<RuleInfoEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().createRule(ruleinfo, baseCallback);
    }

    /**
     * 执行规则。
     *
     * @param ruleId       规则ID。
     * @param baseCallback 回调。
     */
    public void executeRule(String ruleId, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().executeRule(ruleId, baseCallback);
    }

    /**
     * 删除规则。
     *
     * @param ruleId 规则id
     * @param baseCallback 回调
     */
    public void deleteRule(String ruleId, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().deleteRule(ruleId, baseCallback);
    }

    /**
     * 修改一条规则并保存。
     *
     * @param ruleinfo 修改规则实体
     * @param baseCallback      回调
     */
    public void modifyRule(RuleInfoEntity ruleinfo, BaseCallback<RuleInfoEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().modifyRule(ruleinfo, baseCallback);
    }

    /**
     * 获取空间列表。
     *
     * @param homeId       家庭id。
     * @param baseCallback 空间回调。
     */
    public void getRooms(String homeId, BaseCallback<List<RoomCloudEntity>> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getRooms(homeId, baseCallback);
    }

    /**
     * 创建空间。
     *
     * @param homeId 创建新空间所属家庭ID
     * @param roomName 空间名称。
     * @param baseCallback 回调实例。
     */
    public void createRoom(String homeId, String roomName, BaseCallback<RoomCloudEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().createRoom(homeId, roomName, baseCallback);
    }

    /**
     * 更新空间。
     *
     * @param homeId 家庭ID
     * @param roomId 修改的空间ID
     * @param roomName 空间名称
     * @param roomImage 空间图ID
     * @param baseCallback 回调
     */
    public void modifyRoom(String homeId, String roomId, String roomName,
                           String roomImage, BaseCallback<RoomCloudEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().modifyRoom(homeId, roomId, roomName, roomImage, baseCallback);
    }

    /**
     * 删除空间。
     *
     * @param homeId 家庭ID。
     * @param roomId 空间ID。
     * @param baseCallback 回调。
     */
    public void deleteRoom(String homeId, String roomId, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().deleteRoom(homeId, roomId, baseCallback);
    }

    /**
     * 移动子设备到空间。
     *
     * @param homeId       家庭ID。
     * @param roomId       空间ID
     * @param deviceIdList 子设备ID
     * @param baseCallback 回调
     */
    public void moveDevices(String homeId, String roomId, List<String> deviceIdList, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().moveDevices(homeId, roomId, deviceIdList, baseCallback);
    }

    /**
     * 获取设备属性键值信息
     *
     * @param deviceId       指定deviceId
     * @param baseCallback   成功回调
     */
    public void getDeviceLatestInfo(String deviceId, BaseCallback<HiLinkDeviceEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getDeviceLatestInfo(deviceId, baseCallback);
    }

    /**
     * 删除设备
     *
     * @param deviceId   指定deviceId
     * @param baseCallback    成功回调

     */
    public void deleteDevice(String deviceId, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().deleteDevice(deviceId, baseCallback);
    }

    /**
     * 修改指定设备的设备名称。
     *
     * @param deviceId             指定deviceId
     * @param modifyDeviceNameInfo 设备名称实体信息
     * @param cb                   返回结果
     */
    public void modifyDeviceName(String deviceId, String modifyDeviceNameInfo,
                                 RequestCallback cb) {
        AiLifeProxyDeviceManager.getInstance().modifyDeviceName(deviceId, modifyDeviceNameInfo, cb);
    }

    /**
     * 获取设备历史数据信息
     *
     * @param method       历史数据请求
     * @param baseCallback 回调
     */
    public void getDeviceHistory(DeviceHistoryRequest method,
                                 BaseCallback<DeviceHistoryListEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getDeviceHistory(method, baseCallback);
    }

    /**
     * 获取家庭声控命令列表
     *
     * @param homeId       家庭id
     * @param baseCallback 回调
     */
    public void getDeviceIfttt(String homeId, BaseCallback<String> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getDeviceIfttt(homeId, baseCallback);
    }

    /**
     * 获取家庭小技能消息
     *
     * @param homeId       家庭id
     * @param baseCallback 回调实例
     */
    public void getHomeSkillMessage(String homeId, Bundle bundle, BaseCallback<String> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getHomeSkillMessage(homeId, bundle, baseCallback);
    }

    /**
     * 获取设备是否存在离线情况。
     *
     * @param deviceId 存在deviceSN和macAddress的字符串。
     * @return 返回是否存在设备离线。
     */
    public boolean checkDeviceOffline(String deviceId) {
        // Synchronous boolean from the device manager. The id string is described as holding both
        // SN and MAC.
        return AiLifeProxyDeviceManager.getInstance().checkDeviceOffline(deviceId);
    }

    /**
     * 获取设备的profile包信息。
     *
     * @param modelId      产品型号。
     * @param baseCallback 回调实例。
     */
    public void getDeviceProfile(String modelId, BaseCallback<String> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getDeviceProfile(modelId, baseCallback);
    }

    /**
     * 设备信息反馈。
     *
     * @param modelId      设备型号
     * @param baseCallback 回调实例
     */
    public void getDeviceFeed(String modelId, BaseCallback<String> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getDeviceFeed(modelId, baseCallback);
    }

    /**
     * 获取profile设备类型列表。
     *
     * @param baseCallback 回调结果
     */
    public void getProfileDeviceTypes(BaseCallback<List<String>> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getProfileDeviceTypes(baseCallback);
    }

    /**
     * 查询产品配置文件版本信息
     *
     * @param productId    产品id
     * @param baseCallback 成功回调
     */
    public void getProductConfigVersion(String productId,
                                        BaseCallback<String> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getProductConfigVersion(productId, baseCallback);
    }

    /**
     * 发送本地命令。
     *
     * @param mapInfo      配置参数
     * @param baseCallback 回调实例
     */
    public void sendLocalCommand(Map<String, Object> mapInfo, BaseCallback<String> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().sendLocalCommand(mapInfo, baseCallback);
    }

    /**
     * 处理HiLink消息。
     *
     * @param messageType  消息类型
     * @param baseCallback 回调实例
     */
    public void processHiLinkMessenger(int messageType, BaseCallback<String> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().processHiLinkMessenger(messageType, baseCallback);
    }

    /**
     * 发送验证码。
     *
     * @param phone       手机号码。
     * @param baseCallback 回调实例。
     */
    public void sendVerificationCode(String phone, BaseCallback<Object> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().sendVerificationCode(phone, baseCallback);
    }

    /**
     * 绑定手机号码。
     *
     * @param phoneNumber  手机号码。
     * @param verifyCode   验证码。
     * @param baseCallback 回调实例。
     */
    public void bindPhoneNumber(String phoneNumber, String verifyCode, BaseCallback<Object> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().bindPhoneNumber(phoneNumber, verifyCode, baseCallback);
    }

    /**
     * 解绑手机号码
     *
     * @param phoneNumber       手机号码
     * @param baseCallback 回调实例
     */
    public void unbindPhoneNumber(String phoneNumber, BaseCallback<Object> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().unbindPhoneNumber(phoneNumber, baseCallback);
    }

    /**
     * 创建家庭成员。
     *
     * @param homeId       家庭id。
     * @param memberInfo   新创建成员的信息。
     * @param baseCallback 回调实例。
     */
    public void addMember(String homeId, MemberInfoEntity memberInfo, BaseCallback<MemberInfoEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().addMember(homeId, memberInfo, baseCallback);
    }

    /**
     * 修改家庭成员。
     *
     * @param homeId       家庭id。
     * @param memberId     修改成员的id。
     * @param memberInfo   修改成员的信息。
     * @param baseCallback 回调实例。
     */
    public void modifyMember(String homeId, String memberId, MemberInfoEntity memberInfo, BaseCallback<MemberInfoEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().modifyMember(homeId, memberId, memberInfo, baseCallback);
    }

    /**
     * 删除家庭成员。
     *
     * @param homeId       家庭id。
     * @param memberId     删除成员的id。
     * @param baseCallback 回调实例。
     */
    public void deleteMember(String homeId, String memberId, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().deleteMember(homeId, memberId, baseCallback);
    }

    /**
     * 获取家庭成员列表。
     *
     * @param homeId       家庭id。
     * @param baseCallback 回调实例。
     */
    public void getAllMembers(String homeId, BaseCallback<List<MemberInfoEntity>> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getAllMembers(homeId, baseCallback);
    }

    /**
     * 获取成员设备信息。
     *
     * @param homeId       家庭id。
     * @param baseCallback 回调实例。
     */
    public void getMemberInfo(String homeId, BaseCallback<List<MemberDeviceEntity>> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getMemberInfo(homeId, baseCallback);
    }

    /**
     * 开启设备分享
     *
     * @param homeId       家庭id
     * @param shareInfo    分享信息
     * @param shareType    设备分享类型
     * @param baseCallback 回调
     */
    public void shareDevices(String homeId, ShareInfoEntity shareInfo, ApiConstants.ShareType shareType,
                             RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().shareDevices(homeId, shareInfo, shareType, baseCallback);
    }

    /**
     * 获取分享账号，分享码
     *
     * @param homeId                家庭id
     * @param resourceEntitieList   资源对象列表
     * @param dmkrShareCodeCallback 分享码/账号结果回调
     */
    public void getShareCode(String homeId, List<Resource> resourceEntitieList,
                             BaseCallback<ShareCodeEntity> dmkrShareCodeCallback) {
        AiLifeProxyDeviceManager.getInstance().getShareCode(homeId, resourceEntitieList, dmkrShareCodeCallback);
    }

    /**
     * 加入家庭
     *
     * @param homeId       家庭id
     * @param ownerInfo    分享者信息
     * @param baseCallback 回调
     */
    public void joinFamily(String homeId, OwnerInfoEntity ownerInfo, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().joinFamily(homeId, ownerInfo, baseCallback);
    }

    /**
     * 拒绝当前共享
     *
     * @param homeId       家庭id
     * @param refuseList   拒绝分享内容
     * @param baseCallback 回调
     */
    public void refuseShared(String homeId, List<RefuseShareEntity> refuseList, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().refuseShared(homeId, refuseList, baseCallback);
    }

    /**
     * 取消分享
     *
     * @param homeId       家庭id
     * @param unShared     取消分享内容
     * @param baseCallback 回调
     */
    public void unshareDevices(String homeId, UnShareInfoEntity unShared, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().unshareDevices(homeId, unShared, baseCallback);
    }

    /**
     * 触发本地扫描
     *
     * @param protocolParam 本地扫描参数
     * @param baseCallback  回调
     */
    public void startLocalScan(Map<String, Object> protocolParam, BaseCallback<List<String>> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().startLocalScan(protocolParam, baseCallback);
    }

    /**
     * 停止本地扫描
     *
     * @param homeId       家庭id
     * @param baseCallback 回调
     */
    public void stopLocalScan(String homeId, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().stopLocalScan(homeId, baseCallback);
    }

    /**
     * 获取VA快递列表
     *
     * @param page               页
     * @param expressInfoIntents 结果回调
     */
    public void queryExpressList(int page, BaseCallback<List<ExpressInfoEntity>> expressInfoIntents) {
        AiLifeProxyDeviceManager.getInstance().queryExpressList(page, expressInfoIntents);
    }

    /**
     * 获取自动升级配置
     *
     * @param baseCallback 回调
     */
    public void getAutoUpgradeConfig(BaseCallback<AutoUpgradeEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getAutoUpgradeConfig(baseCallback);
    }

    /**
     * 设置自动升级配置
     *
     * @param autoUpgrade  自动升级配置
     * @param baseCallback 回调
     */
    public void setAutoUpgradeConfig(AutoUpgradeEntity autoUpgrade, RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().setAutoUpgradeConfig(autoUpgrade, baseCallback);
    }

    /**
     * 转移设备
     *
     * @param deviceId 设备Id
     * @param houseId  家庭Id
     */
    public void transferDevice(String deviceId, String houseId, List<String> deleIds,
                               String productId, BaseCallback<String> cb) {
        // Forwards the delete-id list and product id together with the transfer target home.
        AiLifeProxyDeviceManager.getInstance().transferDevice(deviceId, houseId, deleIds, productId, cb);
    }

    /**
     * 设置通知设置
     */

    public void setNotifySettings(String userId, String setting,
                                  BaseCallback<String> baseCallback) {
        AiLifeProxyHealthManager.getInstance().setNotifySettings(userId, setting, baseCallback);
    }

    /**
     * Same arguments as setNotifySettings but a separate health-manager method.
     */
    public void setNotifySettingsExtend(String userId, String setting,
                                        BaseCallback<String> baseCallback) {
        AiLifeProxyHealthManager.getInstance().setNotifySettingsExtend(userId, setting, baseCallback);
    }

    /**
     * 获取通知设置
     */

    public void getNotifySettings(String userId, BaseCallback<NotifySettingsEntity> baseCallback) {
        AiLifeProxyHealthManager.getInstance().getNotifySettings(userId, baseCallback);
    }

    /**
     * 获取健康服务关联的设备
     */

    public void getHealthRelationDevices(String serviceId, BaseCallback<String> baseCallback) {
        AiLifeProxyHealthManager.getInstance().getHealthRelationDevices(serviceId, baseCallback);
    }

    /**
     * 查询亲护绑定信息
     *
     * @param type     查询类型
     * @param callback 回调
     */
    public void queryCaredPerson(final String type, final BaseCallback<List<CaredPersonEntity>> callback) {
        AiLifeProxyHealthManager.getInstance().queryCaredPerson(type, callback);
    }

    /**
     * 新增亲护绑定信息
     *
     * @param type                 type
     * @param caredNickName        nickname
     * @param caredUserId          userid
     * @param caredRelationShipKey relationship
     * @param callback             回调
     */
    public void addCaredPerson(final String type, final String caredNickName, final int caredUserId,
                               final String caredRelationShipKey, final BaseCallback<CaredPersonEntity> callback) {
        AiLifeProxyHealthManager.getInstance().addCaredPerson(type, caredNickName, caredUserId,
                caredRelationShipKey, callback);
    }

    /**
     * 修改被关护人
     *
     * @param deviceId deviceId
     * @param queryMap map
     * @param isV4     isV4
     * @param callback 回调
     */
    public void modifyCaredPerson(String deviceId, String isV4, Map<String, Object> queryMap,
                                  final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().modifyCaredPerson(deviceId, isV4, queryMap, callback);
    }

    /**
     * 删除被关护人
     *
     * @param caredUserId 被关护人id
     * @param isV4        v4
     * @param callback    回调
     */
    public void deleteCaredPerson(final String caredUserId, final String isV4, final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().deleteCaredPerson(caredUserId, isV4, callback);
    }

    /**
     * 获取联系人
     *
     * @param deviceId deviceId
     * @param callback 回调
     */
    public void getServiceDeviceContactV4(String deviceId, final BaseCallback<ContactListEntity> callback) {
        // The V4 contact call goes to the subsystem manager, while getContactList goes to the
        // health manager.
        AiLifeProxySubsystemManager.getInstance().getServiceDeviceContactV4(deviceId, callback);
    }

    /**
     * 开通服务
     *
     * @param deviceId deviceId
     * @param isV4     isV4
     * @param callback 回调
     */
    public void openService(String deviceId, String isV4, final BaseCallback<BaseInfoEntity> callback) {
        AiLifeProxyHealthManager.getInstance().openService(deviceId, isV4, callback);
    }

    /**
     * 关闭服务
     *
     * @param deviceId deviceId
     * @param userId   userId
     * @param isV4     isV4
     * @param callback 回调
     */
    public void closeService(String deviceId, String userId, String isV4, final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().closeService(deviceId, userId, isV4, callback);
    }

    /**
     * 服务侧重置联系人和健康事件
     *
     * @param isV4     isV4
     * @param callback 回调
     */
    public void resetServiceData(String isV4, final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().resetServiceData(isV4, callback);
    }

    /**
     * 通知消息已读
     *
     * @param isV4     isV4
     * @param callback 回调
     */
    public void notifyEventRead(String isV4, final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().notifyEventRead(isV4, callback);
    }

    /**
     * 通知消息已读
     *
     * @param isV4     isV4
     * @param callback 回调
     */
    public void updateEventReadFlag(String isV4, final BaseCallback<String> callback) {
        // Same parameters as notifyEventRead but a distinct health-manager method.
        AiLifeProxyHealthManager.getInstance().updateEventReadFlag(isV4, callback);
    }

    /**
     * 上报误报。
     *
     * @param personId 联系人/被关护人id。
     * @param callback 回调。
     */
    public void notifyMistakeReport(String personId, final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().notifyMistakeReport(personId, callback);
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber 手机号码
     * @param isV4        isV4
     * @param callback    回调
     */
    public void getVerifyCode(String phoneNumber, String isV4, final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().getVerifyCode(phoneNumber, isV4, callback);
    }

    /**
     * 获取天气信息，来源自动选择。
     *
     * @param roomId   房间id
     * @param callback 回调
     */
    public void getWeather(String roomId, BaseCallback<HomeWeatherEntity> callback) {
        // Delegates to the three-argument getWeather with WeatherSource.FORM_AUTO. The id given
        // here fills that method's second String argument.
        getWeather(ApiConstants.WeatherSource.FORM_AUTO, roomId, callback);
    }

    /**
     * 获取安防设备信息
     *
     * @param bundle   安防设备josn
     * @param callback 回调
     */
    public void getSecurityAlarmIcon(Bundle bundle, BaseCallback<String> callback) {
        AiLifeProxySubsystemManager.getInstance().getSecurityAlarmIcon(bundle, callback);
    }

    /**
     * 获取安防记录
     *
     * @param bundle   查询参数
     * @param callback 回调
     */
    public void getSecurityRecord(Bundle bundle, BaseCallback<String> callback) {
        AiLifeProxySubsystemManager.getInstance().getSecurityRecord(bundle, callback);
    }

    /**
     * 获取联系人
     *
     * @param deviceId deviceId
     * @param callback 回调
     */
    public void getContactList(String deviceId, final BaseCallback<ContactListEntity> callback) {
        AiLifeProxyHealthManager.getInstance().getContactList(deviceId, callback);
    }

    /**
     * 查询通知设置
     *
     * @param deviceId deviceId
     * @param callback 回调
     */
    public void getEnquireNotifySettings(String deviceId, final BaseCallback<EnquireNotifySettingsEntity> callback) {
        AiLifeProxyHealthManager.getInstance().getEnquireNotifySettings(deviceId, callback);
    }

    /**
     * 添加联系人
     *
     * @param deviceId deviceId
     * @param callback 回调
     */
    public void addContact(String deviceId, String bundle, String isV4, final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().addContact(deviceId, bundle, isV4, callback);
    }

    /**
     * 删除联系人
     *
     * @param deviceId deviceId
     * @param isV4     isV4
     * @param callback 回调
     */
    public void deleteContact(String deviceId, String isV4,
                              final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().deleteContact(deviceId, isV4, callback);
    }

    /**
     * 修改联系人
     *
     * @param deviceId deviceId
     * @param isV4     是否v4
     * @param callback 回调
     */
    public void modifyContact(String deviceId, String isV4,
                              final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().modifyContact(deviceId, isV4, callback);
    }

    /**
     * 获取呼吸率
     *
     * @param deviceId deviceId
     * @param callback 回调
     */
    public void queryBreathFrequency(String deviceId, final BaseCallback<BreathFrequencyEntity> callback) {
        AiLifeProxyHealthManager.getInstance().queryBreathFrequency(deviceId, callback);
    }

    /**
     * 获取睡眠质量详情
     *
     * @param deviceId deviceId
     * @param callback 回调
     */
    public void querySleepDetailEx(String deviceId, final BaseCallback<List<SleepDetailEntity.SleepDetail>> callback) {
        AiLifeProxyHealthManager.getInstance().querySleepDetailEx(deviceId, callback);
    }

    /**
     * 获取睡眠片段详情
     *
     * @param deviceId deviceId
     * @param callback 回调
     */
    public void querySleepFragmentEx(String deviceId, final BaseCallback<List<SleepFragmentEntity.SleepFragment>> callback) {
        AiLifeProxyHealthManager.getInstance().querySleepFragmentEx(deviceId, callback);
    }

    /**
     * 获取睡眠质量详情
     *
     * @param deviceId deviceId
     * @param page     page
     * @param callback 回调
     */
    public void querySleepDetail(String deviceId, String page, long startTime, long endTime,
                                 final BaseCallback<List<SleepDetailEntity.SleepDetail>> callback) {
        AiLifeProxyHealthManager.getInstance().querySleepDetail(deviceId, page, startTime, endTime, callback);
    }

    /**
     * 获取睡眠片段详情
     *
     * @param deviceId deviceId
     * @param page     page
     * @param callback 回调
     */
    public void querySleepFragment(String deviceId, String page, long starTime, long endTime,
                                   final BaseCallback<List<SleepFragmentEntity.SleepFragment>> callback) {
        AiLifeProxyHealthManager.getInstance().querySleepFragment(deviceId, page, starTime, endTime, callback);
    }

    /**
     * 获取睡眠报告
     *
     * @param page     时间类型
     * @param deviceId 健康服务设备id
     * @param callback 回调
     */
    public void getSleepReport(int page, String deviceId, long endTime, long type,
                               final BaseCallback<List<SumSleepReportEntity>> callback) {
        AiLifeProxyHealthManager.getInstance().getSleepReport(page, deviceId, endTime, type, callback);
    }

    /**
     * 获取健康事件
     *
     * @param type     事件类型
     * @param deviceId 健康服务设备id
     * @param callback 回调
     */
    public void getHealthEvent(int type, String deviceId,
                               final BaseCallback<HsSingleEventEntity> callback) {
        AiLifeProxyHealthManager.getInstance().getHealthEvent(type, deviceId, callback);
    }

    /**
     * 调整健康服务卡片展示顺序
     *
     * @param cardList 卡片列表
     * @param callback 回调
     */
    public void changeHsCardSequence(List<String> cardList,
                                     final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().changeHsCardSequence(cardList, callback);
    }

    /**
     * 获取健康摘要列表
     *
     * @param extentInfo 类型
     * @param deviceId   健康服务设备id
     * @param callback   回调
     */
    public void getSummaryList(int extentInfo, String deviceId, String total,
                               final BaseCallback<List<HsSummaryEntity>> callback) {
        AiLifeProxyHealthManager.getInstance().getSummaryList(extentInfo, deviceId, total, callback);
    }

    /**
     * 绑定健康设备
     *
     * @param userId   userid
     * @param isV4     是否V4
     * @param modelId  模型id
     * @param callback 回调
     */
    public void bindHealthDevice(String userId, String isV4, String modelId,
                                 final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().bindHealthDevice(userId, isV4, modelId, callback);
    }

    /**
     * 解绑健康设备
     *
     * @param modelId  模型id
     * @param callback 回调
     */
    public void unbindHealthDevice(String isV4, String modelId,
                                   final BaseCallback<String> callback) {
        AiLifeProxyHealthManager.getInstance().unbindHealthDevice(isV4, modelId, callback);
    }

    /**
     * 获取天气信息。
     *
     * @param from     来源
     * @param homeId   家庭id
     * @param callback 回调[天气]
     */
    public void getWeather(ApiConstants.WeatherSource from, String homeId, BaseCallback<HomeWeatherEntity> callback) {
        // All weather requests, including the auto-source shortcut, end up in the subsystem
        // manager.
        AiLifeProxySubsystemManager.getInstance().getWeather(from, homeId, callback);
    }

    /**
     * 开始签署隐私协议
     *
     * @param cb 回调
     */
    public void startSignPrivacy(BaseCallback<Object> cb) {
        AiLifeProxyServiceManager.getInstance().startSignPrivacy(cb);
    }

    /**
     * 全屋升级
     *
     * @param homeId           家庭id
     * @param wholeHouseEntity 升级实体
     * @param callBack         回调
     */
    public void wholeHouseUpgrade(String homeId, WholeHouseUpgradeEntity wholeHouseEntity, final RequestCallback callBack) {
        AiLifeProxyDeviceManager.getInstance().wholeHouseUpgrade(homeId, wholeHouseEntity, callBack);
    }

    /**
     * 跳转到FA页面。
     *
     * @param homeId   homeId
     * @param deviceId 设备Id
     * @param url      调用fa页面的url
     */
    public void jumpToFa(String homeId, String deviceId, String url) {
        AiLifeProxyDeviceManager.getInstance().jumpToFa(homeId, deviceId, url);
    }

    /**
     * 更新健康空气执行日志
     *
     * @param bundle   日志参数
     * @param callback 回调
     */
    public void updateHealthAirExecuteLog(Bundle bundle, final BaseCallback<String> callback) {
        AiLifeProxyExecuteLogManager.getInstance().updateHealthAirExecuteLog(bundle, callback);
    }

    /**
     * 设置当前设备Id。
     *
     * @param deviceId 设备Id。
     */
    public void setCurrentDeviceId(String deviceId) {
        // Stores the device id on the shared execute-log singleton. It therefore affects later
        // execute-log calls from any proxy instance.
        AiLifeProxyExecuteLogManager.getInstance().setCurrentDeviceId(deviceId);
    }

    /**
     * 获取全屋执行日志的房间列表。
     *
     * @param homeId   家庭id。
     * @param callback 回调。
     */
    public void getWholeHouseExecuteLogRoomList(String homeId, final BaseCallback<List<RoomInfo>> callback) {
        AiLifeProxyExecuteLogManager.getInstance().getWholeHouseExecuteLogRoomList(homeId, callback);
    }

    /**
     * 获取设备的属性信息
     *
     * @param via      设备取数来源
     * @param deviceId 设备id
     */
    public void getDevice(ApiConstants.Source via, String deviceId, BaseCallback<HiLinkDeviceEntity> callback) {
        AiLifeProxyDeviceManager.getInstance().getDevice(via, deviceId, callback);
    }

    /**
     * 按类型直接获取设备信息。
     *
     * @param source       设备类型列表
     * @param homeId       家庭id
     * @param baseCallback 回调
     */
    public void directlyGetDevicesByType(List<String> source, String homeId,
                                         BaseCallback<String> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().directlyGetDevicesByType(source, homeId, baseCallback);
    }

    /**
     * 获取家庭信息（Agent）。
     *
     * @param conHub       是否连接Hub
     * @param baseCallback 回调
     */
    public void getHomesForAgent(boolean conHub, BaseCallback<List<HomeInfoEntity>> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getHomesForAgent(conHub, baseCallback);
    }

    /**
     * 获取家庭信息
     *
     * @param baseCallback 回调
     */
    public void getHomes(BaseCallback<List<HomeInfoEntity>> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getHomes(baseCallback);
    }

    /**
     * 获取Hub主页家庭信息
     *
     * @param baseCallback 回调
     */
    public void getHubHomeInfo(BaseCallback<HomeInfoEntity> baseCallback) {
        AiLifeProxyDeviceManager.getInstance().getHubHomeInfo(baseCallback);
    }

    /**
     * 获取设备日志列表
     */
    public void getHealthAirExecuteLog(Bundle bundle, BaseCallback<List<WholeHouseExecuteLogEntity>> callback) {
        AiLifeProxyExecuteLogManager.getInstance().getHealthAirExecuteLog(bundle, callback);
    }

    /**
     * 获取设备日志列表
     */
    public void getWholeHouseExecuteLog(boolean isStrict, Bundle bundle, BaseCallback<List<WholeHouseExecuteLogEntity>> callback) {
        // isStrict is forwarded unchanged. getHealthAirExecuteLog takes no such flag.
        AiLifeProxyExecuteLogManager.getInstance().getWholeHouseExecuteLog(isStrict, bundle, callback);
    }

    /**
     * 更新家庭的位置信息。
     *
     * @param homeId       家庭id
     * @param homeLocation 位置信息
     * @param baseCallback 回调
     */
    public void updateHomeLocationInfo(String homeId, HomeLocationEntity homeLocation,
                                       RequestCallback baseCallback) {
        AiLifeProxyDeviceManager.getInstance().updateHomeLocationInfo(homeId, homeLocation, baseCallback);
    }

    /**
     * 初始化安全SDK，已废弃，不做任何操作。
     *
     * @param appId 应用ID。
     * @param appSecret 应用密钥。
     * @param appVersion 应用版本。
     */
    @Deprecated
    public void initSecuritySdk(String appId, String appSecret, String appVersion) {

    }

}
