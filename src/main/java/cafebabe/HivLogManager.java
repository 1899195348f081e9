/*
 * Holds a lazily created singleton that decides whether the hivLog feature is on and keeps the app
 * file directory down to its three newest HivLog folders. Construction pushes the feature switch
 * to LogUploadManager3 and schedules the trim on a background thread, so the first getInstance
 * call returns before any folder is deleted. The start, pause and running-check methods check
 * region and feature settings from CustCommUtil before forwarding to LogUploadManager3.
 * updateFeatureEnabled recomputes the switch later, with restricted mode included.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Manages the HivLog feature switch and the local HivLog directories.
 */
public class HivLogManager {
    public static final Object LOCK = new Object();
    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked first check also sees
     * the fully constructed object; LOCK makes sure only one instance is created.
     */
    public static volatile HivLogManager sInstance;

    /**
     * Sets the feature switch and trims old HivLog directories in the background.
     */
    public HivLogManager() {
        // Unlike updateFeatureEnabled, this first setting does not consult restricted mode.
        if (CustCommUtil.isFeatureEnabled("hivLog") && !CustCommUtil.isGlobalRegion()) {
            LogUploadManager3.getInstance().setIsFeatureEnable(true);
        } else {
            LogUploadManager3.getInstance().setIsFeatureEnable(false);
        }
        // 后台清理多余的HivLog目录
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                HivLogManager.this.trimOldLogs();
            }
        });
    }

    /**
     * Get singleton instance.
     *
     * @return instance
     */
    public static HivLogManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HivLogManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts the log manager when the feature is available.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void startHivLogging() {
        // Three gates apply in order: global region, feature disabled, restricted mode. Any one of
        // them skips the retry.
        if (CustCommUtil.isGlobalRegion() || !CustCommUtil.isFeatureEnabled("hivLog")) {
            return;
        }
        if (CustCommUtil.isRestrictedMode()) {
            return;
        }
        LogUploadManager3.getInstance().retryUploadIfPending();
    }

    /**
     * Forwards to the log manager outside the global region.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void pauseHivLogging() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        LogUploadManager3.getInstance().onNetworkChanged();
    }

    /**
     * Queries the log manager outside the global region.
     *
     * @return result of the log manager, false in the global region
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isLogRunning() {
        if (CustCommUtil.isGlobalRegion()) {
            return false;
        }
        return LogUploadManager3.getInstance().tryUpload();
    }

    /**
     * Enables the HivLog feature only when the cust config supports it.
     * Returns whether the feature is active.
     */
    public boolean updateFeatureEnabled() {
        boolean enabled = CustCommUtil.isFeatureEnabled("hivLog") && !CustCommUtil.isGlobalRegion()
                && !CustCommUtil.isRestrictedMode();
        LogUploadManager3.getInstance().setIsFeatureEnable(enabled);
        return enabled;
    }

    /**
     * 只保留最新的3个HivLog目录
     */
    public final void trimOldLogs() {
        // Example: with five HivLog folders, the sort puts them newest first and deletes indices 3
        // and 4, the two oldest. With three or fewer folders, nothing is sorted or deleted.
        List<String> hivLogDirList = CommonUtils2.newArrayList();
        String basePath = LogFileManager.getAppFilePath();
        hivLogDirList = collectHivLogDirs(basePath, hivLogDirList);

        if (hivLogDirList.size() <= 3) {
            return;
        }

        Collections.sort(hivLogDirList, (itemFirst, itemSecond) -> compareByModifiedTime(itemFirst, itemSecond));

        for (int i = 0; i < hivLogDirList.size(); i++) {
            if (i >= 3) {
                deletePath(hivLogDirList.get(i));
            }
        }
    }

    /**
     * 排序比较器：按修改时间排序（最新的在前面）
     */
    public static int compareByModifiedTime(String first, String second) {
        // Empty paths sort after all others. Since File.lastModified returns 0 for a missing file,
        // a folder that has vanished sorts among the oldest.
        if (TextUtils.isEmpty(first)) {
            return 1;
        }
        if (TextUtils.isEmpty(second)) {
            return -1;
        }
        File firstFile = new File(first);
        File secondFile = new File(second);
        return Long.compare(secondFile.lastModified(), firstFile.lastModified());
    }

    public final List<String> collectHivLogDirs(String basePath, List<String> hivLogDirList) {
        File file = new File(basePath);
        // Only direct children of basePath are scanned. A missing or non-directory base, or a
        // listing that returns null, leaves the list unchanged.
        if (!file.isDirectory()) {
            return hivLogDirList;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return hivLogDirList;
        }
        for (File child : children) {
            // Plain files are skipped even when their names start with HivLog.
            if (child == null || !child.isDirectory() || !child.getName().startsWith("HivLog")) {
                continue;
            }
            hivLogDirList.add(child.getPath());
        }
        return hivLogDirList;
    }

    public final boolean deletePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            return deleteRecursively(new File(path));
        }
        return false;
    }

    /**
     * Deletes children depth-first and ignores their results. The returned value only says whether
     * the top-level delete succeeded, and that delete fails for a directory that still holds
     * entries.
     */
    public final boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return file.delete();
        }

        File[] children = file.listFiles();
        if (children == null) {
            return file.delete();
        }
        for (File child : children) {
            if (child != null) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }
}
