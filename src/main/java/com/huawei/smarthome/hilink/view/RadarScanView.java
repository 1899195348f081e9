package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 雷达扫描视图：按设定时长扫描，时长结束后通知监听者
 */
public class RadarScanView extends View {
    private static final long MILLIS_PER_SECOND = 1000L;

    private RadarScanDirection direction = RadarScanDirection.CLOCK_WISE;

    private OnScanEndListener scanEndListener;

    private final Runnable scanEndTask = new Runnable() {
        @Override
        public void run() {
            if (scanEndListener != null) {
                scanEndListener.onScanEnd();
            }
        }
    };

    /**
     * 扫描方向
     */
    public enum RadarScanDirection {
        CLOCK_WISE
    }

    /**
     * 扫描结束监听
     */
    public interface OnScanEndListener {
        /**
         * 扫描时长结束
         */
        void onScanEnd();
    }

    public RadarScanView(@Nullable Context context) {
        super(context);
    }

    public RadarScanView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(RadarScanDirection direction) {
        this.direction = direction;
    }

    public void setOnScanEndListener(OnScanEndListener listener) {
        this.scanEndListener = listener;
    }

    /**
     * Starts a scan of the given number of seconds; when it is over the listener is told once. A
     * new scan replaces a pending one.
     *
     * @param seconds scan length in seconds
     */
    public void startScan(int seconds) {
        removeCallbacks(scanEndTask);
        postDelayed(scanEndTask, Math.max(seconds, 0) * MILLIS_PER_SECOND);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scanEndTask);
        super.onDetachedFromWindow();
    }
}
