/*
 * Defines a high-priority work task named InitPluginBindWork. In the global region it takes the
 * GDPR-agreed path of LocalPluginPreloader; anywhere else it asks PluginStartupManager to check
 * the user agreement.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 插件绑定初始化任务
 */
public class InitPluginBindTask extends WorkTask {
    public InitPluginBindTask() {
        super("InitPluginBindWork", Priority.HIGH);
    }

    @Override
    public void execute3() {
        if (CustCommUtil.isGlobalRegion()) {
            LocalPluginPreloader.handleGdprAgreed();
        } else {
            PluginStartupManager.checkUserAgreement();
        }
    }
}
