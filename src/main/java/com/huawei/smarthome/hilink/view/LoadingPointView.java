/*
 * A ten-dot loading indicator: every dot is drawn faint, and a brighter five-dot trail sweeps
 * across them. Construction starts a handler loop that ticks every 80 ms. While running, each tick
 * moves currentIndex one step and requests a redraw. onDraw always paints the idle dots and adds
 * the trail only when isRunning is set. The loop keeps rescheduling itself even while stopped, so
 * start and stop only flip the flag and reset the index. Detaching removes pending ticks and drops
 * the handler, and a later start() builds a new one.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;

/**
 * 加载loading动画
 *
 */
public class LoadingPointView extends View {
    public static final int BLACK_COLOR = Color.parseColor("#000000");

    public static final int WHITE_COLOR = Color.parseColor("#FFFFFF");

    /**
     * 默认半径
     */
    private static final int DEFAULT_RADIUS = 3;

    /**
     * 默认消息延迟时间
     */
    private static final int DELAY_MILLIS = 80;

    /**
     * Height in pixels. It is set by onMeasure and then onSizeChanged, and gives both the vertical
     * centre of the dots and the first dot's left offset.
     */
    public int dotHeight;

    public int totalWidth;

    /**
     * Dot radius in pixels, converted from 3 dp in initPaints.
     */
    public int dotRadius;

    /**
     * Paint for the faint background dots; its colour and alpha are set again on every draw.
     */
    public Paint paint;

    /**
     * Paint for the trail; its alpha is changed before each trail dot is drawn.
     */
    public Paint trailPaint;

    public Context context;

    /**
     * 当前高亮点的索引
     */
    public int currentIndex;

    /**
     * 消息处理的handler
     */
    public Handler handler;

    /**
     * 控件显示的方向
     */
    public DirectionType direction = DirectionType.TO_RIGHT;

    /**
     * initPaints overwrites this with false, so a new view shows only idle dots until start() is
     * called.
     */
    public boolean isRunning = true;

    /**
     * When true, both paints use white instead of black. The value is read only in onDraw, so a
     * change shows on the next redraw.
     */
    public boolean isDarkMode;

    /**
     * 动画方向
     */
    public enum DirectionType {
        /**
         * 向右
         */
        TO_RIGHT,

        /**
         * 向左
         */
        TO_LEFT,
    }

    /**
     * 构造方法
     *
     * @param context Context
     */
    public LoadingPointView(@Nullable Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * 构造方法
     *
     * @param context Context
     * @param attrs   attrs
     */
    public LoadingPointView(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * 构造方法
     *
     * @param context  Context
     * @param attrs    attrs
     * @param defStyle defStyle
     */
    public LoadingPointView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The context must be set before initPaints, which uses it to convert the dot radius to
        // pixels.
        this.context = context;
        initPaints();

    }

    /**
     * Drives the animation: each message schedules the next tick and then advances the referenced
     * view.
     */
    public static class AnimationHandler extends StaticHandler<LoadingPointView> {
        public AnimationHandler(LoadingPointView loadingPointView) {
            super(loadingPointView);
        }

        @Override
        public void handleMessage(LoadingPointView refrence, Message msg) {
            // Returning here skips the reschedule below, which ends the tick loop.
            if (refrence == null) {
                return;
            }
            LoadingPointView outerClass = refrence;
            // The next tick is queued before the isRunning check, so the loop survives stop() and
            // start() only has to set the flag.
            sendEmptyMessageDelayed(0, DELAY_MILLIS);
            if (outerClass.isRunning == false) {
                return;
            }
            if (outerClass.direction == DirectionType.TO_RIGHT) {
                outerClass.currentIndex++;
                // Moving right, the index runs from 0 to 12. Values 10 to 12 put the head past the
                // last dot while the trail behind it is still visible; for example, at 12 only
                // dots 9 and 8 are drawn. The index then wraps to 0.
                if (outerClass.currentIndex == 13) {
                    outerClass.currentIndex = 0;
                }
            } else {
                outerClass.currentIndex--;
                // Moving left, the index runs from 9 down to -3, so the trail can leave the left
                // edge; at -3 only dots 0 and 1 are drawn. The index then wraps to 9.
                if (outerClass.currentIndex == -4) {
                    outerClass.currentIndex = 9;
                }
            }
            outerClass.postInvalidate();
        }
    }

    public final void drawIdleDots(Canvas canvas) {
        if (isDarkMode == true) {
            paint.setColor(WHITE_COLOR);
        } else {
            paint.setColor(BLACK_COLOR);
        }
        // An alpha of 25 out of 255 is about 10 percent opacity, which makes the idle dots faint.
        paint.setAlpha(25);
        int sLeft = dotHeight / 2;
        int paddingLeft = DensityUtils.dipToPx(context, 6);
        for (int i = 0; i < 10; i++) {
            // Dot i is centred at dotHeight/2 plus 6 dp plus i times (2 * dotRadius + 7 px). For
            // example, with a 9 px radius the centres are 25 px apart.
            canvas.drawCircle(sLeft + paddingLeft + dotRadius * i * 2 + 7 * i, dotHeight / 2, dotRadius, paint);
        }
    }

    public final void drawTrail(Canvas canvas, boolean isRTL) {
        int multi;
        // The trail trails behind the moving head. Moving left (isRTL) it extends to higher
        // indices (multi = +1); moving right it extends to lower ones (multi = -1).
        if (isRTL) {
            multi = 1;
        } else {
            multi = -1;
        }
        if (isDarkMode == true) {
            trailPaint.setColor(WHITE_COLOR);
        } else {
            trailPaint.setColor(BLACK_COLOR);
        }
        int paddingLeft = DensityUtils.dipToPx(context, 6);
        trailPaint.setAlpha(76);
        int sLeft = dotHeight / 2;
        // Each of the five trail positions is drawn only if it falls within 0..9. Their alphas are
        // 76, 102, 153, 102 and 76, so the middle dot of the trail is the brightest.
        if (currentIndex > -1 && currentIndex < 10) {
            canvas.drawCircle(sLeft + paddingLeft + dotRadius * currentIndex * 2 + 7 * currentIndex, dotHeight / 2,
                    dotRadius, trailPaint);
        }
        if (currentIndex + multi < 10 && currentIndex + multi > -1) {
            trailPaint.setAlpha(102);
            canvas.drawCircle(sLeft + paddingLeft + dotRadius * (currentIndex + multi) * 2 + 7 * (currentIndex + multi),
                    dotHeight / 2, dotRadius, trailPaint);
        }
        if (currentIndex + 2 * multi < 10 && currentIndex + 2 * multi > -1) {
            trailPaint.setAlpha(153);
            canvas.drawCircle(sLeft + paddingLeft + dotRadius * (currentIndex + 2 * multi) * 2 + 7 * (currentIndex + 2 * multi),
                    dotHeight / 2, dotRadius, trailPaint);
        }
        if (currentIndex + 3 * multi < 10 && currentIndex + 3 * multi > -1) {
            trailPaint.setAlpha(102);
            canvas.drawCircle(sLeft + paddingLeft + dotRadius * (currentIndex + 3 * multi) * 2 + 7 * (currentIndex + 3 * multi),
                    dotHeight / 2, dotRadius, trailPaint);
        }
        if (currentIndex + 4 * multi < 10 && currentIndex + 4 * multi > -1) {
            trailPaint.setAlpha(76);
            canvas.drawCircle(sLeft + paddingLeft + dotRadius * (currentIndex + 4 * multi) * 2 + 7 * (currentIndex + 4 * multi),
                    dotHeight / 2, dotRadius, trailPaint);
        }
    }

    public final void initPaints() {
        handler = new AnimationHandler(this);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(BLACK_COLOR);
        paint.setAlpha(76);

        trailPaint = new Paint();
        trailPaint.setAntiAlias(true);
        trailPaint.setStyle(Paint.Style.FILL);
        trailPaint.setColor(BLACK_COLOR);
        trailPaint.setAlpha(102);

        dotRadius = DensityUtils.dipToPx(context, DEFAULT_RADIUS);
        direction = DirectionType.TO_RIGHT;
        currentIndex = 0;
        isRunning = false;
        // This starts the tick loop as soon as the view is built, even though isRunning is false.
        handler.sendEmptyMessageDelayed(0, DELAY_MILLIS);
    }

    /**
     * 开启动画
     */
    public void start() {
        // Returns early only when the view is running and the loop is alive. After a detach the
        // handler is null, so start() goes on to restart the loop even if isRunning is still true.
        if (isRunning && handler != null) {
            return;
        }
        isRunning = true;
        if (direction == DirectionType.TO_RIGHT) {
            currentIndex = 0;
        } else {
            currentIndex = 9;
        }
        // The handler is null only after onDetachedFromWindow, so a new one is created here and
        // its first tick is queued.
        if (handler == null) {
            handler = new AnimationHandler(this);
            handler.sendEmptyMessageDelayed(0, DELAY_MILLIS);
        }
        invalidate();
    }

    /**
     * 关闭动画
     */
    public void stop() {
        if (!isRunning) {
            return;
        }
        // The index is reset to the direction's starting dot so that the next start() begins from
        // the edge. The invalidate below redraws the idle dots without the trail.
        if (direction == DirectionType.TO_RIGHT) {
            currentIndex = 0;
        } else {
            currentIndex = 9;
        }
        isRunning = false;
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Removing messages with what 0 cancels the pending tick, and clearing the handler
            // marks the loop as stopped for start().
            handler.removeMessages(0);
            handler = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIdleDots(canvas);
        if (!isRunning) {
            return;
        }
        if (direction == DirectionType.TO_RIGHT) {
            drawTrail(canvas, false);
        } else {
            drawTrail(canvas, true);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and the view always requests 100 dp by 10 dp.
        totalWidth = DensityUtils.dipToPx(context, 10) * 10;
        dotHeight = DensityUtils.dipToPx(context, 10);
        setMeasuredDimension(totalWidth, dotHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The actual laid-out size replaces the measured values, and onDraw uses this height for
        // positioning.
        totalWidth = w;
        dotHeight = h;
    }

    /**
     * 设置动画显示的方向
     *
     * @param directionType 方向
     */
    public void setDirection(DirectionType directionType) {
        this.direction = directionType;
        // The index is reset to the new direction's starting dot. No redraw is requested here.
        if (directionType == DirectionType.TO_RIGHT) {
            currentIndex = 0;
        } else {
            currentIndex = 9;
        }
    }

    public void setIsDarkMode(boolean isDarkMode) {
        this.isDarkMode = isDarkMode;
    }
}
