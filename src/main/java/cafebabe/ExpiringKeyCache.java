/*
 * Tracks the last access time of string keys, removing each key idle for five minutes or more and
 * reporting it to an ExpiryListener. touch records or refreshes a key and starts a Timer when the
 * map reaches one entry. The timer first sweeps after five minutes, then every minute, and a sweep
 * that finds the map empty cancels the timer. touch, clear, remove and the sweep all synchronize
 * on the instance, so the listener runs on the timer thread while that lock is held.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存项过期管理类
 */
public class ExpiringKeyCache {
    /**
     * 定时清理缓存项延迟时间
     */
    private static final long DELAY_CLEAN_CACHE_TIME = 5 * 60 * 1000;
    /**
     * 缓存key过期时间
     */
    private static final long KEY_EXPIRY_TIME = 5 * 60 * 1000;

    /**
     * 定时检查过期key的时间间隔，一分钟检查一次
     */
    private static final long CLEAN_UP_INTERVAL = 60 * 1000;

    /**
     * May be null, in which case expired keys are removed silently.
     */
    public ExpiryListener expiryListener;

    /**
     * 各key的最近访问时间
     */
    public Map<String, Long> lastAccessTimes = new ConcurrentHashMap<>(16);
    /**
     * Non-null exactly while a sweep schedule is active. Setting it back to null lets startTimer
     * create a new one.
     */
    public Timer cleanupTimer;

    /**
     * 缓存项过期管理类
     *
     * @param listener 缓存key过期回调
     */
    public ExpiringKeyCache(ExpiryListener listener) {
        expiryListener = listener;
    }

    /**
     * 更新key，没有则增加
     *
     * @param key 缓存项key
     */
    public synchronized void touch(String key) {
        // A repeated touch replaces the timestamp, which restarts that key's five-minute idle
        // period. ConcurrentHashMap rejects a null key with NullPointerException.
        lastAccessTimes.put(key, System.currentTimeMillis());
        // Starts the timer when the first key arrives. If the timer still exists, for example
        // after a sweep emptied the map, startTimer returns without creating another.
        if (lastAccessTimes.size() == 1) {
            startTimer();
        }
    }

    /**
     * Timer.cancel stops the background thread after any running task ends. Clearing the field
     * allows a later restart.
     */
    public final void cancelTimer() {
        if (cleanupTimer != null) {
            cleanupTimer.cancel();
            cleanupTimer = null;
        }
    }

    public final void stopTimerIfEmpty() {
        if (lastAccessTimes.isEmpty()) {
            cancelTimer();
        }
    }

    /**
     * Only one Timer per instance. A second call while one is active does nothing.
     */
    public final void startTimer() {
        if (cleanupTimer != null) {
            return;
        }
        cleanupTimer = new Timer();
        // The first sweep runs 300,000 ms after start, then every 60,000 ms after that.
        cleanupTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                expireStaleEntries();
            }
        }, DELAY_CLEAN_CACHE_TIME, CLEAN_UP_INTERVAL);
    }

    public final void notifyExpired(String key) {
        if (expiryListener != null) {
            expiryListener.onExpired(key);
        }
    }

    public final synchronized void expireStaleEntries() {
        // The emptiness check runs before the sweep. If this sweep removes the last key, the timer
        // keeps running until the next tick a minute later, and that tick cancels it.
        stopTimerIfEmpty();
        Iterator<Map.Entry<String, Long>> iterator = lastAccessTimes.entrySet().iterator();
        long currentTime = System.currentTimeMillis();
        while (iterator.hasNext()) {
            Map.Entry<String, Long> entry = iterator.next();
            if (entry == null || TextUtils.isEmpty(entry.getKey()) || entry.getValue() == null) {
                continue;
            }
            // A key expires once it has been idle for at least 300,000 ms. For example, a key
            // touched at t = 0 expires on the first sweep at t = 300,000, since 300,000 is not
            // less than 300,000.
            if (currentTime - entry.getValue() < KEY_EXPIRY_TIME) {
                continue;
            }
            notifyExpired(entry.getKey());
            // The listener is notified before removal, and the removal goes through the iterator,
            // which ConcurrentHashMap's entry set supports during iteration.
            iterator.remove();
        }
    }

    /**
     * 清空缓存项
     */
    public synchronized void clear() {
        // Clearing all keys cancels the timer at once, without waiting for the next sweep. No
        // listener calls are made for the cleared keys.
        lastAccessTimes.clear();
        stopTimerIfEmpty();
    }

    /**
     * 删除一个key
     *
     * @param id 待删除key的id
     */
    public synchronized void remove(String id) {
        lastAccessTimes.remove(id);
        stopTimerIfEmpty();
    }

    /**
     * 缓存项过期监听处理
     */
    public interface ExpiryListener {
        /**
         * key回调处理
         *
         * @param key 缓存项key
         */
        void onExpired(String key);
    }
}
