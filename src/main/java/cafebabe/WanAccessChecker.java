/*
 * Asks the device entity layer for the WAN detection status and tells a callback whether WAN is
 * reachable, retrying failed requests. getWanAccessStatus resets retryCount and sends the first
 * request. Each failed response increments the count and requests again while it is at most 2, so
 * one call makes at most three requests; after the third failure the callback gets false and null.
 * retryCount lives on the instance, so overlapping calls on one checker share the same count.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wan可访问性检测
 *
 */
public class WanAccessChecker {

    private static final String TAG = "i8d";

    /**
     * Counts retries for the current getWanAccessStatus call; it is reset to 0 at the start of
     * each call.
     */
    private int retryCount = 0;

    /**
     * wan接入状态回调接口
     */
    public interface WanAccessCallback {

        /**
         * wan接入状态回调
         *
         * @param isAccessUp           是否可访问
         * @param detectWanStatusModel wan接入状态实体
         */
        void onResult(boolean isAccessUp, @Nullable DetectWanStatusEntityModel detectWanStatusModel);
    }

    /**
     * 获取wan口是否可访问
     *
     * @param callback 回调接口
     */
    public void getWanAccessStatus(WanAccessCallback callback) {
        // A null callback would leave no way to report, so the request is never sent.
        if (callback == null) {
            LogUtil.w(TAG, "getWanAccessStatus fail, callback is null");
            return;
        }

        // 恢复重试次数
        retryCount = 0;
        // 请求wan口是否可访问
        requestWanAccessStatus(callback);

    }

    private void requestWanAccessStatus(WanAccessCallback callback) {
        Entity.getIentity().getDetectWanStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // A response counts as success only if it is a DetectWanStatusEntityModel with
                // errorCode 0; reachability itself is decided by WanDetectUtil.isAccessUp.
                if ((response instanceof DetectWanStatusEntityModel) && response.errorCode == 0) {
                    DetectWanStatusEntityModel detectWanStatusModel = (DetectWanStatusEntityModel) response;
                    boolean isAccessUp = WanDetectUtil.isAccessUp(detectWanStatusModel);

                    LogUtil.i(TAG, "requestGetWanAccessStatus isAccessUp =", isAccessUp, ",accessStatus =",
                            detectWanStatusModel.getAccessStatus(), ",unknownAccessPort =",
                            detectWanStatusModel.getAccessUnknownPortCount());

                    // Returning right after the callback keeps a successful response from reaching
                    // the retry path.
                    callback.onResult(isAccessUp, detectWanStatusModel);

                    return;

                }

                LogUtil.w(TAG, "requestGetWanAccessStatus fail, response =", response);

                retryOnFailure();

            }

            // Failure count goes 1, then 2 (both retried), then 3, which ends with onResult(false,
            // null).
            public final void retryOnFailure() {
                retryCount++;

                if (retryCount <= 2) {
                    LogUtil.i(TAG, "retry requestGetWanAccessStatus, mRetryCount =", retryCount);

                    // Each retry builds a new response listener but increments the same
                    // instance-level retryCount.
                    requestWanAccessStatus(callback);

                } else {
                    callback.onResult(false, null);

                }
            }
        });
    }

}
