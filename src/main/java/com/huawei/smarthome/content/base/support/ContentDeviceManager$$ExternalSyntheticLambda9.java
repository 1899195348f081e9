/*
 * Hands a List result to a waiting thread. Each accepted object is cast to List, stored in the
 * Easing holder's value field, and the latch is then counted down.
 */
package com.huawei.smarthome.content.base.support;

import androidx.core.util.Consumer;

import cafebabe.Easing;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class ContentDeviceManager$$ExternalSyntheticLambda9 implements Consumer {
    public final Easing resetRenderTime;
    public final CountDownLatch resetMinMaxZoomPreference;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Easing easing = this.resetRenderTime;
        // The value is assigned before countDown so a thread released from await reads the new
        // list.
        CountDownLatch countDownLatch = this.resetMinMaxZoomPreference;
        easing.value = (List) obj;
        countDownLatch.countDown();
    }

    /**
     * The holder and latch are shared with the waiting caller, which reads easing.value after
     * await returns.
     */
    public ContentDeviceManager$$ExternalSyntheticLambda9(Easing easing, CountDownLatch countDownLatch) {
        this.resetRenderTime = easing;
        this.resetMinMaxZoomPreference = countDownLatch;
    }
}
