/*
 * Tracks the last time each key was touched, then tells the ExpireListener about keys idle for at
 * least 300000 ms and removes them. A Timer starts when the first key arrives and runs
 * expireEntries every 60000 ms after an initial 300000 ms delay. The timer is cancelled when a
 * check or a release finds the map empty. touch, release and expireEntries synchronize on the
 * instance, which also guards the timer field.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 带失效时间的缓存，超时的键会通知回调并被移除
 *
 */
public class ExpiringCache {
    private static final long INITIAL_DELAY_MS = 300000;

    /**
     * 回调接口，用于失效时动作
     *
     */
    public interface ExpireListener {
        /**
         * 缓存失效执行方法
         *
         * @param itemKey 键
         */
        void onExpired(String itemKey);
    }

    public ExpireListener listener;

    public Timer timer;

    public Map<String, Long> lastActiveTimes = new ConcurrentHashMap(16);

    /**
     * 构造函数
     *
     * @param listener 失效回调
     */
    public ExpiringCache(ExpireListener listener) {
        this.listener = listener;
    }

    public static void runExpireCheck(ExpiringCache expiringCache) {
        expiringCache.expireEntries();
    }

    /**
     * 记录键的最近活跃时间，map中加入首个键时开启定时器
     *
     * @param itemKey 键
     */
    public synchronized void touch(String itemKey) {
        this.lastActiveTimes.put(itemKey, Long.valueOf(System.currentTimeMillis()));
        // A size of 1 right after a put means the map was empty before. startTimer ignores the
        // call if a timer already exists.
        if (this.lastActiveTimes.size() == 1) {
            startTimer();
        }
    }

    public final void cancelTimer() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            this.timer = null;
        }
    }

    public final void stopTimerIfEmpty() {
        if (this.lastActiveTimes.isEmpty()) {
            cancelTimer();
        }
    }

    public final void startTimer() {
        if (this.timer == null) {
            this.timer = new Timer();
            this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ExpiringCache.runExpireCheck(ExpiringCache.this);
                }
            }, (long) INITIAL_DELAY_MS, 60000);
        }
    }

    public final void notifyExpired(String itemKey) {
        ExpireListener expireListener = this.listener;
        if (expireListener != null) {
            expireListener.onExpired(itemKey);
        }
    }

    public final synchronized void expireEntries() {
        // Emptiness is checked before the scan, so if this scan empties the map, the timer keeps
        // running until the next run or a release.
        stopTimerIfEmpty();
        Iterator<Map.Entry<String, Long>> it = this.lastActiveTimes.entrySet().iterator();
        long currentTimeMillis = System.currentTimeMillis();
        while (it.hasNext()) {
            Map.Entry<String, Long> next = it.next();
            // An entry expires once its age is at least 300000 ms: touched at t=0, it survives a
            // check at 299999 and is removed at 300000. Entries with a null or empty key or a null
            // time are skipped and never removed here.
            if (!(next == null || TextUtils.isEmpty(next.getKey()) || next.getValue() == null || currentTimeMillis - next.getValue().longValue() < 300000)) {
                notifyExpired(next.getKey());
                it.remove();
            }
        }
    }

    /**
     * 按需删除当前的key，map为空时停止定时器
     *
     * @param itemKey       键值
     * @param isRemoveItems 判断该项是否要删除
     */
    public synchronized void release(String itemKey, boolean isRemoveItems) {
        if (isRemoveItems) {
            this.lastActiveTimes.remove(itemKey);
        }
        stopTimerIfEmpty();
    }
}
