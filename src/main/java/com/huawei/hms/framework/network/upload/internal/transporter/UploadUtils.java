/*
 * Sends one upload as an HTTP PUT and packs the outcome into a ConnectResult. The constructor gets
 * the client once from HttpClientManager. tryConnect checks that a client and a non-blank URL
 * exist, then hands off to callUpload. callUpload builds the request from the params' headers,
 * makes sure the task's log info carries a trace_id, uses the UploadRequestProcessor as the body,
 * stamps the task's start time and runs the call synchronously. Exceptions are recorded on the
 * returned result rather than thrown.
 */
package com.huawei.hms.framework.network.upload.internal.transporter;

import com.huawei.hms.framework.network.restclient.hwhttp.HttpClient;
import com.huawei.hms.framework.network.restclient.hwhttp.Request;
import com.huawei.hms.framework.network.restclient.hwhttp.Response;
import com.huawei.hms.framework.network.restclient.hwhttp.Submit;
import com.huawei.hms.framework.network.upload.UploadManagerBean;
import com.huawei.hms.framework.network.upload.internal.core.UploadRequestProcessor;
import com.huawei.hms.framework.network.upload.internal.utils.HiAppLog;
import com.huawei.hms.framework.network.upload.internal.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class UploadUtils {
    private static final String TAG = "UploadUtils";

    /**
     * Every call on this instance uses this client; when it is null, tryConnect returns null.
     */
    private HttpClient uploadClient;

    public UploadUtils(UploadManagerBean uploadManagerBean, HttpClient httpClient) {
        this.uploadClient = new HttpClientManager(uploadManagerBean, httpClient).getHttpClient();
    }

    /**
     * Returns null, not a failed result, when there is no client or the URL is blank, so callers
     * must check for null before reading the result.
     */
    public ConnectResult tryConnect(UploadRequestProcessor uploadRequestProcessor, HttpConnectParams httpConnectParams) {
        if (uploadClient == null) {
            return null;
        }
        if (StringUtils.isBlank(httpConnectParams.url)) {
            return null;
        }
        // This is the fallback result. If callUpload throws anything other than IOException, the
        // assignment never happens and the exception is stored here, with no submit or response.
        ConnectResult connectResult = new ConnectResult();
        try {
            connectResult = callUpload(uploadRequestProcessor, httpConnectParams);
        } catch (Exception e) {
            connectResult.setException(e);
        }
        return connectResult;
    }

    private ConnectResult callUpload(UploadRequestProcessor uploadRequestProcessor,
        HttpConnectParams httpConnectParams) {
        ConnectResult connectResult = new ConnectResult();
        try {
            Request.Builder requestBuilder = new Request.Builder().url(httpConnectParams.url);
            Set<Map.Entry<String, String>> headerMaps = httpConnectParams.headers.entrySet();
            if (headerMaps.size() > 0) {
                for (Map.Entry<String, String> entry : headerMaps) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            // Makes sure the task's log info has a trace_id. With no map, a new one holding a
            // random UUID is stored on the task bean. A map without the key gets one written into
            // it, and an existing trace_id is kept.
            Map<String, String> logParamObj = uploadRequestProcessor.getUploadTask().getTaskBean().getLogInfo();
            if (logParamObj == null) {
                Map<String, String> extInfo = new HashMap<>();
                HiAppLog.i(TAG, "use default uuid for linking");
                extInfo.put("trace_id", UUID.randomUUID().toString());
                uploadRequestProcessor.getUploadTask().getTaskBean().setLogInfo(extInfo);
            } else {
                String traceId = logParamObj.get("trace_id");
                if (traceId == null) {
                    HiAppLog.i(TAG, "the loginfo isn't contain trance_id!");
                    logParamObj.put("trace_id", UUID.randomUUID().toString());
                }
            }
            // Read again from the task bean rather than using logParamObj, which is null when the
            // map was just created above.
            requestBuilder.recordParamMap(uploadRequestProcessor.getUploadTask().getTaskBean().getLogInfo());
            requestBuilder.method("PUT");
            // The processor itself supplies the PUT body.
            requestBuilder.requestBody(uploadRequestProcessor);
            HttpClient currentClient = uploadClient;

            // Stamped just before the call is created and executed, so the time spent building the
            // request is not counted.
            uploadRequestProcessor.getUploadTask().setRequestStartTime(System.currentTimeMillis());

            Submit currentSubmit = currentClient.newSubmit(requestBuilder.build());

            // Stored before execute, so the result holds the submit even when execute throws.
            connectResult.setSubmit(currentSubmit);

            Response currentResponse = currentSubmit.execute();

            // Set only once execute has returned. The HTTP status code is not checked here, so
            // callers must inspect the response themselves.
            connectResult.setResultOK(true);
            connectResult.setResponse(currentResponse);
        } catch (IOException ex) {
            connectResult.setException(ex);
            HiAppLog.e(TAG, "failure by ", ex);
        }
        return connectResult;
    }

    /**
     * Outcome of an upload connection attempt.
     */
    public static class ConnectResult {
        /**
         * Only callUpload sets this to true, after a response has arrived.
         */
        private boolean resultOK = false;

        private Exception exception = null;

        private Response response = null;

        private Submit submit = null;

        public ConnectResult() {
        }

        public boolean isResultOK() {
            return resultOK;
        }

        public void setResultOK(boolean resultOK) {
            this.resultOK = resultOK;
        }

        public Exception getException() {
            return exception;
        }

        public void setException(Exception exception) {
            this.exception = exception;
        }

        public Response getResponse() {
            return response;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        public Submit getSubmit() {
            return submit;
        }

        public void setSubmit(Submit submit) {
            this.submit = submit;
        }
    }
}
