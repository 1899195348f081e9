/*
 * Polls, in 100 ms steps for up to 10 seconds, for the account login that
 * VoiceBriefingDetailActivity needs before querying. Each accept call either gives up, sends
 * message 4 on login, or reposts message 5 carrying this waiter 100 ms later.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.huawei.hiscenario.briefing.VoiceBriefingDetailActivity;
import com.huawei.hiscenario.common.jdk8.Consumer;

public final class VoiceBriefingLoginWaiter implements Consumer {
    public long remainingMs;
    public final VoiceBriefingDetailActivity activity;

    public VoiceBriefingLoginWaiter(VoiceBriefingDetailActivity voiceBriefingDetailActivity) {
        this.activity = voiceBriefingDetailActivity;
        this.remainingMs = 10000L;
    }

    @Override
    public final void accept(Object obj) {
        Handler handler = (Handler) obj;
        // Failure sets queryStatus -2 and finishes at once; a login state of -1 ends the wait
        // before the budget runs out.
        if (this.remainingMs <= 0 || HiScenario.INSTANCE.getAccountLoggedStat() == -1) {
            Log.w("VoiceBriefingActiviy", "wait login failed after " + (10000 - this.remainingMs) + "ms");
            this.activity.queryStatus = -2;
            this.activity.onQueryFinished();
        } else if (HiScenario.INSTANCE.isAccountLoggedIn()) {
            Log.i("VoiceBriefingActiviy", "wait login ok, will query...");
            handler.sendEmptyMessage(4);
        } else {
            // Decremented before logging, so the first retry reports 100ms.
            this.remainingMs -= 100;
            Log.i("VoiceBriefingActiviy", "wait login not ok yet after" + (10000 - this.remainingMs) + "ms");
            handler.sendMessageDelayed(Message.obtain(handler, 5, this), 100);
        }
    }
}
