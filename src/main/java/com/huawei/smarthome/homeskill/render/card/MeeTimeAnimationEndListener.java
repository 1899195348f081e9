package com.huawei.smarthome.homeskill.render.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cafebabe.PluginRouter;

import java.util.HashMap;

/**
 * 视频通话下载插件卡片动画效果
 */
public class MeeTimeAnimationEndListener extends AnimatorListenerAdapter {
    /**
     * Card whose download listener receives the plugin router's progress and state codes.
     */
    public final MeeTimeCardView cardView;

    public MeeTimeAnimationEndListener(MeeTimeCardView meeTimeCardView) {
        this.cardView = meeTimeCardView;
    }

    /**
     * Starts the plugin download only after the tap animation has finished, and sends an empty
     * parameter map.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        PluginRouter.reportEventWithParams(new HashMap<>(10), MeeTimeCardView.getDownloadListener(this.cardView));
    }
}
