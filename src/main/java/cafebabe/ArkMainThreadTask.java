/*
 * Work task named ArkMainThreadWork whose run hands the App singleton to HostServiceConnector's
 * init.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.base.App;

public class ArkMainThreadTask extends cafebabe.WorkTask {
    public ArkMainThreadTask() {
        super("ArkMainThreadWork", true);
    }

    @Override
    public void run() {
        App instance = App.getInstance();
        HostServiceConnector.getInstance().init(instance);
    }
}
