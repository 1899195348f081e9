/*
 * Progress bar that picks an indeterminate loading animation from integer size and des_color
 * attributes. The three-argument constructor reads both, stops and detaches any existing
 * indeterminate drawable, then installs the animation chosen by size.
 */
package com.huawei.vmallsdk.framework.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.huawei.vmallsdk.framework.R;

/**
 * 自定义loading动画
 */
public class VmallProgressBar extends ProgressBar {
    /**
     * Read from the size attribute; 0 keeps the default indeterminate drawable.
     */
    public int size;

    /**
     * Read from des_color; only the value 255 changes anything, choosing the white 32dp animation
     * for sizes 18 and 32.
     */
    public int color;
    public Drawable loadingDrawable;

    public VmallProgressBar(Context context) {
        this(context, null, 0);
    }

    public VmallProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint({"ResourceType"})
    public VmallProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VmallProgressBar, defStyle, 0);
        size = readSize(a);
        color = readColor(a);
        a.recycle();
        // Returning here leaves the default drawable installed and loadingDrawable null.
        if (size == 0) {
            return;
        }

        Drawable originDrawable = getIndeterminateDrawable();

        // 移除上一个drawable
        if (originDrawable != null) {
            // The old animation is stopped and its callback cleared so it no longer drives redraws
            // of this view once replaced.
            if (originDrawable instanceof AnimationDrawable) {
                ((AnimationDrawable) originDrawable).stop();
            }

            this.setIndeterminateDrawable(null);
            originDrawable.setCallback(null);
        }

        // Several sizes share one animation: 25 uses the 24dp one and 41 and 50 use the 40dp one.
        // Any size not listed leaves loadingDrawable null.
        switch (size) {
            case 24:
            case 25:
                loadingDrawable = context.getResources().getDrawable(R.drawable.loading_anim_24dp);
                break;
            case 18:
            case 32:
                if (color == 255) {
                    loadingDrawable = context.getResources().getDrawable(R.drawable.loading_anim_32dp_white);
                } else {
                    loadingDrawable = context.getResources().getDrawable(R.drawable.loading_anim_32dp);
                }
                break;
            case 40:
            case 41:
            case 50:
                loadingDrawable = context.getResources().getDrawable(R.drawable.loading_anim_40dp);
                break;
            case 72:
                loadingDrawable = context.getResources().getDrawable(R.drawable.loading_anim_72dp);
                break;
            default:
                break;
        }

        // For an unlisted size this sets null, so after the removal above the bar has no
        // indeterminate drawable.
        this.setIndeterminateDrawable(loadingDrawable);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public final int readSize(TypedArray a) {
        return a.getInteger(R.styleable.VmallProgressBar_size, 0);
    }

    public final int readColor(TypedArray a) {
        return a.getInteger(R.styleable.VmallProgressBar_des_color, 0);
    }
}
