/*
 * Declares the view operations of a Wi-Fi guide screen on top of GuideUiView. These cover reading
 * and checking the entered Wi-Fi name, saving basic or guide settings with a text, enabling the
 * next button, showing errors or the settings page, and hiding loading.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;

public interface WifiGuideView2 extends GuideUiView {
    void hideLoading2();

    void saveBasicSettings(WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel, String text);

    void saveGuideBasicSettings(WifiGuideBasicIoEntityModel wifiGuideBasicIoEntityModel, String text);

    void setWifiName(String wifiName);

    boolean isWifiNameValid();

    String getWifiNameEditTextString();

    void setNextButtonEnabled(boolean enabled);

    void showErrorMessage(String message);

    void showWifiSettingsPage();
}
