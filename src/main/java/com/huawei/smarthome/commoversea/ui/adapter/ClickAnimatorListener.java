/*
 * Restores a card view to full scale when its press animation ends, then passes the view to the
 * adapter's item click handling, so navigation starts after the animation has finished.
 */
package com.huawei.smarthome.commoversea.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 动画结束监听器
 *
 */
public class ClickAnimatorListener extends AnimatorListenerAdapter {

    public final RecycleViewAdapter adapter;
    public final View view;

    public ClickAnimatorListener(RecycleViewAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
        RecycleViewAdapter.performItemClick(adapter, view);
    }
}
