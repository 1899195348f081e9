/*
 * Polls the router's WAN status while a MainRouterSsidView shows a waiting dialog. startCheck
 * shows the dialog, zeroes retryCount and calls checkWanStatus. Each query raises retryCount, and
 * any response that is not an error-free DetectWanStatusEntityModel with access status "Up" goes
 * to retryOrFinish. retryOrFinish schedules another query after a delay of 2000 until the count
 * passes 5. onDetectResult resets the count, then either runs the Wi-Fi capability comparison and
 * sets the view's loading state, or dismisses the dialog and refreshes the SSID.
 * syncMainRouterSsid separately fetches the main router SSID into the view.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

public class DetectWanPresenter {
    public static final String TAG = "b75";
    public DelayedCallbackHelper detector;
    public Entity entity;
    public final MainRouterSsidFetcher handler;
    /**
     * Counts queries since the last startCheck or result; checkWanStatus raises it before each
     * query.
     */
    public int retryCount = 0;
    public MainRouterSsidView view;

    /**
     * These static helpers let the anonymous callbacks below reach the view and the check steps.
     */
    public static MainRouterSsidView getView(DetectWanPresenter detectWanPresenter) {
        return detectWanPresenter.view;
    }

    public static void notifyDetectResult(DetectWanPresenter detectWanPresenter, boolean isConnected) {
        detectWanPresenter.onDetectResult(isConnected);
    }

    public static void runCheckWanStatus(DetectWanPresenter detectWanPresenter) {
        detectWanPresenter.checkWanStatus();
    }

    public static String getTag() {
        return TAG;
    }

    public DetectWanPresenter(@NonNull MainRouterSsidView mainRouterSsidView) {
        this.view = mainRouterSsidView;
        Entity ientity = Entity.getIentity();
        this.entity = ientity;
        this.detector = new DelayedCallbackHelper();
        this.handler = new MainRouterSsidFetcher();
    }

    public final void checkWanStatus() {
        this.retryCount++;
        this.entity.getDetectWanStatus(new EntityResponseCallback() {
            @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A wrong model type or a non-zero errorCode counts as a failed attempt, the same
                // as a status other than "Up" (compared ignoring case).
                if (!(baseEntityModel instanceof DetectWanStatusEntityModel) || baseEntityModel.errorCode != 0) {
                    DetectWanPresenter.this.retryOrFinish();
                } else if ("Up".equalsIgnoreCase(((DetectWanStatusEntityModel) baseEntityModel).getAccessStatus())) {
                    DetectWanPresenter.notifyDetectResult(DetectWanPresenter.this, true);
                } else {
                    DetectWanPresenter.this.retryOrFinish();
                }
            }
        });
    }

    public void retryOrFinish() {
        // Counting from startCheck: failed queries 1 to 5 each schedule another. The sixth failure
        // leaves retryCount at 6, so at most six queries run before false is reported.
        if (this.retryCount > 5) {
            onDetectResult(false);
        } else {
            this.detector.postDelayedCallback(new SimpleCallback() {
                @Override
                public void onDone() {
                    DetectWanPresenter.runCheckWanStatus(DetectWanPresenter.this);
                }
            }, 2000);
        }
    }

    public final void checkCapability() {
        new WifiCombineChecker().start(new WifiCombineChecker.WifiCombineCallback() {
            @Override
            public void onCheckResult(boolean isSame) {
                LogUtil.i(DetectWanPresenter.getTag(), "cap compare result is:", Boolean.valueOf(isSame));
                DetectWanPresenter.getView(DetectWanPresenter.this).setLoading(isSame);
            }
        });
    }

    public final void onDetectResult(boolean isConnected) {
        LogUtil.i(TAG, "detect result is:", Boolean.valueOf(isConnected));
        // Reset, so a later retry sequence starts from zero.
        this.retryCount = 0;
        // Only the false path dismisses the waiting dialog and refreshes the SSID; true moves on
        // to the capability comparison.
        if (isConnected) {
            checkCapability();
            return;
        }
        this.view.dismissWaitingDialogBase();
        this.view.refreshSsid();
    }

    public void syncMainRouterSsid() {
        this.handler.fetchSsid(new MainRouterSsidFetcher.SsidCallback() {
            @Override
            public void onSsidResult(MainRouterSsidModel mainRouterSsidModel) {
                DetectWanPresenter.getView(DetectWanPresenter.this).showSsid(mainRouterSsidModel);
            }
        });
    }

    public void startCheck() {
        LogUtil.i(TAG, "start check");
        MainRouterSsidView mainRouterSsidView = this.view;
        mainRouterSsidView.showWaitingDialogBase(mainRouterSsidView.getContext().getString(R.string.home_guide_common_net_line_checking_later_on));
        // Reset before the first query, so each startCheck gets the full six attempts.
        this.retryCount = 0;
        checkWanStatus();
    }
}
