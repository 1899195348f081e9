package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;

/**
 * wifi设置保存向导的presenter接口
 */
public interface IWifiGuidePresenter {
    /**
     * 设置向导的wifi配置模型
     *
     * @param model 配置模型，为空时使用新建流程的模型
     */
    void setGuideSetupWifiModel(GuideSetupWifiModel model);

    /**
     * 获取向导的wifi配置模型
     *
     * @return 配置模型
     */
    GuideSetupWifiModel getGuideSetupWifiModel();

    /**
     * 是否是中继配置场景
     *
     * @return true：是， false：不是
     */
    boolean isRepeaterSetup();

    /**
     * 设置CPE登录密码
     *
     * @param cipher 登录密码
     */
    void setCpeLoginCipher(String cipher);

    /**
     * 加载wifi设置页数据
     */
    void requestData();

    /**
     * 查询外网检测状态
     */
    void loadDetectWanStatus();

    /**
     * 下发向导配置
     */
    void submitGuideSetup();

    /**
     * 获取业务来源
     *
     * @return 业务来源
     */
    BizSourceType getBizSourceType();

    /**
     * 根据2.4G名称生成5G和游戏wifi名称
     */
    void configWifiNames();

    /**
     * 生成5G wifi名称
     */
    void configWifi5gName();

    /**
     * 生成游戏wifi名称
     */
    void setGameWifiName();

    /**
     * 保存wifi设置信息到向导模型
     *
     * @param wifiName 2.4G wifi名称
     * @param wifiName5g 5G wifi名称
     * @param gameName 游戏wifi名称
     * @param wifiCipher wifi密码
     */
    void setWifiInfo(String wifiName, String wifiName5g, String gameName, String wifiCipher);

    /**
     * 设置wifi向导基础信息
     *
     * @param model wifi向导基础信息
     */
    void setWifiBasicModel(WifiGuideBasicIoEntityModel model);

    /**
     * 设置是否开启wifi5兼容
     *
     * @param isWifi5CapabilityValid 是否开启wifi5兼容
     */
    void setWifi5Capability(boolean isWifi5CapabilityValid);

    /**
     * 设置功率模式
     *
     * @param powerMode 功率模式
     */
    void setPowerMode(int powerMode);

    /**
     * 设置dbho使能开关状态
     *
     * @param isEnable true 表示开，false标识关闭
     */
    void setDbhoEnable(boolean isEnable);

    /**
     * 获取wifi备份信息
     *
     * @return wifi备份信息
     */
    WifiBackUpModel getWifiBackUpModel();

    /**
     * 释放定时器和消息
     */
    void release();

    /**
     * 设置登录密码
     *
     * @param password 登录密码
     */
    void setLoginPassword(String password);

    /**
     * 获取wifi兼容值
     *
     * @return wifi兼容值
     */
    String getWifiCompat();

    /**
     * 是否开启wifi5兼容
     *
     * @return true：是， false：不是
     */
    boolean isWifiCompatEnabled();

    /**
     * 获取wifi向导基础信息
     *
     * @return wifi向导基础信息
     */
    WifiGuideBasicIoEntityModel getWifiBasicInfoModel();

    /**
     * 获取中继连接的wifi名称
     *
     * @return 中继连接的wifi名称
     */
    String getRepeaterWifiName();

    /**
     * 外网是否已连接
     *
     * @return true：是， false：不是
     */
    boolean isWanConnected();

    /**
     * 外网是否已up
     *
     * @return true：是， false：不是
     */
    boolean isWanUp();

    /**
     * 是否wifi安全模式为none
     *
     * @return true：是， false：不是
     */
    boolean isWifiSecurityNone();

    /**
     * 检查wifi名称或密钥长度
     *
     * @param wifiName 待检查文本
     * @param isValid true: 按wifi名称检查；false: 按wifi密钥检查
     * @return true: 文本过长
     */
    boolean isWifiNameValid(String wifiName, boolean isValid);

    /**
     * 下发中继wifi配置
     */
    void setRepeaterWifi();

    /**
     * 更新wifi6测速弹框信息
     */
    void updateWifi6SpeedDialog();

    /**
     * 设置wifi6测速信息
     */
    void setGuideWifi6TestInfo();
}
