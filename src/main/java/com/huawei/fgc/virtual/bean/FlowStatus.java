/*
 * Checks whether a flow run is still running. queryFlowStatus sends a GET request naming the flow
 * id through ScenarioService with 10 * 1000 timeouts, and onOptBody checks the envelope.
 * onOptResult then parses the result into a Result and returns its statusCode. queryFlowStatus
 * answers true only when that code equals STATUS_RUNNING, and any client, network, HTTP or
 * envelope failure gives false.
 */
package com.huawei.fgc.virtual.bean;

import android.text.TextUtils;

import com.huawei.fgc.network.NetworkManager;
import com.huawei.fgc.util.Logger2;
import com.huawei.fgc.virtual.service.ScenarioService;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.restclient.RestClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class FlowStatus extends AbsFlowOpt {
    public static class Result {
        public int statusCode;

        public String status;

        public String flowRunId;

        private Result() {}

        public String getFlowRunId() {
            return flowRunId;
        }

        public String getStatus() {
            return status;
        }

        public int getStatusCode() {
            return statusCode;
        }

        /**
         * Each field is read on its own, so a missing one is logged while the rest are still
         * filled; a missing statusCode stays 0, the same value as STATUS_SUCCESS.
         */
        public void parse(String input) {
            if (TextUtils.isEmpty(input)) {
                Logger2.error("FGC_Library", "illegal input");
                return;
            }
            JSONObject inputJSON;
            try {
                inputJSON = new JSONObject(input);
            } catch (JSONException e) {
                Logger2.error("FGC_Library", "input#JSONException");
                return;
            }
            try {
                statusCode = inputJSON.getInt("statusCode");
            } catch (JSONException e) {
                Logger2.error("FGC_Library", "statusCode#JSONException");
            }

            try {
                status = inputJSON.getString("status");
            } catch (JSONException e) {
                Logger2.error("FGC_Library", "status#JSONException");
            }

            try {
                flowRunId = inputJSON.getString("flowRunId");
            } catch (JSONException e) {
                Logger2.error("FGC_Library", "flowRunId#JSONException");
            }
        }
    }

    public static class Request extends AbsFlowOpt.Request {
        public Request() {
            super(METHOD_GET);
        }

        @Override
        public Request setFlowId(String flowId) {
            super.setFlowId(flowId);
            return this;
        }
    }

    /**
     * Of these status codes, only STATUS_RUNNING is checked in this class, and STATUS_ERROR is
     * returned here for an empty result.
     */
    public static final int STATUS_SUCCESS = 0;

    public static final int STATUS_CANCELED = 1;

    public static final int STATUS_RUNNING = 2;

    public static final int STATUS_FAILED = 3;

    public static final int PARTIAL_SUCCESS = 4;

    public static final int STATUS_ERROR = -1;

    @Override
    public int onOptResult(String result) {
        // onOptBody passes "{}" rather than an empty string when result is missing, so this branch
        // needs a result that is present but empty; "{}" parses to statusCode 0.
        if (TextUtils.isEmpty(result)) {
            Logger2.error("FGC_Library", "illegal input");
            return STATUS_ERROR;
        }
        Result r = new Result();
        r.parse(result);
        Logger2.debug("FGC_Library", "status#" + r.getStatus());
        return r.getStatusCode();
    }

    public boolean queryFlowStatus(String flowId) {
        RestClient client = NetworkManager.getInstance().getRestClient();
        if (null == client) {
            Logger2.error("FGC_Library", "client is empty");
            return false;
        }

        HttpClient.Builder httpBuilder = client.getHttpClient().newBuilder();
        httpBuilder.readTimeout(10 * 1000);
        httpBuilder.connectTimeout(10 * 1000);
        client = client.newBuilder().httpClient(httpBuilder.build()).build();
        Response<String> response;
        try {
            // The flow id is passed three times, twice as separate getStatus arguments and once
            // inside the Request's Params.
            response = client.create(ScenarioService.class)
                    .getStatus(flowId, flowId, new Request().setFlowId(flowId)).execute();
        } catch (IOException e) {
            Logger2.error("FGC_Library", "query scenario status fail, IOException");
            return false;
        }
        if (HttpCode.HTTP_200 != response.getCode()) {
            Logger2.error("FGC_Library", "http response error#" + response.getCode());
            return false;
        }
        // onOptBody returns 200 on its own failures, which never equals STATUS_RUNNING (2), so
        // those cases end as false; a result of {"statusCode":2} gives true.
        return STATUS_RUNNING == onOptBody(response.getBody());
    }
}
