/*
 * Wraps click handling so that a click within minIntervalMillis of the last handled click is
 * dropped; throttle and throttleWithInterval adapt an ordinary OnClickListener to this. Analytics
 * instrumentation is notified for every click, whether dropped or not.
 */
package cafebabe;

import android.os.SystemClock;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

/**
 * 带防抖功能的点击监听器，间隔时间内的重复点击只处理第一次
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    /**
     * Time of the last handled click on the elapsedRealtime clock. Dropped clicks do not move it,
     * so the window counts from the last click that went through.
     */
    public long lastClickTime = 0;
    public long minIntervalMillis;

    /**
     * 创建一个带防抖的点击监听器（默认间隔 1000ms）
     *
     * @param listener 实际的点击监听器实现
     * @return 带防抖的点击监听器
     */
    public static View.OnClickListener throttle(final View.OnClickListener listener) {
        return new ThrottledClickListener(1000) {
            @Override
            public void onThrottledClick(View v) {
                listener.onClick(v);
            }
        };
    }

    /**
     * 创建一个带防抖的点击监听器（自定义间隔）
     *
     * @param listener 实际的点击监听器实现
     * @param intervalMillis 防抖时间间隔（毫秒）
     * @return 带防抖的点击监听器
     */
    public static View.OnClickListener throttleWithInterval(final View.OnClickListener listener, long intervalMillis) {
        return new ThrottledClickListener(intervalMillis) {
            @Override
            public void onThrottledClick(View v) {
                listener.onClick(v);
            }
        };
    }

    @HAInstrumented
    @Override
    public final void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // Example with 1000 ms: a click at 5000 is handled, a click at 5600 is dropped because 600
        // < 1000, and a click at 6000 is handled because the gap equals the interval.
        if (currentTime - lastClickTime < minIntervalMillis) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }

        lastClickTime = currentTime;
        onThrottledClick(v);
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 带防抖的点击回调
     *
     * @param v 点击的 View
     */
    public abstract void onThrottledClick(View v);

    public ThrottledClickListener(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }
}
