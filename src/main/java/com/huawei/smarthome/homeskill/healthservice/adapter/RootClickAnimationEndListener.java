/*
 * When a card's tap animation ends, fires the holder's click callback and then publishes the
 * card's home id through HealthServiceManager, in that order.
 */
package com.huawei.smarthome.homeskill.healthservice.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cafebabe.SleepReport;

import com.huawei.smarthome.homeskill.manager.HealthServiceManager;

/**
 * rootview点击动画结束监听类
 */
public class RootClickAnimationEndListener extends AnimatorListenerAdapter {
    /**
     * Fixed at click time, so the published home id is the tapped card's even if the holder is
     * rebound during the animation.
     */
    public final SleepReport cardInfo;

    public final HealthSleepViewHolder holder;

    public RootClickAnimationEndListener(HealthSleepViewHolder holder, SleepReport cardInfo) {
        this.holder = holder;
        this.cardInfo = cardInfo;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        HealthSleepViewHolder.notifyCallback(holder);
        HealthServiceManager.getInstance().publishHomeIdEvent(cardInfo.getHomeId());
    }
}
