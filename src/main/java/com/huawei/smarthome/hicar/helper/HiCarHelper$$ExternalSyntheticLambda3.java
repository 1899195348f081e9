package com.huawei.smarthome.hicar.helper;

import androidx.core.util.Consumer;

import cafebabe.MotionScene$1;
import cafebabe.setConstraintSet;
import cafebabe.setupTouch;

/**
 * Marks the scene as rebuilt and hands it to MotionScene$1 with code 2.
 */
public final /* synthetic */ class HiCarHelper$$ExternalSyntheticLambda3 implements Consumer {
    public final /* synthetic */ MotionScene$1 scene;

    public /* synthetic */ HiCarHelper$$ExternalSyntheticLambda3(MotionScene$1 motionScene$1) {
        this.scene = motionScene$1;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        MotionScene$1 motionScene$1 = this.scene;
        setConstraintSet setconstraintset = (setConstraintSet) obj;
        // The flag is set before the hand-off so the receiver sees it already marked.
        setconstraintset.setIsRebuild(true);
        motionScene$1.onTransact(new setupTouch(2, setconstraintset), false);
    }
}
