/*
 * Consumer that clones each incoming HiCarCardEntity and passes the clone, not the original, to a
 * HiCarHelper$$ExternalSyntheticLambda3 bound to the same HiCarCardManager, which flags the clone
 * for rebuild and updates the card.
 */
package com.huawei.smarthome.hicar.helper;

import androidx.core.util.Consumer;

import cafebabe.HiCarCardManager;
import cafebabe.OptionalValue;

import com.huawei.smarthome.hicar.HiCarCardEntity;

public final /* synthetic */ class HiCarHelper$$ExternalSyntheticLambda2 implements Consumer {
    public final /* synthetic */ HiCarCardManager scene;

    public /* synthetic */ HiCarHelper$$ExternalSyntheticLambda2(HiCarCardManager motionScene$1) {
        this.scene = motionScene$1;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        HiCarCardManager motionScene$1 = this.scene;
        OptionalValue<HiCarCardEntity> row = OptionalValue.castOf(((HiCarCardEntity) obj).clone(), HiCarCardEntity.class);
        Consumer consumer = new HiCarHelper$$ExternalSyntheticLambda3(motionScene$1);
        Object value = row.value;
        // The clone is forwarded only when the OptionalValue holds a non-null value; otherwise
        // nothing happens.
        if (value != null) {
            consumer.accept(value);
        }
    }
}
