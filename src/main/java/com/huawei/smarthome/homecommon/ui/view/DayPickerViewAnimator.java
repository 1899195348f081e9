/*
 * Two-child animator that switches between a day picker and a month picker with matching slide
 * animations. Index 0 brings the day picker in with a slide-up while the month picker slides up
 * and out. Index 1 brings the month picker in with a slide-down while the day picker slides down
 * and out. The four animations are loaded once, in the constructor.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

/**
 * 天视图动画
 */
public final class DayPickerViewAnimator extends ViewAnimator {
    public final Animation dayPickerSlideIn;
    public final Animation dayPickerSlideOut;
    public final Animation monthPickerSlideIn;
    public final Animation monthPickerSlideOut;

    /**
     * 天视图动画构造方法
     *
     * @param context         上下文
     * @param attributeSet 值
     */
    public DayPickerViewAnimator(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        dayPickerSlideIn = AnimationUtils.loadAnimation(context, R.anim.bsp_day_picker_slide_up);
        dayPickerSlideOut = AnimationUtils.loadAnimation(context, R.anim.bsp_day_picker_slide_down);
        monthPickerSlideIn = AnimationUtils.loadAnimation(context, R.anim.bsp_month_picker_slide_down);
        monthPickerSlideOut = AnimationUtils.loadAnimation(context, R.anim.bsp_month_picker_slide_up);
    }

    /**
     * 设置展示View
     *
     * @param which 第几个View
     * @param animate 动画
     */
    public void setDisplayedChildAnimated(int which, boolean animate) {
        if (animate) {
            setDisplayedChild(which);
        } else {
            // Clearing both animations and calling the superclass directly skips the override,
            // which would set them again. They stay cleared only until the next call for index 0
            // or 1.
            setInAnimation(null);
            setOutAnimation(null);
            super.setDisplayedChild(which);
        }
    }

    /**
     * 设置展示View
     *
     * @param whichChild 表明第几个View
     */
    @Override
    public void setDisplayedChild(int whichChild) {
        switch (whichChild) {
            case 0:
                setInAnimation(dayPickerSlideIn);
                setOutAnimation(monthPickerSlideOut);
                break;
            case 1:
                setInAnimation(monthPickerSlideIn);
                setOutAnimation(dayPickerSlideOut);
                break;
            default:
                // Other indices keep whatever animations were last set, so they may still animate.
                break;
        }
        super.setDisplayedChild(whichChild);
    }
}
