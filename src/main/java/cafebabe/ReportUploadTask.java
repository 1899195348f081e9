/*
 * Runnable that sends one DataReportRequest through the owner's report service and records the
 * outcome with the static DataReportClient.setLastResult. Any Throwable, including one from
 * fetching the service, becomes a failed result instead of escaping run.
 */
package cafebabe;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * 数据上报线程
 *
 */
public class ReportUploadTask implements Runnable {
    public final DataReportRequest request;
    public final DataReportClient owner;

    public ReportUploadTask(DataReportClient dataReportClient, DataReportRequest dataReportRequest) {
        this.owner = dataReportClient;
        this.request = dataReportRequest;
    }

    @Override
    public void run() {
        try {
            DataReportClient.setLastResult(DataReportClient.getDataReportService(this.owner).reportData(this.request));
        } catch (Throwable th) {
            // success is set to false so readers of the last result can tell this failure apart
            // from a reply.
            DataReportResult failedResult = new DataReportResult();
            failedResult.success = false;
            StringBuilder compatibleStringBuilder = new StringBuilder();
            compatibleStringBuilder.append("static data rpc upload error, ");
            compatibleStringBuilder.append(StringUtils10.getStackTrace(th));
            // resultCode holds the fixed prefix followed by the full stack trace text, not a short
            // code.
            failedResult.resultCode = compatibleStringBuilder.toString();
            StringUtils10.getStackTrace(th);
            DataReportClient.setLastResult(failedResult);
        }
    }
}
