/*
 * Work step named "PluginMainThreadWork" that installs a new SmartHomeDatabase in AppGlobals and
 * then starts view tracking on the application instance.
 */
package cafebabe;

import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.lib.base.App;

public class PluginMainThreadWork extends BaseWork {
    public PluginMainThreadWork() {
        super("PluginMainThreadWork", true);
    }

    @Override // cafebabe.BaseWork
    public void doWork() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        ViewLayoutHelper.initTracking(App.getInstance());
    }
}
