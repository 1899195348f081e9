package cafebabe;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MixGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

/**
 * Mixed guide of a router set up behind a CPE: asks the device (/api/system/mixguide) whether the
 * guide runs in the mixed scene, and keeps that scene (the CPE address used as uplink, and the
 * "router_cpe_guide" cache flag) while the guide runs.
 */
public class MixGuideManager {
    private static final String TAG = "MixGuideManager";

    private static final int RETRY_TIMES = 3;

    private static final long RETRY_DELAY = 1000L;

    private static final MixGuideManager INSTANCE = new MixGuideManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private MixGuideCallback mCallback;

    private boolean mIsMixGuideScene;

    private MixGuideManager() {
    }

    public static MixGuideManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a guide: no mixed scene yet.
     */
    public void init() {
        reset();
    }

    /**
     * Asks the device whether the guide runs in the mixed scene.
     *
     * @param callback told the result
     * @param isRetry whether a failed request is asked again, up to three times
     */
    public void checkMixGuide(MixGuideCallback callback, boolean isRetry) {
        requestMixGuideCap(callback, isRetry);
    }

    /**
     * Asks the device for its mixed guide capability.
     *
     * @param callback told the result
     * @param isRetry whether a failed request is asked again, up to three times
     */
    public void requestMixGuideCap(MixGuideCallback callback, boolean isRetry) {
        mCallback = callback;
        mHandler.removeCallbacksAndMessages(null);
        request(callback, isRetry ? RETRY_TIMES : 1);
    }

    private void request(final MixGuideCallback callback, final int times) {
        Entity.getIentity().getMixGuideStatus(response -> onMixGuideResponse(callback, times, response));
    }

    private void onMixGuideResponse(MixGuideCallback callback, int times, BaseEntityModel response) {
        if (callback != mCallback) {
            LogUtil.i(TAG, "mix guide request released");
            return;
        }
        boolean isSuccess = response instanceof MixGuideEntityModel && response.errorCode == 0;
        if (!isSuccess && times > 1) {
            mHandler.postDelayed(() -> {
                if (callback == mCallback) {
                    request(callback, times - 1);
                }
            }, RETRY_DELAY);
            return;
        }
        int errorCode = response == null ? -1 : response.errorCode;
        LogUtil.i(TAG, "mix guide result", isSuccess, errorCode);
        mCallback = null;
        callback.onMixGuideResult(isSuccess, isSuccess ? (MixGuideEntityModel) response : null, errorCode);
    }

    /**
     * Tells whether the guide runs in the mixed scene.
     *
     * @return true in the mixed scene
     */
    public boolean isMixGuideScene() {
        return mIsMixGuideScene;
    }

    /**
     * Enters the mixed scene: requests go up through the CPE at the given address.
     *
     * @param cpeIp address of the CPE
     */
    public void setMixGuideSceneStatus(String cpeIp) {
        mIsMixGuideScene = true;
        RestfulService.setUplinkAddress(cpeIp);
    }

    /**
     * Marks the mixed scene in the cache, so that later requests are sent through the CPE.
     */
    public void setMixGuideCache() {
        MCCache.setStringData(MCCache.ROUTER_CPE_GUIDE, "true");
    }

    /**
     * Leaves the mixed scene, for the plain guide.
     */
    public void cancelMixGuide() {
        mIsMixGuideScene = false;
        RestfulService.setUplinkAddress("");
        MCCache.setStringData(MCCache.ROUTER_CPE_GUIDE, null);
    }

    /**
     * Leaves the mixed scene and drops any request in flight.
     */
    public void reset() {
        release();
        cancelMixGuide();
    }

    /**
     * Same as reset, when the guide starts over.
     */
    public void resetMixGuide() {
        reset();
    }

    /**
     * Drops the request in flight: its result is told to nobody.
     */
    public void release() {
        mCallback = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Told the result of a mixed guide request.
     */
    public interface MixGuideCallback {
        /**
         * Result of the request.
         *
         * @param isSuccess whether the device answered
         * @param model the answer, or null on failure
         * @param errorCode error code of the answer
         */
        void onMixGuideResult(boolean isSuccess, MixGuideEntityModel model, int errorCode);
    }
}
