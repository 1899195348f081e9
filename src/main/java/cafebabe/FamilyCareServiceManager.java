/*
 * Reads and writes the family care switch through CloudApi2 using a single shared instance. Query
 * and enable retry themselves: each failed attempt calls the same method with one fewer try, and
 * only the last failure reaches the caller's callback. Success is passed straight through. Status
 * updates make a single attempt.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;

import java.util.Collections;

/**
 * Keeps the family care service switch as the user's asset record in the cloud (CloudApi2
 * "assets", type "familyCare"): value "1" when the service is on, any other value when it is off.
 */
public class FamilyCareServiceManager {
    public static final String TAG = "FamilyCareServiceManager";
    public static final String FAMILY_CARE_TYPE = "familyCare";
    public static final String SERVICE_ON = "1";
    private static final FamilyCareServiceManager INSTANCE = new FamilyCareServiceManager();

    private FamilyCareServiceManager() {
    }

    public static FamilyCareServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * 查询家庭关怀服务状态，成功时回调资产记录列表的 JSON 字符串
     *
     * @param retryCount 尝试次数
     * @param callback 回调
     */
    public void queryStatus(final int retryCount, final RequestCallback2 callback) {
        CloudApi2.getInstance().getAssetsFromCloud(FAMILY_CARE_TYPE, null, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                callback.onRequestSuccess(statusCode, body);
            }

            @Override
            public void onRequestFailure(int statusCode, Object body) {
                LogUtil.warn(true, TAG, "queryStatus failure, statusCode = ", statusCode, " left = ", retryCount - 1);
                // With retryCount 3, at most three requests are made (3, 2, 1). A value of 1 or
                // less makes exactly one request and reports its failure. Each retry starts at
                // once from the failure callback, with no delay.
                if (retryCount > 1) {
                    queryStatus(retryCount - 1, callback);
                } else {
                    callback.onRequestFailure(statusCode, body);
                }
            }
        });
    }

    /**
     * 开启家庭关怀服务
     *
     * @param retryCount 尝试次数
     * @param callback 回调
     */
    public void enableService(final int retryCount, final RequestCallback2 callback) {
        // The asset is rebuilt with value "1" on every attempt, so each retry posts the same
        // record.
        CloudApi2.getInstance().postAssets(Collections.singletonList(buildAsset(SERVICE_ON)), new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                callback.onRequestSuccess(statusCode, body);
            }

            @Override
            public void onRequestFailure(int statusCode, Object body) {
                LogUtil.warn(true, TAG, "enableService failure, statusCode = ", statusCode, " left = ", retryCount - 1);
                if (retryCount > 1) {
                    enableService(retryCount - 1, callback);
                } else {
                    callback.onRequestFailure(statusCode, body);
                }
            }
        });
    }

    /**
     * 更新家庭关怀服务状态（1 开启，其余值关闭）
     *
     * @param status 服务状态
     * @param callback 回调
     */
    public void updateServiceStatus(int status, RequestCallback2 callback) {
        // The int is sent as decimal text, so 0 becomes "0". Unlike enableService, this makes no
        // retry, and the caller's callback gets the result directly.
        CloudApi2.getInstance().postAssets(Collections.singletonList(buildAsset(String.valueOf(status))), callback);
    }

    private static AssetEntity buildAsset(String value) {
        // Type and key both use the same constant, and queryStatus asks for assets by that type.
        AssetEntity asset = new AssetEntity();
        asset.setType(FAMILY_CARE_TYPE);
        asset.setKey(FAMILY_CARE_TYPE);
        asset.setValue(value);
        return asset;
    }
}
