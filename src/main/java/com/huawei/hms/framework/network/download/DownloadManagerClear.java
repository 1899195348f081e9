/*
 * Removes everything a download manager of the given name left behind, without needing a manager
 * instance. For each stored file path it deletes the matching ".tmp" file, then drops the
 * manager's slice and task records. When no data source is available nothing is done.
 */
package com.huawei.hms.framework.network.download;

import android.content.Context;

import com.huawei.hms.framework.network.download.internal.storage.DownloadDataSource;
import com.huawei.hms.framework.network.download.internal.storage.DownloadDataSourceImpl;
import com.huawei.hms.framework.network.download.internal.utils.CreateFileUtil;
import com.huawei.hms.framework.network.download.internal.utils.HiAppLog;

import java.io.File;

public class DownloadManagerClear {
    private static final String FILE_TMP = ".tmp";
    private static final String TAG = "DownloadManagerClear";

    public static void destroy(Context context, String name) {
        DownloadDataSource dataSource = DownloadDataSourceImpl.getInstance(context);
        if (dataSource != null) {
            for (String filePath : dataSource.queryFilePath(name)) {
                File file = CreateFileUtil.newFile(filePath + FILE_TMP);
                if (file.exists()) {
                    file.delete();
                }
            }
            HiAppLog.i(TAG, "delete the date with the managerName is :" + name);
            // Slice records are dropped before task records, the same order cancelTask uses for a
            // single task.
            dataSource.destroySlice(name);
            dataSource.destroyTask(name);
        }
    }
}
