/*
 * Forwards each accepted object, with the stored getRow and list, to createRow.onEvent. Both
 * fields are public and assigned by the caller.
 */
package com.huawei.smarthome.common.arch;

import androidx.core.util.Consumer;

import cafebabe.createRow;
import cafebabe.getRow;

import java.util.List;

public final class Holder$$ExternalSyntheticLambda1 implements Consumer {
    public getRow writeNoneASM;
    public List isWriteAsArray;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        createRow.onEvent(this.writeNoneASM, this.isWriteAsArray, obj);
    }
}
