package com.huawei.smarthome.hicar.helper;

import androidx.core.util.Consumer;

import cafebabe.MotionScene$1;
import cafebabe.createRow;
import cafebabe.setConstraintSet;

/**
 * Consumer that clones the incoming scene and, when a value results, passes it on to the rebuild
 * step.
 */
public final /* synthetic */ class HiCarHelper$$ExternalSyntheticLambda2 implements Consumer {
    public final /* synthetic */ MotionScene$1 scene;

    public /* synthetic */ HiCarHelper$$ExternalSyntheticLambda2(MotionScene$1 motionScene$1) {
        this.scene = motionScene$1;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        MotionScene$1 motionScene$1 = this.scene;
        // Works on a clone, so the incoming object is never changed here.
        createRow row = createRow.describeContents(((setConstraintSet) obj).clone(), setConstraintSet.class);
        Consumer consumer = new HiCarHelper$$ExternalSyntheticLambda3(motionScene$1);
        Object value = row.getFieldValue;
        // A null result is skipped and the rebuild consumer is not called.
        if (value != null) {
            consumer.accept(value);
        }
    }
}
