/*
 * Runs a router WAN connection detection as a chain of asynchronous Entity requests, where each
 * response callback starts the next request and retries are posted with a delay on one main-looper
 * Handler instead of looping. checkStartDetect clears the shared state and picks an entry point
 * from the detect type: DEFAULT and RETRY read the WAN info first and then poll status,
 * WIFI_REPEAT polls straight away, and the remaining types push WAN info to the router before
 * polling. Per-step retry counters, the stored WAN info model, the pending result and the HiLink
 * flags are fields shared by every step. For DEFAULT and RETRY the success report waits until both
 * the detection result is stored and the HiLink capability and SSID requests have finished, in
 * either order. A step that keeps failing ends in resultCallback.onFailure.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.MainRouterSsidBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSearchConnectEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkCapScoreEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;
import com.huawei.smarthome.hilink.guide.wandetect.constant.WanDetectType;
import com.huawei.smarthome.hilink.guide.wandetect.constant.WanErrReason;
import com.huawei.smarthome.hilink.guide.wandetect.constant.WanResult;

/**
 * Implements StepListener by mapping each listener method onto one of the configuration setters or
 * detect starters below, so a caller can drive it through either API.
 */
public final class WanDetectManager implements StepListener {
    public static final String TAG = "m8d";
    /**
     * Set when a detection starts; used only to log the elapsed time in the success and failure
     * handlers.
     */
    public long detectStartTime;
    /**
     * Decides the entry point in checkStartDetect, which finish rules handleWanDetectResult
     * applies, and whether success must also wait for the HiLink requests.
     */
    public WanDetectType detectType;
    /**
     * Filled only when the SSID query returns a non-empty model, then attached to the result in
     * onSuccessCallback; resetDetectState sets it back to null.
     */
    public MainRouterSsidModel mainRouterSsidModel;
    /**
     * Notified with the WAN info just before it is pushed to the router; when it is null,
     * checkStartDetect never takes the cached WAN info path.
     */
    public WanInfoCallback wanInfoCallback;
    /**
     * Receives the final onSuccess or onFailure; when it is null, handleOnSuccessResponse and
     * handleOnFailResponse only log and return.
     */
    public DialResultCallback resultCallback;
    /**
     * Pending result stored by handleOnSuccessResponse; onSuccessCallback sends nothing while it
     * is null, which holds back a HiLink finish that arrives before any result.
     */
    public WanDetectResult wanDetectResult;
    /**
     * Optional filter; when set, its answer replaces the per-type finish rules in
     * handleWanDetectResult.
     */
    public WanDetectCallback resultFilter;
    /**
     * Limit on status polls whose result does not finish the detection. It defaults to 10 and the
     * old-learn path raises it to 40; resetDetectState leaves it as it is, so a raised value
     * carries over into later detections.
     */
    public int customDetectFailRetryCount;
    /**
     * Request retry counters, one per step. The status, up-check and WAN info steps give up when a
     * counter passes 2, so the first call plus two retries are tried. getWanDetectStatusNormal and
     * wanDetectForContinueFiveTimesDown both count failed reads in normalStatusRetryCount.
     */
    public int defaultWanInfoRetryCount;
    public int upCheckRetryCount;
    public int normalStatusRetryCount;
    /**
     * Number of down results seen in the continue-down loop; the fifth one ends it.
     */
    public int continueDownCount;
    /**
     * Counts unfinished status results across the whole detection and is compared with
     * customDetectFailRetryCount.
     */
    public int detectFailCount;
    public int mainRouterSsidRetryCount;
    public int hiLinkCapCompareRetryCount;

    /**
     * Last WAN info read. resetDetectState does not clear it, which is what lets a later detection
     * reuse it when the cache is enabled; it may still be null when a read has failed.
     */
    public DefaultWanInfoEntityModel defaultWanInfoModel;
    /**
     * Together with a non-null info callback and a stored model, lets DHCP, IP, PPPOE and
     * unsupported OLD_LEARN detections skip reading the WAN info again.
     */
    public boolean useWanInfoModelCache;
    /**
     * For RETRY detections, enables the HiLink capability compare and the HiLink early finish
     * rule; DEFAULT always uses both.
     */
    public boolean needHiLinkCapCompareForRetry;
    /**
     * True while no HiLink request chain is running. It starts true so that detection types which
     * never query HiLink are not blocked in onSuccessCallback.
     */
    public boolean hiLinkRequestOperateFinish;
    /**
     * Becomes true only when the capability compare answers 3; copied into the reported result.
     */
    public boolean canHiLinkToMainRouter;

    /**
     * Every delayed retry is posted here, so removeCallbacksAndMessages(null) in resetDetectState
     * cancels all pending retries of an earlier detection at once.
     */
    @NonNull
    public final Handler mainHandler;

    public WanDetectManager() {
        this.detectStartTime = 0;
        this.defaultWanInfoRetryCount = 0;
        this.upCheckRetryCount = 0;
        this.normalStatusRetryCount = 0;
        this.continueDownCount = 0;
        this.detectFailCount = 0;
        this.hiLinkCapCompareRetryCount = 0;
        this.mainRouterSsidRetryCount = 0;
        // Default limit of 10 unfinished polls, about 13.5 seconds of 1500 ms waits before
        // checkDetectSuccessCountToRetry forces a finish.
        this.customDetectFailRetryCount = 10;

        this.useWanInfoModelCache = false;
        this.needHiLinkCapCompareForRetry = false;
        this.hiLinkRequestOperateFinish = true;
        this.canHiLinkToMainRouter = false;

        this.detectType = WanDetectType.DEFAULT;
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Logs the three device capability flags that change branches later on; each is read again
        // from DeviceCapability whenever it is needed.
        LogUtil.i(TAG, "initDeviceCapacity, isSupportLanWanSelfAdaption =",
            isSupportLanWanSelfAdaption(), ",isSupportOneLineLearn =",
            isSupportOneLineLearn(), ",isSupportPppoeHttpDetect =",
            isSupportPppoeHttpDetect());
    }

    /**
     * 获取默认广域网信息，失败时重试
     */
    public final void requestGetDefaultWanInfo() {
        // On a valid response stores the model and continues with requestSetWanInfoToDial, which
        // polls the status. Failed reads are retried 100 ms apart: with failures at counts 1 and 2
        // the read is posted again, and at count 3 the detection is reported as failed.
        Entity.getIentity().getDefaultWanInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // The instanceof test also rejects a null response, and a model of the right type
                // with a non-zero errorCode counts as a failure too.
                if (!(baseEntityModel instanceof DefaultWanInfoEntityModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "requestGetDefaultWanInfo fail, response =", baseEntityModel);
                    retryRequest();
                    return;
                }
                WanDetectManager.this.defaultWanInfoModel = (DefaultWanInfoEntityModel) baseEntityModel;
                WanDetectManager.this.requestSetWanInfoToDial();
            }

            private void retryRequest() {
                // Pre-increment, so the first failure gives 1 and the check below lets exactly two
                // retries through.
                int currentCount = ++WanDetectManager.this.defaultWanInfoRetryCount;
                if (currentCount > 2) {
                    WanDetectManager.this.handleOnFailResponse();
                    return;
                }
                WanDetectManager.this.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WanDetectManager.this.requestGetDefaultWanInfo();
                    }
                }, 100);
            }
        });
    }

    /**
     * 获取上线检查的广域网检测状态，失败时重试
     */
    public final void getOnceWanDetectForUpCheck() {
        // Used only by DEFAULT detections after the WAN info read. A valid status is first
        // adjusted by setHttpStatusToSuccessStatus and then judged once by
        // handleSuccessResultForUpCheck, with up to two retries 100 ms apart on failed reads.
        Entity.getIentity().getDetectWanStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof DetectWanStatusEntityModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "getOnceWanDetectForUpCheck fail, response =", baseEntityModel);
                    retryRequest();
                    return;
                }
                DetectWanStatusEntityModel detectWanStatusModel = (DetectWanStatusEntityModel) baseEntityModel;
                // Must run before the result is judged, because it can overwrite the HTTP status
                // that the classification reads.
                WanDetectManager.this.setHttpStatusToSuccessStatus(detectWanStatusModel);
                WanDetectManager.this.handleSuccessResultForUpCheck(detectWanStatusModel);
            }

            private void retryRequest() {
                // Counted separately from the normal poll, so up-check failures do not use up the
                // status polling budget.
                int currentCount = ++WanDetectManager.this.upCheckRetryCount;
                if (currentCount > 2) {
                    WanDetectManager.this.handleOnFailResponse();
                    return;
                }
                WanDetectManager.this.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WanDetectManager.this.getOnceWanDetectForUpCheck();
                    }
                }, 100);
            }
        });
    }

    /**
     * 获取广域网检测状态，失败时重试
     */
    public final void getWanDetectStatusNormal() {
        // Main status poll. A valid status goes to handleWanDetectResult, which either finishes or
        // posts this method again after 1500 ms. Failed reads are retried 100 ms apart.
        Entity.getIentity().getDetectWanStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof DetectWanStatusEntityModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "getWanDetectStatusNormal fail, response =", baseEntityModel);
                    retryRequest();
                    return;
                }
                DetectWanStatusEntityModel detectWanStatusModel = (DetectWanStatusEntityModel) baseEntityModel;
                WanDetectManager.this.setHttpStatusToSuccessStatus(detectWanStatusModel);
                WanDetectManager.this.handleWanDetectResult(detectWanStatusModel);
            }

            private void retryRequest() {
                // This counter is reset only by resetDetectState and requestSetAutoSearchConnect,
                // so failed reads add up across all the polls of one detection rather than per
                // poll.
                int currentCount = ++WanDetectManager.this.normalStatusRetryCount;
                if (currentCount > 2) {
                    WanDetectManager.this.handleOnFailResponse();
                    return;
                }
                WanDetectManager.this.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WanDetectManager.this.getWanDetectStatusNormal();
                    }
                }, 100);
            }
        });
    }

    /**
     * 获取广域网检测状态，处理持续断网的情况
     */
    public final void wanDetectForContinueFiveTimesDown() {
        // Polls for the continue-down case. A down access status is counted by
        // handleContinueDownResultOrRetry, which may poll again. Any other status switches the
        // router to automatic connection search and starts the HiLink capability compare.
        Entity.getIentity().getDetectWanStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof DetectWanStatusEntityModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "wanDetectForContinueFiveTimesDown fail, response =", baseEntityModel);
                    retryRequest();
                    return;
                }
                DetectWanStatusEntityModel detectWanStatusModel = (DetectWanStatusEntityModel) baseEntityModel;
                WanDetectManager.this.setHttpStatusToSuccessStatus(detectWanStatusModel);
                WanDetectResult detectResult = new WanDetectResult(
                    WanDetectManager.this.defaultWanInfoModel, detectWanStatusModel);
                LogUtil.i(TAG, "wanDetectForContinueFiveTimesDown detectResult:", detectResult);
                // Builds the result from the stored WAN info, which may be null if the earlier WAN
                // info read failed.
                if (detectResult.isAccessStatusDown()) {
                    WanDetectManager.this.handleContinueDownResultOrRetry(detectResult);
                } else {
                    // Both calls start without waiting for each other: the auto-search response
                    // restarts normal polling with a fresh retry budget, while the HiLink chain
                    // runs on its own and can let handleWanDetectResult finish early.
                    WanDetectManager.this.requestSetAutoSearchConnect(detectWanStatusModel.getId());
                    WanDetectManager.this.requestGetHiLinkCapCompare();
                }
            }

            private void retryRequest() {
                // Shares normalStatusRetryCount with getWanDetectStatusNormal, so failed reads in
                // both loops count toward the same limit of two retries.
                int currentCount = ++WanDetectManager.this.normalStatusRetryCount;
                if (currentCount > 2) {
                    WanDetectManager.this.handleOnFailResponse();
                    return;
                }
                WanDetectManager.this.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WanDetectManager.this.wanDetectForContinueFiveTimesDown();
                    }
                }, 100);
            }
        });
    }

    /**
     * 获取HiLink能力比较结果
     */
    public final void requestGetHiLinkCapCompare() {
        // RETRY detections skip the compare unless it was enabled. When skipped,
        // hiLinkRequestOperateFinish stays as it was, so success is not held back.
        if (this.detectType == WanDetectType.RETRY && !this.needHiLinkCapCompareForRetry) {
            LogUtil.i(TAG, "not requestGetHiLinkCapCompare, RETRY mIsNeedHiLinkCapCompareForRetry= false");
            return;
        }
        // Cleared before the request so that a result stored in the meantime is held in
        // onSuccessCallback until this chain calls finishHiLinkRequestOperate. Each retry clears
        // both flags again.
        this.hiLinkRequestOperateFinish = false;
        this.canHiLinkToMainRouter = false;
        Entity.getIentity().getHilinkCapScore(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // An error response ends the HiLink chain at once without retrying, leaving
                // canHiLinkToMainRouter false.
                if (!(baseEntityModel instanceof HiLinkCapScoreEntityModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "getHilinkCapScore fail, response =", baseEntityModel);
                    WanDetectManager.this.finishHiLinkRequestOperate();
                    return;
                }
                HiLinkCapScoreEntityModel capScoreModel = (HiLinkCapScoreEntityModel) baseEntityModel;
                int compareResult = capScoreModel.getCompareResult();
                LogUtil.i(TAG, "getHiLinkCapScore success, compareResult =", compareResult);

                // A compare result of 0 or below is treated as not yet available and asked again.
                // Any other value except 3 ends the chain without HiLink, and 3 marks HiLink as
                // possible and, where supported, also fetches the main router SSID.
                if (compareResult <= 0) {
                    retryRequest();
                } else if (compareResult != 3) {
                    WanDetectManager.this.finishHiLinkRequestOperate();
                } else {
                    WanDetectManager.this.canHiLinkToMainRouter = true;
                    if (!DeviceCapability.isSupportGetMainRouterSsid()) {
                        LogUtil.i(TAG, "not support getMainRouterSsid");
                        WanDetectManager.this.finishHiLinkRequestOperate();
                    } else {
                        WanDetectManager.this.requestGetMainRouterSsid();
                    }
                }
            }

            private void retryRequest() {
                int currentCount = ++WanDetectManager.this.hiLinkCapCompareRetryCount;
                // Example: not-ready answers at counts 1 to 4 post another request after 1500 ms,
                // and the fifth ends the chain, so at most five requests over about 6 seconds of
                // waits.
                if (currentCount >= 5) {
                    WanDetectManager.this.finishHiLinkRequestOperate();
                    LogUtil.i(TAG, "getHiLinkCapScore timeout finish, not get HiLink compareResult");
                } else {
                    WanDetectManager.this.mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WanDetectManager.this.requestGetHiLinkCapCompare();
                        }
                    }, 1500);
                }
            }
        });
    }

    /**
     * 获取主路由SSID
     */
    public final void requestGetMainRouterSsid() {
        // Only the response type is checked here, not errorCode. An empty SSID model is asked
        // again up to five times, 1500 ms apart, and every way out of this method ends the HiLink
        // chain through finishHiLinkRequestOperate.
        Entity.getIentity().hiLinkGet(new MainRouterSsidBuilder(), new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof MainRouterSsidModel)) {
                    LogUtil.w(TAG, "getMainRouterSsid fail, response =", baseEntityModel);
                    WanDetectManager.this.finishHiLinkRequestOperate();
                    return;
                }
                MainRouterSsidModel mainRouterSsidModel = (MainRouterSsidModel) baseEntityModel;
                // The value logged here is the isEmpty result of the model.
                LogUtil.i(TAG, "getMainRouterSsid success, hasWifiSsid =", mainRouterSsidModel.isEmpty());
                if (mainRouterSsidModel.isEmpty()) {
                    retryRequest();
                } else {
                    WanDetectManager.this.mainRouterSsidModel = mainRouterSsidModel;
                    WanDetectManager.this.finishHiLinkRequestOperate();
                }
            }

            private void retryRequest() {
                int currentCount = ++WanDetectManager.this.mainRouterSsidRetryCount;
                if (currentCount >= 5) {
                    WanDetectManager.this.finishHiLinkRequestOperate();
                    LogUtil.i(TAG, "getMainRouterSsid timeout to finish, do nothing");
                } else {
                    WanDetectManager.this.mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WanDetectManager.this.requestGetMainRouterSsid();
                        }
                    }, 1500);
                }
            }
        });
    }

    /**
     * 下发广域网信息后开始检测
     */
    public final void requestSetWanInfoToDial() {
        // The callback sees the WAN info before it is sent. A null set response is only logged,
        // and polling starts whatever the response was.
        if (this.wanInfoCallback != null) {
            this.wanInfoCallback.onWanInfo(this.defaultWanInfoModel);
        }
        Entity.getIentity().setDefaultWanInfo(this.defaultWanInfoModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    LogUtil.w(TAG, "requestSetWanInfoToDial fail");
                }
                WanDetectManager.this.getWanDetectStatusNormal();
            }
        });
    }

    /**
     * 设置自动外网上网方式及检测开关
     *
     * @param wanId 外网连接接口
     */
    public final void requestSetAutoSearchConnect(String wanId) {
        // Sets the given WAN id, the type value "connType" and detect enable 1 on a new model. The
        // response is not checked: the status poll counter is reset and normal polling starts in
        // every case.
        AutoSearchConnectEntityModel autoSearchConnectModel = new AutoSearchConnectEntityModel();
        autoSearchConnectModel.setWan(wanId);
        autoSearchConnectModel.setType("connType");
        autoSearchConnectModel.setDetectEnable(1);
        Entity.getIentity().setAutoSearchInternetConnect(autoSearchConnectModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                WanDetectManager.this.normalStatusRetryCount = 0;
                WanDetectManager.this.getWanDetectStatusNormal();
            }
        });
    }

    /**
     * 开始检测
     *
     * @param detectType 检测类型
     * @param callback 广域网回调
     * @param resultCallback 检测结果回调
     */
    public final void checkStartDetect(WanDetectType detectType, WanInfoCallback callback,
        DialResultCallback resultCallback) {
        // Reset comes first so that delayed retries and partial results from an earlier detection
        // do not mix with this one.
        resetDetectState();
        this.detectStartTime = System.currentTimeMillis();
        this.detectType = detectType;
        this.wanInfoCallback = callback;
        this.resultCallback = resultCallback;
        LogUtil.i(TAG, "checkStartDetect, detectType =", detectType);

        // DEFAULT and RETRY share an entry point and split after the WAN info read: DEFAULT goes
        // to the one-time up check, RETRY to the continue-down loop.
        if (detectType == WanDetectType.DEFAULT) {
            requestGetWanInfoToGetWanType();
        } else if (detectType == WanDetectType.RETRY) {
            requestGetWanInfoToGetWanType();
        } else if (detectType == WanDetectType.WIFI_REPEAT) {
            getWanDetectStatusNormal();
        } else if (detectType == WanDetectType.OLD_LEARN && isSupportOneLineLearn()) {
            setMacCloneInfoForOneLineOldLearn();
        } else if ((callback == null) || !this.useWanInfoModelCache || this.defaultWanInfoModel == null) {
            requestGetDefaultWanInfo();
        } else {
            requestSetWanInfoToDial();
        }
    }

    /**
     * 检测结果处理
     *
     * @param result 检测结果
     */
    public final void handleWanDetectResult(DetectWanStatusEntityModel result) {
        // The result filter is checked first, then the DEFAULT and RETRY finish rules, and last
        // the general rule of a connected status with HTTP success. Every result that does not
        // finish goes to checkDetectSuccessCountToRetry, which polls again or forces a finish.
        WanDetectResult detectResult = new WanDetectResult(this.defaultWanInfoModel, result);
        LogUtil.i(TAG, "handleWanDetectResult, detectResult:", detectResult);
        if (this.resultFilter != null) {
            boolean isFinish = this.resultFilter.onWanDetected(detectResult);
            // Finishes when the filter returns true or when the result classifies as a success
            // type; otherwise keeps polling.
            if ((!isFinish && DetectResultType.isSuccessDetectType(getDetectResultType(detectResult))) || isFinish) {
                handleDetectResult(detectResult);
            } else {
                checkDetectSuccessCountToRetry(detectResult);
            }
            return;
        }

        if (this.detectType == WanDetectType.DEFAULT || this.detectType == WanDetectType.RETRY) {
            // Once the HiLink chain has ended with HiLink possible, the detection finishes
            // whatever the WAN status is.
            if (isCanHiLinkToMainRouterToFinish()) {
                LogUtil.i(TAG, "handleWanDetectResult finish, isCanHiLinkToMainRouterToFinish");
                handleDetectResult(detectResult);
                return;
            } else if (!detectResult.hasWanResult() || !detectResult.isSearchStatusFinish()) {
                checkDetectSuccessCountToRetry(detectResult);
                return;
            } else if (!detectResult.isConnected() && detectResult.isPppoeWanResult()) {
                LogUtil.i(TAG, "handleWanDetectResult finish, isConnected=false, isPppoeWanResult");
                handleDetectResult(detectResult);
                return;
            }
        }

        // Reached by every type other than DEFAULT and RETRY, and by DEFAULT or RETRY results that
        // passed the checks above.
        if (detectResult.isConnected() && detectResult.isHttpStatusSuccess()) {
            LogUtil.i(TAG, "handleWanDetectResult finish, isConnected, isHttpStatusSuccess");
            handleDetectResult(detectResult);
        } else {
            checkDetectSuccessCountToRetry(detectResult);
        }
    }

    /**
     * 处理上线检测结果
     *
     * @param result 检测结果
     */
    public final void handleSuccessResultForUpCheck(DetectWanStatusEntityModel result) {
        // Judges the single up-check status. A layer-down result is reported at once as
        // LAYER2DOWN. A success type, or a finished unconnected PPPoE search, is reported with its
        // classified type. Anything else moves on to the continue-down loop.
        WanDetectResult detectResult = new WanDetectResult(this.defaultWanInfoModel, result);
        LogUtil.i(TAG, "handleSuccessResultForUpCheck detectResult:", detectResult);
        if (detectResult.isCheckLayerDown()) {
            LogUtil.i(TAG, "handleSuccessResultForUpCheck isCheckLayerDown finish");
            handleOnSuccessResponse(detectResult, DetectResultType.LAYER2DOWN);
            return;
        }
        // Classified with the third argument false, as in the one-key types, whatever the detect
        // type is.
        DetectResultType resultType = WanDetectUtil.getDetectResultType(detectResult, isSupportPppoeHttpDetect(), false);
        if (isSuccessResponseNeedGetHiLinkCapCompare(detectResult, resultType)) {
            LogUtil.i(TAG, "isSuccessResponseNeedGetHiLinkCapCompare");
            // The HiLink compare starts before the result is stored, so in a DEFAULT detection
            // onSuccessCallback holds the result until the HiLink chain has ended. PPPoE types
            // report without the compare.
            if (!DetectResultType.isPppoeDetectType(resultType)) {
                requestGetHiLinkCapCompare();
            }
            handleOnSuccessResponse(detectResult, resultType);
        } else {
            wanDetectForContinueFiveTimesDown();
        }
    }

    /**
     * 处理持续断网请求结果
     *
     * @param detectResult 检测结果
     */
    public final void handleContinueDownResultOrRetry(WanDetectResult detectResult) {
        // Example: down results 1 to 4 each post another poll after 1500 ms, and the fifth reports
        // its classified type, after about 6 seconds of waits.
        this.continueDownCount++;
        if (this.continueDownCount >= 5) {
            LogUtil.i(TAG, "handleContinueDownResultOrRetry finish, continueDownCount = 5");
            DetectResultType resultType =
                WanDetectUtil.getDetectResultType(detectResult, isSupportPppoeHttpDetect(), false);
            handleOnSuccessResponse(detectResult, resultType);
        } else {
            this.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    WanDetectManager.this.wanDetectForContinueFiveTimesDown();
                }
            }, 1500);
        }
    }

    /**
     * 请求接口失败的处理接口
     */
    public final void handleOnFailResponse() {
        // Sends a result built from the stored WAN info and a null status, so the receiver has the
        // WAN info without any detection data.
        if (this.resultCallback == null) {
            LogUtil.w(TAG, "Not handleOnFailResponse, mOnWanDetectResultCallback is null");
            return;
        }
        LogUtil.i(TAG, "handleOnFailResponse useTime =", (System.currentTimeMillis() - this.detectStartTime));
        this.resultCallback.onFailure(new WanDetectResult(this.defaultWanInfoModel, null));
    }

    /**
     * 检测结果与HiLink请求都完成后回调成功结果
     */
    public final void onSuccessCallback() {
        // Called both when a result is stored and when the HiLink chain ends; only the later of
        // the two gets past both checks and sends the result. A stored result means resultCallback
        // was non-null when it was stored.
        if (this.wanDetectResult == null) {
            LogUtil.i(TAG, "not onSuccessCallback, mWanDetectResult = null");
            return;
        }
        if (!this.hiLinkRequestOperateFinish) {
            LogUtil.i(TAG, "not onSuccessCallback, mHiLinkRequestOperateFinish = false");
            return;
        }
        LogUtil.i(TAG, "onSuccessCallback, canHiLinkToMainRouter =", this.canHiLinkToMainRouter);
        // The HiLink outcome and the SSID are attached only now, so they reflect the chain at the
        // moment both parts are done.
        this.wanDetectResult.setCanHiLinkToMainRouter(this.canHiLinkToMainRouter);
        this.wanDetectResult.setMainRouterSsidModel(this.mainRouterSsidModel);
        this.resultCallback.onSuccess(this.wanDetectResult.getDetectResultType(), this.wanDetectResult);
    }

    /**
     * 检测未结束时累计次数并重试，达到上限后结束
     *
     * @param detectResult 检测结果
     */
    public final void checkDetectSuccessCountToRetry(@NonNull WanDetectResult detectResult) {
        // Example with the default limit 10: unfinished results 1 to 9 post a new poll after 1500
        // ms, and the tenth marks the result as out of retries and ends the detection through the
        // normal classification.
        this.detectFailCount++;
        if (this.detectFailCount >= this.customDetectFailRetryCount) {
            LogUtil.i(TAG, "checkDetectSuccessCountToRetry finish, retryCount =", Integer.valueOf(this.detectFailCount));
            detectResult.setRetryCountOutFinish(true);
            handleDetectResult(detectResult);
        } else {
            this.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    WanDetectManager.this.getWanDetectStatusNormal();
                }
            }, 1500);
        }
    }

    /**
     * A success type is reported as it is. A non-success result is changed to LAYER2DOWN only when
     * its error reason is layer 2 down and the device lacks the LAN/WAN self adaption capability.
     */
    public final void handleDetectResult(WanDetectResult detectResult) {
        DetectResultType resultType = getDetectResultType(detectResult);
        if (DetectResultType.isSuccessDetectType(resultType)) {
            handleOnSuccessResponse(detectResult, resultType);
        } else if (isSupportLanWanSelfAdaption() || !detectResult.isErrReasonType(WanErrReason.ERR_LAYER2_DOWN)) {
            handleOnSuccessResponse(detectResult, resultType);
        } else {
            handleOnSuccessResponse(detectResult, DetectResultType.LAYER2DOWN);
        }
    }

    /**
     * The third flag is true for every type except DEFAULT and RETRY, so only those two are
     * classified with one-key support.
     */
    public final DetectResultType getDetectResultType(WanDetectResult detectResult) {
        boolean needOptimize = isSupportPppoeHttpDetect();
        boolean isNoSuportOneKey = this.detectType != WanDetectType.DEFAULT && this.detectType != WanDetectType.RETRY;
        return WanDetectUtil.getDetectResultType(detectResult, needOptimize, isNoSuportOneKey);
    }

    /**
     * Used for failed classifications as well; the result type tells the outcome, and onFailure is
     * kept for failed requests. DEFAULT and RETRY go through the HiLink gate, while other types
     * are reported at once.
     */
    public final void handleOnSuccessResponse(@NonNull WanDetectResult detectResult, DetectResultType resultType) {
        if (this.resultCallback == null) {
            LogUtil.w(TAG, "Not handleOnSuccessResponse, mOnWanDetectResultCallback is null");
            return;
        }
        detectResult.setDetectResultType(resultType);
        this.wanDetectResult = detectResult;
        LogUtil.i(TAG, "handleOnSuccessResponse, resultType =", resultType,
            ", useTime =", (System.currentTimeMillis() - this.detectStartTime));

        if (this.detectType == WanDetectType.DEFAULT || this.detectType == WanDetectType.RETRY) {
            onSuccessCallback();
        } else {
            this.resultCallback.onSuccess(resultType, detectResult);
        }
    }

    public final void resetDetectState() {
        // Cancels every pending delayed retry on the main handler, including HiLink retries of an
        // earlier detection.
        this.mainHandler.removeCallbacksAndMessages(null);
        // Set back to true so that a HiLink chain cut off by the cancel above cannot block success
        // in the new detection. The WAN info model, the poll limit, the cache and HiLink options,
        // the filter and canHiLinkToMainRouter are not reset here.
        this.hiLinkRequestOperateFinish = true;
        this.wanDetectResult = null;
        this.mainRouterSsidModel = null;
        this.detectStartTime = 0;
        this.defaultWanInfoRetryCount = 0;
        this.upCheckRetryCount = 0;
        this.normalStatusRetryCount = 0;
        this.continueDownCount = 0;
        this.detectFailCount = 0;
        this.hiLinkCapCompareRetryCount = 0;
        this.mainRouterSsidRetryCount = 0;
    }

    /**
     * True only for DEFAULT, or for RETRY with the compare enabled, once the HiLink chain has
     * ended with HiLink possible.
     */
    public final boolean isCanHiLinkToMainRouterToFinish() {
        if (this.detectType == WanDetectType.DEFAULT
            || (this.detectType == WanDetectType.RETRY && this.needHiLinkCapCompareForRetry)) {
            return this.hiLinkRequestOperateFinish && this.canHiLinkToMainRouter;
        }
        return false;
    }

    /**
     * Besides success types, accepts a finished search that found PPPoE but is not connected, so
     * the up check reports it instead of entering the continue-down loop.
     */
    public final boolean isSuccessResponseNeedGetHiLinkCapCompare(WanDetectResult detectResult,
        DetectResultType resultType) {
        if (DetectResultType.isSuccessDetectType(resultType)) {
            return true;
        }
        return !detectResult.isConnected() && detectResult.isSearchStatusFinish()
            && detectResult.isPppoeWanResult();
    }

    /**
     * Changes the status model in place and only when it is connected. The HTTP status is set to 2
     * when isArea1 is true, or when the WAN result is PPPOE_1 or PPP_AND_DHCP_4 and the device
     * cannot run PPPoE HTTP detection; the original value is logged.
     */
    public final void setHttpStatusToSuccessStatus(DetectWanStatusEntityModel result) {
        if (!result.isConnected()) {
            return;
        }
        int srcHttpStatus = result.getHttpStatus();
        if (DeviceCapability.isArea1()) {
            LogUtil.i(TAG, "setHttpStatusToSuccessStatus, isGlobalArea, setHttpStatus= 2, srcHttpStatus=",
                srcHttpStatus);
            result.setHttpStatus(2);
        }

        WanResult wanResult = WanResult.getWanResult(result.getWanResult());
        if ((wanResult == WanResult.PPPOE_1 || wanResult == WanResult.PPP_AND_DHCP_4) && !isSupportPppoeHttpDetect()) {
            LogUtil.i(TAG, "setHttpStatusToSuccessStatus, NO_HTTP_PPPOE_TYPE, setHttpStatus= 2, srcHttpStatus=",
                srcHttpStatus);
            result.setHttpStatus(2);
        }
    }

    /**
     * A failed read does not stop detection: the previous model, possibly null, stays in place and
     * the next step runs anyway. Only DEFAULT goes to the up check, so RETRY goes to the
     * continue-down loop.
     */
    public final void requestGetWanInfoToGetWanType() {
        Entity.getIentity().getDefaultWanInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof DefaultWanInfoEntityModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "requestGetWanInfoToGetWanType fail, not get wanType");
                } else {
                    WanDetectManager.this.defaultWanInfoModel = (DefaultWanInfoEntityModel) baseEntityModel;
                    LogUtil.i(TAG, "requestGetWanInfoToGetWanType success, wanType =",
                        WanDetectManager.this.defaultWanInfoModel.getWanType());
                }

                if (WanDetectManager.this.detectType == WanDetectType.DEFAULT) {
                    WanDetectManager.this.getOnceWanDetectForUpCheck();
                } else {
                    WanDetectManager.this.wanDetectForContinueFiveTimesDown();
                }
            }
        });
    }

    /**
     * On success raises the unfinished poll limit to 40 and then reads the WAN info. A failed
     * response ends the detection with onFailure, without any retry.
     */
    public final void setMacCloneInfoForOneLineOldLearn() {
        Entity.getIentity().setMacCloneInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode != 0) {
                    LogUtil.w(TAG, "setMacCloneInfoForOneLineOldLearn fail, response =", model);
                    WanDetectManager.this.handleOnFailResponse();
                    return;
                }

                // The raised limit stays set after this detection ends, because resetDetectState
                // does not restore it.
                WanDetectManager.this.setCustomDetectFailRetryCount(40);
                WanDetectManager.this.requestGetDefaultWanInfo();
            }
        });
    }

    /**
     * Ends the HiLink chain and tries to report; nothing is sent while no result is stored yet.
     */
    public final void finishHiLinkRequestOperate() {
        this.hiLinkRequestOperateFinish = true;
        onSuccessCallback();
    }

    /**
     * Returns this so the setters can be chained before a start call.
     */
    public WanDetectManager setCustomDetectFailRetryCount(int customDetectFailRetryCount) {
        this.customDetectFailRetryCount = customDetectFailRetryCount;
        LogUtil.i(TAG, "setCustomDetectFailRetryCount =", Integer.valueOf(customDetectFailRetryCount));
        return this;
    }

    /**
     * Each of these three checks reads the device capability again on every call, so a change in
     * capability affects the next branch taken.
     */
    public final boolean isSupportLanWanSelfAdaption() {
        return DeviceCapability.isSupportCap63();
    }

    public final boolean isSupportOneLineLearn() {
        return DeviceCapability.isSupportCap67();
    }

    public final boolean isSupportPppoeHttpDetect() {
        return DeviceCapability.isSupportCap69();
    }

    public WanDetectManager setUseWanInfoModelCache(boolean isUseWanInfoModelCache) {
        this.useWanInfoModelCache = isUseWanInfoModelCache;
        LogUtil.i(TAG, "setUseWanInfoModelCache =", Boolean.valueOf(isUseWanInfoModelCache));
        return this;
    }

    /**
     * Returns the listener type, so a chain of calls continues on StepListener methods.
     */
    public StepListener setNeedHiLinkCapCompareForRetry(boolean isNeedHiLinkCapCompareForRetry) {
        this.needHiLinkCapCompareForRetry = isNeedHiLinkCapCompareForRetry;
        LogUtil.i(TAG, "setNeedHiLinkCapCompareForRetry =", Boolean.valueOf(isNeedHiLinkCapCompareForRetry));
        return this;
    }

    public WanDetectManager setWanDetectCallback(WanDetectCallback wanDetectCallback) {
        this.resultFilter = wanDetectCallback;
        return this;
    }

    /**
     * WIFI_REPEAT skips reading and pushing WAN info and starts polling the status at once.
     */
    public void startWifiRepeatDetect(WanInfoCallback wanInfoCallback, DialResultCallback resultCallback) {
        checkStartDetect(WanDetectType.WIFI_REPEAT, wanInfoCallback, resultCallback);
    }

    public void startDhcpDetect(WanInfoCallback wanInfoCallback, DialResultCallback resultCallback) {
        checkStartDetect(WanDetectType.DHCP, wanInfoCallback, resultCallback);
    }

    public void startIpDetect(WanInfoCallback wanInfoCallback, DialResultCallback resultCallback) {
        checkStartDetect(WanDetectType.IP, wanInfoCallback, resultCallback);
    }

    public void startOldLearnDetect(WanInfoCallback wanInfoCallback, DialResultCallback resultCallback) {
        checkStartDetect(WanDetectType.OLD_LEARN, wanInfoCallback, resultCallback);
    }

    public void startPppoeDetect(WanInfoCallback wanInfoCallback, DialResultCallback resultCallback) {
        checkStartDetect(WanDetectType.PPPOE, wanInfoCallback, resultCallback);
    }

    /**
     * Same type as startDhcpDetect but with a null info callback, so the cached WAN info is never
     * reused.
     */
    public void startSimpleDhcpDetect(DialResultCallback resultCallback) {
        checkStartDetect(WanDetectType.DHCP, null, resultCallback);
    }

    /**
     * Every start call resets the shared state, so starting during a running detection cancels its
     * pending retries.
     */
    public void startDefaultDetect(DialResultCallback resultCallback) {
        checkStartDetect(WanDetectType.DEFAULT, null, resultCallback);
    }

    public void startRetryDetect(DialResultCallback resultCallback) {
        checkStartDetect(WanDetectType.RETRY, null, resultCallback);
    }

    // StepListener, answered by the detect methods above.
    @Override
    public StepListener withFilter(WanDetectCallback wanDetectCallback) {
        return setWanDetectCallback(wanDetectCallback);
    }

    /**
     * The level becomes the limit of unfinished polls before a forced finish.
     */
    @Override
    public StepListener withLevel(int level) {
        return setCustomDetectFailRetryCount(level);
    }

    /**
     * Turns reuse of the stored WAN info on or off.
     */
    @Override
    public StepListener withEnabled(boolean enabled) {
        return setUseWanInfoModelCache(enabled);
    }

    /**
     * Turns the HiLink capability compare on or off for RETRY detections.
     */
    @Override
    public StepListener withVerbose(boolean verbose) {
        return setNeedHiLinkCapCompareForRetry(verbose);
    }

    @Override
    public void onStart(WanInfoCallback wanInfoCallback, DialResultCallback dialResultCallback) {
        startDhcpDetect(wanInfoCallback, dialResultCallback);
    }

    @Override
    public void onProgress(WanInfoCallback wanInfoCallback, DialResultCallback dialResultCallback) {
        startIpDetect(wanInfoCallback, dialResultCallback);
    }

    /**
     * Starts a PPPOE detection, which pushes WAN info before polling.
     */
    @Override
    public void onFinish(WanInfoCallback wanInfoCallback, DialResultCallback dialResultCallback) {
        startPppoeDetect(wanInfoCallback, dialResultCallback);
    }

    @Override
    public void onRetry(WanInfoCallback wanInfoCallback, DialResultCallback dialResultCallback) {
        startWifiRepeatDetect(wanInfoCallback, dialResultCallback);
    }

    /**
     * Starts an OLD_LEARN detection, which uses the MAC clone path only where the device supports
     * it.
     */
    @Override
    public void reportResult(WanInfoCallback wanInfoCallback, DialResultCallback dialResultCallback) {
        startOldLearnDetect(wanInfoCallback, dialResultCallback);
    }

    @Override
    public void onSuccess(DialResultCallback dialResultCallback) {
        startSimpleDhcpDetect(dialResultCallback);
    }

    /**
     * Starts a DEFAULT detection with no info callback.
     */
    @Override
    public void onFailure(DialResultCallback dialResultCallback) {
        startDefaultDetect(dialResultCallback);
    }

    /**
     * Starts a RETRY detection with no info callback.
     */
    @Override
    public void onCancel(DialResultCallback dialResultCallback) {
        startRetryDetect(dialResultCallback);
    }
}
