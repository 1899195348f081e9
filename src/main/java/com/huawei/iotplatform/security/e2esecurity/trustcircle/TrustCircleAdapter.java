/*
 * Wraps the EnhancedCircleManager trust-circle service in a process-wide singleton that caches
 * whether the circle is supported and opened and which primary key version the service reports.
 * init must run first: it binds the manager and runs a blocking connect-and-query, and until that
 * has happened the other public methods fall back to cached or default values or report code 9.
 * Each status query connects, waits up to TIMEOUT seconds on a latch while the service callback
 * writes the shared fields, then disconnects. Opening is asynchronous: a kept connection drives
 * createOrJoinCircle, the result goes to TrustCircleCallback, and mLock with mIsTrustCircleOpening
 * lets only one open attempt run at a time.
 */
package com.huawei.iotplatform.security.e2esecurity.trustcircle;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.TrustCircleCallback;
import com.huawei.trustcircle.EnhancedCircleManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The TrustCircleAdapter class
 *
 */
public class TrustCircleAdapter {
    public static final int PRIMARY_KEY_VERSION_BYTES = 4;

    /**
     * e2eSecurity-sdk scene id
     *
     */
    private static final int SCENE_ID = 2;

    /**
     * TrustCircle interface timeout
     *
     */
    private static final int TIMEOUT = 10;

    private static final String TAG = "TrustCircleAdapter";

    /**
     * Guards init, status refreshes and open attempts so they cannot interleave; the service
     * callbacks also take it before touching the open-attempt state.
     */
    private final Object mLock = new Object();

    private EnhancedCircleManager mEnhancedCircleManager;
    /**
     * Starts true, so callers see "opened" until a completed query reports otherwise.
     */
    private boolean mIsTrustCircleOpened = true;
    private boolean mIsTrustCircleOpening = false;
    private boolean mIsTrustCircleSupported = false;

    /**
     * Set only after init has run a query on a device that supports the feature.
     */
    private volatile boolean mIsInited = false;

    /**
     * Becomes true only when a non-null result bundle arrives, so a timeout, null client or
     * exception during init leaves it false.
     */
    private boolean mIsInitSuccess = false;

    private int mPrimaryKeyVersion = 0;

    /**
     * Connection of the open attempt in flight; onDisconnected compares against it so callbacks
     * from an older, replaced connection are ignored.
     */
    private EnhancedCircleManager.ICircleConnection mOpenedCircleConnection = null;

    private TrustCircleAdapter() {
    }

    /**
     * The instance is created when Holder is first loaded by getInstance, and the
     * class-initialization rules of the JVM make that happen once.
     */
    static class Holder {
        private static final TrustCircleAdapter INSTANCE = new TrustCircleAdapter();

        private Holder() {
        }
    }

    /**
     * get TrustCircleAdapter instance
     *
     * @return TrustCircleAdapter instance
     */
    public static TrustCircleAdapter getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Initialize TrustCircleAdapter when process create.
     *
     * @param context application context
     * @return Initialize result
     */
    public boolean init(@NonNull Context context) {
        synchronized (mLock) {
            LogUtil.info(TAG, "init trust circle adapter");
            // Clears an open attempt left from before, otherwise the status query below would
            // return early.
            mIsTrustCircleOpening = false;
            mPrimaryKeyVersion = 0;
            mEnhancedCircleManager = EnhancedCircleManager.getInstance(context);
            if (!mEnhancedCircleManager.isFeatureSupported()) {
                LogUtil.warn(TAG, "trust circle feature is unsupported");
                // Returns success without setting mIsInited, so later status and open calls behave
                // as if init never ran.
                return true;
            }
            connectAndQueryTrustCircleStatus();
            mIsInited = true;
            LogUtil.info(TAG, "finish init trust circle adapter");
            return mIsInitSuccess;
        }
    }

    private void connectAndQueryTrustCircleStatus() {
        // While an open attempt is running the query is skipped and the cached fields stay as they
        // are.
        if (mIsTrustCircleOpening) {
            LogUtil.warn(TAG, "trust circle is opening, can not connect and query trust circle");
            return;
        }
        // Counted down exactly once on each path that ends the query: null client, null bundle or
        // a finished result.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final EnhancedCircleManager.ICircleConnection connection = new EnhancedCircleManager.ICircleConnection() {
            @Override
            public void onConnected(EnhancedCircleManager.EnhancedCircleClient enhancedCircleClient) {
                LogUtil.info(TAG, "ICircleConnection onConnected");
                if (null == enhancedCircleClient) {
                    LogUtil.error(TAG, "the enhancedCircleClient is null");
                    countDownLatch.countDown();
                    return;
                }
                queryTrustCircleStatus(enhancedCircleClient, countDownLatch);
            }

            @Override
            public void onDisconnected(int i) {
                LogUtil.error(TAG, "ICircleConnection onDisconnected");
            }
        };
        try {
            mEnhancedCircleManager.connect(connection);
            // Blocks the caller, which holds mLock when called from the public methods, for up to
            // TIMEOUT seconds; on timeout the cached fields keep their previous values.
            if (!countDownLatch.await(TIMEOUT, TimeUnit.SECONDS)) {
                LogUtil.error(TAG, "query trust circle status timeout");
            }
        } catch (SecurityException securityException) {
            LogUtil.error(TAG, "connect trust circle SecurityException");
        } catch (InterruptedException interruptedException) {
            LogUtil.error(TAG, "countDownLatch await InterruptedException");
        } finally {
            // Disconnects on every path, including timeout and interrupt, so no query connection
            // is left open.
            mEnhancedCircleManager.disconnect(connection);
        }
    }

    private void queryTrustCircleStatus(EnhancedCircleManager.EnhancedCircleClient enhancedCircleClient,
                                        final CountDownLatch countDownLatch) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("need_join_circle_check", true);
        enhancedCircleClient.requestEnhancedRegStatus(bundle, new EnhancedCircleManager.IResultListener() {
            @Override
            public void onResult(Bundle bundle) {
                if (null == bundle) {
                    LogUtil.error(TAG, "query trust circle status bundle is null");
                    countDownLatch.countDown();
                    return;
                }
                // A missing error_code defaults to 6, which the check below counts as opened.
                int errorCode = bundle.getInt("error_code", 6);
                mIsTrustCircleSupported = bundle.getBoolean("join_circle_check_result", false);
                mPrimaryKeyVersion = bundle.getInt("mk_version", 0);
                LogUtil.info(TAG, "query trust circle status error code is " + errorCode
                        + ", join circle check result is " + mIsTrustCircleSupported
                        + ", mk version is " + mPrimaryKeyVersion);
                // Reported as opened when the feature is not supported or the code is 6; for
                // example supported=true with code 0 gives false.
                mIsTrustCircleOpened = !mIsTrustCircleSupported || (errorCode == 6);
                LogUtil.info(TAG, "query trust circle status is trust circle opened " + mIsTrustCircleOpened);
                mIsInitSuccess = true;
                countDownLatch.countDown();
            }
        });
    }

    /**
     * return if trust circle is supported on the phone
     *
     * @return trust circle is supported on the phone
     */
    public boolean isTrustCircleSupported() {
        return mIsTrustCircleSupported;
    }

    /**
     * return if trust circle is opened
     *
     * @param useCache use cached or not
     * @return trust circle is opened
     */
    public boolean isTrustCircleOpened(boolean useCache) {
        if (useCache) {
            // Cached read without locking or querying the service.
            return mIsTrustCircleOpened;
        }
        synchronized (mLock) {
            if (!mIsInited) {
                LogUtil.warn(TAG, "trust circle adapter does not init");
                // Before init a fresh query is impossible, so the method reports "opened".
                return true;
            }
            connectAndQueryTrustCircleStatus();
            return mIsTrustCircleOpened;
        }
    }

    /**
     * get primary key version
     *
     * @return primary key version
     */
    public int getPrimaryKeyVersion() {
        synchronized (mLock) {
            // Before init the cached version is returned unchanged, 0 right after construction.
            if (!mIsInited) {
                LogUtil.error(TAG, "get primary key version, trust circle adapter does not init");
            } else {
                connectAndQueryTrustCircleStatus();
            }
            return mPrimaryKeyVersion;
        }
    }

    /**
     * open trust circle
     *
     * @param context  application context
     * @param callback The callback used to response the open result.
     */
    public void openTrustCircle(Context context, final TrustCircleCallback callback) {
        // With no callback there is nowhere to report a result, so the call is dropped.
        if (null == callback) {
            LogUtil.error(TAG, "trust circle callback is null");
            return;
        }
        if (context == null) {
            LogUtil.error(TAG, "open trust circle, context is null");
            callback.onResult(9);
            return;
        }
        synchronized (mLock) {
            if (!mIsInited) {
                LogUtil.error(TAG, "open trust circle, trust circle adapter does not init");
                callback.onResult(9);
                return;
            }
            if (mIsTrustCircleOpening) {
                LogUtil.warn(TAG, "trust circle is opening, can not open again");
                // A second open attempt while one is running is rejected with -2, leaving the
                // first one untouched.
                callback.onResult(-2);
                return;
            }
            mIsTrustCircleOpening = true;
            mEnhancedCircleManager = EnhancedCircleManager.getInstance(context);
            // Drops a connection left by an earlier attempt before it is replaced below.
            if (mOpenedCircleConnection != null) {
                mEnhancedCircleManager.disconnect(mOpenedCircleConnection);
            }
            mOpenedCircleConnection = new EnhancedCircleManager.ICircleConnection() {
                @Override
                public void onConnected(EnhancedCircleManager.EnhancedCircleClient enhancedCircleClient) {
                    LogUtil.info(TAG, "ICircleConnection onConnected");
                    if (null == enhancedCircleClient) {
                        LogUtil.error(TAG, "the enhancedCircleClient is null");
                        resetOpeningState();
                        callback.onResult(9);
                        return;
                    }

                    openTrustCircle(enhancedCircleClient, callback);
                }

                @Override
                public void onDisconnected(int i) {
                    LogUtil.error(TAG, "ICircleConnection onDisconnected");
                    synchronized (mLock) {
                        // Only the current attempt's connection may clear the opening state and
                        // report 9.
                        if (mOpenedCircleConnection != this) {
                            return;
                        }
                        resetOpeningState();
                    }
                    callback.onResult(9);
                }
            };
            // Returns without waiting; the outcome arrives later through onConnected or
            // onDisconnected.
            mEnhancedCircleManager.connect(mOpenedCircleConnection);
        }
    }

    private void openTrustCircle(EnhancedCircleManager.EnhancedCircleClient enhancedCircleClient,
                                 final TrustCircleCallback callback) {
        Bundle b = new Bundle();
        b.putInt("scene_id", SCENE_ID);
        enhancedCircleClient.createOrJoinCircle(b, new EnhancedCircleManager.IResultListener() {
            public void onResult(Bundle bundle) {
                if (null == bundle) {
                    LogUtil.error(TAG, "open trust circle bundle is null");
                    resetOpeningState();
                    callback.onResult(9);
                    return;
                }

                int errorCode = bundle.getInt("error_code");
                mPrimaryKeyVersion = bundle.getInt("mk_version", 0);
                LogUtil.info(TAG, "open trust circle error code is " + errorCode
                        + ", mk version is " + mPrimaryKeyVersion);
                // Codes 1 and 6 mark the circle opened; then 3 is reported as 14 and 6 as 1, so 6
                // gives callback 1 and 3 gives 14.
                if (errorCode == 1 || errorCode == 6) {
                    mIsTrustCircleOpened = true;
                }
                if (errorCode == 3) {
                    errorCode = 14;
                }
                if (errorCode == 6) {
                    errorCode = 1;
                }

                synchronized (mLock) {
                    // The opening flag must be cleared before the re-query, because
                    // connectAndQueryTrustCircleStatus skips its work while it is set.
                    resetOpeningState();
                    if (errorCode != 14) {
                        callback.onResult(errorCode);
                        return;
                    }
                    connectAndQueryTrustCircleStatus();
                    //primary key not prepared, update resultCode to failed
                    errorCode = mPrimaryKeyVersion == -1 ? -1 : errorCode;
                    callback.onResult(errorCode);
                }
            }
        });
    }

    /**
     * Takes mLock itself so service callback threads can call it; when the caller already holds
     * the lock, the reentrant monitor allows it.
     */
    private void resetOpeningState() {
        synchronized (mLock) {
            mEnhancedCircleManager.disconnect(mOpenedCircleConnection);
            mOpenedCircleConnection = null;
            mIsTrustCircleOpening = false;
        }
    }
}
