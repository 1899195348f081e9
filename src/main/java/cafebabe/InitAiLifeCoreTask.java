/*
 * Runs core app start-up as a high-priority work task named InitAiLifeCoreWork, making these calls
 * in a fixed order: custom data setup, domain info preload, home services setup, database cache
 * preload, a home info read, and last an initialisation with the App instance.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseCacheUtil;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.executor.Priority;

/**
 * 核心初始化任务
 */
public class InitAiLifeCoreTask extends WorkTask {
    public InitAiLifeCoreTask() {
        super("InitAiLifeCoreWork", Priority.HIGH);
    }

    @Override
    public void runTask() {
        ContentInitializer.getInstance().initCustomData();
        DomainConfig.getInstance().preloadDomainsInfo();
        ContentInitializer.getInstance().initHomeServices();
        DataBaseCacheUtil.preload();
        HomeDataBaseApi.getHomeInfo();
        ContentInitializer.getInstance().initWithContext(App.getInstance());
    }
}
