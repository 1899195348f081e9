/*
 * Runs router WAN detection as a singleton state machine that polls through Entity and reports to
 * an OnHttpReqCallback. There are three polling chains. detectWanStatusCallback counts its retries
 * in count, up to 10. scanningWanTypeCallback counts in detectCount, up to 10, or 40 with loopMac.
 * wifiOffloadCallback keeps its own retryCount. Each response first chooses the receiver through
 * resolveCallback. It then reports onRequestSuccess with a status code or onRequestFailure, or it
 * reposts the same request after 1500 ms. The check helpers return 1 when they have reported, 2 to
 * poll again, and 0 when the general check should continue. Setter flags pick the branches.
 * updateWanInfo starts a scan, possibly after one quick status check, by calling postWanDetect,
 * which enables auto search and then starts the scanning chain.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.OnHttpReqCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSearchConnectEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;

public class WanDetector {
    public static final String TAG = "l8d";
    public static final Object LOCK = new Object();
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile WanDetector INSTANCE;
    /**
     * The receiver for results. Every response handler overwrites it with resolveCallback before
     * using it.
     */
    public OnHttpReqCallback callback;
    /**
     * Poll counter for the status-detection chain. handleCountLimit and checkConnectedResult stop
     * polling once it reaches 10.
     */
    public int count;
    public boolean dhcpDetect;
    /**
     * Poll counter for the scanning chain. The limit is 10, or 40 when loopMac is set.
     */
    public int detectCount;
    public Entity entity = Entity.getIentity();
    public boolean fromFirstGuide;
    public DelayedCallbackHelper handler = new DelayedCallbackHelper();
    public DefaultWanInfoEntityModel wanInfo = new DefaultWanInfoEntityModel();
    /**
     * Cleared at the start of each scan. When set, a scan that finishes through the general path
     * in checkWanScanResult reports the code -8 instead of 0.
     */
    public boolean ipRouted = false;
    /**
     * Cleared at the start of every successful scanning response and set again by
     * handleHttpSearchFinished within the same response.
     */
    public boolean pppRouted = false;
    public boolean routedHttpPending = false;
    /**
     * Latched by checkConnectedResult when a routed connection has a reachable HTTP status. It is
     * cleared whenever it is examined.
     */
    public boolean pppConnected = false;
    /**
     * Set by startWanStatusDetect. While it is true, each status response has its wanResult forced
     * to "1".
     */
    public boolean wanDetecting = false;
    /**
     * addCallback keeps at most one entry here, and that entry takes precedence over the callback
     * field.
     */
    public ArrayList<OnHttpReqCallback> callbacks = new ArrayList<>(16);
    public boolean configFlag;
    public boolean loopMac;
    public boolean oneLineLearnRouter;
    public boolean wanLanAdapter;
    public EntityResponseCallback detectWanStatusCallback = new EntityResponseCallback() {

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            WanDetector wanDetector = WanDetector.this;
            WanDetector.this.callback = wanDetector.resolveCallback();
            if (WanDetector.this.callback == null) {
                LogUtil.w(WanDetector.TAG, "detectWanStatusCallback detectCallback is null");
            } else if (!(baseEntityModel instanceof DetectWanStatusEntityModel) || baseEntityModel.errorCode != 0) {
                WanDetector.this.count = 0;
                WanDetector.this.callback.onRequestFailure(0, 0, baseEntityModel);
            } else {
                DetectWanStatusEntityModel detectWanStatusEntityModel = (DetectWanStatusEntityModel) baseEntityModel;
                detectWanStatusEntityModel.isConnected();
                if (WanDetector.this.wanDetecting) {
                    // Forcing wanResult to "1" means the "Up" with wanResult "0" branch of
                    // checkWanStatus can no longer match, so that check returns 0 for an "Up"
                    // status.
                    detectWanStatusEntityModel.setWanResult("1");
                }
                // With the adapter flag, checkWanStatus decides first. Only its result 0 falls
                // through to checkConnectedResult.
                if (WanDetector.this.wanLanAdapter) {
                    int checkWanStatus = WanDetector.this.checkWanStatus(detectWanStatusEntityModel, baseEntityModel);
                    if (checkWanStatus == 1) {
                        return;
                    }
                    if (checkWanStatus == 2) {
                        retryWanDetect();
                        return;
                    }
                }
                if (WanDetector.this.checkConnectedResult(detectWanStatusEntityModel, baseEntityModel) == 2) {
                    retryWanDetect();
                }
            }
        }

        // Counts the attempt and reissues the status request after 1500 ms, using a new
        // SimpleCallback each time.
        public final void retryWanDetect() {
            WanDetector.this.count++;
            WanDetector.this.handler.postDelayedCallback(new SimpleCallback() {

                @Override
                public void onDone() {
                    WanDetector.this.entity.getDetectWanStatus(WanDetector.this.detectWanStatusCallback);
                }
            }, 1500);
        }
    };
    public EntityResponseCallback scanningWanTypeCallback = new EntityResponseCallback() {
        // One reusable task that reissues the detect request into this same callback, so every
        // retry comes back here.
        public SimpleCallback scanTask = new SimpleCallback() {

            @Override
            public void onDone() {
                WanDetector.this.entity.getDetectWanStatus(WanDetector.this.scanningWanTypeCallback);
            }
        };

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            WanDetector wanDetector = WanDetector.this;
            WanDetector.this.callback = wanDetector.resolveCallback();
            if (WanDetector.this.callback == null) {
                LogUtil.w(WanDetector.TAG, "scanningWanTypeCallback detectCallback is null");
            } else if (!(baseEntityModel instanceof DetectWanStatusEntityModel) || baseEntityModel.errorCode != 0) {
                // Failed or malformed responses retry until detectCount reaches 10 (40 with
                // loopMac), then the scan reports a failure.
                if (WanDetector.this.detectCount >= (WanDetector.this.loopMac ? 40 : 10)) {
                    WanDetector.this.detectCount = 0;
                    WanDetector.this.callback.onRequestFailure(0, 0, baseEntityModel);
                    return;
                }
                retryScanning();
            } else {
                DetectWanStatusEntityModel detectWanStatusEntityModel = (DetectWanStatusEntityModel) baseEntityModel;
                // Clearing this flag means handleHttpSearchFinished only acts on a routed state it
                // sees in this very response.
                WanDetector.this.pppRouted = false;
                LogUtil.i(WanDetector.TAG, "in scanning wan type isConnect = ", detectWanStatusEntityModel.isConnected(),
                        ", isWanLanAdapter = ", WanDetector.this.wanLanAdapter,
                        ", detectCount = ", WanDetector.this.detectCount);
                if (WanDetector.this.wanLanAdapter) {
                    int checkWanType = WanDetector.this.checkWanType(detectWanStatusEntityModel, baseEntityModel);
                    if (checkWanType == 1) {
                        return;
                    }
                    if (checkWanType == 2) {
                        retryScanning();
                        return;
                    }
                }
                if (WanDetector.this.checkWanScanResult(detectWanStatusEntityModel, baseEntityModel) == 2) {
                    retryScanning();
                }
            }
        }

        // Increments detectCount before the delay, so the limit checks in the next response
        // already see the new value.
        private void retryScanning() {
            LogUtil.i(WanDetector.TAG, "detectWanInfo");
            WanDetector.this.detectCount++;
            WanDetector.this.handler.postDelayedCallback(this.scanTask, 1500);
        }
    };
    public EntityResponseCallback wifiOffloadCallback = new EntityResponseCallback() {
        // Lives in this callback, not in the detector, so getInstance and startWanInfoDetect do
        // not reset it; only a final outcome does. Failure retries and link-down retries share
        // this one counter.
        public int retryCount = 0;
        public SimpleCallback fetchTask = new SimpleCallback() {

            @Override
            public void onDone() {
                WanDetector.this.entity.getDefaultWanInfo(WanDetector.this.wifiOffloadCallback);
            }
        };

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            WanDetector wanDetector = WanDetector.this;
            WanDetector.this.callback = wanDetector.resolveCallback();
            if (WanDetector.this.callback == null) {
                LogUtil.i(WanDetector.TAG, "wifiOffLoadCallBack detectCallback is null");
            } else if (!(baseEntityModel instanceof DefaultWanInfoEntityModel) || baseEntityModel.errorCode != 0) {
                LogUtil.i(WanDetector.TAG, "getWifiOffload api fail");
                int i = this.retryCount;
                // The check happens before the increment, so one initial request plus four retries
                // are made before failure is reported, five in all.
                if (i > 3) {
                    this.retryCount = 0;
                    WanDetector.this.callback.onRequestFailure(0, 0, baseEntityModel);
                    return;
                }
                this.retryCount = i + 1;
                WanDetector.this.handler.postDelayedCallback(this.fetchTask, 1500);
            } else {
                DefaultWanInfoEntityModel defaultWanInfoEntityModel = (DefaultWanInfoEntityModel) baseEntityModel;
                LogUtil.i(WanDetector.TAG, "in sanning wifioff load wan isConnect = ", defaultWanInfoEntityModel.isConnected(),
                        ", isWanLanAdapter = ", WanDetector.this.wanLanAdapter,
                        ", detectCount = ", this.retryCount);
                int i2 = this.retryCount;
                // With the adapter flag, the chain waits for the link. It reposts while the access
                // status is "Down" or the model is not connected. Once retryCount exceeds 10, it
                // reports success with -1 instead of failing.
                if (WanDetector.this.wanLanAdapter) {
                    if (i2 > 10) {
                        this.retryCount = 0;
                        WanDetector.this.callback.onRequestSuccess(0, -1, baseEntityModel);
                        return;
                    } else if ("Down".equals(defaultWanInfoEntityModel.getAccessStatus()) || !defaultWanInfoEntityModel.isConnected()) {
                        this.retryCount++;
                        WanDetector.this.handler.postDelayedCallback(this.fetchTask, 1500);
                        return;
                    } else {
                        this.retryCount = 0;
                        WanDetector.this.callback.onRequestSuccess(0, 0, baseEntityModel);
                        return;
                    }
                } else {
                    // Without the adapter flag, the first successful response is reported as
                    // success with code 0, whatever its link state.
                    this.retryCount = 0;
                    WanDetector.this.callback.onRequestSuccess(0, 0, baseEntityModel);
                }
            }
        }
    };

    // Returns 1 when a result has been delivered, 2 to poll again.
    public final int checkConnectedResult(DetectWanStatusEntityModel detectWanStatusEntityModel, BaseEntityModel baseEntityModel) {
        // Error reasons are checked first, so a response carrying a known errReason ends the chain
        // before any connection check.
        if (handleErrReason(detectWanStatusEntityModel, baseEntityModel)) {
            return 1;
        }
        if (detectWanStatusEntityModel.isConnected()) {
            // The connection counts as up only when the type is PPP_Routed or IP_Routed and the
            // HTTP status is something other than -1, 0 or 1.
            if (isRoutedConnection(detectWanStatusEntityModel) && isHttpReachable(detectWanStatusEntityModel)) {
                this.pppConnected = true;
            }
            if (isRoutedConnection(detectWanStatusEntityModel) && isHttpFinished(detectWanStatusEntityModel) && !this.routedHttpPending) {
                this.routedHttpPending = true;
            }
        }
        // A disconnected response keeps polling while count is under 10. For example, with count
        // at 3 this returns 2, and retryWanDetect raises count to 4.
        if (!detectWanStatusEntityModel.isConnected() && this.count < 10) {
            return 2;
        }
        if (this.pppConnected) {
            // The latch is cleared even when neither branch reports. For example, IP_Routed with
            // HTTP status 4 falls through to the count check.
            this.pppConnected = false;
            if ("PPP_Routed".equals(detectWanStatusEntityModel.getConnectionType())) {
                this.callback.onRequestSuccess(0, 0, baseEntityModel);
                this.count = 0;
                return 1;
            } else if (detectWanStatusEntityModel.getHttpStatus() == 2 || detectWanStatusEntityModel.getHttpStatus() == 3) {
                this.callback.onRequestSuccess(0, 0, baseEntityModel);
                this.count = 0;
                return 1;
            }
        }
        // After 10 polls the result is reported as success with code 0, even if the connection
        // never came up.
        if (this.count >= 10) {
            this.callback.onRequestSuccess(0, 0, baseEntityModel);
            this.count = 0;
            return 1;
        }
        return 2;
    }

    /**
     * Checks run in a fixed order: access failure, then a finished HTTP search, then the loopMac
     * cutoff for oneLineLearnRouter, then the adapter retry limit, and finally the general count
     * check.
     */
    public final int checkWanScanResult(DetectWanStatusEntityModel detectWanStatusEntityModel, BaseEntityModel baseEntityModel) {
        if (handleAccessFailure(detectWanStatusEntityModel, baseEntityModel)) {
            LogUtil.i(TAG, "isFinishWanScanningDetectResult");
            return 1;
        } else if (handleHttpSearchFinished(detectWanStatusEntityModel, baseEntityModel)) {
            LogUtil.i(TAG, "isFinishHttpScanningDetectResult");
            return 1;
        } else if (this.oneLineLearnRouter && this.detectCount > 40 && this.loopMac) {
            this.detectCount = 0;
            detectWanStatusEntityModel.setConnectionType("2".equals(detectWanStatusEntityModel.getWanResult()) ? "IP_Routed" : "PPP_Routed");
            this.callback.onRequestSuccess(0, 0, detectWanStatusEntityModel);
            return 1;
        } else if (this.wanLanAdapter) {
            return handleRetryLimit(baseEntityModel);
        } else {
            // With loopMac set, this general path never reports. Only the earlier checks in this
            // method, or the retry limit in onResponse for failed responses, end the scan.
            if (this.detectCount < 10 || this.loopMac) {
                return 2;
            }
            // This reports a routed result unless wanResult is "0" or "2" together with
            // ErrNoAnswer; configFlag overrides that exception. In the exception case it reports
            // success with 1 as the first argument.
            if (!ipv6Unsupported(detectWanStatusEntityModel) || this.configFlag) {
                this.detectCount = 0;
                detectWanStatusEntityModel.setConnectionType("2".equals(detectWanStatusEntityModel.getWanResult()) ? "IP_Routed" : "PPP_Routed");
                if (this.ipRouted) {
                    this.callback.onRequestSuccess(0, -8, detectWanStatusEntityModel);
                } else {
                    this.callback.onRequestSuccess(0, 0, detectWanStatusEntityModel);
                }
                return 1;
            }
            this.detectCount = 0;
            this.callback.onRequestSuccess(1, 0, detectWanStatusEntityModel);
            return 1;
        }
    }

    // Returns 1 when a result has been delivered, 2 to poll again, 0 to go on with the general check.
    public final int checkWanStatus(DetectWanStatusEntityModel detectWanStatusEntityModel, BaseEntityModel baseEntityModel) {
        // Case by case: "Down" with more than zero access ports polls against the count limit.
        // "Down" with zero ports reports -1 at once. "Up" with wanResult "0" polls against the
        // limit. Anything else returns 0.
        if ("Down".equals(detectWanStatusEntityModel.getAccessStatus()) && detectWanStatusEntityModel.getAccessPortCount() > 0) {
            return handleCountLimit(baseEntityModel);
        }
        // By De Morgan, this is reached for every state except "Down" with exactly zero access
        // ports, which falls to the immediate -1 below.
        if (!"Down".equals(detectWanStatusEntityModel.getAccessStatus()) || detectWanStatusEntityModel.getAccessPortCount() != 0) {
            return ("Up".equals(detectWanStatusEntityModel.getAccessStatus()) && "0".equals(detectWanStatusEntityModel.getWanResult())) ? handleCountLimit(baseEntityModel) : 0;
        }
        this.count = 0;
        this.callback.onRequestSuccess(0, -1, baseEntityModel);
        return 1;
    }

    // Returns 1 when a result has been delivered, 2 to poll again, 0 to go on with the general check.
    public final int checkWanType(DetectWanStatusEntityModel detectWanStatusEntityModel, BaseEntityModel baseEntityModel) {
        if ("Down".equals(detectWanStatusEntityModel.getAccessStatus()) && detectWanStatusEntityModel.getAccessPortCount() > 0) {
            return handleRetryLimit(baseEntityModel);
        }
        if ("Down".equals(detectWanStatusEntityModel.getAccessStatus()) && detectWanStatusEntityModel.getAccessPortCount() == 0) {
            this.detectCount = 0;
            this.callback.onRequestSuccess(0, -1, baseEntityModel);
            return 1;
        } else if (("0".equals(detectWanStatusEntityModel.getWanResult()) || "2".equals(detectWanStatusEntityModel.getWanResult())) && "ErrLayer2Down".equals(detectWanStatusEntityModel.getErrReason())) {
            this.detectCount = 0;
            this.callback.onRequestSuccess(0, -1, detectWanStatusEntityModel);
            return 1;
        } else if (!"Up".equals(detectWanStatusEntityModel.getAccessStatus()) || !"0".equals(detectWanStatusEntityModel.getWanResult())) {
            return 0;
        } else {
            return handleRetryLimit(baseEntityModel);
        }
    }

    /**
     * Resets count and detectCount on every call, including calls made while polling is under way.
     * This restarts both limits, but not retryCount in wifiOffloadCallback.
     */
    public static WanDetector getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new WanDetector();
                }
            }
        }
        WanDetector wanDetector = INSTANCE;
        wanDetector.detectCount = 0;
        wanDetector.count = 0;
        return INSTANCE;
    }

    /**
     * An access status of "Down" reports -1. ErrAuthFail reports -2 unless configFlag is set, in
     * which case it returns false and the other checks continue.
     */
    public final boolean handleAccessFailure(DetectWanStatusEntityModel detectWanStatusEntityModel, BaseEntityModel baseEntityModel) {
        if ("Down".equals(detectWanStatusEntityModel.getAccessStatus())) {
            this.detectCount = 0;
            this.callback.onRequestSuccess(0, -1, baseEntityModel);
            return true;
        } else if (!"ErrAuthFail".equals(detectWanStatusEntityModel.getErrReason()) || this.configFlag) {
            return false;
        } else {
            this.detectCount = 0;
            this.callback.onRequestSuccess(0, -2, baseEntityModel);
            return true;
        }
    }

    /**
     * Polls while count is under 10. At the limit it resets count and reports -1 with the adapter
     * flag, or 0 without it.
     */
    public final int handleCountLimit(BaseEntityModel baseEntityModel) {
        if (this.count < 10) {
            return 2;
        }
        this.count = 0;
        if (this.wanLanAdapter) {
            this.callback.onRequestSuccess(0, -1, baseEntityModel);
            return 1;
        }
        this.callback.onRequestSuccess(0, 0, baseEntityModel);
        return 1;
    }

    /**
     * Maps errReason to a result code: ErrLayer2Down -1, ErrAuthFail -2, ErrAuthMacLimit -3,
     * ErrAuthUserLimit -4, ErrNoAnswer -5 and Unknown -6. A null or any other reason returns
     * false, because each comparison calls equals on the literal.
     */
    public final boolean handleErrReason(DetectWanStatusEntityModel detectWanStatusEntityModel, BaseEntityModel baseEntityModel) {
        String errReason = detectWanStatusEntityModel.getErrReason();
        if ("ErrLayer2Down".equals(errReason)) {
            this.count = 0;
            this.callback.onRequestSuccess(0, -1, baseEntityModel);
            return true;
        } else if ("ErrAuthFail".equals(errReason)) {
            this.count = 0;
            this.callback.onRequestSuccess(0, -2, baseEntityModel);
            return true;
        } else if ("ErrAuthMacLimit".equals(errReason)) {
            this.count = 0;
            this.callback.onRequestSuccess(0, -3, baseEntityModel);
            return true;
        } else if ("ErrAuthUserLimit".equals(errReason)) {
            this.count = 0;
            this.callback.onRequestSuccess(0, -4, baseEntityModel);
            return true;
        } else if ("ErrNoAnswer".equals(errReason)) {
            this.count = 0;
            this.callback.onRequestSuccess(0, -5, baseEntityModel);
            return true;
        } else if (!"Unknown".equals(errReason)) {
            return false;
        } else {
            this.count = 0;
            this.callback.onRequestSuccess(0, -6, baseEntityModel);
            return true;
        }
    }

    public final boolean handleHttpSearchFinished(DetectWanStatusEntityModel detectWanStatusEntityModel, BaseEntityModel baseEntityModel) {
        // The routed flags are only updated once the searching status is "Finished". Before that,
        // only a pppRouted value set earlier in this same response could report, and onResponse
        // has just cleared it.
        if ("Finished".equals(detectWanStatusEntityModel.getSearchingStatus())) {
            if (isRoutedConnection(detectWanStatusEntityModel) && isHttpReachable(detectWanStatusEntityModel)) {
                this.pppRouted = true;
            }
            // ipRouted is cleared when a scan starts, so it only reflects the current scan.
            if ("IP_Routed".equals(detectWanStatusEntityModel.getConnectionType()) && isHttpFinished(detectWanStatusEntityModel) && !this.ipRouted) {
                this.ipRouted = true;
            }
        }
        // The connection type is rewritten from wanResult before reporting, as in the other scan
        // exits: "2" becomes IP_Routed and anything else becomes PPP_Routed.
        if (this.pppRouted && detectWanStatusEntityModel.isConnected()) {
            this.detectCount = 0;
            if ("2".equals(detectWanStatusEntityModel.getWanResult())) {
                detectWanStatusEntityModel.setConnectionType("IP_Routed");
                this.callback.onRequestSuccess(0, 0, detectWanStatusEntityModel);
                return true;
            }
            detectWanStatusEntityModel.setConnectionType("PPP_Routed");
            this.callback.onRequestSuccess(0, 0, detectWanStatusEntityModel);
            return true;
        }
        return false;
    }

    /**
     * With loopMac, it polls until detectCount reaches 40; otherwise until it reaches 10, then
     * reports -1. For example, detectCount 12 reports -1 without loopMac but returns 2 with it.
     */
    public final int handleRetryLimit(BaseEntityModel baseEntityModel) {
        int i = this.detectCount;
        if (i >= 40 && this.loopMac) {
            this.detectCount = 0;
            this.callback.onRequestSuccess(0, -1, baseEntityModel);
            return 1;
        } else if (i < 10 || this.loopMac) {
            return 2;
        } else {
            this.detectCount = 0;
            this.callback.onRequestSuccess(0, -1, baseEntityModel);
            return 1;
        }
    }

    public final boolean isHttpFinished(DetectWanStatusEntityModel detectWanStatusEntityModel) {
        // HTTP status 0 or 1 counts as finished. These are exactly the statuses that
        // isHttpReachable rejects, apart from -1.
        return detectWanStatusEntityModel.getHttpStatus() == 1 || detectWanStatusEntityModel.getHttpStatus() == 0;
    }

    public final boolean isRoutedConnection(DetectWanStatusEntityModel detectWanStatusEntityModel) {
        return "PPP_Routed".equals(detectWanStatusEntityModel.getConnectionType()) || "IP_Routed".equals(detectWanStatusEntityModel.getConnectionType());
    }

    /**
     * The first registered callback wins over the field; the field is the fallback when the list
     * is null or empty.
     */
    public final OnHttpReqCallback resolveCallback() {
        ArrayList<OnHttpReqCallback> arrayList = this.callbacks;
        return (arrayList == null || arrayList.isEmpty()) ? this.callback : this.callbacks.get(0);
    }

    /**
     * Clears the list before adding, so each new registration replaces the previous one.
     */
    public void addCallback(OnHttpReqCallback onHttpReqCallback) {
        if (!this.callbacks.isEmpty()) {
            this.callbacks.clear();
        }
        this.callbacks.add(onHttpReqCallback);
    }

    public boolean checkCallback(OnHttpReqCallback onHttpReqCallback) {
        ArrayList<OnHttpReqCallback> arrayList = this.callbacks;
        // Membership uses equals through ArrayList.contains; an empty list always gives false.
        return (arrayList == null || arrayList.isEmpty()) ? false : this.callbacks.contains(onHttpReqCallback);
    }

    public boolean fromFirstGuideActivity() {
        return this.fromFirstGuide;
    }

    public final boolean ipv6Unsupported(DetectWanStatusEntityModel detectWanStatusEntityModel) {
        // True only when wanResult is "0" or "2" and errReason is ErrNoAnswer.
        return ("0".equals(detectWanStatusEntityModel.getWanResult()) || "2".equals(detectWanStatusEntityModel.getWanResult())) && "ErrNoAnswer".equals(detectWanStatusEntityModel.getErrReason());
    }

    public boolean isDhcpDetect() {
        return this.dhcpDetect;
    }

    /**
     * Does not reset detectCount, so the scan continues counting from its current value, which
     * getInstance or startDhcpDetect would reset.
     */
    public final void postWanDetect() {
        LogUtil.i(TAG, "postWanDetect enter");
        this.ipRouted = false;
        AutoSearchConnectEntityModel autoSearchConnectEntityModel = new AutoSearchConnectEntityModel();
        // Uses the id from the WAN info most recently stored by updateWanInfo, or from the default
        // model if none has been stored.
        autoSearchConnectEntityModel.setWan(this.wanInfo.getId());
        autoSearchConnectEntityModel.setType("connType");
        autoSearchConnectEntityModel.setDetectEnable(1);
        this.entity.setAutoSearchInternetConnect(autoSearchConnectEntityModel, new EntityResponseCallback() {

            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A failed request reports through the callback field directly, not through
                // resolveCallback, and passes a null model.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.i(WanDetector.TAG, "postWanDetect fail");
                    if (WanDetector.this.callback != null) {
                        WanDetector.this.callback.onRequestFailure(0, 0, null);
                    } else {
                        LogUtil.i(WanDetector.TAG, "postWanDetect fail detectCallback null");
                    }
                } else {
                    // Auto search was accepted, so the scanning chain begins and continues through
                    // scanningWanTypeCallback's retries.
                    WanDetector.this.entity.getDetectWanStatus(WanDetector.this.scanningWanTypeCallback);
                }
            }
        });
    }

    public void removeCallback(OnHttpReqCallback onHttpReqCallback) {
        this.callbacks.remove(onHttpReqCallback);
    }

    public void startDhcpDetect() {
        this.dhcpDetect = true;
        this.ipRouted = false;
        this.detectCount = 0;
        this.entity.getDetectWanStatus(this.scanningWanTypeCallback);
    }

    /**
     * Performs the same steps as startDhcpDetect.
     */
    public void restartDhcpDetect() {
        this.dhcpDetect = true;
        this.ipRouted = false;
        this.detectCount = 0;
        this.entity.getDetectWanStatus(this.scanningWanTypeCallback);
    }

    /**
     * Unlike startWanStatusDetect, this does not set wanDetecting.
     */
    public void restartWanStatusDetect() {
        this.count = 0;
        this.entity.getDetectWanStatus(this.detectWanStatusCallback);
    }

    public void setConfigFlag(boolean configFlag) {
        this.configFlag = configFlag;
    }

    public void setDhcpDetect(boolean dhcpDetect) {
        this.dhcpDetect = dhcpDetect;
    }

    public void setFromFirstGuideActivity(boolean fromFirstGuide) {
        this.fromFirstGuide = fromFirstGuide;
    }

    public void setLoopMac(boolean loopMac) {
        this.loopMac = loopMac;
    }

    public void setOneLineLearnRouter(boolean oneLineLearnRouter) {
        this.oneLineLearnRouter = oneLineLearnRouter;
    }

    public void setWanLanAdapter(boolean wanLanAdapter) {
        this.wanLanAdapter = wanLanAdapter;
    }

    /**
     * Starts the WAN info chain without resetting that chain's own retryCount.
     */
    public void startWanInfoDetect() {
        this.entity.getDefaultWanInfo(this.wifiOffloadCallback);
    }

    public void startWanStatusDetect() {
        this.count = 0;
        this.entity.getDetectWanStatus(this.detectWanStatusCallback);
        // The flag is set after the request is issued. The first response only sees it as set if
        // it arrives after this line runs.
        this.wanDetecting = true;
    }

    /**
     * A null model is ignored with only a log, and no callback is notified. Otherwise the model is
     * stored for postWanDetect's id and the receiver is resolved before any request is made.
     */
    public void updateWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel) {
        if (defaultWanInfoEntityModel == null) {
            LogUtil.i(TAG, "wan == null");
            return;
        }
        this.wanInfo = defaultWanInfoEntityModel;
        this.callback = resolveCallback();
        // When coming from the first guide with the access status "Up", one status check runs
        // first. A connected response with HTTP status 2 reports success at once and skips auto
        // search; any other successful response falls back to postWanDetect.
        if (fromFirstGuideActivity() && "Up".equals(defaultWanInfoEntityModel.getAccessStatus())) {
            this.entity.getDetectWanStatus(new EntityResponseCallback() {

                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if ((baseEntityModel instanceof DetectWanStatusEntityModel) && baseEntityModel.errorCode == 0) {
                        LogUtil.i(WanDetector.TAG, "detect success");
                        DetectWanStatusEntityModel detectWanStatusEntityModel = (DetectWanStatusEntityModel) baseEntityModel;
                        if (detectWanStatusEntityModel.isConnected() && detectWanStatusEntityModel.getHttpStatus() == 2) {
                            if (WanDetector.this.callback != null) {
                                WanDetector.this.callback.onRequestSuccess(0, 0, detectWanStatusEntityModel);
                            } else {
                                LogUtil.i(WanDetector.TAG, "isConnected detectCallback null");
                            }
                        } else {
                            WanDetector.this.postWanDetect();
                        }
                    } else {
                        LogUtil.i(WanDetector.TAG, "detect fail");
                        if (WanDetector.this.callback != null) {
                            WanDetector.this.callback.onRequestFailure(0, 0, null);
                        } else {
                            LogUtil.i(WanDetector.TAG, "detect fail detectCallback null");
                        }
                    }
                }
            });
        } else {
            postWanDetect();
        }
    }

    public void updateWanInfoWithCallback(DefaultWanInfoEntityModel defaultWanInfoEntityModel, OnHttpReqCallback onHttpReqCallback) {
        // The given callback is only kept if no callback is registered in the list, because
        // updateWanInfo immediately resolves the receiver again.
        this.callback = onHttpReqCallback;
        updateWanInfo(defaultWanInfoEntityModel);
    }

    public final boolean isHttpReachable(DetectWanStatusEntityModel detectWanStatusEntityModel) {
        // Any HTTP status other than -1, 0 or 1 counts as reachable. For example, 2 and 3 are
        // reachable, and so is an unlisted value such as 4.
        return (detectWanStatusEntityModel.getHttpStatus() == 1 || detectWanStatusEntityModel.getHttpStatus() == 0 || detectWanStatusEntityModel.getHttpStatus() == -1) ? false : true;
    }
}
