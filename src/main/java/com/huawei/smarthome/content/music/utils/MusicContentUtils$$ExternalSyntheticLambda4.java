/*
 * Stores an accepted Map in the shared Easing holder and then counts down the latch, so a thread
 * blocked in await can read the map.
 */
package com.huawei.smarthome.content.music.utils;

import androidx.core.util.Consumer;

import cafebabe.Easing;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class MusicContentUtils$$ExternalSyntheticLambda4 implements Consumer {

    public final CountDownLatch NavigateArrow;

    public final Easing setNaviStyle;

    /**
     * Takes the holder first and the latch second.
     */
    public MusicContentUtils$$ExternalSyntheticLambda4(Easing easing, CountDownLatch countDownLatch) {
        this.setNaviStyle = easing;
        this.NavigateArrow = countDownLatch;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Easing easing = this.setNaviStyle;
        CountDownLatch countDownLatch = this.NavigateArrow;
        // A non-Map input fails with ClassCastException here, before countDown is reached.
        easing.value = (Map) obj;
        countDownLatch.countDown();
    }
}
