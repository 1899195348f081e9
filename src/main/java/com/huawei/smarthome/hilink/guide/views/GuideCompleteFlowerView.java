/*
 * Draws a two-stage completion effect: a burst of flower bitmaps that rise, swell and fade, then a
 * ring that grows to a fixed size with a check mark stroked inside it. onSizeChanged builds the
 * particle list and the ring geometry. startAnimation, or a later onSizeChanged once started,
 * calls resetState to spawn the burst. onDraw picks the stage each frame from mStarted and
 * mFinished. Particle state lives in Particle objects that the view updates through their static
 * helpers, and each stage keeps itself running by calling invalidate until its end condition
 * holds.
 */
package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.view.CustomBaseView;
import com.huawei.smarthome.hilink.R;

import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 完成页面花朵
 */
public class GuideCompleteFlowerView extends CustomBaseView {
    public static AtomicBoolean sDrawing = new AtomicBoolean(false);

    public Paint mDrawPaint;

    public Paint mCirclePaint;

    public List<Particle> mParticles;

    public BitmapFactory.Options mOptions;

    public boolean mFinished;

    public boolean mStarted;

    public int mParticleStep;

    /**
     * Distance in pixels travelled along the check path; grows by 10 per frame in drawSuccessView
     * and is rewound by resetState.
     */
    public int mRate;

    public int mStrokeWidth;

    public int mFinishSize;

    /**
     * Upward shift of the ring centre from the view centre, set to 79dp in onSizeChanged.
     */
    public int mOffsetY;

    /**
     * Half the side of the ring rectangle; starts at 15dp in resetState and grows by mStrokeWidth
     * per frame until it reaches mFinishSize.
     */
    public int mCurrentSize;

    public RectF mRectF;

    public PathMeasure pathMeasure;

    public Path mChartPath;

    public Path mCheckPath;

    public float startX;

    public float startY;

    public float[] pos = new float[]{0, 0};

    public float[] tan = new float[]{0, 0};

    public Bitmap[] mBitmaps;

    /**
     * Bases for the spawn heights, taken as fractions of the canvas width in onSizeChanged.
     */
    public float mLeftRandX;

    public float mMidRandX;

    public float mRightRandX;

    /**
     * Set once the ring is full size; after that the ring rectangle and check path are not
     * rebuilt.
     */
    public boolean mOffsetLocked;

    public int mRectPaddingX;

    public Random mRandom;

    public int[] mRes;

    /**
     * Tip x of the previous frame, used to detect that the check stroke has stopped growing.
     */
    public float mPreX;

    public GuideCompleteFlowerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initValue();
    }

    /**
     * 设置完成结束回调
     *
     * @param callback 回调
     */
    public void setOnDrawCompleteCallback(DrawCompleteCallback callback) {
    }

    /**
     * 获取图片
     */
    private Bitmap getRandBitmap() {
        // Picks one of the four drawables and decodes it only on first use or after it was
        // recycled, so later particles share the cached bitmap.
        int index = mRandom.nextInt(mBitmaps.length);
        if (mBitmaps[index] == null || mBitmaps[index].isRecycled()) {
            mBitmaps[index] = BitmapFactory.decodeResource(getResources(), mRes[index], mOptions);
        }
        return mBitmaps[index];
    }

    /**
     * 计算圆形区域，参数为false时同时生成对勾路径
     *
     * @param success 为true时不生成对勾路径
     */
    private void setCompleteRectValue(boolean success) {
        // A locked ring keeps its last bounds; otherwise the rectangle is a square of half-side
        // mCurrentSize centred mOffsetY above the view centre.
        if (!mOffsetLocked) {
            mRectF.left = getCenterX() - mCurrentSize;
            mRectF.top = getCenterY() - mOffsetY - mCurrentSize;
            mRectF.right = getCenterX() + mCurrentSize;
            mRectF.bottom = getCenterY() - mOffsetY + mCurrentSize;
        }

        if (success) {
            return;
        }

        // The check spans half of mCurrentSize each way: with mCurrentSize 52px it starts 26px
        // left of centre, dips to 2px left and 22px below centre (26 minus 4), and ends 26px right
        // and 26px above.
        mRectPaddingX = mCurrentSize >> 1;
        startX = mRectF.centerX() - mRectPaddingX;
        startY = mRectF.centerY() + mRectPaddingX;

        mCheckPath.reset();
        mCheckPath.moveTo(startX, mRectF.centerY());
        mCheckPath.lineTo(mRectF.centerX() - 2f, startY - 4f);
        mCheckPath.lineTo(mRectF.centerX() + mRectPaddingX, mRectF.centerY() - mRectPaddingX);
        // Each x along this path increases from start to end, which drawSuccessView relies on to
        // detect the end of the stroke.
        pathMeasure = new PathMeasure(mCheckPath, false);
    }

    /**
     * 绘制粒子
     *
     * @param canvas 画板
     */
    public final void drawParticles(Canvas canvas) {
        // Iterates backwards because drawParticle may remove the current particle, which would
        // shift later indices in a forward loop.
        for (int i = mParticles.size() - 1; i >= 0; i--) {
            Particle subject = CollectionUtils.getSubject(mParticles, i);
            if (subject != null) {
                drawParticle(canvas, subject);
            }
        }

        // Requests the next frame every time; once the list is empty, mFinished switches onDraw to
        // the ring stage.
        invalidate();
    }

    /**
     * Advances one particle by one frame. Alpha drops by 3, so a particle spawned with alpha 155
     * to 254 lives 52 to 85 frames. It rises mParticleStep pixels, and its scale grows by 0.015
     * until it reaches 1.2.
     */
    public final void drawParticle(Canvas canvas, Particle particle) {
        // finish alpha
        Particle.decreaseAlpha(particle, 3);
        // if alpha <= 0 remove object from list
        if (Particle.getAlpha(particle) <= 0) {
            // A faded particle is dropped; if it was the last one, mFinished moves the next onDraw
            // to drawSuccessView.
            mParticles.remove(particle);
            if (mParticles.size() <= 0) {
                mFinished = true;
            }

            return;
        }

        // step up
        Particle.moveUp(particle, mParticleStep);

        // scale up
        if (Particle.getScale(particle) < 1.2f) {
            Particle.growScale(particle, 0.015f);
        }

        mDrawPaint.setAlpha(Particle.getAlpha(particle));
        canvas.save();
        // Scaling is pivoted on the bitmap centre and rotation on the view centre; save and
        // restore keep these transforms from carrying over to the next particle.
        canvas.scale(Particle.getScale(particle), Particle.getScale(particle),
                Particle.getX(particle) + Particle.getWidth(particle) / 2.0f,
                Particle.getY(particle) + Particle.getHeight(particle) / 2.0f);
        canvas.rotate(Particle.getAngle(particle), getCenterX(), getCenterY());
        canvas.drawBitmap(Particle.getBitmap(particle), Particle.getX(particle), Particle.getY(particle), mDrawPaint);
        canvas.restore();
    }

    /**
     * Adds particleCount particles at the front of the list, on top of any that are still alive.
     */
    public final void spawnParticles(int particleCount) {
        if (particleCount <= 0) {
            return;
        }

        for (int index = 0; index < particleCount; index++) {
            Particle particle = new Particle();
            Particle.setBitmap(particle, getRandBitmap());
            Particle.setAlpha(particle, 155 + mRandom.nextInt(100));
            Particle.setScale(particle, 0.6f + mRandom.nextFloat() * 0.4f);
            // Spreads angles evenly by integer division and folds those above 180 to negative;
            // with 80 particles, index 41 gives 184, stored as -176.
            Particle.setAngle(particle, index * 360 / particleCount);

            if (Particle.getAngle(particle) > 180) {
                Particle.setAngle(particle, Particle.getAngle(particle) - 360);
            }

            Particle.setX(particle, getCenterX() - Particle.getWidth(particle) / 2.0f);
            // Later tests override earlier ones. An index divisible by 5 uses the right base,
            // otherwise by 3 the middle base, otherwise by 2 the left base, and indices divisible
            // by none, such as 7, keep 0. For example, index 6 of 80 gets mMidRandX plus 1.125% of
            // the canvas width.
            float randY = 0;
            if (index % 2 == 0) {
                randY = mLeftRandX + getCanvasWidth() * 0.15f * index / particleCount;
            }

            if (index % 3 == 0) {
                randY = mMidRandX + getCanvasWidth() * 0.15f * index / particleCount;
            }

            if (index % 5 == 0) {
                randY = mRightRandX + getCanvasWidth() * 0.12f * mRandom.nextFloat();
            }
            // Subtracting the bitmap height makes randY the particle's bottom edge.
            Particle.setY(particle, randY - Particle.getHeight(particle));
            mParticles.add(0, particle);
        }
    }

    /**
     * Spawns a fresh burst of 80 and rewinds the ring and check state, so the flower stage plays
     * before the ring again.
     */
    public final void resetState() {
        spawnParticles(80);
        mCurrentSize = CommonLibUtils.dip2px(getContext(), 15);
        mRate = 0;
        mPreX = 0;
        mFinished = false;
        mOffsetLocked = false;
    }

    /**
     * Each frame first grows the ring by mStrokeWidth until mCurrentSize reaches mFinishSize; in
     * dp, 15 reaches 27 after six 2dp steps, the first value not below 26.
     */
    public final void drawSuccessView(Canvas canvas) {
        if (!mOffsetLocked) {
            mCurrentSize += mStrokeWidth;
            setCompleteRectValue(true);
        }

        canvas.drawArc(mRectF, 270, 360, false, mCirclePaint);

        if (mCurrentSize < mFinishSize) {
            // wait to finish view animation
            invalidate();
            return;
        }
        // On the first full-size frame mOffsetLocked is still false, so this call rebuilds the
        // rectangle and the check path; the lock then stops both from being rebuilt.
        setCompleteRectValue(mOffsetLocked);
        mOffsetLocked = true;

        mRate = mRate + 10;
        // Both reads give positions only: pos at mRate and tan 5 pixels further on. PathMeasure
        // clamps the distance to the path length, so past the end both points stop moving.
        pathMeasure.getPosTan(mRate, pos, null);
        pathMeasure.getPosTan(mRate + 5, tan, null);
        mChartPath.reset();
        mChartPath.moveTo(startX, mRectF.centerY());

        // Once the lead point passes the vertex, the first segment is pinned to the vertex, so the
        // stroke bends there instead of cutting the corner.
        if (pos[0] >= mRectF.centerX() - 2) {
            mChartPath.lineTo(mRectF.centerX() - 2f, startY - 4f);
        } else {
            mChartPath.lineTo(pos[0], pos[1]);
        }
        mChartPath.lineTo(tan[0], tan[1]);
        canvas.drawPath(mChartPath, mCirclePaint);
        // When the tip x no longer advances, the stroke is complete and no further frame is
        // requested.
        if (tan[0] - mPreX <= 0.000001f) {
            return;
        }
        mPreX = tan[0];
        invalidate();
    }

    /**
     * 开始绘制动画
     */
    public void startAnimation() {
        // If onSizeChanged has not yet created the list, resetState waits for onSizeChanged, which
        // checks mStarted.
        mStarted = true;
        if (mParticles != null) {
            resetState();
            invalidate();
        }
    }

    public final void initValue() {
        mRandom = new Random();
        mRes = new int[]{R.drawable.guide_complete_flower_type_one, R.drawable.guide_complete_flower_type_two,
                R.drawable.guide_complete_flower_type_three, R.drawable.guide_complete_flower_type_four};
        mBitmaps = new Bitmap[mRes.length];
        mParticleStep = CommonLibUtils.dip2px(getContext(), 1);
        mRate = 0;
        mStrokeWidth = CommonLibUtils.dip2px(getContext(), 2);
        mCheckPath = new Path();
        mChartPath = new Path();
        mDrawPaint = getPaint();
        mFinishSize = CommonLibUtils.dip2px(getContext(), 26);

        mCirclePaint = getPaint();
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        mCirclePaint.setStrokeWidth(12);
        mCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.home_page_network_quality_excellent));
        mCirclePaint.setPathEffect(getPathEffect(10));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until startAnimation sets mStarted.
        if (canvas != null && mStarted) {
            if (mFinished) {
                drawSuccessView(canvas);
            } else {
                drawParticles(canvas);
            }
        }
    }

    @Override
    public void onSizeChanged(int canvasWidth, int canvasHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(canvasWidth, canvasHeight, oldWidth, oldHeight);
        // Replaces the particle list and drops any burst in progress; resetState below respawns it
        // if the animation has already started.
        mParticles = CollectionUtils.getList(80);
        // 随机出生点部分只与屏幕宽度有关
        mLeftRandX = getCanvasWidth() * 0.1f;
        mMidRandX = getCanvasWidth() * 0.25f;
        mRightRandX = getCanvasWidth() * 0.4f;
        mOptions = new BitmapFactory.Options();
        mOptions.inMutable = true;
        mOffsetY = CommonLibUtils.dip2px(getContext(), 79);
        // 圆形区域
        mRectF = new RectF();
        // Passing true sizes the ring rectangle without building the check path, which
        // drawSuccessView builds later.
        setCompleteRectValue(true);

        if (mStarted) {
            resetState();
        }
    }

    /**
     * 动画完成
     */
    public interface DrawCompleteCallback {
    }

    /**
     * 粒子类
     */
    public static class Particle {
        public Bitmap bitmap;

        public float scale = 1.0f;

        public float y = 0f;

        public float x = 0f;

        public int angle = 0;

        public int alpha = 255;

        public Particle() {
        }

        /**
         * Each static helper reads or updates the given particle and returns the resulting value;
         * the callers in this file ignore that value.
         */
        public static int getAlpha(Particle particle) {
            return particle.alpha;
        }

        public static int setAlpha(Particle particle, int alpha) {
            particle.alpha = alpha;
            return particle.alpha;
        }

        public static int decreaseAlpha(Particle particle, int alphaStep) {
            particle.alpha -= alphaStep;
            return particle.alpha;
        }

        public static float getY(Particle particle) {
            return particle.y;
        }

        public static float setY(Particle particle, float y) {
            particle.y = y;
            return particle.y;
        }

        public static float moveUp(Particle particle, float dy) {
            particle.y -= dy;
            return particle.y;
        }

        public static float getScale(Particle particle) {
            return particle.scale;
        }

        public static float setScale(Particle particle, float scale) {
            particle.scale = scale;
            return particle.scale;
        }

        public static float growScale(Particle particle, float dScale) {
            particle.scale += dScale;
            return particle.scale;
        }

        public static float getX(Particle particle) {
            return particle.x;
        }

        public static float setX(Particle particle, float x) {
            particle.x = x;
            return particle.x;
        }

        /**
         * Sizes come from the bitmap and are 0 when none is set, which keeps the centring
         * arithmetic in spawnParticles defined.
         */
        public static int getWidth(Particle particle) {
            return particle.getBitmapWidth();
        }

        public static int getHeight(Particle particle) {
            return particle.getBitmapHeight();
        }

        public static int getAngle(Particle particle) {
            return particle.angle;
        }

        public static int setAngle(Particle particle, int angle) {
            particle.angle = angle;
            return particle.angle;
        }

        public static Bitmap getBitmap(Particle particle) {
            return particle.bitmap;
        }

        public static Bitmap setBitmap(Particle particle, Bitmap bitmap) {
            particle.bitmap = bitmap;
            return particle.bitmap;
        }

        public final int getBitmapHeight() {
            return bitmap != null ? bitmap.getHeight() : 0;
        }

        public final int getBitmapWidth() {
            return bitmap != null ? bitmap.getWidth() : 0;
        }
    }
}
