/*
 * Before the call, each request gets the shared header map from HeaderProvider, a trace id and,
 * for analytics, an interface name; after it, the call is logged and reported. For a 401, state
 * guarded by mATRefreshLock caps both how many 401s are handled per minute and how often a refresh
 * starts. The request that starts a refresh creates a WaitATRefreshed and a listener, and every
 * handled 401 then waits up to two seconds on the current WaitATRefreshed. A successful refresh
 * turns the 401 into an IOException; any other outcome returns it.
 */
package com.huawei.hiscenario.service.network;

import android.text.TextUtils;

import com.huawei.hiscenario.common.base.TokenRefreshListener;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.service.bean.login.IAuthHuaweiId;
import com.huawei.hiscenario.service.common.device.DeviceQueryUtil;
import com.huawei.hiscenario.service.common.hianalytics.BiApi;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.util.SafeString;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Adds the common headers and trace id to requests, reports each call and refreshes the AT on 401 responses.
 */
public class HeaderInterceptor extends Interceptor {
    public static final String XIAO_YI_APP = "xiaoyiApp";
    /**
     * 401 response count threshold
     */
    private static final int THRESHOLD_COUNT = 5;
    /**
     * time threshold: 1 minutes
     */
    private static final long THRESHOLD_TIME = TimeUnit.MINUTES.toNanos(1);
    /**
     * 10 seconds of refreshing AT
     */
    private static final long AT_REFRESH_INTERVAL = TimeUnit.SECONDS.toNanos(10);
    /**
     * Outcome of one refresh held by WaitATRefreshed: INIT means no result yet, and OK and NOK are
     * the final results.
     */
    private static final int AT_REFRESH_RESULT_INIT = 0;
    private static final int AT_REFRESH_RESULT_OK = 1;
    private static final int AT_REFRESH_RESULT_NOK = 2;

    private final ReentrantLock mATRefreshLock = new ReentrantLock();
    /**
     * Start of the current one-minute 401 counting window, set at construction; mLastATRefreshTime
     * starts one interval back, so the first 401 may refresh at once.
     */
    private long mFirstErrorTime = System.nanoTime();
    /* guarded by mATRefreshLock */
    private long mLastATRefreshTime = System.nanoTime() - AT_REFRESH_INTERVAL;
    /**
     * Listener of the most recent refresh; it is unregistered from AuthProvider when a newer
     * refresh replaces it.
     */
    private TokenRefreshListener<IAuthHuaweiId> mATRefreshListener;
    /**
     * Wait object of the most recent refresh, shared by every handled 401 until the next refresh
     * replaces it.
     */
    private WaitATRefreshed mWaitATRefreshed;
    /* counter of error 401 */
    private int mCount;

    /**
     * Builds hiscenario- plus the x-requestId value when one exists, so request id abc gives
     * hiscenario-abc; without one it falls back to a random UUID-based trace id.
     */
    private static String generateTraceIdByRequestId(final Map<String, String> headers) {
        String requestId = OptionalX.ofNullable(headers).map(it -> it.get(Headers.X_REQUEST_ID)).orElse(null);
        return !TextUtils.isEmpty(requestId) ? Headers.BASE_PREFIX + Headers.GENERAL_INTERVAL + requestId
            : HeaderProvider.getInstance().generateTraceId();
    }

    private String getIntfName(Request request, Request.Builder builder) throws MalformedURLException {
        String url = request.getUrl();
        String model;
        // the interface name may be wrapped in '*' inside the url; it is cut out of the url sent
        if (url.contains("*")) {
            int firstIndexOf = url.indexOf('*');
            int lastIndexOf = url.lastIndexOf('*');
            model = SafeString.substring(url, firstIndexOf + 1, lastIndexOf);
            String httpPublicUrl = SafeString.substring(url, firstIndexOf - 1, lastIndexOf + 1);
            builder.url(SafeString.replace(url, httpPublicUrl, ""));
        } else {
            model = BiUtils.getUrlToField(request.getMethod() + new URL(url).getPath());
        }
        return model;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Map<String, String> headers = HeaderProvider.getInstance().getHeaders();
        // These puts write into HeaderProvider's live map, so the app tag and home id also remain
        // there for later requests.
        if (AppUtils.isVassistant()) {
            headers.put(Headers.X_APP_TAG, XIAO_YI_APP);
        }
        headers.put(Headers.X_HOME_ID, DeviceQueryUtil.getCurrentHomeId());
        // A trace id already set by the caller is kept, and only its first value is used.
        String xTraceId = OptionalX.ofNullable(request.getHeaders())
            .map(map -> map.get(Headers.X_TRACEID))
            .map(traceIds -> traceIds.get(0))
            .orElseGet(() -> null);
        if (TextUtils.isEmpty(xTraceId)) {
            if (AppUtils.isAiInstall()) {
                xTraceId = generateTraceIdByRequestId(headers);
            } else {
                xTraceId = HeaderProvider.getInstance().generateTraceId();
            }
            builder.addHeader(Headers.X_TRACEID, xTraceId);
        }

        // 统一处理
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Removing first makes each shared header replace a caller's header of the same name
            // instead of adding a second value.
            builder.removeHeader(entry.getKey());
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        // Must run before build(): it may rewrite the builder's URL, and both the request sent and
        // the logged path use that stripped URL.
        String intfName = getIntfName(request, builder);
        Request newRequest = builder.build();
        long requestStartMs = System.currentTimeMillis();
        BiUtils.setTraceId(xTraceId);
        String path = OptionalX.ofNullable(new URL(newRequest.getUrl()).getPath()).orElse(null);
        if (!TextUtils.isEmpty(path)) {
            FastLogger.info("traceId {} path is {}", xTraceId, SecurityUtils.getSafeUrlPath(path));
        } else {
            FastLogger.info("traceId {}", xTraceId);
        }
        Response response = chain.proceed(newRequest);
        FastLogger.info("traceId {} response is {}", xTraceId, response.getCode());
        long requestCostMs = System.currentTimeMillis() - requestStartMs;
        LinkedHashMap<String, String> map =
            BiUtils.getHttpBiMap(intfName, newRequest, response, requestStartMs, requestCostMs, xTraceId);
        BiApi.getInstance().maintLog("event_hiscenario_interface_trigger", map);
        LifeCycleBus.getInstance().publish("IS_NETWORK_CONNECTED", Boolean.TRUE);
        if (response.getCode() != 401) {
            return response;
        }
        TokenRefreshListener<IAuthHuaweiId> newListener = null;
        TokenRefreshListener<IAuthHuaweiId> previousListener = null;
        long currentTime = System.nanoTime();
        try {
            mATRefreshLock.lock();
            // A 401 arriving 61 seconds after the window start opens a new window with the count
            // back at zero.
            if (currentTime - mFirstErrorTime > THRESHOLD_TIME) {
                FastLogger.error("Confine Time ended. reset count");
                mFirstErrorTime = currentTime;
                mCount = 0;
            }

            // The count is raised after this check, so six 401s per window get through; from the
            // seventh on, the response is returned with no refresh or wait.
            if (mCount > THRESHOLD_COUNT) {
                FastLogger.error("401 response exceed maximum count in 1 minute. Will not refresh AT this time.");
                return response;
            }

            ++mCount;
            // A new refresh starts only if ten seconds have passed since the last one began. A 401
            // four seconds after a refresh skips this block and waits on that refresh's
            // WaitATRefreshed, which may already hold a result.
            if (currentTime - mLastATRefreshTime >= AT_REFRESH_INTERVAL) {
                WaitATRefreshed waitATRefreshed = new WaitATRefreshed();
                mWaitATRefreshed = waitATRefreshed;
                mLastATRefreshTime = currentTime;
                previousListener = mATRefreshListener;
                newListener = new TokenRefreshListener<IAuthHuaweiId>() {
                    @Override
                    public void onSuccess(IAuthHuaweiId authHuaweiId) {
                        FastLogger.info("refreshedAT OK/{}/{}", Thread.currentThread().getName(), System.currentTimeMillis());
                        // The new AT goes into the shared headers before waiters are woken, so the
                        // next request carries it.
                        HeaderProvider.getInstance().updateUIDAndAT(authHuaweiId);
                        waitATRefreshed.signal(AT_REFRESH_RESULT_OK);
                    }

                    @Override
                    public void onFailure() {
                        FastLogger.info("refreshedAT NOK/{}/{}", Thread.currentThread().getName(), System.currentTimeMillis());
                        waitATRefreshed.signal(AT_REFRESH_RESULT_NOK);
                        triggerRefreshAT();
                    }

                    private void triggerRefreshAT() {
                        try {
                            mATRefreshLock.lock();
                            // After a failure, the ten-second gap is cleared so the next 401 can
                            // refresh at once; the equality check leaves it alone if a newer
                            // refresh has begun.
                            if (mLastATRefreshTime == currentTime) {
                                mLastATRefreshTime = currentTime - AT_REFRESH_INTERVAL;
                            }
                        } finally {
                            mATRefreshLock.unlock();
                        }
                    }
                };
                mATRefreshListener = newListener;
            }
        } finally {
            mATRefreshLock.unlock();
        }

        // These AuthProvider calls run after unlocking, so signal and triggerRefreshAT can take
        // the lock from whatever thread delivers the result.
        if (newListener != null) {
            AuthProvider.INSTANCE.refresh(newListener);
        }
        if (previousListener != null) {
            AuthProvider.INSTANCE.unregister(previousListener);
        }
        try {
            long l = System.currentTimeMillis();
            FastLogger.info("the begin wait time={}", l);
            // False covers both a NOK result and two seconds passing with no result; either way
            // the 401 response is returned.
            boolean isAwaitSuccess = mWaitATRefreshed.await(2000, TimeUnit.MILLISECONDS);
            FastLogger.info("isAwaitSuccess:{}", isAwaitSuccess);
            long endTimeMillis = System.currentTimeMillis();
            FastLogger.info("the end wait time={}/total time={}", endTimeMillis, (endTimeMillis - l));
            if (isAwaitSuccess) {
                // On success the 401 body is closed and replaced by an IOException, while the
                // shared headers already carry the new AT.
                response.close();
                throw new IOException("AT is error and retry is over this time!");
            } else {
                FastLogger.error("WaitATRefreshed timeout!");
                return response;
            }
        } catch (InterruptedException exception) {
            FastLogger.error("WaitATRefreshed has been interrupted!");
            return response;
        }
    }

    /**
     * One refresh's outcome, set once and awaited by any number of 401 requests; its condition
     * belongs to mATRefreshLock, so waiting releases that lock.
     */
    public class WaitATRefreshed {
        private final Condition mCond = mATRefreshLock.newCondition();
        private int mResult;

        public boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException {
            if (mResult == AT_REFRESH_RESULT_INIT) {
                long nanosTimeout = timeUnit.toNanos(timeout);
                try {
                    mATRefreshLock.lock();
                    // The loop re-checks after each wake-up, and awaitNanos returns the time left,
                    // so spurious wake-ups don't stretch the wait past the timeout.
                    while (this.mResult == AT_REFRESH_RESULT_INIT) {
                        if (nanosTimeout <= 0) {
                            return false;
                        }
                        nanosTimeout = mCond.awaitNanos(nanosTimeout);
                    }
                } finally {
                    mATRefreshLock.unlock();
                }
            }

            return mResult == AT_REFRESH_RESULT_OK;
        }

        public void signal(int result) {
            try {
                mATRefreshLock.lock();
                // Only the first result counts, so a NOK after OK is ignored; signalAll wakes
                // every request waiting on this refresh.
                if (mResult == AT_REFRESH_RESULT_INIT) {
                    mResult = result;
                    mCond.signalAll();
                }
            } finally {
                mATRefreshLock.unlock();
            }
        }
    }
}
