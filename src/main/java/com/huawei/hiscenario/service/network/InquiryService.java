package com.huawei.hiscenario.service.network;

import com.huawei.hiscenario.service.bean.scene.upload.UpLoadReq;
import com.huawei.hiscenario.service.bean.scene.upload.UploadResp;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.PUT;
import com.huawei.hms.network.restclient.anno.Path;

/**
 * Scenario resource upload and action execution.
 */

public interface InquiryService {
    /**
     * Stub returned by proxy() callers that reference it directly; every method yields a Submit
     * that fails with NETWORK_MANAGER_NOT_INIT_EXCEPTION.
     */
    InquiryService NETWORK_MANAGER_NOT_INIT = NetworkManagerNotInitSubmit.newServiceProxy(InquiryService.class);

    /**
     * Before init this resolves through IRestClient.NETWORK_MANAGER_NOT_INIT, which reads the
     * NETWORK_MANAGER_NOT_INIT field above.
     */
    static InquiryService proxy() {
        return NetworkManager.getInstance().getRestClient().create(InquiryService.class);
    }

    /**
     * scene upload
     *
     * @param id scenecardid
     * @param uploadReq Uplinkre parameter
     * @return scenecard
     */
    @POST("/*scenario_upload_resource_file*/scenario-manager/v1/scenarios/{scenarioId}/resource/upload")
    Submit<UploadResp> upload(@Path("scenarioId") String id, @Body UpLoadReq uploadReq);

    /**
     * Execute an action of a scenario.
     *
     * @param id scenecardid
     * @param actionId action id
     * @param body request body
     * @return scenecard
     */
    @PUT("/scenario-manager/v1/scenario/{scenarioId}/actions/{actionId}")
    Submit<String> action(@Path("scenarioId") String id, @Path("actionId") String actionId, @Body Object body);
}
