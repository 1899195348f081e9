/*
 * Sends a list of report entries to a batch-report endpoint over HTTP and splits lists longer than
 * 100 into consecutive posts. execute chooses between one post and several. postReports stamps
 * each entry with the current strategy IDs, hands the request to postAndGetBody, and parses the
 * reply with the inherited Gson instance. postAndGetBody replaces empty content maps with null and
 * builds the request. Entries are changed in place, so the caller's ReportInfo objects keep the
 * stamped strategies and nulled contents afterward.
 */
package cafebabe;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.huawei.vmall.network.HttpManager;
import com.huawei.vmallsdk.framework.base.ResponseBean;
import com.huawei.vmallsdk.monitor.ReportInfo;

import java.util.List;
import java.util.Map;

public class BatchReportTask extends BaseTask2 {
    public Context context2;
    public List<ReportInfo> reportInfos;

    public BatchReportTask(Context context, List<ReportInfo> list) {
        // The base task and context2 both receive the application context, not the context passed
        // in.
        super(context.getApplicationContext(), UrlPrefixes.dapUrl + "dap/batchReport");
        this.reportInfos = list;
        this.context2 = context.getApplicationContext();
    }

    @Override
    public void execute() {
        int size = this.reportInfos.size();
        // Reports are posted in batches of at most 100 entries
        if (size > 100) {
            // Ceiling division: 250 entries give 250/100 = 2, plus 1 for the remainder, so 3
            // batches cover [0,100), [100,200) and [200,250).
            int batchCount = size / 100;
            if (size % 100 > 0) {
                batchCount++;
            }
            int batchIndex = 0;
            while (batchIndex < batchCount) {
                int fromIndex = batchIndex * 100;
                batchIndex++;
                int toIndex = batchIndex * 100;
                // Clamps the end of the last batch so subList never runs past size.
                if (toIndex > size) {
                    toIndex = size;
                }
                // subList is a view over reportInfos, so changes that postReports makes reach the
                // same entry objects.
                List<ReportInfo> subList = this.reportInfos.subList(fromIndex, toIndex);
                postReports(subList);
                AppLog.info("HiAnalyticsControl", "postList=" + subList);
            }
            return;
        }
        // Lists of 100 or fewer entries, including an empty list, go out in a single post.
        postReports(this.reportInfos);
        AppLog.info("HiAnalyticsControl", "reportInfos=" + this.reportInfos);
    }

    public final ResponseBean postReports(List<ReportInfo> list) {
        ResponseBean responseBean;
        // Strategy IDs are read from StrategyManager at post time, once for each entry.
        for (ReportInfo reportInfo : list) {
            reportInfo.setStrategies(StrategyManager.getInstance().getStrategyIDs());
        }
        AppLog.info("HiAnalyticsControl", "syncPost start >>>");
        String postAndGetBody = postAndGetBody(list);
        AppLog.info("HiAnalyticsControl", "新方式:syncPost end 返回结果 = " + postAndGetBody);
        try {
            // A body that is not valid JSON is logged and yields null instead of an exception.
            responseBean = this.gson.fromJson(postAndGetBody, ResponseBean.class);
        } catch (JsonSyntaxException e) {
            AppLog.error("HiAnalyticsControl", e.toString());
            responseBean = null;
        }
        return responseBean;
    }

    public final String postAndGetBody(List<ReportInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            ReportInfo reportInfo = list.get(i);
            Map<String, Object> content = reportInfo.getContent();
            // Only non-null empty maps are replaced; a null content stays null and a non-empty one
            // is sent unchanged.
            if (content != null && content.isEmpty()) {
                reportInfo.setContent(null);
            }
        }
        ReportInfoRequest request = new ReportInfoRequest();
        request.setReportInfos(list);
        return HttpManager.post(request.getHttpRequest()).getResString();
    }
}
