/*
 * Polls a capability score through Entity until the comparison result is final, then tells one
 * WifiCombineCallback true or false. start stores the callback and sends the first request.
 * WifiCombChkCallback handles each response by finishing or by scheduling another requestCapScore
 * two seconds later on mHandler. retryCount belongs to the instance and limits the polling.
 */
package cafebabe;

import android.os.Handler;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkCapScoreEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiCombineChecker {
    public static final String TAG = "lx0";
    public WifiCombineCallback mCallback;
    public Entity mEntity = Entity.getIentity();
    /**
     * A Handler built with no arguments binds to the Looper of the constructing thread. The object
     * must therefore be built on a thread that has one, and delayed retries run on that thread.
     */
    public Handler mHandler = new Handler();
    /**
     * Incremented before each request is sent; start does not reset it.
     */
    public int retryCount = 0;

    public interface WifiCombineCallback {
        void onCheckResult(boolean isReady);
    }

    public static String getTag() {
        return TAG;
    }

    public static WifiCombineCallback getCallback(WifiCombineChecker wifiCombineChecker) {
        return wifiCombineChecker.mCallback;
    }

    public static int getRetryCount(WifiCombineChecker wifiCombineChecker) {
        return wifiCombineChecker.retryCount;
    }

    public static void requestAgain(WifiCombineChecker wifiCombineChecker) {
        wifiCombineChecker.requestCapScore();
    }

    public static Handler getHandler(WifiCombineChecker wifiCombineChecker) {
        return wifiCombineChecker.mHandler;
    }

    public void start(WifiCombineCallback cb) {
        this.mCallback = cb;
        requestCapScore();
    }

    private class WifiCombChkCallback implements EntityResponseCallback {
        WifiCombChkCallback() {
        }

        @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
        public void onResponse(BaseEntityModel baseEntityModel) {
            // Anything other than a score model with errorCode 0 ends the check with false.
            if (!(baseEntityModel instanceof HiLinkCapScoreEntityModel) || baseEntityModel.errorCode != 0) {
                LogUtil.i(WifiCombineChecker.TAG, "get cap score fail");
                if (WifiCombineChecker.this.mCallback != null) {
                    WifiCombineChecker.this.mCallback.onCheckResult(false);
                    return;
                }
                return;
            }
            int compareResult = ((HiLinkCapScoreEntityModel) baseEntityModel).getCompareResult();
            if (compareResult == 3) {
                LogUtil.i(WifiCombineChecker.TAG, "start HiLink");
                if (WifiCombineChecker.this.mCallback != null) {
                    WifiCombineChecker.this.mCallback.onCheckResult(true);
                }
            } else if (compareResult != 0 || WifiCombineChecker.getRetryCount(WifiCombineChecker.this) > 5) {
                LogUtil.i(WifiCombineChecker.TAG, "retry count = ", Integer.valueOf(WifiCombineChecker.getRetryCount(WifiCombineChecker.this)));
                if (WifiCombineChecker.this.mCallback != null) {
                    WifiCombineChecker.this.mCallback.onCheckResult(false);
                }
            } else {
                LogUtil.i(WifiCombineChecker.TAG, "count = ", Integer.valueOf(WifiCombineChecker.getRetryCount(WifiCombineChecker.this)));
                WifiCombineChecker.getHandler(WifiCombineChecker.this).postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        WifiCombineChecker.requestAgain(WifiCombineChecker.this);
                    }
                }, 2000L);
            }
        }
    }

    public final void requestCapScore() {
        // The increment comes before the send, so the response handler sees the count including
        // the request just made.
        this.retryCount++;
        this.mEntity.getHilinkCapScore(new WifiCombChkCallback());
    }
}
