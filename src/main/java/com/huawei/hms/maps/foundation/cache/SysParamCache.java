/*
 * Holds system parameters sent by the server in static fields with built-in defaults: report batch
 * size, report interval, vector CDN flag and a website URL. The first call to getBatchNum,
 * getWaitDuration or isVectorCdnEnabled starts one query on an io thread. Its result is delivered
 * on the Android main thread, either to SysParamResponseConsumer, which applies the values and
 * disposes the subscription, or to SysParamErrorConsumer, which clears the started flag so a later
 * getter call queries again. The "Now" getters and getWebsiteUrl only read the fields, so they
 * show defaults until parameters are applied.
 */
package com.huawei.hms.maps.foundation.cache;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.client.sysparam.SysParamClient;
import com.huawei.hms.maps.foundation.client.sysparam.dto.QuerySysParamResponseDTO;
import com.huawei.hms.maps.foundation.client.sysparam.dto.SystemParamDTO;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.utils.LogM;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class SysParamCache {

    private static final byte[] initLock = new byte[0];

    private static volatile boolean initialized = false;

    private static Disposable disposable;

    /**
     * Default of 10 records per batch; replaced only by a positive parsed value.
     */
    private static int batchNum = 10;

    /**
     * Milliseconds (60000 is 60 s); the server sends seconds, which parseSysParams converts.
     */
    private static int waitDuration = 60000;

    private static Boolean vectorCdnEnabled = true;

    /**
     * No default: stays null until a non-empty value is received.
     */
    private static String websiteUrl;

    /**
     * Obtain the number of records per report batch, starting the system parameter query if needed.
     *
     * @return int
     */
    public static int getBatchNum() {
        // The query runs asynchronously, so the first call still returns the current value,
        // usually the default.
        ensureInit();
        return batchNum;
    }

    /**
     * Obtain the data reporting interval, starting the system parameter query if needed.
     *
     * @return int
     */
    public static int getWaitDuration() {
        ensureInit();
        return waitDuration;
    }

    /**
     * Whether to enable the CDN option for Vector Map, starting the system parameter query if needed.
     *
     * @return Boolean
     */
    public static Boolean isVectorCdnEnabled() {
        ensureInit();
        return vectorCdnEnabled;
    }

    /**
     * Start the system parameter query once if it has not been started.
     */
    public static void ensureInit() {
        if (!initialized) {
            // Double-checked locking: the volatile flag lets later callers skip the lock, and the
            // second check stops two threads from both subscribing.
            synchronized (initLock) {
                if (!initialized) {
                    LogM.d("SysParamCache" , "sysParamClient is not init, start init.");
                    // Disposes any subscription still held so that disposable only ever tracks the
                    // newest query.
                    disposeQuery();
                    disposable = Observable.fromCallable(()->SysParamClient.fetchSysParams())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SysParamResponseConsumer(), new SysParamErrorConsumer());
                    // Set as soon as the query is subscribed, not when it answers, so the flag
                    // means "query started" and concurrent callers do not start another.
                    initialized = true;
                }
            }
        }
    }

    /**
     * Return the batchNum value in the cache.
     *
     * @return int
     */
    public static int getBatchNumNow() {
        return batchNum;
    }

    /**
     * Returns the wait Duration value in the cache.
     *
     * @return int
     */
    public static int getWaitDurationNow() {
        return waitDuration;
    }

    /**
     * Returns whether vectorCdnEnabled is enabled in the cache.
     *
     * @return Boolean
     */
    public static Boolean isVectorCdnEnabledNow() {
        return vectorCdnEnabled;
    }

    public static String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * Cancel SysParamQuery subscription.
     *
     */
    public static void cancelQuery() {
        disposeQuery();
    }

    private static void disposeQuery() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
            LogM.d("SysParamCache" , "disposable SysParamQuery");
        }
    }

    public static void applySysParams(List<SystemParamDTO> systemParams) {
        parseSysParams(systemParams);
    }

    private static void parseSysParams(List<SystemParamDTO> systemParams) {
        for (SystemParamDTO sysParam : systemParams) {
            final String key = sysParam.getKey();
            final String value = sysParam.getValue();
            // The catch is inside the loop, so an unparsable value skips only its own entry and
            // the remaining entries are still applied.
            try {
                switch (key) {
                    case "MapApiUsageBatchNum":
                        int tempBatchNum = Integer.parseInt(value);
                        // Zero or negative values are ignored and the previous value is kept.
                        if (tempBatchNum > 0) {
                            batchNum = tempBatchNum;
                        }
                        break;
                    case "MapApiUsageWaitDuration":
                        // For example "30" is stored as 30000 ms.
                        int tempWaitDuration = Integer.parseInt(value);
                        if (tempWaitDuration > 0) {
                            // seconds to milliseconds
                            waitDuration = tempWaitDuration * 1000;
                        }
                        break;
                    case "petalMapsWebsiteUrl":
                        if (!TextUtils.isEmpty(value)) {
                            websiteUrl = value;
                        }
                        break;
                    case "vectorCdnEnable":
                        if (!TextUtils.isEmpty(value)) {
                            // Only the exact string "1" enables; any other non-empty value
                            // disables, so "true" gives false.
                            vectorCdnEnabled = value.equals("1");
                        }
                        break;
                    default:
                        LogM.w("SysParamCache", "unknown params " + key);
                        break;
                }
            }
            catch (NumberFormatException e) {
                LogM.e("SysParamCache" , "query system param failed. parse failed. " +
                        NumberFormatException.class.getSimpleName() + " : " + e.getMessage());
            }
        }
    }

    /**
     * Set the Initialized flag.
     *
     * @param initialized
     * @return boolean
     */
    public static boolean setInitialized(boolean initialized) {
        SysParamCache.initialized = initialized;
        return initialized;
    }

    public static class SysParamErrorConsumer implements Consumer<Throwable> {

        private SysParamErrorConsumer() {
        }

        public void handleError(Throwable throwable) {
            LogM.e("SysParamCache" , "errorMessage is " + throwable.getMessage());
            // Clearing the flag lets the next ensureInit call start a fresh query.
            SysParamCache.setInitialized(false);
            cancelQuery();
        }

        @Override
        public void accept(Throwable throwable) {
            handleError(throwable);
        }
    }

    public static class SysParamResponseConsumer implements Consumer<QuerySysParamResponseDTO> {

        private SysParamResponseConsumer() {
        }

        public void handleResponse(QuerySysParamResponseDTO resp) {
            String returnCode = resp.getReturnCode();
            // A non-OK return code logs and returns without applying values or disposing, and
            // initialized stays true, so no new query is started.
            if (!ServiceErrorCodes.OK.equalsCode(returnCode)) {
                LogM.e("SysParamCache", "query system param failed. returnCode : "
                        + returnCode + " , returnDesc : " + resp.getReturnDesc());
                return;
            }
            applySysParams(resp.getSystemParams());
            LogM.d("SysParamCache", "param cache ," +
                    "mapReportBatchNum: " + getBatchNumNow() +
                    " , mapReportWaitDuration: " + getWaitDurationNow() +
                    " , VectorCdnEnable: " + isVectorCdnEnabledNow() +
                    " , petalMapsWebsiteUrl : " + getWebsiteUrl());
            // Disposes the finished subscription and nulls the field.
            cancelQuery();
        }

        @Override
        public void accept(QuerySysParamResponseDTO o) {
            handleResponse(o);
        }
    }
}
