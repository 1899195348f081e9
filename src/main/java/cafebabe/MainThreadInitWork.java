/*
 * Work task named CommonMainThreadWork that installs a new SmartHomeDatabase globally, then runs
 * DomainLoader.initGrs.
 */
package cafebabe;

import com.huawei.smarthome.common.db.SmartHomeDatabase;

public class MainThreadInitWork extends WorkTask {
    public MainThreadInitWork() {
        super("CommonMainThreadWork", true);
    }

    @Override
    public void doWork() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        DomainLoader.initGrs();
    }
}
