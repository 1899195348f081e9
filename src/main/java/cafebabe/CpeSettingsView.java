package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

/**
 * CpeSettingsview
 *
 */
public interface CpeSettingsView {
    /**
     * isRegistered
     *
     * @return Boolean
     */
    boolean isRegistered();

    /**
     * isPrivacyAccepted
     *
     * @return Boolean
     */
    boolean isPrivacyAccepted();

    /**
     * setCpePrivacyPolicy
     *
     * @param flag flag
     */
    void setCpePrivacyPolicy(boolean flag);

    /**
     * isOnline
     *
     * @return Boolean
     */
    boolean isOnline();

    /**
     * isAdmin
     *
     * @return Boolean
     */
    boolean isAdmin();

    /**
     * showDeviceInfo
     *
     * @param deviceInfoModel deviceInfoModel
     */
    void showDeviceInfo(DeviceInfoEntityModel deviceInfoModel);

    /**
     * refreshView
     */
    void refreshView();

    /**
     * logout
     */
    void logout();

    /**
     * isBound
     *
     * @return Boolean
     */
    boolean isBound();

    /**
     * isCpeEnabled
     *
     * @return boolean
     */
    boolean isCpeEnabled();

    /**
     * showTip
     *
     * @param star tip text
     * @param view view
     */
    void showTip(String star, View view);

    /**
     * setCpeEnabled
     *
     * @param enabled enabled
     */
    void setCpeEnabled(boolean enabled);

    /**
     * getWelcomeTipText
     */
    String getWelcomeTipText();

    /**
     * showLoading
     */
    void showLoading();

    /**
     * hideLoading
     */
    void hideLoading();

    /**
     * isSupported
     *
     * @return cpe is book supported
     */
    boolean isSupported();

    /**
     * setAutoLogin
     *
     * @param auto
     */
    void setAutoLogin(boolean auto);

    /**
     * isVisible
     *
     * @return 界面是否可见
     */
    boolean isVisible();

    /**
     * isLoggedIn
     *
     * @return true已登录 false未登录
     */
    boolean isLoggedIn();

    /**
     * dismissTip
     */
    void dismissTip();
}
