/*
 * Drives a dots page indicator's auto play through a message handler: message 2 tells the
 * indicator to start its own auto play at autoPlayInterval, while message 1 re-sends itself every
 * autoPlayInterval ms. startAutoPlay2 sets the interval and queues one message after a delay.
 * stopAutoPlay removes queued messages of a kind and stops the indicator.
 */
package cafebabe;

import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.uikit.phone.hwdotspageindicator.widget.HwDotsPageIndicator;

/**
 * 自动轮播pageIndicator控制器。
 */
public class AutoPlayController {
    private static final int MAX_IMAGES = 10;
    public HwDotsPageIndicator indicator;
    public String[] items;
    public int currentIndex;

    public int autoPlayInterval;

    /**
     * 轮播消息处理
     */
    @SuppressWarnings("checkstyle:VisibilityModifier")
    public final MessageHandler4 handler = new MessageHandler4(new MessageHandler4.MessageListener() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 2:
                    indicator.startAutoPlay(autoPlayInterval);
                    break;
                case 1:
                    // Message 1 loops until it is removed or computeNextIndex returns -1, which
                    // happens only when items is null or empty; the constructor's ten-slot array
                    // keeps it going.
                    if (computeNextIndex() != -1) {
                        handler.sendEmptyMessageDelayed(1, autoPlayInterval);
                    }
                    break;
                default:
            }
        }
    });

    /**
     * 带轮播指示器的自动轮播控制器
     *
     * @param indicator 轮播指示器
     */
    public AutoPlayController(@NonNull HwDotsPageIndicator indicator) {
        // The array is sized to MAX_IMAGES, so computeNextIndex wraps modulo 10 unless items is
        // replaced.
        items = new String[MAX_IMAGES];
        this.indicator = indicator;
    }

    public final int computeNextIndex() {
        ++currentIndex;
        return (items != null && items.length > 0) ? currentIndex % items.length : -1;
    }

    /**
     * 该方法控制轮播逻辑
     *
     * @param status   消息类型
     * @param duration 轮播时的延迟
     * @param interval 轮播时间间隔
     */
    public void startAutoPlay2(int status, long duration, int interval) {
        // 设置轮播间隔
        this.autoPlayInterval = interval;
        // 移除尚未处理的同类消息
        if (handler.hasMessages(status)) {
            // Dropping a queued message of the same kind first leaves one pending copy, so
            // repeated calls with message 1 do not start parallel loops.
            handler.removeMessages(status);
        }
        // 开始轮播
        handler.sendEmptyMessageDelayed(status, duration);
    }

    /**
     * 停止轮播
     *
     * @param status 消息类型
     */
    public void stopAutoPlay(int status) {
        // Only queued messages of the given kind are removed, but the indicator is stopped
        // whatever the kind.
        handler.removeMessages(status);
        indicator.stopAutoPlay();
    }

}
