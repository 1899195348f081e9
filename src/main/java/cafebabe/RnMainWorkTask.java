/*
 * Runs one named work item that installs the app database, starts the language plugin and
 * initialises the React process binder, in that order, all against the same App instance.
 */
package cafebabe;

import com.huawei.android.dynamicfeature.plugin.language.LanguagePlugin;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.lib.base.App;

/**
 * RN主进程工作
 *
 */
public class RnMainWorkTask extends BaseWork {
    /**
     * 构造方法
     */
    public RnMainWorkTask() {
        super("RnMainWork", true);
    }

    @Override
    public void doWork() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        LanguagePlugin languagePlugin = new LanguagePlugin();
        languagePlugin.appOnCreate(App.getInstance());
        ReactProcessBinder.getInstance().init(App.getInstance());
    }
}
