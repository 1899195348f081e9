/*
 * Limits call frequency with one static timestamp shared by every caller. checkInterval returns
 * true while less than the interval has passed since the last recorded time, and otherwise records
 * the current time.
 */
package cafebabe;

/**
 * 调用频率控制
 */
public class Throttle {
    public static long lastTimeMillis;

    /**
     * 判断当前频率是否过快
     *
     * @return 距上次记录的时间不足600ms时返回true
     */
    public static boolean isThrottled() {
        return checkInterval(600);
    }

    /**
     * 判断当前频率是否过快
     *
     * @param interval 间隔时间
     * @return true：距上次记录的时间小于指定间隔 false：否则，并把当前时间记为上次时间
     */
    public static boolean checkInterval(long interval) {
        long nowTime = System.currentTimeMillis();
        long gap = nowTime - lastTimeMillis;
        // Calls that are throttled leave the timestamp alone: with the last time at 1000 and the
        // current time at 1400, the gap of 400 is under 600, so the call gets true. A gap of zero
        // or less also records a new time.
        if (gap > 0 && gap < interval) {
            return true;
        }
        lastTimeMillis = nowTime;
        return false;
    }
}
