package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;

/**
 * 路由器引导页面 V3 接口定义
 *
 */
public interface WifiGuideView3 {
    /**
     * 获取wifi是否处于连接状态
     *
     * @return 是否连接
     */
    boolean isWifiConnected();

    /**
     * 获取Wifi引导间业务模块使用的实体
     *
     * @return Wifi引导间业务模块使用的实体
     */
    WifiGuideBasicIoEntityModel getWifiGuideBasicModel();

    /**
     * 启动wifi扫描
     */
    void startWifiScan();

    /**
     * 引导间是否通过
     *
     * @return 引导间是否通过
     */
    boolean isGuideFinished();

    /**
     * 获取密码是否已设置
     *
     * @return 密码是否已设置
     */
    boolean isPasswordSet();

    /**
     * wifi是否开启
     *
     * @return wifi是否开启
     */
    boolean isWifiEnabled();

    /**
     * 获取wifi密码
     *
     * @return wifi密码
     */
    String getWifiCipher();

    /**
     * 获取是否是窄带
     *
     * @return 是否是窄带
     */
    String getWifiCompat();

    /**
     * 获取wifi名称
     *
     * @return wifi名称
     */
    String getWifiName();

    /**
     * 根据步骤码通知进入下一个引导步骤
     *
     * @param stepCode 步骤码
     */
    void setSetupStep(int stepCode);

    /**
     * 设备是否连接
     *
     * @return 设备是否连接
     */
    boolean isDeviceConnected();

    /**
     * 路由器是否支持Wifi
     *
     * @return 路由器是否支持Wifi
     */
    boolean isWifiSupported();

    /**
     * 路由器是否支持Wifi5
     *
     * @return 路由器是否支持Wifi5
     */
    boolean isWifi5Capable();

    /**
     * 设置路由器是否支持Wifi5
     *
     * @param isWifi5Capable 路由器是否支持Wifi5
     */
    void setWifi5Capability(boolean isWifi5Capable);

    /**
     * 获取引导间传输给自干管库的model
     *
     * @return 获取引导间传输给自干管库的model
     */
    GuideSetupWifiModel getGuideSetupWifiModel();

    /**
     * 设置引导间传输给自干管库的model
     *
     * @param guideSetupWifiModel 引导间传输给自干管库的model
     */
    void setGuideSetupModel(GuideSetupWifiModel guideSetupWifiModel);

    /**
     * 重置wifi状态，引导间业务模块使用
     */
    void resetWifiState();

    /**
     * 上报wifi引导间当前步骤结果
     *
     * @param step     当前引导步骤
     * @param errCode  错误码
     * @param errorMsg 错误码信息
     * @param success  当前引导步骤是否成功
     */
    void reportSetupResult(int step, int errCode, String errorMsg, boolean success);

    /**
     * 保存wifi配置信息
     *
     * @param is2p4WifiCompat 2.4Wifi是否兼容
     * @param ssid            wifi名称
     * @param wifiPwd         wifi密码
     * @param isHidden        是否隐藏名称
     */
    void saveWifiConfig(boolean is2p4WifiCompat, String ssid, String wifiPwd, boolean isHidden);

    /**
     * wifi状态异常的时候，显示错误码
     *
     * @param errorCode 错误码
     */
    void showErrorCode(int errorCode);

    /**
     * 路由器设置恢复方法
     *
     * @param needStartApply 是否需要开始
     */
    void setRestoreStateInfo(boolean needStartApply);
}
