package cafebabe;

import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;

import java.util.List;

/**
 * wifi设置向导的presenter接口
 */
public interface WifiGuideContract {
    /**
     * 加载wifi设置页数据
     */
    void requestData();

    /**
     * 获取已保存的历史wifi名称列表
     *
     * @return wifi名称列表
     */
    List<String> getSavedWifiNameList();

    /**
     * 保存wifi设置信息到向导模型
     *
     * @param curWifiName 2.4G wifi名称
     * @param caw5GWifiName 5G wifi名称
     * @param gameWifiName 游戏wifi名称
     * @param wifiCipher wifi密码
     */
    void configWifiSettingInfo(String curWifiName, String caw5GWifiName, String gameWifiName, String wifiCipher);

    /**
     * 是否是wifi名称或密钥过长
     *
     * @param value 待处理文本
     * @param wifiKey true: 是wifi名称；false: 是wifi密钥.
     * @return true: 文本过长； false: 文本不过长.
     */
    boolean isOverLength(String value, boolean wifiKey);

    /**
     * 根据2.4G名称生成5G和游戏wifi名称
     */
    void generateWifiNames();

    /**
     * 生成游戏wifi名称
     */
    void generateGameWifiName();

    /**
     * 生成5G wifi名称
     */
    void ensure5gWifiName();

    /**
     * 获取已保存的wifi名称对应的值
     *
     * @param key 已保存的wifi名称
     * @return 对应的值
     */
    String getSavedWifiValue(String key);

    /**
     * 下发中继wifi配置
     */
    void applyRepeaterWifi();

    /**
     * 是否wifi安全模式为none
     *
     * @return true：是， false：不是
     */
    boolean isWifiSecurityNone();

    /**
     * 是否是中继或hilink配置场景
     *
     * @return true：是， false：不是
     */
    boolean isRepeaterOrHilinkSetup();

    /**
     * 获取业务来源
     *
     * @return 业务来源
     */
    BizSourceType getBizSourceType();

    /**
     * 获取中继连接的wifi名称
     *
     * @return 中继连接的wifi名称
     */
    String getRepeaterWifiName();

    /**
     * 设置向导的wifi配置模型
     *
     * @param guideSetupWifiModel 配置模型
     */
    void setGuideSetupWifiModel(GuideSetupWifiModel guideSetupWifiModel);

    /**
     * 获取已设置的无线配置页信息
     *
     * @return 配置模型
     */
    GuideSetupWifiModel getGuideSetupWifiModel();

    /**
     * 设置dbho使能开关状态
     *
     * @param isOpen true 表示开，false标识关闭
     */
    void setDbhoEnable(boolean isOpen);
}
