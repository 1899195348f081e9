/*
 * Shows an animated frame drawable as a progress indicator, choosing one of two frame sets from
 * the animationType attribute or from setAnimationType. The chosen resource is loaded into the
 * view, its AnimationDrawable is kept in mAnimationDrawable, and the animation starts at once.
 * setVisibility then stops it when the view becomes GONE and restarts it for any other visibility.
 */
package com.huawei.hilinkcomp.common.ui.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.smarthome.hilink.R;

public class CustomProgressView extends ImageView {
    private static final String TAG = "CustomProgressView";

    /**
     * Must be exactly "lr" or "ud" when initAnimation runs, because Enum.valueOf throws
     * IllegalArgumentException for other text and NullPointerException for null.
     */
    private String mAnimationType = "lr";

    private AnimationDrawable mAnimationDrawable;

    public enum AnimType {
        lr,
        ud;

        private static AnimType getAnimType(String type) {
            return valueOf(type);
        }
    }

    public CustomProgressView(@NonNull Context context) throws NullPointerException {
        this(context, null);
    }

    public CustomProgressView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        // Without attributes no drawable is loaded and mAnimationDrawable stays null, so start and
        // stop do nothing until setAnimationType is called.
        if (null == attrs) {
            return;
        }
        TypedArray densityTypedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_progress_view);
        mAnimationType = densityTypedArray.getString(R.styleable.custom_progress_view_animationType);
        if (mAnimationType == null) {
            mAnimationType = "lr";
        }
        densityTypedArray.recycle();
        initAnimation();
    }

    private void initAnimation() {
        // Any value other than ud, which after valueOf can only be lr, takes the default branch
        // and loads the lr frames.
        switch (AnimType.getAnimType(mAnimationType)) {
            case ud:
                ImageLoader.setImageResource(this, R.drawable.router_common_dialog_process_gray_ud);
                break;
            default:
                ImageLoader.setImageResource(this, R.drawable.router_common_dialog_process_gray_lr);
                break;
        }

        // 获取控件上的动画对象
        if (getDrawable() instanceof AnimationDrawable) {
            mAnimationDrawable = (AnimationDrawable) getDrawable();
        }
        startAnimation();
    }

    public void setAnimationType(String type) {
        // Stores the value and chooses the drawable for the new direction again.
        mAnimationType = type;
        initAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }

    /**
     * 开始动画
     */
    public void startAnimation() {
        // Checking the running state first makes repeated calls from setVisibility do nothing
        // extra.
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
    }
}
