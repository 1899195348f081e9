/*
 * Runs home start-up steps. Device management starts only when the privacy switch is open. The
 * owner's login-result callback is then registered with RestfulUtil and, when HichainUtil returns
 * an account handle, on that handle too.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;

/**
 * 家庭初始化任务
 *
 */
public class HomeInitTask implements Runnable {
    public final HomeManager owner;

    public HomeInitTask(HomeManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (PrivacySignManager4.getInstance().isPrivacySwitchOpen()) {
            DeviceMgrOpenApi.start();
        } else {
            Log.info(true, "HomeManager", "init, not sign privacy");
        }
        RestfulUtil.initListener(HomeManager.accessLoginResultCallback(owner));
        HichainAccountHandle handle = HichainUtil.getAccountHandle();
        if (handle != null) {
            handle.setCallback(HomeManager.accessLoginResultCallback(owner));
        }
    }
}
