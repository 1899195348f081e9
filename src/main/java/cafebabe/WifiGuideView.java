package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;

/**
 * APP端Wifi设置向导界面交互接口
 *
 */
public interface WifiGuideView extends GuideUiView {
    /**
     * 设置AP端Wifi基本信息
     *
     * @param basicInfo   AP端发现包中获取的基本信息
     * @param goOnGuide   是否继续向导
     */
    void showWifiGuideInfo(WifiGuideBasicIoEntityModel basicInfo, String goOnGuide);

    /**
     * 收到AP端Wifi基本设置信息
     *
     * @param wifiBasicSettingsIoEntityModel AP端发出的Wifi基本设置信息
     * @param goOnGuide   是否继续向导
     */
    void showWifiBasicSettings(WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel, String goOnGuide);

    /**
     * 设置Wifi名称
     *
     * @param wifiName wifiSSID名称
     */
    void setWifiName(String wifiName);

    /**
     * 获取获取输入框内容
     *
     * @return wifi名字输入框输入的内容
     */
    String getWifiNameEditTextString();

    /**
     * 检查WiFi名称是否合法
     *
     * @return true:合法
     */
    boolean isWifiNameValid();

    /**
     * 设置Wifi密码
     *
     * @param wifiPwd Wifi密码
     */
    void setWifiPassword(String wifiPwd);

    /**
     * 检查WiFi密码是否合法
     *
     * @return true合法
     */
    boolean isPasswordValid();

    /**
     * 展示密码合法性失败
     */
    void showPasswordError();

    /**
     * 设置密码是否可见
     *
     * @param editTextType 是否可见
     */
    void setPasswordVisible(boolean editTextType);

    /**
     * 设置下一步按钮可链接状态
     *
     * @param isEnable true:可链接, false:不可链接
     */
    void setNextButtonEnabled(boolean isEnable);

    /**
     * 下一步按钮被点击
     */
    void onNextClick();

    /**
     * 下载应用商店
     *
     */
    void downloadAppMarket();
}
