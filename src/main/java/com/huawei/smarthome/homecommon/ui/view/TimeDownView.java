/*
 * A countdown widget: an inflated layout with a number and an image, where setTimeDownText starts
 * a java.util.Timer that lowers remainingSeconds once a second on the timer thread. Each tick
 * posts a message to TickHandler, which shows the new value and lets notifyListeners cancel the
 * timer and call the CountdownListeners once the count reaches 0. The timer field doubles as the
 * running flag: null means idle, so a new countdown starts only after the last one ended or
 * stopCountdown ran. rotateImage sets the image's angle.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.homecommon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 带倒计时的控件
 */
public class TimeDownView extends RelativeLayout {
    public TextView progressText;
    public ImageView progressImage;
    /**
     * Stays -1 until setTimeDownText sets the start value.
     */
    public int remainingSeconds = -1;
    /**
     * Non-null only while a countdown runs.
     */
    public Timer timer;
    public TickHandler tickHandler;
    /**
     * Filled directly by callers; stopCountdown empties it, so listeners must be added again after
     * a stop.
     */
    public List<CountdownListener> listeners = new ArrayList<>();

    public TimeDownView(Context context) {
        super(context);
        initView(context);
    }

    public TimeDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimeDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化布局
     *
     * @param context 上下文
     */
    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.time_down_wait_layout, this);
        progressText = rootView.findViewById(R.id.progress_textView);
        progressImage = rootView.findViewById(R.id.progress_imageView);
        // The no-argument Handler constructor binds it to the looper of the thread that builds the
        // view, which is where ticks are shown.
        tickHandler = new TickHandler();
    }

    public final void startCountdown() {
        // The start value shows at once and the first tick follows one second later. Example with
        // 3: 2 after one second, 1 after two, 0 after three, and then the listeners fire.
        progressText.setText(String.valueOf(remainingSeconds));
        timer = new Timer();
        // Ticks run on the Timer thread; the count stops at 0, where notifyListeners cancels the
        // timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A start of 0 still ticks once and fires the listeners after one second; a
                // negative start never reaches 0, so only stopCountdown ends it.
                if (remainingSeconds > 0) {
                    remainingSeconds--;
                }
                tickHandler.sendEmptyMessage(0);
            }
        }, 1000L, 1000L);
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown() {
        if (Objects.nonNull(timer)) {
            timer.cancel();
            timer = null;
        }
        // Stopping also drops all listeners, so none of them hears timerOver.
        clearListeners();
    }

    public final void clearListeners() {
        listeners.clear();
    }

    /**
     * Only message code 0 is used; it is sent by each timer tick.
     */
    public class TickHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The text is set here instead of in the TimerTask because views may only be
                // changed from their UI thread.
                progressText.setText(String.valueOf(remainingSeconds));
                notifyListeners();
            }
        }
    }

    /**
     * 图像旋转
     *
     * @param angle 角度
     */
    public final void rotateImage(float angle) {
        // 图像旋转
        Animation animation = new RotateAnimation(angle, angle, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 持续300毫秒
        animation.setDuration(300L);
        // 动画结束后保持最终状态
        animation.setFillAfter(true);
        // Start and end angles are equal, so the image turns straight to angle and fillAfter keeps
        // it there; the listener does nothing.
        animation.setAnimationListener(new NoOpAnimationListener());
        // 启动旋转
        progressImage.startAnimation(animation);
    }

    /**
     * 外部调用从0开始旋转
     */
    public void startRotation() {
        // Turns the image back to 0 degrees.
        rotateImage(0);
    }

    /**
     * 设置倒计时
     *
     * @param time 总倒计时
     */
    public void setTimeDownText(int time) {
        // Ignored while a countdown runs.
        if (Objects.isNull(timer)) {
            remainingSeconds = time;
            startCountdown();
        }
    }

    /**
     * 回调实现
     */
    public interface CountdownListener {
        void timerOver();
    }

    public final void notifyListeners() {
        // The timer is cancelled when the count reaches 0, so listeners are notified once.
        if (remainingSeconds == 0 && Objects.nonNull(timer)) {
            timer.cancel();
            timer = null;
            for (CountdownListener listener : listeners) {
                if (listener != null) {
                    listener.timerOver();
                }
            }
        }
    }

    /**
     * Empty callbacks for rotateImage, which needs no animation events.
     */
    public static class NoOpAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
