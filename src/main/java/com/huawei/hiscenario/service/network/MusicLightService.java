package com.huawei.hiscenario.service.network;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.DELETE;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.PUT;
import com.huawei.hms.network.restclient.anno.Path;
import com.huawei.hms.network.restclient.anno.Query;

/**
 *  MusicLight
 */
public interface MusicLightService {
    /**
     * Required by IRestClient.NETWORK_MANAGER_NOT_INIT.create, which looks this field up by name
     * when the manager is not initialized.
     */
    MusicLightService NETWORK_MANAGER_NOT_INIT = NetworkManagerNotInitSubmit.newServiceProxy(MusicLightService.class);

    /**
     * Builds a new service instance on the retrying client each call; before init it returns the
     * stub field.
     */
    static MusicLightService proxy() {
        return NetworkManager.getInstance().getRestClient().create(MusicLightService.class);
    }

    /**
     * Delete a light mode
     * @param scenarioId Scene Card Id
     * @param lightDataId Lighting Effect ID
     * @return submit
     */
    @DELETE("/*delete_scenario_lamp_pattern*/scenario-manager/v1/lightdata/{scenarioId}/{lightDataId}")
    Submit<Void> deleteLightMode(@Path("scenarioId") String scenarioId, @Path("lightDataId") String lightDataId);

    /**
     * Modify a light mode
     * @param scenarioId scenarioId
     * @param modeInfo Lamp Effect Model
     * @return submit
     */
    @PUT("/*update_scenario_lamp_pattern_info*/scenario-manager/v1/lightdata/{scenarioId}")
    Submit<Void> modifyLightMode(@Path("scenarioId") String scenarioId, @Body ModeInfo modeInfo);

    /**
     * Generate linkage relationship
     * @param body Rhythm Relationship Information
     * @return submit
     */
    @POST("/scenario-manager/v1/lightdata/lightcommand")
    Submit<JsonObject> generateRhythmConf(@Body JsonObject body);

    /**
     * Query Music Rhythm Information (Linkage)
     * @param scenarioId scenarioId
     * @return String
     */
    @GET("/scenario-manager/v1/lightdata/lightcommand/{scenarioId}")
    Submit<String> queryRhythmConf(@Path("scenarioId") String scenarioId);

    /**
     * Query Lighting Effect and Music Information
     * @param scenarioId scenarioId
     * @param devTypes Device Type
     * @param music Music Information
     * @return String
     */
    @GET("/scenario-manager/v1/lightdata?")
    Submit<String> queryLightAndMode(@Query("scenarioId") String scenarioId, @Query("devTypes") String devTypes, @Query("music") String music);

    /**
     * Add a light mode
     * @param scenarioId scenarioId
     * @param body ModelInformation
     * @return submit
     */
    @POST("/*add_scenario_lamp_pattern*/scenario-manager/v1/lightdata/{scenarioId}")
    Submit<JsonObject> addLightMode(@Path("scenarioId") String scenarioId, @Body ModeInfo body);

    /**
     * @param scenarioId cardID
     * @param resourceId resource id
     * @return String
     */
    @GET("/*query_scenario_card_record_info*/scenario-manager/v1/scenarios/{scenarioId}/resource/url?")
    Submit<String> queryCloudRecord(@Path("scenarioId") String scenarioId, @Query("resourceId") String resourceId);
}
