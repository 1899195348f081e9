/*
 * Throttles re-sign-in requests to at most one every two minutes and at most ten in total, since
 * the counter is never reset here. Each attempt triggers an HMS sign-in and reports its count to
 * BI. Both the timestamp and the count are atomic, and a compare-and-set on the timestamp lets
 * only one of several concurrent callers inside a window go ahead.
 */
package com.huawei.smarthome.content.speaker.business.devices;

import cafebabe.HmsAccountManager;

import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Re-authentication
 */
public class ReAuthenticationSingleton {
    private static final ReAuthenticationSingleton INSTANCE = new ReAuthenticationSingleton();

    /**
     * Two minutes in milliseconds, i.e. 120000.
     */
    private static final int INTERVAL_TIME = 1000 * 60 * 2;

    private static final int MAX_COUNT = 10;

    private static final String TAG = ReAuthenticationSingleton.class.getSimpleName();

    private final AtomicLong mLastReAuthenticationTime = new AtomicLong();

    private final AtomicInteger mReAuthenticationCount = new AtomicInteger();

    private ReAuthenticationSingleton() {
    }

    public static ReAuthenticationSingleton getInstance() {
        return INSTANCE;
    }

    public void reAuthentication() {
        // Once ten attempts have been made, every further call only reports the count again and
        // returns.
        if (mReAuthenticationCount.get() >= MAX_COUNT) {
            Log.info(TAG, "More than 10 times");
            BiReportUtil.biReportReAuthentication(mReAuthenticationCount.get());
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long lastTime = mLastReAuthenticationTime.get();
        // The timestamp starts at 0, so the first call passes; the absolute value also blocks
        // calls when the clock has moved backwards within the window.
        if (Math.abs(lastTime - currentTimeMillis) < INTERVAL_TIME) {
            Log.info(TAG, "The re-authentication time is too fast.");
            return;
        }
        // If another thread updated the timestamp after it was read, this call loses and returns
        // without counting.
        if (!mLastReAuthenticationTime.compareAndSet(lastTime, currentTimeMillis)) {
            Log.info(TAG, "The re-authentication time is too fast.");
            return;
        }
        int count = mReAuthenticationCount.incrementAndGet();
        HmsAccountManager.getSignInResult();
        Log.info(TAG, "reAuthentication :", count);
        BiReportUtil.biReportReAuthentication(count);
    }
}
