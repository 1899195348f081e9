/*
 * Delays a deep link action until the requested page, account login and network are ready,
 * retrying on the UI handler. A type string picks the page check. start cancels any waiter still
 * pending in sInstance, then makes the first attempt at once on the calling thread. Each failed
 * attempt reposts itself after 100 ms, up to 60 attempts in all, after which the action is
 * dropped.
 */
package com.huawei.hiscenario;

import android.os.Handler;

import com.huawei.hiscenario.common.jdk8.BooleanSupplier;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.discovery.DiscoveryFragment;

/**
 * Retries on the UI thread until the target page, login and network are ready, then runs an action.
 */
public final class PageReadyWaiter implements Runnable {
    /**
     * The waiter currently posted for a retry, or null. A new start uses it to cancel that retry.
     */
    public static PageReadyWaiter sInstance;

    /**
     * Returns true while the page is not ready. Only the discover type can report that.
     */
    public final BooleanSupplier condition;
    public Runnable readyAction;
    public int retryCount = 0;
    public boolean waitForLogin;

    /**
     * Sets only the page check. waitForLogin stays false and readyAction stays null unless the
     * three-argument constructor sets them.
     */
    public PageReadyWaiter(String type) {
        if ("myScenes".equals(type)) {
            condition = () -> {
                return false;
            };
        } else if ("discover".equals(type)) {
            condition = PageReadyWaiter::isDiscoveryNotReady;
        } else {
            FastLogger.info("DEEP_LINK No need to wait myScenes/discover page ready");
            condition = () -> {
                return false;
            };
        }
    }

    public PageReadyWaiter(String type, boolean waitForLogin, Runnable action) {
        this(type);
        this.waitForLogin = waitForLogin;
        this.readyAction = action;
    }

    public static void postWhenReady(Runnable action, String type) {
        new PageReadyWaiter(type, true, action).start();
    }

    public static boolean isDiscoveryNotReady() {
        // The discover page counts as ready once DiscoveryFragment.instance is set.
        if (DiscoveryFragment.instance == null) {
            FastLogger.info("DEEP_LINK DiscoveryFragment.mInstance == null, try later");
            return true;
        }

        return false;
    }

    public void start() {
        Handler handler = HiScenario.INSTANCE.getUIHandler();
        if (handler == null) {
            FastLogger.error("DEEP_LINK HiScenario.INSTANCE.getUIHandler() == null");
            return;
        }

        // Only one waiter is pending at a time, so the previous waiter's queued retry is removed.
        if (sInstance != null) {
            FastLogger.error("DEEP_LINK remove previous HandleTemplate.mInstance");
            handler.removeCallbacks(sInstance);
        }

        run();
    }

    @Override
    public void run() {
        // Cleared first so that a waiter that succeeds or gives up is no longer treated as
        // pending.
        sInstance = null;
        // The loop body runs at most once. Each break means not ready yet, and falling through
        // runs the action.
        while (true) {
            if (condition.getAsBoolean()) {
                break;
            }
            if (waitForLogin && !HiScenario.INSTANCE.isAccountLoggedIn()) {
                FastLogger.info("DEEP_LINK HiScenario.INSTANCE.isAccountLoggedIn() == false, try later");
                break;
            }
            if (!HiScenario.INSTANCE.isNetworkInit()) {
                FastLogger.info("DEEP_LINK HiScenario.INSTANCE.isNetworkInit() == false, try later");
                break;
            }
            readyAction.run();
            return;
        }
        // retryCount counts failed attempts. For example, the 60th failure makes it 60, so no
        // further post happens, which gives about 5.9 seconds of retries.
        if (++retryCount < 60) {
            sInstance = this;
            HiScenario.INSTANCE.getUIHandler().postDelayed(this, 100);
        }
    }
}
