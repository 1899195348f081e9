/*
 * Android countdown timer that forwards every tick, and a final zero, to a BindSession's listener
 * on the session's handler, then marks the session finished when time runs out.
 */
package app.gateway;

import android.os.CountDownTimer;

public class BindCountdownTimer extends CountDownTimer {

    public final BindSession owner;
    public final long timeoutMs;

    public BindCountdownTimer(BindSession owner, long startMs, long intervalMs, long timeoutMs) {
        super(startMs, intervalMs);
        this.owner = owner;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void onFinish() {
        BindSession session = this.owner;
        long timeout = this.timeoutMs;
        // Posting is skipped when the session has no handler or listener, but setFinished below
        // still runs.
        if (session.handler != null && session.listener != null) {
            session.handler.post(new TimerTickNotifier(session, timeout, 0L));
        }
        this.owner.setFinished(true);
    }

    @Override
    public void onTick(long tick) {
        BindSession session = this.owner;
        long timeout = this.timeoutMs;
        if (session.handler != null && session.listener != null) {
            session.handler.post(new TimerTickNotifier(session, timeout, tick));
        }
    }
}
