/*
 * Runs Runnables after a delay through one shared Handler: startAnimation wraps the runnable in a
 * message tagged EVENT_ANIMATE, and the handler runs it when the message is delivered.
 * SlipButtonView reschedules its animation runnable this way on each step.
 */
package com.huawei.hilinkcomp.common.ui.button;

import android.os.Handler;
import android.os.Message;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 按钮动画类
 *
 */
public class SwitchButtonAnimation {
    /**
     * 动画事件
     */
    private static final int EVENT_ANIMATE = 1000;

    /**
     * 动画延时时间
     */
    public static final int ANIMATION_DELAY_TIME = 50;

    /**
     * log tag
     */
    private static final String TAG = SwitchButtonAnimation.class.getSimpleName();

    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first initializes this class, and every animation step runs on that thread.
     */
    private static final Handler ANIMATION_HANDLER = new AnimationHandler();

    /**
     * 构造方法
     */
    private SwitchButtonAnimation() {
        // nothing here
    }

    /**
     * 执行动画执行所需的Runnable
     *
     * @param runnable 需要执行的runnable对象
     * @param time 动画延时时间
     */
    public static void startAnimation(Runnable runnable, int time) {
        // Message.obtain takes a message from the system pool instead of allocating one.
        Message message = Message.obtain();
        message.what = EVENT_ANIMATE;
        message.obj = runnable;
        // time is in milliseconds.
        ANIMATION_HANDLER.sendMessageDelayed(message, time);
    }

    /**
     * 动画Handler
     *
     */
    public static class AnimationHandler extends Handler {
        private AnimationHandler() {
        }

        /**
         * handle message
         *
         * @param msg message
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            switch (msg.what) {
                case EVENT_ANIMATE: {
                    Object obj = msg.obj;
                    // Payloads that are not Runnables are ignored.
                    if (obj instanceof Runnable) {
                        ((Runnable) obj).run();
                    }
                    break;
                }
                default: {
                    // Messages with any other what value are only logged.
                    LogUtil.i(TAG, "Animation Control: Message type:", msg.what);
                }
            }
        }
    }
}
