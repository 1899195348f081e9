/*
 * Fetches map tiles over HTTP, choosing an API descriptor from each request's tile type and fields
 * and building the URL, query parameters and headers for it. The static getTile calls the
 * singleton's requestTile, which runs fetchTile through the log-push proxy from
 * createClientLogPushProxy; fetchTile sends the request, reads the body and fills a
 * GetTileResponseDTO. The static submitCache maps each complete request URL to its pending Submit
 * from the time buildSubmitTask creates it until fetchTile finishes, so cancelTile can rebuild the
 * same URL to find and cancel one request, and cancelAllTiles can cancel them all. After a call,
 * pushAccessTraceLog records failures as aggregate trace records, and for GET_TILE and
 * GET_VMP_TILE it also records a CDN access entry with vendor, domain, remote address and a
 * cache-hit flag.
 */
package com.huawei.hms.maps.provider.client.tile;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.foundation.cache.SysParamCache;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.dto.ApiInfoDTO;
import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;
import com.huawei.hms.maps.foundation.logpush.CdnLogPusher;
import com.huawei.hms.maps.foundation.logpush.AccessTraceLogPusher;
import com.huawei.hms.maps.foundation.logpush.dto.AccessTraceLog;
import com.huawei.hms.maps.foundation.logpush.dto.AggregateAccessTraceRecord;
import com.huawei.hms.maps.foundation.logpush.dto.AccessLogEntry;
import com.huawei.hms.maps.foundation.utils.ApiVersionUtil;
import com.huawei.hms.maps.foundation.utils.CountryCodeProvider;
import com.huawei.hms.maps.foundation.utils.DeviceInfoUtil;
import com.huawei.hms.maps.foundation.utils.HeaderUtil;
import com.huawei.hms.maps.foundation.utils.JsonSerializerUtil;
import com.huawei.hms.maps.foundation.utils.VersionUtil;
import com.huawei.hms.maps.provider.client.tile.dto.GetTileRequestDTO;
import com.huawei.hms.maps.provider.client.tile.dto.GetTileResponseDTO;
import com.huawei.hms.maps.provider.util.CustomLayerManager;
import com.huawei.hms.maps.provider.util.TaskScheduler;
import com.huawei.hms.maps.provider.util.LayerTileReporter;
import com.huawei.hms.maps.provider.util.PoliticalViewCache;
import com.huawei.hms.maps.provider.util.TileIdsCache;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * RequestClient to process tile requests.
 *
 */
public class TileClient extends BaseAbstractRequestClient<GetTileRequestDTO> {

    private static final String TAG = "TileClient";

    /**
     * Cache-hit flag written to CDN access entries; every vendor parser below returns either this
     * "1" or the "0" miss value, whatever the vendor.
     */
    private static final String AWS_CACHE_HIT = "1";

    private static final String AWS_CACHE_MISS = "0";

    /**
     * Response header whose value names the CDN that served the tile; getCdnCacheHit uses it to
     * pick a parser, and pushCdnAccessLog logs it as the cdn field.
     */
    private static final String CDN_FACILITATOR_KEY = "dl-from";

    /**
     * Shared by all calls and threads. The key is the full URL from assembleCompleteURL, query
     * included, so two requests share an entry only when the whole URL matches, and a later put
     * for the same URL replaces the earlier task. Entries are added in buildSubmitTask and removed
     * in fetchTile's finally block, in doCancelTile, or all at once by cancelAllTiles.
     */
    private static ConcurrentHashMap<String, Submit<ResponseBody>> submitCache = new ConcurrentHashMap<String, Submit<ResponseBody>>();

    /**
     * Private so the only instance is the one held by InstanceHolder.
     */
    private TileClient() {
    }

    /**
     * Get TileClient Instance.
     *
     * @return the TileClient Instance.
     */
    private static TileClient getInstance() {
        return TileClient.InstanceHolder.get();
    }

    /**
     * The response starts empty and fetchTile fills it; the context starts with result OK, and
     * fetchTile replaces that only on failure. The lambda passed to the proxy's call is what
     * performs the request, and its result is returned.
     */
    private GetTileResponseDTO requestTile(GetTileRequestDTO requestDTO) {
        GetTileResponseDTO responseDTO = new GetTileResponseDTO();
        ApiInfoDTO apiInfo = selectApiInfo(requestDTO);

        InvocationContext<GetTileRequestDTO> context = new InvocationContext<GetTileRequestDTO>(apiInfo, requestDTO);
        context.setResult(ServiceErrorCodes.OK);

        return createClientLogPushProxy(context).call(() -> fetchTile(context, responseDTO));
    }

    /**
     * Specific tile types are checked first, so tileType "8" always selects GET_TRAFFIC, whatever
     * version or levelTiles are set. doCancelTile calls this too, so any change here changes which
     * URL a cancel looks up.
     */
    private ApiInfoDTO selectApiInfo(GetTileRequestDTO requestDTO) {
        if ("9".equals(requestDTO.getTileType())) {
            return ApiInfoConsts.GET_STATIC_MAP;
        }
        if ("8".equals(requestDTO.getTileType())) {
            return ApiInfoConsts.GET_TRAFFIC;
        }
        if ("27".equals(requestDTO.getTileType())) {
            return ApiInfoConsts.GET_4K_TRAFFIC;
        }
        if ("6".equals(requestDTO.getTileType())) {
            return ApiInfoConsts.GET_TERRAIN_TILE;
        }
        if ("90".equals(requestDTO.getTileType())) {
            return ApiInfoConsts.CUSTOM_LAYER_TILE;
        }
        if ("10".equals(requestDTO.getTileType())) {
            return ApiInfoConsts.GET_INDOOR_TILE;
        }
        if ("25".equals(requestDTO.getTileType())) {
            return ApiInfoConsts.TERRAIN_3D;
        }
        if ("23".equals(requestDTO.getTileType())) {
            return ApiInfoConsts.GET_3D_LANDMARK;
        }
        // The order decides requests that carry both a tileVersion and levelTiles: with V2 enabled
        // they go to GET_VMP_TILE, and with it disabled they go to GET_CHANGED_VMP.
        if (!TextUtils.isEmpty(requestDTO.getTileVersion()) && ApiVersionUtil.isUsingV2()) {
            return ApiInfoConsts.GET_VMP_TILE;
        }
        if (requestDTO.getLevelTiles() != null && requestDTO.getLevelTiles().size() > 0) {
            return ApiInfoConsts.GET_CHANGED_VMP;
        }
        return ApiInfoConsts.GET_TILE;
    }

    @Override
    public void buildRequestParam(InvocationContext<GetTileRequestDTO> context) {
        // The base parameters are added first so that addClientVersionHeader, at the end of this
        // method, can remove a clientVersion query parameter that may already be present.
        super.buildRequestParam(context);
        context.addRequestHeader("User-Agent", getUserAgent());
        // In the rebuild inside buildSubmitTask, buildRequestId runs before this method, so the
        // rebuilt request carries the new id.
        context.addRequestHeader("x-requestId", context.getRequestId());
        // Both groups send a JSON body and get only a Content-Type header here; neither gets x, y
        // and z as query parameters. GET_VMP_TILE still gets tileVersion below and its tile fields
        // in buildURL.
        boolean isVmpTileSend = ApiInfoConsts.GET_VMP_TILE.equals(context.getApiInfo()) || ApiInfoConsts.GET_STATIC_MAP.equals(context.getApiInfo())
            || ApiInfoConsts.GET_TERRAIN_TILE.equals(context.getApiInfo());
        boolean changedVmp = ApiInfoConsts.GET_CHANGED_VMP.equals(context.getApiInfo()) || ApiInfoConsts.TERRAIN_3D.equals(context.getApiInfo())
            || ApiInfoConsts.GET_INDOOR_TILE.equals(context.getApiInfo());
        if (isVmpTileSend || changedVmp) {
            context.addRequestHeader("Content-Type", "application/json");
        } else {
            GetTileRequestDTO requestDTO = context.getRequest();

            // Reached by traffic, 4K traffic, custom layer, GET_TILE and 3D landmark; the per-type
            // blocks below add more parameters after these coordinates.
            context.addRequestQueryParam("x", String.valueOf(requestDTO.getX()));
            context.addRequestQueryParam("y", String.valueOf(requestDTO.getY()));
            context.addRequestQueryParam("z", String.valueOf(requestDTO.getZ()));

            if (ApiInfoConsts.CUSTOM_LAYER_TILE.equals(context.getApiInfo())) {
                context.addRequestQueryParam("tileType", requestDTO.getTileType());
                context.addRequestQueryParam("language", String.valueOf(requestDTO.getLanguage()));
                String viewCode = PoliticalViewCache.getPoliticalView();
                // Only codes of one to three characters are sent. A code made only of digits, such
                // as "12", goes out as p=12, while "ab" goes out as political=ab; an empty code or
                // one longer than three characters adds nothing.
                if (!TextUtils.isEmpty(viewCode) && viewCode.length() <= 3) {
                    if (viewCode.matches("^[0-9]+$")) {
                        context.addRequestQueryParam("p", viewCode);
                    } else {
                        context.addRequestQueryParam("political", viewCode);
                    }
                    LogM.d(getLogTag(), "url code : p " + viewCode);
                }
                context.addRequestQueryParam("isPublic", String.valueOf(requestDTO.getIsPublic()));
                context.addRequestQueryParam("format", "PB");
                context.addRequestQueryParam("layerId", requestDTO.getDataKey());
            }
            // dataVersion is sent only when the request has a non-empty tileVersion, while the
            // tileVersion query parameter is always the fixed "v2" for this descriptor.
            if (ApiInfoConsts.GET_TILE.equals(context.getApiInfo())) {
                String dataVersion = requestDTO.getTileVersion();
                context.addRequestQueryParam("tileType", requestDTO.getTileType());
                context.addRequestQueryParam("language", String.valueOf(requestDTO.getLanguage()));
                if (dataVersion != null && !dataVersion.isEmpty()) {
                    context.addRequestQueryParam("dataVersion", dataVersion);
                }
                String viewCode = PoliticalViewCache.getPoliticalView();
                if (!TextUtils.isEmpty(viewCode) && viewCode.length() <= 3) {
                    if (viewCode.matches("^[0-9]+$")) {
                        context.addRequestQueryParam("p", viewCode);
                    } else {
                        context.addRequestQueryParam("political", viewCode);
                    }
                    LogM.d(getLogTag(), "url code : p " + viewCode);
                }
                context.addRequestQueryParam("tileVersion", "v2");
            }
            // 3D landmark requests send a fixed tileVersion of "v4" and, like GET_TILE, send
            // dataVersion only when one is present.
            if (ApiInfoConsts.GET_3D_LANDMARK.equals(context.getApiInfo())) {
                context.addRequestQueryParam("tileType", requestDTO.getTileType());
                context.addRequestQueryParam("tileVersion", "v4");
                String dataVersion = requestDTO.getTileVersion();
                if (dataVersion != null && !dataVersion.isEmpty()) {
                    context.addRequestQueryParam("dataVersion", dataVersion);
                }
            }
        }
        // Sits outside the JSON/query split, so GET_VMP_TILE gets this query parameter even though
        // its tile fields are not added in this method.
        if (ApiInfoConsts.GET_VMP_TILE.equals(context.getApiInfo())) {
            context.addRequestQueryParam("tileVersion", "v5");
        }
        // Custom layers take their v parameter from the style name stored for the dataKey and skip
        // the clientVersion header; every other descriptor passes through addClientVersionHeader.
        if (ApiInfoConsts.CUSTOM_LAYER_TILE.equals(context.getApiInfo())) {
            String version = CustomLayerManager.getStyleName(context.getRequest().getDataKey());
            context.addRequestQueryParam("v", version);
            context.addRequestQueryParam("isPublic", String.valueOf(context.getRequest().getIsPublic()));
            LogM.d(getLogTag(), "LAYER_TILE version " + version);
        } else {
            addClientVersionHeader(context);
        }
    }

    private String getDeviceModel() {
        String deviceModel = Build.MODEL;
        // The empty check is written as "".equals(...), so a null model reaches the null check
        // without throwing; both cases fall back to "unknownModel".
        if ("".equals(deviceModel) || deviceModel == null) {
            LogM.d(TAG, "device model is null ,using default value.");
            deviceModel = "unknownModel";
        }
        return deviceModel;
    }

    /**
     * getUserAgent
     *
     * @return userAgent
     */
    public String getUserAgent() {
        // Seven fields joined by "+": SDK version from the provider VersionUtil, view type from
        // the imported foundation VersionUtil, app id, device model, the base user agent, country
        // code and ROM version. A null field appears as the text "null" through string
        // concatenation.
        return com.huawei.hms.maps.provider.util.VersionUtil.getSdkVersion()
            + "+" + VersionUtil.getViewType()
            + "+" + ContextDataCache.getAppId()
            + "+" + getDeviceModel()
            + "+" + super.buildUserAgent(false)
            + "+" + CountryCodeProvider.getCountryCode()
            + "+" + DeviceInfoUtil.getRomVersion();
    }

    /**
     * For this vendor any non-empty Age header counts as a hit.
     */
    private String parseWscdnCacheHit(InvocationContext<GetTileRequestDTO> context) {
        // cache hit when the response carries an Age header
        String age = HeaderUtil.getHeader(context.getHttpResponse().getHeaders(), "Age");
        if (TextUtils.isEmpty(age)) {
            return AWS_CACHE_MISS;
        } else {
            return AWS_CACHE_HIT;
        }
    }

    /**
     * A hit needs one of four tokens somewhere in X-Cache; for example "TCP_MISS" matches none of
     * them and gives "0", while "TCP_MEM_HIT" gives "1".
     */
    private String parseAkamaiCacheHit(InvocationContext<GetTileRequestDTO> context) {
        // no X-Cache header counts as a miss
        String xCache = HeaderUtil.getHeader(context.getHttpResponse().getHeaders(), "X-Cache");
        if (TextUtils.isEmpty(xCache)) {
            return AWS_CACHE_MISS;
        }

        // 检查是否命中缓存的关键词
        if (xCache.contains("TCP_HIT")
            || xCache.contains("TCP_MEM_HIT")
            || xCache.contains("TCP_REFRESH_HIT")
            || xCache.contains("TCP_IMS_HIT")) {
            return AWS_CACHE_HIT;
        }

        return AWS_CACHE_MISS;
    }

    /**
     * The match is a case-sensitive substring test, so "Hit from edge" and "RefreshHit" both give
     * "1", while "hit" in lower case gives "0".
     */
    private String parseAwsCacheHit(InvocationContext<GetTileRequestDTO> context) {
        // no X-Cache header counts as a miss
        String xCache = HeaderUtil.getHeader(context.getHttpResponse().getHeaders(), "X-Cache");
        if (TextUtils.isEmpty(xCache)) {
            return AWS_CACHE_MISS;
        }

        // cache hit when X-Cache contains "Hit"
        if (xCache.contains("Hit")) {
            return AWS_CACHE_HIT;
        } else {
            return AWS_CACHE_MISS;
        }
    }

    /**
     * Reads the raw header map instead of HeaderUtil and looks only at the first value. A missing
     * header, an empty list or exactly "Hit From Upstream" gives "0"; any other first value gives
     * "1".
     */
    private String parseTxcdnCacheHit(InvocationContext<GetTileRequestDTO> context) {
        List<String> xCache = context.getHttpResponse().getHeaders().get("X-Cache-Lookup");
        if (xCache == null || xCache.size() <= 0 || "Hit From Upstream".equals(xCache.get(0))) {
            return AWS_CACHE_MISS;
        } else {
            return AWS_CACHE_HIT;
        }
    }

    @Override
    public void buildURL(InvocationContext<GetTileRequestDTO> context) throws ClientAccessException, MalformedURLException {
        // Three branches: vector tiles (GET_TILE, GET_VMP_TILE, GET_3D_LANDMARK) whose address may
        // need waiting for, custom layers that pick between two hosts, and the rest, which use
        // either the server address or the CDN address. Every branch that finishes sets the
        // context URL.
        ApiInfoDTO apiInfo = context.getApiInfo();
        URL url;
        if (ApiInfoConsts.GET_TILE.equals(context.getApiInfo()) || ApiInfoConsts.GET_VMP_TILE.equals(context.getApiInfo())
            || ApiInfoConsts.GET_3D_LANDMARK.equals(context.getApiInfo())) {
            String serverAddress = "";
            // The vector CDN switch decides which cached address is read, here and again on each
            // retry below.
            if (SysParamCache.isVectorCdnEnabled()) {
                serverAddress = GrsCache.fetchCopyrightAddress();
            } else {
                serverAddress = GrsCache.getCdnAddress();
            }

            // Retries up to 40 times with a 20 ms sleep between tries, so in the worst case the
            // calling thread is held about 800 ms before the fallback runs. An interrupt during
            // the sleep is logged and the loop goes on.
            if (TextUtils.isEmpty(serverAddress)) {
                // wait for the address to become available before falling back
                for (int i = 0; i < 40; i++) {
                    if (SysParamCache.isVectorCdnEnabled()) {
                        serverAddress = GrsCache.fetchCopyrightAddress();
                    } else {
                        serverAddress = GrsCache.getCdnAddress();
                    }
                    if (!TextUtils.isEmpty(serverAddress)) {
                        break;
                    }
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        LogM.e(getLogTag(), "get address url InterruptedException");
                    }
                }
                // Fallback when the retries still give nothing: the vector CDN switch picks
                // between the CDN address and the server address.
                if (TextUtils.isEmpty(serverAddress)) {
                    if (SysParamCache.isVectorCdnEnabled()) {
                        serverAddress = GrsCache.fetchCdnAddress();
                    } else {
                        serverAddress = GrsCache.fetchServerAddress();
                    }
                }
            }
            // Still empty after the fallback: the request fails with NETWORK_ERROR and no URL is
            // set.
            if (TextUtils.isEmpty(serverAddress)) {
                throw ClientAccessException.Builder.create()
                    .errorCode(CommonErrorCodes.NETWORK_ERROR)
                    .message("Server Address from GRS is empty.")
                    .build();
            }
            // The path suffix comes from ApiVersionUtil, chosen by the V2 switch and the
            // descriptor.
            String selectUrl = serverAddress + ApiVersionUtil.selectUrl(ApiVersionUtil.isUsingV2(), apiInfo);
            if (ApiInfoConsts.GET_VMP_TILE.equals(context.getApiInfo())) {
                GetTileRequestDTO requestDTO = context.getRequest();
                // Builds the path as "/version/15/z/x/y/"; for example, version "abc" with z=10,
                // x=5, y=7 gives "/abc/15/10/5/7/", and an empty version drops the first segment,
                // giving "/15/10/5/7/".
                int layer = 15;
                final StringBuilder urlBuilder = new StringBuilder();
                String version = requestDTO.getTileVersion();
                urlBuilder.append("/");
                if (!TextUtils.isEmpty(version)) {
                    urlBuilder.append(version);
                    urlBuilder.append("/");
                }
                urlBuilder.append(layer).append("/").append(requestDTO.getZ()).append("/").append(requestDTO.getX()).append("/").append(requestDTO.getY())
                    .append("/");
                // These VMP query parameters are added in buildURL instead of buildRequestParam,
                // so they are also present whenever the URL is rebuilt, as in doCancelTile and the
                // rebuild in buildSubmitTask. customView is sent only when a view type is cached.
                context.addRequestQueryParam("tileType", requestDTO.getTileType());
                context.addRequestQueryParam("language", requestDTO.getLanguage());
                if (PoliticalViewCache.getViewType() != null) {
                    context.addRequestQueryParam("customView", PoliticalViewCache.getViewType());
                }
                String viewCode = PoliticalViewCache.getPoliticalView();
                if (!TextUtils.isEmpty(viewCode) && viewCode.length() <= 3) {
                    if (viewCode.matches("^[0-9]+$")) {
                        context.addRequestQueryParam("p", viewCode);
                    } else {
                        context.addRequestQueryParam("political", viewCode);
                    }
                    LogM.d(getLogTag(), "url code : p " + viewCode);
                }
                selectUrl = selectUrl + urlBuilder.toString();
            }
            url = new URL(selectUrl);
            context.setUrl(url);
        } else if (ApiInfoConsts.CUSTOM_LAYER_TILE.equals(context.getApiInfo())) {
            String dataKey = context.getRequest().getDataKey();
            // Only the part before the first comma is checked; for example "layerA,extra" checks
            // "layerA". A ready style sends the request to the layer CDN and any other to the
            // server address. A null dataKey throws NullPointerException here, which doCancelTile
            // catches. This branch always uses the V2 path.
            boolean isPublicLayer = CustomLayerManager.isStyleReady(dataKey.split(",", 2)[0]);

            String serverAddress = isPublicLayer ? GrsCache.fetchLayerCdnAddress() : GrsCache.fetchServerAddress();
            String selectUrl = serverAddress + ApiVersionUtil.selectUrl(true, apiInfo);
            url = new URL(selectUrl);
            context.setUrl(url);
            LogM.d(getLogTag(), "LAYER_TILE CDN url " + GrsCache.fetchLayerCdnAddress());
        } else {
            if (ApiInfoConsts.GET_TRAFFIC.equals(context.getApiInfo()) || ApiInfoConsts.GET_CHANGED_VMP.equals(context.getApiInfo())
                || ApiInfoConsts.GET_STATIC_MAP.equals(context.getApiInfo()) || ApiInfoConsts.GET_4K_TRAFFIC.equals(context.getApiInfo())) {
                // Traffic, 4K traffic, changed VMP and static map go to the server address and
                // fail with NETWORK_ERROR when it is empty.
                String serverAddress = GrsCache.fetchServerAddress();

                if (TextUtils.isEmpty(serverAddress)) {
                    throw ClientAccessException.Builder.create()
                        .errorCode(CommonErrorCodes.NETWORK_ERROR)
                        .message("Server Address from GRS is empty.")
                        .build();
                }

                // Only the two traffic descriptors add exclude, taken from the cached view type,
                // and md5, taken from the request's encryption value when it is non-empty.
                if (ApiInfoConsts.GET_TRAFFIC.equals(context.getApiInfo()) || ApiInfoConsts.GET_4K_TRAFFIC.equals(context.getApiInfo())) {
                    if (PoliticalViewCache.getViewType() != null) {
                        context.addRequestQueryParam("exclude", PoliticalViewCache.getViewType());
                    }
                    if (!TextUtils.isEmpty(context.getRequest().getEncryption())) {
                        context.addRequestQueryParam("md5", context.getRequest().getEncryption());
                    }
                }

                String selectUrl = serverAddress + ApiVersionUtil.selectUrl(ApiVersionUtil.isUsingV2(), apiInfo);
                url = new URL(selectUrl);
                context.setUrl(url);
            } else {
                // Every remaining descriptor, including terrain, 3D terrain and indoor, is served
                // from the CDN address and fails with NETWORK_ERROR when it is empty.
                String cdnAddress = GrsCache.fetchCdnAddress();

                if (TextUtils.isEmpty(cdnAddress)) {
                    throw ClientAccessException.Builder.create()
                        .errorCode(CommonErrorCodes.NETWORK_ERROR)
                        .message("Server Address from GRS is empty.")
                        .build();
                }

                String selectUrl = cdnAddress + ApiVersionUtil.selectUrl(ApiVersionUtil.isUsingV2(), apiInfo);
                final GetTileRequestDTO requestDto = context.getRequest();
                String dataVersion = requestDto.getTileVersion();
                // These three get the path "/dataVersion/z/x/y"; for example version "v1" with
                // z=3, x=4, y=2 appends "/v1/3/4/2". A null tileVersion is written as "null",
                // because string concatenation turns null into that text.
                if (ApiInfoConsts.GET_TERRAIN_TILE.equals(context.getApiInfo()) || ApiInfoConsts.TERRAIN_3D.equals(context.getApiInfo())
                    || ApiInfoConsts.GET_INDOOR_TILE.equals(context.getApiInfo())) {
                    short z = requestDto.getZ();
                    long x = requestDto.getX();
                    long y = requestDto.getY();
                    selectUrl = selectUrl + "/" + dataVersion + "/" + z + "/" + x + "/" + y;
                }
                context.setUrl(new URL(selectUrl));
            }

        }

    }

    @Override
    public Submit<ResponseBody> buildSubmitTask(InvocationContext<GetTileRequestDTO> context) {
        // The task is registered under the full URL, and fetchTile's finally block removes it
        // under the same key. When GrsCache.urlSet lists the request's host, the request is first
        // rebuilt against the current CDN address and then registered under the rebuilt URL.
        Submit<ResponseBody> task = context.getHttpClient().newSubmit(context.getHttpRequest());
        String cacheMapKey = context.assembleCompleteURL();

        // With no hosts listed, the original task is registered as it is.
        if (GrsCache.urlSet.isEmpty()) {
            submitCache.put(cacheMapKey, task);
        } else {
            try {
                URL submitUrl = new URL(cacheMapKey);
                String hostUrl = submitUrl.getHost();
                if (GrsCache.urlSet.contains("https://" + hostUrl)) {
                    String[] urlSplit = cacheMapKey.split(hostUrl);
                    String cdnAddress = GrsCache.fetchCdnAddress();
                    cacheMapKey = cdnAddress + urlSplit[1];
                    context.setUrl(new URL(cacheMapKey));

                    // Runs the build steps again in this order on the same context: new request
                    // id, URL, parameters, signature, verification, HTTP client and HTTP request.
                    // Each buildURL branch calls setUrl, so the URL set just above is replaced by
                    // one built from the current GrsCache addresses.
                    buildRequestId(context);
                    buildURL(context);
                    buildRequestParam(context);
                    buildV1Signature(context);
                    verifyRequest(context);
                    buildHttpClient(context);
                    buildHttpRequest(context);
                    task = context.getHttpClient().newSubmit(context.getHttpRequest());
                    cacheMapKey = context.assembleCompleteURL();
                }
                // The key stored here is the URL assembled after any rebuild, which is also the
                // URL fetchTile reads when it removes the entry.
                submitCache.put(cacheMapKey, task);
            } catch (MalformedURLException e1) {
                LogM.e(TAG, "host name get failed:" + e1.getMessage());
            } catch (ClientAccessException e2) {
                LogM.e(TAG, "rebuild request failed:" + e2.getMessage());
            }
        }
        return task;
    }

    private String resolveHostAddress(String cdnAddress) {
        // Blocking DNS lookup; returns null for a null or empty name and for a name that does not
        // resolve.
        String cdnIp = null;
        if (cdnAddress != null && !"".equals(cdnAddress)) {
            InetAddress inet;
            try {
                inet = InetAddress.getByName(cdnAddress);
            } catch (UnknownHostException e1) {
                LogM.e(TAG, "get cdnIp error.");
                inet = null;
            }

            if (inet != null) {
                cdnIp = inet.getHostAddress();
            }
        }
        return cdnIp;
    }

    private void doCancelTile(GetTileRequestDTO request) {
        try {
            // Recomputes the cache key on a fresh context by running the same descriptor choice,
            // URL and parameter steps as the original request. If that URL differs from the stored
            // key, or the request has already finished and been removed, nothing is cancelled.
            // Build failures and NullPointerException are logged and swallowed.
            ApiInfoDTO apiInfo = selectApiInfo(request);

            InvocationContext<GetTileRequestDTO> context = new InvocationContext<GetTileRequestDTO>(apiInfo, request);
            buildURL(context);
            buildRequestParam(context);

            // Without a URL there is no key to look up.
            if (context.getUrl() == null) {
                return;
            }

            buildHttpClient(context);
            String url = context.assembleCompleteURL();

            Submit<ResponseBody> call = submitCache.get(url);
            if (call == null) {
                return;
            }
            // The task is cancelled first and then removed, so fetchTile's own removal for it
            // finds nothing left.
            call.cancel();
            submitCache.remove(url);
        } catch (MalformedURLException | ClientAccessException | NullPointerException e) {
            LogM.e(TAG, "Error occur when cancel tile.");
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * A missing dl-from header or an unknown vendor value counts as a miss ("0"); each known value
     * has its own header rules in the parse methods above.
     */
    private String getCdnCacheHit(InvocationContext<GetTileRequestDTO> context) {
        // get cdn manufactory from response header
        String cdn = HeaderUtil.getHeader(context.getHttpResponse().getHeaders(), CDN_FACILITATOR_KEY);

        if (TextUtils.isEmpty(cdn)) {
            LogM.d(TAG, "cdn facilitator is null");
            return AWS_CACHE_MISS;
        }
        switch (cdn) {
            case "aws":
                // parse aws cdn cache_hit info
                return parseAwsCacheHit(context);
            case "wscdn":
                return parseWscdnCacheHit(context);
            case "txcdn":
                return parseTxcdnCacheHit(context);
            case "akamai":
                return parseAkamaiCacheHit(context);
            default:
                LogM.d(TAG, "No cdn cache be hit");
                return AWS_CACHE_MISS;
        }
    }

    @Override
    public void pushAccessTraceLog(InvocationContext<GetTileRequestDTO> context) {
        // Successful calls go to the base implementation. Failures are turned into an aggregate
        // record with count 1, so the average time equals the single call's duration; for example
        // start 1000 and end 1250 give 250. The long difference is cast to int.
        if (context.getErrorCode().equals(ServiceErrorCodes.OK)) {
            super.pushAccessTraceLog(context);
        } else {
            AccessTraceLog accessTraceLog = context.getAccessTraceLog();
            AggregateAccessTraceRecord record = new AggregateAccessTraceRecord();
            int takesTime = (int) (accessTraceLog.getEndTime() - accessTraceLog.getStartTime());
            record.setApiName(accessTraceLog.getApiName());
            record.setErrorCode(accessTraceLog.getErrorCode());
            record.setReturnCode(accessTraceLog.getReturnCode());
            record.setHttpCode(accessTraceLog.getHttpCode());
            record.setCount(1);

            record.setStartTime(accessTraceLog.getStartTime());// 开始时间
            record.setEndTime(accessTraceLog.getEndTime());// 结束时间
            record.setAverageTime(takesTime); // 平均时间
            GetTileRequestDTO reqDTO = context.getRequest();
            record.setFirstExtra("CoordinateX", String.valueOf(reqDTO.getX()));
            record.setSecondExtra("CoordinateY", String.valueOf(reqDTO.getY()));
            record.setThirdExtra("CoordinateZ", String.valueOf(reqDTO.getZ()));

            // Tile and VMP failures add tile type, language and the request's political view as
            // extras, and changed-VMP failures add the levelTiles list as JSON; other descriptors
            // carry only the coordinates.
            if (ApiInfoConsts.GET_TILE.equals(context.getApiInfo()) || ApiInfoConsts.GET_VMP_TILE.equals(context.getApiInfo())) {
                record.setFourthExtra("TileType", reqDTO.getTileType());
                record.setFifthExtra("Language", reqDTO.getLanguage());
                record.setSixthExtra("PoliticalView", reqDTO.getP());
            } else if (ApiInfoConsts.GET_CHANGED_VMP.equals(context.getApiInfo())) {
                record.setFourthExtra("LevelTiles", JsonSerializerUtil.toJson(reqDTO.getLevelTiles()));
            }
            AccessTraceLogPusher.cacheAggregateAccessTraceLog(record);
        }

        // The CDN access entry is only for GET_TILE and GET_VMP_TILE, and only when a response
        // with headers exists, so a failure that never got a response produces no entry.
        if (!ApiInfoConsts.GET_TILE.equals(context.getApiInfo()) && !ApiInfoConsts.GET_VMP_TILE.equals(context.getApiInfo())) {
            return;
        }
        if (context.getHttpResponse() != null && context.getHttpResponse().getHeaders() != null) {
            pushCdnAccessLog(context);
        }
    }

    @Override
    public void verifyRequest(InvocationContext<GetTileRequestDTO> context) throws ClientAccessException {
        // When levelTiles is null, tileType must be non-empty; when levelTiles is present, it must
        // hold at least one entry, and tileType is not checked.
        GetTileRequestDTO request = context.getRequest();
        assertVerification(request == null, "request object is null");
        if (request.getLevelTiles() == null) {
            assertVerification(TextUtils.isEmpty(request.getTileType()), "tileType is null or empty");
        } else {
            assertVerification(request.getLevelTiles().size() == 0, "levelTiles is empty");
        }
    }

    private GetTileResponseDTO fetchTile(InvocationContext<GetTileRequestDTO> context, GetTileResponseDTO responseDTO) {
        Response response = null;
        try {
            // do request
            response = send(context);
            // On success the HTTP code is always set to 200, whatever status the server actually
            // returned.
            byte[] body = readData(response);
            // generate response
            responseDTO.setTileContent(body);
            responseDTO.updateReturnInfo(ServiceErrorCodes.OK);
            responseDTO.setHttpCode(200);
            // Only GET_TILE and GET_VMP_TILE requests are recorded in TileIdsCache, and only after
            // the body has been read.
            if (ApiInfoConsts.GET_TILE.equals(context.getApiInfo()) || ApiInfoConsts.GET_VMP_TILE.equals(context.getApiInfo())) {
                TileIdsCache.recordRequest(context.getRequest());
            }
            // A custom layer tile is reported only when the response header x-islogtile is exactly
            // "1".
            if (ApiInfoConsts.CUSTOM_LAYER_TILE.equals(context.getApiInfo())
                && "1".equals(HeaderUtil.getHeader(response.getHeaders(), "x-islogtile"))) {
                LayerTileReporter.report(context.getRequest());
            }
        } catch (ClientAccessException cae) {
            // get request result
            context.setResult(cae.getErrorCode(), cae);
            // A ClientAccessException carries both an error code and an HTTP status into the
            // response; any other Throwable becomes INTERNAL_ERROR and leaves the HTTP code unset.
            responseDTO.updateReturnInfo(cae.getErrorCode());
            responseDTO.setHttpCode(cae.getHttpStatus());
        } catch (Throwable e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.INTERNAL_ERROR;
            context.setResult(errorCode, e);
            responseDTO.updateReturnInfo(errorCode);

        } finally {
            closeHttpResponse(response);
            // The entry is removed whether the request succeeded or failed, so submitCache only
            // holds requests still in flight; a rebuilt request was cached under the URL assembled
            // after the rebuild, so it maps to the same key.
            String cacheMapKey = context.assembleCompleteURL();

            submitCache.remove(cacheMapKey);
        }
        return responseDTO;
    }

    private void pushCdnAccessLog(InvocationContext<GetTileRequestDTO> context) {
        String cdn;
        String remoteAddress;
        String domain;
        // without vector CDN, tile requests report no CDN details
        if (!SysParamCache.isVectorCdnEnabled()
            && (ApiInfoConsts.GET_TILE.equals(context.getApiInfo()) || ApiInfoConsts.GET_VMP_TILE.equals(context.getApiInfo()))) {
            cdn = "none";
            remoteAddress = "none";
            domain = "none";
        } else {
            Map<String, List<String>> headers = context.getHttpResponse().getHeaders();

            // get cdn manufactory from response header
            cdn = HeaderUtil.getHeader(headers, CDN_FACILITATOR_KEY);

            // The domain is the host of the CDN address cached at logging time, and the remote
            // address falls back to a blocking DNS lookup of that host when the response has no
            // remoteAddress header.
            domain = getDomain(GrsCache.fetchCdnAddress());
            String headerAddress = HeaderUtil.getHeader(headers, "remoteAddress");
            remoteAddress = TextUtils.isEmpty(headerAddress) ? resolveHostAddress(domain) : headerAddress;
        }

        AccessTraceLog traceLog = context.getAccessTraceLog();
        AccessLogEntry accessLogEntry = new AccessLogEntry();
        accessLogEntry.setApiName(traceLog.getApiName());
        accessLogEntry.setCdn(cdn);
        accessLogEntry.setDomain(domain);
        accessLogEntry.setRemoteAddress(remoteAddress);
        accessLogEntry.setReturnCode(traceLog.getReturnCode());
        accessLogEntry.setHttpCode(traceLog.getHttpCode());
        accessLogEntry.setStartTime(traceLog.getStartTime());
        accessLogEntry.setEndTime(traceLog.getEndTime());
        // The cache-hit flag is read from the response headers in both branches, including when
        // the other fields are "none".
        accessLogEntry.setCacheHit(getCdnCacheHit(context));
        CdnLogPusher.cacheAccessTrace(accessLogEntry);
    }

    /**
     * get single Instance.
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which happens on the first get(); JVM
         * class initialization makes this creation happen once even across threads.
         */
        private static final TileClient INSTANCE = new TileClient();

        /**
         * Returns the shared instance.
         *
         * @return TileClient instance
         */
        public static TileClient get() {
            return INSTANCE;
        }
    }

    private String getDomain(String address) {
        if (null == address) {
            return "";
        }
        try {
            URL cdnUrl = new URL(address);
            return cdnUrl.getHost();
        } catch (MalformedURLException e) {
            LogM.e(TAG, "getDoMain error");
            return "";
        }
    }

    // moves clientVersion from the query string into a request header
    private void addClientVersionHeader(InvocationContext<GetTileRequestDTO> context) {
        // Applies to VMP tiles, terrain tiles, and GET_TILE when the V2 service path is in use;
        // the header value comes from the foundation VersionUtil.
        if (ApiInfoConsts.GET_VMP_TILE.equals(context.getApiInfo())
            || ApiInfoConsts.GET_TERRAIN_TILE.equals(context.getApiInfo())
            || (ApiInfoConsts.GET_TILE.equals(context.getApiInfo()) && isUsingV2ServicePath())) {
            context.removeRequestQueryParam("clientVersion");
            context.addRequestHeader("clientVersion", String.valueOf(VersionUtil.getClientVersion()));
        }
    }

    public static void cancelTile(GetTileRequestDTO request) {
        // Runs doCancelTile on the shared instance; it cancels only when the rebuilt URL matches a
        // key still in submitCache.
        getInstance().doCancelTile(request);
    }

    /**
     * Callback for the end of cancelling all tile requests.
     */
    public interface CancelTileCallback {
        /**
         * Called after all pending tile requests have been cancelled.
         */
        void onCancelTileFinish();
    }

    public static void cancelAllTiles(final CancelTileCallback callback) {
        try {
            // ConcurrentHashMap iteration does not throw ConcurrentModificationException, so
            // requests that start or finish during the loop do not break it.
            for (String url : ((AbstractMap<String, Submit<ResponseBody>>) submitCache).keySet()) {
                LogM.i(TAG, "cancel tile request url is:" + url);
                Submit<ResponseBody> call = submitCache.get(url);
                if (call == null) {
                    continue;
                }
                call.cancel();
            }
            // The map is cleared only after every listed task has been cancelled, and the callback
            // runs after that. A null callback throws NullPointerException, which is caught, so
            // the delayed clearing of the GrsCache URL set is then not scheduled.
            submitCache.clear();
            callback.onCancelTileFinish();
            // clear the url set after a delay
            TaskScheduler.postDelayed(GrsCache::clearUrlSet, 2000L);
        } catch (NullPointerException e) {
            LogM.e(TAG, "Error occur when cancel tile.");
        }
    }

    /**
     * get tile
     *
     * @param getTileRequestDTO request Data
     * @return response data
     */
    public static GetTileResponseDTO getTile(GetTileRequestDTO getTileRequestDTO) {
        // Delegates to the singleton's requestTile; the returned DTO holds either the tile bytes
        // or the error code and HTTP status.
        return getInstance().requestTile(getTileRequestDTO);
    }

}
