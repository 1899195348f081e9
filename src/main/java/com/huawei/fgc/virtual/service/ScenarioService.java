package com.huawei.fgc.virtual.service;

import com.huawei.fgc.virtual.bean.AbsFlowOpt;
import com.huawei.fgc.virtual.bean.BatchStatus;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Query;

/**
 * Flow operations of the cloud-run scenarios. Each request body carries the HTTP method and path
 * of the operation, and goes to the edge applications endpoint; replies are raw JSON strings.
 */
public interface ScenarioService {
    @POST("/scenario-manager/v2/applications/edge")
    Submit<String> getBatchStatus(@Body BatchStatus.Request request);

    @POST("/scenario-manager/v2/applications/edge")
    Submit<String> getStatus(@Query("appId") String appId, @Query("flowId") String flowId,
        @Body AbsFlowOpt.Request request);

    @POST("/scenario-manager/v2/applications/edge")
    Submit<String> execute(@Query("appId") String appId, @Query("flowId") String flowId,
        @Body AbsFlowOpt.Request request);

    @POST("/scenario-manager/v2/applications/edge")
    Submit<String> stop(@Query("appId") String appId, @Query("flowId") String flowId,
        @Body AbsFlowOpt.Request request);
}
