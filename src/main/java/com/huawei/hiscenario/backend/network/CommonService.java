package com.huawei.hiscenario.backend.network;

import com.huawei.hiscenario.backend.bean.ScenarioDetail;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.PUT;
import com.huawei.hms.network.restclient.anno.Path;

/**
 * Each method only builds a Submit; nothing is sent until the caller executes or enqueues it.
 */
public interface CommonService {

    /**
     * search detail of specify scenarioId originate from backend
     *
     * @param scenarioId scenarioId
     * @return Submit<ScenarioDetail>
     */
    @GET("/scenario-manager/v1/scenarios/{scenarioId}")
    Submit<ScenarioDetail> searchDetail(@Path("scenarioId") String scenarioId);

    /**
     * upload batch offline log to backend
     *
     * @param request request
     * @return Submit<String>
     */
    @PUT("/scenario-manager/v1/scenarios/batch/logs")
    Submit<String> uploadBatchOfflineLog(@Body Object request);

    /**
     * update scenario log of specify scenarioId to backend
     *
     * @param scenarioId scenarioId
     * @param request    request
     * @return Submit<String>
     */
    @PUT("/scenario-manager/v1/scenarios/{scenarioId}/logs")
    Submit<String> updateLogDate(@Path("scenarioId") String scenarioId, @Body Object request);
}
