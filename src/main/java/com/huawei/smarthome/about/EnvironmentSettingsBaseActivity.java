/*
 * Provides the cleanup and persistence steps that EnvironmentSettingsActivity runs after an
 * environment change. The full path wipes local state (databases, cached files, device records and
 * stored host preselections) and posts a kill-all-processes event. When a plugin from PluginApi's
 * clear-data list is installed, the clearAppData path instead keeps the databases and passes a
 * flag to the file deletion. Other methods store the branch and catalogue indexes, map the
 * catalogue index to a device environment, and reset storage and the launcher view when the switch
 * came from the launcher.
 */
package com.huawei.smarthome.about;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import cafebabe.AiLifeCoreServiceAdapter2;
import cafebabe.AppGlobals;
import cafebabe.AppInitHelper;
import cafebabe.ActivityStackManager;
import cafebabe.DeviceVersionDao;
import cafebabe.EventBus3;
import cafebabe.GrsUrlManager;
import cafebabe.ImageLoader2;
import cafebabe.LogFileUploader;
import cafebabe.Logger4;
import cafebabe.ServiceChecker;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseCacheUtil;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.utils.DeviceEnvironmentUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.login.LauncherActivity;

import java.io.File;
import java.io.IOException;

public class EnvironmentSettingsBaseActivity extends BaseActivity {
    public static final String TAG = EnvironmentSettingsBaseActivity.class.getSimpleName();

    /**
     * With isInstalledCloudPlugin false, it first deletes the "path" directory under the files
     * dir, the GRS client, every database and the device version table; with true, those steps are
     * skipped. In both cases the /data/data/<package> tree, and the external cache when storage is
     * mounted, go to DataBaseCacheUtil.deleteFile with the same flag. The preselected host keys
     * are then blanked and the kill-all-processes event is posted last.
     */
    public final void clearAppData(boolean isInstalledCloudPlugin) {
        File cacheDirFromThirdPartyDir = null;
        if (!isInstalledCloudPlugin) {
            try {
                // getCanonicalPath can throw. The error is logged and the directory deletion is
                // skipped, while the rest of the cleanup still runs.
                cacheDirFromThirdPartyDir = new File(AppGlobals.getAppContext().getFilesDir().getCanonicalPath(), "path");
            } catch (IOException e) {
                Logger4.errorWithFile(true, TAG, "clear printer thirdPath error");
            }
            if (cacheDirFromThirdPartyDir != null && cacheDirFromThirdPartyDir.exists()) {
                AppGlobals.canDeleteAll(cacheDirFromThirdPartyDir);
            }
            GrsUrlManager.clearGrsClient();
            DataBaseApi.deleteAllDb();
            DataBaseApi.deleteKeyDbSync();
            new DeviceVersionInfoDataTableManager().clear();
        }
        // Builds "/data/data/" plus the package name using the platform separator; 10 is only the
        // builder's starting capacity.
        StringBuilder sb = new StringBuilder(10);
        sb.append(File.separator);
        sb.append("data");
        sb.append(File.separator);
        sb.append("data");
        sb.append(File.separator);
        sb.append(getPackageName());
        DataBaseCacheUtil.deleteFile(new File(sb.toString()), isInstalledCloudPlugin);
        // "mounted" is the Environment.MEDIA_MOUNTED value, so the external cache is handed over
        // only when external storage is available.
        if (TextUtils.equals(Environment.getExternalStorageState(), "mounted")) {
            DataBaseCacheUtil.deleteFile(getExternalCacheDir(), isInstalledCloudPlugin);
        }
        DataBaseApi.setInternalStorage("is_preselected_smart_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_speaker_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_dora_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_hicall_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_operation_host_index", "");
        DataBaseApi.setInternalStorage("exchange_activity_code_key", "");
        AiLifeCoreServiceAdapter2.getInstance().clearDataService0();
        EventBus3.post(new EventBus3.EventMessage("action_kill_all_process"));
    }

    /**
     * Returns true as soon as one device type from PluginApi's clear-data list has installed
     * plugin info. An empty list gives false.
     */
    public final boolean hasInstalledCloudPlugin() {
        for (String deviceType : PluginApi.getInstance().getNeedClearDataCameras()) {
            if (PluginUtil.getInstalledPluginInfo(deviceType) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The preselection key wins over the saved key, and the default is used only when both are
     * empty. A preselection that fails to parse returns the default without checking the saved
     * key. For example, preselection "x" with saved "3" gives defaultIndex, while an empty
     * preselection with saved "3" gives 3.
     */
    public int getPreselectedIndex(String preselectionKey, String saveKey, int defaultIndex) {
        String preselectionIndex = DataBaseApi.getInternalStorage(preselectionKey);
        String saveIndex = DataBaseApi.getInternalStorage(saveKey);
        int returnIndex = defaultIndex;
        if (!TextUtils.isEmpty(preselectionIndex)) {
            try {
                returnIndex = Integer.parseInt(preselectionIndex);
            } catch (NumberFormatException e) {
                Logger4.error(TAG, "preselectionIndex NumberFormatException ");
            }
        } else if (!TextUtils.isEmpty(saveIndex)) {
            try {
                returnIndex = Integer.parseInt(saveIndex);
            } catch (NumberFormatException e2) {
                Logger4.error(TAG, "saveIndex NumberFormatException ");
            }
        } else {
            Logger4.infoWithFile(true, TAG, "getSaveIntPreferredValue");
        }
        return returnIndex;
    }

    /**
     * Returns an empty string unless the build is debuggable or ServiceChecker reports a
     * restricted state; in either of those cases it returns the pipe-separated region list.
     */
    @Override
    public String getSupportRegion() {
        if (!ServiceChecker.isDebuggable(this) && !ServiceChecker.isRestricted()) {
            return "";
        }
        return "ZH|FOREIGNCLOUD|OVERSEA";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * With a clear-data plugin installed, this defers entirely to clearAppData(true). Otherwise it
     * does the full wipe: the "path" directory, the GRS client, all databases, the h5 folder under
     * files, the device version table, init state, the device profile and stored device versions.
     * It then blanks the host preselection and white list keys.
     */
    public void clearLocalDataAndKillAllProcesses() {
        Logger4.infoWithFile(true, TAG, "clearLocalDataAndKillAllProcess");
        if (hasInstalledCloudPlugin()) {
            Logger4.infoWithFile(true, TAG, "Switching clouds, isInstalledPlugin, killing processes");
            clearAppData(true);
            return;
        }
        Logger4.infoWithFile(true, TAG, "Switching clouds, killing processes");
        File cacheDirFromThirdPartyDir = null;
        try {
            cacheDirFromThirdPartyDir = new File(AppGlobals.getAppContext().getFilesDir().getCanonicalPath(), "path");
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "clear printer thirdPath error");
        }
        if (cacheDirFromThirdPartyDir != null && cacheDirFromThirdPartyDir.exists()) {
            AppGlobals.canDeleteAll(cacheDirFromThirdPartyDir);
        }
        GrsUrlManager.clearGrsClient();
        DataBaseApi.deleteAllDb();
        DataBaseApi.deleteKeyDbSync();
        LogFileUploader.deleteRecursively(new File(getFilesDir(), "h5"));
        new DeviceVersionInfoDataTableManager().clear();
        AppInitHelper.reset();
        DeviceProfileManager.deleteDeviceProfile();
        DeviceVersionDao.deleteAllDeviceVersions();
        AiLifeCoreServiceAdapter2.getInstance().clearDataService0();
        DataBaseApi.setInternalStorage("is_preselected_smart_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_speaker_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_dora_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_hicall_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_operation_host_index", "");
        DataBaseApi.setInternalStorage("exchange_activity_code_key", "");
        // The three white list keys are blanked after this event is posted, unlike clearAppData,
        // where the event is the final step.
        EventBus3.post(new EventBus3.EventMessage("action_kill_all_process"));
        DataBaseApi.setInternalStorage("white_list_version", "");
        DataBaseApi.setInternalStorage("white_list", "");
        DataBaseApi.setInternalStorage("load_white_list_status", "");
    }

    /**
     * Used on the launcher path. It finishes the settings activity if it is still on the stack,
     * clears the GRS client and DataBaseApi data, re-initialises ImageLoader2, and rebuilds the
     * launcher's view when a LauncherActivity instance is found. Unlike
     * clearLocalDataAndKillAllProcesses, it posts no kill event.
     */
    public void resetAndReturnToLauncher() {
        Activity activity = ActivityStackManager.getInstance().getActivityInstance(EnvironmentSettingsActivity.class.getName());
        if (activity instanceof EnvironmentSettingsActivity) {
            activity.finish();
        }
        GrsUrlManager.clearGrsClient();
        DataBaseApi.clearData();
        ImageLoader2.init();
        Activity launcherActivity = ActivityStackManager.getInstance().getActivityInstance(LauncherActivity.class.getName());
        if (launcherActivity instanceof LauncherActivity) {
            ((LauncherActivity) launcherActivity).initView();
        }
    }

    /**
     * Negative values become 0. The value is stored as "is_catalogue_index" and turned into a
     * device environment, and then the IoT host environment list is refreshed.
     */
    public void saveCatalogueIndex(int selectIndex) {
        int catalogueIndex = selectIndex;
        if (selectIndex < 0) {
            catalogueIndex = 0;
        }
        Logger4.infoWithFile(true, TAG, "saveSelectCatalogueIndex");
        DataBaseApi.setInternalStorage("is_catalogue_index", String.valueOf(catalogueIndex));
        setEnvironmentBySelect(catalogueIndex);
        IotHostManager.getInstance().refreshEnvironmentList();
    }

    /**
     * Negative values become 2. The value is stored and passed to IotHostManager as the branch
     * version.
     */
    public void saveBranchIndex(int selectIndex) {
        int branchVersionIndex = selectIndex;
        if (selectIndex < 0) {
            branchVersionIndex = 2;
        }
        Logger4.infoWithFile(true, TAG, "saveSelectBranchIndex");
        DataBaseApi.setInternalStorage("key_version_branch_index", String.valueOf(branchVersionIndex));
        IotHostManager.setBranchVersionIndex(branchVersionIndex);
    }

    /**
     * Position 0 selects the guide environment, 1 the debug environment, and every other value the
     * release environment; saveCatalogueIndex never passes a negative value here.
     */
    public void setEnvironmentBySelect(int position) {
        Logger4.infoWithFile(true, TAG, "setEnvironmentBySelect", " position = ", Integer.valueOf(position));
        if (position == 0) {
            DeviceEnvironmentUtils.setGuideEnvironment();
        } else if (position == 1) {
            DeviceEnvironmentUtils.setDebugEnvironment();
        } else {
            DeviceEnvironmentUtils.setReleaseEnvironment();
        }
    }
}
