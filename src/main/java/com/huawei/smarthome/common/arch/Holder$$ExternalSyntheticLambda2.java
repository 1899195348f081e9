/*
 * Forwards each accepted object to createRow.asInterface, passing the getRow field first and the
 * list second. Both fields are public and set by the caller.
 */
package com.huawei.smarthome.common.arch;

import androidx.core.util.Consumer;

import cafebabe.createRow;
import cafebabe.getRow;

import java.util.List;

public final class Holder$$ExternalSyntheticLambda2 implements Consumer {

    public List writeAsArrayNonContext;

    public getRow writeAsArray;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        createRow.asInterface(this.writeAsArray, this.writeAsArrayNonContext, obj);
    }
}
