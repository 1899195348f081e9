package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hilink.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 转转等待view
 */
public class TimeDownView extends RelativeLayout {
    /**
     * 倒计时刷新消息
     */
    private static final int COUNT_DOWN = 0;

    /**
     * 文字初始化值是一个随意数，设置这个数表示还没有设值
     */
    private static final int TIME_DOWN_TEXT_INITIAL = -1;

    /**
     * 刷新间隔
     */
    private static final int TIME_DELAY = 1000;

    /**
     * 动画属性-前动画角度
     */
    private static final float START_ANIMAT_DEGREES = 0f;

    /**
     * 动画属性-动画持续时间 /MS
     */
    private static final int ROTATING_DURATION = 300;

    /**
     * 动画属性-x转动旋转点
     */
    private static final float ROTATING_PIVOT_X_VALUE = 0.5f;

    /**
     * 动画属性-y转动旋转点
     */
    private static final float ROTATING_PIVOT_Y_VALUE = 0.5f;

    /**
     * handler
     */
    private MyHandler handler;

    /**
     * 倒计时定时器
     */
    private Timer timer;

    /**
     * 倒计时文字控件
     */
    private TextView timeDownTextView;

    /**
     * 当前倒计时
     */
    private int timeDownText = TIME_DOWN_TEXT_INITIAL;

    /**
     * 倒计时结束订阅者
     */
    public interface Subscriber {
        /**
         * 倒计时结束时回调
         */
        void timerOver();
    }

    /**
     * 订阅者集合
     */
    private List<Subscriber> subscribers = new ArrayList<>();

    /**
     * 构造方法
     *
     * @param context context
     */
    public TimeDownView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * 构造方法
     *
     * @param context context
     * @param attrs   Attributes
     */
    public TimeDownView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 构造方法
     *
     * @param context      context
     * @param attrs        atttribute
     * @param defStyleAttr defStyleAtt
     */
    public TimeDownView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with this view as its root, so the text view is searched for
        // among this view's children.
        View view = inflater.inflate(R.layout.time_down_wait_layout_hilink, this);
        timeDownTextView = view.findViewById(R.id.progress_textView);
        // The handler belongs to the constructing thread's looper, so text updates run on the UI
        // thread even though the Timer ticks on a background thread.
        handler = new MyHandler(this);
    }

    /**
     * 移除订阅者
     */
    private void removeSubscriber() {
        subscribers.clear();
    }

    /**
     * 开始计时
     */
    private void startTimeDownText() {
        // The starting value is shown at once; the first tick runs after one second and counts
        // down by one.
        timeDownTextView.setText(String.valueOf(timeDownText));
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The count stops at zero, where timerIsOver cancels the timer.
                if (timeDownText > 0) {
                    timeDownText--;
                }
                handler.sendEmptyMessage(COUNT_DOWN);
            }
        };
        // 开始执行
        timer.schedule(task, TIME_DELAY, TIME_DELAY);
    }

    /**
     * 计时是否结束
     */
    private void timerIsOver() {
        // The timer is cancelled when the count reaches zero, so subscribers are notified once.
        if (timeDownText == 0 && timer != null) {
            timer.cancel();
            timer = null;
            // 倒计时结束
            for (Subscriber subscriber : subscribers) {
                if (subscriber != null) {
                    subscriber.timerOver();
                }
            }
        }
    }

    /**
     * 添加监听者
     *
     * @param subscriber 倒计时监听者
     */
    public void addSubscriber(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    /**
     * 设置倒计时时间（s）
     *
     * @param time 设置时间
     */
    public void setTimeDownText(int time) {
        // A new time is ignored while a timer is running; call stopTime first to restart.
        if (timer == null) {
            timeDownText = time;
            startTimeDownText();
        }
    }

    /**
     * 停止计时
     */
    public void stopTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // stopTime also drops all subscribers, so they have to be added again before the next
        // countdown.
        removeSubscriber();
    }

    /**
     * 适用于在子线程刷新UI，使用软引用，防止内存泄漏
     */
    public static class MyHandler extends Handler {
        /**
         * 软引用，防止handler没有释放时引起内存泄漏
         */
        private SoftReference<TimeDownView> reference;

        /**
         * 构造方法
         *
         * @param timeDownView 倒计时view
         */
        private MyHandler(TimeDownView timeDownView) {
            reference = new SoftReference<TimeDownView>(timeDownView);
        }

        /**
         * 处理消息
         *
         * @param msg msg
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reference can be cleared, and messages that arrive after that are dropped.
            TimeDownView timeDownView = reference.get();
            if (timeDownView == null) {
                return;
            }
            switch (msg.what) {
                case COUNT_DOWN:
                    // timeDownText is written by the timer thread and read here without
                    // synchronization.
                    timeDownView.timeDownTextView.setText(String.valueOf(timeDownView.timeDownText));
                    timeDownView.timerIsOver();
                    break;
                default:
                    break;
            }
        }
    }
}
