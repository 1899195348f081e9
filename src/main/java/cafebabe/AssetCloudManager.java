package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;

import java.util.List;

/**
 * Keeps the user's asset records in the cloud (CloudApi2 "assets"): the home gateway's HLD switch
 * records ("hldSwitch", keyed by device id). Adds and queries are retried on failure up to the
 * given number of attempts; the callback gets the last reply.
 */
public class AssetCloudManager {
    public static final String TAG = "AssetCloudManager";
    public static final String HLD_SWITCH_TYPE = "hldSwitch";
    private static final AssetCloudManager INSTANCE = new AssetCloudManager();

    private AssetCloudManager() {
    }

    public static AssetCloudManager getInstance() {
        return INSTANCE;
    }

    /**
     * 添加资产记录到云端
     *
     * @param retryCount 尝试次数
     * @param assets 资产记录
     * @param callback 回调
     */
    public void addAssets(final int retryCount, final List<AssetEntity> assets, final RequestCallback2 callback) {
        CloudApi2.getInstance().postAssets(assets, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                if (callback != null) {
                    callback.onRequestSuccess(statusCode, body);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object body) {
                LogUtil2.warn(true, TAG, "addAssets failure, statusCode = ", statusCode, " left = ", retryCount - 1);
                if (retryCount > 1) {
                    addAssets(retryCount - 1, assets, callback);
                } else if (callback != null) {
                    callback.onRequestFailure(statusCode, body);
                }
            }
        });
    }

    /**
     * 删除云端资产记录
     *
     * @param asset 资产记录
     * @param callback 回调
     */
    public void deleteAsset(AssetEntity asset, RequestCallback2 callback) {
        if (asset == null) {
            if (callback != null) {
                callback.onRequestFailure(-1, "");
            }
            return;
        }
        CloudApi2.getInstance().deleteAssetsFromCloud(asset.getType(), asset.getKey(), callback);
    }

    /**
     * 查询设备的 HLD 开关记录
     *
     * @param retryCount 尝试次数
     * @param deviceId 设备 id
     * @param callback 回调
     */
    public void queryAssets(final int retryCount, final String deviceId, final RequestCallback2 callback) {
        CloudApi2.getInstance().getAssetsFromCloud(HLD_SWITCH_TYPE, deviceId, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                if (callback != null) {
                    callback.onRequestSuccess(statusCode, body);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object body) {
                LogUtil2.warn(true, TAG, "queryAssets failure, statusCode = ", statusCode, " left = ", retryCount - 1);
                if (retryCount > 1) {
                    queryAssets(retryCount - 1, deviceId, callback);
                } else if (callback != null) {
                    callback.onRequestFailure(statusCode, body);
                }
            }
        });
    }
}
