/*
 * Draws an animated check mark on top of an ImageView. A ValueAnimator moves progress from 0 to 1
 * over 400 ms with deceleration and invalidates on each frame. onDraw builds a three-point
 * polyline scaled to the view width and strokes only the leading fraction of its length.
 * setAndStartCheckAnimation clears the image and paths before starting. Setting an image resource
 * also clears the paths, so a new image replaces the mark.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.smarthome.hilink.R;

/**
 * ImageView 的子类，在需要动态绘制打勾的图案的场景使用，如提交成功的页面
 *
 */
public class CheckMarkCustomView extends AppCompatImageView {
    public Paint paint;
    public Path path;
    public float width;
    public PathMeasure pathMeasure;
    public ValueAnimator animator;
    /**
     * Fraction from 0 to 1 of the stroke length drawn on the next frame.
     */
    public float progress;
    public Path segmentPath;

    /**
     * 构造方法
     *
     * @param context context
     */
    public CheckMarkCustomView(@NonNull Context context) {
        super(context);
        width = 0.0f;
        initView();
    }

    /**
     * 构造方法
     *
     * @param context  context
     * @param attrsSet attrsSet
     */
    public CheckMarkCustomView(@NonNull Context context, AttributeSet attrsSet) {
        super(context, attrsSet);
        width = 0.0f;
        initView();
    }

    /**
     * 构造方法
     *
     * @param context      context
     * @param attrsSet     attrsSet
     * @param defStyleAttr defStyleAttr
     */
    public CheckMarkCustomView(@NonNull Context context, AttributeSet attrsSet, int defStyleAttr) {
        super(context, attrsSet, defStyleAttr);
        width = 0.0f;
        initView();
    }

    private void initView() {
        paint = new Paint();
        path = new Path();
        pathMeasure = new PathMeasure();
        segmentPath = new Path();
        paint.setStyle(Paint.Style.STROKE);
        // A 4-pixel stroke with round caps and joins, drawn as outline only.
        paint.setStrokeWidth(4.0f);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(getResources().getColor(R.color.router_text_100alpha_66alpha));
        setupAnimator();
    }

    public final void setupAnimator() {
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(400L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation != null) {
                    // Null-guarded before reading; invalidate still runs, so the view redraws with
                    // the last progress.
                    progress = (float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
    }

    public final void resetPaths() {
        progress = 0.0f;
        segmentPath.reset();
        path.reset();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        // Both axes use the width, so the mark assumes a square area. At width 80 the points are
        // (10,40), (30,60) and (70,20).
        width = (float) getWidth();

        // 按宽度比例计算对勾的三个点
        // 第一部分
        path.moveTo(width / 8.0f * 1.0f, width / 2.0f);
        // 第二部分
        path.lineTo(width / 8.0f * 3.0f, width / 4.0f * 3.0f);
        // 第三部分
        path.lineTo(width / 8.0f * 7.0f, width / 4.0f * 1.0f);
        pathMeasure.nextContour();
        pathMeasure.setPath(path, false);
        // Copies the part of the path from its start to progress times its total length into
        // segmentPath. For example, at progress 0.5 on a 100-unit path, it covers the first 50
        // units.
        pathMeasure.getSegment(0.0f, progress * pathMeasure.getLength(), segmentPath, true);
        canvas.drawPath(segmentPath, paint);
    }

    /**
     * 设置并开始播放动画
     */
    public void setAndStartCheckAnimation() {
        resetPaths();
        // Clears the drawable so only the mark shows; the overridden setImageResource resets the
        // paths again.
        setImageResource(0);
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * 设置打勾颜色
     *
     * @param color 颜色
     */
    public void setColor(@ColorInt int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        // Resets progress and both paths so the old mark is not drawn over the new image.
        resetPaths();
        super.setImageResource(resId);
    }
}
