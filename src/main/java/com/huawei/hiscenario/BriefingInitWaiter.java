/*
 * Polls HiScenario readiness through an Android Handler. accept checks the conditions selected by
 * requirementFlags and, once all hold, sends resultCode 0 through the binder callback. Otherwise
 * it logs the first unmet condition and calls scheduleRetry, which posts message 1 with this
 * waiter as obj 100 ms later, or sends resultCode -1 when the budget in remainingMs is spent.
 * remainingMs is the state the two methods share, so one instance tracks one wait.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.util.FGCUtils;

/**
 * Waits until HiScenario meets the required state, then reports the result code to the callback.
 */
public final class BriefingInitWaiter implements Consumer {
    public final CallbackBinder callback;
    public final Intent intent;
    /**
     * Counts down from totalWaitMs by 100 per retry; totalWaitMs - remainingMs is the elapsed time
     * both logs print.
     */
    public int remainingMs;
    public final int totalWaitMs;
    /**
     * Bit 1 needs a logged-in account, bit 2 an initialised network and bit 4 a connected FGCUtils
     * service; a clear bit skips that check.
     */
    public final int requirementFlags;

    public BriefingInitWaiter(int totalWaitMs, int requirementFlags, CallbackBinder callback, Intent intent) {
        this.totalWaitMs = totalWaitMs;
        this.requirementFlags = requirementFlags;
        this.callback = callback;
        this.intent = intent;
        remainingMs = totalWaitMs;
    }

    public final void scheduleRetry(Handler handler) {
        // Gives up early when login is required and getAccountLoggedStat() is -1. Example:
        // totalWaitMs 1000 allows 10 retries before resultCode -1 is sent.
        if (remainingMs > 0 && ((requirementFlags & 1) == 0 ||
                HiScenario.INSTANCE.getAccountLoggedStat() != -1)) {
            remainingMs -= 100;
            handler.sendMessageDelayed(Message.obtain(handler, 1, this), 100L);
        } else {
            FastLogger.error("{} HiScenario.INSTANCE is NOT initialized after " + (totalWaitMs - remainingMs) + "ms", "VoiceBriefing");
            Intent intentRet = new Intent();
            intentRet.putExtra("resultCode", -1);
            try {
                callback.launchIntent(intentRet);
            } catch (RemoteException e) {
                FastLogger.error(intent.getAction() + " callback exception");
            }
        }

    }

    @Override
    public final void accept(Object o) {
        String str;
        Handler handler = (Handler) o;
        if ((requirementFlags & 1) != 0 && !HiScenario.INSTANCE.isAccountLoggedIn()) {
            str = "{} HiScenario.INSTANCE.isAccountLoggedIn() = false";
        } else if ((requirementFlags & 2) != 0 && !HiScenario.INSTANCE.isNetworkInit()) {
            str = "HiScenario.INSTANCE.isNetworkInit() = false";
        } else if ((requirementFlags & 4) == 0 || FGCUtils.INSTANCE.isServiceConnected()) {
            FastLogger.info("{} HiScenario.INSTANCE is initialized after " + (totalWaitMs - remainingMs) + "ms", "VoiceBriefing");
            Intent intentRet = new Intent();
            intentRet.putExtra("resultCode", 0);
            try {
                callback.launchIntent(intentRet);
            } catch (RemoteException e) {
                FastLogger.error(intent.getAction() + " callback exception");
            }
            return;
        } else {
            str = "FGCUtils.INSTANCE.isServiceConnected() = false";
        }
        FastLogger.iTag("VoiceBriefing", str);
        scheduleRetry(handler);
    }
}
