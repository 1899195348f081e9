/*
 * Declares what a setup-guide host must provide to the steps that drive it. These are the Wi-Fi
 * name and ciphers, the router SSID and backup models, and checks on connection and progress. It
 * also covers actions for loading indicators, search, moving between steps, retry and finishing.
 * Implementations own the state behind these calls; the interface holds none.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;

public interface GuideSetupCallback {
    BizSourceType getBizSourceType();

    String getLoginCipher();

    MainRouterSsidModel getMainRouterSsidModel();

    WifiBackUpModel getWifiBackupModel();

    String getWifiCipher();

    String getWifiName();

    void gotoNextStep();

    void hideLoading();

    boolean isFirstSetup();

    boolean isGuideFinished();

    boolean isRouterConnected();

    boolean isWifiConnected();

    void onRetry();

    void refreshWifiList();

    void setConfigSavedStatus(boolean z);

    void setGuideSetupWifiModel(GuideSetupWifiModel guideSetupWifiModel);

    void setHiLinkSlaveSetUp(String str);

    void setWifiName(String str);

    void showLoading();

    void showRouterSetup();

    void showSuccessPage();

    void requestDetectWanStatus();

    void startSearch();

    void stopSearch();

    void finishGuide();

    void backToPrevious();
}
