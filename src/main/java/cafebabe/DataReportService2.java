/*
 * Contract for sending a data report request and collecting a log string; each may throw.
 */
package cafebabe;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReportService2 {
    DataReportResult reportData(DataReportRequest dataReportRequest) throws InterruptedException;

    boolean logCollect(String str) throws JSONException;
}
