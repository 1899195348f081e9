/*
 * Runs app-creation hooks: loads AppInitializer instances from ServiceClassLoader's class list and
 * calls onAppCreate on each with the application, either on the calling thread or on a pooled
 * thread.
 */
package cafebabe;

import android.app.Application;

import java.util.List;

/**
 * Application Installer
 */
public class ServiceInstaller {
    public static final String TAG = "hc9";

    /**
     * 安装App服务
     *
     * @param application Application
     */
    public static void installAll(Application application) {
        installServices(application);
    }

    public static void installServices(Application application) {
        LogUtil4.infoWithFile(true, TAG, "PmUtils.install no op");
        List<AppInitializer> appInits = ServiceClassLoader.loadInstances(ServiceClassLoader.getServiceClassList(),
            AppInitializer.class);

        // Initializers run in list order, and null entries are skipped; an exception from one
        // onAppCreate leaves the loop, so later initializers do not run.
        for (AppInitializer precondition : appInits) {
            if (precondition == null) {
                continue;
            }
            LogUtil4.infoWithFile(true, TAG, "PmUtils.install service ", precondition.toString());
            precondition.onAppCreate(application);
        }
    }

    /**
     * 安装App服务
     *
     * @param application Application
     */
    public static void installAsync(final Application application) {
        // The task runs installAll under the identifier PmUtils.install, and this call can return
        // before any initializer has run.
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return "PmUtils.install";
            }

            @Override
            public void doRun() {
                ServiceInstaller.installAll(application);
            }
        });
    }
}
