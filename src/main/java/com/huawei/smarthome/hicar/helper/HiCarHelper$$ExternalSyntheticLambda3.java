/*
 * Receives HiCarCardEntity clones from HiCarHelper$$ExternalSyntheticLambda2 and pushes each one
 * to the captured HiCarCardManager, so the rebuild flag set here changes only the copy and never
 * the caller's entity.
 */
package com.huawei.smarthome.hicar.helper;

import androidx.core.util.Consumer;

import cafebabe.HiCarCardManager;
import cafebabe.HiCarCardAction;

import com.huawei.smarthome.hicar.HiCarCardEntity;

/**
 * Marks the scene as rebuilt and hands it to HiCarCardManager with code 2.
 */
public final /* synthetic */ class HiCarHelper$$ExternalSyntheticLambda3 implements Consumer {
    public final /* synthetic */ HiCarCardManager scene;

    public /* synthetic */ HiCarHelper$$ExternalSyntheticLambda3(HiCarCardManager motionScene$1) {
        this.scene = motionScene$1;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        HiCarCardManager motionScene$1 = this.scene;
        HiCarCardEntity setconstraintset = (HiCarCardEntity) obj;
        // The flag is set before the action is built, so updateCard sees it.
        setconstraintset.setIsRebuild(true);
        // The second argument is always false on this path.
        motionScene$1.updateCard(new HiCarCardAction(2, setconstraintset), false);
    }
}
