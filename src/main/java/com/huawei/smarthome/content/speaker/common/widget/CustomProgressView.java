/*
 * Shows a frame-animated loading image whose direction is chosen by name, either from the
 * animationType XML attribute or from setAnimationType. initAnimation maps the name to one of two
 * drawables, keeps the drawable when it is an AnimationDrawable, and starts it. setVisibility then
 * stops the animation on GONE and restarts it on VISIBLE.
 */
package com.huawei.smarthome.content.speaker.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;

public class CustomProgressView extends AppCompatImageView {
    private static final String TAG = CustomProgressView.class.getSimpleName();

    private AnimationDrawable mAnimationDrawable;
    /**
     * Direction name matched against the AnimType constants; it stays LEFT_RIGHT when XML omits
     * it.
     */
    private String animationType = "LEFT_RIGHT";

    /**
     * Sets no drawable, so nothing animates until setAnimationType is called.
     */
    public CustomProgressView(Context context) {
        super(context);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray;

        typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_progress_view);
        animationType = typedArray.getString(R.styleable.custom_progress_view_animationType);
        if (animationType == null) {
            animationType = "LEFT_RIGHT";
        }
        typedArray.recycle();

        initAnimation();
    }

    /**
     * 初始化加载动画，并且确定动画的方向，以及使用的图片
     *
     */
    private void initAnimation() {
        Log.info(TAG, "animationType = ", animationType);
        // The name must match a constant exactly, including case; valueOf throws
        // IllegalArgumentException for an unmatched name and NullPointerException for null.
        switch (AnimType.getAnimType(animationType)) {
            case LEFT_RIGHT:
                setImageResource(R.drawable.common_dialog_process_lr);
                break;
            case BOTTOM_TOP:
                setImageResource(R.drawable.common_dialog_process_ud);
                break;
            default:
                setImageResource(R.drawable.common_dialog_process_lr);
        }

        // startAnimation and stopAnimation only have an effect when the chosen drawable is an
        // AnimationDrawable.
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable) {
            mAnimationDrawable = (AnimationDrawable) drawable;
        }
        startAnimation();
    }

    /**
     * 暴露的接口，设置动画的方向
     *
     */
    public void setAnimationType(String animationType) {
        // Stores the value and re-chooses the drawable for the new direction.
        this.animationType = animationType;
        initAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE stops the animation; INVISIBLE keeps it running, and showing again
        // restarts it.
        if (visibility == GONE) {
            stopAnimation();
        } else if (visibility == VISIBLE) {
            startAnimation();
        }
    }

    /**
     * 开始动画
     *
     */
    public void startAnimation() {
        // Guarded by isRunning, so repeated calls such as setVisibility(VISIBLE) do not restart
        // the frames from the beginning.
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
    }

    /**
     * 结束动画
     *
     */
    public void stopAnimation() {
        // Skips stop when the animation is not running, so GONE on an already stopped view does
        // nothing.
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
    }

    /**
     * 定义加载动画的方向
     */
    public enum AnimType {
        /**
         * 图片从左往右动起来
         */
        LEFT_RIGHT,
        /**
         * 图片从下往上动起来
         */
        BOTTOM_TOP;

        /**
         * Maps a direction name to its constant by exact enum name, with no default for unknown
         * input.
         */
        public static AnimType getAnimType(String value) {
            return AnimType.valueOf(value);
        }
    }
}
