/*
 * Serves map tile requests coming from the map engine. TileRequestHandler receives the engine
 * callbacks and checks the API version, the data version and tile shielding. It then builds a
 * GetTileRequestDTO through fillTileRequest and fetches it through TileClient, or through a
 * registered third-party listener. The first TileCache constructed subscribes once to a
 * data-version query. DataVersionConsumer copies valid versions into shared static fields, which
 * fillTileRequest later stamps on each request according to tile type. DataVersionErrorConsumer
 * clears the initialized flag so the next construction retries the query.
 */
package com.huawei.hms.maps.provider.cache;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.maps.TileQuery;
import com.huawei.hms.maps.VmpChangedRequestBean;
import com.huawei.hms.maps.foundation.cache.CdnAddressCache;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.logpush.LogPushManager;
import com.huawei.hms.maps.foundation.logpush.dto.ErrorLogEntry;
import com.huawei.hms.maps.foundation.utils.ApiVersionUtil;
import com.huawei.hms.maps.foundation.utils.AuthResultUtil;
import com.huawei.hms.maps.foundation.utils.DeviceInfoUtil;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionResponseDTO;
import com.huawei.hms.maps.provider.client.tile.TileClient;
import com.huawei.hms.maps.provider.client.tile.dto.GetTileRequestDTO;
import com.huawei.hms.maps.provider.client.tile.dto.GetTileResponseDTO;
import com.huawei.hms.maps.provider.client.tile.dto.LevelTile;
import com.huawei.hms.maps.provider.consts.ErrorCodes;
import com.huawei.hms.maps.provider.util.CustomLayerManager;
import com.huawei.hms.maps.provider.util.CustomMapStyleManager;
import com.huawei.hms.maps.provider.util.TileProviderManager;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*
 *
 *  处理用户对于地图瓦片请求类。
 *
 */
public class TileCache {
    /**
     * Data versions shared by all instances. They are written by the version query callback and
     * read on request threads, hence volatile. They stay null until a valid version arrives.
     */
    private static volatile String tileVersion;
    private static volatile String terrainRgbVersion;
    private static volatile String landmarkVersion;
    private static volatile String indoorVersion;

    /**
     * Guards the double-checked initialization in the constructor.
     */
    private static final Object lock = new Object();
    /**
     * Becomes true once a version query has been subscribed, and is reset to false when the query
     * fails so a later constructor subscribes again.
     */
    private static volatile boolean initialized;
    /**
     * Handle to the pending version query. It is disposed and cleared once a result or error
     * arrives, or on cancelVersionQuery.
     */
    private static Disposable versionDisposable;
    /**
     * Per instance; limits the permission-failure log in requestTile to its first occurrence.
     */
    private volatile boolean identityWarned = false;

    public static void cancelVersionQuery() {
        unsubscribeVersionQuery();
    }

    public static String getIndoorVersion() {
        return indoorVersion;
    }

    public static String getTerrainRgbVersion() {
        return terrainRgbVersion;
    }

    /**
     * Disposes only a live subscription and clears the handle, so repeated calls, or calls with no
     * query pending, do nothing.
     */
    private static void unsubscribeVersionQuery() {
        if (null != versionDisposable && !versionDisposable.isDisposed()) {
            versionDisposable.dispose();
            setVersionDisposable(null);
            LogM.d("TileCache", "tileVersionCallable unSubscribe");
        }
    }

    /**
     * Tile access is allowed when authentication succeeded, returned an empty result, or is still
     * waiting for a result; any other code denies tiles.
     */
    private boolean isIdentityValid() {
        String authResult = AuthResultUtil.getAuthResult();
        return ServiceErrorCodes.OK.equalsCode(authResult)
                || "".equals(authResult)
                || CommonErrorCodes.WAITING_AUTH_RESULT.equalsCode(authResult);
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once initialized, and the locked
     * re-read makes concurrent constructors subscribe only one version query. An earlier
     * subscription is disposed first, so it is not left running alongside the new one.
     */
    public TileCache() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    unsubscribeVersionQuery();
                    setVersionDisposable(DataVersionCache.queryDataVersion().subscribe(
                            new DataVersionConsumer(),
                            new DataVersionErrorConsumer()
                    ));
                    setInitialized(true);
                }
            }
        }
    }


    /**
     * Splits the comma-separated tile type and returns true as soon as one entry is 1, 2, 3, 4 or
     * 20. For example, "6,3" yields true at the second entry, while "6,9" yields false.
     */
    private static boolean hasRestrictedTypeInternal(TileQuery tileQuery) {
        boolean hasRestrictedType = false;
        String[] layerType = tileQuery.getTileType().split(",");
        for (String s : layerType) {
            boolean isNormalTraffic = s.equals("1") || s.equals("2") || s.equals("3");
            boolean isIncidentTraffic = s.equals("4") || s.equals("20");
            if (isNormalTraffic || isIncidentTraffic) {
                hasRestrictedType = true;
                break;
            }
        }
        return hasRestrictedType;
    }

    /**
     * Success path of the version query. A non-OK return code only logs and leaves the
     * subscription alive. An OK code applies the versions through the outer instance and then
     * disposes the subscription.
     */
    public class DataVersionConsumer implements Consumer<QueryDataVersionResponseDTO> {
        private DataVersionConsumer() {}

        public void handleDataVersion(QueryDataVersionResponseDTO queryDataVersionResponse) {
            String returnCode = queryDataVersionResponse.getReturnCode();
            if (!ServiceErrorCodes.OK.equalsCode(returnCode)) {
                LogM.e("TileCache", "query data version failed. returnCode : " + returnCode + " , returnDesc : " + queryDataVersionResponse.getReturnDesc());
                return;
            }
            applyVersionResponse(TileCache.this, queryDataVersionResponse);
            LogM.i("TileCache", "get data version success. tileVersion : " + getTileVersion());
            cancelVersionQuery();
        }

        @Override
        public void accept(QueryDataVersionResponseDTO queryDataVersionResponse) {
            handleDataVersion(queryDataVersionResponse);
        }
    }

    /**
     * A denied request returns a 403 response carrying REQUEST_DENIED_010005 without touching the
     * network. Otherwise the request is filled from the query and fetched synchronously, so the
     * caller blocks on TileClient.getTile.
     */
    public GetTileResponseDTO requestTile(TileQuery tileQuery) {
        GetTileResponseDTO getTileResponseDTO = new GetTileResponseDTO();
        if (!isIdentityValid()) {
            if (!identityWarned) {
                LogM.e("TileCache", "startUrlRequest Identity fail, do not has permission get tile. authResult :" + AuthResultUtil.getAuthResult());
                identityWarned = true;
            }
            getTileResponseDTO.updateReturnInfo(ServiceErrorCodes.REQUEST_DENIED_010005);
            getTileResponseDTO.setHttpCode(403);
            return getTileResponseDTO;
        }
        GetTileRequestDTO getTileRequestDTO = new GetTileRequestDTO();
        fillTileRequest(getTileRequestDTO, tileQuery);
        return TileClient.getTile(getTileRequestDTO);
    }

    /**
     * Rebuilds the same request that requestTile would send, so TileClient can match the fetch to
     * cancel. It returns silently when identity is invalid or no CDN address is cached.
     */
    public void cancelTileRequest(TileQuery tileQuery) {
        if (!isIdentityValid()) {
            LogM.e("TileCache", "cancelUrlRequest Identity fail :" + AuthResultUtil.getAuthResult());
            return;
        }
        if (CdnAddressCache.fetchCdnAddress() == null) {
            LogM.e("TileCache", "cdnaddress is null ");
            return;
        }
        GetTileRequestDTO getTileRequestDTO = new GetTileRequestDTO();
        fillTileRequest(getTileRequestDTO, tileQuery);
        TileClient.cancelTile(getTileRequestDTO);
    }

    /**
     * Type 9 is described by zoom, pixel size and centre, plus the custom style and preview ids,
     * with scale fixed at 2. All other types are addressed by x, y and z and stamped with the data
     * version matching the type: type 25 gets terrainRgbVersion, and type 6 falls to the default
     * and gets tileVersion. The stamped version is null if no query has succeeded yet.
     */
    private static void fillTileRequest(GetTileRequestDTO getTileRequestDTO, TileQuery tileQuery) {
        String tileVer = "";
        getTileRequestDTO.setTileType(tileQuery.getTileType());
        LogM.d("TileCache", getTileRequestDTO.getTileType());

        if ("9".equals(tileQuery.getTileType())) {
            getTileRequestDTO.setZoom(tileQuery.getZoom());
            getTileRequestDTO.setWidth(tileQuery.getWidth());
            getTileRequestDTO.setHeight(tileQuery.getHeight());
            getTileRequestDTO.setLocation(tileQuery.getCenterX() + "," + tileQuery.getCenterY());
            getTileRequestDTO.setStyleId(CustomMapStyleManager.getInstance().getStyleId());
            getTileRequestDTO.setPreviewId(CustomMapStyleManager.getInstance().getPreviewId());
            getTileRequestDTO.setLanguage(tileQuery.getLanguage());
            getTileRequestDTO.setScale(2);
            // Only the terrain map type sets a map type; other map types leave it unset.
            if ("terrain".equals(tileQuery.getMapType())) {
                getTileRequestDTO.setMapType("TERRAIN");
            }
        } else {
            // Each tile type carries its own data version
            switch (tileQuery.getTileType()) {
                case "23":
                    tileVer = TileCache.landmarkVersion;
                    break;
                case "10":
                    tileVer = TileCache.indoorVersion;
                    break;
                case "25":
                    tileVer = TileCache.terrainRgbVersion;
                    break;
                default:
                    tileVer = TileCache.tileVersion;
                    break;
            }
            getTileRequestDTO.setX(tileQuery.getX());
            getTileRequestDTO.setY(tileQuery.getY());
            getTileRequestDTO.setZ(tileQuery.getZ());
            getTileRequestDTO.setLanguage(tileQuery.getLanguage());
            getTileRequestDTO.setP(tileQuery.getP());
            // Start time is taken when the request is filled, not when it is sent.
            getTileRequestDTO.setStartTime(System.currentTimeMillis());
            getTileRequestDTO.setTileVersion(tileVer);
            getTileRequestDTO.setDataKey(tileQuery.getDataKey());
            // isPublic is 1 only for type 90 when the style in its data key is active.
            getTileRequestDTO.setIsPublic(isPublicTile(tileQuery) ? 1 : 0);
            // Scale is copied only for type 6 and only when positive; otherwise the request keeps
            // its default.
            if ("6".equals(tileQuery.getTileType()) && tileQuery.getScale() > 0) {
                getTileRequestDTO.setScale(tileQuery.getScale());
            }
            // Encryption is forwarded only for types 8 and 27.
            if ("8".equals(tileQuery.getTileType()) || "27".equals(tileQuery.getTileType())) {
                getTileRequestDTO.setEncryption(tileQuery.getEncryption());
            }
        }
    }

    public static boolean isRestrictedTile(TileQuery tileQuery) {
        return hasRestrictedTypeInternal(tileQuery);
    }

    /**
     * Only the part of the data key before the first comma is checked. For example, "abc,def,ghi"
     * splits into "abc" and "def,ghi", and "abc" is looked up in CustomLayerManager.
     */
    private static boolean isPublicTile(TileQuery tileQuery) {
        if (!"90".equals(tileQuery.getTileType())) {
            return false;
        }
        String dataKey = tileQuery.getDataKey();
        String[] keySplitArray = dataKey.split(",", 2);
        return CustomLayerManager.isStyleActive(keySplitArray[0]);
    }

    /**
     * Null, empty and "0" all count as no version.
     */
    private boolean isValidVersion(String version) {
        return !TextUtils.isEmpty(version) && !version.equals("0");
    }

    /**
     * Each of the four versions is updated on its own. An invalid value keeps the current version
     * for that field only and logs a warning, so a partial response still updates the valid
     * fields.
     */
    private void applyDataVersionResponse(QueryDataVersionResponseDTO queryDataVersionResponse) {

        String responseTileVer = queryDataVersionResponse.getVmpTileVersion();
        if (isValidVersion(responseTileVer)) {
            setTileVersion(responseTileVer);
        } else {
            LogM.w("TileCache", "tileVersion in response is invalid ,using current tileVersion. current : " + tileVersion + " , in response :" + responseTileVer);
        }

        String responseTerrainRgbVer = queryDataVersionResponse.getTerrainRgbVersion();
        if (isValidVersion(responseTerrainRgbVer)) {
            setTerrainRgbVersion(responseTerrainRgbVer);
        } else {
            LogM.w("TileCache", "terrainRgbVersion in response is invalid ,using current terrainRgbVersion. current : " + TileCache.terrainRgbVersion + " , in response :" + responseTerrainRgbVer);
        }

        String responseLandMarkVer = queryDataVersionResponse.getLandmarkVersion();
        if (isValidVersion(responseLandMarkVer)) {
            setLandmarkVersion(responseLandMarkVer);
        } else {
            LogM.w("TileCache", "landmarkVersion in response is invalid ,using current landmarkVersion. current : " + TileCache.landmarkVersion + " , in response :" + responseLandMarkVer);
        }

        String indoorTileVer = queryDataVersionResponse.getIndoorVersion();
        if (isValidVersion(indoorTileVer)) {
            setIndoorVersion(indoorTileVer);
        } else {
            LogM.w("TileCache", "indoorVersion in response is invalid ,using current indoorVersion. current : " + TileCache.indoorVersion + " , in response :" + indoorTileVer);
        }
    }

    public static String getTileVersion() {
        return tileVersion;
    }

    /**
     * Lets TileRequestHandler and third-party listeners receive requests filled exactly as
     * requestTile fills them.
     */
    public static void prepareTileRequest(GetTileRequestDTO getTileRequestDTO, TileQuery tileQuery) {
        fillTileRequest(getTileRequestDTO, tileQuery);
    }

    public static void setTileVersion(String version) {
        tileVersion = version;
    }

    public static void setTerrainRgbVersion(String terrainRgbVersion) {
        TileCache.terrainRgbVersion = terrainRgbVersion;
    }

    public static void setLandmarkVersion(String landmarkVersion) {
        TileCache.landmarkVersion = landmarkVersion;
    }

    public static void setIndoorVersion(String indoorVersion) {
        TileCache.indoorVersion = indoorVersion;
    }

    public static void setInitialized(boolean value) {
        TileCache.initialized = value;
    }

    public static void setVersionDisposable(Disposable disposable) {
        TileCache.versionDisposable = disposable;
    }

    /**
     * Lets the inner consumer call the private apply method on a given instance.
     */
    public static void applyVersionResponse(TileCache instance, QueryDataVersionResponseDTO version) {
        instance.applyDataVersionResponse(version);
    }

    /**
     * Failure path of the version query. It resets initialized so the next TileCache construction
     * queries the version again, then clears the stored subscription handle.
     */
    public static class DataVersionErrorConsumer implements Consumer<Throwable> {
        private DataVersionErrorConsumer() {}

        public void handleDataVersionError(Throwable throwable) {
            LogM.e("TileCache", "query mapDataVersion failed!");
            TileCache.setInitialized(false);
            cancelVersionQuery();
        }

        @Override
        public void accept(Throwable throwable) {
            handleDataVersionError(throwable);
        }
    }

    /**
     * Listener registered with the map engine; tile data, cancel, changed-vmp and error-report
     * callbacks all route through here. Async tile requests run requestTileData on a pool of six
     * threads whose idle threads time out after 30 seconds. The pool's queue is created without a
     * set capacity.
     */
    public static class TileRequestHandler implements HWMap.TileDataListener, HWMap.CancelRequestListener,
            HWMap.VmpChangedListener, HWMap.ErrorReportListener {
        private final ThreadPoolExecutor executor;
        private TileCache tileCache;
        /**
         * Tile types that requestTileData refuses with 403 unless the V2 API is in use.
         */
        private final static List<String> supportedTileTypes = new ArrayList<>(Arrays.asList("25", "23", "6", "27", "9", "10"));

        public TileRequestHandler(TileCache tileCache) {
            executor = new ThreadPoolExecutor(6, 6, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            executor.allowCoreThreadTimeOut(true);
            this.tileCache = tileCache;
        }

        /**
         * Builds a request carrying only level tile ids and their last data versions, converted to
         * strings. No coordinates or tile type are set.
         */
        private GetTileRequestDTO buildLevelTileRequest(List<VmpChangedRequestBean> vmpChangedRequestBeanList) {
            GetTileRequestDTO request = new GetTileRequestDTO();
            List<LevelTile> levelTileList = new ArrayList<>();
            for (VmpChangedRequestBean vmpChangedRequestBean : vmpChangedRequestBeanList) {
                LevelTile levelTile = new LevelTile();
                levelTile.setLevelTileId(vmpChangedRequestBean.getLevelTileId());
                levelTile.setLastDataVersion(String.valueOf(vmpChangedRequestBean.getLastDataVersion()));
                levelTileList.add(levelTile);
            }
            request.setLevelTiles(levelTileList);
            return request;
        }

        /**
         * Types 25 and 10 cannot be requested before their own data versions arrive. Other types
         * pass even if their version is still empty.
         */
        private boolean isVersionMissing(String requestTileVer) {
            if (requestTileVer.equals("25") && TextUtils.isEmpty(TileCache.getTerrainRgbVersion())) {
                LogM.d("TileCache", "terrainRgbVersion is empty.");
                return true;
            }
            if (requestTileVer.equals("10") && TextUtils.isEmpty(TileCache.getIndoorVersion())) {
                LogM.d("TileCache", "indoorVersion is empty.");
                return true;
            }

            return false;
        }

        @Override
        public boolean requestTileData(TileQuery tileQuery, HWMap.VectorDataCallback callback) {
            if (!(ApiVersionUtil.isUsingV2()) && supportedTileTypes.contains(tileQuery.getTileType())) {
                LogM.d("TileCache", "Unsupported tile type.");
                callback.onFailure(403);
                return false;
            }
            if (isVersionMissing(tileQuery.getTileType())) {
                LogM.d("TileCache", "dateVersion is empty, cancel current request.");
                callback.onFailure(403);
                return false;
            }
            LogM.d("TileCache", "tile to be shielded " + tileQuery.getX() + "_" + tileQuery.getY() + "_" + (int) tileQuery.getZ());
            if (TileProviderManager.isTileShielded(tileQuery) && TileCache.isRestrictedTile(tileQuery)) {
                LogM.d("TileCache", "tile shielded " + tileQuery.getX() + "_" + tileQuery.getY() + "_" + (int) tileQuery.getZ());
                callback.onFailure(403);
                return false;
            }

            GetTileRequestDTO getTileRequestDTO = new GetTileRequestDTO();
            TileCache.prepareTileRequest(getTileRequestDTO, tileQuery);

            // For type 5 with a listener registered, the listener's result is returned directly,
            // the built-in fetch below is skipped, and the listener's callbacks forward to the
            // engine callback.
            if (getTileRequestDTO.getTileType().equals("5") && TileProviderManager.getTileRequestListener() != null) {
                return TileProviderManager.getTileRequestListener().getTile(getTileRequestDTO, new TileProviderManager.TileRequestCallback() {
                    @Override
                    public void onResponse(byte[] tileContent, int httpCode) {
                        LogM.w("TileCache", "tile got from 3rd " + tileContent.length);
                        callback.onResponse(tileContent, httpCode);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        callback.onFailure(errorCode);
                    }
                });
            }
            GetTileResponseDTO getTileResponseDTO = tileCache.requestTile(tileQuery);
            int httpCode = getTileResponseDTO.getHttpCode();
            if (TileProviderManager.isTileShielded(tileQuery) && TileCache.isRestrictedTile(tileQuery)) {
                LogM.w("TileCache", "tile shielded at end " + tileQuery.getX() + "_" + tileQuery.getY() + "_" + (int) tileQuery.getZ());
                callback.onFailure(403);
                return false;
            }
            if (200 == httpCode) {
                callback.onResponse(getTileResponseDTO.getTileContent(), httpCode);
                return true;
            } else {
                LogM.i("TileCache", "step3-3:" + httpCode);
                callback.onFailure(httpCode);
                return false;
            }
        }

        @Override
        public void cancelTileData(TileQuery tileQuery) {
            if (tileQuery.getTileType().equals("5") && TileProviderManager.getTileRequestListener() != null) {
                GetTileRequestDTO getTileRequestDTO = new GetTileRequestDTO();
                TileCache.prepareTileRequest(getTileRequestDTO, tileQuery);
                TileProviderManager.getTileRequestListener().cancelTile(getTileRequestDTO);
            } else {
                tileCache.cancelTileRequest(tileQuery);
            }
        }

        @Override
        public boolean requestTileDataAsync(TileQuery tileQuery, HWMap.VectorDataCallback onVectorDataCallback) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    requestTileData(tileQuery, onVectorDataCallback);
                }
            });
            return true;
        }

        @Override
        public boolean requestVmpChangedData(List<VmpChangedRequestBean> vmpChangedRequestBeanList, HWMap.VectorDataCallback onVectorDataCallback) {
            LogM.i("TileCache", "send vmp changed request.");
            if (!ApiVersionUtil.isUsingV2()) {
                LogM.e("TileCache", "get vmp is using v1.");
                onVectorDataCallback.onFailure(-1);
                return false;
            }
            String tileVersion = TileCache.getTileVersion();
            if (TextUtils.isEmpty(tileVersion)) {
                LogM.e("TileCache", "get vmp tileVersion is null.");
                onVectorDataCallback.onFailure(-1);
                return false;
            }
            if (vmpChangedRequestBeanList == null || vmpChangedRequestBeanList.size() == 0) {
                LogM.e("TileCache", "get vmp VmpChangedRequestBean list is null.");
                onVectorDataCallback.onFailure(-1);
                return false;
            }
            GetTileRequestDTO getTileRequestDTO = buildLevelTileRequest(vmpChangedRequestBeanList);
            GetTileResponseDTO getTileResponseDTO = TileClient.getTile(getTileRequestDTO);
            if (getTileResponseDTO == null) {
                LogM.e("TileCache", "get vmp changed response from server is null");
                onVectorDataCallback.onFailure(-1);
                return false;
            }
            if (getTileResponseDTO.getHttpCode() == 200 && getTileResponseDTO.getTileContent() != null) {
                LogM.i("TileCache", "get vmp changed response from server success");
                onVectorDataCallback.onResponse(getTileResponseDTO.getTileContent(), 200);
                return true;
            }
            onVectorDataCallback.onFailure(-1);
            return false;
        }

        @Override
        public void onErrorReport(int status, String errorMessage) {
            String errorCode = String.valueOf(status);
            if (ErrorCodes.MAP_FIRST_TILE_LOADED_ERROR.equalsCode(errorCode)) {
                return;
            }

            if (ErrorCodes.MAP_FIRST_LOADED_ERROR.equalsCode(errorCode) ||
                    ErrorCodes.MAP_LOADED_DELAY_REPORT_ERROR.equalsCode(errorCode)) {
                LogM.d("TileCache", " tile parse callback , status is " + status);
                AuthResultUtil.notifyMapLoaded();
            } else {
                LogM.i("TileCache", " tile parse callback , error report. status is " + status);
                boolean isNetworkError = ErrorCodes.MAP_NETWORK_TIMEOUT_FAILED_ERROR.equalsCode(errorCode)
                        || ErrorCodes.PARSE_TILE_FAILED_ERROR.equalsCode(errorCode)
                        || ErrorCodes.PARSE_TRAFFIC_TILE_FAILED_ERROR.equalsCode(errorCode);
                boolean isEngineError = ErrorCodes.MATCH_FONT_LIBRARY_FAILED_ERROR.equalsCode(errorCode)
                        || ErrorCodes.MAP_GESTURE_BREAK_FAILED_ERROR.equalsCode(errorCode);
                if (isNetworkError || isEngineError) {
                    AuthResultUtil.notifyLoadError();
                }

                ErrorLogEntry errorLogEntry = new ErrorLogEntry();
                errorLogEntry.setEventId("RIEMANN_ENGINE_ERROR");
                errorLogEntry.putErrorCode("ErrorCode", ErrorCodes.getByCode(status).toString());
                errorLogEntry.putErrorDesc("ErrorDesc", errorMessage);
                errorLogEntry.putDeviceModel("DeviceModel", DeviceInfoUtil.getDeviceModel());
                errorLogEntry.putAndroidVersion("AndroidVersion", Build.VERSION.RELEASE);
                errorLogEntry.setErrorMessage(errorMessage);
                LogPushManager.cacheErrorTrace(errorLogEntry);
            }
        }
    }
}
