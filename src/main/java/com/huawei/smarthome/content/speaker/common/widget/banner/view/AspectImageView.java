/*
 * An image view that sizes itself to a width-to-height ratio. The ratio comes from the aspectRatio
 * attribute, from setAspectRatio, or, when neither is given, from each drawable's intrinsic size.
 * onMeasure rewrites both measure specs: a dimension whose layout size is WRAP_CONTENT or 0 is
 * derived from the other dimension through the ratio, while other layout sizes pass through.
 * Without a ratio, a dimension is measured EXACTLY at the offered size when the layout gives
 * MATCH_PARENT or a fixed size, and AT_MOST otherwise. The imageRadius attribute clips the view to
 * rounded corners.
 */
package com.huawei.smarthome.content.speaker.common.widget.banner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.RoundCornerOutlineProvider;

/**
 * AspectImageView
 *
 */
public class AspectImageView extends AppCompatImageView {

    private static final int DEFAULT_VALUE = 0;

    private static final float BASE_FLOAT = 1.0F;

    private static final float DEFAULT_FLOAT_VALUE = 0.0F;

    /**
     * Tolerance for comparing ratios; smaller differences are not treated as a change, which
     * avoids needless relayouts.
     */
    private static final float ASPECTRATIO_MIN = 1.0e-6F;

    /**
     * Width divided by height; 0 or below means no ratio is known.
     */
    private float mAspectRatio = DEFAULT_FLOAT_VALUE;

    /**
     * Stays true until a ratio is set by attribute or by setAspectRatio; after that, new drawables
     * no longer change the ratio.
     */
    private boolean mIsNeedAutoAspectRatio = true;

    public AspectImageView(Context context) {
        super(context);
        init(context, null, DEFAULT_VALUE, DEFAULT_VALUE);
    }

    public AspectImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, DEFAULT_VALUE, DEFAULT_VALUE);
    }

    public AspectImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, DEFAULT_VALUE);
    }

    /**
     * 比例变化时更新比例并重新布局
     *
     * @param newRatio 新比例
     */
    private void checkNewRatio(float newRatio) {
        // A layout is requested only on a real change, so re-setting the same ratio costs nothing.
        if (Math.abs(newRatio - mAspectRatio) > ASPECTRATIO_MIN) {
            mAspectRatio = newRatio;
            requestLayout();
        }
    }

    /**
     * 实现控件自适应
     *
     * @param widthMeasureSpec  widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both helpers read the original specs, so neither result depends on the other.
        int widthMeasureSpecTmp = getWidthMeasureSpec(widthMeasureSpec, heightMeasureSpec);
        int heightMeasureSpecTmp = getHeightMeasureSpecTmp(widthMeasureSpec, heightMeasureSpec);

        super.onMeasure(widthMeasureSpecTmp, heightMeasureSpecTmp);
    }

    /**
     * 实现控件自适应
     *
     * @param widthMeasureSpec  widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     * @return heightMeasureSpecTmp
     */
    private int getHeightMeasureSpecTmp(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMeasureSpecTmp;
        // 未设置比例时按布局参数确定高度
        if (mAspectRatio <= DEFAULT_FLOAT_VALUE || getLayoutParams() == null) {
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            // Null layout params count as WRAP_CONTENT here, as they do for the width.
            if (getLayoutParams() != null && !shouldAdjust(getLayoutParams().height)) {
                // 固定高度
                heightMeasureSpecTmp = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
            } else {
                heightMeasureSpecTmp = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
            }
        } else {
            int horizontalPadding = getPaddingLeft() + getPaddingRight();
            int verticalPadding = getPaddingTop() + getPaddingBottom();

            if (shouldAdjust(getLayoutParams().height)) {
                int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
                // 根据宽度需要限制的高度(高度的最大值)
                int heightSizeCal = (int) ((widthSize - horizontalPadding) / mAspectRatio + verticalPadding);
                // resolveSize caps the computed height by the parent's spec. For example, with
                // ratio 1.5 and width 300 and no padding, the computed height is 200; an AT_MOST
                // 150 spec cuts it to 150, and an EXACTLY spec uses its own size instead.
                int resolveHeight = resolveSize(heightSizeCal, heightMeasureSpec);
                // 自适应高度
                heightMeasureSpecTmp = MeasureSpec.makeMeasureSpec(resolveHeight, MeasureSpec.EXACTLY);
            } else {
                heightMeasureSpecTmp = heightMeasureSpec;
            }
        }
        return heightMeasureSpecTmp;
    }

    /**
     * 获取宽度测量规范
     *
     * @param widthMeasureSpec  widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     * @return widthMeasureSpecTmp
     */
    private int getWidthMeasureSpec(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasureSpecTmp;
        // 高度不变，宽度通过比例确定
        if (mAspectRatio > DEFAULT_FLOAT_VALUE && getLayoutParams() != null) {
            int horizontalPadding = getPaddingLeft() + getPaddingRight();
            int verticalPadding = getPaddingTop() + getPaddingBottom();
            if (shouldAdjust(getLayoutParams().width)) {
                int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
                // 根据高度计算的宽度
                int widthSizeCal = (int) ((heightSize - verticalPadding) * mAspectRatio + horizontalPadding);
                int resolveWidth = resolveSize(widthSizeCal, widthMeasureSpec);
                // 自适应宽度
                widthMeasureSpecTmp = MeasureSpec.makeMeasureSpec(resolveWidth, MeasureSpec.EXACTLY);
            } else {
                widthMeasureSpecTmp = widthMeasureSpec;
            }
        } else {
            // 未设置比例时按布局参数确定宽度
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            // This branch also runs when the layout params are null; the width then counts as
            // WRAP_CONTENT.
            if (getLayoutParams() != null && !shouldAdjust(getLayoutParams().width)) {
                widthMeasureSpecTmp = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            } else {
                widthMeasureSpecTmp = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
            }
        }
        return widthMeasureSpecTmp;
    }

    /**
     * 初始化ASpectImageView相关属性
     *
     * @param context  上下文对象
     * @param attrs    属性
     * @param defStyle 样式
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyle, int defRes) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AspectImageView);
            float aspectRatio = array.getFloat(R.styleable.AspectImageView_aspectRatio, DEFAULT_FLOAT_VALUE);
            // An attribute value of 0, the default, leaves the ratio to be taken from the
            // drawable.
            if (Math.abs(aspectRatio) > ASPECTRATIO_MIN) {
                mIsNeedAutoAspectRatio = false;
                mAspectRatio = aspectRatio;
            }

            int radius = array.getDimensionPixelOffset(R.styleable.AspectImageView_imageRadius, DEFAULT_VALUE);
            if (radius > DEFAULT_VALUE) {
                setRoundedCorners(radius);
            }

            // The TypedArray from obtainStyledAttributes must be recycled once read.
            array.recycle();
        }
        // While the super constructor ran, this class's field initializers had not yet run, so
        // mIsNeedAutoAspectRatio was false and the ratio of a drawable set from XML was skipped.
        // Setting the drawable again computes that ratio now.
        if (mIsNeedAutoAspectRatio && getDrawable() != null) {
            setImageDrawable(getDrawable());
        }
    }

    /**
     * 设置包含圆角的Outline
     *
     * @param radius 圆角角度
     */
    private void setRoundedCorners(int radius) {
        // View outline clipping exists only from Lollipop on; on older versions the corners stay
        // square.
        if (BaseUtil.isOverLollipop()) {
            setClipToOutline(true);
            setOutlineProvider(new RoundCornerOutlineProvider(radius));
        }
    }

    /**
     * A layout size of 0 is treated like WRAP_CONTENT, so that dimension is derived from the
     * ratio.
     */
    private boolean shouldAdjust(int lengthSpec) {
        return lengthSpec == ViewGroup.LayoutParams.WRAP_CONTENT || lengthSpec == DEFAULT_VALUE;
    }

    public void setAspectRatio(float aspectRatio) {
        // Auto mode is switched off first, so a later drawable cannot override the ratio set here.
        mIsNeedAutoAspectRatio = false;
        this.checkNewRatio(aspectRatio);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        if (mIsNeedAutoAspectRatio) {
            float tempAspectRatio = mAspectRatio;
            // A null drawable or a zero intrinsic height keeps the current ratio. Otherwise, for
            // example, an 800 by 400 image gives a ratio of 2.0.
            if (drawable != null && drawable.getIntrinsicHeight() != DEFAULT_VALUE) {
                tempAspectRatio = BASE_FLOAT * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            }
            checkNewRatio(tempAspectRatio);
        }
        // The drawable is always passed on, whether or not the ratio changed.
        super.setImageDrawable(drawable);
    }
}
