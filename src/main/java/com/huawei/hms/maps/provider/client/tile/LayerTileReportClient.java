/*
 * Reports layer tile usage to the service through the RECORD_LAYER_TILT API. reportLayerTiles
 * copies a list into the array that LayerTileInfoRequestDTO holds and hands it to the shared
 * holder instance; reportLayerTileInfo wraps the DTO in a context and runs sendTileReport through
 * the base client's log-push proxy. Access errors become a BaseResponseDTO with the error code
 * instead of an exception.
 */
package com.huawei.hms.maps.provider.client.tile;

import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;
import com.huawei.hms.maps.provider.client.tile.dto.LayerTileInfo;
import com.huawei.hms.maps.provider.client.tile.dto.LayerTileInfoRequestDTO;

import java.util.List;

public class LayerTileReportClient extends BaseAbstractRequestClient<LayerTileInfoRequestDTO> {

    public static class LayerTileReportClientHolder {
        /**
         * Built when the holder class is first used, which the JVM does once and in a thread-safe
         * way.
         */
        private static final LayerTileReportClient INSTANCE = new LayerTileReportClient();

        public static LayerTileReportClient getInstance() {
            return LayerTileReportClientHolder.INSTANCE;
        }
    }

    private static  LayerTileReportClient getInstance() {
        return LayerTileReportClientHolder.getInstance();
    }

    @Override
    public String getLogTag() {
        return "LayerTileReportClient";
    }

    /**
     * Report layer tile info.
     *
     * @return {@link BaseResponseDTO}
     */
    private BaseResponseDTO sendTileReport(InvocationContext<LayerTileInfoRequestDTO> ctx) {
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

    public BaseResponseDTO reportLayerTileInfo(LayerTileInfoRequestDTO tileInfoRequestDTO)
    {
        InvocationContext<LayerTileInfoRequestDTO> ctx = new InvocationContext<>(ApiInfoConsts.RECORD_LAYER_TILT, tileInfoRequestDTO);
        return createClientLogPushProxy(ctx).call(() -> sendTileReport(ctx));
    }

    /**
     * Always goes through the shared instance, whichever instance it is called on; a null list
     * throws NullPointerException at size().
     */
    public BaseResponseDTO reportLayerTiles(List<LayerTileInfo> layerTileInfos)
    {
        LayerTileInfoRequestDTO reportRequest = new LayerTileInfoRequestDTO();
        // The array is sized to the list, so toArray fills it in place; three LayerTileInfo
        // entries give an array of length 3, and an empty list gives an empty array that is still
        // sent.
        LayerTileInfo[] dataArray = new LayerTileInfo[layerTileInfos.size()];
        layerTileInfos.toArray(dataArray);
        reportRequest.setLayerTiles(dataArray);
        return getInstance().reportLayerTileInfo(reportRequest);
    }
}
