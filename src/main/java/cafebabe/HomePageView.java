package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

/**
 * 首页视图接口
 *
 */
public interface HomePageView {
    /**
     * 加载更多设备
     */
    void loadMoreDevices();

    /**
     * refreshAllData
     */
    void refreshAllData();

    /**
     * 登出
     */
    void logout();

    /**
     * 获取首页欢迎文案
     *
     * @return String 欢迎文案
     */
    String getWelcomeTipText();

    /**
     * 获取帮助与反馈的数据
     *
     * @return true 成功 false 失败
     */
    boolean loadHelpFeedbackData();

    /**
     * 首页是否创建
     *
     * @return true 创建
     */
    boolean isHomePageCreated();

    /**
     * 首页是否继续
     *
     * @return true 活跃
     */
    boolean isHomePageResumed();

    /**
     * 获取添加设备的数据
     *
     * @return true 成功 false 失败
     */
    boolean loadAddDeviceData();

    /**
     * 获取消息的数据
     *
     * @return true 成功 false 失败
     */
    boolean loadMessageData();

    /**
     * 获取左上角消息的数据
     *
     * @return true 成功 false 失败
     */
    boolean loadTopLeftMessageData();

    /**
     * 首页关闭
     */
    void closeHomePage();

    /**
     * 异地登录反馈回画面
     */
    void onRemoteLogin(boolean isRemoteLogin);

    /**
     * 更新存储的家庭和设备信息
     *
     * @param deviceInfoEntityModel 家庭和设备信息
     */
    void updateHomeDeviceInfo(DeviceInfoEntityModel deviceInfoEntityModel);

    /**
     * 获取出行的数据
     *
     * @return true 成功 false 失败
     */
    boolean loadTravelData();

    /**
     * 获取设备信息列表的缓存
     *
     * @return true 成功 false 失败
     */
    boolean loadDeviceListCache();

    /**
     * 获取家庭和设备信息列表的缓存
     *
     * @return true 成功 false 失败
     */
    boolean loadHomeDeviceListCache();
}
