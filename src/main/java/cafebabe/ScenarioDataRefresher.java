/*
 * Refreshes scenario data for local managers, with one shared instance created by double-checked
 * locking. refreshAllScenarioLocalManagerData checks its preconditions and a once-per-app-start
 * flag. It then queues the profile-service subscription through postScenarioRefresh and syncs
 * bonded Bluetooth devices. resetLocalData clears that flag and unregisters the receivers that
 * reloadManagers registers, so the two are called as a pair.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 刷新当前设备的所有场景数据
 *
 */
public class ScenarioDataRefresher {
    public static final String TAG = "ds";
    public static final Object LOCK = new Object();
    /**
     * volatile makes a thread that skips the lock see a fully constructed object.
     */
    public static volatile ScenarioDataRefresher instance;
    /**
     * Only the "app start" scene reads or sets this flag, and resetLocalData clears it.
     */
    public boolean localDataRefreshed = false;

    public static String getTag() {
        return TAG;
    }

    public static void postRefreshTask(ScenarioDataRefresher scenarioDataRefresher) {
        scenarioDataRefresher.postScenarioRefresh();
    }

    public static ScenarioDataRefresher getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ScenarioDataRefresher();
                }
            }
        }
        return instance;
    }

    /**
     * reloadManagers
     */
    public void reloadManagers() {
        AppInitializer2.getInstance().init(AppGlobals.getAppContext());
        CompGoerApi.getInstance().registerReceivers(AppGlobals.getAppContext());
        BluetoothInterconnectManager.getInstance().registerBluetoothReceiver();
    }

    /**
     * refreshAllScenarioLocalManagerData
     *
     * @param scene 触发刷新的场景
     */
    public void refreshAllScenarioLocalManagerData(String scene) {
        // Checks run in order and the first failure logs and returns. An empty scene stops before
        // Bluetooth is checked, and HMS login only matters when CustCommUtil.needsHmsLogin() is
        // true.
        if (TextUtils.isEmpty(scene)) {
            Logger4.warnWithFile(true, TAG, "refreshAllScenarioLocalManagerData scene is empty");
            return;
        } else if (!BluetoothInterconnectManager.getInstance().isBluetoothEnabled()) {
            Logger4.warnWithFile(true, TAG, "refreshAllScenarioLocalManagerData bluetooth is disable");
            return;
        } else if (!HmsAccountManager.isHmsLoggedIn() && CustCommUtil.needsHmsLogin()) {
            Logger4.warnWithFile(true, TAG, "refreshAllScenarioLocalManagerData hms is not login");
            return;
        } else if ("app start".equals(scene)) {
            Logger4.infoWithFile(true, TAG, "refreshAllScenarioLocalManagerData one time ", Boolean.valueOf(this.localDataRefreshed));
            // 应用启动时在部分版本上只刷新一次
            if (this.localDataRefreshed && (CustCommUtil.needsHmsLogin() || CustCommUtil.isSingleRefreshEnabled())) {
                return;
            }
            // Example: a second "app start" while the flag is true returns above only if
            // needsHmsLogin or isSingleRefreshEnabled is true; otherwise it refreshes again.
            this.localDataRefreshed = true;
        }
        Logger4.infoWithFile(true, TAG, "refreshAllScenarioLocalManagerData trigger by ", scene);
        // In the main process both steps run in a background task, and postScenarioRefresh queues
        // a further task for the subscription. Elsewhere, syncBondedDevices runs on the calling
        // thread.
        if (AppGlobals.getInstance().isMainProcess()) {
            TaskExecutor2.execute(new ThreadMonitorTask() {
                @Override
                public String getIdentify() {
                    return ScenarioDataRefresher.getTag();
                }

                @Override
                public void doRun() {
                    ScenarioDataRefresher.postRefreshTask(ScenarioDataRefresher.getInstance());
                    BluetoothInterconnectManager.getInstance().syncBondedDevices();
                }
            });
        } else {
            getInstance().postScenarioRefresh();
            BluetoothInterconnectManager.getInstance().syncBondedDevices();
        }
    }

    /**
     * resetLocalData
     */
    public void resetLocalData() {
        // Clearing the flag lets the next "app start" refresh pass the one-time check.
        setIsLocalDataRefreshed(false);
        CompGoerApi.getInstance().unregisterReceivers(AppGlobals.getAppContext());
        BluetoothInterconnectManager.getInstance().unregisterBluetoothReceiver();
        if (ProfileSyncManager.getInstance().isProfileEnabled()) {
            ProfileSyncManager.getInstance().unsubscribeProfileService();
        }
    }

    /**
     * The profile-enabled check runs when the queued task executes, not when it is posted.
     */
    public final void postScenarioRefresh() {
        TaskExecutor2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return ScenarioDataRefresher.getTag();
            }

            @Override
            public void doRun() {
                if (ProfileSyncManager.getInstance().isProfileEnabled()) {
                    ProfileSyncManager.getInstance().subscribeProfileService();
                }
            }
        });
    }

    public void setIsLocalDataRefreshed(boolean isLocalDataRefreshed) {
        this.localDataRefreshed = isLocalDataRefreshed;
    }
}
