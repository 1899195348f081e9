/*
 * Keeps a static set of package names and, for each new name added, registers the one shared
 * WatchDogCallback with ClientManager. addMonitoredPackage skips empty names, the app's own
 * package and names already in the set. Repeated calls for the same package therefore register the
 * listener only once.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;

import java.util.HashSet;
import java.util.Set;

/**
 * FA监视器
 */
public class FaMonitor {
    public static final FaMonitor INSTANCE = new FaMonitor();
    public static final String TAG = FaMonitor.class.getSimpleName();
    public static Set<String> monitoredPackages = new HashSet<>(10);
    public static BaseCallback<ClientInfoEntity> packageListener = new WatchDogCallback();

    public static FaMonitor getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    public static Set getMonitoredPackages() {
        return monitoredPackages;
    }

    /**
     * 添加FA监听包
     *
     * @param watchPackage FA监听包
     */
    public void addMonitoredPackage(String watchPackage) {
        if (TextUtils.isEmpty(watchPackage)) {
            return;
        }
        // The own-package check runs only when SdkConfigHolder has an app context. Without one,
        // the app's own package name is added like any other.
        if (SdkConfigHolder.getAppContext() != null
                && watchPackage.equals(SdkConfigHolder.getAppContext().getPackageName())) {
            return;
        }
        if (monitoredPackages.contains(watchPackage)) {
            return;
        }
        Log.info(true, TAG, "add to fa monitor.");
        monitoredPackages.add(watchPackage);
        ClientManager.getInstance().addPackageListener(watchPackage, packageListener);
    }
}
