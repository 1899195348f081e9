package com.huawei.fgc.virtual.service;

import com.huawei.fgc.virtual.bean.EdgeRequest;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Query;

/**
 * Calls on a virtual app through the edge applications endpoint; the action names the operation
 * (for example "run"). Replies are raw JSON strings.
 */
public interface VirtualAppService {
    @POST("/scenario-manager/v2/applications/edge")
    Submit<String> edge(@Body EdgeRequest request, @Query("action") String action);

    @POST("/scenario-manager/v2/applications/edge")
    Submit<String> edge(@Query("appId") String appId, @Body EdgeRequest request, @Query("action") String action);
}
