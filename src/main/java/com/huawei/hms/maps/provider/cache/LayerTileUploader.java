package com.huawei.hms.maps.provider.cache;

import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;
import com.huawei.hms.maps.provider.client.tile.LayerTileReportClient;
import com.huawei.hms.maps.provider.client.tile.dto.LayerTileInfo;
import com.huawei.hms.maps.utils.LogM;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Sends the aggregated layer tile info in the background, like TileIdsReportCache does for tile
 * ids. The callback runs only when the report returns OK, so the caller keeps failed batches.
 */
public class LayerTileUploader {
    private static final String TAG = "LayerTileUploader";

    public interface UploadCallback {
        void onUploadSuccess();
    }

    public void upload(List<LayerTileInfo> layerTileInfos, UploadCallback callback) {
        Observable.fromCallable(() -> requestReport(layerTileInfos))
                .subscribeOn(Schedulers.io())
                .subscribe(returnCode -> {
                    if (ServiceErrorCodes.OK.equalsCode(returnCode)) {
                        LogM.d(TAG, "layer tile report success");
                        if (callback != null) {
                            callback.onUploadSuccess();
                        }
                    } else {
                        LogM.e(TAG, "layer tile report failed, returnCode is " + returnCode);
                    }
                }, error -> LogM.e(TAG, "layer tile report failed, errorMessage is " + error.getMessage()));
    }

    private String requestReport(List<LayerTileInfo> layerTileInfos) {
        BaseResponseDTO responseDTO = new LayerTileReportClient().reportLayerTiles(layerTileInfos);
        // A null response is taken as the internal error, as in TileIdsReportCache.
        if (responseDTO == null) {
            LogM.e(TAG, "response is null");
            return CommonErrorCodes.INTERNAL_ERROR.getCode();
        }
        return responseDTO.getReturnCode();
    }
}
