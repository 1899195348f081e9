/*
 * Declares the scenario features' cloud HTTP API as one annotated interface. Each method names an
 * HTTP verb and a path, and binds its arguments as path segments, query parameters or a request
 * body. Callers get an implementation from proxy(), which asks the NetworkManager singleton's REST
 * client to create one, or they use the NETWORK_MANAGER_NOT_INIT constant built by
 * NetworkManagerNotInitSubmit. Each method returns a Submit whose generic type is the reply type
 * the caller expects. Many methods share one path and differ only in that reply type or in the
 * query parameters they add.
 */
package com.huawei.hiscenario.service.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.fgc.virtual.bean.EdgeRequest;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginConfigReq;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginConfigResp;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginDataReq;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginStatusResp;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginUpdateReq;
import com.huawei.hiscenario.service.bean.GenericResponse;
import com.huawei.hiscenario.service.bean.scene.ScenarioDeviceResp;
import com.huawei.hiscenario.service.bean.AppDataGrantInfo;
import com.huawei.hiscenario.service.bean.AuthorCardBean;
import com.huawei.hiscenario.service.bean.BatchCardReq;
import com.huawei.hiscenario.service.bean.CreateCapabilityBean;
import com.huawei.hiscenario.service.bean.GuideNetWorkBean;
import com.huawei.hiscenario.service.bean.HomeBean;
import com.huawei.hiscenario.service.bean.MoveSpaceReq;
import com.huawei.hiscenario.service.bean.PresetCardResponse;
import com.huawei.hiscenario.service.bean.ScenarioIdListBean;
import com.huawei.hiscenario.service.bean.SceneAuthorInfo;
import com.huawei.hiscenario.service.bean.SceneCreateIconImgBean;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.VoiceItemReq;
import com.huawei.hiscenario.service.bean.device.DeviceEntity;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.service.bean.dialog.DeviceAbilityInfo;
import com.huawei.hiscenario.service.bean.dialog.DeviceCapabilityData;
import com.huawei.hiscenario.service.bean.dialog.TimeBody;
import com.huawei.hiscenario.service.bean.discovery.CardsInfo;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryInfo;
import com.huawei.hiscenario.service.bean.discovery.LayoutInfo;
import com.huawei.hiscenario.service.bean.discovery.RecommendSearchInfo;
import com.huawei.hiscenario.service.bean.discovery.SceneRecommendationCards;
import com.huawei.hiscenario.service.bean.discovery.ShareInfo;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplayRecommendTips;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplaySceneDataSyncTips;
import com.huawei.hiscenario.service.bean.discovery.allskills.SkillHomeResp;
import com.huawei.hiscenario.service.bean.discovery.allskills.SkillTabInfo;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogResp;
import com.huawei.hiscenario.service.bean.login.LoginReqV3;
import com.huawei.hiscenario.service.bean.login.LoginResV3;
import com.huawei.hiscenario.service.bean.logout.LogoutReq;
import com.huawei.hiscenario.service.bean.logout.LogoutRes;
import com.huawei.hiscenario.service.bean.message.ScenarioShortInfoList;
import com.huawei.hiscenario.service.bean.message.ScenesAndCount;
import com.huawei.hiscenario.service.bean.permission.PermissionDescriptionInfo;
import com.huawei.hiscenario.service.bean.permission.PermissionRequest;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreferenceInfo;
import com.huawei.hiscenario.service.bean.scene.AnalyseResp;
import com.huawei.hiscenario.service.bean.scene.BriefDeviceInfo;
import com.huawei.hiscenario.service.bean.scene.CatalogInfo;
import com.huawei.hiscenario.service.bean.scene.ControlModeLabel;
import com.huawei.hiscenario.service.bean.scene.EnabledReq;
import com.huawei.hiscenario.service.bean.scene.EnabledResp;
import com.huawei.hiscenario.service.bean.scene.GetAbilityInfoReqBean;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.LcdScenarioBriefResp;
import com.huawei.hiscenario.service.bean.scene.RecommendCardInfo;
import com.huawei.hiscenario.service.bean.scene.RoomLabel;
import com.huawei.hiscenario.service.bean.scene.ScenarioBatchReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCreateResp;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioOrderReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.bean.scene.SceneCard;
import com.huawei.hiscenario.service.bean.scene.UserAuthInfo;
import com.huawei.hiscenario.service.bean.scene.VehicleSceneSimpleReq;
import com.huawei.hiscenario.service.bean.scene.spacetheme.HmosScenario;
import com.huawei.hiscenario.service.bean.scene.spacetheme.HmosScenarioResp;
import com.huawei.hiscenario.service.bean.topic.TopicCards;
import com.huawei.hiscenario.service.bean.ugc.CommonResp;
import com.huawei.hiscenario.service.bean.ugc.PostLikeReq;
import com.huawei.hiscenario.service.bean.ugc.PostQueryReq;
import com.huawei.hiscenario.service.bean.ugc.ReportPostReason;
import com.huawei.hiscenario.service.bean.ugc.ScenarioPostReq;
import com.huawei.hiscenario.service.bean.ugc.ScenarioQueryPostListResp;
import com.huawei.hiscenario.service.bean.va.VoiceCreateResp;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.DELETE;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.PUT;
import com.huawei.hms.network.restclient.anno.Path;
import com.huawei.hms.network.restclient.anno.Query;

import java.util.List;

/**
 * The interface holds no state beyond its constants, and every request method is abstract, so all
 * behaviour comes from the proxy made at runtime. Adding an endpoint only needs a new annotated
 * method whose return type is a Submit of the expected reply.
 */
public interface NetworkService {
    /**
     * The many inquiry methods below share this path. Each declares the reply type it expects for
     * its kind of body, and the interface itself never checks that the body matches that type.
     */
    String URL_CLOUD_INQUIRY_V1 = "/scenario-manager/v1/scenarios/cloud-inquiry";
    /**
     * Seven methods reuse this ability path: queryActionDetail, queryActionList, queryActionV3,
     * queryShortCutApps, queryAbilities, queryAbilitiesV3 and queryCapabilityList. They differ
     * only in body type or declared reply type.
     */
    String URL_QUERY_ACTION_V3 = "/scenario-manager/v3/ability/query";

    /**
     * Calls create on the REST client each time it runs, and nothing is cached here. It therefore
     * needs NetworkManager to hold a REST client at the moment of the call.
     */
    static NetworkService proxy() {
        return NetworkManager.getInstance().getRestClient().create(NetworkService.class);
    }

    /**
     * Interface fields are implicitly public static final. This proxy is therefore built once,
     * when NetworkService is first initialized, through NetworkManagerNotInitSubmit rather than
     * the REST client, and callers can pick it instead of proxy().
     */
    NetworkService NETWORK_MANAGER_NOT_INIT = NetworkManagerNotInitSubmit.newServiceProxy(NetworkService.class);

    @POST("/*add_my_scenario_from_discover*/scenario-manager/v2/scenarios/{scenarioId}")
    Submit<ScenarioCreateResp> createV2(@Body ScenarioDetail scenarioDetail, @Path("scenarioId") String scenarioId,
        @Query("themeId") String themeId, @Query("from") String from, @Query("tabId") String tabId);

    /**
     * Takes the same arguments as the createV2 above but targets the v1 path; the two differ only
     * in the version segment.
     */
    @POST("/*add_my_scenario_from_discover*/scenario-manager/v1/scenarios/{scenarioId}")
    Submit<ScenarioCreateResp> create(@Body ScenarioDetail scenarioDetail, @Path("scenarioId") String scenarioId,
        @Query("themeId") String themeId, @Query("from") String from, @Query("tabId") String tabId);

    @POST(URL_QUERY_ACTION_V3)
    Submit<SystemCapabilityDetailInfo> queryActionDetail(@Body GetAbilityInfoReqBean abilityInfoReqBean);

    @GET("/scenario-market/v1/satisfiedRecommendationScene")
    Submit<WhetherToDisplayRecommendTips> satisfiedRecommendationScene();

    /**
     * Sends the same GET as the no-argument overload, with prodId and suiteId added as query
     * parameters. Java chooses between the two by argument count.
     */
    @GET("/scenario-market/v1/satisfiedRecommendationScene")
    Submit<WhetherToDisplayRecommendTips> satisfiedRecommendationScene(@Query("prodId") String prodId,
        @Query("suiteId") String suiteId);

    @POST(URL_QUERY_ACTION_V3)
    Submit<List<SystemCapabilityInfo>> queryActionList(@Body GetAbilityInfoReqBean abilityInfoReqBean);

    /**
     * The Void reply type means callers get no body object, only the outcome of the request.
     */
    @GET("/network/status")
    Submit<Void> queryNetworkStatus();

    /**
     * The body is declared as Object, so the interface puts no constraint on its shape, and the
     * reply comes back as a raw String for the caller to parse.
     */
    @POST("/scenario-manager/v1/scenarios/device/query")
    Submit<String> queryScenarioByDevIdAndType(@Body Object object);

    @POST("/scenario-manager/v1/scenarios/device")
    Submit<ScenarioDeviceResp> saveConfig(@Body Object object);

    /**
     * Posts to the same path as saveConfig; the only difference is that the reply is read as a raw
     * String instead of a ScenarioDeviceResp.
     */
    @POST("/scenario-manager/v1/scenarios/device")
    Submit<String> createABScene(@Body Object object);

    /**
     * This is the first of the cloud-inquiry variants: the same POST, read as a list of
     * ControlModeLabel. The next two read it as TimeBody and DeviceCapabilityData.
     */
    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<List<ControlModeLabel>> inquiryControlModeLabel(@Body Object object);

    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<TimeBody> inquiryTimeBody(@Body Object object);

    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<DeviceCapabilityData> inquiryDeviceCapabilityData(@Body Object object);

    /*
     * query all devices
     */
    @GET("/smart-life/v3/devices")
    Submit<List<DeviceEntity>> getAllDevices();

    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<ScenarioShortInfoList> inquiryScenarioShortInfoList(@Body Object object);

    /**
     * inquiryJsonObject and inquiryJsonArray leave decoding to the caller by returning Gson trees.
     * Pick the object form when the reply is a JSON object and the array form when it is a JSON
     * array.
     */
    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<JsonObject> inquiryJsonObject(@Body Object object);

    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<JsonArray> inquiryJsonArray(@Body Object object);

    /**
     * Both arguments go in the query string: devId "d1" with type "t" asks for deviceGetScenario
     * with devId=d1 and type=t.
     */
    @GET("/scenario-manager/v1/scenarios/deviceGetScenario")
    Submit<ScenarioDetail> querySceneDetailByDevIdAndType(
            @Query("devId") String devId,
        @Query("type") String type);

    @GET("/scenario-manager/v1/scenarios/queryDeviceNowStatus")
    Submit<String> queryDeviceNowStatus(@Query("devId") String devId);

    /**
     * The query key here is deviceId, not devId as in the two reads above, so the two names are
     * not interchangeable.
     */
    @DELETE("/scenario-manager/v1/scenarios/homeDeviceScene")
    Submit<Void> deleteVoiceBriefingByDevIdAndType(@Query("deviceId") String deviceId);

    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<GenericResponse> inquiryGenericResponse(@Body Object object);

    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<List<AppInfo>> inquiryAppInfoList(@Body Object object);

    @GET("/scenario-market/v1/recommend/abinfo")
    Submit<String> queryAbInfo();

    @GET("/scenario-market/v1/skillTab/{layoutId}/tab/{tabId}?")
    Submit<SkillTabInfo> queryAllSkillsTabCards(@Path("layoutId") long layoutId, @Path("tabId") long tabId,
        @Query("cursor") int cursor,
        @Query("size") int size);

    /**
     * Uses the same layoutId and tabId path pair as queryAllSkillsTabCards, but under skillHome
     * and with no cursor or size.
     */
    @GET("/scenario-market/v1/skillHome/{layoutId}/tab/{tabId}")
    Submit<SkillHomeResp> queryAllSkillsCards(@Path("layoutId") long layoutId, @Path("tabId") long tabId);

    @POST("/scenario-market/v1/allSkill")
    Submit<List<DiscoveryCardInfo>> queryAllDiscoveryCard(@Body DiscoveryInfo discoveryInfo);

    @POST("/scenario-market/v2/layout/query")
    Submit<LayoutInfo> queryLayout(@Body DiscoveryInfo discoveryInfo);

    /**
     * Sends the same request as queryLayout: same path, body type and reply type; only the method
     * name differs.
     */
    @POST("/scenario-market/v2/layout/query")
    Submit<LayoutInfo> queryLayoutByUser(@Body DiscoveryInfo discoveryInfo);

    /**
     * This is the v0 layout query. In this interface v0 paths pair with v2 ones, for example
     * queryScenarioMarketLayoutMore with queryScenarioMarketLayoutMoreByUser, and
     * queryTabCardsNullUser with queryTabCards.
     */
    @POST("/scenario-market/v0/layout/query")
    Submit<LayoutInfo> queryLayoutNullUserInfo(@Body DiscoveryInfo discoveryInfo);

    @POST(URL_QUERY_ACTION_V3)
    Submit<String> queryActionV3(@Body GetAbilityInfoReqBean getAbilityInfoReqBean);

    @POST(URL_QUERY_ACTION_V3)
    Submit<JsonObject> queryShortCutApps(@Body GetAbilityInfoReqBean getAbilityInfoReqBean);

    /**
     * queryAbilities and queryAbilitiesV3 are identical, each posting a CatalogInfo to the v3
     * ability path, while the methods just above post a GetAbilityInfoReqBean there.
     */
    @POST(URL_QUERY_ACTION_V3)
    Submit<String> queryAbilities(@Body CatalogInfo getAbilityInfoReqBean);

    @POST(URL_QUERY_ACTION_V3)
    Submit<String> queryAbilitiesV3(@Body CatalogInfo getAbilityInfoReqBean);

    /**
     * layoutId and tabId are Strings here, where queryTabCards takes longs. The reply is the raw
     * JSON String, paged by the int cursor and size.
     */
    @GET("/scenario-market/v0/layout/{layoutId}/tab/{tabId}")
    Submit<String> queryScenarioMarketLayoutMore(@Path("layoutId") String layoutId, @Path("tabId")
        String tabId, @Query("cursor") int cursor, @Query("size") int size);

    @GET("/scenario-market/v2/layout/{layoutId}/tab/{tabId}")
    Submit<String> queryScenarioMarketLayoutMoreByUser(@Path("layoutId") String layoutId, @Path("tabId")
        String tabId, @Query("cursor") int cursor, @Query("size") int size);

    @POST("/scenario-market/v1/vmall/product/query")
    Submit<GuideNetWorkBean> queryVmallProd(@Body Object object);

    @GET("/scenario-market/v0/resource/detail")
    Submit<String> queryScenarioMarketDetail(@Query("resourceId") String resourceId,
            @Query("tabId") String tabId);

    /**
     * Reads the same kind of resource as queryScenarioMarketDetail, but puts resourceId in the
     * path instead of the query string and uses the v2 prefix.
     */
    @GET("/scenario-market/v2/resource/{resourceId}")
    Submit<String> queryScenarioMarketDetailByUser(@Path("resourceId") String resourceId,
        @Query("tabId") String tabId);

    @GET("/scenario-market/v1/searchPage")
    Submit<RecommendSearchInfo> querySearchPage();

    /**
     * Returns the nested RecommendSearchInfo.HotTemplatesBean, so keyword results are read with
     * the same class as the hot templates from querySearchPage.
     */
    @GET("/scenario-market/v1/search")
    Submit<RecommendSearchInfo.HotTemplatesBean> querySearchKeyWord(@Query("q") String key,
        @Query("cursor") int cursor, @Query("size") int size);

    @GET("/*query_scenario_discover_detail*/scenario-market/v1/resource/{resourceId}")
    Submit<String> resource(@Path("resourceId") long resourceId);

    @GET("/scenario-market/v0/faids/query")
    Submit<String> queryFaIds();

    /**
     * resource, resourceWithTab and resourceWithoutAT each read one market resource by a long id.
     * This form adds tabId as a query parameter after the '?' that ends the template.
     */
    @GET("/*query_scenario_discover_detail*/scenario-market/v2/resource/{resourceId}?")
    Submit<String> resourceWithTab(@Path("resourceId") long resourceId, @Query("tabId") long tabId);

    @GET("/scenario-market/v0/resource/detail?")
    Submit<String> resourceWithoutAT(@Query("resourceId") long resourceId);

    @POST("/scenario-market/v1/recommend/cards")
    Submit<CardsInfo> queryScene(@Body Object object);

    /**
     * Paged with cursor and size like queryTabCardsNullUser below, but it uses the v2 path and
     * also sends the recommendSwitch flag.
     */
    @GET("/*scenario_discovery_tab_remain_card*/scenario-market/v2/layout/{layoutId}/tab/{tabId}?")
    Submit<CardsInfo> queryTabCards(@Path("layoutId") long layoutId, @Path("tabId") long tabId,
        @Query("cursor") int cursor, @Query("size") int size, @Query("recommendSwitch") boolean recommendSwitch);

    @GET("/*unlogin_scenario_discovery_tab_remain_card*/scenario-market/v0/layout/{layoutId}/tab/{tabId}?")
    Submit<CardsInfo> queryTabCardsNullUser(@Path("layoutId") long layoutId, @Path("tabId") long tabId,
        @Query("cursor") int cursor, @Query("size") int size);

    @POST(URL_QUERY_ACTION_V3)
    Submit<List<CreateCapabilityBean>> queryCapabilityList(@Body GetAbilityInfoReqBean getAbilityInfoReqBean);

    @GET("/scenario-market/v1/resource?")
    Submit<String> searchCards(@Query("scenario") String scenario, @Query("theme") String theme);

    /**
     * Posts an EdgeRequest to the edge applications path and returns the raw String reply. The
     * plugin calls below share the same applications/edge prefix.
     */
    @POST("/scenario-manager/v2/applications/edge")
    Submit<String> fgcEdgefullThrough(@Body EdgeRequest linkage);

    /**
     * Asks the edge device's plugins for their data; the reply body is the plugins' JSON.
     */
    @POST("/scenario-manager/v1/applications/edge/plugin-data")
    Submit<Object> getPluginData(@Body AiHomePluginDataReq aiHomePluginDataReq);

    /**
     * Reads the whole-house AI plugins' state: engine and AI-scene update modes, the edge device
     * and the scenarios whose plugins have updates.
     */
    @GET("/scenario-manager/v1/applications/edge/plugin-status")
    Submit<AiHomePluginStatusResp> getPluginStatus();

    /**
     * Sets the engine or AI-scene update mode ("1" automatic, "0" on inquiry) of the edge device.
     */
    @POST("/scenario-manager/v1/applications/edge/plugin-config")
    Submit<AiHomePluginConfigResp> setPluginConfig(@Body AiHomePluginConfigReq aiHomePluginConfigReq);

    /**
     * Starts the plugin update of the given scenarios on the edge device.
     */
    @POST("/scenario-manager/v1/applications/edge/plugin-update")
    Submit<String> updatePlugins(@Body AiHomePluginUpdateReq aiHomePluginUpdateReq);

    @GET("/scenario-manager/v1/space-theme/scenarios")
    Submit<String> getSpaceThemes();

    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<List<DeviceAbilityInfo>> inquiryDeviceFilterV2Data(@Body Object object);

    /**
     * This is the most general cloud-inquiry variant, keeping the reply as a String. It shares its
     * name with the GET inquiry overloads below, which hit a different path.
     */
    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<String> inquiry(@Body Object object);

    /**
     * Three inquiry overloads share this GET path: no arguments, option, and option with an int
     * type. Java picks by arity, so inquiry(String) adds only option while inquiry(String, int)
     * adds both.
     */
    @GET("/scenario-manager/v2/scenarios")
    Submit<List<ScenarioBrief>> inquiry();

    @GET("/scenario-manager/v2/scenarios")
    Submit<List<ScenarioBrief>> inquiry(@Query("option") String option);

    @GET("/scenario-manager/v2/scenarios")
    Submit<List<ScenarioBrief>> inquiry(@Query("option") String option, @Query("type") int type);

    @GET("/scenario-manager/v3/scenarios")
    Submit<List<ScenarioBrief>> inquiryV3();

    /**
     * Uses the same v3 list path as inquiryV3, narrowed by the type, homeId and homeType query
     * parameters.
     */
    @GET("/scenario-manager/v3/scenarios")
    Submit<List<ScenarioBrief>> queryFullHouseBriefs(@Query("type") int type, @Query("homeId") String homeId,
        @Query("homeType") int homeType);

    /**
     * The boolean is named scenarioFrom but is sent under the needCheck key. As a primitive it can
     * never be null.
     */
    @GET("/scenario-manager/v3/scenarios")
    Submit<List<ScenarioBrief>> inquiryV3(@Query("needCheck") boolean scenarioFrom);

    @GET("/scenario-manager/v1/scenarios/share/detail")
    Submit<String> getShareDetailInfo(@Query("shareCode") String shareCode);

    /**
     * The body is typed PermissionRequest instead of Object, so the compiler checks what is sent
     * to the shared inquiry path.
     */
    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<PermissionDescriptionInfo> queryPermissionDescription(@Body PermissionRequest permissionRequest);

    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<SceneCreateIconImgBean> inquirySceneCreateIcon(@Body Object object);

    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<PresetCardResponse> inquiryPresetCard(@Body Object object);

    @POST("/scenario-manager/v1/scenarios/searchDevice")
    Submit<Void> queryDevices(@Body BriefDeviceInfo briefDeviceInfo);

    @GET("/scenario-manager/lcd/v1/scenarios")
    Submit<List<LcdScenarioBriefResp>> inquiryLcd();

    /**
     * cursor is a String and pageSize an Integer, so unlike the int page sizes elsewhere, pageSize
     * may be null. startTime and endTime are sent as the caller formats them.
     */
    @GET("/scenario-manager/v3/scenarios/logs?")
    Submit<ScenarioLogResp> inquiryLog(@Query("cursor") String cursor, @Query("pageSize") Integer pageSize,
        @Query("startTime") String startTime, @Query("endTime") String endTime);

    @GET("/scenario-manager/v1/scenarios/queryFaScene/{faId}")
    Submit<String> queryFaContent(@Path("faId") String faId);

    @POST(URL_CLOUD_INQUIRY_V1)
    Submit<ScenesAndCount> inquiryScenesAndCount(@Body Object object);

    /**
     * The three map site calls share one shape: key goes in the query string, params is posted as
     * a Gson JsonObject, and the reply is a raw String.
     */
    @POST("/scenario-manager/v1/mapApi/v1/siteService/queryAutoComplete")
    Submit<String> queryAutoComplete(@Query("key") String key, @Body JsonObject params);

    @POST("/scenario-manager/v1/mapApi/v3/siteService/reverseGeocode")
    Submit<String> reverseGeocode(@Query("key") String key, @Body JsonObject params);

    @POST("/scenario-manager/v1/mapApi/v1/siteService/searchByText")
    Submit<String> searchByText(@Query("key") String key, @Body JsonObject params);

    /**
     * scenarioId travels as a query parameter here, while delete and update put it in the path.
     */
    @POST("/scenario-manager/v1/scenarios/restoreEdit")
    Submit<ScenarioUpdateResp> restoreEditScenarioCard(@Query("scenarioId") String scenarioId, @Body Object object);

    /**
     * Reads a ScenarioDetail keyed by transactionId rather than by scenario id, on the v2 status
     * path.
     */
    @GET("/*query_my_scenario_detail_data*/scenario-manager/v2/scenarios/status/{transactionId}")
    Submit<ScenarioDetail> queryProcessResultByTransactionId(@Path("transactionId") String transactionId);

    /**
     * The three-argument delete overload below targets the same v1 path, with type and deviceId
     * added as query parameters.
     */
    @DELETE("/*delete_scenario_card*/scenario-manager/v1/scenarios/{scenarioId}")
    Submit<Void> delete(@Path("scenarioId") String scenarioId);

    @PUT("/*update_scenario_info*/scenario-manager/v2/scenarios/{scenarioId}")
    Submit<ScenarioUpdateResp> updateV2(@Body ScenarioDetail scenarioDetail, @Path("scenarioId") String scenarioId,
        @Query("updateType") String updateType);

    @PUT("/*update_scenario_info*/scenario-manager/v1/scenarios/{scenarioId}")
    Submit<ScenarioUpdateResp> update(@Body ScenarioDetail scenarioDetail, @Path("scenarioId") String scenarioId);

    /**
     * update and updateV2 each come in two overloads, and the longer one adds the selectOptimize
     * query flag. Because the flag is a primitive boolean, a caller who needs it must pick this
     * form; the shorter form has no such parameter at all.
     */
    @PUT("/*update_scenario_info*/scenario-manager/v2/scenarios/{scenarioId}")
    Submit<ScenarioUpdateResp> updateV2(@Body ScenarioDetail scenarioDetail, @Path("scenarioId") String scenarioId,
        @Query("updateType") String updateType, @Query("selectOptimize") boolean selectOptimize);

    @PUT("/*update_scenario_info*/scenario-manager/v1/scenarios/{scenarioId}")
    Submit<ScenarioUpdateResp> update(@Body ScenarioDetail scenarioDetail, @Path("scenarioId") String scenarioId,
        @Query("selectOptimize") boolean selectOptimize);

    @PUT("/scenario-manager/v1/scenarios/enabled")
    Submit<EnabledResp> enabled(@Body EnabledReq enabledReq);

    /**
     * create and createV2 are overloaded on the bare collection path. Without a scenarioId they
     * post to scenarios itself, and the selectOptimize forms below add that flag. The overloads
     * near the top post to scenarios/{scenarioId} instead.
     */
    @POST("/scenario-manager/v1/scenarios")
    Submit<ScenarioCreateResp> create(@Body ScenarioDetail scenarioDetail);

    @POST("/scenario-manager/v2/scenarios")
    Submit<ScenarioCreateResp> createV2(@Body ScenarioDetail scenarioDetail);

    @POST("/scenario-manager/v1/scenarios")
    Submit<ScenarioCreateResp> create(@Body ScenarioDetail scenarioDetail, @Query("selectOptimize") boolean selectOptimize);

    @POST("/scenario-manager/v2/scenarios")
    Submit<ScenarioCreateResp> createV2(@Body ScenarioDetail scenarioDetail, @Query("selectOptimize") boolean selectOptimize);

    @POST("/scenario-manager/v2/scenarios/by-hivoice")
    Submit<VoiceCreateResp> createScenarioByPhoneVoice(@Body JsonObject jsonObject);

    @POST("/scenario-manager/v1/scenarios/analyse")
    Submit<AnalyseResp> analyse(@Body ScenarioDetail scenarioDetail);

    @GET("/scenario-manager/v1/scenarios/dual-detail")
    Submit<ScenarioDetail> dualDetail(@Query("scenarioId") String scenarioId);

    @GET("/scenario-manager/vehicle/v1/scenarios")
    Submit<List<ScenarioBrief>> queryCardBriefsForCar();

    @GET("/scenario-manager/vehicle/v1/scenarios/{cid}?")
    Submit<ScenarioDetail> queryCardDetailForCar(@Path("cid") String cid, @Query("isTemplate") boolean isTemplate);

    /**
     * This overload of queryCardDetailForCar looks a scenario up by name on the custom path. The
     * two-argument form puts cid in the path and adds isTemplate.
     */
    @GET("/scenario-manager/vehicle/v1/scenarios/custom")
    Submit<ScenarioDetail> queryCardDetailForCar(@Query("name") String name);

    @PUT("/scenario-manager/v1/scenarios/room")
    Submit<ScenarioUpdateResp> moveSpace(@Body MoveSpaceReq moveSpaceReq);

    @PUT("/scenario-manager/v3/switchDevice")
    Submit<ScenarioUpdateResp> switchDevice(@Body JsonObject jsonObject);

    /**
     * Writes the cloud-inquiry path as a literal instead of using URL_CLOUD_INQUIRY_V1. The
     * strings are equal today, but a change to the constant does not reach this method.
     */
    @POST("/scenario-manager/v1/scenarios/cloud-inquiry")
    Submit<JsonArray> queryCloudDevice(@Body InquiryReq inquiryReq);

    @POST("/scenario-manager/v1/scenarios/batch/add")
    Submit<ScenarioIdListBean> batchAddDeviceRecommendScene(@Body BatchCardReq batchCardReq);

    @POST("/scenario-manager/v1/scenarios/voice/checkCommands")
    Submit<String> validateVoiceControl(@Body VoiceItemReq voiceItemReq);

    @POST("/scenario-manager/v1/scenarios/share")
    Submit<String> getShareCode(@Body ShareInfo shareInfo);

    /**
     * The vehicle calls post to three paths under vehicle/v1/scenarios: simple, custom and the
     * bare collection. Each reads its reply as a ScenarioDetail.
     */
    @POST("/scenario-manager/vehicle/v1/scenarios/simple")
    Submit<ScenarioDetail> switchEnableForCar(@Body VehicleSceneSimpleReq vehicleSceneSimpleReq);

    @POST("/scenario-manager/vehicle/v1/scenarios/custom")
    Submit<ScenarioDetail> updateScenarioData(@Body JsonObject jsonObject);

    @POST("/scenario-manager/vehicle/v1/scenarios")
    Submit<ScenarioDetail> saveScenarioData(@Body ScenarioDetail scenarioDetail);

    /**
     * Sends its single String under the SID query key; how several ids are packed into it is left
     * to the caller.
     */
    @DELETE("/scenario-manager/v1/scenarios?")
    Submit<Void> batchDelete(@Query("SID") String sid);

    /**
     * The template already carries type=panelScenario and ends with '&'. The type and deviceId
     * arguments are then added as query parameters.
     */
    @DELETE("/scenario-manager/v1/scenarios/{scenarioId}?type=panelScenario&")
    Submit<Void> delete(@Path("scenarioId") String scenarioId, @Query("type") String type,
        @Query("deviceId") String deviceId);

    @DELETE("/scenario-manager/v1/scenarios/{scenarioId}")
    Submit<Void> deleteABScene(@Path("scenarioId") String scenarioId, @Query("type") String type,
        @Query("deviceId") String deviceId, @Query("config") Object config);

    @PUT("/scenario-manager/v1/scenarios/basic")
    Submit<ScenarioUpdateResp> updateBasicInfo(@Body ScenarioCard scenarioCard);

    /**
     * The v2 overload moves scenarioId into the path, while the v1 form sends only the
     * ScenarioCard body.
     */
    @PUT("/scenario-manager/v2/scenarios/basic/{scenarioId}")
    Submit<ScenarioUpdateResp> updateBasicInfo(@Body ScenarioCard scenarioCard, @Path("scenarioId") String scenarioId);

    @PUT("/scenario-manager/v1/scenarios/title")
    Submit<ScenarioUpdateResp> updateName(@Body SceneCard sceneCard);

    @POST("/scenario-manager/v1/orders")
    Submit<Void> updateOrders(@Body ScenarioOrderReq scenarioOrderReq);

    @POST("/scenario-ugc/v1/posts")
    Submit<CommonResp> createPosts(@Body ScenarioPostReq scenarioPostReq);

    @DELETE("/scenario-ugc/v1/posts/{postId}")
    Submit<CommonResp> deletePosts(@Path("postId") String postId);

    @GET("/scenario-ugc/v1/user/{userId}/posts/{postId}")
    Submit<ScenarioDetail> queryPostCardData(@Path("userId") String userId, @Path("postId") String postId);

    /**
     * The post lists page by a String cursor and an int limit. queryUserPostList combines those
     * query parameters with a PostQueryReq body in a POST.
     */
    @GET("/scenario-ugc/v1/top_posts")
    Submit<ScenarioQueryPostListResp> queryTopPostList(@Query("cursor") String cursor, @Query("limit") int limit);

    @POST("/scenario-ugc/v1/posts/user")
    Submit<ScenarioQueryPostListResp> queryUserPostList(@Query("cursor") String cursor, @Query("limit") int limit,
        @Body PostQueryReq postQueryReq);

    @GET("/scenario-ugc/v1/latest_posts")
    Submit<ScenarioQueryPostListResp> queryLatestPostList(@Query("cursor") String cursor, @Query("limit") int limit);

    @POST("/scenario-ugc/v1/likes")
    Submit<CommonResp> likePost(@Body PostLikeReq postLikeReq);

    @POST("/scenario-ugc/v1/reports")
    Submit<CommonResp> reportPost(@Body ReportPostReason reportPostReason);

    @GET("/*get_scenario_author_info*/scenario-market/v1/author/{authorId}")
    Submit<SceneAuthorInfo> queryAuthorById(@Path("authorId") String authorId, @Query("src") String src);

    /**
     * The parameter is named time but is sent under the pageSize key.
     */
    @GET("/scenario-market/v1/topics?")
    Submit<TopicCards> topics(@Query("pageSize") String time);

    @POST("/scenario-manager/v1/grant")
    Submit<Void> saveSceneDataSyncStatus(@Body WhetherToDisplaySceneDataSyncTips whetherToDisplaySceneDataSyncTips);

    @GET("/*query_scenario_suite_recommend_info*/scenario-market/v1/suitcard")
    Submit<SceneRecommendationCards> queryRecommendScene(@Query("cursor") int cursor, @Query("pageSize") int pageSize);

    @GET("/scenario-market/v1/assistant/recommend/cardInfo")
    Submit<RecommendCardInfo> queryRecommendCards();

    /**
     * This is the v0 twin of queryRecommendCards; the two differ only in the version segment.
     */
    @GET("/scenario-market/v0/assistant/recommend/cardInfo")
    Submit<RecommendCardInfo> queryRecommendCardsV0();

    @GET("/scenario-switch/v1/query")
    Submit<RecommendPreferenceInfo> queryPersonalizedRecommend(@Query("type") String type);

    /**
     * Posts an untyped body to the save path; the matching query is a GET that takes a type
     * parameter.
     */
    @POST("/scenario-switch/v1/save")
    Submit<Void> savePersonalizedRecommend(@Body Object object);

    @GET("/*query_my_scenario_detail_data*/scenario-manager/v1/scenarios/{scenarioId}")
    Submit<ScenarioDetail> searchDetail(@Path("scenarioId") String scenarioId);

    /**
     * searchDetail and searchDetailV2 share path shape and reply type; only the version segment
     * differs.
     */
    @GET("/*query_my_scenario_detail_data*/scenario-manager/v2/scenarios/{scenarioId}")
    Submit<ScenarioDetail> searchDetailV2(@Path("scenarioId") String scenarioId);

    @PUT("/scenario-manager/v1/scenarios/{scenarioId}/logs")
    Submit<String> updateLogDate(@Path("scenarioId") String scenarioId, @Body Object object);

    @GET("/scenario-manager/v1/scenarios/ai-home/rooms?")
    Submit<List<RoomLabel>> inquiryRoomLabelInfoList(@Query("homeId") String homeId);

    /**
     * resourceId goes in the path while tabId and oprType go in the query; oprType picks the
     * operation as text.
     */
    @POST("/*scenario_coolplay_like_unlike*/scenario-market/v1/resource/{resourceId}?")
    Submit<Void> userOperation(@Path("resourceId") long resourceId,
        @Query("tabId") long tabId, @Query("oprType") String oprType);

    /**
     * kindId, cursor and pageSize are all primitives, so none of them can be null.
     */
    @GET("/*get_scenario_author_info*/scenario-market/v1/author/{authorId}/cards")
    Submit<AuthorCardBean> queryAuthorCard(@Path("authorId") String authorId,
        @Query("kindId") int kindId, @Query("cursor") int cursor, @Query("pageSize") int pageSize);

    @GET("/scenario-manager/v1/scenarios/ai-home/homes")
    Submit<List<HomeBean>> queryHomeList();

    /**
     * The same auth path serves both directions: the GET reads a UserAuthInfo, and the POST below
     * sends one and reads one back.
     */
    @GET("/scenario-manager/v1/ai-installer/user/auth")
    Submit<UserAuthInfo> queryUserAuth();

    @POST("/scenario-manager/v1/ai-installer/user/auth")
    Submit<UserAuthInfo> updateUserAuth(@Body UserAuthInfo userAuthInfo);

    /**
     * The data-share path works the same way: the GET returns an AppDataGrantInfo, and the POST
     * writes one and returns a raw String.
     */
    @GET("/scenario-manager/v1/data-share")
    Submit<AppDataGrantInfo> getUserDataFusionStatus();

    @POST("/scenario-manager/v1/data-share")
    Submit<String> setUserDataFusionStatus(@Body AppDataGrantInfo appDataGrantInfo);

    /**
     * loginV3 uses the v3 user path while logout stays on v1, and each has its own request and
     * reply types.
     */
    @POST("/scenario-manager/v3/user/login")
    Submit<LoginResV3> loginV3(@Body LoginReqV3 loginReqV3);

    @POST("/scenario-manager/v1/user/logout")
    Submit<LogoutRes> logout(@Body LogoutReq logoutReq);

    @GET("/scenario-manager/v1/space-theme/scenarios/brief")
    Submit<List<HmosScenario>> querySpaceTheme(@Query("homeId") String homeId);

    @POST("/scenario-manager/v1/space-theme/scenarios")
    Submit<HmosScenarioResp> createSpaceTheme(@Body HmosScenario scenario);

    /**
     * The batch forms post or put a whole List<HmosScenario> as the body, while the single forms
     * send one HmosScenario; all four read an HmosScenarioResp.
     */
    @POST("/scenario-manager/v1/space-theme/batch-scenarios")
    Submit<HmosScenarioResp> batchCreateSpaceTheme(@Body List<HmosScenario> scenario);

    @PUT("/scenario-manager/v1/space-theme/scenarios")
    Submit<HmosScenarioResp> updateSpaceTheme(@Body HmosScenario scenario);

    @PUT("/scenario-manager/v1/space-theme/batch-scenarios")
    Submit<HmosScenarioResp> batchUpdateSpaceTheme(@Body List<HmosScenario> scenario);

    /**
     * The delete path ends in '/' and takes scenarioId as a query parameter, while
     * getSpaceThemeDetail puts it in the path.
     */
    @DELETE("/scenario-manager/v1/space-theme/scenarios/")
    Submit<String> deleteSpaceTheme(@Query("scenarioId") String scenarioId);

    @GET("/scenario-manager/v1/space-theme/scenarios/{scenarioId}")
    Submit<String> getSpaceThemeDetail(@Path("scenarioId") String scenarioId);

    @GET("/scenario-manager/v3/scenariosByDeviceId?")
    Submit<String> getScenariosByDeviceId(@Query("deviceId") String deviceId);

    /**
     * Reads the card order list under the rule query key, while updateOrders posts a
     * ScenarioOrderReq to the same orders base path.
     */
    @GET("/scenario-manager/v1/orders?")
    Submit<String> getScenariosCardsOrderList(@Query("rule") String rule);

    /**
     * Posts one ScenarioBatchReq and reads a list of ScenarioDetail for the batch.
     */
    @POST("/scenario-manager/v2/details")
    Submit<List<ScenarioDetail>> getScenariosDetails(@Body ScenarioBatchReq scenarioReq);

    @POST("/scenario-manager/v1/template/simulate")
    Submit<ScenarioCreateResp> tryExecuteDiscovery(@Body ScenarioDetail scenarioDetail,
            @Query("templateId") String templateId, @Query("themeId") String themeId);

    /**
     * This overload of tryExecuteDiscovery sends only a long templateId to the simulate/id path.
     * The three-argument form posts a full ScenarioDetail with String templateId and themeId.
     */
    @POST("/scenario-manager/v1/template/simulate/id")
    Submit<ScenarioCreateResp> tryExecuteDiscovery(@Query("templateId") long templateId);

    /**
     * Reads a SceneAuthorInfo like queryAuthorById, but from the scenario-manager path and without
     * the src parameter.
     */
    @GET("/*get_scenario_author_info*/scenario-manager/v1/author/{authorId}")
    Submit<SceneAuthorInfo> getAuthorInfo(@Path("authorId") String authorId);
}
