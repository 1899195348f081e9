/*
 * Drives a dot page indicator on a timer through a handler that holds the controller weakly.
 * startAutoPlay3 stores the per-dot interval and posts one message of the given type after a
 * delay, replacing any pending message of that type. The handler then acts on the message type:
 * type 2 starts the indicator's own auto play, and type 1 advances the internal counter and
 * reposts itself. stopAutoPlay removes pending messages of a type and stops the indicator. The
 * delay field is set by the start call and read by every later message the handler processes.
 */
package cafebabe;

import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.uikit.phone.hwdotspageindicator.widget.HwDotsPageIndicator;

/**
 * 自动播放的指示点控制器
 */
public class AutoPlayController2 {
    private static final String TAG = "e80";

    /**
     * 指示点播放间隔
     */
    private int delay;

    /**
     * 指示点控件
     */
    private HwDotsPageIndicator indicator;

    /**
     * 轮播项
     */
    private String[] items;

    /**
     * 当前显示的位置
     */
    private int counter;

    /**
     * 处理指示点轮播消息的handler
     */
    private final UpdateInfoHandler handler = new UpdateInfoHandler(this);

    public AutoPlayController2(@NonNull HwDotsPageIndicator indicator) {
        this.indicator = indicator;
        // items is created with ten slots, so advanceIndex sees a non-empty array and does not
        // return -1 while it stays this way.
        items = new String[10];
    }

    /**
     * 重新计算下一个指示点位置
     *
     * @return int 下一个显示指示点的位置，无轮播项时返回-1
     */
    private int advanceIndex() {
        // Pre-increments counter and then wraps it by the item count. For example, with 10 items
        // and counter at 9, counter becomes 10 and the result is 0. The counter itself keeps
        // growing.
        int index = ++counter;
        if (items != null && items.length > 0) {
            return index % items.length;
        } else {
            return -1;
        }
    }

    /**
     * 开始自动播放指示点计数
     *
     * @param autoResId 消息类型
     * @param interval  消息延迟发送时间
     * @param indexDelay    指示点播放间隔
     */
    public void startAutoPlay3(int autoResId, long interval, int indexDelay) {
        delay = indexDelay;
        // Removing first keeps at most one pending message of this type, so repeated starts
        // restart the countdown instead of stacking timers.
        if (handler.hasMessages(autoResId)) {
            handler.removeMessages(autoResId);
        }
        handler.sendEmptyMessageDelayed(autoResId, interval);
    }

    /**
     * 停止自动播放指示点计数
     *
     * @param autoResId 消息类型
     */
    public void stopAutoPlay(int autoResId) {
        handler.removeMessages(autoResId);
        indicator.stopAutoPlay();
    }

    /**
     * 指示点消息处理类
     */
    private static class UpdateInfoHandler extends WeakHandler2<AutoPlayController2> {
        public UpdateInfoHandler(AutoPlayController2 controller) {
            super(controller);
        }

        @Override
        public void handleMessage(AutoPlayController2 controller, Message msg) {
            if (controller == null || msg == null) {
                LogUtil.warn(true, TAG, "UpdateInfoHandler handleMessage ");
                return;
            }
            switch (msg.what) {
                case 1:
                    // Type 1 reposts itself every delay milliseconds while advanceIndex returns a
                    // valid position, forming a repeating loop that stopAutoPlay with type 1 ends.
                    if (controller.advanceIndex() != -1) {
                        controller.handler.sendEmptyMessageDelayed(1, controller.delay);
                    }
                    break;
                case 2:
                    controller.indicator.startAutoPlay(controller.delay);
                    break;
                default:
                    break;
            }
        }
    }
}
