/*
 * Runnable that hands the timer's configured timeout and the remaining milliseconds, 0 on finish,
 * to the session listener's onTimerTick.
 */
package app.gateway;

public class TimerTickNotifier implements Runnable {

    public final BindSession owner;
    public final long timestamp;
    public final long tick;

    public TimerTickNotifier(BindSession owner, long timestamp, long tick) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.tick = tick;
    }

    @Override
    public void run() {
        this.owner.listener.onTimerTick(this.timestamp, this.tick);
    }
}
