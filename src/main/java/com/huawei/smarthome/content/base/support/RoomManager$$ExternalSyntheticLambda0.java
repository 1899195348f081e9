/*
 * Turns a list of setShowTitle items into RoomEntity beans, stores the result in the shared Easing
 * holder, and then counts down the latch. The latch is counted down even when the input is null.
 * In that case the holder is left as it was, so the waiting thread is released and sees whatever
 * value it held before.
 */
package com.huawei.smarthome.content.base.support;

import androidx.core.util.Consumer;

import cafebabe.Easing;
import cafebabe.getTimePoints;
import cafebabe.setShowTitle;

import com.huawei.smarthome.content.base.bean.RoomEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class RoomManager$$ExternalSyntheticLambda0 implements Consumer {
    public final getTimePoints setOnIndoorBuildingActiveListener;
    public final Easing setOnInfoWindowClickListener;
    public final CountDownLatch setNaviLabelEnable;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Easing easing = this.setOnInfoWindowClickListener;
        CountDownLatch countDownLatch = this.setNaviLabelEnable;
        List list = (List) obj;
        // A null list skips conversion entirely but still reaches countDown below.
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                setShowTitle title = (setShowTitle) it.next();
                RoomEntity itemToBean;
                // Items that are null or have a null id are dropped. For ids 5, null and 7, the
                // result holds two entities with ids "5" and "7".
                if (title != null && title.getId() != null) {
                    // The numeric id becomes its decimal string, and getDescription supplies the
                    // alias.
                    itemToBean = RoomEntity.builder().id(Long.toString(title.getId().longValue()))
                            .name(title.getName()).alias(title.getDescription()).build();
                } else {
                    itemToBean = null;
                }
                if (itemToBean != null) {
                    arrayList.add(itemToBean);
                }
            }
            // The holder gets a new list even if every item was dropped, so an all-invalid input
            // yields an empty list, not null.
            easing.value = arrayList;
        }
        // This is outside the null check so the waiter is always released.
        countDownLatch.countDown();
    }

    public RoomManager$$ExternalSyntheticLambda0(getTimePoints timePoints, Easing easing,
            CountDownLatch countDownLatch) {
        this.setOnIndoorBuildingActiveListener = timePoints;
        this.setOnInfoWindowClickListener = easing;
        this.setNaviLabelEnable = countDownLatch;
    }
}
