/*
 * Sends log text and data report requests through two service fields held by the singleton from
 * getInstance. reportData runs each upload on a background thread and blocks while polling the
 * shared static lastResult. setLastResult lets only the currently registered upload thread publish
 * into lastResult. REPORT_LOCK allows one report at a time, and RESULT_LOCK guards the pairing of
 * currentUpload with lastResult.
 */
package cafebabe;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportClient implements DataReportService2 {
    public static DataReportClient instance;
    public static volatile DataReportResult lastResult;
    private static final Object REPORT_LOCK = new Object();
    private static final Object RESULT_LOCK = new Object();
    private static Thread currentUpload;
    public DataReportService dataReportService = null;
    public BugTrackMessageService bugTrackService = null;
    public com.alipay.android.phone.mrpc.core.x mrpcService = null;

    /**
     * Passes str into an ab config, then fills both service fields from the h instance's a method
     * using that config.
     */
    public DataReportClient(Context context, String str) {
        com.alipay.android.phone.mrpc.core.ab config = new com.alipay.android.phone.mrpc.core.ab();
        config.a(str);
        com.alipay.android.phone.mrpc.core.h rpcClient = new com.alipay.android.phone.mrpc.core.h(context);
        this.mrpcService = rpcClient;
        this.bugTrackService = this.mrpcService.a(BugTrackMessageService.class, config);
        this.dataReportService = this.mrpcService.a(DataReportService.class, config);
    }

    /**
     * Only the first call's context and string are used; later calls return the existing instance
     * and ignore their arguments.
     */
    public static synchronized DataReportClient getInstance(Context context, String str) {
        if (instance == null) {
            instance = new DataReportClient(context, str);
        }
        return instance;
    }

    public static DataReportService getDataReportService(DataReportClient dataReportClient) {
        return dataReportClient.dataReportService;
    }

    /**
     * Returns false for blank input, for any Throwable from the service call, or when the reply is
     * blank. Otherwise the reply is parsed as JSON, and a missing "success" key raises
     * JSONException while a non-Boolean value raises ClassCastException.
     */
    @Override
    public boolean logCollect(String str) throws JSONException {
        boolean success = false;
        if (StringUtils10.isBlank(str)) {
            return false;
        }
        BugTrackMessageService bugTrackMessageService = this.bugTrackService;
        if (bugTrackMessageService != null) {
            try {
                str = bugTrackMessageService.logCollect(com.alipay.sdk.m.d0.a.f(str));
            } catch (Throwable e) {
                str = null;
            }
            if (!StringUtils10.isBlank(str)) {
                success = ((Boolean) new JSONObject(str).get("success")).booleanValue();
            }
        }
        return success;
    }

    @Override
    public DataReportResult reportData(DataReportRequest dataReportRequest) throws InterruptedException {
        if (dataReportRequest == null) {
            return null;
        }
        synchronized (REPORT_LOCK) {
            if (this.dataReportService != null) {
                Thread upload = new Thread(new ReportUploadTask(this, dataReportRequest));
                // currentUpload is set and lastResult cleared before the thread starts, so a
                // result from an earlier upload can't be returned for this request.
                synchronized (RESULT_LOCK) {
                    currentUpload = upload;
                    lastResult = null;
                }
                upload.start();
                // Poll for the background upload result for up to 300000 ms.
                int i = 300000;
                // i starts at 300000 and drops by 50 per sleep, so the loop wakes at most 6001
                // times. If nothing arrives in time, lastResult is still null and that is
                // returned.
                while (lastResult == null && i >= 0) {
                    Thread.sleep(50);
                    i -= 50;
                }
            }
            return lastResult;
        }
    }

    /**
     * Results from any thread other than the one last registered in reportData are dropped; the
     * argument is returned either way.
     */
    public static DataReportResult setLastResult(DataReportResult dataReportResult) {
        synchronized (RESULT_LOCK) {
            if (Thread.currentThread() == currentUpload) {
                lastResult = dataReportResult;
            }
        }
        return dataReportResult;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }
}
