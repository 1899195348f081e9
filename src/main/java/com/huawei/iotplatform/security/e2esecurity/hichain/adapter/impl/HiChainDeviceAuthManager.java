/*
 * Keeps one shared HwDeviceAuthManager connected to the device-auth service on demand and drops
 * the link when it sits idle. init must succeed first: it creates the manager with a connection
 * callback, waits up to 10 seconds for the first connect and starts an idle-check timer.
 * sConnectState and sLastUseTime are guarded by CONNECT_LOCK. The callback writes the state and
 * signals CONNECT_CONDITION, getDeviceAuthManager reconnects when needed and stamps the use time,
 * and the timer disconnects a manager left unused too long.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.security.deviceauth.HwDevAuthConnectionCallback;
import com.huawei.security.deviceauth.HwDeviceAuthManager;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class HiChainDeviceAuthManager {
    private static final String TAG = HiChainDeviceAuthManager.class.getSimpleName();

    private static final Lock CONNECT_LOCK = new ReentrantLock();

    private static final Condition CONNECT_CONDITION = CONNECT_LOCK.newCondition();

    private static final long CONNECT_TIMEOUT = 10;

    private static final int CONNECTED = 2;

    private static final int CONNECTING = 1;

    private static final int DISCONNECTED = 0;

    /**
     * The timer looks only once a minute, so an idle link is dropped between 5 and 6 minutes after
     * the last getDeviceAuthManager call.
     */
    private static final long EXPIRED_TIME = 5 * 60 * 1000;

    private static final long CHECK_PERIOD_TIME = 60 * 1000;

    private static final Object INIT_LOCK = new Object();

    private static volatile HwDeviceAuthManager sDeviceAuthManager;

    /**
     * Read and written only under CONNECT_LOCK. It is set to CONNECTING when a connect is
     * requested, then to CONNECTED or DISCONNECTED by the callbacks or by a timeout.
     */
    private static int sConnectState = DISCONNECTED;

    private static long sLastUseTime = 0;

    private static boolean sIsInited = false;

    private static Timer sTimer = new Timer();

    private HiChainDeviceAuthManager() {

    }

    /**
     * Later calls return true at once. A failed first call leaves sIsInited false so it can be
     * retried; the retry finds the manager already created, skips the wait and starts the timer.
     */
    static boolean init(@NonNull Context context) {
        synchronized (INIT_LOCK) {
            if (sIsInited) {
                LogUtil.info(TAG, "HiChainDeviceAuthManager already inited.");
                return true;
            }
            if (!initDeviceAuthManager(context)) {
                return false;
            }
            startTimer();
            sIsInited = true;
            LogUtil.info(TAG, "init HiChainDeviceAuthManager success.");
        }
        return true;
    }

    /**
     * May block up to 10 seconds while connecting, and returns the manager even when that connect
     * timed out. Before init the manager is null, so connecting throws.
     */
    static HwDeviceAuthManager getDeviceAuthManager() {
        try {
            CONNECT_LOCK.lock();
            if (sConnectState != CONNECTED) {
                connectDeviceAuthService();
            }
            sLastUseTime = System.currentTimeMillis();
        } finally {
            CONNECT_LOCK.unlock();
        }
        return sDeviceAuthManager;
    }

    /**
     * The first check runs one minute after init, then every minute on the timer's own thread.
     */
    private static void startTimer() {
        sTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                try {
                    CONNECT_LOCK.lock();
                    if (sConnectState == CONNECTED
                        && ((System.currentTimeMillis() - sLastUseTime) >= EXPIRED_TIME)) {
                        disconnectDeviceAuthService();
                    }
                } finally {
                    CONNECT_LOCK.unlock();
                }
            }
        }, CHECK_PERIOD_TIME, CHECK_PERIOD_TIME);
    }

    /**
     * Only a caller that finds DISCONNECTED sends the connect request; one that finds CONNECTING
     * just waits on the same condition. await fully releases CONNECT_LOCK even when
     * getDeviceAuthManager also holds it, so onServiceConnected can take the lock and signal.
     */
    private static void connectDeviceAuthService()  {
            try {
                LogUtil.info(TAG, "connectDeviceAuthService.");
                CONNECT_LOCK.lock();
                if (sConnectState != CONNECTED) {
                    if (sConnectState == DISCONNECTED) {
                        sConnectState = CONNECTING;
                        try {
                            sDeviceAuthManager.connectDeviceAuthService();
                        } catch (RuntimeException e) {
                            sConnectState = DISCONNECTED;
                            // Resetting first keeps a failed request from leaving CONNECTING
                            // behind, which would make later callers wait without ever asking to
                            // connect.
                            throw e;
                        }
                    }
                    if (!CONNECT_CONDITION.await(CONNECT_TIMEOUT, TimeUnit.SECONDS)) {
                        LogUtil.error(TAG, "connectDeviceAuthService timeout.");
                        // Only CONNECTING is reset, so a state that a callback set meanwhile is
                        // kept.
                        if (sConnectState == CONNECTING) {
                            sConnectState = DISCONNECTED;
                        }
                    }
                }
            } catch (InterruptedException e) {
                LogUtil.error(TAG, "connectDeviceAuthService InterruptedException.");
                Thread.currentThread().interrupt();
            } finally {
                CONNECT_LOCK.unlock();
            }
    }

    /**
     * Only asks the service to disconnect; the state becomes DISCONNECTED when
     * onServiceDisconnected runs.
     */
    private static void disconnectDeviceAuthService() {
        try {
            LogUtil.info(TAG, "disconnectDeviceAuthService.");
            CONNECT_LOCK.lock();
            if (sConnectState != DISCONNECTED) {
                sDeviceAuthManager.disconnectDeviceAuthService();
            }
        } catch (IllegalArgumentException e) {
            LogUtil.info(TAG, "connection already disconnected.");
        } finally {
            CONNECT_LOCK.unlock();
        }
    }

    private static boolean initDeviceAuthManager(Context context) {
        if (sDeviceAuthManager != null) {
            LogUtil.info(TAG, "HwDeviceAuthManager is already instantiated");
            return true;
        }
        sDeviceAuthManager = HwDeviceAuthManager.getInstance(context, new HwDevAuthConnectionCallback() {
            @Override
            public final void onServiceConnected() {
                LogUtil.info(TAG, "HwDeviceAuthManager onServiceConnected.");
                CONNECT_LOCK.lock();
                sConnectState = CONNECTED;
                // signalAll wakes every waiter.
                CONNECT_CONDITION.signalAll();
                CONNECT_LOCK.unlock();
            }

            @Override
            public final void onServiceDisconnected() {
                LogUtil.info(TAG, "HwDeviceAuthManager onServiceDisconnected.");
                CONNECT_LOCK.lock();
                sConnectState = DISCONNECTED;
                CONNECT_LOCK.unlock();
            }
        });
        try {
            CONNECT_LOCK.lock();
            // The state is checked first because the callback may already have signaled, and a
            // signal sent before await starts is lost.
            if (sConnectState != CONNECTED && !CONNECT_CONDITION.await(CONNECT_TIMEOUT, TimeUnit.SECONDS)) {
                LogUtil.error(TAG, "init DeviceAuthManager timeout.");
                return false;
            }
            sLastUseTime = System.currentTimeMillis();
            LogUtil.info(TAG, "init DeviceAuthManager success.");
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "init DeviceAuthManager InterruptedException.");
            return false;
        } finally {
            CONNECT_LOCK.unlock();
        }
        return true;
    }
}
