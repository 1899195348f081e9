/*
 * Keeps one shared authentication record, runs the authentication request on a background RxJava
 * task with delayed retries, and pushes the record's state to MapAuthDataManager whenever it
 * changes. startAuthenticate goes through the singleton to authenticate, which returns early when
 * a result is pending or already OK, and otherwise resets the record in fillRequestInfo and
 * subscribes a new task. AuthenticateCallable makes the call and writes region, account id and
 * error into the shared record, and RetryFunction turns RetryException into delayed retries.
 * SuccessConsumer or ErrorConsumer then stamps the end time, disposes the task, logs, publishes
 * and reports errors. A SharedPreferences file holds the last provider, political view, an error
 * message deferred until a later success, and an aaid value.
 */
package com.huawei.hms.maps.auth.cache;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.maps.auth.auth.AuthenticateClient;
import com.huawei.hms.maps.auth.auth.dto.AuthResponseDTO;
import com.huawei.hms.maps.auth.cache.dto.AuthCacheDTO;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.cache.ErrorCodeCache;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;
import com.huawei.hms.maps.foundation.logpush.ErrorTraceLogPusher;
import com.huawei.hms.maps.foundation.logpush.dto.ErrorLogEntry;
import com.huawei.hms.maps.foundation.utils.ApiVersionUtil;
import com.huawei.hms.maps.foundation.utils.PreferenceUtils;
import com.huawei.hms.maps.foundation.utils.RequestIdGenerator;
import com.huawei.hms.maps.model.MapAuthInfo;
import com.huawei.hms.maps.provider.authdata.MapAuthDataManager;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapsAdvUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Authenticate
 *
 */
public class AuthenticateCache {

    private static final String TAG = "AuthenticateCache";

    /**
     * Wait between retries in milliseconds, so ten retries add at least 50 seconds before the task
     * gives up.
     */
    private static final long RETRY_DELAY_TIME = 5000L;

    /**
     * retryOnError retries while its counter is at most this, so the eleventh RetryException is
     * passed on as a final error.
     */
    private static final int MAX_RETRY_TIMES = 10;

    /**
     * The JVM creates INSTANCE when this nested class is first loaded, so getInstance needs no
     * locking of its own.
     */
    public static class InstanceHolder {
        private static final AuthenticateCache INSTANCE = new AuthenticateCache();

        public static AuthenticateCache get() {
            return INSTANCE;
        }
    }

    /**
     * Singleton instance of AuthenticateCache
     *
     * @return AuthenticateCache
     */
    public static AuthenticateCache getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Start authenticate
     */
    public static void startAuthenticate() {
        getInstance().authenticate();
    }

    /**
     * Guards the check-and-start sequence in authenticate, so a pending task is not replaced by a
     * second one.
     */
    private final Object lock = new Object();

    /**
     * The reference is set once in the constructor, but its fields are written by the io worker
     * and by the main-thread consumers.
     */
    private volatile AuthCacheDTO authInfo;

    /**
     * Most uses check this for null first, while the aaid methods catch exceptions instead.
     */
    private SharedPreferences prefs;

    /**
     * Subscription of the current authentication task, replaced in authenticate and cleared by
     * disposeAuthTask.
     */
    private Disposable disposable;

    private AuthenticateCache() {
        authInfo = new AuthCacheDTO();
        // Opened once here and shared by every member that reads or writes the stored keys.
        prefs = PreferenceUtils.getSharedPreferences("com.huawei.hmsmap.lastProvider");
    }

    /**
     * These static bridges let the inner consumer classes reach private state and methods through
     * an explicit instance.
     */
    public static AuthCacheDTO getAuthInfo(AuthenticateCache cache) {
        return cache.authInfo;
    }

    public static SharedPreferences getPrefs(AuthenticateCache cache) {
        return cache.prefs;
    }

    public static String describeAuthState(AuthenticateCache cache) {
        return cache.buildStateLog();
    }

    public static void disposeTask(AuthenticateCache cache) {
        cache.disposeAuthTask();
    }

    public static void reportPendingError(AuthenticateCache cache) {
        cache.reportLastError();
    }

    public static void publishResultOf(AuthenticateCache cache, AuthCacheDTO result) {
        cache.publishResult(result);
    }

    public static void reportErrorOf(AuthenticateCache cache, String methodName, String message, Throwable throwable) {
        cache.reportError(methodName, message, throwable);
    }

    /**
     * Start authenticate
     */
    private void authenticate() {
        // Unlocked fast path: while a result is pending or already OK, only the current record is
        // republished.
        if (isAuthenticated()) {
            publishResult(authInfo);
            return;
        }

        synchronized (lock) {
            // Checked again under the lock so that two callers passing the fast path together
            // cannot both start a task.
            if (isAuthenticated()) {
                publishResult(authInfo);
                return;
            }

            // Sets WAITING_AUTH_RESULT, so later callers take the fast path until a consumer
            // replaces the error.
            fillRequestInfo();
            LogM.i(TAG, "authenticate async");
            // Published as isSyncAuth false by publishResult.
            authInfo.setValid(false);
            // start new task
            disposeAuthTask();
            // The callable runs on an io thread and the consumers on the main thread, and
            // retryWhen resubscribes to the callable each time RetryFunction's timer emits.
            disposable = Observable.fromCallable(new AuthenticateCallable())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryFunction())
                    .subscribe(new SuccessConsumer(), new ErrorConsumer());
            // Publishes the waiting state at once, before any result arrives.
            publishResult(authInfo);
        }
    }

    /**
     * A new instance is made for each task, so retryCount counts the retries of one authenticate
     * call.
     */
    public class RetryFunction  implements Function<Observable<? extends Throwable>, Observable<?>> {
        private int retryCount = 0;

        private RetryFunction() {
        }

        @Override
        public Observable<?> apply(Observable<? extends Throwable> throwableObservable) {
            return retryAll(throwableObservable);
        }

        public Observable<?> retryAll(Observable<? extends Throwable> throwableObservable) {
            return throwableObservable.flatMap(this::retryOnError);

        }

        /**
         * Example: the first RetryException sets the count and status to 1 and waits 5000 ms
         * before resubscribing, while the eleventh reaches 11, over the limit, and goes to
         * ErrorConsumer. Any other throwable goes straight to ErrorConsumer.
         */
        private ObservableSource retryOnError(Throwable throwable) {
            if (throwable instanceof RetryException) {
                retryCount++;
                if (retryCount <= MAX_RETRY_TIMES) {
                    LogM.d(TAG, "retry authenticate, counter: " + retryCount);
                    // The status field doubles as the retry counter printed by buildStateLog.
                    authInfo.setStatus(retryCount);
                    return Observable.timer(RETRY_DELAY_TIME, TimeUnit.MILLISECONDS);
                }
                LogM.e(TAG, "retry authenticate, counter: " + retryCount + "; Reached Max Authenticate Error Times");
            }

            return Observable.error(throwable);
        }
    }

    public class AuthenticateCallable implements Callable {
        private AuthenticateCallable() {
        }

        /**
         *
         * @return authcacheDTO
         */
        @Override
        public Object call() {
            return callAuthenticate();
        }

        /**
         *
         * @return authcacheDTO
         */
        public AuthCacheDTO callAuthenticate() {
            LogM.i(TAG, "start authenticate");
            try {
                // Uses the session id made by fillRequestInfo, and the error message of the
                // response is mapped to an ErrorCodeDTO through ErrorCodeCache.
                AuthResponseDTO authResp = AuthenticateClient.authenticate(authInfo.getSessionId());
                ErrorCodeDTO errorCode = ErrorCodeCache.getErrorCode(authResp.getErrorMessage());
                authInfo.setError(errorCode);
                if (ServiceErrorCodes.OK.equals(errorCode)) {
                    // The second return code is stored as the region and saved as an int, so a
                    // non-numeric value makes parseInt throw into the catch below.
                    String mapProvider = authResp.getReturnCode2();
                    authInfo.setRegion(mapProvider);
                    String politicalView = authResp.getToken();
                    authInfo.setAccountId(politicalView);
                    if (prefs != null) {
                        prefs.edit().putInt("lastProvider", Integer.parseInt(mapProvider)).apply();
                        prefs.edit().putString("politicalView", politicalView).apply();
                    }
                } else if (CommonErrorCodes.NETWORK_ERROR.equals(errorCode)
                        || CommonErrorCodes.ACCESS_TIMEOUT.equals(errorCode)
                        || CommonErrorCodes.INTERNAL_ERROR.equals(errorCode)) {
                    // The catch below also catches this RetryException, so the record ends with
                    // INTERNAL_ERROR and a new RetryException wrapping this one is thrown.
                    LogM.e(TAG, "NETWORK_ERROR or ACCESS_TIMEOUT or INTERNAL_ERROR occur, throw RetryException.");
                    throw new RetryException();
                } else if (CommonErrorCodes.SHIELD_EXCEPTION.equals(errorCode)
                        || ServiceErrorCodes.SIGNATURE_INVALID.equals(errorCode)) {
                    LogM.e(TAG, "SHIELD_EXCEPTION or SIGNATURE_INVALID, throw RetryException.");
                    throw new RetryException();
                } else {
                    // Other errors return normally, so SuccessConsumer gets a record whose error
                    // is not OK, and isAuthenticated then lets the next authenticate call start
                    // over.
                    LogM.e(TAG, "other err occur,errorCode ： ." + errorCode);
                }
            } catch (Throwable e) {
                // Every throwable leaves as a RetryException with INTERNAL_ERROR set, so
                // RetryFunction retries it.
                authInfo.setError(CommonErrorCodes.INTERNAL_ERROR);
                LogM.e(TAG, "authenticate error, throw RetryException.", e, false);
                throw new RetryException(e);
            }
            return authInfo;
        }
    }
    public class SuccessConsumer implements Consumer {

        private SuccessConsumer() {
        }

        /**
         *
         * @param result Object
         */
        @Override
        public void accept(Object result) {
            onAuthenticated((AuthCacheDTO) result);
        }

        /**
         * results is the same authInfo object the callable returned, so setting its error writes
         * back the value it already holds.
         */
        private void onAuthenticated(AuthCacheDTO results) {
            // Marks the end time used for costTime in buildStateLog.
            authInfo.setLastUpdateTime(System.currentTimeMillis());
            authInfo.setError(results.getError());
            disposeTask(AuthenticateCache.this);
            LogM.i(TAG, describeAuthState(AuthenticateCache.this));
            try {
                // Publishes first, then sends any message left by an earlier network failure.
                publishResultOf(AuthenticateCache.this,getAuthInfo(AuthenticateCache.this));
                reportPendingError(AuthenticateCache.this);
            } catch (Throwable e) {
                LogM.e(TAG, "something wrong", e, false);
                reportErrorOf(AuthenticateCache.this,"AUTHENTICATE_RESULT_NOTIFY", "something wrong", e);
            }
        }
    }

    public class ErrorConsumer  implements Consumer{

        private ErrorConsumer() {
        }

        @Override
        public void accept(Object result) {
            onAuthError((Throwable) result);
        }

        /**
         * Reached when retries run out or a throwable is not a RetryException.
         */
        private void onAuthError(Throwable throwable) {
            authInfo.setLastUpdateTime(System.currentTimeMillis());
            // The cause is not checked: the error is set to NETWORK_ERROR, so isAuthenticated
            // returns false and the next authenticate call starts a fresh task.
            authInfo.setError(CommonErrorCodes.NETWORK_ERROR);
            disposeTask(AuthenticateCache.this);
            // Built after the error is set, so the log takes the failure branch of buildStateLog.
            String stateLog = AuthenticateCache.describeAuthState(AuthenticateCache.this);
            LogM.e(TAG, stateLog, throwable, false);
            try {
                publishResultOf(AuthenticateCache.this,getAuthInfo(AuthenticateCache.this));
                if (prefs == null) {
                    return;
                }
                // A NETWORK_ERROR stores the state log under lastErrorMsg for reportLastError to
                // send after a later success.
                if (CommonErrorCodes.NETWORK_ERROR.equals(getAuthInfo(AuthenticateCache.this).getError())) {
                    prefs.edit().putString("lastErrorMsg", stateLog).apply();
                } else {
                    reportErrorOf(AuthenticateCache.this,"AUTHENTICATE", stateLog, throwable);
                    reportPendingError(AuthenticateCache.this);
                }
            } catch (Throwable e) {
                LogM.e(TAG, "something wrong", e, false);
                reportErrorOf(AuthenticateCache.this,"AUTHENTICATE_RESULT_NOTIFY", "something wrong", e);
            }

        }
    }

    /**
     * fillRequestInfo
     */
    private void fillRequestInfo() {
        // Resets the record before each task: waiting state, start time, retry counter 0, stored
        // political view (empty without prefs), server url "0" and a fresh session id.
        authInfo.setError(CommonErrorCodes.WAITING_AUTH_RESULT);
        authInfo.setCreateTime(System.currentTimeMillis());
        authInfo.setStatus(0);
        String politicalView = prefs != null ? prefs.getString("politicalView", "") : "";
        authInfo.setAccountId(politicalView);
        authInfo.setServerUrl("0");

        String sessionId = RequestIdGenerator.generate(ApiInfoConsts.AUTHENTICATE.getName());
        authInfo.setSessionId(sessionId);
    }

    /**
     * Synchronized on this, not on lock; null or already disposed subscriptions are left as they
     * are.
     */
    private synchronized void disposeAuthTask() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
            LogM.d(TAG, "disposable authenticate");
        }
    }

    /**
     * isAuthenticated
     * @return boolean
     */
    private boolean isAuthenticated() {
        // A pending result counts as authenticated here, which is what keeps authenticate from
        // starting a second task.
        if (CommonErrorCodes.WAITING_AUTH_RESULT.equals(authInfo.getError())) {
            LogM.d(TAG, "Waiting for authentication result.");
            return true;
        }

        if (ServiceErrorCodes.OK.equals(authInfo.getError())) {
            LogM.d(TAG, "Authenticate successful");
            return true;
        }

        return false;
    }
    private void publishResult(AuthCacheDTO result) {
        // startAuthTime is the time of publishing, not the record's create time, and
        // result.getError() must be non-null for getCode.
        MapAuthInfo mapAuthInfo = new MapAuthInfo();
        mapAuthInfo.sdkVersion(ContextDataCache.getSdkVersion())
                .identifyResult(result.getError().getCode()).startAuthTime(System.currentTimeMillis())
                .politicalView(result.getAccountId()).providerType("0").requestId(result.getSessionId())
                .isSyncAuth(result.isValid());
        MapAuthDataManager.updateAuthInfo(mapAuthInfo);
    }

    private String buildStateLog() {
        // Example: create time 1000 and last update 3500 give a costTime of 2500 ms.
        long costTime = authInfo.getLastUpdateTime() - authInfo.getCreateTime();
        StringBuilder stateLog = new StringBuilder();
        if (ServiceErrorCodes.OK.equals(authInfo.getError())) {
            stateLog.append("Authenticate successful").append(", mapProvider is ").append(authInfo.getRegion())
                    .append(", politicalView is ").append(authInfo.getAccountId())
                    .append(", requestId is ").append(authInfo.getSessionId())
                    .append(", startTime is ").append(authInfo.getCreateTime())
                    .append(", endTime is ").append(authInfo.getLastUpdateTime())
                    .append(", costTime(ms) is ").append(costTime)
                    .append(", retryCounter is ").append(authInfo.getStatus());
        } else {
            stateLog.append("Authenticate failure").append(", errorCode is ").append(authInfo.getError())
                    .append(", defaultMapProvider is ").append(authInfo.getServerUrl())
                    .append(", requestId is ").append(authInfo.getSessionId())
                    .append(", startTime is ").append(authInfo.getCreateTime())
                    .append(", endTime is ").append(authInfo.getLastUpdateTime())
                    .append(", costTime(ms) is ").append(costTime)
                    .append(", retryCounter is ").append(authInfo.getStatus());
            // Only the first three characters of the fingerprint are logged, followed by
            // asterisks.
            String appSign1 = ContextDataCache.getPackageFingerprint();
            if (TextUtils.isEmpty(appSign1)) {
                stateLog.append(", certificate fp is empty.");
            } else {
                stateLog.append(", certificate fp is ").append(appSign1.substring(0, 3)).append("*******");
            }
            // When version 2 is used, a three-character prefix from buildAkParam is added.
            if (ApiVersionUtil.isUsingV2()) {
                stateLog.append(", v2 akparam is ")
                        .append(buildAkParam()).append("*******");
            }
        }
        return stateLog.toString();
    }

    private String buildAkParam() {
        // Example: token "abcdef" gives "abc", the three-character token "abc" gives "", and an
        // empty token gives the first three characters of the API key.
        return TextUtils.isEmpty(MapsAdvUtil.getAccessToken())
                ? ContextDataCache.getApiKey().substring(0, 3)
                : (MapsAdvUtil.getAccessToken().length() > 3 ? MapsAdvUtil.getAccessToken().substring(0, 3) : "");
    }

    /**
     * Sends the deferred failure message with no throwable, then overwrites it with an empty
     * string so that it is reported once.
     */
    private void reportLastError(){
        if (prefs == null) {
            return;
        }
        String errorMessage = prefs.getString("lastErrorMsg", "");
        if (TextUtils.isEmpty(errorMessage)) {
            return;
        }
        reportErrorOf(this,"AUTHENTICATE", errorMessage, null);
        prefs.edit().putString("lastErrorMsg", "").apply();
    }

    /**
     * get the unique identifier aaid
     */
    public String getAaid() {
        // Returns "" when no aaid is stored or when reading prefs throws.
        String aaid = "";
        try {
            aaid = prefs.getString("aaid", "");
        } catch (Exception e) {
            return aaid;
        }
        return aaid;
    }

    /**
     * save the unique identifier aaid
     * @param aaid aaid
     */
    public void saveAaid(String aaid) {
        // Failures are only logged, so callers cannot tell whether the value was saved.
        try {
            prefs.edit().putString("aaid", aaid).apply();
        } catch (Exception e) {
            LogM.e(TAG, "add aaid is Fail");
        }
    }

    /**
     * remove the unique identifier aaid
     */
    public void removeAaid() {
        try {
            prefs.edit().remove("aaid").apply();
        } catch (Exception e) {
            LogM.e(TAG, "remove aaid is Fail");
        }
    }

    /**
     * Wraps the details in an ErrorLogEntry and hands it to ErrorTraceLogPusher.cacheErrorTrace.
     */
    private void reportError(String methodName,String message,Throwable throwable){
        ErrorLogEntry error = new ErrorLogEntry();
        error.setMethodName(methodName);
        error.setMessage(message);
        error.setThrowable(throwable);
        ErrorTraceLogPusher.cacheErrorTrace(error);
    }

}
