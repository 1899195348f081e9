package com.huawei.hiscenario.util.bubble;

import android.view.MotionEvent;
import android.view.View;

/**
 * 引导气泡的PopupWindow
 */
public class GuidanceBubblePopupWindow extends BubblePopupWindow {
    /**
     * constructor of GuidanceBubblePopupWindow
     *
     * @param bubbleLayout guidance Bubble Layout
     * @param bubbleWith guidance Bubble Layout width
     * @param bubbleHeight guidance Bubble Layout height
     */
    public GuidanceBubblePopupWindow(View bubbleLayout, int bubbleWith, int bubbleHeight) {
        // The popup is focusable, and outside touches are turned off so that taps beyond the
        // bubble do not dismiss it.
        super(bubbleLayout, bubbleWith, bubbleHeight, true);
        setOutsideTouchable(false);

        // 消费Popup以外的touch事件
        setTouchInterceptor(GuidanceBubblePopupWindow::isOutsideTouchEvent);
    }

    /**
     * 判断是否是Popup以外的touch事件
     *
     * @param bubbleLayout guidance Bubble Layout
     * @param event trigger Event
     * @return 是否是Popup以外的touch事件
     */
    public static boolean isOutsideTouchEvent(View bubbleLayout, MotionEvent event) {
        // Returning true consumes the event, so outside touches neither close the popup nor reach
        // the views beneath it. A focusable popup gets an outside tap as an ACTION_DOWN beyond its
        // bounds rather than as ACTION_OUTSIDE.
        return event.getAction() == MotionEvent.ACTION_OUTSIDE || (event.getAction() == MotionEvent.ACTION_DOWN
            && (event.getX() < 0 || event.getX() >= bubbleLayout.getWidth() || event.getY() < 0
            || event.getY() >= bubbleLayout.getHeight()));
    }
}
