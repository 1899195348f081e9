/*
 * Shows a frame animation from a drawable resource as the view's image and draws the number
 * progressUnit centred over it. Once progressUnit falls below progressMin, drawing stops showing
 * the number and instead reports the value to the hosting activity through IDismissDialog. That
 * activity is registered with setContext, and only if it implements the interface. Every
 * constructor sets up the paint and starts the animation, so it runs as soon as the view exists.
 */
package com.huawei.hilinkcomp.common.ui.circleview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.smarthome.hilink.R;

import java.util.Timer;

/**
 * 圆形 进度动画
 *
 */
public class CircleTextView extends ImageView {
    private static final String TAG = "CircleTextView";

    private static final int TEXT_SIZE = 48;

    private static final int TEXT_COLOUR = 0x80000000;

    private static final int PAINT_WIDTH = 0;

    private static final int DRAW_START = 0;

    private static final int DRAW_HALF = 2;

    /**
     * 倒计时数
     */
    private int progressUnit;
    /**
     * 倒计时最小值
     */
    private int progressMin;

    private Paint progressPaint;
    private Timer timer;

    private AnimationDrawable animaDrawable;

    private CircleTextView.IDismissDialog activityContext;

    private boolean isDarkMode;

    /**
     * Each constructor runs initPaint before initAnimation, so the paint exists before any draw.
     */
    public CircleTextView(Context context) {
        super(context);
        initPaint();
        initAnimation();
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        initAnimation();
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
        initAnimation();
    }

    private void initAnimation() {
        ImageLoader.setImageResource(this, R.drawable.router_common_dialog_process_gray_ud);
        // The cast works only if the resource set just above is an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        animaDrawable = (AnimationDrawable) getDrawable();
        startAnimation();
    }

    private void initPaint() {
        // 获得画笔
        progressPaint = new Paint();
        // 设置抗锯齿
        progressPaint.setAntiAlias(true);
        // 圆线条的宽度
        progressPaint.setStrokeWidth(PAINT_WIDTH);
        // 文本颜色设为半透明黑色 (0x80*)
        progressPaint.setColor(TEXT_COLOUR);
    }

    private void startAnimation() {
        // The isRunning check keeps a running animation from being restarted from its first frame.
        if (animaDrawable != null && !animaDrawable.isRunning()) {
            animaDrawable.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        if (progressPaint == null) {
            return;
        }

        // The colour is chosen again on every draw from isDarkMode, so the colour set in initPaint
        // is replaced on the first draw.
        if (isDarkMode) {
            progressPaint.setColor(Color.WHITE);
        } else {
            progressPaint.setColor(Color.BLACK);
        }

        // 获取控件的宽高
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // For example, with progressMin 1 the value 3 is drawn as text, while 0 goes to the
        // dismiss callback instead.
        if (progressUnit >= progressMin) {
            String milliStr = String.valueOf(progressUnit);
            if (TextUtils.isEmpty(milliStr)) {
                return;
            }
            progressPaint.setTextSize(TEXT_SIZE);

            Rect bounds = new Rect();
            progressPaint.getTextBounds(milliStr, DRAW_START, milliStr.length(), bounds);
            // drawText takes the baseline as y, so half the text height is added rather than
            // subtracted. With a 200x100 view and 54x34 text bounds, integer division gives x =
            // 100 - 27 = 73 and y = 50 + 17 = 67.
            canvas.drawText(milliStr, width / DRAW_HALF - bounds.width() / DRAW_HALF,
                height / DRAW_HALF + bounds.height() / DRAW_HALF, progressPaint);
        } else {
            activityContext.isDismissDialog(progressUnit);
        }
    }

    /**
     * activity传参
     *
     * @param mContext context
     */
    public void setContext(Activity mContext) {
        //获取当前context,判断dialog xml所依附的activity
        if (mContext == null) {
            return;
        }
        // An activity that does not implement IDismissDialog leaves activityContext as it was.
        if (mContext instanceof CircleTextView.IDismissDialog) {
            activityContext = (CircleTextView.IDismissDialog) mContext;
        }
    }

    /**
     * 通知dismiss dialog子接口
     */
    public interface IDismissDialog {
        /**
         * 通知dismiss dialog
         *
         * @param millis 秒
         */
        void isDismissDialog(int millis);
    }
}
