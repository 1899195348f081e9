package com.huawei.smarthome.content.music.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cafebabe.RoundOutlineProvider;

import com.huawei.smarthome.content.music.R;

@SuppressWarnings({"unused", "StatementWithEmptyBody"})
public class AspectImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * 0 means the aspect ratio should be adjusted to match the drawable
     */
    public float aspectRatio = 0.0f;
    public boolean adjustRatioToDrawable = true;

    public AspectImageView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public AspectImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public AspectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    private void setRoundedCorners(int radius) {
        setClipToOutline(true);
        setOutlineProvider(new RoundOutlineProvider(radius));
    }

    public final void checkNewRatio(float newRatio) {
        // Changes smaller than the tolerance are ignored so that float noise does not trigger
        // another layout pass.
        if (Math.abs(newRatio - aspectRatio) <= 0.000001) {
            // hasn't changed
            return;
        }
        aspectRatio = newRatio;
        requestLayout();
    }

    /**
     * get the height measurement spec of this view
     *
     * @param widthMeasureSpec  The parent view's width measurement spec.
     * @param heightMeasureSpec The parent view's height measurement spec.
     * @return height measure spec
     */
    public final int getHeightMeasureSpecTmp(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMeasureSpecTmp = heightMeasureSpec;
        if (aspectRatio > 0.0f && getLayoutParams() != null) {
            final int paddingWidth = getPaddingLeft() + getPaddingRight();
            final int paddingHeight = getPaddingTop() + getPaddingBottom();
            final boolean adjustHeight = shouldAdjust(getLayoutParams().height);
            if (adjustHeight) {
                final int widthSize = View.resolveSize(
                        (int) (((MeasureSpec.getSize(widthMeasureSpec) - paddingWidth) / aspectRatio + paddingHeight)),
                        heightMeasureSpec);
                heightMeasureSpecTmp = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            }
        } else {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // This branch also runs when the layout params are null; the size then counts as
            // wrap_content.
            if (getLayoutParams() != null && !shouldAdjust(getLayoutParams().height)) {
                heightMeasureSpecTmp = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            } else {
                heightMeasureSpecTmp = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
            }
        }
        return heightMeasureSpecTmp;
    }

    /**
     * get the width measurement spec of this view
     *
     * @param widthMeasureSpec  The parent view's width measurement spec.
     * @param heightMeasureSpec The parent view's height measurement spec.
     * @return width measure spec
     */
    public final int getWidthMeasureSpec(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasureSpecTmp = widthMeasureSpec;
        if (aspectRatio > 0.0f && getLayoutParams() != null) {
            final int paddingWidth = getPaddingLeft() + getPaddingRight();
            final int paddingHeight = getPaddingTop() + getPaddingBottom();
            final boolean adjustWidth = shouldAdjust(getLayoutParams().width);
            if (adjustWidth) {
                final int widthSize = View.resolveSize(
                        (int) (paddingWidth + (MeasureSpec.getSize(heightMeasureSpec) - paddingHeight) * aspectRatio),
                        widthMeasureSpec);
                widthMeasureSpecTmp = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            }
        } else {
            int size = MeasureSpec.getSize(widthMeasureSpec);
            if (getLayoutParams() != null && !shouldAdjust(getLayoutParams().width)) {
                widthMeasureSpecTmp = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            } else {
                widthMeasureSpecTmp = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
            }
        }
        return widthMeasureSpecTmp;
    }

    public final void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectImageView);
            try {
                final float newRatio = typedArray.getFloat(R.styleable.AspectImageView_aspectRatio, 0.0f);
                // A non-zero ratio in the layout fixes the ratio, and later drawables no longer
                // change it.
                if (Math.abs(newRatio) > 0.000001) {
                    adjustRatioToDrawable = false;
                    aspectRatio = newRatio;
                }
                final int radius = typedArray.getDimensionPixelOffset(R.styleable.AspectImageView_imageRadius, 0);
                if (radius > 0) {
                    setRoundedCorners(radius);
                }
            } finally {
                typedArray.recycle();
            }
        }
        Drawable drawable = getDrawable();
        if (adjustRatioToDrawable && drawable != null && drawable.getIntrinsicHeight() != 0) {
            checkNewRatio((drawable.getIntrinsicWidth() * 1.0f) / drawable.getIntrinsicHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(getWidthMeasureSpec(widthMeasureSpec, heightMeasureSpec),
                getHeightMeasureSpecTmp(widthMeasureSpec, heightMeasureSpec));
    }

    /**
     * Sets a new drawable as the content of this view. Unless a fixed aspect ratio was given in the layout
     * attributes, the aspect ratio then follows the intrinsic size of this drawable.
     *
     * @param drawable The new drawable.
     */
    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        if (adjustRatioToDrawable) {
            float newRatio = aspectRatio;
            // A drawable with an intrinsic height of zero, or a null drawable, keeps the previous
            // ratio, which avoids dividing by zero.
            if (drawable != null && drawable.getIntrinsicHeight() != 0) {
                newRatio = (drawable.getIntrinsicWidth() * 1.0f) / drawable.getIntrinsicHeight();
            }
            checkNewRatio(newRatio);
        }
        super.setImageDrawable(drawable);
    }

    /**
     * check the size and whether should adjust
     *
     * @param layoutDimension the layout height or width
     * @return true if should adjust, false otherwise
     */
    public final boolean shouldAdjust(int layoutDimension) {
        // A size of 0 is treated like wrap_content, which matches the 0dp size that weighted or
        // constrained layouts use.
        return layoutDimension == ViewGroup.LayoutParams.WRAP_CONTENT || layoutDimension == 0;
    }
}
