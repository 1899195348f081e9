/*
 * Draws a filled center circle with rings that grow outward from its edge and fade, redrawing
 * itself every few milliseconds while spreading. mSpreadRadius and mAlphas are parallel lists, one
 * entry per ring, holding the ring's offset beyond mRadius and its alpha. onDraw both paints and
 * advances them, so animation speed follows how often the view is drawn, not elapsed time. A new
 * ring is started once the newest ring passes mMaxRadius, and the oldest is dropped when five are
 * present. The constructor calls start; stop resets the lists to a single ring.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.callback.WaveScanViewCenterCircleDrawCallback;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 水波扫描
 */
public class WaveScanView extends View {
    private static String TAG = "WaveScanView";
    /**
     * The defaults are in dp and are converted to pixels in the constructor.
     */
    private static final int DEFAULT_RADIUS = 43;
    private static final int DEFAULT_MAX_RADIUS = 50;
    private static final int DEFAULT_DISTANCE = 1;
    private static final float HALF = 2.0f;
    private static final int MAX_ALPHA = 255;
    /**
     * 中心圆画笔
     */
    private Paint mCenterCirclePaint = new Paint();

    /**
     * 扩散圆画笔
     */
    private final Paint mSpreadCirclePaint = new Paint();

    /**
     * 半径
     */
    private int mRadius;

    /**
     * 最大半径
     */
    private int mMaxRadius;

    /**
     * 水波半径集合
     */
    private final List<Integer> mSpreadRadius = new ArrayList<>();

    /**
     * 透明度
     */
    private final List<Integer> mAlphas = new ArrayList<>();
    /**
     * 圆心点X
     */
    private float mCenterX;

    /**
     * 圆心点Y
     */
    private float mCenterY;

    /**
     * 扩散间隔距离
     */
    private int mDistance;

    /**
     * 扩散波数量
     */
    private int mSpreadCircleNumber = 5;

    /**
     * 扩散波最大宽度
     */
    private int mMaxCircleWidth = CommonLibUtils.dip2px(getContext(), 500);

    /**
     * 透明度最低值
     */
    private int mMinAlpha = 20;

    /**
     * 重绘的时间间隔
     */
    private int mDelayMilliseconds = 4;

    /**
     * 是否开启绘画动画
     */
    private boolean mIsSpreading;

    /**
     * 中心圆绘制回调
     */
    private WaveScanViewCenterCircleDrawCallback mWaveScanViewCenterCircleDrawCallback;

    public WaveScanView(@NonNull Context context) {
        this(context, null);
    }

    public WaveScanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveScanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike plain two-argument styling, the caller's defStyleAttr is applied when reading the
        // attributes.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.WaveScanView, defStyleAttr, 0);

        // These are read as plain integers in dp, like the defaults, and converted to pixels.
        mRadius = CommonLibUtils.dip2px(getContext(),
                attr.getInt(R.styleable.WaveScanView_spreadRadius, DEFAULT_RADIUS));
        mMaxRadius = CommonLibUtils.dip2px(getContext(),
                attr.getInt(R.styleable.WaveScanView_spreadMaxRadius, DEFAULT_MAX_RADIUS));
        mDistance = CommonLibUtils.dip2px(getContext(),
                attr.getInt(R.styleable.WaveScanView_spreadDistance, DEFAULT_DISTANCE));

        mCenterCirclePaint.setColor(attr.getColor(R.styleable.WaveScanView_spreadCenterColor,
                ContextCompat.getColor(context, R.color.router_white)));

        mCenterCirclePaint.setAntiAlias(true);
        // Seeds one ring at offset 0 with full alpha; onDraw reads the last list element without
        // checking, so the lists must not be empty.
        mAlphas.add(MAX_ALPHA);
        mSpreadRadius.add(0);
        mSpreadCirclePaint.setAntiAlias(true);
        mSpreadCirclePaint.setAlpha(MAX_ALPHA);
        mSpreadCirclePaint.setColor(attr.getColor(R.styleable.WaveScanView_spreadSpreadColor,
                ContextCompat.getColor(context, R.color.home_guide_gray_blue)));

        attr.recycle();
        // The callback draws the center again with a radial gradient set on the same paint. The
        // shader stays on the paint, so from the second frame the plain center draw before the
        // callback also uses the previous frame's gradient.
        mWaveScanViewCenterCircleDrawCallback = new WaveScanViewCenterCircleDrawCallback() {
            @Override
            public void drawCenterCircle(@NonNull Canvas canvas) {
                // A new gradient is built on every draw from the current center and radius, so
                // size changes and setRadius are reflected.
                mCenterCirclePaint.setShader(new RadialGradient(mCenterX, mCenterY, mRadius,
                        ContextCompat.getColor(getContext(), R.color.router_white),
                        ContextCompat.getColor(getContext(), R.color.home_guide_gray_blue),
                        Shader.TileMode.REPEAT));
                canvas.drawCircle(mCenterX, mCenterY, mRadius, mCenterCirclePaint);
            }
        };
        // Spreading begins as soon as the view is constructed.
        start();
    }

    /**
     * getRadius
     *
     * @return int
     */
    public int getRadius() {
        // Returns the stored pixel radius converted back to dp.
        return CommonLibUtils.px2dip(getContext(), mRadius);
    }

    /**
     * 绘制水波
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            LogUtil.w(TAG, "onDraw: canvas is null...");
            return;
        }
        // Each ring is drawn with its current values first, then advanced for the next frame.
        for (int i = 0; i < mSpreadRadius.size(); i++) {
            int alpha = mAlphas.get(i);
            mSpreadCirclePaint.setAlpha(alpha);
            int radius = mSpreadRadius.get(i);
            canvas.drawCircle(mCenterX, mCenterY, mRadius + radius, mSpreadCirclePaint);
            // Alpha starts at 255 and never drops below mMinAlpha (20), so the alpha test always
            // holds; growth stops only at mMaxCircleWidth (500 dp).
            if (alpha > 0 && radius < mMaxCircleWidth) {
                // Alpha falls by the same step as the radius grows. With mDistance at 3 px, alpha
                // goes 255, 252, ... and reaches the floor of 20 after 79 frames.
                alpha = Math.max(alpha - mDistance, mMinAlpha);
                mAlphas.set(i, alpha);
                mSpreadRadius.set(i, radius + mDistance);
            }
        }
        // A ring is spawned once the newest one passes mMaxRadius. For example, with mMaxRadius at
        // 150 px and a 3 px step, a new ring starts every 51 draws.
        if (mSpreadRadius.get(mSpreadRadius.size() - 1) > mMaxRadius) {
            mSpreadRadius.add(0);
            mAlphas.add(MAX_ALPHA);
        }
        // At most one ring is removed per draw, and only when five are present, so the lists keep
        // at most four entries afterwards and never become empty.
        if (mSpreadRadius.size() >= mSpreadCircleNumber) {
            mAlphas.remove(0);
            mSpreadRadius.remove(0);
        }
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mCenterCirclePaint);
        if (mWaveScanViewCenterCircleDrawCallback != null) {
            mWaveScanViewCenterCircleDrawCallback.drawCenterCircle(canvas);
        }
        // Reposting from onDraw keeps the animation running; clearing mIsSpreading ends the chain
        // after the next draw.
        if (mIsSpreading) {
            postInvalidateDelayed(mDelayMilliseconds);
        }
    }

    /**
     * 大小变化
     *
     * @param w    新宽度
     * @param h    新高度
     * @param oldw 旧宽度
     * @param oldh 旧高度
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rings and the center circle are centered in the view, recomputed whenever its size
        // changes.
        mCenterX = w / HALF;
        mCenterY = h / HALF;
    }

    /**
     * setDistance
     *
     * @param distance distance
     */
    public void setDistance(int distance) {
        // Takes dp. There is no invalidate, so the new step applies from the next frame, to both
        // ring growth and alpha decay.
        this.mDistance = CommonLibUtils.dip2px(getContext(), distance);
    }

    /**
     * setRadius
     *
     * @param radius radius
     */
    public void setRadius(int radius) {
        // Takes dp and changes only the center circle and ring base; mMaxRadius is unchanged.
        this.mRadius = CommonLibUtils.dip2px(getContext(), radius);
    }

    /**
     * 开始绘画效果
     */
    public void start() {
        // A running animation is left alone, so repeated calls do not restart it.
        if (mIsSpreading) {
            return;
        }
        mIsSpreading = true;
        invalidate();
    }

    /**
     * 关闭动画
     */
    public void stop() {
        if (!mIsSpreading) {
            return;
        }
        // The lists are reset to one full-alpha ring so the next start begins from the center; the
        // final invalidate draws that state once without reposting.
        mIsSpreading = false;
        // 清空数据
        mSpreadRadius.clear();
        mAlphas.clear();
        // 添加初始数据
        mSpreadRadius.add(0);
        mAlphas.add(MAX_ALPHA);
        invalidate();
    }
}
