/*
 * A high-priority work task named "HighPriorityWork" that runs app startup setup in doWork. It
 * registers the plugin change listener and initializes HwIotSdk with the App singleton. It then
 * sets up content, analytics and receivers, plus optional parts gated by CustCommUtil checks, and
 * finally installs the third-party device checkers.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.HwIotSdk;
import com.huawei.smarthome.SmartHomeApp;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;

/**
 * 需要初始化的任务
 */
public class AppInitTask extends WorkTask {
    public static final String TAG = InitLastWorkTask.class.getSimpleName();

    public AppInitTask() {
        super("HighPriorityWork", Priority.HIGH);
    }

    @Override
    public void doWork() {
        PluginManager4.getInstance().registerChangeListener();
        App instance = App.getInstance();
        HwIotSdk.init(instance);
        // Configuration and event-listener setup run only when the App singleton is a
        // SmartHomeApp; other App types get only the shared steps.
        if (instance instanceof SmartHomeApp) {
            SmartHomeApp smartHomeApp = (SmartHomeApp) instance;
            smartHomeApp.initConfiguration();
            smartHomeApp.registerEventListeners();
        }
        AppInstallInfo.setContext(AppGlobals.getAppContext());
        ContentInitializer.getInstance().initHiScenarioWhenReady();
        ContentInitializer.getInstance().initContent();
        ContentInitializer.getInstance().disableFileUriExposure();
        BiAnalyticsManager.getInstance(AppGlobals.getAppContext());
        SubProcessStateManager.getInstance().registerReceiver(App.getInstance());
        // AppManager2 is initialized only when CustCommUtil reports this feature enabled.
        if (CustCommUtil.isFeatureEnabled("vmall")) {
            AppManager2.getInstance().init();
        }
        ContentInitializer.getInstance().registerReceivers(AppGlobals.getAppContext());
        // Beta upgrade setup needs both the restricted-service check and the beta-upgrade switch
        // to pass.
        if (ServiceChecker.isRestricted() && CustCommUtil.isBetaUpgradeEnabled()) {
            BetaUpgradeChecker.initBetaUpgrade();
        }
        initThirdPartyCheckers();
    }

    /**
     * One ThirdPartyDeviceHelper is created and handed to both AiLifeDeviceHelper and
     * HandThirdDeviceAddPresenter, so both use the same instance.
     */
    public final void initThirdPartyCheckers() {
        ThirdPartyDeviceHelper checker = new ThirdPartyDeviceHelper();
        AiLifeDeviceHelper.setThirdChecker(checker);
        HandThirdDeviceAddPresenter.setThirdDeviceAdder(checker);
    }
}
