package com.huawei.iotplatform.appcommon.devicemanager.openapi;

import android.os.Bundle;

import cafebabe.DeviceShareManager;
import cafebabe.DeviceControlImpl;
import cafebabe.DeviceIntentExecutor;
import cafebabe.HomeIdProvider;
import cafebabe.SceneManager;
import cafebabe.HomeVisionHelper2;
import cafebabe.HomeEventNotifier;
import cafebabe.HomeDeviceManager2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.EventCallback;
import com.huawei.iotplatform.appcommon.devicemanager.control.ControlChannelInterface;
import com.huawei.iotplatform.appcommon.devicemanager.database.ScenesManager;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ExpressInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.GetDeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberDeviceEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.RefuseShareEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareCodeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.UnShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.QuickMenuShowEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomCloudEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device.DeviceCardItemEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device.LogoutDeviceInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.datacache.HostInfoManager;
import com.huawei.iotplatform.appcommon.homebase.model.DeviceStateEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceHistoryListEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSearchEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ServiceDataEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ThirdDeviceEntity;

import java.util.List;
import java.util.Map;

/**
 * 对外提供的OpenApi
 *
 */
public class DeviceMgrOpenApi {
    /*******************************************************************************
     *                             账号管理类                                       *
     *******************************************************************************/

    /**
     * 账号登录
     *
     * @param callback 调用状态
     */
    public static void login(BaseCallback<Object> callback) {
        // Every account call delegates to the HomeDeviceManager2 singleton; results arrive only
        // through the callback, never as a return value.
        HomeDeviceManager2.getInstance().queryCloudInfo(callback);
    }

    /**
     * 账号登出
     * @param logoutDeviceInfo 注销设备信息
     * @param callback 调用状态
     */
    public static void logout(LogoutDeviceInfoEntity logoutDeviceInfo, BaseCallback<Object> callback) {
        // The logout device info is passed through unchanged; any local cleanup is left to clear()
        // or clearAccountData().
        HomeDeviceManager2.getInstance().logoutDevice(logoutDeviceInfo, callback);
    }

    /**
     * 账号登出后，清除本地缓存数据
     */
    public static void clearAccountData() {
        // Deletes the cached host info; call after logout so a later login does not read the
        // previous account's data.
        HostInfoManager.getInstance().delete();
    }

    /**
     * 清空内存中的家庭设备及场景信息
     */
    public static void clearHomeData() {
        // Only in-memory device and scene state is dropped here; the cached host info stays until
        // clearAccountData runs.
        HomeDeviceManager2.getInstance().clearAllData();
        SceneManager.getInstance().clearScenes();
    }

    /**
     * 数据清除接口，清除家庭数据和账号数据
     */
    public static void clear() {
        // Home data is cleared before account data; both steps run on every call, and neither
        // result is checked.
        clearHomeData();
        clearAccountData();
    }

    /**
     * 设备转让确认功能，获取验证码
     * @param deviceId 设备id
     * @param callback 调用状态和获取的验证码
     */
    public static void sendVerificationCode(String deviceId, BaseCallback<Object> callback) {
        // The verification code is not returned here; it reaches the caller only through the
        // callback.
        HomeDeviceManager2.getInstance().sendVerificationCode(deviceId, callback);
    }

    /**
     * 启动设备管理
     */
    public static void start() {
        // Starts the device manager singleton; this facade sets no ordering against login.
        HomeDeviceManager2.getInstance().initDatabase();
    }

    /**
     * 查询手机可用来进行短信验证的手机号
     *
     * @param callback
     */
    public static void queryPhoneList(BaseCallback<List<String>> callback) {
        HomeDeviceManager2.getInstance().queryPhoneList(callback);
    }

    /**
     * 手机号码绑定指定用户
     *
     * @param cookie
     * @param phoneNumber 手机号码：格式为：+国家码-手机号码，例如+86-12345678901
     * @param callback
     */
    public static void bindPhoneNumber(String cookie, String phoneNumber, BaseCallback<Object> callback) {
        // The phone number must use the "+countrycode-number" form described above; this method
        // does no formatting or checking.
        HomeDeviceManager2.getInstance().queryDeviceSetting(cookie, phoneNumber, callback);
    }

    /**
     * 手机号码解绑指定用户
     *
     * @param phoneNumber 手机号码：格式为：+国家码-手机号码，例如+86-12345678901
     * @param callback
     */
    public static void unbindPhoneNumber(String phoneNumber, BaseCallback<Object> callback) {
        // Same "+countrycode-number" form as bindPhoneNumber; the value is passed through
        // unchanged.
        HomeDeviceManager2.getInstance().queryHomeInfo(phoneNumber, callback);
    }

    /**
     * sdk内部查询当前用户account对应的pushToken
     * @return pushToken
     */
    public static String getLocalPushToken() {
        // The push token helpers are static calls on HomeVisionHelper2, not singleton instances.
        return HomeVisionHelper2.getLocalPushToken();
    }

    /**
     * sdk内部返回上次设置pushToken的账号
     * @return user
     */
    public static String getLastSetPushTokenUser() {
        return HomeVisionHelper2.getLastSetPushTokenUser();
    }

    /**
     * sdk内部清除当前用户的pushToken
     */
    public static void clearPushTokenInfo() {
        // Clears only the push token record; the stored pushDeviceId stays until clearPushDeviceId
        // runs.
        HomeVisionHelper2.clearPushTokenInfo();
    }

    /**
     * sdk内部保存pushDeviceId
     *
     * @param pushDeviceId 云端pushDeviceId
     */
    public static void savePushDeviceId(String pushDeviceId) {
        HomeVisionHelper2.savePushDeviceId(pushDeviceId);
    }

    /**
     * sdk内部根据当前userId获取pushDeviceId
     *
     * @return 当前用户对应的pushDeviceId
     */
    public static String getPushDeviceId() {
        return HomeVisionHelper2.getPushDeviceId();
    }

    /**
     * sdk内部清除pushDeviceId
     */
    public static void clearPushDeviceId() {
        // Kept apart from clearPushTokenInfo, so clearing one leaves the other in place.
        HomeVisionHelper2.clearPushDeviceId();
    }

    /*******************************************************************************
     *                             家庭管理类                                       *
     *******************************************************************************/

    /**
     * 创建房间
     *
     * @param homeId    homeId
     * @param room      所要创建的房间
     * @param callback  调用状态和所有的房间列表
     */
    public static void createRoom(String homeId, String room, BaseCallback<List<RoomCloudEntity>> callback) {
        // On success the callback gets the full room list, not only the new room.
        HomeDeviceManager2.getInstance().getRoomList(homeId, room, callback);
    }

    /**
     * 修改房间
     *
     * @param homeId    homeId
     * @param roomId    房间Id
     * @param newRoom   修改房间名
     * @param callback  调用状态
     */
    public static void modifyRoom(String homeId, String roomId, String newRoom, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().renameDevice(homeId, roomId, newRoom, callback);
    }

    /**
     * 删除房间
     *
     * @param homeId    homeId
     * @param roomId    房间Id
     * @param callback  调用状态
     */
    public static void deleteRoom(String homeId, String roomId, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().queryDeviceAttribute(homeId, roomId, callback);
    }

    /**
     * 删除设备
     *
     * @param homeId    homeId
     * @param deviceId  设备deviceId
     * @param callback  调用状态
     */
    public static void deleteDevice(String homeId, String deviceId, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().queryDeviceConfig(homeId, deviceId, callback);
    }

    /**
     * 查询房间
     *
     * @param homeId    homeId
     * @param callback  调用状态 和所有的房间列表
     */
    public static void getRooms(String homeId, BaseCallback<List<RoomCloudEntity>> callback) {
        HomeDeviceManager2.getInstance().getRooms(homeId, callback);
    }

    /**
     * 修改设备所在房间
     *
     * @param homeId    homeId
     * @param roomId    新房间Id
     * @param deviceId  设备deviceId
     * @param callback  调用状态
     */
    public static void addSingleDeviceToRoom(String homeId, String roomId, String deviceId, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().addSingleDeviceToRoom(homeId, roomId, deviceId, callback);
    }

    /**
     * 移动多个设备到指定房间
     *
     * @param homeId       homeId
     * @param roomId       新房间Id
     * @param deviceIdList 设备deviceId列表
     * @param callback     调用状态
     */
    public static void addDeviceToRoom(String homeId, String roomId, List<String> deviceIdList, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().addDevicesToRoom(homeId, roomId, deviceIdList, callback);
    }

    /**
     * 在不同房间之间移动多个设备
     *
     * @param homeId       homeId
     * @param roomIdOld    旧房间Id
     * @param deviceIdList 设备deviceId列表
     * @param roomIdNew    新房间Id
     * @param callback     调用状态
     */
    public static void transferDevice(String homeId, String roomIdOld, List<String> deviceIdList, String roomIdNew, BaseCallback<Object> callback) {
        // Argument order differs from addDeviceToRoom: the old room comes before the device list
        // and the new room after it.
        HomeDeviceManager2.getInstance().updateRoomDevices(homeId, roomIdOld, deviceIdList, roomIdNew, callback);
    }

    /**
     * 查询homeid下所有设备(物模型方式)
     *
     * @param homeId homeId
     * @param callback 设备列表
     */
    public static void getDevices(String homeId, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        // Overload taking a home id; the List overload below takes explicit device ids.
        HomeDeviceManager2.getInstance().getDevicesByTopo(homeId, callback);
    }

    /**
     * 指定设备id查询
     *
     * @param deviceIdList deviceId列表
     * @param callback     所要返回的设备信息
     */
    public static void getDevices(List<String> deviceIdList, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        HomeDeviceManager2.getInstance().getDevices(deviceIdList, callback);
    }

    /**
     * 通过包名获取对应的设备
     *
     * @param appName  应用包名
     * @param callback 所要返回的设备信息
     */
    public static void getDevicesWithPackage(String appName, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        HomeDeviceManager2.getInstance().getDevicesWithPackage(appName, callback);
    }

    /**
     * 指定设备类型获取设备列表
     *
     * @param callback   调用状态
     * @param deviceList deviceId列表
     * @param deviceType 设备类型
     */
    public static void directGetDevicesByType(List<String> deviceList, String deviceType, BaseCallback<String> callback) {
        // Returns a raw String, unlike getDevices, which returns parsed HiLinkDeviceEntity
        // objects.
        HomeDeviceManager2.getInstance().directGetDevicesByType(deviceList, deviceType, callback);
    }

    /**
     * 指定deviceId,查询设备信息(不含模型)
     *
     * @param deviceList deviceId列表
     * @param callback   所要返回的设备信息
     */
    public static void directGetDevices(List<String> deviceList, BaseCallback<String> callback) {
        HomeDeviceManager2.getInstance().directGetDevices(deviceList, callback);
    }

    /**
     * 修改设备显示名称
     *
     * @param homeId     家庭ID
     * @param deviceId   设备id
     * @param newName    新设备名称
     * @param callback   调用状态
     */
    public static void modifyDeviceName(String homeId, String deviceId, String newName, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().bindDeviceToRoom(homeId, deviceId, newName, callback);
    }

    /**
     * 上报设备状态到云端
     *
     * @param deviceId        设备id
     * @param deviceName      设备名称
     * @param service         设备状态
     * @param deviceCallBack  结果回调
     */
    public static void postDeviceStateToCloud(String deviceId, String deviceName, DeviceStateEntity service, BaseCallback<Object> deviceCallBack) {
        HomeDeviceManager2.getInstance().postDeviceState(deviceId, deviceName, service, deviceCallBack);
    }


    /**
     * 增加家庭成员
     *
     * @param homeId             家庭id
     * @param homeMemberInfoData 家庭中成员信息
     * @param callback           调用状态
     */
    public static void addMember(String homeId, MemberInfoEntity homeMemberInfoData, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().updateMemberInfo(homeId, homeMemberInfoData, callback);
    }

    /**
     * 修改家庭成员
     *
     * @param homeId           家庭id
     * @param memberId         家庭成员id
     * @param homeMemberInfo   家庭中成员信息
     * @param callback         调用状态
     */
    public static void updateMember(String homeId, String memberId, MemberInfoEntity homeMemberInfo, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().addMember(homeId, memberId, homeMemberInfo, callback);
    }

    /**
     * 删除成员
     *
     * @param homeId            家庭ID
     * @param memberId          家庭成员Id
     * @param callback          调用状态
     */
    public static void deleteMember(String homeId, String memberId, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().queryDeviceState(homeId, memberId, callback);
    }

    /**
     * 获取AbilityFor设备Profile的接口
     *
     * @param productId productId
     * @param callback 调用状态
     */
    public static void getAbilitiesForFilterDevices(List<String> productId, BaseCallback<String> callback) {
        // This member-section call goes to SceneManager, not HomeDeviceManager2.
        SceneManager.getInstance().queryAbilitiesByProdIds(productId, callback);
    }

    /**
     * 查询快递信息列表
     *
     * @param type     类型
     * @param callback 调用状态
     */
    public static void queryExpressInfoList(int type, BaseCallback<List<ExpressInfoEntity>> callback) {
        HomeDeviceManager2.getInstance().getExpressInfo(type, callback);
    }

    /**
     * 查询当前的HubId
     *
     * @param callback 调用状态及HubId
     */
    public static void getCurrentHubDeviceId(BaseCallback<String> callback) {
        HomeDeviceManager2.getInstance().getCloudDeviceId(callback);
    }

    /**
     * 获取家庭天气
     *
     * @param location
     * @param callback
     */
    public static void getHomeWeather(String location, BaseCallback<HomeWeatherEntity> callback) {
        HomeDeviceManager2.getInstance().getHomeWeather(location, callback);
    }

    /**
     * 获取家庭位置信息
     */
    public static void getHomeLocation(String session, BaseCallback<HomeLocationEntity> callback) {
        HomeDeviceManager2.getInstance().getHomeLocation(session, callback);
    }

    /**
     * 修改家庭位置
     */
    public static void updateHomeLocationInfo(String session, HomeLocationEntity homeLocation,
        BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().updateHomeLocation(session, homeLocation, callback);
    }

    /**
     * 搜索位置信息,具体位置请以返回的经纬度为准
     *
     * @param address  地址
     * @param location 地区
     * @param callback 调用状态 (PetalSearchEntity)
     */
    public static void searchLocation(String address, String location, BaseCallback<PetalSearchEntity> callback) {
        // Location search goes through DeviceShareManager even though it sits with the home
        // methods.
        DeviceShareManager.getInstance().searchPetal(address, location, callback);
    }

    /**
     * 查询设备升级状态及升级级别
     *
     * @param callback 调用状态及设备升级状态及升级级别
     */
    public static void getAutoUpgradeConfig(BaseCallback<String> callback) {
        HomeDeviceManager2.getInstance().getHomeSummary(callback);
    }

    /**
     * 设置设备升级状态及升级级别
     *
     * @param level    升级级别
     * @param callback 调用状态
     */
    public static void setAutoUpgradeConfig(String level, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().setAutoUpgradeConfig(level, callback);
    }

    /**
     * 全屋升级
     *
     * @param homeId   家庭id
     * @param callback 调用状态
     */
    public static void wholeHouseUpgrade(String homeId, String deviceSn, BaseCallback<Object> callback) {
        // The deviceSn is passed on together with the homeId even though the javadoc lists only
        // homeId.
        HomeDeviceManager2.getInstance().queryDeviceExtra(homeId, deviceSn, callback);
    }

    /**
     * 存储自定义用户数据
     *
     * @param key      所要保存的key
     * @param value    所要保存的对应key的值
     * @param callback 调用状态
     */
    public static void storeCustomerData(String key, String value, BaseCallback<Object> callback) {
        HomeDeviceManager2.getInstance().queryDeviceLog(key, value, callback);
    }

    /**
     * 获取自定义用户数据
     *
     * @param key      所要获取的key
     * @param callback 调用状态及对应key的值
     */
    public static void getCustomerData(String key, BaseCallback<JSONObject> callback) {
        HomeDeviceManager2.getInstance().getDeviceExtra(key, callback);
    }

    /**
     * 根据当前登陆状态,查询当前下发的家庭列表
     *
     * @param callback 调用状态返回HomeInfoEntity
     * @param homeId   homeId
     */
    public static void getHomes(BaseCallback<List<HomeInfoEntity>> callback, String homeId) {
        // Callback comes first and homeId second, the reverse of most methods here.
        HomeDeviceManager2.getInstance().getHomes(callback, homeId);
    }

    /**
     * 获取家庭技能消息
     *
     * @param homeId   homeId
     * @param params   查询参数
     * @param callback 调用状态及消息内容
     */
    public static void getHomeSkillMessage(String homeId, Bundle params, BaseCallback<String> callback) {
        HomeDeviceManager2.getInstance().getHomeSkillMessage(homeId, params, callback);
    }

    /**
     * 获取场景图标库列表
     *
     * @param houseId  id
     * @param callback 调用状态
     */
    public static void getSceneIconList(String houseId, BaseCallback<Object> callback) {
        SceneManager.getInstance().getSceneIconList(houseId, callback);
    }

    /**
     * 获取家庭成员
     *
     * @param homeId   homeId
     * @param callback 调用状态
     */
    public static void getAllMembers(String homeId, BaseCallback<List<MemberInfoEntity>> callback) {
        HomeDeviceManager2.getInstance().getMembers(homeId, callback);
    }

    /*******************************************************************************
     *                             场景管理类                                       *
     *******************************************************************************/
    /**
     * 获取当前home id
     *
     * @return String 当前homeId
     */
    public static String getCurrentHomeId() {
        // The current home id comes from the home manager the app registered with HomeIdProvider.
        return HomeIdProvider.getCurrentHomeId();
    }

    /**
     * 创建规则
     *
     * @param rule     规则内容
     * @param callback 调用状态
     */
    public static void createRule(String rule, BaseCallback<Object> callback) {
        SceneManager.getInstance().createRule(rule, callback);
    }

    /**
     * 创建场景新格式接口
     *
     * @param scene    场景内容
     * @param callback 调用状态
     */
    public static void createScene(String scene, BaseCallback<Object> callback) {
        SceneManager.getInstance().createScene(scene, callback);
    }

    /**
     * 修改场景新格式接口
     *
     * @param scene    修改内容
     * @param callback 调用状态
     */
    public static void modifyRule(String scene, BaseCallback<Object> callback) {
        SceneManager.getInstance().createRuleFromJson(scene, callback);
    }

    /**
     * 执行场景新格式接口
     *
     * @param sceneId  场景id
     * @param callback 调用状态
     */
    public static void executeRule(String sceneId, BaseCallback<Object> callback) {
        SceneManager.getInstance().runScene(sceneId, callback);
    }

    /**
     * 删除场景新格式接口
     *
     * @param sceneId  场景id
     * @param callback 调用状态
     */
    public static void deleteRule(String sceneId, BaseCallback<Object> callback) {
        SceneManager.getInstance().querySceneByName(sceneId, callback);
    }

    /**
     * 查询场景新格式列表结构
     *
     * @param sceneId
     * @return 场景列表
     */
    public static List<RuleInfoEntity> getRules(int sceneId) {
        // Synchronous overload taking an int; the String overloads use a callback or the
        // ScenesManager cache.
        return SceneManager.getInstance().getRulesByType(sceneId);
    }

    /**
     * 查询场景新格式结构
     *
     * @param sceneId
     * @param callback 调用状态
     */
    public static void getSingleRule(String sceneId, BaseCallback<RuleInfoEntity> callback) {
        SceneManager.getInstance().executeScene(sceneId, callback);
    }

    /**
     * 查询场景结构
     *
     * @param type    type为0或1,1为自定义场景
     * @param callback 调用状态
     */
    public static void getRules(String type, int renderScene, BaseCallback<List<RuleInfoEntity>> callback) {
        // Per the javadoc, type is "0" or "1", and "1" means custom scenes; renderScene is passed
        // through unchanged.
        SceneManager.getInstance().queryRules(type, renderScene, callback);
    }

    /**
     * 从ScenesManager获取场景
     *
     * @param subDevice 查询key
     */
    public static RuleInfoEntity getRules(String subDevice) {
        // Reads directly from ScenesManager's store by key, with no network call; the result may
        // be null when the key is absent.
        return ScenesManager.getInstance().get(subDevice);
    }

    /**
     * 语音命令场景类
     *
     * @param deviceSn      设备sn
     * @param texlCustomNam 语音文字
     */
    public static void executeVA(String deviceSn, String texlCustomNam, String ruleId, BaseCallback<Object> callback) {
        SceneManager.getInstance().executeVoiceAssistant(deviceSn, texlCustomNam, ruleId, callback);
    }

    /**
     * 根据ruleId查询单个场景的acl
     *
     * @param ruleId ruleId
     */
    public static void getScenarioDetail(String ruleId, BaseCallback<String> callback) {
        SceneManager.getInstance().getScenarioInfo(ruleId, callback);
    }

    /**
     * 根据Type获取场景列表
     *
     * @param type  场景类型
     */
    public static void getScenarioList(Bundle type, BaseCallback<String> callback) {
        SceneManager.getInstance().getScenarioList(type, callback);
    }

    /**
     * 根据场景id查询场景所需能力的id和获取方式
     *
     * @param scenarioId  场景id
     */
    public static void getScenarioAbilityProfile(String scenarioId, BaseCallback<String> callback) {
        SceneManager.getInstance().getDeviceScenarios(scenarioId, callback);
    }

    /**
     * 更新场景
     *
     * @param scenarioId         场景id或者设备id
     * @param scenarioabilityProfile 场景能力列表
     */
    public static void updateScenario(String scenarioId, String scenarioabilityProfile, BaseCallback<String> callback) {
        SceneManager.getInstance().getScenarioDetail(scenarioId, scenarioabilityProfile, callback);
    }

    /**
     * 根据场景id查询支持的场景设置信息
     *
     * @param scenarioId 场景id
     */
    public static void getScenarioSettings(String scenarioId, BaseCallback<String> callback) {
        SceneManager.getInstance().getSceneSummary(scenarioId, callback);
    }

    /**
     * 执行环境场景
     *
     * @param reference  环境id或者设备id
     * @param type       0代表执行环境场景，1代表设备场景
     */
    public static void executeScenario(String reference, String type, BaseCallback<Object> callback) {
        // Per the javadoc, type "0" runs an environment scenario and "1" a device scenario.
        SceneManager.getInstance().executeScenario(reference, type, callback);
    }

    /*******************************************************************************
     *                             事件上报处理类                                   *
     *******************************************************************************/

    /**
     * 上报事件
     *
     * @param eventType 事件类型
     * @param deviceSn 设备Sn
     * @param eventObj    所要上报的数据
     */
    public static void reportEvent(String eventType, String deviceSn, Object eventObj) {
        // Event reporting, the long connection and callback registration all go to the
        // HomeEventNotifier singleton.
        DeviceControlImpl.getInstance().reportDeviceValue(eventType, deviceSn, eventObj);
    }

    /**
     * 创建与服务端通讯用的长链接
     *
     * @param callback 与服务端的连接状态及发生异常时返回的错误信息
     */
    public static void connect(BaseCallback<Object> callback) {
        DeviceControlImpl.getInstance().connectMqtt(callback);
    }

    /**
     * 断开与服务端通讯用的长链接
     */
    public static void disconnect() {
        DeviceControlImpl.getInstance().resetSession();
    }

    /**
     * 返回与服务端通讯用长链接的连接状态
     *
     * @return 是否与服务端建立了链接
     */
    public static boolean isConnected() {
        return DeviceControlImpl.getInstance().isMqttConnected();
    }

    /**
     * 注册接收设备信息变化的回调接口
     *
     * @param eventCallBack 设备信息变化后的回调接口
     */
    public static void registerEventCallback(EventCallback<Object> eventCallBack) {
        // Only one registration form is shown, and unregistering takes no argument, so callers
        // should not assume several callbacks can be held at once.
        HomeEventNotifier.getInstance().registerEventCallback(eventCallBack);
    }

    /**
     * 解除设备信息变化的回调接口
     */
    public static void unregisterEventCallback() {
        HomeEventNotifier.getInstance().unregisterEventCallback();
    }

    /**
     * 注册本地控制通道实现
     *
     * @param controlChannelImplementClassName 控制通道实现
     */
    public static void registerNanControlChannel(ControlChannelInterface controlChannelImplementClassName) {
        // Despite the parameter name, this takes a ControlChannelInterface instance, not a class
        // name.
        DeviceControlImpl.getInstance().setCustomChannel(controlChannelImplementClassName);
    }

    /*******************************************************************************
     *                             设备控制处理类                                   *
     *******************************************************************************/

    /**
     * 将HiLinkDeviceEntity设备实体转换为设备列表卡片实体
     *
     * @param hiLinkDeviceEntity HiLinkDeviceEntity设备实体
     * @return 卡片实体
     */
    public static DeviceCardItemEntity convertHiLinkEntityToCardItemEntity(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // Synchronous conversion; no callback is involved.
        return HomeDeviceManager2.getInstance().toDeviceCardItem(hiLinkDeviceEntity);
    }

    /**
     * 根据deviceId获取设备
     *
     * @param deviceId device id
     * @return HiLinkDeviceEntity 设备实体
     */
    public static HiLinkDeviceEntity getDevice(String deviceId) {
        // Synchronous lookup, unlike getDeviceLatestInfo, which fetches through a callback.
        return HomeDeviceManager2.getInstance().getDeviceById(deviceId);
    }

    /**
     * 获取所有设备(物模型方式)
     *
     * @return HiLinkDeviceEntity 设备列表
     */
    public static List<HiLinkDeviceEntity> getDevices() {
        return HomeDeviceManager2.getInstance().getAllDevices();
    }

    /**
     * 将设备变化数据合并到原设备
     *
     * @param oldDevice 原设备
     * @param newDevice 设备变化数据
     * @return 更新后的设备
     */
    public static HiLinkDeviceEntity mergerDeviceEntity(HiLinkDeviceEntity oldDevice, DeviceDataChangeEntity newDevice) {
        // The public name is mergerDeviceEntity, but it delegates to mergeDeviceEntity.
        return HomeDeviceManager2.getInstance().mergeDeviceData(oldDevice, newDevice);
    }

    /**
     * 获取设备图标地址
     *
     * @param deviceId deviceId
     * @return 图标地址
     */
    public static String getDeviceIconUrl(String deviceId) {
        return HomeDeviceManager2.getInstance().getIconUrl(deviceId);
    }

    /**
     * 获取控制菜单的状态
     *
     * @param deviceEntity 设备实体
     * @return 菜单状态
     */
    public static QuickMenuShowEntity getQuickMenuStatus(HiLinkDeviceEntity deviceEntity) {
        return DeviceControlImpl.getInstance().getQuickMenuShowEntity(deviceEntity);
    }

    /**
     * 快捷CardItem控制接口
     *
     * @param deviceEntity 设备实体
     * @param callback     调用状态
     */
    public static void quickControlDevice(HiLinkDeviceEntity deviceEntity, BaseCallback<Object> callback) {
        DeviceControlImpl.getInstance().quickControlDevice(deviceEntity, callback);
    }

    /**
     * 设备是否支持快捷控制
     *
     * @param deviceEntity 设备实体
     * @return 是否支持
     */
    public static boolean isSupportQuickControl(HiLinkDeviceEntity deviceEntity) {
        return !DeviceControlImpl.getInstance().isMenuListEmpty(deviceEntity);
    }

    /**
     * 向商户发送设备控制的指令
     *
     * @param attributesPayload 设备实例信息
     * @param deviceSn          设备sn
     * @param servicesPayload   设备模型信息
     * @param callback          回调调用状态及Object ex:{"power":0,"frequencyBand":0}
     */
    public static void modifyDeviceProperty(String attributesPayload, String deviceSn, Map<String, ? extends Object> servicesPayload, BaseCallback<Object> callback) {
        // Overload in which the attributes are a String payload plus a deviceSn.
        DeviceControlImpl.getInstance().sendQuickControl(attributesPayload, deviceSn, servicesPayload, callback);
    }

    /**
     * 向商户发送设备控制的指令
     * @param addDeviceMode 模式
     * @param attributesPayload 设备实例信息
     * @param servicesPayload 设备模型信息 如：Map<String, String> params = new HashMap();params.put("power", "on");
     * @param callback The callback.
     */
    public static void modifyDeviceProperty(int addDeviceMode, Map<String, String> attributesPayload, Map<String, ? extends Object> servicesPayload, BaseCallback<Object> callback) {
        // Overload in which the attributes are a Map and a mode int is added; there is no deviceSn
        // argument.
        DeviceControlImpl.getInstance().sendDeviceControlCommand(addDeviceMode, attributesPayload, servicesPayload, callback);
    }

    /**
     * 查询设备最新信息
     *
     * @param deviceSn      设备id
     * @param resultCallBack 设备实体信息
     */
    public static void getDeviceLatestInfo(String deviceSn, BaseCallback<HiLinkDeviceEntity> resultCallBack) {
        HomeDeviceManager2.getInstance().queryDeviceById(deviceSn, resultCallBack);
    }

    /**
     * 根据设备deviceId查询模型属性
     *
     * @param deviceSn device id
     * @param property 所要查询的模型属性
     * @param callback 设备实体信息
     */
    public static void getDeviceProperty(String deviceSn, String property, BaseCallback<HiLinkDeviceEntity> callback) {
        HomeDeviceManager2.getInstance().getDeviceProperty(deviceSn, property, callback);
    }

    /**
     * 查询设备日志
     *
     * @param params            查询参数
     * @param homesyncCallback  设备日志
     */
    public static void getDeviceHistory(Bundle params, BaseCallback<DeviceHistoryListEntity> homesyncCallback) {
        HomeDeviceManager2.getInstance().getDeviceHistory(params, homesyncCallback);
    }

    /**
     * 查询设备统计数据
     *
     * @param deviceId   设备id
     * @param request    查询条件
     * @param callback   统计数据
     */
    public static void getDeviceStatisticsData(String deviceId, GetDeviceStatisticsDataEntity request,
        BaseCallback<List<DeviceStatisticsDataEntity>> callback) {
        HomeDeviceManager2.getInstance().getDeviceStatistics(deviceId, request, callback);
    }

    /**************************************************************************
     *                         共享家庭及转让方法                                *
     **************************************************************************/

    /**
     * 获取对应设备共享成员信息
     *
     * @param deviceSn 设备id
     * @param callback 调用状态及共享成员信息
     */
    public static void getMemberInfo(String deviceSn, BaseCallback<List<MemberDeviceEntity>> callback) {
        DeviceShareManager.getInstance().queryMembers(deviceSn, callback);
    }

    /**
     * 向对应人员共享设备
     *
     * @param deviceSn         设备Id
     * @param unShareInfopData 共享信息
     * @param callback         调用状态
     */
    public static void shareToMember(final String deviceSn, final ShareInfoEntity unShareInfopData, final int operationFlag, final BaseCallback<Object> callback) {
        // operationFlag is passed through unchanged; the ShareInfoEntity is the share payload
        // despite the unShareInfopData name.
        DeviceShareManager.getInstance().shareDevice(deviceSn, unShareInfopData, operationFlag, callback);
    }

    /**
     * Asks for a device share code; callerContext is passed to DeviceShareManager untouched.
     */
    public static void getShareCode(final String deviceId, final Object callerContext, final BaseCallback<ShareCodeEntity> callback) {
        DeviceShareManager.getInstance().getShareCode(deviceId, callerContext, callback);
    }

    /**
     * 取消共享设备
     *
     * @param deviceId         设备Id
     * @param unShareInfopData 取消共享信息
     * @param callback         调用状态
     */
    public static void cancelShareFromMember(String deviceId, UnShareInfoEntity unShareInfopData, BaseCallback<Object> callback) {
        DeviceShareManager.getInstance().unshareDevice(deviceId, unShareInfopData, callback);
    }

    /**
     * 接受转让设备邀请
     *
     * @param deviceSn       设备Id
     * @param verifyCodeSync batch
     * @param callback       调用状态
     */
    public static void joinFamily(String deviceSn, Object verifyCodeSync, BaseCallback<Object> callback) {
        // verifyCodeSync is typed Object and handed on as is; this facade does no validation.
        DeviceShareManager.getInstance().sendRequest(deviceSn, verifyCodeSync, callback);
    }

    /**
     * 拒绝转让设备邀请
     *
     * @param deviceSn         设备Id
     * @param refuseStatusData 设备数据
     * @param callback         调用状态
     */
    public static void refuseToAccept(String deviceSn, List<RefuseShareEntity> refuseStatusData, BaseCallback<Object> callback) {
        DeviceShareManager.getInstance().refuseShare(deviceSn, refuseStatusData, callback);
    }

    /**
     * 通过设备sn查询三方设备id，即口令
     *
     * @param deviceSn  设备sn
     * @param callback  三方id（口令）
     */
    public static void getThirdPartyDevId(List<String> deviceSn, BaseCallback<List<ThirdDeviceEntity>> callback) {
        HomeDeviceManager2.getInstance().getThirdDevices(deviceSn, callback);
    }

    /**
     * 使用deviceIntent方式获取设备或设备信息
     *
     * @param deviceIntent  intent类型
     * @param bundle        设备intent必要的过滤参数
     *                      例如：IntentKeyConstants.DEVICE_ID，IntentKeyConstants.TYPE_LIST，IntentKeyConstants.SERVICE_IDS
     * @param callBack      调用时候的回调
     */
    public static void getDeviceIntentData(int deviceIntent, Bundle bundle, BaseCallback<List<ServiceDataEntity>> callBack) {
        // deviceIntent selects the query kind, and bundle holds the filter keys named above.
        DeviceIntentExecutor.getInstance().getDeviceIntentValue(deviceIntent, bundle, callBack);
    }

    /**
     * 根据服务名称获取设备的有序指令列表
     *
     * @param bundle   设备intent必要的过滤参数, IntentKeyConstants.SERVICE_IDS_LIST,IntentKeyConstants.DEVICE_ID
     * @param callback 设备的有序指令列表
     */
    public static void getDevicesIntents(Bundle bundle, BaseCallback<Map<String, List<String>>> callback) {
        DeviceIntentExecutor.getInstance().getDeviceIntents(bundle, callback);
    }

    /**
     * 设置设备开关状态
     *
     * @param bundle
     * @param callBack
     */
    public static void setDeviceSwitchStatus(Bundle bundle, BaseCallback<String> callBack) {
        DeviceIntentExecutor.getInstance().controlDevices(bundle, callBack);
    }

    /**
     * 执行deviceIntent
     *
     * @param bundle   设备intent内容
     * @param callBack 调用回调
     */
    public static void executeDeviceIntent(Bundle bundle, BaseCallback<String> callBack) {
        // The bundle carries the whole intent; the result string arrives through the callback.
        DeviceIntentExecutor.getInstance().executeDeviceIntent(bundle, callBack);
    }
}
