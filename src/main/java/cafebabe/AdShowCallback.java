/*
 * Runs a one-second countdown on the main looper: setTime stores the start value, and tick reports
 * it and schedules a message. Each delivered message lowers remainingTime by one, reports it, and
 * schedules the next one while it stays above zero. stop cancels anything pending.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 展示时间计时器类
 */
public class AdShowCallback {
    public int remainingTime;

    public TickListener callback;

    /**
     * Bound to the main looper, so onTick runs on the UI thread. With setTime(3) then tick, the
     * listener sees 3 at once, then 2, 1 and 0 one second apart.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            remainingTime--;
            if (callback != null) {
                callback.onTick(remainingTime);
            }
            if (remainingTime > 0) {
                handler.sendEmptyMessageDelayed(0, 1000L);
            }
        }
    };

    /**
     * tick  timer
     */
    public void tick() {
        // Nothing is scheduled when the time is zero or negative, which includes the default 0
        // before setTime.
        if (remainingTime > 0) {
            if (callback != null) {
                callback.onTick(remainingTime);
            }
            handler.sendEmptyMessageDelayed(0, 1000L);
        }
    }

    /**
     * remove timer
     */
    public void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * setCallback
     *
     * @param callback callback
     */
    public void setCallback(TickListener callback) {
        this.callback = callback;
    }

    /**
     * setTime
     *
     * @param time time
     */
    public void setTime(int time) {
        this.remainingTime = time;
    }

    /**
     * callback interface
     */
    public interface TickListener {
        /**
         * onTick
         *
         * @param remaining remaining time
         */
        void onTick(int remaining);
    }
}
