/*
 * Queries active status through the edge endpoint of VirtualAppService instead of ScenarioService.
 * It wraps method GET and path /run in an EdgeRequest's inputParameter and sends it as a "run"
 * edge call. The body is parsed with the inherited onOptBody, so the reply must use the same code,
 * result and applicationStatus layout.
 */
package com.huawei.fgc.virtual.bean;

import com.google.gson.JsonObject;
import com.huawei.fgc.network.NetworkManager;
import com.huawei.fgc.util.Logger2;
import com.huawei.fgc.virtual.service.VirtualAppService;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.restclient.RestClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * VA edge
 */
public class BatchStatusVA extends BatchStatus {

    @Override
    public Map<String, Boolean> queryCloudStatus() {
        // Unlike the parent, the client is used as returned, without the 10 * 1000 timeouts.
        RestClient client = NetworkManager.getInstance().getRestClient();
        if (null == client) {
            Logger2.error("FGC_Library", "illegal client");
            return new HashMap<>();
        }

        JsonObject inputParameter = new JsonObject();
        inputParameter.addProperty("method", "GET");
        inputParameter.addProperty("path", "/run");
        EdgeRequest edgeRequest = new EdgeRequest().setInputParameter(inputParameter);
        Response<String> response;
        try {
            response = client.create(VirtualAppService.class)
                    .edge(edgeRequest, "run").execute();
        } catch (IOException e) {
            Logger2.error("FGC_Library", "IOException to isExecuting");
            return new HashMap<>();
        }
        // As in the parent, a non-200 code or an IOException gives an empty map.
        if (AbsFlowOpt.HttpCode.HTTP_200 != response.getCode()) {
            Logger2.error("FGC_Library", "http response error#" + response.getCode());
            return new HashMap<>();
        }
        return onOptBody(response.getBody());
    }
}
