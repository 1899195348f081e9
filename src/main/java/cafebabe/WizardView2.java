/*
 * Screen contract for a router setup wizard: callers push device details, router configurations,
 * progress, login and binding results, the privacy links and the end-of-wizard signal into the
 * screen through the void methods. They read back the auto-upgrade, protocol-agreement,
 * upgrade-required and router-online state through the boolean queries.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.ui.base.BaseUiView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WizardOptimizeDevInfoModel;

import java.util.ArrayList;

public interface WizardView2 extends BaseUiView {
    /**
     * Reports a binding result for the given equipment type together with an integer status.
     */
    void onDeviceBound(Entity.EquipmentType equipmentType, int status);

    void onLoginSuccess(Entity.EquipmentType equipmentType, LoginResponseEntityModel loginResponse);

    void setAutoUpgradeChecked(boolean checked);

    void showDeviceInfo(DeviceInfoEntityModel deviceInfo);

    void showOptimizeDevice(WizardOptimizeDevInfoModel optimizeDevInfo);

    void showProgress(boolean show);

    void showRouterConfigs(ArrayList<RouterCfgTable> routerConfigs, String name);

    void finishWizard();

    boolean isAutoUpgradeChecked();

    boolean isRouterOnline();

    boolean isUpgradeRequired();

    /**
     * Called once the upgrade and privacy information are both in.
     */
    void onLoadingEnd();

    boolean isProtocolChecked();

    /**
     * Receives two URLs, the privacy policy first and the end-user licence agreement second.
     */
    void updatePrivacyPolicy(String privacyPolicyUrl, String eulaUrl);
}
