package com.huawei.fgc.onetry;

import com.google.gson.JsonObject;
import com.huawei.fgc.network.NetworkManager;
import com.huawei.fgc.util.Logger2;
import com.huawei.fgc.virtual.bean.EdgeRequest;
import com.huawei.fgc.virtual.bean.FlowExecute;
import com.huawei.fgc.virtual.service.VirtualAppService;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.restclient.RestClient;

import java.io.IOException;

/**
 * Runs one action a single time through the cloud edge "run" endpoint. Blocking, so it is called
 * off the main thread; the outcome is only logged.
 */
public class OneTryActionRunner {
    private static final String TAG = "FGC_Library";

    /**
     * Executes the action once.
     *
     * @param actionId action id
     */
    public void execute(String actionId) {
        RestClient restClient = NetworkManager.getInstance().getRestClient();
        if (restClient == null) {
            Logger2.error(TAG, "illegal client");
            return;
        }
        // The method and path go inside the JSON body, as for the other edge requests.
        JsonObject body = new JsonObject();
        body.addProperty("actionId", actionId);
        JsonObject inputParameter = new JsonObject();
        inputParameter.addProperty("method", "POST");
        inputParameter.addProperty("path", "/run");
        inputParameter.add("body", body);
        EdgeRequest edgeRequest = new EdgeRequest().setInputParameter(inputParameter);
        try {
            Response<String> response = restClient.create(VirtualAppService.class)
                    .edge(edgeRequest, "run").execute();
            if (200 != response.getCode()) {
                Logger2.error(TAG, "http response error#" + response.getCode());
                return;
            }
            Logger2.info(TAG, "execute action.code#" + new FlowExecute().onOptBody(response.getBody()));
        } catch (IOException e) {
            Logger2.error(TAG, "IOException to execute action");
        }
    }
}
