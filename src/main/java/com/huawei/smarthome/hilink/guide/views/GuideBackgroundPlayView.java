/*
 * Draws one background drawable twice, side by side, and scrolls the view's content across one
 * tile width in an endless loop to make a marquee. The constructor loads both tiles and their
 * bounds. startScrolling drives scrollTo from an animator, and stopScrolling cancels it. Unless
 * both measure specs are exact, the view sizes itself to the screen width and one tile's height.
 */
package com.huawei.smarthome.hilink.guide.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 跑马灯自定义控件
 *
 */
public class GuideBackgroundPlayView extends View {
    public Drawable leftTile;
    public ValueAnimator scrollAnimator;
    public int tileHeight;
    public int tileWidth;
    public Drawable rightTile;

    public GuideBackgroundPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTiles();
    }

    public final void initTiles() {
        // Two separate drawable instances are loaded, so each keeps its own bounds.
        this.leftTile = getResources().getDrawable(R.drawable.guide_connect_background);
        this.tileWidth = this.leftTile.getMinimumWidth();
        this.tileHeight = this.leftTile.getMinimumHeight();
        this.leftTile.setBounds(0, 0, this.tileWidth, this.tileHeight);
        this.rightTile = getResources().getDrawable(R.drawable.guide_connect_background);
        // The second tile spans tileWidth to 2 * tileWidth, which fills the space uncovered as the
        // scroll x runs toward tileWidth.
        this.rightTile.setBounds(this.tileWidth, 0, this.tileWidth << 1, this.tileHeight);
    }

    /**
     * 开始滚动
     */
    public void startScrolling() {
        // At scroll x = tileWidth the right tile sits exactly where the left one began, so
        // restarting at 0 shows no jump. Repeat count -1 and mode 1 are ValueAnimator.INFINITE and
        // RESTART, with one cycle taking 10 seconds. Each call creates a new animator and does not
        // cancel an earlier one.
        this.scrollAnimator = ValueAnimator.ofInt(0, this.tileWidth);
        this.scrollAnimator.setInterpolator(new LinearInterpolator());
        this.scrollAnimator.setRepeatCount(-1);
        this.scrollAnimator.setDuration(10000L);
        this.scrollAnimator.setRepeatMode(1);
        this.scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (valueAnimator != null) {
                    GuideBackgroundPlayView.this.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                }
            }
        });
        this.scrollAnimator.start();
    }

    /**
     * 停止滚动
     */
    public void stopScrolling() {
        ValueAnimator valueAnimator = this.scrollAnimator;
        // Cancelling leaves the content scrolled wherever the animation stopped.
        if (valueAnimator != null && valueAnimator.isRunning() && this.scrollAnimator.isStarted()) {
            this.scrollAnimator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            this.leftTile.draw(canvas);
            this.rightTile.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY; any other mode on either axis forces screen width by
        // tile height.
        if (specModeWidth == 1073741824 && specModeHeight == 1073741824) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(CommonLibUtils.getScreenWidth(getContext()), 1073741824), MeasureSpec.makeMeasureSpec(this.tileHeight, 1073741824));
        }
    }
}
