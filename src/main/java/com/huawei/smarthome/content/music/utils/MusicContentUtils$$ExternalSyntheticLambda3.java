/*
 * Casts an accepted object to the nested type Fixed.asBinder, stores it in the shared Easing
 * holder, and then counts down the latch to wake the waiting thread.
 */
package com.huawei.smarthome.content.music.utils;

import androidx.core.util.Consumer;

import cafebabe.Easing;
import cafebabe.Fixed;

import java.util.concurrent.CountDownLatch;

public final class MusicContentUtils$$ExternalSyntheticLambda3 implements Consumer {

    public final CountDownLatch getSideColor;

    public final Easing getTargetPoint;

    /**
     * Takes the holder first and the latch second.
     */
    public MusicContentUtils$$ExternalSyntheticLambda3(Easing easing, CountDownLatch countDownLatch) {
        this.getTargetPoint = easing;
        this.getSideColor = countDownLatch;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Easing easing = this.getTargetPoint;
        CountDownLatch countDownLatch = this.getSideColor;
        // The value is set before countDown, so it is visible once await returns.
        easing.value = (Fixed.asBinder) obj;
        countDownLatch.countDown();
    }
}
