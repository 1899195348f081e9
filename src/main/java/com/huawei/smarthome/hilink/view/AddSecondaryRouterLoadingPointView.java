/*
 * A fixed-size view that draws four dots in a row, in one color at four alpha levels, and animates
 * them by shifting which dot is brightest. A LoadingHandler message loop advances the shared step
 * field every 200 ms while running is true and invalidates the view, and onDraw maps step to a
 * per-dot alpha through drawDots. When the view leaves the window, its pending messages are
 * removed and the handler is dropped.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;

/**
 * 4个加载点
 *
 */
public class AddSecondaryRouterLoadingPointView extends View {
    /**
     * Alpha values indexed 0 to 3 by drawDots, from faintest to fully opaque.
     */
    public static final int[] ALPHA_LEVELS = {51, 87, 153, 255};

    public static final int DOT_COLOR = Color.parseColor("#007DFF");

    public Context context;

    public Handler handler;

    public Paint paint;

    public int width;

    public int height;

    /**
     * Initialized to true but reset to false by init(), so the handler advances the animation only
     * after running is set to true.
     */
    public boolean running = true;

    /**
     * Animation phase, kept in 0..3 by the handler; drawDots draws nothing for any other value.
     */
    public int step;

    /**
     * 构造方法
     *
     * @param context context
     */
    public AddSecondaryRouterLoadingPointView(@NonNull Context context) {
        this(context, null);
    }

    public AddSecondaryRouterLoadingPointView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AddSecondaryRouterLoadingPointView(@NonNull Context context,
        @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = context;
        init();
    }

    public final void init() {
        // Every constructor path ends here, so each instance gets its own handler and starts at
        // step 0, paused.
        handler = new LoadingHandler(AddSecondaryRouterLoadingPointView.this);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(DOT_COLOR);
        step = 0;
        running = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Pending ticks are removed and the handler dropped, so no further redraws are
            // scheduled after detachment.
            handler.removeMessages(0);
            handler = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored: the view is always 39 dp by 6 dp, which fits four dots of
        // radius 3 dp centered at 3, 14, 25 and 36 dp, the last ending at 39 dp.
        width = DensityUtils.dipToPx(context, 39);
        height = DensityUtils.dipToPx(context, 6.0F);
        setMeasuredDimension(width, height);
    }

    public final void drawDots(Canvas canvas, boolean fade) {
        if (step < 0 || step > 3) {
            return;
        }
        if (canvas == null) {
            return;
        }
        float xStart = DensityUtils.dipToPx(context, 3.0F);
        float y = DensityUtils.dipToPx(context, 3.0F);
        float radius = DensityUtils.dipToPx(context, 3.0F);
        int paddingX = DensityUtils.dipToPx(context, 11.0F);
        int color1;
        int color2;
        int color3;
        int color4;
        // Each dot's alpha index is step-shifted, and values past 3 become 0. With fade false,
        // dots 1 to 4 get indices 0,0,0,3 at step 0; 0,0,3,2 at step 1; 0,3,2,1 at step 2; and
        // 3,2,1,0 at step 3, so the brightest dot moves right to left with a fading tail. fade
        // true mirrors this, moving left to right.
        if (fade) {
            color1 = 3 - step;
            color2 = (4 - step) > 3 ? 0 : (4 - step);
            color3 = (5 - step) > 3 ? 0 : (5 - step);
            color4 = (6 - step) > 3 ? 0 : (6 - step);
        } else {
            color4 = 3 - step;
            color3 = (4 - step) > 3 ? 0 : (4 - step);
            color2 = (5 - step) > 3 ? 0 : (5 - step);
            color1 = (6 - step) > 3 ? 0 : (6 - step);
        }
        // The single paint's alpha is changed before each circle, so each setAlpha must come right
        // before its drawCircle.
        paint.setAlpha(ALPHA_LEVELS[color1]);
        canvas.drawCircle(xStart, y, radius, paint);
        xStart += paddingX;
        paint.setAlpha(ALPHA_LEVELS[color2]);
        canvas.drawCircle(xStart, y, radius, paint);
        xStart += paddingX;
        paint.setAlpha(ALPHA_LEVELS[color3]);
        canvas.drawCircle(xStart, y, radius, paint);
        xStart += paddingX;
        paint.setAlpha(ALPHA_LEVELS[color4]);
        canvas.drawCircle(xStart, y, radius, paint);
    }

    /**
     * 定时刷新加载点的静态内部Handler类
     */
    public static class LoadingHandler extends StaticHandler<AddSecondaryRouterLoadingPointView> {
        /**
         * 构造
         *
         * @param linkStatusProgressView 加载点视图
         */
        public LoadingHandler(AddSecondaryRouterLoadingPointView linkStatusProgressView) {
            super(linkStatusProgressView);
        }

        @Override
        public void handleMessage(AddSecondaryRouterLoadingPointView linkStatusProgressView, Message msg) {
            if (linkStatusProgressView == null) {
                return;
            }
            // The next tick is scheduled before the running check, so the loop keeps polling every
            // 200 ms even while paused; it ends only when the view argument is null or the
            // messages are removed on detach.
            sendEmptyMessageDelayed(0, 200);
            if (!linkStatusProgressView.running) {
                return;
            }
            // step cycles 0, 1, 2, 3, 0; postInvalidate requests a redraw and can be called from
            // off the UI thread.
            linkStatusProgressView.step++;
            if (linkStatusProgressView.step == 4) {
                linkStatusProgressView.step = 0;
            }
            linkStatusProgressView.postInvalidate();
        }
    }
}
