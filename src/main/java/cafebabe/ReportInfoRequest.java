/*
 * Builds the request that batch uploads ReportInfo items. setReportInfos must run before
 * checkRequest, because checkRequest serializes the list into the body of a new HttpRequest. It
 * also sets the URL, headers, a 15000 ms connect timeout and the JSON type, then consumes the
 * shared CSRF flag. onSuccess and onFail forward results to the inherited callback.
 */
package cafebabe;

import com.google.gson.Gson;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.MimeType;
import com.huawei.vmallsdk.framework.CommonApplication;
import com.huawei.vmallsdk.monitor.ReportInfo;

import java.util.List;

/**
 * ReportInfo批量上报的服务请求
 *
 */
public class ReportInfoRequest extends HttpCallbackAdapter {
    public List<ReportInfo> reportInfos;

    @Override
    public boolean checkRequest(HttpRequest httpRequest, RequestCallback3 requestCallback) {
        // The body is fixed at this point, so later changes to the list do not reach the request.
        final String params = new Gson().toJson(reportInfos);
        // The httpRequest argument is not used, and the inherited request field is replaced with
        // this anonymous request.
        request = new HttpRequest() {
            @Override
            public String getParams() {
                return params;
            }

        };
        request.setUrl(UrlConfig.dapUrl + "dap/batchReport").addHeader("Cookie", BaseUtils2.buildCookieHeader(CommonApplication.getApplication(), false)).addHeader("refer", "vmallClass").addHeader("Origin", VmallUrlConfig2.VMALL_URL).addHeader("Referer", VmallUrlConfig2.VMALL_URL_WITH_SLASH).setConnectTimeout(15000).setRequestMIMEType(MimeType.MIME_TYPE_JSON).setResDataClass(String.class);
        // The flag is read and then cleared whether or not it was set, so a CSRF marking applies
        // to one request only.
        if (CsrfTokenHolder.isNeedCsrfToken()) {
            request.setCSRFTokenRequest(true);
        }
        CsrfTokenHolder.clearNeedCsrfToken();
        return true;
    }

    public List<ReportInfo> getReportInfos() {
        return reportInfos;
    }

    @Override
    public void onFail(int errorCode, Object msg) {
        // The superclass handling runs before logging and before the error is forwarded to the
        // callback.
        super.onFail(errorCode, msg);
        AppLog.error("HiAnalyticsControl", "ReportInfoReq onFail errorCode = " + errorCode + "  msg = " + msg.toString());
        this.callback.onError(errorCode, msg.toString());
    }

    @Override
    public void onSuccess(HttpResponse httpResponse) {
        AppLog.info("HiAnalyticsControl", "ReportInfoReq onSuccess");
        this.callback.onSuccess(httpResponse);
    }

    public void setReportInfos(List<ReportInfo> list) {
        this.reportInfos = list;
    }
}
