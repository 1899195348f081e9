/*
 * Stores an accepted String in the shared Easing holder, then releases the CountDownLatch so a
 * thread waiting on it can read the result.
 */
package com.huawei.smarthome.content.base.support;

import androidx.core.util.Consumer;

import cafebabe.Easing;

import java.util.concurrent.CountDownLatch;

public final class ContentDeviceManager$$ExternalSyntheticLambda8 implements Consumer {
    public Easing removecache;
    public CountDownLatch removeOnPOIClickListener;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Easing easing = this.removecache;
        CountDownLatch countDownLatch = this.removeOnPOIClickListener;
        // The value is written before countDown, and countDown happens-before a matching await
        // returns, so the waiting thread sees it.
        easing.value = (String) obj;
        countDownLatch.countDown();
    }
}
