/*
 * Defines fixed, shared descriptors for the map kit's server endpoints, each an ApiInfoDTO
 * assembled once through a fluent ApiInfoBuilder chain that ends in build(). Every entry sets the
 * same kit "hmsmap", a call name, an HTTP method and one or two request paths. A V1 path appears
 * only on some /map endpoints and on VERIFY_ADV, whose V1 and V2 paths are identical; every other
 * entry defines only a V2 path. Timeouts follow three patterns: AUTHENTICATE and VERIFY_ADV use
 * 2000 for both connect and read, GET_SYSTEM_PARAM and GET_DATA_VERSION set none, and all the
 * others use 5000 connect with 10000 read.
 */
package com.huawei.hms.maps.foundation.consts;

import com.huawei.hms.maps.foundation.dto.ApiInfoDTO;

/**
 * All descriptors are static finals initialised in declaration order when the class is first
 * loaded, so touching any one of them builds every entry and all callers share the same instances.
 * Call names are not unique: GET_TILE and GET_VMP_TILE both use "MapTileService.getVmpTile", and
 * AUTHENTICATE and VERIFY_ADV both use "MapView.onCreate". Anything keyed on the name alone cannot
 * tell those pairs apart.
 */
public class ApiInfoConsts {

    private static final String TAG = "ApiInfoConsts";

    /**
     * MapView.onCreate(); 鉴权接口
     */
    public static final ApiInfoDTO AUTHENTICATE = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapView.onCreate")
            .setKit("hmsmap")
            .setUrlV1("/map/v1/license/authenticate")
            .setUrlV2("/map/v2/license/authenticate")
            .setHttpMethod("POST")
            .setHttpConnectTimeOut(2000)
            .setHttpReadTimeOut(2000)
            .build();

    /**
     * 系统参数查询
     */
    public static final ApiInfoDTO GET_SYSTEM_PARAM = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("Config.querySystemParam")
            .setKit("hmsmap")
            .setUrlV1("/map/v1/config/querysystemparam")
            .setUrlV2("/map/v2/config/querysystemparam")
            .setHttpMethod("POST")
            .build();

    /**
     * Data-version query, sent by POST with both V1 and V2 paths that differ only in the version
     * segment. Like GET_SYSTEM_PARAM, it calls no timeout setters, so its timeouts are whatever
     * build() produces when none are given.
     */
    public static final ApiInfoDTO GET_DATA_VERSION = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapView.getMapDataVersion")
            .setKit("hmsmap")
            .setUrlV1("/map/v1/mapService/getMapDataVersion")
            .setUrlV2("/map/v2/mapService/getMapDataVersion")
            .setHttpMethod("POST")
            .build();

    /**
     * Tile接口
     */
    public static final ApiInfoDTO GET_TILE = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.getVmpTile")
            .setKit("hmsmap")
            .setUrlV1("/map/v1/mapTileService/getTile")
            .setUrlV2("/map/v2/mapTileService/getTile")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();

    /**
     * MapTile 新地址
     */
    public static final ApiInfoDTO GET_VMP_TILE = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.getVmpTile")
            .setKit("hmsmap")
            .setUrlV2("/display-service/v1/vmp-tile/getTile")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();
    /**
     * 地形 瓦片
     */
    public static final ApiInfoDTO TERRAIN_3D = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.get3DTile")
            .setKit("hmsmap")
            .setUrlV2("/display-service/v1/vmp-tile/getTerrainRgb")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();
    /**
     * 3D 地标瓦片
     */
    public static final ApiInfoDTO GET_3D_LANDMARK = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.getTile3dLandmark")
            .setKit("hmsmap")
            .setUrlV2("/map/v2/mapTileService/getTile3dLandmark")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();
    /**
     * MapTile getTerrainRaster
     */
    public static final ApiInfoDTO GET_TERRAIN_TILE = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.getTerrainTile")
            .setKit("hmsmap")
            .setUrlV2("/display-service/v1/vmp-tile/getTerrainRaster")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();

    /**
     * 获取变更的 VMP 数据
     */
    public static final ApiInfoDTO GET_CHANGED_VMP = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapPoiService.getChangedVmp")
            .setKit("hmsmap")
            .setUrlV2("/open-service/v1/poi-compile/getChangedVmp")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();

    /**
     * 交通瓦片接口
     */
    public static final ApiInfoDTO GET_TRAFFIC = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("TrafficService.getTrafficTile")
            .setKit("hmsmap")
            .setUrlV1("/map/v1/trafficService/getTrafficTile")
            .setUrlV2("/map/v2/trafficService/getTrafficTile")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();

    /**
     * 4k 交通瓦片接口
     */
    public static final ApiInfoDTO GET_4K_TRAFFIC = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("TrafficService.get4KTrafficTile")
            .setKit("hmsmap")
            .setUrlV2("/map/v2/trafficService/get4kTrafficTile")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();

    /**
     * 室内地图瓦片接口
     */
    public static final ApiInfoDTO GET_INDOOR_TILE = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.getIndoorTile")
            .setKit("hmsmap")
            .setUrlV2("/display-service/v1/vmp-tile/getIndoorTile")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();

    /**
     * Staticmap接口（大图接口）
     */
    public static final ApiInfoDTO GET_STATIC_MAP = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapView.staticMap4Android")
            .setKit("hmsmap")
            .setUrlV2("/display-service/v1/online-render/getStaticMap")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();

    /**
     * 获取交通事件详情
     */
    public static final ApiInfoDTO GET_ROAD_DETAILS = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("TrafficService.getIncidentDetail")
            .setKit("hmsmap")
            .setUrlV1("/map/v1/trafficService/getIncidentDetail")
            .setUrlV2("/map/v2/trafficService/getIncidentDetail")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();

    /**
     * 获取开通路况的国家
     */
    public static final ApiInfoDTO GET_ROAD_COUNTRY = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("TrafficService.getOpenCountries")
            .setKit("hmsmap")
            .setUrlV1("/map/v1/trafficService/getOpenCountries")
            .setUrlV2("/map/v2/trafficService/getOpenCountries")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();

    /**
     * Android 地图样式
     * getAndroidMapStyle
     */
    public static final ApiInfoDTO GET_MAP_STYLE = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.getAndroidMapStyle")
            .setKit("hmsmap")
            .setUrlV1("/map/v1/mapTileService/getAndroidMapStyle")
            .setUrlV2("/map/v2/mapTileService/getAndroidMapStyle")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();

    /**
     * 获取自定义地图样式
     * getCustomMapStyle
     */
    public static final ApiInfoDTO GET_CUSTOM_MAP_STYLE = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapView.getCustomMapStyle")
            .setKit("hmsmap")
            .setUrlV2("/open-service/v1/kit-access/getCustomMapStyle")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();

    /**
     * 动态获取版权信息
     * getCopyright
     */
    public static final ApiInfoDTO GET_LEGAL = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapService.getCopyright")
            .setKit("hmsmap")
            .setUrlV2("/open-service/v1/kit-access/getCopyright")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();

    /**
     * 获取用户自定义图层信息
     * getCustomLayer
     */
    public static final ApiInfoDTO CUSTOM_LAYER = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapService.getCustomLayer")
            .setKit("hmsmap")
            .setUrlV2("/open-service/v1/layer/getCustomLayer")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();


    /**
     * 获取用户自定义图层瓦片
     * getCustomLayerTile
     */
    public static final ApiInfoDTO CUSTOM_LAYER_TILE = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.getCustomLayerTile")
            .setKit("hmsmap")
            .setUrlV2("/open-service/v1/layer/getLayerTile")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();

    /**
     * 上报瓦片日志
     * recordTileLog
     */
    public static final ApiInfoDTO TILE_LOG_REPORT = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.recordTileLog")
            .setKit("hmsmap")
            .setUrlV2("/display-service/v1/vmp-tile/recordTileLog")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();

    /**
     * getLayerStyle
     */
    public static final ApiInfoDTO GET_LAYER_STYLE = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.getLayerStyle")
            .setKit("hmsmap")
            .setUrlV2("/open-service/v1/layer/getLayerStyle")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();

    /**
     * recordLayerTile
     */
    public static final ApiInfoDTO RECORD_LAYER_TILT = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapLayerService.recordLayerTile")
            .setKit("hmsmap")
            .setUrlV2("/open-service/v1/layer/recordLayerTile")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();

    /**
     * 获取用户标签图层信息
     * MapView.getCustomLayer
     */
    public static final ApiInfoDTO CUSTOM_TAG_LAYER = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapView.getCustomLayer")
            .setKit("hmsmap")
            .setUrlV2("/open-service/v1/kit-access/getCustomLayer")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();

    /**
     * verifyAdv 校验接口
     */
    public static final ApiInfoDTO VERIFY_ADV = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapView.onCreate")
            .setKit("hmsmap")
            .setUrlV1("/open-service/v1/kit-access/verifyAdv")
            .setUrlV2("/open-service/v1/kit-access/verifyAdv")
            .setHttpMethod("POST")
            .setHttpConnectTimeOut(2000)
            .setHttpReadTimeOut(2000)
            .build();

    /**
     * 获取品牌样式
     */
    public static final ApiInfoDTO GET_BRAND_STYLE = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapTileService.getBrandStyle")
            .setKit("hmsmap")
            .setUrlV2("/open-service/v1/kit-access/getBrandStyle")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("GET")
            .build();

    /**
     * 道路链数据接口
     */
    public static final ApiInfoDTO GET_LINK_DATA = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapDisplayVMPTileService.getLinkData")
            .setKit("hmsmap")
            .setUrlV2("/map/v2/hroadService/getLinkData")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();

    /**
     * 4K 道路链数据接口
     */
    public static final ApiInfoDTO GET_4K_LINK_DATA = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapDisplayVMPTileService.get4KLinkData")
            .setKit("hmsmap")
            .setUrlV2("/map/v2/hroadService/get4KLinkData")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();

    /**
     * 快应用有效性校验
     * verifyFastApp
     */
    public static final ApiInfoDTO VERIFY_FAST_APP_VALID = ApiInfoDTO.ApiInfoBuilder.create()
            .setName("MapView.verifyFastApp")
            .setKit("hmsmap")
            .setUrlV2("/open-service/v1/kit-access/verifyFastApp")
            .setHttpConnectTimeOut(5000)
            .setHttpReadTimeOut(10000)
            .setHttpMethod("POST")
            .build();
}
