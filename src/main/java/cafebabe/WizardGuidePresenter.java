package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

/**
 * What the router setup wizard screen asks of its presenter: device capabilities, login and the
 * guide information shown before configuration.
 */
public interface WizardGuidePresenter {
    boolean isSupportAutoUpgrade();

    boolean isSmallSystem();

    boolean isSupportGdpr();

    boolean isSupportPassEncode();

    void initData(boolean isRequestDeviceInfo);

    void autoLogin();

    boolean isSupportBackupCfg();

    boolean isSupportUserImprovePlan();

    void saveGuideInfo();

    boolean isSupportFreeLogin();

    boolean isSupportGuideCap();

    String getWelcomeTipText();

    boolean isWifiExtender();

    void logout();

    void initCapFromDeviceModel(DeviceInfoEntityModel deviceModel);

    void requestGuideInfo();
}
