/*
 * Stores an accepted HiLinkDeviceEntity in the shared Easing holder and then counts down the
 * latch, releasing a thread that awaits this single result.
 */
package com.huawei.smarthome.content.music.utils;

import androidx.core.util.Consumer;

import cafebabe.Easing;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.concurrent.CountDownLatch;

public final class MusicContentUtils$$ExternalSyntheticLambda2 implements Consumer {

    public final CountDownLatch getNaviStyle;

    public final Easing setSmoothColor;

    /**
     * Takes the holder first and the latch second.
     */
    public MusicContentUtils$$ExternalSyntheticLambda2(Easing easing, CountDownLatch countDownLatch) {
        this.setSmoothColor = easing;
        this.getNaviStyle = countDownLatch;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Easing easing = this.setSmoothColor;
        CountDownLatch countDownLatch = this.getNaviStyle;
        // The assignment precedes countDown, so the awaiting thread sees the entity.
        easing.value = (HiLinkDeviceEntity) obj;
        countDownLatch.countDown();
    }
}
