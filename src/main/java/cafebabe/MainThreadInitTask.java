/*
 * Runs start-up steps in a fixed order: a debug-only service install, the language plugin, app
 * initialisation, GRS, layout tracking, plugin library injection, crash reporting, and finally
 * lifecycle callbacks when the app is a SmartHomeApp. The work is registered under the name
 * "MainThreadWork".
 */
package cafebabe;

import com.huawei.android.dynamicfeature.plugin.language.LanguagePlugin;
import com.huawei.smarthome.SmartHomeApp;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.delegetplugin.DelegetPluginServiceClient;
import com.huawei.smarthome.delegetplugin.DelegetRePlugin;

public class MainThreadInitTask extends BaseWork
{
    public MainThreadInitTask()
    {
        super("MainThreadWork", true);
    }

    @Override
    public void doWork()
    {
        if (ServiceChecker.isDebuggable(AppGlobals.getAppContext()))
        {
            ServiceInstaller.installAsync(App.getInstance());
        }

        // 初始化多语言插件
        new LanguagePlugin().appOnCreate(App.getInstance());
        AppInitializer2.getInstance().init(AppGlobals.getAppContext());
        DomainLoader.initGrs();
        ViewLayoutHelper.initTracking(App.getInstance());
        RePluginDelegate.setRePluginLibrary(new DelegetRePlugin());
        // Until this line runs, PluginServiceProxy.bindService and unbindService return false
        // because their library is still null.
        PluginServiceProxy.setPluginServiceLibrary(new DelegetPluginServiceClient());
        LogUtil4.infoWithFile(true, "MainThreadWork", "MainThreadWork Replugin init end");
        CrashReportManager.initFromConfig(AppGlobals.getAppContext());
        if (App.getInstance() instanceof SmartHomeApp)
        {
            SmartHomeApp smartHomeApp = (SmartHomeApp) App.getInstance();
            smartHomeApp.registerLifecycleCallbacks();
        }
    }
}
