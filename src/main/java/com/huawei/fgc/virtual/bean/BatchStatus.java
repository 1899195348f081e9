/*
 * Asks the cloud which scenarios are active and returns a map from application id to an active
 * flag. queryCloudStatus sends a GET /status request through the shared REST client with its own
 * timeouts, onOptBody checks the response envelope, and parseStatus reads the result's
 * applicationStatus array. Every failure on the way, from a missing client to bad JSON, logs and
 * yields an empty map. Callers therefore get an empty map both when nothing is active and when the
 * query failed.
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
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Batch check
 */
public class BatchStatus {
    /**
     * Request description passed to ScenarioService.getBatchStatus, with the method and path held
     * in public fields that have fixed defaults.
     */
    public static class Request {
        public String method = "GET";

        public String path = "/status";

        public String getMethod() {
            return method;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * parse scenario
     *
     * @param json json string
     * @return scenario map <id, isActive>
     */
    private Map<String, Boolean> parseStatus(String json) {
        if (TextUtils.isEmpty(json)) {
            Logger2.error("FGC_Library", "bodyJSON.result is empty!");
            return new HashMap<>();
        }
        JSONObject resultJson;
        try {
            resultJson = new JSONObject(json);
        } catch (JSONException e) {
            Logger2.error("FGC_Library", "result.init");
            return new HashMap<>();
        }

        try {
            int total = resultJson.getInt("total");
            Logger2.info("FGC_Library", "result.total#" + total);
            // A total of 0 ends early without reading the array, even when one is present.
            if (0 == total) {
                return new HashMap<>();
            }
        } catch (JSONException e) {
            Logger2.error("FGC_Library", "result.total");
            return new HashMap<>();
        }

        JSONArray applicationStatus;
        try {
            applicationStatus = resultJson.getJSONArray("applicationStatus");
        } catch (JSONException e) {
            Logger2.error("FGC_Library", "result.applicationStatus");
            return new HashMap<>();
        }
        Map<String, Boolean> idMap = new HashMap<>();
        for (int i = 0; i < applicationStatus.length(); i++) {
            // An entry missing applicationId or statusCode is logged and skipped, and the
            // remaining entries are still read.
            try {
                JSONObject status = applicationStatus.getJSONObject(i);
                String scenarioId = status.getString("applicationId");
                // Only statusCode 2 counts as active: {"applicationId":"a","statusCode":1} maps a
                // to false, and a repeated applicationId keeps the last entry's flag.
                boolean isActive = status.getInt("statusCode") == 2;
                idMap.put(scenarioId, isActive);
            } catch (JSONException e) {
                Logger2.error("FGC_Library", "applicationStatus#JSONException");
            }
        }
        return idMap;
    }

    /**
     * Unlike AbsFlowOpt.onOptBody, a nonzero code yields an empty map here, and result must be
     * present; getString also accepts a nested object by taking its JSON text.
     */
    public final Map<String, Boolean> onOptBody(String body) {
        if (TextUtils.isEmpty(body)) {
            Logger2.error("FGC_Library", "FGC illegal body");
            return new HashMap<>();
        }

        JSONObject bodyJSON;
        try {
            bodyJSON = new JSONObject(body);
        } catch (JSONException e) {
            Logger2.error("FGC_Library", "bodyJSON.init");
            return new HashMap<>();
        }

        try {
            int code = bodyJSON.getInt("code");
            Logger2.info("FGC_Library", "bodyJSON.code#" + code);
            if (0 != code) { // not success from cloud
                return new HashMap<>();
            }
        } catch (JSONException e) {
            // A missing code is logged as a warning and treated as success.
            Logger2.warn("FGC_Library", "bodyJSON.code");
        }

        try {
            // The message is only logged, and its absence does not stop parsing.
            Logger2.info("FGC_Library", "bodyJSON.message#" + bodyJSON.getString("message"));
        } catch (JSONException e) {
            Logger2.warn("FGC_Library", "bodyJSON.message");
        }

        try {
            return parseStatus(bodyJSON.getString("result"));
        } catch (JSONException e) {
            Logger2.error("FGC_Library", "bodyJSON.result");
            return new HashMap<>();
        }
    }

    public Map<String, Boolean> queryCloudStatus() {
        // query from cloud server
        RestClient client = NetworkManager.getInstance().getRestClient();
        if (null == client) {
            Logger2.error("FGC_Library", "illegal rest client");
            return new HashMap<>();
        }

        // Starts from the current client's HTTP settings and sets both the read and connect
        // timeouts to 10 * 1000 = 10000.
        HttpClient.Builder httpBuilder = client.getHttpClient().newBuilder();
        httpBuilder.readTimeout(10 * 1000);
        httpBuilder.connectTimeout(10 * 1000);
        // The request below runs on a client rebuilt with these timeouts.
        client = client.newBuilder().httpClient(httpBuilder.build()).build();
        Logger2.info("FGC_Library", "start batch query scenario from cloud!");
        try {
            Response<String> response = client.create(ScenarioService.class)
                    .getBatchStatus(new BatchStatus.Request()).execute();
            // Any code other than 200 returns an empty map before the body is read, and an
            // IOException from execute does the same.
            if (AbsFlowOpt.HttpCode.HTTP_200 != response.getCode()) {
                Logger2.error("FGC_Library", "fail to batch query#" + response.getCode());
                return new HashMap<>();
            }
            return onOptBody(response.getBody());
        } catch (IOException e) {
            Logger2.error("FGC_Library", "queryCloudStatus fail, IOException");
            return new HashMap<>();
        }
    }
}
