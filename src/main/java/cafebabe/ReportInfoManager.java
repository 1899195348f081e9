/*
 * Hands batches of report entries to VmallThreadPool as a BatchReportTask, through one lazily
 * created shared instance.
 */
package cafebabe;

import android.content.Context;

import com.huawei.vmallsdk.monitor.ReportInfo;

import java.util.ArrayList;
import java.util.List;

public class ReportInfoManager {
    public static volatile ReportInfoManager sInstance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see only a fully
     * built instance, and the lock stops two threads from both creating one.
     */
    public static ReportInfoManager getInstance() {
        if (sInstance == null) {
            synchronized (ReportInfoManager.class) {
                if (sInstance == null) {
                    sInstance = new ReportInfoManager();
                }
            }
        }
        return sInstance;
    }

    public void postReportInfo(Context context, List<ReportInfo> reportInfoList) {
        // When BaseUtils2.isListEmpty reports the list empty, nothing is queued.
        if (!BaseUtils2.isListEmpty(reportInfoList)) {
            AppLog.info("ReportInfoManager", "postReportInfo -> ReportInfoRunnable");
            // The entries are copied so that later changes to the caller's list do not alter the
            // batch the background task sends.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(reportInfoList);
            VmallThreadPool.execute(new BatchReportTask(context, arrayList));
        }
    }
}
