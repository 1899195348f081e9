/*
 * Reports a list of tile ids to the TILE_LOG_REPORT API together with app and device details.
 * reportTiles forwards to the shared holder instance, and reportTileIds builds the request DTO
 * with fixed API name, provider and SDK type values, the app id from ContextDataCache and a
 * DeviceInfo gathered from utility classes. The DTO then goes through the log-push proxy into
 * sendTileIdsReport, and verifyRequest rejects a request without an app id, tile ids or request
 * id. Access errors come back as a BaseResponseDTO carrying the error code.
 */
package com.huawei.hms.maps.provider.client.tile;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;
import com.huawei.hms.maps.foundation.utils.CountryCodeProvider;
import com.huawei.hms.maps.foundation.utils.DeviceInfoUtil;
import com.huawei.hms.maps.foundation.utils.VersionUtil;
import com.huawei.hms.maps.provider.client.tile.dto.DeviceInfo;
import com.huawei.hms.maps.provider.client.tile.dto.TileIdsReportRequestDTO;

import java.util.List;

/**
 * 上报瓦片请求client
 */
public class TileIdsReportClient extends BaseAbstractRequestClient<TileIdsReportRequestDTO> {

    public static class TileIdsReportClientHolder {
        /**
         * Built when the holder class is first used, which the JVM does once and in a thread-safe
         * way.
         */
        private static final TileIdsReportClient INSTANCE = new TileIdsReportClient();

        public static TileIdsReportClient getInstance() {
            return TileIdsReportClientHolder.INSTANCE;
        }
    }

    private static TileIdsReportClient getInstance() {
        return TileIdsReportClientHolder.getInstance();
    }

    @Override
    public String getLogTag() {
        return "TileIdsReportClient";
    }

    private TileIdsReportRequestDTO buildTileIdsRequest(List<String> tileIds, String hitRatio) {
        TileIdsReportRequestDTO requestDTO = new TileIdsReportRequestDTO();
        // The app id comes from the process-wide ContextDataCache; if it is empty here,
        // verifyRequest rejects the report.
        requestDTO.setAgcAppId(ContextDataCache.getAppId());
        // The API name, provider 0 and SDK type are fixed, so every report from this client
        // describes the same tile service call.
        requestDTO.setApiName("MapTileService.getVmpTile");
        requestDTO.setProvider(0);
        requestDTO.setSdkType("ANDROID_SDK");
        requestDTO.setTileIds(tileIds);
        // Device details are collected again on each report, not cached.
        DeviceInfo deviceInfo = buildDeviceInfo();
        requestDTO.setDeviceInfo(deviceInfo);
        return requestDTO;
    }

    public BaseResponseDTO reportTileIds(List<String> tileIds, String hitRatio) {
        // The DTO is built before the proxy call, so an exception while building it, such as a
        // memory value that does not parse, escapes reportTileIds directly.
        TileIdsReportRequestDTO requestDTO = buildTileIdsRequest(tileIds, hitRatio);
        InvocationContext<TileIdsReportRequestDTO> ctx = new InvocationContext<>(ApiInfoConsts.TILE_LOG_REPORT, requestDTO);
        return createClientLogPushProxy(ctx).call(() -> sendTileIdsReport(ctx));
    }

    /**
     * Verify the http request data.
     *
     * @param ctx http request dto
     * @throws ClientAccessException if the request is invalid
     */
    @Override
    public void verifyRequest(InvocationContext<TileIdsReportRequestDTO> ctx) throws ClientAccessException {
        TileIdsReportRequestDTO requestDTO = ctx.getRequest();
        // The null check comes first so the field reads below never run on a null request.
        assertVerification(requestDTO == null, "request object is null");
        assertVerification(TextUtils.isEmpty(requestDTO.getAgcAppId()), "agcAppId is null or empty");
        // A null or empty tile id list fails verification, so an empty list is never sent.
        assertVerification(requestDTO.getTileIds() == null || requestDTO.getTileIds().isEmpty(), "tileIds is null or empty");
        assertVerification(TextUtils.isEmpty(requestDTO.getRequestId()), "requestId is null or empty");
    }

    /**
     * Report tile ids.
     *
     * @return {@link BaseResponseDTO}
     */
    private BaseResponseDTO sendTileIdsReport(InvocationContext<TileIdsReportRequestDTO> ctx) {
        try {
            // Only ClientAccessException is caught; any other runtime exception from send still
            // propagates to the proxy call.
            return send(ctx, BaseResponseDTO.class);
        } catch (ClientAccessException e) {
            BaseResponseDTO responseDTO = new BaseResponseDTO();
            // Puts the failure's error code on a fresh response, so the caller reads success or
            // failure from the returned object alone.
            responseDTO.updateReturnInfo(e.getErrorCode());
            return responseDTO;
        }
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息
     */
    private DeviceInfo buildDeviceInfo() {
        // Uses the provider package's VersionUtil for the SDK version, while the foundation
        // VersionUtil supplies the APK version on the next line.
        String sdkVersion = com.huawei.hms.maps.provider.util.VersionUtil.getSdkVersion();
        String apkVersion = VersionUtil.getApkVersion();
        String deviceModel = DeviceInfoUtil.getDeviceModel();
        String brand = DeviceInfoUtil.getBrand();
        String memory = DeviceInfoUtil.getMemorySize();
        String systemVersion = DeviceInfoUtil.getAndroidVersion();
        String osVersion = DeviceInfoUtil.getRomVersion();
        String manufacturer = DeviceInfoUtil.getManufacturer();
        String deviceCountry = CountryCodeProvider.getCountryCode();
        String packageName = ContextDataCache.getPackageName();

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setApkVersion(apkVersion);
        deviceInfo.setBrand(brand);
        deviceInfo.setDeviceCountry(deviceCountry);
        deviceInfo.setDeviceModel(deviceModel);
        deviceInfo.setManufacturer(manufacturer);
        // Integer.parseInt needs a plain decimal string: "4096" becomes 4096, while null, an empty
        // string or text with units throws NumberFormatException, which ends the report.
        deviceInfo.setMemory(Integer.parseInt(memory));
        deviceInfo.setOsVersion(osVersion);
        deviceInfo.setPackageName(packageName);
        deviceInfo.setSdkVersion(sdkVersion);
        deviceInfo.setSystemVersion(systemVersion);
        return deviceInfo;
    }

    public BaseResponseDTO reportTiles(List<String> tileIds, String hitRatio)
    {
        // Goes through the shared instance whichever instance it is called on, passing both
        // arguments on unchanged.
        return getInstance().reportTileIds(tileIds, hitRatio);
    }
}
