/*
 * Adapts a report service to the log-collect interface through a lazily created singleton.
 * getInstance builds the shared reporter once. request converts a request info into a report
 * request, sends it, and maps the reply back.
 */
package cafebabe;

import android.content.Context;

import org.json.JSONException;

public class DataReporter implements LogCollectService {
    public static LogCollectService instance;
    public static DataReportService2 reporter;

    public static LogCollectService getInstance(Context context, String str) {
        // A null context returns null even after the singleton exists. str is used only on the
        // first call that creates the instance.
        if (context == null) {
            return null;
        }
        if (instance == null) {
            reporter = ReporterFactory.createReporter(context, str);
            instance = new DataReporter();
        }
        return instance;
    }

    @Override // cafebabe.LogCollectService
    public ResponseInfo request(RequestInfo requestInfo) throws InterruptedException {
        return ReportMapper.toResponseInfo(reporter.reportData(ReportMapper.toDataReportRequest(requestInfo)));
    }

    @Override // cafebabe.LogCollectService
    public boolean logCollect(String str) throws JSONException {
        return reporter.logCollect(str);
    }
}
